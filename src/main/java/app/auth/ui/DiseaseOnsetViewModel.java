/*
 * ViewModel that reads its navigation arguments from SavedStateHandle and builds a TokenRefresher
 * from them, exposing that object's uiState. Everything happens in the constructor, so the
 * arguments must already be in the handle when it runs.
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

public final class DiseaseOnsetViewModel extends ViewModel {
    public final TokenRefresher repository;
    public final String url;
    public final String userName;
    public final m0_2 uiState;

    public DiseaseOnsetViewModel(Context context, SavedStateHandle savedStateHandle, MemberRepository memberRepository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        // SavedStateHandle.get returns null for a missing key, so url and userName may be null. A
        // stored value of another type fails the cast.
        this.url = (String) savedStateHandle.get("url");
        this.userName = (String) savedStateHandle.get("userName");
        Boolean isMeValue = (Boolean) savedStateHandle.get("isMe");
        // A missing isMe defaults to true.
        boolean isMe = isMeValue != null ? isMeValue.booleanValue() : true;
        this.repository = new TokenRefresher(memberRepository, context, a1_2.h(this), isMe, (String) savedStateHandle.get("userId"));
        // Read once at construction; the cast fails if uiState is not an m0_2.
        this.uiState = (m0_2) this.repository.uiState;
    }
}
