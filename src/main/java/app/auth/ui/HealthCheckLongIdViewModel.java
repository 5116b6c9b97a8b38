/*
 * Builds a TokenRefresher from the saved state handle's isMe and numeric userId, and exposes its
 * stateFlow as state. Unlike the detail and name view models, this constructor does not call
 * load().
 */
package app.auth.ui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import app.callbacks.TokenRefresher;
import app.coroutine.MemberRepository;

public final class HealthCheckLongIdViewModel extends ViewModel {
    public final qn.m0_2 state;
    public final TokenRefresher loader;
    public final String url;
    public final String userName;

    public HealthCheckLongIdViewModel(Context context, SavedStateHandle savedState, MemberRepository memberRepo) {
        cn.k.e(savedState, "savedStateHandle");
        this.url = (String) savedState.b("url");
        this.userName = (String) savedState.b("userName");
        Boolean isMe = (Boolean) savedState.b("isMe");
        // As elsewhere, an absent isMe defaults to true.
        boolean me = isMe != null ? isMe.booleanValue() : true;
        // userId must be stored as a Long, or a value of another type fails this cast. A stored
        // 42L is passed on as "42", and a missing id as null.
        Long userId = (Long) savedState.b("userId");
        TokenRefresher loaderObj = new TokenRefresher(
                memberRepo, context, a1_2.h(this),
                me, userId != null ? String.valueOf(userId.longValue()) : null
        );
        this.loader = loaderObj;
        this.state = (qn.m0_2) loaderObj.stateFlow;
    }
}
