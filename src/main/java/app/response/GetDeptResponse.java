/*
 * Holds one required list element, deptList, set from a decoder's mask of decoded elements.
 * Equality, hash code and text form all depend on that list alone.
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
public final class GetDeptResponse {
    public static final DiaryItemListResponseCompanion Companion = new DiaryItemListResponseCompanion();
    public static final Lazy[] $childSerializers;
    public final List deptList;

    /**
     * i is the mask of decoded elements, and bit 0 stands for deptList. A mask such as 0 or 2
     * leads to the library's missing-field exception, which always throws, so the following throw
     * null is never reached.
     */
    public GetDeptResponse(int i, List list) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, GetDeptResponseSerializer.INSTANCE.d());
            throw null;
        }
        this.deptList = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetDeptResponse)) {
            return false;
        }
        GetDeptResponse that = (GetDeptResponse) other;
        // Intrinsics.areEqual compares the two lists with equals and also handles null on either
        // side.
        if (!Intrinsics.areEqual(this.deptList, that.deptList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.deptList.hashCode();
    }

    @Override
    public final String toString() {
        return "GetDeptResponse(deptList=" + this.deptList + ")";
    }

    static {
        // This array is built once when the class loads. Its single slot pairs with the single
        // list element.
        $childSerializers = new Lazy[]{y3_2.a(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(13))};
    }
}
