/*
 * Compose screens for the diary feature: a year-filtered list with an add button, a share route
 * and its scaffold, an empty-data message, an error dialog and an image detail view driven by
 * pointer input. Each composable builds a dirty mask from the incoming changed flags, with a 3-bit
 * slot per parameter, and runs its body only when composer.R returns true, otherwise calling
 * composer.U. Callbacks and state objects are stored in the composer and reused until a value they
 * capture changes. At the end, each function gives the scope from composer.s a lambda that repeats
 * the same call with the original changed flags. ShareRoute resolves the view model, wires its
 * effects and passes the collected state to ShareScaffold.
 */
package app.diary2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import app.support.jd_2;
import app.support.me_2;
import app.support.pf_2;
import app.support.tg_2;

import app.navigation.ActionLambda;
import app.navigation.BackNavigation;
import app.navigation.DispatchInvoker;
import app.elvotra.CacheEntry;
import app.elvotra.ElvoTraTask;
import app.ui.ActionLambdas;
import app.ui.ComponentsKt;
import app.ui.ContentLambda;
import app.ui.dialog.DialogsKt;
import app.actions.EffectCoroutine;
import app.state.ScreenContentLambda;
import account.MenuItemLambda;
import app.health.DiaryImageInfo;
import model.LinkedMember;
import model.Member;
import net.elrivex.mysos.R;
import app.picture.PictureAnimationState;
import family.ActionTask;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.sync4.h5_2;
import app.sync4.j7_2;
import app.sync4.r5_2;

/**
 * Holds only static members: the composable* fields are built once in the static initializer, and
 * the STABLE_* fields are integer constants.
 */
public abstract class DiaryEditScreenKt {
    /**
     * Every STABLE_* constant is zero; STABLE_LAMBDA alone is left unassigned here and set to 0 in
     * the static initializer.
     */
    public static final int STABLE_ALPHA = 0;
    public static final int STABLE_BETA = 0;
    public static final int STABLE_GAMMA = 0;
    public static final int STABLE_DELTA = 0;
    public static final int STABLE_EPSILON = 0;
    public static final int STABLE_ZETA = 0;
    public static final int STABLE_ETA = 0;
    public static final int STABLE_THETA = 0;
    public static final int STABLE_IOTA = 0;
    public static final int STABLE_KAPPA = 0;
    public static final int STABLE_LAMBDA;
    public static final int STABLE_MU = 0;
    public static final int STABLE_NU = 0;
    public static final int STABLE_XI = 0;
    public static final int STABLE_OMICRON = 0;
    public static final int STABLE_PI = 0;
    /**
     * Each of these nine fields wraps one lambda instance with a fixed integer key and false; the
     * static block below chooses the lambda kind and its integer selector. Of these fields, this
     * file uses only addButtonContent, as the content of AddButton.
     */
    public static final j3.e_2 composableAlpha;
    public static final j3.e_2 composableBeta;
    public static final j3.e_2 composableGamma;
    public static final j3.e_2 composableDelta;
    public static final j3.e_2 composableEpsilon;
    public static final j3.e_2 composableZeta;
    public static final j3.e_2 composableEta;
    public static final j3.e_2 addButtonContent;
    public static final j3.e_2 composableIota;

    static {
        STABLE_LAMBDA = 0;
        // composableAlpha alone is built from ContentLambda; the other eight take ActionLambdas
        // with selectors 15 to 22, in field order.
        ContentLambda alphaContent = new ContentLambda(3);
        composableAlpha = new j3.e_2(-1798822395, alphaContent, false);
        ActionLambdas betaContent = new ActionLambdas(15);
        composableBeta = new j3.e_2(242769761, betaContent, false);
        ActionLambdas gammaContent = new ActionLambdas(16);
        composableGamma = new j3.e_2(-215161582, gammaContent, false);
        ActionLambdas deltaContent = new ActionLambdas(17);
        composableDelta = new j3.e_2(1767366534, deltaContent, false);
        ActionLambdas epsilonContent = new ActionLambdas(18);
        composableEpsilon = new j3.e_2(-1754229938, epsilonContent, false);
        ActionLambdas zetaContent = new ActionLambdas(19);
        composableZeta = new j3.e_2(-2000015126, zetaContent, false);
        ActionLambdas etaContent = new ActionLambdas(20);
        composableEta = new j3.e_2(-2113625621, etaContent, false);
        // addButtonContent has selector 21 and is the content passed to AddButton in
        // YearListContent.
        ActionLambdas addButtonLambda = new ActionLambdas(21);
        addButtonContent = new j3.e_2(390852071, addButtonLambda, false);
        ActionLambdas iotaContent = new ActionLambdas(22);
        composableIota = new j3.e_2(1565685133, iotaContent, false);
    }

