/*
 * Runs one of many zero-argument UI actions on a bound receiver, chosen by variant, so a single
 * Producer0 class serves many view-model callbacks. Some branches call a presenter method through
 * ScreenViewModel. Others call a view-model method, launch a coroutine on its viewModelScope, or
 * rewrite its MutableStateFlow with a copied UI state. The loadNext and save branches return
 * whatever those methods return; every other branch returns Unit.
 */
package raldenex;

import androidx.lifecycle.ViewModelKt;

import app.actions.ConsentLoader;
import app.actions.ConsentUiState;
import app.actions.ConsentViewModel;
import app.actions.NavigateToQr;
import app.actions.ServiceListUiState;
import app.actions.ServiceListViewModel;

import app.coroutines.CoroutineLauncher;

import app.diaryedit.DiaryEditViewModel;

import app.flow.MutableStateFlow;

import app.functions2.Producer0;

import app.fenralia.ExportViewModel;
import app.fenralia.ExportViewModel2;
import app.fenralia.TypeSectionUiState;

import app.network2.SuspendWorker;

import app.reflect.BoundFunctionReference;

import app.status.Idle;

import kotlin.Unit;

public final class ActionReference extends BoundFunctionReference implements Producer0 {
    /**
     * Picks the branch in produce(). The receiver, held by BoundFunctionReference, must be the
     * type that branch casts to, or a ClassCastException is thrown.
     */
    public final int variant;

    /**
     * The first seven arguments go to BoundFunctionReference unchanged; only the last one is kept
     * here, as variant.
     */
    public ActionReference(int r7, Object object, Class klass, String string, String string2, int r12, int r13, int r14) {
        super(r7, object, klass, string, string2, r12, r13);
        variant = r14;
    }

