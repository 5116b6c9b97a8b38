/*
 * Wraps one call to a detail-row composable as a two-argument lambda that holds four strings, a
 * modifier and change flags. The constructor taking the modifier first builds variant 0, which
 * calls MedicineDetailItem. The one taking the modifier last builds variant 1, which calls
 * BraraDorScreens.InfoRows with the same arguments.
 */
package app.medicine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopes;
import app.functions2.Transform2;
import mm.Unit;
import p3.Modifier2;
import app.brarador.BraraDorScreens;

public final class TextContent implements Transform2 {
    public final int variant;
    public final String body;
    public final String footer;
    public final String title;
    public final String subtitle;
    public final Modifier2 style;
    public final int $$flags;

    public TextContent(Modifier2 modifier2, String str, String str2, String str3, String str4, int i) {
        this.variant = 0;
        this.style = modifier2;
        this.body = str;
        this.footer = str2;
        this.title = str3;
        this.subtitle = str4;
        this.$$flags = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only null-checked through getClass. The stored $$flags,
                // with the lowest bit set, go through updateChangedFlags and are passed in its
                // place.
                MedicineScreensKt.MedicineDetailItem(RecomposeScopes.updateChangedFlags(this.$$flags | 1), composer, this.body, this.footer, this.title, this.subtitle, this.style);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                BraraDorScreens.InfoRows(RecomposeScopes.updateChangedFlags(this.$$flags | 1), composer2, this.body, this.footer, this.title, this.subtitle, this.style);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes the strings first and fixes the variant at 1.
     */
    public TextContent(String str, String str2, String str3, String str4, Modifier2 modifier2, int i) {
        this.variant = 1;
        this.body = str;
        this.footer = str2;
        this.title = str3;
        this.subtitle = str4;
        this.style = modifier2;
        this.$$flags = i;
    }
}
