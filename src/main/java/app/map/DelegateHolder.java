/*
 * Immutable wrapper carrying one ProviderDelegate fixed at construction.
 */
package app.map;

public final class DelegateHolder {
    public final ProviderDelegate delegate;

    public DelegateHolder(ProviderDelegate delegate) {
        this.delegate = delegate;
    }
}
