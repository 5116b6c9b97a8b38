/*
 * Composable content for one full-width text field of the prescription medicine edit form, picked
 * by $id. Case 0 is usage, 1 is usage notes, 2 is caution (medicineComment), and any other id
 * gives the medicine notes (rpComment). Each branch reads its TextItem from the captured ui state
 * and substitutes an empty string for null text. It turns a validation result into an error
 * message or null, then hands the value, label, callbacks and error to TextFieldContent. When the
 * composer reports nothing to redo, the branch skips to the group end instead.
 */
package app.medicine;

import app.editing.TextItem;
import app.editing.ValidationMessage;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform3;
import app.support.ResourceStrings;
import app.support.TestUtilsKt;
import app.ui.ComponentsKt;
import common.ErrorFactory;
import composition.UiComposer;
import kotlinbase.Unit;
import layout.PaddingOps;
import ui.Modifier2;
import ui.ModifierCompanion;

import net.elrivex.mysos.R;

/**
 * apply receives the item scope (unused), the composer and the changed-flags integer, and it
 * always returns Unit.
 */
public final class MedicineInfoItem implements Transform3 {
    /**
     * Chooses the branch in apply: 0, 1 and 2 are explicit, and every other value falls through to
     * the rpComment field.
     */
    public final int $id;
    public final PrescriptionMedicineEditUiState $uiState;
    /**
     * Every branch passes the same $onChange and $onAction to its field, so this instance's
     * callbacks serve whichever field $id selects.
     */
    public final Transform1 $onChange;
    public final Producer0 $onAction;

    public MedicineInfoItem(final PrescriptionMedicineEditUiState $uiState, final Transform1 $onChange, final Producer0 $onAction, final int $id) {
        this.$id = $id;
        this.$uiState = $uiState;
        this.$onChange = $onChange;
        this.$onAction = $onAction;
    }

    @Override
    public final Object apply(Object itemScope, Object composerArg, Object changedArg) {
        final UiComposer composer = (UiComposer)composerArg;
        final int changed = (int)changedArg;
        switch ($id) {
            case 0: {
                // The second argument is false only when bits 0x11 of changed equal exactly 0x10.
                // For example, changed=0x10 gives 0x10&0x11=0x10, so the composer may skip, while
                // changed=0x11 or 0x00 forces the field to be emitted.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    // Starts from the base modifier with the string "medicineUsage" and stretches
                    // it across the whole available width (fraction 1.0).
                    final Modifier2 modifier = PaddingOps.fillMaxWidth(TestUtilsKt.withDefault(ModifierCompanion.INSTANCE, "medicineUsage"), 1.0f);
                    final String stringRes = ResourceStrings.getStringRes(R.string.lb_usage2, composer);
                    final TextItem usage = this.$uiState.usage;
                    final String text = usage.text;
                    // A null text is shown as an empty string, so the text field is never given
                    // null.
                    final String value = (text == null) ? "" : text;
                    final ValidationMessage errorResult = usage.errorResult;
                    String error;
                    // Without an error, the branch opens and immediately ends an empty replace
                    // group under its own key and leaves error null. The other path passes a
                    // different key to errorMessage, so the two outcomes stay distinguishable to
                    // the composer.
                    if (errorResult == null) {
                        composer.startReplaceGroup(1184083426);
                        composer.end(false);
                        error = null;
                    }
                    else {
                        error = ErrorFactory.errorMessage(composer, -515993089, errorResult, composer, false);
                    }
                    // The field is editable only while qrFlg is false. This usage field passes 6
                    // where the three note fields pass 1 in the same argument position, and its
                    // last two integers also differ from theirs.
                    ComponentsKt.TextFieldContent(modifier, stringRes, null, value, this.$onChange, error, !this.$uiState.qrFlg, this.$onAction, null, 1, null, 6, false, 0, null, null, null, null, null, composer, 805306368, 48, 521476);
                    return Unit.INSTANCE;
                }
                // Reached when the composer allows skipping; the field's previous output stays in
                // place and nothing is read from ui state.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    // Same layout as the usage branch, but tagged "medicineUsageNotes" and bound
                    // to usageInfo with the usage-memo label.
                    final Modifier2 modifier = PaddingOps.fillMaxWidth(TestUtilsKt.withDefault(ModifierCompanion.INSTANCE, "medicineUsageNotes"), 1.0f);
                    final String stringRes = ResourceStrings.getStringRes(R.string.lb_usage2memo, composer);
                    final TextItem usageInfo = this.$uiState.usageInfo;
                    final String text = usageInfo.text;
                    final String value = (text == null) ? "" : text;
                    final ValidationMessage errorResult = usageInfo.errorResult;
                    String error;
                    if (errorResult == null) {
                        composer.startReplaceGroup(1831904326);
                        composer.end(false);
                        error = null;
                    }
                    else {
                        error = ErrorFactory.errorMessage(composer, -910737637, errorResult, composer, false);
                    }
                    ComponentsKt.TextFieldContent(modifier, stringRes, null, value, this.$onChange, error, !this.$uiState.qrFlg, this.$onAction, null, 1, null, 1, false, 0, null, null, null, null, null, composer, 805306368, 432, 517380);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    // Bound to medicineComment under the caution label, with arguments identical
                    // to the usage-notes branch apart from the tag, label and group keys.
                    final Modifier2 modifier = PaddingOps.fillMaxWidth(TestUtilsKt.withDefault(ModifierCompanion.INSTANCE, "medicineCaution"), 1.0f);
                    final String stringRes = ResourceStrings.getStringRes(R.string.lb_caution, composer);
                    final TextItem medicineComment = this.$uiState.medicineComment;
                    final String text = medicineComment.text;
                    final String value = (text == null) ? "" : text;
                    final ValidationMessage errorResult = medicineComment.errorResult;
                    String error;
                    if (errorResult == null) {
                        composer.startReplaceGroup(-2071091807);
                        composer.end(false);
                        error = null;
                    }
                    else {
                        error = ErrorFactory.errorMessage(composer, 1180116576, errorResult, composer, false);
                    }
                    ComponentsKt.TextFieldContent(modifier, stringRes, null, value, this.$onChange, error, !this.$uiState.qrFlg, this.$onAction, null, 1, null, 1, false, 0, null, null, null, null, null, composer, 805306368, 432, 517380);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    // Default branch bound to rpComment; any $id other than 0, 1 or 2 ends up
                    // here.
                    final Modifier2 modifier = PaddingOps.fillMaxWidth(TestUtilsKt.withDefault(ModifierCompanion.INSTANCE, "medicineMedNotes"), 1.0f);
                    final String stringRes = ResourceStrings.getStringRes(R.string.lb_medimemo, composer);
                    final TextItem rpComment = this.$uiState.rpComment;
                    final String text = rpComment.text;
                    final String value = (text == null) ? "" : text;
                    final ValidationMessage errorResult = rpComment.errorResult;
                    String error;
                    if (errorResult == null) {
                        composer.startReplaceGroup(400247235);
                        composer.end(false);
                        error = null;
                    }
                    else {
                        error = ErrorFactory.errorMessage(composer, 982742526, errorResult, composer, false);
                    }
                    // Unlike the other three branches, this one passes a literal false where they
                    // pass !qrFlg, so this field's flag does not follow qrFlg; its final mask also
                    // differs (517444).
                    ComponentsKt.TextFieldContent(modifier, stringRes, null, value, this.$onChange, error, false, this.$onAction, null, 1, null, 1, false, 0, null, null, null, null, null, composer, 805306368, 432, 517444);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
