/*
 * Holds fixed integer code tables and their reverse lookups, all built once when the class is
 * loaded. Each pairSet field is a table that MapFactory.of builds from number pairs. The static
 * block passes each table through invert to fill the matching reversedPairs field, so a value from
 * a pairSet can be mapped back to its key. Most tables pair each number with itself, while
 * pairSet3, pairSet16 and pairSet17 mostly pair different numbers. lookupValue reads pairSet3
 * directly and falls back to 0 for unknown keys.
 */
package app.codes;

import com.google.android.gms.internal.measurement.i4_2;

import java.util.LinkedHashMap;
import java.util.Map;

import tuples.Pair2;

import collections.CollectionSize;
import collections.MapFactory;

/**
 * Declared abstract and holding only static members, so the tables are used through the class and
 * never through an instance.
 */
public abstract class CodeTables {
    public static final Object placeholderTable = null;
    public static final Object placeholderMapping = null;
    public static final Object placeholderCodes = null;
    public static final Object placeholderPairs = null;
    /**
     * Every pair repeats one number, so reversedPairs1 holds the same mapping; only its insertion
     * order comes from how pairSet1 iterates.
     */
    public static final Object pairSet1 = MapFactory.of(new Pair2(5, 5), new Pair2(1, 1), new Pair2(2, 2), new Pair2(3, 3), new Pair2(4, 4), new Pair2(6, 6));
    public static final LinkedHashMap reversedPairs1;
    public static final Object pairSet2 = MapFactory.of(new Pair2(1, 1), new Pair2(2, 2), new Pair2(3, 3), new Pair2(4, 4));
    public static final LinkedHashMap reversedPairs2;
    public static final Object pairSet3;
    public static final LinkedHashMap reversedPairs3;
    public static final Object pairSet4 = MapFactory.of(new Pair2(1, 1), new Pair2(2, 2), new Pair2(3, 3), new Pair2(4, 4));
    public static final LinkedHashMap reversedPairs4;
    public static final Object pairSet5 = MapFactory.of(new Pair2(1, 1), new Pair2(2, 2), new Pair2(3, 3), new Pair2(4, 4), new Pair2(5, 5));
    public static final LinkedHashMap reversedPairs5;
    public static final Object pairSet6 = MapFactory.of(new Pair2(1, 1), new Pair2(2, 2), new Pair2(3, 3));
    public static final LinkedHashMap reversedPairs6;
    public static final Object pairSet7 = MapFactory.of(new Pair2(1, 1), new Pair2(2, 2), new Pair2(3, 3), new Pair2(4, 4), new Pair2(5, 5), new Pair2(6, 6), new Pair2(7, 7), new Pair2(8, 8), new Pair2(9, 9), new Pair2(10, 10));
    public static final LinkedHashMap reversedPairs7;
    public static final Object pairSet8 = MapFactory.of(new Pair2(1, 1), new Pair2(2, 2), new Pair2(3, 3), new Pair2(4, 4));
    public static final LinkedHashMap reversedPairs8;
    /**
     * Unlike pairSet2, this table also holds 0, so reversedPairs9 has a 0 entry as well.
     */
    public static final Object pairSet9 = MapFactory.of(new Pair2(1, 1), new Pair2(2, 2), new Pair2(3, 3), new Pair2(0, 0));
    public static final LinkedHashMap reversedPairs9;
    public static final Object pairSet10 = MapFactory.of(new Pair2(1, 1), new Pair2(2, 2), i4_2.a(3, 3));
    public static final LinkedHashMap reversedPairs10;
    public static final Object pairSet11 = MapFactory.of(i4_2.a(1, 1), i4_2.a(2, 2));
    public static final LinkedHashMap reversedPairs11;
    public static final Object pairSet12 = MapFactory.of(i4_2.a(1, 1), i4_2.a(2, 2), i4_2.a(3, 3));
    public static final LinkedHashMap reversedPairs12;
    public static final Object pairSet13 = MapFactory.of(i4_2.a(1, 1), i4_2.a(2, 2), i4_2.a(3, 3), i4_2.a(4, 4), i4_2.a(5, 5), i4_2.a(6, 6));
    public static final LinkedHashMap reversedPairs13;
    public static final Object pairSet14 = MapFactory.of(i4_2.a(1, 1), i4_2.a(2, 2), i4_2.a(3, 3), i4_2.a(4, 4));
    public static final LinkedHashMap reversedPairs14;
    /**
     * Filled in the static block from a 0-to-5 table that is built there and not kept in any
     * field.
     */
    public static final LinkedHashMap reversedPairs19;
    public static final Object pairSet15 = MapFactory.of(i4_2.a(1, 1), i4_2.a(2, 2), i4_2.a(3, 3), i4_2.a(4, 4), i4_2.a(5, 5), i4_2.a(6, 6), i4_2.a(7, 7));
    public static final LinkedHashMap reversedPairs15;
    /**
     * The two numbers differ in most pairs, so reversedPairs16 is a real reverse table rather than
     * a copy of the same mapping.
     */
    public static final Object pairSet16 = MapFactory.of(i4_2.a(1, 26), i4_2.a(2, 27), i4_2.a(3, 28), i4_2.a(4, 1), i4_2.a(5, 29), i4_2.a(6, 2), i4_2.a(7, 3), i4_2.a(8, 4), i4_2.a(9, 30), i4_2.a(10, 31), i4_2.a(11, 32), i4_2.a(12, 33), i4_2.a(13, 5), i4_2.a(14, 6), i4_2.a(15, 7), i4_2.a(16, 8), i4_2.a(17, 34), i4_2.a(18, 9), i4_2.a(19, 10), i4_2.a(20, 11), i4_2.a(21, 12), i4_2.a(22, 13), i4_2.a(23, 35), i4_2.a(24, 62), i4_2.a(25, 36), i4_2.a(26, 37), i4_2.a(27, 38), i4_2.a(28, 39), i4_2.a(29, 40), i4_2.a(30, 41), i4_2.a(31, 42), i4_2.a(32, 43), i4_2.a(33, 44), i4_2.a(34, 45), i4_2.a(35, 46), i4_2.a(36, 47), i4_2.a(37, 48), i4_2.a(38, 64), i4_2.a(39, 67), i4_2.a(40, 14), i4_2.a(41, 49), i4_2.a(42, 50), i4_2.a(43, 51), i4_2.a(44, 66), i4_2.a(45, 15), i4_2.a(46, 16), i4_2.a(47, 17), i4_2.a(48, 52), i4_2.a(49, 53), i4_2.a(50, 54), i4_2.a(51, 55), i4_2.a(52, 18), i4_2.a(53, 19), i4_2.a(54, 20), i4_2.a(55, 57), i4_2.a(56, 58), i4_2.a(57, 59), i4_2.a(58, 56), i4_2.a(59, 60), i4_2.a(60, 21), i4_2.a(61, 61), i4_2.a(62, 22), i4_2.a(63, 23), i4_2.a(64, 24), i4_2.a(65, 63), i4_2.a(66, 25), i4_2.a(67, 65));
    public static final LinkedHashMap reversedPairs16;
    /**
     * The pairs are listed out of numeric order, and invert copies whatever order the built map
     * iterates in.
     */
    public static final Object pairSet17 = MapFactory.of(i4_2.a(2, 3), i4_2.a(1, 1), i4_2.a(4, 5), i4_2.a(3, 4), i4_2.a(5, 6));
    public static final LinkedHashMap reversedPairs17;
    public static final Object pairSet18 = MapFactory.of(i4_2.a(1, 1), i4_2.a(2, 2), i4_2.a(3, 3));
    public static final LinkedHashMap reversedPairs18;
    /**
     * Filled from a 0-to-8 table that is built inline in the static block.
     */
    public static final LinkedHashMap reversedPairs20;

