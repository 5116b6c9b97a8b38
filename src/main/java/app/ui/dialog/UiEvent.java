/*
 * Marker type for one-off UI events such as ShowError.
 */
package app.ui.dialog;

public interface UiEvent {
}
