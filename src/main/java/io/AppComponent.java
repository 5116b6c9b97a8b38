/*
 * Builds the app's repositories, data sources and helpers from one Android Context and a set of
 * integer-keyed instance providers. The constructor creates each provider once and stores it in a
 * final field. Each factory method then reads what it needs through get() and a cast, adds freshly
 * built helpers, and returns a new object. Most network-backed builders go through statePair(),
 * which builds a new token refresher and state pair on every call, so one factory call can create
 * several of them. The factory methods call one another (appDataManager, databaseDataManager, the
 * sync tasks, the session managers), so changing one builder changes every builder that reuses it.
 */
package io;

import ag.WorkerSource;

import ak.AnalyticsTracker;
import ak.CountryPreferences;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.w0_2;

import app.support.AuthModule;

import app.chat.AppContexts;

import database.DatabaseHelper;

import gd.ForecastRepository;

import app.coroutine.AppInitializer;
import app.coroutine.DiaryRepository;
import app.coroutine.FamilyInfoRepository;
import app.coroutine.MedicineRepository;
import app.coroutine.MemberRepository;
import app.coroutine.PageRepository;
import app.coroutine.PictureRepository;
import app.coroutine.ProfileSyncRepository;

import app.healthconnect.Dispatcher;

import app.database.dao.ItemInserter;
import app.database.dao.ItemSaver;
import app.database.dao.ItemUpdater;
import app.database.dao.ItemUploader;
import app.database.dao.MemberStateDao;
import app.database.dao.ModelDraft;
import app.database.dao.OutServiceDao;
import app.database.dao.PrescriptionDao;
import app.database.dao.RecordDao;

import net.elrivex.mysos.core.data.database.MySosDatabase;

import nn.ConfigDefaults;

import app.prefs.FamilyMapPreferences;
import app.prefs.FlagPair;
import app.prefs.LocalUserDataStore;

import app.api.ApiRequestExecutor;
import app.api.ApiRequestExecutor10;
import app.api.ApiRequestExecutor11;
import app.api.ApiRequestExecutor3;
import app.api.ApiRequestExecutor6;
import app.api.ApiRequestExecutor7;
import app.api.ApiRequestExecutor9;

/**
 * One instance serves all of the implemented entry-point interfaces. Every field is final, so any
 * state that changes lives inside the providers or the objects they return.
 */
public final class AppComponent implements ol.ComponentEntryPoint, ol.ServiceEntryPoint, ql.GeneratedComponent, CommentWebViewLambda, alarm2.ApplicationInjector {
	/**
	 * Supplied by the caller. In this class only its context is read, both for helpers that take a
	 * Context and as the source of every new MediaStore2 from createMediaStore.
	 */
	public final app.media.MediaStore2 mediaStore;

	/**
	 * Providers are untyped, so each caller casts the result of get(), and the cast, not the field
	 * name, is the real contract. For example, appDatabaseHolder is read as OutServiceDao,
	 * outServiceDao as RecordDao, settingsState as ItemSaver and lifecyclePreferencesProvider as
	 * AppStateStore.
	 */
	public final rl.InstanceProvider sharedPreferencesHolder;
	public final rl.InstanceProvider appDatabaseHolder;
	public final rl.InstanceProvider lifecyclePreferencesProvider;
	public final rl.InstanceProvider flagPair;
	public final rl.InstanceProvider historyStore;
	public final rl.InstanceProvider localUserDataStore;
	public final rl.InstanceProvider itemRemover;
	public final rl.InstanceProvider pendingValue;
	public final rl.InstanceProvider localDataSources;
	public final rl.InstanceProvider symptomSelectionStore;
	public final rl.InstanceProvider familyMapPreferences;
	public final rl.InstanceProvider itemUpdater;
	public final rl.InstanceProvider itemInserter;
	public final rl.InstanceProvider itemListHolder;
	public final rl.InstanceProvider defaultPreferences;
	public final rl.InstanceProvider secondaryPreferences;
	public final rl.InstanceProvider tertiaryPreferences;
	public final rl.InstanceProvider authApi;
	public final rl.InstanceProvider networkApi;
	public final rl.InstanceProvider familyInfoDao;
	public final rl.InstanceProvider database;
	public final rl.InstanceProvider daosHolder;
	public final rl.InstanceProvider provider4;
	public final rl.InstanceProvider flags;
	public final rl.InstanceProvider settingsState;
	public final rl.InstanceProvider historyItemLoader;
	public final rl.InstanceProvider outServiceDao;
	public final rl.InstanceProvider memberStateDao;
	public final rl.InstanceProvider itemUploader;
	public final rl.InstanceProvider prescriptionDao;
	public final rl.InstanceProvider provider12;
	public final rl.InstanceProvider provider22;
	public final rl.InstanceProvider modelDraft;
	public final rl.InstanceProvider provider32;
	public final rl.InstanceProvider encryptedPreferenceHolder;
	public final rl.InstanceProvider provider3;
	public final rl.InstanceProvider userProfileHolder;

	public final AppComponent self;

