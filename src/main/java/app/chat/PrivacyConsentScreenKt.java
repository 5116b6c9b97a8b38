/*
 * Builds the privacy consent screen. PrivacyConsentRoute resolves a ReminderViewModel and collects
 * its uiState. It also caches a URL router, effects and view-model callbacks, then hands them to
 * ConsentFormBody, which wraps ScreenContentLambda in w2.r5_2.a on the theme background.
 * PrivacyConsentContent lays out a column: a weighted page box with a WebViewFactory view and an
 * optional loading box, then the agreement checkbox, text and a full-width button. Each composable
 * packs per-argument change bits into dirty, reuses values cached through composer.M/k0 and stores
 * a restart lambda holding its arguments. findLast walks a graph-derived sequence to its end.
 */
package app.chat;

import android.content.Context;

import app.actions.EffectCoroutine;
import app.actions.WebViewFactory;
import app.elvotra.ComposeLambdaImpl;
import app.elvotra.UrlOverrideHandler;
import app.deeplink.CallbackUrlHandler;
import app.deeplink.PresetUrlHandler;
import app.deeplink.UrlRouter;
import app.effect.DisposableEffectLambda;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;
import app.ralrevel.ui.RalreVelEditActionRunner;
import app.ralrevel.ui.SymptomRegisterFunctionRef;
import app.medicine.MedicineScreenLambda;
import app.navigation.NavigationCallback;
import account.ScreenContentLambda;
import app.support.ConsentContentRecompose;
import app.support.ReminderState;
import app.support.ReminderViewModel;
import app.ui.ButtonStyle;
import app.ui.ComponentsKt;

import app.support.jd_2;
import app.support.pf_2;

import app.chat.c0_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import net.elrivex.mysos.R;

