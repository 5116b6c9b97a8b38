/*
 * Checks whether the UI state read from stateFlow has a pending navigation flag. If it does, the
 * flag is cleared in the view model's mutableUiState and one callback from MyKarteNavigationEvents
 * is called. k() builds a fresh instance through o() with the given continuation and runs that
 * instance's q() at once. q() reads every value it needs from stateFlow and writes only to
 * mutableUiState, clearing the flag before it calls back. classId 0 handles transitionToSyriNor
 * and picks the detail or edit callback by showsMemberSection, and any other id handles
 * transitionToSyriNorReservationInfo.
 */
package app.ralrevel.ui;

import app.health.UserParcelable;
import app.health.UserProfile;
import app.karte.navigation.MyKarteNavigationEvents;

import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.h3_2;

import com.google.android.gms.internal.measurement.b4_2;

/** Coroutine that consumes a pending hospital-history navigation from the UI state, chosen by {@link #classId}. */
public final class StateCollector extends sm.i_2 implements bn.e_2 {
    /**
     * Chooses between the two navigation flows in q(). 0 handles transitionToSyriNor and
     * any other value handles transitionToSyriNorReservationInfo.
     */
    public final int classId;
    /**
     * Supplies the navigation callbacks; a single run of q() calls at most one of them.
     */
    public final MyKarteNavigationEvents callbacks;
    /**
     * Owner of mutableUiState, the only state q() writes.
     */
    public final RalreVelGraphViewModel viewModel;
    /**
     * Source of every value q() reads; q() never writes to it.
     */
    public final f1_2 stateFlow;

    /**
     * Stores the collaborators unchanged, and o() copies these fields into each new instance.
     */
    public StateCollector(f1_2 stateFlow, RalreVelGraphViewModel viewModel, MyKarteNavigationEvents callbacks, qm.c_2 continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.stateFlow = stateFlow;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
    }

    /**
     * Ignores value and returns a new instance with the same three collaborators and the given
     * continuation; id 0 stays 0 and any other id becomes 1, which q() treats the same way.
     */
    @Override
    public final qm.c_2 o(Object value, qm.c_2 continuation) {
        MyKarteNavigationEvents myKarteNavigationEvents = this.callbacks;
        RalreVelGraphViewModel ralreVelGraphViewModel = this.viewModel;
        f1_2 stateHolder = this.stateFlow;
        switch (this.classId) {
            case 0:
                return new StateCollector(stateHolder, ralreVelGraphViewModel, myKarteNavigationEvents, continuation, 0);
            default:
                return new StateCollector(stateHolder, ralreVelGraphViewModel, myKarteNavigationEvents, continuation, 1);
        }
    }

