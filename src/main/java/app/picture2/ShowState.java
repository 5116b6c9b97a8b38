/*
 * Holds a user name, a selected hospital and a hospital name list. It passes the two strings, the
 * list and 3 to the a_2 constructor, and c, j and o return the same fields. Equality, hashing and
 * toString cover all three fields, unlike HideState, whose instances all compare equal.
 */
package app.picture2;

import androidx.compose.runtime.a_2;

import cn.k;

import java.util.List;

import text.Strings;

public final class ShowState extends a_2 {
    public final List hospitalNameList;
    public final String selectedHospital;
    public final String userName;

    public ShowState(String str, String str2, List list) {
        super(str, str2, list, 3);
        // Both strings may be null, since equals and hashCode handle a null string and hashCode
        // maps it to 0.
        k.e(list, "hospitalNameList");
        this.userName = str;
        this.selectedHospital = str2;
        this.hospitalNameList = list;
    }

    @Override
    public final List c() {
        return this.hospitalNameList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowState)) {
            return false;
        }
        ShowState showState = (ShowState) obj;
        return k.a(this.userName, showState.userName) && k.a(this.selectedHospital, showState.selectedHospital) && k.a(this.hospitalNameList, showState.hospitalNameList);
    }

    @Override
    public final String j() {
        return this.selectedHospital;
    }

    @Override
    public final String o() {
        return this.userName;
    }

    @Override
    public final int hashCode() {
        String str = this.userName;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.selectedHospital;
        // The result is (userHash * 31 + selectedHash) * 31 + listHash. With both strings null, it
        // is just the list's hash.
        return this.hospitalNameList.hashCode() + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings.builder("Show(userName=", this.userName, ", selectedHospital=", this.selectedHospital, ", hospitalNameList=");
        builder.append(this.hospitalNameList);
        builder.append(")");
        return builder.toString();
    }
}
