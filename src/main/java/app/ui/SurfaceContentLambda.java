/*
 * Captures the arguments of a ComponentsKt.StyledIndicator call, including three colors held as
 * long values and a content lambda, and replays the call when invoked with a Composer and an
 * Integer.
 */
package app.ui;

import app.compose.Composer;
import app.compose.ComposerKt;

import app.functions2.Producer0;
import app.functions2.Transform2;
import app.runtime.ComposableLambda;

import app.modifier.Modifier2;

import app.core.Unit;

public final class SurfaceContentLambda implements Transform2 {
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final ComposeHelper shape;
    /**
     * Holds the Modifier2 passed to StyledIndicator as its fifth argument.
     */
    public final Modifier2 textStyle;
    public final boolean enabled;
    public final Producer0 onClick;
    public final ComposableLambda content;
    /**
     * The only changed-flag word; this call takes no default-flags value.
     */
    public final int flags;

    public SurfaceContentLambda(long containerColor, long contentColor, long borderColor, ComposeHelper shape, Modifier2 textStyle, boolean enabled, Producer0 onClick, ComposableLambda content, int flags) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.shape = shape;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object apply(Object first, Object second) {
        // The Integer argument is only cast and dereferenced, so a null throws.
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // Bit 0 is set before updating, e.g. flags 6 become 7.
        int changed = ComposerKt.updateChangedFlags(flags | 1);
        ComponentsKt.StyledIndicator(containerColor, contentColor, borderColor, shape, textStyle, enabled, onClick, content, composer, changed);
        return Unit.INSTANCE;
    }
}
