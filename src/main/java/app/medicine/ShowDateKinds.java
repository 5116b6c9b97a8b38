/*
 * A screen route carrying a single DateKinds value; equality, hashing and the string form are all
 * delegated to that value.
 */
package app.medicine;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDateKinds implements ScreenRoute {
    public final DateKinds dateKinds;

    public ShowDateKinds(DateKinds dateKinds) {
        Intrinsics.e(dateKinds, "dateKinds");
        this.dateKinds = dateKinds;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowDateKinds)) {
            return false;
        }
        ShowDateKinds showDateKinds = (ShowDateKinds) obj;
        // Two routes are equal exactly when their DateKinds values compare equal, regardless of
        // instance identity.
        return Intrinsics.a(this.dateKinds, showDateKinds.dateKinds);
    }

    @Override
    public int hashCode() {
        return this.dateKinds.hashCode();
    }

    public String toString() {
        // The text begins with "Show", not with the class name.
        return "Show(dateKinds=" + this.dateKinds + ")";
    }
}
