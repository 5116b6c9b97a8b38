/*
 * Implements Transform2 as a callback whose fixed mode decides which route object apply builds
 * from its two arguments and hands, along with null and 6, to NavController.e. Most modes expect a
 * Long id followed by a String name; modes 0 and 14 take the String first, mode 15 an Integer and
 * a Long, and mode 21 two Long values. Mode 4 instead stores the id and name with a result flag on
 * the entry returned by NavController.d and then calls NavController.f. Each call returns
 * Unit.INSTANCE.
 */
package app.home.navigation;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.actions.FamilyViewModel;
import app.actions.MemberUiState;
import app.diary2.DiaryComment;
import app.functions2.Transform2;
import app.goalsetting.GoalSettingDetail;
import app.goalsetting.PrescriptionDetailRoute;
import app.ralrevel.ui.RalreVelDetail;
import app.medicine.MedicineQr;
import app.medicine.MedicineRegister;
import app.medicine.PrescriptionMedicineRegister;
import app.medicine.PrescriptionRegister;
import app.fenralia.Export;
import app.fenralia.History;
import app.fenralia.Import;
import app.fenralia.Menu;
import app.navigation.VaccineHistoryRegister;
import app.picture.ImageRegister;
import app.picture2.ShareImageRegister;
import app.profile.ContactDetail;
import app.ellenix.CoroutineScope;
import app.ellenix.EditElleNixDisplayOrder;
import app.ellenix.ElleNixSettingsReference;

import family.FamilyAccountShare;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import medicalhistory.AllergyRegister;
import medicalhistory.MedicalHistoryRegister;

/**
 * Two-argument navigation callback; {@code mode} selects the destination that is opened.
 */
public final class NavigationDispatcher implements Transform2 {
    /**
     * Fixed at construction; values 0 to 28 have their own cases, and any other value, negative
     * included, falls to the default case.
     */
    public final int mode;
    /**
     * The controller every case works on, held for the dispatcher's lifetime.
     */
    public final NavController navigator;

    /**
     * Takes the controller first and the mode second, so one instance serves exactly one mode.
     */
    public NavigationDispatcher(NavController navController, int i) {
        this.mode = i;
        this.navigator = navController;
    }

