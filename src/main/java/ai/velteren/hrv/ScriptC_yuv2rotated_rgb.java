/*
 * Java binding for a compiled RenderScript script with three plane allocations, four unsigned
 * 32-bit size and stride globals, and four conversion kernels. Callers set the globals through the
 * set_ methods, then launch one forEach_doConvert_ variant. That variant takes the caller's U8_4
 * allocation as the kernel output, with no input, so the kernel must read its data from the
 * globals. Each setter writes to the script through setVar and keeps a Java copy, which the get_
 * methods return instead of reading the script back. A numeric slot ties each method to a script
 * global or kernel.
 */
package ai.velteren.hrv;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.FieldPacker;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.Script;
import android.renderscript.ScriptC;

public class ScriptC_yuv2rotated_rgb extends ScriptC {
    /**
     * One 4-byte packer reused by every U32 setter; the setters are synchronized so one cannot
     * reset it while another is packing.
     */
    private FieldPacker fieldPacker;
    /**
     * Every launch checks its allocation's element type against this.
     */
    private Element pixelElement;
    private Allocation ypsIn;
    private Allocation uIn;
    private Allocation vIn;
    /**
     * Java-side copies of the last values set; they are not read back from the script.
     */
    private long height;
    private long uvPixelStride;
    private long uvRowStride;
    private long width;

    public ScriptC_yuv2rotated_rgb(RenderScript renderScript) {
        // Loads the 32-bit and 64-bit bitcode under the script name given here.
        super(renderScript, "yuv2rotated_rgb", yuv2rotated_rgbBitCode.getBitCode32(), yuv2rotated_rgbBitCode.getBitCode64());
        Element.U32(renderScript);
        Element.ALLOCATION(renderScript);
        this.pixelElement = Element.U8_4(renderScript);
    }

    public void forEach_doConvert_0(Allocation ain) {
        forEach_doConvert_0(ain, null);
    }

    public void forEach_doConvert_0(Allocation ain, Script.LaunchOptions sc) {
        // An allocation whose elements are not compatible with U8_4, for example 32-bit floats,
        // throws RSRuntimeException before launch.
        if (ain.getType().getElement().isCompatible(this.pixelElement)) {
            // No input allocation is passed and the caller's allocation is the output; the kernel
            // uses no packed parameters.
            forEach(1, (Allocation) null, ain, (FieldPacker) null, sc);
            return;
        }
        throw new RSRuntimeException("Type mismatch with U8_4!");
    }

    public void forEach_doConvert_180(Allocation ain) {
        forEach_doConvert_180(ain, null);
    }

    public void forEach_doConvert_180(Allocation ain, Script.LaunchOptions sc) {
        if (ain.getType().getElement().isCompatible(this.pixelElement)) {
            forEach(3, (Allocation) null, ain, (FieldPacker) null, sc);
            return;
        }
        throw new RSRuntimeException("Type mismatch with U8_4!");
    }

    public void forEach_doConvert_270(Allocation ain) {
        forEach_doConvert_270(ain, null);
    }

    public void forEach_doConvert_270(Allocation ain, Script.LaunchOptions sc) {
        if (ain.getType().getElement().isCompatible(this.pixelElement)) {
            forEach(4, (Allocation) null, ain, (FieldPacker) null, sc);
            return;
        }
        throw new RSRuntimeException("Type mismatch with U8_4!");
    }

    public void forEach_doConvert_90(Allocation ain) {
        forEach_doConvert_90(ain, null);
    }

    public void forEach_doConvert_90(Allocation ain, Script.LaunchOptions sc) {
        if (ain.getType().getElement().isCompatible(this.pixelElement)) {
            forEach(2, (Allocation) null, ain, (FieldPacker) null, sc);
            return;
        }
        throw new RSRuntimeException("Type mismatch with U8_4!");
    }

    public Script.FieldID getFieldID_height() {
        // Field IDs use the same slots as the setters: width 0, height 1, uvPixelStride 2,
        // uvRowStride 3, ypsIn 4, uIn 5, vIn 6.
        return createFieldID(1, null);
    }

    public Script.FieldID getFieldID_uIn() {
        return createFieldID(5, null);
    }

    public Script.FieldID getFieldID_uvPixelStride() {
        return createFieldID(2, null);
    }

    public Script.FieldID getFieldID_uvRowStride() {
        return createFieldID(3, null);
    }

    public Script.FieldID getFieldID_vIn() {
        return createFieldID(6, null);
    }

    public Script.FieldID getFieldID_width() {
        return createFieldID(0, null);
    }

    public Script.FieldID getFieldID_ypsIn() {
        return createFieldID(4, null);
    }

    public Script.KernelID getKernelID_doConvert_0() {
        // Kernel IDs use the same slots as the matching forEach variants, with the same signature
        // value for each kernel.
        return createKernelID(1, 58, null, null);
    }

    public Script.KernelID getKernelID_doConvert_180() {
        return createKernelID(3, 58, null, null);
    }

    public Script.KernelID getKernelID_doConvert_270() {
        return createKernelID(4, 58, null, null);
    }

    public Script.KernelID getKernelID_doConvert_90() {
        return createKernelID(2, 58, null, null);
    }

    public long get_height() {
        return this.height;
    }

    public Allocation get_uIn() {
        return this.uIn;
    }

    public long get_uvPixelStride() {
        return this.uvPixelStride;
    }

    public long get_uvRowStride() {
        return this.uvRowStride;
    }

    public Allocation get_vIn() {
        return this.vIn;
    }

    public long get_width() {
        return this.width;
    }

    public Allocation get_ypsIn() {
        return this.ypsIn;
    }

    public synchronized void set_height(long v) {
        // Packs the value as an unsigned 32-bit int, sends it to the script, then updates the Java
        // copy.
        if (this.fieldPacker != null) {
            this.fieldPacker.reset();
        } else {
            this.fieldPacker = new FieldPacker(4);
        }
        this.fieldPacker.addU32(v);
        setVar(1, this.fieldPacker);
        this.height = v;
    }

    public synchronized void set_uIn(Allocation v) {
        // Allocation globals are bound directly, without the packer.
        setVar(5, v);
        this.uIn = v;
    }

    public synchronized void set_uvPixelStride(long v) {
        if (this.fieldPacker != null) {
            this.fieldPacker.reset();
        } else {
            this.fieldPacker = new FieldPacker(4);
        }
        this.fieldPacker.addU32(v);
        setVar(2, this.fieldPacker);
        this.uvPixelStride = v;
    }

    public synchronized void set_uvRowStride(long v) {
        if (this.fieldPacker != null) {
            this.fieldPacker.reset();
        } else {
            this.fieldPacker = new FieldPacker(4);
        }
        this.fieldPacker.addU32(v);
        setVar(3, this.fieldPacker);
        this.uvRowStride = v;
    }

    public synchronized void set_vIn(Allocation v) {
        setVar(6, v);
        this.vIn = v;
    }

    public synchronized void set_width(long v) {
        if (this.fieldPacker != null) {
            this.fieldPacker.reset();
        } else {
            this.fieldPacker = new FieldPacker(4);
        }
        this.fieldPacker.addU32(v);
        setVar(0, this.fieldPacker);
        this.width = v;
    }

    public synchronized void set_ypsIn(Allocation v) {
        setVar(4, v);
        this.ypsIn = v;
    }
}
