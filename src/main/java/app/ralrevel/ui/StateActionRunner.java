/*
 * Runs one of a fixed set of actions on a view model each time a() is invoked. classId picks the
 * action, and the inherited field A supplies the receiver. Ids 0 to 12 act on a
 * RalreVelDetailViewModel and 13 to 24 on a RalrevelEditViewModel. Id 25 and up, plus any
 * unmatched id, act on a RalreVelGraphViewModel, so the receiver must fit the id's range or the
 * cast throws ClassCastException. Most actions rebuild the current UI state with copy$default and
 * publish it through j, looping until j accepts; the rest call a view-model method or pass a newly
 * built task object to nn.b0_2.x. Ids 13 to 24 largely mirror the detail actions, using the edit
 * view model's state field in place of mutableUiState.
 */
package app.ralrevel.ui;

import app.datastore.ResumeLambda;
import app.di.AppContainer;
import app.prefs.SymptomSelectionStore;
import app.ui.dialog.AppTextStyle;

import java.util.List;

/** Function reference that runs one of several view-model actions, chosen by {@link #classId}. */
public final class StateActionRunner extends cn.i_2 implements bn.a_2 {
    /**
     * Selects the branch of a() and is fixed at construction; 28 has its own case, and negative
     * ids or ids above 28 take the default branch.
     */
    public final int classId;

