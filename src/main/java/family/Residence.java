/*
 * Serializable record of an indexed residence with prefecture, city and user name strings, any of
 * which may be null. Kotlin serialization builds it through the constructor that checks the field
 * mask, while other code uses the plain constructor. ResidenceSerializerCompanion supplies its
 * serializer.
 */
package family;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import strings.MessageFormatter;

@Serializable
public final class Residence {
    public static final ResidenceSerializerCompanion Companion = new ResidenceSerializerCompanion();
    public final int index;
    public final String pref;
    public final String city;
    public final String userName;

    public Residence(int i, int i2, String str, String str2, String str3) {
        // i is the bit set of fields the decoder found, and all four low bits are required. For
        // example, i = 7 gives 7 & 15 = 7, which triggers a missing-field exception built from
        // ResidenceSerializer's descriptor.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, ResidenceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.index = i2;
        this.pref = str;
        this.city = str2;
        this.userName = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Residence)) {
            return false;
        }
        Residence residence = (Residence) obj;
        return this.index == residence.index && Intrinsics.areEqual(this.pref, residence.pref) && Intrinsics.areEqual(this.city, residence.city) && Intrinsics.areEqual(this.userName, residence.userName);
    }

    @Override
    public final int hashCode() {
        // A 31-based fold starting from the index; each null string contributes 0.
        int iHashCode = Integer.hashCode(this.index) * 31;
        String str = this.pref;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.city;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.userName;
        return iHashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Residence(index=").append(this.index).append(", pref=").append(this.pref).append(", city=");
        // MessageFormatter.concat finishes the text from the builder, the city, the user name
        // label, the user name and the closing bracket.
        return MessageFormatter.concat(sb, this.city, ", userName=", this.userName, ")");
    }

    /**
     * Direct constructor with no presence check; it accepts null for all three strings.
     */
    public Residence(int i, String pref, String str, String str2) {
        this.index = i;
        this.pref = pref;
        this.city = str;
        this.userName = str2;
    }
}
