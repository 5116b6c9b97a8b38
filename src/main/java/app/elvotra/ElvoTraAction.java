/*
 * Turns a stored action kind into one step on an ElvoTraActivity when produce() is called. Kind 0
 * updates the UI state and finishes the activity with a result. Kind 1 forwards to the view
 * model's navigation click. Every other kind reports an in-progress questionnaire status and then
 * updates the UI state. The activity's view model owns the state flow that both updating branches
 * write through compare-and-set.
 */
package app.elvotra;

import android.content.Intent;

import app.callbacks.StatusCallback;
import app.functions2.Producer0;
import app.syteno.ElvoTraFlutterApiSender;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import net.elrivex.mysos.feature.common.ElvoTraActivity;

public final class ElvoTraAction implements Producer0 {
    public final int kind;
    public final ElvoTraActivity activity;

    public ElvoTraAction(ElvoTraActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object produce() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ElvoTraActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int defaultValue = ElvoTraActivity.DEFAULT_VALUE;
                MutableStateFlow stateFlow = activity.viewModel().mutableUiState;
                Object value;
                // Read, copy and compareAndSet repeat until no other writer changed the state
                // between the read and the write, here and in the default branch, so a concurrent
                // update is never overwritten.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, ElvoTraUiState.copy$default((ElvoTraUiState) value, null, null, null, null, null, null, null, null, null, false, null, false, null, false, false, false, false, false, null, null, null, 7340031)));
                Intent intent = new Intent();
                // Reads the state after the update above; navigate_url is added only when the
                // state holds a URL, so a null leaves the intent without extras.
                String navigateUrl = ((ElvoTraUiState) ((MutableStateFlow) activity.viewModel().uiState.source).getValue()).navigateUrl;
                if (navigateUrl != null) {
                    intent.putExtra("navigate_url", navigateUrl);
                }
                // -1 is Activity.RESULT_OK, and the result is set before finish() so the caller
                // receives it.
                activity.setResult(-1, intent);
                activity.finish();
                return unit;
            }
            case 1: {
                int defaultValue = ElvoTraActivity.DEFAULT_VALUE;
                activity.viewModel().onNavigationClick();
                return unit;
            }
            default: {
                ElvoTraFlutterApiSender elvoTraFlutterApi = activity.flutterApi;
                // A null flutterApi skips the status report, but the state update below still
                // runs.
                if (elvoTraFlutterApi != null) {
                    elvoTraFlutterApi.setQuestionnaireResponseStatus(
                            "in-progress",
                            new StatusCallback(17));
                }
                MutableStateFlow stateFlow = activity.viewModel().mutableUiState;
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, ElvoTraUiState
                        .copy$default((ElvoTraUiState) value, null, null, null, null, null, null, null, null, null, false, null, true, null, false, false, false, false, false, null, null, null, 8386559)));
                return unit;
            }
        }
    }
}
