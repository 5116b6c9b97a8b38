/*
 * Packs many small Jetpack Compose callbacks into one Function3 class: the integer switching,
 * fixed at construction, picks the branch that invoke runs, and every branch uses the single
 * Function0 action. Most branches are composable content blocks that take a scope receiver, a
 * ComposerImpl and an int of change flags. They skip their body through the composer or emit a
 * text button, toolbar action, action row, card or screen body wired to action. Case 15 builds and
 * returns a Modifier, and case 19 acts as a measure policy that reads a Dp from action. Both
 * fields are final, and the only state that carries across calls is held in the composer's
 * remembered slots.
 */
package account;

import androidx.compose.foundation.ImageComposables;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Alignment;
import androidx.compose.foundation.layout.ColumnLayout;
import androidx.compose.foundation.layout.PaddingOps;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.WeakLayoutCache;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsUtil;
import androidx.compose.ui.unit.Dp;

import appbar.DiaryEditViewModel2;

import app.diary2.DiaryEditScreenKt;

import app.ui.dialog.IndexedAction;

import app.auth.ui.HealthCheckScreensKt;

import helpers.ErrorFactory;

import items.ItemScope;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import lazy.EditPhotoUiState;
import app.lazy.ProviderHolder;

import app.actions.MyPageScreensKt;

import net.elrivex.mysos.R;

import app.feature.list.NoticeScreenKt;

import app.passcode.PasscodeScreensKt;

import record.RecordScreensKt;

import res.ResourceStrings;

import screens.ScreenLambdasKt;

import app.ui.ButtonStyle;
import app.ui.ComponentsKt;

public final class SwitchedComposableLambda implements Function3 {
    /**
     * Branch selector read once per invoke; 0 to 20 each have their own case, and any other value,
     * negative included, falls to the default toolbar-action branch.
     */
    public final int switching;
    /**
     * Callback shared by every branch: a click or tap handler almost everywhere, but in case 19 it
     * is invoked for its result, which must be a Dp, or the cast there fails with
     * ClassCastException.
     */
    public final Function0 action;

    /**
     * Stores the selector and the callback unchanged; nothing here validates i, so a value outside
     * 0 to 20 quietly selects the default branch.
     */
    public SwitchedComposableLambda(int i, Function0 action) {
        this.switching = i;
        this.action = action;
    }

