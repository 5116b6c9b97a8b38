/*
 * Builds the diary edit screen on a custom composer. DiaryEditContainer puts a clickable scaffold
 * around menu and content lambdas, and ImageRegisterSection remembers five image launchers and
 * shows the photo-register and delete-confirm dialogs from boolean flags. DiaryEditNavHost
 * resolves a DiaryEditViewModel, collects its state, starts two effects and renders
 * ShareSheetContent, while ImageSection lays out a label row, the non-deleted images and an add
 * field. Each function checks non-null arguments, opens a restart group, folds changed checks into
 * dirty bits, runs or skips its body, then registers a restart block that re-invokes it.
 * rememberedValue takes no key, so slots are matched by call order, which must stay fixed.
 */
package app.diary2;

import android.content.Context;
import app.actions.EffectCoroutine;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import base.UnitValue;
import collections.CollectionSize;
import app.ui.ComponentsKt;
import compose.ComposeOps;
import androidx.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.EmptyMarker;
import compose.LocalsMap;
import compose.RestartScope;
import androidx.compose.runtime.StateHolder;
import compose.UiComposer;
import core.LocalContextHolder;
import core.ResourceRef;
import core.SessionState;
import design.Background;
import design.DimensionTokens;
import design.ModifierCompanion;
import design.UiModifier;
import design.VerticalAlignment;
import app.ui.dialog.DialogsKt;
import errors.ErrorHandler;
import factory.ErrorFactory;
import foundation.Clickables;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.health.DiaryImageInfo;
import inject.ViewModelKey;
import lang.ClassRefs;
import lang.FunctionRef;
import lang.ParamChecks;
import layout.AlignmentCenter;
import layout.ColumnLayout;
import layout.ColumnMeasure;
import layout.InsetsSpec;
import layout.LayoutOps;
import layout.PaddingOps;
import layout.RowLayoutHelper;
import layout.RowMeasure;
import models.ViewModelResolver;
import nav.AppNavigator;
import app.navigation.BackNavigation;
import navigation.ComposeLambda;
import app.navigation.DismissActionLambda;
import node.ComposeNodeOps;
import node.NodeFactory;
import node.NodeHook;
import node.NodeSetter;
import nodes.NodeKeyHelper;
import picker.ImageUriCallback;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.feature.pref.SosTypography;
import app.feature.pref.Typography;
import routing.NavController;
import app.runtime.ComposableLambda;
import runtime.ComposableLambdas;
import screens.ShareContentLambda;
import app.account.ui.ScreenActionFunction;
import app.elvotra.ResultTransform;
import app.elvotra.ElvoTraTask;
import support.BottomSheetHelper;
import support.ImagePickerHelper;
import support.StateCollector;
import app.support.TestUtilsKt;
import app.support.TextInputUtils;
import app.util.UtilData;
import viewmodel.StoreOwnerLocal;
import app.sync4.FamilyText;
import app.sync4.Scaffold;
import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.R;

public abstract class DiaryEditScreenKt {
    public static final int EDIT_CONTAINER_DEFAULT = 0;
    public static final int NAV_HOST_DEFAULT = 0;
    public static final int SHARE_SHEET_DEFAULT = 0;
    public static final int IMAGE_SECTION_DEFAULT = 0;
    public static final int IMAGE_ITEM_DEFAULT = 0;
    public static final ComposableLambda ErrorStateLocal;
    public static final ComposableLambda ImageStyle;
    public static final ComposableLambda ModifierFlagA;
    public static final ComposableLambda defaultShape;
    /**
     * PublishLambda4 and PublishLambda5 are handed to addItemField in ImageSection as its fourth
     * and fifth arguments.
     */
    public static final ComposableLambda PublishLambda4;
    public static final ComposableLambda PublishLambda5;

