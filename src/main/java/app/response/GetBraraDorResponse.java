package app.response;

import app.core.ProviderFactory;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GetBraraDorResponse {

    /**
     * Holds the lazily built serializer for element 0, braraDor. PUBLICATION mode allows
     * concurrent initialisation but publishes a single value.
     */
    public static final Lazy[] childSerializers;
    public final List braraDor;

    public static final GetBraraDorResponseCompanion Companion = new GetBraraDorResponseCompanion();

    static {
        childSerializers = new Lazy[]{
                com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(29))
        };
    }

    public GetBraraDorResponse(
            int seen,
            List braraDor
    ) {
        // braraDor is required. Bit 0 must be set in seen, or construction fails with a
        // missing-field error.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, GetBraraDorResponseSerializer.INSTANCE.getDescriptor());
            // Never executed, because throwMissingFieldException always throws.
            throw null;
        }
        this.braraDor = braraDor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetBraraDorResponse)) return false;

        GetBraraDorResponse that = (GetBraraDorResponse) other;
        return Intrinsics.areEqual(this.braraDor, that.braraDor);
    }

    @Override
    public int hashCode() {
        // Delegates to the list's hash, keeping it consistent with the areEqual comparison in
        // equals.
        return braraDor.hashCode();
    }

    @Override
    public String toString() {
        return "GetBraraDorResponse(braraDor=" + braraDor + ")";
    }

}
