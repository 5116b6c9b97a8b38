/*
 * Holds thirteen decoded values of an app start-up response as an immutable value object: strings,
 * int flags and three lists. Instances come from the mask-taking constructor, which refuses to
 * build unless all thirteen presence bits are set, so no field here is optional. equals, hashCode
 * and toString walk the fields in the constructor's parameter order rather than the declaration
 * order. The static serializers array supplies lazily built child serializers for the three list
 * positions only.
 */
package app.response;

import app.callbacks.ArgChecker;
import app.core.ProviderFactory;
import app.lang.Lazy;
import app.lang.LazyThreadSafetyMode;
import app.runtime.Intrinsics;
import app.serialize.Serializable;
import app.serialize.internal.PluginExceptionsKt;
import app.support.ErrorFactory;
import app.text.TextBuilders;
import com.google.android.gms.internal.measurement.LazyFactory;
import java.util.List;

@Serializable
public final class AppInitResponse {
    public static final GetHealthDataSerializerAccessor Companion = new GetHealthDataSerializerAccessor();
    /**
     * One slot per element position, thirteen in all. Only slots 2, 3 and 4 are filled, matching
     * the three List parameters (outServiceList, familyOutServiceList, alarmList) in constructor
     * order, and each is built on first getValue() with PUBLICATION mode. Adding or reordering
     * fields means resizing this array and keeping its indices in step with the constructor.
     */
    public static final Lazy[] serializers = {null, null, LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(4)), LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(5)), LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory(6)), null, null, null, null, null, null, null, null};
    public final int appUpdateFlag;
    public final List familyOutServiceList;
    public final String groupCode;
    public final String groupName;
    public final String latestVersion;
    public final List alarmList;
    public final int creditRegistFlg;
    public final int dialysisFlag;
    public final List outServiceList;
    public final int policyMySosFlag;
    public final int termsFlag;
    public final int unread;
    public final int myCodeFlag;

    /**
     * The first argument is a bit mask of which elements were present, with bit k standing for the
     * k-th following parameter. The remaining arguments are stored as given, with no null checks.
     */
    public AppInitResponse(int i, String str, int i2, List list, List list2, List list3, int i3, String str2, String str3, int i4, int i5, int i6, int i7, int i8) {
        // 8191 is 2^13 - 1, covering bits 0 to 12, one per field. A mask missing any of them fails
        // the test and is reported against the serializer's descriptor; for example 8189 has bit 1
        // (appUpdateFlag) clear.
        if (8191 != (i & 8191)) {
            PluginExceptionsKt.throwMissingFieldException(i, 8191, AppInitResponseSerializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns. throw null still ends the branch with an
            // exception, and it lets the compiler see every final field as assigned on the other
            // path.
            throw null;
        }
        this.latestVersion = str;
        this.appUpdateFlag = i2;
        this.outServiceList = list;
        this.familyOutServiceList = list2;
        this.alarmList = list3;
        this.dialysisFlag = i3;
        this.groupCode = str2;
        this.groupName = str3;
        this.creditRegistFlg = i4;
        this.termsFlag = i5;
        this.policyMySosFlag = i6;
        this.unread = i7;
        this.myCodeFlag = i8;
    }

    /**
     * Compares field by field in constructor order and stops at the first difference. The ints use
     * != and the strings and lists go through Intrinsics.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInitResponse)) {
            return false;
        }
        AppInitResponse appInitResponse = (AppInitResponse) obj;
        if (!Intrinsics.areEqual(this.latestVersion, appInitResponse.latestVersion)) {
            return false;
        }
        if (this.appUpdateFlag != appInitResponse.appUpdateFlag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outServiceList, appInitResponse.outServiceList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.familyOutServiceList, appInitResponse.familyOutServiceList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alarmList, appInitResponse.alarmList)) {
            return false;
        }
        if (this.dialysisFlag != appInitResponse.dialysisFlag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupCode, appInitResponse.groupCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupName, appInitResponse.groupName)) {
            return false;
        }
        if (this.creditRegistFlg != appInitResponse.creditRegistFlg) {
            return false;
        }
        if (this.termsFlag != appInitResponse.termsFlag) {
            return false;
        }
        if (this.policyMySosFlag != appInitResponse.policyMySosFlag) {
            return false;
        }
        if (this.unread != appInitResponse.unread) {
            return false;
        }
        if (this.myCodeFlag != appInitResponse.myCodeFlag) {
            return false;
        }
        return true;
    }

    /**
     * Starts from latestVersion.hashCode(), so latestVersion must be non-null or this throws
     * NullPointerException. The other fields are then folded in with multiplier 31 in the same
     * order equals checks them, and Integer.hashCode(myCodeFlag) is added last. Any field added to
     * equals must also be added to this chain so that equal objects keep hashing alike.
     */
    public final int hashCode() {
        int b = ErrorFactory.combineInt(this.appUpdateFlag, this.latestVersion.hashCode() * 31, 31);
        return Integer.hashCode(this.myCodeFlag) + ErrorFactory.combineInt(this.unread, ErrorFactory.combineInt(this.policyMySosFlag, ErrorFactory.combineInt(this.termsFlag, ErrorFactory.combineInt(this.creditRegistFlg, ErrorFactory.combineString(ErrorFactory.combineString(ErrorFactory.combineInt(this.dialysisFlag, ArgChecker.combineHash(ArgChecker.combineHash(ArgChecker.combineHash(b, 31, this.outServiceList), 31, this.familyOutServiceList), 31, this.alarmList), 31), this.groupCode, 31), this.groupName, 31), 31), 31), 31), 31);
    }

    /**
     * Produces AppInitResponse(latestVersion=..., ..., myCodeFlag=...) in constructor order.
     * TextBuilders.appendIntAndBuild is handed myCodeFlag and the closing parenthesis, and its
     * result is returned.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppInitResponse(latestVersion=");
        sb.append(this.latestVersion);
        sb.append(", appUpdateFlag=");
        sb.append(this.appUpdateFlag);
        sb.append(", outServiceList=");
        sb.append(this.outServiceList);
        sb.append(", familyOutServiceList=");
        sb.append(this.familyOutServiceList);
        sb.append(", alarmList=");
        sb.append(this.alarmList);
        sb.append(", dialysisFlag=");
        sb.append(this.dialysisFlag);
        sb.append(", groupCode=");
        sb.append(this.groupCode);
        sb.append(", groupName=");
        sb.append(this.groupName);
        sb.append(", creditRegistFlg=");
        sb.append(this.creditRegistFlg);
        sb.append(", termsFlag=");
        sb.append(this.termsFlag);
        sb.append(", policyMySosFlag=");
        sb.append(this.policyMySosFlag);
        sb.append(", unread=");
        sb.append(this.unread);
        sb.append(", myCodeFlag=");
        return TextBuilders.appendIntAndBuild(this.myCodeFlag, ")", sb);
    }
}
