/*
 * Holds one decoded medical-service QR result as an immutable record of sixteen fields and
 * implements QrResult. Five strings are required: serviceType, officeCode, id1, id2 and pass.
 * agreeFlg defaults to false, and the other ten fields are nullable. MedicalServiceSerializer
 * builds instances through the bit-mask constructor after decoding, and the plain constructor
 * serves direct construction. equals, hashCode and toString cover all sixteen fields in
 * constructor order, and isFilledOptional reports whether the nine personal fields from customerId
 * through teamId are all present.
 */
package app.healthconnect;

import app.common.ErrorFactory;
import app.format.MessageFormatter;
import app.text.ProgressIndicator;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MedicalService implements QrResult {
    /**
     * Gives Kotlin-style access to the serializer through MedicalServiceCompanion.serializer().
     */
    public static final MedicalServiceCompanion Companion = new MedicalServiceCompanion();
    public final boolean agreeFlg;
    public final String checkCode;
    public final String customerId;
    public final String firstName;
    public final String firstNameKana;
    public final String id1;
    public final String id2;
    public final String lastName;
    public final String lastNameKana;
    public final String officeCode;
    public final String pass;
    public final String serviceType;
    /**
     * Boxed so that null can stand for a value that was not read or was read as null; it is
     * serialized with IntSerializer.
     */
    public final Integer sex;
    public final String teamId;
    public final String mobile;
    public final String birthDate;

    /**
     * Used by MedicalServiceSerializer.deserialize. Bit n of bitMask is set when the element with
     * descriptor index n was read, so 1 marks serviceType and 32768 marks checkCode. Any argument
     * whose bit is clear is ignored, and the default below is used in its place.
     */
    public MedicalService(int bitMask, String serviceType, String officeCode, String id1, String id2, String pass, boolean agreeFlg, String customerId, String lastName, String firstName, String lastNameKana, String firstNameKana, String birthDate, Integer sex, String mobile, String teamId, String checkCode) {
        // The low five bits (1+2+4+8+16 = 31) stand for the required strings. If any of them is
        // clear, the library call throws a MissingFieldException naming the missing elements. For
        // example, mask 27 lacks bit 4 and so lacks id1.
        if ((bitMask & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 31, MedicalServiceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.serviceType = serviceType;
        this.officeCode = officeCode;
        this.id1 = id1;
        this.id2 = id2;
        this.pass = pass;
        // Each optional field takes its argument only when its bit is set; otherwise agreeFlg
        // becomes false and the rest become null. For example, bitMask 31 + 4096 = 4127 keeps sex
        // and drops every other optional value.
        if ((bitMask & 32) == 0) {
            this.agreeFlg = false;
        } else {
            this.agreeFlg = agreeFlg;
        }
        if ((bitMask & 64) == 0) {
            this.customerId = null;
        } else {
            this.customerId = customerId;
        }
        if ((bitMask & 128) == 0) {
            this.lastName = null;
        } else {
            this.lastName = lastName;
        }
        if ((bitMask & 256) == 0) {
            this.firstName = null;
        } else {
            this.firstName = firstName;
        }
        if ((bitMask & 512) == 0) {
            this.lastNameKana = null;
        } else {
            this.lastNameKana = lastNameKana;
        }
        if ((bitMask & 1024) == 0) {
            this.firstNameKana = null;
        } else {
            this.firstNameKana = firstNameKana;
        }
        if ((bitMask & 2048) == 0) {
            this.birthDate = null;
        } else {
            this.birthDate = birthDate;
        }
        if ((bitMask & 4096) == 0) {
            this.sex = null;
        } else {
            this.sex = sex;
        }
        if ((bitMask & 8192) == 0) {
            this.mobile = null;
        } else {
            this.mobile = mobile;
        }
        if ((bitMask & 16384) == 0) {
            this.teamId = null;
        } else {
            this.teamId = teamId;
        }
        if ((bitMask & 32768) == 0) {
            this.checkCode = null;
        } else {
            this.checkCode = checkCode;
        }
    }

    /**
     * Direct constructor with no bit mask. The five required strings are null-checked and fail at
     * once; every optional argument, including null, is stored as given.
     */
    public MedicalService(String serviceType, String officeCode, String id1, String id2, String pass, boolean agreeFlg, String customerId, String lastName, String firstName, String lastNameKana, String firstNameKana, String birthDate, Integer sex, String mobile, String teamId, String checkCode) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        Intrinsics.checkNotNullParameter(officeCode, "officeCode");
        Intrinsics.checkNotNullParameter(id1, "id1");
        Intrinsics.checkNotNullParameter(id2, "id2");
        Intrinsics.checkNotNullParameter(pass, "pass");
        this.serviceType = serviceType;
        this.officeCode = officeCode;
        this.id1 = id1;
        this.id2 = id2;
        this.pass = pass;
        this.agreeFlg = agreeFlg;
        this.customerId = customerId;
        this.lastName = lastName;
        this.firstName = firstName;
        this.lastNameKana = lastNameKana;
        this.firstNameKana = firstNameKana;
        this.birthDate = birthDate;
        this.sex = sex;
        this.mobile = mobile;
        this.teamId = teamId;
        this.checkCode = checkCode;
    }

    /**
     * Returns true only when all nine fields from customerId through teamId are non-null. agreeFlg
     * and checkCode play no part, so a record with checkCode null can still count as filled.
     */
    public final boolean isFilledOptional() {
        return (this.customerId == null || this.lastName == null || this.firstName == null || this.lastNameKana == null || this.firstNameKana == null || this.birthDate == null || this.sex == null || this.mobile == null || this.teamId == null) ? false : true;
    }

    /**
     * Compares all sixteen fields in constructor order and stops at the first difference.
     * Intrinsics.areEqual treats two nulls as equal, and sex is compared by Integer value, not by
     * identity.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedicalService)) {
            return false;
        }
        MedicalService medicalService = (MedicalService) other;
        if (!Intrinsics.areEqual(this.serviceType, medicalService.serviceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.officeCode, medicalService.officeCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id1, medicalService.id1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id2, medicalService.id2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pass, medicalService.pass)) {
            return false;
        }
        if (this.agreeFlg != medicalService.agreeFlg) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerId, medicalService.customerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, medicalService.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, medicalService.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastNameKana, medicalService.lastNameKana)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstNameKana, medicalService.firstNameKana)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthDate, medicalService.birthDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sex, medicalService.sex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobile, medicalService.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamId, medicalService.teamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkCode, medicalService.checkCode)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same fields as equals, so equal records hash alike. It starts from
     * serviceType.hashCode() * 31 and passes the running value, each required field and the
     * multiplier 31 through the ErrorFactory helpers. It then folds in each nullable field as (acc
     * + hash) * 31, with null counting as 0, and adds checkCode last without the multiply. With
     * all ten nullable fields null, the result is e * 31^9, wrapping on int overflow.
     */
    public int hashCode() {
        int e = ErrorFactory.hashBoolean(ErrorFactory.hashString(ErrorFactory.hashString(ErrorFactory.hashString(ErrorFactory.hashString(this.serviceType.hashCode() * 31, this.officeCode, 31), this.id1, 31), this.id2, 31), this.pass, 31), this.agreeFlg, 31);
        String str = this.customerId;
        int hashCode = (e + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.lastName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.firstName;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.lastNameKana;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.firstNameKana;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.birthDate;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Integer num = this.sex;
        int hashCode7 = (hashCode6 + (num == null ? 0 : num.hashCode())) * 31;
        String str7 = this.mobile;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.teamId;
        int hashCode9 = (hashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.checkCode;
        return hashCode9 + (str9 != null ? str9.hashCode() : 0);
    }

    /**
     * Builds text of the form MedicalService(serviceType=..., ..., checkCode=...) listing all
     * sixteen fields in constructor order. The helper calls take the builder, the values and the
     * labels that fall between them, and the last call adds the closing parenthesis and returns
     * the string.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MedicalService(serviceType=");
        sb.append(this.serviceType);
        sb.append(", officeCode=");
        sb.append(this.officeCode);
        sb.append(", id1=");
        ProgressIndicator.appendFields(sb, this.id1, ", id2=", this.id2, ", pass=");
        MessageFormatter.appendStringAndBoolean(this.pass, ", agreeFlg=", ", customerId=", sb, this.agreeFlg);
        ProgressIndicator.appendFields(sb, this.customerId, ", lastName=", this.lastName, ", firstName=");
        ProgressIndicator.appendFields(sb, this.firstName, ", lastNameKana=", this.lastNameKana, ", firstNameKana=");
        ProgressIndicator.appendFields(sb, this.firstNameKana, ", birthDate=", this.birthDate, ", sex=");
        sb.append(this.sex);
        sb.append(", mobile=");
        sb.append(this.mobile);
        sb.append(", teamId=");
        return MessageFormatter.appendFieldsAndBuild(sb, this.teamId, ", checkCode=", this.checkCode, ")");
    }
}
