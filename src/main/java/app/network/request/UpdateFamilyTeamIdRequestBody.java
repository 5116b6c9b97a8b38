/*
 * Holds a key, an email and a password string for a request, with equality, hashing and toString
 * over all three. The direct constructor rejects null for each of them. The decode constructor
 * takes a seen-elements mask and requires all three bits.
 */
package app.network.request;

import internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import serialization.Serializable;

@Serializable
public final class UpdateFamilyTeamIdRequestBody {
    public static final UpdateFamilyTeamIdRequestBodyCompanion Companion = new UpdateFamilyTeamIdRequestBodyCompanion();
    public final String key;
    public final String email;
    public final String password;

    public UpdateFamilyTeamIdRequestBody(int seenFlags, String key, String email, String password) {
        // 7 sets bits 0, 1 and 2. A body decoded without password would carry 3 and fail.
        if (7 != (seenFlags & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 7, UpdateFamilyTeamIdRequestBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.email = email;
        this.password = password;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateFamilyTeamIdRequestBody)) {
            return false;
        }
        UpdateFamilyTeamIdRequestBody that = (UpdateFamilyTeamIdRequestBody) other;
        if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, that.password)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash nests as (key * 31 + email) * 31 + password. For "a", "b" and "c" that is (97 *
        // 31 + 98) * 31 + 99 = 3105 * 31 + 99 = 96354.
        return (((this.key.hashCode() * 31) + this.email.hashCode()) * 31) + this.password.hashCode();
    }

    public String toString() {
        return "UpdateFamilyTeamIdRequestBody(key=" + this.key + ", email=" + this.email + ", password=" + this.password + ")";
    }

    public UpdateFamilyTeamIdRequestBody(String key, String email, String password) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        this.key = key;
        this.email = email;
        this.password = password;
    }
}
