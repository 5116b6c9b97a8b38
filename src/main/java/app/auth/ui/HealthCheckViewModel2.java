/*
 * ViewModel that reads url, userName, isMe and userId from SavedStateHandle, builds a
 * TokenRefresher from them in its constructor and exposes that object's uiState.
 */
package app.auth.ui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import app.callbacks.TokenRefresher;
import app.coroutine.MemberRepository;

import kotlin.jvm.internal.Intrinsics;

import app.flow.m0_2;

public final class HealthCheckViewModel2 extends ViewModel {
    public final TokenRefresher repository;
    public final String url;
    public final String userName;
    public final m0_2 uiState;

    public HealthCheckViewModel2(Context context, SavedStateHandle savedStateHandle, MemberRepository memberRepository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        // A missing key yields null, so url and userName may be null.
        this.url = (String) savedStateHandle.get("url");
        this.userName = (String) savedStateHandle.get("userName");
        Boolean isMe = (Boolean) savedStateHandle.get("isMe");
        // A missing isMe defaults to true, and userId is passed on as a String that may be null.
        this.repository = new TokenRefresher(memberRepository, context, a1_2.h(this), isMe != null ? isMe.booleanValue() : true, (String) savedStateHandle.get("userId"));
        this.uiState = (m0_2) this.repository.uiState;
    }
}
