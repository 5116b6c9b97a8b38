/*
 * Singleton ObjectEncoder whose encode always throws; loading the class passes a nested ArgChecker
 * chain around ArgumentBinder(1) to ArgChecker.finish.
 */
package app.support;

import app.callbacks.ArgChecker;
import n.ErrorFactory;
import nj.ObjectEncoder;

public final class MediumSchemaEncoder implements ObjectEncoder {
    public static final MediumSchemaEncoder INSTANCE = new MediumSchemaEncoder();

    static {
        Class<EncodedField> type1 = EncodedField.class;
        Class<EncodedField> type2 = EncodedField.class;
        Class<EncodedField> type3 = EncodedField.class;
        Class<EncodedField> type4 = EncodedField.class;
        Class<EncodedField> type5 = EncodedField.class;
        Class<EncodedField> type6 = EncodedField.class;
        // Read innermost first, the chain is annotate(type1, ArgumentBinder(1)), tag 2,
        // annotate(type2), tag 3, and so on through tag 7, ending with
        // annotate(EncodedField.class). All seven annotate calls get EncodedField.class, since
        // type1 to type6 hold that class.
        ArgChecker.finish(ArgChecker.annotate(EncodedField.class,
                ArgChecker.withTag(ArgChecker.annotate(type6,
                ArgChecker.withTag(ArgChecker.annotate(type5,
                ArgChecker.withTag(ArgChecker.annotate(type4,
                ArgChecker.withTag(ArgChecker.annotate(type3,
                ArgChecker.withTag(ArgChecker.annotate(type2,
                ArgChecker.withTag(ArgChecker.annotate(type1, new ArgumentBinder(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ErrorFactory.unsupportedType(value);
    }
}
