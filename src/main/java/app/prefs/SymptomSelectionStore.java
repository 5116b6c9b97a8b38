/*
 * Keeps an in-memory symptom selection, a RalreVel holding a master list, alongside a list of
 * selected SymptomItem. It also saves each family's selected symptom ids as JSON in preferences.
 * deselectSymptom and replaceSymptom build new lists instead of changing the old ones in place, so
 * references to the old lists are left unchanged. putSelectedSymptoms reads the stored map through
 * getSelectedSymptomMap, sets one family's entry and writes the whole map back with apply. A
 * corrupt stored value is logged and removed on read.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.health.RalreVel;
import app.health.SymptomItem;
import kotlin.jvm.internal.Intrinsics;
import dt.Logger2;
import mm.Pair2;
import nm.CollectionSize;
import nm.MapFactory;

public final class SymptomSelectionStore {

    /**
     * Both edit methods keep a null selection null, and they keep a null master list null inside
     * it.
     */
    public RalreVel selection;

    public final SharedPreferences preferences;
    public List familySymptoms;
    public List selectedSymptoms;

    public SymptomSelectionStore(SharedPreferences userLifecyclePreferences) {
        Intrinsics.checkNotNullParameter(userLifecyclePreferences, "userLifecyclePreferences");
        this.preferences = userLifecyclePreferences;
    }

    /**
     * Example: with selected ids [3,5], deselecting 5 leaves 5 in the master list, rebuilt with
     * false as its last field, and leaves [3] selected. An id that is not present changes no
     * contents but still rebuilds both lists.
     */
    public final void deselectSymptom(long symptomId) {
        ArrayList list = null;
        RalreVel ralreVel = this.selection;
        RalreVel updatedRalreVel;
        if (ralreVel != null) {
            Iterable masterList = ralreVel.symptomMasterList;
            ArrayList updatedMasterList;
            if (masterList != null) {
                updatedMasterList = new ArrayList<>(CollectionSize.collectionSizeOrDefault(masterList, 10));
                for (SymptomItem item : (Iterable<SymptomItem>) masterList) {
                    // the matching entry stays in the master list, only unselected
                    if (item.id == symptomId) {
                        item = new SymptomItem(symptomId, item.name, item.detail, item.category, false);
                    }
                    updatedMasterList.add(item);
                }
            } else {
                updatedMasterList = null;
            }
            // withSymptomMasterList produces the selection carrying the rebuilt list; a null
            // master list is passed through as null.
            updatedRalreVel = RalreVel.withSymptomMasterList(ralreVel, updatedMasterList);
        } else {
            updatedRalreVel = null;
        }
        this.selection = updatedRalreVel;
        List<SymptomItem> list2 = this.selectedSymptoms;
        if (list2 != null) {
            list = new ArrayList<>();
            for (Object item : list2) {
                if (((SymptomItem) item).id != symptomId) {
                    list.add(item);
                }
            }
        }
        // A null selected list stays null; otherwise the result keeps every item whose id differs,
        // so all duplicates of the id are dropped.
        this.selectedSymptoms = list;
    }

    /**
     * Returns null rather than an empty map when nothing is stored, because Gson decodes a null
     * string to null. It also returns null when decoding fails, so callers must check.
     */
    public final Map getSelectedSymptomMap() {
        SharedPreferences preferences = this.preferences;
        try {
            return (Map) new Gson().fromJson(preferences.getString("key_selected_symptom_object_for_each_family", null), new FamilySymptomIdsTypeToken().type);
        } catch (Exception e) {
            Logger2.INSTANCE.log(e);
            SharedPreferences.Editor edit = preferences.edit();
            edit.remove("key_selected_symptom_object_for_each_family");
            edit.apply();
            return null;
        }
    }

    /**
     * Example: stored {"1":[4]} with familyId 2 and [6] becomes {"1":[4],"2":[6]}. An existing
     * entry for the family is overwritten, and with nothing stored a new one-entry map is made.
     */
    public final void putSelectedSymptoms(long familyId, List selectedIds) {
        Map selectedSymptomMap = getSelectedSymptomMap();
        if (selectedSymptomMap != null) {
            // The decoded map is updated in place and then written back in full below.
            selectedSymptomMap.put(Long.valueOf(familyId), selectedIds);
        } else {
            selectedSymptomMap = MapFactory.mutableMapOf(new Pair2[]{new Pair2(Long.valueOf(familyId), selectedIds)});
        }
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString("key_selected_symptom_object_for_each_family", new Gson().toJson(selectedSymptomMap));
        edit.apply();
    }

    /**
     * Swaps in the given item wherever its id matches, in both the master list and the selected
     * list, keeping order. Unlike deselectSymptom it removes nothing, and an id that is not
     * present leaves the contents as they were.
     */
    public final void replaceSymptom(SymptomItem symptom) {
        long symptomId = symptom.id;
        ArrayList list = null;
        RalreVel ralreVel = this.selection;
        RalreVel updatedRalreVel;
        if (ralreVel != null) {
            Iterable masterList = ralreVel.symptomMasterList;
            ArrayList updatedMasterList;
            if (masterList != null) {
                updatedMasterList = new ArrayList<>(CollectionSize.collectionSizeOrDefault(masterList, 10));
                for (SymptomItem item : (Iterable<SymptomItem>) masterList) {
                    if (item.id == symptomId) {
                        item = symptom;
                    }
                    updatedMasterList.add(item);
                }
            } else {
                updatedMasterList = null;
            }
            updatedRalreVel = RalreVel.withSymptomMasterList(ralreVel, updatedMasterList);
        } else {
            updatedRalreVel = null;
        }
        this.selection = updatedRalreVel;
        List selected = this.selectedSymptoms;
        if (selected != null) {
            // The new list is sized like the old one, since each old item yields exactly one new
            // item.
            list = new ArrayList<>(CollectionSize.collectionSizeOrDefault(selected, 10));
            for (SymptomItem item : (Iterable<SymptomItem>) selected) {
                if (item.id == symptomId) {
                    item = symptom;
                }
                list.add(item);
            }
        }
        this.selectedSymptoms = list;
    }
}
