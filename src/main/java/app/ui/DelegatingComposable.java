/*
 * Packs the arguments of one of two calls into shared fields and replays that call on invoke. The
 * first constructor sets kind 0, which leads to ComponentsKt.ValueField. The second sets kind 1,
 * which leads to MedicalHistoryScreens.ScheduleEditFields. Because the fields are typed Object or
 * Function, each branch of invoke casts them back to what its constructor stored. The slot
 * assignments in a constructor and the casts in its matching branch must therefore stay in step.
 */
package app.ui;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import medicalhistory.MedicalHistoryRegisterUiState;
import medicalhistory.MedicalHistoryScreens;

/**
 * kind に応じて {@link ComponentsKt#ValueField} または
 * {@link MedicalHistoryScreens#ScheduleEditFields} を呼び出す Function2。
 */
public final class DelegatingComposable implements Function2 {
    /**
     * Fixed by whichever constructor ran, never passed in. Any value other than 0 is treated as
     * the schedule-fields case.
     */
    public final int kind;
    public final p3.p_2 modifier;
    /**
     * Holds a String title for kind 0 and the MedicalHistoryRegisterUiState for kind 1.
     */
    public final Object title;
    public final Object text;
    /**
     * For kind 0, leadingContent and trailingContent hold Function2 content. For kind 1, they hold
     * the third and fourth Function0 arguments that follow onClick.
     */
    public final Function leadingContent;
    public final Function trailingContent;
    public final Object hint;
    /**
     * checked and selected hold Booleans for kind 0 and the last two Function0 arguments for kind
     * 1.
     */
    public final Object checked;
    public final boolean enabled;
    public final Object selected;
    public final boolean required;
    public final Function0 onClick;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public DelegatingComposable(p3.p_2 modifier, String title, String text, Function2 leadingContent, Function2 trailingContent, String hint, Boolean checked, boolean z, Boolean selected, boolean z2, Function0 function0, int i, int i2, int i3) {
        this.kind = 0;
        this.modifier = modifier;
        this.title = title;
        this.text = text;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.hint = hint;
        this.checked = checked;
        this.enabled = z;
        this.selected = selected;
        this.required = z2;
        this.onClick = function0;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    /**
     * The slots are filled as follows: the state goes to title, function1 to text, function0 to
     * onClick, function02 to hint, function03 to leadingContent, function04 to trailingContent,
     * function05 to checked, and function06 to selected.
     */
    public DelegatingComposable(p3.p_2 modifier, MedicalHistoryRegisterUiState medicalHistoryRegisterUiState, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, boolean z, boolean z2, int i, int i2, int i3) {
        this.kind = 1;
        this.modifier = modifier;
        this.title = medicalHistoryRegisterUiState;
        this.text = function1;
        this.onClick = function0;
        this.hint = function02;
        this.leadingContent = function03;
        this.trailingContent = function04;
        this.checked = function05;
        this.selected = function06;
        this.enabled = z;
        this.required = z2;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // A slot holding the wrong type fails here with ClassCastException, not at
                // construction.
                String title = (String) this.title;
                String text = (String) this.text;
                Function2 leadingContent = (Function2) this.leadingContent;
                Function2 trailingContent = (Function2) this.trailingContent;
                String hint = (String) this.hint;
                Boolean checked = (Boolean) this.checked;
                Boolean selected = (Boolean) this.selected;
                b3.v_2 composer = (b3.v_2) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags = b3.w_2.H(this.changed | 1);
                // Only the first flag word gets bit 0 set. For example, changed 8 goes in as 9,
                // while changed1 8 goes in as 8.
                int iUpdateChangedFlags2 = b3.w_2.H(this.changed1);
                ComponentsKt.ValueField(this.modifier, title, text, leadingContent, trailingContent, hint, checked, this.enabled, selected, this.required, this.onClick, composer, iUpdateChangedFlags, iUpdateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                MedicalHistoryRegisterUiState medicalHistoryRegisterUiState = (MedicalHistoryRegisterUiState) this.title;
                Function1 function1 = (Function1) this.text;
                Function0 function0 = (Function0) this.hint;
                Function0 function02 = (Function0) this.leadingContent;
                Function0 function03 = (Function0) this.trailingContent;
                Function0 function04 = (Function0) this.checked;
                Function0 function05 = (Function0) this.selected;
                b3.v_2 composer2 = (b3.v_2) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = b3.w_2.H(this.changed | 1);
                int iUpdateChangedFlags4 = b3.w_2.H(this.changed1);
                // onClick is passed fourth, before the function held in the hint slot, matching
                // the order in which the second constructor received them.
                MedicalHistoryScreens.ScheduleEditFields(this.modifier, medicalHistoryRegisterUiState, function1, this.onClick, function0, function02, function03, function04, function05, this.enabled, this.required, composer2, iUpdateChangedFlags3, iUpdateChangedFlags4, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
