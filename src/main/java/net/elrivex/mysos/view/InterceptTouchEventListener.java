/*
 * Callback without arguments that InterceptableRelativeLayout calls from its touch-intercept step.
 */
package net.elrivex.mysos.view;

public interface InterceptTouchEventListener {
	
	/**
	 * タッチ割り込み発生したときの処理
	 */
	void onInterceptTouchEvent();
	
}
