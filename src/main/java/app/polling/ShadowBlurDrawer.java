/*
 * Draws a blurred shadow along the left and right edges of the drawing area, as a draw-behind
 * step. It strokes two vertical lines with a paint that carries an Android shadow layer. The
 * stroke width and the shadow's blur both come from the radius. Each call builds a new paint and a
 * new path from the current size, so no state is kept between frames.
 */
package app.polling;

import android.graphics.Paint;
import android.graphics.Path;

import app.functions2.Transform1;

import kotlin.jvm.internal.Intrinsics;

import ef.AndroidPaint;

import mm.Unit;

import w3.AndroidPath;
import w3.Canvas;
import w3.ColorValue;
import w3.GraphicsUtils;
import w3.PathFactory;

import y3.DrawScope;

public final class ShadowBlurDrawer implements Transform1 {
    public final long color;
    public final float offsetX;
    public final float offsetY;
    public final float radius;

    public ShadowBlurDrawer(float radius, float offsetX, float offsetY, long color) {
        this.color = color;
        this.radius = radius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override // app.functions2.Transform1
    public final Object apply(Object scope) {
        DrawScope drawBehind = (DrawScope) scope;
        Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");
        long color = this.color;
        // The stroke uses the copy made with 0.0f and the shadow layer uses the copy made with
        // 0.1f, so the two ARGB values differ only in the first argument passed to
        // ColorValue.copy.
        int argb = GraphicsUtils.toArgb(ColorValue.copy(0.1f, color));
        int argb2 = GraphicsUtils.toArgb(ColorValue.copy(0.0f, color));
        float px = drawBehind.toPx(this.radius);
        // The size is packed in a long: the x coordinates below read the high 32 bits as the
        // width's float bits, and this line reads the low 32 bits as the height. Adding px carries
        // the lines one radius past the bottom edge.
        float intBitsToFloat = Float.intBitsToFloat((int) (drawBehind.getSize() & 4294967295L)) + px;
        Canvas canvas = drawBehind.getDrawContext().getCanvas();
        AndroidPaint paint = GraphicsUtils.createPaint();
        paint.setStyle(1);
        paint.setStrokeWidth(px);
        Paint nativePaint = (Paint) paint.nativePaint;
        nativePaint.setColor(argb2);
        nativePaint.setShadowLayer(px, drawBehind.toPx(this.offsetX), drawBehind.toPx(this.offsetY), argb);
        AndroidPath create = PathFactory.create();
        Path path = create.nativePath;
        // Both segments start px below the top. For a 100 by 40 px area with px 8, the lines run
        // from (0, 8) to (0, 48) and from (100, 8) to (100, 48).
        path.moveTo(0.0f, px);
        create.lineTo(0.0f, intBitsToFloat);
        path.moveTo(Float.intBitsToFloat((int) (drawBehind.getSize() >> 32)), px);
        create.lineTo(Float.intBitsToFloat((int) (drawBehind.getSize() >> 32)), intBitsToFloat);
        canvas.drawPath(create, paint);
        return Unit.INSTANCE;
    }
}
