/*
 * Reads and writes an account-creation body of seven strings and one integer (email, password,
 * four name fields, sex and birthdate) through kotlinx.serialization. One shared instance owns a
 * descriptor with eight required elements. deserialize fills locals by element index, tracks which
 * elements arrived in a bit mask and hands both to the CreateAccountRequestBody constructor, and
 * serialize writes all eight in fixed index order. Indices in the descriptor, the decode switch,
 * childSerializers and serialize must stay aligned, since each refers to an element only by its
 * position.
 */
package app.network.request;

import app.json.j_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

// kotlinx.serialization 自動生成シリアライザ
public final class CreateAccountRequestBodySerializer implements GeneratedSerializer {

    public static final CreateAccountRequestBodySerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        CreateAccountRequestBodySerializer createAccountRequestBodySerializer = new CreateAccountRequestBodySerializer();
        INSTANCE = createAccountRequestBodySerializer;
        // The element count 8 must match the eight addElement calls. The names are the wire keys,
        // so in-code names such as password and lastNameRuby differ from the keys pw and lastkana
        // that a format writes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.CreateAccountRequestBody", createAccountRequestBodySerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("pw", false);
        pluginGeneratedSerialDescriptor.addElement("lastname", false);
        pluginGeneratedSerialDescriptor.addElement("firstname", false);
        pluginGeneratedSerialDescriptor.addElement("lastkana", false);
        pluginGeneratedSerialDescriptor.addElement("firstkana", false);
        pluginGeneratedSerialDescriptor.addElement("sex", false);
        pluginGeneratedSerialDescriptor.addElement("birthdate", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Each decoded element sets its own bit, from 1 for email up to 128 for birthdate. A
        // complete body yields 255, and a body missing only birthdate yields 127. sex starts at 0
        // and the strings at null, and these defaults reach the constructor for any element that
        // never arrives.
        int seenFields = 0;
        int sex = 0;
        String email = null;
        String password = null;
        String lastName = null;
        String firstName = null;
        String lastNameRuby = null;
        String firstNameRuby = null;
        String birthday = null;
        boolean reading = true;
        while (reading) {
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // Elements may arrive in any order; a repeated element overwrites its local and leaves
            // the mask as it was.
            switch (elementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    email = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    password = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    lastName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    firstName = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    lastNameRuby = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    firstNameRuby = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    // sex is the only element decoded as an int, matching IntSerializer at
                    // position 6 in childSerializers.
                    sex = compositeDecoder.decodeIntElement(serialDescriptor, 6);
                    seenFields |= 64;
                    break;
                case 7:
                    birthday = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                    seenFields |= 128;
                    break;
                // Any index outside 0 to 7, other than the -1 end signal, aborts decoding with j_2
                // carrying the index.
                default:
                    throw new j_2(elementIndex);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first in the argument list, ahead of the fields in element order.
        return new CreateAccountRequestBody(seenFields, email, password, lastName, firstName, lastNameRuby, firstNameRuby, sex, birthday);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Seven StringSerializer entries and one IntSerializer, with the int at index 6 so that
        // each entry lines up with its descriptor element.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CreateAccountRequestBody createAccountRequestBody = (CreateAccountRequestBody) obj;
        Intrinsics.checkNotNullParameter(createAccountRequestBody, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, createAccountRequestBody.email);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, createAccountRequestBody.password);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, createAccountRequestBody.lastName);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, createAccountRequestBody.firstName);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, createAccountRequestBody.lastNameRuby);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, createAccountRequestBody.firstNameRuby);
        // Element 6, the integer sex, is written through f with the index first and the descriptor
        // last, unlike the named calls around it.
        compositeEncoder.f(6, createAccountRequestBody.sex, serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, createAccountRequestBody.birthday);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
