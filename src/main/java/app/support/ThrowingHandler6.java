package app.support;

import app.encoding.CallHandler;
import app.encoding.descriptor.FieldDescriptorSteps;
import app.errors.ErrorFactory;

/**
 * CallHandler that rejects every call; INSTANCE is its single shared instance.
 */
public final class ThrowingHandler6 implements CallHandler {
    public static final ThrowingHandler6 INSTANCE = new ThrowingHandler6();

    // Chains one ProtoField property per field tag, 1 and 2.
    static {
        Class<ProtoField> tag1Key = ProtoField.class;
        // Only two steps: tag 1 innermost, then tag 2.
        FieldDescriptorSteps.finish(FieldDescriptorSteps.withProperty(ProtoField.class, FieldDescriptorSteps.nextTag(FieldDescriptorSteps.withProperty(tag1Key, new ProtoTag(1)), 2)));
    }

    // Handling is not supported here; always throws.
    @Override
    public final void handle(Object value, Object target) {
        throw ErrorFactory.create(value);
    }
}
