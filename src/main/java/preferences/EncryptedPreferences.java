/*
 * A SharedPreferences view over a named preferences file whose keys and values are stored as
 * AesCipherUtil-encrypted strings. Each typed getter goes through getString, which encrypts the
 * requested key, looks it up and decrypts the stored text. The getter then parses that text and
 * returns the caller's default if the key is missing, decryption yields null, or parsing fails.
 * edit returns an EncryptedEditor that writes in the matching format, and listener registration
 * passes straight to the underlying file.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import collections.IntIterator;
import collections.ListUtils;

import logging.Logger2;

import app.parse.DoubleLiteralChecker;
import app.parse.StringUtils2;

import progression.IntProgressionIterator;
import progression.IntRange;

import ranges.Integers;

import app.support.AesCipherUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

public final class EncryptedPreferences implements SharedPreferences {

    public final SharedPreferences prefs;

    public EncryptedPreferences(Context context, String str) {
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app.
        SharedPreferences sharedPreferences = context.getSharedPreferences(str, 0);
        this.prefs = sharedPreferences;
    }

    /**
     * A null key stays null, and callers treat that as an absent entry.
     */
    public static String encryptKey(String str) {
        if (str != null) {
            return AesCipherUtil.encrypt(str);
        }
        return null;
    }

    @Override
    public final boolean contains(String str) {
        String key = encryptKey(str);
        // A null key is reported as absent rather than looked up.
        if (key == null) {
            return false;
        }
        return this.prefs.contains(key);
    }

    @Override
    public final SharedPreferences.Editor edit() {
        SharedPreferences.Editor editor = this.prefs.edit();
        return new EncryptedEditor(this, editor);
    }

    @Override
    public final Map getAll() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Map<String, ?> all = this.prefs.getAll();
        for (Map.Entry entry : all.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            // Each stored key is decrypted, and entries whose key decrypts to null are left out.
            // String values are decrypted and other values become null, so the map holds decrypted
            // text rather than typed values.
            String key = AesCipherUtil.decrypt(str);
            if (key != null) {
                linkedHashMap.put(key, value instanceof String ? AesCipherUtil.decrypt((String) value) : null);
            }
        }
        return linkedHashMap;
    }

    @Override
    public final boolean getBoolean(String str, boolean z2) {
        Boolean parsed = null;
        String string = getString(str, null);
        if (string != null) {
            // Only the exact texts true and false count. Anything else, such as TRUE or 1, returns
            // the default z2.
            if (string.equals("true")) {
                parsed = Boolean.TRUE;
            } else if (string.equals("false")) {
                parsed = Boolean.FALSE;
            }
            if (parsed != null) {
                return parsed.booleanValue();
            }
        }
        return z2;
    }

    @Override
    public final float getFloat(String str, float f) {
        Float parsed = null;
        String string = getString(str, null);
        if (string != null) {
            try {
                // The text must pass DoubleLiteralChecker before it is parsed. A rejected string
                // or a NumberFormatException leaves parsed null, so the default f is returned.
                if (DoubleLiteralChecker.isValid(string)) {
                    parsed = Float.parseFloat(string);
                }
            } catch (NumberFormatException e) {
                // not a number: fall back to the default
            }
            if (parsed != null) {
                return parsed.floatValue();
            }
        }
        return f;
    }

    @Override
    public final int getInt(String str, int i) {
        String string = getString(str, null);
        // A missing entry or a null from toIntOrNull returns the default i. getLong works the same
        // way with toLongOrNull.
        Integer parsed = string != null ? StringUtils2.toIntOrNull(string) : null;
        return parsed != null ? parsed.intValue() : i;
    }

    @Override
    public final long getLong(String str, long j) {
        String string = getString(str, null);
        Long parsed = string != null ? StringUtils2.toLongOrNull(string) : null;
        return parsed != null ? parsed.longValue() : j;
    }

    @Override
    public final String getString(String str, String str2) {
        String key = encryptKey(str);
        if (key != null) {
            String string = this.prefs.getString(key, null);
            if (string != null) {
                // A stored value that decrypts to null is treated like a missing one and yields
                // the default str2.
                String decrypted = AesCipherUtil.decrypt(string);
                if (decrypted != null) {
                    return decrypted;
                }
            }
        }
        return str2;
    }

    @Override
    public final Set getStringSet(String str, Set set) {
        String string = getString(str, null);
        if (string == null) {
            return set;
        }
        try {
            // The decrypted text is a JSON array whose elements were each encrypted on their own,
            // as EncryptedEditor.putStringSet writes it. Elements are decrypted in index order
            // from 0 to length minus 1, and null results are skipped.
            JSONArray jSONArray = new JSONArray(string);
            IntRange until = Integers.until(0, jSONArray.length());
            ArrayList arrayList = new ArrayList();
            Iterator it = until.iterator();
            while (((IntProgressionIterator) it).hasNext) {
                String string2 = jSONArray.getString(((IntIterator) it).nextInt());
                String decrypted = AesCipherUtil.decrypt(string2);
                if (decrypted != null) {
                    arrayList.add(decrypted);
                }
            }
            return ListUtils.toSet(arrayList);
        } catch (Exception e) {
            Logger2.instance.error(e);
            return set;
        }
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        // Listeners are registered on the underlying file, so the keys they receive are the stored
        // encrypted ones.
        this.prefs.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        this.prefs.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }
}
