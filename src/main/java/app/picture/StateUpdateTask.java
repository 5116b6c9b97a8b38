/*
 * Runs one of many zero-argument actions on a picture download, image gallery or image detail view
 * model, picked by the kind fixed at construction. Kinds 0 to 3 act on a PictureDownloadViewModel,
 * 4 to 28 on an ImageGalleryViewModel, and any other kind on an ImageDetailViewModel. Each branch
 * either calls a view-model method, launches a coroutine in that view model's scope, or rewrites
 * its state flow with a retrying compareAndSet loop, and every branch returns Unit.INSTANCE.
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
import app.syrinor.TaskCoroutine;
import app.ui.dialog.AppTextStyle;
import collections.CollectionSize;
import collections.ListUtils;
import coroutines.CoroutineLauncher;
import kotlin.Unit;
import runtime.FunctionReference;

/**
 * The receiver from the FunctionReference base must have the view-model type the selected branch
 * casts to; otherwise produce throws ClassCastException.
 */
public final class StateUpdateTask extends FunctionReference implements Producer0 {
    /**
     * Branch selector with no range check; values past 28 take the trailing ImageDetailViewModel
     * rewrite.
     */
    public final int kind;

    /**
     * Passes the reference metadata straight to FunctionReference and keeps kind; kind and
     * receiver are not checked against each other.
     */
    public StateUpdateTask(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int mode, int kind) {
        super(arity, receiver, owner, name, signature, flags, mode);
        this.kind = kind;
    }

