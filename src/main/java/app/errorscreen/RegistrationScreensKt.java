/*
 * Builds the registration, settings and menu screens of a Compose UI that has a bottom tab bar.
 * Each screen function resolves its view model from the ViewModelStoreOwner when the caller has
 * not supplied one, and collects the view model's state. It then starts effects whose objects are
 * cached across passes and rebuilt only when one of their inputs changes. RegistrationScreen
 * reacts to two nullable one-shot results, chooses which dialogs to show from its s0_2 state, and
 * hands layout to RegistrationScaffold. RegistrationScaffold creates the nav controller, follows
 * its current back-stack entry and asks shouldShowBottomBar whether the bar should be visible.
 * navigateToBottomTab logs a tab selection and navigates to that tab's route.
 */
package app.errorscreen;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;

import androidx.fragment.app.d1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.h3_2;

import app.support.c1_2;
import app.support.id_2;
import app.support.me_2;
import app.support.pf_2;

import app.chat.c6_2;
import app.chat.k7_2;
import app.chat.z5_2;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import java.util.Iterator;
import java.util.WeakHashMap;

import app.health.p1_2;

import net.elrivex.mysos.R;

import q1.x1_2;

import app.medicine.h1_2;
import app.medicine.k1_2;

import app.sync4.m4_2;
import app.sync4.m6_2;
import app.sync4.r5_2;

import y1.o2_2;

public abstract class RegistrationScreensKt {
    public static final int STABLE_STATE = 0;
    public static final int STABLE_EVENT = 0;
    public static final int STABLE_ROUTE = 0;
    public static final int STABLE_DIALOG = 0;
    public static final int STABLE_ACTION = 0;
    public static final int STABLE_RESULT = 0;
    /**
     * Built once in the static initializer from a br.a_2 with argument 7 and the fixed key
     * 1426687710, so every reader of this field shares one instance.
     */
    public static final j3.e_2 contentLambda;

    static {
        br.a_2 lambdaBody = new br.a_2(7);
        contentLambda = new j3.e_2(1426687710, lambdaBody, false);
    }

