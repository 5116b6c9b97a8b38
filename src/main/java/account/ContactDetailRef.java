/*
 * Turns view-model callbacks into one-argument functions. Each instance holds a bound receiver and
 * a kind, and invoke switches on that kind to run one of thirty handlers. Most handlers cast the
 * receiver to a specific view model and the argument to the type they expect. They then replace
 * that view model's state-flow value with a modified copy, inside a loop that rereads and retries
 * until compareAndSet succeeds. The rest forward the argument to a receiver method such as
 * showError or showAlarmList. The kind fixes both the receiver type and the argument type, so a
 * mismatched pair fails with ClassCastException.
 */
package account;

import android.net.Uri;

import alarm.AlarmEditUiState;
import alarm.AlarmEditViewModel;
import alarm.AlarmEditViewModel2;
import alarm.AlarmListViewModel;
import alarm.EditUiState;

import app.account.ui.ProfileEditUiState;
import app.domain.search.CoarseLocationViewModel;
import app.domain.search.FacilityShow;
import app.domain.search.SearchFacilityUiState;
import app.editing.DateItem;
import app.editing.EditingContact;
import app.editing.EditingUser;
import app.editing.EnumItem;
import app.editing.InputValidator;
import app.editing.Success;
import app.editing.TextItem;
import app.editing.ValidationStatus;
import app.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import app.health.BloodType;
import app.health.Facility;
import app.health.Gender;
import app.health.Kinship;
import app.health.PasswordItem;
import app.health.SicknessCategory;
import app.profile.ShowRelationship;
import app.profile.ShowState;
import app.state.NextUiState;
import app.state.NextViewModel;
import app.state.ScrollTopViewModel;
import app.state.TopUiState;

import app.support.CollectionsKt;

import cn.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import family.ContactViewModel;
import family.FamilyScreenViewModel;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Objects;

import mm.Pair;
import mm.Unit;

/**
 * Extends FunctionReference for the name, signature and receiver it carries, and implements
 * Function1 so the single invoke method serves as the callback body.
 */
public final class ContactDetailRef extends FunctionReference implements Function1 {
    /**
     * Picks the case invoke runs. It is set once at construction and must agree with the
     * receiver's class; for example, kind 5 expects an AlarmEditViewModel and a String argument.
     * Kind 29, any larger value and any negative value all reach the default branch.
     */
    public final int kind;

