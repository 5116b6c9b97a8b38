package app.diary;

import java.util.LinkedHashMap;

/** In-memory cache of smart form entries. */
public final class ElvoTraCacheStore {

    /**
     * Insertion order of entries is kept by LinkedHashMap.
     */
    public final LinkedHashMap entries = new LinkedHashMap();
}
