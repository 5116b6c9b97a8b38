/*
 * Composes the dialysis list and detail screens. dialysisListScreen obtains a DialysisLoader from
 * the view-model owner, collects its state, remembers the TopRoute back-stack entry and its
 * "back_from_detail" flag, and stores a StateUpdateCoroutine that depends on the user, refresh,
 * that flag and the entry; it then hands the list state to dialysisListContent, which draws
 * itemList plus a full-size box while loading and showEmptyState when empty. dialysisDetailScreen
 * obtains a DialysisDetailViewModel the same way, remembers a BackNavigation callback and passes
 * it with the state to dialysisDetailScaffold, whose content callback (DialysisScreenLambda index
 * 0) calls dialysisDetailContent. Each function ends by putting a lambda that captures its own
 * arguments into scope.d when composer.s() is non-null.
 */
package app.dialysis.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.actions.ScreenContentLambda;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;
import app.health.UserParcelable;
import app.karte.navigation.MyKarteNavigationEvents;
import app.fenralia.FenraLiaContentLambda;
import app.navigation.ApiRequestExecutorSendRequestContinuation;
import app.navigation.BackNavigation;
import app.navigation.ComposeLambda;
import app.navigation.ReservationUiState;
import app.navigation2.TopRoute;
import app.elvotra.ElvoTraTask;
import app.state.StateUpdateCoroutine;
import app.ui.ComponentsKt;
import app.video.profiles.HealthInfoUiState;
import app.webview.ItemLambda;

import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w_2;

import app.support.gc_2;
import app.support.jd_2;
import app.support.le_2;
import app.support.me_2;
import app.support.pf_2;

import app.chat.c0_2;

import cn.x_2;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import ib.i0;
import ib.y_2;

import java.util.List;

import m4.s0_2;

import net.elrivex.mysos.R;

import p3.m_2;
import p3.p_2;

import app.flow.a1_2;
import app.flow.r0_2;

import app.sync4.e3_2;
import app.sync4.h5_2;
import app.sync4.j7_2;
import app.sync4.r5_2;

import w3.o_2;

import y1.b2_2;
import y1.f0_2;
import y1.g1_2;
import y1.h0_2;
import y1.w1_2;
import y1.x1_2;

/**
 * Declares only static members: composables, shared item content and zero constants.
 */
public abstract class DialysisScreens {
    public static final int NO_CHANGES = 0;
    public static final int NO_DEFAULTS = 0;
    public static final int NO_GROUP = 0;
    public static final int NO_KEY = 0;
    /**
     * Built once and shared by every dialysisListContent call as the itemList content argument.
     */
    public static final j3.e_2 lazyListContent = new j3.e_2(-639543002, new ItemLambda(9), false);

