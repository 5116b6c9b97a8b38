/*
 * Holds one record's inputs and flags, and the constructor turns them into display values: a
 * formatted date, an HH:mm time, a weekday, the names of the selected symptoms and the feeling's
 * resource id. Symptom names come from matching each selected id against symptomMasterList and
 * taking the Japanese or English name according to appSupportLocale. copy builds the next state
 * from an old one and a bitmask, and RalrevelViewModel swaps states in its flow with
 * compareAndSet, which relies on equals over the thirteen inputs. errorModalState also serves as
 * the EventSource event.
 */
package app.ralrevel.ui;

import app.callbacks.ArgChecker;
import app.health.AppSupportLocale;
import app.health.FeelingLevel;
import app.health.RecordCategory;
import app.health.SymptomItem;
import app.support.AlarmLabelFormatter;
import app.support.WeekdayFormatter;
import app.text.MessageFormatter;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import app.util.ErrorFactory;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Immutable screen state for viewing one ralrevel record. Display strings, symptom names and the
 * feeling resource are derived once in the constructor, so any change to an input field needs a
 * new instance, usually via copy.
 */
public final class RalrevelEditUiState implements EventSource {
    public final RecordCategory type;
    public final String userName;
    public final AppSupportLocale appSupportLocale;
    public final LocalDate date;
    public final LocalTime time;
    /**
     * Elements are read as Number and narrowed to long ids, and their order sets the order of
     * selectedSymptomNames.
     */
    public final List selectedSymptomIdList;
    /**
     * May be null, in which case no selected id resolves to a name.
     */
    public final List symptomMasterList;
    public final FeelingLevel feel;
    public final String memo;
    public final boolean isLoading;
    public final boolean shouldShowNetworkErrorModal;
    public final boolean shouldNavigationBack;
    public final UiEvent errorModalState;
    public final String dateText;
    public final String timeText;
    public final String weekdayText;
    /**
     * Holds only the ids that resolved to a non-null name, so it can be shorter than
     * selectedSymptomIdList; a repeated id yields a repeated name.
     */
    public final ArrayList selectedSymptomNames;
    public final Integer feelResId;

