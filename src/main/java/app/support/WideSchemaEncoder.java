/*
 * Singleton ObjectEncoder whose encode always throws; loading the class passes a long nested
 * ArgChecker chain around ArgumentBinder(1) to ArgChecker.finish.
 */
package app.support;

import app.callbacks.ArgChecker;
import n.ErrorFactory;
import nj.ObjectEncoder;

public final class WideSchemaEncoder implements ObjectEncoder {
    public static final WideSchemaEncoder INSTANCE = new WideSchemaEncoder();

    static {
        Class<EncodedField> type1 = EncodedField.class;
        Class<EncodedField> type2 = EncodedField.class;
        Class<EncodedField> type3 = EncodedField.class;
        Class<EncodedField> type4 = EncodedField.class;
        Class<EncodedField> type5 = EncodedField.class;
        Class<EncodedField> type6 = EncodedField.class;
        Class<EncodedField> type7 = EncodedField.class;
        // Read innermost first, the chain alternates annotate and withTag with tags 2 through 8,
        // making eight annotate calls in all. Each gets EncodedField.class, since type1 to type7
        // all hold it, and ArgumentBinder(1) sits at the center.
        ArgChecker.finish(ArgChecker.annotate(EncodedField.class,
                ArgChecker.withTag(ArgChecker.annotate(type7,
                ArgChecker.withTag(ArgChecker.annotate(type6,
                ArgChecker.withTag(ArgChecker.annotate(type5,
                ArgChecker.withTag(ArgChecker.annotate(type4,
                ArgChecker.withTag(ArgChecker.annotate(type3,
                ArgChecker.withTag(ArgChecker.annotate(type2,
                ArgChecker.withTag(ArgChecker.annotate(type1, new ArgumentBinder(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ErrorFactory.unsupportedType(value);
    }
}
