/*
 * Marker type for legal-document targets such as TermsNavigation, held in UiState.navigateLegal.
 */
package app.errorscreen;

public interface LegalNavigation {
}
