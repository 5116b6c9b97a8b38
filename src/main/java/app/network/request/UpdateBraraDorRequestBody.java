/*
 * Holds seven string fields about a doctor and hospital: institute, department, doctor name,
 * address, phone, a message and a URL. The mask-taking constructor requires all seven elements to
 * have been present and copies them as given. The plain constructor rejects null only for
 * institute and doctorName and accepts null for the other five. equals, hashCode and toString each
 * walk the seven fields in declaration order.
 */
package app.network.request;

import app.callbacks.ArgChecker;
import app.error.ErrorFactory;
import app.progress.ProgressIndicator;
import app.text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UpdateBraraDorRequestBody {
    public static final UpdateBraraDorRequestBodyCompanion Companion = new UpdateBraraDorRequestBodyCompanion();
    public final String institute;
    public final String department;
    public final String doctorName;
    public final String hospitalAddress;
    public final String hospitalTel;
    public final String message;
    public final String url;

    /**
     * Bits 0 to 6 of seenMask stand for institute through url, in declaration order.
     */
    public UpdateBraraDorRequestBody(int seenMask, String institute, String department, String doctorName, String hospitalAddress, String hospitalTel, String message, String url) {
        // 127 is 0x7F, all seven bits, so every element is required here. For example, a mask of
        // 0x3F lacks bit 6 (url), so 0x3F & 0x7F = 63 rather than 127, and construction throws. No
        // field is set to null by a clear bit, because no bit may be clear.
        if (127 != (seenMask & 0x7F)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 127, UpdateBraraDorRequestBodySerializer.INSTANCE.getDescriptor());
            // This throw is never reached, because throwMissingFieldException has already thrown.
            // It only closes the branch before the final fields are assigned.
            throw null;
        }
        this.institute = institute;
        this.department = department;
        this.doctorName = doctorName;
        this.hospitalAddress = hospitalAddress;
        this.hospitalTel = hospitalTel;
        this.message = message;
        this.url = url;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UpdateBraraDorRequestBody)) {
            return false;
        }
        UpdateBraraDorRequestBody updateBraraDorRequestBody = (UpdateBraraDorRequestBody) object;
        // Fields are compared null-safely in declaration order, and the first one that differs
        // returns false.
        if (!Intrinsics.areEqual(this.institute, updateBraraDorRequestBody.institute)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.department, updateBraraDorRequestBody.department)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doctorName, updateBraraDorRequestBody.doctorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hospitalAddress, updateBraraDorRequestBody.hospitalAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hospitalTel, updateBraraDorRequestBody.hospitalTel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, updateBraraDorRequestBody.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, updateBraraDorRequestBody.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // institute is hashed directly. Each following field goes into the running value and is
        // multiplied by 31, with doctorName folded in through ErrorFactory.hashString and the
        // nullable fields contributing 0 when null.
        int instituteHash = this.institute.hashCode() * 31;
        String department = this.department;
        int doctorNameHash = ErrorFactory.hashString((instituteHash + (department == null ? 0 : department.hashCode())) * 31, this.doctorName, 31);
        String hospitalAddress = this.hospitalAddress;
        int hospitalAddressHash = (doctorNameHash + (hospitalAddress == null ? 0 : hospitalAddress.hashCode())) * 31;
        String hospitalTel = this.hospitalTel;
        int hospitalTelHash = (hospitalAddressHash + (hospitalTel == null ? 0 : hospitalTel.hashCode())) * 31;
        String message = this.message;
        int messageHash = (hospitalTelHash + (message == null ? 0 : message.hashCode())) * 31;
        String url = this.url;
        // url is added last, with no multiply, and a null url adds 0.
        return messageHash + (url != null ? url.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels and values alternate, so the text reads UpdateBraraDorRequestBody(institute=…,
        // department=…, …, url=…).
        StringBuilder builder = ToStringHelper.start("UpdateBraraDorRequestBody(institute=", this.institute, ", department=", this.department, ", doctorName=");
        ProgressIndicator.appendField(builder, this.doctorName, ", hospitalAddress=", this.hospitalAddress, ", hospitalTel=");
        ProgressIndicator.appendField(builder, this.hospitalTel, ", message=", this.message, ", url=");
        return ArgChecker.finish(builder, this.url, ")");
    }

    /**
     * institute and doctorName throw at once if null. department, hospitalAddress, hospitalTel,
     * message and url may be null.
     */
    public UpdateBraraDorRequestBody(String institute, String department, String doctorName, String hospitalAddress, String hospitalTel, String message, String url) {
        Intrinsics.checkNotNullParameter(institute, "institute");
        Intrinsics.checkNotNullParameter(doctorName, "doctorName");
        this.institute = institute;
        this.department = department;
        this.doctorName = doctorName;
        this.hospitalAddress = hospitalAddress;
        this.hospitalTel = hospitalTel;
        this.message = message;
        this.url = url;
    }
}
