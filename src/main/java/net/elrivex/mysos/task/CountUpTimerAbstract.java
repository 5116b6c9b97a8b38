/*
 * Count-up timer driven by a self-reposting Handler message. start records a base time and posts
 * the first message. Each handled message computes the milliseconds since the base, stores that
 * value, calls onTick and posts the next message after interval. stop removes the pending message,
 * and restart moves the base back so that counting resumes from the last value.
 */
package net.elrivex.mysos.task;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountUpTimerAbstract {

	private long baseTime;
	private long eTime;

	private final long interval;

	private static final int MSG = 1;

	public CountUpTimerAbstract(long interval) {
		this.interval = interval;
	}

	public void start() {
		baseTime = SystemClock.elapsedRealtime();
		handler.sendMessage(handler.obtainMessage(MSG));
	}
	
	public void restart() {
		//stop時
		long elapTime = SystemClock.elapsedRealtime();
		// Example: stopped at 5000 ms, the base becomes now minus 5000, so the next tick reports
		// about 5000 again.
		baseTime = elapTime - eTime;
		
		handler.sendMessage(handler.obtainMessage(MSG));
	}

	public void stop() {
		handler.removeMessages(MSG);
	}

	public void reset() {

		synchronized(this) {
			baseTime = SystemClock.elapsedRealtime();
		}
	}

	// タイマー実行用(時間処理)
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			synchronized(this) {
				// 現在の時間を取得
				final long elapTime = SystemClock.elapsedRealtime();

				// カウントアップタイマー用
				final long countUpTime = elapTime - baseTime;

				// 更新時間
				eTime = countUpTime;

				// 処理通知
				onTick(countUpTime);

				// 再度メッセージを送信
				sendMessageDelayed(obtainMessage(MSG), interval);
			}
		}
	};

	public abstract void onTick(long elapsedMillis);
}
