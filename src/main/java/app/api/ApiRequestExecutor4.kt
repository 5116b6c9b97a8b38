/*
 * Sends four kinds of app requests through two API clients and turns each reply into a Kotlin
 * Result instead of letting errors escape. Each public method encodes its body to a map with
 * ParamEncoder when it has one, calls its endpoint and hands the retrofit Response to its own
 * local parse. That parse decodes the status envelope first, then either decodes the typed payload
 * or throws one of five domain exceptions. A second stage handles the first failure: it refreshes
 * the token, emits events through FlowEmitter, or repeats the request once, so each call sends at
 * most two requests. The maintenance flag in SessionFlags is state shared across calls. It is set
 * by the first failure whose code maps to branch 1 and cleared by the next OK reply.
 */
package app.api

import app.api2.AuthApi
import app.api2.NetworkApi
import app.api2.StatePair
import app.api2.SwitchMapHolder
import app.exception.DetailException
import app.exception.EmptyException
import app.exception.ErrorCode
import app.exception.ErrorCodeException
import app.exception.RecoverableException
import app.exception.ResultCodeException
import app.health.FinishAppError
import app.health.ForceLogout
import app.health.Maintenance
import app.network.request.AppErrorRequestBody
import app.network.request.AppInitFirstRequestBody
import app.network.request.AppInitRequestBody
import app.response.AppForegroundResponse
import app.response.AppInitFirstResponse
import app.response.AppInitResponse
import app.serialize.response.ApiResponse
import app.serialize.response.ResponseStatus
import app.support.SessionFlags
import encoding.ParamEncoder
import flow.FlowEmitter
import logging.Logger2
import app.holder.ResponseBody
import retrofit2.Response

/**
 * Holds the two endpoint interfaces and tokenStore. From tokenStore each parse gets its decoder
 * through getContinuation, and the token-refresh path calls getState().refreshToken() before
 * repeating a request.
 */
