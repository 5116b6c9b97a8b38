/*
 * Presents an immutable map's flat key-value array as a read-only indexed collection of entries,
 * building a new entry object on each lookup.
 */
package app.collect;

import app.support.Bounds;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableMapEntrySet extends ImmutableCollection {

  public final ImmutableMapData map;

  public ImmutableMapEntrySet(ImmutableMapData immutableMapData) {
    super();
    this.map = immutableMapData;
  }

  @Override
  public final Object get(int i) {
    // The index is checked against the entry count, not the array length, which is twice as large.
    Bounds.checkIndex(i, this.map.size);
    Object[] objArr = this.map.keysAndValues;
    // Keys and values alternate in one array, so entry i has its key at slot 2i and its value at
    // 2i+1; for example, i=3 reads slots 6 and 7.
    int i2 = i + i;
    Object obj = objArr[i2];
    Objects.requireNonNull(obj);
    Object obj2 = objArr[i2 + 1];
    Objects.requireNonNull(obj2);
    return new AbstractMap.SimpleImmutableEntry(obj, obj2);
  }

  @Override
  public final int size() {
    return this.map.size;
  }
}
