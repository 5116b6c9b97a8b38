/*
 * Packs the arguments of one of several screen-content calls, or of a scaffold measuring pass,
 * into one Transform2 whose kind picks the branch in apply. For kinds 0–5 and the default branch,
 * apply reads its first argument as the Composer and its second as an Integer. It forwards the
 * stored fields to a screen composable with the captured changed value plus bit 1. Kind 6 acts as
 * a measure policy instead: it takes a SubcomposeMeasureScope and Constraints, and measures the
 * top bar, snackbar, fab, bottom bar and content slots in that order. It publishes content padding
 * through the PaddingHolder before the content is subcomposed.
 */
package account;

import alarm.AlarmEditScreensKt;
import alarm.EditUiState;

import collections.DefaultNavTransition;
import collections.ListUtils;

import common.ComposeCaptured;
import common.Unit;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.functions2.Transform4;

import geometry.Constraints;
import geometry.ConstraintsKt;
import geometry.LayoutDirection;

import layout.ColumnLayout;
import layout.ContentInsets;
import layout.PaddingProvider;
import layout.PaddingValues;

import loading.LoadingState;

import measure.Measurable;
import measure.Placeable;
import measure.SubcomposeMeasureScope;

import app.medicine.MedicineScreensKt;
import app.medicine.UiState;

import modifier.Alignment;
import modifier.Modifier2;

import offsets.FabOffset;

import app.picture.PictureDownloadUiState;
import app.picture.RecordScreensKt;

import app.profile.ProfileScreenKt;
import app.profile.ProfileUiState;

import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;

import slotmodel.SupportSlot;

import support.SupportScaffold;

import app.sync4.ItemRepository;
import sync4.PaddingHolder;
import app.sync4.Scaffold;
import sync4.ScaffoldPlacement;
import sync4.ScaffoldSlot;

import app.picture2.ImageScreensKt;
import app.picture2.ViewerUiState;

public final class ScaffoldLayout implements Transform2 {

    /**
     * Selects the branch in apply. Values 0 through 6 have their own case, and any other value
     * falls to the default branch.
     */
    public final int kind;

    /**
     * The six Object slots hold a different argument for each kind. Each constructor decides which
     * argument goes in which slot, and apply casts them back in the same arrangement, so a
     * constructor and its case must change together.
     */
    public final Object state;

    public final Object first;

    public final Object second;

    public final Object extra;

    public final Object third;

    public final ComposeCaptured fourth;

    public final Object fifth;

    /**
     * Compose changed flags for the composable branches. Kind 6 reuses this field as the fab
     * position.
     */
    public final int changed;



    /**
     * The only constructor that takes kind from the caller. Kinds 0, 2, 4 and the default branch
     * have no dedicated constructor below, so they must be built through this one.
     */
    public ScaffoldLayout(Object state, Object first, Object second, Object third, ComposeCaptured fourth, ComposeCaptured fifth, Object extra, int changed, int kind) {

        this.kind = kind;

        this.state = state;

        this.first = first;

        this.second = second;

        this.third = third;

        this.fourth = fourth;

        this.fifth = fifth;

        this.extra = extra;

        this.changed = changed;

    }



    /**
     * Kind 1: the fields follow the parameter order that EditContent expects in case 1.
     */
    public ScaffoldLayout(EditUiState editUiState, Producer0 first, Producer0 second, Transform1 extra, Producer0 third, Producer0 fourth, Producer0 fifth, int changed) {

        this.kind = 1;

        this.state = editUiState;

        this.first = first;

        this.second = second;

        this.extra = extra;

        this.third = third;

        this.fourth = fourth;

        this.fifth = fifth;

        this.changed = changed;

    }



    /**
     * Kind 5: the modifier goes into state and the UiState into fifth, matching the casts in case
     * 5.
     */
    public ScaffoldLayout(Modifier2 modifier2, UiState uiState, Transform1 extra, Producer0 first, Producer0 second, Producer0 third, Producer0 fourth, int changed) {

        this.kind = 5;

        this.state = modifier2;

        this.fifth = uiState;

        this.extra = extra;

        this.first = first;

        this.second = second;

        this.third = third;

        this.fourth = fourth;

        this.changed = changed;

    }



