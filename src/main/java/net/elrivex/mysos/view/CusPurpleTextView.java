/*
 * Urgency-level-1 detail view with a fixed purple palette; getColor and getImageName return this
 * level's hex color and icon name.
 */
package net.elrivex.mysos.view;

import android.content.Context;
import android.graphics.Color;

/**
 * 緊急度1の詳細View(背景色：紫、テキスト色：白色)
 */
public class CusPurpleTextView extends DealContentView {

    public CusPurpleTextView(Context context) {
        super(context);
    }
    
    @Override
    public void setColor(String selected) {
    	// Anything except "1" falls back to the dark unselected colors; null throws
    	// NullPointerException.
    	if(selected.equals("0")){    		
    		//未選択時の色状態
        	setBackgroundColor(Color.parseColor("#9400D3"));
        	setTextColor(Color.WHITE);
    	}else if (selected.equals("1")){ 		
    		setBackgroundColor(Color.parseColor("#D8BFDB"));
    		setTextColor(Color.BLACK);
    	}else{
    		//未選択時の色状態
    		setBackgroundColor(Color.parseColor("#9400D3"));
    		setTextColor(Color.WHITE);
    	}
    }
    
    @Override
    public String getColor(){
    	return "#7E308D";
    }
    
    @Override
    public String getImageName(){
    	//緊急mark
    	return "urgency1";
    }
}
