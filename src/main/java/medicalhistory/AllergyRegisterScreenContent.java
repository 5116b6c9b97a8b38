/*
 * Stores a ready-made set of labels, flags, callbacks and error texts, and on invoke passes them
 * unchanged to MedicalHistoryScreens.MedicalHistoryFormFields, in the same order
 * AllergyRegisterItemContent uses. Unlike the item content it computes nothing from state. Every
 * value is fixed at construction, so new values need a new instance. The changed argument given to
 * invoke is not forwarded; the value from b3.w_2.H(1) is passed instead.
 */
package medicalhistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AllergyRegisterScreenContent implements Function2 {
    public final boolean isEdit;
    public final String selectedLabel;
    public final String illnessNameLabel;
    public final String detailText;
    public final String startDateText;
    public final String endDateText;
    public final Function1 transform;
    public final Function0 producer1;
    public final Function0 producer2;
    public final Function0 producer3;
    public final Function0 producer4;
    public final Function0 producer5;
    public final boolean hasCategory;
    public final boolean isOtherEdit;
    public final boolean allowEdit;
    public final boolean allowDelete;
    public final boolean isOtherCategory;
    public final boolean hasSelectedCategory;
    public final String categoryErrorText;
    public final String categoryErrorTextAlt;
    public final String illnessDetailErrorText;
    public final String startDateErrorText;
    public final String endDateErrorText;

    /**
     * Each stored parameter maps to the field of the same name. No value is null-checked here, so
     * null strings reach MedicalHistoryFormFields as they are.
     */
    public AllergyRegisterScreenContent(boolean isEdit, String selectedLabel, String illnessNameLabel, String detailText, String startDateText, String endDateText, Function1 transform, Function0 producer1, Function0 producer2, Function0 producer3, Function0 producer4, Function0 producer5, boolean hasCategory, boolean isOtherEdit, boolean allowEdit, boolean allowDelete, boolean isOtherCategory, boolean hasSelectedCategory, String categoryErrorText, String categoryErrorTextAlt, String illnessDetailErrorText, String startDateErrorText, String endDateErrorText, int mask) {
        this.isEdit = isEdit;
        this.selectedLabel = selectedLabel;
        this.illnessNameLabel = illnessNameLabel;
        this.detailText = detailText;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.transform = transform;
        this.producer1 = producer1;
        this.producer2 = producer2;
        this.producer3 = producer3;
        this.producer4 = producer4;
        this.producer5 = producer5;
        this.hasCategory = hasCategory;
        this.isOtherEdit = isOtherEdit;
        this.allowEdit = allowEdit;
        this.allowDelete = allowDelete;
        this.isOtherCategory = isOtherCategory;
        this.hasSelectedCategory = hasSelectedCategory;
        this.categoryErrorText = categoryErrorText;
        this.categoryErrorTextAlt = categoryErrorTextAlt;
        this.illnessDetailErrorText = illnessDetailErrorText;
        this.startDateErrorText = startDateErrorText;
        this.endDateErrorText = endDateErrorText;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        b3.v_2 composer = (b3.v_2) composerObject;
        ((Integer) changedObject).getClass();
        int changed = b3.w_2.H(1);
        // The field order here must match the MedicalHistoryFormFields parameter list. Adjacent
        // booleans and strings share types, so a swap would compile and silently change the
        // screen.
        MedicalHistoryScreens.MedicalHistoryFormFields(this.isEdit, this.selectedLabel, this.illnessNameLabel, this.detailText, this.startDateText, this.endDateText, this.transform, this.producer1, this.producer2, this.producer3, this.producer4, this.producer5, this.hasCategory, this.isOtherEdit, this.allowEdit, this.allowDelete, this.isOtherCategory, this.hasSelectedCategory, this.categoryErrorText, this.categoryErrorTextAlt, this.illnessDetailErrorText, this.startDateErrorText, this.endDateErrorText, composer, changed);
        return Unit.INSTANCE;
    }
}
