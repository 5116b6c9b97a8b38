/*
 * Turns a bound view-model method reference into a no-argument action: `receiver` is the bound
 * view model and `kind` picks what runs. Kinds 0 to 6 act on GroupEditViewModel, 7 to 9 on
 * MessageInfoViewModel, 10 to 13 on the options view model, 14 to 20 on the details view model, 21
 * to 26 on MapViewModel, and the rest on ContentViewModel's manager. Most kinds update a state
 * flow by retrying compareAndSet, each time with a copy built from the value just read, until it
 * succeeds. Some kinds also launch a coroutine in the view model's scope.
 */
package app.coroutines;

import app.core.ScopedCoroutine;

import androidx.lifecycle.ViewModelKt;

import raldenex.ContentViewModel;

import coroutines.CoroutineLauncher;

import app.ui.dialog.AppTextStyle;

import app.flow.MutableStateFlow;

import app.functions2.Producer0;

import app.coroutines2.CoroutineBlock;

import jvm.FunctionRef;

import lang.Unit;

import app.feature.map.MapData;
import map.MapViewModel;

import app.pages.load.MessageInfoViewModel;

import app.editing.Success;
import app.editing.ValidationMessage;

public final class GroupEditActionAdapter extends FunctionRef implements Producer0 {
    /**
     * Chosen once at construction and read in produce(); any value above 28 falls to the default
     * branch, which calls manager.finish().
     */
    public final int kind;

    /**
     * The first seven arguments go to FunctionRef unchanged; only the last is kept here, as kind.
     */
    public GroupEditActionAdapter(int i5, Object obj, Class cls, String str, String str2, int i6, int i7, int i8) {
        super(i5, obj, cls, str, str2, i6, i7);
        this.kind = i8;
    }

