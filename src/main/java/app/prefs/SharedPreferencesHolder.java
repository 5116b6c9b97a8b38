/*
 * Wraps a single SharedPreferences and rejects null at construction through the Kotlin null-check
 * intrinsic.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesHolder {

    public final SharedPreferences sharedPreferences;

    public SharedPreferencesHolder(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }
}
