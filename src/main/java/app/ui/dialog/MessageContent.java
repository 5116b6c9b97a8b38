/*
 * Re-runs DialogsKt.showUserItem with the modifier, texts, colour and click callback captured at
 * construction. The composer calls it with only itself and a flags integer.
 */
package app.ui.dialog;

import app.base.Done;
import app.functions2.Producer0;
import app.functions2.Transform2;
import app.runtime.ComposerOps;
import app.runtime.UiComposer;
import app.uicore.Modifier2;

public final class MessageContent implements Transform2 {
    public final Modifier2 modifier;
    public final String text;
    public final long textColor;
    public final String subText;
    public final Producer0 onClick;

    /**
     * The trailing int is accepted but not stored.
     */
    public MessageContent(Modifier2 modifier, String text, long textColor, String subText, Producer0 onClick, int i) {
        this.modifier = modifier;
        this.text = text;
        this.textColor = textColor;
        this.subText = subText;
        this.onClick = onClick;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Flags are always derived from the constant 1, not from any stored value.
        int flags = ComposerOps.updateChangedFlags(1);
        DialogsKt.showUserItem(modifier, text, textColor, subText, onClick, composer, flags);
        return Done.INSTANCE;
    }
}
