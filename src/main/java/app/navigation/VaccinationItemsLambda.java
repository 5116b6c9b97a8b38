/*
 * Renders one of many small pieces of list or screen content through a single three-argument
 * invoke, with the branch picked by variant. Most branches treat the first argument as a receiver
 * that must be non-null, the second as the composer and the third as an int flag word. Based on
 * that flag word, they either emit content or call skipGroup. The content is one of: a vertical
 * spacer of fixed height, a line of text in the theme's mainText color and bodyR14 style, a badge
 * icon, a value field, or a padded composable. Variant 27 instead builds and returns a modifier,
 * and variant 5 only checks its first argument. Every branch except 27 returns the shared
 * UnitResult instance.
 */
package app.navigation;

import app.checks.NullChecks;
import app.ui.ComponentsKt;
import app.composable.ComposableBlock;
import app.core.UnitResult;
import app.draw.ClipModifier;
import app.functions.Transform0;
import app.functions2.Transform1;
import app.functions2.Transform3;
import app.graphics.ColorValue;
import app.layout.BoxContentScope;
import app.layout.ColumnLayout;
import app.layout.InsetsProvider;
import app.layout.LayoutItems;
import app.layout.PaddingOps;
import app.layout.WeakLayoutCache;
import app.lazy.ProviderHolder;
import app.map.PinLegendKt;
import app.material.HighlightColors;
import app.material.HighlightColorsLocal;
import androidx.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.EntityQueryTask;
import app.runtime.UiComposer;
import app.screens.ScreenActionLambda;
import account.AccountSettingsScreensKt;
import app.support.ImageResolver;
import app.support.TextInputUtils;
import app.sync4.FamilyText;
import app.sync4.IconView;
import app.text.TextStyling;
import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.ColorsLocal;
import app.theme.TypographyLocal;
import app.ui.EmptyModifier;
import app.ui.UiModifier;

import java.util.WeakHashMap;

import net.elrivex.mysos.R;

/**
 * Each instance is fixed to one branch by its variant, so one class serves as many distinct
 * content lambdas. Any value outside 0 to 28, negatives included, falls to the default branch,
 * which renders the group-code text.
 */
public final class VaccinationItemsLambda implements Transform3 {
    // Selects which item content this lambda renders.
    public final int variant;

    /**
     * Any int is accepted here without a range check; an unmatched value only shows its effect at
     * render time, by reaching the default branch.
     */
    public VaccinationItemsLambda(int variant) {
        this.variant = variant;
    }

