/*
 * Builds the composable UI for a family member's record tab: ViewModelScreen obtains or receives a
 * MyKarteTabViewModel, reads values left on the current back stack entry, registers effects and
 * view-model callbacks, and hands everything to FamilyContent. FamilyContent keeps a saved pager
 * state, runs effects that link the selected tab index, the current page and the scroll flag to
 * the callbacks, and lays out a Scaffold. MainScreenHost picks one page composable from a DateItem
 * ordinal, and MemberAvatarItem draws the avatar and name row. Each method follows the same
 * composer protocol: open a restart group, fold per-argument change bits into a dirty mask, run
 * the body or skip it, then close the group and store a restart block built from the same
 * arguments.
 */
package app.compose.screens;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.h0_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.x0_2;

import app.auth.ui.HealthCheckScreensKt;
import app.callbacks.ArgChecker;
import app.chat.ViewModelProvider;
import app.clip.ClipModifier;
import app.colorspace.ColorSpace;
import androidx.compose.runtime.ComposeStateHolder;
import app.composition.Composer;
import androidx.compose.runtime.ComposerEmpty;
import app.composition.ComposerKt;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.LazyHolder;
import androidx.compose.runtime.PagerState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.coroutines.CoroutineScope;
import app.dialysis.ui.DialysisScreens;
import app.diary2.DiaryEditScreenKt;
import app.extras.CreationExtras;
import app.extras.EmptyExtras;
import app.factory.ViewModelKey;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;
import app.flow2.AsyncImage;
import app.foundation.Alignment;
import app.foundation.AlignmentCenter;
import app.foundation.BoxOps;
import app.foundation.CardSpacing;
import app.foundation.ColumnLayout;
import app.foundation.PaddingOps;
import app.foundation.RowLayoutHelper;
import app.foundation.RowMeasure;
import app.foundation.SurfaceScope;
import app.foundation.TextStyleConfig;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.graphics.ImageComposables;
import app.health.UserParcelable;
import app.syrinor.ReservationScreensKt;
import app.image.ImageRequestBuilder;
import app.indicator.ProgressIndicator;
import app.karte.navigation.MyKarteNavigationEvents;
import app.lang.FunctionReference;
import app.lang.Intrinsics;
import app.lang.Reflection;
import app.layout.ContentScale;
import app.layout.StateValue;
import app.lazy.MapContentLambda;
import app.ralrevel.ui.RecordScreensKt;
import app.jallebex.JalleBexPageKt;
import app.medicine.MedicineScreensKt;
import app.modifier.AlignmentValue;
import app.modifier.Background;
import app.modifier.DimensionTokens;
import app.modifier.Modifier2;
import app.modifier.ModifierCompanion;
import app.nav.BackStackEntry;
import app.nav.NavController;
import app.navigation.VaccineHistoryScreensKt;
import app.navstate.BackStackState;
import app.node.ComposeNodeOps;
import app.node.NodeAction;
import app.node.NodeSetter;
import app.node.NodeUpdater;
import app.node.UiNode;
import app.picture2.ImageScreensKt;
import app.platform.AndroidLocals;
import app.preconditions.Preconditions;
import app.brarador.BraraDorScreens;
import app.response.ServiceProvider;
import app.ruler.DensityScope;
import app.ruler.LazyStateFactory;
import app.runtime.ComposableLambda;
import app.saveable.CompositeState;
import app.shape.ClipShape;
import app.elvotra.ActionDispatcher;
import app.elvotra.ComposableContent;
import app.elvotra.DialogContent;
import app.elvotra.SaveStateLambda;
import app.elvotra.ElvoTraTask;
import app.elvotra.StateUpdater;
import app.elvotra.SuspendWrapper;
import app.support.PainterResources;
import app.support.TextInputUtils;
import app.sync4.FamilyText;
import app.sync4.ItemRepository;
import app.sync4.Scaffold;
import app.ui.dialog.DialogsKt;
import app.vitals.HealthInfoComposablesKt;
import app.viewmodel.LocalViewModelStoreOwner;

import raldenex.RaldeNexScreensKt;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import java.util.List;

import medicalhistory.MedicalHistoryScreens;

import net.elrivex.mysos.R;

/**
 * Declared abstract and holds only static members, so it is never instantiated directly.
 */
public abstract class FamilyScreens {

    public static final int DEFAULT_FLAGS = 0;

    public static final int DEFAULT_STABILITY = 0;

    /**
     * Assigned once in the static initializer, so every read of SCREEN_CONTENT returns the same
     * ComposableLambda instance.
     */
    public static final ComposableLambda SCREEN_CONTENT;

    static {
        MapContentLambda contentLambda = new MapContentLambda(3, (byte) 0);
        SCREEN_CONTENT = new ComposableLambda(791937108, contentLambda, false);
    }

