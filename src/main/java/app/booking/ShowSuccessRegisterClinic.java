/*
 * Carries a clinic name, and equality and hashing go by that name alone.
 */
package app.booking;

import app.error.ErrorFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ShowSuccessRegisterClinic {
    public final String clinicName;

    public ShowSuccessRegisterClinic(String clinicName) {
        // A null name fails here, so hashCode can call clinicName directly.
        Intrinsics.checkNotNullParameter(clinicName, "clinicName");
        this.clinicName = clinicName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ShowSuccessRegisterClinic) && Intrinsics.areEqual(this.clinicName, ((ShowSuccessRegisterClinic) other).clinicName);
    }

    @Override
    public final int hashCode() {
        // UiState.hashCode reads clinicName.hashCode() itself instead of calling this method, so
        // the two must stay equal.
        return this.clinicName.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorFactory.concat("ShowSuccessRegisterClinic(clinicName=", this.clinicName, ")");
    }
}
