/*
 * Reacts to SharedPreferences changes for one of two kinds of owner. Kind 0 treats owner as a
 * BatchRunner; when the language-migration flag key changes, it launches a SuspendWorker in
 * target's coroutine context. Any other kind treats owner as a LocalUserDataStore and pushes the
 * current unread flag into target as a flow value. In both cases the changed key matches either
 * directly or, when the owner's encryption mode is AES_KEY, after AesCipherUtil decrypts it.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.diary.BatchRunner;
import app.health.EncryptionMode;
import app.network2.SuspendWorker;
import app.support.AesCipherUtil;
import kotlin.jvm.internal.Intrinsics;
import nn.CoroutineLauncher;
import pn.CoroutineContextHolder;
import pn.MutableFlow;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Object owner;
    public final CoroutineContextHolder target;

    public PreferenceChangeListener(Object owner, CoroutineContextHolder target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        switch (this.kind) {
            case 0:
                BatchRunner batchRunner = (BatchRunner) this.owner;
                EncryptionMode encryptionMode = ((LifecyclePreferencesProvider) batchRunner.preferencesProvider).getEncryptionMode();
                // with AES mode the stored key is encrypted, so compare its decrypted form too
                if (Intrinsics.areEqual(str, "is_migrated_preferences_stored_language") || (encryptionMode == EncryptionMode.AES_KEY && Intrinsics.areEqual(str != null ? AesCipherUtil.decrypt(str) : null, "is_migrated_preferences_stored_language"))) {
                    // The callback only starts the work and returns; the launched worker receives
                    // both target and the BatchRunner.
                    CoroutineLauncher.launch(target, null, null, new SuspendWorker(target, batchRunner, null, 19), 3);
                    return;
                }
                return;
            default:
                LocalUserDataStore localUserDataStore = (LocalUserDataStore) this.owner;
                EncryptionMode storeEncryptionMode = localUserDataStore.plainAppLocalDataSource.getEncryptionMode();
                if (Intrinsics.areEqual(str, "message_or_chat_unread") || (storeEncryptionMode == EncryptionMode.AES_KEY && Intrinsics.areEqual(str != null ? AesCipherUtil.decrypt(str) : null, "message_or_chat_unread"))) {
                    // The value is read again from the store's own preferences rather than taken
                    // from the callback, and it falls back to false when the key has been removed.
                    Boolean unread = Boolean.valueOf(localUserDataStore.preferences.getBoolean("message_or_chat_unread", false));
                    // In this branch target must be a MutableFlow or the cast throws; setting it
                    // publishes the new unread state.
                    MutableFlow mutableStateFlow = (MutableFlow) this.target;
                    mutableStateFlow.setValue(unread);
                    return;
                }
                return;
        }
    }
}
