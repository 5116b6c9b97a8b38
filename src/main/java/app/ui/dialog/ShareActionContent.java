/*
 * Captures the arguments of showShareDropdown so the dropdown can be run again with a new
 * composer. apply passes every captured value through unchanged, together with the composer and
 * flags derived from the stored changed value.
 */
package app.ui.dialog;

import core.UnitValue;
import app.functions2.Producer0;
import app.functions2.Transform2;
import modifier.Modifier2;
import runtime.ComposeContext;
import runtime.ComposeUtils;

public final class ShareActionContent implements Transform2 {
    public final Modifier2 modifier;
    public final String title;
    public final String url;
    public final long timestamp;
    public final String message;
    public final String content;
    public final Producer0 onConfirm;
    public final Producer0 onCancel;
    /**
     * These flags are captured at creation, and apply uses them instead of the flags it is called
     * with.
     */
    public final int changed;
    public final int defaults;

    public ShareActionContent(Modifier2 modifier, String title, String url, long timestamp, String message, String content, Producer0 onConfirm, Producer0 onCancel, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.url = url;
        this.timestamp = timestamp;
        this.message = message;
        this.content = content;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the captured changed flags is set before updateFlags. The Integer argument is
        // only checked for null and is otherwise unused.
        int i = ComposeUtils.updateFlags(this.changed | 1);
        DialogsKt.showShareDropdown(this.modifier, this.title, this.url, this.timestamp, this.message, this.content, this.onConfirm, this.onCancel, composer, i, this.defaults);
        return UnitValue.INSTANCE;
    }
}