    // State updates below retry until the compare-and-set succeeds
    @Override
    public final Object produce() {
        // Variants 0 to 9 act on ScreenViewModel, 10 to 18 on RaldeNexViewModel, 19 to 23 on
        // ConsentViewModel, 24 and 25 on ServiceListViewModel, 26 on DiaryEditViewModel, 27 on
        // ExportViewModel, and 28 on ExportViewModel2. Any other value, including a negative one,
        // falls to default and calls export.
        switch (variant) {
            case 0:
                ((ScreenViewModel) receiver).presenter.onBackPressed();
                return Unit.INSTANCE;
            case 1:
                ((ScreenViewModel) receiver).presenter.onClosePressed();
                return Unit.INSTANCE;
            case 2:
                ((ScreenViewModel) receiver).presenter.onRightButtonClicked();
                return Unit.INSTANCE;
            case 3:
                ((ScreenViewModel) receiver).presenter.reload();
                return Unit.INSTANCE;
            case 4:
                ((ScreenViewModel) receiver).presenter.dismissError();
                return Unit.INSTANCE;
            // Variants 4 and 5 behave the same, as do 6 and 7, 8 and 9, and 12 and 13.
            case 5:
                ((ScreenViewModel) receiver).presenter.dismissError();
                return Unit.INSTANCE;
            case 6:
                ((ScreenViewModel) receiver).presenter.dismissDialog();
                return Unit.INSTANCE;
            case 7:
                ((ScreenViewModel) receiver).presenter.dismissDialog();
                return Unit.INSTANCE;
            case 8:
                ((ScreenViewModel) receiver).presenter.confirmDialog();
                return Unit.INSTANCE;
            case 9:
                ((ScreenViewModel) receiver).presenter.confirmDialog();
                return Unit.INSTANCE;
            // Clears pendingAction with a plain field write rather than through state.
            case 10:
                ((RaldeNexViewModel) receiver).pendingAction = null;
                return Unit.INSTANCE;
            case 11:
                ((RaldeNexViewModel) receiver).refresh();
                return Unit.INSTANCE;
            case 12:
                ((RaldeNexViewModel) receiver).retry();
                return Unit.INSTANCE;
            case 13:
                ((RaldeNexViewModel) receiver).retry();
                return Unit.INSTANCE;
            // Each pass reads the current value and builds the copy from it. If compareAndSet
            // fails because another writer changed state in between, the copy is rebuilt from the
            // newer value, so that writer's fields are kept instead of overwritten.
            case 14: {
                MutableStateFlow state = ((RaldeNexViewModel) receiver).state;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        RaldeNexUiState.copy((RaldeNexUiState) value, false, null, null, false, false, false, false, true, false, 383))) {}
                return Unit.INSTANCE;
            }
            // Variants 14, 15 and 18 pass the same arguments to copy, except that 14 passes true
            // where the others pass false, and each passes its own final int.
            case 15: {
                MutableStateFlow state = ((RaldeNexViewModel) receiver).state;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        RaldeNexUiState.copy((RaldeNexUiState) value, false, null, null, false, false, false, false, false, false, 510))) {}
                return Unit.INSTANCE;
            }
            // Returns whatever loadNext returns instead of Unit.
            case 16:
                return ((RaldeNexViewModel) receiver).loadNext();
            // Launches a SuspendWorker on viewModelScope and returns at once; the work is
            // cancelled when the ViewModel is cleared.
            case 17: {
                RaldeNexViewModel viewModel = (RaldeNexViewModel) receiver;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendWorker(viewModel, null, 3), 3);
                return Unit.INSTANCE;
            }
            case 18: {
                MutableStateFlow state = ((RaldeNexViewModel) receiver).state;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        RaldeNexUiState.copy((RaldeNexUiState) value, false, null, null, false, false, false, false, false, false, 255))) {}
                return Unit.INSTANCE;
            }
            case 19: {
                MutableStateFlow state = ((ConsentViewModel) receiver).state;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        ConsentUiState.copy((ConsentUiState) value, null, false, false, false, false, Idle.INSTANCE, 127))) {}
                return Unit.INSTANCE;
            }
            case 20: {
                MutableStateFlow state = ((ConsentViewModel) receiver).state;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        ConsentUiState.copy((ConsentUiState) value, null, false, false, false, false, null, 207))) {}
                return Unit.INSTANCE;
            }
            case 21: {
                MutableStateFlow state = ((ConsentViewModel) receiver).state;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        ConsentUiState.copy((ConsentUiState) value, null, false, false, false, true, null, 191))) {}
                return Unit.INSTANCE;
            }
            // The state update is committed before ConsentLoader is launched, so the loader starts
            // with that update already applied.
            case 22: {
                ConsentViewModel viewModel = (ConsentViewModel) receiver;
                MutableStateFlow state = viewModel.state;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        ConsentUiState.copy((ConsentUiState) value, null, false, false, true, false, null, 175))) {}
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ConsentLoader(viewModel, null, 1), 3);
                return Unit.INSTANCE;
            }
            case 23: {
                MutableStateFlow state = ((ConsentViewModel) receiver).state;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        ConsentUiState.copy((ConsentUiState) value, null, false, false, false, false, null, 191))) {}
                return Unit.INSTANCE;
            }
            // The text is read from uiState.flow, not from the value being copied, and it is read
            // again on every retry. A null text becomes the empty string, so NavigateToQr always
            // receives a non-null text.
            case 24: {
                ServiceListViewModel viewModel = (ServiceListViewModel) receiver;
                MutableStateFlow state = viewModel.state;
                Object value;
                String text;
                while (!state.compareAndSet(value = state.getValue(),
                        ServiceListUiState.copy((ServiceListUiState) value, null, null, null,
                        new NavigateToQr(viewModel.source, text = (text = ((ServiceListUiState) ((MutableStateFlow) viewModel.uiState.flow).getValue()).text) == null ? "" : text),
                        false, 47))) {}
                return Unit.INSTANCE;
            }
            // Puts Idle.INSTANCE in the second slot of the copy and leaves the other explicit
            // arguments null or false.
            case 25: {
                MutableStateFlow state = ((ServiceListViewModel) receiver).state;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        ServiceListUiState.copy((ServiceListUiState) value, null, Idle.INSTANCE, null, null, false, 59))) {}
                return Unit.INSTANCE;
            }
            // Returns the result of save() directly.
            case 26:
                return ((DiaryEditViewModel) receiver).save();
            // Variants 27 and 28 apply the same TypeSectionUiState copy, with Idle.INSTANCE last,
            // to ExportViewModel and ExportViewModel2 respectively.
            case 27: {
                MutableStateFlow state = ((ExportViewModel) receiver).state;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        TypeSectionUiState.copy((TypeSectionUiState) value, null, null, false, false, false, false, false, false, false,
                        Idle.INSTANCE, 4095))) {}
                return Unit.INSTANCE;
            }
            case 28: {
                MutableStateFlow state = ((ExportViewModel2) receiver).state;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        TypeSectionUiState.copy((TypeSectionUiState) value, null, null, false, false, false, false, false, false, false,
                        Idle.INSTANCE, 4095))) {}
                return Unit.INSTANCE;
            }
            // Calls export() without touching state first, unlike variant 28, which acts on the
            // same view-model type.
            default:
                ((ExportViewModel2) receiver).export();
                return Unit.INSTANCE;
        }
    }
}
