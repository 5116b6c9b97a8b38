/*
 * Serializable singleton: every ListObject compares equal, the hash is a constant and the text
 * form is "List". Its serializer is built the first time it is asked for, through a lazy holder,
 * and reused on later calls.
 */
package app.fenralia;

import io.ServiceProvider;
import mm.LazyThreadSafetyMode;
import mm.Lazy;
import yn.KSerializer;
import yn.Serializable;
import com.google.android.gms.internal.measurement.y3_2;

@Serializable
public final class ListObject {
    public static final ListObject INSTANCE = new ListObject();
    public static final Object $cachedSerializer$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ServiceProvider(19));

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ListObject);
    }

    @Override
    public final int hashCode() {
        // The hash is constant because all instances compare equal.
        return -2015961550;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "List";
    }
}
