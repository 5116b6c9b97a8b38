/*
 * Bundles many small Compose content lambdas into one Function2 class, and the index given at
 * construction picks which branch invoke runs. Most indexes take a Composer and a changed-flags
 * int and ask the composer whether to run. If it should run, they emit one icon, image, text,
 * spacer, button or small row; if not, they call skipToGroupEnd. Indexes 1 and 2 instead map an
 * ElleNixSelectorState to a copy. Index 28 hashes the keys of a SizeComposables, and any index
 * outside 0 to 28 builds a DensityLayout from the current density.
 */
package app.ellenix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import app.common.ErrorFactory;

import app.family.FamilyUiState;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;

import app.health.VitalType;

import app.image.ImageComposables;

import app.layout.Alignment;
import app.layout.Arrangement;
import app.layout.Density;
import app.layout.DensityLayout;
import app.layout.PaddingOps;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.layout.WeakLayoutCache;

import app.medicine.MedicineScreens;

import app.modifier.AlignmentDefaults;
import app.modifier.Background;
import app.modifier.Modifier;
import app.modifier.VerticalAlignment;

import app.node.ComposeNodeOps;
import app.node.NodeCompanion;
import app.node.NodeUpdater;

import app.range.KeyRange;

import app.support.CollectionUtils;
import app.support.ImageResolver;
import app.support.TextInputUtils;

import app.sync4.FamilyText;
import app.sync4.IconComposables;
import app.sync4.SizeComposables;
import app.sync4.SpacerComposables;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import net.elrivex.mysos.R;

