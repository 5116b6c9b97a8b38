/*
 * Reads and writes GetDeptResponse through a one-element descriptor whose element "dept" is a
 * list. Decoding loops over element indexes, keeps the list it reads and notes bit 1 when index 0
 * appears, then passes that bit and the list to the GetDeptResponse constructor. Encoding writes
 * deptList at index 0 with the same shared list serializer, taken from slot 0 of
 * GetDeptResponse.$childSerializers.
 */
package app.response;

import java.util.List;

public final class GetDeptResponseSerializer implements co.d0_2 {
    public static final GetDeptResponseSerializer INSTANCE = new GetDeptResponseSerializer();
    private static final ao.g_2 descriptor;

    static {
        // The single required element "dept" holds a list whose serializer is shared through
        // GetDeptResponse.$childSerializers.
        co.e1_2 pluginGeneratedSerialDescriptor = new co.e1_2("net.elrivex.mysos.core.data.network.serialize.response.GetDeptResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.l("dept", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Decodes a GetDeptResponse
    @Override
    public final Object a(bo.c_2 decoder) {
        ao.g_2 serialDescriptor = descriptor;
        bo.a_2 beginStructure = decoder.d(serialDescriptor);
        mm.i_2[] lazyArr = GetDeptResponse.$childSerializers;
        List list = null;
        int i = 1;
        int i2 = 0;
        // The loop runs until q returns -1, so elements may arrive in any order and may repeat.
        while (i != 0) {
            int decodeElementIndex = beginStructure.q(serialDescriptor);
            if (decodeElementIndex == -1) {
                i = 0;
            } else if (decodeElementIndex != 0) {
                throw new fo.j_2(decodeElementIndex);
            } else {
                // The earlier list is passed back in, so a repeated index 0 is handed its previous
                // result. Setting i2 to 1 marks "dept" as seen.
                list = (List) beginStructure.h(serialDescriptor, 0, (yn.b_2) lazyArr[0].getValue(), list);
                i2 = 1;
            }
        }
        // The structure is closed only after the loop has ended.
        beginStructure.c(serialDescriptor);
        // If "dept" never appeared, the mask is 0 and the list is null, and both go to the
        // constructor unchanged.
        return new GetDeptResponse(i2, list);
    }

    // Returns the serial descriptor
    @Override
    public final ao.g_2 d() {
        return descriptor;
    }

    // Returns the serializers of the elements
    @Override
    public final yn.b_2[] b() {
        return new yn.b_2[]{(yn.b_2) GetDeptResponse.$childSerializers[0].getValue()};
    }

    // Encodes a GetDeptResponse
    @Override
    public final void c(bo.d_2 encoder, Object obj) {
        GetDeptResponse getDeptResponse = (GetDeptResponse) obj;
        cn.k.e(getDeptResponse, "value");
        ao.g_2 serialDescriptor = descriptor;
        bo.b_2 beginStructure = encoder.d(serialDescriptor);
        // The serializer must be the same slot-0 entry that decoding uses, so that written and
        // read lists agree.
        beginStructure.u(serialDescriptor, 0, (yn.b_2) GetDeptResponse.$childSerializers[0].getValue(), getDeptResponse.deptList);
        beginStructure.c(serialDescriptor);
    }
}
