// Stand-in for the bit-code holder that the RenderScript compiler generates from yuv2rotated_rgb.rs, a script not in the tree: it holds no bit code.
package ai.velteren.hrv;

/**
 * The compiled script for 32-bit and 64-bit devices. Both are empty here, so loading
 * ScriptC_yuv2rotated_rgb fails with RSRuntimeException ("Loading of ScriptC script failed.").
 */
final class yuv2rotated_rgbBitCode {

    private yuv2rotated_rgbBitCode() {
    }

    static byte[] getBitCode32() {
        return new byte[0];
    }

    static byte[] getBitCode64() {
        return new byte[0];
    }
}
