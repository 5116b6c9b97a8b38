/*
 * Holds a fixed set of arguments for one of three header composables and forwards them when k is
 * called with a b3.v_2 and an Integer. Kind 0 calls RaldeNexScreensKt.HeaderInfoSection and kind 1
 * calls HealthCheckScreensKt.HeaderInfoSection. The second constructor fixes kind 2, which reaches
 * RecordScreensKt.KarteHeaderContent after the switch. The fields bundle and action3 are typed
 * Object because the two constructors store different things in them: a Bundle and a bn.a_2 for
 * kinds 0 and 1, and a bn.c_2 and a String for kind 2.
 */
package raldenex;

import android.os.Bundle;

import app.auth.ui.HealthCheckScreensKt;
import app.ralrevel.ui.RecordScreensKt;

import java.util.Map;

public final class BundleActionInvoker implements bn.e_2 {
    public final int kind;
    public final Map map;
    public final bn.e_2 first;
    public final bn.a_2 second;
    public final bn.a_2 third;
    public final boolean flag;
    public final bn.c_2 callback;
    public final boolean flag1;
    public final bn.a_2 action1;
    public final boolean flag2;
    public final bn.a_2 action2;
    public final Object bundle;
    public final bn.c_2 callback1;
    public final Object action3;
    public final int count;
    public final int count1;

    /**
     * With this constructor, only kinds 0 and 1 work as written. Any other kind falls to the code
     * after the switch, which casts the stored Bundle to bn.c_2 and the bn.a_2 to String, so
     * either value throws ClassCastException unless it is null.
     */
    public BundleActionInvoker(Map map, bn.e_2 first, bn.a_2 second, bn.a_2 third, boolean flag, bn.c_2 callback, boolean flag1, bn.a_2 action1, boolean flag2,
                               bn.a_2 action2, Bundle bundle, bn.c_2 callback1, bn.a_2 action3, int count, int count1, int kind) {
        this.kind = kind;
        this.map = map;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.callback = callback;
        this.flag1 = flag1;
        this.action1 = action1;
        this.flag2 = flag2;
        this.action2 = action2;
        this.bundle = bundle;
        this.callback1 = callback1;
        this.action3 = action3;
        this.count = count;
        this.count1 = count1;
    }

    @Override
    public final Object k(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Bundle bundle = (Bundle) this.bundle;
                bn.a_2 producer0 = (bn.a_2) this.action3;
                b3.v_2 composer = (b3.v_2) object;
                ((Integer) object2).getClass();
                // count always reaches H with its lowest bit set: 4 becomes 5, and 5 stays 5.
                // count1 is passed in unchanged.
                int changed = b3.w_2.H(count | 1);
                int changed1 = b3.w_2.H(count1);
                RaldeNexScreensKt.HeaderInfoSection(map, first, second, third, flag, callback, flag1, action1, flag2, action2, bundle, callback1, producer0, composer, changed, changed1);
                return mm.b0_2.a;
            }
            case 1: {
                Bundle bundle = (Bundle) this.bundle;
                bn.a_2 producer0 = (bn.a_2) this.action3;
                b3.v_2 composer = (b3.v_2) object;
                ((Integer) object2).getClass();
                int changed = b3.w_2.H(count | 1);
                int changed1 = b3.w_2.H(this.count1);
                HealthCheckScreensKt.HeaderInfoSection(map, first, second, third, flag, callback, flag1, action1, flag2, action2, bundle, callback1, producer0, composer, changed, changed1);
                return mm.b0_2.a;
            }
            // Kind 2, or any value other than 0 and 1, breaks out to the KarteHeaderContent call
            // below.
            default: {
                break;
            }
        }
        String string = (String) this.action3;
        bn.c_2 transform1 = (bn.c_2) this.bundle;
        b3.v_2 composer = (b3.v_2) object;
        ((Integer) object2).getClass();
        int changed = b3.w_2.H(count | 1);
        int changed1 = b3.w_2.H(this.count1);
        // KarteHeaderContent takes the callbacks in a different order from HeaderInfoSection:
        // title and both bn.c_2 callbacks come first, then second before first.
        RecordScreensKt.KarteHeaderContent(map, string, callback, callback1, second, first, third, flag, transform1, flag1, action1, flag2, action2, composer, changed, changed1);
        return mm.b0_2.a;
    }

    /**
     * Fixes kind to 2. The title is kept in action3 and onChange in bundle, which matches the
     * casts made after the switch in k.
     */
    public BundleActionInvoker(Map map, String title, bn.c_2 callback, bn.c_2 callback1, bn.a_2 second, bn.e_2 first, bn.a_2 third, boolean flag, bn.c_2 onChange, boolean flag1, bn.a_2 action1, boolean flag2, bn.a_2 action2, int count, int count1) {
        this.kind = 2;
        this.map = map;
        this.action3 = title;
        this.callback = callback;
        this.callback1 = callback1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.flag = flag;
        this.bundle = onChange;
        this.flag1 = flag1;
        this.action1 = action1;
        this.flag2 = flag2;
        this.action2 = action2;
        this.count = count;
        this.count1 = count1;
    }
}
