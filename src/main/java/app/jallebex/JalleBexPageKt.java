/*
 * Renders the medical payment web page in three composable layers. JalleBexPage resolves or reuses
 * a JalleBexViewModel, collects its uiStateFlow, starts the portal, connection and Myna portal
 * effects, shows an error dialog on request, and turns view model methods into remembered
 * callbacks. JalleBexContent lays these out as a column holding a weighted box: the web view and
 * an optional floating add button appear when content is visible, and a centered progress
 * indicator is drawn last while loading. JalleBexWebView keeps the web view in a remembered
 * mutable state shared by its factory, its updater and a dispose handler. Each layer packs
 * per-parameter change bits into int masks, uses them to decide whether its body runs and which
 * remembered objects to rebuild, and registers a restart lambda carrying its arguments.
 */
package app.jallebex;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.u_2;

import app.elvotra.StateSetter;

import runtime.ComposeHelpers;
import androidx.compose.runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import androidx.compose.runtime.EmptyMarker;
import runtime.MutableState;
import runtime.RestartScope;
import runtime.State;
import runtime.UiComposer;

import app.support.StateHelper;
import app.support.TextInputUtils;

import app.chat.ViewModelLookup;

import kotlinsupport.Intrinsics;
import kotlinsupport.KClassProvider;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Map;

import raldenex.RaldeNexEffect;
import raldenex.EffectHandler;

import measure.MeasurePolicy;

import core.Unit;

import app.health.UserParcelable;

import net.elrivex.mysos.R;

import ui.Alignment;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;

import platform.ContextLocal;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.TypographyLocals;

import app.auth.ui.HealthCheckWebViewFactory;

import contacts.ContactViewModel;

import recompose.ContentRestartLambda;

import medicalhistory.CaseDispatcher;

import functionref.BoundActionReference;

import app.sync4.FamilyText;
import app.sync4.IndicatorKt;

import layout.Arrangements;
import layout.BoxAligner;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.FillModifier;
import layout.Paddings;
import layout.Sizes;
import layout.WeightModifier;

import typography.TextStyle;

import app.runtime.ComposableLambda;

import app.profile.ComposableSwitch;

import app.karte.navigation.MyKarteNavigationEvents;

import viewmodel.ViewModelOwners;

import lifecycle.ViewModelFactory;

import creation.CreationExtras;
import creation.EmptyCreationExtras;

import app.deeplink.UrlHandlerFactory;
import app.deeplink.UrlRouter;

import format.MessageFormatter;

import app.guide.KeyedSupplier;

import saveable.CompositeState;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;

import app.ruler.PortalModeEffect;

import portal.MynaPortalEffect;

import app.ui.dialog.DialogsKt;
import app.ui.dialog.IndexedAction;

import app.diary2.ComposeSlotLambda;

import app.ui.ComponentsKt;

import restart.PageRestartLambda;

import node.NodeAction;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeUpdaters;

import nodeutil.KeyHashUpdater;

import checks.Requirements;

import viewinterop.ViewHost;

/**
 * Holds the page's composables as static methods, together with one shared content lambda for the
 * add button.
 */
public abstract class JalleBexPageKt {
    public static final int defaultFlags = 0;
    public static final int defaultMask = 0;
    /**
     * Passed as the content of the floating add button in JalleBexContent. It is built once in the
     * static initializer, so every composition hands the same instance to floatingAddButton.
     */
    public static final ComposableLambda jalleBexLambda;

    static {
        ComposableSwitch composableSwitch = new ComposableSwitch(29);
        jalleBexLambda = new ComposableLambda(135353984, composableSwitch, false);
    }

