/*
 * A URLSpan whose click handler passes the clicked view's context and this span's URL to
 * Util.openBrowser, replacing URLSpan's own click behaviour.
 */
package net.elrivex.mysos.span;

import android.os.Parcel;
import android.text.style.URLSpan;
import android.view.View;

import net.elrivex.mysos.util.Util;

public class ImprovedURLSpan extends URLSpan {
    public ImprovedURLSpan(Parcel src) {
        super(src);
    }

    public ImprovedURLSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        Util.openBrowser(widget.getContext(), getURL());
    }
}
