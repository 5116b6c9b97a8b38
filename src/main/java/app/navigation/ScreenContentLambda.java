/*
 * Holds the arguments of one screen-content composable call in nine untyped slots and replays that
 * call from invoke. classId chooses among six targets: InoculationEditContent, MapScreen,
 * MyKarteContent, MedicineEditContent, PrescriptionInfo and PrescriptionEditForm. Each constructor
 * sets its own classId and writes its arguments to particular slots, and invoke reads those slots
 * back in the constructor's parameter order, so a slot assignment and its read must always change
 * together. Cases 0 to 4 forward straight to their target. The last case builds the form's strings
 * and error texts from a PrescriptionEditUiState itself.
 */
package app.navigation;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.editing.TextItem;
import app.editing.ValidationMessage;
import errors.ErrorFactory;
import app.syrinor.ReservationScreensKt;
import app.syrinor.SessionUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import maps.MapCameraState;
import app.medicine.MedicineEditUiState;
import app.medicine.MedicineScreens;
import app.medicine.MedicineScreensKt;
import app.medicine.PrescriptionEditUiState;
import modifier.Modifier2;
import app.domain.search.MapComposablesKt;
import app.domain.search.SearchFacilityUiState;

public final class ScreenContentLambda implements Function2 {
    /**
     * Set only by the constructors, each to a fixed value. The constructor without a trailing int
     * parameter is the only one that gives 5.
     */
    public final int classId;
    /**
     * subject holds the main state or modifier. The eight numbered slots hold callbacks or strings
     * whose meaning depends on classId, and their names do not follow argument order; for classId
     * 4 the seventh text goes to eighth and the eighth to seventh.
     */
    public final Object subject;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * For classId 0, the slots are filled in straight order: subject, then first through eighth.
     */
    public ScreenContentLambda(VaccineHistoryRegisterUiState vaccineHistoryRegisterUiState, Function0 producer0, Function0 producer02, Function0 producer03, Function0 producer04, Function0 producer05, Function0 producer06, Function1 transform1, Function0 producer07, int unusedFlags) {
        this.classId = 0;
        this.subject = vaccineHistoryRegisterUiState;
        this.first = producer0;
        this.second = producer02;
        this.third = producer03;
        this.fourth = producer04;
        this.fifth = producer05;
        this.sixth = producer06;
        this.seventh = transform1;
        this.eighth = producer07;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            // Cases 0 to 4 discard the incoming mask after its cast and send a mask built from 1
            // alone, so the caller's changed bits never reach the target.
            case 0: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Number) changedArg).intValue();
                VaccineHistoryScreensKt.InoculationEditContent((VaccineHistoryRegisterUiState) this.subject, (Function0) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, (Function1) this.seventh, (Function0) this.eighth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Number) changedArg).intValue();
                // Reads fourth, fifth, seventh, sixth, first, second, third and eighth in turn,
                // which is exactly the order the classId 1 constructor received them.
                MapComposablesKt.MapScreen((Modifier2) this.subject, (SearchFacilityUiState) this.fourth, (MapCameraState) this.fifth, (Function1) this.seventh, (Function1) this.sixth, (Function0) this.first, (Function0) this.second, (Function0) this.third, (Function1) this.eighth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 2: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Number) changedArg).intValue();
                // For classId 2, fifth holds the string that the constructor took as its second
                // argument, and the rest follow constructor order.
                ReservationScreensKt.MyKarteContent((SessionUiState) this.subject, (String) this.fifth, (Function0) this.first, (Function0) this.second, (Function1) this.seventh, (Function0) this.third, (Function1) this.sixth, (Function0) this.fourth, (Function1) this.eighth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 3: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Number) changedArg).intValue();
                // eighth holds the MedicineEditUiState and is read second, matching its position
                // in the classId 3 constructor.
                MedicineScreensKt.MedicineEditContent((Modifier2) this.subject, (MedicineEditUiState) this.eighth, (Function0) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Function1) this.seventh, (Function0) this.fifth, (Function0) this.sixth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 4: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Number) changedArg).intValue();
                // Passing eighth before seventh restores text7 then text8, since the constructor
                // swapped their slots.
                MedicineScreens.PrescriptionInfo((Modifier2) this.subject, (String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (String) this.fifth, (String) this.sixth, (String) this.eighth, (String) this.seventh, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            // Reached by classId 5 and any value above 4. Unlike the cases above, it checks the
            // changed mask itself and derives the form's inputs.
            default: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                // Cast straight to Integer rather than Number, so a changed value of any other
                // boxed type throws here.
                int changed = (Integer) changedArg;
                // Bits 0 and 1 decide skipping. A mask of 2 yields false with flags 0, so the
                // composer may skip. A mask of 0, 1 or 3 yields true, and the form is built.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PrescriptionEditUiState prescriptionEditUiState = (PrescriptionEditUiState) this.subject;
                    boolean hasQrOrMyna = prescriptionEditUiState.hasQrOrMyna;
                    TextItem doctor = prescriptionEditUiState.doctor;
                    String doctorText = doctor.text;
                    String takeCommentText = "";
                    // A null field text becomes an empty string, so the form always receives
                    // non-null text.
                    if (doctorText == null) {
                        doctorText = "";
                    }
                    ValidationMessage doctorError = doctor.errorResult;
                    String takeCommentErrorText = null;
                    String doctorErrorText;
                    // With no validation message, an empty replace group is opened and closed.
                    // This gives the no-error branch its own group, matching the errorText branch,
                    // so the group structure stays consistent when an error appears or clears.
                    if (doctorError == null) {
                        composer.startReplaceGroup(-1419984100);
                        composer.end(false);
                        doctorErrorText = null;
                    } else {
                        // errorText turns the ValidationMessage into display text through the
                        // composer. Each field passes its own group key.
                        doctorErrorText = ErrorFactory.errorText(composer, -322900603, doctorError, composer, false);
                    }
                    // Pharmacy, pharmacist and take comment repeat the doctor steps: a null text
                    // becomes empty, and a missing error gives a null error text with an empty
                    // group.
                    TextItem pharmacy = prescriptionEditUiState.pharmacy;
                    String pharmacyText = pharmacy.text;
                    if (pharmacyText == null) {
                        pharmacyText = "";
                    }
                    ValidationMessage pharmacyError = pharmacy.errorResult;
                    String pharmacyErrorText;
                    if (pharmacyError == null) {
                        composer.startReplaceGroup(-1419832324);
                        composer.end(false);
                        pharmacyErrorText = null;
                    } else {
                        pharmacyErrorText = ErrorFactory.errorText(composer, -322895707, pharmacyError, composer, false);
                    }
                    TextItem pharmacist = prescriptionEditUiState.pharmacist;
                    String pharmacistText = pharmacist.text;
                    if (pharmacistText == null) {
                        pharmacistText = "";
                    }
                    ValidationMessage pharmacistError = pharmacist.errorResult;
                    String pharmacistErrorText;
                    if (pharmacistError == null) {
                        composer.startReplaceGroup(-1419672612);
                        composer.end(false);
                        pharmacistErrorText = null;
                    } else {
                        pharmacistErrorText = ErrorFactory.errorText(composer, -322890555, pharmacistError, composer, false);
                    }
                    // takeCommentText starts empty and is replaced only by a non-null text, which
                    // gives the same result as the other fields' null check.
                    TextItem takeComment = prescriptionEditUiState.takeComment;
                    String commentText = takeComment.text;
                    if (commentText != null) {
                        takeCommentText = commentText;
                    }
                    ValidationMessage takeCommentError = takeComment.errorResult;
                    // takeCommentErrorText was declared null above, so only the error branch
                    // assigns it.
                    if (takeCommentError == null) {
                        composer.startReplaceGroup(-1419508932);
                        composer.end(false);
                    } else {
                        takeCommentErrorText = ErrorFactory.errorText(composer, -322885275, takeCommentError, composer, false);
                    }
                    // The modifier is passed as null and the changed mask as 0. The callbacks go
                    // in the classId 5 constructor's argument order: seventh, first, fifth,
                    // second, sixth, third, eighth, fourth.
                    MedicineScreens.PrescriptionEditForm(null, hasQrOrMyna, doctorText, doctorErrorText, pharmacyText, pharmacyErrorText, pharmacistText, pharmacistErrorText, takeCommentText, takeCommentErrorText, (Function1) this.seventh, (Function0) this.first, (Function1) this.fifth, (Function0) this.second, (Function1) this.sixth, (Function0) this.third, (Function1) this.eighth, (Function0) this.fourth, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // Cases 0 to 4 break out of the switch and return Unit here; the last case returns inside
        // its own block.
        return Unit.INSTANCE;
    }

    /**
     * For classId 1, the search state goes to fourth and the camera state to fifth, leaving first
     * to third for the three Function0 callbacks.
     */
    public ScreenContentLambda(Modifier2 modifier2, SearchFacilityUiState searchFacilityUiState, MapCameraState mapCameraState, Function1 transform1, Function1 transform12, Function0 producer0, Function0 producer02, Function0 producer03, Function1 transform13, int unusedFlags) {
        this.classId = 1;
        this.subject = modifier2;
        this.fourth = searchFacilityUiState;
        this.fifth = mapCameraState;
        this.seventh = transform1;
        this.sixth = transform12;
        this.first = producer0;
        this.second = producer02;
        this.third = producer03;
        this.eighth = transform13;
    }

    /**
     * For classId 4, the eight strings fill first to sixth in order, then text7 goes to eighth and
     * text8 to seventh.
     */
    public ScreenContentLambda(Modifier2 modifier2, String text1, String text2, String text3, String text4, String text5, String text6, String text7, String text8, int unusedFlags) {
        this.classId = 4;
        this.subject = modifier2;
        this.first = text1;
        this.second = text2;
        this.third = text3;
        this.fourth = text4;
        this.fifth = text5;
        this.sixth = text6;
        this.eighth = text7;
        this.seventh = text8;
    }

    /**
     * For classId 3, the edit state goes to eighth, and the two trailing Function0 callbacks go to
     * fifth and sixth.
     */
    public ScreenContentLambda(Modifier2 modifier2, MedicineEditUiState medicineEditUiState, Function0 producer0, Function0 producer02, Function0 producer03, Function0 producer04, Function1 transform1, Function0 producer05, Function0 producer06, int unusedFlags) {
        this.classId = 3;
        this.subject = modifier2;
        this.eighth = medicineEditUiState;
        this.first = producer0;
        this.second = producer02;
        this.third = producer03;
        this.fourth = producer04;
        this.seventh = transform1;
        this.fifth = producer05;
        this.sixth = producer06;
    }

    /**
     * For classId 2, the string goes to fifth and the callbacks are spread over the other seven
     * slots.
     */
    public ScreenContentLambda(SessionUiState sessionUiState, String text, Function0 producer0, Function0 producer02, Function1 transform1, Function0 producer03, Function1 transform12, Function0 producer04, Function1 transform13, int unusedFlags) {
        this.classId = 2;
        this.subject = sessionUiState;
        this.fifth = text;
        this.first = producer0;
        this.second = producer02;
        this.seventh = transform1;
        this.third = producer03;
        this.sixth = transform12;
        this.fourth = producer04;
        this.eighth = transform13;
    }

    /**
     * For classId 5, the Function1 callbacks fill seventh, fifth, sixth and eighth, and the
     * Function0 callbacks fill first to fourth, alternating as they do in the argument list.
     */
    public ScreenContentLambda(PrescriptionEditUiState prescriptionEditUiState, Function1 transform1, Function0 producer0, Function1 transform12, Function0 producer02, Function1 transform13, Function0 producer03, Function1 transform14, Function0 producer04) {
        this.classId = 5;
        this.subject = prescriptionEditUiState;
        this.seventh = transform1;
        this.first = producer0;
        this.fifth = transform12;
        this.second = producer02;
        this.sixth = transform13;
        this.third = producer03;
        this.eighth = transform14;
        this.fourth = producer04;
    }
}
