/*
 * Runs one of thirty small coroutine bodies, chosen by an index and applied to a receiver fixed at
 * construction. A caller invokes apply with a scope and a continuation. apply has create build a
 * fresh instance carrying the same receiver and index, then runs that instance's invokeSuspend
 * with Unit. Most bodies start further work by launching another coroutine in the scope that
 * a1_2.h gives for the receiver. Some edit a receiver's state flow in compare-and-set retry loops,
 * and indices 14, 18 and 27 return a value instead of Unit.
 */
package app.sync2;

import android.app.Application;
import android.net.Uri;

import app.functions2.Transform2;
import app.support.AesCipherUtil;
import app.support.AppDataLoader;
import app.support.UriUtils;

import app.webview.RefreshContinuation;
import app.webview.ViewModel;

import com.google.android.gms.internal.measurement.b4_2;

import app.healthconnect.MedicalServiceDL;
import app.healthconnect.QrGroupCodeDL;

import app.health.MenuDestination;

import app.diary2.DiaryVideoViewerViewModel;

import app.flow.MutableStateFlow;

import app.navigation.VaccineHistoryRegisterViewModel;

import app.account.ui.EmailUiState2;
import app.account.ui.EmailViewModel;

import account.MailAddressViewModel;
import account.MailAddressViewModel2;

import alarm.AlarmEditViewModel;
import alarm.AlarmListViewModel;
import alarm.StateUpdater;

import family.FamilyListViewModel;
import family.FamilyMemberViewModel;
import family.FamilyUiState;

import app.goalsetting.MeasurementUiState;
import app.goalsetting.MeasurementViewModel;
import app.goalsetting.GoalSettingViewModel;
import app.goalsetting.UiState;
import app.goalsetting.GoalSettingCoroutine;

import app.coroutines.GroupCodeViewModel;
import app.coroutines.GroupEditViewModel;
import app.coroutines.SuspendActionLambda;

import app.pages.load.MessageInfoViewModel;
import app.pages.load.PageRefreshCoroutine;

import app.network2.SuspendWorker;

import app.elvotra.SyncCoroutine;

import app.feature.map.UiStateViewModel;
import app.feature.map.MapViewModel;

import app.actions.ServiceListViewModel;

import app.fenralia.ExportViewModel;
import app.fenralia.HistoryViewModel;
import app.fenralia.FenraLiaConnectViewModel;
import app.fenralia.FenraLiaViewModel;

import app.license.LoadedLicenseState;
import app.license.LicenseViewModel;

import app.passcode.EnablePasscodeUiState;
import app.passcode.EnablePasscodeViewModel;

import app.core.ScopedCoroutine;

import androidx.lifecycle.a1_2;

import io.CoroutineActions;

import runtime.lambda.SuspendLambda;
import runtime.continuation.Continuation;
import runtime.launch.CoroutineScope;
import runtime.launch.CoroutineLauncher;
import config.ConfigResult;
import runtime.core.Unit;
import runtime.intrinsics.CoroutineSingletons;

import logging.Logger2;

import reporting.CrashReporter;

// One suspend lambda class shared by many call sites; the index selects the body to run.
public final class LinkHandlerCoroutine extends SuspendLambda implements Transform2 {
    /**
     * Selects the branch in both create and invokeSuspend. Values 0 to 28 have their own branch,
     * and any other value runs the default passcode branch.
     */
    public final int index;
    /**
     * What the chosen body acts on: a view model for most indices, a ConfigResult for 14, a Uri
     * for 18 and an Application for 27. Its type must match the index, or the cast in create or
     * invokeSuspend throws ClassCastException.
     */
    public final Object receiver;

    /**
     * Arity 2 given to the superclass matches the two arguments apply receives.
     */
    public LinkHandlerCoroutine(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
        this.receiver = obj;
    }

