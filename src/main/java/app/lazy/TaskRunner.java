/*
 * Runs one of thirty small callbacks, picked by kind, on three captured values that each branch
 * casts to its own types. The branches cover UI actions (routing share URLs, handling back
 * presses, passing the current user's id and name to callbacks, requesting permissions). They also
 * cover lazy-layout helpers that build a ValueAction, SegmentList, ItemCallbacks or ItemHandler,
 * plus network-callback, instance-building and scroll bookkeeping. Callers must pair each kind
 * with values of the types its branch expects. Most branches return Unit.INSTANCE; the builder
 * branches return their new object, and the bounds branch may return null.
 */
package app.lazy;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.datastore.preferences.protobuf.IntegerHolder;
import androidx.lifecycle.SavedStateHandle;

import auth.AuthUiState;
import app.auth.ui.AuthViewModel;

import base.Unit;

import callbacks.ItemCallbacks;

import chart.ChartUrlBuilder;

import chartnav.ChartNavigationEvents;

import collections.ListUtils;

import com.google.android.gms.internal.measurement.ResultUtils;

import config.ConfigDefaults;

import constraints.ConstraintNetworkCallback;
import constraints.NetworkConstraints;

import app.ui.dialog.DatePickerHelper;

import errors.Preconditions;

import family.FamilyMemberUiState;
import family.FamilyMemberViewModel;
import family.FamilyUiState;
import family.RefreshViewModel;

import medicalhistory.FamilyHistoryRegisterUiState;

import flow.ValueFlow;

import app.navigation.ForecastViewModel;
import app.navigation.VaccinationUiState;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.functions2.Transform4;
import app.functions2.Transform6;

import geometry.Bounds;

import gestures.OffsetRef;
import gestures.ScrollContainerNode;
import gestures.ScrollContext;
import gestures.ScrollRequestEntry;

import guide.GuideUiState;
import app.guide.GuideViewModel;

import health.IllnessType;
import app.health.Kinship;
import app.health.Me;
import app.health.MedicalHistory;
import app.health.RecordSource;
import app.health.UserParcelable;
import app.health.UserProfile;
import app.health.VitalType;

import app.syrinor.SyriNorEditViewModel;
import app.syrinor.SyriNorUiState2;
import app.syrinor.SyriNorViewModel;
import app.syrinor.SyriNorViewModel2;
import app.syrinor.UserHistoryState;

import injection.Definition;
import injection.Instance;
import injection.Parameters;

import internal.BoolRef;
import internal.Checks;
import internal.IntRef;

import items.ItemHandler;
import items.ItemSource;

import keys.KeyIndexMap;

import layout.SlotScope;

import layoutcoords.ExecuteContinuation;

import app.deeplink.UrlRouter;

import logging.Logger;

import navigation.NavEntry;
import navigation.Navigator;

import app.util.UtilData;

import pickers.DateTimePanels;

import providers.RectProvider;

import ranges.IndexRange;

import relocation.RequesterNode;

import requests.RequestQueue;

import runtime.ComputedState;
import runtime.Marker;
import runtime.MutableState;
import runtime.PositionState;
import runtime.State;

import segments.Segment;
import segments.SegmentList;

import app.sync2.SelectionViewModel;

import settings.ConfigProvider;

import stack.EntryStack;

import support.Builder;
import app.support.CollectionUtils;
import support.ContextActions;
import support.SegmentHelper;

import sync.StateCounter;
import sync.SyncGuard;

import app.callbacks.TokenRefresher;

import units.PackedSizes;

import vectors.ObjectVector;

import app.vitals.HealthConnectUiState;
import vitals.VitalsUiState;

import webview.ShareState;
import app.elvotra.UserProfileViewModel;
import app.elvotra.WebViewModel;
import app.elvotra.WebViewUiState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

