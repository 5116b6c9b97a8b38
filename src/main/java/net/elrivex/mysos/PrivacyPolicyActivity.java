/*
 * Shows the privacy policy screen. The activity registers member injection in its constructor and
 * creates its component manager lazily under a lock. onCreate renders PrivacyPolicyContent by
 * wrapping it in a ComposableLambda and setting that as the activity's content. Teardown clears
 * the saved-state holder's extras.
 */
package net.elrivex.mysos;

import android.os.Bundle;

import androidx.lifecycle.j1_2;

import app.runtime.ComposableLambda;
import app.elvotra.ActivityMemberInjector;
import app.support.ViewModelFactories;
import app.util.ComposeViewHost;

import state.SavedStateHolder;

import io.PrivacyPolicyContent;

import compat.CompatActivity;

import components.ActivityComponentManager;

import generated.GeneratedComponentManager;

public final class PrivacyPolicyActivity extends CompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked check in getComponentManager sees a manager fully built by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public PrivacyPolicyActivity() {
        addOnContextAvailableListener(new ActivityMemberInjector(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final j1_2 getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // The second null check under the lock keeps two racing callers from building two
        // managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void onCreateBase(Bundle savedInstanceState) {
        // The superclass creation runs first, then the component manager is told the activity was
        // created, and only after that is content set.
        super.onCreate(savedInstanceState);
        getComponentManager().onActivityCreated();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        onCreateBase(savedInstanceState);
        final PrivacyPolicyContent content = new PrivacyPolicyContent(this, 0);
        ComposeViewHost.setContent(this,
                new ComposableLambda(-1414358770,
                        content, true));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHolder result = getComponentManager().savedStateHolder;
        // Extras are cleared after super.onDestroy; a null holder is skipped.
        if (result != null) {
            result.extras = null;
        }
    }

    public static final int DEFAULT_VALUE = 0;
}
