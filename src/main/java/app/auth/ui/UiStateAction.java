/*
 * Runs one no-argument action on a bound receiver A, chosen by tag. Depending on the tag, A is
 * cast to AuthViewModel, CheckSessionRepository, PaymentWebViewModel, HealthConnectViewModel or
 * HealthInfoVitalViewModel, and the branch either calls a method on it or rewrites its state.
 * State rewrites use the same loop as AuthViewModel: read the value, build a masked copy, and
 * repeat until j on the state object returns true. Most branches return mm.b0_2.a; tag 7 returns
 * whatever retry() gives, and any unlisted tag, such as 29, runs the network-check branch and
 * returns the connection result.
 */
package app.auth.ui;

import androidx.lifecycle.ViewModelKt;

import app.network2.SuspendWorker;
import app.support.NetworkUtils;
import app.ui.dialog.AppTextStyle;
import app.ui.nav.PaymentWebUiState;
import app.ui.nav.PaymentWebViewModel;
import app.vitals.HealthConnectUiState;
import app.vitals.HealthConnectViewModel;
import app.vitals.HealthInfoVitalAddUiState;
import app.vitals.HealthInfoVitalViewModel;

import java.util.Set;

import app.flow.c1_2;

public final class UiStateAction extends cn.i_2 implements bn.a_2 {
	/**
	 * Set once from the constructor's last argument w, separately from the values handed to
	 * cn.i_2.
	 */
	public final int tag;

	public UiStateAction(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2, final int n3, final int w) {
		super(n, o, clazz, s, s2, n2, n3);
		this.tag = w;
	}

