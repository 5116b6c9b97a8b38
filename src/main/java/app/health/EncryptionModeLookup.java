/*
 * Maps a stored int back to its EncryptionMode by scanning the entries for a matching raw value.
 * An unmatched input falls back to ANDROID_KEYSTORE instead of throwing.
 */
package app.health;

import java.util.Iterator;

public final class EncryptionModeLookup {
    public static EncryptionMode fromRawValue(int rawValue) {
        Object obj;
        Iterator it = EncryptionMode.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((EncryptionMode) obj).getRawValue() == rawValue) {
                break;
            }
        }
        EncryptionMode encryptionMode = (EncryptionMode) obj;
        if (encryptionMode == null) {
            // For example, 2 yields AES_KEY, while 3 or -1 yields ANDROID_KEYSTORE.
            encryptionMode = EncryptionMode.ANDROID_KEYSTORE;
        }
        return encryptionMode;
    }
}
