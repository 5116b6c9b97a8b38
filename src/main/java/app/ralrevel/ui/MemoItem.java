/*
 * Pairs a memo's text with its validation message as a value that is compared and hashed on both
 * fields; updateMemo in the edit view model builds one with Success as the message on every text
 * change.
 */
package app.ralrevel.ui;

import app.editing.ValidationMessage;
import kotlin.jvm.internal.Intrinsics;

public final class MemoItem {
    public final String text;
    public final ValidationMessage errorResult;

    public MemoItem(String text, ValidationMessage errorResult) {
        super();
        this.text = text;
        this.errorResult = errorResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemoItem)) return false;

        MemoItem item = (MemoItem) other;
        if (!Intrinsics.areEqual(this.text, item.text)) return false;

        return Intrinsics.areEqual(this.errorResult, item.errorResult);
    }

    @Override
    public final int hashCode() {
        String text = this.text;
        // The text hash is multiplied by 31 and the message hash is added, with null counting as 0
        // for each, so two nulls hash to 0 and still agree with equals.
        int result = (text == null ? 0 : text.hashCode()) * 31;
        ValidationMessage errorResult = this.errorResult;
        return result + (errorResult != null ? errorResult.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MemoItem(text=" + this.text + ", errorResult=" + this.errorResult + ")";
    }
}
