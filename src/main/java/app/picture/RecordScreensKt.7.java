/*
 * Builds the photo-record edit screen from an EditPhotoViewModel. It resolves the view model and
 * reads its uiState into a state holder. Flags in each EditPhotoUiState reading then decide which
 * optional dialogs and bottom sheets surround the main RecordEditScreen form. Most user actions
 * are reference objects bound to a named view model method, kept in composer slots and rebuilt
 * when the view model instance changes. Leaving the screen goes through one shared closeAction
 * built from navController and onClose. At the end a RecomposeBlock capturing the inputs is stored
 * on the result of composer.s().
 */
package app.picture;

import android.content.Context;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.syrinor.DispatchAction;

import callables.ParameterizedReference;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import app.navigation.BackNavigation;
import common.SheetUiState;

import app.ui.dialog.DatePickerHelper;
import app.ui.dialog.DialogsKt;

import app.elvotra.SaveFinishSignaler;

import extras.CreationExtras;
import extras.Empty;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import internal.Reflection;

import java.time.LocalDate;

import net.elrivex.mysos.R;

import recompose.RecomposeBlock;

import app.profile.FormActionReference;

import app.vitals.SuspendLambdaStep;

import viewmodel.LocalViewModelStoreOwner;

public abstract class RecordScreensKt {
    public static final int DEFAULT_FLAGS = 0;
    public static final int FlagTwo = 0;
    public static final int FlagThree = 0;
    public static final int FlagFour = 0;
    public static final j3.e_2 DefaultTextStyle = null;
    public static final j3.e_2 DefaultSpacing = null;