    // The kind selects the bound view-model action; the last argument of each copy call
    // marks which state parameters keep their current value.
    @Override
    public final Object produce() {
        switch (this.kind) {
            // Kinds 0 and 2 both dismiss the error modal.
            case 0:
                ((PictureDownloadViewModel) this.receiver).dismissErrorModal();
                return Unit.INSTANCE;
            case 1: {
                // Read, copy, compareAndSet, repeat: a concurrent change between the read and the
                // write makes the loop retry on the newer state rather than lose it.
                MutableStateFlow flow = ((PictureDownloadViewModel) this.receiver).uiState;
                while (true) {
                    Object current = flow.getValue();
                    // Puts AppTextStyle.INSTANCE into the download state's last value argument.
                    if (flow.compareAndSet(current, PictureDownloadUiState.copy((PictureDownloadUiState) current, null, false, null, null, null, null, false, false, false, AppTextStyle.INSTANCE, 0x3FFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 2:
                ((PictureDownloadViewModel) this.receiver).dismissErrorModal();
                return Unit.INSTANCE;
            case 3: {
                MutableStateFlow flow = ((PictureDownloadViewModel) this.receiver).uiState;
                while (true) {
                    Object current = flow.getValue();
                    // All value arguments are defaults, so the mask alone decides what changes.
                    if (flow.compareAndSet(current, PictureDownloadUiState.copy((PictureDownloadUiState) current, null, false, null, null, null, null, false, false, false, null, 0x7FDF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 4: {
                MutableStateFlow flow = ((ImageGalleryViewModel) this.receiver).mutableState;
                while (true) {
                    Object current = flow.getValue();
                    // Passes only defaults, under the same mask that kind 18 pairs with true in
                    // the sixth value argument.
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, null, null, null, false, false, false, false, null, false, false, false, false, null, false, null, 0xFFF7FF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 5: {
                MutableStateFlow flow = ((ImageGalleryViewModel) this.receiver).mutableState;
                while (true) {
                    Object current = flow.getValue();
                    // True in the thirteenth value argument.
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, null, null, null, false, false, false, false, null, false, true, false, false, null, false, null, 0xFDFFFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 6: {
                MutableStateFlow flow = ((ImageGalleryViewModel) this.receiver).mutableState;
                while (true) {
                    Object current = flow.getValue();
                    // Same mask as kind 20, with false where kind 20 passes true in the fourteenth
                    // value argument.
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, null, null, null, false, false, false, false, null, false, false, false, false, null, false, null, 0xFBFFFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 7: {
                MutableStateFlow flow = ((ImageGalleryViewModel) this.receiver).mutableState;
                while (true) {
                    Object current = flow.getValue();
                    // True in the fifteenth value argument; the trailing default writes the same
                    // change to an ImageDetailViewModel.
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, null, null, null, false, false, false, false, null, false, false, false, true, null, false, null, 0xF3FFFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 8: {
                // Kind 8 rebuilds the gallery's image list around the selected image.
                ImageGalleryViewModel viewModel = (ImageGalleryViewModel) this.receiver;
                ReadOnlyStateFlow state = viewModel.state;
                MutableStateFlow flow = viewModel.mutableState;
                while (true) {
                    Object current = flow.getValue();
                    ImageRegisterUiState currentState = (ImageRegisterUiState) current;
                    ArrayList items;
                    // The selection and the list are read from the state flow's source, and read
                    // again on each retry.
                    PictureImageInfo selected = ((ImageRegisterUiState) ((MutableStateFlow) state.source).getValue()).selectImageItem;
                    // No selection yields an empty list rather than a copy of the old one.
                    if (selected != null) {
                        Iterable source = ((ImageRegisterUiState) ((MutableStateFlow) state.source).getValue()).imageItem.items;
                        // Capacity comes from sizeOrDefault, with 10 as the fallback passed in.
                        ArrayList updated = new ArrayList(CollectionSize.sizeOrDefault(source, 10));
                        for (PictureImageInfo info : (Iterable<PictureImageInfo>) source) {
                            // Matching entries are replaced by a copy; the other entries and their
                            // order are kept.
                            if (info.pictureItemId == selected.pictureItemId) {
                                info = PictureImageInfo.copy(info, null, null, 383);
                            }
                            updated.add(info);
                        }
                        items = ListUtils.toArrayList(updated);
                    } else {
                        items = new ArrayList();
                    }
                    // The rebuilt list is wrapped in a new ImageItem as the fifth value argument;
                    // a failed compareAndSet restarts the loop.
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy(currentState, null, null, null, null, new ImageItem(2, items), false, false, false, false, null, false, false, false, false, null, false, null, 0xE7FF7F))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 9: {
                MutableStateFlow flow = ((ImageGalleryViewModel) this.receiver).mutableState;
                while (true) {
                    Object current = flow.getValue();
                    // Only the mask determines the change here.
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, null, null, null, false, false, false, false, null, false, false, false, false, null, false, null, 0xE7FFFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 10: {
                MutableStateFlow flow = ((ImageGalleryViewModel) this.receiver).mutableState;
                while (true) {
                    Object current = flow.getValue();
                    // True in the eleventh value argument.
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, null, null, null, false, false, false, false, null, true, false, false, false, null, false, null, 0xFEFFFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            // Kinds 11 and 12 both hide the menu.
            case 11:
                ((ImageGalleryViewModel) this.receiver).hideMenu();
                return Unit.INSTANCE;
            case 12:
                ((ImageGalleryViewModel) this.receiver).hideMenu();
                return Unit.INSTANCE;
            // Kinds 13 and 14 both dismiss the dialog.
            case 13:
                ((ImageGalleryViewModel) this.receiver).dismissDialog();
                return Unit.INSTANCE;
            case 14:
                ((ImageGalleryViewModel) this.receiver).dismissDialog();
                return Unit.INSTANCE;
            // Kind 15 delegates to updateSaveState.
            case 15:
                ((ImageGalleryViewModel) this.receiver).updateSaveState();
                return Unit.INSTANCE;
            case 16: {
                ImageGalleryViewModel viewModel = (ImageGalleryViewModel) this.receiver;
                // Starts a SyncCoroutine in the viewModelScope and returns without waiting;
                // clearing the view model cancels it.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SyncCoroutine(viewModel, null, 6), 3);
                return Unit.INSTANCE;
            }
            case 17: {
                MutableStateFlow flow = ((ImageGalleryViewModel) this.receiver).mutableState;
                while (true) {
                    Object current = flow.getValue();
                    // True in the ninth value argument; kind 27 uses the same mask with false
                    // there.
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, null, null, null, false, false, false, true, null, false, false, false, false, null, false, null, 0xFFBFFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 18: {
                MutableStateFlow flow = ((ImageGalleryViewModel) this.receiver).mutableState;
                while (true) {
                    Object current = flow.getValue();
                    // True in the sixth value argument, paired with kind 4's all-default write
                    // under the same mask.
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, null, null, null, true, false, false, false, null, false, false, false, false, null, false, null, 0xFFF7FF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 19: {
                ImageGalleryViewModel viewModel = (ImageGalleryViewModel) this.receiver;
                ReadOnlyStateFlow state = viewModel.state;
                MutableStateFlow flow = viewModel.mutableState;
                while (true) {
                    Object current = flow.getValue();
                    // ShowPictureCategory gets the userName and pictureCategory read from the
                    // state flow's source on each attempt.
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, null, null, null, false, false, false, false, new ShowPictureCategory(((ImageRegisterUiState) ((MutableStateFlow) state.source).getValue()).userName, ((ImageRegisterUiState) ((MutableStateFlow) state.source).getValue()).pictureCategory), false, false, false, false, null, false, null, 0xFF7FFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 20: {
                MutableStateFlow flow = ((ImageGalleryViewModel) this.receiver).mutableState;
                while (true) {
                    Object current = flow.getValue();
                    // True in the fourteenth value argument, paired with kind 6.
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, null, null, null, false, false, false, false, null, false, false, true, false, null, false, null, 0xFBFFFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 21: {
                MutableStateFlow flow = ((ImageGalleryViewModel) this.receiver).mutableState;
                while (true) {
                    Object current = flow.getValue();
                    // A new TextItem built from an empty string replaces the third value argument.
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, new TextItem("", null, 6), null, null, false, false, false, false, null, false, false, false, false, null, false, null, 0xFFFFDF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            // Kind 22 only asks the view model to show the delete dialog.
            case 22:
                ((ImageGalleryViewModel) this.receiver).showDeleteDialog();
                return Unit.INSTANCE;
            // Kinds 23 and 24 both show the menu.
            case 23:
                ((ImageGalleryViewModel) this.receiver).showMenu();
                return Unit.INSTANCE;
            case 24:
                ((ImageGalleryViewModel) this.receiver).showMenu();
                return Unit.INSTANCE;
            case 25: {
                MutableStateFlow flow = ((ImageGalleryViewModel) this.receiver).mutableState;
                while (true) {
                    Object current = flow.getValue();
                    // AppTextStyle.INSTANCE goes into the last value argument.
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, null, null, null, false, false, false, false, null, false, false, false, false, null, false, AppTextStyle.INSTANCE, 0x7FFFFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 26: {
                MutableStateFlow flow = ((ImageGalleryViewModel) this.receiver).mutableState;
                while (true) {
                    Object current = flow.getValue();
                    // Only the mask determines the change.
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, null, null, null, false, false, false, false, null, false, false, false, false, null, false, null, 0xFFDFFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 27: {
                MutableStateFlow flow = ((ImageGalleryViewModel) this.receiver).mutableState;
                while (true) {
                    Object current = flow.getValue();
                    if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, null, null, null, false, false, false, false, null, false, false, false, false, null, false, null, 0xFFBFFF))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 28: {
                ImageGalleryViewModel viewModel = (ImageGalleryViewModel) this.receiver;
                // Starts a TaskCoroutine in the view model's scope and returns at once.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new TaskCoroutine(viewModel, null, 7), 3);
                return Unit.INSTANCE;
            }
        }

        // Any kind past 28 lands here and casts the receiver to ImageDetailViewModel, not
        // ImageGalleryViewModel, writing true into the fifteenth value argument as kind 7 does for
        // the gallery.
        MutableStateFlow flow = ((ImageDetailViewModel) this.receiver).mutableState;
        while (true) {
            Object current = flow.getValue();
            if (flow.compareAndSet(current, ImageRegisterUiState.copy((ImageRegisterUiState) current, null, null, null, null, null, false, false, false, false, null, false, false, false, true, null, false, null, 0xF3FFFF))) {
                return Unit.INSTANCE;
            }
        }
    }
}
