/*
 * Stores every argument of PrescriptionEditScreenKt.PrescriptionForm; when invoked with a Composer
 * and an int, it calls the form again with those values, ignores the int and returns Unit.
 */
package app.medicine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrescriptionSaver implements Function2 {
    public final Modifier context;
    public final String title;
    public final String url;
    public final Function0 sourceKey;
    public final String label;
    public final String description;
    public final Function1 payload;
    public final Function0 firstAction;
    public final String firstLabel;
    public final Function0 secondAction;
    public final boolean secondEnabled;
    public final Function0 thirdAction;
    public final boolean thirdEnabled;
    /**
     * Converted through updateChangedFlags on each invoke and passed as the form's last argument.
     */
    public final int retryCount;

    public PrescriptionSaver(Modifier context, String title, String url, Function0 sourceKey, String label, String description, Function1 payload, Function0 firstAction, String firstLabel, Function0 secondAction, boolean secondEnabled, Function0 thirdAction, boolean thirdEnabled, int changed, int retryCount) {
        this.context = context;
        this.title = title;
        this.url = url;
        this.sourceKey = sourceKey;
        this.label = label;
        this.description = description;
        this.payload = payload;
        this.firstAction = firstAction;
        this.firstLabel = firstLabel;
        this.secondAction = secondAction;
        this.secondEnabled = secondEnabled;
        this.thirdAction = thirdAction;
        this.thirdEnabled = thirdEnabled;
        this.retryCount = retryCount;
    }

    /**
     * The second argument must be a Number; it is unboxed and the value is dropped.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The Composer is the first invoke argument, cast directly; the first flags argument is
        // always updateChangedFlags(1).
        PrescriptionEditScreenKt.PrescriptionForm(this.context, this.title, this.url, this.sourceKey, this.label, this.description, this.payload, this.firstAction, this.firstLabel, this.secondAction, this.secondEnabled, this.thirdAction, this.thirdEnabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), RecomposeScopeImplKt.updateChangedFlags(this.retryCount));
        return Unit.INSTANCE;
    }
}
