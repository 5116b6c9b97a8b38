/*
 * Renders one lazy list item per instance. Both modes read the text, error message and unit for
 * their field from the shared uiState and pass them to ComponentsKt.TextFieldContent with the same
 * callbacks. A remembered ResultTransform wraps onUnitClick, with tag 8 for the dose field and tag
 * 9 for the dispense field. When composer.R returns false the content is skipped. The field is
 * editable only while qrFlg is false.
 */
package app.medicine;

import app.lazy.LazyItemScope;
import app.editing.TextItem;
import app.editing.ValidationMessage;
import app.elvotra.ResultTransform;
import app.ui.ComponentsKt;
import app.support.TestUtilsKt;
import app.support.TextInputUtils;
import app.functions2.Function0;
import kotlin.jvm.functions.Function1;
import app.functions2.Function3;
import kotlin.jvm.internal.Intrinsics;
import mm.Unit;
import n.ErrorFactory;
import net.elrivex.mysos.R;
import p3.Modifier;

// Lazy list items for the daily dose (mode 0) and the dispensing amount (mode 1) fields
public final class MedicineDoseItems implements Function3 {
    public final PrescriptionMedicineEditUiState uiState;
    public final int mode;
    public final Function1 onUnitClick;
    public final Function0 onDoseEdit;
    public final Function0 onDispenseEdit;

    public MedicineDoseItems(PrescriptionMedicineEditUiState uiState, Function1 onUnitClick, Function0 onDoseEdit, Function0 onDispenseEdit, int mode) {
        this.mode = mode;
        this.uiState = uiState;
        this.onUnitClick = onUnitClick;
        this.onDoseEdit = onDoseEdit;
        this.onDispenseEdit = onDispenseEdit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue;
        LazyItemScope itemScope;
        b3.v_2 composer;
        switch (mode) {
            case 0:
                itemScope = (LazyItemScope) obj;
                composer = (b3.v_2) obj2;
                intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The low bits of the third argument are passed to composer.R; a false result
                // takes the skipToGroupEnd branch, and nothing is emitted.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    Modifier modifier = y1.b2_2.b(TestUtilsKt.withDefault(p3.m_2.b, "medicineDailyDose"), 1.0f);
                    String stringRes = TextInputUtils.getStringRes(R.string.lb_dailydose, composer);
                    TextItem textItem = uiState.dose;
                    String str = textItem.text;
                    // A null text becomes an empty string, so the field always receives a non-null
                    // value.
                    String str2 = str == null ? "" : str;
                    String str3 = null;
                    ValidationMessage validationMessage = textItem.errorResult;
                    // With no validation message, the error text stays null and only an empty
                    // composer group is recorded; otherwise ErrorFactory turns the message into a
                    // string.
                    if (validationMessage == null) {
                        composer.a0(-1286578080);
                        composer.q(false);
                    } else {
                        str3 = ErrorFactory.describeValidation(composer, -318597183, validationMessage, composer, false);
                    }
                    String stringRes2 = TextInputUtils.getStringRes(R.string.lb_changeunit, composer);
                    String str4 = uiState.doseUnit;
                    // While qrFlg is true, the dose field is shown but not editable.
                    boolean z = !uiState.qrFlg;
                    boolean changed = composer.changed(this.onUnitClick);
                    Object rememberedValue = composer.rememberedValue();
                    // The wrapper is rebuilt only when onUnitClick has changed or nothing has been
                    // remembered yet, so recompositions with the same callback reuse the same
                    // ResultTransform.
                    if (changed || rememberedValue == b3.p_2.a) {
                        rememberedValue = new ResultTransform(this.onUnitClick, 8);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Both onDoseEdit and onDispenseEdit are passed in fixed argument positions,
                    // and the unit label and current doseUnit go alongside them.
                    ComponentsKt.TextFieldContent(modifier, stringRes, null, str2, (Function1) rememberedValue, str3, z, this.onDoseEdit, null, 3, null, 6, false, 0, stringRes2, this.onDispenseEdit, str4, null, null, composer, 805306368, 48, 406788);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                itemScope = (LazyItemScope) obj;
                composer = (b3.v_2) obj2;
                intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    Modifier modifier2 = y1.b2_2.b(TestUtilsKt.withDefault(p3.m_2.b, "medicineDispensingAmount"), 1.0f);
                    String stringRes3 = TextInputUtils.getStringRes(R.string.lb_dispense, composer);
                    TextItem textItem2 = uiState.dispense;
                    String str5 = textItem2.text;
                    // Same null-to-empty rule as the dose field.
                    String str6 = str5 == null ? "" : str5;
                    String str7 = null;
                    ValidationMessage validationMessage2 = textItem2.errorResult;
                    if (validationMessage2 == null) {
                        composer.a0(-639190684);
                        composer.q(false);
                    } else {
                        str7 = ErrorFactory.describeValidation(composer, -713355715, validationMessage2, composer, false);
                    }
                    String stringRes4 = TextInputUtils.getStringRes(R.string.lb_changeunit, composer);
                    String str8 = uiState.dispenseUnit;
                    boolean z2 = !uiState.qrFlg;
                    boolean changed2 = composer.changed(this.onUnitClick);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == b3.p_2.a) {
                        // Tag 9 here against tag 8 in mode 0 is the only difference between the
                        // two remembered wrappers.
                        rememberedValue2 = new ResultTransform(this.onUnitClick, 9);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // Called with the same fixed arguments as mode 0; only the modifier, label,
                    // text, error, unit and wrapper differ.
                    ComponentsKt.TextFieldContent(modifier2, stringRes3, null, str6, (Function1) rememberedValue2, str7, z2, this.onDoseEdit, null, 3, null, 6, false, 0, stringRes4, this.onDispenseEdit, str8, null, null, composer, 805306368, 48, 406788);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
