/*
 * Adapts raw sources, sinks and input streams to buffered or stream wrappers, and rebuilds a typed
 * object from a SavedStateHandle. decodeSavedState finds the serializer for the class and maps
 * each child argument's name to its argument type. The serializer then reads its fields through a
 * SavedStateDecoder built from the handle and that map.
 */
package app.chat;

import androidx.lifecycle.SavedStateHandle;
import app.navigation3.NavArgument;
import buffers.BufferedSink;
import buffers.BufferedSource;
import buffers.RawSink;
import buffers.RawSource;
import buffers.StreamSource;
import buffers.Timeout;
import defaults.DefaultNavTransition;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import jvmsupport.Intrinsics;
import jvmsupport.KClass;
import routes.DescriptorUtils;
import routes.SavedStateDecoder;
import serial.KSerializer;

public abstract class SerializedStateKt {
    public static final BufferedSource toBufferedSource(RawSource rawSource) {
        // The "<this>" label shows rawSource is checked as the receiver of an extension-style
        // call.
        Intrinsics.checkNotNullParameter(rawSource, "<this>");
        return new BufferedSource(rawSource);
    }

    public static final StreamSource asSourceFromStream(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "<this>");
        // A new Timeout is created on each call, so two stream sources never share one.
        return new StreamSource(inputStream, new Timeout());
    }

    public static final BufferedSink toBufferedSink(RawSink rawSink) {
        Intrinsics.checkNotNullParameter(rawSink, "<this>");
        return new BufferedSink(rawSink);
    }

    public static final Object decodeSavedState(SavedStateHandle savedStateHandle, KClass kClass) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "<this>");
        // Insertion order follows the order of childrenOf's list; a repeated name keeps the type
        // of its last occurrence.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        KSerializer kSerializerSerializerOf = SerializerLookup.serializerOf(kClass);
        // Only children that pass DefaultNavTransition.FILTER become map entries, so the decoder
        // knows a type for just those names.
        ArrayList<NavArgument> listChildrenOf = DescriptorUtils.childrenOf(kSerializerSerializerOf, DefaultNavTransition.FILTER);
        Iterator<NavArgument> it = listChildrenOf.iterator();
        while (it.hasNext()) {
            NavArgument type = it.next();
            linkedHashMap.put(type.name, type.argument.type);
        }
        SavedStateDecoder savedStateDecoder = new SavedStateDecoder(savedStateHandle, linkedHashMap);
        // The serializer drives the decoding and pulls each value from the handle by name through
        // savedStateDecoder.
        return ((KSerializer) kSerializerSerializerOf).deserialize(savedStateDecoder);
    }
}
