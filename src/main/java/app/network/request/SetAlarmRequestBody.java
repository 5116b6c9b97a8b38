/*
 * Carries an alarm name and time as a value object with field-based equality, hashing and text
 * form. It has no serialization annotation or companion of its own.
 */
package app.network.request;

import app.error.ErrorFactory;
import app.text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SetAlarmRequestBody {
    public final String name;
    public final String time;

    public SetAlarmRequestBody(String name, String time) {
        // Only time is checked for null, and name is stored as given.
        Intrinsics.checkNotNullParameter(time, "time");
        this.name = name;
        this.time = time;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTime() {
        return this.time;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof SetAlarmRequestBody) {
            SetAlarmRequestBody setAlarmRequestBody = (SetAlarmRequestBody) object;
            // name is compared with its own equals, while time uses the null-safe areEqual.
            if (this.name.equals(setAlarmRequestBody.name) && Intrinsics.areEqual(this.time, setAlarmRequestBody.time)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(0) is a constant 0 added to the name-and-time hash, so it leaves the
        // result unchanged.
        return Integer.hashCode(0) + ErrorFactory.hashString(this.name.hashCode() * 31, this.time, 31);
    }

    @Override
    public final String toString() {
        // btFlg=0 is fixed text, and no field holds that value.
        return ToStringHelper.join("SetAlarmRequestBody(name=", this.name, ", time=", this.time, ", btFlg=0)");
    }
}
