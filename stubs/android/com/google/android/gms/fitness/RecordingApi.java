// Stand-in for Google Fit's com.google.android.gms.fitness.RecordingApi (not served): the client is never connected, so every call answers API_NOT_CONNECTED.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;

public class RecordingApi {
    RecordingApi() {
    }

    /**
     * Answers API_NOT_CONNECTED whatever the client's state, unlike Google Fit, which subscribes
     * once the client is connected.
     */
    public PendingResult<Status> subscribe(GoogleApiClient client, DataType dataType) {
        return PendingResults.immediatePendingResult(new Status(CommonStatusCodes.API_NOT_CONNECTED), client);
    }

    public PendingResult<Status> unsubscribe(GoogleApiClient client, DataType dataType) {
        return PendingResults.immediatePendingResult(new Status(CommonStatusCodes.API_NOT_CONNECTED), client);
    }
}
