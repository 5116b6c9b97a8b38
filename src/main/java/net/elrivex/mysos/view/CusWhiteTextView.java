/*
 * A DealContentView variant with its own colour string and image name; setColor paints status "1"
 * as black text on one background, and "0" or any other status as white text on another.
 */
package net.elrivex.mysos.view;

import android.content.Context;
import android.graphics.Color;

/**
 * 至急（白文字）
 *
 */
public class CusWhiteTextView extends DealContentView {

	public CusWhiteTextView(Context context) {
		super(context);
	}

	@Override
	public String getColor(){
		return "#CEEAF6";
	}
	
	@Override
	public String getImageName(){
		return "urgency5";
	}

	@Override
	public void setColor(String status){
		if(status.equals("0")){
			this.setBackgroundColor(Color.parseColor("#696969")); 
			this.setTextColor(Color.WHITE);
		}else if(status.equals("1")){
			this.setBackgroundColor(Color.parseColor("#EFF5F7"));
			this.setTextColor(Color.BLACK);
		}else{
			this.setBackgroundColor(Color.parseColor("#696969"));
			this.setTextColor(Color.WHITE);
		}
	}
}
