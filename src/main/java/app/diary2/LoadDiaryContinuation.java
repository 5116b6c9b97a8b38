/*
 * Coroutine body bound to a DiaryViewModel3 with two variants. Variant 0 launches a
 * DispatchingSuspendLambda (variant 20) through nn.b0_2.x on a scope obtained from the view model
 * with androidx.lifecycle.a1_2.h. Variant 1 updates uiState in a compare-and-set loop. invoke
 * builds a fresh instance with create and runs its body at once, and since neither body suspends,
 * it always returns Unit.
 */
package app.diary2;

import app.compose.screens.DispatchingSuspendLambda;
import com.google.android.gms.internal.measurement.b4_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadDiaryContinuation extends SuspendLambda implements Function2 {
    public final int variant;
    public final DiaryViewModel3 viewModel;

    public LoadDiaryContinuation(DiaryViewModel3 diaryViewModel3, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.viewModel = diaryViewModel3;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.variant) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) a;
                Continuation continuation = (Continuation) b;
                // create returns a new instance with the same view model and variant, so each call
                // starts from a clean coroutine state.
                LoadDiaryContinuation loadDiaryContinuation = (LoadDiaryContinuation) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                loadDiaryContinuation.invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) a;
                Continuation continuation2 = (Continuation) b;
                LoadDiaryContinuation loadDiaryContinuation2 = (LoadDiaryContinuation) create(coroutineScope2, continuation2);
                Unit unit2 = Unit.INSTANCE;
                loadDiaryContinuation2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // Variant 0 maps to 0 and every other value maps to 1, so an unknown variant
                // behaves like 1.
                return new LoadDiaryContinuation(this.viewModel, continuation, 0);
            default:
                return new LoadDiaryContinuation(this.viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        DiaryViewModel3 diaryViewModel3 = this.viewModel;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                nn.b0_2.x(androidx.lifecycle.a1_2.h(diaryViewModel3), null, null, new DispatchingSuspendLambda(diaryViewModel3, null, 20), 3);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // Retry until the loading flag is set atomically on the current state.
                while (true) {
                    MutableStateFlow mutableStateFlow = diaryViewModel3.uiState;
                    Object value = mutableStateFlow.getValue();
                    DiaryUiState3 diaryUiState3 = (DiaryUiState3) value;
                    // Mask 111 keeps the image info, the loading flag and the error event, and
                    // sets showShareBottomSheet to true. compareAndSet fails when another writer
                    // changes the value between getValue and this call, and the loop then retries
                    // with the fresh value.
                    if (mutableStateFlow.compareAndSet(value, DiaryUiState3.copy(diaryUiState3, null, true, false, 111))) {
                        return unit;
                    }
                }
        }
    }
}
