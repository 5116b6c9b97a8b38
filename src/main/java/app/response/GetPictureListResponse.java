/*
 * Holds one required list element, pictureList, set from a decoder's mask of decoded elements.
 * Equality, hash code and text form depend only on that list.
 */
package app.response;

import com.google.android.gms.internal.measurement.y3_2;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.core.ProviderFactory;

@Serializable
public final class GetPictureListResponse {
    public static final GetHealthDataSettingResponseCompanion Companion = new GetHealthDataSettingResponseCompanion();
    public static final Lazy[] $childSerializers;
    public final List pictureList;

    /**
     * Bit 0 of i marks pictureList as decoded. Without it, the library's missing-field exception
     * is raised, and since that call always throws, throw null is never reached.
     */
    public GetPictureListResponse(int i, List list) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, GetPictureListResponseSerializer.INSTANCE.d());
            throw null;
        }
        this.pictureList = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetPictureListResponse)) {
            return false;
        }
        GetPictureListResponse that = (GetPictureListResponse) other;
        // Intrinsics.areEqual handles null on either side before falling back to the list's
        // equals.
        if (!Intrinsics.areEqual(this.pictureList, that.pictureList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.pictureList.hashCode();
    }

    @Override
    public final String toString() {
        return "GetPictureListResponse(pictureList=" + this.pictureList + ")";
    }

    static {
        // Initialised once at class load. Its one slot corresponds to the single pictureList
        // element.
        $childSerializers = new Lazy[]{y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(27))};
    }
}