    @Override
    public final Object apply(Object obj1, Object obj2) {
        // Arguments are cast per case with no type test, so a caller passing the wrong types gets
        // ClassCastException; unboxing with longValue() or intValue() throws NullPointerException
        // on a null value.
        switch (this.mode) {
            case 0:
                String str = (String) obj1;
                long l = ((Long) obj2).longValue();
                // Checked after the Long is unboxed, so a null url is reported here only when obj2
                // is non-null.
                Intrinsics.checkNotNullParameter(str, "url");
                // The route takes the id first, the reverse of this mode's argument order.
                Object route = new MultiplePagesWebView(l, str);
                NavController.e(navigator, route, null, 6);
                break;
            case 1:
                Long l2 = (Long) obj1;
                // getClass() only serves to throw NullPointerException on a null id; the route
                // still receives the boxed Long.
                l2.getClass();
                String str2 = (String) obj2;
                Object route2 = new FamilyAccountShare(l2, str2);
                NavController.e(navigator, route2, null, 6);
                break;
            case 2:
                Long l3 = (Long) obj1;
                l3.getClass();
                String str3 = (String) obj2;
                // Modes 2 to 6 require a non-null userName, while mode 1 passes its String on
                // without a check.
                Intrinsics.checkNotNullParameter(str3, "userName");
                Object route3 = new GoalSettingDetail(l3, str3);
                NavController.e(navigator, route3, null, 6);
                break;
            case 3:
                Long l4 = (Long) obj1;
                l4.getClass();
                String str4 = (String) obj2;
                Intrinsics.checkNotNullParameter(str4, "userName");
                Object route4 = new PrescriptionDetailRoute(l4, str4);
                NavController.e(navigator, route4, null, 6);
                break;
            case 4:
                Long l5 = (Long) obj1;
                l5.getClass();
                String str5 = (String) obj2;
                Intrinsics.checkNotNullParameter(str5, "userName");
                NavController navController = navigator;
                // Hand the selected user back to the previous screen, then go back
                NavBackStackEntry backStackEntry = navController.d();
                // When NavController.d returns null none of the three values is stored, yet f()
                // below still runs.
                if (backStackEntry != null) {
                    // Values go under the keys selectedUserId, selectedUserName and
                    // selectUserResult; any reader must use these same keys.
                    backStackEntry.a().e(l5, "selectedUserId");
                    backStackEntry.a().e(str5, "selectedUserName");
                    backStackEntry.a().e(Boolean.TRUE, "selectUserResult");
                }
                // Runs after the values are stored, so they are in place before this call in every
                // path.
                navController.f();
                break;
            case 5:
                Long l6 = (Long) obj1;
                l6.getClass();
                String str6 = (String) obj2;
                Intrinsics.checkNotNullParameter(str6, "userName");
                Object route6 = new FamilyViewModel(l6, str6);
                NavController.e(navigator, route6, null, 6);
                break;
            case 6:
                long j7 = ((Long) obj1).longValue();
                String str7 = (String) obj2;
                Intrinsics.checkNotNullParameter(str7, "userName");
                Object route7 = new MemberUiState(j7, str7);
                NavController.e(navigator, route7, null, 6);
                break;
            case 7:
                long j8 = ((Long) obj1).longValue();
                String str8 = (String) obj2;
                Intrinsics.checkNotNullParameter(str8, "userName");
                // This mode always passes the fixed third argument "NON".
                Object route8 = new Menu(j8, str8, "NON");
                NavController.e(navigator, route8, null, 6);
                break;
            case 8:
                // Modes 8 to 10 forward the boxed id and name as given, with no null check here.
                Long l9 = (Long) obj1;
                String str9 = (String) obj2;
                Object route9 = new Import(l9, str9);
                NavController.e(navigator, route9, null, 6);
                break;
            case 9:
                Long l10 = (Long) obj1;
                String str10 = (String) obj2;
                Object route10 = new Export(l10, str10);
                NavController.e(navigator, route10, null, 6);
                break;
            case 10:
                Long l11 = (Long) obj1;
                String str11 = (String) obj2;
                Object route11 = new History(l11, str11);
                NavController.e(navigator, route11, null, 6);
                break;
            case 11:
                Long l12 = (Long) obj1;
                l12.getClass();
                String str12 = (String) obj2;
                Intrinsics.checkNotNullParameter(str12, "userName");
                // Builds the same route type from the same checked arguments as mode 5.
                Object route12 = new FamilyViewModel(l12, str12);
                NavController.e(navigator, route12, null, 6);
                break;
            case 12:
                long j13 = ((Long) obj1).longValue();
                String str13 = (String) obj2;
                Intrinsics.checkNotNullParameter(str13, "userName");
                Object route13 = new ElleNixSettingsReference(j13, str13);
                NavController.e(navigator, route13, null, 6);
                break;
            case 13:
                Long l14 = (Long) obj1;
                l14.getClass();
                String str14 = (String) obj2;
                Intrinsics.checkNotNullParameter(str14, "userName");
                // Same route type and checks as mode 2.
                Object route14 = new GoalSettingDetail(l14, str14);
                NavController.e(navigator, route14, null, 6);
                break;
            case 14:
                // obj1 is the String and obj2 the id here; the String is not null-checked, and
                // DiaryComment takes the id first.
                String str15 = (String) obj1;
                long j15 = ((Long) obj2).longValue();
                DiaryComment route15 = new DiaryComment(j15, str15);
                NavController.e(navigator, route15, null, 6);
                break;
            case 15:
                // The only mode with an Integer first argument; both values are unboxed, so either
                // being null throws NullPointerException.
                int i15 = ((Integer) obj1).intValue();
                long n15 = ((Long) obj2).longValue();
                ContactDetail contactRoute = new ContactDetail(i15, n15);
                NavController.e(navigator, contactRoute, null, 6);
                break;
            case 16:
                long j16 = ((Long) obj1).longValue();
                String str16 = (String) obj2;
                Intrinsics.checkNotNullParameter(str16, "userName");
                // Same route type and checks as mode 12.
                ElleNixSettingsReference route16 = new ElleNixSettingsReference(j16, str16);
                NavController.e(navigator, route16, null, 6);
                break;
            case 17:
                Long l17 = (Long) obj1;
                l17.getClass();
                String str17 = (String) obj2;
                // Modes 17 and 18 null-check the id through getClass() but forward the name
                // unchecked.
                CoroutineScope route17 = new CoroutineScope(l17, str17);
                NavController.e(navigator, route17, null, 6);
                break;
            case 18:
                Long l18 = (Long) obj1;
                l18.getClass();
                String str18 = (String) obj2;
                EditElleNixDisplayOrder route18 = new EditElleNixDisplayOrder(l18, str18);
                NavController.e(navigator, route18, null, 6);
                break;
            case 19:
                Long l19 = (Long) obj1;
                String str19 = (String) obj2;
                // Modes 19, 20 and 22 to 28 forward the boxed id and name unchecked, differing
                // only in the route type built.
                Object route19 = new PrescriptionMedicineRegister(l19, str19);
                NavController.e(navigator, route19, null, 6);
                break;
            case 20:
                Long l20 = (Long) obj1;
                String str20 = (String) obj2;
                PrescriptionMedicineRegister route20 = new PrescriptionMedicineRegister(l20, str20);
                NavController.e(navigator, route20, null, 6);
                break;
            case 21:
                long j21 = ((Long) obj1).longValue();
                // Only the first Long is unboxed; the second is passed on boxed and unchecked.
                Long l22 = (Long) obj2;
                RalreVelDetail route21 = new RalreVelDetail(j21, l22);
                NavController.e(navigator, route21, null, 6);
                break;
            case 22:
                Long l23 = (Long) obj1;
                String str21 = (String) obj2;
                Object route22 = new MedicineRegister(l23, str21);
                NavController.e(navigator, route22, null, 6);
                break;
            case 23:
                Long l24 = (Long) obj1;
                String str22 = (String) obj2;
                Object route23 = new PrescriptionRegister(l24, str22);
                NavController.e(navigator, route23, null, 6);
                break;
            case 24:
                Long l25 = (Long) obj1;
                String str23 = (String) obj2;
                Object route24 = new MedicineQr(l25, str23);
                NavController.e(navigator, route24, null, 6);
                break;
            case 25:
                Long l26 = (Long) obj1;
                String str24 = (String) obj2;
                VaccineHistoryRegister route25 = new VaccineHistoryRegister(l26, str24);
                NavController.e(navigator, route25, null, 6);
                break;
            case 26:
                Long l27 = (Long) obj1;
                String str25 = (String) obj2;
                Object route26 = new MedicalHistoryRegister(l27, str25);
                NavController.e(navigator, route26, null, 6);
                break;
            case 27:
                Long l28 = (Long) obj1;
                String str26 = (String) obj2;
                Object route27 = new AllergyRegister(l28, str26);
                NavController.e(navigator, route27, null, 6);
                break;
            case 28:
                Long l29 = (Long) obj1;
                String str27 = (String) obj2;
                ImageRegister route28 = new ImageRegister(l29, str27);
                NavController.e(navigator, route28, null, 6);
                break;
            // Reached for mode 29 and any value outside 0 to 28; arguments are forwarded unchecked
            // like modes 22 to 28.
            default:
                Long l30 = (Long) obj1;
                String str28 = (String) obj2;
                NavController.e(navigator, new ShareImageRegister(l30, str28), null, 6);
                break;
        }
        // Every case, mode 4 included, finishes here with Unit.
        return Unit.INSTANCE;
    }
}
