/*
 * A value key made of an owner object and a long composite key, with equality, hashing and a
 * readable string over both.
 */
package app.util;

import app.base.HandlerKey;

import kotlin.jvm.internal.Intrinsics;

public final class PredictiveBackHandlerInfo extends HandlerKey {
    public final Object owner;
    public final long compositeKey;

    public PredictiveBackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PredictiveBackHandlerInfo)) {
            return false;
        }
        PredictiveBackHandlerInfo that = (PredictiveBackHandlerInfo) obj;
        // areEqual tolerates a null owner on either side.
        return Intrinsics.areEqual(this.owner, that.owner) && this.compositeKey == that.compositeKey;
    }

    @Override
    public int hashCode() {
        int result = this.owner.hashCode();
        // Owner hash times 31 plus Long.hashCode of the key: owner hash 2 and key 1 give 63;
        // hashing needs a non-null owner.
        return Long.hashCode(this.compositeKey) + (result * 31);
    }

    @Override
    public String toString() {
        return "PredictiveBackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
