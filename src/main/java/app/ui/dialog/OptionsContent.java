/*
 * Re-runs DialogsKt.showOptionalDialog with the values captured at construction: title, optional
 * message and format argument, button labels, swap flag and both actions. The composer calls apply
 * with itself and an integer that is only type-checked. The stored changedFlags and defaultFlags
 * drive the call instead.
 */
package app.ui.dialog;

import app.base.Done;
import app.functions2.Producer0;
import app.functions2.Transform2;
import app.runtime.ComposerOps;
import app.runtime.UiComposer;
import app.uicore.Modifier2;

public final class OptionsContent implements Transform2 {
    public final Modifier2 modifier;
    public final boolean swapButtons;
    public final int titleRes;
    public final Integer messageRes;
    public final Object messageArg;
    public final int primaryTextRes;
    public final Integer secondaryTextRes;
    public final Producer0 firstAction;
    public final Producer0 secondAction;
    public final int changedFlags;
    public final int defaultFlags;

    public OptionsContent(Modifier2 modifier, boolean swapButtons, int titleRes, Integer messageRes, Object messageArg, int primaryTextRes,
            Integer secondaryTextRes, Producer0 firstAction, Producer0 secondAction, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.swapButtons = swapButtons;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.messageArg = messageArg;
        this.primaryTextRes = primaryTextRes;
        this.secondaryTextRes = secondaryTextRes;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on before updateChangedFlags, so stored 0x10 becomes 0x11. defaultFlags
        // passes through unchanged.
        int flags = ComposerOps.updateChangedFlags(changedFlags | 1);
        DialogsKt.showOptionalDialog(modifier, swapButtons, titleRes, messageRes, messageArg, primaryTextRes, secondaryTextRes, firstAction,
                secondAction, composer, flags, defaultFlags);
        return Done.INSTANCE;
    }
}