    @Override
    public final Object produce() {
        Object value;
        switch (this.kind) {
            case 0:
                GroupEditViewModel groupEditViewModel = (GroupEditViewModel) this.receiver;
                // Validates the code the user is editing, taken from the current state snapshot.
                ValidationMessage result = groupEditViewModel.validator.validate(((GroupEditState) ((MutableStateFlow) groupEditViewModel.stateFlow.source).getValue()).editingGroupCode);
                MutableStateFlow mutableStateFlow = groupEditViewModel.state;
                // Mask 1535 clears only bit 512, so the copy replaces errorResult with this
                // result, whether it passed or not, and keeps every other field.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, GroupEditState.copy$default((GroupEditState) value, false, null, null, false, false, false, false, false, result, null, 1535)));
                // Only a Success result goes on: isLoading is set first (mask 2015 clears bit 32),
                // which also makes isSaveEnabled false, and only then is SuspendActionLambda kind
                // 2 launched in the view model's scope.
                if (result.equals(Success.INSTANCE)) {
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, GroupEditState.copy$default((GroupEditState) value, false, null, null, false, false, true, false, false, null, null, 2015)));
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(groupEditViewModel), null, null, new SuspendActionLambda(groupEditViewModel, null, 2), 3);
                }
                return Unit.INSTANCE;
            case 1:
                MutableStateFlow mutableStateFlow2 = ((GroupEditViewModel) this.receiver).state;
                // Mask 1983 clears bit 64 and passes true, so only showDeleteConfirmDialog
                // changes, to true.
                do {
                    value = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value, GroupEditState.copy$default((GroupEditState) value, false, null, null, false, false, false, true, false, null, null, 1983)));
                return Unit.INSTANCE;
            // Delegates to discardChanges, which picks between showing the exit dialog and marking
            // a direct exit.
            case 2:
                ((GroupEditViewModel) this.receiver).discardChanges();
                return Unit.INSTANCE;
            case 3:
                MutableStateFlow mutableStateFlow3 = ((GroupEditViewModel) this.receiver).state;
                ((GroupEditState) mutableStateFlow3.getValue()).getClass();
                // Mask 2043 clears bit 4, so editingGroupCode becomes ""; hasChanges then stays
                // true unless currentGroupCode is also "".
                do {
                    value = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value, GroupEditState.copy$default((GroupEditState) value, false, null, "", false, false, false, false, false, null, null, 2043)));
                return Unit.INSTANCE;
            case 4:
                MutableStateFlow mutableStateFlow4 = ((GroupEditViewModel) this.receiver).state;
                // Mask 1919 clears bit 128 and passes false, which hides the exit dialog.
                do {
                    value = mutableStateFlow4.getValue();
                } while (!mutableStateFlow4.compareAndSet(value, GroupEditState.copy$default((GroupEditState) value, false, null, null, false, false, false, false, false, null, null, 1919)));
                return Unit.INSTANCE;
            case 5:
                GroupEditViewModel groupEditViewModel2 = (GroupEditViewModel) this.receiver;
                MutableStateFlow mutableStateFlow5 = groupEditViewModel2.state;
                // Sets isLoading (mask 2015) before launching SuspendActionLambda kind 1; unlike
                // kind 0 there is no validation step first.
                do {
                    value = mutableStateFlow5.getValue();
                } while (!mutableStateFlow5.compareAndSet(value, GroupEditState.copy$default((GroupEditState) value, false, null, null, false, false, true, false, false, null, null, 2015)));
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(groupEditViewModel2), null, null, new SuspendActionLambda(groupEditViewModel2, null, 1), 3);
                return Unit.INSTANCE;
            case 6:
                MutableStateFlow mutableStateFlow6 = ((GroupEditViewModel) this.receiver).state;
                // Same mask as kind 1 but passes false, so showDeleteConfirmDialog goes back to
                // false.
                do {
                    value = mutableStateFlow6.getValue();
                } while (!mutableStateFlow6.compareAndSet(value, GroupEditState.copy$default((GroupEditState) value, false, null, null, false, false, false, false, false, null, null, 1983)));
                return Unit.INSTANCE;
            // Kinds 7 and 8 run the same reset.
            case 7:
                ((MessageInfoViewModel) this.receiver).resetState();
                return Unit.INSTANCE;
            case 8:
                ((MessageInfoViewModel) this.receiver).resetState();
                return Unit.INSTANCE;
            case 9:
                MutableStateFlow mutableStateFlow7 = ((MessageInfoViewModel) this.receiver).state;
                do {
                    // Stores a copy of the message state that receives AppTextStyle.INSTANCE as
                    // its last value, the same value GroupEditViewModel uses for its initial
                    // errorModalState.
                    value = mutableStateFlow7.getValue();
                } while (!mutableStateFlow7.compareAndSet(value, message.UiState.copy$default((message.UiState) value, false, null, null, null, false, null, AppTextStyle.INSTANCE, 255)));
                return Unit.INSTANCE;
            case 10:
                // Kinds 10 and 11 store the same copy, passing true as the first flag with mask 5.
                MutableStateFlow mutableStateFlow8 = ((options.UiStateViewModel) this.receiver).mutableState;
                do {
                    value = mutableStateFlow8.getValue();
                } while (!mutableStateFlow8.compareAndSet(value, options.UiState.copy$default((options.UiState) value, true, false, false, 5)));
                return Unit.INSTANCE;
            case 11:
                MutableStateFlow mutableStateFlow9 = ((options.UiStateViewModel) this.receiver).mutableState;
                do {
                    value = mutableStateFlow9.getValue();
                } while (!mutableStateFlow9.compareAndSet(value, options.UiState.copy$default((options.UiState) value, true, false, false, 5)));
                return Unit.INSTANCE;
            case 12:
                MutableStateFlow mutableStateFlow10 = ((options.UiStateViewModel) this.receiver).mutableState;
                do {
                    value = mutableStateFlow10.getValue();
                } while (!mutableStateFlow10.compareAndSet(value, options.UiState.copy$default((options.UiState) value, false, false, false, 14)));
                return Unit.INSTANCE;
            case 13:
                MutableStateFlow mutableStateFlow11 = ((options.UiStateViewModel) this.receiver).mutableState;
                do {
                    value = mutableStateFlow11.getValue();
                } while (!mutableStateFlow11.compareAndSet(value, options.UiState.copy$default((options.UiState) value, false, false, true, 6)));
                return Unit.INSTANCE;
            case 14:
                ((details.UiStateViewModel) this.receiver).navigateBack();
                return Unit.INSTANCE;
            // The getClass() call dereferences the receiver before ScopedCoroutine kind 29 is
            // launched in its scope.
            case 15:
                details.UiStateViewModel uiStateViewModel = (details.UiStateViewModel) this.receiver;
                uiStateViewModel.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(uiStateViewModel), null, null, new ScopedCoroutine(uiStateViewModel, null, 29), 3);
                return Unit.INSTANCE;
            case 16:
                MutableStateFlow mutableStateFlow12 = ((details.UiStateViewModel) this.receiver).state;
                do {
                    value = mutableStateFlow12.getValue();
                } while (!mutableStateFlow12.compareAndSet(value, details.UiState.copy$default((details.UiState) value, null, null, null, false, false, false, false, true, 247)));
                return Unit.INSTANCE;
            // Kind 17 repeats kind 14.
            case 17:
                ((details.UiStateViewModel) this.receiver).navigateBack();
                return Unit.INSTANCE;
            case 18:
                MutableStateFlow mutableStateFlow13 = ((details.UiStateViewModel) this.receiver).state;
                do {
                    value = mutableStateFlow13.getValue();
                } while (!mutableStateFlow13.compareAndSet(value, details.UiState.copy$default((details.UiState) value, null, null, null, false, false, false, false, false, 503)));
                return Unit.INSTANCE;
            case 19:
                MutableStateFlow mutableStateFlow14 = ((details.UiStateViewModel) this.receiver).state;
                do {
                    value = mutableStateFlow14.getValue();
                } while (!mutableStateFlow14.compareAndSet(value, details.UiState.copy$default((details.UiState) value, null, null, null, false, true, false, false, false, 479)));
                return Unit.INSTANCE;
            case 20:
                MutableStateFlow mutableStateFlow15 = ((details.UiStateViewModel) this.receiver).state;
                do {
                    value = mutableStateFlow15.getValue();
                } while (!mutableStateFlow15.compareAndSet(value, details.UiState.copy$default((details.UiState) value, null, null, null, false, false, false, false, false, 479)));
                return Unit.INSTANCE;
            case 21:
                MutableStateFlow mutableStateFlow16 = ((MapViewModel) this.receiver).state;
                do {
                    value = mutableStateFlow16.getValue();
                } while (!mutableStateFlow16.compareAndSet(value, MapData.copy$default((MapData) value, null, null, false, false, null, 111)));
                return Unit.INSTANCE;
            case 22:
                ((MapViewModel) this.receiver).resetState();
                return Unit.INSTANCE;
            // Launches CoroutineBlock kind 2 in the map view model's scope.
            case 23:
                MapViewModel mapViewModel = (MapViewModel) this.receiver;
                mapViewModel.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mapViewModel), null, null, new CoroutineBlock(mapViewModel, null, 2), 3);
                return Unit.INSTANCE;
            case 24:
                MutableStateFlow mutableStateFlow17 = ((MapViewModel) this.receiver).state;
                do {
                    value = mutableStateFlow17.getValue();
                } while (!mutableStateFlow17.compareAndSet(value, MapData.copy$default((MapData) value, null, null, true, false, null, 119)));
                return Unit.INSTANCE;
            case 25:
                MutableStateFlow mutableStateFlow18 = ((MapViewModel) this.receiver).state;
                do {
                    value = mutableStateFlow18.getValue();
                } while (!mutableStateFlow18.compareAndSet(value, MapData.copy$default((MapData) value, null, null, false, false, null, 119)));
                return Unit.INSTANCE;
            case 26:
                MutableStateFlow mutableStateFlow19 = ((MapViewModel) this.receiver).state;
                do {
                    value = mutableStateFlow19.getValue();
                } while (!mutableStateFlow19.compareAndSet(value, MapData.copy$default((MapData) value, null, null, false, false, AppTextStyle.INSTANCE, 63)));
                return Unit.INSTANCE;
            // Kinds 27, 28 and the default all act on ContentViewModel.manager.
            case 27:
                ((ContentViewModel) this.receiver).manager.start();
                return Unit.INSTANCE;
            case 28:
                // The only kind that returns the called method's result instead of Unit.
                return ((ContentViewModel) this.receiver).manager.request();
            default:
                ((ContentViewModel) this.receiver).manager.finish();
                return Unit.INSTANCE;
        }
    }
}
