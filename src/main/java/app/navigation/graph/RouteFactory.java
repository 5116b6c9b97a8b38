/*
 * Produces one value per call, chosen by the index fixed at construction, so each instance acts as
 * a small factory passed where a Producer0 is expected. Indices 0 to 10, 13 to 15, 22 and 24 to 28
 * build a new CalendarSyncTask pairing a qualified name string with a route or destination
 * singleton and an empty annotation array; the eleven route classes here that use this factory
 * pass indices 0 to 10 to their serializer delegates. Other indices return shared holder values,
 * fresh mutable states, a random UUID string, Unit or null, and any index outside 0 to 28 hides
 * every tracked activity and exits the process.
 */
package app.navigation.graph;

import android.app.Activity;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ImmutableCollectionBase;

import app.functions2.Producer0;

import ce.DefaultHolder;
import ce.ValueHolder;

import co.CalendarSyncTask;

import com.google.android.gms.internal.measurement.b4_2;

import app.guide.Guide;
import app.guide.SearchFacilityAedGuide;
import app.guide.SearchFacilityAedInfoAedGuide;

import app.util.BackHandlerDefaults;
import app.util.LocalDefaults;

import app.home.navigation.HomeRoute;

import account.AccountTopDestination;
import account.EmailDetailDestination;
import account.PasswordDetailDestination;
import account.PasswordEditDestination;
import account.WithdrawCompletedDestination;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.UUID;

import app.lifecycle.ActivityTracker;

import mm.Unit;

public final class RouteFactory implements Producer0 {
    /**
     * Read on every produce call; for example LoginRoute uses 0, StartRoute 9 and TermsRoute 10.
     */
    public final int index;

