/*
 * Binds a two-argument callback to an index and an item so the three can serve as a no-argument
 * click handler. Every kind, including the default, calls the callback with the stored pair only
 * when the callback is non-null, then returns Unit.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ClickRunnable implements Function0 {
    public final int $kind;
    public final Function2 $action;
    public final int $index;
    public final Object $item;

    public ClickRunnable(Function2 action, int index, Object item, int kind) {
        this.$kind = kind;
        this.$action = action;
        this.$index = index;
        this.$item = item;
    }

    @Override
    public final Object invoke() {
        // The kind only records which row position built the handler, and all four branches behave
        // the same. A null action therefore turns a click into a no-op.
        switch (this.$kind) {
            case 0:
                {
                    Function2 action = this.$action;
                    if (action != null) {
                        action.invoke(this.$index, this.$item);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function2 action = this.$action;
                    if (action != null) {
                        action.invoke(this.$index, this.$item);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function2 action = this.$action;
                    if (action != null) {
                        action.invoke(this.$index, this.$item);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function2 action = this.$action;
                    if (action != null) {
                        action.invoke(this.$index, this.$item);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