    /**
     * Renders one pass of the screen. navController and onClose feed the shared close action.
     * viewModel is used as given only when bit 1 of i is set and composer.z() returns false;
     * otherwise an instance is looked up from the current ViewModelStoreOwner. Every remembered
     * callback and dialog branch is read and written through composer in a fixed sequence.
     */
    public static final void EditPhotoScreen(ib.y_2 navController, Function0 onClose, EditPhotoViewModel viewModel, b3.v_2 composer, int i) {
        // A null navController or onClose throws here, before composer is touched, so nothing
        // below checks them again; viewModel gets no such check.
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        composer.b0(-305514199);
        // Change flags of the restart group for navController and onClose
        int flags = i | (composer.h(navController) ? 4 : 2) | (composer.h(onClose) ? 32 : 16) | 0x80;
        EditPhotoViewModel resultViewModel;
        // The body runs only when composer.R returns true; otherwise the else branch keeps the
        // passed viewModel for the restart block. 0x80 is always present in flags, so the mask
        // result depends only on bits 1, 2 and 16.
        if (composer.R(flags & 1, (flags & 0x93) != 146)) {
            composer.W();
            EditPhotoViewModel currentViewModel;
            // The caller's viewModel is taken only when bit 1 of the original i is set and
            // composer.z() is false; in every other case the parameter is ignored and an instance
            // comes from the owner.
            if ((i & 1) != 0 && !composer.z()) {
                composer.U();
                currentViewModel = viewModel;
            } else {
                // With no owner there is nowhere to obtain a view model, so the screen fails fast
                // with IllegalStateException instead of running without state.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(owner, composer);
                // Owners that expose default creation extras pass them on; any other owner gets
                // the Empty extras object.
                CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : Empty.INSTANCE;
                currentViewModel = (EditPhotoViewModel) cg.c0_2.b(Reflection.getOrCreateKotlinClass(EditPhotoViewModel.class), owner, factory,
                        creationExtras, composer);
            }
            composer.r();
            // currentState wraps the view model's uiState. Later code calls getValue() at each use
            // rather than caching one snapshot, except for finalUiState and errorUiState, which
            // are each read once and passed whole.
            b3.f1_2 currentState = bg.pf_2.a(currentViewModel.uiState, composer);
            Context context = (Context) composer.j(p4.m0_2.LocalContext);
            Object backNavigation = composer.M();
            // Every composer.M() result below is compared against this value. When it matches, or
            // when the tracked inputs changed, the code builds a fresh object and hands it to
            // composer.k0; otherwise it reuses the returned object.
            b3.i_2 empty = b3.p_2.a;
            // The close action is built only when the slot matches the empty value. Unlike the
            // later callbacks it has no input check, so later navController or onClose values do
            // not replace the first instance.
            if (backNavigation == empty) {
                backNavigation = new BackNavigation(navController, onClose, 16);
                composer.k0(backNavigation);
            }
            // closeAction is shared by the navigate effect, the close effect and the exit
            // confirmation dialog, so all three leave the screen through the same object.
            Function0 closeAction = (Function0) backNavigation;
            Boolean navigateEvent = ((EditPhotoUiState) currentState.getValue()).navigateEvent;
            // Non-short-circuit | makes both checks run on every pass. The number and order of
            // composer calls therefore stays the same whether or not the first check reports a
            // change; the same pattern recurs below.
            boolean navigationChanged = composer.f(currentState) | composer.h(navController);
            Object navigateEffect = composer.M();
            if (navigationChanged || navigateEffect == empty) {
                // The navigate effect captures navController, closeAction and the state holder. It
                // is handed to b3.w_2.f together with the navigateEvent value read just above.
                navigateEffect = new SaveFinishSignaler(navController, closeAction, currentState, null, 29);
                composer.k0(navigateEffect);
            }
            b3.w_2.f(composer, (Function2) navigateEffect, navigateEvent);
            Boolean closeEvent = ((EditPhotoUiState) currentState.getValue()).closeEvent;
            boolean stateChanged = composer.f(currentState);
            Object closeEffect = composer.M();
            if (stateChanged || closeEffect == empty) {
                // The close effect captures only closeAction and the state holder, so it is
                // rebuilt when the state holder changes but not when navController does.
                closeEffect = new SuspendLambdaStep(closeAction, currentState, null, 8);
                composer.k0(closeEffect);
            }
            b3.w_2.f(composer, (Function2) closeEffect, closeEvent);
            boolean backChanged = composer.f(currentState) | composer.h(currentViewModel);
            Object onBack = composer.M();
            if (backChanged || onBack == empty) {
                // The back callback captures both the view model and the state holder and is
                // rebuilt when either changes; it is passed with true to bg.jd_2.a.
                onBack = new DispatchAction(21, currentViewModel, currentState);
                composer.k0(onBack);
            }
            bg.jd_2.a(true, (Function0) onBack, composer, 6, 0);
            // The exit dialog appears only while showExitConfirmDialog is true: confirming uses
            // closeAction, dismissing calls onDismissExitConfirmDialog. Both branches call a0 with
            // a distinct constant and end with q(false), so the calls stay balanced whichever
            // branch runs.
            if (((EditPhotoUiState) currentState.getValue()).showExitConfirmDialog) {
                composer.a0(-536648580);
                boolean exitChanged = composer.h(currentViewModel);
                Object dismissExit = composer.M();
                if (exitChanged || dismissExit == empty) {
                    ItemActionTask reference = new ItemActionTask(0, currentViewModel, EditPhotoViewModel.class, "onDismissExitConfirmDialog",
                            "onDismissExitConfirmDialog()V", 0, 0, 15);
                    composer.k0(reference);
                    dismissExit = reference;
                }
                DialogsKt.ExitConfirmDialog(6, composer, closeAction, (Function0) dismissExit, null);
                composer.q(false);
            } else {
                composer.a0(-536497703);
                composer.q(false);
            }
            // The date picker starts from dateInfo.date of the current state. A pick goes to
            // onDateSelect, which takes a LocalDate, and a dismissal goes to
            // onDismissDatePickerDialog; both are rebuilt only when the view model instance
            // changes.
            if (((EditPhotoUiState) currentState.getValue()).showDatePickerDialog) {
                composer.a0(-536451823);
                LocalDate selectedDate = ((EditPhotoUiState) currentState.getValue()).dateInfo.date;
                boolean selectChanged = composer.h(currentViewModel);
                Object dateSelect = composer.M();
                if (selectChanged || dateSelect == empty) {
                    FormActionReference reference = new FormActionReference(1, currentViewModel, EditPhotoViewModel.class, "onDateSelect",
                            "onDateSelect(Ljava/time/LocalDate;)V", 0, 0, 26);
                    composer.k0(reference);
                    dateSelect = reference;
                }
                Function1 onDateSelect = (Function1) dateSelect;
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissDatePicker = composer.M();
                if (dismissChanged || dismissDatePicker == empty) {
                    ItemActionTask reference = new ItemActionTask(0, currentViewModel, EditPhotoViewModel.class, "onDismissDatePickerDialog",
                            "onDismissDatePickerDialog()V", 0, 0, 16);
                    composer.k0(reference);
                    dismissDatePicker = reference;
                }
                DatePickerHelper.DatePickerDialog(selectedDate, onDateSelect, (Function0) dismissDatePicker, null, false, false, null, composer, 0, 120);
                composer.q(false);
            } else {
                composer.a0(-536259623);
                composer.q(false);
            }
            // userId is turned into text for ImageEditDialogs. For example, 42L becomes "42", and
            // a null id becomes an empty string, so the dialogs never receive null here.
            Long idValue = currentViewModel.userId;
            String idText;
            if (idValue != null) {
                idText = String.valueOf(idValue.longValue());
            } else {
                idText = null;
            }
            String userId = idText == null ? "" : idText;
            // Each callback from here to ImageEditDialogs is rebuilt when composer.h reports a
            // different view model or the slot matches the empty value. This keeps every reference
            // bound to the current instance rather than an earlier one.
            boolean cameraChanged = composer.h(currentViewModel);
            Object showCameraPermission = composer.M();
            if (cameraChanged || showCameraPermission == empty) {
                showCameraPermission = new ItemActionTask(0, currentViewModel, EditPhotoViewModel.class, "onShowCameraPermissionRequest",
                        "onShowCameraPermissionRequest()V", 0, 0, 17);
                composer.k0(showCameraPermission);
            }
            boolean imageSelectChanged = composer.h(currentViewModel);
            Object imageSelect = composer.M();
            if (imageSelectChanged || imageSelect == empty) {
                imageSelect = new ParameterizedReference(2, currentViewModel, EditPhotoViewModel.class, "onImageSelect",
                        "onImageSelect(Lnet/elrivex/mysos/core/model/ImageType;Landroid/net/Uri;)V", 0, 0, 5);
                composer.k0(imageSelect);
            }
            boolean editDismissChanged = composer.h(currentViewModel);
            Object dismissEditPhoto = composer.M();
            if (editDismissChanged || dismissEditPhoto == empty) {
                ItemActionTask reference = new ItemActionTask(0, currentViewModel, EditPhotoViewModel.class, "onDismissEditPhotoDialog",
                        "onDismissEditPhotoDialog()V", 0, 0, 18);
                composer.k0(reference);
                dismissEditPhoto = reference;
            }
            boolean deleteConfirmChanged = composer.h(currentViewModel);
            Object showDeleteImageConfirm = composer.M();
            if (deleteConfirmChanged || showDeleteImageConfirm == empty) {
                // Showing the delete confirmation uses a StateUpdateTask where its neighbours use
                // ItemActionTask; per the descriptor it still binds a no-argument view model
                // method.
                StateUpdateTask reference = new StateUpdateTask(0, currentViewModel, EditPhotoViewModel.class, "onShowDelImgConfirmDialog",
                        "onShowDelImgConfirmDialog()V", 0, 0, 29);
                composer.k0(reference);
                showDeleteImageConfirm = reference;
            }
            boolean deleteTemporaryChanged = composer.h(currentViewModel);
            Object deleteTemporaryImage = composer.M();
            if (deleteTemporaryChanged || deleteTemporaryImage == empty) {
                ItemActionTask reference = new ItemActionTask(0, currentViewModel, EditPhotoViewModel.class, "onDeleteTemporaryImage",
                        "onDeleteTemporaryImage()V", 0, 0, 0);
                composer.k0(reference);
                deleteTemporaryImage = reference;
            }
            boolean deleteDismissChanged = composer.h(currentViewModel);
            Object dismissDeleteImageConfirm = composer.M();
            if (deleteDismissChanged || dismissDeleteImageConfirm == empty) {
                ItemActionTask reference = new ItemActionTask(0, currentViewModel, EditPhotoViewModel.class, "onDismissDeleteImageConfirmDialog",
                        "onDismissDeleteImageConfirmDialog()V", 0, 0, 1);
                composer.k0(reference);
                dismissDeleteImageConfirm = reference;
            }
            // These four flags and the title are each read once here and passed as plain values,
            // so ImageEditDialogs does not read the state holder itself.
            boolean isNewImage = ((EditPhotoUiState) currentState.getValue()).isNewImage;
            boolean isDeleted = ((EditPhotoUiState) currentState.getValue()).isDeleted;
            boolean hasAnyImages = ((EditPhotoUiState) currentState.getValue()).hasAnyImages;
            boolean showDeleteConfirm = ((EditPhotoUiState) currentState.getValue()).showDeleteConfirm;
            String title = bg.me_2.a(R.string.lb_img_regi, composer);
            boolean pdfErrorChanged = composer.h(currentViewModel);
            Object showPdfError = composer.M();
            if (pdfErrorChanged || showPdfError == empty) {
                ItemActionTask reference = new ItemActionTask(0, currentViewModel, EditPhotoViewModel.class, "onShowPdfErrorBottomSheet",
                        "onShowPdfErrorBottomSheet()V", 0, 0, 2);
                composer.k0(reference);
                showPdfError = reference;
            }
            boolean pdfSizeChanged = composer.h(currentViewModel);
            Object checkPdfFileSize = composer.M();
            if (pdfSizeChanged || checkPdfFileSize == empty) {
                // Per its descriptor, checkPdfFileSize takes a Context and a Uri and returns a
                // boolean. The other callbacks passed alongside it return nothing.
                ParameterizedReference reference = new ParameterizedReference(2, currentViewModel, EditPhotoViewModel.class, "checkPdfFileSize",
                        "checkPdfFileSize(Landroid/content/Context;Landroid/net/Uri;)Z", 0, 0, 3);
                composer.k0(reference);
                checkPdfFileSize = reference;
            }
            ImageEditDialogs(context, userId, (Function0) showCameraPermission, (Function2) imageSelect, (Function0) dismissEditPhoto,
                    (Function0) showDeleteImageConfirm, (Function0) deleteTemporaryImage, (Function0) dismissDeleteImageConfirm, isNewImage,
                    isDeleted, hasAnyImages, showDeleteConfirm, (Function0) showPdfError, title, (Function2) checkPdfFileSize, composer, 48);
            // The PDF error sheet shows while showPdfErrorBottomSheet is set. Its dismiss and
            // confirm callbacks are two separate references to onDismissPdfErrorBottomSheet in
            // separate slots, so either path clears the sheet through the same method.
            if (((EditPhotoUiState) currentState.getValue()).showPdfErrorBottomSheet) {
                composer.a0(-535188046);
                String errorTitle = bg.me_2.a(R.string.error_occured, composer);
                String errorMessage = bg.me_2.a(R.string.msg_pdf_size, composer);
                String okText = bg.me_2.a(R.string.com_btn_ok, composer);
                boolean dismissChanged = composer.h(currentViewModel);
                Object dismissPdfError = composer.M();
                if (dismissChanged || dismissPdfError == empty) {
                    ItemActionTask reference = new ItemActionTask(0, currentViewModel, EditPhotoViewModel.class, "onDismissPdfErrorBottomSheet",
                            "onDismissPdfErrorBottomSheet()V", 0, 0, 3);
                    composer.k0(reference);
                    dismissPdfError = reference;
                }
                boolean confirmChanged = composer.h(currentViewModel);
                Object confirmPdfError = composer.M();
                if (confirmChanged || confirmPdfError == empty) {
                    ItemActionTask reference = new ItemActionTask(0, currentViewModel, EditPhotoViewModel.class, "onDismissPdfErrorBottomSheet",
                            "onDismissPdfErrorBottomSheet()V", 0, 0, 4);
                    composer.k0(reference);
                    confirmPdfError = reference;
                }
                DialogsKt.AlertBottomSheet(errorTitle, errorMessage, okText, null, (Function0) dismissPdfError, (Function0) confirmPdfError,
                        null, composer, 0, 146);
                composer.q(false);
            } else {
                composer.a0(-534812295);
                composer.q(false);
            }
            if (((EditPhotoUiState) currentState.getValue()).showCameraSettingDialog) {
                composer.a0(-534728502);
                // Title and message are each formatted with the localized camera label as their
                // single format argument.
                String settingTitle = bg.me_2.b(R.string.com_title_enable_setting,
                        new Object[]{bg.me_2.a(R.string.com_camera, composer)}, composer);
                String settingMessage = bg.me_2.b(R.string.com_msg_enable_setting,
                        new Object[]{bg.me_2.a(R.string.com_camera, composer)}, composer);
                String gotoSetting = bg.me_2.a(R.string.com_goto_setting, composer);
                String notGotoSetting = bg.me_2.a(R.string.com_not_goto_setting, composer);
                boolean closeChanged = composer.h(currentViewModel);
                Object closeSetting = composer.M();
                if (closeChanged || closeSetting == empty) {
                    ItemActionTask reference = new ItemActionTask(0, currentViewModel, EditPhotoViewModel.class, "onCloseCameraSettingDialog",
                            "onCloseCameraSettingDialog()V", 0, 0, 5);
                    composer.k0(reference);
                    closeSetting = reference;
                }
                // The open-settings action captures both context and the view model, so it is
                // rebuilt when either changes. The close and cancel callbacks both call
                // onCloseCameraSettingDialog through separate references.
                boolean openChanged = composer.h(context) | composer.h(currentViewModel);
                Object openSettings = composer.M();
                if (openChanged || openSettings == empty) {
                    openSettings = new DispatchAction(22, context, currentViewModel);
                    composer.k0(openSettings);
                }
                boolean cancelChanged = composer.h(currentViewModel);
                Object cancelSetting = composer.M();
                if (cancelChanged || cancelSetting == empty) {
                    ItemActionTask reference = new ItemActionTask(0, currentViewModel, EditPhotoViewModel.class, "onCloseCameraSettingDialog",
                            "onCloseCameraSettingDialog()V", 0, 0, 6);
                    composer.k0(reference);
                    cancelSetting = reference;
                }
                DialogsKt.AlertBottomSheet(settingTitle, settingMessage, gotoSetting, notGotoSetting, (Function0) closeSetting,
                        (Function0) openSettings, (Function0) cancelSetting, composer, 0, 2);
                composer.q(false);
            } else {
                composer.a0(-533760775);
                composer.q(false);
            }
            // finalUiState is one snapshot handed whole to RecordEditScreen. The handlers below
            // are bound to the view model, so edits go back to it rather than into the snapshot.
            EditPhotoUiState finalUiState = (EditPhotoUiState) currentState.getValue();
            boolean stillOnEditChanged = composer.h(currentViewModel);
            Object checkStillOnEdit = composer.M();
            if (stillOnEditChanged || checkStillOnEdit == empty) {
                ItemActionTask reference = new ItemActionTask(0, currentViewModel, EditPhotoViewModel.class, "checkStillOnEdit",
                        "checkStillOnEdit()V", 0, 0, 7);
                composer.k0(reference);
                checkStillOnEdit = reference;
            }
            boolean saveChanged = composer.h(currentViewModel);
            Object saveClick = composer.M();
            if (saveChanged || saveClick == empty) {
                ItemActionTask reference = new ItemActionTask(0, currentViewModel, EditPhotoViewModel.class, "onSaveClick", "onSaveClick()V", 0, 0, 8);
                composer.k0(reference);
                saveClick = reference;
            }
            boolean dateClickChanged = composer.h(currentViewModel);
            Object dateClick = composer.M();
            if (dateClickChanged || dateClick == empty) {
                ItemActionTask reference = new ItemActionTask(0, currentViewModel, EditPhotoViewModel.class, "onDateClick", "onDateClick()V", 0, 0, 9);
                composer.k0(reference);
                dateClick = reference;
            }
            boolean categoryChanged = composer.h(currentViewModel);
            Object showSelectCategory = composer.M();
            if (categoryChanged || showSelectCategory == empty) {
                ItemActionTask reference = new ItemActionTask(0, currentViewModel, EditPhotoViewModel.class, "onShowSelectPictureCategory",
                        "onShowSelectPictureCategory()V", 0, 0, 10);
                composer.k0(reference);
                showSelectCategory = reference;
            }
            boolean imageAddChanged = composer.h(currentViewModel);
            Object imageAdd = composer.M();
            if (imageAddChanged || imageAdd == empty) {
                ItemActionTask reference = new ItemActionTask(0, currentViewModel, EditPhotoViewModel.class, "onClickImageAdd",
                        "onClickImageAdd()V", 0, 0, 11);
                composer.k0(reference);
                imageAdd = reference;
            }
            boolean imageEditChanged = composer.h(currentViewModel);
            Object imageEdit = composer.M();
            if (imageEditChanged || imageEdit == empty) {
                // The descriptors show which form callbacks take arguments. onClickImageEdit takes
                // a PictureImageInfo, onHospitalNameChange a String, onCommentChange a long and a
                // String, and clearComment a long; the others take none.
                FormActionReference reference = new FormActionReference(1, currentViewModel, EditPhotoViewModel.class, "onClickImageEdit",
                        "onClickImageEdit(Lnet/elrivex/mysos/core/model/PictureImageInfo;)V", 0, 0, 22);
                composer.k0(reference);
                imageEdit = reference;
            }
            boolean hospitalChanged = composer.h(currentViewModel);
            Object hospitalNameChange = composer.M();
            if (hospitalChanged || hospitalNameChange == empty) {
                FormActionReference reference = new FormActionReference(1, currentViewModel, EditPhotoViewModel.class, "onHospitalNameChange",
                        "onHospitalNameChange(Ljava/lang/String;)V", 0, 0, 23);
                composer.k0(reference);
                hospitalNameChange = reference;
            }
            boolean clearHospitalChanged = composer.h(currentViewModel);
            Object clearHospitalName = composer.M();
            if (clearHospitalChanged || clearHospitalName == empty) {
                ItemActionTask reference = new ItemActionTask(0, currentViewModel, EditPhotoViewModel.class, "clearHospitalName",
                        "clearHospitalName()V", 0, 0, 12);
                composer.k0(reference);
                clearHospitalName = reference;
            }
            boolean commentChanged = composer.h(currentViewModel);
            Object commentChange = composer.M();
            if (commentChanged || commentChange == empty) {
                ParameterizedReference reference = new ParameterizedReference(2, currentViewModel, EditPhotoViewModel.class, "onCommentChange",
                        "onCommentChange(JLjava/lang/String;)V", 0, 0, 4);
                composer.k0(reference);
                commentChange = reference;
            }
            boolean clearCommentChanged = composer.h(currentViewModel);
            Object clearComment = composer.M();
            if (clearCommentChanged || clearComment == empty) {
                FormActionReference reference = new FormActionReference(1, currentViewModel, EditPhotoViewModel.class, "clearComment",
                        "clearComment(J)V", 0, 0, 24);
                composer.k0(reference);
                clearComment = reference;
            }
            RecordEditScreen(context, finalUiState, (Function0) checkStillOnEdit, (Function0) saveClick, (Function0) dateClick,
                    (Function0) showSelectCategory, (Function0) imageAdd, (Function1) imageEdit, (Function1) hospitalNameChange,
                    (Function0) clearHospitalName, (Function2) commentChange, (Function1) clearComment, composer, 0, 0);
            // sheetVisible comes from the same field passed as sheetState. It is true only when
            // pictureCategorySheetState is a SheetVisible instance.
            boolean sheetVisible = ((EditPhotoUiState) currentState.getValue()).pictureCategorySheetState instanceof SheetVisible;
            SheetUiState sheetState = ((EditPhotoUiState) currentState.getValue()).pictureCategorySheetState;
            boolean completeChanged = composer.h(currentViewModel);
            Object completeCategory = composer.M();
            if (completeChanged || completeCategory == empty) {
                FormActionReference reference = new FormActionReference(1, currentViewModel, EditPhotoViewModel.class, "onCompletePictureCategory",
                        "onCompletePictureCategory(Lnet/elrivex/mysos/core/model/PictureCategory;)V", 0, 0, 25);
                composer.k0(reference);
                completeCategory = reference;
            }
            boolean sheetDismissChanged = composer.h(currentViewModel);
            Object dismissSheet = composer.M();
            if (sheetDismissChanged || dismissSheet == empty) {
                ItemActionTask reference = new ItemActionTask(0, currentViewModel, EditPhotoViewModel.class, "dismissPictureCategorySheetState",
                        "dismissPictureCategorySheetState()V", 0, 0, 13);
                composer.k0(reference);
                dismissSheet = reference;
            }
            // CategorySheet gets onCompletePictureCategory for a chosen PictureCategory and
            // dismissPictureCategorySheetState for closing. Both are rebuilt only for a new view
            // model instance.
            CategorySheet(null, sheetVisible, sheetState, (Function1) completeCategory, (Function0) dismissSheet, composer, 0);
            // The error modal receives the whole state snapshot rather than a single flag;
            // dismissing it calls onErrorModalDismiss.
            EditPhotoUiState errorUiState = (EditPhotoUiState) currentState.getValue();
            boolean errorChanged = composer.h(currentViewModel);
            Object errorDismiss = composer.M();
            // resultViewModel is fixed once the view model has been resolved. The restart block
            // below then gets the instance this pass actually used rather than the raw parameter.
            resultViewModel = currentViewModel;
            if (errorChanged || errorDismiss == empty) {
                ItemActionTask reference = new ItemActionTask(0, currentViewModel, EditPhotoViewModel.class, "onErrorModalDismiss",
                        "onErrorModalDismiss()V", 0, 0, 14);
                composer.k0(reference);
                errorDismiss = reference;
            }
            DialogsKt.ErrorModal(errorUiState, (Function0) errorDismiss, null, composer, 0);
        } else {
            // When the body is skipped, the passed viewModel is carried to the restart block
            // unchanged.
            composer.U();
            resultViewModel = viewModel;
        }
        // Only a non-null result of composer.s() gets the RecomposeBlock. It captures
        // navController, onClose, resultViewModel and the original i rather than flags, so a later
        // run starts from the caller's bits.
        b3.b2_2 endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RecomposeBlock(navController, onClose, resultViewModel, i, 16);
        }
    }
}
