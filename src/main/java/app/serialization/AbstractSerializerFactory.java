/*
 * Adds no members to SerializerFactory, so concrete subclasses must still implement
 * createSerializer.
 */
package app.serialization;

public abstract class AbstractSerializerFactory extends SerializerFactory {
}
