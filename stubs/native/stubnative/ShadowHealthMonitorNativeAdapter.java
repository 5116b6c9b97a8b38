// Stand-in for the native library "binahhrv" behind ai.velteren.hrv.HealthMonitorNativeAdapter, as a Robolectric shadow: no heart-rate algorithm, and as license server it refuses every key.
package stubnative;

import ai.velteren.hrv.HealthMonitorNativeAdapter;
import ai.velteren.hrv.license.CryptlexTokenData;
import ai.velteren.hrv.license.api.LicenseStatusCode;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Sessions open with an empty configuration, so every setting has its default. Every license
 * call answers INVALID_LICENSE_KEY with measuring not allowed, without asking a server. The other
 * native calls keep Robolectric's default for an instrumented native method: they do nothing and
 * answer null, false or 0, so no face or finger is found, nothing is measured, no report is made
 * and the result queue is empty.
 */
@Implements(value = HealthMonitorNativeAdapter.class, isInAndroidSdk = false)
public class ShadowHealthMonitorNativeAdapter {

    private static long handles;

    private static CryptlexTokenData refused() {
        return new CryptlexTokenData(LicenseStatusCode.INVALID_LICENSE_KEY, false, false, null, false, null, 0, 0, 0);
    }

    /** No System.loadLibrary("binahhrv"). */
    @Implementation
    protected static void __staticInitializer__() {
    }

    /** The key and product id are taken as they are. */
    @Implementation
    protected static String set_license_server_data(String firstHeartbeat, String manualServerAddress, String manualUserName,
                                                    String manualPassword, String cryptlexKey, String appId, String publicKey) {
        return "NO_ERROR";
    }

    @Implementation
    protected static CryptlexTokenData init_license() {
        return refused();
    }

    @Implementation
    protected static CryptlexTokenData update_license() {
        return refused();
    }

    @Implementation
    protected static CryptlexTokenData on_license_server_token(String payload) {
        return refused();
    }

    @Implementation
    protected static CryptlexTokenData on_license_server_error(int state) {
        return refused();
    }

    @Implementation
    protected static synchronized long init_with_path_and_fps(Object context, String folder, int minFps, int maxFps) {
        return ++handles;
    }

    @Implementation
    protected static synchronized long init_with_path(Object context, String folder) {
        return ++handles;
    }

    @Implementation
    protected static JSONObject resolve_configurations() {
        return new JSONObject();
    }
}
