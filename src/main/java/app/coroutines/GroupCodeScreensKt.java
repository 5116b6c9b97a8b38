/*
 * Composable screens for viewing and editing a group code, built on a Compose-style Composer that
 * tracks each parameter in bit-flag slots and matches remembered values by call order.
 * GroupCodeSaveRoute resolves a GroupCodeViewModel and collects its UI state. It also watches the
 * "save_finish" and "delete_finish" flags on the current back stack entry and reacts through keyed
 * effects, then hands state and callbacks to GroupCodeScaffold. GroupCodeRoute resolves a
 * GroupEditViewModel, shows the error, exit-confirm, loading and delete-confirm overlays its state
 * asks for, binds viewModel methods as callbacks and passes them to GroupCodeContent, which lays
 * out a Scaffold. GroupCodeHeader and DeleteGroupCodeSection build padded Surface sections;
 * DeleteGroupCodeSection adds a delete button when the state allows it. Every function opens a
 * restart group and, when the runtime returns a restart scope, stores a lambda holding its
 * arguments so that group can be run again on its own.
 */
package app.coroutines;

import app.callbacks.ArgChecker;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStoreOwner;

import app.elvotra.CloseActionLambda;
import app.elvotra.ComposableContent;
import app.elvotra.ComposeLambdaImpl;
import app.elvotra.PairRestartLambda;
import app.elvotra.SaveFinishSignaler;
import app.elvotra.SaveStateLambda;
import app.elvotra.SwitchLambda;

import app.sync2.LinkHandlerCoroutine;
import app.sync2.RecomposeWrapper;

import composeruntime.ComposeEffects;
import androidx.compose.runtime.ComposeStateHolder;
import composeruntime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.LatestJobRunner;
import androidx.compose.runtime.LazyHolder;
import composeruntime.RestartScope;
import androidx.compose.runtime.StateHolder;

import app.support.BackHandlerKt;
import app.support.FlowExtensionsKt;
import app.support.TextInputUtils;

import app.navigation.DismissActionLambda;
import app.navigation.VaccinationItemsLambda;

import app.chat.ViewModelResolver;

import kotlinsupport.FunctionReference;
import kotlinsupport.Intrinsics;
import kotlinsupport.KClassProvider;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import account.MenuItemLambda;
import account.ScreenContentLambda;

import app.tasks2.TaskDispatcher;

import navhost.BackStackEntry;
import navhost.NavigationController;

import navstate.NavBackStack;

import measure.StateValue;

import interaction.ErrorFactory;

import net.elrivex.mysos.R;

import coroutines.CoroutineScope;

import modifiers.AlignmentValue;
import modifiers.Background;
import modifiers.BiasAlignment;
import modifiers.DimensionTokens;
import modifiers.Modifier2;
import modifiers.ModifierCompanion;

import platform.ResourceContext;
import platform.ResourceRef;

import clickables.ImageComposables;

import focus.ValueAction;

import handlers.ErrorHandler;

import material.LinearProgressKt;
import app.sync4.Scaffold;
import material.SnackbarHostState;

import layout.AlignmentCenter;
import layout.BoxOps;
import layout.CardSpacing;
import layout.ColumnScopeHolder;
import layout.LayoutOps;
import layout.LayoutResult;
import layout.PaddingModifiers;
import layout.PaddingOps;
import layout.PaddingValues;
import layout.SurfaceScope;

import viewmodel.LocalViewModelStoreOwner;

import scope.ViewModelKey;

import extras.CreationExtras;
import extras.EmptyExtras;

import app.lazy.ComposeLambda;

import lazylist.ComposeHelper;

import updaters.ProgressIndicator;

import app.ui.ButtonStyle;
import app.ui.ComponentsKt;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;

import app.account.ui.DismissAndInvokeAction;

import family.ActionFunction;
import family.FamilyActionCallback;

import app.goalsetting.ScreenLambda;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;

import app.runtime.ComposableLambda;
import app.runtime.ComposableLambdaKt;

import context.CoroutineHolder;

import node.ComposeNodeOps;
import node.NodeCompanion;
import node.NodeReset;
import node.NodeSetter;
import node.NodeUpdater;

import app.ui.dialog.DialogsKt;

import restart.SectionRestartLambda;

import listcontent.ListContentLambda;

/**
 * Holds only static composable functions and two cached lambdas; the class is abstract and has no
 * instance members.
 */
public abstract class GroupCodeScreensKt {

    public static final int zeroFlagC = 0;
    public static final int zeroFlagD = 0;
    public static final int zeroFlagE = 0;
    public static final int zeroFlagF = 0;

    /**
     * Composable lambdas created once when the class loads, each with a fixed group key and its
     * own VaccinationItemsLambda, the two told apart only by the integer given to the constructor,
     * so every reader gets the same instance.
     */
    public static final ComposableLambda lambda1Cache;
    public static final ComposableLambda lambda2Cache;

    static {
        VaccinationItemsLambda vaccinationItemsA = new VaccinationItemsLambda(28);
        lambda1Cache = new ComposableLambda(262806920, vaccinationItemsA, false);
        VaccinationItemsLambda vaccinationItemsB = new VaccinationItemsLambda(29);
        lambda2Cache = new ComposableLambda(-705154009, vaccinationItemsB, false);
    }

    /**
     * Route for the group code screen. It resolves or reuses the GroupCodeViewModel, subscribes to
     * its UI state and reacts to completion flags left on the back stack, then delegates drawing
     * to GroupCodeScaffold. changed carries the caller's per-parameter change bits, and bit 0 goes
     * to shouldExecute.
     */
    public static final void GroupCodeSaveRoute(
            NavigationController navController,
            Producer0 onNavigationClick,
            Producer0 onClick,
            GroupCodeViewModel groupCodeViewModel,
            Composer composer,
            int changed
    ) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        NavBackStack navigator = navController.backStack;
        Intrinsics.checkNotNullParameter(onNavigationClick, "onNavigationClick");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        GroupCodeViewModel viewModel = groupCodeViewModel;

        composer.startRestartGroup(-1705800975);
        // Each parameter owns a three-bit slot after bit 0: 4, 32 or 256 marks the instance as
        // changed, and 2, 16 or 128 marks it as the same. The viewModel slot is always set to
        // 1024, its 'same' value, because the viewModel is resolved below rather than compared.
        // Example: all three references unchanged and changed = 0 give 2|16|128|1024 = 1170.
        int groupChanged = changed
                | (composer.changedInstance(navController) ? 4 : 2)
                | (composer.changedInstance(onNavigationClick) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128)
                | 1024;

