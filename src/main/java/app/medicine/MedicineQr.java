/*
 * Holds an immutable, serializable pair of a nullable user id and a nullable user name, with
 * value-based equality, hashing and text form. The three-argument constructor takes a presence
 * mask and rejects input that lacks either field.
 */
package app.medicine;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MedicineQr {
    public static final MedicineQrCompanion Companion = new MedicineQrCompanion();
    public final Long userId;
    public final String userName;

    public MedicineQr(Long l, String str) {
        this.userId = l;
        this.userName = str;
    }

    public MedicineQr(int seen1, Long l, String str) {
        // Bit 1 marks userId and bit 2 marks userName, and both must be set. A mask of 1 gives 1 &
        // 3 = 1, which is not 3, so it throws, while a mask of 3 passes. A field that is present
        // but null is still accepted.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, MedicineQrSerializer.INSTANCE.d());
        }
        this.userId = l;
        this.userName = str;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedicineQr)) {
            return false;
        }
        MedicineQr medicineQr = (MedicineQr) other;
        if (!Intrinsics.areEqual((Object) this.userId, (Object) medicineQr.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.userName, (Object) medicineQr.userName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Long l = this.userId;
        // Null fields hash as 0, so an instance with both fields null hashes to 0 * 31 + 0 = 0.
        int result = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.userName;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MedicineQr(userId=" + this.userId + ", userName=" + this.userName + ")";
    }
}
