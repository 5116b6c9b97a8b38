/*
 * A RelativeLayout that tells an optional listener about touch events as they pass through it
 * toward its children, without handing over the event itself.
 */
package net.elrivex.mysos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class InterceptableRelativeLayout extends RelativeLayout{

	private InterceptTouchEventListener listener;
	
	public InterceptableRelativeLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public InterceptableRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public InterceptableRelativeLayout(Context context) {
		super(context);
	}
	
	/**
	 * 割り込み発生時リスナーセット
	 */
	public void setListener(InterceptTouchEventListener l){
		this.listener = l;
	} 
	
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) 
    {
      // タッチ割り込みをリスナーへ通知
    	if(listener != null){
    		listener.onInterceptTouchEvent();
    	}
      return super.onInterceptHoverEvent(event);
    }


}
