/*
 * Serializable route carrying a page url, an optional title, a slide-screen flag and a user id,
 * with equality and hashing over all four. The public constructor rejects a null url and takes
 * title as given, null included. HomeWindowOpenWebViewSerializer rebuilds instances through the
 * flags constructor, passing a bit mask of the elements it actually read, and the static Companion
 * returns that serializer.
 */
package app.home.navigation;

import app.text.StringConcat;
import app.util.ErrorFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HomeWindowOpenWebView {
    public static final HomeWindowOpenWebViewCompanion Companion = new HomeWindowOpenWebViewCompanion();
    public final String url;
    public final String title;
    public final boolean isSlideScreen;
    public final long userId;

    // Used by deserialization; url, isSlideScreen and userId (mask 13) are required
    public HomeWindowOpenWebView(int flags, String url, String title, boolean isSlideScreen, long userId) {
        // Example: url, isSlideScreen and userId read gives 1|4|8 = 13, which passes; without
        // isSlideScreen the mask is 9, 9 & 13 = 9, and construction fails.
        if ((flags & 13) != 13) {
            PluginExceptionsKt.throwMissingFieldException(flags, 13, HomeWindowOpenWebViewSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; throw null only ends this path so Java's
            // definite-assignment rules for the final fields hold.
            throw null;
        }
        this.url = url;
        // Bit 2 clear means title never arrived, so it takes its default of null regardless of the
        // argument.
        if ((flags & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        this.isSlideScreen = isSlideScreen;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeWindowOpenWebView)) return false;

        HomeWindowOpenWebView that = (HomeWindowOpenWebView) other;
        if (!Intrinsics.areEqual(this.url, that.url)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (this.isSlideScreen != that.isSlideScreen) return false;
        if (this.userId != that.userId) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on url being non-null, as the public constructor enforces; a null title adds 0,
        // matching Intrinsics.areEqual treating two nulls as equal.
        int result = this.url.hashCode();
        result = result * 31;
        result += this.title == null ? 0 : this.title.hashCode();
        result = ErrorFactory.combineHash(result * 31, this.isSlideScreen, 31);
        // Every field that equals compares feeds into the hash, so equal objects hash alike.
        return Long.hashCode(this.userId) + result;
    }

    @Override
    public final String toString() {
        return StringConcat.concatToBuilder("HomeWindowOpenWebView(url=", this.url, ", title=", this.title, ", isSlideScreen=")
                .append(this.isSlideScreen)
                .append(", userId=")
                .append(this.userId)
                .append(")")
                .toString();
    }

    public HomeWindowOpenWebView(String url, String title, boolean isSlideScreen, long userId) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.title = title;
        this.isSlideScreen = isSlideScreen;
        this.userId = userId;
    }
}
