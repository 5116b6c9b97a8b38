/*
 * Carries the user name and chosen vaccine for a vaccine picker sheet, exposes both through the
 * overridden parent getters, and compares, hashes and prints by content.
 */
package app.navigation;

import app.health.VaccineName;

public final class ShowVaccineSelection extends PictureCategorySheetState {
    public final String userName;
    public final VaccineName selectedVaccineName;

    public ShowVaccineSelection(String userName, VaccineName selectedVaccineName) {
        // Passes tag 1 and both values to the parent, and also keeps its own copies, which equals,
        // hashCode and the getters read.
        super(1, userName, selectedVaccineName);
        this.userName = userName;
        this.selectedVaccineName = selectedVaccineName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowVaccineSelection)) {
            return false;
        }
        ShowVaccineSelection selection = (ShowVaccineSelection) other;
        if (!cn.k.a(userName, selection.userName)) {
            return false;
        }
        // Once the names agree, the vaccines are compared by reference with ==.
        return selectedVaccineName == selection.selectedVaccineName;
    }

    @Override
    public final int hashCode() {
        String userName = this.userName;
        // Null fields hash as 0, so a name with hash h and a null vaccine gives 31 * h.
        int result = (userName == null ? 0 : userName.hashCode()) * 31;
        VaccineName selectedVaccineName = this.selectedVaccineName;
        return result + (selectedVaccineName != null ? selectedVaccineName.hashCode() : 0);
    }

    @Override
    public final VaccineName getVaccine() {
        return selectedVaccineName;
    }

    @Override
    public final String toString() {
        // The text starts with "Show(" rather than the class name.
        return "Show(userName=" + userName + ", selectedVaccineName=" + selectedVaccineName + ")";
    }

    @Override
    public final String getUserName() {
        return userName;
    }
}
