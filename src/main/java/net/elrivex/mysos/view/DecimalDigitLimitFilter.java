/*
 * Limits a decimal number being typed to a set count of digits before and after the point.
 * DigitsKeyListener first drops characters it does not allow. Single-character edits are then
 * checked by where they fall relative to an existing point, and are accepted (null), dropped ("")
 * or replaced with a point.
 */
package net.elrivex.mysos.view;

import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class DecimalDigitLimitFilter extends DigitsKeyListener {
	
	private final int UPPER_POINT_DIGITS_NUM;	// 小数点上の最大桁数
	private final int LOWER_POINT_DIGITS_NUM;	// 小数点下の最大桁数

	public DecimalDigitLimitFilter(int upperPointDigit, int lowerPointDigit) {
		// Unsigned, with a decimal point allowed.
		super(false, true);
		
		int upperPointDigitWk = upperPointDigit; 
		int lowerPointDigitWk = lowerPointDigit;
		
		if(upperPointDigitWk < 0){
			upperPointDigitWk = 0;
		}
		if(lowerPointDigitWk < 0){
			lowerPointDigitWk = 0;
		}
		
		this.UPPER_POINT_DIGITS_NUM = upperPointDigitWk;
		this.LOWER_POINT_DIGITS_NUM = lowerPointDigitWk;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		
		CharSequence superResult = super.filter(source, start, end, dest, dstart, dend);

		if (superResult != null){
			return superResult;
		}
		
		final int length = end - start;
		
		// Pasted or multi-character input is returned without the digit checks.
		if(length > 1){
			return source;
		}
		
		String editingText = dest.toString();
		int indexPoint = editingText.indexOf(".");
		
		// 編集済みのテキストに小数点付きの数値 ex)3.14の場合
		if(indexPoint >= 0){
			// 置換範囲に小数点が含まれている
			if(indexPoint >= dstart && indexPoint < dend){
				if(source.equals(".")){
					return null;
				}else{
					// Removing or overtyping the point turns every digit into an integer digit; if
					// that would pass the limit, the point is put back instead. For example,
					// deleting it from "12.5" with two integer digits allowed keeps "12.5".
					if(dest.length() - (dend - dstart) + length <= UPPER_POINT_DIGITS_NUM){
						return null;
					}else{
						editingText = ".";
					}
				}
			// 小数点上を編集する場合
			}else if(indexPoint >= dstart){
				if(indexPoint - (dend - dstart) + length <= UPPER_POINT_DIGITS_NUM){
					return null;
				}else{
					editingText = "";
				}
			// 小数点下を編集する場合
			}else{				
				if(dest.length() - (dend - dstart) + length - indexPoint - 1 <= LOWER_POINT_DIGITS_NUM){
					return null;
				}else{
					editingText = "";
				}
			}
		// 編集済みのテキストに小数点がないとき ex)387の場合
		}else{
			// 小数点を追加する場合
			if(source.equals(".")){
				// The digits after the cursor become the decimals: with "387", two decimals
				// allowed and the cursor after the 3, 3 − 1 = 2 digits follow, so "3.87" is
				// accepted.
				if(dest.length() - dend <= LOWER_POINT_DIGITS_NUM){
					return null;
				}else{
					editingText = "";
				}
			// 小数点以外を追加する場合
			}else{
				if(dest.length() - (dend - dstart) + length <= UPPER_POINT_DIGITS_NUM){
					return null;
				}else{
					// A digit past the integer limit comes out with a point in front of it when
					// decimals are allowed, and is dropped otherwise.
					editingText = LOWER_POINT_DIGITS_NUM > 0 ? "." + source : "";
				}
			}
		}

		return editingText;
	}
}
