/*
 * Initializes TopViewModel state. It records whether the home tab is current, consumes the
 * one-shot launch flags, and applies app-init flags to _uiState. A fresh app init runs only when
 * neither launch flag was set and the network is available; otherwise the cached flags are used.
 * It then may reset navigation, sends a finishing error for NO_ENCRYPTION, handles a return from
 * settings when tokens exist, and opens a pending app link or login URL before clearing isLoading.
 */
package app.errorscreen

import app.support.NetworkUtils
import dt.Logger
import kotlinx.coroutines.flow.update
import app.health.BottomTab
import app.health.EncryptionMode
import app.health.FinishAppError
import app.prefs.LocalTokens
import flow.AppErrorBus

/**
 * アプリ初期化フラグの取得と、アプリリンク・ログインURLの処理を含むViewModel初期化を処理する。
 */
internal suspend fun TopViewModel.topViewModelInit() {
        val isHome = tabNavigator.state.currentTab == BottomTab.HOME
        _uiState.update { it.copy(isHomeTab = isHome) }

        // 起動フラグを読み取ってリセットする
        val launchFlags = localRepository.launchFlags
        val hasPendingReset = launchFlags.pendingReset
        val hasPendingResume = launchFlags.pendingResume
        // The flags are cleared right after being read, so each pending reset or resume is acted
        // on only once, even if later steps fail.
        launchFlags.pendingReset = false
        launchFlags.pendingResume = false

        if (!hasPendingReset && !hasPendingResume) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                // アプリ初期化
                val result = appInitializer.appInit()
                result.onSuccess { flags ->
                    Logger.log("TopViewModel - AppInit - Success")
                    _uiState.update { prev -> prev.applyAppInitFlags(flags) }
                }
                // On failure the error handler runs, but uiState keeps its previous init flags,
                // and no cached fallback is applied.
                val detail = result.exceptionOrNull()
                if (detail != null) {
                    Logger.log("TopViewModel - AppInit - Failure")
                    errorHandler.handle(detail)
                }
            } else {
                // オフライン時は保存済みのフラグを使う
                val flags = appInitFlagsRepository.loadCachedFlags()
                _uiState.update { prev -> prev.applyAppInitFlags(flags) }
            }
        } else {
            val flags = appInitFlagsRepository.loadCachedFlags()
            _uiState.update { prev -> prev.applyAppInitFlags(flags) }
        }

        if (hasPendingReset) {
            resetNavigation()
        }

        if (localRepository.encryptionStore.mode() == EncryptionMode.NO_ENCRYPTION) {
            val errorCode = "ERR38002"
            AppErrorBus.send(
                FinishAppError(
                    messageString = errorCode,
                    shouldFinishActivity = true,
                ),
            )
        }

        val tokens = appLocal.delegate as LocalTokens
        val hasToken = tokens.idToken != null || tokens.refreshToken != null

        if (hasToken) {
            returnedFromSettings()
        }

        // 遷移待ちのアプリリンクがない場合のみ処理する
        val link = appLinkRepository.currentLink()
        if (link != null && _uiStateFlow.value.navigateAppLink == null) {
            openAppLink(link)
            deepLinkState.handled.value = true
        }

        val loginUrl = loginUrlRepository.getLoginUrl()
        // navigateAppLink is read again after the app-link step, so if that step has set it, the
        // login URL is skipped.
        if (loginUrl != null && _uiStateFlow.value.navigateAppLink == null) {
            loadUserSession(loginUrl = loginUrl)
            deepLinkState.handled.value = true
        }
        _uiState.update { it.copy(isLoading = false) }
    }
