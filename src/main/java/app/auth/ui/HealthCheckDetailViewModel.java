/*
 * Reads url, userName, isMe and userId from the saved state handle and builds a TokenRefresher for
 * that user. It exposes the refresher's stateFlow as state and starts loading before the
 * constructor returns.
 */
package app.auth.ui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import app.callbacks.TokenRefresher;
import app.coroutine.MemberRepository;

public final class HealthCheckDetailViewModel extends ViewModel {
    public final qn.m0_2 state;
    public final TokenRefresher loader;
    public final String url;
    public final String userName;

    public HealthCheckDetailViewModel(Context context, SavedStateHandle savedState, MemberRepository memberRepo) {
        cn.k.e(savedState, "savedStateHandle");
        this.url = (String) savedState.b("url");
        this.userName = (String) savedState.b("userName");
        Boolean isMe = (Boolean) savedState.b("isMe");
        // A missing isMe counts as true; only a stored false makes it false.
        boolean me = isMe != null ? isMe.booleanValue() : true;
        // Objects.toString(value, null) passes null through and otherwise uses the value's
        // toString(), so a stored 42 reaches the refresher as "42".
        TokenRefresher loaderObj = new TokenRefresher(
                memberRepo, context, a1_2.h(this),
                me, java.util.Objects.toString((Object) savedState.b("userId"), null)
        );
        this.loader = loaderObj;
        this.state = (qn.m0_2) loaderObj.stateFlow;
        loaderObj.load();
    }
}
