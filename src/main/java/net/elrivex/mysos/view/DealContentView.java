/*
 * Base view for one treatment entry: setStatus stores a status code that setFontSize and the
 * String overload of setText both read, so setStatus must be called first. Subclasses override
 * getColor, getImageName and setColor; here they give an empty colour, a fixed image name and no
 * painting.
 */
package net.elrivex.mysos.view;

import android.app.Activity;
import android.content.Context;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;

/**
 * 対処ビューのスーパークラス
 */
public class  DealContentView extends AutoHeightTextView {

	/** 処置カテゴリーコンテンツ処置状態 */
	private String status = null;

	public DealContentView(Context context) {
		super(context);
	
		// The height is given in pixels.
		this.setHeight(120);
	}

	/**
	 * 処置カテゴリーコンテンツ処置状態
	 */
	public void setStatus(final String s){
		this.status = s;
	}

	/**
	 * 処置カテゴリーコンテンツ用サイズセット
	 */
	public void setFontSize(){
		// 未処置
		if(this.status.isEmpty()){
			this.setTextSize(18);
		}else if(this.status.equals("0")){ // 処置済
			this.setTextSize(22);
		}else if(this.status.equals("1")){ // 処置中
			// The size scales with the view height: 137 px gives 18, and the 120 px set in the
			// constructor gives about 15.8.
			this.setTextSize(this.getHeight() * 18.0F / 137.0F);
		}else{
			this.setTextSize(17); // 未確認
		}
	}
	
	/**
	 * 処置状態に応じたテキストセット
	 */
	public void setText(final String s){
		// 処置済
		if(this.status.equals("0")){
			super.setText("　"+s);
		}else if(this.status.equals("1")){ // 処置中
			// An empty string leaves the previous text in place.
			if(!s.equals("")){
				super.setText(s);
			}
		}else{
			super.setText(s);
		}
	}

	/**
	 * 最後リスト用テキスト
	 */
	public void setLastText(final Activity act){
		super.setText(Common.getString(R.string.Child8000, act));
	}

	/**
	 * 対処コンテンツ描画色取得
	 */
	public String getColor(){
		return "";
	}

	/**
	 * 対応種別画像名取得
	 */
	public String getImageName(){
		return "ambulance";
	}	

	/**
	 * 対処コンテンツ背景色
	 */
	public void setColor(final String s) {
	}


}
