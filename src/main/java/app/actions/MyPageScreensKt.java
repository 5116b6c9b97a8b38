/*
 * Builds the Compose UI for a consent page, a withdraw-consent flow, a titled screen backed by
 * ListState, a person list made from FamilyListItemUiState items, and a medical service card list,
 * plus a helper that cuts a link out of HTML text. The three screen entry points
 * (WithdrawConsentScreen, TitledListScreen, MedicalServiceListScreen) get their view model from
 * the current ViewModelStoreOwner unless the incoming flags allow reuse of the passed one. Each
 * then reads its uiState, keeps callbacks and effect bodies cached across passes, and hands plain
 * state and callbacks to a matching scaffold function. Every function that takes a composer packs
 * per-argument check results into an int, three bits per parameter. That int decides whether the
 * body runs and yields the flags forwarded to callees. At the end, each of these functions gives
 * the scope from s() an object holding its own arguments and the incoming flags.
 */
package app.actions;

import android.content.Context;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.blocks.LoadEffect;
import app.blocks.RestartLambda;

import app.content.ScreenLambda;

import app.ui.dialog.DialogsKt;

import app.health.FacilityType2;

import app.lambdas.ListRestartLambda;
import app.lambdas.MedicalServiceLambda;

import app.navigation.ActionLambda;
import app.navigation.DispatchInvoker;

import raldenex.ActionReference;
import app.references.ItemActionReference;

import app.singletons.SingletonLambda;

import app.elvotra.ComposeBlock;
import raldenex.EventDispatcher;
import app.elvotra.ElvoTraLambda;
import app.elvotra.SuspendWrapper;
import app.elvotra.SwitchLambda;
import app.elvotra.UrlOverrideHandler;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.theme.TypographyKt;

import app.ui.ButtonSize;
import app.ui.ComponentsKt;
import app.ui.UserItem;

import app.web.AppUrlHandler;
import app.web.DefaultUrlHandler;
import app.deeplink.UrlRouter;

import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.v1_2;

import app.support.ag_2;
import app.support.jd_2;
import app.support.le_2;
import app.support.me_2;
import app.support.pf_2;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import family.ActionTask;
import family.ListContentLambda;

import java.util.ArrayList;
import java.util.List;

import m4.s0_2;

import net.elrivex.mysos.R;

import p4.m0_2;

import app.sync4.e3_2;
import app.sync4.h5_2;
import app.sync4.j7_2;
import app.sync4.r5_2;

import y1.f0_2;
import y1.g1_2;
import y1.h0_2;
import y1.r1_2;
import y1.w1_2;
import y1.x1_2;

/**
 * Stateless holder of static composable functions. The functions share no mutable state;
 * everything a pass needs comes in as arguments, the composer, or the view models they look up.
 */
public abstract class MyPageScreensKt {
    public static final int STABLE_CONSENT = 0;
    public static final int STABLE_FAMILY = 0;
    public static final int STABLE_LIST = 0;
    public static final int STABLE_SCAFFOLD = 0;
    public static final int STABLE_SERVICE = 0;
    public static final int STABLE_CARD = 0;
    /**
     * Built once during class initialisation and never reassigned afterwards. Every use of this
     * field therefore sees the same object.
     */
    public static final j3.e_2 CONTENT_LAMBDA;

    static {
        // Wraps SingletonLambda(24) with the fixed key -1889175707 and the flag false. Because
        // this runs in the static initialiser, it happens exactly once, before any function here
        // can read CONTENT_LAMBDA.
        SingletonLambda singletonLambda = new SingletonLambda(24);
        CONTENT_LAMBDA = new j3.e_2(-1889175707, singletonLambda, false);
    }

