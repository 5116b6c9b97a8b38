/*
 * Replays a composable call from three captured objects and a change mask when the runtime invokes
 * apply with a Composer and an Integer. Each constructor stores its arguments into first, second
 * and third, and some also fix kind. apply switches on kind, casts the three fields to the
 * parameter types of the chosen function and calls it with the composer. The cast types in each
 * case must match what the constructor stored, or the call fails with ClassCastException. Most
 * cases pass ComposerFlags.update(changed | 1); the cases that differ are noted below.
 */
package app.navigation;

import account.AccountSettingsScreensKt;
import account.MailAddressUiState;
import alarm.AlarmTimePicker;
import app.runtime.ComposableLambda;
import core.ComposeCaptured;
import core.Unit;
import coroutine.ActionHandler;
import coroutine.CoroutineHelper;
import coroutine.CoroutineScope;
import app.ui.dialog.DialogsKt;
import app.ui.dialog.EventSource;
import app.dialysis.ui.DialysisListState;
import app.dialysis.ui.DialysisScreens;
import app.diary2.DiaryDetailUiState;
import app.diary2.DiaryEditScreenKt;
import app.diary2.DiaryUiState;
import effect.KeyedEffect;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform4;
import app.functions2.Transform6;
import app.goalsetting.GoalSettingUserListUiState;
import app.goalsetting.VitalsScreensKt;
import itemstates.ItemState;
import itemviews.ItemHelper;
import items.ItemModel;
import layout.LayoutItems;
import listing.DataState;
import listing.ListHelper;
import medicalhistory.MedicalHistoryListUiState;
import medicalhistory.MedicalHistoryScreens;
import modifier.Modifier2;
import modifier.ModifierSource;
import app.fenralia.FamilyUiState;
import app.fenralia.MenuItemClickEvents;
import app.fenralia.MynaScreenKt;
import app.fenralia.TypeSectionUiState;
import app.fenralia.UserUiState;
import observer.LifecycleObserver;
import app.passcode.EnablePasscodeUiState;
import app.passcode.PasscodeScreensKt;
import app.picture.ImageListUiState;
import app.picture.RecordScreensKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerFlags;
import androidx.compose.runtime.StateProvider;
import saver.MapStateSaver;
import support.GetDialysisResponse;
import app.support.ReflectiveLookupKt;
import support.SupportComposables;
import syncstate.SyncState;
import app.ui.ComponentsKt;
import app.vitals.HealthConnectUiState;
import app.vitals.HealthInfoComposablesKt;
import vitals.UiState;

import java.time.LocalTime;
import java.util.List;

// Restartable composable body: kind picks the composable that is called again with the captured arguments.
public final class ComposeLambda implements Transform2 {
    /**
     * Picks the function in apply. The time-picker, coroutine and DataState constructors set it to
     * 4, 1 and 27 themselves; the others take it as an argument.
     */
    public final int kind;
    /**
     * The three slots are untyped and their meaning depends on kind: first is a modifier in kind 0
     * but a MailAddressUiState in kind 3.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Change mask captured from the original call; most cases OR in 1 before passing it through
     * ComposerFlags.update.
     */
    public final int changed;

