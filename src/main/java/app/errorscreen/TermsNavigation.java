/*
 * Legal-navigation target for the terms screen; UiState.applyAppInitFlags creates it when terms
 * must show, passing whether the privacy policy must show too.
 */
package app.errorscreen;

public final class TermsNavigation implements LegalNavigation {
    public final boolean shouldShowPrivacyPolicy;

    public TermsNavigation(boolean shouldShowPrivacyPolicy) {
        this.shouldShowPrivacyPolicy = shouldShowPrivacyPolicy;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof TermsNavigation) && this.shouldShowPrivacyPolicy == ((TermsNavigation) obj).shouldShowPrivacyPolicy);
    }

    public final int hashCode() {
        // Java's Boolean hash: 1231 for true, 1237 for false.
        return Boolean.hashCode(this.shouldShowPrivacyPolicy);
    }

    public final String toString() {
        return "Terms(shouldShowPrivacyPolicy=" + this.shouldShowPrivacyPolicy + ")";
    }
}