        // Masking with 1171 keeps bit 0 and the 'same' bit of each of the four slots, so the test
        // is false only when all four report same and bit 0 is clear. A slot that reports
        // 'changed' leaves its 'same' bit clear, so the masked value can no longer equal 1170.
        if (composer.shouldExecute(groupChanged & 1, (groupChanged & 1171) != 1170)) {
            // The defaults group wraps the viewModel default so it can be skipped as one unit.
            composer.startDefaults();

            // When bit 0 of changed is set and the defaults are still valid, the viewModel
            // argument passed in is kept and the defaults group is skipped. Otherwise a viewModel
            // is resolved from the local store owner.
            boolean needsViewModelReset = (changed & 1) != 0 && !composer.getDefaultsInvalid();
            if (needsViewModelReset) {
                composer.skipToGroupEnd();
                // -7169 is ~7168, which clears bits 10 to 12, the viewModel slot, so its forced
                // 'same' value drops out of the flags handed on later.
                groupChanged &= -7169;
            } else {
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.current(composer);
                if (storeOwner == null) {
                    // A viewModel cannot be resolved without a store owner, so composition stops
                    // here with an exception.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelKey key = o1_2.a(storeOwner, composer);
                // Uses the owner's default creation extras when the owner provides them, otherwise
                // empty extras.
                CreationExtras creationExtras = storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                        : EmptyExtras.INSTANCE;
                // Looks up or creates the GroupCodeViewModel for this owner and key; the cast
                // relies on the resolver returning that class.
                viewModel = (GroupCodeViewModel) ViewModelResolver.resolveViewModel(
                        KClassProvider.getOrCreateKotlinClass(GroupCodeViewModel.class),
                        storeOwner,
                        key,
                        creationExtras,
                        composer
                );
                // Same clearing of the viewModel slot as in the skip branch, so both paths leave
                // identical flag layouts.
                groupChanged &= -7169;
            }

            composer.endDefaults();

            // Lifecycle-aware holder of the UI state flow; its value is read when
            // GroupCodeScaffold is called, so a new emission reaches the scaffold on the next
            // composition.
            LazyHolder stateHolder = FlowExtensionsKt.collectAsStateWithLifecycle(
                    viewModel.uiStateFlow,
                    composer
            );

            // Remember pattern used throughout: rememberedValue returns the EMPTY marker on the
            // first composition. In that case, or when a key changed, a new object is built and
            // stored with updateRememberedValue. The calls must run in the same order on every
            // pass because slots are matched by position.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object effectState = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;

            // The effect block is rebuilt only for a new viewModel instance, and the effect below
            // is keyed on that same instance.
            if (viewModelChanged || effectState == emptyMarker) {
                effectState = new LinkHandlerCoroutine(viewModel, null, 15);
                composer.updateRememberedValue(effectState);
            }

            ComposeEffects.effect(
                    composer,
                    (Transform2) effectState,
                    viewModel
            );

            // Reads the snackbar host state from its slot; only an empty slot leads to a new one
            // from ArgChecker.createSnackbarHostState. Both completion blocks below share this
            // state.
            Object snackbarState = composer.rememberedValue();
            SnackbarHostState snackBarHostState = (SnackbarHostState) (snackbarState == emptyMarker
                    ? ArgChecker.createSnackbarHostState(composer)
                    : snackbarState);

            // Reads the "save_finish" flag from the current back stack entry.
            BackStackEntry currentEntry = navigator.currentEntry();
            // With no current entry the handle is null, and with a null handle the flag is null.
            SavedStateHandle savedStateHandle =
                    currentEntry == null ? null : currentEntry.getSavedStateHandle();

            Boolean savedFinished = savedStateHandle == null
                    ? null
                    : (Boolean) savedStateHandle.get("save_finish");

            // A null flag, meaning no entry, no handle or no value under "save_finish", is treated
            // as false. The effect below therefore sees false until true is stored under that key.
            boolean saveFinish = false;
            if (savedFinished != null) {
                saveFinish = savedFinished.booleanValue();
            }

            // Message text for the save block; it is also one of the keys that decide when the
            // block is rebuilt.
            String stringRes = TextInputUtils.getStringRes(
                    R.string.com_msg_update_complete,
                    composer
            );

            // One coroutine scope is remembered in this slot and shared by both completion blocks;
            // it is created only when the slot is empty.
            Object scopeFallback = composer.rememberedValue();
            if (scopeFallback == emptyMarker) {
                scopeFallback = ComposeEffects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeFallback);
            }

            CoroutineScope scope = (CoroutineScope) scopeFallback;
            Boolean saveFinish1 = Boolean.valueOf(saveFinish);
            // The |= assignments run every changed call, so each comparison records its value even
            // after an earlier one has already reported a change.
            boolean scopeDependencyChanged = composer.changed(saveFinish);
            scopeDependencyChanged |= composer.changedInstance(scope);
            scopeDependencyChanged |= composer.changed(stringRes);
            scopeDependencyChanged |= composer.changedInstance(navController);

            Object saveEffect = composer.rememberedValue();
            // The save block captures the flag, scope, controller, snackbar state and message, and
            // is rebuilt when any of the four compared keys changes.
            if (scopeDependencyChanged || saveEffect == emptyMarker) {
                SaveStateLambda saveState = new SaveStateLambda(
                        saveFinish,
                        scope,
                        navController,
                        snackBarHostState,
                        stringRes,
                        null,
                        9
                );
                composer.updateRememberedValue(saveState);
                saveEffect = saveState;
            }

            // Keyed on the boxed flag, so the block is tied to the flag value: false by default,
            // true once "save_finish" holds true.
            ComposeEffects.effect(
                    composer,
                    (Transform2) saveEffect,
                    saveFinish1
            );

            // Reads the "delete_finish" flag from the current back stack entry.
            BackStackEntry deleteEntry = navigator.currentEntry();
            SavedStateHandle deleteStateHandle =
                    deleteEntry == null ? null : deleteEntry.getSavedStateHandle();

            Boolean deleteFinished = deleteStateHandle == null
                    ? null
                    : (Boolean) deleteStateHandle.get("delete_finish");

            // Same defaulting as for "save_finish": a missing entry, handle or key gives false.
            boolean delFinish = false;
            if (deleteFinished != null) {
                delFinish = deleteFinished.booleanValue();
            }

            // Reads the same resource as the save message, R.string.com_msg_update_complete, so
            // both completion paths carry that text.
            String updateDelComplete = TextInputUtils.getStringRes(
                    R.string.com_msg_update_complete,
                    composer
            );

            Boolean delFinish1 = Boolean.valueOf(delFinish);
            boolean dependenciesChanged = composer.changed(delFinish);
            dependenciesChanged |= composer.changedInstance(scope);
            dependenciesChanged |= composer.changed(updateDelComplete);
            dependenciesChanged |= composer.changedInstance(navController);
            Object dependencies = composer.rememberedValue();

            if (dependenciesChanged || dependencies == emptyMarker) {
                // Counterpart of the save block, built from delFinish and this message with
                // constructor argument 10; it shares the scope and snackbar state with the save
                // block.
                SaveStateLambda updateState = new SaveStateLambda(
                        delFinish,
                        scope,
                        navController,
                        snackBarHostState,
                        updateDelComplete,
                        null,
                        10
                );
                composer.updateRememberedValue(updateState);
                dependencies = updateState;
            }

            // Keyed on the delete flag, in the same way as the save effect is keyed on its flag.
            ComposeEffects.effect(
                    composer,
                    (Transform2) dependencies,
                    delFinish1
            );

            // The slots are reordered because GroupCodeScaffold takes onClick before
            // onNavigationClick. This function's onClick slot (mask 896) shifted right by 3 lands
            // in the callee's mask 112, and onNavigationClick (112) shifted left by 3 lands in
            // 896. 3072 fills both bits of the snackbar slot, so the callee skips its own
            // comparison; the state slot is left 0 for the callee to compare. Example:
            // groupChanged 146 gives (146>>3)&112 = 16 and (146<<3)&896 = 128, so 16|3072|128 =
            // 3216.
            GroupCodeScaffold(
                    (GroupCodeState) stateHolder.getValue(),
                    onClick,
                    onNavigationClick,
                    snackBarHostState,
                    composer,
                    ((groupChanged >> 3) & 112) | 3072 | ((groupChanged << 3) & 896)
            );

        } else {
            // Nothing changed and nothing forced: the runtime keeps this group's previous output.
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        // A non-null scope means this group can be restarted alone. The lambda stores the
        // arguments, including the resolved viewModel, and the original changed bits, so a restart
        // calls this function again with the same inputs.
        if (endRestartGroup != null) {
            endRestartGroup.block = new SwitchLambda(
                    navController,
                    onNavigationClick,
                    onClick,
                    viewModel,
                    changed,
                    17
            );
        }
    }

