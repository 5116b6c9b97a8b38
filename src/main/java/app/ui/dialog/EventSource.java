/*
 * Anything that exposes a current UiEvent through getEvent.
 */
package app.ui.dialog;

public interface EventSource {
    UiEvent getEvent();
}
