/*
 * Sends four requests through NetworkApi and turns each HTTP response into a typed value wrapped
 * in Result. Each public method runs one attempt inside runCatching. In that attempt,
 * parseResponse first decodes the body as an ApiResponse envelope to read its status, maps FAIL
 * codes to distinct exception types, and only then decodes the same JSON with the caller's
 * serializer. A failed attempt goes to recoverIfTokenRefreshCapable, which chooses by exception
 * type whether to refresh the token and resend once or to emit an app-wide event and keep the
 * failure. parseResponse reads and writes the global SessionFlags.forceLogout across calls.
 */
package app.api

import app.api2.NetworkApi
import app.api2.StatePair
import app.exception.DetailException
import app.exception.EmptyException
import app.exception.ErrorCodeException
import app.exception.ErrorCodeParser
import app.exception.ErrorCodeType
import app.exception.RecoverableException
import app.exception.ResultCodeException
import app.health.FinishAppError
import app.health.ForceLogout
import app.health.Maintenance
import app.log.Logger2
import app.network.request.SetAttendHospitalRequestBody
import app.response.GetAttendHospitalResponse
import app.response.RegisterSyriNorResponse
import app.serialize.response.ApiResponse
import app.support.SessionFlags
import co.f2_2
import flow.FlowEmitter
import kotlinx.serialization.KSerializer
import app.holder.ResponseBody
import retrofit2.Response

/**
 * authSession supplies both the token refresher used before a retry and the continuation decoder
 * used for every response body.
 */
class ApiRequestExecutor11(private val authSession: StatePair, private val authorizedApi: NetworkApi) {

    /**
     * The retry lambda calls the API again rather than reusing the first Response, and it decodes
     * with the same f2_2.b.
     */
    suspend fun sendRequest(registerNo: Long?, registerCount: Long): Result<Any?> {
        return runCatching {
            val response = authorizedApi.getSyriNor(registerNo, registerCount)
            parseResponse(response, authSession, f2_2.b)
        }.recoverIfTokenRefreshCapable(
            { parseResponse(authorizedApi.getSyriNor(registerNo, registerCount), authSession, f2_2.b) },
            authSession
        )
    }

    /**
     * Same two-step shape as sendRequest, decoding into GetAttendHospitalResponse on both
     * attempts.
     */
    suspend fun sendRequestWithCount(birthDate: Long?, visitYear: Int): Result<Any?> {
        return runCatching {
            val response = authorizedApi.getAttendHospitalByYear(birthDate, visitYear)
            parseResponse(response, authSession, GetAttendHospitalResponse.serializer())
        }.recoverIfTokenRefreshCapable(
            { parseResponse(authorizedApi.getAttendHospitalByYear(birthDate, visitYear), authSession, GetAttendHospitalResponse.serializer()) },
            authSession
        )
    }

    suspend fun sendRequestWithBody(id: Long?, body: SetAttendHospitalRequestBody): Result<Any?> {
        return runCatching {
            val bodyMap = body.toMap()
            val response = authorizedApi.createAttendHospital(id, bodyMap)
            parseResponse(response, authSession, RegisterSyriNorResponse.serializer())
        }.recoverIfTokenRefreshCapable(
            {
                // bodyMap exists only inside the first block, so the retry converts the body again
                // before resending.
                val bodyMap = body.toMap()
                parseResponse(authorizedApi.createAttendHospital(id, bodyMap), authSession, RegisterSyriNorResponse.serializer())},
            authSession
        )
    }

    suspend fun sendRequestWithBodyAndTimeout(id: Long?, visitId: Long, body: SetAttendHospitalRequestBody): Result<Any?> {
        return runCatching {
            val bodyMap = body.toMap()
            val response = authorizedApi.updateAttendHospital(id, visitId, bodyMap)
            parseResponse(response, authSession, f2_2.b)
        }.recoverIfTokenRefreshCapable(
            { val bodyMap = body.toMap()
                parseResponse(authorizedApi.updateAttendHospital(id, visitId, bodyMap), authSession, f2_2.b)},
            authSession
        )
    }

