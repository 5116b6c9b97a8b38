/*
 * Creates a future linked to a completer for a callback, and provides an integer hash-mixing
 * function.
 */
package app.support;

public abstract class RequestStarter {
    public static q5.l startRequest(final q5.j_2 callback) {
        final q5.i_2 completer = new q5.i_2();
        final q5.n_2 cancellationFuture = new q5.n_2();
        completer.c = cancellationFuture;
        final q5.l future = new q5.l(completer);
        completer.b = future;
        completer.a = callback.getClass();
        try {
            // completer.a starts as the callback's class and is replaced only by a non-null
            // return. An exception from callback.M goes to future.A.k instead of propagating, and
            // the future is returned either way.
            final Object tag = callback.M(completer);
            if (tag != null) {
                completer.a = tag;
            }
        }
        catch (final Exception ex) {
            future.A.k(ex);
        }
        return future;
    }

    public static int hashElement(final Object o) {
        // The long product is cut to its low 32 bits before rotating by 15 and multiplying again.
        // Null hashes to 0, since 0 rotated and multiplied stays 0.
        return (int)(Integer.rotateLeft((int)((o == null) ? 0 : (o.hashCode() * -862048943L)), 15) * 461845907L);
    }
}
