/*
 * Wraps one list decoded by GetMynaRequestHistoryResponseSerializer, with equality, hash and text
 * form taken from that list. childSerializers has one Lazy slot, for the list element.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import java.util.List;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import app.core.ProviderFactory;
import yn.Serializable;

@Serializable
public final class GetMynaRequestHistoryResponse {
    public static final GetMynaRequestHistoryResponseCompanion Companion = new GetMynaRequestHistoryResponseCompanion();
    public static final Lazy[] childSerializers;
    public final List mynaRequestHistoryList;

    /**
     * Bit 0 of seen must be set; seen 0 means the list was never decoded, and throwMissingField is
     * called.
     */
    public GetMynaRequestHistoryResponse(int seen, List mynaRequestHistoryList) {
        if (!((seen & 1) == 1)) {
            PluginExceptionsKt.throwMissingField(seen, 1, GetMynaRequestHistoryResponseSerializer.INSTANCE.getDescriptor());
            // throw null ends the branch if the call returns, so the final field is never left
            // unassigned.
            throw null;
        } else {
            this.mynaRequestHistoryList = mynaRequestHistoryList;
        }
    }

    public final String toString() {
        return "GetMynaRequestHistoryResponse(mynaRequestHistoryList=" + this.mynaRequestHistoryList + ")";
    }

    public final int hashCode() {
        // Uses the list's hashCode, so lists that equals treats as equal give equal hashes.
        return this.mynaRequestHistoryList.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetMynaRequestHistoryResponse)) {
            return false;
        } else {
            GetMynaRequestHistoryResponse response = (GetMynaRequestHistoryResponse)other;
            return Intrinsics.areEqual(this.mynaRequestHistoryList, response.mynaRequestHistoryList);
        }
    }

    static {
        // The sole slot, index 0, is the Lazy for the list element.
        childSerializers = new Lazy[]{com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(25))};
    }


}
