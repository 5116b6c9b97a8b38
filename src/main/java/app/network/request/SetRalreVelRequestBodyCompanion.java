/*
 * Builds SetRalreVelRequestBody from raw ids and exposes its serializer. fromIds replaces a null
 * type with RecordCategory.SYMPTOM's raw value and a null feel with FeelingLevel.DEFAULT's raw
 * value. It then wraps each number in a MedicineId or a SymptomId. memo is passed through as
 * given, and may be null.
 */
package app.network.request;

import app.collections.CollectionSize;
import app.health.FeelingLevel;
import app.health.RecordCategory;
import app.runtime.Intrinsics;
import app.serialize.KSerializer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SetRalreVelRequestBodyCompanion {
    public static SetRalreVelRequestBody fromIds(Integer num, Integer num2, List list, List list2, String str, String str2) {
        Intrinsics.checkNotNullParameter(list, "medicineList");
        Intrinsics.checkNotNullParameter(list2, "symptomList");
        Intrinsics.checkNotNullParameter(str2, "date");
        int rawValue = num != null ? num.intValue() : RecordCategory.SYMPTOM.getRawValue();
        int rawValue2 = num2 != null ? num2.intValue() : FeelingLevel.DEFAULT.getRawValue();
        // Each element must be a Number and is narrowed to long. Example: [3, 7] becomes
        // MedicineId(3), MedicineId(7). A null or non-Number element throws, and an empty input
        // list yields an empty list, not null.
        ArrayList arrayList = new ArrayList(CollectionSize.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(new MedicineId(((Number) it.next()).longValue()));
        }
        ArrayList arrayList2 = new ArrayList(CollectionSize.sizeOrDefault(list2, 10));
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            arrayList2.add(new SymptomId(((Number) it2.next()).longValue()));
        }
        return new SetRalreVelRequestBody(rawValue, rawValue2, arrayList, arrayList2, str, str2);
    }

    public final KSerializer serializer() {
        return SetRalreVelRequestBodySerializer.INSTANCE;
    }
}
