/*
 * Turns a fixed action number into a call on a view model, so one class can stand in for many
 * no-argument callbacks. The receiver held by BoundReference is cast in each case to the view
 * model type that branch expects, and a receiver of another type fails with ClassCastException.
 * Most branches either call a single method or swap the view model's state for a modified copy
 * through a read, copy and compareAndSet loop. The two validation branches read six form fields
 * and check them, then either launch a coroutine task or write the results back into the state.
 * Every branch returns VoidResult.INSTANCE.
 */
package app.vitals;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

import dialog.NoDialog;

import doctors.DoctorRepository;

import flow.MutableStateValue;

import app.functions2.Producer0;

import syrinor.DetailViewModelTask;
import app.syrinor.SyriNorDateItem;
import syrinor.SyriNorDetailViewModel;
import app.syrinor.SyriNorEditUiState;
import syrinor.SyriNorTask;
import app.syrinor.SyriNorTextItem;
import app.syrinor.SyriNorTimeItem;
import syrinor.SyriNorViewModel;

import internal.BoundReference;

import java.time.LocalDate;
import java.time.LocalTime;

import lang.VoidResult;

import app.editing.Success;
import app.editing.ValidationMessage;

public final class ViewModelActionLambda extends BoundReference implements Producer0 {
    /**
     * Set once in the constructor and read only by produce; every value outside 0 to 28 reaches
     * the default branch.
     */
    public final int actionIndex;

