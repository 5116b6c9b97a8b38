/*
 * Builds the agreement screen in layers. AgreementRoute resolves an ErrorViewModel from the
 * current view-model store owner and binds its methods into handler objects. It passes them, with
 * the state's SelectionUiState, to AgreementScreen. AgreementScreen gives w2.r5_2.a two contents:
 * one built from onNavigationClick, fromMenu and displayOnly, and one built from everything else.
 * AgreementContent lays out a column: a weighted box holds the web view and, while loading, an
 * indicator, and a checkbox and agree button follow only when agreement is required.
 * LicenseDetailScreen uses the same shape for one license picked by index; every method packs its
 * arguments into two-bit flags and finally hands composer.s()'s scope an object holding its
 * original arguments.
 */
package app.support;

import android.content.Context;

import net.elrivex.mysos.R;

import app.sync2.ErrorViewModel;
import app.sync2.MenuPolicyContent;
import app.sync2.ScaffoldContent;
import app.sync2.ScreenContentLambda;
import app.sync2.ScreenContentLambda2;
import app.sync2.SelectionUiState;
import app.sync2.WebScreenContent;
import app.sync2.WebViewFactory;
import app.sync2.WebViewUpdater;
import app.state.UiStateReader;
import app.elvotra.ActionDispatcher;
import app.elvotra.UrlOverrideHandler;
import app.elvotra.StateUpdater;
import app.ui.ComponentsKt;
import app.ui.ButtonStyle;
import app.ui.dialog.DialogsKt;
import app.deeplink.UrlRouter;
import app.deeplink.UrlHandler;
import app.deeplink.UrlHandlerFactory;
import app.license.LicenseDetailContent;
import app.license.LicenseDetailContainer;
import app.license.LicenseState;
import app.license.LicenseUiState;
import app.license.LicenseViewModel;
import app.model.LicenseItem;
import app.feature.pref.SosTheme;
import app.feature.pref.SosColors;

/**
 * 同意するか確認する画面
 */
