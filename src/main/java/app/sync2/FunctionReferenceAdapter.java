/*
 * Routes two-argument calls to one of thirty behaviours chosen by functionId: ids 0 through 28,
 * plus a default branch for every other value. This lets one class stand in for many bound
 * two-argument functions. The constructors hand arity, the bound object and the reported name and
 * signature to the superclass. The three view-model constructors derive that name from functionId
 * through a lookup helper and signatureOf. At call time k casts both arguments and the inherited
 * field A to the types its branch expects. Nearly every branch then either starts work through
 * b0_2.x or rewrites a ProfileEditUiState held in a c1_2 inside a retry loop.
 */
package app.sync2;

import androidx.lifecycle.a1_2;
import app.account.ui.ProfileEditUiState;
import app.chat.ChatScreenKt;
import app.core.ScopedCoroutine;
import app.coroutine.AlarmRepository;
import app.domain.search.CoarseLocationViewModel;
import app.editing.EditingUser;
import app.editing.EnumItem;
import app.editing.Success;
import app.editing.TextItem;
import app.editing.ValidationMessage;
import app.health.LocationBounds;
import app.health.RecordSource;
import app.health.Relationship;
import app.health.Usage;
import app.health.VitalType;
import app.profile.Hide;
import app.profile.Hidden;
import app.profile.ProfileEditViewModel;
import app.profile.ShowState;
import app.webview.MapViewModel;
import alarm.AlarmListViewModel;
import alarm.StateRefresher;
import a7.a_2;
import ao.g_2;
import app.functions2.e_2;
import c2.i0;
import kotlin.jvm.internal.Intrinsics;
import cn.w_2;
import family.FamilyListViewModel;
import family.FamilyScreenViewModel;
import family.PageLoadCoroutine;
import java.time.LocalTime;
import mm.Unit;
import nn.b0_2;
import o5.v_2;
import app.flow.c1_2;
import u3.c0_2;
import u3.d0_2;
import wj.DoctorRepository;

/**
 * functionId is final, so every call to k on one instance takes the same branch. That branch casts
 * A without checking it, so the id and the bound object must agree or the call throws
 * ClassCastException.
 */
public final class FunctionReferenceAdapter extends cn.i_2 implements e_2 {
    /**
     * Branch selector for k. Values 0 to 28 pick explicit cases, and any other value, including 29
     * or a negative number, runs the last branch, which expects a ProfileEditViewModel.
     */
    public final int functionId;

