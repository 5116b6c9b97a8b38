/*
 * Runs one of thirty small coroutine bodies, chosen by caseIndex, against the object held in
 * subject. A caller builds an instance with a subject and an index. apply then calls create to
 * clone it onto a new continuation and runs invokeSuspend on the clone, which casts subject to the
 * type that index expects. Most indices only call a load method or start another coroutine in a
 * scope obtained from the subject through a1_2.h. The others clear passcode input through
 * compare-and-set loops, move or read preference values, download an image, or open a text
 * classification session. Checked exceptions leave invokeSuspend unchanged through
 * rethrowUnchecked.
 */
package app.passcode;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;

import androidx.fragment.app.h0_2;

import app.auth.ui.DiseaseOnsetViewModel;
import app.auth.ui.HealthCheckRouteViewModel;
import app.auth.ui.HealthCheckViewModel;
import app.auth.ui.HealthCheckViewModel2;
import app.checks.Intrinsics;
import app.continuation.Continuation;
import app.coroutines2.CoroutineBlock;
import app.country.CountryPreferences;
import app.flow.MutableStateFlow;
import app.functions2.Transform2;
import app.health.BitmapImage;
import app.syrinor.DetailViewModel;
import app.syrinor.SyriNorEditViewModel;
import app.syrinor.SyriNorViewModel;
import app.syrinor.SyriNorViewModel2;
import app.syrinor.SyriNorViewModel3;
import app.syrinor.RefreshTodayContinuation;
import app.syrinor.SyncEventsContinuation;
import app.syrinor.TaskCoroutine;
import app.syrinor.ViewModelTask;
import app.intrinsics.CoroutineSingletons;
import app.lambdas.SuspendLambda;
import app.launch.CoroutineLauncher;
import app.launch.CoroutineScope;
import app.loading.LoadingViewModel;
import app.medicine.MedicineEditViewModel2;
import app.medicine.MedicineGraphViewModel;
import app.medicine.MedicineViewModel2;
import app.medicine.PageSyncJob;
import app.medicine.PrescriptionRegisterViewModel;
import app.network2.SuspendWorker;
import app.picture.ImageGalleryViewModel;
import app.prefs.EncryptedPreferenceHolder;
import app.prefs.LifecyclePreferences;
import app.prefs.MeasurementMapToken;
import app.profile.ContactDetailViewModel;
import app.profile.ProfileEditViewModel;
import app.profile.ProfileViewModel;
import app.sync2.SyncContinuation;
import app.textclassifier.TextClassifierHolder;
import app.textclassifier.TextClassifierKind;
import app.uimode.UiMode;
import app.unit.Unit;
import app.ellenix.ChatSyncTask;
import app.ellenix.UserStateViewModel;
import app.ellenix.ElleNixSettingsViewModel;
import app.ellenix.ElleNixViewModel;

import com.google.android.gms.internal.measurement.b4_2;

import io.FlagSetter;

import java.io.InputStream;
import java.util.Map;

import medicalhistory.MedicalHistoryEditViewModel2;

// One coroutine body per caseIndex; subject is the object that body works on.
public final class BackgroundTaskContinuation extends SuspendLambda implements Transform2 {
    /**
     * Selects both the body run by invokeSuspend and the cast applied in create. Values 0 to 28
     * have their own cases, and any other value falls to the default branch, which create turns
     * into 29.
     */
    public final int caseIndex;
    /**
     * The object the chosen body works on. Its runtime type must match the index, for example a
     * PasscodeViewModel for 0 or a URL String for 9; otherwise the cast in create throws
     * ClassCastException.
     */
    public final Object subject;

    public BackgroundTaskContinuation(Object subject, Continuation continuation, int caseIndex) {
        // The 2 is the lambda arity, matching the two arguments, scope and continuation, that
        // apply receives.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.subject = subject;
    }

