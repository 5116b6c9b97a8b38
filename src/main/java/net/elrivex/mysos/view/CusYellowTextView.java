/*
 * A DealContentView variant with its own colour string and image name; setColor paints status "1"
 * as black text on one background, and "0" or any other status as white text on another.
 */
package net.elrivex.mysos.view;

import android.content.Context;
import android.graphics.Color;

/**
 * 至急（黄文字）
 *
 */
public class CusYellowTextView extends DealContentView {

	public CusYellowTextView(Context context) {
		super(context);
	}

	@Override
	public String getColor(){
		return "#F39700";
	}
	
	@Override
	public String getImageName(){
		return "urgency3";
	}

	@Override
	public void setColor(String status){
		if(status.equals("0")){
			this.setBackgroundColor(Color.parseColor("#ff5d00"));
			this.setTextColor(Color.WHITE);
		}else if(status.equals("1")){
			this.setBackgroundColor(Color.parseColor("#FFE4C4"));
			this.setTextColor(Color.BLACK);
		}else{
			this.setBackgroundColor(Color.parseColor("#ff5d00"));
			this.setTextColor(Color.WHITE);
		}
	}
}
