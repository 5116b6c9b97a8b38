/*
 * Routes a single-argument call to one of many view-model actions, chosen by an integer index
 * fixed at construction, so one class can stand in for callbacks across diary, health-check, auth
 * and payment screens. invoke reads functionIndex, casts the argument and the inherited receiver
 * to the types that case expects, runs the action and returns Unit. Cases that change a state flow
 * rebuild the state in a compare-and-set retry loop, and the year navigation case also reloads
 * data after its update. Most other cases forward a string or an ErrorStatus to a callback object
 * held by the receiver.
 */
package app.diary2;

import android.os.Bundle;
import androidx.fragment.app.UnhandledCaseException;
import androidx.lifecycle.ViewModelKt;
import app.auth.ui.AuthViewModel;
import app.auth.ui.DiseaseOnsetViewModel;
import app.auth.ui.HealthCheckDetailViewModel;
import app.auth.ui.HealthCheckLongIdViewModel;
import app.auth.ui.HealthCheckNameViewModel;
import app.auth.ui.HealthCheckRouteViewModel;
import app.auth.ui.HealthCheckViewModel;
import app.auth.ui.HealthCheckViewModel2;
import app.coroutines2.CoroutineBlock;
import app.editing.TextItem;
import app.ui.NavigationBack;
import app.ui.NavigationDirection;
import app.ui.NavigationForward;
import app.ui.nav.PaymentWebViewModel;
import app.ui.nav.UiState;
import app.webview2.ErrorStatus;
import kotlin.jvm.functions.Function1;
import cn.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import mm.Unit;
import nn.BuildersKt;
import app.flow.MutableStateFlow;

/**
 * Each instance is bound to one target through functionIndex, and invoke must get an argument of
 * the type that index's case casts to, or a ClassCastException is thrown.
 */
public final class DiaryFunctionAdapter extends FunctionReference implements Function1 {
    /**
     * Picks the branch in invoke: 0 to 28 each have their own action, and any other value,
     * negative ones included, falls through to the default payment-state update.
     */
    public final int functionIndex;

