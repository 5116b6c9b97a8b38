/*
 * Holds a language code and its display label as a value compared, hashed and printed on both
 * fields; the samples' index 0 reads its label.
 */
package app.feature.map;

import kotlin.jvm.internal.Intrinsics;

import util.StringConcat;

public final class LanguageItem {
    public final String code;
    public final String labelText;

    public LanguageItem(String code, String labelText) {
        this.code = code;
        this.labelText = labelText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageItem)) {
            return false;
        }
        LanguageItem item = (LanguageItem) other;
        // Compares with areEqual, so two null codes count as equal here.
        if (!Intrinsics.areEqual(code, item.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(labelText, item.labelText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so a null field throws here even though equals
        // tolerates nulls.
        int result = code.hashCode() * 31;
        return labelText.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("LanguageItem(code=", code, ", labelText=", labelText, ")");
    }
}
