/*
 * A singleton CallHandler whose handle throws the result of ErrorFactory.create(value); its static
 * block passes a FieldDescriptorSteps chain for tags 1 to 3 to finish once, at class load.
 */
package app.support;

import app.encoding.CallHandler;
import app.encoding.descriptor.FieldDescriptorSteps;
import app.errors.ErrorFactory;

public final class ThrowingHandler3 implements CallHandler {
    public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

    // Chains one ProtoField property per field tag, 1 through 3.
    static {
        Class<ProtoField> tag1Key = ProtoField.class;
        Class<ProtoField> tag2Key = ProtoField.class;
        // Inside out: ProtoTag(1), then withProperty and nextTag for 2, then 3, with
        // ProtoField.class at every step.
        FieldDescriptorSteps.finish(FieldDescriptorSteps.withProperty(ProtoField.class, FieldDescriptorSteps.nextTag(FieldDescriptorSteps.withProperty(tag2Key, FieldDescriptorSteps.nextTag(FieldDescriptorSteps.withProperty(tag1Key, new ProtoTag(1)), 2)), 3)));
    }

    // Handling is not supported here; always throws.
    @Override
    public final void handle(Object value, Object target) {
        // The thrown object depends only on value; target is never read.
        throw ErrorFactory.create(value);
    }
}