	/**
	 * Builds every provider before any factory method can run. Each provider receives this
	 * component and an integer key, and the key alone tells providers of the same kind apart. Some
	 * keys go through rl.CachingProvider.wrap around a DependencyProvider and others through
	 * ge.ComponentProviders.create. When moving a key, keep it on the same path, because the two
	 * paths build different provider objects.
	 */
	public AppComponent(app.media.MediaStore2 mediaStore, database.DatabaseProvider databaseProvider) {
		this.self = this;

		this.mediaStore = mediaStore;

		// Keys are not assigned in ascending order: 1 comes first, 9 before 8 and 7, 11 after 12,
		// and 17 after 18 through 21. Because this is passed while the constructor is still
		// running, a provider that read component fields during its own creation would find the
		// fields assigned after it still null. The factory methods read fields only after
		// construction has finished.
		lifecyclePreferencesProvider = rl.CachingProvider.wrap(new DependencyProvider(this, 1));
		defaultPreferences = ge.ComponentProviders.create(this, 0);
		secondaryPreferences = ge.ComponentProviders.create(this, 2);
		provider3 = ge.ComponentProviders.create(this, 3);
		authApi = ge.ComponentProviders.create(this, 5);
		networkApi = ge.ComponentProviders.create(this, 6);
		encryptedPreferenceHolder = rl.CachingProvider.wrap(new DependencyProvider(this, 9));
		database = ge.ComponentProviders.create(this, 8);
		daosHolder = ge.ComponentProviders.create(this, 7);
		appDatabaseHolder = ge.ComponentProviders.create(this, 10);
		provider12 = ge.ComponentProviders.create(this, 12);
		localUserDataStore = rl.CachingProvider.wrap(new DependencyProvider(this, 11));
		provider4 = ge.ComponentProviders.create(this, 4);
		historyStore = ge.ComponentProviders.create(this, 13);
		flags = ge.ComponentProviders.create(this, 14);
		familyInfoDao = ge.ComponentProviders.create(this, 15);
		tertiaryPreferences = ge.ComponentProviders.create(this, 16);
		userProfileHolder = rl.CachingProvider.wrap(new DependencyProvider(this, 18));
		symptomSelectionStore = rl.CachingProvider.wrap(new DependencyProvider(this, 19));
		pendingValue = rl.CachingProvider.wrap(new DependencyProvider(this, 20));
		itemListHolder = rl.CachingProvider.wrap(new DependencyProvider(this, 21));
		provider22 = ge.ComponentProviders.create(this, 22);
		localDataSources = rl.CachingProvider.wrap(new DependencyProvider(this, 17));
		flagPair = rl.CachingProvider.wrap(new DependencyProvider(this, 23));
		familyMapPreferences = rl.CachingProvider.wrap(new DependencyProvider(this, 24));
		settingsState = ge.ComponentProviders.create(this, 25);
		historyItemLoader = ge.ComponentProviders.create(this, 26);
		outServiceDao = ge.ComponentProviders.create(this, 27);
		memberStateDao = ge.ComponentProviders.create(this, 28);
		itemInserter = ge.ComponentProviders.create(this, 29);
		modelDraft = ge.ComponentProviders.create(this, 30);
		sharedPreferencesHolder = rl.CachingProvider.wrap(new DependencyProvider(this, 31));
		provider32 = rl.CachingProvider.wrap(new DependencyProvider(this, 32));
		itemRemover = ge.ComponentProviders.create(this, 33);
		itemUploader = ge.ComponentProviders.create(this, 34);
		prescriptionDao = ge.ComponentProviders.create(this, 35);
		itemUpdater = ge.ComponentProviders.create(this, 36);
	}

	/**
	 * The full ApiRequestExecutor here gets the network API, the auth API and a fresh state pair.
	 * ForecastRepository has several constructors, and this one is chosen by the executor,
	 * NotificationHelper and LocalUserDataStore argument types.
	 */
	public final ForecastRepository forecastRepository() {
		app.api2.NetworkApi networkApi = (app.api2.NetworkApi) this.networkApi.get();
		app.api2.AuthApi authApi = (app.api2.AuthApi) this.authApi.get();
		app.api2.StatePair statePair = statePair();
		ApiRequestExecutor apiExecutor = new ApiRequestExecutor(networkApi, authApi, statePair);
		notify.NotificationHelper dialogHelper = new notify.NotificationHelper(this.mediaStore.context);
		LocalUserDataStore userStore = (LocalUserDataStore) this.localUserDataStore.get();
		return new ForecastRepository(apiExecutor, dialogHelper, userStore);
	}

	/**
	 * Fills the four public slots of an AnalyticsTracker after passing each retrieved local
	 * dependency, with a label, to cn.NullChecks.check. Slot meaning differs between builders.
	 * Here first holds the ApiRequestExecutor2 built with 11 and fourth holds the OutServiceDao.
	 * prescriptionTracker and elleNixTracker put other types in the same slots.
	 */
	public final AnalyticsTracker outServiceTracker() {
		Object obj = AnalyticsTracker.Companion;
		app.api2.StatePair statePair = statePair();
		app.api2.NetworkApi networkApi = (app.api2.NetworkApi) this.networkApi.get();
		app.api.ApiRequestExecutor2 apiExecutor = new app.api.ApiRequestExecutor2(statePair, networkApi, 11);
		LocalUserDataStore userStore = (LocalUserDataStore) this.localUserDataStore.get();
		app.prefs.PendingValue medicalService = (app.prefs.PendingValue) this.pendingValue.get();
		// The OutServiceDao comes from appDatabaseHolder, not from the field named outServiceDao,
		// which diaryRepository reads as a RecordDao.
		OutServiceDao outService = (OutServiceDao) this.appDatabaseHolder.get();
		// The checks run after all three get() calls and before the tracker is created. If a check
		// throws, no tracker is built.
		cn.NullChecks.check(userStore, "userLocalDataSource");
		cn.NullChecks.check(medicalService, "medicalServiceLocalDataSource");
		cn.NullChecks.check(outService, "outServiceDao");
		AnalyticsTracker tracker = new AnalyticsTracker();
		tracker.first = apiExecutor;
		tracker.second = userStore;
		tracker.third = medicalService;
		tracker.fourth = outService;
		return tracker;
	}

	/**
	 * Pairs the OutServiceDao with the local user store. The same HealthSyncTask class is built by
	 * daosSyncTask, and inline in pictureRepository, medicineRepository and diaryRepository, each
	 * time with a different argument pair.
	 */
	public final app.healthsync.HealthSyncTask outServiceSyncTask() {
		OutServiceDao appDatabaseHolder = (OutServiceDao) this.appDatabaseHolder.get();
		LocalUserDataStore localUserDataStore = (LocalUserDataStore) this.localUserDataStore.get();
		return new app.healthsync.HealthSyncTask(appDatabaseHolder, localUserDataStore);
	}

	/**
	 * Combines a LifecyclePreferences over the default preferences, built with the integer 1 on
	 * the background dispatcher, with the Flags object from the flags provider. Other builders
	 * pass 2 (lifecyclePreferences) or 0 (lifecyclePreferencesRepository), so this instance is not
	 * interchangeable with theirs.
	 */
	public final hd.DataSource flagsDataSource() {
		SharedPreferences defaultPrefs = (SharedPreferences) defaultPreferences.get();
		vn.DispatcherBase defaultDispatcher = ConfigDefaults.spec;
		vn.BackgroundDispatcher dispatcher = vn.BackgroundDispatcher.instance;
		// AuthModule.check receives the background dispatcher singleton before it is handed on.
		// The same call comes before every use of vn.BackgroundDispatcher.instance in this class.
		AuthModule.check(dispatcher);
		app.prefs.LifecyclePreferences appPrefs = new app.prefs.LifecyclePreferences(defaultPrefs, dispatcher, 1);
		app.lifecycle.Flags flagSet = (app.lifecycle.Flags) flags.get();
		return new hd.DataSource(appPrefs, flagSet);
	}

