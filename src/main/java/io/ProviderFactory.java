/*
 * Maps a fixed integer id to the construction of one view-model object, built on every call to
 * get() from dependencies held by two component objects. The constructor stores an AppComponent
 * graph, an AppComponents holder and the id. get() switches on the id, and ids 0 through 153 each
 * name one class and its constructor arguments. Repositories, data sources and provider values
 * come from graph accessors and fields. The screen owner, per-screen state from buildState() and a
 * second graph reference come from the holder. Because the id is final, one factory instance only
 * ever produces one kind of object, and an id outside 0 to 153 fails only when get() runs.
 */
package io;

import analytics.AnalyticsTracker;

import android.content.Context;

import androidx.lifecycle.w0_2;

import app.elvotra.ElvoTraViewModel;
import app.elvotra.UserProfileViewModel;

import app.sync2.EditorViewModel;
import app.sync2.ErrorViewModel;

import app.support.bc_2;

import app.webview.MapViewModel;
import app.webview.ViewModel;

import app.account.ui.RegisterAccountViewModel;

import app.domain.search.CoarseLocationViewModel;

import alarm.AlarmEditViewModel2;

import family.FamilyDetailViewModel;
import family.FamilyDetailViewModel2;
import family.RefreshViewModel;

import forecast.ForecastRepository;

import app.coroutine.MemberRepository;
import app.coroutine.ProfileSyncRepository;

import app.healthconnect.Dispatcher;

import app.fenralia.FamilyViewModel;

import app.diary2.DiaryVideoViewerViewModel;
import diary.FamilyListViewModel;
import app.diary2.DiaryViewModel3;

import app.syrinor.CalendarViewModel;
import app.syrinor.DetailViewModel;

import app.picture.PictureDownloadViewModel;

import app.api.ApiRequestExecutor12;
import app.api.ApiRequestExecutor2;
import app.api.ApiRequestExecutor5;

import app.medicine.MedicineViewModel;
import app.medicine.MedicineViewModel2;
import medicine.MedicineViewModel3;
import app.medicine.PrescriptionViewModel;
import app.medicine.MedicineGraphViewModel;
import app.medicine.PrescriptionRegisterViewModel;
import app.medicine.MedicineRegisterViewModel;
import app.medicine.MedicineEditViewModel2;
import app.medicine.HospitalViewModel;
import app.medicine.PrescriptionDetailViewModel;

import app.brarador.MemberViewModel;
import app.brarador.DoctorListViewModel;
import app.brarador.ReservationViewModel;

import app.ralrevel.ui.SymptomRegisterViewModel2;

import app.picture2.PictureListViewModel;
import app.picture2.PictureViewerViewModel;
import app.picture2.ShareImageRegisterViewModel;
import app.picture2.ShareImageViewModel;

import raldenex.RaldeNexViewModel;
import raldenex.RaldeNexViewModel2;

import settings.AccountViewModel;
import account.MailAddressViewModel;
import account.MailAddressViewModel2;

import app.passwordreset.PasswordResetViewModel;

import data.DataSource;

import app.holder.DelegatingHolder;

import app.math.Client;

import app.healthsync.HealthSyncTask;

import store.StringPairStore;

import medicalhistory.AllergyRegisterViewModel;
import medicalhistory.MedicalHistoryAllergyEditViewModel;
import medicalhistory.MedicalHistoryEditViewModel;
import medicalhistory.MedicalHistoryEditViewModel2;

import app.feature.list.MessageViewModel;

import app.compose.screens.MyKarteTabViewModel;

import app.passcode.EnablePasscodeViewModel;
import app.passcode.UnlockViewModel;

import app.booking.BookingViewModel;

import app.delegate.TaggedDelegate;

import app.callbacks.TokenRefresher;

import home.ScreenViewModel;

/**
 * Creates the instance bound to the given id from the component graph.
 */
public final class ProviderFactory implements rl.b_2 {
    /**
     * Supplies the repository accessors, provider fields and appModule.context that most cases
     * read; get() copies it into a local before switching.
     */
    public final AppComponent graph;
    /**
     * Supplies owner, buildState() and its own graph reference. Ids 36, 49, 83, 101, 121, 139 and
     * 143 read repositories through holder.graph rather than the graph field, and nothing here
     * checks that the two refer to the same component.
     */
    public final AppComponents holder;
    /**
     * Chooses the switch case in get(). It is final and checked only there, so a value outside 0
     * to 153 is accepted here and surfaces as an AssertionError on the first get() call.
     */
    public final int id;

    /**
     * Stores the three values without validation. A null graph or holder is not caught here; get()
     * dereferences them only in the cases that use them, so ids 41, 42 and 85, which construct
     * with no arguments, would still succeed.
     */
    public ProviderFactory(AppComponent graph, AppComponents holder, int id) {
        this.graph = graph;
        this.holder = holder;
        this.id = id;
    }