    /**
     * Every branch does the same work. It builds a fresh instance through create, bound to the
     * given continuation, and runs that instance's body with Unit as the resumed value. The
     * receiver only serves as a template and its own body is not run here.
     */
    @Override
    public final Object apply(Object coroutineScope, Object continuation) {
        // This cast fails with ClassCastException if the first argument is not a CoroutineScope.
        // After the cast the scope is not used, because create ignores its first argument.
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        switch (this.caseIndex) {
            case 0:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BackgroundTaskContinuation) create(coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Copies subject and caseIndex into a new instance tied to the new continuation, ignoring the
     * first argument. The default branch hard-codes 29. An index such as 35 therefore comes back
     * as 29 and runs the MedicineEditViewModel2 body, casting subject to that type.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                // Casting here makes a subject of the wrong type fail as soon as the coroutine is
                // created, before any body runs.
                return new BackgroundTaskContinuation((PasscodeViewModel) this.subject, continuation, 0);

            case 1:
                return new BackgroundTaskContinuation((UnlockViewModel) this.subject, continuation, 1);

            case 2:
                return new BackgroundTaskContinuation((HealthCheckViewModel) this.subject, continuation, 2);

            case 3:
                return new BackgroundTaskContinuation((HealthCheckRouteViewModel) this.subject, continuation, 3);

            case 4:
                return new BackgroundTaskContinuation((DiseaseOnsetViewModel) this.subject, continuation, 4);

            case 5:
                return new BackgroundTaskContinuation((HealthCheckViewModel2) this.subject, continuation, 5);

            case 6:
                return new BackgroundTaskContinuation((LoadingViewModel) this.subject, continuation, 6);

            case 7:
                return new BackgroundTaskContinuation((EncryptedPreferenceHolder) this.subject, continuation, 7);

            case 8:
                return new BackgroundTaskContinuation((CountryPreferences) this.subject, continuation, 8);

            case 9:
                return new BackgroundTaskContinuation((String) this.subject, continuation, 9);

            case 10:
                return new BackgroundTaskContinuation((LifecyclePreferences) this.subject, continuation, 10);

            case 11:
                return new BackgroundTaskContinuation((FlagSetter) this.subject, continuation, 11);

            case 12:
                return new BackgroundTaskContinuation((SyriNorViewModel2) this.subject, continuation, 12);

            case 13:
                return new BackgroundTaskContinuation((DetailViewModel) this.subject, continuation, 13);

            case 14:
                return new BackgroundTaskContinuation((SyriNorViewModel3) this.subject, continuation, 14);

            case 15:
                return new BackgroundTaskContinuation((SyriNorViewModel) this.subject, continuation, 15);

            case 16:
                return new BackgroundTaskContinuation((SyriNorEditViewModel) this.subject, continuation, 16);

            case 17:
                return new BackgroundTaskContinuation((ContactDetailViewModel) this.subject, continuation, 17);

            case 18:
                return new BackgroundTaskContinuation((ProfileViewModel) this.subject, continuation, 18);

            case 19:
                return new BackgroundTaskContinuation((ProfileEditViewModel) this.subject, continuation, 19);

            case 20:
                return new BackgroundTaskContinuation((TextClassifierHolder) this.subject, continuation, 20);

            case 21:
                return new BackgroundTaskContinuation((ImageGalleryViewModel) this.subject, continuation, 21);

            case 22:
                return new BackgroundTaskContinuation((MedicalHistoryEditViewModel2) this.subject, continuation, 22);

            case 23:
                return new BackgroundTaskContinuation((ElleNixViewModel) this.subject, continuation, 23);

            case 24:
                return new BackgroundTaskContinuation((ElleNixSettingsViewModel) this.subject, continuation, 24);

            case 25:
                return new BackgroundTaskContinuation((UserStateViewModel) this.subject, continuation, 25);

            case 26:
                return new BackgroundTaskContinuation((MedicineViewModel2) this.subject, continuation, 26);

            case 27:
                return new BackgroundTaskContinuation((MedicineGraphViewModel) this.subject, continuation, 27);

            case 28:
                return new BackgroundTaskContinuation((PrescriptionRegisterViewModel) this.subject, continuation, 28);

            default:
                return new BackgroundTaskContinuation((MedicineEditViewModel2) this.subject, continuation, 29);
        }
    }

