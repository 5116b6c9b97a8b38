/*
 * Groups the UI callbacks of two family screens into one zero-argument function. The actionId
 * fixed at construction picks a branch in invoke. Each branch works on A: ids 0 to 8 cast it to
 * FamilyMemberViewModel, and ids from 9 on cast it to FamilyListViewModel. Most branches replace
 * the view model's state flow with a copy whose mask keeps all but one or two fields. The other
 * branches call a view-model method or launch a coroutine, and every branch returns Unit.INSTANCE.
 */
package family;

import app.account.ui.ProfileEditUiState;
import androidx.lifecycle.ViewModelKt;
import dialog.NoEvent;
import app.editing.EditingContact;
import app.editing.EditingUser;
import app.editing.EnumItem;
import app.editing.TextItem;
import app.health.Kinship;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FamilyActionFunction extends cn.i_2 implements Function0 {
    /**
     * Chooses the branch in invoke. Ids 28 and 29 map to the two dismiss methods, and any id
     * outside 0 to 28 falls to the default branch.
     */
    public final int actionId;

    /**
     * Passes every argument except actionId unchanged to the superclass constructor, then keeps
     * actionId for invoke.
     */
    public FamilyActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int actionId) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.actionId = actionId;
    }

    public FamilyActionFunction(FamilyListViewModel familyListViewModel, int actionId) {
        // Derives the name and signature strings from actionId. Id 28 and id 29 each get a dismiss
        // name, and every other id gets onAddContactClick. The arity is 0 and the list view model
        // is passed as the receiver argument.
        super(0, familyListViewModel, FamilyListViewModel.class,
                actionId == 28 ? "dismissSelectRelationshipSheet" : (actionId == 29 ? "dismissSelectUsageSheet" : "onAddContactClick"),
                actionId == 28 ? "dismissSelectRelationshipSheet()V" : (actionId == 29 ? "dismissSelectUsageSheet()V" : "onAddContactClick()V"),
                0, 0);
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        // Each id must be paired with the matching view model. Ids 0 to 8 need a
        // FamilyMemberViewModel and later ids need a FamilyListViewModel; otherwise the cast
        // throws ClassCastException.
        switch (this.actionId) {
            case 0: {
                MutableStateFlow uiStateFlow = ((FamilyMemberViewModel) A).uiStateFlow;
                // Optimistic update loop. It reads the current state, builds a copy and publishes
                // it only if no other writer changed the flow in between. When the race is lost,
                // compareAndSet returns false and the copy is rebuilt from the newer value, so no
                // concurrent update is overwritten.
                while (true) {
                    Object value = uiStateFlow.getValue();
                    // Mask 1919 is the all-ones 0x7FF minus 0x80. So only showDeleteConfirmDialog
                    // takes the passed false, and every other field is kept from the current
                    // state.
                    if (uiStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, false, null, null, false, false, false, false, null, 1919))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MutableStateFlow uiStateFlow = ((FamilyMemberViewModel) A).uiStateFlow;
                while (true) {
                    Object value = uiStateFlow.getValue();
                    // Mask 1535 is 0x7FF minus 0x200, so only showConfirmDisplayMyQrDialog
                    // changes, to true. clearError writes false into the same field with the same
                    // mask.
                    if (uiStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, false, null, null, false, false, false, true, null, 1535))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MutableStateFlow uiStateFlow = ((FamilyMemberViewModel) A).uiStateFlow;
                while (true) {
                    Object value = uiStateFlow.getValue();
                    // Mask 2015 is 0x7FF minus 0x20, so true is written into
                    // showDisplayInsuranceCardImage and nothing else changes.
                    if (uiStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, false, null, null, true, false, false, false, null, 2015))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MutableStateFlow uiStateFlow = ((FamilyMemberViewModel) A).uiStateFlow;
                while (true) {
                    Object value = uiStateFlow.getValue();
                    // Uses the same mask as case 0 but passes true in the showDeleteConfirmDialog
                    // slot, so case 3 opens the flag that case 0 clears.
                    if (uiStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, false, null, null, false, false, true, false, null, 1919))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((FamilyMemberViewModel) A).clearError();
                return Unit.INSTANCE;
            }
            case 5: {
                MutableStateFlow uiStateFlow = ((FamilyMemberViewModel) A).uiStateFlow;
                while (true) {
                    Object value = uiStateFlow.getValue();
                    // Mask 1023 is 0x7FF minus 0x400, so only errorModalState changes, and it is
                    // reset to NoEvent.INSTANCE.
                    if (uiStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, false, null, null, false, false, false, false, NoEvent.INSTANCE, 1023))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MutableStateFlow uiStateFlow = ((FamilyMemberViewModel) A).uiStateFlow;
                while (true) {
                    Object value = uiStateFlow.getValue();
                    // Mask 1983 is 0x7FF minus 0x40, so insCardImageDisplayError becomes true.
                    if (uiStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, false, null, null, false, true, false, false, null, 1983))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                MutableStateFlow uiStateFlow = ((FamilyMemberViewModel) A).uiStateFlow;
                while (true) {
                    Object value = uiStateFlow.getValue();
                    // Mask 1951 is 0x7FF minus 0x60, which clears bits 0x20 and 0x40 together.
                    // Both image flags are therefore reset to false in one atomic publish.
                    if (uiStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, false, null, null, false, false, false, false, null, 1951))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                FamilyMemberViewModel viewModel = (FamilyMemberViewModel) A;
                // Starts FamilyMemberCoroutine in the view model's scope, so it is cancelled when
                // the view model is cleared. invoke returns at once without waiting for the
                // coroutine.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FamilyMemberCoroutine(viewModel, null, 0));
                return Unit.INSTANCE;
            }
            case 9: {
                ((FamilyListViewModel) A).showRegisterBottomSheet();
                return Unit.INSTANCE;
            }
            case 10: {
                MutableStateFlow listState = ((FamilyListViewModel) A).listState;
                while (true) {
                    Object value = listState.getValue();
                    // From here the flow holds ProfileEditUiState, whose all-ones mask is 2097151
                    // (21 bits, as in FamilyScreenViewModel's initial state). 2096127 is that
                    // value minus 0x400, so only one bit is clear.
                    if (listState.compareAndSet(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2096127))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                MutableStateFlow listState = ((FamilyListViewModel) A).listState;
                while (true) {
                    Object value = listState.getValue();
                    // Mask 2092031 clears bits 0x400 and 0x1000 and passes one true, so two fields
                    // change in a single publish.
                    if (listState.compareAndSet(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, true, false, false, null, null, false, null, 2092031))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                MutableStateFlow listState = ((FamilyListViewModel) A).listState;
                while (true) {
                    Object value = listState.getValue();
                    ProfileEditUiState state = (ProfileEditUiState) value;
                    EditingUser user = state.user;
                    // Mask 2093054 clears bit 1 and bit 0x1000, so user is replaced too. A null
                    // user gives a null replacement, so a missing user stays missing. The inner
                    // EditingUser mask 114687 is that copy's all-ones 0x1FFFF minus 0x4000, so one
                    // user field takes the passed null.
                    if (listState.compareAndSet(value, ProfileEditUiState.copy(state, (user == null ? null : EditingUser.copy(user, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 114687)), false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2093054))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                MutableStateFlow listState = ((FamilyListViewModel) A).listState;
                while (true) {
                    Object value = listState.getValue();
                    // Mask 2093055 clears only 0x1000, the same bit case 12 clears, but leaves
                    // user untouched.
                    if (listState.compareAndSet(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2093055))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ((FamilyListViewModel) A).showRegisterBottomSheet();
                return Unit.INSTANCE;
            }
            case 15: {
                MutableStateFlow listState = ((FamilyListViewModel) A).listState;
                while (true) {
                    Object value = listState.getValue();
                    // Mask 2095103 is 2097151 minus 0x800, with only false and null values passed.
                    if (listState.compareAndSet(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2095103))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                MutableStateFlow listState = ((FamilyListViewModel) A).listState;
                while (true) {
                    Object value = listState.getValue();
                    // Mask 2086911 clears 0x800 and 0x2000 and passes one true. Case 15 clears
                    // 0x800 alone and passes nothing true.
                    if (listState.compareAndSet(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, true, false, null, null, false, null, 2086911))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                MutableStateFlow listState = ((FamilyListViewModel) A).listState;
                while (true) {
                    Object value = listState.getValue();
                    ProfileEditUiState state = (ProfileEditUiState) value;
                    EditingUser user = state.user;
                    // Mirrors case 12 with different bits. Mask 2088958 clears bit 1 and 0x2000,
                    // and the EditingUser mask 98303 is 0x1FFFF minus 0x8000.
                    if (listState.compareAndSet(value, ProfileEditUiState.copy(state, (user == null ? null : EditingUser.copy(user, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 98303)), false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2088958))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                MutableStateFlow listState = ((FamilyListViewModel) A).listState;
                while (true) {
                    Object value = listState.getValue();
                    // Mask 2088959 clears only 0x2000, which is case 17 without the user change.
                    if (listState.compareAndSet(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2088959))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ((FamilyListViewModel) A).clearLoading();
                return Unit.INSTANCE;
            }
            case 20: {
                ((FamilyListViewModel) A).clearLoading();
                return Unit.INSTANCE;
            }
            case 21: {
                MutableStateFlow listState = ((FamilyListViewModel) A).listState;
                while (true) {
                    Object value = listState.getValue();
                    // Mask 2096895 is 2097151 minus 0x100 and passes one true. Case 23 uses the
                    // same mask with false, so cases 21 and 23 set and reset one field.
                    if (listState.compareAndSet(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, true, false, false, false, false, false, false, null, null, false, null, 2096895))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                MutableStateFlow listState = ((FamilyListViewModel) A).listState;
                while (true) {
                    Object value = listState.getValue();
                    // Mask 1048575 is 0xFFFFF, so only the top bit 0x100000 is clear and its slot
                    // gets NoEvent.INSTANCE. FamilyScreenViewModel.showError uses the same mask to
                    // post a ShowError instead.
                    if (listState.compareAndSet(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, NoEvent.INSTANCE, 1048575))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                MutableStateFlow listState = ((FamilyListViewModel) A).listState;
                while (true) {
                    Object value = listState.getValue();
                    if (listState.compareAndSet(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2096895))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                MutableStateFlow listState = ((FamilyListViewModel) A).listState;
                while (true) {
                    Object value = listState.getValue();
                    // Mask 2097023 clears only bit 0x80 and passes one true.
                    if (listState.compareAndSet(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, true, false, false, false, false, false, false, false, null, null, false, null, 2097023))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                MutableStateFlow listState = ((FamilyListViewModel) A).listState;
                while (true) {
                    Object value = listState.getValue();
                    // Mask 2096639 clears only 0x200 and passes one true. Case 26 reuses the mask
                    // with all values false.
                    if (listState.compareAndSet(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, true, false, false, false, false, false, null, null, false, null, 2096639))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                MutableStateFlow listState = ((FamilyListViewModel) A).listState;
                while (true) {
                    Object value = listState.getValue();
                    if (listState.compareAndSet(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2096639))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                MutableStateFlow listState = ((FamilyListViewModel) A).listState;
                while (true) {
                    Object value = listState.getValue();
                    ProfileEditUiState state = (ProfileEditUiState) value;
                    EditingUser user = state.user;
                    // Appends an empty contact entry to the user's contact list.
                    EditingUser updatedUser = null;
                    if (user != null) {
                        // The EditingUser mask 65535 is 0x1FFFF minus 0x10000, so only the 16th
                        // value slot, the contact list, is replaced. The new value is the old list
                        // plus one EditingContact tied to user.userId. CollectionsKt.plus builds a
                        // new list, so the previous state is never mutated and a retry starts from
                        // unchanged data.
                        updatedUser = EditingUser.copy(user, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, CollectionsKt.plus(user.contactList, new EditingContact(null, user.userId, new TextItem("", null, 6), new EnumItem(Kinship.Unselected, null, 6), new TextItem("", null, 6), new TextItem("", null, 6), new TextItem("", null, 6), new TextItem("", null, 6))), 65535);
                    }
                    // Mask 2097150 clears only bit 1, so user is the sole change. When user was
                    // null, updatedUser is also null.
                    if (listState.compareAndSet(value, ProfileEditUiState.copy(state, updatedUser, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ((FamilyListViewModel) A).dismissSelectRelationshipSheet();
                return Unit.INSTANCE;
            }
            default: {
                ((FamilyListViewModel) A).dismissSelectUsageSheet();
                return Unit.INSTANCE;
            }
        }
    }
}
