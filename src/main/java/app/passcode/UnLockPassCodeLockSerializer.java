/*
 * kotlinx.serialization serializer for UnLockPassCodeLock, with one boolean element at index 0.
 * deserialize reads elements until the decoder signals the end, records the ones it has seen in a
 * bit mask, and passes the mask and value to the UnLockPassCodeLock constructor, which checks
 * them. serialize writes the flag every time.
 */
package app.passcode;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UnLockPassCodeLockSerializer implements GeneratedSerializer {
    public static final UnLockPassCodeLockSerializer INSTANCE = new UnLockPassCodeLockSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and the element count of 1 define the encoded shape; INSTANCE is already
        // assigned when this block runs because its initializer comes first.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_page.passcode.PasscodeLockGraph.UnLockPassCodeLock", INSTANCE, 1);
        // false marks the element as not optional, so input without it fails during decoding.
        pluginGeneratedSerialDescriptor.addElement("disablePasscodeOnUnlock", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        boolean disablePasscodeOnUnlock = false;
        int seenMask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the read loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                disablePasscodeOnUnlock = composite.decodeBooleanElement(descriptor, 0);
                // Bit 1 records that the flag appeared; if it appears again, the later value
                // replaces the earlier one.
                seenMask |= 1;
            } else {
                // Any other index is rejected instead of skipped.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // The mask goes with the value so the constructor can raise a missing-field error; e.g.
        // input with no elements leaves mask 0.
        return new UnLockPassCodeLock(seenMask, disablePasscodeOnUnlock);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer, matching the single boolean element.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UnLockPassCodeLock unLockPassCodeLock = (UnLockPassCodeLock) value;
        Intrinsics.checkNotNullParameter(unLockPassCodeLock, "value");
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeBooleanElement(descriptor, 0, unLockPassCodeLock.disablePasscodeOnUnlock);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
