/*
 * Builds the medicine edit screen from composable functions: MedicineEditScreen gets a
 * MedicineEditViewModel, reads its PrescriptionMedicineEditUiState through one state holder, and
 * sends user actions back through callback objects that wrap view model methods. Flags in that
 * state decide which dialogs are composed on a pass: exit confirmation, dose and dispense unit
 * lists, camera settings and the photo dialogs. PhotoSection builds four launcher results in a
 * fixed order, each later handler capturing an earlier result, and that chain carries
 * onCompleteCropImage and onSelectImageError. MedicineEditContent lays out the top bar and body,
 * MedicineForm lays out the field list and an optional delete row, and launchImageCrop builds a
 * square crop intent. Each of the four composable functions packs its arguments into dirty bit
 * words, skips its body when the test on them allows, and hands scope.d a block built from the
 * same arguments.
 */
package app.medicine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.actions.EffectCoroutine;
import app.callbacks.StateCallbackAction;
import app.common.ContextAction;
import app.diary2.CameraLaunchAction;
import app.diary2.DocumentPickerLauncher;
import app.diary2.PhotoCaptureResultHandler;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.health.DispenseMode;
import app.health.DoseUnit;
import app.profile.ContentDispatcher;
import app.profile.CropResultHandler;
import app.settings.SettingsLaunchAction;
import app.ui.ButtonStyle;
import app.ui.ComponentsKt;
import app.ui.dialog.ChooseAction;
import app.ui.dialog.DialogsKt;
import app.vitals.SuspendLambdaStep;

import app.support.dc_2;
import app.support.id_2;
import app.support.jd_2;
import app.support.me_2;
import app.support.pf_2;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

import net.elrivex.mysos.R;
import net.elrivex.mysos.feature.common.MySosUCropActivity;

import app.sync4.r5_2;

/**
 * Holds only static functions and no fields, so any state comes from the view model or from values
 * read back through composer.
 */
