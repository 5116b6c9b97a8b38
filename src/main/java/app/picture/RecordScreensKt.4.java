/*
 * Lays out three pieces of a picture-record screen: an edit screen with a top bar and a content
 * area, the dialogs for choosing or deleting a photo, and a column that lists pictures with
 * comment items and an add button. Each function follows one pattern. It checks its non-null
 * arguments, packs per-argument change bits, and runs its body only when composer.R returns true,
 * otherwise calling composer.U. It then stores an object holding every argument in the scope
 * returned by composer.s(). Callback objects are cached through composer.M and composer.k0 and
 * rebuilt only when the change bits of their inputs are set.
 */
package app.picture;

import android.content.Context;

import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.i3_2;
import androidx.compose.runtime.v1_2;
import app.support.id_2;
import app.support.me_2;

import callback.ImageUriCallback;
import camera.TakePictureCallback;
import component.ActionButtons;
import dialog.PhotoDialogs;
import document.PdfPickedCallback;
import focus.HideKeyboardAction;
import app.health.PictureImageInfo;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import net.elrivex.mysos.R;
import photo.LaunchCameraAction;
import photo.LaunchPickerAction;
import app.diary2.PhotoCaptureResultHandler;

import p4.f2_2;

import records.RecordEditScreenRestart;
import section.ImageFieldSectionRestart;
import theme.AppColors;
import theme.AppTypography;
import theme.ColorLocals;
import theme.TypographyLocals;
import app.sync4.j7_2;
import app.sync4.r5_2;

import y1.b2_2;
import y1.w1_2;
import y1.x1_2;

public abstract class RecordScreensKt {
    public static final int MAX_IMAGE_COUNT;

    // Read only by FeatureFlags, which touches it to load this class; it limits no image count.
    static {
        MAX_IMAGE_COUNT = 0;
    }

    public static final int DEFAULT_FLAGS = 0;
    public static final j3.e_2 titleContent;
    public static final j3.e_2 navigationContent;
    public static final j3.e_2 actionContent;
    /**
     * Passed to AddImageButton as its fourth argument, with addImageLabel as its fifth.
     */
    public static final j3.e_2 addImageIcon;
    public static final j3.e_2 addImageLabel;
    public static final j3.e_2 emptyContent;