	/**
	 * createMediaStore is called twice, so the repository and its HealthSyncTask hold separate
	 * MediaStore2 objects on the same context. modelDraft.get() is also called twice, once for the
	 * sync task and once for the repository. Whether both calls return the same object is up to
	 * that provider.
	 */
	public final PictureRepository pictureRepository() {
		app.api2.NetworkApi networkApi = (app.api2.NetworkApi) this.networkApi.get();
		app.api2.StatePair statePair = statePair();
		ApiRequestExecutor6 apiExecutor = new ApiRequestExecutor6(statePair, networkApi);
		app.media.MediaStore2 mediaStore = createMediaStore();
		ModelDraft draft = (ModelDraft) this.modelDraft.get();
		app.media.MediaStore2 mediaStore2 = createMediaStore();
		app.healthsync.HealthSyncTask healthSyncTask = new app.healthsync.HealthSyncTask(draft, mediaStore2);
		ModelDraft draft2 = (ModelDraft) this.modelDraft.get();
		OutServiceDao outService = (OutServiceDao) this.appDatabaseHolder.get();
		LocalUserDataStore localUserDataStore = (LocalUserDataStore) this.localUserDataStore.get();
		Context context = this.mediaStore.context;
		return new PictureRepository(apiExecutor, mediaStore, healthSyncTask, draft2, outService, localUserDataStore, context);
	}

	/**
	 * Unlike outServiceTracker, this builder puts the DAO in first and the ApiRequestExecutor7 in
	 * third, so code that reads these slots must follow this order. Only the three retrieved
	 * dependencies are checked; the executor built here is not.
	 */
	public final AnalyticsTracker prescriptionTracker() {
		Object obj = AnalyticsTracker.Companion;
		PrescriptionDao prescription = (PrescriptionDao) prescriptionDao.get();
		ItemUploader medicine = (ItemUploader) itemUploader.get();
		app.api2.StatePair statePair = statePair();
		app.api2.NetworkApi networkApi = (app.api2.NetworkApi) this.networkApi.get();
		ApiRequestExecutor7 apiExecutor = new ApiRequestExecutor7(statePair, networkApi);
		LocalUserDataStore userStore = (LocalUserDataStore) this.localUserDataStore.get();
		cn.NullChecks.check(prescription, "prescriptionDao");
		cn.NullChecks.check(medicine, "medicineDao");
		cn.NullChecks.check(userStore, "userLocalDataSource");
		AnalyticsTracker tracker = new AnalyticsTracker();
		tracker.first = prescription;
		tracker.second = medicine;
		tracker.third = apiExecutor;
		tracker.fourth = userStore;
		return tracker;
	}

	/**
	 * Uses the same three-part ForecastRepository shape as itemRemoveRepository and
	 * itemUpdateRepository: an executor, an item handler and the local user store. Here the
	 * executor is an ApiRequestExecutor2 built with 12, and the handler is the ItemInserter.
	 */
	public final ForecastRepository itemInsertRepository() {
		app.api2.StatePair statePair = statePair();
		app.api2.NetworkApi networkApi = (app.api2.NetworkApi) this.networkApi.get();
		return new ForecastRepository(
			new app.api.ApiRequestExecutor2(statePair, networkApi, 12),
			(ItemInserter) itemInserter.get(),
			(LocalUserDataStore) localUserDataStore.get()
		);
	}

	/**
	 * Gathers eleven collaborators into one AppDataManager: the preferences dispatcher, the user
	 * store, a FlagSetter, the flag pair, lifecycle preferences, family map preferences, a w0_2
	 * built with 7, a history Dispatcher, the family session manager and both sync tasks. Every
	 * object made here with new or a factory call is new, so two calls never share those objects.
	 * familyInfoRepository and memberRepository each cause a full rebuild.
	 */
	public final f1.AppDataManager appDataManager() {
		Dispatcher dispatcher = preferencesDispatcher();
		LocalUserDataStore userStore = (LocalUserDataStore) localUserDataStore.get();
		FlagSetter flagSetter = new FlagSetter((SharedPreferences) defaultPreferences.get());
		FlagPair flagPair = (FlagPair) this.flagPair.get();
		app.prefs.LifecyclePreferences lifecyclePreferences = lifecyclePreferences();
		FamilyMapPreferences familyMapPreferences = (FamilyMapPreferences) this.familyMapPreferences.get();
		w0_2 workerSource = new w0_2(7);
		// This Dispatcher constructor takes a user store, a history store and a media store, and
		// is separate from the preferences-based form in preferencesDispatcher.
		// profileSyncRepository builds the same shape.
		Dispatcher historyDispatcher = new Dispatcher(
			(LocalUserDataStore) localUserDataStore.get(),
			(app.database.dao.HistoryStore) historyStore.get(),
			createMediaStore()
		);
		app.diary.SessionManager sessionManager = familySessionManager();
		app.healthsync.HealthSyncTask outServiceSyncTask = outServiceSyncTask();
		app.healthsync.HealthSyncTask daosSyncTask = daosSyncTask();
		return new f1.AppDataManager(
			dispatcher, userStore, flagSetter, flagPair,
			lifecyclePreferences, familyMapPreferences,
			workerSource, historyDispatcher, sessionManager,
			outServiceSyncTask, daosSyncTask
		);
	}

	/**
	 * Uses the full executor from apiRequestExecutor(), so each call also builds a new state pair
	 * and a new preferences Dispatcher through statePair().
	 */
	public final hd.DataSource flagSetterDataSource() {
		ApiRequestExecutor apiExecutor = apiRequestExecutor();
		LocalUserDataStore localUserDataStore = (LocalUserDataStore) this.localUserDataStore.get();
		FlagSetter flagSetter = new FlagSetter((SharedPreferences) defaultPreferences.get());
		return new hd.DataSource(apiExecutor, localUserDataStore, flagSetter);
	}

