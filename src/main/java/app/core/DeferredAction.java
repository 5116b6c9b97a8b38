/*
 * Runs one of thirty deferred actions on two stored arguments, with the integer kind choosing the
 * action. Kinds 0 to 28 each have their own case, and every other kind runs the default case. Each
 * branch casts first and second to the types it needs, so a kind paired with the wrong arguments
 * fails with ClassCastException only when produce runs. Most branches call into view models,
 * handlers or callbacks and return Unit.INSTANCE. Kinds 4, 13, 14, 15, 21 and 24 build and return
 * a new object instead: a view model, a descriptor or a name map.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.account.ui.MyPageItemClickEvents;
import app.account.ui.MyPageNavigationEvents;
import app.account.ui.MyPageUiState;
import app.account.ui.ProfileEditUiState;
import app.atomic.AtomicCounter;
import app.backend.LayoutBackend;
import app.base.Unit;
import app.booking.ConfirmDialogState;
import app.booking.ShowConfirmUser;
import app.builders.DescriptorBuilders;
import app.coroutines.CoroutineLauncher;
import app.descriptors.EnumKinds;
import app.descriptors.SerialDescriptor;
import app.descriptors.StructureKinds;
import app.errorscreen.BackgroundTaskCoroutine;
import app.errorscreen.TopViewModel;
import app.errorscreen.UiState;
import app.feed.FeedConfig;
import app.feed.FeedSource;
import app.flow.FlowState;
import app.functions.MemberForm;
import app.functions.MemberFormNavigator;
import app.functions.MemberFormViewModel;
import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform3;
import app.gesture.GestureConfig;
import app.health.Lesson;
import app.health.UserProfile;
import app.health.VaccineName;
import app.intrinsics.Intrinsics;
import app.json.JsonChecks;
import app.json.UnknownFieldException;
import app.json.serializers.JsonParser;
import app.json.serializers.JsonSettings;
import app.json.serializers.SerialNames;
import app.lazy.ComposeLambda;
import app.maps.DefaultNavTransition;
import app.maps.MapFactory;
import app.nav.RouteEntry;
import app.navigation.ShowInoculationCount;
import app.navigation.ShowVaccineSelection;
import app.navigation.VaccineHistoryDetailViewModel;
import app.navigation.VaccineHistoryFormViewModel;
import app.navigation.VaccineHistoryRegisterUiState;
import app.navigation.VaccineHistoryUiState;
import app.profile.ShowRelationship;
import app.profile.ShowState;
import app.ruler.FamilyViewModel;
import app.ruler.RowContent;
import app.ruler.RowState;
import app.screens.ActionHost;
import app.screens.IntentActions;
import app.serial.CalendarSyncTask;
import app.serial.EnumTypeDescriptor;
import app.serial.EnumValuesSerializer;
import app.serial.GeneratedDescriptor;
import app.sets.MemberState;
import app.state.CompositionHost;
import app.state.ComputedState;
import app.state.DisposableTask;
import app.state.HistoryUiState;
import app.state.MutableStateHolder;
import app.state.ObjectTracker;
import androidx.compose.runtime.StateHolder;
import app.sync2.FlowViewModel;
import app.sync2.SelectionViewModel;
import app.tasks.TaskTracker;
import app.ui.dialog.AppTextStyle;
import app.util.BackEventHandler;
import app.util.OnBackHandler;
import app.viewmodels.DiaryEditViewModel2;
import app.viewmodels.FeedViewModel;

import account.MailAddressUiState;

import family.ErrorState;
import family.Failure;
import family.FamilyContentState;
import family.FamilyDetailViewModel;
import family.FamilyDetailViewModel2;
import family.FamilyListViewModel;
import family.FamilyScreenRoute;
import family.Loading;
import family.LoadingState;
import family.RefreshViewModel;
import family.Success;
import family.SuccessState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DeferredAction implements Producer0 {
    /**
     * Fixed at construction; produce switches on it, and any value outside 0–28, negatives
     * included, reaches the default branch.
     */
    public final int kind;
    /**
     * Untyped arguments whose meaning depends on kind; for example, kinds 0 and 1 expect a
     * DateItem here and an EventConsumer in second.
     */
    public final Object first;
    public final Object second;

    public DeferredAction(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object produce() {
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            // Kinds 0 and 1 do the same thing: they unregister the consumer from the session's
            // backend, which must be a LayoutBackend for the cast to succeed.
            case 0:
                DateItem dateItem = (DateItem) first;
                EventConsumer event = (EventConsumer) second;
                ((LayoutBackend) dateItem.backend).removeCallback(event);
                return Unit.INSTANCE;
            case 1:
                DateItem dateItem2 = (DateItem) first;
                EventConsumer event2 = (EventConsumer) second;
                ((LayoutBackend) dateItem2.backend).removeCallback(event2);
                return Unit.INSTANCE;
            // The activity is started before the view model is reset, so if startActivity throws,
            // for instance when no activity handles the action, resetState is never reached.
            case 2:
                Context context = (Context) first;
                FlowViewModel flowViewModel = (FlowViewModel) second;
                ActionHost.Companion.getClass();
                context.startActivity(new Intent(IntentActions.ACTION));
                flowViewModel.resetState();
                return Unit.INSTANCE;
            // Clears the error before running the callback, so the callback runs against the
            // cleared state.
            case 3:
                SelectionViewModel selectionViewModel = (SelectionViewModel) first;
                Producer0 producer0 = (Producer0) second;
                selectionViewModel.clearError();
                producer0.produce();
                return Unit.INSTANCE;
            // Both the form and the back stack entry are read when produce runs, so each call
            // builds a new view model from the latest values.
            case 4:
                ComputedState computedState = (ComputedState) first;
                MemberFormNavigator navigator = (MemberFormNavigator) second;
                MemberForm memberForm = (MemberForm) computedState.getValue();
                RouteEntry routeEntry = (RouteEntry) navigator.backStack.current.getValue();
                return new MemberFormViewModel(navigator, memberForm, new GestureConfig(routeEntry, memberForm));
            // Passes the three parts of the history state to the host, with the final flag set to
            // true.
            case 5:
                CompositionHost host = (CompositionHost) first;
                HistoryUiState historyUiState = (HistoryUiState) second;
                host.applyUpdate(historyUiState.primary, historyUiState.group, historyUiState.secondary, true);
                return Unit.INSTANCE;
            // Disposes the task only when the tracker's pending counter reads zero; any nonzero
            // count leaves the task undisposed.
            case 6:
                TaskTracker tracker = (TaskTracker) first;
                DisposableTask task = (DisposableTask) second;
                if (((AtomicCounter) tracker.pending).get() == 0) {
                    task.dispose();
                }
                return Unit.INSTANCE;
            // Visits the set's elements group by group, using one metadata long per group of eight
            // slots, and hands each occupied slot's element to the tracker.
            case 7:
                MemberState memberState = (MemberState) first;
                ObjectTracker objectTracker = (ObjectTracker) second;
                Object[] elements = memberState.elements;
                long[] metadata = memberState.metadata;
                // Walk the packed metadata words and visit every occupied slot.
                int lastGroup = metadata.length - 2;
                // lastGroup is the index of the last group scanned; with fewer than two metadata
                // words nothing is visited, and the final metadata word is never read.
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // When this masked test equals the full mask, the whole group is skipped;
                        // otherwise its bytes are examined one slot at a time.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // The sign bit of ~(group - lastGroup) is set only when the difference
                            // is zero, so slots is 8 for earlier groups and 7 for lastGroup.
                            // Example: four metadata words give lastGroup 2, so groups 0 and 1
                            // scan 8 slots and group 2 scans 7.
                            int slots = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // The low byte describes the current slot, and a value below 128
                                // marks it occupied; its element sits at group*8 + slot, so group
                                // 2, slot 3 is element 19.
                                if ((255 & word) < 128) {
                                    objectTracker.track(elements[(group << 3) + slot]);
                                }
                                // Brings the next slot's byte into the low position for the next
                                // iteration.
                                word >>= 8;
                            }
                            // Only lastGroup has fewer than eight slots, so this ends the walk
                            // once the last group has been scanned.
                            if (slots != 8) {
                                break;
                            }
                        }
                        // Reached after a skipped group or a full one; stopping here keeps group
                        // from passing lastGroup.
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                return Unit.INSTANCE;
            // Kinds 8 and 9 pass the stored value straight to the one-argument callback.
            case 8:
                ((Transform1) first).apply((Lesson) second);
                return Unit.INSTANCE;
            case 9:
                ((Transform1) first).apply((VaccineName) second);
                return Unit.INSTANCE;
            // Unpacks user id, user name and history id from the state, in that order, into the
            // three-argument callback.
            case 10:
                Transform3 transform3 = (Transform3) first;
                VaccineHistoryUiState vaccineHistoryUiState = (VaccineHistoryUiState) second;
                transform3.apply(vaccineHistoryUiState.userId, vaccineHistoryUiState.userName, vaccineHistoryUiState.vaccineHistoryId);
                return Unit.INSTANCE;
            // Handles one back step. The vaccine name sheet is checked before the inoculation
            // count sheet, and the detail is toggled only when neither is shown; if both are
            // shown, only the first branch runs.
            case 11:
                VaccineHistoryDetailViewModel vaccineHistoryDetailViewModel = (VaccineHistoryDetailViewModel) first;
                StateHolder state = (MutableStateHolder) second;
                if (((VaccineHistoryRegisterUiState) state.getValue()).vaccineNameSheetState instanceof ShowVaccineSelection) {
                    vaccineHistoryDetailViewModel.clearErrorMessage();
                } else if (((VaccineHistoryRegisterUiState) state.getValue()).inoculationCountSheetState instanceof ShowInoculationCount) {
                    vaccineHistoryDetailViewModel.clearSelectedItem();
                } else {
                    vaccineHistoryDetailViewModel.toggleDetail();
                }
                return Unit.INSTANCE;
            // Same three-way order as kind 11, but on the form view model: reset the vaccine name,
            // else reset the inoculation count, else fall through to onBackPressed.
            case 12:
                VaccineHistoryFormViewModel vaccineHistoryFormViewModel = (VaccineHistoryFormViewModel) first;
                StateHolder state2 = (MutableStateHolder) second;
                if (((VaccineHistoryRegisterUiState) state2.getValue()).vaccineNameSheetState instanceof ShowVaccineSelection) {
                    vaccineHistoryFormViewModel.resetVaccineName();
                } else if (((VaccineHistoryRegisterUiState) state2.getValue()).inoculationCountSheetState instanceof ShowInoculationCount) {
                    vaccineHistoryFormViewModel.resetInoculationCount();
                } else {
                    vaccineHistoryFormViewModel.onBackPressed();
                }
                return Unit.INSTANCE;
            // Builds a new feed view model from the source and config, with
            // DefaultNavTransition.INSTANCE as its middle argument.
            case 13:
                return new FeedViewModel((FeedSource) first, DefaultNavTransition.INSTANCE, (FeedConfig) second);
            // Builds an enum descriptor whose element count equals the number of constants, then
            // adds each constant's name in the values array's order with the flag false; an enum
            // with no constants yields zero elements.
            case 14:
                EnumValuesSerializer enumSerializer = (EnumValuesSerializer) first;
                String serialName = (String) second;
                Enum[] values = enumSerializer.values;
                GeneratedDescriptor descriptor = new EnumTypeDescriptor(serialName, values.length);
                for (Enum entry : values) {
                    descriptor.addElement(entry.name(), false);
                }
                return descriptor;
            // Builds an object-kind descriptor with no type parameter descriptors, handing the
            // calendar task to the builder through a ComposeLambda of kind 14.
            case 15:
                return DescriptorBuilders.buildDescriptor((String) first, StructureKinds.OBJECT, new SerialDescriptor[0], new ComposeLambda(14, (CalendarSyncTask) second));
            // Passes the profile's code string to the QR reader click callback.
            case 16:
                ((MyPageItemClickEvents) first).onQrCodeReaderClicked.apply(((UserProfile) second).code);
                return Unit.INSTANCE;
            // The state is read once: when other family members exist it navigates to the family
            // list, otherwise to the menu.
            case 17:
                MyPageNavigationEvents myPageNavigationEvents = (MyPageNavigationEvents) first;
                if (((MyPageUiState) ((MutableStateHolder) second).getValue()).hasOtherFamilyMembers) {
                    myPageNavigationEvents.onNavigateMyNumberFamilyList.produce();
                } else {
                    myPageNavigationEvents.onNavigateMyNumberMenu.produce();
                }
                return Unit.INSTANCE;
            // The dialog state must be a ShowConfirmUser, or the cast fails before any state
            // changes; its user id and name are copied into the top view model's state.
            case 18:
                TopViewModel topViewModel = (TopViewModel) first;
                ShowConfirmUser showConfirmUser = (ShowConfirmUser) ((ConfirmDialogState) second);
                long userId = showConfirmUser.userId;
                String userName = showConfirmUser.userName;
                // A null user name throws here, before the state flow is touched or the task is
                // launched.
                Intrinsics.checkNotNullParameter(userName, "userName");
                FlowState uiStateFlow = topViewModel.uiState;
                Object result = null;
                // Retries until compareAndSet succeeds: if another writer replaces the state
                // between the read and the swap, the copy is rebuilt from the newer value, so that
                // writer's change is kept. result only becomes non-null on success, just before
                // the break.
                do {
                    Object currentValue = uiStateFlow.getValue();
                    UiState uiState = (UiState) currentValue;
                    if (uiStateFlow.compareAndSet(currentValue, UiState.copy(uiState, Long.valueOf(userId), userName, null, false, false, null, null, null, null, null, null, null, null, false, false, false, null, 2095100))) {
                        result = Unit.INSTANCE;
                        break;
                    }
                } while (result == null);
                // The background coroutine is launched only after the swap, so the state already
                // holds the new user id and name by then.
                CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(topViewModel), null, null, new BackgroundTaskCoroutine(topViewModel, null, 0), 3);
                return Unit.INSTANCE;
            // Kinds 19 and 20 store the given callback in the handler's field and replace any
            // earlier one.
            case 19:
                ((BackEventHandler) first).backCallback = (Producer0) second;
                return Unit.INSTANCE;
            case 20:
                ((OnBackHandler) first).backHandler = (Transform2) second;
                return Unit.INSTANCE;
            // Like kind 4, but builds a family view model from the current row content and the
            // route entry held by the parent's selection; both are read when produce runs.
            case 21:
                ComputedState computedState2 = (ComputedState) first;
                RowState rowState = (RowState) second;
                RowContent rowContent = (RowContent) computedState2.getValue();
                RouteEntry routeEntry2 = (RouteEntry) ((DiaryEditViewModel2) rowState.parent.selection).getValue();
                return new FamilyViewModel(rowState, rowContent, new GestureConfig(routeEntry2, rowContent));
            case 22:
                ((Transform1) first).apply(((MailAddressUiState) second).mailAddress);
                return Unit.INSTANCE;
            case 23:
                // Runs the callback only for a non-empty string; an empty string does nothing, and
                // a null one throws NullPointerException.
                if (((String) first).length() > 0) {
                    ((Producer0) second).produce();
                }
                return Unit.INSTANCE;
            // After the descriptor passes JsonChecks.checkDescriptor, builds a map from each
            // alternative serial name to the index of the element that declares it.
            case 24:
                SerialDescriptor serialDescriptor = (SerialDescriptor) first;
                JsonParser jsonParser = (JsonParser) second;
                Map namesByIndex = new LinkedHashMap();
                JsonSettings settings = jsonParser.settings;
                JsonChecks.checkDescriptor(serialDescriptor, jsonParser);
                int count = serialDescriptor.getElementsCount();
                for (int index = 0; index < count; index++) {
                    Iterable annotations = serialDescriptor.getElementAnnotations(index);
                    // Collects this element's SerialNames annotations; an element with none, or
                    // with more than one, contributes no names.
                    ArrayList matches = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof SerialNames) {
                            matches.add(annotation);
                        }
                    }
                    SerialNames serialNames = (SerialNames) (matches.size() == 1 ? matches.get(0) : null);
                    if (serialNames != null) {
                        String[] names = serialNames.names();
                        if (names != null) {
                            for (String name : names) {
                                // Labels the element in the error message: "enum value" for an
                                // enum descriptor and "property" for anything else.
                                String kindLabel = Intrinsics.areEqual(serialDescriptor.getKind(), EnumKinds.ENUM) ? "enum value" : "property";
                                // A name that is already mapped is rejected, whether an earlier
                                // element mapped it or it appears earlier in this element's own
                                // list. Example: element 0 lists "a" and "b" and element 1 lists
                                // "b"; at element 1's "b" the message names both elements and the
                                // descriptor, and UnknownFieldException is thrown.
                                if (namesByIndex.containsKey(name)) {
                                    StringBuilder sb = new StringBuilder("The suggested name '");
                                    sb.append(name);
                                    sb.append("' for ");
                                    sb.append(kindLabel);
                                    sb.append(' ');
                                    sb.append(serialDescriptor.getElementName(index));
                                    sb.append(" is already one of the names for ");
                                    sb.append(kindLabel);
                                    sb.append(' ');
                                    sb.append(serialDescriptor.getElementName(((Number) MapFactory.getValue(name, namesByIndex)).intValue()));
                                    sb.append(" in ");
                                    sb.append(serialDescriptor);
                                    String message = sb.toString();
                                    Intrinsics.checkNotNullParameter(message, "message");
                                    throw new UnknownFieldException(message);
                                }
                                // The map keeps insertion order, so names appear in element order,
                                // then in each element's declared order.
                                namesByIndex.put(name, index);
                            }
                        }
                    }
                }
                // When no element declares alternative names, the result is
                // DefaultNavTransition.INSTANCE rather than an empty map.
                return namesByIndex.isEmpty() ? DefaultNavTransition.INSTANCE : namesByIndex;
            // Rebuilds the detail state with the same user name, and for a success the same QR
            // bitmap, but with AppTextStyle.INSTANCE. The new state is written with one setState
            // call, and the callback runs afterwards.
            case 25:
                FamilyDetailViewModel familyDetailViewModel = (FamilyDetailViewModel) first;
                Producer0 producer02 = (Producer0) second;
                FlowState contentFlow = familyDetailViewModel.stateFlow;
                FamilyContentState familyContentState = (FamilyContentState) contentFlow.getValue();
                FamilyContentState updatedState;
                if (familyContentState instanceof LoadingState) {
                    updatedState = new LoadingState(((LoadingState) familyContentState).userName, AppTextStyle.INSTANCE);
                } else if (familyContentState instanceof SuccessState) {
                    SuccessState successState = (SuccessState) familyContentState;
                    Bitmap qrCodeBitmap = successState.qrCodeBitmap;
                    // A success state with a null bitmap throws here, leaving the flow unchanged
                    // and the callback not run.
                    Intrinsics.checkNotNullParameter(qrCodeBitmap, "qrCodeBitmap");
                    updatedState = new SuccessState(successState.userName, qrCodeBitmap, AppTextStyle.INSTANCE);
                } else if (familyContentState instanceof family.ErrorState) {
                    updatedState = new family.ErrorState(((family.ErrorState) familyContentState).userName, AppTextStyle.INSTANCE);
                } else {
                    // Any other state subtype throws, so neither the flow update nor the callback
                    // happens.
                    throw new androidx.fragment.app.h0_2(0);
                }
                contentFlow.setState(null, updatedState);
                producer02.produce();
                return Unit.INSTANCE;
            // Same rebuild as kind 25, applied to the screen route through a compareAndSet retry
            // loop; the replacement is recomputed from the current value on each attempt, and the
            // callback runs only after a swap succeeds.
            case 26:
                FamilyDetailViewModel2 familyDetailViewModel2 = (FamilyDetailViewModel2) first;
                Producer0 producer03 = (Producer0) second;
                FlowState routeFlow = familyDetailViewModel2.uiState;
                Object routeResult = null;
                do {
                    Object currentRoute = routeFlow.getValue();
                    FamilyScreenRoute familyScreenRoute = (FamilyScreenRoute) currentRoute;
                    if (familyScreenRoute instanceof Loading) {
                        familyScreenRoute = new Loading(((Loading) familyScreenRoute).userName, AppTextStyle.INSTANCE);
                    } else if (familyScreenRoute instanceof Success) {
                        Success success = (Success) familyScreenRoute;
                        Bitmap bitmap = success.qrCodeBitmap;
                        Intrinsics.checkNotNullParameter(bitmap, "qrCodeBitmap");
                        familyScreenRoute = new Success(success.userName, bitmap, AppTextStyle.INSTANCE);
                    } else if (familyScreenRoute instanceof Failure) {
                        familyScreenRoute = new Failure(((Failure) familyScreenRoute).userName, AppTextStyle.INSTANCE);
                    } else {
                        // Throwing inside the loop leaves the route unchanged and skips the
                        // callback.
                        throw new androidx.fragment.app.h0_2(0);
                    }
                    if (routeFlow.compareAndSet(currentRoute, familyScreenRoute)) {
                        routeResult = Unit.INSTANCE;
                        break;
                    }
                } while (routeResult == null);
                producer03.produce();
                return Unit.INSTANCE;
            // Back handling for profile editing: the relationship sheet is checked first, then the
            // usage sheet, and otherwise updateNavigationState runs; only the first match acts.
            case 27:
                FamilyListViewModel familyListViewModel = (FamilyListViewModel) first;
                StateHolder state3 = (MutableStateHolder) second;
                if (((ProfileEditUiState) state3.getValue()).relationshipSheetState instanceof ShowRelationship) {
                    familyListViewModel.clearDialog();
                } else if (((ProfileEditUiState) state3.getValue()).usageSheetState instanceof ShowState) {
                    familyListViewModel.clearFamilyList();
                } else {
                    familyListViewModel.updateNavigationState();
                }
                return Unit.INSTANCE;
            // Opens the system app-details settings screen for this app, identified by a package
            // URI built from the context's package name, then calls clearLoading.
            case 28:
                Context context2 = (Context) first;
                FamilyListViewModel familyListViewModel2 = (FamilyListViewModel) second;
                context2.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context2.getPackageName(), null)));
                familyListViewModel2.clearLoading();
                return Unit.INSTANCE;
            // Covers kind 29 and any other kind outside 0–28: the error is dismissed first, then
            // the callback runs.
            default:
                RefreshViewModel refreshViewModel = (RefreshViewModel) first;
                Producer0 producer04 = (Producer0) second;
                refreshViewModel.dismissError();
                producer04.produce();
                return Unit.INSTANCE;
        }
    }
}
