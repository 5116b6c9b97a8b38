/*
 * Holds result and label for calling DialysisLoader.load again with this object as its third
 * argument.
 */
package app.dialysis.ui;

public final class DialysisViewModelContinuation extends sm.c_2 {
    public Object result;
    public int label;
    public final DialysisLoader this$0;

    public DialysisViewModelContinuation(DialysisLoader dialysisLoader, sm.c_2 continuation) {
        super(continuation);
        this.this$0 = dialysisLoader;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The top bit of label is set before load is called again, and result holds the value this
        // method received.
        this.label |= Integer.MIN_VALUE;
        return DialysisLoader.load(this.this$0, null, this);
    }
}
