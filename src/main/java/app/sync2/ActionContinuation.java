/*
 * Turns one function-reference object into one of thirty view-model actions, chosen by classId and
 * applied to the stored receiver, so a single class can stand in for many no-argument callbacks.
 * The constructor hands the reference data to FunctionReferenceBase and fixes classId. produce
 * then casts receiver to the type that index expects. It then calls a view-model method, launches
 * a coroutine in that view model's scope, or rewrites its state flow. Every branch returns Unit
 * except index 27, which returns the connectivity result as a Boolean.
 */
package app.sync2;

import androidx.lifecycle.ViewModelKt;

import app.support.NetworkUtils;

import app.elvotra.SyncCoroutine;

import app.webview.ConnectionPollTask;
import app.webview.MapViewModel;
import app.webview.SurveyUiState;
import app.webview.ViewModel;

import app.navigation.VaccineHistoryDetailViewModel;
import app.navigation.VaccineHistoryRegisterUiState;

import app.domain.search.FacilityHide;
import app.domain.search.SearchFacilityUiState;

import app.usage.UsageUiState;

import app.flow.MutableStateFlow;

import app.ui.dialog.NoDialog;

import app.functions2.Producer0;

import jvm.FunctionReferenceBase;

import java.util.Timer;

import lang.Unit;

import coroutines.CoroutineLauncher;

/**
 * receiver is inherited from FunctionReferenceBase; its runtime type must match the type the
 * chosen index casts to, or produce throws ClassCastException.
 */
public final class ActionContinuation extends FunctionReferenceBase implements Producer0 {
    /**
     * Selects the branch in produce. Indices 0 to 28 have their own case, and any other value,
     * including 29, falls to the default branch that updates VaccineHistoryDetailViewModel.
     */
    public final int classId;

    /**
     * classId is set right after the super call, so the action index is fixed before the
     * reference can be invoked.
     */
    public ActionContinuation(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.classId = i4;
    }

