/*
 * Builds web-page screens and connects each one to its view model. EditRoute, DeleteRoute and
 * SaveRoute each fetch a view model through the ViewModelStoreOwner and read its uiState. They
 * show error, server-error, session-expired and alert modals from flags in that state, then pass
 * the state and callbacks bound to view model methods to WebPageContent, SaveWebContent or
 * DeleteWebContent. RegisterRoute feeds RaldeNexViewModel2 into RaldeNexListContent, which places
 * RaldeNexListScreen, an optional add button and an optional h5_2 block in a column. Every
 * function packs per-parameter change flags, runs its body only when composer.R allows, caches
 * lambdas through composer.M and composer.k0, and finally stores its arguments in scope.d.
 */
package raldenex;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStoreOwner;

import app.elvotra.g1_2;
import app.elvotra.i1_2;

import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.v1_2;

import app.support.c1_2;
import app.support.jd_2;
import app.support.me_2;
import app.support.pf_2;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import components.FloatingButtonKt;

import app.ui.dialog.ChooseAction;
import app.ui.dialog.DialogsKt;

import java.util.List;
import java.util.Map;

import m4.s0_2;

import app.webview2.MyKarteWebViewUiState;

import app.karte.navigation.MyKarteNavigationEvents;

import net.elrivex.mysos.R;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import theme.SosTypographyKt;

import app.sync4.h5_2;
import app.sync4.j7_2;
import app.sync4.m6_2;
import app.sync4.r5_2;

public abstract class RaldeNexScreensKt {
    public static final int zeroSlotB = 0;
    public static final int zeroSlotC = 0;
    public static final int zeroSlotD = 0;
    public static final int zeroSlotE = 0;
    public static final int zeroSlotF = 0;
    public static final int zeroSlotG = 0;
    public static final int zeroSlotH = 0;
    public static final int zeroSlotI = 0;
    /**
     * Built once when the class loads and passed as the fourth argument of FloatingButton in
     * RaldeNexListContent, so every run hands over the same object instead of creating one.
     */
    public static final j3.e_2 screenLambdaCache;

    static {
        dr.c0_2 addButtonContent = new dr.c0_2(23);
        screenLambdaCache = new j3.e_2(-1427023862, addButtonContent, false);
    }

