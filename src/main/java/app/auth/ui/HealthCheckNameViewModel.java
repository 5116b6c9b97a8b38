/*
 * Builds a TokenRefresher from the saved state handle's userName, isMe and Long userId, exposes
 * its stateFlow as state, and calls load() before the constructor returns. It reads no url.
 */
package app.auth.ui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import app.callbacks.TokenRefresher;
import app.coroutine.MemberRepository;

public final class HealthCheckNameViewModel extends ViewModel {
    public final qn.m0_2 state;
    public final TokenRefresher loader;
    public final String userName;

    public HealthCheckNameViewModel(Context context, SavedStateHandle savedState, MemberRepository memberRepo) {
        cn.k.e(savedState, "savedStateHandle");
        this.userName = (String) savedState.b("userName");
        Boolean isMe = (Boolean) savedState.b("isMe");
        // An absent isMe defaults to true.
        boolean me = isMe != null ? isMe.booleanValue() : true;
        // A stored 42L reaches the refresher as "42", and a missing id as null; any non-Long value
        // fails the cast.
        Long userId = (Long) savedState.b("userId");
        TokenRefresher loaderObj = new TokenRefresher(
                memberRepo, context, a1_2.h(this),
                me, userId != null ? String.valueOf(userId.longValue()) : null
        );
        this.loader = loaderObj;
        this.state = (qn.m0_2) loaderObj.stateFlow;
        loaderObj.load();
    }
}
