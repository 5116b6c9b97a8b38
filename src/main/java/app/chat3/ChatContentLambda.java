/*
 * Holds the arguments of one composable call so that k can replay it later. The call is either the
 * web page content or the profile content, depending on which constructor built the object. Each
 * constructor fixes variant and fills the shared Object slots with its own argument types. k casts
 * the slots back and forwards them, with the composer and a fixed flags value, to
 * WebPageScreenKt.WebPageContent or ProfileScreenKt.ProfileContent.
 */
package app.chat3;

import app.chat.WebPageScreenKt;
import app.profile.ProfileScreenKt;

import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w_2;

import java.util.List;
import java.util.Map;

import mm.b0_2;

import p3.p_2;

public final class ChatContentLambda implements bn.e_2 {
    // 0: web page content, 1: profile content
    public final int variant;
    public final p_2 modifier;
    public final String text;
    /**
     * The slots from value to config are typed Object because the two constructors store different
     * types in them. For example, value holds a Map of headers in variant 0 and a String in
     * variant 1, so each cast in k must match the constructor that ran.
     */
    public final Object value;
    public final Object primary;
    public final boolean firstFlag;
    public final Object secondary;
    public final boolean secondFlag;
    public final Object tertiary;
    public final Object option;
    public final Object callback;
    public final Object config;
    public final bn.a_2 action;

    public ChatContentLambda(p_2 modifier, String text, String value, String primary, boolean firstFlag,
            String secondary, boolean secondFlag, String tertiary, List option, bn.e_2 callback, String config,
            bn.a_2 action, int changed) {
        // The constructor taking String and List slots selects variant 1, the profile branch of k.
        this.variant = 1;
        this.modifier = modifier;
        this.text = text;
        this.value = value;
        this.primary = primary;
        this.firstFlag = firstFlag;
        this.secondary = secondary;
        this.secondFlag = secondFlag;
        this.tertiary = tertiary;
        this.option = option;
        this.callback = callback;
        this.config = config;
        this.action = action;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    Map headers = (Map) value;
                    bn.a_2 primary = (bn.a_2) this.primary;
                    bn.c_2 tertiary = (bn.c_2) this.tertiary;
                    bn.a_2 secondary = (bn.a_2) this.secondary;
                    bn.c_2 option = (bn.c_2) this.option;
                    bn.h_2 config = (bn.h_2) this.config;
                    bn.c_2 callback = (bn.c_2) this.callback;
                    v_2 composer = (v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The cast above only checks that changedArg is an Integer. Web page content
                    // always gets w_2.H(1), whatever that value was.
                    int flags = w_2.H(1);
                    WebPageScreenKt.WebPageContent(modifier, text, headers, firstFlag, secondFlag, action, primary,
                            tertiary, secondary, option, config, callback, composer, flags);
                    break;
                }
            default:
                {
                    String value = (String) this.value;
                    String primary = (String) this.primary;
                    String secondary = (String) this.secondary;
                    String tertiary = (String) this.tertiary;
                    List option = (List) this.option;
                    bn.e_2 callback = (bn.e_2) this.callback;
                    String config = (String) this.config;
                    v_2 composer = (v_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // Profile content likewise gets a fixed value, w_2.H(7), independent of
                    // changedArg.
                    int flags = w_2.H(7);
                    ProfileScreenKt.ProfileContent(modifier, text, value, primary, firstFlag, secondary, secondFlag,
                            tertiary, option, callback, config, action, composer, flags);
                    break;
                }
        }
        return b0_2.a;
    }

    public ChatContentLambda(p_2 modifier, String text, Map value, boolean firstFlag, boolean secondFlag,
            bn.a_2 action, bn.a_2 primary, bn.c_2 tertiary, bn.a_2 secondary, bn.c_2 option, bn.h_2 config,
            bn.c_2 callback, int changed) {
        // The constructor taking a Map and function-typed slots selects variant 0, the web page
        // branch of k.
        this.variant = 0;
        this.modifier = modifier;
        this.text = text;
        this.value = value;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.option = option;
        this.config = config;
        this.callback = callback;
    }
}
