/*
 * Mutable holder for one set of license token fields, filled either field by field after the
 * no-argument constructor or all at once through the full constructor, which copies each argument
 * straight into its field.
 */
package ai.velteren.hrv.license;

public class CryptlexTokenData {
    /**
     * Defaults to 101, the same value as LicenseStatusCode.LICENSE_EXPIRED, so an object never
     * given a status reads as expired rather than as NO_ERROR (0).
     */
    public int status = 101;
    public boolean isMeasuringAllowed;
    public boolean shouldGoToServer;
    public String serverUrl;
    public boolean isPatch;
    public String requestMessage;
    /**
     * Counts are longs, not ints.
     */
    public long offlineMeasurements;
    public long offlineMeasurementsRemaining;
    public long measurementSecondsEnd;

    public CryptlexTokenData() {
    }

    public CryptlexTokenData(int status, boolean isMeasuringAllowed, boolean shouldGoToServer,
                             String serverUrl, boolean isPatch, String requestMessage,
                             long offlineMeasurements, long offlineMeasurementsRemaining,
                             long measurementSecondsEnd) {
        this.status = status;
        this.isMeasuringAllowed = isMeasuringAllowed;
        this.shouldGoToServer = shouldGoToServer;
        this.serverUrl = serverUrl;
        this.isPatch = isPatch;
        this.requestMessage = requestMessage;
        this.offlineMeasurements = offlineMeasurements;
        this.offlineMeasurementsRemaining = offlineMeasurementsRemaining;
        this.measurementSecondsEnd = measurementSecondsEnd;
    }
}
