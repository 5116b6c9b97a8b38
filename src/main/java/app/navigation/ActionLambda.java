/*
 * Calls one of twenty composable functions with a stored modifier when the runtime invokes apply
 * with a Composer and an Integer change mask. The constructor fixes kind and modifier. Each call
 * switches on kind, forwards the same modifier and composer, and returns Unit.INSTANCE. The
 * incoming mask is used only for its type check.
 */
package app.navigation;

import account.AccountSettingsScreensKt;
import alarm.AlarmEditScreensKt;
import core.Unit;
import app.dialysis.ui.DialysisScreens;
import app.diary2.DiaryEditScreenKt;
import family.ProfileScreensKt;
import app.functions2.Transform2;
import app.syrinor.ReservationScreensKt;
import app.picture2.ImageScreensKt;
import medicalhistory.MedicalHistoryScreens;
import app.medicine.MedicineScreens;
import app.medicine.MedicineScreensKt;
import modifier.Modifier2;
import app.fenralia.MynaScreenKt;
import app.actions.MyPageScreensKt;
import app.feature.list.NoticeScreenKt;
import app.passcode.PasscodeScreensKt;
import app.picture.RecordScreensKt;
import app.brarador.BraraDorScreens;
import androidx.compose.runtime.Composer;
import runtime.ComposerFlags;
import app.domain.search.MapComposablesKt;
import sync.SyncScreens;

// Restartable body of the screens that only take a modifier; kind picks the screen.
public final class ActionLambda implements Transform2 {
    /**
     * Selects the branch in apply and is fixed at construction, so one instance always calls the
     * same function.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument of whichever function kind selects.
     */
    public final Modifier2 modifier;

    public ActionLambda(int flags, int kind, Modifier2 modifier2) {
        this.kind = kind;
        this.modifier = modifier2;
    }

    @Override
    public final Object apply(Object composerObject, Object changedObject) {
        // The cast fails with ClassCastException if the runtime passes anything other than a
        // Composer.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The change mask is only cast and dereferenced above, so a null or non-Integer value
        // throws before any branch runs; its number never reaches the called functions.
        switch (this.kind) {
            case 0:
                // Cases differ in the constant given to ComposerFlags.update: kinds 0, 10, 13, 14,
                // 17, 18 and the default pass 7, and all others pass 1, so moving a function to
                // another case must keep its constant.
                int noDataFlags = ComposerFlags.update(7);
                VaccineHistoryScreensKt.NoDataScreen(this.modifier, composer, noDataFlags);
                // Every branch returns the shared Unit.INSTANCE, so the caller cannot tell which
                // case ran.
                return Unit.INSTANCE;
            case 1:
                int passwordFlags = ComposerFlags.update(1);
                AccountSettingsScreensKt.PasswordRow(this.modifier, composer, passwordFlags);
                return Unit.INSTANCE;
            case 2:
                MapComposablesKt.MapContent(this.modifier, composer, ComposerFlags.update(1));
                return Unit.INSTANCE;
            case 3:
                AlarmEditScreensKt.AlarmEditContent(this.modifier, composer, ComposerFlags.update(1));
                return Unit.INSTANCE;
            case 4:
                ProfileScreensKt.ProfileContent(this.modifier, composer, ComposerFlags.update(1));
                return Unit.INSTANCE;
            case 5:
                NoticeScreenKt.NoticeListContent(this.modifier, composer, ComposerFlags.update(1));
                return Unit.INSTANCE;
            case 6:
                NoticeScreenKt.NoticeDetailContent(this.modifier, composer, ComposerFlags.update(1));
                return Unit.INSTANCE;
            case 7:
                MyPageScreensKt.MyPageContent(this.modifier, composer, ComposerFlags.update(1));
                return Unit.INSTANCE;
            case 8:
                MynaScreenKt.MynaContent(this.modifier, composer, ComposerFlags.update(1));
                return Unit.INSTANCE;
            case 9:
                DialysisScreens.DialysisContent(this.modifier, composer, ComposerFlags.update(1));
                return Unit.INSTANCE;
            case 10:
                int diaryFlags = ComposerFlags.update(7);
                DiaryEditScreenKt.DiaryContent(this.modifier, composer, diaryFlags);
                return Unit.INSTANCE;
            case 11:
                PasscodeScreensKt.PasscodeContent(this.modifier, composer, ComposerFlags.update(1));
                return Unit.INSTANCE;
            case 12:
                ReservationScreensKt.ReservationContent(this.modifier, composer, ComposerFlags.update(1));
                return Unit.INSTANCE;
            case 13:
                int recordFlags = ComposerFlags.update(7);
                RecordScreensKt.RecordContent(this.modifier, composer, recordFlags);
                return Unit.INSTANCE;
            case 14:
                int historyFlags = ComposerFlags.update(7);
                MedicalHistoryScreens.MedicalHistoryContent(this.modifier, composer, historyFlags);
                return Unit.INSTANCE;
            case 15:
                MedicineScreensKt.MedicineContent(this.modifier, composer, ComposerFlags.update(1));
                return Unit.INSTANCE;
            case 16:
                MedicineScreens.MedicineListContent(this.modifier, composer, ComposerFlags.update(1));
                return Unit.INSTANCE;
            case 17:
                SyncScreens.SyncContent(this.modifier, composer, ComposerFlags.update(7));
                return Unit.INSTANCE;
            case 18:
                BraraDorScreens.BraraDorContent(this.modifier, composer, ComposerFlags.update(7));
                return Unit.INSTANCE;
            // Any kind outside 0–18, including negative values and 19 or above, falls through to
            // ImageContent rather than throwing.
            default:
                ImageScreensKt.ImageContent(this.modifier, composer, ComposerFlags.update(7));
                return Unit.INSTANCE;
        }
    }
}
