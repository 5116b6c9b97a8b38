/*
 * Singleton CallHandler whose invoke always throws the error that ErrorFactory builds from its
 * first argument, ignoring the second. Class initialization builds a ChainType chain of three
 * typeOf levels around TypeArgument(1), with 2 and 3 passed to the nested calls.
 */
package app.support;

import app.errors.ErrorFactory;
import app.handlers.CallHandler;
import app.types.TypeChains;

public final class ChainHandler4 implements CallHandler {
    public static final ChainHandler4 INSTANCE = new ChainHandler4();

    static {
        Class<ChainType> level1Type = ChainType.class;
        Class<ChainType> level2Type = ChainType.class;
        TypeChains.build(TypeChains.typeOf(ChainType.class,
                TypeChains.nested(TypeChains.typeOf(level2Type,
                TypeChains.nested(TypeChains.typeOf(level1Type, new TypeArgument(1)), 2)), 3)));
    }

    @Override // app.handlers.CallHandler
    public final void invoke(Object first, Object second) {
        throw ErrorFactory.errorFor(first);
    }
}
