/*
 * Binder and Marker that only carries the AppComponent passed to its constructor.
 */
package io;

import ql.Binder;

public final class ContextHolder implements Binder, Marker {

    public final AppComponent context;

    public ContextHolder(AppComponent context) {
        this.context = context;
    }
}