    public RalrevelEditUiState(
            RecordCategory recordCategory,
            String userName,
            AppSupportLocale appSupportLocale,
            LocalDate date,
            LocalTime time,
            List selectedSymptomIdList,
            List symptomMasterList,
            FeelingLevel feel,
            String memo,
            boolean isLoading,
            boolean shouldShowNetworkErrorModal,
            boolean shouldNavigationBack,
            UiEvent errorModalState) {
        // Only these two inputs are checked: selectedSymptomIdList is iterated below and
        // errorModalState is hashed without a null guard, while the other reference fields may be
        // null.
        Intrinsics.checkNotNullParameter(selectedSymptomIdList, "selectedSymptomIdList");
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        this.type = recordCategory;
        this.userName = userName;
        this.appSupportLocale = appSupportLocale;
        this.date = date;
        this.time = time;
        this.selectedSymptomIdList = selectedSymptomIdList;
        this.symptomMasterList = symptomMasterList;
        this.feel = feel;
        this.memo = memo;
        this.isLoading = isLoading;
        this.shouldShowNetworkErrorModal = shouldShowNetworkErrorModal;
        this.shouldNavigationBack = shouldNavigationBack;
        this.errorModalState = errorModalState;
        String format = null;
        String formattedDate = date != null ? AlarmLabelFormatter.formatDate(date) : null;
        // A null date, or a null result from the formatter, gives an empty string rather than
        // null.
        this.dateText = formattedDate == null ? "" : formattedDate;
        // The pattern is 24-hour and zero-padded, so 9:05 gives "09:05" and 21:30 gives "21:30".
        String formattedTime = time != null ? time.format(DateTimeFormatter.ofPattern("HH:mm", Locale.JAPAN)) : null;
        this.timeText = formattedTime == null ? "" : formattedTime;
        // Unlike dateText and timeText, weekdayText stays null when date is null.
        this.weekdayText = date != null ? WeekdayFormatter.formatWeekday(date) : format;
        // Resolve the selected symptom ids to names in the app's language
        ArrayList symptomNames = new ArrayList();
        Iterator it = selectedSymptomIdList.iterator();
        while (it.hasNext()) {
            // A non-Number element throws ClassCastException here.
            long symptomId = ((Number) it.next()).longValue();
            List masterList = this.symptomMasterList;
            String symptomName = null;
            if (masterList != null) {
                // For each selected id, the whole master list is turned into a list of ids to test
                // membership and is then searched again for the item. With ids [3, 9] and a master
                // list holding only id 3, names ends with one entry.
                List symptomIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(masterList, 10));
                Iterator it2 = masterList.iterator();
                while (it2.hasNext()) {
                    symptomIds.add(Long.valueOf(((SymptomItem) it2.next()).id));
                }
                if (symptomIds.contains(symptomId)) {
                    SymptomItem symptomItem = null;
                    Iterator it3 = this.symptomMasterList.iterator();
                    while (it3.hasNext()) {
                        SymptomItem candidate = (SymptomItem) it3.next();
                        // If the master list repeats an id, the first item with that id wins.
                        if (candidate.id == symptomId) {
                            symptomItem = candidate;
                            break;
                        }
                    }
                    if (symptomItem != null) {
                        // appSupportLocale is dereferenced only here, so it must be non-null
                        // whenever some selected id is found in the master list.
                        if (this.appSupportLocale.isJapanese()) {
                            symptomName = symptomItem.japaneseName;
                        } else {
                            symptomName = symptomItem.englishName;
                        }
                    }
                }
            }
            // Skips ids with no match, and items whose name for the current language is null.
            if (symptomName != null) {
                symptomNames.add(symptomName);
            }
        }
        this.selectedSymptomNames = symptomNames;
        FeelingLevel feelingLevel = this.feel;
        // A null feel leaves feelResId null rather than falling back to a default resource.
        this.feelResId = feelingLevel != null ? Integer.valueOf(feelingLevel.getResId()) : null;
    }

    // Each set bit of mask takes that field from state instead of the argument
    public static RalrevelEditUiState copy(RalrevelEditUiState state, RecordCategory recordCategory, String newUserName, AppSupportLocale appSupportLocale, LocalDate localDate, LocalTime localTime, List selectedSymptomIdList, List symptomMasterList, FeelingLevel feelingLevel, String newMemo, boolean isLoading, boolean shouldShowNetworkErrorModal, UiEvent errorModalState, int mask) {
        // Bits follow the parameter order: 1 type, 2 userName, 4 appSupportLocale, 8 date, 16
        // time, 32 selectedSymptomIdList, 64 symptomMasterList, 128 feel, 256 memo, 512 isLoading,
        // 1024 shouldShowNetworkErrorModal, 2048 shouldNavigationBack, 4096 errorModalState.
        if ((mask & 1) != 0) {
            recordCategory = state.type;
        }
        String userName = (mask & 2) != 0 ? state.userName : newUserName;
        if ((mask & 4) != 0) {
            appSupportLocale = state.appSupportLocale;
        }
        AppSupportLocale supportLocale = appSupportLocale;
        if ((mask & 8) != 0) {
            localDate = state.date;
        }
        LocalDate date = localDate;
        if ((mask & 16) != 0) {
            localTime = state.time;
        }
        LocalTime time = localTime;
        if ((mask & 32) != 0) {
            selectedSymptomIdList = state.selectedSymptomIdList;
        }
        List selectedSymptomIds = selectedSymptomIdList;
        if ((mask & 64) != 0) {
            symptomMasterList = state.symptomMasterList;
        }
        List symptoms = symptomMasterList;
        if ((mask & 128) != 0) {
            feelingLevel = state.feel;
        }
        FeelingLevel feeling = feelingLevel;
        if ((mask & 256) != 0) {
            newMemo = state.memo;
        }
        String memo = newMemo;
        if ((mask & 512) != 0) {
            isLoading = state.isLoading;
        }
        boolean loading = isLoading;
        if ((mask & 1024) != 0) {
            shouldShowNetworkErrorModal = state.shouldShowNetworkErrorModal;
        }
        boolean showErrorModal = shouldShowNetworkErrorModal;
        // shouldNavigationBack has no parameter, so with bit 2048 clear it becomes true. Mask
        // 5119, which is 4096 + 1023, therefore takes shouldShowNetworkErrorModal from its
        // argument and sets shouldNavigationBack to true.
        boolean shouldNavigation = (mask & 2048) != 0 ? state.shouldNavigationBack : true;
        if ((mask & 4096) != 0) {
            errorModalState = state.errorModalState;
        }
        // Fails on a null state even when the mask reads none of its fields.
        state.getClass();
        // These checks run after substitution, so a null argument is accepted when its bit is set
        // and state holds a non-null value; appSupportLocale is required here although the
        // constructor accepts null.
        Intrinsics.checkNotNullParameter(supportLocale, "appSupportLocale");
        Intrinsics.checkNotNullParameter(selectedSymptomIds, "selectedSymptomIdList");
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        return new RalrevelEditUiState(recordCategory, userName, supportLocale, date, time, selectedSymptomIds, symptoms, feeling, memo, loading, showErrorModal, shouldNavigation, errorModalState);
    }

    /**
     * Compares only the thirteen inputs, since the derived display fields follow from them; type
     * and feel are compared by reference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RalrevelEditUiState)) {
            return false;
        }
        RalrevelEditUiState uiState = (RalrevelEditUiState) obj;
        if (this.type != uiState.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, uiState.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appSupportLocale, uiState.appSupportLocale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, uiState.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, uiState.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedSymptomIdList, uiState.selectedSymptomIdList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.symptomMasterList, uiState.symptomMasterList)) {
            return false;
        }
        if (this.feel != uiState.feel) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memo, uiState.memo)) {
            return false;
        }
        if (this.isLoading != uiState.isLoading) {
            return false;
        }
        if (this.shouldShowNetworkErrorModal != uiState.shouldShowNetworkErrorModal) {
            return false;
        }
        return this.shouldNavigationBack == uiState.shouldNavigationBack && Intrinsics.areEqual(this.errorModalState, uiState.errorModalState);
    }

    /**
     * The error modal state is the event this state exposes as an EventSource.
     */
    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    /**
     * Folds in the same fields as equals, in the same order, multiplying by 31 at each step and
     * using 0 for null. appSupportLocale and errorModalState are hashed without a null guard, and
     * the id list and the booleans are folded in through helper calls.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        RecordCategory type = this.type;
        int hashCode = (type == null ? 0 : type.hashCode()) * 31;
        String userName = this.userName;
        int hashCode2 = (this.appSupportLocale.hashCode() + ((hashCode + (userName == null ? 0 : userName.hashCode())) * 31)) * 31;
        LocalDate date = this.date;
        int hashCode3 = (hashCode2 + (date == null ? 0 : date.hashCode())) * 31;
        LocalTime time = this.time;
        int idListHash = ArgChecker.hashList((hashCode3 + (time == null ? 0 : time.hashCode())) * 31, 31, this.selectedSymptomIdList);
        List symptomMasterList = this.symptomMasterList;
        int hashCode4 = (idListHash + (symptomMasterList == null ? 0 : symptomMasterList.hashCode())) * 31;
        FeelingLevel feel = this.feel;
        int hashCode5 = (hashCode4 + (feel == null ? 0 : feel.hashCode())) * 31;
        String memo = this.memo;
        if (memo != null) {
            i = memo.hashCode();
        }
        return this.errorModalState.hashCode() + ErrorFactory.hashBoolean(ErrorFactory.hashBoolean(ErrorFactory.hashBoolean((hashCode5 + i) * 31, this.isLoading, 31), this.shouldShowNetworkErrorModal, 31), this.shouldNavigationBack, 31);
    }

    @Override
    public final String toString() {
        // The text starts with "UiState(" rather than the class name; from memo on, each label and
        // value is appended through helpers, ending with ")".
        StringBuilder sb = new StringBuilder("UiState(type=");
        sb.append(this.type);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", appSupportLocale=");
        sb.append(this.appSupportLocale);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", selectedSymptomIdList=");
        sb.append(this.selectedSymptomIdList);
        sb.append(", symptomMasterList=");
        sb.append(this.symptomMasterList);
        sb.append(", feel=");
        sb.append(this.feel);
        sb.append(", memo=");
        MessageFormatter.appendPair(this.memo, ", isLoading=", ", shouldShowNetworkErrorModal=", sb, this.isLoading);
        ArgChecker.appendFlag(sb, this.shouldShowNetworkErrorModal, ", shouldNavigationBack=", this.shouldNavigationBack, ", errorModalState=");
        return ArgChecker.appendField(sb, this.errorModalState, ")");
    }
}
