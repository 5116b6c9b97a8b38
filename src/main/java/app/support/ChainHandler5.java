/*
 * Singleton CallHandler whose invoke always throws the error that ErrorFactory builds from its
 * first argument; the second argument is never read. When the class initializes, TypeChains builds
 * a ChainType chain six typeOf levels deep around TypeArgument(1), with 2 through 6 passed to the
 * nested calls from the inside out.
 */
package app.support;

import app.errors.ErrorFactory;
import app.handlers.CallHandler;
import app.types.TypeChains;

public final class ChainHandler5 implements CallHandler {
    public static final ChainHandler5 INSTANCE = new ChainHandler5();

    static {
        Class<ChainType> level1Type = ChainType.class;
        Class<ChainType> level2Type = ChainType.class;
        Class<ChainType> level3Type = ChainType.class;
        Class<ChainType> level4Type = ChainType.class;
        Class<ChainType> level5Type = ChainType.class;
        TypeChains.build(TypeChains.typeOf(ChainType.class,
                TypeChains.nested(TypeChains.typeOf(level5Type,
                TypeChains.nested(TypeChains.typeOf(level4Type,
                TypeChains.nested(TypeChains.typeOf(level3Type,
                TypeChains.nested(TypeChains.typeOf(level2Type,
                TypeChains.nested(TypeChains.typeOf(level1Type, new TypeArgument(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override // app.handlers.CallHandler
    public final void invoke(Object first, Object second) {
        // No call returns normally; every call ends in the thrown error.
        throw ErrorFactory.errorFor(first);
    }
}
