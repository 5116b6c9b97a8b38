/*
 * Holds the dialysis detail screen's three arguments, an optional user name, a history id and a
 * dialysis date, as a value type with kotlinx serialization support. DialysisDetailSerializer
 * creates it through the masked constructor, which rejects input lacking any field, while other
 * code uses the three-argument constructor. Equality, hashing and toString all cover the three
 * fields.
 */
package app.dialysis.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import ui.MemberUiState;

import util.ErrorFactory;

@Serializable
public final class DialysisDetail {
    public static final DialysisDetailCompanion Companion = new DialysisDetailCompanion();
    public final String dialysisDate;
    public final long historyId;
    public final String userName;

    /**
     * The mask must have bits 1, 2 and 4 all set. Example: a mask of 5 means bit 2, historyId, was
     * never decoded, and the missing-field exception is thrown.
     */
    public DialysisDetail(int i, long j, String str, String str2) {
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, DialysisDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userName = str;
        this.historyId = j;
        this.dialysisDate = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialysisDetail)) {
            return false;
        }
        DialysisDetail dialysisDetail = (DialysisDetail) obj;
        return Intrinsics.areEqual(this.userName, dialysisDetail.userName) && this.historyId == dialysisDetail.historyId && Intrinsics.areEqual(this.dialysisDate, dialysisDetail.dialysisDate);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        String str = this.userName;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        // A null userName contributes 0 before historyId and dialysisDate are mixed in.
        return this.dialysisDate.hashCode() + ErrorFactory.combineLongHash(this.historyId, hashCode * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DialysisDetail(userName=");
        sb.append(this.userName);
        sb.append(", historyId=");
        sb.append(this.historyId);
        return MemberUiState.appendAndBuild(sb, ", dialysisDate=", this.dialysisDate, ")");
    }

    /**
     * userName may be null; dialysisDate must not be.
     */
    public DialysisDetail(long j, String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "dialysisDate");
        this.userName = str;
        this.historyId = j;
        this.dialysisDate = str2;
    }
}
