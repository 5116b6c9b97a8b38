// Stand-in for Google Fit's com.google.android.gms.fitness.Fitness (not served): its client never connects, as there are no Google Play services here.
package com.google.android.gms.fitness;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

public class Fitness {
    public static final Api<Api.ApiOptions.NoOptions> HISTORY_API =
            new Api<>("Fitness.HISTORY_API", new FitClientBuilder(), new Api.ClientKey<>());
    public static final Api<Api.ApiOptions.NoOptions> RECORDING_API =
            new Api<>("Fitness.RECORDING_API", new FitClientBuilder(), new Api.ClientKey<>());
    public static final Scope SCOPE_ACTIVITY_READ = new Scope("https://www.googleapis.com/auth/fitness.activity.read");
    public static final Scope SCOPE_BODY_READ = new Scope("https://www.googleapis.com/auth/fitness.body.read");
    public static final HistoryApi HistoryApi = new HistoryApi();
    public static final RecordingApi RecordingApi = new RecordingApi();

    private Fitness() {
    }

    private static final class FitClientBuilder extends Api.AbstractClientBuilder<FitClient, Api.ApiOptions.NoOptions> {
        @Override
        public FitClient buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                                     ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
            // Context, looper, settings and callbacks are all dropped here; the real builder
            // returns a client that binds to the Fit service in Google Play services.
            return new FitClient();
        }
    }

    /** A client of the Fit service; with no Google Play services every connection attempt reports SERVICE_MISSING. */
    private static final class FitClient implements Api.Client {
        @Override public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
        }
        @Override public void disconnect() { }
        @Override public void disconnect(String reason) { }
        /**
         * This is never true here, since connect only reports SERVICE_MISSING; a real Fit client
         * counts as connected once Google Play services has bound it.
         */
        @Override public boolean isConnected() { return false; }
        @Override public boolean isConnecting() { return false; }
        @Override public int getMinApkVersion() { return 0; }
        @Override public android.content.Intent getSignInIntent() { return null; }
        @Override public IBinder getServiceBrokerBinder() { return null; }
        @Override public String getEndpointPackageName() { return "com.google.android.gms"; }
        @Override public String getLastDisconnectMessage() { return null; }
        @Override public Set<Scope> getScopesForConnectionlessNonSignIn() { return Collections.emptySet(); }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }
        @Override public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) { }
        @Override public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) { callbacks.onSignOutComplete(); }
        @Override public boolean providesSignIn() { return false; }
        @Override public boolean requiresAccount() { return false; }
        @Override public boolean requiresGooglePlayServices() { return true; }
        @Override public boolean requiresSignIn() { return false; }
        @Override public Feature[] getAvailableFeatures() { return new Feature[0]; }
        @Override public Feature[] getRequiredFeatures() { return new Feature[0]; }
    }
}
