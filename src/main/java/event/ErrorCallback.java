/*
 * Declares a single-method callback that receives an exception to report.
 */
package event;

public interface ErrorCallback {
    void onError(Exception exception);
}
