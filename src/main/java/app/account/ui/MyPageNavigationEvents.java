/*
 * Holds twenty-one navigation callbacks as one value object. equals compares the fields pairwise
 * with cn.k.a, hashCode mixes their hashes in declaration order, and toString names each one.
 * Every constructor argument goes through cn.k.e before any field is assigned.
 * onNavigateQrCodeReaderContact is a c_2. onNavigateMyMedicalServiceList, onNavigateElleNixSetting
 * and onNavigateGoalSetting are e_2, and each comes right after an a_2 whose name ends in
 * UserList. A new callback has to be added to the constructor, equals, hashCode and toString at
 * the same position.
 */
package app.account.ui;

import app.functions2.a_2;
import app.functions2.c_2;
import app.functions2.e_2;
import n.e0_2;
import t1.g_2;

public final class MyPageNavigationEvents {
    public final a_2 onNavigateProfile;
    public final a_2 onNavigateAccount;
    public final a_2 onNavigateFamilyInformation;
    /**
     * The only c_2 field; hashCode folds it in with explicit arithmetic rather than through a
     * helper call.
     */
    public final c_2 onNavigateQrCodeReaderContact;
    /**
     * hashCode folds this a_2 and the e_2 after it in one statement, and does the same for the
     * ElleNix and GoalSetting pairs.
     */
    public final a_2 onNavigateMedicalServiceUserList;
    public final e_2 onNavigateMyMedicalServiceList;
    public final a_2 onNavigatePayment;
    public final a_2 onNavigateElleNixSettingUserList;
    public final e_2 onNavigateElleNixSetting;
    public final a_2 onNavigateGoalSettingUserList;
    public final e_2 onNavigateGoalSetting;
    public final a_2 onNavigateAlarm;
    public final a_2 onNavigateMyNumberMenu;
    public final a_2 onNavigateMyNumberFamilyList;
    public final a_2 onNavigatePasscodeSetting;
    public final a_2 onNavigateOrganizationCodeInput;
    public final a_2 onNavigateInquiry;
    public final a_2 onNavigateTermOfService;
    public final a_2 onNavigatePrivacyPolicy;
    public final a_2 onNavigateHealthBigData;
    public final a_2 onNavigateLanguageSetting;


    /**
     * Parameters mirror field declaration order, and many neighbours share type a_2. Swapped
     * arguments still compile but send callers to the wrong destinations.
     */
    public MyPageNavigationEvents(
            a_2 onNavigateProfile, a_2 onNavigateAccount, a_2 onNavigateFamilyInformation, c_2 onNavigateQrCodeReaderContact,
            a_2 onNavigateMedicalServiceUserList, e_2 onNavigateMyMedicalServiceList, a_2 onNavigatePayment, a_2 onNavigateElleNixSettingUserList,
            e_2 onNavigateElleNixSetting, a_2 onNavigateGoalSettingUserList, e_2 onNavigateGoalSetting, a_2 onNavigateAlarm,
            a_2 onNavigateMyNumberMenu, a_2 onNavigateMyNumberFamilyList, a_2 onNavigatePasscodeSetting, a_2 onNavigateOrganizationCodeInput,
            a_2 onNavigateInquiry, a_2 onNavigateTermOfService, a_2 onNavigatePrivacyPolicy, a_2 onNavigateHealthBigData,
            a_2 onNavigateLanguageSetting) {
        // Every argument, including the c_2 and e_2 ones, is passed to cn.k.e with its own name as
        // the label before any field is written. If one of these calls throws, no field is set.
        cn.k.e(onNavigateProfile, "onNavigateProfile");
        cn.k.e(onNavigateAccount, "onNavigateAccount");
        cn.k.e(onNavigateFamilyInformation, "onNavigateFamilyInformation");
        cn.k.e(onNavigateQrCodeReaderContact, "onNavigateQrCodeReaderContact");
        cn.k.e(onNavigateMedicalServiceUserList, "onNavigateMedicalServiceUserList");
        cn.k.e(onNavigateMyMedicalServiceList, "onNavigateMyMedicalServiceList");
        cn.k.e(onNavigatePayment, "onNavigatePayment");
        cn.k.e(onNavigateElleNixSettingUserList, "onNavigateElleNixSettingUserList");
        cn.k.e(onNavigateElleNixSetting, "onNavigateElleNixSetting");
        cn.k.e(onNavigateGoalSettingUserList, "onNavigateGoalSettingUserList");
        cn.k.e(onNavigateGoalSetting, "onNavigateGoalSetting");
        cn.k.e(onNavigateAlarm, "onNavigateAlarm");
        cn.k.e(onNavigateMyNumberMenu, "onNavigateMyNumberMenu");
        cn.k.e(onNavigateMyNumberFamilyList, "onNavigateMyNumberFamilyList");
        cn.k.e(onNavigatePasscodeSetting, "onNavigatePasscodeSetting");
        cn.k.e(onNavigateOrganizationCodeInput, "onNavigateOrganizationCodeInput");
        cn.k.e(onNavigateInquiry, "onNavigateInquiry");
        cn.k.e(onNavigateTermOfService, "onNavigateTermOfService");
        cn.k.e(onNavigatePrivacyPolicy, "onNavigatePrivacyPolicy");
        cn.k.e(onNavigateHealthBigData, "onNavigateHealthBigData");
        cn.k.e(onNavigateLanguageSetting, "onNavigateLanguageSetting");
        // One-to-one stores in declaration order; each field keeps the argument with the same
        // name.
        this.onNavigateProfile = onNavigateProfile;
        this.onNavigateAccount = onNavigateAccount;
        this.onNavigateFamilyInformation = onNavigateFamilyInformation;
        this.onNavigateQrCodeReaderContact = onNavigateQrCodeReaderContact;
        this.onNavigateMedicalServiceUserList = onNavigateMedicalServiceUserList;
        this.onNavigateMyMedicalServiceList = onNavigateMyMedicalServiceList;
        this.onNavigatePayment = onNavigatePayment;
        this.onNavigateElleNixSettingUserList = onNavigateElleNixSettingUserList;
        this.onNavigateElleNixSetting = onNavigateElleNixSetting;
        this.onNavigateGoalSettingUserList = onNavigateGoalSettingUserList;
        this.onNavigateGoalSetting = onNavigateGoalSetting;
        this.onNavigateAlarm = onNavigateAlarm;
        this.onNavigateMyNumberMenu = onNavigateMyNumberMenu;
        this.onNavigateMyNumberFamilyList = onNavigateMyNumberFamilyList;
        this.onNavigatePasscodeSetting = onNavigatePasscodeSetting;
        this.onNavigateOrganizationCodeInput = onNavigateOrganizationCodeInput;
        this.onNavigateInquiry = onNavigateInquiry;
        this.onNavigateTermOfService = onNavigateTermOfService;
        this.onNavigatePrivacyPolicy = onNavigatePrivacyPolicy;
        this.onNavigateHealthBigData = onNavigateHealthBigData;
        this.onNavigateLanguageSetting = onNavigateLanguageSetting;
    }

