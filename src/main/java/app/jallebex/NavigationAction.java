/*
 * Runs one back-stack operation on a NavController, chosen by the actionId given at construction,
 * and returns Unit so it can serve as a no-argument callback. Most ids, and any id outside 0 to
 * 28, just navigate up. A few pop back to a given route class. Ids 0 and 21 check the current
 * destination and hand result flags to an earlier screen before popping. Id 25 walks the back
 * stack and removes the MyKarte route together with everything above it.
 */
package app.jallebex;

import android.util.Log;

import app.functions2.Producer0;

import app.chat.RouteResourceUtils;

import app.support.NavigationUtil;

import app.medicine.MedicineAlarmRegister;
import app.medicine.MedicineDetail;
import app.medicine.MedicineWebView;
import app.medicine.PrescriptionDetail;
import app.medicine.PrescriptionMedicineDetail;

import paymentgraph.JalleBexRoute;

import app.brarador.BraraDorDetails;

import intrinsics.KClass;
import intrinsics.KClassProvider;

import routes.AppRoutes;
import routes.Route;

import navigation.BackStackEntry;
import navigation.NavController;
import navigation.NavDestination;

import navimpl.NavigationController;

import core.Pair2;
import core.Unit;

import collections.BackStack;

import java.util.ArrayList;
import java.util.ListIterator;

public final class NavigationAction implements Producer0 {
    /**
     * Selects the switch case in produce; an id without its own case falls to the default, which
     * navigates up.
     */
    public final int actionId;
    public final NavController navController;

    public NavigationAction(NavController navController, int i) {
        this.actionId = i;
        this.navController = navController;
    }

