/*
 * Describes JSON objects to kotlinx.serialization by answering each query from the descriptor of a
 * map serializer with String keys and JsonElement values. The serial name is the one exception.
 * Format code therefore sees a map in kind, element count, element names and element descriptors,
 * while the name identifies the type as JsonObject.
 */
package app.json.serializers;

import app.chat.MapSerializers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

public final class JsonObjectDescriptor implements SerialDescriptor {

    /**
     * One shared descriptor, which JsonObjectSerializer exposes as its own.
     */
    public static final JsonObjectDescriptor instance = new JsonObjectDescriptor();
    /**
     * Returned in place of the map descriptor's own name; getSerialName is the only query that
     * does not consult the delegate.
     */
    public static final String serialName = "kotlinx.serialization.json.JsonObject";
    // Descriptor of a map from String keys to JsonElement values
    public final SerialDescriptor delegate =
        MapSerializers.mapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.instance).getDescriptor();

    @Override
    public String getSerialName() { return serialName; }

    @Override
    public boolean isNullable() { return ((SerialDescriptor) delegate).isNullable(); }

    /**
     * Rejects a null name first, then forwards the lookup, so the valid element names and indexes
     * are exactly those of the map descriptor.
     */
    @Override
    public int getElementIndex(String name) { Intrinsics.checkNotNullParameter(name, "name"); return delegate.getElementIndex(name); }

    @Override
    public SerialKind getKind() { return ((SerialDescriptor) delegate).getKind(); }

    @Override
    public int getElementsCount() { return ((SerialDescriptor) delegate).getElementsCount(); }

    @Override
    public String getElementName(int index) { return ((SerialDescriptor) delegate).getElementName(index); }

    @Override
    public List getAnnotations() { return ((SerialDescriptor) delegate).getAnnotations(); }

    @Override
    public boolean isInline() { return ((SerialDescriptor) delegate).isInline(); }

    @Override
    public List getElementAnnotations(int index) { return ((SerialDescriptor) delegate).getElementAnnotations(index); }

    /**
     * Element descriptors, like all other index-based queries here, come from the map descriptor,
     * so index ranges follow its rules.
     */
    @Override
    public SerialDescriptor getElementDescriptor(int index) { return delegate.getElementDescriptor(index); }

    @Override
    public boolean isElementOptional(int index) { return ((SerialDescriptor) delegate).isElementOptional(index); }
}
