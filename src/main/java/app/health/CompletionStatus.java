/*
 * Lists two completion states, each carrying a lowercase string value returned by getValue, while
 * getEntries exposes the constants in declaration order.
 */
package app.health;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CompletionStatus {
    COMPLETED("completed"),
    AMENDED("amended");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;
    
    CompletionStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
