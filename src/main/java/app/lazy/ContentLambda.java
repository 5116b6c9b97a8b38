/*
 * Wraps a call to one of two composables as a two-argument bn.e_2, keeping all but the last two
 * arguments in final fields. The first constructor sets kind 0, which feeds a.a_2.b; the second
 * sets kind 1, which feeds AccountScreensKt.LoginForm. k appends its b3.v_2 argument and
 * b3.w_2.H(1) to the stored values and returns b0_2.a.
 */
package app.lazy;

import app.account.ui.AccountScreensKt;
import app.account.ui.LoginUiState;

import app.datastore.b1_2;

import y1.n1_2;

// Restart lambda for two composables; kind selects which one is re-invoked.
public final class ContentLambda implements bn.e_2 {

    /**
     * Only the constructors set it, to 0 or 1; k treats any nonzero value as the LoginForm case.
     */
    public final int kind;

    /**
     * Field names do not describe the values in every kind. state holds the ConfigStore for kind 0
     * and the LoginUiState for kind 1. k casts each field back to the type the active kind
     * expects, so a wrong value throws ClassCastException there.
     */
    public final Object state;

    public final boolean enabled;

    public final bn.c_2 content;

    /**
     * Kind 0 stores the n1_2 here; kind 1 stores a bn.a_2.
     */
    public final Object padding;

    public final Object arrangement;

    public final Object alignment;

    public final Object flingBehavior;

    public final Object overscroll;

    public final p3.p_2 modifier;

    public ContentLambda(p3.p_2 state, ConfigStore index, n1_2 modifier, y1.g_2 target, p3.g_2 items, b1_2 title, boolean modifier2, s1.g_2 items2, bn.c_2 text, int i) {
        this.kind = 0;
        this.modifier = state;
        this.state = index;
        this.padding = modifier;
        this.arrangement = target;
        this.alignment = items;
        this.flingBehavior = title;
        this.enabled = modifier2;
        this.overscroll = items2;
        this.content = text;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                b3.v_2 ErrorScreen = (b3.v_2) obj;
                ((Integer) obj2).intValue();
                int changed = b3.w_2.H(1);
                a.a_2.b(this.modifier, (ConfigStore) this.state, (n1_2) this.padding, (y1.g_2) this.arrangement, (p3.g_2) this.alignment, (b1_2) this.flingBehavior, this.enabled, (s1.g_2) this.overscroll, this.content, ErrorScreen, changed);
                return mm.b0_2.a;
            default:
                b3.v_2 ErrorScreenPreview = (b3.v_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags = b3.w_2.H(1);
                AccountScreensKt.LoginForm((LoginUiState) this.state, this.enabled, this.content, (bn.a_2) this.padding, (bn.c_2) this.arrangement, (bn.a_2) this.alignment, (bn.a_2) this.flingBehavior, (bn.a_2) this.overscroll, this.modifier, ErrorScreenPreview, changedFlags);
                return mm.b0_2.a;
        }
    }

    public ContentLambda(LoginUiState email, boolean emailError, bn.c_2 onEmailChange, bn.a_2 password, bn.c_2 onPasswordChange, bn.a_2 passwordError, bn.a_2 onPasswordVisibilityToggle, bn.a_2 onLoginClick, p3.p_2 isLoading, int i) {
        this.kind = 1;
        this.state = email;
        this.enabled = emailError;
        this.content = onEmailChange;
        this.padding = password;
        this.arrangement = onPasswordChange;
        this.alignment = passwordError;
        this.flingBehavior = onPasswordVisibilityToggle;
        this.overscroll = onLoginClick;
        this.modifier = isLoading;
    }
}
