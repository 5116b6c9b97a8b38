/*
 * Converts UpdateUserRequestBody to and from a structure with sixteen indexed elements. Elements 0
 * to 12 are strings and ints: the ints are sex at 4, bloodType at 6 and usage at 10, and all the
 * others are strings. Elements 13 and 14 are File values whose serializers come from entries 13
 * and 14 of UpdateUserRequestBody.serializers. Element 15 is the contacts string, handled through
 * o and i. The decoder a collects elements as their indices arrive, builds a 16-bit presence mask
 * and passes it with the values to the body's constructor. The encoder c writes every element in
 * index order.
 */
package app.network.request;

import app.chat.q6_2;

import java.io.File;

public final class UpdateUserRequestBodySerializer implements co.d0_2 {
    public static final UpdateUserRequestBodySerializer INSTANCE = new UpdateUserRequestBodySerializer();

    private static final ao.g_2 descriptor;

    @Override
    public final yn.b_2[] b() {
        // Only entries 13 and 14 of this shared array are read here. Each is unwrapped through
        // getValue and cast to yn.b_2, and a and c do the same for those indices.
        mm.i_2[] adapters = UpdateUserRequestBody.serializers;
        co.r1_2 stringSerializer = co.r1_2.a;
        // One entry per element in index order. Slots 4, 6 and 10 hold co.l0_2.a for the int
        // elements, and slots 13 to 15 wrap their serializer in q6_2.b.
        return new yn.b_2[]{
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                co.l0_2.a,
                stringSerializer,
                co.l0_2.a,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                co.l0_2.a,
                stringSerializer,
                stringSerializer,
                q6_2.b((yn.b_2) adapters[13].getValue()),
                q6_2.b((yn.b_2) adapters[14].getValue()),
                q6_2.b(stringSerializer)};
    }

    @Override
    public final Object a(bo.c_2 decoder) {
        // Until their element is read, the ints stay 0 and the strings and Files stay null. flag
        // records which of these values are real reads.
        boolean zdone = true;
        bo.a_2 decoder2 = decoder.d(UpdateUserRequestBodySerializer.descriptor);
        mm.i_2[] adapters = UpdateUserRequestBody.serializers;
        String lastName = null;
        // each bit of flag marks an element that was decoded
        int flag = 0;
        String firstName = null;
        String lastKana = null;
        String firstKana = null;
        int sex = 0;
        String birthdate = null;
        int bloodType = 0;
        String insurance = null;
        String pref = null;
        String city = null;
        int usage = 0;
        String usageMemo = null;
        String note = null;
        File image = null;
        File card = null;

        String contacts = null;
        // The loop reads indices until -1, so elements may arrive in any order. Each case sets
        // exactly one bit, equal to 1 shifted left by the element index.
        while(zdone) {
            int index = decoder2.q(UpdateUserRequestBodySerializer.descriptor);
            switch(index) {
                case -1: {
                    zdone = false;
                    continue;
                }
                case 0: {
                    lastName = decoder2.l(UpdateUserRequestBodySerializer.descriptor, 0);
                    flag |= 1;
                    break;
                }
                case 1: {
                    firstName = decoder2.l(UpdateUserRequestBodySerializer.descriptor, 1);
                    flag |= 2;
                    break;
                }
                case 2: {
                    lastKana = decoder2.l(UpdateUserRequestBodySerializer.descriptor, 2);
                    flag |= 4;
                    break;
                }
                case 3: {
                    firstKana = decoder2.l(UpdateUserRequestBodySerializer.descriptor, 3);
                    flag |= 8;
                    break;
                }
                case 4: {
                    // The int elements sex, bloodType and usage use p. The other plain elements
                    // use l.
                    sex = decoder2.p(UpdateUserRequestBodySerializer.descriptor, 4);
                    flag |= 16;
                    break;
                }
                case 5: {
                    birthdate = decoder2.l(UpdateUserRequestBodySerializer.descriptor, 5);
                    flag |= 32;
                    break;
                }
                case 6: {
                    bloodType = decoder2.p(UpdateUserRequestBodySerializer.descriptor, 6);
                    flag |= 64;
                    break;
                }
                case 7: {
                    insurance = decoder2.l(UpdateUserRequestBodySerializer.descriptor, 7);
                    flag |= 128;
                    break;
                }
                case 8: {
                    pref = decoder2.l(UpdateUserRequestBodySerializer.descriptor, 8);
                    flag |= 256;
                    break;
                }
                case 9: {
                    city = decoder2.l(UpdateUserRequestBodySerializer.descriptor, 9);
                    flag |= 512;
                    break;
                }
                case 10: {
                    usage = decoder2.p(UpdateUserRequestBodySerializer.descriptor, 10);
                    flag |= 1024;
                    break;
                }
                case 11: {
                    usageMemo = decoder2.l(UpdateUserRequestBodySerializer.descriptor, 11);
                    flag |= 2048;
                    break;
                }
                case 12: {
                    note = decoder2.l(UpdateUserRequestBodySerializer.descriptor, 12);
                    flag |= 4096;
                    break;
                }
                case 13: {
                    // image and card take their serializers from adapters[13] and adapters[14],
                    // pass the current local, and cast the result back to File.
                    image = (File) decoder2.i(UpdateUserRequestBodySerializer.descriptor, 13, (yn.b_2) adapters[13].getValue(), image);
                    flag |= 8192;
                    break;
                }
                case 14: {
                    card = (File) decoder2.i(UpdateUserRequestBodySerializer.descriptor, 14, (yn.b_2)  adapters[14].getValue(), card);
                    flag |= 16384;
                    break;
                }
                case 15: {
                    // contacts is read through i with co.r1_2.a, unlike the plain string elements
                    // 0 to 12.
                    contacts = (String) decoder2.i(UpdateUserRequestBodySerializer.descriptor, 15, co.r1_2.a, contacts);
                    flag |= 32768;
                    break;
                }
                default: {
                    // Any index outside -1 to 15 throws fo.j_2 with that index.
                    throw new fo.j_2(index);
                }
            }
        }

        decoder2.c(UpdateUserRequestBodySerializer.descriptor);
        // Example: reading all sixteen elements gives flag 0xFFFF = 65535. Reading only image and
        // card gives 8192 + 16384 = 24576. The arguments after flag follow index order.
        return new UpdateUserRequestBody(flag, lastName, firstName, lastKana, firstKana, sex, birthdate, bloodType, insurance, pref, city, usage, usageMemo, note, image, card, contacts);
    }

