// Stand-in for androidx.security.crypto.EncryptedSharedPreferences (there is no AndroidKeyStore here): the named file as plain, unencrypted SharedPreferences.
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

public final class EncryptedSharedPreferences {
    public enum PrefKeyEncryptionScheme {
        AES256_SIV,
    }

    public enum PrefValueEncryptionScheme {
        AES256_GCM,
    }

    private EncryptedSharedPreferences() {
    }

    public static SharedPreferences create(String fileName, String masterKeyAlias, Context context,
                                           PrefKeyEncryptionScheme prefKeyEncryptionScheme,
                                           PrefValueEncryptionScheme prefValueEncryptionScheme) {
        // The alias and both schemes are ignored here; the real class encrypts keys with
        // AES256-SIV and values with AES256-GCM.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
