/*
 * Singleton navigation event that UiEventCollector answers by calling its onGuidance callback;
 * equality is by type alone.
 */
package app.errorscreen;

public final class GuidanceEvent implements NavEvent {
    public static final GuidanceEvent instance = new GuidanceEvent();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof GuidanceEvent);
    }

    public final int hashCode() {
        return 1599046197;
    }

    public final String toString() {
        return "Guidance";
    }
}
