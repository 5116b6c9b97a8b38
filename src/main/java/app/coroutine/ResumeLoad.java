/*
 * Drives DataSource.load: q re-enters load with itself and wraps any result that is not the
 * suspension marker in o_2.
 */
package app.coroutine;

import app.data.DataSource;
import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeLoad extends c_2 {
    public Object result;
    public int label;
    public final DataSource dataSource;

    public ResumeLoad(DataSource dataSource, c_2 completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // The sign bit is forced on while the other bits stay, so 3 turns into -2147483645.
        this.label |= Integer.MIN_VALUE;
        Object localResult = this.dataSource.load(this);
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        return new o_2(localResult);
    }
}
