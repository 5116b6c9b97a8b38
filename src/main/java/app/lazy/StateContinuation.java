/*
 * Resumes ConfigStore.scroll after suspension. q stores the result, sets the top bit of stateBits,
 * and calls parent.scroll again with null arguments and itself.
 */
package app.lazy;

import s1.d1_2;

public final class StateContinuation extends sm.c_2 {

    public d1_2 dispatcher;
    public sm.i_2 block;
    public Object lastResult;
    public int stateBits;
    public final ConfigStore parent;

    public StateContinuation(ConfigStore parent, sm.c_2 resultPublisher) {
        super(resultPublisher);
        this.parent = parent;
    }

    @Override
    public final Object q(Object instance) {
        this.lastResult = instance;
        this.stateBits |= Integer.MIN_VALUE;
        return this.parent.scroll(null, null, this);
    }
}