    /**
     * Checks its reference arguments and packs their change flags into dirty and dirty1. When
     * composer.R permits, it calls r5_2.a with three wrappers: the a_2 wrapper (tag 0) gets
     * uiState, pageTitle, onNavigationBack and execJsRightMethod; the aq.q_2 wrapper gets
     * snackBarHostState; the eq.z_2 wrapper gets uiState, url and all remaining callbacks.
     * pageTitle and url are the only reference parameters that cn.k.e does not check here.
     */
    public static final void WebPageContent(MyKarteWebViewUiState uiState, String pageTitle, String url,
            bn.c_2 onPageTitle, bn.a_2 onPageLoaded, bn.a_2 isConnected, bn.c_2 setErrorStatus, bn.a_2 onWindowClose,
            bn.e_2 onEditClick, m6_2 snackBarHostState, bn.a_2 execJsRightMethod, bn.a_2 onNavigationBack,
            bn.a_2 onExecEditComplete, bn.c_2 onAlertDialog, bn.c_2 onReceiveRightButtonText, bn.a_2 onReloadUrl,
            bn.a_2 onSearchFacilityClick, b3.v_2 composer, int changed, int changed1) {
        // These checks all run before composer.b0, so they come ahead of any composer call in this
        // function.
        cn.k.e(uiState, "uiState");
        cn.k.e(onPageTitle, "onPageTitle");
        cn.k.e(onPageLoaded, "onPageLoaded");
        cn.k.e(isConnected, "isConnected");
        cn.k.e(setErrorStatus, "setErrorStatus");
        cn.k.e(onWindowClose, "onWindowClose");
        cn.k.e(onEditClick, "onEditClick");
        cn.k.e(snackBarHostState, "snackBarHostState");
        cn.k.e(execJsRightMethod, "execJsRightMethod");
        cn.k.e(onNavigationBack, "onNavigationBack");
        cn.k.e(onExecEditComplete, "onExecEditComplete");
        cn.k.e(onAlertDialog, "onAlertDialog");
        cn.k.e(onReceiveRightButtonText, "onReceiveRightButtonText");
        cn.k.e(onReloadUrl, "onReloadUrl");
        cn.k.e(onSearchFacilityClick, "onSearchFacilityClick");
        composer.b0(-1078327023);
        // change flags of the parameters
        int dirty = changed | (composer.h(uiState) ? 4 : 2);
        // Each parameter owns a three-bit slot: uiState in bits 1-3 (4 or 2), pageTitle in bits
        // 4-6 (32 or 16), url in bits 7-9 (256 or 128), and so on up to onEditClick in bits 25-27.
        // The higher value of each pair is chosen when composer.f (used for the two Strings) or
        // composer.h returns true. These nine slots are ORed onto changed without first testing
        // whether the caller already filled them.
        dirty |= composer.f(pageTitle) ? 32 : 16;
        dirty |= composer.f(url) ? 256 : 128;
        dirty |= composer.h(onPageTitle) ? 2048 : 1024;
        dirty |= composer.h(onPageLoaded) ? 16384 : 8192;
        dirty |= composer.h(isConnected) ? 131072 : 65536;
        dirty |= composer.h(setErrorStatus) ? 1048576 : 524288;
        dirty |= composer.h(onWindowClose) ? 8388608 : 4194304;
        dirty |= composer.h(onEditClick) ? 67108864 : 33554432;
        // dirty1 continues the layout for the next seven callbacks, from execJsRightMethod in bits
        // 1-3 to onSearchFacilityClick in bits 19-21. Unlike dirty, each slot is computed only
        // when changed1 leaves its two low bits clear; for example, if changed1 & 6 is already 4,
        // composer.h(execJsRightMethod) is never called. snackBarHostState gets no slot from this
        // function, so its bits 28-30 in dirty come only from changed.
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= composer.h(execJsRightMethod) ? 4 : 2;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onNavigationBack) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onExecEditComplete) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(onAlertDialog) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(onReceiveRightButtonText) ? 16384 : 8192;
        }
        if ((0x30000 & changed1) == 0) {
            dirty1 |= composer.h(onReloadUrl) ? 131072 : 65536;
        }
        if ((0x180000 & changed1) == 0) {
            dirty1 |= composer.h(onSearchFacilityClick) ? 1048576 : 524288;
        }
        // 306783378 is 0x12492492, which is the mask 0x12492493 with bit 0 cleared; 599186 is
        // 0x92492 against the mask 0x92493. The masks keep bit 0 plus the low flag bit of each
        // slot (2, 16, 128, ...). The test is false, and the else branch runs, only when bit 0 is
        // clear and every slot in both words has its low flag set. A slot holding only its higher
        // value, such as 4 for uiState, lacks that bit and makes the body run.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x92493) != 599186)) {
            y1.h0_2 contentInsets = new y1.h0_2(0, 0);
            // The background color is read through composer.j from SosTheme.LocalColors on each
            // run of the body and becomes the seventh argument of r5_2.a.
            long background = ((SosColors) composer.j(SosTheme.LocalColors)).background;
            // The a_2 class is shared with SaveWebContent and DeleteWebContent, which pass 1 and 2
            // as its final constructor argument where this call passes 0. Each j3.k.d wrapper gets
            // its own fixed key and the composer, and the last two integers are flag words for
            // r5_2.a.
            r5_2.a(null, j3.k.d(1245834453, new a_2(uiState, pageTitle, onNavigationBack, execJsRightMethod, 0), composer),
                    null, j3.k.d(602138711, new aq.q_2(snackBarHostState, 12), composer), null, 0, background, 0L,
                    contentInsets,
                    j3.k.d(1458153696,
                    new eq.z_2(uiState, url, isConnected, onPageLoaded, setErrorStatus, onWindowClose, onPageTitle,
                    onEditClick, onExecEditComplete, onAlertDialog, onReceiveRightButtonText, onReloadUrl,
                    onSearchFacilityClick), composer), composer, 805309488, 181);
        } else {
            // When the skip test fails, composer.U() is called instead of r5_2.a, so none of the
            // three wrappers is built on that run.
            composer.U();
        }
        // When composer.s() returns a scope, its d field receives a b_2 object. That object holds
        // every argument together with the caller's changed and changed1, not the locally computed
        // dirty words.
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new b_2(uiState, pageTitle, url, onPageTitle, onPageLoaded, isConnected, setErrorStatus,
                    onWindowClose, onEditClick, snackBarHostState, execJsRightMethod, onNavigationBack,
                    onExecEditComplete, onAlertDialog, onReceiveRightButtonText, onReloadUrl, onSearchFacilityClick,
                    changed, changed1);
        }
    }

    /**
     * Resolves an EntityUpsertAdapter and wraps its uiState in a state holder. The Boolean stored
     * under save_finish goes to b3.w_2.f with a g1_2 object that holds the snackbar state and
     * update-complete message; isNavigateBack goes to b3.w_2.f with an aq.t_2 object that holds
     * onNavigationBack. Three modal flags and isShowAlertDialog select the dialogs. Callbacks
     * bound to view model methods then go to WebPageContent, and onEditClick is wrapped by gr.q_2
     * together with the view model and the state.
     */
    public static final void EditRoute(ib.y_2 navController, bn.a_2 onNavigationBack, bn.h_2 onEditClick,
            bn.a_2 onSearchFacilityClick, EntityUpsertAdapter viewModel, b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        cn.k.e(onNavigationBack, "onNavigationBack");
        cn.k.e(onEditClick, "onEditClick");
        cn.k.e(onSearchFacilityClick, "onSearchFacilityClick");
        composer.b0(-674382025);
        // The viewModel slot (bits 13-15) is forced to 0x2000, its low flag, so a passed view
        // model never makes the body run on its own.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onNavigationBack) ? 32 : 16)
                | (composer.h(onEditClick) ? 256 : 128) | (composer.h(onSearchFacilityClick) ? 2048 : 1024) | 0x2000;
        EntityUpsertAdapter currentViewModel;
        // 9362 is 0x2492, the mask 0x2493 without bit 0. The body is skipped only when bit 0 is
        // clear and the four callback slots plus the viewModel slot all have their low flags set.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.W();
            int dirtyDefaults;
            // The viewModel argument is used only when bit 0 of changed is set and composer.z()
            // returns false; in every other case it is ignored and a view model is fetched from
            // the ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyDefaults = dirty & ~0xe000;
                currentViewModel = viewModel;
            } else {
                // y8.a_2.a can return null, and the route then throws IllegalStateException before
                // building any content, so an owner has to be reachable wherever EditRoute is
                // placed.
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(owner, composer);
                // Owners that implement HasDefaultViewModelProviderFactory supply their default
                // creation extras; any other owner gets x8.a_2.b. The owner, factory and extras
                // then go with the EntityUpsertAdapter class to cg.c0_2.b, whose result is cast to
                // EntityUpsertAdapter.
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                currentViewModel = (EntityUpsertAdapter) cg.c0_2.b(cn.x_2.a(EntityUpsertAdapter.class), owner, factory,
                        extras, composer);
                // Both branches clear bits 13-15 to produce dirtyDefaults. Later masks such as
                // 0x70, 0x380 and the AlertModal shift read only the callback slots from it.
                dirtyDefaults = dirty & ~0xe000;
            }
            composer.r();
            // Every flag below is read afresh through state.getValue() and cast to
            // MyKarteWebViewUiState, rather than from one snapshot taken here.
            f1_2 state = pf_2.a(currentViewModel.uiState, composer);
            ib.i_2 entry = navController.b.h();
            SavedStateHandle savedStateHandle;
            Boolean saveFinishValue;
            boolean saveFinish;
            // saveFinish falls back to false when the current entry is null, its SavedStateHandle
            // is null, or no Boolean is stored under save_finish. A stored false and an absent key
            // therefore behave the same.
            if (entry != null && (savedStateHandle = entry.a()) != null
                    && (saveFinishValue = (Boolean) savedStateHandle.b("save_finish")) != null) {
                saveFinish = saveFinishValue;
            } else {
                saveFinish = false;
            }
            Object cachedSnackBar = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // a1.q_2.r is called only when the value from composer.M() is the b3.p_2.a sentinel;
            // otherwise the stored m6_2 is reused.
            m6_2 snackBarHostState = (m6_2) (cachedSnackBar == empty ? a1.q_2.r(composer) : cachedSnackBar);
            // This is the caching rule used for every lambda and effect in the file. The object
            // from composer.M() is reused unless one of the listed composer checks is true or the
            // object is b3.p_2.a. In either of those cases a new object is built and passed to
            // composer.k0. Here an ib.i0 holding currentViewModel goes to b3.w_2.c with the
            // constant mm.b0_2.a.
            boolean viewModelChanged = composer.h(currentViewModel);
            Object initEffect = composer.M();
            if (viewModelChanged || initEffect == empty) {
                initEffect = new ib.i0(5, currentViewModel);
                composer.k0(initEffect);
            }
            b3.w_2.c(mm.b0_2.a, (bn.c_2) initEffect, composer);
            // The message is resolved through me_2.a on every run and compared with composer.f, so
            // a different string rebuilds the g1_2 object that captures it.
            String updateCompleteMessage = me_2.a(R.string.com_msg_update_complete, composer);
            Object cachedScope = composer.M();
            // The coroutine scope from b3.w_2.o is stored only while the slot still holds
            // b3.p_2.a, and no input can replace it afterwards. saveEffect then depends on its
            // identity through composer.h(coroutineScope).
            if (cachedScope == empty) {
                cachedScope = b3.w_2.o(composer);
                composer.k0(cachedScope);
            }
            nn.z_2 coroutineScope = (nn.z_2) cachedScope;
            Boolean saveFinishKey = saveFinish;
            // The non-short-circuit | makes all four composer checks run even when an earlier one
            // is already true. The g1_2 object is rebuilt when saveFinish, the scope, the message
            // or navController differ.
            boolean saveChanged = composer.g(saveFinish) | composer.h(coroutineScope) | composer.f(updateCompleteMessage)
                    | composer.h(navController);
            Object saveEffect = composer.M();
            if (saveChanged || saveEffect == empty) {
                // g1_2 captures saveFinish, the scope, navController, the snackbar state and the
                // message; null and 12 are its remaining constructor arguments. The boxed
                // saveFinishKey is passed next to it into b3.w_2.f.
                saveEffect = new g1_2(saveFinish, coroutineScope, navController, snackBarHostState,
                        updateCompleteMessage, null, 12);
                composer.k0(saveEffect);
            }
            b3.w_2.f(composer, (bn.e_2) saveEffect, saveFinishKey);
            // navigateBack is a Boolean field and is passed to b3.w_2.f as it is.
            // onNavigationBackBits == 32 holds only when the onNavigationBack slot is exactly 32,
            // the value for a true composer.h result, so aq.t_2 survives changes to unrelated
            // parameters.
            Boolean navigateBack = ((MyKarteWebViewUiState) state.getValue()).isNavigateBack;
            boolean stateChanged = composer.f(state);
            int onNavigationBackBits = dirtyDefaults & 0x70;
            boolean backChanged = stateChanged | onNavigationBackBits == 32;
            Object backEffect = composer.M();
            if (backChanged || backEffect == empty) {
                backEffect = new aq.t_2(onNavigationBack, state, null, 13);
                composer.k0(backEffect);
            }
            b3.w_2.f(composer, (bn.e_2) backEffect, navigateBack);
            // Each of the three modal blocks builds two d_2 objects that name the same method, one
            // for dismiss and one for confirm. They differ only in the final int (3 and 4 here, 5
            // and 6, then 7 and 8) and are cached against currentViewModel alone. The else branch
            // still calls a0 with its own key followed by q(false), so both branches make the same
            // pair of calls.
            if (((MyKarteWebViewUiState) state.getValue()).isShowErrorModal) {
                composer.a0(1343445688);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismiss = composer.M();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new d_2(0, currentViewModel, EntityUpsertAdapter.class, "onDismissErrorModal",
                            "onDismissErrorModal()V", 0, 0, 3);
                    composer.k0(dismiss);
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismiss;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirm = composer.M();
                if (confirmChanged || confirm == empty) {
                    confirm = new d_2(0, currentViewModel, EntityUpsertAdapter.class, "onDismissErrorModal",
                            "onDismissErrorModal()V", 0, 0, 4);
                    composer.k0(confirm);
                }
                DialogsKt.ErrorModal(onDismiss, (bn.a_2) (cn.i_2) confirm, composer, 0);
                composer.q(false);
            } else {
                composer.a0(1343617707);
                composer.q(false);
            }
            if (((MyKarteWebViewUiState) state.getValue()).isShowServerErrorModal) {
                composer.a0(1343669229);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismiss = composer.M();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new d_2(0, currentViewModel, EntityUpsertAdapter.class, "onDismissServerErrorModal",
                            "onDismissServerErrorModal()V", 0, 0, 5);
                    composer.k0(dismiss);
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismiss;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirm = composer.M();
                if (confirmChanged || confirm == empty) {
                    confirm = new d_2(0, currentViewModel, EntityUpsertAdapter.class, "onDismissServerErrorModal",
                            "onDismissServerErrorModal()V", 0, 0, 6);
                    composer.k0(confirm);
                }
                DialogsKt.ServerErrorModal(onDismiss, (bn.a_2) (cn.i_2) confirm, composer, 0);
                composer.q(false);
            } else {
                composer.a0(1343851819);
                composer.q(false);
            }
            if (((MyKarteWebViewUiState) state.getValue()).isShowSessionExpiredModal) {
                composer.a0(1343906596);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismiss = composer.M();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new d_2(0, currentViewModel, EntityUpsertAdapter.class, "onDismissSessionExpiredModal",
                            "onDismissSessionExpiredModal()V", 0, 0, 7);
                    composer.k0(dismiss);
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismiss;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirm = composer.M();
                if (confirmChanged || confirm == empty) {
                    confirm = new d_2(0, currentViewModel, EntityUpsertAdapter.class, "onDismissSessionExpiredModal",
                            "onDismissSessionExpiredModal()V", 0, 0, 8);
                    composer.k0(confirm);
                }
                DialogsKt.SessionExpiredModal(onDismiss, (bn.a_2) (cn.i_2) confirm, composer, 0);
                composer.q(false);
            } else {
                composer.a0(1344097835);
                composer.q(false);
            }
            // Unlike DeleteRoute and SaveRoute, this alert's OK action is the route's own
            // onNavigationBack, not a view model method. dirtyDefaults << 15 & 0x380000 moves that
            // slot from bits 4-6 to bits 19-21, which is the slot of AlertModal's seventh argument
            // where onNavigationBack is passed; for example, 32 becomes 0x100000.
            if (((MyKarteWebViewUiState) state.getValue()).isShowAlertDialog) {
                composer.a0(1344136554);
                String alertMessage = ((MyKarteWebViewUiState) state.getValue()).alertMessage;
                String okLabel = me_2.a(R.string.com_btn_ok, composer);
                DialogsKt.AlertModal(null, null, alertMessage, 0L, okLabel, null, onNavigationBack, null, composer,
                        dirtyDefaults << 15 & 0x380000, 171);
                composer.q(false);
            } else {
                composer.a0(1344322027);
                composer.q(false);
            }
            // value comes from state, while pageTitle and url are read from fields of
            // currentViewModel and go to WebPageContent as they are.
            MyKarteWebViewUiState value = (MyKarteWebViewUiState) state.getValue();
            String pageTitle = currentViewModel.pageTitle;
            String url = currentViewModel.url;
            boolean setPageTitleChanged = composer.h(currentViewModel);
            Object setPageTitle = composer.M();
            if (setPageTitleChanged || setPageTitle == empty) {
                // Each callback object pairs currentViewModel with a method name and a JVM
                // descriptor, for example setPageTitle taking a String and checkConnect returning
                // a boolean. The first constructor argument is 1 for one-argument methods and 0
                // for the others. The last int differs between objects of the same class, such as
                // 27 here and 28 for setError.
                setPageTitle = new fr.n1_2(1, currentViewModel, EntityUpsertAdapter.class, "setPageTitle",
                        "setPageTitle(Ljava/lang/String;)V", 0, 0, 27);
                composer.k0(setPageTitle);
            }
            cn.i_2 setPageTitleRef = (cn.i_2) setPageTitle;
            boolean onPageLoadedChanged = composer.h(currentViewModel);
            Object onPageLoaded = composer.M();
            if (onPageLoadedChanged || onPageLoaded == empty) {
                onPageLoaded = new hr.e_2(0, currentViewModel, EntityUpsertAdapter.class, "onPageLoaded",
                        "onPageLoaded()V", 0, 0, 27);
                composer.k0(onPageLoaded);
            }
            cn.i_2 onPageLoadedRef = (cn.i_2) onPageLoaded;
            boolean checkConnectChanged = composer.h(currentViewModel);
            Object checkConnect = composer.M();
            if (checkConnectChanged || checkConnect == empty) {
                checkConnect = new hr.e_2(0, currentViewModel, EntityUpsertAdapter.class, "checkConnect",
                        "checkConnect()Z", 0, 0, 28);
                composer.k0(checkConnect);
            }
            cn.i_2 checkConnectRef = (cn.i_2) checkConnect;
            boolean setErrorChanged = composer.h(currentViewModel);
            Object setError = composer.M();
            if (setErrorChanged || setError == empty) {
                setError = new fr.n1_2(1, currentViewModel, EntityUpsertAdapter.class, "setError",
                        "setError(Lnet/elrivex/mysos/feature/my_karte/common/ErrorStatus;)V", 0, 0, 28);
                composer.k0(setError);
            }
            cn.i_2 setErrorRef = (cn.i_2) setError;
            boolean onWindowCloseChanged = composer.h(currentViewModel);
            Object onWindowClose = composer.M();
            if (onWindowCloseChanged || onWindowClose == empty) {
                onWindowClose = new hr.e_2(0, currentViewModel, EntityUpsertAdapter.class, "onWindowClose",
                        "onWindowClose()V", 0, 0, 29);
                composer.k0(onWindowClose);
            }
            cn.i_2 onWindowCloseRef = (cn.i_2) onWindowClose;
            boolean execJsRightChanged = composer.h(currentViewModel);
            Object execJsRight = composer.M();
            if (execJsRightChanged || execJsRight == empty) {
                execJsRight = new d_2(0, currentViewModel, EntityUpsertAdapter.class, "execJsRightMethod",
                        "execJsRightMethod()V", 0, 0, 0);
                composer.k0(execJsRight);
            }
            cn.i_2 execJsRightRef = (cn.i_2) execJsRight;
            boolean execJsRightCompletedChanged = composer.h(currentViewModel);
            Object execJsRightCompleted = composer.M();
            if (execJsRightCompletedChanged || execJsRightCompleted == empty) {
                execJsRightCompleted = new d_2(0, currentViewModel, EntityUpsertAdapter.class,
                        "execJsRightMethodCompleted", "execJsRightMethodCompleted()V", 0, 0, 1);
                composer.k0(execJsRightCompleted);
            }
            cn.i_2 execJsRightCompletedRef = (cn.i_2) execJsRightCompleted;
            boolean onAlertDialogChanged = composer.h(currentViewModel);
            Object onAlertDialog = composer.M();
            if (onAlertDialogChanged || onAlertDialog == empty) {
                onAlertDialog = new fr.n1_2(1, currentViewModel, EntityUpsertAdapter.class, "onAlertDialog",
                        "onAlertDialog(Ljava/lang/String;)V", 0, 0, 29);
                composer.k0(onAlertDialog);
            }
            cn.i_2 onAlertDialogRef = (cn.i_2) onAlertDialog;
            boolean rightButtonTextChanged = composer.h(currentViewModel);
            Object rightButtonText = composer.M();
            if (rightButtonTextChanged || rightButtonText == empty) {
                rightButtonText = new e_2(1, currentViewModel, EntityUpsertAdapter.class, "onReceiveRightButtonText",
                        "onReceiveRightButtonText(Ljava/lang/String;)V", 0, 0, 0);
                composer.k0(rightButtonText);
            }
            cn.i_2 rightButtonTextRef = (cn.i_2) rightButtonText;
            boolean reloadUrlChanged = composer.h(currentViewModel);
            Object reloadUrl = composer.M();
            if (reloadUrlChanged || reloadUrl == empty) {
                reloadUrl = new d_2(0, currentViewModel, EntityUpsertAdapter.class, "onReloadUrl", "onReloadUrl()V", 0,
                        0, 2);
                composer.k0(reloadUrl);
            }
            cn.i_2 reloadUrlRef = (cn.i_2) reloadUrl;
            // editClick is the only callback here that depends on more than the view model. It is
            // rebuilt when onEditClick's slot holds 256, composer.h(currentViewModel) is true, or
            // composer.f(state) is true, and gr.q_2 combines onEditClick with currentViewModel and
            // state.
            boolean editClickChanged = (dirtyDefaults & 0x380) == 256 | composer.h(currentViewModel) | composer.f(state);
            Object editClick = composer.M();
            if (editClickChanged || editClick == empty) {
                editClick = new gr.q_2(onEditClick, currentViewModel, state, 11);
                composer.k0(editClick);
            }
            // 805306368 is 0x30000000, which fills bits 28-30 of WebPageContent's first word: the
            // snackBarHostState slot that WebPageContent never computes itself. The second word
            // keeps onNavigationBack in bits 4-6, which is also its slot in changed1. It moves
            // onSearchFacilityClick from bits 10-12 to bits 19-21 with << 9 & 0x380000, so 0x800
            // becomes 0x100000.
            WebPageContent(value, pageTitle, url, (bn.c_2) setPageTitleRef, (bn.a_2) onPageLoadedRef,
                    (bn.a_2) checkConnectRef, (bn.c_2) setErrorRef, (bn.a_2) onWindowCloseRef, (bn.e_2) editClick,
                    snackBarHostState, (bn.a_2) execJsRightRef, onNavigationBack, (bn.a_2) execJsRightCompletedRef,
                    (bn.c_2) onAlertDialogRef, (bn.c_2) rightButtonTextRef, (bn.a_2) reloadUrlRef,
                    onSearchFacilityClick, composer, 805306368, onNavigationBackBits | dirtyDefaults << 9 & 0x380000);
        } else {
            composer.U();
            // On a skipped run, the viewModel argument, not a freshly fetched one, is what gets
            // stored in scope.d below.
            currentViewModel = viewModel;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // ar.h_2 receives the resolved currentViewModel with the other arguments and the
            // caller's changed; 15 is its own constructor argument.
            scope.d = new ar.h_2(navController, onNavigationBack, onEditClick, onSearchFacilityClick, currentViewModel,
                    changed, 15);
        }
    }

    /**
     * Same structure as WebPageContent, with execJsLeftMethod, isSlideScreen and the delete and
     * close callbacks added and no snackbar. It packs flags for eighteen parameters and calls
     * r5_2.a with an a_2 wrapper (tag 1) holding uiState, pageTitle, execJsLeftMethod and
     * execJsRightMethod. The fourth argument is null, and a g_2 wrapper holds isSlideScreen,
     * uiState, url and the remaining callbacks. pageTitle and url are not checked by cn.k.e.
     */
    public static final void SaveWebContent(MyKarteWebViewUiState uiState, String pageTitle, String url,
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
        composer.b0(804215711);
        // change flags of the parameters
        int dirty = changed | (composer.h(uiState) ? 4 : 2);
        dirty |= composer.f(pageTitle) ? 32 : 16;
        dirty |= composer.f(url) ? 256 : 128;
        // isSlideScreen is the only primitive here; composer.g checks it and sets 2048 or 1024 in
        // bits 10-12. With ten parameters, this word fills every slot up to execJsRightMethod in
        // bits 28-30.
        dirty |= composer.g(isSlideScreen) ? 2048 : 1024;
        dirty |= composer.h(onPageTitle) ? 16384 : 8192;
        dirty |= composer.h(onPageLoaded) ? 131072 : 65536;
        dirty |= composer.h(isConnected) ? 1048576 : 524288;
        dirty |= composer.h(setErrorStatus) ? 8388608 : 4194304;
        dirty |= composer.h(onSaveClick) ? 67108864 : 33554432;
        dirty |= composer.h(execJsRightMethod) ? 536870912 : 268435456;
        // dirty1 covers the last eight callbacks, from execJsLeftMethod in bits 1-3 to onReloadUrl
        // in bits 22-24, each computed only when changed1 leaves that slot empty.
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= composer.h(execJsLeftMethod) ? 4 : 2;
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
        // 4793490 is 0x492492, the mask 0x492493 without bit 0, covering eight slots. Together
        // with the first word, the body is skipped only when bit 0 is clear and all eighteen slots
        // have their low flags set.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490)) {
            y1.h0_2 contentInsets = new y1.h0_2(0, 0);
            long background = ((SosColors) composer.j(SosTheme.LocalColors)).background;
            // The fourth argument of r5_2.a is null here, where WebPageContent passes its snackbar
            // wrapper, and the trailing flag integers differ as well.
            r5_2.a(null, j3.k.d(476561763, new a_2(uiState, pageTitle, execJsLeftMethod, execJsRightMethod, 1), composer),
                    null, null, null, 0, background, 0L, contentInsets,
                    j3.k.d(852310766,
                    new g_2(isSlideScreen, uiState, url, isConnected, onPageLoaded, setErrorStatus, onCloseClick,
                    onPageTitle, onExecEditComplete, onExecCloseComplete, onAlertDialog, onDeleteClick, onSaveClick,
                    onReceiveRightButtonText, onReloadUrl, 0), composer), composer, 805306416, 189);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // h_2 stores all eighteen arguments plus changed and changed1; its final 0 is a
            // constructor argument, like the tags passed to a_2.
            scope.d = new h_2(uiState, pageTitle, url, isSlideScreen, onPageTitle, onPageLoaded, isConnected,
                    setErrorStatus, onSaveClick, execJsRightMethod, execJsLeftMethod, onExecEditComplete,
                    onExecCloseComplete, onCloseClick, onAlertDialog, onDeleteClick, onReceiveRightButtonText,
                    onReloadUrl, changed, changed1, 0);
        }
    }

    /**
     * Resolves a DeleteViewModel and renders SaveWebContent for it. Three Booleans from uiState go
     * to b3.w_2.f with their own objects: isNavigateBack with aq.t_2 and onNavigationBack,
     * isSaveFinished with i1_2 and onNavigationBack, and isDeleteFinished with i1_2 and onDelete.
     * Both i1_2 objects also hold navController. It shows the same three modals as EditRoute plus
     * an alert bound to onDismissAlertDialog, passes a view model callback to jd_2.a, and reads
     * isSlideScreen from the current entry's arguments.
     */
    public static final void DeleteRoute(ib.y_2 navController, bn.a_2 onNavigationBack, bn.a_2 onDelete,
            DeleteViewModel viewModel, b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        cn.k.e(onNavigationBack, "onNavigationBack");
        cn.k.e(onDelete, "onDelete");
        composer.b0(605986607);
        // Only three callback slots are computed here, and the viewModel slot in bits 10-12 is
        // forced to its low flag 0x400.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onNavigationBack) ? 32 : 16)
                | (composer.h(onDelete) ? 256 : 128) | 0x400;
        // isSlideScreen stays false unless both the current back stack entry and its argument
        // bundle exist.
        boolean isSlideScreen = false;
        DeleteViewModel currentViewModel;
        // 1170 is 0x492. The body is skipped only when bit 0 is clear and the navController,
        // onNavigationBack, onDelete and viewModel slots all have their low flags set.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyDefaults = dirty & ~0x1c00;
                currentViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                currentViewModel = (DeleteViewModel) cg.c0_2.b(cn.x_2.a(DeleteViewModel.class), owner, factory, extras,
                        composer);
                dirtyDefaults = dirty & ~0x1c00;
            }
            composer.r();
            f1_2 state = pf_2.a(currentViewModel.uiState, composer);
            Boolean navigateBack = ((MyKarteWebViewUiState) state.getValue()).isNavigateBack;
            boolean stateChanged = composer.f(state);
            // Both the aq.t_2 object and the save i1_2 object capture onNavigationBack, so both
            // test this slot for 32.
            int onNavigationBackBits = dirtyDefaults & 0x70;
            boolean backChanged = stateChanged | onNavigationBackBits == 32;
            Object backEffect = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (backChanged || backEffect == empty) {
                backEffect = new aq.t_2(onNavigationBack, state, null, 14);
                composer.k0(backEffect);
            }
            b3.w_2.f(composer, (bn.e_2) backEffect, navigateBack);
            // The save and delete i1_2 objects both depend on navController. The save one is
            // rebuilt when the onNavigationBack slot holds 32, the delete one when the onDelete
            // slot (bits 7-9) holds 256; their constructors differ in the trailing 11 and 12.
            Boolean saveFinished = ((MyKarteWebViewUiState) state.getValue()).isSaveFinished;
            boolean saveChanged = composer.f(state) | composer.h(navController) | onNavigationBackBits == 32;
            Object saveEffect = composer.M();
            if (saveChanged || saveEffect == empty) {
                saveEffect = new i1_2(navController, onNavigationBack, state, null, 11);
                composer.k0(saveEffect);
            }
            b3.w_2.f(composer, (bn.e_2) saveEffect, saveFinished);
            Boolean deleteFinished = ((MyKarteWebViewUiState) state.getValue()).isDeleteFinished;
            boolean deleteChanged = composer.f(state) | composer.h(navController) | (dirtyDefaults & 0x380) == 256;
            Object deleteEffect = composer.M();
            if (deleteChanged || deleteEffect == empty) {
                deleteEffect = new i1_2(navController, onDelete, state, null, 12);
                composer.k0(deleteEffect);
            }
            b3.w_2.f(composer, (bn.e_2) deleteEffect, deleteFinished);
            if (((MyKarteWebViewUiState) state.getValue()).isShowErrorModal) {
                composer.a0(1200492352);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismiss = composer.M();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new d_2(0, currentViewModel, DeleteViewModel.class, "onDismissErrorModal",
                            "onDismissErrorModal()V", 0, 0, 19);
                    composer.k0(dismiss);
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismiss;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirm = composer.M();
                if (confirmChanged || confirm == empty) {
                    confirm = new d_2(0, currentViewModel, DeleteViewModel.class, "onDismissErrorModal",
                            "onDismissErrorModal()V", 0, 0, 20);
                    composer.k0(confirm);
                }
                DialogsKt.ErrorModal(onDismiss, (bn.a_2) (cn.i_2) confirm, composer, 0);
                composer.q(false);
            } else {
                composer.a0(1200664371);
                composer.q(false);
            }
            if (((MyKarteWebViewUiState) state.getValue()).isShowServerErrorModal) {
                composer.a0(1200715893);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismiss = composer.M();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new d_2(0, currentViewModel, DeleteViewModel.class, "onDismissServerErrorModal",
                            "onDismissServerErrorModal()V", 0, 0, 21);
                    composer.k0(dismiss);
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismiss;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirm = composer.M();
                if (confirmChanged || confirm == empty) {
                    confirm = new d_2(0, currentViewModel, DeleteViewModel.class, "onDismissServerErrorModal",
                            "onDismissServerErrorModal()V", 0, 0, 22);
                    composer.k0(confirm);
                }
                DialogsKt.ServerErrorModal(onDismiss, (bn.a_2) (cn.i_2) confirm, composer, 0);
                composer.q(false);
            } else {
                composer.a0(1200898483);
                composer.q(false);
            }
            if (((MyKarteWebViewUiState) state.getValue()).isShowSessionExpiredModal) {
                composer.a0(1200953260);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismiss = composer.M();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new d_2(0, currentViewModel, DeleteViewModel.class, "onDismissSessionExpiredModal",
                            "onDismissSessionExpiredModal()V", 0, 0, 23);
                    composer.k0(dismiss);
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismiss;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirm = composer.M();
                if (confirmChanged || confirm == empty) {
                    confirm = new d_2(0, currentViewModel, DeleteViewModel.class, "onDismissSessionExpiredModal",
                            "onDismissSessionExpiredModal()V", 0, 0, 24);
                    composer.k0(confirm);
                }
                DialogsKt.SessionExpiredModal(onDismiss, (bn.a_2) (cn.i_2) confirm, composer, 0);
                composer.q(false);
            } else {
                composer.a0(1201144499);
                composer.q(false);
            }
            // The h2.a0_2 object, built from 11 and currentViewModel, is cached against the view
            // model alone and passed to jd_2.a with false as its first argument; SaveRoute does
            // the same with 12.
            boolean backHandlerChanged = composer.h(currentViewModel);
            Object backHandler = composer.M();
            if (backHandlerChanged || backHandler == empty) {
                backHandler = new h2.a0_2(11, currentViewModel);
                composer.k0(backHandler);
            }
            jd_2.a(false, (bn.a_2) backHandler, composer, 0, 1);
            // Here the alert's OK action is the view model's onDismissAlertDialog. The AlertModal
            // flag word is 0 because no parameter of this route is forwarded to it.
            if (((MyKarteWebViewUiState) state.getValue()).isShowAlertDialog) {
                composer.a0(1201245187);
                String alertMessage = ((MyKarteWebViewUiState) state.getValue()).alertMessage;
                String okLabel = me_2.a(R.string.com_btn_ok, composer);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismiss = composer.M();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new d_2(0, currentViewModel, DeleteViewModel.class, "onDismissAlertDialog",
                            "onDismissAlertDialog()V", 0, 0, 9);
                    composer.k0(dismiss);
                }
                DialogsKt.AlertModal(null, null, alertMessage, 0L, okLabel, null, (bn.a_2) (cn.i_2) dismiss, null,
                        composer, 0, 171);
                composer.q(false);
            } else {
                composer.a0(1201445075);
                composer.q(false);
            }
            // BaseBundle.getBoolean returns false for an absent key, so an entry whose arguments
            // lack isSlideScreen behaves like having no entry at all.
            ib.i_2 entry = navController.b.h();
            if (entry != null) {
                BaseBundle arguments = entry.s0.a();
                if (arguments != null) {
                    isSlideScreen = arguments.getBoolean("isSlideScreen");
                }
            }
            // View model methods map onto SaveWebContent parameters as follows: onSaveFinish goes
            // to onSaveClick, execJsRightMethodCompleted to onExecEditComplete,
            // execJsLeftMethodCompleted to onExecCloseComplete, and onDeleteFinish to
            // onDeleteClick. The d_2 tags run from 9 to 18 and the e_2 tags from 1 to 4.
            MyKarteWebViewUiState value = (MyKarteWebViewUiState) state.getValue();
            String pageTitle = currentViewModel.pageTitle;
            String url = currentViewModel.url;
            boolean setPageTitleChanged = composer.h(currentViewModel);
            Object setPageTitle = composer.M();
            if (setPageTitleChanged || setPageTitle == empty) {
                setPageTitle = new e_2(1, currentViewModel, DeleteViewModel.class, "setPageTitle",
                        "setPageTitle(Ljava/lang/String;)V", 0, 0, 1);
                composer.k0(setPageTitle);
            }
            cn.i_2 setPageTitleRef = (cn.i_2) setPageTitle;
            boolean execJsLeftChanged = composer.h(currentViewModel);
            Object execJsLeft = composer.M();
            if (execJsLeftChanged || execJsLeft == empty) {
                execJsLeft = new d_2(0, currentViewModel, DeleteViewModel.class, "execJsLeftMethod",
                        "execJsLeftMethod()V", 0, 0, 10);
                composer.k0(execJsLeft);
            }
            cn.i_2 execJsLeftRef = (cn.i_2) execJsLeft;
            boolean onPageLoadedChanged = composer.h(currentViewModel);
            Object onPageLoaded = composer.M();
            if (onPageLoadedChanged || onPageLoaded == empty) {
                onPageLoaded = new d_2(0, currentViewModel, DeleteViewModel.class, "onPageLoaded", "onPageLoaded()V", 0,
                        0, 11);
                composer.k0(onPageLoaded);
            }
            cn.i_2 onPageLoadedRef = (cn.i_2) onPageLoaded;
            boolean checkConnectChanged = composer.h(currentViewModel);
            Object checkConnect = composer.M();
            if (checkConnectChanged || checkConnect == empty) {
                checkConnect = new d_2(0, currentViewModel, DeleteViewModel.class, "checkConnect", "checkConnect()Z", 0,
                        0, 12);
                composer.k0(checkConnect);
            }
            cn.i_2 checkConnectRef = (cn.i_2) checkConnect;
            boolean setErrorChanged = composer.h(currentViewModel);
            Object setError = composer.M();
            if (setErrorChanged || setError == empty) {
                setError = new e_2(1, currentViewModel, DeleteViewModel.class, "setError",
                        "setError(Lnet/elrivex/mysos/feature/my_karte/common/ErrorStatus;)V", 0, 0, 2);
                composer.k0(setError);
            }
            cn.i_2 setErrorRef = (cn.i_2) setError;
            boolean onSaveFinishChanged = composer.h(currentViewModel);
            Object onSaveFinish = composer.M();
            if (onSaveFinishChanged || onSaveFinish == empty) {
                onSaveFinish = new d_2(0, currentViewModel, DeleteViewModel.class, "onSaveFinish", "onSaveFinish()V", 0,
                        0, 13);
                composer.k0(onSaveFinish);
            }
            cn.i_2 onSaveFinishRef = (cn.i_2) onSaveFinish;
            boolean execJsRightChanged = composer.h(currentViewModel);
            Object execJsRight = composer.M();
            if (execJsRightChanged || execJsRight == empty) {
                execJsRight = new d_2(0, currentViewModel, DeleteViewModel.class, "execJsRightMethod",
                        "execJsRightMethod()V", 0, 0, 14);
                composer.k0(execJsRight);
            }
            cn.i_2 execJsRightRef = (cn.i_2) execJsRight;
            boolean execJsRightCompletedChanged = composer.h(currentViewModel);
            Object execJsRightCompleted = composer.M();
            if (execJsRightCompletedChanged || execJsRightCompleted == empty) {
                execJsRightCompleted = new d_2(0, currentViewModel, DeleteViewModel.class, "execJsRightMethodCompleted",
                        "execJsRightMethodCompleted()V", 0, 0, 15);
                composer.k0(execJsRightCompleted);
            }
            cn.i_2 execJsRightCompletedRef = (cn.i_2) execJsRightCompleted;
            boolean execJsLeftCompletedChanged = composer.h(currentViewModel);
            Object execJsLeftCompleted = composer.M();
            if (execJsLeftCompletedChanged || execJsLeftCompleted == empty) {
                execJsLeftCompleted = new d_2(0, currentViewModel, DeleteViewModel.class, "execJsLeftMethodCompleted",
                        "execJsLeftMethodCompleted()V", 0, 0, 16);
                composer.k0(execJsLeftCompleted);
            }
            cn.i_2 execJsLeftCompletedRef = (cn.i_2) execJsLeftCompleted;
            boolean onAlertDialogChanged = composer.h(currentViewModel);
            Object onAlertDialog = composer.M();
            if (onAlertDialogChanged || onAlertDialog == empty) {
                onAlertDialog = new e_2(1, currentViewModel, DeleteViewModel.class, "onAlertDialog",
                        "onAlertDialog(Ljava/lang/String;)V", 0, 0, 3);
                composer.k0(onAlertDialog);
            }
            cn.i_2 onAlertDialogRef = (cn.i_2) onAlertDialog;
            boolean onDeleteFinishChanged = composer.h(currentViewModel);
            Object onDeleteFinish = composer.M();
            if (onDeleteFinishChanged || onDeleteFinish == empty) {
                onDeleteFinish = new d_2(0, currentViewModel, DeleteViewModel.class, "onDeleteFinish",
                        "onDeleteFinish()V", 0, 0, 17);
                composer.k0(onDeleteFinish);
            }
            cn.i_2 onDeleteFinishRef = (cn.i_2) onDeleteFinish;
            boolean rightButtonTextChanged = composer.h(currentViewModel);
            Object rightButtonText = composer.M();
            if (rightButtonTextChanged || rightButtonText == empty) {
                rightButtonText = new e_2(1, currentViewModel, DeleteViewModel.class, "onReceiveRightButtonText",
                        "onReceiveRightButtonText(Ljava/lang/String;)V", 0, 0, 4);
                composer.k0(rightButtonText);
            }
            cn.i_2 rightButtonTextRef = (cn.i_2) rightButtonText;
            boolean reloadUrlChanged = composer.h(currentViewModel);
            Object reloadUrl = composer.M();
            if (reloadUrlChanged || reloadUrl == empty) {
                reloadUrl = new d_2(0, currentViewModel, DeleteViewModel.class, "onReloadUrl", "onReloadUrl()V", 0, 0,
                        18);
                composer.k0(reloadUrl);
            }
            cn.i_2 reloadUrlRef = (cn.i_2) reloadUrl;
            // changed is 0, so SaveWebContent checks all ten slots of its first word itself.
            // changed1 moves the onNavigationBack slot from bits 4-6 to bits 10-12 with << 6 &
            // 0x1c00, which is SaveWebContent's onCloseClick slot where onNavigationBack is
            // passed; for example, 32 becomes 2048.
            SaveWebContent(value, pageTitle, url, isSlideScreen, (bn.c_2) setPageTitleRef, (bn.a_2) onPageLoadedRef,
                    (bn.a_2) checkConnectRef, (bn.c_2) setErrorRef, (bn.a_2) onSaveFinishRef, (bn.a_2) execJsRightRef,
                    (bn.a_2) execJsLeftRef, (bn.a_2) execJsRightCompletedRef, (bn.a_2) execJsLeftCompletedRef,
                    onNavigationBack, (bn.c_2) onAlertDialogRef, (bn.a_2) onDeleteFinishRef,
                    (bn.c_2) rightButtonTextRef, (bn.a_2) reloadUrlRef, composer, 0, dirtyDefaults << 6 & 0x1c00);
        } else {
            composer.U();
            currentViewModel = viewModel;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // aq.p_2 keeps navController, both callbacks, the resolved view model and the caller's
            // changed.
            scope.d = new aq.p_2(navController, onNavigationBack, onDelete, currentViewModel, changed, 19);
        }
    }

    /**
     * Like SaveWebContent, but without a url or isSlideScreen parameter. The url is always the
     * R.string.blood_exam_edit_uri resource and is handed to the z_2 wrapper with the callbacks.
     * The a_2 wrapper gets tag 2 and the same four values as in SaveWebContent. With fifteen
     * parameters, the first word holds ten slots from uiState to onExecSaveComplete, and the
     * second word holds the last five.
     */
    public static final void DeleteWebContent(MyKarteWebViewUiState uiState, String pageTitle, bn.c_2 onPageTitle,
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
        composer.b0(72902726);
        // change flags of the parameters
        int dirty = changed | (composer.h(uiState) ? 4 : 2);
        // With url and isSlideScreen gone, every slot after pageTitle sits two slots (six bits)
        // lower than in SaveWebContent; for example, onPageTitle is 256 or 128 here instead of
        // 16384 or 8192 there.
        dirty |= composer.f(pageTitle) ? 32 : 16;
        dirty |= composer.h(onPageTitle) ? 256 : 128;
        dirty |= composer.h(onPageLoaded) ? 2048 : 1024;
        dirty |= composer.h(isConnected) ? 16384 : 8192;
        dirty |= composer.h(setErrorStatus) ? 131072 : 65536;
        dirty |= composer.h(onSaveClick) ? 1048576 : 524288;
        dirty |= composer.h(execJsRightMethod) ? 8388608 : 4194304;
        dirty |= composer.h(execJsLeftMethod) ? 67108864 : 33554432;
        dirty |= composer.h(onExecSaveComplete) ? 536870912 : 268435456;
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= composer.h(onExecCloseComplete) ? 4 : 2;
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
        // 9362 is 0x2492, the mask 0x2493 without bit 0, covering the five slots of dirty1.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            // The url is looked up by me_2.a on every run of the body, so it takes no part in the
            // skip test and is not stored in scope.d.
            String url = me_2.a(R.string.blood_exam_edit_uri, composer);
            y1.h0_2 contentInsets = new y1.h0_2(0, 0);
            long background = ((SosColors) composer.j(SosTheme.LocalColors)).background;
            r5_2.a(null, j3.k.d(-603115006, new a_2(uiState, pageTitle, execJsLeftMethod, execJsRightMethod, 2), composer),
                    null, null, null, 0, background, 0L, contentInsets,
                    j3.k.d(-688675561,
                    new z_2(uiState, url, isConnected, onPageLoaded, setErrorStatus, onCloseClick, onPageTitle,
                    onExecSaveComplete, onExecCloseComplete, onAlertDialog, onSaveClick, onReceiveRightButtonText,
                    onReloadUrl, 0), composer), composer, 805306416, 189);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new a0_2(uiState, pageTitle, onPageTitle, onPageLoaded, isConnected, setErrorStatus, onSaveClick,
                    execJsRightMethod, execJsLeftMethod, onExecSaveComplete, onExecCloseComplete, onCloseClick,
                    onAlertDialog, onReceiveRightButtonText, onReloadUrl, changed, changed1, 0);
        }
    }

    /**
     * Resolves a ScreenViewModel and renders DeleteWebContent for it. It mirrors DeleteRoute but
     * has no onDelete callback, no isDeleteFinished effect, no isSlideScreen lookup and no url
     * field. isNavigateBack and isSaveFinished go to aq.t_2 and i1_2 objects, the same three
     * modals and an alert bound to onDismissAlertDialog are shown, and a view model callback goes
     * to jd_2.a.
     */
    public static final void SaveRoute(ib.y_2 navController, bn.a_2 onNavigationBack, ScreenViewModel viewModel,
            b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        cn.k.e(onNavigationBack, "onNavigationBack");
        composer.b0(-224731422);
        // The viewModel slot (bits 7-9) is forced to 0x80.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onNavigationBack) ? 32 : 16) | 0x80;
        ScreenViewModel currentViewModel;
        // 146 is 0x92, the mask 0x93 without bit 0, which covers the navController,
        // onNavigationBack and viewModel slots.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyDefaults = dirty & ~0x380;
                currentViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                currentViewModel = (ScreenViewModel) cg.c0_2.b(cn.x_2.a(ScreenViewModel.class), owner, factory, extras,
                        composer);
                dirtyDefaults = dirty & ~0x380;
            }
            composer.r();
            f1_2 state = pf_2.a(currentViewModel.uiState, composer);
            Boolean navigateBack = ((MyKarteWebViewUiState) state.getValue()).isNavigateBack;
            boolean stateChanged = composer.f(state);
            int onNavigationBackBits = dirtyDefaults & 0x70;
            // Both aq.t_2 and the i1_2 below capture onNavigationBack, so both are rebuilt when
            // its slot holds 32.
            boolean backChanged = onNavigationBackBits == 32 | stateChanged;
            Object backEffect = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (backChanged || backEffect == empty) {
                backEffect = new aq.t_2(onNavigationBack, state, null, 15);
                composer.k0(backEffect);
            }
            b3.w_2.f(composer, (bn.e_2) backEffect, navigateBack);
            Boolean saveFinished = ((MyKarteWebViewUiState) state.getValue()).isSaveFinished;
            boolean saveChanged = composer.f(state) | composer.h(navController) | onNavigationBackBits == 32;
            Object saveEffect = composer.M();
            if (saveChanged || saveEffect == empty) {
                saveEffect = new i1_2(navController, onNavigationBack, state, null, 13);
                composer.k0(saveEffect);
            }
            b3.w_2.f(composer, (bn.e_2) saveEffect, saveFinished);
            if (((MyKarteWebViewUiState) state.getValue()).isShowErrorModal) {
                composer.a0(880935501);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismiss = composer.M();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new b0_2(0, currentViewModel, ScreenViewModel.class, "onDismissErrorModal",
                            "onDismissErrorModal()V", 0, 0, 4);
                    composer.k0(dismiss);
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismiss;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirm = composer.M();
                if (confirmChanged || confirm == empty) {
                    confirm = new b0_2(0, currentViewModel, ScreenViewModel.class, "onDismissErrorModal",
                            "onDismissErrorModal()V", 0, 0, 5);
                    composer.k0(confirm);
                }
                DialogsKt.ErrorModal(onDismiss, (bn.a_2) (cn.i_2) confirm, composer, 0);
                composer.q(false);
            } else {
                composer.a0(881107520);
                composer.q(false);
            }
            if (((MyKarteWebViewUiState) state.getValue()).isShowServerErrorModal) {
                composer.a0(881159042);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismiss = composer.M();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new b0_2(0, currentViewModel, ScreenViewModel.class, "onDismissServerErrorModal",
                            "onDismissServerErrorModal()V", 0, 0, 6);
                    composer.k0(dismiss);
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismiss;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirm = composer.M();
                if (confirmChanged || confirm == empty) {
                    confirm = new b0_2(0, currentViewModel, ScreenViewModel.class, "onDismissServerErrorModal",
                            "onDismissServerErrorModal()V", 0, 0, 7);
                    composer.k0(confirm);
                }
                DialogsKt.ServerErrorModal(onDismiss, (bn.a_2) (cn.i_2) confirm, composer, 0);
                composer.q(false);
            } else {
                composer.a0(881341632);
                composer.q(false);
            }
            if (((MyKarteWebViewUiState) state.getValue()).isShowSessionExpiredModal) {
                composer.a0(881396409);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismiss = composer.M();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new b0_2(0, currentViewModel, ScreenViewModel.class, "onDismissSessionExpiredModal",
                            "onDismissSessionExpiredModal()V", 0, 0, 8);
                    composer.k0(dismiss);
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismiss;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirm = composer.M();
                if (confirmChanged || confirm == empty) {
                    confirm = new b0_2(0, currentViewModel, ScreenViewModel.class, "onDismissSessionExpiredModal",
                            "onDismissSessionExpiredModal()V", 0, 0, 9);
                    composer.k0(confirm);
                }
                DialogsKt.SessionExpiredModal(onDismiss, (bn.a_2) (cn.i_2) confirm, composer, 0);
                composer.q(false);
            } else {
                composer.a0(881587648);
                composer.q(false);
            }
            boolean backHandlerChanged = composer.h(currentViewModel);
            Object backHandler = composer.M();
            if (backHandlerChanged || backHandler == empty) {
                backHandler = new h2.a0_2(12, currentViewModel);
                composer.k0(backHandler);
            }
            jd_2.a(false, (bn.a_2) backHandler, composer, 0, 1);
            if (((MyKarteWebViewUiState) state.getValue()).isShowAlertDialog) {
                composer.a0(881688336);
                String alertMessage = ((MyKarteWebViewUiState) state.getValue()).alertMessage;
                String okLabel = me_2.a(R.string.com_btn_ok, composer);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismiss = composer.M();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new d_2(0, currentViewModel, ScreenViewModel.class, "onDismissAlertDialog",
                            "onDismissAlertDialog()V", 0, 0, 25);
                    composer.k0(dismiss);
                }
                DialogsKt.AlertModal(null, null, alertMessage, 0L, okLabel, null, (bn.a_2) (cn.i_2) dismiss, null,
                        composer, 0, 171);
                composer.q(false);
            } else {
                composer.a0(881888224);
                composer.q(false);
            }
            // Only pageTitle is read from the view model here, because DeleteWebContent resolves
            // its own url. The callbacks use three classes. e_2 binds setPageTitle, setError,
            // onAlertDialog and onReceiveRightButtonText (tags 5 to 8). d_2 binds
            // execJsLeftMethod, onPageLoaded, checkConnect and onSaveFinish (tags 26 to 29). b0_2
            // binds the remaining methods (tags 0 to 3, with 4 to 9 for the modals).
            MyKarteWebViewUiState value = (MyKarteWebViewUiState) state.getValue();
            String pageTitle = currentViewModel.pageTitle;
            boolean setPageTitleChanged = composer.h(currentViewModel);
            Object setPageTitle = composer.M();
            if (setPageTitleChanged || setPageTitle == empty) {
                setPageTitle = new e_2(1, currentViewModel, ScreenViewModel.class, "setPageTitle",
                        "setPageTitle(Ljava/lang/String;)V", 0, 0, 5);
                composer.k0(setPageTitle);
            }
            cn.i_2 setPageTitleRef = (cn.i_2) setPageTitle;
            boolean execJsLeftChanged = composer.h(currentViewModel);
            Object execJsLeft = composer.M();
            if (execJsLeftChanged || execJsLeft == empty) {
                execJsLeft = new d_2(0, currentViewModel, ScreenViewModel.class, "execJsLeftMethod",
                        "execJsLeftMethod()V", 0, 0, 26);
                composer.k0(execJsLeft);
            }
            cn.i_2 execJsLeftRef = (cn.i_2) execJsLeft;
            boolean onPageLoadedChanged = composer.h(currentViewModel);
            Object onPageLoaded = composer.M();
            if (onPageLoadedChanged || onPageLoaded == empty) {
                onPageLoaded = new d_2(0, currentViewModel, ScreenViewModel.class, "onPageLoaded", "onPageLoaded()V", 0,
                        0, 27);
                composer.k0(onPageLoaded);
            }
            cn.i_2 onPageLoadedRef = (cn.i_2) onPageLoaded;
            boolean checkConnectChanged = composer.h(currentViewModel);
            Object checkConnect = composer.M();
            if (checkConnectChanged || checkConnect == empty) {
                checkConnect = new d_2(0, currentViewModel, ScreenViewModel.class, "checkConnect", "checkConnect()Z", 0,
                        0, 28);
                composer.k0(checkConnect);
            }
            cn.i_2 checkConnectRef = (cn.i_2) checkConnect;
            boolean setErrorChanged = composer.h(currentViewModel);
            Object setError = composer.M();
            if (setErrorChanged || setError == empty) {
                setError = new e_2(1, currentViewModel, ScreenViewModel.class, "setError",
                        "setError(Lnet/elrivex/mysos/feature/my_karte/common/ErrorStatus;)V", 0, 0, 6);
                composer.k0(setError);
            }
            cn.i_2 setErrorRef = (cn.i_2) setError;
            boolean onSaveFinishChanged = composer.h(currentViewModel);
            Object onSaveFinish = composer.M();
            if (onSaveFinishChanged || onSaveFinish == empty) {
                onSaveFinish = new d_2(0, currentViewModel, ScreenViewModel.class, "onSaveFinish", "onSaveFinish()V", 0,
                        0, 29);
                composer.k0(onSaveFinish);
            }
            cn.i_2 onSaveFinishRef = (cn.i_2) onSaveFinish;
            boolean execJsRightChanged = composer.h(currentViewModel);
            Object execJsRight = composer.M();
            if (execJsRightChanged || execJsRight == empty) {
                execJsRight = new b0_2(0, currentViewModel, ScreenViewModel.class, "execJsRightMethod",
                        "execJsRightMethod()V", 0, 0, 0);
                composer.k0(execJsRight);
            }
            cn.i_2 execJsRightRef = (cn.i_2) execJsRight;
            boolean execJsRightCompletedChanged = composer.h(currentViewModel);
            Object execJsRightCompleted = composer.M();
            if (execJsRightCompletedChanged || execJsRightCompleted == empty) {
                execJsRightCompleted = new b0_2(0, currentViewModel, ScreenViewModel.class, "execJsRightMethodCompleted",
                        "execJsRightMethodCompleted()V", 0, 0, 1);
                composer.k0(execJsRightCompleted);
            }
            cn.i_2 execJsRightCompletedRef = (cn.i_2) execJsRightCompleted;
            boolean execJsLeftCompletedChanged = composer.h(currentViewModel);
            Object execJsLeftCompleted = composer.M();
            if (execJsLeftCompletedChanged || execJsLeftCompleted == empty) {
                execJsLeftCompleted = new b0_2(0, currentViewModel, ScreenViewModel.class, "execJsLeftMethodCompleted",
                        "execJsLeftMethodCompleted()V", 0, 0, 2);
                composer.k0(execJsLeftCompleted);
            }
            cn.i_2 execJsLeftCompletedRef = (cn.i_2) execJsLeftCompleted;
            boolean onAlertDialogChanged = composer.h(currentViewModel);
            Object onAlertDialog = composer.M();
            if (onAlertDialogChanged || onAlertDialog == empty) {
                onAlertDialog = new e_2(1, currentViewModel, ScreenViewModel.class, "onAlertDialog",
                        "onAlertDialog(Ljava/lang/String;)V", 0, 0, 7);
                composer.k0(onAlertDialog);
            }
            cn.i_2 onAlertDialogRef = (cn.i_2) onAlertDialog;
            boolean rightButtonTextChanged = composer.h(currentViewModel);
            Object rightButtonText = composer.M();
            if (rightButtonTextChanged || rightButtonText == empty) {
                rightButtonText = new e_2(1, currentViewModel, ScreenViewModel.class, "onReceiveRightButtonText",
                        "onReceiveRightButtonText(Ljava/lang/String;)V", 0, 0, 8);
                composer.k0(rightButtonText);
            }
            cn.i_2 rightButtonTextRef = (cn.i_2) rightButtonText;
            boolean reloadUrlChanged = composer.h(currentViewModel);
            Object reloadUrl = composer.M();
            if (reloadUrlChanged || reloadUrl == empty) {
                reloadUrl = new b0_2(0, currentViewModel, ScreenViewModel.class, "onReloadUrl", "onReloadUrl()V", 0, 0,
                        3);
                composer.k0(reloadUrl);
            }
            cn.i_2 reloadUrlRef = (cn.i_2) reloadUrl;
            // changed is 0, so DeleteWebContent checks its first word itself. changed1 is the
            // onNavigationBack slot unshifted, because bits 4-6 are already the onCloseClick slot
            // in DeleteWebContent's second word, where onNavigationBack is passed.
            DeleteWebContent(value, pageTitle, (bn.c_2) setPageTitleRef, (bn.a_2) onPageLoadedRef,
                    (bn.a_2) checkConnectRef, (bn.c_2) setErrorRef, (bn.a_2) onSaveFinishRef, (bn.a_2) execJsRightRef,
                    (bn.a_2) execJsLeftRef, (bn.a_2) execJsRightCompletedRef, (bn.a_2) execJsLeftCompletedRef,
                    onNavigationBack, (bn.c_2) onAlertDialogRef, (bn.c_2) rightButtonTextRef, (bn.a_2) reloadUrlRef,
                    composer, 0, onNavigationBackBits);
        } else {
            composer.U();
            currentViewModel = viewModel;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new gr.q_2(navController, onNavigationBack, currentViewModel, changed, 12);
        }
    }

    /**
     * Lays out a column whose single child is a weighted box. When uiState.isShowList is true, the
     * box holds RaldeNexListScreen and, if isShowAddButton is also true, a FloatingButton placed
     * with p3.c_2.t0. When isLoading is true, a full-size box with an h5_2.a call follows inside
     * the same weighted box. Each node repeats one setup: measure policy, locals, hash from
     * composer.T, then modifier. modifier, bundle and the two saved-state callbacks are not
     * checked by cn.k.e.
     */
    public static final void RaldeNexListContent(p3.p_2 modifier, UiState uiState, bn.a_2 onAddClick,
            bn.a_2 onPageLoaded, bn.a_2 isConnected, bn.c_2 setErrorStatus, bn.a_2 execRefreshToken,
            bn.e_2 showRaldeNexDetail, bn.a_2 onReloadUrl, Bundle bundle, bn.c_2 onSaveWebViewState,
            bn.a_2 onClearSavedWebViewState, b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onAddClick, "onAddClick");
        cn.k.e(onPageLoaded, "onPageLoaded");
        cn.k.e(isConnected, "isConnected");
        cn.k.e(setErrorStatus, "setErrorStatus");
        cn.k.e(execRefreshToken, "execRefreshToken");
        cn.k.e(showRaldeNexDetail, "showRaldeNexDetail");
        cn.k.e(onReloadUrl, "onReloadUrl");
        composer.b0(-988112505);
        // Slot 0 (bits 1-3) belongs to modifier and is never computed here, so uiState starts in
        // bits 4-6 (32 or 16) and bundle ends in bits 28-30. modifier's flags reach the skip test
        // only through changed.
        int dirty = changed | (composer.h(uiState) ? 32 : 16) | (composer.h(onAddClick) ? 256 : 128)
                | (composer.h(onPageLoaded) ? 2048 : 1024) | (composer.h(isConnected) ? 16384 : 8192)
                | (composer.h(setErrorStatus) ? 131072 : 65536) | (composer.h(execRefreshToken) ? 1048576 : 524288)
                | (composer.h(showRaldeNexDetail) ? 8388608 : 4194304) | (composer.h(onReloadUrl) ? 67108864 : 33554432)
                | (composer.h(bundle) ? 536870912 : 268435456);
        // dirty1 is built fresh, without any incoming value, from the two saved-state callbacks in
        // bits 1-3 and 4-6.
        int dirty1 = (composer.h(onSaveWebViewState) ? 4 : 2) | (composer.h(onClearSavedWebViewState) ? 32 : 16);
        // The second word is tested with 0x13 against 18 (0x12), so both saved-state slots must
        // have their low flags set for the body to be skipped.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            // column holding the list box
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            // The column, the weighted box and the loading box each read a fresh hash from
            // composer.T just before their own node is set up.
            int columnHash = Long.hashCode(composer.T);
            v1_2 columnLocals = composer.l();
            p3.p_2 columnModifier = p3.a_2.c(composer, modifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            // composer.S selects between composer.k(nodeFactory) and composer.n0() before the
            // setters run; the same choice is repeated for each node below.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            // The setter objects from o4.g_2 are read once here and reused for the box and loading
            // nodes. They are always applied in the order measure policy, locals, hash, hash
            // apply, modifier.
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
            o4.e_2 setLocals = o4.g_2.e;
            b3.w_2.D(composer, setLocals, columnLocals);
            Integer columnHashKey = columnHash;
            o4.e_2 setHash = o4.g_2.g;
            b3.w_2.u(composer, columnHashKey, setHash);
            o4.d_2 applyHash = o4.g_2.h;
            b3.w_2.z(composer, applyHash);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, columnModifier);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with true as its second argument becomes the box's modifier; the box is
            // the column's only child.
            y1.g1_2 weight = new y1.g1_2(1.0F, true);
            s0_2 boxPolicy = y1.p_2.d(p3.c_2.s, false);
            int boxHash = Long.hashCode(composer.T);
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
            // t1.g_2.i receives boxHash along with setHash and applyHash, the same two setters the
            // column passes to b3.w_2.u and b3.w_2.z.
            t1.g_2.i(boxHash, composer, setHash, composer, applyHash);
            b3.w_2.D(composer, setModifier, boxModifier);
            // When isShowList is false, the list, the add button and their group are all skipped,
            // but the isLoading block below still runs.
            if (uiState.isShowList) {
                composer.a0(1162033574);
                Map headerInfo = uiState.headerInfo;
                boolean isDisplayFailed = uiState.isDisplayFailed;
                boolean isWebViewVisible = uiState.isWebViewVisible;
                boolean ignoreSavedState = uiState.ignoreSavedState;
                // More examples of the same remapping. onPageLoaded moves from bits 10-12 to 7-9
                // through dirty >> 3, and isConnected moves from 13-15 to 10-12. setErrorStatus
                // stays in bits 16-18. execRefreshToken goes from 19-21 to 22-24 and onReloadUrl
                // from 25-27 to 28-30 through << 3. The two callback slots in dirty1 move up one
                // slot. headerInfo and the three Booleans taken from uiState get no flags.
                int dirtyShiftedRight = dirty >> 3;
                int dirtyShiftedLeft = dirty << 3;
                int dirty1ShiftedLeft = dirty1 << 3;
                // The flags are rearranged from the positions in this function's signature to
                // those in RaldeNexListScreen. For example, showRaldeNexDetail moves from bits
                // 22-24 (dirty >> 18 & 0x70) to bits 4-6, and bundle moves from bits 28-30 into
                // the first field of dirty1 (>> 27 & 0xe).
                RaldeNexListScreen(headerInfo, showRaldeNexDetail, onPageLoaded, isConnected, isDisplayFailed,
                        setErrorStatus, isWebViewVisible, execRefreshToken, ignoreSavedState, onReloadUrl, bundle,
                        onSaveWebViewState, onClearSavedWebViewState, composer,
                        dirtyShiftedRight & 0x380 | dirty >> 18 & 0x70 | dirtyShiftedRight & 0x1c00 | dirty & 0x70000
                                | 0x1c00000 & dirtyShiftedLeft | dirtyShiftedLeft & 0x70000000,
                        dirty >> 27 & 0xe | dirty1ShiftedLeft & 0x70 | dirty1ShiftedLeft & 0x380);
                // isShowAddButton is only read inside the list branch, so it has no effect while
                // isShowList is false.
                if (uiState.isShowAddButton) {
                    composer.a0(1162845185);
                    p3.h_2 bottomEnd = p3.c_2.t0;
                    p3.p_2 buttonModifier = y1.e_2.F(y1.t_2.a.a(p3.m_2.b, bottomEnd), 0.0F, 0.0F, 8, 16, 3);
                    float buttonSize = 80;
                    // addClick wraps onAddClick in aq.e_2 and is rebuilt only when onAddClick's
                    // slot (bits 7-9) holds 256. screenLambdaCache is passed unchanged on every
                    // run.
                    boolean addClickChanged = (dirty & 0x380) == 256;
                    Object addClick = composer.M();
                    if (addClickChanged || addClick == b3.p_2.a) {
                        addClick = new aq.e_2(13, onAddClick);
                        composer.k0(addClick);
                    }
                    FloatingButtonKt.FloatingButton(buttonModifier, buttonSize, (bn.a_2) addClick, screenLambdaCache,
                            composer, 3120, 0);
                    composer.q(false);
                } else {
                    composer.a0(1163788887);
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.a0(1163802775);
                composer.q(false);
            }
            // isLoading is read independently of isShowList, so this node can appear alongside the
            // list; it sits inside the weighted box after the list content. q(true) pairs with
            // this node's d0, and q(false) pairs with the a0 call.
            if (uiState.isLoading) {
                composer.a0(1163844904);
                y1.f0_2 fillMaxSize = y1.b2_2.c;
                s0_2 loadingPolicy = y1.p_2.d(p3.c_2.X, false);
                int loadingHash = Long.hashCode(composer.T);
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
                t1.g_2.i(loadingHash, composer, setHash, composer, applyHash);
                b3.w_2.D(composer, setModifier, loadingModifier);
                h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(1164013079);
                composer.q(false);
            }
            // These two q(true) calls pair with the d0 of the box first, then the column.
            composer.q(true);
            composer.q(true);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // cs.y_2 keeps every argument and the caller's changed; dirty1 is not stored, because
            // it was never derived from an incoming value.
            scope.d = new cs.y_2(modifier, uiState, onAddClick, onPageLoaded, isConnected, setErrorStatus,
                    execRefreshToken, showRaldeNexDetail, onReloadUrl, bundle, onSaveWebViewState,
                    onClearSavedWebViewState, changed, 1);
        }
    }

    /**
     * Resolves a RaldeNexViewModel2 and drives RaldeNexListContent. userParcelable and isRefresh
     * go with a d2.p_2 object to b3.w_2.d, and isRefreshRequired goes with an
     * androidx.lifecycle.u_2 object to b3.w_2.f. The view model's saved Bundle and its save and
     * clear methods are forwarded. When isShowRegisterBottomSheet is true, a two-item
     * SelectActionBottomSheet is shown, and isShowErrorModal adds an ErrorModal; this route has no
     * server-error or session-expired modal.
     */
    public static final void RegisterRoute(mp.g1_2 userParcelable, MyKarteNavigationEvents navEvents, boolean isRefresh,
            RaldeNexViewModel2 viewModel, b3.v_2 composer, int changed) {
        composer.b0(1201109809);
        int dirty;
        // userParcelable's slot is computed only when bits 1-2 of changed are clear. composer.f is
        // used when bit 3 is clear and composer.h when it is set; for example, changed 8 leads to
        // composer.h, with 4 or 2 ORed in.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(userParcelable) : composer.h(userParcelable)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(navEvents) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(isRefresh) ? 256 : 128;
        }
        // viewModel never gets a real check; its slot is set to 0x400 unless the caller already
        // filled it.
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        RaldeNexViewModel2 currentViewModel;
        // 1170 is 0x492. The body is skipped only when bit 0 is clear and the userParcelable,
        // navEvents, isRefresh and viewModel slots all have their low flags set.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyDefaults = dirty & ~0x1c00;
                currentViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                currentViewModel = (RaldeNexViewModel2) cg.c0_2.b(cn.x_2.a(RaldeNexViewModel2.class), owner, factory,
                        extras, composer);
                dirtyDefaults = dirty & ~0x1c00;
            }
            composer.r();
            f1_2 state = pf_2.a(currentViewModel.uiState, composer);
            Boolean refreshKey = isRefresh;
            // disposableEffect is rebuilt when any of these is true: isRefresh's slot holds 256,
            // composer.h(currentViewModel) is true, userParcelable's slot holds exactly 4, or bit
            // 3 is set and composer.h(userParcelable) is true. Only the || short-circuits, so
            // composer.h(userParcelable) is skipped when the slot already equals 4.
            boolean refreshChanged = (dirtyDefaults & 0x380) == 256 | composer.h(currentViewModel);
            boolean userChanged = ((dirtyDefaults & 0xe) == 4
                    || (dirtyDefaults & 8) != 0 && composer.h(userParcelable)) | refreshChanged;
            Object disposableEffect = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (userChanged || disposableEffect == empty) {
                disposableEffect = new d2.p_2(isRefresh, currentViewModel, userParcelable, 3);
                composer.k0(disposableEffect);
            }
            // b3.w_2.d takes userParcelable and the boxed isRefresh as its first two arguments,
            // ahead of the d2.p_2 object, which holds isRefresh, the view model and
            // userParcelable.
            b3.w_2.d(userParcelable, refreshKey, (bn.c_2) disposableEffect, composer);
            // The u_2 object holds currentViewModel and state and is passed with
            // isRefreshRequired, a Boolean field that is handed over as it is.
            Boolean refreshRequired = ((UiState) state.getValue()).isRefreshRequired;
            boolean refreshEffectChanged = composer.f(state) | composer.h(currentViewModel);
            Object refreshEffect = composer.M();
            if (refreshEffectChanged || refreshEffect == empty) {
                refreshEffect = new androidx.lifecycle.u_2(currentViewModel, state, null, 7);
                composer.k0(refreshEffect);
            }
            b3.w_2.f(composer, (bn.e_2) refreshEffect, refreshRequired);
            UiState value = (UiState) state.getValue();
            boolean showSheetChanged = composer.h(currentViewModel);
            Object showSheet = composer.M();
            if (showSheetChanged || showSheet == empty) {
                showSheet = new b0_2(0, currentViewModel, RaldeNexViewModel2.class, "showSelectRegisterActionBottomSheet",
                        "showSelectRegisterActionBottomSheet()V", 0, 0, 14);
                composer.k0(showSheet);
            }
            // The onAddClick passed to RaldeNexListContent is bound to
            // showSelectRegisterActionBottomSheet on the view model, not to navEvents.
            bn.a_2 onAddClick = (bn.a_2) (cn.i_2) showSheet;
            boolean onPageLoadedChanged = composer.h(currentViewModel);
            Object pageLoaded = composer.M();
            if (onPageLoadedChanged || pageLoaded == empty) {
                pageLoaded = new b0_2(0, currentViewModel, RaldeNexViewModel2.class, "onPageLoaded", "onPageLoaded()V",
                        0, 0, 15);
                composer.k0(pageLoaded);
            }
            bn.a_2 onPageLoaded = (bn.a_2) (cn.i_2) pageLoaded;
            boolean checkConnectChanged = composer.h(currentViewModel);
            Object checkConnect = composer.M();
            if (checkConnectChanged || checkConnect == empty) {
                checkConnect = new b0_2(0, currentViewModel, RaldeNexViewModel2.class, "checkConnect",
                        "checkConnect()Z", 0, 0, 16);
                composer.k0(checkConnect);
            }
            bn.a_2 isConnected = (bn.a_2) (cn.i_2) checkConnect;
            boolean setErrorChanged = composer.h(currentViewModel);
            Object setError = composer.M();
            if (setErrorChanged || setError == empty) {
                // This setError takes a boolean (descriptor (Z)V), unlike the ErrorStatus-taking
                // setError of the other view models, and is forwarded as setErrorStatus.
                setError = new e_2(1, currentViewModel, RaldeNexViewModel2.class, "setError", "setError(Z)V", 0, 0, 10);
                composer.k0(setError);
            }
            bn.c_2 setErrorStatus = (bn.c_2) (cn.i_2) setError;
            boolean refreshTokenChanged = composer.h(currentViewModel);
            Object refreshToken = composer.M();
            if (refreshTokenChanged || refreshToken == empty) {
                refreshToken = new b0_2(0, currentViewModel, RaldeNexViewModel2.class, "getRefreshToken",
                        "getRefreshToken()V", 0, 0, 17);
                composer.k0(refreshToken);
            }
            bn.a_2 execRefreshToken = (bn.a_2) (cn.i_2) refreshToken;
            // navEventsBits holds navEvents' slot, which composer.f filled with 32 or 16. detail,
            // qrClick and manualClick each test it for 32, because all three capture navEvents.
            int navEventsBits = dirtyDefaults & 0x70;
            boolean detailChanged = navEventsBits == 32 | composer.f(state);
            Object detail = composer.M();
            if (detailChanged || detail == empty) {
                // showRaldeNexDetail is an e0_2 built from navEvents and state rather than a view
                // model method, so composer.h(currentViewModel) plays no part in rebuilding it.
                detail = new e0_2(navEvents, state, 0);
                composer.k0(detail);
            }
            bn.e_2 showRaldeNexDetail = (bn.e_2) detail;
            boolean reloadUrlChanged = composer.h(currentViewModel);
            Object reloadUrl = composer.M();
            if (reloadUrlChanged || reloadUrl == empty) {
                reloadUrl = new b0_2(0, currentViewModel, RaldeNexViewModel2.class, "onReloadUrl", "onReloadUrl()V", 0,
                        0, 18);
                composer.k0(reloadUrl);
            }
            bn.a_2 onReloadUrl = (bn.a_2) (cn.i_2) reloadUrl;
            // savedWebViewState is read straight from the view model field on each run and passed
            // on as bundle; RaldeNexListContent and RaldeNexListScreen compare it only with
            // composer.h.
            Bundle savedWebViewState = currentViewModel.savedWebViewState;
            boolean saveStateChanged = composer.h(currentViewModel);
            Object saveState = composer.M();
            if (saveStateChanged || saveState == empty) {
                saveState = new e_2(1, currentViewModel, RaldeNexViewModel2.class, "saveWebViewState",
                        "saveWebViewState(Landroid/os/Bundle;)V", 0, 0, 9);
                composer.k0(saveState);
            }
            bn.c_2 onSaveWebViewState = (bn.c_2) (cn.i_2) saveState;
            boolean clearStateChanged = composer.h(currentViewModel);
            Object clearState = composer.M();
            if (clearStateChanged || clearState == empty) {
                clearState = new b0_2(0, currentViewModel, RaldeNexViewModel2.class, "clearSavedWebViewState",
                        "clearSavedWebViewState()V", 0, 0, 10);
                composer.k0(clearState);
            }
            bn.a_2 onClearSavedWebViewState = (bn.a_2) (cn.i_2) clearState;
            // The flag 6 marks the constant modifier as static, so RaldeNexListContent never
            // compares it.
            RaldeNexListContent(p3.m_2.b, value, onAddClick, onPageLoaded, isConnected, setErrorStatus,
                    execRefreshToken, showRaldeNexDetail, onReloadUrl, savedWebViewState, onSaveWebViewState,
                    onClearSavedWebViewState, composer, 6);
            // The sheet receives a list built from a two-element array, with the QR action at
            // index 0 and the manual action at index 1. Both f0_2 objects hold currentViewModel,
            // navEvents and state and differ only in their final 0 or 1. Dismissal is bound to
            // dismissSelectRegisterActionBottomSheet.
            if (((UiState) state.getValue()).isShowRegisterBottomSheet) {
                composer.a0(891361882);
                String sheetTitle = me_2.a(R.string.com_blood_test_registration, composer);
                String qrLabel = me_2.a(R.string.com_regist_qr, composer);
                boolean qrChanged = composer.h(currentViewModel) | navEventsBits == 32 | composer.f(state);
                Object qrClick = composer.M();
                if (qrChanged || qrClick == empty) {
                    qrClick = new f0_2(currentViewModel, navEvents, state, 0);
                    composer.k0(qrClick);
                }
                bn.a_2 onQrClick = (bn.a_2) qrClick;
                ChooseAction qrAction = new ChooseAction(qrLabel, onQrClick);
                String manualLabel = me_2.a(R.string.com_regist_manual, composer);
                boolean manualChanged = composer.h(currentViewModel) | navEventsBits == 32 | composer.f(state);
                Object manualClick = composer.M();
                if (manualChanged || manualClick == empty) {
                    manualClick = new f0_2(currentViewModel, navEvents, state, 1);
                    composer.k0(manualClick);
                }
                ChooseAction[] actions = new ChooseAction[2];
                actions[0] = qrAction;
                bn.a_2 onManualClick = (bn.a_2) manualClick;
                actions[1] = new ChooseAction(manualLabel, onManualClick);
                List actionList = c1_2.h(actions);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismiss = composer.M();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new b0_2(0, currentViewModel, RaldeNexViewModel2.class,
                            "dismissSelectRegisterActionBottomSheet", "dismissSelectRegisterActionBottomSheet()V", 0, 0,
                            11);
                    composer.k0(dismiss);
                }
                DialogsKt.SelectActionBottomSheet(null, sheetTitle, actionList, null, (bn.a_2) (cn.i_2) dismiss,
                        composer, 0, 9);
                composer.q(false);
            } else {
                composer.a0(892583313);
                composer.q(false);
            }
            // Only ErrorModal appears here; both of its callbacks name onDismissErrorModal and use
            // b0_2 tags 12 and 13.
            if (((UiState) state.getValue()).isShowErrorModal) {
                composer.a0(892627550);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismiss = composer.M();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new b0_2(0, currentViewModel, RaldeNexViewModel2.class, "onDismissErrorModal",
                            "onDismissErrorModal()V", 0, 0, 12);
                    composer.k0(dismiss);
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismiss;
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirm = composer.M();
                if (confirmChanged || confirm == empty) {
                    confirm = new b0_2(0, currentViewModel, RaldeNexViewModel2.class, "onDismissErrorModal",
                            "onDismissErrorModal()V", 0, 0, 13);
                    composer.k0(confirm);
                }
                DialogsKt.ErrorModal(onDismiss, (bn.a_2) (cn.i_2) confirm, composer, 0);
                composer.q(false);
            } else {
                composer.a0(892799569);
                composer.q(false);
            }
        } else {
            composer.U();
            currentViewModel = viewModel;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new br.g_2(userParcelable, navEvents, isRefresh, currentViewModel, changed, 2);
        }
    }

    /**
     * Hosts the page through o5.k.a with two objects. h0_2 is built from visibility, restoreState,
     * bundle, the R.string.blood_exam_uri url, headerInfo and the callbacks. i0 is built from the
     * same url and headerInfo plus ignoreSavedState and onReload. A state holder created once is
     * shared by both and by g0_2, which also holds onSaveWebViewState, while j0_2 gets
     * restoreState and onClearSavedWebViewState. When isDisplayFailed is true, a full-size box
     * with the com_display_failed text follows the page.
     */
    public static final void RaldeNexListScreen(Map headerInfo, bn.e_2 showRaldeNexDetail, bn.a_2 onPageLoaded,
            bn.a_2 isConnected, boolean isDisplayFailed, bn.c_2 setErrorStatus, boolean isWebViewVisible,
            bn.a_2 execRefreshToken, boolean ignoreSavedState, bn.a_2 onReload, Bundle bundle,
            bn.c_2 onSaveWebViewState, bn.a_2 onClearSavedWebViewState, b3.v_2 composer, int changed, int changed1) {
        cn.k.e(headerInfo, "headerInfo");
        cn.k.e(showRaldeNexDetail, "showRaldeNexDetail");
        cn.k.e(onPageLoaded, "onPageLoaded");
        cn.k.e(isConnected, "isConnected");
        cn.k.e(setErrorStatus, "setErrorStatus");
        cn.k.e(execRefreshToken, "execRefreshToken");
        cn.k.e(onReload, "onReload");
        composer.b0(1660341868);
        // change flags of the parameters
        int dirty = (changed & 6) == 0 ? (composer.h(headerInfo) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(showRaldeNexDetail) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onPageLoaded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(isConnected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(isDisplayFailed) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(setErrorStatus) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(isWebViewVisible) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(execRefreshToken) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.g(ignoreSavedState) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.h(onReload) ? 536870912 : 268435456;
        }
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            // bundle may be null; the negated test still yields 4 for a true composer.h and 2
            // otherwise, matching the other slots.
            dirty1 |= !composer.h(bundle) ? 2 : 4;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onSaveWebViewState) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onClearSavedWebViewState) ? 256 : 128;
        }
        // 146 is 0x92, so the second word adds the low flags of bundle, onSaveWebViewState and
        // onClearSavedWebViewState to the skip test.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            // View.VISIBLE or View.GONE
            int visibility;
            if (isWebViewVisible) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            // The url is a fixed resource looked up on every run, and composer.f(url) is part of
            // the checks that decide whether to rebuild h0_2 and i0.
            String url = me_2.a(R.string.blood_exam_uri, composer);
            boolean restoreState;
            // restoreState is true only for a non-null bundle with ignoreSavedState false. A
            // present bundle with ignoreSavedState true gives false, and so does a null bundle
            // whatever the flag.
            if (bundle != null && !ignoreSavedState) {
                restoreState = true;
            } else {
                restoreState = false;
            }
            // webViewState is created by b3.w_2.x(null) only while the slot holds b3.p_2.a. No
            // input is checked, so g0_2, h0_2 and i0 all capture the same holder across runs.
            Object cachedWebViewState = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (cachedWebViewState == empty) {
                cachedWebViewState = b3.w_2.x(null);
                composer.k0(cachedWebViewState);
            }
            f1_2 webViewState = (f1_2) cachedWebViewState;
            Boolean restoreKey = restoreState;
            // restoreEffect is rebuilt when composer.g(restoreState) is true or
            // onClearSavedWebViewState's slot in dirty1 holds 256. It is then passed to b3.w_2.f
            // with the boxed restoreState.
            boolean restoreChanged = composer.g(restoreState) | (dirty1 & 0x380) == 256;
            Object restoreEffect = composer.M();
            if (restoreChanged || restoreEffect == empty) {
                restoreEffect = new j0_2(restoreState, onClearSavedWebViewState, null, 0);
                composer.k0(restoreEffect);
            }
            b3.w_2.f(composer, (bn.e_2) restoreEffect, restoreKey);
            // saveEffect is rebuilt only when onSaveWebViewState's slot holds 32, since the holder
            // it captures never changes; b3.w_2.c gets it with the constant mm.b0_2.a.
            boolean saveStateChanged = (dirty1 & 0x70) == 32;
            Object saveEffect = composer.M();
            if (saveStateChanged || saveEffect == empty) {
                saveEffect = new g0_2(0, webViewState, onSaveWebViewState);
                composer.k0(saveEffect);
            }
            b3.w_2.c(mm.b0_2.a, (bn.c_2) saveEffect, composer);
            y1.f0_2 fillMaxSize = y1.b2_2.c;
            boolean visibilityChanged = composer.d(visibility);
            int isConnectedBits = dirty & 0x1c00;
            int setErrorStatusBits = 0x70000 & dirty;
            // factoryChanged checks every value h0_2 captures except the fixed webViewState. Its
            // checks cover showRaldeNexDetail (32), visibility, isConnected (2048), setErrorStatus
            // (131072), onPageLoaded (256), url, headerInfo, execRefreshToken (8388608),
            // restoreState and bundle. Giving h0_2 another input needs a matching check here, or
            // the stored object keeps the old value.
            boolean factoryChanged = (dirty & 0x70) == 32
                    | (visibilityChanged | isConnectedBits == 2048 | setErrorStatusBits == 131072)
                    | (dirty & 0x380) == 256 | composer.f(url) | composer.h(headerInfo) | (0x1c00000 & dirty) == 8388608
                    | composer.g(restoreState) | composer.h(bundle);
            Object factory = composer.M();
            if (factoryChanged || factory == empty) {
                factory = new h0_2(visibility, restoreState, bundle, isConnected, url, headerInfo, setErrorStatus,
                        showRaldeNexDetail, onPageLoaded, execRefreshToken, webViewState);
                composer.k0(factory);
            }
            bn.c_2 webViewFactory = (bn.c_2) factory;
            // updateChanged lists i0's inputs in the same way: visibility, ignoreSavedState
            // (67108864 in bits 25-27), isConnected, url, headerInfo, onReload (536870912 in bits
            // 28-30) and setErrorStatus. restoreState and bundle are left out because i0 does not
            // receive them.
            boolean updateChanged = composer.d(visibility) | (dirty & 0xe000000) == 67108864 | isConnectedBits == 2048
                    | composer.f(url) | composer.h(headerInfo) | (dirty & 0x70000000) == 536870912
                    | setErrorStatusBits == 131072;
            Object update = composer.M();
            if (updateChanged || update == empty) {
                update = new i0(webViewState, visibility, ignoreSavedState, isConnected, url, headerInfo, onReload,
                        setErrorStatus);
                composer.k0(update);
            }
            o5.k.a(webViewFactory, fillMaxSize, (bn.c_2) update, composer, 48, 0);
            // The failure text sits in a full-size box placed after the page in the same group,
            // styled with the body style from SosTypographyKt.LocalTypography and the textPrimary
            // color.
            if (isDisplayFailed) {
                composer.a0(-1888793699);
                s0_2 boxPolicy = y1.p_2.d(p3.c_2.X, false);
                int boxHash = Long.hashCode(composer.T);
                v1_2 boxLocals = composer.l();
                p3.p_2 boxModifier = p3.a_2.c(composer, fillMaxSize);
                o4.h_2.h0.getClass();
                o4.f_2 nodeFactory = o4.g_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                b3.w_2.D(composer, o4.g_2.f, boxPolicy);
                b3.w_2.D(composer, o4.g_2.e, boxLocals);
                b3.w_2.u(composer, boxHash, o4.g_2.g);
                b3.w_2.z(composer, o4.g_2.h);
                b3.w_2.D(composer, o4.g_2.d, boxModifier);
                String displayFailed = me_2.a(R.string.com_display_failed, composer);
                z4.n0_2 textStyle = ((SosTypography) composer.j(SosTypographyKt.LocalTypography)).body;
                j7_2.b(displayFailed, null, ((SosColors) composer.j(SosTheme.LocalColors)).textPrimary, 0L, 0L, null,
                        0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(-1888462154);
                composer.q(false);
            }
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // d0_2 keeps all thirteen arguments along with the caller's changed and changed1; the
            // trailing 0 is its own constructor argument.
            scope.d = new d0_2(headerInfo, showRaldeNexDetail, onPageLoaded, isConnected, isDisplayFailed,
                    setErrorStatus, isWebViewVisible, execRefreshToken, ignoreSavedState, onReload, bundle,
                    onSaveWebViewState, onClearSavedWebViewState, changed, changed1, 0);
        }
    }
}
