package net.elrivex.mysos.network.response;

import net.elrivex.mysos.dto.NetworkResponse;

/**
 * Exception指定
 */
public class ErrorResponse extends Throwable {
    /** The network response, or null if the request failed without a response. */
    public final NetworkResponse networkResponse;
    /**
     * Stays zero unless the package-private setter is called; the getter reports zero as "not
     * available".
     */
    private long networkTimeMs;

    /**
     * Creates a new error with {@code null} as the error message.
     */
    public ErrorResponse() {
        // The no-argument constructor sets neither message nor response, so both getMessage() and
        // networkResponse are null.
        networkResponse = null;
    }

    /**
     * Creates a new error with the given network response.
     *
     * @param response the error response
     */
    public ErrorResponse(NetworkResponse response) {
        // Here the message and cause stay null; only the response is kept.
        networkResponse = response;
    }

    /**
     * Creates a new error with the given message.
     *
     * @param message the error message; useful for debugging
     */
    public ErrorResponse(String message) {
        super(message);
        networkResponse = null;
    }

    /**
     * Creates a new error with the given detail message and a cause Throwable.
     *
     * @param detailMessage the message for this error
     * @param throwable     the cause of this error
     */
    public ErrorResponse(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        networkResponse = null;
    }

    /**
     * Creates a new error with the given cause {@link Throwable}.
     *
     * @param throwable the cause of this error
     */
    public ErrorResponse(Throwable throwable) {
        super(throwable);
        networkResponse = null;
    }

    /**
     * Package-private, so only code in this package can record the timing.
     */
    void setNetworkTimeMs(long timeMs) {
        networkTimeMs = timeMs;
    }

    /**
     * Returns the approximate time to complete the request.
     *
     * @return the approximate time to complete the request or zero if not available
     */
    public long getNetworkTimeMs() {
        return networkTimeMs;
    }
}
