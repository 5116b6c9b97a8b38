/*
 * Builds a picture-editing screen from three public functions. ImageEditScreen obtains a
 * PictureDownloadViewModel and turns its uiState flags (network error, file opening, download
 * confirmation, error) into modals and actions. It also reads navigation saved-state keys and
 * feeds them to effects, then hands the state and callbacks to ImageEditContent. ImageEditContent
 * lays out a top bar, a snackbar host and a picture list through r5_2.a. PictureItemSection
 * separately places a padded list inside a box and fills it with a PictureItemContent built from
 * its arguments. Each function folds per-argument change bits into an int, runs its body only when
 * composer.R returns true, and ends by storing a restart object carrying its arguments into the
 * scope from composer.s().
 */
package app.picture;

import android.content.Context;
import android.net.Uri;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.common.CallbackLambda;
import app.common.CommonModalsKt;
import app.download.DownloadAction;
import app.effect.SavedStateEffect;
import app.health.PictureCategory;
import app.health.PictureInfo;
import app.link.LinkRouter;
import app.deeplink.UrlHandlerFactory;
import app.list.PictureListContent;
import app.navigation.CloseAction;
import app.reference.SingleArgFunctionReference;
import app.restart.ScreenRestartLambda;
import app.scope.ContentRestartLambda;
import app.snackbar.SaveCompleteEffect;
import app.snackbar.SnackbarHostContent;
import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;
import app.toolbar.DownloadFunctionReference;
import app.toolbar.TopBarContent;

import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.v1_2;

import app.support.dg_2;
import app.support.gc_2;
import app.support.jd_2;
import app.support.me_2;
import app.support.pf_2;

import com.google.crypto.tink.shaded.protobuf.o1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import net.elrivex.mysos.R;
import app.sync4.m6_2;
import app.sync4.r5_2;

import y1.b2_2;
import y1.r1_2;

/**
 * Holds only static members, and the abstract modifier keeps it from being instantiated.
 */
public abstract class RecordScreensKt {
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_CHANGED = 0;
    public static final int DEFAULT_MASK = 0;
    public static final j3.e_2 firstContent;
    public static final j3.e_2 secondContent;
    public static final j3.e_2 thirdContent;
    public static final j3.e_2 fourthContent;
    public static final j3.e_2 fifthContent;
    public static final j3.e_2 sixthContent;