	/**
	 * The byte argument is part of what sets this hd.DataSource constructor apart from the
	 * argument lists used in flagsDataSource, flagSetterDataSource, lifecycleDataSource and
	 * countryDataSource. The executor here is built with 13.
	 */
	public final hd.DataSource userDataSource() {
		app.api2.NetworkApi networkApi = (app.api2.NetworkApi) this.networkApi.get();
		app.api2.StatePair statePair = statePair();
		return new hd.DataSource(
			new app.api.ApiRequestExecutor2(networkApi, statePair, 13),
			(LocalUserDataStore) this.localUserDataStore.get(),
			(byte) 0
		);
	}

	/**
	 * Joins the default and secondary SharedPreferences with the background dispatcher.
	 * statePair() calls this every time, so every network-backed factory that goes through
	 * statePair() builds at least one new Dispatcher.
	 */
	public final Dispatcher preferencesDispatcher() {
		SharedPreferences prefs = (SharedPreferences) defaultPreferences.get();
		SharedPreferences prefs2 = (SharedPreferences) secondaryPreferences.get();
		vn.DispatcherBase defaultDispatcher = ConfigDefaults.spec;
		vn.BackgroundDispatcher dispatcher = vn.BackgroundDispatcher.instance;
		AuthModule.check(dispatcher);
		return new Dispatcher(prefs, prefs2, dispatcher);
	}

	/**
	 * Each call builds a new executor and, through statePair(), a new TokenRefresher and
	 * StatePair. Callers that also call statePair() themselves, such as familyInfoRepository, end
	 * up with two separate pairs.
	 */
	public final ApiRequestExecutor apiRequestExecutor() {
		app.api2.AuthApi authApi = (app.api2.AuthApi) this.authApi.get();
		app.api2.NetworkApi networkApi = (app.api2.NetworkApi) this.networkApi.get();
		app.api2.StatePair statePair = statePair();
		return new ApiRequestExecutor(authApi, networkApi, statePair);
	}

	/**
	 * Passes the integer 2. appDataManager, startupStateRepository and lifecycleDataSource all get
	 * their LifecyclePreferences from here, so changing this value affects all three.
	 */
	public final app.prefs.LifecyclePreferences lifecyclePreferences() {
		SharedPreferences prefs = (SharedPreferences) defaultPreferences.get();
		vn.DispatcherBase defaultDispatcher = ConfigDefaults.spec;
		vn.BackgroundDispatcher dispatcher = vn.BackgroundDispatcher.instance;
		AuthModule.check(dispatcher);
		return new app.prefs.LifecyclePreferences(prefs, dispatcher, 2);
	}

	/**
	 * The user and history stores are read twice and a media store is made twice. One set goes
	 * straight to the repository and the other goes into the Dispatcher the repository also
	 * receives, so its two MediaStore2 objects are always distinct.
	 */
	public final ProfileSyncRepository profileSyncRepository() {
		ApiRequestExecutor apiExecutor = apiRequestExecutor();
		LocalUserDataStore userStore = (LocalUserDataStore) this.localUserDataStore.get();
		app.database.dao.HistoryStore historyStore = (app.database.dao.HistoryStore) this.historyStore.get();
		app.media.MediaStore2 mediaStore = createMediaStore();
		LocalUserDataStore userStore2 = (LocalUserDataStore) this.localUserDataStore.get();
		app.database.dao.HistoryStore historyStore2 = (app.database.dao.HistoryStore) this.historyStore.get();
		app.media.MediaStore2 mediaStore2 = createMediaStore();
		Dispatcher dispatcher = new Dispatcher(userStore2, historyStore2, mediaStore2);
		Context context = this.mediaStore.context;
		return new ProfileSyncRepository(apiExecutor, userStore, historyStore, mediaStore, dispatcher, context);
	}

	/**
	 * Pairs an ApiRequestExecutor10 with the ItemUpdater in the shared executor, handler and
	 * user-store shape; see itemInsertRepository.
	 */
	public final ForecastRepository itemUpdateRepository() {
		Object obj = ForecastRepository.Companion;
		app.api2.NetworkApi networkApi = (app.api2.NetworkApi) this.networkApi.get();
		app.api2.StatePair statePair = statePair();
		ApiRequestExecutor10 apiExecutor = new ApiRequestExecutor10(statePair, networkApi);
		ItemUpdater updater = (ItemUpdater) itemUpdater.get();
		LocalUserDataStore userStore = (LocalUserDataStore) localUserDataStore.get();
		return new ForecastRepository(apiExecutor, updater, userStore);
	}

	/**
	 * Here first holds a u5.DataRepository, second the FamilyMapPreferences, third the user store,
	 * and fourth a VersionProvider built with 24 and a new NotificationHelper. The user store is
	 * read twice: once inside the DataRepository and once for the third slot.
	 */
	public final AnalyticsTracker elleNixTracker() {
		Object obj = AnalyticsTracker.Companion;
		app.api2.NetworkApi networkApi = (app.api2.NetworkApi) this.networkApi.get();
		app.api2.StatePair statePair = statePair();
		u5.DataRepository dataRepo = new u5.DataRepository(networkApi, statePair, (LocalUserDataStore) localUserDataStore.get());
		FamilyMapPreferences elleNixGateway = (FamilyMapPreferences) this.familyMapPreferences.get();
		LocalUserDataStore userStore = (LocalUserDataStore) this.localUserDataStore.get();
		notify.NotificationHelper dialogHelper = new notify.NotificationHelper(this.mediaStore.context);
		app.dispatch.VersionProvider versionProvider = new app.dispatch.VersionProvider(24, dialogHelper);
		cn.NullChecks.check(elleNixGateway, "elleNixLocalDataSource");
		cn.NullChecks.check(userStore, "userLocalDataSource");
		AnalyticsTracker tracker = new AnalyticsTracker();
		tracker.first = dataRepo;
		tracker.second = elleNixGateway;
		tracker.third = userStore;
		tracker.fourth = versionProvider;
		return tracker;
	}

