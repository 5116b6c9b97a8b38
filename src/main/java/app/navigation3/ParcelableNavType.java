/*
 * Nullable NavType for Parcelable or Serializable classes. Values are stored in a Bundle with
 * putParcelable or putSerializable and read back with Bundle.get. Parsing from strings always
 * throws, so such arguments cannot take defaults from text.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelableNavType extends NavType {
    public final Class type;

    /**
     * Any class implementing neither interface is rejected at construction with
     * IllegalArgumentException.
     */
    public ParcelableNavType(Class cls) {
        super(true);
        if (!Parcelable.class.isAssignableFrom(cls) && !Serializable.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException(cls + " does not implement Parcelable or Serializable.");
        }
        this.type = cls;
    }

    @Override
    public final Object get(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(str, "key");
        return bundle.get(str);
    }

    @Override
    public final String getName() {
        return this.type.getName();
    }

    @Override
    public final Object parseValue(String str) {
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }

    /**
     * type.cast throws ClassCastException for a non-null value of another class, while null passes
     * and is stored through putParcelable. A value implementing both interfaces is stored as a
     * Parcelable.
     */
    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        Intrinsics.checkNotNullParameter(str, "key");
        this.type.cast(obj);
        if (obj == null || obj instanceof Parcelable) {
            bundle.putParcelable(str, (Parcelable) obj);
        } else if (obj instanceof Serializable) {
            bundle.putSerializable(str, (Serializable) obj);
        }
    }

    /**
     * Equal only to another ParcelableNavType of exactly this class wrapping the same type, which
     * matches hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !ParcelableNavType.class.equals(obj.getClass())) {
            return false;
        }
        return Intrinsics.areEqual(this.type, ((ParcelableNavType) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }
}