public abstract class PrivacyConsentScreenKt {
    public static final void PrivacyConsentContent(String url, boolean isLoading, boolean isCheckboxEnabled,
            boolean isAgreeEnabled, boolean isChecked, bn.a_2 onPageLoaded, bn.c_2 onUrlClick,
            bn.c_2 onCheckedChange, bn.a_2 onAgreeClick, p3.p_2 modifier, b3.v_2 composer, int changed) {
        composer.b0(1211845480);
        // Each argument gets a three-bit slot from bit 1 upward, holding the higher value when
        // composer.f, g or h returns true and the lower otherwise: url uses 4 or 2, isLoading 32
        // or 16, up to modifier at 536870912 or 268435456.
        int dirty = changed | (composer.f(url) ? 4 : 2) | (composer.g(isLoading) ? 32 : 16)
                | (composer.g(isCheckboxEnabled) ? 256 : 128) | (composer.g(isAgreeEnabled) ? 2048 : 1024)
                | (composer.g(isChecked) ? 16384 : 8192) | (composer.h(onPageLoaded) ? 131072 : 65536)
                | (composer.h(onUrlClick) ? 1048576 : 524288) | (composer.h(onCheckedChange) ? 8388608 : 4194304)
                | (composer.h(onAgreeClick) ? 67108864 : 33554432)
                | (composer.f(modifier) ? 536870912 : 268435456);
        // 0x12492493 selects bit 0 and the lower value of all ten slots; it equals 306783378
        // (0x12492492) only when bit 0 is clear and every slot holds its lower value, the only
        // case that calls composer.U instead of emitting the layout.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // Also passed as the horizontal padding of the agree button, so its side inset matches
            // this bottom gap.
            float bottomPadding = 16;
            p3.p_2 paddedModifier = y1.e_2.F(modifier, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            p3.f_2 horizontalAlignment = p3.c_2.y0;
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, horizontalAlignment, composer, 48);
            int columnKey = Long.hashCode(composer.T);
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
            Integer boxedColumnKey = columnKey;
            o4.e_2 setCompositeKey = o4.g_2.g;
            b3.w_2.u(composer, boxedColumnKey, setCompositeKey);
            o4.d_2 applyOnAttach = o4.g_2.h;
            b3.w_2.z(composer, applyOnAttach);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, columnModifier);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            // The page area takes the remaining height above the agreement controls.
            y1.g1_2 weightModifier = new y1.g1_2(1.0F, true);
            m4.s0_2 pagePolicy = y1.p_2.d(p3.c_2.s, false);
            int pageKey = Long.hashCode(composer.T);
            b3.v1_2 pageLocals = composer.l();
            p3.p_2 pageModifier = p3.a_2.c(composer, weightModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, pagePolicy);
            b3.w_2.D(composer, setLocals, pageLocals);
            t1.g_2.i(pageKey, composer, setCompositeKey, composer, applyOnAttach);
            b3.w_2.D(composer, setModifier, pageModifier);
            // The page view is emitted only for a non-null url for which kn.h_2.y returns false;
            // the else branch still calls a0 with its own key and q(false), keeping the same a0/q
            // pairing.
            if (url != null && !kn.h_2.y(url)) {
                composer.a0(145411619);
                y1.f0_2 fillMaxSize = y1.b2_2.c;
                // The factory is rebuilt when the onPageLoaded slot holds 131072, onUrlClick
                // 1048576 or url 4, or when composer.M returns b3.p_2.a. A pass where only
                // isChecked changes leaves all three tests 0 and reuses the cached WebViewFactory.
                int factoryChanged = ((0x70000 & dirty) == 131072 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0)
                        | ((dirty & 0xe) == 4 ? 1 : 0);
                Object webViewFactory = composer.M();
                if (factoryChanged != 0 || webViewFactory == b3.p_2.a) {
                    webViewFactory = new WebViewFactory(url, onUrlClick, onPageLoaded, 1);
                    composer.k0(webViewFactory);
                }
                o5.k.a((bn.c_2) webViewFactory, fillMaxSize, null, composer, 48, 4);
                composer.q(false);
            } else {
                composer.a0(148334454);
                composer.q(false);
            }
            // Sized with fillMaxSize inside the same weighted box as the page, and emitted only
            // while isLoading is true.
            if (isLoading) {
                composer.a0(148367655);
                y1.f0_2 fillMaxSize = y1.b2_2.c;
                m4.s0_2 loadingPolicy = y1.p_2.d(p3.c_2.X, false);
                int loadingKey = Long.hashCode(composer.T);
                b3.v1_2 loadingLocals = composer.l();
                p3.p_2 loadingModifier = p3.a_2.c(composer, fillMaxSize);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                b3.w_2.D(composer, setMeasurePolicy, loadingPolicy);
                b3.w_2.D(composer, setLocals, loadingLocals);
                t1.g_2.i(loadingKey, composer, setCompositeKey, composer, applyOnAttach);
                b3.w_2.D(composer, setModifier, loadingModifier);
                w2.h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(148535830);
                composer.q(false);
            }
            // Matches the d0 of the weighted page box, so the controls below are emitted directly
            // in the outer column.
            composer.q(true);
            w2.h0_2.d(null, 0.0F, 0L, composer, 0, 7);
            float sectionSpacing = 24;
            p3.m_2 modifierCompanion = p3.m_2.b;
            // The flags move slots to the callee's argument positions: isChecked bits 13–15 shift
            // right 9 to 4–6, onCheckedChange 22–24 shift right 15 to 7–9, and isCheckboxEnabled
            // 7–9 shift left 3 to 10–12.
            ComponentsKt.CheckboxWithText(null, isChecked, onCheckedChange, isCheckboxEnabled,
                    n.e0_2.q(modifierCompanion, sectionSpacing, composer, R.string.msg_agree_1, composer), composer,
                    dirty >> 9 & 0x70 | dirty >> 15 & 0x380 | dirty << 3 & 0x1c00);
            w2.j7_2.b(n.e0_2.q(modifierCompanion, 8, composer, R.string.msg_agree_2, composer), null, 0L, 0L, 0L,
                    null, 0L, 0, false, 0, 0, ((SosTypography) composer.j(Typography.fontFamily)).bodyR14, composer, 0,
                    0, 131070);
            // isAgreeEnabled stays at bits 10–12, onAgreeClick moves from 25–27 to 13–15 by
            // shifting right 12, and 0x1b0 fills the slots of the fixed style and modifier
            // arguments.
            ComponentsKt.PrimaryButton(n.e0_2.q(modifierCompanion, sectionSpacing, composer, R.string.btn_agree, composer),
                    ButtonStyle.Size56, y1.e_2.D(y1.b2_2.b(modifierCompanion, 1.0F), bottomPadding, 0.0F, 2),
                    isAgreeEnabled, onAgreeClick, composer, dirty & 0x1c00 | 0x1b0 | dirty >> 12 & 0xe000, 0);
            composer.q(true);
        } else {
            composer.U();
        }
        // Captures every argument and the caller's original changed value, not dirty, so a
        // repeated call starts from the same inputs.
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ConsentContentRecompose(url, isLoading, isCheckboxEnabled, isAgreeEnabled, isChecked,
                    onPageLoaded, onUrlClick, onCheckedChange, onAgreeClick, modifier, changed);
        }
    }

    public static final void PrivacyConsentRoute(bn.a_2 onNavigationClick, bn.a_2 onAgree,
            ReminderViewModel reminderViewModel, b3.v_2 composer, int changed) {
        cn.k.e(onNavigationClick, "onNavigationClick");
        cn.k.e(onAgree, "onAgree");
        composer.b0(-1995119475);
        // The view-model slot at bits 7–9 is forced to 0x80, so only the two lambdas can change
        // the skip decision.
        int dirty = changed | (composer.h(onNavigationClick) ? 4 : 2) | (composer.h(onAgree) ? 32 : 16) | 0x80;
        ReminderViewModel currentViewModel;
        // 0x93 checks bit 0, the lower values of both lambda slots and the forced 0x80; it equals
        // 146 only when bit 0 is clear and both lambdas hold their lower values.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            ReminderViewModel resolvedViewModel;
            int resolvedDirty;
            // The reminderViewModel argument is used only when bit 0 of changed is set and
            // composer.z returns false; otherwise the view model is looked up from the owner. Both
            // paths clear the 0x380 slot.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                resolvedDirty = dirty & ~0x380;
                resolvedViewModel = reminderViewModel;
            } else {
                androidx.lifecycle.n1_2 owner = y8.a_2.a(composer);
                // A null owner throws before any lookup is attempted.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = com.google.crypto.tink.shaded.protobuf.o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                resolvedViewModel = (ReminderViewModel) c0_2.b(cn.x_2.a(ReminderViewModel.class), owner, factory,
                        extras, composer);
                resolvedDirty = dirty & ~0x380;
            }
            composer.r();
            b3.f1_2 state = pf_2.a(resolvedViewModel.uiState, composer);
            Context context = (Context) composer.j(p4.m0_2.b);
            Object cachedRouter = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // The router is built only while the slot holds b3.p_2.a, so its CallbackUrlHandler
            // keeps the view model resolved on that pass; the three handlers are registered in the
            // order shown.
            if (cachedRouter == empty) {
                UrlRouter router = new UrlRouter();
                cachedRouter = router;
                router.register(new PresetUrlHandler(3),
                        new CallbackUrlHandler(new RalreVelEditActionRunner(0, resolvedViewModel, ReminderViewModel.class,
                                "onReceiveAgreeOn", "onReceiveAgreeOn()V", 0, 0, 18)),
                        new PresetUrlHandler(0));
                composer.k0(cachedRouter);
            }
            UrlRouter urlRouter = (UrlRouter) cachedRouter;
            boolean viewModelChanged = composer.h(resolvedViewModel);
            Object cachedDisposable = composer.M();
            // Rebuilt whenever composer.h reports a different view model, then passed to b3.w_2.c
            // with the constant key mm.b0_2.a.
            if (viewModelChanged || cachedDisposable == empty) {
                cachedDisposable = new DisposableEffectLambda(2, resolvedViewModel);
                composer.k0(cachedDisposable);
            }
            bn.c_2 disposableEffect = (bn.c_2) cachedDisposable;
            b3.w_2.c(mm.b0_2.a, disposableEffect, composer);
            Boolean agreeResult = ((ReminderState) state.getValue()).agreeResult;
            // Non-short-circuit | runs all three composer checks on every pass; (resolvedDirty &
            // 0x70) == 32 tests whether the onAgree slot holds its higher value.
            boolean agreeEffectChanged = composer.f(state) | (resolvedDirty & 0x70) == 32
                    | composer.h(resolvedViewModel);
            Object cachedAgreeEffect = composer.M();
            ReminderViewModel effectViewModel;
            if (!agreeEffectChanged && cachedAgreeEffect != empty) {
                effectViewModel = resolvedViewModel;
            } else {
                EffectCoroutine agreeEffect = new EffectCoroutine(onAgree, effectViewModel = resolvedViewModel, state,
                        null, 19);
                composer.k0(agreeEffect);
                cachedAgreeEffect = agreeEffect;
            }
            b3.w_2.f(composer, (bn.e_2) cachedAgreeEffect, agreeResult);
            // Only the onNavigationClick slot, with higher value 4, decides whether the
            // NavigationCallback is rebuilt.
            int navigationChanged = (resolvedDirty & 0xe) == 4 ? 1 : 0;
            Object cachedBack = composer.M();
            if (navigationChanged != 0 || cachedBack == empty) {
                cachedBack = new NavigationCallback(27, onNavigationClick);
                composer.k0(cachedBack);
            }
            jd_2.a(true, (bn.a_2) cachedBack, composer, 6, 0);
            ReminderState uiState = (ReminderState) state.getValue();
            // effectViewModel and currentViewModel are both assigned resolvedViewModel, so every
            // method reference below targets that instance and is rebuilt only when composer.h
            // reports it changed.
            boolean checkedChanged = composer.h(effectViewModel);
            Object cachedChecked = composer.M();
            if (!checkedChanged && cachedChecked != empty) {
                currentViewModel = effectViewModel;
            } else {
                SymptomRegisterFunctionRef checkedRef = new SymptomRegisterFunctionRef(1,
                        currentViewModel = effectViewModel, ReminderViewModel.class, "onAgreementCheckedChange",
                        "onAgreementCheckedChange(Z)V", 0, 0, 4);
                composer.k0(checkedRef);
                cachedChecked = checkedRef;
            }
            bn.c_2 onCheckedChange = (bn.c_2) (cn.i_2) cachedChecked;
            boolean agreeClickChanged = composer.h(currentViewModel);
            Object cachedAgreeClick = composer.M();
            if (agreeClickChanged || cachedAgreeClick == empty) {
                RalreVelEditActionRunner agreeClickRef = new RalreVelEditActionRunner(0, currentViewModel,
                        ReminderViewModel.class, "onAgreeClick", "onAgreeClick()V", 0, 0, 16);
                composer.k0(agreeClickRef);
                cachedAgreeClick = agreeClickRef;
            }
            bn.a_2 onAgreeClick = (bn.a_2) (cn.i_2) cachedAgreeClick;
            boolean pageLoadedChanged = composer.h(currentViewModel);
            Object cachedPageLoaded = composer.M();
            if (pageLoadedChanged || cachedPageLoaded == empty) {
                RalreVelEditActionRunner pageLoadedRef = new RalreVelEditActionRunner(0, currentViewModel,
                        ReminderViewModel.class, "onPageLoaded", "onPageLoaded()V", 0, 0, 17);
                composer.k0(pageLoadedRef);
                cachedPageLoaded = pageLoadedRef;
            }
            bn.a_2 onPageLoaded = (bn.a_2) (cn.i_2) cachedPageLoaded;
            // The URL-click handler depends on the cached router and the Context read from
            // p4.m0_2.b, and is rebuilt when either reports a change.
            boolean urlHandlerChanged = composer.h(urlRouter) | composer.h(context);
            Object cachedUrlClick = composer.M();
            if (urlHandlerChanged || cachedUrlClick == empty) {
                cachedUrlClick = new UrlOverrideHandler(urlRouter, context, 15);
                composer.k0(cachedUrlClick);
            }
            // Shifting left 3 moves the onNavigationClick slot from bits 1–3 to 4–6, its position
            // as ConsentFormBody's second argument; all other slots pass as 0.
            ConsentFormBody(uiState, onNavigationClick, onCheckedChange, onAgreeClick, onPageLoaded,
                    (bn.c_2) cachedUrlClick, composer, resolvedDirty << 3 & 0x70);
        } else {
            composer.U();
            // On the skip branch the passed reminderViewModel is kept, so the restart lambda
            // captures it instead of a resolved one.
            currentViewModel = reminderViewModel;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new MedicineScreenLambda(onNavigationClick, onAgree, currentViewModel, changed, 22);
        }
    }

    public static final void ConsentFormBody(ReminderState state, bn.a_2 onNavigationClick, bn.c_2 onCheckedChange,
            bn.a_2 onAgreeClick, bn.a_2 onPageLoaded, bn.c_2 onUrlClick, b3.v_2 composer, int changed) {
        composer.b0(-1318936909);
        int dirty;
        // Each slot is checked only when the caller left its bits at zero, so a slot already set,
        // such as the onNavigationClick bits from PrivacyConsentRoute, skips the composer call.
        if ((changed & 6) == 0) {
            dirty = (composer.f(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onNavigationClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onCheckedChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onAgreeClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onPageLoaded) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onUrlClick) ? 131072 : 65536;
        }
        // 0x12493 covers bit 0 and the lower values of the six slots; 74898 (0x12492) means bit 0
        // is clear and all six hold their lower values, the only case that calls composer.U.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            y1.h0_2 noInsets = new y1.h0_2(0, 0);
            long containerColor = ((SosColors) composer.j(SosTheme.colors)).background;
            // Passes a y1.u_2 lambda built from state and onNavigationClick, the
            // ScreenContentLambda with the remaining callbacks, the theme background as container
            // color and zero insets from noInsets.
            w2.r5_2.a(null, j3.k.d(-764019857, new y1.u_2(5, state, onNavigationClick), composer), null, null, null,
                    0, containerColor, 0L, noInsets,
                    j3.k.d(-1236482364,
                            new ScreenContentLambda(state, onPageLoaded, onUrlClick, onCheckedChange, onAgreeClick),
                            composer),
                    composer, 805306416, 189);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposeLambdaImpl(state, onNavigationClick, onCheckedChange, onAgreeClick, onPageLoaded,
                    onUrlClick, changed);
        }
    }

    /**
     * Walks the whole sequence from jn.j_2.c(graph, new f2.b_2(19)) and returns its final element
     * cast to ib.t_2, so cost grows with its length; an empty sequence throws
     * NoSuchElementException rather than returning null.
     */
    public static ib.t_2 findLast(ib.v_2 graph) {
        Iterator iterator = jn.j_2.c(graph, new f2.b_2(19)).iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Sequence is empty.");
        }
        Object last = iterator.next();
        while (iterator.hasNext()) {
            last = iterator.next();
        }
        return (ib.t_2) last;
    }
}
