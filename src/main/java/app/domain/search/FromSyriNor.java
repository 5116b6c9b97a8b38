/*
 * Stateless singleton source whose exam type is ExamType.Default. Every FromSyriNor equals every
 * other, and all of them return the same fixed hash.
 */
package app.domain.search;

import app.health.ExamType;

public final class FromSyriNor implements ExamSource {

    public static final FromSyriNor instance = new FromSyriNor();
    public static final ExamType source = ExamType.Default;

    @Override
    public ExamType getSource() { return source; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof FromSyriNor;
    }

    @Override
    public int hashCode() { return -1958697132; }

    @Override
    public String toString() { return "FromSyriNor"; }
}
