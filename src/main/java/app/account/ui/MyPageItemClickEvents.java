/*
 * Holds twenty handler callbacks as one value object, which ProfileItemRenderer passes to
 * AccountScreensKt.SettingsMenu and EmitUserDataAction calls into. equals compares the handlers
 * pairwise with cn.k.a, hashCode mixes their hashes, and toString names each one. Most handlers
 * are a_2. onQrCodeReaderClicked is a c_2, and onMedicalInstitutionClicked,
 * onElleNixSettingClicked and onGoalSettingClicked are e_2, called through k with a user id and
 * full name. The constructor, equals, hashCode and toString all walk the fields in declaration
 * order, so a new handler has to be added to all four at the same position.
 */
package app.account.ui;

import app.functions2.a_2;
import app.functions2.c_2;
import app.functions2.e_2;
import n.e0_2;
import t1.g_2;

public final class MyPageItemClickEvents {
    public final a_2 onProfileClicked;
    public final a_2 onAccountClicked;
    public final a_2 onFamilyInformationClicked;
    /**
     * The only c_2 field; hashCode folds it in with explicit arithmetic rather than through a
     * helper call.
     */
    public final c_2 onQrCodeReaderClicked;
    /**
     * EmitUserDataAction calls this with k(userId, fullName) for caseIndex 0, and only when a user
     * is present.
     */
    public final e_2 onMedicalInstitutionClicked;
    public final a_2 onPaymentClicked;
    /**
     * EmitUserDataAction calls this with k(userId, fullName) for caseIndex 1.
     */
    public final e_2 onElleNixSettingClicked;
    /**
     * EmitUserDataAction calls this with k(userId, fullName) for any caseIndex other than 0 and 1.
     */
    public final e_2 onGoalSettingClicked;
    public final a_2 onMyNumberAlignmentClicked;
    public final a_2 onAdNotificationSettingClicked;
    public final a_2 onAlarmClicked;
    public final a_2 onOthersFaqClicked;
    public final a_2 onPasscodeSettingClicked;
    public final a_2 onOrganizationCodeInputClicked;
    public final a_2 onLanguageSettingClicked;
    public final a_2 onInquiryClicked;
    public final a_2 onTermOfServiceClicked;
    public final a_2 onPrivacyPolicyClicked;
    public final a_2 onHealthBigDataClicked;
    public final a_2 onLicenseInformationClicked;


    /**
     * Parameters follow field declaration order, and most neighbours share type a_2. A caller that
     * swaps two of them still compiles but wires handlers to the wrong entries.
     */
    public MyPageItemClickEvents(
            a_2 onProfileClicked, a_2 onAccountClicked, a_2 onFamilyInformationClicked, c_2 onQrCodeReaderClicked,
            e_2 onMedicalInstitutionClicked, a_2 onPaymentClicked, e_2 onElleNixSettingClicked, e_2 onGoalSettingClicked,
            a_2 onMyNumberAlignmentClicked, a_2 onAdNotificationSettingClicked, a_2 onAlarmClicked, a_2 onOthersFaqClicked,
            a_2 onPasscodeSettingClicked, a_2 onOrganizationCodeInputClicked, a_2 onLanguageSettingClicked, a_2 onInquiryClicked,
            a_2 onTermOfServiceClicked, a_2 onPrivacyPolicyClicked, a_2 onHealthBigDataClicked, a_2 onLicenseInformationClicked) {
        // Only eleven of the twenty handlers are passed to cn.k.e. onAccountClicked,
        // onQrCodeReaderClicked, onMedicalInstitutionClicked, onElleNixSettingClicked,
        // onGoalSettingClicked, onMyNumberAlignmentClicked, onAdNotificationSettingClicked,
        // onOthersFaqClicked and onLicenseInformationClicked go straight to their fields.
        cn.k.e(onProfileClicked, "onProfileClicked");
        cn.k.e(onFamilyInformationClicked, "onFamilyInformationClicked");
        cn.k.e(onPaymentClicked, "onPaymentClicked");
        cn.k.e(onAlarmClicked, "onAlarmClicked");
        cn.k.e(onPasscodeSettingClicked, "onPasscodeSettingClicked");
        cn.k.e(onOrganizationCodeInputClicked, "onOrganizationCodeInputClicked");
        cn.k.e(onLanguageSettingClicked, "onLanguageSettingClicked");
        cn.k.e(onInquiryClicked, "onInquiryClicked");
        cn.k.e(onTermOfServiceClicked, "onTermOfServiceClicked");
        cn.k.e(onPrivacyPolicyClicked, "onPrivacyPolicyClicked");
        cn.k.e(onHealthBigDataClicked, "onHealthBigDataClicked");
        // Fields are assigned only after every cn.k.e call has returned, so if one of those calls
        // throws, construction stops before any field is set.
        this.onProfileClicked = onProfileClicked;
        this.onAccountClicked = onAccountClicked;
        this.onFamilyInformationClicked = onFamilyInformationClicked;
        this.onQrCodeReaderClicked = onQrCodeReaderClicked;
        this.onMedicalInstitutionClicked = onMedicalInstitutionClicked;
        this.onPaymentClicked = onPaymentClicked;
        this.onElleNixSettingClicked = onElleNixSettingClicked;
        this.onGoalSettingClicked = onGoalSettingClicked;
        this.onMyNumberAlignmentClicked = onMyNumberAlignmentClicked;
        this.onAdNotificationSettingClicked = onAdNotificationSettingClicked;
        this.onAlarmClicked = onAlarmClicked;
        this.onOthersFaqClicked = onOthersFaqClicked;
        this.onPasscodeSettingClicked = onPasscodeSettingClicked;
        this.onOrganizationCodeInputClicked = onOrganizationCodeInputClicked;
        this.onLanguageSettingClicked = onLanguageSettingClicked;
        this.onInquiryClicked = onInquiryClicked;
        this.onTermOfServiceClicked = onTermOfServiceClicked;
        this.onPrivacyPolicyClicked = onPrivacyPolicyClicked;
        this.onHealthBigDataClicked = onHealthBigDataClicked;
        this.onLicenseInformationClicked = onLicenseInformationClicked;
    }

