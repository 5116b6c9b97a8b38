/*
 * Function2 that keeps the eleven arguments for MedicalHistoryScreens.EditContent. When it is
 * invoked with a Composer, it forwards them along with the change value b3.w_2.H(1) and returns
 * Unit.
 */
package medicalhistory;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.health.IllnessCategory;

public final class MedicalHistoryEditContent implements Function2 {
    public final boolean enabled;
    public final Function0 onCategoryClick;
    public final boolean saveEnabled;
    public final String title;
    public final Function0 onBack;
    public final Function1 onCategoryChange;
    public final String message;
    public final String illnessName;
    public final Function1 onTextChange;
    public final Function0 onSave;
    public final IllnessCategory category;

    /**
     * Constructor parameter order differs from field declaration order. Each value lands in its
     * named field, and invoke passes them on in constructor order, so a new parameter must be
     * added in both places.
     */
    public MedicalHistoryEditContent(boolean z, IllnessCategory illnessCategory, String str, Function1 function1, Function0 function0, boolean z2, Function0 function02, Function1 function12, Function0 function03, String str2, String str3, int i) {
        this.enabled = z;
        this.category = illnessCategory;
        this.illnessName = str;
        this.onCategoryChange = function1;
        this.onCategoryClick = function0;
        this.saveEnabled = z2;
        this.onSave = function02;
        this.onTextChange = function12;
        this.onBack = function03;
        this.title = str2;
        this.message = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        int changed = b3.w_2.H(1);
        MedicalHistoryScreens.EditContent(this.enabled, this.category, this.illnessName, this.onCategoryChange, this.onCategoryClick, this.saveEnabled, this.onSave, this.onTextChange, this.onBack, this.title, this.message, composer, changed);
        return Unit.INSTANCE;
    }
}
