/*
 * Checks that both ids parse and that the network is available before setting the loading flag, so
 * an early exit leaves isLoading untouched. The outcome of the survey call then drives one of two
 * state updates.
 */
package app.elvotra

import app.health.SurveyInfo
import app.pages.load.NavigationElvoTra
import app.support.NetworkUtils
import app.ui.dialog.ShowError
import kotlinx.coroutines.flow.update

/**
 * Loads the survey for the current user and the given submission id and
 * publishes either the navigation target or the error into the UI state.
 */
suspend fun SyncRequestLambda(
    holder: UserProfileViewModel,
    rawInput: String,
    sourceKey: String,
    primaryCodeSource: String,
    secondaryCode: String,
    locale: String,
    region: String
) {
    // If either id fails to parse as a Long, such as an empty or non-numeric string, the function
    // returns without any state change or network check.
    val userId = holder.state.value.userId.toLongOrNull() ?: return
    val submissionId = rawInput.toLongOrNull() ?: return
    val context = holder.context
    if ( !NetworkUtils.isNetworkAvailable(context) ) {
        holder.mutableState.update { it.copy(shouldShowNetworkErrorModal = true) }
        return
    } else {
        holder.mutableState.update { it.copy(isLoading = true) }
        val result = holder.legacy.getSurvey(
            userId,
            submissionId,
            sourceKey
        )
        val legacyResult: SurveyInfo? = result.getOrNull()
        if ( legacyResult != null ) {
            holder.mutableState.update {
                // The id field gets rawInput as given, not the parsed submissionId.
                it.copy(isLoading = false, titleFromArg = NavigationElvoTra(title = primaryCodeSource, userId = userId, id = rawInput, teamId = secondaryCode, outId = sourceKey, curId = locale, jsonString = legacyResult.survey, consoleTemplateId = region, response = legacyResult.response, display = legacyResult.display))
            }

        }
        // Success and failure are checked separately, since the result holds one of the two, and
        // each path resets isLoading.
        val error = result.exceptionOrNull()
        if ( error != null ) {
            holder.mutableState.update {
                it.copy(isLoading = false, dialogError = ShowError(error))
            }

        }
        return
    }
}
