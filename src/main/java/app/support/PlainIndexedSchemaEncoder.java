/*
 * Singleton ObjectEncoder whose encode always throws; loading the class passes a short ArgChecker
 * chain around ArgumentBinder(1) to ArgChecker.finish.
 */
package app.support;

import app.callbacks.ArgChecker;
import n.ErrorFactory;
import nj.ObjectEncoder;

public final class PlainIndexedSchemaEncoder implements ObjectEncoder {
    public static final PlainIndexedSchemaEncoder INSTANCE = new PlainIndexedSchemaEncoder();

    static {
        Class<EncodedField> type1 = EncodedField.class;
        // There are two annotate calls, both with EncodedField.class, with tag 2 applied between
        // them.
        ArgChecker.finish(ArgChecker.annotate(EncodedField.class,
                ArgChecker.withTag(ArgChecker.annotate(type1, new ArgumentBinder(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ErrorFactory.unsupportedType(value);
    }
}
