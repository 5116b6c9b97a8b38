/*
 * Maps one of thirty branches onto a NavController, chosen by the caseIndex given at construction,
 * so a single class can serve many navigation callbacks. Most indexes only call f on the
 * controller; 0, 17 and 23 pass a destination class with true to g, and 10, 11 and 14 push a
 * destination object through NavController.e. Cases 7 and 8 first write a flag into the saved
 * state of the entry returned by d, and any other index checks that entry's destination before
 * choosing between g and f.
 */
package app.diary2;

import androidx.lifecycle.x0_2;

import app.functions2.Function0;
import app.chat.z5_2;
import cn.Reflection;
import ib.NavBackStackEntry;
import ib.NavController;
import ib.NavDestination;
import mm.Unit;
import app.passcode.RegisterPassCodeLock;
import app.passcode.UnLockPassCodeLock;
import app.auth.ui.DiseaseOnsetPredictionInfo;
import app.auth.ui.HealthCheckDetail;
import app.vitals.HealthInfoVitalAdd;
import app.syrinor.SyriNorDetail;

public final class DiaryNavAction implements Function0 {
    public final int m_caseIndex;
    public final NavController navigator;

    /**
     * caseIndex is not range-checked, so any value outside 0 to 28, negatives included, reaches
     * the default branch.
     */
    public DiaryNavAction(NavController navigator, int caseIndex) {
        this.m_caseIndex = caseIndex;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.m_caseIndex;
        // Every branch returns the same Unit, so callers get nothing back but the side effect.
        Unit unit = Unit.INSTANCE;
        NavController navigator = this.navigator;
        switch (caseIndex) {
            case 0:
                // Passes DiaryDetail's Kotlin class with true; cases 17 and 23 do the same for
                // HealthCheckDetail and HealthInfoVitalAdd.
                navigator.g(Reflection.getOrCreateKotlinClass(DiaryDetail.class), true);
                return unit;
            case 1:
                navigator.f();
                return unit;
            case 2:
                navigator.f();
                return unit;
            case 3:
                navigator.f();
                return unit;
            case 4:
                navigator.f();
                return unit;
            case 5:
                navigator.f();
                return unit;
            case 6:
                navigator.f();
                return unit;
            case 7:
                {
                    // Flags the previous screen to reload its passcode settings.
                    NavBackStackEntry backStackEntry = navigator.d();
                    // Either the entry or its saved state may be null; in that case the flag is
                    // skipped, but f is still called.
                    if (backStackEntry != null) {
                        x0_2 savedState = backStackEntry.a();
                        if (savedState != null) {
                            // Boolean.TRUE is stored under should_refresh_passcode_preferences
                            // before f runs, so the write lands on the entry that d returned
                            // before that call.
                            savedState.e(Boolean.TRUE, "should_refresh_passcode_preferences");
                        }
                    }
                    navigator.f();
                    return unit;
                }
            case 8:
                {
                    // Same flag write as case 7.
                    NavBackStackEntry backStackEntry = navigator.d();
                    if (backStackEntry != null) {
                        x0_2 savedState = backStackEntry.a();
                        if (savedState != null) {
                            savedState.e(Boolean.TRUE, "should_refresh_passcode_preferences");
                        }
                    }
                    navigator.f();
                    return unit;
                }
            case 9:
                navigator.f();
                return unit;
            case 10:
                // RegisterPassCodeLock is a shared instance, while case 11 builds a fresh
                // UnLockPassCodeLock each time; both pass null and 6 as the remaining arguments.
                NavController.e(navigator, RegisterPassCodeLock.INSTANCE, null, 6);
                return unit;
            case 11:
                NavController.e(navigator, new UnLockPassCodeLock(), null, 6);
                return unit;
            case 12:
                navigator.f();
                return unit;
            case 13:
                navigator.f();
                return unit;
            case 14:
                // Same call shape as case 10, with DiseaseOnsetPredictionInfo as the destination.
                NavController.e(navigator, DiseaseOnsetPredictionInfo.INSTANCE, null, 6);
                return unit;
            case 15:
                navigator.f();
                return unit;
            case 16:
                navigator.f();
                return unit;
            case 17:
                navigator.g(Reflection.getOrCreateKotlinClass(HealthCheckDetail.class), true);
                return unit;
            case 18:
                navigator.f();
                return unit;
            case 19:
                navigator.f();
                return unit;
            case 20:
                navigator.f();
                return unit;
            case 21:
                navigator.f();
                return unit;
            case 22:
                navigator.f();
                return unit;
            case 23:
                navigator.g(Reflection.getOrCreateKotlinClass(HealthInfoVitalAdd.class), true);
                return unit;
            case 24:
                navigator.f();
                return unit;
            case 25:
                navigator.f();
                return unit;
            case 26:
                navigator.f();
                return unit;
            case 27:
                navigator.f();
                return unit;
            case 28:
                navigator.f();
                return unit;
            default:
                {
                    // Pops back to the hospital history detail when it is the current destination.
                    NavBackStackEntry backStackEntry = navigator.d();
                    if (backStackEntry != null) {
                        NavDestination navDestination = backStackEntry.A;
                        if (navDestination != null) {
                            int ignored = NavDestination.X;
                            // g is called only when z5_2.c matches SyriNorDetail; a null entry, a
                            // null destination or no match all fall through to f.
                            if (z5_2.c(navDestination, Reflection.getOrCreateKotlinClass(SyriNorDetail.class))) {
                                navigator.g(Reflection.getOrCreateKotlinClass(SyriNorDetail.class), true);
                                return unit;
                            }
                        }
                    }
                    navigator.f();
                    return unit;
                }
        }
    }
}
