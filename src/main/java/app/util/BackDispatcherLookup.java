/*
 * Resolves a back dispatcher for a composition in three steps: the composition local, then tags up
 * the view hierarchy from the local view, then the chain of context wrappers; it returns null if
 * none of them holds one.
 */
package app.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import app.back.BackDispatcher;
import app.navigation.graph.RouteFactory;
import app.runtime.Composer;
import app.runtime.LocalProvider;
import app.support.ViewHelper;
import app.ui.locals.ContextLocal;

import net.elrivex.mysos.R;

public abstract class BackDispatcherLookup {

    public static final LocalProvider localBackDispatcher = new LocalProvider(
            new RouteFactory(21)
    );

    public static BackDispatcher findBackDispatcher(Composer composer) {
        // Each branch below opens and closes exactly one replace group under its own key, so the
        // group structure stays balanced whichever path runs.
        BackDispatcher dispatcher = (BackDispatcher) composer.consume(localBackDispatcher);

        if (dispatcher == null) {
            composer.startReplaceGroup(1208426157);
            View view = (View) composer.consume(ContextLocal.LocalView);
            // Walk up the view hierarchy until a view carries a dispatcher owner tag.
            while (view != null) {
                Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                dispatcher = tag instanceof BackDispatcher ? (BackDispatcher) tag : null;
                if (dispatcher != null) {
                    break;
                }
                ViewParent parent = ViewHelper.getParent(view);
                // The walk stops at the root, where the parent is not a View.
                view = parent instanceof View ? (View) parent : null;
            }
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(1208423708);
            composer.endGroup(false);
        }

        BackDispatcher resolved = dispatcher;
        if (dispatcher == null) {
            composer.startReplaceGroup(1208428160);
            Context ctx = (Context) composer.consume(ContextLocal.LocalContext);
            // Only ContextWrapper instances are tested; the loop exits on the first base context
            // that is not a wrapper, returning null if no wrapper along the way was a dispatcher.
            while (ctx instanceof ContextWrapper) {
                if (ctx instanceof BackDispatcher) {
                    resolved = (BackDispatcher) ctx;
                    break;
                }
                ctx = ((ContextWrapper) ctx).getBaseContext();
            }
            composer.endGroup(false);
            return resolved;
        }

        composer.startReplaceGroup(1208423789);
        composer.endGroup(false);
        return resolved;
    }
}
