/*
 * Handler that takes a numeric id and a user name and routes them to one of three pairs of
 * navigation actions, chosen by mode. In each pair, the family action runs when the current
 * MyPageUiState reports other family members. Otherwise the user action receives the id and the
 * name.
 */
package app.account.ui;

import app.base.Unit;
import androidx.compose.runtime.StateHolder;
import app.functions2.Transform2;
import app.lang.ContextDef;

public final class UserNameActionHandler implements Transform2 {
    public final int mode;
    public final MyPageNavigationEvents navigationEvents;
    public final StateHolder stateHolder;

    public UserNameActionHandler(MyPageNavigationEvents myPageNavigationEvents, StateHolder stateHolder, int n) {
        this.mode = n;
        this.navigationEvents = myPageNavigationEvents;
        this.stateHolder = stateHolder;
    }

    @Override // app.functions2.Transform2
    public final Object apply(Object o, Object nameArg) {
        // The first argument must be a boxed Long and the second a String; any other types throw
        // ClassCastException before a branch is chosen.
        long id = ((Long) o).longValue();
        String userName = (String) nameArg;
        switch (this.mode) {
            case 0:
                ContextDef.checkArg(userName, "userName");
                // The state is read from stateHolder on every call, so the choice follows the
                // latest page state rather than the one at construction.
                boolean hasFamily = ((MyPageUiState) this.stateHolder.getValue()).hasOtherFamilyMembers;
                MyPageNavigationEvents events = this.navigationEvents;
                if (hasFamily) {
                    // The family action takes no arguments, so the id and name are dropped on this
                    // path.
                    events.firstFamilyAction.produce();
                } else {
                    events.firstUserAction.apply(id, userName);
                }
                return Unit.INSTANCE;
            case 1:
                ContextDef.checkArg(userName, "userName");
                boolean hasFamily2 = ((MyPageUiState) this.stateHolder.getValue()).hasOtherFamilyMembers;
                MyPageNavigationEvents events2 = this.navigationEvents;
                if (hasFamily2) {
                    events2.secondFamilyAction.produce();
                } else {
                    events2.secondUserAction.apply(id, userName);
                }
                return Unit.INSTANCE;
            // Any mode other than 0 and 1 uses the third pair of actions.
            default:
                ContextDef.checkArg(userName, "userName");
                boolean hasFamily3 = ((MyPageUiState) this.stateHolder.getValue()).hasOtherFamilyMembers;
                MyPageNavigationEvents events3 = this.navigationEvents;
                if (hasFamily3) {
                    events3.thirdFamilyAction.produce();
                } else {
                    events3.thirdUserAction.apply(id, userName);
                }
                return Unit.INSTANCE;
        }
    }
}
