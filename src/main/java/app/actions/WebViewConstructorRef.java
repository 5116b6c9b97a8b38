/*
 * Function object whose b takes a Context and returns a1.q_2.g(context, "p0", context). The shared
 * WEB_VIEW_CONSTRUCTOR instance is described to its superclass as WebView's constructor that takes
 * one Context.
 */
package app.actions;

import android.content.Context;
import android.webkit.WebView;

public final class WebViewConstructorRef extends cn.i_2 implements bn.c_2 {
    public static final WebViewConstructorRef WEB_VIEW_CONSTRUCTOR = new WebViewConstructorRef(1, WebView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    public WebViewConstructorRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object b(Object obj) {
        Context context = (Context) obj;
        return a1.q_2.g(context, "p0", context);
    }
}
