/*
 * Holds a list value and an optional validation message. Equality and hashing are value-based over
 * both fields.
 */
package app.medicine;

import app.editing.ValidationMessage;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MedicineListItem {
    public final List value;
    public final ValidationMessage errorResult;

    public MedicineListItem(int i, List list) {
        // When bit 0 of i is set, the given list is replaced by the empty list; for example,
        // MedicineListItem(1, x) ignores x. The error always starts as null.
        this((i & 1) != 0 ? EmptyList.INSTANCE : list, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MedicineListItem)) return false;
        MedicineListItem medicinelistitem = (MedicineListItem) obj;
        if (!Intrinsics.areEqual(value, medicinelistitem.value)) return false;
        if (!Intrinsics.areEqual(errorResult, medicinelistitem.errorResult)) return false;
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the list's hash plus the error's hash. With no error the error term
        // is 0, so the result is just 31 times the list's hash.
        int hashCode = value.hashCode() * 31;
        ValidationMessage error = errorResult;
        return hashCode + (error == null ? 0 : error.hashCode());
    }

    public final String toString() {
        return "MedicineListItem(value=" + value + ", errorResult=" + errorResult + ")";
    }

    public MedicineListItem(List list, ValidationMessage error) {
        // A null list is rejected here, while a null error is allowed.
        Intrinsics.checkNotNullParameter(list, "value");
        this.value = list;
        this.errorResult = error;
    }
}
