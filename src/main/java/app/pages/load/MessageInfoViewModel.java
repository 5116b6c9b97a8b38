/*
 * Holds the state of a message-info screen. The constructor reads the MessageDetail route from the
 * saved state to fix messageId, then seeds a mutable flow with a loading UiState. Readers get
 * state, a read-only view built over that same flow, and resetState replaces the flow's value.
 */
package app.pages.load;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.callbacks.TokenRefresher;
import app.chat.RouteDecoder;
import app.coroutine.FamilyInfoRepository;
import app.data.DataSource;
import app.flow.FlowUtils;
import app.flow.MutableValueFlow;
import app.flow.ReadOnlyValueFlow;
import app.prefs.LocalUserDataStore;
import app.ui.dialog.AppTextStyle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MessageInfoViewModel extends ViewModel {

    public final Context context;

    public final TokenRefresher authRepository;

    public final LocalUserDataStore userLocalDataSource;

    public final FamilyInfoRepository familyInfoRepository;

    public final DataSource dataSource;

    public final long messageId;


    public final MutableValueFlow mutableState;

    public final ReadOnlyValueFlow state;

    public MessageInfoViewModel(SavedStateHandle savedStateHandle, Context context, TokenRefresher authRepository, LocalUserDataStore userLocalDataSource, FamilyInfoRepository familyInfoRepository, DataSource dataSource) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(userLocalDataSource, "userLocalDataSource");
        this.context = context;
        this.authRepository = authRepository;
        this.userLocalDataSource = userLocalDataSource;
        this.familyInfoRepository = familyInfoRepository;
        this.dataSource = dataSource;
        // The route object is cast to MessageDetail, so a route of another type fails here with
        // ClassCastException.
        this.messageId = ((MessageDetail) RouteDecoder.toRoute(savedStateHandle, Reflection.getOrCreateKotlinClass(MessageDetail.class))).messageId;
        // Starting state is loading, with no message, owner or navigation, an empty addressee
        // name, no network error modal, and AppTextStyle.INSTANCE as the error modal state.
        MutableValueFlow mutableStateFlow = FlowUtils.create(new UiState(true, null, null, "", false, null, AppTextStyle.INSTANCE));
        this.mutableState = mutableStateFlow;
        this.state = new ReadOnlyValueFlow(mutableStateFlow);
    }

    // Clears the network error modal flag; every other field is kept.
    public final void resetState() {
        MutableValueFlow $this$update$iv;
        Object prevValue$iv;
        UiState newValue$iv;
        // The loop retries while compareAndSet reports the value changed since it was read,
        // recomputing each time from the newest state.
        do {
            $this$update$iv = this.mutableState;
            prevValue$iv = $this$update$iv.getValue();

            UiState resetState = (UiState) prevValue$iv;

            // Mask 447 sets every field bit except 64, so all fields are copied from the previous
            // state and only shouldShowNetworkErrorModal takes the passed false.
            newValue$iv = UiState.copy$default(resetState, false, null, null, null, false, null, null, 447);
        } while (!$this$update$iv.compareAndSet(prevValue$iv, newValue$iv));
    }
}