	/**
	 * Uses an ApiRequestExecutor2 built with 0, the work-database DAO holder and a
	 * ContentInfoHolder on the app context. It is the same holder pair that daosSyncTask uses.
	 */
	public final app.coroutine.AlarmRepository alarmRepository() {
		app.api2.NetworkApi networkApi = (app.api2.NetworkApi) this.networkApi.get();
		app.api2.StatePair statePair = statePair();
		app.api.ApiRequestExecutor2 apiExecutor = new app.api.ApiRequestExecutor2(networkApi, statePair, 0);
		app.database.dao.WorkDatabaseDaosHolder daosHolder = (app.database.dao.WorkDatabaseDaosHolder) this.daosHolder.get();
		Context context = this.mediaStore.context;
		app.alarm.ContentInfoHolder contentInfoHolder = new app.alarm.ContentInfoHolder(context);
		return new app.coroutine.AlarmRepository(apiExecutor, daosHolder, contentInfoHolder);
	}

	/**
	 * One call creates two preferences Dispatchers: one inside apiRequestExecutor4 through
	 * statePair(), and the one passed directly. It also builds both a w0_2 and a WorkerSource with
	 * 7, and a vk.ConfigProvider with 6, as sessionRepository does.
	 */
	public final app.coroutine.StartupStateRepository startupStateRepository() {
		app.api.ApiRequestExecutor4 apiExecutor = apiRequestExecutor4();
		Dispatcher dispatcher = preferencesDispatcher();
		LocalUserDataStore userStore = (LocalUserDataStore) localUserDataStore.get();
		app.prefs.LifecyclePreferences lifecyclePreferences = lifecyclePreferences();
		vk.ConfigProvider configProvider = new vk.ConfigProvider(6);
		w0_2 lifecycleSource = new w0_2(7);
		app.healthsync.HealthSyncTask healthSyncTask = daosSyncTask();
		app.healthsync.HealthSyncTask outServiceSyncTask = outServiceSyncTask();
		WorkerSource workerSource = new WorkerSource(7);
		FlagSetter flagSetter = new FlagSetter((SharedPreferences) defaultPreferences.get());
		FlagPair flagPair = (FlagPair) this.flagPair.get();
		return new app.coroutine.StartupStateRepository(
			apiExecutor, dispatcher, userStore, lifecyclePreferences,
			configProvider, lifecycleSource, healthSyncTask, outServiceSyncTask,
			workerSource, flagSetter, flagPair
		);
	}

	/**
	 * A single call builds four preferences Dispatchers: one inside apiRequestExecutor through
	 * statePair(), the direct one, the one given to the local TokenRefresher, and one inside
	 * appDataManager. It also builds both AppDataManager forms, the database-backed one and the
	 * preference-backed one, so all of their helpers are rebuilt.
	 */
	public final MemberRepository memberRepository() {
		ApiRequestExecutor apiExecutor = apiRequestExecutor();
		Dispatcher dispatcher = preferencesDispatcher();
		LocalUserDataStore userStore = (LocalUserDataStore) localUserDataStore.get();
		f1.AppDataManager databaseDataManager = databaseDataManager();
		WorkerSource workerSource = new WorkerSource(7);
		app.api2.AuthApi authApi = (app.api2.AuthApi) this.authApi.get();
		Dispatcher dispatcher2 = preferencesDispatcher();
		// Built with the same arguments as the TokenRefresher in statePair(), but handed to the
		// repository directly instead of being wrapped in a StatePair. It makes its own
		// DatabaseHelper.get() call.
		app.callbacks.TokenRefresher tokenRefresher = new app.callbacks.TokenRefresher(authApi, dispatcher2, DatabaseHelper.get());
		f1.AppDataManager appDataManager = appDataManager();
		app.prefs.EncryptedPreferenceHolder encryptedPreferences = (app.prefs.EncryptedPreferenceHolder) encryptedPreferenceHolder.get();
		app.prefs.AppStateStore appState = (app.prefs.AppStateStore) lifecyclePreferencesProvider.get();
		return new MemberRepository(
			apiExecutor, dispatcher, userStore, databaseDataManager,
			workerSource, tokenRefresher, appDataManager,
			encryptedPreferences, appState
		);
	}

	/**
	 * Takes the same three inputs, in the same order, as apiRequestExecutor, but builds
	 * ApiRequestExecutor4. Each call again creates a new state pair.
	 */
	public final app.api.ApiRequestExecutor4 apiRequestExecutor4() {
		app.api2.AuthApi authApi = (app.api2.AuthApi) this.authApi.get();
		app.api2.NetworkApi networkApi = (app.api2.NetworkApi) this.networkApi.get();
		app.api2.StatePair statePair = statePair();
		return new app.api.ApiRequestExecutor4(authApi, networkApi, statePair);
	}

	/**
	 * The executor is built with 6, and it is passed with false, the shared LifecyclePreferences
	 * (built with 2) and the integer 9.
	 */
	public final hd.DataSource lifecycleDataSource() {
		app.api2.NetworkApi networkApi = (app.api2.NetworkApi) this.networkApi.get();
		app.api2.StatePair statePair = statePair();
		return new hd.DataSource(
			new app.api.ApiRequestExecutor2(networkApi, statePair, 6),
			false,
			lifecyclePreferences(),
			9
		);
	}

	/**
	 * Builds its own LifecyclePreferences with 0 instead of calling lifecyclePreferences(), which
	 * passes 2. Replacing one with the other changes that argument. The trailing 8 is part of what
	 * picks this ForecastRepository constructor, alongside the DataRepository and VersionProvider
	 * types.
	 */
	public final ForecastRepository lifecyclePreferencesRepository() {
		Object obj = ForecastRepository.Companion;
		app.api2.NetworkApi networkApi = (app.api2.NetworkApi) this.networkApi.get();
		app.api2.StatePair statePair = statePair();
		LocalUserDataStore userStore = (LocalUserDataStore) localUserDataStore.get();
		u5.DataRepository dataRepo = new u5.DataRepository(networkApi, statePair, userStore);
		SharedPreferences prefs = (SharedPreferences) defaultPreferences.get();
		vn.DispatcherBase defaultDispatcher = ConfigDefaults.spec;
		vn.BackgroundDispatcher dispatcher = vn.BackgroundDispatcher.instance;
		AuthModule.check(dispatcher);
		app.prefs.LifecyclePreferences lifecyclePreferences = new app.prefs.LifecyclePreferences(prefs, dispatcher, 0);
		notify.NotificationHelper dialogHelper = new notify.NotificationHelper(this.mediaStore.context);
		app.dispatch.VersionProvider versionProvider = new app.dispatch.VersionProvider(24, dialogHelper);
		return new ForecastRepository(dataRepo, lifecyclePreferences, versionProvider, 8);
	}

