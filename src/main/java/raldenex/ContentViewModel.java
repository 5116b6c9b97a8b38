/*
 * Builds the view model for one detail page. It reads a RaldeNexDetail from the saved route state,
 * keeps its url and userName, and creates a TokenRefresher from the repository, the context,
 * a1_2.h(this), isMe and the user id as text. uiState is the manager's own uiState cast to
 * qn.m0_2, so both hold the same object.
 */
package raldenex;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.h1_2;

import app.callbacks.TokenRefresher;
import app.coroutine.MemberRepository;

import app.chat.e6_2;

public final class ContentViewModel extends h1_2 {
    public final TokenRefresher manager;
    public final qn.m0_2 uiState;
    public final String sourceName;
    public final String sourceUrl;

    public ContentViewModel(Context context, SavedStateHandle savedStateHandle, MemberRepository memberRepository) {
        cn.k.e(savedStateHandle, "savedStateHandle");
        // The route arguments must decode as RaldeNexDetail.
        final RaldeNexDetail detail = (RaldeNexDetail) e6_2.d(savedStateHandle, cn.x_2.a(RaldeNexDetail.class));
        this.sourceUrl = detail.url;
        this.sourceName = detail.userName;
        final boolean isMe = detail.isMe;
        final Long l = detail.userId;
        // A null userId stays null rather than becoming the text "null"; for example, 42L becomes
        // "42".
        final String userId = l != null ? String.valueOf(l.longValue()) : null;
        this.manager = new TokenRefresher(memberRepository, context, a1_2.h(this), isMe, userId);
        this.uiState = (qn.m0_2) this.manager.uiState;
    }
}
