/*
 * Builds an inquiry screen that hosts a web page inside a scaffold and routes the page's events to
 * a `UiStateViewModel`. `InquiryDialogHost` resolves the view model, collects its `uiState` and
 * shows an alert dialog, a server-error dialog and a navigation effect from that state. It then
 * binds one view-model method reference per web-page event and passes them all to
 * `InquiryContent`. `InquiryContent` lays out the scaffold, `InquiryContentGated` shows the body
 * only when an access token exists, and `InquiryBody` emits a column containing a weighted box
 * with an Android view and an optional progress bar. Every function records which parameters
 * changed in a packed `$dirty` int and skips its body when nothing relevant changed.
 */
package app.chat;

import app.checks.Preconditions;
import app.compose.screens.DispatchLambda;
import app.coroutines.GroupEditActionAdapter;
import app.extras.CreationExtras;
import app.extras.EmptyExtras;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.goalsetting.ScreenLambda;
import app.jvm.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.jvm.Reflection;
import app.keys.ViewModelKey;
import app.lambdas.ComposableLambdaKt;
import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.BoxScopeInstance;
import app.layout.ColumnKt;
import app.layout.ColumnMeasurePolicy;
import app.layout.FillElement;
import app.layout.FixedInsets;
import app.layout.LayoutWeightElement;
import app.layout.SizeKt;
import app.layoutnode.NodeSetup;
import app.measure.MeasurePolicy;
import app.node.ComposeNodeOps;
import app.node.NodeAction;
import app.node.NodeFactory;
import app.node.NodeUpdater;
import app.runtime.ComposeRuntime;
import app.runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import app.runtime.CompositionLocalMap;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.ScopeUpdateScope;
import app.runtime.State;
import app.elvotra.SuspendWrapper;
import app.elvotra.SwitchLambda;
import app.support.StateCollector;
import app.support.TextInputUtils;
import app.sync4.ProgressBar;
import app.sync4.Scaffold;
import app.ui.Alignment;
import app.ui.BiasAlignment;
import app.ui.ComposedModifier;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.dialog.DialogsKt;
import app.viewinterop.AndroidViewKt;
import app.viewmodel.LocalViewModelStoreOwner;
import app.webview.ContentLambda2;
import app.webview.ScreenContentLambda;
import app.widgets.InquiryContentGatedLambda1;
import family.ActionFunction;
import webview.UiState;
import webview.UiStateViewModel;
import webview.WebViewScreen;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import com.google.crypto.tink.shaded.protobuf.o1_2;
import net.elrivex.mysos.R;

/**
 * Holds only static composable functions; each one brackets its work between `startRestartGroup`
 * and `endRestartGroup` so the runtime can rerun it alone.
 */
