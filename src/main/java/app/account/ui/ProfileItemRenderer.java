/*
 * A three-argument callback whose behaviour depends on caseIndex. Case 0 receives an a2.d_2, a
 * b3.v_2 and an Integer and calls AccountScreensKt.SettingsMenu with the flags and versionName
 * from uiState and with events. Any other caseIndex receives a y1.n1_2, derives a modifier from
 * it, and passes a.a_2.a an ActionDispatcher built from uiState and events. In both cases, when R
 * returns false, U is called instead.
 */
package app.account.ui;

import app.functions.ActionDispatcher;

public final class ProfileItemRenderer implements bn.f_2 {
    public final int caseIndex;
    public final MyPageUiState uiState;
    public final MyPageItemClickEvents events;


    public ProfileItemRenderer(
            MyPageUiState myPageUiState, MyPageItemClickEvents myPageItemClickEvents, int caseIndex) {
        this.caseIndex = caseIndex;
        this.uiState = myPageUiState;
        this.events = myPageItemClickEvents;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (caseIndex) {
            case 0 -> {
                a2.d_2 $this$item = (a2.d_2) obj;
                b3.v_2 $composer = (b3.v_2) obj2;
                int intValue = (Integer) obj3;
                cn.k.e($this$item, "$this$item");
                // For intValue 16, R gets 0 and false, since 16 & 17 is 16; for 17 it gets 1 and
                // true.
                if (!$composer.R(intValue & 1, (intValue & 17) != 16)) {
                    $composer.U();
                } else {
                    MyPageUiState state = uiState;
                    boolean isNotificationPermissionSupported = state.isNotificationPermissionSupported;
                    boolean showPayment = state.showPayment;
                    boolean showHealthBigData = state.showHealthBigData;
                    String versionName = state.versionName;
                    AccountScreensKt.SettingsMenu(state, isNotificationPermissionSupported, showPayment, showHealthBigData, events, versionName, $composer, 8);
                }
                return mm.b0_2.a;
            }
            default -> {
                y1.n1_2 layoutItems = (y1.n1_2) obj;
                b3.v_2 $composer2 = (b3.v_2) obj2;
                int intValue2 = (Integer) obj3;
                cn.k.e(layoutItems, "it");
                // When both the 2 and 4 bits are clear, f(layoutItems) sets one of them, 4 if it
                // returns true and 2 otherwise, so 1 becomes 5 or 3. If either bit is already set,
                // f is not called here.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= $composer2.f(layoutItems) ? 4 : 2;
                }
                // For intValue2 18, R gets 0 and false, because 18 & 19 is 18.
                if (!$composer2.R(intValue2 & 1, (intValue2 & 19) != 18)) {
                    $composer2.U();
                } else {
                    p3.p_2 modifier = y1.e_2.A(y1.b2_2.c, layoutItems);
                    // The non-short-circuit | makes both h(uiState) and f(events) run even when
                    // the first returns true.
                    boolean changed = $composer2.h(uiState) | $composer2.f(events);
                    Object rememberedValue = $composer2.M();
                    // A new dispatcher is built and stored with k0 only when changed is true or M
                    // returns b3.p_2.a. Otherwise the value from M is reused, and the cast to
                    // bn.c_2 below requires it to be one.
                    if (changed || rememberedValue == b3.p_2.a) {
                        rememberedValue = new ActionDispatcher(9, uiState, events);
                        $composer2.k0(rememberedValue);
                    }
                    a.a_2.a(modifier, null, null, null, null, null, false, null, (bn.c_2) rememberedValue, $composer2, 0, 510);
                }
                return mm.b0_2.a;
            }
        }
    }
}
