/*
 * Runs four illness endpoints through one pipeline that checks the HTTP response, decodes the
 * shared status envelope and turns each error code into a typed exception. execute reacts to those
 * exceptions by emitting app-wide events on FlowEmitter. For two of the exception types it repeats
 * the call once, and every outcome comes back as a Result. SessionFlags.isAlive is state shared by
 * both private methods: parseResult sets it on the first AUTHORIZATION_NEEDED error and clears it
 * on the next SUCCESS, and execute reads it before and after a call to catch that clearing.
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
import app.network.request.IllnessRequestBody
import app.response.GetIllnessResponse
import app.response.IllnessResponse
import app.serialize.response.ApiResponse
import app.serialize.response.StatusType
import app.support.SessionFlags
import flow.FlowEmitter
import app.holder.ResponseBody
import retrofit2.Response

// Executes authorized API requests, parses their responses and wraps the outcome in a Result.
class ApiRequestExecutor3(
    private val session: StatePair, // JsonParser and TokenRefresher
    private val authorizedApi: NetworkApi
) {
    /**
     * Each public method hands execute a lambda that makes the call, not a finished response, so
     * execute can repeat the call on a retry; parse decodes the same body text into the endpoint's
     * own type.
     */
    suspend fun fetchById(id: Long?) = execute(
        call = { authorizedApi.getIllness(id) },
        parse = { session.state.parse(it, GetIllnessResponse.serializer()) }
    )

    suspend fun fetchWithMap(
        id: Long?,
        bodyModel: IllnessRequestBody
    ) = execute(
        call = { authorizedApi.createIllness(id, bodyModel.build()) },
        parse = { session.state.parse(it, IllnessResponse.serializer()) }
    )

    suspend fun fetchWithMapAndLimit(
        id: Long?,
        anotherParam: Long,
        bodyModel: IllnessRequestBody
    ) = execute(
        call = { authorizedApi.updateIllness(id, anotherParam, bodyModel.build()) },
        parse = { session.state.parse(it, IllnessResponse.serializer()) }
    )

    suspend fun fetchWithLimit(
        id: Long?,
        anotherParam: Long,
    ) = execute(
        call = { authorizedApi.deleteIllness(id, anotherParam) },
        parse = { session.state.parse(it, co.f2_2.b) }
    )

    /**
     * Never throws: runCatching and recoverCatching both catch what their blocks throw, so a
     * failed retry also ends up as a failed Result.
     */
    private suspend fun <T> execute(
        call: suspend () -> Response<ResponseBody>,
        parse: (String) -> T
    ): Result<T> {
        return runCatching {
            // Read before the call so execute can tell a flag that parseResult clears during this
            // call from one that was already clear.
            val wasFlagged = SessionFlags.isAlive
            call().parseResult(parse).also {
                // Example: an earlier call got AUTHORIZATION_NEEDED and set the flag. This call
                // succeeds and parseResult clears the flag, so wasFlagged is true and isAlive is
                // false, and Maintenance("", false) is emitted once. Retries inside
                // recoverCatching skip this check.
                if (wasFlagged && !SessionFlags.isAlive) {
                    FlowEmitter.emit(Maintenance("", false))
                }
            }
        }.recoverCatching { e ->
            when (e) {
                is EmptyException -> {
                    dt.d_2.a.a("ApiRequestExecutor - TokenRefresh")
                    // EmptyException comes only from AUTHORIZATION_PROHIBITED. The token refresh
                    // completes before the single retry, and if the retry throws, the Result holds
                    // that exception.
                    session.continuation.refreshToken()
                    call().parseResult(parse)
                }

                is ResultCodeException -> {
                    // Reached for FORCE_LOGOUT, REPEAT_REQUEST and REQUEST_ERROR; the event is
                    // emitted and the exception is rethrown, so the caller still gets a failure.
                    FlowEmitter.emit(ForceLogout(e.errorCode))
                    throw e
                }

                is DetailException -> {
                    // Reached for MAINTENANCE and ERROR_PRODUCT_NOT_EXISTS.
                    FlowEmitter.emit(FinishAppError(e.detail))
                    throw e
                }

                is RecoverableException -> {
                    // The event is emitted in both branches, and the call is repeated only when
                    // isRecoverable is false. parseResult always builds this exception with true,
                    // so those cases reach the caller as failures.
                    FlowEmitter.emit(Maintenance(e.detail, e.isRecoverable))
                    if (e.isRecoverable) {
                        throw e
                    } else {
                        call().parseResult(parse)
                    }
                }

                else -> throw e
            }
        }
    }

    /**
     * The body is read once as a string and parsed twice: first as the ApiResponse envelope to
     * read the status, then with the endpoint's parse only on SUCCESS.
     */
    private fun <T> Response<ResponseBody>.parseResult(parse: (String) -> T): T {
        if (!isSuccessful) {
            // This line sits outside the try, so the exception goes straight to execute, whose
            // else branch rethrows it unchanged.
            throw IllegalStateException("api request is failed")
        }

        val response = body()?.string()
            ?: throw IllegalStateException("response body is null despite successful response")

        return try {
            val apiResponse = session.state.parse(response, ApiResponse.serializer())

            when (apiResponse.status.type) {
                StatusType.SUCCESS -> {
                    // A success while the flag is set clears it, so execute emits
                    // Maintenance and returns the parsed result.
                    if (!SessionFlags.isAlive) {
                        parse(response)
                    } else {
                        parse(response).also { SessionFlags.isAlive = false }
                    }
                }

                StatusType.ERROR -> {
                    // A null message becomes empty so that ErrorCode.parse always gets a string,
                    // and the exceptions below carry the same text.
                    val statusMessage = apiResponse.status.message ?: ""

                    when (ErrorCode.parse(statusMessage)) {
                        ErrorCode.AUTHORIZATION_NEEDED -> {
                            // The first authorization error is reported as recoverable, a repeated one as an ordinary error
                            if (!SessionFlags.isAlive) {
                                SessionFlags.isAlive = true
                                throw RecoverableException(statusMessage, true)
                            } else {
                                throw ErrorCodeException(statusMessage)
                            }
                        }

                        // Tells execute to refresh the token and retry the call.
                        ErrorCode.AUTHORIZATION_PROHIBITED -> throw EmptyException()
                        ErrorCode.FORCE_LOGOUT, ErrorCode.REPEAT_REQUEST, ErrorCode.REQUEST_ERROR -> {
                            throw ResultCodeException(statusMessage)
                        }

                        ErrorCode.MAINTENANCE, ErrorCode.ERROR_PRODUCT_NOT_EXISTS -> {
                            throw DetailException(statusMessage)
                        }

                        else -> {
                            throw ErrorCodeException(statusMessage)
                        }
                    }
                }
            }
        } catch (ex: Throwable) {
            // The typed exceptions pass through unchanged because execute chooses what to do by
            // their type. Anything else, such as a decoding error from either parse, goes to
            // dt.d_2.a.k and is replaced by an IllegalStateException that holds the raw body text.
            when (ex) {
                is ErrorCodeException,
                is EmptyException,
                is ResultCodeException,
                is DetailException,
                is RecoverableException -> throw ex

                else -> {
                    dt.d_2.a.k(ex)
                    throw IllegalStateException("failed to parse $response")
                }
            }
        }
    }
}
