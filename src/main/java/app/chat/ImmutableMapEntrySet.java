/*
 * Read-only entry set over an ImmutableMap. Membership is answered by looking the key up in the
 * map, while iteration and array copying go through a MapEntryList wrapper built on first use and
 * kept in the inherited asList field.
 */
package app.chat;

import app.support.ImmutableMap;
import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableCollectionBase {
    public final transient ImmutableMap backingMap;
    public final transient Object[] entryArray;
    public final transient int entryCount;

    public ImmutableMapEntrySet(ImmutableMap map, Object[] keyArray) {
        this.backingMap = map;
        this.entryArray = keyArray;
        // The size is the number of entries held by the backing map.
        this.entryCount = map.size();
    }

    @Override
    public final int copyIntoArray(Object[] outputArray) {
        // Whichever of copyIntoArray or iterator runs first creates the MapEntryList, and the
        // other then reuses it from asList.
        ImmutableList wrapper = this.asList;
        if (wrapper == null) {
            wrapper = new MapEntryList(this);
            this.asList = wrapper;
        }
        return wrapper.copyIntoArray(outputArray);
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) element;
        Object key = entry.getKey();
        Object value = entry.getValue();
        // An entry matches only when its value is non-null and equals the map's value for its key,
        // so an entry with a null value is never contained.
        return value != null && value.equals(this.backingMap.get(key));
    }

    @Override
    public final Iterator iterator() {
        ImmutableList wrapper = this.asList;
        if (wrapper == null) {
            wrapper = new MapEntryList(this);
            this.asList = wrapper;
        }
        return wrapper.listIterator(0);
    }

    @Override
    public final int size() {
        return this.entryCount;
    }
}
