/*
 * Builds the Compose screens that host an Android WebView for two flows, plus JSON helpers for
 * item trees. WebPageRoute and SmartFormRoute resolve a view model from the current
 * ViewModelStoreOwner, collect its uiState flow, launch effects keyed on navigation flags, show
 * modal dialogs, and bind view-model methods as remembered callbacks. Those callbacks flow down
 * through WebPageScreen or SmartFormScreen into scaffold lambdas. WebPageView and SmartFormWebView
 * create the WebView and push later argument changes into it through an update lambda.
 * postCallbackTask and postWebViewTask move script work to the main thread, and filterItems,
 * parseItems and readField read JSON item trees.
 */
package app.elvotra;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import actions.ViewModelCallback;
import checks.Preconditions;
import collections.MapBuilder;
import collections.SetBuilder;
import app.ui.ButtonStyle;
import app.ui.ComponentsKt;
import app.runtime.ComposableLambda;
import composable.ComposableLambdas;
import coroutines.CoroutineScope;
import descriptors.LiteralDescriptor;
import app.ui.dialog.DialogsKt;
import app.chat.ViewModelProvider;
import app.pages.load.NavigationElvoTra;
import foundation.Backgrounds;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.functions2.Transform6;
import graphics.Shapes;
import helpers.ActionListHelper;
import helpers.BackHandlerCompose;
import helpers.FlowStateCollector;
import app.support.SetFactory;
import app.support.TextInputUtils;
import kotlin.jvm.internal.Intrinsics;
import internal.KClassProvider;
import internal.KFunction;
import json.JsonArray;
import json.JsonElement;
import json.JsonElements;
import app.json.serializers.JsonNull;
import json.JsonObject;
import app.json.serializers.JsonParser;
import json.JsonPrimitive;
import keys.ViewModelKey;
import app.lazy.MapContentLambda;
import app.lazy.MappingLambda;
import app.lazy.TaskRunner;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.BoxScope;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.FillModifier;
import layout.Insets;
import layout.PaddingModifiers;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.SizeModifiers;
import layout.WeightModifier;
import links.AppUrlHandler;
import app.deeplink.UrlHandlerFactory;
import app.deeplink.UrlRouter;
import maps.EmptyList;
import maps.MapUtils;
import app.sync4.FamilyText;
import app.sync4.ItemRepository;
import material.LoadingIndicator;
import app.sync4.Scaffold;
import measure.MeasurePolicy;
import navigation.BackStackEntry;
import navigation.NavController;
import node.ComposeNodeOps;
import node.NodeApply;
import node.NodeCompanion;
import node.NodeFactory;
import node.NodeSetter;
import nodes.NodeHelpers;
import platform.LocalContext;
import app.util.UtilData;
import androidx.compose.runtime.ComposeStateHolder;
import runtime.Composer;
import androidx.compose.runtime.ComposerEmpty;
import runtime.ComposerKt;
import androidx.compose.runtime.EmptyMarker;
import runtime.ReadableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.StateHolder;
import serialization.SerializationException;
import app.callbacks.ArgChecker;
import app.parse.StringUtils;
import textstyle.TextStyle;
import app.feature.pref.AccentColors;
import app.feature.pref.NeutralColors;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;
import tuples.Pair;
import tuples.Unit;
import ui.Alignment;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import viewinterop.ViewHost;
import viewmodel.LocalViewModelStoreOwner;

import com.google.android.gms.internal.measurement.b4_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.elrivex.mysos.R;

/**
 * Abstract, with only static members and constants. Each composable below has the same shape:
 * null-check the arguments, open a restart group with a fixed key, and fold the caller's changed
 * word and the composer's own change checks into dirty words. It then runs the body or skips to
 * the group end. Finally it gives the returned scope a block that calls the same function again
 * with the same arguments and the original changed words.
 */
public abstract class WebPageScreens {
    /**
     * Zero values for the integer flag arguments. A changed argument of 0 leaves every three-bit
     * parameter slot empty. That makes a callee such as WebPageScreen ask the composer about each
     * parameter itself instead of trusting bits supplied by its caller.
     */
    public static final int CHANGED_NONE = 0;
    public static final int DEFAULTS_NONE = 0;
    public static final int SKIP_NONE = 0;
    public static final int FORCE_NONE = 0;
    public static final int GROUP_NONE = 0;
    public static final int KEY_NONE = 0;
    public static final ComposableLambda composableLambda;

    static {
        // Built once when the class is initialised and then shared, so every reader of
        // composableLambda gets this same ComposableLambda instance. Its content is a
        // MapContentLambda, and its third constructor argument is false.
        MapContentLambda content = new MapContentLambda(1, (byte) 0);
        composableLambda = new ComposableLambda(1672308783, content, false);
    }