class ApiRequestExecutor4(
    private val unauthorizedApi: AuthApi,
    private val authorizedApi: NetworkApi,
    private val tokenStore: StatePair
) {
    /**
     * Reports an app error through unauthorizedApi.reportAppError. The success value is typed Any?
     * because the payload decoder used in parse is declared outside this class.
     */
    suspend fun executeUnauthorized(requestBody: AppErrorRequestBody): Result<Any?> {
        // Every problem becomes a thrown exception rather than a return value, so the runCatching
        // blocks below can sort failures by type.
        fun parse(response: Response<ResponseBody>): Any? {
            // A non-2xx reply throws here, outside the try, so it is neither logged nor wrapped;
            // the handler's else branch returns it as the failure.
            if (!response.isSuccessful) {
                throw IllegalStateException("api request is failed")
            } else {
                // The decoder is fetched again for every reply, so any change tokenStore makes to
                // it between the first and second attempt is picked up.
                val json = tokenStore.getContinuation()
                val bodyString = response.body()?.string()
                if (bodyString != null) {
                    try {
                        // Only the status part is needed here; the same string is decoded a second
                        // time for the payload once the status is known to be OK.
                        val baseResponse = json.decode(bodyString, ApiResponse.serializer())
                        return when (baseResponse.status.type) {
                            ResponseStatus.Type.OK -> {
                                // a successful response after a maintenance error ends the maintenance state
                                if (SessionFlags.isMaintenance()) {
                                    // Trace with the flag on: the flag is cleared, the thrown
                                    // RecoverableException("", false) makes the handler emit
                                    // Maintenance("", false) and send the request again, and that
                                    // second parse sees the flag off and returns the payload.
                                    SessionFlags.setMaintenance(false)
                                    throw RecoverableException("", false)
                                } else {
                                    return json.decode(bodyString, co.f2_2.b)
                                }
                            }
                            ResponseStatus.Type.FAIL -> {
                                // A missing error code becomes an empty string before lookup, so a
                                // FAIL reply without a code still reaches the when below.
                                val errorCodeString = baseResponse.status.errorCode ?: ""
                                val errorCode = ErrorCode.fromCode(errorCodeString)
                                // The selector is the errorCodeSwitch entry at the ErrorCode
                                // ordinal. If fromCode returns null, the selector is -1, and any
                                // value not listed lands in else, so unknown codes end as
                                // ErrorCodeException.
                                when (errorCode?.let { SwitchMapHolder.errorCodeSwitch[it.ordinal] } ?: -1) {
                                    1 -> {
                                        // While the flag is already on, a further branch-1 failure
                                        // throws a plain ErrorCodeException. The handler passes it
                                        // through without emitting another Maintenance event.
                                        if (SessionFlags.isMaintenance()) {
                                            throw ErrorCodeException(errorCodeString)
                                        } else {
                                            SessionFlags.setMaintenance(true)
                                            // The flag is set before the throw. The handler then
                                            // emits Maintenance(code, true) and returns the
                                            // failure without a repeat, and the next OK reply
                                            // clears the flag.
                                            throw RecoverableException(errorCodeString, true)
                                        }
                                    }

                                    2, 3 -> {
                                        // The handler turns this into a FinishAppError event
                                        // carrying the same code string as its detail.
                                        throw DetailException(errorCodeString)
                                    }

                                    4 -> {
                                        // This is the only branch that leads to a token refresh
                                        // followed by a repeat.
                                        throw EmptyException()
                                    }

                                    5, 6, 7 -> {
                                        // The handler emits ForceLogout with this code and still
                                        // returns the failure.
                                        throw ResultCodeException(errorCodeString)
                                    }

                                    else -> {
                                        throw ErrorCodeException(errorCodeString)
                                    }
                                }
                            }
                        }
                    } catch (e: ErrorCodeException) {
                        // These five clauses rethrow the domain exceptions unchanged. They must
                        // stay ahead of the Throwable clause, which would otherwise log them and
                        // replace them with an IllegalStateException.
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
                        // Any other error raised inside the try, such as a failed decode of the
                        // envelope or payload, is logged here. It is then replaced by an exception
                        // whose message holds the whole reply text.
                        Logger2.logError(e)
                        throw IllegalStateException("failed to parse $bodyString")
                    }
                } else {
                    // A successful status with no body text is treated as a failure, not as a null
                    // result.
                    throw IllegalStateException("response body is null despite successful response")
                }
            }
        }

        // The first attempt runs inside runCatching, so an encoding failure is captured the same
        // way as a network or parse failure.
        val result = runCatching {
            val map = ParamEncoder.encode(AppErrorRequestBody.serializer(), requestBody)
            val response = unauthorizedApi.reportAppError(map)
            parse(response)
        }
        // On success the first Result is returned as is; only a failure reaches the handler below.
        val e = result.exceptionOrNull() ?: return result
        // The handler runs in its own runCatching. Whatever the repeated request or a rethrow
        // raises becomes the returned failure, and it is not handled a second time.
        return runCatching {
            when (e) {
                is EmptyException -> {
                    Logger2.log("ApiRequestExecutor - TokenRefresh")
                    // The refresh completes before the body is encoded again and resent. If the
                    // repeat fails for any reason, including another EmptyException, that failure
                    // is returned.
                    tokenStore.getState().refreshToken()
                    val map = ParamEncoder.encode(AppErrorRequestBody.serializer(), requestBody)
                    val response = unauthorizedApi.reportAppError(map)
                    parse(response)
                }

                is ResultCodeException -> {
                    FlowEmitter.emit(ForceLogout(e.errorCode))
                    // The event is emitted first. The caller still receives the
                    // ResultCodeException as a failed Result.
                    throw e
                }

                is DetailException -> {
                    FlowEmitter.emit(FinishAppError(e.detail))
                    // e.detail is the error code string that parse put into DetailException.
                    throw e
                }

                is RecoverableException -> {
                    // The event is emitted in both cases. With isRecoverable true (maintenance
                    // just began) the failure is returned; with false (maintenance just ended) the
                    // request is sent once more.
                    FlowEmitter.emit(Maintenance(e.detail, e.isRecoverable))
                    if (e.isRecoverable) {
                        throw e
                    } else {
                        val map = ParamEncoder.encode(AppErrorRequestBody.serializer(), requestBody)
                        val response = unauthorizedApi.reportAppError(map)
                        parse(response)
                    }
                }

                else -> {
                    // ErrorCodeException, IllegalStateException from parse, and any other error
                    // from the first attempt are returned unchanged, without an event.
                    throw e
                }
            }
        }
    }

    /**
     * Sends the foreground report through authorizedApi.reportAppForeground, which takes no
     * request body, so no ParamEncoder step appears in either attempt.
     */
    suspend fun executeAuthorized(): Result<AppForegroundResponse> {
        fun parse(response: Response<ResponseBody>): AppForegroundResponse {
            // As with the other parse functions, this check sits outside the try, so an HTTP
            // failure keeps its own message.
            if (!response.isSuccessful) {
                throw IllegalStateException("api request is failed")
            } else {
                val json = tokenStore.getContinuation()
                val bodyString = response.body()?.string()

                if (bodyString != null) {
                    try {
                        val baseResponse = json.decode(bodyString, ApiResponse.serializer())
                        return when (baseResponse.status.type) {
                            ResponseStatus.Type.OK -> {
                                // a successful response after a maintenance error ends the maintenance state
                                if (SessionFlags.isMaintenance()) {
                                    SessionFlags.setMaintenance(false)
                                    throw RecoverableException("", false)
                                } else {
                                    // This is reached only when the flag was already off; the
                                    // reply text is decoded again, now into AppForegroundResponse.
                                    return json.decode(bodyString, AppForegroundResponse.serializer())
                                }
                            }
                            ResponseStatus.Type.FAIL -> {
                                val errorCodeString = baseResponse.status.errorCode ?: ""
                                val errorCode = ErrorCode.fromCode(errorCodeString)
                                // Example: if the table gives 4 for the decoded code, parse throws
                                // EmptyException. The handler then refreshes the token and calls
                                // reportAppForeground a second time.
                                when (errorCode?.let { SwitchMapHolder.errorCodeSwitch[it.ordinal] } ?: -1) {
                                    1 -> {
                                        if (SessionFlags.isMaintenance()) {
                                            throw ErrorCodeException(errorCodeString)
                                        } else {
                                            SessionFlags.setMaintenance(true)
                                            // After this throw the flag stays on, so the next OK
                                            // reply from any of the four methods takes the
                                            // flag-clearing path instead of returning its payload
                                            // directly.
                                            throw RecoverableException(errorCodeString, true)
                                        }
                                    }

                                    2, 3 -> {
                                        throw DetailException(errorCodeString)
                                    }

                                    4 -> {
                                        throw EmptyException()
                                    }

                                    5, 6, 7 -> {
                                        throw ResultCodeException(errorCodeString)
                                    }

                                    else -> {
                                        throw ErrorCodeException(errorCodeString)
                                    }
                                }
                            }
                        }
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
                        Logger2.logError(e)
                        // The payload type differs per method, so a reply that does not fit
                        // AppForegroundResponse also lands here with its text in the message.
                        throw IllegalStateException("failed to parse $bodyString")
                    }
                } else {
                    throw IllegalStateException("response body is null despite successful response")
                }
            }
        }

        val result = runCatching {
            // The first attempt is a single endpoint call; there is no encoding step that could
            // fail before the request.
            val response = authorizedApi.reportAppForeground()
            parse(response)
        }
        val e = result.exceptionOrNull() ?: return result
        return runCatching {
            when (e) {
                is EmptyException -> {
                    Logger2.log("ApiRequestExecutor - TokenRefresh")
                    // Refresh then repeat mirrors the other methods. With no body to rebuild, the
                    // same endpoint is simply called again.
                    tokenStore.getState().refreshToken()
                    val response = authorizedApi.reportAppForeground()
                    parse(response)
                }

                is ResultCodeException -> {
                    FlowEmitter.emit(ForceLogout(e.errorCode))
                    throw e
                }

                is DetailException -> {
                    FlowEmitter.emit(FinishAppError(e.detail))
                    throw e
                }

                is RecoverableException -> {
                    FlowEmitter.emit(Maintenance(e.detail, e.isRecoverable))
                    if (e.isRecoverable) {
                        throw e
                    } else {
                        // A repeat can itself hit a FAIL status; that exception is returned as the
                        // failure, and no event is emitted for it.
                        val response = authorizedApi.reportAppForeground()
                        parse(response)
                    }
                }

                else -> {
                    throw e
                }
            }
        }
    }

    /**
     * Sends AppInitRequestBody through authorizedApi.initApp and decodes an OK reply as
     * AppInitResponse.
     */
    suspend fun executeAuthorizedWithBody(requestBody: AppInitRequestBody): Result<AppInitResponse> {
        fun parse(response: Response<ResponseBody>): AppInitResponse {
            if (!response.isSuccessful) {
                throw IllegalStateException("api request is failed")
            } else {
                val json = tokenStore.getContinuation()
                val bodyString = response.body()?.string()
                if (bodyString != null) {
                    try {
                        val baseResponse = json.decode(bodyString, ApiResponse.serializer())
                        return when (baseResponse.status.type) {
                            ResponseStatus.Type.OK -> {
                                // a successful response after a maintenance error ends the maintenance state
                                if (SessionFlags.isMaintenance()) {
                                    SessionFlags.setMaintenance(false)
                                    throw RecoverableException("", false)
                                } else {
                                    // This decode uses AppInitResponse.serializer(), the only
                                    // difference from the other parse functions apart from the
                                    // return type.
                                    return json.decode(bodyString, AppInitResponse.serializer())
                                }
                            }
                            ResponseStatus.Type.FAIL -> {
                                val errorCodeString = baseResponse.status.errorCode ?: ""
                                val errorCode = ErrorCode.fromCode(errorCodeString)
                                // The same table drives all four methods, so a given error code
                                // leads to the same exception and handler action whichever
                                // endpoint returned it.
                                when (errorCode?.let { SwitchMapHolder.errorCodeSwitch[it.ordinal] } ?: -1) {
                                    1 -> {
                                        if (SessionFlags.isMaintenance()) {
                                            throw ErrorCodeException(errorCodeString)
                                        } else {
                                            SessionFlags.setMaintenance(true)
                                            throw RecoverableException(errorCodeString, true)
                                        }
                                    }

                                    2, 3 -> {
                                        throw DetailException(errorCodeString)
                                    }

                                    4 -> {
                                        throw EmptyException()
                                    }

                                    5, 6, 7 -> {
                                        throw ResultCodeException(errorCodeString)
                                    }

                                    else -> {
                                        throw ErrorCodeException(errorCodeString)
                                    }
                                }
                            }
                        }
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
                        Logger2.logError(e)
                        throw IllegalStateException("failed to parse $bodyString")
                    }
                } else {
                    throw IllegalStateException("response body is null despite successful response")
                }
            }
        }

        val result = runCatching {
            // The body is encoded to a map before the call; initApp receives that map, not the
            // request object.
            val map = ParamEncoder.encode(AppInitRequestBody.serializer(), requestBody)
            val response = authorizedApi.initApp(map)
            parse(response)
        }
        val e = result.exceptionOrNull() ?: return result
        return runCatching {
            when (e) {
                is EmptyException -> {
                    Logger2.log("ApiRequestExecutor - TokenRefresh")
                    // The token is refreshed on the state object taken from tokenStore; the
                    // following request is built only after the refresh returns.
                    tokenStore.getState().refreshToken()
                    val map = ParamEncoder.encode(AppInitRequestBody.serializer(), requestBody)
                    val response = authorizedApi.initApp(map)
                    parse(response)
                }

                is ResultCodeException -> {
                    FlowEmitter.emit(ForceLogout(e.errorCode))
                    throw e
                }

                is DetailException -> {
                    FlowEmitter.emit(FinishAppError(e.detail))
                    throw e
                }

                is RecoverableException -> {
                    FlowEmitter.emit(Maintenance(e.detail, e.isRecoverable))
                    if (e.isRecoverable) {
                        throw e
                    } else {
                        // The body is encoded afresh for the repeat rather than reusing the map
                        // from the first attempt, which lives only inside the first runCatching
                        // block.
                        val map = ParamEncoder.encode(AppInitRequestBody.serializer(), requestBody)
                        val response = authorizedApi.initApp(map)
                        parse(response)
                    }
                }

                else -> {
                    throw e
                }
            }
        }
    }

    /**
     * Sends AppInitFirstRequestBody through unauthorizedApi.initFirst and decodes an OK reply as
     * AppInitFirstResponse.
     */
    suspend fun executeUnauthorizedWithBody(requestBody: AppInitFirstRequestBody): Result<AppInitFirstResponse> {
        fun parse(response: Response<ResponseBody>): AppInitFirstResponse {
            if (!response.isSuccessful) {
                throw IllegalStateException("api request is failed")
            } else {
                val json = tokenStore.getContinuation()
                val bodyString = response.body()?.string()
                if (bodyString != null) {
                    try {
                        val baseResponse = json.decode(bodyString, ApiResponse.serializer())
                        return when (baseResponse.status.type) {
                            ResponseStatus.Type.OK -> {
                                // a successful response after a maintenance error ends the maintenance state
                                if (SessionFlags.isMaintenance()) {
                                    SessionFlags.setMaintenance(false)
                                    throw RecoverableException("", false)
                                } else {
                                    // The payload is decoded only after the status check, so a
                                    // FAIL reply never has to match AppInitFirstResponse.
                                    return json.decode(bodyString, AppInitFirstResponse.serializer())
                                }
                            }
                            ResponseStatus.Type.FAIL -> {
                                val errorCodeString = baseResponse.status.errorCode ?: ""
                                val errorCode = ErrorCode.fromCode(errorCodeString)
                                when (errorCode?.let { SwitchMapHolder.errorCodeSwitch[it.ordinal] } ?: -1) {
                                    1 -> {
                                        if (SessionFlags.isMaintenance()) {
                                            // Because the flag is shared, a maintenance state
                                            // begun by another method's request makes this branch
                                            // throw ErrorCodeException here too.
                                            throw ErrorCodeException(errorCodeString)
                                        } else {
                                            SessionFlags.setMaintenance(true)
                                            throw RecoverableException(errorCodeString, true)
                                        }
                                    }

                                    2, 3 -> {
                                        throw DetailException(errorCodeString)
                                    }

                                    4 -> {
                                        throw EmptyException()
                                    }

                                    5, 6, 7 -> {
                                        throw ResultCodeException(errorCodeString)
                                    }

                                    else -> {
                                        throw ErrorCodeException(errorCodeString)
                                    }
                                }
                            }
                        }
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
                        Logger2.logError(e)
                        // The original exception is passed to Logger2.logError before being
                        // replaced, so its details are kept only in the log.
                        throw IllegalStateException("failed to parse $bodyString")
                    }
                } else {
                    throw IllegalStateException("response body is null despite successful response")
                }
            }
        }

        val result = runCatching {
            val map = ParamEncoder.encode(AppInitFirstRequestBody.serializer(), requestBody)
            // The first attempt goes through unauthorizedApi, like executeUnauthorized, and unlike
            // the two methods that use authorizedApi.
            val response = unauthorizedApi.initFirst(map)
            parse(response)
        }
        val e = result.exceptionOrNull() ?: return result
        return runCatching {
            when (e) {
                is EmptyException -> {
                    Logger2.log("ApiRequestExecutor - TokenRefresh")
                    // The refresh and repeat follow the same order as the other methods, even
                    // though the request goes through unauthorizedApi.
                    tokenStore.getState().refreshToken()
                    val map = ParamEncoder.encode(AppInitFirstRequestBody.serializer(), requestBody)
                    val response = unauthorizedApi.initFirst(map)
                    parse(response)
                }

                is ResultCodeException -> {
                    FlowEmitter.emit(ForceLogout(e.errorCode))
                    throw e
                }

                is DetailException -> {
                    FlowEmitter.emit(FinishAppError(e.detail))
                    throw e
                }

                is RecoverableException -> {
                    FlowEmitter.emit(Maintenance(e.detail, e.isRecoverable))
                    if (e.isRecoverable) {
                        throw e
                    } else {
                        val map = ParamEncoder.encode(AppInitFirstRequestBody.serializer(), requestBody)
                        val response = unauthorizedApi.initFirst(map)
                        // This repeat is the second and last request for this call; a failure here
                        // is returned as is.
                        parse(response)
                    }
                }

                else -> {
                    throw e
                }
            }
        }
    }
}
