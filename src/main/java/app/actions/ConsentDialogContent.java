/*
 * Draws one of six text-and-callback screens from the same text and onAction pair, with index
 * picking which one each time k is called. Every case casts o to b3.v_2 and hands text and
 * onAction to a different renderer. The two-argument constructor always sets index 0; the
 * four-argument one accepts any index.
 */
package app.actions;

import app.medicine.ScanScreenKt;
import app.brarador.BraraDorScreens;
import app.ui.BackAction;
import app.ui.ComponentsKt;
import app.ui.dialog.DialogsKt;
import app.ui.prompt.PromptDialogKt;

public final class ConsentDialogContent implements bn.e_2 {
    /**
     * Chooses the branch in k: 0 is ExpandableSection, 1 clickable text, 2 ConfirmDialog, 3
     * OkDialog and 4 PromptDialog; every other value, including negatives and anything above 4,
     * goes to ValueText.
     */
    public final int index;
    public final String text;
    public final bn.a_2 onAction;

    public ConsentDialogContent(String str, bn.a_2 onAction) {
        this.index = 0;
        this.text = str;
        this.onAction = onAction;
    }

    @Override
    public final Object k(Object o, Object obj) {
        switch (this.index) {
            case 0: {
                b3.v_2 composer = (b3.v_2) o;
                int intValue = (Integer) obj;
                // Only the low two bits of obj feed composer.R. For obj = 2 the second argument is
                // false; for obj = 3 the first is 1 and the second is true. When composer.R
                // returns false, composer.U() runs and ExpandableSection is not called.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // A new BackAction wraps onAction on every call that reaches this branch.
                    BackAction backAction = new BackAction(this.onAction);
                    ComponentsKt.ExpandableSection(null, this.text, null, null, backAction, null, null, composer, 0, 237);
                } else {
                    composer.U();
                }
                return mm.b0_2.a;
            }
            case 1:
                ((Integer) obj).getClass();
                DialogsKt.showClickableText(this.text, this.onAction, (b3.v_2) o, b3.w_2.H(1));
                return mm.b0_2.a;
            case 2:
                ((Integer) obj).getClass();
                ScanScreenKt.ConfirmDialog(this.text, this.onAction, (b3.v_2) o, b3.w_2.H(1));
                return mm.b0_2.a;
            case 3:
                ((Integer) obj).getClass();
                ScanScreenKt.OkDialog(this.text, this.onAction, (b3.v_2) o, b3.w_2.H(1));
                return mm.b0_2.a;
            case 4:
                ((Integer) obj).getClass();
                PromptDialogKt.PromptDialog(this.text, this.onAction, (b3.v_2) o, b3.w_2.H(1));
                return mm.b0_2.a;
            default:
                ((Integer) obj).getClass();
                BraraDorScreens.ValueText(this.text, this.onAction, (b3.v_2) o, b3.w_2.H(1));
                return mm.b0_2.a;
        }
    }

    public ConsentDialogContent(String str, bn.a_2 onAction, int i, int index) {
        this.index = index;
        this.text = str;
        this.onAction = onAction;
    }
}
