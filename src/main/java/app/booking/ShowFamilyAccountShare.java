/*
 * Holds a one-time key as a DialogEvent, compared and hashed by that key alone. The instanceof
 * check keeps it unequal to a ShowFamilyAccountTransfer with the same key.
 */
package app.booking;

import app.error.ErrorFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ShowFamilyAccountShare implements DialogEvent {
    public final String onetimeKey;

    public ShowFamilyAccountShare(String onetimeKey) {
        // A null key fails here, so onetimeKey is never null and hashCode needs no guard.
        Intrinsics.checkNotNullParameter(onetimeKey, "onetimeKey");
        this.onetimeKey = onetimeKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ShowFamilyAccountShare) && Intrinsics.areEqual(this.onetimeKey, ((ShowFamilyAccountShare) other).onetimeKey);
    }

    @Override
    public final int hashCode() {
        return this.onetimeKey.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorFactory.concat("ShowFamilyAccountShare(onetimeKey=", this.onetimeKey, ")");
    }
}
