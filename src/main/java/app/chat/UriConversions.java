/*
 * Converts a long to a byte behind a range check, and turns a file-scheme Uri into a java.io.File.
 */
package app.chat;

import app.support.te_2;

public abstract class UriConversions {
    public static byte toByte(long j) {
        // j >> 8 == 0 holds only for 0 to 255; 256 and -1 fail, because the arithmetic shift keeps
        // the sign.
        te_2.b(j, "out of range: %s", j >> 8 == 0);
        // Values above 127 wrap, so 200 becomes -56.
        return (byte) ((int) j);
    }

    public static final java.io.File toFile(android.net.Uri uri) {
        if (!cn.k.a(uri.getScheme(), "file")) {
            String msg = "Uri lacks 'file' scheme: " + uri;
            throw new IllegalArgumentException(msg.toString());
        }
        String path = uri.getPath();
        // getPath may return null, so it is checked before the File is built.
        if (path == null) {
            String msg = "Uri path is null: " + uri;
            throw new IllegalArgumentException(msg.toString());
        }
        return new java.io.File(path);
    }
}