	// The tag selects which member of the bound receiver this reference invokes.
	@Override
	public final Object a() {
		// In the default branch, !connected is the fourth boolean argument of access$copyState and
		// connected is returned boxed; with no network, true is stored and false is returned.
		switch (this.tag) {
			default: {
				final HealthInfoVitalViewModel healthInfoVitalViewModel = (HealthInfoVitalViewModel) A;
				final boolean connected = NetworkUtils.isNetworkAvailable(healthInfoVitalViewModel.context);
				final c1_2 uiState = healthInfoVitalViewModel.uiState;
				Object value;
				do {
					value = uiState.getValue();
				} while (!uiState.j(value, HealthInfoVitalAddUiState.access$copyState((HealthInfoVitalAddUiState) value, null, null, null, false, false, false, !connected, false, false, 114687)));
				return connected;
			}
			case 28: {
				// Uses the same copy helper with mask 130815, passing only null or false as
				// replacement values.
				final c1_2 uiState = ((HealthInfoVitalViewModel) A).uiState;
				Object value;
				do {
					value = uiState.getValue();
				} while (!uiState.j(value, HealthInfoVitalAddUiState.access$copyState((HealthInfoVitalAddUiState) value, null, null, null, false, false, false, false, false, false, 130815)));
				return mm.b0_2.a;
			}
			case 27: {
				((HealthInfoVitalViewModel) A).dismissSessionExpired();
				return mm.b0_2.a;
			}
			// Passes AppTextStyle.INSTANCE as the last replacement value, with mask 255.
			case 26: {
				final c1_2 mutableState = ((HealthConnectViewModel) A).mutableState;
				Object value2;
				do {
					value2 = mutableState.getValue();
				} while (!mutableState.j(value2, HealthConnectUiState.copy$default((HealthConnectUiState) value2, null, null, null, false, null, null, false, false, AppTextStyle.INSTANCE, 255)));
				return mm.b0_2.a;
			}
			// Tags 24 and 25 both call dismissErrorModal; the pairs 18/19, 13/14, 11/12, 9/10 and
			// 3/4 likewise share one target each.
			case 25: {
				((HealthConnectViewModel) A).dismissErrorModal();
				return mm.b0_2.a;
			}
			case 24: {
				((HealthConnectViewModel) A).dismissErrorModal();
				return mm.b0_2.a;
			}
			case 23: {
				final HealthConnectViewModel healthConnectViewModel = (HealthConnectViewModel) A;
				final c1_2 mutableState2 = healthConnectViewModel.mutableState;
				Object value4;
				Object obj;
				HealthConnectUiState healthConnectUiState2;
				Set requiredPermissions;
				do {
					obj = (value4 = mutableState2.getValue());
					healthConnectUiState2 = (HealthConnectUiState) value4;
					// requiredPermissions is read from the view model's uiState.s on each attempt,
					// and a null set is replaced by nm.s_2.s before it goes into the copy with
					// mask 431.
					requiredPermissions = ((HealthConnectUiState) ((c1_2) healthConnectViewModel.uiState.s).getValue()).requiredPermissions;
					if (requiredPermissions == null) {
						requiredPermissions = nm.s_2.s;
					}
				} while (!mutableState2.j(obj, HealthConnectUiState.copy$default(healthConnectUiState2, null, null, null, false, requiredPermissions, null, false, false, null, 431)));
				return mm.b0_2.a;
			}
			case 22: {
				final c1_2 mutableState3 = ((HealthConnectViewModel) A).mutableState;
				Object value6;
				do {
					value6 = mutableState3.getValue();
				} while (!mutableState3.j(value6, HealthConnectUiState.copy$default((HealthConnectUiState) value6, null, null, null, false, null, null, false, false, null, 415)));
				return mm.b0_2.a;
			}
			// Tags 21, 20, 17 and 15 differ in mask (247, 251, 123 and 239), and only tag 17
			// passes true as its last flag.
			case 21: {
				final c1_2 state = ((PaymentWebViewModel) A).state;
				Object value8;
				do {
					value8 = state.getValue();
				} while (!state.j(value8, PaymentWebUiState.copy$default((PaymentWebUiState) value8, null, null, false, false, false, false, false, 247)));
				return mm.b0_2.a;
			}
			case 20: {
				final c1_2 state2 = ((PaymentWebViewModel) A).state;
				Object value10;
				do {
					value10 = state2.getValue();
				} while (!state2.j(value10, PaymentWebUiState.copy$default((PaymentWebUiState) value10, null, null, false, false, false, false, false, 251)));
				return mm.b0_2.a;
			}
			case 19: {
				((PaymentWebViewModel) A).navigateBack();
				return mm.b0_2.a;
			}
			case 18: {
				((PaymentWebViewModel) A).navigateBack();
				return mm.b0_2.a;
			}
			case 17: {
				final c1_2 state3 = ((PaymentWebViewModel) A).state;
				Object value12;
				do {
					value12 = state3.getValue();
				} while (!state3.j(value12, PaymentWebUiState.copy$default((PaymentWebUiState) value12, null, null, false, false, false, false, true, 123)));
				return mm.b0_2.a;
			}
			case 16: {
				final PaymentWebViewModel paymentWebViewModel3 = (PaymentWebViewModel) A;
				// Passes the view model's scope and a new SuspendWorker built with code 13 to
				// nn.b0_2.x, then returns mm.b0_2.a.
				nn.b0_2.x(ViewModelKt.getViewModelScope(paymentWebViewModel3), null, null, new SuspendWorker(paymentWebViewModel3, null, 13), 3);
				return mm.b0_2.a;
			}
			case 15: {
				final c1_2 state4 = ((PaymentWebViewModel) A).state;
				Object value14;
				do {
					value14 = state4.getValue();
				} while (!state4.j(value14, PaymentWebUiState.copy$default((PaymentWebUiState) value14, null, null, false, false, false, false, false, 239)));
				return mm.b0_2.a;
			}
			// Tags 6 to 14 each forward to one method of CheckSessionRepository.delegate.
			case 14: {
				((CheckSessionRepository) A).delegate.cancelReminder();
				return mm.b0_2.a;
			}
			case 13: {
				((CheckSessionRepository) A).delegate.cancelReminder();
				return mm.b0_2.a;
			}
			case 12: {
				((CheckSessionRepository) A).delegate.loginByPhonecard();
				return mm.b0_2.a;
			}
			case 11: {
				((CheckSessionRepository) A).delegate.loginByPhonecard();
				return mm.b0_2.a;
			}
			case 10: {
				((CheckSessionRepository) A).delegate.authByPhonecard();
				return mm.b0_2.a;
			}
			case 9: {
				((CheckSessionRepository) A).delegate.authByPhonecard();
				return mm.b0_2.a;
			}
			case 8: {
				((CheckSessionRepository) A).delegate.getTermsAgreement();
				return mm.b0_2.a;
			}
			case 7: {
				// The only branch that returns its callee's own result instead of mm.b0_2.a.
				return ((CheckSessionRepository) A).delegate.retry();
			}
			case 6: {
				((CheckSessionRepository) A).delegate.fetchMemberSetting();
				return mm.b0_2.a;
			}
			// Mask 1919 clears only 0x80, and the value passed there is true, so this sets
			// shouldShowSelectRegisterActionBottomSheet to true, where AuthViewModel.dismissError
			// sets it to false.
			case 5: {
				final c1_2 state5 = ((AuthViewModel) A).state;
				Object value18;
				do {
					value18 = state5.getValue();
				} while (!state5.j(value18, UiState.copy$default((UiState) value18, false, null, null, false, false, false, false, true, false, null, false, 1919)));
				return mm.b0_2.a;
			}
			case 4: {
				((AuthViewModel) A).clearErrorPage();
				return mm.b0_2.a;
			}
			case 3: {
				((AuthViewModel) A).clearErrorPage();
				return mm.b0_2.a;
			}
			case 2: {
				((AuthViewModel) A).dismissError();
				return mm.b0_2.a;
			}
			case 1: {
				((AuthViewModel) A).savedState = null;
				return mm.b0_2.a;
			}
			// Mask 1023 is 2047 minus 0x400, so only shouldReload is replaced, with false.
			case 0: {
				final c1_2 state6 = ((AuthViewModel) A).state;
				Object value20;
				do {
					value20 = state6.getValue();
				} while (!state6.j(value20, UiState.copy$default((UiState) value20, false, null, null, false, false, false, false, false, false, null, false, 1023)));
				return mm.b0_2.a;
			}
		}
	}
}
