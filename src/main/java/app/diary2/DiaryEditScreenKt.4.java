/*
 * Builds the diary edit screen. EditScreen resolves a DiaryEditViewModel, reads its uiState as
 * state, and on each pass uses the current value to decide whether to show a network error dialog
 * and a publish confirmation dialog; it always calls ErrorDialog, and it passes member references
 * of the view model down as callbacks. EditScreenContent hands the background color and two slot
 * lambdas to r5_2.a. SaveDraftButton lays out a weighted text field above a row that holds the
 * draft button. Each method builds a dirty bit mask from its parameters and rebuilds a cached
 * callback only when one of that callback's inputs is flagged or its slot still holds b3.p_2.a; it
 * ends by storing its original arguments in a restart object on scope.d.
 */
package app.diary2;

import app.support.jd_2;
import app.support.me_2;
import app.support.pf_2;
import buttons.ButtonStyles;
import buttons.ButtonsKt;
import closehandlers.CloseHandler;
import dialogs.DiaryDialogsKt;
import diarymodel.DiaryInputState;
import diarytext.TextChangeLambda;
import functionrefs.MemberFunctionRef;
import java.util.WeakHashMap;

import navigationeffects.NavigationEffect;
import net.elrivex.mysos.R;
import restartscopes.ContentRestartLambda;
import app.goalsetting.ScreenLambda;
import textfields.DiaryTextFieldKt;
import theme.AppColors;
import theme.AppColorsKt;
import uicallbacks.BackCallback;
import uicallbacks.EffectCallback;
import uicallbacks.RestartCallback;
import app.sync4.r5_2;

import y1.o2_2;

public abstract class DiaryEditScreenKt {
    public static final int STABILITY_FLAGS = 0;
    public static final int DEFAULT_FLAGS = 0;
    public static final j3.e_2 FIRST_SLOT;
    public static final j3.e_2 SECOND_SLOT;
    public static final j3.e_2 THIRD_SLOT;
    public static final j3.e_2 FOURTH_SLOT;
    public static final j3.e_2 FIFTH_SLOT;
    public static final j3.e_2 SIXTH_SLOT;

