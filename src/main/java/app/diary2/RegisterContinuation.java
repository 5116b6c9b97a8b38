/*
 * Keeps the suspended state of FamilyMemberViewModel.register: the view model, the last result,
 * the step label and two saved locals. Resuming stores the result, sets label's sign bit and calls
 * register again with this continuation.
 */
package app.diary2;

import app.health.DiaryImageInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterContinuation extends ContinuationImpl {

    public final FamilyMemberViewModel viewModel;

    public Object result;

    public int label;

    public long value;

    public DiaryImageInfo imageInfo;

    public RegisterContinuation(FamilyMemberViewModel familyMemberViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = familyMemberViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FamilyMemberViewModel.register(this.viewModel, null, 0L, null, null, 0L, this);
    }
}