    /**
     * Creates a new instance through o() and runs its q() with unit, then returns unit; q() is
     * never called on this instance itself.
     */
    @Override
    public final Object k(Object scopeObject, Object continuationObject) {
        int i = this.classId;
        nn.z_2 coroutineScope = (nn.z_2) scopeObject;
        qm.c_2 continuation = (qm.c_2) continuationObject;
        switch (i) {
            case 0: {
                StateCollector stateCollector = (StateCollector) o(coroutineScope, continuation);
                mm.b0_2 unit = mm.b0_2.a;
                stateCollector.q(unit);
                return unit;
            }
            default: {
                StateCollector stateCollector = (StateCollector) o(coroutineScope, continuation);
                mm.b0_2 unit = mm.b0_2.a;
                stateCollector.q(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object q(Object result) {
        rm.a_2 coroutineSingletons = rm.a_2.COROUTINE_SUSPENDED;
        int i = this.classId;
        mm.b0_2 unit = mm.b0_2.a;
        MyKarteNavigationEvents myKarteNavigationEvents = this.callbacks;
        RalreVelGraphViewModel ralreVelGraphViewModel = this.viewModel;
        h3_2 stateHolder = this.stateFlow;
        // Shared by both branches and left null unless member and its user are both present, so
        // the callback receives null for a missing name.
        String fullName = null;
        switch (i) {
            case 0:
                b4_2.b(result);
                // Nothing happens unless the flag is set and hospitalId is non-null; otherwise q()
                // returns unit without touching the state or any callback.
                if (((RalreVelUiState) stateHolder.getValue()).transitionToSyriNor) {
                    Number hospitalId = ((RalreVelUiState) stateHolder.getValue()).hospitalId;
                    if (hospitalId != null) {
                        // hospitalId is copied into a primitive before the state is cleared, so
                        // the id passed on is the one seen with the flag; for example, 7 reaches
                        // the callback as the Long 7.
                        long hospitalIdValue = hospitalId.longValue();
                        qn.c1_2 mutableStateFlow = ralreVelGraphViewModel.mutableUiState;
                        // Clear the pending navigation, retrying until the compare-and-set succeeds.
                        while (true) {
                            Object value = mutableStateFlow.getValue();
                            // Only the mask differs from the default branch's copy, which uses
                            // 1791, so the two branches write different fields; the loop ends once
                            // j accepts the new value.
                            if (mutableStateFlow.j(value, RalreVelUiState.copy$default((RalreVelUiState) value, false, null, null, false, false, false, false, false, false, null, false, 1919))) {
                                break;
                            }
                        }
                        // showsMemberSection and member are read after the clear, each through a
                        // fresh getValue call on stateHolder, not from a snapshot taken before it.
                        if (((RalreVelUiState) stateHolder.getValue()).showsMemberSection) {
                            bn.g_2 transform4 = myKarteNavigationEvents.onNavigateSyriNorDetail;
                            Long hospitalIdBoxed = new Long(hospitalIdValue);
                            UserParcelable userParcelable = ((RalreVelUiState) stateHolder.getValue()).member;
                            UserProfile profile;
                            Long userId;
                            // userId stays null when member is null or has no user; otherwise its
                            // userId is boxed, so 42 becomes the Long 42.
                            if (userParcelable != null && (profile = userParcelable.getUser()) != null) {
                                long userIdValue = profile.userId;
                                userId = new Long(userIdValue);
                            } else {
                                userId = null;
                            }
                            UserParcelable userParcelable2 = ((RalreVelUiState) stateHolder.getValue()).member;
                            if (userParcelable2 != null) {
                                UserProfile user = userParcelable2.getUser();
                                if (user != null) {
                                    fullName = user.getFullName();
                                }
                            }
                            // The detail callback gets Boolean.TRUE as a fourth argument, while
                            // the edit callback below takes only three.
                            transform4.i(hospitalIdBoxed, userId, fullName, Boolean.TRUE);
                        } else {
                            bn.f_2 transform3 = myKarteNavigationEvents.onNavigateSyriNorEdit;
                            Long hospitalIdBoxed = new Long(hospitalIdValue);
                            UserParcelable userParcelable3 = ((RalreVelUiState) stateHolder.getValue()).member;
                            UserProfile profile;
                            Long userId;
                            if (userParcelable3 != null && (profile = userParcelable3.getUser()) != null) {
                                long userIdValue = profile.userId;
                                userId = new Long(userIdValue);
                            } else {
                                userId = null;
                            }
                            UserParcelable userParcelable4 = ((RalreVelUiState) stateHolder.getValue()).member;
                            if (userParcelable4 != null) {
                                UserProfile user = userParcelable4.getUser();
                                if (user != null) {
                                    fullName = user.getFullName();
                                }
                            }
                            transform3.e(hospitalIdBoxed, userId, fullName);
                        }
                    }
                }
                return unit;
            default:
                b4_2.b(result);
                // Same guard as case 0, but on transitionToSyriNorReservationInfo.
                if (((RalreVelUiState) stateHolder.getValue()).transitionToSyriNorReservationInfo) {
                    Number hospitalId = ((RalreVelUiState) stateHolder.getValue()).hospitalId;
                    if (hospitalId != null) {
                        long hospitalIdValue = hospitalId.longValue();
                        qn.c1_2 mutableStateFlow = ralreVelGraphViewModel.mutableUiState;
                        while (true) {
                            Object value = mutableStateFlow.getValue();
                            if (mutableStateFlow.j(value, RalreVelUiState.copy$default((RalreVelUiState) value, false, null, null, false, false, false, false, false, false, null, false, 1791))) {
                                break;
                            }
                        }
                        // A single reservation-info callback serves both cases, with
                        // showsMemberSection passed as its fourth argument instead of choosing
                        // between callbacks.
                        bn.g_2 transform4 = myKarteNavigationEvents.onNavigateSyriNorReservationInfo;
                        Long hospitalIdBoxed = new Long(hospitalIdValue);
                        UserParcelable userParcelable5 = ((RalreVelUiState) stateHolder.getValue()).member;
                        UserProfile profile;
                        Long userId;
                        if (userParcelable5 != null && (profile = userParcelable5.getUser()) != null) {
                            long userIdValue = profile.userId;
                            userId = new Long(userIdValue);
                        } else {
                            userId = null;
                        }
                        UserParcelable userParcelable6 = ((RalreVelUiState) stateHolder.getValue()).member;
                        if (userParcelable6 != null) {
                            UserProfile user = userParcelable6.getUser();
                            if (user != null) {
                                fullName = user.getFullName();
                            }
                        }
                        transform4.i(hospitalIdBoxed, userId, fullName, Boolean.valueOf(((RalreVelUiState) stateHolder.getValue()).showsMemberSection));
                    }
                }
                return unit;
        }
    }
}
