/*
 * Stores one selectable row: an int id, a name, two display flags, the String etc and an int
 * viewType. All values are set by the caller, and nothing here keeps checked exclusive across
 * rows.
 */
package net.elrivex.mysos.viewholder;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Row of a selection list: an id and a name, a checked state, whether an arrow is shown, and etc,
 * a free value (for goals the current goal). It is Serializable because the chosen item is returned
 * in an Intent.
 */
public class SelectItem extends BaseObservable implements Serializable {
    private static final long serialVersionUID = -8661143102449123580L;

    private int viewType;
    /**
     * An int, so an item that was never given an id reports 0.
     */
    private int itemId;
    private String itemName;
    private boolean checked;
    private boolean showArrow;
    /**
     * An untyped String whose meaning depends on the list that fills it, so code reading it must
     * know which list the item came from.
     */
    private String etc;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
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

    public boolean isShowArrow() {
        return showArrow;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public String getEtc() {
        return etc;
    }

    public void setEtc(String etc) {
        this.etc = etc;
    }
}
