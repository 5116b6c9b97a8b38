/*
 * Resumes Client.calculate: q stores the incoming value, marks label and calls calculate again
 * with zero, null and itself. It returns the suspension marker bare and wraps any other outcome in
 * o_2.
 */
package app.coroutine;

import app.math.Client;
import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeCalculate extends c_2 {
    public Object result;
    public int label;
    public final Client client;

    public ResumeCalculate(Client client, c_2 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        Object localResult = this.client.calculate(0L, null, this);
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        return new o_2(localResult);
    }
}
