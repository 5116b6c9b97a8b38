/*
 * Wraps one of five two-text composables as a Function2 so it can be invoked later with a
 * Composer. screenIndex picks the composable, and the stored title, subtitle and modifier are
 * passed to it unchanged. flags has its lowest bit set and then goes through w_2.H before being
 * passed on.
 */
package app.fenralia;

import app.dialysis.ui.DialysisScreens;
import app.medicine.MedicineScreensKt;
import app.ui.ComponentsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;
import app.functions2.Function2;
import mm.Unit;
import p3.Modifier;

public final class FenraLiaContentLambda implements Function2 {
    public final int screenIndex;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int flags;

    public FenraLiaContentLambda(String title, String subtitle, Modifier modifier, int flags, int screenIndex) {
        this.screenIndex = screenIndex;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // app.functions2.Function2
    public final Object invoke(Object value, Object obj) {
        int screenIndex = this.screenIndex;
        Composer composer = (Composer) value;
        ((Integer) obj).getClass();
        switch (screenIndex) {
            case 0:
                MynaScreenKt.TwoLineItem(w_2.H(this.flags | 1), composer, this.title, this.subtitle, this.modifier);
                return Unit.INSTANCE;
            case 1:
                DialysisScreens.showLabeledValue(w_2.H(this.flags | 1), composer, this.title, this.subtitle, this.modifier);
                return Unit.INSTANCE;
            case 2:
                ComponentsKt.UserRow(w_2.H(this.flags | 1), composer, this.title, this.subtitle, this.modifier);
                return Unit.INSTANCE;
            case 3:
                MedicineScreensKt.MedicineItem(w_2.H(this.flags | 1), composer, this.title, this.subtitle, this.modifier);
                return Unit.INSTANCE;
            // Any index other than 0 to 3, for example 4 or -1, falls through to InfoRow.
            default:
                MedicineScreensKt.InfoRow(w_2.H(this.flags | 1), composer, this.title, this.subtitle, this.modifier);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets the same fields as the first constructor but takes the modifier first; both parameter
     * orders lead to identical behaviour in invoke.
     */
    public FenraLiaContentLambda(Modifier modifier, String title, String subtitle, int flags, int screenIndex) {
        this.screenIndex = screenIndex;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.flags = flags;
    }
}
