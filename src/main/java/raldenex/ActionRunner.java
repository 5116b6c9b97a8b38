/*
 * Two navigation actions that first call hideRegisterSheet on owner and then pass the current
 * member's id and name to a callback held by store. The id and name are read from the UiState in
 * stateHolder. Kind 0 calls onNavigateRaldeNexQr.k(userId, fullName); any other kind calls
 * onNavigateRaldeNexRegister.e(fullName, hasFamilyUserId, userId). stateHolder.getValue() is
 * called again for each field, so the values come from the state as it is while a() runs, after
 * hideRegisterSheet has returned.
 */
package raldenex;

import app.health.UserParcelable;
import app.health.UserProfile;
import app.karte.navigation.MyKarteNavigationEvents;

import androidx.compose.runtime.f1_2;

public final class ActionRunner implements bn.a_2 {
    public final int kind;
    public final RaldeNexViewModel2 owner;
    public final MyKarteNavigationEvents store;
    public final f1_2 stateHolder;

    public ActionRunner(RaldeNexViewModel2 raldeNexViewModel2, MyKarteNavigationEvents myKarteNavigationEvents, f1_2 stateHolder, int kind) {
        this.kind = kind;
        this.owner = raldeNexViewModel2;
        this.store = myKarteNavigationEvents;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                this.owner.hideRegisterSheet();
                bn.e_2 transform2 = this.store.onNavigateRaldeNexQr;
                UserParcelable userParcelable = ((UiState) this.stateHolder.getValue()).member;
                String fullName = null;
                // If the member or its user is null, userId and fullName both stay null. The
                // callback still runs, for example as k(null, null).
                UserProfile user0 = userParcelable == null ? null : userParcelable.getUser();
                Long userId = user0 == null ? null : user0.userId;
                UserParcelable userParcelable2 = ((UiState) this.stateHolder.getValue()).member;
                if (userParcelable2 != null) {
                    UserProfile user1 = userParcelable2.getUser();
                    if (user1 != null) {
                        fullName = user1.getFullName();
                    }
                }
                transform2.k(userId, fullName);
                return mm.b0_2.a;
            }
            // Any kind other than 0 takes this register path.
            default: {
                this.owner.hideRegisterSheet();
                bn.f_2 transform3 = this.store.onNavigateRaldeNexRegister;
                UserParcelable userParcelable = ((UiState) this.stateHolder.getValue()).member;
                Long userId = null;
                UserProfile user0 = userParcelable == null ? null : userParcelable.getUser();
                String fullName = user0 == null ? null : user0.getFullName();
                Boolean hasFamilyUserId = ((UiState) this.stateHolder.getValue()).hasFamilyUserId;
                UserParcelable userParcelable2 = ((UiState) this.stateHolder.getValue()).member;
                if (userParcelable2 != null) {
                    UserProfile user1 = userParcelable2.getUser();
                    if (user1 != null) {
                        userId = user1.userId;
                    }
                }
                // The argument order here is name, family flag, id, which differs from the QR call
                // above, where the id comes first and no family flag is passed.
                transform3.e(fullName, hasFamilyUserId, userId);
                return mm.b0_2.a;
            }
        }
    }
}
