/*
 * Loads the user's step, blood pressure and weight readings, first from the app's server and, when
 * that path allows, from Google Fit. ActiveInit stores the context and starts the server call, and
 * the server values are written to preferences. Only when the server's sign-in URL comes back
 * empty, or the call fails, and some type is set to "1" does GoogleFitInit run. GoogleFitInit
 * works out a start time for each enabled type and builds the client through ActiveController,
 * which calls onSubscribeSuccess once per data type. Each read fills parallel value and date
 * lists, counts down a per-type counter, then uploads the items through the controller or falls
 * back to storing the latest values in preferences.
 */
package net.elrivex.mysos.usecase;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.HealthDataTypes;
import com.google.android.gms.fitness.result.DataReadResult;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import net.elrivex.mysos.dto.BpmDto;
import net.elrivex.mysos.dto.BpmItem;
import net.elrivex.mysos.dto.FitnessDto;
import net.elrivex.mysos.dto.FitnessItemDto;
import net.elrivex.mysos.dto.WeightDto;
import net.elrivex.mysos.dto.WeightItem;
import net.elrivex.mysos.listener.ActiveControllerListener;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.ActiveController;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives ActiveController's connection, subscription and save callbacks; every failure callback,
 * and onSaveComplete, clears the Google Fit read flag in preferences.
 */
public class GetAutoStepCountUseCase implements ActiveControllerListener {
    private static final String TAG = "FitnessApi";

    private Context context;
    /**
     * Captured once in GoogleFitInit as "now"; it is the end day of the blood pressure, weight and
     * fat reads and is passed with every upload.
     */
    private Calendar mCalendar;

    /** Controller for the Google Fit client. */
    private ActiveController mController;

    // Start of the read range per data type
    private Calendar mUpdateStep;
    /**
     * Parsed to the minute, unlike the step start, which is parsed to the day; set to null when
     * blood pressure permissions are missing.
     */
    private Calendar mUpdateBpm;
    private Calendar mUpdateWeight;

    /**
     * Number of result buckets still to be processed for each read; a dump method decrements it
     * and saves once it reaches zero or below.
     */
    private int compStep = 0;
    private int compBpm = 0;
    private int compWeight = 0;
    private int compFat = 0;

    /**
     * Both are set true together in GoogleFitInit and each is cleared only when its own read
     * finishes, so resultSaveWeight does nothing until the weight and the fat reads have both
     * completed.
     */
    private boolean bWeightLoading;
    private boolean bFatsLoading;

    /**
     * Weights/WeightDate and Fats/FatDate are parallel lists, filled in the same order by their
     * dump methods and read by matching index.
     */
    private ArrayList<Float> Weights;
    private ArrayList<String> WeightDate;
    private ArrayList<Float> Fats;
    private ArrayList<String> FatDate;
    /**
     * Parallel lists with one entry for every field of every step data point, holding the count
     * and its end day as "yyyy-MM-dd".
     */
    private ArrayList<String> stepDate;
    private ArrayList<Integer> stepValue;
    /**
     * BpDate and BpHighs gain an entry only for systolic-average fields and BpLows only for
     * diastolic-average fields; resultSaveBpm pairs them by index.
     */
    private ArrayList<String> BpDate;
    private ArrayList<Float> BpHighs;
    private ArrayList<Float> BpLows;

    private ActiveController controller;

    /**
     * Must be called before anything else, because every later step reads preferences and builds
     * clients through this context.
     */
    public void ActiveInit(Context context) {
        this.context = context;
        getHealthData();
    }

