/*
 * Keeps a shared SessionsInstance in a volatile field and, when the class first loads, registers
 * InitAction(1) with the shared registry.
 */
package app.firebase.sessions;

import app.chat.SingletonProvider;
import app.firebase.core.SessionsInstance;
import app.init.InitAction;
import app.ui.base.Registry;

public abstract class FirebaseSessionsHolder {
    public static volatile SessionsInstance sharedInstance;

    static {
        Registry.REGISTRY.register(SingletonProvider.getInstance(), new InitAction(1));
    }
}