    @Override
    public final ao.g_2 d() {
        return UpdateUserRequestBodySerializer.descriptor;
    }

    @Override
    public final void c(bo.d_2 encoder, Object obj) {
        // Elements are written in index order, and the optional ones 13 to 15 go through o with
        // the same serializers that b lists.
        UpdateUserRequestBody value = (UpdateUserRequestBody) obj;
        bo.b_2 encoder2 = encoder.d(UpdateUserRequestBodySerializer.descriptor);
        mm.i_2[] adapters = UpdateUserRequestBody.serializers;
        encoder2.A(UpdateUserRequestBodySerializer.descriptor, 0, value.lastName);
        encoder2.A(UpdateUserRequestBodySerializer.descriptor, 1, value.firstName);
        encoder2.A(UpdateUserRequestBodySerializer.descriptor, 2, value.lastNameKana);
        encoder2.A(UpdateUserRequestBodySerializer.descriptor, 3, value.firstNameKana);
        // The int calls pass the index first and the descriptor last, the reverse of A.
        encoder2.f(4, value.sex, UpdateUserRequestBodySerializer.descriptor);
        encoder2.A(UpdateUserRequestBodySerializer.descriptor, 5, value.birthdate);
        encoder2.f(6, value.bloodType, UpdateUserRequestBodySerializer.descriptor);
        // Element 7 carries insuredNumber under the name "insured_number". The decoder stores the
        // same element in its local insurance.
        encoder2.A(UpdateUserRequestBodySerializer.descriptor, 7, value.insuredNumber);
        encoder2.A(UpdateUserRequestBodySerializer.descriptor, 8, value.prefecture);
        encoder2.A(UpdateUserRequestBodySerializer.descriptor, 9, value.city);
        encoder2.f(10, value.usage, UpdateUserRequestBodySerializer.descriptor);
        encoder2.A(UpdateUserRequestBodySerializer.descriptor, 11, value.usageMemo);
        encoder2.A(UpdateUserRequestBodySerializer.descriptor, 12, value.note);
        encoder2.o(UpdateUserRequestBodySerializer.descriptor, 13, (yn.b_2) adapters[13].getValue(), value.image);
        // Element 14 holds imageInsuranceCard under the name "imageInsuranceCard". The decoder
        // uses its local card for it.
        encoder2.o(UpdateUserRequestBodySerializer.descriptor, 14, (yn.b_2) adapters[14].getValue(), value.imageInsuranceCard);
        encoder2.o(UpdateUserRequestBodySerializer.descriptor, 15, co.r1_2.a, value.contacts);
        encoder2.c(UpdateUserRequestBodySerializer.descriptor);
    }

    static {
        // Static initializers run in textual order, so INSTANCE is already set. The count of 16
        // must equal the number of names registered below.
        co.e1_2 serialDescriptor = new co.e1_2("net.elrivex.mysos.core.data.network.serialize.request.UpdateUserRequestBody", UpdateUserRequestBodySerializer.INSTANCE, 16);
        // The registration order defines the element indices that b, a and c rely on. Inserting a
        // name shifts every later index and its flag bit.
        serialDescriptor.l("lastname", false);
        serialDescriptor.l("firstname", false);
        serialDescriptor.l("lastkana", false);
        serialDescriptor.l("firstkana", false);
        serialDescriptor.l("sex", false);
        serialDescriptor.l("birthdate", false);
        serialDescriptor.l("bloodType", false);
        serialDescriptor.l("insured_number", false);
        serialDescriptor.l("prefecture", false);
        serialDescriptor.l("city", false);
        serialDescriptor.l("usage", false);
        serialDescriptor.l("usage_memo", false);
        serialDescriptor.l("note", false);
        serialDescriptor.l("image", false);
        serialDescriptor.l("imageInsuranceCard", false);
        serialDescriptor.l("contacts", false);
        descriptor = serialDescriptor;
    }
}