    /**
     * Lays out one picture item. A box built from modifier.f(b2_2.c) holds a list from a.a_2.a,
     * padded on every side and filled by a PictureItemContent that captures the item's arguments.
     * The category enters the change bits as its ordinal int through
     * composer.d(category.ordinal()), not as the object itself.
     */
    public static final void PictureItemSection(p3.p_2 modifier, Long nursingHomeUserInfoId, String itemText,
            String imagePath, PictureCategory category, String displayTextMemo, PictureInfo item,
            Function3 onDownloadPictureItem, Function3 onImageViewerClick, Function1 onPdfViewerClick,
            b3.v_2 composer, int changed) {
        composer.b0(-979983102);
        // Each argument owns a pair of bit values and gets the higher one when its composer check
        // returns true: modifier 4 or 2, nursingHomeUserInfoId 32 or 16, and so on up to
        // onPdfViewerClick at 536870912 or 268435456. Bits the caller already set in changed are
        // ORed in as they are.
        int dirty = changed | (composer.f(modifier) ? 4 : 2) | (composer.f(nursingHomeUserInfoId) ? 32 : 16)
                | (composer.f(itemText) ? 256 : 128) | (composer.f(imagePath) ? 2048 : 1024)
                | (composer.d(category.ordinal()) ? 16384 : 8192) | (composer.f(displayTextMemo) ? 131072 : 65536)
                | (composer.h(item) ? 1048576 : 524288) | (composer.h(onDownloadPictureItem) ? 8388608 : 4194304)
                | (composer.h(onImageViewerClick) ? 67108864 : 33554432)
                | (composer.h(onPdfViewerClick) ? 536870912 : 268435456);
        // 0x12492493 keeps bit 0 plus the lower bit of every pair (2, 16, 128, ...). The second
        // argument is false only when the result equals 306783378 (0x12492492), that is, bit 0 is
        // clear and every pair has its lower bit set; then the else branch calls composer.U()
        // instead of emitting the layout.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            p3.p_2 boxModifier = modifier.f(b2_2.c);
            m4.s0_2 measurePolicy = y1.p_2.d(p3.c_2.s, false);
            // Long.hashCode folds the upper and lower 32 bits of composer.T into the int key hash.
            int compositeKeyHash = Long.hashCode(composer.T);
            v1_2 localMap = composer.l();
            p3.p_2 materializedModifier = p3.a_2.c(composer, boxModifier);
            o4.f_2 nodeFactory = o4.g_2.b;
            composer.d0();
            // composer.S selects between building a new node with nodeFactory and calling
            // composer.n0(). The five b3.w_2 calls that follow run in both cases, writing the
            // measure policy, local map, key hash and materialized modifier against the o4.g_2
            // entries.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b3.w_2.D(composer, o4.g_2.f, measurePolicy);
            b3.w_2.D(composer, o4.g_2.e, localMap);
            b3.w_2.u(composer, compositeKeyHash, o4.g_2.g);
            b3.w_2.z(composer, o4.g_2.h);
            b3.w_2.D(composer, o4.g_2.d, materializedModifier);
            p3.p_2 listModifier = b2_2.b(p3.m_2.b, 1.0F);
            // One value of 16 feeds all four arguments of r1_2, so changing it changes every edge
            // of the list padding together.
            float padding = 16;
            r1_2 contentPadding = new r1_2(padding, padding, padding, padding);
            // Non-zero when any argument captured by the list content has changed
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((0x380000 & dirty) != 1048576 && !composer.h(item) ? 0 : 1)
                    | ((0x1c00000 & dirty) == 8388608 ? 1 : 0)
                    | ((0xe000000 & dirty) == 67108864 ? 1 : 0) | ((dirty & 0x70000000) == 536870912 ? 1 : 0);
            // The PictureItemContent is rebuilt and passed to composer.k0 when any of the nine
            // captured arguments is flagged, or when composer.M() returns the b3.p_2.a marker;
            // otherwise the object from composer.M() is reused. Each flag compares a slot with its
            // higher value, e.g. imagePath's slot 0x1c00 against 2048. The item argument also
            // counts as flagged when composer.h(item) returns true again. Only modifier is left
            // out, since the content does not capture it.
            Object content = composer.M();
            if (invalid != 0 || content == b3.p_2.a) {
                PictureItemContent itemContent = new PictureItemContent(imagePath, category, displayTextMemo,
                        nursingHomeUserInfoId, itemText, item, onDownloadPictureItem, onImageViewerClick,
                        onPdfViewerClick, 0);
                composer.k0(itemContent);
                content = itemContent;
            }
            a.a_2.a(listModifier, null, contentPadding, null, null, null, false, null, (Function1) content, composer,
                    390, 506);
            composer.q(true);
        } else {
            composer.U();
        }
        // When composer.s() returns non-null, its field d receives a PictureItemSectionRestart
        // built from all ten arguments and the original changed value rather than dirty.
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new PictureItemSectionRestart(modifier, nursingHomeUserInfoId, itemText, imagePath,
                    category, displayTextMemo, item, onDownloadPictureItem, onImageViewerClick, onPdfViewerClick,
                    changed, 0);
        }
    }

    /**
     * Drives the edit screen from a PictureDownloadViewModel, rendering ImageEditContent and an
     * error modal last. Most callbacks handed out are references bound to the view model. Each is
     * rebuilt only when composer.h(viewModel) reports a change or composer.M() yields b3.p_2.a,
     * and is otherwise reused from composer.M().
     */
    public static final void ImageEditScreen(ib.y_2 navController, Function0 onClose, Function4 onImageEditClick,
            Function3 onImageViewerClick, PictureDownloadViewModel pictureDownloadViewModel, b3.v_2 composer,
            int changed) {
        composer.b0(1192977562);
        // The view-model slot is not checked; it is set to 0x2000 (8192). Both branches below
        // clear that slot again from flags with ~0xe000.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.h(onClose) ? 32 : 16)
                | (composer.h(onImageEditClick) ? 256 : 128) | (composer.h(onImageViewerClick) ? 2048 : 1024)
                | 0x2000;
        PictureDownloadViewModel restartViewModel;
        // 0x2493 keeps bit 0 and the lower bit of the first five slots, and 9362 is 0x2492. Since
        // the forced 0x2000 always supplies one of those bits, the body is skipped only when bit 0
        // is clear and the four other slots all show their lower bit.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.W();
            PictureDownloadViewModel viewModel;
            int flags;
            // The passed-in pictureDownloadViewModel is used only when bit 0 of changed is set and
            // composer.z() returns false. In every other case a lookup through the current
            // ViewModelStoreOwner replaces it, even when a non-null instance was passed.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                flags = dirty & ~0xe000;
                viewModel = pictureDownloadViewModel;
            } else {
                ViewModelStoreOwner owner = y8.a_2.a(composer);
                // A missing owner throws IllegalStateException; the parameter is not used as a
                // fallback.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                nl.f_2 factory = o1_2.a(owner, composer);
                // Owners implementing HasDefaultViewModelProviderFactory supply their own default
                // creation extras, and any other owner gets x8.a_2.b.
                x8.c_2 creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : x8.a_2.b;
                viewModel = (PictureDownloadViewModel) cg.c0_2.b(
                        Reflection.getOrCreateKotlinClass(PictureDownloadViewModel.class), owner, factory,
                        creationExtras, composer);
                flags = dirty & ~0xe000;
            }
            composer.r();
            // Later code calls uiState.getValue() separately at each use instead of keeping one
            // snapshot in a local.
            h3_2 uiState = pf_2.a(viewModel.uiState, composer);
            // This Context is later used by the saved-state effect, the download action and file
            // routing.
            Context context = (Context) composer.j(p4.m0_2.b);
            boolean showNetworkErrorModal = ((PictureDownloadUiState) uiState.getValue()).shouldShowNetworkErrorModal;
            b3.i_2 empty = b3.p_2.a;
            // Each modal branch opens with composer.a0 under its own int key and closes with
            // composer.q(false), even when nothing is shown, so both branches make the same pair
            // of calls.
            if (showNetworkErrorModal) {
                composer.a0(-859411161);
                boolean viewModelChanged = composer.h(viewModel);
                Object dismissRemembered = composer.M();
                if (viewModelChanged || dismissRemembered == empty) {
                    // Both the dismiss and the confirm callbacks of the network error modal name
                    // onDismissNetworkErrorModal. They differ only in the last constructor int (0
                    // and 2) and are held in separate composer.M() entries.
                    ViewModelFunctionReference reference = new ViewModelFunctionReference(0, viewModel,
                            PictureDownloadViewModel.class, "onDismissNetworkErrorModal",
                            "onDismissNetworkErrorModal()V", 0, 0, 0);
                    composer.k0(reference);
                    dismissRemembered = reference;
                }
                Function0 onDismiss = (Function0) dismissRemembered;
                boolean viewModelChanged2 = composer.h(viewModel);
                Object confirmRemembered = composer.M();
                if (viewModelChanged2 || confirmRemembered == empty) {
                    ViewModelFunctionReference reference = new ViewModelFunctionReference(0, viewModel,
                            PictureDownloadViewModel.class, "onDismissNetworkErrorModal",
                            "onDismissNetworkErrorModal()V", 0, 0, 2);
                    composer.k0(reference);
                    confirmRemembered = reference;
                }
                CommonModalsKt.CommonNetworkErrorModal(onDismiss, (Function0) confirmRemembered, composer, 0);
                composer.q(false);
            } else {
                composer.a0(-859225688);
                composer.q(false);
            }
            // The ImageDetail entry from gc_2.a is reused until composer.f(navController) reports
            // a change. It may be null, which the two lookups below handle.
            boolean navControllerChanged = composer.f(navController);
            Object entryRemembered = composer.M();
            if (navControllerChanged || entryRemembered == empty) {
                entryRemembered = gc_2.a(navController, Reflection.getOrCreateKotlinClass(ImageDetail.class));
                composer.k0(entryRemembered);
            }
            ib.i_2 detailEntry = (ib.i_2) entryRemembered;
            boolean entryChanged = composer.f(detailEntry);
            Object editCanceledFlow = composer.M();
            // Reads back_from_edit_canceled from the entry's saved state. With no entry or no
            // saved state, qn.r0_2.c(Boolean.FALSE) is used instead, so pf_2.a receives a qn.a1_2
            // either way.
            if (entryChanged || editCanceledFlow == empty) {
                androidx.lifecycle.x0_2 savedState;
                if (detailEntry != null && (savedState = detailEntry.a()) != null) {
                    editCanceledFlow = savedState.c("back_from_edit_canceled");
                } else {
                    editCanceledFlow = qn.r0_2.c(Boolean.FALSE);
                }
                composer.k0(editCanceledFlow);
            }
            f1_2 editCanceled = pf_2.a((qn.a1_2) editCanceledFlow, composer);
            boolean entryChanged2 = composer.f(detailEntry);
            Object viewerCanceledFlow = composer.M();
            // Repeats the lookup for back_from_image_viewer_canceled under its own composer.M()
            // entry.
            if (entryChanged2 || viewerCanceledFlow == empty) {
                androidx.lifecycle.x0_2 savedState;
                if (detailEntry != null && (savedState = detailEntry.a()) != null) {
                    viewerCanceledFlow = savedState.c("back_from_image_viewer_canceled");
                } else {
                    viewerCanceledFlow = qn.r0_2.c(Boolean.FALSE);
                }
                composer.k0(viewerCanceledFlow);
            }
            f1_2 viewerCanceled = pf_2.a((qn.a1_2) viewerCanceledFlow, composer);
            // SavedStateEffect is rebuilt when either flag, the view model, the context or the
            // entry changes, but b3.w_2.f receives only viewModel as its key.
            boolean effectChanged = composer.f(editCanceled) | composer.f(viewerCanceled) | composer.h(viewModel)
                    | composer.h(context) | composer.h(detailEntry);
            Object savedStateEffect = composer.M();
            if (effectChanged || savedStateEffect == empty) {
                savedStateEffect = new SavedStateEffect(viewModel, context, editCanceled, viewerCanceled, detailEntry,
                        null, 16);
                composer.k0(savedStateEffect);
            }
            b3.w_2.f(composer, (Function2) savedStateEffect, viewModel);
            // CloseAction and the LinkRouter below are created only when composer.M() returns
            // b3.p_2.a. With no change check, later navController or onClose arguments do not
            // replace the ones captured on the first run.
            Object closeRemembered = composer.M();
            if (closeRemembered == empty) {
                closeRemembered = new CloseAction(navController, onClose, 14);
                composer.k0(closeRemembered);
            }
            Function0 closeAction = (Function0) closeRemembered;
            Object routerRemembered = composer.M();
            if (routerRemembered == empty) {
                // The router receives its handlers from UrlHandlerFactory(3) once, before it is
                // stored.
                LinkRouter router = new LinkRouter();
                routerRemembered = router;
                router.addHandlers(new UrlHandlerFactory(3));
                composer.k0(routerRemembered);
            }
            LinkRouter router = (LinkRouter) routerRemembered;
            if (((PictureDownloadUiState) uiState.getValue()).shouldOpenFile) {
                qn.c1_2 mutableUiState = viewModel.mutableUiState;
                Object value;
                // Retry until the flag reset is applied to the latest state
                while (!mutableUiState.j(value = mutableUiState.getValue(),
                        PictureDownloadUiState.copy$default((PictureDownloadUiState) value, null, false, null, null,
                                null, null, false, false, false, null, 29695))) {}
                // The file name comes from the image string parsed as a Uri, and the directory is
                // "picture_images/" plus pictureId; for example, pictureId 42 gives
                // "picture_images/42". dg_2.a combines context, directory and name, and the router
                // gets that result as a string. A null image skips routing, and a null name throws
                // NullPointerException at Intrinsics.checkNotNull.
                String image = ((PictureDownloadUiState) uiState.getValue()).image;
                if (image != null) {
                    String name = cg.j0_2.b(Uri.parse(image)).getName();
                    String directory = "picture_images/" + ((PictureDownloadUiState) uiState.getValue()).pictureId;
                    Intrinsics.checkNotNull(name);
                    router.route(context, dg_2.a(context, directory, name).toString());
                }
            }
            // saveFinished is true only when the entry from navController.b.h() exists, has saved
            // state and stores a non-null Boolean under save_finish; any missing link gives false.
            // It is read again on every run rather than stored through composer.k0.
            ib.i_2 currentEntry = navController.b.h();
            androidx.lifecycle.x0_2 currentSavedState;
            Boolean saveFinishValue;
            boolean saveFinished;
            if (currentEntry != null && (currentSavedState = currentEntry.a()) != null
                    && (saveFinishValue = (Boolean) currentSavedState.b("save_finish")) != null) {
                saveFinished = saveFinishValue;
            } else {
                saveFinished = false;
            }
            Object snackBarRemembered = composer.M();
            // The snackbar host state is the composer.M() value unless that is b3.p_2.a, in which
            // case a1.q_2.r(composer) supplies it.
            m6_2 snackBarHostState = (m6_2) (snackBarRemembered == empty ? a1.q_2.r(composer) : snackBarRemembered);
            String updateCompleteMessage = me_2.a(R.string.com_msg_update_complete, composer);
            Object scopeRemembered = composer.M();
            // The scope from b3.w_2.o(composer) is created on the first run and reused afterwards,
            // and SaveCompleteEffect captures it.
            if (scopeRemembered == empty) {
                scopeRemembered = b3.w_2.o(composer);
                composer.k0(scopeRemembered);
            }
            nn.z_2 coroutineScope = (nn.z_2) scopeRemembered;
            Boolean saveFinishedKey = saveFinished;
            // The effect is rebuilt when the flag, scope, message or navController changes.
            // snackBarHostState is captured but is not part of this check.
            boolean saveEffectChanged = composer.g(saveFinished) | composer.h(coroutineScope)
                    | composer.f(updateCompleteMessage) | composer.h(navController);
            Object saveEffectRemembered = composer.M();
            Object saveEffect;
            if (!saveEffectChanged && saveEffectRemembered != empty) {
                saveEffect = saveEffectRemembered;
            } else {
                saveEffect = new SaveCompleteEffect(saveFinished, coroutineScope, navController, snackBarHostState,
                        updateCompleteMessage, null, 18);
                composer.k0(saveEffect);
            }
            b3.w_2.f(composer, (Function2) saveEffect, saveFinishedKey);
            // The dialog takes its title and icon from downloadProgress(), its body from
            // bodyMessage, and com_btn_ok and com_btn_cancel as button texts. Because title is
            // cast through Number, a non-numeric value would throw ClassCastException.
            if (((PictureDownloadUiState) uiState.getValue()).shouldShowDownloadModal) {
                composer.a0(-856174885);
                int title = ((Number) ((PictureDownloadUiState) uiState.getValue()).downloadProgress().title)
                        .intValue();
                Integer icon = (Integer) ((PictureDownloadUiState) uiState.getValue()).downloadProgress().icon;
                String bodyMessage = ((PictureDownloadUiState) uiState.getValue()).bodyMessage;
                Integer cancelText = R.string.com_btn_cancel;
                boolean downloadChanged = composer.h(viewModel) | composer.h(context);
                Object downloadRemembered = composer.M();
                if (downloadChanged || downloadRemembered == empty) {
                    // DownloadAction captures both viewModel and context, so it is rebuilt when
                    // either one changes.
                    downloadRemembered = new DownloadAction(18, viewModel, context);
                    composer.k0(downloadRemembered);
                }
                Function0 onDownload = (Function0) downloadRemembered;
                boolean viewModelChanged = composer.h(viewModel);
                Object dismissRemembered = composer.M();
                if (viewModelChanged || dismissRemembered == empty) {
                    ViewModelFunctionReference reference = new ViewModelFunctionReference(0, viewModel,
                            PictureDownloadViewModel.class, "onDismissDownloadBottomSheet",
                            "onDismissDownloadBottomSheet()V", 0, 0, 3);
                    composer.k0(reference);
                    dismissRemembered = reference;
                }
                CommonModalsKt.ConfirmationDialog(null, false, title, icon, bodyMessage, R.string.com_btn_ok,
                        cancelText, onDownload, (Function0) dismissRemembered, composer, 0, 3);
                composer.q(false);
            } else {
                composer.a0(-855670360);
                composer.q(false);
            }
            Object backRemembered = composer.M();
            if (backRemembered == empty) {
                // The callback given to jd_2.a wraps closeAction, so it carries the same first-run
                // navController and onClose.
                backRemembered = new CallbackLambda(9, closeAction);
                composer.k0(backRemembered);
            }
            jd_2.a(false, (Function0) backRemembered, composer, 48, 1);
            PictureDownloadUiState contentState = (PictureDownloadUiState) uiState.getValue();
            boolean viewModelChanged = composer.h(viewModel);
            Object downloadReferenceRemembered = composer.M();
            if (viewModelChanged || downloadReferenceRemembered == empty) {
                // Per its descriptor, onDownloadBottomSheet takes an ImageType, a long and a
                // String, matching the three-argument Function3 handed on as
                // onDownloadPictureItem.
                DownloadFunctionReference reference = new DownloadFunctionReference(3, viewModel,
                        PictureDownloadViewModel.class, "onDownloadBottomSheet",
                        "onDownloadBottomSheet(Lnet/elrivex/mysos/core/model/ImageType;JLjava/lang/String;)V", 0, 0, 1);
                composer.k0(reference);
                downloadReferenceRemembered = reference;
            }
            Function3 onDownloadPictureItem = (Function3) downloadReferenceRemembered;
            boolean viewModelChanged2 = composer.h(viewModel);
            Object pdfReferenceRemembered = composer.M();
            Object pdfReference;
            if (!viewModelChanged2 && pdfReferenceRemembered != empty) {
                pdfReference = pdfReferenceRemembered;
            } else {
                // onPdfViewerClick takes one long, so this reference fits the Function1 that
                // ImageEditContent expects.
                pdfReference = new SingleArgFunctionReference(1, viewModel, PictureDownloadViewModel.class,
                        "onPdfViewerClick", "onPdfViewerClick(J)V", 0, 0, 16);
                composer.k0(pdfReference);
            }
            // flags & 0x380 passes onImageEditClick's slot through at the same position. flags <<
            // 3 masked by 0xe000 moves onImageViewerClick's bits 10-12 to 13-15. 0x180030 fills
            // the onClose and snackBarHostState masks (0x30, 0x180000), so ImageEditContent skips
            // its own checks for those two. The uiState, download and PDF slots get no bits and
            // are checked inside.
            ImageEditContent(contentState, closeAction, onImageEditClick, onDownloadPictureItem, onImageViewerClick,
                    (Function1) pdfReference, snackBarHostState, composer,
                    flags & 0x380 | 0x180030 | 0xe000 & flags << 3);
            // The error modal comes after ImageEditContent and receives the whole uiState plus an
            // onDismissErrorModal reference.
            PictureDownloadUiState errorState = (PictureDownloadUiState) uiState.getValue();
            boolean viewModelChanged3 = composer.h(viewModel);
            Object errorDismissRemembered = composer.M();
            if (viewModelChanged3 || errorDismissRemembered == empty) {
                ViewModelFunctionReference reference = new ViewModelFunctionReference(0, viewModel,
                        PictureDownloadViewModel.class, "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 1);
                composer.k0(reference);
                errorDismissRemembered = reference;
            }
            CommonModalsKt.ErrorModalDisplay(errorState, (Function0) errorDismissRemembered, null, composer, 0);
            // The restart object gets the view model resolved above; on the skipped path it gets
            // the parameter as passed.
            restartViewModel = viewModel;
        } else {
            composer.U();
            restartViewModel = pictureDownloadViewModel;
        }
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ScreenRestartLambda(navController, onClose, onImageEditClick, onImageViewerClick,
                    restartViewModel, changed, 25);
        }
    }

    /**
     * Arranges the screen body through r5_2.a on the SosColors surface color with y1.h0_2(0, 0)
     * insets. A TopBarContent holds uiState, onClose and onImageEditClick; a SnackbarHostContent
     * holds snackBarHostState; a PictureListContent holds uiState and the three picture callbacks.
     * It reads no view model; all behaviour arrives through its parameters.
     */
    public static final void ImageEditContent(PictureDownloadUiState uiState, Function0 onClose,
            Function4 onImageEditClick, Function3 onDownloadPictureItem, Function3 onImageViewerClick,
            Function1 onPdfViewerClick, m6_2 snackBarHostState, b3.v_2 composer, int changed) {
        composer.b0(532635315);
        int dirty;
        // Each argument is checked through composer only when the caller left its slot empty. For
        // example, if changed carries 4 under mask 6, dirty keeps that 4 and composer.h(uiState)
        // is never called.
        if ((changed & 6) == 0) {
            dirty = (composer.h(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClose) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onImageEditClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onDownloadPictureItem) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onImageViewerClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onPdfViewerClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(snackBarHostState) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and the lower bit of all seven slots, and 599186 is 0x92492. The
        // layout is skipped only when bit 0 is clear and every slot shows that lower bit.
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The surface color is read from SosTheme.LocalSosColors on each run of the body, not
            // passed in.
            long surface = ((SosColors) composer.j(SosTheme.LocalSosColors)).surface;
            y1.h0_2 contentWindowInsets = new y1.h0_2(0, 0);
            // The three content objects each go through j3.k.d with a distinct int key. The
            // remaining r5_2.a arguments are null, 0 or 0L.
            r5_2.a(null, j3.k.d(-1765788049, new TopBarContent(uiState, onClose, onImageEditClick, 15), composer),
                    null, j3.k.d(-2013756243, new SnackbarHostContent(snackBarHostState, 18), composer), null, 0,
                    surface, 0L, contentWindowInsets,
                    j3.k.d(1455962116, new PictureListContent(uiState, onDownloadPictureItem, onImageViewerClick,
                            onPdfViewerClick, 16), composer), composer, 805309488, 181);
        } else {
            composer.U();
        }
        // When a scope exists, its field d receives a ContentRestartLambda built from all seven
        // arguments and the original changed value.
        b3.b2_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ContentRestartLambda(uiState, onClose, onImageEditClick, onDownloadPictureItem,
                    onImageViewerClick, onPdfViewerClick, snackBarHostState, changed, 4);
        }
    }
}
