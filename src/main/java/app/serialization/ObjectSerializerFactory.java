/*
 * A factory that ignores its type-argument serializers, apart from requiring the list to be
 * non-null, and always returns the shared DateSerializer.instance.
 */
package app.serialization;

import app.datetime.DateSerializer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import yn.b_2;

public final class ObjectSerializerFactory extends SerializerFactory {
    @Override
    public final b_2 createSerializer(List list) {
        Intrinsics.checkNotNullParameter(list, "typeArgumentsSerializers");
        return DateSerializer.instance;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances are equal, since the right-hand test compares the shared instance with
        // itself. hashCode agrees by returning that instance's hash.
        return (obj instanceof ObjectSerializerFactory) && DateSerializer.instance.equals(DateSerializer.instance);
    }

    @Override
    public final int hashCode() {
        return DateSerializer.instance.hashCode();
    }
}
