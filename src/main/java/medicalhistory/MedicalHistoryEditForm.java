/*
 * Function2 that holds the arguments of MedicalHistoryScreens.EditForm and a change value. When it
 * is invoked with a Composer, it calls EditForm with them and returns Unit.
 */
package medicalhistory;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.health.IllnessCategory;

public final class MedicalHistoryEditForm implements Function2 {
    public final Modifier modifier;
    public final Function1 onCategoryChange;
    public final String title;
    public final Function0 onIllnessClick;
    public final boolean enabled;
    public final String illnessName;
    /**
     * Change value supplied by the creator. invoke ORs 1 into it before passing it through
     * b3.w_2.H.
     */
    public final int changed;
    public final IllnessCategory category;
    public final boolean showError;
    public final Function0 onDismiss;

    /**
     * Constructor order matches the order in which invoke passes arguments to EditForm, and
     * changed comes last.
     */
    public MedicalHistoryEditForm(Modifier modifier, boolean z, String str, IllnessCategory illnessCategory, Function1 function1, String str2, Function0 function0, boolean z2, Function0 function02, int i) {
        this.modifier = modifier;
        this.enabled = z;
        this.title = str;
        this.category = illnessCategory;
        this.onCategoryChange = function1;
        this.illnessName = str2;
        this.onIllnessClick = function0;
        this.showError = z2;
        this.onDismiss = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example: changed 6 becomes 6 | 1 = 7 before H is applied, while an odd value is left
        // unchanged by the OR.
        int updatedChanged = b3.w_2.H(this.changed | 1);
        MedicalHistoryScreens.EditForm(this.modifier, this.enabled, this.title, this.category, this.onCategoryChange, this.illnessName, this.onIllnessClick, this.showError, this.onDismiss, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
