/*
 * Serializable value for a residence: an int index plus nullable pref and city strings, compared,
 * hashed and printed field by field.
 */
package app.profile;

import app.callbacks.ArgChecker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Residence {

    /**
     * Companion returns ResidenceSerializer.instance, the serializer paired with this class.
     */
    public static final ResidenceSerializerHolder Companion = new ResidenceSerializerHolder();
    public final int index;
    public final String pref;
    public final String city;

    /**
     * Argument order is pref, index, city, unlike the field order index, pref, city.
     */
    public Residence(String pref, int index, String city) {
        this.index = index;
        this.pref = pref;
        this.city = city;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Residence)) {
            return false;
        }
        Residence other = (Residence) o;
        if (index != other.index) {
            return false;
        }
        if (!Intrinsics.areEqual(pref, other.pref)) {
            return false;
        }
        if (!Intrinsics.areEqual(city, other.city)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash: index hash times 31, plus pref hash (0 if null), times 31, plus city hash (0 if
        // null).
        int indexHash = Integer.hashCode(index) * 31;
        String pref = this.pref;
        int prefHash = (indexHash + (pref == null ? 0 : pref.hashCode())) * 31;
        String city = this.city;
        return prefHash + (city != null ? city.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ArgChecker.appendValueEnd(new StringBuilder("Residence(index=").append(index).append(", pref=").append(pref).append(", city="), city, ")");
    }

    /**
     * ResidenceSerializer calls this with its bit mask; seen = 5 (index and city read, pref
     * missing) fails the 7 check and throws a missing-field exception naming the descriptor.
     */
    public Residence(String pref, int seen, String city, int index) {
        // all three fields must have been read
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ResidenceSerializer.instance.getDescriptor());
            throw null;
        }
        this.index = index;
        this.pref = pref;
        this.city = city;
    }
}
