/*
 * Describes one list item: a label, a PortalRequestType, a one-argument click callback and a
 * modifier. All four are required non-null, and all four take part in equals, hashCode and
 * toString.
 */
package app.fenralia;

import app.health.PortalRequestType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemHolder {
    public final String label;
    public final PortalRequestType dataType;
    public final Function1 onClick;
    public final p3.p_2 modifier;

    public ItemHolder(String label, PortalRequestType dataType, Function1 onClick, p3.p_2 modifier) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(dataType, "dataType");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        this.label = label;
        this.dataType = dataType;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemHolder)) {
            return false;
        }
        ItemHolder other = (ItemHolder) o;
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        // dataType is compared by reference, while the other fields are compared with equals.
        if (dataType != other.dataType) {
            return false;
        }
        if (!Intrinsics.areEqual(onClick, other.onClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(modifier, other.modifier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-fold combination: ((hash(label) * 31 + hash(dataType)) * 31 + hash(onClick))
        // * 31 + hash(modifier). The fields are non-null, so no zero substitution is needed.
        int hash1 = label.hashCode() * 31;
        int hash2 = (dataType.hashCode() + hash1) * 31;
        int hash3 = (onClick.hashCode() + hash2) * 31;
        return modifier.hashCode() + hash3;
    }

    @Override
    public final String toString() {
        return "ItemHolder(label=" + label + ", dataType=" + dataType + ", onClick=" + onClick + ", modifier=" + modifier + ")";
    }
}
