/*
 * Turns an action code and two arguments into a navigation step on the stored controller. Codes 0
 * to 7 build a route object from the user id and a second value and pass it to y_2.e. Any other
 * code stores the selected id and name in the entry returned by d(), then calls f(). The result is
 * always Unit.
 */
package app.navigation2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import ib.i_2;
import ib.y_2;

import raldenex.RaldeNexQr;

import kotlin.Unit;

import app.diary2.DiaryRegister;

import app.syrinor.SyriNorRegister;

import app.brarador.BraraDorRegister;

import app.ralrevel.ui.RalreVelEdit;
import app.ralrevel.ui.RalreVelRegister;
import app.ralrevel.ui.SymptomRegister;

public final class NavigationAction implements Function2 {
   /**
    * Selects the branch in invoke: 0 to 7 build a route, and anything else takes the
    * return-selection path.
    */
   public final int action;
   public final y_2 navController;

   public NavigationAction(y_2 navController, int action) {
      this.action = action;
      this.navController = navController;
   }

   /**
    * The first argument is always cast to Long. The second is a String except in action 6, where
    * it is a Long, so a caller passing the wrong type for the action gets a ClassCastException.
    */
   public final Object invoke(Object first, Object second) {
      int action = this.action;
      Long userId = (Long)first;
      switch(action) {
      case 0:
         String diaryUserName = (String)second;
         var diaryRoute = new DiaryRegister(userId, diaryUserName);
         y_2 diaryNav = this.navController;
         y_2.e(diaryNav, diaryRoute, null, 6);
         break;
      case 1:
         String raldeNexUserName = (String)second;
         var raldeNexRoute = new RaldeNexQr(userId, raldeNexUserName);
         y_2 raldeNexNav = this.navController;
         y_2.e(raldeNexNav, raldeNexRoute, null, 6);
         break;
      case 2:
         String doctorUserName = (String)second;
         var doctorRoute = new BraraDorRegister(userId, doctorUserName);
         y_2 doctorNav = this.navController;
         y_2.e(doctorNav, doctorRoute, null, 6);
         break;
      case 3:
         String ralreVelUserName = (String)second;
         var ralreVelRoute = new RalreVelRegister(userId, ralreVelUserName);
         y_2 ralreVelNav = this.navController;
         y_2.e(ralreVelNav, ralreVelRoute, null, 6);
         break;
      case 4:
         String hospitalUserName = (String)second;
         var hospitalRoute = new SyriNorRegister(userId, hospitalUserName);
         y_2 hospitalNav = this.navController;
         y_2.e(hospitalNav, hospitalRoute, null, 6);
         break;
      // Actions 5 and 7 build the same SymptomRegister route. Only they and the default branch
      // reject a null user name here.
      case 5:
         String symptomUserName = (String)second;
         Intrinsics.checkNotNullParameter(symptomUserName, "userName");
         var symptomRoute = new SymptomRegister(userId, symptomUserName);
         y_2 symptomNav = this.navController;
         y_2.e(symptomNav, symptomRoute, null, 6);
         break;
      case 6:
         // Unboxing both ids into long fails with a NullPointerException if either argument is
         // null.
         long editUserId = userId;
         long ralreVelId = (Long)second;
         var editRoute = new RalreVelEdit(editUserId, ralreVelId);
         y_2 editNav = this.navController;
         y_2.e(editNav, editRoute, null, 6);
         break;
      case 7:
         String otherSymptomUserName = (String)second;
         Intrinsics.checkNotNullParameter(otherSymptomUserName, "userName");
         var otherSymptomRoute = new SymptomRegister(userId, otherSymptomUserName);
         y_2 otherSymptomNav = this.navController;
         y_2.e(otherSymptomNav, otherSymptomRoute, null, 6);
         break;
      // Any action value outside 0 to 7 lands here, not only 8.
      default:
         String selectedUserName = (String)second;
         Intrinsics.checkNotNullParameter(selectedUserName, "userName");
         y_2 controller = this.navController;
         i_2 entry = controller.d();
         // If d() returns null, neither value is stored, but f() is still called.
         if (entry != null) {
            // Hands the chosen user back to the previous screen.
            entry.a().e(userId, "selectedUserId");
            entry.a().e(selectedUserName, "selectedUserName");
         }

         controller.f();
      }

      Unit unit = Unit.INSTANCE;
      return unit;
   }
}