    /**
     * The argument types depend on variant and are cast without checks, so wrong types for the
     * chosen variant fail with ClassCastException. A null third argument fails when it is unboxed,
     * in every branch including 27 and 5.
     */
    @Override
    public final Object invoke(Object p, Object p2, Object p3) {
        // These three values are read once per call and shared by the branches. The marker is
        // compared with rememberedValue results to decide whether to create and store a new value.
        // The base modifier is what every built modifier starts from, and the unit value is what
        // all branches but 27 return.
        final EmptyMarker empty = ComposerEmpty.VALUE;
        final EmptyModifier baseModifier = EmptyModifier.INSTANCE;
        final UnitResult unit = UnitResult.INSTANCE;
        switch (this.variant) {
            case 28: {
                final UiComposer composer3 = (UiComposer) p2;
                final int intValue3 = (Integer) p3;
                // The receiver is only null-checked and then ignored; the name passed is what
                // appears if the check fails.
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                // Bit 0x01 is passed through. The second argument is false only when bit 0x10 is
                // set and bit 0x01 is clear. Flags 0x10 give (0x10 & 0x11) == 0x10, so false;
                // flags 0x11 or 0 give true. When shouldRender returns false, the spacer is not
                // emitted and the group is skipped.
                if (composer3.shouldRender(intValue3 & 1, (intValue3 & 0x11) != 0x10)) {
                    ColumnLayout.spacer(composer3, PaddingOps.height(baseModifier, 16));
                } else {
                    // Skipping keeps the composer's group structure consistent when nothing is
                    // emitted, so this else branch must stay paired with the render branch above.
                    composer3.skipGroup();
                }
                return unit;
            }
            case 27: {
                final UiModifier modifier = (UiModifier) p;
                final UiComposer composer2 = (UiComposer) p2;
                ((Integer) p3).intValue();
                // startGroup must be balanced by endGroup(false) before the modifier is returned;
                // an early return between them would leave the group open.
                composer2.startGroup(-2126899193);
                // The highlight color is read from the current HighlightColors provider on every
                // call. changed(aLong) reports whether it differs from the value seen last time,
                // and that result drives the cache below.
                long aLong = ((HighlightColors) composer2.consume(HighlightColorsLocal.CURRENT)).color;
                boolean changed = composer2.changed(aLong);
                Object modifier3 = composer2.rememberedValue();
                // The draw object is rebuilt only when the color changed or nothing has been
                // remembered yet. Otherwise the stored EntityQueryTask is reused, so repeated
                // calls with the same color hand out the same draw object.
                if (changed || modifier3 == empty) {
                    modifier3 = new EntityQueryTask(aLong, 1);
                    composer2.updateRememberedValue(modifier3);
                }
                // The caller's modifier is kept at the front of the chain, and a draw modifier
                // built from the base and the remembered object is appended to it.
                final UiModifier modifier8 = modifier.then(ClipModifier.draw(baseModifier, (Transform1) modifier3));
                composer2.endGroup(false);
                return modifier8;
            }
            case 26: {
                final UiComposer composer4 = (UiComposer) p2;
                final int intValue2 = (Integer) p3;
                // Same shape as variant 28: receiver check, flag test, then a spacer of height 16
                // or a skipped group.
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                if (composer4.shouldRender(intValue2 & 1, (intValue2 & 0x11) != 0x10)) {
                    ColumnLayout.spacer(composer4, PaddingOps.height(baseModifier, 16));
                } else {
                    composer4.skipGroup();
                }
                return unit;
            }
            // Variants 25 down to 20 all emit a spacer of height 8 with the same receiver check
            // and flag test.
            case 25: {
                final UiComposer composer5 = (UiComposer) p2;
                final int intValue4 = (Integer) p3;
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                if (composer5.shouldRender(intValue4 & 1, (intValue4 & 0x11) != 0x10)) {
                    ColumnLayout.spacer(composer5, PaddingOps.height(baseModifier, 8));
                } else {
                    composer5.skipGroup();
                }
                return unit;
            }
            case 24: {
                final UiComposer composer6 = (UiComposer) p2;
                final int intValue7 = (Integer) p3;
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                if (composer6.shouldRender(intValue7 & 1, (intValue7 & 0x11) != 0x10)) {
                    ColumnLayout.spacer(composer6, PaddingOps.height(baseModifier, 8));
                } else {
                    composer6.skipGroup();
                }
                return unit;
            }
            case 23: {
                final UiComposer composer7 = (UiComposer) p2;
                final int intValue10 = (Integer) p3;
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                if (composer7.shouldRender(intValue10 & 1, (intValue10 & 0x11) != 0x10)) {
                    // The height modifier is built from the base modifier, so no caller modifier
                    // is carried into the spacer.
                    final UiModifier modifier16 = PaddingOps.height(baseModifier, 8);
                    ColumnLayout.spacer(composer7, modifier16);
                } else {
                    composer7.skipGroup();
                }
                return unit;
            }
            case 22: {
                final UiComposer composer8 = (UiComposer) p2;
                final int intValue6 = (Integer) p3;
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                if (composer8.shouldRender(intValue6 & 1, (intValue6 & 0x11) != 0x10)) {
                    final UiModifier modifier14 = PaddingOps.height(baseModifier, 8);
                    ColumnLayout.spacer(composer8, modifier14);
                } else {
                    composer8.skipGroup();
                }
                return unit;
            }
            case 21: {
                final UiComposer composer9 = (UiComposer) p2;
                final int intValue5 = (Integer) p3;
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                // Identical logic to variants 22 and 23; the split exists only through the variant
                // number chosen at construction.
                if (composer9.shouldRender(intValue5 & 1, (intValue5 & 0x11) != 0x10)) {
                    final UiModifier modifier13 = PaddingOps.height(baseModifier, 8);
                    ColumnLayout.spacer(composer9, modifier13);
                } else {
                    composer9.skipGroup();
                }
                return unit;
            }
            case 20: {
                final UiComposer composer10 = (UiComposer) p2;
                final int intValue8 = (Integer) p3;
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                if (composer10.shouldRender(intValue8 & 1, (intValue8 & 0x11) != 0x10)) {
                    ColumnLayout.spacer(composer10, PaddingOps.height(baseModifier, 8));
                } else {
                    composer10.skipGroup();
                }
                return unit;
            }
            case 19: {
                final UiComposer composer11 = (UiComposer) p2;
                final int intValue11 = (Integer) p3;
                // Text branches use the same flag test as the spacer branches; only the emitted
                // content differs.
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                if (composer11.shouldRender(intValue11 & 1, (intValue11 & 0x11) != 0x10)) {
                    // The string resource is resolved through the composer, and the color and
                    // typography come from the current theme providers, so the text follows theme
                    // changes. The other arguments are zero, null or false, and the trailing
                    // integers are passed as given.
                    FamilyText.render(TextInputUtils.string(R.string.lb_guide_detail_goal, composer11), null,
                            ((AppColors) composer11.consume(ColorsLocal.CURRENT)).mainText, 0L, 0L, null, 0L, 0, false,
                            0, 0, ((AppTypography) composer11.consume(TypographyLocal.CURRENT)).bodyR14, composer11, 0,
                            0, 131066);
                } else {
                    composer11.skipGroup();
                }
                return unit;
            }
            case 18: {
                final UiComposer composer12 = (UiComposer) p2;
                final int intValue17 = (Integer) p3;
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                if (composer12.shouldRender(intValue17 & 1, (intValue17 & 0x11) != 0x10)) {
                    // Variants 18 and 15 use a spacer height of 32. Variant 6 uses 36, and
                    // variants 4, 3, 2 and 0 use 4.
                    final UiModifier modifier18 = PaddingOps.height(baseModifier, 32);
                    ColumnLayout.spacer(composer12, modifier18);
                } else {
                    composer12.skipGroup();
                }
                return unit;
            }
            case 17: {
                final UiComposer composer13 = (UiComposer) p2;
                final int intValue18 = (Integer) p3;
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                if (composer13.shouldRender(intValue18 & 1, (intValue18 & 0x11) != 0x10)) {
                    // Variants 17, 16, 14, 12, 11 and 8 share the height of 16 used by 28 and 26.
                    final UiModifier modifier27 = PaddingOps.height(baseModifier, 16);
                    ColumnLayout.spacer(composer13, modifier27);
                } else {
                    composer13.skipGroup();
                }
                return unit;
            }
            case 16: {
                final UiComposer composer14 = (UiComposer) p2;
                final int intValue13 = (Integer) p3;
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                if (composer14.shouldRender(intValue13 & 1, (intValue13 & 0x11) != 0x10)) {
                    final UiModifier modifier22 = PaddingOps.height(baseModifier, 16);
                    ColumnLayout.spacer(composer14, modifier22);
                } else {
                    composer14.skipGroup();
                }
                return unit;
            }
            case 15: {
                final UiComposer composer15 = (UiComposer) p2;
                final int intValue9 = (Integer) p3;
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                if (composer15.shouldRender(intValue9 & 1, (intValue9 & 0x11) != 0x10)) {
                    ColumnLayout.spacer(composer15, PaddingOps.height(baseModifier, 32));
                } else {
                    composer15.skipGroup();
                }
                return unit;
            }
            case 14: {
                final UiComposer composer16 = (UiComposer) p2;
                final int intValue14 = (Integer) p3;
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                if (composer16.shouldRender(intValue14 & 1, (intValue14 & 0x11) != 0x10)) {
                    ColumnLayout.spacer(composer16, PaddingOps.height(baseModifier, 16));
                } else {
                    composer16.skipGroup();
                }
                return unit;
            }
            case 13: {
                final LayoutItems layoutItems5 = (LayoutItems) p;
                final UiComposer composer1 = (UiComposer) p2;
                int intValue1 = (Integer) p3;
                // Here the first argument is a LayoutItems value used as padding rather than a
                // receiver, so its null check is named paddingValues.
                NullChecks.checkParameter(layoutItems5, "paddingValues");
                // When the bits under mask 6 carry no change information, the code fills them
                // itself: 4 if changedInstance reports a change, 2 if not. With incoming flags 0
                // and an unchanged value, the flags become 2, and (2 & 0x13) = 2, which is not 18,
                // so the content renders. Only flags 0x10 with an unchanged value give 0x12 = 18
                // and allow a skip.
                if ((intValue1 & 6) == 0) {
                    intValue1 |= composer1.changedInstance(layoutItems5) ? 4 : 2;
                }
                if (composer1.shouldRender(intValue1 & 1, (intValue1 & 0x13) != 18)) {
                    // The argument's padding is applied first and the current insets on top of it.
                    // PinLegend then draws inside that combined modifier.
                    final UiModifier modifier2Var2 = ColumnLayout.padding(baseModifier, layoutItems5);
                    WeakHashMap views = WeakLayoutCache.VIEWS;
                    PinLegendKt.PinLegend(
                            ColumnLayout.insetsPadding(modifier2Var2, InsetsProvider.current(composer1).insets),
                            composer1, 0);
                } else {
                    composer1.skipGroup();
                }
                return unit;
            }
            case 12: {
                final UiComposer composer17 = (UiComposer) p2;
                final int intValue12 = (Integer) p3;
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                if (composer17.shouldRender(intValue12 & 1, (intValue12 & 0x11) != 0x10)) {
                    ColumnLayout.spacer(composer17, PaddingOps.height(baseModifier, 16));
                } else {
                    composer17.skipGroup();
                }
                return unit;
            }
            case 11: {
                final UiComposer composer18 = (UiComposer) p2;
                final int intValue16 = (Integer) p3;
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                if (composer18.shouldRender(intValue16 & 1, (intValue16 & 0x11) != 0x10)) {
                    ColumnLayout.spacer(composer18, PaddingOps.height(baseModifier, 16));
                } else {
                    composer18.skipGroup();
                }
                return unit;
            }
            case 10: {
                final LayoutItems layoutItems3 = (LayoutItems) p;
                final UiComposer composer19 = (UiComposer) p2;
                int intValue20 = (Integer) p3;
                // The flag handling matches variant 13, but the null check names the argument it.
                // The padded, inset modifier goes to PasswordRow instead.
                NullChecks.checkParameter(layoutItems3, "it");
                if ((intValue20 & 6) == 0) {
                    intValue20 |= composer19.changedInstance(layoutItems3) ? 4 : 2;
                }
                if (composer19.shouldRender(intValue20 & 1, (intValue20 & 0x13) != 18)) {
                    final UiModifier modifier9 = ColumnLayout.padding(baseModifier, layoutItems3);
                    WeakHashMap views = WeakLayoutCache.VIEWS;
                    AccountSettingsScreensKt.PasswordRow(
                            ColumnLayout.insetsPadding(modifier9, InsetsProvider.current(composer19).insets),
                            composer19, 0);
                } else {
                    composer19.skipGroup();
                }
                return unit;
            }
            case 9: {
                final UiComposer composer20 = (UiComposer) p2;
                final int intValue21 = (Integer) p3;
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                if (composer20.shouldRender(intValue21 & 1, (intValue21 & 0x11) != 0x10)) {
                    // Same text pattern as variant 19, using the msg_mail_1 resource. Style and
                    // color are looked up before the call rather than inline.
                    String text = TextInputUtils.string(R.string.msg_mail_1, composer20);
                    TextStyling style = ((AppTypography) composer20.consume(TypographyLocal.CURRENT)).bodyR14;
                    FamilyText.render(text, null, ((AppColors) composer20.consume(ColorsLocal.CURRENT)).mainText, 0L,
                            0L, null, 0L, 0, false, 0, 0, style, composer20, 0, 0, 131066);
                } else {
                    composer20.skipGroup();
                }
                return unit;
            }
            case 8: {
                final UiComposer composer21 = (UiComposer) p2;
                final int intValue15 = (Integer) p3;
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                if (composer21.shouldRender(intValue15 & 1, (intValue15 & 0x11) != 0x10)) {
                    ColumnLayout.spacer(composer21, PaddingOps.height(baseModifier, 16));
                } else {
                    composer21.skipGroup();
                }
                return unit;
            }
            case 7: {
                final BoxContentScope scope = (BoxContentScope) p;
                final UiComposer composer22 = (UiComposer) p2;
                final int intValue19 = (Integer) p3;
                // In this branch the receiver is a BoxContentScope, and it is checked and then
                // ignored like the item receivers.
                NullChecks.checkParameter(scope, "$this$BadgedBox");
                if (composer22.shouldRender(intValue19 & 1, (intValue19 & 0x11) != 0x10)) {
                    // The size-12 modifier bounds the ic_badge drawable, which is resolved through
                    // the composer. DEFAULT_TINT is passed as its color and null in the second
                    // slot.
                    final UiModifier modifier10 = PaddingOps.size(baseModifier, 12);
                    IconView.render(ImageResolver.painter(R.drawable.ic_badge, 0, composer22), null, modifier10,
                            ColorValue.DEFAULT_TINT, composer22, 3512, 0);
                } else {
                    composer22.skipGroup();
                }
                return unit;
            }
            case 6: {
                final UiComposer composer23 = (UiComposer) p2;
                final int intValue22 = (Integer) p3;
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                if (composer23.shouldRender(intValue22 & 1, (intValue22 & 0x11) != 0x10)) {
                    // The largest fixed gap among these branches.
                    ColumnLayout.spacer(composer23, PaddingOps.height(baseModifier, 36));
                } else {
                    composer23.skipGroup();
                }
                return unit;
            }
            case 5: {
                // The arguments are treated as two strings and a boolean. Only the first string is
                // null-checked and nothing is emitted, so the branch returns unit without touching
                // any composer.
                final String str = (String) p;
                final String other = (String) p2;
                ((Boolean) p3).booleanValue();
                NullChecks.checkParameter(str, "<unused var>");
                return unit;
            }
            case 4: {
                final UiComposer composer24 = (UiComposer) p2;
                final int intValue24 = (Integer) p3;
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                if (composer24.shouldRender(intValue24 & 1, (intValue24 & 0x11) != 0x10)) {
                    // Variants 4, 3, 2 and 0 each emit a spacer of height 4 under the usual flag
                    // test.
                    ColumnLayout.spacer(composer24, PaddingOps.height(baseModifier, 4));
                } else {
                    composer24.skipGroup();
                }
                return unit;
            }
            case 3: {
                final UiComposer composer25 = (UiComposer) p2;
                final int intValue25 = (Integer) p3;
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                if (composer25.shouldRender(intValue25 & 1, (intValue25 & 0x11) != 0x10)) {
                    ColumnLayout.spacer(composer25, PaddingOps.height(baseModifier, 4));
                } else {
                    composer25.skipGroup();
                }
                return unit;
            }
            case 2: {
                final UiComposer composer26 = (UiComposer) p2;
                final int intValue26 = (Integer) p3;
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                if (composer26.shouldRender(intValue26 & 1, (intValue26 & 0x11) != 0x10)) {
                    ColumnLayout.spacer(composer26, PaddingOps.height(baseModifier, 4));
                } else {
                    composer26.skipGroup();
                }
                return unit;
            }
            case 1: {
                final UiComposer composer27 = (UiComposer) p2;
                final int intValue27 = (Integer) p3;
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                if (composer27.shouldRender(intValue27 & 1, (intValue27 & 0x11) != 0x10)) {
                    // The field fills the full width (fraction 1.0) and shows the lb_type label
                    // with an empty value and the shared valueFieldContent block.
                    final UiModifier fieldModifier = PaddingOps.fillWidth(baseModifier, 1.0F);
                    String label = TextInputUtils.string(R.string.lb_type, composer27);
                    final ComposableBlock composableLambda = VaccinationSingletons.valueFieldContent;
                    final Boolean bool4 = Boolean.FALSE;
                    final Boolean bool5 = Boolean.TRUE;
                    // The action lambda is created and stored only when nothing is remembered yet.
                    // Unlike variant 27 there is no change check, so later calls reuse the stored
                    // ScreenActionLambda(19).
                    Object cmp4 = composer27.rememberedValue();
                    if (cmp4 == empty) {
                        cmp4 = new ScreenActionLambda(19);
                        composer27.updateRememberedValue(cmp4);
                    }
                    // FALSE and TRUE are passed in two Boolean slots, and the trailing integers
                    // are passed unchanged.
                    ComponentsKt.ValueField(fieldModifier, label, "", composableLambda, null, null, bool4, false,
                            bool5, false, (Transform0) cmp4, composer27, 114822534, 6, 560);
                } else {
                    composer27.skipGroup();
                }
                return unit;
            }
            case 0: {
                final UiComposer composer28 = (UiComposer) p2;
                final int intValue28 = (Integer) p3;
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                if (composer28.shouldRender(intValue28 & 1, (intValue28 & 0x11) != 0x10)) {
                    ColumnLayout.spacer(composer28, PaddingOps.height(baseModifier, 4));
                } else {
                    composer28.skipGroup();
                }
                return unit;
            }
            // This branch is reached for every variant not listed above. It renders the
            // lb_guide_groupcode text in the same style as variants 19 and 9.
            default: {
                final UiComposer composer29 = (UiComposer) p2;
                final int intValue29 = (Integer) p3;
                NullChecks.checkParameter((ProviderHolder) p, "$this$item");
                if (composer29.shouldRender(intValue29 & 1, (intValue29 & 0x11) != 0x10)) {
                    FamilyText.render(TextInputUtils.string(R.string.lb_guide_groupcode, composer29), null,
                            ((AppColors) composer29.consume(ColorsLocal.CURRENT)).mainText, 0L, 0L, null, 0L, 0, false,
                            0, 0, ((AppTypography) composer29.consume(TypographyLocal.CURRENT)).bodyR14, composer29, 0,
                            0, 131066);
                } else {
                    composer29.skipGroup();
                }
                return unit;
            }
        }
    }
}
