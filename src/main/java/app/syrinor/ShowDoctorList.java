/*
 * Represents the doctor sheet being open: an optional user name, an optional selected doctor and a
 * required doctor list, all also passed to the PrimaryDoctorSheetState constructor. Equality and
 * hashing use all three fields, so two instances with equal contents compare equal.
 */
package app.syrinor;

import app.common.PrimaryDoctorSheetState;

import app.health.BraraDor;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShowDoctorList extends PrimaryDoctorSheetState {
    public final String userName;
    public final BraraDor selectedBraraDor;
    public final List braraDorList;

    public ShowDoctorList(String userName, BraraDor selectedBraraDor, List braraDorList) {
        super(userName, selectedBraraDor, braraDorList, 2);
        // The list is checked after the super constructor has already received it, so a null list
        // fails here even though the superclass got it.
        Intrinsics.checkNotNullParameter(braraDorList, "braraDorList");
        this.userName = userName;
        this.selectedBraraDor = selectedBraraDor;
        this.braraDorList = braraDorList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowDoctorList)) {
            return false;
        }
        ShowDoctorList other = (ShowDoctorList) o;
        // Intrinsics.areEqual treats two nulls as equal, so instances with no user name or no
        // selected doctor can still match.
        if (!Intrinsics.areEqual(userName, other.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedBraraDor, other.selectedBraraDor)) {
            return false;
        }
        if (!Intrinsics.areEqual(braraDorList, other.braraDorList)) {
            return false;
        }
        return true;
    }

    @Override
    public final List getBraraDorList() {
        return braraDorList;
    }

    @Override
    public final int hashCode() {
        String name = userName;
        // Null fields contribute 0. For example, with both name and doctor null the result is just
        // braraDorList.hashCode(), consistent with equals.
        int hash = (name == null ? 0 : name.hashCode()) * 31;
        BraraDor doctor = selectedBraraDor;
        int hash2 = (hash + (doctor != null ? doctor.hashCode() : 0)) * 31;
        return braraDorList.hashCode() + hash2;
    }

    @Override
    public final BraraDor getSelectedBraraDor() {
        return selectedBraraDor;
    }

    @Override
    public final String getUserName() {
        return userName;
    }

    @Override
    public final String toString() {
        return "Show(userName=" + userName + ", selectedBraraDor=" + selectedBraraDor + ", braraDorList=" + braraDorList + ")";
    }
}
