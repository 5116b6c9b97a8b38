/*
 * On each resume, stores the value, flags label and returns whatever DataSource.continueFetch
 * gives back for this object. There is no check for suspension and no wrapping.
 */
package app.coroutine;

import app.data.DataSource;
import sm.c_2;

public final class ResumeForwarder extends c_2 {
    public Object result;
    public int label;
    public final DataSource dataSource;

    public ResumeForwarder(DataSource dataSource, c_2 completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.continueFetch(this);
    }
}
