/*
 * Static float helpers: a fast approximate cube root, and linear interpolation by fraction t
 * between two floats or two ints.
 */
package app.math;

public abstract class MathUtils {

    // Bit-level first estimate, refined by two Newton steps.
    public static final float cubeRoot(float value) {
        float cbrt = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3) + 709952852);
        cbrt -= (cbrt - (value / (cbrt * cbrt))) * 0.33333334F;
        cbrt -= (cbrt - (value / (cbrt * cbrt))) * 0.33333334F;
		return cbrt;
    }

	public static final float lerp(float a, float b, float t) {
		return t * b + (1 - t) * a;
	}

	public static final int lerpInt(float t, int a, int b) {
		// Interpolates in double and rounds to the nearest int, e.g. t=0.5, a=2, b=7 gives 2 +
		// round(2.5) = 5.
		return a + (int) Math.round((double) (b - a) * t);
	}
}
