/*
 * Builds the Compose UI for picture records: an edit screen and its form fields, a section showing
 * one attached picture, a share sheet host bound to ImageEditViewModel, an item grid and a sliding
 * category sheet. Each composable first null-checks its required parameters. It then packs a
 * per-parameter change result into 3-bit slots of one or two dirty words and passes a test on
 * those words to composer.R; the else branch only calls composer.U(). Callback objects are stored
 * in the composer and rebuilt only when their keys change. Each function ends by putting on
 * scope.d an object that captures all its arguments and the caller's changed flags.
 */
package app.picture;

import android.content.Context;
import androidx.lifecycle.n1_2;

import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.v1_2;
import app.support.jd_2;
import app.support.me_2;
import app.support.pf_2;

import actions.BackAction;
import com.google.crypto.tink.shaded.protobuf.o1_2;
import common.CategorySheetUpdate;
import common.ItemCardContent;
import common.KeyboardDismissAction;
import common.NavigateBackAction;
import app.navigation.PictureCategorySheetState;
import common.ShareBottomSheetUpdate;
import components.CommonComponents;
import dialogs.CategorySheetContent;
import effects.ShareEffect;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import lists.ItemListUpdate;
import lists.ShareSheetContent;
import app.health.PictureCategory;
import app.health.PictureInfo;
import navigation.ShareScreenLambdas;

import net.elrivex.mysos.R;

import p4.f2_2;
import register.RecordEditScreenUpdate;
import sheets.SlideOffset;
import theme.AppColors;
import theme.AppTypography;
import theme.ColorLocals;
import theme.TypographyLocals;
import app.sync4.j7_2;
import app.sync4.r5_2;

import y1.b2_2;
import y1.r1_2;

// Compose screens for editing, listing and sharing record pictures.
public abstract class RecordScreensKt {

    public static final int DEFAULT_FLAGS = 0;
    public static final int FlagFour = 0;
    public static final int defaultIntU = 0;
    public static final int defaultIntV = 0;
    /**
     * The four j3.e_2 fields are passed unchanged as the leading and trailing content of the
     * read-only date and type fields in RecordFormFields.
     */
    public static final j3.e_2 dateFieldLeadingContent;
    public static final j3.e_2 dateFieldTrailingContent;
    public static final j3.e_2 typeFieldLeadingContent;
    public static final j3.e_2 typeFieldTrailingContent;

