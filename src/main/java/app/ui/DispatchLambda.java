/*
 * Replays one of three composables with arguments captured by its constructors: kind 0 a grouped
 * list, kind 1 a selection dialog and kind 2 a flow row. The Object and Function fields are reused
 * with a different meaning for each kind. Each case in invoke casts them back to the types its
 * constructor stored, so a new kind needs both a constructor and a matching case. Every case
 * passes the composer from p1 and ignores p2.
 */
package app.ui;

import app.ui.dialog.DialogsKt;

import java.util.List;

import kotlin.Function;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function5;

import lambdas.ComposableBody;

import layout.ColumnLayout;

import layout.LayoutItems;

import layout.LayoutMeasure;

import layout.LayoutOverflow;

import layout.LayoutSlot;

import modifiers.Modifier2;

import runtime.ComposeContext;

import runtime.ComposeOps;

public final class DispatchLambda implements Function2 {
    public final int $kind;
    public final Modifier2 $modifier;
    public final Object $title;
    public final Object $fieldValue;
    public final Object $value;
    public final Function $content;
    public final int $$changed;
    public final int $$default;

    /**
     * For kind 1, $title holds the dialog title, $fieldValue the items, $value the current value
     * and $content the callback.
     */
    public DispatchLambda(Modifier2 modifier, String title, List items, String value, Function0 content, int changed, int defaults) {
        this.$kind = 1;
        this.$modifier = modifier;
        this.$title = title;
        this.$fieldValue = items;
        this.$value = value;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$kind) {
            case 0:
                {
                    List items = (List) this.$fieldValue;
                    LayoutItems layoutItems = (LayoutItems) this.$title;
                    Function2 itemKey = (Function2) this.$value;
                    Function5 itemContent = (Function5) this.$content;
                    ComposeContext composer = (ComposeContext) p1;
                    // Kinds 0 and 1 take their flags from $$changed with the lowest bit set, and
                    // pass $$default through untouched.
                    int changed = ComposeOps.updateChangedFlags(this.$$changed | 1);
                    ComponentsKt.GroupedList(this.$modifier, items, layoutItems, itemKey, itemContent, composer, changed, this.$$default);
                    break;
                }
            case 1:
                {
                    String title = (String) this.$title;
                    List items = (List) this.$fieldValue;
                    String value = (String) this.$value;
                    Function0 content = (Function0) this.$content;
                    ComposeContext composer = (ComposeContext) p1;
                    int changed = ComposeOps.updateChangedFlags(this.$$changed | 1);
                    DialogsKt.SelectionDialog(this.$modifier, title, items, value, content, composer, changed, this.$$default);
                    break;
                }
            default:
                {
                    LayoutMeasure measure = (LayoutMeasure) this.$fieldValue;
                    LayoutSlot slot = (LayoutSlot) this.$title;
                    LayoutOverflow overflow = (LayoutOverflow) this.$value;
                    ComposableBody content = (ComposableBody) this.$content;
                    ComposeContext composer = (ComposeContext) p1;
                    // Kind 2 stores two roles swapped: $$default holds the changed flags and
                    // $$changed holds maxItems. Flags therefore come from $$default here, and
                    // $$changed goes in as the item limit.
                    int changed = ComposeOps.updateChangedFlags(this.$$default | 1);
                    ColumnLayout.flowRow(this.$modifier, measure, slot, this.$$changed, overflow, content, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * For kind 0, $fieldValue holds the list, $title the layout items, $value the key function and
     * $content the item content.
     */
    public DispatchLambda(Modifier2 modifier, List items, LayoutItems layoutItems, Function2 itemKey, Function5 itemContent, int changed, int defaults) {
        this.$kind = 0;
        this.$modifier = modifier;
        this.$fieldValue = items;
        this.$title = layoutItems;
        this.$value = itemKey;
        this.$content = itemContent;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    public DispatchLambda(Modifier2 modifier, LayoutMeasure measure, LayoutSlot slot, int maxItems, LayoutOverflow overflow, ComposableBody content, int changed) {
        this.$kind = 2;
        this.$modifier = modifier;
        this.$fieldValue = measure;
        this.$title = slot;
        // maxItems goes into $$changed and changed goes into $$default, and the default case of
        // invoke depends on this swap.
        this.$$changed = maxItems;
        this.$value = overflow;
        this.$content = content;
        this.$$default = changed;
    }
}
