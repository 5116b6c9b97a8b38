/*
 * Immutable pair of navigation flags, one for the family list screen and one for the advertising
 * notification setting, with a masked copy helper.
 */
package app.account.ui;

public final class NavigationUiState {
    public final boolean shouldNavigateFamilyListScreen;
    public final boolean shouldOpenAdNotificationSetting;

    public NavigationUiState(boolean navigateFamilyList, boolean openAdNotificationSetting) {
        this.shouldNavigateFamilyListScreen = navigateFamilyList;
        this.shouldOpenAdNotificationSetting = openAdNotificationSetting;
    }

    /**
     * Each set bit keeps the current value: bit 1 for shouldNavigateFamilyListScreen, bit 2 for
     * shouldOpenAdNotificationSetting. A clear bit takes the argument. Example: copy$default(s,
     * true, false, 2) gives navigate true and the ad flag from s. Mask 0 uses both arguments, and
     * mask 3 copies s unchanged.
     */
    public static NavigationUiState copy$default(NavigationUiState state, boolean navigateFamilyList, boolean openAdNotificationSetting, int mask) {
        if ((mask & 1) != 0) {
            navigateFamilyList = state.shouldNavigateFamilyListScreen;
        }
        if ((mask & 2) != 0) {
            openAdNotificationSetting = state.shouldOpenAdNotificationSetting;
        }
        return new NavigationUiState(navigateFamilyList, openAdNotificationSetting);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationUiState)) {
            return false;
        }
        NavigationUiState other = (NavigationUiState) obj;
        return this.shouldNavigateFamilyListScreen == other.shouldNavigateFamilyListScreen && this.shouldOpenAdNotificationSetting == other.shouldOpenAdNotificationSetting;
    }

    public final int hashCode() {
        // The first flag's hash times 31, plus the second flag's hash.
        return Boolean.hashCode(this.shouldOpenAdNotificationSetting) + (Boolean.hashCode(this.shouldNavigateFamilyListScreen) * 31);
    }

    public final String toString() {
        boolean navigateFamilyList = this.shouldNavigateFamilyListScreen;
        // The text form is labelled UiState, not NavigationUiState.
        return "UiState(shouldNavigateFamilyListScreen=" + navigateFamilyList + ", shouldOpenAdNotificationSetting=" + this.shouldOpenAdNotificationSetting + ")";
    }
}
