/*
 * Converts `DiaryEdit` to and from a four-element structure: `userId`, `userName`, `diaryId` and
 * `imageOrder`, at indices 0 to 3. The descriptor is built once, and the encoder, the decoder and
 * the element-serializer list all rely on that index order. Decoding collects whichever elements
 * appear, in any order, records each in a `seen` bitmask, and hands both to `DiaryEdit`'s bitmask
 * constructor.
 */
package app.diary2;

import app.chat.q6_2;

public final class DiaryEditSerializer implements co.d0_2 {
    public static final DiaryEditSerializer INSTANCE = new DiaryEditSerializer();
    private static final ao.g_2 descriptor;

    static {
        // The element count 4 and the order of the `l` calls below fix the indices that `c` and
        // `a` use.
        co.e1_2 pluginDescriptor = new co.e1_2("net.elrivex.mysos.feature.my_karte.diary.DiaryGraph.DiaryEdit", INSTANCE, 4);
        pluginDescriptor.l("userId", false);
        pluginDescriptor.l("userName", false);
        pluginDescriptor.l("diaryId", false);
        pluginDescriptor.l("imageOrder", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final yn.b_2[] b() {
        co.q0_2 longSerializer = co.q0_2.a;
        yn.b_2 nullableLong = q6_2.b(longSerializer);
        co.r1_2 stringSerializer = co.r1_2.a;
        return new yn.b_2[]{nullableLong, q6_2.b(stringSerializer), longSerializer, q6_2.b(stringSerializer)};
    }

    @Override
    public final ao.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(bo.d_2 encoder, Object value) {
        DiaryEdit diaryEdit = (DiaryEdit) value;
        cn.k.e(diaryEdit, "value");
        ao.g_2 serialDescriptor = descriptor;
        bo.b_2 composite = encoder.d(serialDescriptor);
        composite.o(serialDescriptor, 0, co.q0_2.a, diaryEdit.userId);
        co.r1_2 stringSerializer = co.r1_2.a;
        composite.o(serialDescriptor, 1, stringSerializer, diaryEdit.userName);
        // `diaryId` is written as a primitive long with `x` rather than through a serializer
        // object.
        composite.x(serialDescriptor, 2, diaryEdit.diaryId);
        composite.o(serialDescriptor, 3, stringSerializer, diaryEdit.imageOrder);
        // Ends the structure; it must come after all four elements are written.
        composite.c(serialDescriptor);
    }

    @Override
    public final Object a(bo.c_2 decoder) {
        ao.g_2 serialDescriptor = descriptor;
        bo.a_2 composite = decoder.d(serialDescriptor);
        int seen = 0;
        Long userId = null;
        String userName = null;
        String imageOrder = null;
        // Stays 0 when the input has no `diaryId`; only bit 4 of `seen` tells a missing value from
        // a real 0.
        long diaryId = 0L;
        boolean reading = true;
        while (reading) {
            // Returns the next element index present in the input, or -1 when the structure is
            // exhausted.
            int index = composite.q(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // The prior value is passed back in, so a repeated index is decoded with the
                    // earlier result available.
                    userId = (Long) composite.i(serialDescriptor, 0, co.q0_2.a, userId);
                    seen |= 1;
                } else if (index == 1) {
                    userName = (String) composite.i(serialDescriptor, 1, co.r1_2.a, userName);
                    seen |= 2;
                } else if (index == 2) {
                    diaryId = composite.y(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // An index outside 0 to 3 aborts decoding with `fo.j_2`.
                        throw new fo.j_2(index);
                    }
                    imageOrder = (String) composite.i(serialDescriptor, 3, co.r1_2.a, imageOrder);
                    seen |= 8;
                }
            } else {
                reading = false;
            }
        }
        composite.c(serialDescriptor);
        // For example, input holding only `userId` and `diaryId` gives `seen` = 1 | 4 = 5, with
        // `userName` and `imageOrder` left null.
        return new DiaryEdit(seen, userId, userName, diaryId, imageOrder);
    }
}
