/*
 * Registers a clinic for a user through the authorized API and returns the outcome as a Result.
 * The nested parser decodes the body twice, first as a status envelope and then as the typed
 * response, and turns each error code into its own exception type. The recovery step maps those
 * exceptions to app-wide events sent through FlowEmitter. For an EmptyException, or a
 * non-recoverable RecoverableException, it sends the request once more. The SessionFlags
 * maintenance flag links calls: the first session-expired error sets it and the next Ok response
 * clears it.
 */
package app.api

import common.ApiResponse
import common.ResponseStatus
import encoding.ParamEncoder
import app.exception.DetailException
import app.exception.EmptyException
import app.exception.ErrorCode
import app.exception.ErrorCodeException
import app.exception.RecoverableException
import app.exception.ResultCodeException
import flow.FlowEmitter
import app.health.FinishAppError
import health.ForceLogout
import app.health.Maintenance
import logging.Logger2
import app.holder.ResponseBody
import app.api2.NetworkApi
import app.api2.StatePair
import app.network.request.RegisterClinicRequestBody
import app.response.RegisterClinicResponse
import retrofit2.Response
import app.support.SessionFlags

class ApiRequestExecutor5(
    private val session: StatePair,
    private val authorizedApi: NetworkApi,
) {

    /**
     * Failures do not escape as exceptions: any exception, including one rethrown during recovery,
     * becomes a failed Result. At most one retry is made, because a failure inside retry() is not
     * recovered again.
     */
    suspend fun execute(
        userId: Long?,
        request: RegisterClinicRequestBody
    ): Result<RegisterClinicResponse> {
        suspend fun parseResponse(response: Response<ResponseBody>): RegisterClinicResponse {
            val json = StatePair.getContinuation(session)
            // These checks run before the try block, so a non-2xx status or a missing body escapes
            // without being logged.
            if (!response.isSuccessful) error("api request is failed")
            val body = response.body() ?: error("response body is null despite successful response")
            val responseString = body.string()
                ?: error("response body is null despite successful response")
            try {
                // Only the envelope is read here, to get the status; the full response type is
                // decoded in the Ok branch.
                val apiWrapper = json.decode(responseString, ApiResponse.serializer())
                when (apiWrapper.status.code) {
                    ResponseStatus.Ok -> {
                        // An Ok response while the maintenance flag is set clears the flag and
                        // emits the end notice; this body is returned, so the clinic is not
                        // registered twice.
                        if (SessionFlags.isMaintenanceActive()) {
                            SessionFlags.setMaintenanceActive(false)
                            FlowEmitter.emit(Maintenance(message = "", isRecoverable = false))
                        }
                        return json.decode(responseString, RegisterClinicResponse.serializer())
                    }

                    ResponseStatus.Error -> {
                        // A missing message becomes an empty string, which is then looked up as an
                        // error code like any other value.
                        val responseMessage = apiWrapper.status.message ?: ""

                        when (ErrorCode.fromValue(responseMessage)) {
                            ErrorCode.SessionExpired -> {
                                // Only a session-expired error that arrives while the flag is
                                // clear yields a RecoverableException. Later ones, until an Ok
                                // response clears the flag, become a plain ErrorCodeException and
                                // trigger no recovery.
                                if (!SessionFlags.isMaintenanceActive()) {
                                    SessionFlags.setMaintenanceActive(true)
                                    throw RecoverableException(responseMessage, true)
                                } else {
                                    throw ErrorCodeException(responseMessage)
                                }
                            }

                            ErrorCode.DetailException,
                            ErrorCode.SessionExpired2 -> {
                                throw DetailException(responseMessage)
                            }

                            ErrorCode.EmptyException -> {
                                throw EmptyException()
                            }

                            ErrorCode.ResultCodeException,
                            ErrorCode.ResultCodeException2,
                            ErrorCode.InvalidUserId -> {
                                throw ResultCodeException(responseMessage)
                            }

                            else -> {
                                throw ErrorCodeException(responseMessage)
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
                // Anything else, such as a decoding failure, is logged and replaced by an
                // IllegalStateException that carries the raw body.
                Logger2.errorLogger.logError(e)
                error("failed to parse $responseString")
            }
        }

        // Sends the same request again, e.g. after the token has been refreshed
        suspend fun retry(): RegisterClinicResponse {
            val apiResponse = authorizedApi.createClinic(
                userId = userId,
                request = ParamEncoder.encode(
                    RegisterClinicRequestBody.serializer(),
                    request
                )
            )
            return parseResponse(apiResponse)
        }

        return runCatching {
            parseResponse(
                authorizedApi.createClinic(
                    userId = userId,
                    request = ParamEncoder.encode(
                        RegisterClinicRequestBody.serializer(),
                        request
                    )
                )
            )
        }.recoverCatching {
            when (it) {
                is EmptyException -> {
                    Logger2.errorLogger.log("ApiRequestExecutor - TokenRefresh")
                    // The session state is refreshed before the single retry; if that retry fails
                    // too, its failure becomes the Result.
                    session.state.refresh()
                    retry()
                }
                is ResultCodeException -> {
                    FlowEmitter.emit(
                        ForceLogout(
                            message = it.errorCode
                        )
                    )
                    // The exception is rethrown after the event so that the Result stays a
                    // failure.
                    throw it
                }
                is DetailException -> {
                    FlowEmitter.emit(FinishAppError(message = it.detail))
                    throw it
                }
                is RecoverableException -> {
                    FlowEmitter.emit(
                        Maintenance(
                            message = it.detail,
                            isRecoverable = it.isRecoverable
                        )
                    )
                    // The only RecoverableException built above passes true, so that path emits
                    // its event and ends as a failure. A non-recoverable one would be retried.
                    if (it.isRecoverable) throw it
                    retry()
                }
                else -> {
                    // Other exceptions, including ErrorCodeException and the parse
                    // IllegalStateException, pass through unchanged.
                    throw it
                }
            }
        }
    }
}
