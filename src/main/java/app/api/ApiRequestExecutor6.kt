/*
 * Runs picture requests through one error-handling path and returns each outcome as a Result.
 * parseResponse checks the HTTP status, decodes the ApiResponse envelope, turns FAIL codes into
 * typed exceptions and then decodes the same body text into the caller's type. execute inspects
 * the exception, emits ForceLogout, FinishAppError or Maintenance events, refreshes the token on
 * EmptyException, and sends the request at most one more time. SessionFlags.isForceLogout is
 * shared state: the first MAINTENANCE failure sets it, and the next SUCCESS clears it.
 */
package app.api

import android.content.Context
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
import app.network.request.SetPictureRequestBody
import app.response.GetPictureItemListResponse
import app.response.GetPictureItemResponse
import app.response.GetPictureListResponse
import app.response.SetPictureResponse
import app.serialize.response.ApiResponse
import app.serialize.response.ResultType
import app.support.SessionFlags
import co.f2_2
import dt.Logger2
import flow.FlowEmitter
import app.holder.ResponseBody
import retrofit2.Response

class ApiRequestExecutor6(
    private val session: StatePair,
    private val authorizedApi: NetworkApi
) {

   suspend fun executeWithTokenRefresh(id: Long?, pictureId: Long) =
        execute(request = { authorizedApi.deletePicture(id,pictureId) }) {
            // No result type is declared here, so the return type is inferred from what decode
            // returns with f2_2.b.
            session.continuation.decode(it, f2_2.b)
        }

    suspend fun executeGetPicture(id: Long?, pictureId: Long): Result<GetPictureItemListResponse> =
        execute(request = { authorizedApi.getPicture(id,pictureId) }) {
            session.continuation.decode(it, GetPictureItemListResponse.serializer())
        }

    suspend fun executeGetPictureItem(id: Long?, pictureId: Long): Result<GetPictureItemResponse> =
        execute(request = { authorizedApi.getPictureItem(id, pictureId) }) {
            session.continuation.decode(it, GetPictureItemResponse.serializer())
        }

    suspend fun executeGetPictureList(id: Long?, page: Int, size: Int): Result<GetPictureListResponse> =
        execute(request = { authorizedApi.getPictureList(id, page, size) }) {
            session.continuation.decode(it, GetPictureListResponse.serializer())
        }

    suspend fun executeWithParams(context: Context, id: Long?, body: SetPictureRequestBody): Result<SetPictureResponse> =
        execute(request = { authorizedApi.createPicture(id,body.toMultipartParts(context)) }) {
            session.continuation.decode(it, SetPictureResponse.serializer())
        }

    suspend fun executeWithParamsAndDelay(
        context: Context,
        id: Long?,
        pictureId: Long,
        body: SetPictureRequestBody
    ): Result<SetPictureResponse> =
        execute(request = { authorizedApi.replacePicture(id,pictureId,body.toMultipartParts(context)) }) {
            session.continuation.decode(it, SetPictureResponse.serializer())
        }

    // The request is sent once more after a token refresh or after a maintenance state that does not block it.
    private suspend fun <T: Any> execute(
        request: suspend () -> Response<ResponseBody>,
        decode: (String) -> T
    ): Result<T> {
        // runCatching wraps both the network call and parsing, so a success is returned unchanged
        // and any failure goes to the checks below.
        val result = runCatching { parseResponse(response = request(), decode = decode) }
        val e = result.exceptionOrNull() ?: return result

        return runCatching {
            // Only EmptyException, or a RecoverableException whose isRecoverable is false, falls
            // through to the second send. All other branches throw inside runCatching and end as a
            // failed Result.
            when (e) {
                is EmptyException -> {
                    Logger2.ErrorLogger.log("ApiRequestExecutor - TokenRefresh")
                    // If refreshToken throws, that failure replaces the original one and the
                    // request is not sent again.
                    session.tokenRepository.refreshToken()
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
                    // parseResponse only creates this exception with true, as on a first
                    // MAINTENANCE, so that path emits Maintenance and fails without a second send.
                    if (e.isRecoverable) {
                        throw e
                    }
                }

                else -> throw e
            }

            // Failures from this second attempt are not inspected again, so they emit no event and
            // cause no further send.
            parseResponse(response = request(), decode = decode)
        }
    }

    private suspend fun <T: Any> parseResponse(
        response: Response<ResponseBody>,
        decode: (String) -> T
    ): T {
        // A non-2xx status becomes an IllegalStateException, which execute rethrows through its
        // else branch without a second send.
        if (!response.isSuccessful()) {
            throw IllegalStateException("api request is failed")
        }

        val text = response.body()?.string()
            ?: throw IllegalStateException("response body is null despite successful response")

        return try {
            // The body is decoded twice: first as the ApiResponse envelope to read the status,
            // then as T at the end.
            val apiResponse = session.continuation.decode(text, ApiResponse.serializer())

            when (apiResponse.status.resultType) {
                ResultType.SUCCESS -> {
                    // A SUCCESS that arrives while the flag is set means maintenance has ended.
                    // The flag is cleared and Maintenance with false is emitted, and this response
                    // is decoded, so the request is not sent again.
                    if (SessionFlags.isForceLogout) {
                        SessionFlags.isForceLogout = false
                        FlowEmitter.emit(Maintenance("", false))
                    }
                }

                ResultType.FAIL -> {
                    val message = apiResponse.status.message ?: ""
                    // A message that ErrorCode.parse cannot map gives null and becomes an
                    // ErrorCodeException.
                    when (ErrorCode.parse(message)) {
                        null -> throw ErrorCodeException(message)

                        ErrorCode.MAINTENANCE -> {
                            // When a second MAINTENANCE arrives with the flag already set, it
                            // throws ErrorCodeException instead, so Maintenance is emitted once
                            // until a SUCCESS clears the flag.
                            if (!SessionFlags.isForceLogout) {
                                SessionFlags.isForceLogout = true
                                throw RecoverableException(message, true)
                            } else {
                                throw ErrorCodeException(message)
                            }
                        }

                        ErrorCode.AFK_CHECK -> throw DetailException(message)
                        ErrorCode.AFK_HOME -> throw DetailException(message)
                        ErrorCode.NOT_AUTH -> throw EmptyException()
                        ErrorCode.CHEAT_CHECK -> throw ResultCodeException(message)
                        ErrorCode.NICK_CHECK -> throw ResultCodeException(message)
                        ErrorCode.BAN_USER -> throw ResultCodeException(message)
                    }
                }
            }

            // Every FAIL branch above throws, so only a SUCCESS reaches this decode of the full
            // text into T.
            decode(text)
        } catch (e: ErrorCodeException) {
            // The typed exceptions are rethrown unchanged so that execute can tell them apart;
            // otherwise the catch-all below would turn them into IllegalStateException.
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
            // Other errors, such as a failed decode, are logged and replaced with an
            // IllegalStateException that carries the raw text.
            Logger2.ErrorLogger.logException(e)
            throw IllegalStateException("failed to parse $text")
        }
    }
}
