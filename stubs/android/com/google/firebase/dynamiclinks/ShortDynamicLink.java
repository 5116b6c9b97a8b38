// Stand-in for com.google.firebase.dynamiclinks.ShortDynamicLink.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    /**
     * Only the short link; the real interface also gives a preview link and warnings.
     */
    Uri getShortLink();
}
