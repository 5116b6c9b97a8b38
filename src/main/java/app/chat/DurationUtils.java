/*
 * Returns j unchanged for a NaN factor or one of at least 1.0; otherwise w3.o_2.b combines
 * w3.o_2.d(j) times f with j.
 */
package app.chat;

public abstract class DurationUtils {
    public static final long scaleDuration(float f, long j) {
        return (Float.isNaN(f) || f >= 1.0f) 
            ? j 
            : w3.o_2.b(w3.o_2.d(j) * f, j);
    }
}
