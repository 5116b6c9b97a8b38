/*
 * Stateless singleton source that always reports ExamType.Default. Any two FromGuide objects are
 * equal, and they share one fixed hash code.
 */
package app.domain.search;

import app.health.ExamType;

public final class FromGuide implements ExamSource {

    public static final FromGuide instance = new FromGuide();
    public static final ExamType source = ExamType.Default;

    @Override
    public ExamType getSource() { return source; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof FromGuide;
    }

    @Override
    public int hashCode() { return 2044084694; }

    @Override
    public String toString() { return "FromGuide"; }
}
