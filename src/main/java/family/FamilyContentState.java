package family;

import app.ui.dialog.EventSource;

/**
 * Gives content states an optional user name on top of their event source.
 */
public interface FamilyContentState extends EventSource {
        String getUserName();
}
