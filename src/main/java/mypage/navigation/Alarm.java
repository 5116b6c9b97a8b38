/*
 * Serializable stateless singleton whose serializer comes from a lazy delegate built once in
 * static initialization; all instances are equal.
 */
package mypage.navigation;

import com.google.android.gms.internal.measurement.y3_2;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import io.ServiceProvider;
import yn.KSerializer;
import yn.Serializable;

@Serializable
public final class Alarm {

    public static final Alarm INSTANCE = new Alarm();

    public static final Object serializerLazy$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(21));

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "Alarm";
    }

    @Override
    public final int hashCode() {
        return 559266164;
    }

    @Override
    public final boolean equals(Object obj) {
        // The class keeps Java's implicit public constructor, so instances besides INSTANCE can
        // exist; instanceof makes them all equal, null gives false, and the fixed hash stays
        // consistent.
        if (this != obj) {
            return obj instanceof Alarm;
        }
        return true;
    }
}
