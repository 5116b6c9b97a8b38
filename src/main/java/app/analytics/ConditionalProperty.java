/*
 * A parcelable record of a conditional property. It carries an app id, a name, a `UserAttribute`
 * value, a creation time, an active flag, a trigger event name, three `EventParam` values, a
 * trigger timeout and a trigger timestamp. `writeToParcel` writes these as numbered safe-parcel
 * fields 2 through 12, and the copy constructor duplicates another instance field by field.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import app.chat.ParcelWriter;
import common.Checks;
import common.SafeParcelCreator;
import parcel.BaseParcelable;

public final class ConditionalProperty extends BaseParcelable {
    /**
     * Android uses this static `CREATOR` to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<ConditionalProperty> CREATOR = new SafeParcelCreator(15);

    public String appId;

    public String name;

    public UserAttribute value;

    public long creationTimestamp;

    public boolean active;

    public String triggerEventName;

    /**
     * This field, `triggerTimestamp` and `triggeredEvent` are final, while the rest can be changed
     * after construction.
     */
    public final EventParam timedOutEvent;

    public long triggerTimeout;

    public EventParam expiredEvent;

    public final long triggerTimestamp;

    public final EventParam triggeredEvent;

    public ConditionalProperty(String appId, String name, UserAttribute value, long creationTimestamp, boolean active, String triggerEventName, EventParam timedOutEvent, long triggerTimeout, EventParam expiredEvent, long triggerTimestamp, EventParam triggeredEvent) {
        this.appId = appId;
        this.name = name;
        this.value = value;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.expiredEvent = expiredEvent;
        this.triggerTimestamp = triggerTimestamp;
        this.triggeredEvent = triggeredEvent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must be passed to `finishObjectHeader` after the last field.
        // Each value is tagged with its field number, so changing a number changes the parcel
        // layout.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, this.appId, 2);
        ParcelWriter.writeString(parcel, this.name, 3);
        ParcelWriter.writeParcelable(parcel, 4, this.value, i);
        long creation = this.creationTimestamp;
        // Long fields declare a payload size of 8 before the raw value is written.
        ParcelWriter.writeFieldHeader(parcel, 5, 8);
        parcel.writeLong(creation);
        boolean isActive = this.active;
        // The boolean is written as a 4-byte int, 1 for true and 0 for false.
        ParcelWriter.writeFieldHeader(parcel, 6, 4);
        parcel.writeInt(isActive ? 1 : 0);
        ParcelWriter.writeString(parcel, this.triggerEventName, 7);
        ParcelWriter.writeParcelable(parcel, 8, this.timedOutEvent, i);
        long timeout = this.triggerTimeout;
        ParcelWriter.writeFieldHeader(parcel, 9, 8);
        parcel.writeLong(timeout);
        ParcelWriter.writeParcelable(parcel, 10, this.expiredEvent, i);
        long timestamp = this.triggerTimestamp;
        ParcelWriter.writeFieldHeader(parcel, 11, 8);
        parcel.writeLong(timestamp);
        ParcelWriter.writeParcelable(parcel, 12, this.triggeredEvent, i);
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * A null argument is rejected. The copy is shallow: `value` and the three event params are
     * shared with the source object, not duplicated.
     */
    public ConditionalProperty(ConditionalProperty conditionalProperty) {
        Checks.checkNotNull(conditionalProperty);
        this.appId = conditionalProperty.appId;
        this.name = conditionalProperty.name;
        this.value = conditionalProperty.value;
        this.creationTimestamp = conditionalProperty.creationTimestamp;
        this.active = conditionalProperty.active;
        this.triggerEventName = conditionalProperty.triggerEventName;
        this.timedOutEvent = conditionalProperty.timedOutEvent;
        this.triggerTimeout = conditionalProperty.triggerTimeout;
        this.expiredEvent = conditionalProperty.expiredEvent;
        this.triggerTimestamp = conditionalProperty.triggerTimestamp;
        this.triggeredEvent = conditionalProperty.triggeredEvent;
    }
}
