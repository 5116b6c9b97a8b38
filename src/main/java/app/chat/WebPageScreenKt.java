/*
 * A Compose screen that shows a web page in a hosted view, driven by a MainViewModel. WebPageRoute
 * resolves the view model, falling back to LocalViewModelStoreOwner when the caller's default
 * applies. It then collects the UploadUiState, remembers a URL router, a snackbar host, two
 * nullable states and two activity-result launchers, starts three effects, shows up to three
 * dialogs from state flags, and hands its callbacks, mostly view-model method references, to
 * WebPageScaffold. WebPageScaffold fills scaffold slots with composable lambdas, one of them a
 * ScreenContentLambda carrying those callbacks. WebPageContent lays out a column whose weighted
 * box hosts the view built by WebViewFactoryLambda, plus a centred failure text when showError is
 * set. Every function relies on positional remembered slots, so the order of rememberedValue and
 * changed calls must be the same on every pass.
 */
package app.chat;

import android.content.Context;

import activity.ResultLauncher;
import androidx.fragment.app.ActivityContracts;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.account.ui.AccountMenuContent;
import app.callbacks.ArgChecker;
import app.chat3.AppSettingsAction;
import app.chat3.MainViewModel;
import app.chat3.UploadUiState;
import app.chat3.WebPageContentRecompose;
import app.chat3.WebPageScaffoldRecompose;
import app.elvotra.ComposableContent;
import app.compose.screens.DispatchingSuspendLambda;
import app.compose.screens.LinkClickHandler;
import app.compose.screens.RouteRestartLambda;
import app.deeplink.UrlHandlerFactory;
import app.deeplink.UrlRouter;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform5;
import app.runtime.ComposableLambdas;
import app.support.LauncherFactory;
import app.support.StateCollector;
import app.support.UtilFactory;
import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.ColorLocals;
import app.theme.TypographyLocals;
import app.ui.dialog.DialogsKt;
import app.webpage.CaptureResultCallback;
import app.webview.ScreenContentLambda;
import app.webview.EffectAction;
import checks.Preconditions;
import com.google.crypto.tink.shaded.protobuf.ViewModelFactoryProvider;
import coroutines.CoroutineScope;
import downloads.DownloadImageHandler;
import extras.CreationExtras;
import extras.EmptyExtras;
import factory.ViewModelFactory;
import files.FileChooserHandler;
import foundation.NodeSetup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.FillElement;
import layout.FixedInsets;
import layout.LayoutModifiers;
import layout.LayoutWeightElement;
import layout.SizeModifiers;
import material.MaterialText;
import material.Scaffolds;
import material.SnackbarHostState;
import measure.MeasurePolicy;
import node.ComposeNodeOps;
import node.NodeAction;
import node.NodeFactory;
import node.NodeUpdater;
import platform.AndroidLocals;
import references.NoArgFunctionReference;
import references.OneArgFunctionReference;
import results.ChooserResultCallback;
import runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import androidx.compose.runtime.EmptyMarker;
import runtime.MutableStateHolder;
import runtime.RuntimeOps;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.StateHolder;
import runtime.WebViewFactoryLambda;
import text.TextStyle;
import ui.Alignments;
import ui.Modifier2;
import ui.ModifierMaterializer;
import updates.WebViewUpdateLambda;
import viewinterop.WebViewHost;
import viewmodel.LocalViewModelStoreOwner;

import java.util.Map;

import net.elrivex.mysos.R;

public abstract class WebPageScreenKt {
    public static final int $stable = 0;

