/*
 * Guards member work with a mutex, counts increments in an atomic counter and exposes a counter
 * flow built on an IO scope. withLock suspends until the lock is free, while withLockConditional
 * only tries it once and tells the action whether it holds it.
 */
package observer

import flow.CounterFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.flow.i_2
import scope.DefaultIoScope
import app.vitals.StateSyncCoroutine

class SharedCounter(name: String) : MemberState {

    @JvmField
    val mutex= Mutex()

    @JvmField
    val counterHolder = AtomicCounter()

    @JvmField
    val flow = CounterFlow(DefaultIoScope(2, null, 3))

    override suspend fun getCount() = counterHolder.count.get()

    override suspend fun <T> withLock(action: suspend () -> T): T {
        mutex.withLock {
            return action()
        }
    }

    // Runs the action whether or not the lock was free; only releases it if it was taken here.
    override suspend fun <T> withLockConditional(action: suspend (Boolean) -> T): T {
        val isLocked=mutex.tryLock()
        try {
            return action(isLocked)
        }finally {
            if(isLocked) {
                mutex.unlock()
            }
        }
    }

    override fun getFlow(): i_2 {
        return flow
    }

    override fun increment(coroutine: StateSyncCoroutine): Int {
        // Ignores the coroutine argument and returns the count after incrementing.
        return counterHolder.count.incrementAndGet()
    }
}
