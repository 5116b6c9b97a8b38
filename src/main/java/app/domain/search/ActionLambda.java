/*
 * Wraps a view model and an integer selector as a no-argument callback; each call to produce sets
 * one of three flag pairs on the view model and returns Unit.
 */
package app.domain.search;

import app.functions2.Producer0;
import kotlin.Unit;

public final class ActionLambda implements Producer0 {
    public final int kind;
    public final CoarseLocationViewModel monitor;

    public ActionLambda(CoarseLocationViewModel viewModel, int testTypeId) {
        this.kind = testTypeId;
        this.monitor = viewModel;
    }

    @Override
    public Object produce() {
        // Selector 0 gives (true, true), 1 gives (true, false), and any other value, such as 2 or
        // -1, gives (false, false).
        switch (this.kind) {
            case 0:
                this.monitor.setState(true, true);
                break;
            case 1:
                this.monitor.setState(true, false);
                break;
            default:
                this.monitor.setState(false, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
