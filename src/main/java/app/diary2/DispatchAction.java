/*
 * A deferred call: invoking it with no arguments passes the stored DiaryImageInfo to the stored
 * one-argument callback and returns Unit.
 */
package app.diary2;

import app.health.DiaryImageInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final DiaryImageInfo event;

    public DispatchAction(Function1 callback, DiaryImageInfo event, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the value of kind does not change what happens.
        switch (kind) {
            case 0:
                this.callback.invoke(this.event);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.event);
                return Unit.INSTANCE;
        }
    }
}
