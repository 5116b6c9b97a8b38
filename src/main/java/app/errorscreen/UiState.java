/*
 * Immutable snapshot of the top screen's state: user data, update flags, pending legal, app-link
 * and out-of-service navigations, dialog and success markers, group info, error, maintenance and
 * loading flags, and the error modal. All fields are final, so every change builds a new instance
 * through copy, where a bit mask says which fields keep their value; the collectors and actions in
 * this package do so inside a compareAndSet loop on TopViewModel.uiState. applyAppInitFlags
 * derives a new state from startup flags and also reports them to Analytics. As an EventSource it
 * exposes errorModalState as its event.
 */
package app.errorscreen;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import ge.MessageFormatter;

import n.ErrorFactory;

import app.booking.DialogEvent;
import app.booking.GroupSuccess;
import app.booking.MedicalServiceSuccess;
import app.booking.ShowConfirmUser;
import app.callbacks.ArgChecker;
import app.callbacks.DispatchTask;
import app.health.AppInitFlags;
import app.health.ErrorCodeHolder;
import app.health.Group;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;

import aj.EventDispatcher;

import wi.Analytics;
import wi.EventBuilder;

import wl.ParamBundle;

public final class UiState implements EventSource {
    public final Long userId;
    public final String userName;
    public final Boolean didFirstLogin;
    public final boolean shouldShowUpdate;
    public final boolean shouldForceUpdate;
    public final boolean hasShownUpdateDialog;
    public final LegalNavigation navigateLegal;
    public final AppLinkNavigation navigateAppLink;
    public final OutServiceNavigation navigateOutService;
    /**
     * copy can replace this only through its ShowConfirmUser parameter, so copy sets no other
     * DialogEvent kind.
     */
    public final DialogEvent dialogEvent;
    /**
     * ResetSuccessStateAction acts only while this is non-null and then sets it to null.
     */
    public final MedicalServiceSuccess showSuccessMedicalService;
    public final GroupSuccess showSuccessGroup;
    public final Group groupInfo;
    /**
     * Like hasShownUpdateDialog, copy can only keep this or, with bit 32768 clear, set it to true.
     */
    public final boolean showGooglePlayUnavailableDialog;
    /**
     * Holds the last error event stored by StateEventCollector; a maintenance-clearing event
     * resets it to null.
     */
    public final ErrorCodeHolder appBehaviorEvent;
    public final boolean shouldFinishApp;
    /**
     * StateEventCollector sets this false for a maintenance-clearing event; copy changes it only
     * when bit 262144 is clear.
     */
    public final boolean isMaintenance;
    public final boolean isLoading;
    /**
     * Never null, since the constructor and copy both reject null.
     */
    public final UiEvent errorModalState;

    /**
     * Only errorModalState is checked for null; every other reference field may be null.
     */
    public UiState(Long l, String str, Boolean bool, boolean z, boolean z2, boolean z3, LegalNavigation legalNavigation, AppLinkNavigation appLinkNavigation, OutServiceNavigation outServiceNavigation, DialogEvent dialogEvent, MedicalServiceSuccess medicalServiceSuccess, GroupSuccess groupSuccess, Group group, boolean z4, ErrorCodeHolder errorCodeHolder, boolean z5, boolean z6, boolean z7, UiEvent uiEvent) {
        Intrinsics.checkNotNullParameter(uiEvent, "errorModalState");
        this.userId = l;
        this.userName = str;
        this.didFirstLogin = bool;
        this.shouldShowUpdate = z;
        this.shouldForceUpdate = z2;
        this.hasShownUpdateDialog = z3;
        this.navigateLegal = legalNavigation;
        this.navigateAppLink = appLinkNavigation;
        this.navigateOutService = outServiceNavigation;
        this.dialogEvent = dialogEvent;
        this.showSuccessMedicalService = medicalServiceSuccess;
        this.showSuccessGroup = groupSuccess;
        this.groupInfo = group;
        this.showGooglePlayUnavailableDialog = z4;
        this.appBehaviorEvent = errorCodeHolder;
        this.shouldFinishApp = z5;
        this.isMaintenance = z6;
        this.isLoading = z7;
        this.errorModalState = uiEvent;
    }

