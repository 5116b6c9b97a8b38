/*
 * Encodes and decodes ElleNixSettingsReference as a two-element structure: userId as a long at
 * index 0 and userName as a string at index 1, both required. serialize always writes both in
 * index order. deserialize reads elements in whatever order the decoder reports them, records the
 * ones it saw in a bit mask, and hands that mask to the reference's checking constructor.
 */
package app.ellenix;

import app.json.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ElleNixSettingsReferenceSerializer implements GeneratedSerializer {
    public static final ElleNixSettingsReferenceSerializer INSTANCE = new ElleNixSettingsReferenceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order here must match childSerializers and the indexes used in serialize and
        // deserialize. False marks each element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_page.vital_input.ElleNixSettingsGraph.ElleNixSettingsReference", INSTANCE, 2);
        serialDescriptor.addElement("userId", false);
        serialDescriptor.addElement("userName", false);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        long userId;
        String userName;
        int seen$iv = 1;
        int seen1 = 0;
        SerialDescriptor serialDesc$iv = getDescriptor();
        CompositeDecoder input$iv = decoder.beginStructure(serialDesc$iv);
        userId = 0L;
        userName = null;
        // seen$iv is only a loop flag, cleared when decodeElementIndex returns -1. If a field
        // appears twice, the later value wins. Any index other than 0 or 1 throws
        // UnknownFieldException.
        while (seen$iv != 0) {
            int elementIndex = input$iv.decodeElementIndex(serialDesc$iv);
            switch (elementIndex) {
                case -1:
                    seen$iv = 0;
                    continue;
                case 0:
                    userId = input$iv.decodeLongElement(serialDesc$iv, 0);
                    // Bit 1 marks userId and bit 2 marks userName. A missing name leaves userName
                    // null and bit 2 clear, so the constructor throws instead of storing null.
                    seen1 |= 1;
                    break;
                case 1:
                    userName = input$iv.decodeStringElement(serialDesc$iv, 1);
                    seen1 |= 2;
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }
        input$iv.endStructure(serialDesc$iv);
        return new ElleNixSettingsReference(userId, userName, seen1);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ElleNixSettingsReference reference = (ElleNixSettingsReference) value;
        Intrinsics.checkNotNullParameter(reference, "value");
        SerialDescriptor serialDesc$iv = getDescriptor();
        CompositeEncoder output$iv = encoder.beginStructure(serialDesc$iv);
        output$iv.encodeLongElement(serialDesc$iv, 0, reference.userId);
        output$iv.encodeStringElement(serialDesc$iv, 1, reference.userName);
        output$iv.endStructure(serialDesc$iv);
    }
}
