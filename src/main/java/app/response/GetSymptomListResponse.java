/*
 * Wraps symptomList as an immutable value whose equals, hashCode and toString all come from that
 * list alone. Construction demands bit 0 in the seen mask. Otherwise throwMissingField reports the
 * failure against the descriptor of GetSymptomListResponseSerializer.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import java.util.List;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import yn.Serializable;

@Serializable
public final class GetSymptomListResponse {
    /**
     * A single Lazy slot, aligned by index with symptomList.
     */
    public static final Lazy[] childSerializers = {com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(0))};
    public static final Serializer4Holder Companion = new Serializer4Holder();
    public final List symptomList;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetSymptomListResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.symptomList, ((GetSymptomListResponse) other).symptomList);
    }

    public int hashCode() {
        // symptomList is dereferenced directly, so hashing needs it to be non-null.
        return this.symptomList.hashCode();
    }

    public String toString() {
        return "GetSymptomListResponse(symptomList=" + this.symptomList + ")";
    }

    public GetSymptomListResponse(int seenMask, List symptomList) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingField(seenMask, 1, GetSymptomListResponseSerializer.INSTANCE.getDescriptor());
            // Because of throw null after throwMissingField, the field is never assigned from an
            // incomplete mask.
            throw null;
        }
        this.symptomList = symptomList;
    }
}
