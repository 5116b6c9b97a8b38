/*
 * Runs one of thirteen short actions against the object passed to the constructor, with caseIndex
 * choosing which one. k asks o for a fresh instance that carries the same receiver and case, then
 * runs that instance's q. q does one of four things: it rewrites the medicine register state,
 * makes one direct call, works on a cache under a lock, or hands nn.b0_2.x a new task built around
 * a view model. The three switches must agree case by case, because the type o casts the receiver
 * to is the type q later casts it to. Any caseIndex above 11 or below 0 takes the default branch
 * in all three.
 */
package app.medicine;

import app.datastore.ResumeLambda;
import app.syrinor.SyriNorCoroutine;
import app.ralrevel.ui.DateRangeSyncTask;
import app.ralrevel.ui.RalreVelDetailViewModel;
import app.ralrevel.ui.RalrevelEditViewModel;
import app.ralrevel.ui.RalrevelViewModel;
import app.passwordreset.PasswordResetViewModel;
import app.picture2.ShareImageRegisterViewModel;
import app.picture2.ShareImageViewModel;
import app.brarador.FamilyMemberViewModel;
import app.brarador.ReservationViewModel;
import app.scroll.density.ReminderSaveAction;
import app.sync4.SyncAction;
import app.sync4.SyncCoroutine;
import app.webview.MapStateSuspendLambda;
import app.chat.e6_2;
import java.io.IOException;
import java.util.ArrayList;

/**
 * One class serves every action, so adding an action means adding a matching case to k, o and q
 * alike.
 */
public final class ActionCoroutine extends sm.i_2 implements bn.e_2 {
    /**
     * Read by all three switches. o copies values 0 to 11 unchanged and writes 12 for any other
     * value, which reaches the same default branch.
     */
    public final int caseIndex;
    /**
     * Its real type depends on caseIndex. A receiver of the wrong type is not caught here and
     * shows up as a ClassCastException in o or q.
     */
    public final Object receiver;

