/*
 * Marker type for out-of-service targets such as MedicalServiceAgreementNavigation, held in
 * UiState.navigateOutService.
 */
package app.errorscreen;

public interface OutServiceNavigation {
}