    /**
     * Lays out one node holding the com_lb_no_data string. Its only input is modifier, so the
     * change bits cover a single slot.
     */
    public static final void NoDataContent(p3.p_2 modifier, b3.v_2 composer, int changed) {
        composer.b0(1416777825);
        // The modifier check sets 4 (bit 2) when it returns true and 2 (bit 1) when it returns
        // false. The result is ORed over the caller's bits, so a caller can still force other
        // bits.
        int dirty = changed | (composer.f(modifier) ? 4 : 2);
        // (dirty & 3) equals 2 only when the modifier check picked 2 and bit 0 of changed is
        // clear. In that case R gets false as its second argument and the else branch calls U
        // instead of building the node.
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            // The box measure policy is fetched before the node is opened because the setter calls
            // below need it. The same applies to keyHash, localMap and the materialized modifier.
            s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
            int keyHash = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, modifier);
            o4.h_2.h0.getClass();
            o4.f_2 constructor = o4.g_2.b;
            composer.d0();
            // When S is true a fresh node is made with constructor; otherwise n0 is called. Both
            // paths are followed by the same setters, so an existing node is updated with the same
            // values a new one receives.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            // The setters from o4.g_2 apply, in order, the measure policy, the local map, the key
            // hash, the node setter and the materialized modifier. The modifier goes last, after
            // the local map it was built against.
            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, keyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            // All styling arguments are left at zero or null. The mask 262142 marks them as
            // defaults, so only the resolved string is supplied.
            j7_2.b(me_2.a(R.string.com_lb_no_data, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
            composer.q(true);
        } else {
            composer.U();
        }
        // The scope object gets changed, not dirty. On a later run it starts from the caller's
        // original bits and redoes every argument check.
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ActionLambda(changed, 7, modifier);
        }
    }

    /**
     * Column with a weighted box on top and an optional button row underneath. The box shows a web
     * view when consentContent is non-null and overlays a progress indicator while isLoading is
     * true.
     */
    public static final void ConsentContent(String consentContent, boolean isLoading, boolean showWithdrawButton,
            boolean withdrawEnabled, bn.a_2 onPageLoaded, bn.a_2 onWithdrawClick, bn.c_2 onOverrideUrlLoading,
            p3.p_2 modifier, b3.v_2 composer, int changed) {
        composer.b0(-1908826076);
        // Eight parameters occupy three-bit slots from bit 1 up. consentContent uses 0xe,
        // isLoading 0x70, showWithdrawButton 0x380, withdrawEnabled 0x1c00, onPageLoaded 0xe000,
        // onWithdrawClick 0x70000, onOverrideUrlLoading 0x380000 and modifier 0x1c00000.
        int dirty = changed | (composer.f(consentContent) ? 4 : 2) | (composer.g(isLoading) ? 32 : 16)
                | (composer.g(showWithdrawButton) ? 256 : 128) | (composer.g(withdrawEnabled) ? 2048 : 1024)
                | (composer.h(onPageLoaded) ? 16384 : 8192) | (composer.h(onWithdrawClick) ? 131072 : 65536)
                | (composer.h(onOverrideUrlLoading) ? 1048576 : 524288) | (composer.f(modifier) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 and the lower bit of each of the eight slots. The value 4793490
        // (0x492492) appears only when every check picked its lower value and bit 0 is clear, and
        // only then is the body skipped.
        if (composer.R(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // The outer column reuses the constructor and the setter objects fetched here for
            // every nested node below, so they are read once per pass.
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, modifier);
            o4.h_2.h0.getClass();
            o4.f_2 constructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
            o4.e_2 setLocalMap = o4.g_2.e;
            b3.w_2.D(composer, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            o4.e_2 setKeyHash = o4.g_2.g;
            b3.w_2.u(composer, boxedKeyHash, setKeyHash);
            o4.d_2 setNode = o4.g_2.h;
            b3.w_2.z(composer, setNode);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, materialized);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 with fill set to true. It is the modifier of the inner box, which
            // makes the box take the column's remaining height ahead of the button row.
            g1_2 weight = new g1_2(1.0F, true);
            s0_2 boxPolicy = y1.p_2.d(p3.c_2.s, false);
            int boxKeyHash = Long.hashCode(composer.T);
            v1_2 boxLocalMap = composer.l();
            p3.p_2 boxModifier = p3.a_2.c(composer, weight);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, boxPolicy);
            b3.w_2.D(composer, setLocalMap, boxLocalMap);
            // For nested nodes the separate key-hash and node-setter calls used at the outer level
            // are folded into this one call. It takes the same keyHash, setKeyHash and setNode
            // arguments.
            t1.g_2.i(boxKeyHash, composer, setKeyHash, composer, setNode);
            b3.w_2.D(composer, setModifier, boxModifier);
            // With null content no web view is emitted. The loading indicator and the withdraw row
            // still follow, so a screen can show a spinner before the HTML arrives.
            if (consentContent != null) {
                composer.a0(24224026);
                p3.p_2 webViewModifier = y1.e_2.B(y1.b2_2.c, 8);
                // The factory is cached under the empty-marker check only, so the same
                // CREATE_WEB_VIEW object is reused on every later pass, whatever the arguments.
                Object factory = composer.M();
                b3.i_2 empty = b3.p_2.a;
                if (factory == empty) {
                    factory = ConsentLambdas.CREATE_WEB_VIEW;
                    composer.k0(factory);
                }
                bn.c_2 webViewFactory = (bn.c_2) factory;
                // The update object is rebuilt when any of three checks picked its higher value.
                // onOverrideUrlLoading qualifies when (dirty & 0x380000) is 0x100000, onPageLoaded
                // when (dirty & 0xe000) is 16384, and consentContent when (dirty & 0xe) is 4. For
                // example, a new HTML string sets 4 in slot 0 and forces a new WebViewFactory.
                int updateChanged = ((dirty & 0x380000) == 1048576 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0)
                        | ((dirty & 0xe) == 4 ? 1 : 0);
                Object update = composer.M();
                if (updateChanged != 0 || update == empty) {
                    update = new WebViewFactory(consentContent, onOverrideUrlLoading, onPageLoaded, 0);
                    composer.k0(update);
                }
                // Gets the cached factory, an 8-unit padded modifier, and the update object
                // holding the content and both callbacks. The constant flags 54 are passed instead
                // of slots derived from dirty.
                o5.k.a(webViewFactory, webViewModifier, (bn.c_2) update, composer, 54, 0);
                composer.q(false);
            } else {
                composer.a0(26828770);
                composer.q(false);
            }
            // The indicator node fills the box and is emitted after the web view inside the same
            // box. When both are present it therefore comes later among the box's children.
            if (isLoading) {
                composer.a0(26861971);
                f0_2 fillMaxSize = y1.b2_2.c;
                s0_2 indicatorPolicy = y1.p_2.d(p3.c_2.X, false);
                int indicatorKeyHash = Long.hashCode(composer.T);
                v1_2 indicatorLocalMap = composer.l();
                p3.p_2 indicatorModifier = p3.a_2.c(composer, fillMaxSize);
                composer.d0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.n0();
                }
                b3.w_2.D(composer, setMeasurePolicy, indicatorPolicy);
                b3.w_2.D(composer, setLocalMap, indicatorLocalMap);
                t1.g_2.i(indicatorKeyHash, composer, setKeyHash, composer, setNode);
                b3.w_2.D(composer, setModifier, indicatorModifier);
                // All indicator arguments are left at their defaults (mask 63). Only the fact that
                // isLoading is true decides whether it appears.
                h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(27030146);
                composer.q(false);
            }
            // Closes the weighted box. The withdraw row that follows becomes the column's second
            // child instead of a third layer inside the box.
            composer.q(true);
            // The row exists only when showWithdrawButton is true. withdrawEnabled then controls
            // whether the button can be pressed, so a visible but disabled button is possible.
            if (showWithdrawButton) {
                composer.a0(355009579);
                x1_2 rowPolicy = w1_2.a(y1.j_2.e, p3.c_2.u0, composer, 6);
                int rowKeyHash = Long.hashCode(composer.T);
                v1_2 rowLocalMap = composer.l();
                p3.m_2 companion = p3.m_2.b;
                p3.p_2 rowModifier = p3.a_2.c(composer, companion);
                composer.d0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.n0();
                }
                b3.w_2.D(composer, setMeasurePolicy, rowPolicy);
                b3.w_2.D(composer, setLocalMap, rowLocalMap);
                t1.g_2.i(rowKeyHash, composer, setKeyHash, composer, setNode);
                b3.w_2.D(composer, setModifier, rowModifier);
                // The flags keep withdrawEnabled's slot 0x1c00 in place and shift
                // onWithdrawClick's slot from 0x70000 down by 3 bits to 0xe000. This matches the
                // enabled flag and the click callback as the fourth and fifth arguments. 0x1b0
                // fills the second and third slots with fixed bits.
                ComponentsKt.ActionButton(me_2.a(R.string.btn_disagree, composer), ButtonSize.Size56,
                        y1.e_2.B(y1.b2_2.b(companion, 1.0F), 16), withdrawEnabled, onWithdrawClick, composer,
                        dirty & 0x1c00 | 0x1b0 | dirty >> 3 & 0xe000, 0);
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(355529480);
                composer.q(false);
            }
            // Closes the outer column opened at the start of the body, after the box and the
            // optional row.
            composer.q(true);
        } else {
            composer.U();
        }
        // ConsentContentRestart is given all eight arguments and the raw changed flags, mirroring
        // the parameter list in the same order.
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ConsentContentRestart(consentContent, isLoading, showWithdrawButton, withdrawEnabled,
                    onPageLoaded, onWithdrawClick, onOverrideUrlLoading, modifier, changed);
        }
    }

    /**
     * Connects ConsentViewModel to ConsentScaffold. It caches a method reference for every
     * view-model action, runs an effect keyed on the withdrawn flag, and adds an error modal and a
     * confirm dialog driven by uiState.
     */
    public static final void WithdrawConsentScreen(bn.a_2 onNavigationClick, ConsentViewModel viewModel,
            b3.v_2 composer, int changed) {
        cn.k.e(onNavigationClick, "onNavigationClick");
        composer.b0(-2075785582);
        // 0x10 is forced into the viewModel slot (0x70) every time. The skip test therefore
        // depends only on onNavigationClick's check and bit 0.
        int dirty = (composer.h(onNavigationClick) ? 4 : 2) | changed | 0x10;
        ConsentViewModel resultViewModel;
        // 0x13 covers bit 0, bit 1 and bit 4. The value 18 (bits 1 and 4) means the navigation
        // check picked 2 and bit 0 is clear, and only then is the body skipped.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            composer.W();
            int flags;
            ConsentViewModel currentViewModel;
            // The passed viewModel is kept only when bit 0 of changed is set and z() returns
            // false. In every other case a ConsentViewModel is resolved from the owner, and the
            // parameter is ignored.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                flags = dirty & ~0x70;
                currentViewModel = viewModel;
            } else {
                // A null owner throws IllegalStateException instead of building a view model
                // without a store. Calling this outside a ViewModelStoreOwner scope therefore
                // fails at once.
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(owner, composer);
                // Owners that implement HasDefaultViewModelProviderFactory supply their own
                // creation extras. Any other owner gets x8.a_2.b.
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                currentViewModel = (ConsentViewModel) cg.c0_2.b(cn.x_2.a(ConsentViewModel.class), owner, factory,
                        extras, composer);
                // Both branches clear the viewModel slot from flags. The forced 0x10 and any
                // caller bits there never reach the callees.
                flags = dirty & ~0x70;
            }
            composer.r();
            // The Context is read here and used only as an input of the URL-override handler
            // below.
            Context context = (Context) composer.j(m0_2.b);
            h3_2 uiState = pf_2.a(currentViewModel.uiState, composer);
            // The withdrawn value is the effect's key, so the cached effect body is handed over
            // again together with each new withdrawn value.
            Boolean effectKey = ((ConsentUiState) uiState.getValue()).withdrawn;
            boolean stateChanged = composer.f(uiState) | composer.h(currentViewModel);
            int navigationFlags = flags & 0xe;
            // navigationFlags == 4 means the onNavigationClick check picked its higher value this
            // pass. Combined with the uiState and view-model checks, this decides whether the
            // SuspendWrapper is rebuilt.
            boolean effectChanged = stateChanged | navigationFlags == 4;
            Object effect = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (effectChanged || effect == empty) {
                effect = new SuspendWrapper(currentViewModel, onNavigationClick, uiState, null, 29);
                composer.k0(effect);
            }
            // The effect is handed over with the withdrawn key from before the error modal and the
            // dialogs, so it always comes first among the calls that read uiState.
            b3.w_2.f(composer, (bn.e_2) effect, effectKey);
            ConsentUiState errorState = (ConsentUiState) uiState.getValue();
            boolean errorDismissChanged = composer.h(currentViewModel);
            Object errorDismiss = composer.M();
            if (errorDismissChanged || errorDismiss == empty) {
                // Like the later references, this one is rebuilt only when the view-model check is
                // true or on the first pass. The same reference object survives recomposition
                // while the view model stays the same.
                ActionReference reference = new ActionReference(0, currentViewModel, ConsentViewModel.class,
                        "onErrorModalDismiss", "onErrorModalDismiss()V", 0, 0, 19);
                composer.k0(reference);
                errorDismiss = reference;
            }
            DialogsKt.ErrorModal(errorState, (bn.a_2) errorDismiss, null, composer, 0);
            // EventDispatcher(14, onNavigationClick) is rebuilt only when the navigation slot
            // reads 4. It is then passed with true to jd_2.a.
            int backChanged = navigationFlags == 4 ? 1 : 0;
            Object onBack = composer.M();
            if (backChanged != 0 || onBack == empty) {
                onBack = new EventDispatcher(14, onNavigationClick);
                composer.k0(onBack);
            }
            jd_2.a(true, (bn.a_2) onBack, composer, 6, 0);
            // The router depends on nothing but the empty marker. It is built once, gets its three
            // handlers in the order DefaultUrlHandler(3), AppUrlHandler(null),
            // DefaultUrlHandler(0), and is reused on every later pass.
            Object router = composer.M();
            if (router == empty) {
                UrlRouter newRouter = new UrlRouter();
                router = newRouter;
                newRouter.addHandlers(new DefaultUrlHandler(3), new AppUrlHandler(null), new DefaultUrlHandler(0));
                composer.k0(router);
            }
            UrlRouter urlRouter = (UrlRouter) router;
            ConsentUiState contentState = (ConsentUiState) uiState.getValue();
            boolean pageLoadedChanged = composer.h(currentViewModel);
            Object pageLoaded = composer.M();
            if (pageLoadedChanged || pageLoaded == empty) {
                ActionReference reference = new ActionReference(0, currentViewModel, ConsentViewModel.class,
                        "onPageLoaded", "onPageLoaded()V", 0, 0, 20);
                composer.k0(reference);
                pageLoaded = reference;
            }
            bn.a_2 onPageLoaded = (bn.a_2) pageLoaded;
            boolean withdrawChanged = composer.h(currentViewModel);
            Object withdraw = composer.M();
            if (withdrawChanged || withdraw == empty) {
                withdraw = new ActionReference(0, currentViewModel, ConsentViewModel.class, "onWithdrawClick",
                        "onWithdrawClick()V", 0, 0, 21);
                composer.k0(withdraw);
            }
            bn.a_2 onWithdrawClick = (bn.a_2) withdraw;
            // The override handler pairs the cached router with the current Context. It is rebuilt
            // when either check returns true.
            boolean overrideChanged = composer.h(urlRouter) | composer.h(context);
            Object overrideUrlLoading = composer.M();
            if (overrideChanged || overrideUrlLoading == empty) {
                overrideUrlLoading = new UrlOverrideHandler(urlRouter, context, 13);
                composer.k0(overrideUrlLoading);
            }
            // flags << 3 & 0x70 moves the navigation slot from bits 1–3 to bits 4–6, where
            // ConsentScaffold keeps onNavigationClick. All other slots are passed as 0, so
            // ConsentScaffold runs its own checks for them.
            ConsentScaffold(contentState, onNavigationClick, onPageLoaded, onWithdrawClick,
                    (bn.c_2) overrideUrlLoading, composer, flags << 3 & 0x70);
            resultViewModel = currentViewModel;
            // The confirm dialog shows whenever showWithdrawDialog is true. Confirm calls
            // withdrawConsent and cancel calls onDismissDialog, both through cached references.
            if (((ConsentUiState) uiState.getValue()).showWithdrawDialog) {
                composer.a0(-787924090);
                String title = me_2.a(R.string.msg_agree_3, composer);
                String message = me_2.a(R.string.msg_agree_4, composer);
                String confirmText = me_2.a(R.string.btn_disagree_2, composer);
                String cancelText = me_2.a(R.string.com_btn_cancel, composer);
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirm = composer.M();
                if (confirmChanged || confirm == empty) {
                    ActionReference reference = new ActionReference(0, currentViewModel, ConsentViewModel.class,
                            "withdrawConsent", "withdrawConsent()V", 0, 0, 22);
                    composer.k0(reference);
                    confirm = reference;
                }
                bn.a_2 onConfirm = (bn.a_2) confirm;
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismiss = composer.M();
                if (dismissChanged || dismiss == empty) {
                    ActionReference reference = new ActionReference(0, currentViewModel, ConsentViewModel.class,
                            "onDismissDialog", "onDismissDialog()V", 0, 0, 23);
                    composer.k0(reference);
                    dismiss = reference;
                }
                // ConfirmDialog gets mask 9 for its first and fourth arguments, the null first
                // value and 0L, and string resources for the title, message and both button
                // labels.
                DialogsKt.ConfirmDialog(null, title, message, 0L, confirmText, cancelText, onConfirm,
                        (bn.a_2) dismiss, composer, 0, 9);
                composer.q(false);
            } else {
                composer.a0(-787514704);
                composer.q(false);
            }
        } else {
            composer.U();
            // On the skip path the passed viewModel is stored as is. That keeps the restart
            // object's argument the same as the caller's.
            resultViewModel = viewModel;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // The resolved view model is passed, not the parameter. A later run started from this
            // scope reuses the instance found on this pass.
            scope.d = new SwitchLambda(changed, 29, onNavigationClick, resultViewModel);
        }
    }

    /**
     * Pure layout over ConsentUiState. It puts a colored frame from r5_2.a around two lambda
     * bodies that get the state and callbacks they need.
     */
    public static final void ConsentScaffold(ConsentUiState uiState, bn.a_2 onNavigationClick, bn.a_2 onPageLoaded,
            bn.a_2 onWithdrawClick, bn.c_2 onOverrideUrlLoading, b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onNavigationClick, "onNavigationClick");
        cn.k.e(onPageLoaded, "onPageLoaded");
        cn.k.e(onWithdrawClick, "onWithdrawClick");
        cn.k.e(onOverrideUrlLoading, "onOverrideUrlLoading");
        composer.b0(1399468117);
        int dirty;
        // A check runs for a slot only when the caller left that slot's bits (6 here) empty.
        // Otherwise the caller's bits are taken as they stand. The same rule applies to each of
        // the five slots below.
        if ((changed & 6) == 0) {
            dirty = (composer.h(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onNavigationClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onPageLoaded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onWithdrawClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onOverrideUrlLoading) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and the lower bit of all five slots. 9362 (0x2492) means every slot
        // reports its lower value and bit 0 is clear, and only then is the body skipped.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The background color comes from SosTheme.LocalColors. A theme change alters the
            // frame's color without any argument changing.
            long background = ((SosColors) composer.j(SosTheme.LocalColors)).background;
            // The first lambda gets uiState and onNavigationClick. The second gets uiState,
            // onPageLoaded, onWithdrawClick and onOverrideUrlLoading. Their keys -1366535407 and
            // -1727281434 are fixed per call site.
            r5_2.a(null, j3.k.d(-1366535407, new ScreenContentLambda(0, uiState, onNavigationClick), composer), null,
                    null, null, 0, background, 0L, null,
                    j3.k.d(-1727281434,
                            new ScreenLambda(uiState, onPageLoaded, onWithdrawClick, onOverrideUrlLoading, 10),
                            composer),
                    composer, 805306416, 445);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // DispatchInvoker receives the five arguments in declaration order with changed and
            // the selector 7.
            scope.d = new DispatchInvoker((Object) uiState, onNavigationClick, onPageLoaded, (mm.e_2) onWithdrawClick,
                    (Object) onOverrideUrlLoading, changed, 7);
        }
    }

    /**
     * Turns each FamilyListItemUiState into a UserItem that carries onItemClick, then lays the
     * resulting list out inside a box. The parameter order starts with changed and composer,
     * unlike the other functions here.
     */
    public static final void ItemList(int changed, b3.v_2 composer, bn.e_2 onItemClick, List items,
            p3.p_2 modifier) {
        composer.b0(1642766028);
        // items uses slot 0xe, onItemClick 0x70 and modifier 0x380. 0x93 with 146 skips only when
        // all three checks picked their lower value and bit 0 is clear.
        int dirty = (composer.h(items) ? 4 : 2) | changed | (composer.h(onItemClick) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            s0_2 measurePolicy = y1.p_2.d(p3.c_2.s, false);
            int keyHash = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, modifier);
            o4.h_2.h0.getClass();
            o4.f_2 constructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, keyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materialized);
            // The list is rebuilt on every pass that runs the body. An empty items list yields an
            // empty userItems list, and UserItemList still gets called.
            ArrayList userItems = new ArrayList<>(nm.m_2.n(items, 10));
            // Each element is cast to FamilyListItemUiState. A list holding another type fails
            // with ClassCastException here.
            for (FamilyListItemUiState item : (List<FamilyListItemUiState>) items) {
                // The display name is built from lastName, a space, and firstName, in that order.
                // Every UserItem shares the same onItemClick.
                userItems.add(new UserItem(item.id, ge.p_2.m(item.lastName, " ", item.firstName), item.detail,
                        onItemClick));
            }
            // Called with flags 0, so UserItemList does its own checks for every argument.
            ComponentsKt.UserItemList(null, userItems, null, composer, 0);
            composer.q(true);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ListRestartLambda(items, onItemClick, modifier, changed, 1);
        }
    }

    /**
     * Resolves a ListState view model, shows an error modal whose dismiss action is the navigation
     * callback itself, passes onNavigationClick to the jd_2.a call, and delegates layout to
     * TitledScaffold.
     */
    public static final void TitledListScreen(String title, bn.a_2 onNavigationClick, bn.e_2 onItemClick,
            ListState viewModel, b3.v_2 composer, int changed) {
        cn.k.e(title, "title");
        cn.k.e(onNavigationClick, "onNavigationClick");
        cn.k.e(onItemClick, "onItemClick");
        composer.b0(-875119359);
        // 0x400 is forced into the viewModel slot (0x1c00). Slots: title 0xe, onNavigationClick
        // 0x70, onItemClick 0x380.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.h(onNavigationClick) ? 32 : 16)
                | (composer.h(onItemClick) ? 256 : 128) | 0x400;
        ListState resultViewModel;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            int flags;
            // Same choice as in WithdrawConsentScreen. The passed viewModel survives only when bit
            // 0 is set and z() returns false; otherwise a ListState is resolved and the viewModel
            // slot is cleared with ~0x1c00.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                flags = dirty & ~0x1c00;
                resultViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                resultViewModel = (ListState) cg.c0_2.b(cn.x_2.a(ListState.class), owner, factory, extras, composer);
                flags = dirty & ~0x1c00;
            }
            composer.r();
            // uiState is read once into state for the error modal and read again when
            // TitledScaffold is called. If the value changes in between, the second read sees the
            // newer state.
            h3_2 uiState = pf_2.a(resultViewModel.uiState, composer);
            UiState state = (UiState) uiState.getValue();
            int navigationFlags = flags & 0x70;
            // Dismissing the error modal calls onNavigationClick directly. navigationFlags (slot
            // 0x70) already sits in the modal's second-argument slot, so no shift is needed.
            DialogsKt.ErrorModal(state, onNavigationClick, null, composer, navigationFlags);
            // 32 means the navigation check picked its higher value. Only then is
            // EventDispatcher(15, onNavigationClick) rebuilt.
            int backChanged = navigationFlags == 32 ? 1 : 0;
            Object onBack = composer.M();
            if (backChanged != 0 || onBack == b3.p_2.a) {
                onBack = new EventDispatcher(15, onNavigationClick);
                composer.k0(onBack);
            }
            jd_2.a(true, (bn.a_2) onBack, composer, 6, 0);
            // flags << 3 & 0x1ff0 moves title from 0xe to 0x70, onNavigationClick from 0x70 to
            // 0x380 and onItemClick from 0x380 to 0x1c00. This matches TitledScaffold's order,
            // which puts uiState first and leaves its slot 0 for a local check.
            TitledScaffold((UiState) uiState.getValue(), title, onNavigationClick, onItemClick, composer,
                    flags << 3 & 0x1ff0);
        } else {
            composer.U();
            resultViewModel = viewModel;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // ElvoTraLambda gets the resolved view model, not the parameter, together with the
            // three callbacks and changed.
            scope.d = new ElvoTraLambda(title, onNavigationClick, onItemClick, resultViewModel, changed, 20);
        }
    }

    /**
     * Frame from r5_2.a with background color and h0_2(0, 0) insets. The first lambda gets title
     * and onNavigationClick; the body gets uiState and onItemClick.
     */
    public static final void TitledScaffold(UiState uiState, String title, bn.a_2 onNavigationClick,
            bn.e_2 onItemClick, b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(title, "title");
        cn.k.e(onNavigationClick, "onNavigationClick");
        cn.k.e(onItemClick, "onItemClick");
        composer.b0(803414287);
        int dirty;
        // Slots: uiState 0xe, title 0x70, onNavigationClick 0x380, onItemClick 0xc00. Each check
        // runs only when the caller left that slot empty.
        if ((changed & 6) == 0) {
            dirty = (composer.h(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onNavigationClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onItemClick) ? 2048 : 1024;
        }
        // 0x493 against 1170 skips only when all four slots hold their lower value and bit 0 is
        // clear.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            h0_2 insets = new h0_2(0, 0);
            long background = ((SosColors) composer.j(SosTheme.LocalColors)).background;
            // Insets are new on every pass and are passed in the same argument position as in
            // MedicalServiceListScaffold. ConsentScaffold passes null there instead.
            r5_2.a(null, j3.k.d(-815827509, new MedicalServiceScreen(title, onNavigationClick), composer), null,
                    null, null, 0, background, 0L, insets,
                    j3.k.d(-1348891872, new ComposeBlock(23, uiState, onItemClick), composer), composer, 805306416,
                    189);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // RestartLambda with selector 11 holds the four arguments in declaration order and
            // changed.
            scope.d = new RestartLambda(uiState, title, onNavigationClick, onItemClick, changed, 11);
        }
    }

    /**
     * Rounded card row. A weighted column holds the type label, the name and the formatted date,
     * and an arrow icon follows when the item is clickable.
     */
    public static final void ServiceItemCard(MedicalServiceListItemUiState uiState, bn.c_2 onItemClick,
            p3.p_2 modifier, b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        // Read once per call. The same value decides whether the modifier reacts to clicks and
        // whether the arrow icon is drawn, so the two always agree.
        boolean clickable = uiState.isClickable;
        cn.k.e(onItemClick, "onItemClick");
        composer.b0(-523879685);
        // The modifier has no check of its own. The skip test's bit 7 can therefore come only from
        // the caller's changed flags, and without it the body always runs.
        int dirty = changed | (composer.h(uiState) ? 4 : 2) | (composer.h(onItemClick) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            p3.p_2 padded = y1.e_2.D(modifier, 0.0F, 4, 1);
            i3_2 localColors = SosTheme.LocalColors;
            long cardBackground = ((SosColors) composer.j(localColors)).cardBackground;
            float radius = 10;
            // The same radius of 10 shapes both the background and the clip, so the clickable area
            // matches the drawn card.
            p3.p_2 clipped = t3.g_2.b(s1.l.f(padded, cardBackground, g2.e_2.a(radius)), g2.e_2.a(radius));
            // Rebuilt when the onItemClick slot reads 32 or when the uiState check is true.
            // ActionTask(9, onItemClick, uiState) then captures the current item.
            boolean clickChanged = (dirty & 0x70) == 32 | composer.h(uiState);
            Object onClick = composer.M();
            if (clickChanged || onClick == b3.p_2.a) {
                onClick = new ActionTask(9, onItemClick, uiState);
                composer.k0(onClick);
            }
            // Passing clickable here means a card whose isClickable is false gets the onClick
            // object but cannot be clicked.
            p3.p_2 clickableModifier = s1.l.k(clipped, clickable, null, (bn.a_2) onClick, 14);
            float padding = 16;
            // The 16-unit padding applies inside the clickable, clipped area, so the whole rounded
            // card is the touch target.
            p3.p_2 rowModifier = y1.e_2.B(clickableModifier, padding);
            p3.g_2 verticalAlignment = p3.c_2.v0;
            // A row with vertical alignment v0 and flags 48. The node setup that follows mirrors
            // the outer pattern of ConsentContent.
            x1_2 rowPolicy = w1_2.a(y1.j_2.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materialized = p3.a_2.c(composer, rowModifier);
            o4.h_2.h0.getClass();
            o4.f_2 constructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, rowPolicy);
            o4.e_2 setLocalMap = o4.g_2.e;
            b3.w_2.D(composer, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            o4.e_2 setKeyHash = o4.g_2.g;
            b3.w_2.u(composer, boxedKeyHash, setKeyHash);
            o4.d_2 setNode = o4.g_2.h;
            b3.w_2.z(composer, setNode);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, materialized);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            // The column's weight of 1.0 fills the row's remaining width, pushing the spacer and
            // the optional arrow to the end.
            g1_2 weight = new g1_2(1.0F, true);
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            v1_2 columnLocalMap = composer.l();
            p3.p_2 columnModifier = p3.a_2.c(composer, weight);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
            b3.w_2.D(composer, setLocalMap, columnLocalMap);
            t1.g_2.i(columnKeyHash, composer, setKeyHash, composer, setNode);
            b3.w_2.D(composer, setModifier, columnModifier);
            FacilityType2 serviceType = uiState.serviceType;
            cn.k.e(serviceType, "<this>");
            int labelRes;
            // Maps each of the four FacilityType2 values to its own string resource. UNKNOWN_TYPE
            // shows com_not_entered.
            switch (serviceType) {
                case UNKNOWN_TYPE:
                    labelRes = R.string.com_not_entered;
                    break;
                case CLINIC_REGISTRATION:
                    labelRes = R.string.lb_connserv_1;
                    break;
                case HEALTH_CARE_WORKERS:
                    labelRes = R.string.lb_connserv_2;
                    break;
                case CONSOLE:
                    labelRes = R.string.lb_connserv_3;
                    break;
                // Any FacilityType2 value not listed above throws. Adding an enum constant needs a
                // matching case here.
                default:
                    throw new androidx.fragment.app.h0_2(0);
            }
            String label = me_2.a(labelRes, composer);
            long textPrimary = ((SosColors) composer.j(localColors)).textPrimary;
            i3_2 localTypography = TypographyKt.LocalTypography;
            // The label uses the caption style with the primary text color. The name below uses
            // the body style, and the date uses caption with the secondary color.
            j7_2.b(label, null, textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((SosTypography) composer.j(localTypography)).caption, composer, 0, 0, 131066);
            // An 8-unit gap is placed between the label and the name and again between the name
            // and the date.
            float spacing = 8;
            p3.m_2 companion = p3.m_2.b;
            y1.e_2.h(composer, y1.b2_2.c(companion, spacing));
            j7_2.b(uiState.name, null, ((SosColors) composer.j(localColors)).textPrimary, 0L, 0L, null, 0L, 0, false,
                    0, 0, ((SosTypography) composer.j(localTypography)).body, composer, 0, 0, 131066);
            y1.e_2.h(composer, y1.b2_2.c(companion, spacing));
            // The date goes through ag_2.d before display. Its format is decided there, not here.
            j7_2.b(ag_2.d(uiState.date), null, ((SosColors) composer.j(localColors)).textSecondary, 0L, 0L, null,
                    0L, 0, false, 0, 0, ((SosTypography) composer.j(localTypography)).caption, composer, 0, 0,
                    131066);
            composer.q(true);
            // The 16-unit padding value is reused as a horizontal spacer between the text column
            // and the arrow.
            y1.e_2.h(composer, y1.b2_2.o(companion, padding));
            // The arrow is drawn only for clickable items. The other branch adds no node.
            if (clickable) {
                composer.a0(2131265637);
                e3_2.a(le_2.a(R.drawable.ic_arrow, 0, composer), null, null, w3.o_2.g, composer, 3128, 4);
                composer.q(false);
            } else {
                composer.a0(2131455915);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // MedicalServiceLambda gets selector 13, uiState, onItemClick, modifier and changed.
            // The same class appears with selector 14 in MedicalServiceListScaffold.
            scope.d = new MedicalServiceLambda(uiState, onItemClick, modifier, changed, 13);
        }
    }

    /**
     * Passes the items and the click callback to a list call through a cached content builder. The
     * list has 16 units of padding on every side.
     */
    public static final void CardList(int changed, b3.v_2 composer, bn.c_2 onItemClick, List items,
            p3.p_2 modifier) {
        composer.b0(-1208165421);
        int dirty = (composer.h(items) ? 4 : 2) | changed | (composer.h(onItemClick) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // The caller's modifier comes first, with the fill modifier added after it.
            p3.p_2 listModifier = modifier.f(y1.b2_2.c);
            float padding = 16;
            // A single padding value of 16 fills all four sides of r1_2.
            r1_2 contentPadding = new r1_2(padding, padding, padding, padding);
            // The content builder is rebuilt when the items check is true or the onItemClick slot
            // reads 32. A new list or a new callback therefore reaches the list body.
            boolean contentChanged = composer.h(items) | (dirty & 0x70) == 32;
            Object content = composer.M();
            if (contentChanged || content == b3.p_2.a) {
                content = new b2.k(29, items, onItemClick);
                composer.k0(content);
            }
            // Flags 0 and mask 506 are passed, so only the modifier, the padding and the content
            // builder come from this call.
            a.a_2.a(listModifier, null, contentPadding, null, null, null, false, null, (bn.c_2) content, composer, 0,
                    506);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // ListContentLambda mirrors the item-list restart: items, callback, modifier and
            // changed, with selector 1.
            scope.d = new ListContentLambda(items, onItemClick, modifier, changed, 1);
        }
    }

    /**
     * Resolves a MedicalServiceListViewModel. It runs a load effect and two navigation effects,
     * opens an action modal when showDialog is set, and passes cached view-model references to the
     * scaffold. It then adds the jd_2.a call and an error modal.
     */
    public static final void MedicalServiceListScreen(bn.f_2 onClickItem, bn.a_2 onNavigationClick,
            bn.e_2 navigateToQr, MedicalServiceListViewModel viewModel, b3.v_2 composer, int changed) {
        cn.k.e(onClickItem, "onClickItem");
        cn.k.e(onNavigationClick, "onNavigationClick");
        cn.k.e(navigateToQr, "navigateToQr");
        composer.b0(2102391993);
        // Slots: onClickItem 0xe, onNavigationClick 0x70, navigateToQr 0x380, with viewModel
        // 0x1c00 forced to 0x400.
        int dirty = changed | (composer.h(onClickItem) ? 4 : 2) | (composer.h(onNavigationClick) ? 32 : 16)
                | (composer.h(navigateToQr) ? 256 : 128) | 0x400;
        MedicalServiceListViewModel resultViewModel;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            MedicalServiceListViewModel currentViewModel;
            int flags;
            // The same resolution rule as the other screens applies. The viewModel slot is cleared
            // from flags either way.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                flags = dirty & ~0x1c00;
                currentViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                currentViewModel = (MedicalServiceListViewModel) cg.c0_2.b(
                        cn.x_2.a(MedicalServiceListViewModel.class), owner, factory, extras, composer);
                flags = dirty & ~0x1c00;
            }
            composer.r();
            f1_2 uiState = pf_2.a(currentViewModel.uiState, composer);
            boolean loadChanged = composer.h(currentViewModel);
            Object loadEffect = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (loadChanged || loadEffect == empty) {
                loadEffect = new LoadEffect(currentViewModel, null, 21);
                composer.k0(loadEffect);
            }
            // The load effect is keyed on the view model itself, so a new instance brings a new
            // key.
            b3.w_2.f(composer, (bn.e_2) loadEffect, currentViewModel);
            QrNavigationEvent qrNavigation = ((MedicalServiceListUiState) uiState.getValue()).qrNavigation;
            // The QR effect is rebuilt when the navigateToQr slot reads 256 or when the uiState or
            // view-model checks are true. It is keyed on qrNavigation.
            boolean qrChanged = (flags & 0x380) == 256 | composer.f(uiState) | composer.h(currentViewModel);
            Object qrEffect = composer.M();
            if (qrChanged || qrEffect == empty) {
                qrEffect = new ServiceEffect(uiState, navigateToQr, currentViewModel, null, 0);
                composer.k0(qrEffect);
            }
            b3.w_2.f(composer, (bn.e_2) qrEffect, qrNavigation);
            ItemNavigationEvent itemNavigation = ((MedicalServiceListUiState) uiState.getValue()).itemNavigation;
            // The item effect is rebuilt when the onClickItem slot reads 4 or when the uiState or
            // view-model checks are true. It is keyed on itemNavigation, separately from the QR
            // effect.
            boolean itemChanged = (flags & 0xe) == 4 | composer.f(uiState) | composer.h(currentViewModel);
            Object itemEffect = composer.M();
            if (itemChanged || itemEffect == empty) {
                ServiceEffect effect = new ServiceEffect(onClickItem, currentViewModel, uiState, null, 1);
                composer.k0(effect);
                itemEffect = effect;
            }
            b3.w_2.f(composer, (bn.e_2) itemEffect, itemNavigation);
            // Both dialog actions capture the view model and onNavigationClick. They differ only
            // in the selector, 0 or 1, and each is rebuilt when the navigation slot reads 32 or
            // the view model changes.
            if (((MedicalServiceListUiState) uiState.getValue()).showDialog) {
                composer.a0(-1147213206);
                boolean firstViewModelChanged = composer.h(currentViewModel);
                int dialogFlags = flags & 0x70;
                boolean firstChanged = firstViewModelChanged | dialogFlags == 32;
                Object firstAction = composer.M();
                if (firstChanged || firstAction == empty) {
                    firstAction = new ServiceDialogAction(currentViewModel, onNavigationClick, 0);
                    composer.k0(firstAction);
                }
                bn.a_2 onFirstAction = (bn.a_2) firstAction;
                boolean secondChanged = composer.h(currentViewModel) | dialogFlags == 32;
                Object secondAction = composer.M();
                if (secondChanged || secondAction == empty) {
                    secondAction = new ServiceDialogAction(currentViewModel, onNavigationClick, 1);
                    composer.k0(secondAction);
                }
                DialogsKt.ActionModal(onFirstAction, (bn.a_2) secondAction, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-1146906647);
                composer.q(false);
            }
            MedicalServiceListUiState state = (MedicalServiceListUiState) uiState.getValue();
            boolean itemClickChanged = composer.h(currentViewModel);
            Object itemClick = composer.M();
            if (itemClickChanged || itemClick == empty) {
                // A reference to onItemClick that takes one argument, a list item state. It is
                // cached against the view model only.
                itemClick = new ItemActionReference(1, currentViewModel, MedicalServiceListViewModel.class,
                        "onItemClick",
                        "onItemClick(Lnet/elrivex/mysos/feature/my_page/medical_service/MedicalServiceListViewModel$MedicalServiceListItemUiState;)V",
                        0, 0, 11);
                composer.k0(itemClick);
            }
            bn.c_2 onItemClick = (bn.c_2) itemClick;
            boolean qrClickChanged = composer.h(currentViewModel);
            Object qrClick = composer.M();
            if (qrClickChanged || qrClick == empty) {
                // A reference to onQrClick, cached against the view model only, and passed to the
                // scaffold as onQrIconClick.
                qrClick = new ActionReference(0, currentViewModel, MedicalServiceListViewModel.class, "onQrClick",
                        "onQrClick()V", 0, 0, 24);
                composer.k0(qrClick);
            }
            bn.a_2 onQrClick = (bn.a_2) qrClick;
            int navigationFlags = flags & 0x70;
            // navigationFlags is passed unshifted because onNavigationClick is the second
            // parameter in both functions. The other slots are 0, so the scaffold checks those
            // arguments itself.
            MedicalServiceListScaffold(state, onNavigationClick, onItemClick, onQrClick, composer, navigationFlags);
            int backChanged = navigationFlags == 32 ? 1 : 0;
            Object onBack = composer.M();
            if (backChanged != 0 || onBack == empty) {
                onBack = new EventDispatcher(16, onNavigationClick);
                composer.k0(onBack);
            }
            // Comes after the scaffold and before the error modal, with EventDispatcher(16,
            // onNavigationClick) rebuilt only when the navigation slot reads 32.
            jd_2.a(true, (bn.a_2) onBack, composer, 6, 0);
            MedicalServiceListUiState errorState = (MedicalServiceListUiState) uiState.getValue();
            boolean errorDismissChanged = composer.h(currentViewModel);
            Object errorDismiss = composer.M();
            if (errorDismissChanged || errorDismiss == empty) {
                errorDismiss = new ActionReference(0, currentViewModel, MedicalServiceListViewModel.class,
                        "onErrorModalDismiss", "onErrorModalDismiss()V", 0, 0, 25);
                composer.k0(errorDismiss);
            }
            // The error modal is the last call in the body and reads uiState once more, after the
            // dialog and the scaffold.
            DialogsKt.ErrorModal(errorState, (bn.a_2) errorDismiss, null, composer, 0);
            resultViewModel = currentViewModel;
        } else {
            composer.U();
            resultViewModel = viewModel;
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // ElvoTraLambda with selector 21 stores the three callbacks, the resolved view model
            // and changed.
            scope.d = new ElvoTraLambda(onClickItem, onNavigationClick, navigateToQr, resultViewModel, changed, 21);
        }
    }

    /**
     * Frame from r5_2.a whose first lambda gets uiState, onNavigationClick and onQrIconClick. Its
     * body lambda gets uiState and onItemClick.
     */
    public static final void MedicalServiceListScaffold(MedicalServiceListUiState uiState, bn.a_2 onNavigationClick,
            bn.c_2 onItemClick, bn.a_2 onQrIconClick, b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onNavigationClick, "onNavigationClick");
        cn.k.e(onItemClick, "onItemClick");
        cn.k.e(onQrIconClick, "onQrIconClick");
        composer.b0(-954651809);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onNavigationClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onItemClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onQrIconClick) ? 2048 : 1024;
        }
        // 0x493 against 1170 skips only when all four slots hold their lower value and bit 0 is
        // clear.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            long background = ((SosColors) composer.j(SosTheme.LocalColors)).background;
            h0_2 insets = new h0_2(0, 0);
            // The lambda keys 1095979811 and 221051438 are fixed to this call site. Background
            // color and insets are passed just as in TitledScaffold.
            r5_2.a(null,
                    j3.k.d(1095979811, new MedicalServiceLambda(uiState, onNavigationClick, onQrIconClick, 14),
                            composer),
                    null, null, null, 0, background, 0L, insets,
                    j3.k.d(221051438, new ComposeBlock(24, uiState, onItemClick), composer), composer, 805306416, 189);
        } else {
            composer.U();
        }
        b2_2 scope = composer.s();
        if (scope != null) {
            // This RestartLambda call has no selector argument, unlike the one in TitledScaffold.
            scope.d = new RestartLambda(uiState, onNavigationClick, onItemClick, onQrIconClick, changed);
        }
    }

    // Cuts the first "https" link out of the HTML, up to the next double quote.
    public static final String extractUrl(String htmlText) {
        cn.k.e(htmlText, "htmlText");
        // start is the result of the first search. A negative value means no match, and the quote
        // search is then skipped.
        int start = kn.h_2.A(htmlText, 6, "https");
        // The quote search starts at start, not at 0, so a quote earlier in the text never ends
        // the link.
        int end = start < 0 ? -1 : kn.h_2.w(htmlText, "\"", start, false, 4);
        // Both failure cases return an empty string: no start match, or a start match with no
        // quote after it.
        if (end < 0) {
            return "";
        }
        // For a first result of 9 and a second of 20, this returns the 11 characters at indexes 9
        // to 19. The closing quote itself is left out.
        String url = htmlText.substring(start, end);
        cn.k.d(url, "substring(...)");
        return url;
    }
}
