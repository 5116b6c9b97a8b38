/*
 * Builds the diary edit screen around a DiaryCommentViewModel. The view model comes from the
 * caller or from the current ViewModelStoreOwner, and its uiStateFlow is turned into one state
 * holder that everything else reads. Several fields of that DiaryRegisterUiState (completeEdit,
 * completeDelete, navigateConfirm and navBack), plus a flag read from the DiaryDetail back-stack
 * entry, each feed an effect object that reaches navigation or the caller's callbacks. Boolean
 * show* fields choose which dialog, alert or modal is drawn. User actions return to the view model
 * as references to its named methods, which are cached in the composer and rebuilt only when their
 * inputs change. At the end a ScreenContent holding the arguments is registered, so a restart is
 * handed the same navController, callbacks and resolved view model.
 */
package app.diary2;

import android.content.Context;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.h3_2;

import app.support.gc_2;
import app.support.jd_2;
import app.support.me_2;
import app.support.pf_2;

import app.actions.EffectCoroutine;
import backnav.CloseAction;
import raldenex.RaldeNexEffect;
import raldenex.EventDispatcher;
import app.ui.dialog.DialogsKt;
import family.ActionTask;
import fenralia.ViewModelReference;
import picture.HospitalNameSheetKt;
import app.picture2.ShowState;
import app.compose.screens.ScreenContent;
import app.elvotra.SaveFinishSignaler;
import app.elvotra.StateWatcher;

import net.elrivex.mysos.R;

/**
 * Holds the top-level composable for the edit screen. The class is abstract and has no instances,
 * so its members are used statically.
 */
public abstract class DiaryEditScreenKt {
    public static final int NO_FLAGS = 0;
    public static final int NO_GROUP = 0;
    public static final int NO_STATE = 0;
    public static final j3.e_2 primaryLambda;
    public static final j3.e_2 secondaryLambda;

