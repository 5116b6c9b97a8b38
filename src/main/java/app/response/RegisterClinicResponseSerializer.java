/*
 * Encodes and decodes RegisterClinicResponse as a single required clinicinfo element, whose
 * content is handled by RegisterClinicResponseClinicInfoSerializer. The descriptor is built once
 * in the static block, and both directions go through that one element at index 0. Decoding loops
 * until the decoder reports no more elements, then passes a presence mask and the decoded
 * ClinicInfo to the RegisterClinicResponse constructor.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RegisterClinicResponseSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block runs, so the descriptor built there is given a non-null
     * INSTANCE.
     */
    public static final RegisterClinicResponseSerializer INSTANCE = new RegisterClinicResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 1 matches the single addElement call, and that element is required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.RegisterClinicResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("clinicinfo", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final KSerializer[] childSerializers() {
        // The nested serializer is used directly, with no lazy lookup, here as well as in
        // serialize and deserialize.
        return new KSerializer[]{RegisterClinicResponseClinicInfoSerializer.INSTANCE};
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        RegisterClinicResponse registerClinicResponse = (RegisterClinicResponse) obj;
        Intrinsics.checkNotNullParameter(registerClinicResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The whole nested ClinicInfo is written by its own serializer as element 0.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, RegisterClinicResponseClinicInfoSerializer.INSTANCE, registerClinicResponse.clinicInfo);
        beginStructure.endStructure(serialDescriptor);
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        ClinicInfo clinicInfo = null;
        boolean z = true;
        int i3 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                // Any index other than 0 throws fo.j_2 with that index; empty input leaves i3 at 0
                // and clinicInfo null.
                throw new fo.j_2(decodeElementIndex);
            } else {
                // The ClinicInfo read so far is passed as the previous value, in case the element
                // appears more than once.
                clinicInfo = (ClinicInfo) beginStructure.decodeSerializableElement(serialDescriptor, 0, RegisterClinicResponseClinicInfoSerializer.INSTANCE, clinicInfo);
                // There is only one element, so the mask is set to 1 rather than or-ed.
                i3 = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new RegisterClinicResponse(i3, clinicInfo);
    }
}
