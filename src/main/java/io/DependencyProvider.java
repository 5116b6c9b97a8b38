/*
 * Maps an integer index to one dependency for the app component and builds that dependency on each
 * call to get(). Most indices read other dependencies through the component's provider fields, so
 * one dependency can trigger the building of others. Index 8 opens the encrypted local database.
 * It first loads the native cipher library, then resolves a passphrase from the stored encryption
 * mode, and falls back to deleting and recreating the database file if opening fails. Many other
 * indices only pull a DAO out of that database. Indices 5 and 6 build two HTTP API clients through
 * the same JSON and interceptor pipeline.
 */
package io;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.fragment.app.h0_2;
import androidx.lifecycle.w0_2;

import adapter.CallAdapterFactory;
import app.api2.AuthApi;
import app.api2.NetworkApi;
import common.DatabaseBuilders;
import app.holder.HttpSettings;
import context.ContextEntry;
import context.ContextKey;
import converter.ConverterFactory;
import coroutine.ContextLocal;
import coroutine.CoroutineLauncher;
import app.database.dao.AppDatabaseHolder;
import dao.FamilyDao;
import app.database.dao.FamilyInfoDao;
import app.database.dao.HistoryItemLoader;
import app.database.dao.HistoryStore;
import app.database.dao.ItemInserter;
import app.database.dao.ItemRemover;
import app.database.dao.ItemSaver;
import app.database.dao.ItemUpdater;
import app.database.dao.ItemUploader;
import app.database.dao.ModelDraft;
import app.database.dao.OutServiceDao;
import dao.PictureInfoItemDao;
import app.database.dao.WorkDatabaseDaosHolder;
import database.DatabaseProvider;
import database.JsonSerializers;
import app.diary.LocalDataSources;
import app.diary.ElvoTraCacheStore;
import di.ProviderFactory;
import app.healthconnect.Dispatcher;
import app.health.EncryptionMode;
import app.health.EncryptionModeLookup;
import errors.ErrorFactory;
import app.lifecycle.Flags;
import http.ContentType;
import app.holder.DelegatingHolder;
import http.HttpClient;
import http.HttpClientBuilder;
import httplog.RequestLogger;
import app.parse.JsonConfig;
import log.ErrorLogger;
import mediatype.MediaTypeFactory;
import app.data.DatabaseMigration;
import app.data.LegacyDatabaseMigrator;
import network.RetrofitBuilder;
import app.coroutine.PageDependencies;
import app.prefs.EncryptedPreferenceHolder;
import app.prefs.FamilyMapPreferences;
import app.prefs.FlagPair;
import app.prefs.ItemListHolder;
import app.prefs.LifecyclePreferencesProvider;
import app.prefs.LocalUserDataStore;
import app.prefs.PendingValue;
import app.prefs.SharedPreferencesHolder;
import app.prefs.StringPair;
import app.prefs.SymptomSelectionStore;
import app.prefs.UserProfileHolder;
import app.startup.FlowFactory;
import storage.DatabaseBuilder;
import app.media.MediaStore2;
import app.support.AesCipherUtil;
import app.support.AuthModule;
import support.LibraryLoader;
import timeout.Timeouts;
import app.webview.StartupFunction;
import app.webview.StateHolder;

import net.elrivex.mysos.core.data.database.MySosDatabase;
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import java.security.Key;
import java.security.KeyStore;
import java.util.ArrayList;

import javax.crypto.Cipher;

/**
 * One instance exists per dependency. The pair of component and index selects which branch of
 * get() runs, so the component is the only state the instances share.
 */
public final class DependencyProvider implements ProviderFactory {
    /**
     * The component that supplies the context, the factories and the provider fields that other
     * branches read.
     */
    public final AppComponent component;
    /**
     * Selects the branch in get(). The valid values are 0 to 36, and any other value makes get()
     * throw an AssertionError.
     */
    public final int index;

    public DependencyProvider(AppComponent appComponent, int i) {
        this.component = appComponent;
        this.index = i;
    }

