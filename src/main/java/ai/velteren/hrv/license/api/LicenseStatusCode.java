/*
 * Maps license error names to integer codes and back from name to code. The constants fall into
 * separate ranges: 0 to 15 for activation and key errors, 100 to 106 for token and server-response
 * states, 201 for a custom-field error, and 999 and 1000 for unknown and network failures. 105 and
 * everything between 16 and 99 are unused. resolveCode is the only method and is pure, with no
 * state.
 */
package ai.velteren.hrv.license.api;

public class LicenseStatusCode {
    public static final int NO_ERROR = 0;
    public static final int INVALID_ACTIVATION_FINGERPRINT = 1;
    public static final int ACTIVATION_LIMIT_REACHED = 2;
    public static final int METER_ATTRIBUTE_USES_LIMIT_REACHED = 3;
    public static final int AUTHENTICATION_FAILED = 4;
    public static final int DEACTIVATION_LIMIT_REACHED = 5;
    public static final int INVALID_PRODUCT_ID = 6;
    public static final int INVALID_LICENSE_KEY = 7;
    public static final int INVALID_LICENSE_TYPE = 8;
    public static final int VM_ACTIVATION_NOT_ALLOWED = 9;
    public static final int REVOKED_LICENSE = 10;
    public static final int COUNTRY_NOT_ALLOWED = 11;
    public static final int IP_ADDRESS_NOT_ALLOWED = 12;
    public static final int INVALID_OFFLINE_REQUEST = 13;
    public static final int TRIAL_NOT_ALLOWED = 14;
    public static final int TRIAL_ACTIVATION_LIMIT_REACHED = 15;
    public static final int NETWORK_ISSUE = 1000;
    public static final int UNKNOWN_ERROR_OCCURRED = 999;
    public static final int SERVER_RESPONSE_FAILED_AUTHENTICATION = 100;
    public static final int LICENSE_EXPIRED = 101;
    public static final int LICENSE_SUSPENDED = 102;
    public static final int TOKEN_WILL_EXPIRE_SOON = 103;
    public static final int TOKEN_EXPIRED = 104;
    public static final int DEVICE_WAS_DEACTIVATED = 106;
    public static final int CUSTOM_FIELD_INVALID_VALUE = 201;

    /**
     * Resolves an exact, case-sensitive constant name to its code. For example, "TOKEN_EXPIRED"
     * gives 104 and "token_expired" gives 999.
     */
    public static int resolveCode(String s) {
        // A switch on a String throws NullPointerException when s is null, so callers must pass a
        // non-null name.
        switch (s) {
            case "NO_ERROR": {
                return NO_ERROR;
            }
            case "INVALID_ACTIVATION_FINGERPRINT": {
                return INVALID_ACTIVATION_FINGERPRINT;
            }
            case "ACTIVATION_LIMIT_REACHED": {
                return ACTIVATION_LIMIT_REACHED;
            }
            case "METER_ATTRIBUTE_USES_LIMIT_REACHED": {
                return METER_ATTRIBUTE_USES_LIMIT_REACHED;
            }
            case "AUTHENTICATION_FAILED": {
                return AUTHENTICATION_FAILED;
            }
            case "DEACTIVATION_LIMIT_REACHED": {
                return DEACTIVATION_LIMIT_REACHED;
            }
            case "INVALID_PRODUCT_ID": {
                return INVALID_PRODUCT_ID;
            }
            case "INVALID_LICENSE_KEY": {
                return INVALID_LICENSE_KEY;
            }
            case "INVALID_LICENSE_TYPE": {
                return INVALID_LICENSE_TYPE;
            }
            case "VM_ACTIVATION_NOT_ALLOWED": {
                return VM_ACTIVATION_NOT_ALLOWED;
            }
            case "REVOKED_LICENSE": {
                return REVOKED_LICENSE;
            }
            case "COUNTRY_NOT_ALLOWED": {
                return COUNTRY_NOT_ALLOWED;
            }
            case "IP_ADDRESS_NOT_ALLOWED": {
                return IP_ADDRESS_NOT_ALLOWED;
            }
            case "INVALID_OFFLINE_REQUEST": {
                return INVALID_OFFLINE_REQUEST;
            }
            case "TRIAL_NOT_ALLOWED": {
                return TRIAL_NOT_ALLOWED;
            }
            case "TRIAL_ACTIVATION_LIMIT_REACHED": {
                return TRIAL_ACTIVATION_LIMIT_REACHED;
            }
            // The code for this name is 100, which sits between the activation-error range and
            // LICENSE_EXPIRED (101).
            case "SERVER_RESPONSE_FAILED_AUTHENTICATION": {
                return SERVER_RESPONSE_FAILED_AUTHENTICATION;
            }
            case "LICENSE_EXPIRED":
            {
                return LICENSE_EXPIRED;
            }
            case "LICENSE_SUSPENDED": {
                return LICENSE_SUSPENDED;
            }
            case "TOKEN_WILL_EXPIRE_SOON": {
                return TOKEN_WILL_EXPIRE_SOON;
            }
            case "TOKEN_EXPIRED": {
                return TOKEN_EXPIRED;
            }
            case "DEVICE_WAS_DEACTIVATED": {
                return DEVICE_WAS_DEACTIVATED;
            }
            // Unrecognised names fall through to 999, as do "NETWORK_ISSUE" and
            // "CUSTOM_FIELD_INVALID_VALUE". Those constants have no case here, so they cannot be
            // produced from their names.
            case "UNKNOWN_ERROR_OCCURRED":
            default: {
                return UNKNOWN_ERROR_OCCURRED;
            }
        }
    }
}
