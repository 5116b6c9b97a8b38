/*
 * Shows a diary entry screen in Compose. DiaryScreen resolves a DiaryViewModel, collects its
 * uiState, and reads flags and flows from the saved state of the DiaryRoute back stack entry. It
 * launches effects that react to those values, then hands one state snapshot and a set of view
 * model callbacks to DiaryScreenContent. DiaryScreenContent lays out a scaffold with a top bar, a
 * snackbar host and a body built from those callbacks. Both functions read remembered values from
 * the composer in a fixed order and replace them when their inputs change, so the order of those
 * reads must stay the same on every composition.
 */
package app.diary2;

import android.content.Context;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStoreOwner;

import callbacks.ViewModelCallbackReference;
import common.BackHandlers;
import common.FlowStates;
import common.NavEntries;
import common.Strings;
import compose.ComposerDefaults;
import compose.Effects;
import androidx.compose.runtime.EmptyMarker;
import compose.GroupComposer;
import compose.ObservedState;
import compose.RestartScope;
import coroutines.Scope;
import dialogs.ErrorDialogs;
import effects.BackAction;
import effects.CloseEffect;
import effects.SaveFinishedEffect;
import effects.SnackbarHostContent;
import extras.ExtrasDefaults;
import extras.ViewModelExtras;
import factory.ViewModelFactory;
import flow.Flows;
import flow.ReadableFlow;
import functions.ImageEditCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import lambdas.ComposableBlock;
import lambdas.ComposableBlocks;
import layout.FixedInsets;
import material.Scaffolds;
import material.SnackbarController;
import navactions.CloseAction;
import navigation.BackStackEntry;
import navigation.NavigationController;
import net.elrivex.mysos.R;
import owners.LocalOwners;
import platform.PlatformLocals;
import references.ViewModelActionReference;
import restarts.ScreenRestart;
import snackbar.SnackbarStates;
import theme.AppColors;
import theme.ThemeLocals;
import topbars.TopBarContent;
import viewers.ViewerEffect;
import viewmodels.ViewModels;

/**
 * Groups the screen's composable functions as static members; the three int constants are zero.
 */
public abstract class DiaryEditScreenKt {
    public static final int stable = 0;
    public static final int stableFlags = 0;
    public static final int stableBits = 0;
    public static final ComposableBlock defaultContent;
    public static final ComposableBlock fallbackContent;