    /**
     * Runs the body for caseIndex to completion in one call. No case suspends, so each returns its
     * final value directly. That value is Unit, a String, a Boolean, a Map, a BitmapImage, a text
     * classification session, or null. Each case first hands the resumed value to b4_2.b before
     * doing its own work.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Any throwable, checked or not, is passed on unchanged, so callers see the original
        // exception type rather than a wrapper.
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            Unit unit = Unit.INSTANCE;
            Object obj2 = this.subject;
            switch (this.caseIndex) {
                case 0:
                    b4_2.b(obj);
                    // Clears only the input of the step currently shown, and only while
                    // registration is not finished. A finished registration, or a step that is
                    // neither enterPasscode nor confirmPasscode, leaves the state untouched.
                    PasscodeViewModel passcodeViewModel = (PasscodeViewModel) obj2;
                    MutableStateFlow mutableStateFlow = passcodeViewModel.state;
                    if (!((RegisterPasscodeUiState) mutableStateFlow.getValue()).isFinished) {
                        UiMode currentRegistrationStep = ((RegisterPasscodeUiState) mutableStateFlow.getValue()).currentRegistrationStep;
                        if (Intrinsics.areEqual(currentRegistrationStep, PasscodeStep.enterPasscode)) {
                            Object u;
                            // Read-modify-compareAndSet loop. If another writer replaces the state
                            // between getValue and compareAndSet, the compareAndSet fails and the
                            // copy is rebuilt from the newer value, so that writer's change is not
                            // overwritten.
                            do {
                                u = mutableStateFlow.getValue();
                            } while (!mutableStateFlow.compareAndSet(u, RegisterPasscodeUiState.copy((RegisterPasscodeUiState) u, ((RegisterPasscodeUiState) u).passcode.cleared(), null, null, false, 30)));
                        } else if (Intrinsics.areEqual(currentRegistrationStep, PasscodeStep.confirmPasscode)) {
                            // The same retry loop for the confirmation step, clearing
                            // confirmPasscode instead of passcode.
                            Object u2;
                            do {
                                u2 = mutableStateFlow.getValue();
                            } while (!mutableStateFlow.compareAndSet(u2, RegisterPasscodeUiState.copy((RegisterPasscodeUiState) u2, null, ((RegisterPasscodeUiState) u2).confirmPasscode.cleared(), null, false, 29)));
                        }
                    }
                    return unit;

                case 1:
                    b4_2.b(obj);
                    UnlockViewModel unlockViewModel = (UnlockViewModel) obj2;
                    MutableStateFlow mutableStateFlow2 = unlockViewModel.uiState;
                    // While progress is shown the entered passcode is kept as is. Otherwise it is
                    // cleared, together with a false flag, using the same retry loop as case 0.
                    if (!((UnlockUiState) mutableStateFlow2.getValue()).showProgress) {
                        Object u3;
                        UnlockUiState unlockUiState;
                        do {
                            u3 = mutableStateFlow2.getValue();
                            unlockUiState = (UnlockUiState) u3;
                        } while (!mutableStateFlow2.compareAndSet(u3, UnlockUiState.copy(unlockUiState, unlockUiState.enteredPasscode.cleared(), false, 13)));
                    }
                    return unit;

                case 2:
                    // Cases 2 to 5 each call load on one field of their view model. No
                    // continuation is passed, so nothing here suspends, and Unit is returned right
                    // after the call.
                    b4_2.b(obj);
                    ((HealthCheckViewModel) obj2).store.load();
                    return unit;

                case 3:
                    b4_2.b(obj);
                    ((HealthCheckRouteViewModel) obj2).loader.load();
                    return unit;

                case 4:
                    b4_2.b(obj);
                    ((DiseaseOnsetViewModel) obj2).repository.load();
                    return unit;

                case 5:
                    b4_2.b(obj);
                    ((HealthCheckViewModel2) obj2).repository.load();
                    return unit;

                case 6:
                    b4_2.b(obj);
                    LoadingViewModel loadingViewModel = (LoadingViewModel) obj2;
                    // Starts a separate coroutine in the scope that a1_2.h gives for the view
                    // model, then returns Unit without waiting for it. Cases 12 to 19 and 21 to 29
                    // follow this same shape, differing only in the subject type and the task
                    // object launched.
                    CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(loadingViewModel), null, null, new CoroutineBlock(loadingViewModel, null, 25), 3);
                    return unit;

                case 7:
                    b4_2.b(obj);
                    EncryptedPreferenceHolder encryptedPreferenceHolder = (EncryptedPreferenceHolder) obj2;
                    // 0 is both the default for a missing key and the value that skips migration,
                    // so a stored version of 0 is never moved.
                    int i = encryptedPreferenceHolder.encryptedUserPreferences.getInt("AppVersion", 0);
                    if (i != 0) {
                        // The value is written to the lifecycle preferences before it is removed
                        // from the user preferences, so no step of this sequence leaves it in
                        // neither place.
                        android.content.SharedPreferences.Editor edit = encryptedPreferenceHolder.encryptedAppLifecyclePreferences.edit();
                        edit.putInt("AppVersion", i);
                        edit.apply();
                        android.content.SharedPreferences.Editor edit2 = encryptedPreferenceHolder.encryptedUserPreferences.edit();
                        edit2.remove("AppVersion");
                        edit2.apply();
                    }
                    return unit;

                case 8:
                    b4_2.b(obj);
                    // A missing key yields the empty default. The null check below ensures the
                    // caller never receives null.
                    String string = ((CountryPreferences) obj2).preferences.getString("BEFORE_COUNTRY", "");
                    return string == null ? "" : string;

                case 9:
                    b4_2.b(obj);
                    // Here subject is a URL string. openStream does blocking network I/O on the
                    // thread running this body. The stream is closed by try-with-resources on
                    // every path, including when decoding throws. Malformed URLs and I/O failures
                    // leave as their original checked exceptions.
                    try (InputStream ins = new java.net.URL((String) obj2).openStream()) {
                        // decodeStream returns null for data it cannot decode. In that case this
                        // case returns null instead of a BitmapImage.
                        android.graphics.Bitmap decodeStream = BitmapFactory.decodeStream(ins);
                        if (decodeStream != null) {
                            return new BitmapImage(decodeStream);
                        }
                        return null;
                    }

                case 10:
                    b4_2.b(obj);
                    LifecyclePreferences lifecyclePreferences = (LifecyclePreferences) obj2;
                    lifecyclePreferences.preferences.contains("key_health_info_local_data");
                    // getString gives null when the key is missing. That value is passed, together
                    // with the MeasurementMapToken type, to the object from the Gson package, and
                    // the outcome is cast to Map.
                    Map map = (Map) new com.google.gson.j_2().b(lifecyclePreferences.preferences.getString("key_health_info_local_data", null), new MeasurementMapToken().type);
                    return map == null ? null : map;

                case 11:
                    b4_2.b(obj);
                    // The flag defaults to "1", so a missing terms_flg reads as true. Any other
                    // stored value, including "0", gives false. The boolean is boxed as this
                    // coroutine's result.
                    return Intrinsics.areEqual(((android.content.SharedPreferences) ((FlagSetter) obj2).preferences).getString("terms_flg", "1"), "1");

                case 12:
                    b4_2.b(obj);
                    SyriNorViewModel2 syriNorViewModel2 = (SyriNorViewModel2) obj2;
                    CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(syriNorViewModel2), null, null, new CoroutineBlock(syriNorViewModel2, null, 29), 3);
                    return unit;

                case 13:
                    b4_2.b(obj);
                    DetailViewModel detailViewModel = (DetailViewModel) obj2;
                    // Launches SyncEventsContinuation for the detail view model. That work runs on
                    // its own and is not awaited here.
                    CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(detailViewModel), null, null, new SyncEventsContinuation(detailViewModel, null), 3);
                    return unit;

                case 14:
                    b4_2.b(obj);
                    SyriNorViewModel3 syriNorViewModel3 = (SyriNorViewModel3) obj2;
                    // RefreshTodayContinuation gets index 0. This instance returns before the
                    // refresh finishes.
                    CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(syriNorViewModel3), null, null, new RefreshTodayContinuation(syriNorViewModel3, null, 0), 3);
                    return unit;

                case 15:
                    b4_2.b(obj);
                    SyriNorViewModel syriNorViewModel = (SyriNorViewModel) obj2;
                    // Cases 15, 17, 24, 25, 26 and the default branch all launch a TaskCoroutine,
                    // each with its own int argument, and otherwise behave alike.
                    CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(syriNorViewModel), null, null, new TaskCoroutine(syriNorViewModel, null, 1), 3);
                    return unit;

                case 16:
                    b4_2.b(obj);
                    SyriNorEditViewModel syriNorEditViewModel = (SyriNorEditViewModel) obj2;
                    CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(syriNorEditViewModel), null, null, new SyncContinuation(syriNorEditViewModel, null, 6), 3);
                    return unit;

                case 17:
                    b4_2.b(obj);
                    ContactDetailViewModel contactDetailViewModel = (ContactDetailViewModel) obj2;
                    CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(contactDetailViewModel), null, null, new TaskCoroutine(contactDetailViewModel, null, 2), 3);
                    return unit;

                case 18:
                    b4_2.b(obj);
                    ProfileViewModel profileViewModel2 = (ProfileViewModel) obj2;
                    // Cases 18 and 19 launch a SuspendWorker with arguments 21 and 22 for the
                    // profile and profile-edit view models.
                    CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(profileViewModel2), null, null, new SuspendWorker(profileViewModel2, null, 21), 3);
                    return unit;

                case 19:
                    b4_2.b(obj);
                    ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) obj2;
                    CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(profileEditViewModel), null, null, new SuspendWorker(profileEditViewModel, null, 22), 3);
                    return unit;

                case 20:
                    b4_2.b(obj);
                    TextClassifierHolder textClassifierHolder = (TextClassifierHolder) obj2;
                    // The widget type depends on the holder's kind. Ordinal 0 gives "edittext",
                    // ordinal 1 gives "textview", and any further constant throws h0_2, so adding
                    // a kind needs a new branch here.
                    Context context = textClassifierHolder.context;
                    TextClassifierKind textClassifierKind = textClassifierHolder.kind;
                    // TextClassificationManager and getSystemService(Class) are available from API
                    // level 28 and 23 respectively, so this case needs API 28 or higher.
                    TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                    TextClassificationContext.Builder requestBuilder;
                    switch (textClassifierKind.ordinal()) {
                        case 0:
                            requestBuilder = new TextClassificationContext.Builder(context.getPackageName(), "edittext");
                            break;
                        case 1:
                            requestBuilder = new TextClassificationContext.Builder(context.getPackageName(), "textview");
                            break;
                        default:
                            throw new h0_2(0);
                    }
                    // The new session is stored on the holder, replacing any earlier value, and
                    // also returned as this coroutine's result.
                    return textClassifierHolder.session = systemService.createTextClassificationSession(requestBuilder.build());
                case 21:
                    b4_2.b(obj);
                    ImageGalleryViewModel imageGalleryViewModel = (ImageGalleryViewModel) obj2;
                    // Cases 21, 22 and 27 launch a ViewModelTask with arguments 6, 9 and 16 for
                    // their respective view models.
                    CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(imageGalleryViewModel), null, null, new ViewModelTask(imageGalleryViewModel, null, 6), 3);
                    return unit;

                case 22:
                    b4_2.b(obj);
                    MedicalHistoryEditViewModel2 medicalHistoryEditViewModel2 = (MedicalHistoryEditViewModel2) obj2;
                    CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(medicalHistoryEditViewModel2), null, null, new ViewModelTask(medicalHistoryEditViewModel2, null, 9), 3);
                    return unit;

                case 23:
                    b4_2.b(obj);
                    ElleNixViewModel elleNixViewModel = (ElleNixViewModel) obj2;
                    // ChatSyncTask gets index 0 and is not awaited.
                    CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(elleNixViewModel), null, null, new ChatSyncTask(elleNixViewModel, null, 0), 3);
                    return unit;

                case 24:
                    b4_2.b(obj);
                    ElleNixSettingsViewModel elleNixSettingsViewModel = (ElleNixSettingsViewModel) obj2;
                    CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(elleNixSettingsViewModel), null, null, new TaskCoroutine(elleNixSettingsViewModel, null, 16), 3);
                    return unit;

                case 25:
                    b4_2.b(obj);
                    UserStateViewModel userStateViewModel = (UserStateViewModel) obj2;
                    CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(userStateViewModel), null, null, new TaskCoroutine(userStateViewModel, null, 17), 3);
                    return unit;

                case 26:
                    b4_2.b(obj);
                    MedicineViewModel2 medicineViewModel2 = (MedicineViewModel2) obj2;
                    CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(medicineViewModel2), null, null, new TaskCoroutine(medicineViewModel2, null, 21), 3);
                    return unit;

                case 27:
                    b4_2.b(obj);
                    MedicineGraphViewModel medicineGraphViewModel = (MedicineGraphViewModel) obj2;
                    CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(medicineGraphViewModel), null, null, new ViewModelTask(medicineGraphViewModel, null, 16), 3);
                    return unit;

                case 28:
                    b4_2.b(obj);
                    PrescriptionRegisterViewModel prescriptionRegisterViewModel = (PrescriptionRegisterViewModel) obj2;
                    // PageSyncJob takes no int argument, unlike most of the other launched tasks.
                    CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(prescriptionRegisterViewModel), null, null, new PageSyncJob(prescriptionRegisterViewModel, null), 3);
                    return unit;

                default:
                    // Reached by caseIndex 29 and by any value outside 0 to 28, matching what
                    // create produces for such values.
                    b4_2.b(obj);
                    MedicineEditViewModel2 medicineEditViewModel2 = (MedicineEditViewModel2) obj2;
                    CoroutineLauncher.launch(androidx.lifecycle.a1_2.h(medicineEditViewModel2), null, null, new TaskCoroutine(medicineEditViewModel2, null, 24), 3);
                    return unit;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw is never reached. It only lets the
            // compiler see that the catch block does not fall through.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as from URL.openStream) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased, this cast is not checked at run time, and the original throwable
        // propagates with its own type and stack trace. At the call site T is inferred as
        // RuntimeException, so no throws clause is needed.
        throw (T) thrown;
    }
}
