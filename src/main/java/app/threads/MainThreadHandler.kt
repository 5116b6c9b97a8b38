/*
 * Offers a default flags constant and a volatile Choreographer field, and builds asynchronous
 * Handlers by calling the static Handler.createAsync through reflection. Object initialization
 * tries this for the main looper, with runCatching turning any failure into null.
 */
package app.threads

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
    const val DEFAULT_FLAGS = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val mainContext: AsyncHandlerContext? = runCatching {
            AsyncHandlerContext(createAsyncHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    fun createAsyncHandler(looper: Looper): Handler {
        // Handler.createAsync is resolved by reflection
        val method = Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        )
        return method.invoke(null, looper) as Handler
    }
}
