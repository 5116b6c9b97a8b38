/*
 * Wraps one final items.DateItem reference, fixed at construction.
 */
package app.math;

public final class ValueHolder {
	public final items.DateItem value;

	public ValueHolder(items.DateItem value) {
		super();
		this.value = value;
	}
}
