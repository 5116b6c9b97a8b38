/*
 * Puts thirty small two-argument functions behind one Transform2 and picks which one runs from the
 * index fixed at construction. Indexes 0 to 28 each have their own case, and every other value
 * falls to the default. Most cases take a composer and an Integer of change bits. They either call
 * one content function (a string-resource text, a drawable image or icon, a padded column, or a
 * centered node holding an add icon and a label) or call composer.U instead. Case 8 is a no-op
 * callback and case 9 reads an image state. Cases 21 to 23 are fold steps over Element values that
 * count, find or collect ComposeHolder instances.
 */
package app.profile;

import app.functions2.Transform2;

import app.core.Key;

import app.error.ErrorFactory;

import app.feature.pref.SosTypography;
import app.feature.pref.Typography;

import app.health.SicknessCategory;

import app.image.ImageComposables;
import app.image.ImageState;

import app.layout.AlignmentCenter;
import app.layout.ColumnLayout;
import app.layout.LayoutOps;
import app.layout.LayoutResult;
import app.layout.PaddingOps;

import app.node.ComposeNodeOps;
import app.node.NodeCompanion;
import app.node.NodeUpdater;

import app.state.ComposeHolder;

import app.support.ImageResolver;
import app.support.TextInputUtils;

import app.sync4.FamilyText;
import app.sync4.IconComposables;

import app.theme.ColorValue;

import app.ui.Background;
import app.ui.ClipModifier;
import app.ui.DimensionTokens;
import app.ui.Modifier2;
import app.ui.ModifierCompanion;
import app.ui.Theme;

import app.util.Element;

import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w_2;

import heap.SlotBuffer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import net.elrivex.mysos.R;

/**
 * The only state is index, so an instance behaves the same on every call. The types expected for
 * both arguments depend wholly on index, and a mismatched pair fails with ClassCastException at
 * the first cast in the chosen case.
 */
public final class ComposableSwitch implements Transform2 {
    /**
     * Chosen once and never changed. Values 0 through 28 reach their own case; 29, larger values
     * and negatives all run the default branch.
     */
    public final int index;

