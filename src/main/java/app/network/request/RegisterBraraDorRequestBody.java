/*
 * Holds seven strings for a registration request. institute is required, while department,
 * doctorName, hospitalAddress, hospitalTel, message and url may be null. The direct constructor
 * checks only institute for null. The decode constructor takes a seen-elements mask and requires
 * all seven bits, even for the nullable fields, so every element must appear in the input even
 * when its value is null. Equality compares each field with null-aware checks, and the hash gives
 * a null field a contribution of 0.
 */
package app.network.request;

import internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import serialization.Serializable;

@Serializable
public final class RegisterBraraDorRequestBody {
    public static final RegisterBraraDorRequestBodyCompanion Companion = new RegisterBraraDorRequestBodyCompanion();
    public final String institute;
    public final String department;
    public final String doctorName;
    public final String hospitalAddress;
    public final String hospitalTel;
    public final String message;
    public final String url;

    public RegisterBraraDorRequestBody(int seenFlags, String institute2, String department2, String doctorName2, String hospitalAddress2, String hospitalTel2, String message2, String url2) {
        // 127 is binary 1111111, one bit per field from institute (bit 0) to url (bit 6). A body
        // decoded without url would carry 63 and fail this test.
        if (127 != (seenFlags & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 127, RegisterBraraDorRequestBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.institute = institute2;
        this.department = department2;
        this.doctorName = doctorName2;
        this.hospitalAddress = hospitalAddress2;
        this.hospitalTel = hospitalTel2;
        this.message = message2;
        this.url = url2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterBraraDorRequestBody)) {
            return false;
        }
        RegisterBraraDorRequestBody that = (RegisterBraraDorRequestBody) other;
        if (!Intrinsics.areEqual(this.institute, that.institute)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.department, that.department)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doctorName, that.doctorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hospitalAddress, that.hospitalAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hospitalTel, that.hospitalTel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i;
        // institute is hashed directly, relying on the non-null check that the direct constructor
        // applies. Every later field goes through a null test that substitutes 0.
        int result = this.institute.hashCode();
        String str = this.department;
        // result2 starts at 0 so that a null url adds nothing to the final sum.
        int result2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // Each step adds the next field's hash to the running total and then multiplies by 31, so
        // earlier fields are scaled by higher powers of 31. Int overflow wraps silently.
        int result3 = ((result * 31) + i) * 31;
        String str2 = this.doctorName;
        if (str2 == null) {
            i = 0;
        } else {
            i = str2.hashCode();
        }
        int result4 = (result3 + i) * 31;
        String str3 = this.hospitalAddress;
        if (str3 == null) {
            i = 0;
        } else {
            i = str3.hashCode();
        }
        int result5 = (result4 + i) * 31;
        String str4 = this.hospitalTel;
        if (str4 == null) {
            i = 0;
        } else {
            i = str4.hashCode();
        }
        int result6 = (result5 + i) * 31;
        String str5 = this.message;
        if (str5 == null) {
            i = 0;
        } else {
            i = str5.hashCode();
        }
        int result7 = (result6 + i) * 31;
        String str6 = this.url;
        // url is the last field, so its hash is added without a further multiplication by 31.
        if (str6 != null) {
            result2 = str6.hashCode();
        }
        return result7 + result2;
    }

    public String toString() {
        return "RegisterBraraDorRequestBody(institute=" + this.institute + ", department=" + this.department + ", doctorName=" + this.doctorName + ", hospitalAddress=" + this.hospitalAddress + ", hospitalTel=" + this.hospitalTel + ", message=" + this.message + ", url=" + this.url + ")";
    }

    /**
     * Only institute is null-checked. The other six strings are stored as given, null included.
     */
    public RegisterBraraDorRequestBody(String institute2, String department2, String doctorName2, String hospitalAddress2, String hospitalTel2, String message2, String url2) {
        Intrinsics.checkNotNullParameter(institute2, "institute");
        this.institute = institute2;
        this.department = department2;
        this.doctorName = doctorName2;
        this.hospitalAddress = hospitalAddress2;
        this.hospitalTel = hospitalTel2;
        this.message = message2;
        this.url = url2;
    }
}
