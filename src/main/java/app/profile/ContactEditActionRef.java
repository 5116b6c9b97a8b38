/*
 * Runs one of many profile-edit or sheet actions, chosen by caseIndex, each time produce() is
 * called on the bound receiver. Most branches update the receiver's MutableStateFlow of
 * ProfileEditUiState or SheetUiState. They do this in a compareAndSet retry loop that copies the
 * current value with a few fields replaced. Other branches call view-model methods directly, and
 * case 20 validates and saves the edited user. The receiver's runtime type must match the branch:
 * ProfileEditViewModel for cases 0–24, SheetViewModel for 25–28, and SuspendState for any other
 * index; otherwise the cast throws ClassCastException.
 */
package app.profile;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.s0_2;
import collections.ListUtils;
import core.Unit;
import coroutine.CoroutineLauncher;
import app.ui.dialog.AppTextStyle;
import app.editing.EditResult;
import app.editing.EditingContact;
import app.editing.EditingUser;
import app.editing.EnumItem;
import app.editing.TextItem;
import app.account.ui.ProfileEditUiState;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.functions2.Producer0;
import app.health.Kinship;
import app.health.UserProfile;
import internal.FunctionReference;
import results.CoroutineResults;
import suspending.SuspendState;

public final class ContactEditActionRef extends FunctionReference implements Producer0 {
    /**
     * Fixed at construction and read only by produce(). Indices 0–28 have their own branches, and
     * any other value, negatives included, reaches the default branch.
     */
    public final int caseIndex;

    /**
     * Passes all reference metadata straight to the superclass, so the caller must supply a name
     * and signature that fit caseIndex.
     */
    public ContactEditActionRef(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.caseIndex = i4;
    }

    /**
     * Takes the name and signature from nameFor and signatureFor. Indices without their own entry
     * there (0–13, 18 and 23 upward) report the onBloodTypeClick metadata, whatever produce() does
     * for them.
     */
    public ContactEditActionRef(ProfileEditViewModel viewModel, int i) {
        super(0, viewModel, ProfileEditViewModel.class, nameFor(i), signatureFor(i), 0, 0);
        this.caseIndex = i;
    }

    // Callable name reported by a reference built for the given case.
    private static String nameFor(int i) {
        // Only 14–17 and 19–22 have their own names. Every other index, including 18 and
        // negatives, gets the default.
        switch (i) {
            case 14:
                return "onBloodTypeDismiss";
            case 15:
                return "onAddContactClick";
            case 16:
                return "dismissSelectRelationshipSheet";
            case 17:
                return "dismissSelectUsageSheet";
            case 19:
                return "checkStillOnEdit";
            case 20:
                return "onSaveClick";
            case 21:
                return "onEditPhotoClick";
            case 22:
                return "onEditInsCardClick";
            default:
                return "onBloodTypeClick";
        }
    }

    // JVM signature reported by a reference built for the given case.
    private static String signatureFor(int i) {
        // Must stay in step with nameFor: each string is the matching name followed by "()V", the
        // JVM descriptor of a method with no parameters that returns void.
        switch (i) {
            case 14:
                return "onBloodTypeDismiss()V";
            case 15:
                return "onAddContactClick()V";
            case 16:
                return "dismissSelectRelationshipSheet()V";
            case 17:
                return "dismissSelectUsageSheet()V";
            case 19:
                return "checkStillOnEdit()V";
            case 20:
                return "onSaveClick()V";
            case 21:
                return "onEditPhotoClick()V";
            case 22:
                return "onEditInsCardClick()V";
            default:
                return "onBloodTypeClick()V";
        }
    }

