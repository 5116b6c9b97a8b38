/*
 * Holds two required lists, group facilities and facilities, with value-based equals, hashCode and
 * toString. The companion and the static lazy array support its serialization.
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
public final class GetFacilityListResponse {
    public static final GetFacilityListResponseCompanion Companion = new GetFacilityListResponseCompanion();
    /**
     * Public and static so that serializer code can read the entries by index; each entry is built
     * through y3_2.a with PUBLICATION thread-safety mode.
     */
    public static final Lazy[] lazySerializers = {com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(17)), com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(18))};
    public final List groupFacilityList;
    public final List facilityList;

    public GetFacilityListResponse(int i, List list, List list2) {
        // Mask 3 means both lists were read; for example, i = 2 lacks groupFacilityList and
        // throws. throwMissingFieldException does not return, so the throw null line is never
        // reached.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, GetFacilityListResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.groupFacilityList = list;
        this.facilityList = list2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetFacilityListResponse)) {
            return false;
        }
        GetFacilityListResponse getFacilityListResponse = (GetFacilityListResponse) obj;
        // areEqual treats two nulls as equal, so the lists are compared by value, one field after
        // the other.
        if (!Intrinsics.areEqual(this.groupFacilityList, getFacilityListResponse.groupFacilityList)) {
            return false;
        }
        return Intrinsics.areEqual(this.facilityList, getFacilityListResponse.facilityList);
    }

    public final int hashCode() {
        // Equals 31 times the group list's hash plus the facility list's hash, using the same two
        // fields that equals compares.
        return this.facilityList.hashCode() + (this.groupFacilityList.hashCode() * 31);
    }

    public final String toString() {
        return "GetFacilityListResponse(groupFacilityList=" + this.groupFacilityList + ", facilityList=" + this.facilityList + ")";
    }
}
