/*
 * Stateless singleton source mapping to ExamType.RaldeNex, unlike FromHome, FromGuide,
 * FromBraraDor and FromSyriNor, which use Default. Equality is by class.
 */
package app.domain.search;

import app.health.ExamType;

public final class FromRaldeNex implements ExamSource {

    public static final FromRaldeNex instance = new FromRaldeNex();
    public static final ExamType source = ExamType.RaldeNex;

    @Override
    public ExamType getSource() { return source; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof FromRaldeNex;
    }

    @Override
    public int hashCode() { return 43151123; }

    @Override
    public String toString() { return "FromRaldeNex"; }
}
