/*
 * Builds the picture edit screen as a Compose function. It takes a supplied ImageGalleryViewModel
 * or resolves one through the ViewModelStoreOwner found via the composer. It then collects the
 * view model's uiState into a readable state and draws the edit form, dialogs, bottom sheets and
 * category sheet from snapshots of that state. Each user action reaches the view model through a
 * reference or lambda object that is stored in the composer and rebuilt only when its inputs are
 * reported as changed or the slot still holds the sentinel b3.p_2.a. Side-effect objects tied to
 * the finished, deleted and exit-requested flags drive navigation through navController, onClose
 * and onDeleteClick. A back handler routes back presses into the view model.
 */
package app.picture;

import android.content.Context;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.elvotra.SaveFinishSignaler;
import elvotra.ViewModelCallback;

import app.navigation.BackNavigation;
import app.navigation.PictureCategorySheetState;

import app.ui.dialog.DialogsKt;
import app.ui.dialog.DatePickerHelper;

import app.vitals.SuspendLambdaStep;

import app.passcode.BackgroundTaskContinuation;
import app.passcode.ScreenLambda;

import app.syrinor.DispatchAction;

import app.profile.FormActionReference;

import refs.TwoArgFunctionReference;

import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.h3_2;
import app.support.jd_2;
import app.support.me_2;
import app.support.pf_2;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import java.time.LocalDate;

import net.elrivex.mysos.R;

/**
 * Abstract, so it cannot be instantiated directly; it serves only as a holder for static screen
 * functions and shared static constants.
 */
public abstract class RecordScreensKt {
    public static final int DEFAULT_FLAGS = 0;
    public static final j3.e_2 DefaultSpacing;
    public static final j3.e_2 DefaultTextStyle;
    public static final j3.e_2 captionStyle;
    public static final j3.e_2 emptyContent;
    public static final j3.e_2 lambdaI;
    /**
     * FlagTwo and FlagThree, like DEFAULT_FLAGS, are compile-time zero constants, so OR-ing them
     * into a flag word leaves that word unchanged.
     */
    public static final int FlagTwo = 0;
    public static final int FlagThree = 0;

