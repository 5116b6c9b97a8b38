/*
 * Runs a stored Function0 and returns a value chosen by caseIndex. Index 1 is the only case that
 * accepts a null action, in which case it skips the call. Indices 19, 20 and 21 return
 * Boolean.TRUE after the call. Every other index, including any outside 0 to 28, calls the action
 * and returns Unit.
 */
package app.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedAction implements Function0 {
    /**
     * The index selects only the return value and the null handling; each case runs the same
     * single action once.
     */
    public final int caseIndex;
    public final Function0 action;

    public IndexedAction(int index, Function0 action) {
        this.caseIndex = index;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 18 and 22 to 28 behave exactly like the default branch, so an index such as
        // 30 gives the same result as 0.
        switch (this.caseIndex) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            // A null action here returns Unit without a call; the other cases call the action
            // directly.
            case 1:
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            // These three cases report Boolean.TRUE to callers that expect a boolean result.
            case 19:
                this.action.invoke();
                return Boolean.TRUE;
            case 20:
                this.action.invoke();
                return Boolean.TRUE;
            case 21:
                this.action.invoke();
                return Boolean.TRUE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            // Any index without its own case, whether negative or above 28, lands here and acts
            // like case 0.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
