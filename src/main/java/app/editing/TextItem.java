/*
 * Holds a text field's current text, its validation message and whether it should take focus, as
 * an immutable value with null-tolerant equality and hashing. The mask constructor and
 * copy$default build variants in which the set bits decide which values are dropped or kept.
 */
package app.editing;

import format.MessageFormatter;

public final class TextItem {
    public final String text;
    public final ValidationMessage errorResult;
    public final boolean shouldFocus;

    public TextItem(String str, ValidationMessage errorResult, boolean z) {
        this.text = str;
        this.errorResult = errorResult;
        this.shouldFocus = z;
    }

    /**
     * Bit 1 of the mask replaces the text with null and bit 2 replaces the message with null;
     * focus always starts false, so mask 3 gives TextItem(null, null, false).
     */
    public TextItem(String str, ValidationMessage validationMessage, int i) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : validationMessage, false);
    }

    // Copies with the default error result and focus requested; bits 2 and 4 of the mask keep the current values.
    public static TextItem copy$default(TextItem textItem, int i) {
        // The text is always copied; with mask 0 the result has ComposeHelper.defaultResult and
        // focus true, while mask 6 keeps every field as it was.
        ValidationMessage defaultResult = ComposeHelper.defaultResult;
        String str = textItem.text;
        ValidationMessage validationMessage = (i & 2) != 0 ? textItem.errorResult : defaultResult;
        boolean z = (i & 4) != 0 ? textItem.shouldFocus : true;
        return new TextItem(str, validationMessage, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextItem)) {
            return false;
        }
        TextItem textItem = (TextItem) obj;
        return cn.k.a(this.text, textItem.text) && cn.k.a(this.errorResult, textItem.errorResult) && this.shouldFocus == textItem.shouldFocus;
    }

    @Override
    public int hashCode() {
        String str = this.text;
        ValidationMessage validationMessage = this.errorResult;
        return Boolean.hashCode(this.shouldFocus) + (((validationMessage != null ? validationMessage.hashCode() : 0) + ((str == null ? 0 : str.hashCode()) * 31)) * 31);
    }

    @Override
    public String toString() {
        return MessageFormatter.appendAndClose(new StringBuilder("TextItem(text=").append(this.text).append(", errorResult=").append(this.errorResult)
                .append(", shouldFocus="), this.shouldFocus, ")");
    }
}
