/*
 * Serializer lookups for polymorphic decoding and encoding, plus a key filter over field flags.
 * Both lookups ask the PolymorphicLookup first; on a miss they pass the missing class and the
 * lookup's base class to PluginExceptionsKt.throwNotFound.
 */
package app.chat;

import app.fields.FieldFlags;
import app.functions2.Transform1;
import app.lang.ClassReference;
import app.lang.Intrinsics;
import app.lang.KClassProvider;
import app.polymorphic.PluginExceptionsKt;
import app.polymorphic.PolymorphicLookup;
import app.reflect.BaseKClass;
import app.serialize.KSerializer;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.Encoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class SerializerLookupKt {
    public static final KSerializer findSerializer(PolymorphicLookup lookup, CompositeDecoder decoder, String klassName) {
        Intrinsics.checkNotNullParameter(lookup, "<this>");
        KSerializer findDecoderSerializer = lookup.findDecoderSerializer(decoder, klassName);
        if (findDecoderSerializer != null) {
            return findDecoderSerializer;
        }
        PluginExceptionsKt.throwNotFound(klassName, lookup.baseClass());
        // Throwing after throwNotFound means the method cannot return normally: if that call ever
        // returned, throwing null would raise a NullPointerException.
        throw null;
    }

    public static final KSerializer findSerializerByValue(PolymorphicLookup lookup, Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(lookup, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        KSerializer findEncoderSerializer = lookup.findEncoderSerializer(encoder, value);
        if (findEncoderSerializer != null) {
            return findEncoderSerializer;
        }
        ClassReference klass = KClassProvider.of(value.getClass());
        BaseKClass baseClass = lookup.baseClass();
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        String klassSimpleName = klass.getSimpleName();
        // When no simple name is available, the class reference's string form is used, so the
        // error still names the class.
        if (klassSimpleName == null) {
            klassSimpleName = String.valueOf(klass);
        }
        PluginExceptionsKt.throwNotFound(klassSimpleName, baseClass);
        throw null;
    }

    public static final ArrayList filterVisibleKeys(Map flagsByKey, Transform1 predicate) {
        Intrinsics.checkNotNullParameter(flagsByKey, "<this>");
        // The first pass copies entries whose flags are neither hidden nor pinned into a
        // LinkedHashMap, which keeps the source map's iteration order; a null flags value reaches
        // checkNotNull before pinned is read.
        Map filteredFlags = new LinkedHashMap();
        for (Object obj : flagsByKey.entrySet()) {
            FieldFlags flags = (FieldFlags) ((Map.Entry) obj).getValue();
            Boolean hidden = flags != null ? Boolean.valueOf(flags.hidden) : null;
            Intrinsics.checkNotNull(hidden);
            if (!hidden && !flags.pinned) {
                filteredFlags.put(((Map.Entry) obj).getKey(), ((Map.Entry) obj).getValue());
            }
        }
        Iterable visibleKeys = filteredFlags.keySet();
        ArrayList result = new ArrayList();
        // The second pass keeps the keys the predicate accepts, so every key must be a String.
        // Example: with a visible, b hidden and c pinned, and a predicate that always returns
        // true, the result is [a].
        for (Object key : visibleKeys) {
            if ((Boolean) predicate.apply((String) key)) {
                result.add(key);
            }
        }
        return result;
    }
}
