/*
 * Two one-shot coroutine bodies tied to an ElvoTraActivity and a state holder. Kind 0 finishes the
 * activity when the state asks to navigate back. The other kind, when the form should be unlocked,
 * reports the questionnaire as in progress and then resets the view model's state. invoke builds a
 * fresh copy through create and runs invokeSuspend on it with Unit; neither body suspends.
 */
package app.elvotra;

import app.navigation.graph.RouteFactory;
import app.syteno.ElvoTraFlutterApiSender;

import com.google.android.gms.internal.measurement.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import net.elrivex.mysos.feature.common.ElvoTraActivity;

import androidx.compose.runtime.StateHolder;

public final class FinishCoroutine extends SuspendLambda implements Function2 {
    public final int kind;
    public final ElvoTraActivity activity;
    public final StateHolder stateRef;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches are identical, so kind only matters inside invokeSuspend.
        switch (kind) {
            case 0:
                return ((FinishCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FinishCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        StateHolder stateHolder = this.stateRef;
        ElvoTraActivity smartformsactivity = this.activity;
        switch (kind) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                int defaultValue = ElvoTraActivity.DEFAULT_VALUE;
                // The activity is finished only when navBack is set; otherwise the body returns
                // with no side effect.
                if (((ElvoTraUiState) stateHolder.getValue()).navBack) {
                    smartformsactivity.finish();
                    return unit;
                }
                return unit;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                int defaultValue = ElvoTraActivity.DEFAULT_VALUE;
                if (((ElvoTraUiState) stateHolder.getValue()).shouldUnlockForm) {
                    // Reports the questionnaire as in progress, then resets the form state
                    ElvoTraFlutterApiSender smartformsflutterapisender = smartformsactivity.flutterApi;
                    // Without a flutterApi sender the status report is skipped, but the state
                    // reset below still runs.
                    if (smartformsflutterapisender != null) {
                        smartformsflutterapisender.setQuestionnaireResponseStatus("in-progress", new RouteFactory(19));
                    }
                    MutableStateFlow mutableStateFlow = smartformsactivity.viewModel().state;
                    // Retries compareAndSet until it succeeds, so a concurrent change is not
                    // overwritten. The flow updated here comes from
                    // smartformsactivity.viewModel(), separately from the stateHolder value
                    // checked above.
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        if (mutableStateFlow.compareAndSet(value, ElvoTraUiState.copy((ElvoTraUiState) value, null, null, null, null, null, null, null, null, null, false, null, false, null, false, false, false, false, false, null, null, null, 8355839))) {
                            return unit;
                        }
                    }
                } else {
                    return unit;
                }
            }
        }
    }

    public FinishCoroutine(ElvoTraActivity elvoTraActivity, StateHolder stateHolder, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = elvoTraActivity;
        this.stateRef = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int kind = this.kind;
        StateHolder stateHolder = this.stateRef;
        ElvoTraActivity activityContext = this.activity;
        // Every kind other than 0 is rebuilt as 1, matching the default branch of invokeSuspend.
        switch (kind) {
            case 0:
                return new FinishCoroutine(activityContext, stateHolder, continuation, 0);
            default:
                return new FinishCoroutine(activityContext, stateHolder, continuation, 1);
        }
    }
}
