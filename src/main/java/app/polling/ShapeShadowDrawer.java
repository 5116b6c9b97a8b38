/*
 * Draws one of three shadow shapes behind content, chosen by variant: a filled rounded rectangle,
 * or an open stroked outline around a rounded top or bottom. Each branch derives two ARGB colors
 * from the same color. The paint gets the 0.0f copy and its Android shadow layer gets the 0.1f
 * copy. Each branch converts the dimensions to pixels with the DrawScope and packs its geometry
 * from the current size. Nothing is cached, so each call builds its own paint and path.
 */
package app.polling;

import android.graphics.Paint;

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

public final class ShapeShadowDrawer implements Transform1 {
    public final float blurRadius;
    public final float cornerRadius;
    public final long color;
    // 0: rounded rectangle, 1: top edge with rounded corners, otherwise: bottom edge with rounded corners
    public final int variant;
    public final float offsetX;
    public final float offsetY;

    public ShapeShadowDrawer(long color, float blurRadius, float offsetX, float offsetY, float cornerRadius, int variant) {
        this.variant = variant;
        this.color = color;
        this.blurRadius = blurRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.cornerRadius = cornerRadius;
    }

    @Override // app.functions2.Transform1
    public final Object apply(Object scope) {
        switch (this.variant) {
            case 0:
                DrawScope drawBehind = (DrawScope) scope;
                Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");
                long color = this.color;
                // The same color pair appears in every branch; the shape itself is drawn with the
                // 0.0f copy and the shadow layer with the 0.1f copy.
                int argb = GraphicsUtils.toArgb(ColorValue.copy(0.1f, color));
                int argb2 = GraphicsUtils.toArgb(ColorValue.copy(0.0f, color));
                Canvas canvas = drawBehind.getDrawContext().getCanvas();
                AndroidPaint paint = GraphicsUtils.createPaint();
                ((Paint) paint.nativePaint).setColor(argb2);
                ((Paint) paint.nativePaint).setShadowLayer(drawBehind.toPx(this.blurRadius), drawBehind.toPx(this.offsetX), drawBehind.toPx(this.offsetY), argb);
                // The high 32 bits of the packed size hold the width's float bits and the low 32
                // bits hold the height's, so the rectangle spans the whole drawing area.
                float intBitsToFloat = Float.intBitsToFloat((int) (drawBehind.getSize() >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (drawBehind.getSize() & 4294967295L));
                // The same pixel value is used for both the x and y corner radius, so the corners
                // are circular; a 120 by 48 area with a 12 px corner gives a rectangle from (0, 0)
                // to (120, 48).
                canvas.drawRoundRect(0.0f, 0.0f, intBitsToFloat, intBitsToFloat2, drawBehind.toPx(this.cornerRadius), drawBehind.toPx(this.cornerRadius), paint);
                break;
            case 1:
                DrawScope drawBehind2 = (DrawScope) scope;
                Intrinsics.checkNotNullParameter(drawBehind2, "$this$drawBehind");
                long color2 = this.color;
                int argb3 = GraphicsUtils.toArgb(ColorValue.copy(0.1f, color2));
                int argb4 = GraphicsUtils.toArgb(ColorValue.copy(0.0f, color2));
                // px sets both the stroke width and the shadow blur. px2 is the size of each
                // rounded corner on the path below.
                float px = drawBehind2.toPx(this.blurRadius);
                float px2 = drawBehind2.toPx(this.offsetX);
                // The outline's open ends sit px below the bottom edge, so the stroke runs past
                // the bottom instead of stopping at it.
                float intBitsToFloat3 = Float.intBitsToFloat((int) (drawBehind2.getSize() & 4294967295L)) + px;
                Canvas canvas2 = drawBehind2.getDrawContext().getCanvas();
                AndroidPaint paint2 = GraphicsUtils.createPaint();
                paint2.setStyle(1);
                paint2.setStrokeWidth(px);
                ((Paint) paint2.nativePaint).setColor(argb4);
                ((Paint) paint2.nativePaint).setShadowLayer(px, drawBehind2.toPx(this.offsetY), drawBehind2.toPx(this.cornerRadius), argb3);
                AndroidPath create = PathFactory.create();
                // The path runs up the left side, curves into the top, crosses it and comes down
                // the right side. For a 100 by 30 area with px 6 and px2 12, it goes (0, 36) to
                // (0, 12), curves to (12, 0), runs to (88, 0), curves to (100, 12) and ends at
                // (100, 36).
                create.nativePath.moveTo(0.0f, intBitsToFloat3);
                create.lineTo(0.0f, px2);
                // Each cubicTo puts its first control point at the start of the turn and its
                // second at the corner point itself, which turns the corner into a rounded curve.
                create.cubicTo(0.0f, px2, 0.0f, 0.0f, px2, 0.0f);
                create.lineTo(Float.intBitsToFloat((int) (drawBehind2.getSize() >> 32)) - px2, 0.0f);
                create.cubicTo(Float.intBitsToFloat((int) (drawBehind2.getSize() >> 32)) - px2, 0.0f, Float.intBitsToFloat((int) (drawBehind2.getSize() >> 32)), 0.0f, Float.intBitsToFloat((int) (drawBehind2.getSize() >> 32)), px2);
                create.lineTo(Float.intBitsToFloat((int) (drawBehind2.getSize() >> 32)), intBitsToFloat3);
                canvas2.drawPath(create, paint2);
                break;
            default:
                DrawScope drawBehind3 = (DrawScope) scope;
                Intrinsics.checkNotNullParameter(drawBehind3, "$this$drawBehind");
                long color3 = this.color;
                int argb5 = GraphicsUtils.toArgb(ColorValue.copy(0.1f, color3));
                int argb6 = GraphicsUtils.toArgb(ColorValue.copy(0.0f, color3));
                // Both values come from blurRadius: px3 sets the stroke width and the blur, and
                // px4 is the height at which the open ends of the outline start.
                float px3 = drawBehind3.toPx(this.blurRadius);
                float px4 = drawBehind3.toPx(this.blurRadius);
                Canvas canvas3 = drawBehind3.getDrawContext().getCanvas();
                AndroidPaint paint3 = GraphicsUtils.createPaint();
                paint3.setStyle(1);
                paint3.setStrokeWidth(px3);
                ((Paint) paint3.nativePaint).setColor(argb6);
                ((Paint) paint3.nativePaint).setShadowLayer(px3, drawBehind3.toPx(this.offsetX), drawBehind3.toPx(this.offsetY), argb5);
                AndroidPath create2 = PathFactory.create();
                // The outline goes down the left side, curves into the bottom, crosses it and
                // rises on the right. For a 200 by 50 area with a 4 px blur and a 10 px corner, it
                // goes (0, 4), (0, 40), curves to (10, 50), runs to (190, 50), curves to (200, 40)
                // and ends at (200, 4).
                create2.nativePath.moveTo(0.0f, px4);
                float intBitsToFloat4 = Float.intBitsToFloat((int) (drawBehind3.getSize() & 4294967295L));
                float corner = this.cornerRadius;
                create2.lineTo(0.0f, intBitsToFloat4 - drawBehind3.toPx(corner));
                create2.cubicTo(0.0f, Float.intBitsToFloat((int) (drawBehind3.getSize() & 4294967295L)) - drawBehind3.toPx(corner), 0.0f, Float.intBitsToFloat((int) (drawBehind3.getSize() & 4294967295L)), drawBehind3.toPx(corner), Float.intBitsToFloat((int) (drawBehind3.getSize() & 4294967295L)));
                create2.lineTo(Float.intBitsToFloat((int) (drawBehind3.getSize() >> 32)) - drawBehind3.toPx(corner), Float.intBitsToFloat((int) (drawBehind3.getSize() & 4294967295L)));
                create2.cubicTo(Float.intBitsToFloat((int) (drawBehind3.getSize() >> 32)) - drawBehind3.toPx(corner), Float.intBitsToFloat((int) (drawBehind3.getSize() & 4294967295L)), Float.intBitsToFloat((int) (drawBehind3.getSize() >> 32)), Float.intBitsToFloat((int) (drawBehind3.getSize() & 4294967295L)), Float.intBitsToFloat((int) (drawBehind3.getSize() >> 32)), Float.intBitsToFloat((int) (drawBehind3.getSize() & 4294967295L)) - drawBehind3.toPx(corner));
                create2.lineTo(Float.intBitsToFloat((int) (drawBehind3.getSize() >> 32)), px4);
                canvas3.drawPath(create2, paint3);
                break;
        }
        // Every branch, including the default one for any value other than 0 or 1, falls through
        // to the same Unit result.
        return Unit.INSTANCE;
    }
}
