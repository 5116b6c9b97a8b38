/*
 * Carries a hospital visit record, a long dateTime plus hospital, department, doctor, purpose,
 * message and memo text, and can flatten itself into a map. toMap runs the type's own serializer
 * through ParamEncoder.DEFAULT, so the map's contents follow whatever that serializer emits. One
 * constructor is for direct use and requires the first three strings to be non-null. The other is
 * for decoded input and requires all seven fields to be marked present.
 */
package app.network.request;

import app.params.ParamEncoder;
import app.ruler.ProgressIndicator;
import app.text.StringBuilders;
import app.util.ErrorFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.LinkedHashMap;

@Serializable
public final class SetAttendHospitalRequestBody {

    public static final SetAttendHospitalRequestBodyCompanion Companion = new SetAttendHospitalRequestBodyCompanion();
    public final long dateTime;
    public final String hospital;
    public final String department;
    public final String doctorName;
    public final String purpose;
    public final String message;
    public final String memo;

    /**
     * 127 is seven set bits, one per field, so every field must have been decoded. A mask of 63,
     * lacking bit 64 for memo, throws the missing-field exception.
     */
    public SetAttendHospitalRequestBody(int seenFields, long dateTime, String hospital, String department, String doctorName, String purpose, String message, String memo) {
        if (127 == (seenFields & 127)) {
            this.dateTime = dateTime;
            this.hospital = hospital;
            this.department = department;
            this.doctorName = doctorName;
            this.purpose = purpose;
            this.message = message;
            this.memo = memo;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seenFields, 127, SetAttendHospitalRequestBodySerializer.INSTANCE.d());
        throw null;
    }

    public final LinkedHashMap toMap() {
        ParamEncoder paramEncoder = ParamEncoder.DEFAULT;
        // The serializer comes from the companion, the same one returned wherever
        // Companion.serializer() is used for this type.
        return paramEncoder.encodeToMap(Companion.serializer(), this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetAttendHospitalRequestBody)) {
            return false;
        }
        SetAttendHospitalRequestBody setAttendHospitalRequestBody = (SetAttendHospitalRequestBody) obj;
        return this.dateTime == setAttendHospitalRequestBody.dateTime && Intrinsics.areEqual(this.hospital, setAttendHospitalRequestBody.hospital) && Intrinsics.areEqual(this.department, setAttendHospitalRequestBody.department) && Intrinsics.areEqual(this.doctorName, setAttendHospitalRequestBody.doctorName) && Intrinsics.areEqual(this.purpose, setAttendHospitalRequestBody.purpose) && Intrinsics.areEqual(this.message, setAttendHospitalRequestBody.message) && Intrinsics.areEqual(this.memo, setAttendHospitalRequestBody.memo);
    }

    @Override
    public final int hashCode() {
        // Each step folds one field into a running value with multiplier 31, starting from the
        // dateTime hash. The last three fields are added inline below because they may be null.
        int baseHash = ErrorFactory.addHash(ErrorFactory.addHash(ErrorFactory.addHash(Long.hashCode(this.dateTime) * 31, this.hospital, 31), this.department, 31), this.doctorName, 31);
        String purpose = this.purpose;
        // A null purpose, message or memo contributes 0 rather than throwing.
        int purposeHash = (baseHash + (purpose == null ? 0 : purpose.hashCode())) * 31;
        String message = this.message;
        int messageHash = (purposeHash + (message == null ? 0 : message.hashCode())) * 31;
        String memo = this.memo;
        return messageHash + (memo != null ? memo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        long dateTime = this.dateTime;
        String hospital = this.hospital;
        String department = this.department;
        String doctorName = this.doctorName;
        String purpose = this.purpose;
        String message = this.message;
        String memo = this.memo;
        StringBuilder builder = ErrorFactory.startBuilder(dateTime, "SetAttendHospitalRequestBody(dateTime=", ", hospital=", hospital);
        ProgressIndicator.appendAll(builder, ", department=", department, ", doctorName=", doctorName);
        ProgressIndicator.appendAll(builder, ", purpose=", purpose, ", message=", message);
        return StringBuilders.appendAndBuild(builder, ", memo=", memo, ")");
    }

    /**
     * Only hospital, department and doctorName are null-checked; purpose, message and memo may be
     * null, which is why hashCode guards those three.
     */
    public SetAttendHospitalRequestBody(long dateTime, String hospital, String department, String doctorName, String purpose, String message, String memo) {
        Intrinsics.checkNotNullParameter(hospital, "hospital");
        Intrinsics.checkNotNullParameter(department, "department");
        Intrinsics.checkNotNullParameter(doctorName, "doctorName");
        this.dateTime = dateTime;
        this.hospital = hospital;
        this.department = department;
        this.doctorName = doctorName;
        this.purpose = purpose;
        this.message = message;
        this.memo = memo;
    }
}
