/*
 * Hosts the family registration screen and two helpers for slices of an Object array.
 * FamilyRegisterScreen resolves a SelectionViewModel, collects its shared and UI state, and starts
 * keyed effects for navigate-back, navigate-home, view model sync and a save_finish flag left in
 * the saved state. Depending on UI state it adds an input method dialog and a loading box around
 * the FamilyRegisterScaffold. It caches its callbacks in composer slots that must be read in the
 * same order on each pass. arrayToString and clearArrayRange address the array by a start index
 * plus a size or an end index.
 */
package app.support;

import account.StepRunner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import app.callbacks.ArgChecker;
import app.chat.ViewModelProvider;
import app.core.DeferredAction;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.lazy.TaskRunner;
import app.elvotra.SaveStateLambda;
import app.elvotra.StateWatcher;
import app.elvotra.SyncCoroutine;
import app.sync2.ActionContinuation;
import app.sync2.ScreenLambda;
import app.sync2.SelectionViewModel;
import app.sync2.VisibilityObserverAction;
import app.sync4.ItemRepository;
import app.sync4.LoadingIndicator;
import app.ui.dialog.DialogsKt;
import collections.BackedList;
import androidx.compose.runtime.ComposeStateHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.ComposerKt;
import compose.CompositionLocals;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.StateHolder;
import coroutines.CoroutineScope;
import extras.CreationExtras;
import extras.EmptyExtras;
import family.FamilyUiState;
import family.ProfileScreensKt;
import intrinsics.FunctionReference;
import intrinsics.Intrinsics;
import intrinsics.Reflection;
import layout.BoxMeasurePolicies;
import layout.FillModifier;
import layout.SizeModifiers;
import measure.MeasurePolicy;
import navigation.BackStackEntry;
import navigation.NavController;
import net.elrivex.mysos.R;
import node.NodeFactory;
import node.NodeProperties;
import owner.LocalViewModelStoreOwner;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierMaterializer;
import viewmodel.ViewModelKey;

