/*
 * Reads and writes PrescriptionDetailRoute values as a two-element structure of nullable userId
 * and userName under the GoalSettingEdit serial name. Null fields are omitted on write unless the
 * encoder requests defaults. On read, a bit mask of the elements seen is handed to the route's
 * constructor along with the values.
 */
package app.goalsetting;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GoalSettingEditSerializer implements GeneratedSerializer {

    public static final GoalSettingEditSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        GoalSettingEditSerializer goalSettingEditSerializer = new GoalSettingEditSerializer();
        INSTANCE = goalSettingEditSerializer;
        // There are two elements, at indexes 0 and 1, each declared optional by the true flag and
        // listed in the same order as childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_page.goal_setting.GoalSettingGraph.GoalSettingEdit", goalSettingEditSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("userId", true);
        pluginGeneratedSerialDescriptor.addElement("userName", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value is cast to PrescriptionDetailRoute, so any other type throws
        // ClassCastException before the null check runs.
        PrescriptionDetailRoute prescriptionDetailRoute = (PrescriptionDetailRoute) value;
        Intrinsics.checkNotNullParameter(prescriptionDetailRoute, "value");
        String userName = prescriptionDetailRoute.userName;
        Long userId = prescriptionDetailRoute.userId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Each field is written only if it is non-null or the encoder's shouldEncodeElementDefault
        // returns true for its index. An instance with both fields null therefore becomes an empty
        // structure when the encoder declines defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || userId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, userId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || userName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userName);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Long userId = null;
        String userName = null;
        // Bit 1 marks userId as present and bit 2 marks userName; both start unset.
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no further elements, which ends the loop.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                userId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, userId);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // Indexes beyond 1 are rejected with UnknownFieldException instead of being
                    // skipped.
                    throw new UnknownFieldException(index);
                }
                userName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userName);
                seenMask |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Both values and the mask go to the route's mask-taking constructor; for input with only
        // userId, the mask is 1.
        return new PrescriptionDetailRoute(seenMask, userId, userName);
    }
}