    // Picture edit screen: binds the view model's state and callbacks to the edit form,
    // its dialogs, bottom sheets and the picture category sheet.
    public static final void PictureEditScreen(ib.y_2 navController,
                                               bn.a_2 onClose,
                                               bn.a_2 onDeleteClick,
                                               ImageGalleryViewModel viewModel,
                                               b3.v_2 composer,
                                               int changed) {
        cn.k.e(navController, "navController");
        cn.k.e(onClose, "onClose");
        cn.k.e(onDeleteClick, "onDeleteClick");
        composer.b0(2130107022);
        // Packs one two-bit field per required argument into dirty: 4 or 2 for navController, 32
        // or 16 for onClose, 256 or 128 for onDeleteClick, depending on what composer.h reports
        // for each. The constant 1024 is always set for the view model slot. For example, changed
        // = 0 with all three checks false gives 2|16|128|1024 = 1170.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onClose) ? 32 : 16)
                | (composer.h(onDeleteClick) ? 256 : 128) | 1024;
        ImageGalleryViewModel resolvedViewModel;
        // The mask 1171 keeps bit 0 and the low bit of each field (2, 16, 128, 1024), so the
        // second argument is false only when every field holds its low value. Tracing 1170 gives
        // 1170 & 1171 = 1170, so the argument is false. If navController is reported changed, 4
        // replaces 2, the masked value drops to 1168 and the argument becomes true.
        if (composer.R(dirty & 1, (dirty & 1171) != 1170)) {
            composer.W();
            int dirtyAfterDefaults;
            ImageGalleryViewModel screenViewModel;
            // The caller's viewModel is used as is only when bit 0 of changed is set and
            // composer.z() is false. In every other case the view model is resolved from the owner
            // below, so a null viewModel argument is only safe on the resolving path.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                // -7169 is the complement of 7168 (bits 10 to 12), so this clears the 1024
                // view-model bit and keeps the three argument fields. For example, 1170 & -7169 =
                // 146.
                dirtyAfterDefaults = dirty & -7169;
                screenViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                if (owner == null) {
                    // Resolution cannot continue without a store owner, so a missing owner fails
                    // fast with IllegalStateException instead of producing a view model with no
                    // scope.
                    throw new IllegalStateException(
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(owner, composer);
                // Owners that implement HasDefaultViewModelProviderFactory supply their own
                // default creation extras. Any other owner falls back to the static x8.a_2.b
                // value.
                x8.c_2 creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : x8.a_2.b;
                // The view model is looked up by its class object together with owner, factory and
                // extras. The cast relies on that lookup returning an ImageGalleryViewModel for
                // this class key.
                screenViewModel = (ImageGalleryViewModel) cg.c0_2.b(
                        cn.x_2.a(ImageGalleryViewModel.class), owner, factory, creationExtras, composer);
                dirtyAfterDefaults = dirty & -7169;
            }
            composer.r();
            // uiState wraps the view model's uiState stream. Every later branch reads getValue()
            // from it and casts the result to ImageRegisterUiState, so each section sees the value
            // current at its own read.
            f1_2 uiState = pf_2.a(screenViewModel.uiState, composer);
            // The Context read here is shared by the image edit dialogs, the edit form and the
            // open-settings action further down.
            Context context = (Context) composer.j(p4.m0_2.b);
            Object closeCache = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // The comparison with the sentinel empty is the only rebuild test here, so the
            // BackNavigation built from navController and onClose is created once and then reused.
            // Later changes to those two arguments do not replace it.
            if (closeCache == empty) {
                closeCache = new BackNavigation(navController, onClose, 15);
                composer.k0(closeCache);
            }
            bn.a_2 backHandler = (bn.a_2) closeCache;

            // The load object is rebuilt whenever composer.h reports a new screenViewModel. It is
            // passed to b3.w_2.f together with that same view model.
            boolean loadChanged = composer.h(screenViewModel);
            Object loadEffect = composer.M();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new BackgroundTaskContinuation(screenViewModel, null, 21);
                composer.k0(loadEffect);
            }
            b3.w_2.f(composer, (bn.e_2) loadEffect, screenViewModel);

            // isFinished is a nullable Boolean that goes straight to b3.w_2.f, so null, false and
            // true are three distinct values for that call.
            Boolean finished = ((ImageRegisterUiState) uiState.getValue()).isFinished;
            // (dirtyAfterDefaults & 112) == 32 is true only when the onClose field holds 32,
            // meaning composer.h reported onClose. For example, 146 & 112 = 16 gives false. The
            // non-short-circuit | evaluates both composer checks on every pass.
            boolean finishChanged = (dirtyAfterDefaults & 112) == 32 | (composer.f(uiState) | composer.h(navController));
            Object finishEffect = composer.M();
            if (finishChanged || finishEffect == empty) {
                // The finish signaler captures navController, onClose and the uiState wrapper, so
                // it reads the latest state when it runs rather than the isFinished value seen
                // here.
                SaveFinishSignaler finishSignaler = new SaveFinishSignaler(navController, onClose, uiState, null, 27);
                composer.k0(finishSignaler);
                finishEffect = finishSignaler;
            }
            b3.w_2.f(composer, (bn.e_2) finishEffect, finished);

            Boolean deleted = ((ImageRegisterUiState) uiState.getValue()).isDeleted;
            // Same pattern as the finish effect, but keyed to the onDeleteClick field: 896 masks
            // bits 7 to 9, and 256 means that argument was reported. The signaler it builds calls
            // onDeleteClick instead of onClose.
            boolean deleteChanged = composer.f(uiState) | composer.h(navController) | (dirtyAfterDefaults & 896) == 256;
            Object deleteEffect = composer.M();
            if (deleteChanged || deleteEffect == empty) {
                deleteEffect = new SaveFinishSignaler(navController, onDeleteClick, uiState, null, 28);
                composer.k0(deleteEffect);
            }
            b3.w_2.f(composer, (bn.e_2) deleteEffect, deleted);

            Boolean exitRequested = ((ImageRegisterUiState) uiState.getValue()).isExitRequested;
            // The exit object depends only on the uiState wrapper; backHandler is captured without
            // its own check because it never changes after its first creation.
            boolean exitChanged = composer.f(uiState);
            Object exitEffect = composer.M();
            if (exitChanged || exitEffect == empty) {
                // Exit requests reuse the same BackNavigation as the exit-confirm dialog, so both
                // paths leave the screen in the same way.
                exitEffect = new SuspendLambdaStep(backHandler, uiState, null, 7);
                composer.k0(exitEffect);
            }
            b3.w_2.f(composer, (bn.e_2) exitEffect, exitRequested);

            // The back-press action captures both the view model and the uiState wrapper, so it is
            // rebuilt when either is reported changed. It is passed to jd_2.a with a constant true
            // first argument.
            boolean backPressChanged = composer.f(uiState) | composer.h(screenViewModel);
            Object backPressCache = composer.M();
            if (backPressChanged || backPressCache == empty) {
                backPressCache = new DispatchAction(19, screenViewModel, uiState);
                composer.k0(backPressCache);
            }
            jd_2.a(true, (bn.a_2) backPressCache, composer, 6, 0);

            // Each optional section opens a group with its own constant on composer.a0 in both
            // branches and closes it with composer.q(false). The call shape therefore matches
            // whether the dialog is shown or hidden.
            if (((ImageRegisterUiState) uiState.getValue()).showExitConfirmDialog) {
                composer.a0(-121806793);
                boolean dismissExitChanged = composer.h(screenViewModel);
                Object dismissExitCache = composer.M();
                if (dismissExitChanged || dismissExitCache == empty) {
                    dismissExitCache = new StateUpdateTask(0, screenViewModel, ImageGalleryViewModel.class,
                            "onDismissExitConfirmDialog", "onDismissExitConfirmDialog()V", 0, 0, 26);
                    composer.k0(dismissExitCache);
                }
                // Confirming the exit dialog runs backHandler directly. Dismissing it routes to
                // onDismissExitConfirmDialog on the view model.
                DialogsKt.ExitConfirmDialog(6, composer, backHandler, (bn.a_2) (cn.i_2) dismissExitCache, null);
                composer.q(false);
            } else {
                composer.a0(-121655916);
                composer.q(false);
            }

            // screenState is assigned uiState in both branches below, so it is always the same
            // wrapper. All later reads go through this name.
            h3_2 screenState;
            if (((ImageRegisterUiState) uiState.getValue()).showDatePickerDialog) {
                composer.a0(-121610036);
                // The picker starts from dateInput.date of the current snapshot. A picked date
                // goes to onDateSelect and dismissal goes to onDismissDatePickerDialog.
                LocalDate localDate = ((ImageRegisterUiState) uiState.getValue()).dateInput.date;
                boolean dateSelectChanged = composer.h(screenViewModel);
                Object dateSelectCache = composer.M();
                if (dateSelectChanged || dateSelectCache == empty) {
                    FormActionReference dateSelectRef = new FormActionReference(1, screenViewModel,
                            ImageGalleryViewModel.class, "onDateSelect", "onDateSelect(Ljava/time/LocalDate;)V", 0, 0, 21);
                    composer.k0(dateSelectRef);
                    dateSelectCache = dateSelectRef;
                }
                bn.c_2 onDate = (bn.c_2) (cn.i_2) dateSelectCache;
                boolean dismissDateChanged = composer.h(screenViewModel);
                Object dismissDateCache = composer.M();
                if (dismissDateChanged || dismissDateCache == empty) {
                    StateUpdateTask dismissDateRef = new StateUpdateTask(0, screenViewModel, ImageGalleryViewModel.class,
                            "onDismissDatePickerDialog", "onDismissDatePickerDialog()V", 0, 0, 27);
                    composer.k0(dismissDateRef);
                    dismissDateCache = dismissDateRef;
                }
                bn.a_2 onDismiss = (bn.a_2) (cn.i_2) dismissDateCache;
                screenState = uiState;
                DatePickerHelper.DatePickerDialog(localDate, onDate, onDismiss, null, false, false, null, composer, 0, 120);
                composer.q(false);
            } else {
                screenState = uiState;
                composer.a0(-121417836);
                composer.q(false);
            }

            // Confirm and dismiss are two separate cached references, onDeleteConfirmClick and
            // onDismissDeleteConfirmDialog. Each is rebuilt only when the view model is reported
            // changed.
            if (((ImageRegisterUiState) screenState.getValue()).showDeleteConfirmDialog) {
                composer.a0(-121369879);
                boolean deleteConfirmChanged = composer.h(screenViewModel);
                Object deleteConfirmCache = composer.M();
                if (deleteConfirmChanged || deleteConfirmCache == empty) {
                    deleteConfirmCache = new StateUpdateTask(0, screenViewModel, ImageGalleryViewModel.class,
                            "onDeleteConfirmClick", "onDeleteConfirmClick()V", 0, 0, 28);
                    composer.k0(deleteConfirmCache);
                }
                bn.a_2 onConfirm = (bn.a_2) (cn.i_2) deleteConfirmCache;
                boolean dismissDeleteChanged = composer.h(screenViewModel);
                Object dismissDeleteCache = composer.M();
                if (dismissDeleteChanged || dismissDeleteCache == empty) {
                    StateUpdateTask dismissDeleteRef = new StateUpdateTask(0, screenViewModel, ImageGalleryViewModel.class,
                            "onDismissDeleteConfirmDialog", "onDismissDeleteConfirmDialog()V", 0, 0, 4);
                    composer.k0(dismissDeleteRef);
                    dismissDeleteCache = dismissDeleteRef;
                }
                DialogsKt.DeleteConfirmDialog(0, composer, onConfirm, (bn.a_2) (cn.i_2) dismissDeleteCache, null);
                composer.q(false);
            } else {
                composer.a0(-121205548);
                composer.q(false);
            }

            // A null userId becomes the empty string, so ImageEditDialogs always receives a
            // non-null String. For example, 42L gives "42" and null gives "".
            Long vmUserId = screenViewModel.userId;
            String userIdString;
            if (vmUserId != null) {
                userIdString = String.valueOf(vmUserId.longValue());
            } else {
                userIdString = null;
            }
            String userIdText = userIdString == null ? "" : userIdString;

            // The six references from here down to onDismissDeleteImageConfirmDialog are the
            // image-dialog handlers. They are built before the loading flags are read and passed
            // together to ImageEditDialogs.
            boolean cameraPermissionChanged = composer.h(screenViewModel);
            Object cameraPermissionCache = composer.M();
            if (cameraPermissionChanged || cameraPermissionCache == empty) {
                StateUpdateTask cameraPermissionRef = new StateUpdateTask(0, screenViewModel, ImageGalleryViewModel.class,
                        "onShowCameraPermissionRequest", "onShowCameraPermissionRequest()V", 0, 0, 5);
                composer.k0(cameraPermissionRef);
                cameraPermissionCache = cameraPermissionRef;
            }
            cn.i_2 onCameraPermission = (cn.i_2) cameraPermissionCache;

            boolean imageSelectChanged = composer.h(screenViewModel);
            Object imageSelectCache = composer.M();
            if (imageSelectChanged || imageSelectCache == empty) {
                // onImageSelect takes two arguments, an ImageType and an android Uri as its
                // descriptor shows, so it is held as a two-argument reference and cast to bn.e_2
                // at the call.
                TwoArgFunctionReference imageSelectRef = new TwoArgFunctionReference(2, screenViewModel,
                        ImageGalleryViewModel.class, "onImageSelect",
                        "onImageSelect(Lnet/elrivex/mysos/core/model/ImageType;Landroid/net/Uri;)V", 0, 0, 1);
                composer.k0(imageSelectRef);
                imageSelectCache = imageSelectRef;
            }
            cn.i_2 onImageSelect = (cn.i_2) imageSelectCache;

            boolean dismissEditPhotoChanged = composer.h(screenViewModel);
            Object dismissEditPhotoCache = composer.M();
            if (dismissEditPhotoChanged || dismissEditPhotoCache == empty) {
                StateUpdateTask dismissEditPhotoRef = new StateUpdateTask(0, screenViewModel, ImageGalleryViewModel.class,
                        "onDismissEditPhotoDialog", "onDismissEditPhotoDialog()V", 0, 0, 6);
                composer.k0(dismissEditPhotoRef);
                dismissEditPhotoCache = dismissEditPhotoRef;
            }
            cn.i_2 onDismissEditPhoto = (cn.i_2) dismissEditPhotoCache;

            boolean showDelImgChanged = composer.h(screenViewModel);
            Object showDelImgCache = composer.M();
            if (showDelImgChanged || showDelImgCache == empty) {
                StateUpdateTask showDelImgRef = new StateUpdateTask(0, screenViewModel, ImageGalleryViewModel.class,
                        "onShowDelImgConfirmDialog", "onShowDelImgConfirmDialog()V", 0, 0, 7);
                composer.k0(showDelImgRef);
                showDelImgCache = showDelImgRef;
            }
            cn.i_2 onShowDelImg = (cn.i_2) showDelImgCache;

            boolean deleteTempImgChanged = composer.h(screenViewModel);
            Object deleteTempImgCache = composer.M();
            if (deleteTempImgChanged || deleteTempImgCache == empty) {
                StateUpdateTask deleteTempImgRef = new StateUpdateTask(0, screenViewModel, ImageGalleryViewModel.class,
                        "onDeleteTemporaryImage", "onDeleteTemporaryImage()V", 0, 0, 8);
                composer.k0(deleteTempImgRef);
                deleteTempImgCache = deleteTempImgRef;
            }
            cn.i_2 onDeleteTempImg = (cn.i_2) deleteTempImgCache;

            boolean dismissDelImgChanged = composer.h(screenViewModel);
            Object dismissDelImgCache = composer.M();
            if (dismissDelImgChanged || dismissDelImgCache == empty) {
                dismissDelImgCache = new StateUpdateTask(0, screenViewModel, ImageGalleryViewModel.class,
                        "onDismissDeleteImageConfirmDialog", "onDismissDeleteImageConfirmDialog()V", 0, 0, 9);
                composer.k0(dismissDelImgCache);
            }
            cn.i_2 onDismissDelImg = (cn.i_2) dismissDelImgCache;

            // The four flags are read from separate getValue() calls on the same wrapper.
            // ImageEditDialogs therefore gets plain booleans rather than the state object.
            boolean isLoading = ((ImageRegisterUiState) screenState.getValue()).isLoading;
            boolean isSaving = ((ImageRegisterUiState) screenState.getValue()).isSaving;
            boolean isDeleting = ((ImageRegisterUiState) screenState.getValue()).isDeleting;
            boolean modalLatePrev = ((ImageRegisterUiState) screenState.getValue()).isModalShown;
            // The title is resolved from the lb_img_regi string resource on each pass, so it
            // follows the current configuration's language.
            String titleName = me_2.a(R.string.lb_img_regi, composer);

            boolean showPdfErrorChanged = composer.h(screenViewModel);
            Object showPdfErrorCache = composer.M();
            if (showPdfErrorChanged || showPdfErrorCache == empty) {
                showPdfErrorCache = new StateUpdateTask(0, screenViewModel, ImageGalleryViewModel.class,
                        "onShowPdfErrorBottomSheet", "onShowPdfErrorBottomSheet()V", 0, 0, 10);
                composer.k0(showPdfErrorCache);
            }
            cn.i_2 onShowPdfErrorSheet = (cn.i_2) showPdfErrorCache;

            boolean imageHandlerChanged = composer.h(screenViewModel);
            Object imageHandlerCache = composer.M();
            if (imageHandlerChanged || imageHandlerCache == empty) {
                // The image handler is a ViewModelCallback over the view model rather than a
                // method reference. Like the others, it is rebuilt only when the view model is
                // reported changed.
                imageHandlerCache = new ViewModelCallback(25, screenViewModel);
                composer.k0(imageHandlerCache);
            }

            // The trailing 48 is a fixed flag word for this call; it does not depend on dirty.
            ImageEditDialogs(context, userIdText,
                    (bn.a_2) onCameraPermission, (bn.e_2) onImageSelect,
                    (bn.a_2) onDismissEditPhoto, (bn.a_2) onShowDelImg,
                    (bn.a_2) onDeleteTempImg, (bn.a_2) onDismissDelImg,
                    isLoading, isSaving, isDeleting, modalLatePrev,
                    (bn.a_2) onShowPdfErrorSheet, titleName, (bn.e_2) imageHandlerCache, composer, 48);

            // OK and dismiss both call onDismissPdfErrorBottomSheet but are stored as two separate
            // references (trailing 11 and 12). Either way of closing the sheet therefore clears
            // the same state.
            if (((ImageRegisterUiState) screenState.getValue()).showPdfErrorBottomSheet) {
                composer.a0(-120096275);
                String errTitle = me_2.a(R.string.error_occured, composer);
                String errBody = me_2.a(R.string.msg_pdf_size, composer);
                String ok = me_2.a(R.string.com_btn_ok, composer);

                boolean pdfOkChanged = composer.h(screenViewModel);
                Object pdfOkCache = composer.M();
                if (pdfOkChanged || pdfOkCache == empty) {
                    StateUpdateTask pdfOkRef = new StateUpdateTask(0, screenViewModel, ImageGalleryViewModel.class,
                            "onDismissPdfErrorBottomSheet", "onDismissPdfErrorBottomSheet()V", 0, 0, 11);
                    composer.k0(pdfOkRef);
                    pdfOkCache = pdfOkRef;
                }
                bn.a_2 onOk = (bn.a_2) (cn.i_2) pdfOkCache;

                boolean pdfDismissChanged = composer.h(screenViewModel);
                Object pdfDismissCache = composer.M();
                if (pdfDismissChanged || pdfDismissCache == empty) {
                    StateUpdateTask pdfDismissRef = new StateUpdateTask(0, screenViewModel, ImageGalleryViewModel.class,
                            "onDismissPdfErrorBottomSheet", "onDismissPdfErrorBottomSheet()V", 0, 0, 12);
                    composer.k0(pdfDismissRef);
                    pdfDismissCache = pdfDismissRef;
                }
                DialogsKt.MessageBottomSheet(errTitle, errBody, ok, null, onOk, (bn.a_2) (cn.i_2) pdfDismissCache, null,
                        composer, 0, 146);
                composer.q(false);
            } else {
                composer.a0(-119720524);
                composer.q(false);
            }

            if (((ImageRegisterUiState) screenState.getValue()).showCameraSettingDialog) {
                composer.a0(-119636731);
                // Each argument array holds the localized camera label, which is formatted into
                // the title and message templates. The label is looked up once per template.
                Object[] args1 = { me_2.a(R.string.com_camera, composer) };
                String appBar = me_2.b(R.string.com_title_enable_setting, args1, composer);
                Object[] args2 = { me_2.a(R.string.com_camera, composer) };
                String msg = me_2.b(R.string.com_msg_enable_setting, args2, composer);
                String positive = me_2.a(R.string.com_goto_setting, composer);
                String negative = me_2.a(R.string.com_not_goto_setting, composer);

                boolean closeSettingChanged = composer.h(screenViewModel);
                Object closeSettingCache = composer.M();
                if (closeSettingChanged || closeSettingCache == empty) {
                    StateUpdateTask closeSettingRef = new StateUpdateTask(0, screenViewModel, ImageGalleryViewModel.class,
                            "onCloseCameraSettingDialog", "onCloseCameraSettingDialog()V", 0, 0, 13);
                    composer.k0(closeSettingRef);
                    closeSettingCache = closeSettingRef;
                }
                bn.a_2 onCloseSetting = (bn.a_2) (cn.i_2) closeSettingCache;

                // The settings action captures context as well as the view model, so it is rebuilt
                // when either is reported changed. The close actions depend only on the view
                // model.
                boolean openSettingChanged = composer.h(context) | composer.h(screenViewModel);
                Object openSettingCache = composer.M();
                if (openSettingChanged || openSettingCache == empty) {
                    openSettingCache = new DispatchAction(20, context, screenViewModel);
                    composer.k0(openSettingCache);
                }
                bn.a_2 onPos = (bn.a_2) openSettingCache;

                boolean negativeChanged = composer.h(screenViewModel);
                Object negativeCache = composer.M();
                if (negativeChanged || negativeCache == empty) {
                    // The negative button calls the same onCloseCameraSettingDialog as the fifth
                    // argument. Declining the settings prompt and the other close path therefore
                    // end in the same view-model call.
                    negativeCache = new StateUpdateTask(0, screenViewModel, ImageGalleryViewModel.class,
                            "onCloseCameraSettingDialog", "onCloseCameraSettingDialog()V", 0, 0, 14);
                    composer.k0(negativeCache);
                }

                DialogsKt.MessageBottomSheet(appBar, msg, positive, negative, onCloseSetting, onPos,
                        (bn.a_2) (cn.i_2) negativeCache, composer, 0, 2);
                composer.q(false);
            } else {
                composer.a0(-118669004);
                composer.q(false);
            }

            // value is one snapshot taken for the whole edit form, so every field RecordEditScreen
            // draws comes from the same ImageRegisterUiState instance.
            ImageRegisterUiState value = (ImageRegisterUiState) screenState.getValue();
            boolean checkEditChanged = composer.h(screenViewModel);
            Object checkEditCache = composer.M();
            if (checkEditChanged || checkEditCache == empty) {
                // checkStillOnEdit is passed as the form's first callback, ahead of the update,
                // date, delete, category and image handlers.
                StateUpdateTask checkEditRef = new StateUpdateTask(0, screenViewModel, ImageGalleryViewModel.class,
                        "checkStillOnEdit", "checkStillOnEdit()V", 0, 0, 15);
                composer.k0(checkEditRef);
                checkEditCache = checkEditRef;
            }
            bn.a_2 onCheckBeforeNav = (bn.a_2) (cn.i_2) checkEditCache;

            boolean updateChanged = composer.h(screenViewModel);
            Object updateCache = composer.M();
            if (updateChanged || updateCache == empty) {
                StateUpdateTask updateRef = new StateUpdateTask(0, screenViewModel, ImageGalleryViewModel.class,
                        "onUpdateClick", "onUpdateClick()V", 0, 0, 16);
                composer.k0(updateRef);
                updateCache = updateRef;
            }
            bn.a_2 onUpdateClick = (bn.a_2) (cn.i_2) updateCache;

            boolean dateClickChanged = composer.h(screenViewModel);
            Object dateClickCache = composer.M();
            if (dateClickChanged || dateClickCache == empty) {
                StateUpdateTask dateClickRef = new StateUpdateTask(0, screenViewModel, ImageGalleryViewModel.class,
                        "onDateClick", "onDateClick()V", 0, 0, 17);
                composer.k0(dateClickRef);
                dateClickCache = dateClickRef;
            }
            bn.a_2 onDateClick = (bn.a_2) (cn.i_2) dateClickCache;

            boolean deleteClickChanged = composer.h(screenViewModel);
            Object deleteClickCache = composer.M();
            if (deleteClickChanged || deleteClickCache == empty) {
                StateUpdateTask deleteClickRef = new StateUpdateTask(0, screenViewModel, ImageGalleryViewModel.class,
                        "onDeleteClick", "onDeleteClick()V", 0, 0, 18);
                composer.k0(deleteClickRef);
                deleteClickCache = deleteClickRef;
            }
            bn.a_2 onDeleteButtonClick = (bn.a_2) (cn.i_2) deleteClickCache;

            boolean selectCategoryChanged = composer.h(screenViewModel);
            Object selectCategoryCache = composer.M();
            if (selectCategoryChanged || selectCategoryCache == empty) {
                StateUpdateTask selectCategoryRef = new StateUpdateTask(0, screenViewModel, ImageGalleryViewModel.class,
                        "onShowSelectPictureCategory", "onShowSelectPictureCategory()V", 0, 0, 19);
                composer.k0(selectCategoryRef);
                selectCategoryCache = selectCategoryRef;
            }
            bn.a_2 onShowSelectCategory = (bn.a_2) (cn.i_2) selectCategoryCache;

            boolean imageAddChanged = composer.h(screenViewModel);
            Object imageAddCache = composer.M();
            if (imageAddChanged || imageAddCache == empty) {
                StateUpdateTask imageAddRef = new StateUpdateTask(0, screenViewModel, ImageGalleryViewModel.class,
                        "onClickImageAdd", "onClickImageAdd()V", 0, 0, 20);
                composer.k0(imageAddRef);
                imageAddCache = imageAddRef;
            }
            bn.a_2 onClickImageAdd = (bn.a_2) (cn.i_2) imageAddCache;

            boolean imageEditChanged = composer.h(screenViewModel);
            Object imageEditCache = composer.M();
            if (imageEditChanged || imageEditCache == empty) {
                // onClickImageEdit receives a PictureImageInfo, per its descriptor, so tapping an
                // existing image passes that image's info to the view model.
                imageEditCache = new FormActionReference(1, screenViewModel, ImageGalleryViewModel.class,
                        "onClickImageEdit", "onClickImageEdit(Lnet/elrivex/mysos/core/model/PictureImageInfo;)V", 0, 0, 17);
                composer.k0(imageEditCache);
            }
            bn.c_2 onImageEdit = (bn.c_2) (cn.i_2) imageEditCache;

            boolean hospitalNameChanged = composer.h(screenViewModel);
            Object hospitalNameCache = composer.M();
            if (hospitalNameChanged || hospitalNameCache == empty) {
                FormActionReference hospitalNameRef = new FormActionReference(1, screenViewModel,
                        ImageGalleryViewModel.class, "onHospitalNameChange",
                        "onHospitalNameChange(Ljava/lang/String;)V", 0, 0, 18);
                composer.k0(hospitalNameRef);
                hospitalNameCache = hospitalNameRef;
            }
            bn.c_2 onHospitalNameChange = (bn.c_2) (cn.i_2) hospitalNameCache;

            boolean clearHospitalChanged = composer.h(screenViewModel);
            Object clearHospitalCache = composer.M();
            if (clearHospitalChanged || clearHospitalCache == empty) {
                StateUpdateTask clearHospitalRef = new StateUpdateTask(0, screenViewModel, ImageGalleryViewModel.class,
                        "clearHospitalName", "clearHospitalName()V", 0, 0, 21);
                composer.k0(clearHospitalRef);
                clearHospitalCache = clearHospitalRef;
            }
            bn.a_2 clearHospitalName = (bn.a_2) (cn.i_2) clearHospitalCache;

            boolean commentChanged = composer.h(screenViewModel);
            Object commentCache = composer.M();
            if (commentChanged || commentCache == empty) {
                // onCommentChange takes a long and a String, per its descriptor, and clearComment
                // takes the same long. Each comment edit or clear therefore reaches the view model
                // with its long value.
                TwoArgFunctionReference commentRef = new TwoArgFunctionReference(2, screenViewModel,
                        ImageGalleryViewModel.class, "onCommentChange", "onCommentChange(JLjava/lang/String;)V", 0, 0, 2);
                composer.k0(commentRef);
                commentCache = commentRef;
            }
            bn.e_2 onCommentChange = (bn.e_2) (cn.i_2) commentCache;

            boolean clearCommentChanged = composer.h(screenViewModel);
            Object clearCommentCache = composer.M();
            if (clearCommentChanged || clearCommentCache == empty) {
                FormActionReference clearCommentRef = new FormActionReference(1, screenViewModel,
                        ImageGalleryViewModel.class, "clearComment", "clearComment(J)V", 0, 0, 19);
                composer.k0(clearCommentRef);
                clearCommentCache = clearCommentRef;
            }

            // RecordEditScreen gets the context, the snapshot and twelve callbacks, with a zero
            // flag word. clearComment is cast to a one-argument bn.c_2 at the call.
            RecordEditScreen(context, value,
                    onCheckBeforeNav, onUpdateClick,
                    onDateClick, onDeleteButtonClick,
                    onShowSelectCategory, onClickImageAdd,
                    onImageEdit, onHospitalNameChange,
                    clearHospitalName, onCommentChange,
                    (bn.c_2) (cn.i_2) clearCommentCache, composer, 0);

            // The sheet counts as open only when pictureCategorySheetState is a
            // ShowPictureCategory. The full state object is still passed as well, so the sheet can
            // read the current selection from it.
            boolean categorySheetOpen =
                    ((ImageRegisterUiState) screenState.getValue()).pictureCategorySheetState instanceof ShowPictureCategory;
            PictureCategorySheetState selectedCat = ((ImageRegisterUiState) screenState.getValue()).pictureCategorySheetState;

            boolean completeChanged = composer.h(screenViewModel);
            Object completeCache = composer.M();
            // The test is inverted so that resolvedViewModel is assigned on both branches. Later
            // handlers and the stored ScreenLambda rely on it being set here. A completed pick
            // goes to onCompletePictureCategory with a PictureCategory.
            if (!completeChanged && completeCache != empty) {
                resolvedViewModel = screenViewModel;
            } else {
                FormActionReference completeRef = new FormActionReference(1, resolvedViewModel = screenViewModel,
                        ImageGalleryViewModel.class, "onCompletePictureCategory",
                        "onCompletePictureCategory(Lnet/elrivex/mysos/core/model/PictureCategory;)V", 0, 0, 20);
                composer.k0(completeRef);
                completeCache = completeRef;
            }
            bn.c_2 onComplete = (bn.c_2) (cn.i_2) completeCache;

            // From here on resolvedViewModel is used instead of screenViewModel; both name the
            // same instance on this path.
            boolean dismissSheetChanged = composer.h(resolvedViewModel);
            Object dismissSheetCache = composer.M();
            if (dismissSheetChanged || dismissSheetCache == empty) {
                StateUpdateTask dismissSheetRef = new StateUpdateTask(0, resolvedViewModel, ImageGalleryViewModel.class,
                        "dismissPictureCategorySheetState", "dismissPictureCategorySheetState()V", 0, 0, 22);
                composer.k0(dismissSheetRef);
                dismissSheetCache = dismissSheetRef;
            }
            CategorySheet(null, categorySheetOpen, selectedCat, onComplete,
                    (bn.a_2) (cn.i_2) dismissSheetCache, composer, 0);

            // DownloadErrorDialog appears only while showErrorModal is true. Both of its callbacks
            // call onDismissErrorModal through separately cached references (23 and 24).
            if (((ImageRegisterUiState) screenState.getValue()).showErrorModal) {
                composer.a0(-117650623);
                boolean errorDismissChanged = composer.h(resolvedViewModel);
                Object errorDismissCache = composer.M();
                if (errorDismissChanged || errorDismissCache == empty) {
                    StateUpdateTask errorDismissRef = new StateUpdateTask(0, resolvedViewModel, ImageGalleryViewModel.class,
                            "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 23);
                    composer.k0(errorDismissRef);
                    errorDismissCache = errorDismissRef;
                }
                bn.a_2 onDismissError = (bn.a_2) (cn.i_2) errorDismissCache;
                boolean errorCloseChanged = composer.h(resolvedViewModel);
                Object errorCloseCache = composer.M();
                if (errorCloseChanged || errorCloseCache == empty) {
                    StateUpdateTask errorCloseRef = new StateUpdateTask(0, resolvedViewModel, ImageGalleryViewModel.class,
                            "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 24);
                    composer.k0(errorCloseRef);
                    errorCloseCache = errorCloseRef;
                }
                DownloadErrorDialog(onDismissError, (bn.a_2) (cn.i_2) errorCloseCache, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-117478604);
                composer.q(false);
            }

            // ErrorModal is called on every pass with the latest snapshot and no flag check here.
            // Unlike the dialogs above, it gets the whole state and decides from it what to show.
            ImageRegisterUiState state = (ImageRegisterUiState) screenState.getValue();
            boolean errorModalChanged = composer.h(resolvedViewModel);
            Object errorModalCache = composer.M();
            if (errorModalChanged || errorModalCache == empty) {
                StateUpdateTask errorModalRef = new StateUpdateTask(0, resolvedViewModel, ImageGalleryViewModel.class,
                        "onErrorModalDismiss", "onErrorModalDismiss()V", 0, 0, 25);
                composer.k0(errorModalRef);
                errorModalCache = errorModalRef;
            }
            DialogsKt.ErrorModal(state, (bn.a_2) (cn.i_2) errorModalCache, null, composer, 0);
        } else {
            // When the body is skipped, no view model is resolved. resolvedViewModel simply takes
            // the viewModel argument, which may be null.
            composer.U();
            resolvedViewModel = viewModel;
        }
        // When composer.s() returns a scope, a ScreenLambda is stored in its field d. It captures
        // the original changed value, the constant 18, all three callbacks and resolvedViewModel.
        // It therefore holds the instance resolved on this pass, or the passed-in one when the
        // body was skipped.
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ScreenLambda(changed, 18, onClose, navController, resolvedViewModel, onDeleteClick);
        }
    }
}
