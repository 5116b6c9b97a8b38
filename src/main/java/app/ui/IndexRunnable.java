/*
 * Wraps a one-argument callback and an int so the pair can be run later as a no-argument handler.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class IndexRunnable implements Function0 {
    public final int $kind;
    public final Function1 $callback;
    public final int $value;

    /**
     * value is fixed at construction, so every invoke passes the same number.
     */
    public IndexRunnable(Function1 callback, int value, int kind) {
        this.$kind = kind;
        this.$callback = callback;
        this.$value = value;
    }

    @Override
    public final Object invoke() {
        // Every kind, including the default, calls the callback with the boxed value and then
        // returns Unit. There is no null check, so the callback must be non-null.
        switch (this.$kind) {
            case 0:
                {
                    this.$callback.invoke(this.$value);
                    break;
                }
            case 1:
                {
                    this.$callback.invoke(this.$value);
                    break;
                }
            case 2:
                {
                    this.$callback.invoke(this.$value);
                    break;
                }
            case 3:
                {
                    this.$callback.invoke(this.$value);
                    break;
                }
            default:
                {
                    this.$callback.invoke(this.$value);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
