/*
 * Holds an immutable snapshot of thirty-one app and analytics settings and writes it to an Android
 * Parcel as a series of id-tagged fields. The first constructor checks appId and turns an empty
 * appName into null. The second constructor stores every argument as given, and its parameters run
 * in the same order as the field ids. writeToParcel opens one outer header, writes each field
 * behind its own id header, and closes the outer header at the end. Instances are rebuilt from a
 * parcel through CREATOR.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.chat.ParcelWriter;

import app.common.ExecuteContinuation3;

import app.common.Preconditions;

import app.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.List;

public final class AppMetadata extends AbstractSafeParcelable {
    /**
     * Android uses this Parcelable.Creator to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<AppMetadata> CREATOR = new ExecuteContinuation3(24);
    public final String appId;
    public final String appName;
    public final String appVersion;
    public final long firstOpenTime;
    public final String appInstanceId;
    public final long creationTime;
    public final long lastLoginTime;
    public final String userId;
    public final boolean analyticsEnabled;
    public final boolean measurementEnabled;
    public final String firebaseInstanceId;
    public final long sessionTimeout;
    public final int uploadInterval;
    public final boolean adsEnabled;
    public final boolean deferredAnalytics;
    /**
     * This is a boxed Boolean so it can be null, and a null value leaves id 21 out of the parcel
     * entirely rather than writing it as false.
     */
    public final Boolean consentGranted;
    public final long sessionCount;
    /**
     * This is a raw List, but writeToParcel writes it with writeStringList, so it is expected to
     * hold strings; null leaves id 23 out of the parcel.
     */
    public final List conditionalProperties;
    public final String country;
    public final String language;
    public final String timeZone;
    public final boolean dynamicConfig;
    public final long lastEventTime;
    public final int trafficSource;
    public final String installSource;
    public final int userLevel;
    public final long delayedTime;
    public final String sourceBundle;
    public final String versionName;
    public final long lastUpdateTime;
    public final int rank;

    /**
     * Both constructors take the same 31 values, but in a different order: here firstOpenTime
     * comes fourth, before appInstanceId, while the second constructor puts it after
     * measurementEnabled.
     */
    public AppMetadata(String appId, String appName, String appVersion, long firstOpenTime, String appInstanceId, long creationTime, long lastLoginTime, String userId, boolean analyticsEnabled, boolean measurementEnabled, String firebaseInstanceId, long sessionTimeout, int uploadInterval, boolean adsEnabled, boolean deferredAnalytics, Boolean consentGranted, long sessionCount, List conditionalProperties, String country, String language, String timeZone, boolean dynamicConfig, long lastEventTime, int trafficSource, String installSource, int userLevel, long delayedTime, String sourceBundle, String versionName, long lastUpdateTime, int rank) {
        // appId is checked before any field is assigned, so if checkNotEmpty throws, no instance
        // is created.
        Preconditions.checkNotEmpty(appId);
        this.appId = appId;
        // TextUtils.isEmpty is true for both null and "", so both are stored as null: an appName
        // of "" stores null, while "Shop" stores "Shop".
        this.appName = true == TextUtils.isEmpty(appName) ? null : appName;
        this.appVersion = appVersion;
        this.firstOpenTime = firstOpenTime;
        this.appInstanceId = appInstanceId;
        this.creationTime = creationTime;
        this.lastLoginTime = lastLoginTime;
        this.userId = userId;
        this.analyticsEnabled = analyticsEnabled;
        this.measurementEnabled = measurementEnabled;
        this.firebaseInstanceId = firebaseInstanceId;
        this.sessionTimeout = sessionTimeout;
        this.uploadInterval = uploadInterval;
        this.adsEnabled = adsEnabled;
        this.deferredAnalytics = deferredAnalytics;
        this.consentGranted = consentGranted;
        this.sessionCount = sessionCount;
        this.conditionalProperties = conditionalProperties;
        this.country = country;
        this.language = language;
        this.timeZone = timeZone;
        this.dynamicConfig = dynamicConfig;
        this.lastEventTime = lastEventTime;
        this.trafficSource = trafficSource;
        this.installSource = installSource;
        this.userLevel = userLevel;
        this.delayedTime = delayedTime;
        this.sourceBundle = sourceBundle;
        this.versionName = versionName;
        this.lastUpdateTime = lastUpdateTime;
        this.rank = rank;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header returned here must be passed to endHeader after the last field, and every
        // field write must happen between these two calls.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, this.appId, 2);
        ParcelWriter.writeString(parcel, this.appName, 3);
        ParcelWriter.writeString(parcel, this.appVersion, 4);
        ParcelWriter.writeString(parcel, this.appInstanceId, 5);
        // Each fixed-size field gets a header with its id and the byte count of the value that
        // follows: 4 before every writeInt and 8 before every writeLong. Changing a field's type
        // means changing both lines together.
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(this.creationTime);
        ParcelWriter.writeHeader(parcel, 7, 8);
        parcel.writeLong(this.lastLoginTime);
        ParcelWriter.writeString(parcel, this.userId, 8);
        ParcelWriter.writeHeader(parcel, 9, 4);
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(this.analyticsEnabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(this.measurementEnabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 11, 8);
        // firstOpenTime goes out under id 11, after the flags at 9 and 10, not next to the other
        // times. The ids skip 13, 17, 19, 20, 24 and 33, so they are not contiguous.
        parcel.writeLong(this.firstOpenTime);
        ParcelWriter.writeString(parcel, this.firebaseInstanceId, 12);
        ParcelWriter.writeHeader(parcel, 14, 8);
        parcel.writeLong(this.sessionTimeout);
        ParcelWriter.writeHeader(parcel, 15, 4);
        parcel.writeInt(this.uploadInterval);
        ParcelWriter.writeHeader(parcel, 16, 4);
        parcel.writeInt(this.adsEnabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 18, 4);
        parcel.writeInt(this.deferredAnalytics ? 1 : 0);
        // The field is read into a local once, and both the null check and the write use that
        // local.
        Boolean consent = this.consentGranted;
        if (consent != null) {
            ParcelWriter.writeHeader(parcel, 21, 4);
            parcel.writeInt(consent.booleanValue() ? 1 : 0);
        }
        ParcelWriter.writeHeader(parcel, 22, 8);
        parcel.writeLong(this.sessionCount);
        List list = this.conditionalProperties;
        // A non-null list, even an empty one, has variable length. So unlike the fixed-size
        // fields, it is wrapped in beginHeader and endHeader instead of getting a header with a
        // stated size.
        if (list != null) {
            int listHeader = ParcelWriter.beginHeader(parcel, 23);
            parcel.writeStringList(list);
            ParcelWriter.endHeader(parcel, listHeader);
        }
        ParcelWriter.writeString(parcel, this.country, 25);
        ParcelWriter.writeString(parcel, this.language, 26);
        ParcelWriter.writeString(parcel, this.timeZone, 27);
        ParcelWriter.writeHeader(parcel, 28, 4);
        parcel.writeInt(this.dynamicConfig ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 29, 8);
        parcel.writeLong(this.lastEventTime);
        ParcelWriter.writeHeader(parcel, 30, 4);
        parcel.writeInt(this.trafficSource);
        ParcelWriter.writeString(parcel, this.installSource, 31);
        ParcelWriter.writeHeader(parcel, 32, 4);
        parcel.writeInt(this.userLevel);
        ParcelWriter.writeHeader(parcel, 34, 8);
        parcel.writeLong(this.delayedTime);
        ParcelWriter.writeString(parcel, this.sourceBundle, 35);
        ParcelWriter.writeString(parcel, this.versionName, 36);
        ParcelWriter.writeHeader(parcel, 37, 8);
        parcel.writeLong(this.lastUpdateTime);
        ParcelWriter.writeHeader(parcel, 38, 4);
        parcel.writeInt(this.rank);
        ParcelWriter.endHeader(parcel, header);
    }

    /**
     * This constructor runs no checkNotEmpty on appId and does not turn an empty appName into
     * null. Its parameters follow the id order that writeToParcel uses, with appInstanceId at 5
     * through firstOpenTime at 11, and the list parameter is an ArrayList.
     */
    public AppMetadata(String appId, String appName, String appVersion, String appInstanceId, long creationTime, long lastLoginTime, String userId, boolean analyticsEnabled, boolean measurementEnabled, long firstOpenTime, String firebaseInstanceId, long sessionTimeout, int uploadInterval, boolean adsEnabled, boolean deferredAnalytics, Boolean consentGranted, long sessionCount, ArrayList conditionalProperties, String country, String language, String timeZone, boolean dynamicConfig, long lastEventTime, int trafficSource, String installSource, int userLevel, long delayedTime, String sourceBundle, String versionName, long lastUpdateTime, int rank) {
        this.appId = appId;
        this.appName = appName;
        this.appVersion = appVersion;
        this.firstOpenTime = firstOpenTime;
        this.appInstanceId = appInstanceId;
        this.creationTime = creationTime;
        this.lastLoginTime = lastLoginTime;
        this.userId = userId;
        this.analyticsEnabled = analyticsEnabled;
        this.measurementEnabled = measurementEnabled;
        this.firebaseInstanceId = firebaseInstanceId;
        this.sessionTimeout = sessionTimeout;
        this.uploadInterval = uploadInterval;
        this.adsEnabled = adsEnabled;
        this.deferredAnalytics = deferredAnalytics;
        this.consentGranted = consentGranted;
        this.sessionCount = sessionCount;
        this.conditionalProperties = conditionalProperties;
        this.country = country;
        this.language = language;
        this.timeZone = timeZone;
        this.dynamicConfig = dynamicConfig;
        this.lastEventTime = lastEventTime;
        this.trafficSource = trafficSource;
        this.installSource = installSource;
        this.userLevel = userLevel;
        this.delayedTime = delayedTime;
        this.sourceBundle = sourceBundle;
        this.versionName = versionName;
        this.lastUpdateTime = lastUpdateTime;
        this.rank = rank;
    }
}
