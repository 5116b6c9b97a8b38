/*
 * Serializer for MessageResponseItem with six elements, messageid, message, htmltext, readflg,
 * date and user_id, at indexes 0 to 5. The decoder reads the three long values through y, the two
 * strings through l and readflg through p. It builds a presence bitmask and passes it with the
 * values to the MessageResponseItem constructor. The encoder writes all six unconditionally in
 * index order, and b() lists the child serializers in that same order.
 */
package app.response;

public final class MessageResponseItemSerializer implements co.d0_2 {
    public static final MessageResponseItemSerializer INSTANCE = new MessageResponseItemSerializer();
    private static final ao.g_2 descriptor;

    static {
        co.e1_2 pluginGeneratedSerialDescriptor = new co.e1_2("net.elrivex.mysos.core.data.network.serialize.response.MessageResponseItem", INSTANCE, 6);
        // Every element is declared with false as the second argument, and the encoder below
        // writes none of them conditionally.
        pluginGeneratedSerialDescriptor.l("messageid", false);
        pluginGeneratedSerialDescriptor.l("message", false);
        pluginGeneratedSerialDescriptor.l("htmltext", false);
        pluginGeneratedSerialDescriptor.l("readflg", false);
        pluginGeneratedSerialDescriptor.l("date", false);
        pluginGeneratedSerialDescriptor.l("user_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(bo.c_2 decoder) {
        ao.g_2 descriptor2 = descriptor;
        bo.a_2 beginStructure = decoder.d(descriptor2);
        // bit n is set once element n has been read
        int seen = 0;
        // These defaults of 0 or null reach the constructor for any element absent from the input,
        // with that element's bit left clear in seen.
        int readFlg = 0;
        long messageId = 0L;
        long date = 0L;
        long userId = 0L;
        String message = null;
        String htmlText = null;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.q(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    messageId = beginStructure.y(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    message = beginStructure.l(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    htmlText = beginStructure.l(descriptor2, 2);
                    seen |= 4;
                    break;
                case 3:
                    readFlg = beginStructure.p(descriptor2, 3);
                    seen |= 8;
                    break;
                case 4:
                    date = beginStructure.y(descriptor2, 4);
                    seen |= 16;
                    break;
                case 5:
                    userId = beginStructure.y(descriptor2, 5);
                    seen |= 32;
                    break;
                default:
                    // Indexes outside 0 to 5 throw fo.j_2 carrying the index.
                    throw new fo.j_2(decodeElementIndex);
            }
        }
        beginStructure.c(descriptor2);
        // Example: input missing only user_id ends with seen = 1+2+4+8+16 = 31 and userId = 0.
        return new MessageResponseItem(seen, messageId, message, htmlText, readFlg, date, userId);
    }

    @Override
    public final void c(bo.d_2 encoder, Object o) {
        MessageResponseItem messageResponseItem = (MessageResponseItem) o;
        cn.k.e(messageResponseItem, "value");
        ao.g_2 descriptor2 = descriptor;
        bo.b_2 beginStructure = encoder.d(descriptor2);
        beginStructure.x(descriptor2, 0, messageResponseItem.messageId);
        beginStructure.A(descriptor2, 1, messageResponseItem.message);
        beginStructure.A(descriptor2, 2, messageResponseItem.htmlText);
        // f takes the index first and the descriptor last, unlike the x and A calls around it.
        beginStructure.f(3, messageResponseItem.readFlg, descriptor2);
        beginStructure.x(descriptor2, 4, messageResponseItem.date);
        beginStructure.x(descriptor2, 5, messageResponseItem.userId);
        beginStructure.c(descriptor2);
    }

    @Override
    public final yn.b_2[] b() {
        co.q0_2 longSerializer = co.q0_2.a;
        // Positions 0, 4 and 5 reuse the same co.q0_2.a instance. Position 3 uses co.l0_2.a for
        // the int read by p.
        return new yn.b_2[]{longSerializer, co.r1_2.a, co.r1_2.a, co.l0_2.a, longSerializer, longSerializer};
    }

    @Override
    public final ao.g_2 d() {
        return descriptor;
    }
}
