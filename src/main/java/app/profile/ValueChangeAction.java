/*
 * A deferred action that reads a selected sickness category and optional free text from two state
 * holders, then hands both to a two-argument callback and returns Unit. The state is read when
 * produce runs rather than when the action is built, so the callback sees the latest values. Both
 * variants do exactly the same work.
 */
package app.profile;

import app.functions2.Producer0;
import app.functions2.Transform2;
import app.health.SicknessCategory;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.LazyHolder;
import androidx.compose.runtime.StateHolder;

public final class ValueChangeAction implements Producer0 {
    public final int $variant;
    public final Transform2 $callback;
    public final StateHolder $textState;
    public final StateHolder $valueState;

    /**
     * The parameter order differs from the field order. ScreenComposables builds this action with
     * variant 1.
     */
    public ValueChangeAction(Transform2 callback, StateHolder valueState, StateHolder textState, int variant) {
        this.$variant = variant;
        this.$callback = callback;
        this.$valueState = valueState;
        this.$textState = textState;
    }

    @Override
    public final Object produce() {
        switch ($variant) {
            case 0: {
                LazyHolder valueHolder = this.$valueState;
                final SicknessCategory selected = (SicknessCategory) valueHolder.getValue();
                // Throws a NullPointerException when no category is selected, so the callback is
                // never reached with a null category.
                Intrinsics.checkNotNull(selected);
                // Free text is only passed on when "Other" is chosen
                String text = (SicknessCategory) valueHolder.getValue() == SicknessCategory.Other ? (String) this.$textState.getValue() : null;
                // For example, Other with the text "x" passes (Other, "x"), while any other
                // category passes that category with null.
                this.$callback.apply(selected, text);
                return Unit.INSTANCE;
            }
            default: {
                LazyHolder valueHolder = this.$valueState;
                final SicknessCategory selected2 = (SicknessCategory) valueHolder.getValue();
                Intrinsics.checkNotNull(selected2);
                // Same rule as variant 0: the text goes through only for Other, and null is passed
                // otherwise.
                String selected3 = (SicknessCategory) valueHolder.getValue() == SicknessCategory.Other ? (String) this.$textState.getValue() : null;
                this.$callback.apply(selected2, selected3);
                return Unit.INSTANCE;
            }
        }
    }
}
