/*
 * Immutable wrapper carrying one ProviderDelegate fixed at construction.
 */
package app.map;

public final class MapDelegateHolder {
	public final ProviderDelegate delegate;

	public MapDelegateHolder(ProviderDelegate delegate) {
		this.delegate = delegate;
	}
}
