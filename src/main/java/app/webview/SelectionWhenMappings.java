/*
 * The static initializer builds two lookup tables, one sized to the SelectionState constants and
 * one sized to the SearchType constants, and stores one of them in the public field. In each
 * table, slots 0, 1 and 2 receive 1, 2 and 3. Every write is in its own try block, so a
 * NoSuchFieldError skips only that slot and leaves it at 0.
 */
package app.webview;

import app.domain.search.SearchType;
import app.domain.search.SearchTypeCompanion;
import app.selection.SelectionState;

public abstract class SelectionWhenMappings {
    public static final int[] $SwitchMap$app$selection$SelectionState;

    static {
        int[] selectionMapping = new int[SelectionState.values().length];
        try {
            selectionMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SelectionState state = SelectionState.FIRST_SELECTED;
            selectionMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SelectionState state = SelectionState.FIRST_SELECTED;
            selectionMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] searchMapping = new int[SearchType.values().length];
        try {
            searchMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SearchTypeCompanion companion = SearchType.Companion;
            searchMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SearchTypeCompanion companion = SearchType.Companion;
            searchMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$selection$SelectionState = searchMapping;
    }
}
