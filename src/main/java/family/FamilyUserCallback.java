/*
 * Click handler that reads the user from the UiState it captured and passes that user's userId to
 * onUserSelected; with no user it does nothing. The index picks between two branches that behave
 * the same.
 */
package family;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.health.UserProfile;
import app.kotlin.Unit;

public final class FamilyUserCallback implements Producer0 {
    public final int index;
    public final UiState state;
    public final Transform1 onUserSelected;

    public FamilyUserCallback(UiState uiState, Transform1 transform1, int i) {
        this.index = i;
        this.state = uiState;
        this.onUserSelected = transform1;
    }

    @Override
    public final Object produce() {
        switch (this.index) {
            case 0:
                // The state is the one captured at construction, so a newer UiState is seen only
                // after the owner builds a new callback.
                UserProfile userProfile = this.state.user;
                if (userProfile != null) {
                    Long lValueOf = userProfile.userId;
                    this.onUserSelected.apply(lValueOf);
                }
                return Unit.INSTANCE;
            default:
                UserProfile userProfile2 = this.state.user;
                if (userProfile2 != null) {
                    Long lValueOf2 = userProfile2.userId;
                    this.onUserSelected.apply(lValueOf2);
                }
                return Unit.INSTANCE;
        }
    }
}
