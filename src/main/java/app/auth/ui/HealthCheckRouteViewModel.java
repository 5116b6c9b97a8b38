/*
 * Reads url, userName, isMe and a String userId from the saved state handle, builds a
 * TokenRefresher from them, and exposes its stateFlow as state without calling load().
 */
package app.auth.ui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import app.callbacks.TokenRefresher;
import app.coroutine.MemberRepository;

public final class HealthCheckRouteViewModel extends ViewModel {
    public final qn.m0_2 state;
    public final TokenRefresher loader;
    public final String url;
    public final String userName;

    public HealthCheckRouteViewModel(Context context, SavedStateHandle savedState, MemberRepository memberRepo) {
        cn.k.e(savedState, "savedStateHandle");
        this.url = (String) savedState.b("url");
        this.userName = (String) savedState.b("userName");
        Boolean isMe = (Boolean) savedState.b("isMe");
        boolean me = isMe != null ? isMe.booleanValue() : true;
        // userId is passed through uncast to text, so it must be stored as a String or be absent;
        // a stored Long fails the cast.
        TokenRefresher loaderObj = new TokenRefresher(
                memberRepo, context, a1_2.h(this),
                me, (String) savedState.b("userId")
        );
        this.loader = loaderObj;
        this.state = (qn.m0_2) loaderObj.stateFlow;
    }
}
