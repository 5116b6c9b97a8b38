/*
 * Maps each VitalType to the items selectable for it, built once in the constructor by asking
 * every type for its available types with the given japanOnly flag. Iteration follows VitalType
 * entry order because a LinkedHashMap is used. Equality and hashing delegate to the map.
 */
package app.health;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import nm.CollectionSize;
import nm.MapFactory;

/**
 * バイタル種別、選択可能項目マップ
 */
public final class VitalSelectableItems {

    public final LinkedHashMap itemMap;

    public VitalSelectableItems(boolean japanOnly) {
        Iterable entries = VitalType.getEntries();
        int capacity;
        // 初期容量は最低16
        LinkedHashMap map = new LinkedHashMap<>((capacity = MapFactory.mapCapacity(CollectionSize.collectionSizeOrDefault(entries, 10))) < 16 ? 16 : capacity);
        for (Object entry : entries) {
            // Each entry is keyed by the VitalType itself, and its value is whatever
            // getAvailableTypes returns for the same japanOnly flag.
            map.put(entry, ((VitalType) entry).getAvailableTypes(japanOnly));
        }
        this.itemMap = map;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VitalSelectableItems) {
                VitalSelectableItems vitalSelectableItems = (VitalSelectableItems) obj;
                if (Intrinsics.isEqual(this.itemMap, vitalSelectableItems.itemMap)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.itemMap.hashCode();
    }

    public final String toString() {
        return "ElleNixSelectableItem(itemMap=" + this.itemMap + ")";
    }
}
