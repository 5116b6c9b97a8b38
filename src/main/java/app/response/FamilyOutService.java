/*
 * Holds a user id and a list decoded by FamilyOutServiceSerializer, compared, hashed and printed
 * by both fields. The constructor requires both presence bits; the static childSerializers array
 * has an entry only for the list slot.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import java.util.List;
import mm.LazyThreadSafetyMode;
import mm.Lazy;
import app.core.ProviderFactory;
import yn.Serializable;

@Serializable
public final class FamilyOutService {
    public static final FamilyOutServiceCompanion Companion = new FamilyOutServiceCompanion();
    public static final Lazy[] childSerializers;
    public final long userId;
    public final List outServiceList;

    public FamilyOutService(int seen, long userId, List outServiceList) {
        // Mask 3 covers bits 0 and 1: seen 3 passes, while seen 1 (list missing) or 2 (id missing)
        // throws.
        if (!((seen & 3) == 3)) {
            PluginExceptionsKt.throwMissingField(seen, 3, FamilyOutServiceSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.userId = userId;
            this.outServiceList = outServiceList;
        }
    }

    public final boolean equals(Object ex) {
        if (this == ex) {
            return true;
        } else if (!(ex instanceof FamilyOutService)) {
            return false;
        } else if (this.userId != ((FamilyOutService)ex).userId) {
            return false;
        } else {
            // Ids are compared first as longs; areEqual then compares the lists, treating two
            // nulls as equal.
            return Intrinsics.areEqual(this.outServiceList, ((FamilyOutService)ex).outServiceList);
        }
    }

    public final int hashCode() {
        int hash = Long.hashCode(this.userId);
        // Example: userId 5 gives Long.hashCode 5, so the result is 5 * 31 plus the list's hash.
        return hash * 31 + this.outServiceList.hashCode();
    }

    public final String toString() {
        return "FamilyOutService(userId=" + this.userId + ", outServiceList=" + this.outServiceList + ")";
    }

    static {
        // Slot 0, for the long userId, is null; slot 1, for the list, holds a Lazy.
        childSerializers = new Lazy[]{null, com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(11))};
    }

}
