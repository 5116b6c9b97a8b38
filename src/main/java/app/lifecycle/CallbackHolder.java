/*
 * Wraps one Transform1 callback, fixed at construction, with no behavior of its own.
 */
package app.lifecycle;

import app.functions2.Transform1;

public final class CallbackHolder {
    public final Transform1 callback;

    public CallbackHolder(Transform1 transform1) {
        super();
        callback = transform1;
    }
}
