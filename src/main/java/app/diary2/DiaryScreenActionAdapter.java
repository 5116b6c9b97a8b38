/*
 * Dispatches a zero-argument callback to one operation on the bound receiver, chosen by kind.
 * Kinds 0 to 12 act on DiaryRegisterViewModel, 13 on DiaryViewModel3, 14 on a View, 15 to 23 on
 * HealthCheckViewModel's store, and 24 and up on HealthCheckRouteViewModel's loader. State edits
 * replace DiaryRegisterUiState through compareAndSet loops on uiState, so a concurrent update
 * causes a retry instead of being overwritten. Most kinds return Unit; 14 returns a
 * capture-session holder or null, and 15 and 25 return the back-navigation flag.
 */
package app.diary2;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.LifecycleCoroutineBlock;
import androidx.lifecycle.ViewModelKt;
import app.auth.ui.HealthCheckRouteViewModel;
import app.auth.ui.HealthCheckViewModel;
import app.flow.ReadOnlyStateFlow;
import app.health.DiaryImageInfo;
import app.picture2.ShowState;
import app.ui.state.InitialState;
import callables.BoundFunctionReference;
import collections.CollectionSize;
import collections.ListUtils;
import compat.ContentCaptureHelper;
import coroutines.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import platform.CaptureSessionHolder;

import java.util.ArrayList;
import java.util.List;

// One function reference class shared by several screens; kind picks the target.
public final class DiaryScreenActionAdapter extends BoundFunctionReference implements Function0 {
    /**
     * Selects the case in invoke; the receiver must have the type that case casts to, otherwise
     * invoke throws ClassCastException.
     */
    public final int kind;

