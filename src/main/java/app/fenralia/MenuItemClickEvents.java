/*
 * Bundles the import, export and history-navigation callbacks for the menu so they can be passed
 * as one value. All three are required non-null and take part in equality and hashing.
 */
package app.fenralia;

import app.ui.ProgressIndicator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickEvents {
    public final Function2 onClickImport;
    public final Function2 onClickExport;
    public final Function2 onNavigateHistoryClicked;

    /**
     * The constructor rejects a null for any of the three callbacks, so later code can call each
     * one without a null check.
     */
    public MenuItemClickEvents(Function2 onClickImport, Function2 onClickExport, Function2 onNavigateHistoryClicked) {
        Intrinsics.checkNotNullParameter(onClickImport, "onClickImport");
        Intrinsics.checkNotNullParameter(onClickExport, "onClickExport");
        Intrinsics.checkNotNullParameter(onNavigateHistoryClicked, "onNavigateHistoryClicked");
        this.onClickImport = onClickImport;
        this.onClickExport = onClickExport;
        this.onNavigateHistoryClicked = onNavigateHistoryClicked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuItemClickEvents)) {
            return false;
        }
        MenuItemClickEvents other = (MenuItemClickEvents) o;
        // Callbacks are compared with equals. Two bundles are equal only when each pair of
        // callbacks is equal in that sense.
        if (!Intrinsics.areEqual(onClickImport, other.onClickImport)) {
            return false;
        }
        if (!Intrinsics.areEqual(onClickExport, other.onClickExport)) {
            return false;
        }
        if (!Intrinsics.areEqual(onNavigateHistoryClicked, other.onNavigateHistoryClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // onClickImport is hashed with 31, onClickExport is mixed in by
        // ProgressIndicator.combineHash, and the hash of onNavigateHistoryClicked is added last.
        int hash = ProgressIndicator.combineHash(onClickImport.hashCode() * 31, 31, this.onClickExport);
        return onNavigateHistoryClicked.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "MenuItemClickEvents(onClickImport=" + onClickImport + ", onClickExport=" + onClickExport + ", onNavigateHistoryClicked=" + onNavigateHistoryClicked + ")";
    }
}
