/*
 * Immutable record of six nullable values (user id, user name, hospital name, address, phone and
 * URL) that kotlinx.serialization reads and writes through BraraDorRegisterSyriNorSerializer,
 * reached via the static Companion. The six-argument constructor is for direct creation, while the
 * seven-argument one is what deserialize calls with a bitmask of the fields it saw. equals,
 * hashCode and toString all cover the six fields, and null counts as an ordinary value.
 */
package app.syrinor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class BraraDorRegisterSyriNor {

    public final Long userId;

    public final String userName;

    public final String hospitalName;

    public final String address;

    public final String tel;

    public final String url;

    /**
     * Created in the static block; its serializer() returns the shared serializer singleton.
     */
    public static final BraraDorRegisterSyriNorCompanion Companion;

    static {
        Companion = new BraraDorRegisterSyriNorCompanion();
    }

    public BraraDorRegisterSyriNor(Long userId, String userName, String hospitalName, String address, String tel, String url) {
        this.userId = userId;
        this.userName = userName;
        this.hospitalName = hospitalName;
        this.address = address;
        this.tel = tel;
        this.url = url;
    }

    /**
     * Bit i of seen1 is set when element i was decoded. All six elements are required, so if any
     * of bits 0 to 5 is clear the constructor throws before it assigns a field.
     */
    public BraraDorRegisterSyriNor(int seen1, Long userId, String userName, String hospitalName, String address, String tel, String url) {

        // 63 covers the six low bits. For example, seen1 = 59 (binary 111011) lacks bit 2
        // (hospitalName), so it fails this test and the library raises a missing-field error built
        // from the descriptor.
        if (63 != (seen1 & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 63, BraraDorRegisterSyriNorSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.userId = userId;
        this.userName = userName;
        this.hospitalName = hospitalName;
        this.address = address;
        this.tel = tel;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BraraDorRegisterSyriNor)) return false;
        BraraDorRegisterSyriNor that = (BraraDorRegisterSyriNor) other;

        if (!Intrinsics.areEqual(this.userId, that.userId)) return false;
        if (!Intrinsics.areEqual(this.userName, that.userName)) return false;
        if (!Intrinsics.areEqual(this.hospitalName, that.hospitalName)) return false;
        if (!Intrinsics.areEqual(this.address, that.address)) return false;
        if (!Intrinsics.areEqual(this.tel, that.tel)) return false;
        if (!Intrinsics.areEqual(this.url, that.url)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain with null fields contributing 0, so two instances
        // that are equal under equals also get equal hashes.
        int result = this.userId == null ? 0 : this.userId.hashCode();
        result = 31 * result + (userName == null ? 0 : userName.hashCode());
        result = 31 * result + (hospitalName == null ? 0 : hospitalName.hashCode());
        result = 31 * result + (address == null ? 0 : address.hashCode());
        result = 31 * result + (tel == null ? 0 : tel.hashCode());
        result = 31 * result + (url == null ? 0 : url.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BraraDorRegisterSyriNor(userId=" + userId + ", userName=" + userName + ", hospitalName=" + hospitalName + ", address=" + address + ", tel=" + tel + ", url=" + url + ")";
    }
}
