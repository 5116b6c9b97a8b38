/*
 * A zero-argument function that reads four h3_2 values when called and packs them, in order, into
 * a new object: BackFlags when kind is 0 and PrescriptionSummary for any other kind. The values
 * are read on each invoke, so every result reflects the values at call time rather than at
 * construction.
 */
package app.diary2;

import app.health.BackFlags;
import app.medicine.PrescriptionSummary;

import androidx.compose.runtime.h3_2;

import kotlin.jvm.functions.Function0;

public final class FlagsProvider implements Function0 {
    public final int kind;
    public final h3_2 flagOne;
    public final h3_2 flagTwo;
    public final h3_2 flagThree;
    public final h3_2 flagFour;

    public FlagsProvider(final h3_2 flagOne, final h3_2 flagTwo, final h3_2 flagThree, final h3_2 flagFour, final int kind) {
        this.kind = kind;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.flagFour = flagFour;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Each getValue() result is cast to Boolean and unboxed. A null value throws
                // NullPointerException, and a value of another type throws ClassCastException.
                final boolean first = ((Boolean) this.flagOne.getValue()).booleanValue();
                final boolean second = ((Boolean) this.flagTwo.getValue()).booleanValue();
                final boolean third = ((Boolean) this.flagThree.getValue()).booleanValue();
                final boolean fourth = ((Boolean) this.flagFour.getValue()).booleanValue();
                return new BackFlags(first, second, third, fourth);
            default:
                final boolean firstValue = ((Boolean) this.flagOne.getValue()).booleanValue();
                final boolean secondValue = ((Boolean) this.flagTwo.getValue()).booleanValue();
                final boolean thirdValue = ((Boolean) this.flagThree.getValue()).booleanValue();
                final boolean fourthValue = ((Boolean) this.flagFour.getValue()).booleanValue();
                return new PrescriptionSummary(firstValue, secondValue, thirdValue, fourthValue);
        }
    }
}
