/*
 * Turns the register state into the display strings, flags and error texts that
 * MedicalHistoryScreens.MedicalHistoryFormFields takes, then calls it once per invocation. The
 * constructor only stores the state, the context, the callbacks and the two permission flags.
 * invoke reads them again on every call, so every label comes from the state object this instance
 * was built with. Missing values such as no category, no name code, no dates, no detail or no
 * errors become empty strings or null error texts instead of being left out.
 * AllergyRegisterLazyColumnContent builds a new instance each time it is invoked.
 */
package medicalhistory;

import java.time.LocalDate;

import android.content.Context;

import app.support.AlarmLabelFormatter;
import app.editing.DateItem;
import app.editing.EnumItem;
import app.editing.TextItem;
import app.editing.ValidationMessage;
import app.health.IllnessCategory;
import app.illness.IllnessNameResources;
import app.util.ErrorFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AllergyRegisterItemContent implements Function3 {
    public final MedicalHistoryRegisterUiState state;
    public final Context context;
    /**
     * transform and producer1 to producer5 are passed through untouched, in this order, to
     * MedicalHistoryFormFields.
     */
    public final Function1 transform;
    public final Function0 producer1;
    public final Function0 producer2;
    public final Function0 producer3;
    public final Function0 producer4;
    public final Function0 producer5;
    public final boolean allowEdit;
    public final boolean allowDelete;

    public AllergyRegisterItemContent(MedicalHistoryRegisterUiState state, Context context, Function1 transform, Function0 producer1, Function0 producer2, Function0 producer3, Function0 producer4, Function0 producer5, boolean allowEdit, boolean allowDelete) {
        this.state = state;
        this.context = context;
        this.transform = transform;
        this.producer1 = producer1;
        this.producer2 = producer2;
        this.producer3 = producer3;
        this.producer4 = producer4;
        this.producer5 = producer5;
        this.allowEdit = allowEdit;
        this.allowDelete = allowDelete;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        // The scope is cast only so it can be null-checked; its value is not used after that.
        a2.d_2 item = (a2.d_2) scope;
        b3.v_2 composer = (b3.v_2) composerObject;
        int changed = (Integer) changedObject;
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When composer.R returns false, nothing below is computed and composer.U() runs instead.
        // Its arguments are bit 0 of changed and whether changed & 0x11 differs from 16.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            MedicalHistoryRegisterUiState state = this.state;
            boolean isEdit = state.isEdit;
            DateItem endDate = state.endDate;
            TextItem illnessNameCode = state.illnessNameCode;
            EnumItem category = state.category;
            DateItem startDate = state.startDate;
            TextItem illnessDetail = state.illnessDetail;
            Context context = this.context;
            // Throws if context is null, before any string resource is read.
            Intrinsics.checkNotNullParameter(context, "context");

            // 選択中カテゴリの表示名
            IllnessCategory selectedCategory = state.selectedCategory;
            String selectedLabel;
            // With no selected category the label falls back to an empty string, so the form never
            // receives null here.
            if (selectedCategory != null) {
                selectedLabel = context.getString(selectedCategory.getResId());
            } else {
                selectedLabel = null;
            }
            if (selectedLabel == null) {
                selectedLabel = "";
            }

            // カテゴリと病名コードから病名の表示名を取得
            ValidationMessage categoryError = category.errorResult;
            IllnessCategory currentCategory = (IllnessCategory) category.value;
            String nameCode;
            Number nameResId;
            String illnessNameLabel;
            // A name label needs all three conditions: a category value, non-null code text, and a
            // resource id found for that pair. Integer.parseInt throws NumberFormatException when
            // the code text is not a plain integer (empty text included), so the code text must be
            // numeric whenever a category is set.
            if (currentCategory != null && (nameCode = illnessNameCode.text) != null
                    && (nameResId = IllnessNameResources.resIdOf(currentCategory, Integer.parseInt(nameCode))) != null) {
                illnessNameLabel = context.getString(nameResId.intValue());
            } else {
                illnessNameLabel = null;
            }
            if (illnessNameLabel == null) {
                illnessNameLabel = "";
            }

            String detailText = illnessDetail.text;
            if (detailText == null) {
                detailText = "";
            }

            // formatDate is called only for a set date; an unset start date, like an unset end
            // date below, is shown as empty text.
            LocalDate startValue = startDate.value;
            String startDateText;
            if (startValue != null) {
                startDateText = AlarmLabelFormatter.formatDate(startValue);
            } else {
                startDateText = null;
            }
            if (startDateText == null) {
                startDateText = "";
            }

            LocalDate endValue = endDate.value;
            String endDateText;
            if (endValue != null) {
                endDateText = AlarmLabelFormatter.formatDate(endValue);
            } else {
                endDateText = null;
            }
            if (endDateText == null) {
                endDateText = "";
            }

            boolean hasCategory = state.hasCategory;

            // カテゴリまたは病名コードが「その他」か
            IllnessCategory categoryValue = (IllnessCategory) category.value;
            String code = illnessNameCode.text;
            // Either test is enough: a category of OTHER, or code text whose integer equals
            // OTHER's raw value even when the category differs. The code is parsed again here, so
            // any non-null, non-numeric code throws NumberFormatException even when no category is
            // set.
            boolean isOtherCategory = categoryValue == IllnessCategory.OTHER
                    || (code != null && IllnessCategory.OTHER.getRawValue() == Integer.parseInt(code));
            // In edit mode this is true whatever the category is.
            boolean isOtherEdit = isEdit || isOtherCategory;
            // This is an identity comparison, so a null category value also counts as selected;
            // only CATEGORY_NONE gives false.
            boolean hasSelectedCategory = categoryValue != IllnessCategory.CATEGORY_NONE;

            // Each of the five error texts is null when its item has no errorResult; otherwise it
            // comes from ErrorFactory.resolveMessage with its own number. Each null branch still
            // makes its own a0 and q calls with a distinct number, so composer is called on both
            // paths.
            String categoryErrorText;
            if (categoryError == null) {
                composer.a0(-840456636);
                composer.q(false);
                categoryErrorText = null;
            } else {
                categoryErrorText = ErrorFactory.resolveMessage(composer, 1496909149, categoryError, composer, false);
            }
            // This comes from the same category error as categoryErrorText, so the two are either
            // both null or both set.
            String categoryErrorTextAlt;
            if (categoryError == null) {
                composer.a0(-840371324);
                composer.q(false);
                categoryErrorTextAlt = null;
            } else {
                categoryErrorTextAlt = ErrorFactory.resolveMessage(composer, 1496911901, categoryError, composer, false);
            }
            ValidationMessage illnessDetailError = illnessDetail.errorResult;
            String illnessDetailErrorText;
            if (illnessDetailError == null) {
                composer.a0(-840286012);
                composer.q(false);
                illnessDetailErrorText = null;
            } else {
                illnessDetailErrorText = ErrorFactory.resolveMessage(composer, 1496914653, illnessDetailError, composer, false);
            }
            ValidationMessage startDateError = startDate.errorResult;
            String startDateErrorText;
            if (startDateError == null) {
                composer.a0(-840201692);
                composer.q(false);
                startDateErrorText = null;
            } else {
                startDateErrorText = ErrorFactory.resolveMessage(composer, 1496917373, startDateError, composer, false);
            }
            ValidationMessage endDateError = endDate.errorResult;
            String endDateErrorText;
            if (endDateError == null) {
                composer.a0(-840121340);
                composer.q(false);
                endDateErrorText = null;
            } else {
                endDateErrorText = ErrorFactory.resolveMessage(composer, 1496919965, endDateError, composer, false);
            }

            // The argument order must match MedicalHistoryFormFields exactly. Many adjacent
            // arguments are booleans or strings, so a swap would still compile and quietly change
            // the form.
            MedicalHistoryScreens.MedicalHistoryFormFields(isEdit, selectedLabel, illnessNameLabel, detailText, startDateText, endDateText, transform, producer1, producer2, producer3, producer4, producer5, hasCategory, isOtherEdit, allowEdit, allowDelete, isOtherCategory, hasSelectedCategory, categoryErrorText, categoryErrorTextAlt, illnessDetailErrorText, startDateErrorText, endDateErrorText, composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
