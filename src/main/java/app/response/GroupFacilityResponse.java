/*
 * Wraps a single required facility list for serialization. childSerializers holds a lazily created
 * serializer for that list. The constructor rejects the object unless bit 0 of the decoder's mask
 * is set.
 */
package app.response;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GroupFacilityResponse {
    public static final SerializerProviderG Companion = new SerializerProviderG();
    public static final Lazy[] childSerializers = {(Lazy) com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new LambdaFactory(2))};

    public final List facilityList;

    public GroupFacilityResponse(int seen,  List facilityList) {
        super();
        // Bit 0 stands for facilityList. For example, seen=0 throws MissingFieldException.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, GroupFacilityResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.facilityList = facilityList;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GroupFacilityResponse)) {
            return false;
        } else {
            GroupFacilityResponse that = (GroupFacilityResponse) other;
            if (!Intrinsics.areEqual(this.facilityList, that.facilityList)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Calls hashCode on the list directly, so facilityList must be non-null.
        return this.facilityList.hashCode();
    }

    public String toString() {
        return "GroupFacilityResponse(facilityList=" + this.facilityList + ")";
    }
}
