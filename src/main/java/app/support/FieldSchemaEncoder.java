/*
 * Singleton ObjectEncoder whose encode always throws; class loading hands a nested ArgChecker
 * chain around ArgumentBinder(1) to ArgChecker.finish.
 */
package app.support;

import app.callbacks.ArgChecker;
import n.ErrorFactory;
import nj.ObjectEncoder;

public final class FieldSchemaEncoder implements ObjectEncoder {
    public static final FieldSchemaEncoder INSTANCE = new FieldSchemaEncoder();

    static {
        Class<EncodedField> type1 = EncodedField.class;
        Class<EncodedField> type2 = EncodedField.class;
        // Three annotate calls, all given EncodedField.class, alternate innermost first with tags
        // 2 and 3.
        ArgChecker.finish(ArgChecker.annotate(EncodedField.class,
                ArgChecker.withTag(ArgChecker.annotate(type2,
                ArgChecker.withTag(ArgChecker.annotate(type1, new ArgumentBinder(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ErrorFactory.unsupportedType(value);
    }
}
