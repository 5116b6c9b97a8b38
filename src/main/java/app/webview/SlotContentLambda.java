/*
 * Re-invokes a list composable with the stored modifier, ListState and onAction. Kind 0 calls
 * HomeScreenKt.ItemListSection, and any other kind calls ListScreenKt.ItemList. Here kind is a
 * constructor argument, so the caller chooses the target.
 */
package app.webview;

import app.list.ListScreenKt;
import app.list.ListState;

public final class SlotContentLambda implements bn.e_2 {

    public final int kind;
    public final p3.p_2 modifier;
    public final ListState state;
    public final bn.c_2 onAction;
    public final int changedBits;

    public SlotContentLambda(p3.p_2 modifier, ListState state, bn.c_2 onAction, int changedBits, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        switch (kind) {
            case 0 -> {
                b3.v_2 androidx_compose_runtime_Composer = (b3.v_2) p0;
                ((Integer) p1).getClass();
                // Both branches pass changedBits with bit 0 set through b3.w_2.H, so 4 becomes 5.
                // p1 must be a non-null Integer.
                HomeScreenKt.ItemListSection(modifier, state, onAction, androidx_compose_runtime_Composer, b3.w_2.H(changedBits | 1));
            }
            default -> {
                b3.v_2 androidx_compose_runtime_Composer = (b3.v_2) p0;
                ((Integer) p1).getClass();
                ListScreenKt.ItemList(modifier, state, onAction, androidx_compose_runtime_Composer, b3.w_2.H(changedBits | 1));
            }
        }
        return mm.b0_2.a;
    }
}