    @Override
    public final Object produce() {
        // Several indices share a target: 7 and 8, 12 and 13, 18 and 19, 22 and 23, and 17 and 24
        // each make the same call.
        switch (this.classId) {
            case 0:
                ((FlowViewModel) this.receiver).resetState();
                return Unit.INSTANCE;
            case 1:
                SelectionViewModel selectionViewModel = (SelectionViewModel) this.receiver;
                // getClass() here only forces a NullPointerException when the receiver is null,
                // before the coroutine is built.
                selectionViewModel.getClass();
                // The LinkHandlerCoroutine runs in the view model's own scope, so its lifetime is
                // tied to that view model rather than to the caller.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(selectionViewModel), null, null, new LinkHandlerCoroutine(selectionViewModel, null, 0), 3);
                return Unit.INSTANCE;
            case 2:
                ((SelectionViewModel) this.receiver).clearError();
                return Unit.INSTANCE;
            case 3:
                ((SelectionViewModel) this.receiver).navigateToSelection();
                return Unit.INSTANCE;
            case 4:
                MutableStateFlow mutableStateFlow = ((UsageViewModel) this.receiver).state;
                Object value;
                // Read, copy, compare-and-set: if another writer replaced the state between
                // getValue and compareAndSet, the set fails and the loop retries on the fresh
                // value, so no concurrent update is lost. The same pattern recurs in every
                // state-writing branch below.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, UsageUiState.copy$default((UsageUiState) value, null, null, false, null, true, false, false, null, 65215)));
                return Unit.INSTANCE;
            case 5:
                MutableStateFlow mutableStateFlow2 = ((UsageViewModel) this.receiver).state;
                Object value2;
                // Same loop as case 4, but the true argument sits at a later position, so a
                // different field of UsageUiState is switched on.
                do {
                    value2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value2, UsageUiState.copy$default((UsageUiState) value2, null, null, false, null, false, false, true, null, 64495)));
                return Unit.INSTANCE;
            case 6:
                MutableStateFlow mutableStateFlow3 = ((UsageViewModel) this.receiver).state;
                Object value3;
                // Hands NoDialog.INSTANCE to the copy in the dialog argument, with the other
                // arguments left false or null.
                do {
                    value3 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value3, UsageUiState.copy$default((UsageUiState) value3, null, null, false, null, false, false, false, NoDialog.INSTANCE, 63487)));
                return Unit.INSTANCE;
            case 7:
                ((UsageViewModel) this.receiver).resetSelection();
                return Unit.INSTANCE;
            case 8:
                ((UsageViewModel) this.receiver).resetSelection();
                return Unit.INSTANCE;
            case 9:
                ((UsageViewModel) this.receiver).openUsageSelection();
                return Unit.INSTANCE;
            case 10:
                MutableStateFlow mutableStateFlow4 = ((UsageViewModel) this.receiver).state;
                Object value4;
                do {
                    // Passes only false and null arguments, so every field the copy takes from
                    // them is cleared.
                    value4 = mutableStateFlow4.getValue();
                } while (!mutableStateFlow4.compareAndSet(value4, UsageUiState.copy$default((UsageUiState) value4, null, null, false, null, false, false, false, null, 65519)));
                return Unit.INSTANCE;
            case 11:
                MutableStateFlow mutableStateFlow5 = ((UsageSelectionViewModel) this.receiver).state;
                Object value5;
                do {
                    // Same dialog reset as case 6, applied to UsageSelectionViewModel through
                    // UiState3.
                    value5 = mutableStateFlow5.getValue();
                } while (!mutableStateFlow5.compareAndSet(value5, UiState3.copy$default((UiState3) value5, false, null, null, null, NoDialog.INSTANCE, 127)));
                return Unit.INSTANCE;
            case 12:
                ((EditorViewModel) this.receiver).reset();
                return Unit.INSTANCE;
            case 13:
                ((EditorViewModel) this.receiver).reset();
                return Unit.INSTANCE;
            case 14:
                MutableStateFlow mutableStateFlow6 = ((EditorViewModel) this.receiver).state;
                Object value6;
                do {
                    value6 = mutableStateFlow6.getValue();
                } while (!mutableStateFlow6.compareAndSet(value6, EditorUiState.copy$default((EditorUiState) value6, false, false, false, null, 126)));
                return Unit.INSTANCE;
            case 15:
                EditorViewModel editorViewModel = (EditorViewModel) this.receiver;
                // Null-checks the receiver before the SyncCoroutine is built and launched in the
                // editor's view-model scope.
                editorViewModel.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(editorViewModel), null, null, new SyncCoroutine(editorViewModel, null, 4), 3);
                return Unit.INSTANCE;
            case 16:
                MutableStateFlow mutableStateFlow7 = ((EditorViewModel) this.receiver).state;
                Object value7;
                // Sets the third boolean argument of the editor state copy to true; case 14 passes
                // all three as false.
                do {
                    value7 = mutableStateFlow7.getValue();
                } while (!mutableStateFlow7.compareAndSet(value7, EditorUiState.copy$default((EditorUiState) value7, false, false, true, null, 94)));
                return Unit.INSTANCE;
            case 17:
                ((MapViewModel) this.receiver).clearFilters();
                return Unit.INSTANCE;
            case 18:
                ((MapViewModel) this.receiver).clearNotices();
                return Unit.INSTANCE;
            case 19:
                ((MapViewModel) this.receiver).clearNotices();
                return Unit.INSTANCE;
            case 20:
                MutableStateFlow mutableStateFlow8 = ((MapViewModel) this.receiver).uiState;
                Object value8;
                // Places FacilityHide.INSTANCE in its slot of SearchFacilityUiState; case 21
                // instead sets the dialog slot to NoDialog.INSTANCE.
                do {
                    value8 = mutableStateFlow8.getValue();
                } while (!mutableStateFlow8.compareAndSet(value8, SearchFacilityUiState.copy$default((SearchFacilityUiState) value8, false, false, null, null, null, null, null, null, null, false, false, false, false, false, false, false, null, FacilityHide.INSTANCE, null, null, null, 31457279)));
                return Unit.INSTANCE;
            case 21:
                MutableStateFlow mutableStateFlow9 = ((MapViewModel) this.receiver).uiState;
                Object value9;
                do {
                    value9 = mutableStateFlow9.getValue();
                } while (!mutableStateFlow9.compareAndSet(value9, SearchFacilityUiState.copy$default((SearchFacilityUiState) value9, false, false, null, null, null, null, null, null, null, false, false, false, false, false, false, false, null, null, null, null, NoDialog.INSTANCE, 16777215)));
                return Unit.INSTANCE;
            case 22:
                ((MapViewModel) this.receiver).showGpsPrompt();
                return Unit.INSTANCE;
            case 23:
                ((MapViewModel) this.receiver).showGpsPrompt();
                return Unit.INSTANCE;
            case 24:
                ((MapViewModel) this.receiver).clearFilters();
                return Unit.INSTANCE;
            case 25:
                MutableStateFlow mutableStateFlow10 = ((ViewModel) this.receiver).stateFlow;
                Object value10;
                do {
                    value10 = mutableStateFlow10.getValue();
                } while (!mutableStateFlow10.compareAndSet(value10, SurveyUiState.copy$default((SurveyUiState) value10, false, null, false, null, null, null, false, null, false, false, 4095)));
                return Unit.INSTANCE;
            case 26:
                MutableStateFlow mutableStateFlow11 = ((ViewModel) this.receiver).stateFlow;
                Object value11;
                do {
                    value11 = mutableStateFlow11.getValue();
                } while (!mutableStateFlow11.compareAndSet(value11, SurveyUiState.copy$default((SurveyUiState) value11, false, null, false, null, null, null, false, null, false, false, 8187)));
                return Unit.INSTANCE;
            case 27:
                ViewModel viewModel = (ViewModel) this.receiver;
                // Connectivity is sampled once, before the loop, so every retry writes the same
                // result. The stored flag is its negation, true when offline, while the raw value
                // is returned to the caller.
                boolean isConnected = NetworkUtils.isConnected(viewModel.context);
                MutableStateFlow mutableStateFlow12 = viewModel.stateFlow;
                Object value12;
                do {
                    value12 = mutableStateFlow12.getValue();
                } while (!mutableStateFlow12.compareAndSet(value12, SurveyUiState.copy$default((SurveyUiState) value12, false, null, false, null, null, null, false, null, !isConnected, false, 6143)));
                return Boolean.valueOf(isConnected);
            case 28:
                ViewModel viewModel2 = (ViewModel) this.receiver;
                viewModel2.getClass();
                // Each invocation creates its own Timer, which runs ConnectionPollTask at once and
                // then every 3000 ms on the timer's background thread.
                new Timer().schedule(new ConnectionPollTask(viewModel2), 0L, 3000L);
                return Unit.INSTANCE;
            default:
                // Reached for classId 29 and any index without its own case; this branch builds
                // the new state with copyWith$default on VaccineHistoryRegisterUiState.
                MutableStateFlow mutableStateFlow13 = ((VaccineHistoryDetailViewModel) this.receiver).uiStateFlow;
                Object value13;
                do {
                    value13 = mutableStateFlow13.getValue();
                } while (!mutableStateFlow13.compareAndSet(value13, VaccineHistoryRegisterUiState.copyWith$default((VaccineHistoryRegisterUiState) value13, null, null, null, null, null, null, null, false, false, false, false, null, 1040383)));
                return Unit.INSTANCE;
        }
    }
}
