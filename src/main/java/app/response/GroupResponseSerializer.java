/*
 * Reads and writes GroupResponse as a single required string element labelled "groupname".
 * Decoding loops until the end marker, keeps the string read at index 0 and a flag showing that it
 * was seen, and passes both to the GroupResponse constructor. Encoding writes the groupname field
 * at index 0, and b reports a single string serializer, co.r1_2.a.
 */
package app.response;

public final class GroupResponseSerializer implements co.d0_2 {
    public static final GroupResponseSerializer INSTANCE = new GroupResponseSerializer();
    private static final ao.g_2 descriptor;

    static {
        co.e1_2 pluginGeneratedSerialDescriptor = new co.e1_2("net.elrivex.mysos.core.data.network.serialize.response.GroupResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.l("groupname", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Decodes a GroupResponse
    @Override
    public final Object a(bo.c_2 decoder) {
        ao.g_2 serialDescriptor = descriptor;
        bo.a_2 beginStructure = decoder.d(serialDescriptor);
        String str = null;
        int i = 1;
        int i2 = 0;
        while (i != 0) {
            int decodeElementIndex = beginStructure.q(serialDescriptor);
            // -1 ends the loop, index 0 is the only valid element, and any other index throws
            // fo.j_2.
            if (decodeElementIndex == -1) {
                i = 0;
            } else if (decodeElementIndex != 0) {
                throw new fo.j_2(decodeElementIndex);
            } else {
                // Reading the string with l replaces any earlier value, and i2 becomes 1 to show
                // that "groupname" was present.
                str = beginStructure.l(serialDescriptor, 0);
                i2 = 1;
            }
        }
        beginStructure.c(serialDescriptor);
        // A missing "groupname" gives a mask of 0 and a null string.
        return new GroupResponse(i2, str);
    }

    // Returns the serial descriptor
    @Override
    public final ao.g_2 d() {
        return descriptor;
    }

    // Returns the serializers of the elements
    @Override
    public final yn.b_2[] b() {
        return new yn.b_2[]{co.r1_2.a};
    }

    // Encodes a GroupResponse
    @Override
    public final void c(bo.d_2 encoder, Object obj) {
        GroupResponse groupResponse = (GroupResponse) obj;
        cn.k.e(groupResponse, "value");
        ao.g_2 serialDescriptor = descriptor;
        bo.b_2 beginStructure = encoder.d(serialDescriptor);
        // A writes the string at index 0, and the structure is then closed.
        beginStructure.A(serialDescriptor, 0, groupResponse.groupname);
        beginStructure.c(serialDescriptor);
    }
}
