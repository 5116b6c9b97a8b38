/*
 * Fills a list receiver with the entries of a visit edit form in a fixed order: date, time and
 * hospital name rows, then a header plus entry each for medicine name, medicine dosage, purpose,
 * question and memo. The constructor only stores the twenty values and callbacks. When invoke is
 * called with the receiver, it wraps each row renderer in a j3.e_2 and hands it to a2.l.p, so the
 * call order fixes the sequence of entries. VisitItemRenderer supplies the first three rows,
 * FormItemContent the two medicine rows, and VisitFormItemRenderer the three text inputs, each
 * chosen by a case number.
 */
package app.syrinor;

import app.navigation.FormItemContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SyriNorEditContent2 implements Function1 {
    public final String visitDate;
    public final String visitDateDisplay;
    public final Function0 visitDateAction;
    public final String timeValue;
    public final String timeDisplay;
    public final Function0 timeAction;
    public final String hospitalName;
    public final String hospitalNameAction;
    public final Function0 hospitalNameDisplay;
    public final String medicineName;
    public final String medicineDosage;
    public final String purposeValue;
    public final Function1 purposeField;
    public final String purposeHint;
    public final String questionValue;
    public final Function1 questionField;
    public final String questionHint;
    public final String memoValue;
    public final Function1 memoField;
    public final String memoHint;

    public SyriNorEditContent2(String visitDate, String visitDateDisplay, Function0 visitDateAction, String timeValue, String timeDisplay, Function0 timeAction, String hospitalName, String hospitalNameAction, Function0 hospitalNameDisplay, String medicineName, String medicineDosage, String purposeValue, Function1 purposeField, String purposeHint, String questionValue, Function1 questionField, String questionHint, String memoValue, Function1 memoField, String memoHint) {
        this.visitDate = visitDate;
        this.visitDateDisplay = visitDateDisplay;
        this.visitDateAction = visitDateAction;
        this.timeValue = timeValue;
        this.timeDisplay = timeDisplay;
        this.timeAction = timeAction;
        this.hospitalName = hospitalName;
        this.hospitalNameAction = hospitalNameAction;
        this.hospitalNameDisplay = hospitalNameDisplay;
        this.medicineName = medicineName;
        this.medicineDosage = medicineDosage;
        this.purposeValue = purposeValue;
        this.purposeField = purposeField;
        this.purposeHint = purposeHint;
        this.questionValue = questionValue;
        this.questionField = questionField;
        this.questionHint = questionHint;
        this.memoValue = memoValue;
        this.memoField = memoField;
        this.memoHint = memoHint;
    }

    @Override
    public final Object invoke(Object p0) {
        a2.l LazyColumn = (a2.l) p0;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // Case 0 of VisitItemRenderer: visitDateAction is its editor callback, and visitDate and
        // visitDateDisplay are its primary and secondary text.
        j3.e_2 composableLambdaImpl = new j3.e_2(1568279775, new VisitItemRenderer(0, visitDateAction, visitDate, visitDateDisplay), true);
        a2.l.p(LazyColumn, composableLambdaImpl);
        j3.e_2 composableLambdaImpl2 = new j3.e_2(-2042131576, new VisitItemRenderer(1, timeAction, timeValue, timeDisplay), true);
        a2.l.p(LazyColumn, composableLambdaImpl2);
        // For case 2, the Function0 field hospitalNameDisplay is the editor, hospitalName is the
        // primary text, and the String field hospitalNameAction is the secondary text.
        j3.e_2 composableLambdaImpl3 = new j3.e_2(-300289881, new VisitItemRenderer(2, hospitalNameDisplay, hospitalName, hospitalNameAction), true);
        a2.l.p(LazyColumn, composableLambdaImpl3);
        // Each header is a shared value from ReservationScreensKt added as its own entry just
        // before its row, so dropping or moving a row means doing the same to its header call.
        a2.l.p(LazyColumn, ReservationScreensKt.medicineNameHeader);
        // The medicine name and dosage rows are FormItemContent with case numbers 17 and 18; they
        // take only the text and no callback.
        j3.e_2 composableLambdaImpl5 = new j3.e_2(-1111573787, new FormItemContent(medicineName, 17), true);
        a2.l.p(LazyColumn, composableLambdaImpl5);
        a2.l.p(LazyColumn, ReservationScreensKt.medicineDosageHeader);
        j3.e_2 composableLambdaImpl7 = new j3.e_2(-1922857693, new FormItemContent(medicineDosage, 18), true);
        a2.l.p(LazyColumn, composableLambdaImpl7);
        a2.l.p(LazyColumn, ReservationScreensKt.purposeHeader);
        // Purpose, question and memo map to VisitFormItemRenderer cases 0, 1 and 2, each given its
        // change callback, current value and hint.
        j3.e_2 composableLambdaImpl9 = new j3.e_2(1560825697, new VisitFormItemRenderer(0, purposeField, purposeValue, purposeHint), true);
        a2.l.p(LazyColumn, composableLambdaImpl9);
        a2.l.p(LazyColumn, ReservationScreensKt.questionHeader);
        j3.e_2 composableLambdaImpl11 = new j3.e_2(1453197446, new VisitFormItemRenderer(1, questionField, questionValue, questionHint), true);
        a2.l.p(LazyColumn, composableLambdaImpl11);
        a2.l.p(LazyColumn, ReservationScreensKt.memoHeader);
        j3.e_2 composableLambdaImpl13 = new j3.e_2(641913540, new VisitFormItemRenderer(2, memoField, memoValue, memoHint), true);
        a2.l.p(LazyColumn, composableLambdaImpl13);
        return Unit.INSTANCE;
    }
}
