/*
 * Saves the resume value, flags label and calls PageDependencies.refresh with itself. Any return
 * that is not the suspension marker is wrapped in o_2.
 */
package app.coroutine;

import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeRefresh extends c_2 {
    public Object result;
    public int label;
    public final PageDependencies pageDependencies;

    public ResumeRefresh(PageDependencies pageDependencies, c_2 completion) {
        super(completion);
        this.pageDependencies = pageDependencies;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Only bit 31 changes; the remaining bits of label are kept.
        this.label |= Integer.MIN_VALUE;

        Object localResult = this.pageDependencies.refresh(this);
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        return new o_2(localResult);
    }
}
