/*
 * Carries a record to send: integer type and feel values, optional lists of MedicineId and
 * SymptomId, an optional memo and a required date string. Instances come from the checked
 * constructor, which the Companion's fromIds uses, or from decoding through the mask constructor,
 * which insists on all six keys. The static serializers array supplies the list serializers to
 * SetRalreVelRequestBodySerializer by element index; entries 0, 1, 4 and 5 stay null because those
 * elements use fixed serializers.
 */
package app.network.request;

import app.core.Lazy;
import app.core.LazyThreadSafetyMode;
import app.format.MessageFormatter;
import app.lambdas.LazyInitializer;
import app.runtime.Intrinsics;
import app.serialize.Serializable;
import app.serialize.internal.PluginExceptionsKt;
import app.support.ErrorFactory;
import app.text.StringTemplates;
import java.util.ArrayList;
import java.util.List;

@Serializable
public final class SetRalreVelRequestBody {
    public static final SetRalreVelRequestBodyCompanion Companion = new SetRalreVelRequestBodyCompanion();
    // Lazily created serializers for the medicine and symptom lists
    public static final Lazy[] serializers = {null, null, com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(23)), com.google.android.gms.internal.measurement.y3_2.a(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(24)), null, null};
    public final int type;
    public final int feel;
    public final String memo;
    /**
     * This field may be null; equality then needs the other list to be null too, and hashing
     * counts it as 0.
     */
    public final List<MedicineId> medicineIdList;
    public final String date;
    public final List<SymptomId> symptomList;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetRalreVelRequestBody)) {
            return false;
        }
        SetRalreVelRequestBody setRalreVelRequestBody = (SetRalreVelRequestBody) obj;
        if (this.type != setRalreVelRequestBody.type) {
            return false;
        }
        if (this.feel != setRalreVelRequestBody.feel) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medicineIdList, setRalreVelRequestBody.medicineIdList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.symptomList, setRalreVelRequestBody.symptomList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memo, setRalreVelRequestBody.memo)) {
            return false;
        }
        return Intrinsics.areEqual(this.date, setRalreVelRequestBody.date);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // type and feel start the hash. The two lists and memo each add their hash (0 for null)
        // before a multiply by 31, and date is added last.
        int combine = ErrorFactory.combine(this.feel, Integer.hashCode(this.type) * 31, 31);
        List<MedicineId> list = this.medicineIdList;
        int i = 0;
        int hashCode = (combine + (list == null ? 0 : list.hashCode())) * 31;
        List<SymptomId> list2 = this.symptomList;
        int hashCode2 = (hashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        String str = this.memo;
        if (str != null) {
            i = str.hashCode();
        }
        return this.date.hashCode() + ((hashCode2 + i) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The builder starts with the type and feel values and their labels. Both lists are then
        // appended through StringBuilder, so a null list shows as "null".
        StringBuilder x = StringTemplates.builder(this.type, this.feel, "SetRalreVelRequestBody(type=", ", feel=", ", medicineIdList=");
        x.append(this.medicineIdList);
        x.append(", symptomList=");
        x.append(this.symptomList);
        x.append(", memo=");
        return MessageFormatter.format(x, this.memo, ", date=", this.date, ")");
    }

    /**
     * date must be non-null, since checkNotNullParameter rejects null. The ArrayLists are stored
     * as the same objects, not copied, so later changes to them show through this body.
     */
    public SetRalreVelRequestBody(int i, int i2, ArrayList arrayList, ArrayList arrayList2, String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "date");
        this.type = i;
        this.feel = i2;
        this.medicineIdList = arrayList;
        this.symptomList = arrayList2;
        this.memo = str;
        this.date = str2;
    }

    public SetRalreVelRequestBody(int i, int i2, int i3, List list, List list2, String str, String str2) {
        // All six presence bits (1 type, 2 feel, 4 medicine, 8 symptom, 16 memo, 32 date) must be
        // set, which makes 63. Example: input lacking memo gives 47, and throwMissingField reports
        // it.
        if (63 != (i & 63)) {
            PluginExceptionsKt.throwMissingField(i, 63, SetRalreVelRequestBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = i2;
        this.feel = i3;
        this.medicineIdList = list;
        this.symptomList = list2;
        this.memo = str;
        this.date = str2;
    }
}