    /**
     * Composes the whole screen from a NavigationController and the caller's callbacks, fetching
     * the view model itself unless the defaults branch below keeps the passed one. The changed
     * argument carries the caller's change bits, three bits per parameter starting at bit 1, plus
     * bit 0.
     */
    public static final void DiaryScreen(NavigationController navController, Function0 onClose, ImageEditCallback onImageEditClick,
            Function3 onImageViewerClick, Function3 onVideoViewerClick, Function2 onClickAddComment, DiaryViewModel viewModel,
            GroupComposer composer, int changed) {
        composer.startRestartGroup(2040622007);
        // Each parameter gets a three-bit slot: 4, 32, 256 and so on mark a changed instance,
        // while 2, 16, 128 and so on mark an unchanged one. 0x80000 fills the viewModel slot with
        // its unchanged code without comparing it.
        int dirty = changed | (composer.changedInstance(navController) ? 4 : 2) | (composer.changedInstance(onClose) ? 32 : 16)
                | (composer.changedInstance(onImageEditClick) ? 256 : 128)
                | (composer.changedInstance(onImageViewerClick) ? 2048 : 1024)
                | (composer.changedInstance(onVideoViewerClick) ? 16384 : 8192)
                | (composer.changedInstance(onClickAddComment) ? 131072 : 65536) | 0x80000;
        DiaryViewModel resolvedViewModel;
        // Mask 0x92493 keeps bit 0 and the unchanged bit of each slot. With changed at 0 and every
        // parameter unchanged, dirty is 2|16|128|1024|8192|65536|0x80000 = 0x92492, which equals
        // 599186, so the body is skipped. If only onClose changed, its slot gives 32 instead of
        // 16, the masked value becomes 0x92482 and the screen recomposes.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            int flags;
            // When bit 0 of changed is set and the composer is not skipping, the defaults group is
            // skipped and the caller's viewModel is used as given. Otherwise the view model comes
            // from the owner lookup below rather than from the viewModel argument.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                // Clearing bits 19 to 21 drops the viewModel slot, so later tests on flags see
                // only the controller and callback slots.
                flags = dirty & ~0x380000;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalOwners.current(composer);
                // Without an owner there is no store to hold the view model, so composition fails
                // here with an IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory factory = com.google.crypto.tink.shaded.protobuf.o1_2.a(owner, composer);
                // An owner that provides default creation extras passes them through; any other
                // owner gets ExtrasDefaults.EMPTY.
                ViewModelExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : ExtrasDefaults.EMPTY;
                // Retrieves the DiaryViewModel for this owner by its Kotlin class, through the
                // resolved factory and extras.
                resolvedViewModel = (DiaryViewModel) ViewModels.get(Reflection.getOrCreateKotlinClass(DiaryViewModel.class), owner,
                        factory, extras, composer);
                flags = dirty & ~0x380000;
            }
            composer.endDefaults();
            // Subscribes to the view model's uiState flow; each getValue call below reads its
            // latest value.
            ObservedState uiState = FlowStates.collect(resolvedViewModel.uiState, composer);
            // Results left by the edit and comment screens on this route's back stack entry
            BackStackEntry editEntry = NavEntries.entryFor(navController, Reflection.getOrCreateKotlinClass(DiaryRoute.class));
            SavedStateHandle editHandle;
            Boolean editFinished;
            boolean saveEditFinished;
            // A missing entry, a missing handle or an absent key all count as false; only a stored
            // Boolean true reports that the edit save finished.
            if (editEntry != null && (editHandle = editEntry.savedStateHandle()) != null
                    && (editFinished = (Boolean) editHandle.get("SAVE_EDIT_FINISH")) != null) {
                saveEditFinished = editFinished;
            } else {
                saveEditFinished = false;
            }
            // Looks up the same DiaryRoute entry again and reads SAVE_COMMENT_FINISH the same way,
            // so this flag also defaults to false.
            BackStackEntry commentEntry = NavEntries.entryFor(navController, Reflection.getOrCreateKotlinClass(DiaryRoute.class));
            SavedStateHandle commentHandle;
            Boolean commentFinished;
            boolean saveCommentFinished;
            if (commentEntry != null && (commentHandle = commentEntry.savedStateHandle()) != null
                    && (commentFinished = (Boolean) commentHandle.get("SAVE_COMMENT_FINISH")) != null) {
                saveCommentFinished = commentFinished;
            } else {
                saveCommentFinished = false;
            }
            // The DiaryRoute entry is kept in the slot table and looked up again only when
            // navController changes; the four cancel flows below are keyed on this cached entry.
            boolean navControllerChanged = composer.changed(navController);
            Object rememberedEntry = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (navControllerChanged || rememberedEntry == empty) {
                rememberedEntry = NavEntries.entryFor(navController, Reflection.getOrCreateKotlinClass(DiaryRoute.class));
                composer.updateRememberedValue(rememberedEntry);
            }
            BackStackEntry routeEntry = (BackStackEntry) rememberedEntry;
            boolean entryChanged = composer.changed(routeEntry);
            Object editCanceledFlow = composer.rememberedValue();
            // The back_from_edit_canceled flow is rebuilt whenever the cached entry changes. With
            // no entry or no handle, a mutable flow holding false is used instead, so collection
            // always has a flow to read and then reports false.
            if (entryChanged || editCanceledFlow == empty) {
                SavedStateHandle handle;
                if (routeEntry != null && (handle = routeEntry.savedStateHandle()) != null) {
                    editCanceledFlow = handle.c("back_from_edit_canceled");
                } else {
                    editCanceledFlow = Flows.mutableOf(Boolean.FALSE);
                }
                composer.updateRememberedValue(editCanceledFlow);
            }
            ObservedState editCanceled = FlowStates.collect((ReadableFlow) editCanceledFlow, composer);
            // The same remember-and-collect steps repeat for the image viewer, video viewer and
            // comment cancel keys, each in its own slot in this fixed order.
            boolean entryChanged1 = composer.changed(routeEntry);
            Object imageViewerCanceledFlow = composer.rememberedValue();
            if (entryChanged1 || imageViewerCanceledFlow == empty) {
                SavedStateHandle handle;
                if (routeEntry != null && (handle = routeEntry.savedStateHandle()) != null) {
                    imageViewerCanceledFlow = handle.c("back_from_image_viewer_canceled");
                } else {
                    imageViewerCanceledFlow = Flows.mutableOf(Boolean.FALSE);
                }
                composer.updateRememberedValue(imageViewerCanceledFlow);
            }
            ObservedState imageViewerCanceled = FlowStates.collect((ReadableFlow) imageViewerCanceledFlow, composer);
            boolean entryChanged2 = composer.changed(routeEntry);
            Object videoViewerCanceledFlow = composer.rememberedValue();
            if (entryChanged2 || videoViewerCanceledFlow == empty) {
                SavedStateHandle handle;
                if (routeEntry != null && (handle = routeEntry.savedStateHandle()) != null) {
                    videoViewerCanceledFlow = handle.c("back_from_video_viewer_canceled");
                } else {
                    videoViewerCanceledFlow = Flows.mutableOf(Boolean.FALSE);
                }
                composer.updateRememberedValue(videoViewerCanceledFlow);
            }
            ObservedState videoViewerCanceled = FlowStates.collect((ReadableFlow) videoViewerCanceledFlow, composer);
            boolean entryChanged3 = composer.changed(routeEntry);
            Object commentCanceledFlow = composer.rememberedValue();
            if (entryChanged3 || commentCanceledFlow == empty) {
                SavedStateHandle handle;
                if (routeEntry != null && (handle = routeEntry.savedStateHandle()) != null) {
                    commentCanceledFlow = handle.c("back_from_comment_canceled");
                } else {
                    commentCanceledFlow = Flows.mutableOf(Boolean.FALSE);
                }
                composer.updateRememberedValue(commentCanceledFlow);
            }
            ObservedState commentCanceled = FlowStates.collect((ReadableFlow) commentCanceledFlow, composer);
            // The close action is created only on first composition and reused afterwards, so it
            // keeps the navController and onClose from that first call.
            Object rememberedClose = composer.rememberedValue();
            if (rememberedClose == empty) {
                rememberedClose = new CloseAction(navController, onClose, 5);
                composer.updateRememberedValue(rememberedClose);
            }
            Function0 closeAction = (Function0) rememberedClose;
            Object rememberedSnackbar = composer.rememberedValue();
            // On first composition the controller comes from SnackbarStates.rememberNew; later
            // compositions reuse the value found in this slot.
            SnackbarController snackbarState = (SnackbarController) (rememberedSnackbar == empty
                    ? SnackbarStates.rememberNew(composer) : rememberedSnackbar);
            Object rememberedScope = composer.rememberedValue();
            // The coroutine scope is created once and shared by the two save-finished effects.
            if (rememberedScope == empty) {
                rememberedScope = Effects.createCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            Scope scope = (Scope) rememberedScope;
            String updateCompleteMessage = Strings.resource(R.string.com_msg_update_complete, composer);
            Boolean editFinishedKey = saveEditFinished;
            // The edit-finished effect is rebuilt when the flag, scope, message or controller
            // changes, while its launch is keyed only on the Boolean flag.
            boolean editEffectChanged = composer.changed(saveEditFinished) | composer.changedInstance(scope)
                    | composer.changed(updateCompleteMessage) | composer.changedInstance(navController);
            Object editEffect = composer.rememberedValue();
            String message;
            Scope effectScope;
            SnackbarController snackbar;
            // When nothing changed, the message, snackbar and scope locals are still filled from
            // the current values, so the comment effect below can use them.
            if (!editEffectChanged && editEffect != empty) {
                message = updateCompleteMessage;
                snackbar = snackbarState;
                effectScope = scope;
            } else {
                editEffect = new SaveFinishedEffect(saveEditFinished, effectScope = scope, navController, snackbar = snackbarState,
                        message = updateCompleteMessage, null, 13);
                composer.updateRememberedValue(editEffect);
            }
            Effects.launchedEffect(composer, (Function2) editEffect, editFinishedKey);
            Boolean commentFinishedKey = saveCommentFinished;
            // The comment-finished effect shares the scope, snackbar, controller and
            // update-complete message with the edit effect and is keyed on saveCommentFinished.
            boolean commentEffectChanged = composer.changed(saveCommentFinished) | composer.changedInstance(effectScope)
                    | composer.changed(message) | composer.changedInstance(navController);
            Object commentEffect = composer.rememberedValue();
            if (commentEffectChanged || commentEffect == empty) {
                SaveFinishedEffect effect = new SaveFinishedEffect(saveCommentFinished, effectScope, navController, snackbar,
                        message, null, 14);
                composer.updateRememberedValue(effect);
                commentEffect = effect;
            }
            Effects.launchedEffect(composer, (Function2) commentEffect, commentFinishedKey);
            Boolean openViewerKey = ((DiaryUiState) uiState.getValue()).openViewer;
            // flags & 0x1c00 equal to 2048 means onImageViewerClick was reported changed, and
            // flags & 0xe000 equal to 16384 means onVideoViewerClick was. Either one rebuilds the
            // viewer effect, which is launched under uiState's openViewer value.
            boolean viewerEffectChanged = composer.changed(uiState) | (flags & 0x1c00) == 2048 | (0xe000 & flags) == 16384
                    | composer.changedInstance(resolvedViewModel);
            Object viewerEffect = composer.rememberedValue();
            if (viewerEffectChanged || viewerEffect == empty) {
                ViewerEffect effect = new ViewerEffect(resolvedViewModel, uiState, onImageViewerClick, onVideoViewerClick, null, 11);
                composer.updateRememberedValue(effect);
                viewerEffect = effect;
            }
            Effects.launchedEffect(composer, (Function2) viewerEffect, openViewerKey);
            // The dialog branch opens a replace group with its own key, and the other branch opens
            // an empty group with a different key. This way the slots read inside the dialog
            // branch are added or dropped together when showNetworkError flips.
            if (((DiaryUiState) uiState.getValue()).showNetworkError) {
                composer.startReplaceGroup(1207297162);
                boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
                Object dismissReference = composer.rememberedValue();
                if (viewModelChanged || dismissReference == empty) {
                    // The dismiss and confirm callbacks of the network error dialog are both bound
                    // to onDismissNetworkErrorModal on the current view model, each held in its
                    // own slot.
                    dismissReference = new ViewModelActionReference(0, resolvedViewModel, DiaryViewModel.class,
                            "onDismissNetworkErrorModal", "onDismissNetworkErrorModal()V", 0, 0, 19);
                    composer.updateRememberedValue(dismissReference);
                }
                Function0 onDismiss = (Function0) dismissReference;
                boolean viewModelChanged1 = composer.changedInstance(resolvedViewModel);
                Object confirmReference = composer.rememberedValue();
                if (viewModelChanged1 || confirmReference == empty) {
                    confirmReference = new ViewModelActionReference(0, resolvedViewModel, DiaryViewModel.class,
                            "onDismissNetworkErrorModal", "onDismissNetworkErrorModal()V", 0, 0, 20);
                    composer.updateRememberedValue(confirmReference);
                }
                ErrorDialogs.NetworkErrorDialog(onDismiss, (Function0) confirmReference, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1207482635);
                composer.endGroup(false);
            }
            // The cancel effect is rebuilt when any of the four cancel states, the view model or
            // the cached entry changes, but its launch is keyed on the view model alone.
            boolean cancelEffectChanged = composer.changed(editCanceled) | composer.changed(imageViewerCanceled)
                    | composer.changed(videoViewerCanceled) | composer.changed(commentCanceled)
                    | composer.changedInstance(resolvedViewModel) | composer.changedInstance(routeEntry);
            Object cancelEffect = composer.rememberedValue();
            if (cancelEffectChanged || cancelEffect == empty) {
                cancelEffect = new androidx.lifecycle.s0_2(resolvedViewModel, editCanceled, imageViewerCanceled, videoViewerCanceled,
                        commentCanceled, routeEntry, null, 8);
                composer.updateRememberedValue(cancelEffect);
            }
            Effects.launchedEffect(composer, (Function2) cancelEffect, resolvedViewModel);
            Boolean shouldCloseKey = ((DiaryUiState) uiState.getValue()).shouldClose;
            // flags & 0x70 equal to 32 marks onClose as changed; the close effect is launched
            // under uiState's shouldClose value.
            boolean closeEffectChanged = composer.changed(uiState) | (flags & 0x70) == 32;
            Object closeEffect = composer.rememberedValue();
            if (closeEffectChanged || closeEffect == empty) {
                closeEffect = new CloseEffect(onClose, uiState, null, 18);
                composer.updateRememberedValue(closeEffect);
            }
            Effects.launchedEffect(composer, (Function2) closeEffect, shouldCloseKey);
            Object rememberedBack = composer.rememberedValue();
            Function0 onBack;
            // The back callback wraps closeAction and is created only once. The same closeAction
            // is also passed to DiaryScreenContent as its onClose.
            if (rememberedBack == empty) {
                rememberedBack = new BackAction(23, onBack = closeAction);
                composer.updateRememberedValue(rememberedBack);
            } else {
                onBack = closeAction;
            }
            BackHandlers.handleBack(false, (Function0) rememberedBack, composer, 48, 1);
            // Snapshot of the state handed to the content. Each callback below is a reference to a
            // DiaryViewModel method and is rebuilt only when the view model instance changes.
            DiaryUiState state = (DiaryUiState) uiState.getValue();
            boolean viewModelChanged2 = composer.changedInstance(resolvedViewModel);
            Object downloadReference = composer.rememberedValue();
            if (viewModelChanged2 || downloadReference == empty) {
                // getDiaryItem takes a Context, a DiaryImageType and a long, which matches the
                // three-argument Function3 that the content receives as onDownloadPictureItem.
                downloadReference = new ViewModelItemReference(3, resolvedViewModel, DiaryViewModel.class, "getDiaryItem",
                        "getDiaryItem(Landroid/content/Context;Lnet/elrivex/mysos/core/model/DiaryImageType;J)V", 0, 0, 0);
                composer.updateRememberedValue(downloadReference);
            }
            Function3 onDownloadPictureItem = (Function3) downloadReference;
            boolean viewModelChanged3 = composer.changedInstance(resolvedViewModel);
            Object likeReference = composer.rememberedValue();
            if (viewModelChanged3 || likeReference == empty) {
                // onClickLikeButton takes a Context, so it is exposed as a one-argument Function1.
                likeReference = new ViewModelCallbackReference(1, resolvedViewModel, DiaryViewModel.class, "onClickLikeButton",
                        "onClickLikeButton(Landroid/content/Context;)V", 0, 0, 18);
                composer.updateRememberedValue(likeReference);
            }
            Function1 onClickLikeButton = (Function1) likeReference;
            boolean viewModelChanged4 = composer.changedInstance(resolvedViewModel);
            Object pageLoadedReference = composer.rememberedValue();
            if (viewModelChanged4 || pageLoadedReference == empty) {
                pageLoadedReference = new ViewModelActionReference(0, resolvedViewModel, DiaryViewModel.class, "onPageLoaded",
                        "onPageLoaded()V", 0, 0, 14);
                composer.updateRememberedValue(pageLoadedReference);
            }
            Function0 onPageLoaded = (Function0) pageLoadedReference;
            boolean viewModelChanged5 = composer.changedInstance(resolvedViewModel);
            Object connectReference = composer.rememberedValue();
            if (viewModelChanged5 || connectReference == empty) {
                // checkConnect returns a boolean, so invoking isConnected yields the view model's
                // connection check result.
                connectReference = new ViewModelActionReference(0, resolvedViewModel, DiaryViewModel.class, "checkConnect",
                        "checkConnect()Z", 0, 0, 15);
                composer.updateRememberedValue(connectReference);
            }
            Function0 isConnected = (Function0) connectReference;
            boolean viewModelChanged6 = composer.changedInstance(resolvedViewModel);
            Object errorReference = composer.rememberedValue();
            if (viewModelChanged6 || errorReference == empty) {
                // setError takes a boolean, so setErrorStatus is a one-argument Function1 passed
                // on to the body.
                errorReference = new ViewModelCallbackReference(1, resolvedViewModel, DiaryViewModel.class, "setError",
                        "setError(Z)V", 0, 0, 19);
                composer.updateRememberedValue(errorReference);
            }
            Function1 setErrorStatus = (Function1) errorReference;
            boolean viewModelChanged7 = composer.changedInstance(resolvedViewModel);
            Object refreshReference = composer.rememberedValue();
            if (viewModelChanged7 || refreshReference == empty) {
                refreshReference = new ViewModelActionReference(0, resolvedViewModel, DiaryViewModel.class, "getRefreshToken",
                        "getRefreshToken()V", 0, 0, 16);
                composer.updateRememberedValue(refreshReference);
            }
            Function0 execRefreshToken = (Function0) refreshReference;
            boolean viewModelChanged8 = composer.changedInstance(resolvedViewModel);
            Object reloadReference = composer.rememberedValue();
            if (viewModelChanged8 || reloadReference == empty) {
                DiaryViewModel target;
                reloadReference = new ViewModelActionReference(0, target = resolvedViewModel, DiaryViewModel.class, "onReloadUrl",
                        "onReloadUrl()V", 0, 0, 17);
                resolvedViewModel = target;
                composer.updateRememberedValue(reloadReference);
            }
            Function0 onReloadUrl = (Function0) reloadReference;
            // flags << 9 moves the outer slots for onImageViewerClick, onVideoViewerClick and
            // onClickAddComment from bits 10 to 18 onto the callee's bits 19 to 27. For example,
            // an outer onVideoViewerClick change, 16384, becomes 8388608, which is the callee's
            // changed code for that parameter.
            int shifted = flags << 9;
            // flags << 3 moves onImageEditClick from bits 7 to 9 to the callee's bits 10 to 12.
            // 0x186 sets both check bits of the snackbar and onClose slots, so the callee skips
            // comparing them; uiState and the remaining callbacks are left for the callee to
            // compare.
            DiaryScreenContent(snackbar, state, onBack, onImageEditClick, onDownloadPictureItem, onClickLikeButton,
                    onImageViewerClick, onVideoViewerClick, onClickAddComment, onPageLoaded, isConnected, setErrorStatus,
                    execRefreshToken, onReloadUrl, composer,
                    flags << 3 & 0x1c00 | 0x186 | 0x380000 & shifted | 0x1c00000 & shifted | shifted & 0xe000000, 0);
            // ErrorDialog is called on every run with the latest uiState, and its dismiss callback
            // is bound to onDismissErrorModal.
            DiaryUiState errorState = (DiaryUiState) uiState.getValue();
            boolean viewModelChanged9 = composer.changedInstance(resolvedViewModel);
            Object dismissErrorReference = composer.rememberedValue();
            if (viewModelChanged9 || dismissErrorReference == empty) {
                DiaryViewModel target;
                dismissErrorReference = new ViewModelActionReference(0, target = resolvedViewModel, DiaryViewModel.class,
                        "onDismissErrorModal", "onDismissErrorModal()V", 0, 0, 18);
                resolvedViewModel = target;
                composer.updateRememberedValue(dismissErrorReference);
            }
            ErrorDialogs.ErrorDialog(errorState, (Function0) dismissErrorReference, null, composer, 0);
        } else {
            // With nothing changed, the whole body is skipped and the passed viewModel is kept for
            // the restart block.
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        // When a restart scope is returned, its block calls DiaryScreen again with the same
        // arguments and the original changed value.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ScreenRestart(navController, onClose, onImageEditClick, onImageViewerClick,
                    onVideoViewerClick, onClickAddComment, resolvedViewModel, changed, 3);
        }
    }

    /**
     * Lays out the screen for one uiState snapshot as a scaffold with a top bar, a snackbar host
     * and a body that receives the remaining callbacks. changed covers the first ten parameters
     * and changed1 the last four, three bits each.
     */
    public static final void DiaryScreenContent(SnackbarController snackbarHostState, DiaryUiState uiState, Function0 onClose,
            ImageEditCallback onImageEditClick, Function3 onDownloadPictureItem, Function1 onClickLikeButton,
            Function3 onImageViewerClick, Function3 onVideoViewerClick, Function2 onClickAddComment, Function0 onPageLoaded,
            Function0 isConnected, Function1 setErrorStatus, Function0 execRefreshToken, Function0 onReloadUrl,
            GroupComposer composer, int changed, int changed1) {
        composer.startRestartGroup(2051194417);
        int unchangedFlag = 2;
        int dirty;
        // A slot is compared only when the caller left both its check bits clear; otherwise the
        // caller's bits are kept as given. This is how the 0x186 from DiaryScreen skips the
        // snackbar and onClose comparisons.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(snackbarHostState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int unchangedFlag1 = 16;
        // The same test repeats for each parameter, one slot higher each time: changed codes 32,
        // 256, 2048 and unchanged codes 16, 128, 1024.
        int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(uiState) ? 32 : 16) : dirty;
        int unchangedFlag2 = 128;
        int dirty2 = (changed & 0x180) == 0 ? dirty1 | (composer.changedInstance(onClose) ? 256 : 128) : dirty1;
        int unchangedFlag3 = 1024;
        int dirty3 = (changed & 0xc00) == 0 ? dirty2 | (composer.changedInstance(onImageEditClick) ? 2048 : 1024) : dirty2;
        if ((changed & 0x6000) == 0) {
            dirty3 |= composer.changedInstance(onDownloadPictureItem) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty3 |= composer.changedInstance(onClickLikeButton) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty3 |= composer.changedInstance(onImageViewerClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty3 |= composer.changedInstance(onVideoViewerClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty3 |= composer.changedInstance(onClickAddComment) ? 67108864 : 33554432;
        }
        int dirtyFirst = (changed & 0x30000000) == 0 ? dirty3 | (composer.changedInstance(onPageLoaded) ? 536870912 : 268435456) : dirty3;
        int dirtySecond;
        // The last four parameters use changed1 and start again at the lowest slot, so isConnected
        // takes codes 4 and 2 again.
        if ((changed1 & 6) == 0) {
            dirtySecond = changed1 | (composer.changedInstance(isConnected) ? 4 : unchangedFlag);
        } else {
            dirtySecond = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtySecond |= composer.changedInstance(setErrorStatus) ? 32 : unchangedFlag1;
        }
        if ((changed1 & 0x180) == 0) {
            dirtySecond |= composer.changedInstance(execRefreshToken) ? 256 : unchangedFlag2;
        }
        int dirtyLast = (changed1 & 0xc00) == 0 ? dirtySecond | (composer.changedInstance(onReloadUrl) ? 2048 : unchangedFlag3) : dirtySecond;
        // The body is skipped only when bit 0 is clear and every slot in both words reports
        // unchanged. The ten unchanged codes from 2 to 268435456 sum to 0x12492492, which is
        // 306783378, and the four in changed1 give 0x492, which is 1170. One changed callback,
        // such as onPageLoaded giving 536870912 instead of 268435456, breaks the first match and
        // recomposes.
        if (composer.shouldExecute(dirtyFirst & 1, (dirtyFirst & 0x12492493) != 306783378 || (dirtyLast & 0x493) != 1170)) {
            // The Context is read from the composition locals and passed into the body together
            // with the callbacks.
            Context context = (Context) composer.consume(PlatformLocals.LOCAL_CONTEXT);
            // Zero insets and the theme's background color are passed to the scaffold.
            FixedInsets insets = new FixedInsets(0, 0);
            long background = ((AppColors) composer.consume(ThemeLocals.COLORS)).background;
            // Each piece of slot content is wrapped in a remembered composable block with a fixed
            // key, so the top bar, snackbar host and body keep their identity across
            // recompositions.
            Scaffolds.scaffold(null, ComposableBlocks.rememberBlock(954595565, new TopBarContent(uiState, onClose, onImageEditClick, 29), composer), null,
                    ComposableBlocks.rememberBlock(-179228501, new SnackbarHostContent(snackbarHostState, 13), composer), null, 0, background, 0L, insets,
                    ComposableBlocks.rememberBlock(-149909822,
                    new DiaryScaffoldBody(uiState, context, onDownloadPictureItem, onClickLikeButton, onImageViewerClick,
                    onVideoViewerClick, onClickAddComment, onPageLoaded, isConnected, setErrorStatus, execRefreshToken,
                    onReloadUrl), composer), composer, 805309488, 181);
        } else {
            // With every parameter unchanged, the scaffold is not called again and its earlier
            // output stays.
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, its block calls DiaryScreenContent again with the same
        // arguments and both change words.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DiaryContentRestart(snackbarHostState, uiState, onClose, onImageEditClick, onDownloadPictureItem,
                    onClickLikeButton, onImageViewerClick, onVideoViewerClick, onClickAddComment, onPageLoaded,
                    isConnected, setErrorStatus, execRefreshToken, onReloadUrl, changed, changed1);
        }
    }
}
