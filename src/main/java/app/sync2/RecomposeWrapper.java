/*
 * Holds the arguments of one composable call so it can be re-run with a new Composer. The kind
 * picks one of 29 explicit branches, or Panel for any other value, and four Object slots plus a
 * changed mask supply the parameters. apply casts each slot to the type its branch needs, passes
 * the Composer given as its first argument, ignores the second, and returns Unit. The constructors
 * differ only in which slot each parameter lands in; for a matching kind, the call then takes the
 * arguments in the constructor's own parameter order.
 */
package app.sync2;

import android.content.Context;

import app.account.ui.AccountScreensKt;
import app.account.ui.EmailUiState;
import app.account.ui.EmailUiState2;
import app.actions.FamilyListUiState;
import app.actions.MyPageScreensKt;
import app.actions.ServiceListUiState;
import app.chat.ContentScreensKt;
import app.coroutines.GroupCodeScreensKt;
import app.coroutines.GroupCodeState;
import app.deeplink.UrlRouter;
import app.diary2.DiaryEditScreenKt;
import app.diary2.DiaryUiState2;
import app.feature.list.MessageNavigationEvents;
import app.feature.list.MessageUiState;
import app.feature.list.NoticeScreenKt;
import app.feature.map.UiState;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.functions2.Transform5;
import app.goalsetting.MeasurementUiState;
import app.goalsetting.VitalsScreensKt;
import app.syrinor.ReservationScreensKt;
import app.lazy.ConfigStore;
import app.medicine.DateRangeViewModel;
import app.medicine.MedicineScreensKt;
import medicalhistory.MedicalHistoryListUiState;
import medicalhistory.MedicalHistoryScreens;
import app.navigation.PictureCategorySheetState;
import app.navigation.VaccineHistoryScreensKt;
import app.navigation.VaccineHistoryUiState;
import app.passcode.PasscodeScreensKt;
import app.passcode.RegisterPasscodeUiState;
import app.brarador.BraraDorScreens;
import app.runtime.ComposableLambda;
import app.support.EditorScreensKt;
import app.support.ReflectiveLookupKt;
import app.sync4.ActionButtonsKt;
import app.sync4.ItemRepository;
import app.sync4.PanelState;
import app.ui.ComponentsKt;
import app.ui.dialog.DatePickerHelper;
import app.ui.dialog.DialogsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.StateHolder;

import panels.PanelsKt;

import selection.SelectionListsKt;

import stdlib.Unit;

import style.ButtonStyle;

import ui.Modifier2;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Nothing is type-checked when values are stored. A slot holding the wrong type for its kind fails
 * with ClassCastException only once apply runs, not at construction.
 */
public final class RecomposeWrapper implements Transform2 {
    // selects which composable this wrapper re-invokes
    public final int kind;
    /**
     * Slot names do not give call positions: several branches pass secondArg third or fourth.
     * Check the branch before reusing a slot for a new kind.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Passed on with its lowest bit set on each call. The field itself never changes, so repeated
     * apply calls always send the same mask.
     */
    public final int changedFlags;

    /**
     * Fixes kind 21 and stores the parameters in field order, which is the order in which
     * DatePickerPopup receives them.
     */
    public RecomposeWrapper(Context context, LocalDate localDate, Transform1 transform1, Transform1 transform12, int i) {
        this.kind = 21;
        this.firstArg = context;
        this.secondArg = localDate;
        this.thirdArg = transform1;
        this.fourthArg = transform12;
        this.changedFlags = i;
    }

