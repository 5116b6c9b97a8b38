/*
 * Holds a component and a dispatcher for the lifetime of this view model; d() looks up the
 * component's factory through y8_2.a and calls a() on the object it yields.
 */
package app.inject;

import androidx.lifecycle.h1_2;

import c9.n_2;

import app.chat.y8_2;

import io.Hub;

public final class ComponentViewModel extends h1_2 {
    public final Hub component;
    public final n_2 dispatcher;

    @Override
    public final void d() {
        ((nl.h_2)((Hub)(ol.e_2)y8_2.a(component, ol.e_2.class)).factory.get()).a();
    }

    public ComponentViewModel(Hub component, n_2 dispatcher) {
        this.component = component;
        this.dispatcher = dispatcher;
    }
}