    /**
     * The first seven arguments go unchanged to the FunctionReference super constructor; only the
     * last is kept here as the dispatch index.
     */
    public DiaryFunctionAdapter(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.functionIndex = i4;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns this one Unit instance, so callers never get a result value back.
        Unit unit = Unit.INSTANCE;
        switch (this.functionIndex) {
            case 0:
                String str = (String) obj;
                // Case 0 replaces one text field of the register UI state with a new TextItem
                // built from the argument; the mask passed to copy decides which other fields keep
                // their current values.
                MutableStateFlow mutableStateFlow = ((DiaryVideoViewerViewModel) this.receiver).uiState;
                // If another writer changes the state between getValue and compareAndSet, the swap
                // fails and the copy is rebuilt from the fresh value, so a concurrent update is
                // never overwritten.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    DiaryRegisterUiState diaryRegisterUiState = (DiaryRegisterUiState) value;
                    if (mutableStateFlow.compareAndSet(value, DiaryRegisterUiState.copy(diaryRegisterUiState, null, null, null, null, null, null, null, null, null, new TextItem(str, null, 6), false, false, false, false, null, false, false, false, false, false, false, null, false, false, null, -8193, 3))) {
                        return unit;
                    }
                }
            case 1:
                str = (String) obj;
                DiaryVideoViewerViewModel diaryVideoViewerViewModel = (DiaryVideoViewerViewModel) this.receiver;
                diaryVideoViewerViewModel.getClass();
                // Case 1 does no work inline: it starts a coroutine in the view model's scope with
                // the string, so invoke returns before that work finishes, and the work ends if
                // the scope is cancelled.
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(diaryVideoViewerViewModel), null, null, new CoroutineBlock(str, diaryVideoViewerViewModel, null, 13), 3);
                return unit;
            case 2:
                NavigationDirection navigationDirection = (NavigationDirection) obj;
                // A null direction throws here, naming the parameter p0, before any state is read.
                Intrinsics.checkNotNullParameter(navigationDirection, "p0");
                FamilyListViewModel familyListViewModel = (FamilyListViewModel) this.receiver;
                familyListViewModel.getClass();
                MutableStateFlow mutableStateFlow2 = familyListViewModel.uiState;
                Object value2;
                DiaryUiState diaryUiState;
                int i;
                do {
                    value2 = mutableStateFlow2.getValue();
                    diaryUiState = (DiaryUiState) value2;
                    // Forward adds one to the year and Back subtracts one, e.g. year 10 becomes 11
                    // or 9. Any other direction object throws UnhandledCaseException, which leaves
                    // the stored state unchanged.
                    if (navigationDirection.equals(NavigationForward.INSTANCE)) {
                        i = diaryUiState.year + 1;
                    } else {
                        if (!navigationDirection.equals(NavigationBack.INSTANCE)) {
                            throw new UnhandledCaseException(0);
                        }
                        i = diaryUiState.year - 1;
                    }
                } while (!mutableStateFlow2.compareAndSet(value2, DiaryUiState.copyWith$default(diaryUiState, null, null, i, false, false, 0, 123)));
                // Runs only after the new year is stored, so the reload works from the updated
                // state.
                familyListViewModel.reload(false, true);
                return unit;
            // Cases 3 to 23 and 26 to 28 only forward the argument to a callback field on the
            // receiver: showError for ErrorStatus values, and unsafeUpdate, updateNonNullValue or
            // updateText for strings.
            case 3:
                ((HealthCheckViewModel) this.receiver).onSelectedCallback.unsafeUpdate((String) obj);
                return unit;
            case 4:
                ErrorStatus errorStatus = (ErrorStatus) obj;
                Intrinsics.checkNotNullParameter(errorStatus, "p0");
                HealthCheckViewModel healthCheckViewModel = (HealthCheckViewModel) this.receiver;
                healthCheckViewModel.getClass();
                healthCheckViewModel.onSelectedCallback.showError(errorStatus);
                return unit;
            case 5:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "p0");
                HealthCheckViewModel healthCheckViewModel2 = (HealthCheckViewModel) this.receiver;
                healthCheckViewModel2.getClass();
                healthCheckViewModel2.onSelectedCallback.updateNonNullValue(str2);
                return unit;
            case 6:
                ErrorStatus errorStatus2 = (ErrorStatus) obj;
                Intrinsics.checkNotNullParameter(errorStatus2, "p0");
                HealthCheckRouteViewModel healthCheckRouteViewModel = (HealthCheckRouteViewModel) this.receiver;
                healthCheckRouteViewModel.getClass();
                healthCheckRouteViewModel.selectedCallback.showError(errorStatus2);
                return unit;
            case 7:
                ((HealthCheckRouteViewModel) this.receiver).selectedCallback.unsafeUpdate((String) obj);
                return unit;
            case 8:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "p0");
                HealthCheckRouteViewModel healthCheckRouteViewModel2 = (HealthCheckRouteViewModel) this.receiver;
                healthCheckRouteViewModel2.getClass();
                healthCheckRouteViewModel2.selectedCallback.updateNonNullValue(str3);
                return unit;
            // Cases 9 to 12 reach four different operations on the same unitSelectedCallback.
            // Which one runs depends only on the index, never on the argument.
            case 9:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "p0");
                HealthCheckLongIdViewModel healthCheckLongIdViewModel = (HealthCheckLongIdViewModel) this.receiver;
                healthCheckLongIdViewModel.getClass();
                healthCheckLongIdViewModel.unitSelectedCallback.updateNonNullValue(str4);
                return unit;
            case 10:
                ErrorStatus errorStatus3 = (ErrorStatus) obj;
                Intrinsics.checkNotNullParameter(errorStatus3, "p0");
                HealthCheckLongIdViewModel healthCheckLongIdViewModel2 = (HealthCheckLongIdViewModel) this.receiver;
                healthCheckLongIdViewModel2.getClass();
                healthCheckLongIdViewModel2.unitSelectedCallback.showError(errorStatus3);
                return unit;
            case 11:
                ((HealthCheckLongIdViewModel) this.receiver).unitSelectedCallback.unsafeUpdate((String) obj);
                return unit;
            case 12:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "p0");
                HealthCheckLongIdViewModel healthCheckLongIdViewModel3 = (HealthCheckLongIdViewModel) this.receiver;
                healthCheckLongIdViewModel3.getClass();
                healthCheckLongIdViewModel3.unitSelectedCallback.updateText(str5);
                return unit;
            case 13:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "p0");
                HealthCheckDetailViewModel healthCheckDetailViewModel = (HealthCheckDetailViewModel) this.receiver;
                healthCheckDetailViewModel.getClass();
                healthCheckDetailViewModel.unitSelectedCallback.updateNonNullValue(str6);
                return unit;
            case 14:
                ErrorStatus errorStatus4 = (ErrorStatus) obj;
                Intrinsics.checkNotNullParameter(errorStatus4, "p0");
                HealthCheckDetailViewModel healthCheckDetailViewModel2 = (HealthCheckDetailViewModel) this.receiver;
                healthCheckDetailViewModel2.getClass();
                healthCheckDetailViewModel2.unitSelectedCallback.showError(errorStatus4);
                return unit;
            case 15:
                ((HealthCheckDetailViewModel) this.receiver).unitSelectedCallback.unsafeUpdate((String) obj);
                return unit;
            case 16:
                String str7 = (String) obj;
                Intrinsics.checkNotNullParameter(str7, "p0");
                HealthCheckDetailViewModel healthCheckDetailViewModel3 = (HealthCheckDetailViewModel) this.receiver;
                healthCheckDetailViewModel3.getClass();
                healthCheckDetailViewModel3.unitSelectedCallback.updateText(str7);
                return unit;
            case 17:
                ErrorStatus errorStatus5 = (ErrorStatus) obj;
                Intrinsics.checkNotNullParameter(errorStatus5, "p0");
                DiseaseOnsetViewModel diseaseOnsetViewModel = (DiseaseOnsetViewModel) this.receiver;
                diseaseOnsetViewModel.getClass();
                diseaseOnsetViewModel.onsetSelectedCallback.showError(errorStatus5);
                return unit;
            case 18:
                ((DiseaseOnsetViewModel) this.receiver).onsetSelectedCallback.unsafeUpdate((String) obj);
                return unit;
            case 19:
                String str8 = (String) obj;
                Intrinsics.checkNotNullParameter(str8, "p0");
                DiseaseOnsetViewModel diseaseOnsetViewModel2 = (DiseaseOnsetViewModel) this.receiver;
                diseaseOnsetViewModel2.getClass();
                diseaseOnsetViewModel2.onsetSelectedCallback.updateNonNullValue(str8);
                return unit;
            case 20:
                String str9 = (String) obj;
                Intrinsics.checkNotNullParameter(str9, "p0");
                HealthCheckNameViewModel healthCheckNameViewModel = (HealthCheckNameViewModel) this.receiver;
                healthCheckNameViewModel.getClass();
                healthCheckNameViewModel.onsetSelectedCallback.updateNonNullValue(str9);
                return unit;
            case 21:
                ErrorStatus errorStatus6 = (ErrorStatus) obj;
                Intrinsics.checkNotNullParameter(errorStatus6, "p0");
                HealthCheckNameViewModel healthCheckNameViewModel2 = (HealthCheckNameViewModel) this.receiver;
                healthCheckNameViewModel2.getClass();
                healthCheckNameViewModel2.onsetSelectedCallback.showError(errorStatus6);
                return unit;
            case 22:
                ((HealthCheckNameViewModel) this.receiver).onsetSelectedCallback.unsafeUpdate((String) obj);
                return unit;
            case 23:
                String str10 = (String) obj;
                Intrinsics.checkNotNullParameter(str10, "p0");
                HealthCheckNameViewModel healthCheckNameViewModel3 = (HealthCheckNameViewModel) this.receiver;
                healthCheckNameViewModel3.getClass();
                healthCheckNameViewModel3.onsetSelectedCallback.updateText(str10);
                return unit;
            case 24:
                ((AuthViewModel) this.receiver).setWebViewVisible(((Boolean) obj).booleanValue());
                return unit;
            case 25:
                Bundle bundle = (Bundle) obj;
                Intrinsics.checkNotNullParameter(bundle, "p0");
                AuthViewModel authViewModel = (AuthViewModel) this.receiver;
                authViewModel.getClass();
                // Stores the Bundle reference itself, so later changes to that Bundle are visible
                // through savedState.
                authViewModel.savedState = bundle;
                return unit;
            case 26:
                ErrorStatus errorStatus7 = (ErrorStatus) obj;
                Intrinsics.checkNotNullParameter(errorStatus7, "p0");
                HealthCheckViewModel2 healthCheck2ViewModel = (HealthCheckViewModel2) this.receiver;
                healthCheck2ViewModel.getClass();
                healthCheck2ViewModel.onSelectedCallback.showError(errorStatus7);
                return unit;
            case 27:
                ((HealthCheckViewModel2) this.receiver).onSelectedCallback.unsafeUpdate((String) obj);
                return unit;
            case 28:
                String str11 = (String) obj;
                Intrinsics.checkNotNullParameter(str11, "p0");
                HealthCheckViewModel2 healthCheck2ViewModel2 = (HealthCheckViewModel2) this.receiver;
                healthCheck2ViewModel2.getClass();
                healthCheck2ViewModel2.onSelectedCallback.updateNonNullValue(str11);
                return unit;
            // Every index not listed above lands here, so an adapter with such an index needs a
            // PaymentWebViewModel as its receiver.
            default:
                String str12 = (String) obj;
                MutableStateFlow mutableStateFlow3 = ((PaymentWebViewModel) this.receiver).state;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    // A null string is stored as an empty string. The mask passed to copy$default
                    // decides which other fields keep their old values.
                    if (mutableStateFlow3.compareAndSet(value3, UiState.copy$default((UiState) value3, null, str12 != null ? str12 : "", false, true, false, false, false, 237))) {
                        return unit;
                    }
                }
        }
    }
}