public abstract class NavigationScreenKt {
    /**
     * Parameters before the view model are navigation callbacks; changed carries the caller's
     * packed change flags, and viewModel is used as passed only when the defaults group is
     * skipped.
     */
    public static final void FamilyRegisterScreen(
            NavController navController,
            Producer0 navigateBack,
            StepRunner navigateHome,
            Transform1 onItemClick,
            Producer0 startFamilyRegisterScreen,
            Transform1 navigateToQr,
            SelectionViewModel viewModel,
            Composer composer,
            int changed) {
        SelectionViewModel viewModel2;
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(navigateBack, "navigateBack");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(startFamilyRegisterScreen, "startFamilyRegisterScreen");
        Intrinsics.checkNotNullParameter(navigateToQr, "navigateToQr");
        // Opens the restart group that endRestartGroupOrNull closes, letting the runtime re-run
        // this function by itself.
        composer.startRestartGroup(-935564558);
        // Change flags of each parameter, packed the way the compose runtime expects them.
        int dirty = changed | (composer.changedInstance(navController) ? 4 : 2)
                | (composer.changedInstance(navigateBack) ? 32 : 16)
                | (composer.changedInstance(navigateHome) ? 256 : 128)
                | (composer.changedInstance(onItemClick) ? 2048 : 1024)
                | (composer.changedInstance(startFamilyRegisterScreen) ? 16384 : 8192)
                | (composer.changedInstance(navigateToQr) ? 131072 : 65536) | 0x80000;
        // Runs the body unless the masked flags show every parameter unchanged and the composer
        // agrees to skip; the skip branch keeps the passed view model.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composer.startDefaults();
            int dirty2;
            // When bit 0 of changed is set and defaults are still valid, the defaults group is
            // skipped and viewModel is kept; otherwise a view model is fetched from the current
            // owner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0x380000 is the view model's three-bit slot, the one set by 0x80000 above; both
                // paths clear it, so later checks use changedInstance(viewModel2) instead.
                dirty2 = dirty & ~0x380000;
                viewModel2 = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composer);
                if (owner == null) {
                    // No view model can be created without an owner, so composition fails here
                    // instead of continuing with none.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelKey key = com.google.crypto.tink.shaded.protobuf.o1_2.a(owner, composer);
                // Owners with a default factory pass on their creation extras; any other owner
                // gets the empty extras.
                CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyExtras.INSTANCE;
                viewModel2 = (SelectionViewModel) ViewModelProvider.get(Reflection.getOrCreateKotlinClass(SelectionViewModel.class), owner, key, creationExtras, composer);
                dirty2 = dirty & ~0x380000;
            }
            composer.endDefaults();
            // sharedState feeds only the scaffold; uiState drives the navigation flags, the dialog
            // and the loading box.
            StateHolder sharedUiState = StateCollector.collectAsState(viewModel2.sharedState, composer);
            ComposeStateHolder uiStateHolder = StateCollector.collectAsState(viewModel2.uiState, composer);
            Boolean navigateBackFlag = ((FamilyUiState) uiStateHolder.getValue()).navigateBack;
            // (dirty2 & 0x70) == 32 means navigateBack's slot reported a change; either that or a
            // new state holder rebuilds the remembered effect.
            boolean invalid = (dirty2 & 0x70) == 32 | composer.changed(uiStateHolder);
            // Each rememberedValue read takes the next slot in order, so these reads and updates
            // must happen in the same sequence on every pass.
            Object backEffect = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            if (invalid || backEffect == empty) {
                backEffect = new StateWatcher(navigateBack, uiStateHolder, null, 6);
                composer.updateRememberedValue(backEffect);
            }
            // Keyed on navigateBackFlag, so a new value, such as null turning true, restarts the
            // effect.
            ComposerKt.LaunchedEffect(composer, (Transform2) backEffect, navigateBackFlag);
            Boolean navigateHomeFlag = ((FamilyUiState) uiStateHolder.getValue()).navigateHome;
            // Same pattern for home, with 0x380 and 256 testing navigateHome's slot.
            boolean invalid2 = (dirty2 & 0x380) == 256 | composer.changed(uiStateHolder);
            Object homeEffect = composer.rememberedValue();
            if (invalid2 || homeEffect == empty) {
                homeEffect = new VisibilityObserverAction(navigateHome, uiStateHolder, null, 1);
                composer.updateRememberedValue(homeEffect);
            }
            ComposerKt.LaunchedEffect(composer, (Transform2) homeEffect, navigateHomeFlag);
            // The sync effect depends only on the view model, so it is rebuilt and keyed per view
            // model instance.
            boolean invalid3 = composer.changedInstance(viewModel2);
            Object syncEffect = composer.rememberedValue();
            if (invalid3 || syncEffect == empty) {
                syncEffect = new SyncCoroutine(viewModel2, null, 3);
                composer.updateRememberedValue(syncEffect);
            }
            ComposerKt.LaunchedEffect(composer, (Transform2) syncEffect, viewModel2);
            // The previous screen leaves "save_finish" in the saved state after a successful save.
            BackStackEntry currentEntry = navController.backStack.getCurrentEntry();
            androidx.lifecycle.x0_2 savedState;
            Boolean saveFinish;
            boolean save;
            // A missing entry, saved state handle or stored value all count as false.
            if (currentEntry != null && (savedState = currentEntry.getSavedStateHandle()) != null
                    && (saveFinish = (Boolean) savedState.b("save_finish")) != null) {
                save = saveFinish;
            } else {
                save = false;
            }
            Object rememberedRepository = composer.rememberedValue();
            // An empty slot asks ArgChecker.createRepository for the repository; otherwise the
            // slot's stored value is cast and reused.
            ItemRepository repository = (ItemRepository) (rememberedRepository == empty ? ArgChecker.createRepository(composer) : rememberedRepository);
            Object rememberedScope = composer.rememberedValue();
            // The scope is created once for this slot and reused on later passes.
            if (rememberedScope == empty) {
                rememberedScope = ComposerKt.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            String stringRes = TextInputUtils.getStringRes(R.string.com_msg_update_complete, composer);
            Boolean saveKey = save;
            // Rebuilt when the flag, scope, message text or controller changes; keyed on save, so
            // it relaunches when save_finish flips.
            boolean invalid4 = composer.changedBoolean(save) | composer.changedInstance(scope) | composer.changed(stringRes) | composer.changedInstance(navController);
            Object saveEffect = composer.rememberedValue();
            if (invalid4 || saveEffect == empty) {
                saveEffect = new SaveStateLambda(save, scope, navController, repository, stringRes, null, 2);
                composer.updateRememberedValue(saveEffect);
            }
            ComposerKt.LaunchedEffect(composer, (Transform2) saveEffect, saveKey);
            // The shown and hidden branches open replaceable groups with different keys, so
            // toggling the flag swaps the group instead of reusing mismatched slots.
            if (((FamilyUiState) uiStateHolder.getValue()).showRegisterFamilyBottomSheet) {
                composer.startReplaceableGroup(-1359392707);
                boolean invalid5 = composer.changedInstance(viewModel2);
                Object dismissAction = composer.rememberedValue();
                if (invalid5 || dismissAction == empty) {
                    // Reference to the view model's dismiss method, cached per view model
                    // instance.
                    dismissAction = new ActionContinuation(0, viewModel2, SelectionViewModel.class, "onDismissRegisterFamilyBottomSheet", "onDismissRegisterFamilyBottomSheet()V", 0, 0, 2);
                    composer.updateRememberedValue(dismissAction);
                }
                FunctionReference onDismiss = (FunctionReference) dismissAction;
                // The QR action captures the view model, state holder and navigateToQr, so a
                // change to any of them rebuilds it; 0x70000 and 131072 test navigateToQr's slot.
                boolean invalid6 = composer.changedInstance(viewModel2) | composer.changed(uiStateHolder) | (dirty2 & 0x70000) == 131072;
                Object qrAction = composer.rememberedValue();
                if (invalid6 || qrAction == empty) {
                    qrAction = new TaskRunner(viewModel2, uiStateHolder, navigateToQr, 4);
                    composer.updateRememberedValue(qrAction);
                }
                Producer0 openQrScanner = (Producer0) qrAction;
                // 0xe000 and 16384 test startFamilyRegisterScreen's slot, which the register
                // action captures along with the view model.
                boolean invalid7 = composer.changedInstance(viewModel2) | (dirty2 & 0xe000) == 16384;
                Object registerAction = composer.rememberedValue();
                if (invalid7 || registerAction == empty) {
                    registerAction = new DeferredAction(3, viewModel2, startFamilyRegisterScreen);
                    composer.updateRememberedValue(registerAction);
                }
                DialogsKt.showInputMethodDialog(null, openQrScanner, (Producer0) registerAction, (Producer0) onDismiss, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1358937968);
                composer.end(false);
            }
            boolean invalid8 = composer.changedInstance(viewModel2);
            Object backAction = composer.rememberedValue();
            if (invalid8 || backAction == empty) {
                backAction = new androidx.lifecycle.b1_2(6, viewModel2);
                composer.updateRememberedValue(backAction);
            }
            BackHandler.handleBack(false, (Producer0) backAction, composer, 0, 1);
            // The scaffold reads sharedState, not uiState.
            FamilyUiState familyUiState = (FamilyUiState) sharedUiState.getValue();
            boolean invalid9 = composer.changedInstance(viewModel2);
            Object navigationAction = composer.rememberedValue();
            if (invalid9 || navigationAction == empty) {
                navigationAction = new ActionContinuation(0, viewModel2, SelectionViewModel.class, "onNavigationClick", "onNavigationClick()V", 0, 0, 3);
                composer.updateRememberedValue(navigationAction);
            }
            Producer0 onNavigationClick = (Producer0) (FunctionReference) navigationAction;
            boolean invalid10 = composer.changedInstance(viewModel2);
            Object homeAction = composer.rememberedValue();
            if (invalid10 || homeAction == empty) {
                homeAction = new ActionContinuation(0, viewModel2, SelectionViewModel.class, "onClickHomeButton", "onClickHomeButton()V", 0, 0, 1);
                composer.updateRememberedValue(homeAction);
            }
            // Shifting dirty2 left by 3 moves onItemClick's flags from bits 10–12 to bits 13–15,
            // its fifth-parameter slot in the scaffold call; 0x186 is OR-ed in as fixed flags.
            ProfileScreensKt.FamilyRegisterScaffold(repository, familyUiState, true, onNavigationClick, onItemClick, (Producer0) (FunctionReference) homeAction, composer, ((dirty2 << 3) & 0xe000) | 0x186, 0);
            if (((FamilyUiState) uiStateHolder.getValue()).isLoading) {
                composer.startReplaceableGroup(-1358557567);
                // Box filling the screen with the loading indicator inside.
                FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
                MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.topStart, false);
                int hashCode = Long.hashCode(composer.compositeKeyHash);
                CompositionLocals localMap = composer.getCompositionLocalMap();
                Modifier modifier = ModifierMaterializer.materialize(composer, fillMaxSize);
                NodeFactory factory = NodeProperties.constructor;
                // A new layout node is created only while inserting; otherwise the existing node
                // is reused and the setters below refresh its properties.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, NodeProperties.setMeasurePolicy, measurePolicy);
                ComposerKt.set(composer, NodeProperties.setLocalMap, localMap);
                ComposerKt.setCompositeKeyHash(composer, hashCode, NodeProperties.setCompositeKeyHash);
                ComposerKt.initNode(composer, NodeProperties.nodeInit);
                ComposerKt.set(composer, NodeProperties.setModifier, modifier);
                LoadingIndicator.show(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                // end(true) closes the node started by startReusableNode; end(false) closes the
                // replaceable group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1358420144);
                composer.end(false);
            }
        } else {
            // Skipped pass: nothing is emitted and the passed view model goes to the restart
            // lambda.
            composer.skipToGroupEnd();
            viewModel2 = viewModel;
        }
        // When the scope can restart, it gets a lambda holding the same arguments and the original
        // changed value, so a later restart re-runs this function with them.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroupOrNull();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenLambda(navController, navigateBack, navigateHome, onItemClick, startFamilyRegisterScreen, navigateToQr, viewModel2, changed);
        }
    }

    /**
     * Formats totalSize elements starting at inclusiveStart as a bracketed, comma-separated list,
     * e.g. [1, null, 3]; totalSize 0 gives [].
     */
    public static final String arrayToString(Object[] array, int inclusiveStart, int totalSize, BackedList source) {
        // Capacity assumes about three chars per element plus the two brackets; it only presizes
        // the builder.
        StringBuilder builder = new StringBuilder((totalSize * 3) + 2);
        builder.append("[");
        for (int index = 0; index < totalSize; index++) {
            if (index > 0) {
                builder.append(", ");
            }
            // Indices inclusiveStart through inclusiveStart + totalSize - 1 must lie inside the
            // array, or indexing throws.
            Object element = array[inclusiveStart + index];
            // Identity check: an element that is source itself prints as (this Collection) rather
            // than source's own string form.
            if (element == source) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        String result = builder.append("]").toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * Nulls slots from inclusiveStart up to but not including exclusiveEnd, e.g. (array, 2, 5)
     * clears 2, 3 and 4; an empty or reversed range changes nothing.
     */
    public static final void clearArrayRange(Object[] array, int inclusiveStart, int exclusiveEnd) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        int idx = inclusiveStart;
        while (idx < exclusiveEnd) {
            array[idx] = null;
            idx++;
        }
    }
}
