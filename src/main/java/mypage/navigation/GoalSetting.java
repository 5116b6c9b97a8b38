/*
 * Serializable stateless singleton; serializer() returns a lazily created serializer, and all
 * instances share one value for equals and hashCode.
 */
package mypage.navigation;

import com.google.android.gms.internal.measurement.y3_2;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import io.ServiceProvider;
import yn.KSerializer;
import yn.Serializable;

@Serializable
public final class GoalSetting {

    public static final GoalSetting INSTANCE = new GoalSetting();

    public static final Object serializerLazy$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(22));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "GoalSetting";
    }

    @Override
    public final int hashCode() {
        return -1522813792;
    }

    @Override
    public final boolean equals(Object obj) {
        // Reached only when obj is not this object: any GoalSetting counts as equal, and null or
        // another type gives false, matching the constant hashCode.
        if (this != obj) {
            return obj instanceof GoalSetting;
        }
        return true;
    }
}
