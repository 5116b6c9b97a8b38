/*
 * Holds the list returned for a dialysis query and requires, at construction, that the list
 * element was present in the decoded input. equals, hashCode and toString all derive from that one
 * list.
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
public final class GetDialysisResponse {
    public static final SerializerCompanion1 Companion = new SerializerCompanion1();
    /**
     * There is one Lazy slot per element. Slot 0 covers dialysisList and is built from
     * LazyThreadSafetyMode.PUBLICATION and ProviderFactory(14).
     */
    public static final Lazy[] serializers = new Lazy[]{com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(14))};
    public final List dialysisList;

    public GetDialysisResponse(int seen, List dialysisList) {
        // Bit 1 of seen marks dialysisList as decoded. Without it, the library call throws a
        // missing-field exception that names the element from the serializer's descriptor, so the
        // throw null after it is never reached.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, GetDialysisResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.dialysisList = dialysisList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetDialysisResponse)) {
            return false;
        }
        GetDialysisResponse getDialysisResponse = (GetDialysisResponse) other;

        return Intrinsics.areEqual(this.dialysisList, getDialysisResponse.dialysisList);
    }

    @Override
    public final int hashCode() {
        return this.dialysisList.hashCode();
    }

    @Override
    public final String toString() {
        return "GetDialysisResponse(dialysisList=" + this.dialysisList + ")";
    }
}
