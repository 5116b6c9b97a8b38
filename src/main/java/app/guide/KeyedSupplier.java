/*
 * Produces a value from the stored key on demand, with kind choosing how.
 */
package app.guide;

import app.functions2.Producer0;

import app.navigation3.NavDeepLinkUri;

import androidx.compose.runtime.w_2;

public final class KeyedSupplier implements Producer0 {
    public final int kind;
    public final String key;

    public KeyedSupplier(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object produce() {
        // Only kind 1 builds a NavDeepLinkUri from the key; kinds 0, 2 and 3 and any other value
        // all return w_2.x(key).
        switch (this.kind) {
            case 0:
                return w_2.x(this.key);
            case 1:
                return new NavDeepLinkUri(this.key);
            case 2:
                return w_2.x(this.key);
            case 3:
                return w_2.x(this.key);
            default:
                return w_2.x(this.key);
        }
    }
}
