package app.support

import codec.ApiCodec
import flutterapi.FlutterApiSender
import http.BodySource

object LazyServices {

    fun getLazyInstance(): ApiCodec {
        return FlutterApiSender.codec.value
    }

    /**
     * Copies the body's source into a new buffer and closes the body afterwards.
     */
    suspend fun drainChannel(body: BodySource): ys.e_2 {
        // use closes the body even when copying throws.
        return body.use {
            val buffer = ys.e_2()
            // The whole source is copied before the buffer is returned.
            it.source.h(buffer)
            buffer
        }
    }
}
