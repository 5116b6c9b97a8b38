/*
 * Builds two Component descriptions keyed by AuthConfig, each marked kind 1 and given its own
 * factory, and holds a null guard for provided values. One builder wraps the user id and token in
 * an AuthConfig before creating its factory. The other declares a Context dependency and hands the
 * token and context provider to its factory.
 */
package app.support;

import android.content.Context;
import app.dispatch.CallbackAdapter;
import app.dispatch2.AuthConfig;
import app.healthsync.HealthSyncFactory;
import contexts.ContextProvider;
import model.ComponentBuilder;
import ui.Component;
import ui.ComponentKey;

public abstract class AuthModule {

    /**
     * Throws NullPointerException for a null value, so a missing result fails where it is
     * provided.
     */
    public static void checkProvidesNotNull(Object provided) {
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static Component provideAuthComponent(String userId, String token) {
        AuthConfig config = new AuthConfig(userId, token);
        ComponentBuilder builder = Component.builder(AuthConfig.class);
        builder.kind = 1;
        builder.factory = new HealthSyncFactory(config);
        return builder.build();
    }

    public static Component provideContextAuthComponent(String authToken, ContextProvider contextProvider) {
        ComponentBuilder builder = Component.builder(AuthConfig.class);
        builder.kind = 1;
        // Only this variant lists Context among its dependencies.
        builder.addDependency(ComponentKey.keyOf(Context.class));
        builder.factory = new CallbackAdapter(7, authToken, contextProvider);
        return builder.build();
    }
}
