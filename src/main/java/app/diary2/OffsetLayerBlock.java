/*
 * Lambda for a zoomable picture with pointer and graphics-layer hooks. Kinds 0 and 2 record the
 * pointer position in the shared PictureAnimationState. Kind 1 and any other kind apply that
 * state's scale and offsets to a graphics layer. The layer branches read scale and offsets on each
 * call, so they follow later changes to the state.
 */
package app.diary2;

import app.functions2.Transform1;
import app.geometry.OffsetUtils;
import app.graphics.ColorSpace;
import app.graphics.GraphicsLayerScope;
import app.input.PointerEvent;
import app.lang.Unit;
import app.picture.PictureAnimationState;
import app.runtime.Intrinsics;

public final class OffsetLayerBlock implements Transform1 {
    public final int kind;
    public final PictureAnimationState state;

    public OffsetLayerBlock(final PictureAnimationState state, final int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object apply(final Object o) {
        switch (kind) {
            case 0: {
                // The position is stored packed. The layer branches do not read it; they use
                // offsetX and offsetY.
                this.state.packedOffset = OffsetUtils.pack(((PointerEvent) o).position);
                break;
            }
            case 1: {
                final GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) o;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.setScaleX(this.state.getScale());
                graphicsLayerScope.setScaleY(this.state.getScale());
                // Translation is the negative offset times the scale, with the transform origin at
                // the top-left, so the content point at the offset lands at the layer's top-left.
                // Example: scale 2 and offsetX 10 give translationX -20; content x 10 scales to 20
                // and shifts back to 0.
                graphicsLayerScope.setTranslationX(-((Number) this.state.offsetX.getValue()).floatValue() * this.state.getScale());
                graphicsLayerScope.setTranslationY(-((Number) this.state.offsetY.getValue()).floatValue() * this.state.getScale());
                graphicsLayerScope.setTransformOrigin(ColorSpace.packOrigin(0.0f, 0.0f));
                break;
            }
            case 2: {
                this.state.packedOffset = OffsetUtils.pack(((PointerEvent) o).position);
                break;
            }
            default: {
                final GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) o;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.setScaleX(this.state.getScale());
                graphicsLayerScope.setScaleY(this.state.getScale());
                graphicsLayerScope.setTranslationX(-((Number) this.state.offsetX.getValue()).floatValue() * this.state.getScale());
                graphicsLayerScope.setTranslationY(-((Number) this.state.offsetY.getValue()).floatValue() * this.state.getScale());
                graphicsLayerScope.setTransformOrigin(ColorSpace.packOrigin(0.0f, 0.0f));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
