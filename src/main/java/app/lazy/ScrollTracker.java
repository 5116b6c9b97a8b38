/*
 * Keeps two observable indices and a nearest-range state, seeded from the left capacity. Mode 1
 * builds the range state with larger parameters than any other mode. updateIndex checks that the
 * first index is not negative, then stores it, feeds it to the range state, and stores the second
 * index, in that order. Only mode 0 includes the bad value in its error message.
 */
package app.lazy;

import runtime.IntState;

public final class ScrollTracker {
    public final IntState leftIndex;
    public final IntState rightIndex;
    public final lazylayout.NearestRangeState history;

    public final int mode;

    /**
     * The third parameter sets the mode, not a size; mode 1 picks the 90 and 200 range parameters,
     * and every other mode picks 30 and 100.
     */
    public ScrollTracker(int leftCapacity, int rightCapacity, int size) {
        this.mode = size;
        switch (this.mode) {
            case 1: {
                this.leftIndex = new IntState(leftCapacity);
                this.rightIndex = new IntState(rightCapacity);
                this.history = new lazylayout.NearestRangeState(leftCapacity, 90, 200);
                break;
            }
            default: {
                this.leftIndex = new IntState(leftCapacity);
                this.rightIndex = new IntState(rightCapacity);
                this.history = new lazylayout.NearestRangeState(leftCapacity, 30, 100);
            }
        }
    }

    public Object lastValue;
    public boolean pending;

    /**
     * The int is promoted to float for the comparison, which for every int has the same result as
     * indexA >= 0; a failed check throws before any state changes.
     */
    public final void updateIndex(int indexA, int indexB) {
        switch (this.mode){
            case 0: {if (!(((int) indexA) >= 0.0f)) { checks.Requirements.throwIllegalArgument(("Index should be non-negative (" + indexA) + ')');}
            this.leftIndex.setIntValue(((int) indexA));
            this.history.update(indexA);
            this.rightIndex.setIntValue(((int) indexB));
                break;
            }
            default: {if (!(((int) indexA) >= 0.0f)) { checks.Requirements.throwIllegalArgument("Index should be non-negative");}
            this.leftIndex.setIntValue(((int) indexA));
            this.history.update(indexA);
            this.rightIndex.setIntValue(((int) indexB));
        }
    }}

}
