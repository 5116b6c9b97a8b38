/*
 * Holds a loading state of a FamilyScreenRoute: the user name, returned as the route, and an error
 * modal event returned by getEvent; equals and hashCode compare both fields.
 */
package family;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.UiEvent;

public final class Loading implements FamilyScreenRoute
{
    public final String userName;
    public final UiEvent errorModalState;
    
    public Loading(final String userName, final UiEvent errorModalState) {
        this.userName = userName;
        this.errorModalState = errorModalState;
    }
    
    @Override
    public String getRoute() {
        return this.userName;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Loading)) {
            return false;
        }
        final Loading loading = (Loading)o;
        // Intrinsics.areEqual treats two nulls as equal, so two loading states with null names and
        // equal events match.
        return Intrinsics.areEqual((Object)this.userName, (Object)loading.userName) && Intrinsics.areEqual((Object)this.errorModalState, (Object)loading.errorModalState);
    }
    
    @Override
    public UiEvent getEvent() {
        return this.errorModalState;
    }
    
    @Override
    public int hashCode() {
        final String userName = this.userName;
        int hashCode2;
        if (userName == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = userName.hashCode();
        }
        // A null userName hashes as 0, while errorModalState is read without a null check and must
        // be non-null for hashCode to work.
        return hashCode2 * 31 + this.errorModalState.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder appendable = new StringBuilder("Loading(userName=");
        appendable.append(this.userName);
        appendable.append(", errorModalState=");
        appendable.append(this.errorModalState);
        appendable.append(")");
        return appendable.toString();
    }
}
