/*
 * Holds a decoded diary list response with its single required field, diaryList, and gives
 * value-based equals, hashCode and toString. The constructor takes the presence mask produced
 * during decoding and refuses to build an object without the list.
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
public final class GetDiaryListResponse {
    public static final GetDiaryListResponseCompanion Companion = new GetDiaryListResponseCompanion();
    /**
     * One lazily resolved serializer per property, here only for diaryList, created with
     * LazyThreadSafetyMode.PUBLICATION.
     */
    public static final Lazy[] $childSerializers = {com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(16))};
    public final List diaryList;

    public GetDiaryListResponse(int seen, List diaryList) {
        // Bit 0 marks diaryList as present; a mask of 0 goes to the else branch.
        if (1 == (seen & 1)) {
            this.diaryList = diaryList;
        } else {
            // Reports the missing field by throwing, using mask 1 and the descriptor from
            // GetDiaryListResponseSerializer to name what was absent. The throw null that follows
            // ends this branch without assigning diaryList.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, GetDiaryListResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GetDiaryListResponse)) return false;
        GetDiaryListResponse other = (GetDiaryListResponse) o;
        if (!Intrinsics.areEqual(this.diaryList, other.diaryList)) return false;
        return true;
    }

    public int hashCode() {
        return this.diaryList.hashCode();
    }

    public String toString() {
        return "GetDiaryListResponse(diaryList=" + this.diaryList + ")";
    }
}
