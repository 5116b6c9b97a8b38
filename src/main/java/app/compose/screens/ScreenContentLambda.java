/*
 * Captures every argument of FamilyScreens.MainScreenHost and repeats that call when invoked with
 * a composer. The changed flags are always w_2.H(1) rather than a stored value, so each call runs
 * with the same flags.
 */
package app.compose.screens;

import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w_2;

import app.health.UserParcelable;

import ib.y_2;

import app.karte.navigation.MyKarteNavigationEvents;

import mm.b0_2;

public final class ScreenContentLambda implements bn.e_2 {
    public final boolean selected;
    public final MyKarteNavigationEvents onResult;
    public final String title;
    public final Long userId;
    public final String userName;
    public final p3.p_2 modifier;
    public final UserParcelable navigator;
    public final DateItem state;
    public final y_2 holder;
    public final boolean flag;

    public ScreenContentLambda(y_2 holder, DateItem state, boolean flag, UserParcelable navigator, p3.p_2 modifier, MyKarteNavigationEvents onResult, String title, Long userId, String userName, boolean selected, int changed) {
        this.holder = holder;
        this.state = state;
        this.flag = flag;
        this.navigator = navigator;
        this.modifier = modifier;
        this.onResult = onResult;
        this.title = title;
        this.userId = userId;
        this.userName = userName;
        this.selected = selected;
    }

    /**
     * p0 is the composer and p1 is not read. The stored values go back in the same order they were
     * captured, so any change to MainScreenHost's parameters must be mirrored in both the
     * constructor and this call.
     */
    @Override
    public final Object k(Object p0, Object p1) {
        v_2 composer = (v_2) p0;
        FamilyScreens.MainScreenHost(this.holder, this.state, this.flag, this.navigator, this.modifier, this.onResult, this.title, this.userId, this.userName, this.selected, composer, w_2.H(1));
        return b0_2.a;
    }
}
