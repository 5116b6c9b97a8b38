/*
 * Keeps several values per key in an n1.i0 map, working directly on its parallel b (key) and c
 * (value) arrays. A single value is stored as is; a second distinct value replaces the entry with
 * an n1.j0_2 holding both. putValue adds values, while removeValue and removeValues take them out
 * and drop the key once the code finds nothing left. A last helper adjusts a TextView's line
 * spacing.
 */
package app.support;

import android.widget.TextView;

public abstract class ArrayMapOps {
    /**
     * A value that is the same reference as the stored one is not added again. An unequal value is
     * passed to a() when the entry already holds an n1.j0_2; otherwise both values are wrapped in
     * a new one.
     */
    public static final void putValue(n1.i0 multiMap, Object key, Object value) {
        int index = multiMap.f(key);
        int isNew;
        if (index < 0) {
            isNew = 1;
        } else {
            isNew = 0;
        }
        Object existing;
        if (isNew != 0) {
            existing = null;
        } else {
            existing = multiMap.c[index];
        }
        if (existing != null) {
            if (existing instanceof n1.j0_2) {
                ((n1.j0_2) existing).a(value);
                value = existing;
            } else if (existing != value) {
                n1.j0_2 values = new n1.j0_2();
                values.a(existing);
                values.a(value);
                value = values;
            } else {
                value = existing;
            }
        }
        if (isNew != 0) {
            // A negative index encodes the free slot as its complement.
            int slot = ~index;
            multiMap.b[slot] = key;
            multiMap.c[slot] = value;
            return;
        }
        multiMap.c[index] = value;
    }

    public static n1.i0 createMap() {
        long[] empty = n1.q0_2.a;
        return new n1.i0();
    }

    public static final boolean removeValue(n1.i0 multiMap, Object key, Object value) {
        // A plain stored value is matched with equals here, while removeValues compares plain
        // values by reference. For an n1.j0_2 entry, the key is removed only after l reports a
        // removal and g() then returns true.
        Object stored = multiMap.g(key);
        if (stored == null) {
            return false;
        }
        if (stored instanceof n1.j0_2) {
            n1.j0_2 values = (n1.j0_2) stored;
            boolean removed = values.l(value);
            if (removed && values.g()) {
                multiMap.k(key);
            }
            return removed;
        }
        if (stored.equals(value)) {
            multiMap.k(key);
            return true;
        }
        return false;
    }

    public static final void removeValues(n1.i0 multiMap, Object value) {
        long[] metadata = multiMap.a;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skip groups in which every slot is empty or deleted.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Yields 8 for every group before lastGroup and 7 for lastGroup. With group 0
                    // and lastGroup 2, ~(-2) is 1 and 1 >>> 31 is 0; group 2 gives ~0 = -1, and -1
                    // >>> 31 is 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A byte below 128 marks a filled slot. The index is group * 8 + slot, so
                        // group 2, slot 3 is entry 19.
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            Object key = multiMap.b[index];
                            Object stored = multiMap.c[index];
                            boolean remove;
                            if (stored instanceof n1.j0_2) {
                                n1.j0_2 values = (n1.j0_2) stored;
                                values.l(value);
                                remove = values.g();
                            } else {
                                remove = stored == value;
                            }
                            if (remove) {
                                multiMap.l(index);
                            }
                        }
                        // word is a local copy, so removing the entry at index does not disturb
                        // the scan of the remaining bytes in this group.
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }

    public static void setFontLineSpacing(TextView textView, int lineHeight) {
        zb.v_2.d(lineHeight);
        int fontHeight = textView.getPaint().getFontMetricsInt(null);
        // The gap is added as extra pixels with a multiplier of 1.0: a 60 px line height over a 48
        // px font height adds 12. Equal heights leave the spacing unchanged.
        if (lineHeight != fontHeight) {
            textView.setLineSpacing(lineHeight - fontHeight, 1.0F);
        }
    }
}
