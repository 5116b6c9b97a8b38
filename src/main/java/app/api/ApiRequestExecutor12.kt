/*
 * Sends a reservation-cancel request through NetworkApi and turns the HTTP response into a decoded
 * body or a typed exception. execute passes each response to parse. parse reads the ApiResponse
 * status and maps each failure code to one exception type. execute then handles each type in one
 * of three ways: refresh the session and resend, emit a ForceLogout, FinishAppError or Maintenance
 * event through FlowEmitter, or rethrow. The global SessionFlags.forceLogout flag links calls:
 * parse sets it on a first REFRESH_ACCESS_TOKEN failure and clears it on the next success.
 */
package app.api

import app.api2.NetworkApi
import app.api2.StatePair
import app.exception.DetailException
import app.exception.EmptyException
import app.exception.ErrorCode
import app.exception.ErrorCode.ANSWER_NULL
import app.exception.ErrorCode.BUSINESS_EVENT
import app.exception.ErrorCode.DELIVER_DETAIL
import app.exception.ErrorCode.DIVERT_ACCESS
import app.exception.ErrorCode.FORCE_UPDATE
import app.exception.ErrorCode.KICKED_OUT
import app.exception.ErrorCode.PARAM_ERROR
import app.exception.ErrorCode.REFRESH_ACCESS_TOKEN
import app.exception.ErrorCode.REQUIRE_USER_EXCLUSIVE_LOGIN
import app.exception.ErrorCode.SYSTEM_ERR
import app.exception.ErrorCode.UN_DEFINED
import app.exception.ErrorCodeException
import app.exception.RecoverableException
import app.exception.ResultCodeException
import app.health.FinishAppError
import app.health.ForceLogout
import app.health.Maintenance
import app.serialize.response.ApiResponse
import app.serialize.response.StatusType.Failure
import app.serialize.response.StatusType.Success
import app.support.SessionFlags
import co.JsonConfig
import dt.Logger2
import flow.FlowEmitter
import app.holder.ResponseBody
import retrofit2.Response

class ApiRequestExecutor12(
    private val session: StatePair,
    private val authorizedApi: NetworkApi
) {
    /**
     * Sends at most two requests. A failure from the second attempt is not mapped again;
     * runCatching wraps it as the returned Result's failure.
     */
    suspend fun execute(bandId: Long?, reservationId: Int): Result<Any> {
        val maybeFirstParsed = runCatching {
            val firstResponse = authorizedApi.cancelReservation(bandId, reservationId)
            parse(firstResponse)
        }

        val firstException = maybeFirstParsed.exceptionOrNull()
        // A first attempt that parsed without throwing is returned as is, with no event emitted.
        if (firstException == null) {
            return maybeFirstParsed
        }

        return runCatching {
            when (firstException) {
                is EmptyException -> {
                    Logger2.errorLogger.log("ApiRequestExecutor - TokenRefresh")
                    // EmptyException comes from an ANSWER_NULL code, so the session state is
                    // refreshed before the single resend.
                    session.state.refresh()

                    val secondResponse = authorizedApi.cancelReservation(bandId, reservationId)
                    parse(secondResponse)
                }

                is ResultCodeException -> {
                    FlowEmitter.emit(ForceLogout(firstException.errorCode))
                    throw firstException
                }

                is DetailException -> {
                    FlowEmitter.emit(FinishAppError(firstException.detail))
                    throw firstException
                }

                is RecoverableException -> {
                    FlowEmitter.emit(Maintenance(firstException.detail, firstException.isRecoverable))
                    // Example: on a first REFRESH_ACCESS_TOKEN, parse sets the flag and throws
                    // RecoverableException(code, true), so Maintenance(detail, true) is emitted
                    // and the exception is rethrown without a resend.
                    if (firstException.isRecoverable) throw firstException

                    // Not recoverable: retry the request once
                    val secondResponse = authorizedApi.cancelReservation(bandId, reservationId)
                    parse(secondResponse)
                }

                else -> throw firstException
            }
        }
    }

    private suspend fun parse(response: Response<ResponseBody>): Any {
        // Both decode calls below go through this session's continuation.
        val continuation = session.continuation
        // A non-2xx status fails here, before the body is read or any flag is touched.
        if (!response.isSuccessful) {
            throw IllegalStateException("api request is failed")
        }

        // The body is read into a string once and reused for both decodes and the parse-error
        // message.
        val rawBody = response.body()?.string()
        checkNotNull(rawBody) {
            "response body is null despite successful response"
        }

        return try {
            // The envelope is decoded only to branch on its status; the returned value is a second
            // decode of the same text with JsonConfig.responseSerializer.
            val apiResponse = continuation.decode(rawBody, ApiResponse.serializer())

            when (apiResponse.status.type) {
                Success -> {
                    // A set forceLogout flag is cleared and Maintenance with false is emitted;
                    // this success is returned, so the cancel is not sent again.
                    if (!SessionFlags.forceLogout) {
                        continuation.decode(rawBody, JsonConfig.responseSerializer)
                    } else {
                        SessionFlags.forceLogout = false
                        FlowEmitter.emit(Maintenance("", false))
                        continuation.decode(rawBody, JsonConfig.responseSerializer)
                    }
                }

                Failure -> {
                    // A missing code becomes an empty string for ErrorCode.parse; if parse yields
                    // null, that case throws ErrorCodeException below.
                    val errorCode = apiResponse.status.code ?: ""
                    when(ErrorCode.parse(errorCode)) {
                        REFRESH_ACCESS_TOKEN -> {
                            // Trace: flag false, so it is set and RecoverableException is thrown.
                            // A second REFRESH_ACCESS_TOKEN before any success finds the flag true
                            // and throws ErrorCodeException, which execute rethrows through its
                            // else branch.
                            if (!SessionFlags.forceLogout) {
                                SessionFlags.forceLogout = true
                                throw RecoverableException(errorCode, true)
                            } else {
                                throw ErrorCodeException(errorCode)
                            }
                        }

                        KICKED_OUT -> throw ErrorCodeException(errorCode)
                        FORCE_UPDATE -> throw ErrorCodeException(errorCode)

                        DELIVER_DETAIL -> throw DetailException(errorCode)
                        BUSINESS_EVENT -> throw DetailException(errorCode)

                        ANSWER_NULL -> throw EmptyException()
                        SYSTEM_ERR -> throw ResultCodeException(errorCode)
                        REQUIRE_USER_EXCLUSIVE_LOGIN -> throw ResultCodeException(errorCode)
                        DIVERT_ACCESS -> throw ResultCodeException(errorCode)
                        PARAM_ERROR -> throw ErrorCodeException(errorCode)
                        UN_DEFINED -> throw ErrorCodeException(errorCode)
                        null -> throw ErrorCodeException(errorCode)
                    }
                }
            }
        }

        catch (e: ErrorCodeException) {
            // The typed exceptions are rethrown unchanged so the catch-all at the end does not
            // turn them into IllegalStateException. It works only because that catch-all comes
            // last.
            throw e
        }

        catch (e: EmptyException) {
            throw e
        }

        catch (e: ResultCodeException) {
            throw e
        }

        catch (e: DetailException) {
            throw e
        }

        catch (e: RecoverableException) {
            throw e
        }

        catch (throwable: Throwable) {
            // Any other error, such as a decode failure, is logged and replaced by an
            // IllegalStateException that carries the raw body text.
            Logger2.errorLogger.logException(throwable)
            throw IllegalStateException("failed to parse $rawBody")
        }
    }
}
