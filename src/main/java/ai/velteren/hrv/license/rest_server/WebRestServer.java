/*
 * Sends JSON bodies by POST or PATCH over a plain HttpURLConnection, using the platform's default
 * TLS settings for https URLs and no client certificate. It follows the same steps as the secure
 * variant: open, configure, write, read the status, read the matching body, disconnect. It is
 * entirely static and keeps no state between calls.
 */
package ai.velteren.hrv.license.rest_server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class WebRestServer {

    /**
     * Reading the response code forces the body to be sent and waits for the server's status line.
     */
    private static int writeBodyAndGetStatus(HttpURLConnection connection, String body)
            throws IOException {
        OutputStream os = connection.getOutputStream();
        byte[] input = body.getBytes(StandardCharsets.UTF_8);
        os.write(input, 0, input.length);
        return connection.getResponseCode();
    }

    /**
     * Lines are trimmed and concatenated with no newline between them, so multi-line JSON
     * collapses onto one line.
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

    private static HttpURLConnection createConnection(String url,
                                                      boolean isPatch,
                                                      int timeout) throws IOException {
        // The cast requires an http or https URL; any other scheme's connection type fails the
        // cast with ClassCastException.
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setDoOutput(true);
        // Chunked streaming with chunk length 0 uses the default chunk size and sends no
        // Content-Length.
        con.setChunkedStreamingMode(0);
        con.setRequestProperty("Content-Type", "application/json");
        con.setConnectTimeout(timeout);
        con.setReadTimeout(timeout);

        if (isPatch) {
            con.setRequestProperty("X-HTTP-Method-Override", "PATCH");
            con.setRequestMethod("PATCH");
        } else {
            con.setRequestMethod("POST");
        }

        return con;
    }

    /**
     * The null guard handles the case where opening or configuring the connection threw before
     * assignment.
     */
    private static void disconnectQuietly(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    private static String readErrorResponse(HttpURLConnection connection) throws IOException {
        return readStream(connection.getErrorStream());
    }

    private static String readResponse(HttpURLConnection connection) throws IOException {
        return readStream(connection.getInputStream());
    }

    /**
     * Status 200 selects the input stream and any other code selects the error stream, so a 201
     * body is read from the error stream. The connection is closed whether or not an exception is
     * thrown.
     */
    public static PostResult sendPostMessage(String aURL, boolean isPatch, String message, int timeout) throws IOException {
        PostResult pRes = new PostResult();
        HttpURLConnection connection = null;
        try {
            connection = createConnection(aURL, isPatch, timeout);
            pRes.status = writeBodyAndGetStatus(connection, message);
            pRes.outMsg = (pRes.status == 200) ? readResponse(connection)
                    : readErrorResponse(connection);
        } finally {
            disconnectQuietly(connection);
        }

        return pRes;
    }
}
