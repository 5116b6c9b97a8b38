/*
 * Converts ResetPasswordRequestBody to and from a structured encoding with two required string
 * elements, "email" at index 0 and "birthdate" at index 1. serialize writes both in index order
 * inside one structure. deserialize reads them in any order and sets bit 1 or bit 2 of seenFields
 * for each. The body's mask-checking constructor then throws if either is missing. Here the mask
 * is that constructor's second argument, not its first.
 */
package app.network.request;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import kotlin.jvm.internal.Intrinsics;
import co.GeneratedSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class ResetPasswordRequestBodySerializer implements GeneratedSerializer {
    public static final ResetPasswordRequestBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Two string entries in descriptor order: index 0 for email and index 1 for birthdate.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ResetPasswordRequestBody resetPasswordRequestBody = (ResetPasswordRequestBody) value;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // Both elements are written with encodeStringElement, in index order.
        beginStructure.encodeStringElement(serialDesc, 0, resetPasswordRequestBody.email);
        beginStructure.encodeStringElement(serialDesc, 1, resetPasswordRequestBody.birthdate);
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        boolean decoding = true;
        String email = null;
        int seenFields = 0;
        String birthdate = null;
        // Elements may arrive in either order. A repeated key overwrites the earlier value and
        // sets the same bit again, so a full input still yields 3.
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                email = beginStructure.decodeStringElement(serialDesc, 0);
                seenFields |= 1;
            } else if (decodeElementIndex == 1) {
                birthdate = beginStructure.decodeStringElement(serialDesc, 1);
                seenFields |= 2;
            } else {
                // Any index outside 0 and 1 throws UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDesc);
        // Arguments go email, seenFields, birthdate, matching that constructor's parameter order.
        return new ResetPasswordRequestBody(email, seenFields, birthdate);
    }

    static {
        INSTANCE = new ResetPasswordRequestBodySerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "net.elrivex.mysos.core.data.network.serialize.request.ResetPasswordRequestBody", INSTANCE, 2);
        serialDescriptor.addElement("email", false);
        serialDescriptor.addElement("birthdate", false);
        descriptor = serialDescriptor;
    }
}
