/*
 * Handles two lifecycle and permission callbacks for one SessionViewModel, choosing the behaviour
 * by kind. Kind 0 launches a refresh coroutine and returns a CleanupTask bound to the same view
 * model. Any other kind takes a Boolean permission result, updates uiState through compare-and-set
 * retry loops, and logs the resulting permission list.
 */
package app.syrinor;

import app.common.EffectScope;
import app.common.RefreshCoroutine;
import app.flow.StateFlowCell;
import app.functions2.Transform1;
import app.elvotra.CleanupTask;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import coroutines.CoroutineLauncher;

import collections.ListUtils;

import java.util.List;

public final class PermissionResultHandler implements Transform1 {
    public final int kind;
    public final SessionViewModel viewModel;

    /**
     * kind 0 selects the refresh-and-cleanup branch, and every other value selects the
     * permission-result branch.
     */
    public PermissionResultHandler(SessionViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                {
                    // Fails on a null receiver scope before anything is launched.
                    Intrinsics.checkNotNullParameter((EffectScope) o, "$this$DisposableEffect");
                    SessionViewModel viewModel = this.viewModel;
                    CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(viewModel), null, null, new RefreshCoroutine(viewModel, null, 5), 3);
                    // The returned CleanupTask keeps the same view model, so the matching cleanup
                    // acts on the instance that was refreshed.
                    return new CleanupTask(23, viewModel);
                }
            default:
                {
                    SessionViewModel viewModel = this.viewModel;
                    StateFlowCell stateFlow = viewModel.uiState;
                    // On denial, the state is copied with one flag set to true. The loop retries
                    // until no concurrent update has replaced the value between read and write.
                    if (((Boolean) o).booleanValue()) {
                        Logger2.ErrorLogger.log("permission granted");
                    } else {
                        Object value;
                        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                SessionUiState.copy((SessionUiState) value, null, null, false, false, null, null, false, false, false, null,
                                false, false, true, false, false, 917503))) {}
                    }
                    Object current;
                    SessionUiState state;
                    List permissions;
                    // The state is always copied again with its permissions list replaced by a
                    // copy, or null if the list was null. The loop retries on contention like the
                    // one above.
                    do {
                        Object value;
                        current = value = stateFlow.getValue();
                        state = (SessionUiState) value;
                        permissions = state.permissions;
                    } while (!stateFlow.compareAndSet(current,
                            SessionUiState.copy(state, null, null, false, false, null, permissions != null ? ListUtils.copyOf(permissions) : null,
                            false, false, false, null, false, false, false, false, false, 1048447)));
                    // Logs the permissions read from uiStateFlow after both updates have been
                    // applied.
                    Logger2.ErrorLogger.log("onConsumeRequestPermissions - permissions:%s",
                            ((SessionUiState) ((StateFlowCell) viewModel.uiStateFlow.flow).getValue()).permissions);
                    return Unit.INSTANCE;
                }
        }
    }
}