    /**
     * Forwards the first seven arguments unchanged to the superclass constructor and keeps only
     * classId here.
     */
    public StateActionRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int classId) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.classId = classId;
    }

    /**
     * Each branch casts target itself, so a receiver of the wrong type fails only when that branch
     * runs, not when the object is built.
     */
    @Override
    public final Object a() {
        int i = this.classId;
        mm.b0_2 unit = mm.b0_2.a;
        // A is inherited and read once per call, so every branch acts on that single receiver.
        Object target = this.A;
        switch (i) {
            case 0: {
                RalreVelDetailViewModel ralreVelDetailViewModel = (RalreVelDetailViewModel) target;
                qn.c1_2 mutableStateFlow = ralreVelDetailViewModel.mutableUiState;
                // Each state update is retried until the compare-and-set succeeds.
                while (true) {
                    // The value is re-read on every pass, so a retry copies from the newest state
                    // rather than the one first seen.
                    Object value = mutableStateFlow.getValue();
                    // Uses the same mask as case 4 but passes false where case 4 passes true, so
                    // the two ids write opposite values into one field and keep every other field
                    // as read.
                    if (mutableStateFlow.j(value, RalreVelEditUiState.copy$default((RalreVelEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, false, false, false, false, null, 67092479))) {
                        return unit;
                    }
                }
            }
            case 1: {
                RalreVelDetailViewModel ralreVelDetailViewModel = (RalreVelDetailViewModel) target;
                // Leaves the state alone: builds a SubmitEntry for this view model with 1 as its
                // last argument and passes it to nn.b0_2.x together with the result of
                // a1_2.h(viewModel).
                nn.b0_2.x(androidx.lifecycle.a1_2.h(ralreVelDetailViewModel), null, null, new SubmitEntry(ralreVelDetailViewModel, null, 1), 3);
                return unit;
            }
            // Delegates entirely to refreshState and makes no state change of its own.
            case 2:
                ((RalreVelDetailViewModel) target).refreshState();
                return unit;
            case 3: {
                RalreVelDetailViewModel ralreVelDetailViewModel = (RalreVelDetailViewModel) target;
                qn.c1_2 mutableStateFlow = ralreVelDetailViewModel.mutableUiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // Passes true at a position that cases 0 and 4 leave false, under a mask of
                    // its own. Case 16 repeats this write on the edit view model, and case 24
                    // writes false with the same mask.
                    if (mutableStateFlow.j(value, RalreVelEditUiState.copy$default((RalreVelEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, true, false, false, null, null, null, null, false, false, false, false, null, 67100671))) {
                        return unit;
                    }
                }
            }
            case 4: {
                RalreVelDetailViewModel ralreVelDetailViewModel = (RalreVelDetailViewModel) target;
                qn.c1_2 mutableStateFlow = ralreVelDetailViewModel.mutableUiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // Same mask as case 0 but true in place of its false, so it writes the
                    // opposite value into the field case 0 writes.
                    if (mutableStateFlow.j(value, RalreVelEditUiState.copy$default((RalreVelEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, false, true, false, null, null, null, null, false, false, false, false, null, 67092479))) {
                        return unit;
                    }
                }
            }
            // Resets the memo by passing an empty string to setMemo, not null.
            case 5:
                ((RalreVelDetailViewModel) target).setMemo("");
                return unit;
            case 6: {
                RalreVelDetailViewModel ralreVelDetailViewModel = (RalreVelDetailViewModel) target;
                AppContainer container = ralreVelDetailViewModel.container;
                // The list comes from the published uiState, not from mutableUiState, and is
                // stored into the container's SymptomSelectionStore once before the loop, so
                // retries never repeat the store write.
                List list = ((RalreVelEditUiState) ((qn.c1_2) ralreVelDetailViewModel.uiState.s).getValue()).selectableSymptomSettingList;
                SymptomSelectionStore symptomSelectionStore = (SymptomSelectionStore) container.symptomSelectionStore;
                symptomSelectionStore.symptomSettings = list;
                qn.c1_2 mutableStateFlow = ralreVelDetailViewModel.mutableUiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // True sits one position after the true of case 4, and the mask differs from
                    // those of cases 3 and 4, so this id writes a field neither of them writes.
                    if (mutableStateFlow.j(value, RalreVelEditUiState.copy$default((RalreVelEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, false, false, true, null, null, null, null, false, false, false, false, null, 67076095))) {
                        return unit;
                    }
                }
            }
            case 7: {
                RalreVelDetailViewModel ralreVelDetailViewModel = (RalreVelDetailViewModel) target;
                qn.c1_2 mutableStateFlow = ralreVelDetailViewModel.mutableUiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // The only detail action that passes true near the end of the argument list,
                    // and 50331647 is used by no other case, so the edit view model has no
                    // counterpart to it.
                    if (mutableStateFlow.j(value, RalreVelEditUiState.copy$default((RalreVelEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, false, false, false, true, null, 50331647))) {
                        return unit;
                    }
                }
            }
            case 8: {
                RalreVelDetailViewModel ralreVelDetailViewModel = (RalreVelDetailViewModel) target;
                qn.c1_2 mutableStateFlow = ralreVelDetailViewModel.mutableUiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // isInitFailed is read from uiState inside the loop, so each retry copies the
                    // latest published flag; AppTextStyle.DEFAULT fills the last argument, and the
                    // mask is shared only with case 20.
                    if (mutableStateFlow.j(value, RalreVelEditUiState.copy$default((RalreVelEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, false, false, ((RalreVelEditUiState) ((qn.c1_2) ralreVelDetailViewModel.uiState.s).getValue()).isInitFailed, false, AppTextStyle.DEFAULT, 29360127))) {
                        return unit;
                    }
                }
            }
            // Ids 9 and 10 run the same clearError call, as do 21 and 22 on the edit view model.
            case 9:
                ((RalreVelDetailViewModel) target).clearError();
                return unit;
            case 10:
                ((RalreVelDetailViewModel) target).clearError();
                return unit;
            case 11: {
                RalreVelDetailViewModel ralreVelDetailViewModel = (RalreVelDetailViewModel) target;
                qn.c1_2 mutableStateFlow = ralreVelDetailViewModel.mutableUiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // Every literal is false or null, and this mask appears only here and in case
                    // 23.
                    if (mutableStateFlow.j(value, RalreVelEditUiState.copy$default((RalreVelEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, false, false, false, false, null, 66060287))) {
                        return unit;
                    }
                }
            }
            case 12: {
                RalreVelDetailViewModel ralreVelDetailViewModel = (RalreVelDetailViewModel) target;
                // Same as case 1 except that SubmitEntry receives 0 as its last argument.
                nn.b0_2.x(androidx.lifecycle.a1_2.h(ralreVelDetailViewModel), null, null, new SubmitEntry(ralreVelDetailViewModel, null, 0), 3);
                return unit;
            }
            case 13: {
                RalrevelEditViewModel ralrevelEditViewModel = (RalrevelEditViewModel) target;
                // The edit view model's writable holder is its state field; the copy arguments and
                // mask match case 0.
                qn.c1_2 mutableStateFlow = ralrevelEditViewModel.state;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.j(value, RalreVelEditUiState.copy$default((RalreVelEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, false, false, false, false, null, 67092479))) {
                        return unit;
                    }
                }
            }
            case 14: {
                RalrevelEditViewModel ralrevelEditViewModel = (RalrevelEditViewModel) target;
                // Builds an EditSubmitEntry with 0 as its last argument; no edit id builds one
                // with 1.
                nn.b0_2.x(androidx.lifecycle.a1_2.h(ralrevelEditViewModel), null, null, new EditSubmitEntry(ralrevelEditViewModel, null, 0), 3);
                return unit;
            }
            case 15:
                ((RalrevelEditViewModel) target).refreshState();
                return unit;
            case 16: {
                RalrevelEditViewModel ralrevelEditViewModel = (RalrevelEditViewModel) target;
                qn.c1_2 mutableStateFlow = ralrevelEditViewModel.state;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // Same write as case 3, made on the edit view model's state.
                    if (mutableStateFlow.j(value, RalreVelEditUiState.copy$default((RalreVelEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, true, false, false, null, null, null, null, false, false, false, false, null, 67100671))) {
                        return unit;
                    }
                }
            }
            case 17: {
                RalrevelEditViewModel ralrevelEditViewModel = (RalrevelEditViewModel) target;
                qn.c1_2 mutableStateFlow = ralrevelEditViewModel.state;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.j(value, RalreVelEditUiState.copy$default((RalreVelEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, false, true, false, null, null, null, null, false, false, false, false, null, 67092479))) {
                        return unit;
                    }
                }
            }
            // As in case 5, the memo is reset with an empty string.
            case 18:
                ((RalrevelEditViewModel) target).setMemo("");
                return unit;
            case 19: {
                RalrevelEditViewModel ralrevelEditViewModel = (RalrevelEditViewModel) target;
                AppContainer container = ralrevelEditViewModel.container;
                // Keeps the order of case 6: the list from uiState goes into the store once,
                // before the loop.
                List list = ((RalreVelEditUiState) ((qn.c1_2) ralrevelEditViewModel.uiState.s).getValue()).selectableSymptomSettingList;
                SymptomSelectionStore symptomSelectionStore = (SymptomSelectionStore) container.symptomSelectionStore;
                symptomSelectionStore.symptomSettings = list;
                qn.c1_2 mutableStateFlow = ralrevelEditViewModel.state;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.j(value, RalreVelEditUiState.copy$default((RalreVelEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, false, false, true, null, null, null, null, false, false, false, false, null, 67076095))) {
                        return unit;
                    }
                }
            }
            case 20: {
                RalrevelEditViewModel ralrevelEditViewModel = (RalrevelEditViewModel) target;
                qn.c1_2 mutableStateFlow = ralrevelEditViewModel.state;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // Mirrors case 8, re-reading isInitFailed from the edit view model's uiState
                    // on every retry.
                    if (mutableStateFlow.j(value, RalreVelEditUiState.copy$default((RalreVelEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, false, false, ((RalreVelEditUiState) ((qn.c1_2) ralrevelEditViewModel.uiState.s).getValue()).isInitFailed, false, AppTextStyle.DEFAULT, 29360127))) {
                        return unit;
                    }
                }
            }
            case 21:
                ((RalrevelEditViewModel) target).clearError();
                return unit;
            case 22:
                ((RalrevelEditViewModel) target).clearError();
                return unit;
            case 23: {
                RalrevelEditViewModel ralrevelEditViewModel = (RalrevelEditViewModel) target;
                qn.c1_2 mutableStateFlow = ralrevelEditViewModel.state;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.j(value, RalreVelEditUiState.copy$default((RalreVelEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, false, false, false, false, null, 66060287))) {
                        return unit;
                    }
                }
            }
            case 24: {
                RalrevelEditViewModel ralrevelEditViewModel = (RalrevelEditViewModel) target;
                qn.c1_2 mutableStateFlow = ralrevelEditViewModel.state;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // Same mask as cases 3 and 16 but false where they pass true, so it writes the
                    // opposite value into that field.
                    if (mutableStateFlow.j(value, RalreVelEditUiState.copy$default((RalreVelEditUiState) value, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, false, false, false, false, null, 67100671))) {
                        return unit;
                    }
                }
            }
            case 25:
                // The only branch that does not return unit: the result of checkConnectivity goes
                // straight back to the caller of a().
                return ((RalreVelGraphViewModel) target).checkConnectivity();
            case 26: {
                RalreVelGraphViewModel ralreVelGraphViewModel = (RalreVelGraphViewModel) target;
                // Passes a ResumeLambda for the graph view model, built with 25 as its last
                // argument, to nn.b0_2.x, the same way cases 1 and 12 pass a SubmitEntry.
                nn.b0_2.x(androidx.lifecycle.a1_2.h(ralreVelGraphViewModel), null, null, new ResumeLambda(ralreVelGraphViewModel, null, 25), 3);
                return unit;
            }
            case 27: {
                RalreVelGraphViewModel ralreVelGraphViewModel = (RalreVelGraphViewModel) target;
                qn.c1_2 mutableStateFlow = ralreVelGraphViewModel.mutableUiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // Every literal is false or null and the mask leaves only the lowest positions
                    // explicit. This resets just those fields of RalreVelUiState and keeps the
                    // rest.
                    if (mutableStateFlow.j(value, RalreVelUiState.copy$default((RalreVelUiState) value, false, null, null, false, false, false, false, false, false, null, false, 1023))) {
                        return unit;
                    }
                }
            }
            // Shares its action with the default branch.
            case 28:
                ((RalreVelGraphViewModel) target).clearConnection();
                return unit;
            // Catches every classId not listed above, including negatives, so such an id still
            // runs clearConnection and still needs a RalreVelGraphViewModel receiver.
            default:
                ((RalreVelGraphViewModel) target).clearConnection();
                return unit;
        }
    }
}