    /**
     * The inputs split by what they affect: url, headerInfo and the seven callbacks reach only the
     * remembered view factory, reload reaches only the update callback, showError only the error
     * text, and modifier only the outer column.
     */
    public static final void WebPageContent(Modifier2 modifier, String url, Map headerInfo, boolean showError,
            boolean reload, Producer0 execRefreshToken, Producer0 showServerError, Transform1 setErrorStatus,
            Producer0 onPageLoaded, Transform1 onLinkClick, Transform5 onDownLoadImage, Transform1 onFileChosen,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(headerInfo, "headerInfo");
        Intrinsics.checkNotNullParameter(execRefreshToken, "execRefreshToken");
        Intrinsics.checkNotNullParameter(showServerError, "showServerError");
        Intrinsics.checkNotNullParameter(setErrorStatus, "setErrorStatus");
        Intrinsics.checkNotNullParameter(onPageLoaded, "onPageLoaded");
        Intrinsics.checkNotNullParameter(onLinkClick, "onLinkClick");
        Intrinsics.checkNotNullParameter(onDownLoadImage, "onDownLoadImage");
        Intrinsics.checkNotNullParameter(onFileChosen, "onFileChosen");
        // The fixed key marks this call site's group. It must pair with endRestartGroup at the
        // end, and every node or group opened below must be ended before that call.
        composer.startRestartGroup(1911573843);
        // change flags of the parameters, two bits each
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(url) ? 32 : 16)
                | (composer.changedInstance(headerInfo) ? 256 : 128) | (composer.changed(showError) ? 2048 : 1024)
                | (composer.changed(reload) ? 16384 : 8192)
                | (composer.changedInstance(execRefreshToken) ? 131072 : 65536)
                | (composer.changedInstance(showServerError) ? 1048576 : 524288)
                | (composer.changedInstance(setErrorStatus) ? 8388608 : 4194304)
                | (composer.changedInstance(onPageLoaded) ? 67108864 : 33554432)
                | (composer.changedInstance(onLinkClick) ? 536870912 : 268435456);
        // Each parameter sits three bits above the previous one, with the higher value meaning
        // changed and the lower unchanged: modifier 4/2, url 32/16, headerInfo 256/128, and so on
        // up to onLinkClick at 536870912/268435456. The last two callbacks do not fit and start
        // again in dirty1 at 4/2 and 32/16.
        int dirty1 = (composer.changedInstance(onDownLoadImage) ? 4 : 2)
                | (composer.changedInstance(onFileChosen) ? 32 : 16);
        // The body is skipped only when bit 0 is clear and every slot shows its unchanged bit.
        // 306783378 is the unchanged bit of all ten slots in dirty. In dirty1, onDownLoadImage
        // unchanged (2) plus onFileChosen unchanged (16) gives 18 and allows skipping. If
        // onFileChosen changed, dirty1 is 34, 34 & 0x13 is 2, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            // The outer column fills the available size and stacks children from the top, aligned
            // to the start.
            Modifier2 columnModifier = LayoutModifiers.fillMaxSize(modifier);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                    composer, 0);
            // The key hash, current locals and materialized modifier are read before the node
            // starts, then written into the node by the updaters below.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
            NodeFactory constructor = ComposeNodeOps.CONSTRUCTOR;
            // A new layout node is created only while the composer is inserting; on recomposition
            // the node already at this position is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNodeOps.SET_MEASURE_POLICY;
            RuntimeOps.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater setLocals = ComposeNodeOps.SET_COMPOSITION_LOCALS;
            RuntimeOps.set(composer, setLocals, localMap);
            Integer keyHash = hashCode;
            NodeUpdater setKeyHash = ComposeNodeOps.SET_COMPOSITE_KEY_HASH;
            RuntimeOps.updateKeyHash(composer, keyHash, setKeyHash);
            NodeAction nodeAction = ComposeNodeOps.NODE_ACTION;
            RuntimeOps.applyNodeAction(composer, nodeAction);
            NodeUpdater setModifier = ComposeNodeOps.SET_MODIFIER;
            RuntimeOps.set(composer, setModifier, materializedColumn);
            // The weight is the constant 1.0, so this guard never throws. It keeps the
            // positive-weight rule in force if the constant is ever edited.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // With weight 1 and fill true, the web box takes the height the column's other
            // children leave over.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            // Children of the web box are placed from the top-start corner.
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false);
            int boxHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier2 materializedBox = ModifierMaterializer.materialize(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeOps.set(composer, setMeasurePolicy, boxPolicy);
            RuntimeOps.set(composer, setLocals, boxLocalMap);
            NodeSetup.applyKeyHash(boxHashCode, composer, setKeyHash, composer, nodeAction);
            RuntimeOps.set(composer, setModifier, materializedBox);
            // The factory is rebuilt when any of nine inputs reports changed, namely url,
            // headerInfo, the five callbacks in dirty and the two in dirty1; modifier, showError
            // and reload are left out. For example, a changed showServerError gives (dirty &
            // 0x380000) == 1048576. The non-short-circuit | ensures every changed call runs on
            // every pass, keeping slot positions stable.
            boolean factoryChanged = (dirty1 & 0x70) == 32 | (dirty & 0x380000) == 1048576
                    | (dirty & 0x70000000) == 536870912 | (dirty & 0xe000000) == 67108864
                    | (dirty & 0x1c00000) == 8388608 | (dirty & 0x70) == 32 | composer.changedInstance(headerInfo)
                    | (dirty & 0x70000) == 131072 | (dirty1 & 0xe) == 4;
            // The factory uses the next remembered slot. ComposerEmpty.EMPTY marks a slot never
            // written, which is the case on first composition.
            Object factory = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (factoryChanged || factory == empty) {
                // The factory captures all nine inputs, so the hosted view calls back into them.
                // It is stored and reused until one of them changes.
                WebViewFactoryLambda webViewFactory = new WebViewFactoryLambda(showServerError, url, onFileChosen,
                        onLinkClick, onPageLoaded, setErrorStatus, execRefreshToken, headerInfo, onDownLoadImage, 2);
                composer.updateRememberedValue(webViewFactory);
                factory = webViewFactory;
            }
            Transform1 viewFactory = (Transform1) factory;
            // (dirty & 0xe000) == 16384 means reload changed. Toggling reload therefore replaces
            // only the update callback, while the remembered factory stays the same.
            int reloadChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object update = composer.rememberedValue();
            if (reloadChanged != 0 || update == empty) {
                update = new WebViewUpdateLambda(3, reload);
                composer.updateRememberedValue(update);
            }
            // The hosted view gets the remembered factory and update callback, with no modifier.
            WebViewHost.show(viewFactory, null, (Transform1) update, composer, 0, 2);
            // This closes the weighted box node. The column stays open, so the error box below
            // becomes its second child.
            composer.end(true);
            // The two branches open replace groups with different keys, so flipping showError
            // swaps the whole group instead of mismatching slots. The empty else group keeps the
            // group structure the same on both paths.
            if (showError) {
                composer.startReplaceGroup(-1615522240);
                FillElement fillModifier = SizeModifiers.FILL_MAX_SIZE;
                // A centred box fills the size and holds the failure message.
                MeasurePolicy errorPolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false);
                int errorHashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap errorLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier2 materializedError = ModifierMaterializer.materialize(composer, fillModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeOps.set(composer, setMeasurePolicy, errorPolicy);
                RuntimeOps.set(composer, setLocals, errorLocalMap);
                NodeSetup.applyKeyHash(errorHashCode, composer, setKeyHash, composer, nodeAction);
                RuntimeOps.set(composer, setModifier, materializedError);
                // The message comes from the com_display_failed resource. It is styled with the
                // theme's body typography and primaryText colour, both read from composition
                // locals.
                String stringRes = UtilFactory.getStringRes(R.string.com_display_failed, composer);
                TextStyle style = ((AppTypography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).body;
                MaterialText.text(stringRes, null, ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).primaryText,
                        0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                // This closes the error box node; the next line closes its replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1615148411);
                composer.end(false);
            }
            // This closes the outer column node opened at the start of the body.
            composer.end(true);
        } else {
            // Nothing relevant changed, so the group's previous output is kept as it is.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be recomposed on its own. The lambda replays it
        // with the same arguments and the caller's original changed flags, not the computed dirty
        // bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WebPageContentRecompose(modifier, url, headerInfo, showError, reload, execRefreshToken,
                    showServerError, setErrorStatus, onPageLoaded, onLinkClick, onDownLoadImage, onFileChosen, changed);
        }
    }

    /**
     * viewModel is a default parameter resolved through the view-model store owner.
     * onNavigationBack is passed to both the navigate-back effect and the scaffold.
     */
    public static final void WebPageRoute(Producer0 onNavigationBack, MainViewModel viewModel, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(onNavigationBack, "onNavigationBack");
        composer.startRestartGroup(1643788412);
        // OR-ing 0x10 marks the viewModel slot as unchanged (16), so only onNavigationBack and bit
        // 0 decide whether the body runs. (dirty & 0x13) equals 18 only when onNavigationBack
        // reports 2 and bit 0 is clear.
        int dirty = (composer.changedInstance(onNavigationBack) ? 4 : 2) | changed | 0x10;
        MainViewModel mainViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The default for viewModel is worked out between startDefaults and endDefaults. When
            // bit 0 of changed is set and defaults are still valid, the caller's value is kept and
            // the default group is skipped.
            composer.startDefaults();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty & ~0x70;
                mainViewModel = viewModel;
            } else {
                // The default view model comes from the owner supplied by
                // LocalViewModelStoreOwner. Without an owner, the screen fails with
                // IllegalStateException.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory viewModelFactory = ViewModelFactoryProvider.createFactory(owner, composer);
                // Owners that supply default creation extras pass them to the factory; any other
                // owner gets empty extras.
                CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyExtras.INSTANCE;
                mainViewModel = (MainViewModel) ViewModelLoader.load(
                        Reflection.getOrCreateKotlinClass(MainViewModel.class), owner, viewModelFactory,
                        creationExtras, composer);
                // Both branches clear the 0x70 bits, dropping the viewModel slot so that later
                // checks read only onNavigationBack's bits.
                dirtyDefaults = dirty & ~0x70;
            }
            composer.endDefaults();
            // Each stateHolder.getValue() read below subscribes this scope, so a new UploadUiState
            // recomposes the route.
            StateHolder stateHolder = StateCollector.collectAsState(mainViewModel.uiState, composer);
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object routerValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The router has no key, so it is built once for this call site, with a single handler
            // from UrlHandlerFactory(0).
            if (routerValue == empty) {
                UrlRouter router = new UrlRouter();
                routerValue = router;
                router.addHandler(new UrlHandlerFactory(0));
                composer.updateRememberedValue(routerValue);
            }
            UrlRouter urlRouter = (UrlRouter) routerValue;
            Object snackbarValue = composer.rememberedValue();
            SnackbarHostState snackBarHostState = (SnackbarHostState) (snackbarValue == empty
                    ? ArgChecker.create(composer) : snackbarValue);
            Object captureStateValue = composer.rememberedValue();
            // captureState and chooserState both start as null and are shared. The capture
            // callback receives both, the capture effect receives captureState, and the
            // file-chooser handler receives chooserState.
            if (captureStateValue == empty) {
                captureStateValue = RuntimeOps.mutableStateOf(null);
                composer.updateRememberedValue(captureStateValue);
            }
            MutableStateHolder captureState = (MutableStateHolder) captureStateValue;
            Object chooserStateValue = composer.rememberedValue();
            if (chooserStateValue == empty) {
                chooserStateValue = RuntimeOps.mutableStateOf(null);
                composer.updateRememberedValue(chooserStateValue);
            }
            MutableStateHolder chooserState = (MutableStateHolder) chooserStateValue;
            // The contract object is created anew on every pass; only its result callback is
            // remembered, keyed on the view-model instance.
            ActivityContracts chooserContract = new ActivityContracts(3);
            boolean chooserCallbackChanged = composer.changedInstance(mainViewModel);
            Object chooserCallback = composer.rememberedValue();
            if (chooserCallbackChanged || chooserCallback == empty) {
                chooserCallback = new ChooserResultCallback(28, mainViewModel);
                composer.updateRememberedValue(chooserCallback);
            }
            ResultLauncher chooserLauncher = LauncherFactory.rememberLauncher(chooserContract,
                    (Transform1) chooserCallback, composer, 0);
            // The capture launcher's callback is rebuilt when the view model changes and holds
            // both nullable states.
            ActivityContracts captureContract = new ActivityContracts(4);
            boolean captureCallbackChanged = composer.changedInstance(mainViewModel);
            Object captureCallback = composer.rememberedValue();
            if (captureCallbackChanged || captureCallback == empty) {
                captureCallback = new CaptureResultCallback(mainViewModel, captureState, chooserState, 11);
                composer.updateRememberedValue(captureCallback);
            }
            ResultLauncher captureLauncher = LauncherFactory.rememberLauncher(captureContract,
                    (Transform1) captureCallback, composer, 0);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // The coroutine scope is remembered once and given to the snackbar effect.
                scopeValue = RuntimeOps.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // Each of the three effects is started with one flag of the current state as its key.
            // Its lambda is rebuilt only when the state holder or a captured instance changes.
            Boolean snackbarKey = ((UploadUiState) stateHolder.getValue()).showSnackbar;
            boolean snackbarEffectChanged = composer.changed(stateHolder) | composer.changedInstance(coroutineScope)
                    | composer.changedInstance(mainViewModel);
            Object snackbarEffect = composer.rememberedValue();
            if (snackbarEffectChanged || snackbarEffect == empty) {
                snackbarEffect = new EffectAction(coroutineScope, mainViewModel, stateHolder, snackBarHostState, null, 6);
                composer.updateRememberedValue(snackbarEffect);
            }
            RuntimeOps.launchedEffect(composer, (Transform2) snackbarEffect, snackbarKey);
            Boolean navigateBackKey = ((UploadUiState) stateHolder.getValue()).navigateBack;
            // (dirtyDefaults & 0xe) == 4 means onNavigationBack changed, so the back effect is
            // rebuilt with the new callback.
            boolean navigateBackChanged = (dirtyDefaults & 0xe) == 4 | composer.changed(stateHolder)
                    | composer.changedInstance(mainViewModel);
            Object navigateBackEffect = composer.rememberedValue();
            if (navigateBackChanged || navigateBackEffect == empty) {
                DispatchingSuspendLambda navigateBackLambda = new DispatchingSuspendLambda(onNavigationBack,
                        mainViewModel, stateHolder, null, 22);
                composer.updateRememberedValue(navigateBackLambda);
                navigateBackEffect = navigateBackLambda;
            }
            RuntimeOps.launchedEffect(composer, (Transform2) navigateBackEffect, navigateBackKey);
            Boolean captureKey = ((UploadUiState) stateHolder.getValue()).launchCapture;
            // The capture effect holds the context and capture launcher, so a new instance of
            // either rebuilds it.
            boolean captureEffectChanged = composer.changed(stateHolder) | composer.changedInstance(context)
                    | composer.changedInstance(captureLauncher);
            Object captureEffect = composer.rememberedValue();
            if (captureEffectChanged || captureEffect == empty) {
                EffectAction captureAction = new EffectAction(context, captureLauncher, stateHolder, captureState, null, 7);
                composer.updateRememberedValue(captureAction);
                captureEffect = captureAction;
            }
            RuntimeOps.launchedEffect(composer, (Transform2) captureEffect, captureKey);
            // The server-error dialog gets two separately remembered references, both to
            // onDismissServerError, so either callback ends in the same view-model call.
            if (((UploadUiState) stateHolder.getValue()).showServerError) {
                composer.startReplaceGroup(-1113266735);
                boolean dismissChanged = composer.changedInstance(mainViewModel);
                Object dismissValue = composer.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    NoArgFunctionReference reference = new NoArgFunctionReference(0, mainViewModel,
                            MainViewModel.class, "onDismissServerError", "onDismissServerError()V", 0, 0, 24);
                    composer.updateRememberedValue(reference);
                    dismissValue = reference;
                }
                Producer0 onDismiss = (Producer0) dismissValue;
                boolean confirmChanged = composer.changedInstance(mainViewModel);
                Object confirmValue = composer.rememberedValue();
                if (confirmChanged || confirmValue == empty) {
                    NoArgFunctionReference reference = new NoArgFunctionReference(0, mainViewModel,
                            MainViewModel.class, "onDismissServerError", "onDismissServerError()V", 0, 0, 25);
                    composer.updateRememberedValue(reference);
                    confirmValue = reference;
                }
                DialogsKt.serverErrorDialog(onDismiss, (Producer0) confirmValue, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1113092794);
                composer.end(false);
            }
            // The camera dialog fills the shared title and message templates with the camera
            // string. Its dismiss and close callbacks both call onCloseCameraSettingDialog.
            // AppSettingsAction receives 0 here and 1 in the storage dialog.
            if (((UploadUiState) stateHolder.getValue()).showCameraSettingDialog) {
                composer.startReplaceGroup(-1113009001);
                String formattedString = UtilFactory.getFormattedString(R.string.com_title_enable_setting,
                        new Object[]{UtilFactory.getStringRes(R.string.com_camera, composer)}, composer);
                String formattedString2 = UtilFactory.getFormattedString(R.string.com_msg_enable_setting,
                        new Object[]{UtilFactory.getStringRes(R.string.com_camera, composer)}, composer);
                String stringRes = UtilFactory.getStringRes(R.string.com_goto_setting, composer);
                String stringRes2 = UtilFactory.getStringRes(R.string.com_not_goto_setting, composer);
                boolean dismissChanged = composer.changedInstance(mainViewModel);
                Object dismissValue = composer.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    dismissValue = new NoArgFunctionReference(0, mainViewModel, MainViewModel.class,
                            "onCloseCameraSettingDialog", "onCloseCameraSettingDialog()V", 0, 0, 26);
                    composer.updateRememberedValue(dismissValue);
                }
                Producer0 onDismiss = (Producer0) dismissValue;
                boolean settingsChanged = composer.changedInstance(context) | composer.changedInstance(mainViewModel);
                Object settingsValue = composer.rememberedValue();
                if (settingsChanged || settingsValue == empty) {
                    settingsValue = new AppSettingsAction(context, mainViewModel, 0);
                    composer.updateRememberedValue(settingsValue);
                }
                Producer0 onOpenSettings = (Producer0) settingsValue;
                boolean closeChanged = composer.changedInstance(mainViewModel);
                Object closeValue = composer.rememberedValue();
                if (closeChanged || closeValue == empty) {
                    closeValue = new NoArgFunctionReference(0, mainViewModel, MainViewModel.class,
                            "onCloseCameraSettingDialog", "onCloseCameraSettingDialog()V", 0, 0, 27);
                    composer.updateRememberedValue(closeValue);
                }
                DialogsKt.settingDialog(formattedString, formattedString2, stringRes, stringRes2, onDismiss,
                        onOpenSettings, (Producer0) closeValue, composer, 0, 2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1112041274);
                composer.end(false);
            }
            // The storage dialog repeats the camera dialog's steps, using the storage string and
            // onCloseWriteExternalStorageSettingDialog, with 1 passed to AppSettingsAction.
            if (((UploadUiState) stateHolder.getValue()).showStorageSettingDialog) {
                composer.startReplaceGroup(-1111955125);
                String formattedString3 = UtilFactory.getFormattedString(R.string.com_title_enable_setting,
                        new Object[]{UtilFactory.getStringRes(R.string.com_storage, composer)}, composer);
                String formattedString4 = UtilFactory.getFormattedString(R.string.com_msg_enable_setting,
                        new Object[]{UtilFactory.getStringRes(R.string.com_storage, composer)}, composer);
                String stringRes3 = UtilFactory.getStringRes(R.string.com_goto_setting, composer);
                String stringRes4 = UtilFactory.getStringRes(R.string.com_not_goto_setting, composer);
                boolean dismissChanged = composer.changedInstance(mainViewModel);
                Object dismissValue = composer.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    NoArgFunctionReference reference = new NoArgFunctionReference(0, mainViewModel,
                            MainViewModel.class, "onCloseWriteExternalStorageSettingDialog",
                            "onCloseWriteExternalStorageSettingDialog()V", 0, 0, 28);
                    composer.updateRememberedValue(reference);
                    dismissValue = reference;
                }
                Producer0 onDismiss = (Producer0) dismissValue;
                boolean settingsChanged = composer.changedInstance(context) | composer.changedInstance(mainViewModel);
                Object settingsValue = composer.rememberedValue();
                if (settingsChanged || settingsValue == empty) {
                    settingsValue = new AppSettingsAction(context, mainViewModel, 1);
                    composer.updateRememberedValue(settingsValue);
                }
                Producer0 onOpenSettings = (Producer0) settingsValue;
                boolean closeChanged = composer.changedInstance(mainViewModel);
                Object closeValue = composer.rememberedValue();
                if (closeChanged || closeValue == empty) {
                    closeValue = new NoArgFunctionReference(0, mainViewModel, MainViewModel.class,
                            "onCloseWriteExternalStorageSettingDialog", "onCloseWriteExternalStorageSettingDialog()V",
                            0, 0, 20);
                    composer.updateRememberedValue(closeValue);
                }
                DialogsKt.settingDialog(formattedString3, formattedString4, stringRes3, stringRes4, onDismiss,
                        onOpenSettings, (Producer0) closeValue, composer, 0, 2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1110945114);
                composer.end(false);
            }
            // url is read from the view-model field rather than from the collected state. A change
            // to url alone therefore does not arrive through stateHolder.
            UploadUiState uploadUiState = (UploadUiState) stateHolder.getValue();
            String url = mainViewModel.url;
            // Each callback below is remembered and rebuilt only when its captured instances
            // change. The scaffold thus receives the same objects across passes, and its change
            // checks report them as unchanged.
            boolean refreshChanged = composer.changedInstance(mainViewModel);
            Object refreshValue = composer.rememberedValue();
            if (refreshChanged || refreshValue == empty) {
                NoArgFunctionReference reference = new NoArgFunctionReference(0, mainViewModel, MainViewModel.class,
                        "getRefreshToken", "getRefreshToken()V", 0, 0, 21);
                composer.updateRememberedValue(reference);
                refreshValue = reference;
            }
            Producer0 execRefreshToken = (Producer0) refreshValue;
            boolean serverErrorChanged = composer.changedInstance(mainViewModel);
            Object serverErrorValue = composer.rememberedValue();
            if (serverErrorChanged || serverErrorValue == empty) {
                NoArgFunctionReference reference = new NoArgFunctionReference(0, mainViewModel, MainViewModel.class,
                        "showServerError", "showServerError()V", 0, 0, 22);
                composer.updateRememberedValue(reference);
                serverErrorValue = reference;
            }
            Producer0 showServerError = (Producer0) serverErrorValue;
            boolean setErrorChanged = composer.changedInstance(mainViewModel);
            Object setErrorValue = composer.rememberedValue();
            if (setErrorChanged || setErrorValue == empty) {
                // setError takes one boolean, so this reference has one argument and is typed as
                // Transform1.
                OneArgFunctionReference reference = new OneArgFunctionReference(1, mainViewModel, MainViewModel.class,
                        "setError", "setError(Z)V", 0, 0, 20);
                composer.updateRememberedValue(reference);
                setErrorValue = reference;
            }
            Transform1 setErrorStatus = (Transform1) setErrorValue;
            boolean pageLoadedChanged = composer.changedInstance(mainViewModel);
            Object pageLoadedValue = composer.rememberedValue();
            if (pageLoadedChanged || pageLoadedValue == empty) {
                NoArgFunctionReference reference = new NoArgFunctionReference(0, mainViewModel, MainViewModel.class,
                        "onPageLoaded", "onPageLoaded()V", 0, 0, 23);
                composer.updateRememberedValue(reference);
                pageLoadedValue = reference;
            }
            Producer0 onPageLoaded = (Producer0) pageLoadedValue;
            // Link clicks go through the remembered router together with the current context.
            boolean linkClickChanged = composer.changedInstance(urlRouter) | composer.changedInstance(context);
            Object linkClickValue = composer.rememberedValue();
            if (linkClickChanged || linkClickValue == empty) {
                linkClickValue = new LinkClickHandler(urlRouter, context, 11);
                composer.updateRememberedValue(linkClickValue);
            }
            Transform1 onLinkClick = (Transform1) linkClickValue;
            boolean downloadChanged = composer.changedInstance(mainViewModel);
            Object downloadValue = composer.rememberedValue();
            if (downloadChanged || downloadValue == empty) {
                downloadValue = new DownloadImageHandler(1, mainViewModel);
                composer.updateRememberedValue(downloadValue);
            }
            Transform5 onDownLoadImage = (Transform5) downloadValue;
            // The file-chooser handler holds the same chooser launcher whose results go to
            // ChooserResultCallback, plus chooserState.
            boolean fileChosenChanged = composer.changedInstance(context) | composer.changedInstance(mainViewModel)
                    | composer.changedInstance(chooserLauncher);
            Object fileChosenValue = composer.rememberedValue();
            if (fileChosenChanged || fileChosenValue == empty) {
                FileChooserHandler fileChooserHandler = new FileChooserHandler(context, mainViewModel, chooserLauncher,
                        chooserState, 4);
                composer.updateRememberedValue(fileChooserHandler);
                fileChosenValue = fileChooserHandler;
            }
            // Shifting left by 6 moves onNavigationBack's bits (mask 0xe) into the scaffold's
            // third slot (mask 0x380): a changed callback gives 4 << 6 = 256, the scaffold's own
            // changed value. 0x30000000 sets both bits of the snackBarHostState slot.
            WebPageScaffold(uploadUiState, url, onNavigationBack, execRefreshToken, showServerError, setErrorStatus,
                    onPageLoaded, onLinkClick, onDownLoadImage, snackBarHostState, (Transform1) fileChosenValue,
                    composer, dirtyDefaults << 6 & 0x380 | 0x30000000);
        } else {
            // On skip, the caller's viewModel is kept for the restart lambda.
            composer.skipToGroupEnd();
            mainViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart replays the call with the original changed flags and the resolved view
            // model.
            scope.block = new RouteRestartLambda(changed, 23, onNavigationBack, mainViewModel);
        }
    }

    /**
     * Forwards its arguments into three composable slot lambdas and paints the background from the
     * theme colours.
     */
    public static final void WebPageScaffold(UploadUiState uploadUiState, String url, Producer0 onNavigationBack,
            Producer0 execRefreshToken, Producer0 showServerError, Transform1 setErrorStatus, Producer0 onPageLoaded,
            Transform1 onLinkClick, Transform5 onDownLoadImage, SnackbarHostState snackBarHostState,
            Transform1 onFileChosen, Composer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(uploadUiState, "uiState");
        Intrinsics.checkNotNullParameter(onNavigationBack, "onNavigationBack");
        Intrinsics.checkNotNullParameter(execRefreshToken, "execRefreshToken");
        Intrinsics.checkNotNullParameter(showServerError, "showServerError");
        Intrinsics.checkNotNullParameter(setErrorStatus, "setErrorStatus");
        Intrinsics.checkNotNullParameter(onPageLoaded, "onPageLoaded");
        Intrinsics.checkNotNullParameter(onLinkClick, "onLinkClick");
        Intrinsics.checkNotNullParameter(onDownLoadImage, "onDownLoadImage");
        Intrinsics.checkNotNullParameter(snackBarHostState, "snackBarHostState");
        Intrinsics.checkNotNullParameter(onFileChosen, "onFileChosen");
        composer.startRestartGroup(-1362686081);
        // Each slot is compared only when the caller left it at zero; otherwise the caller's bits
        // are trusted. WebPageRoute passes 0x30000000, so (805306368 & i) is non-zero and
        // snackBarHostState is not compared here.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(uploadUiState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(url) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(onNavigationBack) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(execRefreshToken) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(showServerError) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changedInstance(setErrorStatus) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composer.changedInstance(onPageLoaded) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= composer.changedInstance(onLinkClick) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i2 |= composer.changedInstance(onDownLoadImage) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            i2 |= composer.changed(snackBarHostState) ? 536870912 : 268435456;
        }
        // onFileChosen has no slot in i, so it is always compared and checked on its own: (i3 & 3)
        // is 2 only when it is unchanged.
        int i3 = composer.changedInstance(onFileChosen) ? 4 : 2;
        // This is the same skip rule as in WebPageContent: bit 0 must be clear and each of the ten
        // slots must show its unchanged bit.
        if (composer.shouldExecute(i2 & 1, (306783379 & i2) != 306783378 || (i3 & 3) != 2)) {
            // The content insets are built from two zeros, and the background is the theme's
            // background colour.
            FixedInsets insets = new FixedInsets(0, 0);
            long background = ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).background;
            // The slot lambdas are remembered under fixed keys. The second argument gets
            // onNavigationBack, the fourth the snackbar host state, and the last the state, url
            // and web-view callbacks.
            Scaffolds.scaffold(null,
                    ComposableLambdas.rememberComposableLambda(-1313364669,
                            new AccountMenuContent(8, onNavigationBack), composer),
                    null,
                    ComposableLambdas.rememberComposableLambda(-2034284091,
                            new ComposableContent(snackBarHostState, 9), composer),
                    null, 0, background, 0L, insets,
                    ComposableLambdas.rememberComposableLambda(-1740643634,
                            new ScreenContentLambda(uploadUiState, url, execRefreshToken, showServerError,
                                    setErrorStatus, onPageLoaded, onLinkClick, onDownLoadImage, onFileChosen, 3),
                            composer),
                    composer, 805309488, 181);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda replays the scaffold with the same arguments and the caller's
            // flags i.
            scope.block = new WebPageScaffoldRecompose(uploadUiState, url, onNavigationBack, execRefreshToken,
                    showServerError, setErrorStatus, onPageLoaded, onLinkClick, onDownLoadImage, snackBarHostState,
                    onFileChosen, i);
        }
    }
}
