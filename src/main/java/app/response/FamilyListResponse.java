/*
 * Wraps the family list as an immutable value whose equality, hashing and toString all depend on
 * that one list. The deserializing constructor requires bit 0 of its seen mask. Without it, the
 * constructor reports the missing field against the descriptor of FamilyListResponseSerializer.
 */
package app.response;

import app.core.ProviderFactory;
import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import java.util.List;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import yn.Serializable;

@Serializable
public final class FamilyListResponse {
    /**
     * There is one slot, for family, and it holds a Lazy entry rather than null.
     */
    public static final Lazy[] childSerializers = {com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(10))};
    public static final FamilyListResponseCompanion Companion = new FamilyListResponseCompanion();
    public final List family;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FamilyListResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.family, ((FamilyListResponse) other).family);
    }

    public int hashCode() {
        // Calls family.hashCode() directly, so family must not be null.
        return this.family.hashCode();
    }

    public String toString() {
        return "FamilyListResponse(family=" + this.family + ")";
    }

    public FamilyListResponse(int seenMask, List family) {
        // Any mask with bit 0 clear, such as 0, fails here before family is stored.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingField(seenMask, 1, FamilyListResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.family = family;
    }
}
