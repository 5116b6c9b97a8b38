/*
 * Groups two SharedPreferences instances with a Dispatcher and two mutable flags that start false.
 * The constructor fails fast on a null preferences argument but accepts a null dispatcher.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.coroutines.Dispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class EncryptedPreferenceHolder {

    public final SharedPreferences encryptedUserPreferences;

    public final SharedPreferences encryptedAppLifecyclePreferences;

    /**
     * Both flags are plain public fields with no synchronization, and callers read and write them
     * directly.
     */
    public boolean primaryFlag;

    public boolean secondaryFlag;

    public final Dispatcher encryptionHelper;

    public EncryptedPreferenceHolder(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences2, Dispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "encryptedUserPreferences");
        Intrinsics.checkNotNullParameter(sharedPreferences2, "encryptedAppLifecyclePreferences");
        this.encryptedUserPreferences = sharedPreferences;
        this.encryptedAppLifecyclePreferences = sharedPreferences2;
        this.encryptionHelper = dispatcher;
    }
}
