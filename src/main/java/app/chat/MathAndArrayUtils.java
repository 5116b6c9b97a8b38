/*
 * Int clamping, and a null check over the first i elements of an array.
 */
package app.chat;

public abstract class MathAndArrayUtils {
    public static int clamp(int i, int i2, int i3) {
        // clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0.
        return i < i2 ? i2 : i > i3 ? i3 : i;
    }

    public static void requireNonNullElements(int i, Object[] objArr) {
        // Only indices 0 to i - 1 are checked; the first null throws with its index.
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == null) {
                int length = String.valueOf(i2).length();
                // Nine is the length of "at index ".
                StringBuilder sb = new StringBuilder(length + 9);
                String message = com.google.android.gms.internal.measurement.b6_2.i(i2, "at index ", sb);
                throw new NullPointerException(message);
            }
        }
    }
}
