/*
 * Maps between HTTP data types. One extension builds an HttpResponseData from an hs.f0_2's fields.
 * The other copies a request's URL, method and headers into a builder and constructs an hs.z_2
 * from it.
 */
package app.support

import http.BodySource
import http.HeaderValues
import http.HttpRequestData
import http.HttpResponseData

object HttpMapping {

    fun hs.f0_2.toRequestData(): HttpResponseData {
        // The content stays null unless both Z and the result of P() are non-null.
        val outgoingContent = this.Z?.P()?.let { BodySource(it) }

        // Header names are grouped case-insensitively, keeping every value
        val headers0 = this.Y.groupBy({ it.first.lowercase() }, { it.second })
        val headers = HeaderValues(headers0.toMap())

        return HttpResponseData(this.O, this.w0, this.x0, headers, outgoingContent, this)
    }

    suspend fun HttpRequestData.toHttpResponse(): hs.z_2 {
        val builder = a1.a_2(12)
        builder.H0(this.url)
        builder.X(this.method, null)

        val headersBuilder = b4.h_2(2)
        // A header with several values is added once per value, keeping their stored order.
        for ((key, values) in this.headers.values) {
            for (value in values) {
                headersBuilder.h(key, value)
            }
        }
        val builtHeaders = headersBuilder.i()
        builder.B = builtHeaders.f()
        return hs.z_2(builder)
    }
}