    static {
        // Static initializers run in source order, so every field given a value at its declaration
        // above is already set when this block starts.
        reversedPairs1 = invert((Map) pairSet1);
        reversedPairs2 = invert((Map) pairSet2);
        // The first numbers skip values such as 1 and 3, and the second numbers run from 1 to 61
        // without 0. Taking each pair as key then value, lookupValue(25) gives 60 and
        // lookupValue(3) gives the 0 fallback, which never collides with a real value.
        Pair2[] codePairs = {new Pair2(0, 58), new Pair2(2, 1), new Pair2(4, 2), new Pair2(5, 3), new Pair2(8, 4), new Pair2(9, 5), new Pair2(10, 6), new Pair2(11, 7), new Pair2(13, 8), new Pair2(14, 9), new Pair2(16, 10), new Pair2(25, 60), new Pair2(26, 11), new Pair2(27, 12), new Pair2(28, 13), new Pair2(29, 14), new Pair2(31, 15), new Pair2(32, 16), new Pair2(33, 17), new Pair2(34, 18), new Pair2(35, 19), new Pair2(36, 20), new Pair2(37, 21), new Pair2(38, 22), new Pair2(39, 23), new Pair2(44, 24), new Pair2(46, 25), new Pair2(47, 26), new Pair2(48, 27), new Pair2(50, 28), new Pair2(51, 29), new Pair2(52, 30), new Pair2(53, 31), new Pair2(54, 61), new Pair2(55, 32), new Pair2(56, 33), new Pair2(57, 34), new Pair2(58, 35), new Pair2(59, 36), new Pair2(60, 37), new Pair2(61, 38), new Pair2(62, 39), new Pair2(63, 40), new Pair2(64, 41), new Pair2(65, 42), new Pair2(66, 43), new Pair2(68, 44), new Pair2(69, 59), new Pair2(70, 45), new Pair2(71, 46), new Pair2(72, 47), new Pair2(73, 48), new Pair2(74, 49), new Pair2(75, 50), new Pair2(76, 51), new Pair2(78, 52), new Pair2(79, 53), new Pair2(80, 54), new Pair2(81, 55), new Pair2(82, 56), new Pair2(83, 57)};
        // pairSet3 is assigned here because its pair array has to be built first, and it must be
        // set before the invert call that follows.
        pairSet3 = MapFactory.of(codePairs);
        reversedPairs3 = invert((Map) pairSet3);
        reversedPairs4 = invert((Map) pairSet4);
        reversedPairs5 = invert((Map) pairSet5);
        reversedPairs6 = invert((Map) pairSet6);
        reversedPairs7 = invert((Map) pairSet7);
        reversedPairs8 = invert((Map) pairSet8);
        reversedPairs9 = invert((Map) pairSet9);
        reversedPairs10 = invert((Map) pairSet10);
        reversedPairs11 = invert((Map) pairSet11);
        reversedPairs12 = invert((Map) pairSet12);
        reversedPairs13 = invert((Map) pairSet13);
        reversedPairs14 = invert((Map) pairSet14);
        Pair2[] pairsFromZero = {i4_2.a(0, 0), i4_2.a(1, 1), i4_2.a(2, 2), i4_2.a(3, 3), i4_2.a(4, 4), i4_2.a(5, 5)};
        // The 0-to-5 source map goes straight into invert, and only the inverted copy is stored.
        reversedPairs19 = invert(MapFactory.of(pairsFromZero));
        reversedPairs15 = invert((Map) pairSet15);
        reversedPairs16 = invert((Map) pairSet16);
        reversedPairs17 = invert((Map) pairSet17);
        Pair2[] identityPairs = {i4_2.a(1, 1), i4_2.a(2, 2), i4_2.a(3, 3), i4_2.a(4, 4), i4_2.a(5, 5), i4_2.a(6, 6), i4_2.a(7, 7), i4_2.a(8, 8), i4_2.a(9, 9), i4_2.a(10, 10), i4_2.a(11, 11), i4_2.a(12, 12), i4_2.a(13, 13), i4_2.a(14, 14)};
        invert(MapFactory.of(identityPairs));
        Pair2[] shuffledPairs = {i4_2.a(2, 2), i4_2.a(7, 7), i4_2.a(6, 6), i4_2.a(9, 9), i4_2.a(10, 10), i4_2.a(11, 11), i4_2.a(3, 3), i4_2.a(8, 8), i4_2.a(4, 4), i4_2.a(1, 1), i4_2.a(12, 12), i4_2.a(5, 5)};
        Map shuffledMap = MapFactory.of(shuffledPairs);
        Pair2[] zeroToEightPairs = {i4_2.a(0, 0), i4_2.a(1, 1), i4_2.a(2, 2), i4_2.a(3, 3), i4_2.a(4, 4), i4_2.a(5, 5), i4_2.a(6, 6), i4_2.a(7, 7), i4_2.a(8, 8)};
        reversedPairs20 = invert(MapFactory.of(zeroToEightPairs));
        invert(shuffledMap);
        reversedPairs18 = invert((Map) pairSet18);
    }

