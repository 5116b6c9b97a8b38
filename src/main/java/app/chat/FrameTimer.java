/*
 * Keeps frame-time statistics in microseconds, taken from SystemClock.elapsedRealtimeNanos: a
 * frame count plus the shortest and longest duration seen. A caller either passes durations to
 * recordFrame, or calls start2 and later close, which records the time since start2 through
 * recordSince. Every 50th frame calls pa_2.b, and all statistics restart after 500 frames or after
 * a gap of at least one second between frames.
 */
package app.chat;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class FrameTimer implements Closeable {
    public static final HashMap<String, FrameTimer> sTimerRegistry = new HashMap<>();
    public int frameCount;
    public long lastMicros;
    public long startMicros;
    /**
     * These extreme starting values mean the first recorded frame replaces both the minimum and
     * the maximum.
     */
    public long minFrameTime = 2147483647L;
    public long maxFrameTime = -2147483648L;

    public FrameTimer(String str) {
    }

    public void start2() {
        this.startMicros = SystemClock.elapsedRealtimeNanos() / 1000;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        long j = this.startMicros;
        // A zero start means start2 has not been called since the last reset, and both reset paths
        // in recordFrame zero it again.
        if (j == 0) {
            throw new IllegalStateException("Did you forget to call start()?");
        }
        recordSince(j);
    }

    public void recordFrame(long j) {
        long jElapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() / 1000;
        long j2 = this.lastMicros;
        // Statistics are reset after a pause of at least one second.
        if (j2 != 0 && jElapsedRealtimeNanos - j2 >= 1000000) {
            this.startMicros = 0L;
            this.frameCount = 0;
            this.minFrameTime = 2147483647L;
            this.maxFrameTime = -2147483648L;
        }
        this.lastMicros = jElapsedRealtimeNanos;
        int i = this.frameCount + 1;
        this.frameCount = i;
        this.minFrameTime = Math.min(this.minFrameTime, j);
        this.maxFrameTime = Math.max(this.maxFrameTime, j);
        // Example: the 50th, 100th and 150th frames in a cycle each reach this call.
        if (i % 50 == 0) {
            Locale locale = Locale.US;
            pa_2.b();
        }
        // Once the count reaches 500 it goes back to zero, so the every-50 check starts a fresh
        // cycle.
        if (this.frameCount % 500 == 0) {
            this.startMicros = 0L;
            this.frameCount = 0;
            this.minFrameTime = 2147483647L;
            this.maxFrameTime = -2147483648L;
        }
    }

    public void recordSince(long j) {
        recordFrame((SystemClock.elapsedRealtimeNanos() / 1000) - j);
    }
}
