/*
 * Compose UI functions for a set of health-check web pages, most arranged as route and screen
 * pairs. A route obtains its view model, wraps the view model's uiState in a state object, and
 * shows dialogs whose flags are set in that state. It then builds method references to the view
 * model and passes them to its screen function. Each web-page screen calls r5_2.a with a top-bar
 * lambda, a body lambda, the theme background colour and zero insets. Every function packs one
 * 3-bit field per argument into int words named dirty. Before returning, each stores an object
 * holding its arguments and the caller's changed words in the d field of the b2_2 returned by
 * composer.s(), when that is not null.
 */
package app.auth.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.n1_2;
import androidx.lifecycle.x0_2;

import actions.PageArgs;

import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.v1_2;

import app.support.c1_2;
import app.support.jd_2;
import app.support.me_2;
import app.support.pf_2;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import app.ui.ActionLambdas;
import components.FloatingButtons;

import detail.DetailRouteRestart;

import app.ui.dialog.DialogsKt;
import dialog.SheetItem;

import effects.ClickLambda;
import app.elvotra.ComposableContent;
import effects.NavigationEffect;
import app.elvotra.SaveStateLambda;
import app.elvotra.StateWatcher;

import host.ScreenHost;

import java.util.List;
import java.util.Map;

import listing.ListScreenRestart;

import m4.s0_2;

import app.webview2.MyKarteWebViewUiState;

import navigation.HealthCheckNavigator;

import net.elrivex.mysos.R;

import references.NavRouteRestart;
import references.OneArgReference;
import app.diary2.SwitchedContent;
import references.ZeroArgReference;

import restart.ContentWrapper;
import restart.RouteRestart;

import app.passcode.BackgroundTaskContinuation;
import routes.RouteRestartLambda;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import theme.SosTypographyLocal;

import app.sync4.h5_2;
import app.sync4.j7_2;
import app.sync4.m6_2;
import app.sync4.r5_2;

import webscreen.ScreenLambda;

import webview.DetailClickLambda;
import webview.EditContentRestart;
import webview.EditWebContent;
import webview.ListWebViewRestart;
import raldenex.NavigationBarContent;
import webview.RegisterContentRestart;
import webview.RegisterWebContent;
import webview.RestoreEffect;
import webview.StateSaverEffect;

/**
 * Holds only static members: a run of int constants, two content holders built at class load, and
 * the screen and route functions. The class is abstract, so it cannot be instantiated directly,
 * and every member is reached through the class name.
 */
public abstract class HealthCheckScreensKt {
    public static final int FLAG_C = 0;
    public static final int FLAG_D = 0;
    public static final int FLAG_E = 0;
    public static final int FLAG_F = 0;
    public static final int FLAG_G = 0;
    public static final int FLAG_H = 0;
    public static final int FLAG_I = 0;
    public static final int FLAG_J = 0;
    public static final int FLAG_K = 0;
    public static final int FLAG_L = 0;
    public static final int FLAG_M = 0;
    public static final int FLAG_N = 0;
    public static final int FLAG_O = 0;
    public static final int FLAG_P = 0;
    public static final int FLAG_Q = 0;
    public static final int FLAG_R;
    /**
     * Built in the static block from ActionLambdas(25); the boolean passed to j3.e_2 is false
     * here, as it is for addButtonContent.
     */
    public static final j3.e_2 singletonContent;
    /**
     * Built in the static block from ActionLambdas(26) and passed as the content argument of
     * FloatingButtons.addButton in HealthCheckListScreen, so the same instance serves every add
     * button that function composes.
     */
    public static final j3.e_2 addButtonContent;

    static {
        // FLAG_R is the only constant assigned here rather than at its declaration; its value,
        // like that of every other FLAG_ constant, is 0.
        FLAG_R = 0;
        // The two content holders are created in declaration order with ActionLambdas selectors 25
        // and 26, and each j3.e_2 call gets its own constant key.
        ActionLambdas firstLambda = new ActionLambdas(25);
        singletonContent = new j3.e_2(-1157090575, firstLambda, false);
        ActionLambdas secondLambda = new ActionLambdas(26);
        addButtonContent = new j3.e_2(-1909461078, secondLambda, false);
    }

    /**
     * Lays out the info page for a health-check result. The top bar is built from uiState and
     * onNavigationBack, and the body from uiState, a URL read from the
     * health_check_result_iqvia_info_url string resource and the remaining callbacks. Unlike the
     * other page screens it takes no url or title argument, so the URL always comes from that
     * resource. BindErrorDialogs calls it with a changed word that carries only the
     * onNavigationBack field, so every other field is computed here.
     */
    public static final void IqviaInfoScreen(MyKarteWebViewUiState uiState, bn.a_2 onPageLoaded, bn.a_2 isConnected,
            bn.c_2 setErrorStatus, bn.a_2 onNavigationBack, bn.c_2 onAlertDialog, bn.a_2 onReloadUrl,
            bn.c_2 onPageTitle, b3.v_2 composer, int changed) {
        // cn.k.e is given each object argument together with its parameter name, before any
        // composer call is made; most public functions in this class open the same way.
        cn.k.e(uiState, "uiState");
        cn.k.e(onPageLoaded, "onPageLoaded");
        cn.k.e(isConnected, "isConnected");
        cn.k.e(setErrorStatus, "setErrorStatus");
        cn.k.e(onNavigationBack, "onNavigationBack");
        cn.k.e(onAlertDialog, "onAlertDialog");
        cn.k.e(onReloadUrl, "onReloadUrl");
        cn.k.e(onPageTitle, "onPageTitle");
        composer.b0(1518951011);
        int dirty;
        // Each argument owns a 3-bit field of dirty, starting at bit 1 for the first argument and
        // moving up 3 bits per argument; masks 0x6, 0x30, 0x180 and so on select the low two bits
        // of each field. When the caller left a field at zero, it is filled with 4 or 2 from the
        // result of composer.h on that argument. A non-zero field from the caller is kept as
        // given.
        if ((changed & 6) == 0) {
            dirty = (composer.h(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onPageLoaded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(isConnected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(setErrorStatus) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onNavigationBack) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onAlertDialog) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onReloadUrl) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onPageTitle) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 plus the lowest bit of each of the eight fields; 4793490 is
        // 0x492492, the value when bit 0 is clear and every field has that low bit set. If all
        // eight fields equal 2, the masked word is exactly 0x492492 and the comparison is false.
        // If uiState alone gives 4, its low bit clears and the comparison becomes true. composer.R
        // gets this result with bit 0 of dirty; when it returns false, the else branch calls only
        // composer.U().
        if (composer.R(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // The page URL is resolved inside the branch from a string resource, so it is looked
            // up on every run of this branch and handed straight to the body lambda.
            String infoUrl = me_2.a(R.string.health_check_result_iqvia_info_url, composer);
            // Zero insets go in as the ninth argument of r5_2.a; every page screen in this class
            // passes the same y1.h0_2(0, 0).
            y1.h0_2 insets = new y1.h0_2(0, 0);
            // The background colour is read from the SosColors supplied through
            // SosTheme.localColors, so the screen follows whatever palette an enclosing theme
            // provides.
            long background = ((SosColors) composer.j(SosTheme.localColors)).background;
            // Only the second slot, the top bar, and the tenth slot, the body, get content; the
            // others are null or zero. The top bar is ScreenLambda variant 23 over uiState and
            // onNavigationBack. The body is SwitchedContent variant 1 with infoUrl and the seven
            // callbacks. The trailing 805306416 and 189 are the same in every r5_2.a call in this
            // class except ResultContent's.
            r5_2.a(null, j3.k.d(-2028871641, new ScreenLambda(23, uiState, onNavigationBack), composer), null, null,
                    null, 0, background, 0L, insets,
                    j3.k.d(159986098, new SwitchedContent(uiState, infoUrl, isConnected, onPageLoaded, setErrorStatus,
                    onPageTitle, onAlertDialog, onReloadUrl, 1), composer), composer, 805306416, 189);
        } else {
            // When composer.R returns false nothing is laid out, and composer.U() is the only call
            // made in this branch.
            composer.U();
        }
        // The object stored in scope.d holds every argument and the caller's original changed, not
        // the computed dirty, so it carries exactly the input the caller gave. Nothing is stored
        // when composer.s() returns null.
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ContentWrapper(uiState, onPageLoaded, isConnected, setErrorStatus, onNavigationBack,
                    onAlertDialog, onReloadUrl, onPageTitle, changed);
        }
    }

