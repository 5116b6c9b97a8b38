/*
 * Captures the arguments of one screen-level composable call and replays them in k. Variant 0
 * calls WebPageScreenKt.WebPageScreen for an UploadUiState and a URL; variant 1 calls z1_2.g for
 * an i0 with a Long. The constructor used fixes variant and fills the shared Object slots. k casts
 * each slot back to the type that constructor stored, then forwards everything with the composer
 * and flags derived from the captured changed value.
 */
package app.chat3;

import app.lazy.i0;

import app.chat.WebPageScreenKt;

import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w_2;

import mm.b0_2;

import app.sync4.m0_2;
import app.sync4.m6_2;
import app.sync4.t5_2;
import app.sync4.u0_2;
import app.sync4.z1_2;

public final class ChatScreenLambda implements bn.e_2 {
    // 0: web page screen, 1: z1_2.g content
    public final int variant;
    /**
     * subject, value and the slots from primary to config hold different types per variant, such
     * as an UploadUiState or an i0 in subject, so their casts in k depend on which constructor
     * ran. firstHandler, secondHandler and action keep the same type in both variants.
     */
    public final Object subject;
    public final Object value;
    public final bn.c_2 firstHandler;
    public final bn.c_2 secondHandler;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object option;
    public final Object setting;
    public final bn.a_2 action;
    public final Object config;
    /**
     * Captured at construction and combined with bit 1 in k before it reaches w_2.H.
     */
    public final int changed;

    public ChatScreenLambda(i0 subject, Long value, bn.c_2 firstHandler, bn.c_2 secondHandler, y2.i_2 primary,
            hn.d_2 secondary, u0_2 tertiary, t5_2 option, m0_2 setting, bn.a_2 action, u3.o_2 config,
            int changed) {
        // The constructor taking i0 and Long selects variant 1, which k routes to z1_2.g.
        variant = 1;
        this.subject = subject;
        this.value = value;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.option = option;
        this.setting = setting;
        this.action = action;
        this.config = config;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    UploadUiState state = (UploadUiState) subject;
                    String url = (String) value;
                    bn.a_2 primary = (bn.a_2) this.primary;
                    bn.a_2 secondary = (bn.a_2) this.secondary;
                    bn.a_2 tertiary = (bn.a_2) this.tertiary;
                    bn.h_2 setting = (bn.h_2) this.setting;
                    m6_2 config = (m6_2) this.config;
                    bn.c_2 option = (bn.c_2) this.option;
                    v_2 composer = (v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The Integer cast above is only a type check. The flags come from the
                    // captured changed value instead; for example, a stored 4 becomes 4 | 1 = 5
                    // before w_2.H.
                    int flags = w_2.H(changed | 1);
                    // Arguments are reordered for the callee: action comes right after the URL,
                    // and the two handlers sit between the no-argument actions.
                    WebPageScreenKt.WebPageScreen(state, url, action, primary, secondary, firstHandler, tertiary,
                            secondHandler, setting, config, option, composer, flags);
                    break;
                }
            default:
                {
                    i0 subject = (i0) this.subject;
                    Long value = (Long) this.value;
                    y2.i_2 primary = (y2.i_2) this.primary;
                    hn.d_2 secondary = (hn.d_2) this.secondary;
                    u0_2 tertiary = (u0_2) this.tertiary;
                    t5_2 option = (t5_2) this.option;
                    m0_2 setting = (m0_2) this.setting;
                    u3.o_2 config = (u3.o_2) this.config;
                    v_2 composer = (v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = w_2.H(changed | 1);
                    z1_2.g(subject, value, firstHandler, secondHandler, primary, secondary, tertiary, option,
                            setting, action, config, composer, flags);
                    break;
                }
        }
        return b0_2.a;
    }

    public ChatScreenLambda(UploadUiState subject, String value, bn.a_2 action, bn.a_2 primary, bn.a_2 secondary,
            bn.c_2 firstHandler, bn.a_2 tertiary, bn.c_2 secondHandler, bn.h_2 setting, m6_2 config,
            bn.c_2 option, int changed) {
        // The constructor taking an UploadUiState and a String URL selects variant 0, the web page
        // branch.
        this.variant = 0;
        this.subject = subject;
        this.value = value;
        this.action = action;
        this.primary = primary;
        this.secondary = secondary;
        this.firstHandler = firstHandler;
        this.tertiary = tertiary;
        this.secondHandler = secondHandler;
        this.setting = setting;
        this.config = config;
        this.option = option;
        this.changed = changed;
    }
}