    /**
     * Reads two composition locals, builds a background tap handler, and hands uiState and the
     * callbacks to two lambdas inside r5_2.a. None of the twelve callbacks is invoked here; they
     * are only forwarded.
     */
    public static final void RecordEditScreen(Context context, ImageRegisterUiState uiState, Function0 onClose,
            Function0 onSaveClick, Function0 onDateClick, Function0 onShowSelectPictureCategory,
            Function0 onClickImageAdd, Function1 onClickImageEdit, Function1 onHospitalNameChange,
            Function0 clearHospitalName, Function2 onCommentChange, Function1 clearComment, b3.v_2 composer,
            int changed, int changed1) {
        // Kotlin's null checks run first, so a null argument fails before any composer call is
        // made.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onSaveClick, "onSaveClick");
        Intrinsics.checkNotNullParameter(onDateClick, "onDateClick");
        Intrinsics.checkNotNullParameter(onShowSelectPictureCategory, "onShowSelectPictureCategory");
        Intrinsics.checkNotNullParameter(onClickImageAdd, "onClickImageAdd");
        Intrinsics.checkNotNullParameter(onClickImageEdit, "onClickImageEdit");
        Intrinsics.checkNotNullParameter(onHospitalNameChange, "onHospitalNameChange");
        Intrinsics.checkNotNullParameter(clearHospitalName, "clearHospitalName");
        Intrinsics.checkNotNullParameter(onCommentChange, "onCommentChange");
        Intrinsics.checkNotNullParameter(clearComment, "clearComment");
        composer.b0(1828478298);
        // Each parameter owns a 3-bit slot in dirty. Slot 0 uses bits 1-3 (4 or 2), slot 1 uses
        // bits 4-6 (32 or 16), and so on, and bit 0 comes from changed. The higher value records a
        // true result from composer.h.
        int dirty = (composer.h(context) ? 4 : 2) | changed;
        boolean uiStateChanged = composer.h(uiState);
        dirty |= uiStateChanged ? 32 : 16;
        // A slot is checked only when the caller left it zero in changed. For example, if changed
        // already carries 0x100 for onClose, composer.h(onClose) is skipped and the caller's bits
        // stand.
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClose) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onSaveClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onDateClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onShowSelectPictureCategory) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onClickImageAdd) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onClickImageEdit) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(onHospitalNameChange) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.h(clearHospitalName) ? 536870912 : 268435456;
        }
        // Ten slots fill 30 bits of dirty, so onCommentChange and clearComment go into a second
        // word, dirty1, at slots 0 and 1 under the same rule.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onCommentChange) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(clearComment) ? 32 : 16;
        }
        // 0x12492493 keeps bit 0 plus the low bit of each of the ten slots. Equality with
        // 0x12492492 means bit 0 is clear and every slot holds its lower value (2, 16, 128, ...).
        // Only then, and only if dirty1 masked with 0x13 equals 18, is the second argument false.
        // A single true check, such as uiState giving 32, makes it true.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            u3.o_2 focusManager = (u3.o_2) composer.j(p4.g1_2.i);
            f2_2 keyboardController = (f2_2) composer.j(p4.g1_2.p);
            Object rememberedSource = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // The interaction source is read back from the composer. It is built by n.e0_2.x only
            // when the slot still holds the empty marker b3.p_2.a.
            w1.j_2 interactionSource = (w1.j_2) (rememberedSource == empty ? n.e0_2.x(composer) : rememberedSource);
            // The non-short-circuit | runs both checks on every pass. The dismiss action is
            // rebuilt when either value changed or nothing is stored yet.
            boolean keysChanged = composer.h(focusManager) | composer.f(keyboardController);
            Object rememberedDismiss = composer.M();
            if (keysChanged || rememberedDismiss == empty) {
                rememberedDismiss = new KeyboardDismissAction(focusManager, keyboardController, 23);
                composer.k0(rememberedDismiss);
            }
            Function0 onBackgroundClick = (Function0) rememberedDismiss;
            // Tapping the background clears focus and hides the keyboard.
            p3.p_2 modifier = s1.l.j(p3.m_2.b, interactionSource, null, false, null, onBackgroundClick, 28);
            y1.h0_2 contentWindowInsets = new y1.h0_2(0, 0);
            long containerColor = ((AppColors) composer.j(ColorLocals.localColors)).background;
            // The first wrapped lambda gets uiState, onClose and onSaveClick. The second gets
            // uiState, context and the eight field callbacks. The background tap modifier is the
            // first argument, the colour comes from the AppColors local, and both inset values are
            // zero.
            r5_2.a(modifier, j3.k.d(1921278238, new MenuImageContent(uiState, onClose, onSaveClick, 1), composer), null,
                    null, null, 0, containerColor, 0L, contentWindowInsets,
                    j3.k.d(1586623785,
                    new RecordEditContent(uiState, context, onDateClick, onShowSelectPictureCategory, onClickImageAdd,
                    onClickImageEdit, onHospitalNameChange, clearHospitalName, onCommentChange, clearComment),
                    composer), composer, 805306416, 188);
        } else {
            composer.U();
        }
        // scope is null-checked. When present, its d field receives an object holding every
        // argument plus the original changed and changed1, not the computed dirty words.
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RecordEditScreenUpdate(context, uiState, onClose, onSaveClick, onDateClick,
                    onShowSelectPictureCategory, onClickImageAdd, onClickImageEdit, onHospitalNameChange,
                    clearHospitalName, onCommentChange, clearComment, changed, changed1);
        }
    }

    /**
     * Lays out the form: a read-only date field, a read-only type field, a name text field, a gap,
     * then ImageFieldSection for images and comments. Unlike RecordEditScreen, every slot is
     * computed whatever changed holds, and dirty1 is built from composer checks alone.
     */
    public static final void RecordFormFields(Context context, String dateText, String selectedTypeText,
            String nameText, List imageUris, Function0 onDateClick, Function0 onShowSelectPictureCategory,
            Function0 onClickImageAdd, Function1 onClickImageEdit, Function1 onHospitalNameChange,
            Function0 clearHospitalName, Function2 commentChange, Function1 clearComment, boolean isEditing,
            String datePlaceholder, String typePlaceholder, String hospitalNamePlaceholder, String commentPlaceholder,
            b3.v_2 composer, int changed) {
        // Only the context and the callbacks are null-checked. The text values, imageUris and
        // placeholders pass through unchecked.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onDateClick, "onDateClick");
        Intrinsics.checkNotNullParameter(onShowSelectPictureCategory, "onShowSelectPictureCategory");
        Intrinsics.checkNotNullParameter(onClickImageAdd, "onClickImageAdd");
        Intrinsics.checkNotNullParameter(onClickImageEdit, "onClickImageEdit");
        Intrinsics.checkNotNullParameter(onHospitalNameChange, "onHospitalNameChange");
        Intrinsics.checkNotNullParameter(clearHospitalName, "clearHospitalName");
        Intrinsics.checkNotNullParameter(commentChange, "commentChange");
        Intrinsics.checkNotNullParameter(clearComment, "clearComment");
        composer.b0(1746977941);
        int dirty = changed | (composer.h(context) ? 4 : 2);
        dirty |= composer.f(dateText) ? 32 : 16;
        dirty |= composer.f(selectedTypeText) ? 256 : 128;
        dirty |= composer.f(nameText) ? 2048 : 1024;
        dirty |= composer.h(imageUris) ? 16384 : 8192;
        dirty |= composer.h(onDateClick) ? 131072 : 65536;
        dirty |= composer.h(onShowSelectPictureCategory) ? 1048576 : 524288;
        dirty |= (composer.h(onClickImageAdd) ? 8388608 : 4194304)
                | (composer.h(onClickImageEdit) ? 67108864 : 33554432)
                | (composer.h(onHospitalNameChange) ? 536870912 : 268435456);
        // dirty1 holds eight slots for the last eight parameters, from clearHospitalName at bits
        // 1-3 to commentPlaceholder at bits 22-24. isEditing is tested with composer.g and the
        // strings with composer.f.
        int dirty1 = (composer.h(clearHospitalName) ? 4 : 2) | (composer.h(commentChange) ? 32 : 16)
                | (composer.h(clearComment) ? 256 : 128) | (composer.g(isEditing) ? 2048 : 1024)
                | (composer.f(datePlaceholder) ? 16384 : 8192) | (composer.f(typePlaceholder) ? 131072 : 65536)
                | (composer.f(hospitalNamePlaceholder) ? 1048576 : 524288)
                | (composer.f(commentPlaceholder) ? 8388608 : 4194304);
        // 0x492493 masks bit 0 and the low bits of dirty1's eight slots and is compared with
        // 0x492492. A change reported for any of the eighteen parameters therefore makes the
        // second argument true.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490)) {
            String dateLabel = me_2.a(R.string.lb_date, composer);
            Boolean readOnly = Boolean.TRUE;
            // dirty >> 15 is reused twice. Its bits 1-3 bring onDateClick's slot down from bits
            // 16-18, and its bits 13-15 carry onHospitalNameChange's slot from bits 28-30.
            int dirtyShifted = dirty >> 15;
            // Flags are remapped to the callee's parameter positions. dirty << 3 & 0x380 moves
            // dateText from slot 1 (bits 4-6) to slot 2, its third parameter. dirty1 << 3 &
            // 0x70000 moves datePlaceholder from slot 4 to slot 5. onDateClick, the eleventh
            // parameter, lands in slot 0 of the second flag word.
            CommonComponents.ClickableTextField(null, dateLabel, dateText, dateFieldLeadingContent,
                    dateFieldTrailingContent, datePlaceholder, readOnly, false, null, false, onDateClick, composer,
                    dirty << 3 & 0x380 | 0x186c00 | dirty1 << 3 & 0x70000, dirtyShifted & 0xe, 897);
            float spacing = 4;
            p3.m_2 modifierCompanion = p3.m_2.b;
            // selectedTypeText already sits at slot 2 and typePlaceholder at slot 5, so neither
            // needs a shift. dirty >> 18 & 0xe brings onShowSelectPictureCategory from bits 19-21
            // to slot 0 of the second word. The label argument is the result of n.e0_2.q with
            // R.string.lb_type.
            CommonComponents.ClickableTextField(null,
                    n.e0_2.q(modifierCompanion, spacing, composer, R.string.lb_type, composer), selectedTypeText,
                    typeFieldLeadingContent, typeFieldTrailingContent, typePlaceholder, readOnly, false, null, false,
                    onShowSelectPictureCategory, composer, dirty & 0x380 | 0x186c00 | dirty1 & 0x70000,
                    dirty >> 18 & 0xe, 897);
            // nameText stays at slot 3. onHospitalNameChange reaches slot 4 through dirtyShifted &
            // 0xe000. hospitalNamePlaceholder moves from dirty1 slot 6 to slot 5 with >> 3, and
            // clearHospitalName moves from dirty1 slot 0 to slot 7 with << 21.
            CommonComponents.TextFieldWithLabel(null,
                    n.e0_2.q(modifierCompanion, spacing, composer, R.string.lb_medname, composer), null, nameText,
                    onHospitalNameChange, hospitalNamePlaceholder, true, clearHospitalName, null, 1, null, 1, false, 0,
                    null, null, null, null, null, composer,
                    dirty & 0x1c00 | 0x30180000 | dirtyShifted & 0xe000 | dirty1 >> 3 & 0x70000
                    | dirty1 << 21 & 0x1c00000, 48, 521477);
            y1.e_2.h(composer, b2_2.c(modifierCompanion, spacing));
            // Slots are rearranged to ImageFieldSection's order. context stays at slot 0, and
            // imageUris moves from slot 4 to 1 via >> 9. onClickImageAdd and onClickImageEdit go
            // from slots 7 and 8 to 2 and 3 via >> 15. commentChange, clearComment and isEditing
            // go from dirty1 slots 1-3 to 4-6 via << 9, and commentPlaceholder already sits at
            // slot 7.
            int dirty1Shifted = dirty1 << 9;
            ImageFieldSection(context, imageUris, onClickImageAdd, onClickImageEdit, commentChange, clearComment,
                    isEditing, commentPlaceholder, composer,
                    dirty & 0xe | dirty >> 9 & 0x70 | dirtyShifted & 0x380 | dirtyShifted & 0x1c00
                    | dirty1Shifted & 0xe000 | dirty1Shifted & 0x70000 | dirty1Shifted & 0x380000
                    | dirty1 & 0x1c00000);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new RecordFormFieldsUpdate(context, dateText, selectedTypeText, nameText, imageUris,
                    onDateClick, onShowSelectPictureCategory, onClickImageAdd, onClickImageEdit,
                    onHospitalNameChange, clearHospitalName, commentChange, clearComment, isEditing, datePlaceholder,
                    typePlaceholder, hospitalNamePlaceholder, commentPlaceholder, changed);
        }
    }

    /**
     * Shows a column with the R.string.lb_image title and a gap of 8. Only when pictureInfo is
     * non-null does it add a grid whose content receives pictureInfo, the local context,
     * pictureId, pictureName and the three callbacks.
     */
    public static final void ImageAttachmentSection(p3.p_2 modifier, Long pictureId, String pictureName,
            PictureInfo pictureInfo, Function3 onDownloadPictureItem, Function3 onImageViewerClick,
            Function1 onPdfViewerClick, b3.v_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onDownloadPictureItem, "onDownloadPictureItem");
        Intrinsics.checkNotNullParameter(onImageViewerClick, "onImageViewerClick");
        Intrinsics.checkNotNullParameter(onPdfViewerClick, "onPdfViewerClick");
        composer.b0(-1408543510);
        // changed | 6 fills the modifier's slot with bits 1 and 2, so the modifier never affects
        // the test. 0x92493 against 0x92492 then tests only the other six slots and bit 0.
        int dirty = changed | 6 | (composer.f(pictureId) ? 32 : 16) | (composer.f(pictureName) ? 256 : 128)
                | (composer.h(pictureInfo) ? 2048 : 1024) | (composer.h(onDownloadPictureItem) ? 16384 : 8192)
                | (composer.h(onImageViewerClick) ? 131072 : 65536)
                | (composer.h(onPdfViewerClick) ? 1048576 : 524288);
        p3.p_2 resolvedModifier;
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            Context context = (Context) composer.j(p4.m0_2.b);
            y1.f0_2 fillWidth = b2_2.c;
            // The column node is built inline from the policy returned by y1.w_2.a, the hash of
            // composer.T, the locals map and a modifier materialised from fillWidth.
            y1.x_2 columnPolicy = y1.w_2.a(y1.j_2.c, p3.c_2.x0, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materializedModifier = p3.a_2.c(composer, fillWidth);
            o4.h_2.h0.getClass();
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            // composer.S chooses between k(nodeFactory) and n0(). The five b3.w_2 calls that
            // follow run in both cases.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, columnPolicy);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, compositeKeyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materializedModifier);
            j7_2.b(me_2.a(R.string.lb_image, composer), null,
                    ((AppColors) composer.j(ColorLocals.localColors)).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) composer.j(TypographyLocals.localTypography)).sectionTitle, composer, 0, 0,
                    131066);
            float spacing = 8;
            p3.m_2 modifierCompanion = p3.m_2.b;
            y1.e_2.h(composer, b2_2.c(modifierCompanion, spacing));
            // Each branch opens its own group key, 684294874 for a null pictureInfo and 684294875
            // otherwise, and both close with q(false). In the null case only the title and the gap
            // appear.
            if (pictureInfo == null) {
                composer.a0(684294874);
                composer.q(false);
            } else {
                composer.a0(684294875);
                y1.e_2.c(b2_2.b(modifierCompanion, 1.0F), y1.j_2.g(spacing), y1.j_2.g(16), null, 2, 0,
                        j3.k.d(-988038936,
                        new PictureGridContent(pictureInfo, context, pictureId, pictureName, onDownloadPictureItem,
                        onImageViewerClick, onPdfViewerClick, 0),
                        composer), composer, 1597878, 40);
                composer.q(false);
            }
            composer.q(true);
            // On the running path the update object receives p3.m_2.b, whatever modifier was
            // passed. On the skipped path it receives the caller's modifier.
            resolvedModifier = modifierCompanion;
        } else {
            composer.U();
            resolvedModifier = modifier;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ImageRegisterContent(resolvedModifier, pictureId, pictureName, pictureInfo,
                    onDownloadPictureItem, onImageViewerClick, onPdfViewerClick, changed, 0);
        }
    }

    /**
     * Resolves an ImageEditViewModel and reads its uiState. It runs a load effect keyed on the
     * view model and a share effect keyed on shareRequested, and passes a remembered back action
     * to jd_2.a. Finally it renders ShareBottomSheet with a reference to the view model's
     * onShareBottomSheet.
     */
    public static final void ShareSheetHost(ib.y_2 navController, Function0 onClose, ImageEditViewModel viewModel,
            b3.v_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        composer.b0(122410810);
        // | 0x80 presets the viewModel slot, so it never counts as changed. The 0x93 mask against
        // 146 then tests only navController, onClose and bit 0.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onClose) ? 32 : 16) | 0x80;
        ImageEditViewModel resolvedViewModel;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            // The passed viewModel is kept only when bit 0 of changed is set and composer.z() is
            // false. Otherwise the argument is ignored and one is fetched through the current
            // ViewModelStoreOwner; if no owner exists, an IllegalStateException is thrown.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                resolvedViewModel = viewModel;
            } else {
                n1_2 viewModelStoreOwner = y8.a_2.a(composer);
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(viewModelStoreOwner, composer);
                // Creation extras come from the owner when it is an androidx.lifecycle.n_2.
                // Otherwise x8.a_2.b is used.
                x8.c_2 extras = viewModelStoreOwner instanceof androidx.lifecycle.n_2
                        ? ((androidx.lifecycle.n_2) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : x8.a_2.b;
                resolvedViewModel = (ImageEditViewModel) cg.c0_2.b(
                        Reflection.getOrCreateKotlinClass(ImageEditViewModel.class), viewModelStoreOwner, factory,
                        extras, composer);
            }
            composer.r();
            f1_2 uiState = pf_2.a(resolvedViewModel.uiState, composer);
            Context context = (Context) composer.j(p4.m0_2.b);
            Object rememberedBack = composer.M();
            b3.i_2 empty = b3.p_2.a;
            // navigateBack is built once with no keys, so it stays bound to the first
            // navController and onClose even when later passes supply others.
            if (rememberedBack == empty) {
                rememberedBack = new NavigateBackAction(navController, onClose, 17);
                composer.k0(rememberedBack);
            }
            Function0 navigateBack = (Function0) rememberedBack;
            boolean viewModelChanged = composer.h(resolvedViewModel);
            Object loadEffect = composer.M();
            // The load effect object is rebuilt when the view model changes. It is handed to
            // b3.w_2.f with the view model as its key.
            if (viewModelChanged || loadEffect == empty) {
                loadEffect = new ImageListLoadEffect(resolvedViewModel, null, 0);
                composer.k0(loadEffect);
            }
            b3.w_2.f(composer, (Function2) loadEffect, resolvedViewModel);
            // shareRequested is the key for the share effect. The effect object itself is rebuilt
            // when uiState, context or the view model changes, and | keeps all three checks
            // running.
            Boolean shareRequested = ((ShareUiState) uiState.getValue()).shareRequested;
            boolean shareKeysChanged = composer.f(uiState) | composer.h(context) | composer.h(resolvedViewModel);
            Object shareEffect = composer.M();
            if (shareKeysChanged || shareEffect == empty) {
                ShareEffect effect = new ShareEffect(context, uiState, resolvedViewModel, null, 11);
                composer.k0(effect);
                shareEffect = effect;
            }
            b3.w_2.f(composer, (Function2) shareEffect, shareRequested);
            Object backAction = composer.M();
            // The back action wraps navigateBack and, like it, is created only once.
            if (backAction == empty) {
                backAction = new BackAction(11, navigateBack);
                composer.k0(backAction);
            }
            jd_2.a(false, (Function0) backAction, composer, 48, 1);
            ShareUiState value = (ShareUiState) uiState.getValue();
            boolean viewModelChangedAgain = composer.h(resolvedViewModel);
            Object shareClick = composer.M();
            // The reference calls onShareBottomSheet on the resolved view model. It is rebuilt
            // only when that view model changes.
            if (viewModelChangedAgain || shareClick == empty) {
                ScreenFunctionReference reference = new ScreenFunctionReference(0, resolvedViewModel,
                        ImageEditViewModel.class, "onShareBottomSheet", "onShareBottomSheet()V", 0, 0, 19);
                composer.k0(reference);
                shareClick = reference;
            }
            ShareBottomSheet(value, navigateBack, (Function0) shareClick, composer, 48);
        } else {
            composer.U();
            resolvedViewModel = viewModel;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            // The captured view model is resolvedViewModel, which on the running path can be the
            // fetched one rather than the argument.
            scope.d = new ShareScreenLambdas(navController, onClose, resolvedViewModel, changed, 17);
        }
    }

    /**
     * Renders the sheet inside r5_2.a. The first lambda is built over uiState, onClose and
     * onShareButtonClick, and the second is ShareSheetContent over uiState. It uses the background
     * colour and zero insets.
     */
    public static final void ShareBottomSheet(ShareUiState uiState, Function0 onClose, Function0 onShareButtonClick,
            b3.v_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onShareButtonClick, "onShareButtonClick");
        composer.b0(-2114000392);
        // onClose is never checked, so its slot (bits 4-6) comes only from changed. ShareSheetHost
        // passes 48, which sets bit 4 and lets the 146 test depend on uiState, onShareButtonClick
        // and bit 0 alone. With 0 in that slot, the test can never match.
        int dirty = (composer.h(uiState) ? 4 : 2) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onShareButtonClick) ? 256 : 128;
        }
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            long containerColor = ((AppColors) composer.j(ColorLocals.localColors)).background;
            y1.h0_2 contentWindowInsets = new y1.h0_2(0, 0);
            r5_2.a(null,
                    j3.k.d(-737367628, new ShareScreenLambdas(uiState, onClose, onShareButtonClick, 18), composer),
                    null, null, null, 0, containerColor, 0L, contentWindowInsets,
                    j3.k.d(-1428682423, new ShareSheetContent(26, uiState), composer), composer, 805306416, 189);
        } else {
            composer.U();
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ShareBottomSheetUpdate(uiState, onClose, onShareButtonClick, changed, 25);
        }
    }

    /**
     * Shows items in CommonComponents.ItemGrid with a padding of 16 on every side. The card lambda
     * is built over pictureCategory and onItemClick.
     */
    public static final void ItemList(p3.p_2 modifier, y1.n1_2 contentPadding, List items,
            PictureCategory pictureCategory, Function1 onItemClick, b3.v_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        composer.b0(-1891548869);
        // The contentPadding slot is preset by | 0x30 and never checked. pictureCategory is
        // compared by ordinal, with -1 standing for null, and the remaining parameters use f or h.
        int dirty = (composer.f(modifier) ? 4 : 2) | changed | 0x30 | (composer.h(items) ? 256 : 128)
                | (composer.d(pictureCategory == null ? -1 : pictureCategory.ordinal()) ? 2048 : 1024)
                | (composer.h(onItemClick) ? 16384 : 8192);
        y1.n1_2 resolvedPadding;
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            float padding = 16;
            // When the body runs, the contentPadding argument is replaced by a fixed 16 on all
            // four sides, and that value is what the update object receives.
            resolvedPadding = new r1_2(padding, padding, padding, padding);
            // True only when onItemClick's slot (bits 13-15) holds exactly 16384, the value set
            // when composer.h(onItemClick) returned true. A result of 8192 means it is unchanged.
            boolean onItemClickChanged = (0xe000 & dirty) == 16384;
            Object gridItemClick = composer.M();
            if (onItemClickChanged || gridItemClick == b3.p_2.a) {
                // The k3_2 wrapper over onItemClick stays stored until that flag is true or the
                // slot is empty.
                gridItemClick = new k3_2(onItemClick, 15);
                composer.k0(gridItemClick);
            }
            // dirty >> 3 & 0x70 moves items from slot 2 to ItemGrid's slot 1, the modifier stays
            // at slot 0, and 0x6000 and 0x180 preset the other slots.
            CommonComponents.ItemGrid(modifier, items, resolvedPadding, (Function2) gridItemClick,
                    j3.k.d(-1943356592, new ItemCardContent(pictureCategory, onItemClick, 4), composer), composer,
                    dirty >> 3 & 0x70 | (dirty & 0xe | 0x6000) | 0x180, 0);
        } else {
            composer.U();
            resolvedPadding = contentPadding;
        }
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ItemListUpdate(modifier, resolvedPadding, items, pictureCategory, onItemClick, changed, 26);
        }
    }

    /**
     * Places CategorySheetContent, built over categorySheetState, onDismiss and onComplete, inside
     * p1.w_2.b. isImageList is the first argument, and slide offsets supply the enter and exit
     * transitions.
     */
    public static final void CategorySheet(p3.p_2 modifier, boolean isImageList,
            PictureCategorySheetState categorySheetState, Function1 onComplete, Function0 onDismiss,
            b3.v_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(categorySheetState, "categorySheetState");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.b0(349173331);
        // The modifier slot is preset by | 6, so only isImageList, the sheet state, onComplete,
        // onDismiss and bit 0 can change the 0x2493 test against 9362.
        int dirty = changed | 6 | (composer.g(isImageList) ? 32 : 16)
                | (composer.f(categorySheetState) ? 256 : 128) | (composer.h(onComplete) ? 2048 : 1024)
                | (composer.h(onDismiss) ? 16384 : 8192);
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Enter and exit each get their own SlideOffset(1), stored in separate slots and
            // created only once.
            Object enterOffset = composer.M();
            b3.i_2 empty = b3.p_2.a;
            if (enterOffset == empty) {
                enterOffset = new SlideOffset(1);
                composer.k0(enterOffset);
            }
            p1.r0_2 enterTransition = p1.m0_2.c((Function1) enterOffset);
            Object exitOffset = composer.M();
            if (exitOffset == empty) {
                exitOffset = new SlideOffset(1);
                composer.k0(exitOffset);
            }
            // dirty >> 3 & 0xe moves isImageList from slot 1 to slot 0, matching its position as
            // the first parameter.
            p1.w_2.b(isImageList, null, enterTransition, p1.m0_2.d((Function1) exitOffset), null,
                    j3.k.d(-146219221, new CategorySheetContent(categorySheetState, onDismiss, onComplete, '\0'),
                    composer), composer, dirty >> 3 & 0xe | 0x30d80, 18);
            // On the running path the update object receives p3.m_2.b instead of the passed
            // modifier. On the skipped path the caller's modifier is kept.
            modifier = p3.m_2.b;
        } else {
            composer.U();
        }
        p3.p_2 resolvedModifier = modifier;
        b3.b2_2 scope = composer.s();
        if (scope != null) {
            scope.d = new CategorySheetUpdate(resolvedModifier, isImageList, categorySheetState, onComplete,
                    onDismiss, changed, 2);
        }
    }
}
