/*
 * A singleton CallHandler whose handle throws whatever ErrorFactory.create builds from the value
 * and never reads the target. Its static block runs once at class load, after INSTANCE is created,
 * and passes a FieldDescriptorSteps chain for tags 1 through 7 to finish.
 */
package app.support;

import app.encoding.CallHandler;
import app.encoding.descriptor.FieldDescriptorSteps;
import app.errors.ErrorFactory;

public final class ThrowingHandler9 implements CallHandler {
    /**
     * Only this shared instance is created, since the static field is assigned before the static
     * block below runs.
     */
    public static final ThrowingHandler9 INSTANCE = new ThrowingHandler9();

    // Chains one ProtoField property per field tag, 1 through 7.
    static {
        // Each tagNKey local holds ProtoField.class, so every withProperty step in the chain uses
        // the same class.
        Class<ProtoField> tag1Key = ProtoField.class;
        Class<ProtoField> tag2Key = ProtoField.class;
        Class<ProtoField> tag3Key = ProtoField.class;
        Class<ProtoField> tag4Key = ProtoField.class;
        Class<ProtoField> tag5Key = ProtoField.class;
        Class<ProtoField> tag6Key = ProtoField.class;
        // Read inside out: new ProtoTag(1) starts the chain, each withProperty takes
        // ProtoField.class and the step so far, each nextTag takes a step and the next number, and
        // the outermost withProperty follows nextTag 7.
        FieldDescriptorSteps.finish(FieldDescriptorSteps.withProperty(ProtoField.class,
                FieldDescriptorSteps.nextTag(FieldDescriptorSteps.withProperty(tag6Key,
                FieldDescriptorSteps.nextTag(FieldDescriptorSteps.withProperty(tag5Key,
                FieldDescriptorSteps.nextTag(FieldDescriptorSteps.withProperty(tag4Key,
                FieldDescriptorSteps.nextTag(FieldDescriptorSteps.withProperty(tag3Key,
                FieldDescriptorSteps.nextTag(FieldDescriptorSteps.withProperty(tag2Key,
                FieldDescriptorSteps.nextTag(FieldDescriptorSteps.withProperty(tag1Key, new ProtoTag(1)), 2)), 3)), 4)), 5)), 6)),
                7)));
    }

    // Handling is not supported here; always throws.
    @Override
    public final void handle(Object value, Object target) {
        // The thrown object depends only on value; target is ignored.
        throw ErrorFactory.create(value);
    }
}
