/*
 * Wraps a Uri as a UriSource value: the constructor rejects null with an exception, and equality
 * and hash come from the Uri alone. Because equals requires a NewFile, a NewPdfFile or
 * NewVideoFile holding the same Uri is never equal to it.
 */
package app.health;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class NewFile implements UriSource {
    public final Uri uri;

    public NewFile(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof NewFile) && Intrinsics.areEqual(this.uri, ((NewFile) other).uri);
    }

    @Override // app.health.UriSource
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "NewFile(uri=" + this.uri + ")";
    }
}
