/*
 * Stores one data source setting row in four plain fields, with getter and setter pairs that do no
 * checks.
 */
package net.elrivex.mysos.viewholder;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Row of the health data source settings: dataType is the measure (step, bt, bp, ...), dataSource the
 * chosen source ("1" is manual input), index the row position.
 */
public class HealthSettingItem extends BaseObservable implements Serializable {
    private static final long serialVersionUID = -1616606925340556141L;

    private int viewType;
    /**
     * index is a stored copy, not derived from the list, so it keeps its set value if the rows
     * move.
     */
    private int index;
    private int dataType;
    /**
     * dataSource is text, so the manual case is a string match against "1".
     */
    private String dataSource;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }
}
