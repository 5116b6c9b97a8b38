/*
 * Decides where the app goes after startup. It prepares and loads local data, migrating messages
 * first if the migration flag is unset. App initialization runs only when no user ID is stored;
 * being offline clears the status, and a failure publishes an ErrorEvent, and either one ends the
 * flow early. It then derives guidance, profile and first-login flags, records them as Crashlytics
 * custom keys, and writes the chosen destination into uiState.
 */
package app.errorscreen

import app.support.NetworkUtils
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.collect.FeatureConfig
import dt.Logger
import kotlinx.coroutines.flow.update
import app.health.Gender
import app.ui.dialog.ErrorEvent

internal suspend fun ScreenViewModel.startupFlow() {
    dataRepository.prepare()

    // メッセージの移行が未完了なら移行する
    if (!messageRepository.store.sharedPreferences.getBoolean("IS_MIGRATED_MESSAGE", false)) {
        messageRepository.migrateMessages()
    }
    dataRepository.load()

    // ユーザーIDが未保存なら、アプリ初期化を行う（オフライン時は中断）
    if (localRepository.loadUserId().isEmpty()) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            uiState.update { it.copy(status = null) }
            return
        }
        // Only the failure is used here; a successful init result is discarded and the flow goes
        // on to the profile checks.
        val error = appInitializer.appInit().exceptionOrNull()
        if (error != null) {
            Logger.error(error)
            errorHandler.handle(error)
            uiState.update { it.copy(error = ErrorEvent(error)) }
            return
        }
    }

    val shouldShowGuidance = !memberRepository.isGuidanceShown()

    // UserProfileを取得する（失敗してもnullで続行）
    val userProfile = memberRepository.fetchProfile(false).getOrNull()
    val config = FeatureConfig.current()
    // A failed fetch gives null, so the profile counts as incomplete, and a null gender is treated
    // as Gender.Unselected.
    val isProfileComplete = userProfile != null &&
        userProfile.familyName.isNotEmpty() &&
        userProfile.givenName.isNotEmpty() &&
        (!config.isExtendedProfileRequired() ||
            userProfile.familyNameReading.isNotEmpty() && userProfile.givenNameReading.isNotEmpty()) &&
        (userProfile.gender?.let { Gender.fromId(it.id) } ?: Gender.Unselected) != Gender.Unselected &&
        userProfile.birthday != null
    val shouldShowProfile = !isProfileComplete
    val isFirstLogin = memberRepository.preferences.sharedPreferences
        .getString("first_login_flg", "0").equals("1", ignoreCase = false)

    // 各種フラグをCrashlyticsのカスタムキーとして記録する
    FirebaseCrashlytics.getInstance().setCustomKeys(
        CustomKeysAndValues.Builder()
            .putBoolean("should_show_guidance", shouldShowGuidance)
            .putBoolean("should_show_profile", shouldShowProfile)
            .putBoolean("is_first_login", isFirstLogin)
            .build(),
    )

    // フラグに応じて遷移先を決定する
    uiState.update {
        it.copy(
            destination = when {
                shouldShowGuidance -> GuidanceDestination
                shouldShowProfile -> ProfileDestination
                isFirstLogin -> FirstLoginDestination
                else -> DefaultDestination
            },
        )
    }
}
