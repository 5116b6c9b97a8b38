/*
 * Gives each bound view-model action a no-argument callback. produce switches on kind and casts
 * the bound receiver. It then calls one of the receiver's methods, launches a coroutine in its
 * view-model scope, or writes a copied state into its uiState. Kind 18 expects a ListState, kinds
 * 0 to 17 a DiaryEditViewModel2, and kinds 19 to 28 and every other kind a
 * DiaryVideoViewerViewModel; a mismatched receiver fails with ClassCastException. State writes use
 * a read, copy, compare-and-set loop, so a concurrent update is retried rather than lost.
 */
package app.diary2;

import androidx.lifecycle.LaunchedBlock;
import androidx.lifecycle.ViewModelKt;
import app.collections.CollectionSize;
import app.collections.ListUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.functions2.Producer0;
import app.health.DiaryImageInfo;
import app.lang.Unit;
import app.picture2.ShowState;
import app.runtime.FunctionReference;
import app.scope.CoroutineLauncher;
import app.coroutines2.CoroutineBlock;
import app.ui.dialog.AppTextStyle;
import java.util.ArrayList;
import java.util.List;

// Bound view-model action; the kind selects which action of the receiver is run.
public final class ViewModelActionFunction extends FunctionReference implements Producer0 {
    public final int kind;

    /**
     * The first seven arguments go to FunctionReference unchanged; kind is kept only to drive
     * produce.
     */
    public ViewModelActionFunction(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2, final int n3, final int kind) {
        super(n, o, clazz, s, s2, n2, n3);
        this.kind = kind;
    }

