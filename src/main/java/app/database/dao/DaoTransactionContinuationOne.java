/*
 * Carries state for a suspended ChangeHistoryViewModel.loadHistory call. It holds the owning view
 * model, a result slot, three long counters, an item list and a flag word. On resumption it
 * re-enters loadHistory with itself as the continuation.
 */
package app.database.dao;

import java.util.ArrayList;

import coroutines.ContinuationImpl;

public final class DaoTransactionContinuationOne extends ContinuationImpl {
    public long endId;
    public Object result;
    public int continuationState;
    public ChangeHistoryViewModel viewModel;
    public ArrayList items;
    public final ChangeHistoryViewModel owner;
    public long count;
    public long startId;

    public DaoTransactionContinuationOne(ChangeHistoryViewModel changeHistoryViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = changeHistoryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of continuationState before re-entry, so the state word read by
        // loadHistory differs from a first call that starts at zero.
        this.continuationState |= Integer.MIN_VALUE;
        // The explicit arguments are null and zeros. Only this object, with its saved fields,
        // carries the values of the suspended call into loadHistory.
        return ChangeHistoryViewModel.loadHistory(this.owner, null, 0L, 0L, 0L, this);
    }
}
