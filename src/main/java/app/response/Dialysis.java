/*
 * Holds one dialysis record made of a clinic name, a long date and a list of items. The list's
 * serializer is held lazily in slot 2 of childSerializers, with the first two slots null. The
 * constructor requires all three mask bits, and equals, hashCode and toString use the three fields
 * in order.
 */
package app.response;

import common.ErrorFactory;
import app.core.ProviderFactory;
import internal.PluginExceptionsKt;
import intrinsics.Intrinsics;
import serialization.Serializable2;
import stdlib.Lazy;
import stdlib.LazyThreadSafetyMode;

import java.util.List;

@Serializable2
public final class Dialysis {
    public static final DialysisCompanion Companion = new DialysisCompanion();
    /**
     * The slot positions match the field order; only items, the third field, needs a serializer
     * kept here, created with LazyThreadSafetyMode.PUBLICATION.
     */
    public static final Lazy[] childSerializers = {null, null, com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(8))};
    public final String clinicName;
    public final long date;
    public final List items;

    public Dialysis(int i, String clinicName, long date, List items) {
        // every field is required
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFields(i, 7, DialysisSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.clinicName = clinicName;
        this.date = date;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dialysis)) {
            return false;
        }
        Dialysis dialysis = (Dialysis) obj;
        if (Intrinsics.areEqual(this.clinicName, dialysis.clinicName) && this.date == dialysis.date && Intrinsics.areEqual(this.items, dialysis.items)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds clinicName's hash times 31 with the date using multiplier 31, then adds the items
        // list's hash.
        return this.items.hashCode() + ErrorFactory.combineLong(this.date, this.clinicName.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Dialysis(clinicName=" + this.clinicName + ", date=" + this.date + ", items=" + this.items + ")";
    }
}
