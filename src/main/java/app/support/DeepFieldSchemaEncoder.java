/*
 * Singleton ObjectEncoder whose encode always throws; loading the class passes a nested ArgChecker
 * chain around ArgumentBinder(1) to ArgChecker.finish.
 */
package app.support;

import app.callbacks.ArgChecker;
import n.ErrorFactory;
import nj.ObjectEncoder;

public final class DeepFieldSchemaEncoder implements ObjectEncoder {
    public static final DeepFieldSchemaEncoder INSTANCE = new DeepFieldSchemaEncoder();

    static {
        Class<EncodedField> type1 = EncodedField.class;
        Class<EncodedField> type2 = EncodedField.class;
        Class<EncodedField> type3 = EncodedField.class;
        // Read innermost first, the chain alternates annotate and withTag with tags 2, 3 and 4,
        // making four annotate calls in all. Each of them is given EncodedField.class.
        ArgChecker.finish(ArgChecker.annotate(EncodedField.class,
                ArgChecker.withTag(ArgChecker.annotate(type3,
                ArgChecker.withTag(ArgChecker.annotate(type2,
                ArgChecker.withTag(ArgChecker.annotate(type1, new ArgumentBinder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ErrorFactory.unsupportedType(value);
    }
}
