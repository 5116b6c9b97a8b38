/*
 * Wraps four vaccine-history endpoints (fetch, create, create with a limit, delete) so each
 * returns a Result instead of throwing. Each public method calls a private do* method, which sends
 * the request through authorizedApi, reads the body text, parses its status envelope with the
 * parser from account, and maps failure codes to exception types. The public method's
 * recoverCatching then emits an app-wide event for some of those types and may call the same do*
 * method a second time. MaintenanceFlag is shared state across all four paths: a first
 * occurVaccine failure sets it, and the next success clears it and signals the end of maintenance.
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
import flow.FlowEmitter
import app.health.FinishAppError
import health.ForceLogout
import app.health.Maintenance
import json.JsonConfig
import logging.Logger2
import app.network.request.VaccineHistoryRequestBody
import app.response.SetVaccineHistoryResponse
import app.response.VaccineHistoryResponse
import serialize.ApiResponse
import state.MaintenanceFlag

/**
 * Holds no mutable state of its own; account supplies the token refresher and the body parser,
 * fetched again on every request, and authorizedApi performs the HTTP calls. MaintenanceFlag is
 * reached without an instance, so every executor reads and writes the same flag.
 */
class ApiRequestExecutor10(private val account: StatePair, private val authorizedApi: NetworkApi) {

    // Failures are returned as a failed Result; a token refresh or a non-recoverable maintenance notice retries once.
    suspend fun getRequest(pkid: Long?, vaccineCdId: Int): Result<VaccineHistoryResponse> {
        // recoverCatching handles only a failure of the first call; if the repeat inside a branch
        // throws, that exception becomes the returned failure as it is, with no further event or
        // refresh. Example: an EmptyException, a refresh, then a second EmptyException yields a
        // failed Result holding the second one.
        return runCatching { doGetRequest(vaccineCdId, pkid) }.recoverCatching { reason ->
            when (reason) {
                is EmptyException -> {
                    Logger2.e("ApiRequestExecutor - TokenRefresh")
                    // The repeat runs only after refreshToken returns; if refreshToken itself
                    // throws, that exception becomes the failed Result and no repeat is made.
                    account.requestToken().refreshToken()
                    doGetRequest(vaccineCdId, pkid)
                }

                is RecoverableException -> {
                    // The event is emitted before the decision, so listeners hear both kinds. With
                    // isRecoverable true (a first occurVaccine) the failure is passed on without a
                    // repeat; with false, which doGetRequest throws when a success arrives while
                    // the flag is set, the fetch is repeated and, the flag now being clear, a
                    // second success parses normally.
                    FlowEmitter.emit(Maintenance(reason.detail, reason.isRecoverable))
                    if (reason.isRecoverable)
                        throw reason
                    else doGetRequest(vaccineCdId, pkid)
                }

                is DetailException -> {
                    // Codes tooShortVaccine, passedVaccineCount and badVaccine end here: the
                    // detail goes out as FinishAppError and the same exception is kept in the
                    // failed Result.
                    FlowEmitter.emit(FinishAppError(reason.detail))
                    throw reason
                }

                is ResultCodeException -> {
                    // duplicateVaccine and exceedVaccineCount arrive here; ForceLogout carries the
                    // exception's error code and nothing is repeated.
                    FlowEmitter.emit(ForceLogout(reason.errorCode))
                    throw reason
                }
                else -> throw reason

            }
        }

    }

    /**
     * Creates a record from body; each attempt, including a repeat, calls body.toMap() again
     * inside doPostWithParams.
     */
    suspend fun postRequestWithParams(
        pkId: Long?,
        body: VaccineHistoryRequestBody,
    ): Result<SetVaccineHistoryResponse> {
        // The recovery rules are the same as in getRequest. A refresh repeats this POST once
        // with the same body, so the server may receive it twice.
        return runCatching { doPostWithParams(pkId, body) }.recoverCatching { reason ->
            when (reason) {
                is EmptyException -> {
                    Logger2.e("ApiRequestExecutor - TokenRefresh")
                    account.requestToken().refreshToken()
                    doPostWithParams(pkId, body)
                }

                is RecoverableException -> {
                    FlowEmitter.emit(Maintenance(reason.detail,reason.isRecoverable))
                    if (reason.isRecoverable)
                        throw reason
                    else doPostWithParams(pkId, body)
                }

                is DetailException -> {
                    FlowEmitter.emit(FinishAppError(reason.detail))
                    throw reason
                }

                is ResultCodeException -> {
                    FlowEmitter.emit(ForceLogout(reason.errorCode))
                    throw reason
                }
                else -> throw reason

            }
        }

    }

