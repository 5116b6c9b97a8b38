/*
 * Holds an optional user id and user name as a value that kotlinx.serialization reads and writes.
 * EditElleNixDisplayOrderSerializer decodes into the mask-taking constructor and encodes the two
 * fields. Equality, hashing and the text form all cover both fields.
 */
package app.ellenix;

import app.json.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class EditElleNixDisplayOrder {
    public static final EditElleNixDisplayOrderCompanion Companion = new EditElleNixDisplayOrderCompanion();
    public final Long userId;
    public final String userName;

    /**
     * The serializer calls this constructor. Bit 1 of i marks userId as present and bit 2 marks
     * userName. An absent field becomes null whatever was passed, so i = 2 with (5L, "a") gives
     * userId null and userName "a".
     */
    public EditElleNixDisplayOrder(int i, Long l, String str) {
        if ((i & 1) == 0) {
            this.userId = null;
        } else {
            this.userId = l;
        }
        if ((i & 2) == 0) {
            this.userName = null;
        } else {
            this.userName = str;
        }
    }

    public EditElleNixDisplayOrder(Long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditElleNixDisplayOrder)) {
            return false;
        }
        EditElleNixDisplayOrder editElleNixDisplayOrder = (EditElleNixDisplayOrder) obj;
        return Intrinsics.areEqual(this.userId, editElleNixDisplayOrder.userId) && Intrinsics.areEqual(this.userName, editElleNixDisplayOrder.userName);
    }

    @Override
    public final int hashCode() {
        Long userId = this.userId;
        // Null fields hash as 0. For userId 1 and userName null, the result is 1 * 31 + 0 = 31.
        int hashCode = (userId == null ? 0 : userId.hashCode()) * 31;
        String str = this.userName;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Long userId = this.userId;
        String userName = this.userName;
        return MessageFormatter.format("EditElleNixDisplayOrder(userId=", userId, ", userName=", userName, ")");
    }
}
