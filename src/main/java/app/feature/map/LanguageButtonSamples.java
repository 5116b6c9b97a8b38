/*
 * Produces the content bodies for a language list and a set of button samples, choosing the body
 * from the index fixed at construction. Index 0 turns a LanguageItem into its label text, and
 * index 1 decides whether to call a wrapped two-argument content function. Every other index,
 * including negatives and values above 28, draws one sample through ComponentsKt: a button, row,
 * toggle or card. Each drawing branch first checks the receiver is not null and tests the changed
 * bits. It then reads its click handler from the composer's remembered slot, and creates a
 * SerializerSupplier(13) only when that slot holds the empty marker.
 */
package app.feature.map;

import app.functions2.Producer0;
import app.functions2.Transform2;
import app.functions2.Transform3;

import app.lazy.ItemScope;

import app.ui.ButtonStyle;
import app.ui.ComponentsKt;
import app.ui.ItemStyle;
import app.ui.SampleContents;
import app.ui.ToggleSize;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import layout.PaddingOps;

import modifier.Modifier;
import modifier.ModifierCompanion;

import mypage.navigation.SerializerSupplier;

import runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.EmptyMarker;

// Composable content lambdas for the language list and the button samples, chosen by index.
public final class LanguageButtonSamples implements Transform3 {
    /**
     * Selects the branch taken by apply. It is final and set once, so a given instance always
     * yields the same body.
     */
    public final int index;

    /**
     * Any int is accepted here; values outside 0 to 28 are not rejected but fall to the default
     * branch of apply.
     */
    public LanguageButtonSamples(int index) {
        this.index = index;
    }

