/*
 * Keeps an ordered list of UrlHandlers and sends a url to the first one that resolves it. The
 * constructor seeds a mail handler (kind 1) and a phone handler (kind 4). addHandlers appends more
 * after them, so the seeded handlers always get the first try.
 */
package app.deeplink;

import android.content.Context;

import app.support.CollectionUtils;

import app.lang.Checks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.collections.ArrayUtils;
import app.collections.ListUtils;

public final class UrlRouter {

    public final ArrayList handlers;

    public UrlRouter() {
        List listOf = CollectionUtils.listOf(new UrlHandler[]{new UrlHandlerFactory(1), new UrlHandlerFactory(4)});
        this.handlers = ListUtils.toArrayList(listOf);
    }

    public final void addHandlers(UrlHandler... urlHandlers) {
        ArrayList arrayList = this.handlers;
        Checks.checkNotNullParameter(arrayList, "<this>");
        // Handlers go to the end of the list, so list order is priority order.
        arrayList.addAll(ArrayUtils.asList(urlHandlers));
    }

    // launches the action of the first handler that accepts the url
    public final boolean handle(Context context, String url) {
        Checks.checkNotNullParameter(context, "context");
        // A null url returns false without asking any handler.
        if (url == null) {
            return false;
        }
        Iterator it = this.handlers.iterator();
        while (it.hasNext()) {
            UrlAction action = ((UrlHandler) it.next()).resolve(url);
            if (action != null) {
                action.launch(context);
                // Later handlers are not asked once an action has launched.
                return true;
            }
        }
        // Reached when no handler accepted the url.
        return false;
    }
}
