/*
 * Contract for turning a url into a UrlAction, or null when not accepted.
 */
package app.deeplink;

public interface UrlHandler {
    UrlAction resolve(String url);
}
