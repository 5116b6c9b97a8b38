/*
 * Repeats one of two composable calls with captured arguments. Kind 0 calls
 * FamilyScreens.MemberAvatarItem with a Uri and a name; kind 1 calls ComponentsKt.ClickableToggle
 * with a ToggleState and a content callback. Both paths convert the stored flags through w_2.H
 * after setting bit 0, and pass changedFlags through unchanged as the last argument.
 */
package app.compose.screens;

import android.net.Uri;

import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w_2;

import mm.b0_2;

import app.ui.ComponentsKt;
import app.ui.ToggleState;

public final class ScreenWrapperLambda implements bn.e_2 {
    public final bn.a_2 callback;
    public final boolean flag;
    public final p3.p_2 modifier;
    /**
     * Typed Comparable so the same field can hold either the Uri or the ToggleState; the branch in
     * k casts it back according to kind.
     */
    public final Comparable uri;
    /**
     * A String name in kind 0, a content callback in kind 1.
     */
    public final Object extra;
    public final int flags;
    public final int changedFlags;
    public final int kind;

    public ScreenWrapperLambda(p3.p_2 modifier, Uri uri, String extra, boolean flag, bn.a_2 callback, int flags, int changedFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.uri = uri;
        this.extra = extra;
        this.flag = flag;
        this.callback = callback;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object p0, Object p1) {
        // Any kind other than 0 takes the toggle path; the constructors only ever set 0 or 1.
        if (this.kind != 0) {
            ToggleState toggleState = (ToggleState) this.uri;
            j3.e_2 content = (j3.e_2) this.extra;
            v_2 composer = (v_2) p0;
            ComponentsKt.ClickableToggle(this.modifier, toggleState, this.flag, this.callback, content, composer, w_2.H(this.flags | 1), this.changedFlags);
        } else {
            Uri src = (Uri) this.uri;
            String name = (String) this.extra;
            v_2 composer = (v_2) p0;
            // Bit 0 is set before conversion: flags 0 becomes 1, flags 6 becomes 7.
            int changed = w_2.H(this.flags | 1);
            FamilyScreens.MemberAvatarItem(this.modifier, src, name, this.flag, this.callback, composer, changed, this.changedFlags);
        }
        return b0_2.a;
    }

    public ScreenWrapperLambda(p3.p_2 modifier, ToggleState uri, boolean flag, bn.a_2 callback, j3.e_2 extra, int flags, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.uri = uri;
        this.flag = flag;
        this.callback = callback;
        this.extra = extra;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }
}
