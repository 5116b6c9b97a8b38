/*
 * A singleton CallHandler whose handle throws what ErrorFactory.create builds from the value,
 * never reading the target. Its static block runs once at class load, after INSTANCE is set,
 * passing a FieldDescriptorSteps chain for tags 1 through 6 to finish.
 */
package app.support;

import app.encoding.CallHandler;
import app.encoding.descriptor.FieldDescriptorSteps;
import app.errors.ErrorFactory;

public final class ThrowingHandler5 implements CallHandler {
    public static final ThrowingHandler5 INSTANCE = new ThrowingHandler5();

    // Chains one ProtoField property per field tag, 1 through 6.
    static {
        // All five locals hold ProtoField.class, so each withProperty step uses the same class.
        Class<ProtoField> tag1Key = ProtoField.class;
        Class<ProtoField> tag2Key = ProtoField.class;
        Class<ProtoField> tag3Key = ProtoField.class;
        Class<ProtoField> tag4Key = ProtoField.class;
        Class<ProtoField> tag5Key = ProtoField.class;
        // Read inside out: new ProtoTag(1) starts it, nextTag calls advance through 2, 3, 4, 5 and
        // 6, and the outermost withProperty follows tag 6.
        FieldDescriptorSteps.finish(FieldDescriptorSteps.withProperty(ProtoField.class,
                FieldDescriptorSteps.nextTag(FieldDescriptorSteps.withProperty(tag5Key,
                FieldDescriptorSteps.nextTag(FieldDescriptorSteps.withProperty(tag4Key,
                FieldDescriptorSteps.nextTag(FieldDescriptorSteps.withProperty(tag3Key,
                FieldDescriptorSteps.nextTag(FieldDescriptorSteps.withProperty(tag2Key,
                FieldDescriptorSteps.nextTag(FieldDescriptorSteps.withProperty(tag1Key, new ProtoTag(1)), 2)), 3)), 4)), 5)), 6)));
    }

    // Handling is not supported here; always throws.
    @Override
    public final void handle(Object value, Object target) {
        // The thrown object depends only on value; target is ignored.
        throw ErrorFactory.create(value);
    }
}