    public ViewModelActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int actionIndex) {
        // The first seven constructor arguments pass unchanged to BoundReference, which supplies
        // the receiver that produce casts.
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.actionIndex = actionIndex;
    }

    // State updates below retry until the compare-and-set on the state flow succeeds
    @Override // app.functions2.Producer0
    public final Object produce() {
        // Cases 0 to 6 expect a HealthInfoViewModel, 7 to 19 a SyriNorDetailViewModel, and
        // 20 onward a SyriNorViewModel. Pairs such as 0 and 1 call the same method,
        // serving as distinct references.
        switch (this.actionIndex) {
            case 0:
                ((HealthInfoViewModel) this.receiver).submit();
                return VoidResult.INSTANCE;
            case 1:
                ((HealthInfoViewModel) this.receiver).submit();
                return VoidResult.INSTANCE;
            case 2:
                ((HealthInfoViewModel) this.receiver).clear();
                return VoidResult.INSTANCE;
            case 3:
                ((HealthInfoViewModel) this.receiver).clear();
                return VoidResult.INSTANCE;
            case 4:
                ((HealthInfoViewModel) this.receiver).reload();
                return VoidResult.INSTANCE;
            case 5:
                ((HealthInfoViewModel) this.receiver).reload();
                return VoidResult.INSTANCE;
            case 6: {
                // Copies UiState2 with nine false flags under its own mask; no other case in this
                // switch touches this state type.
                MutableStateValue state = ((HealthInfoViewModel) this.receiver).state;
                Object value;
                // The copy is built from the value read in the same iteration. If another writer
                // replaces the state between that read and the compareAndSet, the swap fails and
                // the copy is rebuilt from the newer value instead of overwriting it.
                while (!state.compareAndSet(value = state.getValue(),
                        UiState2.copy((UiState2) value, null, null, null, null, false, false, false, false, false, false,
                        false, false, false, 4193279))) {}
                return VoidResult.INSTANCE;
            }
            case 7: {
                MutableStateValue mutableState = ((SyriNorDetailViewModel) this.receiver).mutableState;
                Object value;
                // Case 7's mask is shared by cases 11, 22 and 28, which differ from it only in the
                // boolean slots they pass or in the view model they act on.
                while (!mutableState.compareAndSet(value = mutableState.getValue(),
                        SyriNorEditUiState.copy((SyriNorEditUiState) value, null, false, null, null, null, null, null, null, null, null, false,
                        false, false, false, null, null, null, 1047551))) {}
                return VoidResult.INSTANCE;
            }
            // Same arguments as case 7 except the mask, so copy keeps a different set of fields
            // from the current state.
            case 8: {
                MutableStateValue mutableState = ((SyriNorDetailViewModel) this.receiver).mutableState;
                Object value;
                while (!mutableState.compareAndSet(value = mutableState.getValue(),
                        SyriNorEditUiState.copy((SyriNorEditUiState) value, null, false, null, null, null, null, null, null, null, null, false,
                        false, false, false, null, null, null, 1046527))) {}
                return VoidResult.INSTANCE;
            }
            case 9: {
                SyriNorDetailViewModel viewModel = (SyriNorDetailViewModel) this.receiver;
                DoctorRepository secondaryValidator = viewModel.secondaryValidator;
                // Date, time and title are checked by primaryValidator, and detail, note and
                // comment by secondaryValidator.
                DoctorRepository primaryValidator = viewModel.primaryValidator;
                MutableStateValue uiState = (MutableStateValue) viewModel.uiState.flow;
                // Each field read calls uiState.getValue() again rather than reusing one read of
                // the state.
                LocalDate date = ((SyriNorEditUiState) uiState.getValue()).date.value;
                // Date and time are turned into strings before checking. An empty field stays
                // null, so the validator receives null rather than a string.
                ValidationMessage dateResult = primaryValidator.validate(date != null ? date.toString() : null);
                LocalTime time = ((SyriNorEditUiState) uiState.getValue()).time.value;
                ValidationMessage timeResult = primaryValidator.validate(time != null ? time.toString() : null);
                ValidationMessage titleResult = primaryValidator.validate(((SyriNorEditUiState) uiState.getValue()).title.value);
                ValidationMessage detailResult = secondaryValidator.validate(((SyriNorEditUiState) uiState.getValue()).detail.value);
                ValidationMessage noteResult = secondaryValidator.validate(((SyriNorEditUiState) uiState.getValue()).note.value);
                ValidationMessage commentResult = secondaryValidator.validate(((SyriNorEditUiState) uiState.getValue()).comment.value);
                Success success = Success.INSTANCE;
                // All six results must equal Success.INSTANCE for the launch to run. One failing
                // field, whichever it is, sends all six results into the state instead.
                if (success.equals(dateResult) && success.equals(titleResult) && success.equals(timeResult) && success.equals(detailResult) && success.equals(noteResult)
                        && success.equals(commentResult)) {
                    // DetailViewModelTask with argument 1 runs in the view model's own coroutine
                    // scope. Case 18 launches the same task with 0 and skips validation.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DetailViewModelTask(viewModel, null, 1), 3);
                } else {
                    MutableStateValue mutableState = viewModel.mutableState;
                    Object current;
                    SyriNorEditUiState editState;
                    // Each rebuilt item pairs the field value from the state read in this
                    // iteration with the result computed above. A field that failed then shows its
                    // message next to its current value, and fields that passed carry Success.
                    do {
                        Object value;
                        current = value = mutableState.getValue();
                        // The cast assumes the state holds a SyriNorEditUiState; any other value
                        // throws before copy runs.
                        editState = (SyriNorEditUiState) value;
                    } while (!mutableState.compareAndSet(current,
                            SyriNorEditUiState.copy(editState, null, false, new SyriNorDateItem(editState.date.value, dateResult), new SyriNorTimeItem(editState.time.value, timeResult),
                            new SyriNorTextItem(editState.title.value, titleResult), null, null, new SyriNorTextItem(editState.detail.value, detailResult),
                            new SyriNorTextItem(editState.note.value, noteResult), new SyriNorTextItem(editState.comment.value, commentResult), false, false, false, false, null,
                            null, null, 1047651)));
                }
                return VoidResult.INSTANCE;
            }
            // Cases 10, 13 and 15 forward to a no-argument method and make no state change of
            // their own in this class.
            case 10:
                ((SyriNorDetailViewModel) this.receiver).refresh();
                return VoidResult.INSTANCE;
            // Same as case 7 but with true in the first boolean slot of copy, under the same mask.
            case 11: {
                MutableStateValue mutableState = ((SyriNorDetailViewModel) this.receiver).mutableState;
                Object value;
                while (!mutableState.compareAndSet(value = mutableState.getValue(),
                        SyriNorEditUiState.copy((SyriNorEditUiState) value, null, false, null, null, null, null, null, null, null, null, true,
                        false, false, false, null, null, null, 1047551))) {}
                return VoidResult.INSTANCE;
            }
            // Same as case 8 but with true in the second boolean slot, under the same mask.
            case 12: {
                MutableStateValue mutableState = ((SyriNorDetailViewModel) this.receiver).mutableState;
                Object value;
                while (!mutableState.compareAndSet(value = mutableState.getValue(),
                        SyriNorEditUiState.copy((SyriNorEditUiState) value, null, false, null, null, null, null, null, null, null, null, false,
                        true, false, false, null, null, null, 1046527))) {}
                return VoidResult.INSTANCE;
            }
            case 13:
                ((SyriNorDetailViewModel) this.receiver).confirm();
                return VoidResult.INSTANCE;
            // Sets the third boolean slot to true. Case 19 uses the same mask with that slot
            // false.
            case 14: {
                MutableStateValue mutableState = ((SyriNorDetailViewModel) this.receiver).mutableState;
                Object value;
                while (!mutableState.compareAndSet(value = mutableState.getValue(),
                        SyriNorEditUiState.copy((SyriNorEditUiState) value, null, false, null, null, null, null, null, null, null, null, false,
                        false, true, false, null, null, null, 1032191))) {}
                return VoidResult.INSTANCE;
            }
            case 15:
                ((SyriNorDetailViewModel) this.receiver).dismiss();
                return VoidResult.INSTANCE;
            // The only detail update that passes NoDialog.INSTANCE, in the last object slot of
            // copy, with every boolean false.
            case 16: {
                MutableStateValue mutableState = ((SyriNorDetailViewModel) this.receiver).mutableState;
                Object value;
                while (!mutableState.compareAndSet(value = mutableState.getValue(),
                        SyriNorEditUiState.copy((SyriNorEditUiState) value, null, false, null, null, null, null, null, null, null, null, false,
                        false, false, false, null, null, NoDialog.INSTANCE, 524287))) {}
                return VoidResult.INSTANCE;
            }
            // Every boolean is false, under a mask that case 27 repeats for the list view model.
            case 17: {
                MutableStateValue mutableState = ((SyriNorDetailViewModel) this.receiver).mutableState;
                Object value;
                while (!mutableState.compareAndSet(value = mutableState.getValue(),
                        SyriNorEditUiState.copy((SyriNorEditUiState) value, null, false, null, null, null, null, null, null, null, null, false,
                        false, false, false, null, null, null, 1015807))) {}
                return VoidResult.INSTANCE;
            }
            case 18: {
                // Launches DetailViewModelTask with 0 directly, without the validation that case 9
                // performs before its launch with 1.
                SyriNorDetailViewModel viewModel = (SyriNorDetailViewModel) this.receiver;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DetailViewModelTask(viewModel, null, 0), 3);
                return VoidResult.INSTANCE;
            }
            // Clears the slot that case 14 sets and keeps the rest under the same mask.
            case 19: {
                MutableStateValue mutableState = ((SyriNorDetailViewModel) this.receiver).mutableState;
                Object value;
                while (!mutableState.compareAndSet(value = mutableState.getValue(),
                        SyriNorEditUiState.copy((SyriNorEditUiState) value, null, false, null, null, null, null, null, null, null, null, false,
                        false, false, false, null, null, null, 1032191))) {}
                return VoidResult.INSTANCE;
            }
            case 20: {
                SyriNorViewModel viewModel = (SyriNorViewModel) this.receiver;
                DoctorRepository secondaryValidator = viewModel.secondaryValidator;
                DoctorRepository primaryValidator = viewModel.primaryValidator;
                // The form values are read from the flow's current value, while failed results are
                // written through mutableState.
                MutableStateValue uiState = (MutableStateValue) viewModel.uiState.flow;
                LocalDate date = ((SyriNorEditUiState) uiState.getValue()).date.value;
                // This repeats the same validation as case 9, but for the list view model, and on
                // success it launches SyriNorTask instead.
                ValidationMessage dateResult = primaryValidator.validate(date != null ? date.toString() : null);
                LocalTime time = ((SyriNorEditUiState) uiState.getValue()).time.value;
                ValidationMessage timeResult = primaryValidator.validate(time != null ? time.toString() : null);
                ValidationMessage titleResult = primaryValidator.validate(((SyriNorEditUiState) uiState.getValue()).title.value);
                ValidationMessage detailResult = secondaryValidator.validate(((SyriNorEditUiState) uiState.getValue()).detail.value);
                ValidationMessage noteResult = secondaryValidator.validate(((SyriNorEditUiState) uiState.getValue()).note.value);
                ValidationMessage commentResult = secondaryValidator.validate(((SyriNorEditUiState) uiState.getValue()).comment.value);
                Success success = Success.INSTANCE;
                if (success.equals(dateResult) && success.equals(titleResult) && success.equals(timeResult) && success.equals(detailResult) && success.equals(noteResult)
                        && success.equals(commentResult)) {
                    // SyriNorTask with argument 1 runs in the list view model's coroutine scope.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SyriNorTask(viewModel, null, 1), 3);
                } else {
                    // On failure, the list view model's state receives the same six rebuilt items
                    // as in case 9.
                    MutableStateValue mutableState = viewModel.mutableState;
                    Object current;
                    SyriNorEditUiState editState;
                    do {
                        Object value;
                        current = value = mutableState.getValue();
                        editState = (SyriNorEditUiState) value;
                    } while (!mutableState.compareAndSet(current,
                            SyriNorEditUiState.copy(editState, null, false, new SyriNorDateItem(editState.date.value, dateResult), new SyriNorTimeItem(editState.time.value, timeResult),
                            new SyriNorTextItem(editState.title.value, titleResult), null, null, new SyriNorTextItem(editState.detail.value, detailResult),
                            new SyriNorTextItem(editState.note.value, noteResult), new SyriNorTextItem(editState.comment.value, commentResult), false, false, false, false, null,
                            null, null, 1047651)));
                }
                return VoidResult.INSTANCE;
            }
            // Cases 21 to 27 mirror cases 10 to 17 in the same order for SyriNorViewModel, with no
            // counterpart to case 14.
            case 21:
                ((SyriNorViewModel) this.receiver).refresh();
                return VoidResult.INSTANCE;
            case 22: {
                MutableStateValue mutableState = ((SyriNorViewModel) this.receiver).mutableState;
                Object value;
                while (!mutableState.compareAndSet(value = mutableState.getValue(),
                        SyriNorEditUiState.copy((SyriNorEditUiState) value, null, false, null, null, null, null, null, null, null, null, true,
                        false, false, false, null, null, null, 1047551))) {}
                return VoidResult.INSTANCE;
            }
            case 23: {
                MutableStateValue mutableState = ((SyriNorViewModel) this.receiver).mutableState;
                Object value;
                while (!mutableState.compareAndSet(value = mutableState.getValue(),
                        SyriNorEditUiState.copy((SyriNorEditUiState) value, null, false, null, null, null, null, null, null, null, null, false,
                        true, false, false, null, null, null, 1046527))) {}
                return VoidResult.INSTANCE;
            }
            case 24:
                ((SyriNorViewModel) this.receiver).confirm();
                return VoidResult.INSTANCE;
            case 25:
                ((SyriNorViewModel) this.receiver).dismiss();
                return VoidResult.INSTANCE;
            case 26: {
                MutableStateValue mutableState = ((SyriNorViewModel) this.receiver).mutableState;
                Object value;
                // Same update as case 16, applied to the list view model's state.
                while (!mutableState.compareAndSet(value = mutableState.getValue(),
                        SyriNorEditUiState.copy((SyriNorEditUiState) value, null, false, null, null, null, null, null, null, null, null, false,
                        false, false, false, null, null, NoDialog.INSTANCE, 524287))) {}
                return VoidResult.INSTANCE;
            }
            case 27: {
                MutableStateValue mutableState = ((SyriNorViewModel) this.receiver).mutableState;
                Object value;
                while (!mutableState.compareAndSet(value = mutableState.getValue(),
                        SyriNorEditUiState.copy((SyriNorEditUiState) value, null, false, null, null, null, null, null, null, null, null, false,
                        false, false, false, null, null, null, 1015807))) {}
                return VoidResult.INSTANCE;
            }
            case 28: {
                // Matches case 7 in arguments and mask, but acts on the list view model.
                MutableStateValue mutableState = ((SyriNorViewModel) this.receiver).mutableState;
                Object value;
                while (!mutableState.compareAndSet(value = mutableState.getValue(),
                        SyriNorEditUiState.copy((SyriNorEditUiState) value, null, false, null, null, null, null, null, null, null, null, false,
                        false, false, false, null, null, null, 1047551))) {}
                return VoidResult.INSTANCE;
            }
            // Any index above 28 falls here and assumes a SyriNorViewModel receiver.
            default: {
                // Matches case 8 in arguments and mask, but acts on the list view model.
                MutableStateValue mutableState = ((SyriNorViewModel) this.receiver).mutableState;
                Object value;
                while (!mutableState.compareAndSet(value = mutableState.getValue(),
                        SyriNorEditUiState.copy((SyriNorEditUiState) value, null, false, null, null, null, null, null, null, null, null, false,
                        false, false, false, null, null, null, 1046527))) {}
                return VoidResult.INSTANCE;
            }
        }
    }
}
