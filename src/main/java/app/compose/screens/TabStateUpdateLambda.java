/*
 * Suspend lambda holding a MyKarteTabViewModel and running one of three actions chosen by
 * $r8$classId. Id 0 launches a RecordLoader coroutine on the scope that a1_2.h returns for the
 * ViewModel. Id 1 sets the navigate-to-detail flag to true. Any other id sets the flag to false
 * and rewrites the UiState. apply builds a fresh instance via create and runs invokeSuspend once;
 * no branch suspends, and each returns Unit.
 */
package app.compose.screens;

import androidx.lifecycle.a1_2;

import base.Unit;

import com.google.android.gms.internal.measurement.b4_2;

import coroutines.Continuation;

import delegates.StateDelegate;

import app.functions2.Transform2;

import intrinsics.CoroutineSingletons;

import reflect.KProperty;

import androidx.compose.runtime.StateHolder;

import scope.CoroutineLauncher;
import scope.CoroutineScope;

import suspending.SuspendLambda;

public final class TabStateUpdateLambda extends SuspendLambda implements Transform2 {
    public final int $r8$classId;
    public final MyKarteTabViewModel this$0;

    public TabStateUpdateLambda(MyKarteTabViewModel myKarteTabViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.this$0 = myKarteTabViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Continuation create;
        switch (this.$r8$classId) {
            case 0:
                return new TabStateUpdateLambda(this.this$0, continuation, 0);
            case 1:
                create = new TabStateUpdateLambda(this.this$0, continuation, 1);
                break;
            default:
                create = new TabStateUpdateLambda(this.this$0, continuation, 2);
                break;
        }
        return create;
    }

    @Override
    public final Object apply(Object $this$launch, Object $completion) {
        return switch (this.$r8$classId) {
            case 0 -> ((TabStateUpdateLambda) create((CoroutineScope) $this$launch, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
            case 1 -> ((TabStateUpdateLambda) create((CoroutineScope) $this$launch, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
            default -> ((TabStateUpdateLambda) create((CoroutineScope) $this$launch, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.$r8$classId) {
            case 0:
                CoroutineSingletons $i$f$throwOnFailure = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b($result);
                // RecordLoader receives the ViewModel and a null continuation. This branch returns
                // right after launching, without waiting for the loader.
                CoroutineLauncher.launch(a1_2.h(this.this$0), null, null, new RecordLoader(this.this$0, null), 3);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons $i$f$throwOnFailure2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b($result);
                // Writes straight to the delegate's StateHolder, since the ViewModel has no setter
                // for the flag. Index 1 of uiStateProperties is the navigateToDetail property.
                StateDelegate navigateToDetailDelegate = this.this$0.navigateToDetailDelegate;
                KProperty kProperty = MyKarteTabViewModel.uiStateProperties[1];
                Boolean bool = Boolean.TRUE;
                ((StateHolder) navigateToDetailDelegate.state).setValue(bool);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons $i$f$throwOnFailure3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b($result);
                StateDelegate navigateToDetailDelegate2 = this.this$0.navigateToDetailDelegate;
                KProperty kProperty2 = MyKarteTabViewModel.uiStateProperties[1];
                Boolean bool2 = Boolean.FALSE;
                ((StateHolder) navigateToDetailDelegate2.state).setValue(bool2);
                MyKarteTabViewModel myKarteTabViewModel = this.this$0;
                // Mask 63 sets bits 1 through 32, so every field except selectedId (bit 64) is
                // kept from the current state. The null passed for selectedId therefore clears it,
                // and setUiState stores the result.
                myKarteTabViewModel.setUiState(UiState.copy$default(myKarteTabViewModel.getUiState(), null, null, null, false, null, false, null, 63));
                return Unit.INSTANCE;
        }
    }
}