    /**
     * Runs only from the server callbacks in getHealthData; it decides which types to read and
     * hands the choice to the controller, whose callbacks start the reads.
     */
    private void GoogleFitInit() {
        mCalendar = Calendar.getInstance();
        // Each flag stays false unless its preference is "1", and the three are passed to
        // buildClient to choose what the client reads.
        boolean bStep = false;
        boolean bBp = false;
        boolean bWeight = false;

        // bpm
        if (PreferenceUtil.getBpType(context).equals("1")) {
            // Used here only for the permission check on the last signed-in account.
            FitnessOptions fitnessOptions = FitnessOptions.builder()
                    .addDataType(DataType.AGGREGATE_HEART_RATE_SUMMARY, FitnessOptions.ACCESS_READ)
                    .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_READ)
                    .addDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE, FitnessOptions.ACCESS_READ)
                    .addDataType(HealthDataTypes.AGGREGATE_BLOOD_PRESSURE_SUMMARY, FitnessOptions.ACCESS_READ)
                    .build();
            // Without these permissions blood pressure is skipped; the method returns only when
            // neither step nor weight is enabled either.
            if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(context), fitnessOptions)) {
                mUpdateBpm = null;
                if (!PreferenceUtil.getStepType(context).equals("1") && !PreferenceUtil.getWeightType(context).equals("1")) {
                    return;
                }
            } else {
                // The stored latest date becomes the start of the blood pressure read, so only
                // newer readings are requested.
                mUpdateBpm = Util.getCalendarDateFormat("yyyy-MM-dd HH:mm", PreferenceUtil.getUserLatestBpmDate(context));
                bBp = true;
            }
        }

        // step
        if (PreferenceUtil.getStepType(context).equals("1")) {
            bStep = true;
            // The step start has day precision, and saveDayStep widens it to midnight of that day.
            mUpdateStep = Util.getCalendarDateFormat("yyyy-MM-dd", PreferenceUtil.getUserLatestStepDate(context));
        }

        // weight
        if (PreferenceUtil.getWeightType(context).equals("1")) {
            bWeight = true;
            mUpdateWeight = Util.getCalendarDateFormat("yyyy-MM-dd HH:mm", PreferenceUtil.getUserLatestWeightDate(context));
            // Both flags are raised here, since weight and body fat are both read from the same
            // weight start time.
            bWeightLoading = true;
            bFatsLoading = true;
        }

        mController = ActiveController.getInstance(context);
        // The three trailing false arguments are passed unchanged in every call from this class.
        mController.buildClient(this, bStep, bBp, bWeight, false, false, false);
    }

    /**
     * Reads step counts from the start of lastLogin's day to 23:59:59 of now's day; results reach
     * resultSaveStep through dumpDataStep.
     */
    private void saveDayStep(Calendar lastLogin, Calendar now) {

        // When Util.getDiffDays gives zero or less, no request is made and nothing is uploaded or
        // stored.
        if (Util.getDiffDays(lastLogin, now) <= 0) {
            return;
        }

        // Fresh lists and a zero counter for each read, so values from an earlier read are not
        // uploaded again.
        compStep = 0;
        stepValue = new ArrayList<>();
        stepDate = new ArrayList<>();

        // The six-argument constructor sets the time to 00:00:00 of lastLogin's day, with
        // milliseconds at zero.
        Calendar startCal = new GregorianCalendar(lastLogin.get(Calendar.YEAR), lastLogin.get(Calendar.MONTH), lastLogin.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        long startTime = startCal.getTimeInMillis();

        // The same calendar is reused for the end time; the start millis are already taken, so
        // changing it here does not alter startTime.
        startCal.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        long endTime = startCal.getTimeInMillis();

        mController.FitnessStepRequest(startTime, endTime).setResultCallback(new ResultCallback<DataReadResult>() {
            @Override
            public void onResult(DataReadResult dataReadResult) {
                LogEx.i(TAG,"status" + dataReadResult.getStatus().toString());
                // With buckets, the counter is set to the bucket count and each dumped data set
                // counts it down toward the save.
                if (dataReadResult.getBuckets().size() > 0) {
                    compStep =dataReadResult.getBuckets().size();
                    LogEx.i(TAG, "bukets(" + compStep + ")");
                    for (Bucket bucket : dataReadResult.getBuckets()) {
                        List<DataSet> dataSets = bucket.getDataSets();
                        for (DataSet dataSet : dataSets) {
                            dumpDataStep(dataSet);
                        }
                    }
                } else if (dataReadResult.getDataSets().size() > 0) {
                    LogEx.i(TAG, "dataSets");
                    for (DataSet dataSet : dataReadResult.getDataSets()) {
                        dumpDataStep(dataSet);
                    }
                }
            }
        });

    }

    /**
     * Unlike the step read, the start keeps lastLogin's hour and minute, so readings from earlier
     * that day are not fetched again.
     */
    private void saveDayBpm(Calendar lastLogin, Calendar now) {

        BpHighs = new ArrayList<>();
        BpLows = new ArrayList<>();
        BpDate = new ArrayList<>();

        Calendar startCal = new GregorianCalendar();
        startCal.set(lastLogin.get(Calendar.YEAR), lastLogin.get(Calendar.MONTH), lastLogin.get(Calendar.DAY_OF_MONTH), lastLogin.get(Calendar.HOUR_OF_DAY), lastLogin.get(Calendar.MINUTE),0);
        long startTime = startCal.getTimeInMillis();

        Calendar endCal = new GregorianCalendar();
        endCal.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        long endTime = endCal.getTimeInMillis();

        mController.FitnessBpmRequest(startTime, endTime).setResultCallback(new ResultCallback<DataReadResult>() {
            @Override
            public void onResult(DataReadResult dataReadResult) {
                LogEx.i(TAG,"status" + dataReadResult.getStatus().toString());
                if (dataReadResult.getBuckets().size() > 0) {
                    // compBpm is not reset before the request, so in the data-set-only branch it
                    // keeps whatever value the last read left.
                    compBpm = dataReadResult.getBuckets().size();
                    LogEx.i(TAG, "bukets(" + compBpm + ")");
                    for (Bucket bucket : dataReadResult.getBuckets()) {
                        List<DataSet> dataSets = bucket.getDataSets();
                        for (DataSet dataSet : dataSets) {
                            dumpDataBpm(dataSet);
                        }
                    }
                } else if (dataReadResult.getDataSets().size() > 0) {
                    LogEx.i(TAG, "dataSets");
                    for (DataSet dataSet : dataReadResult.getDataSets()) {
                        dumpDataBpm(dataSet);
                    }
                }
            }
        });
    }

    /**
     * Reads weight from mUpdateWeight, to the minute, up to the end of now's day.
     */
    private void saveDayWeight(Calendar lastLogin, Calendar now) {

        Weights = new ArrayList<>();
        WeightDate = new ArrayList<>();

        Calendar startCal = new GregorianCalendar();
        startCal.set(lastLogin.get(Calendar.YEAR), lastLogin.get(Calendar.MONTH), lastLogin.get(Calendar.DAY_OF_MONTH), lastLogin.get(Calendar.HOUR_OF_DAY), lastLogin.get(Calendar.MINUTE),0);
        long startTime = startCal.getTimeInMillis();

        Calendar endCal = new GregorianCalendar();
        endCal.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        long endTime = endCal.getTimeInMillis();

        mController.FitnessWeightRequest(startTime, endTime).setResultCallback(new ResultCallback<DataReadResult>() {
            @Override
            public void onResult(DataReadResult dataReadResult) {
                LogEx.i(TAG,"status" + dataReadResult.getStatus().toString());
                if (dataReadResult.getBuckets().size() > 0) {
                    compWeight = dataReadResult.getBuckets().size();
                    LogEx.i(TAG, "bukets(" + compWeight + ")");
                    for (Bucket bucket : dataReadResult.getBuckets()) {
                        List<DataSet> dataSets = bucket.getDataSets();
                        for (DataSet dataSet : dataSets) {
                            dumpDataWeight(dataSet);
                        }
                    }
                } else if (dataReadResult.getDataSets().size() > 0) {
                    LogEx.i(TAG, "dataSets");
                    for (DataSet dataSet : dataReadResult.getDataSets()) {
                        dumpDataWeight(dataSet);
                    }
                }
            }
        });
    }

    /**
     * Shares the weight start time; its completion clears bFatsLoading and also goes through
     * resultSaveWeight.
     */
    private void saveDayFat(Calendar lastLogin, Calendar now) {

        Fats = new ArrayList<>();
        FatDate = new ArrayList<>();

        Calendar startCal = new GregorianCalendar();
        startCal.set(lastLogin.get(Calendar.YEAR), lastLogin.get(Calendar.MONTH), lastLogin.get(Calendar.DAY_OF_MONTH), lastLogin.get(Calendar.HOUR_OF_DAY), lastLogin.get(Calendar.MINUTE),0);
        long startTime = startCal.getTimeInMillis();

        Calendar endCal = new GregorianCalendar();
        endCal.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        long endTime = endCal.getTimeInMillis();

        mController.FitnessFatRequest(startTime, endTime).setResultCallback(new ResultCallback<DataReadResult>() {
            @Override
            public void onResult(DataReadResult dataReadResult) {
                LogEx.i(TAG,"status" + dataReadResult.getStatus().toString());
                if (dataReadResult.getBuckets().size() > 0) {
                    compFat = dataReadResult.getBuckets().size();
                    LogEx.i(TAG, "bukets(" + compFat + ")");
                    for (Bucket bucket : dataReadResult.getBuckets()) {
                        List<DataSet> dataSets = bucket.getDataSets();
                        for (DataSet dataSet : dataSets) {
                            dumpDataFat(dataSet);
                        }
                    }
                } else if (dataReadResult.getDataSets().size() > 0) {
                    LogEx.i(TAG, "dataSets");
                    for (DataSet dataSet : dataReadResult.getDataSets()) {
                        dumpDataFat(dataSet);
                    }
                }
            }
        });
    }

    /**
     * Appends every field value as an int together with the data point's end day, then counts down
     * compStep and saves once it reaches zero or below.
     */
    private void dumpDataStep(DataSet dataSet) {
        LogEx.i(TAG, "Data returned for Data type: " + dataSet.getDataType().getName());
        // The "yyyy-MM-dd" day string is both logged and stored, and resultSaveStep parses it back
        // to group values by day.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN);

        for (DataPoint dp : dataSet.getDataPoints()) {
            LogEx.i(TAG, "Data point:");
            LogEx.i(TAG, "\tType: " + dp.getDataType().getName());
            LogEx.i(TAG, "\tStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
            LogEx.i(TAG, "\tEnd: " + dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));
            for (Field field : dp.getDataType().getFields()) {
                LogEx.i(TAG, "\tField: " + field.getName() + " Value: " + dp.getValue(field));
                stepValue.add(dp.getValue(field).asInt());
                stepDate.add(dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));
            }
        }
        // The counter drops once per data set, not once per bucket.
        compStep--;
        if (compStep <= 0) {
            resultSaveStep();
        }
    }

    /**
     * Keeps only the systolic and diastolic average fields; any other field is just logged.
     */
    private void dumpDataBpm(DataSet dataSet) {
        LogEx.i(TAG, "Data returned for Data type: " + dataSet.getDataType().getName());
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd, E, HH:mm", Locale.JAPAN);

        for (DataPoint dp : dataSet.getDataPoints()) {
            LogEx.i(TAG, "Data point:");
            LogEx.i(TAG, "\tType: " + dp.getDataType().getName());
            LogEx.i(TAG, "\tStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
            LogEx.i(TAG, "\tEnd: " + dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));
            for (Field field : dp.getDataType().getFields()) {
                LogEx.i(TAG, "\tField: " + field.getName() + " Value: " + dp.getValue(field));
                // The match is on substrings of the field name, and the date is added only
                // alongside the systolic value, so BpDate and BpHighs always grow together.
                if (field.getName().contains("blood_pressure_systolic_average")) {
                    DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                    BpDate.add(sdf.format(dp.getEndTime(TimeUnit.MILLISECONDS)));
                    BpHighs.add(dp.getValue(field).asFloat());
                }
                if (field.getName().contains("blood_pressure_diastolic_average")) {
                    BpLows.add(dp.getValue(field).asFloat());
                }
            }
        }
        compBpm--;
        if (compBpm <= 0) {
            resultSaveBpm();
        }
    }

    /**
     * Stores every field of every data point as a weight value with its end time to the minute.
     */
    private void dumpDataWeight(DataSet dataSet) {
        LogEx.i(TAG, "Data returned for Data type: " + dataSet.getDataType().getName());
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd, E, HH:mm", Locale.JAPAN);

        for (DataPoint dp : dataSet.getDataPoints()) {
            LogEx.i(TAG, "Data point:");
            LogEx.i(TAG, "\tType: " + dp.getDataType().getName());
            LogEx.i(TAG, "\tStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
            LogEx.i(TAG, "\tEnd: " + dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));
            for (Field field : dp.getDataType().getFields()) {
                LogEx.i(TAG, "\tField: " + field.getName() + " Value: " + dp.getValue(field));
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                WeightDate.add(sdf.format(dp.getEndTime(TimeUnit.MILLISECONDS)));
                Weights.add(dp.getValue(field).asFloat());
            }
        }
        compWeight--;
        if (compWeight <= 0) {
            // Clears only the weight flag; the upload still waits in resultSaveWeight until the
            // fat read has also cleared its flag.
            bWeightLoading = false;
            resultSaveWeight();
        }
    }

    /**
     * Collects body fat values with their end times the same way dumpDataWeight collects weight.
     */
    private void dumpDataFat(DataSet dataSet) {
        LogEx.i(TAG, "Data returned for Data type: " + dataSet.getDataType().getName());
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd, E, HH:mm", Locale.JAPAN);

        for (DataPoint dp : dataSet.getDataPoints()) {
            LogEx.i(TAG, "Data point:");
            LogEx.i(TAG, "\tType: " + dp.getDataType().getName());
            LogEx.i(TAG, "\tStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
            LogEx.i(TAG, "\tEnd: " + dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));
            for(Field field : dp.getDataType().getFields()) {
                LogEx.i(TAG, "\tField: " + field.getName() + " Value: " + dp.getValue(field));
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                FatDate.add(sdf.format(dp.getEndTime(TimeUnit.MILLISECONDS)));
                Fats.add(dp.getValue(field).asFloat());
            }
        }
        compFat--;
        if (compFat <= 0) {
            // The fat read also ends in resultSaveWeight, so whichever of the two reads finishes
            // last performs the shared save.
            bFatsLoading = false;
            resultSaveWeight();
        }
    }

    /**
     * Sums the collected values into one item per day, merging only consecutive entries from the
     * same day, so the list must already be in day order. For example, days A, A, B with values
     * 100, 50 and 30 give the items A=150 and B=30.
     */
    private void resultSaveStep() {
        if (stepDate != null && stepDate.size() > 0) {
            ArrayList<FitnessItemDto> stepItemsList  = new ArrayList<>();
            Calendar bk = Util.getCalendarDateFormat("yyyy-MM-dd", stepDate.get(0));
            int wk = stepValue.get(0);
            for (int i = 1;i< stepDate.size(); i++) {
                Calendar lt = Util.getCalendarDateFormat("yyyy-MM-dd", stepDate.get(i));
                if (bk.get(Calendar.YEAR) == lt.get(Calendar.YEAR) &&
                        bk.get(Calendar.MONTH) == lt.get(Calendar.MONTH) &&
                        bk.get(Calendar.DAY_OF_MONTH) == lt.get(Calendar.DAY_OF_MONTH)) {
                    wk += stepValue.get(i);
                } else {
                    FitnessItemDto stepItemDto = new FitnessItemDto();
                    stepItemDto.setStep(String.valueOf(wk));
                    // The finished group takes the date of the entry before i, the last entry that
                    // belonged to it.
                    stepItemDto.setDate(stepDate.get(i - 1));
                    stepItemsList.add(stepItemDto);
                    bk = Util.getCalendarDateFormat("yyyy-MM-dd", stepDate.get(i));
                    wk = stepValue.get(i);
                }
            }
            // The last running group is never closed inside the loop, so it is added here.
            FitnessItemDto stepItemDto = new FitnessItemDto();
            stepItemDto.setStep(String.valueOf(wk));
            stepItemDto.setDate(stepDate.get(stepDate.size() - 1));
            stepItemsList.add(stepItemDto);

            FitnessDto fitnessDto = new FitnessDto();
            fitnessDto.setSteps(stepItemsList);
            mController.callSetStep(fitnessDto, mCalendar);
        } else {
            // Type 0 does nothing in resultDataSet, so an empty step read neither uploads nor
            // stores anything.
            resultDataSet(0);
        }
        LogEx.d(TAG, "Step:SaveFinish");
    }

    /**
     * Builds one item per systolic entry, which relies on BpHighs and BpLows each having a value
     * at every index of BpDate.
     */
    private void resultSaveBpm() {
        if (BpDate.size() > 0) {
            ArrayList<BpmItem> list = new ArrayList<>();
            for (int i = 0; i < BpDate.size(); i++) {
                BpmItem item = new BpmItem();
                item.setDate(BpDate.get(i));
                // "%,.0f" rounds to a whole number and adds grouping separators in the default
                // locale, e.g. 120.6 becomes "121" and 1234.0 becomes "1,234".
                item.setHigh(String.format("%,.0f", BpHighs.get(i)));
                item.setLow(String.format("%,.0f", BpLows.get(i)));
                list.add(item);
            }
            BpmDto weightDto = new BpmDto();
            weightDto.setBpms(list);
            mController.callSetBpMeasure(weightDto, mCalendar);
        } else {
            resultDataSet(1);
        }

        LogEx.d(TAG, "Bpm:SaveFinish");
    }

    /**
     * Waits until both loading flags are false, then uploads only the weight items; the collected
     * fat values are used only in the empty-weight branch.
     */
    private void resultSaveWeight() {
        if (!bWeightLoading && !bFatsLoading) {
            if (WeightDate.size() > 0) {
                ArrayList<WeightItem> list = new ArrayList<>();
                for (int i = 0; i < WeightDate.size(); i++) {
                    WeightItem item = new WeightItem();
                    item.setDate(WeightDate.get(i));
                    item.setWeight(String.valueOf(Weights.get(i)));
                    list.add(item);
                }
                WeightDto weightDto = new WeightDto();
                weightDto.setWeight(list);
                mController.callSetWeight(weightDto, mCalendar);
            } else {
                // With no weights, case 2 stores nothing, and case 3 stores the last fat value, or
                // "0" when there is none.
                resultDataSet(2);
                resultDataSet(3);
            }
            LogEx.d(TAG, "Weight:SaveFinish");
        }

    }

    /**
     * Falls back to storing the most recent reading of a type in preferences when there is nothing
     * to upload; 0 is steps, 1 blood pressure, 2 weight and 3 body fat.
     */
    private void resultDataSet(int type) {
        switch (type) {
            case 0:
                break;
            case 1:
                LogEx.i(TAG, "readFinish:Bpm");
                // Only reached when BpDate is empty, so this condition is false on that path and
                // no blood pressure value is stored.
                if (BpHighs.size() > 0 && BpLows.size() > 0 && BpDate.size() > 0) {
                    PreferenceUtil.setBpDate(context, BpDate.get(BpDate.size() - 1));
                    PreferenceUtil.setBpHighValue(context, String.format("%,.0f", BpHighs.get(BpHighs.size() - 1)));
                    PreferenceUtil.setBpLowValue(context, String.format("%,.0f", BpLows.get(BpLows.size() - 1)));
                }
                break;
            case 2:
                LogEx.i(TAG, "readFinish:Weight");
                if (Weights.size() > 0 && WeightDate.size() > 0) {
                    PreferenceUtil.setWeightDate(context, String.format(WeightDate.get(WeightDate.size() - 1)));
                    PreferenceUtil.setWeightValue(context, String.valueOf(Weights.get(Weights.size() - 1)));
                }
                break;
            case 3:
                LogEx.i(TAG, "readFinish:Fat");
                if (Fats.size() > 0 && FatDate.size() > 0) {
                    PreferenceUtil.setBfValue(context, String.valueOf(Fats.get(Fats.size() - 1)));
                } else {
                    // Stores "0" explicitly, so a body fat value stored earlier is replaced when
                    // no fat reading is found.
                    PreferenceUtil.setBfValue(context, "0");
                }
                break;
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        LogEx.d(TAG, "onConnected");

    }

    @Override
    public void onConnectionSuspended(int i) {
        LogEx.d(TAG, "onConnectionSuspended");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        LogEx.d(TAG, "onConnectionFailed");
        // A failed connection clears the read flag, and no read is started.
        PreferenceUtil.setGoogleFitRead(context, false);
    }

    /**
     * Called once per subscribed data type and starts that type's read; the type numbers match
     * those used in resultDataSet.
     */
    @Override
    public void onSubscribeSuccess(int id, int datatype) {
        LogEx.i(TAG, "onSubscribeSuccess:" + datatype);
        switch (datatype) {
            case 1: // bpm
                saveDayBpm(mUpdateBpm, mCalendar);
                break;
            case 0: // step, read up to yesterday
                // The step range ends at 23:59:59 of yesterday, so today's partial count is never
                // read.
                Calendar baseTime = Calendar.getInstance();
                baseTime.add(Calendar.DATE, -1);
                saveDayStep(mUpdateStep, baseTime);
                break;
            case 2: // weight
                saveDayWeight(mUpdateWeight, mCalendar);
                break;
            case 3: // body fat
                // Body fat is read from the weight start time, since there is no separate body fat
                // start time.
                saveDayFat(mUpdateWeight, mCalendar);
                break;
        }
    }

    @Override
    public void onSubscribeFailed() {
        LogEx.d(TAG, "onSubscribeFailed");
        PreferenceUtil.setGoogleFitRead(context, false);
    }

    @Override
    public void onSaveComplete(int datatype) {
        LogEx.d(TAG, "onSaveComplete;" + datatype);
        // The read flag is cleared after any single save completes, whatever its type.
        PreferenceUtil.setGoogleFitRead(context, false);
    }

    @Override
    public void onSaveError() {
        LogEx.d(TAG, "onSaveError");
        PreferenceUtil.setGoogleFitRead(context, false);
    }

    /**
     * Requests health data from the server and decides in the callbacks whether the Google Fit
     * path runs as well.
     */
    public void getHealthData() {
        final WebAPI webApi = new WebAPI(context);
        webApi.responseListener = new WebAPI.ResponseListener() {

            @Override
            public void onResponse(WebAPI.WebAPIs apiType, JSONObject response) {
                if (webApi.CheckStatus(response)) {
                    try {
                        PreferenceUtil.setOmronUrl(context, response.getString("signin_url"));
                        // The server values are applied for any type other than "0", while the
                        // Google Fit path runs only for "1"; a missing sub-object throws
                        // JSONException and ends the flow.
                        if (!PreferenceUtil.getStepType(context).equals("0")) {
                            JSONObject omResponse = response.getJSONObject("step");
                            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN);
                            Date date = new Date();
                            String dateString = sdf.format(date);
                            // The step date stored is today's date, not a date taken from the
                            // response.
                            PreferenceUtil.setStepDate(context, dateString);
                            if (!omResponse.getString("step").equals("")) {
                                // An empty step string from the server is stored as "0" instead.
                                PreferenceUtil.setStepValue(context, omResponse.getString("step"));
                            } else {
                                PreferenceUtil.setStepValue(context, "0");
                            }
                            PreferenceUtil.setOmronStepGraphUrl(context, omResponse.getString("graph"));
                        }
                        if (!PreferenceUtil.getBpType(context).equals("0")) {
                            JSONObject omResponse = response.getJSONObject("bp");
                            if (!omResponse.getString("low").equals("")) {
                                PreferenceUtil.setBpLowValue(context, omResponse.getString("low"));
                            }
                            if (!omResponse.getString("high").equals("")) {
                                PreferenceUtil.setBpHighValue(context, omResponse.getString("high"));
                            }
                            if (!omResponse.getString("date").equals("")) {
                                PreferenceUtil.setBpDate(context, omResponse.getString("date"));
                            }
                        }
                        if (!PreferenceUtil.getWeightType(context).equals("0")) {
                            JSONObject omResponse = response.getJSONObject("bw");
                            if (!omResponse.getString("weight").equals("")) {
                                PreferenceUtil.setWeightValue(context, omResponse.getString("weight"));
                            }
                            if (!omResponse.getString("bodyfat").equals("")) {
                                PreferenceUtil.setBfValue(context, omResponse.getString("bodyfat"));
                            }
                            if (!omResponse.getString("date").equals("")) {
                                PreferenceUtil.setWeightDate(context, omResponse.getString("date"));
                            }
                        }
                        // Reads back the sign-in URL stored above; any non-empty value ends the
                        // flow here, so Google Fit is used only when the server sends an empty
                        // URL.
                        if (!PreferenceUtil.getOmronUrl(context).equals("")){
                            return;
                        }
                        if (!(PreferenceUtil.getStepType(context).equals("1") || PreferenceUtil.getBpType(context).equals("1") || PreferenceUtil.getWeightType(context).equals("1"))) {
                            return;
                        }
                    } catch (JSONException e) {
                        LogEx.d(TAG, Log.getStackTraceString(e));
                        return;
                    }
                } else {
                    // A response that fails the status check still falls back to Google Fit when
                    // any type is set to "1".
                    if (!(PreferenceUtil.getStepType(context).equals("1") || PreferenceUtil.getBpType(context).equals("1") || PreferenceUtil.getWeightType(context).equals("1"))) {
                        return;
                    }
                }
                GoogleFitInit();
            }

            @Override
            public void onError(WebAPI.WebAPIs apiType, ErrorResponse error) {
                webApi.ShowError(error);
                // After showing the error, the same fallback rule applies as for a failed status
                // check.
                if (!(PreferenceUtil.getStepType(context).equals("1") || PreferenceUtil.getBpType(context).equals("1") || PreferenceUtil.getWeightType(context).equals("1"))) {
                    return;
                }
                GoogleFitInit();
            }

            @Override
            public void onCancel(JSONObject response) {
            }
        };

        // After a token refresh the same request is sent again, with the same listener handling
        // the result.
        webApi.refreshTokenListener = code -> webApi.GetHealthdata(false);
        webApi.GetHealthdata(false);

    }
}
