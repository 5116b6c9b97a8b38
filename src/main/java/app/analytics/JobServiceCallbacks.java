/*
 * Declares the callbacks a job service relies on: a job-id check, intent handling and job start.
 */
package app.analytics;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallbacks {
    boolean canHandle(int jobId);

    void handleIntent(Intent intent);

    void startJob(JobParameters params);
}
