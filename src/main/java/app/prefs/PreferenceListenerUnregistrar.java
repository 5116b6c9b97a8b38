/*
 * Undoes a SharedPreferences listener registration when produce is called, then returns Unit. It
 * holds the preferences and the listener so that removal can run later, after the registering code
 * has returned. Both kinds make the same unregister call, so kind does not change behaviour.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.functions2.Producer0;
import mm.Unit;

public final class PreferenceListenerUnregistrar implements Producer0 {
    public final int kind;
    public final SharedPreferences preferences;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public PreferenceListenerUnregistrar(SharedPreferences sharedPreferences, SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener, int type) {
        this.kind = type;
        this.preferences = sharedPreferences;
        this.listener = onSharedPreferenceChangeListener;
    }

    @Override
    public final Object produce() {

        switch (kind) {
            case 0:
                this.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
                return Unit.INSTANCE;
            default:
                this.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
                return Unit.INSTANCE;
        }
    }
}
