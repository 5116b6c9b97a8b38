/*
 * Holds two public string constants, a product ID and a license key.
 */
package net.elrivex.mysos.activity;

public abstract class LicenseDetails {

    // Product ID
    public static final String PRODUCT_ID = "YOUR_PRODUCT_ID";

    // License Key
    public static final String LICENSE_KEY = "YOUR_LICENSE_KEY";
}
