/*
 * Runs one of thirty small checks against a UI state and, when the state's flag asks for it, calls
 * a stored no-argument callback, sometimes after a three-second delay. A StateWatcher holds the
 * callback, the state holder and an int kind fixed at construction. apply has create build a fresh
 * copy with the same callback, holder and kind, then runs that copy's invokeSuspend once.
 * invokeSuspend reads the holder's current value, casts it to the UI state type tied to the kind,
 * and tests one or two boolean fields, so the kind has to match the type the holder stores. Every
 * branch finishes in a single pass and returns Unit.
 */
package app.elvotra;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.LazyHolder;
import androidx.compose.runtime.StateHolder;

import account.SettingsUiState;
import app.diary2.DiaryCommentUiState;
import comment.DiaryDetailUiState;
import comment.DiaryEditUiState;
import comment.DiaryPreviewUiState;
import app.diary2.DiaryRegisterUiState;
import family.FamilyUiState;
import app.functions2.Producer0;
import app.functions2.Transform2;
import nav.NavigationUiState;
import app.profile.SelectResidenceUiState;
import residence.ResidenceUiState;
import app.ellenix.ElleNixUiState;
import app.vitals.HealthInfoVitalAddUiState;
import webview.ChartWebViewUiState;
import com.google.android.gms.internal.measurement.b4_2;
import runtime.Unit;
import scope.CoroutineScope;
import kotlin.coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;

/**
 * Implements the two-argument Transform2 so it can be called with a scope and a continuation. Its
 * behaviour is chosen entirely by kind: 0 to 28 each have their own branch, and every other value
 * shares the last branch.
 */
public final class StateWatcher extends SuspendLambda implements Transform2 {
    /**
     * Called when the chosen flag is set. Despite its name, it is also called for forward-style
     * flags such as navigateNext (kinds 8 and 12) and for the withdraw bottom sheet flag (kind 9).
     */
    public final Producer0 onGoBack;
    /**
     * Only the holder is kept. Its value is read again on every invokeSuspend, so a check sees the
     * value at the moment it runs rather than one captured when this object was built.
     */
    public final StateHolder state;
    /**
     * Selects both the UI state type to cast to and the flag to test. Copies made by create keep
     * the same kind, except that any value outside 0 to 28 becomes 29.
     */
    public final int kind;

    /**
     * The continuation goes straight to the superclass, and callback and state are stored as
     * given, with no null check. A null callback would only fail when a flag is set and the
     * callback is called. A null state would fail on the first invokeSuspend.
     */
    public StateWatcher(Producer0 callback, StateHolder state, Continuation continuation, int kind) {
        // The first argument, 2, matches the number of parameters that apply receives.
        super(2, continuation);
        this.kind = kind;
        onGoBack = callback;
        this.state = state;
    }

