/*
 * Stateless marker value that hands -1 and a null Kinship to the j_2 constructor; every Hide
 * equals every other, shares one fixed hash and prints as "Hide".
 */
package app.profile;

import app.health.Kinship;

public final class Hide extends androidx.datastore.preferences.protobuf.j_2 {
    public static final Hide DEFAULT = new Hide(-1, null);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Hide)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1115304599;
    }

    @Override
    public final String toString() {
        return "Hide";
    }

    public Hide(int i, Kinship kinship) {
        super(i, kinship);
    }
}