    /**
     * Deletes the record identified by vaccineHisId; the Result holds Any because the success body
     * is parsed with JsonConfig.serializer rather than a typed response class.
     */
    suspend fun deleteRequest(pkId: Long?, vaccineHisId: Int): Result<Any> {
        return runCatching { doDeleteRequest(pkId, vaccineHisId) }.recoverCatching { reason ->
            when (reason) {
                is EmptyException -> {
                    Logger2.e("ApiRequestExecutor - TokenRefresh")
                    account.requestToken().refreshToken()
                    doDeleteRequest(pkId, vaccineHisId)
                }

                is RecoverableException -> {
                    FlowEmitter.emit(Maintenance(reason.detail,reason.isRecoverable))
                    if (reason.isRecoverable)
                        throw reason
                    else doDeleteRequest(pkId, vaccineHisId)
                }

                is DetailException -> {
                    FlowEmitter.emit(FinishAppError(reason.detail))
                    throw reason
                }

                is ResultCodeException -> {
                    FlowEmitter.emit(ForceLogout(reason.errorCode))
                    throw reason
                }
                else -> throw reason

            }
        }

    }

    /**
     * Same flow as postRequestWithParams, with limit passed unchanged to
     * createVaccineHistoryWithLimit on both the first call and any repeat.
     */
    suspend fun postRequestWithParamsAndLimit(
        pkId: Long?,
        limit: Int, body: VaccineHistoryRequestBody,
    ): Result<SetVaccineHistoryResponse> {
        return runCatching { doPostWithParamsAndLimit(pkId, limit, body) }.recoverCatching { reason ->
            when (reason) {
                is EmptyException -> {
                    Logger2.e("ApiRequestExecutor - TokenRefresh")
                    account.requestToken().refreshToken()
                    doPostWithParamsAndLimit(pkId, limit, body)
                }

                is RecoverableException -> {
                    FlowEmitter.emit(Maintenance(reason.detail,reason.isRecoverable))
                    if (reason.isRecoverable)
                        throw reason
                    else doPostWithParamsAndLimit(pkId, limit, body)
                }

                is DetailException -> {
                    FlowEmitter.emit(FinishAppError(reason.detail))
                    throw reason
                }

                is ResultCodeException -> {
                    FlowEmitter.emit(ForceLogout(reason.errorCode))
                    throw reason
                }
                else -> throw reason
            }
        }

    }

