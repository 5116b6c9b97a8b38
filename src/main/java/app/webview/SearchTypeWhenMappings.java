/*
 * Builds a table sized to the number of SearchType constants and fills slots 0, 1 and 2 with 1, 2
 * and 3. Each write sits in its own try block, so a NoSuchFieldError leaves only that slot at 0.
 * Any slot that is never written also stays 0.
 */
package app.webview;

import app.domain.search.SearchType;
import app.domain.search.SearchTypeCompanion;

public abstract class SearchTypeWhenMappings {
    public static final int[] $SwitchMap$app$domain$search$SearchType;

    static {
        int[] mapping = new int[SearchType.values().length];
        try {
            SearchTypeCompanion companion = SearchType.Companion;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SearchTypeCompanion companion = SearchType.Companion;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SearchTypeCompanion companion = SearchType.Companion;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$domain$search$SearchType = mapping;
    }
}
