/*
 * Runs one of two jobs, and the constructor used decides which. Mode 0 requests a token pair with
 * the login id and password, then stores the access token and the refresh token. Mode 1 launches
 * one collector per flow in the given scope, and every collector sends its values into a single
 * channel. Once each flow has emitted at least once, the transform gets the latest value of every
 * flow. It runs again after each later batch until all flows complete.
 */
package app.coroutine

import app.response.TokenResponse
import app.functions2.Transform2
import app.network2.CombineEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.network.request.TokenRequestBody
import java.util.concurrent.atomic.AtomicInteger

/**
 * トークンを取得して保存する処理 (mode 0) と、
 * 複数 Flow の最新値を結合して渡す処理 (mode 1).
 */
public class ParallelFetchContinuation {
    private val mode: Int
    private val loginId: String?
    private val password: String?
    private val repository: TokenRepository?
    private val flows: Array<Flow<*>>?
    private val holder: Transform2?
    private val transform: (suspend FlowCollector<Any?>.(Array<CombineEntry?>) -> Unit)?
    private val collector: FlowCollector<Any?>?

    public constructor(loginId: String, password: String, repository: TokenRepository) {
        // The fields for the other mode stay null and are read with !! only in the branch that
        // matches this mode.
        mode = 0
        this.loginId = loginId
        this.password = password
        this.repository = repository
        flows = null
        holder = null
        transform = null
        collector = null
    }

    public constructor(
        flows: Array<Flow<*>>,
        holder: Transform2,
        transform: suspend FlowCollector<Any?>.(Array<CombineEntry?>) -> Unit,
        collector: FlowCollector<Any?>
    ) {
        mode = 1
        loginId = null
        password = null
        repository = null
        this.flows = flows
        this.holder = holder
        this.transform = transform
        this.collector = collector
    }

    public suspend fun invokeSuspend(scope: CoroutineScope): Any {
        if (mode == 0) {
            val repository = repository!!
            return repository.apiRequestExecutor.requestToken(TokenRequestBody(loginId!!, password!!))
                .mapCatching { tokens: TokenResponse ->
                    listOf(
                        repository.tokenLocalDataSource.saveAccessToken(tokens.accessToken),
                        repository.tokenLocalDataSource.saveRefreshToken(tokens.refreshToken)
                    )
                    // On success the Result holds Unit. An exception from either save becomes a
                    // failure.
                    Unit
                }
        }

        val flows = flows!!
        val size = flows.size
        // With no flows, the method returns right away and never calls the transform.
        if (size == 0) {
            return Unit
        }
        val latestValues = arrayOfNulls<Any?>(size)
        // The sentinel marks slots that have never received a value, so a flow that emits null
        // still counts as having emitted.
        latestValues.fill(UNINITIALIZED)
        val resultChannel = Channel<IndexedValue<Any?>>(size)
        val nonClosed = AtomicInteger(size)
        for (index in 0 until size) {
            scope.launch {
                try {
                    flows[index].collect { value -> resultChannel.send(IndexedValue(index, value)) }
                } finally {
                    // The last collector to finish closes the channel, so receiveCatching fails
                    // and the outer loop ends.
                    if (nonClosed.decrementAndGet() == 0) {
                        resultChannel.close()
                    }
                }
            }
        }

        // 同じ受信回で同じ index を二度受け取ったら、まとめ受信を打ち切る
        val lastReceivedEpoch = ByteArray(size)
        // Each outer round gets a new epoch. Tagging an index with it lets the inner loop drain
        // queued values without suspending until the same flow shows up twice in one round.
        var currentEpoch: Byte = 0
        var remaining = size
        while (true) {
            currentEpoch = (currentEpoch + 1).toByte()
            var element = resultChannel.receiveCatching().getOrNull() ?: break
            while (true) {
                val index = element.index
                val previous = latestValues[index]
                latestValues[index] = element.value
                if (previous === UNINITIALIZED) {
                    remaining--
                }
                // Say A1, A2 and B1 are queued. A1 is stored and A is tagged, then A2 overwrites
                // it and the round stops on the repeat. B1 waits for the next round.
                if (lastReceivedEpoch[index] == currentEpoch) {
                    break
                }
                lastReceivedEpoch[index] = currentEpoch
                element = resultChannel.tryReceive().getOrNull() ?: break
            }
            // remaining drops by one the first time each flow emits, so the transform runs only
            // after every flow has produced a value.
            if (remaining == 0) {
                // The result array is sized from the holder's flow count, and the latest values
                // are copied into it from index 0.
                val results: Array<CombineEntry?> = arrayOfNulls(holder!!.flows.size)
                @Suppress("UNCHECKED_CAST")
                latestValues.copyInto(results as Array<Any?>)
                transform!!.invoke(collector!!, results)
            }
        }
        return Unit
    }

    private companion object {
        /** まだ値を受け取っていない位置の目印. */
        private val UNINITIALIZED = Any()
    }
}
