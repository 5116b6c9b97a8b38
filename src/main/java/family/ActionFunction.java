/*
 * Turns one-argument UI callbacks into actions on a bound view model, with caseIndex choosing the
 * action and `receiver` holding the model. Cases 0–13 act on a FamilyScreenViewModel, 14–17 on a
 * GoalSettingViewModel and 18 on a TextInputHandler. Cases 19–20 act on chat and upload models, 21
 * on group editing, 22 on loading, 23–25 on a UiStateViewModel, 26 on language selection and 27
 * and above on a ContentViewModel. Most branches update a MutableStateFlow in a loop: read the
 * current value, build a changed copy, and repeat until compareAndSet accepts it. The receiver and
 * the argument must have the types the chosen case casts to, or invoke throws ClassCastException.
 */
package family;

import android.net.Uri;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import app.account.ui.ProfileEditUiState;
import app.chat3.ChatUiState;
import app.chat3.ChatViewModel;
import app.chat3.MainViewModel;
import app.chat3.UploadUiState;
import app.coroutines.GroupEditState;
import app.coroutines.GroupEditViewModel;
import app.editing.DateItem;
import app.editing.EditingContact;
import app.editing.EditingUser;
import app.editing.EnumItem;
import app.editing.RuleSet;
import app.editing.Success;
import app.editing.TextItem;
import app.editing.ValidationMessage;
import app.feature.map.LanguageItem;
import app.feature.map.LanguageViewModel;
import app.feature.map.MapData;
import app.goalsetting.GoalSettingViewModel;
import app.goalsetting.UiState;
import app.health.BloodType;
import app.health.Gender;
import app.health.Kinship;
import app.health.SicknessCategory;
import app.profile.ShowRelationship;
import app.profile.ShowState;
import app.tasks2.DeadKeyState;
import app.tasks2.HistoryTracker;
import app.tasks2.KeyBinding;
import app.tasks2.LayoutProxy;
import app.tasks2.TextInputHandler;
import app.webview2.ErrorStatus;
import raldenex.ContentViewModel;
import callable.BoundFunctionReference;
import commands.ApplyKeyCommand;
import composition.ComposingText;
import composition.EditorRequest;
import keys.KeyEventHolder;
import keys.KeyEventUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.MutableStateFlow;
import loading.LoadingUiState;
import loading.LoadingViewModel;
import ranges.TextRanges;
import textedit.CommitText;
import textedit.OffsetTranslator;
import textedit.TextValue;
import webview.UiStateViewModel;
import webview.WebViewUiState;

import java.time.LocalDate;
import java.util.ArrayList;

/**
 * One class serves many callbacks, so caseIndex alone decides the argument type, the receiver type
 * and whether invoke returns Unit or a Boolean.
 */
public final class ActionFunction extends BoundFunctionReference implements Function1 {
    // Selects which bound view-model action invoke() performs
    public final int caseIndex;

