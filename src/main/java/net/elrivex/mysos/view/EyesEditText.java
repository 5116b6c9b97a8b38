/*
 * Password field with an eye icon at its right end that switches the text between hidden and
 * shown. onLayout builds both icons from drawables scaled to half the view height. onTouchEvent
 * toggles the input type and the icon when a touch starts on the icon area. onDetachedFromWindow
 * recycles the icon bitmaps, so the next layout builds them again.
 */
package net.elrivex.mysos.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import net.elrivex.mysos.R;

/* 
* パスワード表示切替用の目アイコン付きエディットテキスト
* 右端の目アイコンのタッチで表示/非表示を切り替える
*/
public class EyesEditText extends EditText{

		// 目エリアボタン
		private Button eyeButton = null;
		
		// 目ビットマップ
		Bitmap onBitmap = null;
		Bitmap offBitmap = null;
		BitmapDrawable onIcon = null;
		BitmapDrawable offIcon = null;
		
		// 整数
		int iconSize = 0; // アイコンサイズ
		int iconLeft = 0; // アイコン左端
		
		public EyesEditText(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public EyesEditText(Context context) {
			super(context);
		}

		/**
		 * レイアウト時イベントハンドラ
		 */
		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			super.onLayout(changed, l, t, r, b);
			
			// レイアウト時に変更時のみ
			// The icons released on detach are made again even when the size is unchanged.
			if(changed == false && onIcon != null){
				return;
			}

			// 有効の場合のみ
			if(this.isEnabled() != true){
				return;
			}
			
			// 表示状態の場合のみ
			if(this.getVisibility() != View.VISIBLE){
				return;
			}

			// アイコンサイズ
			iconSize = (b - t) / 2; // 縦幅に合わせて調整。
			iconLeft = r - l - iconSize; // 左端座標

			Drawable d = null;

			// 目On画像
			Bitmap bmp = null;
			bmp = BitmapFactory.decodeResource(getResources(), R.drawable.password_on);
			onBitmap = Bitmap.createScaledBitmap(bmp, iconSize, iconSize, false);
			// Only the scaled copy is kept; the decoded original is recycled right away to free
			// its memory.
			bmp.recycle();
			bmp = null;
			onIcon = new BitmapDrawable(getResources(), onBitmap);
			
			// 目Off画像
			bmp = BitmapFactory.decodeResource(getResources(), R.drawable.password_off);
			offBitmap = Bitmap.createScaledBitmap(bmp, iconSize, iconSize, false);
			bmp.recycle();
			bmp = null;
			offIcon = new BitmapDrawable(getResources(), offBitmap);
			
			// 目アイコン画像セット
			d = this.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) ? onIcon : offIcon;
			this.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);

		}
		
		/**
		 * クリック時イベントハンドラ
		 */
		@Override
		public boolean performClick() {
		    	super.performClick();
			return true;
		}

		/**
		 * タッチ時イベントハンドラ
		 */
		@Override
		public boolean onTouchEvent(MotionEvent event) {

			int pX = 0;
			int pY = 0;

			// クリック(touchDown)時
			if (event.getAction() == MotionEvent.ACTION_DOWN) {

				// タッチ座標を取得
				pX = (int) event.getX();
				pY = (int) event.getRawY();

				// 目エリア範囲判定
				if ((iconLeft - (iconSize * 0.4)) <= pX && pX <= (iconLeft + iconSize)) {
					
					// カーソル位置を変更しないようにする
					int curPos = this.getSelectionStart();
					// 目表示の変更
					if (this.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) ){
						this.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
						this.setCompoundDrawablesWithIntrinsicBounds(null, null, offIcon, null);
					}else{
						this.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
						this.setCompoundDrawablesWithIntrinsicBounds(null, null, onIcon, null);
					}
					// カーソル位置を復元
					if(curPos >=0){
						this.setSelection(0, this.length());
						this.setSelection(curPos);
					}
					
					// Returning false on the down event means the rest of that gesture is not
					// delivered here, and EditText never sees the tap, so the cursor does not
					// move.
					return false;
				}

			}

			// イベント伝播
			super.onTouchEvent(event);

			// Every other event is passed to EditText and reported as handled.
			return true;
		}
		
		/**
		 * デタッチ時イベントハンドラ
		 */
		@Override
		protected void onDetachedFromWindow(){
			super.onDetachedFromWindow();

			// BitmapDrawable
			onIcon = null;
			offIcon = null;
			
			// Bitmap
			if(onBitmap != null && (onBitmap.isRecycled() == false)){
				onBitmap.recycle();
				onBitmap = null;
			}
			if(offBitmap != null && (offBitmap.isRecycled() == false)){
				offBitmap.recycle();
				offBitmap = null;
			}

		}

		/**
		 * 活動性セット
		 */
		@Override
		public void setEnabled(boolean enabled){
			super.setEnabled(enabled);
			
			if(eyeButton == null){
				return;
			}
		
			if (enabled) {
				eyeButton.setVisibility(View.VISIBLE);
			} else {
				eyeButton.setVisibility(View.GONE);
			}

		}

}
