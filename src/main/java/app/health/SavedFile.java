/*
 * Wraps a file path string as a UriSource. getUri parses the path with Uri.parse on every call,
 * and equality and hashing depend only on the path.
 */
package app.health;

import android.net.Uri;

public final class SavedFile implements UriSource {
    public final String path;

    public SavedFile(String path) {
        cn.k.e(path, "path");
        this.path = path;
    }

    @Override
    public final Uri getUri() {
        // Builds a new Uri on each call rather than caching one.
        return Uri.parse(this.path);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SavedFile) && cn.k.a(this.path, ((SavedFile) obj).path);
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public final String toString() {
        return "SavedFile(path=" + this.path + ")";
    }
}
