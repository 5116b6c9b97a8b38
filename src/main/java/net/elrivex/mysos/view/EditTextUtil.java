/*
 * Helper that replaces an EditText's filters with a single length limit.
 */
package net.elrivex.mysos.view;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public final class EditTextUtil {
	
	private EditTextUtil(){}
	
	public static void lengthFilter(EditText ed, final int maxLength){
		InputFilter[] fArray = new InputFilter[1];
		fArray[0] = new InputFilter(){

			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				// The check uses the length before the edit: at maxLength 5, four characters plus
				// a three-character paste give seven. Deletions at the limit still pass, because
				// their source is already empty.
				if (maxLength <= dest.toString().length()) {
					return "";
				}
				return source;
			}
		};
		ed.setFilters(fArray);
	}
	
}
