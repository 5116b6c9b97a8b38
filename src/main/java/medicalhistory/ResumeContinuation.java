/*
 * Continuation for ForecastViewModel.loadForecast. It stores the resumed result and a label, then
 * re-enters that method with itself.
 */
package medicalhistory;

import sm.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ForecastViewModel outer;

    public ResumeContinuation(ForecastViewModel forecastViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.outer = forecastViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption of this continuation rather
        // than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return ForecastViewModel.loadForecast(this.outer, null, this);
    }
}
