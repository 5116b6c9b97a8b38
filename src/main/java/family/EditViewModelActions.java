/*
 * Bundles many small view model actions into one zero-argument function, and the variant number
 * decides which action invoke runs. Variants 0–5 act on a FamilyListViewModel, 6–7 on a
 * RefreshViewModel, and 8 onward on a FamilyScreenViewModel. Each reaches its receiver through the
 * inherited A field, so the constructor must pass a receiver of the type the variant expects or
 * the cast throws. Most cases update a state flow by reading the current value, building a changed
 * copy and repeating until the flow's j call returns true. The rest call a named view model
 * method, and case 2 validates the edited user and starts a save.
 */
package family;

import app.account.ui.ProfileEditUiState;
import app.core.ScopedCoroutine;
import app.editing.EditResult;
import app.editing.EditingContact;
import app.editing.EditingUser;
import app.editing.EnumItem;
import app.editing.TextItem;
import app.health.Kinship;
import app.health.UserProfile;
import app.ui.dialog.AppTextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditViewModelActions extends cn.i_2 implements Function0 {
    /**
     * Set once per instance. invoke switches on this alone, so the name and signature strings
     * given to the superclass do not affect which branch runs.
     */
    public final int variant;

    /**
     * General form: the caller supplies the receiver, owner class, name, signature and variant
     * directly.
     */
    public EditViewModelActions(int i, Object obj, Class owner, String name, String signature, int i1, int i2, int variant) {
        super(i, obj, owner, name, signature, i1, i2);
        this.variant = variant;
    }

    public EditViewModelActions(FamilyScreenViewModel viewModel, int i) {
        // Only 28 and 29 get their own name and signature; every other variant is labelled
        // dismissSelectRelationshipSheet.
        super(0, viewModel, FamilyScreenViewModel.class, i == 28 ? "dismissSelectUsageSheet" : i == 29 ? "checkStillOnEdit" : "dismissSelectRelationshipSheet", i == 28 ? "dismissSelectUsageSheet()V" : i == 29 ? "checkStillOnEdit()V" : "dismissSelectRelationshipSheet()V", 0, 0);
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                qn.c1_2 stateFlow = ((FamilyListViewModel) A).listState;
                Object value;
                // The loop rereads the flow on each pass, so the copy is always built from the
                // latest value, and it stops once j returns true. The single-line update loops
                // below follow the same pattern.
                while (!stateFlow.j(value = stateFlow.getValue(), ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 1966079))) {}
                return Unit.INSTANCE;
            }
            case 1:
                ((FamilyListViewModel) A).checkStillOnEdit();
                return Unit.INSTANCE;
            case 2: {
                FamilyListViewModel familyListViewModel = (FamilyListViewModel) A;
                qn.c1_2 listState = familyListViewModel.listState;
                qn.m0_2 listStateFlow = familyListViewModel.listStateFlow;
                // This snapshot is taken before any update below and is later handed to the
                // ScopedCoroutine, so the coroutine sees the state as it was when the save began.
                ProfileEditUiState profileEditUiState = (ProfileEditUiState) ((qn.c1_2) listStateFlow.s).getValue();
                // Nothing happens when there are no changes or no user, so a save on an unchanged
                // form is a no-op.
                if (profileEditUiState.hasChanges) {
                    EditingUser editingUser = profileEditUiState.user;
                    if (editingUser != null) {
                        UserProfile request = editingUser.toRequest();
                        // Validation reads the flow a second time only for isLocaleSupported. It
                        // returns an EditResult carrying an editing user and a success flag.
                        EditResult editResult = familyListViewModel.mutex.validate(request, ((ProfileEditUiState) ((qn.c1_2) listStateFlow.s).getValue()).isLocaleSupported);
                        Object value1;
                        // The editing user from the result is written back whether or not
                        // validation succeeded, so the result reaches the state in both cases.
                        while (!listState.j(value1 = listState.getValue(), ProfileEditUiState.copy((ProfileEditUiState) value1, editResult.editingUser, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150))) {}
                        // The second update, which passes true in the second slot, and the save
                        // coroutine happen only on success; a failed validation stops after the
                        // first update.
                        if (editResult.success) {
                            Object value2;
                            while (!listState.j(value2 = listState.getValue(), ProfileEditUiState.copy((ProfileEditUiState) value2, null, true, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097149))) {}
                            // The coroutine receives the view model, the request built from the
                            // editing user, and the snapshot taken before the updates.
                            nn.b0_2.x(androidx.lifecycle.a1_2.h(familyListViewModel), null, null, new ScopedCoroutine(familyListViewModel, request, profileEditUiState, null, 19), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                qn.c1_2 stateFlow3 = ((FamilyListViewModel) A).listState;
                Object value;
                // Passes true in one flag slot. Case 8 makes the same call with false and the same
                // trailing argument, but on the screen view model's flow.
                while (!stateFlow3.j(value = stateFlow3.getValue(), ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, true, false, false, false, false, null, null, false, null, 2096127))) {}
                return Unit.INSTANCE;
            }
            case 4: {
                qn.c1_2 stateFlow4 = ((FamilyListViewModel) A).listState;
                Object value;
                // Same shape as case 13 but with true in the flag slot, and it acts on the list
                // view model's flow instead of the screen view model's.
                while (!stateFlow4.j(value = stateFlow4.getValue(), ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, true, false, false, false, null, null, false, null, 2095103))) {}
                return Unit.INSTANCE;
            }
            case 5: {
                qn.c1_2 stateFlow5 = ((FamilyListViewModel) A).listState;
                Object value;
                // Uses the same trailing argument as case 22, which passes true where every slot
                // here carries false.
                while (!stateFlow5.j(value = stateFlow5.getValue(), ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097023))) {}
                return Unit.INSTANCE;
            }
            case 6:
                ((RefreshViewModel) A).dismissError();
                return Unit.INSTANCE;
            case 7: {
                qn.c1_2 stateFlow7 = ((RefreshViewModel) A).stateFlow;
                Object value;
                // Updates a FamilyUiState rather than a ProfileEditUiState, passing true as its
                // fourth argument.
                while (!stateFlow7.j(value = stateFlow7.getValue(), FamilyUiState.copy((FamilyUiState) value, false, null, null, true, null, 495))) {}
                return Unit.INSTANCE;
            }
            case 8: {
                qn.c1_2 stateFlow8 = ((FamilyScreenViewModel) A).uiStateFlow;
                Object value;
                while (!stateFlow8.j(value = stateFlow8.getValue(), ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2096127))) {}
                return Unit.INSTANCE;
            }
            case 9: {
                qn.c1_2 stateFlow9 = ((FamilyScreenViewModel) A).uiStateFlow;
                Object value;
                // Writes true into one flag slot of the screen state; the rest of the arguments
                // are null or false.
                while (!stateFlow9.j(value = stateFlow9.getValue(), ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, true, false, false, null, null, false, null, 2092031))) {}
                return Unit.INSTANCE;
            }
            case 10: {
                qn.c1_2 stateFlow10 = ((FamilyScreenViewModel) A).uiStateFlow;
                Object value;
                ProfileEditUiState profileEditUiState3;
                EditingUser editingUser3;
                do {
                    value = stateFlow10.getValue();
                    profileEditUiState3 = (ProfileEditUiState) value;
                    editingUser3 = profileEditUiState3.user;
                } while (!stateFlow10.j(value, ProfileEditUiState.copy(profileEditUiState3, editingUser3 != null ? EditingUser.copy(editingUser3, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 114687) : null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2093054)));
                return Unit.INSTANCE;
            }
            case 11: {
                qn.c1_2 stateFlow11 = ((FamilyScreenViewModel) A).uiStateFlow;
                Object value;
                while (!stateFlow11.j(value = stateFlow11.getValue(), ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2093055))) {}
                return Unit.INSTANCE;
            }
            case 12:
                ((FamilyScreenViewModel) A).showDeleteConfirmDialog();
                return Unit.INSTANCE;
            case 13: {
                qn.c1_2 stateFlow13 = ((FamilyScreenViewModel) A).uiStateFlow;
                Object value;
                while (!stateFlow13.j(value = stateFlow13.getValue(), ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2095103))) {}
                return Unit.INSTANCE;
            }
            case 14: {
                qn.c1_2 stateFlow14 = ((FamilyScreenViewModel) A).uiStateFlow;
                Object value;
                while (!stateFlow14.j(value = stateFlow14.getValue(), ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, true, false, null, null, false, null, 2086911))) {}
                return Unit.INSTANCE;
            }
            case 15: {
                qn.c1_2 stateFlow15 = ((FamilyScreenViewModel) A).uiStateFlow;
                Object value;
                ProfileEditUiState profileEditUiState4;
                EditingUser editingUser4;
                do {
                    value = stateFlow15.getValue();
                    profileEditUiState4 = (ProfileEditUiState) value;
                    editingUser4 = profileEditUiState4.user;
                } while (!stateFlow15.j(value, ProfileEditUiState.copy(profileEditUiState4, editingUser4 != null ? EditingUser.copy(editingUser4, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 98303) : null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2088958)));
                return Unit.INSTANCE;
            }
            case 16: {
                qn.c1_2 stateFlow16 = ((FamilyScreenViewModel) A).uiStateFlow;
                Object value;
                // This is the only case that passes a non-null style object,
                // AppTextStyle.INSTANCE, in the last slot.
                while (!stateFlow16.j(value = stateFlow16.getValue(), ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, AppTextStyle.INSTANCE, 1048575))) {}
                return Unit.INSTANCE;
            }
            case 17: {
                qn.c1_2 stateFlow17 = ((FamilyScreenViewModel) A).uiStateFlow;
                Object value;
                while (!stateFlow17.j(value = stateFlow17.getValue(), ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2088959))) {}
                return Unit.INSTANCE;
            }
            // Cases 18 and 19 make the same clearSheets call.
            case 18:
                ((FamilyScreenViewModel) A).clearSheets();
                return Unit.INSTANCE;
            case 19:
                ((FamilyScreenViewModel) A).clearSheets();
                return Unit.INSTANCE;
            case 20: {
                qn.c1_2 stateFlow20 = ((FamilyScreenViewModel) A).uiStateFlow;
                Object value;
                // Case 21 makes the same call with the same trailing argument but passes false
                // where this passes true.
                while (!stateFlow20.j(value = stateFlow20.getValue(), ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, true, false, false, false, false, false, false, null, null, false, null, 2096895))) {}
                return Unit.INSTANCE;
            }
            case 21: {
                qn.c1_2 stateFlow21 = ((FamilyScreenViewModel) A).uiStateFlow;
                Object value;
                while (!stateFlow21.j(value = stateFlow21.getValue(), ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2096895))) {}
                return Unit.INSTANCE;
            }
            case 22: {
                qn.c1_2 stateFlow22 = ((FamilyScreenViewModel) A).uiStateFlow;
                Object value;
                while (!stateFlow22.j(value = stateFlow22.getValue(), ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, true, false, false, false, false, false, false, false, null, null, false, null, 2097023))) {}
                return Unit.INSTANCE;
            }
            case 23: {
                qn.c1_2 stateFlow23 = ((FamilyScreenViewModel) A).uiStateFlow;
                Object value;
                // Case 24 repeats this call with false in place of true.
                while (!stateFlow23.j(value = stateFlow23.getValue(), ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, true, false, false, false, false, false, null, null, false, null, 2096639))) {}
                return Unit.INSTANCE;
            }
            case 24: {
                qn.c1_2 stateFlow24 = ((FamilyScreenViewModel) A).uiStateFlow;
                Object value;
                while (!stateFlow24.j(value = stateFlow24.getValue(), ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2096639))) {}
                return Unit.INSTANCE;
            }
            case 25: {
                qn.c1_2 stateFlow25 = ((FamilyScreenViewModel) A).uiStateFlow;
                Object value;
                ProfileEditUiState profileEditUiState5;
                EditingUser editingUserCopy;
                do {
                    value = stateFlow25.getValue();
                    profileEditUiState5 = (ProfileEditUiState) value;
                    EditingUser editingUser5 = profileEditUiState5.user;
                    editingUserCopy = null;
                    // With no user, editingUserCopy stays null and null is passed in the user
                    // slot. Otherwise the new contact takes the user's userId and starts with
                    // Kinship.Unselected and empty text items.
                    if (editingUser5 != null) {
                        // Appends an empty contact entry to the user's contact list
                        editingUserCopy = EditingUser.copy(editingUser5, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, nm.l.O(editingUser5.contactList, new EditingContact(null, editingUser5.userId, new TextItem("", null, 6), new EnumItem(Kinship.Unselected, null, 6), new TextItem("", null, 6), new TextItem("", null, 6), new TextItem("", null, 6), new TextItem("", null, 6))), 65535);
                    }
                } while (!stateFlow25.j(value, ProfileEditUiState.copy(profileEditUiState5, editingUserCopy, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150)));
                return Unit.INSTANCE;
            }
            case 26: {
                qn.c1_2 stateFlow26 = ((FamilyScreenViewModel) A).uiStateFlow;
                Object value;
                // Same call and trailing argument as case 0, but on the screen view model's flow.
                while (!stateFlow26.j(value = stateFlow26.getValue(), ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 1966079))) {}
                return Unit.INSTANCE;
            }
            case 27:
                ((FamilyScreenViewModel) A).dismissSelectRelationshipSheet();
                return Unit.INSTANCE;
            case 28:
                ((FamilyScreenViewModel) A).dismissSelectUsageSheet();
                return Unit.INSTANCE;
            // Covers 29 and any higher variant, calling checkStillOnEdit as case 1 does for the
            // list view model.
            default:
                ((FamilyScreenViewModel) A).checkStillOnEdit();
                return Unit.INSTANCE;
        }
    }

    /**
     * Variants 2, 3 and 4 get their own name and signature; any other variant is labelled
     * checkStillOnEdit.
     */
    public EditViewModelActions(FamilyListViewModel viewModel, int i) {
        super(0, viewModel, FamilyListViewModel.class, i == 2 ? "onSaveClick" : i == 3 ? "onEditPhotoClick" : i == 4 ? "onEditInsCardClick" : "checkStillOnEdit", i == 2 ? "onSaveClick()V" : i == 3 ? "onEditPhotoClick()V" : i == 4 ? "onEditInsCardClick()V" : "checkStillOnEdit()V", 0, 0);
        this.variant = i;
    }
}
