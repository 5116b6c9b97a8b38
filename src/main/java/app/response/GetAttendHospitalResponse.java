/*
 * Response that holds one required list, syriNorList. Its element serializer sits in a one-slot
 * static array that serializers read at index 0. Equality, hash and text depend only on that list.
 */
package app.response;

import app.core.ProviderFactory;
import java.util.List;

@yn.h_2
public final class GetAttendHospitalResponse {
    public static final OutServiceSerializerHolder Companion = new OutServiceSerializerHolder();
    // Lazily created serializer for the hospital history list
    public static final mm.i_2[] childSerializers;
    public final List syriNorList;

    static {
        // The slot is filled before the array is published to childSerializers, so readers never
        // see an empty slot.
        mm.i_2[] lazyArr = new mm.i_2[1];
        // The slot value comes from y3_2.a, which is given mm.j_2.PUBLICATION and a
        // ProviderFactory built with 12.
        lazyArr[0] = com.google.android.gms.internal.measurement.y3_2.a(mm.j_2.PUBLICATION, new ProviderFactory(12));
        childSerializers = lazyArr;
    }

    public GetAttendHospitalResponse(int bitField$0, List list) {
        // Bit 1 marks that syriNorList was present; when it is missing, the helper raises
        // the missing-field error and the throw is never reached.
        if (1 != (bitField$0 & 1)) {
            co.c1_2.j(bitField$0, 1, GetAttendHospitalResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.syriNorList = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetAttendHospitalResponse)) {
            return false;
        }
        GetAttendHospitalResponse getAttendHospitalResponse = (GetAttendHospitalResponse) obj;
        if (!cn.k.a(this.syriNorList, getAttendHospitalResponse.syriNorList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the list's own hash, which matches equals because equals compares only this
        // list.
        return this.syriNorList.hashCode();
    }

    public final String toString() {
        return "GetAttendHospitalResponse(syriNorList=" + this.syriNorList + ")";
    }
}
