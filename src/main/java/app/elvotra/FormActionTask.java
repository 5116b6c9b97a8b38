/*
 * Carries out one of many small state and UI actions, picked by kind, against the receiver held by
 * the FunctionReference superclass, so one Producer0 class can stand in for many method
 * references. Most branches rewrite a MutableStateFlow with a compare-and-set loop over a copy of
 * the current state. The others call a method on a WebViewModel, ElvoTraViewModel, ElvoTraActivity
 * or UserProfileViewModel. The receiver must be of the type the chosen branch casts to, or the
 * cast throws ClassCastException. Every branch returns Unit.INSTANCE except kind 1, which returns
 * whether the network is available.
 */
package app.elvotra;

import core.Unit;
import app.diary.ElvoTraCacheStore;
import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.functions2.Producer0;
import internal.FunctionReference;
import net.elrivex.mysos.feature.common.ElvoTraActivity;
import state.InitialState;
import app.support.NetworkUtils;

public final class FormActionTask extends FunctionReference implements Producer0 {
    /**
     * Selects the branch in produce. Values 0 to 28 each have a case, and any other value,
     * negative ones included, runs the default branch on a UserProfileViewModel.
     */
    public final int kind;

    /**
     * The first seven arguments go straight to FunctionReference, and produce later reads receiver
     * from there; only kind is stored here, and it is final, so one instance always takes the same
     * branch.
     */
    public FormActionTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int kind) {
        super(arity, receiver, owner, name, signature, flags, mode);
        this.kind = kind;
    }

    @Override // app.functions2.Producer0
    public final Object produce() {
        // State updates retry compareAndSet until no concurrent update got in between.
        switch (this.kind) {
            // Branches 0, 2, 3, 4, 5, 7, 9 and 10 pass the same all-default arguments to
            // UiState.copy and differ only in the trailing int, so their effects differ only
            // through that int.
            case 0: {
                MutableStateFlow mutableStateFlow = ((WebViewModel) this.receiver).stateFlow;
                Object value;
                // Each attempt builds the new state from the value read in that same attempt, so a
                // failed compareAndSet repeats both the read and the copy instead of replacing a
                // state that changed in the meantime.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, false, null, false, null, false, false, false, false, false, false, false, null, null, false, false, 66977791)));
                return Unit.INSTANCE;
            }
            case 1: {
                WebViewModel webViewModel = (WebViewModel) this.receiver;
                // Connectivity is read once before the loop, so a retry reuses the same result.
                // Its negation is the second copy argument, so being offline passes true there.
                boolean online = NetworkUtils.isNetworkAvailable(webViewModel.context);
                MutableStateFlow mutableStateFlow = webViewModel.stateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, !online, null, false, null, false, false, false, false, false, false, false, null, null, false, false, 67108735)));
                // Unlike the other branches, this one gives callers the connectivity result as a
                // Boolean, true when the network was available.
                return Boolean.valueOf(online);
            }
            case 2: {
                MutableStateFlow mutableStateFlow = ((WebViewModel) this.receiver).stateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, false, null, false, null, false, false, false, false, false, false, false, null, null, false, false, 67076095)));
                return Unit.INSTANCE;
            }
            case 3: {
                MutableStateFlow mutableStateFlow = ((WebViewModel) this.receiver).stateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, false, null, false, null, false, false, false, false, false, false, false, null, null, false, false, 67092479)));
                return Unit.INSTANCE;
            }
            case 4: {
                MutableStateFlow mutableStateFlow = ((WebViewModel) this.receiver).stateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, false, null, false, null, false, false, false, false, false, false, false, null, null, false, false, 67107839)));
                return Unit.INSTANCE;
            }
            case 5: {
                MutableStateFlow mutableStateFlow = ((WebViewModel) this.receiver).stateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, false, null, false, null, false, false, false, false, false, false, false, null, null, false, false, 67108799)));
                return Unit.INSTANCE;
            }
            // Same shape as branch 0, except that the ninth value after the state is true rather
            // than false, with its own trailing int.
            case 6: {
                MutableStateFlow mutableStateFlow = ((WebViewModel) this.receiver).stateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, false, null, false, null, false, false, false, true, false, false, false, null, null, false, false, 66813951)));
                return Unit.INSTANCE;
            }
            case 7: {
                MutableStateFlow mutableStateFlow = ((WebViewModel) this.receiver).stateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, false, null, false, null, false, false, false, false, false, false, false, null, null, false, false, 60293119)));
                return Unit.INSTANCE;
            }
            // Hands off to WebViewModel.showSessionExpired instead of touching the state flow
            // here.
            case 8:
                ((WebViewModel) this.receiver).showSessionExpired();
                return Unit.INSTANCE;
            case 9: {
                MutableStateFlow mutableStateFlow = ((WebViewModel) this.receiver).stateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, false, null, false, null, false, false, false, false, false, false, false, null, null, false, false, 58720255)));
                return Unit.INSTANCE;
            }
            case 10: {
                MutableStateFlow mutableStateFlow = ((WebViewModel) this.receiver).stateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, false, null, false, null, false, false, false, false, false, false, false, null, null, false, false, 50331647)));
                return Unit.INSTANCE;
            }
            // Uses the same trailing int as branch 9 but sets the fifteenth value after the state
            // to true.
            case 11: {
                MutableStateFlow mutableStateFlow = ((WebViewModel) this.receiver).stateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, false, null, false, null, false, false, false, false, false, false, false, null, null, true, false, 58720255)));
                return Unit.INSTANCE;
            }
            // Uses the same trailing int as branch 10 but sets the sixteenth value after the state
            // to true.
            case 12: {
                MutableStateFlow mutableStateFlow = ((WebViewModel) this.receiver).stateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, false, null, false, null, false, false, false, false, false, false, false, null, null, false, true, 50331647)));
                return Unit.INSTANCE;
            }
            // Kinds 13 and 14, 15 and 16, 17 and 18, 19 and 23, 25 and 26, and 27 and 28 each
            // share a target method, so either kind of a pair makes the same call.
            case 13:
                ((WebViewModel) this.receiver).clearError();
                return Unit.INSTANCE;
            case 14:
                ((WebViewModel) this.receiver).clearError();
                return Unit.INSTANCE;
            case 15:
                ((WebViewModel) this.receiver).dismissLoading();
                return Unit.INSTANCE;
            case 16:
                ((WebViewModel) this.receiver).dismissLoading();
                return Unit.INSTANCE;
            case 17:
                ((WebViewModel) this.receiver).dismissAlert();
                return Unit.INSTANCE;
            case 18:
                ((WebViewModel) this.receiver).dismissAlert();
                return Unit.INSTANCE;
            case 19:
                ((ElvoTraViewModel) this.receiver).clearErrorFlags();
                return Unit.INSTANCE;
            // Switches to the ElvoTraViewModel's own flow and ElvoTraUiState.copyWith, passing
            // InitialState.INSTANCE in the second-to-last slot where branches 21 and 22 pass null.
            case 20: {
                MutableStateFlow mutableStateFlow = ((ElvoTraViewModel) this.receiver).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, ElvoTraUiState.copyWith((ElvoTraUiState) value, null, null, null, null, null, null, null, null, null, false, null, false, null, false, false, false, false, false, null, null, InitialState.INSTANCE, 4186111)));
                return Unit.INSTANCE;
            }
            case 21: {
                ElvoTraViewModel elvoTraViewModel = (ElvoTraViewModel) this.receiver;
                ReadOnlyStateFlow readOnlyStateFlow = elvoTraViewModel.uiState;
                String response = ((ElvoTraUiState) ((MutableStateFlow) readOnlyStateFlow.stateFlow).getValue()).questionnaireResponse;
                // A null response skips only the cache write; the state below is rewritten either
                // way.
                if (response != null) {
                    ElvoTraCacheStore elvoTraCacheStore = elvoTraViewModel.elvoTraCacheStore;
                    String cacheKey = ((ElvoTraUiState) ((MutableStateFlow) readOnlyStateFlow.stateFlow).getValue()).cacheKey;
                    elvoTraCacheStore.getClass();
                    // The response is stored under the cache key in the store's entries map before
                    // the state is rewritten, so the saved text and key are those of the state as
                    // it stood before this branch changed it.
                    elvoTraCacheStore.entries.put(cacheKey, response);
                }
                MutableStateFlow mutableStateFlow = elvoTraViewModel.uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, ElvoTraUiState.copyWith((ElvoTraUiState) value, null, null, null, null, null, null, null, null, null, false, null, false, null, false, false, false, false, false, null, null, null, 8191999)));
                return Unit.INSTANCE;
            }
            // Does the same kind of copyWith rewrite as branch 21, but with a different trailing
            // int and no cache write.
            case 22: {
                MutableStateFlow mutableStateFlow = ((ElvoTraViewModel) this.receiver).uiStateFlow;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, ElvoTraUiState.copyWith((ElvoTraUiState) value, null, null, null, null, null, null, null, null, null, false, null, false, null, false, false, false, false, false, null, null, null, 8257535)));
                return Unit.INSTANCE;
            }
            case 23:
                ((ElvoTraViewModel) this.receiver).clearErrorFlags();
                return Unit.INSTANCE;
            case 24: {
                // Acts on an ElvoTraActivity rather than a view model, asking it to validate its
                // form.
                ElvoTraActivity elvoTraActivity = (ElvoTraActivity) this.receiver;
                int defaultValue = ElvoTraActivity.DEFAULT_VALUE;
                elvoTraActivity.validateForm();
                return Unit.INSTANCE;
            }
            case 25:
                ((UserProfileViewModel) this.receiver).clearError();
                return Unit.INSTANCE;
            case 26:
                ((UserProfileViewModel) this.receiver).clearError();
                return Unit.INSTANCE;
            case 27:
                ((UserProfileViewModel) this.receiver).clearSuccess();
                return Unit.INSTANCE;
            case 28:
                ((UserProfileViewModel) this.receiver).clearSuccess();
                return Unit.INSTANCE;
            // Every kind outside 0 to 28 lands here and rewrites UserProfileViewModel.mutableState
            // through WebViewUiState.copy, using the same read, copy and compare loop as the other
            // state branches.
            default: {
                MutableStateFlow mutableStateFlow = ((UserProfileViewModel) this.receiver).mutableState;
                Object value;
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, WebViewUiState.copy((WebViewUiState) value, null, null, false, false, false, null, false, false, false, false, null, null, false, false, false, false, false, false, null, null, -32769)));
                return Unit.INSTANCE;
            }
        }
    }
}
