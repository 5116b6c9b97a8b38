/*
 * Opens the app lifecycle preferences file, named after the package, and reads the stored
 * encryption mode from it, defaulting to the Android keystore mode.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.health.EncryptionMode;
import app.health.EncryptionModeLookup;
import kotlin.jvm.internal.Intrinsics;

public final class LifecyclePreferencesProvider {

    public final Context context;

    public LifecyclePreferencesProvider(Context context) {
        this.context = context;
    }

    public final EncryptionMode getEncryptionMode() {
        // EncryptionModeLookup turns the stored int back into a mode; ANDROID_KEYSTORE's raw value
        // is the default when the key is absent.
        return EncryptionModeLookup.fromRawValue(this.getPreferences().getInt("KEY_PREFERENCE_ENCRYPTION_MODE", EncryptionMode.ANDROID_KEYSTORE.getRawValue()));
    }

    /**
     * The file is opened on every call rather than cached. Its name is app_lifecycle_, then the
     * package name, then _preferences; mode 0 is private.
     */
    public final SharedPreferences getPreferences() {
        Context context = this.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("app_lifecycle_" + context.getPackageName() + "_preferences", 0);
        Intrinsics.checkNotNull(sharedPreferences);
        return sharedPreferences;
    }
}
