/*
 * Holds a response with a single list field, medicalServiceList, with value equality, a hash and a
 * text form. The constructor stores the list only when bit 0 of the decoder's presence mask is
 * set. The static serializers array holds one lazily created entry.
 */
package app.response;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class UserConnectServiceResponse {

    public static final UserConnectServiceResponseCompanion Companion = new UserConnectServiceResponseCompanion();

    // Serializers of the fields, created on first use.
    public static final Lazy[] serializers = {com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION,
            new LazySerializerInitializer(15))};

    public final List medicalServiceList;

    /**
     * Only bit 0 of seen is checked. seen = 0 fails, and construction does not complete.
     */
    public UserConnectServiceResponse(int seen, List medicalServiceList) {
        if (1 != (seen & 1)) {
            co.c1_2.j(seen, 1, UserConnectServiceResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.medicalServiceList = medicalServiceList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserConnectServiceResponse)) {
            return false;
        }
        UserConnectServiceResponse other = (UserConnectServiceResponse) o;
        // areEqual compares the lists with their own equals, so two different list objects with
        // equal elements in the same order compare equal.
        if (!Intrinsics.areEqual(this.medicalServiceList, other.medicalServiceList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the list directly, so a null list makes this throw
        // NullPointerException. equals, by contrast, handles null through areEqual.
        return this.medicalServiceList.hashCode();
    }

    @Override
    public final String toString() {
        return "UserConnectServiceResponse(medicalServiceList=" + this.medicalServiceList + ")";
    }
}
