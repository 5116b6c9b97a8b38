/*
 * Builds an ElementTracker for the given descriptor and hands it a two-argument reference to this
 * object's readIfAbsent, which takes a descriptor and an int and returns a boolean.
 */
package app.json;

import app.sync2.FunctionReferenceAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import support.ElementTracker;

public final class FieldIndexReader {
    public final ElementTracker reader;
    public boolean seenAbsent;

    public FieldIndexReader(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        this.reader = new ElementTracker(descriptor, new FunctionReferenceAdapter(2, this, FieldIndexReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 0, 7));
    }
}
