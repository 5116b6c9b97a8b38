/*
 * Urgency-level-4 detail view with a fixed green palette; setColor picks colors by selection flag,
 * and getColor and getImageName report this level's hex color and icon name.
 */
package net.elrivex.mysos.view;

import android.content.Context;
import android.graphics.Color;

/**
 * 緊急度4の詳細View(背景色：緑色、テキスト色：白色)
 */
public class CusGreenTextView extends DealContentView {

    /**
     * Fixed height of 140 px, unlike the purple and red variants.
     */
    public CusGreenTextView(Context context) {
        super(context);

        //高さ(px)
        this.setHeight(140);
    }
    
    @Override
    public void setColor(String selected) {
    	// Only "1" selects the light palette; any other non-null value shows the unselected one.
    	if(selected.equals("0")){    		
    		//未選択時の色状態
        	setBackgroundColor(Color.parseColor("#556B2F"));
        	setTextColor(Color.WHITE);
    	}else if (selected.equals("1")){ 		
    		//選択時の色状態
    		setBackgroundColor(Color.parseColor("#F0FFF0"));
    		setTextColor(Color.BLACK);
    	}else{
    		//未選択時の色状態
    		setBackgroundColor(Color.parseColor("#556B2F"));
    		setTextColor(Color.WHITE);
    	}
    }

    @Override
    public String getColor(){
    	return "#517448";
    }
    
    @Override
    public String getImageName(){
    	//緊急mark
    	return "urgency4";
    }
}
