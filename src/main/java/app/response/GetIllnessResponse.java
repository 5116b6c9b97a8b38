/*
 * Holds the list returned for an illness query and refuses construction unless the list element
 * was decoded. equals, hashCode and toString use only that list.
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
public final class GetIllnessResponse {
    public static final SerializerCompanion3 Companion = new SerializerCompanion3();
    /**
     * The single Lazy slot covers illnessList and is built from LazyThreadSafetyMode.PUBLICATION
     * and ProviderFactory(19).
     */
    public static final Lazy[] serializers = new Lazy[]{com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(19))};
    public final List illnessList;

    public GetIllnessResponse(int seen, List illnessList) {
        // seen must have bit 1 set. Otherwise the library throws a missing-field exception using
        // the descriptor from GetIllnessResponseSerializer, and the following throw null is never
        // reached.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, GetIllnessResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.illnessList = illnessList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetIllnessResponse)) {
            return false;
        }
        GetIllnessResponse getIllnessResponse = (GetIllnessResponse) other;

        return Intrinsics.areEqual(this.illnessList, getIllnessResponse.illnessList);
    }

    @Override
    public final int hashCode() {
        return this.illnessList.hashCode();
    }

    @Override
    public final String toString() {
        return "GetIllnessResponse(illnessList=" + this.illnessList + ")";
    }
}