    /**
     * Builds a new object on every call. Whether a result is reused across calls depends on how
     * the component wraps this provider, not on this method.
     */
    @Override
    public final Object get() {
        AppComponent appComponent = this.component;
        int i = this.index;
        switch (i) {
            case 0: {
                Context context = appComponent.appModule.context;
                // The file name is made from the "enc_" prefix, the package name and the
                // "_preferences" suffix. Case 2 uses a different prefix and passes true instead of
                // false as the last argument.
                Object preferences = appComponent.getEncryptedPreferencesFactory().create(context, ErrorFactory.concat("enc_", context.getPackageName(), "_preferences"), false);
                // The same not-null check is applied to every preferences object and every DAO
                // before it is returned.
                AuthModule.checkProvidesNotNull(preferences);
                return preferences;
            }
            case 1: {
                Context context = appComponent.appModule.context;
                return new LifecyclePreferencesProvider(context);
            }
            case 2: {
                Context context = appComponent.appModule.context;
                // Uses a separate encrypted file from case 0 because the name carries the
                // "enc_app_lifecycle_" prefix.
                Object preferences = appComponent.getEncryptedPreferencesFactory().create(context, ErrorFactory.concat("enc_app_lifecycle_", context.getPackageName(), "_preferences"), true);
                AuthModule.checkProvidesNotNull(preferences);
                return preferences;
            }
            case 3:
                return new StateHolder();
            case 4:
                // Gathers the API executor, the lifecycle preferences, both health sync tasks and
                // the component's local user data store, plus a new w0_2(7) value.
                return new PageDependencies(appComponent.getApiRequestExecutor(), appComponent.getLifecyclePreferences(), appComponent.getPrimaryHealthSyncTask(), appComponent.getSecondaryHealthSyncTask(), (LocalUserDataStore) appComponent.localUserDataStore.get(), new w0_2(7));
            // Builds the AuthApi client. Case 6 repeats this pipeline and differs only in the
            // FlowFactory's last argument, 1 here and 0 there, and in the interface it creates.
            case 5: {
                appComponent.getClass();
                JsonConfig jsonConfig = JsonSerializers.create();
                MediaTypeFactory mediaTypeFactory = ContentType.companion;
                // Responses are converted as JSON. The content type and the serializer
                // configuration together form the converter factory.
                ContentType contentType = HttpSettings.parse("application/json");
                DelegatingHolder delegatingHolder = new DelegatingHolder(7, jsonConfig);
                ConverterFactory converterFactory = new ConverterFactory(contentType, delegatingHolder);
                RequestLogger requestLogger = new RequestLogger();
                // Wraps a new request logger. It is added as an interceptor after the FlowFactory.
                CallAdapterFactory callAdapterFactory = new CallAdapterFactory(2, requestLogger);
                Context context = appComponent.appModule.context;
                Dispatcher dispatcher = appComponent.getDispatcher();
                w0_2 valueFactory = new w0_2(7);
                // The last argument, 1, is the only value that sets this client's pipeline apart
                // from the NetworkApi client in case 6.
                FlowFactory flowFactory = new FlowFactory(context, dispatcher, valueFactory, 1);
                HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
                // The connect, write and read timeouts each take their value from the same
                // Timeouts.duration() call pattern.
                httpClientBuilder.connectTimeout = Timeouts.duration();
                httpClientBuilder.writeTimeout = Timeouts.duration();
                httpClientBuilder.readTimeout = Timeouts.duration();
                ArrayList interceptors = httpClientBuilder.interceptors;
                // Adds the FlowFactory to the interceptor list first and the logging adapter
                // second, so the list keeps that order.
                interceptors.add(flowFactory);
                interceptors.add(callAdapterFactory);
                // The client is built only after both interceptors are in the builder's list.
                HttpClient httpClient = new HttpClient(httpClientBuilder);
                RetrofitBuilder retrofitBuilder = new RetrofitBuilder(6);
                // Defaults are applied before the client and the JSON converter are set.
                retrofitBuilder.applyDefaults();
                retrofitBuilder.client = httpClient;
                ((ArrayList) retrofitBuilder.converterFactories).add(converterFactory);
                // Returns a generated implementation of the AuthApi interface backed by the client
                // above.
                return (AuthApi) retrofitBuilder.build().create(AuthApi.class);
            }
            case 6: {
                appComponent.getClass();
                JsonConfig jsonConfig = JsonSerializers.create();
                MediaTypeFactory mediaTypeFactory = ContentType.companion;
                ContentType contentType = HttpSettings.parse("application/json");
                DelegatingHolder delegatingHolder = new DelegatingHolder(7, jsonConfig);
                ConverterFactory converterFactory = new ConverterFactory(contentType, delegatingHolder);
                RequestLogger requestLogger = new RequestLogger();
                CallAdapterFactory callAdapterFactory = new CallAdapterFactory(2, requestLogger);
                Context context = appComponent.appModule.context;
                Dispatcher dispatcher = appComponent.getDispatcher();
                w0_2 valueFactory = new w0_2(7);
                // The argument 0 here, against 1 in case 5, is the only pipeline difference
                // between the two API clients.
                FlowFactory flowFactory = new FlowFactory(context, dispatcher, valueFactory, 0);
                HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
                httpClientBuilder.connectTimeout = Timeouts.duration();
                httpClientBuilder.writeTimeout = Timeouts.duration();
                httpClientBuilder.readTimeout = Timeouts.duration();
                ArrayList interceptors = httpClientBuilder.interceptors;
                interceptors.add(flowFactory);
                interceptors.add(callAdapterFactory);
                HttpClient httpClient = new HttpClient(httpClientBuilder);
                RetrofitBuilder retrofitBuilder = new RetrofitBuilder(6);
                retrofitBuilder.applyDefaults();
                retrofitBuilder.client = httpClient;
                ((ArrayList) retrofitBuilder.converterFactories).add(converterFactory);
                return (NetworkApi) retrofitBuilder.build().create(NetworkApi.class);
            }
            case 7:
                // Casts the component's database provider result to the app database and asks it
                // for this DAO. Cases 10, 13, 15, 25 to 30 and 33 to 36 follow the same pattern
                // for their own DAOs.
                WorkDatabaseDaosHolder workDatabaseDaosHolder = ((MySosDatabase) appComponent.database.get()).workDatabaseDaosHolder();
                AuthModule.checkProvidesNotNull(workDatabaseDaosHolder);
                return workDatabaseDaosHolder;
            // Opens the app database in a fixed order. It loads the cipher library, starts the
            // migrator task, resolves the passphrase, encrypts any legacy database and then builds
            // the database.
            case 8: {
                Context context = appComponent.appModule.context;
                EncryptedPreferenceHolder encryptedPreferenceHolder = (EncryptedPreferenceHolder) appComponent.encryptedPreferenceHolder.get();
                MediaStore2 mediaStore2 = appComponent.getMediaStore();
                // The migrator reads and writes the database password in the encrypted user
                // preferences and also encrypts a legacy database file.
                final LegacyDatabaseMigrator legacyDatabaseMigrator = new LegacyDatabaseMigrator(context, encryptedPreferenceHolder, mediaStore2);
                final StartupFunction startupFunction = new StartupFunction(context, 3);
                try {
                    // The native sqlcipher library must be present before an encrypted database
                    // can be opened. If the plain load fails, a warning is logged and a background
                    // thread retries the load, and this method waits for that thread to finish.
                    System.loadLibrary("sqlcipher");
                    // Records on the startup function that the library loaded.
                    startupFunction.setLoaded(Boolean.TRUE);
                } catch (UnsatisfiedLinkError e) {
                    ErrorLogger.instance.logWarning(e, "Failed to load sqlcipher library");
                    // The FlagSetter is handed the startup function, so the background loader can
                    // record its own result there.
                    FlagSetter flagSetter = new FlagSetter(startupFunction);
                    Dispatcher dispatcher = new Dispatcher(4);
                    Dispatcher.log("Beginning load of %s...", "sqlcipher");
                    LibraryLoader libraryLoader = new LibraryLoader(dispatcher, context, "sqlcipher", flagSetter, 1);
                    Thread loaderThread = new Thread(libraryLoader);
                    loaderThread.start();
                    try {
                        // Blocks the calling thread until the loader thread ends. If the calling
                        // thread is interrupted, the interrupt flag is restored and the method
                        // carries on without waiting further.
                        loaderThread.join();
                    } catch (InterruptedException ie) {
                        Thread.currentThread().interrupt();
                    }
                }
                // Stays null only in NO_ENCRYPTION mode. A null value means the database is opened
                // unencrypted.
                byte[] passphrase = null;
                // Starts a task built on the migrator before the passphrase is resolved.
                CoroutineLauncher.launch(new DiaryCommentLambda(legacyDatabaseMigrator, null, 2));
                // Resolve the database passphrase according to the stored encryption mode.
                EncryptionModeLookup encryptionModeLookup = EncryptionMode.Companion;
                SharedPreferences sharedPreferences = encryptedPreferenceHolder.encryptedUserPreferences;
                // Defaults to the keystore mode when no mode is stored. On a fresh install with no
                // stored password, for example, the flow reaches generateDbKey() below.
                int rawMode = sharedPreferences.getInt("KEY_DB_ENCRYPTION_MODE", EncryptionMode.ANDROID_KEYSTORE.getRawValue());
                encryptionModeLookup.getClass();
                EncryptionMode fromRawValue = EncryptionModeLookup.fromRawValue(rawMode);
                switch (fromRawValue) {
                    // Leaves the passphrase null, so the plain, unencrypted builder is used.
                    case NO_ENCRYPTION:
                        break;
                    case ANDROID_KEYSTORE:
                        try {
                            // The stored value is the Base64 text of the password encrypted with
                            // the keystore's RSA key.
                            String encodedPassword = encryptedPreferenceHolder.encryptedUserPreferences.getString("KEY_DB_PASSWORD", null);
                            if (encodedPassword != null) {
                                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                                // An AndroidKeyStore instance must be loaded, with a null
                                // parameter, before any alias can be queried.
                                keyStore.load(null);
                                if (keyStore.containsAlias("mysos_db_alias")) {
                                    Key key = keyStore.getKey("mysos_db_alias", null);
                                    Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                                    // Mode 2 is Cipher.DECRYPT_MODE, so the stored bytes are
                                    // decrypted with the key found under the alias.
                                    cipher.init(2, key);
                                    // Flag 0 is Base64.DEFAULT, which has to match the encoding of
                                    // the stored string.
                                    byte[] decode = Base64.decode(encodedPassword, 0);
                                    passphrase = cipher.doFinal(decode);
                                } else {
                                    // A missing alias is thrown into the catch below, which
                                    // replaces the password just as any other failure does.
                                    throw new IllegalStateException("can not find alias in key store");
                                }
                            } else {
                                // When no password is stored yet, the migrator generates a new
                                // database key.
                                passphrase = legacyDatabaseMigrator.generateDbKey();
                            }
                        } catch (Exception e) {
                            // Any keystore, decoding or cipher failure is logged.
                            // storeDbPassword(true) then supplies the passphrase used to open the
                            // database.
                            ErrorLogger.instance.logError(e);
                            passphrase = legacyDatabaseMigrator.storeDbPassword(true);
                        }
                        break;
                    case AES_KEY: {
                        String encryptedPassword = sharedPreferences.getString("KEY_DB_PASSWORD", null);
                        if (encryptedPassword != null) {
                            byte[] decryptBytes = AesCipherUtil.decryptBytes(encryptedPassword);
                            // decryptBytes returning null counts as a failure. A stored string
                            // that cannot be decrypted therefore leads to storeDbPassword(false),
                            // the same result as having no stored string.
                            passphrase = decryptBytes == null ? legacyDatabaseMigrator.storeDbPassword(false) : decryptBytes;
                        } else {
                            passphrase = legacyDatabaseMigrator.storeDbPassword(false);
                        }
                        break;
                    }
                    default:
                        // Any mode other than the three handled above throws.
                        throw new h0_2(0);
                }
                // The three migrations are given only to the plain builder. The encrypted path
                // goes through DatabaseProvider.buildDatabase instead.
                DatabaseMigration thirdMigration = MySosDatabase.THIRD_MIGRATION;
                DatabaseMigration secondMigration = MySosDatabase.SECOND_MIGRATION;
                DatabaseMigration firstMigration = MySosDatabase.FIRST_MIGRATION;
                MySosDatabase database;
                try {
                    if (passphrase != null) {
                        // Encrypts any legacy database with the passphrase before the encrypted
                        // database is opened with that same passphrase.
                        legacyDatabaseMigrator.encryptLegacyDatabase(context, passphrase);
                        database = DatabaseProvider.buildDatabase(context, new SupportOpenHelperFactory(passphrase));
                    } else {
                        // Uses the same file name that the recovery branch deletes.
                        DatabaseBuilder databaseBuilder = DatabaseBuilders.databaseBuilder(context, MySosDatabase.class, "MyMedicineDb");
                        databaseBuilder.addMigrations(firstMigration, secondMigration, thirdMigration);
                        databaseBuilder.allowMainThreadQueries = false;
                        // Main-thread queries are turned off and the builder's fallback flag is
                        // set to true.
                        databaseBuilder.fallbackEnabled = true;
                        database = (MySosDatabase) databaseBuilder.build();
                    }
                } catch (Exception e) {
                    // Recovery: drop the existing database file and open a fresh one.
                    ErrorLogger.instance.logErrorMessage(e, "Failed to open database, attempting recovery");
                    // The delete result is ignored and any data in that file is lost. The rebuild
                    // below is tried once, and a second exception is thrown out of get().
                    context.getDatabasePath("MyMedicineDb").delete();
                    if (passphrase != null) {
                        database = DatabaseProvider.buildDatabase(context, new SupportOpenHelperFactory(passphrase));
                    } else {
                        DatabaseBuilder databaseBuilder = DatabaseBuilders.databaseBuilder(context, MySosDatabase.class, "MyMedicineDb");
                        databaseBuilder.addMigrations(firstMigration, secondMigration, thirdMigration);
                        databaseBuilder.allowMainThreadQueries = false;
                        databaseBuilder.fallbackEnabled = true;
                        database = (MySosDatabase) databaseBuilder.build();
                    }
                }
                return database;
            }
            case 9: {
                // Wraps the component's encrypted user and app-lifecycle preferences together with
                // the shared context entry.
                SharedPreferences userPreferences = (SharedPreferences) appComponent.encryptedUserPreferences.get();
                SharedPreferences lifecyclePreferences = (SharedPreferences) appComponent.encryptedAppLifecyclePreferences.get();
                ContextKey contextKey = ContextLocal.key;
                ContextEntry contextEntry = ContextEntry.INSTANCE;
                AuthModule.checkProvidesNotNull(contextEntry);
                return new EncryptedPreferenceHolder(userPreferences, lifecyclePreferences, contextEntry);
            }
            case 10:
                AppDatabaseHolder appDatabaseHolder = ((MySosDatabase) appComponent.database.get()).appDatabaseHolder();
                AuthModule.checkProvidesNotNull(appDatabaseHolder);
                return appDatabaseHolder;
            case 11: {
                // Combines the user and my-info preferences, the media store, the lifecycle
                // preferences provider and the context entry into one store.
                SharedPreferences userPreferences = (SharedPreferences) appComponent.encryptedUserPreferences.get();
                SharedPreferences myInfoPreferences = (SharedPreferences) appComponent.myInfoPreferences.get();
                MediaStore2 mediaStore2 = appComponent.getMediaStore();
                LifecyclePreferencesProvider lifecyclePreferencesProvider = (LifecyclePreferencesProvider) appComponent.lifecyclePreferencesProvider.get();
                ContextKey contextKey = ContextLocal.key;
                ContextEntry contextEntry = ContextEntry.INSTANCE;
                AuthModule.checkProvidesNotNull(contextEntry);
                return new LocalUserDataStore(userPreferences, myInfoPreferences, mediaStore2, lifecyclePreferencesProvider, contextEntry);
            }
            case 12: {
                Context context = appComponent.appModule.context;
                // Uses the fixed file name "enc_myinfo" rather than a name built from the package,
                // with false as the last argument.
                Object preferences = appComponent.getEncryptedPreferencesFactory().create(context, "enc_myinfo", false);
                AuthModule.checkProvidesNotNull(preferences);
                return preferences;
            }
            case 13:
                HistoryStore historyStore = ((MySosDatabase) appComponent.database.get()).historyStore();
                AuthModule.checkProvidesNotNull(historyStore);
                return historyStore;
            case 14:
                // Returns a new Flags object with no dependencies.
                return new Flags();
            case 15:
                FamilyInfoDao familyInfoDao = ((MySosDatabase) appComponent.database.get()).familyInfoDao();
                AuthModule.checkProvidesNotNull(familyInfoDao);
                return familyInfoDao;
            case 16: {
                Context context = appComponent.appModule.context;
                appComponent.getEncryptedPreferencesFactory();
                // The name lacks the "enc_" prefix, so this is a different file from the encrypted
                // lifecycle preferences in case 2.
                String fileName = "app_lifecycle_" + context.getPackageName() + "_preferences";
                // Mode 0 is Context.MODE_PRIVATE. This file is plain SharedPreferences, not an
                // encrypted file.
                SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, 0);
                return sharedPreferences;
            }
            case 17:
                // Aggregates seven preference and cache stores, each read from its own component
                // provider.
                return new LocalDataSources((EncryptedPreferenceHolder) appComponent.encryptedPreferenceHolder.get(), (UserProfileHolder) appComponent.userProfileHolder.get(), (SymptomSelectionStore) appComponent.symptomSelectionStore.get(), (PendingValue) appComponent.pendingValue.get(), (ItemListHolder) appComponent.itemListHolder.get(), (LocalUserDataStore) appComponent.localUserDataStore.get(), (ElvoTraCacheStore) appComponent.elvoTraCacheStore.get());
            case 18:
                // Cases 18, 20, 21, 22, 23 and 32 create holders without arguments on each call.
                return new UserProfileHolder();
            case 19:
                // Backed by the encrypted user preferences.
                return new SymptomSelectionStore((SharedPreferences) appComponent.encryptedUserPreferences.get());
            case 20:
                return new PendingValue();
            case 21:
                return new ItemListHolder();
            case 22:
                return new ElvoTraCacheStore();
            case 23:
                return new FlagPair();
            case 24: {
                SharedPreferences userPreferences = (SharedPreferences) appComponent.encryptedUserPreferences.get();
                ContextKey contextKey = ContextLocal.key;
                ContextEntry contextEntry = ContextEntry.INSTANCE;
                AuthModule.checkProvidesNotNull(contextEntry);
                // Stores its data in the encrypted user preferences and takes the context entry as
                // well.
                return new FamilyMapPreferences(userPreferences, contextEntry);
            }
            case 25:
                ItemSaver itemSaver = ((MySosDatabase) appComponent.database.get()).itemSaver();
                AuthModule.checkProvidesNotNull(itemSaver);
                return itemSaver;
            case 26:
                HistoryItemLoader historyItemLoader = ((MySosDatabase) appComponent.database.get()).historyItemLoader();
                AuthModule.checkProvidesNotNull(historyItemLoader);
                return historyItemLoader;
            case 27:
                OutServiceDao outServiceDao = ((MySosDatabase) appComponent.database.get()).outServiceDao();
                AuthModule.checkProvidesNotNull(outServiceDao);
                return outServiceDao;
            case 28:
                PictureInfoItemDao pictureInfoItemDao = ((MySosDatabase) appComponent.database.get()).pictureInfoItemDao();
                AuthModule.checkProvidesNotNull(pictureInfoItemDao);
                return pictureInfoItemDao;
            case 29:
                ItemInserter itemInserter = ((MySosDatabase) appComponent.database.get()).itemInserter();
                AuthModule.checkProvidesNotNull(itemInserter);
                return itemInserter;
            case 30:
                ModelDraft modelDraft = ((MySosDatabase) appComponent.database.get()).modelDraft();
                AuthModule.checkProvidesNotNull(modelDraft);
                return modelDraft;
            case 31:
                // Wraps the encrypted user preferences.
                return new SharedPreferencesHolder((SharedPreferences) appComponent.encryptedUserPreferences.get());
            case 32:
                return new StringPair();
            case 33:
                ItemRemover itemRemover = ((MySosDatabase) appComponent.database.get()).itemRemover();
                AuthModule.checkProvidesNotNull(itemRemover);
                return itemRemover;
            case 34:
                ItemUploader itemUploader = ((MySosDatabase) appComponent.database.get()).itemUploader();
                AuthModule.checkProvidesNotNull(itemUploader);
                return itemUploader;
            case 35:
                FamilyDao familyDao = ((MySosDatabase) appComponent.database.get()).familyDao();
                AuthModule.checkProvidesNotNull(familyDao);
                return familyDao;
            case 36:
                ItemUpdater itemUpdater = ((MySosDatabase) appComponent.database.get()).itemUpdater();
                AuthModule.checkProvidesNotNull(itemUpdater);
                return itemUpdater;
            default:
                // Reached for any index outside 0 to 36. The bad index is passed to the
                // AssertionError.
                throw new AssertionError(i);
        }
    }
}
