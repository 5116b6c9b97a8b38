/*
 * Contract for a resolved url: launch performs it with a Context.
 */
package app.deeplink;

import android.content.Context;

public interface UrlAction {
    void launch(Context context);
}
