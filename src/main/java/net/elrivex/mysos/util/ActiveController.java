/*
 * Connects to Google Fit through a GoogleApiClient, starts Recording API subscriptions for the
 * data types chosen by flags, reads history for a time range, and posts measurements to the server
 * through WebAPI. buildClient must run first. It creates mClient, which every read, subscribe,
 * reconnect and disconnect call uses. It also stores mListener, through which connection,
 * subscription and save results are reported. Connection and subscription outcomes also write a
 * Google Fit on/off flag into PreferenceUtil. The read methods return their PendingResult
 * unresolved, while the save methods report through listener indices and store the latest saved
 * date for each type.
 */
package net.elrivex.mysos.util;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessStatusCodes;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.HealthDataTypes;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import net.elrivex.mysos.dto.BpmDto;
import net.elrivex.mysos.dto.BtDto;
import net.elrivex.mysos.dto.FitnessDto;
import net.elrivex.mysos.dto.GluDto;
import net.elrivex.mysos.dto.SpO2Dto;
import net.elrivex.mysos.dto.WeightDto;
import net.elrivex.mysos.listener.ActiveControllerListener;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;

import org.json.JSONObject;

/**
 *
 * アクティブ情報を取得するAPI
 *
 */
public class ActiveController {

    /**
     * Receives connection, subscribe and save results. It is set only by the first buildClient
     * call on this instance, so the callSet methods depend on buildClient having run before them.
     */
    ActiveControllerListener mListener;
    private Context mContext;
    /**
     * Created once by buildClient and never cleared here, so disconnect keeps it and ReConnect can
     * reopen it.
     */
    private GoogleApiClient mClient;
    private static final String TAG = "FitnessApi";

    /**
     * Returns a fresh instance on each call, so client and listener are not shared between
     * callers. Keep the returned object to reuse its connection.
     */
    public static ActiveController getInstance(Context context){
        return new ActiveController(context);
    }

    private ActiveController(Context context) {
        mContext = context;
    }