    /**
     * Entry composable for the web page flow. navController, onNavigationBack, onWindowOpen and
     * onNavigationBackToRoute are null-checked before the group opens. onOpenGroupMap may be
     * omitted: bit 8 of defaults marks it absent, and a remembered MappingLambda is used in its
     * place. viewModel is resolved from LocalViewModelStoreOwner unless a skipped defaults pass
     * keeps the one already passed in. Everything below the defaults block reads UiState through
     * one collected state holder and passes bound view-model references to WebPageScreen.
     */
    public static final void WebPageRoute(NavController navController, Producer0 onNavigationBack,
            Transform6 onWindowOpen, Transform1 onOpenGroupMap, Producer0 onNavigationBackToRoute,
            WebViewModel viewModel, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(onNavigationBack, "onNavigationBack");
        Intrinsics.checkNotNullParameter(onWindowOpen, "onWindowOpen");
        Intrinsics.checkNotNullParameter(onNavigationBackToRoute, "onNavigationBackToRoute");
        composer.startRestartGroup(-232587178);
        // Each parameter owns three bits starting at bit 1, and changedInstance writes 4
        // (different) or 2 (same) into slot 0, 32 or 16 into slot 1, and 256 or 128 into slot 2.
        // The caller's changed bits are OR-ed in rather than used to skip these checks, so the
        // composer is asked about these arguments on every pass. Bit 0 of changed is carried
        // through as the force flag.
        int dirty = changed | (composer.changedInstance(navController) ? 4 : 2)
                | (composer.changedInstance(onNavigationBack) ? 32 : 16)
                | (composer.changedInstance(onWindowOpen) ? 256 : 128);
        // Bit 8 of defaults is the fourth parameter, onOpenGroupMap. When that bit is set, the
        // slot gets 0xc00, which is 3 in bits 10–12. That value contains the unchanged bit 1024,
        // so a defaulted handler never counts as a change.
        int groupMapDefault = defaults & 8;
        int dirty1;
        Transform1 groupMapHandler;
        if (groupMapDefault != 0) {
            dirty1 = dirty | 0xc00;
            groupMapHandler = onOpenGroupMap;
        } else {
            groupMapHandler = onOpenGroupMap;
            dirty1 = dirty | (composer.changedInstance(onOpenGroupMap) ? 2048 : 1024);
        }
        // 0x10000 sets the unchanged bit of slot 5 (viewModel) without asking the composer,
        // because the view model is only settled inside the defaults block. After that block,
        // dirty3 clears the whole slot with ~0x70000.
        int dirty2 = dirty1 | (composer.changedInstance(onNavigationBackToRoute) ? 16384 : 8192) | 0x10000;
        WebViewModel model;
        // The mask 0x12493 keeps bit 0 plus the unchanged bits of slots 0–5 (2, 16, 128, 1024,
        // 8192, 65536). 74898 is 0x12492, which is all six unchanged bits with bit 0 clear.
        // Example: if only onWindowOpen is a new lambda, slot 2 holds 256 instead of 128. The
        // masked value then lacks 128, differs from 74898, and the body runs.
        if (composer.shouldExecute(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            composer.startDefaults();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            int dirty3;
            // When bit 0 of changed is set and getDefaultsInvalid reports false, the defaults
            // group is skipped and the passed viewModel is kept. Otherwise defaults are evaluated
            // again, which on a first composition always happens.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty3 = dirty2 & ~0x70000;
                model = viewModel;
            } else {
                // Only when onOpenGroupMap was defaulted. The substitute MappingLambda(4) is
                // remembered, so later passes reuse the same instance and the ResultTransform
                // built from it below does not need rebuilding.
                if (groupMapDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new MappingLambda(4);
                        composer.updateRememberedValue(remembered);
                    }
                    groupMapHandler = (Transform1) remembered;
                }
                // A missing owner throws IllegalStateException, so this composable has to run
                // where LocalViewModelStoreOwner is provided. Owners implementing
                // HasDefaultViewModelProviderFactory contribute their default CreationExtras. Any
                // other owner gets CreationExtras.Empty, and both are handed to
                // ViewModelProvider.resolve with the owner and key.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelKey key = com.google.crypto.tink.shaded.protobuf.o1_2.a(owner, composer);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                model = (WebViewModel) ViewModelProvider.resolve(KClassProvider.of(WebViewModel.class), owner, key,
                        extras, composer);
                dirty3 = dirty2 & ~0x70000;
            }
            composer.endDefaults();
            // Later reads through state.getValue() return the latest UiState. Because they are
            // state reads inside this restart group, a change in the flow re-runs this function
            // through the scope block registered at the end.
            StateHolder state = FlowStateCollector.collect(model.uiState, composer);
            Context context = (Context) composer.consume(LocalContext.CURRENT);
            // Reads a Boolean stored under save_finish in the current back-stack entry's
            // SavedStateHandle. Each missing link gives false: no current entry, no handle, or no
            // value under the key. Example: a handle holding save_finish = true makes saved true,
            // and that value becomes the key of the save effect below.
            BackStackEntry entry = navController.backStack.current();
            SavedStateHandle handle;
            Boolean saveFinish;
            boolean saved;
            if (entry != null && (handle = entry.savedState()) != null
                    && (saveFinish = (Boolean) handle.get("save_finish")) != null) {
                saved = saveFinish;
            } else {
                saved = false;
            }
            // The snack bar host is fetched through ArgChecker.rememberRepository on the first
            // composition and read back from the slot afterwards. The same host goes to the save
            // effect and, through WebPageScreen, to the scaffold's snack bar slot, so both use one
            // host.
            Object hostValue = composer.rememberedValue();
            ItemRepository snackBarHostState = (ItemRepository) (hostValue == empty
                    ? ArgChecker.rememberRepository(composer) : hostValue);
            String message = TextInputUtils.getStringRes(R.string.com_msg_update_complete, composer);
            // The coroutine scope is created once at this position and reused. Coroutines the save
            // effect launches through it therefore share one scope across recompositions.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ComposerKt.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Boolean savedKey = saved;
            // The effect lambda is rebuilt when saved, the scope, the localized message,
            // navController or model changes. The non-short-circuit | runs every
            // changed/changedInstance call on every pass, which keeps the composer's slot reads in
            // a fixed order. launchEffect is keyed on savedKey alone.
            boolean saveChanged = composer.changedBoolean(saved) | composer.changedInstance(coroutineScope)
                    | composer.changed(message) | composer.changedInstance(navController)
                    | composer.changedInstance(model);
            Object saveEffect = composer.rememberedValue();
            if (saveChanged || saveEffect == empty) {
                saveEffect = new SaveStateCoroutine(saved, coroutineScope, navController, model, snackBarHostState,
                        message, null, 0);
                composer.updateRememberedValue(saveEffect);
            }
            ComposerKt.launchEffect(composer, (Transform2) saveEffect, savedKey);
            // Created once and kept in the slot table. It registers one
            // UrlHandlerFactory/AppUrlHandler pair before it is stored, so every later read sees
            // that handler. Its identity never changes, so the link and share callbacks keyed on
            // it rebuild only for a new context or model.
            Object routerValue = composer.rememberedValue();
            if (routerValue == empty) {
                UrlRouter newRouter = new UrlRouter();
                routerValue = newRouter;
                newRouter.register(new UrlHandlerFactory(0), new AppUrlHandler(null));
                composer.updateRememberedValue(routerValue);
            }
            UrlRouter urlRouter = (UrlRouter) routerValue;
            Boolean backKey = ((UiState) state.getValue()).navigateBack;
            // (dirty3 & 0x70) == 32 tests slot 1, onNavigationBack, for the different value. 32
            // means the caller passed a new lambda, and 16 means the same one. The watcher
            // receives the state holder itself, not the UiState read here, and is restarted
            // whenever navigateBack changes.
            boolean backChanged = composer.changed(state) | (dirty3 & 0x70) == 32;
            Object backEffect = composer.rememberedValue();
            if (backChanged || backEffect == empty) {
                backEffect = new StateWatcher(onNavigationBack, state, null, 1);
                composer.updateRememberedValue(backEffect);
            }
            ComposerKt.launchEffect(composer, (Transform2) backEffect, backKey);
            // Each optional dialog sits in its own replace group with a distinct key, and the else
            // branch opens an empty group too. That keeps the slot positions of every later
            // rememberedValue call the same whether or not the dialog is showing. Dismiss and
            // confirm are two separately remembered references to onDismissErrorModal, each
            // rebuilt only for a new model instance.
            if (((UiState) state.getValue()).showErrorModal) {
                composer.startReplaceGroup(-1220793479);
                boolean modelChanged = composer.changedInstance(model);
                Object dismissValue = composer.rememberedValue();
                if (modelChanged || dismissValue == empty) {
                    dismissValue = new FunctionReferenceImpl(0, model, WebViewModel.class, "onDismissErrorModal",
                            "onDismissErrorModal()V", 0, 0, 13);
                    composer.updateRememberedValue(dismissValue);
                }
                Producer0 onDismiss = (Producer0) (KFunction) dismissValue;
                boolean modelChanged1 = composer.changedInstance(model);
                Object confirmValue = composer.rememberedValue();
                if (modelChanged1 || confirmValue == empty) {
                    confirmValue = new FunctionReferenceImpl(0, model, WebViewModel.class, "onDismissErrorModal",
                            "onDismissErrorModal()V", 0, 0, 14);
                    composer.updateRememberedValue(confirmValue);
                }
                // Both paths out of the dialog call onDismissErrorModal. The dialog keeps being
                // composed for as long as showErrorModal reads true in the collected state.
                DialogsKt.networkErrorModal(onDismiss, (Producer0) (KFunction) confirmValue, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1220621460);
                composer.end(false);
            }
            // Same two-reference pattern for the server error dialog. Both callbacks are
            // onDismissServerErrorModal, and the dialog stays composed while showServerErrorModal
            // is true.
            if (((UiState) state.getValue()).showServerErrorModal) {
                composer.startReplaceGroup(-1220569938);
                boolean modelChanged = composer.changedInstance(model);
                Object dismissValue = composer.rememberedValue();
                if (modelChanged || dismissValue == empty) {
                    dismissValue = new FunctionReferenceImpl(0, model, WebViewModel.class, "onDismissServerErrorModal",
                            "onDismissServerErrorModal()V", 0, 0, 15);
                    composer.updateRememberedValue(dismissValue);
                }
                Producer0 onDismiss = (Producer0) (KFunction) dismissValue;
                boolean modelChanged1 = composer.changedInstance(model);
                Object confirmValue = composer.rememberedValue();
                if (modelChanged1 || confirmValue == empty) {
                    confirmValue = new FunctionReferenceImpl(0, model, WebViewModel.class, "onDismissServerErrorModal",
                            "onDismissServerErrorModal()V", 0, 0, 16);
                    composer.updateRememberedValue(confirmValue);
                }
                DialogsKt.serverErrorDialog(onDismiss, (Producer0) (KFunction) confirmValue, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1220387348);
                composer.end(false);
            }
            // Same pattern for the session-expired dialog. Both callbacks are
            // onDismissSessionExpiredModal, and the dialog stays composed while
            // showSessionExpiredModal is true.
            if (((UiState) state.getValue()).showSessionExpiredModal) {
                composer.startReplaceGroup(-1220332571);
                boolean modelChanged = composer.changedInstance(model);
                Object dismissValue = composer.rememberedValue();
                if (modelChanged || dismissValue == empty) {
                    dismissValue = new FunctionReferenceImpl(0, model, WebViewModel.class,
                            "onDismissSessionExpiredModal", "onDismissSessionExpiredModal()V", 0, 0, 17);
                    composer.updateRememberedValue(dismissValue);
                }
                Producer0 onDismiss = (Producer0) (KFunction) dismissValue;
                boolean modelChanged1 = composer.changedInstance(model);
                Object confirmValue = composer.rememberedValue();
                if (modelChanged1 || confirmValue == empty) {
                    confirmValue = new FunctionReferenceImpl(0, model, WebViewModel.class,
                            "onDismissSessionExpiredModal", "onDismissSessionExpiredModal()V", 0, 0, 18);
                    composer.updateRememberedValue(confirmValue);
                }
                DialogsKt.sessionExpiredDialog(onDismiss, (Producer0) (KFunction) confirmValue, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1220141332);
                composer.end(false);
            }
            // Unlike the three modal dialogs, this one carries text. It shows the model's
            // alertMessage with an OK label from resources and has only one callback,
            // onDismissAlertDialog. The remaining alertDialog arguments are given as null or 0L.
            if (((UiState) state.getValue()).showAlertDialog) {
                composer.startReplaceGroup(-1220102148);
                String alertMessage = ((UiState) state.getValue()).alertMessage;
                String okLabel = TextInputUtils.getStringRes(R.string.com_btn_ok, composer);
                boolean modelChanged = composer.changedInstance(model);
                Object dismissValue = composer.rememberedValue();
                if (modelChanged || dismissValue == empty) {
                    dismissValue = new FunctionReferenceImpl(0, model, WebViewModel.class, "onDismissAlertDialog",
                            "onDismissAlertDialog()V", 0, 0, 0);
                    composer.updateRememberedValue(dismissValue);
                }
                DialogsKt.alertDialog(null, null, alertMessage, 0L, okLabel, null,
                        (Producer0) (KFunction) dismissValue, null, composer, 0, 171);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1219902260);
                composer.end(false);
            }
            // Keyed on navigateBackToRoute. (0xe000 & dirty3) == 16384 tests slot 4,
            // onNavigationBackToRoute, for a new lambda. The watcher is rebuilt for a new lambda
            // or a new state holder, and restarted when the flag changes.
            Boolean backToRouteKey = ((UiState) state.getValue()).navigateBackToRoute;
            boolean backToRouteChanged = composer.changed(state) | (0xe000 & dirty3) == 16384;
            Object backToRouteEffect = composer.rememberedValue();
            if (backToRouteChanged || backToRouteEffect == empty) {
                backToRouteEffect = new StateWatcher(onNavigationBackToRoute, state, null, 0);
                composer.updateRememberedValue(backToRouteEffect);
            }
            ComposerKt.launchEffect(composer, (Transform2) backToRouteEffect, backToRouteKey);
            // The back handler is built from the model through androidx.lifecycle.b1_2 with the
            // argument 2. It is rebuilt only when changedInstance reports a new model.
            boolean backHandlerChanged = composer.changedInstance(model);
            Object backHandlerValue = composer.rememberedValue();
            if (backHandlerChanged || backHandlerValue == empty) {
                backHandlerValue = new androidx.lifecycle.b1_2(2, model);
                composer.updateRememberedValue(backHandlerValue);
            }
            BackHandlerCompose.handle(false, (Producer0) backHandlerValue, composer, 0, 1);
            // value is read once here and passed to WebPageScreen as a plain argument.
            // WebPageScreen compares it with changedInstance, which tests identity, so each new
            // UiState object counts as a change even when its fields are equal.
            UiState value = (UiState) state.getValue();
            // From here on, each view-model method is wrapped once as a remembered reference and
            // rebuilt only when changedInstance reports a new model. WebPageScreen therefore sees
            // the same callback instances across recompositions, and its skip test can pass.
            // No-argument methods become Producer0 through FunctionReferenceImpl, and one-argument
            // methods become Transform1 through StateUpdater. The descriptor strings give each
            // method's JVM signature; checkConnect()Z, for example, returns a boolean.
            boolean connectChanged = composer.changedInstance(model);
            Object connectValue = composer.rememberedValue();
            if (connectChanged || connectValue == empty) {
                connectValue = new FunctionReferenceImpl(0, model, WebViewModel.class, "checkConnect",
                        "checkConnect()Z", 0, 0, 1);
                composer.updateRememberedValue(connectValue);
            }
            Producer0 checkConnect = (Producer0) (KFunction) connectValue;
            boolean loadedChanged = composer.changedInstance(model);
            Object loadedValue = composer.rememberedValue();
            if (loadedChanged || loadedValue == empty) {
                loadedValue = new FunctionReferenceImpl(0, model, WebViewModel.class, "onPageLoaded",
                        "onPageLoaded()V", 0, 0, 2);
                composer.updateRememberedValue(loadedValue);
            }
            Producer0 pageLoaded = (Producer0) (KFunction) loadedValue;
            boolean titleChanged = composer.changedInstance(model);
            Object titleValue = composer.rememberedValue();
            if (titleChanged || titleValue == empty) {
                titleValue = new StateUpdater(1, model, WebViewModel.class, "setPageTitle",
                        "setPageTitle(Ljava/lang/String;)V", 0, 0, 0);
                composer.updateRememberedValue(titleValue);
            }
            Transform1 pageTitle = (Transform1) (KFunction) titleValue;
            boolean alertChanged = composer.changedInstance(model);
            Object alertValue = composer.rememberedValue();
            if (alertChanged || alertValue == empty) {
                alertValue = new StateUpdater(1, model, WebViewModel.class, "onAlertDialog",
                        "onAlertDialog(Ljava/lang/String;)V", 0, 0, 1);
                composer.updateRememberedValue(alertValue);
            }
            Transform1 alertDialog = (Transform1) (KFunction) alertValue;
            boolean reloadChanged = composer.changedInstance(model);
            Object reloadValue = composer.rememberedValue();
            if (reloadChanged || reloadValue == empty) {
                reloadValue = new FunctionReferenceImpl(0, model, WebViewModel.class, "onReloadUrl",
                        "onReloadUrl()V", 0, 0, 3);
                composer.updateRememberedValue(reloadValue);
            }
            Producer0 reloadUrl = (Producer0) (KFunction) reloadValue;
            boolean leftCompletedChanged = composer.changedInstance(model);
            Object leftCompletedValue = composer.rememberedValue();
            if (leftCompletedChanged || leftCompletedValue == empty) {
                leftCompletedValue = new FunctionReferenceImpl(0, model, WebViewModel.class,
                        "execJsLeftMethodCompleted", "execJsLeftMethodCompleted()V", 0, 0, 4);
                composer.updateRememberedValue(leftCompletedValue);
            }
            Producer0 leftCompleted = (Producer0) (KFunction) leftCompletedValue;
            // CacheEntry combines the model, the caller's onWindowOpen (a Transform6) and the
            // state holder, and is used as a Transform3. It is rebuilt when any of the three
            // changes. (dirty3 & 0x380) == 256 is slot 2, onWindowOpen, marked as a new lambda.
            boolean windowOpenChanged = composer.changedInstance(model) | (dirty3 & 0x380) == 256
                    | composer.changed(state);
            Object windowOpenValue = composer.rememberedValue();
            if (windowOpenChanged || windowOpenValue == empty) {
                windowOpenValue = new CacheEntry(model, onWindowOpen, state, 1);
                composer.updateRememberedValue(windowOpenValue);
            }
            Transform3 windowOpen = (Transform3) windowOpenValue;
            boolean closeChanged = composer.changedInstance(model);
            Object closeValue = composer.rememberedValue();
            if (closeChanged || closeValue == empty) {
                closeValue = new FunctionReferenceImpl(0, model, WebViewModel.class, "closeClick", "closeClick()V",
                        0, 0, 5);
                composer.updateRememberedValue(closeValue);
            }
            Producer0 closeClick = (Producer0) (KFunction) closeValue;
            boolean waitCloseChanged = composer.changedInstance(model);
            Object waitCloseValue = composer.rememberedValue();
            if (waitCloseChanged || waitCloseValue == empty) {
                waitCloseValue = new FunctionReferenceImpl(0, model, WebViewModel.class, "onWaitWindowClose",
                        "onWaitWindowClose()V", 0, 0, 6);
                composer.updateRememberedValue(waitCloseValue);
            }
            Producer0 waitWindowClose = (Producer0) (KFunction) waitCloseValue;
            // The ResultTransform is rebuilt only when slot 3 reads 2048, meaning the caller
            // passed a different onOpenGroupMap. A defaulted handler leaves 0xc00 in that slot,
            // and 0xc00 & 0x1c00 is 3072, not 2048. So the wrapper around the remembered
            // MappingLambda is kept.
            boolean groupMapChanged = (dirty3 & 0x1c00) == 2048;
            Object groupMapValue = composer.rememberedValue();
            if (groupMapChanged || groupMapValue == empty) {
                groupMapValue = new ResultTransform(groupMapHandler, 0);
                composer.updateRememberedValue(groupMapValue);
            }
            Transform1 openGroupMap = (Transform1) groupMapValue;
            boolean historyEndChanged = composer.changedInstance(model);
            Object historyEndValue = composer.rememberedValue();
            if (historyEndChanged || historyEndValue == empty) {
                historyEndValue = new FunctionReferenceImpl(0, model, WebViewModel.class, "onHistoryBackEnd",
                        "onHistoryBackEnd()V", 0, 0, 7);
                composer.updateRememberedValue(historyEndValue);
            }
            Producer0 historyBackEnd = (Producer0) (KFunction) historyEndValue;
            boolean surveyChanged = composer.changedInstance(model);
            Object surveyValue = composer.rememberedValue();
            if (surveyChanged || surveyValue == empty) {
                surveyValue = new StateUpdater(1, model, WebViewModel.class, "onWebPageSurveymonkey",
                        "onWebPageSurveymonkey(Z)V", 0, 0, 2);
                composer.updateRememberedValue(surveyValue);
            }
            Transform1 surveymonkey = (Transform1) (KFunction) surveyValue;
            boolean switchBackChanged = composer.changedInstance(model);
            Object switchBackValue = composer.rememberedValue();
            if (switchBackChanged || switchBackValue == empty) {
                switchBackValue = new FunctionReferenceImpl(0, model, WebViewModel.class, "switchBackAction",
                        "switchBackAction()V", 0, 0, 8);
                composer.updateRememberedValue(switchBackValue);
            }
            Producer0 switchBack = (Producer0) (KFunction) switchBackValue;
            // Link clicks go through UrlOverrideHandler with the shared router and the current
            // Context. It depends on neither the model nor the state, so only a new router or
            // context rebuilds it.
            boolean linkChanged = composer.changedInstance(urlRouter) | composer.changedInstance(context);
            Object linkValue = composer.rememberedValue();
            if (linkChanged || linkValue == empty) {
                linkValue = new UrlOverrideHandler(urlRouter, context, 0);
                composer.updateRememberedValue(linkValue);
            }
            Transform1 linkClick = (Transform1) linkValue;
            // TaskRunner receives the model, router and context, with the trailing argument 1.
            // SmartFormRoute uses the same class with 2 for its share action and 3 for its back
            // handler.
            boolean shareChanged = composer.changedInstance(model) | composer.changedInstance(urlRouter)
                    | composer.changedInstance(context);
            Object shareValue = composer.rememberedValue();
            if (shareChanged || shareValue == empty) {
                shareValue = new TaskRunner(model, urlRouter, context, 1);
                composer.updateRememberedValue(shareValue);
            }
            Producer0 openShareTab = (Producer0) shareValue;
            boolean errorChanged = composer.changedInstance(model);
            Object errorValue = composer.rememberedValue();
            if (errorChanged || errorValue == empty) {
                errorValue = new StateUpdater(1, model, WebViewModel.class, "setError",
                        "setError(Lnet/elrivex/mysos/feature/my_karte/common/ErrorStatus;)V", 0, 0, 3);
                composer.updateRememberedValue(errorValue);
            }
            Transform1 errorStatus = (Transform1) (KFunction) errorValue;
            boolean rightTextChanged = composer.changedInstance(model);
            Object rightTextValue = composer.rememberedValue();
            if (rightTextChanged || rightTextValue == empty) {
                rightTextValue = new StateUpdater(1, model, WebViewModel.class, "onReceiveRightButtonText",
                        "onReceiveRightButtonText(Ljava/lang/String;)V", 0, 0, 4);
                composer.updateRememberedValue(rightTextValue);
            }
            Transform1 rightText = (Transform1) (KFunction) rightTextValue;
            boolean right2TextChanged = composer.changedInstance(model);
            Object right2TextValue = composer.rememberedValue();
            if (right2TextChanged || right2TextValue == empty) {
                right2TextValue = new StateUpdater(1, model, WebViewModel.class, "onReceiveRight2ButtonText",
                        "onReceiveRight2ButtonText(Ljava/lang/String;)V", 0, 0, 5);
                composer.updateRememberedValue(right2TextValue);
            }
            Transform1 right2Text = (Transform1) (KFunction) right2TextValue;
            boolean rightCompletedChanged = composer.changedInstance(model);
            Object rightCompletedValue = composer.rememberedValue();
            if (rightCompletedChanged || rightCompletedValue == empty) {
                rightCompletedValue = new FunctionReferenceImpl(0, model, WebViewModel.class,
                        "execJsRightMethodCompleted", "execJsRightMethodCompleted()V", 0, 0, 9);
                composer.updateRememberedValue(rightCompletedValue);
            }
            Producer0 rightCompleted = (Producer0) (KFunction) rightCompletedValue;
            boolean right2CompletedChanged = composer.changedInstance(model);
            Object right2CompletedValue = composer.rememberedValue();
            if (right2CompletedChanged || right2CompletedValue == empty) {
                right2CompletedValue = new FunctionReferenceImpl(0, model, WebViewModel.class,
                        "execJsRight2MethodCompleted", "execJsRight2MethodCompleted()V", 0, 0, 10);
                composer.updateRememberedValue(right2CompletedValue);
            }
            Producer0 right2Completed = (Producer0) (KFunction) right2CompletedValue;
            boolean rightMethodChanged = composer.changedInstance(model);
            Object rightMethodValue = composer.rememberedValue();
            if (rightMethodChanged || rightMethodValue == empty) {
                rightMethodValue = new FunctionReferenceImpl(0, model, WebViewModel.class, "execJsRightMethod",
                        "execJsRightMethod()V", 0, 0, 11);
                composer.updateRememberedValue(rightMethodValue);
            }
            Producer0 rightMethod = (Producer0) (KFunction) rightMethodValue;
            boolean right2MethodChanged = composer.changedInstance(model);
            Object right2MethodValue = composer.rememberedValue();
            if (right2MethodChanged || right2MethodValue == empty) {
                right2MethodValue = new FunctionReferenceImpl(0, model, WebViewModel.class, "execJsRight2Method",
                        "execJsRight2Method()V", 0, 0, 12);
                composer.updateRememberedValue(right2MethodValue);
            }
            // changed and changed1 are 0, so WebPageScreen asks the composer about every argument
            // in those groups. changed2 is 24576 (0x6000), which is 3 in slot 4 of the third
            // group, snackBarHostState. Because (changed2 & 0x6000) is non-zero, WebPageScreen
            // skips composer.changed for the host and keeps the unchanged bit 8192. The host
            // therefore never forces the screen to recompose.
            WebPageScreen(model, value, checkConnect, pageLoaded, pageTitle, alertDialog, reloadUrl, leftCompleted,
                    windowOpen, closeClick, waitWindowClose, openGroupMap, historyBackEnd, surveymonkey, switchBack,
                    linkClick, openShareTab, errorStatus, rightText, right2Text, rightCompleted, right2Completed,
                    rightMethod, (Producer0) (KFunction) right2MethodValue, snackBarHostState, composer, 0, 0, 24576);
        } else {
            // When skipped, the previous output stays in place. model falls back to the viewModel
            // argument, which is what the restart block below captures.
            composer.skipToGroupEnd();
            model = viewModel;
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the block
        // captures the resolved model and groupMapHandler, so a restart starts from them rather
        // than from the raw arguments. It also receives the original changed and defaults words,
        // not the computed dirty bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ElvoTraRenderer(navController, onNavigationBack, onWindowOpen, groupMapHandler,
                    onNavigationBackToRoute, model, changed, defaults);
        }
    }

    /**
     * Lays out the web page screen in a Scaffold. The top bar is built from uiState,
     * switchBackAction and the two right-button script methods. The snack bar slot is bound to
     * snackBarHostState. The body receives the view model, uiState and the remaining twenty-one
     * callbacks. Every argument is null-checked. The three changed words cover ten, ten and five
     * parameters, in declaration order.
     */
    public static final void WebPageScreen(WebViewModel viewModel, UiState uiState, Producer0 isConnected,
            Producer0 onPageLoaded, Transform1 onPageTitle, Transform1 onAlertDialog, Producer0 onReloadUrl,
            Producer0 onExecCloseComplete, Transform3 onWindowOpen, Producer0 onCloseClick,
            Producer0 onWaitWindowClose, Transform1 onOpenGroupMap, Producer0 onHistoryBackEnd,
            Transform1 onWebPageSurveymonkey, Producer0 switchBackAction, Transform1 onLinkClick,
            Producer0 onOpenShareTab, Transform1 setErrorStatus, Transform1 onReceiveRightButtonText,
            Transform1 onReceiveRightButton2Text, Producer0 onExecJsRightMethodComplete,
            Producer0 onExecJsRight2MethodComplete, Producer0 execJsRightMethod, Producer0 execJsRight2Method,
            ItemRepository snackBarHostState, Composer composer, int changed, int changed1, int changed2) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(isConnected, "isConnected");
        Intrinsics.checkNotNullParameter(onPageLoaded, "onPageLoaded");
        Intrinsics.checkNotNullParameter(onPageTitle, "onPageTitle");
        Intrinsics.checkNotNullParameter(onAlertDialog, "onAlertDialog");
        Intrinsics.checkNotNullParameter(onReloadUrl, "onReloadUrl");
        Intrinsics.checkNotNullParameter(onExecCloseComplete, "onExecCloseComplete");
        Intrinsics.checkNotNullParameter(onWindowOpen, "onWindowOpen");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        Intrinsics.checkNotNullParameter(onWaitWindowClose, "onWaitWindowClose");
        Intrinsics.checkNotNullParameter(onOpenGroupMap, "onOpenGroupMap");
        Intrinsics.checkNotNullParameter(onHistoryBackEnd, "onHistoryBackEnd");
        Intrinsics.checkNotNullParameter(onWebPageSurveymonkey, "onWebPageSurveymonkey");
        Intrinsics.checkNotNullParameter(switchBackAction, "switchBackAction");
        Intrinsics.checkNotNullParameter(onLinkClick, "onLinkClick");
        Intrinsics.checkNotNullParameter(onOpenShareTab, "onOpenShareTab");
        Intrinsics.checkNotNullParameter(setErrorStatus, "setErrorStatus");
        Intrinsics.checkNotNullParameter(onReceiveRightButtonText, "onReceiveRightButtonText");
        Intrinsics.checkNotNullParameter(onReceiveRightButton2Text, "onReceiveRightButton2Text");
        Intrinsics.checkNotNullParameter(onExecJsRightMethodComplete, "onExecJsRightMethodComplete");
        Intrinsics.checkNotNullParameter(onExecJsRight2MethodComplete, "onExecJsRight2MethodComplete");
        Intrinsics.checkNotNullParameter(execJsRightMethod, "execJsRightMethod");
        Intrinsics.checkNotNullParameter(execJsRight2Method, "execJsRight2Method");
        Intrinsics.checkNotNullParameter(snackBarHostState, "snackBarHostState");
        composer.startRestartGroup(-2089163929);
        int flag2 = 2;
        int dirty;
        // (changed & 6) == 0 means the caller left slot 0 empty, and only then is the composer
        // asked. Each later slot in the three groups follows the same rule with its own mask.
        // Example: WebPageRoute passes changed = 0, so all ten checks in this group run. A caller
        // passing 4 in slot 0 would skip the viewModel check and keep 4. The flagN locals hold
        // each position's unchanged value, and the later groups reuse them.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flag16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(uiState) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(isConnected) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPageLoaded) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onPageTitle) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onAlertDialog) ? 131072 : 65536;
        }
        int flag524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onReloadUrl) ? 1048576 : 524288;
        }
        int flag4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onExecCloseComplete) ? 8388608 : 4194304;
        }
        int flag33554432 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onWindowOpen) ? 67108864 : 33554432;
        }
        int flag268435456 = 268435456;
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onCloseClick) ? 536870912 : 268435456;
        }
        int dirty1;
        // The second changed word covers onWaitWindowClose through onReceiveRightButton2Text. The
        // masks and bit values repeat the first group's slot layout exactly.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onWaitWindowClose) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onOpenGroupMap) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onHistoryBackEnd) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onWebPageSurveymonkey) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(switchBackAction) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onLinkClick) ? 131072 : flag65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onOpenShareTab) ? 1048576 : flag524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(setErrorStatus) ? 8388608 : flag4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(onReceiveRightButtonText) ? 67108864 : flag33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changedInstance(onReceiveRightButton2Text) ? 536870912 : flag268435456;
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            // The third word holds only five slots: the two right-button completion callbacks, the
            // two right-button methods and snackBarHostState.
            dirty2 = changed2 | (composer.changedInstance(onExecJsRightMethodComplete) ? 4 : flag2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changedInstance(onExecJsRight2MethodComplete) ? 32 : flag16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.changedInstance(execJsRightMethod) ? 256 : flag128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(execJsRight2Method) ? 2048 : flag1024;
        }
        // The host is compared with composer.changed, which uses equality, not identity. This
        // check only runs when the caller left slot 4 empty.
        int dirty3 = (changed2 & 0x6000) == 0
                ? dirty2 | (composer.changed(snackBarHostState) ? 16384 : flag8192) : dirty2;
        // The all-unchanged test is applied across three words. The first two keep bit 0 and each
        // slot's unchanged bit and compare them with 306783378 (0x12492492, unchanged in all ten
        // slots). The third compares five slots with 9362 (0x2492). Any changed parameter in any
        // word, or bit 0 set, makes the body run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378
                || (dirty1 & 0x12492493) != 306783378 || (dirty3 & 0x2493) != 9362)) {
            // The scaffold background is the surface colour taken from the theme's colour local.
            // Each of the three lambdas is remembered under its own fixed integer key. The body
            // lambda receives every callback the top bar does not use.
            long containerColor = ((SosColors) composer.consume(SosTheme.shapeCache)).surface;
            Insets insets = new Insets(0, 0);
            Scaffold.scaffold(null,
                    ComposableLambdas.remember(-1800053213,
                            new ElvoTraLambda(uiState, switchBackAction, execJsRight2Method, execJsRightMethod, 0),
                            composer),
                    null, ComposableLambdas.remember(-1369000479, new ComposableContent(snackBarHostState, 0), composer),
                    null, 0, containerColor, 0L, insets,
                    ComposableLambdas.remember(1382917112,
                            new ElvoTraContent(uiState, viewModel, onHistoryBackEnd, onPageLoaded, setErrorStatus,
                                    isConnected, onPageTitle, onWindowOpen, onCloseClick, onWaitWindowClose,
                                    onOpenGroupMap, onExecCloseComplete, onAlertDialog, onReloadUrl, onLinkClick,
                                    onOpenShareTab, onWebPageSurveymonkey, onReceiveRightButtonText,
                                    onReceiveRightButton2Text, onExecJsRightMethodComplete,
                                    onExecJsRight2MethodComplete),
                            composer),
                    composer, 805309488, 181);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries all twenty-five arguments and the three original changed
            // words, so a restart re-runs the same change checks.
            scope.block = new WebPageRenderer(viewModel, uiState, isConnected, onPageLoaded, onPageTitle,
                    onAlertDialog, onReloadUrl, onExecCloseComplete, onWindowOpen, onCloseClick, onWaitWindowClose,
                    onOpenGroupMap, onHistoryBackEnd, onWebPageSurveymonkey, switchBackAction, onLinkClick,
                    onOpenShareTab, setErrorStatus, onReceiveRightButtonText, onReceiveRightButton2Text,
                    onExecJsRightMethodComplete, onExecJsRight2MethodComplete, execJsRightMethod, execJsRight2Method,
                    snackBarHostState, changed, changed1, changed2);
        }
    }

    /**
     * Shows an Android WebView in composition through ViewHost.androidView. The view is kept in
     * viewModel.webView: if the model already holds one, it is reused as is. Otherwise one is
     * configured, loaded and stored there. The script bridge and the clients are built with the
     * callbacks of the composition that creates the view. Later argument changes reach the view
     * only through the WebViewUpdater2 update lambda.
     */
    public static final void WebPageView(Modifier modifier, WebViewModel viewModel, Map headerInfo, String url,
            boolean visible, boolean historyBack, Producer0 onHistoryBackEnd, Producer0 onPageLoaded,
            Transform1 setErrorStatus, Producer0 isConnected, Transform1 onPageTitle, Transform3 onWindowOpen,
            Producer0 onWindowClose, Producer0 onWaitWindowClose, Transform1 onOpenGroupMap,
            Producer0 onExecJsLeftMethodComplete, boolean reload, boolean execClose, boolean execEdit,
            Transform1 onAlertDialog, boolean interceptLinks, boolean canHistoryBack, Producer0 onReload,
            Transform1 onLinkClick, Producer0 onOpenShareTab, boolean supportMultipleWindows,
            Transform1 onWebPageSurveymonkey, Transform1 onReceiveRightButtonText,
            Transform1 onReceiveRightButton2Text, Producer0 onExecJsRightMethodComplete,
            Producer0 onExecJsRight2MethodComplete, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(headerInfo, "headerInfo");
        Intrinsics.checkNotNullParameter(onHistoryBackEnd, "onHistoryBackEnd");
        Intrinsics.checkNotNullParameter(onPageLoaded, "onPageLoaded");
        Intrinsics.checkNotNullParameter(setErrorStatus, "setErrorStatus");
        Intrinsics.checkNotNullParameter(isConnected, "isConnected");
        Intrinsics.checkNotNullParameter(onPageTitle, "onPageTitle");
        Intrinsics.checkNotNullParameter(onWindowOpen, "onWindowOpen");
        Intrinsics.checkNotNullParameter(onWindowClose, "onWindowClose");
        Intrinsics.checkNotNullParameter(onWaitWindowClose, "onWaitWindowClose");
        Intrinsics.checkNotNullParameter(onOpenGroupMap, "onOpenGroupMap");
        Intrinsics.checkNotNullParameter(onExecJsLeftMethodComplete, "onExecJsLeftMethodComplete");
        Intrinsics.checkNotNullParameter(onAlertDialog, "onAlertDialog");
        Intrinsics.checkNotNullParameter(onReload, "onReload");
        Intrinsics.checkNotNullParameter(onLinkClick, "onLinkClick");
        Intrinsics.checkNotNullParameter(onOpenShareTab, "onOpenShareTab");
        Intrinsics.checkNotNullParameter(onWebPageSurveymonkey, "onWebPageSurveymonkey");
        Intrinsics.checkNotNullParameter(onReceiveRightButtonText, "onReceiveRightButtonText");
        Intrinsics.checkNotNullParameter(onReceiveRightButton2Text, "onReceiveRightButton2Text");
        Intrinsics.checkNotNullParameter(onExecJsRightMethodComplete, "onExecJsRightMethodComplete");
        Intrinsics.checkNotNullParameter(onExecJsRight2MethodComplete, "onExecJsRight2MethodComplete");
        composer.startRestartGroup(-353829393);
        // Every slot is asked of the composer unconditionally and OR-ed with changed. dirty covers
        // modifier through isConnected, dirtyB covers onPageTitle through onAlertDialog, dirtyC
        // covers interceptLinks through onExecJsRightMethodComplete, and dirtyD holds only
        // onExecJsRight2MethodComplete. Booleans use changedBoolean, modifier and url use changed
        // (equality), and headerInfo, viewModel and the callbacks use changedInstance (identity).
        boolean modifierChanged = composer.changed(modifier);
        int flag4 = 4;
        int dirty1 = changed | (modifierChanged ? 4 : 2);
        int dirty2 = dirty1 | (composer.changedInstance(viewModel) ? 32 : 16);
        int dirty3 = dirty2 | (composer.changedInstance(headerInfo) ? 256 : 128);
        int dirty4 = dirty3 | (composer.changed(url) ? 2048 : 1024);
        int dirty5 = dirty4 | (composer.changedBoolean(visible) ? 16384 : 8192);
        int dirty6 = dirty5 | (composer.changedBoolean(historyBack) ? 131072 : 65536);
        int dirty7 = dirty6 | (composer.changedInstance(onHistoryBackEnd) ? 1048576 : 524288);
        int dirty8 = dirty7 | (composer.changedInstance(onPageLoaded) ? 8388608 : 4194304);
        int dirty9 = dirty8 | (composer.changedInstance(setErrorStatus) ? 67108864 : 33554432);
        int dirty = dirty9 | (composer.changedInstance(isConnected) ? 536870912 : 268435456);
        int dirtyB = (composer.changedInstance(onPageTitle) ? 4 : 2)
                | (composer.changedInstance(onWindowOpen) ? 32 : 16)
                | (composer.changedInstance(onWindowClose) ? 256 : 128)
                | (composer.changedInstance(onWaitWindowClose) ? 2048 : 1024)
                | (composer.changedInstance(onOpenGroupMap) ? 16384 : 8192)
                | (composer.changedInstance(onExecJsLeftMethodComplete) ? 131072 : 65536)
                | (composer.changedBoolean(reload) ? 1048576 : 524288)
                | (composer.changedBoolean(execClose) ? 8388608 : 4194304)
                | (composer.changedBoolean(execEdit) ? 67108864 : 33554432)
                | (composer.changedInstance(onAlertDialog) ? 536870912 : 268435456);
        int dirtyC = (composer.changedBoolean(interceptLinks) ? 4 : 2)
                | (composer.changedBoolean(canHistoryBack) ? 32 : 16)
                | (composer.changedInstance(onReload) ? 256 : 128)
                | (composer.changedInstance(onLinkClick) ? 2048 : 1024)
                | (composer.changedInstance(onOpenShareTab) ? 16384 : 8192)
                | (composer.changedBoolean(supportMultipleWindows) ? 131072 : 65536)
                | (composer.changedInstance(onWebPageSurveymonkey) ? 1048576 : 524288)
                | (composer.changedInstance(onReceiveRightButtonText) ? 8388608 : 4194304)
                | (composer.changedInstance(onReceiveRightButton2Text) ? 67108864 : 33554432)
                | (composer.changedInstance(onExecJsRightMethodComplete) ? 536870912 : 268435456);
        int dirtyD = !composer.changedInstance(onExecJsRight2MethodComplete) ? 2 : flag4;
        // (dirtyD & 3) != 2 is the one-slot form of the same test. dirtyD is 2 when
        // onExecJsRight2MethodComplete is the same instance and 4 when it is new, and its bit 0 is
        // never set.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirtyB & 0x12492493) != 306783378
                        || (dirtyC & 0x12492493) != 306783378 || (dirtyD & 3) != 2)) {
            Context context = (Context) composer.consume(LocalContext.CURRENT);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            boolean noChange;
            // Only on the first composition at this position. When viewModel.webView is already
            // set, none of the setup below runs, and that view keeps its existing settings,
            // clients and page. In both cases viewModel.webView is written into the slot, and
            // later compositions take the view from the slot rather than from the model.
            if (remembered == empty) {
                if (viewModel.webView == null) {
                    WebView view = new WebView(context);
                    // supportMultipleWindows comes from the caller; everything else is fixed.
                    // JavaScript is on and may open windows automatically. Zoom controls are
                    // hidden. Overview mode and wide viewport are on, and so is DOM storage. Cache
                    // mode 2 is WebSettings.LOAD_NO_CACHE, and together with clearCache(true) it
                    // makes pages come from the network rather than the cache.
                    view.getSettings().setSupportMultipleWindows(supportMultipleWindows);
                    view.getSettings().setJavaScriptEnabled(true);
                    // The script interface is registered under the name HtmlViewer before any page
                    // is loaded, so it is present on the first load. The bridge receives the
                    // title, left-completion, right-button text and right-completion callbacks
                    // plus the view itself.
                    view.addJavascriptInterface(new JsBridge2(onPageTitle, view, onExecJsLeftMethodComplete,
                            onReceiveRightButtonText, onReceiveRightButton2Text, onExecJsRightMethodComplete,
                            onExecJsRight2MethodComplete), "HtmlViewer");
                    view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    view.getSettings().setBuiltInZoomControls(false);
                    view.getSettings().setDisplayZoomControls(false);
                    view.getSettings().setLoadWithOverviewMode(true);
                    view.getSettings().setUseWideViewPort(true);
                    view.getSettings().setDomStorageEnabled(true);
                    view.getSettings().setCacheMode(2);
                    // -1 is MATCH_PARENT in both directions. Visibility 8 is GONE rather than
                    // INVISIBLE, so a hidden view takes no layout space. visible is also passed to
                    // the updater for later changes.
                    view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    view.clearCache(true);
                    view.setScrollbarFadingEnabled(true);
                    view.setVisibility(visible ? 0 : 8);
                    noChange = false;
                    // The client gets the connectivity check, error setter, start url, Context,
                    // link, survey, wait-close, share, group-map and window callbacks,
                    // interceptLinks, the view and onPageLoaded. SurveyChromeClient is built with
                    // onAlertDialog.
                    SurveyWebViewClient2 client = new SurveyWebViewClient2(isConnected, setErrorStatus, url, context,
                            onLinkClick, onWebPageSurveymonkey, onWaitWindowClose, onOpenShareTab, onOpenGroupMap,
                            onWindowClose, onWindowOpen, interceptLinks, view, onPageLoaded);
                    view.setWebViewClient(client);
                    view.setWebChromeClient(new SurveyChromeClient(onAlertDialog, 0));
                    // The first load happens only when isConnected returns true and url is
                    // non-null. It sends headerInfo as extra HTTP headers. Without a connection,
                    // the view is stored empty and no load is attempted here.
                    if ((Boolean) isConnected.invoke() && url != null) {
                        view.loadUrl(url, headerInfo);
                    }
                    viewModel.webView = view;
                } else {
                    noChange = false;
                }
                // checkNotNull guards the read back from the model before the view is written into
                // the slot as the remembered value.
                remembered = viewModel.webView;
                Intrinsics.checkNotNull(remembered);
                composer.updateRememberedValue(remembered);
            } else {
                noChange = false;
            }
            WebView webView = (WebView) remembered;
            Modifier fillModifier = modifier.then(SizeModifiers.FILL_MAX_SIZE);
            // WebViewConfigurer is the factory handed to androidView. It is keyed on the WebView's
            // identity, so it is rebuilt only when the slot yields a different view instance.
            boolean viewChanged = composer.changedInstance(webView);
            Object factoryValue = composer.rememberedValue();
            if (viewChanged || factoryValue == empty) {
                factoryValue = new WebViewConfigurer(webView, 0);
                composer.updateRememberedValue(factoryValue);
            }
            Transform1 factory = (Transform1) factoryValue;
            // There is one test per WebViewUpdater2 input, eleven in all: isConnected (dirty slot
            // 9), visible (slot 4), canHistoryBack (dirtyC slot 1), headerInfo, onReload (dirtyC
            // slot 2), reload, execClose and execEdit (dirtyB slots 6–8), historyBack and
            // onHistoryBackEnd (dirty slots 5–6), and onWindowClose (dirtyB slot 2). Example: when
            // reload flips, dirtyB & 0x380000 becomes 1048576, and a fresh updater carrying the
            // new flag is remembered. url is not an updater input.
            boolean updateChanged = (dirty & 0x70000000) == 536870912 | (dirty & 0xe000) == 16384
                    | (dirtyC & 0x70) == 32 | composer.changedInstance(headerInfo) | (dirtyC & 0x380) == 256
                    | (dirtyB & 0x380000) == 1048576 | (dirtyB & 0x1c00000) == 8388608
                    | (dirtyB & 0xe000000) == 67108864 | (dirty & 0x70000) == 131072
                    | (dirty & 0x380000) == 1048576 | ((dirtyB & 0x380) == 256 ? true : noChange);
            Object updateValue = composer.rememberedValue();
            if (updateChanged || updateValue == empty) {
                WebViewUpdater2 updater = new WebViewUpdater2(visible, isConnected, canHistoryBack, reload, execClose,
                        execEdit, historyBack, onHistoryBackEnd, onWindowClose, headerInfo, onReload);
                composer.updateRememberedValue(updater);
                updateValue = updater;
            }
            // The modifier appends fillMaxSize after the caller's chain. The view then fills
            // whatever bounds that chain leaves.
            ViewHost.androidView(factory, fillModifier, (Transform1) updateValue, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StateInvoker(modifier, viewModel, headerInfo, url, visible, historyBack,
                    onHistoryBackEnd, onPageLoaded, setErrorStatus, isConnected, onPageTitle, onWindowOpen,
                    onWindowClose, onWaitWindowClose, onOpenGroupMap, onExecJsLeftMethodComplete, reload, execClose,
                    execEdit, onAlertDialog, interceptLinks, canHistoryBack, onReload, onLinkClick, onOpenShareTab,
                    supportMultipleWindows, onWebPageSurveymonkey, onReceiveRightButtonText,
                    onReceiveRightButton2Text, onExecJsRightMethodComplete, onExecJsRight2MethodComplete, changed);
        }
    }

    /**
     * Draws a full-width bar on the neutral background with 16 horizontal and 12 vertical padding.
     * It holds a confirmation text above a row of two equal-width primary buttons: change first,
     * then keep. enabled applies to both buttons. No state is kept here, and clicks go straight to
     * onChange and onKeep.
     */
    public static final void SmartFormConfirmBar(boolean enabled, Producer0 onKeep, Producer0 onChange,
            Composer composer, int changed) {
        composer.startRestartGroup(-2077262529);
        int dirty = changed | (composer.changedBoolean(enabled) ? 4 : 2) | (composer.changedInstance(onKeep) ? 32 : 16)
                | (composer.changedInstance(onChange) ? 256 : 128);
        // 0x93 keeps bit 0 and the unchanged bits 2, 16 and 128 of the three slots. 146 (0x92)
        // means all three are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier background = Backgrounds.background(SizeModifiers.fillMaxWidth(base, 1.0F),
                    NeutralColors.BACKGROUND, Shapes.RECTANGLE);
            float horizontal = 16;
            float vertical = 12;
            Modifier padded = PaddingModifiers.padding(background, horizontal, vertical);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START,
                    composer, 0);
            // The column node is emitted directly. The composer creates a node while inserting and
            // reuses the existing one otherwise. The node then receives its measure policy, the
            // current composition locals, the compound key hash, and the modifier materialized
            // against this composer.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeStateHolder locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            NodeCompanion.COMPANION.getClass();
            NodeFactory constructor = ComposeNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeOps.SET_MEASURE_POLICY;
            ComposerKt.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeOps.SET_LOCALS;
            ComposerKt.set(composer, setLocals, locals);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = ComposeNodeOps.SET_KEY_HASH;
            ComposerKt.setKeyHash(composer, boxedHash, setKeyHash);
            NodeApply apply = ComposeNodeOps.APPLY;
            ComposerKt.applyNode(composer, apply);
            NodeSetter setModifier = ComposeNodeOps.SET_MODIFIER;
            ComposerKt.set(composer, setModifier, materialized);
            FamilyText.text(TextInputUtils.getStringRes(R.string.smart_form_agree_confirm, composer), null, 0L, 0L,
                    0L, null, 0L, 0, false, 0, 0,
                    ((SosTypography) composer.consume(Typography.LOCAL)).confirmStyle, composer, 0, 0, 131070);
            // The row gets 12 of top padding only, which separates it from the text, and
            // spacedBy(16) puts 16 between its children. With both buttons at weight 1, each takes
            // half of the width left after the gap.
            Modifier rowModifier = PaddingModifiers.paddingEdges(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F,
                    vertical, 0.0F, 0.0F, 13);
            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(horizontal), Alignments.TOP,
                    composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeStateHolder rowLocals = composer.currentLocals();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, setMeasurePolicy, rowPolicy);
            ComposerKt.set(composer, setLocals, rowLocals);
            NodeHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, apply);
            ComposerKt.set(composer, setModifier, rowMaterialized);
            String changeLabel = TextInputUtils.getStringRes(R.string.btn_smartform_change, composer);
            ButtonStyle style = ButtonStyle.PRIMARY;
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            WeightModifier weight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // Each button's changed word is assembled from this bar's dirty bits. enabled sits in
            // slot 0 (bits 1–3), and << 9 moves it into button slot 3 (0x1c00). 0x30 writes 3 into
            // slot 1, the constant ButtonStyle. For the change button, onChange in slot 2 (bits
            // 7–9) shifted << 6 lands in slot 4 (0xe000). The keep button uses << 9 so that
            // onKeep's slot 1 lands there instead.
            int shifted = dirty << 9;
            int buttonFlags = shifted & 0x1c00 | 0x30;
            ComponentsKt.button(changeLabel, style, weight, enabled, onChange, composer,
                    buttonFlags | dirty << 6 & 0xe000, 0);
            String keepLabel = TextInputUtils.getStringRes(R.string.btn_smartform_keep, composer);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            ComponentsKt.button(keepLabel, style,
                    new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), enabled, onKeep,
                    composer, buttonFlags | shifted & 0xe000, 0);
            // The first end(true) closes the row node and the second closes the column node,
            // matching the two startReusableNode calls above.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NavigationNoop(enabled, onKeep, onChange, changed);
        }
    }

    /**
     * Shows a static guide panel: a full-width box with a minimum height of 104, the neutral
     * background and 16 by 12 padding. It holds one text in the accent colour using the
     * typography's guide style. The function takes no parameters other than its changed word.
     */
    public static final void SmartFormSubmitGuide(int changed, Composer composer) {
        composer.startRestartGroup(-490983965);
        // With no parameters to compare, the only argument-driven condition is changed != 0. Bit 0
        // of changed is passed as the force flag.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Modifier modifier = PaddingModifiers.padding(Backgrounds.background(
                    SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 104, 0.0F, 2),
                    NeutralColors.BACKGROUND, Shapes.RECTANGLE), 16, 12);
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.BOX_GUIDE, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeStateHolder locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeCompanion.COMPANION.getClass();
            NodeFactory constructor = ComposeNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, ComposeNodeOps.SET_MEASURE_POLICY, boxPolicy);
            ComposerKt.set(composer, ComposeNodeOps.SET_LOCALS, locals);
            ComposerKt.setKeyHash(composer, keyHash, ComposeNodeOps.SET_KEY_HASH);
            ComposerKt.applyNode(composer, ComposeNodeOps.APPLY);
            ComposerKt.set(composer, ComposeNodeOps.SET_MODIFIER, materialized);
            String guide = TextInputUtils.getStringRes(R.string.smart_form_submit_guide, composer);
            TextStyle style = ((SosTypography) composer.consume(Typography.LOCAL)).guideStyle;
            FamilyText.text(guide, null, AccentColors.TEXT, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                    131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MapContentLambda(changed);
        }
    }

    /**
     * Hosts the form WebView through androidView. Unlike WebPageView, it keeps no view in a model.
     * WebViewFactoryHost is the factory, and WebViewUpdater pushes visibility, connectivity,
     * reload, url, history and header changes. An activity-result launcher is registered here, and
     * its results land in a remembered state holder that is handed to the factory.
     */
    public static final void SmartFormWebView(Map headerInfo, String url, boolean visible, boolean initialLoad,
            Producer0 onPageLoaded, Transform1 setErrorStatus, Producer0 isConnected, Transform1 onPageTitle,
            Transform1 setExistLeftButton, Producer0 onWindowClose, Transform3 onWindowOpen, Producer0 onLogout,
            Producer0 onExecJsRightMethodComplete, Producer0 onExecJsLeftMethodComplete, boolean canHistoryBack,
            boolean historyBack, Transform1 onAlertDialog, Producer0 onDeleteClick, Producer0 onSaveClick,
            Transform1 onReceiveRightButtonText, boolean surveyEnabled, boolean reloading, Producer0 onReload,
            Transform1 onLinkClick, Producer0 onOpenShareTab, Transform1 setCanHistoryBack,
            Transform1 setHistoryBack, Producer0 onWaitWindowClose, Transform1 onWebPageSurveymonkey,
            Transform6 getSurvey, Composer composer, int changed, int changed1, int changed2) {
        Intrinsics.checkNotNullParameter(headerInfo, "headerInfo");
        Intrinsics.checkNotNullParameter(onPageLoaded, "onPageLoaded");
        Intrinsics.checkNotNullParameter(setErrorStatus, "setErrorStatus");
        Intrinsics.checkNotNullParameter(isConnected, "isConnected");
        Intrinsics.checkNotNullParameter(onPageTitle, "onPageTitle");
        Intrinsics.checkNotNullParameter(setExistLeftButton, "setExistLeftButton");
        Intrinsics.checkNotNullParameter(onWindowClose, "onWindowClose");
        Intrinsics.checkNotNullParameter(onWindowOpen, "onWindowOpen");
        Intrinsics.checkNotNullParameter(onLogout, "onLogout");
        Intrinsics.checkNotNullParameter(onExecJsRightMethodComplete, "onExecJsRightMethodComplete");
        Intrinsics.checkNotNullParameter(onExecJsLeftMethodComplete, "onExecJsLeftMethodComplete");
        Intrinsics.checkNotNullParameter(onAlertDialog, "onAlertDialog");
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        Intrinsics.checkNotNullParameter(onSaveClick, "onSaveClick");
        Intrinsics.checkNotNullParameter(onReceiveRightButtonText, "onReceiveRightButtonText");
        Intrinsics.checkNotNullParameter(onReload, "onReload");
        Intrinsics.checkNotNullParameter(onLinkClick, "onLinkClick");
        Intrinsics.checkNotNullParameter(onOpenShareTab, "onOpenShareTab");
        Intrinsics.checkNotNullParameter(setCanHistoryBack, "setCanHistoryBack");
        Intrinsics.checkNotNullParameter(setHistoryBack, "setHistoryBack");
        Intrinsics.checkNotNullParameter(onWaitWindowClose, "onWaitWindowClose");
        Intrinsics.checkNotNullParameter(onWebPageSurveymonkey, "onWebPageSurveymonkey");
        Intrinsics.checkNotNullParameter(getSurvey, "getSurvey");
        composer.startRestartGroup(-1104025084);
        boolean headerChanged = composer.changedInstance(headerInfo);
        int flag2 = 2;
        int dirty1 = changed | (headerChanged ? 4 : 2);
        int flag16 = 16;
        // Only the url, isConnected and onWindowClose slots in this first word honour bits
        // supplied by the caller through the (changed & mask) == 0 tests. For the other slots, the
        // composer's answer is OR-ed with whatever the caller passed.
        int dirty2 = (changed & 0x30) == 0 ? dirty1 | (composer.changed(url) ? 32 : 16) : dirty1;
        boolean visibleChanged = composer.changedBoolean(visible);
        int flag128 = 128;
        int dirty3 = dirty2 | (visibleChanged ? 256 : 128);
        boolean initialLoadChanged = composer.changedBoolean(initialLoad);
        int flag1024 = 1024;
        int dirty4 = dirty3 | (initialLoadChanged ? 2048 : 1024);
        boolean loadedChanged = composer.changedInstance(onPageLoaded);
        int flag8192 = 8192;
        int dirty5 = dirty4 | (loadedChanged ? 16384 : 8192);
        boolean errorChanged = composer.changedInstance(setErrorStatus);
        int flag65536 = 65536;
        int dirty6 = dirty5 | (errorChanged ? 131072 : 65536);
        int flag524288 = 524288;
        int dirty7 = (changed & 0x180000) == 0 ? dirty6 | (composer.changedInstance(isConnected) ? 1048576 : 524288)
                : dirty6;
        boolean titleChanged = composer.changedInstance(onPageTitle);
        int flag4194304 = 4194304;
        int dirty8 = dirty7 | (titleChanged ? 8388608 : 4194304);
        boolean leftButtonChanged = composer.changedInstance(setExistLeftButton);
        int flag33554432 = 33554432;
        int dirty9 = dirty8 | (leftButtonChanged ? 67108864 : 33554432);
        int flag268435456 = 268435456;
        int dirty = (changed & 0x30000000) == 0
                ? dirty9 | (composer.changedInstance(onWindowClose) ? 536870912 : 268435456) : dirty9;
        int dirtyB;
        // The second word covers onWindowOpen through onReceiveRightButtonText, and the third
        // covers surveyEnabled through getSurvey. In both, a slot is asked of the composer only
        // when the caller left it empty.
        if ((changed1 & 6) == 0) {
            dirtyB = changed1 | (composer.changedInstance(onWindowOpen) ? 4 : 2);
        } else {
            dirtyB = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtyB |= composer.changedInstance(onLogout) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirtyB |= composer.changedInstance(onExecJsRightMethodComplete) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirtyB |= composer.changedInstance(onExecJsLeftMethodComplete) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirtyB |= composer.changedBoolean(canHistoryBack) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirtyB |= composer.changedBoolean(historyBack) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirtyB |= composer.changedInstance(onAlertDialog) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirtyB |= composer.changedInstance(onDeleteClick) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirtyB |= composer.changedInstance(onSaveClick) ? 67108864 : 33554432;
        }
        int dirtyB1 = (changed1 & 0x30000000) == 0
                ? dirtyB | (composer.changedInstance(onReceiveRightButtonText) ? 536870912 : 268435456) : dirtyB;
        int dirtyC;
        if ((changed2 & 6) == 0) {
            dirtyC = changed2 | (composer.changedBoolean(surveyEnabled) ? 4 : flag2);
        } else {
            dirtyC = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirtyC |= composer.changedBoolean(reloading) ? 32 : flag16;
        }
        if ((changed2 & 0x180) == 0) {
            dirtyC |= composer.changedInstance(onReload) ? 256 : flag128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirtyC |= composer.changedInstance(onLinkClick) ? 2048 : flag1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirtyC |= composer.changedInstance(onOpenShareTab) ? 16384 : flag8192;
        }
        if ((changed2 & 0x30000) == 0) {
            dirtyC |= composer.changedInstance(setCanHistoryBack) ? 131072 : flag65536;
        }
        if ((changed2 & 0x180000) == 0) {
            dirtyC |= composer.changedInstance(setHistoryBack) ? 1048576 : flag524288;
        }
        if ((changed2 & 0xc00000) == 0) {
            dirtyC |= composer.changedInstance(onWaitWindowClose) ? 8388608 : flag4194304;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirtyC |= composer.changedInstance(onWebPageSurveymonkey) ? 67108864 : flag33554432;
        }
        int dirtyC1 = (changed2 & 0x30000000) == 0
                ? dirtyC | (composer.changedInstance(getSurvey) ? 536870912 : flag268435456) : dirtyC;
        boolean noChange = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378
                || (dirtyB1 & 0x12492493) != 306783378 || (dirtyC1 & 0x12492493) != 306783378)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The result holder starts at null and is remembered once. StateSetter writes into it,
            // and it is passed to the factory. Because its identity never changes, it is left out
            // of the factory's rebuild test.
            if (remembered == empty) {
                remembered = ComposerKt.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            StateHolder resultState = (StateHolder) remembered;
            androidx.fragment.app.d1_2 contract = new androidx.fragment.app.d1_2(4);
            Object setterValue = composer.rememberedValue();
            if (setterValue == empty) {
                setterValue = new StateSetter(resultState, 0);
                composer.updateRememberedValue(setterValue);
            }
            // A new contract object from androidx.fragment.app.d1_2 is made on each pass. The
            // launcher is also part of the factory's rebuild test, so a new launcher instance
            // gives a new factory.
            UtilData launcher = ActionListHelper.rememberLauncher(contract, (Transform1) setterValue, composer, 48);
            FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
            // dirty & 0x380 isolates slot 2, which holds visible. dirty & 0x70 isolates slot 1,
            // which holds url. Both values are reused in the update test further down.
            int urlBits = dirty & 0x380;
            int headerBits = dirty & 0x70;
            int connectedBits;
            // This covers every WebViewFactoryHost input except the result holder: visible,
            // isConnected and url, the title, button and completion callbacks, error, link,
            // survey, wait-close, share, save, delete, close, logout, window-open, page-loaded and
            // alert callbacks, surveyEnabled, the launcher and headerInfo. Example: a new
            // onSaveClick sets dirtyB1 slot 8 to 67108864, and a new host is remembered. Every
            // operator is |, so connectedBits is always assigned and both composer calls always
            // run.
            boolean factoryChanged = (dirtyC1 & 0xe000000) == 67108864 | (headerBits == 32
                    | ((dirtyB1 & 0x70000000) == 536870912 | (dirty & 0x1c00000) == 8388608
                    | (dirtyB1 & 0x380) == 256 | (dirty & 0xe000000) == 67108864 | (dirtyB1 & 0x1c00) == 2048
                    | urlBits == 256 | (connectedBits = dirty & 0x380000) == 1048576
                    | (dirty & 0x70000) == 131072) | (dirtyC1 & 0x1c00) == 2048) | (dirtyC1 & 0x1c00000) == 8388608
                    | (dirtyC1 & 0x70000000) == 536870912 | (dirtyC1 & 0xe000) == 16384
                    | (dirtyB1 & 0xe000000) == 67108864 | (dirtyB1 & 0x1c00000) == 8388608
                    | (dirty & 0x70000000) == 536870912 | (dirtyB1 & 0xe) == 4 | (dirtyB1 & 0x70) == 32
                    | (dirtyC1 & 0xe) == 4 | (dirty & 0xe000) == 16384 | (dirtyB1 & 0x380000) == 1048576
                    | composer.changedInstance(launcher) | composer.changedInstance(headerInfo);
            Object factoryValue = composer.rememberedValue();
            if (factoryChanged || factoryValue == empty) {
                WebViewFactoryHost factoryHost = new WebViewFactoryHost(visible, isConnected, url, onPageTitle,
                        onReceiveRightButtonText, onExecJsRightMethodComplete, setExistLeftButton,
                        onExecJsLeftMethodComplete, setErrorStatus, onLinkClick, onWebPageSurveymonkey,
                        onWaitWindowClose, getSurvey, onOpenShareTab, onSaveClick, onDeleteClick, onWindowClose,
                        onLogout, onWindowOpen, surveyEnabled, onPageLoaded, onAlertDialog, launcher, resultState,
                        headerInfo);
                composer.updateRememberedValue(factoryHost);
                factoryValue = factoryHost;
            }
            Transform1 factory = (Transform1) factoryValue;
            // There is one test per WebViewUpdater input, eleven in all: isConnected, visible,
            // reloading, url, headerInfo, onReload, canHistoryBack, historyBack,
            // setCanHistoryBack, initialLoad and setHistoryBack. Callbacks that only the factory
            // uses do not rebuild the updater.
            boolean updateChanged = connectedBits == 1048576 | urlBits == 256 | (dirtyC1 & 0x70) == 32
                    | headerBits == 32 | composer.changedInstance(headerInfo) | (dirtyC1 & 0x380) == 256
                    | (dirtyB1 & 0xe000) == 16384 | (dirtyB1 & 0x70000) == 131072 | (dirtyC1 & 0x70000) == 131072
                    | (dirty & 0x1c00) == 2048 | ((dirtyC1 & 0x380000) == 1048576 ? true : noChange);
            Object updateValue = composer.rememberedValue();
            if (updateChanged || updateValue == empty) {
                WebViewUpdater updater = new WebViewUpdater(visible, isConnected, reloading, url, canHistoryBack,
                        historyBack, setCanHistoryBack, initialLoad, setHistoryBack, headerInfo, onReload);
                composer.updateRememberedValue(updater);
                updateValue = updater;
            }
            // 48 is 0x30, which writes 3 into slot 1 of androidView's changed word, the constant
            // FILL_MAX_SIZE modifier.
            ViewHost.androidView(factory, fill, (Transform1) updateValue, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new UiStateRenderer(headerInfo, url, visible, initialLoad, onPageLoaded, setErrorStatus,
                    isConnected, onPageTitle, setExistLeftButton, onWindowClose, onWindowOpen, onLogout,
                    onExecJsRightMethodComplete, onExecJsLeftMethodComplete, canHistoryBack, historyBack,
                    onAlertDialog, onDeleteClick, onSaveClick, onReceiveRightButtonText, surveyEnabled, reloading,
                    onReload, onLinkClick, onOpenShareTab, setCanHistoryBack, setHistoryBack, onWaitWindowClose,
                    onWebPageSurveymonkey, getSurvey, changed, changed1, changed2);
        }
    }

    /**
     * Lays out the form body: a column with insets padding that holds one box at weight 1.
     * SmartFormWebView is composed only when uiState.headerInfo carries a non-empty token entry. A
     * centred loading indicator is composed after it while loading or backToRoute is set.
     */
    public static final void SmartFormContent(Modifier modifier, WebViewUiState uiState, String url,
            Producer0 isConnected, Producer0 onPageLoaded, Transform1 setErrorStatus, Producer0 onWindowClose,
            Transform1 onPageTitle, Transform1 setExistLeftButton, Transform3 onWindowOpen, Producer0 onLogout,
            Producer0 onExecJsRightMethodComplete, Producer0 onExecJsLeftMethodComplete, Transform1 onAlertDialog,
            Producer0 onDeleteClick, Producer0 onSaveClick, Transform1 onReceiveRightButtonText,
            Producer0 onReloadUrl, Transform1 onLinkClick, Producer0 onOpenShareTab, Transform1 setCanHistoryBack,
            Transform1 setHistoryBack, Producer0 onWaitWindowClose, Transform1 onWebPageSurveymonkey,
            Transform6 getSurvey, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(isConnected, "isConnected");
        Intrinsics.checkNotNullParameter(onPageLoaded, "onPageLoaded");
        Intrinsics.checkNotNullParameter(setErrorStatus, "setErrorStatus");
        Intrinsics.checkNotNullParameter(onWindowClose, "onWindowClose");
        Intrinsics.checkNotNullParameter(onPageTitle, "onPageTitle");
        Intrinsics.checkNotNullParameter(setExistLeftButton, "setExistLeftButton");
        Intrinsics.checkNotNullParameter(onWindowOpen, "onWindowOpen");
        Intrinsics.checkNotNullParameter(onLogout, "onLogout");
        Intrinsics.checkNotNullParameter(onExecJsRightMethodComplete, "onExecJsRightMethodComplete");
        Intrinsics.checkNotNullParameter(onExecJsLeftMethodComplete, "onExecJsLeftMethodComplete");
        Intrinsics.checkNotNullParameter(onAlertDialog, "onAlertDialog");
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        Intrinsics.checkNotNullParameter(onSaveClick, "onSaveClick");
        Intrinsics.checkNotNullParameter(onReceiveRightButtonText, "onReceiveRightButtonText");
        Intrinsics.checkNotNullParameter(onReloadUrl, "onReloadUrl");
        Intrinsics.checkNotNullParameter(onLinkClick, "onLinkClick");
        Intrinsics.checkNotNullParameter(onOpenShareTab, "onOpenShareTab");
        Intrinsics.checkNotNullParameter(setCanHistoryBack, "setCanHistoryBack");
        Intrinsics.checkNotNullParameter(setHistoryBack, "setHistoryBack");
        Intrinsics.checkNotNullParameter(onWaitWindowClose, "onWaitWindowClose");
        Intrinsics.checkNotNullParameter(onWebPageSurveymonkey, "onWebPageSurveymonkey");
        Intrinsics.checkNotNullParameter(getSurvey, "getSurvey");
        composer.startRestartGroup(476712161);
        int dirty1 = changed | (composer.changed(modifier) ? 4 : 2);
        int dirty2 = dirty1 | (composer.changedInstance(uiState) ? 32 : 16);
        int dirty3 = dirty2 | (composer.changed(url) ? 256 : 128);
        int dirty4 = dirty3 | (composer.changedInstance(isConnected) ? 2048 : 1024);
        int dirty5 = dirty4 | (composer.changedInstance(onPageLoaded) ? 16384 : 8192);
        int dirty6 = dirty5 | (composer.changedInstance(setErrorStatus) ? 131072 : 65536);
        int dirty7 = dirty6 | (composer.changedInstance(onWindowClose) ? 1048576 : 524288);
        int dirty8 = dirty7 | (composer.changedInstance(onPageTitle) ? 8388608 : 4194304);
        int dirty9 = dirty8 | (composer.changedInstance(setExistLeftButton) ? 67108864 : 33554432);
        int dirty = dirty9 | (composer.changedInstance(onWindowOpen) ? 536870912 : 268435456);
        int dirtyB = (composer.changedInstance(onLogout) ? 4 : 2)
                | (composer.changedInstance(onExecJsRightMethodComplete) ? 32 : 16)
                | (composer.changedInstance(onExecJsLeftMethodComplete) ? 256 : 128)
                | (composer.changedInstance(onAlertDialog) ? 2048 : 1024)
                | (composer.changedInstance(onDeleteClick) ? 16384 : 8192)
                | (composer.changedInstance(onSaveClick) ? 131072 : 65536)
                | (composer.changedInstance(onReceiveRightButtonText) ? 1048576 : 524288)
                | (composer.changedInstance(onReloadUrl) ? 8388608 : 4194304)
                | (composer.changedInstance(onLinkClick) ? 67108864 : 33554432)
                | (composer.changedInstance(onOpenShareTab) ? 536870912 : 268435456);
        int dirtyC = (!composer.changedInstance(setCanHistoryBack) ? 2 : 4)
                | (composer.changedInstance(setHistoryBack) ? 32 : 16)
                | (composer.changedInstance(onWaitWindowClose) ? 256 : 128)
                | (composer.changedInstance(onWebPageSurveymonkey) ? 2048 : 1024)
                | (composer.changedInstance(getSurvey) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378
                || (dirtyB & 0x12492493) != 306783378 || (dirtyC & 0x2493) != 9362)) {
            // insetsPadding is applied here to the caller's modifier. SmartFormScreen passes empty
            // insets to its scaffold.
            Modifier padded = PaddingModifiers.insetsPadding(modifier);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeStateHolder locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            NodeCompanion.COMPANION.getClass();
            NodeFactory constructor = ComposeNodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeOps.SET_MEASURE_POLICY;
            ComposerKt.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeOps.SET_LOCALS;
            ComposerKt.set(composer, setLocals, locals);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = ComposeNodeOps.SET_KEY_HASH;
            ComposerKt.setKeyHash(composer, boxedHash, setKeyHash);
            NodeApply apply = ComposeNodeOps.APPLY;
            ComposerKt.applyNode(composer, apply);
            NodeSetter setModifier = ComposeNodeOps.SET_MODIFIER;
            ComposerKt.set(composer, setModifier, materialized);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 makes the box take all the column height its siblings leave. The column has
            // no other children, so the box takes the whole column.
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.BOX_CONTENT, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeStateHolder boxLocals = composer.currentLocals();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, setMeasurePolicy, boxPolicy);
            ComposerKt.set(composer, setLocals, boxLocals);
            NodeHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, apply);
            ComposerKt.set(composer, setModifier, boxMaterialized);
            // A missing entry and an empty string both count as absent. Example: headerInfo
            // without the token key, or with an empty value, takes the empty replace group and
            // composes no WebView at all. A non-empty value composes SmartFormWebView with the
            // full header map from uiState.
            CharSequence token = (CharSequence) uiState.headerInfo.get("X-mysos-token");
            if ((token != null && token.length() != 0 ? 0 : 1) == 0) {
                composer.startReplaceGroup(812883063);
                MapBuilder headers = uiState.headerInfo;
                boolean visible = uiState.visible;
                boolean initialLoad = uiState.initialLoad;
                boolean canHistoryBack = uiState.canHistoryBack;
                boolean historyBack = uiState.historyBack;
                boolean surveyEnabled = uiState.surveyEnabled;
                boolean reloading = uiState.reloading;
                // SmartFormWebView's three changed words are repacked by moving each forwarded
                // slot to its position in the callee. Example: url is in slot 2 here (bits 7–9),
                // and dirty >> 3 & 0x70 moves it to slot 1. isConnected in slot 3, shifted << 9,
                // lands at 0x380000, which is slot 6. headerInfo, visible and initialLoad come
                // from uiState, so their slots stay 0 and the callee asks the composer.
                int shifted = dirty << 9;
                int shiftedB3 = dirtyB << 3;
                int shiftedB9 = dirtyB << 9;
                int shiftedC = dirtyC << 15;
                // In the second word, dirty >> 27 & 0xe moves onWindowOpen from slot 9 to slot 0.
                // In the third, dirtyB >> 15 & 0xff80 moves onReloadUrl, onLinkClick and
                // onOpenShareTab from slots 7–9 to slots 2–4.
                SmartFormWebView(headers, url, visible, initialLoad, onPageLoaded, setErrorStatus, isConnected,
                        onPageTitle, setExistLeftButton, onWindowClose, onWindowOpen, onLogout,
                        onExecJsRightMethodComplete, onExecJsLeftMethodComplete, canHistoryBack, historyBack,
                        onAlertDialog, onDeleteClick, onSaveClick, onReceiveRightButtonText, surveyEnabled, reloading,
                        onReloadUrl, onLinkClick, onOpenShareTab, setCanHistoryBack, setHistoryBack,
                        onWaitWindowClose, onWebPageSurveymonkey, getSurvey, composer,
                        dirty >> 3 & 0x70 | dirty & 0xe000 | dirty & 0x70000 | shifted & 0x380000
                                | dirty & 0x1c00000 | dirty & 0xe000000 | shifted & 0x70000000,
                        dirty >> 27 & 0xe | shiftedB3 & 0x70 | shiftedB3 & 0x380 | shiftedB3 & 0x1c00
                                | shiftedB9 & 0x380000 | shiftedB9 & 0x1c00000 | shiftedB9 & 0xe000000
                                | shiftedB9 & 0x70000000,
                        dirtyB >> 15 & 0xff80 | shiftedC & 0x70000 | shiftedC & 0x380000 | shiftedC & 0x1c00000
                                | shiftedC & 0xe000000 | shiftedC & 0x70000000);
                composer.end(false);
            } else {
                composer.startReplaceGroup(814540261);
                composer.end(false);
            }
            // The indicator is emitted after the WebView inside the same box and aligned to its
            // centre. It sits in a replace group whose empty branch keeps the slots stable.
            if (!uiState.loading && !uiState.backToRoute) {
                composer.startReplaceGroup(814705925);
                composer.end(false);
            } else {
                composer.startReplaceGroup(814607903);
                Alignment center = Alignments.CENTER;
                LoadingIndicator.show(BoxScope.INSTANCE.align(ModifierCompanion.INSTANCE, center), 0L, 0.0F, 0L, 0,
                        0.0F, composer, 0, 62);
                composer.end(false);
            }
            // The first end(true) closes the box node and the second closes the column node,
            // matching the two startReusableNode calls.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SurveyFormScreenLambda(modifier, uiState, url, isConnected, onPageLoaded,
                    setErrorStatus, onWindowClose, onPageTitle, setExistLeftButton, onWindowOpen, onLogout,
                    onExecJsRightMethodComplete, onExecJsLeftMethodComplete, onAlertDialog, onDeleteClick,
                    onSaveClick, onReceiveRightButtonText, onReloadUrl, onLinkClick, onOpenShareTab,
                    setCanHistoryBack, setHistoryBack, onWaitWindowClose, onWebPageSurveymonkey, getSurvey, changed);
        }
    }

    /**
     * Entry composable for the form flow, backed by UserProfileViewModel. It follows
     * WebPageRoute's structure: it resolves the model, collects uiState, launches keyed effects
     * for back navigation, save, delete and back-to-route, shows dialogs, and binds model methods
     * as callbacks for SmartFormScreen. It also runs a one-time disposable effect, registers an
     * activity-result launcher, and always composes an error dialog last.
     */
    public static final void SmartFormRoute(NavController navController, Producer0 onNavigationBack,
            Producer0 onDelete, Transform6 onWindowOpen, Producer0 onNavigationBackToRoute,
            UserProfileViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(onNavigationBack, "onNavigationBack");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        Intrinsics.checkNotNullParameter(onWindowOpen, "onWindowOpen");
        Intrinsics.checkNotNullParameter(onNavigationBackToRoute, "onNavigationBackToRoute");
        composer.startRestartGroup(2040360662);
        // onDelete and onNavigationBackToRoute honour bits supplied by the caller, and the other
        // slots are always asked. 0x10000 forces slot 5, viewModel, to unchanged, as in
        // WebPageRoute. dirty3 clears that slot once the model is settled.
        int dirty = (composer.changedInstance(navController) ? 4 : 2) | changed
                | (composer.changedInstance(onNavigationBack) ? 32 : 16);
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onDelete) ? 256 : 128) : dirty)
                | (composer.changedInstance(onWindowOpen) ? 2048 : 1024);
        int dirty2 = ((changed & 0x6000) == 0
                ? dirty1 | (composer.changedInstance(onNavigationBackToRoute) ? 16384 : 8192) : dirty1) | 0x10000;
        UserProfileViewModel resultModel;
        if (composer.shouldExecute(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            composer.startDefaults();
            UserProfileViewModel model;
            int dirty3;
            // This is WebPageRoute's defaults logic without any optional callbacks. Bit 0 of
            // changed with valid defaults keeps the passed viewModel. Otherwise the model is
            // resolved from LocalViewModelStoreOwner, which throws IllegalStateException when no
            // owner is provided.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty3 = dirty2 & ~0x70000;
                model = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelKey key = com.google.crypto.tink.shaded.protobuf.o1_2.a(owner, composer);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                model = (UserProfileViewModel) ViewModelProvider.resolve(
                        KClassProvider.of(UserProfileViewModel.class), owner, key, extras, composer);
                dirty3 = dirty2 & ~0x70000;
            }
            composer.endDefaults();
            StateHolder state = FlowStateCollector.collect(model.uiState, composer);
            BackStackEntry entry = navController.backStack.current();
            SavedStateHandle handle;
            Boolean saveFinish;
            boolean saved;
            // The save_finish lookup is the same as in WebPageRoute: any missing entry, handle or
            // value gives false.
            if (entry != null && (handle = entry.savedState()) != null
                    && (saveFinish = (Boolean) handle.get("save_finish")) != null) {
                saved = saveFinish;
            } else {
                saved = false;
            }
            Object hostValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            ItemRepository snackBarHostState = (ItemRepository) (hostValue == empty
                    ? ArgChecker.rememberRepository(composer) : hostValue);
            String message = TextInputUtils.getStringRes(R.string.com_msg_update_complete, composer);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ComposerKt.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Boolean savedKey = saved;
            // Unlike WebPageRoute, the model is not part of this effect or of its rebuild test.
            // NavigationEffect receives saved, the scope, navController, the snack bar host and
            // the update-complete message, and restarts only when saved changes.
            boolean saveChanged = composer.changedBoolean(saved) | composer.changedInstance(coroutineScope)
                    | composer.changed(message) | composer.changedInstance(navController);
            Object saveEffect = composer.rememberedValue();
            if (saveChanged || saveEffect == empty) {
                saveEffect = new NavigationEffect(saved, coroutineScope, navController, snackBarHostState, message,
                        null, 0);
                composer.updateRememberedValue(saveEffect);
            }
            ComposerKt.launchEffect(composer, (Transform2) saveEffect, savedKey);
            Context context = (Context) composer.consume(LocalContext.CURRENT);
            Object routerValue = composer.rememberedValue();
            if (routerValue == empty) {
                UrlRouter newRouter = new UrlRouter();
                routerValue = newRouter;
                newRouter.register(new UrlHandlerFactory(0), new AppUrlHandler(null));
                composer.updateRememberedValue(routerValue);
            }
            UrlRouter urlRouter = (UrlRouter) routerValue;
            // Unit never changes, so the ActivityResultHandler(model, 0) effect is set up once
            // when this route enters composition and disposed when it leaves. A later model
            // instance rebuilds the remembered lambda but does not restart the effect.
            boolean startChanged = composer.changedInstance(model);
            Object startValue = composer.rememberedValue();
            if (startChanged || startValue == empty) {
                startValue = new ActivityResultHandler(model, 0);
                composer.updateRememberedValue(startValue);
            }
            Transform1 startEffect = (Transform1) startValue;
            ComposerKt.disposableEffect(Unit.INSTANCE, startEffect, composer);
            // Two keys are used, so the watcher restarts when either navigateBack or showAlert
            // changes. An alert opening or closing therefore re-runs the back-navigation watcher
            // too.
            Boolean backKey = ((WebViewUiState) state.getValue()).navigateBack;
            Boolean alertKey = ((WebViewUiState) state.getValue()).showAlert;
            boolean stateChanged = composer.changed(state);
            int backBits = dirty3 & 0x70;
            boolean backChanged = stateChanged | backBits == 32;
            Object backEffect = composer.rememberedValue();
            if (backChanged || backEffect == empty) {
                backEffect = new StateWatcher(onNavigationBack, state, null, 2);
                composer.updateRememberedValue(backEffect);
            }
            ComposerKt.launchEffectOn(backKey, alertKey, (Transform2) backEffect, composer);
            // SaveFinishSignaler also receives navController. It is rebuilt for a new state
            // holder, a new navController or a new onNavigationBack (backBits == 32), and
            // restarted when saveFinished changes.
            Boolean saveFinishedKey = ((WebViewUiState) state.getValue()).saveFinished;
            boolean saveFinishedChanged = composer.changed(state) | composer.changedInstance(navController)
                    | backBits == 32;
            Object saveFinishedEffect = composer.rememberedValue();
            if (saveFinishedChanged || saveFinishedEffect == empty) {
                saveFinishedEffect = new SaveFinishSignaler(navController, onNavigationBack, state, null, 0);
                composer.updateRememberedValue(saveFinishedEffect);
            }
            ComposerKt.launchEffect(composer, (Transform2) saveFinishedEffect, saveFinishedKey);
            Boolean deleteKey = ((WebViewUiState) state.getValue()).deleteFinished;
            // (dirty3 & 0x380) == 256 is slot 2, onDelete. The watcher restarts when
            // deleteFinished changes.
            boolean deleteChanged = composer.changed(state) | (dirty3 & 0x380) == 256;
            Object deleteEffect = composer.rememberedValue();
            if (deleteChanged || deleteEffect == empty) {
                deleteEffect = new StateWatcher(onDelete, state, null, 3);
                composer.updateRememberedValue(deleteEffect);
            }
            ComposerKt.launchEffect(composer, (Transform2) deleteEffect, deleteKey);
            Boolean backToRouteKey = ((WebViewUiState) state.getValue()).backToRoute;
            Boolean backToRouteAlertKey = ((WebViewUiState) state.getValue()).showAlert;
            // (dirty3 & 0xe000) == 16384 is slot 4, onNavigationBackToRoute. Like the back
            // watcher, it is keyed on the flag plus showAlert.
            boolean backToRouteChanged = composer.changed(state) | (dirty3 & 0xe000) == 16384;
            Object backToRouteEffect = composer.rememberedValue();
            if (backToRouteChanged || backToRouteEffect == empty) {
                backToRouteEffect = new StateWatcher(onNavigationBackToRoute, state, null, 4);
                composer.updateRememberedValue(backToRouteEffect);
            }
            ComposerKt.launchEffectOn(backToRouteKey, backToRouteAlertKey, (Transform2) backToRouteEffect, composer);
            androidx.fragment.app.d1_2 contract = new androidx.fragment.app.d1_2(4);
            boolean resultChanged = composer.changedInstance(model);
            Object resultValue = composer.rememberedValue();
            if (resultChanged || resultValue == empty) {
                resultValue = new ActivityResultHandler(model, 1);
                composer.updateRememberedValue(resultValue);
            }
            // The result callback ActivityResultHandler(model, 1) is rebuilt only for a new model,
            // and rememberLauncher gets changed 0.
            UtilData launcher = ActionListHelper.rememberLauncher(contract, (Transform1) resultValue, composer, 0);
            NavigationElvoTra smartForm = ((WebViewUiState) state.getValue()).smartForm;
            boolean smartFormChanged = composer.changed(state) | composer.changedInstance(launcher)
                    | composer.changedInstance(context);
            Object smartFormEffect = composer.rememberedValue();
            if (smartFormChanged || smartFormEffect == empty) {
                // TaskRunner2 receives the state holder, the launcher and Context. It is rebuilt
                // when any of them changes and restarted each time smartForm changes, so each new
                // smartForm value gets one run.
                smartFormEffect = new TaskRunner2(state, launcher, context, null, 0);
                composer.updateRememberedValue(smartFormEffect);
            }
            ComposerKt.launchEffect(composer, (Transform2) smartFormEffect, smartForm);
            // The network dialog uses ViewModelReference where the server, session and alert
            // dialogs use FunctionReferenceImpl. Both callbacks call onDismissNetworkErrorModal,
            // and each dialog stays composed while its flag is true.
            if (((WebViewUiState) state.getValue()).showNetworkError) {
                composer.startReplaceGroup(2010732075);
                boolean modelChanged = composer.changedInstance(model);
                Object dismissValue = composer.rememberedValue();
                if (modelChanged || dismissValue == empty) {
                    dismissValue = new ViewModelReference(0, model, UserProfileViewModel.class,
                            "onDismissNetworkErrorModal", "onDismissNetworkErrorModal()V", 0, 0, 14);
                    composer.updateRememberedValue(dismissValue);
                }
                Producer0 onDismiss = (Producer0) (KFunction) dismissValue;
                boolean modelChanged1 = composer.changedInstance(model);
                Object confirmValue = composer.rememberedValue();
                if (modelChanged1 || confirmValue == empty) {
                    confirmValue = new ViewModelReference(0, model, UserProfileViewModel.class,
                            "onDismissNetworkErrorModal", "onDismissNetworkErrorModal()V", 0, 0, 15);
                    composer.updateRememberedValue(confirmValue);
                }
                DialogsKt.networkErrorModal(onDismiss, (Producer0) (KFunction) confirmValue, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2010917548);
                composer.end(false);
            }
            if (((WebViewUiState) state.getValue()).showServerError) {
                composer.startReplaceGroup(2010969070);
                boolean modelChanged = composer.changedInstance(model);
                Object dismissValue = composer.rememberedValue();
                if (modelChanged || dismissValue == empty) {
                    dismissValue = new FunctionReferenceImpl(0, model, UserProfileViewModel.class,
                            "onDismissServerErrorModal", "onDismissServerErrorModal()V", 0, 0, 25);
                    composer.updateRememberedValue(dismissValue);
                }
                Producer0 onDismiss = (Producer0) (KFunction) dismissValue;
                boolean modelChanged1 = composer.changedInstance(model);
                Object confirmValue = composer.rememberedValue();
                if (modelChanged1 || confirmValue == empty) {
                    confirmValue = new FunctionReferenceImpl(0, model, UserProfileViewModel.class,
                            "onDismissServerErrorModal", "onDismissServerErrorModal()V", 0, 0, 26);
                    composer.updateRememberedValue(confirmValue);
                }
                DialogsKt.serverErrorDialog(onDismiss, (Producer0) (KFunction) confirmValue, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2011151660);
                composer.end(false);
            }
            if (((WebViewUiState) state.getValue()).showSessionExpired) {
                composer.startReplaceGroup(2011206437);
                boolean modelChanged = composer.changedInstance(model);
                Object dismissValue = composer.rememberedValue();
                if (modelChanged || dismissValue == empty) {
                    dismissValue = new FunctionReferenceImpl(0, model, UserProfileViewModel.class,
                            "onDismissSessionExpiredModal", "onDismissSessionExpiredModal()V", 0, 0, 27);
                    composer.updateRememberedValue(dismissValue);
                }
                Producer0 onDismiss = (Producer0) (KFunction) dismissValue;
                boolean modelChanged1 = composer.changedInstance(model);
                Object confirmValue = composer.rememberedValue();
                if (modelChanged1 || confirmValue == empty) {
                    confirmValue = new FunctionReferenceImpl(0, model, UserProfileViewModel.class,
                            "onDismissSessionExpiredModal", "onDismissSessionExpiredModal()V", 0, 0, 28);
                    composer.updateRememberedValue(confirmValue);
                }
                DialogsKt.sessionExpiredDialog(onDismiss, (Producer0) (KFunction) confirmValue, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2011397676);
                composer.end(false);
            }
            // Unlike WebPageRoute's back handler, TaskRunner(model, onNavigationBack, state, 3)
            // also depends on the state holder and on onNavigationBack. It is rebuilt when any of
            // the three changes.
            boolean backHandlerChanged = composer.changed(state) | composer.changedInstance(model) | backBits == 32;
            Object backHandlerValue = composer.rememberedValue();
            if (backHandlerChanged || backHandlerValue == empty) {
                backHandlerValue = new TaskRunner(model, onNavigationBack, state, 3);
                composer.updateRememberedValue(backHandlerValue);
            }
            BackHandlerCompose.handle(false, (Producer0) backHandlerValue, composer, 0, 1);
            // The alert dialog shows alertMessage with an OK label, and its single callback is
            // onDismissAlertDialog. showAlert is also a key of the back and back-to-route watchers
            // above.
            if (((WebViewUiState) state.getValue()).showAlert) {
                composer.startReplaceGroup(2011730492);
                String alertMessage = ((WebViewUiState) state.getValue()).alertMessage;
                String okLabel = TextInputUtils.getStringRes(R.string.com_btn_ok, composer);
                boolean modelChanged = composer.changedInstance(model);
                Object dismissValue = composer.rememberedValue();
                if (modelChanged || dismissValue == empty) {
                    dismissValue = new FunctionReferenceImpl(0, model, UserProfileViewModel.class,
                            "onDismissAlertDialog", "onDismissAlertDialog()V", 0, 0, 29);
                    composer.updateRememberedValue(dismissValue);
                }
                DialogsKt.alertDialog(null, null, alertMessage, 0L, okLabel, null,
                        (Producer0) (KFunction) dismissValue, null, composer, 0, 171);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2011930380);
                composer.end(false);
            }
            // The screen receives one snapshot, value, and pageUrl is read from the same state.
            // Both go to SmartFormScreen as plain arguments.
            WebViewUiState value = (WebViewUiState) state.getValue();
            String pageUrl = ((WebViewUiState) state.getValue()).url;
            // From here, every model method is remembered as a KFunction and rebuilt only for a
            // new model. The casts to Producer0 and Transform1 come after all the remembers. The
            // trailing integers differ per reference and are passed through unchanged.
            boolean titleChanged = composer.changedInstance(model);
            Object titleValue = composer.rememberedValue();
            if (titleChanged || titleValue == empty) {
                titleValue = new StateUpdater(1, model, UserProfileViewModel.class, "setPageTitle",
                        "setPageTitle(Ljava/lang/String;)V", 0, 0, 7);
                composer.updateRememberedValue(titleValue);
            }
            KFunction titleRef = (KFunction) titleValue;
            boolean leftButtonChanged = composer.changedInstance(model);
            Object leftButtonValue = composer.rememberedValue();
            if (leftButtonChanged || leftButtonValue == empty) {
                leftButtonValue = new StateUpdater(1, model, UserProfileViewModel.class, "setExistLeftButton",
                        "setExistLeftButton(Z)V", 0, 0, 8);
                composer.updateRememberedValue(leftButtonValue);
            }
            KFunction leftButtonRef = (KFunction) leftButtonValue;
            boolean loadedChanged = composer.changedInstance(model);
            Object loadedValue = composer.rememberedValue();
            if (loadedChanged || loadedValue == empty) {
                loadedValue = new ViewModelReference(0, model, UserProfileViewModel.class, "onPageLoaded",
                        "onPageLoaded()V", 0, 0, 0);
                composer.updateRememberedValue(loadedValue);
            }
            KFunction loadedRef = (KFunction) loadedValue;
            boolean connectChanged = composer.changedInstance(model);
            Object connectValue = composer.rememberedValue();
            if (connectChanged || connectValue == empty) {
                connectValue = new ViewModelReference(0, model, UserProfileViewModel.class, "checkConnect",
                        "checkConnect()Z", 0, 0, 1);
                composer.updateRememberedValue(connectValue);
            }
            KFunction connectRef = (KFunction) connectValue;
            boolean errorChanged = composer.changedInstance(model);
            Object errorValue = composer.rememberedValue();
            if (errorChanged || errorValue == empty) {
                errorValue = new StateUpdater(1, model, UserProfileViewModel.class, "setError",
                        "setError(Lnet/elrivex/mysos/feature/my_karte/common/ErrorStatus;)V", 0, 0, 9);
                composer.updateRememberedValue(errorValue);
            }
            KFunction errorRef = (KFunction) errorValue;
            boolean saveFinishChanged = composer.changedInstance(model);
            Object saveFinishValue = composer.rememberedValue();
            if (saveFinishChanged || saveFinishValue == empty) {
                saveFinishValue = new ViewModelReference(0, model, UserProfileViewModel.class, "onSaveFinish",
                        "onSaveFinish()V", 0, 0, 2);
                composer.updateRememberedValue(saveFinishValue);
            }
            KFunction saveFinishRef = (KFunction) saveFinishValue;
            boolean rightMethodChanged = composer.changedInstance(model);
            Object rightMethodValue = composer.rememberedValue();
            if (rightMethodChanged || rightMethodValue == empty) {
                rightMethodValue = new ViewModelReference(0, model, UserProfileViewModel.class, "execJsRightMethod",
                        "execJsRightMethod()V", 0, 0, 3);
                composer.updateRememberedValue(rightMethodValue);
            }
            KFunction rightMethodRef = (KFunction) rightMethodValue;
            boolean leftMethodChanged = composer.changedInstance(model);
            Object leftMethodValue = composer.rememberedValue();
            if (leftMethodChanged || leftMethodValue == empty) {
                leftMethodValue = new ViewModelReference(0, model, UserProfileViewModel.class, "execJsLeftMethod",
                        "execJsLeftMethod()V", 0, 0, 4);
                composer.updateRememberedValue(leftMethodValue);
            }
            KFunction leftMethodRef = (KFunction) leftMethodValue;
            boolean rightCompletedChanged = composer.changedInstance(model);
            Object rightCompletedValue = composer.rememberedValue();
            if (rightCompletedChanged || rightCompletedValue == empty) {
                rightCompletedValue = new ViewModelReference(0, model, UserProfileViewModel.class,
                        "execJsRightMethodCompleted", "execJsRightMethodCompleted()V", 0, 0, 5);
                composer.updateRememberedValue(rightCompletedValue);
            }
            KFunction rightCompletedRef = (KFunction) rightCompletedValue;
            boolean leftCompletedChanged = composer.changedInstance(model);
            Object leftCompletedValue = composer.rememberedValue();
            if (leftCompletedChanged || leftCompletedValue == empty) {
                leftCompletedValue = new ViewModelReference(0, model, UserProfileViewModel.class,
                        "execJsLeftMethodCompleted", "execJsLeftMethodCompleted()V", 0, 0, 6);
                composer.updateRememberedValue(leftCompletedValue);
            }
            KFunction leftCompletedRef = (KFunction) leftCompletedValue;
            boolean closeChanged = composer.changedInstance(model);
            Object closeValue = composer.rememberedValue();
            if (closeChanged || closeValue == empty) {
                closeValue = new ViewModelReference(0, model, UserProfileViewModel.class, "onNavigationBack",
                        "onNavigationBack()V", 0, 0, 7);
                composer.updateRememberedValue(closeValue);
            }
            KFunction closeRef = (KFunction) closeValue;
            boolean alertChanged = composer.changedInstance(model);
            Object alertValue = composer.rememberedValue();
            if (alertChanged || alertValue == empty) {
                alertValue = new StateUpdater(1, model, UserProfileViewModel.class, "onAlertDialog",
                        "onAlertDialog(Ljava/lang/String;)V", 0, 0, 10);
                composer.updateRememberedValue(alertValue);
            }
            KFunction alertRef = (KFunction) alertValue;
            boolean deleteFinishChanged = composer.changedInstance(model);
            Object deleteFinishValue = composer.rememberedValue();
            if (deleteFinishChanged || deleteFinishValue == empty) {
                deleteFinishValue = new ViewModelReference(0, model, UserProfileViewModel.class, "onDeleteFinish",
                        "onDeleteFinish()V", 0, 0, 8);
                composer.updateRememberedValue(deleteFinishValue);
            }
            KFunction deleteFinishRef = (KFunction) deleteFinishValue;
            boolean rightTextChanged = composer.changedInstance(model);
            Object rightTextValue = composer.rememberedValue();
            if (rightTextChanged || rightTextValue == empty) {
                rightTextValue = new StateUpdater(1, model, UserProfileViewModel.class, "onReceiveRightButtonText",
                        "onReceiveRightButtonText(Ljava/lang/String;)V", 0, 0, 11);
                composer.updateRememberedValue(rightTextValue);
            }
            KFunction rightTextRef = (KFunction) rightTextValue;
            boolean reloadChanged = composer.changedInstance(model);
            Object reloadValue = composer.rememberedValue();
            if (reloadChanged || reloadValue == empty) {
                reloadValue = new ViewModelReference(0, model, UserProfileViewModel.class, "onReloadUrl",
                        "onReloadUrl()V", 0, 0, 9);
                composer.updateRememberedValue(reloadValue);
            }
            KFunction reloadRef = (KFunction) reloadValue;
            boolean logoutChanged = composer.changedInstance(model);
            Object logoutValue = composer.rememberedValue();
            if (logoutChanged || logoutValue == empty) {
                logoutValue = new ViewModelReference(0, model, UserProfileViewModel.class, "onLogout",
                        "onLogout()V", 0, 0, 10);
                composer.updateRememberedValue(logoutValue);
            }
            KFunction logoutRef = (KFunction) logoutValue;
            boolean canBackChanged = composer.changedInstance(model);
            Object canBackValue = composer.rememberedValue();
            if (canBackChanged || canBackValue == empty) {
                canBackValue = new StateUpdater(1, model, UserProfileViewModel.class, "setCanHistoryBack",
                        "setCanHistoryBack(Z)V", 0, 0, 12);
                composer.updateRememberedValue(canBackValue);
            }
            KFunction canBackRef = (KFunction) canBackValue;
            boolean historyBackChanged = composer.changedInstance(model);
            Object historyBackValue = composer.rememberedValue();
            if (historyBackChanged || historyBackValue == empty) {
                historyBackValue = new StateUpdater(1, model, UserProfileViewModel.class, "setHistoryBack",
                        "setHistoryBack(Z)V", 0, 0, 13);
                composer.updateRememberedValue(historyBackValue);
            }
            KFunction historyBackRef = (KFunction) historyBackValue;
            boolean navBackChanged = composer.changedInstance(model);
            Object navBackValue = composer.rememberedValue();
            if (navBackChanged || navBackValue == empty) {
                navBackValue = new ViewModelReference(0, model, UserProfileViewModel.class, "onNavigationBack",
                        "onNavigationBack()V", 0, 0, 11);
                composer.updateRememberedValue(navBackValue);
            }
            KFunction navBackRef = (KFunction) navBackValue;
            boolean waitCloseChanged = composer.changedInstance(model);
            Object waitCloseValue = composer.rememberedValue();
            if (waitCloseChanged || waitCloseValue == empty) {
                waitCloseValue = new ViewModelReference(0, model, UserProfileViewModel.class, "onWaitWindowClose",
                        "onWaitWindowClose()V", 0, 0, 12);
                composer.updateRememberedValue(waitCloseValue);
            }
            KFunction waitCloseRef = (KFunction) waitCloseValue;
            boolean surveyChanged = composer.changedInstance(model);
            Object surveyValue = composer.rememberedValue();
            if (surveyChanged || surveyValue == empty) {
                surveyValue = new StateUpdater(1, model, UserProfileViewModel.class, "onWebPageSurveymonkey",
                        "onWebPageSurveymonkey(Z)V", 0, 0, 14);
                composer.updateRememberedValue(surveyValue);
            }
            KFunction surveyRef = (KFunction) surveyValue;
            Transform1 pageTitle = (Transform1) titleRef;
            Producer0 pageLoaded = (Producer0) loadedRef;
            Transform1 existLeftButton = (Transform1) leftButtonRef;
            Producer0 checkConnect = (Producer0) connectRef;
            Transform1 errorStatus = (Transform1) errorRef;
            Producer0 saveClick = (Producer0) saveFinishRef;
            Producer0 rightMethod = (Producer0) rightMethodRef;
            Producer0 leftMethod = (Producer0) leftMethodRef;
            Producer0 rightCompleted = (Producer0) rightCompletedRef;
            Producer0 leftCompleted = (Producer0) leftCompletedRef;
            Producer0 windowClose = (Producer0) closeRef;
            Transform1 alertDialog = (Transform1) alertRef;
            Producer0 deleteClick = (Producer0) deleteFinishRef;
            Transform1 rightText = (Transform1) rightTextRef;
            Producer0 reloadUrl = (Producer0) reloadRef;
            // (dirty3 & 0x1c00) == 2048 is slot 3, onWindowOpen. CacheEntry here takes the variant
            // 2, where WebPageRoute uses 1.
            boolean windowOpenChanged = (dirty3 & 0x1c00) == 2048 | composer.changedInstance(model)
                    | composer.changed(state);
            Object windowOpenValue = composer.rememberedValue();
            if (windowOpenChanged || windowOpenValue == empty) {
                windowOpenValue = new CacheEntry(model, onWindowOpen, state, 2);
                composer.updateRememberedValue(windowOpenValue);
            }
            Transform3 windowOpen = (Transform3) windowOpenValue;
            Producer0 logout = (Producer0) logoutRef;
            // UrlOverrideHandler takes the variant 1 here, and like WebPageRoute's it is rebuilt
            // only for a new router or context. readableState is the same state holder on both
            // paths.
            boolean linkChanged = composer.changedInstance(urlRouter) | composer.changedInstance(context);
            Object linkValue = composer.rememberedValue();
            ReadableState readableState;
            if (!linkChanged && linkValue != empty) {
                readableState = state;
            } else {
                readableState = state;
                linkValue = new UrlOverrideHandler(urlRouter, context, 1);
                composer.updateRememberedValue(linkValue);
            }
            Transform1 linkClick = (Transform1) linkValue;
            boolean shareChanged = composer.changedInstance(model) | composer.changedInstance(urlRouter)
                    | composer.changedInstance(context);
            Object shareValue = composer.rememberedValue();
            if (shareChanged || shareValue == empty) {
                shareValue = new TaskRunner(model, urlRouter, context, 2);
                composer.updateRememberedValue(shareValue);
            }
            Producer0 openShareTab = (Producer0) shareValue;
            Transform1 canHistoryBack = (Transform1) canBackRef;
            Transform1 historyBack = (Transform1) historyBackRef;
            Producer0 navigationBack = (Producer0) navBackRef;
            Producer0 waitWindowClose = (Producer0) waitCloseRef;
            Transform1 surveymonkey = (Transform1) surveyRef;
            // ViewModelCallback(11, model) is the Transform6 passed as getSurvey, and it is
            // rebuilt only for a new model.
            boolean surveyCallbackChanged = composer.changedInstance(model);
            Object surveyCallbackValue = composer.rememberedValue();
            if (surveyCallbackChanged || surveyCallbackValue == empty) {
                surveyCallbackValue = new ViewModelCallback(11, model);
                composer.updateRememberedValue(surveyCallbackValue);
            }
            // Callbacks are mapped to SmartFormScreen's parameters as follows. onSaveFinish serves
            // as onSaveClick and onDeleteFinish as onDeleteClick. The model's onNavigationBack is
            // passed as both onWindowClose and onNavigationBack, through two separate references.
            // execJsRightMethodCompleted becomes onExecEditComplete, and execJsLeftMethodCompleted
            // becomes onExecCloseComplete. changed is 0, so SmartFormScreen asks the composer for
            // every slot except the one it pins for the snack bar host.
            SmartFormScreen(value, pageUrl, pageTitle, pageLoaded, existLeftButton, checkConnect, errorStatus,
                    saveClick, rightMethod, leftMethod, rightCompleted, leftCompleted, windowClose, alertDialog,
                    deleteClick, rightText, reloadUrl, windowOpen, logout, linkClick, openShareTab, canHistoryBack,
                    historyBack, navigationBack, waitWindowClose, snackBarHostState, surveymonkey,
                    (Transform6) surveyCallbackValue, composer, 0);
            // Unlike the other dialogs, errorDialog has no flag test around it here. It receives
            // the whole WebViewUiState on every composition, and its only callback is
            // onDismissErrorModal.
            WebViewUiState errorState = (WebViewUiState) readableState.getValue();
            boolean errorDismissChanged = composer.changedInstance(model);
            Object errorDismissValue = composer.rememberedValue();
            if (!errorDismissChanged && errorDismissValue != empty) {
                resultModel = model;
            } else {
                resultModel = model;
                errorDismissValue = new ViewModelReference(0, model, UserProfileViewModel.class,
                        "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 13);
                composer.updateRememberedValue(errorDismissValue);
            }
            DialogsKt.errorDialog(errorState, (Producer0) (KFunction) errorDismissValue, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
            resultModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This is the same restart block class as WebPageRoute. Here the last argument is the
            // constant 1, where WebPageRoute passes its defaults word.
            scope.block = new ElvoTraRenderer(navController, onNavigationBack, onDelete, onWindowOpen,
                    onNavigationBackToRoute, resultModel, changed, 1);
        }
    }

    /**
     * Lays out the form screen in a Scaffold. The top bar gets uiState, setHistoryBack,
     * onWaitWindowClose, both script methods and onNavigationBack. The snack bar slot is bound to
     * snackBarHostState, and the body lambda gets uiState, url and every remaining callback. No
     * state is kept here.
     */
    public static final void SmartFormScreen(WebViewUiState uiState, String url, Transform1 onPageTitle,
            Producer0 onPageLoaded, Transform1 setExistLeftButton, Producer0 isConnected, Transform1 setErrorStatus,
            Producer0 onSaveClick, Producer0 execJsRightMethod, Producer0 execJsLeftMethod,
            Producer0 onExecEditComplete, Producer0 onExecCloseComplete, Producer0 onWindowClose,
            Transform1 onAlertDialog, Producer0 onDeleteClick, Transform1 onReceiveRightButtonText,
            Producer0 onReloadUrl, Transform3 onWindowOpen, Producer0 onLogout, Transform1 onLinkClick,
            Producer0 onOpenShareTab, Transform1 setCanHistoryBack, Transform1 setHistoryBack,
            Producer0 onNavigationBack, Producer0 onWaitWindowClose, ItemRepository snackBarHostState,
            Transform1 onWebPageSurveymonkey, Transform6 getSurvey, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onPageTitle, "onPageTitle");
        Intrinsics.checkNotNullParameter(onPageLoaded, "onPageLoaded");
        Intrinsics.checkNotNullParameter(setExistLeftButton, "setExistLeftButton");
        Intrinsics.checkNotNullParameter(isConnected, "isConnected");
        Intrinsics.checkNotNullParameter(setErrorStatus, "setErrorStatus");
        Intrinsics.checkNotNullParameter(onSaveClick, "onSaveClick");
        Intrinsics.checkNotNullParameter(execJsRightMethod, "execJsRightMethod");
        Intrinsics.checkNotNullParameter(execJsLeftMethod, "execJsLeftMethod");
        Intrinsics.checkNotNullParameter(onExecEditComplete, "onExecEditComplete");
        Intrinsics.checkNotNullParameter(onExecCloseComplete, "onExecCloseComplete");
        Intrinsics.checkNotNullParameter(onWindowClose, "onWindowClose");
        Intrinsics.checkNotNullParameter(onAlertDialog, "onAlertDialog");
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        Intrinsics.checkNotNullParameter(onReceiveRightButtonText, "onReceiveRightButtonText");
        Intrinsics.checkNotNullParameter(onReloadUrl, "onReloadUrl");
        Intrinsics.checkNotNullParameter(onWindowOpen, "onWindowOpen");
        Intrinsics.checkNotNullParameter(onLogout, "onLogout");
        Intrinsics.checkNotNullParameter(onLinkClick, "onLinkClick");
        Intrinsics.checkNotNullParameter(onOpenShareTab, "onOpenShareTab");
        Intrinsics.checkNotNullParameter(setCanHistoryBack, "setCanHistoryBack");
        Intrinsics.checkNotNullParameter(setHistoryBack, "setHistoryBack");
        Intrinsics.checkNotNullParameter(onNavigationBack, "onNavigationBack");
        Intrinsics.checkNotNullParameter(onWaitWindowClose, "onWaitWindowClose");
        Intrinsics.checkNotNullParameter(snackBarHostState, "snackBarHostState");
        Intrinsics.checkNotNullParameter(onWebPageSurveymonkey, "onWebPageSurveymonkey");
        Intrinsics.checkNotNullParameter(getSurvey, "getSurvey");
        composer.startRestartGroup(-930537183);
        int dirty1 = changed | (composer.changedInstance(uiState) ? 4 : 2);
        int dirty2 = dirty1 | (composer.changed(url) ? 32 : 16);
        int dirty3 = dirty2 | (composer.changedInstance(onPageTitle) ? 256 : 128);
        int dirty4 = dirty3 | (composer.changedInstance(onPageLoaded) ? 2048 : 1024);
        int dirty5 = dirty4 | (composer.changedInstance(setExistLeftButton) ? 16384 : 8192);
        int dirty6 = dirty5 | (composer.changedInstance(isConnected) ? 131072 : 65536);
        int dirty7 = dirty6 | (composer.changedInstance(setErrorStatus) ? 1048576 : 524288);
        int dirty8 = dirty7 | (composer.changedInstance(onSaveClick) ? 8388608 : 4194304);
        int dirty9 = dirty8 | (composer.changedInstance(execJsRightMethod) ? 67108864 : 33554432);
        int dirty = dirty9 | (composer.changedInstance(execJsLeftMethod) ? 536870912 : 268435456);
        int dirtyB = (composer.changedInstance(onExecEditComplete) ? 4 : 2)
                | (composer.changedInstance(onExecCloseComplete) ? 32 : 16)
                | (composer.changedInstance(onWindowClose) ? 256 : 128)
                | (composer.changedInstance(onAlertDialog) ? 2048 : 1024)
                | (composer.changedInstance(onDeleteClick) ? 16384 : 8192)
                | (composer.changedInstance(onReceiveRightButtonText) ? 131072 : 65536)
                | (composer.changedInstance(onReloadUrl) ? 1048576 : 524288)
                | (composer.changedInstance(onWindowOpen) ? 8388608 : 4194304)
                | (composer.changedInstance(onLogout) ? 67108864 : 33554432)
                | (composer.changedInstance(onLinkClick) ? 536870912 : 268435456);
        // 0x30000 writes 3 into slot 5, snackBarHostState, without asking the composer. That value
        // includes the unchanged bit 65536, so the host never makes this screen run again on its
        // own.
        int dirtyC = 0x30000 | (composer.changedInstance(onOpenShareTab) ? 4 : 2)
                | (composer.changedInstance(setCanHistoryBack) ? 32 : 16)
                | (composer.changedInstance(setHistoryBack) ? 256 : 128)
                | (composer.changedInstance(onNavigationBack) ? 2048 : 1024)
                | (composer.changedInstance(onWaitWindowClose) ? 16384 : 8192)
                | (composer.changedInstance(onWebPageSurveymonkey) ? 1048576 : 524288)
                | (composer.changedInstance(getSurvey) ? 8388608 : 4194304);
        // The third word compares eight slots against 4793490 (0x492492, the unchanged bits of
        // slots 0–7). The pinned snack bar slot always passes this test.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378
                || (dirtyB & 0x12492493) != 306783378 || (dirtyC & 0x492493) != 4793490)) {
            Insets insets = new Insets(0, 0);
            long containerColor = ((SosColors) composer.consume(SosTheme.shapeCache)).surface;
            // As in WebPageScreen, the background is the theme's surface colour and each lambda is
            // remembered under its own fixed key. The top bar and the body receive different
            // callback sets.
            Scaffold.scaffold(null,
                    ComposableLambdas.remember(1612969957,
                            new ComposeContentLambda(uiState, setHistoryBack, onWaitWindowClose, execJsLeftMethod,
                                    onNavigationBack, execJsRightMethod, 0),
                            composer),
                    null, ComposableLambdas.remember(1345561831, new ComposableContent(snackBarHostState, 1), composer),
                    null, 0, containerColor, 0L, insets,
                    ComposableLambdas.remember(1649185840,
                            new FormScaffoldContent(uiState, url, isConnected, onPageLoaded, setErrorStatus,
                                    onWindowClose, onPageTitle, setExistLeftButton, onWindowOpen, onLogout,
                                    onExecEditComplete, onExecCloseComplete, onAlertDialog, onDeleteClick,
                                    onSaveClick, onReceiveRightButtonText, onReloadUrl, onLinkClick, onOpenShareTab,
                                    setCanHistoryBack, setHistoryBack, onWaitWindowClose, onWebPageSurveymonkey,
                                    getSurvey),
                            composer),
                    composer, 805309488, 181);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FormLaunchAction(uiState, url, onPageTitle, onPageLoaded, setExistLeftButton,
                    isConnected, setErrorStatus, onSaveClick, execJsRightMethod, execJsLeftMethod,
                    onExecEditComplete, onExecCloseComplete, onWindowClose, onAlertDialog, onDeleteClick,
                    onReceiveRightButtonText, onReloadUrl, onWindowOpen, onLogout, onLinkClick, onOpenShareTab,
                    setCanHistoryBack, setHistoryBack, onNavigationBack, onWaitWindowClose, snackBarHostState,
                    onWebPageSurveymonkey, getSurvey, changed);
        }
    }

    /**
     * Posts a JavascriptRunnable to a Handler on the main looper, because WebView calls belong on
     * the UI thread. The runnable gets the callback, view and script with variant 0, and the call
     * returns before it runs. Any Throwable from creating the Handler or posting is passed to
     * b4_2.a and not rethrown, so callers get no failure signal.
     */
    public static final void postCallbackTask(WebView view, String script, Producer0 callback) {
        try {
            new Handler(Looper.getMainLooper()).post(new JavascriptRunnable(callback, view, script, 0));
            return;
        } catch (Throwable error) {
            b4_2.a(error);
            return;
        }
    }

    /**
     * Same posting and error handling as postCallbackTask, except that the runnable receives the
     * view, script and callback in that order with variant 1.
     */
    public static final void postWebViewTask(WebView view, String script, Producer0 callback) {
        try {
            new Handler(Looper.getMainLooper()).post(new JavascriptRunnable(view, script, callback, 1));
            return;
        } catch (Throwable error) {
            b4_2.a(error);
            return;
        }
    }

    // Keeps only the "item" entries whose linkId occurs in linkJson; returns null when nothing remains.
    public static final String filterItems(String json, String linkJson) {
        // A null linkJson returns json unchanged without parsing it. Example: linkJson
        // {"linkId":"a","item":[{"linkId":"b"}]} gives {a, b}. json
        // {"item":[{"linkId":"a","item":[{"linkId":"c"}]},{"linkId":"x"}]} then becomes
        // {"item":[{"linkId":"a","item":[]}]}. The x element is dropped, and the nested list of a
        // is emptied but kept.
        if (linkJson != null) {
            // A SerializationException from either parse leaves json as given. Any other exception
            // propagates to the caller.
            try {
                SetBuilder linkIds = new SetBuilder();
                JsonParser parser = JsonParser.DEFAULT;
                collectLinkIds(parser.parse(linkJson), linkIds);
                SetBuilder builtIds = SetFactory.build(linkIds);
                JsonElement element = parser.parse(json);
                JsonObject root;
                if (element instanceof JsonObject) {
                    root = (JsonObject) element;
                } else {
                    root = null;
                }
                // When the parsed root is not an object, or "item" is missing or not an array,
                // json is returned as given, with no re-serialisation.
                if (root != null) {
                    Object items = root.get("item");
                    JsonArray itemArray;
                    if (items instanceof JsonArray) {
                        itemArray = (JsonArray) items;
                    } else {
                        itemArray = null;
                    }
                    if (itemArray != null) {
                        ArrayList filtered = filterByLinkIds(itemArray, builtIds);
                        // Only an empty top-level result gives null. Nested lists that become
                        // empty are kept as empty arrays.
                        if (filtered.isEmpty()) {
                            return null;
                        }
                        JsonArray filteredArray = new JsonArray(filtered);
                        Map map = MapUtils.plus(root, new Pair("item", filteredArray));
                        // The root's other fields are kept and only "item" is replaced. The result
                        // is a new serialisation, so its formatting may differ from the input
                        // text.
                        json = new JsonObject(map).toString();
                    }
                }
            } catch (SerializationException e) {}
        }
        return json;
    }

    /**
     * Walks the tree depth-first and adds each object's "linkId" content to linkIds. Only objects
     * are inspected, so a root that is an array contributes nothing. Elements inside "item" arrays
     * that are not objects are skipped by the recursive call.
     */
    public static final void collectLinkIds(JsonElement element, SetBuilder linkIds) {
        if (element instanceof JsonObject) {
            JsonObject object = (JsonObject) element;
            Object linkValue = object.get("linkId");
            boolean isPrimitive = linkValue instanceof JsonPrimitive;
            JsonArray children = null;
            JsonPrimitive primitive;
            if (isPrimitive) {
                primitive = (JsonPrimitive) linkValue;
            } else {
                primitive = null;
            }
            if (primitive != null) {
                LiteralDescriptor descriptor = JsonElements.DESCRIPTOR;
                String linkId;
                // A JSON null under "linkId" counts as absent. A non-primitive value, such as an
                // object or array, is ignored as well.
                if (primitive instanceof JsonNull) {
                    linkId = null;
                } else {
                    linkId = primitive.getContent();
                }
                if (linkId != null) {
                    linkIds.add(linkId);
                }
            }
            Object items = object.get("item");
            if (items instanceof JsonArray) {
                children = (JsonArray) items;
            }
            if (children != null) {
                // Children are visited whether or not the parent had a linkId, so ids nested under
                // an object without one still count.
                for (JsonElement child : (List<JsonElement>) children.content) {
                    collectLinkIds(child, linkIds);
                }
            }
        }
    }

    /**
     * Returns a new list of only those object elements whose "linkId" is in linkIds. Non-objects,
     * id-less objects and objects with unknown ids are dropped together with their whole subtree,
     * even when a child's id would match. This differs from collectLinkIds, which descends
     * regardless.
     */
    public static final ArrayList filterByLinkIds(JsonArray array, Set linkIds) {
        ArrayList result = new ArrayList<>();
        for (JsonElement element : (List<JsonElement>) array.content) {
            boolean isObject = element instanceof JsonObject;
            JsonArray children = null;
            JsonElement kept = null;
            if (isObject) {
                JsonObject object = (JsonObject) element;
                Object linkValue = object.get("linkId");
                JsonPrimitive primitive;
                if (linkValue instanceof JsonPrimitive) {
                    primitive = (JsonPrimitive) linkValue;
                } else {
                    primitive = null;
                }
                String linkId;
                if (primitive != null) {
                    LiteralDescriptor descriptor = JsonElements.DESCRIPTOR;
                    if (!(primitive instanceof JsonNull)) {
                        linkId = primitive.getContent();
                    } else {
                        linkId = null;
                    }
                } else {
                    linkId = null;
                }
                // For a kept element, "item" is filtered recursively only when it is an array.
                // When it is missing or of another type, the element is kept as it is.
                if (linkId != null && linkIds.contains(linkId)) {
                    Object items = object.get("item");
                    if (items instanceof JsonArray) {
                        children = (JsonArray) items;
                        kept = children;
                    }
                    if (kept != null) {
                        // The element is treated as a Map so that MapUtils.plus can replace "item"
                        // with the filtered children. The rest of its fields are carried over into
                        // the new JsonObject.
                        Map map = (Map) element;
                        ArrayList filteredChildren = filterByLinkIds(children, linkIds);
                        JsonArray childArray = new JsonArray(filteredChildren);
                        Map updated = MapUtils.plus(map, new Pair("item", childArray));
                        object = new JsonObject(updated);
                    }
                    kept = object;
                }
            }
            if (kept != null) {
                result.add(kept);
            }
        }
        return result;
    }

    /**
     * Returns the top-level "item" array. It returns an empty JsonArray when the root is not an
     * object or "item" is missing or not an array. Parse errors are not caught here, unlike in
     * filterItems.
     */
    public static final JsonArray parseItems(String json) {
        JsonElement element = JsonParser.DEFAULT.parse(json);
        boolean isObject = element instanceof JsonObject;
        JsonArray items = null;
        JsonObject root;
        if (isObject) {
            root = (JsonObject) element;
        } else {
            root = null;
        }
        JsonElement itemValue;
        if (root != null) {
            itemValue = (JsonElement) root.get("item");
        } else {
            itemValue = null;
        }
        if (itemValue instanceof JsonArray) {
            items = (JsonArray) itemValue;
        }
        if (items == null) {
            return new JsonArray(EmptyList.INSTANCE);
        }
        return items;
    }

    /**
     * Reads one top-level primitive field. It returns null when the root is not an object, the key
     * is missing, the value is not a primitive, or the value is JSON null. Parse errors propagate
     * to the caller.
     */
    public static final String readField(String json, String key) {
        JsonElement element = JsonParser.DEFAULT.parse(json);
        JsonObject root;
        if (element instanceof JsonObject) {
            root = (JsonObject) element;
        } else {
            root = null;
        }
        JsonElement fieldValue;
        if (root != null) {
            fieldValue = (JsonElement) root.get(key);
        } else {
            fieldValue = null;
        }
        JsonPrimitive primitive;
        if (fieldValue instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) fieldValue;
        } else {
            primitive = null;
        }
        if (primitive != null) {
            LiteralDescriptor descriptor = JsonElements.DESCRIPTOR;
            String content;
            if (primitive instanceof JsonNull) {
                content = null;
            } else {
                content = primitive.getContent();
            }
            // The non-null content is passed to StringUtils.cutAt with "|" as the delimiter, and
            // that result is what the caller receives.
            if (content != null) {
                return StringUtils.cutAt(content, "|");
            }
        }
        return null;
    }
}
