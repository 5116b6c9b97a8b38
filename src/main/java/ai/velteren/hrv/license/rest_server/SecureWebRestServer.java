/*
 * Sends JSON bodies over HTTPS using mutual TLS built from a BKS keystore bundled in the app's
 * assets. The constructor builds one SSLSocketFactory, which every later call to sendPostMessage
 * reuses. Each call opens a fresh connection, writes the body, reads the status, then reads either
 * the normal or the error stream and always disconnects. Responses come back as a PostResult.
 */
package ai.velteren.hrv.license.rest_server;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class SecureWebRestServer {

    /**
     * Set once by the constructor and applied to every connection, so the client certificate and
     * the trusted roots stay fixed for the object's lifetime.
     */
    protected SSLSocketFactory sslSocketFactory;

    /**
     * The same keystore serves as both the client key source and the trust store, so the server's
     * certificate chain must be anchored in it. One password unlocks the store and its private
     * keys. Any failure, such as a missing asset, a wrong password or an unsupported store type,
     * is rethrown as an IOException whose message contains the original exception's text.
     */
    public SecureWebRestServer(Context context, String filePath, String pswd) throws IOException {
        try {
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            InputStream is = context.getAssets().open(filePath);
            char [] pswdChars = pswd.toCharArray();
            clientKeyStore.load(is, pswdChars);
            is.close();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientKeyStore, pswdChars);
            trustManagerFactory.init(clientKeyStore);
            // Passing null for the SecureRandom lets the provider use its default randomness
            // source.
            sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);
            this.sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new IOException("Failed: " + e);
        }
    }

    /**
     * getResponseCode completes the request: it finishes sending the body and blocks until the
     * status line arrives, so the status is known before either body stream is chosen.
     */
    private static int writeBodyAndGetStatus(HttpsURLConnection connection, String body)
            throws IOException {
        OutputStream os = connection.getOutputStream();
        byte[] input = body.getBytes(StandardCharsets.UTF_8);
        os.write(input, 0, input.length);
        return connection.getResponseCode();
    }

    /**
     * Each line is trimmed and joined without a separator, which removes line breaks and
     * indentation. For example, "{\n  \"a\": 1\n}" becomes "{\"a\": 1}".
     */
    private static String readStream(InputStream stream) throws IOException {
        BufferedReader br = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        StringBuilder response = new StringBuilder();
        String responseLine;
        while ((responseLine = br.readLine()) != null) {
            response.append(responseLine.trim());
        }
        return response.toString();
    }

    private HttpsURLConnection createConnection(String url,
                                                boolean isPatch,
                                                int timeout) throws IOException {
        HttpsURLConnection con = (HttpsURLConnection) new URL(url).openConnection();
        con.setDoOutput(true);
        // A chunk length of 0 selects the default chunk size, so the body is streamed in chunks
        // without a Content-Length header.
        con.setChunkedStreamingMode(0);
        con.setRequestProperty("Content-Type", "application/json");
        // The same timeout in milliseconds bounds both connecting and each read; 0 means wait
        // indefinitely.
        con.setConnectTimeout(timeout);
        con.setReadTimeout(timeout);
        con.setSSLSocketFactory(this.sslSocketFactory);

        // For PATCH, both the method and the X-HTTP-Method-Override header are set, so servers
        // that honour either one see a PATCH.
        if (isPatch) {
            con.setRequestProperty("X-HTTP-Method-Override", "PATCH");
            con.setRequestMethod("PATCH");
        } else {
            con.setRequestMethod("POST");
        }

        return con;
    }

    /**
     * The null check covers the case where createConnection threw before connection was assigned.
     */
    private static void disconnectQuietly(HttpsURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    private static String readErrorResponse(HttpsURLConnection connection) throws IOException {
        return readStream(connection.getErrorStream());
    }

    private static String readResponse(HttpsURLConnection connection) throws IOException {
        return readStream(connection.getInputStream());
    }

    /**
     * Only status 200 reads the normal input stream. Every other status, including other 2xx codes
     * such as 201 or 204, reads the error stream instead. I/O exceptions propagate to the caller
     * after the connection is closed in the finally block.
     */
    public PostResult sendPostMessage(String aURL, boolean isPatch, String message, int timeout) throws IOException {
        PostResult pRes = new PostResult();
        HttpsURLConnection connection = null;
        try {
            connection = createConnection(aURL, isPatch, timeout);
            pRes.status = writeBodyAndGetStatus(connection, message);
            pRes.outMsg = (pRes.status == 200 ? readResponse(connection) : readErrorResponse(connection));
        }
        finally {
            disconnectQuietly(connection);
        }
        return pRes;
    }
}
