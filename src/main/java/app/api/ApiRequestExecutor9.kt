/*
 * Sends five medicine and hospital-department requests through the authorized network API and
 * turns each reply into a Kotlin Result. Every public method builds the same three local
 * functions. parse checks the HTTP status, decodes the body first as an ApiResponse envelope to
 * read its status, then decodes it again as the expected type, and maps failure codes onto typed
 * exceptions. recover turns those exceptions into app-wide FlowEmitter events and, where allowed,
 * refreshes the token or resends once through retry. The maintenance flag in SessionFlags is
 * global state shared by all methods, so a notice raised by one call is cleared by whichever call
 * next succeeds.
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
import app.network.request.GenreEntry
import app.response.GetDeptResponse
import app.response.GetMedicineResponse
import app.response.SetMedicineResponse
import app.serialize.response.ApiResponse
import app.support.SessionFlags
import flow.FlowEmitter
import kotlinx.serialization.builtins.serializer
import logging.Logger2
import app.holder.ResponseBody
import retrofit2.Response

/**
 * Holds nothing beyond the session and the API. The session's continuation decodes every reply,
 * its state refreshes the token, and every request goes through authorizedApi.
 */
class ApiRequestExecutor9(
    val session: StatePair,
    val authorizedApi: NetworkApi,
) {

    /**
     * Deletes a medicine through deleteMedicine(id, idOfMedicine), passing a null id through
     * unchanged, and yields Result.success(Unit) for a SUCCESS envelope. Any error, including one
     * rethrown by recover, ends as Result.failure because the whole flow runs inside runCatching.
     */
    suspend fun executeLongRequest(id: Long?, idOfMedicine: Long): Result<Unit> {

        // A non-2xx status or a missing body throws IllegalStateException before the try, so
        // neither is rewrapped below. recover sends both to its else branch, which rethrows them
        // without a retry.
        suspend fun parse(response: Response<ResponseBody>): Unit {
            if (!response.isSuccessful) {
                throw IllegalStateException("api request is failed")
            }
            val rawDB = response.body()?.string()
                ?: throw IllegalStateException("response body is null despite successful response")

            val parser = session.continuation
            return try {
                // The envelope is decoded only to read status.result and status.code. The same raw
                // string is then decoded a second time as the target type, which here is Unit.
                val environment = parser.decode(rawDB, ApiResponse.serializer())
                when (environment.status.result) {
                    ResultState.SUCCESS -> {
                        // a successful answer after a maintenance notice clears it and emits the end
                        // notice; the response in hand is kept, so the delete is not sent again.
                        if (SessionFlags.isMaintenance()) {
                            SessionFlags.setMaintenance(false)
                            FlowEmitter.emit(Maintenance("", false))
                        }
                        parser.decode(rawDB, Unit.serializer())
                    }
                    ResultState.FAIL -> {
                        // A null code becomes an empty string before the lookup, so fromCode
                        // always receives a non-null value and the thrown exceptions carry that
                        // empty reason.
                        val reason = environment.status.code.orEmpty()
                        when (ErrorCode.fromCode(reason)) {
                            ErrorCode.MAINTENANCE -> {
                                // Only the first MAINTENANCE reply of a period sets the global
                                // flag and throws RecoverableException(reason, true), which
                                // recover turns into a Maintenance(reason, true) event. While the
                                // flag stays set, later MAINTENANCE replies throw
                                // ErrorCodeException, which recover rethrows with no event. The
                                // notice is therefore emitted once, until a successful reply
                                // clears the flag.
                                if (!SessionFlags.isMaintenance()) {
                                    SessionFlags.setMaintenance(true)
                                    throw RecoverableException(reason, true)
                                }
                                throw ErrorCodeException(reason)
                            }
                            // In recover, ROOTED or JAILBROKEN leads to a ForceLogout event,
                            // UNAUTHORIZED to a token refresh and one resend, and EOFEXCEPTION,
                            // INVALID or VALID to a FinishAppError event. Any other code becomes a
                            // plain ErrorCodeException that is passed on unchanged.
                            ErrorCode.ROOTED, ErrorCode.JAILBROKEN -> throw ResultCodeException(reason)
                            ErrorCode.UNAUTHORIZED -> throw EmptyException()
                            ErrorCode.EOFEXCEPTION, ErrorCode.INVALID, ErrorCode.VALID -> throw DetailException(reason)
                            else -> throw ErrorCodeException(reason)
                        }
                    }
                }
            } catch (e: Throwable) {

                // The five exception types thrown on purpose above pass through untouched.
                // Anything else, such as a decode failure, is logged and replaced by an
                // IllegalStateException whose message holds the full raw reply text, and recover
                // rethrows that without a retry.
                when (e) {
                    is ErrorCodeException -> throw e
                    is EmptyException -> throw e
                    is ResultCodeException -> throw e
                    is DetailException -> throw e
                    is RecoverableException -> throw e
                }

                Logger2.error(e)
                throw IllegalStateException("failed to parse $rawDB")
            }
        }

        // retry sends a fresh request and parses it. Its failures propagate straight out of
        // recover rather than through it again, so there is at most one resend, and errors from
        // that second reply emit no events.
        suspend fun retry() = parse(authorizedApi.deleteMedicine(id, idOfMedicine))
        suspend fun recover(throwable: Throwable): Unit {
            // Example: UNAUTHORIZED on the first reply throws EmptyException, the token is
            // refreshed and the delete is sent once more. If that reply is UNAUTHORIZED too, its
            // EmptyException reaches the Result as a failure with no second refresh.
            when (val e = throwable) {
                is EmptyException -> {
                    Logger2.debug("ApiRequestExecutor - TokenRefresh")
                    session.state.refreshToken()
                    return retry()
                }
                is ResultCodeException -> { FlowEmitter.emit(ForceLogout(e.errorCode)); throw e }
                is DetailException -> { FlowEmitter.emit(FinishAppError(e.detail)); throw e }
                is RecoverableException -> {
                    // The event carries isRecoverable() as its flag. A true value marks the start
                    // of maintenance and is rethrown after the event; a false value marks its end
                    // and leads to a resend.
                    FlowEmitter.emit(Maintenance(e.detail, e.isRecoverable()))
                    if (e.isRecoverable()) throw e
                    return retry()
                }
                else -> throw e
            }
        }

        // The inner try/catch sends the first failure through recover, and whatever recover throws
        // is captured by runCatching as Result.failure.
        return runCatching {
            try {
                parse(authorizedApi.deleteMedicine(id, idOfMedicine))
            }
            catch (e: Throwable) { recover(e) }
        }
    }

    /**
     * Fetches the departments of hospital idOfHospital through getHospitalDepartments and returns
     * them decoded as GetDeptResponse.
     */
    suspend fun executeStringRequest(idOfHospital: String): Result<GetDeptResponse> {

        suspend fun parse(response: Response<ResponseBody>): GetDeptResponse {
            if (!response.isSuccessful) throw IllegalStateException("api request is failed")
            val rawDB =
                response.body()?.string() ?: throw IllegalStateException("response body is null despite successful response")

            val parser = session.continuation
            return try {
                val environment = parser.decode(rawDB, ApiResponse.serializer())
                when (environment.status.result) {
                    ResultState.SUCCESS -> {
                        // Here a SUCCESS reply that arrives while the maintenance flag is set is
                        // not decoded. The flag is cleared and a RecoverableException with an
                        // empty detail and false is thrown, so recover emits the end event and
                        // fetches the departments again, and the second reply becomes the result.
                        if (SessionFlags.isMaintenance()) {
                            SessionFlags.setMaintenance(false)
                            throw RecoverableException("", false)
                        }
                        parser.decode(rawDB, GetDeptResponse.serializer())
                    }
                    ResultState.FAIL -> {
                        val reason = environment.status.code.orEmpty()
                        when (ErrorCode.fromCode(reason)) {
                            ErrorCode.MAINTENANCE -> {
                                if (!SessionFlags.isMaintenance()) {
                                    SessionFlags.setMaintenance(true)
                                    throw RecoverableException(reason, true)
                                }
                                throw ErrorCodeException(reason)
                            }
                            ErrorCode.ROOTED, ErrorCode.JAILBROKEN -> throw ResultCodeException(reason)
                            ErrorCode.UNAUTHORIZED -> throw EmptyException()
                            ErrorCode.EOFEXCEPTION, ErrorCode.INVALID, ErrorCode.VALID -> throw DetailException(reason)
                            else -> throw ErrorCodeException(reason)
                        }
                    }
                }
            } catch (e: Throwable) {
                // The same pass-through as in the delete: only unexpected errors are logged and
                // replaced, so the recover branches still see the original types.
                when (e) {
                    is ErrorCodeException -> throw e
                    is EmptyException -> throw e

                    is ResultCodeException -> throw e
                    is DetailException -> throw e
                    is RecoverableException -> throw e
                }
                Logger2.error(e)
                throw IllegalStateException("failed to parse $rawDB")
            }

        }
        suspend fun retry() = parse(authorizedApi.getHospitalDepartments(idOfHospital))
        // recover returns GetDeptResponse so that both the token-refresh branch and the
        // end-of-maintenance branch can hand back the resent reply as the successful value.
        suspend fun recover(throwable: Throwable): GetDeptResponse {
            when (val e = throwable) {
                is EmptyException -> {
                    Logger2.debug("ApiRequestExecutor - TokenRefresh")
                    session.state.refreshToken()
                    return retry()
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
                    // In this method the false case is reached from parse's SUCCESS branch, so a
                    // Maintenance event with false is emitted before retry runs.
                    FlowEmitter.emit(Maintenance(e.detail, e.isRecoverable()))
                    if (e.isRecoverable()) throw e
                    return retry()
                }

                else -> throw e
            }
        }
        return runCatching {
            try {
                parse(authorizedApi.getHospitalDepartments(idOfHospital))
            } catch (e: Throwable) {
                recover(e)
            }
        }
    }

    /**
     * Loads medicines for idOfMedicine, which may be null and is passed to getMedicines as is. It
     * follows the same flow as executeStringRequest, including the resend when a success ends a
     * maintenance period.
     */
    suspend fun executeLongIdRequest(idOfMedicine: Long?): Result<GetMedicineResponse> {
        suspend fun parse(response: Response<ResponseBody>): GetMedicineResponse {
            if (!response.isSuccessful) throw IllegalStateException("api request is failed")
            val rawDB =
                response.body()?.string() ?: throw IllegalStateException("response body is null despite successful response")

            val parser = session.continuation
            return try {
                val environment = parser.decode(rawDB, ApiResponse.serializer())
                when (environment.status.result) {
                    ResultState.SUCCESS -> {
                        // Example: the flag is set by an earlier MAINTENANCE reply, and this reply
                        // reports SUCCESS. The flag is cleared and the throw sends control to
                        // recover, which emits the end event and calls getMedicines a second time.
                        // That second reply is parsed with the flag now false and becomes the
                        // result.
                        if (SessionFlags.isMaintenance()) {
                            SessionFlags.setMaintenance(false)
                            throw RecoverableException("", false)
                        }
                        parser.decode(rawDB, GetMedicineResponse.serializer())
                    }
                    ResultState.FAIL -> {
                        val reason = environment.status.code.orEmpty()
                        when (ErrorCode.fromCode(reason)) {
                            ErrorCode.MAINTENANCE -> {
                                if (!SessionFlags.isMaintenance()) {
                                    SessionFlags.setMaintenance(true)
                                    throw RecoverableException(reason, true)
                                }
                                throw ErrorCodeException(reason)
                            }
                            ErrorCode.ROOTED, ErrorCode.JAILBROKEN -> throw ResultCodeException(reason)
                            ErrorCode.UNAUTHORIZED -> throw EmptyException()
                            ErrorCode.EOFEXCEPTION, ErrorCode.INVALID, ErrorCode.VALID -> throw DetailException(reason)
                            else -> throw ErrorCodeException(reason)
                        }
                    }
                }
            } catch (e: Throwable) {

                when (e) {
                    is ErrorCodeException -> throw e
                    is EmptyException -> throw e

                    is ResultCodeException -> throw e
                    is DetailException -> throw e
                    is RecoverableException -> throw e
                }

                Logger2.error(e)
                throw IllegalStateException("failed to parse $rawDB")
            }

        }
        // The resend runs after the shared flag was cleared, so it decodes normally unless another
        // call has set the flag again in the meantime.
        suspend fun retry() = parse(authorizedApi.getMedicines(idOfMedicine))
        suspend fun recover(throwable: Throwable): GetMedicineResponse {
            when (val e = throwable) {
                is EmptyException -> {
                    Logger2.debug("ApiRequestExecutor - TokenRefresh")
                    session.state.refreshToken()
                    return retry()
                }
                is ResultCodeException -> { FlowEmitter.emit(ForceLogout(e.errorCode)); throw e }
                is DetailException -> { FlowEmitter.emit(FinishAppError(e.detail)); throw e }
                is RecoverableException -> {
                    FlowEmitter.emit(Maintenance(e.detail, e.isRecoverable()))
                    if (e.isRecoverable()) throw e
                    return retry()
                }
                else -> throw e
            }
        }
        return runCatching {
            try {
                parse(authorizedApi.getMedicines(idOfMedicine))
            } catch (e: Throwable) { recover(e) }
        }
    }

    /**
     * Creates a medicine under idOfMedicine from payload, converted with toMap() for
     * createMedicine, and returns the decoded SetMedicineResponse. As in the delete, a SUCCESS
     * after maintenance emits the end event inside parse and keeps this reply.
     */
    suspend fun executeMapRequest(idOfMedicine: Long?, payload: GenreEntry): Result<SetMedicineResponse> {
        suspend fun parse(response: Response<ResponseBody>): SetMedicineResponse {
            if (!response.isSuccessful) throw IllegalStateException("api request is failed")
            val rawDB =
                response.body()?.string() ?: throw IllegalStateException("response body is null despite successful response")

            val parser = session.continuation
            return try {
                val environment = parser.decode(rawDB, ApiResponse.serializer())
                when (environment.status.result) {
                    ResultState.SUCCESS -> {
                        if (SessionFlags.isMaintenance()) {
                            SessionFlags.setMaintenance(false)
                            FlowEmitter.emit(Maintenance("", false))
                        }
                        parser.decode(rawDB, SetMedicineResponse.serializer())
                    }
                    ResultState.FAIL -> {
                        val reason = environment.status.code.orEmpty()
                        when (ErrorCode.fromCode(reason)) {
                            ErrorCode.MAINTENANCE -> {
                                if (!SessionFlags.isMaintenance()) {
                                    SessionFlags.setMaintenance(true)
                                    throw RecoverableException(reason, true)
                                }
                                throw ErrorCodeException(reason)
                            }
                            ErrorCode.ROOTED, ErrorCode.JAILBROKEN -> throw ResultCodeException(reason)
                            ErrorCode.UNAUTHORIZED -> throw EmptyException()
                            ErrorCode.EOFEXCEPTION, ErrorCode.INVALID, ErrorCode.VALID -> throw DetailException(reason)
                            else -> throw ErrorCodeException(reason)
                        }
                    }
                }
            } catch (e: Throwable) {

                when (e) {
                    is ErrorCodeException -> throw e
                    is EmptyException -> throw e

                    is ResultCodeException -> throw e
                    is DetailException -> throw e
                    is RecoverableException -> throw e
                }

                Logger2.error(e)
                throw IllegalStateException("failed to parse $rawDB")
            }

        }
        // toMap() runs again for the resend instead of reusing the map built for the first call.
        suspend fun retry() = parse(authorizedApi.createMedicine(idOfMedicine, payload.toMap()))
        suspend fun recover(throwable: Throwable): SetMedicineResponse {
            when (val e = throwable) {
                is EmptyException -> {
                    Logger2.debug("ApiRequestExecutor - TokenRefresh")
                    session.state.refreshToken()
                    return retry()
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
                    FlowEmitter.emit(Maintenance(e.detail, e.isRecoverable()))
                    if (e.isRecoverable()) throw e
                    // A resend here only follows a token refresh, because this parse throws
                    // RecoverableException solely in the maintenance-start form, which is rethrown
                    // above.
                    return retry()
                }

                else -> throw e
            }
        }
        return runCatching {
            try {
                parse(authorizedApi.createMedicine(idOfMedicine, payload.toMap()))
            } catch (e: Throwable) {
                recover(e)
            }
        }
    }

    /**
     * Updates one criterion of a medicine and expects no payload. It has the same single retry
     * after a token refresh as the other methods.
     */
    suspend fun executeMapRequestWithRetry(
        idOfMedicine: Long?,
        idOfCriterion: Long,
        payload: GenreEntry
    ): Result<Unit> {
        // The body is decoded as Unit after the envelope check. A failure in that step becomes the
        // IllegalStateException below and ends the call without a resend.
        suspend fun parse(response: Response<ResponseBody>): Unit {
            if (!response.isSuccessful) throw IllegalStateException("api request is failed")
            val rawDB =
                response.body()?.string() ?: throw IllegalStateException("response body is null despite successful response")

            val parser = session.continuation
            return try {
                val environment = parser.decode(rawDB, ApiResponse.serializer())
                when (environment.status.result) {
                    ResultState.SUCCESS -> {
                        if (SessionFlags.isMaintenance()) {
                            SessionFlags.setMaintenance(false)
                            FlowEmitter.emit(Maintenance("", false))
                        }
                        parser.decode(rawDB, Unit.serializer())
                    }
                    ResultState.FAIL -> {
                        val reason = environment.status.code.orEmpty()
                        when (ErrorCode.fromCode(reason)) {
                            ErrorCode.MAINTENANCE -> {
                                if (!SessionFlags.isMaintenance()) {
                                    SessionFlags.setMaintenance(true)
                                    throw RecoverableException(reason, true)
                                }
                                throw ErrorCodeException(reason)
                            }
                            ErrorCode.ROOTED, ErrorCode.JAILBROKEN -> throw ResultCodeException(reason)
                            ErrorCode.UNAUTHORIZED -> throw EmptyException()
                            ErrorCode.EOFEXCEPTION, ErrorCode.INVALID, ErrorCode.VALID -> throw DetailException(reason)
                            else -> throw ErrorCodeException(reason)
                        }
                    }
                }
            } catch (e: Throwable) {

                when (e) {
                    is ErrorCodeException -> throw e
                    is EmptyException -> throw e

                    is ResultCodeException -> throw e
                    is DetailException -> throw e
                    is RecoverableException -> throw e
                }

                Logger2.error(e)
                throw IllegalStateException("failed to parse $rawDB")
            }

        }
        // idOfMedicine, idOfCriterion and a freshly built payload map go to updateMedicine exactly
        // as in the first call at the bottom of this method.
        suspend fun retry() = parse(
            authorizedApi.updateMedicine(
                idOfMedicine,
                idOfCriterion,
                payload.toMap()
            )
        )
        suspend fun recover(throwable: Throwable): Unit {
            when (val e = throwable) {
                is EmptyException -> {
                    Logger2.debug("ApiRequestExecutor - TokenRefresh")
                    session.state.refreshToken()
                    return retry()
                }


                is ResultCodeException -> {
                    // The ForceLogout event is sent before the rethrow, so listeners react even
                    // though the caller only sees a failed Result.
                    FlowEmitter.emit(ForceLogout(e.errorCode))
                    throw e
                }
                is DetailException -> {
                    FlowEmitter.emit(FinishAppError(e.detail))
                    throw e
                }

                is RecoverableException -> {
                    FlowEmitter.emit(Maintenance(e.detail, e.isRecoverable()))
                    if (e.isRecoverable()) throw e
                    return retry()
                }

                else -> throw e
            }
        }
        // Every outcome, including a failed resend after a token refresh, comes back as a Result,
        // because runCatching captures everything thrown inside it and nothing is thrown to the
        // caller.
        return runCatching {
            try {
                parse(authorizedApi.updateMedicine(idOfMedicine, idOfCriterion, payload.toMap()))
            } catch (e: Throwable) {
                recover(e)
            }
        }
    }

}