    /**
     * Route for the info page. It obtains a HealthCheckViewModel unless the caller's one is kept,
     * and starts a BackgroundTaskContinuation for it. It watches navigateBack and emits the error,
     * server-error, session-expired and alert dialogs whose flags are set, in that fixed order.
     * Finally it composes IqviaInfoScreen with method references to the view model.
     * onNavigationBack is used three times: by the navigate-back watcher, as an argument of the
     * alert dialog, and as the screen's back callback.
     */
    public static final void BindErrorDialogs(bn.a_2 onNavigationBack, HealthCheckViewModel viewModel,
            b3.v_2 composer, int changed) {
        cn.k.e(onNavigationBack, "onNavigationBack");
        composer.b0(-1050362522);
        // Unlike IqviaInfoScreen, the onNavigationBack field is ORed in without first checking the
        // caller's bits. 0x10 forces the viewModel field at bits 4-6 to 2. With onNavigationBack
        // giving 2, the low bits of the word are 0x12.
        int dirty = changed | (composer.h(onNavigationBack) ? 4 : 2) | 0x10;
        boolean trueValue = true;
        HealthCheckViewModel resultViewModel;
        // 0x13 keeps bit 0 and the low bits of the two fields, and 18 is 0x12. With
        // onNavigationBack 2 and the forced viewModel 2, the masked word is 0x12 and the
        // comparison is false. With onNavigationBack 4 it is 0x14 & 0x13 = 0x10, which differs
        // from 0x12, so the comparison is true.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            composer.W();
            int dirtyDefaults;
            HealthCheckViewModel currentViewModel;
            // When bit 0 of the caller's changed is set and composer.z() returns false, the
            // caller's viewModel is kept after composer.U(); otherwise a view model is looked up.
            // Either way dirtyDefaults clears the viewModel field at 0x70, so later tests on that
            // word see 0 there.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyDefaults = dirty & ~0x70;
                currentViewModel = viewModel;
            } else {
                // A missing ViewModelStoreOwner is a hard failure: the code throws
                // IllegalStateException rather than carrying on without a view model.
                n1_2 owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The key from o1_2.a and the creation extras go with the owner to cg.c0_2.b, and
                // its result is cast to HealthCheckViewModel.
                nl.f_2 key = o1_2.a(owner, composer);
                // Owners that are androidx.lifecycle.n_2 supply their own default creation extras;
                // any other owner falls back to x8.a_2.b.
                x8.c_2 extras = owner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                currentViewModel = (HealthCheckViewModel) cg.c0_2.b(cn.x_2.a(HealthCheckViewModel.class), owner, key,
                        extras, composer);
                dirtyDefaults = dirty & ~0x70;
            }
            composer.r();
            // state wraps currentViewModel.uiState through pf_2.a. Every flag below is read
            // through a fresh state.getValue() call rather than from one snapshot taken here.
            f1_2 state = pf_2.a(currentViewModel.uiState, composer);
            boolean vmChanged = composer.h(currentViewModel);
            Object initEffect = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // The BackgroundTaskContinuation for this view model is built only when
            // composer.h(currentViewModel) is true or the value read by composer.M() is the empty
            // marker b3.p_2.a; otherwise the read value is reused. It goes to b3.w_2.f with
            // mm.b0_2.a as its key, a constant that does not depend on any argument.
            if (vmChanged || initEffect == empty) {
                initEffect = new BackgroundTaskContinuation(currentViewModel, null, 2);
                composer.k0(initEffect);
            }
            b3.w_2.f(composer, (bn.e_2) initEffect, mm.b0_2.a);
            Boolean navigateBack = ((MyKarteWebViewUiState) state.getValue()).navigateBack;
            // backChanged is true when composer.f(state) is true or the onNavigationBack field at
            // bits 1-3 of dirtyDefaults equals 4. trueValue is always true, so the conditional
            // reduces to that field test. For example, a field of 2 gives false there, which
            // leaves only composer.f(state).
            boolean backChanged = composer.f(state) | ((dirtyDefaults & 0xe) != 4 ? false : trueValue);
            Object backEffect = composer.M();
            if (backChanged || backEffect == empty) {
                backEffect = new StateWatcher(onNavigationBack, state, null, 21);
                composer.k0(backEffect);
            }
            // StateWatcher variant 21, built from onNavigationBack and state, is passed with
            // navigateBack as its key; navigateBack is a Boolean and may be null.
            b3.w_2.f(composer, (bn.e_2) backEffect, navigateBack);
            // Each dialog block is guarded by one flag of the current state. Both branches call
            // composer.a0 with a branch-specific constant and close with composer.q(false), so an
            // a0 call is paired with a q call whether the flag is set or not.
            if (((MyKarteWebViewUiState) state.getValue()).showErrorModal) {
                composer.a0(1782292585);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    // Dismiss and confirm get separate references, each in its own remembered
                    // value, but both name onDismissErrorModal()V on the same view model, so
                    // either dialog action reaches that one method. Only the final int differs: 17
                    // and 18.
                    ZeroArgReference ref = new ZeroArgReference(0, currentViewModel, HealthCheckViewModel.class,
                            "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 17);
                    composer.k0(ref);
                    dismissRef = ref;
                }
                // The reference is cast first to cn.i_2 and then to bn.a_2, the type
                // showErrorDialog takes for both of its callbacks.
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirmRef = composer.M();
                if (confirmChanged || confirmRef == empty) {
                    ZeroArgReference ref = new ZeroArgReference(0, currentViewModel, HealthCheckViewModel.class,
                            "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 18);
                    composer.k0(ref);
                    confirmRef = ref;
                }
                DialogsKt.showErrorDialog(onDismiss, (bn.a_2) (cn.i_2) confirmRef, composer, 0);
                composer.q(false);
            } else {
                composer.a0(1782464604);
                composer.q(false);
            }
            // The server-error dialog follows the same dismiss and confirm pattern, with both
            // references naming onDismissServerErrorModal()V and final ints 19 and 20.
            if (((MyKarteWebViewUiState) state.getValue()).showServerErrorModal) {
                composer.a0(1782516126);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    ZeroArgReference ref = new ZeroArgReference(0, currentViewModel, HealthCheckViewModel.class,
                            "onDismissServerErrorModal", "onDismissServerErrorModal()V", 0, 0, 19);
                    composer.k0(ref);
                    dismissRef = ref;
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirmRef = composer.M();
                if (confirmChanged || confirmRef == empty) {
                    ZeroArgReference ref = new ZeroArgReference(0, currentViewModel, HealthCheckViewModel.class,
                            "onDismissServerErrorModal", "onDismissServerErrorModal()V", 0, 0, 20);
                    composer.k0(ref);
                    confirmRef = ref;
                }
                DialogsKt.showServerErrorDialog(onDismiss, (bn.a_2) (cn.i_2) confirmRef, composer, 0);
                composer.q(false);
            } else {
                composer.a0(1782698716);
                composer.q(false);
            }
            // For the session-expired dialog, both callbacks name onDismissSessionExpiredModal()V,
            // with final ints 21 and 22.
            if (((MyKarteWebViewUiState) state.getValue()).showSessionExpiredModal) {
                composer.a0(1782753493);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    ZeroArgReference ref = new ZeroArgReference(0, currentViewModel, HealthCheckViewModel.class,
                            "onDismissSessionExpiredModal", "onDismissSessionExpiredModal()V", 0, 0, 21);
                    composer.k0(ref);
                    dismissRef = ref;
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirmRef = composer.M();
                if (confirmChanged || confirmRef == empty) {
                    ZeroArgReference ref = new ZeroArgReference(0, currentViewModel, HealthCheckViewModel.class,
                            "onDismissSessionExpiredModal", "onDismissSessionExpiredModal()V", 0, 0, 22);
                    composer.k0(ref);
                    confirmRef = ref;
                }
                DialogsKt.showSessionExpiredDialog(onDismiss, (bn.a_2) (cn.i_2) confirmRef, composer, 0);
                composer.q(false);
            } else {
                composer.a0(1782944732);
                composer.q(false);
            }
            // The alert text comes from alertMessage in the state and the button label from the
            // com_btn_ok string. No view-model reference is built here: onNavigationBack itself
            // goes in as the seventh argument.
            if (((MyKarteWebViewUiState) state.getValue()).showAlertDialog) {
                composer.a0(1782983451);
                String message = ((MyKarteWebViewUiState) state.getValue()).alertMessage;
                String okLabel = me_2.a(R.string.com_btn_ok, composer);
                // dirtyDefaults << 18 & 0x380000 moves the onNavigationBack field from bits 1-3 to
                // bits 19-21, the field of the seventh argument. A field of 4 gives 4 << 18 =
                // 0x100000, and a field of 2 gives 0x80000.
                DialogsKt.showConfirmTextDialog(null, null, message, 0L, okLabel, null, onNavigationBack, null,
                        composer, dirtyDefaults << 18 & 0x380000, 171);
                composer.q(false);
            } else {
                composer.a0(1783168924);
                composer.q(false);
            }
            // value is a single read of the state and becomes IqviaInfoScreen's uiState. The
            // references built below point at the view model, not at this snapshot.
            MyKarteWebViewUiState value = (MyKarteWebViewUiState) state.getValue();
            boolean loadedChanged = composer.h(currentViewModel);
            Object pageLoadedRef = composer.M();
            // Here the new reference is assigned straight to pageLoadedRef, while later blocks
            // first build a local ref. Both forms pass the same object to composer.k0 and leave it
            // in the variable.
            if (loadedChanged || pageLoadedRef == empty) {
                pageLoadedRef = new ZeroArgReference(0, currentViewModel, HealthCheckViewModel.class, "onPageLoaded",
                        "onPageLoaded()V", 0, 0, 23);
                composer.k0(pageLoadedRef);
            }
            cn.i_2 pageLoaded = (cn.i_2) pageLoadedRef;
            boolean connectChanged = composer.h(currentViewModel);
            Object checkConnectRef = composer.M();
            // checkConnect()Z has a boolean result, yet its reference is passed as isConnected,
            // which has the same bn.a_2 type as the callbacks that return nothing.
            if (connectChanged || checkConnectRef == empty) {
                ZeroArgReference ref = new ZeroArgReference(0, currentViewModel, HealthCheckViewModel.class,
                        "checkConnect", "checkConnect()Z", 0, 0, 15);
                composer.k0(ref);
                checkConnectRef = ref;
            }
            cn.i_2 checkConnect = (cn.i_2) checkConnectRef;
            boolean alertChanged = composer.h(currentViewModel);
            Object alertRef = composer.M();
            if (alertChanged || alertRef == empty) {
                // OneArgReference is used for the methods that take one argument:
                // onAlertDialog(String), setError(ErrorStatus) and setPageTitle(String). Their
                // first constructor argument is 1, where the ZeroArgReference calls pass 0.
                OneArgReference ref = new OneArgReference(1, currentViewModel, HealthCheckViewModel.class,
                        "onAlertDialog", "onAlertDialog(Ljava/lang/String;)V", 0, 0, 3);
                composer.k0(ref);
                alertRef = ref;
            }
            cn.i_2 alertDialog = (cn.i_2) alertRef;
            boolean errorChanged = composer.h(currentViewModel);
            Object setErrorRef = composer.M();
            if (errorChanged || setErrorRef == empty) {
                OneArgReference ref = new OneArgReference(1, currentViewModel, HealthCheckViewModel.class, "setError",
                        "setError(Lnet/elrivex/mysos/feature/my_karte/common/ErrorStatus;)V", 0, 0, 4);
                composer.k0(ref);
                setErrorRef = ref;
            }
            cn.i_2 setError = (cn.i_2) setErrorRef;
            boolean reloadChanged = composer.h(currentViewModel);
            Object reloadRef = composer.M();
            if (reloadChanged || reloadRef == empty) {
                ZeroArgReference ref = new ZeroArgReference(0, currentViewModel, HealthCheckViewModel.class,
                        "onReloadUrl", "onReloadUrl()V", 0, 0, 16);
                composer.k0(ref);
                reloadRef = ref;
            }
            cn.i_2 reload = (cn.i_2) reloadRef;
            boolean titleChanged = composer.h(currentViewModel);
            Object pageTitleRef = composer.M();
            // resultViewModel takes the view model actually used in this branch, so the restart
            // object built at the end receives it instead of the caller's viewModel argument.
            resultViewModel = currentViewModel;
            if (titleChanged || pageTitleRef == empty) {
                OneArgReference ref = new OneArgReference(1, currentViewModel, HealthCheckViewModel.class,
                        "setPageTitle", "setPageTitle(Ljava/lang/String;)V", 0, 0, 5);
                composer.k0(ref);
                pageTitleRef = ref;
            }
            cn.i_2 pageTitle = (cn.i_2) pageTitleRef;
            // 0xe000 & dirtyDefaults << 12 lifts the onNavigationBack field from bits 1-3 to bits
            // 13-15, IqviaInfoScreen's fifth field, where onNavigationBack sits. All other fields
            // go down as 0, so IqviaInfoScreen fills them itself. For example, a field of 4
            // becomes 4 << 12 = 0x4000.
            IqviaInfoScreen(value, (bn.a_2) pageLoaded, (bn.a_2) checkConnect, (bn.c_2) setError, onNavigationBack,
                    (bn.c_2) alertDialog, (bn.a_2) reload, (bn.c_2) pageTitle, composer, 0xe000 & dirtyDefaults << 12);
        } else {
            composer.U();
            // When the branch is skipped, the caller's viewModel is what the restart object
            // receives.
            resultViewModel = viewModel;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // ScreenLambda variant 22 carries onNavigationBack, the view model used and the
            // original changed; variant 23 of the same class is the top bar in IqviaInfoScreen.
            scope.d = new ScreenLambda(onNavigationBack, resultViewModel, changed, 22);
        }
    }

    /**
     * Page screen for a result with a help action. The top bar gets uiState, title,
     * onNavigationBack and onHelpClick. The body, ContentLambda variant 0, gets isSlideScreen,
     * uiState, url, the page callbacks and onWindowClose. Thirteen arguments need two changed
     * words: the first ten fill bits 1-30 of changed, and onNavigationBack, onAlertDialog and
     * onReloadUrl take bits 1-9 of changed1.
     */
    public static final void ResultScaffold(MyKarteWebViewUiState uiState, String title, String url,
            boolean isSlideScreen, bn.c_2 onPageTitle, bn.a_2 onPageLoaded, bn.a_2 isConnected, bn.c_2 setErrorStatus,
            bn.a_2 onHelpClick, bn.a_2 onWindowClose, bn.a_2 onNavigationBack, bn.c_2 onAlertDialog,
            bn.a_2 onReloadUrl, b3.v_2 composer, int changed, int changed1) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onPageTitle, "onPageTitle");
        cn.k.e(onPageLoaded, "onPageLoaded");
        cn.k.e(isConnected, "isConnected");
        cn.k.e(setErrorStatus, "setErrorStatus");
        cn.k.e(onHelpClick, "onHelpClick");
        cn.k.e(onWindowClose, "onWindowClose");
        cn.k.e(onNavigationBack, "onNavigationBack");
        cn.k.e(onAlertDialog, "onAlertDialog");
        cn.k.e(onReloadUrl, "onReloadUrl");
        composer.b0(-296858773);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // title and url are tested through composer.f and isSlideScreen through composer.g,
            // while uiState and the callbacks go through composer.h. In every case the field
            // becomes 4 or 2.
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(url) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(isSlideScreen) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onPageTitle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onPageLoaded) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(isConnected) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(setErrorStatus) ? 8388608 : 4194304;
        }
        // The ninth and tenth fields sit at bits 25-27 and 28-30; 67108864 is 4 << 24 and
        // 536870912 is 4 << 27. With ten fields the word is full up to bit 30, so the next
        // arguments start again at bit 1 of dirty1.
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(onHelpClick) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.h(onWindowClose) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onNavigationBack) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onAlertDialog) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onReloadUrl) ? 256 : 128;
        }
        // Both words are tested. dirty is masked with 0x12492493 and compared with 306783378
        // (0x12492492) for its ten fields, and dirty1 is masked with 0x93 and compared with 146
        // (0x92) for its three fields. The whole condition is false only when both match, that is
        // when bit 0 is clear and all thirteen fields have their low bit set.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            y1.h0_2 insets = new y1.h0_2(0, 0);
            long background = ((SosColors) composer.j(SosTheme.localColors)).background;
            // NavigationBarContent variant 3 receives onNavigationBack and onHelpClick.
            // WindowPageScreen's body uses the same ContentLambda class as this one, with variant
            // 1 instead of 0.
            r5_2.a(null, j3.k.d(1382572079, new NavigationBarContent(uiState, title, onNavigationBack, onHelpClick, 3),
                    composer), null, null, null, 0, background, 0L, insets,
                    j3.k.d(-478441734, new ContentLambda(isSlideScreen, uiState, url, isConnected, onPageLoaded,
                    setErrorStatus, onWindowClose, onPageTitle, onAlertDialog, onReloadUrl, 0), composer), composer,
                    805306416, 189);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // HealthCheckScreenWrapper keeps both original changed words together with all
            // thirteen arguments.
            scope.d = new HealthCheckScreenWrapper(uiState, title, url, isSlideScreen, onPageTitle, onPageLoaded,
                    isConnected, setErrorStatus, onHelpClick, onWindowClose, onNavigationBack, onAlertDialog,
                    onReloadUrl, changed, changed1);
        }
    }

    /**
     * Route for ResultScaffold backed by a ResultStateVm. It reads isSlideScreen from the current
     * navigation entry, starts BackgroundTaskContinuation variant 3 and watches navigateBack. It
     * emits the dialogs whose flags are set, then passes references to the view model, together
     * with its title and url fields, to ResultScaffold. onHelpClick goes through to ResultScaffold
     * unchanged.
     */
    public static final void ResultRoute(ib.y_2 navController, bn.a_2 onNavigationBack, bn.a_2 onHelpClick,
            ResultStateVm viewModel, b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        cn.k.e(onNavigationBack, "onNavigationBack");
        cn.k.e(onHelpClick, "onHelpClick");
        composer.b0(-587634919);
        // navController sits at bits 1-3, onNavigationBack at 4-6 and onHelpClick at 7-9, while
        // 0x400 forces the viewModel field at bits 10-12 to 2. The next test masks with 0x493,
        // covering bit 0 and these four fields, and compares with 1170, which is 0x492.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onNavigationBack) ? 32 : 16)
                | (composer.h(onHelpClick) ? 256 : 128) | 0x400;
        boolean trueValue = true;
        ResultStateVm resultViewModel;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            ResultStateVm currentViewModel;
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyDefaults = dirty & ~0x1c00;
                currentViewModel = viewModel;
            } else {
                n1_2 owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 key = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                currentViewModel = (ResultStateVm) cg.c0_2.b(cn.x_2.a(ResultStateVm.class), owner, key, extras,
                        composer);
                dirtyDefaults = dirty & ~0x1c00;
            }
            composer.r();
            f1_2 state = pf_2.a(currentViewModel.uiState, composer);
            // navController.b.h() gives the current entry. isSlideScreen is true only when that
            // entry exists, its arguments bundle is not null, and the bundle holds true under
            // "isSlideScreen". BaseBundle.getBoolean returns false for a missing key, so an entry
            // without that argument also gives false.
            ib.i_2 currentEntry = navController.b.h();
            BaseBundle arguments;
            boolean isSlideScreen;
            if (currentEntry != null && (arguments = currentEntry.s0.a()) != null) {
                isSlideScreen = arguments.getBoolean("isSlideScreen");
            } else {
                isSlideScreen = false;
            }
            boolean vmChanged = composer.h(currentViewModel);
            Object initEffect = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (vmChanged || initEffect == empty) {
                // BackgroundTaskContinuation variant 3 wraps this view model and, as in
                // BindErrorDialogs, is keyed on the constant mm.b0_2.a.
                initEffect = new BackgroundTaskContinuation(currentViewModel, null, 3);
                composer.k0(initEffect);
            }
            b3.w_2.f(composer, (bn.e_2) initEffect, mm.b0_2.a);
            Boolean navigateBack = ((MyKarteWebViewUiState) state.getValue()).navigateBack;
            // onNavigationBack sits at bits 4-6 here, so its field is compared with 32 (4 << 3)
            // rather than the 4 used in BindErrorDialogs.
            boolean backChanged = composer.f(state) | ((dirtyDefaults & 0x70) != 32 ? false : trueValue);
            Object backEffect = composer.M();
            if (backChanged || backEffect == empty) {
                backEffect = new StateWatcher(onNavigationBack, state, null, 22);
                composer.k0(backEffect);
            }
            b3.w_2.f(composer, (bn.e_2) backEffect, navigateBack);
            if (((MyKarteWebViewUiState) state.getValue()).showErrorModal) {
                composer.a0(55479894);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    // The error dialog uses ZeroArgReference with final ints 28 and 29, while the
                    // two dialogs after it use MethodRef numbered from 0. The reference classes
                    // differ, but each names the view-model method by name and descriptor.
                    ZeroArgReference ref = new ZeroArgReference(0, currentViewModel, ResultStateVm.class,
                            "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 28);
                    composer.k0(ref);
                    dismissRef = ref;
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirmRef = composer.M();
                if (confirmChanged || confirmRef == empty) {
                    ZeroArgReference ref = new ZeroArgReference(0, currentViewModel, ResultStateVm.class,
                            "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 29);
                    composer.k0(ref);
                    confirmRef = ref;
                }
                DialogsKt.showErrorDialog(onDismiss, (bn.a_2) (cn.i_2) confirmRef, composer, 0);
                composer.q(false);
            } else {
                composer.a0(55651913);
                composer.q(false);
            }
            if (((MyKarteWebViewUiState) state.getValue()).showServerErrorModal) {
                composer.a0(55703435);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    // MethodRef 0 and 1 both name onDismissServerErrorModal()V on the
                    // ResultStateVm, so dismissing and confirming the server-error dialog reach
                    // the same method.
                    MethodRef ref = new MethodRef(0, currentViewModel, ResultStateVm.class,
                            "onDismissServerErrorModal", "onDismissServerErrorModal()V", 0, 0, 0);
                    composer.k0(ref);
                    dismissRef = ref;
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirmRef = composer.M();
                if (confirmChanged || confirmRef == empty) {
                    MethodRef ref = new MethodRef(0, currentViewModel, ResultStateVm.class,
                            "onDismissServerErrorModal", "onDismissServerErrorModal()V", 0, 0, 1);
                    composer.k0(ref);
                    confirmRef = ref;
                }
                DialogsKt.showServerErrorDialog(onDismiss, (bn.a_2) (cn.i_2) confirmRef, composer, 0);
                composer.q(false);
            } else {
                composer.a0(55886025);
                composer.q(false);
            }
            if (((MyKarteWebViewUiState) state.getValue()).showSessionExpiredModal) {
                composer.a0(55940802);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    MethodRef ref = new MethodRef(0, currentViewModel, ResultStateVm.class,
                            "onDismissSessionExpiredModal", "onDismissSessionExpiredModal()V", 0, 0, 2);
                    composer.k0(ref);
                    dismissRef = ref;
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirmRef = composer.M();
                if (confirmChanged || confirmRef == empty) {
                    MethodRef ref = new MethodRef(0, currentViewModel, ResultStateVm.class,
                            "onDismissSessionExpiredModal", "onDismissSessionExpiredModal()V", 0, 0, 3);
                    composer.k0(ref);
                    confirmRef = ref;
                }
                DialogsKt.showSessionExpiredDialog(onDismiss, (bn.a_2) (cn.i_2) confirmRef, composer, 0);
                composer.q(false);
            } else {
                composer.a0(56132041);
                composer.q(false);
            }
            if (((MyKarteWebViewUiState) state.getValue()).showAlertDialog) {
                composer.a0(56170760);
                // The flag word uses dirtyDefaults << 15 because onNavigationBack sits at bits 4-6
                // here. A field of 4 (32) becomes 32 << 15 = 0x100000, which lands in bits 19-21
                // as in BindErrorDialogs.
                DialogsKt.showConfirmTextDialog(null, null, ((MyKarteWebViewUiState) state.getValue()).alertMessage, 0L,
                        me_2.a(R.string.com_btn_ok, composer), null, onNavigationBack, null, composer,
                        dirtyDefaults << 15 & 0x380000, 171);
                composer.q(false);
            } else {
                composer.a0(56356233);
                composer.q(false);
            }
            MyKarteWebViewUiState value = (MyKarteWebViewUiState) state.getValue();
            // title and url are read from the view model's fields on each run of this branch, not
            // from the state object.
            String title = currentViewModel.title;
            String url = currentViewModel.url;
            resultViewModel = currentViewModel;
            boolean titleChanged = composer.h(currentViewModel);
            Object pageTitleRef = composer.M();
            if (titleChanged || pageTitleRef == empty) {
                pageTitleRef = new OneArgReference(1, currentViewModel, ResultStateVm.class, "setPageTitle",
                        "setPageTitle(Ljava/lang/String;)V", 0, 0, 8);
                composer.k0(pageTitleRef);
            }
            cn.i_2 pageTitle = (cn.i_2) pageTitleRef;
            boolean loadedChanged = composer.h(currentViewModel);
            Object pageLoadedRef = composer.M();
            if (loadedChanged || pageLoadedRef == empty) {
                pageLoadedRef = new ZeroArgReference(0, currentViewModel, ResultStateVm.class, "onPageLoaded",
                        "onPageLoaded()V", 0, 0, 24);
                composer.k0(pageLoadedRef);
            }
            cn.i_2 pageLoaded = (cn.i_2) pageLoadedRef;
            boolean connectChanged = composer.h(currentViewModel);
            Object checkConnectRef = composer.M();
            if (connectChanged || checkConnectRef == empty) {
                ZeroArgReference ref = new ZeroArgReference(0, currentViewModel, ResultStateVm.class, "checkConnect",
                        "checkConnect()Z", 0, 0, 25);
                composer.k0(ref);
                checkConnectRef = ref;
            }
            cn.i_2 checkConnect = (cn.i_2) checkConnectRef;
            boolean errorChanged = composer.h(currentViewModel);
            Object setErrorRef = composer.M();
            if (errorChanged || setErrorRef == empty) {
                OneArgReference ref = new OneArgReference(1, currentViewModel, ResultStateVm.class, "setError",
                        "setError(Lnet/elrivex/mysos/feature/my_karte/common/ErrorStatus;)V", 0, 0, 6);
                composer.k0(ref);
                setErrorRef = ref;
            }
            cn.i_2 setError = (cn.i_2) setErrorRef;
            boolean closeChanged = composer.h(currentViewModel);
            Object windowCloseRef = composer.M();
            if (closeChanged || windowCloseRef == empty) {
                ZeroArgReference ref = new ZeroArgReference(0, currentViewModel, ResultStateVm.class, "onWindowClose",
                        "onWindowClose()V", 0, 0, 26);
                composer.k0(ref);
                windowCloseRef = ref;
            }
            cn.i_2 windowClose = (cn.i_2) windowCloseRef;
            boolean alertChanged = composer.h(currentViewModel);
            Object alertRef = composer.M();
            if (alertChanged || alertRef == empty) {
                OneArgReference ref = new OneArgReference(1, currentViewModel, ResultStateVm.class, "onAlertDialog",
                        "onAlertDialog(Ljava/lang/String;)V", 0, 0, 7);
                composer.k0(ref);
                alertRef = ref;
            }
            cn.i_2 alertDialog = (cn.i_2) alertRef;
            boolean reloadChanged = composer.h(currentViewModel);
            Object reloadRef = composer.M();
            if (reloadChanged || reloadRef == empty) {
                ZeroArgReference ref = new ZeroArgReference(0, currentViewModel, ResultStateVm.class, "onReloadUrl",
                        "onReloadUrl()V", 0, 0, 27);
                composer.k0(ref);
                reloadRef = ref;
            }
            cn.i_2 reload = (cn.i_2) reloadRef;
            // Two flag words go down. dirtyDefaults << 18 & 0xe000000 moves onHelpClick from bits
            // 7-9 to bits 25-27, ResultScaffold's ninth field. dirtyDefaults >> 3 & 0xe moves
            // onNavigationBack from bits 4-6 to bits 1-3 of changed1. For example, onHelpClick 4
            // (256) becomes 0x4000000, and onNavigationBack 4 (32) becomes 4.
            ResultScaffold(value, title, url, isSlideScreen, (bn.c_2) pageTitle, (bn.a_2) pageLoaded,
                    (bn.a_2) checkConnect, (bn.c_2) setError, onHelpClick, (bn.a_2) windowClose, onNavigationBack,
                    (bn.c_2) alertDialog, (bn.a_2) reload, composer, dirtyDefaults << 18 & 0xe000000,
                    dirtyDefaults >> 3 & 0xe);
        } else {
            composer.U();
            resultViewModel = viewModel;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // RouteRestartLambda variant 2 takes changed first and then onNavigationBack,
            // navController, the view model and onHelpClick, an order different from this
            // function's own parameters.
            scope.d = new RouteRestartLambda(changed, 2, onNavigationBack, navController, resultViewModel, onHelpClick);
        }
    }

    /**
     * Page screen used by EditRoute. Besides the usual page callbacks it takes onWindowOpen, a
     * snack bar host state, and the right-button JavaScript callbacks. The top bar receives
     * onNavigationBack and execJsRightMethod. Snack bar content built from snackBarHostState fills
     * the fourth slot of r5_2.a, and RaldeNexScaffold receives everything else. Seventeen
     * arguments are split over two words: ten in the first and seven in the second.
     */
    public static final void ResultContent(MyKarteWebViewUiState uiState, String title, String url,
            boolean isSlideScreen, bn.c_2 onPageTitle, bn.a_2 onPageLoaded, bn.a_2 isConnected, bn.c_2 setErrorStatus,
            bn.e_2 onWindowOpen, bn.a_2 onWindowClose, m6_2 snackBarHostState, bn.a_2 execJsRightMethod,
            bn.a_2 onNavigationBack, bn.a_2 onExecEditComplete, bn.c_2 onAlertDialog, bn.c_2 onReceiveRightButtonText,
            bn.a_2 onReloadUrl, b3.v_2 composer, int changed, int changed1) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onPageTitle, "onPageTitle");
        cn.k.e(onPageLoaded, "onPageLoaded");
        cn.k.e(isConnected, "isConnected");
        cn.k.e(setErrorStatus, "setErrorStatus");
        cn.k.e(onWindowOpen, "onWindowOpen");
        cn.k.e(onWindowClose, "onWindowClose");
        cn.k.e(snackBarHostState, "snackBarHostState");
        cn.k.e(execJsRightMethod, "execJsRightMethod");
        cn.k.e(onNavigationBack, "onNavigationBack");
        cn.k.e(onExecEditComplete, "onExecEditComplete");
        cn.k.e(onAlertDialog, "onAlertDialog");
        cn.k.e(onReceiveRightButtonText, "onReceiveRightButtonText");
        cn.k.e(onReloadUrl, "onReloadUrl");
        composer.b0(-1112785438);
        // The first word ORs every field into changed without checking what the caller set.
        // EditRoute passes 0 there, so all ten fields come from these calls; any non-zero caller
        // bits would be merged rather than replaced.
        int dirty = changed | (composer.h(uiState) ? 4 : 2) | (composer.f(title) ? 32 : 16)
                | (composer.f(url) ? 256 : 128) | (composer.g(isSlideScreen) ? 2048 : 1024)
                | (composer.h(onPageTitle) ? 16384 : 8192) | (composer.h(onPageLoaded) ? 131072 : 65536)
                | (composer.h(isConnected) ? 1048576 : 524288) | (composer.h(setErrorStatus) ? 8388608 : 4194304)
                | (composer.h(onWindowOpen) ? 67108864 : 33554432) | (composer.h(onWindowClose) ? 536870912 : 268435456);
        int dirty1;
        if ((changed1 & 6) == 0) {
            // snackBarHostState is tested through composer.f. EditRoute sets this field to 6 in
            // changed1, so the check is skipped and 6 stays in place.
            dirty1 = changed1 | (composer.f(snackBarHostState) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(execJsRightMethod) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onNavigationBack) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(onExecEditComplete) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(onAlertDialog) ? 16384 : 8192;
        }
        if ((0x30000 & changed1) == 0) {
            dirty1 |= composer.h(onReceiveRightButtonText) ? 131072 : 65536;
        }
        if ((0x180000 & changed1) == 0) {
            dirty1 |= composer.h(onReloadUrl) ? 1048576 : 524288;
        }
        // 0x92493 covers bit 0 and the seven fields of dirty1, and 599186 is 0x92492. With
        // snackBarHostState forced to 6, that field's low bit is always set, so it never makes
        // this comparison true.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x92493) != 599186)) {
            y1.h0_2 insets = new y1.h0_2(0, 0);
            long background = ((SosColors) composer.j(SosTheme.localColors)).background;
            // Only this call fills the fourth slot of r5_2.a, with ComposableContent variant 14
            // over snackBarHostState. It is also the only call whose trailing flag ints are
            // 805309488 and 181 instead of 805306416 and 189.
            r5_2.a(null, j3.k.d(911515558, new NavigationBarContent(uiState, title, onNavigationBack,
                    execJsRightMethod, 4), composer), null,
                    j3.k.d(799607336, new ComposableContent(snackBarHostState, 14), composer), null, 0, background, 0L,
                    insets,
                    j3.k.d(-245801423,
                    new RaldeNexScaffold(isSlideScreen, uiState, url, isConnected, onPageLoaded, setErrorStatus,
                    onWindowClose, onPageTitle, onWindowOpen, onExecEditComplete, onAlertDialog,
                    onReceiveRightButtonText, onReloadUrl), composer), composer, 805309488, 181);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // HealthCheckContentWrapper keeps all seventeen arguments and both original changed
            // words.
            scope.d = new HealthCheckContentWrapper(uiState, title, url, isSlideScreen, onPageTitle, onPageLoaded,
                    isConnected, setErrorStatus, onWindowOpen, onWindowClose, snackBarHostState, execJsRightMethod,
                    onNavigationBack, onExecEditComplete, onAlertDialog, onReceiveRightButtonText, onReloadUrl, changed,
                    changed1);
        }
    }

    /**
     * Route for a result backed by a HealthCheckLongIdViewModel. It reads isSlideScreen and a
     * save_finish value from the current navigation entry, and builds a save effect from
     * save_finish, a coroutine scope, the snack bar host state and the com_msg_update_complete
     * text. It watches navigateBack, emits the dialogs whose flags are set, and composes
     * ResultContent. Window-open requests go through a PageArgs object that pairs four URIs from
     * string resources with the four click callbacks. Instead of a BackgroundTaskContinuation, it
     * hands an ib.i0 built around the view model to b3.w_2.c.
     */
    public static final void EditRoute(ib.y_2 navController, bn.a_2 onNavigationBack, bn.h_2 onEditClick,
            bn.h_2 onDiseaseOnsetPredictionClick, bn.h_2 onItemClick, bn.h_2 onTotalResultClick,
            HealthCheckLongIdViewModel viewModel, b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        // backStack is taken once and read twice below: first for isSlideScreen, then for
        // save_finish.
        lb.e_2 backStack = navController.b;
        cn.k.e(onNavigationBack, "onNavigationBack");
        cn.k.e(onEditClick, "onEditClick");
        cn.k.e(onDiseaseOnsetPredictionClick, "onDiseaseOnsetPredictionClick");
        cn.k.e(onItemClick, "onItemClick");
        cn.k.e(onTotalResultClick, "onTotalResultClick");
        composer.b0(1897265790);
        // The six callback fields fill bits 1-18, and 0x80000 puts 2 in the viewModel field at
        // bits 19-21. dirtyDefaults later clears that field with ~0x380000.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onNavigationBack) ? 32 : 16)
                | (composer.h(onEditClick) ? 256 : 128) | (composer.h(onDiseaseOnsetPredictionClick) ? 2048 : 1024)
                | (composer.h(onItemClick) ? 16384 : 8192) | (composer.h(onTotalResultClick) ? 131072 : 65536)
                | 0x80000;
        boolean trueValue = true;
        HealthCheckLongIdViewModel resultViewModel;
        // 0x92493 compared with 599186 (0x92492) tests bit 0 and seven fields. The forced
        // viewModel field of 2 always matches, so only the six callbacks can make the comparison
        // true.
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.W();
            HealthCheckLongIdViewModel currentViewModel;
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyDefaults = dirty & ~0x380000;
                currentViewModel = viewModel;
            } else {
                n1_2 owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 key = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                currentViewModel = (HealthCheckLongIdViewModel) cg.c0_2.b(cn.x_2.a(HealthCheckLongIdViewModel.class),
                        owner, key, extras, composer);
                dirtyDefaults = dirty & ~0x380000;
            }
            composer.r();
            f1_2 state = pf_2.a(currentViewModel.uiState, composer);
            Context context = (Context) composer.j(p4.m0_2.b);
            ib.i_2 currentEntry = backStack.h();
            BaseBundle arguments;
            boolean isSlideScreen;
            if (currentEntry != null && (arguments = currentEntry.s0.a()) != null) {
                isSlideScreen = arguments.getBoolean("isSlideScreen");
            } else {
                isSlideScreen = false;
            }
            // save_finish is read from the x0_2 returned by savedEntry.a() and cast to Boolean. No
            // entry, no x0_2, or no value under that key all give false.
            ib.i_2 savedEntry = backStack.h();
            x0_2 savedStateHandle;
            Boolean saveFinishValue;
            boolean saveFinish;
            if (savedEntry != null && (savedStateHandle = savedEntry.a()) != null
                    && (saveFinishValue = (Boolean) savedStateHandle.b("save_finish")) != null) {
                saveFinish = saveFinishValue;
            } else {
                saveFinish = false;
            }
            Object snackBarHolder = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // If the read value is not the empty marker, it is used as the m6_2 snack bar host
            // state. Only when it is the empty marker is a1.q_2.r(composer) called to supply one.
            m6_2 snackBarHostState = (m6_2) (snackBarHolder == empty ? a1.q_2.r(composer) : snackBarHolder);
            boolean vmChanged = composer.h(currentViewModel);
            Object disposer = composer.M();
            // ib.i0 selector 28 wraps the view model and is rebuilt when
            // composer.h(currentViewModel) is true or the read value is empty. It goes to b3.w_2.c
            // with the constant key mm.b0_2.a.
            if (vmChanged || disposer == empty) {
                disposer = new ib.i0(28, currentViewModel);
                composer.k0(disposer);
            }
            bn.c_2 disposeEffect = (bn.c_2) disposer;
            b3.w_2.c(mm.b0_2.a, disposeEffect, composer);
            // The update-complete text is resolved here, so a change of that string counts toward
            // saveChanged below.
            String updateMessage = me_2.a(R.string.com_msg_update_complete, composer);
            Object scopeHolder = composer.M();
            // The coroutine scope is built only while the read value is the empty marker; no other
            // condition rebuilds it, not even a change of view model.
            if (scopeHolder == empty) {
                scopeHolder = b3.w_2.o(composer);
                composer.k0(scopeHolder);
            }
            nn.z_2 coroutineScope = (nn.z_2) scopeHolder;
            Boolean saveFinishKey = saveFinish;
            // saveChanged combines four inputs: saveFinish through composer.g, the scope and
            // navController through composer.h, and the message through composer.f.
            // SaveStateLambda variant 15 is keyed on saveFinish boxed as a Boolean, so false and
            // true give different keys.
            boolean saveChanged = composer.g(saveFinish) | composer.h(coroutineScope) | composer.f(updateMessage)
                    | composer.h(navController);
            Object saveEffect = composer.M();
            if (saveChanged || saveEffect == empty) {
                saveEffect = new SaveStateLambda(saveFinish, coroutineScope, navController, snackBarHostState,
                        updateMessage, null, 15);
                composer.k0(saveEffect);
            }
            b3.w_2.f(composer, (bn.e_2) saveEffect, saveFinishKey);
            Boolean navigateBack = ((MyKarteWebViewUiState) state.getValue()).navigateBack;
            // The onNavigationBack test is written directly as (dirtyDefaults & 0x70) == 32,
            // checking the field at bits 4-6 for 4, without the trueValue conditional used in the
            // other routes.
            boolean backChanged = composer.f(state) | (dirtyDefaults & 0x70) == 32;
            Object backEffect = composer.M();
            if (backChanged || backEffect == empty) {
                backEffect = new StateWatcher(onNavigationBack, state, null, 23);
                composer.k0(backEffect);
            }
            b3.w_2.f(composer, (bn.e_2) backEffect, navigateBack);
            if (((MyKarteWebViewUiState) state.getValue()).showErrorModal) {
                composer.a0(-322751695);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    // Every zero-argument reference into HealthCheckLongIdViewModel uses
                    // MethodRef. Dismiss and confirm here both name onDismissErrorModal()V, with
                    // final ints 10 and 11.
                    dismissRef = new MethodRef(0, currentViewModel, HealthCheckLongIdViewModel.class,
                            "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 10);
                    composer.k0(dismissRef);
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirmRef = composer.M();
                if (confirmChanged || confirmRef == empty) {
                    confirmRef = new MethodRef(0, currentViewModel, HealthCheckLongIdViewModel.class,
                            "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 11);
                    composer.k0(confirmRef);
                }
                DialogsKt.showErrorDialog(onDismiss, (bn.a_2) (cn.i_2) confirmRef, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-322579676);
                composer.q(false);
            }
            if (((MyKarteWebViewUiState) state.getValue()).showServerErrorModal) {
                composer.a0(-322528154);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    dismissRef = new MethodRef(0, currentViewModel, HealthCheckLongIdViewModel.class,
                            "onDismissServerErrorModal", "onDismissServerErrorModal()V", 0, 0, 12);
                    composer.k0(dismissRef);
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirmRef = composer.M();
                if (confirmChanged || confirmRef == empty) {
                    confirmRef = new MethodRef(0, currentViewModel, HealthCheckLongIdViewModel.class,
                            "onDismissServerErrorModal", "onDismissServerErrorModal()V", 0, 0, 13);
                    composer.k0(confirmRef);
                }
                DialogsKt.showServerErrorDialog(onDismiss, (bn.a_2) (cn.i_2) confirmRef, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-322345564);
                composer.q(false);
            }
            if (((MyKarteWebViewUiState) state.getValue()).showSessionExpiredModal) {
                composer.a0(-322290787);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    dismissRef = new MethodRef(0, currentViewModel, HealthCheckLongIdViewModel.class,
                            "onDismissSessionExpiredModal", "onDismissSessionExpiredModal()V", 0, 0, 14);
                    composer.k0(dismissRef);
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirmRef = composer.M();
                if (confirmChanged || confirmRef == empty) {
                    confirmRef = new MethodRef(0, currentViewModel, HealthCheckLongIdViewModel.class,
                            "onDismissSessionExpiredModal", "onDismissSessionExpiredModal()V", 0, 0, 15);
                    composer.k0(confirmRef);
                }
                DialogsKt.showSessionExpiredDialog(onDismiss, (bn.a_2) (cn.i_2) confirmRef, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-322099548);
                composer.q(false);
            }
            if (((MyKarteWebViewUiState) state.getValue()).showAlertDialog) {
                composer.a0(-322060829);
                DialogsKt.showConfirmTextDialog(null, null, ((MyKarteWebViewUiState) state.getValue()).alertMessage, 0L,
                        me_2.a(R.string.com_btn_ok, composer), null, onNavigationBack, null, composer,
                        dirtyDefaults << 15 & 0x380000, 171);
                composer.q(false);
            } else {
                composer.a0(-321875356);
                composer.q(false);
            }
            // Four URIs are resolved on every run of this branch: edit, total result, graph, and
            // the one in health_check_result_iqvia_url. Each goes into PageArgs next to its paired
            // callback, and each also counts toward windowOpenChanged.
            String editUri = me_2.a(R.string.health_check_result_edit_uri, composer);
            String totalResultUri = me_2.a(R.string.health_check_result_total_result, composer);
            String graphUri = me_2.a(R.string.health_check_result_graph, composer);
            String iqviaUrl = me_2.a(R.string.health_check_result_iqvia_url, composer);
            MyKarteWebViewUiState value = (MyKarteWebViewUiState) state.getValue();
            String title = currentViewModel.title;
            String url = currentViewModel.url;
            boolean titleChanged = composer.h(currentViewModel);
            Object pageTitleRef = composer.M();
            if (titleChanged || pageTitleRef == empty) {
                pageTitleRef = new OneArgReference(1, currentViewModel, HealthCheckLongIdViewModel.class,
                        "setPageTitle", "setPageTitle(Ljava/lang/String;)V", 0, 0, 9);
                composer.k0(pageTitleRef);
            }
            cn.i_2 pageTitle = (cn.i_2) pageTitleRef;
            boolean loadedChanged = composer.h(currentViewModel);
            Object pageLoadedRef = composer.M();
            if (loadedChanged || pageLoadedRef == empty) {
                pageLoadedRef = new MethodRef(0, currentViewModel, HealthCheckLongIdViewModel.class, "onPageLoaded",
                        "onPageLoaded()V", 0, 0, 4);
                composer.k0(pageLoadedRef);
            }
            cn.i_2 pageLoaded = (cn.i_2) pageLoadedRef;
            boolean connectChanged = composer.h(currentViewModel);
            Object checkConnectRef = composer.M();
            if (connectChanged || checkConnectRef == empty) {
                checkConnectRef = new MethodRef(0, currentViewModel, HealthCheckLongIdViewModel.class, "checkConnect",
                        "checkConnect()Z", 0, 0, 5);
                composer.k0(checkConnectRef);
            }
            cn.i_2 checkConnect = (cn.i_2) checkConnectRef;
            boolean errorChanged = composer.h(currentViewModel);
            Object setErrorRef = composer.M();
            if (errorChanged || setErrorRef == empty) {
                setErrorRef = new OneArgReference(1, currentViewModel, HealthCheckLongIdViewModel.class, "setError",
                        "setError(Lnet/elrivex/mysos/feature/my_karte/common/ErrorStatus;)V", 0, 0, 10);
                composer.k0(setErrorRef);
            }
            cn.i_2 setError = (cn.i_2) setErrorRef;
            boolean closeChanged = composer.h(currentViewModel);
            Object windowCloseRef = composer.M();
            if (closeChanged || windowCloseRef == empty) {
                windowCloseRef = new MethodRef(0, currentViewModel, HealthCheckLongIdViewModel.class, "onWindowClose",
                        "onWindowClose()V", 0, 0, 6);
                composer.k0(windowCloseRef);
            }
            cn.i_2 windowClose = (cn.i_2) windowCloseRef;
            boolean rightChanged = composer.h(currentViewModel);
            Object execRightRef = composer.M();
            if (rightChanged || execRightRef == empty) {
                execRightRef = new MethodRef(0, currentViewModel, HealthCheckLongIdViewModel.class,
                        "execJsRightMethod", "execJsRightMethod()V", 0, 0, 7);
                composer.k0(execRightRef);
            }
            cn.i_2 execRight = (cn.i_2) execRightRef;
            boolean rightCompletedChanged = composer.h(currentViewModel);
            Object execRightCompletedRef = composer.M();
            if (rightCompletedChanged || execRightCompletedRef == empty) {
                execRightCompletedRef = new MethodRef(0, currentViewModel, HealthCheckLongIdViewModel.class,
                        "execJsRightMethodCompleted", "execJsRightMethodCompleted()V", 0, 0, 8);
                composer.k0(execRightCompletedRef);
            }
            cn.i_2 execRightCompleted = (cn.i_2) execRightCompletedRef;
            boolean alertChanged = composer.h(currentViewModel);
            Object alertRef = composer.M();
            if (alertChanged || alertRef == empty) {
                alertRef = new OneArgReference(1, currentViewModel, HealthCheckLongIdViewModel.class, "onAlertDialog",
                        "onAlertDialog(Ljava/lang/String;)V", 0, 0, 11);
                composer.k0(alertRef);
            }
            cn.i_2 alertDialog = (cn.i_2) alertRef;
            boolean rightTextChanged = composer.h(currentViewModel);
            Object rightTextRef = composer.M();
            if (rightTextChanged || rightTextRef == empty) {
                rightTextRef = new OneArgReference(1, currentViewModel, HealthCheckLongIdViewModel.class,
                        "onReceiveRightButtonText", "onReceiveRightButtonText(Ljava/lang/String;)V", 0, 0, 12);
                composer.k0(rightTextRef);
            }
            cn.i_2 rightText = (cn.i_2) rightTextRef;
            boolean reloadChanged = composer.h(currentViewModel);
            Object reloadRef = composer.M();
            if (reloadChanged || reloadRef == empty) {
                reloadRef = new MethodRef(0, currentViewModel, HealthCheckLongIdViewModel.class, "onReloadUrl",
                        "onReloadUrl()V", 0, 0, 9);
                composer.k0(reloadRef);
            }
            cn.i_2 reload = (cn.i_2) reloadRef;
            bn.c_2 onPageTitle = (bn.c_2) pageTitle;
            bn.a_2 onPageLoaded = (bn.a_2) pageLoaded;
            bn.a_2 isConnected = (bn.a_2) checkConnect;
            bn.c_2 setErrorStatus = (bn.c_2) setError;
            // windowOpenChanged is true when any of the four URIs changes through composer.f, when
            // the view model or state changes, or when a callback's field is 4. Those fields are
            // onEditClick at bits 7-9 (256), onDiseaseOnsetPredictionClick at 10-12 (2048),
            // onItemClick at 13-15 (16384) and onTotalResultClick at 16-18 (131072).
            boolean windowOpenChanged = composer.f(editUri) | (dirtyDefaults & 0x380) == 256
                    | composer.h(currentViewModel) | composer.f(state) | composer.f(totalResultUri)
                    | (0x70000 & dirtyDefaults) == 131072 | composer.f(graphUri) | (0xe000 & dirtyDefaults) == 16384
                    | composer.f(iqviaUrl) | ((dirtyDefaults & 0x1c00) != 2048 ? false : trueValue);
            Object windowOpen = composer.M();
            if (windowOpenChanged || windowOpen == empty) {
                // PageArgs lists the pairs in order: editUri with onEditClick, totalResultUri with
                // onTotalResultClick, graphUri with onItemClick, and the third-party URL with
                // onDiseaseOnsetPredictionClick. It also holds the view model and state, and is
                // passed to ResultContent as onWindowOpen.
                PageArgs pageArgs = new PageArgs(editUri, onEditClick, currentViewModel, totalResultUri,
                        onTotalResultClick, graphUri, onItemClick, iqviaUrl, onDiseaseOnsetPredictionClick, state);
                composer.k0(pageArgs);
                windowOpen = pageArgs;
            }
            resultViewModel = currentViewModel;
            // ResultContent gets 0 as its first word and dirtyDefaults << 3 & 0x380 | 6 as its
            // second. The shift moves onNavigationBack from bits 4-6 to bits 7-9, its field in
            // that word, and the 6 fills the snackBarHostState field so ResultContent skips its
            // own check on it. For example, onNavigationBack 4 (32) becomes 256, and the word is
            // 256 | 6 = 262.
            ResultContent(value, title, url, isSlideScreen, onPageTitle, onPageLoaded, isConnected, setErrorStatus,
                    (bn.e_2) windowOpen, (bn.a_2) windowClose, snackBarHostState, (bn.a_2) execRight,
                    onNavigationBack, (bn.a_2) execRightCompleted, (bn.c_2) alertDialog, (bn.c_2) rightText,
                    (bn.a_2) reload, composer, 0, dirtyDefaults << 3 & 0x380 | 6);
        } else {
            composer.U();
            resultViewModel = viewModel;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // DetailRouteRestart variant 4 keeps navController, the six callbacks, the view model
            // actually used and the original changed.
            scope.d = new DetailRouteRestart(navController, onNavigationBack, onEditClick,
                    onDiseaseOnsetPredictionClick, onItemClick, onTotalResultClick, resultViewModel, changed, 4);
        }
    }

    /**
     * Page screen for editing a result. Its top bar gets execJsLeftMethod and execJsRightMethod
     * rather than a back callback. EditWebContent variant 1 gets the page callbacks plus
     * onSaveClick, onCloseClick, onDeleteClick and the edit and close completion callbacks.
     * Eighteen arguments fill ten fields of the first word and eight of the second.
     */
    public static final void EditContent(MyKarteWebViewUiState uiState, String title, String url,
            boolean isSlideScreen, bn.c_2 onPageTitle, bn.a_2 onPageLoaded, bn.a_2 isConnected, bn.c_2 setErrorStatus,
            bn.a_2 onSaveClick, bn.a_2 execJsRightMethod, bn.a_2 execJsLeftMethod, bn.a_2 onExecEditComplete,
            bn.a_2 onExecCloseComplete, bn.a_2 onCloseClick, bn.c_2 onAlertDialog, bn.a_2 onDeleteClick,
            bn.c_2 onReceiveRightButtonText, bn.a_2 onReloadUrl, b3.v_2 composer, int changed, int changed1) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onPageTitle, "onPageTitle");
        cn.k.e(onPageLoaded, "onPageLoaded");
        cn.k.e(isConnected, "isConnected");
        cn.k.e(setErrorStatus, "setErrorStatus");
        cn.k.e(onSaveClick, "onSaveClick");
        cn.k.e(execJsRightMethod, "execJsRightMethod");
        cn.k.e(execJsLeftMethod, "execJsLeftMethod");
        cn.k.e(onExecEditComplete, "onExecEditComplete");
        cn.k.e(onExecCloseComplete, "onExecCloseComplete");
        cn.k.e(onCloseClick, "onCloseClick");
        cn.k.e(onAlertDialog, "onAlertDialog");
        cn.k.e(onDeleteClick, "onDeleteClick");
        cn.k.e(onReceiveRightButtonText, "onReceiveRightButtonText");
        cn.k.e(onReloadUrl, "onReloadUrl");
        composer.b0(2096701984);
        // As in ResultContent, the first word is built without regard to the caller's bits;
        // EditScreenRoute passes 0 there.
        int dirty = changed | (composer.h(uiState) ? 4 : 2) | (composer.f(title) ? 32 : 16)
                | (composer.f(url) ? 256 : 128) | (composer.g(isSlideScreen) ? 2048 : 1024)
                | (composer.h(onPageTitle) ? 16384 : 8192) | (composer.h(onPageLoaded) ? 131072 : 65536)
                | (composer.h(isConnected) ? 1048576 : 524288) | (composer.h(setErrorStatus) ? 8388608 : 4194304)
                | (composer.h(onSaveClick) ? 67108864 : 33554432)
                | (composer.h(execJsRightMethod) ? 536870912 : 268435456);
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(execJsLeftMethod) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onExecEditComplete) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onExecCloseComplete) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(onCloseClick) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(onAlertDialog) ? 16384 : 8192;
        }
        if ((0x30000 & changed1) == 0) {
            dirty1 |= composer.h(onDeleteClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed1) == 0) {
            dirty1 |= composer.h(onReceiveRightButtonText) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed1) == 0) {
            dirty1 |= composer.h(onReloadUrl) ? 8388608 : 4194304;
        }
        // The second half compares dirty1 masked with 0x492493 against 4793490 (0x492492),
        // covering bit 0 and its eight fields, next to the ten-field test on dirty.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490)) {
            y1.h0_2 insets = new y1.h0_2(0, 0);
            long background = ((SosColors) composer.j(SosTheme.localColors)).background;
            // NavigationBarContent variant 5 takes execJsLeftMethod in the argument position where
            // ResultScaffold's variant 3 takes onNavigationBack.
            r5_2.a(null, j3.k.d(-2062080796, new NavigationBarContent(uiState, title, execJsLeftMethod,
                    execJsRightMethod, 5), composer), null, null, null, 0, background, 0L, insets,
                    j3.k.d(113248815,
                    new EditWebContent(isSlideScreen, uiState, url, isConnected, onPageLoaded, setErrorStatus,
                    onCloseClick, onPageTitle, onExecEditComplete, onExecCloseComplete, onAlertDialog, onDeleteClick,
                    onSaveClick, onReceiveRightButtonText, onReloadUrl, 1), composer), composer, 805306416, 189);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // EditContentRestart variant 1 keeps all eighteen arguments and both original changed
            // words.
            scope.d = new EditContentRestart(uiState, title, url, isSlideScreen, onPageTitle, onPageLoaded,
                    isConnected, setErrorStatus, onSaveClick, execJsRightMethod, execJsLeftMethod, onExecEditComplete,
                    onExecCloseComplete, onCloseClick, onAlertDialog, onDeleteClick, onReceiveRightButtonText,
                    onReloadUrl, changed, changed1, 1);
        }
    }

    /**
     * Route for EditContent backed by an EditViewModel. It watches three values of the state with
     * separate effects: navigateBack with a StateWatcher over onNavigationBack, saveFinished with
     * a NavigationEffect over onNavigationBack, and deleteFinished with a NavigationEffect over
     * onDelete. It also hands a back handler built on the view model to jd_2.a and gives the alert
     * dialog the view model's own dismiss method. onNavigationBack reaches EditContent as
     * onCloseClick.
     */
    public static final void EditScreenRoute(ib.y_2 navController, bn.a_2 onNavigationBack, bn.a_2 onDelete,
            EditViewModel viewModel, b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        cn.k.e(onNavigationBack, "onNavigationBack");
        cn.k.e(onDelete, "onDelete");
        composer.b0(-1525819139);
        // navController, onNavigationBack and onDelete fill bits 1-9, and 0x400 puts 2 in the
        // viewModel field at bits 10-12.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onNavigationBack) ? 32 : 16)
                | (composer.h(onDelete) ? 256 : 128) | 0x400;
        // There is no separate currentViewModel here: resultViewModel is set in both lookup
        // branches and used throughout.
        EditViewModel resultViewModel;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyDefaults = dirty & ~0x1c00;
                resultViewModel = viewModel;
            } else {
                n1_2 owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 key = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                resultViewModel = (EditViewModel) cg.c0_2.b(cn.x_2.a(EditViewModel.class), owner, key, extras,
                        composer);
                dirtyDefaults = dirty & ~0x1c00;
            }
            composer.r();
            f1_2 state = pf_2.a(resultViewModel.uiState, composer);
            ib.i_2 currentEntry = navController.b.h();
            BaseBundle arguments;
            boolean isSlideScreen;
            if (currentEntry != null && (arguments = currentEntry.s0.a()) != null) {
                isSlideScreen = arguments.getBoolean("isSlideScreen");
            } else {
                isSlideScreen = false;
            }
            Boolean navigateBack = ((MyKarteWebViewUiState) state.getValue()).navigateBack;
            boolean stateChanged = composer.f(state);
            // backBits is the onNavigationBack field at bits 4-6, and both the back watcher and
            // the save effect test it against 32.
            int backBits = dirtyDefaults & 0x70;
            boolean backChanged = stateChanged | backBits == 32;
            Object backEffect = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (backChanged || backEffect == empty) {
                backEffect = new StateWatcher(onNavigationBack, state, null, 24);
                composer.k0(backEffect);
            }
            b3.w_2.f(composer, (bn.e_2) backEffect, navigateBack);
            Boolean saveFinished = ((MyKarteWebViewUiState) state.getValue()).saveFinished;
            // saveChanged depends on state, navController and onNavigationBack, the three objects
            // NavigationEffect variant 18 is built from; the effect is keyed on saveFinished.
            boolean saveChanged = composer.f(state) | composer.h(navController) | backBits == 32;
            Object saveEffect = composer.M();
            if (saveChanged || saveEffect == empty) {
                saveEffect = new NavigationEffect(navController, onNavigationBack, state, null, 18);
                composer.k0(saveEffect);
            }
            b3.w_2.f(composer, (bn.e_2) saveEffect, saveFinished);
            Boolean deleteFinished = ((MyKarteWebViewUiState) state.getValue()).deleteFinished;
            // deleteChanged swaps onNavigationBack for onDelete, whose field at bits 7-9 is
            // compared with 256. This matches NavigationEffect variant 19, which is built with
            // onDelete instead of onNavigationBack.
            boolean deleteChanged = composer.f(state) | composer.h(navController) | (dirtyDefaults & 0x380) == 256;
            Object deleteEffect = composer.M();
            if (deleteChanged || deleteEffect == empty) {
                NavigationEffect effect = new NavigationEffect(navController, onDelete, state, null, 19);
                composer.k0(effect);
                deleteEffect = effect;
            }
            b3.w_2.f(composer, (bn.e_2) deleteEffect, deleteFinished);
            if (((MyKarteWebViewUiState) state.getValue()).showErrorModal) {
                composer.a0(-2037910190);
                boolean dismissChanged = composer.h(resultViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    MethodRef ref = new MethodRef(0, resultViewModel, EditViewModel.class, "onDismissErrorModal",
                            "onDismissErrorModal()V", 0, 0, 26);
                    composer.k0(ref);
                    dismissRef = ref;
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean confirmChanged = composer.h(resultViewModel);
                Object confirmRef = composer.M();
                if (confirmChanged || confirmRef == empty) {
                    MethodRef ref = new MethodRef(0, resultViewModel, EditViewModel.class, "onDismissErrorModal",
                            "onDismissErrorModal()V", 0, 0, 27);
                    composer.k0(ref);
                    confirmRef = ref;
                }
                DialogsKt.showErrorDialog(onDismiss, (bn.a_2) (cn.i_2) confirmRef, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-2037738171);
                composer.q(false);
            }
            if (((MyKarteWebViewUiState) state.getValue()).showServerErrorModal) {
                composer.a0(-2037686649);
                boolean dismissChanged = composer.h(resultViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    MethodRef ref = new MethodRef(0, resultViewModel, EditViewModel.class, "onDismissServerErrorModal",
                            "onDismissServerErrorModal()V", 0, 0, 28);
                    composer.k0(ref);
                    dismissRef = ref;
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean confirmChanged = composer.h(resultViewModel);
                Object confirmRef = composer.M();
                if (confirmChanged || confirmRef == empty) {
                    MethodRef ref = new MethodRef(0, resultViewModel, EditViewModel.class, "onDismissServerErrorModal",
                            "onDismissServerErrorModal()V", 0, 0, 29);
                    composer.k0(ref);
                    confirmRef = ref;
                }
                DialogsKt.showServerErrorDialog(onDismiss, (bn.a_2) (cn.i_2) confirmRef, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-2037504059);
                composer.q(false);
            }
            if (((MyKarteWebViewUiState) state.getValue()).showSessionExpiredModal) {
                composer.a0(-2037449282);
                boolean dismissChanged = composer.h(resultViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    // The session-expired references use ScreenMethodRef, with final ints 0 and 1,
                    // while the two earlier dialogs use MethodRef. Both still name
                    // onDismissSessionExpiredModal()V on this view model.
                    ScreenMethodRef ref = new ScreenMethodRef(0, resultViewModel, EditViewModel.class,
                            "onDismissSessionExpiredModal", "onDismissSessionExpiredModal()V", 0, 0, 0);
                    composer.k0(ref);
                    dismissRef = ref;
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean confirmChanged = composer.h(resultViewModel);
                Object confirmRef = composer.M();
                if (confirmChanged || confirmRef == empty) {
                    ScreenMethodRef ref = new ScreenMethodRef(0, resultViewModel, EditViewModel.class,
                            "onDismissSessionExpiredModal", "onDismissSessionExpiredModal()V", 0, 0, 1);
                    composer.k0(ref);
                    confirmRef = ref;
                }
                DialogsKt.showSessionExpiredDialog(onDismiss, (bn.a_2) (cn.i_2) confirmRef, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-2037258043);
                composer.q(false);
            }
            // h2.a0_2 selector 27 wraps the view model and is rebuilt when
            // composer.h(resultViewModel) is true or the read value is empty. It goes to jd_2.a
            // with false as the first argument, after the three error dialogs and before the
            // alert.
            boolean backHandlerChanged = composer.h(resultViewModel);
            Object backHandler = composer.M();
            if (backHandlerChanged || backHandler == empty) {
                backHandler = new h2.a0_2(27, resultViewModel);
                composer.k0(backHandler);
            }
            jd_2.a(false, (bn.a_2) backHandler, composer, 0, 1);
            // Unlike the result routes, the alert here is dismissed through a reference to the
            // view model's onDismissAlertDialog()V rather than through onNavigationBack. Its flag
            // word is 0 because that reference is not an argument of this function.
            if (((MyKarteWebViewUiState) state.getValue()).showAlertDialog) {
                composer.a0(-2037157355);
                String message = ((MyKarteWebViewUiState) state.getValue()).alertMessage;
                String okLabel = me_2.a(R.string.com_btn_ok, composer);
                boolean dismissChanged = composer.h(resultViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    MethodRef ref = new MethodRef(0, resultViewModel, EditViewModel.class, "onDismissAlertDialog",
                            "onDismissAlertDialog()V", 0, 0, 16);
                    composer.k0(ref);
                    dismissRef = ref;
                }
                DialogsKt.showConfirmTextDialog(null, null, message, 0L, okLabel, null, (bn.a_2) (cn.i_2) dismissRef,
                        null, composer, 0, 171);
                composer.q(false);
            } else {
                composer.a0(-2036957467);
                composer.q(false);
            }
            MyKarteWebViewUiState value = (MyKarteWebViewUiState) state.getValue();
            String title = resultViewModel.title;
            String url = resultViewModel.url;
            boolean titleChanged = composer.h(resultViewModel);
            Object pageTitleRef = composer.M();
            if (titleChanged || pageTitleRef == empty) {
                OneArgReference ref = new OneArgReference(1, resultViewModel, EditViewModel.class, "setPageTitle",
                        "setPageTitle(Ljava/lang/String;)V", 0, 0, 13);
                composer.k0(ref);
                pageTitleRef = ref;
            }
            cn.i_2 pageTitle = (cn.i_2) pageTitleRef;
            boolean leftChanged = composer.h(resultViewModel);
            Object execLeftRef = composer.M();
            if (leftChanged || execLeftRef == empty) {
                MethodRef ref = new MethodRef(0, resultViewModel, EditViewModel.class, "execJsLeftMethod",
                        "execJsLeftMethod()V", 0, 0, 17);
                composer.k0(ref);
                execLeftRef = ref;
            }
            cn.i_2 execLeft = (cn.i_2) execLeftRef;
            boolean loadedChanged = composer.h(resultViewModel);
            Object pageLoadedRef = composer.M();
            if (loadedChanged || pageLoadedRef == empty) {
                MethodRef ref = new MethodRef(0, resultViewModel, EditViewModel.class, "onPageLoaded",
                        "onPageLoaded()V", 0, 0, 18);
                composer.k0(ref);
                pageLoadedRef = ref;
            }
            cn.i_2 pageLoaded = (cn.i_2) pageLoadedRef;
            boolean connectChanged = composer.h(resultViewModel);
            Object checkConnectRef = composer.M();
            if (connectChanged || checkConnectRef == empty) {
                MethodRef ref = new MethodRef(0, resultViewModel, EditViewModel.class, "checkConnect",
                        "checkConnect()Z", 0, 0, 19);
                composer.k0(ref);
                checkConnectRef = ref;
            }
            cn.i_2 checkConnect = (cn.i_2) checkConnectRef;
            boolean errorChanged = composer.h(resultViewModel);
            Object setErrorRef = composer.M();
            if (errorChanged || setErrorRef == empty) {
                OneArgReference ref = new OneArgReference(1, resultViewModel, EditViewModel.class, "setError",
                        "setError(Lnet/elrivex/mysos/feature/my_karte/common/ErrorStatus;)V", 0, 0, 14);
                composer.k0(ref);
                setErrorRef = ref;
            }
            cn.i_2 setError = (cn.i_2) setErrorRef;
            boolean saveFinishChanged = composer.h(resultViewModel);
            Object saveFinishRef = composer.M();
            if (saveFinishChanged || saveFinishRef == empty) {
                MethodRef ref = new MethodRef(0, resultViewModel, EditViewModel.class, "onSaveFinish",
                        "onSaveFinish()V", 0, 0, 20);
                composer.k0(ref);
                saveFinishRef = ref;
            }
            cn.i_2 saveFinish = (cn.i_2) saveFinishRef;
            boolean rightChanged = composer.h(resultViewModel);
            Object execRightRef = composer.M();
            if (rightChanged || execRightRef == empty) {
                MethodRef ref = new MethodRef(0, resultViewModel, EditViewModel.class, "execJsRightMethod",
                        "execJsRightMethod()V", 0, 0, 21);
                composer.k0(ref);
                execRightRef = ref;
            }
            cn.i_2 execRight = (cn.i_2) execRightRef;
            boolean rightCompletedChanged = composer.h(resultViewModel);
            Object execRightCompletedRef = composer.M();
            if (rightCompletedChanged || execRightCompletedRef == empty) {
                execRightCompletedRef = new MethodRef(0, resultViewModel, EditViewModel.class,
                        "execJsRightMethodCompleted", "execJsRightMethodCompleted()V", 0, 0, 22);
                composer.k0(execRightCompletedRef);
            }
            cn.i_2 execRightCompleted = (cn.i_2) execRightCompletedRef;
            boolean leftCompletedChanged = composer.h(resultViewModel);
            Object execLeftCompletedRef = composer.M();
            if (leftCompletedChanged || execLeftCompletedRef == empty) {
                MethodRef ref = new MethodRef(0, resultViewModel, EditViewModel.class, "execJsLeftMethodCompleted",
                        "execJsLeftMethodCompleted()V", 0, 0, 23);
                composer.k0(ref);
                execLeftCompletedRef = ref;
            }
            cn.i_2 execLeftCompleted = (cn.i_2) execLeftCompletedRef;
            boolean alertChanged = composer.h(resultViewModel);
            Object alertRef = composer.M();
            if (alertChanged || alertRef == empty) {
                OneArgReference ref = new OneArgReference(1, resultViewModel, EditViewModel.class, "onAlertDialog",
                        "onAlertDialog(Ljava/lang/String;)V", 0, 0, 15);
                composer.k0(ref);
                alertRef = ref;
            }
            cn.i_2 alertDialog = (cn.i_2) alertRef;
            boolean deleteFinishChanged = composer.h(resultViewModel);
            Object deleteFinishRef = composer.M();
            if (deleteFinishChanged || deleteFinishRef == empty) {
                MethodRef ref = new MethodRef(0, resultViewModel, EditViewModel.class, "onDeleteFinish",
                        "onDeleteFinish()V", 0, 0, 24);
                composer.k0(ref);
                deleteFinishRef = ref;
            }
            cn.i_2 deleteFinish = (cn.i_2) deleteFinishRef;
            boolean rightTextChanged = composer.h(resultViewModel);
            Object rightTextRef = composer.M();
            if (rightTextChanged || rightTextRef == empty) {
                OneArgReference ref = new OneArgReference(1, resultViewModel, EditViewModel.class,
                        "onReceiveRightButtonText", "onReceiveRightButtonText(Ljava/lang/String;)V", 0, 0, 16);
                composer.k0(ref);
                rightTextRef = ref;
            }
            cn.i_2 rightText = (cn.i_2) rightTextRef;
            boolean reloadChanged = composer.h(resultViewModel);
            Object reloadRef = composer.M();
            if (reloadChanged || reloadRef == empty) {
                MethodRef ref = new MethodRef(0, resultViewModel, EditViewModel.class, "onReloadUrl",
                        "onReloadUrl()V", 0, 0, 25);
                composer.k0(ref);
                reloadRef = ref;
            }
            cn.i_2 reload = (cn.i_2) reloadRef;
            // dirtyDefaults << 6 & 0x1c00 moves onNavigationBack from bits 4-6 to bits 10-12, the
            // fourth field of EditContent's second word, where onNavigationBack is passed as
            // onCloseClick; for example, 32 << 6 = 2048. The onSaveFinish and onDeleteFinish
            // references go in as onSaveClick and onDeleteClick.
            EditContent(value, title, url, isSlideScreen, (bn.c_2) pageTitle, (bn.a_2) pageLoaded,
                    (bn.a_2) checkConnect, (bn.c_2) setError, (bn.a_2) saveFinish, (bn.a_2) execRight,
                    (bn.a_2) execLeft, (bn.a_2) execRightCompleted, (bn.a_2) execLeftCompleted, onNavigationBack,
                    (bn.c_2) alertDialog, (bn.a_2) deleteFinish, (bn.c_2) rightText, (bn.a_2) reload, composer, 0,
                    dirtyDefaults << 6 & 0x1c00);
        } else {
            composer.U();
            resultViewModel = viewModel;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // RouteRestartLambda variant 3 holds onDelete in the position where ResultRoute's
            // variant 2 holds onHelpClick.
            scope.d = new RouteRestartLambda(changed, 3, onNavigationBack, navController, resultViewModel, onDelete);
        }
    }

    /**
     * Page screen whose top bar, TitleTopBar variant 0, gets only uiState, title and
     * onNavigationBack. Its body is ContentLambda variant 1, which also receives onWindowClose.
     * Twelve arguments: ten take fields of changed, and the last two are handled without a second
     * changed word.
     */
    public static final void WindowPageScreen(MyKarteWebViewUiState uiState, String title, String url,
            boolean isSlideScreen, bn.c_2 onPageTitle, bn.a_2 onPageLoaded, bn.a_2 isConnected, bn.c_2 setErrorStatus,
            bn.a_2 onWindowClose, bn.a_2 onNavigationBack, bn.c_2 onAlertDialog, bn.a_2 onReloadUrl,
            b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onPageTitle, "onPageTitle");
        cn.k.e(onPageLoaded, "onPageLoaded");
        cn.k.e(isConnected, "isConnected");
        cn.k.e(setErrorStatus, "setErrorStatus");
        cn.k.e(onWindowClose, "onWindowClose");
        cn.k.e(onNavigationBack, "onNavigationBack");
        cn.k.e(onAlertDialog, "onAlertDialog");
        cn.k.e(onReloadUrl, "onReloadUrl");
        composer.b0(1088383839);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(url) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(isSlideScreen) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onPageTitle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onPageLoaded) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(isConnected) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(setErrorStatus) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(onWindowClose) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.h(onNavigationBack) ? 536870912 : 268435456;
        }
        // onAlertDialog and onReloadUrl get their fields in two locals instead of a changed1 word:
        // alertBits at bits 1-3 and reloadBits at bits 4-6. Both are always computed, since there
        // are no caller bits for them.
        int alertBits = composer.h(onAlertDialog) ? 4 : 2;
        int reloadBits = composer.h(onReloadUrl) ? 32 : 16;
        // The second half ORs the two locals, masks with 0x13 and compares with 18 (0x12), which
        // matches only when both are 2. alertBits 2 with reloadBits 16 gives 0x12, leaving the
        // decision to dirty. reloadBits 32 gives 0x22 & 0x13 = 0x02, which differs.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || ((alertBits | reloadBits) & 0x13) != 18)) {
            y1.h0_2 insets = new y1.h0_2(0, 0);
            long background = ((SosColors) composer.j(SosTheme.localColors)).background;
            r5_2.a(null, j3.k.d(-1877382365, new TitleTopBar(uiState, title, onNavigationBack, 0), composer), null,
                    null, null, 0, background, 0L, insets,
                    j3.k.d(239322158, new ContentLambda(isSlideScreen, uiState, url, isConnected, onPageLoaded,
                    setErrorStatus, onWindowClose, onPageTitle, onAlertDialog, onReloadUrl, 1), composer), composer,
                    805306416, 189);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // WindowPageRestart receives the caller's changed only; alertBits and reloadBits are
            // not kept.
            scope.d = new WindowPageRestart(uiState, title, url, isSlideScreen, onPageTitle, onPageLoaded,
                    isConnected, setErrorStatus, onWindowClose, onNavigationBack, onAlertDialog, onReloadUrl, changed);
        }
    }

    /**
     * Route for WindowPageScreen backed by a WindowPageViewModel, shaped like ResultRoute without
     * onHelpClick. It starts BackgroundTaskContinuation variant 4 and watches navigateBack with
     * StateWatcher variant 25. It emits the four dialogs whose flags are set, then passes
     * references for page title, page loaded, connection check, error, window close, alert and
     * reload.
     */
    public static final void WindowPageRoute(ib.y_2 navController, bn.a_2 onNavigationBack,
            WindowPageViewModel viewModel, b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        cn.k.e(onNavigationBack, "onNavigationBack");
        composer.b0(2119815889);
        // navController sits at bits 1-3 and onNavigationBack at 4-6, while 0x80 puts 2 in the
        // viewModel field at bits 7-9. The next test masks with 0x93 and compares with 146 (0x92),
        // covering these three fields and bit 0.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onNavigationBack) ? 32 : 16) | 0x80;
        boolean trueValue = true;
        WindowPageViewModel resultViewModel;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            int dirtyDefaults;
            WindowPageViewModel currentViewModel;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyDefaults = dirty & ~0x380;
                currentViewModel = viewModel;
            } else {
                n1_2 owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 key = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                currentViewModel = (WindowPageViewModel) cg.c0_2.b(cn.x_2.a(WindowPageViewModel.class), owner, key,
                        extras, composer);
                dirtyDefaults = dirty & ~0x380;
            }
            composer.r();
            f1_2 state = pf_2.a(currentViewModel.uiState, composer);
            ib.i_2 currentEntry = navController.b.h();
            BaseBundle arguments;
            boolean isSlideScreen;
            if (currentEntry != null && (arguments = currentEntry.s0.a()) != null) {
                isSlideScreen = arguments.getBoolean("isSlideScreen");
            } else {
                isSlideScreen = false;
            }
            boolean vmChanged = composer.h(currentViewModel);
            Object initEffect = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (vmChanged || initEffect == empty) {
                initEffect = new BackgroundTaskContinuation(currentViewModel, null, 4);
                composer.k0(initEffect);
            }
            b3.w_2.f(composer, (bn.e_2) initEffect, mm.b0_2.a);
            Boolean navigateBack = ((MyKarteWebViewUiState) state.getValue()).navigateBack;
            boolean backChanged = composer.f(state) | ((dirtyDefaults & 0x70) != 32 ? false : trueValue);
            Object backEffect = composer.M();
            if (backChanged || backEffect == empty) {
                backEffect = new StateWatcher(onNavigationBack, state, null, 25);
                composer.k0(backEffect);
            }
            b3.w_2.f(composer, (bn.e_2) backEffect, navigateBack);
            if (((MyKarteWebViewUiState) state.getValue()).showErrorModal) {
                composer.a0(-1763358530);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    // ScreenMethodRef is used for every zero-argument reference into
                    // WindowPageViewModel. Dismiss and confirm name onDismissErrorModal()V, with
                    // final ints 6 and 7.
                    dismissRef = new ScreenMethodRef(0, currentViewModel, WindowPageViewModel.class,
                            "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 6);
                    composer.k0(dismissRef);
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirmRef = composer.M();
                if (confirmChanged || confirmRef == empty) {
                    confirmRef = new ScreenMethodRef(0, currentViewModel, WindowPageViewModel.class,
                            "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 7);
                    composer.k0(confirmRef);
                }
                DialogsKt.showErrorDialog(onDismiss, (bn.a_2) (cn.i_2) confirmRef, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-1763186511);
                composer.q(false);
            }
            if (((MyKarteWebViewUiState) state.getValue()).showServerErrorModal) {
                composer.a0(-1763134989);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    dismissRef = new ScreenMethodRef(0, currentViewModel, WindowPageViewModel.class,
                            "onDismissServerErrorModal", "onDismissServerErrorModal()V", 0, 0, 8);
                    composer.k0(dismissRef);
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirmRef = composer.M();
                if (confirmChanged || confirmRef == empty) {
                    confirmRef = new ScreenMethodRef(0, currentViewModel, WindowPageViewModel.class,
                            "onDismissServerErrorModal", "onDismissServerErrorModal()V", 0, 0, 9);
                    composer.k0(confirmRef);
                }
                DialogsKt.showServerErrorDialog(onDismiss, (bn.a_2) (cn.i_2) confirmRef, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-1762952399);
                composer.q(false);
            }
            if (((MyKarteWebViewUiState) state.getValue()).showSessionExpiredModal) {
                composer.a0(-1762897622);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    dismissRef = new ScreenMethodRef(0, currentViewModel, WindowPageViewModel.class,
                            "onDismissSessionExpiredModal", "onDismissSessionExpiredModal()V", 0, 0, 10);
                    composer.k0(dismissRef);
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirmRef = composer.M();
                if (confirmChanged || confirmRef == empty) {
                    confirmRef = new ScreenMethodRef(0, currentViewModel, WindowPageViewModel.class,
                            "onDismissSessionExpiredModal", "onDismissSessionExpiredModal()V", 0, 0, 11);
                    composer.k0(confirmRef);
                }
                DialogsKt.showSessionExpiredDialog(onDismiss, (bn.a_2) (cn.i_2) confirmRef, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-1762706383);
                composer.q(false);
            }
            if (((MyKarteWebViewUiState) state.getValue()).showAlertDialog) {
                composer.a0(-1762667664);
                String message = ((MyKarteWebViewUiState) state.getValue()).alertMessage;
                String okLabel = me_2.a(R.string.com_btn_ok, composer);
                // onNavigationBack at bits 4-6 is shifted by 15 into bits 19-21, the seventh
                // argument of showConfirmTextDialog, where onNavigationBack itself is passed.
                DialogsKt.showConfirmTextDialog(null, null, message, 0L, okLabel, null, onNavigationBack, null,
                        composer, dirtyDefaults << 15 & 0x380000, 171);
                composer.q(false);
            } else {
                composer.a0(-1762482191);
                composer.q(false);
            }
            MyKarteWebViewUiState value = (MyKarteWebViewUiState) state.getValue();
            String title = currentViewModel.title;
            String url = currentViewModel.url;
            resultViewModel = currentViewModel;
            boolean titleChanged = composer.h(currentViewModel);
            Object pageTitleRef = composer.M();
            if (titleChanged || pageTitleRef == empty) {
                OneArgReference ref = new OneArgReference(1, currentViewModel, WindowPageViewModel.class,
                        "setPageTitle", "setPageTitle(Ljava/lang/String;)V", 0, 0, 19);
                composer.k0(ref);
                pageTitleRef = ref;
            }
            cn.i_2 pageTitle = (cn.i_2) pageTitleRef;
            boolean loadedChanged = composer.h(currentViewModel);
            Object pageLoadedRef = composer.M();
            if (loadedChanged || pageLoadedRef == empty) {
                ScreenMethodRef ref = new ScreenMethodRef(0, currentViewModel, WindowPageViewModel.class,
                        "onPageLoaded", "onPageLoaded()V", 0, 0, 2);
                composer.k0(ref);
                pageLoadedRef = ref;
            }
            cn.i_2 pageLoaded = (cn.i_2) pageLoadedRef;
            boolean connectChanged = composer.h(currentViewModel);
            Object checkConnectRef = composer.M();
            if (connectChanged || checkConnectRef == empty) {
                ScreenMethodRef ref = new ScreenMethodRef(0, currentViewModel, WindowPageViewModel.class,
                        "checkConnect", "checkConnect()Z", 0, 0, 3);
                composer.k0(ref);
                checkConnectRef = ref;
            }
            cn.i_2 checkConnect = (cn.i_2) checkConnectRef;
            boolean errorChanged = composer.h(currentViewModel);
            Object setErrorRef = composer.M();
            if (errorChanged || setErrorRef == empty) {
                OneArgReference ref = new OneArgReference(1, currentViewModel, WindowPageViewModel.class, "setError",
                        "setError(Lnet/elrivex/mysos/feature/my_karte/common/ErrorStatus;)V", 0, 0, 17);
                composer.k0(ref);
                setErrorRef = ref;
            }
            cn.i_2 setError = (cn.i_2) setErrorRef;
            boolean closeChanged = composer.h(currentViewModel);
            Object windowCloseRef = composer.M();
            if (closeChanged || windowCloseRef == empty) {
                ScreenMethodRef ref = new ScreenMethodRef(0, currentViewModel, WindowPageViewModel.class,
                        "onWindowClose", "onWindowClose()V", 0, 0, 4);
                composer.k0(ref);
                windowCloseRef = ref;
            }
            cn.i_2 windowClose = (cn.i_2) windowCloseRef;
            boolean alertChanged = composer.h(currentViewModel);
            Object alertRef = composer.M();
            if (alertChanged || alertRef == empty) {
                OneArgReference ref = new OneArgReference(1, currentViewModel, WindowPageViewModel.class,
                        "onAlertDialog", "onAlertDialog(Ljava/lang/String;)V", 0, 0, 18);
                composer.k0(ref);
                alertRef = ref;
            }
            cn.i_2 alertDialog = (cn.i_2) alertRef;
            boolean reloadChanged = composer.h(currentViewModel);
            Object reloadRef = composer.M();
            if (reloadChanged || reloadRef == empty) {
                ScreenMethodRef ref = new ScreenMethodRef(0, currentViewModel, WindowPageViewModel.class,
                        "onReloadUrl", "onReloadUrl()V", 0, 0, 5);
                composer.k0(ref);
                reloadRef = ref;
            }
            cn.i_2 reload = (cn.i_2) reloadRef;
            // dirtyDefaults << 24 & 0x70000000 lifts onNavigationBack from bits 4-6 to bits 28-30,
            // WindowPageScreen's tenth field. For example, 32 << 24 = 0x20000000, which the callee
            // keeps because it is non-zero under its 0x30000000 test.
            WindowPageScreen(value, title, url, isSlideScreen, (bn.c_2) pageTitle, (bn.a_2) pageLoaded,
                    (bn.a_2) checkConnect, (bn.c_2) setError, (bn.a_2) windowClose, onNavigationBack,
                    (bn.c_2) alertDialog, (bn.a_2) reload, composer, dirtyDefaults << 24 & 0x70000000);
        } else {
            composer.U();
            resultViewModel = viewModel;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new NavRouteRestart(navController, onNavigationBack, resultViewModel, changed, 5);
        }
    }

    /**
     * Page screen for registering a result. It has no url or isSlideScreen argument: the body,
     * RegisterWebContent variant 1, is given a URI read from the health_check_result_register_uri
     * string. The top bar, NavigationBarContent variant 6, receives execJsLeftMethod and
     * execJsRightMethod. Fifteen arguments fill ten fields of changed and five of changed1.
     */
    public static final void RegisterScreen(MyKarteWebViewUiState uiState, String title, bn.c_2 onPageTitle,
            bn.a_2 onPageLoaded, bn.a_2 isConnected, bn.c_2 setErrorStatus, bn.a_2 onSaveClick,
            bn.a_2 execJsRightMethod, bn.a_2 execJsLeftMethod, bn.a_2 onExecSaveComplete, bn.a_2 onExecCloseComplete,
            bn.a_2 onCloseClick, bn.c_2 onAlertDialog, bn.c_2 onReceiveRightButtonText, bn.a_2 onReloadUrl,
            b3.v_2 composer, int changed, int changed1) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onPageTitle, "onPageTitle");
        cn.k.e(onPageLoaded, "onPageLoaded");
        cn.k.e(isConnected, "isConnected");
        cn.k.e(setErrorStatus, "setErrorStatus");
        cn.k.e(onSaveClick, "onSaveClick");
        cn.k.e(execJsRightMethod, "execJsRightMethod");
        cn.k.e(execJsLeftMethod, "execJsLeftMethod");
        cn.k.e(onExecSaveComplete, "onExecSaveComplete");
        cn.k.e(onExecCloseComplete, "onExecCloseComplete");
        cn.k.e(onCloseClick, "onCloseClick");
        cn.k.e(onAlertDialog, "onAlertDialog");
        cn.k.e(onReceiveRightButtonText, "onReceiveRightButtonText");
        cn.k.e(onReloadUrl, "onReloadUrl");
        composer.b0(-1658327231);
        // Every field of the first word is ORed in without checking the caller's bits;
        // RegisterRoute passes 0 there.
        int dirty = changed | (composer.h(uiState) ? 4 : 2) | (composer.f(title) ? 32 : 16)
                | (composer.h(onPageTitle) ? 256 : 128) | (composer.h(onPageLoaded) ? 2048 : 1024)
                | (composer.h(isConnected) ? 16384 : 8192) | (composer.h(setErrorStatus) ? 131072 : 65536)
                | (composer.h(onSaveClick) ? 1048576 : 524288) | (composer.h(execJsRightMethod) ? 8388608 : 4194304)
                | (composer.h(execJsLeftMethod) ? 67108864 : 33554432)
                | (composer.h(onExecSaveComplete) ? 536870912 : 268435456);
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onExecCloseComplete) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onCloseClick) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onAlertDialog) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(onReceiveRightButtonText) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(onReloadUrl) ? 16384 : 8192;
        }
        // dirty1 masked with 0x2493 is compared with 9362 (0x2492), covering bit 0 and its five
        // fields.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            // registerUri is resolved inside the branch and is the only address this screen passes
            // to its body.
            String registerUri = me_2.a(R.string.health_check_result_register_uri, composer);
            y1.h0_2 insets = new y1.h0_2(0, 0);
            long background = ((SosColors) composer.j(SosTheme.localColors)).background;
            r5_2.a(null, j3.k.d(2071297021, new NavigationBarContent(uiState, title, execJsLeftMethod,
                    execJsRightMethod, 6), composer), null, null, null, 0, background, 0L, insets,
                    j3.k.d(-178484398,
                    new RegisterWebContent(uiState, registerUri, isConnected, onPageLoaded, setErrorStatus,
                    onCloseClick, onPageTitle, onExecSaveComplete, onExecCloseComplete, onAlertDialog, onSaveClick,
                    onReceiveRightButtonText, onReloadUrl, 1), composer), composer, 805306416, 189);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RegisterContentRestart(uiState, title, onPageTitle, onPageLoaded, isConnected,
                    setErrorStatus, onSaveClick, execJsRightMethod, execJsLeftMethod, onExecSaveComplete,
                    onExecCloseComplete, onCloseClick, onAlertDialog, onReceiveRightButtonText, onReloadUrl, changed,
                    changed1, 1);
        }
    }

    /**
     * Route for RegisterScreen backed by a RegisterViewModel. Like EditScreenRoute it watches
     * navigateBack and saveFinished, hands a back handler to jd_2.a and lets the alert dialog
     * dismiss through the view model. It has no delete path, starts no BackgroundTaskContinuation
     * and does not read isSlideScreen.
     */
    public static final void RegisterRoute(ib.y_2 navController, bn.a_2 onNavigationBack, RegisterViewModel viewModel,
            b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        cn.k.e(onNavigationBack, "onNavigationBack");
        composer.b0(-2067001168);
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onNavigationBack) ? 32 : 16) | 0x80;
        RegisterViewModel resultViewModel;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            int dirtyDefaults;
            RegisterViewModel currentViewModel;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyDefaults = dirty & ~0x380;
                currentViewModel = viewModel;
            } else {
                n1_2 owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 key = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                currentViewModel = (RegisterViewModel) cg.c0_2.b(cn.x_2.a(RegisterViewModel.class), owner, key,
                        extras, composer);
                dirtyDefaults = dirty & ~0x380;
            }
            composer.r();
            f1_2 state = pf_2.a(currentViewModel.uiState, composer);
            Boolean navigateBack = ((MyKarteWebViewUiState) state.getValue()).navigateBack;
            boolean stateChanged = composer.f(state);
            int backBits = dirtyDefaults & 0x70;
            // backBits is the onNavigationBack field at bits 4-6. It feeds both effect checks and
            // is also passed unshifted as RegisterScreen's second changed word.
            boolean backChanged = backBits == 32 | stateChanged;
            Object backEffect = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (backChanged || backEffect == empty) {
                backEffect = new StateWatcher(onNavigationBack, state, null, 26);
                composer.k0(backEffect);
            }
            b3.w_2.f(composer, (bn.e_2) backEffect, navigateBack);
            Boolean saveFinished = ((MyKarteWebViewUiState) state.getValue()).saveFinished;
            boolean saveChanged = composer.f(state) | composer.h(navController) | backBits == 32;
            Object saveEffect = composer.M();
            if (saveChanged || saveEffect == empty) {
                // NavigationEffect variant 20 is built from navController, onNavigationBack and
                // state, and is keyed on saveFinished.
                NavigationEffect effect = new NavigationEffect(navController, onNavigationBack, state, null, 20);
                composer.k0(effect);
                saveEffect = effect;
            }
            b3.w_2.f(composer, (bn.e_2) saveEffect, saveFinished);
            if (((MyKarteWebViewUiState) state.getValue()).showErrorModal) {
                composer.a0(-1084955329);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    dismissRef = new ScreenMethodRef(0, currentViewModel, RegisterViewModel.class,
                            "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 21);
                    composer.k0(dismissRef);
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirmRef = composer.M();
                if (confirmChanged || confirmRef == empty) {
                    confirmRef = new ScreenMethodRef(0, currentViewModel, RegisterViewModel.class,
                            "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 22);
                    composer.k0(confirmRef);
                }
                DialogsKt.showErrorDialog(onDismiss, (bn.a_2) (cn.i_2) confirmRef, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-1084783310);
                composer.q(false);
            }
            if (((MyKarteWebViewUiState) state.getValue()).showServerErrorModal) {
                composer.a0(-1084731788);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    dismissRef = new ScreenMethodRef(0, currentViewModel, RegisterViewModel.class,
                            "onDismissServerErrorModal", "onDismissServerErrorModal()V", 0, 0, 23);
                    composer.k0(dismissRef);
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirmRef = composer.M();
                if (confirmChanged || confirmRef == empty) {
                    confirmRef = new ScreenMethodRef(0, currentViewModel, RegisterViewModel.class,
                            "onDismissServerErrorModal", "onDismissServerErrorModal()V", 0, 0, 24);
                    composer.k0(confirmRef);
                }
                DialogsKt.showServerErrorDialog(onDismiss, (bn.a_2) (cn.i_2) confirmRef, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-1084549198);
                composer.q(false);
            }
            if (((MyKarteWebViewUiState) state.getValue()).showSessionExpiredModal) {
                composer.a0(-1084494421);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    dismissRef = new ScreenMethodRef(0, currentViewModel, RegisterViewModel.class,
                            "onDismissSessionExpiredModal", "onDismissSessionExpiredModal()V", 0, 0, 25);
                    composer.k0(dismissRef);
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirmRef = composer.M();
                if (confirmChanged || confirmRef == empty) {
                    confirmRef = new ScreenMethodRef(0, currentViewModel, RegisterViewModel.class,
                            "onDismissSessionExpiredModal", "onDismissSessionExpiredModal()V", 0, 0, 26);
                    composer.k0(confirmRef);
                }
                DialogsKt.showSessionExpiredDialog(onDismiss, (bn.a_2) (cn.i_2) confirmRef, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-1084303182);
                composer.q(false);
            }
            // h2.a0_2 selector 28 here, against 27 in EditScreenRoute, each wrapping its own view
            // model; it goes to jd_2.a with the same false first argument.
            boolean backHandlerChanged = composer.h(currentViewModel);
            Object backHandler = composer.M();
            if (backHandlerChanged || backHandler == empty) {
                backHandler = new h2.a0_2(28, currentViewModel);
                composer.k0(backHandler);
            }
            jd_2.a(false, (bn.a_2) backHandler, composer, 0, 1);
            // The alert is dismissed through ScreenMethodRef 12, naming the view model's
            // onDismissAlertDialog()V, and its flag word is 0.
            if (((MyKarteWebViewUiState) state.getValue()).showAlertDialog) {
                composer.a0(-1084202494);
                String message = ((MyKarteWebViewUiState) state.getValue()).alertMessage;
                String okLabel = me_2.a(R.string.com_btn_ok, composer);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    dismissRef = new ScreenMethodRef(0, currentViewModel, RegisterViewModel.class,
                            "onDismissAlertDialog", "onDismissAlertDialog()V", 0, 0, 12);
                    composer.k0(dismissRef);
                }
                DialogsKt.showConfirmTextDialog(null, null, message, 0L, okLabel, null, (bn.a_2) (cn.i_2) dismissRef,
                        null, composer, 0, 171);
                composer.q(false);
            } else {
                composer.a0(-1084002606);
                composer.q(false);
            }
            resultViewModel = currentViewModel;
            MyKarteWebViewUiState value = (MyKarteWebViewUiState) state.getValue();
            String title = currentViewModel.title;
            boolean titleChanged = composer.h(currentViewModel);
            Object pageTitleRef = composer.M();
            if (titleChanged || pageTitleRef == empty) {
                pageTitleRef = new OneArgReference(1, currentViewModel, RegisterViewModel.class, "setPageTitle",
                        "setPageTitle(Ljava/lang/String;)V", 0, 0, 20);
                composer.k0(pageTitleRef);
            }
            cn.i_2 pageTitle = (cn.i_2) pageTitleRef;
            boolean leftChanged = composer.h(currentViewModel);
            Object execLeftRef = composer.M();
            if (leftChanged || execLeftRef == empty) {
                ScreenMethodRef ref = new ScreenMethodRef(0, currentViewModel, RegisterViewModel.class,
                        "execJsLeftMethod", "execJsLeftMethod()V", 0, 0, 13);
                composer.k0(ref);
                execLeftRef = ref;
            }
            cn.i_2 execLeft = (cn.i_2) execLeftRef;
            boolean loadedChanged = composer.h(currentViewModel);
            Object pageLoadedRef = composer.M();
            if (loadedChanged || pageLoadedRef == empty) {
                ScreenMethodRef ref = new ScreenMethodRef(0, currentViewModel, RegisterViewModel.class,
                        "onPageLoaded", "onPageLoaded()V", 0, 0, 14);
                composer.k0(ref);
                pageLoadedRef = ref;
            }
            cn.i_2 pageLoaded = (cn.i_2) pageLoadedRef;
            boolean connectChanged = composer.h(currentViewModel);
            Object checkConnectRef = composer.M();
            if (connectChanged || checkConnectRef == empty) {
                ScreenMethodRef ref = new ScreenMethodRef(0, currentViewModel, RegisterViewModel.class,
                        "checkConnect", "checkConnect()Z", 0, 0, 15);
                composer.k0(ref);
                checkConnectRef = ref;
            }
            cn.i_2 checkConnect = (cn.i_2) checkConnectRef;
            boolean errorChanged = composer.h(currentViewModel);
            Object setErrorRef = composer.M();
            if (errorChanged || setErrorRef == empty) {
                OneArgReference ref = new OneArgReference(1, currentViewModel, RegisterViewModel.class, "setError",
                        "setError(Lnet/elrivex/mysos/feature/my_karte/common/ErrorStatus;)V", 0, 0, 21);
                composer.k0(ref);
                setErrorRef = ref;
            }
            cn.i_2 setError = (cn.i_2) setErrorRef;
            boolean saveFinishChanged = composer.h(currentViewModel);
            Object saveFinishRef = composer.M();
            if (saveFinishChanged || saveFinishRef == empty) {
                ScreenMethodRef ref = new ScreenMethodRef(0, currentViewModel, RegisterViewModel.class,
                        "onSaveFinish", "onSaveFinish()V", 0, 0, 16);
                composer.k0(ref);
                saveFinishRef = ref;
            }
            cn.i_2 saveFinish = (cn.i_2) saveFinishRef;
            boolean rightChanged = composer.h(currentViewModel);
            Object execRightRef = composer.M();
            if (rightChanged || execRightRef == empty) {
                ScreenMethodRef ref = new ScreenMethodRef(0, currentViewModel, RegisterViewModel.class,
                        "execJsRightMethod", "execJsRightMethod()V", 0, 0, 17);
                composer.k0(ref);
                execRightRef = ref;
            }
            cn.i_2 execRight = (cn.i_2) execRightRef;
            boolean rightCompletedChanged = composer.h(currentViewModel);
            Object execRightCompletedRef = composer.M();
            if (rightCompletedChanged || execRightCompletedRef == empty) {
                execRightCompletedRef = new ScreenMethodRef(0, currentViewModel, RegisterViewModel.class,
                        "execJsRightMethodCompleted", "execJsRightMethodCompleted()V", 0, 0, 18);
                composer.k0(execRightCompletedRef);
            }
            cn.i_2 execRightCompleted = (cn.i_2) execRightCompletedRef;
            boolean leftCompletedChanged = composer.h(currentViewModel);
            Object execLeftCompletedRef = composer.M();
            if (leftCompletedChanged || execLeftCompletedRef == empty) {
                ScreenMethodRef ref = new ScreenMethodRef(0, currentViewModel, RegisterViewModel.class,
                        "execJsLeftMethodCompleted", "execJsLeftMethodCompleted()V", 0, 0, 19);
                composer.k0(ref);
                execLeftCompletedRef = ref;
            }
            cn.i_2 execLeftCompleted = (cn.i_2) execLeftCompletedRef;
            boolean alertChanged = composer.h(currentViewModel);
            Object alertRef = composer.M();
            if (alertChanged || alertRef == empty) {
                OneArgReference ref = new OneArgReference(1, currentViewModel, RegisterViewModel.class,
                        "onAlertDialog", "onAlertDialog(Ljava/lang/String;)V", 0, 0, 22);
                composer.k0(ref);
                alertRef = ref;
            }
            cn.i_2 alertDialog = (cn.i_2) alertRef;
            boolean rightTextChanged = composer.h(currentViewModel);
            Object rightTextRef = composer.M();
            if (rightTextChanged || rightTextRef == empty) {
                OneArgReference ref = new OneArgReference(1, currentViewModel, RegisterViewModel.class,
                        "onReceiveRightButtonText", "onReceiveRightButtonText(Ljava/lang/String;)V", 0, 0, 23);
                composer.k0(ref);
                rightTextRef = ref;
            }
            cn.i_2 rightText = (cn.i_2) rightTextRef;
            boolean reloadChanged = composer.h(currentViewModel);
            Object reloadRef = composer.M();
            if (reloadChanged || reloadRef == empty) {
                ScreenMethodRef ref = new ScreenMethodRef(0, currentViewModel, RegisterViewModel.class,
                        "onReloadUrl", "onReloadUrl()V", 0, 0, 20);
                composer.k0(ref);
                reloadRef = ref;
            }
            cn.i_2 reload = (cn.i_2) reloadRef;
            // backBits needs no shift: onNavigationBack sits at bits 4-6 here, and bits 4-6 of
            // RegisterScreen's second word belong to onCloseClick, where onNavigationBack is
            // passed. A field of 4 is 32 in both places.
            RegisterScreen(value, title, (bn.c_2) pageTitle, (bn.a_2) pageLoaded, (bn.a_2) checkConnect,
                    (bn.c_2) setError, (bn.a_2) saveFinish, (bn.a_2) execRight, (bn.a_2) execLeft,
                    (bn.a_2) execRightCompleted, (bn.a_2) execLeftCompleted, onNavigationBack, (bn.c_2) alertDialog,
                    (bn.c_2) rightText, (bn.a_2) reload, composer, 0, backBits);
        } else {
            composer.U();
            resultViewModel = viewModel;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // NavRouteRestart variant 6 keeps navController, onNavigationBack, the view model in
            // use and the original changed.
            scope.d = new NavRouteRestart(navController, onNavigationBack, resultViewModel, changed, 6);
        }
    }

    /**
     * Lays out the health-check list as a column holding one inner box with weight 1.0. When
     * uiState.showContent is true, the list web view and optionally an add button are emitted
     * inside that box. When uiState.loading is true, a loading box is emitted after them in the
     * same box. Each node is set up directly from a measure policy, the current locals, a key hash
     * and a modifier. modifier is the only argument whose field is taken from changed as given
     * rather than computed.
     */
    public static final void HealthCheckListScreen(p3.p_2 modifier, HealthCheckListUiState uiState,
            bn.a_2 onAddClick, bn.a_2 onPageLoaded, bn.a_2 isConnected, bn.c_2 setErrorStatus,
            bn.a_2 execRefreshToken, bn.e_2 showHealthCheckDetail, bn.a_2 onReloadUrl, Bundle savedState,
            bn.c_2 saveWebViewState, bn.a_2 clearSavedWebViewState, b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onAddClick, "onAddClick");
        cn.k.e(onPageLoaded, "onPageLoaded");
        cn.k.e(isConnected, "isConnected");
        cn.k.e(setErrorStatus, "setErrorStatus");
        cn.k.e(execRefreshToken, "execRefreshToken");
        cn.k.e(showHealthCheckDetail, "showHealthCheckDetail");
        cn.k.e(onReloadUrl, "onReloadUrl");
        composer.b0(-1078195507);
        // uiState starts at bits 4-6 because bits 1-3 belong to modifier and come from changed
        // untouched; HealthCheckListRoute passes 6 there. Every other field is computed regardless
        // of the caller's bits.
        int dirty = changed | (composer.h(uiState) ? 32 : 16) | (composer.h(onAddClick) ? 256 : 128)
                | (composer.h(onPageLoaded) ? 2048 : 1024) | (composer.h(isConnected) ? 16384 : 8192)
                | (composer.h(setErrorStatus) ? 131072 : 65536) | (composer.h(execRefreshToken) ? 1048576 : 524288)
                | (composer.h(showHealthCheckDetail) ? 8388608 : 4194304)
                | (composer.h(onReloadUrl) ? 67108864 : 33554432) | (composer.h(savedState) ? 536870912 : 268435456);
        // dirty1 is built from scratch, since this function has no changed1: saveWebViewState sits
        // at bits 1-3 and clearSavedWebViewState at 4-6.
        int dirty1 = (composer.h(saveWebViewState) ? 4 : 2) | (composer.h(clearSavedWebViewState) ? 32 : 16);
        // dirty1 masked with 0x13 is compared with 18 (0x12), which holds only when both of its
        // fields are 2.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            // The column's measure policy comes from y1.w_2.a with y1.j_2.c and p3.c_2.x0. The
            // nodeFactory and the o4.g_2 setters read below are reused for the inner box and the
            // loading box.
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            v1_2 locals = composer.l();
            p3.p_2 columnModifier = p3.a_2.c(composer, modifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            // Each node is opened with composer.d0(), then either k(nodeFactory) when composer.S
            // is true or n0() otherwise. It is then given its measure policy, locals, key hash and
            // modifier in that order, and is closed later by a composer.q(true).
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
            o4.e_2 setLocals = o4.g_2.e;
            b3.w_2.D(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            o4.e_2 setKeyHash = o4.g_2.g;
            b3.w_2.u(composer, keyHashValue, setKeyHash);
            o4.d_2 nodeUpdate = o4.g_2.h;
            b3.w_2.z(composer, nodeUpdate);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, columnModifier);
            // Weight check kept from the inlined layout code; 1.0F always passes.
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight value 1.0F with true is wrapped into the inner box's modifier through
            // p3.a_2.c.
            y1.g1_2 weight = new y1.g1_2(1.0F, true);
            // The inner box's policy comes from y1.p_2.d with alignment p3.c_2.s and false as its
            // second argument.
            s0_2 boxPolicy = y1.p_2.d(p3.c_2.s, false);
            int boxKeyHash = Long.hashCode(composer.T);
            v1_2 boxLocals = composer.l();
            p3.p_2 boxModifier = p3.a_2.c(composer, weight);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, boxPolicy);
            b3.w_2.D(composer, setLocals, boxLocals);
            // t1.g_2.i handles the key hash and node update for the inner box in one call, where
            // the column used separate b3.w_2.u and b3.w_2.z calls.
            t1.g_2.i(boxKeyHash, composer, setKeyHash, composer, nodeUpdate);
            b3.w_2.D(composer, setModifier, boxModifier);
            // When showContent is false, neither the web view nor the add button is emitted,
            // though a0 with its own key and q(false) are still called.
            if (uiState.showContent) {
                composer.a0(-1956557963);
                Map headerInfo = uiState.headerInfo;
                boolean displayFailed = uiState.displayFailed;
                boolean refreshed = uiState.refreshed;
                boolean reloadRequested = uiState.reloadRequested;
                // The flag words for HealthCheckListWebView are rearranged because its argument
                // order differs. shiftedRight moves onPageLoaded from bits 10-12 to 7-9 and
                // isConnected from 13-15 to 10-12. dirty >> 18 moves showHealthCheckDetail from
                // 22-24 to 4-6, and setErrorStatus stays at 16-18. shiftedLeft moves
                // execRefreshToken from 19-21 to 22-24 and onReloadUrl from 25-27 to 28-30. The
                // second word takes savedState from 28-30 down to 1-3 and lifts both dirty1 fields
                // by 3 bits.
                int shiftedRight = dirty >> 3;
                int shiftedLeft = dirty << 3;
                int shifted1 = dirty1 << 3;
                // headerInfo, displayFailed, refreshed and reloadRequested are read from uiState
                // and get no bits, so HealthCheckListWebView computes those four fields itself.
                HealthCheckListWebView(headerInfo, showHealthCheckDetail, onPageLoaded, isConnected, displayFailed,
                        setErrorStatus, refreshed, execRefreshToken, reloadRequested, onReloadUrl, savedState,
                        saveWebViewState, clearSavedWebViewState, composer,
                        shiftedRight & 0x380 | dirty >> 18 & 0x70 | shiftedRight & 0x1c00 | dirty & 0x70000
                        | 0x1c00000 & shiftedLeft | shiftedLeft & 0x70000000,
                        dirty >> 27 & 0xe | shifted1 & 0x70 | shifted1 & 0x380);
                // The add button exists only inside the showContent branch, so showAddButton has
                // no effect while showContent is false.
                if (uiState.showAddButton) {
                    composer.a0(-1955728093);
                    p3.h_2 alignment = p3.c_2.t0;
                    // The button modifier is aligned with p3.c_2.t0 inside the box through
                    // y1.t_2.a and then passed through y1.e_2.F; buttonSize 80 becomes the second
                    // argument of addButton.
                    p3.p_2 buttonModifier = y1.e_2.F(y1.t_2.a.a(p3.m_2.b, alignment), 0.0F, 0.0F, 8, 16, 3);
                    float buttonSize = 80;
                    // addChanged is 1 only when the onAddClick field at bits 7-9 is 4 (256). In
                    // that case, or while the read value is empty, ClickLambda selector 27 over
                    // onAddClick is built anew.
                    int addChanged = (dirty & 0x380) == 256 ? 1 : 0;
                    Object onClick = composer.M();
                    if (addChanged != 0 || onClick == b3.p_2.a) {
                        onClick = new ClickLambda(27, onAddClick);
                        composer.k0(onClick);
                    }
                    // The shared static addButtonContent is the button content, and 3120 is the
                    // flag word of this call.
                    FloatingButtons.addButton(buttonModifier, buttonSize, (bn.a_2) onClick, addButtonContent, composer,
                            3120, 0);
                    composer.q(false);
                } else {
                    composer.a0(-1954784391);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.a0(-1954770503);
                composer.q(false);
            }
            // The loading box comes after the showContent block inside the same inner box, so both
            // can be emitted at once. It fills the size with y1.b2_2.c and aligns with p3.c_2.X.
            if (uiState.loading) {
                composer.a0(-1954728374);
                y1.f0_2 fillMaxSize = y1.b2_2.c;
                s0_2 loadingPolicy = y1.p_2.d(p3.c_2.X, false);
                int loadingKeyHash = Long.hashCode(composer.T);
                v1_2 loadingLocals = composer.l();
                p3.p_2 loadingModifier = p3.a_2.c(composer, fillMaxSize);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                b3.w_2.D(composer, setMeasurePolicy, loadingPolicy);
                b3.w_2.D(composer, setLocals, loadingLocals);
                t1.g_2.i(loadingKeyHash, composer, setKeyHash, composer, nodeUpdate);
                b3.w_2.D(composer, setModifier, loadingModifier);
                h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                // q(true) closes the loading box, and q(false) closes the a0 group opened for it.
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(-1954560199);
                composer.q(false);
            }
            // These two q(true) calls close the inner box and then the column.
            composer.q(true);
            composer.q(true);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ListScreenRestart(modifier, uiState, onAddClick, onPageLoaded, isConnected, setErrorStatus,
                    execRefreshToken, showHealthCheckDetail, onReloadUrl, savedState, saveWebViewState,
                    clearSavedWebViewState, changed, 2);
        }
    }

    /**
     * Route for the health-check list, with no cn.k.e checks on its arguments. It obtains a
     * HealthCheckListViewModel and ties an effect to host and isActive. It reacts to the
     * pendingEvent and mynaLaunch values of the state, and shows a registration bottom sheet with
     * manual and myna entries plus an error dialog. It then composes HealthCheckListScreen with
     * references to the view model and a detail callback built from navigator.
     */
    public static final void HealthCheckListRoute(ScreenHost host, HealthCheckNavigator navigator, boolean isActive,
            HealthCheckListViewModel viewModel, b3.v_2 composer, int changed) {
        composer.b0(-111612765);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed decides how host is tested: composer.f when the bit is clear,
            // composer.h when it is set. The same bit is read again for disposableChanged below.
            dirty = (((changed & 8) == 0 ? composer.f(host) : composer.h(host)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(navigator) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(isActive) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The viewModel field is set to 2 only when the caller left it at zero; otherwise the
            // caller's bits stay.
            dirty |= 0x400;
        }
        HealthCheckListViewModel resultViewModel;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            HealthCheckListViewModel currentViewModel;
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyDefaults = dirty & ~0x1c00;
                currentViewModel = viewModel;
            } else {
                n1_2 owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 key = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                currentViewModel = (HealthCheckListViewModel) cg.c0_2.b(cn.x_2.a(HealthCheckListViewModel.class),
                        owner, key, extras, composer);
                dirtyDefaults = dirty & ~0x1c00;
            }
            composer.r();
            f1_2 state = pf_2.a(currentViewModel.uiState, composer);
            Object builderHolder = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // The yp.d_2 builder is built only while the read value is the empty marker, and
            // yp.b_2(0) is added to it before it is stored. No other condition rebuilds it, even a
            // change of view model.
            if (builderHolder == empty) {
                yp.d_2 newBuilder = new yp.d_2();
                builderHolder = newBuilder;
                newBuilder.a(new yp.b_2(0));
                composer.k0(builderHolder);
            }
            yp.d_2 builder = (yp.d_2) builderHolder;
            Context context = (Context) composer.j(p4.m0_2.b);
            String mynaUrl = me_2.a(R.string.myna_examination_url, composer);
            Boolean activeKey = isActive;
            // disposableChanged is true if the isActive field at bits 7-9 is 4 (256) or
            // composer.h(currentViewModel) is true. It is also true if the host field is 4, or if
            // bit 3 is set and composer.h(host) returns true.
            boolean disposableChanged = (dirtyDefaults & 0x380) == 256 | composer.h(currentViewModel)
                    | ((dirtyDefaults & 0xe) == 4 || (dirtyDefaults & 8) != 0 && composer.h(host));
            Object disposable = composer.M();
            if (disposableChanged || disposable == empty) {
                disposable = new d2.p_2(isActive, currentViewModel, host, 4);
                composer.k0(disposable);
            }
            // d2.p_2 variant 4 holds isActive, the view model and host, and goes to b3.w_2.d with
            // host and the boxed isActive as its two keys.
            b3.w_2.d(host, activeKey, (bn.c_2) disposable, composer);
            Boolean pendingEvent = ((HealthCheckListUiState) state.getValue()).pendingEvent;
            boolean eventChanged = composer.f(state) | composer.h(currentViewModel);
            Object eventEffect = composer.M();
            if (eventChanged || eventEffect == empty) {
                // androidx.lifecycle.u_2 variant 15 gets the view model and state and is keyed on
                // pendingEvent, which may be null.
                eventEffect = new androidx.lifecycle.u_2(currentViewModel, state, null, 15);
                composer.k0(eventEffect);
            }
            b3.w_2.f(composer, (bn.e_2) eventEffect, pendingEvent);
            Boolean mynaLaunch = ((HealthCheckListUiState) state.getValue()).mynaLaunch;
            // mynaChanged covers every object the e2.g_2 effect is built from: state, view model,
            // builder, context and mynaUrl. The effect is keyed on mynaLaunch.
            boolean mynaChanged = composer.f(state) | composer.h(currentViewModel) | composer.h(builder)
                    | composer.h(context) | composer.f(mynaUrl);
            Object mynaEffect = composer.M();
            if (mynaChanged || mynaEffect == empty) {
                mynaEffect = new e2.g_2(currentViewModel, builder, context, mynaUrl, state, null, 1);
                composer.k0(mynaEffect);
            }
            b3.w_2.f(composer, (bn.e_2) mynaEffect, mynaLaunch);
            if (((HealthCheckListUiState) state.getValue()).showRegisterSheet) {
                composer.a0(-749902247);
                // The sheet title and both item labels come from string resources. The manual
                // action, a2.q_2 variant 19, is rebuilt when the navigator field at bits 4-6 is 4,
                // the state changes, or the view model changes.
                String sheetTitle = me_2.a(R.string.menu_healthcheckup_regist, composer);
                String manualLabel = me_2.a(R.string.com_regist_manual, composer);
                boolean manualChanged = (dirtyDefaults & 0x70) == 32 | composer.f(state) | composer.h(currentViewModel);
                Object manualAction = composer.M();
                if (manualChanged || manualAction == empty) {
                    manualAction = new a2.q_2(navigator, currentViewModel, state, 19);
                    composer.k0(manualAction);
                }
                bn.a_2 onManual = (bn.a_2) manualAction;
                SheetItem manualItem = new SheetItem(manualLabel, onManual);
                String mynaLabel = me_2.a(R.string.com_regist_myna, composer);
                boolean mynaActionChanged = composer.h(currentViewModel);
                Object mynaAction = composer.M();
                if (mynaActionChanged || mynaAction == empty) {
                    mynaAction = new h2.a0_2(29, currentViewModel);
                    composer.k0(mynaAction);
                }
                // The sheet list always has two entries, manual first and myna second, and becomes
                // a List through c1_2.h.
                SheetItem[] items = new SheetItem[2];
                items[0] = manualItem;
                bn.a_2 onMyna = (bn.a_2) mynaAction;
                items[1] = new SheetItem(mynaLabel, onMyna);
                List itemList = c1_2.h(items);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    // The only other callback the sheet gets is a reference to
                    // dismissSelectRegisterActionBottomSheet()V; null goes in the first and fourth
                    // positions.
                    ActionMethodRef ref = new ActionMethodRef(0, currentViewModel, HealthCheckListViewModel.class,
                            "dismissSelectRegisterActionBottomSheet", "dismissSelectRegisterActionBottomSheet()V", 0,
                            0, 2);
                    composer.k0(ref);
                    dismissRef = ref;
                }
                DialogsKt.showSelectionBottomSheet(null, sheetTitle, itemList, null, (bn.a_2) (cn.i_2) dismissRef,
                        composer, 0, 9);
                composer.q(false);
            } else {
                composer.a0(-748820161);
                composer.q(false);
            }
            // This route shows only the general error dialog, with no server-error,
            // session-expired or alert dialogs. Dismiss and confirm both name
            // onDismissErrorModal()V.
            if (((HealthCheckListUiState) state.getValue()).showErrorModal) {
                composer.a0(-748775924);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    ActionMethodRef ref = new ActionMethodRef(0, currentViewModel, HealthCheckListViewModel.class,
                            "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 3);
                    composer.k0(ref);
                    dismissRef = ref;
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirmRef = composer.M();
                if (confirmChanged || confirmRef == empty) {
                    ActionMethodRef ref = new ActionMethodRef(0, currentViewModel, HealthCheckListViewModel.class,
                            "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 4);
                    composer.k0(ref);
                    confirmRef = ref;
                }
                DialogsKt.showErrorDialog(onDismiss, (bn.a_2) (cn.i_2) confirmRef, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-748603905);
                composer.q(false);
            }
            HealthCheckListUiState value = (HealthCheckListUiState) state.getValue();
            boolean showSheetChanged = composer.h(currentViewModel);
            Object showSheetRef = composer.M();
            if (showSheetChanged || showSheetRef == empty) {
                // The onAddClick passed to the screen is a reference to the view model's
                // showSelectRegisterActionBottomSheet()V, not a navigation callback.
                ActionMethodRef ref = new ActionMethodRef(0, currentViewModel, HealthCheckListViewModel.class,
                        "showSelectRegisterActionBottomSheet", "showSelectRegisterActionBottomSheet()V", 0, 0, 5);
                composer.k0(ref);
                showSheetRef = ref;
            }
            bn.a_2 onAddClick = (bn.a_2) (cn.i_2) showSheetRef;
            boolean loadedChanged = composer.h(currentViewModel);
            Object pageLoadedRef = composer.M();
            if (loadedChanged || pageLoadedRef == empty) {
                ScreenMethodRef ref = new ScreenMethodRef(0, currentViewModel, HealthCheckListViewModel.class,
                        "onPageLoaded", "onPageLoaded()V", 0, 0, 27);
                composer.k0(ref);
                pageLoadedRef = ref;
            }
            bn.a_2 onPageLoaded = (bn.a_2) (cn.i_2) pageLoadedRef;
            boolean connectChanged = composer.h(currentViewModel);
            Object checkConnectRef = composer.M();
            if (connectChanged || checkConnectRef == empty) {
                ScreenMethodRef ref = new ScreenMethodRef(0, currentViewModel, HealthCheckListViewModel.class,
                        "checkConnect", "checkConnect()Z", 0, 0, 28);
                composer.k0(ref);
                checkConnectRef = ref;
            }
            bn.a_2 isConnected = (bn.a_2) (cn.i_2) checkConnectRef;
            boolean errorChanged = composer.h(currentViewModel);
            Object setErrorRef = composer.M();
            if (errorChanged || setErrorRef == empty) {
                // setError here has descriptor (Z)V and takes a boolean, unlike the ErrorStatus
                // setError of the page view models, yet it fills the same bn.c_2 setErrorStatus
                // parameter.
                setErrorRef = new OneArgReference(1, currentViewModel, HealthCheckListViewModel.class, "setError",
                        "setError(Z)V", 0, 0, 24);
                composer.k0(setErrorRef);
            }
            bn.c_2 setErrorStatus = (bn.c_2) (cn.i_2) setErrorRef;
            boolean tokenChanged = composer.h(currentViewModel);
            Object refreshTokenRef = composer.M();
            if (tokenChanged || refreshTokenRef == empty) {
                ScreenMethodRef ref = new ScreenMethodRef(0, currentViewModel, HealthCheckListViewModel.class,
                        "getRefreshToken", "getRefreshToken()V", 0, 0, 29);
                composer.k0(ref);
                refreshTokenRef = ref;
            }
            bn.a_2 execRefreshToken = (bn.a_2) (cn.i_2) refreshTokenRef;
            // The detail callback is DetailClickLambda variant 1 over navigator and state. It is
            // rebuilt when the navigator field at bits 4-6 is 4 or the state changes, and it does
            // not depend on the view model.
            boolean detailChanged = (dirtyDefaults & 0x70) == 32 | composer.f(state);
            Object detailAction = composer.M();
            if (detailChanged || detailAction == empty) {
                detailAction = new DetailClickLambda(navigator, state, 1);
                composer.k0(detailAction);
            }
            bn.e_2 showHealthCheckDetail = (bn.e_2) detailAction;
            boolean reloadChanged = composer.h(currentViewModel);
            Object reloadRef = composer.M();
            if (reloadChanged || reloadRef == empty) {
                reloadRef = new ActionMethodRef(0, currentViewModel, HealthCheckListViewModel.class, "onReloadUrl",
                        "onReloadUrl()V", 0, 0, 0);
                composer.k0(reloadRef);
            }
            bn.a_2 onReloadUrl = (bn.a_2) (cn.i_2) reloadRef;
            // savedState is read from the view model's savedWebViewState field on each run of this
            // branch. saveWebViewState(Bundle) and clearSavedWebViewState() are references back
            // into the same view model.
            Bundle savedState = currentViewModel.savedWebViewState;
            boolean saveChanged = composer.h(currentViewModel);
            Object saveRef = composer.M();
            if (saveChanged || saveRef == empty) {
                saveRef = new OneArgReference(1, currentViewModel, HealthCheckListViewModel.class, "saveWebViewState",
                        "saveWebViewState(Landroid/os/Bundle;)V", 0, 0, 25);
                composer.k0(saveRef);
            }
            bn.c_2 saveWebViewState = (bn.c_2) (cn.i_2) saveRef;
            boolean clearChanged = composer.h(currentViewModel);
            Object clearRef = composer.M();
            if (clearChanged || clearRef == empty) {
                clearRef = new ActionMethodRef(0, currentViewModel, HealthCheckListViewModel.class,
                        "clearSavedWebViewState", "clearSavedWebViewState()V", 0, 0, 1);
                composer.k0(clearRef);
            }
            bn.a_2 clearSavedWebViewState = (bn.a_2) (cn.i_2) clearRef;
            resultViewModel = currentViewModel;
            // HealthCheckListScreen gets p3.m_2.b as its modifier and 6 as changed, which fills
            // only the modifier field; the screen computes every other field.
            HealthCheckListScreen(p3.m_2.b, value, onAddClick, onPageLoaded, isConnected, setErrorStatus,
                    execRefreshToken, showHealthCheckDetail, onReloadUrl, savedState, saveWebViewState,
                    clearSavedWebViewState, composer, 6);
        } else {
            composer.U();
            resultViewModel = viewModel;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // RouteRestart variant 4 keeps host, navigator, isActive, the view model in use and
            // the original changed.
            scope.d = new RouteRestart(host, navigator, isActive, resultViewModel, changed, 4);
        }
    }

    /**
     * Shows the list page in a web view through o5.k.a, with a factory and an updater built from
     * the arguments. It keeps a web-view state holder that StateSaverEffect pairs with
     * saveWebViewState, and a RestoreEffect tied to savedState and clearSavedWebViewState. When
     * displayFailed is true, the com_display_failed text is emitted after the web view in a
     * full-size box. The page URI comes from the health_check_result_list_uri string rather than
     * from an argument.
     */
    public static final void HealthCheckListWebView(Map headerInfo, bn.e_2 showHealthCheckDetail,
            bn.a_2 onPageLoaded, bn.a_2 isConnected, boolean displayFailed, bn.c_2 setErrorStatus, boolean refreshed,
            bn.a_2 execRefreshToken, boolean reloadRequested, bn.a_2 onReload, Bundle savedState,
            bn.c_2 saveWebViewState, bn.a_2 clearSavedWebViewState, b3.v_2 composer, int changed, int changed1) {
        cn.k.e(headerInfo, "headerInfo");
        cn.k.e(showHealthCheckDetail, "showHealthCheckDetail");
        cn.k.e(onPageLoaded, "onPageLoaded");
        cn.k.e(isConnected, "isConnected");
        cn.k.e(setErrorStatus, "setErrorStatus");
        cn.k.e(execRefreshToken, "execRefreshToken");
        cn.k.e(onReload, "onReload");
        composer.b0(-523580352);
        // Thirteen arguments: ten fields in dirty and three in dirty1, each filled only when the
        // caller left it at zero. Called from HealthCheckListScreen, only headerInfo,
        // displayFailed, refreshed and reloadRequested arrive as zero.
        int dirty = (changed & 6) == 0 ? (composer.h(headerInfo) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(showHealthCheckDetail) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onPageLoaded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(isConnected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(displayFailed) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(setErrorStatus) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(refreshed) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(execRefreshToken) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(reloadRequested) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onReload) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            // savedState's field uses the negated test, giving 2 when composer.h(savedState) is
            // false and 4 otherwise, the same result the other fields get.
            dirty1 = changed1 | (!composer.h(savedState) ? 2 : 4);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(saveWebViewState) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(clearSavedWebViewState) ? 256 : 128;
        }
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            // listUri is resolved inside the branch and counts toward both factoryChanged and
            // updateChanged.
            String listUri = me_2.a(R.string.health_check_result_list_uri, composer);
            // A saved web view state is restored only when no reload was requested.
            boolean restoreState;
            if (savedState != null && !reloadRequested) {
                restoreState = true;
            } else {
                restoreState = false;
            }
            Object holder = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // The holder from b3.w_2.x(null) is built only while the read value is the empty
            // marker. The state saver, the factory and the updater all receive this same f1_2.
            if (holder == empty) {
                holder = b3.w_2.x(null);
                composer.k0(holder);
            }
            f1_2 webViewState = (f1_2) holder;
            Boolean restoreKey = restoreState;
            // RestoreEffect variant 2 is rebuilt when composer.g(restoreState) is true or the
            // clearSavedWebViewState field at bits 7-9 is 4 (256), and it is keyed on
            // restoreState. For example, a saved Bundle with no reload request gives true; a later
            // reload request turns it false and changes the key.
            boolean restoreChanged = composer.g(restoreState) | (dirty1 & 0x380) == 256;
            Object restoreEffect = composer.M();
            if (restoreChanged || restoreEffect == empty) {
                restoreEffect = new RestoreEffect(restoreState, clearSavedWebViewState, null, 2);
                composer.k0(restoreEffect);
            }
            b3.w_2.f(composer, (bn.e_2) restoreEffect, restoreKey);
            // StateSaverEffect selector 3, over the holder and saveWebViewState, is rebuilt when
            // the saveWebViewState field at bits 4-6 is 4 (32). It goes to b3.w_2.c with the
            // constant key mm.b0_2.a.
            int saverChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
            Object saver = composer.M();
            if (saverChanged != 0 || saver == empty) {
                saver = new StateSaverEffect(3, webViewState, saveWebViewState);
                composer.k0(saver);
            }
            bn.c_2 saverEffect = (bn.c_2) saver;
            b3.w_2.c(mm.b0_2.a, saverEffect, composer);
            y1.f0_2 fillMaxSize = y1.b2_2.c;
            // refreshedBits, connectedBits and errorBits are the fields of refreshed (bits 19-21),
            // isConnected (10-12) and setErrorStatus (16-18). Each is compared with 4 shifted into
            // place: 1048576, 2048 and 131072.
            int refreshedBits = 0x380000 & dirty;
            int connectedBits = dirty & 0x1c00;
            int errorBits = dirty & 0x70000;
            // factoryChanged covers showHealthCheckDetail (32), refreshed, isConnected,
            // setErrorStatus, onPageLoaded (256) and execRefreshToken (8388608). It also covers
            // listUri, headerInfo, restoreState and savedState through composer calls.
            // reloadRequested and onReload reach only the updater.
            boolean factoryChanged = (dirty & 0x70) == 32
                    | (refreshedBits == 1048576 | connectedBits == 2048 | errorBits == 131072) | (dirty & 0x380) == 256
                    | composer.f(listUri) | composer.h(headerInfo) | (0x1c00000 & dirty) == 8388608
                    | composer.g(restoreState) | composer.h(savedState);
            Object factory = composer.M();
            if (factoryChanged || factory == empty) {
                factory = new ListWebViewFactory(refreshed, restoreState, savedState, isConnected, listUri, headerInfo,
                        setErrorStatus, showHealthCheckDetail, onPageLoaded, execRefreshToken, webViewState);
                composer.k0(factory);
            }
            bn.c_2 factoryLambda = (bn.c_2) factory;
            // updateChanged covers refreshed, reloadRequested (67108864, bits 25-27), isConnected,
            // onReload (536870912, bits 28-30), setErrorStatus, listUri and headerInfo. The
            // updater, ListWebViewUpdater selector 0, shares the same state holder.
            boolean updateChanged = refreshedBits == 1048576 | (dirty & 0xe000000) == 67108864 | connectedBits == 2048
                    | composer.f(listUri) | composer.h(headerInfo) | (dirty & 0x70000000) == 536870912
                    | errorBits == 131072;
            Object update = composer.M();
            if (updateChanged || update == empty) {
                ListWebViewUpdater updater = new ListWebViewUpdater(webViewState, refreshed, reloadRequested,
                        isConnected, listUri, headerInfo, onReload, setErrorStatus, 0);
                composer.k0(updater);
                update = updater;
            }
            // 48 is 6 << 3, which puts 6 in the second field, the one for fillMaxSize.
            o5.k.a(factoryLambda, fillMaxSize, (bn.c_2) update, composer, 48, 0);
            // The failure text is emitted after the web view, in a box that fills the size and
            // aligns with p3.c_2.X, and is skipped entirely when displayFailed is false.
            if (displayFailed) {
                composer.a0(1344055273);
                s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
                int keyHash = Long.hashCode(composer.T);
                v1_2 locals = composer.l();
                p3.p_2 boxModifier = p3.a_2.c(composer, fillMaxSize);
                o4.h_2.h0.getClass();
                o4.f_2 nodeFactory = o4.g_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                b3.w_2.D(composer, o4.g_2.f, measurePolicy);
                b3.w_2.D(composer, o4.g_2.e, locals);
                b3.w_2.u(composer, keyHash, o4.g_2.g);
                b3.w_2.z(composer, o4.g_2.h);
                b3.w_2.D(composer, o4.g_2.d, boxModifier);
                String failedText = me_2.a(R.string.com_display_failed, composer);
                // The text uses the body style from SosTypographyLocal.localTypography and the
                // primaryText colour from SosTheme.localColors.
                z4.n0_2 textStyle = ((SosTypography) composer.j(SosTypographyLocal.localTypography)).body;
                j7_2.b(failedText, null, ((SosColors) composer.j(SosTheme.localColors)).primaryText, 0L, 0L, null,
                        0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(1344386818);
                composer.q(false);
            }
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // ListWebViewRestart variant 1 keeps all thirteen arguments and both original changed
            // words.
            scope.d = new ListWebViewRestart(headerInfo, showHealthCheckDetail, onPageLoaded, isConnected,
                    displayFailed, setErrorStatus, refreshed, execRefreshToken, reloadRequested, onReload, savedState,
                    saveWebViewState, clearSavedWebViewState, changed, changed1, 1);
        }
    }

    /**
     * Page screen with TitleTopBar variant 1 over uiState, title and onNavigationBack, and a
     * SimplePageBody body. Unlike WindowPageScreen it takes no onWindowClose. Eleven arguments:
     * ten fields in changed, and onReloadUrl's field in the local reloadBits.
     */
    public static final void SimplePageScreen(MyKarteWebViewUiState uiState, String title, String url,
            boolean isSlideScreen, bn.c_2 onPageTitle, bn.a_2 onPageLoaded, bn.a_2 isConnected, bn.c_2 setErrorStatus,
            bn.a_2 onNavigationBack, bn.c_2 onAlertDialog, bn.a_2 onReloadUrl, b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onPageTitle, "onPageTitle");
        cn.k.e(onPageLoaded, "onPageLoaded");
        cn.k.e(isConnected, "isConnected");
        cn.k.e(setErrorStatus, "setErrorStatus");
        cn.k.e(onNavigationBack, "onNavigationBack");
        cn.k.e(onAlertDialog, "onAlertDialog");
        cn.k.e(onReloadUrl, "onReloadUrl");
        composer.b0(-384255547);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(url) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(isSlideScreen) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onPageTitle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onPageLoaded) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(isConnected) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(setErrorStatus) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(onNavigationBack) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.h(onAlertDialog) ? 536870912 : 268435456;
        }
        // reloadBits is 4 or 2. Masking with 3 keeps bits 0 and 1, so 2 matches 2, while 4 gives
        // 0, which differs and makes the comparison true.
        int reloadBits = composer.h(onReloadUrl) ? 4 : 2;
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (reloadBits & 3) != 2)) {
            y1.h0_2 insets = new y1.h0_2(0, 0);
            long background = ((SosColors) composer.j(SosTheme.localColors)).background;
            // SimplePageBody receives isSlideScreen, uiState, url and the page callbacks, but not
            // onNavigationBack, which goes only to the top bar.
            r5_2.a(null, j3.k.d(1372706953, new TitleTopBar(uiState, title, onNavigationBack, 1), composer), null,
                    null, null, 0, background, 0L, insets,
                    j3.k.d(-288744748, new SimplePageBody(isSlideScreen, uiState, url, isConnected, onPageLoaded,
                    setErrorStatus, onPageTitle, onAlertDialog, onReloadUrl), composer), composer, 805306416, 189);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // SimplePageRestart keeps the eleven arguments and the caller's changed; reloadBits is
            // not kept.
            scope.d = new SimplePageRestart(uiState, title, url, isSlideScreen, onPageTitle, onPageLoaded,
                    isConnected, setErrorStatus, onNavigationBack, onAlertDialog, onReloadUrl, changed);
        }
    }

    /**
     * Route for SimplePageScreen backed by a SimplePageViewModel. It starts
     * BackgroundTaskContinuation variant 5 and watches navigateBack with StateWatcher variant 27.
     * It emits the four dialogs whose flags are set, then passes references for page title, page
     * loaded, connection check, error, alert and reload.
     */
    public static final void SimplePageRoute(ib.y_2 navController, bn.a_2 onNavigationBack,
            SimplePageViewModel viewModel, b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        cn.k.e(onNavigationBack, "onNavigationBack");
        composer.b0(-1531942364);
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onNavigationBack) ? 32 : 16) | 0x80;
        boolean trueValue = true;
        SimplePageViewModel resultViewModel;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            SimplePageViewModel currentViewModel;
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyDefaults = dirty & ~0x380;
                currentViewModel = viewModel;
            } else {
                n1_2 owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 key = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                currentViewModel = (SimplePageViewModel) cg.c0_2.b(cn.x_2.a(SimplePageViewModel.class), owner, key,
                        extras, composer);
                dirtyDefaults = dirty & ~0x380;
            }
            composer.r();
            f1_2 state = pf_2.a(currentViewModel.uiState, composer);
            ib.i_2 currentEntry = navController.b.h();
            BaseBundle arguments;
            boolean isSlideScreen;
            // As in the other page routes, isSlideScreen falls back to false when there is no
            // current entry or it has no arguments.
            if (currentEntry != null && (arguments = currentEntry.s0.a()) != null) {
                isSlideScreen = arguments.getBoolean("isSlideScreen");
            } else {
                isSlideScreen = false;
            }
            boolean vmChanged = composer.h(currentViewModel);
            Object initEffect = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (vmChanged || initEffect == empty) {
                initEffect = new BackgroundTaskContinuation(currentViewModel, null, 5);
                composer.k0(initEffect);
            }
            b3.w_2.f(composer, (bn.e_2) initEffect, mm.b0_2.a);
            Boolean navigateBack = ((MyKarteWebViewUiState) state.getValue()).navigateBack;
            boolean backChanged = composer.f(state) | ((dirtyDefaults & 0x70) != 32 ? false : trueValue);
            Object backEffect = composer.M();
            if (backChanged || backEffect == empty) {
                backEffect = new StateWatcher(onNavigationBack, state, null, 27);
                composer.k0(backEffect);
            }
            b3.w_2.f(composer, (bn.e_2) backEffect, navigateBack);
            if (((MyKarteWebViewUiState) state.getValue()).showErrorModal) {
                composer.a0(228145931);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    // ActionMethodRef is used for every zero-argument reference into
                    // SimplePageViewModel. Dismiss and confirm name onDismissErrorModal()V, with
                    // final ints 9 and 10.
                    ActionMethodRef ref = new ActionMethodRef(0, currentViewModel, SimplePageViewModel.class,
                            "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 9);
                    composer.k0(ref);
                    dismissRef = ref;
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirmRef = composer.M();
                if (confirmChanged || confirmRef == empty) {
                    ActionMethodRef ref = new ActionMethodRef(0, currentViewModel, SimplePageViewModel.class,
                            "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 10);
                    composer.k0(ref);
                    confirmRef = ref;
                }
                DialogsKt.showErrorDialog(onDismiss, (bn.a_2) (cn.i_2) confirmRef, composer, 0);
                composer.q(false);
            } else {
                composer.a0(228317950);
                composer.q(false);
            }
            if (((MyKarteWebViewUiState) state.getValue()).showServerErrorModal) {
                composer.a0(228369472);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    ActionMethodRef ref = new ActionMethodRef(0, currentViewModel, SimplePageViewModel.class,
                            "onDismissServerErrorModal", "onDismissServerErrorModal()V", 0, 0, 11);
                    composer.k0(ref);
                    dismissRef = ref;
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirmRef = composer.M();
                if (confirmChanged || confirmRef == empty) {
                    ActionMethodRef ref = new ActionMethodRef(0, currentViewModel, SimplePageViewModel.class,
                            "onDismissServerErrorModal", "onDismissServerErrorModal()V", 0, 0, 12);
                    composer.k0(ref);
                    confirmRef = ref;
                }
                DialogsKt.showServerErrorDialog(onDismiss, (bn.a_2) (cn.i_2) confirmRef, composer, 0);
                composer.q(false);
            } else {
                composer.a0(228552062);
                composer.q(false);
            }
            if (((MyKarteWebViewUiState) state.getValue()).showSessionExpiredModal) {
                composer.a0(228606839);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissRef = composer.M();
                if (dismissChanged || dismissRef == empty) {
                    ActionMethodRef ref = new ActionMethodRef(0, currentViewModel, SimplePageViewModel.class,
                            "onDismissSessionExpiredModal", "onDismissSessionExpiredModal()V", 0, 0, 13);
                    composer.k0(ref);
                    dismissRef = ref;
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirmRef = composer.M();
                if (confirmChanged || confirmRef == empty) {
                    ActionMethodRef ref = new ActionMethodRef(0, currentViewModel, SimplePageViewModel.class,
                            "onDismissSessionExpiredModal", "onDismissSessionExpiredModal()V", 0, 0, 14);
                    composer.k0(ref);
                    confirmRef = ref;
                }
                DialogsKt.showSessionExpiredDialog(onDismiss, (bn.a_2) (cn.i_2) confirmRef, composer, 0);
                composer.q(false);
            } else {
                composer.a0(228798078);
                composer.q(false);
            }
            if (((MyKarteWebViewUiState) state.getValue()).showAlertDialog) {
                composer.a0(228836797);
                String message = ((MyKarteWebViewUiState) state.getValue()).alertMessage;
                String okLabel = me_2.a(R.string.com_btn_ok, composer);
                // The shift by 15 moves onNavigationBack from bits 4-6 into bits 19-21, the
                // seventh argument of showConfirmTextDialog.
                DialogsKt.showConfirmTextDialog(null, null, message, 0L, okLabel, null, onNavigationBack, null,
                        composer, dirtyDefaults << 15 & 0x380000, 171);
                composer.q(false);
            } else {
                composer.a0(229022270);
                composer.q(false);
            }
            // title and url come from the view model's fields, read on each run of the branch.
            MyKarteWebViewUiState value = (MyKarteWebViewUiState) state.getValue();
            String title = currentViewModel.title;
            String url = currentViewModel.url;
            boolean titleChanged = composer.h(currentViewModel);
            Object pageTitleRef = composer.M();
            if (titleChanged || pageTitleRef == empty) {
                OneArgReference ref = new OneArgReference(1, currentViewModel, SimplePageViewModel.class,
                        "setPageTitle", "setPageTitle(Ljava/lang/String;)V", 0, 0, 28);
                composer.k0(ref);
                pageTitleRef = ref;
            }
            cn.i_2 pageTitle = (cn.i_2) pageTitleRef;
            boolean loadedChanged = composer.h(currentViewModel);
            Object pageLoadedRef = composer.M();
            if (loadedChanged || pageLoadedRef == empty) {
                ActionMethodRef ref = new ActionMethodRef(0, currentViewModel, SimplePageViewModel.class,
                        "onPageLoaded", "onPageLoaded()V", 0, 0, 6);
                composer.k0(ref);
                pageLoadedRef = ref;
            }
            cn.i_2 pageLoaded = (cn.i_2) pageLoadedRef;
            boolean connectChanged = composer.h(currentViewModel);
            Object checkConnectRef = composer.M();
            if (connectChanged || checkConnectRef == empty) {
                ActionMethodRef ref = new ActionMethodRef(0, currentViewModel, SimplePageViewModel.class,
                        "checkConnect", "checkConnect()Z", 0, 0, 7);
                composer.k0(ref);
                checkConnectRef = ref;
            }
            cn.i_2 checkConnect = (cn.i_2) checkConnectRef;
            boolean errorChanged = composer.h(currentViewModel);
            Object setErrorRef = composer.M();
            if (errorChanged || setErrorRef == empty) {
                OneArgReference ref = new OneArgReference(1, currentViewModel, SimplePageViewModel.class, "setError",
                        "setError(Lnet/elrivex/mysos/feature/my_karte/common/ErrorStatus;)V", 0, 0, 26);
                composer.k0(ref);
                setErrorRef = ref;
            }
            cn.i_2 setError = (cn.i_2) setErrorRef;
            boolean alertChanged = composer.h(currentViewModel);
            Object alertRef = composer.M();
            if (alertChanged || alertRef == empty) {
                OneArgReference ref = new OneArgReference(1, currentViewModel, SimplePageViewModel.class,
                        "onAlertDialog", "onAlertDialog(Ljava/lang/String;)V", 0, 0, 27);
                composer.k0(ref);
                alertRef = ref;
            }
            cn.i_2 alertDialog = (cn.i_2) alertRef;
            boolean reloadChanged = composer.h(currentViewModel);
            Object reloadRef = composer.M();
            resultViewModel = currentViewModel;
            if (reloadChanged || reloadRef == empty) {
                ActionMethodRef ref = new ActionMethodRef(0, currentViewModel, SimplePageViewModel.class,
                        "onReloadUrl", "onReloadUrl()V", 0, 0, 8);
                composer.k0(ref);
                reloadRef = ref;
            }
            cn.i_2 reload = (cn.i_2) reloadRef;
            // dirtyDefaults << 21 & 0xe000000 moves onNavigationBack from bits 4-6 to bits 25-27,
            // SimplePageScreen's ninth field; for example, 32 << 21 = 0x4000000.
            SimplePageScreen(value, title, url, isSlideScreen, (bn.c_2) pageTitle, (bn.a_2) pageLoaded,
                    (bn.a_2) checkConnect, (bn.c_2) setError, onNavigationBack, (bn.c_2) alertDialog,
                    (bn.a_2) reload, composer, dirtyDefaults << 21 & 0xe000000);
        } else {
            composer.U();
            resultViewModel = viewModel;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // NavRouteRestart variant 7 here, against 5 in WindowPageRoute and 6 in RegisterRoute,
            // each holding its own route's view model and original changed.
            scope.d = new NavRouteRestart(navController, onNavigationBack, resultViewModel, changed, 7);
        }
    }
}
