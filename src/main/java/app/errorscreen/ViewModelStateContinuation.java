/*
 * Continuation passed to TopViewModel.fetchGroupInfo: on resumption invokeSuspend stores the
 * result, sets label's sign bit and calls fetchGroupInfo again with itself and a null second
 * argument, so that call can find the result and label on this object.
 */
package app.errorscreen;

import app.health.Group;

import sm.ContinuationImpl;

public final class ViewModelStateContinuation extends ContinuationImpl {
    public Object savedValue;
    public Object result;
    public Throwable savedError;
    public Group savedGroupInfo;
    public int savedStep;
    public final TopViewModel viewModel;
    public int label;

    public ViewModelStateContinuation(TopViewModel topViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = topViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TopViewModel.fetchGroupInfo(this.viewModel, null, this);
    }
}
