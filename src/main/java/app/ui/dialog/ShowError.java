/*
 * A UiEvent that carries a Throwable for the UI to show. The constructor passes the throwable
 * through checkParameter, and equals and hashCode both defer to it, so events holding equal
 * throwables compare equal.
 */
package app.ui.dialog;

import lang.Checks;

public final class ShowError implements UiEvent {
    public final Throwable throwable;

    public ShowError(Throwable throwable) {
        Checks.checkParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError)) {
            return false;
        }
        ShowError showError = (ShowError) obj;
        return Checks.areEqual(this.throwable, showError.throwable);
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Show(throwable=" + this.throwable + ")";
    }
}
