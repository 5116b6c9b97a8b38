/*
 * Base for components whose thread check goes through the shared task executor: checkThread first
 * confirms the executor is initialized, then asks the executor to check the current thread.
 */
package app.analytics;

import component.BaseComponent;
import app.analytics.AppMeasurementImpl;
import app.analytics.TaskExecutor;

public abstract class BaseSessionTask extends BaseComponent {
    public BaseSessionTask(AppMeasurementImpl appMeasurementImpl) {
        super(appMeasurementImpl);
    }

    @Override // component.BaseComponent
    public final void checkThread() {
        TaskExecutor taskExecutor = ((AppMeasurementImpl) this.context).taskExecutor;
        AppMeasurementImpl.checkInitialized(taskExecutor);
        taskExecutor.checkThread();
    }
}