    // Each set bit of the mask keeps the current value of the matching field.
    public static UiState copy(UiState uiState, Long l, String str, Boolean bool, boolean z, boolean z2, LegalNavigation legalNavigation, AppLinkNavigation appLinkNavigation, OutServiceNavigation outServiceNavigation, ShowConfirmUser showConfirmUser, MedicalServiceSuccess medicalServiceSuccess, GroupSuccess groupSuccess, Group group, ErrorCodeHolder errorCodeHolder, boolean z3, boolean z4, boolean z5, UiEvent uiEvent, int i) {
        UiEvent uiEvent2;
        Long l2 = (i & 1) != 0 ? uiState.userId : l;
        String str2 = (i & 2) != 0 ? uiState.userName : str;
        Boolean bool2 = (i & 4) != 0 ? uiState.didFirstLogin : bool;
        boolean z8 = (i & 32) != 0 ? uiState.shouldShowUpdate : z;
        boolean z9 = (i & 64) != 0 ? uiState.shouldForceUpdate : z2;
        // No parameter feeds this field: with bit 128 clear it becomes true, never false.
        boolean z10 = (i & 128) != 0 ? uiState.hasShownUpdateDialog : true;
        LegalNavigation legalNavigation2 = (i & 256) != 0 ? uiState.navigateLegal : legalNavigation;
        AppLinkNavigation appLinkNavigation2 = (i & 512) != 0 ? uiState.navigateAppLink : appLinkNavigation;
        OutServiceNavigation outServiceNavigation2 = (i & 1024) != 0 ? uiState.navigateOutService : outServiceNavigation;
        DialogEvent dialogEvent = (i & 2048) != 0 ? uiState.dialogEvent : showConfirmUser;
        MedicalServiceSuccess medicalServiceSuccess2 = (i & 4096) != 0 ? uiState.showSuccessMedicalService : medicalServiceSuccess;
        GroupSuccess groupSuccess2 = (i & 8192) != 0 ? uiState.showSuccessGroup : groupSuccess;
        Group group2 = (i & 16384) != 0 ? uiState.groupInfo : group;
        boolean z11 = (i & 32768) != 0 ? uiState.showGooglePlayUnavailableDialog : true;
        ErrorCodeHolder errorCodeHolder2 = (i & 65536) != 0 ? uiState.appBehaviorEvent : errorCodeHolder;
        boolean z12 = (i & 131072) != 0 ? uiState.shouldFinishApp : z3;
        boolean z13 = (i & 262144) != 0 ? uiState.isMaintenance : z4;
        boolean z14 = (i & 524288) != 0 ? uiState.isLoading : z5;
        if ((i & 1048576) != 0) {
            uiEvent2 = uiState.errorModalState;
        } else {
            uiEvent2 = uiEvent;
        }
        // With every keep bit clear nothing above reads uiState, so this call is what makes a null
        // source throw.
        uiState.getClass();
        Intrinsics.checkNotNullParameter(uiEvent2, "errorModalState");
        return new UiState(l2, str2, bool2, z8, z9, z10, legalNavigation2, appLinkNavigation2, outServiceNavigation2, dialogEvent, medicalServiceSuccess2, groupSuccess2, group2, z11, errorCodeHolder2, z12, z13, z14, uiEvent2);
    }

    /**
     * Reports both flags to Analytics, then returns a copy taking shouldShowUpdate and
     * shouldForceUpdate from the flags and deriving navigateLegal. Terms win: terms true gives
     * TermsNavigation carrying the policy flag; terms false and policy true give
     * PrivacyPolicyNavigation.instance; both false give null. Because navigateLegal is replaced
     * each time, a pending legal navigation is dropped when both flags are false.
     */
    public final UiState applyAppInitFlags(AppInitFlags appInitFlags) {
        Intrinsics.checkNotNullParameter(appInitFlags, "appInitFlags");
        boolean z = appInitFlags.shouldShowPrivacyPolicy;
        Analytics analytics = Analytics.getInstance();
        EventBuilder eventBuilder = new EventBuilder();
        boolean z2 = appInitFlags.shouldShowTerms;
        eventBuilder.putBoolean("should_show_terms", z2);
        eventBuilder.putBoolean("should_show_policy", z);
        ParamBundle paramBundle = eventBuilder.params;
        paramBundle.getClass();
        HashMap map = paramBundle.values;
        EventDispatcher eventDispatcher = analytics.core;
        // The event is queued on the dispatcher's worker only when it has parameters; an empty map
        // sends nothing.
        if (!map.isEmpty()) {
            eventDispatcher.worker.queue.submit(new DispatchTask(5, eventDispatcher, map));
        }
        // Mask 2096799 is all 21 bits except 32, 64 and 256, so only the two update flags and
        // navigateLegal change.
        return copy(this, null, null, null, appInitFlags.shouldShowUpdate, appInitFlags.shouldForceUpdate, z2 ? new TermsNavigation(z) : z ? PrivacyPolicyNavigation.instance : null, null, null, null, null, null, null, null, false, false, false, null, 2096799);
    }

