/*
 * Reads a value from a PreferenceStore's values map by key, falling back to a caller-supplied
 * default.
 */
package app.chat;

import app.lang.Intrinsics;
import app.prefs.PreferenceKey;
import app.prefs.PreferenceStore;
import java.io.Serializable;
import java.util.Arrays;

public abstract class PreferenceValuesKt {
    public static final Object getValueOrDefault(PreferenceStore store, PreferenceKey key, Serializable defaultValue) {
        Intrinsics.checkNotNullParameter(store, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Object value = store.values.get(key);
        boolean isBytes = value instanceof byte[];
        Object obj = value;
        if (isBytes) {
            // Byte arrays are handed out as copies.
            byte[] original = (byte[]) value;
            Object safeValue = Arrays.copyOf(original, original.length);
            Intrinsics.checkNotNullExpressionValue(safeValue, "copyOf(this, size)");
            obj = safeValue;
        }
        // A stored null and a missing key both yield defaultValue, and a byte array yields a copy,
        // so callers cannot change the stored bytes.
        return obj == null ? defaultValue : obj;
    }
}