public abstract class MedicineEditScreenKt {
    /**
     * Builds the photo-picking, camera and crop handlers for the medicine image, and shows the
     * photo-select and delete-confirm dialogs while their flags are true. Nothing is returned:
     * results come back only through onCompleteCropImage or onSelectImageError, which are captured
     * by the first handler in the chain below.
     */
    public static final void PhotoSection(Context context, String pictureFileName, bn.c_2 onCompleteCropImage,
            bn.c_2 onSelectImageError, bn.a_2 onShowCameraPermissionRequest, bn.a_2 onDismissEditPhotoDialog,
            bn.a_2 onShowDelImgConfirmDialog, bn.a_2 onImageDelete, bn.a_2 onDismissDelImgConfirmDialog,
            boolean showEditPhotoDialog, boolean showRemoveImageButton, boolean showDeleteImageConfirmDialog,
            String title, b3.v_2 composer, int changed) {
        composer.b0(-142793464);
        // Each argument gets a three-bit slot: the higher value when the composer check returns
        // true and the lower one when it is false. For example, context gives 4 or 2 in bits 1-3,
        // and pictureFileName gives 256 or 128 in bits 7-9. No check here fills bits 4-6, so they
        // come only from changed; the call in MedicineEditScreen passes 48, which sets bits 4 and
        // 5.
        int dirtyBase = changed | (composer.h(context) ? 4 : 2) | (composer.f(pictureFileName) ? 256 : 128);
        int dirty = dirtyBase | (composer.h(onCompleteCropImage) ? 2048 : 1024)
                | (composer.h(onSelectImageError) ? 16384 : 8192)
                | (composer.h(onShowCameraPermissionRequest) ? 131072 : 65536)
                | (composer.h(onDismissEditPhotoDialog) ? 1048576 : 524288)
                | (composer.h(onShowDelImgConfirmDialog) ? 8388608 : 4194304)
                | (composer.h(onImageDelete) ? 67108864 : 33554432)
                | (composer.h(onDismissDelImgConfirmDialog) ? 536870912 : 268435456);
        // The flags and title go into their own word, dirty1, in slots 0-3, because the callbacks
        // already fill dirty up to bit 30. The test below compares dirty1 & 0x493 with 1170
        // (0x492), so it matches only when each slot has its lower bit set. For example, a changed
        // title adds 2048 instead of 1024, bit 10 is then clear, the comparison fails and the body
        // runs.
        int dirty1 = (composer.g(showEditPhotoDialog) ? 4 : 2) | (composer.g(showRemoveImageButton) ? 32 : 16)
                | (composer.g(showDeleteImageConfirmDialog) ? 256 : 128) | (composer.f(title) ? 2048 : 1024);
        // Skips the body when no argument has changed since the last composition.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
            }
            composer.r();
            // rememberedState is built once from b3.w_2.x(null), when the value read back equals
            // the empty marker; later passes reuse it. As a result, the second and third handlers
            // and the camera action all share the same stateHolder object.
            Object rememberedState = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (rememberedState == empty) {
                rememberedState = b3.w_2.x(null);
                composer.k0(rememberedState);
            }
            b3.f1_2 stateHolder = (b3.f1_2) rememberedState;
            // The four launcher results are built in this order because later handlers capture
            // earlier results: the second and fourth capture the first, and the third captures the
            // second. The camera action captures the second and third, and the picker captures the
            // fourth, so these blocks have to stay in this sequence.
            androidx.fragment.app.d1_2 cropContract = new androidx.fragment.app.d1_2(4);
            // The crop handler is rebuilt when onCompleteCropImage's slot reads 2048 (bits 10-12),
            // when onSelectImageError's reads 16384 (bits 13-15), or when context checks true.
            // Otherwise the handler read back is reused, so it keeps the callbacks it was built
            // with until one of them changes.
            boolean cropCallbackChanged = (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384 | composer.h(context);
            Object cropCallback = composer.M();
            if (cropCallbackChanged || cropCallback == empty) {
                cropCallback = new CropResultHandler(onCompleteCropImage, onSelectImageError, context, 1);
                composer.k0(cropCallback);
            }
            // This first result comes from the only handler here that receives onCompleteCropImage
            // and onSelectImageError, so every later step that has to end in those callbacks goes
            // through it.
            d.m_2 utilDataRememberActivityResultData = id_2.a(cropContract, (bn.c_2) cropCallback, composer, 0);
            androidx.fragment.app.d1_2 secondContract = new androidx.fragment.app.d1_2(5);
            // MedicineScreenContent (code 4) captures stateHolder, context and the first launcher
            // result, so it is keyed on context and that result; stateHolder never changes after
            // the first pass.
            boolean secondCallbackChanged = composer.h(context) | composer.h(utilDataRememberActivityResultData);
            Object secondCallback = composer.M();
            if (secondCallbackChanged || secondCallback == empty) {
                secondCallback = new MedicineScreenContent(stateHolder, context, utilDataRememberActivityResultData, 4);
                composer.k0(secondCallback);
            }
            d.m_2 utilDataRememberActivityResultData2 = id_2.a(secondContract, (bn.c_2) secondCallback, composer, 0);
            androidx.fragment.app.d1_2 thirdContract = new androidx.fragment.app.d1_2(3);
            boolean contextChanged = composer.h(context);
            // fileNameBits isolates pictureFileName's slot (bits 7-9), where 256 means its check
            // returned true. The same value is reused below as one of the keys for the camera
            // action.
            int fileNameBits = dirty & 0x380;
            // PhotoCaptureResultHandler captures context, pictureFileName, the second launcher
            // result, onShowCameraPermissionRequest and stateHolder, so a change in any of them
            // rebuilds it. Here 131072 in bits 16-18 marks a changed permission callback.
            boolean thirdCallbackChanged = (dirty & 0x70000) == 131072
                    | (contextChanged | fileNameBits == 256 | composer.h(utilDataRememberActivityResultData2));
            Object thirdCallback = composer.M();
            if (thirdCallbackChanged || thirdCallback == empty) {
                thirdCallback = new PhotoCaptureResultHandler(context, pictureFileName,
                        utilDataRememberActivityResultData2, onShowCameraPermissionRequest, stateHolder, 4);
                composer.k0(thirdCallback);
            }
            d.m_2 utilDataRememberActivityResultData3 = id_2.a(thirdContract, (bn.c_2) thirdCallback, composer, 0);
            androidx.fragment.app.d1_2 fourthContract = new androidx.fragment.app.d1_2(4);
            // The fourth handler is ContextAction code 28 and, like the second, it captures the
            // first launcher result. Its result, utilDataRememberActiveResultLauncher, is used
            // only by the library picker below.
            boolean fourthCallbackChanged = composer.h(context) | composer.h(utilDataRememberActivityResultData);
            Object fourthCallback = composer.M();
            if (fourthCallbackChanged || fourthCallback == empty) {
                fourthCallback = new ContextAction(28, context, utilDataRememberActivityResultData);
                composer.k0(fourthCallback);
            }
            d.m_2 utilDataRememberActiveResultLauncher = id_2.a(fourthContract, (bn.c_2) fourthCallback, composer, 0);
            // The photo-select dialog and its two action objects exist only while
            // showEditPhotoDialog is true. When it is false, the else branch still makes an a0 and
            // q(false) pair, using a different key.
            if (showEditPhotoDialog) {
                composer.a0(-1939822216);
                // dismissBits is onDismissEditPhotoDialog's slot (bits 19-21), and 1048576 means
                // its check returned true. The picker and the camera action both capture that
                // callback, so both are keyed on it.
                int dismissBits = dirty & 0x380000;
                boolean pickerChanged = dismissBits == 1048576 | composer.h(context)
                        | composer.h(utilDataRememberActiveResultLauncher);
                Object picker = composer.M();
                if (pickerChanged || picker == empty) {
                    picker = new DocumentPickerLauncher(onDismissEditPhotoDialog, context,
                            utilDataRememberActiveResultLauncher, 4);
                    composer.k0(picker);
                }
                bn.a_2 onSelectFromLibrary = (bn.a_2) picker;
                boolean dismissChanged = dismissBits == 1048576;
                // The camera action also captures pictureFileName and the second and third
                // launcher results. A new file name or a new launcher result therefore replaces
                // it, together with a changed dismiss callback or context.
                boolean cameraChanged = composer.h(context) | dismissChanged | fileNameBits == 256
                        | composer.h(utilDataRememberActivityResultData2)
                        | composer.h(utilDataRememberActivityResultData3);
                Object camera = composer.M();
                if (cameraChanged || camera == empty) {
                    CameraLaunchAction cameraLaunchAction = new CameraLaunchAction(onDismissEditPhotoDialog, context,
                            pictureFileName, utilDataRememberActivityResultData2, utilDataRememberActivityResultData3,
                            stateHolder, 4);
                    composer.k0(cameraLaunchAction);
                    camera = cameraLaunchAction;
                }
                bn.a_2 onTakePhoto = (bn.a_2) camera;
                // Shifting dirty left by 6 moves onDismissEditPhotoDialog's slot from bits 19-21
                // to 25-27 and onShowDelImgConfirmDialog's slot from 22-24 to 28-30. Those are the
                // positions of the ninth and tenth arguments of ShowPhotoSelectDialog. dirty1 &
                // 0x1c70 keeps the showRemoveImageButton slot (bits 4-6) and the title slot (bits
                // 10-12), which match its second and fourth arguments. For example, 1048576 << 6 =
                // 67108864.
                int shiftedDirty = dirty << 6;
                DialogsKt.ShowPhotoSelectDialog(null, showRemoveImageButton, false, title, onSelectFromLibrary,
                        onTakePhoto, null, null, onDismissEditPhotoDialog, onShowDelImgConfirmDialog, composer,
                        dirty1 & 0x1c70 | 0xe000000 & shiftedDirty | shiftedDirty & 0x70000000, 197);
                composer.q(false);
            } else {
                composer.a0(-1938651718);
                composer.q(false);
            }
            // The delete confirmation does not depend on the photo dialog; if both flags are true,
            // both dialogs are composed on the same pass.
            if (showDeleteImageConfirmDialog) {
                composer.a0(-1938612596);
                // dirty >> 21 & 0x3f0 moves the onImageDelete and onDismissDelImgConfirmDialog
                // slots from bits 25-30 down to bits 4-9. For example, a changed onImageDelete
                // gives 67108864, which becomes 32 after the shift.
                DialogsKt.ShowDeleteConfirmDialog(dirty >> 21 & 0x3f0, composer, onImageDelete,
                        onDismissDelImgConfirmDialog, null);
                composer.q(false);
            } else {
                composer.a0(-1938476134);
                composer.q(false);
            }
        } else {
            // When the test passes without a change, composer.U() runs instead of the body, so no
            // handler, launcher or dialog code runs on this pass.
            composer.U();
        }
        // This runs after both branches. When composer.s() returns a scope, its d field gets a
        // ContentDispatcher built from the same arguments and the caller's changed value, not from
        // the computed dirty words.
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ContentDispatcher(context, pictureFileName, onCompleteCropImage, onSelectImageError,
                    onShowCameraPermissionRequest, onDismissEditPhotoDialog, onShowDelImgConfirmDialog, onImageDelete,
                    onDismissDelImgConfirmDialog, showEditPhotoDialog, showRemoveImageButton,
                    showDeleteImageConfirmDialog, title, changed, 1);
        }
    }

    /**
     * Lays out the medicine input form as a padded, surface-coloured column holding a weighted
     * field list and, when allowed, a delete row. MedicineFormListContent captures all the field
     * callbacks; this function uses only onDeleteClick and showDelete directly.
     */
    public static final void MedicineForm(p3.p_2 modifier, PrescriptionMedicineEditUiState uiState,
            bn.a_2 onMedicineNameClick, bn.c_2 onDoseChange, bn.a_2 onDoseClear, bn.a_2 onDoseUnitChangeClick,
            bn.c_2 onUsageChange, bn.a_2 onUsageClear, bn.c_2 onDispenseChange, bn.a_2 onDispenseClear,
            bn.a_2 onDispenseUnitChangeClick, bn.c_2 onUsageInfoChange, bn.a_2 onUsageInfoClear,
            bn.c_2 onMedicineCommentChange, bn.a_2 onMedicineCommentClear, bn.c_2 onRpCommentChange,
            bn.a_2 onRpCommentClear, bn.a_2 onClickImage, bn.a_2 onDeleteClick, boolean showDelete,
            b3.v_2 composer, int changed, int changed1) {
        composer.b0(1341211643);
        // dirty covers modifier, uiState and the next eight callbacks in slots 0-9, building on
        // the caller's changed. dirty1 continues with onDispenseUnitChangeClick through
        // onClickImage in slots 0-7, building on changed1.
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.h(uiState) ? 32 : 16)
                | (composer.h(onMedicineNameClick) ? 256 : 128);
        dirty |= composer.h(onDoseChange) ? 2048 : 1024;
        dirty |= composer.h(onDoseClear) ? 16384 : 8192;
        dirty |= composer.h(onDoseUnitChangeClick) ? 131072 : 65536;
        dirty |= composer.h(onUsageChange) ? 1048576 : 524288;
        dirty |= composer.h(onUsageClear) ? 8388608 : 4194304;
        dirty |= (composer.h(onDispenseChange) ? 67108864 : 33554432)
                | (composer.h(onDispenseClear) ? 536870912 : 268435456);
        int dirty1 = changed1 | (composer.h(onDispenseUnitChangeClick) ? 4 : 2)
                | (composer.h(onUsageInfoChange) ? 32 : 16)
                | (composer.h(onUsageInfoClear) ? 256 : 128) | (composer.h(onMedicineCommentChange) ? 2048 : 1024)
                | (composer.h(onMedicineCommentClear) ? 16384 : 8192)
                | (composer.h(onRpCommentChange) ? 131072 : 65536)
                | (composer.h(onRpCommentClear) ? 1048576 : 524288) | (composer.h(onClickImage) ? 8388608 : 4194304);
        // onDeleteClick fills slot 8 of dirty2 (bits 25-27) only when changed1 has neither bit 25
        // nor bit 26 set; otherwise the caller's bits for that slot are used as given.
        int dirty2 = (changed1 & 0x6000000) == 0 ? dirty1 | (composer.h(onDeleteClick) ? 67108864 : 33554432)
                : dirty1;
        // The body runs when bit 0 is set or when any slot lacks its lower bit under mask
        // 0x12492493 against 306783378 (0x12492492) in either word. For example, a changed
        // onUsageClear adds 8388608 instead of 4194304, bit 22 is then clear and the body runs.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378)) {
            // Starts from modifier and adds y1.b2_2.c, the same value MedicineEditContent names
            // fillMaxSize. It then applies y1.e_2.B with the padding of 16, and s1.l.f with the
            // theme's surface colour and w3.v_2.b.
            p3.p_2 filledModifier = y1.e_2.u(modifier).f(y1.b2_2.c);
            float padding = 16;
            p3.p_2 backgroundModifier = s1.l.f(y1.e_2.B(filledModifier, padding),
                    ((SosColors) composer.j(SosTheme.shapeCache)).surface, w3.v_2.b);
            y1.x_2 measurePolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            b3.v1_2 localMap = composer.l();
            p3.p_2 materializedModifier = p3.a_2.c(composer, backgroundModifier);
            o4.f_2 constructor = o4.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, hashCode, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materializedModifier);
            if (!(1.0F > 0.0)) {
                z1.a_2.a("invalid weight; must be greater than zero");
            }
            y1.g1_2 weight = new y1.g1_2(1.0F, true);
            p3.f_2 alignment = p3.c_2.y0;
            // MedicineFormListContent captures uiState and sixteen callbacks, from
            // onMedicineNameClick to onClickImage. Each of their slots is compared with its
            // changed value (256, 2048, ... in dirty; 4, 32, ... in dirty2), and uiState is
            // checked again directly. modifier and onDeleteClick are left out because they are not
            // passed to the list.
            boolean contentChanged = (dirty & 0x380) == 256 | composer.h(uiState) | (dirty & 0x1c00) == 2048
                    | (dirty & 0xe000) == 16384
                    | (dirty & 0x70000) == 131072 | (dirty & 0x380000) == 1048576 | (dirty & 0x1c00000) == 8388608
                    | (0xe000000 & dirty) == 67108864 | (0x70000000 & dirty) == 536870912 | (dirty2 & 0xe) == 4
                    | (dirty2 & 0x70) == 32 | (dirty2 & 0x380) == 256 | (dirty2 & 0x1c00) == 2048
                    | (dirty2 & 0xe000) == 16384
                    | (dirty2 & 0x70000) == 131072 | (dirty2 & 0x380000) == 1048576
                    | (dirty2 & 0x1c00000) == 8388608;
            Object listContent = composer.M();
            if (contentChanged || listContent == b3.p_2.a) {
                MedicineFormListContent medicineFormListContent = new MedicineFormListContent(uiState,
                        onMedicineNameClick, onDoseChange, onDoseClear, onDoseUnitChangeClick, onUsageChange,
                        onUsageClear, onDispenseChange, onDispenseClear, onDispenseUnitChangeClick, onUsageInfoChange,
                        onUsageInfoClear, onMedicineCommentChange, onMedicineCommentClear, onRpCommentChange,
                        onRpCommentClear, onClickImage);
                composer.k0(medicineFormListContent);
                listContent = medicineFormListContent;
            }
            a.a_2.a(weight, null, null, null, alignment, null, false, null, (bn.c_2) listContent, composer, 196608,
                    478);
            // The delete row is composed only when the state's qrFlg is false and showDelete is
            // true. For example, qrFlg true hides the row even when showDelete is true.
            if (!uiState.qrFlg && showDelete) {
                composer.a0(35091860);
                ComponentsKt.ActionRow(me_2.a(R.string.btn_del_medicine, composer), ButtonStyle.DELETE,
                        y1.e_2.F(y1.b2_2.b(p3.m_2.b, 1.0F), 0.0F, padding, 0.0F, 8, 5), false, onDeleteClick,
                        composer, dirty2 >> 12 & 0xe000 | 0x1b0, 8);
                composer.q(false);
            } else {
                composer.a0(35417949);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // MedicineFormUpdateBlock receives the caller's changed and changed1, not dirty or
            // dirty2, along with the same arguments.
            scope.d = new MedicineFormUpdateBlock(modifier, uiState, onMedicineNameClick, onDoseChange, onDoseClear,
                    onDoseUnitChangeClick, onUsageChange, onUsageClear, onDispenseChange, onDispenseClear,
                    onDispenseUnitChangeClick, onUsageInfoChange, onUsageInfoClear, onMedicineCommentChange,
                    onMedicineCommentClear, onRpCommentChange, onRpCommentClear, onClickImage, onDeleteClick,
                    showDelete, changed, changed1);
        }
    }

    /**
     * Top of the screen. It resolves the view model, reads its state, composes the dialogs whose
     * flags are set, and then composes PhotoSection and MedicineEditContent with callbacks that
     * wrap view model methods. onClose is used by the close effect and by the exit-confirm dialog;
     * onSearchMedicineName is used only through the medicine-name click.
     */
    public static final void MedicineEditScreen(ib.y_2 navController, bn.a_2 onClose, bn.c_2 onSearchMedicineName,
            MedicineEditViewModel medicineEditViewModel, b3.v_2 composer, int changed) {
        composer.b0(1389707864);
        // The | 0x400 sets the lower bit of the view model's slot (bits 10-12) without checking
        // that argument. So only bit 0 and the navController, onClose and onSearchMedicineName
        // slots can fail the (dirty & 0x493) != 1170 test. For example, a changed onClose adds 32
        // instead of 16, bit 4 is then missing and the body runs.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onClose) ? 32 : 16)
                | (composer.h(onSearchMedicineName) ? 256 : 128) | 0x400;
        MedicineEditViewModel medicineEditViewModel2;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.W();
            int dirtyAfterDefaults;
            // The passed view model is kept only when bit 0 of changed is set and composer.z()
            // returns false. In every other case the argument is not read, and a view model is
            // obtained from the current store owner instead.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyAfterDefaults = dirty & ~0x1c00;
                medicineEditViewModel2 = medicineEditViewModel;
            } else {
                androidx.lifecycle.n1_2 viewModelStoreOwner = y8.a_2.a(composer);
                // Without a store owner there is no view model to use, so composition stops here
                // with IllegalStateException rather than going on with null.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 viewModelKey = com.google.crypto.tink.shaded.protobuf.o1_2.a(viewModelStoreOwner, composer);
                // The creation extras come from the owner when it is an androidx.lifecycle.n_2,
                // and x8.a_2.b is used otherwise. The extras go to cg.c0_2.b together with the
                // MedicineEditViewModel class, the owner and viewModelKey.
                x8.c_2 defaultViewModelCreationExtras = viewModelStoreOwner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : x8.a_2.b;
                medicineEditViewModel2 = (MedicineEditViewModel) cg.c0_2.b(cn.x_2.a(MedicineEditViewModel.class),
                        viewModelStoreOwner, viewModelKey, defaultViewModelCreationExtras, composer);
                // Both branches clear bits 10-12 from dirty; the code after this reads only bits
                // 4-9 of dirtyAfterDefaults.
                dirtyAfterDefaults = dirty & ~0x1c00;
            }
            composer.r();
            // The state holder wraps the view model's element. The code below calls getValue()
            // again at each use instead of keeping one snapshot, so each flag is read from the
            // state current at that point.
            b3.f1_2 stateHolderCollectAsStateWithLifecycle = pf_2.a(medicineEditViewModel2.element, composer);
            Context context = (Context) composer.j(p4.m0_2.b);
            boolean effectChanged = composer.h(medicineEditViewModel2) | composer.h(context)
                    | composer.h(navController);
            Object effect = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (effectChanged || effect == empty) {
                // EffectCoroutine (code 15) captures the view model, context and navController and
                // is rebuilt if any of them changes. It is then passed to b3.w_2.f together with
                // the key mm.b0_2.a.
                effect = new EffectCoroutine(medicineEditViewModel2, context, navController, null, 15);
                composer.k0(effect);
            }
            b3.w_2.f(composer, (bn.e_2) effect, mm.b0_2.a);
            // navBack and completeEdit are nullable Booleans taken from the current state. They
            // are passed to b3.w_2.g along with closeEffect, a SuspendLambdaStep (code 17) that
            // captures onClose and the state holder.
            Boolean navBack = ((PrescriptionMedicineEditUiState) stateHolderCollectAsStateWithLifecycle.getValue()).navBack;
            Boolean completeEdit = ((PrescriptionMedicineEditUiState) stateHolderCollectAsStateWithLifecycle.getValue()).completeEdit;
            // (dirtyAfterDefaults & 0x70) == 32 means onClose's slot checked true, so a new
            // onClose, or a new state holder, rebuilds closeEffect.
            boolean closeChanged = composer.f(stateHolderCollectAsStateWithLifecycle)
                    | (dirtyAfterDefaults & 0x70) == 32;
            Object closeEffect = composer.M();
            if (closeChanged || closeEffect == empty) {
                closeEffect = new SuspendLambdaStep(onClose, stateHolderCollectAsStateWithLifecycle, null, 17);
                composer.k0(closeEffect);
            }
            b3.w_2.g(navBack, completeEdit, (bn.e_2) closeEffect, composer);
            boolean backChanged = composer.h(medicineEditViewModel2);
            Object onBack = composer.M();
            if (backChanged || onBack == empty) {
                // onBack is ViewModelAction code 5 bound to the view model and is passed to jd_2.a
                // with true as its first argument. It is a different object from onNavigationBack
                // below, which wraps checkStillOnEdit.
                onBack = new ViewModelAction(5, medicineEditViewModel2);
                composer.k0(onBack);
            }
            jd_2.a(true, (bn.a_2) onBack, composer, 6, 0);
            // Exit confirmation: onClose is passed to showDiscardConfirmDialog as given, and the
            // dismiss action wraps onDismissExitConfirmDialog. MedicineActionTask receives the
            // target class, the method name, its descriptor and a trailing code, here 10.
            if (((PrescriptionMedicineEditUiState) stateHolderCollectAsStateWithLifecycle.getValue()).showExitConfirmDialog) {
                composer.a0(1598130517);
                boolean dismissExitChanged = composer.h(medicineEditViewModel2);
                Object dismissExit = composer.M();
                if (dismissExitChanged || dismissExit == empty) {
                    dismissExit = new MedicineActionTask(0, medicineEditViewModel2, MedicineEditViewModel.class,
                            "onDismissExitConfirmDialog", "onDismissExitConfirmDialog()V", 0, 0, 10);
                    composer.k0(dismissExit);
                }
                // >> 3 & 0xe moves onClose's slot from bits 4-6 to bits 1-3, the first slot of
                // showDiscardConfirmDialog. For example, 32 becomes 4 and 16 becomes 2.
                DialogsKt.showDiscardConfirmDialog(dirtyAfterDefaults >> 3 & 0xe, composer, onClose,
                        (bn.a_2) dismissExit, null);
                composer.q(false);
            } else {
                composer.a0(1598273706);
                composer.q(false);
            }
            // Dose-unit choice: builds one ChooseAction for each DoseUnit returned by
            // getEntries(), in that order, labelled with the entry's resolved string. ListDialog
            // shows the list under the lb_changeunit title and uses onDismissSelectDoseUnit as its
            // dismiss action.
            if (((PrescriptionMedicineEditUiState) stateHolderCollectAsStateWithLifecycle.getValue()).isDoseUnitDialogVisible) {
                composer.a0(1598326437);
                String stringResource = me_2.a(R.string.lb_changeunit, composer);
                composer.a0(-225531607);
                Iterable entries = DoseUnit.getEntries();
                ArrayList<ChooseAction> arrayList = new ArrayList<>(nm.m_2.n(entries, 10));
                for (DoseUnit doseUnit : (Iterable<DoseUnit>) entries) {
                    String stringResource2 = me_2.a(doseUnit.getStringRes(), composer);
                    // Each select action is keyed on the view model and the label text.
                    // UnitSelectAction receives the resolved label string, not the DoseUnit value,
                    // with mode 0; the dispense list below uses mode 1.
                    boolean selectChanged = composer.h(medicineEditViewModel2) | composer.f(stringResource2);
                    Object select = composer.M();
                    if (selectChanged || select == empty) {
                        select = new UnitSelectAction(medicineEditViewModel2, stringResource2, 0);
                        composer.k0(select);
                    }
                    bn.a_2 onSelect = (bn.a_2) select;
                    arrayList.add(new ChooseAction(stringResource2, onSelect));
                }
                composer.q(false);
                boolean dismissChanged = composer.h(medicineEditViewModel2);
                Object dismiss = composer.M();
                if (dismissChanged || dismiss == empty) {
                    MedicineActionTask medicineActionTask = new MedicineActionTask(0, medicineEditViewModel2,
                            MedicineEditViewModel.class, "onDismissSelectDoseUnit", "onDismissSelectDoseUnit()V", 0,
                            0, 11);
                    composer.k0(medicineActionTask);
                    dismiss = medicineActionTask;
                }
                DialogsKt.ListDialog(null, stringResource, arrayList, null, (bn.a_2) dismiss, composer, 0, 9);
                composer.q(false);
            } else {
                composer.a0(1598792522);
                composer.q(false);
            }
            // Same structure as the dose-unit dialog, but over DispenseMode entries, with
            // UnitSelectAction mode 1 and onDismissSelectDispenseUnit as dismiss. Both dialogs use
            // the lb_changeunit title and are both composed if both flags are set.
            if (((PrescriptionMedicineEditUiState) stateHolderCollectAsStateWithLifecycle.getValue()).isDispenseUnitDialogVisible) {
                composer.a0(1598849593);
                String stringResource3 = me_2.a(R.string.lb_changeunit, composer);
                composer.a0(-225514611);
                Iterable entries2 = DispenseMode.getEntries();
                ArrayList<ChooseAction> arrayList2 = new ArrayList<>(nm.m_2.n(entries2, 10));
                for (DispenseMode dispenseMode : (Iterable<DispenseMode>) entries2) {
                    String stringResource4 = me_2.a(dispenseMode.getStringRes(), composer);
                    boolean selectChanged = composer.h(medicineEditViewModel2) | composer.f(stringResource4);
                    Object select = composer.M();
                    if (selectChanged || select == empty) {
                        select = new UnitSelectAction(medicineEditViewModel2, stringResource4, 1);
                        composer.k0(select);
                    }
                    bn.a_2 onSelect = (bn.a_2) select;
                    arrayList2.add(new ChooseAction(stringResource4, onSelect));
                }
                composer.q(false);
                boolean dismissChanged = composer.h(medicineEditViewModel2);
                Object dismiss = composer.M();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new MedicineActionTask(0, medicineEditViewModel2, MedicineEditViewModel.class,
                            "onDismissSelectDispenseUnit", "onDismissSelectDispenseUnit()V", 0, 0, 12);
                    composer.k0(dismiss);
                }
                DialogsKt.ListDialog(null, stringResource3, arrayList2, null, (bn.a_2) dismiss, composer, 0, 9);
                composer.q(false);
            } else {
                composer.a0(1599327210);
                composer.q(false);
            }
            // The file name passed to PhotoSection is the user id as text: 42L gives "42", and a
            // null userId becomes the empty string, so PhotoSection never receives null here.
            Long userId = medicineEditViewModel2.userId;
            String string;
            if (userId != null) {
                string = String.valueOf(userId.longValue());
            } else {
                string = null;
            }
            if (string == null) {
                string = "";
            }
            // Most callbacks from here on wrap one view model method and are keyed only on the
            // view model; the exceptions are the settings launch, which is also keyed on context,
            // and the medicine-name click. MedicineInputTask wraps one-parameter methods and gets
            // 1 first; MedicineReferenceTask and MedicineActionTask wrap no-parameter methods and
            // get 0.
            boolean cropChanged = composer.h(medicineEditViewModel2);
            Object completeCrop = composer.M();
            if (cropChanged || completeCrop == empty) {
                MedicineInputTask medicineInputTask = new MedicineInputTask(1, medicineEditViewModel2,
                        MedicineEditViewModel.class, "onCompleteCropImage", "onCompleteCropImage(Landroid/net/Uri;)V",
                        0, 0, 17);
                composer.k0(medicineInputTask);
                completeCrop = medicineInputTask;
            }
            bn.c_2 onCompleteCropImage = (bn.c_2) completeCrop;
            boolean imageErrorChanged = composer.h(medicineEditViewModel2);
            Object imageError = composer.M();
            if (imageErrorChanged || imageError == empty) {
                MedicineInputTask medicineInputTask = new MedicineInputTask(1, medicineEditViewModel2,
                        MedicineEditViewModel.class, "onSelectImageError", "onSelectImageError(Ljava/lang/String;)V",
                        0, 0, 10);
                composer.k0(medicineInputTask);
                imageError = medicineInputTask;
            }
            bn.c_2 onSelectImageError = (bn.c_2) imageError;
            boolean permissionChanged = composer.h(medicineEditViewModel2);
            Object permission = composer.M();
            if (permissionChanged || permission == empty) {
                permission = new MedicineReferenceTask(0, medicineEditViewModel2, MedicineEditViewModel.class,
                        "onShowCameraPermissionRequest", "onShowCameraPermissionRequest()V", 0, 0, 21);
                composer.k0(permission);
            }
            bn.a_2 onShowCameraPermissionRequest = (bn.a_2) permission;
            boolean dismissPhotoChanged = composer.h(medicineEditViewModel2);
            Object dismissPhoto = composer.M();
            if (dismissPhotoChanged || dismissPhoto == empty) {
                MedicineReferenceTask medicineReferenceTask = new MedicineReferenceTask(0, medicineEditViewModel2,
                        MedicineEditViewModel.class, "onDismissEditPhotoDialog", "onDismissEditPhotoDialog()V", 0, 0,
                        22);
                composer.k0(medicineReferenceTask);
                dismissPhoto = medicineReferenceTask;
            }
            bn.a_2 onDismissEditPhotoDialog = (bn.a_2) dismissPhoto;
            boolean showDeleteChanged = composer.h(medicineEditViewModel2);
            Object showDelete = composer.M();
            if (showDeleteChanged || showDelete == empty) {
                MedicineReferenceTask medicineReferenceTask = new MedicineReferenceTask(0, medicineEditViewModel2,
                        MedicineEditViewModel.class, "onShowDelImgConfirmDialog", "onShowDelImgConfirmDialog()V", 0,
                        0, 23);
                composer.k0(medicineReferenceTask);
                showDelete = medicineReferenceTask;
            }
            bn.a_2 onShowDelImgConfirmDialog = (bn.a_2) showDelete;
            boolean deleteChanged = composer.h(medicineEditViewModel2);
            Object delete = composer.M();
            if (deleteChanged || delete == empty) {
                MedicineReferenceTask medicineReferenceTask = new MedicineReferenceTask(0, medicineEditViewModel2,
                        MedicineEditViewModel.class, "onImageDelete", "onImageDelete()V", 0, 0, 24);
                composer.k0(medicineReferenceTask);
                delete = medicineReferenceTask;
            }
            bn.a_2 onImageDelete = (bn.a_2) delete;
            boolean dismissDeleteChanged = composer.h(medicineEditViewModel2);
            Object dismissDelete = composer.M();
            if (dismissDeleteChanged || dismissDelete == empty) {
                MedicineReferenceTask medicineReferenceTask = new MedicineReferenceTask(0, medicineEditViewModel2,
                        MedicineEditViewModel.class, "onDismissDeleteImageConfirmDialog",
                        "onDismissDeleteImageConfirmDialog()V", 0, 0, 25);
                composer.k0(medicineReferenceTask);
                dismissDelete = medicineReferenceTask;
            }
            // PhotoSection receives its three dialog flags from separate getValue() reads and the
            // resolved lb_img_regi string as title. Its changed value of 48 sets bits 4 and 5,
            // which PhotoSection's own checks never fill.
            PhotoSection(context, string, onCompleteCropImage, onSelectImageError, onShowCameraPermissionRequest,
                    onDismissEditPhotoDialog, onShowDelImgConfirmDialog, onImageDelete, (bn.a_2) dismissDelete,
                    ((PrescriptionMedicineEditUiState) stateHolderCollectAsStateWithLifecycle.getValue()).showEditPhotoDialog,
                    ((PrescriptionMedicineEditUiState) stateHolderCollectAsStateWithLifecycle.getValue()).showDeleteButton,
                    ((PrescriptionMedicineEditUiState) stateHolderCollectAsStateWithLifecycle.getValue()).showDeleteImageConfirmDialog,
                    me_2.a(R.string.lb_img_regi, composer), composer, 48);
            // The camera settings dialog is composed while showGranted is true, with its title and
            // message formatted using the com_camera string. Dismissing and declining both wrap
            // onCloseCameraSettingDialog, through separate wrappers with codes 26 and 27. Going to
            // settings uses SettingsLaunchAction code 7 with context and the view model.
            if (((PrescriptionMedicineEditUiState) stateHolderCollectAsStateWithLifecycle.getValue()).showGranted) {
                composer.a0(1600317691);
                String strStringResource = me_2.b(R.string.com_title_enable_setting,
                        new Object[]{me_2.a(R.string.com_camera, composer)}, composer);
                String strStringResource2 = me_2.b(R.string.com_msg_enable_setting,
                        new Object[]{me_2.a(R.string.com_camera, composer)}, composer);
                String strStringResource3 = me_2.a(R.string.com_goto_setting, composer);
                String strStringResource4 = me_2.a(R.string.com_not_goto_setting, composer);
                boolean closeSettingChanged = composer.h(medicineEditViewModel2);
                Object closeSetting = composer.M();
                if (closeSettingChanged || closeSetting == empty) {
                    MedicineReferenceTask medicineReferenceTask = new MedicineReferenceTask(0, medicineEditViewModel2,
                            MedicineEditViewModel.class, "onCloseCameraSettingDialog", "onCloseCameraSettingDialog()V",
                            0, 0, 26);
                    composer.k0(medicineReferenceTask);
                    closeSetting = medicineReferenceTask;
                }
                bn.a_2 onDismissSetting = (bn.a_2) closeSetting;
                boolean gotoSettingChanged = composer.h(context) | composer.h(medicineEditViewModel2);
                Object gotoSetting = composer.M();
                if (gotoSettingChanged || gotoSetting == empty) {
                    gotoSetting = new SettingsLaunchAction(7, context, medicineEditViewModel2);
                    composer.k0(gotoSetting);
                }
                bn.a_2 onGoToSetting = (bn.a_2) gotoSetting;
                boolean notGotoChanged = composer.h(medicineEditViewModel2);
                Object notGoto = composer.M();
                if (notGotoChanged || notGoto == empty) {
                    MedicineReferenceTask medicineReferenceTask = new MedicineReferenceTask(0, medicineEditViewModel2,
                            MedicineEditViewModel.class, "onCloseCameraSettingDialog", "onCloseCameraSettingDialog()V",
                            0, 0, 27);
                    composer.k0(medicineReferenceTask);
                    notGoto = medicineReferenceTask;
                }
                bn.a_2 onNotGoToSetting = (bn.a_2) notGoto;
                DialogsKt.ShowSettingDialog(strStringResource, strStringResource2, strStringResource3,
                        strStringResource4, onDismissSetting, onGoToSetting, onNotGoToSetting, composer, 0, 2);
                composer.q(false);
            } else {
                composer.a0(1601285418);
                composer.q(false);
            }
            PrescriptionMedicineEditUiState value = (PrescriptionMedicineEditUiState) stateHolderCollectAsStateWithLifecycle.getValue();
            boolean errorDismissChanged = composer.h(medicineEditViewModel2);
            Object errorDismiss = composer.M();
            if (errorDismissChanged || errorDismiss == empty) {
                MedicineReferenceTask medicineReferenceTask = new MedicineReferenceTask(0, medicineEditViewModel2,
                        MedicineEditViewModel.class, "onErrorModalDismiss", "onErrorModalDismiss()V", 0, 0, 28);
                composer.k0(medicineReferenceTask);
                errorDismiss = medicineReferenceTask;
            }
            bn.a_2 onErrorModalDismiss = (bn.a_2) errorDismiss;
            // ErrorDialog is called on every pass with the whole state and onErrorModalDismiss; no
            // flag is tested before the call.
            DialogsKt.ErrorDialog(value, onErrorModalDismiss, null, composer, 0);
            // value1 is a fresh read of the state taken after the dialogs above, and it is the
            // state passed on to MedicineEditContent.
            PrescriptionMedicineEditUiState value1 = (PrescriptionMedicineEditUiState) stateHolderCollectAsStateWithLifecycle.getValue();
            boolean completeChanged = composer.h(medicineEditViewModel2);
            Object complete = composer.M();
            if (completeChanged || complete == empty) {
                MedicineReferenceTask medicineReferenceTask = new MedicineReferenceTask(0, medicineEditViewModel2,
                        MedicineEditViewModel.class, "onCompleteClick", "onCompleteClick()V", 0, 0, 29);
                composer.k0(medicineReferenceTask);
                complete = medicineReferenceTask;
            }
            bn.a_2 onCompleteClick = (bn.a_2) complete;
            boolean stillOnEditChanged = composer.h(medicineEditViewModel2);
            Object stillOnEdit = composer.M();
            if (stillOnEditChanged || stillOnEdit == empty) {
                MedicineActionTask medicineActionTask = new MedicineActionTask(0, medicineEditViewModel2,
                        MedicineEditViewModel.class, "checkStillOnEdit", "checkStillOnEdit()V", 0, 0, 0);
                composer.k0(medicineActionTask);
                stillOnEdit = medicineActionTask;
            }
            // The top bar's back action wraps checkStillOnEdit rather than calling onClose
            // directly, so the view model handles it first.
            bn.a_2 onNavigationBack = (bn.a_2) stillOnEdit;
            boolean searchChanged = (dirtyAfterDefaults & 0x380) == 256
                    | composer.f(stateHolderCollectAsStateWithLifecycle);
            Object search = composer.M();
            if (searchChanged || search == empty) {
                // The medicine-name click is rebuilt when onSearchMedicineName's slot reads 256
                // (bits 7-9) or when the state holder changes. StateCallbackAction code 9 captures
                // both the state holder and onSearchMedicineName.
                search = new StateCallbackAction(9, stateHolderCollectAsStateWithLifecycle, onSearchMedicineName);
                composer.k0(search);
            }
            bn.a_2 onMedicineNameClick = (bn.a_2) search;
            boolean doseChangeChanged = composer.h(medicineEditViewModel2);
            Object doseChange = composer.M();
            if (doseChangeChanged || doseChange == empty) {
                MedicineInputTask medicineInputTask = new MedicineInputTask(1, medicineEditViewModel2,
                        MedicineEditViewModel.class, "onDoseChange", "onDoseChange(Ljava/lang/String;)V", 0, 0, 11);
                composer.k0(medicineInputTask);
                doseChange = medicineInputTask;
            }
            bn.c_2 onDoseChange = (bn.c_2) doseChange;
            boolean doseClearChanged = composer.h(medicineEditViewModel2);
            Object doseClear = composer.M();
            if (doseClearChanged || doseClear == empty) {
                MedicineActionTask medicineActionTask = new MedicineActionTask(0, medicineEditViewModel2,
                        MedicineEditViewModel.class, "onDoseClear", "onDoseClear()V", 0, 0, 1);
                composer.k0(medicineActionTask);
                doseClear = medicineActionTask;
            }
            bn.a_2 onDoseClear = (bn.a_2) doseClear;
            boolean doseUnitChanged = composer.h(medicineEditViewModel2);
            Object doseUnit = composer.M();
            if (doseUnitChanged || doseUnit == empty) {
                MedicineActionTask medicineActionTask = new MedicineActionTask(0, medicineEditViewModel2,
                        MedicineEditViewModel.class, "showSelectDoseUnit", "showSelectDoseUnit()V", 0, 0, 2);
                composer.k0(medicineActionTask);
                doseUnit = medicineActionTask;
            }
            bn.a_2 onDoseUnitChangeClick = (bn.a_2) doseUnit;
            boolean usageChangeChanged = composer.h(medicineEditViewModel2);
            Object usageChange = composer.M();
            if (usageChangeChanged || usageChange == empty) {
                usageChange = new MedicineInputTask(1, medicineEditViewModel2, MedicineEditViewModel.class,
                        "onUsageChange", "onUsageChange(Ljava/lang/String;)V", 0, 0, 12);
                composer.k0(usageChange);
            }
            bn.c_2 onUsageChange = (bn.c_2) usageChange;
            boolean usageClearChanged = composer.h(medicineEditViewModel2);
            Object usageClear = composer.M();
            if (usageClearChanged || usageClear == empty) {
                MedicineActionTask medicineActionTask = new MedicineActionTask(0, medicineEditViewModel2,
                        MedicineEditViewModel.class, "onUsageClear", "onUsageClear()V", 0, 0, 3);
                composer.k0(medicineActionTask);
                usageClear = medicineActionTask;
            }
            bn.a_2 onUsageClear = (bn.a_2) usageClear;
            boolean dispenseChangeChanged = composer.h(medicineEditViewModel2);
            Object dispenseChange = composer.M();
            if (dispenseChangeChanged || dispenseChange == empty) {
                MedicineInputTask medicineInputTask = new MedicineInputTask(1, medicineEditViewModel2,
                        MedicineEditViewModel.class, "onDispenseChange", "onDispenseChange(Ljava/lang/String;)V", 0,
                        0, 13);
                composer.k0(medicineInputTask);
                dispenseChange = medicineInputTask;
            }
            bn.c_2 onDispenseChange = (bn.c_2) dispenseChange;
            boolean dispenseClearChanged = composer.h(medicineEditViewModel2);
            Object dispenseClear = composer.M();
            if (dispenseClearChanged || dispenseClear == empty) {
                MedicineActionTask medicineActionTask = new MedicineActionTask(0, medicineEditViewModel2,
                        MedicineEditViewModel.class, "onDispenseClear", "onDispenseClear()V", 0, 0, 4);
                composer.k0(medicineActionTask);
                dispenseClear = medicineActionTask;
            }
            bn.a_2 onDispenseClear = (bn.a_2) dispenseClear;
            boolean dispenseUnitChanged = composer.h(medicineEditViewModel2);
            Object dispenseUnit = composer.M();
            if (dispenseUnitChanged || dispenseUnit == empty) {
                MedicineActionTask medicineActionTask = new MedicineActionTask(0, medicineEditViewModel2,
                        MedicineEditViewModel.class, "showSelectDispenseUnit", "showSelectDispenseUnit()V", 0, 0, 5);
                composer.k0(medicineActionTask);
                dispenseUnit = medicineActionTask;
            }
            bn.a_2 onDispenseUnitChangeClick = (bn.a_2) dispenseUnit;
            boolean usageInfoChangeChanged = composer.h(medicineEditViewModel2);
            Object usageInfoChange = composer.M();
            if (usageInfoChangeChanged || usageInfoChange == empty) {
                MedicineInputTask medicineInputTask = new MedicineInputTask(1, medicineEditViewModel2,
                        MedicineEditViewModel.class, "onUsageInfoChange", "onUsageInfoChange(Ljava/lang/String;)V",
                        0, 0, 14);
                composer.k0(medicineInputTask);
                usageInfoChange = medicineInputTask;
            }
            bn.c_2 onUsageInfoChange = (bn.c_2) usageInfoChange;
            boolean usageInfoClearChanged = composer.h(medicineEditViewModel2);
            Object usageInfoClear = composer.M();
            if (usageInfoClearChanged || usageInfoClear == empty) {
                MedicineActionTask medicineActionTask = new MedicineActionTask(0, medicineEditViewModel2,
                        MedicineEditViewModel.class, "onUsageInfoClear", "onUsageInfoClear()V", 0, 0, 6);
                composer.k0(medicineActionTask);
                usageInfoClear = medicineActionTask;
            }
            bn.a_2 onUsageInfoClear = (bn.a_2) usageInfoClear;
            boolean commentChangeChanged = composer.h(medicineEditViewModel2);
            Object commentChange = composer.M();
            if (commentChangeChanged || commentChange == empty) {
                MedicineInputTask medicineInputTask = new MedicineInputTask(1, medicineEditViewModel2,
                        MedicineEditViewModel.class, "onMedicineCommentChange",
                        "onMedicineCommentChange(Ljava/lang/String;)V", 0, 0, 15);
                composer.k0(medicineInputTask);
                commentChange = medicineInputTask;
            }
            bn.c_2 onMedicineCommentChange = (bn.c_2) commentChange;
            boolean commentClearChanged = composer.h(medicineEditViewModel2);
            Object commentClear = composer.M();
            if (commentClearChanged || commentClear == empty) {
                MedicineActionTask medicineActionTask = new MedicineActionTask(0, medicineEditViewModel2,
                        MedicineEditViewModel.class, "onMedicineCommentClear", "onMedicineCommentClear()V", 0, 0, 7);
                composer.k0(medicineActionTask);
                commentClear = medicineActionTask;
            }
            bn.a_2 onMedicineCommentClear = (bn.a_2) commentClear;
            boolean rpCommentChangeChanged = composer.h(medicineEditViewModel2);
            Object rpCommentChange = composer.M();
            if (rpCommentChangeChanged || rpCommentChange == empty) {
                MedicineInputTask medicineInputTask = new MedicineInputTask(1, medicineEditViewModel2,
                        MedicineEditViewModel.class, "onRpCommentChange", "onRpCommentChange(Ljava/lang/String;)V",
                        0, 0, 16);
                composer.k0(medicineInputTask);
                rpCommentChange = medicineInputTask;
            }
            bn.c_2 onRpCommentChange = (bn.c_2) rpCommentChange;
            boolean rpCommentClearChanged = composer.h(medicineEditViewModel2);
            Object rpCommentClear = composer.M();
            if (rpCommentClearChanged || rpCommentClear == empty) {
                MedicineActionTask medicineActionTask = new MedicineActionTask(0, medicineEditViewModel2,
                        MedicineEditViewModel.class, "onRpCommentClear", "onRpCommentClear()V", 0, 0, 8);
                composer.k0(medicineActionTask);
                rpCommentClear = medicineActionTask;
            }
            bn.a_2 onRpCommentClear = (bn.a_2) rpCommentClear;
            boolean editPhotoChanged = composer.h(medicineEditViewModel2);
            Object editPhoto = composer.M();
            if (editPhotoChanged || editPhoto == empty) {
                MedicineActionTask medicineActionTask = new MedicineActionTask(0, medicineEditViewModel2,
                        MedicineEditViewModel.class, "onEditPhotoClick", "onEditPhotoClick()V", 0, 0, 9);
                composer.k0(medicineActionTask);
                editPhoto = medicineActionTask;
            }
            // MedicineEditContent receives null as its modifier, the value1 snapshot, and
            // editPhoto, which wraps onEditPhotoClick, as onClickImage. Its changed and changed1
            // are both 0, so it checks each callback itself.
            MedicineEditContent(null, value1, onCompleteClick, onNavigationBack, onMedicineNameClick, onDoseChange,
                    onDoseClear, onDoseUnitChangeClick, onUsageChange, onUsageClear, onDispenseChange,
                    onDispenseClear, onDispenseUnitChangeClick, onUsageInfoChange, onUsageInfoClear,
                    onMedicineCommentChange, onMedicineCommentClear, onRpCommentChange, onRpCommentClear,
                    (bn.a_2) editPhoto, composer, 0, 0);
        } else {
            // On a skipped pass the passed argument becomes medicineEditViewModel2, which is what
            // the restart block below receives.
            composer.U();
            medicineEditViewModel2 = medicineEditViewModel;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new MedicineEditScreenUpdate(changed, 3, onClose, navController, medicineEditViewModel2,
                    onSearchMedicineName);
        }
    }

    /**
     * Builds the screen frame: a full-size area that clears focus when tapped, a top bar block
     * with the back and complete actions, and a body block that receives the form callbacks.
     * Unlike the other functions, it checks a callback only when the caller left that callback's
     * slot empty in changed or changed1.
     */
    public static final void MedicineEditContent(p3.p_2 modifier, PrescriptionMedicineEditUiState uiState,
            bn.a_2 onCompleteClick, bn.a_2 onNavigationBack, bn.a_2 onMedicineNameClick, bn.c_2 onDoseChange,
            bn.a_2 onDoseClear, bn.a_2 onDoseUnitChangeClick, bn.c_2 onUsageChange, bn.a_2 onUsageClear,
            bn.c_2 onDispenseChange, bn.a_2 onDispenseClear, bn.a_2 onDispenseUnitChangeClick,
            bn.c_2 onUsageInfoChange, bn.a_2 onUsageInfoClear, bn.c_2 onMedicineCommentChange,
            bn.a_2 onMedicineCommentClear, bn.c_2 onRpCommentChange, bn.a_2 onRpCommentClear,
            bn.a_2 onClickImage, b3.v_2 composer, int changed, int changed1) {
        composer.b0(1953959214);
        boolean uiStateChanged = composer.h(uiState);
        // The value 6 sets bits 1 and 2 of modifier's slot without checking modifier, so modifier
        // alone never fails the skip test; uiState, by contrast, is always checked.
        int dirty = changed | 6 | (uiStateChanged ? 32 : 16);
        // A callback is checked only when the caller's changed has no bits in that callback's
        // slot; here that is 0x180 (bits 7-8) for onCompleteClick. When the caller did supply
        // bits, they are used as given.
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onCompleteClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onNavigationBack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onMedicineNameClick) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onDoseChange) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onDoseClear) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onDoseUnitChangeClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onUsageChange) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onUsageClear) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onDispenseChange) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onDispenseClear) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onDispenseUnitChangeClick) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(onUsageInfoChange) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(onUsageInfoClear) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.h(onMedicineCommentChange) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.h(onMedicineCommentClear) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.h(onRpCommentChange) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.h(onRpCommentClear) ? 67108864 : 33554432;
        }
        // onClickImage fills slot 9 of dirty2 (bits 28-30) unless changed1 already has bit 28 or
        // bit 29 set.
        int dirty2 = (changed1 & 0x30000000) == 0 ? dirty1 | (composer.h(onClickImage) ? 536870912 : 268435456)
                : dirty1;
        p3.p_2 modifier2;
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378)) {
            // focusManager and keyboardController are read through composer.j with p4.g1_2.i and
            // p4.g1_2.p. Both are captured by ClearFocusAction code 2, which is rebuilt if either
            // of them changes.
            u3.o_2 focusManager = (u3.o_2) composer.j(p4.g1_2.i);
            p4.f2_2 keyboardController = (p4.f2_2) composer.j(p4.g1_2.p);
            y1.f0_2 fillMaxSize = y1.b2_2.c;
            Object rememberedSource = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // interactionSource reuses the value read back when there is one, and otherwise comes
            // from n.e0_2.x(composer).
            w1.j_2 interactionSource = (w1.j_2) (rememberedSource == empty ? n.e0_2.x(composer) : rememberedSource);
            boolean clearFocusChanged = composer.h(focusManager) | composer.f(keyboardController);
            Object clearFocus = composer.M();
            if (clearFocusChanged || clearFocus == empty) {
                clearFocus = new ClearFocusAction(focusManager, keyboardController, 2);
                composer.k0(clearFocus);
            }
            // Tapping outside the fields clears focus.
            p3.p_2 clickableModifier = s1.l.j(fillMaxSize, interactionSource, null, false, null,
                    (bn.a_2) clearFocus, 28);
            // The insets y1.h0_2(0, 0) and the theme's surface colour are passed to r5_2.a along
            // with two content blocks. TopBarContent receives uiState, onNavigationBack and
            // onCompleteClick; MedicineBodyContent receives uiState, companion p3.m_2.b and the
            // sixteen form callbacks.
            y1.h0_2 insets = new y1.h0_2(0, 0);
            long containerColor = ((SosColors) composer.j(SosTheme.shapeCache)).surface;
            p3.m_2 companion;
            r5_2.a(clickableModifier,
                    j3.k.d(-468221974, new TopBarContent(uiState, onNavigationBack, onCompleteClick, 1), composer),
                    null, null, null, 0, containerColor, 0L, insets,
                    j3.k.d(1635258303,
                    new MedicineBodyContent(uiState, companion = p3.m_2.b, onMedicineNameClick, onDoseChange,
                    onDoseClear, onDoseUnitChangeClick, onUsageChange, onUsageClear, onDispenseChange,
                    onDispenseClear, onDispenseUnitChangeClick, onUsageInfoChange, onUsageInfoClear,
                    onMedicineCommentChange, onMedicineCommentClear, onRpCommentChange, onRpCommentClear,
                    onClickImage), composer), composer, 805306416, 188);
            // After a full pass, the restart block gets p3.m_2.b as its modifier, the same value
            // the body received. After a skipped pass, it gets the original modifier.
            modifier2 = companion;
        } else {
            composer.U();
            modifier2 = modifier;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new MedicineEditContentUpdateBlock(modifier2, uiState, onCompleteClick, onNavigationBack,
                    onMedicineNameClick, onDoseChange, onDoseClear, onDoseUnitChangeClick, onUsageChange,
                    onUsageClear, onDispenseChange, onDispenseClear, onDispenseUnitChangeClick, onUsageInfoChange,
                    onUsageInfoClear, onMedicineCommentChange, onMedicineCommentClear, onRpCommentChange,
                    onRpCommentClear, onClickImage, changed, changed1);
        }
    }

    /**
     * Builds a square crop request for uri and sends it through utilData with dc_2.b. The output
     * is a file named str in the app cache directory, so calls with the same str write to the same
     * file. For example, a 4000 by 3000 photo yields a square result capped at 2000 by 2000.
     */
    public static final void launchImageCrop(Uri uri, Context context, d.m_2 utilData, String str) {
        UCrop.Options options = new UCrop.Options();
        // Bottom controls are hidden, and the crop ratio is fixed at 1:1 by withAspectRatio below.
        options.setHideBottomControls(true);
        options.setToolbarTitle(context.getString(R.string.com_btn_edit));
        // The toolbar colour is read from the platform's white colour resource through
        // Context.getColor(int), which requires API 23 or later.
        options.setToolbarColor(context.getColor(android.R.color.white));
        Intent intent = UCrop.of(uri, Uri.fromFile(new File(context.getCacheDir(), str))).withAspectRatio(1.0F, 1.0F)
                .withOptions(options).withMaxResultSize(2000, 2000).getIntent(context)
                .setClass(context, MySosUCropActivity.class);
        // The launch goes through dc_2.b with the launcher value, context and intent;
        // launchImageCrop returns nothing and has no result of its own.
        dc_2.b(utilData, context, intent);
    }
}
