/*
 * Renders the diary register screen for a DiaryVideoViewerViewModel and turns each flag of its
 * uiState, read as DiaryRegisterUiState, into an effect, dialog, bottom sheet or content call. The
 * model is either passed in or resolved from the ViewModelStoreOwner. Its uiState is read through
 * one state object that every later step shares. View-model methods are wrapped into callback
 * objects (DiaryScreenActionAdapter, ViewModelActionFunction, EventDispatcher,
 * DiaryFunctionAdapter), which the dialogs, imageRegisterSection, editScreen and HospitalNameSheet
 * call so that user actions reach the model. One BackNavigation built from navController and
 * onClose is shared by the exit dialog and three of the navigation effects. Each callback or
 * effect object is read from composer.M() and rebuilt only when that value equals b3.p_2.a or a
 * check with h, f or g on its inputs returns true.
 */
package app.diary2;

import android.content.Context;

import app.actions.EffectCoroutine;
import app.support.gc_2;
import app.support.jd_2;
import app.support.me_2;
import app.support.pf_2;
import raldenex.EventDispatcher;
import app.ui.dialog.DialogsKt;
import family.ActionTask;
import app.navigation.graph.RouteFactory;
import app.navigation.BackNavigation;
import app.picture2.ImageScreensKt;
import app.picture2.ShowState;
import app.elvotra.SaveFinishSignaler;
import app.elvotra.ElvoTraLambda;
import app.elvotra.StateWatcher;
import app.sync2.LinkHandlerCoroutine;
import app.ui.SaveFinishEffect;

import net.elrivex.mysos.R;

/**
 * Holds only static members. The screen logic is in RegisterScreen, which hands the assembled
 * callbacks to editScreen, imageRegisterSection, ErrorDialog and the shared dialogs.
 */
public abstract class DiaryEditScreenKt {
    public static final int NO_CHANGES = 0;
    public static final int NO_DEFAULTS = 0;
    public static final int NO_OFFSET = 0;
    public static final int NO_FLAGS = 0;
    public static final j3.e_2 errorStateLocal;
    public static final j3.e_2 modifierFlagA;

