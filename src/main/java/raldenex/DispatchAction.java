/*
 * Maps a fixed integer chosen at construction to one call on the host, so a single class can serve
 * as many no-argument callbacks. Each invoke reads caseIndex, makes one call on host for that
 * index and returns Unit.INSTANCE. No field changes between calls, so invoking the same instance
 * again repeats the same call.
 */
package raldenex;

import app.feature.map.DocumentRoute;
import app.fenralia.Menu;
import ib.y_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import mypage.navigation.Account;
import mypage.navigation.Alarm;
import mypage.navigation.Family;
import mypage.navigation.GoalSetting;
import mypage.navigation.Group;
import mypage.navigation.HealthBigData;
import mypage.navigation.Inquiry;
import mypage.navigation.MedicalService;
import mypage.navigation.FenraLia;
import mypage.navigation.PasscodeLockPreference;
import mypage.navigation.Payment;
import mypage.navigation.PrivacyPolicy;
import mypage.navigation.Profile;
import mypage.navigation.Terms;
import mypage.navigation.ElleNixSetting;

// Shared class for several navigation callbacks; caseIndex selects the action.
public final class DispatchAction implements Function0 {
    /**
     * Every branch uses host, either as the receiver of the call or as the first argument to
     * y_2.e.
     */
    public final y_2 host;
    /**
     * Indices 0 to 28 have their own case, and any other value reaches the default branch.
     */
    public final int caseIndex;

    public DispatchAction(y_2 host, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Index 0 is the only case that passes a class object to host.g. It builds that
                // object from RaldeNexDetail.class through cn.x_2.a and passes it together with
                // true.
                cn.e_2 routeClass = cn.x_2.a(RaldeNexDetail.class);
                this.host.g(routeClass, true);
                break;
            // Indices 1 through 10 and the default branch all make the same call, host.f(). For
            // example, caseIndex 4 and caseIndex 99 behave identically.
            case 1:
                this.host.f();
                break;
            case 2:
                this.host.f();
                break;
            case 3:
                this.host.f();
                break;
            case 4:
                this.host.f();
                break;
            case 5:
                this.host.f();
                break;
            case 6:
                this.host.f();
                break;
            case 7:
                this.host.f();
                break;
            case 8:
                this.host.f();
                break;
            case 9:
                this.host.f();
                break;
            case 10:
                this.host.f();
                break;
            case 11:
                // Indices 11 through 28 each pass one route object to the static y_2.e, with null
                // and 6 as the last two arguments. Most of them use a shared INSTANCE, while
                // Family and Menu are built fresh on each call.
                Inquiry inquiry = Inquiry.INSTANCE;
                y_2.e(this.host, inquiry, null, 6);
                break;
            case 12:
                Terms terms = Terms.INSTANCE;
                y_2.e(this.host, terms, null, 6);
                break;
            case 13:
                PrivacyPolicy privacyPolicy = PrivacyPolicy.INSTANCE;
                y_2.e(this.host, privacyPolicy, null, 6);
                break;
            case 14:
                Profile profile = Profile.INSTANCE;
                y_2.e(this.host, profile, null, 6);
                break;
            case 15:
                HealthBigData healthBigData = HealthBigData.INSTANCE;
                y_2.e(this.host, healthBigData, null, 6);
                break;
            case 16:
                DocumentRoute documentRoute = DocumentRoute.INSTANCE;
                y_2.e(this.host, documentRoute, null, 6);
                break;
            case 17:
                Account account = Account.INSTANCE;
                y_2.e(this.host, account, null, 6);
                break;
            case 18:
                // Indices 18 and 22 both target Family and differ only in the boolean given to its
                // constructor: false here, true at 22.
                Family family = new Family(false);
                y_2.e(this.host, family, null, 6);
                break;
            case 19:
                MedicalService medicalService = MedicalService.INSTANCE;
                y_2.e(this.host, medicalService, null, 6);
                break;
            case 20:
                Payment payment = Payment.INSTANCE;
                y_2.e(this.host, payment, null, 6);
                break;
            case 21:
                ElleNixSetting elleNixSetting = ElleNixSetting.INSTANCE;
                y_2.e(this.host, elleNixSetting, null, 6);
                break;
            case 22:
                Family familyWithFlag = new Family(true);
                y_2.e(this.host, familyWithFlag, null, 6);
                break;
            case 23:
                GoalSetting goalSetting = GoalSetting.INSTANCE;
                y_2.e(this.host, goalSetting, null, 6);
                break;
            case 24:
                Alarm alarm = Alarm.INSTANCE;
                y_2.e(this.host, alarm, null, 6);
                break;
            case 25:
                // The Menu route is built with 0L, an empty string and null on every invocation.
                Menu menu = new Menu(0L, "", null);
                y_2.e(this.host, menu, null, 6);
                break;
            case 26:
                FenraLia fenraLia = FenraLia.INSTANCE;
                y_2.e(this.host, fenraLia, null, 6);
                break;
            case 27:
                PasscodeLockPreference passcodeLockPreference = PasscodeLockPreference.INSTANCE;
                y_2.e(this.host, passcodeLockPreference, null, 6);
                break;
            case 28:
                Group group = Group.INSTANCE;
                y_2.e(this.host, group, null, 6);
                break;
            default:
                this.host.f();
        }

        // Unit.INSTANCE is returned whichever branch ran, since Function0.invoke must return an
        // object.
        return Unit.INSTANCE;
    }
}
