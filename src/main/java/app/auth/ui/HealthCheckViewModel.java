/*
 * Builds a TokenRefresher from the member repository, the context and a1_2.h(this), with true and
 * null as its last two arguments, and exposes that object's flow field as state, cast to m0_2.
 */
package app.auth.ui;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import app.callbacks.TokenRefresher;
import app.coroutine.MemberRepository;

import app.flow.m0_2;

public final class HealthCheckViewModel extends ViewModel {

    public final m0_2 state;

    public final TokenRefresher store;

    public HealthCheckViewModel(Context context, MemberRepository memberRepository) {
        this.store = new TokenRefresher(memberRepository, context, a1_2.h(this), true, null);
        this.state = (m0_2) this.store.flow;
    }
}
