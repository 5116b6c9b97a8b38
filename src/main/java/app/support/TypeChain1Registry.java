/*
 * Singleton decode dispatcher that verifies a one-level FieldMarker check with ArgChecker at class
 * load and rejects every value passed to dispatch.
 */
package app.support;

import app.callbacks.ArgChecker;
import app.decode.DecodeDispatcher;
import app.errors.ErrorFactory;

public final class TypeChain1Registry implements DecodeDispatcher
{
    public static final TypeChain1Registry INSTANCE;
    
    static {
        INSTANCE = new TypeChain1Registry();
        ArgChecker.verify(ArgChecker.of(FieldMarker.class, new IndexedFactory(1)));
    }
    
    @Override
    public final void dispatch(final Object value, final Object target) {
        // Throws for any value; target is never read.
        throw ErrorFactory.unsupportedValue(value);
    }
}
