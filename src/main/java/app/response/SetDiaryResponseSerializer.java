/*
 * Serializer for SetDiaryResponse with four long elements, id, item1_id, item2_id and item3_id, at
 * indexes 0 to 3. Decoding loops until index -1, storing each value read with y and setting its
 * presence bit, then constructs SetDiaryResponse from the mask and the values. Encoding writes the
 * four longs in index order with x.
 */
package app.response;

public final class SetDiaryResponseSerializer implements co.d0_2 {
    public static final SetDiaryResponseSerializer INSTANCE = new SetDiaryResponseSerializer();
    private static final ao.g_2 descriptor;

    static {
        co.e1_2 pluginGeneratedSerialDescriptor = new co.e1_2("net.elrivex.mysos.core.data.network.serialize.response.SetDiaryResponse", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.l("id", false);
        pluginGeneratedSerialDescriptor.l("item1_id", false);
        pluginGeneratedSerialDescriptor.l("item2_id", false);
        pluginGeneratedSerialDescriptor.l("item3_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(bo.c_2 decoder) {
        ao.g_2 descriptor2 = descriptor;
        bo.a_2 beginStructure = decoder.d(descriptor2);
        // bit n is set once element n has been read
        int seen = 0;
        // The longs start at 0, which is what the constructor receives for any element that never
        // appears.
        long id = 0L;
        long item1Id = 0L;
        long item2Id = 0L;
        long item3Id = 0L;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.q(descriptor2);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                id = beginStructure.y(descriptor2, 0);
                // A repeated index overwrites the earlier value, and OR-ing the same bit again
                // leaves seen unchanged.
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                item1Id = beginStructure.y(descriptor2, 1);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                item2Id = beginStructure.y(descriptor2, 2);
                seen |= 4;
            } else if (decodeElementIndex != 3) {
                throw new fo.j_2(decodeElementIndex);
            } else {
                item3Id = beginStructure.y(descriptor2, 3);
                seen |= 8;
            }
        }
        beginStructure.c(descriptor2);
        // With all four elements present, seen is 1+2+4+8 = 15. With only item3_id missing, it is
        // 7 and item3Id stays 0.
        return new SetDiaryResponse(seen, id, item1Id, item2Id, item3Id);
    }

    @Override
    public final void c(bo.d_2 encoder, Object o) {
        SetDiaryResponse setDiaryResponse = (SetDiaryResponse) o;
        cn.k.e(setDiaryResponse, "value");
        ao.g_2 descriptor2 = descriptor;
        bo.b_2 beginStructure = encoder.d(descriptor2);
        beginStructure.x(descriptor2, 0, setDiaryResponse.id);
        beginStructure.x(descriptor2, 1, setDiaryResponse.item1Id);
        beginStructure.x(descriptor2, 2, setDiaryResponse.item2Id);
        beginStructure.x(descriptor2, 3, setDiaryResponse.item3Id);
        beginStructure.c(descriptor2);
    }

    @Override
    public final yn.b_2[] b() {
        co.q0_2 longSerializer = co.q0_2.a;
        // One co.q0_2.a instance fills all four positions, matching the four y reads.
        return new yn.b_2[]{longSerializer, longSerializer, longSerializer, longSerializer};
    }

    @Override
    public final ao.g_2 d() {
        return descriptor;
    }
}
