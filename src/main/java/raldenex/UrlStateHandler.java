/*
 * Turns a URL and a Boolean into a five-argument navigation call on store. Kind 0 reads the member
 * and hasFamilyUserId from a raldenex UiState and calls onNavigateRaldeNexDetail. Any other kind
 * reads the same fields from an app.auth.ui.UiState and calls onNavigateHealthCheckDetail. Both
 * branches pass the URL, full name, hasFamilyUserId, user id and flag, in that order.
 */
package raldenex;

import app.health.UserParcelable;
import app.health.UserProfile;
import app.karte.navigation.MyKarteNavigationEvents;

import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.h3_2;

public final class UrlStateHandler implements bn.e_2 {
    public final int kind;
    public final MyKarteNavigationEvents store;
    public final f1_2 stateHolder;

    public UrlStateHandler(MyKarteNavigationEvents myKarteNavigationEvents, f1_2 stateHolder, int kind) {
        this.kind = kind;
        this.store = myKarteNavigationEvents;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object k(Object object, Object object2) {
        UserProfile profile;
        UserProfile profile2;
        switch (this.kind) {
            case 0: {
                String string = (String) object;
                // The getClass call on the next line makes a null flag throw NullPointerException
                // before any state is read or any navigation happens.
                Boolean booleanValue = (Boolean) object2;
                booleanValue.getClass();
                cn.k.e(string, "url");
                MyKarteNavigationEvents myKarteNavigationEvents = this.store;
                h3_2 stateHolder = this.stateHolder;
                bn.h_2 transform5 = myKarteNavigationEvents.onNavigateRaldeNexDetail;
                UserParcelable userParcelable = ((UiState) stateHolder.getValue()).member;
                Long userId = null;
                // If the member or its user is null, the name and id are both null. With no
                // member, for example, the call becomes m(url, null, hasFamilyUserId, null, flag).
                String fullName = (userParcelable == null || (profile2 = userParcelable.getUser()) == null) ? null : profile2.getFullName();
                Boolean hasFamilyUserId = ((UiState) stateHolder.getValue()).hasFamilyUserId;
                UserParcelable userParcelable2 = ((UiState) stateHolder.getValue()).member;
                if (userParcelable2 != null && (profile = userParcelable2.getUser()) != null) {
                    userId = profile.userId;
                }
                transform5.m(string, fullName, hasFamilyUserId, userId, booleanValue);
                return mm.b0_2.a;
            }
            // The default branch needs stateHolder to hold an app.auth.ui.UiState. Pairing it with
            // the raldenex UiState makes the cast throw ClassCastException, and the reverse is
            // true for kind 0.
            default: {
                String string = (String) object;
                Boolean booleanValue = (Boolean) object2;
                booleanValue.getClass();
                cn.k.e(string, "url");
                MyKarteNavigationEvents myKarteNavigationEvents = this.store;
                h3_2 stateHolder = this.stateHolder;
                bn.h_2 transform5 = myKarteNavigationEvents.onNavigateHealthCheckDetail;
                UserParcelable userParcelable = ((app.auth.ui.UiState) stateHolder.getValue()).member;
                Long userId = null;
                String fullName = (userParcelable == null || (profile2 = userParcelable.getUser()) == null) ? null : profile2.getFullName();
                Boolean hasFamilyUserId = ((app.auth.ui.UiState) stateHolder.getValue()).hasFamilyUserId;
                UserParcelable userParcelable2 = ((app.auth.ui.UiState) stateHolder.getValue()).member;
                if (userParcelable2 != null && (profile = userParcelable2.getUser()) != null) {
                    userId = profile.userId;
                }
                // hasFamilyUserId is passed through as a possibly null Boolean. Only the trailing
                // flag has been checked for null.
                transform5.m(string, fullName, hasFamilyUserId, userId, booleanValue);
                return mm.b0_2.a;
            }
        }
    }
}
