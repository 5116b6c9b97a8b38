/*
 * Supplies a base encoder that acts both as the single-value Encoder and as the CompositeEncoder
 * for structures, plus a static toProto that builds an object from the
 * androidx.health.platform.client.proto package out of a request. Each element method first calls
 * the subclass's encodeTag with the descriptor and index, then the matching single-value method,
 * so the subclass knows which element the next value belongs to. Every primitive, string, char and
 * enum single-value method ends in encodeUnsupported, which throws. beginStructure returns this
 * same instance and endStructure does nothing, so nested structures share one encoder and its
 * state.
 */
package app.support;

import app.serialize.SerializationException;
import app.serialize.ValueSerializer;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Encoder;
import app.serialize.descriptors.SerialDescriptor;
import app.serialize.internal.GeneratedSerialDescriptor;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * A concrete subclass must implement encodeTag, encodeInline and encodeSerializableValue, and must
 * override each single-value method for a type its format writes; any type it leaves alone fails
 * at runtime, not at compile time.
 */
public abstract class AbstractRecordEncoder implements Encoder, CompositeEncoder {
    @Override
    public CompositeEncoder beginCollection(SerialDescriptor descriptor, int collectionSize) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return beginStructure(descriptor);
    }

    @Override
    public Encoder encodeInlineElement(GeneratedSerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeTag(descriptor, index);
        return encodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public abstract Encoder encodeInline(SerialDescriptor descriptor);

    @Override
    public abstract void encodeSerializableValue(ValueSerializer serializer, Object value);

    @Override
    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(value, "value");
        encodeTag(descriptor, index);
        encodeString(value);
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    @Override
    public void encodeEnum(SerialDescriptor enumDescriptor, int index) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        encodeUnsupported(Integer.valueOf(index));
    }

    @Override
    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeTag(descriptor, index);
        encodeDouble(value);
    }

    @Override
    public void encodeNotNullMark() {
    }

    @Override
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return true;
    }

    @Override
    public void encodeByte(byte value) {
        encodeUnsupported(Byte.valueOf(value));
    }

    @Override
    public void encodeLong(long value) {
        encodeUnsupported(Long.valueOf(value));
    }

    @Override
    public void encodeInt(int value) {
        encodeUnsupported(Integer.valueOf(value));
    }

    @Override
    public void encodeCharElement(GeneratedSerialDescriptor descriptor, int index, char value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeTag(descriptor, index);
        encodeChar(value);
    }

    @Override
    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeTag(descriptor, index);
        encodeBoolean(value);
    }

    @Override
    public void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeTag(descriptor, index);
        encodeInt(value);
    }

    @Override
    public void encodeShort(short value) {
        encodeUnsupported(Short.valueOf(value));
    }

    @Override
    public void encodeString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        encodeUnsupported(value);
    }

    @Override
    public void encodeBoolean(boolean value) {
        encodeUnsupported(Boolean.valueOf(value));
    }

    @Override
    public CompositeEncoder beginStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    @Override
    public void encodeChar(char value) {
        encodeUnsupported(Character.valueOf(value));
    }

    @Override
    public void encodeShortElement(GeneratedSerialDescriptor descriptor, int index, short value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeTag(descriptor, index);
        encodeShort(value);
    }

    @Override
    public void encodeFloat(float value) {
        encodeUnsupported(Float.valueOf(value));
    }

    @Override
    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, ValueSerializer serializer, Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        encodeTag(descriptor, index);
        Encoder.super.encodeNullableSerializableValue(serializer, value);
    }

    @Override
    public void encodeByteElement(GeneratedSerialDescriptor descriptor, int index, byte value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeTag(descriptor, index);
        encodeByte(value);
    }

    @Override
    public void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeTag(descriptor, index);
        encodeFloat(value);
    }

    @Override
    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeTag(descriptor, index);
        encodeLong(value);
    }

    /**
     * Called before every element value by the element methods above; it receives the parent
     * descriptor and the element index, not the value.
     */
    public abstract void encodeTag(SerialDescriptor serialDescriptor, int index);

    @Override
    public void encodeSerializableElement(SerialDescriptor descriptor, int index, ValueSerializer serializer, Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        encodeTag(descriptor, index);
        encodeSerializableValue(serializer, value);
    }

    public void encodeUnsupported(Object value) {
        // The message names the Kotlin class of the boxed value and of the concrete encoder
        // subclass, so encodeInt on a subclass names Integer's Kotlin class and that subclass; the
        // value must be non-null, which the check enforces first.
        Intrinsics.checkNotNullParameter(value, "value");
        throw new SerializationException("Non-serializable " + Reflection.getOrCreateKotlinClass(value.getClass()) + " is not supported by " + Reflection.getOrCreateKotlinClass(getClass()) + " encoder");
    }

    @Override
    public void encodeDouble(double value) {
        encodeUnsupported(Double.valueOf(value));
    }

    /**
     * Fills one builder field by field and returns builder.a(); request.b, then the names from
     * request.d, the items from request.a, and finally request.c in milliseconds are set in that
     * order.
     */
    public static final androidx.health.platform.client.proto.x1_2 toProto(b8.a_2 request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        androidx.health.platform.client.proto.o0 builder = androidx.health.platform.client.proto.x1_2.t();
        androidx.health.platform.client.proto.l2_2 proto = ProtoConverters.toProto(request.b);
        // Every static setter below that writes into builder.A is preceded by builder.c() on the
        // same builder; keep that pairing when adding a field.
        builder.c();
        androidx.health.platform.client.proto.x1_2.p((androidx.health.platform.client.proto.x1_2) builder.A, proto);
        Iterable origins = (Iterable) request.d;
        // The list is presized to the collection's size, or to 10 if the Iterable is not a
        // Collection.
        ArrayList<androidx.health.platform.client.proto.q_2> originProtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(origins, 10));
        Iterator iterator = origins.iterator();
        while(iterator.hasNext()) {
            // Each element must be an a8.a_2 or the cast throws; only its field a is copied,
            // becoming the single value set on a fresh builder per item.
            a8.a_2 origin = (a8.a_2)iterator.next();
            String name = origin.a;
            androidx.health.platform.client.proto.o0 originBuilder = androidx.health.platform.client.proto.q_2.s();
            originBuilder.c();
            androidx.health.platform.client.proto.q_2.p((androidx.health.platform.client.proto.q_2) originBuilder.A, name);
            originProtos.add((androidx.health.platform.client.proto.q_2)originBuilder.a());
        }
        builder.c();
        androidx.health.platform.client.proto.x1_2.r((androidx.health.platform.client.proto.x1_2) builder.A, originProtos);

        Iterable metrics = (Iterable) request.a;
        // Built the same way as the origin list above, one new builder per element of request.a.
        ArrayList<androidx.health.platform.client.proto.z1_2> metricProtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(metrics, 10));
        for(Object obj : metrics) {
            l7.i_2 metric = (l7.i_2)obj;
            Intrinsics.checkNotNullParameter(metric, "<this>");
            androidx.health.platform.client.proto.o0 metricBuilder = androidx.health.platform.client.proto.z1_2.s();
            String name = metric.b;
            metricBuilder.c();
            androidx.health.platform.client.proto.z1_2.r((androidx.health.platform.client.proto.z1_2) metricBuilder.A, name);
            String type = metric.c.s;
            metricBuilder.c();
            androidx.health.platform.client.proto.z1_2.p((androidx.health.platform.client.proto.z1_2) metricBuilder.A, type);
            // d is optional: when it is null the setter is skipped, so the built item leaves that
            // field unset rather than holding a null.
            if(metric.d != null) {
                metricBuilder.c();
                androidx.health.platform.client.proto.z1_2.q((androidx.health.platform.client.proto.z1_2) metricBuilder.A, metric.d);
            }
            metricProtos.add((androidx.health.platform.client.proto.z1_2)metricBuilder.a());
        }
        builder.c();
        androidx.health.platform.client.proto.x1_2.q((androidx.health.platform.client.proto.x1_2) builder.A, metricProtos);
        // request.c is converted with toMillis before being set, so precision below one
        // millisecond is dropped.
        long millis = request.c.toMillis();
        builder.c();
        androidx.health.platform.client.proto.x1_2.s((androidx.health.platform.client.proto.x1_2) builder.A, millis);
        return (androidx.health.platform.client.proto.x1_2)builder.a();
    }
}
