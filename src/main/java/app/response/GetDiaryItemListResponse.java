/*
 * Holds a decoded diary item list as its single required element, and bases equality, hashing and
 * the text form on that list. The constructor takes a bitmask of decoded elements and refuses to
 * build the object unless bit 0, the list, is set.
 */
package app.response;

import app.core.ProviderFactory;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GetDiaryItemListResponse {

    /**
     * Slot 0 holds the list element's serializer as a Lazy, created in PUBLICATION mode from
     * ProviderFactory(15).
     */
    public static final Lazy[] childSerializers;
    public final List diaryItemList;

    public static final GetDiaryItemListResponseCompanion Companion = new GetDiaryItemListResponseCompanion();

    static {
        childSerializers = new Lazy[]{
                com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(15))
        };
    }

    public GetDiaryItemListResponse(
            int seen,
            List diaryItemList
    ) {
        // For example, seen = 0 fails here with a missing-field error built from the serializer's
        // descriptor, while seen = 1 keeps the list.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, GetDiaryItemListResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.diaryItemList = diaryItemList;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetDiaryItemListResponse)) return false;

        GetDiaryItemListResponse that = (GetDiaryItemListResponse) other;
        return Intrinsics.areEqual(this.diaryItemList, that.diaryItemList);
    }

    @Override
    public int hashCode() {
        return diaryItemList.hashCode();
    }

    @Override
    public String toString() {
        return "GetDiaryItemListResponse(diaryItemList=" + diaryItemList + ")";
    }

}
