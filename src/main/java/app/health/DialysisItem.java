/*
 * Immutable name and value pair of strings describing one dialysis item, both required non-null
 * and both used for equality, hashing and the text form.
 */
package app.health;

import kotlin.jvm.internal.Intrinsics;
import u.StringConcat;

/**
 * 透析項目
 */
public final class DialysisItem {

    /** 項目名称 */
    public final String name;

    /** 値文字列 */
    public final String value;

    public DialysisItem(String name, String value) {
        // Both checks run before assignment, so an item never holds a null name or value, which
        // lets hashCode dereference them without guards.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = name;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialysisItem)) {
            return false;
        }
        DialysisItem dialysisItem = (DialysisItem) obj;
        if (!Intrinsics.isEqual(this.name, dialysisItem.name) || !Intrinsics.isEqual(this.value, dialysisItem.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return StringConcat.concat("DialysisItem(name=", this.name, ", value=", this.value, ")");
    }
}