    /**
     * obj2 is unused, and obj must be the Composer, since every branch casts it to Composer.
     */
    @Override // app.functions2.Transform2
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // ORing 1 sets the lowest bit before updateChangedFlags sees the mask: a
                // changedFlags of 6 goes in as 7, and 7 stays 7. Every branch except kind 9 builds
                // the mask this way.
                EditorScreensKt.EditorContent((EditorViewModel) this.firstArg, (Producer0) this.secondArg, (Producer0) this.thirdArg, (Producer0) this.fourthArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 1:
                VaccineHistoryScreensKt.VaccineHistoryEditContent((VaccineHistoryUiState) this.firstArg, (Producer0) this.secondArg, (Transform3) this.thirdArg, (ItemRepository) this.fourthArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 2:
                AccountScreensKt.SignUpFooter((EmailUiState2) this.firstArg, (Producer0) this.secondArg, (Producer0) this.thirdArg, (UrlRouter) this.fourthArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 3:
                AccountScreensKt.SignUpCompleteBody((EmailUiState) this.firstArg, (Producer0) this.secondArg, (Producer0) this.thirdArg, (UrlRouter) this.fourthArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 4:
                AccountScreensKt.MessageWithFaqLink((String) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (UrlRouter) this.fourthArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 5:
                // With the constructor that takes its Producer0 last, the fields are first=obj,
                // third=obj2, fourth=obj3 and second=producer0. This call therefore receives (obj,
                // obj2, obj3, producer0), in the order they were given.
                AccountScreensKt.MessageWithLink((String) this.firstArg, (String) this.thirdArg, (String) this.fourthArg, (Producer0) this.secondArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 6:
                NoticeScreenKt.NoticeScaffold((MessageUiState) this.firstArg, (MessageNavigationEvents) this.thirdArg, (ConfigStore) this.fourthArg, (Producer0) this.secondArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 7:
                VitalsScreensKt.EditContent((MeasurementUiState) this.firstArg, (ItemRepository) this.thirdArg, (Transform2) this.fourthArg, (Producer0) this.secondArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 8:
                GroupCodeScreensKt.GroupCodeScaffold((GroupCodeState) this.firstArg, (Producer0) this.secondArg, (Producer0) this.thirdArg, (ItemRepository) this.fourthArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 9:
                ((ComposableLambda) this.firstArg).invoke(this.secondArg, this.thirdArg, this.fourthArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags) | 1);
                break;
            case 10:
                ContentScreensKt.ContentScaffold((UiState) this.firstArg, (Producer0) this.secondArg, (Producer0) this.thirdArg, (ItemRepository) this.fourthArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 11:
                // The String in thirdArg sits between the state and the Producer0, which matches
                // the constructor that takes its Producer0 third.
                MyPageScreensKt.TitledScaffold((FamilyListUiState) this.firstArg, (String) this.thirdArg, (Producer0) this.secondArg, (Transform2) this.fourthArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 12:
                MyPageScreensKt.ServiceItemCard((ServiceListUiState) this.firstArg, (Producer0) this.secondArg, (Transform1) this.fourthArg, (Producer0) this.thirdArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 13:
                SelectionListsKt.SelectionList((ArrayList) this.firstArg, (List) this.secondArg, (Set) this.thirdArg, (Set) this.fourthArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 14:
                ComponentsKt.ClickableItemList((Modifier2) this.firstArg, (List) this.secondArg, (Transform2) this.thirdArg, (ComposableLambda) this.fourthArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 15:
                ComponentsKt.ItemListWithBottomButton((Modifier2) this.firstArg, (List) this.thirdArg, (Transform2) this.fourthArg, (Producer0) this.secondArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 16:
                DiaryEditScreenKt.DiaryEditContent((DiaryUiState2) this.firstArg, (Producer0) this.secondArg, (Producer0) this.thirdArg, (Producer0) this.fourthArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 17:
                PasscodeScreensKt.RegistrationScreen((RegisterPasscodeUiState) this.firstArg, (Transform1) this.fourthArg, (Producer0) this.secondArg, (Producer0) this.thirdArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 18:
                DialogsKt.showFamilySelectDialog((Modifier2) this.firstArg, (List) this.thirdArg, (Transform1) this.fourthArg, (Producer0) this.secondArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 19:
                // The Producer0 in secondArg goes first and the Transform1 in firstArg second.
                // That is the order of the constructor that takes its Producer0 first.
                DialogsKt.showTimePickerDialog((Producer0) this.secondArg, (Transform1) this.firstArg, (Modifier2) this.thirdArg, (LocalTime) this.fourthArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 20:
                DialogsKt.showButtonPair((Producer0) this.secondArg, (ComposableLambda) this.firstArg, (Modifier2) this.thirdArg, (ComposableLambda) this.fourthArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 21:
                DatePickerHelper.DatePickerPopup((Context) this.firstArg, (LocalDate) this.secondArg, (Transform1) this.thirdArg, (Transform1) this.fourthArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 22:
                ReservationScreensKt.ReservationDateHeader((Modifier2) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 23:
                // The UI state comes from fourthArg but is passed as the second argument, after
                // the Modifier2 taken from firstArg.
                ReservationScreensKt.TelemedicineScreen((Modifier2) this.firstArg, (app.syrinor.UiState) this.fourthArg, (Producer0) this.secondArg, (Producer0) this.thirdArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 24:
                MedicalHistoryScreens.RegisterSelectionList((Modifier2) this.firstArg, (MedicalHistoryListUiState) this.thirdArg, (Producer0) this.secondArg, (Transform1) this.fourthArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 25:
                // firstArg is cast to Boolean for this call, and secondArg is passed with no cast,
                // so any object is accepted in that position.
                ReflectiveLookupKt.LifecycleEffect((Boolean) this.firstArg, this.secondArg, (androidx.lifecycle.a0_2) this.thirdArg, (Transform1) this.fourthArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 26:
                MedicineScreensKt.durationSettingDialog((PictureCategorySheetState) this.firstArg, (Transform2) this.thirdArg, (Producer0) this.secondArg, (DateRangeViewModel) this.fourthArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 27:
                ActionButtonsKt.ActionButton((Producer0) this.secondArg, (Modifier2) this.firstArg, (ButtonStyle) this.thirdArg, (ComposableLambda) this.fourthArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 28:
                BraraDorScreens.DoctorList((app.brarador.UiState) this.firstArg, (Transform2) this.secondArg, (Transform5) this.thirdArg, (Modifier2) this.fourthArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
            // Any kind not matched above reaches Panel, including negative values and values past
            // 28. A wrong kind therefore shows up as a cast failure here rather than as a skipped
            // call.
            default:
                PanelsKt.Panel((PanelState) this.firstArg, (StateHolder) this.secondArg, (Modifier2) this.thirdArg, (ComposableLambda) this.fourthArg, (Composer) obj, ComposerKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Puts the Producer0 into secondArg and the rest into first, third and fourth. Kinds 19, 20
     * and 27 pass secondArg first, so they receive the arguments in this constructor's order.
     */
    public RecomposeWrapper(Producer0 producer0, Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.secondArg = producer0;
        this.firstArg = obj;
        this.thirdArg = obj2;
        this.fourthArg = obj3;
        this.changedFlags = i;
    }

    /**
     * The two Producer0 parameters go to secondArg and thirdArg, and obj2 goes to fourthArg. Kind
     * 17 then calls with (obj, obj2, producer0, producer02).
     */
    public RecomposeWrapper(Object obj, Object obj2, Producer0 producer0, Producer0 producer02, int i, int i2) {
        this.kind = i2;
        this.firstArg = obj;
        this.fourthArg = obj2;
        this.secondArg = producer0;
        this.thirdArg = producer02;
        this.changedFlags = i;
    }

    /**
     * With kind 11, TitledScaffold receives (obj, obj2, producer0, obj3), which matches this
     * parameter order.
     */
    public RecomposeWrapper(Object obj, Object obj2, Producer0 producer0, Object obj3, int i, int i2) {
        this.kind = i2;
        this.firstArg = obj;
        this.thirdArg = obj2;
        this.secondArg = producer0;
        this.fourthArg = obj3;
        this.changedFlags = i;
    }

    /**
     * The Producer0 ends up in secondArg. With kinds 5, 6 or 7 it is passed last, after obj, obj2
     * and obj3.
     */
    public RecomposeWrapper(Object obj, Object obj2, Object obj3, Producer0 producer0, int i, int i2) {
        this.kind = i2;
        this.firstArg = obj;
        this.thirdArg = obj2;
        this.fourthArg = obj3;
        this.secondArg = producer0;
        this.changedFlags = i;
    }

    /**
     * Stores each value in field order, so it fits branches that pass first through fourth in
     * sequence, such as 4 or 13.
     */
    public RecomposeWrapper(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.changedFlags = i;
    }

    /**
     * Fixes kind 12. transform1 goes to fourthArg and producer02 to thirdArg, and ServiceItemCard
     * reads them back in this same parameter order.
     */
    public RecomposeWrapper(ServiceListUiState serviceListUiState, Producer0 producer0, Transform1 transform1, Producer0 producer02, int i) {
        this.kind = 12;
        this.firstArg = serviceListUiState;
        this.secondArg = producer0;
        this.fourthArg = transform1;
        this.thirdArg = producer02;
        this.changedFlags = i;
    }
}