	/**
	 * The argument order is executor, user store, DAO, unlike itemInsertRepository, which passes
	 * the handler second. The argument types decide which ForecastRepository constructor runs.
	 */
	public final ForecastRepository memberStateRepository() {
		Object obj = ForecastRepository.Companion;
		app.api2.NetworkApi networkApi = (app.api2.NetworkApi) this.networkApi.get();
		app.api2.StatePair statePair = statePair();
		ApiRequestExecutor11 apiExecutor = new ApiRequestExecutor11(statePair, networkApi);
		LocalUserDataStore userStore = (LocalUserDataStore) localUserDataStore.get();
		MemberStateDao memberState = (MemberStateDao) memberStateDao.get();
		return new ForecastRepository(apiExecutor, userStore, memberState);
	}

	/**
	 * A database-backed AppDataManager built from the DAO holder, a ContentInfoHolder, the
	 * MySosDatabase, all three SharedPreferences providers, a fresh media store, a WorkerSource
	 * with 7, a NotificationHelper and LocalDataSources. It never calls statePair(), so it builds
	 * no token refresher.
	 */
	public final f1.AppDataManager databaseDataManager() {
		app.database.dao.WorkDatabaseDaosHolder daosHolder = (app.database.dao.WorkDatabaseDaosHolder) this.daosHolder.get();
		app.alarm.ContentInfoHolder contentInfoHolder = new app.alarm.ContentInfoHolder(this.mediaStore.context);
		MySosDatabase database = (MySosDatabase) this.database.get();
		SharedPreferences prefs1 = (SharedPreferences) defaultPreferences.get();
		SharedPreferences prefs2 = (SharedPreferences) secondaryPreferences.get();
		SharedPreferences prefs3 = (SharedPreferences) tertiaryPreferences.get();
		app.media.MediaStore2 mediaStore = createMediaStore();
		WorkerSource workerSource = new WorkerSource(7);
		notify.NotificationHelper dialogHelper = new notify.NotificationHelper(this.mediaStore.context);
		app.diary.LocalDataSources localDataSources = (app.diary.LocalDataSources) this.localDataSources.get();
		return new f1.AppDataManager(
			daosHolder, contentInfoHolder, database,
			prefs1, prefs2, prefs3, mediaStore, workerSource,
			dialogHelper, localDataSources
		);
	}

	/**
	 * Builds a new TokenRefresher from the auth API, a new preferences Dispatcher and
	 * DatabaseHelper.get(), then wraps it with a second DatabaseHelper.get() call. No pair is
	 * reused between calls; ralreVelTokenRefresher, for example, makes two.
	 */
	public final app.api2.StatePair statePair() {
		app.callbacks.TokenRefresher tokenRefresher = new app.callbacks.TokenRefresher(
			(app.api2.AuthApi) authApi.get(),
			preferencesDispatcher(),
			DatabaseHelper.get()
		);
		return new app.api2.StatePair(tokenRefresher, DatabaseHelper.get());
	}

	/**
	 * Uses the no-argument TokenRefresher as a five-slot holder instead of the three-argument form
	 * used in statePair. The slots hold two ApiRequestExecutor2 objects (built with 8 and 14), the
	 * user store, the symptom selection store, and an adapter over a second read of that store.
	 * Each executor has its own state pair, so two inner token refreshers are created as well.
	 */
	public final app.callbacks.TokenRefresher ralreVelTokenRefresher() {
		app.api2.NetworkApi networkApi = (app.api2.NetworkApi) this.networkApi.get();
		app.api2.StatePair statePair = statePair();
		app.api.ApiRequestExecutor2 apiExecutor = new app.api.ApiRequestExecutor2(networkApi, statePair, 8);
		app.api2.NetworkApi networkApi2 = (app.api2.NetworkApi) this.networkApi.get();
		app.api2.StatePair statePair2 = statePair();
		app.api.ApiRequestExecutor2 apiExecutor2 = new app.api.ApiRequestExecutor2(networkApi2, statePair2, 14);
		LocalUserDataStore userStore = (LocalUserDataStore) this.localUserDataStore.get();
		app.prefs.SymptomSelectionStore ralreVelStore = (app.prefs.SymptomSelectionStore) this.symptomSelectionStore.get();
		app.prefs.SymptomSelectionStore ralreVelStore2 = (app.prefs.SymptomSelectionStore) this.symptomSelectionStore.get();
		app.holder.RalreVelAdapter adapter = new app.holder.RalreVelAdapter(ralreVelStore2);
		cn.NullChecks.check(userStore, "userLocalDataSource");
		cn.NullChecks.check(ralreVelStore, "ralreVelLocalDataSource");
		app.callbacks.TokenRefresher tokenRefresher = new app.callbacks.TokenRefresher();
		tokenRefresher.first = apiExecutor;
		tokenRefresher.second = apiExecutor2;
		tokenRefresher.third = userStore;
		tokenRefresher.fourth = ralreVelStore;
		tokenRefresher.fifth = adapter;
		return tokenRefresher;
	}

	/**
	 * Converts the stored context to an Application through AppContexts.toApplication. It then
	 * builds a yf.ApiClient from the static spec yf.ApiClient.api, gf.ClientDefaults.options and
	 * gf.ClientSettings.defaults.
	 */
	public final AppInitializer appInitializer() {
		Context context = mediaStore.context;
		Application application = AppContexts.toApplication(context);
		int clientVersion = gg.ClientVersion.value;
		Object api = yf.ApiClient.api;
		gf.ClientOptions options = gf.ClientDefaults.options;
		gf.ClientSettings settings = gf.ClientSettings.defaults;
		db.ApiSpec apiSpec = yf.ApiClient.api;
		yf.ApiClient apiClient = new yf.ApiClient(application, apiSpec, options, settings);
		LocalUserDataStore userStore = (LocalUserDataStore) localUserDataStore.get();
		return new AppInitializer(apiClient, userStore, context);
	}

