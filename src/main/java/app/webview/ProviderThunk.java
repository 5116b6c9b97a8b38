/*
 * Adapts a Provider to the Producer0 interface. produce returns provider.get() on every call, and
 * kind has no effect on the result because both branches do the same.
 */
package app.webview;

import app.provider.Provider;

public final class ProviderThunk implements app.functions2.Producer0 {
    public final int kind;
    public final Provider provider;

    @Override // app.functions2.Producer0
    public final Object produce() {
        final int kind = this.kind;
        final Provider provider = this.provider;
        switch (kind) {
            case 0:
                return provider.get();
            default:
                return provider.get();
        }
    }

    public ProviderThunk(final Provider provider, final int i) {
        super();
        this.kind = i;
        this.provider = provider;
    }
}
