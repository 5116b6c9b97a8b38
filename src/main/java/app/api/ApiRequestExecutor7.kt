/*
 * Runs five authorized prescription and medicine-QR calls through one shared routine. Each public
 * method supplies a request lambda and a decoder for the payload. perform sends the request and
 * wraps every outcome in a Result. parseResponse checks the HTTP status, reads the common status
 * envelope and turns NG error codes into typed exceptions. perform answers those exceptions by
 * emitting health events on FlowEmitter and, for some of them, sending the request once more.
 * SessionFlags.isForceLogout is global state read and written across calls: the first FORCE_LOGOUT
 * sets it, and a later OK response clears it.
 */
package app.api

import app.api2.NetworkApi
import app.api2.StatePair
import app.exception.DetailException
import app.exception.EmptyException
import app.exception.ErrorCode
import app.exception.ErrorCodeException
import app.exception.RecoverableException
import app.exception.ResultCodeException
import app.health.FinishAppError
import app.health.ForceLogout
import app.health.Maintenance
import app.json.serializers.JsonParser
import app.network.request.SetPrescriptionRequestBody
import app.response.GetPrescriptionResponse
import app.response.MedicineQrResponse
import app.response.SetPrescriptionResponse
import app.serialize.response.ApiResponse
import app.serialize.response.ApiResult
import app.support.SessionFlags
import co.JsonConfig
import dt.Logger2
import flow.FlowEmitter
import o9.ErrorCodeParser
import app.holder.RequestBody.Companion.toRequestBody
import app.holder.ResponseBody
import retrofit2.Response

/**
 * session provides the JSON parser and token refresher used on every call, and authorizedApi
 * provides the endpoints.
 */
