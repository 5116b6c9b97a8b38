/*
 * Restarts the dropdown content composable with the fourteen values captured at construction,
 * passing the composer from p1 and ignoring p2.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import modifiers.Modifier2;

import runtime.ComposeContext;

import runtime.ComposeOps;

public final class ItemRowContent implements Function2 {
    public final Modifier2 $modifier;
    public final String $text;
    public final Boolean $checked;
    public final String $secondaryText;
    public final List $options;
    public final Object $selected;
    public final Function3 $rowContent;
    public final Function2 $onSelect;
    public final String $contentDescription;
    public final Function0 $onDismiss;
    public final boolean $enabled;
    public final Function0 $onLongClick;
    public final boolean $expanded;
    public final boolean $selectable;
    public final int $$changed;
    public final int $$default;
    public final int arg$$changed1;

    /**
     * $checked is a boxed Boolean, so it may be null. It is stored and forwarded without a check,
     * like every other argument.
     */
    public ItemRowContent(Modifier2 $modifier, String $text, Boolean $checked, String $secondaryText, List $options, Object $selected, Function3 $rowContent, Function2 $onSelect, String $contentDescription, Function0 $onDismiss, boolean $enabled, Function0 $onLongClick, boolean $expanded, boolean $selectable, int $changed, int $default, int arg_$changed1) {
        this.$modifier = $modifier;
        this.$text = $text;
        this.$checked = $checked;
        this.$secondaryText = $secondaryText;
        this.$options = $options;
        this.$selected = $selected;
        this.$rowContent = $rowContent;
        this.$onSelect = $onSelect;
        this.$contentDescription = $contentDescription;
        this.$onDismiss = $onDismiss;
        this.$enabled = $enabled;
        this.$onLongClick = $onLongClick;
        this.$expanded = $expanded;
        this.$selectable = $selectable;
        this.$$changed = $changed;
        this.$$default = $default;
        this.arg$$changed1 = arg_$changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeContext composer = (ComposeContext) p1;
        // The three stored integers go out in a fixed order. $$changed gets its lowest bit set and
        // is updated, $$default is updated without that bit and becomes the second flag word, and
        // arg$$changed1 goes last unchanged. Swapping any of them would hand the callee the wrong
        // change or default information.
        int changed = ComposeOps.updateChangedFlags(this.$$changed | 1);
        int changed1 = ComposeOps.updateChangedFlags(this.$$default);
        ComponentsKt.DropdownContent(this.$modifier, this.$text, this.$checked, this.$secondaryText, this.$options, this.$selected, this.$rowContent, this.$onSelect, this.$contentDescription, this.$onDismiss, this.$enabled, this.$onLongClick, this.$expanded, this.$selectable, composer, changed, changed1, this.arg$$changed1);
        return Unit.INSTANCE;
    }
}
