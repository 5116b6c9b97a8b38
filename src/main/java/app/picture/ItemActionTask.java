/*
 * Runs one of many zero-argument actions on an image or medical-history view model, picked by the
 * kind fixed at construction. Each produce call casts the bound receiver to the view-model type
 * its kind expects, then either calls one of its methods, launches a coroutine in that view
 * model's scope, or rewrites its UI state flow. A state rewrite reads the current value, builds a
 * copy with a few changed arguments, and retries compareAndSet until it succeeds. Every path
 * returns Unit.INSTANCE, and kinds outside 0 to 28 reach a final rewrite on a
 * MedicalHistoryEditViewModel.
 */
package app.picture;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelKt;
import app.editing.TextItem;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.flow.SyncCoroutine;
import app.functions2.Producer0;
import app.health.PictureImageInfo;
import medicalhistory.FetchRecordCoroutine;
import medicalhistory.MedicalHistoryAllergyRegisterUiState;
import app.medicalhistory.MedicalHistoryAllergyRegisterViewModel;
import medicalhistory.MedicalHistoryEditViewModel;
import medicalhistory.MedicalHistoryLoadCoroutine;
import app.ui.dialog.AppTextStyle;
import collections.CollectionSize;
import collections.ListUtils;
import coroutines.CoroutineLauncher;
import kotlin.Unit;
import runtime.FunctionReference;

/**
 * The receiver held by the FunctionReference base is the view model every branch acts on; its
 * runtime type must match the cast in the branch the kind selects, or produce throws
 * ClassCastException.
 */
public final class ItemActionTask extends FunctionReference implements Producer0 {
    /**
     * Branch selector for produce; values 0 to 28 have their own cases, and any other value takes
     * the trailing rewrite after the switch.
     */
    public final int kind;

    /**
     * Forwards the reference metadata unchanged to FunctionReference and stores kind; nothing here
     * checks that kind and receiver fit together.
     */
    public ItemActionTask(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int mode, int kind) {
        super(arity, receiver, owner, name, signature, flags, mode);
        this.kind = kind;
    }