    private suspend fun doPostWithParams(
        pkId: Long?,
        body: VaccineHistoryRequestBody,
    ): SetVaccineHistoryResponse {
        // The request is sent before the parser is fetched, and a repeat from the public method
        // runs all of these steps again.
        val res = authorizedApi.createVaccineHistory(pkId, body.toMap())
        val parser = account.getContinuation()
        // An HTTP failure is thrown here, outside the try, so it is neither logged nor rewrapped;
        // in the public method it falls to the else branch, giving a failed Result with no event.
        if (!res.isSuccessful) throw IllegalStateException("api request is failed")
        // The body text is read into b once and then parsed twice, first as the status envelope
        // and then as the typed result, so one string serves both parses.
        val b = res.body()?.string()
            ?: throw IllegalStateException("response body is null despite successful response")
        try {
            // If the text is not a valid envelope, the parse error reaches the last catch below.
            val response = parser.parse(b, ApiResponse.serializer())
            // result ordinal 0 is success, 1 is failure
            return when (response.getStatus().getResult().ordinal) {
                // A success while the flag is still set means a maintenance period has ended.
                // The flag is cleared and the end notice is emitted here, and the parsed body is
                // returned without sending the request again. The sequence is: occurVaccine sets
                // the flag, and the next success clears it and returns its result.
                0 -> if (MaintenanceFlag.isSet()) {
                    MaintenanceFlag.set(false)
                    FlowEmitter.emit(Maintenance("", false))
                    parser.parse(
                        b,
                        SetVaccineHistoryResponse.serializer()
                    )
                } else parser.parse(
                    b,
                    SetVaccineHistoryResponse.serializer()
                )

                1 -> {
                    // A missing code becomes an empty string before the lookup, so the when always
                    // receives a String.
                    val status = response.getStatus().getCode() ?: ""
                    when (ErrorCode.fromCode(status)) {
                        // Worked sequence: a first occurVaccine with the flag clear sets it and
                        // throws RecoverableException(status, true); a second occurVaccine while
                        // it is still set throws ErrorCodeException instead, which the public
                        // method returns as a plain failure with no Maintenance event.
                        ErrorCode.occurVaccine -> if (!MaintenanceFlag.isSet()) {
                            MaintenanceFlag.set(true)
                            throw RecoverableException(status, true)
                        } else throw ErrorCodeException(
                            status
                        )

                        ErrorCode.duplicateVaccine, ErrorCode.exceedVaccineCount -> throw ResultCodeException(
                            status
                        )

                        // EmptyException carries no code; it is the only type the public method
                        // answers with a token refresh.
                        ErrorCode.emptyBody -> throw EmptyException()

                        ErrorCode.tooShortVaccine, ErrorCode.passedVaccineCount, ErrorCode.badVaccine -> throw DetailException(
                            status
                        )

                        else -> throw ErrorCodeException(status)
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
        } catch (reason: ErrorCodeException) {
            // The typed exceptions are rethrown untouched so the public method's when can tell
            // them apart; without these catches the final one would turn them into
            // IllegalStateException.
            throw reason
        } catch (reason: EmptyException) {
            throw reason
        } catch (reason: ResultCodeException) {
            throw reason
        } catch (reason: DetailException) {
            throw reason
        } catch (reason: RecoverableException) {
            throw reason
        } catch (reason: Throwable) {
            Logger2.logError(reason)
            // Any other throwable, including a parse error or the NoWhenBranchMatchedException for
            // an ordinal other than 0 or 1 (say 2), is logged and replaced by an
            // IllegalStateException whose message contains the whole body text.
            throw IllegalStateException("failed to parse $b")
        }
    }

    /**
     * Follows the same steps as doPostWithParams; only the endpoint and the success serializer
     * differ, and the maintenance-end event is emitted here in the same way.
     */
    private suspend fun doDeleteRequest(pkId: Long?, vaccineHisId: Int): Any {

        val res = authorizedApi.deleteVaccineHistory(pkId, vaccineHisId)
        val parser = account.getContinuation()
        if (!res.isSuccessful) throw IllegalStateException("api request is failed")
        val b = res.body()?.string()
            ?: throw IllegalStateException("response body is null despite successful response")
        try {
            val response = parser.parse(b, ApiResponse.serializer())
            // result ordinal 0 is success, 1 is failure
            return when (response.getStatus().getResult().ordinal) {
                0 -> if (MaintenanceFlag.isSet()) {
                    MaintenanceFlag.set(false)
                    FlowEmitter.emit(Maintenance("", false))
                    parser.parse(b, JsonConfig.serializer)
                } else parser.parse(b, JsonConfig.serializer)

                1 -> {
                    val status = response.getStatus().getCode() ?: ""
                    when (ErrorCode.fromCode(status)) {
                        ErrorCode.occurVaccine -> if (!MaintenanceFlag.isSet()) {
                            MaintenanceFlag.set(true)
                            throw RecoverableException(status, true)
                        } else throw ErrorCodeException(status)

                        ErrorCode.duplicateVaccine, ErrorCode.exceedVaccineCount -> throw ResultCodeException(
                            status
                        )

                        ErrorCode.emptyBody -> throw EmptyException()

                        ErrorCode.tooShortVaccine, ErrorCode.passedVaccineCount, ErrorCode.badVaccine -> throw DetailException(
                            status
                        )

                        else -> throw ErrorCodeException(status)
                    }


                }

                else -> throw NoWhenBranchMatchedException()
            }
        } catch (reason: ErrorCodeException) {
            throw reason
        } catch (reason: EmptyException) {
            throw reason
        } catch (reason: ResultCodeException) {
            throw reason
        } catch (reason: DetailException) {
            throw reason
        } catch (reason: RecoverableException) {
            throw reason
        } catch (reason: Throwable) {
            Logger2.logError(reason)
            throw IllegalStateException("failed to parse $b")
        }
    }

    /**
     * vaccineCdId comes first here, while getRequest takes pkid first and swaps the order on each
     * call.
     */
    private suspend fun doGetRequest(vaccineCdId: Int, pkid: Long?): VaccineHistoryResponse {
        val res = authorizedApi.getVaccineHistoryByYear(pkid, vaccineCdId)
        val parser = account.getContinuation()
        if (!res.isSuccessful) throw IllegalStateException("api request is failed")
        val b = res.body()?.string()
            ?: throw IllegalStateException("response body is null despite successful response")
        try {
            // The status handling here mirrors doPostWithParams, except that a success while the
            // flag is set throws so the caller retries. Otherwise only the endpoint call and the
            // success serializer differ.
            val response = parser.parse(b, ApiResponse.serializer())
            // result ordinal 0 is success, 1 is failure
            return when (response.getStatus().getResult().ordinal) {
                0 -> if (MaintenanceFlag.isSet()) {
                    MaintenanceFlag.set(false)
                    // Worked sequence: a fetch succeeds while the flag is set, so the flag is
                    // cleared and RecoverableException("", false) is thrown without parsing;
                    // getRequest emits Maintenance("", false) and fetches again, and with the flag
                    // now clear that second success returns the parsed VaccineHistoryResponse. The
                    // maintenance-end event therefore comes from the caller on this path.
                    throw RecoverableException("", false)
                } else parser.parse(b, VaccineHistoryResponse.serializer())

                1 -> {
                    val status = response.getStatus().getCode() ?: ""
                    when (ErrorCode.fromCode(status)) {
                        ErrorCode.occurVaccine -> if (!MaintenanceFlag.isSet()) {
                            MaintenanceFlag.set(true)
                            throw RecoverableException(status, true)
                        } else throw ErrorCodeException(status)

                        ErrorCode.duplicateVaccine, ErrorCode.exceedVaccineCount -> throw ResultCodeException(
                            status
                        )

                        ErrorCode.emptyBody -> throw EmptyException()

                        ErrorCode.tooShortVaccine, ErrorCode.passedVaccineCount, ErrorCode.badVaccine -> throw DetailException(
                            status
                        )

                        else -> throw ErrorCodeException(status)
                    }


                }

                else -> throw NoWhenBranchMatchedException()
            }
        } catch (reason: ErrorCodeException) {
            throw reason
        } catch (reason: EmptyException) {
            throw reason
        } catch (reason: ResultCodeException) {
            throw reason
        } catch (reason: DetailException) {
            throw reason
        } catch (reason: RecoverableException) {
            throw reason
        } catch (reason: Throwable) {
            Logger2.logError(reason)
            // As in the other do* methods, this also wraps the NoWhenBranchMatchedException from
            // an unexpected ordinal.
            throw IllegalStateException("failed to parse $b")
        }
    }

    /**
     * Same status handling as doPostWithParams; the only difference is limit, passed through to
     * createVaccineHistoryWithLimit.
     */
    private suspend fun doPostWithParamsAndLimit(
        pkId: Long?,
        limit: Int, body: VaccineHistoryRequestBody,
    ): SetVaccineHistoryResponse {
        val res = authorizedApi.createVaccineHistoryWithLimit(pkId, limit, body.toMap())
        val parser = account.getContinuation()
        if (!res.isSuccessful) throw IllegalStateException("api request is failed")
        val b = res.body()?.string()
            ?: throw IllegalStateException("response body is null despite successful response")
        try {
            val response = parser.parse(b, ApiResponse.serializer())
            // result ordinal 0 is success, 1 is failure
            return when (response.getStatus().getResult().ordinal) {
                // A success while the flag is set clears it and emits the end event before
                // parsing, so the caller gets this response without a second request.
                0 -> if (MaintenanceFlag.isSet()) {
                    MaintenanceFlag.set(false)
                    FlowEmitter.emit(Maintenance("", false))
                    parser.parse(b, SetVaccineHistoryResponse.serializer())
                } else parser.parse(b, SetVaccineHistoryResponse.serializer())

                1 -> {
                    val status = response.getStatus().getCode() ?: ""
                    when (ErrorCode.fromCode(status)) {
                        // The flag is shared with the other three paths, so an occurVaccine seen
                        // by a fetch and then another seen by this create yields
                        // RecoverableException first and ErrorCodeException second.
                        ErrorCode.occurVaccine -> if (!MaintenanceFlag.isSet()) {
                            MaintenanceFlag.set(true)
                            throw RecoverableException(status, true)
                        } else throw ErrorCodeException(status)

                        ErrorCode.duplicateVaccine, ErrorCode.exceedVaccineCount -> throw ResultCodeException(
                            status
                        )

                        ErrorCode.emptyBody -> throw EmptyException()

                        ErrorCode.tooShortVaccine, ErrorCode.passedVaccineCount, ErrorCode.badVaccine -> throw DetailException(
                            status
                        )

                        else -> throw ErrorCodeException(status)
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
        } catch (reason: ErrorCodeException) {
            throw reason
        } catch (reason: EmptyException) {
            throw reason
        } catch (reason: ResultCodeException) {
            throw reason
        } catch (reason: DetailException) {
            throw reason
        } catch (reason: RecoverableException) {
            throw reason
        } catch (reason: Throwable) {
            Logger2.logError(reason)
            // The body text in b is still in scope here, so it goes into the message even though
            // the envelope parse may have failed.
            throw IllegalStateException("failed to parse $b")
        }
    }

}
