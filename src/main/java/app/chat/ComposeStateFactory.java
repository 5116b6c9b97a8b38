/*
 * Builds an ib.y_2 from a navigator array and the composer's Context, then feeds each navigator
 * into the result.
 */
package app.chat;

import android.content.Context;

import java.util.Arrays;

public abstract class ComposeStateFactory {
    public static final ib.y_2 composeWithContext(ib.k0_2[] navigators, b3.v_2 composer) {
        Context context = (Context) composer.j(p4.m0_2.b);
        int i = 0;
        // Arrays.copyOf gives m3.j_2.f its own shallow array, so later writes to the slots of
        // navigators do not reach it.
        Object[] copyOf = Arrays.copyOf(navigators, navigators.length);

        account.QrNavigation restore = new account.QrNavigation(20);
        app.webview.StartupFunction save = new app.webview.StartupFunction(context, 2);

        app.healthsync.HealthSyncTask saver = new app.healthsync.HealthSyncTask(9, restore, save);

        boolean changedContext = composer.h(context);
        Object navController = composer.M();
        // A new ContextAction replaces navController, and is passed to composer.k0, when
        // composer.h(context) is true or M() returned b3.p_2.a; otherwise the object from M() is
        // reused.
        if (changedContext || navController == b3.p_2.a) {

            app.lambdas.ContextAction factory = new app.lambdas.ContextAction(context, 3);
            composer.k0(factory);
            navController = factory;
        }

        Object compose = m3.j_2.f(copyOf, saver, (app.functions2.Producer0) navController, composer, 0, 4);

        int length = navigators.length;
        // Navigators go to compose.b.t.a one at a time, in array order.
        while (i < length) {
            ((ib.y_2) compose).b.t.a(navigators[i]);
            i++;
        }
        return (ib.y_2) compose;
    }
}
