/*
 * Immutable license key with an optional product id; the one-argument constructor leaves the
 * product id null, so getProductId may return null.
 */
package ai.velteren.hrv.api;

public class LicenseData {

    private String licenseKey;
    private String productId;

    public LicenseData(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public LicenseData(String licenseKey, String productId) {
        this.licenseKey = licenseKey;
        this.productId = productId;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public String getProductId() {
        return productId;
    }
}
