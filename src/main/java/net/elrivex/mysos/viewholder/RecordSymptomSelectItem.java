/*
 * Stores one symptom with an id, a display name and two independent flags; unlike the other row
 * classes, it has no viewType.
 */
package net.elrivex.mysos.viewholder;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * A symptom that can be recorded. checked is its switch in the symptom settings list, selected its
 * state in the symptom grid. Lists of these are stored as JSON in the preferences.
 */
public class RecordSymptomSelectItem extends BaseObservable implements Serializable {
    /**
     * Fixed so serialized copies stay readable.
     */
    private static final long serialVersionUID = 5364043792748085892L;

    private String itemId;
    private String itemName;
    /**
     * checked and selected are separate fields, so turning a symptom off in settings does not
     * clear its selected state here.
     */
    private boolean checked;
    /**
     * Starts false, like checked.
     */
    private boolean selected;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
