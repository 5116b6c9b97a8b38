/*
 * Sends an update request built from the server name, session id and region code; if it succeeds,
 * it refreshes the secondary settings and then saves the response body under the session id.
 */
package app.coroutine

import app.response.UpdateFamilyTeamIdResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.network.request.UpdateFamilyTeamIdRequestBody

/**
 * 家族チーム ID を更新し、成功したら設定を同期する.
 */
public class AccountRefreshContinuation(
    private val service: FamilyInfoRepository,
    private val serverName: String,
    private val sessionId: String,
    private val regionCode: String
) {
    /**
     * The request's failure passes through unchanged. An exception thrown by the refresh or the
     * save is turned into a failed Result by mapCatching.
     */
    public suspend fun invokeSuspend(scope: CoroutineScope): Result<Unit> =
        service.serviceSource.execute(
            UpdateFamilyTeamIdRequestBody(serverName, sessionId, regionCode)
        ).mapCatching { body: UpdateFamilyTeamIdResponse ->
            service.secondarySettings.refresh()
            coroutineScope {
                service.primarySettings.saveFamilyInfo(body, sessionId)
            }
        }
}
