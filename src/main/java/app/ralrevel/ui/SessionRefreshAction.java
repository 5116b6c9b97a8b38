/*
 * A Function0 that closes the ItemRepository's current session, when one exists, and returns Unit.
 * Both kind branches run the same steps, so kind does not change the outcome.
 */
package app.ralrevel.ui;

import app.sync4.ItemRepository;
import app.sync4.Session;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionRefreshAction implements Function0 {

    public final ItemRepository session;

    public final int kind;

    public SessionRefreshAction(ItemRepository session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A null session means nothing is open, and the call then just returns Unit.
                Session result = this.session.currentSession();
                if (result != null) {
                    result.close();
                }
                return Unit.INSTANCE;
                default:
                Session result2 = this.session.currentSession();
                if (result2 != null) {
                    result2.close();
                }
                return Unit.INSTANCE;
        }
    }
}
