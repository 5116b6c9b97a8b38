/*
 * Holds an immutable snapshot of one user's screen: an id, a name, a self flag, a settings map and
 * a loading flag. copy builds a new snapshot that keeps the three identity fields from the old
 * one. equals, hashCode and toString all cover the same five fields, so two snapshots that compare
 * equal also hash alike.
 */
package app.vitals;

import hashing.ErrorFactory;
import app.health.ElleNixSettingMap;
import internal.Checks;
import text.MessageFormatter;

public final class UiState {
    public final boolean isLoading;
    public final boolean isMe;
    public final String userName;
    public final Long userId;
    public final ElleNixSettingMap elleNixSettings;

    public UiState(Long l, String str, boolean z, ElleNixSettingMap elleNixSettingMap, boolean z2) {
        this.userId = l;
        this.userName = str;
        this.isMe = z;
        this.elleNixSettings = elleNixSettingMap;
        this.isLoading = z2;
    }

    /**
     * Only elleNixSettings and isLoading can change. Bit 8 of the mask keeps the old settings,
     * and isLoading is always taken from the argument. For example, copy(s, null, true, 8) yields
     * s with loading set to true.
     */
    public static UiState copy(UiState uiState, ElleNixSettingMap elleNixSettingMap, boolean z, int i) {
        Long l = uiState.userId;
        String str = uiState.userName;
        boolean z2 = uiState.isMe;
        // With bit 8 clear, the argument is used as given, even when it is null: copy(s, null,
        // false, 0) yields s with no settings and loading false.
        if ((i & 8) != 0) {
            elleNixSettingMap = uiState.elleNixSettings;
        }
        uiState.getClass();
        return new UiState(l, str, z2, elleNixSettingMap, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        // Reference fields go through Checks.equal and the two flags are compared with ==. A
        // non-UiState argument, including null, gives false at the instanceof test.
        return Checks.equal(this.userId, uiState.userId) && Checks.equal(this.userName, uiState.userName) && this.isMe == uiState.isMe && Checks.equal(this.elleNixSettings, uiState.elleNixSettings) && this.isLoading == uiState.isLoading;
    }

    @Override
    public final int hashCode() {
        Long l = this.userId;
        // Each field is folded in declaration order with a factor of 31 between steps, and a null
        // userId, userName or settings map adds 0 for its step.
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.userName;
        int e = ErrorFactory.hashBoolean((hashCode + (str == null ? 0 : str.hashCode())) * 31, this.isMe, 31);
        ElleNixSettingMap elleNixSettingMap = this.elleNixSettings;
        return Boolean.hashCode(this.isLoading) + ((e + (elleNixSettingMap != null ? elleNixSettingMap.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = MessageFormatter.start("UiState(userId=", this.userId, ", userName=", this.userName, ", isMe=");
        sb.append(this.isMe);
        sb.append(", elleNixSettings=");
        sb.append(this.elleNixSettings);
        sb.append(", isLoading=");
        return MessageFormatter.end(sb, this.isLoading, ")");
    }
}
