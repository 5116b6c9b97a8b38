/*
 * Carries a user id, a service id and a cancel flag as an immutable value, with equals, hashCode
 * and toString all built from those three fields.
 */
package app.actions;

public final class NavigateConsent {
    public final boolean consentCancelable;
    public final long userId;
    public final long serviceId;

    public NavigateConsent(long userId, long serviceId, boolean consentCancelable) {
        this.userId = userId;
        this.serviceId = serviceId;
        this.consentCancelable = consentCancelable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateConsent)) {
            return false;
        }
        NavigateConsent that = (NavigateConsent) other;
        // Fields are compared in the order userId, serviceId, consentCancelable, and the first
        // mismatch returns false.
        if (this.userId != that.userId) {
            return false;
        }
        if (this.serviceId != that.serviceId) {
            return false;
        }
        return this.consentCancelable == that.consentCancelable;
    }

    @Override
    public final int hashCode() {
        int userHash = Long.hashCode(this.userId);
        int serviceHash = Long.hashCode(this.serviceId);
        // Example: userId 1 and serviceId 2 give (1*31+2)*31 = 1023. Adding Boolean.hashCode(true)
        // = 1231 then returns 2254.
        int result = (userHash * 31 + serviceHash) * 31;
        int consentHash = Boolean.hashCode(this.consentCancelable);
        return result + consentHash;
    }

    @Override
    public final String toString() {
        long userId = this.userId;
        long serviceId = this.serviceId;
        boolean consentCancelable = this.consentCancelable;
        return "NavigateConsent(userId=" + userId + ", serviceId=" + serviceId + ", consentCancelable=" + consentCancelable + ")";
    }
}
