/*
 * Serializable route holding a url and a user id, compared and hashed by both values. The public
 * constructor rejects a null url, while MultiplePagesWebViewSerializer rebuilds instances through
 * the three-argument constructor with a mask of the elements it read.
 */
package app.home.navigation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MultiplePagesWebView {
    public static final MultiplePagesWebViewCompanion Companion = new MultiplePagesWebViewCompanion();
    public final String url;
    public final long userId;

    // Used by deserialization; both elements (mask 3) are required
    public MultiplePagesWebView(long userId, String url, int seen1) {
        // Example: both elements read gives 1|2 = 3 and passes; url alone gives 1, 1 & 3 = 1, so
        // construction throws.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, MultiplePagesWebViewSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiplePagesWebView)) {
            return false;
        }
        MultiplePagesWebView that = (MultiplePagesWebView) other;
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (this.userId != that.userId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.url.hashCode();
        // Example: url "a" hashes to 97 and userId 5 to 5, giving 97 * 31 + 5 = 3012.
        return Long.hashCode(this.userId) + (h * 31);
    }

    @Override
    public final String toString() {
        return "MultiplePagesWebView(url=" + this.url + ", userId=" + this.userId + ")";
    }

    public MultiplePagesWebView(long userId, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.userId = userId;
    }
}