	/**
	 * Pairs an ApiRequestExecutor3 with the ItemRemover in the shared executor, handler and
	 * user-store shape.
	 */
	public final ForecastRepository itemRemoveRepository() {
		Object obj = ForecastRepository.Companion;
		app.api2.NetworkApi networkApi = (app.api2.NetworkApi) this.networkApi.get();
		app.api2.StatePair statePair = statePair();
		ApiRequestExecutor3 apiExecutor = new ApiRequestExecutor3(statePair, networkApi);
		app.database.dao.ItemRemover remover = (app.database.dao.ItemRemover) itemRemover.get();
		LocalUserDataStore userStore = (LocalUserDataStore) localUserDataStore.get();
		return new ForecastRepository(apiExecutor, remover, userStore);
	}

	/**
	 * Both sync tasks are rebuilt on each call. The sharedPreferencesHolder provider is read as a
	 * SharedPreferencesHolder and the pendingValue provider as a PendingValue, the same
	 * PendingValue that outServiceTracker checks.
	 */
	public final PageRepository pageRepository() {
		app.api2.NetworkApi networkApi = (app.api2.NetworkApi) this.networkApi.get();
		app.api2.StatePair statePair = statePair();
		app.api.ApiRequestExecutor2 apiExecutor = new app.api.ApiRequestExecutor2(networkApi, statePair, 9);
		LocalUserDataStore userStore = (LocalUserDataStore) localUserDataStore.get();
		app.healthsync.HealthSyncTask daosSyncTask = daosSyncTask();
		app.healthsync.HealthSyncTask outServiceSyncTask = outServiceSyncTask();
		app.prefs.PendingValue medicalServiceStore = (app.prefs.PendingValue) pendingValue.get();
		app.prefs.SharedPreferencesHolder healthStatePreferences = (app.prefs.SharedPreferencesHolder) sharedPreferencesHolder.get();
		PageRepository requester = new PageRepository(
			apiExecutor, userStore, daosSyncTask,
			outServiceSyncTask, medicalServiceStore, healthStatePreferences
		);
		return requester;
	}

	/**
	 * Follows the pictureRepository pattern: itemUploader.get() is called twice and two media
	 * stores are made, one pair for the HealthSyncTask and one for the repository. The
	 * ItemUploader local named remover is the one passed directly.
	 */
	public final MedicineRepository medicineRepository() {
		LocalUserDataStore userStore = (LocalUserDataStore) localUserDataStore.get();
		app.media.MediaStore2 mediaStore = createMediaStore();
		ItemUploader remover = (ItemUploader) itemUploader.get();
		ItemUploader remover2 = (ItemUploader) itemUploader.get();
		app.media.MediaStore2 mediaStore2 = createMediaStore();
		app.healthsync.HealthSyncTask healthSyncTask = new app.healthsync.HealthSyncTask(remover2, mediaStore2);
		app.api2.StatePair statePair = statePair();
		app.api2.NetworkApi networkApi = (app.api2.NetworkApi) this.networkApi.get();
		ApiRequestExecutor9 historyExecutor = new ApiRequestExecutor9(statePair, networkApi);
		app.prefs.ItemListHolder itemListHolder = (app.prefs.ItemListHolder) this.itemListHolder.get();
		return new MedicineRepository(userStore, mediaStore, remover, healthSyncTask, historyExecutor, itemListHolder);
	}

	/**
	 * Another five-slot TokenRefresher, holding an executor built with 10, the user store, the
	 * settingsState provider read as ItemSaver, a fresh media store, and a SettingsConverter over
	 * the secondary preferences. Only the user store and the ItemSaver are checked.
	 */
	public final app.callbacks.TokenRefresher receiveHistoryTokenRefresher() {
		app.api2.NetworkApi networkApi = (app.api2.NetworkApi) this.networkApi.get();
		app.api2.StatePair statePair = statePair();
		app.api.ApiRequestExecutor2 apiExecutor = new app.api.ApiRequestExecutor2(networkApi, statePair, 10);
		LocalUserDataStore userStore = (LocalUserDataStore) localUserDataStore.get();
		ItemSaver historyStore = (ItemSaver) settingsState.get();
		app.media.MediaStore2 mediaStore = createMediaStore();
		pd.SettingsConverter converter = new pd.SettingsConverter((SharedPreferences) secondaryPreferences.get());
		cn.NullChecks.check(userStore, "userLocalDataSource");
		cn.NullChecks.check(historyStore, "receiveHistoryDao");
		app.callbacks.TokenRefresher tokenRefresher = new app.callbacks.TokenRefresher();
		tokenRefresher.first = apiExecutor;
		tokenRefresher.second = userStore;
		tokenRefresher.third = historyStore;
		tokenRefresher.fourth = mediaStore;
		tokenRefresher.fifth = converter;
		return tokenRefresher;
	}

	/**
	 * Uses the AppStateStore constructor of SettingsConverter, while receiveHistoryTokenRefresher
	 * uses the SharedPreferences one.
	 */
	public final pd.SettingsConverter settingsConverter() {
		return new pd.SettingsConverter((app.prefs.AppStateStore) lifecyclePreferencesProvider.get());
	}

	/**
	 * Returns a new MediaStore2 on the injected context on every call and never the injected
	 * instance itself, so stores from different builders are distinct objects.
	 */
	public final app.media.MediaStore2 createMediaStore() {
		return new app.media.MediaStore2(this.mediaStore.context);
	}

	/**
	 * Pairs the work-database DAO holder with a ContentInfoHolder, the same holder pair that
	 * alarmRepository passes on separately.
	 */
	public final app.healthsync.HealthSyncTask daosSyncTask() {
		app.database.dao.WorkDatabaseDaosHolder daosHolder = (app.database.dao.WorkDatabaseDaosHolder) this.daosHolder.get();
		app.alarm.ContentInfoHolder contentInfoHolder = new app.alarm.ContentInfoHolder(this.mediaStore.context);
		return new app.healthsync.HealthSyncTask(daosHolder, contentInfoHolder);
	}

