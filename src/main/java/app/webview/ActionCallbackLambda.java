/*
 * Adapts a no-argument bn.a_2 action to the one-argument bn.c_2 shape. b casts its argument
 * according to kind, runs action.a(), and returns the action's result for kind 3 and the default
 * branch, or the shared mm.b0_2.a value otherwise.
 */
package app.webview;

public final class ActionCallbackLambda implements bn.c_2 {

    /**
     * Selects the branch in b. Any value outside 0 to 7 falls to the default branch.
     */
    public final int kind;
    public final bn.a_2 action;

    public ActionCallbackLambda(int kind, bn.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object b(Object p0) {
        // Each case casts p0 to the type its caller supplies, so a mismatched argument throws
        // ClassCastException before the action runs.
        switch (kind) {
            case 0 -> {
                String text = (String) p0;
                action.a();
            }
            case 1 -> {
                cn.k.e((h2.q0_2) p0, "$this$KeyboardActions");
                action.a();
            }
            case 2 -> {
                cn.k.e((td.d_2) p0, "it");
                action.a();
            }
            case 3 -> {
                l5.c_2 density = (l5.c_2) p0;
                return (v3.b_2) action.a();
            }
            case 4 -> {
                i4.v_2 change = (i4.v_2) p0;
                action.a();
            }
            case 5 -> {
                w3.g0_2 scope = (w3.g0_2) p0;
                // Here the action must return a Number. Its float value is handed to scope.c, and
                // a non-Number result throws ClassCastException.
                float floatValue = ((Number) action.a()).floatValue();
                scope.c(floatValue);
            }
            case 6 -> {
                Throwable throwable = (Throwable) p0;
                action.a();
            }
            case 7 -> {
                v3.b_2 offset = (v3.b_2) p0;
                action.a();
            }
            default -> {
                cn.k.e((jc.a_2) p0, "it");
                return action.a();
            }
        }
        return mm.b0_2.a;
    }
}
