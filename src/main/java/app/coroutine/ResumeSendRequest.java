/*
 * Continuation for DataSource.sendRequest, which q re-enters with 0L, 0L, null and this object.
 */
package app.coroutine;

import app.api.ApiCall;
import app.data.DataSource;
import mm.o_2;
import rm.a_2;
import sm.c_2;

public final class ResumeSendRequest extends c_2 {
    /**
     * timestamp, id, type, apiCall and value are public fields that this class never assigns.
     */
    public long timestamp;
    public long id;
    public String type;
    public ApiCall apiCall;
    public int value;
    public Object result;
    public int label;
    public final DataSource dataSource;

    public ResumeSendRequest(DataSource dataSource, c_2 completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        Object localResult = this.dataSource.sendRequest(0L, 0L, null, this);
        if (localResult == a_2.COROUTINE_SUSPENDED) {
            return localResult;
        }
        // sendRequest finished without suspending, so its value is returned wrapped in o_2.
        return new o_2(localResult);
    }
}
