/*
 * Declares a single method, getUri, which SavedFile implements by parsing its stored path.
 */
package app.health;

import android.net.Uri;

public interface UriSource {
    Uri getUri();
}