public abstract class AgreementScreenKt {
    /**
     * 同意画面の本文（プライバシーポリシーのWebViewと、同意用のチェックボックス・ボタン）
     */
    public static final void AgreementContent(
            boolean isLoading,
            bn.a_2 onPageLoaded,
            boolean isCheckBoxEnabled,
            boolean isChecked,
            bn.c_2 onCheckBoxChecked,
            boolean isAgreeButtonEnabled,
            bn.a_2 onAgreeButtonClick,
            bn.c_2 onOverrideUrlLoading,
            boolean isAgreementRequired,
            bn.c_2 setErrorStatus,
            bn.a_2 showServerError,
            boolean updateWebView,
            p3.p_2 modifier,
            b3.v_2 composer,
            int changed) {
        composer.b0(-428296763);
        // Each argument adds one of two neighbouring bits, the higher one when its composer.g,
        // composer.h or composer.f test returns true. isLoading adds 4 or 2, onPageLoaded adds 32
        // or 16, and each later argument moves three bits up, which is why the last three spill
        // into dirty2.
        int dirty = changed | (composer.g(isLoading) ? 4 : 2) | (composer.h(onPageLoaded) ? 32 : 16)
                | (composer.g(isCheckBoxEnabled) ? 256 : 128) | (composer.g(isChecked) ? 2048 : 1024)
                | (composer.h(onCheckBoxChecked) ? 16384 : 8192) | (composer.g(isAgreeButtonEnabled) ? 131072 : 65536)
                | (composer.h(onAgreeButtonClick) ? 1048576 : 524288)
                | (composer.h(onOverrideUrlLoading) ? 8388608 : 4194304)
                | (composer.g(isAgreementRequired) ? 67108864 : 33554432)
                | (composer.h(setErrorStatus) ? 536870912 : 268435456);
        int dirty2 = (composer.h(showServerError) ? 4 : 2) | (composer.g(updateWebView) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128);
        // The mask keeps bit 0 and the lower bit of every slot.
        // 2+16+128+1024+8192+65536+524288+4194304+33554432+268435456 is 306783378, and 2+16+128 is
        // 146. So the second test is false only when bit 0 of changed is clear and every argument
        // took its lower bit; only then can the body be passed over for composer.U.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146)) {
            // The resource id depends on isAgreementRequired. The com_lang_path string read
            // through bg.me_2.a is the only element of the argument array, so both variants
            // receive the same com_lang_path value.
            String policyUrl = bg.me_2.b(
                    isAgreementRequired ? R.string.privacy_policy_uri_agree : R.string.privacy_policy_uri_display,
                    new Object[]{bg.me_2.a(R.string.com_lang_path, composer)}, composer);
            // The same 16 is passed to y1.e_2.F here and reused below in the agree button's
            // modifier, so changing it affects both places.
            float padding = 16;
            p3.p_2 paddedModifier = y1.e_2.F(modifier, 0.0F, 0.0F, 0.0F, padding, 7);
            // The column node is set up in a fixed order. The key hash and locals are read before
            // composer.d0; a node is created through nodeFactory when composer.S is true, and
            // composer.n0 is called otherwise. Then measure policy, locals, key hash and modifier
            // are applied. The box below repeats this order with the same setter objects.
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            b3.v1_2 columnLocals = composer.l();
            p3.p_2 columnModifier = p3.a_2.c(composer, paddedModifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
            o4.e_2 setLocals = o4.g_2.e;
            b3.w_2.D(composer, setLocals, columnLocals);
            Integer keyHash = columnKeyHash;
            o4.e_2 setKeyHash = o4.g_2.g;
            b3.w_2.u(composer, keyHash, setKeyHash);
            o4.d_2 keyHashUpdate = o4.g_2.h;
            b3.w_2.z(composer, keyHashUpdate);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, columnModifier);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            y1.g1_2 weightModifier = new y1.g1_2(1.0F, true);
            m4.s0_2 boxPolicy = y1.p_2.d(p3.c_2.s, false);
            int boxKeyHash = Long.hashCode(composer.T);
            b3.v1_2 boxLocals = composer.l();
            p3.p_2 boxModifier = p3.a_2.c(composer, weightModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, boxPolicy);
            b3.w_2.D(composer, setLocals, boxLocals);
            // t1.g_2.i receives the box key hash together with setKeyHash and keyHashUpdate,
            // taking the place of the separate b3.w_2.u and b3.w_2.z calls used for the column.
            t1.g_2.i(boxKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            b3.w_2.D(composer, setModifier, boxModifier);
            y1.f0_2 fillMaxSize = y1.b2_2.c;
            // The factory is rebuilt when the higher bit is set for onPageLoaded (32),
            // onOverrideUrlLoading (8388608), setErrorStatus (536870912) or showServerError (4 in
            // dirty2), or when composer.f(policyUrl) is true. Changes to isLoading or the checkbox
            // arguments never rebuild it. The non-short-circuit | means composer.f(policyUrl) is
            // called on every pass.
            boolean factoryChanged = (dirty & 0x70) == 32 | (dirty & 0x1c00000) == 8388608
                    | (dirty & 0x70000000) == 536870912 | (dirty2 & 0xe) == 4 | composer.f(policyUrl);
            // The object from composer.M() is kept unless a flag forced a rebuild or it equals the
            // b3.p_2.a marker. Otherwise a new WebViewFactory is handed to composer.k0 and used
            // instead; every remembered handler in this file follows this pattern.
            Object factory = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (factoryChanged || factory == empty) {
                WebViewFactory webViewFactory = new WebViewFactory(showServerError, policyUrl, onOverrideUrlLoading,
                        onPageLoaded, setErrorStatus, 0);
                composer.k0(webViewFactory);
                factory = webViewFactory;
            }
            bn.c_2 createWebView = (bn.c_2) factory;
            // Only updateWebView's higher bit (32 in dirty2) rebuilds the updater. The
            // WebViewUpdater captures the updateWebView value, so a change in it yields a new
            // updater while the factory above can stay the same.
            int updaterChanged = (dirty2 & 0x70) == 32 ? 1 : 0;
            Object updater = composer.M();
            if (updaterChanged != 0 || updater == empty) {
                updater = new WebViewUpdater(0, updateWebView);
                composer.k0(updater);
            }
            o5.k.a(createWebView, fillMaxSize, (bn.c_2) updater, composer, 48, 0);
            p3.m_2 companion = p3.m_2.b;
            // Both branches call composer.a0 with their own key and end with composer.q(false), so
            // the group calls stay paired whether or not the indicator is drawn. The indicator is
            // aligned in the box with p3.c_2.X.
            if (isLoading) {
                composer.a0(-1218458285);
                p3.h_2 center = p3.c_2.X;
                w2.h5_2.a(y1.t_2.a.a(companion, center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.q(false);
            } else {
                composer.a0(-1218360263);
                composer.q(false);
            }
            // This composer.q(true) follows the box content, and the later one follows the
            // agreement branch. Together they match the two composer.d0 calls in reverse order.
            composer.q(true);
            // When agreement is not required, the branch still opens and ends a group under its
            // own key but adds neither the divider call, the checkbox nor the button.
            if (isAgreementRequired) {
                composer.a0(1234024242);
                w2.h0_2.d(null, 0.0F, 0L, composer, 0, 7);
                float spacing = 24;
                String checkBoxText = n.e0_2.q(companion, spacing, composer, R.string.msg_agree_1, composer);
                // Shifting by 6 realigns flags for the callee. isChecked 2048/1024 becomes 32/16
                // and onCheckBoxChecked 16384/8192 becomes 256/128; these are the second and third
                // slots, kept by & 0x3f0. isCheckBoxEnabled 256/128 shifted left by 3 becomes
                // 2048/1024, the fourth slot, kept by & 0x1c00.
                int shifted = dirty >> 6;
                ComponentsKt.LabeledCheckBox(null, isChecked, onCheckBoxChecked, isCheckBoxEnabled, checkBoxText,
                        composer, shifted & 0x3f0 | dirty << 3 & 0x1c00);
                // For the button, shifted & 0x1c00 carries isAgreeButtonEnabled into the fourth
                // slot (131072 becomes 2048). 0xe000 & shifted carries onAgreeButtonClick into the
                // fifth slot (1048576 becomes 16384). 0x1b0 sets both bits of the second and third
                // slots, whose style and modifier arguments are built right here.
                ComponentsKt.PrimaryButton(n.e0_2.q(companion, spacing, composer, R.string.btn_agree, composer),
                        ButtonStyle.Size56, y1.e_2.D(y1.b2_2.b(companion, 1.0F), padding, 0.0F, 2),
                        isAgreeButtonEnabled, onAgreeButtonClick, composer,
                        shifted & 0x1c00 | 0x1b0 | 0xe000 & shifted, 0);
                composer.q(false);
            } else {
                composer.a0(1234763251);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.U();
        }
        // The scope gets a ScreenContentLambda2 holding every argument and the original changed
        // value, not the computed dirty bits. When composer.s() returns null, nothing is stored.
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenContentLambda2(isLoading, onPageLoaded, isCheckBoxEnabled, isChecked,
                    onCheckBoxChecked, isAgreeButtonEnabled, onAgreeButtonClick, onOverrideUrlLoading,
                    isAgreementRequired, setErrorStatus, showServerError, updateWebView, modifier, changed, 0);
        }
    }

    /**
     * 同意するか確認する画面
     *
     * @param viewModel [ErrorViewModel]
     * @param onNavigationClick 画面左上のアイコンを押下時の処理
     * @param navigateToTop トップ画面へ遷移する
     */
    public static final void AgreementRoute(
            ErrorViewModel viewModel,
            boolean fromMenu,
            bn.a_2 onNavigationClick,
            bn.a_2 navigateToTop,
            b3.v_2 composer,
            int changed,
            int defaults) {
        cn.k.e(onNavigationClick, "onNavigationClick");
        cn.k.e(navigateToTop, "navigateToTop");
        composer.b0(-118039280);
        // dirty starts with bit 2 set for the viewModel slot. When defaults has bit 2, the
        // fromMenu slot gets 0x30 without calling composer.g; otherwise it is tested only when
        // changed leaves both of its bits clear. For example, changed 0 and defaults 2 give dirty
        // 0x32.
        int dirty = changed | 2;
        int fromMenuDefault = defaults & 2;
        if (fromMenuDefault != 0) {
            dirty = changed | 0x32;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(fromMenu) ? 32 : 16;
        }
        // The flag for onNavigationClick (256 or 128) is always computed. The flag for
        // navigateToTop (2048 or 1024) is computed only when changed leaves 0xc00 clear.
        int dirty2 = dirty | (composer.h(onNavigationClick) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty2 |= composer.h(navigateToTop) ? 2048 : 1024;
        }
        ErrorViewModel restartViewModel;
        // 0x493 keeps bit 0 and the lower bit of each of the four slots, and 2+16+128+1024 is
        // 1170. So the body can be passed over only when bit 0 is clear and every slot holds its
        // lower bit.
        if (composer.R(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            composer.W();
            ErrorViewModel resolvedViewModel;
            int dirty3;
            // The passed viewModel is used only on this path, when bit 0 of changed is set and
            // composer.z() is false. Otherwise the model comes from the view-model store owner and
            // the parameter is ignored.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                resolvedViewModel = viewModel;
                dirty3 = dirty2 & ~0xe;
            } else {
                // A missing store owner fails at once with IllegalStateException. Default creation
                // extras come from the owner only when it is an androidx.lifecycle.n_2; otherwise
                // x8.a_2.b is used.
                androidx.lifecycle.n1_2 viewModelStoreOwner = y8.a_2.a(composer);
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = com.google.crypto.tink.shaded.protobuf.o1_2.a(viewModelStoreOwner, composer);
                x8.c_2 creationExtras = viewModelStoreOwner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : x8.a_2.b;
                resolvedViewModel = (ErrorViewModel) cg.c0_2.b(cn.x_2.a(ErrorViewModel.class), viewModelStoreOwner,
                        factory, creationExtras, composer);
                // Clearing 0xe drops the viewModel slot's flags. fromMenu is reset to false only
                // on this path, and only when defaults asked for its default.
                dirty3 = dirty2 & ~0xe;
                if (fromMenuDefault != 0) {
                    fromMenu = false;
                }
            }
            composer.r();
            Context context = (Context) composer.j(p4.m0_2.b);
            // state comes from resolvedViewModel.uiState. Its value is cast to SelectionUiState
            // twice below: once to decide on the error dialog and once to feed AgreementScreen.
            b3.h3_2 state = bg.pf_2.a(resolvedViewModel.uiState, composer);
            androidx.lifecycle.t_2 lifecycle = ((androidx.lifecycle.a0_2) composer.j(v8.d_2.a)).getLifecycle();
            // The effect is rebuilt when the model or the lifecycle tests true, or when
            // navigateToTop (2048 within 0x1c00) or onNavigationClick (256 within 0x380) took its
            // higher bit. It captures all four and is passed to b3.w_2.f together with
            // activeViewModel.
            boolean effectChanged = composer.h(resolvedViewModel) | composer.h(lifecycle)
                    | (dirty3 & 0x1c00) == 2048 | (dirty3 & 0x380) == 256;
            Object effect = composer.M();
            b3.i_2 empty = b3.p_2.a;
            ErrorViewModel activeViewModel;
            if (!effectChanged && effect != empty) {
                activeViewModel = resolvedViewModel;
            } else {
                androidx.lifecycle.l lifecycleEffect = new androidx.lifecycle.l(activeViewModel = resolvedViewModel,
                        lifecycle, navigateToTop, onNavigationClick, null, 3);
                composer.k0(lifecycleEffect);
                effect = lifecycleEffect;
            }
            b3.w_2.f(composer, (bn.e_2) effect, activeViewModel);
            // The UrlRouter is created, and its UrlHandler and UrlHandlerFactory registered, only
            // when the slot holds the b3.p_2.a marker. There is no change test, so one router
            // serves every later pass.
            Object routerObject = composer.M();
            if (routerObject == empty) {
                UrlRouter newRouter = new UrlRouter();
                routerObject = newRouter;
                newRouter.register(new UrlHandler(null), new UrlHandlerFactory(0));
                composer.k0(routerObject);
            }
            UrlRouter urlRouter = (UrlRouter) routerObject;
            // When shouldShowServerError is set, both handlers given to ServerErrorDialog call
            // onDismissServerError on the model. They differ only in the trailing number given to
            // ActionDispatcher, and each is rebuilt only when the model tests as changed.
            if (((SelectionUiState) state.getValue()).shouldShowServerError) {
                composer.a0(1071304285);
                boolean dismissChanged = composer.h(activeViewModel);
                Object dismissObject = composer.M();
                if (dismissChanged || dismissObject == empty) {
                    ActionDispatcher dispatcher = new ActionDispatcher(0, activeViewModel, ErrorViewModel.class,
                            "onDismissServerError", "onDismissServerError()V", 0, 0, 19);
                    composer.k0(dispatcher);
                    dismissObject = dispatcher;
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissObject;
                boolean confirmChanged = composer.h(activeViewModel);
                Object confirmObject = composer.M();
                if (confirmChanged || confirmObject == empty) {
                    ActionDispatcher dispatcher = new ActionDispatcher(0, activeViewModel, ErrorViewModel.class,
                            "onDismissServerError", "onDismissServerError()V", 0, 0, 20);
                    composer.k0(dispatcher);
                    confirmObject = dispatcher;
                }
                DialogsKt.ServerErrorDialog(onDismiss, (bn.a_2) (cn.i_2) confirmObject, composer, 0);
                composer.q(false);
            } else {
                composer.a0(1071478226);
                composer.q(false);
            }
            // Each handler below is bound by name and signature to one method of the model. It is
            // rebuilt only when composer.h(activeViewModel) is true or its slot holds the marker,
            // so a new model yields new handlers.
            SelectionUiState selectionUiState = (SelectionUiState) state.getValue();
            boolean pageLoadedChanged = composer.h(activeViewModel);
            Object pageLoadedObject = composer.M();
            if (pageLoadedChanged || pageLoadedObject == empty) {
                ActionDispatcher dispatcher = new ActionDispatcher(0, activeViewModel, ErrorViewModel.class,
                        "onPageLoaded", "onPageLoaded()V", 0, 0, 21);
                composer.k0(dispatcher);
                pageLoadedObject = dispatcher;
            }
            bn.a_2 onPageLoaded = (bn.a_2) (cn.i_2) pageLoadedObject;
            boolean checkChanged = composer.h(activeViewModel);
            Object checkObject = composer.M();
            if (checkChanged || checkObject == empty) {
                StateUpdater updater = new StateUpdater(1, activeViewModel, ErrorViewModel.class,
                        "onCheckBoxChecked", "onCheckBoxChecked(Z)V", 0, 0, 18);
                composer.k0(updater);
                checkObject = updater;
            }
            bn.c_2 onCheckBoxChecked = (bn.c_2) (cn.i_2) checkObject;
            boolean agreeChanged = composer.h(activeViewModel);
            Object agreeObject = composer.M();
            if (agreeChanged || agreeObject == empty) {
                ActionDispatcher dispatcher = new ActionDispatcher(0, activeViewModel, ErrorViewModel.class,
                        "onAgreeButtonClick", "onAgreeButtonClick()V", 0, 0, 22);
                composer.k0(dispatcher);
                agreeObject = dispatcher;
            }
            bn.a_2 onAgreeButtonClick = (bn.a_2) (cn.i_2) agreeObject;
            // The URL override handler depends on the router and the Android context, not on the
            // model, so it is rebuilt when either of those tests as changed.
            boolean overrideChanged = composer.h(urlRouter) | composer.h(context);
            Object overrideObject = composer.M();
            if (overrideChanged || overrideObject == empty) {
                overrideObject = new UrlOverrideHandler(urlRouter, context, 2);
                composer.k0(overrideObject);
            }
            bn.c_2 onOverrideUrlLoading = (bn.c_2) overrideObject;
            boolean errorChanged = composer.h(activeViewModel);
            Object errorObject = composer.M();
            if (errorChanged || errorObject == empty) {
                StateUpdater updater = new StateUpdater(1, activeViewModel, ErrorViewModel.class,
                        "setError", "setError(Z)V", 0, 0, 19);
                composer.k0(updater);
                errorObject = updater;
            }
            bn.c_2 setErrorStatus = (bn.c_2) (cn.i_2) errorObject;
            boolean serverErrorChanged = composer.h(activeViewModel);
            Object serverErrorObject = composer.M();
            if (!serverErrorChanged && serverErrorObject != empty) {
                restartViewModel = activeViewModel;
            } else {
                ActionDispatcher dispatcher = new ActionDispatcher(0, restartViewModel = activeViewModel,
                        ErrorViewModel.class, "showServerError", "showServerError()V", 0, 0, 23);
                composer.k0(dispatcher);
                serverErrorObject = dispatcher;
            }
            // displayOnly is passed as the constant false, so 0x180000 sets both of its bits.
            // onNavigationClick's 256/128 shifted right by 3 becomes 32/16 in the second slot.
            // fromMenu's 32/16 shifted left by 18 becomes 8388608/4194304 in its own slot.
            AgreementScreen(selectionUiState, onNavigationClick, onPageLoaded, onCheckBoxChecked, onAgreeButtonClick,
                    onOverrideUrlLoading, false, fromMenu, setErrorStatus, (bn.a_2) (cn.i_2) serverErrorObject,
                    composer, dirty3 >> 3 & 0x70 | 0x180000 | dirty3 << 18 & 0x1c00000, 0);
        } else {
            composer.U();
            // On the skipped path, the passed viewModel, not a freshly resolved one, goes into the
            // scope object below.
            restartViewModel = viewModel;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenContentLambda(restartViewModel, fromMenu, onNavigationClick, navigateToTop, changed,
                    defaults);
        }
    }

    /**
     * 同意するか確認する画面
     *
     * @param uiState
     * @param onNavigationClick 画面左上のアイコンを押下時の処理
     * @param onPageLoaded WebViewでの画面表示処理
     * @param onCheckBoxChecked [CheckBox]押下時の処理
     * @param onAgreeButtonClick 同意ボタン押下時の処理
     * @param onOverrideUrlLoading URLオーバーライド時の処理
     * @param setErrorStatus エラー時の処理
     * @param showServerError サーバーエラーの表示処理
     */
    public static final void AgreementScreen(
            UiStateReader uiState,
            bn.a_2 onNavigationClick,
            bn.a_2 onPageLoaded,
            bn.c_2 onCheckBoxChecked,
            bn.a_2 onAgreeButtonClick,
            bn.c_2 onOverrideUrlLoading,
            boolean displayOnly,
            boolean fromMenu,
            bn.c_2 setErrorStatus,
            bn.a_2 showServerError,
            b3.v_2 composer,
            int changed,
            int defaults) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onNavigationClick, "onNavigationClick");
        cn.k.e(onPageLoaded, "onPageLoaded");
        cn.k.e(onCheckBoxChecked, "onCheckBoxChecked");
        cn.k.e(onAgreeButtonClick, "onAgreeButtonClick");
        cn.k.e(onOverrideUrlLoading, "onOverrideUrlLoading");
        cn.k.e(setErrorStatus, "setErrorStatus");
        cn.k.e(showServerError, "showServerError");
        composer.b0(-539970967);
        int dirty;
        // When changed already holds uiState's flags, they are reused. Otherwise bit 8 of changed
        // picks composer.h over composer.f for the test, and 4 or 2 is added. Every later slot
        // follows the same rule: its flags are computed only when changed leaves that slot's two
        // bits clear.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(uiState) : composer.h(uiState)) ? 4 : 2) | changed;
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
            dirty |= composer.h(onCheckBoxChecked) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onAgreeButtonClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onOverrideUrlLoading) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(displayOnly) ? 1048576 : 524288;
        }
        // Bit 0x80 of defaults marks fromMenu as defaulted. Both of its bits (0xc00000) are then
        // set without a test, and fromMenu becomes false once the body runs.
        int fromMenuDefault = defaults & 0x80;
        if (fromMenuDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.g(fromMenu) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(setErrorStatus) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.h(showServerError) ? 536870912 : 268435456;
        }
        // This is the same test as in AgreementContent: the lower bits of the ten slots sum to
        // 306783378. So the body is passed over only when bit 0 is clear and every slot holds its
        // lower bit.
        if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            if (fromMenuDefault != 0) {
                fromMenu = false;
            }
            // The container colour is the background of the SosColors read from
            // SosTheme.localColors. The two j3.k.d contents split the arguments: MenuPolicyContent
            // gets onNavigationClick, fromMenu and displayOnly, and ScaffoldContent gets the ui
            // state and every other handler.
            long containerColor = ((SosColors) composer.j(SosTheme.localColors)).background;
            w2.r5_2.a(null, j3.k.d(1181014053, new MenuPolicyContent(0, onNavigationClick, fromMenu, displayOnly), composer),
                    null, null, null, 0, containerColor, 0L, null,
                    j3.k.d(-2049877958, new ScaffoldContent(uiState, onPageLoaded, onCheckBoxChecked, onAgreeButtonClick,
                            onOverrideUrlLoading, displayOnly, setErrorStatus, showServerError, 0), composer),
                    composer, 805306416, 445);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new WebScreenContent(uiState, onNavigationClick, onPageLoaded, onCheckBoxChecked,
                    onAgreeButtonClick, onOverrideUrlLoading, displayOnly, fromMenu, setErrorStatus, showServerError,
                    changed, defaults);
        }
    }

    /**
     * ライセンス詳細画面
     *
     * @param index リスト表示位置
     * @param viewModel ライセンス画面ViewModel
     * @param onNavigationIconClick ナビゲーションアイコンタップ時の処理
     */
    public static final void LicenseDetailScreen(int index, LicenseViewModel viewModel, bn.a_2 onNavigationIconClick,
            b3.v_2 composer, int changed) {
        cn.k.e(onNavigationIconClick, "onNavigationIconClick");
        composer.b0(-158631053);
        // index adds 4 or 2 and viewModel adds 32 or 16. No test is made for
        // onNavigationIconClick, so the 0x93 check against 146 needs its lower bit 128 already set
        // in changed, as well as bit 0 clear, before the body can be passed over.
        int dirty = changed | (true != composer.d(index) ? 2 : 4) | (true != composer.h(viewModel) ? 16 : 32);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
            }
            composer.r();
            b3.f1_2 uiState = b3.w_2.m(viewModel.uiState, composer);
            Object remembered = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // detailState is created with b3.w_2.x(null) only when the slot is empty and is never
            // rebuilt, so it outlives changes of index or license. It goes both to the load effect
            // and to LicenseDetailContent.
            if (remembered == empty) {
                remembered = b3.w_2.x(null);
                composer.k0(remembered);
            }
            b3.f1_2 detailState = (b3.f1_2) remembered;
            LicenseUiState value = (LicenseUiState) uiState.getValue();
            LicenseState loadedState;
            // Any uiState value other than a LicenseState leaves license null. Otherwise license
            // is whatever nm.l.C returns for index and the loaded licenses list.
            if (value instanceof LicenseState) {
                loadedState = (LicenseState) value;
            } else {
                loadedState = null;
            }
            LicenseItem license;
            if (loadedState != null) {
                license = (LicenseItem) nm.l.C(index, loadedState.licenses);
            } else {
                license = null;
            }
            // The load effect is rebuilt when license or viewModel tests as changed. It captures
            // license, viewModel and detailState, and is passed to b3.w_2.f together with license.
            boolean keysChanged = composer.h(license) | composer.h(viewModel);
            Object effect = composer.M();
            if (keysChanged || effect == empty) {
                androidx.lifecycle.l loadEffect = new androidx.lifecycle.l(license, viewModel, detailState, null, 17);
                composer.k0(loadEffect);
                effect = loadEffect;
            }
            b3.w_2.f(composer, (bn.e_2) effect, license);
            // The top content gets license and onNavigationIconClick through jb.l. The body
            // content gets license, the uiState holder and detailState.
            w2.r5_2.a(null, j3.k.d(-2027192017, new jb.l(3, license, onNavigationIconClick), composer), null, null,
                    null, 0, 0L, 0L, null,
                    j3.k.d(-148690620, new LicenseDetailContent(license, uiState, detailState), composer), composer,
                    805306416, 509);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new LicenseDetailContainer(index, viewModel, onNavigationIconClick, changed);
        }
    }
}
