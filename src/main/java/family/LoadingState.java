/*
 * Represents the family content while it is loading, holding an optional user name and a required
 * event for the error modal. Equality and hashing cover both fields, and getEvent returns the
 * modal state to EventSource users.
 */
package family;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.UiEvent;

public final class LoadingState implements FamilyContentState
{
    public final String userName;
    public final UiEvent errorModalState;
    
    /**
     * A null errorModalState is rejected; userName may be null.
     */
    public LoadingState(final String userName, final UiEvent errorModalState) {
        Intrinsics.checkNotNullParameter((Object)errorModalState, "errorModalState");
        this.userName = userName;
        this.errorModalState = errorModalState;
    }
    
    @Override
    public String getUserName() {
        return this.userName;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingState)) {
            return false;
        }
        final LoadingState loadingState = (LoadingState)o;
        if (!Intrinsics.areEqual(this.userName, loadingState.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object)this.errorModalState, (Object)loadingState.errorModalState)) {
            return false;
        }
        return true;
    }
    
    @Override
    public UiEvent getEvent() {
        return this.errorModalState;
    }
    
    @Override
    public int hashCode() {
        final String userName = this.userName;
        int hashCode;
        if (userName == null) {
            hashCode = 0;
        }
        else {
            hashCode = userName.hashCode();
        }
        // For example, a null userName gives 0*31 + errorModalState.hashCode(), which is just the
        // event's hash.
        return hashCode * 31 + this.errorModalState.hashCode();
    }
    
    @Override
    public String toString() {
        return "Loading(userName=" + this.userName + ", errorModalState=" + this.errorModalState + ")";
    }
}