    /**
     * changed carries the caller's per-parameter bits. Its bit 0 decides, together with
     * composer.z(), whether the passed viewModel is used or a default one is fetched.
     */
    public static final void DiaryEditScreen(ib.y_2 navController, bn.a_2 onClose, bn.a_2 onDeleteClick,
            bn.g_2 navigateConfirm, DiaryCommentViewModel viewModel, b3.v_2 composer, int changed) {
        // Only navController and the three callbacks are checked here. viewModel is left out
        // because the code below can replace it with a default from the ViewModelStoreOwner.
        cn.k.e(navController, "navController");
        cn.k.e(onClose, "onClose");
        cn.k.e(onDeleteClick, "onDeleteClick");
        cn.k.e(navigateConfirm, "navigateConfirm");
        composer.b0(868399582);
        // Packs three bits per parameter on top of changed: navController 4 or 2, onClose 32 or
        // 16, onDeleteClick 256 or 128, and navigateConfirm 2048 or 1024. The higher value is used
        // when composer.h reports a change. 0x2000 is fixed for the viewModel slot. With all four
        // unchanged and changed equal to 0, dirty is 2+16+128+1024+8192 = 9362.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onClose) ? 32 : 16)
                | (composer.h(onDeleteClick) ? 256 : 128) | (composer.h(navigateConfirm) ? 2048 : 1024) | 0x2000;
        DiaryCommentViewModel restartViewModel;
        // 0x2493 keeps bit 0 plus the low bit of each slot (1+2+16+128+1024+8192). The second
        // argument is false only when the masked value is exactly 9362, meaning every slot holds
        // its lower value and bit 0 is clear. If onClose was reported as changed, that slot holds
        // 32 instead of 16, so the mask gives 9346 and the test is true.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.W();
            int flags;
            DiaryCommentViewModel diaryCommentViewModel;
            // The passed viewModel is used only when bit 0 of changed is set and composer.z() is
            // false. In every other case it is ignored and a view model is fetched from the owner,
            // even if a non-null one was passed.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                // Clears bits 13 to 15 (0xe000), the viewModel slot. The later slot tests on flags
                // then see only the other parameters.
                flags = dirty & ~0xe000;
                diaryCommentViewModel = viewModel;
            } else {
                // Default argument: obtain the view model from the current ViewModelStoreOwner
                ViewModelStoreOwner viewModelStoreOwner = y8.a_2.a(composer);
                // There is no fallback here: a missing owner ends composition with
                // IllegalStateException.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 viewModelKey = com.google.crypto.tink.shaded.protobuf.o1_2.a(viewModelStoreOwner, composer);
                // Owners implementing HasDefaultViewModelProviderFactory supply their own creation
                // extras. Any other owner gets the fixed x8.a_2.b value.
                x8.c_2 creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : x8.a_2.b;
                // Combines the DiaryCommentViewModel class, the owner, the key from the line above
                // and the extras. The result is cast, so the call must yield a
                // DiaryCommentViewModel.
                diaryCommentViewModel = (DiaryCommentViewModel) cg.c0_2.b(cn.x_2.a(DiaryCommentViewModel.class),
                        viewModelStoreOwner, viewModelKey, creationExtras, composer);
                // Uses the same mask as the other branch, so flags has the same layout whichever
                // way the view model was obtained.
                flags = dirty & ~0xe000;
            }
            composer.r();
            // uiStateHolder is the single source for every DiaryRegisterUiState read below. Each
            // read calls getValue() again rather than keeping one snapshot.
            b3.f1_2 uiStateHolder = pf_2.a(diaryCommentViewModel.uiStateFlow, composer);
            // context is later given to ImageRegisterSection, DiaryEditContent and the
            // go-to-settings action of the camera alert.
            Context context = (Context) composer.j(p4.m0_2.b);
            // gc_2.a may return null here, and the test below allows for that.
            ib.i_2 detailEntry = gc_2.a(navController, cn.x_2.a(DiaryDetail.class));
            androidx.lifecycle.x0_2 detailStateHandle;
            Boolean saveEditFinish;
            boolean isSaveEditFinished;
            // The chain short-circuits. A null entry, a null state handle, or a missing or null
            // SAVE_EDIT_FINISH value all fall through to false, so only a stored Boolean can make
            // the flag true.
            if (detailEntry != null && (detailStateHandle = detailEntry.a()) != null
                    && (saveEditFinish = (Boolean) detailStateHandle.b("SAVE_EDIT_FINISH")) != null) {
                isSaveEditFinished = saveEditFinish;
            } else {
                isSaveEditFinished = false;
            }
            // The DiaryEdit entry is looked up only when composer.f reports that navController
            // changed, or when the stored value is still the emptyValue marker. Otherwise the
            // stored entry is reused.
            boolean navControllerChanged = composer.f(navController);
            Object editEntryValue = composer.M();
            // Every cache check below compares the result of composer.M() with this marker. A
            // match means a new value must be built and handed to composer.k0.
            b3.i_2 emptyValue = b3.p_2.a;
            if (navControllerChanged || editEntryValue == emptyValue) {
                editEntryValue = gc_2.a(navController, cn.x_2.a(DiaryEdit.class));
                composer.k0(editEntryValue);
            }
            ib.i_2 editEntry = (ib.i_2) editEntryValue;
            boolean editEntryChanged = composer.f(editEntry);
            Object backFromConfirmValue = composer.M();
            // The back_from_confirm source depends on editEntry, so it is rebuilt when editEntry
            // changes.
            if (editEntryChanged || backFromConfirmValue == emptyValue) {
                androidx.lifecycle.x0_2 editStateHandle;
                if (editEntry != null && (editStateHandle = editEntry.a()) != null) {
                    backFromConfirmValue = editStateHandle.c("back_from_confirm");
                } else {
                    // With no edit entry or no state handle, the source is built from
                    // Boolean.FALSE instead, so the holder below still has a Boolean to read.
                    backFromConfirmValue = qn.r0_2.c(Boolean.FALSE);
                }
                composer.k0(backFromConfirmValue);
            }
            // Wraps the cached source in a holder whose current Boolean is read a few lines below.
            b3.f1_2 backFromConfirmHolder = pf_2.a((qn.a1_2) backFromConfirmValue, composer);
            Object closeValue = composer.M();
            // Unlike the other cached values, the CloseAction is built only while nothing is
            // stored, with no dependency check. It therefore keeps the navController and onClose
            // from the first composition even if later calls pass different ones.
            if (closeValue == emptyValue) {
                closeValue = new CloseAction(navController, onClose, 6);
                composer.k0(closeValue);
            }
            bn.a_2 closeAction = (bn.a_2) closeValue;
            Boolean backFromConfirm = (Boolean) backFromConfirmHolder.getValue();
            backFromConfirm.booleanValue();
            // The back effect is rebuilt when the holder, the view model or navController changes.
            // The non-short-circuit | makes all three checks run on every pass.
            boolean backEffectChanged = composer.f(backFromConfirmHolder) | composer.h(diaryCommentViewModel)
                    | composer.h(navController);
            Object backEffect = composer.M();
            if (backEffectChanged || backEffect == emptyValue) {
                // EffectCoroutine here gets the view model, navController and the
                // back_from_confirm holder. The same class is reused further down with
                // navigateConfirm and a different last argument.
                backEffect = new EffectCoroutine(diaryCommentViewModel, navController, backFromConfirmHolder, null, 2);
                composer.k0(backEffect);
            }
            // The view model and the current back_from_confirm Boolean are passed along with the
            // cached effect, so a new Boolean value reaches b3.w_2.g on the next pass.
            b3.w_2.g(diaryCommentViewModel, backFromConfirm, (bn.e_2) backEffect, composer);
            Boolean saveEditFinishKey = isSaveEditFinished;
            // The flag is checked as a primitive with composer.g and passed boxed, as
            // saveEditFinishKey, to b3.w_2.f.
            boolean saveEditFinishChanged = composer.g(isSaveEditFinished);
            // Isolates bits 4 to 6 of flags, the onClose slot. The value is 32 when
            // composer.h(onClose) was true and changed added nothing there, and 16 when onClose
            // was unchanged.
            int onCloseBits = flags & 0x70;
            // The save-finish effect is therefore rebuilt when the flag changes or onClose was
            // reported as changed. With onClose unchanged (16), only the flag decides.
            boolean saveFinishEffectChanged = saveEditFinishChanged | onCloseBits == 32;
            Object saveFinishEffect = composer.M();
            if (saveFinishEffectChanged || saveFinishEffect == emptyValue) {
                saveFinishEffect = new RaldeNexEffect(isSaveEditFinished, onClose, null, 1);
                composer.k0(saveFinishEffect);
            }
            b3.w_2.f(composer, (bn.e_2) saveFinishEffect, saveEditFinishKey);
            // The next four effects share a pattern: read one field of the current state, rebuild
            // the effect object when its listed inputs change, then pass the object with that
            // field's value.
            Boolean completeEdit = ((DiaryRegisterUiState) uiStateHolder.getValue()).completeEdit;
            boolean completeEditChanged = composer.f(uiStateHolder) | composer.h(navController) | onCloseBits == 32;
            Object completeEditEffect = composer.M();
            if (completeEditChanged || completeEditEffect == emptyValue) {
                // SaveFinishSignaler receives onClose here. For completeDelete below, the same
                // class receives onDeleteClick with a different last argument.
                completeEditEffect = new SaveFinishSignaler(navController, onClose, uiStateHolder, null, 15);
                composer.k0(completeEditEffect);
            }
            b3.w_2.f(composer, (bn.e_2) completeEditEffect, completeEdit);
            Boolean completeDelete = ((DiaryRegisterUiState) uiStateHolder.getValue()).completeDelete;
            // 0x380 is the onDeleteClick slot (bits 7 to 9). 256 there means
            // composer.h(onDeleteClick) was true, and 128 means it was unchanged.
            boolean completeDeleteChanged = composer.f(uiStateHolder) | composer.h(navController)
                    | (flags & 0x380) == 256;
            Object completeDeleteEffect = composer.M();
            if (completeDeleteChanged || completeDeleteEffect == emptyValue) {
                // Takes onDeleteClick instead of onClose, with the same navController and holder
                // as the completeEdit effect.
                SaveFinishSignaler deleteSignaler = new SaveFinishSignaler(navController, onDeleteClick, uiStateHolder,
                        null, 16);
                composer.k0(deleteSignaler);
                completeDeleteEffect = deleteSignaler;
            }
            b3.w_2.f(composer, (bn.e_2) completeDeleteEffect, completeDelete);
            Boolean navigateConfirmFlag = ((DiaryRegisterUiState) uiStateHolder.getValue()).navigateConfirm;
            // 0x1c00 is the navigateConfirm slot (bits 10 to 12), where 2048 means
            // composer.h(navigateConfirm) was true. navController is not checked because this
            // effect is built from navigateConfirm and the view model instead.
            boolean navigateConfirmChanged = composer.f(uiStateHolder) | (flags & 0x1c00) == 2048
                    | composer.h(diaryCommentViewModel);
            Object navigateConfirmEffect = composer.M();
            if (navigateConfirmChanged || navigateConfirmEffect == emptyValue) {
                EffectCoroutine confirmCoroutine = new EffectCoroutine(navigateConfirm, diaryCommentViewModel,
                        uiStateHolder, null, 3);
                composer.k0(confirmCoroutine);
                navigateConfirmEffect = confirmCoroutine;
            }
            b3.w_2.f(composer, (bn.e_2) navigateConfirmEffect, navigateConfirmFlag);
            Boolean navBack = ((DiaryRegisterUiState) uiStateHolder.getValue()).navBack;
            // Only the holder is checked here. closeAction never changes after it is first stored,
            // so it needs no check of its own.
            boolean navBackChanged = composer.f(uiStateHolder);
            Object navBackEffect = composer.M();
            if (navBackChanged || navBackEffect == emptyValue) {
                // StateWatcher gets closeAction, the same instance later given to the discard
                // dialog, so both the navBack flag and that dialog end in one CloseAction.
                navBackEffect = new StateWatcher(closeAction, uiStateHolder, null, 19);
                composer.k0(navBackEffect);
            }
            b3.w_2.f(composer, (bn.e_2) navBackEffect, navBack);
            // Unlike the plain method references further down, the back-press task is rebuilt when
            // the holder changes as well as when the view model changes.
            boolean backPressChanged = composer.f(uiStateHolder) | composer.h(diaryCommentViewModel);
            Object backPressAction = composer.M();
            if (backPressChanged || backPressAction == emptyValue) {
                backPressAction = new ActionTask(18, diaryCommentViewModel, uiStateHolder);
                composer.k0(backPressAction);
            }
            jd_2.a(true, (bn.a_2) backPressAction, composer, 6, 0);
            // Each show* flag picks one of two arms. The else arm still calls composer.a0 with its
            // own constant followed by composer.q(false), so both arms make the same pair of
            // calls.
            if (((DiaryRegisterUiState) uiStateHolder.getValue()).showExitConfirmDialog) {
                composer.a0(1906955015);
                boolean viewModelChanged = composer.h(diaryCommentViewModel);
                Object dismissRef = composer.M();
                if (viewModelChanged || dismissRef == emptyValue) {
                    // Refers to onDismissExitConfirmDialog on the view model by name and JVM
                    // signature. It is rebuilt only when the view model instance changes.
                    ViewModelActionFunction reference = new ViewModelActionFunction(0, diaryCommentViewModel,
                            DiaryCommentViewModel.class, "onDismissExitConfirmDialog",
                            "onDismissExitConfirmDialog()V", 0, 0, 16);
                    composer.k0(reference);
                    dismissRef = reference;
                }
                DialogsKt.showDiscardConfirmDialog(6, composer, closeAction, (bn.a_2) (cn.i_2) dismissRef, null);
                composer.q(false);
            } else {
                composer.a0(1907105892);
                composer.q(false);
            }
            if (((DiaryRegisterUiState) uiStateHolder.getValue()).showDeleteConfirmDialog) {
                composer.a0(1907153849);
                boolean viewModelChanged = composer.h(diaryCommentViewModel);
                Object confirmRef = composer.M();
                if (viewModelChanged || confirmRef == emptyValue) {
                    ViewModelActionFunction reference = new ViewModelActionFunction(0, diaryCommentViewModel,
                            DiaryCommentViewModel.class, "onDeleteConfirmClick", "onDeleteConfirmClick()V", 0, 0,
                            17);
                    composer.k0(reference);
                    confirmRef = reference;
                }
                // The delete dialog's first callback goes to the view model's
                // onDeleteConfirmClick, not to the onDeleteClick parameter. That parameter is
                // handed to the completeDelete effect instead.
                bn.a_2 onDeleteConfirm = (bn.a_2) (cn.i_2) confirmRef;
                boolean viewModelChanged2 = composer.h(diaryCommentViewModel);
                Object dismissRef = composer.M();
                if (viewModelChanged2 || dismissRef == emptyValue) {
                    ViewModelReference reference = new ViewModelReference(0, diaryCommentViewModel,
                            DiaryCommentViewModel.class, "onDismissDeleteConfirmDialog",
                            "onDismissDeleteConfirmDialog()V", 0, 0, 21);
                    composer.k0(reference);
                    dismissRef = reference;
                }
                DialogsKt.showDeleteConfirmDialog(0, composer, onDeleteConfirm, (bn.a_2) (cn.i_2) dismissRef, null);
                composer.q(false);
            } else {
                composer.a0(1907318180);
                composer.q(false);
            }
            // The file type, video duration and video file size alerts differ only in their
            // message string and reference tags. Each shows an OK label with null as the second
            // label.
            if (((DiaryRegisterUiState) uiStateHolder.getValue()).showFileTypeErrorBottomSheet) {
                composer.a0(1907378444);
                String title = me_2.a(R.string.error_occured, composer);
                String message = me_2.a(R.string.err_file_type_diary, composer);
                String okLabel = me_2.a(R.string.com_btn_ok, composer);
                boolean viewModelChanged = composer.h(diaryCommentViewModel);
                Object dismissRef = composer.M();
                if (viewModelChanged || dismissRef == emptyValue) {
                    ViewModelReference reference = new ViewModelReference(0, diaryCommentViewModel,
                            DiaryCommentViewModel.class, "onDismissFileTypeErrorBottomSheet",
                            "onDismissFileTypeErrorBottomSheet()V", 0, 0, 22);
                    composer.k0(reference);
                    dismissRef = reference;
                }
                // Both callbacks of this alert refer to onDismissFileTypeErrorBottomSheet, built
                // as two separate cached references with different last arguments.
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean viewModelChanged2 = composer.h(diaryCommentViewModel);
                Object confirmRef = composer.M();
                if (viewModelChanged2 || confirmRef == emptyValue) {
                    ViewModelReference reference = new ViewModelReference(0, diaryCommentViewModel,
                            DiaryCommentViewModel.class, "onDismissFileTypeErrorBottomSheet",
                            "onDismissFileTypeErrorBottomSheet()V", 0, 0, 23);
                    composer.k0(reference);
                    confirmRef = reference;
                }
                DialogsKt.showAlertDialog(title, message, okLabel, null, onDismiss, (bn.a_2) (cn.i_2) confirmRef, null,
                        composer, 0, 146);
                composer.q(false);
            } else {
                composer.a0(1907770532);
                composer.q(false);
            }
            if (((DiaryRegisterUiState) uiStateHolder.getValue()).showVideoDurationErrorBottomSheet) {
                composer.a0(1907835818);
                String title = me_2.a(R.string.error_occured, composer);
                String message = me_2.a(R.string.err_video_1, composer);
                String okLabel = me_2.a(R.string.com_btn_ok, composer);
                boolean viewModelChanged = composer.h(diaryCommentViewModel);
                Object dismissRef = composer.M();
                if (viewModelChanged || dismissRef == emptyValue) {
                    ViewModelReference reference = new ViewModelReference(0, diaryCommentViewModel,
                            DiaryCommentViewModel.class, "onDismissVideoDurationErrorBottomSheet",
                            "onDismissVideoDurationErrorBottomSheet()V", 0, 0, 24);
                    composer.k0(reference);
                    dismissRef = reference;
                }
                // As in the file type alert, both callbacks point at the same dismiss method on
                // the view model.
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean viewModelChanged2 = composer.h(diaryCommentViewModel);
                Object confirmRef = composer.M();
                if (viewModelChanged2 || confirmRef == emptyValue) {
                    ViewModelReference reference = new ViewModelReference(0, diaryCommentViewModel,
                            DiaryCommentViewModel.class, "onDismissVideoDurationErrorBottomSheet",
                            "onDismissVideoDurationErrorBottomSheet()V", 0, 0, 25);
                    composer.k0(reference);
                    confirmRef = reference;
                }
                DialogsKt.showAlertDialog(title, message, okLabel, null, onDismiss, (bn.a_2) (cn.i_2) confirmRef, null,
                        composer, 0, 146);
                composer.q(false);
            } else {
                composer.a0(1908229828);
                composer.q(false);
            }
            if (((DiaryRegisterUiState) uiStateHolder.getValue()).showVideoFileSizeErrorBottomSheet) {
                composer.a0(1908295114);
                String title = me_2.a(R.string.error_occured, composer);
                String message = me_2.a(R.string.err_video_2, composer);
                String okLabel = me_2.a(R.string.com_btn_ok, composer);
                boolean viewModelChanged = composer.h(diaryCommentViewModel);
                Object dismissRef = composer.M();
                if (viewModelChanged || dismissRef == emptyValue) {
                    ViewModelReference reference = new ViewModelReference(0, diaryCommentViewModel,
                            DiaryCommentViewModel.class, "onDismissVideoFileSizeErrorBottomSheet",
                            "onDismissVideoFileSizeErrorBottomSheet()V", 0, 0, 26);
                    composer.k0(reference);
                    dismissRef = reference;
                }
                // Same pairing again: two references to onDismissVideoFileSizeErrorBottomSheet,
                // cached separately.
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                boolean viewModelChanged2 = composer.h(diaryCommentViewModel);
                Object confirmRef = composer.M();
                if (viewModelChanged2 || confirmRef == emptyValue) {
                    ViewModelReference reference = new ViewModelReference(0, diaryCommentViewModel,
                            DiaryCommentViewModel.class, "onDismissVideoFileSizeErrorBottomSheet",
                            "onDismissVideoFileSizeErrorBottomSheet()V", 0, 0, 27);
                    composer.k0(reference);
                    confirmRef = reference;
                }
                DialogsKt.showAlertDialog(title, message, okLabel, null, onDismiss, (bn.a_2) (cn.i_2) confirmRef, null,
                        composer, 0, 146);
                composer.q(false);
            } else {
                composer.a0(1908689124);
                composer.q(false);
            }
            // Both the title and the message are formatted with the localized camera name as their
            // single argument.
            if (((DiaryRegisterUiState) uiStateHolder.getValue()).showCameraPermissionRequest) {
                composer.a0(1908772917);
                String title = me_2.b(R.string.com_title_enable_setting,
                        new Object[]{me_2.a(R.string.com_camera, composer)}, composer);
                String message = me_2.b(R.string.com_msg_enable_setting,
                        new Object[]{me_2.a(R.string.com_camera, composer)}, composer);
                String gotoSettingLabel = me_2.a(R.string.com_goto_setting, composer);
                String notGotoSettingLabel = me_2.a(R.string.com_not_goto_setting, composer);
                boolean viewModelChanged = composer.h(diaryCommentViewModel);
                Object dismissRef = composer.M();
                if (viewModelChanged || dismissRef == emptyValue) {
                    ViewModelReference reference = new ViewModelReference(0, diaryCommentViewModel,
                            DiaryCommentViewModel.class, "onCloseCameraSettingDialog",
                            "onCloseCameraSettingDialog()V", 0, 0, 28);
                    composer.k0(reference);
                    dismissRef = reference;
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissRef;
                // The go-to-settings task needs the Context as well, so it is rebuilt when either
                // the context or the view model changes.
                boolean settingChanged = composer.h(context) | composer.h(diaryCommentViewModel);
                Object gotoSettingValue = composer.M();
                if (settingChanged || gotoSettingValue == emptyValue) {
                    gotoSettingValue = new ActionTask(19, context, diaryCommentViewModel);
                    composer.k0(gotoSettingValue);
                }
                bn.a_2 onGotoSetting = (bn.a_2) gotoSettingValue;
                boolean viewModelChanged2 = composer.h(diaryCommentViewModel);
                Object cancelRef = composer.M();
                if (viewModelChanged2 || cancelRef == emptyValue) {
                    ViewModelReference reference = new ViewModelReference(0, diaryCommentViewModel,
                            DiaryCommentViewModel.class, "onCloseCameraSettingDialog",
                            "onCloseCameraSettingDialog()V", 0, 0, 29);
                    composer.k0(reference);
                    cancelRef = reference;
                }
                // Both labels are set here. The first and third callbacks both reference
                // onCloseCameraSettingDialog, and only the middle one, the ActionTask holding the
                // context, behaves differently.
                DialogsKt.showAlertDialog(title, message, gotoSettingLabel, notGotoSettingLabel, onDismiss,
                        onGotoSetting, (bn.a_2) (cn.i_2) cancelRef, composer, 0, 2);
                composer.q(false);
            } else {
                composer.a0(1909740644);
                composer.q(false);
            }
            // The file-not-found and network-error modals each pass one dismiss method as both
            // callbacks, each as its own cached reference.
            if (((DiaryRegisterUiState) uiStateHolder.getValue()).showFileNotFoundErrorModal) {
                composer.a0(1909797777);
                boolean viewModelChanged = composer.h(diaryCommentViewModel);
                Object dismissRef = composer.M();
                if (viewModelChanged || dismissRef == emptyValue) {
                    ViewModelActionFunction reference = new ViewModelActionFunction(0, diaryCommentViewModel,
                            DiaryCommentViewModel.class, "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 0);
                    composer.k0(reference);
                    dismissRef = reference;
                }
                bn.a_2 onPrimary = (bn.a_2) (cn.i_2) dismissRef;
                boolean viewModelChanged2 = composer.h(diaryCommentViewModel);
                Object dismissRequestRef = composer.M();
                if (viewModelChanged2 || dismissRequestRef == emptyValue) {
                    ViewModelActionFunction reference = new ViewModelActionFunction(0, diaryCommentViewModel,
                            DiaryCommentViewModel.class, "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 1);
                    composer.k0(reference);
                    dismissRequestRef = reference;
                }
                // The file-not-found case uses this class's ErrorDialog, while the network case
                // below uses DialogsKt.showErrorDialog with the same callback shape.
                ErrorDialog(onPrimary, (bn.a_2) (cn.i_2) dismissRequestRef, composer, 0);
                composer.q(false);
            } else {
                composer.a0(1909969796);
                composer.q(false);
            }
            if (((DiaryRegisterUiState) uiStateHolder.getValue()).shouldShowNetworkErrorModal) {
                composer.a0(1910022403);
                boolean viewModelChanged = composer.h(diaryCommentViewModel);
                Object dismissRef = composer.M();
                if (viewModelChanged || dismissRef == emptyValue) {
                    ViewModelActionFunction reference = new ViewModelActionFunction(0, diaryCommentViewModel,
                            DiaryCommentViewModel.class, "onDismissNetworkErrorModal",
                            "onDismissNetworkErrorModal()V", 0, 0, 2);
                    composer.k0(reference);
                    dismissRef = reference;
                }
                bn.a_2 onPrimary = (bn.a_2) (cn.i_2) dismissRef;
                boolean viewModelChanged2 = composer.h(diaryCommentViewModel);
                Object dismissRequestRef = composer.M();
                if (viewModelChanged2 || dismissRequestRef == emptyValue) {
                    ViewModelActionFunction reference = new ViewModelActionFunction(0, diaryCommentViewModel,
                            DiaryCommentViewModel.class, "onDismissNetworkErrorModal",
                            "onDismissNetworkErrorModal()V", 0, 0, 3);
                    composer.k0(reference);
                    dismissRequestRef = reference;
                }
                DialogsKt.showErrorDialog(onPrimary, (bn.a_2) (cn.i_2) dismissRequestRef, composer, 0);
                composer.q(false);
            } else {
                composer.a0(1910207876);
                composer.q(false);
            }
            // A null userIdValue becomes the empty string via userIdString, so
            // ImageRegisterSection always gets a non-null text. For example, 42L becomes "42".
            Long userId = diaryCommentViewModel.userIdValue;
            String userIdString;
            if (userId != null) {
                userIdString = String.valueOf(userId.longValue());
            } else {
                userIdString = null;
            }
            String userIdText = userIdString == null ? "" : userIdString;
            // From here on the references feed the image section and the main content. Most are
            // zero-argument references built by ViewModelActionFunction. EventDispatcher wraps the
            // one-argument handlers such as onImageSelect(Uri).
            boolean cameraRequestChanged = composer.h(diaryCommentViewModel);
            Object cameraRequestRef = composer.M();
            if (cameraRequestChanged || cameraRequestRef == emptyValue) {
                ViewModelActionFunction reference = new ViewModelActionFunction(0, diaryCommentViewModel,
                        DiaryCommentViewModel.class, "onShowCameraPermissionRequest",
                        "onShowCameraPermissionRequest()V", 0, 0, 4);
                composer.k0(reference);
                cameraRequestRef = reference;
            }
            bn.a_2 onShowCameraPermissionRequest = (bn.a_2) (cn.i_2) cameraRequestRef;
            boolean imageSelectChanged = composer.h(diaryCommentViewModel);
            Object imageSelectRef = composer.M();
            if (imageSelectChanged || imageSelectRef == emptyValue) {
                EventDispatcher reference = new EventDispatcher(1, diaryCommentViewModel, DiaryCommentViewModel.class,
                        "onImageSelect", "onImageSelect(Landroid/net/Uri;)V", 0, 0, 20);
                composer.k0(reference);
                imageSelectRef = reference;
            }
            bn.c_2 onImageSelect = (bn.c_2) (cn.i_2) imageSelectRef;
            boolean dismissPhotoChanged = composer.h(diaryCommentViewModel);
            Object dismissPhotoRef = composer.M();
            if (dismissPhotoChanged || dismissPhotoRef == emptyValue) {
                ViewModelActionFunction reference = new ViewModelActionFunction(0, diaryCommentViewModel,
                        DiaryCommentViewModel.class, "onDismissRegisterPhotoDialog",
                        "onDismissRegisterPhotoDialog()V", 0, 0, 5);
                composer.k0(reference);
                dismissPhotoRef = reference;
            }
            bn.a_2 onDismissRegisterPhotoDialog = (bn.a_2) (cn.i_2) dismissPhotoRef;
            boolean showDelImgChanged = composer.h(diaryCommentViewModel);
            Object showDelImgRef = composer.M();
            if (showDelImgChanged || showDelImgRef == emptyValue) {
                ViewModelActionFunction reference = new ViewModelActionFunction(0, diaryCommentViewModel,
                        DiaryCommentViewModel.class, "onShowDelImgConfirmDialog", "onShowDelImgConfirmDialog()V", 0,
                        0, 6);
                composer.k0(reference);
                showDelImgRef = reference;
            }
            bn.a_2 onShowDelImgConfirmDialog = (bn.a_2) (cn.i_2) showDelImgRef;
            boolean deleteTemporaryChanged = composer.h(diaryCommentViewModel);
            Object deleteTemporaryRef = composer.M();
            if (deleteTemporaryChanged || deleteTemporaryRef == emptyValue) {
                ViewModelActionFunction reference = new ViewModelActionFunction(0, diaryCommentViewModel,
                        DiaryCommentViewModel.class, "onDeleteTemporaryImage", "onDeleteTemporaryImage()V", 0, 0, 7);
                composer.k0(reference);
                deleteTemporaryRef = reference;
            }
            bn.a_2 onDeleteTemporaryImage = (bn.a_2) (cn.i_2) deleteTemporaryRef;
            boolean dismissDeleteImageChanged = composer.h(diaryCommentViewModel);
            Object dismissDeleteImageRef = composer.M();
            if (dismissDeleteImageChanged || dismissDeleteImageRef == emptyValue) {
                ViewModelActionFunction reference = new ViewModelActionFunction(0, diaryCommentViewModel,
                        DiaryCommentViewModel.class, "onDismissDeleteImageConfirmDialog",
                        "onDismissDeleteImageConfirmDialog()V", 0, 0, 8);
                composer.k0(reference);
                dismissDeleteImageRef = reference;
            }
            bn.a_2 onDismissDeleteImageConfirmDialog = (bn.a_2) (cn.i_2) dismissDeleteImageRef;
            // The three dialog flags are read just before ImageRegisterSection is called, so the
            // section draws with the values current in this pass.
            boolean showRegisterPhotoDialog = ((DiaryRegisterUiState) uiStateHolder.getValue()).showRegisterPhotoDialog;
            boolean isImageOrVideo = ((DiaryRegisterUiState) uiStateHolder.getValue()).isImageOrVideo;
            boolean showDeleteImageConfirmDialog = ((DiaryRegisterUiState) uiStateHolder
                    .getValue()).showDeleteImageConfirmDialog;
            String imageRegisterLabel = me_2.a(R.string.lb_img_regi, composer);
            // uiState is the same holder typed as h3_2, and the remaining reads go through it.
            h3_2 uiState = uiStateHolder;
            ImageRegisterSection(context, userIdText, onShowCameraPermissionRequest, onImageSelect,
                    onDismissRegisterPhotoDialog, onShowDelImgConfirmDialog, onDeleteTemporaryImage,
                    onDismissDeleteImageConfirmDialog, showRegisterPhotoDialog, isImageOrVideo,
                    showDeleteImageConfirmDialog, imageRegisterLabel, composer, 48);
            // DiaryEditContent receives the whole state object, read once here, whereas
            // ImageRegisterSection received separate fields.
            DiaryRegisterUiState diaryRegisterUiState = (DiaryRegisterUiState) uiState.getValue();
            boolean checkEditChanged = composer.h(diaryCommentViewModel);
            Object checkEditRef = composer.M();
            if (checkEditChanged || checkEditRef == emptyValue) {
                checkEditRef = new ViewModelActionFunction(0, diaryCommentViewModel, DiaryCommentViewModel.class,
                        "checkStillOnEdit", "checkStillOnEdit()V", 0, 0, 9);
                composer.k0(checkEditRef);
            }
            bn.a_2 checkStillOnEdit = (bn.a_2) (cn.i_2) checkEditRef;
            boolean saveClickChanged = composer.h(diaryCommentViewModel);
            Object saveClickRef = composer.M();
            if (saveClickChanged || saveClickRef == emptyValue) {
                ViewModelActionFunction reference = new ViewModelActionFunction(0, diaryCommentViewModel,
                        DiaryCommentViewModel.class, "onSaveClick", "onSaveClick()V", 0, 0, 10);
                composer.k0(reference);
                saveClickRef = reference;
            }
            bn.a_2 onSaveClick = (bn.a_2) (cn.i_2) saveClickRef;
            boolean deleteClickChanged = composer.h(diaryCommentViewModel);
            Object deleteClickRef = composer.M();
            if (deleteClickChanged || deleteClickRef == emptyValue) {
                ViewModelActionFunction reference = new ViewModelActionFunction(0, diaryCommentViewModel,
                        DiaryCommentViewModel.class, "onDeleteClick", "onDeleteClick()V", 0, 0, 11);
                composer.k0(reference);
                deleteClickRef = reference;
            }
            // Calls the view model's onDeleteClick. It is named differently from the onDeleteClick
            // parameter, which is a separate callback reached through the completeDelete effect.
            bn.a_2 onViewModelDeleteClick = (bn.a_2) (cn.i_2) deleteClickRef;
            boolean imageAddChanged = composer.h(diaryCommentViewModel);
            Object imageAddRef = composer.M();
            if (imageAddChanged || imageAddRef == emptyValue) {
                ViewModelActionFunction reference = new ViewModelActionFunction(0, diaryCommentViewModel,
                        DiaryCommentViewModel.class, "onClickImageAdd", "onClickImageAdd()V", 0, 0, 12);
                composer.k0(reference);
                imageAddRef = reference;
            }
            bn.a_2 onClickImageAdd = (bn.a_2) (cn.i_2) imageAddRef;
            boolean imageEditChanged = composer.h(diaryCommentViewModel);
            Object imageEditRef = composer.M();
            if (imageEditChanged || imageEditRef == emptyValue) {
                // The JVM signature names a DiaryImageInfo argument, so this handler and the
                // download one below take the image they act on.
                EventDispatcher reference = new EventDispatcher(1, diaryCommentViewModel, DiaryCommentViewModel.class,
                        "onClickImageEdit", "onClickImageEdit(Lnet/elrivex/mysos/core/model/DiaryImageInfo;)V", 0, 0, 21);
                composer.k0(reference);
                imageEditRef = reference;
            }
            bn.c_2 onClickImageEdit = (bn.c_2) (cn.i_2) imageEditRef;
            boolean downloadChanged = composer.h(diaryCommentViewModel);
            Object downloadRef = composer.M();
            if (downloadChanged || downloadRef == emptyValue) {
                EventDispatcher reference = new EventDispatcher(1, diaryCommentViewModel, DiaryCommentViewModel.class,
                        "onClickDownload", "onClickDownload(Lnet/elrivex/mysos/core/model/DiaryImageInfo;)V", 0, 0, 22);
                composer.k0(reference);
                downloadRef = reference;
            }
            bn.c_2 onClickDownload = (bn.c_2) (cn.i_2) downloadRef;
            boolean selectHospitalChanged = composer.h(diaryCommentViewModel);
            Object selectHospitalRef = composer.M();
            if (selectHospitalChanged || selectHospitalRef == emptyValue) {
                ViewModelActionFunction reference = new ViewModelActionFunction(0, diaryCommentViewModel,
                        DiaryCommentViewModel.class, "onShowSelectHospitalName", "onShowSelectHospitalName()V", 0,
                        0, 13);
                composer.k0(reference);
                selectHospitalRef = reference;
            }
            bn.a_2 onShowSelectHospitalName = (bn.a_2) (cn.i_2) selectHospitalRef;
            boolean titleChanged = composer.h(diaryCommentViewModel);
            Object titleRef = composer.M();
            if (titleChanged || titleRef == emptyValue) {
                EventDispatcher reference = new EventDispatcher(1, diaryCommentViewModel, DiaryCommentViewModel.class,
                        "onTitleChange", "onTitleChange(Ljava/lang/String;)V", 0, 0, 23);
                composer.k0(reference);
                titleRef = reference;
            }
            bn.c_2 onTitleChange = (bn.c_2) (cn.i_2) titleRef;
            boolean contentsChanged = composer.h(diaryCommentViewModel);
            Object contentsRef = composer.M();
            if (contentsChanged || contentsRef == emptyValue) {
                contentsRef = new EventDispatcher(1, diaryCommentViewModel, DiaryCommentViewModel.class,
                        "onContentsChange", "onContentsChange(Ljava/lang/String;)V", 0, 0, 24);
                composer.k0(contentsRef);
            }
            DiaryEditContent(context, diaryRegisterUiState, checkStillOnEdit, onSaveClick, onViewModelDeleteClick,
                    onClickImageAdd, onClickImageEdit, onClickDownload, onShowSelectHospitalName, onTitleChange,
                    (bn.c_2) (cn.i_2) contentsRef, composer, 0);
            // The sheet state is read twice: once as a Boolean (instanceof ShowState) to say
            // whether the sheet is shown, and once as the raw object passed with it.
            boolean isHospitalSheetShown = ((DiaryRegisterUiState) uiState.getValue()).selectHospitalSheetState
                    instanceof ShowState;
            b3.a_2 selectHospitalSheetState = ((DiaryRegisterUiState) uiState.getValue()).selectHospitalSheetState;
            boolean completeHospitalChanged = composer.h(diaryCommentViewModel);
            Object completeHospitalRef = composer.M();
            if (completeHospitalChanged || completeHospitalRef == emptyValue) {
                completeHospitalRef = new EventDispatcher(1, diaryCommentViewModel, DiaryCommentViewModel.class,
                        "onCompleteSelectHospital", "onCompleteSelectHospital(Ljava/lang/String;)V", 0, 0, 25);
                composer.k0(completeHospitalRef);
            }
            bn.c_2 onCompleteSelectHospital = (bn.c_2) (cn.i_2) completeHospitalRef;
            boolean dismissHospitalChanged = composer.h(diaryCommentViewModel);
            Object dismissHospitalRef = composer.M();
            if (dismissHospitalChanged || dismissHospitalRef == emptyValue) {
                ViewModelActionFunction reference = new ViewModelActionFunction(0, diaryCommentViewModel,
                        DiaryCommentViewModel.class, "dismissHospitalNameSheet", "dismissHospitalNameSheet()V", 0, 0,
                        14);
                composer.k0(reference);
                dismissHospitalRef = reference;
            }
            HospitalNameSheetKt.HospitalNameSheet(null, isHospitalSheetShown, true, selectHospitalSheetState,
                    onCompleteSelectHospital, (bn.a_2) (cn.i_2) dismissHospitalRef, composer, 384);
            DiaryRegisterUiState diaryRegisterUiState2 = (DiaryRegisterUiState) uiState.getValue();
            // Records the view model actually used, including one fetched by default, so the
            // restart registered below is handed that instance.
            restartViewModel = diaryCommentViewModel;
            boolean errorDismissChanged = composer.h(diaryCommentViewModel);
            Object errorDismissRef = composer.M();
            if (errorDismissChanged || errorDismissRef == emptyValue) {
                ViewModelActionFunction reference = new ViewModelActionFunction(0, diaryCommentViewModel,
                        DiaryCommentViewModel.class, "onErrorModalDismiss", "onErrorModalDismiss()V", 0, 0, 15);
                composer.k0(reference);
                errorDismissRef = reference;
            }
            // showErrorState receives the whole state and the onErrorModalDismiss reference. It is
            // the last call drawn in this branch.
            DialogsKt.showErrorState(diaryRegisterUiState2, (bn.a_2) (cn.i_2) errorDismissRef, null, composer, 0);
        } else {
            // In this branch nothing is drawn and no view model is fetched. The passed viewModel,
            // which is never null-checked, is what the restart receives.
            composer.U();
            restartViewModel = viewModel;
        }
        // Register the recomposition callback for this screen
        b3.b2_2 recomposeScope = composer.s();
        // composer.s() can return null, in which case no ScreenContent is created.
        if (recomposeScope != null) {
            // ScreenContent captures the original changed rather than dirty or flags, along with
            // the resolved view model and the four other arguments.
            recomposeScope.d = new ScreenContent(navController, onClose, onDeleteClick, navigateConfirm,
                    restartViewModel, changed, 18);
        }
    }
}