    /**
     * Returns a newly constructed object for the stored id; nothing is cached in this class, so
     * two calls yield two distinct objects, and whether they share repositories depends on what
     * the graph accessors and providers return.
     */
    @Override
    public final Object get() {
        // Reads both fields once into locals; the cases use these locals, except where they go
        // through holder.graph.
        AppComponent graph = this.graph;
        AppComponents holder = this.holder;

        // Every case returns directly, so no id falls through into the next; the numbering carries
        // no priority.
        switch (id) {
            case 0: {
                // Id 0 takes a single dependency, the member repository, with no owner or
                // per-screen state.
                return new settings.SettingsViewModel(graph.memberRepository());
            }

            case 1: {
                // Of the three alarm cases, only id 1 also receives holder.owner; ids 2 and 3 get
                // the alarm repository alone.
                return new alarm.AlarmEditViewModel(graph.alarmRepository(), holder.owner);
            }

            case 2: {
                return new alarm.AlarmListViewModel(graph.alarmRepository());
            }

            case 3: {
                return new AlarmEditViewModel2(graph.alarmRepository());
            }

            case 4: {
                // Ids 4 to 6 share the argument order context, owner, member repository; id 7
                // drops the owner and passes only context and member repository.
                return new raldenex.ContentViewModel(graph.appModule.context, holder.owner, graph.memberRepository());
            }

            case 5: {
                return new RaldeNexViewModel(graph.appModule.context, holder.owner, graph.memberRepository());
            }

            case 6: {
                return new raldenex.ScreenViewModel(graph.appModule.context, holder.owner, graph.memberRepository());
            }

            case 7: {
                return new RaldeNexViewModel2(graph.appModule.context, graph.memberRepository());
            }

            case 8: {
                return new app.chat3.ChatViewModel(graph.appModule.context, holder.owner, graph.memberRepository());
            }

            case 9: {
                // Id 9 uses tokenRefresher2(), while ids 69 to 71, 140 and 141 use
                // tokenRefresher(); the two are distinct accessors on the graph.
                return new app.chat3.MainViewModel(holder.owner, graph.memberRepository(), graph.tokenRefresher2());
            }

            case 10: {
                // Id 10 passes the profile sync repository before the owner.
                return new app.profile.ContactDetailViewModel(graph.profileSyncRepository(), holder.owner);
            }

            case 11: {
                // Ids 11 and 12 are the only cases that draw on forecastRepository6().
                return new app.dialysis.ui.DialysisDetailViewModel(holder.owner, graph.forecastRepository6());
            }

            case 12: {
                return new app.dialysis.ui.DialysisLoader(graph.appModule.context, graph.forecastRepository6());
            }

            case 13: {
                // Ids 13 to 18 build diary view models; those needing per-screen state call
                // holder.buildState() once per construction, inside the constructor call.
                return new app.diary2.DiaryViewModel(holder.owner,
                        graph.appModule.context, graph.diaryRepository(), holder.buildState());
            }

            case 14: {
                return new app.diary2.DiaryViewModel2(holder.owner,
                        graph.appModule.context, graph.diaryRepository(), graph.analyticsTracker3(), holder.buildState());
            }

            case 15: {
                return new diary.FamilyMemberViewModel(graph.appModule.context,
                        holder.owner, graph.memberRepository(), graph.diaryRepository(), graph.analyticsTracker3(), holder.buildState());
            }

            case 16: {
                return new app.diary2.DiaryCommentViewModel(holder.owner,
                        graph.appModule.context, graph.diaryRepository(), graph.analyticsTracker3(), holder.buildState());
            }

            case 17: {
                // Ids 17 and 20 take just the owner and the diary repository, with no context or
                // per-screen state.
                return new app.diary2.DiaryEditViewModel(holder.owner, graph.diaryRepository());
            }

            case 18: {
                // Id 18 is the only diary case that also takes the profile sync repository.
                return new DiaryVideoViewerViewModel(holder.owner,
                        graph.appModule.context, graph.diaryRepository(), graph.analyticsTracker3(), graph.profileSyncRepository(), holder.buildState());
            }

            case 19: {
                // Resolves to the imported diary.FamilyListViewModel; the family and actions
                // packages have their own classes of the same simple name, written fully qualified
                // in ids 31 and 83.
                return new FamilyListViewModel(graph.appModule.context,
                        graph.diaryRepository());
            }

            case 20: {
                return new DiaryViewModel3(holder.owner, graph.diaryRepository());
            }

            case 21: {
                // Ids 21, 22 and 43 to 48 are the auth screens. All but 21 and 47 pass
                // holder.owner between context and member repository, and 47 adds the family info
                // repository instead.
                return new app.auth.ui.HealthCheckViewModel(
                        graph.appModule.context, graph.memberRepository());
            }

            case 22: {
                return new app.auth.ui.HealthCheckRouteViewModel(
                        graph.appModule.context, holder.owner, graph.memberRepository());
            }

            case 23: {
                // Among ids 23, 24 and 123, which pair the owner with analyticsTracker2(), only 24
                // also receives per-screen state.
                return new ellenix.ElleNixViewModel(holder.owner,
                        graph.analyticsTracker2());
            }

            case 24: {
                return new app.ellenix.ElleNixSettingsViewModel(holder.owner,
                        graph.analyticsTracker2(), holder.buildState());
            }

            case 25: {
                // Ids 25 and 26 resolve to the imported account package classes; 26 takes the
                // profile sync repository, the member repository and the owner in that order.
                return new MailAddressViewModel(graph.profileSyncRepository());
            }

            case 26: {
                return new MailAddressViewModel2(
                        graph.profileSyncRepository(), graph.memberRepository(), holder.owner);
            }

            case 27: {
                // Builds a fresh FlagSetter around the value returned by
                // database.JsonProvider.provide(). Ids 29 and 97 construct it the same way, while
                // id 121 builds one from the medical repository instead.
                return new FamilyDetailViewModel(new FlagSetter(database.JsonProvider.provide()),
                        graph.familyInfoRepository(), holder.owner);
            }

            case 28: {
                // Id 28 takes the owner first, then the family info and profile sync repositories.
                return new PasswordResetViewModel(holder.owner,
                        graph.familyInfoRepository(), graph.profileSyncRepository());
            }

            case 29: {
                return new FamilyDetailViewModel2(new FlagSetter(database.JsonProvider.provide()),
                        graph.familyInfoRepository(), holder.owner);
            }

            case 30: {
                // Ids 30, 31, 33, 119 and 120 share forecastRepository3() and dataSource5(). Ids
                // 31, 33 and 120 also take taggedDispatcher(), and of these five only 30 and 31
                // take the owner.
                return new family.FamilyMemberViewModel(graph.familyInfoRepository(),
                        graph.forecastRepository3(), graph.dataSource5(), holder.owner);
            }

            case 31: {
                return new family.FamilyListViewModel(graph.familyInfoRepository(),
                        graph.taggedDispatcher(), graph.forecastRepository3(),
                        graph.dataSource5(), holder.owner);
            }

            case 32: {
                // Id 32 passes the owner first, unlike ids 30 and 31 where it comes last.
                return new RefreshViewModel(holder.owner, graph.familyInfoRepository(),
                        graph.profileSyncRepository());
            }

            case 33: {
                return new family.FamilyScreenViewModel(graph.familyInfoRepository(),
                        graph.taggedDispatcher(), graph.forecastRepository3(), graph.dataSource5());
            }

            case 34: {
                // Builds a new DataSource from the local user data store and a new
                // ApiRequestExecutor2 over the network API and state pair with 5. Id 35 repeats
                // the same construction, so the two screens never share these helper instances.
                return new app.goalsetting.MeasurementViewModel(new DataSource(
                        graph.localUserDataStoreProvider.get(), new ApiRequestExecutor2(
                        graph.networkApiProvider.get(), graph.statePair(), 5)),
                        holder.owner);
            }

            case 35: {
                return new app.goalsetting.GoalSettingViewModel(new DataSource(
                        graph.localUserDataStoreProvider.get(), new ApiRequestExecutor2(
                        graph.networkApiProvider.get(), graph.statePair(), 5)),
                        holder.owner);
            }

            case 36: {
                // Wraps holder.graph.familyInfoRepository() in a new DelegatingHolder with 9; ids
                // 83 and 101 build the identical wrapper for their own view models.
                return new app.goalsetting.GoalSettingViewModel2(
                        new DelegatingHolder(9, holder.graph.familyInfoRepository()));
            }

            case 37: {
                // Ids 37 and 38 read only dataSource3(), which ids 73, 121 and 143 also pass
                // alongside other dependencies.
                return new app.coroutines.GroupCodeViewModel(graph.dataSource3());
            }

            case 38: {
                return new app.coroutines.GroupEditViewModel(graph.dataSource3());
            }

            case 39: {
                // Ids 39 and 132 build the same chain: the location source, then a new Client with
                // 27 over a fresh ApiRequestExecutor2 with 3, so editing one leaves the other
                // unchanged.
                return new MapViewModel(holder.owner,
                        graph.locationSource(),
                        new Client(27,
                                new ApiRequestExecutor2(graph.networkApiProvider.get(), graph.statePair(), 3)));
            }

            case 40: {
                // Id 40 is the only case that reads preferencesStore(), combined here with the
                // member and profile sync repositories.
                return new app.sync2.AppViewModel(graph.memberRepository(),
                        graph.profileSyncRepository(), graph.preferencesStore());
            }

            case 41: {
                // Ids 41, 42 and 85 construct with no arguments and touch neither graph nor
                // holder.
                return new app.guide.GuideViewModel();
            }

            case 42: {
                return new uistate.UiStateViewModel();
            }

            case 43: {
                return new app.auth.ui.HealthCheckLongIdViewModel(graph.appModule.context,
                        holder.owner, graph.memberRepository());
            }

            case 44: {
                return new app.auth.ui.HealthCheckDetailViewModel(
                        graph.appModule.context, holder.owner, graph.memberRepository());
            }

            case 45: {
                return new app.auth.ui.DiseaseOnsetViewModel(
                        graph.appModule.context, holder.owner, graph.memberRepository());
            }

            case 46: {
                return new app.auth.ui.HealthCheckNameViewModel(
                        graph.appModule.context, holder.owner, graph.memberRepository());
            }

            case 47: {
                return new app.auth.ui.AuthViewModel(graph.appModule.context,
                        graph.memberRepository(), graph.familyInfoRepository());
            }

            case 48: {
                return new app.auth.ui.HealthCheckViewModel2(
                        graph.appModule.context, holder.owner, graph.memberRepository());
            }

            case 49: {
                // Passes forecastRepository8() and analyticsTracker2() directly and again inside a
                // new HealthSyncTask built with 2 from holder.graph's accessors. This task is a
                // separate object from anything holder.buildState() returns.
                return new app.vitals.HealthConnectViewModel(graph.forecastRepository8(),
                        graph.analyticsTracker2(),
                        new HealthSyncTask(2, holder.graph.forecastRepository8(), holder.graph.analyticsTracker2()));
            }

            case 50: {
                return new vitals.ProfileViewModel(holder.owner, graph.analyticsTracker2());
            }

            case 51: {
                return new app.vitals.HealthInfoVitalViewModel(graph.appModule.context,
                        holder.owner, graph.memberRepository());
            }

            case 52: {
                return new app.vitals.WebPageViewModel(
                        graph.appModule.context, holder.owner, graph.memberRepository());
            }

            case 53: {
                return new vitals.ElleNixViewModel(
                        graph.appModule.context, holder.owner, graph.memberRepository());
            }

            case 54: {
                // ViewModel here is the imported app.webview.ViewModel; it takes context, member
                // and profile sync repositories and dataSource5().
                return new ViewModel(graph.appModule.context,
                        graph.memberRepository(), graph.profileSyncRepository(), graph.dataSource5());
            }

            case 55: {
                // Ids 55 to 59, 91, 122 and 152 use forecastRepository4(); 56 and 57 pair it with
                // forecastRepository2(), which 58 replaces with a repository of its own.
                return new syrinor.SyriNorListViewModel(
                        holder.owner, graph.forecastRepository4());
            }

            case 56: {
                return new DetailViewModel(holder.owner,
                        graph.forecastRepository4(), graph.forecastRepository2());
            }

            case 57: {
                return new app.syrinor.SyriNorViewModel3(
                        holder.owner, graph.forecastRepository4(), graph.forecastRepository2());
            }

            case 58: {
                // Builds a new ForecastRepository rather than using forecastRepository2(): an
                // ApiRequestExecutor12, the local user data store and the member state provider's
                // value. ApiRequestExecutor12 takes the state pair before the network API, the
                // reverse of ApiRequestExecutor2's order.
                return new app.syrinor.SyriNorViewModel(
                        holder.owner, graph.forecastRepository4(), new ForecastRepository(
                        new ApiRequestExecutor12(graph.statePair(), graph.networkApiProvider.get()),
                        graph.localUserDataStoreProvider.get(), graph.memberStateProvider.get()));
            }

            case 59: {
                return new CalendarViewModel(graph.appModule.context, graph.forecastRepository4());
            }

            case 60: {
                // Ids 60 to 64 and 134 to 137 are built around pictureRepository(); of these, 61,
                // 62, 135 and 136 also call holder.buildState().
                return new PictureDownloadViewModel(holder.owner, graph.pictureRepository());
            }

            case 61: {
                return new app.picture.ImageGalleryViewModel(holder.owner,
                        graph.appModule.context, graph.pictureRepository(), holder.buildState());
            }

            case 62: {
                return new app.picture.ImageDetailViewModel(holder.owner,
                        graph.pictureRepository(), holder.buildState());
            }

            case 63: {
                return new app.picture.ImageListViewModel(graph.appModule.context,
                        graph.pictureRepository());
            }

            case 64: {
                return new app.picture.ImageEditViewModel(
                        holder.owner, graph.pictureRepository());
            }

            case 65: {
                // StateViewModel here and TopViewModel in id 143 both come from app.errorscreen
                // and are written fully qualified.
                return new app.errorscreen.StateViewModel(graph.profileSyncRepository());
            }

            case 66: {
                // Three UiStateViewModel classes from the uistate, webui and map packages appear
                // in ids 42, 66 and 67, each fully qualified to keep them apart.
                return new webui.UiStateViewModel(graph.memberRepository());
            }

            case 67: {
                return new map.UiStateViewModel(graph.forecastRepository3());
            }

            case 68: {
                return new map.MapSettingsViewModel(graph.forecastRepository3());
            }

            case 69: {
                // Ids 69 to 71 take the same five arguments in the same order: tokenRefresher(),
                // context, owner, forecastRepository3(), familyInfoRepository().
                return new ralrevel.SetupViewModel(graph.tokenRefresher(),
                        graph.appModule.context, holder.owner, graph.forecastRepository3(),
                        graph.familyInfoRepository());
            }

            case 70: {
                return new app.ralrevel.ui.RalreVelDetailViewModel(
                        graph.tokenRefresher(), graph.appModule.context, holder.owner,
                        graph.forecastRepository3(), graph.familyInfoRepository());
            }

            case 71: {
                return new app.ralrevel.ui.RalrevelEditViewModel(
                        graph.tokenRefresher(), graph.appModule.context, holder.owner,
                        graph.forecastRepository3(), graph.familyInfoRepository());
            }

            case 72: {
                // Id 72 passes the member and profile sync repositories with per-screen state
                // last.
                return new app.account.ui.PageViewModel(graph.memberRepository(),
                        graph.profileSyncRepository(), holder.buildState());
            }

            case 73: {
                // OutServiceViewModel has neither import nor package prefix, so Java resolves it
                // within package io, as it does FlagSetter. It receives a new StringPairStore over
                // stringPairProvider's value and stateHolderProvider's value directly.
                return new OutServiceViewModel(graph.memberRepository(),
                        graph.medicalRepository(), graph.dataSource3(), new StringPairStore(
                        graph.stringPairProvider.get()), graph.stateHolderProvider.get(),
                        graph.forecastRepository3());
            }

            case 74: {
                // Ids 74 to 79 all use forecastRepository7(); 74 to 78 pair it with the owner,
                // while 79 pairs it with context.
                return new MedicalHistoryEditViewModel(holder.owner,
                        graph.forecastRepository7());
            }

            case 75: {
                return new AllergyRegisterViewModel(holder.owner,
                        graph.forecastRepository7());
            }

            case 76: {
                return new MedicalHistoryEditViewModel2(holder.owner,
                        graph.forecastRepository7());
            }

            case 77: {
                return new MedicalHistoryAllergyEditViewModel(holder.owner,
                        graph.forecastRepository7());
            }

            case 78: {
                return new medicalhistory.MedicalHistoryRegisterViewModel(
                        holder.owner, graph.forecastRepository7());
            }

            case 79: {
                return new medicalhistory.ForecastViewModel(
                        graph.appModule.context, graph.forecastRepository7());
            }

            case 80: {
                return new app.jallebex.JalleBexViewModel(graph.appModule.context,
                        graph.memberRepository(), graph.familyInfoRepository());
            }

            case 81: {
                // Id 81 uses analyticsTracker3(), the same tracker the diary cases use, rather
                // than analyticsTracker() or analyticsTracker2().
                return new reminder.ReminderViewModel(holder.owner,
                        graph.analyticsTracker3());
            }

            case 82: {
                // Ids 82 and 84 take the medical repository; 84 puts the owner first and context
                // last.
                return new app.actions.ConsentViewModel(graph.medicalRepository(), holder.owner);
            }

            case 83: {
                // actions.FamilyListViewModel is distinct from the diary and family classes of
                // that name. Like ids 36 and 101, it receives a new DelegatingHolder with 9 over
                // holder.graph's family info repository.
                return new actions.FamilyListViewModel(
                        new DelegatingHolder(9, holder.graph.familyInfoRepository()));
            }

            case 84: {
                return new app.actions.ServiceListViewModel(holder.owner,
                        graph.medicalRepository(), graph.appModule.context);
            }

            case 85: {
                return new app.medicine.DateRangeViewModel();
            }

            case 86: {
                // The medicine cases 86 to 89 and 108 to 113 share medicineRepository(). Where
                // analyticsTracker() is also passed, it comes first in 88, 109 and 113 but second
                // in 108.
                return new MedicineViewModel2(holder.owner, graph.medicineRepository());
            }

            case 87: {
                return new MedicineViewModel3(holder.owner, graph.medicineRepository());
            }

            case 88: {
                return new app.medicine.PrescriptionViewModel2(graph.analyticsTracker(),
                        holder.owner, graph.medicineRepository(), holder.buildState());
            }

            case 89: {
                return new MedicineViewModel(holder.owner, graph.medicineRepository());
            }

            case 90: {
                // Id 90 takes the member repository rather than medicineRepository(), unlike the
                // other medicine cases.
                return new MedicineGraphViewModel(holder.owner, graph.memberRepository());
            }

            case 91: {
                // Id 91 gathers six dependencies: context, medicine repository,
                // analyticsTracker(), family info repository, forecastRepository2() and
                // forecastRepository4().
                return new HospitalViewModel(graph.appModule.context,
                        graph.medicineRepository(), graph.analyticsTracker(),
                        graph.familyInfoRepository(), graph.forecastRepository2(),
                        graph.forecastRepository4());
            }

            case 92: {
                // Id 92 reads the local user data store directly from its provider, alongside
                // tokenRefresher2() and dataSource4().
                return new app.pages.load.MessageInfoViewModel(holder.owner,
                        graph.appModule.context, graph.tokenRefresher2(), graph.localUserDataStoreProvider.get(),
                        graph.familyInfoRepository(), graph.dataSource4());
            }

            case 93: {
                return new MessageViewModel(holder.owner, graph.tokenRefresher2());
            }

            case 94: {
                return new app.elvotra.WebViewModel(
                        graph.appModule.context, holder.owner, graph.memberRepository());
            }

            case 95: {
                // Id 95 takes the owner last, after the profile sync, family info and picture
                // repositories.
                return new MyKarteTabViewModel(
                        graph.profileSyncRepository(), graph.familyInfoRepository(),
                        graph.pictureRepository(), holder.owner);
            }

            case 96: {
                // account.AccountViewModel receives a new w0_2 built with 7 as its last argument.
                return new account.AccountViewModel(holder.owner, graph.profileSyncRepository(),
                        graph.familyInfoRepository(), new w0_2(7));
            }

            case 97: {
                // Id 97 builds its FlagSetter like ids 27 and 29 and takes context last.
                return new app.karte.imageqr.QrCodeViewModel(new FlagSetter(database.JsonProvider.provide()),
                        graph.familyInfoRepository(), graph.profileSyncRepository(),
                        graph.appModule.context);
            }

            case 98: {
                // Ids 98 to 100 take forecastRepository(), the owner and per-screen state, and 98
                // and 100 add the family info repository first; id 102 needs only profile sync and
                // owner.
                return new fenralia.FenraLiaViewModel(graph.familyInfoRepository(),
                        graph.forecastRepository(), holder.owner, holder.buildState());
            }

            case 99: {
                return new app.fenralia.ExportViewModel(
                        graph.forecastRepository(), holder.owner, holder.buildState());
            }

            case 100: {
                return new app.fenralia.FenraLiaConnectViewModel(
                        graph.familyInfoRepository(), graph.forecastRepository(),
                        holder.owner, holder.buildState());
            }

            case 101: {
                return new FamilyViewModel(
                        new DelegatingHolder(9, holder.graph.familyInfoRepository()));
            }

            case 102: {
                return new app.fenralia.HistoryViewModel(
                        graph.profileSyncRepository(), holder.owner);
            }

            case 103: {
                // Ids 103, 130 and 144 share graph.dataSource(); only 144 adds the owner.
                return new EnablePasscodeViewModel(graph.dataSource());
            }

            case 104: {
                // This AccountViewModel is the imported settings.AccountViewModel, while id 96
                // names account.AccountViewModel in full.
                return new AccountViewModel(graph.memberRepository());
            }

            case 105: {
                return new app.account.ui.EmailViewModel(graph.profileSyncRepository());
            }

            case 106: {
                return new account.ProfileEditViewModel(graph.memberRepository());
            }

            case 107: {
                return new app.ui.nav.PaymentWebViewModel(graph.memberRepository());
            }

            case 108: {
                return new PrescriptionViewModel(holder.owner,
                        graph.analyticsTracker(), graph.medicineRepository());
            }

            case 109: {
                return new PrescriptionRegisterViewModel(graph.analyticsTracker(),
                   holder.owner, graph.medicineRepository(), holder.buildState());
            }

            case 110: {
                return new MedicineEditViewModel2(holder.owner,
                        graph.medicineRepository());
            }

            case 111: {
                return new PrescriptionDetailViewModel(holder.owner, graph.medicineRepository());
            }

            case 112: {
                return new app.medicine.MedicineEditViewModel(holder.owner,
                        graph.medicineRepository());
            }

            case 113: {
                return new MedicineRegisterViewModel(graph.analyticsTracker(),
                        holder.owner, graph.medicineRepository(), holder.buildState());
            }

            case 114: {
                // Ids 114 to 117 share forecastRepository2(); 117 takes context instead of the
                // owner.
                return new brarador.FamilyMemberViewModel(holder.owner,
                        graph.forecastRepository2());
            }

            case 115: {
                return new ReservationViewModel(holder.owner,
                        graph.forecastRepository2());
            }

            case 116: {
                return new MemberViewModel(holder.owner,
                        graph.forecastRepository2());
            }

            case 117: {
                return new DoctorListViewModel(graph.appModule.context,
                        graph.forecastRepository2());
            }

            case 118: {
                // Ids 118, 142, 145 and 146 each take only dataSource2().
                return new ErrorViewModel(graph.dataSource2());
            }

            case 119: {
                return new profile.ProfileViewModel(graph.profileSyncRepository(),
                        graph.forecastRepository3(), graph.dataSource5());
            }

            case 120: {
                return new profile.ProfileEditViewModel(graph.profileSyncRepository(),
                        graph.taggedDispatcher(), graph.forecastRepository3(), graph.dataSource5(),
                        holder.buildState());
            }

            case 121: {
                // Reads the holder's graph into g; the nested helpers below are built from g,
                // while the later repository arguments come from the graph local.
                AppComponent g = holder.graph;
                // Takes the dispatcher from a static field of nn.m0_2 and passes it to bc_2.a
                // before use, discarding that call's result; id 143 opens with the same two steps.
                vn.e_2 ioDispatcher = nn.m0_2.a;
                bc_2.a(ioDispatcher);

                // BookingViewModel's constructor fixes this order. First come a new Dispatcher
                // over JsonProvider.provide(), context, the dispatcher and 0; analyticsTracker3()
                // in a TaggedDelegate with 8; and a FlagSetter over the medical repository. Next
                // is a TaggedDelegate with 9 over a DataSource built on ApiRequestExecutor5. Then
                // come repositories, a second DataSource built on ApiRequestExecutor2 with 1,
                // further repositories and per-screen state. Both DataSource constructions pass
                // the executor first, unlike ids 34 and 35.
                return new BookingViewModel(holder.owner, new Dispatcher(
                        database.JsonProvider.provide(), g.appModule.context, ioDispatcher, 0),
                        new TaggedDelegate(8, g.analyticsTracker3()), new FlagSetter(
                        g.medicalRepository()),
                        new TaggedDelegate(9, new DataSource(new ApiRequestExecutor5(
                        g.statePair(), g.networkApiProvider.get()), g.localUserDataStoreProvider.get())),
                        graph.forecastRepository2(),
                        graph.familyInfoRepository(),
                        new DataSource(new ApiRequestExecutor2(graph.networkApiProvider.get(),
                                graph.statePair(), 1), graph.localUserDataStoreProvider.get()),
                        graph.medicalRepository(), graph.profileSyncRepository(), graph.dataSource3(),
                        holder.buildState());
            }

            case 122: {
                // Id 122 reads forecastRepository4() with context and the member repository.
                return new app.ralrevel.ui.RalreVelGraphViewModel(
                        graph.appModule.context, graph.memberRepository(), graph.forecastRepository4());
            }

            case 123: {
                return new app.ellenix.UserStateViewModel(holder.owner,
                        graph.analyticsTracker2());
            }

            case 124: {
                // Ids 124, 125, 128 and 129 each end their argument list with holder.buildState();
                // 126 and 127 take no per-screen state.
                return new RegisterAccountViewModel(graph.memberRepository(),
                        graph.profileSyncRepository(), graph.forecastRepository3(), holder.buildState());
            }

            case 125: {
                return new app.sync2.FlowViewModel(graph.analyticsTracker2(),
                        graph.profileSyncRepository(), graph.dataSource5(), holder.buildState());
            }

            case 126: {
                return new app.sync2.SelectionViewModel(graph.familyInfoRepository(),
                        graph.profileSyncRepository(), graph.dataSource5());
            }

            case 127: {
                return new app.account.ui.EmailEntryViewModel(graph.profileSyncRepository());
            }

            case 128: {
                return new app.sync2.UsageViewModel(graph.memberRepository(),
                        graph.profileSyncRepository(), holder.buildState());
            }

            case 129: {
                return new app.sync2.UsageSelectionViewModel(graph.profileSyncRepository(),
                        graph.dataSource5(), holder.buildState());
            }

            case 130: {
                return new app.passcode.PasscodeViewModel(graph.dataSource());
            }

            case 131: {
                // Id 131 takes owner, context, member repository and dataSource4(), the data
                // source also used by ids 92, 138 and 153.
                return new app.brarador.BraraDorRegisterViewModel(
                        holder.owner, graph.appModule.context, graph.memberRepository(), graph.dataSource4());
            }

            case 132: {
                // Builds the same location and Client chain as id 39, with CoarseLocationViewModel
                // in place of MapViewModel.
                return new CoarseLocationViewModel(holder.owner,
                        graph.locationSource(),
                        new Client(27,
                                new ApiRequestExecutor2(graph.networkApiProvider.get(), graph.statePair(), 3)));
            }

            case 133: {
                return new app.profile.SelectResidenceViewModel(holder.owner, graph.memberRepository());
            }

            case 134: {
                return new PictureViewerViewModel(holder.owner,
                        graph.pictureRepository());
            }

            case 135: {
                return new ShareImageViewModel(holder.owner,
                        graph.appModule.context, graph.pictureRepository(), holder.buildState());
            }

            case 136: {
                return new ShareImageRegisterViewModel(holder.owner,
                        graph.pictureRepository(), holder.buildState());
            }

            case 137: {
                return new PictureListViewModel(graph.appModule.context,
                        graph.pictureRepository());
            }

            case 138: {
                // Id 138 is the only case that reads elvoTraCacheProvider.
                return new ElvoTraViewModel(
                        graph.appModule.context, graph.dataSource4(), graph.elvoTraCacheProvider.get());
            }

            case 139: {
                // Collects the arguments into named locals so the final constructor call lists
                // them in ScreenViewModel's parameter order.
                Context context = graph.appModule.context;
                MemberRepository memberRepository = graph.memberRepository();
                ProfileSyncRepository profileSyncRepository = graph.profileSyncRepository();
                // A new ForecastRepository from holder.graph's startup state, profile sync and
                // family info repositories with 28; id 143 builds the same one as its second
                // argument.
                ForecastRepository forecastRepository = new ForecastRepository(
                    holder.graph.startupStateRepository(),
                    holder.graph.profileSyncRepository(),
                    holder.graph.familyInfoRepository(),
                    28
                );
                TokenRefresher tokenRefresher = graph.tokenRefresher2();
                // buildState() is called once here and its result passed as the sixth argument.
                HealthSyncTask healthSyncTask = holder.buildState();
                AppComponent g = holder.graph;
                new w0_2(7);
                // Bundles the local data sources into a fresh holder for the screen.
                TokenRefresher localDataSources = new TokenRefresher();
                localDataSources.appLocalDataSource = g.appLocalDataSourceProvider.get();
                localDataSources.tokenLocalDataSource = g.tokenLocalDataSource();
                localDataSources.userLocalDataSource = g.localUserDataStoreProvider.get();
                localDataSources.ralreVelLocalDataSource = g.ralreVelLocalDataSourceProvider.get();
                localDataSources.elleNixLocalDataSource = g.elleNixLocalDataSourceProvider.get();
                // tokenRefresher and localDataSources share the TokenRefresher type, so swapping
                // the fifth and seventh arguments would still compile; tokenRefresher2()'s value
                // goes fifth and the bundled local data sources seventh.
                return new ScreenViewModel(
                    context,
                    memberRepository,
                    profileSyncRepository,
                    forecastRepository,
                    tokenRefresher,
                    healthSyncTask,
                    localDataSources
                );
            }

            case 140: {
                // Ids 140 and 141 take the owner and tokenRefresher(), the same accessor ids 69 to
                // 71 use.
                return new SymptomRegisterViewModel2(holder.owner,
                        graph.tokenRefresher());
            }

            case 141: {
                return new app.ralrevel.ui.SymptomRegisterViewModel(holder.owner,
                        graph.tokenRefresher());
            }

            case 142: {
                return new EditorViewModel(graph.dataSource2());
            }

            case 143: {
                // Repeats id 121's dispatcher steps; ioDispatcher then feeds the second new
                // ForecastRepository and the new AnalyticsTracker below.
                vn.e_2 ioDispatcher = nn.m0_2.a;
                bc_2.a(ioDispatcher);

                // Despite the indentation, every item below is a direct argument of TopViewModel.
                // The list is context, a ForecastRepository with 28 like id 139, and
                // pageDependenciesProvider's value. Then come the member and startup state
                // repositories, a new StringPairStore, tokenRefresher2(), and the medical and
                // profile sync repositories. After those are a ForecastRepository with 29 over a
                // second StringPairStore, family info and the dispatcher, plus a new
                // AnalyticsTracker. It ends with dataSource3(), forecastRepository3(), per-screen
                // state and stateHolderProvider's value.
                return new app.errorscreen.TopViewModel(graph.appModule.context,
                        new ForecastRepository(
                            holder.graph.startupStateRepository(),
                            holder.graph.profileSyncRepository(),
                            holder.graph.familyInfoRepository(), 28), graph.pageDependenciesProvider.get(),
                        graph.memberRepository(), graph.startupStateRepository(),
                        new StringPairStore(graph.stringPairProvider.get()),
                        graph.tokenRefresher2(),
                        graph.medicalRepository(), graph.profileSyncRepository(),
                        new ForecastRepository(
                                new StringPairStore(
                                    holder.graph.stringPairProvider.get()),
                                    holder.graph.familyInfoRepository(), ioDispatcher, 29),
                                new AnalyticsTracker(holder.graph.medicalRepository(),
                                        holder.graph.familyInfoRepository(), holder.graph.profileSyncRepository(),
                                        ioDispatcher),
                                graph.dataSource3(), graph.forecastRepository3(),
                                holder.buildState(),
                                graph.stateHolderProvider.get());
            }

            case 144: {
                return new UnlockViewModel(graph.dataSource(), holder.owner);
            }

            case 145: {
                return new app.state.ScrollTopViewModel(graph.dataSource2());
            }

            case 146: {
                return new app.state.NextViewModel(graph.dataSource2());
            }

            case 147: {
                // Ids 147 to 149 take the owner and forecastRepository5(); id 150 takes context
                // instead and adds the family info repository.
                return new app.navigation.VaccineHistoryRegisterViewModel(
                        holder.owner, graph.forecastRepository5());
            }

            case 148: {
                return new app.navigation.VaccineHistoryDetailViewModel(
                        holder.owner, graph.forecastRepository5());
            }

            case 149: {
                return new app.navigation.VaccineHistoryFormViewModel(
                        holder.owner, graph.forecastRepository5());
            }

            case 150: {
                return new vaccine.ForecastViewModel(graph.appModule.context,
                        graph.forecastRepository5(), graph.familyInfoRepository());
            }

            case 151: {
                // Id 151 is syrinor.ProfileViewModel, distinct from vitals.ProfileViewModel in id
                // 50 and profile.ProfileViewModel in id 119.
                return new syrinor.ProfileViewModel(holder.owner,
                        graph.appModule.context, graph.memberRepository(), graph.profileSyncRepository());
            }

            case 152: {
                // Id 152 pairs forecastRepository4() with the family info and profile sync
                // repositories, after the owner.
                return new app.syrinor.SyriNorEditViewModel(
                        holder.owner, graph.forecastRepository4(),
                        graph.familyInfoRepository(), graph.profileSyncRepository());
            }

            case 153: {
                // Id 153, the highest id handled, takes owner, context, member repository and
                // dataSource4().
                return new UserProfileViewModel(holder.owner,
                        graph.appModule.context, graph.memberRepository(), graph.dataSource4());
            }

            default: {
                // Any unmatched id, for example -1 or 154, ends here; AssertionError receives the
                // int, which becomes its message.
                throw new AssertionError(id);
            }
        }
    }
}
