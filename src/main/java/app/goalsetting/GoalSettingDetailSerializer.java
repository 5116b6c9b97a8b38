/*
 * Converts GoalSettingDetail to and from kotlinx.serialization formats, using one shared instance
 * and one two-element descriptor. Writing skips null fields unless the encoder asks for defaults.
 * Reading records which elements appeared in a bit mask, so absent elements become null.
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

public final class GoalSettingDetailSerializer implements GeneratedSerializer {

    public static final GoalSettingDetailSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        GoalSettingDetailSerializer goalSettingDetailSerializer = new GoalSettingDetailSerializer();
        INSTANCE = goalSettingDetailSerializer;
        // The descriptor declares exactly two elements, at indexes 0 and 1, matching the
        // serializers that childSerializers returns in the same order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_page.goal_setting.GoalSettingGraph.GoalSettingDetail", goalSettingDetailSerializer, 2);
        // The true flag marks each element as optional, so input may omit either one.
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
        GoalSettingDetail goalSettingDetail = (GoalSettingDetail) value;
        Intrinsics.checkNotNullParameter(goalSettingDetail, "value");
        String userName = goalSettingDetail.userName;
        Long userId = goalSettingDetail.userId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null userId is left out of the output unless shouldEncodeElementDefault returns true
        // for index 0.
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
        // Bit 1 records that userId was read and bit 2 that userName was read.
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain; for empty input the loop ends
            // here at once, leaving both fields null.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // If the decoder reports index 0 twice, the later value overwrites the earlier
                // one.
                userId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, userId);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                userName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userName);
                seenMask |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // For input containing only userName, seenMask is 2 and the constructor sets userId to
        // null.
        return new GoalSettingDetail(seenMask, userId, userName);
    }
}
