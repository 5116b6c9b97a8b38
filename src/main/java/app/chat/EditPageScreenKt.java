/*
 * Builds an edit screen in Compose. EditRoute resolves a UiStateViewModel from the current
 * ViewModelStoreOwner and collects its state. It also reads a "save_finish" flag from the current
 * back stack entry and launches two effects. It then passes the state, the callbacks and a
 * remembered host state to EditScreen, which lays them out in a Scaffold. LanguageMenuItem and
 * LanguageSelector build a separate padded column that shows a label in an EntryField. Each
 * function opens a restart group, decides from a packed int of per-argument change bits whether to
 * run or skip, and closes the group by registering a block built from its own arguments.
 */
package app.chat;

import account.MenuItemLambda;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStoreOwner;
import app.callbacks.ArgChecker;
import app.compose.screens.ComposeLambda;
import app.feature.map.UiState;
import app.feature.map.UiStateViewModel;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.functions2.Producer0;
import app.functions2.Transform2;
import app.lazy.LanguageSelectorLambda;
import app.navigation3.BackStackEntry;
import app.navigation3.NavController;
import app.restart.RestartLambda;
import app.elvotra.ComposableContent;
import app.elvotra.SaveStateLambda;
import app.elvotra.ElvoTraLambda;
import app.support.StateCollector;
import app.support.TextInputUtils;
import app.sync2.LinkHandlerCoroutine;
import app.sync2.RecomposeWrapper;
import app.sync4.ItemRepository;
import app.sync4.Scaffold;
import app.ui.ComponentsKt;
import coroutines.CoroutineScope;
import di.ViewModelKey;
import extras.CreationExtras;
import extras.EmptyExtras;
import jvmsupport.Intrinsics;
import jvmsupport.Reflection;
import lambdas.ComposableLambdas;
import layout.AlignmentCenter;
import layout.CardSpacing;
import layout.ColumnLayout;
import layout.LayoutOps;
import layout.LayoutResult;
import modifiers.Background;
import modifiers.DimensionTokens;
import modifiers.Modifier2;
import net.elrivex.mysos.R;
import node.ComposeNodeOps;
import node.NodeCompanion;
import node.NodeUpdater;
import runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import androidx.compose.runtime.EmptyMarker;
import runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import viewmodel.LocalViewModelStoreOwner;