    /**
     * Checks identity first, then type, then one cn.k.a comparison per field in declaration order,
     * returning false at the first mismatch.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The class is final, so this accepts exactly MyPageNavigationEvents; a null argument
        // fails the test and returns false.
        if (!(object instanceof MyPageNavigationEvents)) {
            return false;
        }
        MyPageNavigationEvents myPageNavigationEvents = (MyPageNavigationEvents) object;
        if (!cn.k.a((Object) this.onNavigateProfile, (Object) myPageNavigationEvents.onNavigateProfile)) {
            return false;
        }
        if (!cn.k.a((Object) this.onNavigateAccount, (Object) myPageNavigationEvents.onNavigateAccount)) {
            return false;
        }
        if (!cn.k.a((Object) this.onNavigateFamilyInformation, (Object) myPageNavigationEvents.onNavigateFamilyInformation)) {
            return false;
        }
        if (!cn.k.a((Object) this.onNavigateQrCodeReaderContact, (Object) myPageNavigationEvents.onNavigateQrCodeReaderContact)) {
            return false;
        }
        if (!cn.k.a((Object) this.onNavigateMedicalServiceUserList, (Object) myPageNavigationEvents.onNavigateMedicalServiceUserList)) {
            return false;
        }
        if (!cn.k.a((Object) this.onNavigateMyMedicalServiceList, (Object) myPageNavigationEvents.onNavigateMyMedicalServiceList)) {
            return false;
        }
        if (!cn.k.a((Object) this.onNavigatePayment, (Object) myPageNavigationEvents.onNavigatePayment)) {
            return false;
        }
        if (!cn.k.a((Object) this.onNavigateElleNixSettingUserList, (Object) myPageNavigationEvents.onNavigateElleNixSettingUserList)) {
            return false;
        }
        if (!cn.k.a((Object) this.onNavigateElleNixSetting, (Object) myPageNavigationEvents.onNavigateElleNixSetting)) {
            return false;
        }
        if (!cn.k.a((Object) this.onNavigateGoalSettingUserList, (Object) myPageNavigationEvents.onNavigateGoalSettingUserList)) {
            return false;
        }
        if (!cn.k.a((Object) this.onNavigateGoalSetting, (Object) myPageNavigationEvents.onNavigateGoalSetting)) {
            return false;
        }
        if (!cn.k.a((Object) this.onNavigateAlarm, (Object) myPageNavigationEvents.onNavigateAlarm)) {
            return false;
        }
        if (!cn.k.a((Object) this.onNavigateMyNumberMenu, (Object) myPageNavigationEvents.onNavigateMyNumberMenu)) {
            return false;
        }
        if (!cn.k.a((Object) this.onNavigateMyNumberFamilyList, (Object) myPageNavigationEvents.onNavigateMyNumberFamilyList)) {
            return false;
        }
        if (!cn.k.a((Object) this.onNavigatePasscodeSetting, (Object) myPageNavigationEvents.onNavigatePasscodeSetting)) {
            return false;
        }
        if (!cn.k.a((Object) this.onNavigateOrganizationCodeInput, (Object) myPageNavigationEvents.onNavigateOrganizationCodeInput)) {
            return false;
        }
        if (!cn.k.a((Object) this.onNavigateInquiry, (Object) myPageNavigationEvents.onNavigateInquiry)) {
            return false;
        }
        if (!cn.k.a((Object) this.onNavigateTermOfService, (Object) myPageNavigationEvents.onNavigateTermOfService)) {
            return false;
        }
        if (!cn.k.a((Object) this.onNavigatePrivacyPolicy, (Object) myPageNavigationEvents.onNavigatePrivacyPolicy)) {
            return false;
        }
        if (!cn.k.a((Object) this.onNavigateHealthBigData, (Object) myPageNavigationEvents.onNavigateHealthBigData)) {
            return false;
        }
        if (!cn.k.a((Object) this.onNavigateLanguageSetting, (Object) myPageNavigationEvents.onNavigateLanguageSetting)) {
            return false;
        }
        // Reached only when all twenty-one field comparisons have passed.
        return true;
    }

    /**
     * Threads result through helper calls that each take a field, the running result and the
     * multiplier 31, in the same order as equals. The int arithmetic wraps silently on overflow.
     */
    @Override
    public final int hashCode() {
        // The first hash is multiplied by 31 directly; a hash of 200 starts result at 6200.
        int result = this.onNavigateProfile.hashCode() * 31;
        result = e0_2.g(this.onNavigateAccount, result, 31);
        result = e0_2.g(this.onNavigateFamilyInformation, result, 31);
        // Folded in by hand: for result 40 and a hash of 3 this gives (3 + 40) * 31 = 1333.
        result = (this.onNavigateQrCodeReaderContact.hashCode() + result) * 31;
        // Combines onNavigateMedicalServiceUserList and onNavigateMyMedicalServiceList in one
        // statement. The two statements below do the same for the ElleNix and GoalSetting pairs.
        result = g_2.b(e0_2.g(this.onNavigateMedicalServiceUserList, result, 31), 31, this.onNavigateMyMedicalServiceList);
        result = e0_2.g(this.onNavigatePayment, result, 31);
        result = g_2.b(e0_2.g(this.onNavigateElleNixSettingUserList, result, 31), 31, this.onNavigateElleNixSetting);
        result = g_2.b(e0_2.g(this.onNavigateGoalSettingUserList, result, 31), 31, this.onNavigateGoalSetting);
        result = e0_2.g(this.onNavigateAlarm, result, 31);
        result = e0_2.g(this.onNavigateMyNumberMenu, result, 31);
        result = e0_2.g(this.onNavigateMyNumberFamilyList, result, 31);
        result = e0_2.g(this.onNavigatePasscodeSetting, result, 31);
        result = e0_2.g(this.onNavigateOrganizationCodeInput, result, 31);
        result = e0_2.g(this.onNavigateInquiry, result, 31);
        result = e0_2.g(this.onNavigateTermOfService, result, 31);
        result = e0_2.g(this.onNavigatePrivacyPolicy, result, 31);
        result = e0_2.g(this.onNavigateHealthBigData, result, 31);
        // The last hash is added without multiplying by 31; a running result of 1333 and a hash of
        // 9 give 1342.
        return this.onNavigateLanguageSetting.hashCode() + result;
    }