    /**
     * Hands uiState and the callbacks to a top bar object and a content object, both laid out by
     * r5_2.a with the theme background and zero insets. Context goes only to the content, and it
     * is the one parameter not checked for null.
     */
    public static final void RecordEditScreen(Context context, ImageRegisterUiState uiState, Function0 onClose,
            Function0 onUpdateClick, Function0 onDateClick, Function0 onDeleteClick,
            Function0 onShowSelectPictureCategory, Function0 onClickImageAdd, Function1 onClickImageEdit,
            Function1 onHospitalNameChange, Function0 clearHospitalName, Function2 onCommentChange,
            Function1 clearComment, b3.v_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onUpdateClick, "onUpdateClick");
        Intrinsics.checkNotNullParameter(onDateClick, "onDateClick");
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        Intrinsics.checkNotNullParameter(onShowSelectPictureCategory, "onShowSelectPictureCategory");
        Intrinsics.checkNotNullParameter(onClickImageAdd, "onClickImageAdd");
        Intrinsics.checkNotNullParameter(onClickImageEdit, "onClickImageEdit");
        Intrinsics.checkNotNullParameter(onHospitalNameChange, "onHospitalNameChange");
        Intrinsics.checkNotNullParameter(clearHospitalName, "clearHospitalName");
        Intrinsics.checkNotNullParameter(onCommentChange, "onCommentChange");
        Intrinsics.checkNotNullParameter(clearComment, "clearComment");
        composer.b0(-1048271442);
        // Change bits per parameter, used to decide whether the body can be skipped
        int dirtyWithContext = changed | (composer.h(context) ? 4 : 2);
        int dirtyWithState = dirtyWithContext | (composer.h(uiState) ? 32 : 16);
        // Each argument takes three bits from bit 1 upward. When composer.h returns true, the
        // argument gets the higher value (4, 32, 256, and so on), otherwise the lower one (2, 16,
        // 128). Ten slots fill dirty up to bit 29, so the last three callbacks go into dirty1.
        int dirty = dirtyWithState | (composer.h(onClose) ? 256 : 128) | (composer.h(onUpdateClick) ? 2048 : 1024)
                | (composer.h(onDateClick) ? 16384 : 8192) | (composer.h(onDeleteClick) ? 131072 : 65536)
                | (composer.h(onShowSelectPictureCategory) ? 1048576 : 524288)
                | (composer.h(onClickImageAdd) ? 8388608 : 4194304)
                | (composer.h(onClickImageEdit) ? 67108864 : 33554432)
                | (composer.h(onHospitalNameChange) ? 536870912 : 268435456);
        int dirty1 = (composer.h(clearHospitalName) ? 4 : 2) | (composer.h(onCommentChange) ? 32 : 16)
                | (composer.h(clearComment) ? 256 : 128);
        // The mask keeps bit 0 and the lower bit of every slot. If composer.h returned false for
        // all ten arguments, each slot holds its low value and the masked result equals 0x12492492
        // (306783378). Likewise dirty1 masked with 0x93 equals 146 (2|16|128). In that case the
        // second argument to R is false.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            u3.o_2 focusManager = (u3.o_2) composer.j(p4.g1_2.i);
            f2_2 keyboardController = (f2_2) composer.j(p4.g1_2.p);
            Object rememberedSource = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // The interaction source is built by n.e0_2.x only when the slot read by composer.M
            // holds the marker b3.p_2.a. Otherwise the earlier object is reused.
            w1.j_2 interactionSource = (w1.j_2) (rememberedSource == empty ? n.e0_2.x(composer) : rememberedSource);
            boolean invalid = composer.h(focusManager) | composer.f(keyboardController);
            Object rememberedAction = composer.M();
            // The keyboard-hiding action is rebuilt whenever either the focus manager or the
            // keyboard controller is reported changed. Otherwise the cached instance is kept, so
            // the modifier gets the same callback object.
            if (invalid || rememberedAction == empty) {
                rememberedAction = new HideKeyboardAction(focusManager, keyboardController, 22);
                composer.k0(rememberedAction);
            }
            Function0 hideKeyboard = (Function0) rememberedAction;
            // The hide-keyboard action and the interaction source feed into s1.l.j together with
            // the base modifier, producing the modifier for the whole screen.
            p3.p_2 modifier = s1.l.j(p3.m_2.b, interactionSource, null, false, null, hideKeyboard, 28);
            y1.h0_2 contentInsets = new y1.h0_2(0, 0);
            long backgroundColor = ((AppColors) composer.j(ColorLocals.LocalAppColors)).background;
            // The top bar gets only uiState, onClose and onUpdateClick. All the other callbacks,
            // and context, go to RecordEditContent.
            r5_2.a(modifier, j3.k.d(-2061842318, new RecordEditTopBar(uiState, onClose, onUpdateClick, 0), composer),
                    null, null, null, 0, backgroundColor,
                    0L, contentInsets,
                    j3.k.d(-1542224451,
                    new RecordEditContent(uiState, context, onDateClick, onDeleteClick, onShowSelectPictureCategory,
                    onClickImageAdd, onClickImageEdit, onHospitalNameChange, clearHospitalName, onCommentChange,
                    clearComment), composer), composer,
                    805306416, 188);
        } else {
            composer.U();
        }
        // When composer.s() returns a scope, its field d receives an object holding every argument
        // plus the caller's original changed value, not the computed dirty bits.
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RecordEditScreenRestart(context, uiState, onClose, onUpdateClick, onDateClick, onDeleteClick,
                    onShowSelectPictureCategory, onClickImageAdd, onClickImageEdit, onHospitalNameChange,
                    clearHospitalName, onCommentChange, clearComment, changed);
        }
    }

    /**
     * Sets up four launchers (camera, camera permission, image, PDF) and then shows the edit-photo
     * dialog and the delete-confirm dialog according to the two boolean flags. The camera paths
     * share one state object that starts at null.
     */
    public static final void ImageEditDialogs(Context context, String imagePath,
            Function0 onShowCameraPermissionRequest, Function2 onImageSelect, Function0 onDismissEditPhotoDialog,
            Function0 onShowDelImgConfirmDialog, Function0 onImageDelete, Function0 onDismissDelImgConfirmDialog,
            boolean showEditPhotoDialog, boolean deletablePhoto, boolean pdfSelectable,
            boolean showDelImgConfirmDialog, Function0 onShowPdfCheckBottomSheet, String pdfMessage,
            Function2 checkPdfFileSize, b3.v_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onShowCameraPermissionRequest, "onShowCameraPermissionRequest");
        Intrinsics.checkNotNullParameter(onImageSelect, "onImageSelect");
        Intrinsics.checkNotNullParameter(onDismissEditPhotoDialog, "onDismissEditPhotoDialog");
        Intrinsics.checkNotNullParameter(onShowDelImgConfirmDialog, "onShowDelImgConfirmDialog");
        Intrinsics.checkNotNullParameter(onImageDelete, "onImageDelete");
        Intrinsics.checkNotNullParameter(onDismissDelImgConfirmDialog, "onDismissDelImgConfirmDialog");
        Intrinsics.checkNotNullParameter(onShowPdfCheckBottomSheet, "onShowPdfCheckBottomSheet");
        Intrinsics.checkNotNullParameter(checkPdfFileSize, "checkPdfFileSize");
        composer.b0(522396594);
        int dirtyWithContext = changed | (composer.h(context) ? 4 : 2);
        // imagePath is checked with composer.f and takes bits 7 to 9 (256 or 128). Bits 4 to 6 are
        // left empty here, so later masks on dirty skip that slot.
        int dirtyWithPath = dirtyWithContext | (composer.f(imagePath) ? 256 : 128);
        int dirtyWithPermission = dirtyWithPath | (composer.h(onShowCameraPermissionRequest) ? 2048 : 1024);
        int dirtyWithSelect = dirtyWithPermission | (composer.h(onImageSelect) ? 16384 : 8192);
        int dirty = dirtyWithSelect | (composer.h(onDismissEditPhotoDialog) ? 131072 : 65536)
                | (composer.h(onShowDelImgConfirmDialog) ? 1048576 : 524288)
                | (composer.h(onImageDelete) ? 8388608 : 4194304)
                | (composer.h(onDismissDelImgConfirmDialog) ? 67108864 : 33554432)
                | (composer.g(showEditPhotoDialog) ? 536870912 : 268435456);
        // The six remaining arguments fill dirty1 the same way: 2 or 4, 16 or 32, up to 65536 or
        // 131072. The negated test still yields 4 when composer.g returns true.
        int dirty1 = (!composer.g(deletablePhoto) ? 2 : 4) | (composer.g(pdfSelectable) ? 32 : 16)
                | (composer.g(showDelImgConfirmDialog) ? 256 : 128)
                | (composer.h(onShowPdfCheckBottomSheet) ? 2048 : 1024) | (composer.f(pdfMessage) ? 16384 : 8192)
                | (composer.h(checkPdfFileSize) ? 131072 : 65536);
        boolean alwaysTrue = true;
        // Here dirty1 is masked with 0x12493. The comparison value 74898 is
        // 2|16|128|1024|8192|65536, the sum of all six low values.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898)) {
            // This bracket runs before any slot is read. Inside it, composer.U is called only when
            // bit 0 of changed is set and composer.z() returns false.
            composer.W();
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
            }
            composer.r();
            // The state object from b3.w_2.x(null) is created once and then shared by
            // TakePictureCallback, PhotoCaptureResultHandler and LaunchCameraAction. Those three
            // therefore read and write the same value.
            Object rememberedState = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (rememberedState == empty) {
                rememberedState = b3.w_2.x(null);
                composer.k0(rememberedState);
            }
            f1_2 photoUriState = (f1_2) rememberedState;
            // Launcher that takes a photo with the camera
            androidx.fragment.app.d1_2 takePictureContract = new androidx.fragment.app.d1_2(5);
            // These are bits 13 to 15 of dirty, the onImageSelect slot. A value of exactly 16384
            // means composer.h reported it. Both the camera callback and the image callback are
            // rebuilt only then.
            int selectFlags = 0xe000 & dirty;
            int selectChanged = selectFlags == 16384 ? 1 : 0;
            Object takePictureResult = composer.M();
            if (selectChanged != 0 || takePictureResult == empty) {
                takePictureResult = new TakePictureCallback(onImageSelect, photoUriState);
                composer.k0(takePictureResult);
            }
            d.m_2 takePictureLauncher = id_2.a(takePictureContract, (Function1) takePictureResult, composer, 0);
            // Launcher that asks for the camera permission before taking a photo
            androidx.fragment.app.d1_2 permissionContract = new androidx.fragment.app.d1_2(3);
            boolean contextChanged = composer.h(context);
            int pathFlags = dirty & 0x380;
            // The single | operators evaluate every composer.h call on each pass. The handler is
            // rebuilt if onShowCameraPermissionRequest (bits 10 to 12 equal 2048), context,
            // imagePath (bits 7 to 9 equal 256) or the take-picture launcher changed.
            boolean permissionChanged = (dirty & 0x1c00) == 2048
                    | (contextChanged | pathFlags == 256 | composer.h(takePictureLauncher));
            Object permissionResult = composer.M();
            if (permissionChanged || permissionResult == empty) {
                permissionResult = new PhotoCaptureResultHandler(context, imagePath, takePictureLauncher,
                        onShowCameraPermissionRequest, photoUriState, 3);
                composer.k0(permissionResult);
            }
            d.m_2 permissionLauncher = id_2.a(permissionContract, (Function1) permissionResult, composer, 0);
            // Launcher that picks an image from the device
            androidx.fragment.app.d1_2 imageContentContract = new androidx.fragment.app.d1_2(4);
            int imageSelectChanged = selectFlags == 16384 ? 1 : 0;
            Object imageResult = composer.M();
            if (imageSelectChanged != 0 || imageResult == empty) {
                // This callback depends only on onImageSelect, so it is the one object here
                // rebuilt solely from selectFlags.
                imageResult = new ImageUriCallback(1, onImageSelect);
                composer.k0(imageResult);
            }
            d.m_2 galleryLauncher = id_2.a(imageContentContract, (Function1) imageResult, composer, 0);
            // Launcher that picks a PDF file, checking its size first
            androidx.fragment.app.d1_2 pdfContentContract = new androidx.fragment.app.d1_2(4);
            // The PDF callback is rebuilt if checkPdfFileSize (dirty1 bits 16 to 18 equal 131072),
            // context, onImageSelect or onShowPdfCheckBottomSheet (dirty1 bits 10 to 12 equal
            // 2048) changed.
            boolean pdfChanged = (dirty1 & 0x70000) == 131072 | composer.h(context) | selectFlags == 16384
                    | (dirty1 & 0x1c00) == 2048;
            Object pdfResult = composer.M();
            if (pdfChanged || pdfResult == empty) {
                pdfResult = new PdfPickedCallback(checkPdfFileSize, context, onImageSelect, onShowPdfCheckBottomSheet,
                        14);
                composer.k0(pdfResult);
            }
            d.m_2 pdfLauncher = id_2.a(pdfContentContract, (Function1) pdfResult, composer, 0);
            // Each branch opens with composer.a0 under its own key and closes with
            // composer.q(false). This is done even when the dialog is hidden, so the shown and
            // hidden cases use different keys.
            if (showEditPhotoDialog) {
                composer.a0(2052671435);
                // These are bits 16 to 18 of dirty, the onDismissEditPhotoDialog slot. All three
                // dialog actions call that callback, so each one is rebuilt when it changes.
                int dismissFlags = dirty & 0x70000;
                boolean galleryChanged = dismissFlags == 131072 | composer.h(context) | composer.h(galleryLauncher);
                Object rememberedGallery = composer.M();
                if (galleryChanged || rememberedGallery == empty) {
                    rememberedGallery = new LaunchPickerAction(onDismissEditPhotoDialog, context, galleryLauncher, 2);
                    composer.k0(rememberedGallery);
                }
                Function0 onSelectGallery = (Function0) rememberedGallery;
                // The camera action needs both launchers, imagePath and the shared state. Any
                // change among them, or in context or the dismiss callback, replaces it.
                boolean cameraChanged = dismissFlags == 131072 | composer.h(context) | pathFlags == 256
                        | composer.h(takePictureLauncher) | composer.h(permissionLauncher);
                Object rememberedCamera = composer.M();
                if (cameraChanged || rememberedCamera == empty) {
                    LaunchCameraAction cameraAction = new LaunchCameraAction(onDismissEditPhotoDialog, context,
                            imagePath, takePictureLauncher, permissionLauncher, photoUriState, 3);
                    composer.k0(cameraAction);
                    rememberedCamera = cameraAction;
                }
                Function0 onSelectCamera = (Function0) rememberedCamera;
                // The ternary yields the same value as dismissFlags == 131072.
                boolean pdfLauncherChanged = (dismissFlags != 131072 ? false : alwaysTrue) | composer.h(context)
                        | composer.h(pdfLauncher);
                Object rememberedPdf = composer.M();
                if (pdfLauncherChanged || rememberedPdf == empty) {
                    rememberedPdf = new LaunchPickerAction(onDismissEditPhotoDialog, context, pdfLauncher, 3);
                    composer.k0(rememberedPdf);
                }
                Function0 onSelectPdf = (Function0) rememberedPdf;
                // Slots are moved to the callee's argument positions. dirty1 << 3 carries
                // deletablePhoto and pdfSelectable to positions 1 and 2, and dirty1 >> 3 carries
                // pdfMessage to position 3. dirty << 9 carries the dismiss callback (bits 16 to
                // 18) to bits 25 to 27 and onShowDelImgConfirmDialog to bits 28 to 30. The final
                // 65 has bits 0 and 6 set, the two positions given null.
                int shiftedDirty = dirty << 9;
                PhotoDialogs.EditPhotoDialog(null, deletablePhoto, pdfSelectable, pdfMessage, onSelectGallery,
                        onSelectCamera, null, onSelectPdf, onDismissEditPhotoDialog, onShowDelImgConfirmDialog,
                        composer,
                        dirty1 << 3 & 0x3f0 | dirty1 >> 3 & 0x1c00 | 0xe000000 & shiftedDirty
                                | shiftedDirty & 0x70000000, 65);
                composer.q(false);
            } else {
                composer.a0(2053967824);
                composer.q(false);
            }
            if (showDelImgConfirmDialog) {
                composer.a0(2054006946);
                // Shifting dirty right by 18 and masking with 0x3f0 moves the onImageDelete slot
                // (bits 22 to 24) and the onDismissDelImgConfirmDialog slot (bits 25 to 27) down
                // to bits 4 to 9.
                PhotoDialogs.DeleteImageConfirmDialog(dirty >> 18 & 0x3f0, composer, onImageDelete,
                        onDismissDelImgConfirmDialog, null);
                composer.q(false);
            } else {
                composer.a0(2054143408);
                composer.q(false);
            }
        } else {
            composer.U();
        }
        // The stored object keeps all fifteen arguments and the caller's changed value.
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ImageEditDialogsRestart(context, imagePath, onShowCameraPermissionRequest, onImageSelect,
                    onDismissEditPhotoDialog, onShowDelImgConfirmDialog, onImageDelete, onDismissDelImgConfirmDialog,
                    showEditPhotoDialog, deletablePhoto, pdfSelectable, showDelImgConfirmDialog,
                    onShowPdfCheckBottomSheet, pdfMessage, checkPdfFileSize, changed);
        }
    }

    /**
     * Emits a column with a title row (label and required badge), then one comment item per
     * picture that is not deleted, then an add-image button when canAddImage is true. Spacers
     * separate the parts.
     */
    public static final void ImageFieldSection(Context context, List pictures, Function0 onClickImageAdd,
            Function1 onClickImageEdit, Function2 commentChange, Function1 clearComment, boolean canAddImage,
            String errorMessage, b3.v_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onClickImageAdd, "onClickImageAdd");
        Intrinsics.checkNotNullParameter(onClickImageEdit, "onClickImageEdit");
        Intrinsics.checkNotNullParameter(commentChange, "commentChange");
        Intrinsics.checkNotNullParameter(clearComment, "clearComment");
        composer.b0(-789466755);
        int dirty;
        // When the caller's changed value already holds bits in a slot, the composer.h check for
        // that argument is skipped and those bits are kept as given. Only the errorMessage slot is
        // always computed.
        if ((changed & 6) == 0) {
            dirty = (composer.h(context) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(pictures) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClickImageAdd) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClickImageEdit) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(commentChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(clearComment) ? 131072 : 65536;
        }
        int fullDirty = ((0x180000 & changed) == 0 ? dirty | (composer.g(canAddImage) ? 1048576 : 524288) : dirty)
                | (composer.f(errorMessage) ? 8388608 : 4194304);
        // The mask covers bit 0 plus eight slots. 4793490 is 0x492492, the value when every slot
        // holds its low bit.
        if (composer.R(fullDirty & 1, (fullDirty & 0x492493) != 4793490)) {
            // The column node is built in a fixed order. composer.d0 opens it, and
            // composer.k(nodeFactory) is called when composer.S is true, otherwise composer.n0.
            // After that, the measure policy, locals, key hash and modifier are applied through
            // b3.w_2.
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            v1_2 columnLocals = composer.l();
            p3.m_2 modifier = p3.m_2.b;
            p3.p_2 columnModifier = p3.a_2.c(composer, modifier);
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
            Integer columnKey = columnKeyHash;
            o4.e_2 setKeyHash = o4.g_2.g;
            b3.w_2.u(composer, columnKey, setKeyHash);
            o4.d_2 applyKeyHash = o4.g_2.h;
            b3.w_2.z(composer, applyKeyHash);
            o4.e_2 setModifier = o4.g_2.d;
            b3.w_2.D(composer, setModifier, columnModifier);
            // Title row: section label and "required" badge
            p3.g_2 verticalAlignment = p3.c_2.v0;
            // The row repeats the column sequence. t1.g_2.i takes the place of the separate
            // key-hash steps, and 48 is passed as the flags of w1_2.a.
            x1_2 rowPolicy = w1_2.a(y1.j_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            v1_2 rowLocals = composer.l();
            p3.p_2 rowModifier = p3.a_2.c(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, setMeasurePolicy, rowPolicy);
            b3.w_2.D(composer, setLocals, rowLocals);
            t1.g_2.i(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            b3.w_2.D(composer, setModifier, rowModifier);
            String imageLabel = me_2.a(R.string.lb_image, composer);
            long labelColor;
            // A non-empty errorMessage switches the label to the warning text color. Null and ""
            // both keep textPrimary. For example, "x" gives the warning color.
            if (errorMessage != null && errorMessage.length() != 0) {
                composer.a0(-1228574838);
                labelColor = ((AppColors) composer.j(ColorLocals.LocalAppColors)).warning.text;
                composer.q(false);
            } else {
                composer.a0(-1228645890);
                labelColor = ((AppColors) composer.j(ColorLocals.LocalAppColors)).textPrimary;
                composer.q(false);
            }
            i3_2 typographyLocal = TypographyLocals.LocalAppTypography;
            j7_2.b(imageLabel, null, labelColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) composer.j(typographyLocal)).titleSmall, composer, 0, 0, 131066);
            // The same value 4 is used for the spacer inside the title row and for every spacer
            // between the list parts.
            float spacing = 4;
            y1.e_2.h(composer, b2_2.o(modifier, spacing));
            j7_2.b(me_2.a(R.string.lb_required, composer), null,
                    ((AppColors) composer.j(ColorLocals.LocalAppColors)).warning.text, 0L, 0L, null, 0L, 0, false, 0,
                    0, ((AppTypography) composer.j(typographyLocal)).labelSmall, composer, 0, 0, 131066);
            // This closes the row opened at composer.d0 above. The later composer.q(true) closes
            // the column.
            composer.q(true);
            // A null or empty list takes the else branch and emits only an empty a0/q pair, so the
            // button may follow the title directly.
            if (pictures != null && !pictures.isEmpty()) {
                composer.a0(1879007671);
                y1.e_2.h(composer, b2_2.c(modifier, spacing));
                // The list gets one Unit per picture, deleted ones included. For a List,
                // collectionSizeOrDefault gives its size.
                ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pictures, 10));
                for (PictureImageInfo picture : (List<PictureImageInfo>) pictures) {
                    // Deleted pictures produce neither an item nor a spacer. With three pictures
                    // and one deleted, two items each followed by a spacer appear.
                    if (!picture.deleted) {
                        // Each visible picture gets its own cached ClearCommentAction. It is
                        // rebuilt when clearComment (bits 16 to 18 equal 131072) or that picture
                        // is reported changed.
                        boolean clearChanged = (fullDirty & 0x70000) == 131072 | composer.h(picture);
                        Object rememberedClear = composer.M();
                        if (clearChanged || rememberedClear == b3.p_2.a) {
                            rememberedClear = new ClearCommentAction(clearComment, picture, 0);
                            composer.k0(rememberedClear);
                        }
                        // fullDirty << 3 moves the context slot to position 1, and >> 3 moves
                        // commentChange to position 3. << 6 moves onClickImageEdit from bits 10 to
                        // 12 to position 5. 0x200 sets bit 9 in the picture's slot.
                        PictureCommentItem(null, context, picture, commentChange, (Function0) rememberedClear,
                                onClickImageEdit, composer,
                                fullDirty << 3 & 0x70 | 0x200 | fullDirty >> 3 & 0x1c00 | fullDirty << 6 & 0x70000);
                        y1.e_2.h(composer, b2_2.c(modifier, spacing));
                    }
                    results.add(Unit.INSTANCE);
                }
                composer.q(false);
            } else {
                composer.a0(1879534299);
                composer.q(false);
            }
            if (canAddImage) {
                composer.a0(1879588890);
                y1.e_2.h(composer, b2_2.c(modifier, spacing));
                int shiftedDirty = fullDirty >> 6;
                // Shifting fullDirty right by 6 moves errorMessage (bits 22 to 24) to bits 16 to
                // 18 and onClickImageAdd (bits 7 to 9) to bits 1 to 3 of the second word. 0x6d80
                // sets bits in the slots of the three constant arguments at positions 2 to 4. 963
                // has bits 0, 1, 6, 7, 8 and 9 set, the positions given null or false.
                ActionButtons.AddImageButton(null, null, "", addImageIcon, addImageLabel, errorMessage, null, false,
                        null, false, onClickImageAdd, composer, shiftedDirty & 0x70000 | 0x6d80, shiftedDirty & 0xe,
                        963);
                composer.q(false);
            } else {
                composer.a0(1880174139);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.U();
        }
        // The stored object keeps the eight arguments and the original changed value, so the
        // caller's slot hints stay part of it.
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ImageFieldSectionRestart(context, pictures, onClickImageAdd, onClickImageEdit, commentChange,
                    clearComment, canAddImage, errorMessage, changed);
        }
    }
}