    /**
     * Checks identity, then type, then each handler in declaration order, returning false at the
     * first pair that cn.k.a rejects. It returns true only when every pair passes.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The class is final, so this instanceof test accepts exactly MyPageItemClickEvents; a
        // null argument fails it and returns false.
        if (!(object instanceof MyPageItemClickEvents)) {
            return false;
        }
        MyPageItemClickEvents myPageItemClickEvents = (MyPageItemClickEvents) object;
        if (!cn.k.a((Object) this.onProfileClicked, (Object) myPageItemClickEvents.onProfileClicked)) {
            return false;
        }
        if (!cn.k.a((Object) this.onAccountClicked, (Object) myPageItemClickEvents.onAccountClicked)) {
            return false;
        }
        if (!cn.k.a((Object) this.onFamilyInformationClicked, (Object) myPageItemClickEvents.onFamilyInformationClicked)) {
            return false;
        }
        if (!cn.k.a((Object) this.onQrCodeReaderClicked, (Object) myPageItemClickEvents.onQrCodeReaderClicked)) {
            return false;
        }
        if (!cn.k.a((Object) this.onMedicalInstitutionClicked, (Object) myPageItemClickEvents.onMedicalInstitutionClicked)) {
            return false;
        }
        if (!cn.k.a((Object) this.onPaymentClicked, (Object) myPageItemClickEvents.onPaymentClicked)) {
            return false;
        }
        if (!cn.k.a((Object) this.onElleNixSettingClicked, (Object) myPageItemClickEvents.onElleNixSettingClicked)) {
            return false;
        }
        if (!cn.k.a((Object) this.onGoalSettingClicked, (Object) myPageItemClickEvents.onGoalSettingClicked)) {
            return false;
        }
        if (!cn.k.a((Object) this.onMyNumberAlignmentClicked, (Object) myPageItemClickEvents.onMyNumberAlignmentClicked)) {
            return false;
        }
        if (!cn.k.a((Object) this.onAdNotificationSettingClicked, (Object) myPageItemClickEvents.onAdNotificationSettingClicked)) {
            return false;
        }
        if (!cn.k.a((Object) this.onAlarmClicked, (Object) myPageItemClickEvents.onAlarmClicked)) {
            return false;
        }
        if (!cn.k.a((Object) this.onOthersFaqClicked, (Object) myPageItemClickEvents.onOthersFaqClicked)) {
            return false;
        }
        if (!cn.k.a((Object) this.onPasscodeSettingClicked, (Object) myPageItemClickEvents.onPasscodeSettingClicked)) {
            return false;
        }
        if (!cn.k.a((Object) this.onOrganizationCodeInputClicked, (Object) myPageItemClickEvents.onOrganizationCodeInputClicked)) {
            return false;
        }
        if (!cn.k.a((Object) this.onLanguageSettingClicked, (Object) myPageItemClickEvents.onLanguageSettingClicked)) {
            return false;
        }
        if (!cn.k.a((Object) this.onInquiryClicked, (Object) myPageItemClickEvents.onInquiryClicked)) {
            return false;
        }
        if (!cn.k.a((Object) this.onTermOfServiceClicked, (Object) myPageItemClickEvents.onTermOfServiceClicked)) {
            return false;
        }
        if (!cn.k.a((Object) this.onPrivacyPolicyClicked, (Object) myPageItemClickEvents.onPrivacyPolicyClicked)) {
            return false;
        }
        if (!cn.k.a((Object) this.onHealthBigDataClicked, (Object) myPageItemClickEvents.onHealthBigDataClicked)) {
            return false;
        }
        if (!cn.k.a((Object) this.onLicenseInformationClicked, (Object) myPageItemClickEvents.onLicenseInformationClicked)) {
            return false;
        }
        return true;
    }

    /**
     * Threads result through helper calls that each take a handler, the running result and the
     * multiplier 31, in the same field order as equals. All arithmetic is int and wraps silently
     * on overflow.
     */
    @Override
    public final int hashCode() {
        // The first handler's hash is multiplied by 31 directly; a hash of 100 starts result at
        // 3100.
        int result = this.onProfileClicked.hashCode() * 31;
        result = e0_2.g(this.onAccountClicked, result, 31);
        result = e0_2.g(this.onFamilyInformationClicked, result, 31);
        // The c_2 handler is folded in by hand: its hash is added to result and the sum is
        // multiplied by 31 before g_2.b takes onMedicalInstitutionClicked. For result 10 and hash
        // 5 the inner value is (5 + 10) * 31 = 465.
        result = g_2.b((this.onQrCodeReaderClicked.hashCode() + result) * 31, 31, this.onMedicalInstitutionClicked);
        // Three handlers in one expression, innermost first: onPaymentClicked, then
        // onElleNixSettingClicked, then onGoalSettingClicked, matching declaration order.
        result = g_2.b(g_2.b(e0_2.g(this.onPaymentClicked, result, 31), 31, this.onElleNixSettingClicked), 31, this.onGoalSettingClicked);
        result = e0_2.g(this.onMyNumberAlignmentClicked, result, 31);
        result = e0_2.g(this.onAdNotificationSettingClicked, result, 31);
        result = e0_2.g(this.onAlarmClicked, result, 31);
        result = e0_2.g(this.onOthersFaqClicked, result, 31);
        result = e0_2.g(this.onPasscodeSettingClicked, result, 31);
        result = e0_2.g(this.onOrganizationCodeInputClicked, result, 31);
        result = e0_2.g(this.onLanguageSettingClicked, result, 31);
        result = e0_2.g(this.onInquiryClicked, result, 31);
        result = e0_2.g(this.onTermOfServiceClicked, result, 31);
        result = e0_2.g(this.onPrivacyPolicyClicked, result, 31);
        result = e0_2.g(this.onHealthBigDataClicked, result, 31);
        // The last handler's hash is added with no further multiply by 31; with result 465 and
        // hash 7 the method returns 472.
        return this.onLicenseInformationClicked.hashCode() + result;
    }

