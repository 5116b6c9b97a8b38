/*
 * Suspend lambda with two variants chosen by $r8$classId. When the key is non-empty, each variant
 * takes the navigation controller's current back stack entry and its SavedStateHandle, passes a
 * fixed key to the handle's d method and casts the result to String. Variant 0 uses SELECTED_DATE;
 * any other id uses HOSPITAL_AND_DEPARTMENT_TO_REGISTER_PRIMARY_DOCTOR. apply builds a fresh
 * instance through create and runs invokeSuspend on it once, which ends without suspending and
 * returns Unit.
 */
package app.compose.screens;

import androidx.lifecycle.SavedStateHandle;

import base.Unit;

import com.google.android.gms.internal.measurement.b4_2;

import coroutines.Continuation;

import app.functions2.Transform2;

import intrinsics.CoroutineSingletons;

import navigation.BackStackEntry;
import navigation.NavigationController;

import scope.CoroutineScope;

import suspending.SuspendLambda;

public final class SelectedDateReader extends SuspendLambda implements Transform2 {
    public final int $r8$classId;
    public final String $key;
    public final NavigationController $navController;

    /**
     * The 2 passed to super matches the two arguments apply receives.
     */
    public SelectedDateReader(String str, NavigationController navController, Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.$key = str;
        this.$navController = navController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Continuation create;
        // Copies the key and controller into a new instance of the same variant, so each run gets
        // its own continuation. The first argument is ignored.
        switch (this.$r8$classId) {
            case 0:
                return new SelectedDateReader(this.$key, this.$navController, continuation, 0);
            default:
                create = new SelectedDateReader(this.$key, this.$navController, continuation, 1);
                break;
        }
        return create;
    }

    @Override
    public final Object apply(Object $this$launch, Object $completion) {
        return switch (this.$r8$classId) {
            case 0 -> ((SelectedDateReader) create((CoroutineScope) $this$launch, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
            default -> ((SelectedDateReader) create((CoroutineScope) $this$launch, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SavedStateHandle backStackEntry;
        switch (this.$r8$classId) {
            case 0:
                CoroutineSingletons $i$f$throwOnFailure = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b($result);
                // A null or empty key skips the lookup entirely. Inside it, a missing current
                // entry or a missing SavedStateHandle yields null instead of throwing.
                if (this.$key != null && this.$key.length() != 0) {
                    BackStackEntry backStackEntryCurrentEntry = this.$navController.stack.currentEntry();
                    String selectedDate = (backStackEntryCurrentEntry == null || (backStackEntry = backStackEntryCurrentEntry.savedStateHandle()) == null) ? null : (String) backStackEntry.d("SELECTED_DATE");
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons $i$f$throwOnFailure2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b($result);
                // Same guard and null handling as variant 0, but with the hospital-and-department
                // key.
                if (this.$key != null && this.$key.length() != 0) {
                    BackStackEntry backStackEntryCurrentEntry2 = this.$navController.stack.currentEntry();
                    String selectedHospitalAndDepartment = (backStackEntryCurrentEntry2 == null || (backStackEntry = backStackEntryCurrentEntry2.savedStateHandle()) == null) ? null : (String) backStackEntry.d("HOSPITAL_AND_DEPARTMENT_TO_REGISTER_PRIMARY_DOCTOR");
                }
                return Unit.INSTANCE;
        }
    }
}
