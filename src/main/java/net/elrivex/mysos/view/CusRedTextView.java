/*
 * Urgency-level-2 detail view with a fixed red palette; getColor and getImageName return this
 * level's hex color and icon name.
 */
package net.elrivex.mysos.view;

import android.content.Context;
import android.graphics.Color;

/**
 * 緊急度2の詳細View(背景色：赤、テキスト色：白色)
 */
public class CusRedTextView extends DealContentView {

    public CusRedTextView(Context context) {
        super(context);
    }
    
    @Override
    public void setColor(String selected) {
    	// Only "1" gives the light selected colors; every other non-null value gets the dark red
    	// ones.
    	if(selected.equals("0")){    		
    		setBackgroundColor(Color.parseColor("#CC0000"));
        	setTextColor(Color.WHITE);    
    	}else if (selected.equals("1")){ 		
    		setBackgroundColor(Color.parseColor("#FFE4E1"));
    		setTextColor(Color.BLACK);
    	}else{
    		setBackgroundColor(Color.parseColor("#CC0000"));
    		setTextColor(Color.WHITE);    
    	}
    }

    @Override
    public String getColor(){
    	return "#D41619";
    }
    
    @Override
    public String getImageName(){
    	//緊急mark
    	return "urgency2";
    }
}