    /**
     * GoogleFiteへのコネクタ成否結果
     * @param listner
     */
    public void buildClient(final ActiveControllerListener listner,
                            final boolean chkStep, final boolean chkBpm,
                            final boolean chkWeight, final boolean chkTemperature, final boolean chkGlucose, final boolean chkSpO2) {
        // This guard makes buildClient one-shot per instance. A second call, even with other flags
        // or another listener, does nothing, so use ReConnect to connect again.
        if (mClient == null) {
            mListener = listner;
            LogEx.i(TAG, "Connecting...");
            // Requests the History API for the Fitness read methods and the Recording API for
            // subscribe, with body and activity read scopes.
            mClient = new GoogleApiClient.Builder(mContext)
                    .addApi(Fitness.HISTORY_API)
                    .addApi(Fitness.RECORDING_API)
                    .addScope(Fitness.SCOPE_BODY_READ)
                    .addScope(Fitness.SCOPE_ACTIVITY_READ)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle bundle) {
                            // The listener hears of the connection before any subscription starts,
                            // so every onSubscribeSuccess or onSubscribeFailed from this
                            // connection arrives after onConnected.
                            LogEx.d("FitnessApi", "-------------------------ConnectionUpdate.onConnected()-------------------------");
                            /* 成功 */
                            mListener.onConnected(bundle);
                            /* 各機能をsubscribe */
                            if(chkStep) subscribe(DataType.TYPE_STEP_COUNT_DELTA, 0);
                            // ・血圧+脈(TYPE_BLOOD_PRESSUREは血圧のみ、血圧＋脈はTYPE_HEART_RATE_BPM)
                            if(chkBpm) subscribe(DataType.TYPE_HEART_RATE_BPM, 1);
                            // The weight flag starts two subscriptions, weight on slot 2 and body
                            // fat on slot 3, so the listener can get two results for one flag.
                            if(chkWeight) {
                                subscribe(DataType.TYPE_WEIGHT, 2);
                                subscribe(DataType.TYPE_BODY_FAT_PERCENTAGE, 3);
                            }
                            // The temperature, glucose and SpO2 flags pass the heart-rate type, so
                            // subscribe reports them at once as success with code 0 on slots 4, 5
                            // and 6, without calling the Recording API.
                            if(chkTemperature) subscribe(DataType.TYPE_HEART_RATE_BPM, 4);
                            if(chkGlucose) subscribe(DataType.TYPE_HEART_RATE_BPM, 5);
                            if(chkSpO2) subscribe(DataType.TYPE_HEART_RATE_BPM, 6);
                        }

                        @Override
                        public void onConnectionSuspended(int cause) {
                            LogEx.d("FitnessApi", "-------------------------ConnectionUpdate.onSuspended()-------------------------");
                            /* 接続が一時中断された */
                            mListener.onConnectionSuspended(cause);
                            // Suspension and failure both clear the stored Google Fit flag, which
                            // only a successful Recording subscription sets back to true.
                            PreferenceUtil.setGoogleFitState(mContext, false);
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult result) {
                            LogEx.d("FitnessApi", "-------------------------ConnectionUpdate.onConnectionFailed()-------------------------");
                            LogEx.d("FitnessApi", "result=" + result);
                            LogEx.d("FitnessApi", "code=" + result.getErrorCode());
                            LogEx.d("FitnessApi", "message=" + result.getErrorMessage());
                            /* 失敗 */
                            mListener.onConnectionFailed(result);
                            PreferenceUtil.setGoogleFitState(mContext, false);
                        }
                    })
                    .build();
            // connect returns at once. Results arrive later through the callbacks above, which
            // then start the subscriptions.
            mClient.connect();
        }
    }

    /* 再接続 */
    public void ReConnect() {
        // Does nothing until buildClient has created the client. It reuses the callbacks and flags
        // captured by that first call, so a new onConnected subscribes the same types again.
        if (mClient != null) {
            mClient.connect();
        }
    }

    /* 接続解除 */
    public void disconnect() {
        // Does nothing if buildClient was never called.
        if (mClient != null) {
            mClient.disconnect();
        }
    }

    /**
     * GoogleFiteへの登録成否結果
     * @param type
     */
    private void subscribe(final DataType type, final int slotIndex) {
        /* 各機能をsubscribe */
        if(type.equals(DataType.TYPE_HEART_RATE_BPM)){
            // Heart-rate types skip the Recording API. Success is reported synchronously with
            // status code 0 and the caller's slotIndex, and the stored Google Fit flag is left as
            // it was.
            mListener.onSubscribeSuccess(0, slotIndex);
        } else {
            // This runs asynchronously. The callback picks the slot from the type, not from
            // slotIndex, so only step count, weight and body fat get a success callback (slots 0,
            // 2 and 3). Any other type reaching this path updates the flag but notifies no one of
            // success.
            Fitness.RecordingApi.subscribe(mClient, type)
                    .setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(Status status) {
                            if (status.isSuccess()) {
                                // Both branches store the same flag and notify the same slot. The
                                // listener can tell an existing subscription from a new one only
                                // by the status code it receives.
                                if (status.getStatusCode()
                                        == FitnessStatusCodes.SUCCESS_ALREADY_SUBSCRIBED) {
                                    LogEx.i(TAG, "Existing subscription for activity detected.:" + type.getName());
                                    PreferenceUtil.setGoogleFitState(mContext, true);
                                    /* 各機能をsubscribe */
                                    if(type.equals(DataType.TYPE_STEP_COUNT_DELTA)) {
                                        mListener.onSubscribeSuccess(status.getStatusCode(), 0);
                                    } else if(type.equals(DataType.TYPE_WEIGHT)){
                                        mListener.onSubscribeSuccess(status.getStatusCode(), 2);
                                    } else if(type.equals(DataType.TYPE_BODY_FAT_PERCENTAGE)){
                                        mListener.onSubscribeSuccess(status.getStatusCode(), 3);
                                    }
                                } else {
                                    LogEx.i(TAG, "Successfully subscribed!:" + type.getName());
                                    PreferenceUtil.setGoogleFitState(mContext, true);
                                    /* 各機能をsubscribe */
                                    if(type.equals(DataType.TYPE_STEP_COUNT_DELTA)) {
                                        mListener.onSubscribeSuccess(status.getStatusCode(), 0);
                                    } else if(type.equals(DataType.TYPE_WEIGHT)){
                                        mListener.onSubscribeSuccess(status.getStatusCode(), 2);
                                    } else if(type.equals(DataType.TYPE_BODY_FAT_PERCENTAGE)){
                                        mListener.onSubscribeSuccess(status.getStatusCode(), 3);
                                    }
                                }
                            } else {
                                // onSubscribeFailed carries no slot or type. The stored flag
                                // follows whichever subscription callback finishes last, so a
                                // failure here can clear it after another type succeeded, and a
                                // later success sets it true again.
                                LogEx.i(TAG, "There was a problem subscribing.:" + type.getName());
                                /* 失敗 */
                                mListener.onSubscribeFailed();
                                PreferenceUtil.setGoogleFitState(mContext, false);
                            }
                        }
                    });
        }
    }

    /**
     * 登録解除
     */
    private void unsubscribe() {
        // Only the step count type is unsubscribed, and the outcome is only logged.
        Fitness.RecordingApi.unsubscribe(mClient, DataType.TYPE_STEP_COUNT_DELTA)
            .setResultCallback(new ResultCallback<Status>() {
                @Override
                public void onResult(Status status) {
                    if (status.isSuccess()) {
                        LogEx.i(TAG, "Successfully unsubscribed for data type: " + DataType.TYPE_STEP_COUNT_DELTA);
                    } else {
                        LogEx.i(TAG, "Failed to unsubscribe for data type: " + DataType.TYPE_STEP_COUNT_DELTA);
                    }
                }
            });
    }

    /**
     * 日ごとの歩数を取得
     * @param startTime
     * @param endTime
     */
    public PendingResult<DataReadResult> FitnessStepRequest(long startTime, long endTime) {

        // Sums raw step deltas into one bucket per day across the range, which is given in epoch
        // milliseconds. For example, a range covering exactly three days yields three buckets,
        // each with that day's total. This relies on mClient from buildClient.
        DataReadRequest readRequest = new DataReadRequest.Builder()
                .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        // Invoke the History API to fetch the data with the query
        PendingResult<DataReadResult> dataReadResult =
                Fitness.HistoryApi.readData(mClient, readRequest);

        // Returned unresolved, so the caller must await it or attach a callback to get the
        // buckets.
        return dataReadResult;
    }

    /**
     * 時間ごとの歩数を取得
     * @param startTime
     * @param endTime
     */
    public PendingResult<DataReadResult> FitnessStepRequest2(long startTime, long endTime) {

        // Same step query with hourly buckets, so a 24-hour range yields 24 buckets of summed
        // steps.
        DataReadRequest readRequest = new DataReadRequest.Builder()
                .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .bucketByTime(1, TimeUnit.HOURS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        // Invoke the History API to fetch the data with the query
        PendingResult<DataReadResult> dataReadResult =
                Fitness.HistoryApi.readData(mClient, readRequest);

        return dataReadResult;
    }

    /**
     * 血圧+脈
     * @param startTime
     * @param endTime
     */
    public PendingResult<DataReadResult> FitnessBpmRequest(long startTime, long endTime) {
        // ・血圧+脈(TYPE_BLOOD_PRESSUREは血圧のみ、血圧＋脈はTYPE_HEART_RATE_BPM)　TODO

        DataReadRequest readRequest = new DataReadRequest.Builder()
                .read(HealthDataTypes.TYPE_BLOOD_PRESSURE)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        // Invoke the History API to fetch the data with the query
        PendingResult<DataReadResult> dataReadResult =
                Fitness.HistoryApi.readData(mClient, readRequest);

        // Reads raw blood-pressure points grouped by day rather than an aggregate. Heart rate is
        // not part of this query and is read by FitnessPrRequest.
        return dataReadResult;
    }

    /**
     * 体重
     * @param startTime
     * @param endTime
     */
    public PendingResult<DataReadResult> FitnessWeightRequest(long startTime, long endTime) {

        // Reads raw weight points grouped by day over the millisecond range. The single-type reads
        // below have the same shape and differ only in data type.
        DataReadRequest readRequest = new DataReadRequest.Builder()
                .read(DataType.TYPE_WEIGHT)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        // Invoke the History API to fetch the data with the query
        PendingResult<DataReadResult> dataReadResult =
                Fitness.HistoryApi.readData(mClient, readRequest);

        return dataReadResult;
    }

    /**
     * 体脂肪
     * @param startTime
     * @param endTime
     */
    public PendingResult<DataReadResult> FitnessFatRequest(long startTime, long endTime) {

        // Body fat percentage is read like weight. Its Recording subscription is reported on slot
        // 3.
        DataReadRequest readRequest = new DataReadRequest.Builder()
                .read(DataType.TYPE_BODY_FAT_PERCENTAGE)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        // Invoke the History API to fetch the data with the query
        PendingResult<DataReadResult> dataReadResult =
                Fitness.HistoryApi.readData(mClient, readRequest);

        return dataReadResult;
    }

    /**
     * 体温
     * @param startTime
     * @param endTime
     */
    public PendingResult<DataReadResult> FitnessTemperatureRequest(long startTime, long endTime) {

        // Body temperature is a HealthDataTypes type, like blood pressure, glucose and SpO2, and
        // buildClient starts no Recording subscription for any of these.
        DataReadRequest readRequest = new DataReadRequest.Builder()
                .read(HealthDataTypes.TYPE_BODY_TEMPERATURE)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        // Invoke the History API to fetch the data with the query
        PendingResult<DataReadResult> dataReadResult =
                Fitness.HistoryApi.readData(mClient, readRequest);

        return dataReadResult;
    }

    /**
     * 血糖
     * @param startTime
     * @param endTime
     */
    public PendingResult<DataReadResult> FitnessGlucoseRequest(long startTime, long endTime) {

        // Blood glucose is read with the same daily grouping. Results are saved through callSetGlu
        // under save index 4.
        DataReadRequest readRequest = new DataReadRequest.Builder()
                .read(HealthDataTypes.TYPE_BLOOD_GLUCOSE)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        // Invoke the History API to fetch the data with the query
        PendingResult<DataReadResult> dataReadResult =
                Fitness.HistoryApi.readData(mClient, readRequest);

        return dataReadResult;
    }

    /**
     * SpO2
     * @param startTime
     * @param endTime
     */
    public PendingResult<DataReadResult> FitnessSpO2Request(long startTime, long endTime) {

        // Oxygen saturation is read with the same daily grouping. Results are saved through
        // callSetSpO2 under save index 5.
        DataReadRequest readRequest = new DataReadRequest.Builder()
                .read(HealthDataTypes.TYPE_OXYGEN_SATURATION)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        // Invoke the History API to fetch the data with the query
        PendingResult<DataReadResult> dataReadResult =
                Fitness.HistoryApi.readData(mClient, readRequest);

        return dataReadResult;
    }

    /**
     * 脈拍
     * @param startTime
     * @param endTime
     */
    public PendingResult<DataReadResult> FitnessPrRequest(long startTime, long endTime) {

        // Heart rate is the type that subscribe reports as success without a Recording
        // subscription.
        DataReadRequest readRequest = new DataReadRequest.Builder()
                .read(DataType.TYPE_HEART_RATE_BPM)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();

        // Invoke the History API to fetch the data with the query
        PendingResult<DataReadResult> dataReadResult =
                Fitness.HistoryApi.readData(mClient, readRequest);

        return dataReadResult;
    }

    /**
     * 歩数を登録
     * @param dto
     * @param calendar
     */
    public void callSetStep(final FitnessDto dto, final Calendar calendar) {
        // Each call builds a new WebAPI, so every save keeps its own listeners and saves of
        // different types do not replace each other's callbacks.
        final WebAPI webApi = new WebAPI(mContext);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs webApicode, JSONObject response) {
                // The date is stored and success reported only when CheckStatus accepts the
                // response. Otherwise no listener method is called for this save.
                if(webApi.CheckStatus(response)) {
                    // Uses a day-only format, so the stored latest step date has no time part,
                    // unlike the other saves, which keep hours, minutes and seconds. The date
                    // comes from the caller's calendar, not the current clock.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    String nowDate = format.format(calendar.getTime());
                    PreferenceUtil.setUserLatestStepDate(mContext, nowDate);
                    // Save index 0 means steps. The save indices run 0 steps, 1 blood pressure, 2
                    // weight, 3 temperature, 4 glucose and 5 SpO2, which from temperature onward
                    // differ from the subscribe slots.
                    mListener.onSaveComplete(0);
                    LogEx.i(TAG, "callSetStep():onResponse");
                }
            }
            @Override
            public void onError(WebAPI.WebAPIs webApicode, ErrorResponse error) {
                // WebAPI shows the error first, then the listener hears of it. onSaveError carries
                // no type, so the listener cannot tell which save failed.
                webApi.ShowError(error);
                mListener.onSaveError();
                LogEx.i(TAG, "callSetStep():onError");
            }
            @Override
            public void onCancel(JSONObject response) {
                // A cancelled request is reported the same way as an error.
                mListener.onSaveError();
            }
        };
        // Whenever WebAPI invokes the refresh-token listener, the same dto is posted again through
        // the same response listener. It is assigned before the first request so it is in place
        // for that request.
        webApi.refreshTokenListener = result -> webApi.SetStep(dto);
        webApi.SetStep(dto);
    }

    /**
     * MyMyOS-Express血圧測定結果DB登録API
     * 血圧・脈を一緒に
     *
     * @param dto
     * @param calendar
     */
    public void callSetBpMeasure(final BpmDto dto, final Calendar calendar) {
        final WebAPI webApi = new WebAPI(mContext);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs webApicode, JSONObject response) {
                if(webApi.CheckStatus(response)) {
                    // Keeps seconds precision, so several saves on one day each leave a distinct
                    // latest time.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String nowDate = format.format(calendar.getTime());
                    PreferenceUtil.setUserLatestBpmDate(mContext, nowDate);
                    // Save index 1 means blood pressure.
                    mListener.onSaveComplete(1);
                    LogEx.i(TAG, "callSetBpMeasure():onResponse");
                }
            }
            @Override
            public void onError(WebAPI.WebAPIs webApicode, ErrorResponse error) {
                webApi.ShowError(error);
                mListener.onSaveError();
                LogEx.i(TAG, "callSetBpMeasure():onError");
            }
            @Override
            public void onCancel(JSONObject response) {
                mListener.onSaveError();
            }
        };
        // After a token refresh, the same dto is sent again through SetBPMeasure.
        webApi.refreshTokenListener = result -> webApi.SetBPMeasure(dto);
        webApi.SetBPMeasure(dto);
    }

    /**
     * 体重を登録
     * @param dto
     * @param calendar
     */
    public void callSetWeight(final WeightDto dto, final Calendar calendar) {
        final WebAPI webApi = new WebAPI(mContext);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs webApicode, JSONObject response) {
                if(webApi.CheckStatus(response)) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String nowDate = format.format(calendar.getTime());
                    // Stored under the weight key, which is separate from the body-fat data read
                    // by FitnessFatRequest.
                    PreferenceUtil.setUserLatestWeightDate(mContext, nowDate);
                    // Save index 2 means weight, matching its subscribe slot 2.
                    mListener.onSaveComplete(2);
                    LogEx.i(TAG, "callSetWeight():onResponse");
                }
            }
            @Override
            public void onError(WebAPI.WebAPIs webApicode, ErrorResponse error) {
                webApi.ShowError(error);
                mListener.onSaveError();
                LogEx.i(TAG, "callSetBpMeasure():onError");
            }
            @Override
            public void onCancel(JSONObject response) {
                mListener.onSaveError();
            }
        };
        // Retrying resends this dto through SetWeight.
        webApi.refreshTokenListener = result -> webApi.SetWeight(dto);
        webApi.SetWeight(dto);
    }

    /**
     * 体温を登録
     * @param dto
     * @param calendar
     */
    public void callSetBodyTemperature(final BtDto dto, final Calendar calendar) {
        final WebAPI webApi = new WebAPI(mContext);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs webApicode, JSONObject response) {
                if(webApi.CheckStatus(response)) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String nowDate = format.format(calendar.getTime());
                    // Stored with seconds precision, taken from the caller's calendar.
                    PreferenceUtil.setUserLatestTemperatureDate(mContext, nowDate);
                    // Save index 3 means temperature, while buildClient uses slot 4 for the
                    // temperature flag.
                    mListener.onSaveComplete(3);
                    LogEx.i(TAG, "callSetBodyTemperature():onResponse");
                }
            }
            @Override
            public void onError(WebAPI.WebAPIs webApicode, ErrorResponse error) {
                webApi.ShowError(error);
                mListener.onSaveError();
                LogEx.i(TAG, "callSetBodyTemperature():onError");
            }
            @Override
            public void onCancel(JSONObject response) {
                mListener.onSaveError();
            }
        };
        // After a token refresh, the same dto is sent again through setBodyTemp.
        webApi.refreshTokenListener = result -> webApi.setBodyTemp(dto);
        webApi.setBodyTemp(dto);
    }

    /**
     * 血糖値を登録
     * @param dto
     * @param calendar
     */
    public void callSetGlu(final GluDto dto, final Calendar calendar) {
        final WebAPI webApi = new WebAPI(mContext);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs webApicode, JSONObject response) {
                if(webApi.CheckStatus(response)) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String nowDate = format.format(calendar.getTime());
                    // Stores the caller's calendar time as the latest glucose date.
                    PreferenceUtil.setUserLatestGlucoseDate(mContext, nowDate);
                    // Save index 4 means glucose, while buildClient uses slot 5 for the glucose
                    // flag.
                    mListener.onSaveComplete(4);
                    LogEx.i(TAG, "callSetGlu():onResponse");
                }
            }
            @Override
            public void onError(WebAPI.WebAPIs webApicode, ErrorResponse error) {
                webApi.ShowError(error);
                mListener.onSaveError();
                LogEx.i(TAG, "callSetGlu():onError");
            }
            @Override
            public void onCancel(JSONObject response) {
                mListener.onSaveError();
            }
        };
        // Retrying resends this dto through setGlu.
        webApi.refreshTokenListener = result -> webApi.setGlu(dto);
        webApi.setGlu(dto);
    }

    /**
     * SpO2を登録
     * @param dto
     * @param calendar
     */
    public void callSetSpO2(final SpO2Dto dto, final Calendar calendar) {
        final WebAPI webApi = new WebAPI(mContext);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs webApicode, JSONObject response) {
                if(webApi.CheckStatus(response)) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String nowDate = format.format(calendar.getTime());
                    // Stores the caller's calendar time as the latest SpO2 date.
                    PreferenceUtil.setUserLatestSpO2Date(mContext, nowDate);
                    // Save index 5 means SpO2, while buildClient uses slot 6 for the SpO2 flag.
                    mListener.onSaveComplete(5);
                    LogEx.i(TAG, "callSetSpO2():onResponse");
                }
            }
            @Override
            public void onError(WebAPI.WebAPIs webApicode, ErrorResponse error) {
                webApi.ShowError(error);
                mListener.onSaveError();
                LogEx.i(TAG, "callSetSpO2():onError");
            }
            @Override
            public void onCancel(JSONObject response) {
                mListener.onSaveError();
            }
        };
        webApi.refreshTokenListener = result -> webApi.setSpO2(dto);
        // The listeners are set above before this request is sent.
        webApi.setSpO2(dto);
    }
}
