/*
 * Routes a one-argument callback to one of thirty branches, chosen by functionId and run against
 * the receiver held by the BoundFunctionReference superclass. Most branches cast the argument and
 * read the receiver's state holder. They then build a changed copy of the current UI state and
 * write it with compareAndSet in a loop, so a concurrent write makes the branch rebuild from the
 * fresh value rather than overwrite it. Other branches forward a message, delete contacts found in
 * a slot table, launch a reminder save, or change an image list's year and restart its loader. The
 * second constructor fills the reflective name and signature from the id, with the receiver always
 * a ProfileEditViewModel.
 */
package app.profile;

import android.net.Uri;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;

import androidx.fragment.app.UnexpectedValueException;
import androidx.lifecycle.ViewModelKt;
import app.account.ui.ProfileEditUiState;
import app.collections.CollectionSize;
import app.collections.ListUtils;
import app.contacts.ContactDeleteAction;
import app.contacts.ContactListFragment;
import app.coroutines.CoroutineLauncher;
import app.coroutines.PendingJob;
import app.editing.DateItem;
import app.editing.EditingContact;
import app.editing.EditingUser;
import app.editing.EnumItem;
import app.editing.Success;
import app.editing.TextItem;
import app.flow.StateHolder;
import app.functions2.Transform1;
import app.health.BloodType;
import app.health.Gender;
import app.health.IllnessCategory;
import app.health.ImageMemo;
import app.health.Kinship;
import app.health.PictureCategory;
import app.health.PictureImageInfo;
import app.health.SicknessCategory;
import app.picture.HideEvent;
import app.picture.ImageDetailViewModel;
import app.picture.ImageGalleryViewModel;
import app.picture.ImageItem;
import app.picture.ImageListUiState;
import app.picture.ImageListViewModel;
import app.picture.ImageRegisterUiState;
import app.picture.MapOverlayUpdater;
import app.picture.PictureDownloadViewModel;
import app.reference.BoundFunctionReference;
import app.scroll.density.ReminderSaveAction;
import app.slots.ContactSlot;
import app.support.CollectionUtils;
import app.tables.ContactSlotTable;
import app.ui.NavigationBack;
import app.ui.NavigationDirection;
import app.ui.NavigationForward;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import medicalhistory.AllergyRegisterViewModel;
import medicalhistory.MedicalHistoryAllergyRegisterUiState;
import medicalhistory.MedicalHistoryEditViewModel;

/**
 * A bound one-argument function whose apply body is picked by functionId, so one class serves many
 * callbacks; the receiver type each branch casts to must match the id it was built with.
 */
public final class FormActionReference extends BoundFunctionReference implements Transform1 {
    /**
     * Fixed at construction and read only by apply; any id outside 0 to 28 falls to the default
     * branch, which expects an IllnessCategory argument and an AllergyRegisterViewModel receiver.
     */
    public final int functionId;

