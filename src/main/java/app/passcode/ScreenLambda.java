/*
 * Packs one of many composable bodies into a single Transform2 object: a constructor records a
 * case number in classId and four captured values in the untyped fields first to fourth, and
 * apply(composer, changed) later switches on that number, casts the fields back to the types that
 * case needs and renders. Most cases forward straight to a screen function elsewhere with the
 * captured values. The rest build UI inline: they remember click handlers in the composer's slots,
 * provide theme values, emit a box node or commit a month-year picker fragment. The constructors
 * do not all place their arguments in the same fields, so a case only works with a constructor
 * that fills the fields the way that case reads them.
 */
package app.passcode;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import account.SwitchedComposableLambda;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.auth.ui.HealthCheckDetailViewModel;
import app.auth.ui.HealthCheckRouteViewModel;
import app.auth.ui.HealthCheckScreensKt;
import app.callbacks.ComposeCaptured;
import app.compose.node.ComposeNodeOps;
import app.compose.node.NodeCompanion;
import app.compose.node.NodeUpdater;
import app.core.StateValue;
import app.diary2.ComposeSlotLambda;
import app.domain.search.FacilityEffectRunner;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.functions2.Transform4;
import app.health.BraraDor;
import app.syrinor.SyriNorUiState2;
import app.syrinor.SyriNorViewModel;
import app.syrinor.SyriNorViewModel2;
import app.syrinor.SyriNorViewModel3;
import app.syrinor.ReservationScreensKt;
import app.lazy.TaskRunner;
import app.layout.BoxOps;
import app.layout.PaddingOps;
import app.layout.PaddingValues;
import app.local.ContextLocal;
import app.medicine.DateRangeViewModel;
import app.medicine.MedicineScreensKt;
import app.medicine.MedicineViewModel2;
import app.navigation.PictureCategorySheetState;
import app.navigation.TopBarActions;
import app.picture.ImageGalleryViewModel;
import app.picture.RecordScreensKt;
import app.progress.ProgressIndicator;
import app.runtime.ComposableLambda;
import app.runtime.ComposerKt;
import app.elvotra.CacheEntry;
import app.support.ModifierUtils;
import app.support.TextInputUtils;
import app.sync4.DefaultsHolder;
import app.sync4.FacilityState;
import app.sync4.ItemRepository;
import app.sync4.LocalSource;
import app.sync4.SizeComposables;
import app.sync4.SnackbarColors;
import app.sync4.SnackbarDefaults;
import app.sync4.SwitchComponents;
import app.sync4.SwitchStyle;
import app.sync4.SwitchStyles;
import app.sync4.ThemeConfig;
import app.sync4.ThemeLocal;
import app.ui.BackAction;
import app.ui.ButtonStyle;
import app.ui.CloseAction;
import app.ui.ComponentsKt;
import app.ui.dialog.ButtonClickListener;
import app.ui.dialog.CalendarDateListener;
import app.ui.dialog.CancelResultListener;
import app.ui.dialog.DialogsKt;
import app.ui.dialog.YearMonthPickerFragment;
import app.ui.modifier.Background;
import app.ui.modifier.DimensionTokens;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import app.ui.reference.ClickReference;
import app.util.ExecuteContinuation;
import app.ellenix.UiState;
import app.ellenix.ElleNixSettingsKt;
import app.vitals.HealthInfoComposablesKt;
import app.vitals.PageUiState;
import app.vitals.ProfileViewModel;
import app.vitals.UiState2;
import app.vitals.ElleNixViewModel;
import compose.ComposeHelpers;
import androidx.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.SheetState;
import androidx.compose.runtime.StateHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import medicalhistory.FamilyHistoryRegisterUiState;
import medicalhistory.MedicalHistoryAllergyEditViewModel;
import medicalhistory.MedicalHistoryEditViewModel;
import medicalhistory.MedicalHistoryItem;
import medicalhistory.MedicalHistoryScreens;
import navigation.NavController;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.elrivex.mysos.R;

public final class ScreenLambda implements Transform2 {
    // Selects which composable body apply() runs.
    public final int classId;
    /**
     * Four untyped capture slots, all set by every constructor. What each holds depends on classId
     * and on which constructor filled it. apply casts them back per case, so a value of the wrong
     * type fails with ClassCastException only when apply runs, not when the object is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds case 0. The state goes to first, transform1 to third and producer0 to second, and
     * case 0 reads them back so that UnlockContent receives them in this constructor's argument
     * order.
     */
    public ScreenLambda(UnlockUiState unlockUiState, Transform1 transform1, Producer0 producer0, Modifier2 modifier2, int i) {
        this.classId = 0;
        this.first = unlockUiState;
        this.third = transform1;
        this.second = producer0;
        this.fourth = modifier2;
    }

