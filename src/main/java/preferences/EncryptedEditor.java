/*
 * A SharedPreferences editor that encrypts keys and values before handing them to a wrapped
 * editor. Keys go through EncryptedPreferences.encryptKey. Each primitive is turned into its
 * string form, encrypted with AesCipherUtil and stored with putString, so the underlying file
 * holds only strings, and EncryptedPreferences parses them back on read. apply, commit and clear
 * pass straight through.
 */
package preferences;

import android.content.SharedPreferences;

import app.support.AesCipherUtil;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONArray;

public final class EncryptedEditor implements SharedPreferences.Editor {

    public final SharedPreferences.Editor editor;

    /**
     * The EncryptedPreferences argument is not kept.
     */
    public EncryptedEditor(EncryptedPreferences encryptedPreferences, SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void apply() {
        this.editor.apply();
    }

    @Override
    public final SharedPreferences.Editor clear() {
        this.editor.clear();
        return this;
    }

    @Override
    public final boolean commit() {
        return this.editor.commit();
    }

    @Override
    public final SharedPreferences.Editor putBoolean(String str, boolean z2) {
        String key = EncryptedPreferences.encryptKey(str);
        // For example, true is stored as the encrypted text of "true", and getBoolean later
        // matches exactly that text.
        String value = AesCipherUtil.encrypt(String.valueOf(z2));
        this.editor.putString(key, value);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putFloat(String str, float f) {
        String key = EncryptedPreferences.encryptKey(str);
        String value = AesCipherUtil.encrypt(String.valueOf(f));
        this.editor.putString(key, value);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putInt(String str, int i) {
        String key = EncryptedPreferences.encryptKey(str);
        String value = AesCipherUtil.encrypt(String.valueOf(i));
        this.editor.putString(key, value);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putLong(String str, long j) {
        String key = EncryptedPreferences.encryptKey(str);
        String value = AesCipherUtil.encrypt(String.valueOf(j));
        this.editor.putString(key, value);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putString(String str, String str2) {
        String key = EncryptedPreferences.encryptKey(str);
        // A null value is not encrypted and reaches the wrapped editor as null.
        String value = str2 != null ? AesCipherUtil.encrypt(str2) : null;
        this.editor.putString(key, value);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putStringSet(String str, Set set) {
        // A null set removes the entry instead of storing anything.
        if (set == null) {
            remove(str);
            return this;
        }
        Iterable iterable = (Iterable) set;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            String encrypted = AesCipherUtil.encrypt((String) obj);
            // Elements whose encryption returns null are dropped, so the stored set can be smaller
            // than the given one.
            if (encrypted != null) {
                arrayList.add(encrypted);
            }
        }
        // Stored as a JSON array string, which putString encrypts once more
        String string = new JSONArray(arrayList).toString();
        putString(str, string);
        return this;
    }

    @Override
    public final SharedPreferences.Editor remove(String str) {
        // The key is encrypted as in the put methods before it is removed.
        String key = EncryptedPreferences.encryptKey(str);
        this.editor.remove(key);
        return this;
    }
}
