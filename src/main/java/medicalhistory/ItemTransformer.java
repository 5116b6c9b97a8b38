/*
 * A five-argument callback that renders one illness-type row from a map entry and marks it as
 * selected when its key matches selectedIndex. It hands the modifier, the category, the key, the
 * selection flag, the content callback and the composer to MedicalHistoryScreens.IllnessTypeField.
 */
package medicalhistory;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import app.functions2.Transform1;
import app.functions2.Transform5;

import app.health.IllnessCategory;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import mm.Unit;

import p3.Modifier2;

public final class ItemTransformer implements Transform5 {
    public final IllnessCategory category;
    public final Transform1 content;
    public final Integer selectedIndex;

    public ItemTransformer(Integer selectedIndex, IllnessCategory category, Transform1 content) {
        this.selectedIndex = selectedIndex;
        this.category = category;
        this.content = content;
    }

    @Override // app.functions2.Transform5
    public final Object apply(Object index, Object modifier, Object entries, Object composerArg, Object changed) {
        ((Integer) index).getClass();
        Modifier2 eachModifier = (Modifier2) modifier;
        Map item = (Map) entries;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changed;
        Intrinsics.checkNotNullParameter(eachModifier, "eachModifier");
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the first entry of the map is used, and other entries are ignored. An empty map
        // falls through to the NoSuchElementException below.
        Iterator it = ((Iterable) item.entrySet()).iterator();
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            int intValue2 = ((Number) entry.getKey()).intValue();
            int intValue3 = ((Number) entry.getKey()).intValue();
            Integer selected = this.selectedIndex;
            boolean isSelected = selected != null && selected.intValue() == intValue3;
            // The key is both shown and compared with selectedIndex; a null selectedIndex never
            // matches. The flags are shifted right by 3 and masked with 14, so a changed value of
            // 48 passes 6.
            MedicalHistoryScreens.IllnessTypeField(eachModifier, this.category, Integer.valueOf(intValue2), isSelected, this.content, composer, (intValue >> 3) & 14);
            return Unit.INSTANCE;
        }
        throw new NoSuchElementException("No element of the collection was transformed to a non-null value.");
    }
}