    /**
     * General form: the first seven arguments go to the superclass unchanged and only functionId
     * is kept in this class.
     */
    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int functionId) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.functionId = functionId;
    }

    /**
     * Binds a FamilyListViewModel with arity 2 and zero flags. The name comes from
     * familyListMethod and the signature from that name, so ids 9 to 14 get their own names and
     * any other id, such as 8, is reported as onSelectContact.
     */
    public FunctionReferenceAdapter(FamilyListViewModel viewModel, int functionId) {
        this(2, viewModel, FamilyListViewModel.class, familyListMethod(functionId), signatureOf(familyListMethod(functionId)), 0, 0, functionId);
    }

    /**
     * Binds a FamilyScreenViewModel the same way. Ids 17 to 21 get their own names and every other
     * id is reported as onContactNameChange.
     */
    public FunctionReferenceAdapter(FamilyScreenViewModel viewModel, int functionId) {
        this(2, viewModel, FamilyScreenViewModel.class, familyScreenMethod(functionId), signatureOf(familyScreenMethod(functionId)), 0, 0, functionId);
    }

    /**
     * Binds a ProfileEditViewModel the same way. Ids 24 to 29 get their own names and any other
     * id, such as 23, is reported as onSelectContact.
     */
    public FunctionReferenceAdapter(ProfileEditViewModel viewModel, int functionId) {
        this(2, viewModel, ProfileEditViewModel.class, profileEditMethod(functionId), signatureOf(profileEditMethod(functionId)), 0, 0, functionId);
    }

    /**
     * Matches the raw id, so only the block 9 to 14 used by the FamilyListViewModel branches of k
     * gets a specific name.
     */
    private static String familyListMethod(int functionId) {
        switch (functionId) {
            case 9:
                return "onContactNameChange";
            case 10:
                return "onCompleteSelectRelationship";
            case 11:
                return "onContactTelChange";
            case 12:
                return "onContactEmailChange";
            case 13:
                return "onUsageClick";
            case 14:
                return "onCompleteSelectUsage";
            default:
                return "onSelectContact";
        }
    }

    /**
     * Covers the block 17 to 21. Its fallback name differs from the other two helpers.
     */
    private static String familyScreenMethod(int functionId) {
        switch (functionId) {
            case 17:
                return "onCompleteSelectRelationship";
            case 18:
                return "onContactTelChange";
            case 19:
                return "onContactEmailChange";
            case 20:
                return "onUsageClick";
            case 21:
                return "onCompleteSelectUsage";
            default:
                return "onContactNameChange";
        }
    }

    /**
     * Covers the block 24 to 29, with the same fallback as familyListMethod.
     */
    private static String profileEditMethod(int functionId) {
        switch (functionId) {
            case 24:
                return "onContactNameChange";
            case 25:
                return "onCompleteSelectRelationship";
            case 26:
                return "onContactTelChange";
            case 27:
                return "onContactEmailChange";
            case 28:
                return "onUsageClick";
            case 29:
                return "onCompleteSelectUsage";
            default:
                return "onSelectContact";
        }
    }

    // JVM signature of the referenced view-model method, as reported to Kotlin reflection.
    private static String signatureOf(String method) {
        // Keyed only by name, so a name gets the same signature whichever view model is bound. The
        // index editors take an int and a value, the usage methods take a Usage and a String, and
        // any unmatched name yields the int-and-long form.
        switch (method) {
            case "onContactNameChange":
                return "onContactNameChange(ILjava/lang/String;)V";
            case "onCompleteSelectRelationship":
                return "onCompleteSelectRelationship(ILnet/elrivex/mysos/core/model/Relationship;)V";
            case "onContactTelChange":
                return "onContactTelChange(ILjava/lang/String;)V";
            case "onContactEmailChange":
                return "onContactEmailChange(ILjava/lang/String;)V";
            case "onUsageClick":
                return "onUsageClick(Lnet/elrivex/mysos/core/model/Usage;Ljava/lang/String;)V";
            case "onCompleteSelectUsage":
                return "onCompleteSelectUsage(Lnet/elrivex/mysos/core/model/Usage;Ljava/lang/String;)V";
            default:
                return "onSelectContact(IJ)V";
        }
    }

    @Override
    public final Object k(Object first, Object second) {
        switch (this.functionId) {
            // Treats A as an ExecuteContinuation3. Both inputs go to Intrinsics.e with the names
            // p0 and p1 before any work starts.
            case 0: {
                VitalType vitalType = (VitalType) first;
                RecordSource recordSource = (RecordSource) second;
                Intrinsics.e(vitalType, "p0");
                Intrinsics.e(recordSource, "p1");
                ExecuteContinuation3 executeContinuation3 = (ExecuteContinuation3) this.A;
                // Calling getClass on the cast reference throws NullPointerException at once when
                // A is null, before anything is launched. The same call recurs in every view-model
                // branch below.
                executeContinuation3.getClass();
                // The view model and both inputs travel inside the ScopedCoroutine. k returns Unit
                // as soon as b0_2.x returns, so the work it started is not awaited here.
                b0_2.x(a1_2.h(executeContinuation3), null, null, new ScopedCoroutine(executeContinuation3, vitalType, recordSource, null, 5), 3);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Only locationBounds is passed to Intrinsics.e, so a null text reaches the coroutine
            // as it is.
            case 1: {
                String text = (String) first;
                LocationBounds locationBounds = (LocationBounds) second;
                Intrinsics.e(locationBounds, "p1");
                MapViewModel mapViewModel = (MapViewModel) this.A;
                mapViewModel.getClass();
                // The MapViewModel branches put bounds before text with a trailing 7, while the
                // CoarseLocationViewModel branches put text before bounds with a trailing 9. Keep
                // this order if either branch changes.
                b0_2.x(a1_2.h(mapViewModel), null, null, new androidx.lifecycle.l(mapViewModel, locationBounds, text, null, 7), 3);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Does exactly what case 1 does, on the same MapViewModel type.
            case 2: {
                String text = (String) first;
                LocationBounds locationBounds = (LocationBounds) second;
                Intrinsics.e(locationBounds, "p1");
                MapViewModel mapViewModel = (MapViewModel) this.A;
                mapViewModel.getClass();
                b0_2.x(a1_2.h(mapViewModel), null, null, new androidx.lifecycle.l(mapViewModel, locationBounds, text, null, 7), 3);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Same flow as case 1, but A is a CoarseLocationViewModel and the lifecycle object is
            // built with text first.
            case 3: {
                String text = (String) first;
                LocationBounds locationBounds = (LocationBounds) second;
                Intrinsics.e(locationBounds, "p1");
                CoarseLocationViewModel coarseLocationViewModel = (CoarseLocationViewModel) this.A;
                coarseLocationViewModel.getClass();
                b0_2.x(a1_2.h(coarseLocationViewModel), null, null, new androidx.lifecycle.l(coarseLocationViewModel, text, locationBounds, null, 9), 3);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Does exactly what case 3 does.
            case 4: {
                String text = (String) first;
                LocationBounds locationBounds = (LocationBounds) second;
                Intrinsics.e(locationBounds, "p1");
                CoarseLocationViewModel coarseLocationViewModel = (CoarseLocationViewModel) this.A;
                coarseLocationViewModel.getClass();
                b0_2.x(a1_2.h(coarseLocationViewModel), null, null, new androidx.lifecycle.l(coarseLocationViewModel, text, locationBounds, null, 9), 3);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // The only branch that does its work synchronously. It calls the repository's
            // alarmScheduler directly instead of going through b0_2.x.
            case 5: {
                // Any Number is accepted and narrowed, so an Integer 7 or a Long 7L both give 7,
                // while a Long above Integer.MAX_VALUE wraps.
                int intValue = ((Number) first).intValue();
                LocalTime localTime = (LocalTime) second;
                Intrinsics.e(localTime, "p1");
                AlarmListViewModel alarmListViewModel = (AlarmListViewModel) this.A;
                alarmListViewModel.getClass();
                AlarmRepository alarmRepository = alarmListViewModel.repository;
                alarmRepository.getClass();
                alarmRepository.alarmScheduler.h(intValue, localTime);
                return Unit.INSTANCE;
            }
            // The Boolean is unboxed, so a null first argument throws NullPointerException. Both
            // values are then passed to a StateRefresher that b0_2.x receives.
            case 6: {
                boolean booleanValue = ((Boolean) first).booleanValue();
                int intValue = ((Number) second).intValue();
                AlarmListViewModel alarmListViewModel = (AlarmListViewModel) this.A;
                alarmListViewModel.getClass();
                b0_2.x(a1_2.h(alarmListViewModel), null, null, new StateRefresher(alarmListViewModel, booleanValue, intValue, null), 3);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Reads A as an fo.i_2 instead of a view model and returns a Boolean.
            case 7: {
                g_2 descriptor = (g_2) first;
                int intValue = ((Number) second).intValue();
                Intrinsics.e(descriptor, "p0");
                fo.i_2 marker = (fo.i_2) this.A;
                // The result is true only when descriptor.k(i) is false and descriptor.j(i).c() is
                // true. If k(i) returns true, j is never called and the result is false.
                boolean requiredNullable = !descriptor.k(intValue) && descriptor.j(intValue).c();
                // The value is stored before it is returned, so marker.b always matches the result
                // of the latest call through this branch.
                marker.b = requiredNullable;
                return Boolean.valueOf(requiredNullable);
            }
            // The arguments arrive as int then long, but PageLoadCoroutine gets them as long then
            // int, followed by a trailing 0.
            case 8: {
                int intValue = ((Number) first).intValue();
                long longValue = ((Number) second).longValue();
                FamilyListViewModel familyListViewModel = (FamilyListViewModel) this.A;
                familyListViewModel.getClass();
                b0_2.x(a1_2.h(familyListViewModel), null, null, new PageLoadCoroutine(familyListViewModel, longValue, intValue, null, 0), 3);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Replaces the name of one contact in the current user's contactList, chosen by the
            // int index. updateItemName receives the index, the new text and the list.
            case 9: {
                int intValue = ((Number) first).intValue();
                String text = (String) second;
                Intrinsics.e(text, "p1");
                FamilyListViewModel familyListViewModel = (FamilyListViewModel) this.A;
                familyListViewModel.getClass();
                c1_2 stateFlow = familyListViewModel.listState;
                Object value;
                ProfileEditUiState profileEditUiState;
                EditingUser editingUser;
                // The read-modify-write runs in a loop: the value is read, a new state is built
                // from that read, and both go to j. When j returns false, the loop reads again and
                // rebuilds, so the new state is always derived from the latest value read.
                do {
                    value = stateFlow.getValue();
                    profileEditUiState = (ProfileEditUiState) value;
                    // When user is null, the new state keeps a null user and the contact list is
                    // never touched, but a copy is still offered to j.
                    editingUser = profileEditUiState.user;
                } while (!stateFlow.j(value, ProfileEditUiState.copy(profileEditUiState, editingUser != null ? EditingUser.copy(editingUser, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ChatScreenKt.updateItemName(intValue, text, editingUser.contactList), 65535) : null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150)));
                return Unit.INSTANCE;
            }
            // Like case 9, but the contact's relationship is updated. Note that
            // updateItemRelationship takes the list first, then the index.
            case 10: {
                int intValue = ((Number) first).intValue();
                Relationship relationship = (Relationship) second;
                Intrinsics.e(relationship, "p1");
                FamilyListViewModel familyListViewModel = (FamilyListViewModel) this.A;
                familyListViewModel.getClass();
                c1_2 stateFlow = familyListViewModel.listState;
                Object value;
                ProfileEditUiState profileEditUiState;
                EditingUser editingUser;
                do {
                    value = stateFlow.getValue();
                    profileEditUiState = (ProfileEditUiState) value;
                    editingUser = profileEditUiState.user;
                } while (!stateFlow.j(value, ProfileEditUiState.copy(profileEditUiState, editingUser != null ? EditingUser.copy(editingUser, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ChatScreenKt.updateItemRelationship(editingUser.contactList, intValue, relationship), 65535) : null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, Hide.B, null, false, null, 2064382)));
                return Unit.INSTANCE;
            }
            // Same loop as case 9, with updateItemTel writing the telephone text at the given
            // index.
            case 11: {
                int intValue = ((Number) first).intValue();
                String text = (String) second;
                Intrinsics.e(text, "p1");
                FamilyListViewModel familyListViewModel = (FamilyListViewModel) this.A;
                familyListViewModel.getClass();
                c1_2 stateFlow = familyListViewModel.listState;
                Object value;
                ProfileEditUiState profileEditUiState;
                EditingUser editingUser;
                do {
                    value = stateFlow.getValue();
                    profileEditUiState = (ProfileEditUiState) value;
                    editingUser = profileEditUiState.user;
                } while (!stateFlow.j(value, ProfileEditUiState.copy(profileEditUiState, editingUser != null ? EditingUser.copy(editingUser, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ChatScreenKt.updateItemTel(intValue, text, editingUser.contactList), 65535) : null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150)));
                return Unit.INSTANCE;
            }
            // Same loop as case 9, with updateItemEmail writing the email text at the given index.
            case 12: {
                int intValue = ((Number) first).intValue();
                String text = (String) second;
                Intrinsics.e(text, "p1");
                FamilyListViewModel familyListViewModel = (FamilyListViewModel) this.A;
                familyListViewModel.getClass();
                c1_2 stateFlow = familyListViewModel.listState;
                Object value;
                ProfileEditUiState profileEditUiState;
                EditingUser editingUser;
                do {
                    value = stateFlow.getValue();
                    profileEditUiState = (ProfileEditUiState) value;
                    editingUser = profileEditUiState.user;
                } while (!stateFlow.j(value, ProfileEditUiState.copy(profileEditUiState, editingUser != null ? EditingUser.copy(editingUser, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ChatScreenKt.updateItemEmail(intValue, text, editingUser.contactList), 65535) : null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150)));
                return Unit.INSTANCE;
            }
            // Only usage is checked. A null text is wrapped into the TextItem unchanged.
            case 13: {
                Usage usage = (Usage) first;
                String text = (String) second;
                Intrinsics.e(usage, "p0");
                FamilyListViewModel familyListViewModel = (FamilyListViewModel) this.A;
                familyListViewModel.getClass();
                c1_2 stateFlow = familyListViewModel.listState;
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.j(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, new ShowState(usage, new TextItem(text, Success.INSTANCE, 4)), false, null, 2031615)));
                return Unit.INSTANCE;
            }
            // Validates text, shows the result, and applies the usage to the user only when
            // validation succeeds.
            case 14: {
                Usage usage = (Usage) first;
                String text = (String) second;
                Intrinsics.e(usage, "p0");
                FamilyListViewModel familyListViewModel = (FamilyListViewModel) this.A;
                familyListViewModel.getClass();
                // Validation runs once, before any write, and takes only the text. For that reason
                // the retry loops below never repeat it.
                ValidationMessage validation = ((DoctorRepository) familyListViewModel.mutex.d).q(text);
                // For example, when q returns a non-Success message, valid is false: the ShowState
                // carries that message and the user is left unchanged.
                boolean valid = validation instanceof Success;
                c1_2 stateFlow = familyListViewModel.listState;
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.j(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, new ShowState(usage, new TextItem(text, validation, 4)), false, null, 2031615)));
                // The second write is a separate retry loop, so other writers may change the state
                // between the two. It re-reads the state rather than reusing the earlier value.
                if (valid) {
                    ProfileEditUiState profileEditUiState;
                    EditingUser editingUserCopy;
                    do {
                        value = stateFlow.getValue();
                        profileEditUiState = (ProfileEditUiState) value;
                        EditingUser editingUser = profileEditUiState.user;
                        // The user copy is rebuilt inside the loop, so each retry starts from the
                        // latest user. A null user stays null, and Hidden.HIDE is still written.
                        editingUserCopy = editingUser != null ? EditingUser.copy(editingUser, null, null, null, null, null, null, null, null, null, null, new EnumItem(usage, null, 6), new TextItem(text, null, 6), null, null, null, null, 124927) : null;
                    } while (!stateFlow.j(value, ProfileEditUiState.copy(profileEditUiState, editingUserCopy, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, Hidden.HIDE, false, null, 2031614)));
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Same as case 8, for a FamilyScreenViewModel with a trailing 1.
            case 15: {
                int intValue = ((Number) first).intValue();
                long longValue = ((Number) second).longValue();
                FamilyScreenViewModel familyScreenViewModel = (FamilyScreenViewModel) this.A;
                familyScreenViewModel.getClass();
                b0_2.x(a1_2.h(familyScreenViewModel), null, null, new PageLoadCoroutine(familyScreenViewModel, longValue, intValue, null, 1), 3);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Same name edit as case 9, applied to uiStateFlow of a FamilyScreenViewModel.
            case 16: {
                int intValue = ((Number) first).intValue();
                String text = (String) second;
                Intrinsics.e(text, "p1");
                FamilyScreenViewModel familyScreenViewModel = (FamilyScreenViewModel) this.A;
                familyScreenViewModel.getClass();
                c1_2 stateFlow = familyScreenViewModel.uiStateFlow;
                Object value;
                ProfileEditUiState profileEditUiState;
                EditingUser editingUser;
                do {
                    value = stateFlow.getValue();
                    profileEditUiState = (ProfileEditUiState) value;
                    editingUser = profileEditUiState.user;
                } while (!stateFlow.j(value, ProfileEditUiState.copy(profileEditUiState, editingUser != null ? EditingUser.copy(editingUser, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ChatScreenKt.updateItemName(intValue, text, editingUser.contactList), 65535) : null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150)));
                return Unit.INSTANCE;
            }
            // Same relationship edit as case 10, including Hide.B, on uiStateFlow.
            case 17: {
                int intValue = ((Number) first).intValue();
                Relationship relationship = (Relationship) second;
                Intrinsics.e(relationship, "p1");
                FamilyScreenViewModel familyScreenViewModel = (FamilyScreenViewModel) this.A;
                familyScreenViewModel.getClass();
                c1_2 stateFlow = familyScreenViewModel.uiStateFlow;
                Object value;
                ProfileEditUiState profileEditUiState;
                EditingUser editingUser;
                do {
                    value = stateFlow.getValue();
                    profileEditUiState = (ProfileEditUiState) value;
                    editingUser = profileEditUiState.user;
                } while (!stateFlow.j(value, ProfileEditUiState.copy(profileEditUiState, editingUser != null ? EditingUser.copy(editingUser, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ChatScreenKt.updateItemRelationship(editingUser.contactList, intValue, relationship), 65535) : null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, Hide.B, null, false, null, 2064382)));
                return Unit.INSTANCE;
            }
            // Same telephone edit as case 11, on uiStateFlow.
            case 18: {
                int intValue = ((Number) first).intValue();
                String text = (String) second;
                Intrinsics.e(text, "p1");
                FamilyScreenViewModel familyScreenViewModel = (FamilyScreenViewModel) this.A;
                familyScreenViewModel.getClass();
                c1_2 stateFlow = familyScreenViewModel.uiStateFlow;
                Object value;
                ProfileEditUiState profileEditUiState;
                EditingUser editingUser;
                do {
                    value = stateFlow.getValue();
                    profileEditUiState = (ProfileEditUiState) value;
                    editingUser = profileEditUiState.user;
                } while (!stateFlow.j(value, ProfileEditUiState.copy(profileEditUiState, editingUser != null ? EditingUser.copy(editingUser, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ChatScreenKt.updateItemTel(intValue, text, editingUser.contactList), 65535) : null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150)));
                return Unit.INSTANCE;
            }
            // Same email edit as case 12, on uiStateFlow.
            case 19: {
                int intValue = ((Number) first).intValue();
                String text = (String) second;
                Intrinsics.e(text, "p1");
                FamilyScreenViewModel familyScreenViewModel = (FamilyScreenViewModel) this.A;
                familyScreenViewModel.getClass();
                c1_2 stateFlow = familyScreenViewModel.uiStateFlow;
                Object value;
                ProfileEditUiState profileEditUiState;
                EditingUser editingUser;
                do {
                    value = stateFlow.getValue();
                    profileEditUiState = (ProfileEditUiState) value;
                    editingUser = profileEditUiState.user;
                } while (!stateFlow.j(value, ProfileEditUiState.copy(profileEditUiState, editingUser != null ? EditingUser.copy(editingUser, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ChatScreenKt.updateItemEmail(intValue, text, editingUser.contactList), 65535) : null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150)));
                return Unit.INSTANCE;
            }
            // Same as case 13: opens a ShowState preset to Success on uiStateFlow.
            case 20: {
                Usage usage = (Usage) first;
                String text = (String) second;
                Intrinsics.e(usage, "p0");
                FamilyScreenViewModel familyScreenViewModel = (FamilyScreenViewModel) this.A;
                familyScreenViewModel.getClass();
                c1_2 stateFlow = familyScreenViewModel.uiStateFlow;
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.j(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, new ShowState(usage, new TextItem(text, Success.INSTANCE, 4)), false, null, 2031615)));
                return Unit.INSTANCE;
            }
            // Same two-step flow as case 14. The validator is reached through lock.d on this view
            // model instead of mutex.d.
            case 21: {
                Usage usage = (Usage) first;
                String text = (String) second;
                Intrinsics.e(usage, "p0");
                FamilyScreenViewModel familyScreenViewModel = (FamilyScreenViewModel) this.A;
                familyScreenViewModel.getClass();
                // The DoctorRepository cast is unchecked. If lock.d holds another type, the call
                // throws before any state changes.
                ValidationMessage validation = ((DoctorRepository) familyScreenViewModel.lock.d).q(text);
                boolean valid = validation instanceof Success;
                c1_2 stateFlow = familyScreenViewModel.uiStateFlow;
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.j(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, new ShowState(usage, new TextItem(text, validation, 4)), false, null, 2031615)));
                // As in case 14, the usage and text reach the user only after the message is
                // Success.
                if (valid) {
                    ProfileEditUiState profileEditUiState;
                    EditingUser editingUserCopy;
                    do {
                        value = stateFlow.getValue();
                        profileEditUiState = (ProfileEditUiState) value;
                        EditingUser editingUser = profileEditUiState.user;
                        editingUserCopy = editingUser != null ? EditingUser.copy(editingUser, null, null, null, null, null, null, null, null, null, null, new EnumItem(usage, null, 6), new TextItem(text, null, 6), null, null, null, null, 124927) : null;
                    } while (!stateFlow.j(value, ProfileEditUiState.copy(profileEditUiState, editingUserCopy, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, Hidden.HIDE, false, null, 2031614)));
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Reacts to a change between two c0_2 values, and reads A as a v_2 node.
            case 22: {
                c0_2 previous = (c0_2) first;
                c0_2 current = (c0_2) second;
                v_2 node = (v_2) this.A;
                // When y0 is false, nothing happens even if the state changed, and C0 keeps
                // whatever it held.
                if (node.y0) {
                    // Work is done only on a flip of b(). For example, previous false and current
                    // true acquires a handle, true then false releases it, and true then true does
                    // nothing.
                    boolean active = ((d0_2) current).b();
                    if (active != ((d0_2) previous).b()) {
                        i0 handle = null;
                        if (active) {
                            w_2 holder = new w_2();
                            // The a_2 built with holder and node is passed to o4.l.r. The handle
                            // is read back from holder.s afterwards, so it is taken only after
                            // that call returns.
                            o4.l.r(node, new a_2(6, holder, node));
                            handle = (i0) holder.s;
                            // a() is called only on a non-null handle, yet C0 is assigned either
                            // way, so C0 can end up null.
                            if (handle != null) {
                                handle.a();
                            }
                            node.C0 = handle;
                        } else {
                            // The old handle gets b() before C0 is cleared, so a later activation
                            // always starts from null.
                            i0 oldHandle = node.C0;
                            if (oldHandle != null) {
                                oldHandle.b();
                            }
                            node.C0 = null;
                        }
                    }
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Same as case 8, for a ProfileEditViewModel with a trailing 2.
            case 23: {
                int intValue = ((Number) first).intValue();
                long longValue = ((Number) second).longValue();
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.A;
                profileEditViewModel.getClass();
                b0_2.x(a1_2.h(profileEditViewModel), null, null, new PageLoadCoroutine(profileEditViewModel, longValue, intValue, null, 2), 3);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            // Same name edit as case 9, applied to uiState of a ProfileEditViewModel.
            case 24: {
                int intValue = ((Number) first).intValue();
                String text = (String) second;
                Intrinsics.e(text, "p1");
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.A;
                profileEditViewModel.getClass();
                c1_2 stateFlow = profileEditViewModel.uiState;
                Object value;
                ProfileEditUiState profileEditUiState;
                EditingUser editingUser;
                do {
                    value = stateFlow.getValue();
                    profileEditUiState = (ProfileEditUiState) value;
                    editingUser = profileEditUiState.user;
                } while (!stateFlow.j(value, ProfileEditUiState.copy(profileEditUiState, editingUser != null ? EditingUser.copy(editingUser, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ChatScreenKt.updateItemName(intValue, text, editingUser.contactList), 65535) : null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150)));
                return Unit.INSTANCE;
            }
            // Same relationship edit as case 10, including Hide.B, on uiState.
            case 25: {
                int intValue = ((Number) first).intValue();
                Relationship relationship = (Relationship) second;
                Intrinsics.e(relationship, "p1");
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.A;
                profileEditViewModel.getClass();
                c1_2 stateFlow = profileEditViewModel.uiState;
                Object value;
                ProfileEditUiState profileEditUiState;
                EditingUser editingUser;
                do {
                    value = stateFlow.getValue();
                    profileEditUiState = (ProfileEditUiState) value;
                    editingUser = profileEditUiState.user;
                } while (!stateFlow.j(value, ProfileEditUiState.copy(profileEditUiState, editingUser != null ? EditingUser.copy(editingUser, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ChatScreenKt.updateItemRelationship(editingUser.contactList, intValue, relationship), 65535) : null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, Hide.B, null, false, null, 2064382)));
                return Unit.INSTANCE;
            }
            // Same telephone edit as case 11, on uiState.
            case 26: {
                int intValue = ((Number) first).intValue();
                String text = (String) second;
                Intrinsics.e(text, "p1");
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.A;
                profileEditViewModel.getClass();
                c1_2 stateFlow = profileEditViewModel.uiState;
                Object value;
                ProfileEditUiState profileEditUiState;
                EditingUser editingUser;
                do {
                    value = stateFlow.getValue();
                    profileEditUiState = (ProfileEditUiState) value;
                    editingUser = profileEditUiState.user;
                } while (!stateFlow.j(value, ProfileEditUiState.copy(profileEditUiState, editingUser != null ? EditingUser.copy(editingUser, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ChatScreenKt.updateItemTel(intValue, text, editingUser.contactList), 65535) : null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150)));
                return Unit.INSTANCE;
            }
            // Same email edit as case 12, on uiState.
            case 27: {
                int intValue = ((Number) first).intValue();
                String text = (String) second;
                Intrinsics.e(text, "p1");
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.A;
                profileEditViewModel.getClass();
                c1_2 stateFlow = profileEditViewModel.uiState;
                Object value;
                ProfileEditUiState profileEditUiState;
                EditingUser editingUser;
                do {
                    value = stateFlow.getValue();
                    profileEditUiState = (ProfileEditUiState) value;
                    editingUser = profileEditUiState.user;
                } while (!stateFlow.j(value, ProfileEditUiState.copy(profileEditUiState, editingUser != null ? EditingUser.copy(editingUser, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ChatScreenKt.updateItemEmail(intValue, text, editingUser.contactList), 65535) : null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150)));
                return Unit.INSTANCE;
            }
            // Same as case 13: a ShowState preset to Success is written to uiState.
            case 28: {
                Usage usage = (Usage) first;
                String text = (String) second;
                Intrinsics.e(usage, "p0");
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.A;
                profileEditViewModel.getClass();
                c1_2 stateFlow = profileEditViewModel.uiState;
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.j(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, new ShowState(usage, new TextItem(text, Success.INSTANCE, 4)), false, null, 2031615)));
                return Unit.INSTANCE;
            }
            // Runs for id 29 and for every id outside 0 to 28, always casting A to
            // ProfileEditViewModel. It follows the two-step flow of case 14.
            default: {
                Usage usage = (Usage) first;
                String text = (String) second;
                Intrinsics.e(usage, "p0");
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.A;
                profileEditViewModel.getClass();
                // The validator comes from lock.d, as in case 21. Its result is fixed before
                // either write.
                ValidationMessage validation = ((DoctorRepository) profileEditViewModel.lock.d).q(text);
                boolean valid = validation instanceof Success;
                c1_2 stateFlow = profileEditViewModel.uiState;
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.j(value, ProfileEditUiState.copy((ProfileEditUiState) value, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, new ShowState(usage, new TextItem(text, validation, 4)), false, null, 2031615)));
                // The usage and text are copied into the user and the dialog state is set to
                // Hidden.HIDE only when q returned Success.
                if (valid) {
                    ProfileEditUiState profileEditUiState;
                    EditingUser editingUserCopy;
                    do {
                        value = stateFlow.getValue();
                        profileEditUiState = (ProfileEditUiState) value;
                        EditingUser editingUser = profileEditUiState.user;
                        editingUserCopy = editingUser != null ? EditingUser.copy(editingUser, null, null, null, null, null, null, null, null, null, null, new EnumItem(usage, null, 6), new TextItem(text, null, 6), null, null, null, null, 124927) : null;
                    } while (!stateFlow.j(value, ProfileEditUiState.copy(profileEditUiState, editingUserCopy, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, Hidden.HIDE, false, null, 2031614)));
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
