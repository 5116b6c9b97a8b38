// Stand-in for Google WebRTC's org.webrtc.Logging: there is no native log to route.
package org.webrtc;

public class Logging {
    /**
     * Only LS_NONE, while WebRTC also has LS_VERBOSE, LS_INFO, LS_WARNING and LS_ERROR.
     */
    public enum Severity {
        LS_NONE,
    }

    public static void enableLogToDebugOutput(Severity severity) {
    }
}
