/*
 * Holds one immutable snapshot of the Health Connect screen: the member, health data, settings
 * map, loading flag, two permission sets, two dialog flags and the error modal event. The
 * constructor derives memberName and needsGrantPermissions from its inputs. copy builds a changed
 * snapshot by taking each field from the arguments or, where that field's mask bit is set, from
 * the existing state. equals, hashCode and toString cover only the nine stored inputs, since the
 * two derived fields follow from them, and getEvent hands errorModalState to EventSource
 * consumers.
 */
package app.vitals;

import java.util.Set;

import app.health.HealthDataInfo;
import app.health.UserParcelable;
import app.health.UserProfile;
import app.health.ElleNixSettingMap;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import builders.FlagAppender;
import hashing.HashCodes;
import lang.Checks;

public final class HealthConnectUiState implements EventSource {
    public final UiEvent errorModalState;
    public final HealthDataInfo healthDataInfo;
    public final boolean isLoading;
    /**
     * May be null; memberName then falls back to an empty string.
     */
    public final UserParcelable member;
    public final String memberName;
    public final boolean needsGrantPermissions;
    /**
     * Must be non-null: the constructor calls isEmpty on it and hashCode calls hashCode on it
     * without a null check.
     */
    public final Set needGrantHealthConnectPermissions;
    public final Set requiredPermissions;
    public final boolean shouldShowHealthConnectSettingDialog;
    public final boolean showHealthConnectDisclosureDialog;
    public final ElleNixSettingMap elleNixSettings;

    public HealthConnectUiState(UserParcelable member, HealthDataInfo healthDataInfo, ElleNixSettingMap elleNixSettings, boolean isLoading, Set needGrantHealthConnectPermissions, Set requiredPermissions, boolean showHealthConnectDisclosureDialog, boolean shouldShowHealthConnectSettingDialog, UiEvent errorModalState) {
        UserProfile user;
        String name;
        this.member = member;
        this.healthDataInfo = healthDataInfo;
        this.elleNixSettings = elleNixSettings;
        this.isLoading = isLoading;
        this.needGrantHealthConnectPermissions = needGrantHealthConnectPermissions;
        this.requiredPermissions = requiredPermissions;
        this.showHealthConnectDisclosureDialog = showHealthConnectDisclosureDialog;
        this.shouldShowHealthConnectSettingDialog = shouldShowHealthConnectSettingDialog;
        this.errorModalState = errorModalState;
        // Follows member, then user, then full name, and uses "" if any link is null, so
        // memberName is never null; for example, a member whose user has no full name gives "".
        if (member == null || (user = member.getUser()) == null || (name = user.getFullName()) == null) {
            name = "";
        }
        this.memberName = name;
        // True exactly when at least one Health Connect permission still has to be granted; an
        // empty set gives false.
        this.needsGrantPermissions = !needGrantHealthConnectPermissions.isEmpty();
    }

