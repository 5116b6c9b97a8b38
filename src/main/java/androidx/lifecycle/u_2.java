/*
 * Bundles thirty small coroutine bodies into one class: ViewModel initialisation, state updates,
 * preference writes, MediaStore inserts, permission checks and blocking calls. A caller invokes
 * apply with two arguments, and apply asks create for a fresh instance that carries the same
 * branch number. For single-capture branches the first argument becomes Y; two-capture branches
 * keep their own Y and Z and ignore it. invokeSuspend then switches on X and runs that branch's
 * body to completion. No branch returns the suspended marker. Several branches share state only
 * through the captured objects, often a MutableStateFlow changed with compareAndSet retry loops.
 */
package androidx.lifecycle;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.Log;

import auth.AuthUiState;
import app.auth.ui.AuthViewModel;

import availability.PlayServicesAvailability;

import awaiting.AwaitLambda;

import base.Unit;

import blocking.BlockingSource;

import raldenex.RaldeNexUiState;
import raldenex.RaldeNexViewModel;

import builders.SetBuilder;

import checks.Intrinsics;

import collections.ArrayUtils;
import collections.Iterables;

import com.google.android.gms.internal.measurement.b4_2;

import compat.PermissionCompat;

import completion.CompleteLambda;

import continuations.ContextElement;
import continuations.Continuation;
import continuations.CoroutineContext;
import continuations.Interceptor;
import continuations.InterceptorKey;

import coroutines.CoroutineJob;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.CoroutineStart;
import coroutines.GlobalScope;
import coroutines.InterruptibleState;
import coroutines.ResultWaiter;
import coroutines.StandaloneJob;

import country.CountryPreferences;

import dialogs.MedicationDurationSettingDialogState;

import app.editing.DateItem;

import errors.ServiceUnavailableException;

import export.ExportLambda;

import app.flow.MutableStateFlow;

import app.functions2.Producer0;
import app.functions2.Transform1;
import app.functions2.Transform2;
import app.functions2.Transform4;

import gestures.DragTracker;

import app.health.Facility;
import app.health.PortalRequestType;

import holders.LifecycleHolder;

import intrinsics.CoroutineSingletons;

import jobs.JobHolder;

import launching.ReplaceJobLambda;

import licenses.LicenseConfig;

import logging.Logger;

import media.ImageExporter;

import app.jallebex.JalleBexUiState;
import app.jallebex.JalleBexViewModel;

import app.medicine.DateRangeUiState;
import app.medicine.DateRangeViewModel;

import migration.MigrationKeys;

import app.fenralia.ExportViewModel;
import fenralia.ExportViewModel2;
import app.fenralia.TypeSectionUiState;

import navigation.BackStackEntry;
import navigation.NavController;

import parcels.ParcelHelper;

import picture.FlingLambda;
import app.picture.PictureAnimationState;

import app.prefs.LocalUserDataStore;
import prefs.PasscodeStore;

import prefstore.PreferenceKey;
import prefstore.Preferences;

import profile.OwnerProfile;

import providers.ValueProvider;

import app.domain.search.ExamSource;
import app.domain.search.FromSyriNor;
import app.domain.search.FromBraraDor;
import app.domain.search.SearchFacilityUiState;

import session.CallUiState;
import session.DetailScreen;
import app.syrinor.DetailViewModel;
import app.syrinor.ProfileViewModel;
import app.syrinor.SessionUiState;
import session.SessionViewModel;

import sheets.SheetUiState;
import sheets.SheetViewModel;

import snapshot.ReadableState;
import androidx.compose.runtime.StateHolder;

import storage.PreferenceWriter;

import app.support.CollectionUtils;
import support.LicenseLoader;
import app.support.RemoteProxy;

import suspend.SuspendLambda;

import top.TopLoadLambda;
import top.TopObserveLambda;
import app.errorscreen.TopViewModel;

import tracking.AxisTracker;

import utils.ServiceCreator;
import utils.VelocityPacker;

import values.ValueSource;

import velocity.VelocityTracker2D;

import wrappers.ObjectWrapper;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