public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 have their own case, and any other
     * value, including a negative one, falls through to the default branch.
     */
    public final int index;

    public ComposeContentLambda(int i) {
        this.index = i;
    }

    /**
     * Arguments are cast per branch: a Composer and an Integer for the composable branches, a
     * VitalType and an ElleNixSelectorState for 1 and 2, and only obj2 as a SizeComposables for
     * 28. Other types throw ClassCastException. Cases 0, 1, 2, 28 and the default return their own
     * value; the rest break and return Unit at the end.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer $composer7 = (Composer) obj;
                int it9 = (Integer) obj2;
                // shouldExecute gets whether the low two flag bits differ from 2, plus the lowest
                // bit. With it9 = 2 the first argument is (2 & 3) != 2, which is false, so the
                // composer may skip; with it9 = 0 or 3 it is true. Every composable branch below
                // uses the same check.
                if ($composer7.shouldExecute((it9 & 3) != 2, it9 & 1)) {
                    // The tint is SosColors.buttonPrimary, read from the SosTheme.shapeCache local
                    // during composition, and no content description is passed.
                    IconComposables.Icon(ImageResolver.painterResource(R.drawable.ic_sort, 0, $composer7), null, null, ((SosColors) $composer7.consume(SosTheme.shapeCache)).buttonPrimary, $composer7, 56, 4);
                } else {
                    // Skipping lets the composer keep what this group produced on its last run
                    // instead of emitting it again. The else branch of every composable case here
                    // does the same.
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                VitalType it10 = (VitalType) obj;
                ElleNixSelectorState it11 = (ElleNixSelectorState) obj2;
                // The VitalType argument is used only by this non-null check, which throws if it
                // is null.
                Intrinsics.checkNotNullParameter(it10, "<unused var>");
                // A null selector state stays null; otherwise a copy is returned with its flag set
                // to true. Case 2 is identical except that it sets the flag to false.
                return it11 != null ? ElleNixSelectorState.copy(it11, true) : null;
            case 2:
                VitalType it12 = (VitalType) obj;
                ElleNixSelectorState it13 = (ElleNixSelectorState) obj2;
                Intrinsics.checkNotNullParameter(it12, "<unused var>");
                return it13 != null ? ElleNixSelectorState.copy(it13, false) : null;
            case 3:
                Composer $composer8 = (Composer) obj;
                int it14 = (Integer) obj2;
                if ($composer8.shouldExecute((it14 & 3) != 2, it14 & 1)) {
                    // Renders the com_sel_notset string with default styling and no typography
                    // override. Case 5 emits exactly the same text.
                    FamilyText.Text(TextInputUtils.getStringRes(R.string.com_sel_notset, $composer8), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer8, 0, 0, 262142);
                    break;
                } else {
                    $composer8.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer $composer9 = (Composer) obj;
                int it15 = (Integer) obj2;
                if ($composer9.shouldExecute((it15 & 3) != 2, it15 & 1)) {
                    // Image of ic_arrow_down with no content description. Cases 6, 16 and 18 emit
                    // the same image with the same arguments.
                    ImageComposables.Image(ImageResolver.painterResource(R.drawable.ic_arrow_down, 0, $composer9), null, null, null, null, 0.0f, $composer9, 56, 124);
                    break;
                } else {
                    $composer9.skipToGroupEnd();
                    break;
                }
            case 5:
                Composer $composer10 = (Composer) obj;
                int it16 = (Integer) obj2;
                if ($composer10.shouldExecute((it16 & 3) != 2, it16 & 1)) {
                    FamilyText.Text(TextInputUtils.getStringRes(R.string.com_sel_notset, $composer10), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, $composer10, 0, 0, 262142);
                    break;
                } else {
                    $composer10.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer $composer11 = (Composer) obj;
                int it17 = (Integer) obj2;
                if ($composer11.shouldExecute((it17 & 3) != 2, it17 & 1)) {
                    ImageComposables.Image(ImageResolver.painterResource(R.drawable.ic_arrow_down, 0, $composer11), null, null, null, null, 0.0f, $composer11, 56, 124);
                    break;
                } else {
                    $composer11.skipToGroupEnd();
                    break;
                }
            case 7:
                Composer $composer12 = (Composer) obj;
                int it18 = (Integer) obj2;
                if ($composer12.shouldExecute((it18 & 3) != 2, it18 & 1)) {
                    // Text for com_not_entered in the labelR16 style, read from the
                    // Typography.fontFamily local. Cases 10, 14, 15 and 17 repeat this exact call.
                    FamilyText.Text(TextInputUtils.getStringRes(R.string.com_not_entered, $composer12), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) $composer12.consume(Typography.fontFamily)).labelR16, $composer12, 0, 0, 131070);
                    break;
                } else {
                    $composer12.skipToGroupEnd();
                    break;
                }
            case 8:
                Composer $composer13 = (Composer) obj;
                int it19 = (Integer) obj2;
                if ($composer13.shouldExecute((it19 & 3) != 2, it19 & 1)) {
                    // Same image call as case 4, but it uses the ic_arrow drawable.
                    ImageComposables.Image(ImageResolver.painterResource(R.drawable.ic_arrow, 0, $composer13), null, null, null, null, 0.0f, $composer13, 56, 124);
                    break;
                } else {
                    $composer13.skipToGroupEnd();
                    break;
                }
            case 9:
                Composer $composer14 = (Composer) obj;
                int it20 = (Integer) obj2;
                if ($composer14.shouldExecute((it20 & 3) != 2, it20 & 1)) {
                    // Builds a row node by hand. Children are packed at the start by
                    // Arrangement.start and centred vertically by centerVertically.
                    VerticalAlignment verticalAlignment = AlignmentDefaults.centerVertically;
                    RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangement.start, verticalAlignment, $composer14, 48);
                    // The composer's long compound key hash is folded to an int with
                    // Long.hashCode, so it can be stored on the node through SetCompositeKeyHash
                    // below.
                    int compositeKeyHash = Long.hashCode($composer14.compoundKeyHash);
                    CompositionLocalMap localMap = $composer14.getCurrentCompositionLocalMap();
                    Modifier.Companion componentModifier$iv = Modifier.Companion.INSTANCE;
                    Modifier applicationScope$iv = Background.background($composer14, componentModifier$iv);
                    NodeCompanion.INSTANCE.getClass();
                    NodeUpdater constructor$iv = ComposeNodeOps.constructor;
                    // The node must exist before its properties are set. While inserting, a new
                    // node is created from the constructor; otherwise the node already at this
                    // position is reused.
                    $composer14.startReusableNode();
                    if ($composer14.inserting) {
                        $composer14.createNode(constructor$iv);
                    } else {
                        $composer14.useNode();
                    }
                    // These setters run in a fixed order on the current node: the measure policy,
                    // the local map (passed with the SetDensity updater), the key hash, the Init
                    // step, and then the background modifier.
                    ComposerKt.set($composer14, ComposeNodeOps.SetMeasurePolicy, rowMeasurePolicy);
                    ComposerKt.set($composer14, ComposeNodeOps.SetDensity, localMap);
                    ComposerKt.setInt($composer14, compositeKeyHash, ComposeNodeOps.SetCompositeKeyHash);
                    ComposerKt.init($composer14, ComposeNodeOps.Init);
                    ComposerKt.set($composer14, ComposeNodeOps.SetModifier, applicationScope$iv);
                    // The add icon gets 24 padding from PaddingOps.padding and is emitted before
                    // the label, so it sits first in the row.
                    Modifier iconModifier = PaddingOps.padding(componentModifier$iv, 24);
                    IconComposables.Icon(ImageResolver.painterResource(R.drawable.ic_add, 0, $composer14), null, iconModifier, 0L, $composer14, 440, 8);
                    // The label comes from ErrorFactory.stringResource for com_btn_add and uses
                    // the labelB12 style from the Typography.fontFamily local.
                    FamilyText.Text(ErrorFactory.stringResource(componentModifier$iv, 2, $composer14, R.string.com_btn_add, $composer14), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) $composer14.consume(Typography.fontFamily)).labelB12, $composer14, 0, 0, 131070);
                    // endGroup(true) closes the node opened by startReusableNode, so the icon and
                    // text emitted between them belong to that node. Removing it would leave the
                    // node open.
                    $composer14.endGroup(true);
                    break;
                } else {
                    $composer14.skipToGroupEnd();
                    break;
                }
            case 10:
                Composer $composer15 = (Composer) obj;
                int it21 = (Integer) obj2;
                if ($composer15.shouldExecute((it21 & 3) != 2, it21 & 1)) {
                    FamilyText.Text(TextInputUtils.getStringRes(R.string.com_not_entered, $composer15), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) $composer15.consume(Typography.fontFamily)).labelR16, $composer15, 0, 0, 131070);
                    break;
                } else {
                    $composer15.skipToGroupEnd();
                    break;
                }
            case 11:
                Composer $composer16 = (Composer) obj;
                int it22 = (Integer) obj2;
                if ($composer16.shouldExecute((it22 & 3) != 2, it22 & 1)) {
                    // Text for menu_medadd in the same labelR16 style as the com_not_entered
                    // texts.
                    FamilyText.Text(TextInputUtils.getStringRes(R.string.menu_medadd, $composer16), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) $composer16.consume(Typography.fontFamily)).labelR16, $composer16, 0, 0, 131070);
                    break;
                } else {
                    $composer16.skipToGroupEnd();
                    break;
                }
            case 12:
                Composer $composer17 = (Composer) obj;
                int it23 = (Integer) obj2;
                if ($composer17.shouldExecute((it23 & 3) != 2, it23 & 1)) {
                    // Image of ic_plus with default size and no content description.
                    ImageComposables.Image(ImageResolver.painterResource(R.drawable.ic_plus, 0, $composer17), null, null, null, null, 0.0f, $composer17, 56, 124);
                    break;
                } else {
                    $composer17.skipToGroupEnd();
                    break;
                }
            case 13:
                Composer $composer18 = (Composer) obj;
                int it24 = (Integer) obj2;
                if ($composer18.shouldExecute((it24 & 3) != 2, it24 & 1)) {
                    // All content is delegated to MedicineScreens.AddMedicineButton with a null
                    // first argument.
                    MedicineScreens.AddMedicineButton(null, $composer18, 0);
                    break;
                } else {
                    $composer18.skipToGroupEnd();
                    break;
                }
            case 14:
                Composer $composer19 = (Composer) obj;
                int it25 = (Integer) obj2;
                if ($composer19.shouldExecute((it25 & 3) != 2, it25 & 1)) {
                    FamilyText.Text(TextInputUtils.getStringRes(R.string.com_not_entered, $composer19), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) $composer19.consume(Typography.fontFamily)).labelR16, $composer19, 0, 0, 131070);
                    break;
                } else {
                    $composer19.skipToGroupEnd();
                    break;
                }
            case 15:
                Composer $composer20 = (Composer) obj;
                int it26 = (Integer) obj2;
                if ($composer20.shouldExecute((it26 & 3) != 2, it26 & 1)) {
                    FamilyText.Text(TextInputUtils.getStringRes(R.string.com_not_entered, $composer20), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) $composer20.consume(Typography.fontFamily)).labelR16, $composer20, 0, 0, 131070);
                    break;
                } else {
                    $composer20.skipToGroupEnd();
                    break;
                }
            case 16:
                Composer $composer21 = (Composer) obj;
                int it27 = (Integer) obj2;
                if ($composer21.shouldExecute((it27 & 3) != 2, it27 & 1)) {
                    ImageComposables.Image(ImageResolver.painterResource(R.drawable.ic_arrow_down, 0, $composer21), null, null, null, null, 0.0f, $composer21, 56, 124);
                    break;
                } else {
                    $composer21.skipToGroupEnd();
                    break;
                }
            case 17:
                Composer $composer22 = (Composer) obj;
                int it28 = (Integer) obj2;
                if ($composer22.shouldExecute((it28 & 3) != 2, it28 & 1)) {
                    FamilyText.Text(TextInputUtils.getStringRes(R.string.com_not_entered, $composer22), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) $composer22.consume(Typography.fontFamily)).labelR16, $composer22, 0, 0, 131070);
                    break;
                } else {
                    $composer22.skipToGroupEnd();
                    break;
                }
            case 18:
                Composer $composer23 = (Composer) obj;
                int it29 = (Integer) obj2;
                if ($composer23.shouldExecute((it29 & 3) != 2, it29 & 1)) {
                    ImageComposables.Image(ImageResolver.painterResource(R.drawable.ic_arrow_down, 0, $composer23), null, null, null, null, 0.0f, $composer23, 56, 124);
                    break;
                } else {
                    $composer23.skipToGroupEnd();
                    break;
                }
            case 19:
                Composer $composer24 = (Composer) obj;
                int it30 = (Integer) obj2;
                // This branch emits no content. When the composer says to run, nothing happens;
                // otherwise it only skips to the group end. Cases 20 and 23 to 27 behave the same
                // way.
                if (!$composer24.shouldExecute((it30 & 3) != 2, it30 & 1)) {
                    $composer24.skipToGroupEnd();
                    break;
                }
                break;
            case 20:
                Composer $composer25 = (Composer) obj;
                int it31 = (Integer) obj2;
                if (!$composer25.shouldExecute((it31 & 3) != 2, it31 & 1)) {
                    $composer25.skipToGroupEnd();
                    break;
                }
                break;
            case 21:
                Composer $composer26 = (Composer) obj;
                int it32 = (Integer) obj2;
                if ($composer26.shouldExecute((it32 & 3) != 2, it32 & 1)) {
                    // Spacer with default arguments. Case 22 emits the same spacer.
                    SpacerComposables.INSTANCE.Spacer(null, 0.0f, 0.0f, null, 0L, $composer26, 196608);
                    break;
                } else {
                    $composer26.skipToGroupEnd();
                    break;
                }
            case 22:
                Composer $composer27 = (Composer) obj;
                int it33 = (Integer) obj2;
                if ($composer27.shouldExecute((it33 & 3) != 2, it33 & 1)) {
                    SpacerComposables.INSTANCE.Spacer(null, 0.0f, 0.0f, null, 0L, $composer27, 196608);
                    break;
                } else {
                    $composer27.skipToGroupEnd();
                    break;
                }
            case 23:
                Composer $composer28 = (Composer) obj;
                int it34 = (Integer) obj2;
                if (!$composer28.shouldExecute((it34 & 3) != 2, it34 & 1)) {
                    $composer28.skipToGroupEnd();
                    break;
                }
                break;
            case 24:
                Composer $composer29 = (Composer) obj;
                int it35 = (Integer) obj2;
                if (!$composer29.shouldExecute((it35 & 3) != 2, it35 & 1)) {
                    $composer29.skipToGroupEnd();
                    break;
                }
                break;
            case 25:
                Composer $composer30 = (Composer) obj;
                int it36 = (Integer) obj2;
                if (!$composer30.shouldExecute((it36 & 3) != 2, it36 & 1)) {
                    $composer30.skipToGroupEnd();
                    break;
                }
                break;
            case 26:
                Composer $composer31 = (Composer) obj;
                int it37 = (Integer) obj2;
                if (!$composer31.shouldExecute((it37 & 3) != 2, it37 & 1)) {
                    $composer31.skipToGroupEnd();
                    break;
                }
                break;
            case 27:
                Composer $composer32 = (Composer) obj;
                int it38 = (Integer) obj2;
                if (!$composer32.shouldExecute((it38 & 3) != 2, it38 & 1)) {
                    $composer32.skipToGroupEnd();
                    break;
                }
                break;
            case 28:
                // The five keys go in a fixed order, so swapping two entries changes the hash:
                // first key, the predefinedUserId of the current FamilyUiState, the range's first
                // and last keys, then the last key. obj is not read in this branch.
                Object[] keys = new Object[5];
                SizeComposables obj3 = (SizeComposables) obj2;
                keys[0] = obj3.getFirstKey();
                // The state flow is read at call time, so a later change of predefinedUserId gives
                // a different hash on the next call.
                keys[1] = ((FamilyUiState) obj3.stateFlow.getValue()).predefinedUserId;
                KeyRange info = obj3.info;
                keys[2] = info.firstKey;
                keys[3] = info.lastKey;
                keys[4] = obj3.getLastKey();
                return CollectionUtils.hashOf(keys);
            default:
                Composer it39 = (Composer) obj;
                ((Integer) obj2).getClass();
                // obj2 is only unboxed, so a null flags value throws a NullPointerException, and
                // its value never affects this branch. The group wraps the density read.
                it39.startGroup(-511854661);
                SpacerComposables spacers = SpacerComposables.INSTANCE;
                WeakHashMap cache = WeakLayoutCache.cache;
                // Density comes from Alignment.currentDensity for this composer, so the returned
                // layout reflects the density in effect where the lambda is invoked.
                Density density = Alignment.currentDensity(it39).density;
                DensityLayout layout = new DensityLayout(density, 48);
                it39.endGroup(false);
                return layout;
        }
        // Shared return for every composable branch that breaks out of the switch.
        return Unit.INSTANCE;
    }
}
