/*
 * Base for navigation argument types. Subclasses read and write values in a Bundle under a key,
 * parse them from strings and supply a name. The base adds string conversion, equality that treats
 * two nulls as equal, and shared built-in instances.
 */
package app.navigation3;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavType {
    public static final ArrayNavType BoolArrayType;
    public static final ArrayNavType BoolListType;
    public static final PrimitiveNavType BoolType;
    public static final ArrayNavType FloatArrayType;
    public static final ArrayNavType FloatListType;
    public static final PrimitiveNavType FloatType;
    public static final ArrayNavType IntArrayType;
    public static final ArrayNavType IntListType;
    public static final PrimitiveNavType IntType;
    public static final ArrayNavType LongArrayType;
    public static final ArrayNavType LongListType;
    public static final PrimitiveNavType LongType;
    public static final PrimitiveNavType NullableStringType;
    public static final ArrayNavType StringArrayType;
    public static final ArrayNavType StringListType;
    /**
     * Whether the type accepts null values; set once in the constructor.
     */
    public final boolean nullable;

    static {
        // Primitive codes follow PrimitiveNavType.getName: 0 boolean, 1 float, 2 integer, 3 long,
        // 4 string. Only the string primitive and the array and list types are created nullable.
        IntType = new PrimitiveNavType(2, false);
        IntArrayType = new ArrayNavType(4, true);
        IntListType = new ArrayNavType(5, true);
        LongType = new PrimitiveNavType(3, false);
        LongArrayType = new ArrayNavType(6, true);
        LongListType = new ArrayNavType(7, true);
        FloatType = new PrimitiveNavType(1, false);
        FloatArrayType = new ArrayNavType(2, true);
        FloatListType = new ArrayNavType(3, true);
        BoolType = new PrimitiveNavType(0, false);
        BoolArrayType = new ArrayNavType(0, true);
        BoolListType = new ArrayNavType(1, true);
        NullableStringType = new PrimitiveNavType(4, true);
        StringArrayType = new ArrayNavType(8, true);
        StringListType = new ArrayNavType(9, true);
    }

    public NavType(boolean z) {
        this.nullable = z;
    }

    public abstract Object get(String str, Bundle bundle);

    public abstract String getName();

    public abstract Object parseValue(String str);

    /**
     * Ignores the previous value and parses the string alone; subclasses can override this to
     * combine the two.
     */
    public Object parseValueWithDefault(Object obj, String str) {
        return parseValue(str);
    }

    public abstract void put(Bundle bundle, String str, Object obj);

    /**
     * Uses String.valueOf, so null becomes the text "null".
     */
    public String valueToString(Object obj) {
        return String.valueOf(obj);
    }

    /**
     * Two nulls count as equal; otherwise equals decides.
     */
    public boolean valueEquals(Object obj, Object obj2) {
        return Intrinsics.areEqual(obj, obj2);
    }

    @Override
    public final String toString() {
        return getName();
    }
}
