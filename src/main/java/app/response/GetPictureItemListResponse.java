/*
 * Holds a decoded list of picture items. Its list serializer is kept lazily in a static table, and
 * equality, hashing and text form are all based on that one list. Instances come only from the
 * mask-checking constructor.
 */
package app.response;

import app.core.ProviderFactory;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import yn.Serializable;

@Serializable
public final class GetPictureItemListResponse {
    public static final GetHealthDataResponseCompanion Companion = new GetHealthDataResponseCompanion();
    /**
     * The single slot holds a Lazy created with PUBLICATION thread-safety mode from
     * ProviderFactory(26). It belongs to the pictureItemList field.
     */
    public static final Lazy[] childSerializers = {com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(26))};
    public final List pictureItemList;

    // i is the bitmask of the fields present in the decoded input
    public GetPictureItemListResponse(int i, List list) {
        // Bit 0 stands for pictureItemList. A mask without it, for example 0, gives 0 & 1 = 0 and
        // the field is never assigned.
        if (1 != (i & 1)) {
            co.c1_2.j(i, 1, GetPictureItemListResponseSerializer.INSTANCE.getDescriptor());
            // never reached, the call above reports the missing fields
            throw null;
        }
        this.pictureItemList = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetPictureItemListResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.pictureItemList, ((GetPictureItemListResponse) obj).pictureItemList);
    }

    @Override
    public int hashCode() {
        // This calls hashCode on the list itself, so pictureItemList must be non-null.
        return this.pictureItemList.hashCode();
    }

    @Override
    public String toString() {
        return "GetPictureItemListResponse(pictureItemList=" + this.pictureItemList + ")";
    }
}