    /**
     * Shows the medical payment screen: resolves the view model when the caller passes none,
     * collects its UI state, starts the portal, connection and Myna portal effects, shows the
     * error dialog when requested, and hands everything to JalleBexContent.
     */
    public static final void JalleBexPage(UserParcelable user, MyKarteNavigationEvents navigationEvents,
            boolean portalMode, JalleBexViewModel viewModel, UiComposer composer, int changed) {
        // Opens the restart group that endRestartGroup closes at the bottom. Every start and end
        // call in between must stay balanced on both the execute and the skip path.
        composer.startRestartGroup(850389079);
        int dirty;
        // Each parameter owns a three-bit slot in the mask, starting at bit 1. When the caller
        // left a slot at zero, the code compares the value itself and writes 2, 16 or 128 for
        // "same" and 4, 32 or 256 for "changed". Bit 8 in the caller's mask makes user compare by
        // instance instead. For example, with changed = 0 and an unchanged user, dirty starts at
        // 2.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(user) : composer.changedInstance(user)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(navigationEvents) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedFlag(portalMode) ? 256 : 128;
        }
        // The viewModel slot is set to 0x400, the "same" pattern, without any comparison. The view
        // model alone therefore never makes the skip test below fail.
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        JalleBexViewModel vm;
        // The second argument is false only when the user, navigationEvents, portalMode and
        // viewModel slots all hold their "same" bit and bit 0 is clear. For example, 2 | 16 | 128
        // | 0x400 = 0x492 = 1170. Any "changed" slot clears the low bit of that slot and makes the
        // test true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Default-argument evaluation sits between startDefaults and endDefaults. When bit 0
            // of changed is set and the defaults are still valid, the passed viewModel is reused.
            // Otherwise a view model is looked up from the current store owner. Both branches
            // clear the viewModel slot (0x1c00) from flags.
            composer.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0x1c00;
                vm = viewModel;
            } else {
                // Throws when composition provides no store owner, so this page can only run below
                // a ViewModelStoreOwner.
                ViewModelStoreOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory factory = o1_2.a(owner, composer);
                // Uses the owner's default creation extras when it provides them, and empty extras
                // otherwise. The factory, owner and extras are then passed to
                // ViewModelLookup.resolve, keyed by the JalleBexViewModel class.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE;
                vm = (JalleBexViewModel) ViewModelLookup.resolve(
                        KClassProvider.getKClass(JalleBexViewModel.class), owner, factory, extras, composer);
                flags = dirty & ~0x1c00;
            }
            composer.endDefaults();
            // Every uiState.getValue() below reads from this collected state, so a new emission
            // from uiStateFlow causes this body to run again.
            State uiState = StateHelper.collectAsState(vm.uiStateFlow, composer);
            // The router is created and gets its handlers only when the slot is still empty. Later
            // compositions reuse the same UrlRouter, and its handlers are never added twice.
            Object rememberedRouter = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            if (rememberedRouter == empty) {
                UrlRouter newRouter = new UrlRouter();
                rememberedRouter = newRouter;
                newRouter.addHandlers(new UrlHandlerFactory(0));
                composer.updateRememberedValue(rememberedRouter);
            }
            UrlRouter router = (UrlRouter) rememberedRouter;
            Context context = (Context) composer.consume(ContextLocal.key);
            String mynaMedicineUrl = TextInputUtils.getStringRes(R.string.myna_medicine_url, composer);
            // Appends a year query to the payment list resource string. For a current year Y, the
            // query is "?year=Y". The URL is rebuilt on every composition, but the remembered
            // initializer below only changes when the resulting string differs.
            String paymentListUrl = MessageFormatter.appendQuery(
                    TextInputUtils.getStringRes(R.string.medical_payment_list_uri, composer),
                    String.format("?year=%s",
                    Arrays.copyOf(new Object[]{Integer.valueOf(LocalDate.now().getYear())}, 1)));
            Object[] saveableInputs = new Object[0];
            boolean paymentListUrlChanged = composer.changed(paymentListUrl);
            // A new KeyedSupplier holding the payment list URL is remembered whenever that URL
            // changes. CompositeState.derive then produces the mutable URL state from it, with an
            // empty inputs array.
            Object urlInitializer = composer.rememberedValue();
            if (paymentListUrlChanged || urlInitializer == empty) {
                urlInitializer = new KeyedSupplier(paymentListUrl, 3);
                composer.updateRememberedValue(urlInitializer);
            }
            MutableState urlState = (MutableState) CompositeState.derive(saveableInputs, (Producer0) urlInitializer,
                    composer, 0);
            Boolean portalModeKey = portalMode;
            // The portal effect is rebuilt when the portalMode slot reports "changed" (256 in
            // 0x380), or the view model instance changes, or user changed. User counts as changed
            // either through its slot (4 in 0xe) or, when its unstable bit 8 is set, through an
            // instance comparison.
            boolean portalInputsChanged = (flags & 0x380) == 256 | composer.changedInstance(vm);
            boolean portalEffectChanged = ((flags & 0xe) == 4 || (flags & 8) != 0 && composer.changedInstance(user))
                    | portalInputsChanged;
            Object portalModeEffect = composer.rememberedValue();
            if (portalEffectChanged || portalModeEffect == empty) {
                portalModeEffect = new PortalModeEffect(portalMode, vm, user, 5);
                composer.updateRememberedValue(portalModeEffect);
            }
            // Runs the remembered PortalModeEffect keyed on user and portalMode.
            ComposeHelpers.onEffect(user, portalModeKey, (Transform1) portalModeEffect, composer);
            // The connection effect is keyed on the isConnected value from the UI state. Its
            // lambda is rebuilt when the collected state object or the view model instance
            // changes.
            Boolean isConnected = ((JalleBexUiState) uiState.getValue()).isConnected;
            boolean connectionEffectChanged = composer.changed(uiState) | composer.changedInstance(vm);
            Object connectionEffect = composer.rememberedValue();
            if (connectionEffectChanged || connectionEffect == empty) {
                connectionEffect = new u_2(vm, uiState, null, 26);
                composer.updateRememberedValue(connectionEffect);
            }
            ComposeHelpers.launchedEffect(composer, (Transform2) connectionEffect, isConnected);
            // The Myna portal effect is rebuilt when any of its inputs changes: the state object,
            // the view model, the router, the context or the Myna medicine URL string.
            Boolean shouldShowFenraLiaPage = ((JalleBexUiState) uiState.getValue()).shouldShowFenraLiaPage;
            boolean fenraLiaEffectChanged = composer.changed(uiState) | composer.changedInstance(vm)
                    | composer.changedInstance(router) | composer.changedInstance(context)
                    | composer.changed(mynaMedicineUrl);
            Object fenraLiaEffect = composer.rememberedValue();
            if (fenraLiaEffectChanged || fenraLiaEffect == empty) {
                MynaPortalEffect effect = new MynaPortalEffect(vm, router, context, mynaMedicineUrl, uiState, null, 3);
                composer.updateRememberedValue(effect);
                fenraLiaEffect = effect;
            }
            // Keyed on shouldShowFenraLiaPage. The effect receives the router, context and
            // medicine URL remembered above.
            ComposeHelpers.launchedEffect(composer, (Transform2) fenraLiaEffect, shouldShowFenraLiaPage);
            // The error dialog lives in its own replace group, with a different key from the empty
            // else branch. Toggling shouldShowErrorModal therefore swaps whole groups instead of
            // mixing slot contents.
            if (((JalleBexUiState) uiState.getValue()).shouldShowErrorModal) {
                composer.startReplaceGroup(-2069579688);
                // Both the dismiss and the confirm action are bound to onDismissErrorModal. Either
                // button only clears the modal through the view model. Each reference is rebuilt
                // when the view model instance changes.
                boolean dismissChanged = composer.changedInstance(vm);
                Object dismissReference = composer.rememberedValue();
                if (dismissChanged || dismissReference == empty) {
                    BoundActionReference reference = new BoundActionReference(0, vm, JalleBexViewModel.class,
                            "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 4);
                    composer.updateRememberedValue(reference);
                    dismissReference = reference;
                }
                Producer0 onDismiss = (Producer0) dismissReference;
                boolean confirmChanged = composer.changedInstance(vm);
                Object confirmReference = composer.rememberedValue();
                if (confirmChanged || confirmReference == empty) {
                    BoundActionReference reference = new BoundActionReference(0, vm, JalleBexViewModel.class,
                            "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 5);
                    composer.updateRememberedValue(reference);
                    confirmReference = reference;
                }
                Producer0 onConfirm = (Producer0) confirmReference;
                DialogsKt.showErrorDialog(onDismiss, onConfirm, composer, 0);
                composer.end(false);
            } else {
                // An empty group with its own key keeps the group structure the same depth when no
                // dialog is shown.
                composer.startReplaceGroup(-2069407669);
                composer.end(false);
            }
            // Reads one snapshot of the UI state and the current URL. All callbacks below are
            // remembered per view model instance unless noted, so recomposition with the same view
            // model reuses them.
            JalleBexUiState state = (JalleBexUiState) uiState.getValue();
            String url = (String) urlState.getValue();
            boolean addClickChanged = composer.changedInstance(vm);
            Object addClick = composer.rememberedValue();
            if (addClickChanged || addClick == empty) {
                addClick = new ContactViewModel(24, vm);
                composer.updateRememberedValue(addClick);
            }
            Producer0 onAddClick = (Producer0) addClick;
            boolean pageLoadedChanged = composer.changedInstance(vm);
            Object pageLoaded = composer.rememberedValue();
            if (pageLoadedChanged || pageLoaded == empty) {
                pageLoaded = new BoundActionReference(0, vm, JalleBexViewModel.class, "onPageLoaded",
                        "onPageLoaded()V", 0, 0, 6);
                composer.updateRememberedValue(pageLoaded);
            }
            Producer0 onPageLoaded = (Producer0) pageLoaded;
            // The URL setter is keyed on the urlState object, not on the view model. It writes the
            // new URL back into the state derived above, which then flows into JalleBexContent as
            // url.
            boolean urlStateChanged = composer.changed(urlState);
            Object urlSetter = composer.rememberedValue();
            if (urlStateChanged || urlSetter == empty) {
                urlSetter = new StateSetter(urlState, 21);
                composer.updateRememberedValue(urlSetter);
            }
            Transform1 updateUrl = (Transform1) urlSetter;
            boolean checkConnectChanged = composer.changedInstance(vm);
            Object checkConnect = composer.rememberedValue();
            if (checkConnectChanged || checkConnect == empty) {
                // checkConnect returns a boolean, as its "()Z" signature shows. It is handed down
                // as the isConnected callback, not as a value.
                BoundActionReference reference = new BoundActionReference(0, vm, JalleBexViewModel.class,
                        "checkConnect", "checkConnect()Z", 0, 0, 7);
                composer.updateRememberedValue(reference);
                checkConnect = reference;
            }
            Producer0 isConnectedCheck = (Producer0) checkConnect;
            boolean setErrorChanged = composer.changedInstance(vm);
            Object setError = composer.rememberedValue();
            if (setErrorChanged || setError == empty) {
                // setError takes one boolean argument ("(Z)V"), so it is wrapped as a one-argument
                // transform rather than a producer.
                CaseDispatcher dispatcher = new CaseDispatcher(1, vm, JalleBexViewModel.class, "setError",
                        "setError(Z)V", 0, 0, 13);
                composer.updateRememberedValue(dispatcher);
                setError = dispatcher;
            }
            Transform1 setErrorStatus = (Transform1) setError;
            boolean refreshTokenChanged = composer.changedInstance(vm);
            Object refreshToken = composer.rememberedValue();
            if (refreshTokenChanged || refreshToken == empty) {
                BoundActionReference reference = new BoundActionReference(0, vm, JalleBexViewModel.class,
                        "getRefreshToken", "getRefreshToken()V", 0, 0, 1);
                composer.updateRememberedValue(reference);
                refreshToken = reference;
            }
            Producer0 execRefreshToken = (Producer0) refreshToken;
            // The detail callback is rebuilt when the navigationEvents slot reports "changed" (32
            // in 0x70) or the collected state object changes. It captures both.
            boolean detailChanged = (flags & 0x70) == 32 | composer.changed(uiState);
            Object detail = composer.rememberedValue();
            if (detailChanged || detail == empty) {
                detail = new ComposeSlotLambda(18, navigationEvents, uiState);
                composer.updateRememberedValue(detail);
            }
            Transform3 showJalleBexDetail = (Transform3) detail;
            boolean reloadChanged = composer.changedInstance(vm);
            Object reload = composer.rememberedValue();
            if (reloadChanged || reload == empty) {
                BoundActionReference reference = new BoundActionReference(0, vm, JalleBexViewModel.class,
                        "onReloadUrl", "onReloadUrl()V", 0, 0, 2);
                composer.updateRememberedValue(reference);
                reload = reference;
            }
            Producer0 onReloadUrl = (Producer0) reload;
            // The saved web view bundle is read straight from the view model field rather than
            // from uiState. It may be null, which JalleBexWebView treats as nothing to restore.
            Bundle webViewState = vm.webViewState;
            boolean saveStateChanged = composer.changedInstance(vm);
            Object saveState = composer.rememberedValue();
            if (saveStateChanged || saveState == empty) {
                CaseDispatcher dispatcher = new CaseDispatcher(1, vm, JalleBexViewModel.class,
                        "saveWebViewState", "saveWebViewState(Landroid/os/Bundle;)V", 0, 0, 14);
                composer.updateRememberedValue(dispatcher);
                saveState = dispatcher;
            }
            Transform1 saveWebViewState = (Transform1) saveState;
            boolean clearStateChanged = composer.changedInstance(vm);
            Object clearState = composer.rememberedValue();
            if (clearStateChanged || clearState == empty) {
                BoundActionReference reference = new BoundActionReference(0, vm, JalleBexViewModel.class,
                        "clearSavedWebViewState", "clearSavedWebViewState()V", 0, 0, 3);
                composer.updateRememberedValue(reference);
                clearState = reference;
            }
            Producer0 clearSavedWebViewState = (Producer0) clearState;
            // Passes 6 as changed, which sets bit 1 of the modifier slot. That bit is part of the
            // "same" pattern checked in JalleBexContent, so the modifier never by itself forces
            // that body to run.
            JalleBexContent(ModifierCompanion.INSTANCE, state, url, onAddClick, onPageLoaded, updateUrl,
                    isConnectedCheck, setErrorStatus, execRefreshToken, showJalleBexDetail, onReloadUrl,
                    webViewState, saveWebViewState, clearSavedWebViewState, composer, 6);
        } else {
            // On the skip path the passed viewModel is kept, so the restart lambda below gets
            // whatever the caller supplied.
            composer.skipToGroupEnd();
            vm = viewModel;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposes this page with the same arguments when invalidated.
            scope.updateScope = new PageRestartLambda(user, navigationEvents, portalMode, vm, changed, 11);
        }
    }

    /**
     * Draws the page layout from plain state and callbacks. A column holds one box with weight
     * 1.0. Inside it, the web view and an optional add button appear while content is visible, and
     * a progress indicator is drawn after them while loading. All ten checked parameters must be
     * non-null. Modifier, webViewState, saveWebViewState and clearSavedWebViewState are not
     * checked, and webViewState may be null.
     */
    public static final void JalleBexContent(Modifier modifier, JalleBexUiState uiState, String url,
            Producer0 onAddClick, Producer0 onPageLoaded, Transform1 updateUrl, Producer0 isConnected,
            Transform1 setErrorStatus, Producer0 execRefreshToken, Transform3 showJalleBexDetail,
            Producer0 onReloadUrl, Bundle webViewState, Transform1 saveWebViewState,
            Producer0 clearSavedWebViewState, UiComposer composer, int changed) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(onAddClick, "onAddClick");
        Intrinsics.checkNotNullParameter(onPageLoaded, "onPageLoaded");
        Intrinsics.checkNotNullParameter(updateUrl, "updateUrl");
        Intrinsics.checkNotNullParameter(isConnected, "isConnected");
        Intrinsics.checkNotNullParameter(setErrorStatus, "setErrorStatus");
        Intrinsics.checkNotNullParameter(execRefreshToken, "execRefreshToken");
        Intrinsics.checkNotNullParameter(showJalleBexDetail, "showJalleBexDetail");
        Intrinsics.checkNotNullParameter(onReloadUrl, "onReloadUrl");
        composer.startRestartGroup(-2055799837);
        // Unlike JalleBexPage, this body compares every parameter on every call, whatever the
        // caller's bits say. The main mask uses these slots: uiState 0x70, url 0x380, onAddClick
        // 0x1c00, onPageLoaded 0xe000, updateUrl 0x70000, isConnected 0x380000, setErrorStatus
        // 0x1c00000, execRefreshToken 0xe000000 and showJalleBexDetail 0x70000000.
        int dirtyState = changed | (composer.changedInstance(uiState) ? 32 : 16);
        int dirtyUrl = dirtyState | (composer.changed(url) ? 256 : 128);
        int dirty = dirtyUrl | (composer.changedInstance(onAddClick) ? 2048 : 1024)
                | (composer.changedInstance(onPageLoaded) ? 16384 : 8192)
                | (composer.changedInstance(updateUrl) ? 131072 : 65536)
                | (composer.changedInstance(isConnected) ? 1048576 : 524288)
                | (composer.changedInstance(setErrorStatus) ? 8388608 : 4194304)
                | (composer.changedInstance(execRefreshToken) ? 67108864 : 33554432)
                | (composer.changedInstance(showJalleBexDetail) ? 536870912 : 268435456);
        // The remaining four parameters go into a second mask: onReloadUrl 0xe, webViewState 0x70,
        // saveWebViewState 0x380 and clearSavedWebViewState 0x1c00. The inverted form for
        // webViewState and saveWebViewState still yields 32 and 256 for "changed".
        int reloadDirty = composer.changedInstance(onReloadUrl) ? 4 : 2;
        int dirty1 = (!composer.changedInstance(webViewState) ? 16 : 32) | reloadDirty
                | (!composer.changedInstance(saveWebViewState) ? 128 : 256)
                | (composer.changedInstance(clearSavedWebViewState) ? 2048 : 1024);
        // 306783378 is 0x12492492, the "same" bit of all ten main slots, and 1170 is 0x492, the
        // same pattern for four slots. The test is false only when nothing was reported changed
        // and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top,
                    Alignments.horizontalStart, composer, 0);
            // The compound key hash, current locals and materialized modifier are captured before
            // the node starts, then written into it.
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
            NodeFactory nodeConstructor = NodeUpdaters.constructor;
            // A reusable layout node is created on first insertion and reused afterwards. The
            // setters then apply measure policy, locals, key hash, node check and modifier, in
            // that order, and the box and loading nodes below repeat this sequence.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
            ComposeHelpers.update(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeUpdaters.setLocals;
            ComposeHelpers.update(composer, setLocals, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
            ComposeHelpers.updateKeyHash(composer, columnKeyHashValue, setKeyHash);
            NodeAction nodeCheck = NodeUpdaters.nodeCheck;
            ComposeHelpers.applyAction(composer, nodeCheck);
            NodeSetter setModifier = NodeUpdaters.setModifier;
            ComposeHelpers.update(composer, setModifier, columnModifier);
            if (!(1.0F > 0.0)) {
                Requirements.illegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1.0 lets the box take the column's remaining height. Everything below is
            // placed inside this box until the two end(true) calls at the bottom.
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(composer, setMeasurePolicy, boxPolicy);
            ComposeHelpers.update(composer, setLocals, boxLocals);
            KeyHashUpdater.apply(boxKeyHash, composer, setKeyHash, composer, nodeCheck);
            ComposeHelpers.update(composer, setModifier, boxModifier);
            // The web view and add button are emitted only while isContentVisible is true. When it
            // is false, an empty group with its own key takes their place.
            if (uiState.isContentVisible) {
                composer.startReplaceGroup(2017773484);
                Map headerInfo = uiState.headerInfo;
                boolean shouldShowErrorPage = uiState.shouldShowErrorPage;
                boolean isWebViewVisible = uiState.isWebViewVisible;
                boolean shouldReload = uiState.shouldReload;
                // Remaps the parameter slots to JalleBexWebView's positions. For example,
                // url moves from the 0x380 slot to 0x70 via the shift right by 3, and
                // showJalleBexDetail moves from 0x70000000 to 0x380 via the shift right by
                // 21. dirty1 shifted left by 3 fills the slots for reload, bundle,
                // saveWebViewState and clearSavedWebViewState.
                int shifted = dirty >> 3;
                // headerInfo, shouldShowErrorPage, isWebViewVisible and shouldReload get no bits
                // here, so JalleBexWebView compares them itself. setErrorStatus keeps its
                // 0x1c00000 slot, and execRefreshToken moves up from 0xe000000 to 0x70000000 via
                // the shift left by 3.
                JalleBexWebView(headerInfo, url, showJalleBexDetail, onPageLoaded, updateUrl, isConnected,
                        shouldShowErrorPage, setErrorStatus, isWebViewVisible, execRefreshToken, shouldReload,
                        onReloadUrl, webViewState, saveWebViewState, clearSavedWebViewState, composer,
                        dirty >> 21 & 0x380 | shifted & 0x70 | shifted & 0x1c00 | 0xe000 & shifted
                        | shifted & 0x70000 | dirty & 0x1c00000 | dirty << 3 & 0x70000000,
                        dirty1 << 3 & 0xfff0);
                // The add button sits at the bottom end of the box with padding applied, and is 80
                // in size. It is shown only when both isContentVisible and isAddButtonVisible
                // hold.
                if (uiState.isAddButtonVisible) {
                    composer.startReplaceGroup(2018683117);
                    Alignment bottomEnd = Alignments.bottomEnd;
                    Modifier buttonModifier = Paddings.padding(
                            BoxAligner.INSTANCE.align(ModifierCompanion.INSTANCE, bottomEnd), 0.0F, 0.0F, 8, 16, 3);
                    float buttonSize = 80;
                    // The click wrapper is rebuilt only when the onAddClick slot reports "changed"
                    // (2048 in 0x1c00). A "same" report keeps the wrapper built from the earlier
                    // reference.
                    int addClickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                    Object addClick = composer.rememberedValue();
                    if (addClickChanged != 0 || addClick == ComposerEmpty.empty) {
                        addClick = new IndexedAction(14, onAddClick);
                        composer.updateRememberedValue(addClick);
                    }
                    ComponentsKt.floatingAddButton(buttonModifier, buttonSize, (Producer0) addClick,
                            jalleBexLambda, composer, 3120, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(2019626819);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(2019640707);
                composer.end(false);
            }
            // The loading box fills the parent and centers its indicator. It is emitted after the
            // web view inside the same weighted box, so it is drawn on top of it.
            if (uiState.isLoading) {
                composer.startReplaceGroup(2019682836);
                FillModifier fillMaxSize = Sizes.fillMaxSize;
                MeasurePolicy loadingPolicy = BoxLayout.measurePolicy(Alignments.center, false);
                int loadingKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                Modifier loadingModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.update(composer, setMeasurePolicy, loadingPolicy);
                ComposeHelpers.update(composer, setLocals, loadingLocals);
                KeyHashUpdater.apply(loadingKeyHash, composer, setKeyHash, composer, nodeCheck);
                ComposeHelpers.update(composer, setModifier, loadingModifier);
                IndicatorKt.circularProgress(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                // end(true) closes the loading node, and end(false) closes its replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2019851011);
                composer.end(false);
            }
            // The first end(true) closes the weighted box node and the second closes the column
            // node, matching the two startReusableNode calls above.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda replays every argument with the original changed mask, not the
            // computed dirty masks.
            scope.updateScope = new ContentRestartLambda(modifier, uiState, url, onAddClick, onPageLoaded, updateUrl,
                    isConnected, setErrorStatus, execRefreshToken, showJalleBexDetail, onReloadUrl,
                    webViewState, saveWebViewState, clearSavedWebViewState, changed);
        }
    }

    /**
     * Hosts the platform web view. A remembered holder shares the view between the factory, the
     * updater and the dispose handler. A launched effect is keyed on whether a saved state will be
     * restored. When shouldShowErrorPage is true, a centered error message is drawn after the
     * view. Bundle, updateBundle and onBack are not null-checked, and bundle may be null.
     */
    public static final void JalleBexWebView(Map headerInfo, String url, Transform3 showJalleBexDetail,
            Producer0 onPageLoaded, Transform1 updateUrl, Producer0 isConnected, boolean shouldShowErrorPage,
            Transform1 setErrorStatus, boolean isWebViewVisible, Producer0 execRefreshToken, boolean shouldReload,
            Producer0 onReload, Bundle bundle, Transform1 updateBundle, Producer0 onBack, UiComposer composer,
            int changed, int dirty) {
        Intrinsics.checkNotNullParameter(headerInfo, "headerInfo");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(showJalleBexDetail, "showJalleBexDetail");
        Intrinsics.checkNotNullParameter(onPageLoaded, "onPageLoaded");
        Intrinsics.checkNotNullParameter(updateUrl, "updateUrl");
        Intrinsics.checkNotNullParameter(isConnected, "isConnected");
        Intrinsics.checkNotNullParameter(setErrorStatus, "setErrorStatus");
        Intrinsics.checkNotNullParameter(execRefreshToken, "execRefreshToken");
        Intrinsics.checkNotNullParameter(onReload, "onReload");
        composer.startRestartGroup(1882276384);
        // headerInfo is always compared here, because callers pass no bits for it. Slot order in
        // the main mask follows the parameter order, from headerInfo at 0xe up to execRefreshToken
        // at 0x70000000.
        boolean headerInfoChanged = composer.changedInstance(headerInfo);
        int dirtyMain = changed | (headerInfoChanged ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirtyMain |= composer.changed(url) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyMain |= composer.changedInstance(showJalleBexDetail) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyMain |= composer.changedInstance(onPageLoaded) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyMain |= composer.changedInstance(updateUrl) ? 16384 : 8192;
        }
        // shouldShowErrorPage and isWebViewVisible are also compared unconditionally, since
        // JalleBexContent leaves their slots at zero.
        int dirtyWithErrorPage = ((changed & 0x30000) == 0
                ? dirtyMain | (composer.changedInstance(isConnected) ? 131072 : 65536) : dirtyMain)
                | (composer.changedFlag(shouldShowErrorPage) ? 1048576 : 524288);
        int dirtyWithVisibility = ((changed & 0xc00000) == 0
                ? dirtyWithErrorPage | (composer.changedInstance(setErrorStatus) ? 8388608 : 4194304)
                : dirtyWithErrorPage)
                | (composer.changedFlag(isWebViewVisible) ? 67108864 : 33554432);
        int dirtyAll = (changed & 0x30000000) == 0
                ? dirtyWithVisibility | (composer.changedInstance(execRefreshToken) ? 536870912 : 268435456)
                : dirtyWithVisibility;
        int dirtyExtra;
        // The second mask covers shouldReload 0xe, onReload 0x70, bundle 0x380, updateBundle
        // 0x1c00 and onBack 0xe000. Each slot is computed here only when the caller left it at
        // zero.
        if ((dirty & 6) == 0) {
            dirtyExtra = dirty | (composer.changedFlag(shouldReload) ? 4 : 2);
        } else {
            dirtyExtra = dirty;
        }
        if ((dirty & 0x30) == 0) {
            dirtyExtra |= composer.changedInstance(onReload) ? 32 : 16;
        }
        if ((dirty & 0x180) == 0) {
            dirtyExtra |= composer.changedInstance(bundle) ? 256 : 128;
        }
        if ((dirty & 0xc00) == 0) {
            dirtyExtra |= composer.changedInstance(updateBundle) ? 2048 : 1024;
        }
        int dirtyExtraAll = (dirty & 0x6000) == 0
                ? dirtyExtra | (composer.changedInstance(onBack) ? 16384 : 8192) : dirtyExtra;
        // 9362 is 0x2492, the "same" bit of all five slots in the second mask. The body is skipped
        // only when both masks report nothing changed.
        if (composer.shouldExecute(dirtyAll & 1,
                (dirtyAll & 0x12492493) != 306783378 || (dirtyExtraAll & 0x2493) != 9362)) {
            // A saved state is restored only when no reload was requested.
            boolean restoreState;
            // For example, a non-null bundle with shouldReload true gives false. A null bundle
            // always gives false.
            if (bundle != null && !shouldReload) {
                restoreState = true;
            } else {
                restoreState = false;
            }
            Object rememberedHolder = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            // The holder starts out null and is remembered once. The factory, the updater and the
            // dispose handler all receive this same MutableState.
            if (rememberedHolder == empty) {
                rememberedHolder = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(rememberedHolder);
            }
            MutableState webViewHolder = (MutableState) rememberedHolder;
            Boolean restoreKey = restoreState;
            // The effect is rebuilt when restoreState flips or the onBack slot reports "changed"
            // (16384 in 0xe000). It is also keyed on restoreState, so a flip starts it again.
            // JalleBexContent passes clearSavedWebViewState as onBack.
            boolean restoreEffectChanged = composer.changedFlag(restoreState) | (dirtyExtraAll & 0xe000) == 16384;
            Object restoreEffect = composer.rememberedValue();
            if (restoreEffectChanged || restoreEffect == empty) {
                restoreEffect = new RaldeNexEffect(restoreState, onBack, null, 3);
                composer.updateRememberedValue(restoreEffect);
            }
            ComposeHelpers.launchedEffect(composer, (Transform2) restoreEffect, restoreKey);
            // The dispose handler captures the holder and updateBundle, which JalleBexContent
            // fills with saveWebViewState. It is rebuilt only when the updateBundle slot reports
            // "changed" (2048 in 0x1c00).
            int updateBundleChanged = (dirtyExtraAll & 0x1c00) == 2048 ? 1 : 0;
            Object disposeHandler = composer.rememberedValue();
            if (updateBundleChanged != 0 || disposeHandler == empty) {
                disposeHandler = new EffectHandler(5, webViewHolder, updateBundle);
                composer.updateRememberedValue(disposeHandler);
            }
            Transform1 onDispose = (Transform1) disposeHandler;
            // Keyed on the constant Unit.INSTANCE, so the effect key itself never changes between
            // compositions.
            ComposeHelpers.disposableEffect(Unit.INSTANCE, onDispose, composer);
            FillModifier fillMaxSize = Sizes.fillMaxSize;
            // These masked slots are reused by both rebuild checks below. Each compares against
            // the slot's "changed" pattern: 67108864 for isWebViewVisible, 131072 for isConnected,
            // 8388608 for setErrorStatus and 32 for url.
            int visibleBits = 0xe000000 & dirtyAll;
            int connectedBits = 0x70000 & dirtyAll;
            int errorStatusBits = dirtyAll & 0x1c00000;
            int urlBits = dirtyAll & 0x70;
            // Any change among these makes a new factory: showJalleBexDetail, visibility,
            // connection, error status, updateUrl, onPageLoaded, url, headerInfo,
            // execRefreshToken, restoreState or the bundle instance. For example, a new url alone
            // gives urlBits == 32 and rebuilds it.
            boolean factoryChanged = (dirtyAll & 0x380) == 256
                    | (visibleBits == 67108864 | connectedBits == 131072 | errorStatusBits == 8388608)
                    | (dirtyAll & 0xe000) == 16384 | (dirtyAll & 0x1c00) == 2048 | urlBits == 32
                    | composer.changedInstance(headerInfo)
                    | (dirtyAll & 0x70000000) == 536870912 | composer.changedFlag(restoreState)
                    | composer.changedInstance(bundle);
            Object factory = composer.rememberedValue();
            if (factoryChanged || factory == empty) {
                WebViewFactory webViewFactory = new WebViewFactory(isWebViewVisible, restoreState, bundle,
                        isConnected, url, headerInfo, setErrorStatus, updateUrl, showJalleBexDetail,
                        onPageLoaded, execRefreshToken, webViewHolder);
                composer.updateRememberedValue(webViewFactory);
                factory = webViewFactory;
            }
            Transform1 createWebView = (Transform1) factory;
            // The updater depends on a narrower set: visibility, shouldReload, isConnected, url,
            // headerInfo, onReload and setErrorStatus. Changing onPageLoaded, for instance,
            // rebuilds the factory but keeps this updater.
            boolean updateChanged = visibleBits == 67108864 | (dirtyExtraAll & 0xe) == 4 | connectedBits == 131072
                    | urlBits == 32 | composer.changedInstance(headerInfo) | (dirtyExtraAll & 0x70) == 32
                    | errorStatusBits == 8388608;
            Object update = composer.rememberedValue();
            if (updateChanged || update == empty) {
                HealthCheckWebViewFactory updater = new HealthCheckWebViewFactory(webViewHolder, isWebViewVisible,
                        shouldReload, isConnected, url, headerInfo, onReload, setErrorStatus, 1);
                composer.updateRememberedValue(updater);
                update = updater;
            }
            // Embeds the view using the factory and updater, filling the available size.
            ViewHost.embed(createWebView, fillMaxSize, (Transform1) update, composer, 48, 0);
            // The error message box fills the same size and centers its text. It is emitted after
            // the embedded view in the same parent, and an empty keyed group stands in when
            // shouldShowErrorPage is false.
            if (shouldShowErrorPage) {
                composer.startReplaceGroup(-190720791);
                MeasurePolicy errorPolicy = BoxLayout.measurePolicy(Alignments.center, false);
                int errorKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap errorLocals = composer.getCurrentCompositionLocalMap();
                Modifier errorModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
                NodeFactory nodeConstructor = NodeUpdaters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.update(composer, NodeUpdaters.setMeasurePolicy, errorPolicy);
                ComposeHelpers.update(composer, NodeUpdaters.setLocals, errorLocals);
                ComposeHelpers.updateKeyHash(composer, errorKeyHash, NodeUpdaters.setKeyHash);
                ComposeHelpers.applyAction(composer, NodeUpdaters.nodeCheck);
                ComposeHelpers.update(composer, NodeUpdaters.setModifier, errorModifier);
                // The message uses the body text style from the typography local and the text
                // color from the theme colors local. Both are read through composer.consume during
                // composition.
                String message = TextInputUtils.getStringRes(R.string.com_display_failed, composer);
                TextStyle textStyle = ((SosTypography) composer.consume(TypographyLocals.local)).body;
                FamilyText.text(message, null, ((SosColors) composer.consume(SosTheme.localColors)).text, 0L, 0L,
                        null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-190389246);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays all fifteen arguments with both original masks, changed and dirty, as
            // received from the caller.
            scope.updateScope = new WebViewRestartLambda(headerInfo, url, showJalleBexDetail, onPageLoaded,
                    updateUrl, isConnected, shouldShowErrorPage, setErrorStatus, isWebViewVisible, execRefreshToken,
                    shouldReload, onReload, bundle, updateBundle, onBack, changed, dirty);
        }
    }
}
