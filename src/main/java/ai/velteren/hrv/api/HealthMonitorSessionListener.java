/*
 * Base callbacks: an integer error code, and a message type with an untyped payload that the
 * receiver must cast.
 */
package ai.velteren.hrv.api;

public interface HealthMonitorSessionListener {
    void onHealthMonitorError(final int errorCode);

    void onHealthMonitorMessage(final int messageType, final Object payload);
}
