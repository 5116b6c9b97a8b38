/*
 * Returns the shared HomeWindowOpenWebViewSerializer instance used to encode and decode
 * HomeWindowOpenWebView.
 */
package app.home.navigation;

import kotlinx.serialization.KSerializer;

public final class HomeWindowOpenWebViewCompanion {
    public final KSerializer serializer() {
        return HomeWindowOpenWebViewSerializer.INSTANCE;
    }
}
