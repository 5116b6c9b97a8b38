package app.support;

import app.callbacks.ArgChecker;
import n.ErrorFactory;
import nj.ObjectEncoder;

public final class TripleSchemaEncoder implements ObjectEncoder {
    public static final TripleSchemaEncoder INSTANCE = new TripleSchemaEncoder();

    static {
        Class<EncodedField> type1 = EncodedField.class;
        Class<EncodedField> type2 = EncodedField.class;
        // Two nested levels tagged 2 and 3 wrap ArgumentBinder(1); the tags rise from the
        // innermost level outward.
        ArgChecker.finish(ArgChecker.annotate(EncodedField.class,
                ArgChecker.withTag(ArgChecker.annotate(type2,
                ArgChecker.withTag(ArgChecker.annotate(type1, new ArgumentBinder(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Always throws, whatever the input.
        throw ErrorFactory.unsupportedType(value);
    }
}
