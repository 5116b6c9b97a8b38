/*
 * Implements a family of two-argument functions in one class, where the case number fixed at
 * construction selects which body apply runs. Most cases are composable content blocks: they take
 * a UiComposer and an Integer change mask, check with the composer whether to run, and either emit
 * text, icons, images or a layout node or skip the current group. Case 3 joins context elements
 * into a comma-separated string and case 4 merges an element into a context set, so both suit
 * folding over a context. Case 9 nests a new instance of case 8 as its content, and case 12
 * increments an integer.
 */
package app.auth.ui;

import app.compose.LocalMap;
import app.compose.NodeUpdates;
import app.compose.UiComposer;

import app.context.ContextChain;
import app.context.ContextElement;
import app.context.ContextSet;
import app.context.KeyedElement;

import app.feature.pref.SosTypography;
import app.feature.pref.Typography;

import app.foundation.AlignmentCenter;
import app.foundation.BoxOps;
import app.foundation.CardSpacing;
import app.foundation.LayoutOps;
import app.foundation.LayoutResult;
import app.foundation.PaddingOps;
import app.foundation.RelationshipSelection;
import app.foundation.SizeOps;

import app.functions2.Transform2;

import app.graphics.ColorValue;

import app.image.ImageComposables;

import app.layout.LayoutPolicy;

import app.modifier.Background;
import app.modifier.DimensionTokens;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;

import app.node.ComposeNodeOps;
import app.node.NodeCompanion;
import app.node.NodeFactory;

import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdas;

import app.support.IconSource;
import app.support.ImageResolver;
import app.support.ResourceStrings;

import app.sync4.FamilyText;
import app.sync4.IconComposables;

import app.ui.dialog.DialogsKt;

import app.widgets.ErrorFactory;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import net.elrivex.mysos.R;

/**
 * Two-argument lambdas selected by a case number: composable content blocks taking
 * (composer, changed) and folds over context elements.
 */
public final class ComposeLambda implements Transform2 {
    /**
     * Selects the body that apply runs; it is set once by the constructor and never changed. Any
     * int is accepted, and values outside 0 to 28 (for example 29 or -1) fall through to the
     * default branch.
     */
    public final int $case;

    /**
     * No range check is done here, so an out-of-range case number only shows up later as the
     * default image block.
     */
    public ComposeLambda(int i) {
        this.$case = i;
    }