    /**
     * Every branch does the same work. create ignores its first argument, so casting p1 only
     * checks its type: CoroutineScope for each index except 14, which requires a ConfigResult. The
     * returned value is whatever the fresh instance's invokeSuspend produces.
     */
    @Override
    public final Object apply(Object p1, Object p2) {
        switch (this.index) {
            case 0:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((LinkHandlerCoroutine) create((ConfigResult) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LinkHandlerCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Builds a new instance holding the given continuation plus this instance's receiver and
     * index. obj is never used. The per-index cast makes a receiver of the wrong type fail here.
     * An index outside 0 to 28 is renumbered to 29. For example, index 40 yields an instance with
     * index 29, which invokeSuspend still sends to the default branch.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Continuation linkHandlerCoroutine;
        switch (this.index) {
            case 0:
                linkHandlerCoroutine = new LinkHandlerCoroutine((SelectionViewModel) this.receiver, continuation, 0);
                break;
            case 1:
                linkHandlerCoroutine = new LinkHandlerCoroutine((UsageViewModel) this.receiver, continuation, 1);
                break;
            case 2:
                linkHandlerCoroutine = new LinkHandlerCoroutine((UsageSelectionViewModel) this.receiver, continuation, 2);
                break;
            case 3:
                linkHandlerCoroutine = new LinkHandlerCoroutine((ViewModel) this.receiver, continuation, 3);
                break;
            case 4:
                linkHandlerCoroutine = new LinkHandlerCoroutine((VaccineHistoryRegisterViewModel) this.receiver, continuation, 4);
                break;
            case 5:
                linkHandlerCoroutine = new LinkHandlerCoroutine((EmailViewModel) this.receiver, continuation, 5);
                break;
            case 6:
                linkHandlerCoroutine = new LinkHandlerCoroutine((MailAddressViewModel) this.receiver, continuation, 6);
                break;
            case 7:
                linkHandlerCoroutine = new LinkHandlerCoroutine((MailAddressViewModel2) this.receiver, continuation, 7);
                break;
            case 8:
                linkHandlerCoroutine = new LinkHandlerCoroutine((AlarmEditViewModel) this.receiver, continuation, 8);
                break;
            case 9:
                linkHandlerCoroutine = new LinkHandlerCoroutine((AlarmListViewModel) this.receiver, continuation, 9);
                break;
            case 10:
                linkHandlerCoroutine = new LinkHandlerCoroutine((FamilyMemberViewModel) this.receiver, continuation, 10);
                break;
            case 11:
                linkHandlerCoroutine = new LinkHandlerCoroutine((FamilyListViewModel) this.receiver, continuation, 11);
                break;
            case 12:
                linkHandlerCoroutine = new LinkHandlerCoroutine((MeasurementViewModel) this.receiver, continuation, 12);
                break;
            case 13:
                linkHandlerCoroutine = new LinkHandlerCoroutine((GoalSettingViewModel) this.receiver, continuation, 13);
                break;
            case 14:
                linkHandlerCoroutine = new LinkHandlerCoroutine((ConfigResult) this.receiver, continuation, 14);
                break;
            case 15:
                linkHandlerCoroutine = new LinkHandlerCoroutine((GroupCodeViewModel) this.receiver, continuation, 15);
                break;
            case 16:
                linkHandlerCoroutine = new LinkHandlerCoroutine((GroupEditViewModel) this.receiver, continuation, 16);
                break;
            case 17:
                linkHandlerCoroutine = new LinkHandlerCoroutine((MessageInfoViewModel) this.receiver, continuation, 17);
                break;
            case 18:
                linkHandlerCoroutine = new LinkHandlerCoroutine((Uri) this.receiver, continuation, 18);
                break;
            case 19:
                linkHandlerCoroutine = new LinkHandlerCoroutine((UiStateViewModel) this.receiver, continuation, 19);
                break;
            case 20:
                linkHandlerCoroutine = new LinkHandlerCoroutine((MapViewModel) this.receiver, continuation, 20);
                break;
            case 21:
                linkHandlerCoroutine = new LinkHandlerCoroutine((ServiceListViewModel) this.receiver, continuation, 21);
                break;
            case 22:
                linkHandlerCoroutine = new LinkHandlerCoroutine((ExportViewModel) this.receiver, continuation, 22);
                break;
            case 23:
                linkHandlerCoroutine = new LinkHandlerCoroutine((FenraLiaConnectViewModel) this.receiver, continuation, 23);
                break;
            case 24:
                linkHandlerCoroutine = new LinkHandlerCoroutine((FenraLiaViewModel) this.receiver, continuation, 24);
                break;
            case 25:
                linkHandlerCoroutine = new LinkHandlerCoroutine((HistoryViewModel) this.receiver, continuation, 25);
                break;
            case 26:
                linkHandlerCoroutine = new LinkHandlerCoroutine((LicenseViewModel) this.receiver, continuation, 26);
                break;
            case 27:
                linkHandlerCoroutine = new LinkHandlerCoroutine((Application) this.receiver, continuation, 27);
                break;
            case 28:
                linkHandlerCoroutine = new LinkHandlerCoroutine((DiaryVideoViewerViewModel) this.receiver, continuation, 28);
                break;
            default:
                linkHandlerCoroutine = new LinkHandlerCoroutine((EnablePasscodeViewModel) this.receiver, continuation, 29);
                break;
        }
        return linkHandlerCoroutine;
    }

    /**
     * obj is the value the coroutine resumes with, and each branch hands it to b4_2.b before
     * anything else. No branch passes this continuation to another call, so each result is
     * produced on the first run. That result is Unit everywhere except 14, 18 and 27.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Receiver and index are read once. Each branch casts obj2 to the same type create used
        // for that index.
        Object obj2 = this.receiver;
        int i = this.index;
        Unit unit2 = Unit.INSTANCE;
        // Returned by branch 18 when none of its query flags yields a decrypted value.
        Object obj3 = null;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                SelectionViewModel viewModel = (SelectionViewModel) obj2;
                // Navigates to HOME first, and only then rewrites the family state flow.
                viewModel.router.navigate(MenuDestination.HOME);
                MutableStateFlow mutableStateFlow = viewModel.stateFlow;
                Object value;
                // Retries until compareAndSet succeeds against the value just read. The copy is
                // built on that value, so an edit made by another thread in between is built upon
                // rather than overwritten.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, FamilyUiState.copy$default((FamilyUiState) value, false, null, null, false, null, 255)));
                return unit2;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                UsageViewModel viewModel2 = (UsageViewModel) obj2;
                // Only launches the coroutine and returns Unit; the launched work is not awaited
                // here.
                CoroutineLauncher.launch(a1_2.h(viewModel2), null, null, new ScopedCoroutine(viewModel2, null, 6), 3);
                return unit2;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                UsageSelectionViewModel viewModel3 = (UsageSelectionViewModel) obj2;
                CoroutineLauncher.launch(a1_2.h(viewModel3), null, null, new ScopedCoroutine(viewModel3, null, 7), 3);
                return unit2;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                ViewModel viewModel4 = (ViewModel) obj2;
                // Starts a RefreshContinuation for this view model and returns before it runs to
                // completion.
                CoroutineLauncher.launch(a1_2.h(viewModel4), null, null, new RefreshContinuation(viewModel4, null), 3);
                return unit2;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                VaccineHistoryRegisterViewModel viewModel5 = (VaccineHistoryRegisterViewModel) obj2;
                CoroutineLauncher.launch(a1_2.h(viewModel5), null, null, new androidx.lifecycle.k(viewModel5, null, 6), 3);
                return unit2;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                EmailViewModel viewModel6 = (EmailViewModel) obj2;
                // Two writes in a fixed order. The first keeps the current email and sets the flag
                // to true. The second stores the repository profile's email with the flag false.
                MutableStateFlow mutableStateFlow2 = viewModel6.mutableState;
                Object value2;
                String str;
                do {
                    value2 = mutableStateFlow2.getValue();
                    str = ((EmailUiState2) value2).email;
                } while (!mutableStateFlow2.compareAndSet(value2, new EmailUiState2(str, true)));
                // The profile email is read once, outside the retry loop. The second loop builds
                // its state from str2 alone, so value3 serves only as the value compareAndSet
                // expects.
                String str2 = viewModel6.repository.profile.email;
                Object value3;
                do {
                    value3 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value3, new EmailUiState2(str2, false)));
                return unit2;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                MailAddressViewModel viewModel7 = (MailAddressViewModel) obj2;
                // Branches 6, 9, 12 and 15 all launch SyncCoroutine, told apart by variants 12,
                // 15, 21 and 28.
                CoroutineLauncher.launch(a1_2.h(viewModel7), null, null, new SyncCoroutine(viewModel7, null, 12), 3);
                return unit2;
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                MailAddressViewModel2 viewModel8 = (MailAddressViewModel2) obj2;
                MutableStateFlow mutableStateFlow3 = viewModel8.uiState;
                Object value4;
                String str3;
                // mailAddress is read again on each retry and written into both of the first two
                // fields, so a retried copy uses the field's latest value.
                do {
                    value4 = mutableStateFlow3.getValue();
                    str3 = viewModel8.mailAddress;
                } while (!mutableStateFlow3.compareAndSet(value4, account.UiState.copy$default((account.UiState) value4, str3, str3, false, false, false, null, null, 249)));
                return unit2;
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                AlarmEditViewModel viewModel9 = (AlarmEditViewModel) obj2;
                // getClass() throws NullPointerException for a null receiver, before anything is
                // launched.
                viewModel9.getClass();
                CoroutineLauncher.launch(a1_2.h(viewModel9), null, null, new StateUpdater(viewModel9, null, 0), 3);
                return unit2;
            case 9:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                AlarmListViewModel viewModel10 = (AlarmListViewModel) obj2;
                CoroutineLauncher.launch(a1_2.h(viewModel10), null, null, new SyncCoroutine(viewModel10, null, 15), 3);
                return unit2;
            case 10:
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                FamilyMemberViewModel viewModel11 = (FamilyMemberViewModel) obj2;
                // Branches 1, 2, 10 and 11 share ScopedCoroutine, with variants 6, 7, 17 and 18.
                CoroutineLauncher.launch(a1_2.h(viewModel11), null, null, new ScopedCoroutine(viewModel11, null, 17), 3);
                return unit2;
            case 11:
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                FamilyListViewModel viewModel12 = (FamilyListViewModel) obj2;
                CoroutineLauncher.launch(a1_2.h(viewModel12), null, null, new ScopedCoroutine(viewModel12, null, 18), 3);
                return unit2;
            case 12:
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                MeasurementViewModel viewModel13 = (MeasurementViewModel) obj2;
                MutableStateFlow mutableStateFlow4 = viewModel13.uiStateFlow;
                // Unlike the do-while loops elsewhere, the launch sits inside the success check.
                // SyncCoroutine variant 21 starts only after the updated copy is stored, and
                // exactly once, however many retries that took.
                while (true) {
                    Object value5 = mutableStateFlow4.getValue();
                    if (mutableStateFlow4.compareAndSet(value5, MeasurementUiState.copy$default((MeasurementUiState) value5, null, null, false, null, false, null, false, true, 1535))) {
                        CoroutineLauncher.launch(a1_2.h(viewModel13), null, null, new SyncCoroutine(viewModel13, null, 21), 3);
                        return unit2;
                    }
                }
            case 13:
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                GoalSettingViewModel viewModel14 = (GoalSettingViewModel) obj2;
                MutableStateFlow mutableStateFlow5 = viewModel14.uiState;
                // Same order as branch 12: the state is updated first, then GoalSettingCoroutine
                // variant 0 is launched once, after compareAndSet succeeds.
                while (true) {
                    Object value6 = mutableStateFlow5.getValue();
                    UiState uiState = (UiState) value6;
                    if (mutableStateFlow5.compareAndSet(value6, UiState.copy$default(uiState, null, null, false, null, false, null, false, true, false, null, null, 32255))) {
                        CoroutineLauncher.launch(a1_2.h(viewModel14), null, null, new GoalSettingCoroutine(viewModel14, null, 0), 3);
                        return unit2;
                    }
                }
            case 14:
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // Returns the receiver itself, so apply yields the ConfigResult stored at
                // construction whatever p1 was.
                return (ConfigResult) obj2;
            case 15:
                CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                GroupCodeViewModel viewModel15 = (GroupCodeViewModel) obj2;
                // Branches 15 to 17 each launch one coroutine built from the receiver and return
                // Unit immediately.
                CoroutineLauncher.launch(a1_2.h(viewModel15), null, null, new SyncCoroutine(viewModel15, null, 28), 3);
                return unit2;
            case 16:
                CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                GroupEditViewModel viewModel16 = (GroupEditViewModel) obj2;
                CoroutineLauncher.launch(a1_2.h(viewModel16), null, null, new SuspendActionLambda(viewModel16, null, 0), 3);
                return unit2;
            case 17:
                CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                MessageInfoViewModel viewModel17 = (MessageInfoViewModel) obj2;
                CoroutineLauncher.launch(a1_2.h(viewModel17), null, null, new PageRefreshCoroutine(viewModel17, null), 3);
                return unit2;
            case 18:
                CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // Each query flag is checked in turn; a flag whose value cannot be read falls through to the next.
                Uri uri = (Uri) obj2;
                // getBooleanQueryParameter is false when the parameter is absent or its value is
                // "false" or "0" in any case, so OutServiceId=0 skips this block. Flags are tried
                // in order: OutServiceId, then OutServiceId_Console, then GroupCode. A link
                // carrying decodable values for both OutServiceId and GroupCode therefore yields
                // only a MedicalServiceDL.
                if (uri.getBooleanQueryParameter("OutServiceId", false)) {
                    String c = UriUtils.getQueryParameter(uri, "OutServiceId");
                    if (c != null) {
                        // The decrypted value is written to the error logger and the crash
                        // reporter under a per-flag key before the result is built. This plain
                        // variant passes false as the second argument.
                        String decrypt = AesCipherUtil.decrypt(c);
                        if (decrypt != null) {
                            Logger2.ErrorLogger.log("OutServiceId = ".concat(decrypt));
                            CrashReporter.getInstance().log("qr.dynamic_link.outservice_id:".concat(decrypt));
                            return new MedicalServiceDL(decrypt, false, false);
                        }
                    }
                }
                if (uri.getBooleanQueryParameter("OutServiceId_Console", false)) {
                    String c2 = UriUtils.getQueryParameter(uri, "OutServiceId_Console");
                    if (c2 != null) {
                        String decrypt2 = AesCipherUtil.decrypt(c2);
                        if (decrypt2 != null) {
                            Logger2.ErrorLogger.log("OutServiceId_Console = ".concat(decrypt2));
                            CrashReporter.getInstance().log("qr.dynamic_link.outservice_id_console:".concat(decrypt2));
                            // Same steps as OutServiceId, except the MedicalServiceDL receives
                            // true as its second argument.
                            return new MedicalServiceDL(decrypt2, true, false);
                        }
                    }
                }
                if (uri.getBooleanQueryParameter("GroupCode", false)) {
                    String c3 = UriUtils.getQueryParameter(uri, "GroupCode");
                    if (c3 != null) {
                        String decrypt3 = AesCipherUtil.decrypt(c3);
                        if (decrypt3 != null) {
                            Logger2.ErrorLogger.log("GroupCode = ".concat(decrypt3));
                            CrashReporter.getInstance().log("qr.dynamic_link.group_code:".concat(decrypt3));
                            // GroupCode produces a QrGroupCodeDL holding only the decrypted code.
                            return new QrGroupCodeDL(decrypt3);
                        }
                    }
                }
                // Null when no flag is present, or when each present flag's value is missing or
                // fails to decrypt.
                return obj3;
            case 19:
                CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                UiStateViewModel viewModel18 = (UiStateViewModel) obj2;
                // Branches 19 to 22, 24 and 28 launch CoroutineActions with variants 6, 7, 9, 11,
                // 12 and 19 respectively.
                CoroutineLauncher.launch(a1_2.h(viewModel18), null, null, new CoroutineActions(viewModel18, null, 6), 3);
                return unit2;
            case 20:
                CoroutineSingletons coroutineSingletons21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                MapViewModel stateHolder = (MapViewModel) obj2;
                CoroutineLauncher.launch(a1_2.h(stateHolder), null, null, new CoroutineActions(stateHolder, null, 7), 3);
                return unit2;
            case 21:
                CoroutineSingletons coroutineSingletons22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                ServiceListViewModel viewModel19 = (ServiceListViewModel) obj2;
                CoroutineLauncher.launch(a1_2.h(viewModel19), null, null, new CoroutineActions(viewModel19, null, 9), 3);
                return unit2;
            case 22:
                CoroutineSingletons coroutineSingletons23 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                ExportViewModel viewModel20 = (ExportViewModel) obj2;
                CoroutineLauncher.launch(a1_2.h(viewModel20), null, null, new CoroutineActions(viewModel20, null, 11), 3);
                return unit2;
            case 23:
                CoroutineSingletons coroutineSingletons24 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                FenraLiaConnectViewModel viewModel21 = (FenraLiaConnectViewModel) obj2;
                CoroutineLauncher.launch(a1_2.h(viewModel21), null, null, new androidx.lifecycle.l(viewModel21, null, 16), 3);
                return unit2;
            case 24:
                CoroutineSingletons coroutineSingletons25 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                FenraLiaViewModel viewModel22 = (FenraLiaViewModel) obj2;
                CoroutineLauncher.launch(a1_2.h(viewModel22), null, null, new CoroutineActions(viewModel22, null, 12), 3);
                return unit2;
            case 25:
                CoroutineSingletons coroutineSingletons26 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                HistoryViewModel viewModel23 = (HistoryViewModel) obj2;
                // Launches SuspendWorker variant 5 for the receiver and returns Unit.
                CoroutineLauncher.launch(a1_2.h(viewModel23), null, null, new SuspendWorker(viewModel23, null, 5), 3);
                return unit2;
            case 26:
                CoroutineSingletons coroutineSingletons27 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                LicenseViewModel licenseHolder = (LicenseViewModel) obj2;
                // Skips loading when the state already holds a LoadedLicenseState. Any other state
                // launches CoroutineActions variant 15, including a call made while an earlier
                // load is still running.
                if (!(licenseHolder.state.getValue() instanceof LoadedLicenseState)) {
                    CoroutineLauncher.launch(a1_2.h(licenseHolder), null, null, new CoroutineActions(licenseHolder, null, 15), 3);
                }
                return unit2;
            case 27:
                CoroutineSingletons coroutineSingletons28 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                // Returns AppDataLoader's result for the Application in place of Unit, and apply
                // passes it back to its caller.
                return AppDataLoader.load((Application) obj2);
            case 28:
                CoroutineSingletons coroutineSingletons29 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                DiaryVideoViewerViewModel viewModel24 = (DiaryVideoViewerViewModel) obj2;
                CoroutineLauncher.launch(a1_2.h(viewModel24), null, null, new CoroutineActions(viewModel24, null, 19), 3);
                return unit2;
            default:
                CoroutineSingletons coroutineSingletons30 = CoroutineSingletons.COROUTINE_SUSPENDED;
                b4_2.b(obj);
                EnablePasscodeViewModel viewModel25 = (EnablePasscodeViewModel) obj2;
                MutableStateFlow mutableStateFlow6 = viewModel25.uiState;
                // When enablePasscodeLock is false, the state is replaced outright with both
                // fields true and the read value is discarded. When it is already true, the new
                // state is derived from the value read, through copy$default.
                if (!((EnablePasscodeUiState) mutableStateFlow6.getValue()).enablePasscodeLock) {
                    Object value7;
                    do {
                        value7 = mutableStateFlow6.getValue();
                    } while (!mutableStateFlow6.compareAndSet(value7, new EnablePasscodeUiState(true, true)));
                } else {
                    Object value8;
                    do {
                        value8 = mutableStateFlow6.getValue();
                    } while (!mutableStateFlow6.compareAndSet(value8, EnablePasscodeUiState.copy$default((EnablePasscodeUiState) value8, true, 2)));
                }
                return unit2;
        }
    }
}