    /**
     * Kind 3: the repository goes into extra and the profile state into state, as
     * showDetailContent reads them.
     */
    public ScaffoldLayout(ItemRepository itemRepository, ProfileUiState profileUiState, Producer0 first, Producer0 second, Producer0 third, Producer0 fourth, Transform2 fifth, int changed) {

        this.kind = 3;

        this.extra = itemRepository;

        this.state = profileUiState;

        this.first = first;

        this.second = second;

        this.third = third;

        this.fourth = fourth;

        this.fifth = fifth;

        this.changed = changed;

    }



    /**
     * Kind 6: changed here holds the fab position rather than flags, and fifth holds the
     * PaddingHolder that receives the content padding.
     */
    public ScaffoldLayout(ContentInsets insets, Transform2 first, Transform2 second, Transform2 third, int changed, Transform2 fourth, PaddingHolder paddingHolder, Transform2 extra) {

        this.kind = 6;

        this.state = insets;

        this.first = first;

        this.second = second;

        this.third = third;

        this.changed = changed;

        this.fourth = fourth;

        this.fifth = paddingHolder;

        this.extra = extra;

    }



    @Override

    public final Object apply(Object scope, Object composer) {

        // In the composable branches the Integer cast only checks the argument's type; a
        // non-Integer throws ClassCastException. Each call then sends the captured changed with
        // bit 1 set through updateChangedFlags.
        switch (this.kind) {

            case 0:

                ((Integer) composer).intValue();

                AccountSettingsScreensKt.AccountSettingsContent((SettingsUiState) this.state, (Producer0) this.first, (Producer0) this.second, (Producer0) this.third, (Producer0) this.fourth, (Producer0) this.fifth, (ItemRepository) this.extra, (Composer) scope, ChangedFlags.updateChangedFlags(this.changed | 1));

                return Unit.INSTANCE;

            case 1:

                ((Integer) composer).getClass();

                AlarmEditScreensKt.EditContent((EditUiState) this.state, (Producer0) this.first, (Producer0) this.second, (Transform1) this.extra, (Producer0) this.third, (Producer0) this.fourth, (Producer0) this.fifth, (Composer) scope, ChangedFlags.updateChangedFlags(this.changed | 1));

                return Unit.INSTANCE;

            case 2:

                ((Integer) composer).getClass();

                SupportScaffold.render((LoadingState) this.state, (SupportSlot) this.first, (Modifier2) this.second, (Alignment) this.third, (Transform1) this.fourth, (Transform1) this.fifth, (Transform2) this.extra, (Composer) scope, ChangedFlags.updateChangedFlags(this.changed | 1));

                return Unit.INSTANCE;

            case 3:

                ((Integer) composer).intValue();

                ProfileScreenKt.showDetailContent((ItemRepository) this.extra, (ProfileUiState) this.state, (Producer0) this.first, (Producer0) this.second, (Producer0) this.third, (Producer0) this.fourth, (Transform2) this.fifth, (Composer) scope, ChangedFlags.updateChangedFlags(this.changed | 1));

                return Unit.INSTANCE;

            case 4:

                ((Integer) composer).intValue();

                RecordScreensKt.ImageEditContent((PictureDownloadUiState) this.state, (Producer0) this.first, (Transform4) this.second, (Transform3) this.third, (Transform3) this.fourth, (Transform1) this.fifth, (ItemRepository) this.extra, (Composer) scope, ChangedFlags.updateChangedFlags(this.changed | 1));

                return Unit.INSTANCE;

            case 5:

                ((Integer) composer).getClass();

                MedicineScreensKt.ConfirmContent((Modifier2) this.state, (UiState) this.fifth, (Transform1) this.extra, (Producer0) this.first, (Producer0) this.second, (Producer0) this.third, (Producer0) this.fourth, (Composer) scope, ChangedFlags.updateChangedFlags(this.changed | 1));

                return Unit.INSTANCE;

            case 6: {

                ContentInsets insets = (ContentInsets) this.state;

                Transform2 topBar = (Transform2) this.first;

                Transform2 snackbar = (Transform2) this.second;

                Transform2 fab = (Transform2) this.third;

                Transform2 bottomBar = (Transform2) this.fourth;

                PaddingHolder paddingHolder = (PaddingHolder) this.fifth;

                Transform2 content = (Transform2) this.extra;

                SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) scope;

                Constraints constraints = (Constraints) composer;

                // Spacing in dp between the fab and nearby edges or bars. Each use converts it to
                // pixels through roundToPx.
                float f = Scaffold.barSpacing;

                int maxWidth = Constraints.maxWidth(constraints.value);

                int maxHeight = Constraints.maxHeight(constraints.value);

                // Copies the incoming constraints with the minimum width and height dropped to 0
                // and the maxima kept, so every slot can size itself below the full area.
                long looseConstraints = Constraints.copy$default(constraints.value, 0, 0, 0, 0, 10);

                // The inset widths are in pixels. Start and end depend on layout direction, so in
                // RTL they swap sides.
                int startSpace = insets.startSpace(measureScope, measureScope.getLayoutDirection());

                int endSpace = insets.endSpace(measureScope, measureScope.getLayoutDirection());

                int spaceBetween = insets.spaceBetween(measureScope);

                Placeable topBarPlaceable = ((Measurable) ListUtils.first(measureScope.subcompose(topBar, ScaffoldSlot.TopBar))).measure(looseConstraints);

                Measurable snackbarMeasurable = (Measurable) ListUtils.first(measureScope.subcompose(snackbar, ScaffoldSlot.Snackbar));

                // Negative offsets shrink the loose constraints, so the snackbar and fab fit
                // inside the horizontal insets and the vertical spaceBetween. For example, with
                // start 0, end 0 and spaceBetween 63, only the maximum height drops, by 63.
                int horizontalInset = -startSpace - endSpace;

                int verticalInset = -spaceBetween;

                Placeable snackbarPlaceable = snackbarMeasurable.measure(ConstraintsKt.offset(looseConstraints, horizontalInset, verticalInset));

                Placeable fabPlaceable = ((Measurable) ListUtils.first(measureScope.subcompose(fab, ScaffoldSlot.Fab))).measure(ConstraintsKt.offset(looseConstraints, horizontalInset, verticalInset));

                int fabWidth = fabPlaceable.width;

                int fabPosition = this.changed;

                FabOffset fabOffset;

                // A fab measured at 0 by 0 counts as absent. fabOffset stays null, and no fab
                // offset from the bottom is computed below.
                if (fabWidth == 0 && fabPlaceable.height == 0) {

                    fabOffset = null;

                } else {

                    int fabHeight = fabPlaceable.height;

                    int fabX;

                    // 0 places the fab at the start, 2 and 3 at the end, anything else centers it

                    if (fabPosition == 0) {

                        if (measureScope.getLayoutDirection() == LayoutDirection.Ltr) {

                            fabX = measureScope.roundToPx(f) + startSpace;

                        } else {

                            fabX = maxWidth - measureScope.roundToPx(f) - fabWidth - endSpace;

                        }

                    } else if (fabPosition != 2 && fabPosition != 3) {

                        // Centered position with insets taken into account. With maxWidth 1080,
                        // fabWidth 168 and no insets, fabX = (1080 - 168) / 2 = 456.
                        fabX = (maxWidth - fabWidth + startSpace - endSpace) / 2;

                    } else if (measureScope.getLayoutDirection() != LayoutDirection.Ltr) {

                        fabX = measureScope.roundToPx(f) + startSpace;

                    } else {

                        // End position in LTR. If roundToPx(f) is 48, with maxWidth 1080, fabWidth
                        // 168 and endSpace 0, fabX = 1080 - 48 - 168 = 864.
                        fabX = maxWidth - measureScope.roundToPx(f) - fabWidth - endSpace;

                    }

                    // The second value stored is the fab height, which is read back below as
                    // fabOffset.y.
                    fabOffset = new FabOffset(fabX, fabHeight);

                }

                Placeable bottomBarPlaceable = ((Measurable) ListUtils.first(measureScope.subcompose(bottomBar, ScaffoldSlot.BottomBar))).measure(looseConstraints);

                int snackbarOffset = 0;

                // An empty bottom bar, like an empty top bar, is one measured at 0 by 0. Here it
                // selects the inset-based fallbacks.
                boolean bottomBarEmpty = bottomBarPlaceable.width == 0 && bottomBarPlaceable.height == 0;

                Integer fabOffsetFromBottom;

                if (fabOffset != null) {

                    int fabHeight = fabOffset.y;

                    // Position 3 never stacks the fab over the bottom bar; it uses the spacing
                    // plus spaceBetween, as when there is no bar.
                    if (!bottomBarEmpty && fabPosition != 3) {

                        // Example: with a bottom bar of 160, a fab of 168 and spacing of 48 px,
                        // the fab ends 376 px above the bottom.
                        fabOffsetFromBottom = bottomBarPlaceable.height + fabHeight + measureScope.roundToPx(f);

                    } else {

                        fabOffsetFromBottom = measureScope.roundToPx(f) + fabHeight + insets.spaceBetween(measureScope);

                    }

                } else {

                    fabOffsetFromBottom = null;

                }

                int snackbarHeight = snackbarPlaceable.height;

                // With a zero-height snackbar, snackbarOffset stays 0.
                if (snackbarHeight != 0) {

                    int bottomOffset;

                    // The snackbar sits above whatever is lowest: the fab if there is one,
                    // otherwise a non-empty bottom bar, otherwise the spaceBetween inset.
                    if (fabOffsetFromBottom != null) {

                        bottomOffset = fabOffsetFromBottom;

                    } else {

                        Integer bottomBarHeight = bottomBarPlaceable.height;

                        if (bottomBarEmpty) {

                            bottomBarHeight = null;

                        }

                        bottomOffset = bottomBarHeight != null ? bottomBarHeight.intValue() : insets.spaceBetween(measureScope);

                    }

                    // Example: with no fab, a bottom bar of 160 and a snackbar of 144,
                    // snackbarOffset = 304.
                    snackbarOffset = bottomOffset + snackbarHeight;

                }

                PaddingProvider paddingProvider = new PaddingProvider(insets, measureScope);

                // Top padding is the top bar's height in dp, or the insets' own top padding when
                // the top bar is empty. Bottom padding follows the same rule with the bottom bar.
                float topPadding = (topBarPlaceable.width == 0 && topBarPlaceable.height == 0) ? paddingProvider.topPadding() : measureScope.toDp(topBarPlaceable.height);

                float bottomPadding = bottomBarEmpty ? paddingProvider.bottomPadding() : measureScope.toDp(bottomBarPlaceable.height);

                float startPadding = ColumnLayout.startPadding(paddingProvider, measureScope.getLayoutDirection());

                float endPadding = ColumnLayout.endPadding(paddingProvider, measureScope.getLayoutDirection());

                PaddingValues paddingValues = new PaddingValues(startPadding, topPadding, endPadding, bottomPadding);

                // The padding is published before the content slot is subcomposed on the next
                // line, so the content reads the padding from this pass instead of an older value.
                paddingHolder.state.setValue(paddingValues);

                // Content is measured against the loose constraints, not the inset-shrunk ones;
                // the padding above is how it learns to avoid the bars.
                Placeable contentPlaceable = ((Measurable) ListUtils.first(measureScope.subcompose(content, ScaffoldSlot.MainContent))).measure(looseConstraints);

                // The layout always takes the full maximum width and height. ScaffoldPlacement
                // receives every placeable and offset computed above to position them.
                return measureScope.layout(maxWidth, maxHeight, DefaultNavTransition.defaultSpec, new ScaffoldPlacement(contentPlaceable, topBarPlaceable, snackbarPlaceable, maxWidth, insets, measureScope, maxHeight, snackbarOffset, bottomBarPlaceable, fabOffset, fabPlaceable, fabOffsetFromBottom));

            }

            default:

                ((Integer) composer).intValue();

                ImageScreensKt.ImageEditContent((ViewerUiState) this.state, (Producer0) this.first, (Transform4) this.second, (Transform3) this.third, (Transform3) this.fourth, (Transform1) this.fifth, (ItemRepository) this.extra, (Composer) scope, ChangedFlags.updateChangedFlags(this.changed | 1));

                return Unit.INSTANCE;

        }

    }

}
