/*
 * Holds a HolderVariant and an Integer unpacked from an ObjectHolder pair, and compares holders by
 * those two values.
 */
package app.support;

import java.util.Arrays;

import app.holder2.ObjectHolder;
import objects.Preconditions;

public final class UiStateHolder {

    public final HolderVariant variant;
    public final Integer value;

    /**
     * The casts throw ClassCastException if the pair holds other types.
     */
    public UiStateHolder(ObjectHolder objectHolder) {
        this.variant = (HolderVariant) objectHolder.first;
        this.value = (Integer) objectHolder.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UiStateHolder)) {
            return false;
        }
        UiStateHolder uiStateHolder = (UiStateHolder) obj;
        // The null comparisons always hold, so equality rests on variant and value alone, which
        // matches hashCode, whose two fixed nulls never vary.
        return Preconditions.areEqual(this.variant, uiStateHolder.variant) && Preconditions.areEqual(this.value, uiStateHolder.value) && Preconditions.areEqual(null, null) && Preconditions.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.variant, this.value, null, null});
    }
}