public abstract class EditPageScreenKt {
    /**
     * Calls Scaffold.layout with three remembered lambdas: one over both callbacks, one over
     * snackBarHostState and one over uiState. It passes zero content insets and the surface colour
     * of the current SosColors. Argument i carries the caller's change bits in four two-bit slots,
     * masked by 6, 48, 384 and 3072 in argument order.
     */
    public static final void EditScreen(final UiState uiState, final Producer0 onArrowBackClicked, final Producer0 onEditClick, final ItemRepository snackBarHostState, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onArrowBackClicked, "onArrowBackClicked");
        Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
        Intrinsics.checkNotNullParameter(snackBarHostState, "snackBarHostState");
        composer.startRestartGroup(-1958859547);
        // A zero slot means the caller gave no information, so the composer is asked: 4 marks
        // uiState as changed and 2 as unchanged, and later slots use the same pattern shifted
        // (32/16, 256/128, 2048/1024). A non-zero slot is kept as given.
        int changedInstance = (i & 6) == 0 ? (composer.changed(uiState) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            // Callbacks are compared by instance with changedInstance, while uiState and
            // snackBarHostState go through changed.
            changedInstance |= composer.changedInstance(onArrowBackClicked) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changedInstance |= composer.changedInstance(onEditClick) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changedInstance |= composer.changed(snackBarHostState) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 plus the low "unchanged" bit of each slot, so it equals 1170
        // (2+16+128+1024) only when all four arguments report unchanged and bit 0 is clear. A
        // changed uiState gives 4 instead of 2, the test becomes true and the body runs.
        if (composer.shouldExecute(changedInstance & 1, (changedInstance & 1171) != 1170)) {
            final CardSpacing contentInsets = new CardSpacing(0, 0);
            // Surface colour read from the SosColors provided through SosTheme.shapeCache, passed
            // to Scaffold.layout as j.
            long j = ((SosColors) composer.consume(SosTheme.shapeCache)).surface;
            Scaffold.layout(null,
                    ComposableLambdas.rememberComposableLambda(-771719007, new MenuItemLambda(onArrowBackClicked, onEditClick, 4), composer),
                    null,
                    ComposableLambdas.rememberComposableLambda(1557261535, new ComposableContent(snackBarHostState, 11), composer),
                    null, 0, j, 0L, contentInsets,
                    ComposableLambdas.rememberComposableLambda(184149814, new ComposeLambda(12, uiState), composer),
                    composer, 805309488, 181);
        } else {
            // Nothing relevant changed, so the output already recorded for this group is kept.
            composer.skipToGroupEnd();
        }
        // A non-null scope lets this group recompose on its own; its block is built from the same
        // four arguments and flag i.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeWrapper(uiState, onArrowBackClicked, onEditClick, snackBarHostState, i, 10);
        }
    }

    /**
     * Wires the route to EditScreen. The passed viewModel is kept only when the defaults group is
     * skipped. Otherwise a UiStateViewModel is resolved from LocalViewModelStoreOwner and used
     * instead, and the instance in use is the one handed to the restart block.
     */
    public static final void EditRoute(final NavController navController, UiStateViewModel viewModel, final Producer0 onNavigationBack, final Producer0 onEditClick, Composer composer, final int i) {
        UiStateViewModel viewModel2;
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(onNavigationBack, "onNavigationBack");
        Intrinsics.checkNotNullParameter(onEditClick, "onEditClick");
        composer.startRestartGroup(165483912);
        // Every slot is filled from the composer and i is ORed in as given. 16 puts the
        // "unchanged" code in the viewModel slot without asking the composer.
        int changedInstance = i | (composer.changedInstance(navController) ? 4 : 2) | 16
                | (composer.changedInstance(onNavigationBack) ? 256 : 128)
                | (composer.changedInstance(onEditClick) ? 2048 : 1024);
        boolean saveFinished = false;
        if (composer.shouldExecute(changedInstance & 1, (changedInstance & 1171) != 1170)) {
            composer.startDefaults();
            int dirty;
            // When bit 0 of i is set and the composer is not skipping, the defaults group is
            // skipped and the passed viewModel is used as is.
            if ((i & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                // -113 is ~112, so this clears bits 4 to 6, the viewModel slot; the other branch
                // does the same.
                dirty = changedInstance & -113;
                viewModel2 = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composer);
                if (owner == null) {
                    // Composing this route outside any ViewModelStoreOwner fails here instead of
                    // later.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelKey scope = com.google.crypto.tink.shaded.protobuf.o1_2.a(owner, composer);
                // Owners that have a default factory supply its creation extras; any other owner
                // gets EmptyExtras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
                viewModel2 = (UiStateViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(UiStateViewModel.class), owner, scope, extras, composer);
                dirty = changedInstance & -113;
            }
            composer.endDefaults();
            // The current value of this MutableState is what EditScreen receives below.
            MutableState mutableState = StateCollector.collectAsState(viewModel2.state, composer);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // Reuses a stored host state when there is one, otherwise takes one from
            // ArgChecker.rememberHostState. The same object goes to EditScreen and to the save
            // effect.
            ItemRepository itemRepository = (ItemRepository) (objRememberedValue == empty ? ArgChecker.rememberHostState(composer) : objRememberedValue);
            String stringRes = TextInputUtils.getStringRes(R.string.com_msg_update_complete, composer);
            // A missing entry, SavedStateHandle or stored Boolean leaves saveFinished at false.
            BackStackEntry currentBackStackEntry = navController.backStack.currentEntry();
            if (currentBackStackEntry != null) {
                SavedStateHandle savedStateHandle = currentBackStackEntry.savedStateHandle();
                if (savedStateHandle != null) {
                    Boolean saveFinish = (Boolean) savedStateHandle.get("save_finish");
                    if (saveFinish != null) {
                        saveFinished = saveFinish;
                    }
                }
            }
            Object objRememberedValue2 = composer.rememberedValue();
            // Nothing keys this value, so the scope is created on first composition and reused
            // after that.
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = ComposerKt.createCoroutineScope(composer);
                composer.updateRememberedValue(objRememberedValue2);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objRememberedValue2;
            boolean changedInstance2 = composer.changedInstance(viewModel2);
            Object objRememberedValue3 = composer.rememberedValue();
            // Rebuilt only when the view model instance changes, which keeps the effect's block
            // stable across recompositions.
            if (changedInstance2 || objRememberedValue3 == empty) {
                objRememberedValue3 = new LinkHandlerCoroutine(viewModel2, null, 19);
                composer.updateRememberedValue(objRememberedValue3);
            }
            final Transform2 transform2 = (Transform2) objRememberedValue3;
            int i2 = dirty >> 3;
            // Keyed by viewModel2, so this effect restarts only when a different view model is in
            // use.
            ComposerKt.LaunchedEffect(composer, transform2, viewModel2);
            Boolean saveFinishedKey = saveFinished;
            // The save effect is rebuilt when the flag, scope, message text or navController
            // changes. It is given the flag, scope, navController, itemRepository and the
            // update-complete message string.
            boolean changed = composer.changed(saveFinished) | composer.changedInstance(coroutineScope)
                    | composer.changed(stringRes) | composer.changedInstance(navController);
            Object objRememberedValue4 = composer.rememberedValue();
            if (changed || objRememberedValue4 == empty) {
                objRememberedValue4 = new SaveStateLambda(saveFinished, coroutineScope, navController, itemRepository, stringRes, null, 11);
                composer.updateRememberedValue(objRememberedValue4);
            }
            // Keyed by the flag's value, so this effect restarts when "save_finish" switches
            // between false and true.
            ComposerKt.LaunchedEffect(composer, (Transform2) objRememberedValue4, saveFinishedKey);
            // Shifting right by 3 turns onNavigationBack's 128/256 into 16/32 (inside 112) and
            // onEditClick's 1024/2048 into 128/256 (inside 896), which match EditScreen's slots.
            // 3072 fills the snackBarHostState slot so EditScreen keeps it without asking the
            // composer. The uiState slot stays 0, so EditScreen checks uiState itself.
            EditScreen((UiState) mutableState.getValue(), onNavigationBack, onEditClick, itemRepository, composer, (i2 & 112) | 3072 | (i2 & 896));
        } else {
            composer.skipToGroupEnd();
            // A skipped composition keeps the passed viewModel for the restart block.
            viewModel2 = viewModel;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Built with viewModel2, the resolved or passed instance, rather than the raw
            // argument.
            endRestartGroup.block = new ElvoTraLambda(navController, viewModel2, onNavigationBack, onEditClick, i);
        }
    }

    /**
     * Emits one column node, centred with AlignmentCenter.CENTER and padded by 16 and 16, whose
     * only child is LanguageSelector(label). The flag i comes first, ahead of composer, label and
     * modifier.
     */
    public static final void LanguageMenuItem(final int i, Composer composer, final String label, final Modifier2 modifier) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startRestartGroup(1068433814);
        // Only modifier (4/2) and label (32/16) are checked, and i is ORed in as given.
        int changedInstance = (composer.changed(modifier) ? 4 : 2) | i | (composer.changed(label) ? 32 : 16);
        // 19 is 1+2+16 and 18 is 2+16, so the body is skipped only when both arguments report
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute(changedInstance & 1, (changedInstance & 19) != 18)) {
            float padding = 16;
            Modifier2 modifier2 = ColumnLayout.padding(modifier, padding, padding);
            LayoutResult layoutResultColumnMeasurePolicy = LayoutOps.column(AlignmentCenter.CENTER, DimensionTokens.SPACING, composer, 0);
            // The key hash and the current locals are captured before the node starts so they can
            // be written into it below.
            int currentCompoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 modifier3 = Background.applyBackground(composer, modifier2);
            NodeCompanion.INSTANCE.getClass();
            NodeUpdater nodeUpdater = ComposeNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            // During insertion a new node is created with the constructor; otherwise the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(nodeUpdater);
            } else {
                composer.useNode();
            }
            // Writes the measure policy, resolved locals, key hash and modifier onto the current
            // node, in that order.
            ComposerKt.set(composer, ComposeNodeOps.SET_MEASURE_POLICY, layoutResultColumnMeasurePolicy);
            ComposerKt.set(composer, ComposeNodeOps.SET_RESOLVED_LOCALS, currentCompositionLocalMap);
            ComposerKt.setCompositeKeyHash(composer, currentCompoundKeyHash, ComposeNodeOps.SET_COMPOSITE_KEY_HASH);
            ComposerKt.reconcile(composer, ComposeNodeOps.SET_DEACTIVATION_CHECK);
            ComposerKt.set(composer, ComposeNodeOps.SET_MODIFIER, modifier3);
            // Shifting right by 3 and masking with 14 moves label's 16/32 down to 2/4, which is
            // LanguageSelector's first slot, so label's change state carries over without another
            // check.
            LanguageSelector(label, composer, changedInstance >> 3 & 14);
            // Closes the node opened by startReusableNode; the child has to be emitted between the
            // two calls.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LanguageSelectorLambda(label, modifier, i, 1);
        }
    }

    /**
     * Shows label in an EntryField together with the menu_language string. Label's change bits sit
     * in slot 6 of i.
     */
    public static final void LanguageSelector(final String label, Composer composer, final int i) {
        composer.startRestartGroup(356250220);
        int i2 = (i & 6) == 0 ? (composer.changed(label) ? 4 : 2) | i : i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // (i2 << 12) & 0xe000 moves label's 2/4 to 0x2000/0x4000, the slot passed alongside
            // label's position in the EntryField call.
            ComponentsKt.EntryField(null, TextInputUtils.getStringRes(R.string.menu_language, composer), false, null, label, null, null, null, null, false, composer, (i2 << 12) & 0xe000, 0, 2029);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block is built from the same flag and label.
            endRestartGroup.block = new RestartLambda(i, 4, label);
        }
    }
}
