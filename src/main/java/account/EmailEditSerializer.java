/*
 * kotlinx serializer for EmailEdit with one required string element, mailAddress, at index 0.
 * serialize writes that element inside a structure. deserialize reads element indices until the
 * decoder reports the end, tracks whether the address was seen, and passes that bit to EmailEdit's
 * checking constructor.
 */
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

public final class EmailEditSerializer implements GeneratedSerializer
{
    public static final EmailEditSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    
    static {
        INSTANCE = new EmailEditSerializer();
        // One element, registered below as not optional; its index 0 is what serialize and
        // deserialize use.
        final PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_page.account.AccountGraph.EmailEdit", (GeneratedSerializer)EmailEditSerializer.INSTANCE, 1);
        generatedDescriptor.addElement("mailAddress", false);
        descriptor = generatedDescriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // One entry per element, in index order: the string serializer for mailAddress.
        return new KSerializer[] { StringSerializer.INSTANCE };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int decoding = 1;
        int seen = 0;
        String mailAddress = null;
        while (decoding != 0) {
            final int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal, which ends the loop.
            if (index == -1) {
                decoding = 0;
            }
            else {
                if (index != 0) {
                    // Any index other than 0 is a field this descriptor does not have.
                    throw new UnknownFieldException(index);
                }
                mailAddress = compositeDecoder.decodeStringElement(descriptor, 0);
                // A repeated index 0 overwrites the earlier address; seen stays 1.
                seen = 1;
            }
        }
        // Closes the structure before building, so a missing address is reported only afterwards,
        // when EmailEdit sees seen = 0.
        compositeDecoder.endStructure(descriptor);
        return new EmailEdit(seen, mailAddress);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return EmailEditSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final EmailEdit emailEdit = (EmailEdit)value;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, emailEdit.mailAddress);
        compositeEncoder.endStructure(descriptor);
    }
    
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
