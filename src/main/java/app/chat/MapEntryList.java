/*
 * Presents the key/value pairs of a cg.wa_2 as a list of immutable entries, sized by its X field.
 */
package app.chat;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends cg.sa_2 {
    public final cg.wa_2 source;

    public MapEntryList(cg.wa_2 entrySet) {
        this.source = entrySet;
    }

    @Override
    public final Object get(int n) {
        cg.wa_2 entrySet = this.source;
        bg.zb_2.b(n, entrySet.X);
        // keys and values are stored alternately in one array
        Objects.requireNonNull(entrySet.O[n + n]);
        Objects.requireNonNull(entrySet.O[n + n + 1]);
        return new AbstractMap.SimpleImmutableEntry(entrySet.O[n + n], entrySet.O[n + n + 1]);
    }

    @Override
    public final int size() {
        return this.source.X;
    }
}