    public ComposableSwitch(int i) {
        this.index = i;
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object obj, Object obj2) {
        // Kept in a separate local because case 21 reassigns it and returns it as the fold result;
        // every other case only reads it.
        Object obj3 = obj;
        switch (this.index) {
            case 0:
                v_2 composer = (v_2) obj3;
                // Unboxing the second argument throws NullPointerException when it is null, here
                // and in every case that reads change bits.
                int changed = (Integer) obj2;
                // The first argument to composer.R is the lowest change bit. The second is true
                // unless the two low bits equal exactly 2: changed = 2 gives false, while 0, 1 and
                // 3 give true. The text is produced only when R returns true; otherwise composer.U
                // runs and nothing else does.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The label comes from the lb_residence string resource resolved with this
                    // composer; all other parameters are null or zero apart from the trailing
                    // ints.
                    FamilyText.text(TextInputUtils.getStringRes(R.string.lb_residence, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 1:
                v_2 composer2 = (v_2) obj3;
                int changed2 = (Integer) obj2;
                if (composer2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    // Shows the ic_arrow drawable with no content description. Cases 5 and 7 make
                    // this exact call too, so a change meant for all three plain arrows must be
                    // repeated in each.
                    ImageComposables.image(ImageResolver.painterResource(R.drawable.ic_arrow, 0, composer2), null, null, null, null, 0.0f, composer2, 56, 124);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            case 2:
                v_2 composer3 = (v_2) obj3;
                int changed3 = (Integer) obj2;
                if (composer3.R(changed3 & 1, (changed3 & 3) != 2)) {
                    // Cases 6, 10, 12 and 24 through 27 render this same com_sel_notset text. Each
                    // is reached by its own index, so editing one case leaves the others
                    // unchanged.
                    FamilyText.text(TextInputUtils.getStringRes(R.string.com_sel_notset, composer3), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
            case 3:
                v_2 composer4 = (v_2) obj3;
                int changed4 = (Integer) obj2;
                if (composer4.R(changed4 & 1, (changed4 & 3) != 2)) {
                    // The only case that uses ic_arrow_down. Apart from the drawable, its
                    // arguments match the plain arrow cases.
                    ImageComposables.image(ImageResolver.painterResource(R.drawable.ic_arrow_down, 0, composer4), null, null, null, null, 0.0f, composer4, 56, 124);
                } else {
                    composer4.U();
                }
                return Unit.INSTANCE;
            case 4:
                v_2 composer5 = (v_2) obj3;
                int changed5 = (Integer) obj2;
                if (composer5.R(changed5 & 1, (changed5 & 3) != 2)) {
                    // The only case that shows com_not_entered; its call otherwise matches the
                    // other plain text cases.
                    FamilyText.text(TextInputUtils.getStringRes(R.string.com_not_entered, composer5), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.U();
                }
                return Unit.INSTANCE;
            case 5:
                v_2 composer6 = (v_2) obj3;
                int changed6 = (Integer) obj2;
                if (composer6.R(changed6 & 1, (changed6 & 3) != 2)) {
                    ImageComposables.image(ImageResolver.painterResource(R.drawable.ic_arrow, 0, composer6), null, null, null, null, 0.0f, composer6, 56, 124);
                } else {
                    composer6.U();
                }
                return Unit.INSTANCE;
            case 6:
                v_2 composer7 = (v_2) obj3;
                int changed7 = (Integer) obj2;
                if (composer7.R(changed7 & 1, (changed7 & 3) != 2)) {
                    FamilyText.text(TextInputUtils.getStringRes(R.string.com_sel_notset, composer7), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.U();
                }
                return Unit.INSTANCE;
            case 7:
                v_2 composer8 = (v_2) obj3;
                int changed8 = (Integer) obj2;
                if (composer8.R(changed8 & 1, (changed8 & 3) != 2)) {
                    ImageComposables.image(ImageResolver.painterResource(R.drawable.ic_arrow, 0, composer8), null, null, null, null, 0.0f, composer8, 56, 124);
                } else {
                    composer8.U();
                }
                return Unit.INSTANCE;
            case 8:
                // Works as a no-op callback. It only demands a non-null SicknessCategory, because
                // Intrinsics.checkNotNullParameter throws NullPointerException on null. The String
                // is cast, so a non-String fails, but its value is never used.
                SicknessCategory sicknessCategory = (SicknessCategory) obj3;
                String str = (String) obj2;
                Intrinsics.checkNotNullParameter(sicknessCategory, "<unused var>");
                return Unit.INSTANCE;
            case 9:
                Key key = (Key) obj3;
                // The Key is cast but ignored. The result is whatever get() on the ImageState's
                // state currently returns, and a null ImageState throws NullPointerException.
                return ((ImageState) obj2).state.get();
            case 10:
                v_2 composer9 = (v_2) obj3;
                int changed9 = (Integer) obj2;
                if (composer9.R(changed9 & 1, (changed9 & 3) != 2)) {
                    FamilyText.text(TextInputUtils.getStringRes(R.string.com_sel_notset, composer9), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.U();
                }
                return Unit.INSTANCE;
            case 11:
                v_2 composer10 = (v_2) obj3;
                int changed10 = (Integer) obj2;
                if (composer10.R(changed10 & 1, (changed10 & 3) != 2)) {
                    // A 90-degree rotation is applied to the bare companion modifier before an
                    // alpha of 1.0, so this arrow is turned a quarter turn. Cases 13 and 15 apply
                    // only the alpha, and the arrow in case 13 keeps its normal orientation.
                    Modifier2 alpha = ClipModifier.alpha(ClipModifier.rotate(ModifierCompanion.companion, 90.0f), 1.0f);
                    // Unlike the plain arrow cases, the modifier fills the third argument slot,
                    // and the trailing ints are 440 and 120 rather than 56 and 124.
                    ImageComposables.image(ImageResolver.painterResource(R.drawable.ic_arrow, 0, composer10), null, alpha, null, null, 0.0f, composer10, 440, 120);
                } else {
                    composer10.U();
                }
                return Unit.INSTANCE;
            case 12:
                v_2 composer11 = (v_2) obj3;
                int changed11 = (Integer) obj2;
                if (composer11.R(changed11 & 1, (changed11 & 3) != 2)) {
                    FamilyText.text(TextInputUtils.getStringRes(R.string.com_sel_notset, composer11), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.U();
                }
                return Unit.INSTANCE;
            case 13:
                v_2 composer12 = (v_2) obj3;
                int changed12 = (Integer) obj2;
                if (composer12.R(changed12 & 1, (changed12 & 3) != 2)) {
                    Modifier2 alpha2 = ClipModifier.alpha(ModifierCompanion.companion, 1.0f);
                    ImageComposables.image(ImageResolver.painterResource(R.drawable.ic_arrow, 0, composer12), null, alpha2, null, null, 0.0f, composer12, 440, 120);
                } else {
                    composer12.U();
                }
                return Unit.INSTANCE;
            case 14:
                v_2 composer13 = (v_2) obj3;
                int changed13 = (Integer) obj2;
                if (composer13.R(changed13 & 1, (changed13 & 3) != 2)) {
                    // Uses the lb_img_regi string; it is paired by index with case 15, whose image
                    // is ic_plus rather than an arrow.
                    FamilyText.text(TextInputUtils.getStringRes(R.string.lb_img_regi, composer13), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.U();
                }
                return Unit.INSTANCE;
            case 15:
                v_2 composer14 = (v_2) obj3;
                int changed14 = (Integer) obj2;
                if (composer14.R(changed14 & 1, (changed14 & 3) != 2)) {
                    Modifier2 alpha3 = ClipModifier.alpha(ModifierCompanion.companion, 1.0f);
                    // Shows ic_plus with the same alpha-only modifier as case 13.
                    ImageComposables.image(ImageResolver.painterResource(R.drawable.ic_plus, 0, composer14), null, alpha3, null, null, 0.0f, composer14, 440, 120);
                } else {
                    composer14.U();
                }
                return Unit.INSTANCE;
            case 16:
                v_2 composer15 = (v_2) obj3;
                int changed15 = (Integer) obj2;
                if (composer15.R(changed15 & 1, (changed15 & 3) != 2)) {
                    // Passes placeholderStyle in place of null. It is taken from the value that
                    // composer15.j returns for Typography.localTypography, which is cast to
                    // SosTypography and throws ClassCastException if it is any other type. The
                    // last int is 131070 here, not 262142.
                    FamilyText.text(TextInputUtils.getStringRes(R.string.pse_memo50, composer15), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) composer15.j(Typography.localTypography)).placeholderStyle, composer15, 0, 0, 131070);
                } else {
                    composer15.U();
                }
                return Unit.INSTANCE;
            case 17:
                v_2 composer16 = (v_2) obj3;
                int changed16 = (Integer) obj2;
                if (composer16.R(changed16 & 1, (changed16 & 3) != 2)) {
                    // The only image in this switch with a content description, taken from
                    // content_description_clear_button; the trailing ints also differ, at 8 and
                    // 124.
                    ImageComposables.image(ImageResolver.painterResource(R.drawable.ic_clear_input, 0, composer16), TextInputUtils.getStringRes(R.string.content_description_clear_button, composer16), null, null, null, 0.0f, composer16, 8, 124);
                } else {
                    composer16.U();
                }
                return Unit.INSTANCE;
            case 18:
                v_2 composer17 = (v_2) obj3;
                int changed17 = (Integer) obj2;
                if (composer17.R(changed17 & 1, (changed17 & 3) != 2)) {
                    // Calls ColumnLayout.column with the bare companion modifier padded by 4 and
                    // passes nothing else.
                    ColumnLayout.column(composer17, PaddingOps.padding(ModifierCompanion.companion, 4));
                } else {
                    composer17.U();
                }
                return Unit.INSTANCE;
            case 19:
                v_2 composer18 = (v_2) obj3;
                int changed18 = (Integer) obj2;
                if (composer18.R(changed18 & 1, (changed18 & 3) != 2)) {
                    Theme theme = DimensionTokens.theme;
                    // The layout result combines center alignment with DimensionTokens.theme and
                    // is handed on below with setMeasurePolicy. The value from composer18.l() goes
                    // along with setDensity.
                    LayoutResult compose = LayoutOps.measureLayout(AlignmentCenter.center, theme, composer18, 48);
                    // Long.hashCode folds the 64-bit composer18.T into an int as (int)(T ^ (T >>>
                    // 32)). For example, T = 0x1_0000_0002 gives 3. This int is passed with
                    // setCompositeKeyHash.
                    int hash = Long.hashCode(composer18.T);
                    v1_2 localMap = composer18.l();
                    ModifierCompanion modifierCompanion = ModifierCompanion.companion;
                    Modifier2 rememberModifier = Background.rememberModifier(composer18, modifierCompanion);
                    NodeCompanion.Companion.getClass();
                    NodeUpdater nodeUpdater = ComposeNodeOps.constructor;
                    // composer18.d0 runs before the branch on composer18.S. When S is true,
                    // composer18.k receives ComposeNodeOps.constructor; otherwise composer18.n0
                    // runs and the constructor goes unused.
                    composer18.d0();
                    if (composer18.S) {
                        composer18.k(nodeUpdater);
                    } else {
                        composer18.n0();
                    }
                    // Passes the measure policy, local map, key hash, initNode and remembered
                    // modifier to the w_2 helpers in this order. All of them run before the icon
                    // and label below and before composer18.q(true).
                    w_2.D(composer18, ComposeNodeOps.setMeasurePolicy, compose);
                    w_2.D(composer18, ComposeNodeOps.setDensity, localMap);
                    w_2.u(composer18, hash, ComposeNodeOps.setCompositeKeyHash);
                    w_2.z(composer18, ComposeNodeOps.initNode);
                    w_2.D(composer18, ComposeNodeOps.setModifier, rememberModifier);
                    // A start padding of 24 is built on the bare companion modifier and given only
                    // to the icon.
                    Modifier2 paddingStart = PaddingOps.paddingStart(modifierCompanion, 24);
                    IconComposables.icon(ImageResolver.painterResource(R.drawable.ic_add, 0, composer18), null, paddingStart, 0L, composer18, 440, 8);
                    // The label string comes from ErrorFactory.formatMessage with the companion,
                    // 2, the composer and com_btn_add. It is styled with buttonStyle from the
                    // typography cast to SosTypography.
                    FamilyText.text(ErrorFactory.formatMessage(modifierCompanion, 2, composer18, R.string.com_btn_add, composer18), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) composer18.j(Typography.localTypography)).buttonStyle, composer18, 0, 0, 131070);
                    // The last call in this branch. The sequence from d0 to q(true) is copied
                    // verbatim in case 28 and in the default branch, so a change here must be
                    // mirrored in both.
                    composer18.q(true);
                } else {
                    composer18.U();
                }
                return Unit.INSTANCE;
            case 20:
                v_2 composer19 = (v_2) obj3;
                int changed19 = (Integer) obj2;
                if (composer19.R(changed19 & 1, (changed19 & 3) != 2)) {
                    // Passes ColorValue.semanticWarning in the fourth slot, where the add icons
                    // pass 0L, with trailing ints 3128 and 4.
                    IconComposables.icon(ImageResolver.painterResource(R.drawable.ic_share, 0, composer19), null, null, ColorValue.semanticWarning, composer19, 3128, 4);
                } else {
                    composer19.U();
                }
                return Unit.INSTANCE;
            case 21:
                // Fold step that counts ComposeHolder elements. The accumulator comes first and
                // the element second, and an element of any other type returns the accumulator
                // untouched.
                Element element = (Element) obj2;
                if (element instanceof ComposeHolder) {
                    Integer integer;
                    if (obj3 instanceof Integer) {
                        integer = (Integer) obj3;
                    } else {
                        integer = null;
                    }
                    int count;
                    // An accumulator that is null or not an Integer counts as 1. So a starting
                    // value that is not an Integer turns into 2 at the first holder.
                    if (integer != null) {
                        count = integer;
                    } else {
                        count = 1;
                    }
                    // An accumulator of 0 is replaced by the holder itself rather than a number,
                    // and the next holder then sees a non-Integer, treats it as 1 and yields 2.
                    // Starting from 1, three holders yield 2, 3 and then 4.
                    obj3 = count == 0 ? element : Integer.valueOf(count + 1);
                }
                return obj3;
            case 22:
                // Fold step that keeps the first ComposeHolder seen. A non-null accumulator is
                // returned as is; a null one becomes the element if it is a ComposeHolder and
                // stays null otherwise. Any non-null first argument that is not a ComposeHolder
                // fails the cast.
                ComposeHolder composeHolder = (ComposeHolder) obj3;
                Element element2 = (Element) obj2;
                if (composeHolder == null) {
                    if (element2 instanceof ComposeHolder) {
                        composeHolder = (ComposeHolder) element2;
                    } else {
                        composeHolder = null;
                    }
                }
                return composeHolder;
            case 23:
                // Fold step that appends each ComposeHolder to the SlotBuffer at its current
                // index. It stores the result of updateContext(context) in values and the holder
                // in elements at the same position, then advances index by one.
                SlotBuffer slotBuffer = (SlotBuffer) obj3;
                Element element3 = (Element) obj2;
                if (element3 instanceof ComposeHolder) {
                    ComposeHolder holder = (ComposeHolder) element3;
                    Object state = holder.updateContext(slotBuffer.context);
                    Object[] values = slotBuffer.values;
                    int position = slotBuffer.index;
                    // values and elements share one index, so entry i of each belongs to the same
                    // holder. Both arrays need room for every holder, because a position at or
                    // past their length throws ArrayIndexOutOfBoundsException.
                    values[position] = state;
                    ComposeHolder[] elements = slotBuffer.elements;
                    // index is written back before elements is filled, but position is a local
                    // copy, so both writes still use the old slot.
                    slotBuffer.index = position + 1;
                    elements[position] = holder;
                }
                return slotBuffer;
            case 24:
                v_2 composer20 = (v_2) obj3;
                int changed20 = (Integer) obj2;
                if (composer20.R(changed20 & 1, (changed20 & 3) != 2)) {
                    FamilyText.text(TextInputUtils.getStringRes(R.string.com_sel_notset, composer20), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.U();
                }
                return Unit.INSTANCE;
            case 25:
                v_2 composer21 = (v_2) obj3;
                int changed21 = (Integer) obj2;
                if (composer21.R(changed21 & 1, (changed21 & 3) != 2)) {
                    FamilyText.text(TextInputUtils.getStringRes(R.string.com_sel_notset, composer21), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.U();
                }
                return Unit.INSTANCE;
            case 26:
                v_2 composer22 = (v_2) obj3;
                int changed22 = (Integer) obj2;
                if (composer22.R(changed22 & 1, (changed22 & 3) != 2)) {
                    FamilyText.text(TextInputUtils.getStringRes(R.string.com_sel_notset, composer22), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.U();
                }
                return Unit.INSTANCE;
            case 27:
                v_2 composer23 = (v_2) obj3;
                int changed23 = (Integer) obj2;
                if (composer23.R(changed23 & 1, (changed23 & 3) != 2)) {
                    FamilyText.text(TextInputUtils.getStringRes(R.string.com_sel_notset, composer23), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.U();
                }
                return Unit.INSTANCE;
            case 28:
                v_2 composer24 = (v_2) obj3;
                int changed24 = (Integer) obj2;
                if (composer24.R(changed24 & 1, (changed24 & 3) != 2)) {
                    // Runs the same node sequence as case 19, building its own layout result, key
                    // hash, local map and modifier from this composer.
                    Theme theme2 = DimensionTokens.theme;
                    LayoutResult compose2 = LayoutOps.measureLayout(AlignmentCenter.center, theme2, composer24, 48);
                    int hash2 = Long.hashCode(composer24.T);
                    v1_2 localMap2 = composer24.l();
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.companion;
                    Modifier2 rememberModifier2 = Background.rememberModifier(composer24, modifierCompanion2);
                    NodeCompanion.Companion.getClass();
                    NodeUpdater nodeUpdater2 = ComposeNodeOps.constructor;
                    composer24.d0();
                    if (composer24.S) {
                        composer24.k(nodeUpdater2);
                    } else {
                        composer24.n0();
                    }
                    w_2.D(composer24, ComposeNodeOps.setMeasurePolicy, compose2);
                    w_2.D(composer24, ComposeNodeOps.setDensity, localMap2);
                    w_2.u(composer24, hash2, ComposeNodeOps.setCompositeKeyHash);
                    w_2.z(composer24, ComposeNodeOps.initNode);
                    w_2.D(composer24, ComposeNodeOps.setModifier, rememberModifier2);
                    Modifier2 paddingStart2 = PaddingOps.paddingStart(modifierCompanion2, 24);
                    IconComposables.icon(ImageResolver.painterResource(R.drawable.ic_add, 0, composer24), null, paddingStart2, 0L, composer24, 440, 8);
                    FamilyText.text(ErrorFactory.formatMessage(modifierCompanion2, 2, composer24, R.string.com_btn_add, composer24), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) composer24.j(Typography.localTypography)).buttonStyle, composer24, 0, 0, 131070);
                    composer24.q(true);
                } else {
                    composer24.U();
                }
                return Unit.INSTANCE;
            default:
                // Reached for index 29 and for every index outside 0 to 28. It runs the same add
                // icon and label sequence as cases 19 and 28.
                v_2 composer25 = (v_2) obj3;
                int changed25 = (Integer) obj2;
                if (composer25.R(changed25 & 1, (changed25 & 3) != 2)) {
                    Theme theme3 = DimensionTokens.theme;
                    LayoutResult compose3 = LayoutOps.measureLayout(AlignmentCenter.center, theme3, composer25, 48);
                    int hash3 = Long.hashCode(composer25.T);
                    v1_2 localMap3 = composer25.l();
                    ModifierCompanion modifierCompanion3 = ModifierCompanion.companion;
                    Modifier2 rememberModifier3 = Background.rememberModifier(composer25, modifierCompanion3);
                    NodeCompanion.Companion.getClass();
                    NodeUpdater nodeUpdater3 = ComposeNodeOps.constructor;
                    composer25.d0();
                    if (composer25.S) {
                        composer25.k(nodeUpdater3);
                    } else {
                        composer25.n0();
                    }
                    w_2.D(composer25, ComposeNodeOps.setMeasurePolicy, compose3);
                    w_2.D(composer25, ComposeNodeOps.setDensity, localMap3);
                    w_2.u(composer25, hash3, ComposeNodeOps.setCompositeKeyHash);
                    w_2.z(composer25, ComposeNodeOps.initNode);
                    w_2.D(composer25, ComposeNodeOps.setModifier, rememberModifier3);
                    Modifier2 paddingStart3 = PaddingOps.paddingStart(modifierCompanion3, 24);
                    IconComposables.icon(ImageResolver.painterResource(R.drawable.ic_add, 0, composer25), null, paddingStart3, 0L, composer25, 440, 8);
                    FamilyText.text(ErrorFactory.formatMessage(modifierCompanion3, 2, composer25, R.string.com_btn_add, composer25), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((SosTypography) composer25.j(Typography.localTypography)).buttonStyle, composer25, 0, 0, 131070);
                    composer25.q(true);
                } else {
                    composer25.U();
                }
                return Unit.INSTANCE;
        }
    }
}
