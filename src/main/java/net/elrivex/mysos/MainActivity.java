/*
 * Sets up the main screen. Dependency injection goes through a component manager created lazily on
 * first use, and an OutServiceViewModel is resolved on demand. onCreate installs a startup step
 * chosen by API level and records the intent's 0x400000 flag in the view model's navigation state.
 * It then obtains the coroutine scope stored on the lifecycle and launches CoroutineActions in it.
 * generatedComponent, onCreateBase and onDestroy all share the one component manager.
 */
package net.elrivex.mysos;

import app.callbacks.TokenRefresher;
import app.elvotra.ActivityMemberInjector;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.j1_2;
import androidx.lifecycle.l1_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.v_2;

import app.support.CoroutineContextKt;
import app.support.ViewModelFactories;

import lang.Intrinsics;
import lang.KClassProvider;

import io.ActivityViewModelSupplier;
import io.CoroutineActions;
import io.FlagSetter;
import io.OutServiceViewModel;

import compat.CompatActivity;

import display.WindowSetup;

import dispatch.MainDispatcherHolder;

import java.util.concurrent.atomic.AtomicReference;

import coroutines.CoroutineLauncher;
import coroutines.ContextLocal;
import coroutines.JobHandle;

import components.ActivityComponentManager;

import generated.GeneratedComponentManager;

import contexts.ExecutionContext;

import scheduling.SchedulerDispatcher;

import startup.Api31Startup;

import state.SavedStateHolder;

public final class MainActivity extends CompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in getComponentManager sees a manager fully built
     * by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public long startTimeMillis;
    public boolean injected = false;
    public final TokenRefresher viewModelLazy;

    public MainActivity() {
        // Registers member injection to run once a context is available.
        addOnContextAvailableListener(new ActivityMemberInjector(this, 1));
        ActivityViewModelSupplier supplier = new ActivityViewModelSupplier(this, 0);
        // The view model is not resolved here; getViewModel calls getValue on this holder, which
        // is built from the view model's class and three suppliers bound to this activity.
        viewModelLazy = new TokenRefresher(
                KClassProvider.of(OutServiceViewModel.class),
                new ActivityViewModelSupplier(this, 1),
                supplier,
                new ActivityViewModelSupplier(this, 2)
        );
    }

    // ========== Override 1: GeneratedComponentManager ==========
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // ========== Override 2: getDefaultViewModelProviderFactory ==========
    @Override
    public final j1_2 getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    // ========== Helper: getComponentManager ==========
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final OutServiceViewModel getViewModel() {
        return (OutServiceViewModel) viewModelLazy.getValue();
    }

    // ========== Helper: onCreateBase ==========
    public final void onCreateBase(Bundle savedInstanceState) {
        // The superclass onCreate runs before the component manager is told that the activity was
        // created.
        super.onCreate(savedInstanceState);
        getComponentManager().onActivityCreated();
    }

    // ========== onCreate ==========
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Pick the implementation for the running API level
        (Build.VERSION.SDK_INT >= 31 ? new Api31Startup(this) : new FlagSetter(this)).install();

        onCreateBase(savedInstanceState);
        WindowSetup.apply(this);

        // When the intent's flags include the bit 0x400000, the navigation state is marked as
        // brought to front.
        if ((getIntent().getFlags() & 0x400000) != 0) {
            getViewModel().repository.navigation.broughtToFront = true;
        }

        // Reuse the lifecycle's coroutine scope, or create and publish one
        t_2 lifecycle = getLifecycle();
        Intrinsics.checkNotNullParameter(lifecycle, "<this>");
        l1_2 scopeRef = lifecycle.a;
        v_2 lifecycleScope;
        obtainScope:
        while (true) {
            // Reuses the object already held in the lifecycle's AtomicReference; only when that
            // reference is empty is a new one built from a supervisor job plus the main
            // dispatcher's immediate context.
            lifecycleScope = (v_2) ((AtomicReference) scopeRef.a).get();
            if (lifecycleScope != null) {
                break;
            }
            JobHandle dispatcher = CoroutineLauncher.newSupervisorJob();
            SchedulerDispatcher starterContext = ContextLocal.sharedDispatcher;
            ExecutionContext plus = CoroutineContextKt.plus(dispatcher, MainDispatcherHolder.dispatcher.immediate);
            lifecycleScope = new v_2(lifecycle, plus);
            AtomicReference reference = (AtomicReference) scopeRef.a;
            do {
                // Compare-and-set lets only one caller publish its object and launch u_2 on it; if
                // another thread stored one first, the inner loop exits and the outer loop rereads
                // and uses that stored object.
                if (reference.compareAndSet(null, lifecycleScope)) {
                    SchedulerDispatcher launchContext = ContextLocal.sharedDispatcher;
                    CoroutineLauncher.launch(lifecycleScope, MainDispatcherHolder.dispatcher.immediate, null,
                            new u_2(lifecycleScope, null, 0), 2);
                    break obtainScope;
                }
            } while (reference.get() == null);
        }

        // Fire and forget starter
        CoroutineLauncher.launch(lifecycleScope, null, null,
                new CoroutineActions(this, null, 0), 3);
    }

    // ========== onDestroy ==========
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After the superclass teardown, the saved-state holder's extras are cleared; a null
        // holder is skipped.
        SavedStateHolder result = getComponentManager().savedStateHolder;
        if (result != null) {
            result.extras = null;
        }
    }

    public static final int DEFAULT_VALUE = 0;
}
