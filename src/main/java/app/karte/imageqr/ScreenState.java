/*
 * Common type for screen states; each exposes its UiEvent through EventSource.getEvent.
 */
package app.karte.imageqr;

import app.ui.dialog.EventSource;

public interface ScreenState extends EventSource {
}
