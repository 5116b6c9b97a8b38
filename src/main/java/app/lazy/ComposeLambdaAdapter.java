/*
 * Captures the arguments of one of five composable screens and replays that call when a
 * composition invokes apply. Each constructor fixes kind (0 to 4) and scatters its arguments
 * across shared generic slots in its own order, and the matching branch of apply casts each slot
 * back to the same parameter. The first argument of apply must be the composition context, and the
 * second is ignored. Every replay passes key with its low bit set through updateChangedFlags,
 * passes extra unchanged, and returns the unit value. Changing any constructor's slot assignment
 * without changing its apply branch breaks the casts.
 */
package app.lazy;

import screens.ResidenceState;

import scroll.FlingHandler;

import listlayout.LayoutItems;

import app.functions2.Transform0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;

import navigation.NavController;

/** Composable call adapter whose target is selected by {@code kind}. */
public final class ComposeLambdaAdapter implements Transform2 {
    /**
     * Set only by constructors: 0 for the scrolling list, 1 for the selection dialog, 2 for the
     * residence scaffold, 3 for the option sheet, and 4 for the input dialog.
     */
    public final int kind;
    /**
     * These generic slots mean different things for each kind; for example, callback holds a
     * dialog style in kind 1 but an onSelect function in kinds 2 and 3.
     */
    public final Object state, scope, value, label, tag, before, after, callback;
    public final boolean flag;

    /**
     * List kind 0 keeps the content lambda in callback and the overscroll handler in after,
     * matching the order that the list branch reads them back.
     */
    public ComposeLambdaAdapter(modifiers.UiModifier modifier, ListScrollState listState, LayoutItems items,
                                listlayout.ListArrangement arrangement, modifiers.UiAlignment alignment,
                                FlingHandler flingHandler, boolean enabled, overscroll.OverscrollHandler overscroll,
                                Transform1 content, int changed, int defaults) {
        this.kind = 0;
        this.state = modifier;
        this.scope = listState;
        this.value = items;
        this.label = arrangement;
        this.tag = alignment;
        this.before = flingHandler;
        this.flag = enabled;
        this.after = overscroll;
        this.callback = content;
        this.key = changed;
        this.extra = defaults;
    }

    /**
     * Kind 3 puts the sheet state in scope and onSelect in callback, and the sheet branch reads
     * callback before the three action slots.
     */
    public ComposeLambdaAdapter(modifiers.UiModifier modifier, boolean enabled, sheets.SheetState sheetState,
                                Transform1 onSelect, Transform0 primaryAction, Transform0 secondaryAction,
                                Transform0 tertiaryAction, Transform1 onChange, Transform0 onDismiss, int changed,
                                int defaults) {
        this.kind = 3;
        this.state = modifier;
        this.flag = enabled;
        this.scope = sheetState;
        this.callback = onSelect;
        this.value = primaryAction;
        this.label = secondaryAction;
        this.tag = tertiaryAction;
        this.before = onChange;
        this.after = onDismiss;
        this.key = changed;
        this.extra = defaults;
    }

    /**
     * Input dialog kind 4 stores its four texts in scope, value, label and tag, its options in
     * after, and onDismiss in before.
     */
    public ComposeLambdaAdapter(NavController navController, String title, String message, String confirmText,
                                String dismissText, boolean enabled, Transform1 onConfirm, Transform0 onDismiss,
                                forms.InputOptions options, int changed, int defaults) {
        this.kind = 4;

        this.state = navController;
        this.scope = title;
        this.value = message;
        this.label = confirmText;
        this.tag = dismissText;
        this.flag = enabled;

        this.callback = onConfirm;
        this.before = onDismiss;
        this.after = options;
        this.key = changed;
        this.extra = defaults;
    }

    /**
     * Kind 1 keeps the content in scope and the style in callback, even though the style is not a
     * function.
     */
    public ComposeLambdaAdapter(NavController navController, Transform3 content, Integer selection, String title,
                                String subtitle, Transform0 onConfirm, Transform0 onDismiss, boolean enabled,
                                screens.DialogStyle style, int changed, int defaults) {
        this.kind = 1;

        this.state = navController;
        this.scope = content;
        this.value = selection;
        this.label = title;
        this.tag = subtitle;
        this.before = onConfirm;
        this.after = onDismiss;
        this.flag = enabled;

        this.callback = style;
        this.key = changed;
        this.extra = defaults;
    }