class ApiRequestExecutor7(
    private val session: StatePair,
    private val authorizedApi: NetworkApi,
) {
    /**
     * Sends deletePrescription and decodes the payload with JsonConfig.decoder rather than a typed
     * response serializer.
     */
    suspend fun fetchWithTimestamp(
        deviceId: Long?,
        timestamp: Long,
    ) = perform(
        request = { authorizedApi.deletePrescription(deviceId = deviceId, timestamp = timestamp) },
        parse = { json, body ->
            json.decode(body, JsonConfig.decoder)
        }
    )

    /**
     * Sends getPrescriptionsByYear with the given count and decodes the body as
     * GetPrescriptionResponse.
     */
    suspend fun fetchWithCount(
        deviceId: Long?,
        count: Int,
    ) = perform(
        request = { authorizedApi.getPrescriptionsByYear(deviceId = deviceId, count = count) },
        parse = { json, body ->
            json.decode(body, GetPrescriptionResponse.serializer())
        }
    )

    /**
     * The query string goes to scanMedicineQr as the raw request body, not as a parameter.
     */
    suspend fun fetchByQuery(
        deviceId: Long?,
        query: String,
    ) = perform(
        request = {
            authorizedApi.scanMedicineQr(
                deviceId = deviceId,
                body = query.toRequestBody()
            )
        },
        parse = { json, body ->
            json.decode(body, MedicineQrResponse.serializer())
        }
    )

    /**
     * The request object is flattened with toMap into the parameters of createPrescription.
     */
    suspend fun postWithParams(
        deviceId: Long?,
        request: SetPrescriptionRequestBody,
    ) = perform(
        request = {
            authorizedApi.createPrescription(deviceId = deviceId, params = request.toMap())
        },
        parse = { json, body ->
            json.decode(body, SetPrescriptionResponse.serializer())
        }
    )

    /**
     * Same flattened parameters as postWithParams, sent to updatePrescription together with the
     * timestamp.
     */
    suspend fun postWithParamsAndTime(
        deviceId: Long?,
        timestamp: Long,
        request: SetPrescriptionRequestBody,
    ) = perform(
        request = {
            authorizedApi.updatePrescription(
                deviceId = deviceId,
                timestamp = timestamp,
                params = request.toMap()
            )
        },
        parse = { json, body ->
            json.decode(body, JsonConfig.decoder)
        }
    )

    // Every failure ends up in the returned Result; the request is sent once more
    // after a token refresh or a maintenance notice that is not recoverable.
    private suspend fun <T> perform(
        request: suspend () -> Response<ResponseBody>,
        parse: (JsonParser, String) -> T,
    ) = runCatching {
        // These catch clauses handle only the first attempt, so an exception from a retry goes
        // straight to runCatching.
        try {
            request().parseResponse(parse)
        } catch (e: EmptyException) {
            Logger2.debug("ApiRequestExecutor - TokenRefresh")
            // The token is refreshed before the single retry; a second TOKEN_EXPIRE escapes as a
            // failed Result.
            session.tokenRefresher.refresh()
            request().parseResponse(parse)
        } catch (e: ResultCodeException) {
            // Raised for NO_RELOGIN, N2100 and N2200; ForceLogout is emitted, then the rethrow
            // makes the Result fail.
            FlowEmitter.emit(ForceLogout(errorCode = e.errorCode))
            throw e
        } catch (e: DetailException) {
            // Raised for NEED_RESET and TRANSFORM_CODE; the server message becomes the
            // FinishAppError text.
            FlowEmitter.emit(FinishAppError(message = e.detail))
            throw e
        } catch (e: RecoverableException) {
            // The Maintenance event is emitted before the branch, so observers see it whether or
            // not the request is repeated.
            FlowEmitter.emit(Maintenance(message = e.detail, isRecoverable = e.isRecoverable))
            if (e.isRecoverable) {
                throw e
            } else {
                request().parseResponse(parse)
            }
        }
    }

    private suspend fun <T> Response<ResponseBody>.parseResponse(
        parse: (JsonParser, String) -> T
    ): T {
        // The same parser decodes the envelope here and the payload inside parse.
        val json = session.json

        // This check sits outside the try below, so it is never logged or rewrapped, and perform
        // does not retry it.
        if (!isSuccessful) throw IllegalStateException("api request is failed")

        val body = body()?.string()
            ?: throw IllegalStateException("response body is null despite successful response")

        return try {
            // The envelope is decoded only to read status, and the same body text is then decoded
            // again by parse.
            val obj = json.decode(body, ApiResponse.serializer())

            when (obj.status.result) {
                ApiResult.OK -> {
                    // A pending force-logout flag on a successful response means the earlier retry
                    // worked; the flag is cleared, the end notice is emitted and the result is
                    // returned as usual.
                    if (SessionFlags.isForceLogout) {
                        SessionFlags.isForceLogout = false
                        // A non-recoverable Maintenance with an empty message marks the end of the
                        // earlier recoverable notice.
                        FlowEmitter.emit(Maintenance(message = "", isRecoverable = false))
                        parse(json, body)
                    } else {
                        parse(json, body)
                    }
                }

                ApiResult.NG -> {
                    // A null message becomes empty before the code lookup, which then falls to the
                    // else branch unless ErrorCodeParser maps it.
                    val message = obj.status.message.orEmpty()
                    when (ErrorCodeParser.parse(message)) {
                        // On the first FORCE_LOGOUT the flag is set and perform shows a
                        // recoverable maintenance. On a repeat while the flag is still set,
                        // ErrorCodeException skips every handler in perform and fails the Result
                        // with no event.
                        ErrorCode.FORCE_LOGOUT -> when (SessionFlags.isForceLogout) {
                            false -> {
                                SessionFlags.isForceLogout = true
                                throw RecoverableException(detail = message, isRecoverable = true)
                            }
                            true -> throw ErrorCodeException(errorCode = message)
                        }

                        ErrorCode.NEED_RESET,
                        ErrorCode.TRANSFORM_CODE,
                        -> throw DetailException(detail = message)

                        // TOKEN_EXPIRE is the only code that makes perform refresh the token and
                        // retry.
                        ErrorCode.TOKEN_EXPIRE -> throw EmptyException()
                        ErrorCode.NO_RELOGIN, ErrorCode.N2100, ErrorCode.N2200 -> throw ResultCodeException(errorCode = message)
                        else -> throw ErrorCodeException(errorCode = message)
                    }
                }
            }
        } catch (e: ErrorCodeException) {
            // These typed exceptions are rethrown unchanged so that the catch-all below does not
            // turn them into parse failures.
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
            // Any other error, for example from decoding or from the parse lambda, is logged and
            // replaced by an exception that carries the raw body text.
            Logger2.error(e)
            throw IllegalStateException("failed to parse $body")
        }
    }
}
