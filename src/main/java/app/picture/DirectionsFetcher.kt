/*
 * Loads picture data for the user in $origin and writes it into the shared mutable state of
 * this$0, with case choosing between two loads. Case 0 calls getPictureInfos; any other case calls
 * getPictureItems, or only clears isLoading when $destination is false. Both loads read type and
 * year from this$0.state at call time. MapOverlayUpdater runs cases 0 and 1 side by side, so every
 * state write is a compare-and-set retry loop that re-reads the latest value and keeps fields
 * changed by the other task.
 */
package app.picture

import app.health.UserParcelable

class DirectionsFetcher(
    private val `this$0`: ApiRequestExecutorSendRequestContinuation,
    private val `$origin`: UserParcelable,
    private val `$destination`: Boolean,
    private val `case`: Int
) {
    suspend fun invokeSuspend(): Any {
        when (`case`) {
            0 -> {
                val currentState = `this$0`.state
                val user = `$origin`.user
                val userId = user.id
                val result = `this$0`.repository.getPictureInfos(
                    userId,
                    currentState.value.type,
                    currentState.value.year
                )
                // A failed load leaves the state untouched, and the Result is returned to the
                // caller whether it succeeded or failed.
                if (result.isSuccess) {
                    val list = result.getOrThrow()
                    while (true) {
                        val oldValue = `this$0`.mutableState.value
                        // isLoading is true only when the list is empty and $destination is true;
                        // for example, 0 items with true keeps it true, while 3 items clears it.
                        val newValue = oldValue.copy(
                            pictureInfoList = list,
                            isLoading = list.isEmpty() && `$destination`
                        )
                        if (`this$0`.mutableState.compareAndSet(oldValue, newValue)) {
                            break
                        }
                    }
                }
                return result
            }
            else -> {
                // With $destination false, the second load is skipped and Unit is returned instead
                // of a Result.
                if (!`$destination`) {
                    while (true) {
                        val oldValueFail = `this$0`.mutableState.value
                        if (`this$0`.mutableState.compareAndSet(oldValueFail, oldValueFail.copy(isLoading = false)))
                            break
                    }
                    return Unit
                }
                val currentState = `this$0`.state
                val user2 = `$origin`.user
                val userId2 = user2.id
                val result2 = `this$0`.repository.getPictureItems(
                    userId2,
                    currentState.value.type,
                    currentState.value.year
                )
                if (result2.isSuccess) {
                    val list2 = result2.getOrThrow()
                    while (true) {
                        val oldValue2 = `this$0`.mutableState.value
                        val newValue2 = oldValue2.copy(pictureInfoList = list2, isLoading = false)
                        if (`this$0`.mutableState.compareAndSet(oldValue2, newValue2)) {
                            break
                        }
                    }
                }
                // Both outcome branches clear isLoading, so after this load the flag is false
                // whether the load succeeded or not.
                if (result2.isFailure) {
                    while (true) {
                        val oldValue3 = `this$0`.mutableState.value
                        val newValue3 = oldValue3.copy(isLoading = false)
                        if (`this$0`.mutableState.compareAndSet(oldValue3, newValue3)) {
                            break
                        }
                    }
                }
                return result2
            }
        }
    }
}