    /**
     * Prints every handler after its field name in declaration order, using each handler's own
     * toString through string concatenation; a null handler prints as null.
     */
    @Override
    public final String toString() {
        return "MyPageItemClickEvents(onProfileClicked=" + this.onProfileClicked + ", onAccountClicked=" + this.onAccountClicked + ", onFamilyInformationClicked=" + this.onFamilyInformationClicked + ", onQrCodeReaderClicked=" + this.onQrCodeReaderClicked + ", onMedicalInstitutionClicked=" + this.onMedicalInstitutionClicked + ", onPaymentClicked=" + this.onPaymentClicked + ", onElleNixSettingClicked=" + this.onElleNixSettingClicked + ", onGoalSettingClicked=" + this.onGoalSettingClicked + ", onMyNumberAlignmentClicked=" + this.onMyNumberAlignmentClicked + ", onAdNotificationSettingClicked=" + this.onAdNotificationSettingClicked + ", onAlarmClicked=" + this.onAlarmClicked + ", onOthersFaqClicked=" + this.onOthersFaqClicked + ", onPasscodeSettingClicked=" + this.onPasscodeSettingClicked + ", onOrganizationCodeInputClicked=" + this.onOrganizationCodeInputClicked + ", onLanguageSettingClicked=" + this.onLanguageSettingClicked + ", onInquiryClicked=" + this.onInquiryClicked + ", onTermOfServiceClicked=" + this.onTermOfServiceClicked + ", onPrivacyPolicyClicked=" + this.onPrivacyPolicyClicked + ", onHealthBigDataClicked=" + this.onHealthBigDataClicked + ", onLicenseInformationClicked=" + this.onLicenseInformationClicked + ")";
    }
}
