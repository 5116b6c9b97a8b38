/*
 * Holds an immutable sheet state: a nullable user name, a required department list, and no
 * selected department. equals, hashCode and toString use only those two fields, and
 * getSelectedDepartment always returns null.
 */
package app.medicine;

import java.util.List;

public final class ShowDepartmentList extends app.navigation.PictureCategorySheetState {
    public final String userName;
    public final List departmentNameList;

    public ShowDepartmentList(String userName, java.util.List departmentNameList) {
        // 14 is passed to the parent unchanged; a null list is rejected right after the super
        // call.
        super(14, userName, departmentNameList);
        // userName may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(departmentNameList, "departmentNameList");
        this.userName = userName;
        this.departmentNameList = departmentNameList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.medicine.ShowDepartmentList)) {
            return false;
        }
        app.medicine.ShowDepartmentList showDepartmentList = (app.medicine.ShowDepartmentList) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.userName, showDepartmentList.userName) && kotlin.jvm.internal.Intrinsics.areEqual(this.departmentNameList, showDepartmentList.departmentNameList);
    }

    @Override
    public final int hashCode() {
        String name = this.userName;
        // The same name and list always give the same hash, and a null name contributes 0. For
        // example, a null name with a list hashing to 7 gives 7, while a name hashing to 1 adds
        // 961.
        return this.departmentNameList.hashCode() + ((name == null ? 0 : name.hashCode()) * 31 * 31);
    }

    @Override
    public final java.util.List getDepartmentNameList() {
        return this.departmentNameList;
    }

    @Override
    public final String getSelectedDepartment() {
        return null;
    }

    @Override
    public final String toString() {
        // selectedDepartment always prints as null, matching getSelectedDepartment.
        return "Show(userName=" + this.userName + ", selectedDepartment=null, departmentNameList=" + this.departmentNameList + ")";
    }

    @Override
    public final String getUserName() {
        return this.userName;
    }
}
