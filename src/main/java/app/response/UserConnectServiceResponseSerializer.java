/*
 * Converts UserConnectServiceResponse to and from kotlinx.serialization's element stream. The
 * descriptor has one element, a list registered as connectservice. childSerializers, deserialize
 * and serialize all fetch that list's serializer from the lazily held
 * UserConnectServiceResponse.serializers slot 0, so all three agree on the element format.
 */
package app.response;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UserConnectServiceResponseSerializer implements GeneratedSerializer {
    public static final UserConnectServiceResponseSerializer INSTANCE = new UserConnectServiceResponseSerializer();
    private static final SerialDescriptor descriptor;

    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer)UserConnectServiceResponse.serializers[0].getValue()};
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder compositeEncoder = decoder.beginStructure(desc);
        Lazy[] lazySerializers = UserConnectServiceResponse.serializers;
        boolean isDeserializationDone = true;
        int seen1 = 0;
        List medicalServiceList = null;

        while (isDeserializationDone) {
            int idx = compositeEncoder.decodeElementIndex(desc);
            if (idx != -1) {
                // Only index 0 exists. Any index other than 0 or the -1 end marker throws
                // UnknownFieldException.
                if (idx != 0) {
                    throw new UnknownFieldException(idx);
                }

                // Passes the list decoded so far as the previous value; on the first read that
                // value is null.
                medicalServiceList = (List)compositeEncoder.decodeSerializableElement(desc, 0, (KSerializer)lazySerializers[0].getValue(), medicalServiceList);
                // With a single element, the mask is simply 1 once the element has been read.
                seen1 = 1;
            } else {
                isDeserializationDone = false;
            }
        }

        compositeEncoder.endStructure(desc);
        // If the element never appeared, the constructor receives a mask of 0 and a null list.
        return new UserConnectServiceResponse(seen1, medicalServiceList);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object item) {
        UserConnectServiceResponse value2 = (UserConnectServiceResponse) item;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeSerializableElement(desc, 0, (KSerializer)UserConnectServiceResponse.serializers[0].getValue(), value2.medicalServiceList);
        output.endStructure(desc);
    }
    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.UserConnectServiceResponse", (GeneratedSerializer)INSTANCE, 1);
        // false marks the element as required.
        serialDescriptor.addElement("connectservice", false);
        descriptor = (SerialDescriptor) serialDescriptor;
    }
}
