package account;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for EmailEdit with one required string element, mailAddress, at index 0.
 */
public final class EmailEditSerializer implements GeneratedSerializer
{
    public static final EmailEditSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    
    static {
        INSTANCE = new EmailEditSerializer();
        // The serial name written here must stay unchanged, or values encoded under the old name
        // will no longer decode.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_page.account.AccountGraph.EmailEdit", (GeneratedSerializer)EmailEditSerializer.INSTANCE, 1);
        generatedDescriptor.addElement("mailAddress", false);
        descriptor = generatedDescriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = EmailEditSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Reads elements until the decoder returns -1; a repeated mailAddress keeps the last
        // value.
        int decoding = 1;
        int seen = 0;
        String stringElement = null;
        while (decoding != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                decoding = 0;
            }
            else {
                if (decodeElementIndex != 0) {
                    // Any element index other than 0 is rejected.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                stringElement = beginStructure.decodeStringElement(descriptor, 0);
                seen = 1;
            }
        }
        beginStructure.endStructure(descriptor);
        // When seen stays 0 because mailAddress was absent, the EmailEdit constructor throws a
        // missing field exception.
        return new EmailEdit(seen, stringElement);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return EmailEditSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final EmailEdit emailEdit = (EmailEdit)o;
        final SerialDescriptor descriptor = EmailEditSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // mailAddress is written without a null check, so it must be non-null.
        beginStructure.encodeStringElement(descriptor, 0, emailEdit.mailAddress);
        beginStructure.endStructure(descriptor);
    }
    
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
