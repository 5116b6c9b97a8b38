/*
 * Singleton ObjectEncoder whose encode always throws; loading the class passes ArgumentBinder(1),
 * annotated once with EncodedField.class, to ArgChecker.finish.
 */
package app.support;

import app.callbacks.ArgChecker;
import n.ErrorFactory;
import nj.ObjectEncoder;

public final class RootSchemaEncoder implements ObjectEncoder {
    public static final RootSchemaEncoder INSTANCE = new RootSchemaEncoder();

    static {
        ArgChecker.finish(ArgChecker.annotate(EncodedField.class, new ArgumentBinder(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ErrorFactory.unsupportedType(value);
    }
}