    /** Shows the page of the selected tab inside a box that fills the screen. */
    public static final void MainScreenHost(NavController navController, DateItem screen, boolean saveFinish, UserParcelable selectedUser, Modifier2 modifier, MyKarteNavigationEvents events, String selectedDate, Long prescriptionId, String hospitalAndDepartmentToRegisterParsible, boolean enabled, Composer composer, int changed) {
        // Modifier passed to the restart block: EMPTY when the body ran, and the caller's modifier
        // when the group was skipped.
        Modifier2 resolvedModifier;
        // Fails on a null navController before any composer group is opened, so no group is left
        // unbalanced.
        Intrinsics.checkNotNullParameter(navController, "navController");
        // Must be paired with endRestartGroup below; both the execute and the skip paths reach
        // that call.
        composer.startRestartGroup(-701758358);
        // Each argument owns a 3-bit slot in the dirty mask; the higher value means changed and
        // the lower means unchanged. navController's slot uses 4 and 2, screen's uses 32 and 16,
        // saveFinish's uses 256 and 128, and so on, each one 3 bits further left.
        int backStackHash = composer.changedInstance(navController) ? 4 : 2;
        // Maps null to -1 so that a null screen and ordinal 0 compare as different ints in
        // changedInt.
        int screenOrdinal = screen == null ? -1 : screen.ordinal();
        // The constant 24576 sets both low bits of the modifier slot (8192 | 16384), so the
        // modifier alone never counts as changed. The other nine slots come from composer
        // comparisons.
        int dirty0 = changed | backStackHash | (composer.changedInt(screenOrdinal) ? 32 : 16) | (composer.changedBoolean(saveFinish) ? 256 : 128) | (composer.changed(selectedUser) ? 2048 : 1024) | 24576 | (composer.changed(events) ? 131072 : 65536) | (composer.changed(selectedDate) ? 1048576 : 524288) | (composer.changed(prescriptionId) ? 8388608 : 4194304) | (composer.changed(hospitalAndDepartmentToRegisterParsible) ? 67108864 : 33554432) | (composer.changedBoolean(enabled) ? 536870912 : 268435456);
        // 306783378 is the sum of the ten "unchanged" values
        // 2+16+128+1024+8192+65536+524288+4194304+33554432+268435456. Masking with that sum plus
        // bit 0 matches it only when every slot reads unchanged and bit 0 is clear, and only then
        // is the body skipped.
        if (composer.shouldExecute(dirty0 & 1, (306783379 & dirty0) != 306783378)) {
            // The box is laid out with the fill-size modifier, not the modifier argument.
            SurfaceScope rootScope = PaddingOps.FILL_SIZE;
            StateValue boxMeasurePolicy = BoxOps.measurePolicy(DimensionTokens.boxAlignment, false);
            // Folds the long key into an int by XOR of its two halves; for example, 0x100000002
            // becomes 1 ^ 2 = 3.
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeStateHolder localState = composer.currentLocals();
            Modifier2 modifier2 = Background.materialize(composer, rootScope);
            UiNode.COMPANION.getClass();
            NodeUpdater setNodeInstance = ComposeNodeOps.nodeFactory;
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, and the setters below run on both paths, so a reused node receives the
            // current policy, locals, key hash and modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setNodeInstance);
            } else {
                composer.useNode();
            }
            ComposerKt.update(composer, ComposeNodeOps.setMeasurePolicy, boxMeasurePolicy);
            ComposerKt.update(composer, ComposeNodeOps.setLocals, localState);
            ComposerKt.updateKeyHash(composer, Integer.valueOf(compositeKeyHash), ComposeNodeOps.setKeyHash);
            ComposerKt.runUpdate(composer, ComposeNodeOps.reuseCheck);
            ComposerKt.update(composer, ComposeNodeOps.setModifier, modifier2);
            // A null screen produces an empty replace group, which leaves the box with no child.
            if (screen != null) {
                composer.startReplaceGroup(760681902);
                // Each case opens its own replace group with a distinct key, so switching screens
                // replaces the previous page's slots instead of reusing them for a different
                // composable.
                switch (screen.ordinal()) {
                    case 0: {
                        composer.startReplaceGroup(-1915126180);
                        // Moves each argument's bits to its slot in the callee's parameter list.
                        // selectedUser (slot 3) shifted right 9 lands in slot 0 (mask 14), events
                        // (slot 5) shifted 12 lands in slot 1 (112), selectedDate (slot 6) shifted
                        // 12 lands in slot 2 (896), and enabled (slot 9) shifted 18 lands in slot
                        // 3 (7168).
                        int endRestart = dirty0 >> 12;
                        RecordScreensKt.KarteCalendarRoute(selectedUser, events, selectedDate, enabled, null, composer, (dirty0 >> 9 & 14) | (endRestart & 112) | (endRestart & 896) | (dirty0 >> 18 & 7168));
                        composer.endGroup(false);
                        break;
                    }
                    case 1:
                        composer.startReplaceGroup(-1915117535);
                        // navController stays in slot 0. selectedUser moves from slot 3 to 1 (>>
                        // 6), events from 5 to 2 (>> 9), and enabled from 9 to 3 (>> 18).
                        HealthInfoComposablesKt.HealthConnectDisclosure(navController, selectedUser, events, enabled, null, composer, (dirty0 & 14) | (dirty0 >> 6 & 112) | (dirty0 >> 9 & 896) | (dirty0 >> 18 & 7168));
                        composer.endGroup(false);
                        break;
                    case 2: {
                        composer.startReplaceGroup(-1915109067);
                        // saveFinish already sits in slot 2, so it keeps its bits (dirty0 & 896).
                        // events moves from slot 5 to 3 (>> 6), and enabled moves from slot 9 to 4
                        // (>> 15).
                        int endRestart = dirty0 >> 6;
                        DiaryEditScreenKt.diaryRoute(navController, selectedUser, saveFinish, events, enabled, null, null, composer, (dirty0 & 14) | (endRestart & 112) | (dirty0 & 896) | (endRestart & 7168) | (dirty0 >> 15 & 57344));
                        composer.endGroup(false);
                        break;
                    }
                    case 3: {
                        composer.startReplaceGroup(-1915098813);
                        // A single shift of 12 moves prescriptionId (slot 7),
                        // hospitalAndDepartmentToRegisterParsible (slot 8) and enabled (slot 9) to
                        // callee slots 3, 4 and 5.
                        int endRestart = dirty0 >> 12;
                        MedicineScreensKt.MedicineRegisterScreen(navController, selectedUser, events, prescriptionId, hospitalAndDepartmentToRegisterParsible, enabled, null, composer, (dirty0 & 14) | (dirty0 >> 6 & 112) | (dirty0 >> 9 & 896) | (endRestart & 7168) | (endRestart & 57344) | (endRestart & 458752));
                        composer.endGroup(false);
                        break;
                    }
                    case 4:
                        composer.startReplaceGroup(-1915086260);
                        ReservationScreensKt.ChangeHistoryScreen(navController, selectedUser, events, enabled, null, composer, (dirty0 & 14) | (dirty0 >> 6 & 112) | (dirty0 >> 9 & 896) | (dirty0 >> 18 & 7168));
                        composer.endGroup(false);
                        break;
                    case 5:
                        composer.startReplaceGroup(-1915077230);
                        // Without navController, selectedUser moves to slot 0 (>> 9), events to
                        // slot 1 (>> 12), and enabled from slot 9 to slot 2 (>> 21). Cases 6 and 7
                        // use the same mapping.
                        JalleBexPageKt.JalleBexPage(selectedUser, events, enabled, null, composer, (dirty0 >> 9 & 14) | (dirty0 >> 12 & 112) | (dirty0 >> 21 & 896));
                        composer.endGroup(false);
                        break;
                    case 6:
                        composer.startReplaceGroup(-1915070189);
                        RaldeNexScreensKt.RegisterRoute(selectedUser, events, enabled, null, composer, (dirty0 >> 9 & 14) | (dirty0 >> 12 & 112) | (dirty0 >> 21 & 896));
                        composer.endGroup(false);
                        break;
                    case 7:
                        composer.startReplaceGroup(-1915062859);
                        HealthCheckScreensKt.MynaRoute(selectedUser, events, enabled, null, composer, (dirty0 >> 9 & 14) | (dirty0 >> 12 & 112) | (dirty0 >> 21 & 896));
                        composer.endGroup(false);
                        break;
                    case 8:
                        composer.startReplaceGroup(-1915055707);
                        // Cases 8 through 13 take the same four arguments in the same order as
                        // case 1, so they reuse its bit mapping.
                        DialysisScreens.showDialysisRoute(navController, selectedUser, events, enabled, null, composer, (dirty0 & 14) | (dirty0 >> 6 & 112) | (dirty0 >> 9 & 896) | (dirty0 >> 18 & 7168));
                        composer.endGroup(false);
                        break;
                    case 9:
                        composer.startReplaceGroup(-1915046875);
                        VaccineHistoryScreensKt.VaccineHistoryRoute(navController, selectedUser, events, enabled, null, composer, (dirty0 & 14) | (dirty0 >> 6 & 112) | (dirty0 >> 9 & 896) | (dirty0 >> 18 & 7168));
                        composer.endGroup(false);
                        break;
                    case 10:
                        composer.startReplaceGroup(-1915038079);
                        BraraDorScreens.ListRoute(navController, selectedUser, events, enabled, null, composer, (dirty0 & 14) | (dirty0 >> 6 & 112) | (dirty0 >> 9 & 896) | (dirty0 >> 18 & 7168));
                        composer.endGroup(false);
                        break;
                    case 11:
                        composer.startReplaceGroup(-1915029371);
                        MedicalHistoryScreens.RegisterSelectionRoute(navController, selectedUser, events, enabled, null, composer, (dirty0 & 14) | (dirty0 >> 6 & 112) | (dirty0 >> 9 & 896) | (dirty0 >> 18 & 7168));
                        composer.endGroup(false);
                        break;
                    case 12:
                        composer.startReplaceGroup(-1915020832);
                        app.picture.RecordScreensKt.RecordRoute(navController, selectedUser, events, enabled, null, composer, (dirty0 & 14) | (dirty0 >> 6 & 112) | (dirty0 >> 9 & 896) | (dirty0 >> 18 & 7168));
                        composer.endGroup(false);
                        break;
                    case 13:
                        composer.startReplaceGroup(-1915012287);
                        ImageScreensKt.ImageListScreen(navController, selectedUser, events, enabled, null, composer, (dirty0 & 14) | (dirty0 >> 6 & 112) | (dirty0 >> 9 & 896) | (dirty0 >> 18 & 7168));
                        composer.endGroup(false);
                        break;
                    default:
                        composer.startReplaceGroup(-1915124524);
                        composer.endGroup(false);
                        // Any ordinal outside 0 to 13 closes the opened group and then throws.
                        throw new h0_2(0);
                }
                // Closes the outer replace group opened before the switch.
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(764397438);
                composer.endGroup(false);
            }
            // Closes the box node opened by startNode above.
            composer.endGroup(true);
            resolvedModifier = ModifierCompanion.EMPTY;
        } else {
            // Keeps the previously composed output for this group without running the body.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // No restart scope is returned when nothing read inside the group can trigger a
        // recomposition. Otherwise the block rebuilds the call from the same arguments with the
        // caller's original changed value.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenContentLambda(navController, screen, saveFinish, selectedUser, resolvedModifier, events, selectedDate, prescriptionId, hospitalAndDepartmentToRegisterParsible, enabled, changed);
        }
    }

    /** Binds the tab view model and the values handed back through the back stack entry to the screen. */
    public static final void ViewModelScreen(MyKarteTabViewModel viewModel, NavController navController, MyKarteNavigationEvents myKarteNavigationEvents, Composer composer, int changedInstance) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        // Read once; currentEntry is queried again for each saved-state key below.
        BackStackState backStackEntry = navController.backStackState;
        composer.startRestartGroup(1879211759);
        // The view model's slot is fixed at 2 (unchanged), so only navController (32/16) and the
        // events object (256/128) are compared.
        int dirty = changedInstance | 2 | (composer.changedInstance(navController) ? 32 : 16) | (composer.changed(myKarteNavigationEvents) ? 256 : 128);
        MyKarteTabViewModel resultViewModel;
        // 146 is 2 + 16 + 128. The body is skipped only when all three slots read unchanged and
        // bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.startDefaults();
            MyKarteTabViewModel activeViewModel;
            int dirty1;
            // When the caller supplied a view model (bit 0 of changedInstance) and the defaults
            // are still valid, that instance is used. Otherwise one is resolved from the current
            // ViewModelStoreOwner.
            if ((changedInstance & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // -15 is the complement of 14, so this clears the view model's three slot bits
                // before the mask is used for the remaining arguments.
                dirty1 = dirty & (-15);
                activeViewModel = viewModel;
            } else {
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.current(composer);
                // A store owner must be provided higher in the composition; without one this call
                // throws.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelKey hiltViewModelKey = o1_2.a(viewModelStoreOwner, composer);
                // Owners that expose a default factory supply their own creation extras, and any
                // other owner gets EmptyExtras.
                CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
                // Created or fetched through ViewModelProvider for the MyKarteTabViewModel class,
                // so repeated compositions under the same owner and key get the same instance.
                activeViewModel = (MyKarteTabViewModel) ViewModelProvider.create(Reflection.kotlinClass(MyKarteTabViewModel.class), viewModelStoreOwner, hiltViewModelKey, creationExtras, composer);
                dirty1 = dirty & (-15);
            }
            composer.endDefaults();
            // Read once per composition; the same snapshot feeds the dialog effect, the member
            // dialog and FamilyContent.
            UiState uiState = activeViewModel.getUiState2();
            BackStackEntry bdEntry = backStackEntry.currentEntry();
            x0_2 savedStateHandle;
            Boolean savedFinish;
            boolean willFinish;
            // Yields true only when the entry, its saved state and the Boolean returned for
            // "save_finish" are all non-null and that Boolean is true. Any null along the chain
            // gives false.
            if (bdEntry != null && (savedStateHandle = bdEntry.savedState()) != null && (savedFinish = (Boolean) savedStateHandle.b("save_finish")) != null) {
                willFinish = savedFinish;
            } else {
                willFinish = false;
            }
            // The next three reads follow the same pattern for SELECTED_DATE,
            // PRESCRIPTION_ID_FROM_QR and HOSPITAL_AND_DEPARTMENT_TO_REGISTER_PRIMARY_DOCTOR. Each
            // stays null when there is no entry or no saved state, and a stored value of another
            // type fails the cast.
            BackStackEntry qrScanEntry = backStackEntry.currentEntry();
            String selectedDate = null;
            if (qrScanEntry != null) {
                x0_2 savedStateHandle2 = qrScanEntry.savedState();
                selectedDate = savedStateHandle2 != null ? (String) savedStateHandle2.b("SELECTED_DATE") : null;
            }
            BackStackEntry qrScanEntry2 = backStackEntry.currentEntry();
            Long prescriptionId = null;
            if (qrScanEntry2 != null) {
                x0_2 savedStateHandle3 = qrScanEntry2.savedState();
                prescriptionId = savedStateHandle3 != null ? (Long) savedStateHandle3.b("PRESCRIPTION_ID_FROM_QR") : null;
            }
            BackStackEntry qrScanEntry3 = backStackEntry.currentEntry();
            String hospitalAndDepartment = null;
            if (qrScanEntry3 != null) {
                x0_2 savedStateHandle4 = qrScanEntry3.savedState();
                hospitalAndDepartment = savedStateHandle4 != null ? (String) savedStateHandle4.b("HOSPITAL_AND_DEPARTMENT_TO_REGISTER_PRIMARY_DOCTOR") : null;
            }
            Object nextSlot = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            // On the first composition the slot holds the EMPTY marker and a host state is
            // obtained. Later compositions take the stored object.
            ItemRepository snackBarHostState = (ItemRepository) (nextSlot == emptyMarker ? ArgChecker.rememberHostState(composer) : nextSlot);
            Object nextSlot2 = composer.rememberedValue();
            if (nextSlot2 == emptyMarker) {
                // Built once from the view model and stored, so the same derived state is read on
                // every composition.
                nextSlot2 = ComposerKt.derivedState(new b1_2(3, activeViewModel));
                composer.updateRememberedValue(nextSlot2);
            }
            LazyHolder shouldShowCompletedDialog$delegate = (LazyHolder) nextSlot2;
            Boolean shouldShowCompletedDialog = (Boolean) shouldShowCompletedDialog$delegate.getValue();
            shouldShowCompletedDialog.booleanValue();
            // (dirty1 & 896) == 256 is true when the events argument changed. The effect lambda is
            // rebuilt when that happens, when the uiState or view model instance changes, or on
            // first composition.
            boolean dialogChanged = composer.changedInstance(uiState) | (dirty1 & 896) == 256 | composer.changedInstance(activeViewModel);
            Object nextSlot3 = composer.rememberedValue();
            if (dialogChanged || nextSlot3 == emptyMarker) {
                nextSlot3 = new DispatchingSuspendLambda(uiState, activeViewModel, shouldShowCompletedDialog$delegate, myKarteNavigationEvents, null, 0);
                composer.updateRememberedValue(nextSlot3);
            }
            // Keyed by the derived Boolean, so a new run starts whenever that value flips.
            ComposerKt.launchEffect(composer, (Transform2) nextSlot3, shouldShowCompletedDialog);
            Object nextSlot4 = composer.rememberedValue();
            if (nextSlot4 == emptyMarker) {
                // Created on first composition and kept, so the save-finish effect always receives
                // the same scope.
                nextSlot4 = ComposerKt.rememberScope(composer);
                composer.updateRememberedValue(nextSlot4);
            }
            CoroutineScope coroutineScope2 = (CoroutineScope) nextSlot4;
            boolean viewModelChanged = composer.changedInstance(activeViewModel);
            Object nextSlot5 = composer.rememberedValue();
            if (viewModelChanged || nextSlot5 == emptyMarker) {
                nextSlot5 = new TabStateUpdateLambda(activeViewModel, null, 0);
                composer.updateRememberedValue(nextSlot5);
            }
            // Keyed by the view model instance, so a different view model starts a new run.
            ComposerKt.launchEffect(composer, (Transform2) nextSlot5, activeViewModel);
            // The resolved text is part of the save effect's rebuild condition, so a change in the
            // resource string rebuilds that lambda.
            String updateCompleteMessageString = TextInputUtils.getStringRes(R.string.com_msg_update_complete, composer);
            boolean saveStateChanged = composer.changedBoolean(willFinish) | composer.changedInstance(coroutineScope2) | composer.changed(updateCompleteMessageString) | composer.changedInstance(navController);
            Object nextSlot6 = composer.rememberedValue();
            if (saveStateChanged || nextSlot6 == emptyMarker) {
                // Captures the finish flag, the scope, navController, the snack bar host and the
                // message. It is launched with the flag as key, so a change from false to true
                // starts a new run.
                nextSlot6 = new SaveStateLambda(willFinish, coroutineScope2, navController, snackBarHostState, updateCompleteMessageString, null, 1);
                composer.updateRememberedValue(nextSlot6);
            }
            ComposerKt.launchEffect(composer, (Transform2) nextSlot6, Boolean.valueOf(willFinish));
            // Each of the three back-stack values gets its own effect, rebuilt when the value or
            // navController changes and keyed by the value itself, so each new date, id or
            // hospital string starts a fresh run.
            boolean selectedDateChanged = composer.changed(selectedDate) | composer.changedInstance(navController);
            Object nextSlot7 = composer.rememberedValue();
            if (selectedDateChanged || nextSlot7 == emptyMarker) {
                nextSlot7 = new SelectedDateReader(selectedDate, navController, null, 0);
                composer.updateRememberedValue(nextSlot7);
            }
            ComposerKt.launchEffect(composer, (Transform2) nextSlot7, selectedDate);
            boolean prescriptionChanged = composer.changed(prescriptionId) | composer.changedInstance(navController);
            Object nextSlot8 = composer.rememberedValue();
            if (prescriptionChanged || nextSlot8 == emptyMarker) {
                nextSlot8 = new u_2(prescriptionId, navController, null, 1);
                composer.updateRememberedValue(nextSlot8);
            }
            ComposerKt.launchEffect(composer, (Transform2) nextSlot8, prescriptionId);
            boolean hospitalChanged = composer.changed(hospitalAndDepartment) | composer.changedInstance(navController);
            Object nextSlot9 = composer.rememberedValue();
            if (hospitalChanged || nextSlot9 == emptyMarker) {
                nextSlot9 = new SelectedDateReader(hospitalAndDepartment, navController, null, 1);
                composer.updateRememberedValue(nextSlot9);
            }
            ComposerKt.launchEffect(composer, (Transform2) nextSlot9, hospitalAndDepartment);
            // Both branches open a replace group with distinct keys, so the remembered slots
            // inside the dialog branch do not shift the positions of the slots read after it.
            if (uiState.showSelectMember) {
                composer.startReplaceGroup(-1298349405);
                List list = uiState.userList;
                boolean memberSelectedChanged = composer.changedInstance(activeViewModel);
                Object nextSlot10 = composer.rememberedValue();
                // Set before the branch and again in the else branch, so every later reference
                // uses the same view model.
                resultViewModel = activeViewModel;
                if (memberSelectedChanged || nextSlot10 == emptyMarker) {
                    // A function reference bound to the view model's onMemberSelected, recreated
                    // only when the view model instance changes.
                    StateUpdater stateUpdater = new StateUpdater(1, resultViewModel, MyKarteTabViewModel.class, "onMemberSelected", "onMemberSelected(Lnet/elrivex/mysos/core/model/FamilyMember;)V", 0, 0, 17);
                    composer.updateRememberedValue(stateUpdater);
                    nextSlot10 = stateUpdater;
                }
                Transform1 onMemberSelected = (Transform1) (FunctionReference) nextSlot10;
                boolean dismissChanged = composer.changedInstance(resultViewModel);
                Object nextSlot11 = composer.rememberedValue();
                if (dismissChanged || nextSlot11 == emptyMarker) {
                    ActionDispatcher actionDispatcher = new ActionDispatcher(0, resultViewModel, MyKarteTabViewModel.class, "onSelectMemberDismiss", "onSelectMemberDismiss()V", 0, 0, 16);
                    composer.updateRememberedValue(actionDispatcher);
                    nextSlot11 = actionDispatcher;
                }
                // The dialog receives the member list from uiState, plus a selection callback and
                // a dismiss callback that both call back into the view model.
                DialogsKt.showFamilySelectDialog(null, list, onMemberSelected, (Producer0) (FunctionReference) nextSlot11, composer, 0);
                composer.endGroup(false);
            } else {
                resultViewModel = activeViewModel;
                composer.startReplaceGroup(-1298149517);
                composer.endGroup(false);
            }
            // The next three callbacks follow the same remember rule: each one is recreated only
            // when the view model instance changes, so FamilyContent sees stable references
            // between compositions.
            boolean showSelectChanged = composer.changedInstance(resultViewModel);
            Object nextSlot12 = composer.rememberedValue();
            if (showSelectChanged || nextSlot12 == emptyMarker) {
                ActionDispatcher actionDispatcher2 = new ActionDispatcher(0, resultViewModel, MyKarteTabViewModel.class, "showSelectMember", "showSelectMember()V", 0, 0, 17);
                composer.updateRememberedValue(actionDispatcher2);
                nextSlot12 = actionDispatcher2;
            }
            Producer0 onChangeMemberClick = (Producer0) (FunctionReference) nextSlot12;
            boolean selectTabChanged = composer.changedInstance(resultViewModel);
            Object nextSlot13 = composer.rememberedValue();
            if (selectTabChanged || nextSlot13 == emptyMarker) {
                StateUpdater stateUpdater2 = new StateUpdater(1, resultViewModel, MyKarteTabViewModel.class, "onSelectTabItem", "onSelectTabItem(I)V", 0, 0, 15);
                composer.updateRememberedValue(stateUpdater2);
                nextSlot13 = stateUpdater2;
            }
            Transform1 onSelectTabItem = (Transform1) (FunctionReference) nextSlot13;
            boolean swipeChanged = composer.changedInstance(resultViewModel);
            Object nextSlot14 = composer.rememberedValue();
            if (swipeChanged || nextSlot14 == emptyMarker) {
                StateUpdater stateUpdater3 = new StateUpdater(1, resultViewModel, MyKarteTabViewModel.class, "onSwipeScrolling", "onSwipeScrolling(Z)V", 0, 0, 16);
                composer.updateRememberedValue(stateUpdater3);
                nextSlot14 = stateUpdater3;
            }
            // (dirty1 >> 3) & 14 moves navController from slot 1 to FamilyContent's slot 0, and
            // (dirty1 << 3) & 7168 moves events from slot 2 to slot 3. 24576 marks the snack bar
            // host slot as already decided, and the zero slots make FamilyContent compare those
            // arguments itself.
            FamilyContent(navController, uiState, onChangeMemberClick, myKarteNavigationEvents, snackBarHostState, onSelectTabItem, selectedDate, prescriptionId, hospitalAndDepartment, (Transform1) (FunctionReference) nextSlot14, composer, ((dirty1 >> 3) & 14) | 24576 | ((dirty1 << 3) & 7168));
        } else {
            composer.skipToGroupEnd();
            // On skip, the incoming argument is what the restart block receives.
            resultViewModel = viewModel;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Passes the raw changedInstance so a restart repeats the caller's default-argument
            // decision.
            endRestartGroup.block = new DialogContent(resultViewModel, navController, myKarteNavigationEvents, changedInstance, 1);
        }
    }

    /** Scaffold with the member header and the paged tab content. */
    public static final void FamilyContent(final NavController navController, final UiState uiState, final Producer0 onChangeMemberClick, final MyKarteNavigationEvents events, final ItemRepository snackBarHostState, final Transform1 onSelectTabItem, final String selectedDate, final Long prescriptionId, final String hospitalAndDepartment, final Transform1 onSwipeScrolling, Composer composer, final int changed) {
        int dirty0;
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(onChangeMemberClick, "onChangeMemberClick");
        Intrinsics.checkNotNullParameter(snackBarHostState, "snackBarHostState");
        Intrinsics.checkNotNullParameter(onSelectTabItem, "onSelectTabItem");
        Intrinsics.checkNotNullParameter(onSwipeScrolling, "onSwipeScrolling");
        composer.startRestartGroup(-1963178111);
        // A slot is compared only when the caller left its bits at zero. Bits the caller already
        // set are taken as given, as ViewModelScreen does with 24576 for snackBarHostState.
        if ((changed & 6) == 0) {
            dirty0 = (composer.changedInstance(navController) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        // Same rule inline: uiState is compared only when bits 16 and 32 of changed are both
        // clear, and contributes 0 otherwise.
        int dirty1 = dirty0 | ((changed & 48) == 0 ? composer.changedInstance(uiState) ? 32 : 16 : 0);
        if ((changed & 384) == 0) {
            dirty1 |= composer.changedInstance(onChangeMemberClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty1 |= composer.changed(events) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty1 |= composer.changed(snackBarHostState) ? 16384 : 8192;
        }
        // Starts at the unchanged value 65536 and becomes 131072 only if onSelectTabItem is a
        // different instance. The hospitalBits pair below works the same way with 33554432 and
        // 67108864.
        int tabItemBits = 65536;
        if ((196608 & changed) == 0) {
            if (composer.changedInstance(onSelectTabItem)) {
                tabItemBits = 131072;
            }
            dirty1 |= tabItemBits;
        }
        if ((1572864 & changed) == 0) {
            dirty1 |= composer.changed(selectedDate) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty1 |= composer.changed(prescriptionId) ? 8388608 : 4194304;
        }
        int hospitalBits = 33554432;
        if ((100663296 & changed) == 0) {
            if (composer.changed(hospitalAndDepartment)) {
                hospitalBits = 67108864;
            }
            dirty1 |= hospitalBits;
        }
        if ((805306368 & changed) == 0) {
            dirty1 |= composer.changedInstance(onSwipeScrolling) ? 536870912 : 268435456;
        }
        // The same ten-slot test as MainScreenHost: the body is skipped only when every slot reads
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty1 & 1, (306783379 & dirty1) != 306783378)) {
            boolean uiStateChanged = composer.changedInstance(uiState);
            Object nextSlot = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            if (uiStateChanged || nextSlot == emptyMarker) {
                // A producer built from uiState and recreated when the uiState instance changes.
                // LazyStateFactory.remember turns it into the factory whose page and scroll state
                // are read below.
                nextSlot = new b1_2(4, uiState);
                composer.updateRememberedValue(nextSlot);
            }
            DensityScope factory = LazyStateFactory.remember((Producer0) nextSlot, composer, 0);
            Object nextSlot2 = composer.rememberedValue();
            if (nextSlot2 == emptyMarker) {
                // One scope kept for the lifetime of this composition, shared by the tab-sync
                // effect and the content lambda.
                nextSlot2 = ComposerKt.rememberScope(composer);
                composer.updateRememberedValue(nextSlot2);
            }
            CoroutineScope coroutineScope = (CoroutineScope) nextSlot2;
            Object[] effectKeys = new Object[0];
            Object nextSlot3 = composer.rememberedValue();
            if (nextSlot3 == emptyMarker) {
                ServiceProvider serviceProvider = new ServiceProvider(18);
                composer.updateRememberedValue(serviceProvider);
                nextSlot3 = serviceProvider;
            }
            Producer0 initializer = (Producer0) nextSlot3;
            // Saved with an empty key array and an initializer created once, so the state survives
            // recomposition and keeps its value through save and restore.
            PagerState pagerState = (PagerState) CompositeState.rememberSaved(effectKeys, initializer, composer, 48);
            Integer valueOf = uiState.selectedTabIndex;
            // The effect keyed by uiState.selectedTabIndex is rebuilt when uiState, pagerState,
            // the scope or factory changes, and starts a new run each time the selected index
            // changes.
            boolean pageChanged = composer.changedInstance(uiState) | composer.changed(pagerState) | composer.changedInstance(coroutineScope) | composer.changed(factory);
            Object nextSlot4 = composer.rememberedValue();
            if (pageChanged || nextSlot4 == emptyMarker) {
                DispatchingSuspendLambda dispatchingSuspendLambda = new DispatchingSuspendLambda(uiState, coroutineScope, pagerState, factory, null, 1);
                nextSlot4 = dispatchingSuspendLambda;
                composer.updateRememberedValue(dispatchingSuspendLambda);
            }
            ComposerKt.launchEffect(composer, (Transform2) nextSlot4, valueOf);
            // The factory's current page is the key of the second effect, so each page change
            // starts a run that has onSelectTabItem in hand.
            Integer valueOf2 = ((PagerState) factory.position.pageState).current();
            // (dirty1 & 458752) == 131072 is true when onSelectTabItem (slot 5) changed, which
            // forces the lambda to be rebuilt with the new callback.
            boolean tabChanged = composer.changed(factory) | composer.changed(pagerState) | (dirty1 & 458752) == 131072;
            Object nextSlot5 = composer.rememberedValue();
            if (tabChanged || nextSlot5 == emptyMarker) {
                SuspendWrapper suspendWrapper = new SuspendWrapper(factory, onSelectTabItem, pagerState, null, 2);
                nextSlot5 = suspendWrapper;
                composer.updateRememberedValue(suspendWrapper);
            }
            ComposerKt.launchEffect(composer, (Transform2) nextSlot5, valueOf2);
            // Keyed by the scroll-in-progress flag, so each start and stop of a scroll starts a
            // run. (dirty1 & 1879048192) == 536870912 detects a new onSwipeScrolling in slot 9.
            Boolean scrolling = factory.scrollInProgress.value();
            boolean swipeChanged = (dirty1 & 1879048192) == 536870912 | composer.changed(factory);
            Object nextSlot6 = composer.rememberedValue();
            if (swipeChanged || nextSlot6 == emptyMarker) {
                u_2 swipeEffect = new u_2(onSwipeScrolling, factory, null, 2);
                nextSlot6 = swipeEffect;
                composer.updateRememberedValue(swipeEffect);
            }
            ComposerKt.launchEffect(composer, (Transform2) nextSlot6, scrolling);
            // Zero content padding is passed to the Scaffold instead of any computed insets.
            CardSpacing contentPadding = new CardSpacing(0, 0);
            // Three composable lambdas are passed with fixed keys: one with the member header
            // inputs and pager state, one with the snack bar host state, and one with the page
            // content inputs (uiState, factory, navController and the three back-stack values).
            Scaffold.layout(null, app.runtime.ComposerKt.rememberComposableLambda(-2063182011, new ScreenContent(uiState, onChangeMemberClick, pagerState, coroutineScope, factory, 0), composer), null, app.runtime.ComposerKt.rememberComposableLambda(373377223, new ComposableContent(snackBarHostState, 2), composer), null, 0, 0L, 0L, contentPadding, app.runtime.ComposerKt.rememberComposableLambda(-1723884464, new PaddedContentLambda(uiState, factory, navController, prescriptionId, selectedDate, hospitalAndDepartment, events), composer), composer, 805309488, 245);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block repeats the call with all ten arguments and the caller's changed
            // value.
            endRestartGroup.block = new DispatchLambda(navController, uiState, onChangeMemberClick, events, snackBarHostState, onSelectTabItem, selectedDate, prescriptionId, hospitalAndDepartment, onSwipeScrolling, changed);
        }
    }

    /** Row with the member's avatar and name; tapping it asks to change the member. */
    public static final void MemberAvatarItem(Modifier2 modifier, Uri avatarUri, String memberName, boolean isOpenDropDown, Producer0 onChangeMemberClick, Composer composer, final int changed, final int defaultsMask) {
        Intrinsics.checkNotNullParameter(onChangeMemberClick, "onChangeMemberClick");
        composer.startRestartGroup(-1961502383);
        // Bit 0 of defaultsMask means the caller omitted the modifier, which is then replaced by
        // EMPTY when the body runs.
        int modifierDefault = defaultsMask & 1;
        int dirty;
        Modifier2 resolvedModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets both low bits of its slot (6), so it is never compared.
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        // avatarUri is always compared, whatever the caller's changed bits say.
        int dirty1 = dirty | (composer.changedInstance(avatarUri) ? 32 : 16);
        if ((changed & 384) == 0) {
            dirty1 |= composer.changed(memberName) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty1 |= composer.changedBoolean(isOpenDropDown) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty1 |= composer.changedInstance(onChangeMemberClick) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged values of all five slots; the body is
        // skipped only when all five match and bit 0 is clear.
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 9363) != 9362)) {
            ModifierCompanion emptyModifier = ModifierCompanion.EMPTY;
            if (modifierDefault != 0) {
                resolvedModifier = emptyModifier;
            }
            // The outer row fills the width, takes the theme's surfaceBright background, and is
            // padded by 16.
            Modifier2 rowModifier = ColumnLayout.padding(PaddingOps.fillWidth(ImageComposables.background(resolvedModifier, ((SosColors) composer.consume(SosTheme.shapeCache)).surfaceBright, ColorSpace.DEFAULT), 1.0F), 16, 3);
            AlignmentValue verticalAlignment = DimensionTokens.rowAlignment;
            Alignment arrangement = AlignmentCenter.DEFAULT;
            RowMeasure rowMeasure = RowLayoutHelper.rowPolicy(arrangement, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeStateHolder localState = composer.currentLocals();
            Modifier2 materializedModifier = Background.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            NodeUpdater setNodeInstance = ComposeNodeOps.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setNodeInstance);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeOps.setMeasurePolicy;
            ComposerKt.update(composer, setMeasurePolicy, rowMeasure);
            NodeSetter setLocals = ComposeNodeOps.setLocals;
            ComposerKt.update(composer, setLocals, localState);
            Integer keyHash = compositeKeyHash;
            NodeSetter setKeyHash = ComposeNodeOps.setKeyHash;
            ComposerKt.updateKeyHash(composer, keyHash, setKeyHash);
            NodeAction reuseCheck = ComposeNodeOps.reuseCheck;
            ComposerKt.runUpdate(composer, reuseCheck);
            NodeSetter setModifier = ComposeNodeOps.setModifier;
            ComposerKt.update(composer, setModifier, materializedModifier);
            // The avatar is 40 in size and clipped to a circle.
            Modifier2 avatarModifier = ClipModifier.clip(PaddingOps.size(emptyModifier, 40), ClipShape.CIRCLE);
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder((Context) composer.consume(AndroidLocals.CONTEXT));
            // The Uri is the request data as given; a null avatarUri still reaches the request,
            // and the ic_user_blank painter is supplied in both painter positions of render.
            requestBuilder.data = avatarUri;
            AsyncImage.render(requestBuilder.build(), null, avatarModifier, PainterResources.painter(R.drawable.ic_user_blank, 0, composer), PainterResources.painter(R.drawable.ic_user_blank, 0, composer), null, ContentScale.DEFAULT_SCALE, composer, 36912, 31712);
            // The same spacing of 4 separates avatar from name and name from the arrow.
            float spacing = 4;
            ColumnLayout.spacer(composer, PaddingOps.width(emptyModifier, spacing));
            // (dirty1 & 57344) == 16384 is true when onChangeMemberClick changed, so the click
            // wrapper is rebuilt only then or on first composition.
            int clickChanged = (dirty1 & 57344) == 16384 ? 1 : 0;
            Object nextSlot = composer.rememberedValue();
            if (clickChanged != 0 || nextSlot == ComposerEmpty.EMPTY) {
                nextSlot = new ElvoTraTask(1, onChangeMemberClick);
                composer.updateRememberedValue(nextSlot);
            }
            // The name row is clickable only while the drop-down is enabled.
            Modifier2 clickModifier = ImageComposables.clickable(emptyModifier, isOpenDropDown, null, (Producer0) nextSlot, 14);
            // The inner row uses the same arrangement and vertical alignment as the outer row, but
            // carries the click modifier.
            RowMeasure rowMeasure2 = RowLayoutHelper.rowPolicy(arrangement, verticalAlignment, composer, 48);
            int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            ComposeStateHolder localState2 = composer.currentLocals();
            Modifier2 materializedModifier2 = Background.materialize(composer, clickModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setNodeInstance);
            } else {
                composer.useNode();
            }
            ComposerKt.update(composer, setMeasurePolicy, rowMeasure2);
            ComposerKt.update(composer, setLocals, localState2);
            ProgressIndicator.applyKeyHash(compositeKeyHash2, composer, setKeyHash, composer, reuseCheck);
            ComposerKt.update(composer, setModifier, materializedModifier2);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // (dirty1 >> 6) & 14 moves memberName from slot 2 to the text call's slot 0. The name
            // is styled with the header typography read from the composition.
            FamilyText.text(memberName, new TextStyleConfig(1.0F, false), 0L, 0L, 0L, null, 0L, 2, false, 1, 0, ((SosTypography) composer.consume(Typography.fontFamily)).headerB24, composer, dirty1 >> 6 & 14, 24960, 110588);
            ColumnLayout.spacer(composer, PaddingOps.width(emptyModifier, spacing));
            // The arrow is drawn only when the drop-down is enabled, which is also the only state
            // in which the row accepts clicks.
            if (isOpenDropDown) {
                composer.startReplaceGroup(-980360333);
                ImageComposables.image(PainterResources.painter(R.drawable.ic_arrow_down, 0, composer), null, null, null, null, 0.0F, composer, 56, 124);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-980185431);
                composer.endGroup(false);
            }
            // Closes the inner clickable row node.
            composer.endGroup(true);
            ProgressIndicator.endNode(emptyModifier, 8, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Receives resolvedModifier, which is EMPTY if a defaulted modifier was resolved in
            // the body, together with the original changed and defaultsMask values, so a restart
            // repeats the same default decision.
            endRestartGroup.block = new ScreenWrapperLambda(resolvedModifier, avatarUri, memberName, isOpenDropDown, onChangeMemberClick, changed, defaultsMask);
        }
    }
}