    // The kind selects the bound view-model action; the last argument of each copy call
    // marks which state parameters keep their current value.
    @Override
    public final Object produce() {
        switch (this.kind) {
            case 0: {
                // Kind 0 rebuilds the detail screen's image list around the selected image.
                ImageDetailViewModel viewModel = (ImageDetailViewModel) this.receiver;
                ReadOnlyStateFlow state = viewModel.state;
                MutableStateFlow flow = viewModel.mutableState;
                // Each pass starts from a fresh read, so if another writer changes the flow before
                // compareAndSet, the list and copy are rebuilt from the newer value instead of
                // overwriting it.
                while (true) {
                    Object current = flow.getValue();
                    ImageRegisterUiState currentState = (ImageRegisterUiState) current;
                    ArrayList items;
                    // The selection and the list come from the state flow's source rather than
                    // from current, and both are read again on every retry.
                    PictureImageInfo selected = ((ImageRegisterUiState) ((MutableStateFlow) state.source).getValue()).selectImageItem;
                    // With no selected image, the new list is empty rather than a copy of the old
                    // one.
                    if (selected != null) {
                        Iterable source = ((ImageRegisterUiState) ((MutableStateFlow) state.source).getValue()).imageItem.items;
                        // Capacity comes from CollectionSize.sizeOrDefault with 10 as the fallback
                        // passed in, so the copy is presized before filling.
                        ArrayList updated = new ArrayList(CollectionSize.sizeOrDefault(source, 10));
                        for (PictureImageInfo info : (Iterable<PictureImageInfo>) source) {
                            // Only entries whose pictureItemId matches the selected item are
                            // swapped for a copy; the rest are added as they are, keeping the
                            // original order.
                            if (info.pictureItemId == selected.pictureItemId) {
                                info = PictureImageInfo.copy(info, null, null, 383);
                            }
                            updated.add(info);
                        }
                        items = ListUtils.toArrayList(updated);
                    } else {
                        items = new ArrayList();
                    }
                    // The new list goes into a fresh ImageItem as the fifth value argument; if
                    // compareAndSet fails, the loop repeats from a new read.
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy(currentState, null, null, null, null, new ImageItem(2, items), false, false, false, false, null, false, false, false, false, null, false, null, 0xE7FF7F))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 1: {
                MutableStateFlow flow = ((ImageDetailViewModel) this.receiver).mutableState;
                while (true) {
                    Object current = flow.getValue();
                    // Every value argument is null or false, so the mask alone decides what
                    // changes.
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, null, null, null, false, false, false, false, null, false, false, false, false, null, false, null, 0xE7FFFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 2: {
                MutableStateFlow flow = ((ImageDetailViewModel) this.receiver).mutableState;
                while (true) {
                    Object current = flow.getValue();
                    // Same shape as kind 1, except that the eleventh value argument is true and a
                    // different mask is used.
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, null, null, null, false, false, false, false, null, true, false, false, false, null, false, null, 0xFEFFFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            // Kinds 3 and 4 run the same action, hideMenu, with no state change made here.
            case 3:
                ((ImageDetailViewModel) this.receiver).hideMenu();
                return Unit.INSTANCE;
            case 4:
                ((ImageDetailViewModel) this.receiver).hideMenu();
                return Unit.INSTANCE;
            // Kinds 5 and 6 both call dismissDialog.
            case 5:
                ((ImageDetailViewModel) this.receiver).dismissDialog();
                return Unit.INSTANCE;
            case 6:
                ((ImageDetailViewModel) this.receiver).dismissDialog();
                return Unit.INSTANCE;
            // Kind 7 hands off to updateSaveState and returns when it returns.
            case 7:
                ((ImageDetailViewModel) this.receiver).updateSaveState();
                return Unit.INSTANCE;
            case 8: {
                ImageDetailViewModel viewModel = (ImageDetailViewModel) this.receiver;
                // The SyncCoroutine is started in the view model's viewModelScope, so produce
                // returns without waiting for it, and the work is cancelled if the view model is
                // cleared.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SyncCoroutine(viewModel, null, 7), 3);
                return Unit.INSTANCE;
            }
            case 9: {
                MutableStateFlow flow = ((ImageDetailViewModel) this.receiver).mutableState;
                while (true) {
                    Object current = flow.getValue();
                    // Kind 9 sets the ninth value argument to true; kind 16 uses the same mask
                    // with false there, so the two write opposite values to that field.
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, null, null, null, false, false, false, true, null, false, false, false, false, null, false, null, 0xFFBFFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 10: {
                ImageDetailViewModel viewModel = (ImageDetailViewModel) this.receiver;
                ReadOnlyStateFlow state = viewModel.state;
                MutableStateFlow flow = viewModel.mutableState;
                while (true) {
                    Object current = flow.getValue();
                    // Builds a ShowPictureCategory from the userName and pictureCategory read from
                    // the state flow's source on each attempt, and places it in the tenth value
                    // argument.
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, null, null, null, false, false, false, false, new ShowPictureCategory(((ImageRegisterUiState) ((MutableStateFlow) state.source).getValue()).userName, ((ImageRegisterUiState) ((MutableStateFlow) state.source).getValue()).pictureCategory), false, false, false, false, null, false, null, 0xFF7FFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 11: {
                MutableStateFlow flow = ((ImageDetailViewModel) this.receiver).mutableState;
                while (true) {
                    Object current = flow.getValue();
                    // True in the fourteenth value argument; kind 18 uses the same mask with false
                    // there.
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, null, null, null, false, false, false, false, null, false, false, true, false, null, false, null, 0xFBFFFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 12: {
                MutableStateFlow flow = ((ImageDetailViewModel) this.receiver).mutableState;
                while (true) {
                    Object current = flow.getValue();
                    // Puts a new TextItem built from an empty string into the third value
                    // argument, leaving every other argument at its default.
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, new TextItem("", null, 6), null, null, false, false, false, false, null, false, false, false, false, null, false, null, 0xFFFFDF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            // Kind 13 only asks the view model to show the delete dialog.
            case 13:
                ((ImageDetailViewModel) this.receiver).showDeleteDialog();
                return Unit.INSTANCE;
            case 14: {
                MutableStateFlow flow = ((ImageDetailViewModel) this.receiver).mutableState;
                while (true) {
                    Object current = flow.getValue();
                    // AppTextStyle.INSTANCE goes into the last value argument, the only object
                    // argument that changes here.
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, null, null, null, false, false, false, false, null, false, false, false, false, null, false, AppTextStyle.INSTANCE, 0x7FFFFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 15: {
                MutableStateFlow flow = ((ImageDetailViewModel) this.receiver).mutableState;
                while (true) {
                    Object current = flow.getValue();
                    // All arguments are defaults, so this differs from kind 16 only in the mask
                    // and therefore in which fields keep their value.
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, null, null, null, false, false, false, false, null, false, false, false, false, null, false, null, 0xFFDFFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 16: {
                MutableStateFlow flow = ((ImageDetailViewModel) this.receiver).mutableState;
                while (true) {
                    Object current = flow.getValue();
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, null, null, null, false, false, false, false, null, false, false, false, false, null, false, null, 0xFFBFFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 17: {
                MutableStateFlow flow = ((ImageDetailViewModel) this.receiver).mutableState;
                while (true) {
                    Object current = flow.getValue();
                    // True in the thirteenth value argument, under a mask no other kind here
                    // shares.
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, null, null, null, false, false, false, false, null, false, true, false, false, null, false, null, 0xFDFFFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 18: {
                MutableStateFlow flow = ((ImageDetailViewModel) this.receiver).mutableState;
                while (true) {
                    Object current = flow.getValue();
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, null, null, null, false, false, false, false, null, false, false, false, false, null, false, null, 0xFBFFFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 19: {
                // Kind 19 is the only branch on an AllergyRegisterViewModel; it starts a request
                // coroutine in that view model's scope and returns at once.
                AllergyRegisterViewModel viewModel = (AllergyRegisterViewModel) this.receiver;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ApiRequestExecutorSendRequestWithCountContinuation(viewModel, null, 1), 3);
                return Unit.INSTANCE;
            }
            case 20: {
                MedicalHistoryAllergyRegisterViewModel viewModel = (MedicalHistoryAllergyRegisterViewModel) this.receiver;
                // Kinds 20 and 25 start the same coroutine type and differ only in its last
                // constructor argument.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FetchRecordCoroutine(viewModel, null, 2), 3);
                return Unit.INSTANCE;
            }
            case 21: {
                MutableStateFlow flow = ((MedicalHistoryAllergyRegisterViewModel) this.receiver).uiState;
                while (true) {
                    Object current = flow.getValue();
                    // The allergy register copy has its own parameter list, beginning with a long,
                    // and a narrower mask; here the fourth value argument gets a new TextItem
                    // built from an empty string.
                    if (flow.compareAndSet(current, MedicalHistoryAllergyRegisterUiState.copy((MedicalHistoryAllergyRegisterUiState) current, 0L, null, null, new TextItem("", null, 6), false, false, false, false, null, 0xFFDF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 22: {
                MedicalHistoryAllergyRegisterViewModel viewModel = (MedicalHistoryAllergyRegisterViewModel) this.receiver;
                // Starts MedicalHistoryLoadCoroutine in the view model's scope without waiting for
                // it.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new MedicalHistoryLoadCoroutine(viewModel, null, 1), 3);
                return Unit.INSTANCE;
            }
            case 23: {
                MutableStateFlow flow = ((MedicalHistoryAllergyRegisterViewModel) this.receiver).uiState;
                while (true) {
                    Object current = flow.getValue();
                    // Same rewrite as the trailing default after the switch, but applied to the
                    // allergy register view model's uiState.
                    if (flow.compareAndSet(current, MedicalHistoryAllergyRegisterUiState.copy((MedicalHistoryAllergyRegisterUiState) current, 0L, null, null, null, false, false, false, false, AppTextStyle.INSTANCE, 0x7FFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 24: {
                MutableStateFlow flow = ((MedicalHistoryAllergyRegisterViewModel) this.receiver).uiState;
                while (true) {
                    Object current = flow.getValue();
                    // All value arguments are defaults, so the mask alone sets what changes; kinds
                    // 24 and 26 differ only in their masks.
                    if (flow.compareAndSet(current, MedicalHistoryAllergyRegisterUiState.copy((MedicalHistoryAllergyRegisterUiState) current, 0L, null, null, null, false, false, false, false, null, 0xFBFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 25: {
                MedicalHistoryAllergyRegisterViewModel viewModel = (MedicalHistoryAllergyRegisterViewModel) this.receiver;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FetchRecordCoroutine(viewModel, null, 1), 3);
                return Unit.INSTANCE;
            }
            case 26: {
                MutableStateFlow flow = ((MedicalHistoryAllergyRegisterViewModel) this.receiver).uiState;
                while (true) {
                    Object current = flow.getValue();
                    if (flow.compareAndSet(current, MedicalHistoryAllergyRegisterUiState.copy((MedicalHistoryAllergyRegisterUiState) current, 0L, null, null, null, false, false, false, false, null, 0xFDFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            // Kind 27 delegates to resetLoading.
            case 27:
                ((MedicalHistoryAllergyRegisterViewModel) this.receiver).resetLoading();
                return Unit.INSTANCE;
            case 28: {
                // The cast below requires this view model's uiState to hold a
                // MedicalHistoryAllergyRegisterUiState, the same type the allergy register view
                // model uses.
                MutableStateFlow flow = ((MedicalHistoryEditViewModel) this.receiver).uiState;
                while (true) {
                    Object current = flow.getValue();
                    if (flow.compareAndSet(current, MedicalHistoryAllergyRegisterUiState.copy((MedicalHistoryAllergyRegisterUiState) current, 0L, null, null, null, false, false, false, false, null, 0xF7FF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
        }

        // Reached by any kind outside 0 to 28; it applies kind 23's AppTextStyle rewrite to a
        // MedicalHistoryEditViewModel instead.
        MutableStateFlow flow = ((MedicalHistoryEditViewModel) this.receiver).uiState;
        while (true) {
            Object current = flow.getValue();
            if (flow.compareAndSet(current, MedicalHistoryAllergyRegisterUiState.copy((MedicalHistoryAllergyRegisterUiState) current, 0L, null, null, null, false, false, false, false, AppTextStyle.INSTANCE, 0x7FFF))) {
                return Unit.INSTANCE;
            }
        }
    }
}
