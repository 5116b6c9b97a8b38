/*
 * Routes a callback to one of several handlers, chosen by the integer kind fixed at construction,
 * and acts on the target object captured alongside it. Each interface method casts target to the
 * type its kind expects, so a kind paired with the wrong target fails with a ClassCastException.
 * performUpload gzips and encodes a request as JSON, posts it over HttpURLConnection and turns the
 * outcome into a status, redirect and parsed-value result. The message handlers wrap either the
 * result or the caught Throwable and always send exactly one reply.
 */
package app.bridge

import android.net.http.SslError
import android.os.IInterface
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.webkit.WebStorage
import app.support.c1_2
import app.support.qe_2
import app.chat.r7
import com.google.android.gms.internal.measurement.b4_2
import com.google.crypto.tink.shaded.protobuf.d_2
import io.flutter.plugins.webviewflutter.SslErrorType
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import app.healthconnect.y1_2
import o6.u1_2

/** Runs the callback selected by [kind] against [target]. */
class CallbackDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) :
    f9.k, em.c_2, em.b_2, uh.e_2, k8.d_2, km.b_2, o9.u_2, q5.j_2, o6.s_2, s9.m_2 {

    /**
     * Ignores source and takes target before kind, the reverse of the primary constructor's order.
     */
    constructor(source: k9.a_2?, target: Any?, kind: Int) : this(kind, target)

    /** Hands [completer] to [target] and returns a label describing it. */
    override fun M(completer: q5.i_2): Any? {
        // Kinds 20 and 21 store completer in a field of the target; every other kind hands the
        // target a callback built from completer and target.
        return when (kind) {
            20->{
                target as q0.j_2
                target.p = completer
                "SettableFuture hashCode: " + target.hashCode()
            }
            21-> {
                target as q0.l;target.w0 = completer
                "SurfaceOutputImpl close future complete"
            }
            else-> {target as nn.f0_2;target.r(i4.b0_2(12, completer, target))

                "Deferred.asListenableFuture"
            }
        }
    }

    /** Sends the request held by [request] and turns the response into a result. */
    @Throws(IOException::class)
    fun performUpload(request: y1_2): d_2 {
        // The target supplies the read timeout from g and the encoder settings from a.s.
        target as oe.b_2
        val url: URL = request.A as URL
        val requestTag = "TRuntime." + "CctTransportBackend"
        // Priority 4 is Log.INFO, so the URL is logged only when info logging is enabled for this
        // tag.
        if (Log.isLoggable(requestTag, 4)) {
            Log.i(requestTag, String.format("Making request to: %s", url))
        }
        val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
        // Connect timeout is fixed at 30000 ms, while the read timeout comes from the target.
        connection.connectTimeout = 30000
        connection.readTimeout = target.g
        connection.doOutput = true
        // Redirects are not followed, so a 301, 302 or 307 reaches the redirect branch below and
        // its Location is handed back to the caller.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        // Matches the GZIPOutputStream below, so the body is always sent compressed.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is added only when the request carries a non-null key.
        val apiKey: String? = request.O as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // ConnectException and UnknownHostException are IOException subclasses, so they must be
        // caught before IOException or they would be reported as 400 instead of 500.
        try {
            // Closing the gzip stream through use writes its trailer before the output stream
            // closes and the response is read.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    val body = request.B as pe.m_2
                    val writer = BufferedWriter(OutputStreamWriter(gzipOutputStream))
                    val builder = target.a.s as pj.d_2
                    val encoder = pj.e_2(writer, builder.s, builder.A, builder.B, builder.O)
                    encoder.h(body)
                    encoder.j()
                    // Flushes the buffered writer so all encoded text reaches the gzip stream
                    // before it is closed.
                    encoder.b.flush()
                }
            }
        } catch (e: ConnectException) {
            qe_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return d_2(500, null, 0)
        } catch (e: UnknownHostException) {
            qe_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return d_2(500, null, 0)
        } catch (e: nj.b_2) {
            // Failure to encode the body is reported as 400 with no redirect and a zero value.
            qe_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return d_2(400, null, 0)
        } catch (e: IOException) {
            qe_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return d_2(400, null, 0)
        }
        // Reading the response code only happens after the whole body has been written and closed.
        val responseCode: Int = connection.responseCode
        val statusTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        qe_2.b(
            "CctTransportBackend",
            "Content-Type: %s",
            connection.getHeaderField("Content-Type")
        )
        qe_2.b(
            "CctTransportBackend",
            "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding")
        )
        // Redirect.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            // For example, a 301 response yields a result holding 301 and the Location URL, with 0
            // as the value.
            val locHeader = connection.getHeaderField("Location")
            return d_2(responseCode, URL(locHeader), 0)
        } else if (responseCode != 200) {
            // Any other non-200 status, such as 404, yields that status with no URL and 0.
            return d_2(responseCode, null, 0)
        }
        val inputStream = connection.inputStream
        // The body is decompressed only when the Content-Encoding header is exactly "gzip"; the
        // third field is parsed from the body text.
        return inputStream.use { stream ->
            val wrappedStream = if (("gzip" == connection.getHeaderField("Content-Encoding"))) GZIPInputStream(stream) else stream
            wrappedStream.use {
                d_2(
                    responseCode, null, pe.u_2.a(
                        BufferedReader(InputStreamReader(wrappedStream))
                    ).a
                )
            }
        }
    }

    /** Handles a message for the handler selected by [kind] and sends the result to [reply]. */
    override fun a(message: Any?, reply: db.i_2) {
        // Each message is a list whose first element is a Long instance id. Success is wrapped by
        // c1_2.g and any Throwable by r7.a.
        when (kind) {
            // Registers a new object built from the target under the given id.
            6-> { target as jm.p_2
            val id = (message as List<Any?>)[0] as Long
            var wrapped: MutableList<Any?>
            wrapped = try {
                (target.a.A as jm.c_2).a(id, jm.o_2(target))
                c1_2.g(null)
            } catch (exception: kotlin.Throwable) {
                r7.a(exception)
            }
            reply.g(wrapped)
        }
            7-> {
                target as jm.p_2
                val args = message as List<*>
                val id: Long = args[0] as Long
                val username: String = args[1] as String
                var wrapped: MutableList<Any?>
                wrapped = try {
                    (target.a.A as jm.c_2).a(id, jm.u_2(username, target))
                    c1_2.g(null)
                } catch (throwable: kotlin.Throwable) {
                    r7.a(throwable)
                }
                reply.g(wrapped)
            }
            8->{
                target as jm.p_2
                val args = message as List<*>
                val instanceUncasted = args[0]
                val instance = instanceUncasted as SslError
                val errorUncasted = args[1]
                val error = errorUncasted as SslErrorType
                var wrapped: MutableList<Any?>
                wrapped = try {
                    // Maps the SslErrorType ordinal to the int passed to SslError.hasError, for
                    // example ordinal 0 to 4 and ordinal 4 to 0. Ordinal 6 throws, which the catch
                    // turns into an error reply, and any other ordinal becomes -1.
                    val primitiveValue = when (error.ordinal) {
                        0 -> 4
                        1 -> 1
                        2 -> 2
                        3 -> 5
                        4 -> 0
                        5 -> 3
                        6 -> {
                            target.a.javaClass
                            throw( IllegalArgumentException("$error doesn't represent a native value."))
                        }

                        else -> (-1)
                    }
                    c1_2.g(instance.hasError(primitiveValue))
                } catch (exception: kotlin.Throwable) {
                    r7.a(exception)
                }
                reply.g(wrapped)
            }
            else->{
                // Any other kind registers the shared WebStorage instance under the given id.
                target as jm.i_2
                val args = message as List<*>
                val instanceIdArg = args[0] as Long
                var wrapped: MutableList<Any?>
                wrapped = try {
                    (target.a.A as jm.c_2).a(instanceIdArg, WebStorage.getInstance())
                    c1_2.g(null)
                } catch (exception: Throwable) {
                    r7.a(exception)
                }
                reply.g(wrapped)
            }
        }
    }

    /** Stores [value] in [target] and returns the stored value. */
    override fun apply_2(value: Any?): Any? {
        // A non-null value that is not an Int throws here.
        target as g8.b_2
        target.e = value as Int?
        return target.e
    }

    /** Delivers the event selected by [kind] to [listener]. */
    override fun b(listener: Any?) {
        // Kinds 0 to 3 each call a different method on the same listener type. Kind 12 sets a
        // field, and any other kind adds counts to the listener.
        when (kind) {
            0->{ target as e9.c_2
                listener as c9.n0_2
                listener.C(target)}
            1->{target as j9.y_2
                listener as c9.n0_2
                listener.x(target.s.d1)}
            2->{ target as c9.g0_2
                listener as c9.n0_2
                listener.j(target)}
            3->{target as List<*>
                listener as c9.n0_2
                listener.u(target)}
            12->{
                target as c9.j0_2
                listener as k9.k
                listener.o = target
            }
            else->{
                target as j9.f_2
                listener as k9.k
                // The counts accumulate across calls: y of 3 plus g of 2 gives 5.
                listener.y += target.g
                listener.z += target.e
            }
        }
    }

    /** Whether [view] is an instance of one of the classes held in [target]. */
    override fun c(view: View?): Boolean {
        // Returns on the first class that matches. An empty array, or a null view (isInstance is
        // false for null), gives false.
        val classes = target as Array<Class<*>>
        for (i in classes.indices) {
            if (classes[i].isInstance(view)) {
                return true
            }
        }
        return false
    }

    /** Scores [candidate] against the item in [target]: 1 when it matches and accepts it, else 0. */
    override fun d(candidate: Any?): Int {
        val reference = target as c9.q_2
        candidate as o9.o_2
        val name = candidate.b
        // The candidate's name must equal either the reference's n or the name derived by
        // o9.v_2.b, otherwise the score is 0.
        if (name != reference.n && name != o9.v_2.b(reference)) {
            return 0
        }
        // && short-circuits, so d is not called when c fails.
        if (candidate.c(reference, false) && candidate.d(reference)) {
            return 1
        }
        return 0
    }

    /** Builds one entry per item of [group], each with its value from [support]. */
    override fun e(index: Int, group: c9.u0_2, support: IntArray): vh.s0_2 {
        // Entry i receives support[i], so support must hold at least group.a values.
        val owner = target as s9.i_2
        val builder = vh.c0_2.m()
        for (i in 0 until group.a) {
            builder.a(s9.f_2(index, group, i, owner, support[i]))
        }
        return builder.h()
    }

    /** Handles the reply selected by [kind]. */
    override fun g(message: Any?) {
        // Kind 5 handles the reply to removing a strong reference. A list of more than one element
        // is an error (code, message, details) and is reported and logged. A non-list reply is
        // reported as a channel error. A shorter list is success and does nothing.
        when (kind) {
        5-> {
            target as jm.h_2

            val identifierLong = target.A

            if (message is List<*>) {
                if (message.size > 1) {
                    val code = message[0] as String
                    val errorMessage = message[1] as String
                    val details = message[2] as String?
                    b4_2.a(jm.a_2(code, errorMessage, details))
                    Log.e(
                        "PigeonProxyApiRegistrar",
                        "Failed to remove Dart strong reference with identifier: $identifierLong"
                    )
                }
            } else {
                b4_2.a(
                    jm.a_2(
                        "channel-error",
                        "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference'.",
                        ""
                    )
                )
                Log.e(
                    "PigeonProxyApiRegistrar",
                    "Failed to remove Dart strong reference with identifier: $identifierLong"
                )
            }
        }
        // Kind 27 forwards the reply as a map of strings.
        27->{target as a2.v_2
            target.b(message as Map<String?, String?>)
        }
        else->{
            // Any other kind ignores the message and just invokes the stored no-argument function.
            target as Function0<*>
            target()
        }
    }
}

    @Throws(RemoteException::class)
    override fun h(service: IInterface, result: zh.u_2) {
        target as d1.a_2
        // Converts the bound service through d1.a_2.e and passes the result to result.l.
        result.l(d1.a_2.e(service))
    }

    fun removeFromListeners() {
        target as Function2<*, *, *>
        // Under the lock, the shared list is replaced by a copy without the first occurrence of
        // the target.
        synchronized(n3.l.c) { n3.l.h = (n3.l.h as List<Any?>) - target }
    }

    override fun r(view: View, insets: u1_2): u1_2 {
        target as r6.g_2
        val suppliers = target.b
        // Each side combines two inset readings from insets.a through d6.b_2.b.
        val left = d6.b_2.b(insets.a.g(519), insets.a.g(64))
        val right = d6.b_2.b(insets.a.h(519), insets.a.h(64))
        // Only a change in either side updates the target and its suppliers. When both match the
        // stored values, nothing is pushed.
        if (left != target.c || right != target.d) {
            target.c = left
            target.d = right
            // Suppliers are updated from last to first, each getting the new sides before its c()
            // is called.
            for (i in suppliers.indices.reversed()) {
                val supplier = suppliers[i] as r6.c_2
                supplier.c = left
                supplier.d = right
                supplier.c()
            }
        }
        // The insets are passed on unchanged.
        return insets
    }
}