    public static final void RegisterScreen(ib.y_2 navController, bn.a_2 onClose, bn.f_2 navigateConfirm,
            DiaryVideoViewerViewModel viewModel, b3.v_2 composer, int changed) {
        cn.k.e(navController, "navController");
        cn.k.e(onClose, "onClose");
        cn.k.e(navigateConfirm, "navigateConfirm");
        composer.b0(-1384413960);
        // Packs two bits per parameter on top of changed: 4 or 2 for navController, 32 or 16 for
        // onClose, 256 or 128 for navigateConfirm, chosen by whether h returns true. 0x400 is
        // always set for the viewModel slot. For example, with changed = 0 and every h false, i =
        // 2|16|128|1024 = 1170.
        int i = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onClose) ? 32 : 16)
                | (composer.h(navigateConfirm) ? 256 : 128) | 0x400;
        DiaryVideoViewerViewModel finalViewModel;
        // 0x493 masks bit 0 and the low bit of each parameter pair. The second argument is false
        // only when i has 2, 16, 128 and 1024 set with bit 0 clear. With changed = 0 and all h
        // false, i & 0x493 is 1170, so the comparison fails. If h(navController) is true, i
        // becomes 1172, i & 0x493 is 1168, and the comparison holds. When R returns false, control
        // goes to the else branch, which keeps the passed viewModel.
        if (composer.R(i & 1, (i & 0x493) != 1170)) {
            composer.W();
            DiaryVideoViewerViewModel vModel;
            // The passed viewModel is used only when bit 0 of changed is set and z() returns
            // false; every other case resolves a model below. Both branches clear 0x1c00 (bits 10
            // to 12, which hold the 0x400 forced on above). That mask does not overlap the 0x380
            // bits tested for navigateConfirm further down.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                i &= ~0x1c00;
                vModel = viewModel;
            } else {
                // no view model was passed in: resolve it from the current ViewModelStoreOwner
                androidx.lifecycle.ViewModelStoreOwner owner = y8.a_2.a(composer);
                // Without an owner there is no model to drive the screen, so the call fails here
                // instead of going on with a null model.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = com.google.crypto.tink.shaded.protobuf.o1_2.a(owner, composer);
                // Owners that implement HasDefaultViewModelProviderFactory supply their own
                // default creation extras. Any other owner falls back to x8.a_2.b.
                x8.c_2 creationExtras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                        ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : x8.a_2.b;
                // The model is looked up by the DiaryVideoViewerViewModel class key, together with
                // the same owner, factory and extras resolved above, and the result is cast to
                // that class.
                vModel = (DiaryVideoViewerViewModel) cg.c0_2.b(cn.x_2.a(DiaryVideoViewerViewModel.class), owner, factory,
                        creationExtras, composer);
                i &= ~0x1c00;
            }
            composer.r();
            // Every later step calls getValue() on this object again instead of keeping one copy.
            // The effect objects receive the object itself, so they can read it after this call
            // returns.
            b3.f1_2 state = pf_2.a(vModel.uiState, composer);
            Context context = (Context) composer.j(p4.m0_2.b);
            Object obj = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (obj == empty) {
                // Built only when the slot value equals b3.p_2.a, with no check on navController
                // or onClose. The one instance is handed to SaveFinishEffect, SaveFinishSignaler,
                // StateWatcher and ExitConfirmDialog.
                obj = new BackNavigation(navController, onClose, 8);
                composer.k0(obj);
            }
            bn.a_2 navigateBack = (bn.a_2) obj;
            // a finished save leaves this flag in the register route's saved state
            ib.i_2 backStackEntry = gc_2.a(navController, cn.x_2.a(DiaryRegister.class));
            androidx.lifecycle.SavedStateHandle savedStateHandle;
            Boolean savedFinish;
            boolean finishRegister;
            // The assignments inside the condition short-circuit in order. A missing back stack
            // entry, a null saved-state handle or an absent "SAVE_REGISTER_FINISH" key all leave
            // finishRegister false.
            if (backStackEntry != null && (savedStateHandle = backStackEntry.a()) != null
                    && (savedFinish = (Boolean) savedStateHandle.b("SAVE_REGISTER_FINISH")) != null) {
                finishRegister = savedFinish;
            } else {
                finishRegister = false;
            }
            boolean changedViewModel = composer.h(vModel);
            Object loadEffect = composer.M();
            // The load effect depends only on vModel. It is rebuilt when h(vModel) is true or the
            // slot value equals b3.p_2.a, and vModel is also the key passed to b3.w_2.f.
            if (changedViewModel || loadEffect == empty) {
                loadEffect = new LinkHandlerCoroutine(vModel, null, 28);
                composer.k0(loadEffect);
            }
            b3.w_2.f(composer, (bn.e_2) loadEffect, vModel);
            Boolean finishRegisterKey = finishRegister;
            // The non-short-circuit | evaluates both g(finishRegister) and h(navController) on
            // every call. With ||, the second call would be skipped whenever the first returned
            // true.
            boolean changedFinish = composer.g(finishRegister) | composer.h(navController);
            Object finishEffect = composer.M();
            if (changedFinish || finishEffect == empty) {
                // SaveFinishEffect receives the flag value itself, while the Boolean passed to
                // b3.w_2.f on the next line is the same value boxed.
                finishEffect = new SaveFinishEffect(finishRegister, navController, navigateBack, null, 1);
                composer.k0(finishEffect);
            }
            b3.w_2.f(composer, (bn.e_2) finishEffect, finishRegisterKey);
            // completeRegister is a boxed Boolean taken from the state and used as the effect key.
            // SaveFinishSignaler gets the state object rather than this value, so it reads
            // whatever the state holds when it runs.
            Boolean completeRegister = ((DiaryRegisterUiState) state.getValue()).completeRegister;
            boolean changedComplete = composer.f(state) | composer.h(navController);
            Object completeEffect = composer.M();
            if (changedComplete || completeEffect == empty) {
                completeEffect = new SaveFinishSignaler(navController, navigateBack, state, null, 17);
                composer.k0(completeEffect);
            }
            b3.w_2.f(composer, (bn.e_2) completeEffect, completeRegister);
            Boolean navigateToConfirm = ((DiaryRegisterUiState) state.getValue()).navigateConfirm;
            // (i & 0x380) == 256 holds only when h(navigateConfirm) set the 256 bit and changed
            // put neither 128 nor 512 in that range. For example, with changed = 0 and h true, i &
            // 0x380 is 256. With h false it is 128, so that term adds false.
            boolean changedConfirm = composer.f(state) | (i & 0x380) == 256 | composer.h(vModel);
            Object confirmEffect = composer.M();
            if (changedConfirm || confirmEffect == empty) {
                confirmEffect = new EffectCoroutine(navigateConfirm, vModel, state, null, 5);
                composer.k0(confirmEffect);
            }
            b3.w_2.f(composer, (bn.e_2) confirmEffect, navigateToConfirm);
            // Like the confirm effect, StateWatcher gets the state object rather than the navBack
            // value, and it goes back through the shared navigateBack.
            Boolean navBack = ((DiaryRegisterUiState) state.getValue()).navBack;
            boolean changedNavBack = composer.f(state);
            Object navBackEffect = composer.M();
            if (changedNavBack || navBackEffect == empty) {
                navBackEffect = new StateWatcher(navigateBack, state, null, 20);
                composer.k0(navBackEffect);
            }
            b3.w_2.f(composer, (bn.e_2) navBackEffect, navBack);
            // ActionTask(20, vModel, state) is the callback handed to jd_2.a. The constant true is
            // passed as the first argument on every call.
            boolean changedBackHandler = composer.f(state) | composer.h(vModel);
            Object onBackPressed = composer.M();
            if (changedBackHandler || onBackPressed == empty) {
                onBackPressed = new ActionTask(20, vModel, state);
                composer.k0(onBackPressed);
            }
            jd_2.a(true, (bn.a_2) onBackPressed, composer, 6, 0);
            // Each conditional block below calls a0 with a different constant in each branch, and
            // both branches end with q(false), so an a0 and a q call form a pair whichever way the
            // flag goes.
            if (((DiaryRegisterUiState) state.getValue()).showExitConfirmDialog) {
                composer.a0(1496830541);
                boolean changedExitDismiss = composer.h(vModel);
                Object dismissExit = composer.M();
                if (changedExitDismiss || dismissExit == empty) {
                    DiaryScreenActionAdapter adapter = new DiaryScreenActionAdapter(0, vModel,
                            DiaryVideoViewerViewModel.class, "onDismissExitConfirmDialog",
                            "onDismissExitConfirmDialog()V", 0, 0, 10);
                    composer.k0(adapter);
                    dismissExit = adapter;
                }
                // Confirming the exit uses the shared navigateBack. The dismiss action invokes
                // onDismissExitConfirmDialog on the model.
                DialogsKt.ExitConfirmDialog(6, composer, navigateBack, (bn.a_2) dismissExit, null);
                composer.q(false);
            } else {
                composer.a0(1496981418);
                composer.q(false);
            }
            // Shows an error sheet built from the error_occured title, the err_file_type_diary
            // message and the com_btn_ok label whenever the flag is set in the current state.
            if (((DiaryRegisterUiState) state.getValue()).showFileTypeErrorBottomSheet) {
                composer.a0(1497041682);
                String title = me_2.a(R.string.error_occured, composer);
                String message = me_2.a(R.string.err_file_type_diary, composer);
                String okLabel = me_2.a(R.string.com_btn_ok, composer);
                boolean changedConfirmAction = composer.h(vModel);
                Object confirmAction = composer.M();
                if (changedConfirmAction || confirmAction == empty) {
                    DiaryScreenActionAdapter adapter = new DiaryScreenActionAdapter(0, vModel,
                            DiaryVideoViewerViewModel.class, "onDismissFileTypeErrorBottomSheet",
                            "onDismissFileTypeErrorBottomSheet()V", 0, 0, 11);
                    composer.k0(adapter);
                    confirmAction = adapter;
                }
                bn.a_2 onConfirm = (bn.a_2) confirmAction;
                boolean changedDismissAction = composer.h(vModel);
                Object dismissAction = composer.M();
                if (changedDismissAction || dismissAction == empty) {
                    // The confirm and dismiss actions both invoke
                    // onDismissFileTypeErrorBottomSheet. They differ only in the trailing integer
                    // passed to the adapter.
                    dismissAction = new DiaryScreenActionAdapter(0, vModel, DiaryVideoViewerViewModel.class,
                            "onDismissFileTypeErrorBottomSheet", "onDismissFileTypeErrorBottomSheet()V", 0, 0, 12);
                    composer.k0(dismissAction);
                }
                DialogsKt.MessageBottomSheet(title, message, okLabel, null, onConfirm, (bn.a_2) dismissAction, null,
                        composer, 0, 146);
                composer.q(false);
            } else {
                composer.a0(1497433770);
                composer.q(false);
            }
            // Follows the same pattern as the file-type sheet but uses the err_video_1 message,
            // and both actions invoke onDismissVideoDurationErrorBottomSheet.
            if (((DiaryRegisterUiState) state.getValue()).showVideoDurationErrorBottomSheet) {
                composer.a0(1497499056);
                String title = me_2.a(R.string.error_occured, composer);
                String message = me_2.a(R.string.err_video_1, composer);
                String okLabel = me_2.a(R.string.com_btn_ok, composer);
                boolean changedConfirmAction = composer.h(vModel);
                Object confirmAction = composer.M();
                if (changedConfirmAction || confirmAction == empty) {
                    ViewModelActionFunction function = new ViewModelActionFunction(0, vModel,
                            DiaryVideoViewerViewModel.class, "onDismissVideoDurationErrorBottomSheet",
                            "onDismissVideoDurationErrorBottomSheet()V", 0, 0, 19);
                    composer.k0(function);
                    confirmAction = function;
                }
                bn.a_2 onConfirm = (bn.a_2) confirmAction;
                boolean changedDismissAction = composer.h(vModel);
                Object dismissAction = composer.M();
                if (changedDismissAction || dismissAction == empty) {
                    ViewModelActionFunction function = new ViewModelActionFunction(0, vModel,
                            DiaryVideoViewerViewModel.class, "onDismissVideoDurationErrorBottomSheet",
                            "onDismissVideoDurationErrorBottomSheet()V", 0, 0, 20);
                    composer.k0(function);
                    dismissAction = function;
                }
                DialogsKt.MessageBottomSheet(title, message, okLabel, null, onConfirm, (bn.a_2) dismissAction, null,
                        composer, 0, 146);
                composer.q(false);
            } else {
                composer.a0(1497893066);
                composer.q(false);
            }
            // Same pattern again with the err_video_2 message, and both actions invoke
            // onDismissVideoFileSizeErrorBottomSheet.
            if (((DiaryRegisterUiState) state.getValue()).showVideoFileSizeErrorBottomSheet) {
                composer.a0(1497958352);
                String title = me_2.a(R.string.error_occured, composer);
                String message = me_2.a(R.string.err_video_2, composer);
                String okLabel = me_2.a(R.string.com_btn_ok, composer);
                boolean changedConfirmAction = composer.h(vModel);
                Object confirmAction = composer.M();
                if (changedConfirmAction || confirmAction == empty) {
                    ViewModelActionFunction function = new ViewModelActionFunction(0, vModel,
                            DiaryVideoViewerViewModel.class, "onDismissVideoFileSizeErrorBottomSheet",
                            "onDismissVideoFileSizeErrorBottomSheet()V", 0, 0, 21);
                    composer.k0(function);
                    confirmAction = function;
                }
                bn.a_2 onConfirm = (bn.a_2) confirmAction;
                boolean changedDismissAction = composer.h(vModel);
                Object dismissAction = composer.M();
                if (changedDismissAction || dismissAction == empty) {
                    dismissAction = new ViewModelActionFunction(0, vModel, DiaryVideoViewerViewModel.class,
                            "onDismissVideoFileSizeErrorBottomSheet", "onDismissVideoFileSizeErrorBottomSheet()V", 0, 0,
                            22);
                    composer.k0(dismissAction);
                }
                DialogsKt.MessageBottomSheet(title, message, okLabel, null, onConfirm, (bn.a_2) dismissAction, null,
                        composer, 0, 146);
                composer.q(false);
            } else {
                composer.a0(1498352362);
                composer.q(false);
            }
            if (((DiaryRegisterUiState) state.getValue()).shouldShowCameraPermissionRequest) {
                composer.a0(1498436155);
                // The title and message are built with me_2.b, which receives the com_camera label
                // as its only format argument in an Object array.
                String title = me_2.b(R.string.com_title_enable_setting,
                        new Object[]{me_2.a(R.string.com_camera, composer)}, composer);
                String message = me_2.b(R.string.com_msg_enable_setting,
                        new Object[]{me_2.a(R.string.com_camera, composer)}, composer);
                String gotoSettingLabel = me_2.a(R.string.com_goto_setting, composer);
                String notGotoSettingLabel = me_2.a(R.string.com_not_goto_setting, composer);
                boolean changedCloseAction = composer.h(vModel);
                Object closeAction = composer.M();
                if (changedCloseAction || closeAction == empty) {
                    ViewModelActionFunction function = new ViewModelActionFunction(0, vModel,
                            DiaryVideoViewerViewModel.class, "onCloseCameraSettingDialog",
                            "onCloseCameraSettingDialog()V", 0, 0, 23);
                    composer.k0(function);
                    closeAction = function;
                }
                bn.a_2 onCloseDialog = (bn.a_2) closeAction;
                // This is the only dialog action that also depends on context: it is rebuilt when
                // h returns true for either context or vModel.
                boolean changedSettingAction = composer.h(context) | composer.h(vModel);
                Object settingAction = composer.M();
                if (changedSettingAction || settingAction == empty) {
                    settingAction = new ActionTask(21, context, vModel);
                    composer.k0(settingAction);
                }
                bn.a_2 onOpenSetting = (bn.a_2) settingAction;
                boolean changedCancelAction = composer.h(vModel);
                Object cancelAction = composer.M();
                if (changedCancelAction || cancelAction == empty) {
                    ViewModelActionFunction function = new ViewModelActionFunction(0, vModel,
                            DiaryVideoViewerViewModel.class, "onCloseCameraSettingDialog",
                            "onCloseCameraSettingDialog()V", 0, 0, 24);
                    composer.k0(function);
                    cancelAction = function;
                }
                bn.a_2 onCancelDialog = (bn.a_2) cancelAction;
                // The fifth argument is onCloseDialog, the sixth is onOpenSetting built from
                // context, and the seventh is onCancelDialog. Both the fifth and seventh invoke
                // onCloseCameraSettingDialog. The final argument is 2 here, where the other sheets
                // pass 146 and null for the second label.
                DialogsKt.MessageBottomSheet(title, message, gotoSettingLabel, notGotoSettingLabel, onCloseDialog,
                        onOpenSetting, onCancelDialog, composer, 0, 2);
                composer.q(false);
            } else {
                composer.a0(1499403882);
                composer.q(false);
            }
            if (((DiaryRegisterUiState) state.getValue()).shouldShowFileNotFoundErrorModal) {
                composer.a0(1499461015);
                boolean changedConfirmAction = composer.h(vModel);
                Object confirmAction = composer.M();
                if (changedConfirmAction || confirmAction == empty) {
                    ViewModelActionFunction function = new ViewModelActionFunction(0, vModel,
                            DiaryVideoViewerViewModel.class, "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 25);
                    composer.k0(function);
                    confirmAction = function;
                }
                bn.a_2 onConfirm = (bn.a_2) confirmAction;
                boolean changedDismissAction = composer.h(vModel);
                Object dismissAction = composer.M();
                if (changedDismissAction || dismissAction == empty) {
                    ViewModelActionFunction function = new ViewModelActionFunction(0, vModel,
                            DiaryVideoViewerViewModel.class, "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 26);
                    composer.k0(function);
                    dismissAction = function;
                }
                // ErrorDialog receives two ViewModelActionFunction objects, and both invoke
                // onDismissErrorModal.
                ErrorDialog(onConfirm, (bn.a_2) dismissAction, composer, 0);
                composer.q(false);
            } else {
                composer.a0(1499633034);
                composer.q(false);
            }
            // A non-null entryId such as 42L becomes the text "42". A null entryId becomes null
            // here and then "" on the next step, so imageRegisterSection never receives null.
            Long entryId = vModel.entryId;
            String entryIdText;
            if (entryId != null) {
                entryIdText = String.valueOf(entryId.longValue());
            } else {
                entryIdText = null;
            }
            String imageKey = entryIdText == null ? "" : entryIdText;
            boolean changedPermissionAction = composer.h(vModel);
            Object permissionAction = composer.M();
            if (changedPermissionAction || permissionAction == empty) {
                ViewModelActionFunction function = new ViewModelActionFunction(0, vModel,
                        DiaryVideoViewerViewModel.class, "onShowCameraPermissionRequest",
                        "onShowCameraPermissionRequest()V", 0, 0, 27);
                composer.k0(function);
                permissionAction = function;
            }
            bn.a_2 onShowCameraPermissionRequest = (bn.a_2) permissionAction;
            boolean changedImageSelect = composer.h(vModel);
            Object imageSelectAction = composer.M();
            if (changedImageSelect || imageSelectAction == empty) {
                // The first constructor argument matches the arity in the signature string: 1 for
                // one-parameter methods such as onImageSelect(Uri), and 0 for every "()V" method
                // wrapped by DiaryScreenActionAdapter or ViewModelActionFunction.
                EventDispatcher dispatcher = new EventDispatcher(1, vModel, DiaryVideoViewerViewModel.class,
                        "onImageSelect", "onImageSelect(Landroid/net/Uri;)V", 0, 0, 26);
                composer.k0(dispatcher);
                imageSelectAction = dispatcher;
            }
            bn.c_2 onImageSelect = (bn.c_2) imageSelectAction;
            boolean changedPhotoDismiss = composer.h(vModel);
            Object photoDismissAction = composer.M();
            if (changedPhotoDismiss || photoDismissAction == empty) {
                ViewModelActionFunction function = new ViewModelActionFunction(0, vModel,
                        DiaryVideoViewerViewModel.class, "onDismissRegisterPhotoDialog",
                        "onDismissRegisterPhotoDialog()V", 0, 0, 28);
                composer.k0(function);
                photoDismissAction = function;
            }
            bn.a_2 onDismissRegisterPhotoDialog = (bn.a_2) photoDismissAction;
            boolean changedDeleteConfirm = composer.h(vModel);
            Object deleteConfirmAction = composer.M();
            if (changedDeleteConfirm || deleteConfirmAction == empty) {
                deleteConfirmAction = new ViewModelActionFunction(0, vModel, DiaryVideoViewerViewModel.class,
                        "onShowDelImgConfirmDialog", "onShowDelImgConfirmDialog()V", 0, 0, 29);
                composer.k0(deleteConfirmAction);
            }
            bn.a_2 onShowDelImgConfirmDialog = (bn.a_2) deleteConfirmAction;
            boolean changedDeleteImage = composer.h(vModel);
            Object deleteImageAction = composer.M();
            if (changedDeleteImage || deleteImageAction == empty) {
                DiaryScreenActionAdapter adapter = new DiaryScreenActionAdapter(0, vModel,
                        DiaryVideoViewerViewModel.class, "onDeleteTemporaryImage", "onDeleteTemporaryImage()V", 0, 0,
                        0);
                composer.k0(adapter);
                deleteImageAction = adapter;
            }
            bn.a_2 onDeleteTemporaryImage = (bn.a_2) deleteImageAction;
            boolean changedDeleteDismiss = composer.h(vModel);
            Object deleteDismissAction = composer.M();
            if (changedDeleteDismiss || deleteDismissAction == empty) {
                DiaryScreenActionAdapter adapter = new DiaryScreenActionAdapter(0, vModel,
                        DiaryVideoViewerViewModel.class, "onDismissDeleteImageConfirmDialog",
                        "onDismissDeleteImageConfirmDialog()V", 0, 0, 1);
                composer.k0(adapter);
                deleteDismissAction = adapter;
            }
            // The three dialog flags are read fresh from the state at this call. The label comes
            // from R.string.lb_img_regi, and the final argument is 48.
            imageRegisterSection(context, imageKey, onShowCameraPermissionRequest, onImageSelect,
                    onDismissRegisterPhotoDialog, onShowDelImgConfirmDialog, onDeleteTemporaryImage,
                    (bn.a_2) deleteDismissAction, ((DiaryRegisterUiState) state.getValue()).showRegisterPhotoDialog,
                    ((DiaryRegisterUiState) state.getValue()).isImageOrVideo,
                    ((DiaryRegisterUiState) state.getValue()).showDeleteImageConfirmDialog,
                    me_2.a(R.string.lb_img_regi, composer), composer, 48);
            // Network error modal: the confirm and dismiss actions both invoke
            // onDismissNetworkErrorModal through separate adapters.
            if (((DiaryRegisterUiState) state.getValue()).shouldShowNetworkErrorModal) {
                composer.a0(1500575465);
                boolean changedConfirmAction = composer.h(vModel);
                Object confirmAction = composer.M();
                if (changedConfirmAction || confirmAction == empty) {
                    DiaryScreenActionAdapter adapter = new DiaryScreenActionAdapter(0, vModel,
                            DiaryVideoViewerViewModel.class, "onDismissNetworkErrorModal",
                            "onDismissNetworkErrorModal()V", 0, 0, 2);
                    composer.k0(adapter);
                    confirmAction = adapter;
                }
                bn.a_2 onConfirm = (bn.a_2) confirmAction;
                boolean changedDismissAction = composer.h(vModel);
                Object dismissAction = composer.M();
                if (changedDismissAction || dismissAction == empty) {
                    DiaryScreenActionAdapter adapter = new DiaryScreenActionAdapter(0, vModel,
                            DiaryVideoViewerViewModel.class, "onDismissNetworkErrorModal",
                            "onDismissNetworkErrorModal()V", 0, 0, 3);
                    composer.k0(adapter);
                    dismissAction = adapter;
                }
                DialogsKt.NetworkErrorModal(onConfirm, (bn.a_2) dismissAction, composer, 0);
                composer.q(false);
            } else {
                composer.a0(1500760938);
                composer.q(false);
            }
            // This single snapshot of the state is what editScreen receives, whereas the sheet and
            // modal blocks below call getValue() again.
            DiaryRegisterUiState value = (DiaryRegisterUiState) state.getValue();
            boolean changedCheckStill = composer.h(vModel);
            Object checkStillAction = composer.M();
            if (changedCheckStill || checkStillAction == empty) {
                DiaryScreenActionAdapter adapter = new DiaryScreenActionAdapter(0, vModel,
                        DiaryVideoViewerViewModel.class, "checkStillOnRegister", "checkStillOnRegister()V", 0, 0, 4);
                composer.k0(adapter);
                checkStillAction = adapter;
            }
            bn.a_2 onCheckStillOnRegister = (bn.a_2) checkStillAction;
            boolean changedSave = composer.h(vModel);
            Object saveAction = composer.M();
            if (changedSave || saveAction == empty) {
                DiaryScreenActionAdapter adapter = new DiaryScreenActionAdapter(0, vModel,
                        DiaryVideoViewerViewModel.class, "onSaveClick", "onSaveClick()V", 0, 0, 5);
                composer.k0(adapter);
                saveAction = adapter;
            }
            bn.a_2 onSaveClick = (bn.a_2) saveAction;
            // RouteFactory(19) has no dependency check. It is created only when the slot value
            // equals b3.p_2.a and is reused from then on.
            Object routeAction = composer.M();
            if (routeAction == empty) {
                routeAction = new RouteFactory(19);
                composer.k0(routeAction);
            }
            bn.a_2 onRoute = (bn.a_2) routeAction;
            boolean changedImageAdd = composer.h(vModel);
            Object imageAddAction = composer.M();
            if (changedImageAdd || imageAddAction == empty) {
                DiaryScreenActionAdapter adapter = new DiaryScreenActionAdapter(0, vModel,
                        DiaryVideoViewerViewModel.class, "onClickImageAdd", "onClickImageAdd()V", 0, 0, 6);
                composer.k0(adapter);
                imageAddAction = adapter;
            }
            bn.a_2 onClickImageAdd = (bn.a_2) imageAddAction;
            boolean changedImageRegister = composer.h(vModel);
            Object imageRegisterAction = composer.M();
            if (changedImageRegister || imageRegisterAction == empty) {
                // The download and image-register callbacks each take a DiaryImageInfo argument,
                // which is why they are built as one-parameter EventDispatcher objects.
                imageRegisterAction = new EventDispatcher(1, vModel, DiaryVideoViewerViewModel.class,
                        "onClickImageRegister", "onClickImageRegister(Lnet/elrivex/mysos/core/model/DiaryImageInfo;)V", 0,
                        0, 27);
                composer.k0(imageRegisterAction);
            }
            bn.c_2 onClickImageRegister = (bn.c_2) imageRegisterAction;
            boolean changedDownload = composer.h(vModel);
            Object downloadAction = composer.M();
            if (changedDownload || downloadAction == empty) {
                EventDispatcher dispatcher = new EventDispatcher(1, vModel, DiaryVideoViewerViewModel.class,
                        "onClickDownload", "onClickDownload(Lnet/elrivex/mysos/core/model/DiaryImageInfo;)V", 0, 0, 28);
                composer.k0(dispatcher);
                downloadAction = dispatcher;
            }
            bn.c_2 onClickDownload = (bn.c_2) downloadAction;
            boolean changedHospitalShow = composer.h(vModel);
            Object hospitalShowAction = composer.M();
            if (changedHospitalShow || hospitalShowAction == empty) {
                DiaryScreenActionAdapter adapter = new DiaryScreenActionAdapter(0, vModel,
                        DiaryVideoViewerViewModel.class, "onShowSelectHospitalName", "onShowSelectHospitalName()V", 0,
                        0, 7);
                composer.k0(adapter);
                hospitalShowAction = adapter;
            }
            bn.a_2 onShowSelectHospitalName = (bn.a_2) hospitalShowAction;
            boolean changedTitle = composer.h(vModel);
            Object titleAction = composer.M();
            if (changedTitle || titleAction == empty) {
                EventDispatcher dispatcher = new EventDispatcher(1, vModel, DiaryVideoViewerViewModel.class,
                        "onTitleChange", "onTitleChange(Ljava/lang/String;)V", 0, 0, 29);
                composer.k0(dispatcher);
                titleAction = dispatcher;
            }
            bn.c_2 onTitleChange = (bn.c_2) titleAction;
            boolean changedContents = composer.h(vModel);
            Object contentsAction = composer.M();
            if (changedContents || contentsAction == empty) {
                // onContentsChange takes a String, so it is wrapped in a one-parameter
                // DiaryFunctionAdapter rather than an EventDispatcher like onTitleChange.
                DiaryFunctionAdapter adapter = new DiaryFunctionAdapter(1, vModel, DiaryVideoViewerViewModel.class,
                        "onContentsChange", "onContentsChange(Ljava/lang/String;)V", 0, 0, 0);
                composer.k0(adapter);
                contentsAction = adapter;
            }
            // editScreen receives the snapshot value, the eleven callbacks built above, the
            // context, and the constants 24576 and 0.
            editScreen(context, value, onCheckStillOnRegister, onSaveClick, onRoute, onClickImageAdd,
                    onClickImageRegister, onClickDownload, onShowSelectHospitalName, onTitleChange,
                    (bn.c_2) contentsAction, composer, 24576, 0);
            // The sheet counts as shown only when selectHospitalSheetState is a ShowState. Any
            // other value, null included, gives false, while the raw state is still passed
            // alongside it.
            boolean showHospitalSheet = ((DiaryRegisterUiState) state.getValue()).selectHospitalSheetState instanceof ShowState;
            b3.a_2 hospitalSheetState = ((DiaryRegisterUiState) state.getValue()).selectHospitalSheetState;
            boolean changedHospitalComplete = composer.h(vModel);
            Object hospitalCompleteAction = composer.M();
            if (changedHospitalComplete || hospitalCompleteAction == empty) {
                // The selected hospital name reaches onCompleteSelectHospital as a String through
                // this one-parameter adapter, while dismissal goes to dismissHospitalNameSheet.
                DiaryFunctionAdapter adapter = new DiaryFunctionAdapter(1, vModel, DiaryVideoViewerViewModel.class,
                        "onCompleteSelectHospital", "onCompleteSelectHospital(Ljava/lang/String;)V", 0, 0, 1);
                composer.k0(adapter);
                hospitalCompleteAction = adapter;
            }
            bn.c_2 onCompleteSelectHospital = (bn.c_2) hospitalCompleteAction;
            boolean changedHospitalDismiss = composer.h(vModel);
            Object hospitalDismissAction = composer.M();
            if (changedHospitalDismiss || hospitalDismissAction == empty) {
                hospitalDismissAction = new DiaryScreenActionAdapter(0, vModel, DiaryVideoViewerViewModel.class,
                        "dismissHospitalNameSheet", "dismissHospitalNameSheet()V", 0, 0, 8);
                composer.k0(hospitalDismissAction);
            }
            ImageScreensKt.HospitalNameSheet(null, showHospitalSheet, true, hospitalSheetState, onCompleteSelectHospital,
                    (bn.a_2) hospitalDismissAction, composer, 384);
            // ErrorModal receives the whole state value rather than a single flag, together with
            // the onErrorModalDismiss action.
            DiaryRegisterUiState errorValue = (DiaryRegisterUiState) state.getValue();
            boolean changedErrorDismiss = composer.h(vModel);
            Object errorDismissAction = composer.M();
            if (changedErrorDismiss || errorDismissAction == empty) {
                DiaryScreenActionAdapter adapter = new DiaryScreenActionAdapter(0, vModel,
                        DiaryVideoViewerViewModel.class, "onErrorModalDismiss", "onErrorModalDismiss()V", 0, 0, 9);
                composer.k0(adapter);
                errorDismissAction = adapter;
            }
            // On this path the object captured for the lambda below is the model that was resolved
            // or passed in and used above.
            finalViewModel = vModel;
            DialogsKt.ErrorModal(errorValue, (bn.a_2) errorDismissAction, null, composer, 0);
        } else {
            // On this path nothing is built, and the caller's viewModel is kept as it was passed,
            // even if it is null.
            composer.U();
            finalViewModel = viewModel;
        }
        b3.b2_2 scope = composer.s();
        // When s() returns a scope, its field d gets an ElvoTraLambda holding the three navigation
        // arguments, finalViewModel and the caller's original changed value rather than the
        // widened i.
        if (scope != null) {
            scope.d = new ElvoTraLambda(navController, onClose, navigateConfirm, finalViewModel, changed, 27);
        }
    }
}