    /**
     * Lays out a full-size column with a YearSelector on top. Below it is a box that holds either
     * the empty message or the picture list, plus the optional add button and loading indicator.
     * Slots in dirty are: modifier bits 1-3, uiState 4-6, onAddClick 7-9, onClickItem 10-12,
     * onYearChange 13-15.
     */
    public static final void YearListContent(p3.p_2 modifier, DiaryUiState uiState, bn.e_2 onAddClick,
            bn.g_2 onClickItem, bn.c_2 onYearChange, b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onAddClick, "onAddClick");
        cn.k.e(onClickItem, "onClickItem");
        cn.k.e(onYearChange, "onYearChange");
        composer.b0(-950106770);
        // OR-ing 6 fills the modifier slot unconditionally, and uiState's slot is always computed.
        // The three callback slots are computed only when the caller left that slot at zero.
        int dirty = changed | 6 | (composer.h(uiState) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onAddClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClickItem) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onYearChange) ? 16384 : 8192;
        }
        p3.p_2 usedModifier;
        // The second argument of composer.R is false only when dirty & 0x2493 equals 0x2492
        // (9362), that is, bit 0 is clear and each masked slot bit matches that pattern.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            y1.f0_2 fillMaxSize = y1.b2_2.c;
            // Measure policy for the outer column; the node then receives the policy, locals, key
            // hash and modifier in the same order used for the box below.
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            b3.v1_2 columnLocals = composer.l();
            p3.p_2 columnModifier = p3.a_2.c(composer, fillMaxSize);
            o4.h_2.h0.getClass();
            o4.f_2 nodeConstructor = o4.g_2.b;
            // d0 opens the column node; when composer.S is true a fresh node is built with
            // nodeConstructor, otherwise n0 is called.
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
            o4.e_2 setLocals = o4.g_2.e;
            b3.w_2.D(composer, setLocals, columnLocals);
            Integer columnKey = columnKeyHash;
            o4.e_2 setKeyHash = o4.g_2.g;
            b3.w_2.u(composer, columnKey, setKeyHash);
            o4.d_2 applyKeyHash = o4.g_2.h;
            b3.w_2.z(composer, applyKeyHash);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, columnModifier);
            // Passes dirty & 0xe000 so onYearChange's slot (bits 13-15) reaches YearSelector
            // unshifted, since it is YearSelector's fifth argument too. The year is passed as its
            // decimal string.
            ComponentsKt.YearSelector(null, uiState.yearLabel, uiState.years, String.valueOf(uiState.year),
                    onYearChange, composer, dirty & 0xe000, 1);
            // The inner box reuses the column's nodeConstructor and setter objects. Here t1.g_2.i
            // receives the key hash together with setKeyHash and applyKeyHash, in place of the
            // separate u and z calls used for the column.
            m4.s0_2 boxPolicy = y1.p_2.d(p3.c_2.s, false);
            int boxKeyHash = Long.hashCode(composer.T);
            b3.v1_2 boxLocals = composer.l();
            p3.m_2 companion = p3.m_2.b;
            p3.p_2 boxModifier = p3.a_2.c(composer, companion);
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, boxPolicy);
            b3.w_2.D(composer, setLocals, boxLocals);
            t1.g_2.i(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            b3.w_2.D(composer, setModifier, boxModifier);
            // Each branch here and below, even an empty one, opens with its own a0 key and closes
            // with q(false), so every outcome keeps the same bracketed group shape.
            if (uiState.isEmpty) {
                composer.a0(-842090705);
                NoDataMessage(fillMaxSize, composer, 6);
                composer.q(false);
            } else {
                composer.a0(-841977679);
                // Shifts onClickItem's slot from bits 10-12 down three places into bits 7-9, its
                // position in showPictureList, and keeps the modifier and uiState slots via 0x7e.
                // For example, an onClickItem flag of 2048 becomes 256.
                showPictureList(companion, uiState, onClickItem, composer, dirty & 0x7e | dirty >> 3 & 0x380);
                composer.q(false);
            }
            Member member = uiState.member;
            // Only linked members carry their own add permission; everyone else may add.
            boolean canAdd = member instanceof LinkedMember ? ((LinkedMember) member).canAdd : true;
            y1.t_2 boxScope = y1.t_2.a;
            if (canAdd) {
                composer.a0(-841706491);
                // The modifier is tagged "addButton" and aligned in the box scope with p3.c_2.t0
                // before the extra y1.e_2.F arguments are applied.
                p3.p_2 addButtonModifier = y1.e_2.F(boxScope.a(tg_2.b(companion, "addButton"), p3.c_2.t0), 0.0F,
                        0.0F, 8, 16, 3);
                float addButtonSize = 80;
                // The stored click lambda is rebuilt when uiState changed or onAddClick's slot
                // equals 256; a slot of 128, or caller-supplied bits other than 256, keeps the
                // cached instance.
                boolean invalid = composer.h(uiState) | (dirty & 0x380) == 256;
                Object onClick = composer.M();
                // b3.p_2.a marks an empty slot, so the first composition always creates and stores
                // the ActionTask.
                if (invalid || onClick == b3.p_2.a) {
                    onClick = new ActionTask(22, uiState, onAddClick);
                    composer.k0(onClick);
                }
                ComponentsKt.AddButton(addButtonModifier, addButtonSize, (bn.a_2) onClick, addButtonContent,
                        composer, 3120, 0);
                composer.q(false);
            } else {
                composer.a0(-840581160);
                composer.q(false);
            }
            // The indicator is emitted last in the box, after the list and add button, and aligned
            // with p3.c_2.X.
            if (uiState.isLoading) {
                composer.a0(-840541294);
                h5_2.a(boxScope.a(companion, p3.c_2.X), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.q(false);
            } else {
                composer.a0(-840443272);
                composer.q(false);
            }
            // The first q(true) ends the box and the second ends the column, reversing the two d0
            // openings.
            composer.q(true);
            composer.q(true);
            // When the body ran, the restart lambda receives the companion modifier; when it was
            // skipped, it receives the caller's modifier.
            usedModifier = companion;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            // The restart lambda captures the original changed value, not dirty, so a replay
            // recomputes every slot.
            restartScope.d = new DispatchInvoker(usedModifier, uiState, onAddClick, onClickItem, onYearChange,
                    changed, 8);
        }
    }

    /**
     * Resolves the ShareViewModel and collects its uiState. It then installs activity, load and
     * share-sheet effects plus a back handler, and passes everything to ShareScaffold.
     */
    public static final void ShareRoute(ib.y_2 navController, bn.a_2 onClose, ShareViewModel viewModel,
            b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        cn.k.e(onClose, "onClose");
        composer.b0(-1720194391);
        // 0x80 presets bit 7 in the viewModel slot (bits 7-9). With mask 0x93, the second argument
        // of composer.R is false only when the result equals 0x92 (146), which depends on bit 0
        // and the navController and onClose slots.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onClose) ? 32 : 16) | 0x80;
        ShareViewModel resolvedViewModel;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            // When bit 0 of changed is set and composer.z() is false, the caller's viewModel is
            // kept; otherwise the default branch below computes it.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                resolvedViewModel = viewModel;
            } else {
                // Default argument: resolve the view model from the current store owner.
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The scope and creation extras are passed to cg.c0_2.b together with
                // ShareViewModel's class and the owner. Owners without a default factory fall back
                // to x8.a_2.b.
                nl.f_2 scope = com.google.crypto.tink.shaded.protobuf.o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : x8.a_2.b;
                resolvedViewModel = (ShareViewModel) cg.c0_2.b(cn.x_2.a(ShareViewModel.class), owner, scope, extras,
                        composer);
            }
            composer.r();
            b3.f1_2 shareState = pf_2.a(resolvedViewModel.uiState, composer);
            Context context = (Context) composer.j(p4.m0_2.b);
            Activity activity;
            // The context may not be an Activity; activity is then null, and the activity effect
            // below is built with null.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.j(v8.d_2.a);
            // Configuration.ORIENTATION_PORTRAIT is 1, so landscape and undefined orientations
            // both give false.
            boolean isPortrait = ((Configuration) composer.j(p4.m0_2.a)).orientation == 1;
            Object closeValue = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // onBack is created only on first composition and is not rebuilt from later
            // navController or onClose values.
            if (closeValue == empty) {
                closeValue = new BackNavigation(navController, onClose, 9);
                composer.k0(closeValue);
            }
            bn.a_2 onBack = (bn.a_2) closeValue;
            boolean activityChanged = composer.h(activity);
            Object activityValue = composer.M();
            // The activity effect is rebuilt whenever activity changes, then passed to b3.w_2.c
            // with mm.b0_2.a.
            if (activityChanged || activityValue == empty) {
                activityValue = new ib.i0(24, activity);
                composer.k0(activityValue);
            }
            bn.c_2 activityEffect = (bn.c_2) activityValue;
            b3.w_2.c(mm.b0_2.a, activityEffect, composer);
            boolean viewModelChanged = composer.h(resolvedViewModel);
            Object loadValue = composer.M();
            if (viewModelChanged || loadValue == empty) {
                // The stored LoadDiaryContinuation is replaced when the view model instance
                // changes; b3.w_2.f receives it with the view model as the last argument.
                loadValue = new LoadDiaryContinuation(resolvedViewModel, null, 0);
                composer.k0(loadValue);
            }
            b3.w_2.f(composer, (bn.e_2) loadValue, resolvedViewModel);
            Boolean shareSheetVisible = ((ShareUiState) shareState.getValue()).showShareSheet;
            // The share coroutine captures the context, the state holder and the view model, so a
            // change in any of them replaces it. b3.w_2.f receives it with showShareSheet, read
            // just before.
            boolean shareInvalid = composer.f(shareState) | composer.h(context) | composer.h(resolvedViewModel);
            Object shareValue = composer.M();
            if (shareInvalid || shareValue == empty) {
                shareValue = new EffectCoroutine(context, shareState, resolvedViewModel, null, 7);
                composer.k0(shareValue);
            }
            b3.w_2.f(composer, (bn.e_2) shareValue, shareSheetVisible);
            // The back lambda wraps onBack and, like onBack, is built once; jd_2.a receives it
            // with false and flags 48.
            Object backValue = composer.M();
            if (backValue == empty) {
                backValue = new ElvoTraTask(25, onBack);
                composer.k0(backValue);
            }
            jd_2.a(false, (bn.a_2) backValue, composer, 48, 1);
            ShareUiState value = (ShareUiState) shareState.getValue();
            boolean referenceInvalid = composer.h(resolvedViewModel);
            Object shareClickValue = composer.M();
            if (referenceInvalid || shareClickValue == empty) {
                // A reference to ShareViewModel.onShareBottomSheet with signature ()V, rebuilt
                // only when the view model instance changes.
                DiaryScreenActionAdapter shareClick = new DiaryScreenActionAdapter(0, resolvedViewModel,
                        ShareViewModel.class, "onShareBottomSheet", "onShareBottomSheet()V", 0, 0, 13);
                composer.k0(shareClick);
                shareClickValue = shareClick;
            }
            // 384 is 0x180, which presets bits 7 and 8 of the third slot (onClose), since
            // ShareScaffold computes no slot for onClose itself.
            ShareScaffold(value, isPortrait, onBack, (bn.a_2) shareClickValue, context, lifecycleOwner, composer, 384);
        } else {
            composer.U();
            resolvedViewModel = viewModel;
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ComposeBlockLambda(navController, onClose, resolvedViewModel, changed, 3);
        }
    }

    /**
     * Takes the screen background from SosTheme colors and hands r5_2.a two content lambdas.
     * ScreenContentLambda is built from orientation, state and both callbacks; CacheEntry is built
     * from state, context and lifecycle owner.
     */
    public static final void ShareScaffold(ShareUiState uiState, boolean isPortrait, bn.a_2 onClose,
            bn.a_2 onShareButtonClick, Context context, LifecycleOwner lifecycleOwner, b3.v_2 composer,
            int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onClose, "onClose");
        cn.k.e(onShareButtonClick, "onShareButtonClick");
        cn.k.e(context, "context");
        cn.k.e(lifecycleOwner, "lifecycleOwner");
        composer.b0(-357805396);
        int dirty = (composer.h(uiState) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(isPortrait) ? 32 : 16;
        }
        // onShareButtonClick's slot is computed only if the caller left bits 10-11 clear, while
        // the context and lifecycleOwner slots are always recomputed. onClose's slot (bits 7-9) is
        // taken from changed as is.
        int fullDirty = ((changed & 0xc00) == 0 ? dirty | (composer.h(onShareButtonClick) ? 2048 : 1024) : dirty)
                | (composer.h(context) ? 16384 : 8192) | (composer.h(lifecycleOwner) ? 131072 : 65536);
        // The second argument of composer.R is false only when fullDirty & 0x12493 equals 0x12492
        // (74898).
        if (composer.R(fullDirty & 1, (0x12493 & fullDirty) != 74898)) {
            long background = ((SosColors) composer.j(SosTheme.localColors)).background;
            y1.h0_2 insets = new y1.h0_2(0, 0);
            r5_2.a(null,
                    j3.k.d(2083812976, new ScreenContentLambda(isPortrait, uiState, onClose, onShareButtonClick),
                            composer),
                    null, null, null, 0, background, 0L, insets,
                    j3.k.d(1650975355, new CacheEntry(uiState, context, lifecycleOwner, 9), composer), composer,
                    805306416, 189);
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ShareScaffoldLambda(uiState, isPortrait, onClose, onShareButtonClick, context,
                    lifecycleOwner, changed);
        }
    }

    /**
     * Draws the no-data string inside a box aligned with p3.c_2.X. Only the modifier has a slot,
     * so the second argument of composer.R is false only when changed & 3 equals 2.
     */
    public static final void NoDataMessage(p3.p_2 modifier, b3.v_2 composer, int changed) {
        composer.b0(421950067);
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            m4.s0_2 boxPolicy = y1.p_2.d(p3.c_2.X, false);
            int keyHash = Long.hashCode(composer.T);
            b3.v1_2 locals = composer.l();
            p3.p_2 boxModifier = p3.a_2.c(composer, modifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeConstructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, boxPolicy);
            b3.w_2.D(composer, o4.g_2.e, locals);
            b3.w_2.u(composer, keyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, boxModifier);
            // The string from R.string.com_lb_no_data, read through me_2.a, is the first argument;
            // the rest are zero, null or false apart from the composer and flags.
            j7_2.b(me_2.a(R.string.com_lb_no_data, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ActionLambda(changed, 10, modifier);
        }
    }

    /**
     * Shows a message dialog with an error title, the download-image message and an OK label,
     * forwarding both callbacks.
     */
    public static final void ErrorDialog(bn.a_2 onClickPrimaryButton, bn.a_2 onDismissRequest, b3.v_2 composer,
            int changed) {
        cn.k.e(onClickPrimaryButton, "onClickPrimaryButton");
        cn.k.e(onDismissRequest, "onDismissRequest");
        composer.b0(-845309652);
        // onClickPrimaryButton occupies bits 1-3 and onDismissRequest bits 4-6; composer.R's
        // second argument is false only when dirty & 0x13 equals 0x12 (18).
        int dirty = (composer.h(onClickPrimaryButton) ? 4 : 2) | changed | (composer.h(onDismissRequest) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // The shifts move the onDismissRequest slot 12 places up into 0x70000 and the
            // onClickPrimaryButton slot 18 places up into 0x380000. For example, an
            // onDismissRequest value of 32 becomes 0x20000.
            DialogsKt.MessageDialog(me_2.a(R.string.error_occured, composer),
                    me_2.a(R.string.msg_downloadimage, composer), me_2.a(R.string.com_btn_ok, composer), null,
                    onDismissRequest, onClickPrimaryButton, null, composer,
                    dirty << 12 & 0x70000 | dirty << 18 & 0x380000, 146);
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new MenuItemLambda(onClickPrimaryButton, onDismissRequest, changed, 5);
        }
    }

    /**
     * Shows the diary image at full size, with pointer input and a layer block driven by one
     * PictureAnimationState. When uiState.image is null, nothing is emitted inside the box.
     */
    public static final void ImageDetail(p3.p_2 modifier, Context context, DiaryDetailUiState uiState,
            b3.v_2 composer, int changed) {
        cn.k.e(context, "context");
        cn.k.e(uiState, "uiState");
        composer.b0(-178670618);
        // The modifier's slot is computed with composer.f while context and uiState use
        // composer.h; composer.R's second argument is false only at dirty & 0x93 equal to 0x92
        // (146).
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.h(context) ? 32 : 16)
                | (composer.h(uiState) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            y1.f0_2 fillMaxSize = y1.b2_2.c;
            // The caller's modifier is extended with fillMaxSize before being applied to the box.
            p3.p_2 filledModifier = modifier.f(fillMaxSize);
            m4.s0_2 boxPolicy = y1.p_2.d(p3.c_2.s, false);
            int keyHash = Long.hashCode(composer.T);
            b3.v1_2 locals = composer.l();
            p3.p_2 boxModifier = p3.a_2.c(composer, filledModifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeConstructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, boxPolicy);
            b3.w_2.D(composer, o4.g_2.e, locals);
            b3.w_2.u(composer, keyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, boxModifier);
            DiaryImageInfo image = uiState.image;
            if (image == null) {
                composer.a0(1083884075);
                composer.q(false);
            } else {
                composer.a0(1083884076);
                Object stateValue = composer.M();
                b3.i_2 empty = b3.p_2.a;
                // The animation state and coroutine scope are created only on first composition,
                // so every later recomposition reuses the same instances.
                if (stateValue == empty) {
                    stateValue = new PictureAnimationState();
                    composer.k0(stateValue);
                }
                PictureAnimationState animationState = (PictureAnimationState) stateValue;
                Object scopeValue = composer.M();
                if (scopeValue == empty) {
                    scopeValue = b3.w_2.o(composer);
                    composer.k0(scopeValue);
                }
                nn.z_2 coroutineScope = (nn.z_2) scopeValue;
                // The request builder gets the image URL through field c and is built with a(); a
                // new request is built on every recomposition.
                ge.d_2 requestBuilder = new ge.d_2(context);
                requestBuilder.c = image.url;
                ge.g_2 imageRequest = requestBuilder.a();
                // The modifier chain is applied in order: paddedModifier, size callback, pointer
                // input, then the layer block.
                p3.p_2 paddedModifier = y1.e_2.F(fillMaxSize, 0.0F, 0.0F, 0.0F, 148, 7);
                boolean sizeInvalid = composer.f(animationState);
                Object sizeCallback = composer.M();
                if (sizeInvalid || sizeCallback == empty) {
                    // This callback, the pointer handler and the layer block all receive the same
                    // animationState instance; selectors 0 and 1 tell the two OffsetLayerBlock
                    // uses apart.
                    sizeCallback = new OffsetLayerBlock(animationState, 0);
                    composer.k0(sizeCallback);
                }
                p3.p_2 sizedModifier = m4.z_2.n(paddedModifier, (bn.c_2) sizeCallback);
                boolean gestureInvalid = composer.h(coroutineScope) | composer.f(animationState);
                Object gestureValue = composer.M();
                if (gestureInvalid || gestureValue == empty) {
                    // The pointer handler is rebuilt when either the coroutine scope or the
                    // animation state changes, and is installed through i4.j0_2.b together with
                    // mm.b0_2.a.
                    gestureValue = new DiaryPointerInputHandler(0, coroutineScope, animationState);
                    composer.k0(gestureValue);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) gestureValue;
                p3.p_2 gestureModifier = i4.j0_2.b(sizedModifier, mm.b0_2.a, handler);
                boolean layerInvalid = composer.f(animationState);
                Object layerBlock = composer.M();
                if (layerInvalid || layerBlock == empty) {
                    layerBlock = new OffsetLayerBlock(animationState, 1);
                    composer.k0(layerBlock);
                }
                td.j_2.a(imageRequest, w3.v_2.n(gestureModifier, (bn.c_2) layerBlock), m4.h_2.b, composer, 1572912,
                        1976);
                composer.q(false);
            }
            // Closes the box opened by d0.
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            // ComposeBlockLambda is also used by ShareRoute; the trailing 2 here and 3 there tell
            // the two uses apart.
            restartScope.d = new ComposeBlockLambda(modifier, context, uiState, changed, 2);
        }
    }
}
