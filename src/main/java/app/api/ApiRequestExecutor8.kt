/*
 * Runs authorized diary requests and turns each raw ApiResponse into a Result. Every public method
 * hands its network call to execute as a lambda; execute sends it, passes the response to parse,
 * and may send it once more after a token refresh. parse reads the body's control block and either
 * decodes the full body or throws a typed exception, which execute maps to app events. Both use
 * the force-update flag in SessionFlags, which is set on the first maintenance error and cleared
 * on the next success.
 */
package app.api

import android.content.Context
import app.api2.NetworkApi
import app.api2.Session
import app.control.ControlBody
import app.control.ControlType
import app.encoding.ParamEncoder
import app.event.EventEmitter
import app.exception.ControlCode
import app.exception.DetailException
import app.exception.EmptyException
import app.exception.ErrorCodeException
import app.exception.RecoverableException
import app.exception.ResultCodeException
import app.health.FinishAppError
import app.health.ForceLogout
import app.health.Maintenance
import app.log.Logger
import app.network.request.SetDiaryCommentRequestBody
import app.network.request.SetDiaryRequestBody
import app.response.GetDiaryItemListResponse
import app.response.GetDiaryItemResponse
import app.response.GetDiaryListResponse
import app.response.SetDiaryCommentResponse
import app.response.SetDiaryResponse
import app.serialize.response.ApiResponse
import app.support.SessionFlags
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * session supplies the JSON parser for every body and the token refresher used before a second
 * send.
 */