    /**
     * Lays out the group code screen in a Scaffold whose container color is the theme background,
     * with zero spacing. It passes three composable lambdas, built from the two callbacks, from
     * the snackbar host state and from the UI state.
     */
    public static final void GroupCodeScaffold(
            GroupCodeState groupCodeState,
            Producer0 onClick,
            Producer0 onNavigationClick,
            SnackbarHostState snackBarHostState,
            Composer composer,
            int changed
    ) {
        Intrinsics.checkNotNullParameter(groupCodeState, "uiState");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onNavigationClick, "onNavigationClick");
        Intrinsics.checkNotNullParameter(snackBarHostState, "snackBarHostState");

        composer.startRestartGroup(1295398330);

        // A slot is compared here only when the caller left it at 0. A non-zero slot, such as the
        // 3072 that GroupCodeSaveRoute passes for the snackbar, is taken as already known.
        int groupChanged48 = changed & 48;
        int scaffoldChanged = changed;
        if ((changed & 6) == 0) {
            // The state is compared with changed (equality) rather than changedInstance, so an
            // equal but new state object counts as unchanged.
            scaffoldChanged |= composer.changed(groupCodeState) ? 4 : 2;
        }
        if (groupChanged48 == 0) {
            scaffoldChanged |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            scaffoldChanged |= composer.changedInstance(onNavigationClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            scaffoldChanged |= composer.changed(snackBarHostState) ? 2048 : 1024;
        }

        // Same four-slot test as in GroupCodeSaveRoute: 1170 under mask 1171 means all slots are
        // the same and nothing is forced.
        if (composer.shouldExecute(scaffoldChanged & 1, (scaffoldChanged & 1171) != 1170)) {
            // Reading the theme's color local ties this group to it, so a new background color
            // reaches the scaffold.
            long topBarColor = ((SosColors) composer.consume(SosTheme.localColors)).background;
            CardSpacing paddingValues = new CardSpacing(0, 0);

            // Each composable lambda gets a fixed key so the runtime can match it across
            // compositions; the lambdas capture only the values they need.
            Scaffold.Scaffold(
                    null,
                    ComposableLambdaKt.composableLambda(
                            -375364226,
                            new MenuItemLambda(onNavigationClick, onClick, 3),
                            composer
                    ),
                    null,
                    ComposableLambdaKt.composableLambda(
                            -2144835840,
                            new ComposableContent(snackBarHostState, 10),
                            composer
                    ),
                    null,
                    0,
                    topBarColor,
                    0L,
                    paddingValues,
                    ComposableLambdaKt.composableLambda(
                            -1375239543,
                            new GroupCodeScaffoldContent(groupCodeState, 1),
                            composer
                    ),
                    composer,
                    805309488,
                    181
            );

        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scopeKeyChanged = composer.endRestartGroup();
        if (scopeKeyChanged != null) {
            // Restart lambda holding the four arguments and the original changed bits.
            scopeKeyChanged.block = new RecomposeWrapper(
                    (Object) groupCodeState,
                    (Object) onClick,
                    (Object) onNavigationClick,
                    (Object) snackBarHostState,
                    changed,
                    8
            );
        }
    }

    /**
     * Draws a full-size box containing a Surface that uses the caller's modifier, fixed padding
     * and content built from the state.
     */
    public static final void GroupCodeHeader(
            Modifier2 modifier,
            GroupCodeState groupCodeState,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(1408039847);

        // Two slots: modifier (2 or 4) and state (16 or 32). Mask 19 keeps bit 0 and both 'same'
        // bits, so 18 means both are unchanged and nothing is forced.
        int headerChanged = (composer.changed(modifier) ? 4 : 2)
                | changed
                | (composer.changed(groupCodeState) ? 32 : 16);

        int zeroFlag = 0;

        if (composer.shouldExecute(headerChanged & 1, (headerChanged & 19) != 18)) {

            // The box node is emitted step by step: start a reusable node, create it on first
            // insertion or reuse it, then set the measure policy, composition locals, key hash,
            // init block and modifier. The node must be closed by the matching composer.end(true)
            // below.
            SurfaceScope box = PaddingOps.fillMaxSize;
            StateValue measurePolicy = BoxOps.rememberBoxMeasurePolicy(DimensionTokens.topStart, false);

            // Key hash of the current position in the composition, stored on the node through
            // setCompositeKeyHash.
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHashCode);
            ComposeStateHolder localMap = composer.getCurrentCompositionLocalMap();

            Modifier2 materializedModifier = Background.materialize(composer, box);
            NodeCompanion.COMPANION.getClass();

            NodeUpdater nodeFactory = ComposeNodeOps.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeEffects.setUpdater(
                    composer,
                    ComposeNodeOps.setMeasurePolicy,
                    measurePolicy
            );

            ComposeEffects.setUpdater(
                    composer,
                    ComposeNodeOps.setLocalMap,
                    localMap
            );

            ComposeEffects.setUpdaterInt(
                    composer,
                    compositeKeyHash,
                    ComposeNodeOps.setCompositeKeyHash
            );

            ComposeEffects.setUpdaterBlock(
                    composer,
                    ComposeNodeOps.initNode
            );

            ComposeEffects.setUpdater(
                    composer,
                    ComposeNodeOps.setModifier,
                    materializedModifier
            );

            // The two values are passed as (16, 32, 16, 32), pairing horizontal and vertical
            // padding.
            float horizontalPadding = 16;
            float verticalPadding = 32;
            PaddingValues contentPadding = new PaddingValues(
                    horizontalPadding,
                    verticalPadding,
                    horizontalPadding,
                    verticalPadding
            );

            // Reads the state slot from the flag bits instead of calling changed again: 32 means
            // the state differs, so the content lambda is rebuilt only then or on the first
            // composition.
            int surfaceRememberChanged = (headerChanged & 112) == 32 ? 1 : zeroFlag;

            Object itemsContent = composer.rememberedValue();
            if (surfaceRememberChanged != 0 || itemsContent == ComposerEmpty.EMPTY) {
                itemsContent = new ComposeLambda(29, groupCodeState);
                composer.updateRememberedValue(itemsContent);
            }

            // (headerChanged & 14) hands over the modifier slot as already compared, and 384 fills
            // both bits of the padding slot.
            ComposeHelper.Surface(
                    modifier,
                    null,
                    contentPadding,
                    null,
                    null,
                    null,
                    false,
                    null,
                    (Transform1) itemsContent,
                    composer,
                    (headerChanged & 14) | 384,
                    506
            );

            // Closes the box node opened with startReusableNode.
            composer.end(true);

        } else {
            composer.skipToGroupEnd();
        }

        RestartScope update = composer.endRestartGroup();
        if (update != null) {
            // Restart lambda holding the original changed bits, the modifier and the state.
            update.block = new PairRestartLambda(
                    changed,
                    24,
                    modifier,
                    groupCodeState
            );
        }
    }

