/*
 * Runs a suspendable step that moves a ConfigStore to a target index, with two variants chosen by
 * the constructor. Variant 1 checks whether the owner's guard is idle and its current position
 * differs from the target. If so, it calls owner.execute with a variant 0 instance and suspends
 * when execute does. Variant 0 only calls owner.moveTo. Through create, each invoke runs a fresh
 * copy, so the label state of one run never leaks into another.
 */
package app.lazy

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import s1.Descriptor
import app.datastore.ExecuteContinuation2

class StartupSyncLambda : SuspendLambda, (Any?, Any?) -> Any? {

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (caseIndex) {
            // Variant 0 throws away the step's result, while the other variant returns it so
            // COROUTINE_SUSPENDED can reach the caller.
            0 -> {
                (create(p0 as ExecuteContinuation2, p1 as Continuation<*>) as StartupSyncLambda)
                    .invokeSuspend(Result.success(Unit))
                return Unit
            }
            else -> {
                return (create(p0 as CoroutineScope, p1 as Continuation<*>) as StartupSyncLambda)
                    .invokeSuspend(Result.success(Unit))
            }
        }
    }

    // In case 0 this holds the item index passed to moveTo; in the other case it is the resume label.
    var label: Int = 0
    val caseIndex: Int
    val targetId: Int
    val owner: ConfigStore

    /**
     * Variant 0, in which label is the index given to moveTo.
     */
    constructor(owner: ConfigStore, label: Int, targetId: Int, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.caseIndex = 0
        this.owner = owner
        this.label = label
        this.targetId = targetId
    }

    /**
     * Variant 1, in which label starts at 0 and drives the resume state machine.
     */
    constructor(targetId: Int, owner: ConfigStore, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.caseIndex = 1
        this.owner = owner
        this.targetId = targetId
    }

    /**
     * Copies owner, targetId and, for variant 0, the current label into a new instance bound to
     * the given continuation. p0 is not used.
     */
    override fun create(p0: Any?, p1: Continuation<*>): Continuation<Unit> {
        when (caseIndex) {
            0 -> {
                val currentLabel = label
                val currentTargetId = targetId
                return StartupSyncLambda(owner, currentLabel, currentTargetId, ((p1) as Continuation<Any?>?))
            }
            else -> {
                return StartupSyncLambda(targetId, owner, ((p1) as Continuation<Any?>?))
            }
        }
    }

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        val currentCaseIndex = caseIndex
        val currentTargetId = targetId
        val currentOwner = owner
        val resultUnit = Unit
        when (currentCaseIndex) {
            0 -> {
                val coroutineSuspended = COROUTINE_SUSPENDED
                // Rethrows a failed resume before moving.
                p0.getOrThrow()
                currentOwner.moveTo(label, currentTargetId)
                return resultUnit
            }
            else -> {
                val coroutineSuspended = COROUTINE_SUSPENDED
                val currentLabel = label
                when (currentLabel) {
                    0 -> {
                        p0.getOrThrow()
                        // Skips the move when the guard is busy or the position index already
                        // equals the target.
                        if (!currentOwner.guard.isBusy() && currentOwner.position.index.getValue() != currentTargetId) {
                            // The label is set before execute, so a later resume through this
                            // continuation lands in case 1 instead of repeating the move.
                            label = 1
                            // The arguments go in swapped order, so label becomes the target and
                            // targetId becomes 0; for target 7, execute ends up calling moveTo(7,
                            // 0).
                            val newStartupSyncLambda = StartupSyncLambda(currentOwner, currentTargetId, 0, null)
                            val execResult = currentOwner.execute(
                                Descriptor.Default,
                                newStartupSyncLambda,
                                this
                            )
                            // A suspended marker is passed up so the caller suspends. Any other
                            // result means the work ended synchronously.
                            val isPending = (execResult == coroutineSuspended)
                            return if (isPending) execResult else resultUnit
                        } else {
                            return resultUnit
                        }
                    }
                    1 -> {
                        // On resume after suspension, this only surfaces a failure from execute.
                        p0.getOrThrow()
                        return resultUnit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
        }
    }
}