/** Runs one of several captured callbacks, chosen by {@code kind}, on up to three captured values. */
public final class TaskRunner implements Producer0 {
    /**
     * Values 0 to 28 have their own case in produce. Any other value falls to the default
     * scroll-request branch.
     */
    public final int kind;
    /**
     * The meaning and type of the three slots vary by kind. A mismatched value fails with
     * ClassCastException only when produce runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is the last parameter, even though it selects the branch.
     */
    public TaskRunner(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object produce() {
        int kind = this.kind;
        // Case 22 uses this as the id when the state holds no user id.
        long noUserId = 0L;
        // Serves as the loop counter in case 18. In case 21 it is still 0, so index != 0 is false
        // there.
        int index = 0;
        // Remains null unless a branch assigns it. Case 11 returns it, and cases 19 and 21 pass it
        // on as the user id.
        Object result = null;
        // Only the default branch uses it, as the nonzero result of the focus in-view test.
        int inView = 1;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    ComputedState holder = (ComputedState) first;
                    ConfigStore store = (ConfigStore) second;
                    ContentSpec spec = (ContentSpec) third;
                    // Reads the current content and the store's current index range at call time.
                    // It then builds a KeyIndexMap over them and bundles everything into a new
                    // ValueAction.
                    ItemContent value = (ItemContent) holder.getValue();
                    KeyIndexMap keyMap = new KeyIndexMap((IndexRange) store.position.range.getValue(), value);
                    return new ValueAction(store, value, spec, keyMap);
                }
            case 1:
                {
                    WebViewModel webViewModel = (WebViewModel) first;
                    UrlRouter urlRouter = (UrlRouter) second;
                    Context context = (Context) third;
                    // The user id comes from the current ShareState value. When it is null nothing
                    // is routed, and Unit is still returned.
                    Number userId = ((ShareState) ((ValueFlow) webViewModel.uiState.flow).getValue()).userId;
                    if (userId != null) {
                        long longValue = userId.longValue();
                        ConfigProvider configProvider = ConfigDefaults.PROVIDER;
                        urlRouter.route(context, ChartUrlBuilder.buildChartUrl(4, longValue, "share_image"));
                    }
                    return unit;
                }
            case 2:
                {
                    UserProfileViewModel userProfileViewModel = (UserProfileViewModel) first;
                    UrlRouter urlRouter = (UrlRouter) second;
                    Context context = (Context) third;
                    // Same routing as case 1, but the user id is read from the profile view
                    // model's field.
                    Number userId = userProfileViewModel.userId;
                    if (userId != null) {
                        long longValue = userId.longValue();
                        ConfigProvider configProvider = ConfigDefaults.PROVIDER;
                        urlRouter.route(context, ChartUrlBuilder.buildChartUrl(4, longValue, "share_image"));
                    }
                    return unit;
                }
            case 3:
                {
                    UserProfileViewModel userProfileViewModel = (UserProfileViewModel) first;
                    Producer0 onBack = (Producer0) second;
                    State state = (MutableState) third;
                    // The checks run in priority order on the latest state value. If
                    // isSurveymonkey and canHistoryBack are both true, only the sheet is shown;
                    // onBack runs only when none of the three flags is set.
                    if (((WebViewUiState) state.getValue()).isSurveymonkey) {
                        userProfileViewModel.showSheet();
                    } else if (((WebViewUiState) state.getValue()).canHistoryBack) {
                        userProfileViewModel.setFlagged(true);
                    } else if (((WebViewUiState) state.getValue()).isExistLeftButton) {
                        userProfileViewModel.dismissNotice();
                    } else {
                        onBack.produce();
                    }
                    return unit;
                }
            case 4:
                {
                    SelectionViewModel selectionViewModel = (SelectionViewModel) first;
                    State state = (MutableState) second;
                    Transform1 onSelect = (Transform1) third;
                    // The error is cleared before the id is read, and it is cleared even when no
                    // user id is present.
                    selectionViewModel.clearError();
                    Number userId = ((FamilyUiState) state.getValue()).userId;
                    if (userId != null) {
                        onSelect.apply(userId.longValue());
                    }
                    return unit;
                }
            case 5:
                {
                    Producer0 before = (Producer0) first;
                    Context context = (Context) second;
                    Producer0 after = (Producer0) third;
                    // before runs synchronously and finishes before after is handed to
                    // ContextActions.launch.
                    before.produce();
                    ContextActions.launch(context, after);
                    return unit;
                }
            case 6:
                {
                    ForecastViewModel forecastViewModel = (ForecastViewModel) first;
                    State state = (MutableState) second;
                    ChartNavigationEvents navigationEvents = (ChartNavigationEvents) third;
                    UserParcelable member = ((VaccinationUiState) state.getValue()).member;
                    if (member != null) {
                        // Navigation happens only when a member is set, using its user's id and
                        // full name. resetState below runs in both cases, after the navigation
                        // call.
                        navigationEvents.onNavigateVaccineHistoryRegister.apply(member.getUser().userId, member.getUser().getFullName());
                    }
                    forecastViewModel.resetState();
                    return unit;
                }
            case 7:
                {
                    Marker marker = (Marker) first;
                    PositionState state = (PositionState) second;
                    SlotScope slotScope = (SlotScope) third;
                    // With a marker, the state is first updated by the marker's index minus the
                    // current offset. offset is read again below, after that update.
                    if (marker != null) {
                        state.update(state.indexOf(marker) - state.offset);
                    }
                    List list = SegmentHelper.collect(state, null, state.offset, null);
                    Segment last = (Segment) ListUtils.lastOrNull(list);
                    Integer end;
                    if (last != null) {
                        end = last.end;
                    } else {
                        end = null;
                    }
                    // end is null when no segment was collected; in that case the subcomposed list
                    // is appended unchanged.
                    List subcomposed = slotScope.subcompose(end);
                    // The first subcomposed segment is rebuilt to end at the last collected end.
                    // For example, a last collected end of 40 and subcomposed [Segment(10, ..),
                    // s2] give [Segment(10, null, 40), s2], appended to the collected list.
                    if (end != null && !subcomposed.isEmpty()) {
                        Segment head = (Segment) ListUtils.first(subcomposed);
                        List rest = ListUtils.dropFirst(subcomposed);
                        int start = head.start;
                        subcomposed = ListUtils.plus(CollectionUtils.listOf(new Segment(start, null, end)), rest);
                    }
                    return new SegmentList(ListUtils.plus(list, subcomposed));
                }
            case 8:
                {
                    GuideViewModel guideViewModel = (GuideViewModel) first;
                    Producer0 onBack = (Producer0) second;
                    if (((GuideUiState) ((State) third).getValue()).canHistoryBack) {
                        // The loop reads the value, copies it and stores the copy only if no other
                        // writer changed it in between. This way a concurrent update is never
                        // overwritten by a stale copy.
                        ValueFlow state = guideViewModel.state;
                        Object value;
                        // retries until the copied state is stored
                        while (!state.compareAndSet(value = state.getValue(), GuideUiState.copy$default((GuideUiState) value, null, true, false, 11))) {}
                    } else {
                        // When history can't go back, the view model state is left unchanged and
                        // the caller's back action runs.
                        onBack.produce();
                    }
                    return unit;
                }
            case 9:
                {
                    ((UrlRouter) first).route((Context) second, (String) third);
                    return unit;
                }
            case 10:
                {
                    State callbacksState = (MutableState) first;
                    State clickState = (MutableState) second;
                    Producer0 countSource = (Producer0) third;
                    // Reads both state values and the count once, at this call; the count must be
                    // a Number.
                    return new ItemCallbacks((Transform4) callbacksState.getValue(), (Transform1) clickState.getValue(), ((Number) countSource.produce()).intValue());
                }
            case 11:
                {
                    RequesterNode node = (RequesterNode) first;
                    // resolveBounds may yield null, in which case result stays null and is
                    // returned.
                    Bounds bounds = RequesterNode.resolveBounds(node, (ExecuteContinuation) second, (RectProvider) third);
                    if (bounds != null) {
                        ScrollContainerNode container = node.container;
                        // A zero packed viewport size is reported through
                        // Preconditions.illegalState before any relocation offset is computed.
                        if (PackedSizes.isEqual(container.viewportSize, 0L)) {
                            Preconditions.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // flips the sign bit of each packed half
                        result = bounds.translate(container.relocationOffset(bounds, container.viewportSize, 0L) ^ 0x8000000080000000L);
                    }
                    return result;
                }
            case 12:
                {
                    FamilyMemberViewModel familyMemberViewModel = (FamilyMemberViewModel) first;
                    Transform2 onOpen = (Transform2) second;
                    State state = (MutableState) third;
                    // The error is cleared first. The callback then receives the user's id and the
                    // state's full name, but only if a user is present.
                    familyMemberViewModel.clearError();
                    UserProfile user = ((FamilyMemberUiState) state.getValue()).user;
                    if (user != null) {
                        onOpen.apply(user.userId, ((FamilyMemberUiState) state.getValue()).fullName);
                    }
                    return unit;
                }
            case 13:
                {
                    RefreshViewModel refreshViewModel = (RefreshViewModel) first;
                    State state = (MutableState) second;
                    Transform1 onSelect = (Transform1) third;
                    // Same as case 4, but with refreshViewModel.dismissError in place of
                    // clearError.
                    refreshViewModel.dismissError();
                    Number userId = ((FamilyUiState) state.getValue()).userId;
                    if (userId != null) {
                        onSelect.apply(userId.longValue());
                    }
                    return unit;
                }
            case 14:
                {
                    SyncGuard guard = (SyncGuard) first;
                    TokenRefresher tokenRefresher = (TokenRefresher) second;
                    IntRef expectedRef = (IntRef) third;
                    // guard.finish runs before the counter is touched, whatever tag the counter
                    // holds.
                    guard.finish();
                    AtomicInteger counter = (StateCounter) tokenRefresher.counter;
                    int expected = expectedRef.element;
                    int current;
                    // decrements only while bits 27..30 still hold the expected tag
                    do {
                        // Example: with expected 2 and counter 0x10000005, the tag (0x10000005 >>>
                        // 27 & 0xf) is 2, so the counter becomes 0x10000004. With any other tag
                        // the same value is written back, which also ends the loop.
                        current = counter.get();
                    } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == expected ? current - 1 : current));
                    return unit;
                }
            case 15:
                {
                    BoolRef registered = (BoolRef) first;
                    ConnectivityManager connectivityManager = (ConnectivityManager) second;
                    ConstraintNetworkCallback callback = (ConstraintNetworkCallback) third;
                    // Unregisters only when the flag says the callback was registered, so a
                    // callback that never registered is not passed to unregisterNetworkCallback.
                    if (registered.element) {
                        Logger.get().debug(NetworkConstraints.TAG, "NetworkRequestConstraintController unregister callback");
                        connectivityManager.unregisterNetworkCallback(callback);
                    }
                    return unit;
                }
            case 16:
                {
                    Instance instance = (Instance) first;
                    Parameters parameters = (Parameters) second;
                    Definition definition = (Definition) third;
                    // The parameters are turned into a list and built against the definition's
                    // target key by the instance's builder.
                    Builder builder = instance.builder;
                    Checks.requireNonNull(builder);
                    List list = parameters.toList();
                    return builder.build(definition.target.key, list);
                }
            case 17:
                {
                    ItemSource itemSource = (ItemSource) first;
                    Transform2 handler = (Transform2) second;
                    // third is passed through untyped as the handler's third argument.
                    return new ItemHandler(itemSource.scope, handler, third);
                }
            case 18:
                {
                    List list = (ArrayList) first;
                    EntryStack stack = (EntryStack) second;
                    Producer0 onPop = (Producer0) third;
                    // onPop is called once per entry the list holds beyond the stack. For example,
                    // a list size of 5 and 3 stack entries give 2 calls; a larger stack gives a
                    // negative count and no calls.
                    int count = list.size() - stack.entries().size();
                    for (; index < count; index++) {
                        onPop.produce();
                    }
                    return unit;
                }
            case 19:
                {
                    ChartNavigationEvents navigationEvents = (ChartNavigationEvents) first;
                    AuthViewModel authViewModel = (AuthViewModel) second;
                    State state = (MutableState) third;
                    Transform3 onNavigate = navigationEvents.onNavigateHealthCheckRegister;
                    UserParcelable member = ((AuthUiState) state.getValue()).member;
                    UserProfile user;
                    String fullName;
                    // fullName and the user id below are null when there is no member or no user.
                    // hasFamilyUserId is passed on as the state holds it.
                    if (member != null && (user = member.getUser()) != null) {
                        fullName = user.getFullName();
                    } else {
                        fullName = null;
                    }
                    Boolean hasFamilyUserId = ((AuthUiState) state.getValue()).hasFamilyUserId;
                    UserParcelable currentMember = ((AuthUiState) state.getValue()).member;
                    if (currentMember != null) {
                        UserProfile profile = currentMember.getUser();
                        if (profile != null) {
                            result = profile.userId;
                        }
                    }
                    onNavigate.apply(fullName, hasFamilyUserId, result);
                    // The error is dismissed only after the navigation callback returns.
                    authViewModel.dismissError();
                    return unit;
                }
            case 20:
                // Passes the three captured values straight to DatePickerHelper.show.
                DatePickerHelper.show((Producer0) first, (Transform1) second, (DateTimePanels) third);
                return unit;
            case 21:
                {
                    Transform6 onOpen = (Transform6) first;
                    HealthConnectUiState healthConnectUiState = (HealthConnectUiState) second;
                    Map.Entry entry = (Map.Entry) third;
                    UserParcelable member = healthConnectUiState.member;
                    if (member != null) {
                        UserProfile user = member.getUser();
                        if (user != null) {
                            result = user.userId;
                        }
                    }
                    String memberName = healthConnectUiState.memberName;
                    // isMe is true only when the member is an instance of Me; it is also false
                    // when there is no member.
                    Boolean isMe = healthConnectUiState.member instanceof Me;
                    Integer rawValue = ((VitalType) entry.getKey()).getRawValue();
                    RecordSource recordSource = (RecordSource) entry.getValue();
                    Checks.requireParameter(recordSource, "type");
                    // The fifth argument is true for MANUAL_INPUT and otherwise index != 0, which
                    // is false because index is still 0. The sixth argument is always TRUE.
                    onOpen.apply(result, memberName, isMe, rawValue, recordSource == RecordSource.MANUAL_INPUT ? true : index != 0, Boolean.TRUE);
                    return unit;
                }
            case 22:
                {
                    Transform4 onOpen = (Transform4) first;
                    VitalsUiState vitalsUiState = (VitalsUiState) second;
                    Map.Entry entry = (Map.Entry) third;
                    Long userId = vitalsUiState.userId;
                    // Missing values get defaults: a null userId becomes 0 and a null userName
                    // becomes an empty string. For example, a null userId with userName A passes
                    // (0, A, isMe, rawValue).
                    Long id = userId != null ? userId.longValue() : noUserId;
                    String userName = vitalsUiState.userName;
                    onOpen.apply(id, userName == null ? "" : userName, vitalsUiState.isMe, ((VitalType) entry.getKey()).getRawValue());
                    return unit;
                }
            case 23:
                {
                    Producer0 onBack = (Producer0) first;
                    State state = (MutableState) second;
                    Navigator navigator = (Navigator) third;
                    // The previous back-stack entry is flagged with back_from_detail only when the
                    // state value is false. Any throwable from that lookup is caught, so onBack
                    // still runs in every case.
                    if (!(Boolean) state.getValue()) {
                        try {
                            NavEntry previousEntry = navigator.previousEntry();
                            if (previousEntry != null) {
                                SavedStateHandle savedState = previousEntry.savedState();
                                if (savedState != null) {
                                    savedState.set("back_from_detail", Boolean.TRUE);
                                }
                            }
                        } catch (Throwable e) {
                            ResultUtils.createFailure(e);
                        }
                    }
                    onBack.produce();
                    return unit;
                }
            case 24:
                {
                    Transform3 onOpen = (Transform3) first;
                    SyriNorViewModel2 syriNorViewModel2 = (SyriNorViewModel2) second;
                    State state = (MutableState) third;
                    // Passes the view model's time and userId, together with the user name from
                    // the latest history state.
                    onOpen.apply(syriNorViewModel2.time, syriNorViewModel2.userId, ((UserHistoryState) state.getValue()).userName);
                    return unit;
                }
            case 25:
                {
                    SyriNorViewModel syriNorViewModel = (SyriNorViewModel) first;
                    Transform3 onOpen = (Transform3) second;
                    State state = (MutableState) third;
                    Number hospitalId = syriNorViewModel.hospitalId;
                    // The callback runs only when a hospital id is set.
                    if (hospitalId != null) {
                        onOpen.apply(hospitalId.longValue(), syriNorViewModel.userId, ((SyriNorUiState2) state.getValue()).userName);
                    }
                    return unit;
                }
            case 26:
                {
                    Transform1 checkPermission = (Transform1) first;
                    UtilData utilData = (UtilData) second;
                    SyriNorEditViewModel syriNorEditViewModel = (SyriNorEditViewModel) third;
                    // A nonzero check result counts as not granted, since
                    // PackageManager.PERMISSION_GRANTED is 0. At most one request is launched per
                    // call, audio before camera, and onPermissionsGranted runs only when both
                    // checks return 0.
                    if (((Number) checkPermission.apply("android.permission.RECORD_AUDIO")).intValue() != 0) {
                        utilData.launch("android.permission.RECORD_AUDIO");
                    } else if (((Number) checkPermission.apply("android.permission.CAMERA")).intValue() != 0) {
                        utilData.launch("android.permission.CAMERA");
                    } else {
                        syriNorEditViewModel.onPermissionsGranted();
                    }
                    return unit;
                }
            case 27:
                {
                    Transform2 onSelect = (Transform2) first;
                    IntegerHolder holder = (IntegerHolder) second;
                    State state = (MutableState) third;
                    // kinship must be present when this runs, and position is forwarded exactly as
                    // the holder returns it.
                    Integer position = holder.get();
                    Kinship kinship = (Kinship) state.getValue();
                    Checks.requireNonNull(kinship);
                    onSelect.apply(position, kinship);
                    return unit;
                }
            case 28:
                {
                    Transform3 onAllergy = (Transform3) first;
                    Transform3 onOther = (Transform3) second;
                    State state = (MutableState) third;
                    MedicalHistory medicalHistory = ((FamilyHistoryRegisterUiState) state.getValue()).medicalHistory;
                    // Allergy histories go to onAllergy. Any other illness type, or no medical
                    // history at all, goes to onOther with the same three state values.
                    if (medicalHistory != null) {
                        IllnessType illnessType = medicalHistory.illnessType;
                        switch (illnessType) {
                            case ILLNESS_TYPE_ALLERGY:
                                {
                                    onAllergy.apply(((FamilyHistoryRegisterUiState) state.getValue()).userId, ((FamilyHistoryRegisterUiState) state.getValue()).userName,
                                            ((FamilyHistoryRegisterUiState) state.getValue()).illnessId);
                                    return unit;
                                }
                            default:
                                break;
                        }
                    }
                    onOther.apply(((FamilyHistoryRegisterUiState) state.getValue()).userId, ((FamilyHistoryRegisterUiState) state.getValue()).userName, ((FamilyHistoryRegisterUiState) state.getValue()).illnessId);
                    return unit;
                }
            default:
                {
                    ScrollContainerNode node = (ScrollContainerNode) first;
                    OffsetRef offsetRef = (OffsetRef) second;
                    ScrollContext scrollContext = (ScrollContext) third;
                    // Pending requests are taken from the end of the vector. Each entry whose
                    // bounds are null or in view is removed and resumed with Unit, and the loop
                    // stops at the first entry still out of view. For example, with three pending
                    // and only the newest in view, one is resumed and two stay.
                    RequestQueue requests = node.requests;
                    // completes the newest requests whose bounds are already in view
                    while (true) {
                        ObjectVector pending = (ObjectVector) requests.items;
                        int size = pending.size;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            throw new NoSuchElementException("MutableVector is empty.");
                        }
                        size--;
                        Bounds bounds = (Bounds) ((ScrollRequestEntry) pending.content[size]).rectProvider.produce();
                        // Null bounds are treated as in view, so such a request is completed
                        // rather than kept.
                        if (bounds == null ? false : !ScrollContainerNode.isInView(node, bounds, 0L, 0L, 3)) {
                            break;
                        }
                        ObjectVector current = (ObjectVector) requests.items;
                        ((ScrollRequestEntry) current.removeAt(current.size - 1)).continuation.resume(unit);
                    }
                    // Focus tracking stops only once the focused bounds are known and in view;
                    // otherwise the flag is left as it is.
                    if (node.trackingFocus) {
                        Bounds bounds = (Bounds) node.focusedBounds.produce();
                        if ((bounds == null || !ScrollContainerNode.isInView(node, bounds, 0L, 0L, 3) ? 0 : inView) != 0) {
                            node.trackingFocus = false;
                        }
                    }
                    // The offset computation runs last, after the queue and the focus flag have
                    // been updated.
                    offsetRef.value = ScrollContainerNode.computeOffset(node, scrollContext, 0L);
                    return unit;
                }
        }
    }
}