    /**
     * The two arguments are untyped; each case casts them to the types it needs, so passing the
     * wrong types throws ClassCastException, and a null where an Integer or Boolean is unboxed
     * throws NullPointerException.
     */
    @Override // Transform2
    public final Object apply(Object obj, Object obj2) {
        // Cases that return directly give their own result; cases 13 to 18 use break and reach the
        // shared return of Unit after the switch.
        switch (this.$case) {
            // Cases 0 to 2 accept a String and a Boolean, do nothing with them, and return Unit,
            // so they serve as no-op callbacks.
            case 0:
                String onIdChange = (String) obj;
                ((Boolean) obj2).booleanValue();
                // The null check still throws if the String is null, even though the value is not
                // otherwise used.
                Intrinsics.checkNotNullParameter(onIdChange, "<unused var>");
                return Unit.INSTANCE;
            case 1:
                String onPwChange = (String) obj;
                ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(onPwChange, "<unused var>");
                return Unit.INSTANCE;
            case 2:
                String showToast = (String) obj;
                ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(showToast, "<unused var>");
                return Unit.INSTANCE;
            case 3:
                // String fold step: the accumulator is the text built so far and the element is
                // appended using its toString.
                String acc = (String) obj;
                ContextElement defaultValue = (ContextElement) obj2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(defaultValue, "element");
                // An empty accumulator marks the first element, so no leading separator is
                // written. Example: "" with element A gives "A", then "A" with B gives "A, B".
                if (acc.length() == 0) {
                    return defaultValue.toString();
                }
                return acc + ", " + defaultValue;
            case 4:
                // Merge step for a context set: the result holds the new element, any previous
                // element with the same key is dropped, and an element stored under ElementKey is
                // kept outermost.
                ContextSet acc2 = (ContextSet) obj;
                ContextElement defaultValue2 = (ContextElement) obj2;
                // The element itself is a ContextSet, so it is the result whenever nothing else
                // remains after removing its key.
                ContextSet combined = defaultValue2;
                Intrinsics.checkNotNullParameter(acc2, "acc");
                Intrinsics.checkNotNullParameter(combined, "element");
                // Removing the element's key first means adding an element with a key already
                // present replaces the old one instead of duplicating it.
                ContextSet result = acc2.minusKey(defaultValue2.getKey());
                app.context.EmptyContext emptyContext = app.context.EmptyContext.INSTANCE;
                // If removing the key left nothing, combined stays the element alone and is
                // returned.
                if (result != emptyContext) {
                    app.context.ElementKey elementKey = app.context.ElementKey.INSTANCE;
                    KeyedElement cur = (KeyedElement) result.get(elementKey);
                    // No ElementKey element in the rest, so the new element is simply chained in
                    // front of what remains.
                    if (cur == null) {
                        combined = new ContextChain(defaultValue2, result);
                    } else {
                        // The ElementKey element is taken out of the rest so it can be placed at
                        // the head of the new chain.
                        ContextSet minus = result.minusKey(elementKey);
                        // Only the ElementKey element was left, so the chain is that element
                        // followed by the new one.
                        if (minus == emptyContext) {
                            combined = new ContextChain(cur, combined);
                        } else {
                            // Otherwise the nesting is ElementKey element, then the new element,
                            // then the remaining context. Example: rest {X, K} with new E gives K,
                            // E, X.
                            combined = new ContextChain(cur, new ContextChain(defaultValue2, minus));
                        }
                    }
                }
                return combined;
            case 5:
                // Composable pattern shared by most cases: obj is the composer and obj2 the change
                // mask passed when the block is invoked.
                UiComposer $composer = (UiComposer) obj;
                int $changed = ((Integer) obj2).intValue();
                // shouldExecute gets the mask's low bit and whether its two low bits differ from
                // 2. Example: mask 2 gives (0, false), mask 3 gives (1, true), mask 0 gives (0,
                // true). When it returns false the group is skipped and nothing is emitted.
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // Emits the close vector icon, labelled "Close", in the icon colour.
                    IconComposables.vectorIcon(IconSource.closeIcon(), "Close", null, ColorValue.iconColor, $composer, 3120, 4);
                } else {
                    $composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 6:
                UiComposer $composer2 = (UiComposer) obj;
                int $changed2 = ((Integer) obj2).intValue();
                if ($composer2.shouldExecute($changed2 & 1, ($changed2 & 3) != 2)) {
                    // Text from the lb_timepicker_title string resource with no explicit style
                    // argument.
                    FamilyText.text(ResourceStrings.getStringRes(R.string.lb_timepicker_title, $composer2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                } else {
                    $composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 7:
                // Unlike the other composable cases this one returns a value, a CardSpacing, and
                // always runs its body without a shouldExecute check.
                UiComposer $composer3 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The group must be opened before building the spacing and closed after, so the
                // composer's group structure stays balanced.
                $composer3.startGroup(191298581);
                CardSpacing spacing = PaddingOps.spacing(0, 14);
                $composer3.endGroup(false);
                return spacing;
            case 8:
                // The dialog body lambda is read before the arguments are cast and is later
                // invoked as this box's only content.
                ComposableLambda dialogBody = DialogsKt.dialogBodyF;
                UiComposer $composer4 = (UiComposer) obj;
                int $changed3 = ((Integer) obj2).intValue();
                if ($composer4.shouldExecute($changed3 & 1, ($changed3 & 3) != 2)) {
                    RelationshipSelection relationshipSelection = new RelationshipSelection(DimensionTokens.contentTheme);
                    // Builds the box modifier from the content theme: symmetric padding of 24,
                    // then a further padding pass with 16 and 20 in two of its slots.
                    Modifier2 paddedModifier = PaddingOps.padding(PaddingOps.paddingSymmetric(relationshipSelection, 24, 0.0f, 2), 0.0f, 16, 0.0f, 20, 5);
                    // A box measure policy aligned to the content alignment token.
                    LayoutPolicy measurePolicy = BoxOps.measurePolicy(DimensionTokens.contentAlignment, false);
                    // The composer's long key hash is folded to an int because the node setter
                    // stores an int.
                    int currentCompositeKeyHash = Long.hashCode($composer4.compositeKeyHash);
                    LocalMap currentCompositionLocalScope = $composer4.currentCompositionLocalScope();
                    // Background is applied on top of the padded modifier before it is attached to
                    // the node.
                    Modifier2 modifier = Background.background($composer4, paddedModifier);
                    NodeCompanion.companion.getClass();
                    NodeFactory factory = ComposeNodeOps.constructor;
                    // Node emission order: start the node, create it on first insertion or reuse
                    // the existing one on recomposition, then set measure policy, locals, key
                    // hash, run init, and set the modifier.
                    $composer4.startNode();
                    // While the composer is inserting, a new node is created from the factory;
                    // otherwise the node already in the slot table is reused.
                    if ($composer4.inserting) {
                        $composer4.createNode(factory);
                    } else {
                        $composer4.useNode();
                    }
                    NodeUpdates.set($composer4, ComposeNodeOps.setMeasurePolicy, measurePolicy);
                    NodeUpdates.set($composer4, ComposeNodeOps.setCompositionLocals, currentCompositionLocalScope);
                    NodeUpdates.setInt($composer4, currentCompositeKeyHash, ComposeNodeOps.setCompositeKeyHash);
                    NodeUpdates.initNode($composer4, ComposeNodeOps.setInit);
                    NodeUpdates.set($composer4, ComposeNodeOps.setModifier, modifier);
                    // Children are emitted only after all node properties are set, so the dialog
                    // body lands inside this box.
                    dialogBody.apply($composer4, 0);
                    // Passing true closes the node group opened by startNode, which must match or
                    // the composer's group stack becomes unbalanced.
                    $composer4.endGroup(true);
                } else {
                    $composer4.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 9:
                UiComposer $composer5 = (UiComposer) obj;
                int $changed4 = ((Integer) obj2).intValue();
                if ($composer5.shouldExecute($changed4 & 1, ($changed4 & 3) != 2)) {
                    // Provides the labelB16 style from the typography local to a remembered lambda
                    // that runs case 8, so the dialog box and its body render with that text
                    // style.
                    FamilyText.provideStyle(((SosTypography) $composer5.consume(Typography.localTypography)).labelB16, ComposableLambdas.rememberComposableLambda(1159236760, new ComposeLambda(8), $composer5), $composer5, 48);
                } else {
                    $composer5.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 10:
                UiComposer $composer6 = (UiComposer) obj;
                int $changed5 = ((Integer) obj2).intValue();
                if ($composer6.shouldExecute($changed5 & 1, ($changed5 & 3) != 2)) {
                    // Cases 10, 11 and 25 build the same row: centred alignment with the row
                    // theme, holding an add icon and a button-styled label.
                    LayoutResult layout = LayoutOps.layout(AlignmentCenter.center, DimensionTokens.rowTheme, $composer6, 48);
                    int currentCompositeKeyHash2 = Long.hashCode($composer6.compositeKeyHash);
                    LocalMap currentCompositionLocalScope2 = $composer6.currentCompositionLocalScope();
                    ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                    // The row's modifier is the bare companion modifier with the background
                    // applied.
                    Modifier2 modifier2 = Background.background($composer6, modifierCompanion);
                    NodeCompanion.companion.getClass();
                    NodeFactory factory2 = ComposeNodeOps.constructor;
                    // Same node emission sequence as the box in case 8: start, create or reuse,
                    // set properties, init, then children.
                    $composer6.startNode();
                    if ($composer6.inserting) {
                        $composer6.createNode(factory2);
                    } else {
                        $composer6.useNode();
                    }
                    NodeUpdates.set($composer6, ComposeNodeOps.setMeasurePolicy, layout);
                    NodeUpdates.set($composer6, ComposeNodeOps.setCompositionLocals, currentCompositionLocalScope2);
                    NodeUpdates.setInt($composer6, currentCompositeKeyHash2, ComposeNodeOps.setCompositeKeyHash);
                    NodeUpdates.initNode($composer6, ComposeNodeOps.setInit);
                    NodeUpdates.set($composer6, ComposeNodeOps.setModifier, modifier2);
                    // The icon is sized 24 via the plain companion modifier, separate from the
                    // row's own modifier.
                    Modifier2 modifier3 = SizeOps.size(modifierCompanion, 24);
                    // Draws the ic_add drawable with no content description.
                    IconComposables.icon(ImageResolver.painter(R.drawable.ic_add, 0, $composer6), null, modifier3, 0L, $composer6, 440, 8);
                    // The label text comes from ErrorFactory.createLabel with the com_btn_add
                    // string, styled with the buttonLabel typography.
                    FamilyText.text(ErrorFactory.createLabel(modifierCompanion, 2, $composer6, R.string.com_btn_add, $composer6), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) $composer6.consume(Typography.localTypography)).buttonLabel, $composer6, 0, 0, 131070);
                    // Closes the row node opened by startNode after both children are emitted.
                    $composer6.endGroup(true);
                } else {
                    $composer6.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 11:
                UiComposer $composer7 = (UiComposer) obj;
                int $changed6 = ((Integer) obj2).intValue();
                if ($composer7.shouldExecute($changed6 & 1, ($changed6 & 3) != 2)) {
                    // Same row content as case 10.
                    LayoutResult layout2 = LayoutOps.layout(AlignmentCenter.center, DimensionTokens.rowTheme, $composer7, 48);
                    int currentCompositeKeyHash3 = Long.hashCode($composer7.compositeKeyHash);
                    LocalMap currentCompositionLocalScope3 = $composer7.currentCompositionLocalScope();
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.instance;
                    Modifier2 modifier4 = Background.background($composer7, modifierCompanion2);
                    // Node creation and property order match case 10.
                    NodeCompanion.companion.getClass();
                    NodeFactory factory3 = ComposeNodeOps.constructor;
                    $composer7.startNode();
                    if ($composer7.inserting) {
                        $composer7.createNode(factory3);
                    } else {
                        $composer7.useNode();
                    }
                    NodeUpdates.set($composer7, ComposeNodeOps.setMeasurePolicy, layout2);
                    NodeUpdates.set($composer7, ComposeNodeOps.setCompositionLocals, currentCompositionLocalScope3);
                    NodeUpdates.setInt($composer7, currentCompositeKeyHash3, ComposeNodeOps.setCompositeKeyHash);
                    NodeUpdates.initNode($composer7, ComposeNodeOps.setInit);
                    NodeUpdates.set($composer7, ComposeNodeOps.setModifier, modifier4);
                    Modifier2 modifier5 = SizeOps.size(modifierCompanion2, 24);
                    IconComposables.icon(ImageResolver.painter(R.drawable.ic_add, 0, $composer7), null, modifier5, 0L, $composer7, 440, 8);
                    FamilyText.text(ErrorFactory.createLabel(modifierCompanion2, 2, $composer7, R.string.com_btn_add, $composer7), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) $composer7.consume(Typography.localTypography)).buttonLabel, $composer7, 0, 0, 131070);
                    // Ends the row node after its icon and label.
                    $composer7.endGroup(true);
                } else {
                    $composer7.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 12:
                // Increments the Integer argument; the second argument is ignored. A null first
                // argument fails on unboxing.
                return Integer.valueOf(((Integer) obj).intValue() + 1);
            case 13:
                // Cases 13 to 18 emit nothing: they only skip the group when shouldExecute returns
                // false and then return Unit after the switch, so they act as empty content slots.
                UiComposer composer = (UiComposer) obj;
                int changed = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipCurrentGroup();
                    break;
                }
                break;
            case 14:
                // Same empty content behaviour as case 13.
                UiComposer composer2 = (UiComposer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.skipCurrentGroup();
                    break;
                }
                break;
            case 15:
                // Same empty content behaviour as case 13.
                UiComposer composer3 = (UiComposer) obj;
                int changed3 = ((Integer) obj2).intValue();
                if (!composer3.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    composer3.skipCurrentGroup();
                    break;
                }
                break;
            case 16:
                // Same empty content behaviour as case 13.
                UiComposer composer4 = (UiComposer) obj;
                int changed4 = ((Integer) obj2).intValue();
                if (!composer4.shouldExecute(changed4 & 1, (changed4 & 3) != 2)) {
                    composer4.skipCurrentGroup();
                    break;
                }
                break;
            case 17:
                // Same empty content behaviour as case 13.
                UiComposer composer5 = (UiComposer) obj;
                int changed5 = ((Integer) obj2).intValue();
                if (!composer5.shouldExecute(changed5 & 1, (changed5 & 3) != 2)) {
                    composer5.skipCurrentGroup();
                    break;
                }
                break;
            case 18:
                // Same empty content behaviour as case 13.
                UiComposer composer6 = (UiComposer) obj;
                int changed6 = ((Integer) obj2).intValue();
                if (!composer6.shouldExecute(changed6 & 1, (changed6 & 3) != 2)) {
                    composer6.skipCurrentGroup();
                    break;
                }
                break;
            case 19:
                UiComposer $composer8 = (UiComposer) obj;
                int $changed7 = ((Integer) obj2).intValue();
                if ($composer8.shouldExecute($changed7 & 1, ($changed7 & 3) != 2)) {
                    // Placeholder text from com_not_entered in the placeholderText style; cases
                    // 20, 23 and 24 emit the same text.
                    FamilyText.text(ResourceStrings.getStringRes(R.string.com_not_entered, $composer8), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) $composer8.consume(Typography.localTypography)).placeholderText, $composer8, 0, 0, 131070);
                } else {
                    $composer8.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 20:
                UiComposer $composer9 = (UiComposer) obj;
                int $changed8 = ((Integer) obj2).intValue();
                if ($composer9.shouldExecute($changed8 & 1, ($changed8 & 3) != 2)) {
                    // Same placeholder text as case 19.
                    FamilyText.text(ResourceStrings.getStringRes(R.string.com_not_entered, $composer9), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) $composer9.consume(Typography.localTypography)).placeholderText, $composer9, 0, 0, 131070);
                } else {
                    $composer9.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 21:
                UiComposer $composer10 = (UiComposer) obj;
                int $changed9 = ((Integer) obj2).intValue();
                if ($composer10.shouldExecute($changed9 & 1, ($changed9 & 3) != 2)) {
                    // Draws the ic_arrow_down drawable as an image with no description and default
                    // layout arguments.
                    ImageComposables.image(ImageResolver.painter(R.drawable.ic_arrow_down, 0, $composer10), null, null, null, null, 0.0f, $composer10, 56, 124);
                } else {
                    $composer10.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 22:
                UiComposer $composer11 = (UiComposer) obj;
                int $changed10 = ((Integer) obj2).intValue();
                if ($composer11.shouldExecute($changed10 & 1, ($changed10 & 3) != 2)) {
                    // Draws the ic_arrow drawable; the default branch emits the same image.
                    ImageComposables.image(ImageResolver.painter(R.drawable.ic_arrow, 0, $composer11), null, null, null, null, 0.0f, $composer11, 56, 124);
                } else {
                    $composer11.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 23:
                UiComposer $composer12 = (UiComposer) obj;
                int $changed11 = ((Integer) obj2).intValue();
                if ($composer12.shouldExecute($changed11 & 1, ($changed11 & 3) != 2)) {
                    // Same placeholder text as case 19.
                    FamilyText.text(ResourceStrings.getStringRes(R.string.com_not_entered, $composer12), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) $composer12.consume(Typography.localTypography)).placeholderText, $composer12, 0, 0, 131070);
                } else {
                    $composer12.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 24:
                UiComposer $composer13 = (UiComposer) obj;
                int $changed12 = ((Integer) obj2).intValue();
                if ($composer13.shouldExecute($changed12 & 1, ($changed12 & 3) != 2)) {
                    // Same placeholder text as case 19.
                    FamilyText.text(ResourceStrings.getStringRes(R.string.com_not_entered, $composer13), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) $composer13.consume(Typography.localTypography)).placeholderText, $composer13, 0, 0, 131070);
                } else {
                    $composer13.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 25:
                UiComposer $composer14 = (UiComposer) obj;
                int $changed13 = ((Integer) obj2).intValue();
                if ($composer14.shouldExecute($changed13 & 1, ($changed13 & 3) != 2)) {
                    // Same add-button row as cases 10 and 11.
                    LayoutResult layout3 = LayoutOps.layout(AlignmentCenter.center, DimensionTokens.rowTheme, $composer14, 48);
                    int currentCompositeKeyHash4 = Long.hashCode($composer14.compositeKeyHash);
                    LocalMap currentCompositionLocalScope4 = $composer14.currentCompositionLocalScope();
                    ModifierCompanion modifierCompanion3 = ModifierCompanion.instance;
                    Modifier2 modifier6 = Background.background($composer14, modifierCompanion3);
                    NodeCompanion.companion.getClass();
                    NodeFactory factory4 = ComposeNodeOps.constructor;
                    // Node emission follows the same start, create or reuse, set and init order as
                    // case 10.
                    $composer14.startNode();
                    if ($composer14.inserting) {
                        $composer14.createNode(factory4);
                    } else {
                        $composer14.useNode();
                    }
                    NodeUpdates.set($composer14, ComposeNodeOps.setMeasurePolicy, layout3);
                    NodeUpdates.set($composer14, ComposeNodeOps.setCompositionLocals, currentCompositionLocalScope4);
                    NodeUpdates.setInt($composer14, currentCompositeKeyHash4, ComposeNodeOps.setCompositeKeyHash);
                    NodeUpdates.initNode($composer14, ComposeNodeOps.setInit);
                    NodeUpdates.set($composer14, ComposeNodeOps.setModifier, modifier6);
                    Modifier2 modifier7 = SizeOps.size(modifierCompanion3, 24);
                    IconComposables.icon(ImageResolver.painter(R.drawable.ic_add, 0, $composer14), null, modifier7, 0L, $composer14, 440, 8);
                    FamilyText.text(ErrorFactory.createLabel(modifierCompanion3, 2, $composer14, R.string.com_btn_add, $composer14), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) $composer14.consume(Typography.localTypography)).buttonLabel, $composer14, 0, 0, 131070);
                    // Closes the row node after its children.
                    $composer14.endGroup(true);
                } else {
                    $composer14.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 26:
                UiComposer $composer15 = (UiComposer) obj;
                int $changed14 = ((Integer) obj2).intValue();
                if ($composer15.shouldExecute($changed14 & 1, ($changed14 & 3) != 2)) {
                    // Text from the pse_add_emg string resource with no explicit style argument.
                    FamilyText.text(ResourceStrings.getStringRes(R.string.pse_add_emg, $composer15), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer15, 0, 0, 262142);
                } else {
                    $composer15.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 27:
                UiComposer $composer16 = (UiComposer) obj;
                int $changed15 = ((Integer) obj2).intValue();
                if ($composer16.shouldExecute($changed15 & 1, ($changed15 & 3) != 2)) {
                    // Draws the ic_plus drawable as an image.
                    ImageComposables.image(ImageResolver.painter(R.drawable.ic_plus, 0, $composer16), null, null, null, null, 0.0f, $composer16, 56, 124);
                } else {
                    $composer16.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 28:
                UiComposer $composer17 = (UiComposer) obj;
                int $changed16 = ((Integer) obj2).intValue();
                if ($composer17.shouldExecute($changed16 & 1, ($changed16 & 3) != 2)) {
                    // Text from the lb_res string resource with no explicit style argument.
                    FamilyText.text(ResourceStrings.getStringRes(R.string.lb_res, $composer17), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer17, 0, 0, 262142);
                } else {
                    $composer17.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                // Reached for case 29 and above and for negative case numbers; draws the ic_arrow
                // image like case 22.
                UiComposer $composer18 = (UiComposer) obj;
                int $changed17 = ((Integer) obj2).intValue();
                if ($composer18.shouldExecute($changed17 & 1, ($changed17 & 3) != 2)) {
                    ImageComposables.image(ImageResolver.painter(R.drawable.ic_arrow, 0, $composer18), null, null, null, null, 0.0f, $composer18, 56, 124);
                } else {
                    $composer18.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
        // Only reached by the break in cases 13 to 18; every other case returns inside the switch.
        return Unit.INSTANCE;
    }
}
