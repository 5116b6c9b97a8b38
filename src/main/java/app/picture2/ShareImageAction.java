/*
 * Runs one UI action against a picture-sharing view model, chosen by the classId given at
 * construction. The object in A is cast to ShareImageViewModel for ids 0 to 19, and to
 * ShareImageRegisterViewModel for ids 20 to 27 and for every other id, which reaches the default
 * branch. Most branches replace the view model's stateFlow value with a modified
 * ShareImageRegisterUiState.copy$default result inside a read and retry loop. Some first read
 * current fields through stateHolder, some call a view model method, and cases 8 and 19 pass a
 * coroutine object with the view model's scope to nn.b0_2.x. Every branch returns mm.b0_2.a.
 */
package app.picture2;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;

import app.health.PictureCategory;
import app.health.PictureImageInfo;

import app.flow.c1_2;
import app.flow.m0_2;

import app.ui.dialog.AppTextStyle;

import app.picture.ShowPictureCategory;

import app.sync4.SyncCoroutine;

public final class ShareImageAction extends cn.i_2 implements bn.a_2 {
    /**
     * Selects the branch that a() takes. Because the field is final, each instance performs one
     * action for its whole life. If this id does not match the type held in A, the cast fails with
     * a ClassCastException when the action runs, not when the object is built.
     */
    public final int classId;

