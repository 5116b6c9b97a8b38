/*
 * Pairs an HTTP status code with the raw body bytes, both set once in the constructor.
 */
package net.elrivex.mysos.dto;

/**
 * Status code and raw body of a server response, carried by ErrorResponse when a request failed
 * with a response.
 */
public class NetworkResponse {
    /** The HTTP status code. */
    public final int statusCode;
    /** The raw response body. */
    public final byte[] data;

    public NetworkResponse(int statusCode, byte[] data) {
        this.statusCode = statusCode;
        // The array is stored as passed, not copied, so later changes to it show through data.
        this.data = data;
    }
}