public abstract class InquiryScreen {
    public static final void InquiryDialogHost(Producer0 onClose, UiStateViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        composer.startRestartGroup(1167773665);
        // `onClose` takes bits 1 to 3 of `$dirty` (4 means changed, 2 means unchanged), and 0x10
        // marks the `viewModel` slot as unchanged without comparing it.
        int $dirty = (composer.changedInstance(onClose) ? 4 : 2) | changed | 0x10;
        UiStateViewModel vm;
        // The body runs unless bit 0 is clear and both slots report unchanged, that is unless
        // `$dirty & 0x13` equals 2 + 16 = 18.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            composer.startDefaults();
            int $dirty$iv;
            // On a restart with valid defaults, the `viewModel` argument is kept as is; otherwise
            // the instance is resolved from the view-model store owner below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                $dirty$iv = $dirty & ~0x70;
                vm = viewModel;
            } else {
                // A view model can only be scoped to a store owner, so composing this outside one
                // fails fast with `IllegalStateException`.
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.getCurrent(composer);
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelKey viewModelKey = o1_2.a(viewModelStoreOwner, composer);
                // Owners that provide default creation extras pass them on to view-model creation;
                // other owners get `EmptyExtras`.
                CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
                vm = (UiStateViewModel) ViewModelKt.createViewModel(Reflection.getOrCreateKotlinClass(UiStateViewModel.class), viewModelStoreOwner, viewModelKey, creationExtras, composer);
                // Clearing bits 4 to 6 (0x70) drops the `viewModel` slot, so only the `onClose`
                // bits are forwarded to callees below.
                $dirty$iv = $dirty & ~0x70;
            }
            composer.endDefaults();
            // `collectState` turns the view model's `uiState` stream into a `State`, so each new
            // value recomposes this function.
            State uiState = StateCollector.collectState(vm.uiState, composer);
            if (((UiState) uiState.getValue()).isAlertDialog) {
                // Both branches open a replace group, even an empty one, so the group structure
                // stays the same whether or not the dialog is shown.
                composer.startReplaceGroup(-89653367);
                String message = ((UiState) uiState.getValue()).message;
                String stringRes = TextInputUtils.getStringRes(R.string.com_btn_ok, composer);
                // The shift `<< 18` moves the `onClose` bits from positions 1 to 3 to positions 19
                // to 21 (mask 0x380000). This matches `onClose` as the seventh argument, for
                // example 4 << 18 = 1048576 for "changed".
                DialogsKt.showConfirmTextDialog(null, null, message, 0L, stringRes, null, onClose, null, composer, $dirty$iv << 18 & 0x380000, 171);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-89476543);
                composer.end(false);
            }
            boolean shouldShowServerError = ((UiState) uiState.getValue()).shouldShowServerError;
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (shouldShowServerError) {
                composer.startReplaceGroup(-89430260);
                // Remembered values are read back by position, so every remember below must run in
                // the same order on each composition. Each one is rebuilt only when a new
                // view-model instance arrives.
                boolean vmChanged = composer.changedInstance(vm);
                Object remembered = composer.rememberedValue();
                if (vmChanged || remembered == empty) {
                    // Both callbacks passed to `showErrorDialog` are bound to
                    // `onDismissServerError`. They are kept in separate remembered slots.
                    remembered = new GroupEditActionAdapter(0, vm, UiStateViewModel.class, "onDismissServerError", "onDismissServerError()V", 0, 0, 14);
                    composer.updateRememberedValue(remembered);
                }
                Producer0 producer0 = (Producer0) (FunctionReference) remembered;
                boolean vmChanged2 = composer.changedInstance(vm);
                Object remembered2 = composer.rememberedValue();
                if (vmChanged2 || remembered2 == empty) {
                    remembered2 = new GroupEditActionAdapter(0, vm, UiStateViewModel.class, "onDismissServerError", "onDismissServerError()V", 0, 0, 17);
                    composer.updateRememberedValue(remembered2);
                }
                DialogsKt.showErrorDialog(producer0, (Producer0) (FunctionReference) remembered2, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-89256319);
                composer.end(false);
            }
            Boolean shouldNavigateBack = ((UiState) uiState.getValue()).shouldNavigationBack;
            // The effect is rebuilt when the `uiState` state object changes, when the `onClose`
            // slot reads 4 (changed) or when the view-model instance changes. This prevents it
            // from capturing a stale `onClose` or view model.
            boolean invalid = composer.changed(uiState) | (($dirty$iv & 0xe) == 4) | composer.changedInstance(vm);
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                SuspendWrapper suspendWrapper = new SuspendWrapper(onClose, vm, uiState, null, 26);
                composer.updateRememberedValue(suspendWrapper);
                effect = suspendWrapper;
            }
            // `shouldNavigateBack` is the key of the launched effect, so the `SuspendWrapper`
            // coroutine restarts whenever that Boolean changes, including to or from null.
            ComposeRuntime.launchedEffect(composer, (Transform2) effect, shouldNavigateBack);
            UiState value = (UiState) uiState.getValue();
            // Eight method references bound to `vm` follow, one for each web-page event. Each is
            // cached in its own remembered slot so that `InquiryContent` receives the same
            // instances across recompositions.
            boolean changed1 = composer.changedInstance(vm);
            Object value1 = composer.rememberedValue();
            if (changed1 || value1 == empty) {
                value1 = new GroupEditActionAdapter(0, vm, UiStateViewModel.class, "onPageLoaded", "onPageLoaded()V", 0, 0, 18);
                composer.updateRememberedValue(value1);
            }
            FunctionReference onPageLoaded = (FunctionReference) value1;
            boolean changed2 = composer.changedInstance(vm);
            Object value2 = composer.rememberedValue();
            if (changed2 || value2 == empty) {
                value2 = new ActionFunction(1, vm, UiStateViewModel.class, "onAlertDialog", "onAlertDialog(Ljava/lang/String;)V", 0, 0, 23);
                composer.updateRememberedValue(value2);
            }
            FunctionReference onAlertDialog = (FunctionReference) value2;
            boolean changed3 = composer.changedInstance(vm);
            Object value3 = composer.rememberedValue();
            if (changed3 || value3 == empty) {
                value3 = new GroupEditActionAdapter(0, vm, UiStateViewModel.class, "onRightButtonClick", "onRightButtonClick()V", 0, 0, 19);
                composer.updateRememberedValue(value3);
            }
            FunctionReference onRightButtonClick = (FunctionReference) value3;
            boolean changed4 = composer.changedInstance(vm);
            Object value4 = composer.rememberedValue();
            if (changed4 || value4 == empty) {
                value4 = new ActionFunction(1, vm, UiStateViewModel.class, "onReceiveRightButtonText",
                        "onReceiveRightButtonText(Ljava/lang/String;)V", 0, 0, 24);
                composer.updateRememberedValue(value4);
            }
            FunctionReference onReceiveRightButtonText = (FunctionReference) value4;
            boolean changed5 = composer.changedInstance(vm);
            Object value5 = composer.rememberedValue();
            if (changed5 || value5 == empty) {
                value5 = new GroupEditActionAdapter(0, vm, UiStateViewModel.class, "onSubmitComplete", "onSubmitComplete()V", 0, 0, 20);
                composer.updateRememberedValue(value5);
            }
            FunctionReference onSubmitComplete = (FunctionReference) value5;
            boolean changed6 = composer.changedInstance(vm);
            Object value6 = composer.rememberedValue();
            if (changed6 || value6 == empty) {
                value6 = new ActionFunction(1, vm, UiStateViewModel.class, "setError", "setError(Z)V", 0, 0, 25);
                composer.updateRememberedValue(value6);
            }
            FunctionReference setErrorStatus = (FunctionReference) value6;
            boolean changed7 = composer.changedInstance(vm);
            Object value7 = composer.rememberedValue();
            if (changed7 || value7 == empty) {
                value7 = new GroupEditActionAdapter(0, vm, UiStateViewModel.class, "getRefreshToken", "getRefreshToken()V", 0, 0, 15);
                composer.updateRememberedValue(value7);
            }
            FunctionReference execRefreshToken = (FunctionReference) value7;
            boolean changed8 = composer.changedInstance(vm);
            Object value8 = composer.rememberedValue();
            if (changed8 || value8 == empty) {
                value8 = new GroupEditActionAdapter(0, vm, UiStateViewModel.class, "showServerError", "showServerError()V", 0, 0, 16);
                composer.updateRememberedValue(value8);
            }
            FunctionReference showServerError = (FunctionReference) value8;
            // Only the `onClose` bits are forwarded, again shifted into the seventh slot. The
            // other callbacks carry no change bits, so `InquiryContent` compares them itself.
            InquiryContent(value, (Producer0) onPageLoaded, (Transform1) onAlertDialog, (Producer0) onRightButtonClick, (Transform1) onReceiveRightButtonText, (Producer0) onSubmitComplete, onClose, (Transform1) setErrorStatus,
                    (Producer0) execRefreshToken, (Producer0) showServerError, composer, $dirty$iv << 18 & 0x380000);
        } else {
            composer.skipToGroupEnd();
            vm = viewModel;
        }
        // The returned scope is null when nothing in this group read observable state. Otherwise
        // the `SwitchLambda` reruns this function with the same `changed`, `onClose` and resolved
        // `vm`.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SwitchLambda(changed, 28, onClose, vm);
        }
    }

    /**
     * Lays out a scaffold whose top bar uses `onClose`, `uiState` and `onRightButtonClick`, and
     * whose content receives `uiState` and every other callback. `onClose` is handed to both.
     */
    public static final void InquiryContent(UiState uiState, Producer0 onPageLoaded, Transform1 onAlertDialog, Producer0 onRightButtonClick, Transform1 onReceiveRightButtonText, Producer0 onSubmitComplete, Producer0 onClose, Transform1 setErrorStatus, Producer0 execRefreshToken, Producer0 showServerError, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onPageLoaded, "onPageLoaded");
        Intrinsics.checkNotNullParameter(onAlertDialog, "onAlertDialog");
        Intrinsics.checkNotNullParameter(onRightButtonClick, "onRightButtonClick");
        Intrinsics.checkNotNullParameter(onReceiveRightButtonText, "onReceiveRightButtonText");
        Intrinsics.checkNotNullParameter(onSubmitComplete, "onSubmitComplete");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(setErrorStatus, "setErrorStatus");
        Intrinsics.checkNotNullParameter(execRefreshToken, "execRefreshToken");
        Intrinsics.checkNotNullParameter(showServerError, "showServerError");
        composer.startRestartGroup(173539521);
        int $dirty;
        // Each parameter owns three bits, starting at bit 1 and moving up by 3 per parameter. A
        // parameter is compared here only when the caller left its slot at zero. For example, a
        // changed `onPageLoaded` sets 32 and an unchanged one sets 16.
        if ((changed & 6) == 0) {
            $dirty = (composer.changedInstance(uiState) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changedInstance(onPageLoaded) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer.changedInstance(onAlertDialog) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= composer.changedInstance(onRightButtonClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            $dirty |= composer.changedInstance(onReceiveRightButtonText) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            $dirty |= composer.changedInstance(onSubmitComplete) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            $dirty |= composer.changedInstance(onClose) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            $dirty |= composer.changedInstance(setErrorStatus) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            $dirty |= composer.changedInstance(execRefreshToken) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            $dirty |= composer.changedInstance(showServerError) ? 536870912 : 268435456;
        }
        // The mask holds bit 0 plus the "unchanged" bit of each of the ten slots. The body is
        // skipped only when all ten slots report unchanged and bit 0 is clear.
        if (composer.shouldExecute($dirty & 1, ($dirty & 306783379) != 306783378)) {
            // The background colour comes from the `LocalSosColors` composition local, so a theme
            // change recomposes this function.
            long colorBackground = ((SosColors) composer.consume(SosTheme.LocalSosColors)).colorBackground;
            FixedInsets contentInsets = new FixedInsets(0, 0);
            // Both slot lambdas are remembered under fixed keys and capture the callbacks. With
            // zero content insets, the content lambda handles its own spacing.
            Scaffold.show(null, ComposableLambdaKt.rememberComposableLambda(-607307387, new ScreenLambda(onClose, uiState, onRightButtonClick, 8), composer), null, null, null, 0, colorBackground, 0L, contentInsets,
                    ComposableLambdaKt.rememberComposableLambda(-427214000, new ScreenContentLambda(uiState, onClose, onAlertDialog, onPageLoaded, onReceiveRightButtonText, onSubmitComplete, setErrorStatus, execRefreshToken, showServerError), composer), composer, 805306416, 189);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block replays all ten callbacks and the original `changed`, so a rerun
            // uses the same arguments as the last call.
            endRestartGroup.block = new DispatchLambda(uiState, onPageLoaded, onAlertDialog, onRightButtonClick, onReceiveRightButtonText, onSubmitComplete, onClose, setErrorStatus, execRefreshToken, showServerError, changed, 3);
        }
    }

    /**
     * Shows `InquiryBody` only when `uiState.hasAccessToken` is true. Its slot order differs from
     * `InquiryContent`: `setErrorStatus` is seventh and `onClose` eighth, followed by
     * `execRefreshToken` and `modifier`.
     */
    public static final void InquiryContentGated(UiState uiState, Producer0 onPageLoaded, Transform1 onAlertDialog, Producer0 onRightButtonClick, Transform1 onReceiveRightButtonText, Producer0 onSubmitComplete, Transform1 setErrorStatus, Producer0 onClose, Producer0 execRefreshToken, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(191153788);
        // Every parameter is compared here regardless of what the caller reported. `modifier` is
        // checked with `changed`, which compares by equality, while the callbacks are checked with
        // `changedInstance`.
        int $dirty = changed | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changedInstance(onPageLoaded) ? 32 : 16)
                | (composer.changedInstance(onAlertDialog) ? 256 : 128) | (composer.changedInstance(onRightButtonClick) ? 2048 : 1024)
                | (composer.changedInstance(onReceiveRightButtonText) ? 16384 : 8192) | (composer.changedInstance(onSubmitComplete) ? 131072 : 65536)
                | (composer.changedInstance(setErrorStatus) ? 1048576 : 524288) | (composer.changedInstance(onClose) ? 8388608 : 4194304)
                | (composer.changedInstance(execRefreshToken) ? 67108864 : 33554432)
                | (composer.changed(modifier) ? 536870912 : 268435456);
        if (composer.shouldExecute($dirty & 1, ($dirty & 306783379) != 306783378)) {
            // The body is only shown once an access token is available
            if (uiState.hasAccessToken) {
                composer.startReplaceGroup(-463715547);
                // Clearing bit 0 stops a forced recomposition of this function from forcing
                // `InquiryBody` as well. The per-parameter bits pass through unchanged because
                // both functions use the same slot order.
                InquiryBody(uiState, onPageLoaded, onAlertDialog, onRightButtonClick, onReceiveRightButtonText, onSubmitComplete, setErrorStatus, onClose, execRefreshToken, modifier, composer, $dirty & 2147483646);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-463253306);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            // The restart block takes the original `changed`, not `$dirty`, so a rerun repeats the
            // comparisons above.
            endRestartGroup2.block = new ContentLambda2(uiState, onPageLoaded, onAlertDialog, onRightButtonClick, onReceiveRightButtonText, onSubmitComplete, setErrorStatus, onClose, execRefreshToken, modifier, changed);
        }
    }

    /**
     * Emits a column node containing a box node weighted to fill the column's height. The box
     * holds an Android view built by `WebViewScreen` and, while loading, a centred progress bar.
     */
    public static final void InquiryBody(UiState uiState, Producer0 onPageLoaded, Transform1 onAlertDialog, Producer0 onRightButtonClick, Transform1 onReceiveRightButtonText, Producer0 onSubmitComplete, Transform1 setErrorStatus, Producer0 onClose, Producer0 execRefreshToken, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1536034033);
        int $dirty;
        // The slots follow this function's own parameter order, which is the same as in
        // `InquiryContentGated`, so forwarded bits line up slot for slot.
        if ((changed & 6) == 0) {
            $dirty = (composer.changedInstance(uiState) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changedInstance(onPageLoaded) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer.changedInstance(onAlertDialog) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= composer.changedInstance(onRightButtonClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            $dirty |= composer.changedInstance(onReceiveRightButtonText) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            $dirty |= composer.changedInstance(onSubmitComplete) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            $dirty |= composer.changedInstance(setErrorStatus) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            $dirty |= composer.changedInstance(onClose) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            $dirty |= composer.changedInstance(execRefreshToken) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            $dirty |= composer.changed(modifier) ? 536870912 : 268435456;
        }
        if (composer.shouldExecute($dirty & 1, ($dirty & 306783379) != 306783378)) {
            // Reading the URI as a string resource makes a locale change recompose this function;
            // the value also goes into the factory's invalidation check below.
            String inquiryUri = TextInputUtils.getStringRes(R.string.inquiry_uri, composer);
            // Outer column node
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 0);
            int hashKey = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifier.materialize(composer, modifier);
            NodeFactory constructor = ComposeNodeOps.CONSTRUCTOR;
            // A reusable node is created on first insertion and reused afterwards. The setters
            // below only apply a value when it differs from what the node already holds.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNodeOps.SET_MEASURE_POLICY;
            // The column node's measure policy, composition locals, key hash, deactivation action
            // and modifier are applied in that order before any child is emitted.
            ComposeRuntime.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater setCompositionLocals = ComposeNodeOps.SET_RESOLVED_COMPOSITION_LOCALS;
            ComposeRuntime.set(composer, setCompositionLocals, localMap);
            Integer compositeKeyHash = hashKey;
            NodeUpdater setCompositeKeyHash = ComposeNodeOps.SET_COMPOSITE_KEY_HASH;
            ComposeRuntime.setCompositeKeyHash(composer, compositeKeyHash, setCompositeKeyHash);
            NodeAction applyOnDeactivated = ComposeNodeOps.APPLY_ON_DEACTIVATED;
            ComposeRuntime.init(composer, applyOnDeactivated);
            NodeUpdater setModifier = ComposeNodeOps.SET_MODIFIER;
            ComposeRuntime.set(composer, setModifier, columnModifier);
            // The weight is the constant 1.0, so this check never throws. It guards the
            // precondition that a layout weight must be positive.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Inner box filling the remaining height
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // `TopStart` alignment with `false` is used for the box, so children without their own
            // alignment sit at the top left.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false);
            int boxHashKey = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifier.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.set(composer, setMeasurePolicy, boxPolicy);
            ComposeRuntime.set(composer, setCompositionLocals, boxLocalMap);
            // `NodeSetup.applyKeyHash` receives the box's key hash together with the same key-hash
            // setter and deactivation action that the column applied through two separate calls.
            NodeSetup.applyKeyHash(boxHashKey, composer, setCompositeKeyHash, composer, applyOnDeactivated);
            ComposeRuntime.set(composer, setModifier, boxModifier);
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            // Bits 25 to 27 hold the `execRefreshToken` slot. Because that value is used twice
            // below, it is computed once here.
            int execRefreshTokenBits = $dirty & 0xe000000;
            // Each test checks whether a callback slot reads "changed". For example, `($dirty &
            // 0x380) == 256` catches a new `onAlertDialog`. `modifier` is left out, so a modifier
            // change alone keeps the existing factory.
            boolean factoryInvalid = ($dirty & 0x380) == 256 | (($dirty & 0xe000) == 16384 | ($dirty & 0x70000) == 131072 | execRefreshTokenBits == 67108864
                    | ($dirty & 0x70) == 32 | ($dirty & 0x1c00) == 2048 | ($dirty & 0x380000) == 1048576 | composer.changed(inquiryUri) | composer.changedInstance(uiState)
                    | ($dirty & 0x1c00000) == 8388608);
            // This remembered slot must come before the update slot: the two are read back in that
            // order.
            Object factory = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (factoryInvalid || factory == empty) {
                // The factory captures the URI, the state and nine callbacks, so any of them
                // changing produces a new factory instance.
                WebViewScreen webViewScreen = new WebViewScreen(execRefreshToken, inquiryUri, uiState, onReceiveRightButtonText, onSubmitComplete, onPageLoaded, onRightButtonClick, setErrorStatus, onClose, onAlertDialog);
                composer.updateRememberedValue(webViewScreen);
                factory = webViewScreen;
            }
            Transform1 viewFactory = (Transform1) factory;
            // The update lambda depends only on `uiState` and `execRefreshToken`. It is rebuilt
            // when either of them changes.
            boolean updateInvalid = composer.changedInstance(uiState) | execRefreshTokenBits == 67108864;
            Object update = composer.rememberedValue();
            if (updateInvalid || update == empty) {
                update = new InquiryContentGatedLambda1(27, uiState, execRefreshToken);
                composer.updateRememberedValue(update);
            }
            // The view fills the whole box. It is emitted before the progress bar, and since later
            // children of a box draw on top, the bar appears over the page.
            AndroidViewKt.AndroidView(viewFactory, fillMaxSize, (Transform1) update, composer, 48, 0);
            // The empty else group keeps the group layout the same as the loading branch when no
            // bar is shown.
            if (uiState.isLoading) {
                composer.startReplaceGroup(-907752431);
                BiasAlignment center = Alignment.Center;
                // `BoxScopeInstance.align` with `Center` places the bar in the middle of the
                // weighted box, not of the whole column.
                ProgressBar.show(BoxScopeInstance.INSTANCE.align(ModifierCompanion.INSTANCE, center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-907654409);
                composer.end(false);
            }
            // These two calls close the box node and then the column node. They must match the two
            // `startReusableNode` calls or the node tree becomes unbalanced.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchLambda(uiState, onPageLoaded, onAlertDialog, onRightButtonClick, onReceiveRightButtonText, onSubmitComplete, setErrorStatus, onClose, execRefreshToken, modifier, changed, 4);
        }
    }
}