    /**
     * 日記画面
     * @param context コンテキスト
     * @param uiState 日記画面UIStateデータ
     * @param onClose 日記画面を閉じる
     * @param onUpdateClick 日記登録・編集
     * @param onDeleteClick 日記削除
     * @param onClickImageAdd 画像追加クリック
     * @param onClickImageEdit 画像編集クリック
     * @param onShowSelectHospitalName 最終受診医療機関名リスト表示
     * @param onTitleChange タイトルの変更
     * @param onContentsChange 内容の変更
     */
    public static final void DiaryEditContainer(Context context, DiaryRegisterUiState uiState, Producer0 onClose,
            Producer0 onUpdateClick, Producer0 onDeleteClick, Producer0 onClickImageAdd, Transform1 onClickImageEdit,
            Transform1 onClickDownload, Producer0 onShowSelectHospitalName, Transform1 onTitleChange,
            Transform1 onContentsChange, UiComposer $composer, int $changed) {
        // These checks run before the restart group opens, so a null callback throws before any
        // group is started and no group is left unclosed.
        ParamChecks.checkNotNullParameter(uiState, "uiState");
        ParamChecks.checkNotNullParameter(onClose, "onClose");
        ParamChecks.checkNotNullParameter(onUpdateClick, "onUpdateClick");
        ParamChecks.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        ParamChecks.checkNotNullParameter(onClickImageAdd, "onClickImageAdd");
        ParamChecks.checkNotNullParameter(onClickImageEdit, "onClickImageEdit");
        ParamChecks.checkNotNullParameter(onClickDownload, "onClickDownload");
        ParamChecks.checkNotNullParameter(onShowSelectHospitalName, "onShowSelectHospitalName");
        ParamChecks.checkNotNullParameter(onTitleChange, "onTitleChange");
        ParamChecks.checkNotNullParameter(onContentsChange, "onContentsChange");
        // Every path reaches endRestartGroup below, whether the body runs or is skipped, so this
        // start is always matched.
        $composer.startRestartGroup(-868004361);
        // Each argument owns a three-bit slot at 3k+1, with bit 0 left for the caller's force
        // flag: 4<<3k means changed and 2<<3k means unchanged. For example, if only onClose
        // changed, its slot gives 256 instead of 128. Ten arguments fill slots 0 to 9, so the
        // eleventh needs its own word.
        int $dirty = $changed | ($composer.changedInstance(context) ? 4 : 2)
                | ($composer.changedInstance(uiState) ? 32 : 16) | ($composer.changedInstance(onClose) ? 256 : 128)
                | ($composer.changedInstance(onUpdateClick) ? 2048 : 1024)
                | ($composer.changedInstance(onDeleteClick) ? 16384 : 8192)
                | ($composer.changedInstance(onClickImageAdd) ? 131072 : 65536)
                | ($composer.changedInstance(onClickImageEdit) ? 1048576 : 524288)
                | ($composer.changedInstance(onClickDownload) ? 8388608 : 4194304)
                | ($composer.changedInstance(onShowSelectHospitalName) ? 67108864 : 33554432)
                | ($composer.changedInstance(onTitleChange) ? 536870912 : 268435456);
        // onContentsChange takes slot 0 of the second word: 4 if changed, 2 if not.
        int $dirty1 = !$composer.changedInstance(onContentsChange) ? 2 : 4;
        // 0x12492493 keeps bit 0 plus the lowest bit of each slot. The result equals 306783378
        // only when bit 0 is clear and all ten slots hold the unchanged pattern. The second word
        // must also read 2, so one changed callback, say onTitleChange giving 536870912, makes the
        // test true and the body runs.
        if ($composer.shouldExecute($dirty & 1, (0x12492493 & $dirty) != 306783378 || ($dirty1 & 3) != 2)) {
            // The navigator and session come from composition locals and are the keys for the
            // dismiss action remembered below.
            AppNavigator navigator = (AppNavigator) $composer.consume(ResourceRef.LOCAL_NAVIGATOR);
            SessionState sessionState = (SessionState) $composer.consume(ResourceRef.LOCAL_SESSION);
            // The error handler has no key, so it is made on the first pass only and the same
            // instance is reused on every recomposition.
            Object rememberedHandler = $composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The handler is created from ErrorFactory once and stored in the remembered slot.
            if (rememberedHandler == empty) {
                rememberedHandler = ErrorFactory.create($composer);
                $composer.updateRememberedValue(rememberedHandler);
            }
            ErrorHandler errorHandler = (ErrorHandler) rememberedHandler;
            // Plain | instead of || makes both changed checks run each time, so the number of slot
            // reads stays the same whatever the first result is.
            boolean dismissInvalid = $composer.changedInstance(navigator) | $composer.changed(sessionState);
            Object rememberedDismiss = $composer.rememberedValue();
            if (dismissInvalid || rememberedDismiss == empty) {
                // The dismiss lambda is rebuilt only when the navigator instance or the session
                // value changes; otherwise the remembered one is reused.
                rememberedDismiss = new DismissActionLambda(navigator, sessionState, 16);
                $composer.updateRememberedValue(rememberedDismiss);
            }
            Producer0 onBackgroundClick = (Producer0) rememberedDismiss;
            // The whole scaffold area is clickable: errorHandler is passed with the click and the
            // remembered dismiss lambda is the click action.
            UiModifier modifier = Clickables.clickable(ModifierCompanion.INSTANCE, errorHandler, null, false, null,
                    onBackgroundClick, 28);
            // Zero insets are passed to the scaffold, so the scaffold itself adds none.
            InsetsSpec insets = new InsetsSpec(0, 0);
            long surfaceColor = ((SosColors) $composer.consume(SosTheme.LOCAL_COLORS)).surface;
            // The menu lambda gets only uiState, onClose and onUpdateClick, and the content lambda
            // gets every other callback with context. rememberLambda with fixed keys keeps the
            // same wrappers across recompositions.
            Scaffold.scaffold(modifier,
                    ComposableLambdas.rememberLambda(-1802798405,
                            new DiaryMenuLambda(uiState, onClose, onUpdateClick, 0), $composer),
                    null, null, null, 0, surfaceColor, 0L, insets,
                    ComposableLambdas.rememberLambda(769756038,
                            new DiaryVideoViewerContentLambda(uiState, context, onDeleteClick,
                                    onShowSelectHospitalName, onClickImageAdd, onClickImageEdit, onClickDownload,
                                    onTitleChange, onContentsChange, 0), $composer),
                    $composer, 805306416, 188);
        } else {
            // When the test above is false the body is skipped and the UI from the last pass is
            // kept.
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures every argument plus the original $changed, so a later
            // recomposition re-calls this function with the same inputs.
            endRestartGroup.block = new ScreenLambda(context, uiState, onClose, onUpdateClick, onDeleteClick,
                    onClickImageAdd, onClickImageEdit, onClickDownload, onShowSelectHospitalName, onTitleChange,
                    onContentsChange, $changed);
        }
    }

