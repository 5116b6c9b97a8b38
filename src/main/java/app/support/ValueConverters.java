/*
 * Maps a sickness category to a string resource id, and converts plain Java values and v3_2 values
 * into n_2 values. Both converters recurse into lists, and the plain-value converter also recurses
 * into maps. Unsupported types throw IllegalArgumentException.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.k;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.v3_2;

import app.health.SicknessCategory;
import net.elrivex.mysos.R;

public abstract class ValueConverters {
    public static final int getLabelRes(SicknessCategory category) {
        switch (category) {
            case Unselected:
                return R.string.com_sel_notset;
            case MySickness:
                return R.string.sel_usage_1;
            case FamilySickness:
                return R.string.sel_usage_2;
            case MyHealth:
                return R.string.sel_usage_3;
            case Hazard:
                return R.string.sel_usage_4;
            case Other:
                return R.string.com_sel_others;
            // Any constant not listed throws androidx.fragment.app.h0_2 instead of returning an
            // id.
            default:
                throw new androidx.fragment.app.h0_2(0);
        }
    }
    public static n_2 toMeasurementValue(Object obj) {
        Object obj2 = obj;
        if (obj2 == null) return n_2.d;
        if (obj2 instanceof String) return new q_2((String) obj2);
        // Double, Long and Integer all become g_2 over a double. Other Number types, such as Float
        // or Short, reach the final check and throw.
        if (obj2 instanceof Double) return new g_2((Double) obj2);
        if (obj2 instanceof Long) return new g_2(((Long) obj2).doubleValue());
        if (obj2 instanceof Integer) return new g_2(((Integer) obj2).doubleValue());
        if (obj2 instanceof Boolean) return new e_2((Boolean) obj2);
        if (obj2 instanceof Map) {
            k k1_ = new k();
            Map<?, ?> map = (Map) obj2;
            for (Object key : map.keySet()) {
                n_2 convert = toMeasurementValue(map.get(key));
                // The value is converted before the key is checked, so a null key still recurses
                // into its value but is then dropped. Other keys are stored by their toString.
                if (key != null) {
                    k1_.k(key instanceof String ? (String) key : key.toString(), convert);
                }
            }
            return k1_;
        }
        if (!(obj2 instanceof List)) throw new IllegalArgumentException("Invalid value type");
        d_2 array = new d_2();
        for (Object obj3 : (List) obj2) {
            n_2 convert2 = toMeasurementValue(obj3);
            int i2 = array.v();
            // Each element is stored at the index that v() returns just before the store.
            array.x(i2, convert2);
        }
        return array;
    }
    public static n_2 fromProto(v3_2 value) {
        if (value == null) return n_2.c;
        // The case is x() minus one: x() of 2 is a string, 3 a number, 4 a boolean and 5 a list.
        // An x() of 1, or any other value, throws.
        switch (value.x() - 1) {
            case 1:
                // A string whose r() is false yields n_2.j, while unset numbers and booleans
                // become g_2 or e_2 over null.
                return value.r() ? new q_2(value.s()) : n_2.j;
            case 2:
                return value.v() ? new g_2(value.w()) : new g_2(null);
            case 3:
                return value.t() ? new e_2(value.u()) : new e_2(null);
            case 4:
                List<v3_2> p = value.p();
                ArrayList list = new ArrayList();
                for (v3_2 listValue : p) {
                    list.add(fromProto(listValue));
                }
                String key = value.q();
                return new o_2(key, list);
            default:
                throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
        }
    }
}
