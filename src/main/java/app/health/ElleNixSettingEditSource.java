/*
 * Bundles what editing a vital input setting needs: the current ElleNixSetting, a display order
 * list and the VitalSelectableItems map of choices for each vital type. All three are required
 * non-null and all take part in equality and hashing.
 */
package app.health;

import app.callbacks.ArgChecker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ElleNixSettingEditSource {

    public final ElleNixSetting setting;

    public final List displayOrder;

    public final VitalSelectableItems elleNixSelectableItem;

    public ElleNixSettingEditSource(ElleNixSetting setting, List displayOrder, VitalSelectableItems elleNixSelectableItem) {
        // The null checks come before assignment, so hashCode can dereference all three fields.
        Intrinsics.checkNotNullParameter(setting, "setting");
        Intrinsics.checkNotNullParameter(displayOrder, "displayOrder");
        Intrinsics.checkNotNullParameter(elleNixSelectableItem, "elleNixSelectableItem");
        this.setting = setting;
        this.displayOrder = displayOrder;
        this.elleNixSelectableItem = elleNixSelectableItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElleNixSettingEditSource)) {
            return false;
        }
        ElleNixSettingEditSource elleNixSettingEditSource = (ElleNixSettingEditSource) obj;
        if (!Intrinsics.isEqual(this.setting, elleNixSettingEditSource.setting) || !Intrinsics.isEqual(this.displayOrder, elleNixSettingEditSource.displayOrder) || !Intrinsics.isEqual(this.elleNixSelectableItem, elleNixSettingEditSource.elleNixSelectableItem)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds the helper with the setting hash times 31 and the display order list, then adds
        // the item map hash, which is exactly what VitalSelectableItems.hashCode returns, so this
        // stays consistent with equals on elleNixSelectableItem.
        return this.elleNixSelectableItem.itemMap.hashCode() + ArgChecker.hashWithList(this.setting.hashCode() * 31, 31, this.displayOrder);
    }

    public final String toString() {
        return "ElleNixSettingEditSource(setting=" + this.setting + ", displayOrder=" + this.displayOrder + ", elleNixSelectableItem=" + this.elleNixSelectableItem + ")";
    }
}
