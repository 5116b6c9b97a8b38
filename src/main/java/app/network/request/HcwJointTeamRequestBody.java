/*
 * Holds the fields of a joint-team request: four required strings and an int flag, followed by
 * nine nullable fields. Two constructors fill it. The mask-taking one checks that the first five
 * elements were decoded and sets to null any later field whose bit is clear. The plain one is for
 * direct callers and rejects null only for the four required strings. equals, hashCode and
 * toString all walk the fourteen instance fields in declaration order, so two bodies are equal
 * exactly when every field matches.
 */
package app.network.request;

import app.error.ErrorFactory;
import app.format.MessageFormatter;
import app.progress.ProgressIndicator;
import app.text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HcwJointTeamRequestBody {
    public static final HcwJointTeamRequestBodyCompanion Companion = new HcwJointTeamRequestBodyCompanion();
    public final String officeCode;
    public final String id1;
    public final String id2;
    public final String pass;
    /**
     * This is a primitive int, so it can never be null, and the plain constructor has no null
     * check for it.
     */
    public final int agreeFlag;
    public final String customerId;
    public final String lastName;
    public final String firstName;
    public final String lastNameKana;
    public final String firstNameKana;
    public final String birthDate;
    /**
     * sex is a boxed Integer so that an unset value can be null, unlike agreeFlag.
     */
    public final Integer sex;
    public final String mobile;
    public final String teamId;

    /**
     * Bit i of seenMask is set when element i was decoded, counting officeCode as bit 0 through
     * teamId as bit 13.
     */
    public HcwJointTeamRequestBody(int seenMask, String officeCode, String id1, String id2, String pass, int agreeFlag, String customerId, String lastName, String firstName, String lastNameKana, String firstNameKana, String birthDate, Integer sex, String mobile, String teamId) {
        // 0x1F covers bits 0 to 4, the five required elements officeCode through agreeFlag. For
        // example, seenMask 0x21 gives 0x21 & 0x1F = 1, not 31, so construction fails even though
        // customerId (bit 5) is present.
        if (31 != (seenMask & 0x1F)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, HcwJointTeamRequestBodySerializer.INSTANCE.getDescriptor());
            // This throw is never reached, because the call above already throws. It ends the
            // branch so that the final fields below need no assignment on this path.
            throw null;
        }
        this.officeCode = officeCode;
        this.id1 = id1;
        this.id2 = id2;
        this.pass = pass;
        this.agreeFlag = agreeFlag;
        // Each optional field becomes null when its bit is clear, even if a non-null argument was
        // passed, so the mask, not the argument, decides the stored value.
        if ((seenMask & 0x20) == 0) {
            this.customerId = null;
        } else {
            this.customerId = customerId;
        }
        if ((seenMask & 0x40) == 0) {
            this.lastName = null;
        } else {
            this.lastName = lastName;
        }
        if ((seenMask & 0x80) == 0) {
            this.firstName = null;
        } else {
            this.firstName = firstName;
        }
        if ((seenMask & 0x100) == 0) {
            this.lastNameKana = null;
        } else {
            this.lastNameKana = lastNameKana;
        }
        if ((seenMask & 0x200) == 0) {
            this.firstNameKana = null;
        } else {
            this.firstNameKana = firstNameKana;
        }
        if ((seenMask & 0x400) == 0) {
            this.birthDate = null;
        } else {
            this.birthDate = birthDate;
        }
        if ((seenMask & 0x800) == 0) {
            this.sex = null;
        } else {
            this.sex = sex;
        }
        if ((seenMask & 0x1000) == 0) {
            this.mobile = null;
        } else {
            this.mobile = mobile;
        }
        // teamId is the last element, at bit 13 (0x2000), and no bit above it is read.
        if ((seenMask & 0x2000) == 0) {
            this.teamId = null;
        } else {
            this.teamId = teamId;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HcwJointTeamRequestBody)) {
            return false;
        }
        HcwJointTeamRequestBody hcwJointTeamRequestBody = (HcwJointTeamRequestBody) object;
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.officeCode, hcwJointTeamRequestBody.officeCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id1, hcwJointTeamRequestBody.id1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id2, hcwJointTeamRequestBody.id2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pass, hcwJointTeamRequestBody.pass)) {
            return false;
        }
        // agreeFlag is a primitive, so it is compared with != instead of areEqual.
        if (this.agreeFlag != hcwJointTeamRequestBody.agreeFlag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerId, hcwJointTeamRequestBody.customerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, hcwJointTeamRequestBody.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, hcwJointTeamRequestBody.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastNameKana, hcwJointTeamRequestBody.lastNameKana)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstNameKana, hcwJointTeamRequestBody.firstNameKana)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthDate, hcwJointTeamRequestBody.birthDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sex, hcwJointTeamRequestBody.sex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobile, hcwJointTeamRequestBody.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamId, hcwJointTeamRequestBody.teamId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The four required strings are chained first. officeCode's hash is multiplied by 31, then
        // id1, id2 and pass are each folded in through ErrorFactory.hashString with multiplier 31,
        // and agreeFlag follows through hashInt.
        int passHash = ErrorFactory.hashString(ErrorFactory.hashString(ErrorFactory.hashString(this.officeCode.hashCode() * 31, this.id1, 31), this.id2, 31), this.pass, 31);
        int agreeFlagHash = ErrorFactory.hashInt(this.agreeFlag, passHash, 31);
        String customerId = this.customerId;
        int teamIdHash = 0;
        // From here on, each nullable field follows (running + hashOrZero) * 31, with null
        // contributing 0. For example, with running at 10 and customerId null, the result is (10 +
        // 0) * 31 = 310.
        int customerIdHash = (agreeFlagHash + (customerId == null ? 0 : customerId.hashCode())) * 31;
        String lastName = this.lastName;
        int lastNameHash = (customerIdHash + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String firstName = this.firstName;
        int firstNameHash = (lastNameHash + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastNameKana = this.lastNameKana;
        int lastNameKanaHash = (firstNameHash + (lastNameKana == null ? 0 : lastNameKana.hashCode())) * 31;
        String firstNameKana = this.firstNameKana;
        int firstNameKanaHash = (lastNameKanaHash + (firstNameKana == null ? 0 : firstNameKana.hashCode())) * 31;
        String birthDate = this.birthDate;
        int birthDateHash = (firstNameKanaHash + (birthDate == null ? 0 : birthDate.hashCode())) * 31;
        Integer sex = this.sex;
        int sexHash = (birthDateHash + (sex == null ? 0 : sex.hashCode())) * 31;
        String mobile = this.mobile;
        int mobileHash = (sexHash + (mobile == null ? 0 : mobile.hashCode())) * 31;
        String teamId = this.teamId;
        // teamId, the last field, is added without a further multiply. teamIdHash stays 0 when
        // teamId is null.
        if (teamId != null) {
            teamIdHash = teamId.hashCode();
        }
        return mobileHash + teamIdHash;
    }

    @Override
    public final String toString() {
        // The text lists every field in declaration order, each label placed before its value, in
        // the form HcwJointTeamRequestBody(officeCode=…, id1=…, …, teamId=…).
        StringBuilder builder = ToStringHelper.start("HcwJointTeamRequestBody(officeCode=", this.officeCode, ", id1=", this.id1, ", id2=");
        ProgressIndicator.appendField(builder, this.id2, ", pass=", this.pass, ", agreeFlag=");
        // agreeFlag is appended as an int. customerId, birthDate and sex go through
        // StringBuilder.append, which writes a null as the text null.
        builder.append(this.agreeFlag);
        builder.append(", customerId=");
        builder.append(this.customerId);
        builder.append(", lastName=");
        ProgressIndicator.appendField(builder, this.lastName, ", firstName=", this.firstName, ", lastNameKana=");
        ProgressIndicator.appendField(builder, this.lastNameKana, ", firstNameKana=", this.firstNameKana, ", birthDate=");
        builder.append(this.birthDate);
        builder.append(", sex=");
        builder.append(this.sex);
        builder.append(", mobile=");
        return MessageFormatter.finish(builder, this.mobile, ", teamId=", this.teamId, ")");
    }

    /**
     * Only officeCode, id1, id2 and pass are checked, and a null among them throws at once. Every
     * other argument, nulls included, is stored as given, with no mask involved.
     */
    public HcwJointTeamRequestBody(String officeCode, String id1, String id2, String pass, int agreeFlag, String customerId, String lastName, String firstName, String lastNameKana, String firstNameKana, String birthDate, Integer sex, String mobile, String teamId) {
        Intrinsics.checkNotNullParameter(officeCode, "officeCode");
        Intrinsics.checkNotNullParameter(id1, "id1");
        Intrinsics.checkNotNullParameter(id2, "id2");
        Intrinsics.checkNotNullParameter(pass, "pass");
        this.officeCode = officeCode;
        this.id1 = id1;
        this.id2 = id2;
        this.pass = pass;
        this.agreeFlag = agreeFlag;
        this.customerId = customerId;
        this.lastName = lastName;
        this.firstName = firstName;
        this.lastNameKana = lastNameKana;
        this.firstNameKana = firstNameKana;
        this.birthDate = birthDate;
        this.sex = sex;
        this.mobile = mobile;
        this.teamId = teamId;
    }
}
