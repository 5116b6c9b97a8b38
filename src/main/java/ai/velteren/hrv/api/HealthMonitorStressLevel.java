/*
 * Ordinal order runs from 0 UNKNOWN to 5 EXTREME; fromInt returns UNKNOWN for any index outside 0
 * to 5.
 */
package ai.velteren.hrv.api;

public enum HealthMonitorStressLevel {

    UNKNOWN, LOW, NORMAL, MILD, HIGH, EXTREME;

    public static HealthMonitorStressLevel fromInt(int index) {
        try {
            return values()[index];
        } catch (IndexOutOfBoundsException e) {
            return UNKNOWN;
        }
    }
}