    /**
     * Handles a failed first attempt: refreshes the token and retries, publishes
     * app-wide events for maintenance / finish / forced-logout errors, and retries
     * once more when a non-fatal forced logout was signalled.
     */
    private suspend fun <T> Result<T>.recoverIfTokenRefreshCapable(
        retry: suspend () -> T,
        session: StatePair
    ): Result<T> {
        // A successful Result is returned unchanged and the retry lambda never runs.
        val error = exceptionOrNull() ?: return this
        // The retry runs inside this runCatching, so its own failure becomes the returned Result
        // without further recovery; each call sends at most one extra request.
        return runCatching {
            when (error) {
                is EmptyException -> {
                    Logger2.errorLogger.log("ApiRequestExecutor - TokenRefresh")
                    // Example: a FAIL status whose message parses as EMPTY_RESPONSE throws
                    // EmptyException, so the token is refreshed here and the request is sent a
                    // second time.
                    session.tokenRefresher.refreshToken()
                    retry()
                }
                is ResultCodeException -> {
                    FlowEmitter.emit(Maintenance(error.code))
                    // The event is emitted before rethrowing, so listeners hear of it while the
                    // caller still receives a failure.
                    throw error
                }
                is DetailException -> {
                    FlowEmitter.emit(FinishAppError(error.code))
                    throw error
                }
                is RecoverableException -> {
                    // The event carries the exception's isFatal value; the other ForceLogout
                    // source, in parseResponse, always passes false.
                    FlowEmitter.emit(ForceLogout(error.code, error.isFatal))
                    if (error.isFatal) {
                        throw error
                    }
                    // parseResponse raises no non-fatal RecoverableException, so a request that
                    // succeeded is never sent again from here.
                    retry()
                }
                else -> throw error
            }
        }
    }

    /**
     * Returns the body decoded with deserializer; every other path ends in an exception.
     */
    private suspend fun <T> parseResponse(
        response: Response<*>,
        session: StatePair,
        deserializer: KSerializer<T>
    ): T {
        // Non-2xx responses skip all body handling and end at the final IllegalStateException,
        // which the recovery rethrows through its else branch.
        if (response.isSuccessful()) {
            val body = response.body() as ResponseBody?
            val jsonString = body?.string()
            if (jsonString != null) {
                try {
                    // 응답 헤더 체크
                    val headerResponse = session.continuation.decode(jsonString, ApiResponse.serializer())

                    // Only FAIL throws here; SUCCESS and any other status continue to the full
                    // decode below.
                    when (headerResponse.status.code) {
                        ApiResponseCode.SUCCESS -> {
                            // A success that arrives while forceLogout is set clears the flag and
                            // signals a non-fatal logout once; this response is still returned, so
                            // the request is not sent again. Later successes pass through normally.
                            if (SessionFlags.forceLogout) {
                                SessionFlags.forceLogout = false
                                FlowEmitter.emit(ForceLogout("", false))
                            }
                        }
                        ApiResponseCode.FAIL -> {
                            // The error code comes from the status message, and a missing message
                            // is parsed as an empty string.
                            val code = headerResponse.status.message ?: ""
                            when (ErrorCodeParser.parse(code)) {
                                ErrorCodeType.EMPTY_RESPONSE -> throw EmptyException()
                                ErrorCodeType.USER_NOT_FOUND -> {
                                    // The flag makes USER_NOT_FOUND fatal only once. The first
                                    // occurrence sets it and throws a fatal RecoverableException.
                                    // Later ones, while the flag stays set, throw
                                    // ErrorCodeException, which the recovery rethrows without
                                    // emitting ForceLogout.
                                    if (!SessionFlags.forceLogout) {
                                        SessionFlags.forceLogout = true
                                        throw RecoverableException(code, true)
                                    }
                                    throw ErrorCodeException(code)
                                }
                                // These three types all become ResultCodeException, so each one
                                // leads to a Maintenance event.
                                ErrorCodeType.TOKEN_LOGOUT,
                                ErrorCodeType.SERVER_MAINTENANCE,
                                ErrorCodeType.RECOVERABLE_SERVER -> throw ResultCodeException(code)
                                // Both types lead to a FinishAppError event in the recovery.
                                ErrorCodeType.FINISH_APP,
                                ErrorCodeType.APP_UPDATE -> throw DetailException(code)
                                else -> throw ErrorCodeException(code)
                            }
                        }
                    }

                    // The same JSON text is decoded a second time, now into the caller's type; the
                    // envelope decode above only reads the status.
                    return session.continuation.decode(jsonString, deserializer)
                } catch (e: ErrorCodeException) {
                    throw e
                } catch (e: EmptyException) {
                    throw e
                } catch (e: ResultCodeException) {
                    throw e
                } catch (e: DetailException) {
                    throw e
                } catch (e: RecoverableException) {
                    throw e
                } catch (e: Throwable) {
                    // Any other error, such as a decode failure, is logged and replaced by an
                    // IllegalStateException carrying the raw JSON; the recovery does not retry it.
                    Logger2.errorLogger.logException(e)
                    throw IllegalStateException("failed to parse $jsonString")
                }
            }
            // Reached when a 2xx response has a null body or null body text.
            throw IllegalStateException("response body is null despite successful response")
        }
        throw IllegalStateException("api request is failed")
    }
}