    /**
     * 画像編集部
     * @param context コンテキスト
     * @param imageFileFullPath 画像追加で選択した画像のフルパス
     * @param onShowCameraPermissionRequest カメラ権限リクエストダイアログ表示
     * @param onImageSelect 画像選択
     * @param onDismissRegisterPhotoDialog 新規写真登録ダイアログ閉じる
     * @param onShowDelImgConfirmDialog 画像削除確認ダイアログ表示
     * @param onImageDelete 画像削除
     * @param onDismissDelImgConfirmDialog 画像削除確認ダイアログ閉じる
     * @param shouldShowDialog 新規写真登録ダイアログ表示フラグ
     * @param shouldShowPhotoPicker 添付ファイル名入力ダイアログ表示フラグ
     * @param shouldShowDelImgConfirmDialog 画像削除確認ダイアログ表示フラグ
     * @param attachedFileNameInput 添付ファイル名入力初期値
     */
    public static final void ImageRegisterSection(Context context, String imageFileFullPath,
            Producer0 onShowCameraPermissionRequest, Transform1 onImageSelect, Producer0 onDismissRegisterPhotoDialog,
            Producer0 onShowDelImgConfirmDialog, Producer0 onImageDelete, Producer0 onDismissDelImgConfirmDialog,
            boolean shouldShowDialog, boolean shouldShowPhotoPicker, boolean shouldShowDelImgConfirmDialog,
            String attachedFileNameInput, UiComposer $composer, int $changed) {
        // imageFileFullPath and attachedFileNameInput are not checked, so they may be null, and
        // they are compared with changed rather than changedInstance.
        ParamChecks.checkNotNullParameter(context, "context");
        ParamChecks.checkNotNullParameter(onShowCameraPermissionRequest, "onShowCameraPermissionRequest");
        ParamChecks.checkNotNullParameter(onImageSelect, "onImageSelect");
        ParamChecks.checkNotNullParameter(onDismissRegisterPhotoDialog, "onDismissRegisterPhotoDialog");
        ParamChecks.checkNotNullParameter(onShowDelImgConfirmDialog, "onShowDelImgConfirmDialog");
        ParamChecks.checkNotNullParameter(onImageDelete, "onImageDelete");
        ParamChecks.checkNotNullParameter(onDismissDelImgConfirmDialog, "onDismissDelImgConfirmDialog");
        $composer.startRestartGroup(1777148666);
        // Slot 1 is never filled here, so imageFileFullPath sits in slot 2 (256/128) and later
        // arguments follow at slots 3 to 9. These positions drive the masks used below: 0x380 is
        // the path, 0x1c00 the permission request, 0xe000 onImageSelect and 0x70000 the
        // register-dialog dismiss.
        int $dirty = $changed | ($composer.changedInstance(context) ? 4 : 2)
                | ($composer.changed(imageFileFullPath) ? 256 : 128)
                | ($composer.changedInstance(onShowCameraPermissionRequest) ? 2048 : 1024)
                | ($composer.changedInstance(onImageSelect) ? 16384 : 8192)
                | ($composer.changedInstance(onDismissRegisterPhotoDialog) ? 131072 : 65536)
                | ($composer.changedInstance(onShowDelImgConfirmDialog) ? 1048576 : 524288)
                | ($composer.changedInstance(onImageDelete) ? 8388608 : 4194304)
                | ($composer.changedInstance(onDismissDelImgConfirmDialog) ? 67108864 : 33554432)
                | ($composer.changedFlag(shouldShowDialog) ? 536870912 : 268435456);
        // In the second word, slot 0 holds the photo-picker flag and slot 1 is fixed at 0x30. Slot
        // 2 holds the delete-confirm flag and slot 3 attachedFileNameInput.
        int $dirty1 = (!$composer.changedFlag(shouldShowPhotoPicker) ? 2 : 4) | 0x30
                | ($composer.changedFlag(shouldShowDelImgConfirmDialog) ? 256 : 128)
                | ($composer.changed(attachedFileNameInput) ? 2048 : 1024);
        boolean alwaysTrue = true;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x493) != 1170)) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            // The URI state starts at null and is made once. It is then shared by the first two
            // pick callbacks, both capture handlers and the camera and gallery dialog actions, so
            // they all read and write the same holder.
            Object rememberedState = $composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (rememberedState == empty) {
                rememberedState = ComposeOps.mutableStateOf(null);
                $composer.updateRememberedValue(rememberedState);
            }
            StateHolder imageUriState = (StateHolder) rememberedState;
            // This first launcher pairs a d1_2 contract built with 5 and a callback that holds the
            // URI state and onImageSelect.
            androidx.fragment.app.d1_2 pickImageContract = new androidx.fragment.app.d1_2(5);
            int imageSelectBits = 0xe000 & $dirty;
            // The callback is rebuilt only when onImageSelect's slot reads 16384 (changed); the
            // unchanged value 8192 keeps the remembered one.
            int imageSelectChanged = imageSelectBits == 16384 ? 1 : 0;
            Object pickImageCallback = $composer.rememberedValue();
            if (imageSelectChanged != 0 || pickImageCallback == empty) {
                pickImageCallback = new ImageUriCallback(1, imageUriState, onImageSelect);
                $composer.updateRememberedValue(pickImageCallback);
            }
            UtilData pickImageLauncher = ImagePickerHelper.rememberLauncher(pickImageContract,
                    (Transform1) pickImageCallback, $composer, 0);
            androidx.fragment.app.d1_2 takePictureContract = new androidx.fragment.app.d1_2(3);
            boolean contextChanged = $composer.changedInstance(context);
            int pathBits = $dirty & 0x380;
            // The capture callback depends on the path, context, first launcher and permission
            // callback. Any one of these changing forces a new handler.
            boolean pickInvalid = (pathBits == 256) | contextChanged | $composer.changedInstance(pickImageLauncher);
            int permissionBits = $dirty & 0x1c00;
            boolean takePictureInvalid = pickInvalid | (permissionBits == 2048);
            Object takePictureCallback = $composer.rememberedValue();
            StateHolder uriState;
            UtilData pickLauncher;
            // Both branches leave uriState and pickLauncher set to the same values; the else
            // branch assigns them inside the constructor call. This lets later code use them
            // whichever branch ran.
            if (!takePictureInvalid && takePictureCallback != empty) {
                uriState = imageUriState;
                pickLauncher = pickImageLauncher;
            } else {
                // The handler gets the context, the target path, the first launcher, the
                // permission-request callback and the shared URI state, with a trailing 0.
                takePictureCallback = new PhotoCaptureResultHandler(context, imageFileFullPath,
                        pickLauncher = pickImageLauncher, onShowCameraPermissionRequest, uriState = imageUriState, 0);
                $composer.updateRememberedValue(takePictureCallback);
            }
            UtilData takePictureLauncher = ImagePickerHelper.rememberLauncher(takePictureContract,
                    (Transform1) takePictureCallback, $composer, 0);
            // This third launcher repeats the first one's pattern with ImageUriCallback built with
            // 2, and it is rebuilt on the same onImageSelect check.
            androidx.fragment.app.d1_2 galleryContract = new androidx.fragment.app.d1_2(1);
            int galleryImageSelectChanged = imageSelectBits == 16384 ? 1 : 0;
            Object galleryCallback = $composer.rememberedValue();
            if (galleryImageSelectChanged != 0 || galleryCallback == empty) {
                galleryCallback = new ImageUriCallback(2, uriState, onImageSelect);
                $composer.updateRememberedValue(galleryCallback);
            }
            UtilData pickImageFromGalleryLauncher = ImagePickerHelper.rememberLauncher(galleryContract,
                    (Transform1) galleryCallback, $composer, 0);
            androidx.fragment.app.d1_2 galleryPictureContract = new androidx.fragment.app.d1_2(3);
            // The fourth launcher's handler uses the same keys as the first capture handler, but
            // is tied to the third launcher and built with 1 instead of 0.
            boolean galleryPictureInvalid = $composer.changedInstance(context) | (pathBits == 256)
                    | $composer.changedInstance(pickImageFromGalleryLauncher) | (permissionBits == 2048);
            Object rememberedGalleryPicture = $composer.rememberedValue();
            Object galleryPictureCallback;
            UtilData galleryLauncher;
            if (!galleryPictureInvalid && rememberedGalleryPicture != empty) {
                galleryPictureCallback = rememberedGalleryPicture;
                galleryLauncher = pickImageFromGalleryLauncher;
            } else {
                galleryPictureCallback = new PhotoCaptureResultHandler(context, imageFileFullPath,
                        galleryLauncher = pickImageFromGalleryLauncher, onShowCameraPermissionRequest, uriState, 1);
                $composer.updateRememberedValue(galleryPictureCallback);
            }
            UtilData takeGalleryPictureLauncher = ImagePickerHelper.rememberLauncher(galleryPictureContract,
                    (Transform1) galleryPictureCallback, $composer, 0);
            // The fifth launcher's callback only wraps onImageSelect, without the URI state, so it
            // is rebuilt only when onImageSelect changes.
            androidx.fragment.app.d1_2 fileContract = new androidx.fragment.app.d1_2(4);
            int fileImageSelectChanged = imageSelectBits == 16384 ? 1 : 0;
            Object fileCallback = $composer.rememberedValue();
            if (fileImageSelectChanged != 0 || fileCallback == empty) {
                fileCallback = new ResultTransform(onImageSelect, 5);
                $composer.updateRememberedValue(fileCallback);
            }
            UtilData fileLauncher = ImagePickerHelper.rememberLauncher(fileContract, (Transform1) fileCallback,
                    $composer, 0);
            // All five launchers are registered before this branch on every pass, whether or not a
            // dialog shows. This keeps the slot order fixed and the launchers ready for the dialog
            // actions.
            if (shouldShowDialog) {
                // Each branch opens its own replace group with a distinct key, so the dialog's
                // slots never line up with the empty branch's slots.
                $composer.startReplaceGroup(-1023394646);
                int dismissBits = $dirty & 0x70000;
                // The file action is rebuilt when the register-dialog dismiss callback (slot value
                // 131072), the context or the fifth launcher changes.
                boolean fileInvalid = (dismissBits == 131072) | $composer.changedInstance(context)
                        | $composer.changedInstance(fileLauncher);
                Object rememberedFileClick = $composer.rememberedValue();
                if (fileInvalid || rememberedFileClick == empty) {
                    rememberedFileClick = new DocumentPickerLauncher(onDismissRegisterPhotoDialog, context,
                            fileLauncher, 0);
                    $composer.updateRememberedValue(rememberedFileClick);
                }
                Producer0 onFileClick = (Producer0) rememberedFileClick;
                // The camera action also depends on the path, the first launcher and the capture
                // launcher, because it receives all of them.
                boolean cameraInvalid = (dismissBits == 131072) | $composer.changedInstance(context)
                        | (pathBits == 256) | $composer.changedInstance(pickLauncher)
                        | $composer.changedInstance(takePictureLauncher);
                Object rememberedCameraClick = $composer.rememberedValue();
                if (cameraInvalid || rememberedCameraClick == empty) {
                    PhotoDialogAction action = new PhotoDialogAction(onDismissRegisterPhotoDialog, context,
                            imageFileFullPath, pickLauncher, takePictureLauncher, uriState, 0);
                    $composer.updateRememberedValue(action);
                    rememberedCameraClick = action;
                }
                Producer0 onCameraClick = (Producer0) rememberedCameraClick;
                boolean dismissChanged = dismissBits == 131072;
                // The gallery action uses the same keys as the camera action, applied to the third
                // and fourth launchers; the path test is the same as pathBits == 256.
                boolean galleryInvalid = $composer.changedInstance(context) | dismissChanged
                        | (pathBits != 256 ? false : alwaysTrue) | $composer.changedInstance(galleryLauncher)
                        | $composer.changedInstance(takeGalleryPictureLauncher);
                Object rememberedGalleryClick = $composer.rememberedValue();
                if (galleryInvalid || rememberedGalleryClick == empty) {
                    PhotoDialogAction action = new PhotoDialogAction(onDismissRegisterPhotoDialog, context,
                            imageFileFullPath, galleryLauncher, takeGalleryPictureLauncher, uriState, 1);
                    $composer.updateRememberedValue(action);
                    rememberedGalleryClick = action;
                }
                Producer0 onGalleryClick = (Producer0) rememberedGalleryClick;
                // Shifting by nine moves each slot three places up. This lines up this function's
                // dismiss and delete-confirm slots with the callee's ninth and tenth arguments.
                // For example, a changed dismiss gives 131072, and 131072<<9 equals 67108864, the
                // changed value of slot 8.
                int shiftedDirty = $dirty << 9;
                // Shifting the second word left by 3 puts the photo-picker flag into the callee's
                // second slot. attachedFileNameInput's slot 3 passes through unshifted because it
                // is also the callee's fourth argument.
                DialogsKt.registerPhotoDialog(null, shouldShowPhotoPicker, false, attachedFileNameInput, onFileClick,
                        onCameraClick, onGalleryClick, null, onDismissRegisterPhotoDialog, onShowDelImgConfirmDialog,
                        $composer,
                        $dirty1 << 3 & 0x3f0 | $dirty1 & 0x1c00 | 0xe000000 & shiftedDirty
                                | shiftedDirty & 0x70000000, 129);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1021397688);
                $composer.end(false);
            }
            if (shouldShowDelImgConfirmDialog) {
                $composer.startReplaceGroup(-1021358566);
                // Shifting right by 18 and masking with 0x3f0 moves onImageDelete's slot 7 into
                // slot 1 and the dismiss slot 8 into slot 2. For example, a changed onImageDelete
                // gives 8388608>>18 = 32.
                DialogsKt.deleteImageConfirmDialog($dirty >> 18 & 0x3f0, $composer, onImageDelete,
                        onDismissDelImgConfirmDialog, null);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1021222104);
                $composer.end(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures every argument and the original $changed so this section
            // can be recomposed on its own.
            endRestartGroup.block = new DiaryScreenLauncher(context, imageFileFullPath, onShowCameraPermissionRequest,
                    onImageSelect, onDismissRegisterPhotoDialog, onShowDelImgConfirmDialog, onImageDelete,
                    onDismissDelImgConfirmDialog, shouldShowDialog, shouldShowPhotoPicker,
                    shouldShowDelImgConfirmDialog, attachedFileNameInput, $changed);
        }
    }

    /**
     * @param navController NavHostController
     * @param onClose 日記画面を閉じる
     * @param viewModel [DiaryEditViewModel]
     */
    public static final void DiaryEditNavHost(NavController navController, Producer0 onClose,
            DiaryEditViewModel viewModel, UiComposer $composer, int $changed) {
        ParamChecks.checkNotNullParameter(navController, "navController");
        ParamChecks.checkNotNullParameter(onClose, "onClose");
        $composer.startRestartGroup(-1606438903);
        // The viewModel slot is set to 128 without any changed check. Together with 2 for
        // navController and 16 for onClose, that makes 0x93 & $dirty equal 146 when nothing else
        // changed, which skips the body.
        int $dirty = $changed | ($composer.changedInstance(navController) ? 4 : 2)
                | ($composer.changedInstance(onClose) ? 32 : 16) | 0x80;
        DiaryEditViewModel diaryEditViewModel;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            $composer.startDefaults();
            // When the caller's bit 0 is clear, as on a normal first call, the viewModel argument
            // is ignored and one is resolved from the ViewModelStoreOwner. The argument is kept
            // only when that bit is set and defaults are still valid.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                diaryEditViewModel = viewModel;
            } else {
                ViewModelStoreOwner viewModelStoreOwner = StoreOwnerLocal.current($composer);
                if (viewModelStoreOwner == null) {
                    // Without a ViewModelStoreOwner in the composition, resolution cannot proceed,
                    // so this throws instead of returning a null view model.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelKey key = com.google.crypto.tink.shaded.protobuf.o1_2.a(viewModelStoreOwner, $composer);
                // Owners that supply default creation extras pass them to the resolver; all other
                // owners use the empty extras.
                CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                diaryEditViewModel = (DiaryEditViewModel) ViewModelResolver.resolve(
                        ClassRefs.of(DiaryEditViewModel.class), viewModelStoreOwner, key, extras, $composer);
            }
            $composer.endDefaults();
            // uiState$delegate is a state holder, and each getValue reads the latest
            // DiaryDetailUiState emitted by the flow.
            StateHolder uiState$delegate = StateCollector.collectAsState(diaryEditViewModel.uiStateFlow, $composer);
            Context context = (Context) $composer.consume(LocalContextHolder.LOCAL_CONTEXT);
            Object rememberedBack = $composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The back action has no key, so it is built on the first composition only and keeps
            // the navController and onClose seen then.
            if (rememberedBack == empty) {
                rememberedBack = new BackNavigation(navController, onClose, 7);
                $composer.updateRememberedValue(rememberedBack);
            }
            Producer0 onBackClick = (Producer0) rememberedBack;
            boolean viewModelChanged = $composer.changedInstance(diaryEditViewModel);
            Object rememberedAction = $composer.rememberedValue();
            if (viewModelChanged || rememberedAction == empty) {
                // The first effect is keyed by the viewModel instance, so it restarts only when a
                // different view model is resolved.
                rememberedAction = new LaunchedActionCoroutine(diaryEditViewModel, null, 0);
                $composer.updateRememberedValue(rememberedAction);
            }
            ComposeOps.launchedEffect($composer, (Transform2) rememberedAction, diaryEditViewModel);
            // The second effect is keyed by shareRequest, which may be null. It restarts whenever
            // that value changes, for example from null to true. Its coroutine is rebuilt when the
            // state holder, context or view model changes.
            Boolean shareRequest = ((DiaryDetailUiState) uiState$delegate.getValue()).shareRequest;
            boolean effectInvalid = $composer.changed(uiState$delegate) | $composer.changedInstance(context)
                    | $composer.changedInstance(diaryEditViewModel);
            Object rememberedEffect = $composer.rememberedValue();
            if (effectInvalid || rememberedEffect == empty) {
                EffectCoroutine effectCoroutine = new EffectCoroutine(context, uiState$delegate, diaryEditViewModel,
                        null, 4);
                $composer.updateRememberedValue(effectCoroutine);
                rememberedEffect = effectCoroutine;
            }
            ComposeOps.launchedEffect($composer, (Transform2) rememberedEffect, shareRequest);
            // The back task wraps the remembered back action and is made once; backHandler then
            // routes system back presses to it.
            Object rememberedBackTask = $composer.rememberedValue();
            if (rememberedBackTask == empty) {
                rememberedBackTask = new ElvoTraTask(24, onBackClick);
                $composer.updateRememberedValue(rememberedBackTask);
            }
            BottomSheetHelper.backHandler(false, (Producer0) rememberedBackTask, $composer, 48, 1);
            DiaryDetailUiState uiState = (DiaryDetailUiState) uiState$delegate.getValue();
            boolean viewModelChangedForShare = $composer.changedInstance(diaryEditViewModel);
            Object rememberedShare = $composer.rememberedValue();
            if (viewModelChangedForShare || rememberedShare == empty) {
                // A function reference to the view model's onShareBottomSheet is rebuilt only when
                // the view model instance changes, and it is passed on as the share button action.
                ViewModelActionFunction shareFunction = new ViewModelActionFunction(0, diaryEditViewModel,
                        DiaryEditViewModel.class, "onShareBottomSheet", "onShareBottomSheet()V", 0, 0, 18);
                $composer.updateRememberedValue(shareFunction);
                rememberedShare = shareFunction;
            }
            // Passing 48 fills onClose's bits 4 and 5, which ShareSheetContent never computes on
            // its own.
            ShareSheetContent(uiState, onBackClick, (Producer0) (FunctionRef) rememberedShare, $composer, 48);
        } else {
            $composer.skipToGroupEnd();
            diaryEditViewModel = viewModel;
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the resolved view model, so a restart reuses it as the
            // viewModel argument.
            endRestartGroup.block = new ComposeBlockLambda(navController, onClose, diaryEditViewModel, $changed, 0);
        }
    }

    /**
     * 共有ボトムシートのコンテンツ
     * @param uiState [DiaryDetailUiState]
     * @param onClose 閉じる
     * @param onShareButtonClick ShareBottomSheetを開く
     */
    public static final void ShareSheetContent(DiaryDetailUiState uiState, Producer0 onClose,
            Producer0 onShareButtonClick, UiComposer $composer, int $changed) {
        ParamChecks.checkNotNullParameter(uiState, "uiState");
        ParamChecks.checkNotNullParameter(onClose, "onClose");
        ParamChecks.checkNotNullParameter(onShareButtonClick, "onShareButtonClick");
        $composer.startRestartGroup(-1075731880);
        // uiState's slot is always computed here, while onShareButtonClick's slot is computed only
        // if the caller left bits 0x180 at zero.
        int $dirty = ($composer.changedInstance(uiState) ? 4 : 2) | $changed;
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onShareButtonClick) ? 256 : 128;
        }
        // The body is skipped only when bit 0 is clear and bits 1, 4 and 7 are all set, that is,
        // uiState and onShareButtonClick are unchanged and the caller filled bit 4.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            long surfaceColor = ((SosColors) $composer.consume(SosTheme.LOCAL_COLORS)).surface;
            InsetsSpec insets = new InsetsSpec(0, 0);
            // This scaffold has no modifier. The top lambda gets all three arguments, while the
            // content lambda gets only uiState.
            Scaffold.scaffold(null,
                    ComposableLambdas.rememberLambda(-1627396332,
                            new ComposeBlockLambda(uiState, onClose, onShareButtonClick, 1), $composer),
                    null, null, null, 0, surfaceColor, 0L, insets,
                    ComposableLambdas.rememberLambda(998019177, new ShareContentLambda(19, uiState), $composer),
                    $composer, 805306416, 189);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-invokes the function with the same three arguments and
            // $changed.
            endRestartGroup.block = new ComposeLambda(uiState, onClose, onShareButtonClick, $changed, 17);
        }
    }

    /**
     * 画像内容部
     * @param context コンテキスト
     * @param diaryId 編集時の日記ID
     * @param imageInfoList 表示情報リスト
     * @param onClickImageAdd 画像追加クリック
     * @param onClickImageRegister 画像登録クリック
     * @param onClickDownload 画像ダウンロードクリック
     * @param enableEdit 有効・無効状態
     * @param attachedFileName 添付ファイル名
     */
    public static final void ImageSection(Context context, Long diaryId, List imageInfoList,
            Producer0 onClickImageAdd, Transform1 onClickImageRegister, Transform1 onClickDownload,
            boolean enableEdit, String attachedFileName, UiComposer $composer, int $changed) {
        ParamChecks.checkNotNullParameter(context, "context");
        ParamChecks.checkNotNullParameter(onClickImageAdd, "onClickImageAdd");
        ParamChecks.checkNotNullParameter(onClickImageRegister, "onClickImageRegister");
        ParamChecks.checkNotNullParameter(onClickDownload, "onClickDownload");
        $composer.startRestartGroup(-871506707);
        int $dirty;
        // Each slot is computed only when the caller left its bits at zero; otherwise the caller's
        // bits are trusted as they are. Slots run from context (2/4) up to attachedFileName
        // (4194304/8388608).
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(context) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(diaryId) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(imageInfoList) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onClickImageAdd) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onClickImageRegister) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onClickDownload) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedFlag(enableEdit) ? 1048576 : 524288;
        }
        // Once attachedFileName's slot is added, $dirty1 holds all eight slots and is the only
        // word used after this point.
        int $dirty1 = (0xc00000 & $changed) == 0
                ? $dirty | ($composer.changed(attachedFileName) ? 8388608 : 4194304) : $dirty;
        // 0x492493 keeps bit 0 and the lowest bit of slots 0 to 7. The result equals 4793490 only
        // when every argument is unchanged and no force bit is set.
        if ($composer.shouldExecute($dirty1 & 1, (0x492493 & $dirty1) != 4793490)) {
            // Column node
            ColumnMeasure columnPolicy = LayoutOps.columnPolicy(AlignmentCenter.TOP, DimensionTokens.START,
                    $composer, 0);
            // The composer's long compound key is folded to an int with Long.hashCode before it is
            // stored on the node.
            int columnKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalsMap columnLocals = $composer.currentLocals();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier columnModifier = Background.materialize($composer, modifierCompanion);
            NodeFactory constructor = ComposeNodeOps.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeOps.SET_MEASURE_POLICY;
            ComposeOps.setNodeProperty($composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeOps.SET_LOCALS;
            ComposeOps.setNodeProperty($composer, setLocals, columnLocals);
            Integer columnKey = columnKeyHash;
            NodeSetter setKeyHash = ComposeNodeOps.SET_KEY_HASH;
            ComposeOps.setNodeKeyHash($composer, columnKey, setKeyHash);
            NodeHook applyHook = ComposeNodeOps.APPLY_HOOK;
            ComposeOps.runNodeHook($composer, applyHook);
            NodeSetter setModifier = ComposeNodeOps.SET_MODIFIER;
            ComposeOps.setNodeProperty($composer, setModifier, columnModifier);
            // Title row node
            VerticalAlignment centerVertically = DimensionTokens.CENTER_VERTICALLY;
            // The title row uses start arrangement with vertical centering, and its node is set up
            // the same way as the column.
            RowMeasure rowPolicy = RowLayoutHelper.rowPolicy(AlignmentCenter.START, centerVertically, $composer, 48);
            int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
            LocalsMap rowLocals = $composer.currentLocals();
            UiModifier rowModifier = Background.materialize($composer, modifierCompanion);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposeOps.setNodeProperty($composer, setMeasurePolicy, rowPolicy);
            ComposeOps.setNodeProperty($composer, setLocals, rowLocals);
            // applyKeyHash does the key-hash and apply-hook steps that the column performs
            // separately.
            NodeKeyHelper.applyKeyHash(rowKeyHash, $composer, setKeyHash, $composer, applyHook);
            ComposeOps.setNodeProperty($composer, setModifier, rowModifier);
            String imageLabel = TextInputUtils.getStringRes(R.string.lb_image, $composer);
            long labelColor;
            // The label uses the highlight color only when attachedFileName has at least one
            // character. Both null and "" fall to textPrimary, and each branch has its own replace
            // group.
            if (attachedFileName != null && attachedFileName.length() != 0) {
                $composer.startReplaceGroup(-775586010);
                labelColor = ((SosColors) $composer.consume(SosTheme.LOCAL_COLORS)).semanticsColor.highlight;
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-775657062);
                labelColor = ((SosColors) $composer.consume(SosTheme.LOCAL_COLORS)).textPrimary;
                $composer.end(false);
            }
            FamilyText.text(imageLabel, null, labelColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((SosTypography) $composer.consume(Typography.fontFamily)).body, $composer, 0, 0, 131066);
            // end(true) closes the row node, so the image list that follows is laid out as a child
            // of the column.
            $composer.end(true);
            // The image list renders only for a non-empty list. It starts with a 4-unit spacer,
            // then each non-deleted image followed by a spacer. For example, three images with one
            // deleted give two image calls and three spacers in total.
            if (imageInfoList != null && !imageInfoList.isEmpty()) {
                $composer.startReplaceGroup(966568408);
                float spacing = 4;
                ColumnLayout.spacer($composer, PaddingOps.height(modifierCompanion, spacing));
                ArrayList results = new ArrayList<>(CollectionSize.sizeOrDefault(imageInfoList, 10));
                for (DiaryImageInfo imageInfo : (List<DiaryImageInfo>) imageInfoList) {
                    // Deleted images are not shown
                    if (!imageInfo.deleteFlag) {
                        // Shifting left by 3 moves context and diaryId into the callee's slots 1
                        // and 2. 0x1000 marks imageInfo's slot 3 as changed, and the two click
                        // slots pass through unshifted.
                        addImageSection(null, context, diaryId, imageInfo, onClickImageRegister, onClickDownload,
                                $composer, $dirty1 << 3 & 0x3f0 | 0x1000 | $dirty1 & 0xe000 | $dirty1 & 0x70000);
                        ColumnLayout.spacer($composer, PaddingOps.height(modifierCompanion, spacing));
                    }
                    results.add(UnitValue.INSTANCE);
                }
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(967067167);
                $composer.end(false);
            }
            // The add field and its 4-unit spacer appear only when editing is enabled.
            if (enableEdit) {
                $composer.startReplaceGroup(967124889);
                ColumnLayout.spacer($composer, PaddingOps.height(modifierCompanion, 4));
                // Shifting right by 6 moves attachedFileName from slot 7 to slot 5, its argument
                // position in addItemField; for example, 8388608>>6 = 131072. Shifting right by 9
                // puts onClickImageAdd's slot 3 into slot 0 of the second flags word.
                ComponentsKt.addItemField(TestUtilsKt.testTag(modifierCompanion, "diaryRegisterImage"), null, "",
                        PublishLambda4, PublishLambda5, attachedFileName, null, false, null, false, onClickImageAdd,
                        $composer, $dirty1 >> 6 & 0x70000 | 0x6d80, $dirty1 >> 9 & 0xe, 962);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(967807199);
                $composer.end(false);
            }
            // end(true) closes the column node opened at the start of the body.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures every argument and the original $changed so the section
            // can be recomposed with the same inputs.
            endRestartGroup.block = new ScreenActionFunction(context, diaryId, imageInfoList, onClickImageAdd,
                    onClickImageRegister, onClickDownload, enableEdit, attachedFileName, $changed);
        }
    }
}