    /**
     * Draws the bar surface through m4_2.a in the theme color read from pp.a_2.a. The tab content
     * is a lambda built from br.l0_2 with argument 3, and it captures all four arguments.
     */
    public static final void BottomBar(ib.y_2 navController, boolean bottomBarEnabled, boolean showMessageBadge,
            bn.a_2 hideMessageBadge, b3.v_2 composer, int changed) {
        composer.b0(-555889503);
        // Each argument takes a three-bit group of dirty: bits 1–3 for navController, 4–6 for
        // bottomBarEnabled, 7–9 for showMessageBadge and 10–12 for hideMessageBadge. The higher
        // value of each pair (4, 32, 256, 2048) is set when the composer check returns true, and
        // the lower value when it returns false.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.g(bottomBarEnabled) ? 32 : 16)
                | (composer.g(showMessageBadge) ? 256 : 128) | (composer.h(hideMessageBadge) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of each group. For example, changed = 0 with every
        // check false gives dirty = 2|16|128|1024 = 1170, so the second argument to composer.R is
        // false and the else branch runs.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            // The pp.i_2 value is read from the composer, and its field l becomes the surface
            // color.
            long backgroundColor = ((pp.i_2) composer.j(pp.a_2.a)).l;
            WeakHashMap insetsCache = o2_2.w;
            m4_2.a(null, backgroundColor, 0L, 0.0F, y1.d_2.e(composer).e,
                    j3.k.d(-594198264,
                            new br.l0_2(navController, bottomBarEnabled, showMessageBadge, hideMessageBadge, 3),
                            composer),
                    composer, 196608);
        } else {
            composer.U();
        }
        // composer.s() may return null. When it returns a scope, that scope receives a d0_2
        // holding the original arguments and changed, not dirty.
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new d0_2(navController, bottomBarEnabled, showMessageBadge, hideMessageBadge, changed);
        }
    }

    /**
     * Shows a two-button dialog through qp.e_2.n. Its first text is confirmUser.b, and its
     * message, OK and Cancel labels come from string resources; onDismiss is passed twice and
     * onConfirm once.
     */
    public static final void ConfirmUserDialog(wr.e_2 confirmUser, bn.a_2 onConfirm, bn.a_2 onDismiss,
            b3.v_2 composer, int changed) {
        composer.b0(1207560999);
        int dirty = changed | (composer.f(confirmUser) ? 4 : 2) | (composer.h(onConfirm) ? 32 : 16)
                | (composer.h(onDismiss) ? 256 : 128);
        // 0x93 covers bit 0 plus the low bit of the three groups. 146 (0x92) is the value when all
        // three checks took their lower result.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            String userName = confirmUser.b;
            String message = me_2.a(R.string.msg_qrcode_4, composer);
            String okLabel = me_2.a(R.string.com_btn_ok, composer);
            String cancelLabel = me_2.a(R.string.com_btn_cancel, composer);
            // The flag word for qp.e_2.n is assembled by shifting dirty left by 9 and 15 bits and
            // masking the groups into place.
            int shifted = dirty << 15;
            qp.e_2.n(userName, message, okLabel, cancelLabel, onDismiss, onConfirm, onDismiss, composer,
                    dirty << 9 & 0x70000 | 0x380000 & shifted | shifted & 0x1c00000, 2);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new c0_2(confirmUser, onConfirm, onDismiss, changed, 0);
        }
    }

    /**
     * Resolves the l view model when needed and starts a single c_2 effect (argument 0). That
     * effect receives the view model, the lifecycle, the four navigation callbacks and
     * onScaffoldAction; this function draws nothing else.
     */
    public static final void SettingScreen(l viewModel, bn.a_2 navigateToSelectUsage,
            bn.a_2 navigateToSelectResidence, bn.a_2 navigateToHealthSetting, bn.a_2 navigateToFamilyList,
            dr.i_2 onScaffoldAction, b3.v_2 composer, int changed) {
        cn.k.e(navigateToSelectUsage, "navigateToSelectUsage");
        cn.k.e(navigateToSelectResidence, "navigateToSelectResidence");
        cn.k.e(navigateToHealthSetting, "navigateToHealthSetting");
        cn.k.e(navigateToFamilyList, "navigateToFamilyList");
        composer.b0(-94821463);
        // The constant 2 fills viewModel's group (bits 1–3) because that parameter is never
        // checked. The five handlers take groups two to six.
        int dirty = changed | 2 | (composer.h(navigateToSelectUsage) ? 32 : 16)
                | (composer.h(navigateToSelectResidence) ? 256 : 128)
                | (composer.h(navigateToHealthSetting) ? 2048 : 1024)
                | (composer.h(navigateToFamilyList) ? 16384 : 8192)
                | (composer.h(onScaffoldAction) ? 131072 : 65536);
        l currentViewModel;
        // 0x12493 selects bit 0 plus the low bit of six groups. 74898 (0x12492) is the value when
        // every group holds its lower result.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.W();
            int dirtyDefaults;
            // The passed viewModel is kept only when bit 0 of changed is set and composer.z()
            // returns false. Otherwise a view model is obtained from the ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                // Clearing 0xe drops viewModel's group, so the later tests look only at the
                // handler groups.
                dirtyDefaults = dirty & ~0xe;
                currentViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                // With no owner, the IllegalStateException propagates out of this function; no
                // view model can be produced.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(owner, composer);
                // Owners that implement HasDefaultViewModelProviderFactory supply their own
                // creation extras. Any other owner falls back to x8.a_2.b.
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : x8.a_2.b;
                // cg.c0_2.b receives the Kotlin class of l along with owner, factory and extras,
                // and its result is cast to l.
                currentViewModel = (l) cg.c0_2.b(cn.x_2.a(l.class), owner, factory, extras, composer);
                dirtyDefaults = dirty & ~0xe;
            }
            composer.r();
            // The lifecycle comes from the LifecycleOwner provided through v8.d_2.a. It is handed
            // to the effect and is also one of the effect's rebuild inputs.
            Lifecycle lifecycle = ((LifecycleOwner) composer.j(v8.d_2.a)).getLifecycle();
            // Each (dirtyDefaults & mask) == value test is true when that handler's group holds
            // its higher result; for example, 0x70 == 32 for navigateToSelectUsage and 0x70000 ==
            // 131072 for onScaffoldAction. The non-short-circuit | makes both composer.h calls run
            // on every pass.
            boolean invalid = (dirtyDefaults & 0x70) == 32 | (composer.h(currentViewModel) | composer.h(lifecycle))
                    | (dirtyDefaults & 0x380) == 256 | (dirtyDefaults & 0x1c00) == 2048
                    | (0xe000 & dirtyDefaults) == 16384 | (dirtyDefaults & 0x70000) == 131072;
            Object cachedNavigation = composer.M();
            // The value from composer.M() is reused unless an input changed or the value is the
            // empty marker b3.p_2.a. In those cases a new c_2 is built and stored with
            // composer.k0.
            if (invalid || cachedNavigation == b3.p_2.a) {
                c_2 navigationEffect = new c_2(currentViewModel, lifecycle, navigateToSelectUsage,
                        navigateToSelectResidence, navigateToHealthSetting, navigateToFamilyList, onScaffoldAction,
                        null, 0);
                composer.k0(navigationEffect);
                cachedNavigation = navigationEffect;
            }
            // b3.w_2.f receives the cached c_2 with currentViewModel as its key.
            b3.w_2.f(composer, (bn.e_2) cachedNavigation, currentViewModel);
        } else {
            composer.U();
            currentViewModel = viewModel;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // This runs whether or not the body ran. aq.r0_2 (argument 1) receives
            // currentViewModel in place of the viewModel argument, so a view model resolved here
            // is what gets carried forward.
            scope.d = new aq.r0_2((Object) currentViewModel, (Object) navigateToSelectUsage,
                    (Object) navigateToSelectResidence, (Object) navigateToHealthSetting,
                    (Object) navigateToFamilyList, (Object) onScaffoldAction, changed, 1);
        }
    }

    /**
     * Resolves v_2 exactly as SettingScreen resolves l, then collects currentViewModel.j as state
     * and starts an n_2 navigation effect. It shows an error modal while the state's flag a is
     * set, runs an as.e_2 effect keyed by the state's b, and passes the whole state to qp.e_2.j.
     */
    public static final void MenuScreen(v_2 viewModel, bn.a_2 navigateToGuidance, bn.a_2 navigateToProfile,
            bn.a_2 navigateToInputEnhancement, dr.i_2 onFlexibleScaffoldActionHandler, b3.v_2 composer,
            int changed) {
        cn.k.e(navigateToGuidance, "navigateToGuidance");
        cn.k.e(navigateToProfile, "navigateToProfile");
        cn.k.e(navigateToInputEnhancement, "navigateToInputEnhancement");
        composer.b0(-1219554927);
        int dirty = changed | 2 | (composer.h(navigateToGuidance) ? 32 : 16)
                | (composer.h(navigateToProfile) ? 256 : 128)
                | (composer.h(navigateToInputEnhancement) ? 2048 : 1024)
                | (composer.h(onFlexibleScaffoldActionHandler) ? 16384 : 8192);
        v_2 currentViewModel;
        // 0x2493 and 9362 cover bit 0 and the low bit of five groups, one per parameter.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.W();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyDefaults = dirty & ~0xe;
                currentViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : x8.a_2.b;
                currentViewModel = (v_2) cg.c0_2.b(cn.x_2.a(v_2.class), owner, factory, extras, composer);
                dirtyDefaults = dirty & ~0xe;
            }
            composer.r();
            // pf_2.a turns the view model's j field into a state object; the refresh effect
            // further down is rebuilt when composer.f reports that this object changed.
            f1_2 uiState = pf_2.a(currentViewModel.j, composer);
            Lifecycle lifecycle = ((LifecycleOwner) composer.j(v8.d_2.a)).getLifecycle();
            boolean invalid = (dirtyDefaults & 0x70) == 32 | (composer.h(currentViewModel) | composer.h(lifecycle))
                    | (dirtyDefaults & 0x380) == 256 | (dirtyDefaults & 0x1c00) == 2048
                    | (dirtyDefaults & 0xe000) == 16384;
            Object cachedNavigation = composer.M();
            // Local alias for the empty marker that every cached value below is compared against.
            b3.i_2 empty = b3.p_2.a;
            if (invalid || cachedNavigation == empty) {
                n_2 navigationEffect = new n_2(currentViewModel, lifecycle, navigateToGuidance, navigateToProfile,
                        navigateToInputEnhancement, onFlexibleScaffoldActionHandler, null);
                composer.k0(navigationEffect);
                cachedNavigation = navigationEffect;
            }
            b3.w_2.f(composer, (bn.e_2) cachedNavigation, currentViewModel);
            // Each branch calls composer.a0 with its own key and ends with composer.q(false), so
            // the pairing holds on both paths.
            if (((t_2) uiState.getValue()).a) {
                composer.a0(-631290338);
                boolean dismissInvalid = composer.h(currentViewModel);
                Object cachedDismiss = composer.M();
                if (dismissInvalid || cachedDismiss == empty) {
                    // This reference (argument 13) and the next one (argument 14) both name
                    // onDismissErrorModal on the same view model. Each is cached separately and
                    // rebuilt only when composer.h returns true for the view model.
                    cr.y_2 dismissReference = new cr.y_2(0, currentViewModel, v_2.class, "onDismissErrorModal",
                            "onDismissErrorModal()V", 0, 0, 13);
                    composer.k0(dismissReference);
                    cachedDismiss = dismissReference;
                }
                bn.a_2 dismissModal = (bn.a_2) (cn.i_2) cachedDismiss;
                boolean closeInvalid = composer.h(currentViewModel);
                Object cachedClose = composer.M();
                if (closeInvalid || cachedClose == empty) {
                    cr.y_2 closeReference = new cr.y_2(0, currentViewModel, v_2.class, "onDismissErrorModal",
                            "onDismissErrorModal()V", 0, 0, 14);
                    composer.k0(closeReference);
                    cachedClose = closeReference;
                }
                qp.e_2.q(dismissModal, (bn.a_2) (cn.i_2) cachedClose, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-631118319);
                composer.q(false);
            }
            // The nullable b of the state is the effect key. The as.e_2 (argument 4) captures
            // uiState and is rebuilt only when composer.f reports that uiState changed.
            Boolean refreshKey = ((t_2) uiState.getValue()).b;
            boolean refreshInvalid = composer.f(uiState);
            Object cachedRefresh = composer.M();
            if (refreshInvalid || cachedRefresh == empty) {
                cachedRefresh = new as.e_2(uiState, null, 4);
                composer.k0(cachedRefresh);
            }
            b3.w_2.f(composer, (bn.e_2) cachedRefresh, refreshKey);
            t_2 state = (t_2) uiState.getValue();
            boolean errorInvalid = composer.h(currentViewModel);
            Object cachedError = composer.M();
            if (errorInvalid || cachedError == empty) {
                cr.y_2 errorReference = new cr.y_2(0, currentViewModel, v_2.class, "onDismissErrorModal",
                        "onDismissErrorModal()V", 0, 0, 15);
                composer.k0(errorReference);
                cachedError = errorReference;
            }
            // The error display receives the full t_2 state, a third onDismissErrorModal reference
            // (argument 15) and null as its third argument.
            qp.e_2.j(state, (bn.a_2) (cn.i_2) cachedError, null, composer, 0);
        } else {
            composer.U();
            currentViewModel = viewModel;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // ar.h_2 (argument 6) carries the resolved view model, the four handlers and the
            // original changed.
            scope.d = new ar.h_2((Object) currentViewModel, (Object) navigateToGuidance, (Object) navigateToProfile,
                    (Object) navigateToInputEnhancement, (Object) onFlexibleScaffoldActionHandler, changed, 6);
        }
    }

    /**
     * Resolves b1_2 and collects its r field as screen state and its t field as the badge flag. It
     * sets up a snackbar host, a coroutine scope and a saveable state, and handles two nullable
     * results. It then picks dialogs from s0_2, starts snackbar, navigation and refresh effects,
     * and finally lays out RegistrationScaffold.
     */
    public static final void RegistrationScreen(b1_2 viewModel, bs.s_2 navGraphBuilder,
            gs.b_2 groupNavigationHandler, gs.b_2 memberNavigationHandler, mm.l selectedGroupMember,
            Boolean selectedUserConfirmed, bn.a_2 onConsumeSelectedUser, dq.l medicalServiceHandler,
            bs.s_2 addMedicalServiceScreensGraphBuilder, Boolean medicalServiceAgreementResult,
            bn.a_2 onConsumeMedicalServiceAgreementResult, aq.v0_2 registerNavigation, b3.v_2 composer,
            int changed) {
        cn.k.e(onConsumeSelectedUser, "onConsumeSelectedUser");
        cn.k.e(onConsumeMedicalServiceAgreementResult, "onConsumeMedicalServiceAgreementResult");
        composer.b0(-128639828);
        // Ten parameters fill dirty's groups up to bit 30. The last two,
        // onConsumeMedicalServiceAgreementResult and registerNavigation, spill into dirty1 using
        // the same 4/2 and 32/16 values.
        int dirty = changed | 2 | (composer.h(navGraphBuilder) ? 32 : 16)
                | (composer.h(groupNavigationHandler) ? 256 : 128)
                | (composer.h(memberNavigationHandler) ? 2048 : 1024)
                | (composer.f(selectedGroupMember) ? 16384 : 8192)
                | (composer.f(selectedUserConfirmed) ? 131072 : 65536)
                | (composer.h(onConsumeSelectedUser) ? 1048576 : 524288)
                | (composer.h(medicalServiceHandler) ? 8388608 : 4194304)
                | (composer.h(addMedicalServiceScreensGraphBuilder) ? 67108864 : 33554432)
                | (composer.f(medicalServiceAgreementResult) ? 536870912 : 268435456);
        int dirty1 = (composer.h(onConsumeMedicalServiceAgreementResult) ? 4 : 2)
                | (composer.h(registerNavigation) ? 32 : 16);
        b1_2 currentViewModel;
        // The second argument is false only when both words hold all-low results: dirty &
        // 0x12492493 equals 306783378 (0x12492492) and dirty1 & 0x13 equals 18 (2|16).
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            composer.W();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyDefaults = dirty & ~0xe;
                currentViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : x8.a_2.b;
                currentViewModel = (b1_2) cg.c0_2.b(cn.x_2.a(b1_2.class), owner, factory, extras, composer);
                dirtyDefaults = dirty & ~0xe;
            }
            composer.r();
            f1_2 uiState = pf_2.a(currentViewModel.r, composer);
            h3_2 messageBadgeState = pf_2.a(currentViewModel.t, composer);
            Object cachedSnackbar = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // The snackbar host state is taken from the cached value when one exists; otherwise
            // a1.q_2.r creates it.
            m6_2 snackbarHostState = (m6_2) (cachedSnackbar == empty ? a1.q_2.r(composer) : cachedSnackbar);
            Object cachedScope = composer.M();
            // The coroutine scope from b3.w_2.o is created on the first pass only, because this
            // check looks only for the empty marker.
            if (cachedScope == empty) {
                cachedScope = b3.w_2.o(composer);
                composer.k0(cachedScope);
            }
            nn.z_2 coroutineScope = (nn.z_2) cachedScope;
            Object[] saveInputs = new Object[0];
            Object cachedInit = composer.M();
            if (cachedInit == empty) {
                cachedInit = new bs.e_2(16);
                composer.k0(cachedInit);
            }
            // m3.j_2.d gets an empty input array and a once-created bs.e_2(16) initializer. The
            // state it returns is handed to the start effect below.
            f1_2 savedState = (f1_2) m3.j_2.d(saveInputs, (bn.a_2) cachedInit, composer, 48);
            // The start effect androidx.lifecycle.u_2 (argument 5) is rebuilt when savedState or
            // the view model changes. Its key, however, is the constant mm.b0_2.a.
            boolean startInvalid = composer.f(savedState) | composer.h(currentViewModel);
            Object cachedStart = composer.M();
            if (startInvalid || cachedStart == empty) {
                cachedStart = new androidx.lifecycle.u_2(currentViewModel, savedState, null, 5);
                composer.k0(cachedStart);
            }
            b3.w_2.f(composer, (bn.e_2) cachedStart, mm.b0_2.a);
            Lifecycle lifecycle = ((LifecycleOwner) composer.j(v8.d_2.a)).getLifecycle();
            // On API 33 and above a result launcher is bound to the lifecycle through an observer.
            if (Build.VERSION.SDK_INT >= 33) {
                composer.a0(-1196999492);
                d1_2 contract = new d1_2(3);
                Object cachedResult = composer.M();
                if (cachedResult == empty) {
                    cachedResult = new a2.j_2(11);
                    composer.k0(cachedResult);
                }
                // The launcher from id_2.a uses contract d1_2(3) and the result callback
                // a2.j_2(11); the callback is created once.
                d.m_2 launcher = id_2.a(contract, (bn.c_2) cachedResult, composer, 48);
                Context context = (Context) composer.j(p4.m0_2.b);
                Object cachedObserver = composer.M();
                if (cachedObserver == empty) {
                    // The observer is built once from the context and the launcher, and only the
                    // empty marker triggers a rebuild.
                    cachedObserver = new bq.l0_2(2, context, launcher);
                    composer.k0(cachedObserver);
                }
                androidx.lifecycle.y_2 observer = (androidx.lifecycle.y_2) cachedObserver;
                boolean observerInvalid = composer.h(lifecycle) | composer.h(observer);
                Object cachedDisposable = composer.M();
                if (observerInvalid || cachedDisposable == empty) {
                    // bq.y_2 pairs the lifecycle with the observer and is rebuilt when either
                    // changes. b3.w_2.d takes both as keys.
                    cachedDisposable = new bq.y_2(lifecycle, observer, 2);
                    composer.k0(cachedDisposable);
                }
                b3.w_2.d(lifecycle, observer, (bn.c_2) cachedDisposable, composer);
                composer.q(false);
            } else {
                // Below API 33 no launcher or observer is created.
                composer.a0(-1196113450);
                composer.q(false);
            }
            // selectedUserConfirmed has three states. With null nothing happens. With true and a
            // non-null member, y0_2 is launched through nn.b0_2.x with the member's id and name.
            // With false, both fields of the ro.a_2 at currentViewModel.g.A are set to null and
            // currentViewModel.i() runs. With true and a null member, the result is only consumed.
            if (selectedUserConfirmed != null) {
                if (selectedUserConfirmed) {
                    if (selectedGroupMember != null) {
                        // Field s is read as a Number and narrowed to long, and field A is read as
                        // a String; a different runtime type fails the cast.
                        long memberId = ((Number) selectedGroupMember.s).longValue();
                        String userName = (String) selectedGroupMember.A;
                        cn.k.e(userName, "userName");
                        nn.b0_2.x(androidx.lifecycle.a1_2.h(currentViewModel), null, null,
                                new y0_2(currentViewModel, memberId, userName, null), 3);
                    }
                } else {
                    ro.a_2 pendingUser = (ro.a_2) currentViewModel.g.A;
                    pendingUser.a = null;
                    pendingUser.b = null;
                    currentViewModel.i();
                }
                // Called for every non-null result, true or false. While the argument stays
                // non-null, each pass that sees it repeats the branch above.
                onConsumeSelectedUser.a();
            }
            // currentViewModel.k() runs for both outcomes before the pending value is read from
            // currentViewModel.i.g(). When that value is null, the result is only consumed.
            if (medicalServiceAgreementResult != null) {
                boolean agreed = medicalServiceAgreementResult;
                currentViewModel.k();
                so.a_2 pendingService = currentViewModel.i.g();
                if (pendingService != null) {
                    if (agreed) {
                        String serviceId = pendingService.a;
                        boolean serviceFlag = pendingService.b;
                        // z0_2 receives the pending value's a and b fields and the constant true.
                        nn.b0_2.x(androidx.lifecycle.a1_2.h(currentViewModel), null, null,
                                new z0_2(currentViewModel, serviceId, serviceFlag, true, null), 3);
                    } else {
                        currentViewModel.i();
                    }
                }
                onConsumeMedicalServiceAgreementResult.a();
            }
            // At most one of the two bq.h_2 dialogs appears. Flag e wins; otherwise bq.h_2.b needs
            // d set and f clear. For example, e = false, d = true, f = true shows neither.
            if (((s0_2) uiState.getValue()).e) {
                composer.a0(-1195567292);
                Context context = (Context) composer.j(p4.m0_2.b);
                boolean unavailableInvalid = composer.h(currentViewModel);
                Object cachedUnavailable = composer.M();
                if (unavailableInvalid || cachedUnavailable == empty) {
                    // Cached reference (argument 19) to showGooglePlayUnavailableDialog on the
                    // view model, rebuilt only when the view model changes.
                    cachedUnavailable = new cr.y_2(0, currentViewModel, b1_2.class, "showGooglePlayUnavailableDialog",
                            "showGooglePlayUnavailableDialog()V", 0, 0, 19);
                    composer.k0(cachedUnavailable);
                }
                bq.h_2.a(context, (bn.a_2) (cn.i_2) cachedUnavailable, null, composer, 0);
                composer.q(false);
            } else if (((s0_2) uiState.getValue()).d && !((s0_2) uiState.getValue()).f) {
                composer.a0(-1195286091);
                Context context = (Context) composer.j(p4.m0_2.b);
                boolean updateInvalid = composer.h(currentViewModel);
                Object cachedUpdate = composer.M();
                if (updateInvalid || cachedUpdate == empty) {
                    // androidx.lifecycle.b1_2 with argument 16 wraps the view model as the first
                    // action of bq.h_2.b; a separate reference (argument 20) is its second action.
                    cachedUpdate = new androidx.lifecycle.b1_2(16, currentViewModel);
                    composer.k0(cachedUpdate);
                }
                bn.a_2 updateAction = (bn.a_2) cachedUpdate;
                boolean unavailableInvalid = composer.h(currentViewModel);
                Object cachedUnavailable = composer.M();
                if (unavailableInvalid || cachedUnavailable == empty) {
                    cachedUnavailable = new cr.y_2(0, currentViewModel, b1_2.class, "showGooglePlayUnavailableDialog",
                            "showGooglePlayUnavailableDialog()V", 0, 0, 20);
                    composer.k0(cachedUnavailable);
                }
                bq.h_2.b(context, updateAction, (bn.a_2) (cn.i_2) cachedUnavailable, null, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-1194946858);
                composer.q(false);
            }
            // Flag n_3 shows bq.h_2.e with the fixed value 432 and a once-created bs.e_2(19)
            // action.
            if (((s0_2) uiState.getValue()).n_3) {
                composer.a0(-1194892546);
                Object cachedDialogAction = composer.M();
                if (cachedDialogAction == empty) {
                    cachedDialogAction = new bs.e_2(19);
                    composer.k0(cachedDialogAction);
                }
                bq.h_2.e(432, composer, (bn.a_2) cachedDialogAction, null, false);
                composer.q(false);
            } else {
                composer.a0(-1194777226);
                composer.q(false);
            }
            ((s0_2) uiState.getValue()).getClass();
            composer.a0(-1194598666);
            composer.q(false);
            // The completion text is resolved on every pass and is one of the rebuild inputs of
            // the h0_2 effect below, which is keyed by the state's k_2 event.
            String serviceCompleteMessage = me_2.a(R.string.com_msg_regist_med_service_complete, composer);
            wr.q_2 medicalServiceEvent = ((s0_2) uiState.getValue()).k_2;
            boolean serviceInvalid = composer.f(uiState) | composer.h(coroutineScope)
                    | composer.f(serviceCompleteMessage) | composer.h(currentViewModel);
            Object cachedServiceEffect = composer.M();
            if (serviceInvalid || cachedServiceEffect == empty) {
                cachedServiceEffect = new h0_2(coroutineScope, currentViewModel, uiState, snackbarHostState,
                        serviceCompleteMessage, null);
                composer.k0(cachedServiceEffect);
            }
            b3.w_2.f(composer, (bn.e_2) cachedServiceEffect, medicalServiceEvent);
            // groupName is null when the state has no m. In that case no text is formatted and
            // null goes to the second h0_2.
            p1_2 registeredGroup = ((s0_2) uiState.getValue()).m;
            String groupName;
            if (registeredGroup != null) {
                groupName = registeredGroup.b;
            } else {
                groupName = null;
            }
            String groupCompleteMessage;
            if (groupName == null) {
                composer.a0(-1194136209);
                composer.q(false);
                groupCompleteMessage = null;
            } else {
                composer.a0(-1194136208);
                // The group name is the single format argument of register_group_qr_complete.
                groupCompleteMessage = me_2.b(R.string.register_group_qr_complete, new Object[]{groupName}, composer);
                composer.q(false);
            }
            wr.p_2 groupEvent = ((s0_2) uiState.getValue()).l;
            boolean groupInvalid = composer.f(uiState) | composer.f(groupCompleteMessage) | composer.h(coroutineScope)
                    | composer.h(currentViewModel);
            Object cachedGroupEffect = composer.M();
            if (groupInvalid || cachedGroupEffect == empty) {
                // This h0_2 constructor takes the message first. It shares the snackbar host state
                // and coroutine scope with the service effect and is keyed by the state's l event.
                cachedGroupEffect = new h0_2(groupCompleteMessage, coroutineScope, currentViewModel, uiState,
                        snackbarHostState, null);
                composer.k0(cachedGroupEffect);
            }
            b3.w_2.f(composer, (bn.e_2) cachedGroupEffect, groupEvent);
            // The tests check the dirtyDefaults groups for navGraphBuilder (0x70),
            // groupNavigationHandler (0x380), memberNavigationHandler (0x1c00),
            // medicalServiceHandler (0x1c00000) and addMedicalServiceScreensGraphBuilder
            // (0xe000000). The nullable results and the two consume callbacks do not rebuild this
            // effect.
            boolean navigationInvalid = composer.h(currentViewModel) | composer.h(lifecycle)
                    | (dirtyDefaults & 0x70) == 32 | (dirtyDefaults & 0x380) == 256 | (dirtyDefaults & 0x1c00) == 2048
                    | (0x1c00000 & dirtyDefaults) == 8388608 | (0xe000000 & dirtyDefaults) == 67108864;
            Object cachedNavigation = composer.M();
            if (navigationInvalid || cachedNavigation == empty) {
                // c_2 is the same class SettingScreen uses. Here it has argument 1 and receives
                // the graph builders and handlers instead of that screen's callbacks.
                c_2 navigationEffect = new c_2(currentViewModel, lifecycle, navGraphBuilder, groupNavigationHandler,
                        memberNavigationHandler, medicalServiceHandler, addMedicalServiceScreensGraphBuilder, null, 1);
                composer.k0(navigationEffect);
                cachedNavigation = navigationEffect;
            }
            b3.w_2.f(composer, (bn.e_2) cachedNavigation, currentViewModel);
            Boolean refreshKey = ((s0_2) uiState.getValue()).p;
            boolean refreshInvalid = composer.f(uiState);
            Object cachedRefresh = composer.M();
            if (refreshInvalid || cachedRefresh == empty) {
                // as.e_2 with argument 5 captures uiState and runs keyed by the state's nullable
                // p.
                cachedRefresh = new as.e_2(uiState, null, 5);
                composer.k0(cachedRefresh);
            }
            b3.w_2.f(composer, (bn.e_2) cachedRefresh, refreshKey);
            // Only a wr.e_2 dialog is drawn. Any other wr.j_2 gives an empty branch, and null
            // skips the block.
            wr.j_2 dialog = ((s0_2) uiState.getValue()).j;
            if (dialog == null) {
                composer.a0(-1190594149);
                composer.q(false);
            } else {
                composer.a0(-1190594148);
                if (dialog instanceof wr.e_2) {
                    composer.a0(254250334);
                    wr.e_2 confirmUser = (wr.e_2) dialog;
                    boolean confirmInvalid = composer.h(currentViewModel) | composer.h(dialog);
                    Object cachedConfirm = composer.M();
                    if (confirmInvalid || cachedConfirm == empty) {
                        // ad.j_2 (argument 18) captures the view model and the dialog as the
                        // confirm action, and the dismiss action references
                        // dismissConfirmUserDialog.
                        cachedConfirm = new ad.j_2(18, currentViewModel, dialog);
                        composer.k0(cachedConfirm);
                    }
                    bn.a_2 onConfirm = (bn.a_2) cachedConfirm;
                    boolean dismissInvalid = composer.h(currentViewModel);
                    Object cachedDismiss = composer.M();
                    if (dismissInvalid || cachedDismiss == empty) {
                        cachedDismiss = new cr.y_2(0, currentViewModel, b1_2.class, "dismissConfirmUserDialog",
                                "dismissConfirmUserDialog()V", 0, 0, 16);
                        composer.k0(cachedDismiss);
                    }
                    ConfirmUserDialog(confirmUser, onConfirm, (bn.a_2) (cn.i_2) cachedDismiss, composer, 0);
                    composer.q(false);
                } else {
                    composer.a0(254546508);
                    composer.q(false);
                }
                composer.q(false);
            }
            // A null c counts as not blocked, so contentEnabled is false only when c is
            // Boolean.TRUE.
            Boolean contentBlocked = ((s0_2) uiState.getValue()).c;
            boolean contentEnabled = contentBlocked == null || !contentBlocked;
            boolean navigationRequested = ((s0_2) uiState.getValue()).q;
            boolean bottomBarEnabled = ((s0_2) uiState.getValue()).r;
            // The badge value is unboxed, so a null value here throws NullPointerException.
            boolean showMessageBadge = (Boolean) messageBadgeState.getValue();
            boolean badgeInvalid = composer.h(currentViewModel);
            Object cachedHideBadge = composer.M();
            if (badgeInvalid || cachedHideBadge == empty) {
                cachedHideBadge = new cr.y_2(0, currentViewModel, b1_2.class, "hideMessageBadge", "hideMessageBadge()V",
                        0, 0, 17);
                composer.k0(cachedHideBadge);
            }
            // dirty1 << 15 & 0x380000 moves registerNavigation's group into RegistrationScaffold's
            // seventh group. For example, dirty1 = 2|32 = 34, shifted to 0x110000 and masked to
            // 0x100000 = 1048576, which is that function's higher result. 0xc00 fills the
            // snackbarHostState group so RegistrationScaffold skips its own check.
            RegistrationScaffold(contentEnabled, navigationRequested, bottomBarEnabled, snackbarHostState,
                    showMessageBadge, (bn.a_2) (cn.i_2) cachedHideBadge, registerNavigation, composer,
                    dirty1 << 15 & 0x380000 | 0xc00);
            s0_2 state = (s0_2) uiState.getValue();
            boolean errorInvalid = composer.h(currentViewModel);
            Object cachedError = composer.M();
            if (errorInvalid || cachedError == empty) {
                // The error modal's dismiss action references onErrorModalDismiss (argument 18),
                // not onDismissErrorModal as in MenuScreen.
                cachedError = new cr.y_2(0, currentViewModel, b1_2.class, "onErrorModalDismiss",
                        "onErrorModalDismiss()V", 0, 0, 18);
                composer.k0(cachedError);
            }
            qp.e_2.j(state, (bn.a_2) (cn.i_2) cachedError, null, composer, 0);
        } else {
            composer.U();
            currentViewModel = viewModel;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // y_2 carries every argument with the resolved view model and the original changed.
            scope.d = new y_2(currentViewModel, navGraphBuilder, groupNavigationHandler, memberNavigationHandler,
                    selectedGroupMember, selectedUserConfirmed, onConsumeSelectedUser, medicalServiceHandler,
                    addMedicalServiceScreensGraphBuilder, medicalServiceAgreementResult,
                    onConsumeMedicalServiceAgreementResult, registerNavigation, changed);
        }
    }

    /**
     * Creates the nav controller and watches its current entry. It reports to registerNavigation
     * whether that entry sits on a tracked route, refreshes the saved bottom-bar visibility, and
     * builds the scaffold's bar, snackbar and content slots.
     */
    public static final void RegistrationScaffold(boolean contentEnabled, boolean navigationRequested,
            boolean bottomBarEnabled, m6_2 snackbarHostState, boolean showMessageBadge, bn.a_2 hideMessageBadge,
            aq.v0_2 registerNavigation, b3.v_2 composer, int changed) {
        cn.k.e(snackbarHostState, "snackbarHostState");
        cn.k.e(hideMessageBadge, "hideMessageBadge");
        composer.b0(-1903917508);
        int dirty;
        // Each parameter is checked only when its group in changed is zero. A caller that fills a
        // group, as RegistrationScreen does with 0xc00, skips that check.
        if ((changed & 6) == 0) {
            dirty = (composer.g(contentEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(navigationRequested) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(bottomBarEnabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(snackbarHostState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(showMessageBadge) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(hideMessageBadge) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(registerNavigation) ? 1048576 : 524288;
        }
        // 0x92493 covers bit 0 and the low bit of seven groups; 599186 (0x92492) is the all-low
        // value.
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The scroll state from q1.d_2.r(0, 7, null) is used only by the content lambda.
            x1_2 scrollState = q1.d_2.r(0, 7, null);
            Object[] saveInputs = new Object[0];
            Object cachedInit = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (cachedInit == empty) {
                cachedInit = new bs.e_2(17);
                composer.k0(cachedInit);
            }
            // The visibility state starts from a once-created bs.e_2(17) initializer and is
            // overwritten from shouldShowBottomBar later in the same pass.
            f1_2 bottomBarVisible = (f1_2) m3.j_2.d(saveInputs, (bn.a_2) cachedInit, composer, 48);
            ib.y_2 navController = k7_2.a(new ib.k0_2[0], composer);
            qn.q0_2 backStackFlow = navController.b.A;
            // The current entry is collected from navController.b.A through qn.l0_2 and read twice
            // below: once for route tracking and once for bar visibility.
            h3_2 currentEntryState = b3.w_2.l(new qn.l0_2(backStackFlow), null, null, composer, 48, 2);
            boolean listenerInvalid = composer.h(navController);
            Object cachedListener = composer.M();
            if (listenerInvalid || cachedListener == empty) {
                cachedListener = new bs.s_2(navController, 2);
                composer.k0(cachedListener);
            }
            // bs.s_2 (argument 2) is given to b3.w_2.c with navController as key and is rebuilt
            // when composer.h reports that navController changed.
            b3.w_2.c(navController, (bn.c_2) cachedListener, composer);
            ib.i_2 currentEntry = (ib.i_2) currentEntryState.getValue();
            // Both tracked routes also appear in shouldShowBottomBar's full-screen list, so
            // whenever onTrackedRoute is true the bar is hidden.
            Iterable trackedRoutes = c1_2.h(new in.b_2[]{cn.x_2.a(or.h_2.class), cn.x_2.a(or.k.class)});
            // True when the current destination or one of its parents is a tracked route.
            boolean onTrackedRoute;
            search: {
                if (currentEntry != null) {
                    ib.t_2 destination = currentEntry.A;
                    if (destination != null) {
                        // For each tracked route, every candidate yielded by z5_2.b(destination)
                        // is tested with z5_2.c. The first match ends the whole search with true;
                        // running out of candidates moves on to the next route.
                        routes: for (in.b_2 route : (Iterable<in.b_2>) trackedRoutes) {
                            int destinationMarker = ib.t_2.X;
                            Iterator iterator = z5_2.b(destination).iterator();
                            ib.t_2 candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    continue routes;
                                }
                                candidate = (ib.t_2) iterator.next();
                                int candidateMarker = ib.t_2.X;
                            } while (!z5_2.c(candidate, route));
                            onTrackedRoute = true;
                            break search;
                        }
                    }
                }
                // Reached when the entry is null, its destination is null, or no route matched.
                onTrackedRoute = false;
            }
            // registerNavigation.b receives the result on every pass that runs the body, not only
            // when the value changes.
            registerNavigation.b(onTrackedRoute);
            bottomBarVisible.setValue(shouldShowBottomBar((ib.i_2) currentEntryState.getValue()));
            Boolean navigationKey = navigationRequested;
            // (dirty & 0x70) == 32 is true when navigationRequested's check returned true. bq.v0_2
            // captures the controller and the flag, and the flag is also the effect key.
            boolean navigationInvalid = (dirty & 0x70) == 32 | composer.h(navController);
            Object cachedNavigation = composer.M();
            if (navigationInvalid || cachedNavigation == empty) {
                cachedNavigation = new bq.v0_2(1, navController, null, navigationRequested);
                composer.k0(cachedNavigation);
            }
            b3.w_2.f(composer, (bn.e_2) cachedNavigation, navigationKey);
            y1.h0_2 contentInsets = new y1.h0_2(0, 0);
            // r5_2.a receives three lambdas. z_2 builds the bottom bar from navController, the bar
            // flags and bottomBarVisible. aq.i0 (argument 11) fills the snackbar slot. a0_2 builds
            // the content and also gets contentEnabled, navigationRequested and the scroll state.
            r5_2.a(null, null,
                    j3.k.d(-1835068415, new z_2(navController, bottomBarEnabled, showMessageBadge, hideMessageBadge,
                            bottomBarVisible, 0), composer),
                    j3.k.d(1757303042, new aq.i0(11, snackbarHostState, bottomBarVisible), composer), null, 0, 0L, 0L,
                    contentInsets,
                    j3.k.d(-2121221429, new a0_2(bottomBarEnabled, navController, bottomBarVisible, contentEnabled,
                            navigationRequested, scrollState), composer),
                    composer, 805309824, 243);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new b0_2(contentEnabled, navigationRequested, bottomBarEnabled, snackbarHostState,
                    showMessageBadge, hideMessageBadge, registerNavigation, changed);
        }
    }

    /**
     * Returns false for full-screen routes, the entry's "isSlideScreen" argument for slide routes,
     * and true otherwise.
     */
    public static final boolean shouldShowBottomBar(ib.i_2 entry) {
        // Both lists are rebuilt on every call. Their relative order matters: a destination
        // matching a full-screen route returns false before any slide route is checked.
        Iterable fullScreenRoutes = c1_2.h(new in.b_2[]{cn.x_2.a(fr.y0_2.class), cn.x_2.a(fr.u0_2.class), cn.x_2.a(fr.i0.class),
                cn.x_2.a(fr.o0.class), cn.x_2.a(fr.l0_2.class), cn.x_2.a(rr.m0_2.class), cn.x_2.a(rr.p0_2.class),
                cn.x_2.a(rr.i0.class), cn.x_2.a(rr.k0_2.class), cn.x_2.a(dr.e_2.class), cn.x_2.a(dr.g_2.class),
                cn.x_2.a(ur.z_2.class), cn.x_2.a(ur.w_2.class), cn.x_2.a(gr.o_2.class), cn.x_2.a(er.j_2.class),
                cn.x_2.a(er.h_2.class), cn.x_2.a(zr.l.class), cn.x_2.a(zr.i_2.class), cn.x_2.a(zr.f_2.class),
                cn.x_2.a(zr.m_2.class), cn.x_2.a(zr.c_2.class), cn.x_2.a(hr.j_2.class), cn.x_2.a(kr.j_2.class),
                cn.x_2.a(or.h_2.class), cn.x_2.a(or.k.class), cn.x_2.a(hq.c_2.class), cn.x_2.a(yq.p_2.class),
                cn.x_2.a(yq.s_2.class), cn.x_2.a(yq.y_2.class), cn.x_2.a(yq.v_2.class), cn.x_2.a(oq.t0_2.class),
                cn.x_2.a(oq.z0_2.class), cn.x_2.a(oq.k0_2.class), cn.x_2.a(oq.w0_2.class), cn.x_2.a(oq.c1_2.class),
                cn.x_2.a(dr.h_2.class), cn.x_2.a(wq.b_2.class), cn.x_2.a(lq.r_2.class), cn.x_2.a(lq.u_2.class),
                cn.x_2.a(lq.w_2.class), cn.x_2.a(qq.d_2.class), cn.x_2.a(qq.m_2.class), cn.x_2.a(xq.w_2.class),
                cn.x_2.a(xq.t_2.class), cn.x_2.a(xq.c0_2.class), cn.x_2.a(pq.e0_2.class), cn.x_2.a(rq.u_2.class),
                cn.x_2.a(rq.x_2.class), cn.x_2.a(rq.g0_2.class), cn.x_2.a(rq.d0_2.class), cn.x_2.a(rq.j0_2.class),
                cn.x_2.a(vq.m0_2.class), cn.x_2.a(vq.g0_2.class), cn.x_2.a(vq.p0_2.class), cn.x_2.a(vq.b1_2.class),
                cn.x_2.a(vq.n1_2.class), cn.x_2.a(k1_2.class), cn.x_2.a(h1_2.class), cn.x_2.a(vq.j0_2.class),
                cn.x_2.a(vq.a0_2.class), cn.x_2.a(rq.m0_2.class), cn.x_2.a(rq.n0_2.class), cn.x_2.a(xq.z_2.class),
                cn.x_2.a(br.h0_2.class), cn.x_2.a(br.e0_2.class), cn.x_2.a(tq.q0_2.class), cn.x_2.a(tq.n0_2.class),
                cn.x_2.a(tq.h0_2.class), cn.x_2.a(tq.e0_2.class), cn.x_2.a(sq.c0_2.class), cn.x_2.a(sq.z_2.class),
                cn.x_2.a(sq.f0_2.class), cn.x_2.a(zq.w_2.class), cn.x_2.a(zq.t_2.class), cn.x_2.a(zq.z_2.class)});
        Iterable slideRoutes = c1_2.h(new in.b_2[]{cn.x_2.a(dq.d_2.class), cn.x_2.a(lq.l.class), cn.x_2.a(lq.o_2.class),
                cn.x_2.a(vq.v0_2.class), cn.x_2.a(pq.r_2.class), cn.x_2.a(pq.b0_2.class), cn.x_2.a(pq.h0_2.class),
                cn.x_2.a(pq.v_2.class), cn.x_2.a(pq.y_2.class), cn.x_2.a(qq.g_2.class), cn.x_2.a(qq.j_2.class),
                cn.x_2.a(uq.d_2.class), cn.x_2.a(iq.n_2.class)});
        if (entry != null) {
            ib.t_2 destination = entry.A;
            if (destination != null) {
                // For each route, every candidate from z5_2.b(destination) is tested with z5_2.c.
                // Any match ends the method with false; exhausting the candidates moves on to the
                // next route.
                fullScreen: for (in.b_2 route : (Iterable<in.b_2>) fullScreenRoutes) {
                    int destinationMarker = ib.t_2.X;
                    Iterator iterator = z5_2.b(destination).iterator();
                    ib.t_2 candidate;
                    do {
                        if (!iterator.hasNext()) {
                            continue fullScreen;
                        }
                        candidate = (ib.t_2) iterator.next();
                        int candidateMarker = ib.t_2.X;
                    } while (!z5_2.c(candidate, route));
                    return false;
                }
                // Reached only when no full-screen route matched; the matching works the same way
                // as for the full-screen list.
                slide: for (in.b_2 route : (Iterable<in.b_2>) slideRoutes) {
                    int destinationMarker = ib.t_2.X;
                    Iterator iterator = z5_2.b(destination).iterator();
                    ib.t_2 candidate;
                    do {
                        if (!iterator.hasNext()) {
                            continue slide;
                        }
                        candidate = (ib.t_2) iterator.next();
                        int candidateMarker = ib.t_2.X;
                    } while (!z5_2.c(candidate, route));
                    // entry.s0.a() may return null, which gives false. A bundle without the
                    // isSlideScreen key also gives false, because BaseBundle.getBoolean defaults
                    // to false. For example, a destination under pq.r_2 with isSlideScreen=true
                    // returns true.
                    BaseBundle arguments = entry.s0.a();
                    if (arguments != null) {
                        return arguments.getBoolean("isSlideScreen");
                    }
                    return false;
                }
                // The destination matched neither list.
                return true;
            }
        }
        // With no entry or no destination, the bar is shown.
        return true;
    }

    /**
     * Logs the selection, then sends the navigator at navController.b to destination.s, using
     * options that c6_2.a builds from a w_2 holding navController and selected.
     */
    public static final void navigateToBottomTab(ib.y_2 navController, ds.a_2 destination, boolean selected) {
        cn.k.e(navController, "<this>");
        cn.k.e(destination, "destination");
        wi.b_2 logger = wi.b_2.a();
        ds.g_2 route = destination.s;
        logger.b("selected_bottom_tab - destination:" + route + ", selected:" + selected);
        w_2 navOptions = new w_2(0, navController, selected);
        cn.k.e(route, "route");
        lb.e_2 navigator = navController.b;
        // getClass() dereferences navigator, so a null b throws NullPointerException before
        // navigation.
        navigator.getClass();
        navigator.o(route, c6_2.a(navOptions));
    }
}
