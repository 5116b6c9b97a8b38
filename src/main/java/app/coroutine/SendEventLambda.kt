package app.coroutine

import app.data.DataSource
import app.network.request.RegisterClinicRequestBody
import app.response.RegisterClinicResponse
import app.util.awaitChangedLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SendEventLambda(
    val eventId: Long,
    val eventName: String,
    val eventData: String,
    val enabled: Boolean,
    val target: DataSource,
    val delayMillis: Long,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as SendEventLambda).invokeSuspend(Result.success(Unit))

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure delivered on start or resume.
        val resumed = result.getOrThrow()
        val store = target.userDataStore
        val body = RegisterClinicRequestBody(
            status = if (enabled) 1 else 0,
            clinicId = eventId,
            clinicName = eventName,
            clinicTime = eventData,
        )

        // The executor receives this lambda as its continuation. Label 1 is set before the call, so
        // a suspended call returns its marker and the resume takes the executor's response from
        // the result instead of sending the request again.
        val response = when (label) {
            0 -> {
                label = 1
                val executed = target.apiExecutor.execute(
                    store.awaitChangedLong(delayMillis),
                    body,
                    this,
                )
                if (executed === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                executed
            }
            1 -> resumed
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        } as Result<RegisterClinicResponse>
        // A failed response is returned as is, so nothing is saved locally.
        if (response.isFailure) return response
        val clinicInfo = response.getOrThrow().clinicInfo
        // A status of 1 is persisted locally before the result is handed back
        if (clinicInfo.status == 1) {
            // Only status 1 is written to the store; any other status leaves the saved flag
            // untouched.
            store.saveDialysisFlag(clinicInfo.status)
        }
        return Result.success(clinicInfo)
    }

    /**
     * Copies every captured argument into a fresh instance, so each invoke runs from its own
     * state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SendEventLambda(
            eventId = eventId,
            eventName = eventName,
            eventData = eventData,
            enabled = enabled,
            target = target,
            delayMillis = delayMillis,
            completion = completion as Continuation<Any?>?,
        ) as Continuation<Unit>
}