    /**
     * The receiver, composer and changed flags arrive as Object and are cast per branch, so a
     * wrong type raises ClassCastException and a null changedArg raises NullPointerException on
     * unboxing. Index 0 returns the label String; every other branch returns Unit.
     */
    @Override
    public final Object apply(Object receiver, Object composerArg, Object changedArg) {
        int index = this.index;
        // Used only by the full-width branches (indices 8, 18, 19 and 28) as the base that
        // fillMaxWidth extends.
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Compared by identity with each remembered value to tell a slot that holds nothing yet
        // from one that already holds a handler.
        EmptyMarker empty = ComposerEmpty.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // These two flags supply the constant arm of each run test. In case 1 the test is true
        // unless the masked bits equal 18; in the item cases it is false only when they equal 16.
        boolean alwaysTrue = true;
        boolean alwaysFalse = false;
        switch (index) {
            case 0:
                {
                    // Index 0 maps a language row to the text shown for it, and is the only branch
                    // whose result is not Unit.
                    LanguageItem item = (LanguageItem) receiver;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Throws before any group is opened if the item is null, so a failure here
                    // cannot leave a started group without its end.
                    Intrinsics.checkNotNullParameter(item, "it");
                    // The group opened here is closed right after the single field read. Keep the
                    // start and end calls paired when editing this branch, and keep the read
                    // between them.
                    composer.startReplaceableGroup(288921029);
                    String labelText = item.labelText;
                    composer.end(false);
                    return labelText;
                }
            case 1:
                {
                    // Index 1 wraps a two-argument content function and only decides whether to
                    // call it, passing on part of the changed bits.
                    Transform2 content = (Transform2) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When the bits under mask 6 are clear, the content's change state is not yet
                    // known, so the composer is asked. A change sets 4 and no change sets 2; for
                    // example, changed 0 with a changed content becomes 4.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(content) ? 4 : 2;
                    }
                    // Bit 0 goes in as the first argument, and the flag is true unless changed &
                    // 0x13 equals 18. With changed 4, 4 & 0x13 is 0, so the flag is true. With
                    // changed 18 (bits 1 and 4 set, bit 0 clear), the flag is false.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) == 18 ? false : alwaysTrue)) {
                        // Only the bits under mask 0xe (bits 1 to 3) are forwarded, so the content
                        // receives the change state worked out above without bits 0 and 4.
                        content.apply(composer, changed & 0xe);
                    } else {
                        // Taken when the run test fails; the wrapped content is not invoked on
                        // this path.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // From index 2 onward the receiver is a lazy-list item scope, and it is only
                    // null-checked. Every item branch uses the same run test and handler lookup.
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    // The flag is false only when changed & 0x11 is exactly 16, meaning bit 4 is
                    // set and bit 0 is clear. Changed 16 gives false, while 17 or 0 give true. Bit
                    // 0 is passed separately as the first argument.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ButtonStyle size = ButtonStyle.Size56;
                        // The handler is read from the remembered slot before the component is
                        // drawn. Only when the read returns the empty marker is a new
                        // SerializerSupplier(13) built and written back. The read must come before
                        // the write, and both must come before the component call.
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        // Draws the icon-only button with a null modifier, a false flag and the
                        // remembered handler. The trailing int pair 24630, 12 is shared by indices
                        // 4 to 6, 9, 13, 20 to 24, 26 and the default.
                        ComponentsKt.IconOnlyButton(null, false, (Producer0) onClick, composer, 24630, 12);
                    } else {
                        // No handler is read or stored on this path, and no component is drawn.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ButtonStyle size = ButtonStyle.Size56;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        // Draws the same icon-only button as index 2; only the trailing int pair
                        // changes, to 27702, 4, the pair also used by indices 7, 11, 17, 25 and
                        // 27.
                        ComponentsKt.IconOnlyButton(null, false, (Producer0) onClick, composer, 27702, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ButtonStyle size = ButtonStyle.Size56;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        // Draws a themed button in the Size56 style, with the fixed escaped label
                        // and no modifier.
                        ComponentsKt.ThemedButton("\u30dc\u30bf\u30f3", size, null, false, (Producer0) onClick, composer, 24630, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ButtonStyle size = ButtonStyle.Regular;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        // Draws the same themed button as index 4, but with the Regular style.
                        ComponentsKt.ThemedButton("\u30dc\u30bf\u30f3", size, null, false, (Producer0) onClick, composer, 24630, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ButtonStyle size = ButtonStyle.Size38;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        // Draws the themed button in the Size38 style, making the third size of
                        // the index 4 to 6 set.
                        ComponentsKt.ThemedButton("\u30dc\u30bf\u30f3", size, null, false, (Producer0) onClick, composer, 24630, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ButtonStyle size = ButtonStyle.Regular;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        // Draws the Regular themed button of index 5, but with the 27702, 4
                        // trailing pair instead of 24630, 12.
                        ComponentsKt.ThemedButton("\u30dc\u30bf\u30f3", size, null, false, (Producer0) onClick, composer, 27702, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ButtonStyle size = ButtonStyle.Regular;
                        // A fill fraction of 1.0 makes the button span the full available width.
                        // Passing this modifier in place of null goes with the 25014, 8 trailing
                        // pair, as in indices 18, 19 and 28.
                        Modifier modifier = PaddingOps.fillMaxWidth(modifierCompanion, 1.0F);
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        ComponentsKt.ThemedButton("\u30dc\u30bf\u30f3", size, modifier, false, (Producer0) onClick, composer, 25014, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ButtonStyle size = ButtonStyle.Regular;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        // Draws an action button in the Regular style with the fixed label, no
                        // modifier and the remembered handler.
                        ComponentsKt.ActionButton("\u30dc\u30bf\u30f3", size, null, false, (Producer0) onClick, composer, 24630, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        // The card sample is the only item branch that remembers no handler. It
                        // passes a null modifier, a zero float, another null and the shared
                        // SampleContents.cardContent body, with the trailing pair 3072, 7.
                        ComponentsKt.SurfaceCard(null, 0.0F, null, SampleContents.cardContent, composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ButtonStyle size = ButtonStyle.Regular;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        // Draws an action row in the Regular style with the 27702, 4 pair; index
                        // 21 draws the same row with 24630, 12.
                        ComponentsKt.ActionRow("\u30dc\u30bf\u30f3", size, null, false, (Producer0) onClick, composer, 27702, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ToggleSize toggleSize = ToggleSize.Size56;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        // Draws a clickable toggle in the Size56 style whose inner content is
                        // SampleContents.toggleContentSize56. Its trailing pair 27696, 5 is shared
                        // only with indices 14 and 15.
                        ComponentsKt.ClickableToggle(null, toggleSize, false, (Producer0) onClick, SampleContents.toggleContentSize56, composer, 27696, 5);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ButtonStyle size = ButtonStyle.Size38;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        // Draws the action button of index 9, but in the Size38 style.
                        ComponentsKt.ActionButton("\u30dc\u30bf\u30f3", size, null, false, (Producer0) onClick, composer, 24630, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ToggleSize toggleSize = ToggleSize.Size48;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        // Draws the toggle of index 12 in the Size48 style, paired with the
                        // matching Size48 content.
                        ComponentsKt.ClickableToggle(null, toggleSize, false, (Producer0) onClick, SampleContents.toggleContentSize48, composer, 27696, 5);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ToggleSize toggleSize = ToggleSize.Size38;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        // Draws the toggle of index 12 in the Size38 style, paired with the
                        // matching Size38 content.
                        ComponentsKt.ClickableToggle(null, toggleSize, false, (Producer0) onClick, SampleContents.toggleContentSize38, composer, 27696, 5);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ToggleSize toggleSize = ToggleSize.Size56;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        // Uses the same Size56 toggle as index 12 but with the second Size56
                        // content. It is the only branch passing the trailing pair 28080, 1.
                        ComponentsKt.ClickableToggle(null, toggleSize, false, (Producer0) onClick, SampleContents.secondToggleContentSize56, composer, 28080, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ButtonStyle size = ButtonStyle.Regular;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        // Draws the Regular action button of index 9, but with the 27702, 4
                        // trailing pair.
                        ComponentsKt.ActionButton("\u30dc\u30bf\u30f3", size, null, false, (Producer0) onClick, composer, 27702, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ButtonStyle size = ButtonStyle.Regular;
                        // This full-width modifier turns the Regular action row of index 21 into a
                        // full-width row, with the trailing pair 25014, 8.
                        Modifier modifier = PaddingOps.fillMaxWidth(modifierCompanion, 1.0F);
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        ComponentsKt.ActionRow("\u30dc\u30bf\u30f3", size, modifier, false, (Producer0) onClick, composer, 25014, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ButtonStyle size = ButtonStyle.Regular;
                        // Builds the same full-width modifier as index 18, here applied to the
                        // Regular action button.
                        Modifier modifier = PaddingOps.fillMaxWidth(modifierCompanion, 1.0F);
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        ComponentsKt.ActionButton("\u30dc\u30bf\u30f3", size, modifier, false, (Producer0) onClick, composer, 25014, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ButtonStyle size = ButtonStyle.Size56;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        // Draws the action row in the Size56 style; indices 21 and 22 give the
                        // Regular and Size38 forms.
                        ComponentsKt.ActionRow("\u30dc\u30bf\u30f3", size, null, false, (Producer0) onClick, composer, 24630, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ButtonStyle size = ButtonStyle.Regular;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        // Draws the Regular action row with the 24630, 12 pair, which separates it
                        // from index 11.
                        ComponentsKt.ActionRow("\u30dc\u30bf\u30f3", size, null, false, (Producer0) onClick, composer, 24630, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ButtonStyle size = ButtonStyle.Size38;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        // Draws the action row in the Size38 style, with no modifier.
                        ComponentsKt.ActionRow("\u30dc\u30bf\u30f3", size, null, false, (Producer0) onClick, composer, 24630, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ItemStyle itemStyle = ItemStyle.Size16;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        // Draws a toggle button whose style comes from ItemStyle rather than
                        // ButtonStyle. Here it uses Size16 with no modifier.
                        ComponentsKt.ToggleButton(itemStyle, null, false, (Producer0) onClick, composer, 24630, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ItemStyle itemStyle = ItemStyle.Size14;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        // Draws the toggle button of index 23, but with the Size14 item style.
                        ComponentsKt.ToggleButton(itemStyle, null, false, (Producer0) onClick, composer, 24630, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ItemStyle itemStyle = ItemStyle.Size16;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        // Draws the Size16 toggle button of index 23, but with the 27702, 4
                        // trailing pair.
                        ComponentsKt.ToggleButton(itemStyle, null, false, (Producer0) onClick, composer, 27702, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ButtonStyle size = ButtonStyle.Size56;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        // Draws the variant icon-only button, which takes no style argument, with
                        // a null modifier.
                        ComponentsKt.IconOnlyButtonVariant(null, false, (Producer0) onClick, composer, 24630, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ButtonStyle size = ButtonStyle.Size56;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        // Draws the variant icon-only button of index 26, but with the 27702, 4
                        // trailing pair.
                        ComponentsKt.IconOnlyButtonVariant(null, false, (Producer0) onClick, composer, 27702, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ButtonStyle size = ButtonStyle.Size56;
                        Modifier modifier = PaddingOps.fillMaxWidth(modifierCompanion, 1.0F);
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        // Draws the variant icon-only button stretched to full width, with the
                        // 25014, 8 pair used by the other full-width branches.
                        ComponentsKt.IconOnlyButtonVariant(modifier, false, (Producer0) onClick, composer, 25014, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Any index not matched above, such as -1 or 29, lands here. It draws a Size56
                    // action button, a combination no numbered branch draws.
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        ButtonStyle size = ButtonStyle.Size56;
                        Object onClick = composer.rememberedValue();
                        if (onClick == empty) {
                            onClick = new SerializerSupplier(13);
                            composer.updateRememberedValue(onClick);
                        }
                        ComponentsKt.ActionButton("\u30dc\u30bf\u30f3", size, null, false, (Producer0) onClick, composer, 24630, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
