/*
 * Reads one screen's current state from stateFlow and, when that state reports a finished save,
 * edit, delete, send or exit, hands a result onward and then runs onFinish. The integer stateIndex
 * picks both the class the state value is cast to and the reaction to it. Indexes 0 to 28 have
 * their own branch, and any other value takes the last one. k starts a run by asking o for a fresh
 * instance carrying the same four fields, then calls q on it, where all the work happens. Results
 * leave in two ways: written with e on the a() result of navHost.d() or navHost.b(...), or passed
 * as key and value to NavigationUtil.navigate together with a destination class.
 */
package app.elvotra;

import androidx.lifecycle.x0_2;

import app.support.NavigationUtil;

import app.support.DateUtil;

import app.chat.RouteResourceUtils;

import com.google.android.gms.internal.measurement.b4_2;

import app.diary2.DiaryCommentUiState;

import app.diary2.DiaryDetail;

import app.diary2.DiaryRegisterUiState;

import app.navigation.VaccineHistoryDetail;

import app.navigation.VaccineHistoryRegisterUiState;

import app.syrinor.SyriNorEditUiState;

import app.syrinor.SyriNorDetail;

import app.navigation2.TopRoute;

import account.AccountUiState;

import account.AccountTopDestination;

import alarm.EditUiState;

import family.UiState;

import app.account.ui.ProfileEditUiState;

import app.coroutines.GroupEditState;

import app.webview2.MyKarteWebViewUiState;

import raldenex.RaldeNexDetail;

import app.auth.ui.HealthCheckDetail;

import app.vitals.PageUiState;

import app.profile.SelectResidenceUiState;

import app.picture.ImageRegisterUiState;

import app.picture.ImageDetail;

import androidx.compose.runtime.f1_2;

import ib.t_2;

import ib.y_2;

import cn.k;

import cn.x_2;

import mm.b0_2;

import mm.l;

import nn.z_2;

import qm.c_2;

import java.time.LocalDate;

/**
 * Reacts to a screen's finished state: hands the result back through the navigation
 * back stack and closes the screen. The index selects which screen's state is watched.
 */
final public class SaveFinishSignaler extends sm.i_2 implements bn.e_2 {
    /**
     * Chooses the branch in o and q, and so also fixes the class that stateFlow's value is cast to
     * in q; an index whose branch does not match the flow's state class fails there with a
     * ClassCastException.
     */
    public final int stateIndex;
    /**
     * Source of every result target: d() and b(...) give the objects whose a() receives written
     * flags, and the same value is the first argument to NavigationUtil.navigate.
     */
    public final y_2 navHost;
    /**
     * Called through a() after the result has been handed on; in most branches it runs only when
     * the tested flag is set, and in index 26 only when closeSelectResidence is true.
     */
    public final bn.a_2 onFinish;
    /**
     * Read with getValue() afresh at each use in q rather than once, so a branch that tests a flag
     * and then writes it reads the state twice.
     */
    public final f1_2 stateFlow;

    /**
     * Stores the four values unchanged; o passes them into each new instance, so every copy shares
     * the same navHost, onFinish and state source.
     */
    public SaveFinishSignaler(y_2 navController, bn.a_2 onFinish, f1_2 uiState, c_2 continuation, int index) {
        super(2, continuation);
        this.stateIndex = index;
        navHost = navController;
        this.onFinish = onFinish;
        stateFlow = uiState;
    }

    /**
     * Every case does the same thing, so the index has no effect here: o builds a fresh instance
     * bound to the given continuation, and q runs on it with b0_2.a. The scope argument is only
     * cast and handed to o, which does not read it.
     */
    @Override
    public final Object k(Object scope, Object continuation) {
        int index = stateIndex;
        z_2 coroutineScope = (z_2) scope;
        c_2 cont = (c_2) continuation;
        switch (index) {
            case 0:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 1:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 2:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 3:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 4:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 5:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 6:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 7:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 8:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 9:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 10:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 11:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 12:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 13:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 14:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 15:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 16:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 17:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 18:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 19:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 20:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 21:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 22:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 23:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 24:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 25:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 26:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 27:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            case 28:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
            default:
                return ((SaveFinishSignaler) o(coroutineScope, cont)).q(b0_2.a);
        }
    }

