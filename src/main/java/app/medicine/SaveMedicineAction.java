/*
 * A four-argument callback that builds a PrescriptionMedicineDetail from a long id, a nullable
 * Long, a String and a fourth value. It passes that detail with the repository to ib.y_2.e. Index
 * 0 reads the fourth argument as a Boolean and puts -1 in the int slot. Any other index reads it
 * as the int and passes false.
 */
package app.medicine;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SaveMedicineAction implements Function4 {
    public final int switchIndex;
    public final ib.y_2 repository;
    public final ib.i_2 dataSource;

    public SaveMedicineAction(ib.y_2 repository, ib.i_2 dataSource, int index) {
        this.switchIndex = index;
        this.repository = repository;
        this.dataSource = dataSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3) {
        int mode = switchIndex;
        long medicinelist = (Long) obj;
        Long l = (Long) obj1;
        String str = (String) obj2;
        switch (mode) {
            case 0:
                // The string slot is String.valueOf of the data source's nested e field, so a null
                // value becomes the text "null".
                PrescriptionMedicineDetail d = new PrescriptionMedicineDetail(medicinelist, l, str, -1, String.valueOf((String) dataSource.A.A.e), ((Boolean) obj3).booleanValue());
                ib.y_2.e(repository, d, null, 6);
                break;
            default:
                PrescriptionMedicineDetail d1 = new PrescriptionMedicineDetail(medicinelist, l, str, ((Integer) obj3).intValue(), String.valueOf((String) dataSource.A.A.e), false);
                ib.y_2.e(repository, d1, null, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
