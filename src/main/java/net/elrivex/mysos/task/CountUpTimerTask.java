/*
 * Adapter from CountUpTimerAbstract's tick to a callback. The constructor fixes the interval at
 * INTERVAL, and onTick passes the elapsed milliseconds through unchanged.
 */
package net.elrivex.mysos.task;

/**
 * 通話時間のカウントアップタイマー.
 * Ticks once a second on the main looper and reports the time counted since start() to the
 * callback; stop() and restart() keep the count.
 */
public class CountUpTimerTask extends CountUpTimerAbstract {
    /** タイマー間隔(ms) */
    private static final long INTERVAL = 1000L;

    /** 経過時間の通知先. */
    public interface CountUpTimerTaskCallBack {
        /**
         * @param timeCount 経過時間(ms)
         */
        void countUpDidEnd(long timeCount);
    }

    private final CountUpTimerTaskCallBack callBack;

    public CountUpTimerTask(CountUpTimerTaskCallBack callBack) {
        // Passes INTERVAL (1000 ms) to the base class, which decides when onTick runs.
        super(INTERVAL);
        this.callBack = callBack;
    }

    @Override
    public void onTick(long elapsedMillis) {
        // With a null callback the timer keeps ticking and nothing is reported.
        if (null != callBack) {
            callBack.countUpDidEnd(elapsedMillis);
        }
    }
}
