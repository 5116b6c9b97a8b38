/*
 * Holds the app component, a reference to itself, and a factory made by wrapping ComponentFactory,
 * whose get returns a new Registry.
 */
package io;

import ol.Binding;
import ol.Module;
import ql.Binder;
import rl.Factory;

public final class Hub implements Module, Binding, Binder {

    public final AppComponent context;

    public final Factory factory;

    public final Hub self;

    public Hub(AppComponent context) {
        this.self = this;
        this.context = context;
        this.factory = rl.Factories.create(new ComponentFactory());
    }
}
