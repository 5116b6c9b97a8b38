/*
 * Singleton CallHandler whose invoke always throws the error that ErrorFactory builds from its
 * first argument, ignoring the second. When the class initializes, TypeChains builds a ChainType
 * chain five typeOf levels deep around TypeArgument(1), with 2 through 5 passed to the nested
 * calls from the inside out.
 */
package app.support;

import app.errors.ErrorFactory;
import app.handlers.CallHandler;
import app.types.TypeChains;

public final class ChainHandler3 implements CallHandler {
    public static final ChainHandler3 INSTANCE = new ChainHandler3();

    static {
        Class<ChainType> level1Type = ChainType.class;
        Class<ChainType> level2Type = ChainType.class;
        Class<ChainType> level3Type = ChainType.class;
        Class<ChainType> level4Type = ChainType.class;
        TypeChains.build(TypeChains.typeOf(ChainType.class,
                TypeChains.nested(TypeChains.typeOf(level4Type,
                TypeChains.nested(TypeChains.typeOf(level3Type,
                TypeChains.nested(TypeChains.typeOf(level2Type,
                TypeChains.nested(TypeChains.typeOf(level1Type, new TypeArgument(1)), 2)), 3)), 4)), 5)));
    }

    @Override // app.handlers.CallHandler
    public final void invoke(Object first, Object second) {
        // No call returns normally; every call ends in the thrown error.
        throw ErrorFactory.errorFor(first);
    }
}