    @Override
    public final Object produce() {
        switch (kind) {
            // Several kinds share a target: 21 and 22 call clearPending, 19 and 20 clearWarning,
            // 23 and 24 clearLoading, 25 and 26 clearSuccess, 0 and 1 clearDialog, and 2 and 3
            // clearProgress.
            case 21:
                ((DiaryVideoViewerViewModel) receiver).clearPending();
                return Unit.INSTANCE;
            case 20:
                ((DiaryVideoViewerViewModel) receiver).clearWarning();
                return Unit.INSTANCE;
            case 19:
                ((DiaryVideoViewerViewModel) receiver).clearWarning();
                return Unit.INSTANCE;
            case 18: {
                final ListState listState = (ListState) receiver;
                // Launches LaunchedActionCoroutine with kind 1, which sets a flag in the list's
                // SettingsState. produce does not wait for it.
                CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(listState), null, null, new LaunchedActionCoroutine(listState, null, 1), 3);
                return Unit.INSTANCE;
            }
            case 17: {
                final DiaryEditViewModel2 viewModel = (DiaryEditViewModel2) receiver;
                // Starts a CoroutineBlock of kind 11 in the edit view model's scope and returns
                // without waiting.
                CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new CoroutineBlock(viewModel, null, 11), 3);
                return Unit.INSTANCE;
            }
            case 16: {
                // Kind 16 passes null in the style argument with masks -2097153 and 3. Kind 15
                // below instead passes the default style with masks -1 and 1.
                final MutableStateFlow uiState = ((DiaryEditViewModel2) receiver).uiState;
                DiaryEditState2 value;
                do {
                    value = (DiaryEditState2) uiState.getValue();
                } while (!uiState.compareAndSet(value, DiaryEditState2.copy$default(value, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, null, -2097153, 3)));
                return Unit.INSTANCE;
            }
            case 15: {
                final MutableStateFlow uiState = ((DiaryEditViewModel2) receiver).uiState;
                DiaryEditState2 value2;
                do {
                    value2 = (DiaryEditState2) uiState.getValue();
                } while (!uiState.compareAndSet(value2, DiaryEditState2.copy$default(value2, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, AppTextStyle.defaultStyle, -1, 1)));
                return Unit.INSTANCE;
            }
            case 14: {
                ((DiaryEditViewModel2) receiver).resetSelection();
                return Unit.INSTANCE;
            }
            case 13: {
                final DiaryEditViewModel2 viewModel = (DiaryEditViewModel2) receiver;
                final MutableStateFlow uiState = viewModel.uiState;
                DiaryEditState2 value3;
                do {
                    value3 = (DiaryEditState2) uiState.getValue();
                } while (!uiState.compareAndSet(value3, DiaryEditState2.copy$default(value3, null, null, null, null, null, null, null, null, null, null, false, false, false, false, new ShowState(((DiaryEditState2) viewModel.uiStateFlow.getValue()).userName, ((DiaryEditState2) viewModel.uiStateFlow.getValue()).hospitalNameText, ((DiaryEditState2) viewModel.uiStateFlow.getValue()).hospitalNameList), false, false, false, false, false, false, null, false, false, null, -4194305, 3)));
                return Unit.INSTANCE;
            }
            case 12: {
                final MutableStateFlow uiState = ((DiaryEditViewModel2) receiver).uiState;
                DiaryEditState2 value4;
                do {
                    value4 = (DiaryEditState2) uiState.getValue();
                } while (!uiState.compareAndSet(value4, DiaryEditState2.copy$default(value4, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, true, false, null, false, false, null, -134217729, 3)));
                return Unit.INSTANCE;
            }
            case 11: {
                final MutableStateFlow uiState = ((DiaryEditViewModel2) receiver).uiState;
                DiaryEditState2 value5;
                do {
                    // Kind 11 passes true in the second of the first four flag arguments, with
                    // mask -524289.
                    value5 = (DiaryEditState2) uiState.getValue();
                } while (!uiState.compareAndSet(value5, DiaryEditState2.copy$default(value5, null, null, null, null, null, null, null, null, null, null, false, true, false, false, null, false, false, false, false, false, false, null, false, false, null, -524289, 3)));
                return Unit.INSTANCE;
            }
            case 10: {
                final DiaryEditViewModel2 viewModel = (DiaryEditViewModel2) receiver;
                // Starts a LaunchedBlock of kind 22 in the edit view model's scope and returns
                // without waiting.
                CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new LaunchedBlock(viewModel, null, 22), 3);
                return Unit.INSTANCE;
            }
            case 9: {
                ((DiaryEditViewModel2) receiver).refreshState();
                return Unit.INSTANCE;
            }
            case 8: {
                final MutableStateFlow uiState = ((DiaryEditViewModel2) receiver).uiState;
                DiaryEditState2 value6;
                do {
                    value6 = (DiaryEditState2) uiState.getValue();
                } while (!uiState.compareAndSet(value6, DiaryEditState2.copy$default(value6, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, null, -805306369, 3)));
                return Unit.INSTANCE;
            }
            case 7: {
                final DiaryEditViewModel2 viewModel = (DiaryEditViewModel2) receiver;
                final ReadOnlyStateFlow uiStateFlow = viewModel.uiStateFlow;
                final MutableStateFlow uiState = viewModel.uiState;
                DiaryEditState2 value7;
                List list2;
                // The new image list is rebuilt inside the loop from uiStateFlow's current
                // selection and items, so each retry works on fresh data instead of a list
                // computed before the failed write.
                do {
                    value7 = (DiaryEditState2) uiState.getValue();
                    final DiaryImageInfo selectImageItem = ((DiaryEditState2) uiStateFlow.getValue()).selectImageItem;
                    // With no selected image, the list written is empty rather than the existing
                    // items.
                    if (selectImageItem != null) {
                        final Iterable<DiaryImageInfo> items = ((DiaryEditState2) uiStateFlow.getValue()).imageItem.items;
                        final ArrayList<DiaryImageInfo> collection = new ArrayList<>(CollectionSize.collectionSizeOrDefault(items, 10));
                        for (DiaryImageInfo diaryImageInfo : items) {
                            // The selected image is replaced by an updated copy.
                            if (diaryImageInfo.diaryItemId == selectImageItem.diaryItemId) {
                                diaryImageInfo = DiaryImageInfo.copy$default(diaryImageInfo, null, 383);
                            }
                            collection.add(diaryImageInfo);
                        }
                        list2 = ListUtils.toList(collection);
                    }
                    else {
                        list2 = new ArrayList<>();
                    }
                }
                while (!uiState.compareAndSet(value7, DiaryEditState2.copy$default(value7, null, null, null, null, null, new ImageItemList(2, list2), null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, null, -805306881, 3)));
                return Unit.INSTANCE;
            }
            case 6: {
                final MutableStateFlow uiState = ((DiaryEditViewModel2) receiver).uiState;
                DiaryEditState2 value9;
                do {
                    value9 = (DiaryEditState2) uiState.getValue();
                } while (!uiState.compareAndSet(value9, DiaryEditState2.copy$default(value9, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, false, true, null, false, false, null, -402653185, 3)));
                return Unit.INSTANCE;
            }
            case 5: {
                final MutableStateFlow uiState = ((DiaryEditViewModel2) receiver).uiState;
                DiaryEditState2 value10;
                do {
                    value10 = (DiaryEditState2) uiState.getValue();
                } while (!uiState.compareAndSet(value10, DiaryEditState2.copy$default(value10, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, null, -134217729, 3)));
                return Unit.INSTANCE;
            }
            case 4: {
                final MutableStateFlow uiState = ((DiaryEditViewModel2) receiver).uiState;
                DiaryEditState2 value11;
                do {
                    value11 = (DiaryEditState2) uiState.getValue();
                } while (!uiState.compareAndSet(value11, DiaryEditState2.copy$default(value11, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, true, false, false, null, false, false, null, -67108865, 3)));
                return Unit.INSTANCE;
            }
            case 3:
                ((DiaryEditViewModel2) receiver).clearProgress();
                return Unit.INSTANCE;
            case 2:
                ((DiaryEditViewModel2) receiver).clearProgress();
                return Unit.INSTANCE;
            case 1:
                ((DiaryEditViewModel2) receiver).clearDialog();
                return Unit.INSTANCE;
            case 0:
                ((DiaryEditViewModel2) receiver).clearDialog();
                return Unit.INSTANCE;
            case 28: {
                // The video viewer's uiState also holds DiaryEditState2 values, so the same
                // copy$default call serves both view models.
                final MutableStateFlow uiState = ((DiaryVideoViewerViewModel) receiver).uiState;
                DiaryEditState2 value12;
                do {
                    value12 = (DiaryEditState2) uiState.getValue();
                } while (!uiState.compareAndSet(value12, DiaryEditState2.copy$default(value12, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, null, -134217729, 3)));
                return Unit.INSTANCE;
            }
            case 27: {
                final MutableStateFlow uiState = ((DiaryVideoViewerViewModel) receiver).uiState;
                DiaryEditState2 value13;
                do {
                    value13 = (DiaryEditState2) uiState.getValue();
                } while (!uiState.compareAndSet(value13, DiaryEditState2.copy$default(value13, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, true, false, false, null, false, false, null, -67108865, 3)));
                return Unit.INSTANCE;
            }
            case 26: {
                ((DiaryVideoViewerViewModel) receiver).clearSuccess();
                return Unit.INSTANCE;
            }
            case 25: {
                ((DiaryVideoViewerViewModel) receiver).clearSuccess();
                return Unit.INSTANCE;
            }
            case 24: {
                ((DiaryVideoViewerViewModel) receiver).clearLoading();
                return Unit.INSTANCE;
            }
            case 23: {
                ((DiaryVideoViewerViewModel) receiver).clearLoading();
                return Unit.INSTANCE;
            }
            case 22: {
                ((DiaryVideoViewerViewModel) receiver).clearPending();
                return Unit.INSTANCE;
            }
            // Any kind not listed above, including negative values and values above 28, lands here
            // and needs a DiaryVideoViewerViewModel receiver.
            default: {
                final MutableStateFlow uiState = ((DiaryVideoViewerViewModel) receiver).uiState;
                DiaryEditState2 value14;
                do {
                    value14 = (DiaryEditState2) uiState.getValue();
                } while (!uiState.compareAndSet(value14, DiaryEditState2.copy$default(value14, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, false, false, false, false, false, true, null, false, false, null, -402653185, 3)));
                return Unit.INSTANCE;
            }
        }
    }
}