    /**
     * Generic constructor: the function metadata goes to BoundFunctionReference unchanged, and
     * caseIndex is kept for dispatch in invoke.
     */
    public ActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.caseIndex = caseIndex;
    }

    /**
     * Shortcut for FamilyScreenViewModel callbacks that derives name and signature from caseIndex:
     * 8 gives onDeleteContactClick(I)V, 9 onUsageMemoChange, 10 onNoteChange, and any other value
     * onRelationshipClick(I)V; arity is fixed at 1.
     */
    public ActionFunction(FamilyScreenViewModel familyScreenViewModel, int caseIndex) {
        super(1, familyScreenViewModel, FamilyScreenViewModel.class, caseIndex == 8 ? "onDeleteContactClick" : caseIndex == 9 ? "onUsageMemoChange" : caseIndex == 10 ? "onNoteChange" : "onRelationshipClick", caseIndex == 8 ? "onDeleteContactClick(I)V" : caseIndex == 9 ? "onUsageMemoChange(Ljava/lang/String;)V" : caseIndex == 10 ? "onNoteChange(Ljava/lang/String;)V" : "onRelationshipClick(I)V", 0, 0);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts `obj` and `receiver` to the types its case expects;
        // Intrinsics.checkNotNullParameter throws early on a null String or enum argument where a
        // branch calls it.
        int i10 = this.caseIndex;
        if (i10 == 0) {
            String p02 = (String) obj;
            Intrinsics.checkNotNullParameter(p02, "p0");
            FamilyScreenViewModel familyScreenViewModel = (FamilyScreenViewModel) this.receiver;
            familyScreenViewModel.getClass();
            MutableStateFlow mutableStateFlow = familyScreenViewModel.uiStateFlow;
            // The compareAndSet retry loop keeps concurrent writers from overwriting each other:
            // if the flow changed between getValue and compareAndSet, the copy is rebuilt from the
            // newer state. The same pattern recurs in most cases below.
            while (true) {
                Object value = mutableStateFlow.getValue();
                ProfileEditUiState profileEditUiState = (ProfileEditUiState) value;
                EditingUser editingUser = profileEditUiState.user;
                // A missing user stays null, so the text is dropped rather than creating a user;
                // the new TextItem carries no validation result.
                EditingUser editingUser2 = editingUser != null ? EditingUser.copy$default(editingUser, new TextItem(p02, null, 6), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131069) : null;
                if (mutableStateFlow.compareAndSet(value, ProfileEditUiState.copy$default(profileEditUiState, editingUser2, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150))) {
                    return Unit.INSTANCE;
                }
            }
        } else if (i10 == 1) {
            String p03 = (String) obj;
            Intrinsics.checkNotNullParameter(p03, "p0");
            FamilyScreenViewModel familyScreenViewModel2 = (FamilyScreenViewModel) this.receiver;
            familyScreenViewModel2.getClass();
            MutableStateFlow mutableStateFlow2 = familyScreenViewModel2.uiStateFlow;
            while (true) {
                Object value2 = mutableStateFlow2.getValue();
                ProfileEditUiState profileEditUiState2 = (ProfileEditUiState) value2;
                EditingUser editingUser3 = profileEditUiState2.user;
                EditingUser editingUser4 = editingUser3 != null ? EditingUser.copy$default(editingUser3, null, new TextItem(p03, null, 6), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131067) : null;
                if (mutableStateFlow2.compareAndSet(value2, ProfileEditUiState.copy$default(profileEditUiState2, editingUser4, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150))) {
                    return Unit.INSTANCE;
                }
            }
        } else if (i10 == 2) {
            String p04 = (String) obj;
            Intrinsics.checkNotNullParameter(p04, "p0");
            FamilyScreenViewModel familyScreenViewModel3 = (FamilyScreenViewModel) this.receiver;
            familyScreenViewModel3.getClass();
            MutableStateFlow mutableStateFlow3 = familyScreenViewModel3.uiStateFlow;
            while (true) {
                Object value3 = mutableStateFlow3.getValue();
                ProfileEditUiState profileEditUiState3 = (ProfileEditUiState) value3;
                EditingUser editingUser5 = profileEditUiState3.user;
                // Case 2 hands the edit to `lock.applyEdit`. With no user, the unchanged state
                // object is written back, so compareAndSet succeeds at once and nothing visible
                // changes.
                ProfileEditUiState profileEditUiStateCopy$default = editingUser5 != null ? ProfileEditUiState.copy$default(profileEditUiState3, familyScreenViewModel3.lock.applyEdit(editingUser5, p04), false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150) : profileEditUiState3;
                if (mutableStateFlow3.compareAndSet(value3, profileEditUiStateCopy$default)) {
                    return Unit.INSTANCE;
                }
            }
        } else if (i10 == 3) {
            String p05 = (String) obj;
            Intrinsics.checkNotNullParameter(p05, "p0");
            FamilyScreenViewModel familyScreenViewModel4 = (FamilyScreenViewModel) this.receiver;
            familyScreenViewModel4.getClass();
            MutableStateFlow mutableStateFlow4 = familyScreenViewModel4.uiStateFlow;
            while (true) {
                Object value4 = mutableStateFlow4.getValue();
                ProfileEditUiState profileEditUiState4 = (ProfileEditUiState) value4;
                EditingUser editingUser6 = profileEditUiState4.user;
                // Same shape as case 2, but the receiver's `lock.applyInput` produces the new
                // user.
                ProfileEditUiState profileEditUiStateCopy$default2 = editingUser6 != null ? ProfileEditUiState.copy$default(profileEditUiState4, familyScreenViewModel4.lock.applyInput(editingUser6, p05), false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150) : profileEditUiState4;
                if (mutableStateFlow4.compareAndSet(value4, profileEditUiStateCopy$default2)) {
                    return Unit.INSTANCE;
                }
            }
        } else if (i10 == 4) {
            Gender p06 = (Gender) obj;
            Intrinsics.checkNotNullParameter(p06, "p0");
            FamilyScreenViewModel familyScreenViewModel5 = (FamilyScreenViewModel) this.receiver;
            familyScreenViewModel5.getClass();
            MutableStateFlow mutableStateFlow5 = familyScreenViewModel5.uiStateFlow;
            while (true) {
                Object value5 = mutableStateFlow5.getValue();
                ProfileEditUiState profileEditUiState5 = (ProfileEditUiState) value5;
                EditingUser editingUser7 = profileEditUiState5.user;
                // Case 4 wraps the chosen Gender in an EnumItem, and case 5 below does the same
                // with BloodType, each into a different user slot; both replace any earlier
                // validation state.
                EditingUser editingUser8 = editingUser7 != null ? EditingUser.copy$default(editingUser7, null, null, null, null, new EnumItem(p06, null, 6), null, null, null, null, null, null, null, null, null, null, null, 131039) : null;
                if (mutableStateFlow5.compareAndSet(value5, ProfileEditUiState.copy$default(profileEditUiState5, editingUser8, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2096894))) {
                    return Unit.INSTANCE;
                }
            }
        } else if (i10 == 5) {
            BloodType p07 = (BloodType) obj;
            Intrinsics.checkNotNullParameter(p07, "p0");
            FamilyScreenViewModel familyScreenViewModel6 = (FamilyScreenViewModel) this.receiver;
            familyScreenViewModel6.getClass();
            MutableStateFlow mutableStateFlow6 = familyScreenViewModel6.uiStateFlow;
            while (true) {
                Object value6 = mutableStateFlow6.getValue();
                ProfileEditUiState profileEditUiState6 = (ProfileEditUiState) value6;
                EditingUser editingUser9 = profileEditUiState6.user;
                EditingUser editingUser10 = editingUser9 != null ? EditingUser.copy$default(editingUser9, null, null, null, null, null, null, new EnumItem(p07, null, 6), null, null, null, null, null, null, null, null, null, 130943) : null;
                if (mutableStateFlow6.compareAndSet(value6, ProfileEditUiState.copy$default(profileEditUiState6, editingUser10, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2096638))) {
                    return Unit.INSTANCE;
                }
            }
        } else if (i10 == 6) {
            String p08 = (String) obj;
            Intrinsics.checkNotNullParameter(p08, "p0");
            FamilyScreenViewModel familyScreenViewModel7 = (FamilyScreenViewModel) this.receiver;
            familyScreenViewModel7.getClass();
            MutableStateFlow mutableStateFlow7 = familyScreenViewModel7.uiStateFlow;
            while (true) {
                Object value7 = mutableStateFlow7.getValue();
                ProfileEditUiState profileEditUiState7 = (ProfileEditUiState) value7;
                EditingUser editingUser11 = profileEditUiState7.user;
                // Same shape as cases 2 and 3, with `lock.applyChange` computing the new user.
                ProfileEditUiState profileEditUiStateCopy$default3 = editingUser11 != null ? ProfileEditUiState.copy$default(profileEditUiState7, familyScreenViewModel7.lock.applyChange(editingUser11, p08), false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150) : profileEditUiState7;
                if (mutableStateFlow7.compareAndSet(value7, profileEditUiStateCopy$default3)) {
                    return Unit.INSTANCE;
                }
            }
        } else if (i10 == 7) {
            // The integer is a position in the user's contact list; this case performs no null
            // check, so a null argument fails on the Number cast.
            int iIntValue = ((Number) obj).intValue();
            FamilyScreenViewModel familyScreenViewModel8 = (FamilyScreenViewModel) this.receiver;
            MutableStateFlow mutableStateFlow8 = familyScreenViewModel8.uiStateFlow;
            while (true) {
                Object value8 = mutableStateFlow8.getValue();
                ProfileEditUiState profileEditUiState8 = (ProfileEditUiState) value8;
                EditingUser editingUser12 = profileEditUiState8.user;
                // Looking up the index throws if it is outside the list; with no user, the contact
                // is null.
                EditingContact editingContact = editingUser12 != null ? (EditingContact) editingUser12.contactList.get(iIntValue) : null;
                // Kinship.Unselected is the fallback whenever there is no user, no contact at that
                // index, or the contact's relationship value is null.
                Kinship kinship = Kinship.Unselected;
                if (editingContact != null) {
                    Kinship kinship2 = (Kinship) editingContact.relationship.value;
                    if (kinship2 != null) {
                        kinship = kinship2;
                    }
                }
                // Publishes a ShowRelationship for the index and its current kinship, which the
                // screen can use to open a relationship picker on that contact.
                if (mutableStateFlow8.compareAndSet(value8, ProfileEditUiState.copy$default(profileEditUiState8, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, new ShowRelationship(iIntValue, kinship), null, false, null, 2064383))) {
                    return Unit.INSTANCE;
                }
            }
        } else if (i10 == 8) {
            int iIntValue2 = ((Number) obj).intValue();
            FamilyScreenViewModel familyScreenViewModel9 = (FamilyScreenViewModel) this.receiver;
            MutableStateFlow mutableStateFlow9 = familyScreenViewModel9.uiStateFlow;
            while (true) {
                Object value9 = mutableStateFlow9.getValue();
                ProfileEditUiState profileEditUiState9 = (ProfileEditUiState) value9;
                EditingUser editingUser13 = profileEditUiState9.user;
                // A null user stays null; otherwise the contact list is rebuilt without the
                // clicked position.
                EditingUser editingUser14 = null;
                if (editingUser13 != null) {
                    Iterable contactList = editingUser13.contactList;
                    ArrayList arrayList = new ArrayList();
                    int i11 = 0;
                    for (Object obj2 : contactList) {
                        int i12 = i11 + 1;
                        // The counter only goes negative after wrapping past Int.MAX_VALUE
                        // elements, which throwIndexOverflow reports.
                        if (i11 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Keeps every contact except the clicked index. For [a, b, c] and index 1
                        // the result is [a, c]; an index outside the range removes nothing.
                        if (iIntValue2 != i11) {
                            arrayList.add(obj2);
                        }
                        i11 = i12;
                    }
                    editingUser14 = EditingUser.copy$default(editingUser13, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, arrayList, 65535);
                }
                if (mutableStateFlow9.compareAndSet(value9, ProfileEditUiState.copy$default(profileEditUiState9, editingUser14, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150))) {
                    return Unit.INSTANCE;
                }
            }
        } else if (i10 == 9) {
            String p09 = (String) obj;
            Intrinsics.checkNotNullParameter(p09, "p0");
            FamilyScreenViewModel familyScreenViewModel10 = (FamilyScreenViewModel) this.receiver;
            familyScreenViewModel10.getClass();
            MutableStateFlow mutableStateFlow10 = familyScreenViewModel10.uiStateFlow;
            while (true) {
                Object value10 = mutableStateFlow10.getValue();
                ProfileEditUiState profileEditUiState10 = (ProfileEditUiState) value10;
                // Case 9 does not touch the user. It publishes a ShowState pairing
                // SicknessCategory.Other with the typed text, already marked Success.
                SicknessCategory sicknessCategory = SicknessCategory.Other;
                Success success = Success.INSTANCE;
                TextItem textItem = new TextItem(p09, success, 4);
                if (mutableStateFlow10.compareAndSet(value10, ProfileEditUiState.copy$default(profileEditUiState10, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, new ShowState(sicknessCategory, textItem), false, null, 2031615))) {
                    return Unit.INSTANCE;
                }
            }
        } else if (i10 == 10) {
            String p010 = (String) obj;
            Intrinsics.checkNotNullParameter(p010, "p0");
            FamilyScreenViewModel familyScreenViewModel11 = (FamilyScreenViewModel) this.receiver;
            familyScreenViewModel11.getClass();
            MutableStateFlow mutableStateFlow11 = familyScreenViewModel11.uiStateFlow;
            while (true) {
                Object value11 = mutableStateFlow11.getValue();
                ProfileEditUiState profileEditUiState11 = (ProfileEditUiState) value11;
                EditingUser editingUser15 = profileEditUiState11.user;
                // Case 10 stores the text in its own TextItem slot of the user, with no validation
                // result, and follows the same null-user rule as case 0.
                EditingUser editingUser16 = editingUser15 != null ? EditingUser.copy$default(editingUser15, null, null, null, null, null, null, null, null, null, null, null, null, new TextItem(p010, null, 6), null, null, null, 122879) : null;
                if (mutableStateFlow11.compareAndSet(value11, ProfileEditUiState.copy$default(profileEditUiState11, editingUser16, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150))) {
                    return Unit.INSTANCE;
                }
            }
        } else if (i10 == 11) {
            LocalDate p011 = (LocalDate) obj;
            FamilyScreenViewModel familyScreenViewModel12 = (FamilyScreenViewModel) this.receiver;
            MutableStateFlow mutableStateFlow12 = familyScreenViewModel12.uiStateFlow;
            while (true) {
                Object value12 = mutableStateFlow12.getValue();
                ProfileEditUiState profileEditUiState12 = (ProfileEditUiState) value12;
                EditingUser editingUser17 = profileEditUiState12.user;
                // A null LocalDate is not rejected here; it is wrapped in a DateItem as given.
                EditingUser editingUser18 = editingUser17 != null ? EditingUser.copy$default(editingUser17, null, null, null, null, null, new DateItem(p011, null, 6), null, null, null, null, null, null, null, null, null, null, 131007) : null;
                if (mutableStateFlow12.compareAndSet(value12, ProfileEditUiState.copy$default(profileEditUiState12, editingUser18, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150))) {
                    return Unit.INSTANCE;
                }
            }
        } else if (i10 == 12) {
            Uri uri = (Uri) obj;
            FamilyScreenViewModel familyScreenViewModel13 = (FamilyScreenViewModel) this.receiver;
            MutableStateFlow mutableStateFlow13 = familyScreenViewModel13.uiStateFlow;
            while (true) {
                Object value13 = mutableStateFlow13.getValue();
                ProfileEditUiState profileEditUiState13 = (ProfileEditUiState) value13;
                EditingUser editingUser19 = profileEditUiState13.user;
                // The Uri is stored as its string form, and a null Uri stores null in that field.
                EditingUser editingUserCopy$default = editingUser19 != null ? EditingUser.copy$default(editingUser19, null, null, null, null, null, null, null, null, null, null, null, null, null, uri != null ? uri.toString() : null, null, null, 114687) : null;
                if (mutableStateFlow13.compareAndSet(value13, ProfileEditUiState.copy$default(profileEditUiState13, editingUserCopy$default, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150))) {
                    return Unit.INSTANCE;
                }
            }
        } else {
            // Case 13 passes the message straight to showError without touching the state flow.
            if (i10 == 13) {
                String p012 = (String) obj;
                Intrinsics.checkNotNullParameter(p012, "p0");
                ((FamilyScreenViewModel) this.receiver).showError(p012);
                return Unit.INSTANCE;
            }
            if (i10 == 14) {
                String p013 = (String) obj;
                Intrinsics.checkNotNullParameter(p013, "p0");
                GoalSettingViewModel goalSettingViewModel = (GoalSettingViewModel) this.receiver;
                goalSettingViewModel.getClass();
                MutableStateFlow mutableStateFlow14 = goalSettingViewModel.uiState;
                while (true) {
                    Object value14 = mutableStateFlow14.getValue();
                    UiState uiState = (UiState) value14;
                    RuleSet ruleSet = goalSettingViewModel.bpHighInput;
                    ruleSet.getClass();
                    // Empty input counts as valid and skips the numeric rule. "" gives Success,
                    // while any non-empty text, valid or not, gets whatever the receiver's
                    // numericRule returns.
                    ValidationMessage success2 = p013.length() == 0 ? Success.INSTANCE : ruleSet.numericRule.validate(p013);
                    if (mutableStateFlow14.compareAndSet(value14, UiState.copy$default(uiState, new TextItem(p013, success2, 4), null, false, null, false, null, false, false, false, null, null, 32763))) {
                        return Unit.INSTANCE;
                    }
                }
            } else if (i10 == 15) {
                String p014 = (String) obj;
                Intrinsics.checkNotNullParameter(p014, "p0");
                GoalSettingViewModel goalSettingViewModel2 = (GoalSettingViewModel) this.receiver;
                goalSettingViewModel2.getClass();
                MutableStateFlow mutableStateFlow15 = goalSettingViewModel2.uiState;
                while (true) {
                    Object value15 = mutableStateFlow15.getValue();
                    UiState uiState2 = (UiState) value15;
                    RuleSet ruleSet2 = goalSettingViewModel2.bpHighInput;
                    ruleSet2.getClass();
                    ValidationMessage success3 = p014.length() == 0 ? Success.INSTANCE : ruleSet2.numericRule.validate(p014);
                    // Same validation as case 14, but the TextItem goes into the next slot of
                    // UiState.
                    if (mutableStateFlow15.compareAndSet(value15, UiState.copy$default(uiState2, null, new TextItem(p014, success3, 4), false, null, false, null, false, false, false, null, null, 32759))) {
                        return Unit.INSTANCE;
                    }
                }
            } else if (i10 == 16) {
                String p015 = (String) obj;
                Intrinsics.checkNotNullParameter(p015, "p0");
                GoalSettingViewModel goalSettingViewModel3 = (GoalSettingViewModel) this.receiver;
                goalSettingViewModel3.getClass();
                MutableStateFlow mutableStateFlow16 = goalSettingViewModel3.uiState;
                while (true) {
                    Object value16 = mutableStateFlow16.getValue();
                    UiState uiState3 = (UiState) value16;
                    RuleSet ruleSet3 = goalSettingViewModel3.weightInput;
                    ruleSet3.getClass();
                    ValidationMessage success4 = p015.length() == 0 ? Success.INSTANCE : ruleSet3.numericRule.validate(p015);
                    // Empty text is Success; otherwise the weightInput rule judges it.
                    if (mutableStateFlow16.compareAndSet(value16, UiState.copy$default(uiState3, null, null, false, new TextItem(p015, success4, 4), false, null, false, false, false, null, null, 32735))) {
                        return Unit.INSTANCE;
                    }
                }
            } else if (i10 == 17) {
                String p016 = (String) obj;
                Intrinsics.checkNotNullParameter(p016, "p0");
                GoalSettingViewModel goalSettingViewModel4 = (GoalSettingViewModel) this.receiver;
                goalSettingViewModel4.getClass();
                MutableStateFlow mutableStateFlow17 = goalSettingViewModel4.uiState;
                while (true) {
                    Object value17 = mutableStateFlow17.getValue();
                    UiState uiState4 = (UiState) value17;
                    RuleSet ruleSet4 = goalSettingViewModel4.glucoseInput;
                    ruleSet4.getClass();
                    ValidationMessage success5 = p016.length() == 0 ? Success.INSTANCE : ruleSet4.numericRule.validate(p016);
                    // Empty text is Success; otherwise the glucoseInput rule judges it before the
                    // text is stored.
                    if (mutableStateFlow17.compareAndSet(value17, UiState.copy$default(uiState4, null, null, false, null, false, new TextItem(p016, success5, 4), false, false, false, null, null, 32639))) {
                        return Unit.INSTANCE;
                    }
                }
            } else if (i10 == 18) {
                // Case 18 handles a hardware key and returns a Boolean that tells the caller
                // whether the key was consumed, unlike the Unit returned elsewhere.
                KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                TextInputHandler textInputHandler = (TextInputHandler) this.receiver;
                ComposingText composingText = textInputHandler.composing;
                boolean z10 = textInputHandler.allowCommit;
                boolean handled = true;
                CommitText commitText = null;
                // Only key-down events with a printable character become text. A zero unicode char
                // is an ISO control, so keys without a character fall through to the key-binding
                // path.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState deadKeyState = textInputHandler.deadKeyState;
                    deadKeyState.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The high bit marks a dead key: remember it and combine it with the next character
                    if ((0x80000000 & unicodeChar) != 0) {
                        // Storing the accent without the flag bit and committing nothing means
                        // this key produces no text; control then falls to the key-binding check
                        // below.
                        deadKeyState.pendingDeadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pendingDeadChar = deadKeyState.pendingDeadChar;
                        if (pendingDeadChar != null) {
                            deadKeyState.pendingDeadChar = null;
                            // KeyCharacterMap.getDeadChar returns 0 when the accent and the letter
                            // have no combined form; the plain character is then used and the
                            // pending accent is dropped.
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                            codePoint = deadChar != 0 ? deadChar : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        commitText = new CommitText(new StringBuilder().appendCodePoint(codePoint).toString(), 1);
                    }
                }
                // Text is committed only when allowCommit is set, and the composing text is then
                // cleared. Otherwise the key is reported as unhandled so it can go elsewhere.
                if (commitText != null) {
                    if (z10) {
                        textInputHandler.dispatch(CollectionsKt.listOf(commitText));
                        composingText.text = null;
                    } else {
                        handled = false;
                    }
                } else if (KeyEventUtils.getType(keyEvent) == 2) {
                    KeyBinding map = textInputHandler.keyMapper.map(keyEvent);
                    // A repeatable binding needs allowCommit; a non-repeatable binding runs either
                    // way, and a missing binding makes the key unhandled.
                    if (map != null && (!map.repeatable || z10)) {
                        Ref.BooleanRef consumed = new Ref.BooleanRef();
                        consumed.element = true;
                        // The command shares the `consumed` flag, which starts true; its final
                        // value becomes this case's result.
                        ApplyKeyCommand command = new ApplyKeyCommand(map, textInputHandler, consumed, 10);
                        TextValue textValue = textInputHandler.value;
                        OffsetTranslator offsetTranslator = textInputHandler.offsetTranslator;
                        LayoutProxy layout = textInputHandler.fieldState.getLayout();
                        // The request starts from the current value, offset mapping, layout and
                        // composing text; the command edits the request, not the stored value.
                        EditorRequest request = new EditorRequest(textValue, offsetTranslator, layout, composingText);
                        command.invoke(request);
                        // onValueChange fires only if the command changed the text or the
                        // selection, so key presses that have no effect send no update.
                        if (!TextRanges.rangesEqual(request.selection, textValue.selection) || !Intrinsics.areEqual(request.text, textValue.text)) {
                            textInputHandler.onValueChange.invoke(TextValue.copy(textValue, request.text, request.selection, 4));
                        }
                        HistoryTracker history = textInputHandler.history;
                        if (history != null) {
                            // forceSnapshot is set after every applied binding, even one that
                            // changed nothing.
                            history.forceSnapshot = true;
                        }
                        handled = consumed.element;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            } else if (i10 == 19) {
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
                MutableStateFlow mutableStateFlow18 = chatViewModel.state;
                while (true) {
                    Object value18 = mutableStateFlow18.getValue();
                    ChatUiState chatUiState = (ChatUiState) value18;
                    // The chat state receives the flag in one field and its negation in the next,
                    // so exactly one of the pair is true.
                    if (mutableStateFlow18.compareAndSet(value18, ChatUiState.copy$default(chatUiState, false, false, false, null, zBooleanValue, !zBooleanValue, false, null, 207))) {
                        return Unit.INSTANCE;
                    }
                }
            } else if (i10 == 20) {
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                MainViewModel mainViewModel = (MainViewModel) this.receiver;
                MutableStateFlow mutableStateFlow19 = mainViewModel.state;
                while (true) {
                    Object value19 = mutableStateFlow19.getValue();
                    UploadUiState uploadUiState = (UploadUiState) value19;
                    // Same paired flag and negation as case 19, applied to UploadUiState.
                    if (mutableStateFlow19.compareAndSet(value19, UploadUiState.copy$default(uploadUiState, false, false, false, null, zBooleanValue2, !zBooleanValue2, false, false, false, 975))) {
                        return Unit.INSTANCE;
                    }
                }
            } else {
                if (i10 == 21) {
                    String text = (String) obj;
                    Intrinsics.checkNotNullParameter(text, "p0");
                    GroupEditViewModel viewModel = (GroupEditViewModel) this.receiver;
                    viewModel.getClass();
                    // Validation runs once before the loop, so retries after a failed
                    // compareAndSet reuse the same message. The copy stores the raw text together
                    // with that message.
                    ValidationMessage message = viewModel.validator.validate(text);
                    MutableStateFlow mutableStateFlow20 = viewModel.state;
                    ((GroupEditState) mutableStateFlow20.getValue()).getClass();
                    while (true) {
                        Object value20 = mutableStateFlow20.getValue();
                        GroupEditState groupEditState = (GroupEditState) value20;
                        GroupEditState groupEditStateCopy$default = GroupEditState.copy$default(groupEditState, false, null, text, false, false, false, false, false, message, null, 1531);
                        if (mutableStateFlow20.compareAndSet(value20, groupEditStateCopy$default)) {
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }
                if (i10 == 22) {
                    boolean zBooleanValue3 = ((Boolean) obj).booleanValue();
                    MutableStateFlow mutableStateFlow21 = ((LoadingViewModel) this.receiver).mutableState;
                    while (true) {
                        Object value21 = mutableStateFlow21.getValue();
                        // The loading state stores the inverse of the flag: true stores false and
                        // false stores true.
                        if (mutableStateFlow21.compareAndSet(value21, LoadingUiState.copy$default((LoadingUiState) value21, false, !zBooleanValue3, false, 11))) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                if (i10 == 23) {
                    String str = (String) obj;
                    MutableStateFlow mutableStateFlow22 = ((UiStateViewModel) this.receiver).state;
                    while (true) {
                        Object value22 = mutableStateFlow22.getValue();
                        WebViewUiState uiState6 = (WebViewUiState) value22;
                        // A null string is turned into "" before storing, so this field never
                        // receives null from this case.
                        if (str == null) {
                            str = "";
                        }
                        if (mutableStateFlow22.compareAndSet(value22, WebViewUiState.copy$default(uiState6, null, null, str, false, false, false, false, false, 491))) {
                            return Unit.INSTANCE;
                        }
                    }
                } else if (i10 == 24) {
                    String p017 = (String) obj;
                    Intrinsics.checkNotNullParameter(p017, "p0");
                    UiStateViewModel uiStateViewModel2 = (UiStateViewModel) this.receiver;
                    uiStateViewModel2.getClass();
                    MutableStateFlow mutableStateFlow23 = uiStateViewModel2.state;
                    while (true) {
                        Object value23 = mutableStateFlow23.getValue();
                        WebViewUiState uiState7 = (WebViewUiState) value23;
                        // Case 24 stores the non-null string in the first field of WebViewUiState
                        // and keeps the others.
                        if (mutableStateFlow23.compareAndSet(value23, WebViewUiState.copy$default(uiState7, p017, null, null, false, false, false, false, false, 510))) {
                            return Unit.INSTANCE;
                        }
                    }
                } else if (i10 == 25) {
                    boolean zBooleanValue4 = ((Boolean) obj).booleanValue();
                    MutableStateFlow mutableStateFlow24 = ((UiStateViewModel) this.receiver).state;
                    while (true) {
                        Object value24 = mutableStateFlow24.getValue();
                        WebViewUiState uiState8 = (WebViewUiState) value24;
                        // As in case 22, the stored flag is the negation of the argument.
                        if (mutableStateFlow24.compareAndSet(value24, WebViewUiState.copy$default(uiState8, null, null, null, false, false, false, !zBooleanValue4, false, 383))) {
                            return Unit.INSTANCE;
                        }
                    }
                } else if (i10 == 26) {
                    LanguageItem p018 = (LanguageItem) obj;
                    Intrinsics.checkNotNullParameter(p018, "p0");
                    LanguageViewModel languageViewModel = (LanguageViewModel) this.receiver;
                    languageViewModel.getClass();
                    MutableStateFlow mutableStateFlow25 = languageViewModel.state;
                    while (true) {
                        Object value25 = mutableStateFlow25.getValue();
                        // The selected LanguageItem replaces the first field of MapData and leaves
                        // the rest.
                        if (mutableStateFlow25.compareAndSet(value25, MapData.copy$default((MapData) value25, p018, null, false, false, null, 118))) {
                            return Unit.INSTANCE;
                        }
                    }
                } else if (i10 == 27) {
                    String p019 = (String) obj;
                    Intrinsics.checkNotNullParameter(p019, "p0");
                    ContentViewModel contentViewModel = (ContentViewModel) this.receiver;
                    contentViewModel.getClass();
                    // Cases 27 and 28 forward to the content manager without touching any state
                    // flow; 27 sets the source URL.
                    contentViewModel.manager.setSourceUrl(p019);
                    return Unit.INSTANCE;
                } else if (i10 == 28) {
                    ErrorStatus p020 = (ErrorStatus) obj;
                    Intrinsics.checkNotNullParameter(p020, "p0");
                    ContentViewModel contentViewModel2 = (ContentViewModel) this.receiver;
                    contentViewModel2.getClass();
                    // The error status goes straight to manager.handleError; invoke adds nothing
                    // of its own.
                    contentViewModel2.manager.handleError(p020);
                    return Unit.INSTANCE;
                } else {
                    ((ContentViewModel) this.receiver).manager.setSourceName((String) obj);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