    /**
     * Passes all reflective metadata straight to the superclass and stores the id; nothing here
     * checks that the receiver type fits the branch the id selects.
     */
    public FormActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int functionId) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.functionId = functionId;
    }

    /**
     * A receiver or argument of the wrong type for the chosen id makes the cast at the top of the
     * branch throw ClassCastException before any state is touched; every branch that completes
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object apply(Object obj) {
        // Declared outside the switch but assigned only by case 7, where it is rebuilt on each
        // retry of that branch's loop.
        ShowRelationship showRelationship;
        switch (functionId) {
            // Replaces the user's last name with a fresh TextItem holding the typed string.
            case 0:
                String str = (String) obj;
                // Kotlin's parameter check throws with the name p0 if a null reaches a branch that
                // needs a value.
                Intrinsics.checkNotNullParameter(str, "p0");
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.receiver;
                // getClass() is called only so that a null receiver fails at once with a
                // NullPointerException.
                profileEditViewModel.getClass();
                StateHolder mutableStateFlow = profileEditViewModel.uiState;
                // Read, copy, compareAndSet: if another writer replaced the state after getValue,
                // the compare fails and the loop rebuilds from the newer state instead of
                // overwriting it.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    ProfileEditUiState profileEditUiState = (ProfileEditUiState) value;
                    EditingUser editingUser = profileEditUiState.user;
                    // When no user is loaded, null is passed in place of an edited user rather
                    // than creating one.
                    EditingUser withLastName = editingUser != null ? EditingUser.copy$default(editingUser, new TextItem(str, null, 6), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131069) : null;
                    // The new state is derived only from value, so a retry never mixes fields from
                    // two different reads.
                    if (mutableStateFlow.compareAndSet(value, ProfileEditUiState.copy$default(profileEditUiState, withLastName, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150))) {
                        return Unit.INSTANCE;
                    }
                }
            // Same flow as case 0, but the new TextItem goes into the next slot of
            // EditingUser.copy$default, the first name.
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "p0");
                ProfileEditViewModel profileEditViewModel2 = (ProfileEditViewModel) this.receiver;
                profileEditViewModel2.getClass();
                StateHolder mutableStateFlow2 = profileEditViewModel2.uiState;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    ProfileEditUiState profileEditUiState2 = (ProfileEditUiState) value2;
                    EditingUser editingUser2 = profileEditUiState2.user;
                    EditingUser withFirstName = editingUser2 != null ? EditingUser.copy$default(editingUser2, null, new TextItem(str2, null, 6), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131067) : null;
                    if (mutableStateFlow2.compareAndSet(value2, ProfileEditUiState.copy$default(profileEditUiState2, withFirstName, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150))) {
                        return Unit.INSTANCE;
                    }
                }
            // Delegates the edit to lock.applyTextInput; when the user is null the state read is
            // offered back unchanged, which still succeeds unless another writer got in first.
            case 2:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "p0");
                ProfileEditViewModel profileEditViewModel3 = (ProfileEditViewModel) this.receiver;
                profileEditViewModel3.getClass();
                StateHolder mutableStateFlow3 = profileEditViewModel3.uiState;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    ProfileEditUiState profileEditUiState3 = (ProfileEditUiState) value3;
                    EditingUser editingUser3 = profileEditUiState3.user;
                    ProfileEditUiState copy$default = editingUser3 != null ? ProfileEditUiState.copy$default(profileEditUiState3, profileEditViewModel3.lock.applyTextInput(editingUser3, str3), false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150) : profileEditUiState3;
                    if (mutableStateFlow3.compareAndSet(value3, copy$default)) {
                        return Unit.INSTANCE;
                    }
                }
            // Same pattern as case 2, but the edit is done by lock.applyTextChange.
            case 3:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "p0");
                ProfileEditViewModel profileEditViewModel4 = (ProfileEditViewModel) this.receiver;
                profileEditViewModel4.getClass();
                StateHolder mutableStateFlow4 = profileEditViewModel4.uiState;
                while (true) {
                    Object value4 = mutableStateFlow4.getValue();
                    ProfileEditUiState profileEditUiState4 = (ProfileEditUiState) value4;
                    EditingUser editingUser4 = profileEditUiState4.user;
                    ProfileEditUiState copy$default2 = editingUser4 != null ? ProfileEditUiState.copy$default(profileEditUiState4, profileEditViewModel4.lock.applyTextChange(editingUser4, str4), false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150) : profileEditUiState4;
                    if (mutableStateFlow4.compareAndSet(value4, copy$default2)) {
                        return Unit.INSTANCE;
                    }
                }
            // Stores the chosen gender as an EnumItem; the trailing mask passed to
            // ProfileEditUiState.copy$default differs from the text cases, so this copy sets a
            // different set of UI state fields and the mask must stay in step with the arguments
            // if they change.
            case 4:
                Gender gender = (Gender) obj;
                Intrinsics.checkNotNullParameter(gender, "p0");
                ProfileEditViewModel profileEditViewModel5 = (ProfileEditViewModel) this.receiver;
                profileEditViewModel5.getClass();
                StateHolder mutableStateFlow5 = profileEditViewModel5.uiState;
                while (true) {
                    Object value5 = mutableStateFlow5.getValue();
                    ProfileEditUiState profileEditUiState5 = (ProfileEditUiState) value5;
                    EditingUser editingUser5 = profileEditUiState5.user;
                    EditingUser copy$default3 = editingUser5 != null ? EditingUser.copy$default(editingUser5, null, null, null, null, new EnumItem(gender, null, 6), null, null, null, null, null, null, null, null, null, null, null, 131039) : null;
                    if (mutableStateFlow5.compareAndSet(value5, ProfileEditUiState.copy$default(profileEditUiState5, copy$default3, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2096894))) {
                        return Unit.INSTANCE;
                    }
                }
            // Stores the chosen blood type as an EnumItem, again with its own trailing mask on the
            // UI state copy.
            case 5:
                BloodType bloodType = (BloodType) obj;
                Intrinsics.checkNotNullParameter(bloodType, "p0");
                ProfileEditViewModel profileEditViewModel6 = (ProfileEditViewModel) this.receiver;
                profileEditViewModel6.getClass();
                StateHolder mutableStateFlow6 = profileEditViewModel6.uiState;
                while (true) {
                    Object value6 = mutableStateFlow6.getValue();
                    ProfileEditUiState profileEditUiState6 = (ProfileEditUiState) value6;
                    EditingUser editingUser6 = profileEditUiState6.user;
                    EditingUser copy$default4 = editingUser6 != null ? EditingUser.copy$default(editingUser6, null, null, null, null, null, null, new EnumItem(bloodType, null, 6), null, null, null, null, null, null, null, null, null, 130943) : null;
                    if (mutableStateFlow6.compareAndSet(value6, ProfileEditUiState.copy$default(profileEditUiState6, copy$default4, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2096638))) {
                        return Unit.INSTANCE;
                    }
                }
            // Insured number edits go through lock.applyInsuredNumber; a null user leaves the
            // state as read.
            case 6:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "p0");
                ProfileEditViewModel profileEditViewModel7 = (ProfileEditViewModel) this.receiver;
                profileEditViewModel7.getClass();
                StateHolder mutableStateFlow7 = profileEditViewModel7.uiState;
                while (true) {
                    Object value7 = mutableStateFlow7.getValue();
                    ProfileEditUiState profileEditUiState7 = (ProfileEditUiState) value7;
                    EditingUser editingUser7 = profileEditUiState7.user;
                    ProfileEditUiState copy$default5 = editingUser7 != null ? ProfileEditUiState.copy$default(profileEditUiState7, profileEditViewModel7.lock.applyInsuredNumber(editingUser7, str5), false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150) : profileEditUiState7;
                    if (mutableStateFlow7.compareAndSet(value7, copy$default5)) {
                        return Unit.INSTANCE;
                    }
                }
            // Opens the relationship picker for the contact at the given position; a null argument
            // fails with a NullPointerException when it is unboxed.
            case 7:
                int intValue = ((Number) obj).intValue();
                StateHolder mutableStateFlow8 = ((ProfileEditViewModel) this.receiver).uiState;
                while (true) {
                    Object value8 = mutableStateFlow8.getValue();
                    ProfileEditUiState profileEditUiState8 = (ProfileEditUiState) value8;
                    EditingUser editingUser8 = profileEditUiState8.user;
                    EditingContact editingContact;
                    Kinship kinship;
                    // Falls back to Kinship.Unselected when there is no user, no contact entry at
                    // that position, or no relationship chosen yet; for example, a contact at
                    // position 2 with an empty relationship yields ShowRelationship(2,
                    // Unselected).
                    if (editingUser8 == null || (editingContact = (EditingContact) editingUser8.contactList.get(intValue)) == null || (kinship = (Kinship) editingContact.relationship.value) == null) {
                        kinship = Kinship.Unselected;
                    }
                    showRelationship = new ShowRelationship(intValue, kinship);
                    // Only the picker request is set here; the user's contact list is not changed.
                    if (mutableStateFlow8.compareAndSet(value8, ProfileEditUiState.copy$default(profileEditUiState8, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, showRelationship, null, false, null, 2064383))) {
                        return Unit.INSTANCE;
                    }
                }
            // Removes the contact at the given position by copying every other entry into a new
            // list.
            case 8:
                int intValue2 = ((Number) obj).intValue();
                StateHolder mutableStateFlow9 = ((ProfileEditViewModel) this.receiver).uiState;
                while (true) {
                    Object value9 = mutableStateFlow9.getValue();
                    ProfileEditUiState profileEditUiState9 = (ProfileEditUiState) value9;
                    EditingUser editingUser9 = profileEditUiState9.user;
                    EditingUser copy$default6 = null;
                    if (editingUser9 != null) {
                        // Keep every contact except the one at the given position.
                        ArrayList remainingContacts = new ArrayList();
                        int index = 0;
                        for (Object contact : editingUser9.contactList) {
                            int nextIndex = index + 1;
                            // The counter only goes negative after wrapping past Integer.MAX_VALUE
                            // elements, and that case throws instead of deleting the wrong entry.
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            // With contacts [A, B, C] and position 1, the new list is [A, C]; a
                            // position outside the list keeps every entry.
                            if (intValue2 != index) {
                                remainingContacts.add(contact);
                            }
                            index = nextIndex;
                        }
                        // Only the contact list is replaced; the rest of the user is copied as it
                        // was.
                        copy$default6 = EditingUser.copy$default(editingUser9, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, remainingContacts, 65535);
                    }
                    if (mutableStateFlow9.compareAndSet(value9, ProfileEditUiState.copy$default(profileEditUiState9, copy$default6, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150))) {
                        return Unit.INSTANCE;
                    }
                }
            // Opens the usage memo editor with SicknessCategory.Other and the typed text, marked
            // with Success; the current user is not read.
            case 9:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "p0");
                ProfileEditViewModel profileEditViewModel8 = (ProfileEditViewModel) this.receiver;
                profileEditViewModel8.getClass();
                StateHolder mutableStateFlow10 = profileEditViewModel8.uiState;
                Object value10;
                SicknessCategory sicknessCategory;
                TextItem usageMemo;
                // The category and memo are rebuilt on each attempt, though they depend only on
                // the argument and not on the state read.
                do {
                    value10 = mutableStateFlow10.getValue();
                    sicknessCategory = SicknessCategory.Other;
                    Success success = Success.INSTANCE;
                    usageMemo = new TextItem(str6, success, 4);
                } while (!mutableStateFlow10.compareAndSet(value10, ProfileEditUiState.copy$default((ProfileEditUiState) value10, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, new ShowState(sicknessCategory, usageMemo), false, null, 2031615)));
                return Unit.INSTANCE;
            // Replaces the user's note with a fresh TextItem of the typed string.
            case 10:
                String str7 = (String) obj;
                Intrinsics.checkNotNullParameter(str7, "p0");
                ProfileEditViewModel profileEditViewModel9 = (ProfileEditViewModel) this.receiver;
                profileEditViewModel9.getClass();
                StateHolder mutableStateFlow11 = profileEditViewModel9.uiState;
                while (true) {
                    Object value11 = mutableStateFlow11.getValue();
                    ProfileEditUiState profileEditUiState10 = (ProfileEditUiState) value11;
                    EditingUser editingUser10 = profileEditUiState10.user;
                    EditingUser withMemo = editingUser10 != null ? EditingUser.copy$default(editingUser10, null, null, null, null, null, null, null, null, null, null, null, null, new TextItem(str7, null, 6), null, null, null, 122879) : null;
                    if (mutableStateFlow11.compareAndSet(value11, ProfileEditUiState.copy$default(profileEditUiState10, withMemo, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150))) {
                        return Unit.INSTANCE;
                    }
                }
            // Stores the picked image URI as a string on the user; a null URI stores null, so
            // clearing the image needs no special case.
            case 11:
                Uri uri = (Uri) obj;
                StateHolder mutableStateFlow12 = ((ProfileEditViewModel) this.receiver).uiState;
                while (true) {
                    Object value12 = mutableStateFlow12.getValue();
                    ProfileEditUiState profileEditUiState11 = (ProfileEditUiState) value12;
                    EditingUser editingUser11 = profileEditUiState11.user;
                    EditingUser copy$default7 = editingUser11 != null ? EditingUser.copy$default(editingUser11, null, null, null, null, null, null, null, null, null, null, null, null, null, uri != null ? uri.toString() : null, null, null, 114687) : null;
                    if (mutableStateFlow12.compareAndSet(value12, ProfileEditUiState.copy$default(profileEditUiState11, copy$default7, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150))) {
                        return Unit.INSTANCE;
                    }
                }
            // Forwards the text to showMessage without touching any state here.
            case 12:
                String str8 = (String) obj;
                Intrinsics.checkNotNullParameter(str8, "p0");
                ((ProfileEditViewModel) this.receiver).showMessage(str8);
                return Unit.INSTANCE;
            // Sets the first field of the residence state to the typed string; the other fields
            // keep their values.
            case 13:
                String str9 = (String) obj;
                Intrinsics.checkNotNullParameter(str9, "p0");
                SelectResidenceViewModel selectResidenceViewModel = (SelectResidenceViewModel) this.receiver;
                selectResidenceViewModel.getClass();
                StateHolder mutableStateFlow13 = selectResidenceViewModel.uiState;
                Object value13;
                do {
                    value13 = mutableStateFlow13.getValue();
                } while (!mutableStateFlow13.compareAndSet(value13, SelectResidenceUiState.copy$default((SelectResidenceUiState) value13, str9, null, false, null, false, false, false, null, 65533)));
                return Unit.INSTANCE;
            // Sets the second field of the residence state, with a different trailing mask than
            // case 13.
            case 14:
                String str10 = (String) obj;
                Intrinsics.checkNotNullParameter(str10, "p0");
                SelectResidenceViewModel selectResidenceViewModel2 = (SelectResidenceViewModel) this.receiver;
                selectResidenceViewModel2.getClass();
                StateHolder mutableStateFlow14 = selectResidenceViewModel2.uiState;
                Object value14;
                do {
                    value14 = mutableStateFlow14.getValue();
                } while (!mutableStateFlow14.compareAndSet(value14, SelectResidenceUiState.copy$default((SelectResidenceUiState) value14, null, str10, false, null, false, false, false, null, 65403)));
                return Unit.INSTANCE;
            // A true argument enters delete mode; false leaves it, first deleting the marked
            // contacts if a delete is pending.
            case 15:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ContactListFragment contactListFragment = (ContactListFragment) this.receiver;
                ContactSlotTable contactSlotTable = contactListFragment.slotTable;
                if (booleanValue) {
                    contactListFragment.enterDeleteMode();
                } else {
                    // When nothing is pending, no deletion starts, but the table is still cleared
                    // and delete mode still ends below.
                    if (contactListFragment.pendingDelete != null) {
                        // Walk the occupied slots of the table, eight control bytes per group.
                        Object[] objArr = contactSlotTable.keys;
                        long[] jArr = contactSlotTable.ctrl;
                        // length is the index of the last control group scanned; a control array
                        // of three longs gives length 1, so groups 0 and 1 are visited.
                        int length = jArr.length - 2;
                        if (length >= 0) {
                            int i2 = 0;
                            while (true) {
                                long j2 = jArr[i2];
                                // Groups that fail this mask test are skipped whole without
                                // looking at their slots.
                                if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Gives 8 slots for every group before the last and 7 for the
                                    // last: when i2 equals length the shifted value is 1,
                                    // otherwise 0.
                                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                                    for (int i4 = 0; i4 < i3; i4++) {
                                        // A low control byte below 128 marks an occupied slot;
                                        // shifting by 8 after each slot brings the next slot's
                                        // byte down.
                                        if ((j2 & 255) < 128) {
                                            // Slot position is group times 8 plus slot offset, so
                                            // group 2, slot 3 reads keys[19].
                                            ContactSlot contactSlot = (ContactSlot) objArr[(i2 << 3) + i4];
                                            // Each marked contact gets its own coroutine in the
                                            // fragment's scope, each built with the flag value 0.
                                            CoroutineLauncher.launch(contactListFragment.getScope(), null, null, new ContactDeleteAction(contactListFragment, contactSlot, null, 0), 3);
                                        }
                                        j2 >>= 8;
                                    }
                                    // Only the shorter last group ends the scan here; otherwise
                                    // the scan stops when i2 reaches length.
                                    if (i3 != 8) {
                                        break;
                                    }
                                }
                                if (i2 == length) {
                                    break;
                                }
                                i2++;
                            }
                        }
                        // The pending slot is deleted on its own, with flag value 1, after the
                        // ones marked in the table.
                        ContactSlot contactSlot2 = contactListFragment.pendingSlot;
                        if (contactSlot2 != null) {
                            CoroutineLauncher.launch(contactListFragment.getScope(), null, null, new ContactDeleteAction(contactListFragment, contactSlot2, null, 1), 3);
                        }
                    }
                    // Clearing comes after all launches, so the slots have already been handed to
                    // their delete actions before the table is emptied.
                    contactSlotTable.clear();
                    contactListFragment.pendingSlot = null;
                    contactListFragment.exitDeleteMode();
                }
                return Unit.INSTANCE;
            // Starts a ReminderSaveAction in the view model scope with the argument as a long;
            // nothing waits for it here.
            case 16:
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope((PictureDownloadViewModel) this.receiver), null, null, new ReminderSaveAction((PictureDownloadViewModel) this.receiver, ((Number) obj).longValue(), null, 3), 3);
                return Unit.INSTANCE;
            // Records the picked picture on the gallery state and sets one flag to true in the
            // same copy.
            case 17:
                PictureImageInfo pictureImageInfo = (PictureImageInfo) obj;
                Intrinsics.checkNotNullParameter(pictureImageInfo, "p0");
                ImageGalleryViewModel imageGalleryViewModel = (ImageGalleryViewModel) this.receiver;
                imageGalleryViewModel.getClass();
                StateHolder mutableStateFlow15 = imageGalleryViewModel.mutableState;
                Object value15;
                do {
                    value15 = mutableStateFlow15.getValue();
                } while (!mutableStateFlow15.compareAndSet(value15, ImageRegisterUiState.copy$default((ImageRegisterUiState) value15, null, null, null, null, null, false, false, false, false, null, false, false, true, false, pictureImageInfo, false, null, 15466495)));
                return Unit.INSTANCE;
            // Replaces the text item of the gallery state with the typed string.
            case 18:
                String str11 = (String) obj;
                Intrinsics.checkNotNullParameter(str11, "p0");
                ImageGalleryViewModel imageGalleryViewModel2 = (ImageGalleryViewModel) this.receiver;
                imageGalleryViewModel2.getClass();
                StateHolder mutableStateFlow16 = imageGalleryViewModel2.mutableState;
                Object value16;
                do {
                    value16 = mutableStateFlow16.getValue();
                } while (!mutableStateFlow16.compareAndSet(value16, ImageRegisterUiState.copy$default((ImageRegisterUiState) value16, null, null, new TextItem(str11, null, 6), null, null, false, false, false, false, null, false, false, false, false, null, false, null, 16777183)));
                return Unit.INSTANCE;
            // Clears the memo text of the picture whose pictureItemId matches; all other pictures
            // are copied through unchanged.
            case 19:
                long longValue = ((Number) obj).longValue();
                ImageGalleryViewModel imageGalleryViewModel3 = (ImageGalleryViewModel) this.receiver;
                StateHolder mutableStateFlow17 = imageGalleryViewModel3.mutableState;
                while (true) {
                    Object value17 = mutableStateFlow17.getValue();
                    ImageRegisterUiState imageRegisterUiState = (ImageRegisterUiState) value17;
                    // The picture list is read from the public state's backing flow, while the
                    // compare and write below use value17 from mutableState.
                    Iterable iterable = ((ImageRegisterUiState) ((StateHolder) imageGalleryViewModel3.state.backingFlow).getValue()).imageItem.items;
                    // Pre-sizes the list from the source size, or 10 when the size of the Iterable
                    // is unknown.
                    ArrayList arrayList = new ArrayList(CollectionSize.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        PictureImageInfo pictureImageInfo2 = (PictureImageInfo) it.next();
                        if (pictureImageInfo2.pictureItemId == longValue) {
                            // A registered picture gets a memo with id 0 and empty text; an
                            // unregistered one keeps its memo id and only loses the text.
                            if (pictureImageInfo2.registerFlag) {
                                pictureImageInfo2 = PictureImageInfo.copy$default(pictureImageInfo2, null, new ImageMemo(0L, ""), 495);
                            } else {
                                Long l = pictureImageInfo2.imageMemo.id;
                                pictureImageInfo2 = PictureImageInfo.copy$default(pictureImageInfo2, null, new ImageMemo(l, ""), 495);
                            }
                        }
                        arrayList.add(pictureImageInfo2);
                    }
                    // The rebuilt list is wrapped in a new ImageItem and placed into the copy of
                    // the state that was read in this attempt.
                    ImageRegisterUiState copy$default8 = ImageRegisterUiState.copy$default(imageRegisterUiState, null, null, null, null, new ImageItem(2, ListUtils.toList(arrayList)), false, false, false, false, null, false, false, false, false, null, false, null, 16777087);
                    if (mutableStateFlow17.compareAndSet(value17, copy$default8)) {
                        return Unit.INSTANCE;
                    }
                }
            // Sets the chosen category and stores HideEvent.instance in the same copy, so choosing
            // a category also hides the picker.
            case 20:
                PictureCategory pictureCategory = (PictureCategory) obj;
                StateHolder mutableStateFlow18 = ((ImageGalleryViewModel) this.receiver).mutableState;
                Object value18;
                do {
                    value18 = mutableStateFlow18.getValue();
                } while (!mutableStateFlow18.compareAndSet(value18, ImageRegisterUiState.copy$default((ImageRegisterUiState) value18, null, new EnumItem(pictureCategory, null, 6), null, null, null, false, false, false, false, HideEvent.instance, false, false, false, false, null, false, null, 16744431)));
                return Unit.INSTANCE;
            // Stores the picked date as a DateItem; the other gallery fields keep their values.
            case 21:
                LocalDate localDate = (LocalDate) obj;
                StateHolder mutableStateFlow19 = ((ImageGalleryViewModel) this.receiver).mutableState;
                Object value19;
                do {
                    value19 = mutableStateFlow19.getValue();
                } while (!mutableStateFlow19.compareAndSet(value19, ImageRegisterUiState.copy$default((ImageRegisterUiState) value19, null, null, null, new DateItem(localDate, null, 6), null, false, false, false, false, null, false, false, false, false, null, false, null, 16760767)));
                return Unit.INSTANCE;
            // Same as case 17, applied to the detail view model's state.
            case 22:
                PictureImageInfo pictureImageInfo3 = (PictureImageInfo) obj;
                Intrinsics.checkNotNullParameter(pictureImageInfo3, "p0");
                ImageDetailViewModel imageDetailViewModel = (ImageDetailViewModel) this.receiver;
                imageDetailViewModel.getClass();
                StateHolder mutableStateFlow20 = imageDetailViewModel.mutableState;
                Object value20;
                do {
                    value20 = mutableStateFlow20.getValue();
                } while (!mutableStateFlow20.compareAndSet(value20, ImageRegisterUiState.copy$default((ImageRegisterUiState) value20, null, null, null, null, null, false, false, false, false, null, false, false, true, false, pictureImageInfo3, false, null, 15466495)));
                return Unit.INSTANCE;
            // Same as case 18, for the detail screen's text item.
            case 23:
                String str12 = (String) obj;
                Intrinsics.checkNotNullParameter(str12, "p0");
                ImageDetailViewModel imageDetailViewModel2 = (ImageDetailViewModel) this.receiver;
                imageDetailViewModel2.getClass();
                StateHolder mutableStateFlow21 = imageDetailViewModel2.mutableState;
                Object value21;
                do {
                    value21 = mutableStateFlow21.getValue();
                } while (!mutableStateFlow21.compareAndSet(value21, ImageRegisterUiState.copy$default((ImageRegisterUiState) value21, null, null, new TextItem(str12, null, 6), null, null, false, false, false, false, null, false, false, false, false, null, false, null, 16777183)));
                return Unit.INSTANCE;
            // Like case 19, but the matching picture's memo is replaced by an ImageMemo built from
            // its defaults, whatever its register flag.
            case 24:
                long longValue2 = ((Number) obj).longValue();
                ImageDetailViewModel imageDetailViewModel3 = (ImageDetailViewModel) this.receiver;
                StateHolder mutableStateFlow22 = imageDetailViewModel3.mutableState;
                while (true) {
                    Object value22 = mutableStateFlow22.getValue();
                    ImageRegisterUiState imageRegisterUiState2 = (ImageRegisterUiState) value22;
                    Iterable iterable2 = ((ImageRegisterUiState) ((StateHolder) imageDetailViewModel3.state.backingFlow).getValue()).imageItem.items;
                    ArrayList arrayList2 = new ArrayList(CollectionSize.collectionSizeOrDefault(iterable2, 10));
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        PictureImageInfo pictureImageInfo4 = (PictureImageInfo) it2.next();
                        if (pictureImageInfo4.pictureItemId == longValue2) {
                            pictureImageInfo4 = PictureImageInfo.copy$default(pictureImageInfo4, null, new ImageMemo(null, null, 3), 495);
                        }
                        arrayList2.add(pictureImageInfo4);
                    }
                    ImageRegisterUiState copy$default9 = ImageRegisterUiState.copy$default(imageRegisterUiState2, null, null, null, null, new ImageItem(2, ListUtils.toList(arrayList2)), false, false, false, false, null, false, false, false, false, null, false, null, 16777087);
                    if (mutableStateFlow22.compareAndSet(value22, copy$default9)) {
                        return Unit.INSTANCE;
                    }
                }
            // Same as case 20 for the detail screen: sets the category and hides the picker
            // together.
            case 25:
                PictureCategory pictureCategory2 = (PictureCategory) obj;
                StateHolder mutableStateFlow23 = ((ImageDetailViewModel) this.receiver).mutableState;
                Object value23;
                do {
                    value23 = mutableStateFlow23.getValue();
                } while (!mutableStateFlow23.compareAndSet(value23, ImageRegisterUiState.copy$default((ImageRegisterUiState) value23, null, new EnumItem(pictureCategory2, null, 6), null, null, null, false, false, false, false, HideEvent.instance, false, false, false, false, null, false, null, 16744431)));
                return Unit.INSTANCE;
            // Same as case 21 for the detail screen's date.
            case 26:
                LocalDate localDate2 = (LocalDate) obj;
                StateHolder mutableStateFlow24 = ((ImageDetailViewModel) this.receiver).mutableState;
                Object value24;
                do {
                    value24 = mutableStateFlow24.getValue();
                } while (!mutableStateFlow24.compareAndSet(value24, ImageRegisterUiState.copy$default((ImageRegisterUiState) value24, null, null, null, new DateItem(localDate2, null, 6), null, false, false, false, false, null, false, false, false, false, null, false, null, 16760767)));
                return Unit.INSTANCE;
            // Moves the image list one year forward or back, then restarts the loading job; a year
            // of N becomes N plus 1 or N minus 1.
            case 27:
                NavigationDirection navigationDirection = (NavigationDirection) obj;
                Intrinsics.checkNotNullParameter(navigationDirection, "p0");
                ImageListViewModel imageListViewModel = (ImageListViewModel) this.receiver;
                imageListViewModel.getClass();
                StateHolder mutableStateFlow25 = imageListViewModel.mutableState;
                while (true) {
                    Object value25 = mutableStateFlow25.getValue();
                    ImageListUiState imageListUiState = (ImageListUiState) value25;
                    int i;
                    if (navigationDirection.equals(NavigationForward.INSTANCE)) {
                        i = imageListUiState.year + 1;
                    } else {
                        // Any direction other than forward or back throws UnexpectedValueException
                        // before the state is changed.
                        if (!navigationDirection.equals(NavigationBack.INSTANCE)) {
                            throw new UnexpectedValueException(0);
                        }
                        i = imageListUiState.year - 1;
                    }
                    // The job is restarted only after the compare-and-set wins, so a retried loop
                    // never launches more than one job.
                    if (mutableStateFlow25.compareAndSet(value25, ImageListUiState.copy$default(imageListUiState, null, null, i, false, 27))) {
                        // Cancelling the previous job first leaves at most one updater tracked in
                        // selectedFilter at a time.
                        PendingJob pendingJob = imageListViewModel.selectedFilter;
                        if (pendingJob != null) {
                            pendingJob.cancel(null);
                        }
                        imageListViewModel.selectedFilter = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(imageListViewModel), null, null, new MapOverlayUpdater(imageListViewModel, true, null, 0), 3);
                        return Unit.INSTANCE;
                    }
                }
            // Puts the typed text into the allergy register state held by
            // MedicalHistoryEditViewModel.
            case 28:
                String str13 = (String) obj;
                Intrinsics.checkNotNullParameter(str13, "p0");
                MedicalHistoryEditViewModel medicalHistoryEditViewModel = (MedicalHistoryEditViewModel) this.receiver;
                medicalHistoryEditViewModel.getClass();
                StateHolder mutableStateFlow26 = medicalHistoryEditViewModel.uiState;
                Object value26;
                do {
                    value26 = mutableStateFlow26.getValue();
                } while (!mutableStateFlow26.compareAndSet(value26, MedicalHistoryAllergyRegisterUiState.copy$default((MedicalHistoryAllergyRegisterUiState) value26, 0L, null, null, new TextItem(str13, null, 6), false, false, false, false, null, 65503)));
                return Unit.INSTANCE;
            // Handles every id not matched above, storing the illness category as an EnumItem in
            // the allergy register state.
            default:
                IllnessCategory illnessCategory = (IllnessCategory) obj;
                Intrinsics.checkNotNullParameter(illnessCategory, "p0");
                AllergyRegisterViewModel allergyRegisterViewModel = (AllergyRegisterViewModel) this.receiver;
                allergyRegisterViewModel.getClass();
                StateHolder mutableStateFlow27 = allergyRegisterViewModel.uiState;
                Object value27;
                do {
                    value27 = mutableStateFlow27.getValue();
                } while (!mutableStateFlow27.compareAndSet(value27, MedicalHistoryAllergyRegisterUiState.copy$default((MedicalHistoryAllergyRegisterUiState) value27, 0L, null, new EnumItem(illnessCategory, null, 6), null, false, false, false, false, null, 63471)));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds a one-argument reference bound to a ProfileEditViewModel, with the reflective name
     * and signature derived from the id.
     */
    public FormActionReference(ProfileEditViewModel viewModel, int functionId) {
        super(1, viewModel, ProfileEditViewModel.class, functionName(functionId), functionSignature(functionId), 0, 0);
        this.functionId = functionId;
    }

    /**
     * Ids 6 to 10 map to their own names; any other id, including 0 to 5, maps to
     * onBloodTypeSelect.
     */
    private static String functionName(int functionId) {
        switch (functionId) {
            case 6:
                return "onInsuredNumberChange";
            case 7:
                return "onRelationshipClick";
            case 8:
                return "onDeleteContactClick";
            case 9:
                return "onUsageMemoChange";
            case 10:
                return "onNoteChange";
            default:
                return "onBloodTypeSelect";
        }
    }

    /**
     * Returns the JVM descriptor paired with functionName; the same ids fall to the default, so
     * the two switches must be changed together.
     */
    private static String functionSignature(int functionId) {
        switch (functionId) {
            case 6:
                return "onInsuredNumberChange(Ljava/lang/String;)V";
            case 7:
                return "onRelationshipClick(I)V";
            case 8:
                return "onDeleteContactClick(I)V";
            case 9:
                return "onUsageMemoChange(Ljava/lang/String;)V";
            case 10:
                return "onNoteChange(Ljava/lang/String;)V";
            default:
                return "onBloodTypeSelect(Lnet/elrivex/mysos/core/model/BloodType;)V";
        }
    }
}
