/*
 * Stateless singleton source mapping to ExamType.Default. Equality only checks the class, so the
 * constant hash code agrees with it.
 */
package app.domain.search;

import app.health.ExamType;

public final class FromHome implements ExamSource {

    public static final FromHome instance = new FromHome();
    public static final ExamType source = ExamType.Default;

    @Override
    public ExamType getSource() { return source; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof FromHome;
    }

    @Override
    public int hashCode() { return -1735152955; }

    @Override
    public String toString() { return "FromHome"; }
}