internal class ApiRequestExecutor(
    private val session: Session,
    private val authorizedApi: NetworkApi
) {
    /**
     * The caller gets Unit, but the response still passes the same control-block checks as other
     * calls.
     */
    suspend fun executeDiaryDelete(clientId: Long?, diaryId: Long): Result<Unit> =
        execute(Unit.serializer()) {
            authorizedApi.deleteDiary(clientId, diaryId)
        }

    suspend fun executeDiaryList(clientId: Long?, offset: Long): Result<GetDiaryItemListResponse> =
        execute(GetDiaryItemListResponse.serializer()) {
            authorizedApi.getDiary(clientId, offset)
        }

    suspend fun executeDiaryDetail(clientId: Long?, diaryId: Long): Result<GetDiaryItemResponse> =
        execute(GetDiaryItemResponse.serializer()) {
            authorizedApi.getDiaryItem(clientId, diaryId)
        }

    suspend fun executeDiaryListByYear(clientId: Long?, year: Int): Result<GetDiaryListResponse> =
        execute(GetDiaryListResponse.serializer()) {
            authorizedApi.getDiaryListByYear(clientId, year)
        }

    suspend fun executeDiaryUpload(
        context: Context,
        clientId: Long?,
        body: SetDiaryRequestBody
    ): Result<SetDiaryResponse> {
        return execute(SetDiaryResponse.serializer()) {
            // Parts are built inside the lambda, so a second send after a token refresh calls
            // buildParts again.
            authorizedApi.uploadDiary(clientId, body.buildParts(context))
        }
    }

    suspend fun executeDiaryUpdate(
        context: Context,
        clientId: Long?,
        diaryId: Long,
        body: SetDiaryRequestBody
    ): Result<SetDiaryResponse> {
        return execute(SetDiaryResponse.serializer()) {
            authorizedApi.updateDiary(clientId, diaryId, body.buildParts(context))
        }
    }

    suspend fun executeDiaryCommentUpload(
        diaryId: Long,
        body: SetDiaryCommentRequestBody
    ): Result<SetDiaryCommentResponse> {
        return execute(SetDiaryCommentResponse.serializer()) {
            // The body is encoded to a field map inside the lambda, so a second send encodes it
            // again.
            authorizedApi.addDiaryComment(
                diaryId,
                ParamEncoder.encodeToMap(SetDiaryCommentRequestBody.serializer(), body)
            )
        }
    }

    // A failed call is handled once (token refresh or app events) and then sent again.
    private suspend fun <T> execute(
        serializer: KSerializer<T>,
        requestBlock: suspend () -> ApiResponse
    ): Result<T> {
        // Anything thrown by the call or by parse becomes a failed Result instead of escaping.
        return runCatching {
            parse(requestBlock(), serializer)
        }.recoverCatching { raw ->
            when (raw) {
                is EmptyException -> {
                    Logger.d("ApiRequestExecutor - TokenRefresh")
                    // Apart from a RecoverableException whose recoverable flag is false, only this
                    // branch falls through to the second send; every other branch rethrows, which
                    // recoverCatching turns into a failure.
                    session.tokenRefresher.refresh()
                }

                is ResultCodeException -> {
                    EventEmitter.emit(ForceLogout(raw.detail))
                    throw raw
                }

                is DetailException -> {
                    EventEmitter.emit(FinishAppError(raw.detail))
                    throw raw
                }

                is RecoverableException -> {
                    // parse only throws this with recoverable true, so the call fails after the
                    // event and is not sent again.
                    EventEmitter.emit(Maintenance(raw.detail, raw.recoverable))
                    if (raw.recoverable) throw raw
                }

                else -> throw raw
            }
            // The second attempt is unguarded, so if it throws, even another EmptyException, that
            // becomes the failure and at most two requests are made.
            parse(requestBlock(), serializer)
        }
    }

    private suspend fun <T> parse(response: ApiResponse, serializer: KSerializer<T>): T {
        val json = session.bodyParser
        // These checks sit outside the try, so their IllegalStateException reaches execute's else
        // branch unchanged.
        check(response.isSuccessful) { "api request is failed" }
        val raw = checkNotNull(response.body()?.string()) {
            "response body is null despite successful response"
        }
        return try {
            // The body is decoded twice: first only to read the control block, then as the
            // caller's type.
            val preferred = json.decodeFromString(raw, ControlBody.serializer())
            when (preferred.controlBlock.type) {
                ControlType.SUCCEED -> {
                    // The flag was set by an earlier maintenance error. The first success after it
                    // clears the flag and emits Maintenance with recoverable = false; this response
                    // is decoded, so the request is not sent again.
                    if (SessionFlags.getForceUpdate()) {
                        SessionFlags.swapForceUpdate(false)
                        EventEmitter.emit(Maintenance("", false))
                    }
                    json.decodeFromString(raw, serializer)
                }

                ControlType.ERROR -> {
                    val message = preferred.controlBlock.message ?: ""
                    when (ControlCode.from(message)) {
                        ControlCode.SYSTEM_MAINTENANCE -> {
                            // Example: a first maintenance response with the flag false sets the
                            // flag and causes Maintenance(message, true) to be emitted. A second
                            // one with the flag still set throws ErrorCodeException, which sends
                            // no event.
                            if (SessionFlags.getForceUpdate().not()) {
                                SessionFlags.swapForceUpdate(true)
                                throw RecoverableException(detail = message, recoverable = true)
                            }
                            throw ErrorCodeException(detail = message)
                        }

                        ControlCode.POPUP,
                        ControlCode.TOP_POPUP -> throw DetailException(detail = message)

                        ControlCode.EMPTY -> throw EmptyException()

                        ControlCode.FORCE_LOGOUT,
                        ControlCode.PROFILE,
                        ControlCode.RESET_USER -> throw ResultCodeException(detail = message)

                        else -> throw ErrorCodeException(detail = message)
                    }
                }
            }
        } catch (e: ErrorCodeException) {
            // Typed exceptions pass through unchanged, so the catch-all below sees only decoding
            // or other unexpected errors.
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
            Logger.e(e)
            // Those errors are logged and replaced with an IllegalStateException that carries the
            // raw body, and execute does not retry it.
            throw IllegalStateException("failed to parse $raw")
        }
    }
}
