/*
 * Reacts to a focus state by starting deferred work with the stored requester. Depending on kind,
 * it tests one of two focus queries. When that query holds, it builds a DelayedCallContinuation
 * with a kind-specific number and passes it, together with the coroutine scope, to nn.b0_2.x.
 * Nothing happens when the query is false, and every branch returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * フォーカス状態の変化に応じて BringIntoView 処理を launch する Function1。
 */
public final class FocusChangeHandler implements Function1 {
    public final e2.c_2 bringIntoView;
    public final CoroutineScope coroutineScope;
    /**
     * Selects both the query that is tested and the number DelayedCallContinuation receives: 0
     * uses b() with 3, 1 uses a() with 1, 2 uses a() with 5, 3 uses b() with 6, and any other
     * value uses a() with 7.
     */
    public final int kind;

    public FocusChangeHandler(CoroutineScope coroutineScope, e2.c_2 bringIntoView, int i) {
        this.kind = i;
        this.coroutineScope = coroutineScope;
        this.bringIntoView = bringIntoView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast to u3.c0_2 runs before the null check, and each branch casts again to u3.d0_2.
        // A focus state of any other class therefore fails with ClassCastException.
        u3.c0_2 focusState = (u3.c0_2) obj;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(focusState, "focusState");
                if (((u3.d0_2) focusState).b()) {
                    DelayedCallContinuation delayedCallContinuation = new DelayedCallContinuation(this.bringIntoView, null, 3);
                    nn.b0_2.x(this.coroutineScope, null, null, delayedCallContinuation, 3);
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(focusState, "focusState");
                if (((u3.d0_2) focusState).a()) {
                    DelayedCallContinuation delayedCallContinuation2 = new DelayedCallContinuation(this.bringIntoView, null, 1);
                    nn.b0_2.x(this.coroutineScope, null, null, delayedCallContinuation2, 3);
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(focusState, "focusState");
                if (((u3.d0_2) focusState).a()) {
                    DelayedCallContinuation delayedCallContinuation3 = new DelayedCallContinuation(this.bringIntoView, null, 5);
                    nn.b0_2.x(this.coroutineScope, null, null, delayedCallContinuation3, 3);
                }
                return Unit.INSTANCE;
            case 3:
                // The null-check message names the argument "it" here rather than "focusState".
                Intrinsics.checkNotNullParameter(focusState, "it");
                if (((u3.d0_2) focusState).b()) {
                    DelayedCallContinuation delayedCallContinuation4 = new DelayedCallContinuation(this.bringIntoView, null, 6);
                    nn.b0_2.x(this.coroutineScope, null, null, delayedCallContinuation4, 3);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(focusState, "focusState");
                if (((u3.d0_2) focusState).a()) {
                    DelayedCallContinuation delayedCallContinuation5 = new DelayedCallContinuation(this.bringIntoView, null, 7);
                    nn.b0_2.x(this.coroutineScope, null, null, delayedCallContinuation5, 3);
                }
                return Unit.INSTANCE;
        }
    }
}
