/*
 * Binds a two-argument callback to an index and an item so the three can run later as a
 * no-argument click handler. invoke passes the stored index and item to the callback and returns
 * Unit. The kind chosen at construction decides only whether a null callback is tolerated.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ActionRunnable implements Function0 {
    public final int $kind;
    public final Function2 $action;
    public final int $index;
    public final Object $item;

    /**
     * index and item are stored as given, and every invoke passes the same pair.
     */
    public ActionRunnable(Function2 action, int index, Object item, int kind) {
        this.$kind = kind;
        this.$action = action;
        this.$index = index;
        this.$item = item;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls the action directly, so it needs a non-null action or invoke throws
        // NullPointerException. Kinds 1 to 5 and any other value skip the call when the action is
        // null.
        switch (this.$kind) {
            case 0:
                {
                    this.$action.invoke(this.$index, this.$item);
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
            case 3:
                {
                    Function2 action = this.$action;
                    if (action != null) {
                        action.invoke(this.$index, this.$item);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Function2 action = this.$action;
                    if (action != null) {
                        action.invoke(this.$index, this.$item);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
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
