/*
 * Stateless singleton marker type: any two instances are equal, its hash and text are constants,
 * and its serializer comes from a lazily held value.
 */
package app.coroutines;

import com.google.android.gms.internal.measurement.y3_2;

import lang.Lazy;
import lang.LazyThreadSafetyMode;

import serialization.KSerializer;

import serializers.SerializerFactory;

@serialization.Serializable2
public final class GroupEdit {
    public static final GroupEdit INSTANCE = new GroupEdit();
    /**
     * Built in PUBLICATION mode with its own factory argument; serializer() reads it as a Lazy and
     * casts the value to KSerializer.
     */
    public static final Object lazySerializer$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(29));

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof GroupEdit);
    }

    public final int hashCode() {
        return 809148625;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer$delegate).getValue();
    }

    public final String toString() {
        return "GroupEdit";
    }
}
