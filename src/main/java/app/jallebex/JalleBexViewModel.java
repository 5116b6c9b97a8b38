/*
 * Keeps the screen's current JalleBexUiState in a mutable state flow and exposes it read-only
 * through uiStateFlow, which wraps the same flow. Each update method reads the current state,
 * builds a copy that replaces only its own fields, and loops until compareAndSet accepts it. If
 * another update lands between the read and the write, the loop re-reads instead of overwriting
 * it.
 */
package app.jallebex;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.support.NetworkUtils;

import app.coroutine.FamilyInfoRepository;
import app.coroutine.MemberRepository;

import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;

/**
 * 医療費支払い画面のUIの状態を管理するViewModelです。
 *
 * @property context コンテキスト。
 * @property uiState UIの状態を管理するStateFlowです。
 * @property uiStateFlow UIの状態を読み取り専用にしたStateFlowです。
 * @property savedState WebViewを復元するのに必要なメタデータを持つ変数です。
 */
public final class JalleBexViewModel extends ViewModel {
    public final Context context;
    public final MutableStateFlow uiState;
    public final ReadOnlyStateFlow uiStateFlow;
    public Bundle savedState;

    public JalleBexViewModel(Context context, MemberRepository repository, FamilyInfoRepository sessionRepository) {
        this.context = context;
        this.repository = repository;
        this.sessionRepository = sessionRepository;
        // The first state is loading, connected and with the WebView visible; the token, member
        // and key are null and every other flag is false.
        MutableStateFlow stateFlow = FlowUtils.stateFlowOf(new JalleBexUiState(true, null, null, false, true, false, true, false, null, false));
        uiState = stateFlow;
        uiStateFlow = new ReadOnlyStateFlow(stateFlow);
    }

    public final MemberRepository repository;
    public final FamilyInfoRepository sessionRepository;

    /**
     * Mask 1007 clears only bit 16, so isConnected takes the current network availability and the
     * other nine fields keep their values; the same boolean is returned to the caller.
     */
    public final boolean updateConnectionState() {
        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(context);
        MutableStateFlow mutableFlow;
        Object value;
        do {
            mutableFlow = uiState;
            value = mutableFlow.getValue();
        } while (!mutableFlow.compareAndSet(value, JalleBexUiState.copy((JalleBexUiState) value, false, null, null, false, isNetworkAvailable, false, false, false, null, false, 1007)));
        return isNetworkAvailable;
    }

    /**
     * Mask 1022 replaces only isLoading, setting it to false.
     */
    public final void setLoadingFinished() {
        MutableStateFlow mutableFlow;
        Object value;
        do {
            mutableFlow = uiState;
            value = mutableFlow.getValue();
        } while (!mutableFlow.compareAndSet(value, JalleBexUiState.copy((JalleBexUiState) value, false, null, null, false, false, false, false, false, null, false, 1022)));
    }

    /**
     * Mask 927 clears bits 32 and 64: shouldShowErrorPage becomes oneClick and isWebViewVisible
     * its opposite, so passing true leaves isWebViewVisible false.
     */
    public final void setPortalMode(boolean oneClick) {
        MutableStateFlow mutableFlow;
        Object value;
        JalleBexUiState current;
        do {
            mutableFlow = uiState;
            value = mutableFlow.getValue();
            current = (JalleBexUiState) value;
        } while (!mutableFlow.compareAndSet(value, JalleBexUiState.copy(current, false, null, null, false, false, oneClick, !oneClick, false, null, false, 927)));
    }

    /**
     * Mask 1014 clears bits 1 and 8, so one swap ends loading and sets shouldShowErrorModal to
     * true.
     */
    public final void showErrorModal() {
        MutableStateFlow mutableFlow;
        Object value;
        do {
            mutableFlow = uiState;
            value = mutableFlow.getValue();
        } while (!mutableFlow.compareAndSet(value, JalleBexUiState.copy((JalleBexUiState) value, false, null, null, true, false, false, false, false, null, false, 1014)));
    }
}
