/*
 * Bridges a callback-style call to a suspending function: yf_2.b converts the request, a v_2
 * callback wrapping the continuation starts the call, g_2(1, call) runs on cancellation, and use
 * closes the response.
 */
package app.network

import androidx.compose.runtime.g_2
import app.support.yf_2
import bt.v_2
import ce.q_2
import ce.r_2
import app.holder.f0_2
import app.holder.x_2
import kotlinx.coroutines.suspendCancellableCoroutine
import ls.n_2

@JvmInline
value class CallFactoryNetworkClient(val callFactory: x_2) {

    // Sends the request and hands the response to block, closing the response afterwards.
    suspend fun <T> executeRequest(request: q_2, block: suspend (r_2) -> T): T {
        val call = n_2(callFactory, yf_2.b(request))
        val response = suspendCancellableCoroutine<f0_2> { cont ->
            cont.invokeOnCancellation(g_2(1, call))
            call.d(v_2(cont))
        }
        return response.use { block(yf_2.a(it)) }
    }
}