    /**
     * Edit route. It resolves or reuses a GroupEditViewModel and shows the overlays its state asks
     * for. It then binds viewModel methods as callbacks and ends by composing GroupCodeContent.
     */
    public static final void GroupCodeRoute(
            NavigationController navController,
            Producer0 onClose,
            GroupEditViewModel groupEditViewModel,
            Composer composer,
            int changed
    ) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        GroupEditViewModel viewModel = groupEditViewModel;

        composer.startRestartGroup(356755908);

        // Three slots: navController (2 or 4), onClose (16 or 32) and the viewModel forced to 128,
        // its 'same' value. With both references unchanged and changed 0 this gives 146, which the
        // 147 mask below reads as nothing to do.
        int groupChanged = changed
                | (composer.changedInstance(navController) ? 4 : 2)
                | (composer.changedInstance(onClose) ? 32 : 16)
                | 128;

        if (composer.shouldExecute(groupChanged & 1, (groupChanged & 147) != 146)) {

            composer.startDefaults();

            // Same rule as in GroupCodeSaveRoute: bit 0 set with valid defaults keeps the
            // viewModel passed in.
            boolean resetFlag = (changed & 1) != 0 && !composer.getDefaultsInvalid();
            if (resetFlag) {
                composer.skipToGroupEnd();
                // -897 is ~896, which clears the viewModel slot (bits 7 to 9).
                groupChanged &= -897;
            } else {
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.current(composer);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                ViewModelKey key = o1_2.a(storeOwner, composer);
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                        : EmptyExtras.INSTANCE;

                viewModel = (GroupEditViewModel) ViewModelResolver.resolveViewModel(
                        KClassProvider.getOrCreateKotlinClass(GroupEditViewModel.class),
                        storeOwner,
                        key,
                        extras,
                        composer
                );
                groupChanged &= -897;
            }

            composer.endDefaults();

            // Lifecycle-aware holder of the edit state; each overlay below reads its current value
            // through getValue.
            StateHolder stateHolder = FlowExtensionsKt.collectAsStateWithLifecycle(
                    viewModel.stateFlow,
                    composer
            );

            GroupEditState groupEditState = (GroupEditState) stateHolder.getValue();

            boolean rememberChanged = composer.changedInstance(viewModel);
            Object rememberValue = composer.rememberedValue();

            EmptyMarker scopeMoved = ComposerEmpty.EMPTY;
            if (rememberChanged || rememberValue == scopeMoved) {
                // Function reference bound to viewModel.onDismissErrorModal, remembered per
                // viewModel instance so the modal receives a stable callback.
                FamilyActionCallback dismissError = new FamilyActionCallback(
                        0,
                        viewModel,
                        GroupEditViewModel.class,
                        "onDismissErrorModal",
                        "onDismissErrorModal()V",
                        0,
                        0,
                        29
                );
                composer.updateRememberedValue(dismissError);
                rememberValue = dismissError;
            }

            Producer0 dismiss = (Producer0) (FunctionReference) rememberValue;
            // Receives the whole edit state and the dismiss callback; changed 0 leaves every
            // comparison to the modal.
            DialogsKt.ErrorModal(
                    groupEditState,
                    dismiss,
                    null,
                    composer,
                    0
            );

            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rebuildChild = composer.rememberedValue();
            if (viewModelChanged || rebuildChild == scopeMoved) {
                // Effect block for this viewModel with constructor argument 16, keyed on the
                // instance like the one in GroupCodeSaveRoute.
                rebuildChild = new LinkHandlerCoroutine(viewModel, null, 16);
                composer.updateRememberedValue(rebuildChild);
            }

            ComposeEffects.effect(
                    composer,
                    (Transform2) rebuildChild,
                    viewModel
            );

            // Conditional UI sits in replaceable groups with a distinct key for each branch, so
            // showing or hiding the dialog does not shift the slots that follow.
            if (((GroupEditState) stateHolder.getValue()).isExitConfirmDialogVisible) {
                composer.startReplaceableGroup(-1928402501);

                boolean closeDialogChanged = composer.changedInstance(viewModel);
                Object closeDialog = composer.rememberedValue();
                if (closeDialogChanged || closeDialog == scopeMoved) {
                    GroupEditActionAdapter closeErrorFallback = new GroupEditActionAdapter(
                            0,
                            viewModel,
                            GroupEditViewModel.class,
                            "closeExitConfirmDialog",
                            "closeExitConfirmDialog()V",
                            0,
                            0,
                            4
                    );
                    composer.updateRememberedValue(closeErrorFallback);
                    closeDialog = closeErrorFallback;
                }

                FunctionReference closeErrorHandler = (FunctionReference) closeDialog;
                // Reads the onClose slot: 32 means a new onClose, so the close wrapper is rebuilt
                // only then or on the first composition.
                boolean rebuilt = (groupChanged & 112) == 32;
                Object copy = composer.rememberedValue();
                if (rebuilt || copy == scopeMoved) {
                    copy = new CloseActionLambda(10, onClose);
                    composer.updateRememberedValue(copy);
                }

                Producer0 closeMaterializedErrorHandler = (Producer0) copy;
                // The dialog receives two callbacks, one wrapping onClose and one bound to
                // closeExitConfirmDialog.
                DialogsKt.ExitConfirmDialog(
                        0,
                        composer,
                        closeMaterializedErrorHandler,
                        (Producer0) closeErrorHandler,
                        null
                );

                composer.end(false);
            } else {
                // Empty group for the hidden branch keeps the group structure the same on both
                // paths.
                composer.startReplaceableGroup(-1928239906);
                composer.end(false);
            }

            // The three result fields are read here only to key the runner below.
            Boolean saveResult = ((GroupEditState) stateHolder.getValue()).saveResult;
            Boolean deleteResult = ((GroupEditState) stateHolder.getValue()).deleteResult;
            Boolean closeResult = ((GroupEditState) stateHolder.getValue()).closeResult;

            // The non-short-circuit | runs both changed calls every time so their slots stay
            // aligned. The block is rebuilt when onClose, the state holder or the controller
            // changes.
            boolean saveFinished = (groupChanged & 112) == 32
                    | (composer.changed(stateHolder) | composer.changedInstance(navController));

            Object scopeTyped = composer.rememberedValue();
            if (saveFinished || scopeTyped == scopeMoved) {
                // The finish block captures the state holder rather than the results, so it can
                // read the values current when it runs.
                SaveFinishSignaler finishSignaler = new SaveFinishSignaler(navController, onClose, stateHolder, null, 10);
                composer.updateRememberedValue(finishSignaler);
                scopeTyped = finishSignaler;
            }

            Transform2 saveExitComplete = (Transform2) scopeTyped;

            // Coroutine context of the composer, handed to the runner together with the finish
            // block.
            CoroutineHolder scope = composer.applyCoroutineContext;

            // Any change in saveResult, deleteResult or closeResult, including a change from null
            // to a value, makes a new runner with the current finish block.
            boolean resultsChanged = composer.changed(saveResult)
                    | composer.changed(deleteResult)
                    | composer.changed(closeResult);

            Object latestEffect = composer.rememberedValue();
            if (resultsChanged || latestEffect == scopeMoved) {
                latestEffect = new LatestJobRunner(scope, saveExitComplete);
                composer.updateRememberedValue(latestEffect);
            }

            LatestJobRunner saveExitScope = (LatestJobRunner) latestEffect;

            // While loading, a full-size box that centers its content shows a progress bar with
            // default arguments. end(true) closes the box node and end(false) closes the
            // replaceable group.
            if (((GroupEditState) stateHolder.getValue()).isLoading) {
                composer.startReplaceableGroup(-1927652177);

                SurfaceScope box = PaddingOps.fillMaxSize;
                StateValue measurePolicy = BoxOps.rememberBoxMeasurePolicy(DimensionTokens.center, false);

                int compositeKeyHash = Long.hashCode(composer.compositeKeyHashCode);
                ComposeStateHolder localMap = composer.getCurrentCompositionLocalMap();

                Modifier2 materializedModifier = Background.materialize(composer, box);
                NodeCompanion.COMPANION.getClass();

                NodeUpdater nodeFactory = ComposeNodeOps.factory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                ComposeEffects.setUpdater(
                        composer,
                        ComposeNodeOps.setMeasurePolicy,
                        measurePolicy
                );

                ComposeEffects.setUpdater(
                        composer,
                        ComposeNodeOps.setLocalMap,
                        localMap
                );

                ComposeEffects.setUpdaterInt(
                        composer,
                        compositeKeyHash,
                        ComposeNodeOps.setCompositeKeyHash
                );

                ComposeEffects.setUpdaterBlock(
                        composer,
                        ComposeNodeOps.initNode
                );

                ComposeEffects.setUpdater(
                        composer,
                        ComposeNodeOps.setModifier,
                        materializedModifier
                );

                LinearProgressKt.ProgressBar(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);

                composer.end(true);
                composer.end(false);
            } else {
                // Empty group for the not-loading branch, with its own key.
                composer.startReplaceableGroup(-1927514754);
                composer.end(false);
            }

            // The delete dialog receives references to onDeleteConfirmClick and
            // onDismissDeleteConfirmationDialog, each remembered against the viewModel instance.
            if (((GroupEditState) stateHolder.getValue()).isDeleteConfirmDialogVisible) {
                composer.startReplaceableGroup(-1927466642);

                boolean confirmChanged = composer.changedInstance(viewModel);
                Object confirmDelete = composer.rememberedValue();
                if (confirmChanged || confirmDelete == scopeMoved) {
                    GroupEditActionAdapter adapter = new GroupEditActionAdapter(
                            0,
                            viewModel,
                            GroupEditViewModel.class,
                            "onDeleteConfirmClick",
                            "onDeleteConfirmClick()V",
                            0,
                            0,
                            5
                    );
                    composer.updateRememberedValue(adapter);
                    confirmDelete = adapter;
                }

                Producer0 targetCallback = (Producer0) (FunctionReference) confirmDelete;
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object dismissDelete = composer.rememberedValue();
                if (dismissChanged || dismissDelete == scopeMoved) {
                    GroupEditActionAdapter adapter = new GroupEditActionAdapter(
                            0,
                            viewModel,
                            GroupEditViewModel.class,
                            "onDismissDeleteConfirmationDialog",
                            "onDismissDeleteConfirmationDialog()V",
                            0,
                            0,
                            6
                    );
                    composer.updateRememberedValue(adapter);
                    dismissDelete = adapter;
                }

                Producer0 resolvedCallback = (Producer0) (FunctionReference) dismissDelete;
                DialogsKt.DeleteConfirmDialog(
                        0,
                        composer,
                        targetCallback,
                        resolvedCallback,
                        null
                );

                composer.end(false);
            } else {
                // Empty group for the hidden delete dialog keeps the later slots in place.
                composer.startReplaceableGroup(-1927297506);
                composer.end(false);
            }

            boolean backChanged = composer.changedInstance(viewModel);
            Object backCallback = composer.rememberedValue();
            if (backChanged || backCallback == scopeMoved) {
                // Back-press callback built from the viewModel and remembered per instance.
                backCallback = new TaskDispatcher(4, viewModel);
                composer.updateRememberedValue(backCallback);
            }

            BackHandlerKt.BackHandler(
                    false,
                    (Producer0) backCallback,
                    composer,
                    0,
                    1
            );

            // Fresh read of the state for the content, taken after the overlays above.
            GroupEditState state = (GroupEditState) stateHolder.getValue();

            // Five callbacks follow. Each is a function reference bound to one viewModel method
            // and rebuilt only for a new viewModel instance; the names match the descriptors, and
            // onGroupCodeChange takes a String.
            boolean saveChanged = composer.changedInstance(viewModel);
            Object scopeState2 = composer.rememberedValue();
            if (saveChanged || scopeState2 == scopeMoved) {
                GroupEditActionAdapter adapter = new GroupEditActionAdapter(
                        0,
                        viewModel,
                        GroupEditViewModel.class,
                        "onSaveClick",
                        "onSaveClick()V",
                        0,
                        0,
                        0
                );
                composer.updateRememberedValue(adapter);
                scopeState2 = adapter;
            }

            Producer0 onSaveClick = (Producer0) (FunctionReference) scopeState2;

            boolean deleteChanged = composer.changedInstance(viewModel);
            Object valueScopeRemainder = composer.rememberedValue();
            if (deleteChanged || valueScopeRemainder == scopeMoved) {
                GroupEditActionAdapter adapter = new GroupEditActionAdapter(
                        0,
                        viewModel,
                        GroupEditViewModel.class,
                        "onDeleteClick",
                        "onDeleteClick()V",
                        0,
                        0,
                        1
                );
                composer.updateRememberedValue(adapter);
                valueScopeRemainder = adapter;
            }

            Producer0 onDeleteClick = (Producer0) (FunctionReference) valueScopeRemainder;

            boolean editingChanged = composer.changedInstance(viewModel);
            Object callbackScopeRemainder = composer.rememberedValue();
            if (editingChanged || callbackScopeRemainder == scopeMoved) {
                GroupEditActionAdapter adapter = new GroupEditActionAdapter(
                        0,
                        viewModel,
                        GroupEditViewModel.class,
                        "checkStillEditing",
                        "checkStillEditing()V",
                        0,
                        0,
                        2
                );
                composer.updateRememberedValue(adapter);
                callbackScopeRemainder = adapter;
            }

            // checkStillEditing is the callback GroupCodeContent receives as its
            // onNavigationClick.
            Producer0 checkStillEditing = (Producer0) (FunctionReference) callbackScopeRemainder;

            boolean groupCodeChanged = composer.changedInstance(viewModel);
            Object onGroupCodeFallback = composer.rememberedValue();
            if (groupCodeChanged || onGroupCodeFallback == scopeMoved) {
                ActionFunction callbackRef = new ActionFunction(
                        1,
                        viewModel,
                        GroupEditViewModel.class,
                        "onGroupCodeChange",
                        "onGroupCodeChange(Ljava/lang/String;)V",
                        0,
                        0,
                        21
                );
                composer.updateRememberedValue(callbackRef);
                onGroupCodeFallback = callbackRef;
            }

            Transform1 onGroupCodeChange = (Transform1) (FunctionReference) onGroupCodeFallback;

            boolean clearChanged = composer.changedInstance(viewModel);
            Object clearGroupFallback = composer.rememberedValue();
            if (clearChanged || clearGroupFallback == scopeMoved) {
                GroupEditActionAdapter adapter = new GroupEditActionAdapter(
                        0,
                        viewModel,
                        GroupEditViewModel.class,
                        "clearGroupCode",
                        "clearGroupCode()V",
                        0,
                        0,
                        3
                );
                composer.updateRememberedValue(adapter);
                clearGroupFallback = adapter;
            }

            Producer0 clearGroupCodeCallback = (Producer0) (FunctionReference) clearGroupFallback;

            // changed 0 leaves every slot for GroupCodeContent to compare itself.
            GroupCodeScreensKt.GroupCodeContent(
                    state,
                    onSaveClick,
                    onDeleteClick,
                    checkStillEditing,
                    onGroupCodeChange,
                    clearGroupCodeCallback,
                    composer,
                    0
            );

        } else {
            composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart lambda holding the controller, onClose, the resolved viewModel and the
            // original changed bits.
            endRestartGroup.block = new ScreenLambda(
                    navController,
                    onClose,
                    viewModel,
                    changed,
                    3
            );
        }
    }

    /**
     * Body of the edit screen. It builds a clickable modifier from two composition locals and
     * places it, with the state and callbacks, into a Scaffold.
     */
    public static final void GroupCodeContent(
            GroupEditState uiState,
            Producer0 onSaveClick,
            Producer0 onDeleteClick,
            Producer0 onNavigationClick,
            Transform1 onGroupCodeChange,
            Producer0 clearGroupCode,
            Composer composer,
            int changed
    ) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onSaveClick, "onSaveClick");
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        Intrinsics.checkNotNullParameter(onNavigationClick, "onNavigationClick");
        Intrinsics.checkNotNullParameter(onGroupCodeChange, "onGroupCodeChange");
        Intrinsics.checkNotNullParameter(clearGroupCode, "clearGroupCode");

        composer.startRestartGroup(242853639);

        // Only uiState is compared every time; each other slot is compared only when the caller
        // left it at 0, as GroupCodeRoute does by passing 0.
        boolean uiStateChanged = composer.changedInstance(uiState);
        int groupChanged = (uiStateChanged ? 4 : 2) | changed;

        if ((changed & 48) == 0) {
            boolean onSaveChanged = composer.changedInstance(onSaveClick);
            groupChanged |= onSaveChanged ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            boolean onDeleteChanged = composer.changedInstance(onDeleteClick);
            groupChanged |= onDeleteChanged ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            boolean onNavigationChanged = composer.changedInstance(onNavigationClick);
            groupChanged |= onNavigationChanged ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            boolean onGroupCodeChanged = composer.changedInstance(onGroupCodeChange);
            groupChanged |= onGroupCodeChanged ? 16384 : 8192;
        }

        if ((changed & 196608) == 0) {
            boolean clearGroupCodeChanged = composer.changedInstance(clearGroupCode);
            groupChanged |= clearGroupCodeChanged ? 131072 : 65536;
        }

        // 74899 keeps bit 0 and the 'same' bit of all six slots (2, 16, 128, 1024, 8192, 65536);
        // 74898 means every slot is unchanged and nothing is forced.
        if (composer.shouldExecute(groupChanged & 1, (groupChanged & 74899) != 74898)) {
            // Reading these two locals ties the group to their current values.
            ValueAction action = (ValueAction) composer.consume(ResourceRef.actionLocal);
            ResourceContext context = (ResourceContext) composer.consume(ResourceRef.contextLocal);

            Object rememberedA = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            // The handler comes from its slot; only an empty slot leads to a new one from
            // ErrorFactory.create.
            ErrorHandler errorHandler = (ErrorHandler) (rememberedA == emptyMarker
                    ? ErrorFactory.create(composer)
                    : rememberedA);

            boolean actionChanged = composer.changedInstance(action);
            boolean contextChanged = composer.changed(context);

            Object rememberedB = composer.rememberedValue();

            // The click callback captures the action and the context and is rebuilt if either
            // changes.
            if (actionChanged || contextChanged || rememberedB == emptyMarker) {
                rememberedB = new DismissActionLambda(action, context, 14);
                composer.updateRememberedValue(rememberedB);
            }

            Producer0 callback = (Producer0) rememberedB;

            // Clickable modifier on the empty modifier, using the remembered handler and callback.
            // It is not applied here but handed to the content lambda.
            Modifier2 modifier = ImageComposables.clickable(
                    ModifierCompanion.INSTANCE,
                    errorHandler,
                    null,
                    false,
                    null,
                    callback,
                    28
            );

            long containerColor = ((SosColors) composer.consume(SosTheme.localColors)).background;
            CardSpacing contentPadding = new CardSpacing(0, 0);

            // Scaffold with the theme background and zero spacing. One lambda gets navigation,
            // state and save; the body gets the clickable modifier, the state and the delete, edit
            // and clear callbacks.
            Scaffold.Scaffold(
                    null,
                    ComposableLambdaKt.composableLambda(
                            -1247161653,
                            new ScreenLambda(onNavigationClick, uiState, onSaveClick, 4),
                            composer
                    ),
                    null,
                    null,
                    null,
                    0,
                    containerColor,
                    0L,
                    contentPadding,
                    ComposableLambdaKt.composableLambda(
                            1117041878,
                            new ScreenContentLambda(
                                    modifier,
                                    uiState,
                                    onDeleteClick,
                                    onGroupCodeChange,
                                    clearGroupCode
                            ),
                            composer
                    ),
                    composer,
                    805306416,
                    189
            );
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scopeAction = composer.endRestartGroup();
        if (scopeAction != null) {
            // Restart lambda holding all six arguments and the original changed bits.
            scopeAction.block = new ComposeLambdaImpl(
                    uiState,
                    onSaveClick,
                    onDeleteClick,
                    onNavigationClick,
                    onGroupCodeChange,
                    clearGroupCode,
                    changed,
                    4
            );
        }
    }

    /**
     * Full-size box holding a Surface of group code content, plus a bottom-aligned delete button
     * when showDeleteButton is true.
     */
    public static final void DeleteGroupCodeSection(
            Modifier2 modifier,
            GroupEditState groupEditState,
            Producer0 onDeleteClick,
            Transform1 onGroupCodeChange,
            Producer0 clearGroupCode,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(-1303297062);

        // All five slots are compared on every call whatever the incoming bits say; mask 9363
        // keeps bit 0 and the five 'same' bits.
        int flagsA = (composer.changed(modifier) ? 4 : 2);
        int flagsB = (composer.changedInstance(groupEditState) ? 32 : 16);
        int flagsC = (composer.changedInstance(onDeleteClick) ? 256 : 128);
        int flagsD = (composer.changedInstance(onGroupCodeChange) ? 2048 : 1024);
        int flagsE = (composer.changedInstance(clearGroupCode) ? 16384 : 8192);

        int groupChanged = changed | flagsA | flagsB | flagsC | flagsD | flagsE;

        if (composer.shouldExecute(groupChanged & 1, (groupChanged & 9363) != 9362)) {
            ValueAction action = (ValueAction) composer.consume(ResourceRef.actionLocal);
            ResourceContext context = (ResourceContext) composer.consume(ResourceRef.contextLocal);
            SurfaceScope surfaceScope = PaddingOps.fillMaxSize;

            StateValue measurePolicy = BoxOps.rememberBoxMeasurePolicy(DimensionTokens.topStart, false);

            int compositeKey = Long.hashCode(composer.compositeKeyHashCode);
            ComposeStateHolder localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 composedModifier = Background.materialize(composer, surfaceScope);
            NodeCompanion.COMPANION.getClass();

            NodeUpdater nodeUpdater = ComposeNodeOps.factory;

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeUpdater);
            } else {
                composer.useNode();
            }

            // The setters are held in locals because the inner column node below uses them again.
            NodeSetter setMeasurePolicy = ComposeNodeOps.setMeasurePolicy;
            ComposeEffects.setUpdater(
                    composer,
                    setMeasurePolicy,
                    measurePolicy
            );

            NodeSetter setLocalMap = ComposeNodeOps.setLocalMap;
            ComposeEffects.setUpdater(
                    composer,
                    setLocalMap,
                    localMap
            );

            Integer compositeKeyValue = compositeKey;
            NodeSetter setKeyHash = ComposeNodeOps.setCompositeKeyHash;
            ComposeEffects.setUpdaterInt(
                    composer,
                    compositeKeyValue,
                    setKeyHash
            );

            NodeReset initNode = ComposeNodeOps.initNode;
            ComposeEffects.setUpdaterBlock(
                    composer,
                    initNode
            );

            NodeSetter setModifier = ComposeNodeOps.setModifier;
            ComposeEffects.setUpdater(
                    composer,
                    setModifier,
                    composedModifier
            );

            float start = 16;
            float top = 32;
            // start (16) is also the padding of the button column below.
            PaddingValues contentPadding = new PaddingValues(start, top, start, top);
            AlignmentValue horizontalAlignment = DimensionTokens.centerHorizontally;

            // Rebuilt when onGroupCodeChange (mask 7168, changed value 2048) or clearGroupCode
            // (mask 57344, changed value 16384) differs, or when the state instance is new. The |
            // runs the changedInstance call every time.
            boolean contentChanged = (groupChanged & 7168) == 2048
                    | composer.changedInstance(groupEditState)
                    | (groupChanged & 57344) == 16384;
            Object listContent = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            if (contentChanged || listContent == emptyMarker) {
                // Content lambda capturing the state and the two edit callbacks.
                listContent = new ListContentLambda(12, groupEditState, onGroupCodeChange, clearGroupCode, false);
                composer.updateRememberedValue(listContent);
            }

            // The modifier slot is copied from this function's flags; the rest of the flag value
            // is constant.
            ComposeHelper.Surface(
                    modifier,
                    null,
                    contentPadding,
                    null,
                    horizontalAlignment,
                    null,
                    false,
                    null,
                    (Transform1) listContent,
                    composer,
                    (groupChanged & 14) | 196992,
                    474
            );

            // Replaceable groups with separate keys for each branch keep later slots aligned when
            // the button appears or disappears.
            if (groupEditState.showDeleteButton) {
                composer.startReplaceableGroup(-999158655);

                // The column fills the width of the caller's modifier, aligns to the bottom center
                // of the box and gets padding of 16.
                Modifier2 fullWidth = PaddingOps.fillMaxWidth(modifier, 1.0f);
                BiasAlignment bottomCenter = DimensionTokens.bottomCenter;
                Modifier2 paddingModifier = PaddingModifiers.padding(
                        ColumnScopeHolder.INSTANCE.align(fullWidth, bottomCenter),
                        start
                );

                // Column measure policy with top arrangement and start alignment; its result
                // becomes the node's measure policy below.
                LayoutResult rowLayoutResult = LayoutOps.columnMeasurePolicy(
                        AlignmentCenter.top,
                        DimensionTokens.start,
                        composer,
                        0
                );

                int columnKeyHash = Long.hashCode(composer.compositeKeyHashCode);
                ComposeStateHolder resourceCompositionLocal = composer.getCurrentCompositionLocalMap();
                Modifier2 orientationModifier = Background.materialize(composer, paddingModifier);

                // Reuses the box's node factory for the column node.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeUpdater);
                } else {
                    composer.useNode();
                }

                ComposeEffects.setUpdater(
                        composer,
                        setMeasurePolicy,
                        rowLayoutResult
                );

                ComposeEffects.setUpdater(
                        composer,
                        setLocalMap,
                        resourceCompositionLocal
                );

                // Receives the key hash, the key-hash setter and the init block, the two steps the
                // outer box performs with separate calls.
                ProgressIndicator.applyCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, initNode);

                ComposeEffects.setUpdater(
                        composer,
                        setModifier,
                        orientationModifier
                );

                String deleteText = TextInputUtils.getStringRes(R.string.lb_del_groupcode, composer);
                ButtonStyle buttonStyle = ButtonStyle.Size56;
                Modifier2 buttonModifier = PaddingOps.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);

                // The button action is rebuilt when the action local, the context or onDeleteClick
                // (mask 896, changed value 256) changes.
                boolean deleteCallbackChanged = composer.changedInstance(action)
                        | composer.changed(context)
                        | (groupChanged & 896) == 256;
                Object iconSrc = composer.rememberedValue();
                if (deleteCallbackChanged || iconSrc == emptyMarker) {
                    iconSrc = new DismissAndInvokeAction(action, context, onDeleteClick, 3);
                    composer.updateRememberedValue(iconSrc);
                }

                // 432 fills both bits of the style slot (48) and the modifier slot (384), so the
                // button does not compare those two.
                ComponentsKt.SizedButton(deleteText, buttonStyle, buttonModifier, false, (Producer0) iconSrc, composer, 432, 8);

                // Closes the column node, then its replaceable group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-998531122);
                composer.end(false);
            }

            // Closes the outer box node opened before the Surface.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope rebuild = composer.endRestartGroup();
        if (rebuild != null) {
            // Restart lambda holding the five arguments and the original changed bits.
            rebuild.block = new SectionRestartLambda(
                    modifier,
                    groupEditState,
                    onDeleteClick,
                    onGroupCodeChange,
                    clearGroupCode,
                    changed,
                    13
            );
        }
    }
}
