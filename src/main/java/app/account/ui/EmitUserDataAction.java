/*
 * Forwards an item tap to one of three two-argument handlers in MyPageItemClickEvents, passing the
 * user's userId and full name. caseIndex 0 goes to onMedicalInstitutionClicked, 1 to
 * onElleNixSettingClicked, and any other value to onGoalSettingClicked.
 */
package app.account.ui;

import app.health.UserProfile;

public final class EmitUserDataAction implements bn.a_2 {
    public final int caseIndex;
    public final MyPageUiState uiState;
    public final MyPageItemClickEvents events;


    public EmitUserDataAction(MyPageUiState myPageUiState, MyPageItemClickEvents myPageItemClickEvents, int caseIndex) {
        this.caseIndex = caseIndex;
        this.uiState = myPageUiState;
        this.events = myPageItemClickEvents;
    }

    @Override
    public final Object a() {
        switch (caseIndex) {
            case 0 -> {
                UserProfile userProfile = uiState.user;
                // uiState.user is read each time the action runs. When it is null, no handler is
                // called and the action just returns unit.
                if (userProfile != null) {
                    events.onMedicalInstitutionClicked.k(userProfile.userId, userProfile.getFullName());
                }
                return mm.b0_2.a;
            }
            case 1 -> {
                UserProfile userProfile2 = uiState.user;
                if (userProfile2 != null) {
                    events.onElleNixSettingClicked.k(userProfile2.userId, userProfile2.getFullName());
                }
                return mm.b0_2.a;
            }
            default -> {
                UserProfile userProfile3 = uiState.user;
                if (userProfile3 != null) {
                    events.onGoalSettingClicked.k(userProfile3.userId, userProfile3.getFullName());
                }
                return mm.b0_2.a;
            }
        }
    }
}
