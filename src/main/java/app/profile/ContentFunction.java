/*
 * Holds the eleven values for one call of ProfileScreenKt.content and replays that call, returning
 * Unit, when applied with a composer as the first argument. The Integer second argument is unboxed
 * and then discarded, so a null there throws NullPointerException.
 */
package app.profile;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;

import app.navigation.PictureCategorySheetState;

import app.ui.Modifier2;

import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w_2;

import kotlin.Unit;

public final class ContentFunction implements Transform2 {
    public final Modifier2 modifier;
    public final boolean enabled;
    public final boolean visible;
    public final PictureCategorySheetState leading;
    public final Transform1 shape;
    public final Transform2 trailing;
    public final Transform2 colors;
    public final Producer0 style;
    public final String text;
    public final int flags;
    public final int mask;

    /**
     * Each argument is stored as given, and apply passes them to content in this same order.
     */
    public ContentFunction(Modifier2 modifier2, boolean z, boolean z2, PictureCategorySheetState pictureCategorySheetState, Transform1 transform1, Transform2 transform2, Transform2 transform22, Producer0 producer0, String str, int i, int i2) {
        this.modifier = modifier2;
        this.enabled = z;
        this.visible = z2;
        this.leading = pictureCategorySheetState;
        this.shape = transform1;
        this.trailing = transform2;
        this.colors = transform22;
        this.style = producer0;
        this.text = str;
        this.flags = i;
        this.mask = i2;
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // flags | 1 sets the lowest bit before the value goes through w_2.H: flags 6 becomes 7,
        // while 7 stays 7. mask is passed unchanged.
        ProfileScreenKt.content(this.modifier, this.enabled, this.visible, this.leading, this.shape, this.trailing, this.colors, this.style, this.text, (v_2) obj, w_2.H(this.flags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