    public DiaryScreenActionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int kind) {
        super(arity, receiver, owner, name, signature, flags, options);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Several kinds reach the same call: 2 and 3, 11 and 12, 17 and 18, 19 and 20, 21 and 22,
        // and 28 together with every unlisted value.
        switch (this.kind) {
            case 0: {
                DiaryRegisterViewModel viewModel = (DiaryRegisterViewModel) this.receiver;
                ReadOnlyStateFlow state = viewModel.state;
                MutableStateFlow uiState = viewModel.uiState;
                Object current;
                DiaryRegisterUiState currentState;
                ArrayList items;
                // Each pass takes a fresh snapshot of uiState and rebuilds the list; if
                // compareAndSet fails because uiState changed in the meantime, the loop repeats
                // with the new snapshot.
                do {
                    Object value;
                    current = value = uiState.getValue();
                    currentState = (DiaryRegisterUiState) value;
                    // The selected image and the item list are read from state.source, not from
                    // the uiState snapshot taken just above.
                    DiaryImageInfo selected = ((DiaryRegisterUiState) ((MutableStateFlow) state.source).getValue()).selectImageItem;
                    if (selected != null) {
                        Iterable imageItems = ((DiaryRegisterUiState) ((MutableStateFlow) state.source).getValue()).imageItem.items;
                        int size = CollectionSize.sizeOrDefault(imageItems, 10);
                        ArrayList updated = new ArrayList<>(size);
                        // Matching is by diaryItemId, so every entry that shares the selected id
                        // is replaced, and the list keeps its order.
                        for (DiaryImageInfo item : (Iterable<DiaryImageInfo>) imageItems) {
                            // The selected entry is replaced by a copy.
                            if (item.diaryItemId == selected.diaryItemId) {
                                item = DiaryImageInfo.copy$default(item, null, 383);
                            }
                            updated.add(item);
                        }
                        items = ListUtils.toMutableList(updated);
                    } else {
                        // With no selection, the image list becomes empty.
                        items = new ArrayList<>();
                    }
                } while (!uiState.compareAndSet(current,
                        DiaryRegisterUiState.copy$default(currentState, null, null, null, null, null, new ImageItemList(2, items), null, null, null, null, false,
                        false, false, false, null, false, false, false, false, false, false, null, false, false,
                        null, -805306881, 3)));
                return Unit.INSTANCE;
            }
            case 1: {
                MutableStateFlow uiState = ((DiaryRegisterViewModel) this.receiver).uiState;
                Object value;
                // Same retry pattern: the copy is built from the value just read and is stored
                // only if uiState still holds that value.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        DiaryRegisterUiState.copy$default((DiaryRegisterUiState) value, null, null, null, null, null, null, null, null, null, null, false,
                        false, false, false, null, false, false, false, false, false, false, null, false, false,
                        null, -805306369, 3))) {}
                return Unit.INSTANCE;
            }
            case 2: {
                ((DiaryRegisterViewModel) this.receiver).clearSending();
                return Unit.INSTANCE;
            }
            case 3: {
                ((DiaryRegisterViewModel) this.receiver).clearSending();
                return Unit.INSTANCE;
            }
            case 4: {
                ((DiaryRegisterViewModel) this.receiver).dismiss();
                return Unit.INSTANCE;
            }
            case 5: {
                DiaryRegisterViewModel viewModel = (DiaryRegisterViewModel) this.receiver;
                // Starts a coroutine in the view model's scope, so it is cancelled along with the
                // view model; invoke returns without waiting for it.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LifecycleCoroutineBlock(viewModel, null, 23), 3);
                return Unit.INSTANCE;
            }
            case 6: {
                MutableStateFlow uiState = ((DiaryRegisterViewModel) this.receiver).uiState;
                Object value;
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        DiaryRegisterUiState.copy$default((DiaryRegisterUiState) value, null, null, null, null, null, null, null, null, null, null, false,
                        false, false, false, null, false, false, false, false, true, false, null, false, false,
                        null, -134217729, 3))) {}
                return Unit.INSTANCE;
            }
            case 7: {
                DiaryRegisterViewModel viewModel = (DiaryRegisterViewModel) this.receiver;
                ReadOnlyStateFlow state = viewModel.state;
                MutableStateFlow uiState = viewModel.uiState;
                Object current;
                DiaryRegisterUiState currentState;
                String title;
                String subtitle;
                List images;
                // title, subtitle and images are read again on each pass and packed into a new
                // ShowState inside the copied state.
                do {
                    Object value;
                    current = value = uiState.getValue();
                    currentState = (DiaryRegisterUiState) value;
                    StateFlow source = state.source;
                    title = ((DiaryRegisterUiState) ((MutableStateFlow) source).getValue()).title;
                    MutableStateFlow sourceFlow = (MutableStateFlow) source;
                    subtitle = ((DiaryRegisterUiState) sourceFlow.getValue()).subtitle;
                    images = ((DiaryRegisterUiState) sourceFlow.getValue()).images;
                } while (!uiState.compareAndSet(current,
                        DiaryRegisterUiState.copy$default(currentState, null, null, null, null, null, null, null, null, null, null, false, false, false,
                        false, new ShowState(title, subtitle, images), false, false, false, false, false, false, null, false, false,
                        null, -4194305, 3)));
                return Unit.INSTANCE;
            }
            case 8: {
                ((DiaryRegisterViewModel) this.receiver).clearNetworkError();
                return Unit.INSTANCE;
            }
            case 9: {
                MutableStateFlow uiState = ((DiaryRegisterViewModel) this.receiver).uiState;
                Object value;
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        DiaryRegisterUiState.copy$default((DiaryRegisterUiState) value, null, null, null, null, null, null, null, null, null, null, false,
                        false, false, false, null, false, false, false, false, false, false, null, false, false,
                        InitialState.INSTANCE, -1, 1))) {}
                return Unit.INSTANCE;
            }
            case 10: {
                MutableStateFlow uiState = ((DiaryRegisterViewModel) this.receiver).uiState;
                Object value;
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        DiaryRegisterUiState.copy$default((DiaryRegisterUiState) value, null, null, null, null, null, null, null, null, null, null, false,
                        false, false, false, null, false, false, false, false, false, false, null, false, false,
                        null, -2097153, 3))) {}
                return Unit.INSTANCE;
            }
            case 11: {
                ((DiaryRegisterViewModel) this.receiver).clearExpanded();
                return Unit.INSTANCE;
            }
            case 12: {
                ((DiaryRegisterViewModel) this.receiver).clearExpanded();
                return Unit.INSTANCE;
            }
            case 13: {
                DiaryViewModel3 diaryViewModel3 = (DiaryViewModel3) this.receiver;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(diaryViewModel3), null, null, new LoadDiaryContinuation(diaryViewModel3, null, 1), 3);
                return Unit.INSTANCE;
            }
            case 14: {
                // Here the receiver is a View, not a view model.
                View view = (View) this.receiver;
                // The helper runs only on API 30 and above; the session lookup after it runs on
                // API 29 and above.
                if (Build.VERSION.SDK_INT >= 30) {
                    ContentCaptureHelper.prepareContentCapture(view);
                }
                if (Build.VERSION.SDK_INT < 29) {
                    // Below API 29 no session lookup happens and the caller receives null.
                    return null;
                }
                ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                // A missing session also yields null; otherwise the session and the view are
                // wrapped together.
                return contentCaptureSession == null ? null : new CaptureSessionHolder(7, contentCaptureSession, view);
            }
            case 15: {
                HealthCheckViewModel healthCheckViewModel = (HealthCheckViewModel) this.receiver;
                // Returns the store's answer, boxed, instead of Unit.
                return healthCheckViewModel.store.canGoBack();
            }
            case 16: {
                ((HealthCheckViewModel) this.receiver).store.reload();
                return Unit.INSTANCE;
            }
            case 17: {
                ((HealthCheckViewModel) this.receiver).store.close();
                return Unit.INSTANCE;
            }
            case 18: {
                ((HealthCheckViewModel) this.receiver).store.close();
                return Unit.INSTANCE;
            }
            case 19: {
                ((HealthCheckViewModel) this.receiver).store.goBack();
                return Unit.INSTANCE;
            }
            case 20: {
                ((HealthCheckViewModel) this.receiver).store.goBack();
                return Unit.INSTANCE;
            }
            case 21: {
                ((HealthCheckViewModel) this.receiver).store.goForward();
                return Unit.INSTANCE;
            }
            case 22: {
                ((HealthCheckViewModel) this.receiver).store.goForward();
                return Unit.INSTANCE;
            }
            case 23: {
                ((HealthCheckViewModel) this.receiver).store.stopLoading();
                return Unit.INSTANCE;
            }
            case 24: {
                ((HealthCheckRouteViewModel) this.receiver).loader.stopLoading();
                return Unit.INSTANCE;
            }
            case 25: {
                HealthCheckRouteViewModel healthCheckRouteViewModel = (HealthCheckRouteViewModel) this.receiver;
                // Like kind 15, returns the boxed answer instead of Unit, here taken from the
                // loader.
                return healthCheckRouteViewModel.loader.canGoBack();
            }
            case 26: {
                ((HealthCheckRouteViewModel) this.receiver).loader.retry();
                return Unit.INSTANCE;
            }
            case 27: {
                ((HealthCheckRouteViewModel) this.receiver).loader.reload();
                return Unit.INSTANCE;
            }
            case 28: {
                ((HealthCheckRouteViewModel) this.receiver).loader.close();
                return Unit.INSTANCE;
            }
            default: {
                ((HealthCheckRouteViewModel) this.receiver).loader.close();
                return Unit.INSTANCE;
            }
        }
    }
}
