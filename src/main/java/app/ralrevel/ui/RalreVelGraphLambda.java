/*
 * Holds the arguments for one call of RecordScreensKt.SymptomSelectionContent and repeats that
 * call when invoked with a composer, passing every stored field through unchanged and in
 * constructor order.
 */
package app.ralrevel.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RalreVelGraphLambda implements Function2 {
    public final p3.p_2 modifier;
    public final ib.y_2 state;
    public final String title;
    public final boolean enabled;
    public final Function1 onClick;
    public final List first;
    public final List second;
    public final boolean flag;
    public final Function2 content;
    public final Function0 onAction;
    public final Function2 footer;
    public final int changed;

    public RalreVelGraphLambda(p3.p_2 modifier, ib.y_2 state, String title, boolean enabled, Function1 onClick, List first, List second, boolean flag, Function2 content, Function0 onAction, Function2 footer, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.content = content;
        this.onAction = onAction;
        this.footer = footer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        b3.v_2 composer = (b3.v_2) p1;
        // The stored changed value is ORed with 1 before going through b3.w_2.H; for example,
        // changed 0 becomes H(1) and changed 6 becomes H(7).
        RecordScreensKt.SymptomSelectionContent(this.modifier, this.state, this.title, this.enabled, this.onClick, this.first, this.second, this.flag, this.content, this.onAction, this.footer, composer, b3.w_2.H(this.changed | 1));
        return Unit.INSTANCE;
    }
}
