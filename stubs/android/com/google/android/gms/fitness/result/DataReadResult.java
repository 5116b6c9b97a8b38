// Stand-in for Google Fit's com.google.android.gms.fitness.result.DataReadResult (not served): a status with no buckets and no data sets.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;

import java.util.Collections;
import java.util.List;

public final class DataReadResult implements Result {
    private final Status status;

    public DataReadResult(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public List<Bucket> getBuckets() {
        return Collections.emptyList();
    }

    public List<DataSet> getDataSets() {
        return Collections.emptyList();
    }
}
