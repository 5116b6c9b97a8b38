/*
 * Resumes DataSource.saveEntry: q stores the resume value, flags label and calls saveEntry again
 * with two zero longs, five nulls and itself.
 */
package app.coroutine;

import app.api.ApiCall;
import app.data.DataSource;
import app.health.CompletionStatus;
import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeSaveEntry extends c_2 {
    /**
     * id, timestamp, the four text fields, completionStatus, apiCall and index are public and not
     * written by this class. Only result and label change in q.
     */
    public long id;
    public long timestamp;
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public CompletionStatus completionStatus;
    public ApiCall apiCall;
    public int index;
    public Object result;
    public int label;
    public final DataSource dataSource;

    public ResumeSaveEntry(DataSource dataSource, c_2 completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        Object localResult = this.dataSource.saveEntry(0L, 0L, null, null, null, null, null, this);
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        return new o_2(localResult);
    }
}
