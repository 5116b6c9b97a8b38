/*
 * Stores one choice as a String with a checked flag and an int viewType; nothing here ensures that
 * only one item of a list is checked.
 */
package net.elrivex.mysos.viewholder;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Row of a single choice list; the whole list is returned in an Intent, so it is Serializable.
 */
public class SingleSelectItem extends BaseObservable implements Serializable {
    private static final long serialVersionUID = -1435490203868611558L;

    private int viewType;
    private String item;
    /**
     * Starts false, so a new list has no choice made until a caller checks one.
     */
    private boolean checked;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
