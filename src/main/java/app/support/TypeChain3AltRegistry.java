/*
 * Singleton decode dispatcher that, on class load, verifies three nested FieldMarker checks
 * wrapped by ArgChecker.at with positions 2 and 3 around IndexedFactory(1).
 */
package app.support;

import app.callbacks.ArgChecker;
import app.decode.DecodeDispatcher;
import app.errors.ErrorFactory;

public final class TypeChain3AltRegistry implements DecodeDispatcher
{
    public static final TypeChain3AltRegistry INSTANCE;
    
    static {
        INSTANCE = new TypeChain3AltRegistry();
        ArgChecker.verify(ArgChecker.of(FieldMarker.class, ArgChecker.at(ArgChecker.of(FieldMarker.class, ArgChecker.at(ArgChecker.of(FieldMarker.class, new IndexedFactory(1)), 2)), 3)));
    }
    
    @Override
    public final void dispatch(final Object value, final Object target) {
        // Throws for any value; target is never read.
        throw ErrorFactory.unsupportedValue(value);
    }
}
