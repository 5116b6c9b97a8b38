/*
 * Holds the eight fields of a serializable response: version text, an update flag, three lists,
 * group code and name, and an unread count. An object is built only through the constructor that
 * takes a bitmask of the fields the decoder saw, and that constructor rejects the object unless
 * every field arrived. The static childSerializers array supplies lazily created serializers for
 * the three list fields. equals, hashCode and toString all walk the fields in the same declaration
 * order, so equal objects print and hash alike.
 */
package app.response;

import app.callbacks.HashSupport;
import app.core.ProviderFactory;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import n.ErrorFactory;

@Serializable
public final class AppForegroundResponse {
    public static final SerializerProviderD Companion = new SerializerProviderD();
    /**
     * Indexed by field position. Only slots 2, 3 and 4 (outServiceList, familyOutServiceList,
     * alarmList) hold Lazy entries; the other five slots are null.
     */
    public static  final Lazy[]  childSerializers;
    public final String latestVersion;
    public final int appUpdateFlag;
    public final List outServiceList;
    public final List familyOutServiceList;
    public final List alarmList;
    public final String groupCode;
    public final String groupName;
    public final int unread;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{(Lazy)null,(Lazy) null, com.google.android.gms.internal.measurement.y3_2.a(mode, new ProviderFactory(1)), com.google.android.gms.internal.measurement.y3_2.a(mode, new ProviderFactory(2)), com.google.android.gms.internal.measurement.y3_2.a(mode, new ProviderFactory(3)), null, null, null};
    }

    public AppForegroundResponse(int seen, String latestVersion, int appUpdateFlag, List outServiceList, List familyOutServiceList, List alarmList, String groupCode, String groupName, int unread) {
        super();
        // 255 sets bits 0 to 7, one per field, so all eight fields are required. For example,
        // seen=127 leaves bit 7 (unread) clear, so the check fails.
        if (255 != (seen & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, AppForegroundResponseSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached. It only
            // ends the branch so that the final fields need no assignment on this path.
            throw null;
        } else {
            this.latestVersion = latestVersion;
            this.appUpdateFlag = appUpdateFlag;
            this.outServiceList = outServiceList;
            this.familyOutServiceList = familyOutServiceList;
            this.alarmList = alarmList;
            this.groupCode = groupCode;
            this.groupName = groupName;
            this.unread = unread;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppForegroundResponse)) {
            return false;
        } else {
            AppForegroundResponse that = (AppForegroundResponse)other;
            if (!Intrinsics.areEqual(this.latestVersion, that.latestVersion)) {
                return false;
            } else if (this.appUpdateFlag != that.appUpdateFlag) {
                return false;
            } else if (!Intrinsics.areEqual(this.outServiceList, that.outServiceList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.familyOutServiceList, that.familyOutServiceList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.alarmList, that.alarmList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.groupCode, that.groupCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.groupName, that.groupName)) {
                return false;
            } else {
                return this.unread == that.unread;
            }
        }
    }

    public int hashCode() {
        // Calls hashCode on latestVersion directly, so latestVersion must be non-null. The
        // remaining fields are folded in through the helpers in the same order that equals
        // compares them, and unread's hash is added last without a further multiply.
        int result = this.latestVersion.hashCode() * 31;
        int combined = ErrorFactory.hashWithString(ErrorFactory.hashWithString(HashSupport.hashWithList(HashSupport.hashWithList(HashSupport.hashWithList(ErrorFactory.hashWithInt(this.appUpdateFlag, result, 31), 31, this.outServiceList), 31, this.familyOutServiceList), 31, this.alarmList), this.groupCode, 31), this.groupName, 31);
        return Integer.hashCode(this.unread) + combined;
    }

    public String toString() {
        return "AppForegroundResponse(latestVersion=" + this.latestVersion + ", appUpdateFlag=" + this.appUpdateFlag + ", outServiceList=" + this.outServiceList + ", familyOutServiceList=" + this.familyOutServiceList + ", alarmList=" + this.alarmList + ", groupCode=" + this.groupCode + ", groupName=" + this.groupName + ", unread=" + this.unread + ")";
    }
}
