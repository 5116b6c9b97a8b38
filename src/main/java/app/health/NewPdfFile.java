/*
 * Wraps a Uri as a UriSource value for a PDF: the constructor rejects null with an exception, and
 * equality and hash come from the Uri alone. Because equals requires a NewPdfFile, a NewFile or
 * NewVideoFile holding the same Uri is never equal to it.
 */
package app.health;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class NewPdfFile implements UriSource {
    public final Uri uri;

    public NewPdfFile(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof NewPdfFile) && Intrinsics.areEqual(this.uri, ((NewPdfFile) other).uri);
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
        return "NewPdfFile(uri=" + this.uri + ")";
    }
}
