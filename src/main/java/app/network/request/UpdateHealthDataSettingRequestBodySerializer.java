/*
 * Converts an UpdateHealthDataSettingRequestBody to and from seven int elements with the short
 * wire names bp, weight, step, bt, spo2, glu and hr. One shared instance owns the static
 * descriptor that is passed to every codec call. Decoding collects each int as its index arrives,
 * marks it in a bit mask, and passes the mask and the seven values to the body's constructor.
 * Encoding writes all seven ints in index order through f.
 */
package app.network.request;

import descriptors.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.json.UnknownFieldException;
import internal.GeneratedSerializer;
import internal.IntSerializer;
import internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import serialization.KSerializer;

public final class UpdateHealthDataSettingRequestBodySerializer implements GeneratedSerializer {
    public static final UpdateHealthDataSettingRequestBodySerializer INSTANCE = new UpdateHealthDataSettingRequestBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Adds seven elements with indices 0 to 6 in the order listed. serialize, deserialize and
        // childSerializers all rely on this order.
        PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.UpdateHealthDataSettingRequestBody", INSTANCE, 7);
        pluginClass.addElement("bp", false);
        pluginClass.addElement("weight", false);
        pluginClass.addElement("step", false);
        pluginClass.addElement("bt", false);
        pluginClass.addElement("spo2", false);
        pluginClass.addElement("glu", false);
        pluginClass.addElement("hr", false);
        descriptor = pluginClass;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // bit n of seenMask marks element n as decoded
        int seenMask = 0;
        // Each value starts at 0, so an element missing from the input still reaches the
        // constructor as 0, with its mask bit clear.
        int bloodPressure = 0;
        int weight = 0;
        int step = 0;
        int bodyTemp = 0;
        int spO2 = 0;
        int bloodGlucose = 0;
        int heartRate = 0;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(descriptor);
            // Bits run from 1 for bp up to 64 for hr. A full read gives 127, while input lacking
            // glu (32) and hr (64) gives 31.
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    bloodPressure = beginStructure.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    weight = beginStructure.decodeIntElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    step = beginStructure.decodeIntElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    bodyTemp = beginStructure.decodeIntElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    spO2 = beginStructure.decodeIntElement(descriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    bloodGlucose = beginStructure.decodeIntElement(descriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    heartRate = beginStructure.decodeIntElement(descriptor, 6);
                    seenMask |= 64;
                    break;
                default:
                    // An unknown index stops decoding with UnknownFieldException instead of being
                    // skipped.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure closes the structure before the body is constructed.
        beginStructure.endStructure(descriptor);
        return new UpdateHealthDataSettingRequestBody(seenMask, bloodPressure, weight, step, bodyTemp, spO2, bloodGlucose, heartRate);
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // All seven slots share the single IntSerializer, matching the int decode at each index.
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        UpdateHealthDataSettingRequestBody value = (UpdateHealthDataSettingRequestBody) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Each field goes to the index of its descriptor element. For example, steps is written at
        // 2 (step) and bodyTemperature at 3 (bt).
        beginStructure.f(0, value.bloodPressure, descriptor);
        beginStructure.f(1, value.weight, descriptor);
        beginStructure.f(2, value.steps, descriptor);
        beginStructure.f(3, value.bodyTemperature, descriptor);
        beginStructure.f(4, value.spO2, descriptor);
        beginStructure.f(5, value.bloodGlucose, descriptor);
        beginStructure.f(6, value.heartRate, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
