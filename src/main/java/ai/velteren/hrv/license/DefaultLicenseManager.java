/*
 * Runs all license work on one LicenseThread. initLicense and updateLicense get a token from the
 * native library, askServer loops while that token asks for the server, and the final token goes
 * to publish. publish moves to the main thread, replaces the token field and tells the listener,
 * so getLicenseStatus and getMeasurementsInfo always read the last published outcome. Work is
 * posted to a single thread, so an update queued after init runs after it.
 */
package ai.velteren.hrv.license;

import ai.velteren.hrv.HealthMonitorNativeAdapter;
import ai.velteren.hrv.api.HealthMonitorLicenseMeasurementsInfo;
import ai.velteren.hrv.api.LicenseData;
import ai.velteren.hrv.license.api.LicenseManager;
import ai.velteren.hrv.license.api.LicenseStatusCode;
import ai.velteren.hrv.license.rest_server.PostResult;
import ai.velteren.hrv.license.rest_server.WebRestServer;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.IOException;

/**
 * The native library decides on the license and says when it needs the license server; this
 * class carries those requests to the server and the answers back, on a thread of its own. Each
 * outcome is kept as the current token and reported on the main thread with onStatusUpdate
 * (measuring allowed or not).
 */
class DefaultLicenseManager implements LicenseManager {

    /**
     * Applies to each request separately, so a loop of several requests can take longer in total.
     */
    private static final int SERVER_TIMEOUT_MILLIS = 30000;

    private final LicenseData licenseData;
    private final LicenseManagerListener listener;
    private final Handler mainHandler;
    private final Handler licenseHandler;
    /** Until a token arrives, the default token: LICENSE_EXPIRED, measuring not allowed. */
    private volatile CryptlexTokenData token = new CryptlexTokenData();

    DefaultLicenseManager(LicenseData licenseData, Context context) {
        this(licenseData, context, null);
    }

    DefaultLicenseManager(LicenseData licenseData, Context context, LicenseManagerListener listener) {
        this.licenseData = licenseData;
        this.listener = listener;
        // The main looper comes from the context, so status updates reach the listener on the main
        // thread whatever thread built the manager.
        mainHandler = new Handler(context.getMainLooper());
        HandlerThread licenseThread = new HandlerThread("LicenseThread");
        licenseThread.start();
        licenseHandler = new Handler(licenseThread.getLooper());
    }

    /**
     * Hands the key and product id to the native library, which names the status of that data;
     * anything but NO_ERROR is the outcome, without activation.
     */
    @Override
    public void initLicense() {
        licenseHandler.post(() -> {
            // Only the key and the product id are supplied; every other argument is null.
            String result = HealthMonitorNativeAdapter.setLicenseServerData(null, null, null, null,
                    licenseData.getLicenseKey(), licenseData.getProductId(), null);
            int status = LicenseStatusCode.resolveCode(result);
            if (status != LicenseStatusCode.NO_ERROR) {
                // The server is never contacted, and the native status is published as it is.
                publish(new CryptlexTokenData(status, false, false, null, false, null, 0, 0, 0));
                return;
            }
            // If the native token does not ask for the server, askServer returns it unchanged.
            publish(askServer(HealthMonitorNativeAdapter.initLicense()));
        });
    }

    @Override
    public void updateLicense() {
        // The same server loop as init, but without the key and product check.
        licenseHandler.post(() -> publish(askServer(HealthMonitorNativeAdapter.updateLicense())));
    }

    /**
     * Sends each request the native library asks for and gives it the answer, until it needs the
     * server no more. An HTTP error goes back as its status, a failed connection as NETWORK_ISSUE.
     */
    private static CryptlexTokenData askServer(CryptlexTokenData token) {
        // The loop ends only when the native library returns a token with shouldGoToServer false.
        // Each answer from the server yields the next token.
        while (token.shouldGoToServer) {
            try {
                PostResult result = WebRestServer.sendPostMessage(token.serverUrl, token.isPatch, token.requestMessage,
                        SERVER_TIMEOUT_MILLIS);
                // Only status 200 counts as an answer. For example, 404 goes to
                // onLicenseServerError(404).
                token = result.status == 200
                        ? HealthMonitorNativeAdapter.onLicenseServerToken(result.outMsg)
                        : HealthMonitorNativeAdapter.onLicenseServerError(result.status);
            } catch (IOException e) {
                // Takes the same error path as HTTP codes, so the token the native library returns
                // decides whether another request follows.
                token = HealthMonitorNativeAdapter.onLicenseServerError(LicenseStatusCode.NETWORK_ISSUE);
            }
        }
        return token;
    }

    private void publish(final CryptlexTokenData newToken) {
        mainHandler.post(() -> {
            // Written only on the main thread, in the order the publishes were posted. Volatile
            // lets other threads read the latest value.
            token = newToken;
            if (listener != null) listener.onStatusUpdate(newToken.isMeasuringAllowed);
        });
    }

    @Override
    public int getLicenseStatus() {
        return token.status;
    }

    /**
     * Only a license that counts offline measurements has measurements info.
     */
    @Override
    public HealthMonitorLicenseMeasurementsInfo getMeasurementsInfo() {
        CryptlexTokenData current = token;
        // Returns null for an offline count of zero or below.
        if (current.offlineMeasurements <= 0) return null;
        return new HealthMonitorLicenseMeasurementsInfo(current.offlineMeasurements, current.offlineMeasurementsRemaining,
                current.measurementSecondsEnd);
    }
}