    @Override
    public final Object produce() {
        int i = this.actionId;
        NavDestination destination = null;
        boolean popped = false;
        Unit unit = Unit.INSTANCE;
        NavController navController = this.navController;
        switch (i) {
            case 0:
                {
                    // Nothing happens unless there is a current back stack entry and its
                    // destination is the JalleBexWindowOpenWebView route.
                    BackStackEntry entry = navController.getCurrentBackStackEntry();
                    if (entry != null) {
                        NavDestination current = entry.destination;
                        if (current != null) {
                            int defaultId = NavDestination.DEFAULT_ID;
                            if (RouteResourceUtils.hasRoute(current, KClassProvider.getOrCreateKotlinClass(JalleBexWindowOpenWebView.class))) {
                                // The flag is set on the JalleBexRoute entry before popping,
                                // so that the screen reads it when it becomes current again. If it
                                // is not on the back stack, getBackStackEntry throws.
                                navController.getBackStackEntry(KClassProvider.getOrCreateKotlinClass(JalleBexRoute.class)).getSavedStateHandle().set("save_finish", Boolean.TRUE);
                                // inclusive=false keeps JalleBexRoute and removes everything
                                // above it.
                                navController.popBackStack(KClassProvider.getOrCreateKotlinClass(JalleBexRoute.class), false);
                            }
                        }
                    }
                    break;
                }
            case 1:
                navController.navigateUp();
                break;
            case 2:
                navController.navigateUp();
                break;
            case 3:
                navController.navigateUp();
                break;
            case 4:
                navController.navigateUp();
                break;
            case 5:
                navController.navigateUp();
                break;
            case 6:
                navController.navigateUp();
                break;
            case 7:
                navController.navigateUp();
                break;
            case 8:
                navController.navigateUp();
                break;
            case 9:
                navController.navigateUp();
                break;
            case 10:
                // inclusive=true removes PrescriptionMedicineDetail as well as everything above
                // it. Cases 12, 19 and 27 do the same for their own route classes.
                navController.popBackStack(KClassProvider.getOrCreateKotlinClass(PrescriptionMedicineDetail.class), true);
                break;
            case 11:
                navController.navigateUp();
                break;
            case 12:
                navController.popBackStack(KClassProvider.getOrCreateKotlinClass(MedicineDetail.class), true);
                break;
            case 13:
                navController.navigateUp();
                break;
            case 14:
                navController.navigateUp();
                break;
            case 15:
                navController.navigateUp();
                break;
            case 16:
                navController.navigateUp();
                break;
            case 17:
                navController.navigateUp();
                break;
            case 18:
                navController.navigateUp();
                break;
            case 19:
                navController.popBackStack(KClassProvider.getOrCreateKotlinClass(MedicineWebView.class), true);
                break;
            case 20:
                navController.navigateUp();
                break;
            case 21:
                {
                    // Acts only when the current destination is the PrescriptionDetail route;
                    // otherwise this case does nothing.
                    BackStackEntry entry = navController.getCurrentBackStackEntry();
                    if (entry != null) {
                        NavDestination current = entry.destination;
                        if (current != null) {
                            int defaultId = NavDestination.DEFAULT_ID;
                            if (RouteResourceUtils.hasRoute(current, KClassProvider.getOrCreateKotlinClass(PrescriptionDetail.class))) {
                                KClass target = KClassProvider.getOrCreateKotlinClass(PrescriptionMedicineDetail.class);
                                Pair2[] results = new Pair2[2];
                                Boolean value = Boolean.TRUE;
                                results[0] = new Pair2("save_finish", value);
                                results[1] = new Pair2("isNeedReloadPrescription", value);
                                // Both flags go to NavigationUtil.setResults for the
                                // PrescriptionMedicineDetail target before the pop below runs.
                                NavigationUtil.setResults(navController, target, results);
                                // inclusive=true removes PrescriptionDetail itself together with
                                // anything above it.
                                navController.popBackStack(KClassProvider.getOrCreateKotlinClass(PrescriptionDetail.class), true);
                            }
                        }
                    }
                    break;
                }
            case 22:
                navController.navigateUp();
                break;
            case 23:
                navController.navigateUp();
                break;
            case 24:
                // The only case that navigates forward: it goes to MedicineAlarmRegister, passing
                // null and 6 through as given.
                NavController.navigateDefault(navController, MedicineAlarmRegister.INSTANCE, null, 6);
                break;
            case 25:
                {
                    // MyKarteのルートを含めてバックスタックから取り除きます。
                    Route route = AppRoutes.MyKarte.route;
                    // Works on the controller's implementation directly instead of calling
                    // popBackStack, and turns the route into its string form first.
                    NavigationController impl = navController.impl;
                    String routeString = impl.toRouteString(route);
                    BackStack backQueue = impl.backQueue;
                    // With an empty back queue nothing is searched, popped stays false and no
                    // change is dispatched.
                    if (!backQueue.isEmpty()) {
                        ArrayList list = new ArrayList<>();
                        // Walks from the top of the stack downward until the first entry whose
                        // destination matches the route string and its arguments; if none matches,
                        // o ends up null.
                        ListIterator iterator = backQueue.listIterator(backQueue.getSize());
                        Object o;
                        boolean matches;
                        do {
                            if (!iterator.hasPrevious()) {
                                o = null;
                                break;
                            }
                            o = iterator.previous();
                            BackStackEntry entry = (BackStackEntry) o;
                            matches = entry.destination.hasRoute(routeString, entry.state.getArguments());
                            // The navigator of every visited entry, the matching one included, is
                            // collected in top-down order for executePop.
                            list.add(impl.navigatorProvider.getNavigator(entry.destination.navigatorName));
                        } while (!matches);
                        BackStackEntry found = (BackStackEntry) o;
                        if (found != null) {
                            destination = found.destination;
                        }
                        // When no entry matches, the miss is only logged at info level and the
                        // stack is left as it is.
                        if (destination == null) {
                            String message = "Ignoring popBackStack to route " + routeString
                                    + " as it was not found on the current back stack";
                            Log.i("NavController", message);
                        } else {
                            // true removes the MyKarte entry along with every entry above it, and
                            // the result tells whether anything was popped.
                            popped = impl.executePop(list, destination, true, false);
                        }
                    }
                    // dispatchChanged runs only after an actual pop, so a missed route or an empty
                    // stack triggers nothing.
                    if (popped) {
                        impl.dispatchChanged();
                    }
                    break;
                }
            case 26:
                navController.navigateUp();
                break;
            case 27:
                navController.popBackStack(KClassProvider.getOrCreateKotlinClass(BraraDorDetails.class), true);
                break;
            case 28:
                navController.navigateUp();
                break;
            // Ids outside 0 to 28 land here and navigate up like the plain cases.
            default:
                navController.navigateUp();
                break;
        }
        // Every branch returns Unit, and the result of navigateUp or popBackStack is discarded.
        return unit;
    }
}
