/*
 * Copies one field of a LoginResponse into the matching part of CapturedState, with caseId
 * choosing the field. The two-argument constructor picks case 10, which saves the user's team id.
 * Cases 2 and 10 switch to Dispatchers.IO. Preference writes use apply, so they are not flushed
 * before the call returns. The function returns Unit, except in case 10 when the response has no
 * user.
 */
package app.diary

import app.chat.ViewModelFactory
import convert.BooleanConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.response.LoginResponse
import state.CapturedState
import version.VersionParser

/**
 * Stores one field of the login response, chosen by [caseId], in the matching local store.
 */
internal class UserFlagSyncCoroutine(
    private val caseId: Int,
    private val request: LoginResponse,
    private val store: CapturedState,
) : suspend (CoroutineScope) -> Unit? {

    /**
     * Defaults to case 10, so this form stores only the team id.
     */
    constructor(request: LoginResponse, store: CapturedState) : this(10, request, store)

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        when (caseId) {
            0 -> store.dispatchAction.saveAccessToken(request.accessToken)
            1 -> store.dispatchAction.saveRefreshToken(request.refreshToken)
            2 -> {
                val familyStore = store.familyStore
                val familyList = request.familyList
                // familyStore and familyList are read before the dispatcher switch, and only the
                // save itself runs on IO.
                withContext(Dispatchers.IO) { familyStore.saveAll(familyList) }
            }
            3 -> store.alarmSync.refreshTriggers(request.alarmList)
            4 -> {
                val editor = store.localStore.preferences.edit()
                editor.putInt("credit_regist_flg", request.creditRegistFlg)
                editor.apply()
            }
            // Only the value 1 counts as true, so 0, 2 or any other number clears the flag; cases
            // 6 and 8 follow the same rule.
            5 -> store.flagSetter.setTermsFlag(request.termsFlg == 1)
            6 -> store.flagSetter.setPolicyFlag(request.policyMySosFlg == 1)
            // latestVersion is first parsed, and the parsed result is then converted to the
            // Boolean stored in isEnabled.
            7 -> store.updateState.isEnabled = BooleanConverter.convert(VersionParser.parse(request.latestVersion))
            8 -> store.updateState.isPending = request.appUpdateFlag == 1
            9 -> {
                val firstLogin = request.firstLoginFlg == 1
                val editor = store.localStore.preferences.edit()
                // Unlike credit_regist_flg and mycode_flg, this flag is stored as the string "1"
                // or "0" rather than as an int.
                editor.putString("first_login_flg", if (firstLogin) "1" else "0")
                editor.apply()
            }
            10 -> {
                // When there is no user, nothing is saved and the caller receives null instead of
                // Unit.
                val user = request.user ?: return null
                val teamId = user.teamId
                val localStore = store.localStore
                withContext(Dispatchers.IO) { localStore.saveTeamId(teamId) }
            }
            11 -> {
                val unread = ViewModelFactory.booleanOrDefault(request.unread, false)
                store.localStore.saveUnreadFlag(unread)
            }
            12 -> {
                // booleanOrDefault is given false as its fallback, and its result is stored as 1
                // or 0.
                val flag = if (ViewModelFactory.booleanOrDefault(request.myCodeFlag, false)) 1 else 0
                val editor = store.localStore.preferences.edit()
                editor.putInt("mycode_flg", flag)
                editor.apply()
            }
            13 -> {
                // Both lists go to a single call, so the own and family service lists are merged
                // together.
                store.outServiceSync.mergeTriggerLists(request.outServiceList, request.familyOutServiceList)
            }
            14 -> {
                store.localStore.saveDialysisFlag(request.dialysisFlag)
            }
            // Case 15 stores groupCode, while any caseId outside 0 to 15 removes the value for
            // groupName.
            15 -> store.groupStore.storeValue(request.groupCode)
            else -> store.groupStore.removeValue(request.groupName)
        }
        // Every branch except the early return in case 10 reaches this line.
        return Unit
    }
}
