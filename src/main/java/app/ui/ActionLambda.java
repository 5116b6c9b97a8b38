/*
 * Runs one of three composable calls chosen by $id$g, passing the fields captured at construction
 * plus the composer, and returns mm.b0_2.a. Id 0 calls ComponentsKt.labeledCheckbox, id 1 calls
 * k5_2.a, and any other id calls y6_2.a. arg0 and arg1 are held untyped and cast inside each case,
 * so their runtime types must match the id.
 */
package app.ui;

import app.sync4.i5;
import app.sync4.k5_2;
import app.sync4.x6;
import app.sync4.y6_2;

public final class ActionLambda implements bn.e_2 {
    public final int $id$g;
    public final p3.p_2 modifier;
    public final boolean checked;
    public final mm.e_2 arg0;
    public final boolean enabled;
    public final Object arg1;
    public final int changedFlags;

    /**
     * Always sets id 0, so instances built here reach the labeledCheckbox case, with arg0 as the
     * content and arg1 as the text.
     */
    public ActionLambda(p3.p_2 modifier, boolean checked, bn.c_2 content, boolean enabled, String text,
            int changedFlags) {
        this.$id$g = 0;
        this.modifier = modifier;
        this.checked = checked;
        this.arg0 = content;
        this.enabled = enabled;
        this.arg1 = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object composer, Object $changed) {
        switch (this.$id$g) {
            case 0: {
                bn.c_2 content = (bn.c_2) this.arg0;
                String text = (String) this.arg1;
                b3.v_2 $composer = (b3.v_2) composer;
                // Bit 0 is set on the captured flags before they pass through b3.w_2.H; every case
                // repeats this step.
                int $rawChanged = b3.w_2.H(this.changedFlags | 1);
                ComponentsKt.labeledCheckbox(this.modifier, this.checked, content, this.enabled, text, $composer,
                        $rawChanged);
                break;
            }
            case 1: {
                bn.a_2 onClick = (bn.a_2) this.arg0;
                i5 state = (i5) this.arg1;
                b3.v_2 $composer = (b3.v_2) composer;
                int $rawChanged = b3.w_2.H(this.changedFlags | 1);
                k5_2.a(this.checked, onClick, this.modifier, this.enabled, state, $composer, $rawChanged);
                break;
            }
            default: {
                bn.c_2 onChange = (bn.c_2) this.arg0;
                x6 state = (x6) this.arg1;
                b3.v_2 $composer = (b3.v_2) composer;
                int $rawChanged = b3.w_2.H(this.changedFlags | 1);
                y6_2.a(this.checked, onChange, this.modifier, this.enabled, state, $composer, $rawChanged);
                break;
            }
        }
        return mm.b0_2.a;
    }

    /**
     * The caller picks the case through $id$g. Id 1 needs a bn.a_2 action and an i5 state. Any id
     * other than 0 and 1 needs a bn.c_2 and an x6. Id 0 needs a bn.c_2 and a String. Otherwise the
     * casts in k throw.
     */
    public ActionLambda(boolean checked, mm.e_2 action, p3.p_2 modifier, boolean enabled, Object state,
            int changedFlags, int $id$g) {
        this.$id$g = $id$g;
        this.checked = checked;
        this.arg0 = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.arg1 = state;
        this.changedFlags = changedFlags;
    }
}
