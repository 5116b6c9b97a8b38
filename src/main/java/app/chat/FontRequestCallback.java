/*
 * Abstract callback with one method for a failed request's int reason and one for a loaded
 * Typeface with a cache flag.
 */
package app.chat;

import android.graphics.Typeface;

public abstract class FontRequestCallback {
    public abstract void onRequestFailed(int reason);

    public abstract void onFontLoaded(Typeface typeface, boolean fromCache);
}
