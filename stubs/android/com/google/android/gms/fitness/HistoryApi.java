// Stand-in for Google Fit's com.google.android.gms.fitness.HistoryApi (not served): the client is never connected, so every read answers API_NOT_CONNECTED with no data.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

public class HistoryApi {
    HistoryApi() {
    }

    public PendingResult<DataReadResult> readData(GoogleApiClient client, DataReadRequest request) {
        return PendingResults.immediatePendingResult(
                new DataReadResult(new Status(CommonStatusCodes.API_NOT_CONNECTED)), client);
    }
}
