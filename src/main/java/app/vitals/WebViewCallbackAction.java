/*
 * Bound method reference whose produce call runs one of many small actions on its receiver, chosen
 * by kind. Kinds 0 to 5 cast the receiver to HealthInfoVitalViewModel, kinds 6 to 21 to
 * WebPageViewModel, and kind 22 and above to the view model that holds UiState2, so a receiver of
 * another type fails at the cast. Each kind either calls one view-model method or atomically
 * replaces the state with an adjusted copy. Most return UnitValue, while kinds 7 and 23 return a
 * value obtained from the receiver.
 */
package app.vitals;

import core.UnitValue;
import flow.StateCell;
import app.functions2.Producer0;
import lang.BoundReference;
import util.Connectivity;

public final class WebViewCallbackAction extends BoundReference implements Producer0 {
    /**
     * Values 0 to 28 have their own cases. Any other value takes the default branch, which updates
     * the UiState2 state.
     */
    public final int kind;

    public WebViewCallbackAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int kind) {
        super(arity, receiver, owner, name, signature, flags, mode);
        this.kind = kind;
    }

    @Override
    public final Object produce() {
        switch (this.kind) {
            case 0: {
                // Lock-free update: it reads the current value, builds a copy from it and retries
                // when compareAndSet fails because another writer changed the state in between. As
                // a result, the stored copy is always derived from the value it replaced. The
                // other state-updating kinds use the same loop.
                StateCell state = ((HealthInfoVitalViewModel) this.receiver).uiState;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        HealthInfoVitalAddUiState.copy((HealthInfoVitalAddUiState) value, null, null, null, false, false, false, false, false, false, 65535))) {}
                return UnitValue.INSTANCE;
            }
            case 1:
                ((HealthInfoVitalViewModel) this.receiver).hideAllModals();
                return UnitValue.INSTANCE;
            case 2:
                ((HealthInfoVitalViewModel) this.receiver).hideAllModals();
                return UnitValue.INSTANCE;
            case 3:
                ((HealthInfoVitalViewModel) this.receiver).dismissNetworkError();
                return UnitValue.INSTANCE;
            case 4:
                ((HealthInfoVitalViewModel) this.receiver).dismissNetworkError();
                return UnitValue.INSTANCE;
            case 5:
                ((HealthInfoVitalViewModel) this.receiver).dismissSessionExpired();
                return UnitValue.INSTANCE;
            case 6: {
                // WebPageViewModel keeps its state in mutableState, which is updated with the same
                // retry loop as kind 0.
                StateCell state = ((WebPageViewModel) this.receiver).mutableState;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        PageUiState.copy((PageUiState) value, null, null, null, null, false, false, false, false, false, false,
                        false, false, false, 4193791))) {}
                return UnitValue.INSTANCE;
            }
            case 7: {
                WebPageViewModel viewModel = (WebPageViewModel) this.receiver;
                // Connectivity is checked once through the view model's context, before the retry
                // loop, so every retry stores the same reading. Its negation goes into one boolean
                // position of the copy, and the Boolean itself is returned, so the caller gets
                // false when offline.
                boolean connected = Connectivity.isAvailable(viewModel.context);
                StateCell state = viewModel.mutableState;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        PageUiState.copy((PageUiState) value, null, null, null, null, false, false, false, false, !connected, false, false,
                        false, false, 4161535))) {}
                return connected;
            }
            case 8: {
                StateCell state = ((WebPageViewModel) this.receiver).mutableState;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        PageUiState.copy((PageUiState) value, null, null, null, null, false, false, false, false, false, false,
                        false, false, false, 3932159))) {}
                return UnitValue.INSTANCE;
            }
            case 9: {
                StateCell state = ((WebPageViewModel) this.receiver).mutableState;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        PageUiState.copy((PageUiState) value, null, null, null, null, false, false, false, false, false, false,
                        false, false, false, 3670015))) {}
                return UnitValue.INSTANCE;
            }
            case 10: {
                StateCell state = ((WebPageViewModel) this.receiver).mutableState;
                Object value;
                // Like kind 25 below, this copy passes true in one boolean position, and the
                // neighbouring cases pass false there.
                while (!state.compareAndSet(value = state.getValue(),
                        PageUiState.copy((PageUiState) value, null, null, null, null, false, false, false, false, false, false,
                        false, true, false, 3145727))) {}
                return UnitValue.INSTANCE;
            }
            case 11:
                ((WebPageViewModel) this.receiver).dismissModals();
                return UnitValue.INSTANCE;
            case 12: {
                StateCell state = ((WebPageViewModel) this.receiver).mutableState;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        PageUiState.copy((PageUiState) value, null, null, null, null, false, false, false, false, false, false,
                        false, false, false, 3145727))) {}
                return UnitValue.INSTANCE;
            }
            case 13: {
                StateCell state = ((WebPageViewModel) this.receiver).mutableState;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        PageUiState.copy((PageUiState) value, null, null, null, null, false, false, false, false, false, false,
                        false, false, false, 2097151))) {}
                return UnitValue.INSTANCE;
            }
            case 14: {
                StateCell state = ((WebPageViewModel) this.receiver).mutableState;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        PageUiState.copy((PageUiState) value, null, null, null, null, false, false, false, false, false, false,
                        false, false, false, 4063231))) {}
                return UnitValue.INSTANCE;
            }
            case 15:
                ((WebPageViewModel) this.receiver).onDeleteFinished();
                return UnitValue.INSTANCE;
            case 16:
                ((WebPageViewModel) this.receiver).onDeleteFinished();
                return UnitValue.INSTANCE;
            case 17:
                ((WebPageViewModel) this.receiver).onUpdateFinished();
                return UnitValue.INSTANCE;
            case 18:
                ((WebPageViewModel) this.receiver).onUpdateFinished();
                return UnitValue.INSTANCE;
            case 19:
                ((WebPageViewModel) this.receiver).onSessionExpired();
                return UnitValue.INSTANCE;
            case 20:
                ((WebPageViewModel) this.receiver).onSessionExpired();
                return UnitValue.INSTANCE;
            case 21: {
                StateCell state = ((WebPageViewModel) this.receiver).mutableState;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        PageUiState.copy((PageUiState) value, null, null, null, null, false, false, false, false, false, false,
                        false, false, false, 4193279))) {}
                return UnitValue.INSTANCE;
            }
            case 22: {
                // From here on the receiver is the view model that holds UiState2 in uiState, and
                // it is updated with the same compareAndSet loop.
                StateCell state = ((ElleNixViewModel) this.receiver).uiState;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        UiState2.copy((UiState2) value, null, null, null, null, false, false, false, false, false, false,
                        false, false, false, 4193791))) {}
                return UnitValue.INSTANCE;
            }
            case 23:
                // Returns whatever checkConnection gives back, unlike the UnitValue that most
                // other kinds return.
                return ((ElleNixViewModel) this.receiver).checkConnection();
            case 24: {
                StateCell state = ((ElleNixViewModel) this.receiver).uiState;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        UiState2.copy((UiState2) value, null, null, null, null, false, false, false, false, false, false,
                        false, false, false, 3932159))) {}
                return UnitValue.INSTANCE;
            }
            case 25: {
                StateCell state = ((ElleNixViewModel) this.receiver).uiState;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        UiState2.copy((UiState2) value, null, null, null, null, false, false, false, false, false, false,
                        false, true, false, 3670015))) {}
                return UnitValue.INSTANCE;
            }
            case 26:
                ((ElleNixViewModel) this.receiver).dismissAlerts();
                return UnitValue.INSTANCE;
            case 27: {
                StateCell state = ((ElleNixViewModel) this.receiver).uiState;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        UiState2.copy((UiState2) value, null, null, null, null, false, false, false, false, false, false,
                        false, false, false, 3670015))) {}
                return UnitValue.INSTANCE;
            }
            case 28: {
                StateCell state = ((ElleNixViewModel) this.receiver).uiState;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        UiState2.copy((UiState2) value, null, null, null, null, false, false, false, false, false, false,
                        false, false, false, 3145727))) {}
                return UnitValue.INSTANCE;
            }
            default: {
                StateCell state = ((ElleNixViewModel) this.receiver).uiState;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        UiState2.copy((UiState2) value, null, null, null, null, false, false, false, false, false, false,
                        false, false, false, 4063231))) {}
                return UnitValue.INSTANCE;
            }
        }
    }
}
