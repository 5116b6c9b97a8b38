/*
 * A ViewPager that ignores touch input on the pager itself, so pages change only through code, and
 * that swaps in its own Scroller by reflection so programmatic page changes animate over a fixed
 * 350 ms. The constructor installs the scroller once; the two touch overrides return false so
 * swipes never reach the pager.
 */
package net.elrivex.mysos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import net.elrivex.mysos.util.LogEx;

public class NonSwipeableViewPager extends ViewPager {
    private static final String TAG = NonSwipeableViewPager.class.getSimpleName();

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScroller();
    }

    private void setScroller() {
        try {
            //ViewPagerが保持しているScrollerを取得
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);

            //自身のScrollerをセット
            scroller.set(this, new MedicalExaminationScroller(getContext()));
        } catch (Exception e) {
            //例外処理(ログ出力のみ）
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        //スワイプの操作を受け付けない
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        //スワイプの操作を受け付けない
        return false;
    }

    /**
     * A non-static inner class, so creating it needs an enclosing pager instance, as setScroller
     * has. It uses a decelerating interpolator, and whatever duration the pager asks for is
     * replaced.
     */
    public class MedicalExaminationScroller extends Scroller {

        public MedicalExaminationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        /**
         * ページの切り替え移動時の処理
         * ここで処理時間を指定
         */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // duration=350 –ページの移動時間を350ミリ秒にする
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }
}
