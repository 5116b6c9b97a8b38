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
public final class GroupDetail {
    public static final GroupDetail INSTANCE = new GroupDetail();
    /**
     * Built in PUBLICATION mode; serializer() reads this as a Lazy and returns its value, cast to
     * KSerializer.
     */
    public static final Object lazySerializer$delegate = y3_2.a(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(28));

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof GroupDetail);
    }

    public final int hashCode() {
        return 175355224;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer$delegate).getValue();
    }

    public final String toString() {
        return "GroupDetail";
    }
}
