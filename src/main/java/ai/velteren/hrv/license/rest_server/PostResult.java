/*
 * Outcome of one HTTP request: the response status and the response or error body text.
 */
package ai.velteren.hrv.license.rest_server;

public class PostResult {
    /**
     * Stays 0 only if no response code was read, which happens when the request threw before
     * writeBodyAndGetStatus returned.
     */
    public int status = 0;
    public String outMsg;
}