    /**
     * Every branch does the same work. It treats o as the coroutine scope and o2 as the
     * continuation, asks create for a new instance bound to that continuation, runs that instance
     * with Unit as the resumed value, and returns Unit. The value returned by invokeSuspend is
     * dropped; every branch of invokeSuspend returns Unit, so nothing is lost.
     */
    @Override
    final public Object apply(Object o, Object o2) {
        Continuation continuation;
        CoroutineScope coroutineScope;
        switch (kind) {
            case 0:
                 // These casts throw ClassCastException if the caller passes anything other than a
                 // CoroutineScope followed by a Continuation. The scope itself is only forwarded
                 // to create, which does not use it.
                 coroutineScope = (CoroutineScope)o;
                 continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                // Unit comes back as soon as the check has run. For kinds 0 and 4 this can happen
                // before a delayed callback has fired, so callers cannot assume navigation has
                // happened when apply returns.
                return Unit.INSTANCE;
            case 1:
                 coroutineScope = (CoroutineScope)o;
                 continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                 coroutineScope = (CoroutineScope)o;
                 continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                 coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                 coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            // Reached for kind 29, for any kind above it and for negative kinds. The copy made by
            // create then carries kind 29 and runs the default branch of invokeSuspend.
            default:
                coroutineScope = (CoroutineScope)o;
                continuation = (Continuation) o2;
                ((StateWatcher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }

    }

    /**
     * Ignores obj, the scope. Returns a new StateWatcher that shares this instance's callback and
     * state holder but is tied to the given continuation, so each apply call runs its check on a
     * separate object.
     */
    @Override
    final public Continuation create(Object obj, Continuation continuation) {

            // For kinds 0 to 28 the copy gets exactly this instance's kind. The switch only
            // changes the outcome for other values, which it maps to 29.
            switch (kind) {
                case 0 :
                    StateHolder stateHolder = state;
                     return new StateWatcher(onGoBack, stateHolder, continuation,0);
                case 1 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,1);
                case 2 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,2);
                case 3 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,3);
                case 4 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,4);
                case 5 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,5);
                case 6 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,6);
                case 7 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,7);
                case 8 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,8);
                case 9 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,9);
                case 10 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,10);
                case 11 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,11);
                case 12 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,12);
                case 13 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,13);
                case 14 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,14);
                case 15 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,15);
                case 16 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,16);
                case 17 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,17);
                case 18 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,18);
                case 19 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,19);
                case 20 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,20);
                case 21 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,21);
                case 22 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,22);
                case 23 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,23);
                case 24 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,24);
                case 25 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,25);
                case 26 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,26);
                case 27 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,27);
                case 28 :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,28);
                // Normalizes unknown kinds. For example, kind 42 yields a copy with kind 29, and
                // 29 also falls into the default branch of invokeSuspend. The
                // HealthInfoVitalAddUiState check therefore runs either way.
                default :
                    stateHolder = state;
                    return new StateWatcher(onGoBack, stateHolder, continuation,29);
            }

    }

    /**
     * Performs the actual check. obj is the resumed value, which is Unit when called through
     * apply, and each branch passes it to b4_2.b before reading the state. Depending on the kind
     * and the flags, the callback then runs at once, is posted to run after 3000 ms on the main
     * thread, or is not called at all.
     */
    @Override
    final public Object invokeSuspend(Object obj) {
        // Local copies of the three fields. Assigning state to a LazyHolder variable compiles only
        // because StateHolder is a subtype of LazyHolder; getValue is then called through that
        // type.
        Producer0 callback = onGoBack;
        Unit unit = Unit.INSTANCE;
        LazyHolder holder = state;
        // Each kind reads exactly one UiState type. Several kinds run identical checks and differ
        // only in the kind value the caller supplied: 10 and 11, 13 to 15, 19 and 20, and 21 to
        // 27.
        switch (kind) {
            case 0:
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Every branch makes this call with the resumed value first, before the state is
                // read or any cast is made.
                b4_2.b(obj);
                // Kind 0: when the vaccine history register state has navBackDelayed set, back
                // navigation is deferred rather than done at once.
                if (((VaccineHistoryRegisterUiState) holder.getValue()).navBackDelayed) {
                    // A DispatchRunnable built with kind 0 and holding the callback is posted to
                    // the main thread's Looper, so it runs on the UI thread 3000 ms later even if
                    // this code runs on another thread. Each pass that still sees the flag set
                    // posts one more runnable.
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(0,callback), 3000L);
                }
                // Returns Unit whether or not a delayed post was made; the caller has no way to
                // tell the two apart from the return value.
                return unit;
            case 1:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // Kind 1 reads the same vaccine state type as kind 0 but tests the immediate
                // navBack flag, so the callback runs synchronously inside this call.
                if (((VaccineHistoryRegisterUiState) holder.getValue()).navBack) {
                    callback.produce();
                }
                return unit;
            case 2:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // Kind 2 blocks back navigation while an alert dialog is flagged. For example,
                // shouldNavigationBack true with isAlertDialog true produces no callback, and
                // shouldNavigationBack true with isAlertDialog false calls it.
                if (((WebViewUiState) holder.getValue()).shouldNavigationBack && !((WebViewUiState) holder.getValue()).isAlertDialog) {
                    callback.produce();
                }
                return unit;
            case 3:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // Kind 3 reacts to a finished delete on the web view state. Unlike kinds 2 and 4,
                // it does not look at isAlertDialog.
                if (((WebViewUiState) holder.getValue()).isDeleteFinished) {
                    callback.produce();
                }
                return unit;
            case 4:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // Kind 4 combines the wait-for-window-close flag with the same no-dialog rule as
                // kind 2. When both conditions hold, it defers the callback as kind 0 does instead
                // of calling it directly.
                if (((WebViewUiState) holder.getValue()).isWaitWindowClose && !((WebViewUiState) holder.getValue()).isAlertDialog) {
                    // Same 3000 ms main-thread post as kind 0, but the runnable is built with kind
                    // 1 and the same callback.
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(1, callback), 3000L);
                }
                return unit;
            case 5:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // Kind 5 checks the chart web view state. Unlike kind 2, an open dialog does not
                // hold back the callback.
                if (((ChartWebViewUiState) holder.getValue()).shouldNavigationBack) {
                    callback.produce();
                }
                return unit;
            case 6:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // Kind 6 fires on the family state's navigateBack flag with no further condition.
                if (((FamilyUiState) holder.getValue()).navigateBack) {
                    callback.produce();
                }
                return unit;
            case 7:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // Kinds 7 and 8 read the same ElleNixUiState but test different flags. Which flag
                // drives the single callback depends only on the kind chosen at construction.
                if (((ElleNixUiState) holder.getValue()).navigateBack) {
                    callback.produce();
                }
                return unit;
            case 8:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // Kind 8 fires on navigateNext, so here the callback serves forward navigation
                // rather than going back.
                if (((ElleNixUiState) holder.getValue()).navigateNext) {
                    callback.produce();
                }
                return unit;
            case 9:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // Kind 9 calls the callback when showWithdrawCompleteBottomSheet is set, a flag
                // whose name does not mention navigation.
                if (((SettingsUiState) holder.getValue()).showWithdrawCompleteBottomSheet) {
                    callback.produce();
                }
                return unit;
            case 10:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // Kinds 10 and 11 perform the same navigateBack test on SelectResidenceUiState.
                if (((SelectResidenceUiState) holder.getValue()).navigateBack) {
                    callback.produce();
                }
                return unit;
            case 11:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((SelectResidenceUiState) holder.getValue()).navigateBack) {
                    callback.produce();
                }
                return unit;
            case 12:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // Kind 12 fires on the residence state's navigateNext flag.
                if (((ResidenceUiState) holder.getValue()).navigateNext) {
                    callback.produce();
                }
                return unit;
            case 13:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // Kinds 13 to 15 and 21 to 27, ten kinds in all, test navBack on
                // DiaryRegisterUiState. The holder must hold that type for every one of them.
                if (((DiaryRegisterUiState) holder.getValue()).navBack) {
                    callback.produce();
                }
                return unit;
            case 14:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((DiaryRegisterUiState) holder.getValue()).navBack) {
                    callback.produce();
                }
                return unit;
            case 15:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((DiaryRegisterUiState) holder.getValue()).navBack) {
                    callback.produce();
                }
                return unit;
            case 16:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // Kind 16 is the only kind that reads DiaryCommentUiState.
                if (((DiaryCommentUiState) holder.getValue()).navBack) {
                    callback.produce();
                }
                return unit;
            case 17:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // The state is read but no flag of it leads to navigation here.
                ((DiaryPreviewUiState) holder.getValue()).getClass();
                // Kind 17 returns Unit after the cast without calling the callback. A value that
                // is not a DiaryPreviewUiState still makes that cast throw ClassCastException.
                return unit;
            case 18:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // Kind 18 uses the edit state's navigateBack flag.
                if (((DiaryEditUiState) holder.getValue()).navigateBack) {
                    callback.produce();
                }
                return unit;
            case 19:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // Kinds 19 and 20 both test shouldNavigationBack on DiaryDetailUiState.
                if (((DiaryDetailUiState) holder.getValue()).shouldNavigationBack) {
                    callback.produce();
                }
                return unit;
            case 20:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((DiaryDetailUiState) holder.getValue()).shouldNavigationBack) {
                    callback.produce();
                }
                return unit;
            case 21:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // Start of the second run of DiaryRegisterUiState kinds, 21 to 27, each with the
                // same navBack test as kinds 13 to 15.
                if (((DiaryRegisterUiState) holder.getValue()).navBack) {
                    callback.produce();
                }
                return unit;
            case 22:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((DiaryRegisterUiState) holder.getValue()).navBack) {
                    callback.produce();
                }
                return unit;
            case 23:
                        coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(obj);
                        if (((DiaryRegisterUiState) holder.getValue()).navBack) {
                    callback.produce();
                }
                return unit;
            case 24:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((DiaryRegisterUiState) holder.getValue()).navBack) {
                    callback.produce();
                }
                return unit;
            case 25:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((DiaryRegisterUiState) holder.getValue()).navBack) {
                    callback.produce();
                }
                return unit;
            case 26:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((DiaryRegisterUiState) holder.getValue()).navBack) {
                    callback.produce();
                }
                return unit;
            case 27:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                if (((DiaryRegisterUiState) holder.getValue()).navBack) {
                    callback.produce();
                }
                return unit;
            case 28:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // Kind 28 follows the same rule as kind 2: the callback runs only when navBack is
                // set and isAlertDialog is not.
                if (((NavigationUiState) holder.getValue()).navBack && !((NavigationUiState) holder.getValue()).isAlertDialog) {
                    callback.produce();
                }
                return unit;
            // Reached for kind 29 and for any kind outside 0 to 28. The held value must then be a
            // HealthInfoVitalAddUiState, or the cast below throws.
            default:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // When shouldNavigationBack is false, this branch, like every other, just returns
                // Unit and leaves the callback uncalled.
                if (((HealthInfoVitalAddUiState) holder.getValue()).shouldNavigationBack) {
                    callback.produce();
                }
                return unit;
        }
    }

}
