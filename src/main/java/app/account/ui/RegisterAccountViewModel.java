/*
 * View model for account registration that owns the RegisterAccountUiState flow and exposes it
 * read-only. The constructor seeds the state from the default user and builds a shared flow from
 * the member repository's updates. It launches a collector for that flow and then a start-up
 * coroutine, both in the view model's scope. updateNavigation sets either showExitConfirmDialog or
 * navBack, depending on whether entered input would be left behind, and writes the change through
 * a compare-and-set loop.
 */
package app.account.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import app.buffer.OverflowPolicy;
import app.chat.ChatScreenKt;
import app.context.CoroutineContextHolder;
import app.core.ScopedCoroutine;
import app.coroutine.MemberRepository;
import app.coroutine.ProfileSyncRepository;
import app.counter.Counter;
import app.dispatch.DispatcherProvider;
import app.drag.DragEventHolder;
import app.editing.InputValidator;
import app.editing.TextItem;
import app.flow.ApiRequestExecutorSendRequestContinuation;
import app.flow.ApiRequestExecutorSendRequestWithBodyContinuation;
import app.flow.EventFlow;
import app.flow.FlowCollector;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
import app.flow.PathComponent;
import app.flow.ReadOnlyStateFlow;
import app.flow.SyncCoroutine;
import app.forecast.ForecastRepository;
import app.health.AppSupportLocale;
import app.healthsync.HealthSyncTask;
import app.launch.CoroutineLauncher;
import app.launch.CoroutineStart;
import app.scope.ScopeHandle;
import app.symbols.Scheduler;
import app.tuple.FlowTuple;
import app.ui.dialog.AppTextStyle;

public final class RegisterAccountViewModel extends ViewModel {
    public final MemberRepository accountRepository;
    public final ProfileSyncRepository sessionStore;
    public final ForecastRepository navigator;
    public final HealthSyncTask analytics;
    public final MutableStateFlow uiStateFlow;
    public final ReadOnlyStateFlow uiStateHolder;
    public final EventFlow eventHandler;
    public final DragEventHolder dispatcher;
    public final InputValidator validator;
    public final Counter counter;

    public RegisterAccountViewModel(MemberRepository memberRepository, ProfileSyncRepository profileSyncRepository, ForecastRepository forecastRepository, HealthSyncTask healthSyncTask) {
        this.accountRepository = memberRepository;
        this.sessionStore = profileSyncRepository;
        this.navigator = forecastRepository;
        this.analytics = healthSyncTask;
        // Both mask tests use 0x1ffff, so both are true. The email therefore starts as
        // TextItem(null, null, 7), and the edited user is DispatcherProvider.defaultUser()
        // converted by toChatUiModel. previousUser comes from a separate defaultUser() call. All
        // flags start false, appBehaviorEvent is null, and the error modal is
        // AppTextStyle.INSTANCE.
        MutableStateFlow initialState = FlowUtils.stateOf(new RegisterAccountUiState(
                false, (0x1ffff & 2) != 0 ? new TextItem(null, null, 7) : null, null, null,
                (0x1ffff & 0x10) != 0 ? ChatScreenKt.toChatUiModel(DispatcherProvider.defaultUser()) : null,
                DispatcherProvider.defaultUser(),
                new AppSupportLocale(null),
                false, false, false, false, false, false, false,
                null, false, AppTextStyle.INSTANCE));
        this.uiStateFlow = initialState;
        this.uiStateHolder = new ReadOnlyStateFlow(initialState);
        EventFlow updates = memberRepository.updates;
        ScopeHandle scope = a1_2.h(this);
        // The tuple from shareConfig supplies the buffer size and overflow policy for the new
        // shared flow, plus the context and upstream used to launch SyncCoroutine.
        FlowTuple tuple = FlowUtils.shareConfig(updates, 0);
        PathComponent shared = FlowUtils.sharedFlow(0, tuple.bufferSize, (OverflowPolicy) tuple.overflow);
        CoroutineContextHolder context = (CoroutineContextHolder) tuple.context;
        FlowCollector upstream = (FlowCollector) tuple.upstream;
        Scheduler scheduler = FlowUtils.NO_VALUE;
        ApiRequestExecutorSendRequestWithBodyContinuation start = ApiRequestExecutorSendRequestContinuation.DEFAULT;
        // start.equals(start) is always true, so SyncCoroutine launches with
        // CoroutineStart.DEFAULT in the view model's scope, under the context from the tuple.
        CoroutineLauncher.launchWith(scope, context, start.equals(start) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED, new SyncCoroutine(start, upstream, shared, scheduler, null));
        // eventHandler wraps the same shared flow that was handed to SyncCoroutine.
        this.eventHandler = new EventFlow(shared);
        this.dispatcher = new DragEventHolder(26);
        this.validator = new InputValidator();
        this.counter = new Counter(1);
        // Launched after every field is assigned, since ScopedCoroutine receives this view model.
        CoroutineLauncher.launch(a1_2.h(this), null, null, new ScopedCoroutine(this, null, 14), 3);
    }

    public final void updateNavigation() {
        ReadOnlyStateFlow holder = this.uiStateHolder;
        // The decision uses a snapshot of the current state, read through the read-only holder;
        // the writes below retry against whatever state is current at that moment.
        boolean hasInput = ((RegisterAccountUiState) ((MutableStateFlow) holder.flow).getValue()).hasUnsavedInput();
        MutableStateFlow stateFlow = this.uiStateFlow;
        // Unsaved input before the mail is sent leads to the exit-confirmation dialog; otherwise
        // navBack is set. Example: once isMailSent is true, this goes straight to navBack even
        // with input present.
        if (hasInput && !((RegisterAccountUiState) ((MutableStateFlow) holder.flow).getValue()).isMailSent) {
            while (true) {
                Object value = stateFlow.getValue();
                RegisterAccountUiState registerAccountUiState = (RegisterAccountUiState) value;
                // Mask 130047 is 0x1ffff minus 1024, so every field is kept except
                // showExitConfirmDialog, which becomes true.
                Object updated = RegisterAccountUiState.copy$default(registerAccountUiState, false, null, null, null, null, null, null, false, false, false, true, false, false, false, null, false, null, 130047);
                // A failed compareAndSet means another update landed first; the loop rebuilds from
                // the new value so that update is not overwritten.
                if (stateFlow.compareAndSet(value, updated)) {
                    break;
                }
            }
        } else {
            while (true) {
                Object value2 = stateFlow.getValue();
                RegisterAccountUiState registerAccountUiState2 = (RegisterAccountUiState) value2;
                // Mask 129023 is 0x1ffff minus 2048, so only navBack changes, to true.
                Object updated2 = RegisterAccountUiState.copy$default(registerAccountUiState2, false, null, null, null, null, null, null, false, false, false, false, true, false, false, null, false, null, 129023);
                if (stateFlow.compareAndSet(value2, updated2)) {
                    break;
                }
            }
        }
    }
}
