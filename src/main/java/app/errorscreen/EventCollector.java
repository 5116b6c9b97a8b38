/*
 * Collects flow values in one of two modes, chosen by branch. Branch 0 takes NavigationRequest
 * values, runs the callback that matches the target singleton, then puts an empty
 * NavigationRequest into StateViewModel.navigationState so the same request is not handled twice.
 * The other branch takes ScreenState values: a dialog event is handled first, and only when there
 * is none are the entry and result events handled, each followed by a consume call on the
 * ExecuteContinuation. The fields are loosely typed and are cast differently in each branch.
 */
package app.errorscreen;

import account.StepRunner;

import app.callbacks.ActionCallbacks;
import app.home.navigation.DetailLauncher;
import app.navigation.graph.NavGraphRegistrar;

import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import app.flow.c1_2;

public final class EventCollector implements FlowCollector {
    public final int branch;
    /**
     * In branch 0 this is a Function0. In the other branch it is a NavGraphRegistrar that receives
     * a ValueDialogEvent value.
     */
    public final Function onBack;
    public final Function0 onRetry;
    public final Function0 onClose;
    public final Object actionHandler;
    public final Function snackbarHandler;
    /**
     * A StateViewModel in branch 0 and a NavGraphRegistrar result callback in the other branch.
     */
    public final Object eventSource;

    public EventCollector(Function onBack, Function0 onRetry, Function0 onClose, Object actionHandler,
                          Function snackbarHandler, Object eventSource, int branch) {
        this.branch = branch;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.actionHandler = actionHandler;
        this.snackbarHandler = snackbarHandler;
        this.eventSource = eventSource;
    }

    @Override
    public final Object emit(Object p0, Continuation continuation) {
        switch (this.branch) {
            case 0: {
                // A null target runs no callback and does not throw, but the reset below still
                // runs.
                NavigationTarget target = ((NavigationRequest) p0).target;
                if (Intrinsics.areEqual(target, BackTarget.INSTANCE)) {
                    ((Function0) this.onBack).invoke();
                } else if (Intrinsics.areEqual(target, RetryTarget.INSTANCE)) {
                    this.onRetry.invoke();
                } else if (Intrinsics.areEqual(target, CloseTarget.INSTANCE)) {
                    this.onClose.invoke();
                } else if (Intrinsics.areEqual(target, ActionTarget.INSTANCE)) {
                    ((Function0) this.actionHandler).invoke();
                } else if (Intrinsics.areEqual(target, SnackbarTarget.INSTANCE)) {
                    ((StepRunner) this.snackbarHandler).invoke();
                } else if (target != null) {
                    // Any non-null target other than the five known singletons throws h0_2(0), and
                    // the request is not cleared.
                    throw new androidx.fragment.app.h0_2(0);
                }
                // Clear the handled request
                c1_2 navigationState = ((StateViewModel) this.eventSource).navigationState;
                Object previous;
                // Reads the current value and retries navigationState.j until it accepts the swap
                // from that value to an empty request, so an update made between the read and the
                // write is not lost.
                do {
                    previous = navigationState.getValue();
                } while (!navigationState.j(previous, new NavigationRequest(null)));
                return Unit.INSTANCE;
            }
            default: {
                ScreenState state = (ScreenState) p0;
                ActionCallbacks closeAction = (ActionCallbacks) this.onClose;
                ExecuteContinuation model = (ExecuteContinuation) this.actionHandler;
                DialogEvent dialogEvent = state.dialogEvent;
                EntryEvent entryEvent = state.entryEvent;
                // Dialog events take priority. While dialogEvent is a ValueDialogEvent or
                // PlainDialogEvent, entry and result events are left untouched in this emission
                // and stay pending.
                if (dialogEvent instanceof ValueDialogEvent) {
                    ((NavGraphRegistrar) this.onBack).invoke(((ValueDialogEvent) dialogEvent).value);
                } else if (Intrinsics.areEqual(dialogEvent, PlainDialogEvent.INSTANCE)) {
                    ((ActionCallbacks) this.onRetry).invoke();
                } else {
                    // Each handled entry event runs its callback before consumeEntryEvent, so the
                    // callback always sees the event still set.
                    if (Intrinsics.areEqual(entryEvent, EntryCancelled.INSTANCE)) {
                        closeAction.invoke();
                        model.consumeEntryEvent();
                    } else if (entryEvent instanceof EntryOpened) {
                        DetailLauncher launcher = (DetailLauncher) this.snackbarHandler;
                        EntryOpened opened = (EntryOpened) entryEvent;
                        String id = opened.id;
                        Boolean flag = Boolean.FALSE;
                        long time = opened.time;
                        // The launcher always receives false as its second argument; the other
                        // arguments come from the EntryOpened event, with time boxed as a Long.
                        launcher.launch(id, flag, new Long(time), opened.title, opened.subtitle, opened.payload);
                        model.consumeEntryEvent();
                    }
                    // Result events are checked after entry events in the same emission, so one
                    // ScreenState can trigger both.
                    ResultEvent resultEvent = state.resultEvent;
                    if (Intrinsics.areEqual(resultEvent, ResultCancelled.INSTANCE)) {
                        closeAction.invoke();
                        model.consumeResultEvent();
                    } else if (resultEvent instanceof ResultReady) {
                        NavGraphRegistrar callback = (NavGraphRegistrar) this.eventSource;
                        String selected = state.pendingId;
                        // A ResultReady state must carry a non-null pendingId. If it does not,
                        // checkNotNull throws before the callback runs and before the event is
                        // consumed.
                        Intrinsics.checkNotNull(selected);
                        callback.invoke(selected);
                        model.consumeResultEvent();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
