/*
 * Stateless singleton source whose exam type is always ExamType.Default. Equality is by class, and
 * the hash code is a fixed constant to match.
 */
package app.domain.search;

import app.health.ExamType;

public final class FromBraraDor implements ExamSource {

    public static final FromBraraDor instance = new FromBraraDor();
    public static final ExamType source = ExamType.Default;

    @Override
    public ExamType getSource() { return source; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof FromBraraDor;
    }

    @Override
    public int hashCode() { return -475001189; }

    @Override
    public String toString() { return "FromBraraDor"; }
}