    /** Builds a new map with the keys and values of the given integer map swapped. */
    public static final LinkedHashMap invert(Map map) {
        // Walks the entry set so that each key and its value are read together in a single pass.
        Iterable entries = (Iterable) map.entrySet();
        // Sizes the result from the entry count through MapFactory.capacity, passing 10 as the
        // default size.
        int capacity = MapFactory.capacity(CollectionSize.orDefault(entries, 10));
        // The capacity never goes below 16, the LinkedHashMap default, so small tables such as
        // pairSet11 still get 16 buckets.
        LinkedHashMap inverted = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            // A null key or value throws a NullPointerException and a non-Number one throws a
            // ClassCastException; a Long or Double would be cut to an int.
            int key = ((Number) entry.getKey()).intValue();
            // Each value becomes a key. If two entries share a value, put keeps the one met last,
            // so 4→1 followed by 9→1 leaves 1→9. LinkedHashMap keeps insertion order, so the
            // result follows the source's iteration order.
            inverted.put(((Number) entry.getValue()).intValue(), key);
        }
        return inverted;
    }

    /** Returns the value mapped to the key in pairSet3, or 0 when there is none. */
    public static final int lookupValue(int key) {
        // The key is boxed to an Integer to match the table's keys; a stored value of another
        // Number type would fail the Integer cast.
        Integer num = (Integer) ((Map) pairSet3).get(Integer.valueOf(key));
        // A missing key yields 0 instead of null, so callers cannot tell an absent key from one
        // mapped to 0.
        return num != null ? num.intValue() : 0;
    }
}
