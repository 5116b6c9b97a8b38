/*
 * Carries label and result for FlowMapper.invoke. q stores the value it is given, sets the top bit
 * of label, calls invoke again with null and this object, and returns its result.
 */
package app.webview;

import app.sync2.FlowMapper;

public final class LoadContinuation extends sm.c_2 {

    public final FlowMapper this$0;
    public int label;
    public Object result;

    public LoadContinuation(FlowMapper flowMapper, qm.c_2 continuation) {
        super(continuation);
        this.this$0 = flowMapper;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
