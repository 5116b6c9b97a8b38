/*
 * Pairs a DialysisHistoryEntity with a raw List of items and compares, hashes and prints them as a
 * unit. It delegates to the history's and the list's own equals, hashCode and toString.
 */
package app.database.entity;

import checks.Checks;
import java.util.List;

public final class DialysisHistoryWithItems {
    public final DialysisHistoryEntity history;
    /**
     * A raw List whose element type is not fixed here; equality depends on the list's order and
     * contents, as List.equals defines.
     */
    public final List items;

    public DialysisHistoryWithItems(DialysisHistoryEntity history, List items) {
        this.history = history;
        this.items = items;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DialysisHistoryWithItems)) return false;
        if (!Checks.areEqual(this.history, ((DialysisHistoryWithItems) object).history)) return false;
        if (!Checks.areEqual(this.items, ((DialysisHistoryWithItems) object).items)) return false;
        return true;
    }

    public final int hashCode() {
        return this.history.hashCode() * 31 + this.items.hashCode();
    }

    public final String toString() {
        return new StringBuilder().append("DialysisHistoryWithItems(history=").append(this.history).append(", items=").append(this.items).append(")").toString();
    }
}
