/*
 * Carries a user name as an AppContainer value. Two instances are equal exactly when their names
 * are equal, hashCode is the name's hash, and toString builds its text through
 * ErrorFactory.concat.
 */
package app.booking;

import app.error.ErrorFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateMedicalServiceAgreement implements AppContainer {
    public final String userName;

    public NavigateMedicalServiceAgreement(String userName) {
        // A null userName fails here, so userName is never null and hashCode and equals can use it
        // without a guard.
        Intrinsics.checkNotNullParameter(userName, "userName");
        this.userName = userName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof NavigateMedicalServiceAgreement) && Intrinsics.areEqual(this.userName, ((NavigateMedicalServiceAgreement) other).userName);
    }

    @Override
    public final int hashCode() {
        return this.userName.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorFactory.concat("NavigateMedicalServiceAgreement(userName=", this.userName, ")");
    }
}
