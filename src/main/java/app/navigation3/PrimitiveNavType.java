/*
 * NavType for boolean, float, int, long and nullable string arguments, with the kind chosen by an
 * integer code that every method switches on. Values go into and out of a Bundle and are parsed
 * from strings, with hex and a long suffix accepted for whole numbers. Strings are percent-encoded
 * when turned back into text, and the literal null stands for a null string in both directions.
 */
package app.navigation3;

import android.os.Bundle;

import app.support.BundleErrors;
import app.support.BundleReader;
import app.support.BundleWriter;
import app.chat.RadixUtils;
import kotlin.jvm.internal.Intrinsics;
import ge.MessageFormatter;
import app.parse.StringUtils2;

public final class PrimitiveNavType extends NavType {
    /**
     * Kind code: 0 to 3 select boolean, float, int and long, and any other value is handled as the
     * string type, except in valueToString, which encodes only for exactly 4.
     */
    public final int type;

    /**
     * A missing or null boolean or string key yields null; floats, ints and longs are read through
     * BundleReader.
     */
    @Override
    public final Object get(String str, Bundle bundle) {
        Boolean bool;
        switch (this.type) {
            case 0:
                bool = null;
                // A Bundle boolean read cannot tell false from absent, so the key is read twice
                // with opposite defaults. A stored true returns TRUE, a stored false gives false
                // both times and returns FALSE, and false followed by true means the key holds no
                // boolean, which ends in the keyNotFound error and never returns.
                if (MessageFormatter.hasKey(bundle, "bundle", str, "key", str) && !BundleReader.isNull(str, bundle)) {
                    boolean z = bundle.getBoolean(str, false);
                    if (z || !bundle.getBoolean(str, true)) {
                        bool = Boolean.valueOf(z);
                    } else {
                        BundleErrors.keyNotFound(str);
                        throw null;
                    }
                }
                return bool;
            case 1:
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Intrinsics.checkNotNullParameter(str, "key");
                return BundleReader.getFloat(str, bundle);
            case 2:
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Intrinsics.checkNotNullParameter(str, "key");
                return BundleReader.getInt(str, bundle);
            case 3:
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Intrinsics.checkNotNullParameter(str, "key");
                return BundleReader.getLong(str, bundle);
            default:
                // Returns the stored string only when the key is present and not null; otherwise
                // it returns null.
                if (MessageFormatter.hasKey(bundle, "bundle", str, "key", str) && !BundleReader.isNull(str, bundle)) {
                    return BundleReader.getString(str, bundle);
                }
                return null;
        }
    }

    @Override
    public final String getName() {
        switch (this.type) {
            case 0:
                return "boolean";
            case 1:
                return "float";
            case 2:
                return "integer";
            case 3:
                return "long";
            default:
                return "string";
        }
    }

    @Override
    public final Object parseValue(String str) {
        boolean z;
        int i = this.type;
        if (i == 0) {
            // Only the exact lowercase words are accepted; "True" or "1" throws
            // IllegalArgumentException.
            if (str.equals("true")) {
                z = true;
            } else if (str.equals("false")) {
                z = false;
            } else {
                throw new IllegalArgumentException("A boolean NavType only accepts \"true\" or \"false\" values.");
            }
            return Boolean.valueOf(z);
        } else if (i == 1) {
            return Float.valueOf(Float.parseFloat(str));
        } else {
            if (i == 2) {
                // A 0x prefix switches to base 16 on the remaining digits: "0x1F" gives 31, while
                // "0xFFFFFFFF" exceeds the int range and throws NumberFormatException. Anything
                // else is parsed as decimal.
                if (StringUtils2.startsWith(str, "0x", false)) {
                    String substring = str.substring(2);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    RadixUtils.checkRadix(16);
                    return Integer.valueOf(Integer.parseInt(substring, 16));
                }
                return Integer.valueOf(Integer.parseInt(str));
            } else if (i == 3) {
                // The L suffix is stripped before the hex check, so "0x10L" parses as 16 and "42L"
                // as 42.
                if (StringUtils2.endsWith(str, "L", false)) {
                    String substring2 = str.substring(0, str.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    str = substring2;
                }
                if (StringUtils2.startsWith(str, "0x", false)) {
                    String substring3 = str.substring(2);
                    Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                    RadixUtils.checkRadix(16);
                    return Long.valueOf(Long.parseLong(substring3, 16));
                }
                return Long.valueOf(Long.parseLong(str));
            } else {
                Intrinsics.checkNotNullParameter(str, "value");
                // The literal text null maps to a null value, the inverse of valueToString writing
                // null for a null string.
                if (Intrinsics.areEqual(str, "null")) {
                    return null;
                }
                return str;
            }
        }
    }

    /**
     * Numeric kinds accept any Number and convert it, so an Integer given to the float type is
     * stored as a float; a null value for a non-string kind fails on unboxing with
     * NullPointerException.
     */
    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        switch (this.type) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(str, "key");
                bundle.putBoolean(str, booleanValue);
                return;
            case 1:
                float floatValue = ((Number) obj).floatValue();
                Intrinsics.checkNotNullParameter(str, "key");
                bundle.putFloat(str, floatValue);
                return;
            case 2:
                int intValue = ((Number) obj).intValue();
                Intrinsics.checkNotNullParameter(str, "key");
                bundle.putInt(str, intValue);
                return;
            case 3:
                long longValue = ((Number) obj).longValue();
                Intrinsics.checkNotNullParameter(str, "key");
                bundle.putLong(str, longValue);
                return;
            default:
                // A null string is written as an explicit null entry, which get then reports as
                // null.
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str, "key");
                if (str2 != null) {
                    BundleWriter.putString(str, str2, bundle);
                } else {
                    BundleWriter.putNull(str, bundle);
                }
                return;
        }
    }

    /**
     * Only code 4 percent-encodes, through NavUtils.encodeUri; a null string becomes the text
     * null, which parseValue turns back into null.
     */
    @Override
    public String valueToString(Object obj) {
        switch (this.type) {
            case 4:
                String str = (String) obj;
                return str != null ? NavUtils.encodeUri(str) : "null";
            default:
                return super.valueToString(obj);
        }
    }

    /**
     * The kind code is stored here, and the nullability goes to NavType.
     */
    public PrimitiveNavType(int i, boolean z) {
        super(z);
        this.type = i;
    }
}
