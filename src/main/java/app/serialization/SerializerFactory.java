/*
 * A single abstract method that maps a list, named typeArgumentsSerializers in
 * ObjectSerializerFactory, to a b_2 value.
 */
package app.serialization;

import java.util.List;

import yn.b_2;

public abstract class SerializerFactory {
    public abstract b_2 createSerializer(List list);
}
