/*
 * Provides zero-argument callbacks that share one class: the constructor stores five untyped
 * captures plus a variant, and invoke casts them back according to that variant. Variant 0 handles
 * a camera request, and variant 1 turns stored text into a parsed and reformatted value. Any other
 * variant builds a w2.b2_2 from two dates, a range, selectable dates and a locale. The order and
 * types of the captures must match what the chosen branch casts, or invoke throws
 * ClassCastException.
 */
package app.medicine;

import android.content.Context;

import app.health.UserParcelable;
import app.health.UserProfile;
import app.karte.navigation.MyKarteNavigationEvents;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.sync4.t5_2;

// Shared lambda class; variant selects which body runs.
public final class MedicineScreenLambda3 implements Function0 {
    /**
     * Only 0 and 1 have their own branches; every other value, negative ones included, runs the
     * default branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public MedicineScreenLambda3(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                MedicineScreenState screenState = (MedicineScreenState) this.first;
                Context context = (Context) this.second;
                MyKarteNavigationEvents navigationEvents = (MyKarteNavigationEvents) this.third;
                d.m_2 permissionLauncher = (d.m_2) this.fourth;
                b3.h3_2 uiState = (b3.f1_2) this.fifth;
                // The screen state is notified before the permission result is known, so this runs
                // on both branches below.
                screenState.onCameraRequested();
                // If the check on the camera permission returns 0, the camera opens directly. Any
                // other result asks the launcher for that permission and does not open the camera.
                if (b6.a_2.a(context, "android.permission.CAMERA") == 0) {
                    Function2 openCamera = navigationEvents.openCamera;
                    UserParcelable user = ((MedicineUiState) uiState.getValue()).user;
                    String userName = null;
                    UserProfile profile;
                    Long userId;
                    // userId stays null when there is no user or the user has no profile. The name
                    // below follows the same rule, so openCamera can receive two nulls.
                    if (user != null && (profile = user.getProfile()) != null) {
                        userId = profile.id;
                    } else {
                        userId = null;
                    }
                    UserParcelable currentUser = ((MedicineUiState) uiState.getValue()).user;
                    if (currentUser != null) {
                        UserProfile currentProfile = currentUser.getProfile();
                        if (currentProfile != null) {
                            userName = currentProfile.getName();
                        }
                    }
                    openCamera.invoke(userId, userName);
                } else {
                    permissionLauncher.a("android.permission.CAMERA");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                w2.l0_2 formatter = (w2.l0_2) this.first;
                y2.i_2 parser = (y2.i_2) this.second;
                y2.o_2 format = (y2.o_2) this.third;
                Locale locale = (Locale) this.fourth;
                b3.h3_2 textState = (b3.f1_2) this.fifth;
                // Empty text yields an empty string and is not parsed. Otherwise the text is
                // parsed with the pattern in format.c and the locale, formatted again with the
                // same locale, and the result is passed to b3.w_2.x.
                return b3.w_2.x(((e5.x_2) textState.getValue()).a.A.length() > 0
                        ? formatter.a(parser.c(((e5.x_2) textState.getValue()).a.A, format.c, locale), locale) : "");
            }
            default: {
                Long firstDate = (Long) this.first;
                Long secondDate = (Long) this.second;
                hn.d_2 range = (hn.d_2) this.third;
                t5_2 selectableDates = (t5_2) this.fourth;
                Locale locale = (Locale) this.fifth;
                // The fourth constructor argument is the constant 0; every other argument comes
                // straight from the captures.
                return new w2.b2_2(firstDate, secondDate, range, 0, selectableDates, locale);
            }
        }
    }
}
