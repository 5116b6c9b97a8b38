/*
 * Builds the composable screens and parts for importing, exporting and browsing records keyed by
 * FenraLiaDataType, along with shared list rows, card and record groups and a loading overlay. The
 * screen functions resolve a view model from the ViewModelStoreOwner when the caller supplies
 * none, collect its uiState through pf_2.a, and register effects, launchers and dialogs. They then
 * pass the current state to a scaffold function that lays out r5_2.a with content lambdas. Each
 * function folds the caller's changed bits and its own argument checks into a dirty mask, draws
 * only when composer.R accepts it, and ends by storing a lambda holding its arguments on the
 * restart scope from s(). The group functions hand the three static j3.e_2 caches, built once, to
 * ComponentsKt.ItemColumn.
 */
package app.fenralia;

import account.AccountCallback;

import android.content.Context;

import androidx.fragment.app.d1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import actions.ScreenContentLambda;

import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.v1_2;

import app.support.c1_2;
import app.support.id_2;
import app.support.le_2;
import app.support.me_2;
import app.support.pf_2;

import raldenex.ActionReference;
import raldenex.EventDispatcher;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import common.NoOpClick;

import app.ui.ComponentsKt;
import app.ui.UserItem;

import app.ui.dialog.DialogsKt;

import dispatch.ContentBodyLambda;
import app.compose.screens.DispatchingSuspendLambda;

import app.domain.search.ExamScreenLambda;

import app.goalsetting.ConfiguredBlockRunner;
import app.goalsetting.ScopedBlockInvoker;
import app.goalsetting.ScreenLambda;

import importing.ImportCallback;

import java.util.ArrayList;
import java.util.List;

import launcher.DismissCallback;

import m4.s0_2;

import app.account.ui.AccountMenuContent;

import model.FenraLiaDataType;

import net.elrivex.mysos.R;

import p4.m0_2;

import screens.ComposeLambda;
import screens.EmptyStateLambda;
import screens.LoadingLambda;

import app.elvotra.FileOpenCoroutine;
import elvotra.ListContentLambda;

import app.sync2.LinkHandlerCoroutine;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;

import app.sync4.e3_2;
import app.sync4.h5_2;
import app.sync4.j7_2;
import app.sync4.r5_2;

import app.webview.ItemLambda;

import y1.b2_2;
import y1.g1_2;
import y1.r1_2;
import y1.w1_2;
import y1.x1_2;

import z4.n0_2;

public abstract class MynaScreenKt {
    public static final int ModeDefault = 0;
    /**
     * Blank final that the static block assigns 0, so it reads 0 like the nine constants around
     * it.
     */
    public static final int FlagEnabled;
    public static final int LevelLow = 0;
    public static final int LevelMid = 0;
    public static final int LevelHigh = 0;
    public static final int KindA = 0;
    public static final int KindB = 0;
    public static final int KindC = 0;
    public static final int KindD = 0;
    public static final int KindE = 0;
    /**
     * Built once in the static block below. ItemGroup hands HeaderLambdaCache to
     * ComponentsKt.ItemColumn, RecordGroup hands it ListLambdaCache and CardGroup hands it
     * FooterLambdaCache, in each case as the fifth argument.
     */
    public static final j3.e_2 HeaderLambdaCache;
    public static final j3.e_2 ListLambdaCache;
    public static final j3.e_2 FooterLambdaCache;

    // Composable lambdas shared by the list composables below.
    static {
        FlagEnabled = 0;
        // The three caches differ only in their integer key and in the ItemLambda variant they
        // wrap (6, 7 and 8); the trailing false is the same for all three.
        ItemLambda headerLambda = new ItemLambda(6);
        HeaderLambdaCache = new j3.e_2(-565779260, headerLambda, false);
        ItemLambda listLambda = new ItemLambda(7);
        ListLambdaCache = new j3.e_2(1220050796, listLambda, false);
        ItemLambda footerLambda = new ItemLambda(8);
        FooterLambdaCache = new j3.e_2(80848503, footerLambda, false);
    }

