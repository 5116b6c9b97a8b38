/*
 * Serializable record of a userId, a userName and an optional mode, compared by value. It is built
 * directly or by MenuSerializer through the seenMask constructor.
 */
package app.fenralia;

import kotlin.jvm.internal.Intrinsics;
import n.ErrorFactory;
import u.TextFormatter;
import yn.Serializable;

@Serializable
public final class Menu {
    public static final MenuSerializerCompanion Companion = new MenuSerializerCompanion();
    public final long userId;
    public final String userName;
    public final String mode;

    /**
     * Absent fields take defaults instead of null: a clear bit 1 gives userId 0, a clear bit 2 an
     * empty userName and a clear bit 4 a null mode. For example, seenMask 4 with mode "X" yields
     * Menu(0, "", "X"). These defaults are exactly the values MenuSerializer leaves out when it
     * encodes.
     */
    public Menu(int seenMask, long userId, String userName, String mode) {
        if ((seenMask & 1) == 0) {
            this.userId = 0L;
        } else {
            this.userId = userId;
        }
        if ((seenMask & 2) == 0) {
            this.userName = "";
        } else {
            this.userName = userName;
        }
        if ((seenMask & 4) == 0) {
            this.mode = null;
        } else {
            this.mode = mode;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Menu)) {
            return false;
        }
        Menu menu = (Menu) obj;
        if (this.userId != menu.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, menu.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mode, menu.mode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // userId and userName are folded with multiplier 31 through ErrorFactory.mixStringHash.
        // The nullable mode is added last and counts as 0 when null.
        int hash = ErrorFactory.mixStringHash(Long.hashCode(this.userId) * 31, this.userName, 31);
        String mode = this.mode;
        return hash + (mode == null ? 0 : mode.hashCode());
    }

    @Override
    public final String toString() {
        return TextFormatter.appendAndClose(ErrorFactory.startBuilderWithLong(this.userId, "Menu(userId=", ", userName=", this.userName), ", mode=", this.mode, ")");
    }

    public Menu(long userId, String userName, String mode) {
        Intrinsics.e(userName, "userName");
        this.userId = userId;
        this.userName = userName;
        this.mode = mode;
    }
}