// Several suspend lambdas merged into one class; X selects the body, Y and Z hold the captured values.
public final class u_2 extends SuspendLambda implements Transform2 {
    /**
     * Branch selector, fixed at construction. Values 0 to 28 have their own case in every switch,
     * and any other value falls to the default, which create always rebuilds as 29.
     */
    public final int X;
    /**
     * Second captured object, or the only one for single-capture branches. It is final because
     * create passes it unchanged into each new instance.
     */
    public final Object Z;
    /**
     * First captured object, or the value passed to create for single-capture branches. It is not
     * final because create assigns it after the constructor returns.
     */
    public Object Y;

    /**
     * Used only by branch 4: the block is stored in Z, and X is fixed at 4 whatever the block is.
     * Y is filled in later by create with the scope.
     */
    public u_2(Transform2 block, Continuation continuation) {
        super(2, continuation);
        X = 4;
        Z = (SuspendLambda) block;
    }

    /**
     * Entry point for the two-argument call. Each case builds a new instance through create, so
     * the receiver's own Y is never overwritten, and then runs its body once.
     */
    @Override
    public final Object apply(Object first, Object second) {
        switch (X) {
            case 0:
                {
                    // Most branches throw away the body's return value and report Unit, because
                    // their bodies only cause side effects.
                    u_2 lambda = (u_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    u_2 lambda = (u_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    u_2 lambda = (u_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                // Branch 3 passes the body's Boolean back to the caller instead of Unit. The first
                // argument is cast to Preferences, not CoroutineScope.
                return ((u_2) create((Preferences) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 4:
                // Branch 4 returns whatever the blocking wait produced, so the caller receives the
                // block's result.
                return ((u_2) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 5:
                {
                    u_2 lambda = (u_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    u_2 lambda = (u_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    u_2 lambda = (u_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    u_2 lambda = (u_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    u_2 lambda = (u_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    u_2 lambda = (u_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 11:
                // Branch 11 returns the ValueProvider's value as the call's result.
                return ((u_2) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 12:
                // Branch 12 returns the license text read by the body.
                return ((u_2) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 13:
                {
                    u_2 lambda = (u_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 14:
                {
                    u_2 lambda = (u_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 15:
                {
                    u_2 lambda = (u_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 16:
                // Branch 16 returns whether the new job was installed in the holder.
                return ((u_2) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 17:
                {
                    u_2 lambda = (u_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 18:
                {
                    u_2 lambda = (u_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 19:
                {
                    u_2 lambda = (u_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 20:
                {
                    u_2 lambda = (u_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 21:
                {
                    u_2 lambda = (u_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 22:
                {
                    u_2 lambda = (u_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 23:
                {
                    u_2 lambda = (u_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 24:
                {
                    u_2 lambda = (u_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 25:
                {
                    u_2 lambda = (u_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 26:
                {
                    u_2 lambda = (u_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 27:
                {
                    u_2 lambda = (u_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 28:
                {
                    ((u_2) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
                    throw null;
                }
            // Handles branch 29 and any other X, which is the date-range update below.
            default:
                {
                    u_2 lambda = (u_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (X) {
            case 0:
                {
                    // The incoming value becomes Y here and is read back as the CoroutineScope in
                    // the body.
                    u_2 lambda = new u_2((v_2) Z, continuation, 0);
                    lambda.Y = value;
                    return lambda;
                }
            case 1:
                // Two-capture form: value is unused, and the new instance gets the same Y and Z as
                // this one.
                return new u_2((Long) Y, (NavController) Z, continuation, 1);
            case 2:
                return new u_2((Transform1) Y, (ValueSource) Z, continuation, 2);
            case 3:
                {
                    u_2 lambda = new u_2((Set) Z, continuation, 3);
                    lambda.Y = value;
                    return lambda;
                }
            case 4:
                {
                    // Goes through the block constructor, which sets X to 4 by itself, so no
                    // branch number is passed.
                    u_2 lambda = new u_2((Transform2) (SuspendLambda) Z, continuation);
                    lambda.Y = value;
                    return lambda;
                }
            case 5:
                return new u_2((TopViewModel) Y, (StateHolder) Z, continuation, 5);
            case 6:
                return new u_2((StateHolder) Y, (Transform4) Z, continuation, 6);
            case 7:
                return new u_2((RaldeNexViewModel) Y, (StateHolder) Z, continuation, 7);
            case 8:
                return new u_2((ExportViewModel) Y, (StateHolder) Z, continuation, 8);
            case 9:
                return new u_2((ExportViewModel) Y, (PortalRequestType) Z, continuation, 9);
            case 10:
                return new u_2((ExportViewModel2) Y, (PortalRequestType) Z, continuation, 10);
            case 11:
                {
                    u_2 lambda = new u_2((ValueProvider) Z, continuation, 11);
                    lambda.Y = value;
                    return lambda;
                }
            case 12:
                return new u_2((Application) Y, (LicenseConfig) Z, continuation, 12);
            case 13:
                return new u_2((Producer0) Y, (SheetViewModel) Z, continuation, 13);
            case 14:
                return new u_2((Context) Y, (pk_attribution_state) Z, continuation, 14);
            case 15:
                return new u_2((AuthViewModel) Y, (StateHolder) Z, continuation, 15);
            case 16:
                {
                    u_2 lambda = new u_2((JobHolder) Z, continuation, 16);
                    lambda.Y = value;
                    return lambda;
                }
            case 17:
                return new u_2((CountryPreferences) Y, (String) Z, continuation, 17);
            case 18:
                return new u_2((ImageExporter) Y, (String) Z, continuation, 18);
            case 19:
                return new u_2((PasscodeStore) Y, (String) Z, continuation, 19);
            case 20:
                return new u_2((LocalUserDataStore) Y, (String) Z, continuation, 20);
            case 21:
                return new u_2((LocalUserDataStore) Y, (OwnerProfile) Z, continuation, 21);
            case 22:
                return new u_2((DetailViewModel) Y, (StateHolder) Z, continuation, 22);
            case 23:
                return new u_2((ProfileViewModel) Y, (StateHolder) Z, continuation, 23);
            case 24:
                return new u_2((SessionViewModel) Y, (Context) Z, continuation, 24);
            case 25:
                {
                    u_2 lambda = new u_2((PictureAnimationState) Z, continuation, 25);
                    lambda.Y = value;
                    return lambda;
                }
            case 26:
                return new u_2((JalleBexViewModel) Y, (StateHolder) Z, continuation, 26);
            case 27:
                return new u_2((LifecycleHolder) Y, (s_2) Z, continuation, 27);
            case 28:
                {
                    u_2 lambda = new u_2((BlockingSource) Z, continuation, 28);
                    lambda.Y = value;
                    return lambda;
                }
            default:
                // The default always produces branch 29, so an unknown X is normalised to the
                // date-range body on its first create.
                return new u_2((DateRangeViewModel) Y, (MedicationDurationSettingDialogState) Z, continuation, 29);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int branch = X;
            boolean matched = true;
            switch (branch) {
                case 0:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        CoroutineScope scope = (CoroutineScope) Y;
                        v_2 lifecycleScope = (v_2) Z;
                        t_2 lifecycle = lifecycleScope.s;
                        // Compares the state field d with s_2.INITIALIZED. At or above it, the
                        // captured scope object is handed to a. Below it, the running coroutine's
                        // own context is cancelled with no cause.
                        if (((c0_2) lifecycle).d.compareTo(s_2.INITIALIZED) >= 0) {
                            lifecycle.a(lifecycleScope);
                        } else {
                            CoroutineLauncher.cancel(scope.getCoroutineContext(), null);
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        // Every step is guarded: Y must be non-null, the previous back-stack entry
                        // must exist, and it must have a saved-state handle before the
                        // "PRESCRIPTION_ID_FROM_QR" lookup happens.
                        if ((Long) Y != null) {
                            BackStackEntry entry = ((NavController) Z).impl.getPreviousBackStackEntry();
                            if (entry != null) {
                                x0_2 savedStateHandle = entry.getSavedStateHandle();
                                if (savedStateHandle != null) {
                                    Long prescriptionId = (Long) savedStateHandle.d("PRESCRIPTION_ID_FROM_QR");
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        ((Transform1) Y).apply(((ValueSource) Z).current.get());
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        Iterable keys = (Iterable) ((Preferences) Y).asMap().keySet();
                        // The size argument is only a capacity hint. The list still grows to hold
                        // one name per stored key.
                        ArrayList names = new ArrayList<>(Iterables.collectionSizeOrDefault(keys, 10));
                        for (PreferenceKey key : (Iterable<PreferenceKey>) keys) {
                            names.add(key.name);
                        }
                        Set keysToMigrate = (Set) Z;
                        // True when every key is migrated or some requested key is not stored yet.
                        if (keysToMigrate != MigrationKeys.MIGRATE_ALL_KEYS) {
                            Iterable requested = (Iterable) keysToMigrate;
                            l1: {
                                if (!(requested instanceof Collection) || !((Collection) requested).isEmpty()) {
                                    Iterator iterator = requested.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break l1;
                                        }
                                    } while (names.contains((String) iterator.next()));
                                    // Reached only when the do-while stopped on a requested name
                                    // that is absent from the stored names.
                                    return matched;
                                }
                            }
                            // Reached when the requested collection is empty or every requested
                            // name is present.
                            matched = false;
                        }
                        return matched;
                    }
                case 4:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        // Takes the interceptor from the calling scope's context so that the block
                        // and the wait run with it. The cast assumes the key lookup found an
                        // Interceptor.
                        ContextElement element = ((CoroutineScope) Y).getCoroutineContext().get(InterceptorKey.INSTANCE);
                        Interceptor interceptor = (Interceptor) element;
                        // The deferred is the only link between the launched block and the wait
                        // below. CompleteLambda receives it together with the block held in Z.
                        ResultWaiter deferred = CoroutineLauncher.createDeferred();
                        CoroutineLauncher.launchWithStart(GlobalScope.INSTANCE, interceptor, CoroutineStart.UNDISPATCHED,
                                new CompleteLambda(deferred, (Transform2) (SuspendLambda) Z, null));
                        Object blockingResult;
                        // Blocks until the deferred completes; an interrupt restarts the wait.
                        while (!deferred.isCompleted()) {
                            try {
                                if (false) {
                                    throw (InterruptedException) null;
                                }
                                blockingResult = CoroutineLauncher.runBlocking(interceptor, new AwaitLambda(deferred, null, 6));
                            } catch (InterruptedException interrupted) {
                                continue;
                            }
                            // Returns as soon as one runBlocking wait finishes without an
                            // InterruptedException. The loop only repeats after an interrupt.
                            return blockingResult;
                        }
                        // If the block had already finished before the loop was entered, the value
                        // is taken directly and no blocking wait happens.
                        blockingResult = deferred.getCompleted();
                        return blockingResult;
                    }
                case 5:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        StateHolder initialized = (StateHolder) Z;
                        // The flag makes the initialisation run once. It is set to true only after
                        // both launches, so any later run that sees true launches nothing.
                        if (!(Boolean) initialized.getValue()) {
                            TopViewModel viewModel = (TopViewModel) Y;
                            Logger.INSTANCE.debug("TopViewModel - init");
                            // Starts the load coroutine and the observe coroutine separately, in
                            // the scope returned by a1_2.h for this ViewModel. A failure in one is
                            // not sequenced before the other.
                            CoroutineLauncher.launch(a1_2.h(viewModel), null, null, new TopLoadLambda(viewModel, null, 2), 3);
                            CoroutineLauncher.launch(a1_2.h(viewModel), null, null, new TopObserveLambda(viewModel, null), 3);
                            initialized.setValue(Boolean.TRUE);
                        }
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        ReadableState state = (StateHolder) Y;
                        // The callback fires only when three things hold: the completion flag is
                        // set, the source is one of the two accepted types, and a facility is
                        // selected. Any other source type is ignored even if a facility is
                        // present.
                        if (((SearchFacilityUiState) state.getValue()).onCompleteSelectFacility) {
                            ExamSource from = ((SearchFacilityUiState) state.getValue()).from;
                            if (from instanceof FromBraraDor || from instanceof FromSyriNor) {
                                Facility facility = ((SearchFacilityUiState) state.getValue()).selectedFacility;
                                if (facility != null) {
                                    ((Transform4) Z).apply(facility.name, facility.address, facility.tel, facility.url);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        RaldeNexViewModel viewModel = (RaldeNexViewModel) Y;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        // Because of short-circuiting, checkConnected runs only when the state
                        // already says disconnected. The modal shows only if that fresh check also
                        // fails.
                        if (!((RaldeNexUiState) ((StateHolder) Z).getValue()).isConnected && !viewModel.checkConnected()) {
                            viewModel.showErrorModal();
                        }
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        ReadableState state = (StateHolder) Z;
                        // Reads the current state twice, so launchExport and dataType come from
                        // whatever value is current at each read.
                        if (((TypeSectionUiState) state.getValue()).launchExport) {
                            ExportViewModel viewModel = (ExportViewModel) Y;
                            PortalRequestType dataType = ((TypeSectionUiState) state.getValue()).dataType;
                            // Starts the export in the ViewModel's scope and returns immediately;
                            // this body does not wait for it.
                            CoroutineLauncher.launch(a1_2.h(viewModel), null, null, new ExportLambda(viewModel, dataType, null, 8), 3);
                        }
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        MutableStateFlow uiState = ((ExportViewModel) Y).uiState;
                        PortalRequestType dataType = (PortalRequestType) Z;
                        Object value;
                        // Retry loop: read the value, build a copy with the new data type and
                        // flags, and store it only if nothing else changed the flow in between. A
                        // concurrent writer forces another read and copy, so no update is lost.
                        // The final integer is passed through to copy unchanged.
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                TypeSectionUiState.copy((TypeSectionUiState) value, dataType, null, false, false, false, false, false,
                                false, true, null, 6135))) {}
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        MutableStateFlow uiState = ((ExportViewModel2) Y).uiState;
                        PortalRequestType dataType = (PortalRequestType) Z;
                        Object value;
                        // Same retry pattern as branch 9, but the two booleans before the null are
                        // swapped and a different integer goes to copy.
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                TypeSectionUiState.copy((TypeSectionUiState) value, dataType, null, false, false, false, false, false,
                                true, false, null, 7159))) {}
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        // The job used for interruption is the one found in the calling scope's
                        // context.
                        CoroutineContext context = ((CoroutineScope) Y).getCoroutineContext();
                        ValueProvider provider = (ValueProvider) Z;
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // Runs the provider on this thread, interrupting it if the job gets cancelled.
                            InterruptibleState threadState = new InterruptibleState();
                            // Registers threadState to be invoked when the context's job
                            // completes, and keeps the returned handle on threadState itself.
                            threadState.cancelHandle = CoroutineLauncher.invokeOnCompletion(CoroutineLauncher.getJob(context), true,
                                    threadState);
                            AtomicIntegerFieldUpdater updater = InterruptibleState.STATE_UPDATER;
                            while (true) {
                                // State 0 goes on to the provider after its compareAndSet, and
                                // states 2 and 3 also go on. Any other value ends in invalidState
                                // followed by a throw.
                                int state = updater.get(threadState);
                                if (state != 0) {
                                    if (state != 2 && state != 3) {
                                        InterruptibleState.invalidState(state);
                                        throw null;
                                    }
                                } else if (!updater.compareAndSet(threadState, state, 0)) {
                                    continue;
                                }
                                try {
                                    // clearInterrupt in finally runs whether the provider returns
                                    // or throws, so the cleanup happens on both paths.
                                    return provider.get();
                                } finally {
                                    threadState.clearInterrupt();
                                }
                            }
                        } catch (InterruptedException interrupted) {
                            // An interruption during the call is turned into a
                            // CancellationException, with the InterruptedException kept as its
                            // cause.
                            throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                    .initCause(interrupted);
                        }
                    }
                case 12:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        Application application = (Application) Y;
                        LicenseConfig config = (LicenseConfig) Z;
                        // Reads from the resource named "third_party_licenses" using the config's
                        // offset and length. The returned text becomes the result of apply for
                        // this branch.
                        return LicenseLoader.readLicense(application, "third_party_licenses", config.offset, config.length);
                    }
                case 13:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        ((Producer0) Y).get();
                        MutableStateFlow uiState = ((SheetViewModel) Z).uiState;
                        Object value;
                        // Same compareAndSet retry pattern, copying the sheet state with false and
                        // the integer 1.
                        while (!uiState.compareAndSet(value = uiState.getValue(), SheetUiState.copy((SheetUiState) value, false, 1))) {}
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        pk_attribution_state attribution = (pk_attribution_state) Z;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        Context context = (Context) Y;
                        int availability;
                        // The availability check runs under the class lock, so concurrent
                        // branch-14 runs check one at a time.
                        synchronized (PlayServicesAvailability.class) {
                            availability = PlayServicesAvailability.checkAvailability(context);
                        }
                        // Only a result of zero counts as available. Any other code sets FAILURE
                        // without contacting the service.
                        if (availability == 0) {
                            String attributionId = attribution.attributionId;
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                RemoteProxy proxy = ServiceCreator.getService(context);
                                ObjectWrapper wrapper = new ObjectWrapper(context);
                                Parcel parcel = proxy.obtainData();
                                ParcelHelper.writeStrongInterface(parcel, wrapper);
                                // Parcel fields are read back in the order they were written, so
                                // the wrapper goes first and the attribution ID second. The
                                // transaction code 12 is passed through as is.
                                parcel.writeString(attributionId);
                                proxy.transact(parcel, 12);
                            } catch (ServiceUnavailableException | RemoteException e) {
                                // A missing service or remote failure is only logged, with tag
                                // "t".
                                Log.e("t", "Failed to add internal usage attribution id.", e);
                            }
                            // Set after the try/catch, so SUCCESS is reported once availability
                            // passed, even if the remote call failed.
                            attribution.status.setValue(pk_attribution_result.SUCCESS);
                        } else {
                            attribution.status.setValue(pk_attribution_result.FAILURE);
                        }
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        AuthViewModel viewModel = (AuthViewModel) Y;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        if (!((AuthUiState) ((StateHolder) Z).getValue()).isConnected && !viewModel.checkConnected()) {
                            viewModel.showErrorModal();
                        }
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        CoroutineScope scope = (CoroutineScope) Y;
                        JobHolder holder = (JobHolder) Z;
                        // Takes the previous job out and empties the slot in one atomic step. The
                        // previous job goes to ReplaceJobLambda, and the new job is then placed
                        // into the empty slot.
                        CoroutineJob previous = (CoroutineJob) holder.currentJob.getAndSet(null);
                        AtomicReference currentJob = holder.currentJob;
                        StandaloneJob job = CoroutineLauncher.launch(scope, null, null, new ReplaceJobLambda(previous, holder, null, 21), 3);
                        // Installs the new job only into an empty slot. If another caller filled
                        // the slot first, the loop stops and returns false; if the slot is empty
                        // again, the compareAndSet is retried.
                        while (!currentJob.compareAndSet(null, job)) {
                            if (currentJob.get() != null) {
                                matched = false;
                                break;
                            }
                        }
                        return matched;
                    }
                case 17:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        // Stores the captured country string under "BEFORE_COUNTRY" in the store's
                        // preferences.
                        PreferenceWriter.putString(((CountryPreferences) Y).preferences, "BEFORE_COUNTRY", (String) Z);
                        return Unit.INSTANCE;
                    }
                case 18:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        ContentValues values = new ContentValues();
                        ImageExporter exporter = (ImageExporter) Y;
                        ContentResolver contentResolver = exporter.context.getContentResolver();
                        String title = (String) Z;
                        // The same string serves as both the title and the display name of the new
                        // entry.
                        values.put("title", title);
                        values.put("_display_name", title);
                        long currentTimeMillis = System.currentTimeMillis();
                        // The time taken is the current wall-clock time in milliseconds at the
                        // moment of the insert.
                        values.put("datetaken", new Long(currentTimeMillis));
                        values.put("mime_type", "image/png");
                        // Proceeds only when the app's external Downloads directory is available.
                        // getExternalFilesDir returns null when shared storage is not, and then
                        // nothing is inserted.
                        if (exporter.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) != null) {
                            values.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                            // The row is inserted as pending, which keeps it hidden from other
                            // apps until is_pending is cleared below.
                            values.put("is_pending", Boolean.TRUE);
                            Uri collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                            Uri inserted = contentResolver.insert(collection, values);
                            // Clearing the values makes the update change only is_pending and not
                            // send the metadata again.
                            values.clear();
                            // insert returns null when the row could not be created, and then the
                            // pending flag is left alone.
                            if (inserted != null) {
                                values.put("is_pending", Boolean.FALSE);
                                contentResolver.update(inserted, values, null, null);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 19:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        // Writes the captured string under "key_pass_code_value".
                        PreferenceWriter.putString(((PasscodeStore) Y).preferences, "key_pass_code_value", (String) Z);
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        // Writes the captured string under "TEAM_ID".
                        PreferenceWriter.putString(((LocalUserDataStore) Y).preferences, "TEAM_ID", (String) Z);
                        return Unit.INSTANCE;
                    }
                case 21:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        LocalUserDataStore store = (LocalUserDataStore) Y;
                        OwnerProfile profile = (OwnerProfile) Z;
                        String firstName = profile.firstName;
                        SharedPreferences preferences = store.preferences;
                        // Each string field is written with its own PreferenceWriter call, one key
                        // per profile field.
                        PreferenceWriter.putString(preferences, "first_name", firstName);
                        PreferenceWriter.putString(preferences, "last_name", profile.lastName);
                        PreferenceWriter.putString(preferences, "first_kana", profile.firstKana);
                        PreferenceWriter.putString(preferences, "last_kana", profile.lastKana);
                        int sex = profile.sex;
                        // The three int fields, sex, bloodType and usage, each get their own
                        // editor and apply call, because PreferenceWriter is used here only for
                        // strings.
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("sex", sex);
                        editor.apply();
                        PreferenceWriter.putString(preferences, "birthday", profile.birthday);
                        int bloodType = profile.bloodType;
                        SharedPreferences.Editor bloodTypeEditor = preferences.edit();
                        bloodTypeEditor.putInt("bloodType", bloodType);
                        bloodTypeEditor.apply();
                        PreferenceWriter.putString(preferences, "insured_number", profile.insuredNumber);
                        PreferenceWriter.putString(preferences, "prefecture", profile.prefecture);
                        PreferenceWriter.putString(preferences, "city", profile.city);
                        int usage = profile.usage;
                        SharedPreferences.Editor usageEditor = preferences.edit();
                        usageEditor.putInt("usage", usage);
                        usageEditor.apply();
                        PreferenceWriter.putString(preferences, "usage_memo", profile.usageMemo);
                        PreferenceWriter.putString(preferences, "comment", profile.comment);
                        return Unit.INSTANCE;
                    }
                case 22:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        ReadableState state = (StateHolder) Z;
                        // Reloads only when the screen is a DetailScreen whose target ID differs
                        // from the state's targetId. For example, screen target "A" with targetId
                        // "B" reloads, while "A" with "A" does nothing. Other screen types never
                        // reload.
                        if (((SessionUiState) state.getValue()).screen instanceof DetailScreen
                                && !Intrinsics.areEqual(((SessionUiState) state.getValue()).screen.getTargetId(),
                                ((SessionUiState) state.getValue()).targetId)) {
                            ((DetailViewModel) Y).reload();
                        }
                        return Unit.INSTANCE;
                    }
                case 23:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        ReadableState state = (StateHolder) Z;
                        // Same test as branch 22, but it reloads the ProfileViewModel.
                        if (((SessionUiState) state.getValue()).screen instanceof DetailScreen
                                && !Intrinsics.areEqual(((SessionUiState) state.getValue()).screen.getTargetId(),
                                ((SessionUiState) state.getValue()).targetId)) {
                            ((ProfileViewModel) Y).reload();
                        }
                        return Unit.INSTANCE;
                    }
                case 24:
                    {
                        SessionViewModel viewModel = (SessionViewModel) Y;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        Context context = (Context) Z;
                        // Collects the permissions that are not granted. checkSelfPermission
                        // returns 0 for granted, so any other result adds the name.
                        SetBuilder missing = CollectionUtils.createSetBuilder();
                        if (PermissionCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != 0) {
                            missing.add("android.permission.RECORD_AUDIO");
                        }
                        if (PermissionCompat.checkSelfPermission(context, "android.permission.CAMERA") != 0) {
                            missing.add("android.permission.CAMERA");
                        }
                        SetBuilder permissions = CollectionUtils.build(missing);
                        // When both permissions are granted, the ViewModel is told so and its
                        // uiState is left unchanged.
                        if (permissions.isEmpty()) {
                            viewModel.onPermissionsGranted();
                        } else {
                            MutableStateFlow uiState = viewModel.uiState;
                            if (permissions.isEmpty()) {
                                Object value;
                                while (!uiState.compareAndSet(value = uiState.getValue(),
                                        CallUiState.copy((CallUiState) value, null, null, false, false, null, null, false, false,
                                        false, null, false, false, false, false, false, 1048319))) {}
                            } else {
                                Object value;
                                // Stores the set of missing permissions in the call state through
                                // the retry loop. The log then reads the value back through
                                // uiStateView, after the update.
                                while (!uiState.compareAndSet(value = uiState.getValue(),
                                        CallUiState.copy((CallUiState) value, null, null, false, false, null, permissions, false,
                                        false, false, null, false, false, false, false, false, 1048447))) {}
                                Logger.INSTANCE.debug("requestPermissions - permissions:%s",
                                        ((CallUiState) ((MutableStateFlow) viewModel.uiStateView.flow).getValue()).permissions);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 25:
                    {
                        CoroutineScope scope = (CoroutineScope) Y;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        PictureAnimationState animationState = (PictureAnimationState) Z;
                        DragTracker tracker = animationState.dragTracker;
                        // The first run only resets the tracker. Later runs compute a velocity
                        // with both axis limits set to Float.MAX_VALUE and start two fling
                        // coroutines with it.
                        if (animationState.initialized) {
                            long velocity = tracker.calculateVelocity(VelocityPacker.pack(Float.MAX_VALUE, Float.MAX_VALUE));
                            // Both flings use the same velocity and differ only in the variant
                            // number passed to FlingLambda, 2 and 3. They run concurrently in the
                            // given scope.
                            CoroutineLauncher.launch(scope, null, null, new FlingLambda(animationState, velocity, null, 2), 3);
                            CoroutineLauncher.launch(scope, null, null, new FlingLambda(animationState, velocity, null, 3), 3);
                        }
                        // Set after the check, so the flings start on the second and later runs,
                        // never on the first.
                        animationState.initialized = true;
                        // Clears the recorded samples of both axes.
                        VelocityTracker2D velocityTracker = (VelocityTracker2D) tracker.velocityTracker;
                        AxisTracker xTracker = (AxisTracker) velocityTracker.xTracker;
                        // Samples and write index are reset together, so new samples start filling
                        // from slot 0.
                        ArrayUtils.fill(xTracker.samples, null);
                        xTracker.index = 0;
                        AxisTracker yTracker = (AxisTracker) velocityTracker.yTracker;
                        ArrayUtils.fill(yTracker.samples, null);
                        yTracker.index = 0;
                        // The last-move time is zeroed with the samples so that old timing does
                        // not carry into the next gesture.
                        velocityTracker.lastMoveTimestamp = 0L;
                        return Unit.INSTANCE;
                    }
                case 26:
                    {
                        JalleBexViewModel viewModel = (JalleBexViewModel) Y;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        if (!((JalleBexUiState) ((StateHolder) Z).getValue()).isConnected && !viewModel.checkConnected()) {
                            viewModel.showErrorModal();
                        }
                        return Unit.INSTANCE;
                    }
                case 27:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        LifecycleHolder holder = (LifecycleHolder) Y;
                        // The target is assigned before updateState so that the update works
                        // toward the new state.
                        holder.targetState = (s_2) Z;
                        holder.updateState();
                        return Unit.INSTANCE;
                    }
                case 28:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        CoroutineScope scope = (CoroutineScope) Y;
                        throw null;
                    }
                default:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        b4_2.b(result);
                        DateRangeViewModel viewModel = (DateRangeViewModel) Y;
                        MedicationDurationSettingDialogState dialogState = (MedicationDurationSettingDialogState) Z;
                        // Each date keeps only its local date, and the time and zone are dropped.
                        // A null start or end gives a DateItem holding null rather than skipping
                        // the update.
                        MutableStateFlow uiState = viewModel.uiState;
                        Object value;
                        ZonedDateTime startDate;
                        ZonedDateTime endDate;
                        // Same compareAndSet retry pattern. Both dates are read again from the
                        // dialog state on every retry, and the integer 12 is passed through to
                        // copy.
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                DateRangeUiState.copy((DateRangeUiState) value,
                                new DateItem((startDate = dialogState.getStartDate()) != null ? startDate.toLocalDate() : null, null, 6),
                                new DateItem((endDate = dialogState.getEndDate()) != null ? endDate.toLocalDate() : null, null, 6), null,
                                false, 12))) {}
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable undeclared$) {
            // Any exception from a body, including checked ones like InterruptedException, leaves
            // through rethrow$ unchanged rather than wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Two-capture form: create copies Y and Z into each new instance.
     */
    public u_2(Object first, Object second, Continuation continuation, int branch) {
        super(2, continuation);
        X = branch;
        Y = first;
        Z = second;
    }

    /**
     * Single-capture form: only Z is set here, and create fills Y with its incoming value.
     */
    public u_2(Object captured, Continuation continuation, int branch) {
        super(2, continuation);
        X = branch;
        Z = captured;
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as is. The
     * RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