    /**
     * Passes the reflection details through to FunctionReference unchanged and keeps only kind.
     * The caller must pair the receiver with a kind whose case casts to that receiver's class.
     */
    public ContactDetailRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int syntheticFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, syntheticFlags);
        this.kind = kind;
    }

    /**
     * Runs the handler chosen by kind on p0 and always returns Unit.INSTANCE. The String,
     * Facility, Pair, Gender and BloodType cases reject null through checkNotNullParameter before
     * touching state. The Uri and LocalDate cases accept null. The Number and Boolean cases unbox,
     * so a null there throws NullPointerException.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            // Kinds 0 and 1 handle password and confirm-password input on AccountViewModel.
            // Validation runs once, before the loop, because it depends only on the new text; the
            // matching PasswordItem is then rebuilt with the text and its ValidationStatus.
            case 0:
                // The cast comes before the null check, so a p0 that is not a String fails with
                // ClassCastException first.
                String str = (String) p0;
                Intrinsics.checkNotNullParameter(str, "p0");
                AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
                Objects.requireNonNull(accountViewModel);
                Objects.requireNonNull(accountViewModel.events);
                ValidationStatus passwordValidationStatus = InputValidator.validatePassword(str, true);
                MutableStateFlow mutableStateFlow = accountViewModel.uiState;
                Object value;
                AccountUiState uiState;
                // Reads the current state and builds a copy holding the new password item. The
                // loop repeats from a fresh read whenever compareAndSet reports failure, so a
                // change made by another writer between the read and the write is not overwritten.
                do {
                    value = mutableStateFlow.getValue();
                    uiState = (AccountUiState) value;
                } while (!mutableStateFlow.compareAndSet(value, AccountUiState.copy$default(uiState, false, null, PasswordItem.copy$default(uiState.password, str, passwordValidationStatus, 4), null, false, false, null, 251)));
                return Unit.INSTANCE;
            // Same steps as kind 0, but the new PasswordItem goes into the confirmPassword
            // argument, one position later, and the mask is 247 instead of 251.
            case 1:
                String str2 = (String) p0;
                Intrinsics.checkNotNullParameter(str2, "p0");
                AccountViewModel accountViewModel2 = (AccountViewModel) this.receiver;
                Objects.requireNonNull(accountViewModel2);
                Objects.requireNonNull(accountViewModel2.events);
                ValidationStatus passwordValidationStatus2 = InputValidator.validatePassword(str2, true);
                MutableStateFlow mutableStateFlow2 = accountViewModel2.uiState;
                Object value2;
                AccountUiState uiState2;
                do {
                    value2 = mutableStateFlow2.getValue();
                    uiState2 = (AccountUiState) value2;
                } while (!mutableStateFlow2.compareAndSet(value2, AccountUiState.copy$default(uiState2, false, null, null, PasswordItem.copy$default(uiState2.confirmPassword, str2, passwordValidationStatus2, 4), false, false, null, 247)));
                return Unit.INSTANCE;
            // Kinds 2 to 4 update the SearchFacilityUiState in CoarseLocationViewModel.stateFlow,
            // each setting one argument of the copy. Kind 2 sets the String, kind 3 a FacilityShow
            // wrapping the chosen Facility, and kind 4 the Pair. The copy is built from the value
            // just read, so each retry starts from the latest state.
            case 2:
                String it = (String) p0;
                Intrinsics.checkNotNullParameter(it, "p0");
                CoarseLocationViewModel coarseLocationViewModel = (CoarseLocationViewModel) this.receiver;
                Objects.requireNonNull(coarseLocationViewModel);
                MutableStateFlow mutableStateFlow3 = coarseLocationViewModel.stateFlow;
                Object value3;
                do {
                    value3 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value3, SearchFacilityUiState.copy$default((SearchFacilityUiState) value3, false, false, null, null, null, null, null, null, null, false, false, false, false, false, false, false, null, null, it, null, null, 29360127)));
                return Unit.INSTANCE;
            case 3:
                Facility it2 = (Facility) p0;
                Intrinsics.checkNotNullParameter(it2, "p0");
                CoarseLocationViewModel coarseLocationViewModel2 = (CoarseLocationViewModel) this.receiver;
                Objects.requireNonNull(coarseLocationViewModel2);
                MutableStateFlow mutableStateFlow4 = coarseLocationViewModel2.stateFlow;
                Object value4;
                // A new FacilityShow is created on every pass, so a retried write stores a fresh
                // wrapper around the same Facility.
                do {
                    value4 = mutableStateFlow4.getValue();
                } while (!mutableStateFlow4.compareAndSet(value4, SearchFacilityUiState.copy$default((SearchFacilityUiState) value4, false, false, null, null, null, null, null, null, null, false, false, false, false, false, false, false, null, new FacilityShow(it2), null, null, null, 31457279)));
                return Unit.INSTANCE;
            case 4:
                Pair it3 = (Pair) p0;
                Intrinsics.checkNotNullParameter(it3, "p0");
                CoarseLocationViewModel coarseLocationViewModel3 = (CoarseLocationViewModel) this.receiver;
                Objects.requireNonNull(coarseLocationViewModel3);
                MutableStateFlow mutableStateFlow5 = coarseLocationViewModel3.stateFlow;
                Object value5;
                do {
                    value5 = mutableStateFlow5.getValue();
                } while (!mutableStateFlow5.compareAndSet(value5, SearchFacilityUiState.copy$default((SearchFacilityUiState) value5, false, false, null, null, null, null, it3, null, null, false, false, false, false, false, false, false, null, null, null, null, null, 33554175)));
                return Unit.INSTANCE;
            // Kind 5 stores the text as the first argument of an EditUiState copy on
            // AlarmEditViewModel. Kind 7 does the same for AlarmEditViewModel2 with
            // AlarmEditUiState and its own mask of 508.
            case 5:
                String it4 = (String) p0;
                Intrinsics.checkNotNullParameter(it4, "p0");
                AlarmEditViewModel alarmEditViewModel = (AlarmEditViewModel) this.receiver;
                Objects.requireNonNull(alarmEditViewModel);
                MutableStateFlow mutableStateFlow6 = alarmEditViewModel.stateFlow;
                Object value6;
                do {
                    value6 = mutableStateFlow6.getValue();
                } while (!mutableStateFlow6.compareAndSet(value6, EditUiState.copy$default((EditUiState) value6, it4, null, null, null, false, false, false, false, false, false, null, 4092)));
                return Unit.INSTANCE;
            // Forwards the number to the repository's list state and changes no state flow here.
            // intValue truncates a fractional Number, so 2.7 would pass 2.
            case 6:
                ((AlarmListViewModel) this.receiver).repository.listState.showAlarmList(((Number) p0).intValue());
                return Unit.INSTANCE;
            case 7:
                String it5 = (String) p0;
                Intrinsics.checkNotNullParameter(it5, "p0");
                AlarmEditViewModel2 alarmEditViewModel2 = (AlarmEditViewModel2) this.receiver;
                Objects.requireNonNull(alarmEditViewModel2);
                MutableStateFlow mutableStateFlow7 = alarmEditViewModel2.stateFlow;
                Object value7;
                do {
                    value7 = mutableStateFlow7.getValue();
                } while (!mutableStateFlow7.compareAndSet(value7, AlarmEditUiState.copy$default((AlarmEditUiState) value7, it5, null, null, false, false, false, false, false, null, 508)));
                return Unit.INSTANCE;
            // Kinds 8 and 10 store the negation of the flag as the fourth argument of the copy, so
            // true writes false. Kinds 9 and 11 store the flag itself as the first argument. Kinds
            // 8 and 9 target ScrollTopViewModel's TopUiState, and kinds 10 and 11 target
            // NextViewModel's NextUiState with the same argument pattern and masks.
            case 8:
                boolean isVisible = ((Boolean) p0).booleanValue();
                MutableStateFlow mutableStateFlowTop = ((ScrollTopViewModel) this.receiver).uiState;
                Object valueTop;
                do {
                    valueTop = mutableStateFlowTop.getValue();
                } while (!mutableStateFlowTop.compareAndSet(valueTop, TopUiState.copy$default((TopUiState) valueTop, false, false, null, !isVisible, false, 191)));
                return Unit.INSTANCE;
            case 9:
                boolean visible = ((Boolean) p0).booleanValue();
                MutableStateFlow mutableStateFlow8 = ((ScrollTopViewModel) this.receiver).uiState;
                Object value8;
                do {
                    value8 = mutableStateFlow8.getValue();
                } while (!mutableStateFlow8.compareAndSet(value8, TopUiState.copy$default((TopUiState) value8, visible, false, null, false, false, 251)));
                return Unit.INSTANCE;
            case 10:
                boolean isVisible2 = ((Boolean) p0).booleanValue();
                MutableStateFlow mutableStateFlowNext = ((NextViewModel) this.receiver).uiState;
                Object valueNext;
                do {
                    valueNext = mutableStateFlowNext.getValue();
                } while (!mutableStateFlowNext.compareAndSet(valueNext, NextUiState.copy$default((NextUiState) valueNext, false, false, null, !isVisible2, false, 191)));
                return Unit.INSTANCE;
            case 11:
                boolean visible2 = ((Boolean) p0).booleanValue();
                MutableStateFlow mutableStateFlow9 = ((NextViewModel) this.receiver).uiState;
                Object value9;
                do {
                    value9 = mutableStateFlow9.getValue();
                } while (!mutableStateFlow9.compareAndSet(value9, NextUiState.copy$default((NextUiState) value9, visible2, false, null, false, false, 251)));
                return Unit.INSTANCE;
            // Kinds 12 to 27 edit the ProfileEditUiState in ContactViewModel.listState. Kind 12
            // puts the Uri's string form into the fifteenth argument of an EditingUser copy; a
            // null Uri puts null there.
            case 12:
                Uri uri = (Uri) p0;
                // Reads listState straight from the cast receiver, without the requireNonNull step
                // used by the String cases; a null receiver still fails, on the field access.
                MutableStateFlow mutableStateFlow10 = ((ContactViewModel) this.receiver).listState;
                Object value10;
                ProfileEditUiState currentState;
                EditingUser copy2;
                do {
                    value10 = mutableStateFlow10.getValue();
                    currentState = (ProfileEditUiState) value10;
                    EditingUser editingUser = currentState.user;
                    // Both locals are reset at the top of every pass, so a retry never carries a
                    // value built from an earlier read.
                    String uriString = null;
                    copy2 = null;
                    // With no user being edited, copy2 stays null and is passed as the user
                    // argument of the state copy, and the Uri is not stored anywhere.
                    if (editingUser != null) {
                        if (uri != null) {
                            uriString = uri.toString();
                        }
                        copy2 = EditingUser.copy$default(editingUser, null, null, null, null, null, null, null, null, null, null, null, null, null, null, uriString, null, 98303);
                    }
                } while (!mutableStateFlow10.compareAndSet(value10, ProfileEditUiState.copy$default(currentState, copy2, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150)));
                return Unit.INSTANCE;
            // Kinds 13 and 27 pass the message to ContactViewModel.showError, and the default case
            // passes it to FamilyScreenViewModel.showError. None of them changes state here.
            case 13:
                String message = (String) p0;
                Intrinsics.checkNotNullParameter(message, "p0");
                ((ContactViewModel) this.receiver).showError(message);
                return Unit.INSTANCE;
            // Kinds 14 and 15 wrap the new text in a new TextItem whose second argument is null
            // and 6 as its third. Kind 14 places it in the first EditingUser argument and kind 15
            // in the second; as in kind 12, a missing user leaves the copy null.
            case 14:
                String newFirstName = (String) p0;
                Intrinsics.checkNotNullParameter(newFirstName, "p0");
                ContactViewModel contactViewModel = (ContactViewModel) this.receiver;
                Objects.requireNonNull(contactViewModel);
                MutableStateFlow mutableStateFlow11 = contactViewModel.listState;
                Object value11;
                ProfileEditUiState profileEditUiState;
                EditingUser copy3;
                do {
                    value11 = mutableStateFlow11.getValue();
                    profileEditUiState = (ProfileEditUiState) value11;
                    EditingUser editingUser2 = profileEditUiState.user;
                    copy3 = null;
                    if (editingUser2 != null) {
                        copy3 = EditingUser.copy$default(editingUser2, new TextItem(newFirstName, null, 6), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131069);
                    }
                } while (!mutableStateFlow11.compareAndSet(value11, ProfileEditUiState.copy$default(profileEditUiState, copy3, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150)));
                return Unit.INSTANCE;
            case 15:
                String newFirstNameKana = (String) p0;
                Intrinsics.checkNotNullParameter(newFirstNameKana, "p0");
                ContactViewModel contactViewModel2 = (ContactViewModel) this.receiver;
                Objects.requireNonNull(contactViewModel2);
                MutableStateFlow mutableStateFlow12 = contactViewModel2.listState;
                Object value12;
                ProfileEditUiState profileEditUiState2;
                EditingUser copy4;
                do {
                    value12 = mutableStateFlow12.getValue();
                    profileEditUiState2 = (ProfileEditUiState) value12;
                    EditingUser editingUser3 = profileEditUiState2.user;
                    copy4 = null;
                    if (editingUser3 != null) {
                        copy4 = EditingUser.copy$default(editingUser3, null, new TextItem(newFirstNameKana, null, 6), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131067);
                    }
                } while (!mutableStateFlow12.compareAndSet(value12, ProfileEditUiState.copy$default(profileEditUiState2, copy4, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150)));
                return Unit.INSTANCE;
            // Kinds 16, 17 and 20 hand the edit to editingUserMutex (updateLastName,
            // updateFirstName, updateInsuredNumber) and put the returned user into the state copy.
            // When user is null, the state that was read is written back as is, so the flow
            // content does not change.
            case 16:
                String newLastName = (String) p0;
                Intrinsics.checkNotNullParameter(newLastName, "p0");
                ContactViewModel contactViewModel3 = (ContactViewModel) this.receiver;
                Objects.requireNonNull(contactViewModel3);
                MutableStateFlow mutableStateFlow13 = contactViewModel3.listState;
                Object value13;
                ProfileEditUiState profileEditUiState3;
                do {
                    value13 = mutableStateFlow13.getValue();
                    profileEditUiState3 = (ProfileEditUiState) value13;
                    EditingUser editingUser12 = profileEditUiState3.user;
                    if (editingUser12 != null) {
                        // The update method runs again on every retry, each time with the user
                        // from the newest read.
                        profileEditUiState3 = ProfileEditUiState.copy$default(profileEditUiState3, contactViewModel3.editingUserMutex.updateLastName(editingUser12, newLastName), false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150);
                    }
                } while (!mutableStateFlow13.compareAndSet(value13, profileEditUiState3));
                return Unit.INSTANCE;
            // Unlike kind 14, which builds the TextItem itself, this path lets updateFirstName
            // produce the whole new user.
            case 17:
                String newFirstName2 = (String) p0;
                Intrinsics.checkNotNullParameter(newFirstName2, "p0");
                ContactViewModel contactViewModel4 = (ContactViewModel) this.receiver;
                Objects.requireNonNull(contactViewModel4);
                MutableStateFlow mutableStateFlow14 = contactViewModel4.listState;
                Object value14;
                ProfileEditUiState profileEditUiState4;
                do {
                    value14 = mutableStateFlow14.getValue();
                    profileEditUiState4 = (ProfileEditUiState) value14;
                    EditingUser editingUser13 = profileEditUiState4.user;
                    if (editingUser13 != null) {
                        profileEditUiState4 = ProfileEditUiState.copy$default(profileEditUiState4, contactViewModel4.editingUserMutex.updateFirstName(editingUser13, newFirstName2), false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150);
                    }
                } while (!mutableStateFlow14.compareAndSet(value14, profileEditUiState4));
                return Unit.INSTANCE;
            // Kind 18 puts the Gender in a new EnumItem as the fifth EditingUser argument, and
            // kind 19 puts the BloodType in the seventh. Their ProfileEditUiState masks, 2096894
            // and 2096638, differ from the 2097150 used by the other user edits; keep each number
            // with its own case when editing.
            case 18:
                Gender it6 = (Gender) p0;
                Intrinsics.checkNotNullParameter(it6, "p0");
                ContactViewModel contactViewModel5 = (ContactViewModel) this.receiver;
                Objects.requireNonNull(contactViewModel5);
                MutableStateFlow mutableStateFlow15 = contactViewModel5.listState;
                Object value15;
                ProfileEditUiState profileEditUiState5;
                EditingUser copy7;
                do {
                    value15 = mutableStateFlow15.getValue();
                    profileEditUiState5 = (ProfileEditUiState) value15;
                    EditingUser editingUser4 = profileEditUiState5.user;
                    copy7 = null;
                    if (editingUser4 != null) {
                        copy7 = EditingUser.copy$default(editingUser4, null, null, null, null, new EnumItem(it6, null, 6), null, null, null, null, null, null, null, null, null, null, null, 131039);
                    }
                } while (!mutableStateFlow15.compareAndSet(value15, ProfileEditUiState.copy$default(profileEditUiState5, copy7, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2096894)));
                return Unit.INSTANCE;
            case 19:
                BloodType it7 = (BloodType) p0;
                Intrinsics.checkNotNullParameter(it7, "p0");
                ContactViewModel contactViewModel6 = (ContactViewModel) this.receiver;
                Objects.requireNonNull(contactViewModel6);
                MutableStateFlow mutableStateFlow16 = contactViewModel6.listState;
                Object value16;
                ProfileEditUiState profileEditUiState6;
                EditingUser copy8;
                do {
                    value16 = mutableStateFlow16.getValue();
                    profileEditUiState6 = (ProfileEditUiState) value16;
                    EditingUser editingUser5 = profileEditUiState6.user;
                    copy8 = null;
                    if (editingUser5 != null) {
                        copy8 = EditingUser.copy$default(editingUser5, null, null, null, null, null, null, new EnumItem(it7, null, 6), null, null, null, null, null, null, null, null, null, 130943);
                    }
                } while (!mutableStateFlow16.compareAndSet(value16, ProfileEditUiState.copy$default(profileEditUiState6, copy8, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2096638)));
                return Unit.INSTANCE;
            // Follows kind 16, routing the insurer number through updateInsuredNumber.
            case 20:
                String newInsurerNumber = (String) p0;
                Intrinsics.checkNotNullParameter(newInsurerNumber, "p0");
                ContactViewModel contactViewModel7 = (ContactViewModel) this.receiver;
                Objects.requireNonNull(contactViewModel7);
                MutableStateFlow mutableStateFlow17 = contactViewModel7.listState;
                Object value17;
                ProfileEditUiState profileEditUiState7;
                do {
                    value17 = mutableStateFlow17.getValue();
                    profileEditUiState7 = (ProfileEditUiState) value17;
                    EditingUser editingUser14 = profileEditUiState7.user;
                    if (editingUser14 != null) {
                        profileEditUiState7 = ProfileEditUiState.copy$default(profileEditUiState7, contactViewModel7.editingUserMutex.updateInsuredNumber(editingUser14, newInsurerNumber), false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150);
                    }
                } while (!mutableStateFlow17.compareAndSet(value17, profileEditUiState7));
                return Unit.INSTANCE;
            // Kind 21 sets a ShowRelationship built from the index and that contact's current
            // Kinship. The user argument of the state copy is null in this case.
            case 21:
                int index = ((Number) p0).intValue();
                MutableStateFlow mutableStateFlow18 = ((ContactViewModel) this.receiver).listState;
                Object value18;
                ProfileEditUiState relationshipUiState;
                Kinship kinship2;
                do {
                    value18 = mutableStateFlow18.getValue();
                    relationshipUiState = (ProfileEditUiState) value18;
                    EditingUser editingUser6 = relationshipUiState.user;
                    EditingContact contact;
                    // Falls back to Kinship.Unselected when there is no user, the contact at the
                    // index is null, or its relationship value is null. For example, index 1 with
                    // a null relationship gives ShowRelationship(1, Unselected). An index outside
                    // contactList is not caught here, so get fails instead of falling back.
                    if (editingUser6 == null || (contact = (EditingContact) editingUser6.contactList.get(index)) == null || (kinship2 = (Kinship) contact.relationship.value) == null) {
                        kinship2 = Kinship.Unselected;
                    }
                } while (!mutableStateFlow18.compareAndSet(value18, ProfileEditUiState.copy$default(relationshipUiState, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, new ShowRelationship(index, kinship2), null, false, null, 2064383)));
                return Unit.INSTANCE;
            // Kind 22 drops the contact at the index by building a new list rather than removing
            // from contactList, so the list held by the user that was read is left as it was.
            case 22:
                int index2 = ((Number) p0).intValue();
                MutableStateFlow mutableStateFlow19 = ((ContactViewModel) this.receiver).listState;
                Object value19;
                ProfileEditUiState profileEditUiState8;
                EditingUser copy10;
                do {
                    value19 = mutableStateFlow19.getValue();
                    profileEditUiState8 = (ProfileEditUiState) value19;
                    EditingUser editingUser7 = profileEditUiState8.user;
                    copy10 = null;
                    if (editingUser7 != null) {
                        // Keep every contact except the one at the deleted index.
                        ArrayList<Object> remainingContacts = new ArrayList<>();
                        // position counts from 0 alongside the iteration. Past Integer.MAX_VALUE
                        // it wraps negative and throwIndexOverflow is called; the throw null after
                        // it marks that branch as never continuing.
                        int position = 0;
                        for (Object contactItem : editingUser7.contactList) {
                            int nextPosition = position + 1;
                            if (position < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Skips exactly one element when index2 is in range: contacts [A, B,
                            // C] with index2 1 give [A, C]. A negative or too-large index matches
                            // no position, so every contact is copied and the content is
                            // unchanged.
                            if (index2 != position) {
                                remainingContacts.add(contactItem);
                            }
                            position = nextPosition;
                        }
                        // The filtered list goes in as the sixteenth and last EditingUser
                        // argument.
                        copy10 = EditingUser.copy$default(editingUser7, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, remainingContacts, 65535);
                    }
                } while (!mutableStateFlow19.compareAndSet(value19, ProfileEditUiState.copy$default(profileEditUiState8, copy10, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150)));
                return Unit.INSTANCE;
            // Kind 23 replaces the ShowState with SicknessCategory.Other and the text as a
            // TextItem already marked Success.INSTANCE, so no validation runs on this text here.
            // The user argument is null.
            case 23:
                String it8 = (String) p0;
                Intrinsics.checkNotNullParameter(it8, "p0");
                ContactViewModel contactViewModel8 = (ContactViewModel) this.receiver;
                Objects.requireNonNull(contactViewModel8);
                MutableStateFlow mutableStateFlow20 = contactViewModel8.listState;
                Object value20;
                ProfileEditUiState profileEditUiState9;
                SicknessCategory category;
                TextItem usageMemo;
                do {
                    value20 = mutableStateFlow20.getValue();
                    profileEditUiState9 = (ProfileEditUiState) value20;
                    // Neither value depends on the state that was read; rebuilding them on each
                    // pass only means a retry pairs them with the newest rest of the state.
                    category = SicknessCategory.Other;
                    usageMemo = new TextItem(it8, Success.INSTANCE, 4);
                } while (!mutableStateFlow20.compareAndSet(value20, ProfileEditUiState.copy$default(profileEditUiState9, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, new ShowState(category, usageMemo), false, null, 2031615)));
                return Unit.INSTANCE;
            // Kind 24 stores the note as a new TextItem in the thirteenth EditingUser argument,
            // following the pattern of kind 14.
            case 24:
                String newNote = (String) p0;
                Intrinsics.checkNotNullParameter(newNote, "p0");
                ContactViewModel contactViewModel9 = (ContactViewModel) this.receiver;
                Objects.requireNonNull(contactViewModel9);
                MutableStateFlow mutableStateFlow21 = contactViewModel9.listState;
                Object value21;
                ProfileEditUiState profileEditUiState10;
                EditingUser copy11;
                do {
                    value21 = mutableStateFlow21.getValue();
                    profileEditUiState10 = (ProfileEditUiState) value21;
                    EditingUser editingUser8 = profileEditUiState10.user;
                    copy11 = null;
                    if (editingUser8 != null) {
                        copy11 = EditingUser.copy$default(editingUser8, null, null, null, null, null, null, null, null, null, null, null, null, new TextItem(newNote, null, 6), null, null, null, 122879);
                    }
                } while (!mutableStateFlow21.compareAndSet(value21, ProfileEditUiState.copy$default(profileEditUiState10, copy11, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150)));
                return Unit.INSTANCE;
            // Kind 25 wraps the date in a DateItem as the sixth EditingUser argument. The
            // LocalDate is not null-checked, so a null date is wrapped as is.
            case 25:
                LocalDate it9 = (LocalDate) p0;
                MutableStateFlow mutableStateFlow22 = ((ContactViewModel) this.receiver).listState;
                Object value22;
                ProfileEditUiState profileEditUiState11;
                EditingUser copy12;
                do {
                    value22 = mutableStateFlow22.getValue();
                    profileEditUiState11 = (ProfileEditUiState) value22;
                    EditingUser editingUser9 = profileEditUiState11.user;
                    copy12 = null;
                    if (editingUser9 != null) {
                        copy12 = EditingUser.copy$default(editingUser9, null, null, null, null, null, new DateItem(it9, null, 6), null, null, null, null, null, null, null, null, null, null, 131007);
                    }
                } while (!mutableStateFlow22.compareAndSet(value22, ProfileEditUiState.copy$default(profileEditUiState11, copy12, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150)));
                return Unit.INSTANCE;
            // Kind 26 matches kind 12 except that the Uri string goes to the fourteenth
            // EditingUser argument, with mask 114687 instead of 98303, so a different field of the
            // user receives it.
            case 26:
                Uri uri2 = (Uri) p0;
                MutableStateFlow mutableStateFlow23 = ((ContactViewModel) this.receiver).listState;
                Object value23;
                ProfileEditUiState profileEditUiState12;
                EditingUser copy13;
                do {
                    value23 = mutableStateFlow23.getValue();
                    profileEditUiState12 = (ProfileEditUiState) value23;
                    EditingUser editingUser10 = profileEditUiState12.user;
                    String uriString2 = null;
                    copy13 = null;
                    if (editingUser10 != null) {
                        if (uri2 != null) {
                            uriString2 = uri2.toString();
                        }
                        copy13 = EditingUser.copy$default(editingUser10, null, null, null, null, null, null, null, null, null, null, null, null, null, uriString2, null, null, 114687);
                    }
                } while (!mutableStateFlow23.compareAndSet(value23, ProfileEditUiState.copy$default(profileEditUiState12, copy13, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150)));
                return Unit.INSTANCE;
            case 27:
                String message2 = (String) p0;
                Intrinsics.checkNotNullParameter(message2, "p0");
                ((ContactViewModel) this.receiver).showError(message2);
                return Unit.INSTANCE;
            // Kind 28 repeats kind 12 against FamilyScreenViewModel.uiStateFlow, which also holds
            // a ProfileEditUiState. The Uri string goes to the same fifteenth argument.
            case 28:
                Uri uri3 = (Uri) p0;
                MutableStateFlow mutableStateFlow24 = ((FamilyScreenViewModel) this.receiver).uiStateFlow;
                Object value24;
                ProfileEditUiState currentState2;
                EditingUser copy15;
                do {
                    value24 = mutableStateFlow24.getValue();
                    currentState2 = (ProfileEditUiState) value24;
                    EditingUser editingUser11 = currentState2.user;
                    String uriString3 = null;
                    copy15 = null;
                    if (editingUser11 != null) {
                        if (uri3 != null) {
                            uriString3 = uri3.toString();
                        }
                        copy15 = EditingUser.copy$default(editingUser11, null, null, null, null, null, null, null, null, null, null, null, null, null, null, uriString3, null, 98303);
                    }
                } while (!mutableStateFlow24.compareAndSet(value24, ProfileEditUiState.copy$default(currentState2, copy15, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150)));
                return Unit.INSTANCE;
            // Catches kind 29 and every kind not listed above. Such a kind reaches
            // FamilyScreenViewModel.showError, and fails with ClassCastException if the receiver
            // is another type.
            default:
                String message3 = (String) p0;
                Intrinsics.checkNotNullParameter(message3, "p0");
                ((FamilyScreenViewModel) this.receiver).showError(message3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds a ContactViewModel reference with arity 1 and both flag values 0, choosing name and
     * signature from i. 22 gives onDeleteContactClick(I)V, 23 onUsageMemoChange, 24 onNoteChange,
     * and any other value onRelationshipClick(I)V. Since i also becomes kind, 21 pairs the
     * relationship label with the relationship case, while a value such as 14 would carry that
     * label while running kind 14.
     */
    public ContactDetailRef(ContactViewModel contactViewModel, int i) {
        // The name and the signature ternaries test i in different orders but map each value to
        // the same method. If a kind is added, both chains must change together.
        super(1, contactViewModel, ContactViewModel.class, i != 22 ? i != 23 ? i != 24 ? "onRelationshipClick" : "onNoteChange" : "onUsageMemoChange" : "onDeleteContactClick", i == 22 ? "onDeleteContactClick(I)V" : i == 23 ? "onUsageMemoChange(Ljava/lang/String;)V" : i == 24 ? "onNoteChange(Ljava/lang/String;)V" : "onRelationshipClick(I)V", 0, 0);
        this.kind = i;
    }
}