    /**
     * Stores the modifier in first, which matches cases such as 0, 10, 14 and 18 that cast first
     * to Modifier2.
     */
    public ComposeLambda(Modifier2 modifier2, Object second, Object third, int flags, int changed, int kind) {
        this.kind = kind;
        this.first = modifier2;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    public ComposeLambda(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fixes kind 4, whose case passes first, second and third as the picker's Producer0,
     * Transform1 and LocalTime, in that order.
     */
    public ComposeLambda(Producer0 producer0, Transform1 transform1, LocalTime localTime, int changed) {
        this.kind = 4;
        this.first = producer0;
        this.second = transform1;
        this.third = localTime;
        this.changed = changed;
    }

    /**
     * Puts the modifier in first even though it is the last argument, because cases 20 and 21 read
     * first as the trailing Modifier2 of their call; eventSource goes to second and
     * composeCaptured to third.
     */
    public ComposeLambda(EventSource eventSource, ComposeCaptured composeCaptured, Modifier2 modifier2, int changed, int kind) {
        this.kind = kind;
        this.second = eventSource;
        this.third = composeCaptured;
        this.first = modifier2;
        this.changed = changed;
    }

    /**
     * Fixes kind 1. changed is the third parameter and third is the fourth, and case 1 forwards
     * changed as a plain argument rather than as the update mask.
     */
    public ComposeLambda(CoroutineScope coroutineScope, Object second, int changed, Object third, int flags) {
        this.kind = 1;
        this.first = coroutineScope;
        this.second = second;
        this.changed = changed;
        this.third = third;
    }

    /**
     * Fixes kind 27. dataState goes to second and the modifier to first, and case 27 passes them
     * in swapped order, state before modifier.
     */
    public ComposeLambda(DataState dataState, Modifier2 modifier2, ComposableLambda composableLambda, int changed) {
        this.kind = 27;
        this.second = dataState;
        this.first = modifier2;
        this.third = composableLambda;
        this.changed = changed;
    }

    @Override
    public final Object apply(Object composerObject, Object changedObject) {
        // A non-Composer argument fails here, and the following getClass throws for a null or
        // non-Integer mask before any call is made.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        switch (this.kind) {
            case 0:
                VaccineHistoryScreensKt.DoseHistoryList((Modifier2) this.first, (VaccinationUiState) this.second, (Transform4) this.third, composer, ComposerFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                // Case 1 hands changed to LaunchedContent as an ordinary argument and gives update
                // a constant 1, so the captured mask never becomes the flags value here.
                int flags = ComposerFlags.update(1);
                CoroutineHelper.LaunchedContent((CoroutineScope) this.first, this.second, this.changed, this.third, composer, flags);
                return Unit.INSTANCE;
            case 2:
                // Cases 2, 6 and 9 call a method on the object held in first, so first is the
                // receiver rather than an argument.
                int actionFlags = ComposerFlags.update(this.changed | 1);
                ((ActionHandler) this.first).Content(this.second, (ComposableLambda) this.third, composer, actionFlags);
                return Unit.INSTANCE;
            case 3:
                AccountSettingsScreensKt.PasswordEditContent((MailAddressUiState) this.first, (Producer0) this.second, (Transform1) this.third, composer, ComposerFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                AlarmTimePicker.TimePickerContent((Producer0) this.first, (Transform1) this.second, (LocalTime) this.third, composer, ComposerFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                VitalsScreensKt.HistoryContent((GoalSettingUserListUiState) this.first, (Producer0) this.second, (Transform2) this.third, composer, ComposerFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                ((KeyedEffect) this.first).launch((Object[]) this.second, (Transform1) this.third, composer, ComposerFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                // Unlike the other cases, 1 is ORed after update rather than before, so the result
                // is update(changed) | 1. With changed 6 that is update(6) | 1, not update(7).
                int lambdaFlags = ComposerFlags.update(this.changed) | 1;
                ((ComposableLambda) this.first).invoke(this.second, this.third, composer, lambdaFlags);
                return Unit.INSTANCE;
            case 8:
                ItemHelper.ItemContent((ItemModel) this.first, (ItemState) this.second, (Producer0) this.third, composer, ComposerFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                int saverFlags = ComposerFlags.update(this.changed | 1);
                ((MapStateSaver) this.first).Provide(this.second, (ComposableLambda) this.third, composer, saverFlags);
                return Unit.INSTANCE;
            case 10:
                MynaScreenKt.MenuList((Modifier2) this.first, (List) this.second, (LayoutItems) this.third, composer, ComposerFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                MynaScreenKt.FamilyContent((FamilyUiState) this.first, (Producer0) this.second, (Transform2) this.third, composer, ComposerFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                MynaScreenKt.UserMenu((MenuItemClickEvents) this.first, (UserUiState) this.second, (Producer0) this.third, composer, ComposerFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 13:
                MynaScreenKt.TypeSection((TypeSectionUiState) this.first, (Transform1) this.second, (Producer0) this.third, composer, ComposerFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                DialysisScreens.showDialysisItems((Modifier2) this.first, (DialysisListState) this.second, (Transform1) this.third, composer, ComposerFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                GetDialysisResponse.ProvidedContent((Modifier2) this.first, (StateProvider) this.second, (ComposableLambda) this.third, composer, ComposerFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 16:
                // Case 16 passes the constant update(7) as the flags and sends changed as an extra
                // trailing argument; case 26 does the same with update(1).
                ComponentsKt.TitledList((Modifier2) this.first, (String) this.second, (List) this.third, composer, ComposerFlags.update(7), this.changed);
                return Unit.INSTANCE;
            case 17:
                DiaryEditScreenKt.DiaryDetail((DiaryDetailUiState) this.first, (Producer0) this.second, (Producer0) this.third, composer, ComposerFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                DiaryEditScreenKt.DiaryList((Modifier2) this.first, (DiaryUiState) this.second, (Transform4) this.third, composer, ComposerFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 19:
                PasscodeScreensKt.EnablePasscode((EnablePasscodeUiState) this.first, (Producer0) this.second, (Transform1) this.third, composer, ComposerFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                // first is read as a Modifier2 but passed last, after the EventSource in second
                // and the Producer0 in third. The constructor that takes an EventSource lays out
                // the fields this way.
                DialogsKt.EventDialog((EventSource) this.second, (Producer0) this.third, (Modifier2) this.first, composer, ComposerFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                // Same layout as case 20, with third cast to Transform6 instead.
                HealthInfoComposablesKt.HealthConnectContent((HealthConnectUiState) this.second, (Transform6) this.third, (Modifier2) this.first, composer, ComposerFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                HealthInfoComposablesKt.VitalsContent((UiState) this.first, (Producer0) this.second, (Transform4) this.third, composer, ComposerFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 23:
                SupportComposables.SyncContent((SyncState) this.first, (ModifierSource) this.second, (ComposableLambda) this.third, composer, ComposerFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 24:
                RecordScreensKt.ImageList((Modifier2) this.first, (ImageListUiState) this.second, (Transform4) this.third, composer, ComposerFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 25:
                RecordScreensKt.RecordDetail((picture.UiState) this.first, (Producer0) this.second, (Producer0) this.third, composer, ComposerFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 26:
                ListHelper.DataList((Modifier2) this.first, (DataState) this.second, (Transform1) this.third, composer, ComposerFlags.update(1), this.changed);
                return Unit.INSTANCE;
            case 27:
                // State comes from second and the modifier from first, the reverse of the argument
                // order at the call.
                ListHelper.DataContent((DataState) this.second, (Modifier2) this.first, (ComposableLambda) this.third, composer, ComposerFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            case 28:
                MedicalHistoryScreens.HistoryList((Modifier2) this.first, (MedicalHistoryListUiState) this.second, (Transform1) this.third, composer, ComposerFlags.update(this.changed | 1));
                return Unit.INSTANCE;
            // Every kind outside 0–28, including negatives, lands here and casts first to
            // androidx.lifecycle.a0_2, so a wrong kind shows up as a ClassCastException rather
            // than doing nothing.
            default:
                ReflectiveLookupKt.LifecycleBinding((androidx.lifecycle.a0_2) this.first, (LifecycleObserver) this.second, (Transform1) this.third, composer, ComposerFlags.update(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
