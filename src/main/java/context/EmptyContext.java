/*
 * Ends every context chain and holds no values. Each lookup returns null; setting a null value
 * returns this node, and any other value starts a one-element chain.
 */
package context;

import app.chat.ContextNode;

import runtime.KClass;

public final class EmptyContext extends ContextNode {
    public static final EmptyContext EMPTY = new EmptyContext();

    @Override
    public final Object getLocal(KClass key) {
        return null;
    }

    @Override
    public final ContextNode setLocal(KClass key, Object value) {
        if (value == null) {
            return this;
        }
        return new ContextElement(key, value, this);
    }

    @Override
    public final String toString() {
        return "{}";
    }
}
