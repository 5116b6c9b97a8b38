/*
 * Gives each navigation callback one invoke whose effect is fixed by classId at construction. Most
 * ids, and every id without a case, just call f() on navController; ids 10 and 11 pass ProfileEdit
 * or MyQrCode to ib.y_2.e, ids 19, 23 and 25 pass a route class with true to g, and id 14 only
 * reads saved values from the current back stack entry. Every path returns Unit.
 */
package app.syrinor;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import app.karte.KarteRoute;
import app.profile.MyQrCode;
import app.profile.ProfileEdit;
import app.topic.TopicPreferenceDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class NavigationAction implements Function0 {
    public final int classId;
    public final ib.y_2 navController;

    /**
     * The id comes second here, unlike the field order; callers pass the case number they need,
     * and any unlisted number behaves like the plain f() cases.
     */
    public NavigationAction(ib.y_2 navController, int i) {
        this.classId = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.navController.f();
                break;
            case 1:
                this.navController.f();
                break;
            case 2:
                this.navController.f();
                break;
            case 3:
                this.navController.f();
                break;
            case 4:
                this.navController.f();
                break;
            case 5:
                this.navController.f();
                break;
            case 6:
                this.navController.f();
                break;
            case 7:
                this.navController.f();
                break;
            case 8:
                this.navController.f();
                break;
            case 9:
                this.navController.f();
                break;
            case 10:
                // Both destination objects go to ib.y_2.e with null and 6 as the trailing
                // arguments, the same for ids 10 and 11.
                ib.y_2.e(this.navController, ProfileEdit.INSTANCE, null, 6);
                break;
            case 11:
                ib.y_2.e(this.navController, MyQrCode.INSTANCE, null, 6);
                break;
            case 12:
                this.navController.f();
                break;
            case 13:
                this.navController.f();
                break;
            case 14: {
                // Reads the selection results left on the current back stack entry.
                lb.e_2 backStack = this.navController.b;
                // Each of the three reads fetches backStack.h() again and skips quietly when there
                // is no entry or no saved state handle, so with no current entry this case does
                // nothing.
                NavBackStackEntry currentEntry = backStack.h();
                if (currentEntry != null) {
                    SavedStateHandle savedStateHandle = currentEntry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        // Keys are matched exactly: this one uses underscores while the two below
                        // use hyphens, so the code that stores them must spell each key the same
                        // way; a stored value of another type makes the cast throw
                        // ClassCastException.
                        Integer contactIndex = (Integer) savedStateHandle.d("selected_contact_index");
                    }
                }
                NavBackStackEntry currentEntry2 = backStack.h();
                if (currentEntry2 != null) {
                    SavedStateHandle savedStateHandle = currentEntry2.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        String selectedPref = (String) savedStateHandle.d("selected-pref");
                    }
                }
                NavBackStackEntry currentEntry3 = backStack.h();
                if (currentEntry3 != null) {
                    SavedStateHandle savedStateHandle = currentEntry3.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        String selectedCity = (String) savedStateHandle.d("selected-city");
                    }
                }
                // Returns directly instead of breaking, with the same Unit result as the other
                // cases; id 14 performs no navigation.
                return Unit.INSTANCE;
            }
            case 15:
                this.navController.f();
                break;
            case 16:
                this.navController.f();
                break;
            case 17:
                this.navController.f();
                break;
            case 18:
                this.navController.f();
                break;
            case 19: {
                cn.e_2 route = Reflection.getOrCreateKotlinClass(TopicPreferenceDetail.class);
                // Passes the TopicPreferenceDetail class with true; ids 23 and 25 do the same with
                // KarteRoute, so those two ids have the same effect.
                this.navController.g(route, true);
                break;
            }
            case 20:
                this.navController.f();
                break;
            case 21:
                this.navController.f();
                break;
            case 22:
                this.navController.f();
                break;
            case 23: {
                cn.e_2 route = Reflection.getOrCreateKotlinClass(KarteRoute.class);
                this.navController.g(route, true);
                break;
            }
            case 24:
                this.navController.f();
                break;
            case 25: {
                cn.e_2 route = Reflection.getOrCreateKotlinClass(KarteRoute.class);
                this.navController.g(route, true);
                break;
            }
            case 26:
                this.navController.f();
                break;
            case 27:
                this.navController.f();
                break;
            case 28:
                this.navController.f();
                break;
            default:
                this.navController.f();
                break;
        }
        return Unit.INSTANCE;
    }
}
