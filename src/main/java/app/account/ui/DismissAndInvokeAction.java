/*
 * Bundles three steps into one no-argument action. It calls u3.o_2.a on owner, then calls a on the
 * subscription if there is one, then calls callback.a and returns the unit value. Every case of
 * the switch, default included, runs these same steps in the same order, so any caseIndex, even
 * one outside 0 to 4, gives the same outcome.
 */
package app.account.ui;

import app.functions2.a_2;
import p4.f2_2;
import p4.h1_2;

public final class DismissAndInvokeAction implements a_2 {
    public final int caseIndex;
    public final u3.o_2 owner;
    public final f2_2 subscription;
    public final a_2 callback;


    public DismissAndInvokeAction(
            u3.o_2 owner, f2_2 subscription, a_2 callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.subscription = subscription;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        switch (caseIndex) {
            case 0 -> {
                u3.o_2.a(owner);
                f2_2 subscription = this.subscription;
                // A non-null subscription must be an h1_2, or the cast throws ClassCastException;
                // a null one is skipped and callback still runs.
                if (subscription != null) {
                    ((h1_2) subscription).a();
                }
                // callback runs last, so it is reached only if the calls on owner and subscription
                // returned without throwing.
                callback.a();
                return mm.b0_2.a;
            }
            case 1 -> {
                u3.o_2.a(owner);
                f2_2 subscription2 = this.subscription;
                if (subscription2 != null) {
                    ((h1_2) subscription2).a();
                }
                callback.a();
                return mm.b0_2.a;
            }
            case 2 -> {
                u3.o_2.a(owner);
                f2_2 subscription3 = this.subscription;
                if (subscription3 != null) {
                    ((h1_2) subscription3).a();
                }
                callback.a();
                return mm.b0_2.a;
            }
            case 3 -> {
                u3.o_2.a(owner);
                f2_2 subscription4 = this.subscription;
                if (subscription4 != null) {
                    ((h1_2) subscription4).a();
                }
                callback.a();
                return mm.b0_2.a;
            }
            case 4 -> {
                u3.o_2.a(owner);
                f2_2 subscription5 = this.subscription;
                if (subscription5 != null) {
                    ((h1_2) subscription5).a();
                }
                callback.a();
                return mm.b0_2.a;
            }
            default -> {
                u3.o_2.a(owner);
                f2_2 subscription6 = this.subscription;
                if (subscription6 != null) {
                    ((h1_2) subscription6).a();
                }
                callback.a();
                return mm.b0_2.a;
            }
        }
    }
}
