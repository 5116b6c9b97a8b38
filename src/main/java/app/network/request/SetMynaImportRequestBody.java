/*
 * Holds a file and an integer type for a Myna import upload and turns them into a map of named
 * form parts. The class is serializable, with a per-field serializer array. toMultipartParts
 * builds a file entry, whose key carries the URL-encoded file name, plus a type entry labelled
 * text/plain. Any entry whose value is null is left out of the result.
 */
package app.network.request;

import app.chat.MediaTypes;
import kotlin.jvm.internal.Intrinsics;
import co.PluginExceptionsKt;
import com.google.android.gms.internal.measurement.b6_2;
import com.google.android.gms.internal.measurement.y3_2;
import app.holder.MediaType;
import app.holder.RequestBody;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import mm.Lazy;
import mm.LazyThreadSafetyMode;
import mm.Pair;
import nm.MapsKt;
import app.sync4.SerializerInitializer;
import yn.Serializable;

@Serializable
public final class SetMynaImportRequestBody {
    public static final SetMynaImportRequestBodyCompanion Companion = new SetMynaImportRequestBodyCompanion();
    // per-field serializers, created lazily
    public static final Lazy[] childSerializers = {y3_2.a(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(25)), null};
    public final File file;
    public final int type;

    public SetMynaImportRequestBody(int i, File file, int i3) {
        // Bit 1 marks file and bit 2 marks type, so 3 needs both. For example, a mask of 1 reaches
        // the missing-field error. The file itself may still be null once its bit is set.
        if (3 == (i & 3)) {
            this.file = file;
            this.type = i3;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 3, SetMynaImportRequestBodySerializer.INSTANCE.getDescriptor());
            // never reached: the call above always throws
            throw null;
        }
    }

    public final LinkedHashMap toMultipartParts() {
        try {
            File file = this.file;
            // The key carries a filename clause after the name item1. The file name is URL-encoded
            // as UTF-8, and a null file gives an empty name.
            String str = b6_2.j("item1\"; filename=\"", URLEncoder.encode(file != null ? file.getName() : "", "UTF-8"));
            hs.a0_2 fileBody = null;
            if (file != null) {
                int i = RequestBody.a;
                kn.f_2 pattern = MediaType.e;
                // A file value is built only when file is non-null, using the application/json
                // media type. Otherwise fileBody stays null and the entry is dropped below,
                // leaving just the type part.
                fileBody = hs.b_2.b(MediaTypes.parse("application/json"), file);
            }
            Map e = MapsKt.e(new Pair(str, fileBody), new Pair("type", hs.b_2.c(String.valueOf(this.type), MediaTypes.parse("text/plain"))));
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // keep only the parts that have a body
            for (Map.Entry entry : (Set<Map.Entry>) e.entrySet()) {
                if (entry.getValue() != null) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            return linkedHashMap;
        } catch (UnsupportedEncodingException ex) {
            // UTF-8 is always available in Java, but URLEncoder.encode declares the checked
            // exception, so it is rethrown unchecked here.
            throw sneakyThrow(ex);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetMynaImportRequestBody)) {
            return false;
        }
        SetMynaImportRequestBody setMynaImportRequestBody = (SetMynaImportRequestBody) obj;
        return Intrinsics.areEqual(this.file, setMynaImportRequestBody.file) && this.type == setMynaImportRequestBody.type;
    }

    @Override
    public final int hashCode() {
        File file = this.file;
        // A null file hashes as 0, so two bodies without a file hash alike whenever their types
        // match.
        return Integer.hashCode(this.type) + ((file == null ? 0 : file.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "SetMynaImportRequestBody(file=" + this.file + ", type=" + this.type + ")";
    }

    public SetMynaImportRequestBody(File file, int i) {
        this.file = file;
        this.type = i;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