    public ActionCoroutine(Object obj, qm.c_2 continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.receiver = obj;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return ((ActionCoroutine) o((nn.z_2) obj, (qm.c_2) obj2)).q(mm.b0_2.a);
            case 1:
                return ((ActionCoroutine) o((nn.z_2) obj, (qm.c_2) obj2)).q(mm.b0_2.a);
            case 2:
                return ((ActionCoroutine) o((nn.z_2) obj, (qm.c_2) obj2)).q(mm.b0_2.a);
            case 3:
                return ((ActionCoroutine) o((nn.z_2) obj, (qm.c_2) obj2)).q(mm.b0_2.a);
            case 4:
                return ((ActionCoroutine) o((nn.z_2) obj, (qm.c_2) obj2)).q(mm.b0_2.a);
            case 5:
                return ((ActionCoroutine) o((nn.z_2) obj, (qm.c_2) obj2)).q(mm.b0_2.a);
            case 6:
                return ((ActionCoroutine) o((nn.z_2) obj, (qm.c_2) obj2)).q(mm.b0_2.a);
            case 7:
                return ((ActionCoroutine) o((nn.z_2) obj, (qm.c_2) obj2)).q(mm.b0_2.a);
            case 8:
                return ((ActionCoroutine) o((nn.z_2) obj, (qm.c_2) obj2)).q(mm.b0_2.a);
            case 9:
                return ((ActionCoroutine) o((nn.z_2) obj, (qm.c_2) obj2)).q(mm.b0_2.a);
            case 10:
                return ((ActionCoroutine) o((nn.z_2) obj, (qm.c_2) obj2)).q(mm.b0_2.a);
            case 11:
                return ((ActionCoroutine) o((nn.z_2) obj, (qm.c_2) obj2)).q(mm.b0_2.a);
            default:
                return ((ActionCoroutine) o((nn.z_2) obj, (qm.c_2) obj2)).q(mm.b0_2.a);
        }
    }

    @Override
    public final qm.c_2 o(Object obj, qm.c_2 continuation) {
        switch (this.caseIndex) {
            case 0:
                return new ActionCoroutine((MedicineRegisterViewModel) this.receiver, continuation, 0);
            case 1:
                return new ActionCoroutine((u3.y_2) this.receiver, continuation, 1);
            case 2:
                return new ActionCoroutine((wd.d_2) this.receiver, continuation, 2);
            case 3:
                return new ActionCoroutine((d.m_2) this.receiver, continuation, 3);
            case 4:
                return new ActionCoroutine((FamilyMemberViewModel) this.receiver, continuation, 4);
            case 5:
                return new ActionCoroutine((ReservationViewModel) this.receiver, continuation, 5);
            case 6:
                return new ActionCoroutine((PasswordResetViewModel) this.receiver, continuation, 6);
            case 7:
                return new ActionCoroutine((SyncAction) this.receiver, continuation, 7);
            case 8:
                return new ActionCoroutine((RalrevelViewModel) this.receiver, continuation, 8);
            case 9:
                return new ActionCoroutine((RalreVelDetailViewModel) this.receiver, continuation, 9);
            case 10:
                return new ActionCoroutine((RalrevelEditViewModel) this.receiver, continuation, 10);
            case 11:
                return new ActionCoroutine((ShareImageViewModel) this.receiver, continuation, 11);
            default:
                return new ActionCoroutine((ShareImageRegisterViewModel) this.receiver, continuation, 12);
        }
    }

    @Override
    public final Object q(Object obj) {
        switch (this.caseIndex) {
            case 0:
                rm.a_2 coroutineSingletons = rm.a_2.COROUTINE_SUSPENDED;
                com.google.android.gms.internal.measurement.b4_2.b(obj);
                MedicineRegisterViewModel medicineRegisterViewModel = (MedicineRegisterViewModel) this.receiver;
                qn.c1_2 mutableStateFlow = medicineRegisterViewModel.uiStateFlow;
                Object value;
                PrescriptionEditUiState prescriptionEditUiState;
                ArrayList items;
                // Reads the current state and builds a copy carrying the analytics selection items
                // plus a MedicineListItem made from 2 and those items. The loop repeats until j
                // returns true for the old value and the copy. items is reread on each pass, so a
                // retry uses the latest selection and the latest state.
                do {
                    value = mutableStateFlow.getValue();
                    prescriptionEditUiState = (PrescriptionEditUiState) value;
                    items = medicineRegisterViewModel.analytics.selection.items;
                } while (!mutableStateFlow.j(value, PrescriptionEditUiState.copy$default(prescriptionEditUiState, null, items, false, null, null, null, null, null, null, null, null, null, false, false, false, new MedicineListItem(2, items), false, false, false, false, null, null, 66977779)));
                return mm.b0_2.a;
            case 1:
                rm.a_2 coroutineSingletons2 = rm.a_2.COROUTINE_SUSPENDED;
                com.google.android.gms.internal.measurement.b4_2.b(obj);
                u3.y_2.a((u3.y_2) this.receiver);
                return mm.b0_2.a;
            case 2:
                rm.a_2 coroutineSingletons3 = rm.a_2.COROUTINE_SUSPENDED;
                com.google.android.gms.internal.measurement.b4_2.b(obj);
                wd.d_2 cache = (wd.d_2) this.receiver;
                // The lock on s0 covers the flag check and both calls, so nothing else holding
                // that lock runs between them.
                synchronized (cache.s0) {
                    // Work happens only when x0 is set and y0 is clear. Otherwise the lock is
                    // released and the branch returns with the cache untouched.
                    if (cache.x0 && !cache.y0) {
                        try {
                            // the callee declares no checked exceptions, so this keeps the handler compilable
                            if (false) {
                                throw (IOException) null;
                            }
                            cache.w();
                        } catch (IOException e2) {
                            // An IOException from w is recorded in z0 instead of propagating, and
                            // the u0 check below still runs.
                            cache.z0 = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // z runs only once u0 has reached 2000: a u0 of 1999 skips it, while
                            // 2000 or more calls it.
                            if (cache.u0 >= 2000) {
                                cache.z();
                            }
                        } catch (IOException e3) {
                            // An IOException from z sets A0 and replaces v0 with what e6_2.a
                            // returns for a new ys.c_2. The exception does not leave the branch.
                            cache.A0 = true;
                            cache.v0 = e6_2.a(new ys.c_2());
                        }
                    }
                }
                return mm.b0_2.a;
            case 3:
                rm.a_2 coroutineSingletons4 = rm.a_2.COROUTINE_SUSPENDED;
                com.google.android.gms.internal.measurement.b4_2.b(obj);
                ((d.m_2) this.receiver).a("android.permission.CAMERA");
                return mm.b0_2.a;
            case 4:
                rm.a_2 coroutineSingletons5 = rm.a_2.COROUTINE_SUSPENDED;
                com.google.android.gms.internal.measurement.b4_2.b(obj);
                FamilyMemberViewModel familyMemberViewModel = (FamilyMemberViewModel) this.receiver;
                // Hands nn.b0_2.x a new SyriNorCoroutine built around the view model with 26,
                // passing a1_2.h of that same view model first. The branch returns right after
                // this call. Cases 5 and 6 do the same with 27 and 29.
                nn.b0_2.x(androidx.lifecycle.a1_2.h(familyMemberViewModel), null, null, new SyriNorCoroutine(familyMemberViewModel, null, 26), 3);
                return mm.b0_2.a;
            case 5:
                rm.a_2 coroutineSingletons6 = rm.a_2.COROUTINE_SUSPENDED;
                com.google.android.gms.internal.measurement.b4_2.b(obj);
                ReservationViewModel reservationViewModel = (ReservationViewModel) this.receiver;
                nn.b0_2.x(androidx.lifecycle.a1_2.h(reservationViewModel), null, null, new SyriNorCoroutine(reservationViewModel, null, 27), 3);
                return mm.b0_2.a;
            case 6:
                rm.a_2 coroutineSingletons7 = rm.a_2.COROUTINE_SUSPENDED;
                com.google.android.gms.internal.measurement.b4_2.b(obj);
                PasswordResetViewModel passwordResetViewModel = (PasswordResetViewModel) this.receiver;
                nn.b0_2.x(androidx.lifecycle.a1_2.h(passwordResetViewModel), null, null, new SyriNorCoroutine(passwordResetViewModel, null, 29), 3);
                return mm.b0_2.a;
            // Cases 1, 3 and 7 make a single direct call on the receiver and start no new task.
            case 7:
                rm.a_2 coroutineSingletons8 = rm.a_2.COROUTINE_SUSPENDED;
                com.google.android.gms.internal.measurement.b4_2.b(obj);
                ((SyncAction) this.receiver).run();
                return mm.b0_2.a;
            case 8:
                rm.a_2 coroutineSingletons9 = rm.a_2.COROUTINE_SUSPENDED;
                com.google.android.gms.internal.measurement.b4_2.b(obj);
                RalrevelViewModel ralrevelViewModel = (RalrevelViewModel) this.receiver;
                // Cases 8 to 11 follow the case 4 pattern with other task types.
                // MapStateSuspendLambda here and DateRangeSyncTask in case 10 take no extra
                // number, while case 9 passes 24 and case 11 passes 15.
                nn.b0_2.x(androidx.lifecycle.a1_2.h(ralrevelViewModel), null, null, new MapStateSuspendLambda(ralrevelViewModel, null), 3);
                return mm.b0_2.a;
            case 9:
                rm.a_2 coroutineSingletons10 = rm.a_2.COROUTINE_SUSPENDED;
                com.google.android.gms.internal.measurement.b4_2.b(obj);
                RalreVelDetailViewModel ralreVelDetailViewModel = (RalreVelDetailViewModel) this.receiver;
                nn.b0_2.x(androidx.lifecycle.a1_2.h(ralreVelDetailViewModel), null, null, new ResumeLambda(ralreVelDetailViewModel, null, 24), 3);
                return mm.b0_2.a;
            case 10:
                rm.a_2 coroutineSingletons11 = rm.a_2.COROUTINE_SUSPENDED;
                com.google.android.gms.internal.measurement.b4_2.b(obj);
                RalrevelEditViewModel ralrevelEditViewModel = (RalrevelEditViewModel) this.receiver;
                nn.b0_2.x(androidx.lifecycle.a1_2.h(ralrevelEditViewModel), null, null, new DateRangeSyncTask(ralrevelEditViewModel, null), 3);
                return mm.b0_2.a;
            case 11:
                rm.a_2 coroutineSingletons12 = rm.a_2.COROUTINE_SUSPENDED;
                com.google.android.gms.internal.measurement.b4_2.b(obj);
                ShareImageViewModel shareImageViewModel = (ShareImageViewModel) this.receiver;
                nn.b0_2.x(androidx.lifecycle.a1_2.h(shareImageViewModel), null, null, new SyncCoroutine(shareImageViewModel, null, 15), 3);
                return mm.b0_2.a;
            default:
                rm.a_2 coroutineSingletons13 = rm.a_2.COROUTINE_SUSPENDED;
                com.google.android.gms.internal.measurement.b4_2.b(obj);
                ShareImageRegisterViewModel shareImageRegisterViewModel = (ShareImageRegisterViewModel) this.receiver;
                // With a null recordId nothing is started. Otherwise its long value goes to the
                // new ReminderSaveAction, so a recordId of 42 yields a task built with 42 and 6.
                Number number = shareImageRegisterViewModel.recordId;
                if (number != null) {
                    nn.b0_2.x(androidx.lifecycle.a1_2.h(shareImageRegisterViewModel), null, null, new ReminderSaveAction(shareImageRegisterViewModel, number.longValue(), null, 6), 3);
                    return mm.b0_2.a;
                }
                return mm.b0_2.a;
        }
    }
}
