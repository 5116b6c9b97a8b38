/*
 * Holds one action entry's label, callback and display flags as an immutable value, decoding the
 * flags from a bit mask in the constructor. equals, hashCode and toString cover all six fields, so
 * two entries match only when their labels, flags, text, modifier and callbacks all compare equal.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import modifiers.Modifier2;

import modifiers.ModifierCompanion;

import util.ErrorFactory;

public final class ActionItem {
    public final String label;
    public final boolean isNegativeAction;
    public final Function0 onClick;
    public final boolean clickable;
    public final String textValue;
    public final Modifier2 modifier;

    /**
     * Bit 2 clear makes the action negative, bit 8 set makes it clickable, and bit 16 set drops
     * labelValue so textValue is null. For i = 8 the item is negative and clickable and keeps its
     * text. For i = 18 it is neither negative nor clickable, and textValue is null. A null label
     * or c makes the checks below throw.
     */
    public ActionItem(int i, Function0 c, String label, String labelValue) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(c, "onClick");
        boolean negativeAction = (i & 2) == 0;
        boolean clickable = (i & 8) != 0;
        String textBrush = (i & 16) != 0 ? null : labelValue;
        this.label = label;
        this.isNegativeAction = negativeAction;
        this.onClick = c;
        this.clickable = clickable;
        this.textValue = textBrush;
        // The modifier is always the empty one, because no constructor argument sets it.
        this.modifier = ModifierCompanion.EMPTY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionItem)) {
            return false;
        }
        ActionItem actionItem = (ActionItem) obj;
        return Intrinsics.areEqual(this.label, actionItem.label) && this.isNegativeAction == actionItem.isNegativeAction && Intrinsics.areEqual(this.onClick, actionItem.onClick) && this.clickable == actionItem.clickable && Intrinsics.areEqual(this.textValue, actionItem.textValue) && Intrinsics.areEqual(this.modifier, actionItem.modifier);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.label.hashCode();
        int calcArgsHashCode = ErrorFactory.combine(hashCode * 31, this.isNegativeAction, 31);
        int calcArgsHashCode2 = ErrorFactory.combine(ErrorFactory.combineWith(this.onClick, calcArgsHashCode, 31), this.clickable, 31);
        String str = this.textValue;
        // A null textValue adds 0, so the hash stays defined for items built with bit 16 set.
        return this.modifier.hashCode() + (((str == null ? 0 : str.hashCode()) + calcArgsHashCode2) * 31);
    }

    @Override
    public final String toString() {
        return "Item(label=" + this.label + ", isNegativeAction=" + this.isNegativeAction + ", onClick=" + this.onClick + ", clickable=" + this.clickable + ", textValue=" + this.textValue + ", modifier=" + this.modifier + ")";
    }
}
