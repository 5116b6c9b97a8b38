/*
 * Holds login screen state and relays the member repository's actions. A mutable state flow starts
 * from a default LoginUiState and is exposed read-only. The repository's action sink is subscribed
 * to, and a coroutine launched in the view-model scope feeds it into a dispatcher that the public
 * actions sink wraps. The launched work is tied to the view model's scope, so it ends when that
 * scope is cancelled.
 */
package app.account.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.buffer.ReplayBuffer;

import app.context.CoroutineContext;

import app.coroutine.MemberRepository;
import app.coroutine.ProfileSyncRepository;

import app.drag.DragEventHolder;

import app.editing.InputValidator;

import app.errors.ErrorHandler;

import app.flow.ActionSink;
import app.flow.CollectableFlow;
import app.flow.Dispatcher;
import app.flow.DispatcherOption;
import app.flow.DispatcherSource;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.flow.SyncCoroutine;

import app.healthsync.HealthSyncTask;

import app.launch.CoroutineLauncher;
import app.launch.StartMode;

import app.scope.ViewModelScope;

import app.sharing.FlowBundle;

import app.ui.dialog.AppTextStyle;

public final class PageViewModel extends ViewModel {
    public final MemberRepository repository;
    public final ProfileSyncRepository source;
    public final HealthSyncTask savedState;
    public final MutableStateFlow state;
    public final ReadOnlyStateFlow viewState;
    public final ActionSink actions;
    public final DragEventHolder buffer;
    public final InputValidator events;

    public PageViewModel(MemberRepository repository, ProfileSyncRepository source, HealthSyncTask savedState) {
        this.repository = repository;
        this.source = source;
        this.savedState = savedState;
        // The initial state has every flag false, the nullable fields null and the default text
        // style.
        state = FlowUtils.createMutableStateFlow(new LoginUiState(false, null, null, false, null, false, AppTextStyle.DEFAULT));
        // Read-only view over the same flow, so callers observe every update but cannot set
        // values.
        viewState = new ReadOnlyStateFlow(state);
        ActionSink sink = repository.sink;
        ViewModelScope viewModelScope = ViewModelKt.getViewModelScope(this);
        // The subscription bundle is unpacked: its id and pipeline build the dispatcher, and its
        // context and collectable feed the launch below.
        FlowBundle flowBundle = FlowUtils.subscribeTo(sink, 0);
        Dispatcher dispatcher = FlowUtils.createDispatcher(0, flowBundle.id, (ReplayBuffer) flowBundle.pipeline);
        CoroutineContext coroutineContext = (CoroutineContext) flowBundle.context;
        CollectableFlow collectable = (CollectableFlow) flowBundle.collectable;
        ErrorHandler errorHandler = FlowUtils.DEFAULT_PROVIDER;
        DispatcherOption dispatcherOption = DispatcherSource.INSTANCE;
        // Shares the repository's actions into the dispatcher for the lifetime of the view model
        CoroutineLauncher.launch(viewModelScope, coroutineContext,
                dispatcherOption.equals(dispatcherOption) ? StartMode.DEFAULT : StartMode.UNDISPATCHED,
                new SyncCoroutine(dispatcherOption, collectable, dispatcher, errorHandler, null));
        // Built from the same dispatcher that the launched coroutine feeds, after the launch has
        // started.
        actions = new ActionSink(dispatcher);
        buffer = new DragEventHolder(26);
        events = new InputValidator();
    }
}
