/*
 * Appends, through the modifier's f, an element binding the given responder.
 */
package app.compose.ui;

import p3.p_2;

public abstract class BringIntoViewResponderKt {
    public static final p_2 bringIntoViewResponder(p_2 modifier, BringIntoViewResponder bringIntoViewResponder) {
        return modifier.f(new BringIntoViewResponderElement(bringIntoViewResponder));
    }
}
