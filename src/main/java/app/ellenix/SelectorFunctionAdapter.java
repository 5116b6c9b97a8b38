/*
 * Adapts a ComposeHelper to the BiFunction that Map.compute expects, and casts the result to
 * ElleNixSelectorState.
 */
package app.ellenix;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

public final class SelectorFunctionAdapter implements BiFunction {
    public final int kind;
    public final Function2 action;

    public SelectorFunctionAdapter(int kind, Function2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object apply(Object t, Object u) {
        int k = this.kind;
        // Every kind takes the same path, and an action that is not a ComposeHelper fails this
        // cast.
        ComposeHelper action = (ComposeHelper) this.action;
        switch (k) {
            case 0:
            default:
                return (ElleNixSelectorState) action.invoke(t, u);
        }
    }
}
