/*
 * Converts MedicineSearch values to and from two indexed elements, medicineName at 0 and
 * medicineType at 1, described by one static descriptor. Decoding reads elements in whatever order
 * the decoder reports them, records which ones arrived in a bit mask, and hands that mask to the
 * MedicineSearch constructor. Encoding writes both elements in index order.
 */
package app.medicine;

import net.elrivex.mysos.feature.my_karte.medicine.MedicineGraph$MedicineType;

public final class MedicineSearchSerializer implements co.d0_2 {

    public static final MedicineSearchSerializer INSTANCE;
    private static final ao.g_2 descriptor;

    static {
        MedicineSearchSerializer instance = new MedicineSearchSerializer();
        INSTANCE = instance;
        // The descriptor carries the full serial name and declares exactly 2 elements. The two l
        // calls must stay in index order, because the read and write methods address elements by 0
        // and 1.
        co.e1_2 generated = new co.e1_2("net.elrivex.mysos.feature.my_karte.medicine.MedicineGraph.MedicineSearch", instance, 2);
        generated.l("medicineName", false);
        generated.l("medicineType", false);
        descriptor = generated;
    }

    @Override
    public final Object a(bo.c_2 decoder) {
        ao.g_2 descriptor = MedicineSearchSerializer.descriptor;
        bo.a_2 composite = decoder.d(descriptor);
        mm.i_2[] serializers = MedicineSearch.childSerializers;
        String medicineName = null;
        MedicineGraph$MedicineType medicineType = null;
        boolean reading = true;
        // Bit mask of the properties that were read.
        int seen = 0;
        while(reading) {
            // An element absent from the input leaves its variable null and its bit clear. For
            // example, input with only the name gives seen 1.
            int index = composite.q(descriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    medicineName = (String)composite.i(descriptor, 0, co.r1_2.a, medicineName);
                    seen |= 1;
                    break;
                }
                case 1: {
                    medicineType = (MedicineGraph$MedicineType)composite.h(descriptor, 1, (yn.b_2)serializers[1].getValue(), medicineType);
                    seen |= 2;
                    break;
                }
                default: {
                    throw new fo.j_2(index);
                }
            }
        }
        composite.c(descriptor);
        return new MedicineSearch(seen, medicineName, medicineType);
    }

    @Override
    public final yn.b_2[] b() {
        mm.i_2[] serializers = MedicineSearch.childSerializers;
        // The array follows element indices. Element 0 wraps co.r1_2.a in cg.q6_2.b, while element
        // 1 uses the shared child serializer as it is, matching the calls used when reading and
        // writing.
        return new yn.b_2[]{cg.q6_2.b(co.r1_2.a), ((yn.b_2)serializers[1].getValue())};
    }

    @Override
    public final ao.g_2 d() {
        return MedicineSearchSerializer.descriptor;
    }

    @Override
    public final void c(bo.d_2 encoder, Object value) {
        MedicineSearch medicineSearch = (MedicineSearch)value;
        cn.k.e(medicineSearch, "value");
        ao.g_2 descriptor = MedicineSearchSerializer.descriptor;
        bo.b_2 composite = encoder.d(descriptor);
        mm.i_2[] serializers = MedicineSearch.childSerializers;
        composite.o(descriptor, 0, co.r1_2.a, medicineSearch.medicineName);
        composite.u(descriptor, 1, ((yn.b_2)serializers[1].getValue()), medicineSearch.medicineType);
        composite.c(descriptor);
    }
}
