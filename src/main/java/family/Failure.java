/*
 * Holds a failed state of a FamilyScreenRoute: a user name, which also serves as the route, and
 * the error modal event returned by getEvent. Equality and hashing cover both fields, so two
 * failures with the same name and event are interchangeable.
 */
package family;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.UiEvent;

public final class Failure implements FamilyScreenRoute
{
    public final String userName;
    public final UiEvent errorModalState;

    public Failure(final String userName, final UiEvent errorModalState) {
        this.userName = userName;
        this.errorModalState = errorModalState;
    }

    @Override
    public final String getRoute() {
        return this.userName;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Failure)) {
            return false;
        }
        final Failure failure = (Failure)o;
        if (!Intrinsics.areEqual((Object)this.userName, (Object)failure.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.errorModalState, (Object)failure.errorModalState)) {
            return false;
        }
        return true;
    }

    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    @Override
    public final int hashCode() {
        final String userName = this.userName;
        int hashCode2;
        if (userName == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = userName.hashCode();
        }
        // A null userName counts as 0, but errorModalState is read without a null check, so it
        // must be non-null when hashCode is called; with a null name the result is just the
        // event's hash.
        return hashCode2 * 31 + this.errorModalState.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Failure(userName=");
        sb.append(this.userName);
        sb.append(", errorModalState=");
        sb.append(this.errorModalState);
        sb.append(")");
        return sb.toString();
    }
}
