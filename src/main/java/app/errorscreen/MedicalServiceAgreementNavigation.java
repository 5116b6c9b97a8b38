/*
 * Out-of-service navigation target for the medical service agreement of one user name; equality,
 * hash and text form all derive from that name alone.
 */
package app.errorscreen;

import kotlin.jvm.internal.Intrinsics;

import n.ErrorFactory;

public final class MedicalServiceAgreementNavigation implements OutServiceNavigation {
    public final String userName;

    public MedicalServiceAgreementNavigation(String str) {
        // Rejects a null name here, so hashCode can call userName.hashCode() without its own null
        // check.
        Intrinsics.checkNotNullParameter(str, "userName");
        this.userName = str;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof MedicalServiceAgreementNavigation) && Intrinsics.areEqual(this.userName, ((MedicalServiceAgreementNavigation) obj).userName));
    }

    public final int hashCode() {
        return this.userName.hashCode();
    }

    public final String toString() {
        return ErrorFactory.concat("MedicalServiceAgreement(userName=", this.userName, ")");
    }
}
