/*
 * Index and range checks that throw exceptions with descriptive messages and return normally when
 * the input is valid.
 */
package app.support;

import app.errors.ErrorFactory;
import app.format.MessageFormatter;
import app.ranges.RangeMessages;
import app.text.Strings;

public abstract class Preconditions {
    /**
     * Bounds are tested before order, so (-1, 3, 10) throws IndexOutOfBoundsException while (5, 3,
     * 10) throws IllegalArgumentException. A start equal to end, or an end equal to size, is
     * valid.
     */
    public static void checkStartEnd(int i, int i2, int i3) {
        if (i < 0 || i2 > i3) {
            throw new IndexOutOfBoundsException(RangeMessages.rangeBuilder(i, i2, "startIndex: ", ", endIndex: ", ", size: ").append(i3).toString());
        }
        if (i > i2) {
            throw new IllegalArgumentException(MessageFormatter.format("startIndex: ", i, " > endIndex: ", i2));
        }
    }

    public static void checkFromToIndex(int i, int i2, int i3) {
        if (i < 0 || i2 > i3) {
            throw new IndexOutOfBoundsException(RangeMessages.rangeBuilder(i, i2, "fromIndex: ", ", toIndex: ", ", size: ").append(i3).toString());
        }
        if (i > i2) {
            throw new IllegalArgumentException(MessageFormatter.format("fromIndex: ", i, " > toIndex: ", i2));
        }
    }

    /**
     * Valid indexes run from 0 to size - 1, so (0, 0) throws. A negative size is reported as
     * IllegalArgumentException only after the index has passed the negative test.
     */
    public static void checkElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            if (i < 0) {
                throw new IndexOutOfBoundsException(Strings.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(i)));
            }
            if (i2 < 0) {
                throw new IllegalArgumentException(ErrorFactory.message(i2, "negative size: "));
            }
            throw new IndexOutOfBoundsException(Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2)));
        }
    }

    /**
     * Unlike an element index, a position may equal size, so (3, 3) passes.
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(badPositionMessage(i, "index", i2));
        }
    }

    /**
     * Reports the first problem found: start out of range, then end out of range, then end before
     * start. For example, (4, 2, 10) gets the last message.
     */
    public static void checkEndIndex(int i, int i2, int i3) {
        if (i < 0 || i2 < i || i2 > i3) {
            if (i < 0 || i > i3) {
                throw new IndexOutOfBoundsException(badPositionMessage(i, "start index", i3));
            }
            if (i2 < 0 || i2 > i3) {
                throw new IndexOutOfBoundsException(badPositionMessage(i2, "end index", i3));
            }
            throw new IndexOutOfBoundsException(Strings.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i)));
        }
    }

    /**
     * Returns the message instead of throwing it, except for a negative size, which throws
     * IllegalArgumentException at once.
     */
    public static String badPositionMessage(int i, String str, int i2) {
        if (i < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i2 < 0) {
            throw new IllegalArgumentException(ErrorFactory.message(i2, "negative size: "));
        }
        return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
    }
}
