/*
 * Carries the suspended state of FamilyListViewModel.refresh. When resumed, it stores the result
 * and calls refresh again with itself, so refresh can continue from where it stopped.
 */
package app.diary2;

import continuations.ContinuationImpl;

public final class DiaryStateContinuation extends ContinuationImpl {
    public boolean isSaving;
    public Object result;
    // the high bit marks a resumed call
    public int label;
    public final FamilyListViewModel this$0;

    public DiaryStateContinuation(FamilyListViewModel familyListViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = familyListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FamilyListViewModel.refresh(this.this$0, null, false, this);
    }
}
