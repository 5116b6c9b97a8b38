/*
 * Carries one selectable row with three display Strings and a checked flag. Nothing here makes
 * checked exclusive among rows, so the code that flips it decides whether one row or several may
 * be checked.
 */
package net.elrivex.mysos.viewholder;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Row of the institution selection list: institution, department and doctor, with a checked state.
 */
public class InstitueSelectItem extends BaseObservable implements Serializable {
    /**
     * Kept fixed so serialized copies of the row stay readable.
     */
    private static final long serialVersionUID = -7367791036537502372L;

    private int viewType;
    /**
     * False for a new item, so rows start unchecked.
     */
    private boolean checked;
    private String instituteName;
    private String department;
    private String doctorName;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public void setInstituteName(String instituteName) {
        this.instituteName = instituteName;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }
}
