/*
 * Enumerates three encryption modes, each tagged with a fixed int raw value (0, 1, 2) that
 * EncryptionModeLookup.fromRawValue maps back to a constant.
 */
package app.health;

import app.support.wd_2;

import tm.a_2;

public enum EncryptionMode {
    NO_ENCRYPTION(0),
    ANDROID_KEYSTORE(1),
    AES_KEY(2);

    private static final a_2 $ENTRIES = wd_2.a(values());
    public static final EncryptionModeLookup Companion = new EncryptionModeLookup();
    private final int rawValue;

    EncryptionMode(int rawValue) {
        this.rawValue = rawValue;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getRawValue() {
        return this.rawValue;
    }
}