    /**
     * Draws the com_lb_no_data string in the theme's emptyText style and textSecondary colour. The
     * box around it takes its layout policy from y1.p_2.d(p3.c_2.X, false) and its modifier from
     * b2_2.c.
     */
    public static final void NoDataContent(p3.p_2 modifier, b3.v_2 composer, int changed) {
        composer.b0(-1494407566);
        // OR-ing 6 pins the modifier slot, so the test below turns only on bit 0 of changed. With
        // changed = 0, dirty is 6, dirty & 3 = 2 and the second argument to R is false. With
        // changed = 1, dirty is 7, dirty & 3 = 3 and the argument is true.
        int dirty = changed | 6;
        p3.p_2 resultModifier;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            y1.f0_2 fillModifier = b2_2.c;
            s0_2 boxPolicy = y1.p_2.d(p3.c_2.X, false);
            // The key hash, local values and materialised modifier are gathered before the node
            // exists, then written through the o4.g_2 setters once it does.
            int keyHash = Long.hashCode(composer.T);
            v1_2 locals = composer.l();
            p3.p_2 boxModifier = p3.a_2.c(composer, fillModifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            // composer.S picks between creating the node from the factory with k and calling n0;
            // the setter calls that follow run on both paths.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, boxPolicy);
            b3.w_2.D(composer, o4.g_2.e, locals);
            b3.w_2.u(composer, keyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, boxModifier);
            n0_2 textStyle = ((SosTypography) composer.j(Typography.LocalTypography)).emptyText;
            long textColor = ((SosColors) composer.j(SosTheme.LocalColors)).textSecondary;
            j7_2.b(me_2.a(R.string.com_lb_no_data, composer), null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle,
                    composer, 0, 0, 131066);
            composer.q(true);
            // After drawing, the restart lambda gets p3.m_2.b rather than the caller's modifier;
            // on the skipped path it keeps the caller's modifier.
            resultModifier = p3.m_2.b;
        } else {
            composer.U();
            resultModifier = modifier;
        }
        // s() may return null, and then no lambda is stored. Otherwise EmptyStateLambda captures
        // the original changed value and the modifier chosen above as the arguments to replay.
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new EmptyStateLambda(changed, 8, resultModifier);
        }
    }

    /**
     * Draws a padded row that holds a nested layout with the title and subtitle texts, then a
     * weight-1 element and the ic_arrow icon. changed comes first among the parameters, but its
     * bit slots follow title (0x6), subtitle (0x30) and modifier (0x180), the same order the
     * restart lambda uses.
     */
    public static final void TwoLineItem(int changed, b3.v_2 composer, String title, String subtitle, p3.p_2 modifier) {
        composer.b0(-1357113318);
        int dirty;
        // A slot the caller already filled is used as it is. Otherwise f checks the argument and
        // adds 4 when it returns true or 2 when it returns false; for example, changed = 0 with f
        // true gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // The second argument to R is false only when bit 0 is clear and all three slots hold
        // their low values: 2 + 16 + 128 = 146 = dirty & 0x93. A slot at 4, 32 or 256, or bit 0
        // set, makes it true.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // y1.e_2.E gets 24 and then 16, 16, 16; LabelItem and SubtitleItem pass the same four
            // numbers.
            float padding = 16;
            p3.p_2 paddedModifier = y1.e_2.E(modifier, 24, padding, padding, padding);
            // CommentWebViewLambda(0) is created on the first pass, when M returns the b3.p_2.a
            // sentinel, and stored with k0; later passes reuse the stored instance. LabelItem and
            // SubtitleItem use variants 1 and 2 the same way.
            Object semanticsBlock = composer.M();
            if (semanticsBlock == b3.p_2.a) {
                semanticsBlock = new CommentWebViewLambda(0);
                composer.k0(semanticsBlock);
            }
            p3.p_2 semanticsModifier = w4.p_2.b(paddedModifier, true, (bn.c_2) semanticsBlock);
            p3.g_2 verticalAlignment = p3.c_2.v0;
            // The row policy pairs y1.j_2.a with p3.c_2.v0 and flag 48; the nested layout below
            // uses y1.j_2.c with p3.c_2.x0 instead.
            x1_2 rowPolicy = w1_2.a(y1.j_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            v1_2 rowLocals = composer.l();
            p3.p_2 rowModifier = p3.a_2.c(composer, semanticsModifier);
            o4.h_2.h0.getClass();
            // The same nodeFactory creates both the row and the nested layout; the nested one is
            // started with d0 only after the row's setters have run.
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            // The setter handles sit in locals so the nested layout can reuse them. For that
            // layout, t1.g_2.i takes the key hash with both setKeyHash and applyKeyHash, in place
            // of the separate u and z calls used for the row.
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, rowPolicy);
            o4.e_2 setLocals = o4.g_2.e;
            b3.w_2.D(composer, setLocals, rowLocals);
            Integer boxedKeyHash = rowKeyHash;
            o4.e_2 setKeyHash = o4.g_2.g;
            b3.w_2.u(composer, boxedKeyHash, setKeyHash);
            o4.d_2 applyKeyHash = o4.g_2.h;
            b3.w_2.z(composer, applyKeyHash);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, rowModifier);
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            v1_2 columnLocals = composer.l();
            // The nested layout gets a plain p3.m_2.b modifier, so the padding and the semantics
            // block apply only to the row.
            p3.p_2 columnModifier = p3.a_2.c(composer, p3.m_2.b);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
            b3.w_2.D(composer, setLocals, columnLocals);
            t1.g_2.i(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            b3.w_2.D(composer, setModifier, columnModifier);
            i3_2 localTypography = Typography.LocalTypography;
            n0_2 titleStyle = ((SosTypography) composer.j(localTypography)).titleText;
            i3_2 localColors = SosTheme.LocalColors;
            // The title's flags are dirty & 0xe, its own slot. The subtitle's flags are dirty >> 3
            // & 0xe, which moves its slot into the same position: 32 becomes 4 and 16 becomes 2.
            j7_2.b(title, null, ((SosColors) composer.j(localColors)).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, dirty & 0xe, 0, 131066);
            n0_2 subtitleStyle = ((SosTypography) composer.j(localTypography)).subText;
            j7_2.b(subtitle, null, ((SosColors) composer.j(localColors)).textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0,
                    subtitleStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            // Closes the nested layout, so the weighted element and the icon below are added to
            // the row instead.
            composer.q(true);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            // The element built from weight 1.0 and true sits between the texts and the icon. Here
            // ic_arrow is drawn with w3.o_2.f, while LabelItem and SubtitleItem use w3.o_2.g.
            y1.e_2.h(composer, new g1_2(1.0F, true));
            e3_2.a(le_2.a(R.drawable.ic_arrow, 0, composer), null, null, w3.o_2.f, composer, 3128, 4);
            // Closes the row; together with the earlier q(true), it pairs with the two node starts
            // made through d0.
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            // FenraLiaContentLambda holds the original changed rather than dirty, together with
            // the three arguments.
            restartScope.d = new FenraLiaContentLambda(title, subtitle, modifier, changed, 0);
        }
    }

    /**
     * Draws the label in titleText, then a weight-1 element and the ic_arrow icon, in the same
     * padded row and semantics setup as TwoLineItem. Its slots are 0x6 for the label and 0x30 for
     * the modifier, so the check value with bit 0 clear is 2 + 16 = 18.
     */
    public static final void LabelItem(int changed, b3.v_2 composer, String label, p3.p_2 modifier) {
        composer.b0(859922756);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            float padding = 16;
            p3.p_2 paddedModifier = y1.e_2.E(modifier, 24, padding, padding, padding);
            Object semanticsBlock = composer.M();
            if (semanticsBlock == b3.p_2.a) {
                semanticsBlock = new CommentWebViewLambda(1);
                composer.k0(semanticsBlock);
            }
            p3.p_2 semanticsModifier = w4.p_2.b(paddedModifier, true, (bn.c_2) semanticsBlock);
            p3.g_2 verticalAlignment = p3.c_2.v0;
            x1_2 rowPolicy = w1_2.a(y1.j_2.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            v1_2 locals = composer.l();
            p3.p_2 rowModifier = p3.a_2.c(composer, semanticsModifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, rowPolicy);
            b3.w_2.D(composer, o4.g_2.e, locals);
            b3.w_2.u(composer, keyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, rowModifier);
            // Unlike TwoLineItem, no theme colour is read: the colour is passed as 0L and the last
            // flag is 131070 instead of 131066.
            j7_2.b(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((SosTypography) composer.j(Typography.LocalTypography)).titleText, composer, dirty & 0xe, 0, 131070);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            y1.e_2.h(composer, new g1_2(1.0F, true));
            e3_2.a(le_2.a(R.drawable.ic_arrow, 0, composer), null, null, w3.o_2.g, composer, 3128, 4);
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            // ExamScreenLambda uses variant 1 here and 2 in SubtitleItem; both variants hold the
            // label, the modifier and the original changed.
            restartScope.d = new ExamScreenLambda(label, modifier, changed, 1);
        }
    }

    /**
     * Same row as LabelItem, except the weight-1 element goes to the text itself along with the
     * values 2 and 3, and no separate element precedes the ic_arrow icon.
     */
    public static final void SubtitleItem(int changed, b3.v_2 composer, String label, p3.p_2 modifier) {
        composer.b0(1164391457);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            float padding = 16;
            p3.p_2 paddedModifier = y1.e_2.E(modifier, 24, padding, padding, padding);
            Object semanticsBlock = composer.M();
            if (semanticsBlock == b3.p_2.a) {
                semanticsBlock = new CommentWebViewLambda(2);
                composer.k0(semanticsBlock);
            }
            p3.p_2 semanticsModifier = w4.p_2.b(paddedModifier, true, (bn.c_2) semanticsBlock);
            p3.g_2 verticalAlignment = p3.c_2.v0;
            x1_2 rowPolicy = w1_2.a(y1.j_2.a, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            v1_2 locals = composer.l();
            p3.p_2 rowModifier = p3.a_2.c(composer, semanticsModifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, rowPolicy);
            b3.w_2.D(composer, o4.g_2.e, locals);
            b3.w_2.u(composer, keyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, rowModifier);
            n0_2 textStyle = ((SosTypography) composer.j(Typography.LocalTypography)).titleText;
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            j7_2.b(label, new g1_2(1.0F, true), 0L, 0L, 0L, null, 0L, 2, false, 3, 0, textStyle, composer, dirty & 0xe,
                    24960, 110588);
            e3_2.a(le_2.a(R.drawable.ic_arrow, 0, composer), null, null, w3.o_2.g, composer, 3128, 4);
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ExamScreenLambda(label, modifier, changed, 2);
        }
    }

    /**
     * Resolves ExportViewModel and collects its uiState. It then wires the error dialog, an init
     * effect, an export effect and a file-creation launcher, and renders ExportContent with mode
     * "EXPORT". viewModel occupies slot 0x30 and is handled as a default argument.
     */
    public static final void ExportScreen(bn.a_2 onNavigationClick, ExportViewModel viewModel, b3.v_2 composer, int changed) {
        cn.k.e(onNavigationClick, "onNavigationClick");
        composer.b0(483850033);
        // 0x10 pins the viewModel slot low, so only onNavigationClick and bit 0 decide. With
        // onNavigationClick at 2 and bit 0 clear, dirty & 0x13 = 18 and the second argument to R
        // is false.
        int dirty = (composer.h(onNavigationClick) ? 4 : 2) | changed | 0x10;
        ExportViewModel resolvedViewModel;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            composer.W();
            int dirtyAfterDefaults;
            // The caller's viewModel is kept only when bit 0 of changed is set and z() returns
            // false; in every other case the view model is resolved.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                // Clearing 0x70 drops the viewModel slot before dirty is forwarded; for example,
                // 0x16 becomes 0x06.
                dirtyAfterDefaults = dirty & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                // Default argument: resolve the view model from the current ViewModelStoreOwner.
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                // Without a ViewModelStoreOwner this screen has no way to get its default view
                // model, so it throws.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 resolverScope = o1_2.a(owner, composer);
                // An owner that supplies default creation extras has them used; any other owner
                // falls back to x8.a_2.b.
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                resolvedViewModel = (ExportViewModel) cg.c0_2.b(cn.x_2.a(ExportViewModel.class), owner, resolverScope,
                        extras, composer);
                dirtyAfterDefaults = dirty & ~0x70;
            }
            composer.r();
            // currentState is read once for the error dialog, while the effect keys and the
            // content call state.getValue() again at their own points.
            h3_2 state = pf_2.a(resolvedViewModel.uiState, composer);
            // id_2.a builds the launcher from contract d1_2(4) and a DismissCallback(8) bound to
            // the view model. The callback is rebuilt when h reports the view model or when the
            // slot holds the sentinel.
            d1_2 contract = new d1_2(4);
            boolean changedForResult = composer.h(resolvedViewModel);
            Object resultCallback = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (changedForResult || resultCallback == empty) {
                resultCallback = new DismissCallback(8, resolvedViewModel);
                composer.k0(resultCallback);
            }
            d.m_2 launcher = id_2.a(contract, (bn.c_2) resultCallback, composer, 0);
            // The Context read from m0_2.b is used only by the file-creation effect further down.
            Context context = (Context) composer.j(m0_2.b);
            UserUiState currentState = (UserUiState) state.getValue();
            boolean changedForDismiss = composer.h(resolvedViewModel);
            Object onDismiss = composer.M();
            // The ActionReference to onErrorModalDismiss is kept per view model, so showErrorState
            // gets the same instance on passes where h does not report the view model.
            if (changedForDismiss || onDismiss == empty) {
                ActionReference dismissReference = new ActionReference(0, resolvedViewModel, ExportViewModel.class,
                        "onErrorModalDismiss", "onErrorModalDismiss()V", 0, 0, 27);
                composer.k0(dismissReference);
                onDismiss = dismissReference;
            }
            DialogsKt.showErrorState(currentState, (bn.a_2) (cn.i_2) onDismiss, null, composer, 0);
            boolean changedForInit = composer.h(resolvedViewModel);
            Object initEffect = composer.M();
            // Three effects are registered through b3.w_2.f, keyed in turn on the view model,
            // exportRequest and createFileRequest. Each effect's lambda is rebuilt only when its
            // own inputs are reported by h or f, or when its slot is empty.
            if (changedForInit || initEffect == empty) {
                initEffect = new LinkHandlerCoroutine(resolvedViewModel, null, 22);
                composer.k0(initEffect);
            }
            b3.w_2.f(composer, (bn.e_2) initEffect, resolvedViewModel);
            Boolean exportRequest = ((UserUiState) state.getValue()).exportRequest;
            boolean changedForExport = composer.f(state) | composer.h(resolvedViewModel);
            Object exportEffect = composer.M();
            if (changedForExport || exportEffect == empty) {
                // androidx.lifecycle.u_2 variant 8 holds the view model and state. exportRequest
                // is a Boolean object and may be null when used as the key.
                exportEffect = new androidx.lifecycle.u_2(resolvedViewModel, state, null, 8);
                composer.k0(exportEffect);
            }
            b3.w_2.f(composer, (bn.e_2) exportEffect, exportRequest);
            Boolean createFileRequest = ((UserUiState) state.getValue()).createFileRequest;
            // This effect has four inputs, so a change reported for state, context, launcher or
            // view model rebuilds its DispatchingSuspendLambda.
            boolean changedForLaunch = composer.f(state) | composer.h(context) | composer.h(launcher)
                    | composer.h(resolvedViewModel);
            Object launchEffect = composer.M();
            h3_2 stateForContent;
            // Both branches assign state to stateForContent; they differ only in whether a new
            // DispatchingSuspendLambda (variant 9) is built and stored.
            if (!changedForLaunch && launchEffect != empty) {
                stateForContent = state;
            } else {
                stateForContent = state;
                DispatchingSuspendLambda launchLambda = new DispatchingSuspendLambda(context, launcher, resolvedViewModel,
                        stateForContent, null, 9);
                composer.k0(launchLambda);
                launchEffect = launchLambda;
            }
            b3.w_2.f(composer, (bn.e_2) launchEffect, createFileRequest);
            UserUiState contentState = (UserUiState) stateForContent.getValue();
            // mode is written on the object returned by getValue(). ImportScreen writes "IMPORT"
            // on its own state before it calls the same ExportContent.
            contentState.mode = "EXPORT";
            boolean changedForClick = composer.h(resolvedViewModel);
            Object onClick = composer.M();
            if (changedForClick || onClick == empty) {
                // The EventDispatcher binds ExportViewModel.onClick, which takes a
                // FenraLiaDataType, and is kept per view model like the other references.
                EventDispatcher clickReference = new EventDispatcher(1, resolvedViewModel, ExportViewModel.class, "onClick",
                        "onClick(Lnet/elrivex/mysos/core/model/FenraLiaDataType;)V", 0, 0, 12);
                composer.k0(clickReference);
                onClick = clickReference;
            }
            // << 6 & 0x380 moves onNavigationClick's bits from slot 0 to ExportContent's slot 2,
            // so 4 becomes 256. The uiState and onClick slots are left at 0, so ExportContent
            // checks them itself.
            ExportContent(contentState, (bn.c_2) (cn.i_2) onClick, onNavigationClick, composer,
                    dirtyAfterDefaults << 6 & 0x380);
        } else {
            composer.U();
            resolvedViewModel = viewModel;
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            // resolvedViewModel holds the caller's value on the skipped path and the resolved
            // instance otherwise, and that value is what the restart lambda replays.
            restartScope.d = new ScreenContentLambda(onNavigationClick, resolvedViewModel, changed, 4);
        }
    }

    /**
     * Forwards to ItemGroup with null padding. The first two arguments are passed in swapped
     * order, so their flag slots are swapped too: dirty << 3 & 0x70 moves items from slot 0 to
     * slot 1 (4 becomes 32), and dirty >> 3 & 0xe moves modifier from slot 1 to slot 0 (32 becomes
     * 4).
     */
    public static final void ItemsSection(List items, p3.p_2 modifier, b3.v_2 composer, int changed) {
        composer.b0(1708388054);
        int dirty = (composer.h(items) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            ItemGroup(modifier, items, null, composer, dirty << 3 & 0x70 | dirty >> 3 & 0xe);
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ScreenContentLambda(changed, 7, items, modifier);
        }
    }

    /**
     * Lays out r5_2.a with the theme background, zero insets h0_2(0, 0) and two lambdas wrapped by
     * j3.k.d: ScreenContentLambda(6) holding uiState and onNavigationClick, and
     * ContentBodyLambda(14) holding uiState. ListScaffold, HistoryContent and ExportContent make
     * the same call with other lambdas.
     */
    public static final void ContentScaffold(UiState uiState, bn.a_2 onNavigationClick, b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onNavigationClick, "onNavigationClick");
        composer.b0(1660081348);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(uiState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onNavigationClick) ? 32 : 16;
        }
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            long background = ((SosColors) composer.j(SosTheme.LocalColors)).background;
            y1.h0_2 insets = new y1.h0_2(0, 0);
            // Each lambda gets its own integer key for j3.k.d. The flags 805306416 and 189 are the
            // same as in the other scaffold calls in this class.
            r5_2.a(null, j3.k.d(-1946198400, new ScreenContentLambda(6, uiState, onNavigationClick), composer), null, null,
                    null, 0, background, 0L, insets, j3.k.d(661397909, new ContentBodyLambda(14, uiState), composer),
                    composer, 805306416, 189);
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new a2.n_2(changed, 11, uiState, onNavigationClick);
        }
    }

    /**
     * Works like ExportScreen, with three differences. The launcher is driven by FileOpenCoroutine
     * keyed on openFileRequest. Its result goes to ImportCallback, which also holds state. An
     * alert is composed while showImportSuccess is true.
     */
    public static final void ImportScreen(bn.a_2 onNavigationClick, ImportViewModel viewModel, b3.v_2 composer, int changed) {
        cn.k.e(onNavigationClick, "onNavigationClick");
        composer.b0(-201842368);
        int dirty = (composer.h(onNavigationClick) ? 4 : 2) | changed | 0x10;
        ImportViewModel resolvedViewModel;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            composer.W();
            int dirtyAfterDefaults;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyAfterDefaults = dirty & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                // Default argument: resolve the view model from the current ViewModelStoreOwner.
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 resolverScope = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                resolvedViewModel = (ImportViewModel) cg.c0_2.b(cn.x_2.a(ImportViewModel.class), owner, resolverScope,
                        extras, composer);
                dirtyAfterDefaults = dirty & ~0x70;
            }
            composer.r();
            f1_2 state = pf_2.a(resolvedViewModel.uiState, composer);
            UserUiState currentState = (UserUiState) state.getValue();
            boolean changedForDismiss = composer.h(resolvedViewModel);
            Object onDismiss = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (changedForDismiss || onDismiss == empty) {
                ActionReference dismissReference = new ActionReference(0, resolvedViewModel, ImportViewModel.class,
                        "onErrorModalDismiss", "onErrorModalDismiss()V", 0, 0, 28);
                composer.k0(dismissReference);
                onDismiss = dismissReference;
            }
            // The error dialog and the init effect (variant 24) come before the launcher here,
            // whereas ExportScreen builds its launcher first; the order of remembered slots
            // follows this sequence.
            DialogsKt.showErrorState(currentState, (bn.a_2) (cn.i_2) onDismiss, null, composer, 0);
            boolean changedForInit = composer.h(resolvedViewModel);
            Object initEffect = composer.M();
            if (changedForInit || initEffect == empty) {
                initEffect = new LinkHandlerCoroutine(resolvedViewModel, null, 24);
                composer.k0(initEffect);
            }
            b3.w_2.f(composer, (bn.e_2) initEffect, resolvedViewModel);
            d1_2 contract = new d1_2(4);
            // The result callback depends on both the view model and state, because
            // ImportCallback(17) holds both.
            boolean changedForResult = composer.h(resolvedViewModel) | composer.f(state);
            Object resultCallback = composer.M();
            if (changedForResult || resultCallback == empty) {
                resultCallback = new ImportCallback(17, resolvedViewModel, state);
                composer.k0(resultCallback);
            }
            d.m_2 launcher = id_2.a(contract, (bn.c_2) resultCallback, composer, 0);
            Context context = (Context) composer.j(m0_2.b);
            Boolean openFileRequest = ((UserUiState) state.getValue()).openFileRequest;
            // Unlike the export launch effect, the view model is not one of these inputs;
            // FileOpenCoroutine receives only context, launcher and state.
            boolean changedForLaunch = composer.f(state) | composer.h(context) | composer.h(launcher);
            Object launchEffect = composer.M();
            if (changedForLaunch || launchEffect == empty) {
                launchEffect = new FileOpenCoroutine(context, launcher, state, null);
                composer.k0(launchEffect);
            }
            b3.w_2.f(composer, (bn.e_2) launchEffect, openFileRequest);
            h3_2 stateForContent;
            // Each branch opens its own group with a distinct a0 key and closes it with q(false),
            // so the dialog and no-dialog cases produce different groups.
            if (((UserUiState) state.getValue()).showImportSuccess) {
                composer.a0(-130698613);
                String message = me_2.a(R.string.msg_myna_import_success, composer);
                String detail = me_2.a(R.string.msg_myna_import_success_1, composer);
                String okLabel = me_2.a(R.string.com_btn_ok, composer);
                boolean changedForConfirm = composer.h(resolvedViewModel);
                Object onConfirm = composer.M();
                if (changedForConfirm || onConfirm == empty) {
                    // Both confirm and close call onFileImportSuccessDialog on the view model, one
                    // through ActionReference and one through ImportSuccessReference, and each is
                    // kept per view model.
                    ActionReference confirmReference = new ActionReference(0, resolvedViewModel, ImportViewModel.class,
                            "onFileImportSuccessDialog", "onFileImportSuccessDialog()V", 0, 0, 29);
                    composer.k0(confirmReference);
                    onConfirm = confirmReference;
                }
                cn.i_2 confirmFunction = (cn.i_2) onConfirm;
                boolean changedForClose = composer.h(resolvedViewModel);
                Object onClose = composer.M();
                if (changedForClose || onClose == empty) {
                    ImportSuccessReference closeReference = new ImportSuccessReference(0, resolvedViewModel,
                            ImportViewModel.class, "onFileImportSuccessDialog", "onFileImportSuccessDialog()V", 0, 0, 0);
                    composer.k0(closeReference);
                    onClose = closeReference;
                }
                bn.a_2 closeAction = (bn.a_2) (cn.i_2) onClose;
                bn.a_2 confirmAction = (bn.a_2) confirmFunction;
                stateForContent = state;
                DialogsKt.showAlertDialog(message, detail, okLabel, null, closeAction, confirmAction, null, composer, 0, 146);
                composer.q(false);
            } else {
                stateForContent = state;
                composer.a0(-130301534);
                composer.q(false);
            }
            UserUiState contentState = (UserUiState) stateForContent.getValue();
            // Sets mode to "IMPORT" before the shared ExportContent, which ExportScreen calls with
            // "EXPORT".
            contentState.mode = "IMPORT";
            boolean changedForClick = composer.h(resolvedViewModel);
            Object onClick = composer.M();
            if (changedForClick || onClick == empty) {
                EventDispatcher clickReference = new EventDispatcher(1, resolvedViewModel, ImportViewModel.class, "onClick",
                        "onClick(Lnet/elrivex/mysos/core/model/FenraLiaDataType;)V", 0, 0, 13);
                composer.k0(clickReference);
                onClick = clickReference;
            }
            // Same slot move as in ExportScreen: onNavigationClick's bits go from slot 0 to slot
            // 2.
            ExportContent(contentState, (bn.c_2) (cn.i_2) onClick, onNavigationClick, composer,
                    dirtyAfterDefaults << 6 & 0x380);
        } else {
            composer.U();
            resolvedViewModel = viewModel;
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ScreenContentLambda(onNavigationClick, resolvedViewModel, changed, 8);
        }
    }

    /**
     * Maps the list's HistoryEntry rows to UserItem values and shows them with
     * ComponentsKt.UserItemList inside a box. changed comes first among the parameters, but the
     * dirty slots follow list (0x6), onItemClick (0x30) and modifier (0x180), the order the
     * restart lambda uses.
     */
    public static final void RecordList(int changed, b3.v_2 composer, bn.e_2 onItemClick, List list, p3.p_2 modifier) {
        composer.b0(834199536);
        int dirty = changed | (composer.h(list) ? 4 : 2) | (composer.h(onItemClick) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            s0_2 boxPolicy = y1.p_2.d(p3.c_2.s, false);
            int keyHash = Long.hashCode(composer.T);
            v1_2 locals = composer.l();
            p3.p_2 boxModifier = p3.a_2.c(composer, modifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, boxPolicy);
            b3.w_2.D(composer, o4.g_2.e, locals);
            b3.w_2.u(composer, keyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, boxModifier);
            // The loop runs inside its own group, which is closed with q(false) before
            // UserItemList, so the remembered slot for each entry stays inside it.
            composer.a0(-1663350993);
            ArrayList userItems = new ArrayList<>(nm.m_2.n(list, 10));
            // list is cast to List<HistoryEntry>, so an element of any other type throws
            // ClassCastException here.
            for (HistoryEntry entry : (List<HistoryEntry>) list) {
                long id = entry.id;
                // The label comes from ge.p_2.m applied to firstLabel, a single space and
                // secondLabel; the id and detail are taken from the entry.
                String label = ge.p_2.m(entry.firstLabel, " ", entry.secondLabel);
                String detail = entry.detail;
                // clickChanged is 1 only when onItemClick's slot holds 32; then a new
                // ScopedBlockInvoker(3) replaces the stored one. With n entries the loop reads,
                // and may write, n remembered slots in order.
                int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object onClick = composer.M();
                if (clickChanged != 0 || onClick == b3.p_2.a) {
                    onClick = new ScopedBlockInvoker(3, onItemClick);
                    composer.k0(onClick);
                }
                bn.e_2 itemClick = (bn.e_2) onClick;
                userItems.add(new UserItem(id, label, detail, itemClick));
            }
            composer.q(false);
            ComponentsKt.UserItemList(null, userItems, null, composer, 0);
            // Closes the box node started with d0.
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ConfiguredBlockRunner(list, onItemClick, modifier, changed, 2);
        }
    }

    /**
     * Resolves FamilyViewModel and then composes showErrorState and ListScaffold from its state.
     * Here onNavigationClick itself, not a view model method, is the second argument to
     * showErrorState.
     */
    public static final void ListScreen(bn.a_2 onNavigationClick, bn.e_2 onItemClick, FamilyViewModel viewModel,
            b3.v_2 composer, int changed) {
        cn.k.e(onNavigationClick, "onNavigationClick");
        cn.k.e(onItemClick, "onItemClick");
        composer.b0(936148309);
        // onNavigationClick fills slot 0x6 and onItemClick fills slot 0x30, while 0x80 pins the
        // viewModel slot (0x380) low.
        int dirty = (composer.h(onNavigationClick) ? 4 : 2) | changed | (composer.h(onItemClick) ? 32 : 16) | 0x80;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
            } else {
                // Default argument: resolve the view model from the current ViewModelStoreOwner.
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 resolverScope = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                viewModel = (FamilyViewModel) cg.c0_2.b(cn.x_2.a(FamilyViewModel.class), owner, resolverScope, extras,
                        composer);
            }
            // Clearing 0x380 drops the viewModel slot before the shifts below.
            int dirtyAfterDefaults = dirty & ~0x380;
            composer.r();
            h3_2 state = pf_2.a(viewModel.uiState, composer);
            FamilyUiState currentState = (FamilyUiState) state.getValue();
            // Shifting by 3 moves slot 0 to slot 1 and slot 1 to slot 2. & 0x70 keeps only
            // onNavigationClick, for showErrorState's slot 1. & 0x3f0 keeps both callbacks, for
            // ListScaffold's slots 1 and 2; for example, onItemClick 32 becomes 256.
            int shifted = dirtyAfterDefaults << 3;
            DialogsKt.showErrorState(currentState, onNavigationClick, null, composer, shifted & 0x70);
            ListScaffold((FamilyUiState) state.getValue(), onNavigationClick, onItemClick, composer, shifted & 0x3f0);
        } else {
            composer.U();
        }
        // viewModel now holds either the caller's instance or the resolved one, and the restart
        // lambda captures that value.
        FamilyViewModel resolvedViewModel = viewModel;
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ScreenLambda(onNavigationClick, onItemClick, resolvedViewModel, changed, 16);
        }
    }

    /**
     * AccountMenuContent(11) holds onNavigationClick and ListContentLambda(26) holds uiState and
     * onItemClick; both are laid out through r5_2.a as in ContentScaffold, with three null-checked
     * parameters in slots 0x6, 0x30 and 0x180.
     */
    public static final void ListScaffold(FamilyUiState uiState, bn.a_2 onNavigationClick, bn.e_2 onItemClick,
            b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onNavigationClick, "onNavigationClick");
        cn.k.e(onItemClick, "onItemClick");
        composer.b0(-536085978);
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
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            long background = ((SosColors) composer.j(SosTheme.LocalColors)).background;
            y1.h0_2 insets = new y1.h0_2(0, 0);
            r5_2.a(null, j3.k.d(939869666, new AccountMenuContent(11, onNavigationClick), composer), null, null, null, 0,
                    background, 0L, insets, j3.k.d(-92244361, new ListContentLambda(26, uiState, onItemClick), composer),
                    composer, 805306416, 189);
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ComposeLambda(uiState, onNavigationClick, onItemClick, changed, 11);
        }
    }

    /**
     * Builds three MenuEntry rows for the lb_data_import, lb_data_export and lb_myna_history
     * strings. Each row pairs the shared uiState with importAction, exportAction or historyAction
     * from events, and the rows are shown with RecordGroup inside a box.
     */
    public static final void MenuSection(MenuItemClickEvents events, HistoryUiState uiState, p3.p_2 modifier,
            b3.v_2 composer, int changed) {
        composer.b0(-257274634);
        int dirty = (composer.f(events) ? 4 : 2) | changed | (composer.h(uiState) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            s0_2 boxPolicy = y1.p_2.d(p3.c_2.s, false);
            int keyHash = Long.hashCode(composer.T);
            v1_2 locals = composer.l();
            p3.p_2 boxModifier = p3.a_2.c(composer, modifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, boxPolicy);
            b3.w_2.D(composer, o4.g_2.e, locals);
            b3.w_2.u(composer, keyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, boxModifier);
            // RecordGroup gets a null modifier, null padding and flags 0, so it checks items
            // itself and uses its own defaults for the rest.
            RecordGroup(null, c1_2.h(new MenuEntry[]{
                    new MenuEntry(me_2.a(R.string.lb_data_import, composer), uiState, events.importAction),
                    new MenuEntry(me_2.a(R.string.lb_data_export, composer), uiState, events.exportAction),
                    new MenuEntry(me_2.a(R.string.lb_myna_history, composer), uiState, events.historyAction)}), null,
                    composer, 0);
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ScreenLambda(events, uiState, modifier, changed, 18);
        }
    }

    /**
     * Resolves HistoryViewModel, registers LinkHandlerCoroutine variant 25 keyed on the view
     * model, and renders HistoryContent from the collected state; this screen composes no error
     * dialog.
     */
    public static final void HistoryScreen(MenuItemClickEvents events, bn.a_2 onNavigationClick, HistoryViewModel viewModel,
            b3.v_2 composer, int changed) {
        cn.k.e(onNavigationClick, "onNavigationClick");
        composer.b0(-649461559);
        // events is checked with f and onNavigationClick with h, while 0x80 pins the viewModel
        // slot low.
        int dirty = (composer.f(events) ? 4 : 2) | changed | (composer.h(onNavigationClick) ? 32 : 16) | 0x80;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
            } else {
                // Default argument: resolve the view model from the current ViewModelStoreOwner.
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 resolverScope = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                viewModel = (HistoryViewModel) cg.c0_2.b(cn.x_2.a(HistoryViewModel.class), owner, resolverScope, extras,
                        composer);
            }
            int dirtyAfterDefaults = dirty & ~0x380;
            composer.r();
            h3_2 state = pf_2.a(viewModel.uiState, composer);
            boolean changedForInit = composer.h(viewModel);
            Object initEffect = composer.M();
            if (changedForInit || initEffect == b3.p_2.a) {
                initEffect = new LinkHandlerCoroutine(viewModel, null, 25);
                composer.k0(initEffect);
            }
            b3.w_2.f(composer, (bn.e_2) initEffect, viewModel);
            // & 0xe keeps events in slot 0, and << 3 & 0x380 moves onNavigationClick from slot 1
            // to slot 2 (32 becomes 256). Slot 1 stays 0, so HistoryContent checks uiState itself.
            HistoryContent(events, (HistoryUiState) state.getValue(), onNavigationClick, composer,
                    dirtyAfterDefaults << 3 & 0x380 | dirtyAfterDefaults & 0xe);
        } else {
            composer.U();
        }
        HistoryViewModel resolvedViewModel = viewModel;
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ScreenLambda(events, onNavigationClick, resolvedViewModel, changed, 17);
        }
    }

    /**
     * ScreenContentLambda(9) holds uiState and onNavigationClick, and ListContentLambda(27) holds
     * events and uiState. events is the only one of the three parameters without a null check.
     */
    public static final void HistoryContent(MenuItemClickEvents events, HistoryUiState uiState, bn.a_2 onNavigationClick,
            b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onNavigationClick, "onNavigationClick");
        composer.b0(-1571330097);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(events) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(uiState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onNavigationClick) ? 256 : 128;
        }
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            y1.h0_2 insets = new y1.h0_2(0, 0);
            long background = ((SosColors) composer.j(SosTheme.LocalColors)).background;
            r5_2.a(null, j3.k.d(1868707979, new ScreenContentLambda(9, uiState, onNavigationClick), composer), null, null,
                    null, 0, background, 0L, insets, j3.k.d(515732192, new ListContentLambda(27, events, uiState), composer),
                    composer, 805306416, 189);
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ComposeLambda(events, uiState, onNavigationClick, changed, 12);
        }
    }

    /**
     * Resolves FenraLiaConnectViewModel and gives showErrorState onNavigationClick as its second
     * argument. It registers LinkHandlerCoroutine variant 23 keyed on the view model, then renders
     * ContentScaffold from the state.
     */
    public static final void RecordScreen(bn.a_2 onNavigationClick, FenraLiaConnectViewModel viewModel, b3.v_2 composer,
            int changed) {
        cn.k.e(onNavigationClick, "onNavigationClick");
        composer.b0(1363443711);
        int dirty = (composer.h(onNavigationClick) ? 4 : 2) | changed | 0x10;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
            } else {
                // Default argument: resolve the view model from the current ViewModelStoreOwner.
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 resolverScope = o1_2.a(owner, composer);
                x8.c_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                viewModel = (FenraLiaConnectViewModel) cg.c0_2.b(cn.x_2.a(FenraLiaConnectViewModel.class), owner,
                        resolverScope, extras, composer);
            }
            int dirtyAfterDefaults = dirty & ~0x70;
            composer.r();
            h3_2 state = pf_2.a(viewModel.uiState, composer);
            UiState currentState = (UiState) state.getValue();
            // One shifted value serves both calls. onNavigationClick moves from slot 0 to slot 1
            // (4 becomes 32), the second parameter of both callees, and slot 0 stays 0, so each
            // callee checks the state itself.
            int shifted = dirtyAfterDefaults << 3 & 0x70;
            DialogsKt.showErrorState(currentState, onNavigationClick, null, composer, shifted);
            boolean changedForInit = composer.h(viewModel);
            Object initEffect = composer.M();
            if (changedForInit || initEffect == b3.p_2.a) {
                initEffect = new LinkHandlerCoroutine(viewModel, null, 23);
                composer.k0(initEffect);
            }
            b3.w_2.f(composer, (bn.e_2) initEffect, viewModel);
            ContentScaffold((UiState) state.getValue(), onNavigationClick, composer, shifted);
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ScreenContentLambda(onNavigationClick, viewModel, changed, 5);
        }
    }

    /**
     * Card list of the four portal data types. Tapping a card calls onClick with its
     * FenraLiaDataType.
     */
    public static final void DataTypeMenu(p3.p_2 modifier, bn.c_2 onClick, b3.v_2 composer, int changed) {
        // modifier is checked with f and onClick with h; the same modifier goes to the box and to
        // each DataTypeItem.
        composer.b0(-442829281);
        int dirty = (composer.f(modifier) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            s0_2 boxPolicy = y1.p_2.d(p3.c_2.s, false);
            int keyHash = Long.hashCode(composer.T);
            v1_2 locals = composer.l();
            p3.p_2 boxModifier = p3.a_2.c(composer, modifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, boxPolicy);
            b3.w_2.D(composer, o4.g_2.e, locals);
            b3.w_2.u(composer, keyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, boxModifier);
            // c1_2.i produces the ArrayList that CardGroup's parameter type requires; the four
            // entries keep this order.
            CardGroup(null, c1_2.i(new DataTypeItem[]{
                    new DataTypeItem(me_2.a(R.string.lb_myna_vac_record, composer), FenraLiaDataType.VACCINATION_RECORD,
                            onClick, modifier),
                    new DataTypeItem(me_2.a(R.string.lb_myna_med_info, composer), FenraLiaDataType.MEDICATION_INFORMATION,
                            onClick, modifier),
                    new DataTypeItem(me_2.a(R.string.menu_medbill, composer), FenraLiaDataType.MEDICAL_BILL, onClick,
                            modifier),
                    new DataTypeItem(me_2.a(R.string.lb_myna_spec_checkup, composer),
                            FenraLiaDataType.SPECIFIC_MEDICAL_CHECKUP, onClick, modifier)}), null,
                    composer, 0);
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new DataTypeMenuLambda(modifier, onClick, changed, 0);
        }
    }

    /**
     * Scaffold shared by ExportScreen and ImportScreen, followed by LoadingOverlay driven by
     * uiState.isLoading. uiState has no null check, but isLoading is read from it, so a null
     * uiState throws NullPointerException on a drawn pass.
     */
    public static final void ExportContent(UserUiState uiState, bn.c_2 onClick, bn.a_2 onNavigationClick, b3.v_2 composer,
            int changed) {
        cn.k.e(onClick, "onClick");
        cn.k.e(onNavigationClick, "onNavigationClick");
        composer.b0(-759447908);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onNavigationClick) ? 256 : 128;
        }
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            y1.h0_2 insets = new y1.h0_2(0, 0);
            long background = ((SosColors) composer.j(SosTheme.LocalColors)).background;
            // PortalContentLambda holds only onClick, so uiState reaches the scaffold only through
            // ScreenContentLambda(10).
            r5_2.a(null, j3.k.d(-562537376, new ScreenContentLambda(10, uiState, onNavigationClick), composer), null, null,
                    null, 0, background, 0L, insets, j3.k.d(-1769271317, new PortalContentLambda(onClick, 0), composer),
                    composer, 805306416, 189);
            // The overlay is emitted after r5_2.a, within the same parent.
            LoadingOverlay(uiState.isLoading, composer, 0);
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ComposeLambda(uiState, onClick, onNavigationClick, changed, 13);
        }
    }

    /**
     * While visible is true, emits a click-consuming box containing h5_2.a with w3.o_2.e;
     * otherwise it emits an empty keyed group. visible is checked with g, which fills slot 0x6
     * with 4 or 2.
     */
    public static final void LoadingOverlay(boolean visible, b3.v_2 composer, int changed) {
        composer.b0(-1662791375);
        int dirty = (composer.g(visible) ? 4 : 2) | changed;
        // (dirty & 3) != 2 is false only when visible's slot is 2 and bit 0 is clear.
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            if (visible) {
                composer.a0(1934999395);
                y1.f0_2 fillModifier = b2_2.c;
                Object rememberedSource = composer.M();
                b3.i_2 empty = b3.p_2.a;
                // The interaction source is the remembered slot value, or the result of n.e0_2.x
                // when that slot holds the sentinel.
                w1.j_2 interactionSource = (w1.j_2) (rememberedSource == empty ? n.e0_2.x(composer) : rememberedSource);
                Object onClick = composer.M();
                if (onClick == empty) {
                    // NoOpClick(19) is created once and stored, so the click handler stays the
                    // same instance across passes.
                    onClick = new NoOpClick(19);
                    composer.k0(onClick);
                }
                // Consumes clicks so the content behind the overlay cannot be used while loading.
                p3.p_2 blockingModifier = s1.l.j(fillModifier, interactionSource, null, false, null, (bn.a_2) onClick, 28);
                s0_2 boxPolicy = y1.p_2.d(p3.c_2.X, false);
                int keyHash = Long.hashCode(composer.T);
                v1_2 locals = composer.l();
                p3.p_2 boxModifier = p3.a_2.c(composer, blockingModifier);
                o4.h_2.h0.getClass();
                o4.f_2 nodeFactory = o4.g_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                b3.w_2.D(composer, o4.g_2.f, boxPolicy);
                b3.w_2.D(composer, o4.g_2.e, locals);
                b3.w_2.u(composer, keyHash, o4.g_2.g);
                b3.w_2.z(composer, o4.g_2.h);
                b3.w_2.D(composer, o4.g_2.d, boxModifier);
                h5_2.a(null, w3.o_2.e, 0.0F, 0L, 0, 0.0F, composer, 48, 61);
                // q(true) closes the box node, and q(false) closes the group opened with
                // a0(1934999395).
                composer.q(true);
                composer.q(false);
            } else {
                // The hidden branch opens a group with a different key and closes it at once, so
                // toggling visible switches between two distinct groups.
                composer.a0(1935381873);
                composer.q(false);
            }
        } else {
            composer.U();
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new LoadingLambda(changed, visible);
        }
    }

    /**
     * Shows items through ComponentsKt.ItemColumn with FooterLambdaCache and a remembered key
     * function. Only items is checked: 6 and 0x180 pin the modifier and padding slots low, so with
     * items at 16 and bit 0 clear, dirty & 0x93 = 146 and the second argument to R is false.
     */
    public static final void CardGroup(p3.p_2 modifier, ArrayList items, y1.n1_2 contentPadding, b3.v_2 composer,
            int changed) {
        composer.b0(-1321315809);
        int dirty = changed | 6 | (composer.h(items) ? 32 : 16) | 0x180;
        y1.n1_2 resultPadding;
        p3.p_2 resultModifier;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            float padding = 16;
            // Padding of 16 on all four values is used whatever contentPadding the caller passed,
            // and ItemColumn receives p3.m_2.b as its modifier rather than the argument.
            r1_2 defaultPadding = new r1_2(padding, padding, padding, padding);
            Object itemKey = composer.M();
            if (itemKey == b3.p_2.a) {
                // AccountCallback(29) is built once and kept as the key function; RecordGroup does
                // the same with variant 28.
                itemKey = new AccountCallback(29);
                composer.k0(itemKey);
            }
            bn.e_2 keyFunction = (bn.e_2) itemKey;
            p3.m_2 defaultModifier = p3.m_2.b;
            // 0x6d86 has no bits inside 0x70, so the items slot reaches ItemColumn only through
            // dirty & 0x70. The last argument, 0, differs from the 8 that ItemGroup passes.
            ComponentsKt.ItemColumn(defaultModifier, items, defaultPadding, keyFunction, FooterLambdaCache, composer,
                    dirty & 0x70 | 0x6d86, 0);
            // After drawing, the restart lambda holds the defaults used above; on the skipped path
            // it holds the caller's modifier and padding.
            resultPadding = defaultPadding;
            resultModifier = defaultModifier;
        } else {
            composer.U();
            resultModifier = modifier;
            resultPadding = contentPadding;
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ScreenLambda(resultModifier, items, resultPadding, changed, 19);
        }
    }

    /**
     * Shows items through ItemColumn with HeaderLambdaCache and no key function. It uses the
     * caller's modifier but always its own padding of 16 on all four values, and items must be
     * non-null.
     */
    public static final void ItemGroup(p3.p_2 modifier, List items, y1.n1_2 contentPadding, b3.v_2 composer, int changed) {
        cn.k.e(items, "items");
        composer.b0(-1104510019);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // items is checked with h only when the caller left slot 0x30 at 0; 0x180 pins the padding
        // slot low in both cases.
        int fullDirty = ((changed & 0x30) == 0 ? dirty | (composer.h(items) ? 32 : 16) : dirty) | 0x180;
        y1.n1_2 resultPadding;
        if (composer.R(fullDirty & 1, (fullDirty & 0x93) != 146)) {
            float padding = 16;
            r1_2 defaultPadding = new r1_2(padding, padding, padding, padding);
            // The flags forward the modifier, items and padding slots and add 0x6000; the last
            // argument is 8 here, where CardGroup and RecordGroup pass 0.
            ComponentsKt.ItemColumn(modifier, items, defaultPadding, null, HeaderLambdaCache, composer,
                    fullDirty & 0xe | 0x6000 | fullDirty & 0x70 | fullDirty & 0x380, 8);
            resultPadding = defaultPadding;
        } else {
            composer.U();
            resultPadding = contentPadding;
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ComposeLambda(modifier, items, resultPadding, changed, 10);
        }
    }

    /**
     * Same as CardGroup except for four things: AccountCallback variant 28, ListLambdaCache, a
     * List parameter instead of an ArrayList, and ItemGroupLambda as the restart lambda.
     * MenuSection is the caller in this class, passing three MenuEntry rows.
     */
    public static final void RecordGroup(p3.p_2 modifier, List items, y1.n1_2 contentPadding, b3.v_2 composer,
            int changed) {
        composer.b0(-1009324666);
        int dirty = changed | 6 | (composer.h(items) ? 32 : 16) | 0x180;
        y1.n1_2 resultPadding;
        p3.p_2 resultModifier;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            float padding = 16;
            r1_2 defaultPadding = new r1_2(padding, padding, padding, padding);
            Object itemKey = composer.M();
            if (itemKey == b3.p_2.a) {
                itemKey = new AccountCallback(28);
                composer.k0(itemKey);
            }
            bn.e_2 keyFunction = (bn.e_2) itemKey;
            p3.m_2 defaultModifier = p3.m_2.b;
            ComponentsKt.ItemColumn(defaultModifier, items, defaultPadding, keyFunction, MynaScreenKt.ListLambdaCache,
                    composer, dirty & 0x70 | 0x6d86, 0);
            resultPadding = defaultPadding;
            resultModifier = defaultModifier;
        } else {
            composer.U();
            resultModifier = modifier;
            resultPadding = contentPadding;
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            // ItemGroupLambda(…, 0) holds the modifier and padding chosen above; on a drawn pass
            // these are p3.m_2.b and the padding of 16.
            restartScope.d = new ItemGroupLambda(resultModifier, items, resultPadding, changed, 0);
        }
    }
}