    public RouteFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object produce() {
        // Held in a local because both case 19 and the exit path's catch return it.
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // Each call allocates a new CalendarSyncTask; the annotation array is empty, so no
                // class-level annotations accompany the name and INSTANCE.
                return new CalendarSyncTask("net.elrivex.mysos.feature.sign_up.navigation.SignUpGraph.LoginRoute", LoginRoute.INSTANCE, new Annotation[0]);
            case 1:
                return new CalendarSyncTask("net.elrivex.mysos.feature.sign_up.navigation.SignUpGraph.PasswordMailSentRoute", PasswordMailSentRoute.INSTANCE, new Annotation[0]);
            case 2:
                return new CalendarSyncTask("net.elrivex.mysos.feature.sign_up.navigation.SignUpGraph.PasswordReissueRoute", PasswordReissueRoute.INSTANCE, new Annotation[0]);
            case 3:
                return new CalendarSyncTask("net.elrivex.mysos.feature.sign_up.navigation.SignUpGraph.PrivacyPolicyRoute", PrivacyPolicyRoute.INSTANCE, new Annotation[0]);
            case 4:
                return new CalendarSyncTask("net.elrivex.mysos.feature.sign_up.navigation.SignUpGraph.ProfileRoute", ProfileRoute.INSTANCE, new Annotation[0]);
            case 5:
                return new CalendarSyncTask("net.elrivex.mysos.feature.sign_up.navigation.SignUpGraph.RegisterAccountRoute", RegisterAccountRoute.INSTANCE, new Annotation[0]);
            case 6:
                return new CalendarSyncTask("net.elrivex.mysos.feature.sign_up.navigation.SignUpGraph.RegisterMailSentRoute", RegisterMailSentRoute.INSTANCE, new Annotation[0]);
            case 7:
                return new CalendarSyncTask("net.elrivex.mysos.feature.sign_up.navigation.SignUpGraph.SelectResidenceRoute", SelectResidenceRoute.INSTANCE, new Annotation[0]);
            case 8:
                return new CalendarSyncTask("net.elrivex.mysos.feature.sign_up.navigation.SignUpGraph.SelectUsageRoute", SelectUsageRoute.INSTANCE, new Annotation[0]);
            case 9:
                return new CalendarSyncTask("net.elrivex.mysos.feature.sign_up.navigation.SignUpGraph.StartRoute", StartRoute.INSTANCE, new Annotation[0]);
            case 10:
                return new CalendarSyncTask("net.elrivex.mysos.feature.sign_up.navigation.SignUpGraph.TermsRoute", TermsRoute.INSTANCE, new Annotation[0]);
            case 11:
                // Cases 11 and 12 return static shared values, so every call yields the same
                // object rather than a new one.
                return ValueHolder.VALUE;
            case 12:
                return DefaultHolder.VALUE;
            case 13:
                return new CalendarSyncTask("net.elrivex.mysos.feature.home.guide.GuideGraph.Guide", Guide.INSTANCE, new Annotation[0]);
            case 14:
                return new CalendarSyncTask("net.elrivex.mysos.feature.home.guide.GuideGraph.SearchFacilityAedGuide", SearchFacilityAedGuide.INSTANCE, new Annotation[0]);
            case 15:
                return new CalendarSyncTask("net.elrivex.mysos.feature.home.guide.GuideGraph.SearchFacilityAedInfoAedGuide", SearchFacilityAedInfoAedGuide.INSTANCE, new Annotation[0]);
            case 16:
                // Each call creates a separate state object; 16 starts at false, while 17 and 23
                // start at true and are otherwise identical.
                return ComposerKt.mutableStateOf(Boolean.FALSE);
            case 17:
                return ComposerKt.mutableStateOf(Boolean.TRUE);
            case 18:
                // A new random UUID per call, rendered as 36 characters in five hyphen-separated
                // hex groups of 8, 4, 4, 4 and 12.
                String uuid = UUID.randomUUID().toString();
                return uuid;
            case 19:
                return unit;
            case 20:
                // Only reads the static holder; nothing is produced.
                ImmutableCollectionBase stack = BackHandlerDefaults.DISPATCHER;
                return null;
            case 21:
                // Like case 20, the holder is read into an unused local, and callers of 20 or 21
                // must accept a null result.
                ImmutableCollectionBase stack2 = LocalDefaults.LOCAL;
                return null;
            case 22:
                // Index 22 targets the home graph route, and 24 to 28 the account destinations,
                // following the same pattern as 0 to 10.
                return new CalendarSyncTask("net.elrivex.mysos.feature.home.navigation.HomeGraph.Home", HomeRoute.INSTANCE, new Annotation[0]);
            case 23:
                return ComposerKt.mutableStateOf(Boolean.TRUE);
            case 24:
                return new CalendarSyncTask("net.elrivex.mysos.feature.my_page.account.AccountGraph.AccountTop", AccountTopDestination.INSTANCE, new Annotation[0]);
            case 25:
                return new CalendarSyncTask("net.elrivex.mysos.feature.my_page.account.AccountGraph.EmailDetail", EmailDetailDestination.INSTANCE, new Annotation[0]);
            case 26:
                return new CalendarSyncTask("net.elrivex.mysos.feature.my_page.account.AccountGraph.PasswordDetail", PasswordDetailDestination.INSTANCE, new Annotation[0]);
            case 27:
                return new CalendarSyncTask("net.elrivex.mysos.feature.my_page.account.AccountGraph.PasswordEdit", PasswordEditDestination.INSTANCE, new Annotation[0]);
            case 28:
                return new CalendarSyncTask("net.elrivex.mysos.feature.my_page.account.AccountGraph.WithdrawCompleted", WithdrawCompletedDestination.INSTANCE, new Annotation[0]);
            default:
                // Sends every tracked activity to the back, then terminates the process.
                ArrayList list = ActivityTracker.activities;
                // The count is taken once before the loop, and every activity in that range is
                // asked to move its task to the back; passing true allows this for non-root
                // activities too.
                int size = list.size();
                int i = 0;
                while (i < size) {
                    Object activity = list.get(i);
                    i++;
                    ((Activity) activity).moveTaskToBack(true);
                }
                try {
                    // exit does not return in normal operation; the RuntimeException after it
                    // covers the case where it does.
                    System.exit(0);
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                } catch (Throwable th) {
                    // Any Throwable from exit or the following throw is passed to b4_2.a, after
                    // which produce returns Unit.
                    b4_2.a(th);
                    return unit;
                }
        }
    }
}
