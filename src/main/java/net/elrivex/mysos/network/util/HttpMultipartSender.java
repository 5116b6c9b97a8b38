/*
 * Uploads one local file as a single-part multipart/form-data POST and returns the HTTP status
 * code. The static send method opens the file, sets the app id and boundary headers, writes the
 * part header, streams the file bytes and the closing boundary, then reads the response before
 * disconnecting.
 */
package net.elrivex.mysos.network.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.elrivex.mysos.util.LogEx;

/**
 * Multipart形式のsender.
 */
public class HttpMultipartSender {

    /** TAG. */
    private static final String TAG = HttpMultipartSender.class.getSimpleName();
    /** EOL. */
    private static final String EOL = "\r\n";
    /** Method (POST). */
    private static final String METHOD = "POST";
    /** HttpHeaders.APP_ID. */
    private static final String APP_ID = "X-AppId";
    /** HttpHeaders.CONTENT_TYPE. */
    private static final String CONTENT_TYPE = "Content-Type";
    /** Boundary (ランダム文字列). */
    private static final String BOUNDARY = "S3L8AI7xPpUwRit30v58tWfLq5slaW6t";

    /**
     * Constructor.
     */
    private HttpMultipartSender() {
    }

    /**
     * メッセージ送信.
     *
     * @param filePath filePath.
     * @param address  address.
     * @param appId    appId.
     * @return レスポンスコード.
     * @throws IOException IOException.
     */
    public static int send(String filePath, String address, String appId) throws IOException {
        // Opening the file first means a missing file throws before any connection is made.
        try (FileInputStream in = new FileInputStream(filePath)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestMethod(METHOD);
            connection.setRequestProperty(APP_ID, appId);
            connection.setRequestProperty(CONTENT_TYPE, "multipart/form-data; boundary=" + BOUNDARY);
            try (OutputStream out = connection.getOutputStream()) {
                // The two EOLs end the part headers, so the bytes that follow are the part body;
                // filename carries filePath exactly as given.
                String header = "--" + BOUNDARY + EOL + "Content-Disposition: form-data; name=\"file\"; filename=\"" + filePath + "\"" + EOL + "Content-Type: application/octet-stream" + EOL + EOL;
                out.write(header.getBytes(StandardCharsets.UTF_8));
                byte[] buf = new byte[4096];
                int n;
                // The last read may return fewer than 4096 bytes, so only n bytes are written each
                // time.
                while (-1 != (n = in.read(buf))) {
                    out.write(buf, 0, n);
                }
                // The closing boundary ends with "--" to mark the last part.
                String footer = EOL + "--" + BOUNDARY + "--" + EOL;
                out.write(footer.getBytes(StandardCharsets.UTF_8));
                out.flush();

                LogEx.e(TAG, connection.getResponseMessage());
                // Reading the response message above makes the connection send the request and
                // wait for the reply; the code is returned unchecked.
                return connection.getResponseCode();

            } finally {
                connection.disconnect();
            }
        }
    }
}
