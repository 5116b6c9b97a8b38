/*
 * Wraps a stored bn.a_2 action so that handle calls its a() once per event; both kind values run
 * the same steps, so kind does not change the behavior.
 */
package app.account.ui;

public final class ActionHandler {
    public final bn.a_2 action;
    public final int kind;

    public ActionHandler(int i, bn.a_2 producer0) {
        this.kind = i;
        this.action = producer0;
    }

    public final void handle(z4.n_2 actionEvent) {
        switch (this.kind) {
            case 0:
                cn.k.e(actionEvent, "it");
                this.action.a();
                return;
            default:
                cn.k.e(actionEvent, "it");
                this.action.a();
                return;
        }
    }
}
