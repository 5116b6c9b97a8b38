/*
 * Singleton decode dispatcher that, on class load, verifies six nested FieldMarker checks, wrapped
 * by ArgChecker.at with positions 2 through 6 around IndexedFactory(1), the deepest chain here.
 */
package app.support;

import app.callbacks.ArgChecker;
import app.decode.DecodeDispatcher;
import app.errors.ErrorFactory;

public final class TypeChain6Registry implements DecodeDispatcher
{
    public static final TypeChain6Registry INSTANCE;
    
    static {
        INSTANCE = new TypeChain6Registry();
        ArgChecker.verify(ArgChecker.of(FieldMarker.class, ArgChecker.at(ArgChecker.of(FieldMarker.class, ArgChecker.at(ArgChecker.of(FieldMarker.class, ArgChecker.at(ArgChecker.of(FieldMarker.class, ArgChecker.at(ArgChecker.of(FieldMarker.class, ArgChecker.at(ArgChecker.of(FieldMarker.class, new IndexedFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }
    
    @Override
    public final void dispatch(final Object value, final Object target) {
        // Throws for any value; target is never read.
        throw ErrorFactory.unsupportedValue(value);
    }
}