    /**
     * Compares all 19 fields; reference fields go through Intrinsics.areEqual, so two nulls match.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UiState) {
                UiState uiState = (UiState) obj;
                if (Intrinsics.areEqual(this.userId, uiState.userId) && Intrinsics.areEqual(this.userName, uiState.userName) && Intrinsics.areEqual(this.didFirstLogin, uiState.didFirstLogin)) {
                    return this.shouldShowUpdate == uiState.shouldShowUpdate && this.shouldForceUpdate == uiState.shouldForceUpdate && this.hasShownUpdateDialog == uiState.hasShownUpdateDialog && Intrinsics.areEqual(this.navigateLegal, uiState.navigateLegal) && Intrinsics.areEqual(this.navigateAppLink, uiState.navigateAppLink) && Intrinsics.areEqual(this.navigateOutService, uiState.navigateOutService) && Intrinsics.areEqual(this.dialogEvent, uiState.dialogEvent) && Intrinsics.areEqual(this.showSuccessMedicalService, uiState.showSuccessMedicalService) && Intrinsics.areEqual(this.showSuccessGroup, uiState.showSuccessGroup) && Intrinsics.areEqual(this.groupInfo, uiState.groupInfo) && this.showGooglePlayUnavailableDialog == uiState.showGooglePlayUnavailableDialog && Intrinsics.areEqual(this.appBehaviorEvent, uiState.appBehaviorEvent) && this.shouldFinishApp == uiState.shouldFinishApp && this.isMaintenance == uiState.isMaintenance && this.isLoading == uiState.isLoading && Intrinsics.areEqual(this.errorModalState, uiState.errorModalState);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    /**
     * Builds a 31-based hash in field order through ErrorFactory.hashBoolean, counting a null
     * reference as 0 and inserting two constant false steps after didFirstLogin; errorModalState's
     * hash is added last without a further multiply.
     */
    public final int hashCode() {
        Long l = this.userId;
        int iHashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.userName;
        int iHashCode1 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.didFirstLogin;
        int hash = ErrorFactory.hashBoolean(ErrorFactory.hashBoolean(ErrorFactory.hashBoolean(ErrorFactory.hashBoolean(ErrorFactory.hashBoolean((iHashCode1 + (bool == null ? 0 : bool.hashCode())) * 31, false, 31), false, 31), this.shouldShowUpdate, 31), this.shouldForceUpdate, 31), this.hasShownUpdateDialog, 31);
        LegalNavigation legalNavigation = this.navigateLegal;
        int iHashCode2 = (hash + (legalNavigation == null ? 0 : legalNavigation.hashCode())) * 31;
        AppLinkNavigation appLinkNavigation = this.navigateAppLink;
        int iHashCode3 = (iHashCode2 + (appLinkNavigation == null ? 0 : appLinkNavigation.hashCode())) * 31;
        OutServiceNavigation outServiceNavigation = this.navigateOutService;
        int iHashCode4 = (iHashCode3 + (outServiceNavigation == null ? 0 : outServiceNavigation.hashCode())) * 31;
        DialogEvent dialogEvent = this.dialogEvent;
        // The success markers carry no data, so only their presence is hashed.
        int iHashCode5 = ((((iHashCode4 + (dialogEvent == null ? 0 : dialogEvent.hashCode())) * 31) + (this.showSuccessMedicalService == null ? 0 : 2062425037)) * 31 + (this.showSuccessGroup == null ? 0 : 467169142)) * 31;
        Group group = this.groupInfo;
        int hash2 = ErrorFactory.hashBoolean((iHashCode5 + (group == null ? 0 : group.hashCode())) * 31, this.showGooglePlayUnavailableDialog, 31);
        ErrorCodeHolder errorCodeHolder = this.appBehaviorEvent;
        return this.errorModalState.hashCode() + ErrorFactory.hashBoolean(ErrorFactory.hashBoolean(ErrorFactory.hashBoolean((hash2 + (errorCodeHolder != null ? errorCodeHolder.hashCode() : 0)) * 31, this.shouldFinishApp, 31), this.isMaintenance, 31), this.isLoading, 31);
    }

    /**
     * Prints every field in declaration order, plus hasAnyAppLink and showFinishAppDialog, which
     * have no field and always print false.
     */
    public final String toString() {
        StringBuilder sb = MessageFormatter.builderOf("UiState(userId=", this.userId, ", userName=", this.userName, ", didFirstLogin=");
        sb.append(this.didFirstLogin);
        sb.append(", hasAnyAppLink=false, showFinishAppDialog=false, shouldShowUpdate=");
        sb.append(this.shouldShowUpdate);
        sb.append(", shouldForceUpdate=");
        ArgChecker.appendFlags(sb, this.shouldForceUpdate, ", hasShownUpdateDialog=", this.hasShownUpdateDialog, ", navigateLegal=");
        sb.append(this.navigateLegal);
        sb.append(", navigateAppLink=");
        sb.append(this.navigateAppLink);
        sb.append(", navigateOutService=");
        sb.append(this.navigateOutService);
        sb.append(", dialogEvent=");
        sb.append(this.dialogEvent);
        sb.append(", showSuccessMedicalService=");
        sb.append(this.showSuccessMedicalService);
        sb.append(", showSuccessGroup=");
        sb.append(this.showSuccessGroup);
        sb.append(", groupInfo=");
        sb.append(this.groupInfo);
        sb.append(", showGooglePlayUnavailableDialog=");
        sb.append(this.showGooglePlayUnavailableDialog);
        sb.append(", appBehaviorEvent=");
        sb.append(this.appBehaviorEvent);
        sb.append(", shouldFinishApp=");
        sb.append(this.shouldFinishApp);
        sb.append(", isMaintenance=");
        ArgChecker.appendFlags(sb, this.isMaintenance, ", isLoading=", this.isLoading, ", errorModalState=");
        return ArgChecker.appendAndClose(sb, this.errorModalState, ")");
    }
}
