package app.webview;

public final class StateHolder {

    /**
     * The flow starts out true.
     */
    public final qn.c1_2 stateFlow = qn.r0_2.c(Boolean.TRUE);
}