    /**
     * Prints one name=value entry per field in declaration order; a null field prints as null.
     */
    @Override
    public final String toString() {
        return "MyPageNavigationEvents(onNavigateProfile=" + this.onNavigateProfile + ", onNavigateAccount=" + this.onNavigateAccount + ", onNavigateFamilyInformation=" + this.onNavigateFamilyInformation + ", onNavigateQrCodeReaderContact=" + this.onNavigateQrCodeReaderContact + ", onNavigateMedicalServiceUserList=" + this.onNavigateMedicalServiceUserList + ", onNavigateMyMedicalServiceList=" + this.onNavigateMyMedicalServiceList + ", onNavigatePayment=" + this.onNavigatePayment + ", onNavigateElleNixSettingUserList=" + this.onNavigateElleNixSettingUserList + ", onNavigateElleNixSetting=" + this.onNavigateElleNixSetting + ", onNavigateGoalSettingUserList=" + this.onNavigateGoalSettingUserList + ", onNavigateGoalSetting=" + this.onNavigateGoalSetting + ", onNavigateAlarm=" + this.onNavigateAlarm + ", onNavigateMyNumberMenu=" + this.onNavigateMyNumberMenu + ", onNavigateMyNumberFamilyList=" + this.onNavigateMyNumberFamilyList + ", onNavigatePasscodeSetting=" + this.onNavigatePasscodeSetting + ", onNavigateOrganizationCodeInput=" + this.onNavigateOrganizationCodeInput + ", onNavigateInquiry=" + this.onNavigateInquiry + ", onNavigateTermOfService=" + this.onNavigateTermOfService + ", onNavigatePrivacyPolicy=" + this.onNavigatePrivacyPolicy + ", onNavigateHealthBigData=" + this.onNavigateHealthBigData + ", onNavigateLanguageSetting=" + this.onNavigateLanguageSetting + ")";
    }
}