    /**
     * 入力欄と下書き保存ボタン
     */
    public static final void SaveDraftButton(p3.p_2 modifier, String diaryId, DiaryInputState uiState,
            bn.a_2 onClickSaveDraft, b3.v_2 composer, int changed) {
        cn.k.e(onClickSaveDraft, "onClickSaveDraft");
        composer.b0(878312944);
        // Each parameter owns a two-bit slot, and the check picks the higher bit when it returns
        // true. For example, if only uiState's check is true and changed is 0, dirty is
        // 2|16|256|1024 = 1298.
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.f(diaryId) ? 32 : 16)
                | (composer.h(uiState) ? 256 : 128) | (composer.h(onClickSaveDraft) ? 2048 : 1024);
        // The mask 0x493 keeps bit 0 and the low bit of each of the four slots. The result equals
        // 1170 (2+16+128+1024) only when every check took its lower value, so the second argument
        // is false only when no parameter was flagged. In the earlier example, 1298 & 0x493 =
        // 1042, which is not 1170.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            WeakHashMap insetsHolders = o2_2.w;
            p3.p_2 columnModifier = y1.e_2.u(y1.e_2.L(modifier, y1.d_2.e(composer).e)).f(y1.b2_2.c);
            // The same value of 16 sets the column's padding and is passed again below as a
            // spacing argument for the draft button.
            float padding = 16;
            p3.p_2 paddedModifier = y1.e_2.B(columnModifier, padding);
            y1.f_2 verticalArrangement = y1.j_2.c;
            p3.f_2 horizontalAlignment = p3.c_2.x0;
            y1.x_2 columnPolicy = y1.w_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            // The row below computes its own key from composer.T in the same way rather than
            // reusing this one.
            int compositeKey = Long.hashCode(composer.T);
            b3.v1_2 localMap = composer.l();
            p3.p_2 materializedModifier = p3.a_2.c(composer, paddedModifier);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            // The row repeats this branch on composer.S with the same nodeFactory, so the column
            // and the row are created the same way.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            // The four setters run in the order measure policy, local map, composite key,
            // modifier. The row at 103-106 keeps the same order, with t1.g_2.i taking both key
            // steps.
            o4.e_2 setMeasurePolicy = o4.g_2.f;
            b3.w_2.D(composer, setMeasurePolicy, columnPolicy);
            o4.e_2 setLocalMap = o4.g_2.e;
            b3.w_2.D(composer, setLocalMap, localMap);
            Integer keyObject = compositeKey;
            o4.e_2 setCompositeKey = o4.g_2.g;
            b3.w_2.u(composer, keyObject, setCompositeKey);
            o4.d_2 applyKey = o4.g_2.h;
            b3.w_2.z(composer, applyKey);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, materializedModifier);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            // The text field gets weight 1.0 with the flag true; the check above requires the
            // weight to be greater than zero.
            y1.g1_2 weightModifier = new y1.g1_2(1.0F, true);
            // The lambda must be rebuilt if diaryId's slot is 32, or if uiState's slot is 256, or
            // if composer.h(uiState) returns true. For example, a dirty value holding 16 and 128
            // makes invalid depend only on the fresh h(uiState) call.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0x380) != 256 && !composer.h(uiState) ? 0 : 1);
            Object onValueChange = composer.M();
            // The value read back from composer.M() is reused unless its inputs changed or it is
            // still the b3.p_2.a placeholder. The same pattern guards every cached callback in
            // this file.
            if (invalid != 0 || onValueChange == b3.p_2.a) {
                // The lambda captures diaryId and uiState, so a stale instance would keep writing
                // text for the old diary entry.
                onValueChange = new TextChangeLambda(27, diaryId, uiState);
                composer.k0(onValueChange);
            }
            DiaryTextFieldKt.DiaryTextField(weightModifier, null, null, null, null, null, false, null,
                    (bn.c_2) onValueChange, composer, 0, 510);
            // The row uses y1.j_2.e as its arrangement instead of the column's y1.j_2.c but keeps
            // the same horizontal alignment.
            y1.x_2 rowPolicy = y1.w_2.a(y1.j_2.e, horizontalAlignment, composer, 6);
            int rowCompositeKey = Long.hashCode(composer.T);
            b3.v1_2 rowLocalMap = composer.l();
            p3.m_2 emptyModifier = p3.m_2.b;
            p3.p_2 rowModifier = p3.a_2.c(composer, emptyModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, rowPolicy);
            b3.w_2.D(composer, setLocalMap, rowLocalMap);
            t1.g_2.i(rowCompositeKey, composer, setCompositeKey, composer, applyKey);
            b3.w_2.D(composer, setModifier, rowModifier);
            // dirty << 3 & 0xe000 moves onClickSaveDraft's slot from bits 10-12 to bits 13-15. For
            // example, 2048 becomes 16384, which is then combined with the fixed 0x1b0.
            ButtonsKt.DiaryButton(me_2.a(R.string.btn_diary_savedraft, composer), ButtonStyles.SECONDARY,
                    y1.e_2.F(y1.b2_2.b(emptyModifier, 1.0F), 0.0F, padding, 0.0F, 8, 5), false, onClickSaveDraft,
                    composer, dirty << 3 & 0xe000 | 0x1b0, 8);
            // There is one q(true) for each of the two d0() calls opened above: the row's first,
            // then the column's.
            composer.q(true);
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // The restart object gets the caller's original changed value, not dirty, so the bits
            // computed here are not carried forward.
            scope.d = new RestartCallback(modifier, diaryId, uiState, onClickSaveDraft, changed, 26);
        }
    }

    /**
     * マイダイアリー編集画面
     */
    public static final void EditScreen(ib.y_2 navController, bn.a_2 onClose, DiaryEditViewModel viewModel,
            b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        cn.k.e(onClose, "onClose");
        composer.b0(-1183165808);
        // 0x80 is always set for viewModel's slot, so if both checks are false and changed is 0,
        // dirty is 2|16|128 = 146.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onClose) ? 32 : 16) | 0x80;
        DiaryEditViewModel restartViewModel;
        // 0x93 keeps bit 0 and the low bits of the three slots. Only the all-unflagged value 146
        // makes the second argument false.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            int dirtyWithDefaults;
            DiaryEditViewModel currentViewModel;
            // The caller's viewModel is kept only when bit 0 of changed is set and composer.z()
            // returns false. Otherwise the view model is resolved from the owner, and the
            // parameter is ignored.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyWithDefaults = dirty & ~0x380;
                currentViewModel = viewModel;
            } else {
                // Resolution needs an owner from y8.a_2.a; without one the screen cannot build its
                // view model and throws.
                androidx.lifecycle.n1_2 owner = y8.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = com.google.crypto.tink.shaded.protobuf.o1_2.a(owner, composer);
                // Owners that are androidx.lifecycle.n_2 supply their own default creation extras;
                // every other owner falls back to x8.a_2.b.
                x8.c_2 extras = owner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                currentViewModel = (DiaryEditViewModel) cg.c0_2.b(cn.x_2.a(DiaryEditViewModel.class), owner, factory,
                        extras, composer);
                // Both branches clear bits 7-9, the viewModel slot, so later checks treat the view
                // model only through composer.h(currentViewModel).
                dirtyWithDefaults = dirty & ~0x380;
            }
            composer.r();
            // Later blocks call state.getValue() again rather than reusing one snapshot, so each
            // block reads the value current at that point.
            b3.f1_2 state = pf_2.a(currentViewModel.uiState, composer);
            boolean navControllerChanged = composer.h(navController);
            int onCloseBits = dirtyWithDefaults & 0x70;
            boolean closeInvalid = onCloseBits == 32 | navControllerChanged;
            Object closeHandler = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (closeInvalid || closeHandler == empty) {
                // close wraps navController and onClose. The same instance serves as the back
                // handler and the content's close action.
                closeHandler = new CloseHandler(navController, onClose, 4);
                composer.k0(closeHandler);
            }
            bn.a_2 close = (bn.a_2) closeHandler;
            // Each branch opens its own a0 key and closes it with q(false), so the two branches
            // never share a group.
            if (((DiaryEditUiState) state.getValue()).showNetworkErrorModal) {
                composer.a0(1104465521);
                boolean viewModelChanged = composer.h(currentViewModel);
                Object dismissNetworkError = composer.M();
                if (viewModelChanged || dismissNetworkError == empty) {
                    // This reference and the confirm reference both target
                    // onDismissNetworkErrorModal and differ only in their final argument (7 and
                    // 10). Either dialog action therefore clears the modal the same way.
                    MemberFunctionRef ref = new MemberFunctionRef(0, currentViewModel, DiaryEditViewModel.class,
                            "onDismissNetworkErrorModal", "onDismissNetworkErrorModal()V", 0, 0, 7);
                    composer.k0(ref);
                    dismissNetworkError = ref;
                }
                bn.a_2 onDismissNetworkError = (bn.a_2) (cn.i_2) dismissNetworkError;
                boolean viewModelChanged2 = composer.h(currentViewModel);
                Object confirmNetworkError = composer.M();
                if (viewModelChanged2 || confirmNetworkError == empty) {
                    MemberFunctionRef ref = new MemberFunctionRef(0, currentViewModel, DiaryEditViewModel.class,
                            "onDismissNetworkErrorModal", "onDismissNetworkErrorModal()V", 0, 0, 10);
                    composer.k0(ref);
                    confirmNetworkError = ref;
                }
                DiaryDialogsKt.NetworkErrorDialog(onDismissNetworkError, (bn.a_2) (cn.i_2) confirmNetworkError,
                        composer, 0);
                composer.q(false);
            } else {
                composer.a0(1104650994);
                composer.q(false);
            }
            boolean viewModelChanged3 = composer.h(currentViewModel);
            Object disposableEffect = composer.M();
            if (viewModelChanged3 || disposableEffect == empty) {
                // The ib.i0 object captures the current view model and is passed to b3.w_2.c
                // together with that same view model.
                disposableEffect = new ib.i0(23, currentViewModel);
                composer.k0(disposableEffect);
            }
            b3.w_2.c(currentViewModel, (bn.c_2) disposableEffect, composer);
            Boolean finishEvent = ((DiaryEditUiState) state.getValue()).finishEvent;
            // The non-short-circuit | makes all three composer checks run on every pass, even when
            // an earlier check is already true.
            boolean navigationInvalid = composer.f(state) | composer.h(currentViewModel) | composer.h(navController)
                    | onCloseBits == 32;
            Object navigationEffect = composer.M();
            if (navigationInvalid || navigationEffect == empty) {
                // The effect receives state itself rather than a value, so it can read the latest
                // ui state. finishEvent goes in as the second argument at 206.
                NavigationEffect effect = new NavigationEffect(currentViewModel, navController, onClose, state, null,
                        10);
                composer.k0(effect);
                navigationEffect = effect;
            }
            b3.w_2.f(composer, (bn.e_2) navigationEffect, finishEvent);
            ((DiaryEditUiState) state.getValue()).getClass();
            // closeKey is the constant FALSE, so this second effect's key never changes. Only a
            // flagged state or onClose rebuilds its callback.
            Boolean closeKey = Boolean.FALSE;
            boolean closeEffectInvalid = composer.f(state) | onCloseBits == 32;
            Object closeEffect = composer.M();
            if (closeEffectInvalid || closeEffect == empty) {
                closeEffect = new EffectCallback(onClose, state, null, 17);
                composer.k0(closeEffect);
            }
            b3.w_2.f(composer, (bn.e_2) closeEffect, closeKey);
            if (((DiaryEditUiState) state.getValue()).showSaveConfirmDialog) {
                composer.a0(1105444780);
                String message = me_2.a(R.string.msg_confirm_share_diary, composer);
                // The message is drawn in the accent main color from LocalAppColors.
                long messageColor = ((AppColors) composer.j(AppColorsKt.LocalAppColors)).accent.main;
                String okLabel = me_2.a(R.string.com_btn_ok, composer);
                String cancelLabel = me_2.a(R.string.com_btn_cancel, composer);
                boolean viewModelChanged4 = composer.h(currentViewModel);
                Object confirmPublish = composer.M();
                if (viewModelChanged4 || confirmPublish == empty) {
                    MemberFunctionRef ref = new MemberFunctionRef(0, currentViewModel, DiaryEditViewModel.class,
                            "onConfirmPublish", "onConfirmPublish()V", 0, 0, 11);
                    composer.k0(ref);
                    confirmPublish = ref;
                }
                bn.a_2 onConfirmPublish = (bn.a_2) (cn.i_2) confirmPublish;
                boolean viewModelChanged5 = composer.h(currentViewModel);
                Object dismissConfirm = composer.M();
                if (viewModelChanged5 || dismissConfirm == empty) {
                    dismissConfirm = new MemberFunctionRef(0, currentViewModel, DiaryEditViewModel.class,
                            "onDismissSaveConfirmDialog", "onDismissSaveConfirmDialog()V", 0, 0, 12);
                    composer.k0(dismissConfirm);
                }
                bn.a_2 onDismissConfirm = (bn.a_2) (cn.i_2) dismissConfirm;
                p3.m_2 emptyModifier = p3.m_2.b;
                // The OK and cancel callbacks follow okLabel and cancelLabel in the same order:
                // onConfirmPublish, then onDismissSaveConfirmDialog.
                DiaryDialogsKt.ConfirmDialog(emptyModifier, message, null, messageColor, okLabel, cancelLabel,
                        onConfirmPublish, onDismissConfirm, composer, 6, 4);
                composer.q(false);
            } else {
                composer.a0(1105911826);
                composer.q(false);
            }
            boolean closeChanged = composer.f(close);
            Object onBack = composer.M();
            if (closeChanged || onBack == empty) {
                // onBack captures close, and composer.f(close) governs its rebuild, so a new close
                // handler brings a new back callback.
                onBack = new BackCallback(22, close);
                composer.k0(onBack);
            }
            jd_2.a(false, (bn.a_2) onBack, composer, 0, 1);
            DiaryEditUiState uiState = (DiaryEditUiState) state.getValue();
            boolean viewModelChanged6 = composer.h(currentViewModel);
            Object clickPublish = composer.M();
            if (viewModelChanged6 || clickPublish == empty) {
                MemberFunctionRef ref = new MemberFunctionRef(0, currentViewModel, DiaryEditViewModel.class,
                        "onClickPublish", "onClickPublish()V", 0, 0, 13);
                composer.k0(ref);
                clickPublish = ref;
            }
            bn.a_2 onClickPublish = (bn.a_2) (cn.i_2) clickPublish;
            boolean viewModelChanged7 = composer.h(currentViewModel);
            Object clickSaveDraft = composer.M();
            if (viewModelChanged7 || clickSaveDraft == empty) {
                MemberFunctionRef ref = new MemberFunctionRef(0, currentViewModel, DiaryEditViewModel.class,
                        "onClickSaveDraft", "onClickSaveDraft()V", 0, 0, 8);
                composer.k0(ref);
                clickSaveDraft = ref;
            }
            // The content gets the wrapped close handler, not the raw onClose, so closing from the
            // screen also goes through navController.
            EditScreenContent(uiState, close, onClickPublish, (bn.a_2) (cn.i_2) clickSaveDraft, composer, 0);
            DiaryEditUiState errorState = (DiaryEditUiState) state.getValue();
            boolean viewModelChanged8 = composer.h(currentViewModel);
            Object dismissError = composer.M();
            if (viewModelChanged8 || dismissError == empty) {
                MemberFunctionRef ref = new MemberFunctionRef(0, currentViewModel, DiaryEditViewModel.class,
                        "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 9);
                composer.k0(ref);
                dismissError = ref;
            }
            // restartViewModel carries the resolved view model, or the passed one when the body is
            // skipped, into the restart object.
            restartViewModel = currentViewModel;
            // Unlike the two dialogs above, no branch guards this call; it runs on every pass and
            // receives the whole errorState.
            DiaryDialogsKt.ErrorDialog(errorState, (bn.a_2) (cn.i_2) dismissError, null, composer, 0);
        } else {
            composer.U();
            restartViewModel = viewModel;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenLambda(navController, onClose, restartViewModel, changed, 27);
        }
    }

    /**
     * 編集画面の Scaffold 部分
     */
    public static final void EditScreenContent(DiaryEditUiState uiState, bn.a_2 onClose, bn.a_2 onClickPublish,
            bn.a_2 onClickSaveDraft, b3.v_2 composer, int changed) {
        cn.k.e(uiState, "uiState");
        cn.k.e(onClose, "onClose");
        cn.k.e(onClickPublish, "onClickPublish");
        cn.k.e(onClickSaveDraft, "onClickSaveDraft");
        composer.b0(1309545028);
        // uiState is always checked. Each other slot is checked only when the caller left its bits
        // in changed at zero. For example, changed containing 32 skips the onClose check and keeps
        // the caller's flag.
        int dirty = (composer.h(uiState) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClose) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClickPublish) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClickSaveDraft) ? 2048 : 1024;
        }
        // This is the same test as in SaveDraftButton: 1170 means all four slots are unflagged and
        // bit 0 is clear.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            long background = ((AppColors) composer.j(AppColorsKt.LocalAppColors)).background;
            y1.h0_2 contentInsets = new y1.h0_2(0, 0);
            // The first slot lambda captures uiState, onClose and onClickPublish. The second
            // captures uiState and onClickSaveDraft. Each lambda has its own fixed key and is
            // given zero insets and the app background color.
            r5_2.a(null, j3.k.d(-559015936, new ScreenLambda(uiState, onClose, onClickPublish, 28), composer), null,
                    null, null, 0, background, 0L, contentInsets,
                    j3.k.d(1319485461, new ComposeSlotLambda(2, uiState, onClickSaveDraft), composer), composer,
                    805306416, 189);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // Tag 16 selects this method's restart path, and the original changed value is passed,
            // as in the other two methods.
            scope.d = new ContentRestartLambda((Object) uiState, (Object) onClose, (Object) onClickPublish,
                    (Object) onClickSaveDraft, changed, 16);
        }
    }
}
