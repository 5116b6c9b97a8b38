/*
 * Marker type for app-link targets such as AiInterviewNavigation, held in UiState.navigateAppLink.
 */
package app.errorscreen;

public interface AppLinkNavigation {
}
