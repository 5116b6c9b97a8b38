/*
 * Factory whose get builds a new Registry on every call and caches nothing.
 */
package io;

import nl.Registry;
import rl.Factory;

public final class ComponentFactory implements Factory {

    @Override
    public final Object get() {
        return new Registry();
    }
}
