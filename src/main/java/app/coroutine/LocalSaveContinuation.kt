/*
 * Saves one part of a response locally, and switchIndex picks which part. When it is 0, the alarm
 * list is written on the IO dispatcher. Any other value stores the credit registration flag in
 * preferences.
 */
package app.coroutine

import app.response.ConsoleJointResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * アラーム一覧 (0) またはクレジット登録フラグ (1) をローカルに保存する.
 */
public class LocalSaveContinuation(
    private val payload: MedicalRepository,
    private val apiResponse: ConsoleJointResponse,
    private val switchIndex: Int
) {
    public suspend fun invokeSuspend(scope: CoroutineScope): Any {
        // Only exactly 0 picks the alarm list, so 1, negative numbers and every other index take
        // the flag branch.
        if (switchIndex == 0) {
            withContext(Dispatchers.IO) {
                payload.remoteSyncSource.saveAlarmList(apiResponse.alarmList)
            }
        } else {
            payload.userLocalDataSource.preferences.edit()
                .putInt("credit_regist_flg", apiResponse.creditRegistFlg)
                .apply()
        }
        return Unit
    }
}