    @Override // app.functions2.Producer0
    public final Object produce() {
        // Every branch returns Unit.INSTANCE except the default, which returns whatever
        // CoroutineResults.toResult yields.
        switch (this.caseIndex) {
            case 0: {
                MutableStateFlow mutableStateFlow = ((ProfileEditViewModel) this.receiver).uiState;
                // The value is read, copied and written with compareAndSet. If another writer
                // replaced the state in between, compareAndSet fails and the loop retries on the
                // fresh value, so no concurrent update is overwritten.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, ProfileEditUiState.copy$default((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2093055))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            // Cases 1 and 23 both delegate to onBloodTypeClick.
            case 1:
                ((ProfileEditViewModel) this.receiver).onBloodTypeClick();
                return Unit.INSTANCE;
            case 2: {
                MutableStateFlow mutableStateFlow = ((ProfileEditViewModel) this.receiver).uiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, ProfileEditUiState.copy$default((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2095103))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                MutableStateFlow mutableStateFlow = ((ProfileEditViewModel) this.receiver).uiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // Same copy as case 0 except that one boolean argument is true, and the
                    // trailing value passed to copy$default differs.
                    if (mutableStateFlow.compareAndSet(value, ProfileEditUiState.copy$default((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, true, false, null, null, false, null, 2086911))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                MutableStateFlow mutableStateFlow = ((ProfileEditViewModel) this.receiver).uiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    ProfileEditUiState uiState = (ProfileEditUiState) value;
                    EditingUser editingUser = uiState.user;
                    // The user is copied only when present. A null user stays null, and the outer
                    // state copy still goes ahead.
                    if (mutableStateFlow.compareAndSet(value, ProfileEditUiState.copy$default(uiState, editingUser != null ? EditingUser.copy$default(editingUser, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 98303) : null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2088958))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                MutableStateFlow mutableStateFlow = ((ProfileEditViewModel) this.receiver).uiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, ProfileEditUiState.copy$default((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2088959))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MutableStateFlow mutableStateFlow = ((ProfileEditViewModel) this.receiver).uiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, ProfileEditUiState.copy$default((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097023))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            // Cases 7 and 8 both delegate to onClearIdClick.
            case 7:
                ((ProfileEditViewModel) this.receiver).onClearIdClick();
                return Unit.INSTANCE;
            case 8:
                ((ProfileEditViewModel) this.receiver).onClearIdClick();
                return Unit.INSTANCE;
            case 9: {
                MutableStateFlow mutableStateFlow = ((ProfileEditViewModel) this.receiver).uiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // Passes the same trailing value as case 11, but with true in a boolean slot
                    // where case 11 passes false.
                    if (mutableStateFlow.compareAndSet(value, ProfileEditUiState.copy$default((ProfileEditUiState) value, null, false, null, null, null, null, null, false, true, false, false, false, false, false, false, null, null, false, null, 2096895))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                MutableStateFlow mutableStateFlow = ((ProfileEditViewModel) this.receiver).uiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // The only ProfileEditUiState branch that passes a non-null last argument,
                    // AppTextStyle.INSTANCE.
                    if (mutableStateFlow.compareAndSet(value, ProfileEditUiState.copy$default((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, AppTextStyle.INSTANCE, 1048575))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                MutableStateFlow mutableStateFlow = ((ProfileEditViewModel) this.receiver).uiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, ProfileEditUiState.copy$default((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2096895))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                MutableStateFlow mutableStateFlow = ((ProfileEditViewModel) this.receiver).uiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // Same trailing value as case 6, but with true in the first boolean slot of
                    // the run where case 6 passes false.
                    if (mutableStateFlow.compareAndSet(value, ProfileEditUiState.copy$default((ProfileEditUiState) value, null, false, null, null, null, null, null, true, false, false, false, false, false, false, false, null, null, false, null, 2097023))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                MutableStateFlow mutableStateFlow = ((ProfileEditViewModel) this.receiver).uiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // Pairs with case 14: same trailing value, but case 13 passes true where case
                    // 14 passes false.
                    if (mutableStateFlow.compareAndSet(value, ProfileEditUiState.copy$default((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, true, false, false, false, false, false, null, null, false, null, 2096639))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                MutableStateFlow mutableStateFlow = ((ProfileEditViewModel) this.receiver).uiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, ProfileEditUiState.copy$default((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2096639))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Adds a blank contact entry to the user being edited, inside the same retry loop.
                MutableStateFlow mutableStateFlow = ((ProfileEditViewModel) this.receiver).uiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    ProfileEditUiState uiState = (ProfileEditUiState) value;
                    EditingUser editingUser = uiState.user;
                    EditingUser updatedUser = null;
                    // With no user loaded, updatedUser stays null, and the state is still written
                    // back through compareAndSet.
                    if (editingUser != null) {
                        // Appends an empty contact entry to the user's contact list.
                        updatedUser = EditingUser.copy$default(editingUser, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                ListUtils.plus(editingUser.contacts,
                                new EditingContact(null, editingUser.id, new TextItem("", null, 6), new EnumItem(Kinship.Unselected, null, 6),
                                new TextItem("", null, 6), new TextItem("", null, 6), new TextItem("", null, 6),
                                new TextItem("", null, 6))), 65535);
                    }
                    // The new contact list is rebuilt from the value read on each pass, so a retry
                    // appends to the latest list. One call adds exactly one entry.
                    if (mutableStateFlow.compareAndSet(value, ProfileEditUiState.copy$default(uiState, updatedUser, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            // Cases 16, 17 and 19 only delegate to the view model's own method of the same name.
            case 16:
                ((ProfileEditViewModel) this.receiver).dismissSelectRelationshipSheet();
                return Unit.INSTANCE;
            case 17:
                ((ProfileEditViewModel) this.receiver).dismissSelectUsageSheet();
                return Unit.INSTANCE;
            case 18: {
                MutableStateFlow mutableStateFlow = ((ProfileEditViewModel) this.receiver).uiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // Uses a trailing value not shared with any other branch. Every other argument
                    // matches case 0.
                    if (mutableStateFlow.compareAndSet(value, ProfileEditUiState.copy$default((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 1966079))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 19:
                ((ProfileEditViewModel) this.receiver).checkStillOnEdit();
                return Unit.INSTANCE;
            case 20:
                // Does nothing unless the current state reports hasChanges and has a non-null
                // user. The state is read through the read-only flow's backing MutableStateFlow.
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = profileEditViewModel.uiState;
                ReadOnlyStateFlow readOnlyStateFlow = profileEditViewModel.state;
                ProfileEditUiState uiState = (ProfileEditUiState) ((MutableStateFlow) readOnlyStateFlow.flow).getValue();
                if (uiState.hasChanges) {
                    EditingUser editingUser = uiState.user;
                    if (editingUser != null) {
                        // The request is built once, before validation. The same UserProfile
                        // object is later handed to the launched coroutine.
                        UserProfile user = editingUser.toRequest();
                        // isLocaleSupported is read from the flow again at this point, not taken
                        // from the uiState snapshot above.
                        EditResult editResult = profileEditViewModel.lock.validate(user, ((ProfileEditUiState) ((MutableStateFlow) readOnlyStateFlow.flow).getValue()).isLocaleSupported);
                        while (true) {
                            Object value = mutableStateFlow.getValue();
                            Object obj = value;
                            // Stores the editingUser returned by validation, whether or not
                            // validation succeeded, so the state holds the validated copy in both
                            // outcomes.
                            if (mutableStateFlow.compareAndSet(value, ProfileEditUiState.copy$default((ProfileEditUiState) obj, editResult.editingUser, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150))) {
                                break;
                            }
                        }
                        // Only on success does a second retry loop set the second constructor
                        // argument to true, and only after that is the coroutine launched.
                        if (editResult.success) {
                            while (true) {
                                Object value2 = mutableStateFlow.getValue();
                                Object obj2 = value2;
                                if (mutableStateFlow.compareAndSet(value2, ProfileEditUiState.copy$default((ProfileEditUiState) obj2, null, true, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097149))) {
                                    break;
                                }
                            }
                            // s0_2 receives the view model, the request and the uiState snapshot
                            // taken before validation and the two state writes.
                            CoroutineLauncher.launch(a1_2.h(profileEditViewModel), null, null, new s0_2(profileEditViewModel, user, uiState, null), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 21: {
                MutableStateFlow flow21 = ((ProfileEditViewModel) this.receiver).uiState;
                while (true) {
                    Object value = flow21.getValue();
                    // Pairs with case 24, which passes the same trailing value with false in that
                    // boolean slot.
                    if (flow21.compareAndSet(value, ProfileEditUiState.copy$default((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, true, false, false, false, false, null, null, false, null, 2096127))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                MutableStateFlow flow22 = ((ProfileEditViewModel) this.receiver).uiState;
                while (true) {
                    Object value = flow22.getValue();
                    // Shares its trailing value with case 2, but sets one boolean argument to
                    // true.
                    if (flow22.compareAndSet(value, ProfileEditUiState.copy$default((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, true, false, false, false, null, null, false, null, 2095103))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 23:
                ((ProfileEditViewModel) this.receiver).onBloodTypeClick();
                return Unit.INSTANCE;
            case 24: {
                MutableStateFlow flow24 = ((ProfileEditViewModel) this.receiver).uiState;
                while (true) {
                    Object value = flow24.getValue();
                    if (flow24.compareAndSet(value, ProfileEditUiState.copy$default((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2096127))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            // Cases 25 and 26 require a SheetViewModel receiver and both call dismiss().
            case 25:
                ((SheetViewModel) this.receiver).dismiss();
                return Unit.INSTANCE;
            case 26:
                ((SheetViewModel) this.receiver).dismiss();
                return Unit.INSTANCE;
            case 27: {
                MutableStateFlow sheetFlow = ((SheetViewModel) this.receiver).uiState;
                while (true) {
                    Object value = sheetFlow.getValue();
                    // Updates SheetUiState with the same read-copy-compareAndSet retry pattern
                    // used for the profile state.
                    if (sheetFlow.compareAndSet(value, SheetUiState.copy$default((SheetUiState) value, null, null, false, null, false, false, false, null, 65519))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                MutableStateFlow sheetFlow = ((SheetViewModel) this.receiver).uiState;
                while (true) {
                    Object value = sheetFlow.getValue();
                    // Differs from case 27 by a true boolean argument and a different trailing
                    // value.
                    if (sheetFlow.compareAndSet(value, SheetUiState.copy$default((SheetUiState) value, null, null, false, null, false, false, true, null, 64495))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                // Reached for any caseIndex not listed, so the receiver must be a SuspendState.
                // Its value is converted by CoroutineResults.toResult instead of returning Unit.
                return CoroutineResults.toResult(((SuspendState) this.receiver).value);
        }
    }
}
