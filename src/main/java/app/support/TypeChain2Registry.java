/*
 * Singleton decode dispatcher whose static initializer verifies a two-level FieldMarker chain, the
 * inner one placed at position 2 over IndexedFactory(1); dispatch throws for every value.
 */
package app.support;

import app.callbacks.ArgChecker;
import app.decode.DecodeDispatcher;
import app.errors.ErrorFactory;

public final class TypeChain2Registry implements DecodeDispatcher
{
    public static final TypeChain2Registry INSTANCE;
    
    static {
        INSTANCE = new TypeChain2Registry();
        ArgChecker.verify(ArgChecker.of(FieldMarker.class, ArgChecker.at(ArgChecker.of(FieldMarker.class, new IndexedFactory(1)), 2)));
    }
    
    @Override
    public final void dispatch(final Object value, final Object target) {
        throw ErrorFactory.unsupportedValue(value);
    }
}
