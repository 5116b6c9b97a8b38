/*
 * Renders one segment of a two-way selector: a centered layout node that holds either firstOption
 * or secondOption, followed by an optional padded label. Both kinds share the same body and differ
 * only in which ViewModelCoroutineScope value counts as a match: kind 0 compares selected with
 * FIRST_SELECTED and every other kind compares it with SECOND_SELECTED. On a match firstOption is
 * composed, otherwise secondOption. Each body runs only when shouldExecute allows it and otherwise
 * skips to the group end.
 */
package app.ui;

import app.compose.Composer;
import app.compose.ComposerKt;
import androidx.compose.runtime.ComposeStateHolder;

import app.functions2.Transform2;
import app.runtime.ComposableLambda;

import app.feature.pref.SosTypography;
import app.feature.pref.Typography;

import app.modifier.Background;
import app.modifier.DimensionTokens;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.modifier.Theme;

import app.node.ComposeNodeOps;
import app.node.NodeCompanion;
import app.node.NodeUpdater;

import app.layout.AlignmentCenter;
import app.layout.ColumnLayout;
import app.layout.LayoutOps;
import app.layout.LayoutResult;

import app.text.TextStyle;

import app.sync4.FamilyText;

import app.core.Unit;

public final class SegmentedSelectorLambda implements Transform2 {
    /**
     * 0 matches selected against FIRST_SELECTED; any other value matches it against
     * SECOND_SELECTED.
     */
    public final int kind;
    /**
     * Compared by identity with one ViewModelCoroutineScope constant in apply; null never matches,
     * so a null value shows secondOption.
     */
    public final ViewModelCoroutineScope selected;
    /**
     * Composed, with changed 0, when selected equals the constant for this kind.
     */
    public final ComposableLambda firstOption;
    /**
     * Composed when selected does not equal that constant.
     */
    public final ComposableLambda secondOption;
    /**
     * Optional; when null, no text is drawn.
     */
    public final String label;

    public SegmentedSelectorLambda(ViewModelCoroutineScope selected, ComposableLambda firstOption, ComposableLambda secondOption, String label, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.label = label;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // A boxed zero, passed as the changed argument to whichever option lambda
                    // runs.
                    Integer zero = 0;
                    // The low two bits of changed feed shouldExecute; e.g. changed 2 gives (0,
                    // false) and changed 3 gives (1, true).
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Theme theme = DimensionTokens.Default;
                        // The result of measuring with Center alignment and the Default theme
                        // becomes the node's state below.
                        LayoutResult layout = LayoutOps.measure(AlignmentCenter.Center, theme, composer, 54);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        ComposeStateHolder localMap = composer.currentLocalMap();
                        ModifierCompanion companion = ModifierCompanion.Companion;
                        Modifier2 modifier = Background.withBackground(composer, companion);
                        NodeCompanion.Instance.getClass();
                        NodeUpdater constructor = ComposeNodeOps.Constructor;
                        composer.startReusableNode();
                        // While inserting, a fresh node is created; on later passes the existing
                        // node is reused and refreshed by the set calls that follow.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // State, local map, key hash, defaults and modifier are written in this
                        // order before any child is composed.
                        ComposerKt.set(composer, ComposeNodeOps.SetState, layout);
                        ComposerKt.set(composer, ComposeNodeOps.SetLocalMap, localMap);
                        ComposerKt.setInt(composer, hashCode, ComposeNodeOps.SetCompositeKeyHash);
                        ComposerKt.setDefault(composer, ComposeNodeOps.SetDefaults);
                        ComposerKt.set(composer, ComposeNodeOps.SetModifier, modifier);
                        ViewModelCoroutineScope firstSelected = ViewModelCoroutineScope.FIRST_SELECTED;
                        // Identity comparison against the enum constant; a match composes
                        // firstOption under its own group key and a mismatch composes secondOption
                        // under another, so the composer can tell which one ran.
                        if (this.selected == firstSelected) {
                            composer.startGroup(-1553977856);
                            this.firstOption.apply(composer, zero);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1553910090);
                            this.secondOption.apply(composer, zero);
                            composer.endGroup(false);
                        }
                        String text = this.label;
                        // A null label still emits a keyed empty group, so the group that follows
                        // the option has a fixed shape whether or not text appears.
                        if (text == null) {
                            composer.startGroup(-1553799049);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1553799048);
                            // The labelB12 style is read from the SosTypography provided under
                            // Typography.fontFamily.
                            TextStyle labelStyle = ((SosTypography)composer.consume(Typography.fontFamily)).labelB12;
                            // 4 is passed as both padding values around the label text.
                            float padding = 4;
                            FamilyText.Text(text, ColumnLayout.padding(companion, padding, padding), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131068);
                            composer.endGroup(false);
                        }
                        // endGroup(true) closes the node opened by startReusableNode; every inner
                        // group has already been closed with endGroup(false).
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    Integer zero = 0;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Theme theme = DimensionTokens.Default;
                        LayoutResult layout = LayoutOps.measure(AlignmentCenter.Center, theme, composer, 54);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        ComposeStateHolder localMap = composer.currentLocalMap();
                        ModifierCompanion companion = ModifierCompanion.Companion;
                        Modifier2 modifier = Background.withBackground(composer, companion);
                        NodeCompanion.Instance.getClass();
                        NodeUpdater constructor = ComposeNodeOps.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, ComposeNodeOps.SetState, layout);
                        ComposerKt.set(composer, ComposeNodeOps.SetLocalMap, localMap);
                        ComposerKt.setInt(composer, hashCode, ComposeNodeOps.SetCompositeKeyHash);
                        ComposerKt.setDefault(composer, ComposeNodeOps.SetDefaults);
                        ComposerKt.set(composer, ComposeNodeOps.SetModifier, modifier);
                        // Despite the local name, this branch compares against SECOND_SELECTED, so
                        // a selected value of SECOND_SELECTED composes firstOption here.
                        ViewModelCoroutineScope firstSelected = ViewModelCoroutineScope.SECOND_SELECTED;
                        if (this.selected == firstSelected) {
                            // This body uses its own set of group keys, distinct from those of
                            // kind 0.
                            composer.startGroup(-1271509912);
                            this.firstOption.apply(composer, zero);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1271441154);
                            this.secondOption.apply(composer, zero);
                            composer.endGroup(false);
                        }
                        String text = this.label;
                        // Same null handling as kind 0: an empty keyed group takes the place of
                        // the missing label.
                        if (text == null) {
                            composer.startGroup(-1271328160);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1271328159);
                            TextStyle labelStyle = ((SosTypography)composer.consume(Typography.fontFamily)).labelB12;
                            float padding = 4;
                            FamilyText.Text(text, ColumnLayout.padding(companion, padding, padding), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131068);
                            composer.endGroup(false);
                        }
                        // Closes the node started above, as in kind 0.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
