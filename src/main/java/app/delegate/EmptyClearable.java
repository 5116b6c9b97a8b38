/*
 * A Clearable whose clear() does nothing, so calling it any number of times has no effect.
 */
package app.delegate;

import cleanup.Clearable;

public final class EmptyClearable implements Clearable {

    @Override public final void clear() {}
}