    /**
     * Every argument except classId goes unchanged to the superclass. classId is not range-checked
     * here, so an unknown id only shows up later, by running the default branch.
     */
    public ShareImageAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int classId) {
        super(arity, receiver, owner, name, signature, flags, mode);
        this.classId = classId;
    }

    // Each case updates the ui state atomically, retrying until no concurrent update intervened.
    @Override
    public final Object a() {
        // Cases 1 and 20, 2 and 21, 3 and 22, 4 and 23, 5 and 24, and 6 and 25 pass identical
        // arguments to copy$default. Each pair does the same thing, one member against each view
        // model type, so the two members of a pair only stay alike if both are edited together.
        switch (this.classId) {
            // Delegates to ShareImageViewModel.cancelEdit, whose single state update is shown in
            // that class.
            case 0:
                ((ShareImageViewModel) this.A).cancelEdit();
                return mm.b0_2.a;
            case 1: {
                // Sets one boolean argument to true. ShareImageViewModel.clearEditing passes the
                // same final number with every value false.
                c1_2 state = ((ShareImageViewModel) this.A).stateFlow;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, false, true, false, false, null, false, null, 133169151)));
                return mm.b0_2.a;
            }
            case 2: {
                // Every passed value is null or false. Case 12 uses the same final number but
                // passes true in one slot, so the two branches form a pair.
                c1_2 state = ((ShareImageViewModel) this.A).stateFlow;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, false, null, false, null, 132120575)));
                return mm.b0_2.a;
            }
            case 3: {
                // Passes true in the slot just before the trailing null, false and null arguments.
                // No other shown branch except case 22 uses this final number.
                c1_2 state = ((ShareImageViewModel) this.A).stateFlow;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, true, null, false, null, 127926271)));
                return mm.b0_2.a;
            }
            case 4: {
                ShareImageViewModel shareImageViewModel = (ShareImageViewModel) this.A;
                // stateHolder supplies selectImageItem and the item list. The compare step still
                // uses the value that was read from stateFlow in the same pass of the loop.
                m0_2 stateHolder = shareImageViewModel.stateHolder;
                c1_2 state = shareImageViewModel.stateFlow;
                Object value;
                List list;
                do {
                    value = state.getValue();
                    // The selection is read inside the loop. When a compare-and-replace attempt
                    // fails, the list is rebuilt from the latest selection and items.
                    PictureImageInfo pictureImageInfo = ((ShareImageRegisterUiState) ((c1_2) stateHolder.s).getValue()).selectImageItem;
                    if (pictureImageInfo != null) {
                        Iterable iterable = ((ShareImageRegisterUiState) ((c1_2) stateHolder.s).getValue()).imageItem.items;
                        ArrayList updatedItems = new ArrayList<>(nm.m_2.n(iterable, 10));
                        // Replaces the entry of the selected image with an updated copy
                        for (PictureImageInfo item : (Iterable<PictureImageInfo>) iterable) {
                            // Entries are matched by pictureItemId, so every entry with that id is
                            // replaced, not just the first, and every entry keeps its position.
                            // For example, items with ids [7, 9, 7] and selection 7 yield three
                            // entries, with both 7s replaced by copies.
                            if (item.pictureItemId == pictureImageInfo.pictureItemId) {
                                item = PictureImageInfo.copy$default(item, null, null, 383);
                            }
                            updatedItems.add(item);
                        }
                        // The rebuilt list passes through nm.l.c0 and is then stored in a new
                        // ImageItem created with the number 2.
                        list = nm.l.c0(updatedItems);
                    } else {
                        // With no selected image, the current items are not carried over. The
                        // state receives an ImageItem over a new empty list.
                        list = new ArrayList<>();
                    }
                } while (!state.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, new ImageItem(2, list), false, false, false, false, false, null, null, false, false, false, false, null, false, null, 121634559)));
                return mm.b0_2.a;
            }
            // Passes no ImageItem, and every other value is null or false. Its final number
            // differs from case 4's, and only case 24 shares it.
            case 5: {
                c1_2 state = ((ShareImageViewModel) this.A).stateFlow;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, false, null, false, null, 121634815)));
                return mm.b0_2.a;
            }
            // Sets one boolean argument to true. ShareImageViewModel.finishLoading uses the same
            // final number with that value false.
            case 6: {
                c1_2 state = ((ShareImageViewModel) this.A).stateFlow;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, true, false, false, false, null, false, null, 133693439)));
                return mm.b0_2.a;
            }
            // refreshState chooses between two different updates, based on the current
            // hasChangesToSave and completeEdit values.
            case 7:
                ((ShareImageViewModel) this.A).refreshState();
                return mm.b0_2.a;
            // Builds a qn.g0_2 from this view model and hands it to nn.b0_2.x together with the
            // view model's viewModelScope. The branch returns right after that call.
            case 8: {
                ShareImageViewModel shareImageViewModel = (ShareImageViewModel) this.A;
                nn.b0_2.x(ViewModelKt.getViewModelScope(shareImageViewModel), null, null, new qn.g0_2(shareImageViewModel, null, 16), 3);
                return mm.b0_2.a;
            }
            // Sets one boolean argument to true. Case 18 uses the same final number with every
            // value false.
            case 9: {
                c1_2 state = ((ShareImageViewModel) this.A).stateFlow;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, true, null, null, false, false, false, false, null, false, null, 134152191)));
                return mm.b0_2.a;
            }
            // Sets a different boolean argument to true. No other shown branch uses this final
            // number.
            case 10: {
                c1_2 state = ((ShareImageViewModel) this.A).stateFlow;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, true, false, false, false, null, null, false, false, false, false, null, false, null, 134209535)));
                return mm.b0_2.a;
            }
            // Stores a ShowPictureCategory built from the current userName and selectedCategory.
            // resetEditing fills that same argument slot with HideEvent.INSTANCE under the same
            // final number.
            case 11: {
                ShareImageViewModel shareImageViewModel = (ShareImageViewModel) this.A;
                m0_2 stateHolder = shareImageViewModel.stateHolder;
                c1_2 state = shareImageViewModel.stateFlow;
                Object value;
                String userName;
                PictureCategory selectedCategory;
                do {
                    value = state.getValue();
                    // Both values are re-read on each retry, so the stored object carries the
                    // values present when the update succeeds.
                    userName = ((ShareImageRegisterUiState) ((c1_2) stateHolder.s).getValue()).userName;
                    selectedCategory = ((ShareImageRegisterUiState) ((c1_2) stateHolder.s).getValue()).selectedCategory;
                } while (!state.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, new ShowPictureCategory(userName, selectedCategory), null, false, false, false, false, null, false, null, 134086655)));
                return mm.b0_2.a;
            }
            // Passes true in one slot under the final number that case 2 uses with every value
            // false.
            case 12: {
                c1_2 state = ((ShareImageViewModel) this.A).stateFlow;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, true, false, null, false, null, 132120575)));
                return mm.b0_2.a;
            }
            // Builds a ShowState from the current userName, hospitalNameText and hospitalNameList.
            // clearSelection puts HideState.HIDE into the same slot under the same final number.
            case 13: {
                ShareImageViewModel shareImageViewModel = (ShareImageViewModel) this.A;
                m0_2 stateHolder = shareImageViewModel.stateHolder;
                c1_2 state = shareImageViewModel.stateFlow;
                Object value;
                String userName;
                String hospitalNameText;
                List hospitalNameList;
                do {
                    value = state.getValue();
                    // All three values are read again on every retry, so a concurrent edit that
                    // forces a retry is reflected in the new ShowState.
                    userName = ((ShareImageRegisterUiState) ((c1_2) stateHolder.s).getValue()).userName;
                    hospitalNameText = ((ShareImageRegisterUiState) ((c1_2) stateHolder.s).getValue()).hospitalNameText;
                    hospitalNameList = ((ShareImageRegisterUiState) ((c1_2) stateHolder.s).getValue()).hospitalNameList;
                } while (!state.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, new ShowState(userName, hospitalNameText, hospitalNameList), false, false, false, false, null, false, null, 133955583)));
                return mm.b0_2.a;
            }
            // resetEditing replaces the slot that case 11 fills with HideEvent.INSTANCE.
            case 14:
                ((ShareImageViewModel) this.A).resetEditing();
                return mm.b0_2.a;
            // clearSelection replaces the slot that case 13 fills with HideState.HIDE.
            case 15:
                ((ShareImageViewModel) this.A).clearSelection();
                return mm.b0_2.a;
            // Puts AppTextStyle.DEFAULT in the last value slot and passes null or false for
            // everything else. No other shown branch uses this final number.
            case 16: {
                c1_2 state = ((ShareImageViewModel) this.A).stateFlow;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, false, null, false, AppTextStyle.DEFAULT, 67108863)));
                return mm.b0_2.a;
            }
            // Uses the same final number as the second update in refreshState, which passes true
            // in the slot where this branch passes false.
            case 17: {
                c1_2 state = ((ShareImageViewModel) this.A).stateFlow;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, false, null, false, null, 134184959)));
                return mm.b0_2.a;
            }
            // Counterpart of case 9: same final number, with every passed value false.
            case 18: {
                c1_2 state = ((ShareImageViewModel) this.A).stateFlow;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, false, null, false, null, 134152191)));
                return mm.b0_2.a;
            }
            // Works like case 8, except that the object handed to nn.b0_2.x is a SyncCoroutine
            // built from this view model.
            case 19: {
                ShareImageViewModel shareImageViewModel = (ShareImageViewModel) this.A;
                nn.b0_2.x(ViewModelKt.getViewModelScope(shareImageViewModel), null, null, new SyncCoroutine(shareImageViewModel, null, 16), 3);
                return mm.b0_2.a;
            }
            // Cases 20 to 25 repeat cases 1 to 6 argument for argument. The difference is that
            // they run on ShareImageRegisterViewModel's own stateFlow and stateHolder.
            case 20: {
                c1_2 state = ((ShareImageRegisterViewModel) this.A).stateFlow;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, false, true, false, false, null, false, null, 133169151)));
                return mm.b0_2.a;
            }
            case 21: {
                c1_2 state = ((ShareImageRegisterViewModel) this.A).stateFlow;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, false, null, false, null, 132120575)));
                return mm.b0_2.a;
            }
            case 22: {
                c1_2 state = ((ShareImageRegisterViewModel) this.A).stateFlow;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, true, null, false, null, 127926271)));
                return mm.b0_2.a;
            }
            // Performs the same selected-image rewrite as case 4, but reads the register view
            // model's stateHolder. The results therefore depend on that model's selection and
            // items.
            case 23: {
                ShareImageRegisterViewModel registerViewModel = (ShareImageRegisterViewModel) this.A;
                m0_2 stateHolder = registerViewModel.stateHolder;
                c1_2 state = registerViewModel.stateFlow;
                Object value;
                List list;
                do {
                    value = state.getValue();
                    PictureImageInfo pictureImageInfo = ((ShareImageRegisterUiState) ((c1_2) stateHolder.s).getValue()).selectImageItem;
                    if (pictureImageInfo != null) {
                        Iterable iterable = ((ShareImageRegisterUiState) ((c1_2) stateHolder.s).getValue()).imageItem.items;
                        ArrayList updatedItems = new ArrayList<>(nm.m_2.n(iterable, 10));
                        // Replaces the entry of the selected image with an updated copy
                        for (PictureImageInfo item : (Iterable<PictureImageInfo>) iterable) {
                            if (item.pictureItemId == pictureImageInfo.pictureItemId) {
                                item = PictureImageInfo.copy$default(item, null, null, 383);
                            }
                            updatedItems.add(item);
                        }
                        list = nm.l.c0(updatedItems);
                    } else {
                        list = new ArrayList<>();
                    }
                } while (!state.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, new ImageItem(2, list), false, false, false, false, false, null, null, false, false, false, false, null, false, null, 121634559)));
                return mm.b0_2.a;
            }
            case 24: {
                c1_2 state = ((ShareImageRegisterViewModel) this.A).stateFlow;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, false, false, false, false, null, false, null, 121634815)));
                return mm.b0_2.a;
            }
            case 25: {
                c1_2 state = ((ShareImageRegisterViewModel) this.A).stateFlow;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.j(value, ShareImageRegisterUiState.copy$default((ShareImageRegisterUiState) value, null, null, null, null, null, null, false, false, false, false, false, null, null, true, false, false, false, null, false, null, 133693439)));
                return mm.b0_2.a;
            }
            // Ids 26 and 27 behave identically: both call cancelEdit on the register view model.
            case 26:
                ((ShareImageRegisterViewModel) this.A).cancelEdit();
                return mm.b0_2.a;
            case 27:
                ((ShareImageRegisterViewModel) this.A).cancelEdit();
                return mm.b0_2.a;
            // Id 28 and the default branch both call clearEditing on the register view model.
            case 28:
                ((ShareImageRegisterViewModel) this.A).clearEditing();
                return mm.b0_2.a;
            // Catches every id not listed above, negative ones included. An unexpected classId
            // therefore runs clearEditing unless A is not a ShareImageRegisterViewModel, in which
            // case the cast throws.
            default:
                ((ShareImageRegisterViewModel) this.A).clearEditing();
                return mm.b0_2.a;
        }
    }
}
