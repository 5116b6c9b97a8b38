/*
 * Wraps one click callback as an immutable value extending ComponentsKt, whose equality, hash and
 * string form depend only on that callback.
 */
package app.ui;

import app.functions2.Producer0;

public final class CloseAction extends ComponentsKt {
    public final Producer0 onClick;

    public CloseAction(Producer0 onClick) {
        super();
        cn.k.e(onClick, "onClick");
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseAction)) {
            return false;
        }
        CloseAction closeAction = (CloseAction) obj;
        if (!cn.k.a(this.onClick, closeAction.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes onClick alone, the same single field that equals compares, so the two stay in
        // step.
        return this.onClick.hashCode();
    }

    @Override
    public final String toString() {
        return "CLOSE(onClick=" + this.onClick + ")";
    }
}
