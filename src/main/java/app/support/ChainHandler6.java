/*
 * Singleton CallHandler whose invoke always throws the error that ErrorFactory builds from its
 * first argument, ignoring the second. Class initialization builds a ChainType chain four typeOf
 * levels deep around TypeArgument(1), with 2, 3 and 4 passed to the nested calls from the inside
 * out.
 */
package app.support;

import app.errors.ErrorFactory;
import app.handlers.CallHandler;
import app.types.TypeChains;

public final class ChainHandler6 implements CallHandler {
    public static final ChainHandler6 INSTANCE = new ChainHandler6();

    static {
        Class<ChainType> level1Type = ChainType.class;
        Class<ChainType> level2Type = ChainType.class;
        Class<ChainType> level3Type = ChainType.class;
        TypeChains.build(TypeChains.typeOf(ChainType.class,
                TypeChains.nested(TypeChains.typeOf(level3Type,
                TypeChains.nested(TypeChains.typeOf(level2Type,
                TypeChains.nested(TypeChains.typeOf(level1Type, new TypeArgument(1)), 2)), 3)), 4)));
    }

    @Override // app.handlers.CallHandler
    public final void invoke(Object first, Object second) {
        throw ErrorFactory.errorFor(first);
    }
}
