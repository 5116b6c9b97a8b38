/*
 * Serves as a keyboard-action callback. For every kind, it checks the KeyboardActions receiver for
 * null, casts the focus manager to u3.r_2 and calls h(6, true) on it.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * KeyboardActions のラムダ。フォーカス操作を実行する。
 */
public final class KeyboardDoneAction implements Function1 {
    /**
     * Any int is accepted, and each of the four branches runs the same statements, so kind does
     * not change the outcome.
     */
    public final int kind;
    public final u3.o_2 focusManager;

    public KeyboardDoneAction(u3.o_2 focusManager, int i) {
        this.kind = i;
        this.focusManager = focusManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((h2.q0_2) obj, "$this$KeyboardActions");
                ((u3.r_2) this.focusManager).h(6, true);
                return Unit.INSTANCE;
            case 1:
                h2.q0_2 keyboardActionScope = (h2.q0_2) obj;
                Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                ((u3.r_2) this.focusManager).h(6, true);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((h2.q0_2) obj, "$this$KeyboardActions");
                ((u3.r_2) this.focusManager).h(6, true);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((h2.q0_2) obj, "$this$KeyboardActions");
                ((u3.r_2) this.focusManager).h(6, true);
                return Unit.INSTANCE;
        }
    }
}