    // Bits set in mask keep the current value of the matching field.
    public static HealthConnectUiState copy(HealthConnectUiState state, UserParcelable member, HealthDataInfo healthDataInfo, ElleNixSettingMap elleNixSettings, boolean isLoading, Set needGrantHealthConnectPermissions, Set requiredPermissions, boolean showHealthConnectDisclosureDialog, boolean shouldShowHealthConnectSettingDialog, UiEvent errorModalState, int mask) {
        // Bit values: 1 member, 2 healthDataInfo, 4 elleNixSettings, 8 isLoading, 16
        // needGrantHealthConnectPermissions, 32 requiredPermissions, 64
        // showHealthConnectDisclosureDialog, 128 shouldShowHealthConnectSettingDialog, 256
        // errorModalState. For example, mask 383 (1+2+4+8+16+32+64+256) sets every bit except 128,
        // so only the setting dialog flag comes from the arguments.
        if ((mask & 1) != 0) {
            member = state.member;
        }
        if ((mask & 2) != 0) {
            healthDataInfo = state.healthDataInfo;
        }
        if ((mask & 4) != 0) {
            elleNixSettings = state.elleNixSettings;
        }
        if ((mask & 8) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 16) != 0) {
            needGrantHealthConnectPermissions = state.needGrantHealthConnectPermissions;
        }
        if ((mask & 32) != 0) {
            requiredPermissions = state.requiredPermissions;
        }
        if ((mask & 64) != 0) {
            showHealthConnectDisclosureDialog = state.showHealthConnectDisclosureDialog;
        }
        if ((mask & 128) != 0) {
            shouldShowHealthConnectSettingDialog = state.shouldShowHealthConnectSettingDialog;
        }
        if ((mask & 256) != 0) {
            errorModalState = state.errorModalState;
        }
        // The checks run on the masked values, so they see what will actually be stored rather
        // than a placeholder argument whose bit keeps the old value.
        Checks.notNullArg(needGrantHealthConnectPermissions, "needGrantHealthConnectPermissions");
        Checks.notNullArg(errorModalState, "errorModalState");
        return new HealthConnectUiState(member, healthDataInfo, elleNixSettings, isLoading, needGrantHealthConnectPermissions, requiredPermissions, showHealthConnectDisclosureDialog, shouldShowHealthConnectSettingDialog, errorModalState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthConnectUiState)) {
            return false;
        }
        HealthConnectUiState healthConnectUiState = (HealthConnectUiState) obj;
        // Objects and sets are compared through Checks.equal and booleans with ==; memberName and
        // needsGrantPermissions are not compared because they follow from member and the
        // permission set.
        return Checks.equal(this.member, healthConnectUiState.member) && Checks.equal(this.healthDataInfo, healthConnectUiState.healthDataInfo) && Checks.equal(this.elleNixSettings, healthConnectUiState.elleNixSettings) && this.isLoading == healthConnectUiState.isLoading && Checks.equal(this.needGrantHealthConnectPermissions, healthConnectUiState.needGrantHealthConnectPermissions) && Checks.equal(this.requiredPermissions, healthConnectUiState.requiredPermissions) && this.showHealthConnectDisclosureDialog == healthConnectUiState.showHealthConnectDisclosureDialog && this.shouldShowHealthConnectSettingDialog == healthConnectUiState.shouldShowHealthConnectSettingDialog && Checks.equal(this.errorModalState, healthConnectUiState.errorModalState);
    }

    @Override
    public final UiEvent getEvent() {
        // The error modal state is the event this snapshot reports through EventSource.
        return this.errorModalState;
    }

    @Override
    public final int hashCode() {
        UserParcelable member = this.member;
        // Multiply-by-31 chain in field order; nullable fields add 0 when null, while
        // needGrantHealthConnectPermissions and errorModalState are dereferenced directly.
        int hashCode = (member == null ? 0 : member.hashCode()) * 31;
        HealthDataInfo healthDataInfo = this.healthDataInfo;
        int hashCode2 = (hashCode + (healthDataInfo == null ? 0 : healthDataInfo.hashCode())) * 31;
        ElleNixSettingMap elleNixSettings = this.elleNixSettings;
        int mixed = HashCodes.mixBoolean((hashCode2 + (elleNixSettings == null ? 0 : elleNixSettings.hashCode())) * 31, this.isLoading, 31);
        int hashCode3 = (this.needGrantHealthConnectPermissions.hashCode() + mixed) * 31;
        Set requiredPermissions = this.requiredPermissions;
        int mixed2 = HashCodes.mixBoolean(HashCodes.mixBoolean((hashCode3 + (requiredPermissions != null ? requiredPermissions.hashCode() : 0)) * 31, this.showHealthConnectDisclosureDialog, 31), this.shouldShowHealthConnectSettingDialog, 31);
        return this.errorModalState.hashCode() + mixed2;
    }

    @Override
    public final String toString() {
        // Starts the output with "UiState(" and lists the stored fields in constructor order,
        // leaving out the derived fields.
        StringBuilder sb = new StringBuilder("UiState(member=");
        sb.append(this.member);
        sb.append(", healthDataInfo=");
        sb.append(this.healthDataInfo);
        sb.append(", elleNixSettings=");
        sb.append(this.elleNixSettings);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", needGrantHealthConnectPermissions=");
        sb.append(this.needGrantHealthConnectPermissions);
        sb.append(", requiredPermissions=");
        sb.append(this.requiredPermissions);
        sb.append(", showHealthConnectDisclosureDialog=");
        FlagAppender.appendFlags(sb, this.showHealthConnectDisclosureDialog, ", shouldShowHealthConnectSettingDialog=", this.shouldShowHealthConnectSettingDialog, ", errorModalState=");
        return FlagAppender.appendValueAndFinish(sb, this.errorModalState, ")");
    }
}