    /**
     * Runs the body chosen by classId with the given Composer and the boxed Integer of changed
     * flags. Forwarding cases only require the Integer to be non-null and call their target with a
     * fixed flag value. Inline cases use the low bits of the flags to decide whether to emit their
     * group or skip it. Any classId not matched by a label from 0 through 28 falls to the default
     * branch.
     */
    @Override // app.functions2.Transform2
    public final Object apply(Object composerObject, Object changedObject) {
        switch (this.classId) {
            case 0: {
                UnlockUiState unlockUiState = (UnlockUiState) this.first;
                Transform1 transform = (Transform1) this.third;
                Producer0 producer = (Producer0) this.second;
                Modifier2 modifier = (Modifier2) this.fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                PasscodeScreensKt.UnlockContent(unlockUiState, transform, producer, modifier, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Theme wrapper: installs five composition-local values and renders the captured
            // content inside them.
            case 1: {
                SosTypography sosTypography = (SosTypography) this.first;
                SosColors sosColors = (SosColors) this.third;
                Context context = (Context) this.second;
                ComposableLambda content = (ComposableLambda) this.fourth;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                // Flag check shared by all inline cases. The first argument is false only when the
                // low two bits of changed equal 2, for example changed = 2 or 6 (6 & 3 = 2), and
                // changed & 1 is the second argument, 0 in both examples; changed = 3 gives true
                // and 1. When shouldExecute returns false, skipToGroupEnd skips the group and
                // nothing below is emitted.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The typography is provided under Typography.fontFamily and the colours under
                    // SosTheme.shapeCache. Cases 4, 9 and 11 read SosColors back through
                    // SosTheme.shapeCache, so the key must stay the same. mainText becomes the
                    // value for DefaultsHolder.localColor, and the static SosTheme.typography, not
                    // the captured sosTypography, goes under LocalSource.local.
                    ProvidedValue[] providedValues = {Typography.fontFamily.provides(sosTypography), SosTheme.shapeCache.provides(sosColors), ContextLocal.localContext.provides(context), ProgressIndicator.provideColor(sosColors.mainText, DefaultsHolder.localColor), LocalSource.local.provides(SosTheme.typography)};
                    // The content is wrapped in a remembered composable lambda under a fixed key
                    // and invoked only inside the provider, so everything it reads from these
                    // locals sees the values above.
                    ComposeHelpers.CompositionLocalProvider(providedValues, ComposerKt.rememberComposableLambda(-985432962, new ExecuteContinuation(content, 2), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Forwards to the health-check result route with the navigation controller, two
            // callbacks and the route view model.
            case 2: {
                NavController navController = (NavController) this.first;
                Producer0 firstCallback = (Producer0) this.second;
                Producer0 secondCallback = (Producer0) this.third;
                HealthCheckRouteViewModel healthCheckRouteViewModel = (HealthCheckRouteViewModel) this.fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                HealthCheckScreensKt.ResultRoute(navController, firstCallback, secondCallback, healthCheckRouteViewModel, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Same shape as case 2, for the detail route and its own view model type.
            case 3: {
                NavController navController = (NavController) this.first;
                Producer0 firstCallback = (Producer0) this.second;
                Producer0 secondCallback = (Producer0) this.third;
                HealthCheckDetailViewModel healthCheckDetailViewModel = (HealthCheckDetailViewModel) this.fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                HealthCheckScreensKt.DetailRoute(navController, firstCallback, secondCallback, healthCheckDetailViewModel, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Renders a button styled from SwitchStyles: its Boolean value comes from the captured
            // State, and its click handler is remembered across recompositions.
            case 4: {
                Producer0 producer = (Producer0) this.second;
                Transform1 transform = (Transform1) this.third;
                SizeComposables sizeComposables = (SizeComposables) this.first;
                State state = (State) this.fourth;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Uses | rather than || so all three changed() calls run on every pass. Each
                    // call compares against its own slot, and skipping one would misalign the
                    // slots read after it. A new TaskRunner replaces the remembered handler when
                    // any input changed, or on the first pass, while the slot still holds
                    // ComposerEmpty.INSTANCE.
                    boolean inputsChanged = composer.changed(producer) | composer.changed(transform) | composer.changed(sizeComposables);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == ComposerEmpty.INSTANCE) {
                        remembered = new TaskRunner(producer, transform, sizeComposables, 20);
                        composer.updateRememberedValue(remembered);
                    }
                    Producer0 onClick = (Producer0) remembered;
                    // The State must hold a Boolean. Another type throws ClassCastException, and a
                    // null value throws NullPointerException when it is unboxed.
                    boolean stateValue = ((Boolean) state.getValue()).booleanValue();
                    PaddingValues contentPadding = SwitchStyles.contentPadding;
                    // The default style comes from the consumed ThemeConfig. The copy keeps its
                    // container and disabled colours and puts the theme's accent, read from
                    // SosColors under SosTheme.shapeCache, in the second colour position.
                    SwitchStyle switchStyle = SwitchStyles.defaultStyle((ThemeConfig) composer.consume(ThemeLocal.local));
                    long accent = ((SosColors) composer.consume(SosTheme.shapeCache)).accent;
                    SwitchComponents.button(onClick, null, stateValue, null, switchStyle.copy(switchStyle.containerColor, accent, switchStyle.disabledContainerColor, switchStyle.disabledContentColor), null, DialogsKt.dialogBody, composer, 805306368, 490);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Renders an optional action row above an action button that is always shown. Both are
            // stretched to full width by fill with 1.0f.
            case 5: {
                String rowLabel = (String) this.first;
                String buttonLabel = (String) this.third;
                Producer0 onButtonClick = (Producer0) this.second;
                Producer0 onRowClick = (Producer0) this.fourth;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Both branches open and close a replaceable group, each with a different key.
                    // This keeps the slot layout balanced, and switching rowLabel between null and
                    // non-null replaces the group instead of reusing the row's slots.
                    if (rowLabel == null) {
                        composer.startReplaceableGroup(-1908975359);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(-1908975358);
                        ButtonStyle buttonStyle = ButtonStyle.DEFAULT;
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        // The row takes onRowClick from fourth, while the button below takes
                        // onButtonClick from second. A constructor that stores them the other way
                        // round swaps the two actions.
                        ComponentsKt.ActionRow(rowLabel, buttonStyle, PaddingOps.fill(modifierCompanion, 1.0f), false, onRowClick, composer, 432, 8);
                        composer.end(false);
                    }
                    ComponentsKt.ActionButton(buttonLabel, ButtonStyle.DEFAULT, PaddingOps.fill(ModifierCompanion.INSTANCE, 1.0f), false, onButtonClick, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The case-6 constructor stores its callbacks in second, first and third, and they are
            // read back in that order, so showInputMethodDialog receives them in that
            // constructor's argument order. The modifier comes from fourth.
            case 6: {
                Modifier2 modifier = (Modifier2) this.fourth;
                Producer0 firstCallback = (Producer0) this.second;
                Producer0 secondCallback = (Producer0) this.first;
                Producer0 thirdCallback = (Producer0) this.third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                DialogsKt.showInputMethodDialog(modifier, firstCallback, secondCallback, thirdCallback, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Month-year picker: emits a box node sized to a fraction of its parent and, as long
            // as this group stays in composition, commits a single YearMonthPickerFragment preset
            // to the given month.
            case 7: {
                LocalDate localDate = (LocalDate) this.first;
                Context context = (Context) this.second;
                Transform1 onDateSet = (Transform1) this.third;
                Transform1 onDismiss = (Transform1) this.fourth;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Starts at the current time. A non-null localDate replaces it with that
                    // date's midnight in UTC, converted to epoch milliseconds, so a null localDate
                    // presets the picker to the present month.
                    Calendar calendar = Calendar.getInstance();
                    if (localDate != null) {
                        calendar.setTime(new Date(localDate.atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli()));
                    }
                    // Only an AppCompatActivity context is used. Any other Context, including a
                    // wrapper around an activity, yields null and the whole branch is skipped: no
                    // node is emitted and no picker is committed.
                    FragmentActivity activity = context instanceof AppCompatActivity ? (AppCompatActivity) context : null;
                    if (activity != null) {
                        // Emits a layout node that hosts the picker before it is shown.
                        Modifier2 modifier = ModifierUtils.wrap(PaddingOps.fill(ModifierCompanion.INSTANCE, 0.78f));
                        StateValue measurePolicy = BoxOps.measurePolicy(DimensionTokens.alignment, false);
                        // The node receives this composite key hash, the current composition-local
                        // map, the measure policy and the materialized modifier. startReusableNode
                        // below is balanced by composer.end(true) after the picker block.
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier2 materializedModifier = Background.materialize(composer, modifier);
                        NodeCompanion.instance.getClass();
                        NodeUpdater constructor = ComposeNodeOps.Constructor;
                        composer.startReusableNode();
                        // A node is created only while the composer is inserting, that is, the
                        // first time this group is composed; on recomposition useNode reuses the
                        // existing node.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.set(composer, ComposeNodeOps.SetMeasurePolicy, measurePolicy);
                        ComposeHelpers.set(composer, ComposeNodeOps.SetSaveableStateHolder, localMap);
                        ComposeHelpers.setInt(composer, compositeKeyHash, ComposeNodeOps.SetCompositionKey);
                        ComposeHelpers.init(composer, ComposeNodeOps.InitNode);
                        ComposeHelpers.set(composer, ComposeNodeOps.SetModifier, materializedModifier);
                        // A fresh fragment and bundle are built on every pass, but only the one
                        // built on the first pass is committed below. On later passes this
                        // instance gets its arguments and listeners and is then dropped.
                        YearMonthPickerFragment yearMonthPickerFragment = new YearMonthPickerFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("key_param_disable_future", true);
                        // get(1) and get(2) read Calendar.YEAR and Calendar.MONTH. The month is
                        // zero-based, so March is stored as 2.
                        bundle.putInt("key_param_year", calendar.get(1));
                        bundle.putInt("key_param_month", calendar.get(2));
                        yearMonthPickerFragment.setArguments(bundle);
                        // changedInstance compares by identity, and calendar is a new object on
                        // every pass. This slot is therefore refreshed with a new
                        // CalendarDateListener on each recomposition, whether or not onDateSet
                        // changed.
                        boolean dateListenerChanged = composer.changedInstance(calendar) | composer.changed(onDateSet);
                        Object dateSetListener = composer.rememberedValue();
                        // The rememberedValue reads consume consecutive slots. Reordering,
                        // adding or removing one of them shifts which remembered value each
                        // later read returns.
                        if (dateListenerChanged || dateSetListener == ComposerEmpty.INSTANCE) {
                            dateSetListener = new CalendarDateListener(calendar, onDateSet);
                            composer.updateRememberedValue(dateSetListener);
                        }
                        yearMonthPickerFragment.dateSetListener = (DatePickerDialog.OnDateSetListener) dateSetListener;
                        // The cancel listener and the click listener are each keyed on onDismiss
                        // alone, each in its own slot, so a new onDismiss rebuilds both.
                        boolean cancelListenerChanged = composer.changed(onDismiss);
                        Object cancelListener = composer.rememberedValue();
                        if (cancelListenerChanged || cancelListener == ComposerEmpty.INSTANCE) {
                            cancelListener = new CancelResultListener(onDismiss);
                            composer.updateRememberedValue(cancelListener);
                        }
                        yearMonthPickerFragment.cancelListener = (DialogInterface.OnCancelListener) cancelListener;
                        boolean clickListenerChanged = composer.changed(onDismiss);
                        Object clickListener = composer.rememberedValue();
                        if (clickListenerChanged || clickListener == ComposerEmpty.INSTANCE) {
                            clickListener = new ButtonClickListener(2, onDismiss);
                            composer.updateRememberedValue(clickListener);
                        }
                        yearMonthPickerFragment.clickListener = (DialogInterface.OnClickListener) clickListener;
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        // The picker is committed only on the first pass of this group; later
                        // passes find the flag already remembered and add nothing.
                        Object pickerShown = composer.rememberedValue();
                        if (pickerShown == ComposerEmpty.INSTANCE) {
                            composer.updateRememberedValue(Boolean.TRUE);
                            // Same steps as showing the dialog fragment: mark it shown and commit an add transaction.
                            yearMonthPickerFragment.mDismissed = false;
                            yearMonthPickerFragment.mShownByMe = true;
                            supportFragmentManager.getClass();
                            BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
                            backStackRecord.mReorderingAllowed = true;
                            // The fragment is added without a container and under a fixed tag.
                            // Container id 0 means the dialog fragment is not placed in a view. A
                            // second picker added under the same tag from another composition is
                            // not prevented here.
                            backStackRecord.doAddOp(0, yearMonthPickerFragment, "MonthYearPickerDialog", 1);
                            // false is the flag that commit() passes, so state loss is not
                            // allowed: if the activity has already saved its state, the commit
                            // throws IllegalStateException instead of being dropped.
                            backStackRecord.commitInternal(false);
                        }
                        // Closes the node opened by startReusableNode. It sits inside the activity
                        // check, so the node is opened and closed only when an activity is
                        // present.
                        composer.end(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Forwards to the vital-add screen with a Transform4 callback and the profile view
            // model.
            case 8: {
                NavController navController = (NavController) this.first;
                Producer0 producer = (Producer0) this.second;
                Transform4 transform4 = (Transform4) this.third;
                ProfileViewModel profileViewModel = (ProfileViewModel) this.fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                HealthInfoComposablesKt.VitalAddScreen(navController, producer, transform4, profileViewModel, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Collapsible page header. The title depends on showPageTitle, the subtitle comes from
            // the page state, onClose becomes the close action, and the slot content is built from
            // the state and slotCallback.
            case 9: {
                PageUiState pageUiState = (PageUiState) this.first;
                Producer0 showPageTitle = (Producer0) this.second;
                Producer0 onClose = (Producer0) this.third;
                Producer0 slotCallback = (Producer0) this.fourth;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Context context = (Context) composer.consume(ContextLocal.localContext);
                    // showPageTitle is invoked on every executed pass and must produce a Boolean.
                    // When it produces true, the title is pageUiState.title; when it produces
                    // false, the title is the app_name string resource.
                    boolean usePageTitle = ((Boolean) showPageTitle.produce()).booleanValue();
                    // getClass() throws NullPointerException for a null state before any text is
                    // read, and checkNotNullParameter likewise throws if the consumed context is
                    // null.
                    pageUiState.getClass();
                    Intrinsics.checkNotNullParameter(context, "context");
                    String title;
                    if (usePageTitle) {
                        title = pageUiState.title;
                    } else {
                        title = context.getString(R.string.app_name);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    }
                    String subtitle = pageUiState.subtitle;
                    CloseAction closeAction = new CloseAction(onClose);
                    PaddingValues contentPadding = SnackbarDefaults.contentPadding;
                    // The section colours come from the theme's barColor, read through
                    // SosTheme.shapeCache. The slot lambda captures both pageUiState and
                    // slotCallback.
                    SnackbarColors colors = SnackbarDefaults.colors(((SosColors) composer.consume(SosTheme.shapeCache)).barColor, composer);
                    ComponentsKt.ExpandableSection(null, title, null, subtitle, closeAction, ComposerKt.rememberComposableLambda(496208124, new ComposeSlotLambda(6, pageUiState, slotCallback), composer), colors, composer, 196608, 133);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                NavController navController = (NavController) this.first;
                Producer0 firstCallback = (Producer0) this.second;
                Producer0 secondCallback = (Producer0) this.third;
                ElleNixViewModel elleNixViewModel = (ElleNixViewModel) this.fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                HealthInfoComposablesKt.HealthInfoSaveScreen(navController, firstCallback, secondCallback, elleNixViewModel, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Same header as case 9 for UiState2, with the same title rule, except that the slot
            // lambda captures only slotCallback and not the state.
            case 11: {
                UiState2 uiState2 = (UiState2) this.first;
                Producer0 showPageTitle = (Producer0) this.second;
                Producer0 onClose = (Producer0) this.third;
                Producer0 slotCallback = (Producer0) this.fourth;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Context context = (Context) composer.consume(ContextLocal.localContext);
                    boolean usePageTitle = ((Boolean) showPageTitle.produce()).booleanValue();
                    uiState2.getClass();
                    Intrinsics.checkNotNullParameter(context, "context");
                    String title;
                    if (usePageTitle) {
                        title = uiState2.title;
                    } else {
                        title = context.getString(R.string.app_name);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    }
                    String subtitle = uiState2.subtitle;
                    CloseAction closeAction = new CloseAction(onClose);
                    PaddingValues contentPadding = SnackbarDefaults.contentPadding;
                    SnackbarColors colors = SnackbarDefaults.colors(((SosColors) composer.consume(SosTheme.shapeCache)).barColor, composer);
                    ComponentsKt.ExpandableSection(null, title, null, subtitle, closeAction, ComposerKt.rememberComposableLambda(-1517384890, new SwitchedComposableLambda(13, slotCallback), composer), colors, composer, 196608, 133);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Forwards to the hospital edit destination with a Transform3 callback and its view
            // model.
            case 12: {
                NavController navController = (NavController) this.first;
                Producer0 producer = (Producer0) this.second;
                Transform3 transform3 = (Transform3) this.third;
                SyriNorViewModel2 syriNorViewModel2 = (SyriNorViewModel2) this.fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ReservationScreensKt.HospitalEditDestination(navController, producer, transform3, syriNorViewModel2, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Forwards to the reservation edit screen with a Transform1 callback.
            case 13: {
                NavController navController = (NavController) this.first;
                Producer0 producer = (Producer0) this.second;
                Transform1 transform = (Transform1) this.third;
                SyriNorViewModel3 syriNorViewModel3 = (SyriNorViewModel3) this.fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ReservationScreensKt.EditScreen(navController, producer, transform, syriNorViewModel3, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Forwards to the reservation cancel screen with a Transform3 callback.
            case 14: {
                NavController navController = (NavController) this.first;
                Producer0 producer = (Producer0) this.second;
                Transform3 transform3 = (Transform3) this.third;
                SyriNorViewModel syriNorViewModel = (SyriNorViewModel) this.fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ReservationScreensKt.ReservationCancelScreen(navController, producer, transform3, syriNorViewModel, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // The modifier is read from fourth and passed first. This matches the constructor that
            // takes a Modifier2 as its first parameter and stores it in fourth.
            case 15: {
                Modifier2 modifier = (Modifier2) this.fourth;
                SyriNorUiState2 syriNorUiState2 = (SyriNorUiState2) this.first;
                Producer0 firstCallback = (Producer0) this.second;
                Producer0 secondCallback = (Producer0) this.third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ReservationScreensKt.ReservationSummary(modifier, syriNorUiState2, firstCallback, secondCallback, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // The list, the BraraDor value and the transform come from first, second and third,
            // and showDoctorList receives the modifier ahead of them.
            case 16: {
                Modifier2 modifier = (Modifier2) this.fourth;
                List list = (List) this.first;
                BraraDor braraDor = (BraraDor) this.second;
                Transform1 transform = (Transform1) this.third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ReservationScreensKt.showDoctorList(modifier, list, braraDor, transform, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Header with a fixed string-resource title, the sheet state's subtitle and a back
            // action. The slot content is remembered under a fixed key and captures the sheet
            // state, the transform and the state holder. Unlike cases 9 and 11, the colours are
            // passed as null here.
            case 17: {
                SheetState sheetState = (SheetState) this.first;
                Producer0 onBack = (Producer0) this.second;
                Transform1 transform = (Transform1) this.third;
                StateHolder stateHolder = (StateHolder) this.fourth;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.menu_primarydoc, composer), null, sheetState.getSubtitle(), new BackAction(onBack), ComposerKt.rememberComposableLambda(31388930, new CacheEntry(sheetState, transform, stateHolder, 15), composer), null, composer, 196608, 197);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                NavController navController = (NavController) this.first;
                Producer0 firstCallback = (Producer0) this.second;
                Producer0 secondCallback = (Producer0) this.third;
                ImageGalleryViewModel imageGalleryViewModel = (ImageGalleryViewModel) this.fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                RecordScreensKt.PictureEditScreen(navController, firstCallback, secondCallback, imageGalleryViewModel, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Same header shape as case 17, with the type-select title and a TopBarActions slot
            // that captures the state holder and the transform.
            case 19: {
                PictureCategorySheetState pictureCategorySheetState = (PictureCategorySheetState) this.first;
                Producer0 onBack = (Producer0) this.second;
                Transform1 transform = (Transform1) this.third;
                StateHolder stateHolder = (StateHolder) this.fourth;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.menu_type_select, composer), null, pictureCategorySheetState.getSubtitle(), new BackAction(onBack), ComposerKt.rememberComposableLambda(-1946151409, new TopBarActions(2, stateHolder, transform), composer), null, composer, 196608, 197);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Forwards to the medical-history edit route with two callbacks and its view model.
            case 20: {
                NavController navController = (NavController) this.first;
                Producer0 firstCallback = (Producer0) this.second;
                Producer0 secondCallback = (Producer0) this.third;
                MedicalHistoryEditViewModel medicalHistoryEditViewModel = (MedicalHistoryEditViewModel) this.fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                MedicalHistoryScreens.EditScreenRoute(navController, firstCallback, secondCallback, medicalHistoryEditViewModel, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Unlike the other forwarding cases, this one passes 3121 rather than 1 through
            // updateChangedFlags.
            case 21: {
                FamilyHistoryRegisterUiState familyHistoryRegisterUiState = (FamilyHistoryRegisterUiState) this.first;
                Producer0 firstCallback = (Producer0) this.second;
                Producer0 secondCallback = (Producer0) this.third;
                ItemRepository itemRepository = (ItemRepository) this.fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                MedicalHistoryScreens.MedicalHistorySnackbarScreen(familyHistoryRegisterUiState, firstCallback, secondCallback, itemRepository, composer, ComposeHelpers.updateChangedFlags(3121));
                return Unit.INSTANCE;
            }
            case 22: {
                NavController navController = (NavController) this.first;
                Producer0 firstCallback = (Producer0) this.second;
                Producer0 secondCallback = (Producer0) this.third;
                MedicalHistoryAllergyEditViewModel medicalHistoryAllergyEditViewModel = (MedicalHistoryAllergyEditViewModel) this.fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                MedicalHistoryScreens.ScheduleEditRoute(navController, firstCallback, secondCallback, medicalHistoryAllergyEditViewModel, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 23: {
                PictureCategorySheetState pictureCategorySheetState = (PictureCategorySheetState) this.first;
                Producer0 onBack = (Producer0) this.second;
                Transform1 transform = (Transform1) this.third;
                StateHolder stateHolder = (StateHolder) this.fourth;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.menu_medhistory, composer), null, pictureCategorySheetState.getSubtitle(), new BackAction(onBack), ComposerKt.rememberComposableLambda(-318666554, new TopBarActions(3, stateHolder, transform), composer), null, composer, 196608, 197);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same title as case 23, but the subtitle is the medical history item's own title.
            case 24: {
                MedicalHistoryItem medicalHistoryItem = (MedicalHistoryItem) this.first;
                Producer0 onBack = (Producer0) this.second;
                Transform1 transform = (Transform1) this.third;
                StateHolder stateHolder = (StateHolder) this.fourth;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.menu_medhistory, composer), null, medicalHistoryItem.getTitle(), new BackAction(onBack), ComposerKt.rememberComposableLambda(1415940781, new TopBarActions(4, stateHolder, transform), composer), null, composer, 196608, 197);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Forwards to the settings content with its UI state, two callbacks and a Transform2.
            case 25: {
                UiState uiState = (UiState) this.first;
                Producer0 firstCallback = (Producer0) this.second;
                Producer0 secondCallback = (Producer0) this.third;
                Transform2 transform2 = (Transform2) this.fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ElleNixSettingsKt.settingsContent(uiState, firstCallback, secondCallback, transform2, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Health-settings header. onBack comes from second and becomes the back action, and
            // the slot lambda captures both remaining callbacks together with the settings state.
            case 26: {
                app.ellenix.UiState2 settingUiState = (app.ellenix.UiState2) this.first;
                Producer0 onBack = (Producer0) this.second;
                Producer0 firstCallback = (Producer0) this.third;
                Producer0 secondCallback = (Producer0) this.fourth;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComponentsKt.ExpandableSection(null, TextInputUtils.getStringRes(R.string.menu_health_setting, composer), null, settingUiState.subtitle, new BackAction(onBack), ComposerKt.rememberComposableLambda(-96068334, new CacheEntry(firstCallback, settingUiState, secondCallback, 22), composer), null, composer, 196608, 197);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Renders a cancel row followed by a register button, each with its own remembered
            // handler read in a fixed slot order.
            case 27: {
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                FacilityState facilityState = (FacilityState) this.third;
                Producer0 producer = (Producer0) this.second;
                DateRangeViewModel dateRangeViewModel = (DateRangeViewModel) this.fourth;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String cancelLabel = TextInputUtils.getStringRes(R.string.com_btn_cancel, composer);
                    ButtonStyle buttonStyle = ButtonStyle.DEFAULT;
                    // The cancel handler is rebuilt when the coroutine scope is a different
                    // instance (compared by identity), or when the facility state or the producer
                    // changes. Using | keeps every comparison running, so no slot is skipped.
                    boolean cancelInputsChanged = composer.changedInstance(coroutineScope) | composer.changed(facilityState) | composer.changed(producer);
                    Object onCancel = composer.rememberedValue();
                    if (cancelInputsChanged || onCancel == ComposerEmpty.INSTANCE) {
                        onCancel = new FacilityEffectRunner(coroutineScope, facilityState, producer, 16);
                        composer.updateRememberedValue(onCancel);
                    }
                    ComponentsKt.ActionRow(cancelLabel, buttonStyle, null, false, (Producer0) onCancel, composer, 48, 12);
                    String registerLabel = TextInputUtils.getStringRes(R.string.btn_regist, composer);
                    boolean viewModelChanged = composer.changedInstance(dateRangeViewModel);
                    Object onRegister = composer.rememberedValue();
                    if (viewModelChanged || onRegister == ComposerEmpty.INSTANCE) {
                        // The register handler is a method-reference object bound to this view
                        // model's onClickRegister. It is rebuilt only when a different view model
                        // instance arrives, so the same instance keeps one reference across
                        // recompositions.
                        ClickReference clickReference = new ClickReference(0, dateRangeViewModel, DateRangeViewModel.class, "onClickRegister", "onClickRegister()V", 0, 0, 21);
                        composer.updateRememberedValue(clickReference);
                        onRegister = clickReference;
                    }
                    ComponentsKt.ActionButton(registerLabel, buttonStyle, null, false, (Producer0) onRegister, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The three strings come from first, third and second. Read back in that order, they
            // reach infoTextRow in the same order the case-28 constructor takes them.
            case 28: {
                String firstText = (String) this.first;
                String secondText = (String) this.third;
                String thirdText = (String) this.second;
                Modifier2 modifier = (Modifier2) this.fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                MedicineScreensKt.infoTextRow(modifier, firstText, secondText, thirdText, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Any classId outside 0 to 28 lands here and renders the medicine detail screen, so a
            // constructor given an unmatched number silently gets this screen.
            default: {
                NavController navController = (NavController) this.first;
                Producer0 producer = (Producer0) this.second;
                Transform3 transform3 = (Transform3) this.third;
                MedicineViewModel2 medicineViewModel2 = (MedicineViewModel2) this.fourth;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                MedicineScreensKt.medicineDetailScreen(navController, producer, transform3, medicineViewModel2, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The case number comes from i2. obj goes to first, producer0 to second, the captured callback
     * to third and obj2 to fourth.
     */
    public ScreenLambda(int i, int i2, Producer0 producer0, Object obj, Object obj2, ComposeCaptured composeCaptured) {
        this.classId = i2;
        this.first = obj;
        this.second = producer0;
        this.third = composeCaptured;
        this.fourth = obj2;
    }

    /**
     * Stores its arguments in declaration order: first, second, third, then fourth.
     */
    public ScreenLambda(Object obj, Object obj2, ComposeCaptured composeCaptured, Object obj3, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = composeCaptured;
        this.fourth = obj3;
    }

    /**
     * Unlike the previous constructor, obj2 goes to third and obj3 to second. A case that reads
     * second as its first callback therefore gets obj3.
     */
    public ScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.classId = i;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
        this.fourth = obj4;
    }

    /**
     * Fixed to case 28. The strings go to first, third and second, the order in which case 28
     * reads them back.
     */
    public ScreenLambda(Modifier2 modifier2, String str, String str2, String str3, int i) {
        this.classId = 28;
        this.fourth = modifier2;
        this.first = str;
        this.third = str2;
        this.second = str3;
    }

    /**
     * The modifier goes to fourth, where cases 15 and 16 read it. The case number comes from i2.
     */
    public ScreenLambda(Modifier2 modifier2, Object obj, Object obj2, ComposeCaptured composeCaptured, int i, int i2) {
        this.classId = i2;
        this.fourth = modifier2;
        this.first = obj;
        this.second = obj2;
        this.third = composeCaptured;
    }

    /**
     * Fixed to case 4. sizeComposables goes to first, and the State goes to fourth, where case 4
     * reads the switch's value.
     */
    public ScreenLambda(Producer0 producer0, Transform1 transform1, SizeComposables sizeComposables, State state) {
        this.classId = 4;
        this.second = producer0;
        this.third = transform1;
        this.first = sizeComposables;
        this.fourth = state;
    }

    /**
     * Fixed to case 6. The callbacks are stored in second, first and third, the order in which
     * case 6 reads them back.
     */
    public ScreenLambda(Modifier2 modifier2, Producer0 producer0, Producer0 producer02, Producer0 producer03, int i) {
        this.classId = 6;
        this.fourth = modifier2;
        this.second = producer0;
        this.first = producer02;
        this.third = producer03;
    }
}
