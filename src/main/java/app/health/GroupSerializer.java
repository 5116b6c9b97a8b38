/*
 * Decodes and encodes Group against a two-element descriptor with groupCode at index 0 and
 * groupName at index 1. Decoding reads element indices until -1 and records which fields arrived
 * in a bit mask. It then builds a fresh Group, putting "" into any field that did not arrive.
 * Encoding writes each field through A, following the same index positions. b returns one string
 * serializer per element.
 */
package app.health;

public final class GroupSerializer implements co.d0_2 {
    public static final GroupSerializer INSTANCE = new GroupSerializer();
    private static final ao.g_2 descriptor;

    static {
        // Elements are registered below in index order, groupCode then groupName; a and c rely on
        // these positions.
        co.e1_2 pluginGeneratedSerialDescriptor = new co.e1_2("net.elrivex.mysos.core.model.Group", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.l("groupCode", true);
        pluginGeneratedSerialDescriptor.l("groupName", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(bo.c_2 decoder) {
        ao.g_2 serialDescriptor = descriptor;
        bo.a_2 compositeDecoder = decoder.d(serialDescriptor);
        String groupCode = null;
        boolean reading = true;
        // Bit 0: groupCode read, bit 1: groupName read.
        int readFields = 0;
        String groupName = null;
        while (reading) {
            int index = compositeDecoder.q(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                groupCode = compositeDecoder.l(serialDescriptor, 0);
                readFields |= 1;
            } else if (index != 1) {
                // Any index other than -1, 0 or 1 stops decoding by throwing fo.j_2 with that
                // index.
                throw new fo.j_2(index);
            } else {
                groupName = compositeDecoder.l(serialDescriptor, 1);
                readFields |= 2;
            }
        }
        compositeDecoder.c(serialDescriptor);
        Group group = new Group();
        // Example: input holding only groupName leaves the mask at 2, so groupCode becomes "" and
        // groupName keeps the decoded text.
        if ((readFields & 1) == 0) {
            group.groupCode = "";
        } else {
            group.groupCode = groupCode;
        }
        if ((readFields & 2) == 0) {
            group.groupName = "";
        } else {
            group.groupName = groupName;
        }
        return group;
    }

    @Override
    public final yn.b_2[] b() {
        yn.b_2 stringSerializer = co.r1_2.a;
        // Has one entry per element, in descriptor order, and the same serializer serves both
        // strings.
        return new yn.b_2[]{stringSerializer, stringSerializer};
    }

    @Override
    public final void c(bo.d_2 encoder, Object obj) {
        Group group = (Group) obj;
        cn.k.e(group, "value");
        String groupName = group.groupName;
        String groupCode = group.groupCode;
        ao.g_2 serialDescriptor = descriptor;
        bo.b_2 compositeEncoder = encoder.d(serialDescriptor);
        // Empty defaults are skipped unless the format asks for them.
        if (compositeEncoder.D(serialDescriptor, 0) || !cn.k.a(groupCode, "")) {
            compositeEncoder.A(serialDescriptor, 0, groupCode);
        }
        if (compositeEncoder.D(serialDescriptor, 1) || !cn.k.a(groupName, "")) {
            compositeEncoder.A(serialDescriptor, 1, groupName);
        }
        compositeEncoder.c(serialDescriptor);
    }

    @Override
    public final ao.g_2 d() {
        return descriptor;
    }
}
