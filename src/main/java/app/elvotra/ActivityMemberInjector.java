/*
 * Runs one of five setup actions on the activity it was built with, chosen by the caseIndex fixed
 * at construction. Four branches do a one-time member injection: each checks the activity's
 * injected flag, sets it, then casts the activity's generated component, and the
 * ScreenLockActivity branch also stores a FeatureFlags value from the component's provider. The
 * remaining branch calls the AppCompat delegate around a saved-state lookup instead of injecting.
 */
package app.elvotra;

import app.injection.ScreenLockInjector;
import io.FeatureFlags;
import app.passcode.SessionMarker;
import io.Startable;
import io.Stoppable;
import net.elrivex.mysos.MainActivity;
import net.elrivex.mysos.PrivacyPolicyActivity;
import net.elrivex.mysos.feature.common.ElvoTraActivity;
import net.elrivex.mysos.feature.my_page.passcode.ScreenLockActivity;

public final class ActivityMemberInjector implements f.b_2 {
    public final int caseIndex;
    public final j.AppCompatActivity owner;

    public ActivityMemberInjector(j.AppCompatActivity owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void a(c.m_2 result) {
        // caseIndex decides which type the owner is cast to, so an owner of another type throws
        // ClassCastException in the cast. Any value other than 0 to 3 falls to the
        // ScreenLockActivity branch.
        switch (this.caseIndex) {
            case 0: {
                ElvoTraActivity activity = (ElvoTraActivity) this.owner;
                // The flag is set before the component is touched, so later calls skip the
                // injection even if this one throws.
                if (!activity.injected) {
                    activity.injected = true;
                    ((ImmutableMap) activity.generatedComponent()).getClass();
                }
                break;
            }
            case 1: {
                MainActivity activity = (MainActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((Startable) activity.generatedComponent()).getClass();
                }
                break;
            }
            case 2: {
                PrivacyPolicyActivity activity = (PrivacyPolicyActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    ((Stoppable) activity.generatedComponent()).getClass();
                }
                break;
            }
            case 3: {
                j.AppCompatActivity activity = this.owner;
                j.AppCompatDelegate delegate = activity.getDelegate();
                // d runs on the delegate before the registry is queried with "androidx:appcompat",
                // and h runs only after that query.
                delegate.d();
                activity.getSavedStateRegistry().a("androidx:appcompat");
                delegate.h();
                break;
            }
            default: {
                ScreenLockActivity activity = (ScreenLockActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.flags = ((FeatureFlags) ((SessionMarker) (ScreenLockInjector) activity.generatedComponent()).context.featureFlagsProvider.get());
                }
                break;
            }
        }
    }
}