	/**
	 * The fixed values 29 and (byte) 0 are passed as given. countryDataSource builds the same kind
	 * of DeviceInfoProvider.
	 */
	public final app.dispatch2.TaggedDispatcher taggedDispatcher() {
		return new app.dispatch2.TaggedDispatcher(29, new e7.DeviceInfoProvider(this.mediaStore.context, (byte) 0));
	}

	/**
	 * Uses no network and no state pair: it takes only a CountryPreferences over the default
	 * preferences, false, a DeviceInfoProvider and 7.
	 */
	public final hd.DataSource countryDataSource() {
		CountryPreferences countryPreferences = new CountryPreferences((SharedPreferences) defaultPreferences.get());
		e7.DeviceInfoProvider deviceInfo = new e7.DeviceInfoProvider(this.mediaStore.context, (byte) 0);
		return new hd.DataSource(countryPreferences, false, deviceInfo, 7);
	}

	/**
	 * Takes an executor built with 2, the user store and the historyItemLoader provider read as
	 * HistoryItemLoader.
	 */
	public final ForecastRepository historyItemRepository() {
		app.api2.NetworkApi networkApi = (app.api2.NetworkApi) this.networkApi.get();
		app.api2.StatePair statePair = statePair();
		return new ForecastRepository(
			new app.api.ApiRequestExecutor2(networkApi, statePair, 2),
			(LocalUserDataStore) localUserDataStore.get(),
			(app.database.dao.HistoryItemLoader) historyItemLoader.get()
		);
	}

	/**
	 * Reads the outServiceDao provider as a RecordDao twice, once for the HealthSyncTask and once
	 * for the repository. The profile holder comes from userProfileHolder, and the
	 * ApiRequestExecutor5 shares the fresh state pair.
	 */
	public final DiaryRepository diaryRepository() {
		app.api2.NetworkApi networkApi = (app.api2.NetworkApi) this.networkApi.get();
		app.api2.StatePair statePair = statePair();
		app.api.ApiRequestExecutor5 apiExecutor = new app.api.ApiRequestExecutor5(statePair, networkApi);
		app.media.MediaStore2 mediaStore = createMediaStore();
		RecordDao record = (RecordDao) outServiceDao.get();
		app.media.MediaStore2 mediaStore2 = createMediaStore();
		app.healthsync.HealthSyncTask healthSyncTask = new app.healthsync.HealthSyncTask(record, mediaStore2);
		RecordDao record2 = (RecordDao) outServiceDao.get();
		app.prefs.UserProfileHolder profileHolder = (app.prefs.UserProfileHolder) userProfileHolder.get();
		LocalUserDataStore userStore = (LocalUserDataStore) localUserDataStore.get();
		Context context = this.mediaStore.context;
		return new DiaryRepository(apiExecutor, mediaStore, healthSyncTask, record2, profileHolder, userStore, context);
	}

	/**
	 * Builds two executors, each with its own state pair: an ApiRequestExecutor2 with 4 and the
	 * full ApiRequestExecutor. It also calls familySessionManager and then appDataManager, which
	 * calls it again, so one call creates two SessionManager objects and three preferences
	 * Dispatchers.
	 */
	public final FamilyInfoRepository familyInfoRepository() {
		app.api2.NetworkApi networkApi = (app.api2.NetworkApi) this.networkApi.get();
		app.api2.StatePair statePair = statePair();
		app.api.ApiRequestExecutor2 apiExecutor = new app.api.ApiRequestExecutor2(networkApi, statePair, 4);
		ApiRequestExecutor requestExecutor = apiRequestExecutor();
		app.media.MediaStore2 mediaStore = createMediaStore();
		LocalUserDataStore userStore = (LocalUserDataStore) localUserDataStore.get();
		app.database.dao.FamilyInfoDao familyInfo = (app.database.dao.FamilyInfoDao) familyInfoDao.get();
		app.database.dao.HistoryStore historyStore = (app.database.dao.HistoryStore) this.historyStore.get();
		app.diary.SessionManager sessionManager = familySessionManager();
		f1.AppDataManager appDataManager = appDataManager();
		f1.AppDataManager databaseDataManager = databaseDataManager();
		return new FamilyInfoRepository(
			apiExecutor, requestExecutor, mediaStore, userStore, familyInfo,
			historyStore, sessionManager, appDataManager, databaseDataManager
		);
	}

	/**
	 * Builds a SessionManager from the family info DAO, the history store, a fresh media store and
	 * the app context. appDataManager and familyInfoRepository both use this form.
	 */
	public final app.diary.SessionManager familySessionManager() {
		app.database.dao.FamilyInfoDao familyInfo = (app.database.dao.FamilyInfoDao) familyInfoDao.get();
		app.database.dao.HistoryStore historyStore = (app.database.dao.HistoryStore) this.historyStore.get();
		app.media.MediaStore2 mediaStore = createMediaStore();
		return new app.diary.SessionManager(familyInfo, historyStore, mediaStore, this.mediaStore.context);
	}

	/**
	 * Uses the other SessionManager constructor, which takes both SharedPreferences, the
	 * AppStateStore and the background dispatcher. Only sessionRepository uses it.
	 */
	public final app.diary.SessionManager preferenceSessionManager() {
		SharedPreferences prefs = (SharedPreferences) defaultPreferences.get();
		SharedPreferences prefs2 = (SharedPreferences) secondaryPreferences.get();
		app.prefs.AppStateStore appState = (app.prefs.AppStateStore) lifecyclePreferencesProvider.get();
		vn.DispatcherBase defaultDispatcher = ConfigDefaults.spec;
		vn.BackgroundDispatcher dispatcher = vn.BackgroundDispatcher.instance;
		AuthModule.check(dispatcher);
		return new app.diary.SessionManager(prefs, prefs2, appState, dispatcher);
	}

	/**
	 * Takes an executor built with 7, a vk.ConfigProvider with 6, the preference-based session
	 * manager and the integer 10.
	 */
	public final ForecastRepository sessionRepository() {
		app.api2.NetworkApi networkApi = (app.api2.NetworkApi) this.networkApi.get();
		app.api2.StatePair statePair = statePair();
		return new ForecastRepository(
			new app.api.ApiRequestExecutor2(networkApi, statePair, 7),
			new vk.ConfigProvider(6),
			preferenceSessionManager(),
			10
		);
	}

}