    /**
     * Kind 2 stores its four click actions in scope, value, label and tag, in the same order that
     * the scaffold branch passes them on.
     */
    public ComposeLambdaAdapter(ResidenceState residenceState, boolean enabled, Transform0 onBack, Transform0 onSave,
                                Transform0 onDelete, Transform0 onShare, Transform1 onSelect, Transform1 onChange,
                                Transform0 onDismiss, int changed, int defaults) {
        this.kind = 2;

        this.state = residenceState;
        this.flag = enabled;
        this.scope = onBack;
        this.value = onSave;
        this.label = onDelete;
        this.tag = onShare;

        this.callback = onSelect;
        this.before = onChange;
        this.after = onDismiss;
        this.key = changed;
        this.extra = defaults;
    }

    /**
     * p1 is cast to the composition context and p2 is unused; a wrong p1 type fails with
     * ClassCastException before anything is drawn.
     */
    @Override
    public final Object apply(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // The same adjustment of the changed flags, key | 1 passed through
                // updateChangedFlags, is applied in every branch; extra is forwarded as is.
                ui.ContentResolver.
                        show(
                                (modifiers.UiModifier) state,
                                (ListScrollState) scope,
                                (LayoutItems) value,
                                (listlayout.ListArrangement) label,
                                (modifiers.UiAlignment) tag,
                                (FlingHandler) before,
                                flag,
                                (overscroll.OverscrollHandler) after,
                                (Transform1) callback,

                                (runtime.ComposeContext) p1,
                                runtime.ComposeFlags.updateChangedFlags(key | 1),
                                extra
                        );
                break;
            }
            case 1: {
                screens.SelectionDialogs.
                        selectionDialog(
                                (NavController) state,
                                (Transform3) scope,
                                (Integer) value,
                                (String) label,
                                (String) tag,
                                (Transform0) before,
                                (Transform0) after,
                                flag,
                                (screens.DialogStyle) callback,

                                (runtime.ComposeContext) p1,
                                runtime.ComposeFlags.updateChangedFlags(key | 1),
                                extra
                        );
                break;
            }
            case 2: {
                screens.ResidenceScreens.
                        showResidenceScaffold(
                                (ResidenceState) state,
                                flag,
                                (Transform0) scope,
                                (Transform0) value,
                                (Transform0) label,
                                (Transform0) tag,
                                (Transform1) callback,
                                (Transform1) before,
                                (Transform0) after,

                                (runtime.ComposeContext) p1,
                                runtime.ComposeFlags.updateChangedFlags(key | 1),
                                extra
                        );
                break;
            }
            case 3: {
                sheets.SheetScreens.
                        optionSheet(
                                (modifiers.UiModifier) state,
                                flag,
                                (sheets.SheetState) scope,
                                (Transform1) callback,
                                (Transform0) value,
                                (Transform0) label,
                                (Transform0) tag,
                                (Transform1) before,
                                (Transform0) after,

                                (runtime.ComposeContext) p1,
                                runtime.ComposeFlags.updateChangedFlags(key | 1),
                                extra
                        );
                break;
            }
            // Kind 4 and any unknown kind end up here, so an unknown kind is replayed as an input
            // dialog.
            default: {
                forms.FormScreens.
                        inputDialog(
                                (NavController) state,
                                (String) scope,
                                (String) value,
                                (String) label,
                                (String) tag,
                                flag,
                                (Transform1) callback,
                                (Transform0) before,
                                (forms.InputOptions) after,

                                (runtime.ComposeContext) p1,
                                runtime.ComposeFlags.updateChangedFlags(key | 1),
                                extra
                        );
                break;
            }
        }
        // Composable calls produce no value, so the unit singleton is returned for every kind.
        return lang.UnitValue.INSTANCE;
    }

    /**
     * These are declared after apply but assigned in every constructor, which final fields
     * require.
     */
    public final int key, extra;
}