    public static final void dialysisDetailContent(p_2 modifier, DialysisUiState uiState, v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        composer.b0(5260298);
        // Argument states are packed two bits per parameter: modifier gives 4 or 2 in bits 1–2 and
        // uiState gives 32 or 16 in bits 4–5, OR'ed over the caller's changed.
        int dirty = (composer.f(modifier) ? 4 : 2) | changed | (composer.h(uiState) ? 32 : 16);
        // With changed = 0 and both checks false, dirty = 2 | 16 = 18, so the masked value equals
        // 18 and the second argument is false; any true check makes it true.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // The modifier is passed through b2_2.c, then the theme background read from
            // SosTheme.localColors with w3.v_2.b, then y1.e_2.B with 16.
            p_2 listModifier = y1.e_2.B(s1.l.f(modifier.f(b2_2.c), ((SosColors) composer.j(SosTheme.localColors)).background, w3.v_2.b), 16);
            p3.f_2 alignment = p3.c_2.y0;
            boolean uiStateChanged = composer.h(uiState);
            Object listContent = composer.M();
            // The i0(17, uiState) content is rebuilt only when composer.h(uiState) is true or the
            // slot read back holds the b3.p_2.a sentinel; otherwise the stored instance is reused.
            if (uiStateChanged || listContent == b3.p_2.a) {
                listContent = new i0(17, uiState);
                composer.k0(listContent);
            }
            a.a_2.a(listModifier, null, null, null, alignment, null, false, null, (bn.c_2) listContent, composer, 196608, 478);
        } else {
            composer.U();
        }
        // Runs on both the drawing and the skip path, and the stored ScreenContentLambda keeps the
        // caller's original changed rather than dirty.
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenContentLambda(changed, 12, modifier, uiState);
        }
    }

    public static final void dialysisDetailScaffold(p_2 modifier, DialysisUiState uiState, bn.a_2 onNavigationBack, v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onNavigationBack, "onNavigationBack");
        composer.b0(1585078600);
        // Bits 1–2 are forced to 6, so the modifier is never compared, and onNavigationBack gets
        // no bits of its own. With the 384 that dialysisDetailScreen passes, an unchanged uiState
        // gives 384|6|16 = 406, masked by 0x93 to 146, so the second argument is false; a changed
        // uiState gives 422, masked to 130, so it is true.
        int dirty = changed | 6 | (composer.h(uiState) ? 32 : 16);
        p_2 usedModifier;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            long background = ((SosColors) composer.j(SosTheme.localColors)).background;
            h0_2 windowInsets = new h0_2(0, 0);
            // The top bar captures uiState and onNavigationBack, and the content is
            // DialysisScreenLambda index 0 over the same uiState, each under a fixed key.
            j3.e_2 topBar = j3.k.d(1150985476, new ScreenContentLambda(11, uiState, onNavigationBack), composer);
            j3.e_2 content = j3.k.d(-781475943, new DialysisScreenLambda(uiState, 0), composer);
            // On the drawing path the modifier argument is not used; m_2.b is passed to r5_2.a and
            // is also what the scope lambda captures.
            usedModifier = m_2.b;
            r5_2.a(usedModifier, topBar, null, null, null, 0, background, 0L, windowInsets, content, composer, 805306422, 188);
        } else {
            composer.U();
            // On the skip path the caller's modifier is kept for the scope lambda.
            usedModifier = modifier;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new HealthInfoUiState(usedModifier, uiState, onNavigationBack, changed);
        }
    }

    public static final void dialysisDetailScreen(y_2 navController, bn.a_2 onNavigationBack, DialysisDetailViewModel viewModel, v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        cn.k.e(onNavigationBack, "onNavigationBack");
        composer.b0(1857064453);
        // 0x80 is always added for the viewModel parameter. With changed = 0 and both composer.h
        // checks false, dirty = 2|16|128 = 146, which the 0x93 test turns into false.
        int dirty = (composer.h(navController) ? 4 : 2) | changed | (composer.h(onNavigationBack) ? 32 : 16) | 0x80;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            // The passed viewModel is kept only when bit 0 of changed is set and composer.z() is
            // false; in every other case a DialysisDetailViewModel is looked up and replaces
            // whatever was passed.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
            } else {
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                // A null owner aborts composition with IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(owner, composer);
                // Owners implementing HasDefaultViewModelProviderFactory supply their default
                // creation extras; any other owner falls back to x8.a_2.b.
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                viewModel = (DialysisDetailViewModel) c0_2.b(x_2.a(DialysisDetailViewModel.class), owner, factory, extras, composer);
            }
            composer.r();
            // The collected holder is read with getValue at the scaffold call, so the scaffold
            // always receives the current DialysisUiState.
            h3_2 uiState = pf_2.a(viewModel.state, composer);
            Object remembered = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // BackNavigation is created only when the slot holds the sentinel and is reused
            // afterwards without comparing navController or onNavigationBack.
            if (remembered == empty) {
                remembered = new BackNavigation(navController, onNavigationBack, 2);
                composer.k0(remembered);
            }
            bn.a_2 navigateBack = (bn.a_2) remembered;
            Object rememberedBackHandler = composer.M();
            // The back handler wraps the same remembered navigateBack, so the handler passed to
            // jd_2.a and the scaffold's onNavigationBack share one instance.
            if (rememberedBackHandler == empty) {
                rememberedBackHandler = new ElvoTraTask(17, navigateBack);
                composer.k0(rememberedBackHandler);
            }
            jd_2.a(false, (bn.a_2) rememberedBackHandler, composer, 48, 1);
            // The 384 sets bits 7–8 for the navigation argument, which makes the scaffold's 0x93
            // test depend on uiState alone, as traced in dialysisDetailScaffold.
            dialysisDetailScaffold(null, (DialysisUiState) uiState.getValue(), navigateBack, composer, 384);
        } else {
            composer.U();
        }
        // Holds either the passed or the looked-up view model, so the scope lambda captures
        // whichever this pass used.
        DialysisDetailViewModel usedViewModel = viewModel;
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new HealthInfoUiState(navController, onNavigationBack, usedViewModel, changed, 20);
        }
    }

    // Row with two single-line texts and a trailing arrow icon.
    public static final void dialysisListRow(int changed, v_2 composer, String label, String name, p_2 modifier) {
        // Parameters arrive as changed, composer, label, name, modifier, but the state bits follow
        // modifier (bits 1–2), label (bits 4–5) and name (bits 7–8); only name is null-checked.
        cn.k.e(name, "name");
        composer.b0(1885404948);
        int dirty;
        // Each group is computed only when the caller left its bits at zero; otherwise the
        // caller's bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(name) ? 256 : 128;
        }
        // With changed = 0 and all three checks false, dirty = 2|16|128 = 146, so the second
        // argument is false.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            p_2 fullWidth = b2_2.b(modifier, 1.0F);
            float padding = 16;
            // The full-width modifier is passed to y1.e_2.E with 40 followed by three 16s.
            p_2 rowModifier = y1.e_2.E(fullWidth, 40, padding, padding, padding);
            p3.g_2 verticalAlignment = p3.c_2.v0;
            x1_2 rowPolicy = w1_2.a(y1.j_2.a, verticalAlignment, composer, 48);
            // The row node follows the same call order as every node block in this file: compound
            // key and locals first, then the materialized modifier, then composer.d0() with
            // composer.k(nodeFactory) when composer.S is true or composer.n0() otherwise, then the
            // policy, locals, key, init and modifier setters.
            int compoundKey = Long.hashCode(composer.T);
            v1_2 locals = composer.l();
            p_2 materializedRow = p3.a_2.c(composer, rowModifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            w_2.D(composer, setMeasurePolicy, rowPolicy);
            o4.e_2 setLocals = o4.g_2.e;
            w_2.D(composer, setLocals, locals);
            Integer compoundKeyValue = compoundKey;
            o4.e_2 setCompoundKey = o4.g_2.g;
            w_2.u(composer, compoundKeyValue, setCompoundKey);
            o4.d_2 nodeInit = o4.g_2.h;
            w_2.z(composer, nodeInit);
            o4.e_2 setModifier = o4.g_2.d;
            w_2.D(composer, setModifier, materializedRow);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            // The text column uses this g1_2 value as its modifier instead of the row modifier.
            g1_2 weight = new g1_2(1.0F, true);
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            v1_2 columnLocals = composer.l();
            p_2 materializedColumn = p3.a_2.c(composer, weight);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            w_2.D(composer, setMeasurePolicy, columnPolicy);
            w_2.D(composer, setLocals, columnLocals);
            // The column reuses the row's setters; t1.g_2.i receives the column key with the
            // compound-key setter and nodeInit.
            t1.g_2.i(columnKey, composer, setCompoundKey, composer, nodeInit);
            w_2.D(composer, setModifier, materializedColumn);
            i3_2 colorsKey = SosTheme.localColors;
            long textColor = ((SosColors) composer.j(colorsKey)).textColor;
            i3_2 typographyKey = Typography.localTypography;
            // dirty >> 3 & 0xe moves label's bits 4–5 down to bits 1–2 of the text call, e.g.
            // label state 32 becomes 4 and 16 becomes 2.
            j7_2.b(label, null, textColor, 0L, 0L, null, 0L, 2, false, 1, 0, ((SosTypography) composer.j(typographyKey)).labelStyle, composer, dirty >> 3 & 0xe, 24960,
                    110586);
            // dirty >> 6 & 0xe does the same for name, turning 256 into 4 and 128 into 2.
            j7_2.b(name, null, ((SosColors) composer.j(colorsKey)).textColor, 0L, 0L, null, 0L, 2, false, 1, 0, ((SosTypography) composer.j(typographyKey)).nameStyle, composer,
                    dirty >> 6 & 0xe, 24960, 110586);
            // This composer.q(true) pairs with the column's composer.d0(), so the spacer and icon
            // that follow are emitted at row level.
            composer.q(true);
            // The spacer is m_2.b passed through b2_2.o with the same 16 used for padding.
            y1.e_2.h(composer, b2_2.o(m_2.b, padding));
            e3_2.a(le_2.a(R.drawable.ic_arrow, 0, composer), null, null, o_2.g, composer, 3128, 4);
            // Pairs with the row's composer.d0().
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // Captures the original modifier, label, name and changed, not dirty.
            scope.d = new FenraLiaContentLambda(modifier, label, name, changed, 1);
        }
    }

    public static final void dialysisListContent(p_2 modifier, DialysisListState uiState, bn.c_2 onClickItem, v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onClickItem, "onClickItem");
        composer.b0(414151145);
        // Bits 1–2 are forced to 6 as in the scaffold; uiState gives 32 or 16, and onClickItem
        // adds 256 or 128 only when the caller left bits 7–8 at zero.
        int dirty = changed | 6 | (composer.h(uiState) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClickItem) ? 256 : 128;
        }
        p_2 usedModifier;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            f0_2 fillMaxSize = b2_2.c;
            List items = uiState.items;
            // True only when bits 7–9 read exactly 256, e.g. 128 or 384 give 0, so the click
            // content is rebuilt only on that value or on first use.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object itemContent = composer.M();
            if (clickChanged != 0 || itemContent == b3.p_2.a) {
                itemContent = new k3_2(onClickItem, 7);
                composer.k0(itemContent);
            }
            // itemList gets the full-size modifier, the items list, the remembered k3_2 content
            // and the shared lazyListContent.
            ComponentsKt.itemList(fillMaxSize, items, null, (bn.e_2) itemContent, lazyListContent, composer, 24576, 4);
            // The loading and empty checks are independent, so one pass can draw the loading box
            // and the empty message over the list.
            if (uiState.isLoading) {
                // Each branch passes its own key to composer.a0 and ends with composer.q(false),
                // keeping the loading and non-loading outcomes under distinct keys.
                composer.a0(-1463756470);
                s0_2 boxPolicy = y1.p_2.d(p3.c_2.X, false);
                int compoundKey = Long.hashCode(composer.T);
                v1_2 locals = composer.l();
                p_2 materializedBox = p3.a_2.c(composer, fillMaxSize);
                o4.h_2.h0.getClass();
                o4.f_2 nodeFactory = o4.g_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                w_2.D(composer, o4.g_2.f, boxPolicy);
                w_2.D(composer, o4.g_2.e, locals);
                w_2.u(composer, compoundKey, o4.g_2.g);
                w_2.z(composer, o4.g_2.h);
                w_2.D(composer, o4.g_2.d, materializedBox);
                h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                // composer.q(true) pairs with the box's composer.d0() and composer.q(false) with
                // the composer.a0 key above.
                composer.q(true);
                composer.q(false);
            } else {
                composer.a0(-1463619047);
                composer.q(false);
            }
            // showEmptyState is called with changed 0, which per its own test makes its second
            // composer.R argument false.
            if (uiState.isEmpty) {
                composer.a0(-1463583428);
                showEmptyState(null, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-1463555559);
                composer.q(false);
            }
            // As in the scaffold, the drawing path captures m_2.b instead of the passed modifier.
            usedModifier = m_2.b;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposeLambda(usedModifier, uiState, onClickItem, changed, 14);
        }
    }

    public static final void dialysisListScreen(y_2 navController, UserParcelable userParcelable, MyKarteNavigationEvents myKarteNavigationEvents, boolean refresh, DialysisLoader dialysisLoader, v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        composer.b0(1997681043);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(navController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 6 (0x40) of changed selects composer.h over composer.f for comparing
            // userParcelable.
            dirty |= ((changed & 0x40) == 0 ? composer.f(userParcelable) : composer.h(userParcelable)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(myKarteNavigationEvents) ? 256 : 128;
        }
        // refresh adds 2048 or 1024 in bits 10–11 from composer.g, and 0x2000 is always added for
        // dialysisLoader.
        int dirtyWithRefresh = ((changed & 0xc00) == 0 ? dirty | (composer.g(refresh) ? 2048 : 1024) : dirty) | 0x2000;
        DialysisLoader dialysisLoader2;
        // 0x2493 masks bit 0 and the low bit pair of each group; with changed = 0 and every check
        // false, dirty = 2|16|128|1024|8192 = 9362, so the second argument is false.
        if (composer.R(dirtyWithRefresh & 1, (dirtyWithRefresh & 0x2493) != 9362)) {
            composer.W();
            int finalDirty;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                // Clearing bits 13–15 drops the 0x2000 added for dialysisLoader; the other path
                // does the same.
                finalDirty = dirtyWithRefresh & ~0xe000;
                dialysisLoader2 = dialysisLoader;
            } else {
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                dialysisLoader2 = (DialysisLoader) c0_2.b(x_2.a(DialysisLoader.class), owner, factory, extras, composer);
                finalDirty = dirtyWithRefresh & ~0xe000;
            }
            composer.r();
            f1_2 listState = pf_2.a(dialysisLoader2.state, composer);
            boolean navControllerChanged = composer.f(navController);
            Object rememberedEntry = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // The TopRoute entry from gc_2.a is recomputed whenever composer.f(navController) is
            // true.
            if (navControllerChanged || rememberedEntry == empty) {
                rememberedEntry = gc_2.a(navController, x_2.a(TopRoute.class));
                composer.k0(rememberedEntry);
            }
            ib.i_2 backStackEntry = (ib.i_2) rememberedEntry;
            boolean entryChanged = composer.f(backStackEntry);
            Object rememberedFlag = composer.M();
            if (entryChanged || rememberedFlag == empty) {
                androidx.lifecycle.x0_2 savedStateHandle;
                // Flag set by the detail screen when navigating back.
                if (backStackEntry != null && (savedStateHandle = backStackEntry.a()) != null) {
                    rememberedFlag = savedStateHandle.c("back_from_detail");
                } else {
                    // Without an entry or a saved-state handle, a r0_2.c(Boolean.FALSE) value is
                    // stored so backFromDetail still has a value to read.
                    rememberedFlag = r0_2.c(Boolean.FALSE);
                }
                composer.k0(rememberedFlag);
            }
            f1_2 backFromDetail = pf_2.a((a1_2) rememberedFlag, composer);
            Boolean refreshKey = refresh;
            // The coroutine is rebuilt when the loader, user, refresh (bits equal 2048),
            // backFromDetail or backStackEntry changed; the outer | operators evaluate every
            // composer check, while the inner || and && short-circuit.
            boolean effectChanged = composer.h(dialysisLoader2) | ((finalDirty & 0x70) == 32 || (finalDirty & 0x40) != 0 && composer.h(userParcelable)) | (finalDirty & 0x1c00) == 2048
                    | composer.f(backFromDetail) | composer.h(backStackEntry);
            Object rememberedEffect = composer.M();
            if (effectChanged || rememberedEffect == empty) {
                StateUpdateCoroutine stateUpdateCoroutine = new StateUpdateCoroutine(dialysisLoader2, userParcelable, refresh, backFromDetail, backStackEntry, null, 1);
                composer.k0(stateUpdateCoroutine);
                rememberedEffect = stateUpdateCoroutine;
            }
            // userParcelable and refresh are passed to w_2.g alongside the remembered
            // StateUpdateCoroutine.
            w_2.g(userParcelable, refreshKey, (bn.e_2) rememberedEffect, composer);
            DialysisListState dialysisListState = (DialysisListState) listState.getValue();
            // True when myKarteNavigationEvents' bits read exactly 256 or listState compares as
            // changed.
            boolean clickChanged = (finalDirty & 0x380) == 256 | composer.f(listState);
            Object rememberedClick = composer.M();
            if (clickChanged || rememberedClick == empty) {
                // MemberFormViewModel captures the navigation events and the state holder, and
                // serves as the bn.c_2 click callback.
                rememberedClick = new MemberFormViewModel(myKarteNavigationEvents, listState, 0);
                composer.k0(rememberedClick);
            }
            // The list content is always called with a null modifier and changed 0.
            dialysisListContent(null, dialysisListState, (bn.c_2) rememberedClick, composer, 0);
        } else {
            composer.U();
            // On the skip path the passed loader, which may be null, is what the scope lambda
            // captures.
            dialysisLoader2 = dialysisLoader;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ApiRequestExecutorSendRequestContinuation(navController, userParcelable, myKarteNavigationEvents, refresh, dialysisLoader2, changed, 1);
        }
    }

    public static final void showEmptyState(p_2 modifier, v_2 composer, int changed) {
        composer.b0(-1392046017);
        // Forcing 6 sets bit 1, so dirty & 3 is 2 plus bit 0 of changed; with changed = 0, as
        // dialysisListContent passes, the masked value is 2 and the second argument is false.
        int dirty = changed | 6;
        p_2 usedModifier;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            f0_2 fillMaxSize = b2_2.c;
            s0_2 boxPolicy = y1.p_2.d(p3.c_2.X, false);
            int compoundKey = Long.hashCode(composer.T);
            v1_2 locals = composer.l();
            p_2 materializedBox = p3.a_2.c(composer, fillMaxSize);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            w_2.D(composer, o4.g_2.f, boxPolicy);
            w_2.D(composer, o4.g_2.e, locals);
            w_2.u(composer, compoundKey, o4.g_2.g);
            w_2.z(composer, o4.g_2.h);
            w_2.D(composer, o4.g_2.d, materializedBox);
            // The text comes from R.string.com_lb_no_data and is drawn inside the full-size box.
            j7_2.b(me_2.a(R.string.com_lb_no_data, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262142);
            composer.q(true);
            // The drawing path captures m_2.b; the skip path captures the passed modifier.
            usedModifier = m_2.b;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ReservationUiState(changed, 9, usedModifier);
        }
    }
}
