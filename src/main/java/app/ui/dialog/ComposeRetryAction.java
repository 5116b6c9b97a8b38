/*
 * Holds the arguments of one of three dialog row composables so the row can be called again later
 * with a composer. apply casts its first argument to the composer and uses kind to choose the
 * function: showLabeledIcon for 0, showIconTextItem for 1, and showIconTextRow for any other
 * value. Each call gets the same captured modifier, label, icon, content, action and defaults.
 */
package app.ui.dialog;

import core.UnitValue;
import app.functions2.Producer0;
import app.functions2.Transform2;
import modifier.Modifier2;
import runtime.ComposeContext;
import runtime.ComposeUtils;
import style.IconStyle;

public final class ComposeRetryAction implements Transform2 {
    /**
     * Chooses the target composable in apply. Only 0 and 1 are matched, so every other value
     * reaches the default branch.
     */
    public final int kind;
    public final Modifier2 modifier;
    public final String label;
    public final IconStyle icon;
    public final long content;
    public final Producer0 action;
    public final int defaults;

    public ComposeRetryAction(Modifier2 modifier, String label, IconStyle icon, long content, Producer0 action, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.label = label;
        this.icon = icon;
        this.content = content;
        this.action = action;
        this.defaults = defaults;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only dereferenced, so a null fails at once. The flags
                // passed on are built from updateFlags(1) and do not come from that argument.
                int i = ComposeUtils.updateFlags(1);
                DialogsKt.showLabeledIcon(this.modifier, this.label, this.icon, this.content, this.action, composer, i, this.defaults);
                break;
            }
            case 1: {
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                int i = ComposeUtils.updateFlags(1);
                DialogsKt.showIconTextItem(this.modifier, this.label, this.icon, this.content, this.action, composer, i, this.defaults);
                break;
            }
            default: {
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                int i = ComposeUtils.updateFlags(1);
                DialogsKt.showIconTextRow(this.modifier, this.label, this.icon, this.content, this.action, composer, i, this.defaults);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
