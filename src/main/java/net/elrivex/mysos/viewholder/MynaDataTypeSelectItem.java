/*
 * Stores one row of a type list: the user id, the type key and an int viewType, all set by the
 * caller with no checks.
 */
package net.elrivex.mysos.viewholder;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Row of the data type selection list; type is the key of the data type.
 */
public class MynaDataTypeSelectItem extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1796639190667733327L;

    private int viewType;
    private String userId;
    /**
     * Null until setType is called; nothing here limits which keys are allowed.
     */
    private String type;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
