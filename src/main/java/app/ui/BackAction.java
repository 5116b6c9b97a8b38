/*
 * Wraps a single click callback as a ComponentsKt value whose equality, hash code and text form
 * all come from that callback, so two instances that hold an equal callback compare equal.
 */
package app.ui;

import app.functions2.Producer0;

import app.checks.Intrinsics;

public final class BackAction extends ComponentsKt {
    public final Producer0 onClick;

    public BackAction(Producer0 onClick) {
        super();
        // onClick is checked before it is stored, and hashCode later calls onClick.hashCode()
        // directly, relying on that check.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackAction)) {
            return false;
        }
        BackAction backAction = (BackAction)o;
        if (!Intrinsics.areEqual(this.onClick, backAction.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.onClick.hashCode();
    }

    @Override
    public final String toString() {
        return "BACK(onClick=" + this.onClick + ")";
    }
}
