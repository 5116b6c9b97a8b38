/*
 * Computes change bits for its two arguments, then calls either PhotoComponents.toggleContent or
 * composer.U(), and last attaches an ActionHandler to the scope.
 */
package app.chat;

import app.support.PhotoComponents;

public abstract class ToggleComposables {
    public static final void renderToggleContent(boolean toggleState,
                                                app.functions2.Transform2 renderFunction,
                                                b3.v_2 composer,
                                                int flags) {
        composer.b0(1818896922);

        // Adds 4 or 2 by composer.g(toggleState) and 32 or 16 by composer.h(renderFunction); with
        // flags 0 and both false, this gives 18.
        int combinedFlags = flags | (composer.g(toggleState) ? 4 : 2) |
                (composer.h(renderFunction) ? 32 : 16);

        // Mask 19 keeps bits 1, 2 and 16; only the value 18 (bits 2 and 16 set, bit 1 clear) lets
        // composer.B() pick the U() branch.
        boolean needsCleanup = (combinedFlags & 19) == 18 && composer.B();
        if (!needsCleanup) {
            // 0x7e keeps the bits 2 through 64.
            PhotoComponents.toggleContent(toggleState, renderFunction, composer, combinedFlags & 0x7e);
        } else {
            composer.U();
        }

        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // ActionHandler receives the caller's flags, not combinedFlags.
            scope.d = new app.sync2.ActionHandler(toggleState, renderFunction, flags);
        }
    }
}