    /**
     * Copies this instance's fields into a new one bound to the given continuation; obj is never
     * read. Indexes 0 to 28 keep their value and any other index becomes 29. For example, an
     * instance made with index 35 yields a copy with index 29, which q handles in its default
     * branch.
     */
    @Override
    public final c_2 o(Object obj, c_2 continuation) {
        switch (stateIndex) {
            case 0:
                f1_2 stateFlow = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow, continuation, 0);
            case 1:
                f1_2 stateFlow2 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow2, continuation, 1);
            case 2:
                f1_2 stateFlow3 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow3, continuation, 2);
            case 3:
                f1_2 stateFlow4 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow4, continuation, 3);
            case 4:
                f1_2 stateFlow5 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow5, continuation, 4);
            case 5:
                f1_2 stateFlow6 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow6, continuation, 5);
            case 6:
                f1_2 stateFlow7 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow7, continuation, 6);
            case 7:
                f1_2 stateFlow8 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow8, continuation, 7);
            case 8:
                f1_2 stateFlow9 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow9, continuation, 8);
            case 9:
                f1_2 stateFlow10 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow10, continuation, 9);
            case 10:
                f1_2 stateFlow11 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow11, continuation, 10);
            case 11:
                f1_2 stateFlow12 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow12, continuation, 11);
            case 12:
                f1_2 stateFlow13 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow13, continuation, 12);
            case 13:
                f1_2 stateFlow14 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow14, continuation, 13);
            case 14:
                f1_2 stateFlow15 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow15, continuation, 14);
            case 15:
                f1_2 stateFlow16 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow16, continuation, 15);
            case 16:
                f1_2 stateFlow17 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow17, continuation, 16);
            case 17:
                f1_2 stateFlow18 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow18, continuation, 17);
            case 18:
                f1_2 stateFlow19 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow19, continuation, 18);
            case 19:
                f1_2 stateFlow20 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow20, continuation, 19);
            case 20:
                f1_2 stateFlow21 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow21, continuation, 20);
            case 21:
                f1_2 stateFlow22 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow22, continuation, 21);
            case 22:
                f1_2 stateFlow23 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow23, continuation, 22);
            case 23:
                f1_2 stateFlow24 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow24, continuation, 23);
            case 24:
                f1_2 stateFlow25 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow25, continuation, 24);
            case 25:
                f1_2 stateFlow26 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow26, continuation, 25);
            case 26:
                f1_2 stateFlow27 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow27, continuation, 26);
            case 27:
                f1_2 stateFlow28 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow28, continuation, 27);
            case 28:
                f1_2 stateFlow29 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow29, continuation, 28);
            default:
                f1_2 stateFlow30 = this.stateFlow;
                return new SaveFinishSignaler(this.navHost, this.onFinish, stateFlow30, continuation, 29);
        }
    }

    /**
     * Runs the branch for stateIndex once against the current state and returns b0_2.a unless a
     * call throws; capturedException is only passed to b4_2.b before any state is read. Most
     * branches follow one shape: test a flag, hand a true flag to a target, call onFinish. The
     * comments below mark where a branch differs from that shape.
     */
    @Override
    public final Object q(Object capturedException) {
        boolean update;
        switch (stateIndex) {
            case 0:
                rm.a_2 coroutineSingletons = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                // The result goes to the a() result of navHost.d(); if d() or a() gives null the
                // write is skipped, but onFinish still runs because it sits outside both null
                // checks.
                if (((WebViewUiState) stateFlow.getValue()).isSaveFinished) {
                    ib.i_2 backStackEntry = navHost.d();
                    if (backStackEntry != null) {
                        x0_2 handle = backStackEntry.a();
                        if (handle != null) {
                            // e takes the value first and the key second, the reverse of the
                            // key-then-value order used when building an l for
                            // NavigationUtil.navigate.
                            handle.e(Boolean.TRUE, "save_finish");
                        }
                    }
                    onFinish.a();
                }
                return b0_2.a;
            case 1:
                rm.a_2 coroutineSingletons2 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                // Index 1 sends save_finish to the VaccineHistoryDetail class, while indexes 2 and
                // 3 send theirs to TopRoute, so one state class reaches different destinations
                // depending on which flag is set.
                if (((VaccineHistoryRegisterUiState) stateFlow.getValue()).completeEdit) {
                    cn.e_2 clazz = x_2.a(VaccineHistoryDetail.class);
                    NavigationUtil.navigate(navHost, clazz, new l("save_finish", Boolean.TRUE));
                    onFinish.a();
                }
                return b0_2.a;
            case 2:
                rm.a_2 coroutineSingletons3 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                if (((VaccineHistoryRegisterUiState) stateFlow.getValue()).completeDelete) {
                    cn.e_2 clazz2 = x_2.a(TopRoute.class);
                    Boolean bool = Boolean.TRUE;
                    // A delete passes two true values, save_finish then back_from_edit_deleted;
                    // indexes 16 and 23 pass the same pair in the same order.
                    NavigationUtil.navigate(navHost, clazz2, new l("save_finish", bool), new l("back_from_edit_deleted", bool));
                    onFinish.a();
                }
                return b0_2.a;
            case 3:
                rm.a_2 coroutineSingletons4 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                if (((VaccineHistoryRegisterUiState) stateFlow.getValue()).completeRegister) {
                    cn.e_2 clazz3 = x_2.a(TopRoute.class);
                    NavigationUtil.navigate(navHost, clazz3, new l("save_finish", Boolean.TRUE));
                    onFinish.a();
                }
                return b0_2.a;
            case 4:
                rm.a_2 coroutineSingletons5 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                if (((AccountUiState) stateFlow.getValue()).completeEdit) {
                    // Looks up its target with b and the AccountTopDestination class instead of
                    // d(), and chains a() and e() with no null checks and no catch, so onFinish
                    // runs only if that whole chain completes; index 14 wraps a lookup of the same
                    // kind in a try.
                    navHost.b(x_2.a(AccountTopDestination.class)).a().e(Boolean.TRUE, "save_finish");
                    onFinish.a();
                }
                return b0_2.a;
            case 5:
                rm.a_2 coroutineSingletons6 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                // Index 5 tests completeDelete but still writes the key save_finish with true;
                // this branch writes no separate delete key.
                if (((EditUiState) stateFlow.getValue()).completeDelete) {
                    ib.i_2 saveStateHandle = navHost.d();
                    if (saveStateHandle != null) {
                        x0_2 handle2 = saveStateHandle.a();
                        if (handle2 != null) {
                            handle2.e(Boolean.TRUE, "save_finish");
                        }
                    }
                    onFinish.a();
                }
                return b0_2.a;
            case 6:
                rm.a_2 coroutineSingletons7 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                if (((UiState) stateFlow.getValue()).completeDelete) {
                    ib.i_2 backStackEntry2 = navHost.d();
                    if (backStackEntry2 != null) {
                        x0_2 handle3 = backStackEntry2.a();
                        if (handle3 != null) {
                            // Writes completeDelete re-read from the state rather than a constant,
                            // so the value is true as long as the state has not changed since the
                            // test above.
                            handle3.e(Boolean.valueOf(((UiState) stateFlow.getValue()).completeDelete), "save_finish");
                        }
                    }
                    onFinish.a();
                }
                return b0_2.a;
            case 7:
                rm.a_2 coroutineSingletons8 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                // Either flag closes the screen, but only showComplete is reported: with
                // showComplete false and navBack true, save_finish is written as false and
                // onFinish still runs. Indexes 8 and 25 repeat this branch exactly.
                if (((ProfileEditUiState) stateFlow.getValue()).showComplete || ((ProfileEditUiState) stateFlow.getValue()).navBack) {
                    ib.i_2 backStackEntry3 = navHost.d();
                    if (backStackEntry3 != null) {
                        x0_2 handle4 = backStackEntry3.a();
                        if (handle4 != null) {
                            handle4.e(Boolean.valueOf(((ProfileEditUiState) stateFlow.getValue()).showComplete), "save_finish");
                        }
                    }
                    onFinish.a();
                }
                return b0_2.a;
            case 8:
                rm.a_2 coroutineSingletons9 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                if (((ProfileEditUiState) stateFlow.getValue()).showComplete || ((ProfileEditUiState) stateFlow.getValue()).navBack) {
                    ib.i_2 backStackEntry4 = navHost.d();
                    if (backStackEntry4 != null) {
                        x0_2 handle5 = backStackEntry4.a();
                        if (handle5 != null) {
                            handle5.e(Boolean.valueOf(((ProfileEditUiState) stateFlow.getValue()).showComplete), "save_finish");
                        }
                    }
                    onFinish.a();
                }
                return b0_2.a;
            case 9:
                rm.a_2 coroutineSingletons10 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                // Leaving without changes also closes the screen, and save_finish carries
                // isSaveFinished, so isSaveFinished false with isExitWithoutChanges true writes
                // false.
                if (((app.goalsetting.UiState) stateFlow.getValue()).isSaveFinished || ((app.goalsetting.UiState) stateFlow.getValue()).isExitWithoutChanges) {
                    ib.i_2 backStackEntry5 = navHost.d();
                    if (backStackEntry5 != null) {
                        x0_2 handle6 = backStackEntry5.a();
                        if (handle6 != null) {
                            handle6.e(Boolean.valueOf(((app.goalsetting.UiState) stateFlow.getValue()).isSaveFinished), "save_finish");
                        }
                    }
                    onFinish.a();
                }
                return b0_2.a;
            case 10:
                rm.a_2 coroutineSingletons11 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                // Any of three flags closes the screen, and two keys are written: save_finish from
                // isSaveFinished and delete_finish from isDeleteFinished. A delete writes false
                // then true, and an exit without changes writes false for both.
                if (((GroupEditState) stateFlow.getValue()).isSaveFinished || ((GroupEditState) stateFlow.getValue()).isDeleteFinished || ((GroupEditState) stateFlow.getValue()).isExitWithoutChanges) {
                    ib.i_2 backStackEntry6 = navHost.d();
                    // The handle is fetched once and reused for both writes; if d() or a() yields
                    // null, neither key is written but onFinish still runs.
                    x0_2 handle7 = backStackEntry6 != null ? backStackEntry6.a() : null;
                    if (handle7 != null) {
                        handle7.e(Boolean.valueOf(((GroupEditState) stateFlow.getValue()).isSaveFinished), "save_finish");
                    }
                    if (handle7 != null) {
                        handle7.e(Boolean.valueOf(((GroupEditState) stateFlow.getValue()).isDeleteFinished), "delete_finish");
                    }
                    onFinish.a();
                }
                return b0_2.a;
            case 11:
                rm.a_2 coroutineSingletons12 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                // Indexes 11, 13, 18 and 20 watch the same isSaveFinished flag. They differ only
                // in the destination that receives the result: RaldeNexDetail, TopRoute,
                // HealthCheckDetail and TopRoute.
                if (((MyKarteWebViewUiState) stateFlow.getValue()).isSaveFinished) {
                    cn.e_2 clazz4 = x_2.a(RaldeNexDetail.class);
                    NavigationUtil.navigate(navHost, clazz4, new l("save_finish", Boolean.TRUE));
                    onFinish.a();
                }
                return b0_2.a;
            case 12:
                rm.a_2 coroutineSingletons13 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                // Index 12, like index 19, reports a finished delete under the key save_finish,
                // not a delete key, and sends it to TopRoute.
                if (((MyKarteWebViewUiState) stateFlow.getValue()).isDeleteFinished) {
                    cn.e_2 clazz5 = x_2.a(TopRoute.class);
                    NavigationUtil.navigate(navHost, clazz5, new l("save_finish", Boolean.TRUE));
                    onFinish.a();
                }
                return b0_2.a;
            case 13:
                rm.a_2 coroutineSingletons14 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                if (((MyKarteWebViewUiState) stateFlow.getValue()).isSaveFinished) {
                    cn.e_2 clazz6 = x_2.a(TopRoute.class);
                    NavigationUtil.navigate(navHost, clazz6, new l("save_finish", Boolean.TRUE));
                    onFinish.a();
                }
                return b0_2.a;
            case 14:
                rm.a_2 coroutineSingletons15 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                // Uses its own key, SAVE_COMMENT_FINISH, instead of save_finish, and reaches its
                // target through b with the DiaryDetail class rather than through navigate.
                if (((DiaryCommentUiState) stateFlow.getValue()).completeSend) {
                    cn.e_2 clazz7 = x_2.a(DiaryDetail.class);
                    k.e(navHost, "<this>");
                    // An IllegalArgumentException thrown by b, a or e is caught and dropped, so
                    // onFinish still runs when that lookup or write fails.
                    try {
                        navHost.b(clazz7).a().e(Boolean.TRUE, "SAVE_COMMENT_FINISH");
                    } catch (IllegalArgumentException e) {
                    }
                    onFinish.a();
                }
                return b0_2.a;
            case 15:
                rm.a_2 coroutineSingletons16 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                if (((DiaryRegisterUiState) stateFlow.getValue()).completeEdit) {
                    cn.e_2 clazz8 = x_2.a(DiaryDetail.class);
                    // Index 15 uses the key SAVE_EDIT_FINISH with DiaryDetail, while indexes 16
                    // and 17 for the same state class use save_finish with TopRoute.
                    NavigationUtil.navigate(navHost, clazz8, new l("SAVE_EDIT_FINISH", Boolean.TRUE));
                    onFinish.a();
                }
                return b0_2.a;
            case 16:
                rm.a_2 coroutineSingletons17 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                if (((DiaryRegisterUiState) stateFlow.getValue()).completeDelete) {
                    cn.e_2 clazz9 = x_2.a(TopRoute.class);
                    Boolean bool2 = Boolean.TRUE;
                    NavigationUtil.navigate(navHost, clazz9, new l("save_finish", bool2), new l("back_from_edit_deleted", bool2));
                    onFinish.a();
                }
                return b0_2.a;
            case 17:
                rm.a_2 coroutineSingletons18 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                if (((DiaryRegisterUiState) stateFlow.getValue()).completeRegister) {
                    cn.e_2 clazz10 = x_2.a(TopRoute.class);
                    NavigationUtil.navigate(navHost, clazz10, new l("save_finish", Boolean.TRUE));
                    onFinish.a();
                }
                return b0_2.a;
            case 18:
                rm.a_2 coroutineSingletons19 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                if (((MyKarteWebViewUiState) stateFlow.getValue()).isSaveFinished) {
                    cn.e_2 clazz11 = x_2.a(HealthCheckDetail.class);
                    NavigationUtil.navigate(navHost, clazz11, new l("save_finish", Boolean.TRUE));
                    onFinish.a();
                }
                return b0_2.a;
            case 19:
                rm.a_2 coroutineSingletons20 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                if (((MyKarteWebViewUiState) stateFlow.getValue()).isDeleteFinished) {
                    cn.e_2 clazz12 = x_2.a(TopRoute.class);
                    NavigationUtil.navigate(navHost, clazz12, new l("save_finish", Boolean.TRUE));
                    onFinish.a();
                }
                return b0_2.a;
            case 20:
                rm.a_2 coroutineSingletons21 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                if (((MyKarteWebViewUiState) stateFlow.getValue()).isSaveFinished) {
                    cn.e_2 clazz13 = x_2.a(TopRoute.class);
                    NavigationUtil.navigate(navHost, clazz13, new l("save_finish", Boolean.TRUE));
                    onFinish.a();
                }
                return b0_2.a;
            case 21:
                rm.a_2 coroutineSingletons22 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                // Either a finished update or a finished delete closes the screen, and one
                // save_finish value covers both.
                if (((PageUiState) stateFlow.getValue()).isUpdateFinished || ((PageUiState) stateFlow.getValue()).isDeleteFinished) {
                    ib.i_2 backStackEntry7 = navHost.d();
                    x0_2 handle8 = backStackEntry7 != null ? backStackEntry7.a() : null;
                    if (handle8 != null) {
                        // update works out to isUpdateFinished || isDeleteFinished from fresh
                        // reads: update true gives true without reading the delete flag, and
                        // update false gives the delete flag, which is true if the state has not
                        // changed since the test.
                        if (!((PageUiState) stateFlow.getValue()).isUpdateFinished) {
                            update = ((PageUiState) stateFlow.getValue()).isDeleteFinished;
                        } else {
                            update = true;
                        }
                        handle8.e(Boolean.valueOf(update), "save_finish");
                    }
                    onFinish.a();
                }
                return b0_2.a;
            case 22:
                rm.a_2 coroutineSingletons23 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                if (((SyriNorEditUiState) stateFlow.getValue()).completeEdit) {
                    // Go back to the detail screen when it is the previous destination, else to the top screen.
                    ib.i_2 backStackEntry8 = navHost.d();
                    // Falls through to the TopRoute path below when d() is null, when its A field
                    // is null, or when isSelectedRoute returns false for the SyriNorDetail class.
                    if (backStackEntry8 != null) {
                        t_2 d = backStackEntry8.A;
                        if (d != null) {
                            int i = t_2.X;
                            if (RouteResourceUtils.isSelectedRoute(d, x_2.a(SyriNorDetail.class))) {
                                cn.e_2 clazz14 = x_2.a(SyriNorDetail.class);
                                NavigationUtil.navigate(navHost, clazz14, new l("save_finish", Boolean.TRUE));
                                onFinish.a();
                                // Returning here skips the TopRoute navigation below, so onFinish
                                // runs once on either path.
                                return b0_2.a;
                            }
                        }
                    }
                    cn.e_2 clazz15 = x_2.a(TopRoute.class);
                    Boolean bool3 = Boolean.TRUE;
                    l pair2 = new l("save_finish", bool3);
                    LocalDate localDate = ((SyriNorEditUiState) stateFlow.getValue()).dateItem.date;
                    // A missing date is still passed, as a null value under SELECTED_DATE; a set
                    // date is first turned into text by DateUtil.format.
                    l pair22 = new l("SELECTED_DATE", localDate != null ? DateUtil.format(localDate) : null);
                    NavigationUtil.navigate(navHost, clazz15, pair2, pair22);
                    onFinish.a();
                }
                return b0_2.a;
            case 23:
                rm.a_2 coroutineSingletons24 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                if (((SyriNorEditUiState) stateFlow.getValue()).completeDelete) {
                    cn.e_2 clazz16 = x_2.a(TopRoute.class);
                    Boolean bool4 = Boolean.TRUE;
                    NavigationUtil.navigate(navHost, clazz16, new l("save_finish", bool4), new l("back_from_edit_deleted", bool4));
                    onFinish.a();
                }
                return b0_2.a;
            case 24:
                rm.a_2 coroutineSingletons25 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                // Index 24 reacts to the same completeEdit flag as index 22 but goes straight to
                // TopRoute with only save_finish, with no SyriNorDetail check and no date.
                if (((SyriNorEditUiState) stateFlow.getValue()).completeEdit) {
                    cn.e_2 clazz17 = x_2.a(TopRoute.class);
                    NavigationUtil.navigate(navHost, clazz17, new l("save_finish", Boolean.TRUE));
                    onFinish.a();
                }
                return b0_2.a;
            case 25:
                rm.a_2 coroutineSingletons26 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                if (((ProfileEditUiState) stateFlow.getValue()).showComplete || ((ProfileEditUiState) stateFlow.getValue()).navBack) {
                    ib.i_2 backStackEntry9 = navHost.d();
                    if (backStackEntry9 != null) {
                        x0_2 handle9 = backStackEntry9.a();
                        if (handle9 != null) {
                            handle9.e(Boolean.valueOf(((ProfileEditUiState) stateFlow.getValue()).showComplete), "save_finish");
                        }
                    }
                    onFinish.a();
                }
                return b0_2.a;
            case 26:
                rm.a_2 coroutineSingletons27 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                // Unlike the other branches, results are written whether or not the screen is
                // closing: the index only when non-null, but pref and city every time a handle is
                // found, even when they are null.
                if (((SelectResidenceUiState) stateFlow.getValue()).index != null) {
                    ib.i_2 backStackEntry10 = navHost.d();
                    if (backStackEntry10 != null) {
                        x0_2 handle10 = backStackEntry10.a();
                        if (handle10 != null) {
                            handle10.e(((SelectResidenceUiState) stateFlow.getValue()).index, "selected_contact_index");
                        }
                    }
                }
                // d() is called again for each write, so each of the three writes checks its own
                // d() and a() results for null on its own.
                ib.i_2 backStackEntry11 = navHost.d();
                if (backStackEntry11 != null) {
                    x0_2 handle11 = backStackEntry11.a();
                    if (handle11 != null) {
                        // These keys use hyphens, while the index key above uses an underscore, so
                        // a reader has to match each spelling exactly.
                        handle11.e(((SelectResidenceUiState) stateFlow.getValue()).pref, "selected-pref");
                    }
                }
                ib.i_2 backStackEntry12 = navHost.d();
                if (backStackEntry12 != null) {
                    x0_2 handle12 = backStackEntry12.a();
                    if (handle12 != null) {
                        handle12.e(((SelectResidenceUiState) stateFlow.getValue()).city, "selected-city");
                    }
                }
                // onFinish depends only on closeSelectResidence, so a run with a selection set but
                // the flag false writes the values and keeps the screen open.
                if (((SelectResidenceUiState) stateFlow.getValue()).closeSelectResidence) {
                    onFinish.a();
                }
                return b0_2.a;
            case 27:
                rm.a_2 coroutineSingletons28 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                // An edited image goes back to the ImageDetail class, while a delete (index 28)
                // and a save (default branch) of the same state class go to TopRoute.
                if (((ImageRegisterUiState) stateFlow.getValue()).completeEdit) {
                    cn.e_2 clazz18 = x_2.a(ImageDetail.class);
                    NavigationUtil.navigate(navHost, clazz18, new l("save_finish", Boolean.TRUE));
                    onFinish.a();
                }
                return b0_2.a;
            case 28:
                rm.a_2 coroutineSingletons29 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                // A delete writes save_finish to the object d() returns before navigate is called,
                // and then passes only back_from_edit_deleted with TopRoute.
                if (((ImageRegisterUiState) stateFlow.getValue()).completeDelete) {
                    ib.i_2 backStackEntry13 = navHost.d();
                    if (backStackEntry13 != null) {
                        x0_2 handle13 = backStackEntry13.a();
                        if (handle13 != null) {
                            handle13.e(Boolean.TRUE, "save_finish");
                        }
                    }
                    cn.e_2 clazz19 = x_2.a(TopRoute.class);
                    NavigationUtil.navigate(navHost, clazz19, new l("back_from_edit_deleted", Boolean.TRUE));
                    onFinish.a();
                }
                return b0_2.a;
            // Reached by index 29, the only other value o produces, and by any out-of-range index
            // given directly to the constructor; it tests ImageRegisterUiState.isSaveFinished and
            // sends save_finish to TopRoute.
            default:
                rm.a_2 coroutineSingletons30 = rm.a_2.COROUTINE_SUSPENDED;
                b4_2.b(capturedException);
                if (((ImageRegisterUiState) stateFlow.getValue()).isSaveFinished) {
                    cn.e_2 clazz20 = x_2.a(TopRoute.class);
                    NavigationUtil.navigate(navHost, clazz20, new l("save_finish", Boolean.TRUE));
                    onFinish.a();
                }
                return b0_2.a;
        }
    }
}
