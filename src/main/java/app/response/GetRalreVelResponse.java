/*
 * Holds a record of a type code, medicine and symptom lists, a feel value, a memo, a date and an
 * optional symptom master list. The first six fields must be present for construction to succeed,
 * and the seventh is null when absent. The static lazy array lines up with the seven fields and
 * has entries only where a field is a list. equals, hashCode and toString cover every field.
 */
package app.response;

import app.callbacks.ArgChecker;
import app.core.ProviderFactory;
import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import java.util.List;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import n.ErrorFactory;
import t1.ProgressIndicator;
import yn.Serializable;

@Serializable
public final class GetRalreVelResponse {
    public static final GetRalreVelResponseSerializerProvider Companion = new GetRalreVelResponseSerializerProvider();
    /**
     * Positions 1, 2 and 6 match medicineList, symptomList and symptomMasterList, and each entry
     * is created on first access in PUBLICATION mode. The int and string positions stay null.
     */
    public static final Lazy[] childSerializers = new Lazy[]{null, com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(20)), com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(21)), null, null, null, com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(22))};
    public final int type;
    public final List medicineList;
    public final List symptomList;
    public final int feel;
    public final String memo;
    public final String date;
    public final List symptomMasterList;

    public GetRalreVelResponse(int seenMask, int type, List medicineList, List symptomList, int feel, String memo, String date, List symptomMasterList) {
        // 63 sets bits 1 through 32, so type, medicineList, symptomList, feel, memo and date are
        // all required, and only bit 64 may be clear.
        if (63 != (seenMask & 63)) {
            PluginExceptionsKt.throwMissingFieldException(
                    seenMask,
                    63,
                    GetRalreVelResponseSerializer.INSTANCE.getDescriptor());
            // If the helper returns, throwing null raises a NullPointerException, so no field is
            // ever assigned from an incomplete mask.
            throw null;
        }
        this.type = type;
        this.medicineList = medicineList;
        this.symptomList = symptomList;
        this.feel = feel;
        this.memo = memo;
        this.date = date;
        // With seenMask 63 the 64 bit is clear, so symptomMasterList becomes null even if a list
        // was passed, while 127 keeps the argument.
        if ((seenMask & 64) == 0) {
            this.symptomMasterList = null;
        } else {
            this.symptomMasterList = symptomMasterList;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetRalreVelResponse)) {
            return false;
        }
        GetRalreVelResponse getRalreVelResponse = (GetRalreVelResponse) other;
        if (this.type != getRalreVelResponse.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medicineList, getRalreVelResponse.medicineList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.symptomList, getRalreVelResponse.symptomList)) {
            return false;
        }
        if (this.feel != getRalreVelResponse.feel) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memo, getRalreVelResponse.memo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, getRalreVelResponse.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.symptomMasterList, getRalreVelResponse.symptomMasterList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the type's hash times 31 and folds both lists in with ArgChecker.hashList,
        // then feel, memo and date with the ErrorFactory helpers, each step using factor 31.
        int listHash = ArgChecker.hashList(ArgChecker.hashList(Integer.hashCode(this.type) * 31, 31, this.medicineList), 31, this.symptomList);
        int dateHash = ErrorFactory.hashString(ErrorFactory.hashString(ErrorFactory.hashInt(this.feel, listHash, 31), this.memo, 31), this.date, 31);
        List list = this.symptomMasterList;
        // The master list is added last without a multiply, and when absent it contributes 0.
        return dateHash + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GetRalreVelResponse(type=");
        sb.append(this.type);
        sb.append(", medicineList=");
        sb.append(this.medicineList);
        sb.append(", symptomList=");
        sb.append(this.symptomList);
        sb.append(", feel=");
        sb.append(this.feel);
        sb.append(", memo=");
        ProgressIndicator.appendAll(sb, this.memo, ", date=", this.date, ", symptomMasterList=");
        sb.append(this.symptomMasterList);
        sb.append(")");
        return sb.toString();
    }
}