    /**
     * The meaning of the three arguments depends on switching: usually a scope receiver, the
     * composer and boxed change flags; in case 19 a MeasureScope, a Measurable and Constraints. A
     * caller passing the wrong types gets a ClassCastException at the first cast of its branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Declared outside the switch but only assigned and read in case 0; the other text
        // branches use their own locals.
        String stringRes;
        // Fetched once before branching so that case 15 and the default branch can compare a
        // slot's remembered value against it; equality means the slot has never been filled in
        // this composition position.
        Object emptyMarker = Composer.Companion.getEmpty();
        switch (this.switching) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$DefaultTopAppBar");
                // 17 masks bits 0 and 4 of the flags; the first argument to shouldExecute is false
                // only when those bits equal exactly 16, for example flags 16 give 16 & 17 = 16
                // and allow a skip, while flags 17 give 17 and force the body. When shouldExecute
                // returns false the group is skipped so earlier output is reused.
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The label is resolved through the composer on each executed pass, so a
                    // configuration change that recomposes picks up the new string.
                    stringRes = ResourceStrings.getStringRes(R.string.com_btn_send, composer);
                    // action becomes the click handler of the text; this same argument pattern (0,
                    // 3, null, false) recurs in most text branches below.
                    ComponentsKt.ClickableText(0, 3, composer, this.action, stringRes, null, false);
                }
                return Unit.INSTANCE;
            case 1:
                RowScope rowScope2 = (RowScope) obj;
                ComposerImpl composer2 = (ComposerImpl) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$DefaultTopAppBar");
                if (!composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    String stringRes2 = ResourceStrings.getStringRes(R.string.com_btn_edit, composer2);
                    ComponentsKt.ClickableText(0, 3, composer2, this.action, stringRes2, null, false);
                }
                return Unit.INSTANCE;
            case 2:
                PaddingValues paddingValues = (PaddingValues) obj;
                ComposerImpl composer3 = (ComposerImpl) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                // Bits 1 and 2 start clear when the caller has not settled the padding's status,
                // so this branch asks the composer and records 4 for changed or 2 for same.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(paddingValues) ? 4 : 2;
                }
                // With 19 masking bits 0, 1 and 4, a skip is possible only at 18: caller flags 16
                // with unchanged padding become 16 | 2 = 18, so shouldExecute gets false, while
                // changed padding gives 16 | 4 = 20, and 20 & 19 = 16, which forces the body.
                if (composer3.shouldExecute((intValue3 & 19) != 18, intValue3 & 1)) {
                    Modifier padded = ColumnLayout.padding(Modifier.Companion, paddingValues);
                    // Static read only; the value itself is not used
                    WeakHashMap cache = WeakLayoutCache.cache;
                    // The padded modifier is further aligned with the alignment value taken from
                    // the composer, and the result goes to render together with action.
                    ScreenContentKt.render(0, composer3, this.action, ColumnLayout.align(padded, Alignment.current(composer3).value));
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ProviderHolder providerHolder = (ProviderHolder) obj;
                ComposerImpl composer4 = (ComposerImpl) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(providerHolder, "$this$item");
                if (!composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    String stringRes3 = ResourceStrings.getStringRes(R.string.btn_del_family, composer4);
                    // The row gets a share of its parent via weight 1.0f and extra padding from
                    // paddingWith; the trailing 432 and 8 are passed on to ActionRow unchanged.
                    ComponentsKt.ActionRow(stringRes3, ButtonStyle.Size56, ColumnLayout.paddingWith(PaddingOps.weight(Modifier.Companion, 1.0f), 16, 0.0f, 2), false, this.action, composer4, 432, 8);
                }
                return Unit.INSTANCE;
            case 4:
                ProviderHolder providerHolder2 = (ProviderHolder) obj;
                ComposerImpl composer5 = (ComposerImpl) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(providerHolder2, "$this$item");
                if (!composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    // The card comes first and the 16-size spacer after it, so the gap lies below
                    // the card inside the same item.
                    NoticeScreenKt.GuideNoticeCard(0, composer5, this.action, null);
                    ColumnLayout.spacer(composer5, PaddingOps.size(Modifier.Companion, 16));
                }
                return Unit.INSTANCE;
            case 5:
                RowScope rowScope3 = (RowScope) obj;
                ComposerImpl composer6 = (ComposerImpl) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope3, "$this$DefaultTopAppBar");
                if (!composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    composer6.skipToGroupEnd();
                } else {
                    String stringRes4 = ResourceStrings.getStringRes(R.string.com_btn_edit, composer6);
                    // Unlike the other edit-label branches, this one passes 48, 1 and true to
                    // ClickableText, so its text button is configured differently from cases 1, 6,
                    // 14 and 20.
                    ComponentsKt.ClickableText(48, 1, composer6, this.action, stringRes4, null, true);
                }
                return Unit.INSTANCE;
            case 6:
                RowScope rowScope4 = (RowScope) obj;
                ComposerImpl composer7 = (ComposerImpl) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope4, "$this$DefaultTopAppBar");
                if (!composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    composer7.skipToGroupEnd();
                } else {
                    String stringRes5 = ResourceStrings.getStringRes(R.string.com_btn_edit, composer7);
                    ComponentsKt.ClickableText(0, 3, composer7, this.action, stringRes5, null, false);
                }
                return Unit.INSTANCE;
            case 7:
                RowScope rowScope5 = (RowScope) obj;
                ComposerImpl composer8 = (ComposerImpl) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope5, "$this$DefaultTopAppBar");
                if (!composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    composer8.skipToGroupEnd();
                } else {
                    // The toolbar button always takes action as its handler and a branch-specific
                    // content lambda; cases 9, 10, 12 and 16 repeat this call and differ only in
                    // that lambda.
                    DiaryEditViewModel2.ToolbarAction(this.action, null, false, null, null, MyPageScreensKt.lambdaCache, composer8, 1572864, 62);
                }
                return Unit.INSTANCE;
            case 8:
                RowScope rowScope6 = (RowScope) obj;
                ComposerImpl composer9 = (ComposerImpl) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope6, "$this$DefaultTopAppBar");
                if (!composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    composer9.skipToGroupEnd();
                } else {
                    String stringRes6 = ResourceStrings.getStringRes(R.string.btn_diary_post, composer9);
                    ComponentsKt.ClickableText(0, 3, composer9, this.action, stringRes6, null, false);
                }
                return Unit.INSTANCE;
            case 9:
                RowScope rowScope7 = (RowScope) obj;
                ComposerImpl composer10 = (ComposerImpl) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope7, "$this$DefaultTopAppBar");
                if (!composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    composer10.skipToGroupEnd();
                } else {
                    DiaryEditViewModel2.ToolbarAction(this.action, null, false, null, null, DiaryEditScreenKt.ImageStyle, composer10, 1572864, 62);
                }
                return Unit.INSTANCE;
            case 10:
                RowScope rowScope8 = (RowScope) obj;
                ComposerImpl composer11 = (ComposerImpl) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope8, "$this$DefaultTopAppBar");
                if (!composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    composer11.skipToGroupEnd();
                } else {
                    DiaryEditViewModel2.ToolbarAction(this.action, null, false, null, null, DiaryEditScreenKt.VideoStyle, composer11, 1572864, 62);
                }
                return Unit.INSTANCE;
            case 11:
                ItemScope itemScope = (ItemScope) obj;
                ComposerImpl composer12 = (ComposerImpl) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (!composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    composer12.skipToGroupEnd();
                } else {
                    // Emits the section content inside a list item scope, with action as its
                    // callback and the final argument left null.
                    PasscodeScreensKt.sectionContent(0, composer12, this.action, null);
                }
                return Unit.INSTANCE;
            case 12:
                RowScope rowScope9 = (RowScope) obj;
                ComposerImpl composer13 = (ComposerImpl) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope9, "$this$DefaultTopAppBar");
                if (!composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    composer13.skipToGroupEnd();
                } else {
                    DiaryEditViewModel2.ToolbarAction(this.action, null, false, null, null, HealthCheckScreensKt.errorModalLambda, composer13, 1572864, 62);
                }
                return Unit.INSTANCE;
            case 13:
                RowScope rowScope10 = (RowScope) obj;
                ComposerImpl composer14 = (ComposerImpl) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope10, "$this$DefaultTopAppBar");
                if (!composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    composer14.skipToGroupEnd();
                } else {
                    String stringRes7 = ResourceStrings.getStringRes(R.string.com_btn_save, composer14);
                    ComponentsKt.ClickableText(0, 3, composer14, this.action, stringRes7, null, false);
                }
                return Unit.INSTANCE;
            case 14:
                RowScope rowScope11 = (RowScope) obj;
                ComposerImpl composer15 = (ComposerImpl) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope11, "$this$DefaultTopAppBar");
                if (!composer15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    composer15.skipToGroupEnd();
                } else {
                    String stringRes8 = ResourceStrings.getStringRes(R.string.com_btn_edit, composer15);
                    ComponentsKt.ClickableText(0, 3, composer15, this.action, stringRes8, null, false);
                }
                return Unit.INSTANCE;
            case 15:
                Modifier modifier = (Modifier) obj;
                ComposerImpl composer16 = (ComposerImpl) obj2;
                ((Integer) obj3).intValue();
                // Opens a group that must be closed before returning; the end call just before the
                // return pairs with it, and each inner branch opens and closes its own keyed group
                // so both paths keep the slot table balanced.
                composer16.startReplaceableGroup(-756081143);
                Indication indication = (Indication) composer16.consume(IndicationKt.getLocalIndication());
                MutableInteractionSource interactionSource = null;
                // A non-null indication from the composition local leaves interactionSource null,
                // and the modifier factory then receives only the indication.
                if (indication != null) {
                    composer16.startReplaceableGroup(-1604682242);
                    composer16.end(false);
                } else {
                    // Without an indication, an interaction source is remembered for the click handling
                    composer16.startReplaceableGroup(-1604549624);
                    Object remembered = composer16.rememberedValue();
                    // On the first composition the slot holds the empty marker, so a new source is
                    // created through rememberScope; on later compositions the stored object is
                    // reused.
                    interactionSource = (MutableInteractionSource) (remembered == emptyMarker ? ErrorFactory.rememberScope(composer16) : remembered);
                    composer16.end(false);
                }
                // Assembles the image modifier from the chosen interaction source and indication
                // with action as the click callback; the true argument is passed through as is.
                Modifier imageModifier = ImageComposables.imageModifier(Modifier.Companion, interactionSource, indication, true, null, this.action);
                // Closes the outer group opened at the start of this branch; dropping it would
                // leave the composer's groups unbalanced.
                composer16.end(false);
                return imageModifier;
            case 16:
                RowScope rowScope12 = (RowScope) obj;
                ComposerImpl composer17 = (ComposerImpl) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope12, "$this$DefaultTopAppBar");
                if (!composer17.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    composer17.skipToGroupEnd();
                } else {
                    DiaryEditViewModel2.ToolbarAction(this.action, null, false, null, null, RecordScreensKt.actionIconLambda, composer17, 1572864, 62);
                }
                return Unit.INSTANCE;
            case 17:
                RowScope rowScope13 = (RowScope) obj;
                ComposerImpl composer18 = (ComposerImpl) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope13, "$this$DefaultTopAppBar");
                if (!composer18.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    composer18.skipToGroupEnd();
                } else {
                    String stringRes9 = ResourceStrings.getStringRes(R.string.com_btn_done, composer18);
                    ComponentsKt.ClickableText(0, 3, composer18, this.action, stringRes9, null, false);
                }
                return Unit.INSTANCE;
            case 18:
                ProviderHolder providerHolder3 = (ProviderHolder) obj;
                ComposerImpl composer19 = (ComposerImpl) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(providerHolder3, "$this$item");
                if (!composer19.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    composer19.skipToGroupEnd();
                } else {
                    String stringRes10 = ResourceStrings.getStringRes(R.string.btn_appointment, composer19);
                    ComponentsKt.ActionRow(stringRes10, ButtonStyle.Wide, PaddingOps.weight(Modifier.Companion, 1.0f), false, this.action, composer19, 432, 8);
                }
                return Unit.INSTANCE;
            case 19:
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable it = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                // The callback is read fresh on every measure pass, so a changed Dp supplier takes
                // effect on the next layout.
                float scale = ((Dp) this.action.invoke()).value;
                // An unspecified (NaN) value leaves a width of 0 to be constrained
                Placeable measure = it.measure(Constraints.of(constraints.value, 0, 0, ConstraintsUtil.roundedWidth(!Dp.equalTo(scale, Float.NaN) ? measureScope.roundToPx(scale) : 0, constraints.value), 0, 11));
                // The layout takes the child's own measured size as its size, so anything that
                // limits the child's width limits the whole layout.
                int width = measure.width;
                int height = measure.height;
                // No alignment lines are reported; placement is left to the EditPhotoUiState
                // block, which holds the placeable.
                return measureScope.layout(width, height, EmptyMap.INSTANCE, new EditPhotoUiState(measure, 15));
            case 20:
                RowScope rowScope14 = (RowScope) obj;
                ComposerImpl composer20 = (ComposerImpl) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope14, "$this$DefaultTopAppBar");
                if (!composer20.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    composer20.skipToGroupEnd();
                } else {
                    String stringRes11 = ResourceStrings.getStringRes(R.string.com_btn_edit, composer20);
                    ComponentsKt.ClickableText(0, 3, composer20, this.action, stringRes11, null, false);
                }
                return Unit.INSTANCE;
            // Any switching value not matched above lands here, so this branch doubles as the
            // fallback toolbar action.
            default:
                RowScope rowScope15 = (RowScope) obj;
                ComposerImpl composer21 = (ComposerImpl) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope15, "$this$DefaultTopAppBar");
                if (!composer21.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    composer21.skipToGroupEnd();
                } else {
                    // The wrapper is rebuilt only when action differs from the composer's stored
                    // value or when the slot is still empty; otherwise the same IndexedAction
                    // instance is passed on across recompositions.
                    boolean changed = composer21.changed(this.action);
                    Object rememberedValue = composer21.rememberedValue();
                    if (changed || rememberedValue == emptyMarker) {
                        rememberedValue = new IndexedAction(26, this.action);
                        composer21.updateRememberedValue(rememberedValue);
                    }
                    // The remembered wrapper, not action itself, is handed to the toolbar button,
                    // together with an empty content lambda.
                    DiaryEditViewModel2.ToolbarAction((Function0) rememberedValue, null, false, null, null, ScreenLambdasKt.emptyContentLambda, composer21, 1572864, 62);
                }
                return Unit.INSTANCE;
        }
    }
}
