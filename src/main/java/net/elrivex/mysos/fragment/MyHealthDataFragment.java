/*
 * Shows the latest step, temperature, blood pressure, weight, glucose and SpO2 readings as
 * RecyclerView rows and refreshes them from the server and from Google Fit. updateDataSet builds
 * the rows, and getHealthData stores the server snapshot in PreferenceUtil. For sources set to
 * "1", GoogleFitInit raises loading flags and has ActiveController build a client.
 * onSubscribeSuccess starts the saveDay* reads, whose dumpData* callbacks fill parallel lists;
 * resultSave* uploads them, and onSaveComplete passes on to resultDataSet, which updates the
 * stored latest values. setData redraws only once all six loading flags are false.
 */
package net.elrivex.mysos.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.google.android.gms.fitness.data.HealthFields;
import com.google.android.gms.fitness.result.DataReadResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.activity.HealthSelectForRegistrationActivity;
import net.elrivex.mysos.activity.HealthSettingActivity;
import net.elrivex.mysos.activity.MyKarteActivity;
import net.elrivex.mysos.activity.OmronLoginActivity;
import net.elrivex.mysos.activity.RegisterTeamIdActivity;
import net.elrivex.mysos.activity.TeamAuthenticationActivity;
import net.elrivex.mysos.adapter.MyHealthDataAdapter;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.BpmDto;
import net.elrivex.mysos.dto.BpmItem;
import net.elrivex.mysos.dto.BtDto;
import net.elrivex.mysos.dto.BtItem;
import net.elrivex.mysos.dto.FitnessDto;
import net.elrivex.mysos.dto.FitnessItemDto;
import net.elrivex.mysos.dto.GluDto;
import net.elrivex.mysos.dto.GluItem;
import net.elrivex.mysos.dto.HealthHistory;
import net.elrivex.mysos.dto.SpO2Dto;
import net.elrivex.mysos.dto.SpO2Item;
import net.elrivex.mysos.dto.WeightDto;
import net.elrivex.mysos.dto.WeightItem;
import net.elrivex.mysos.listener.ActiveControllerListener;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.ActiveController;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to ActiveController for connection, subscription and save events, and handles clicks on
 * the guidance buttons and the settings link. Three numbering schemes meet here. setData uses row
 * types: 0 step, 1 temperature, 2 blood pressure, 3 weight, 4 glucose, 5 SpO2, 6 info row.
 * onSubscribeSuccess uses subscription numbers 0 to 6, with fat separate. resultDataSet uses save
 * numbers: 0 step, 1 blood pressure, 2 weight, 3 temperature, 4 glucose, 5 SpO2. Keep them apart
 * when adding a type.
 */
public class MyHealthDataFragment extends BaseFragment implements ActiveControllerListener, View.OnClickListener {
    /**
     * Request code for the ACTIVITY_RECOGNITION runtime permission asked from the disclosure
     * dialog; onRequestPermissionsResult matches it and then resumes GoogleFitInit or shows the
     * settings prompt.
     */
    private static final int PERMISSION_REQUEST_CODE_GOOGLE_FIT = 0;

    /**
     * Keys of the health-data JSON read in getHealthData. step, bp, bt, bw, glu and spo2 name
     * sub-objects. step, glu and spo2 are also the field names inside their own sub-object. date,
     * id, high, low, hr, temperature, weight, bodyfat and prbpm are fields within the sub-objects.
     */
    private static final String JTAG_WEIGHT = "weight";
    private static final String JTAG_BODYFAT = "bodyfat";
    private static final String JTAG_BW = "bw";
    private static final String JTAG_DATE = "date";
    private static final String JTAG_BP = "bp";
    private static final String JTAG_HIGH = "high";
    private static final String JTAG_LOW = "low";
    private static final String JTAG_HR = "hr";
    private static final String JTAG_RR = "rr";
    private static final String JTAG_BT = "bt";
    private static final String JTAG_TEMPERATURE = "temperature";
    private static final String JTAG_ID = "id";
    private static final String JTAG_GLU = "glu";
    private static final String JTAG_STEP = "step";
    private static final String JTAG_SPO2 = "spo2";
    private static final String JTAG_PRBPM = "prbpm";
    /**
     * Top-level key whose value is stored as the event-agree setting, or null when the response
     * lacks it.
     */
    private static final String JTAG_EAFLG = "eventagree_flg";

    /**
     * Rounds a float to a whole number with no decimal point; it is used for blood pressure, heart
     * rate, SpO2, pulse and converted glucose. For example 128.6 becomes "129" and 97.0 becomes
     * "97". Calls without a Locale argument format with the device default locale.
     */
    private static final String FORMAT_INTEGER = "%.0f";

    public static final String TAG = "MyHealthDataFragment";
    /**
     * Request code for opening the measurement-selection screen in startHealthSettingActivity.
     * That screen is started on the host activity, so its result goes to the activity and not to
     * onActivityResult here.
     */
    public static final int REQUEST_BT_FROM_ALARM = 104;
    /**
     * Shared request code for Google Fit permission requests, sign-in resolution, the sign-in
     * screen, health settings and team registration. onActivityResult treats RESULT_OK from any of
     * them as a reason to rebuild everything through updateDataSet. It treats RESULT_CANCELED as a
     * reason to finish the host activity, so any new caller that uses this code inherits both
     * behaviours.
     */
    public static final int REQUEST_UPDATE = 103;

    /**
     * Client for the health-data request. It is created anew on each getHealthData call and
     * cleared by initApi, and its listener callbacks refer back to this field.
     */
    private WebAPI webApi;
    private Activity activity;
    /**
     * Controller obtained in GoogleFitInit. Every saveDay* and resultSave* call goes through it,
     * so those paths work only after GoogleFitInit has reached buildClient.
     */
    private ActiveController mController;

    /**
     * Remaining-work counters, one for each Google Fit read. A read callback sets its counter to
     * the number of buckets returned, and each dumpData* call subtracts one per data set it
     * handles. At zero or below, the matching result step runs. When a read returns plain data
     * sets instead of buckets, the counter is not set. Starting from 0, the first data set then
     * already triggers the result step, and so does each later one.
     */
    private int compStep = 0;
    private int compBpm = 0;
    private int compHr = 0;
    private int compWeight = 0;
    private int compFat = 0;
    private int compTemperature = 0;
    private int compGlu = 0;
    private int compSpO2 = 0;
    private int compPr = 0;
    /**
     * Step results. stepDate and stepDateValue hold one entry per field value of the day-range
     * read, with the day string and the count at the same index. stepHour and stepHourValue do the
     * same for today's hourly read, keyed by a two-digit hour string.
     */
    private ArrayList<String> stepDate;
    private ArrayList<Integer> stepDateValue;
    private ArrayList<Integer> stepHourValue;
    private ArrayList<String> stepHour;
    /**
     * Blood pressure lists filled by dumpDataBpm. BpDate and BpHighs grow together from the
     * systolic field, and BpLows grows from the diastolic field. resultSaveBpm and resultDataSet
     * pair the three lists by index.
     */
    private ArrayList<Float> BpHighs;
    private ArrayList<Float> BpLows;
    private ArrayList<String> BpDate;
    /**
     * Weight and body-fat results come from two separate reads, each with its own
     * minute-resolution date list. A fat value is matched to a weight only through equal date
     * strings.
     */
    private ArrayList<String> WeightDate;
    private ArrayList<String> FatDate;
    private ArrayList<Float> Weights;
    private ArrayList<Float> Fats;
    /**
     * Temperature values, with TemperatureDates at the same index.
     */
    private ArrayList<Float> BtValues;
    private ArrayList<String> TemperatureDates;
    /**
     * Glucose results. GluDates and GluValues are added together for each accepted level, and
     * Timings gets one entry per meal-relation field. resultSaveGlucose reads all three lists by
     * the same index.
     */
    private ArrayList<String> GluDates;
    private ArrayList<Float> GluValues;
    private ArrayList<Integer> Timings;
    /**
     * SpO2 values and pulse-rate values come from two reads. As with blood pressure and heart
     * rate, a pulse value is attached to an SpO2 entry only when its date string is identical.
     */
    private ArrayList<String> SpO2Dates;
    private ArrayList<Float> SpO2Values;
    private ArrayList<String> PrDates;
    private ArrayList<Float> PrValues;
    /**
     * Heart-rate values and dates from saveDayHr, matched to blood pressure entries by date
     * string.
     */
    private ArrayList<String> HrDates;
    private ArrayList<Float> HrValues;

    /**
     * Per-type loading flags, raised in GoogleFitInit and cleared in resultDataSet, resultReadData
     * or onSaveError. setData returns without redrawing while any of the six is true. The flags
     * ending in 2 track the two halves of paired reads: blood pressure and heart rate, weight and
     * fat, SpO2 and pulse. They let the paired resultSave* method wait until both halves have
     * arrived.
     */
    private boolean bStepLoading;
    private boolean bBpmLoading;
    private boolean bBpmLoading2;
    private boolean bHrLoading2;
    private boolean bWeightLoading;
    private boolean bFatsLoading2;
    private boolean bWeightLoading2;
    private boolean bTemperatureLoading;
    private boolean bGluLoading;
    private boolean bSpO2Loading;
    private boolean bSpO2Loading2;
    private boolean bPrLoading2;
    /**
     * Progress spinner, non-null only while shown. showWait creates it once, and hideWait
     * dismisses and clears it.
     */
    private ProgressDialog bWait;

    /**
     * The moment GoogleFitInit ran. It is the end of every read window and is passed along with
     * each upload.
     */
    private Calendar mCalendar;
    /**
     * Start hints per type, parsed from the stored latest dates. A hint is set to null before a
     * permission request, and a null value makes checkDuration fall back to three months before
     * mCalendar.
     */
    private Calendar mUpdateStep;
    private Calendar mUpdateBpm;
    private Calendar mUpdateWeight;
    private Calendar mUpdateTemperature;
    private Calendar mUpdateGlu;
    private Calendar mUpdateSpO2;

    /**
     * Holds the guidance block for users without team-ID authentication, the settings info block
     * (hidden in both setLayoutChange states), the list of rows and the settings link.
     */
    private RelativeLayout mGuidanceLayout;
    private LinearLayout mSettingLayout;
    private RecyclerView mRecycler;
    private TextView tvMessageLink;

    /**
     * Rows in the order from Common.getHealthSettingOrderOrDefault, each carrying a type number,
     * plus a type 6 row appended for authenticated users. The list is recreated on every
     * updateDataSet, and setData and setDataInit rewrite its values in place.
     */
    ArrayList<HealthHistory> mDataSet;
    /**
     * Physical Activity
     */
    protected MySOSDialogFragment physicalActivityDialog;

    /**
     * Public no-argument constructor, which the fragment framework uses when it recreates the
     * fragment.
     */
    public MyHealthDataFragment() {
    }

    /**
     * Creates the fragment with the given fragment as its target under request code 100, and with
     * an empty argument bundle.
     */
    public static MyHealthDataFragment newInstance(Fragment fragment) {
        MyHealthDataFragment fragmentDemo = new MyHealthDataFragment();
        fragmentDemo.setTargetFragment(fragment, 100);
        Bundle args = new Bundle();
        fragmentDemo.setArguments(args);
        return fragmentDemo;
    }
    
    /**
     * Inflates the layout and binds the views. onAttach has already stored activity, so the
     * team-ID check and updateDataSet can use it here. updateDataSet runs before the view is
     * returned, so mRecycler must be assigned first; setLayoutChange and updateAdapter use it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.health_data_view, container, false);
        mGuidanceLayout = (RelativeLayout) view.findViewById(R.id.my_health_account_register);
        mSettingLayout = (LinearLayout) view.findViewById(R.id.my_health_setting_info);
        mRecycler = (RecyclerView) view.findViewById(R.id.recycler_view);
        tvMessageLink = (TextView) view.findViewById(R.id.health_setting_link);

        // Only users without team-ID authentication see the guidance block, so its two buttons are
        // wired only in that case. The message format receives the service name as its single
        // argument.
        if (!Common.isTeamIdAuth(activity)) {
            TextView textView = (TextView) view.findViewById(R.id.messageTextView);
            Button accountlinkbtn = (Button) view.findViewById(R.id.AccountLinkButton);
            Button loginlinkbtn = (Button) view.findViewById(R.id.LoginLinkButton);

            accountlinkbtn.setOnClickListener(this);
            loginlinkbtn.setOnClickListener(this);
            String defaultText = getString(R.string.healthInfo_guidance_message1);
            textView.setText(String.format(defaultText, "Google Fit"));
        }

        updateDataSet();

        return view;
    }

    /**
     * Runs after onCreateView and underlines and wires the settings link. Unauthenticated users
     * get the guidance layout again. For authenticated users with a Google Fit read still flagged,
     * any spinner shown so far is dismissed.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //アンダーライン
        tvMessageLink.setText(TextUtil.setUnderLine(tvMessageLink.getText().toString()));
        //クリック
        tvMessageLink.setOnClickListener(this);

        if (!Common.isTeamIdAuth(activity)) {
            setLayoutChange(0);
        } else if (bStepLoading || bBpmLoading || bWeightLoading ||
                bTemperatureLoading || bGluLoading || bSpO2Loading) {
            hideWait();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Starts Google Fit reads for every type whose setting equals "1", in the order blood
     * pressure, steps, weight, temperature, glucose, SpO2. Blood pressure, temperature, glucose
     * and SpO2 first check account permissions. If one is missing, the method issues the
     * permission request and returns at once, leaving later types unset and buildClient uncalled.
     * The result returns under REQUEST_UPDATE to onActivityResult, whose RESULT_OK path calls
     * updateDataSet and, through getHealthData, this method again. Steps and weight get no
     * permission check here.
     */
    private void GoogleFitInit() {
        // Captured once, so every read started in this pass shares the same end moment.
        mCalendar = Calendar.getInstance();
        if (PreferenceUtil.getBpType(activity).equals("1")) {
            FitnessOptions fitnessOptions =
                    FitnessOptions.builder()
                            .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_READ)
                            .addDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE, FitnessOptions.ACCESS_READ)
                            .build();
            if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity), fitnessOptions)) {
                // Leaves blood pressure without a start date while its permission is pending.
                mUpdateBpm = null;
                GoogleSignIn.requestPermissions(this,
                        REQUEST_UPDATE,
                        GoogleSignIn.getLastSignedInAccount(activity),
                        fitnessOptions);
                return;
            }
            // Blood pressure and heart rate both start from the stored latest blood pressure date,
            // parsed to the minute. The stored date must use this same pattern for the read window
            // to begin there.
            mUpdateBpm = Util.getCalendarDateFormat( "yyyy-MM-dd HH:mm"
                    , PreferenceUtil.getUserLatestBpmDate(activity));
            // bBpmLoading gates setData until resultDataSet(1) runs. The two other flags let
            // resultSaveBpm wait for both the blood pressure read and the heart-rate read.
            bBpmLoading = true;
            bBpmLoading2 = true;
            bHrLoading2 = true;
        }
        if (PreferenceUtil.getStepType(activity).equals("1")) {
            // Step dates are stored day-only, so this parses to midnight of that day. saveDayStep
            // compares the result with mCalendar to choose between a day-range read and the hourly
            // read.
            mUpdateStep = Util.getCalendarDateFormat("yyyy-MM-dd"
                    , PreferenceUtil.getUserLatestStepDate(activity));
            bStepLoading = true;
        }
        if (PreferenceUtil.getWeightType(activity).equals("1")) {
            mUpdateWeight = Util.getCalendarDateFormat("yyyy-MM-dd HH:mm"
                    , PreferenceUtil.getUserLatestWeightDate(activity));
            // Weight and fat share mUpdateWeight and bWeightLoading. Each has its own second flag
            // because the two reads finish separately.
            bWeightLoading = true;
            bWeightLoading2 = true;
            bFatsLoading2 = true;
        }
        if (PreferenceUtil.getBtType(activity).equals("1")) {
            FitnessOptions fitnessOptions =
                    FitnessOptions.builder()
                            .addDataType(HealthDataTypes.TYPE_BODY_TEMPERATURE, FitnessOptions.ACCESS_READ)
                            .build();
            if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity), fitnessOptions)) {
                // Same permission pattern as blood pressure: missing access leads to a request and
                // an early return, so glucose and SpO2 are not initialised in this pass either.
                mUpdateTemperature = null;
                GoogleSignIn.requestPermissions(this,
                        REQUEST_UPDATE,
                        GoogleSignIn.getLastSignedInAccount(activity),
                        fitnessOptions);
                return;
            }
            // Temperature start date, parsed to the minute like blood pressure.
            mUpdateTemperature = Util.getCalendarDateFormat("yyyy-MM-dd HH:mm"
                    , PreferenceUtil.getUserLatestTemperatureDate(activity));
            bTemperatureLoading = true;
        }
        if (PreferenceUtil.getGluType(activity).equals("1")) {
            FitnessOptions fitnessOptions =
                    FitnessOptions.builder()
                            .addDataType(HealthDataTypes.TYPE_BLOOD_GLUCOSE, FitnessOptions.ACCESS_READ)
                            .build();
            if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity), fitnessOptions)) {
                // A missing glucose permission likewise stops the pass here, skipping SpO2 and the
                // client build.
                mUpdateGlu = null;
                GoogleSignIn.requestPermissions(this,
                        REQUEST_UPDATE,
                        GoogleSignIn.getLastSignedInAccount(activity),
                        fitnessOptions);
                return;
            }
            mUpdateGlu = Util.getCalendarDateFormat("yyyy-MM-dd HH:mm"
                    , PreferenceUtil.getUserLatestGlucoseDate(activity));
            bGluLoading = true;
        }
        if (PreferenceUtil.getSpO2Type(activity).equals("1")) {
            FitnessOptions fitnessOptions =
                    FitnessOptions.builder()
                            .addDataType(HealthDataTypes.TYPE_OXYGEN_SATURATION, FitnessOptions.ACCESS_READ)
                            .build();
            if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity), fitnessOptions)) {
                // Last permission check. If it returns early, buildClient is not reached, and
                // flags raised above for other types stay set until a later pass clears them.
                mUpdateSpO2 = null;
                GoogleSignIn.requestPermissions(this,
                        REQUEST_UPDATE,
                        GoogleSignIn.getLastSignedInAccount(activity),
                        fitnessOptions);
                return;
            }
            mUpdateSpO2 = Util.getCalendarDateFormat("yyyy-MM-dd HH:mm"
                    , PreferenceUtil.getUserLatestSpO2Date(activity));
            // SpO2 and pulse rate share one start date and one main flag, each with its own second
            // flag.
            bSpO2Loading = true;
            bSpO2Loading2 = true;
            bPrLoading2 = true;
        }
        // The flags are passed in the order steps, blood pressure, weight, temperature, glucose,
        // SpO2. The reads themselves start only from onSubscribeSuccess.
        mController = ActiveController.getInstance(activity);
        mController.buildClient(this
                , bStepLoading
                , bBpmLoading
                , bWeightLoading
                , bTemperatureLoading
                , bGluLoading
                , bSpO2Loading);
    }

    /**
     * Copies the stored latest values from PreferenceUtil into each row by type and rebuilds the
     * adapter. It is called after every finished read but redraws only when no loading flag is set
     * and the list view exists, so the list changes once, after the last running read. Rows of
     * type 6 or of unknown types keep their values.
     */
    private void setData() {
        if (bStepLoading || bBpmLoading || bWeightLoading ||
                bTemperatureLoading || bGluLoading || bSpO2Loading || mRecycler == null) {
            return;
        }
        int count = 0;

        // count walks alongside the loop, so mDataSet.get(count) is the same row as healthHistory.
        for (HealthHistory healthHistory : mDataSet) {
            switch (healthHistory.getType()) {
                case 0:
                    // Step row: the count, day and graph path come from the values stored by
                    // getHealthData or resultReadData.
                    mDataSet.get(count).setValue1(PreferenceUtil.getStepValue(activity));
                    mDataSet.get(count).setDate(PreferenceUtil.getStepDate(activity));
                    mDataSet.get(count).setGraph(PreferenceUtil.getOmronStepGraphUrl(activity));
                    break;
                case 1:
                    mDataSet.get(count).setValue1(PreferenceUtil.getBtValue(activity));
                    mDataSet.get(count).setDate(PreferenceUtil.getBtDate(activity));
                    break;
                case 2:
                    mDataSet.get(count).setValue1(PreferenceUtil.getBpLowValue(activity));
                    mDataSet.get(count).setValue2(PreferenceUtil.getBpHighValue(activity));
                    mDataSet.get(count).setValue3(PreferenceUtil.getBpHrValue(activity));
                    mDataSet.get(count).setDate(PreferenceUtil.getBpDate(activity));
                    break;
                case 3:
                    mDataSet.get(count).setValue1(PreferenceUtil.getWeightValue(activity));
                    mDataSet.get(count).setValue2(PreferenceUtil.getBfValue(activity));
                    mDataSet.get(count).setDate(PreferenceUtil.getWeightDate(activity));
                    break;
                case 4:
                    mDataSet.get(count).setValue1(PreferenceUtil.getGluValue(activity));
                    mDataSet.get(count).setDate(PreferenceUtil.getGluDate(activity));
                    break;
                case 5:
                    mDataSet.get(count).setValue1(PreferenceUtil.getSpO2(activity));
                    mDataSet.get(count).setValue2(PreferenceUtil.getPrbpm(activity));
                    mDataSet.get(count).setDate(PreferenceUtil.getSpO2Date(activity));
                    break;
            }
            count++;
        }
        updateAdapter();
    }

    /**
     * Fallback used when the server request fails or its JSON cannot be read. It works like
     * setData but does not wait for loading flags. The step row is reset, while the other rows
     * still show their stored values.
     */
    private void setDataInit() {
        if (mRecycler == null) {
            return;
        }
        int count = 0;

        for (HealthHistory healthHistory : mDataSet) {
            switch (healthHistory.getType()) {
                case 0:
                    // The step row shows "0" with no date and no graph, whatever values are
                    // stored.
                    mDataSet.get(count).setValue1("0");
                    mDataSet.get(count).setDate("");
                    mDataSet.get(count).setGraph("");
                    break;
                case 1:
                    mDataSet.get(count).setValue1(PreferenceUtil.getBtValue(activity));
                    mDataSet.get(count).setDate(PreferenceUtil.getBtDate(activity));
                    break;
                case 2:
                    mDataSet.get(count).setValue1(PreferenceUtil.getBpLowValue(activity));
                    mDataSet.get(count).setValue2(PreferenceUtil.getBpHighValue(activity));
                    mDataSet.get(count).setValue3(PreferenceUtil.getBpHrValue(activity));
                    mDataSet.get(count).setDate(PreferenceUtil.getBpDate(activity));
                    break;
                case 3:
                    mDataSet.get(count).setValue1(PreferenceUtil.getWeightValue(activity));
                    mDataSet.get(count).setValue2(PreferenceUtil.getBfValue(activity));
                    mDataSet.get(count).setDate(PreferenceUtil.getWeightDate(activity));
                    break;
                case 4:
                    mDataSet.get(count).setValue1(PreferenceUtil.getGluValue(activity));
                    mDataSet.get(count).setDate(PreferenceUtil.getGluDate(activity));
                    break;
                case 5:
                    mDataSet.get(count).setValue1(PreferenceUtil.getSpO2(activity));
                    mDataSet.get(count).setValue2(PreferenceUtil.getPrbpm(activity));
                    mDataSet.get(count).setDate(PreferenceUtil.getSpO2Date(activity));
                    break;
            }
            count++;
        }
        updateAdapter();
    }

    /** 画面の最新情報に更新する. */
    public void updateDataSet() {
        // Returns early while detached or before onAttach has stored the activity, since every
        // later step needs the activity.
        if (isDetached() || activity == null) {
            return;
        }
        // A new list replaces the old one each time, so rows never accumulate across refreshes.
        mDataSet = new ArrayList<>();
        // One row per entry of the saved order or its default, in that order.
        for(Integer type : Common.getHealthSettingOrderOrDefault(activity)) {
            HealthHistory item = new HealthHistory();
            item.setType(type);
            mDataSet.add(item);
        }

        // Unauthenticated users see only the guidance layout. Otherwise the server request is
        // started, the list is shown and the info row is appended at the end. The rows get values
        // only when setData or setDataInit runs.
        if (!Common.isTeamIdAuth(activity)) {
            setLayoutChange(0);
        } else {
            getHealthData();
            setLayoutChange(1);
            HealthHistory info = new HealthHistory();
            info.setType(6);
            mDataSet.add(info);
        }
    }

    /**
     * Builds a fresh adapter on every call and reattaches a new layout manager. mRecycler must be
     * non-null; setData and setDataInit check this before calling.
     */
    public void updateAdapter() {

        String appId = PreferenceUtil.getAppId(activity);
        Map<String, String> headers = new HashMap<>();
        // Each adapter gets its own header map, carrying the stored app ID under X-AppId.
        headers.put("X-AppId", appId);
        MyHealthDataAdapter adapter = new MyHealthDataAdapter(activity, mDataSet, headers);
        mRecycler.setHasFixedSize(true);
        // A new LinearLayoutManager replaces the previous one on each rebuild. setHasFixedSize
        // tells RecyclerView that the list's own size does not depend on its contents.
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        mRecycler.setAdapter(adapter);
    }

    /**
     * State 0 shows only the guidance block. State 1 shows only the list and refreshes the host's
     * floating action button. The settings info block is hidden in both states, and any other
     * state leaves the views as they are.
     */
    private void setLayoutChange(int state) {
        switch(state) {
            case 0:
                mGuidanceLayout.setVisibility(View.VISIBLE);
                mSettingLayout.setVisibility(View.GONE);
                mRecycler.setVisibility(View.GONE);
                break;
            case 1:
                mGuidanceLayout.setVisibility(View.GONE);
                mSettingLayout.setVisibility(View.GONE);
                mRecycler.setVisibility(View.VISIBLE);
                updateFloatingActionButton();
                break;
            default:
                break;
        }
    }

    /**
     * Reads today's steps from midnight up to mCalendar's time through FitnessStepRequest2. For
     * example, when mCalendar is 14:25:10 the window runs from 00:00:00 to 14:25:10. Each returned
     * data set goes to dumpDataStep2, which fills stepHour and stepHourValue and, once compStep
     * reaches zero, calls resultReadData(0).
     */
    private void readHourStep() {
        stepHourValue = new ArrayList<>();
        stepHour = new ArrayList<>();

        Calendar cal = new GregorianCalendar();
        cal.set(mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH),
                0,0 ,0 );
        long startTime = cal.getTimeInMillis();

        cal.set(mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH),
                mCalendar.get(Calendar.HOUR_OF_DAY),
                mCalendar.get(Calendar.MINUTE),
                mCalendar.get(Calendar.SECOND));

        long endTime = cal.getTimeInMillis();

        mController.FitnessStepRequest2(startTime, endTime).setResultCallback(
                new ResultCallback<DataReadResult>() {
                    @Override
                    public void onResult(@NonNull DataReadResult dataReadResult) {
                        LogEx.i(TAG, "status" + dataReadResult.getStatus().toString());
                        // Results arrive either in buckets or as top-level data sets. Buckets are
                        // used when present, and only then is the counter set to the bucket count.
                        // If neither form has entries, nothing is called, so no result step runs
                        // and the matching loading flag stays set.
                        if (dataReadResult.getBuckets().size() > 0) {
                            compStep = dataReadResult.getBuckets().size();
                            LogEx.i(TAG, "buckets(" + compStep + ")");
                            for (Bucket bucket : dataReadResult.getBuckets()) {
                                List<DataSet> dataSets = bucket.getDataSets();
                                for (DataSet dataSet : dataSets) {
                                    dumpDataStep2(dataSet);
                                }
                            }
                        } else if (dataReadResult.getDataSets().size() > 0) {
                            LogEx.i(TAG, "dataSets");
                            for (DataSet dataSet : dataReadResult.getDataSets()) {
                                dumpDataStep2(dataSet);
                            }
                        }
                    }
                }
        );
    }
    /**
     * Reads daily step counts from the start date up to the end of today. When the stored step
     * date lies after mCalendar, which with day-only dates means tomorrow or later, the day read
     * is skipped and only the hourly read runs. Otherwise the window runs from midnight of the
     * checkDuration result to 23:59:59 of mCalendar's day; a stored date five days ago gives six
     * calendar days. dumpDataStep fills the lists, and resultSaveStep uploads them.
     */
    private void saveDayStep(Calendar mUpdate, Calendar mCalendar) {
        if (mUpdate != null && mUpdate.compareTo(mCalendar) > 0) {
            readHourStep();
            return;
        }

        Calendar mCalendar2 = checkDuration(mUpdate, mCalendar);

        // The counter and lists are reset before the read, so entries from an earlier pass do not
        // mix into this upload.
        compStep = 0;
        stepDateValue = new ArrayList<>();
        stepDate = new ArrayList<>();

        // Only the year, month and day of the start are kept, so a start that has a time of day
        // still begins at midnight.
        Calendar cal = new GregorianCalendar(mCalendar2.get(Calendar.YEAR),
                mCalendar2.get(Calendar.MONTH),
                mCalendar2.get(Calendar.DAY_OF_MONTH),
                0,0 ,0 );
        long startTime = cal.getTimeInMillis();

        cal.set(mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH),
                23,59 ,59 );
        long endTime = cal.getTimeInMillis();

        mController.FitnessStepRequest(startTime, endTime).setResultCallback(
                new ResultCallback<DataReadResult>() {
                    @Override
                    public void onResult(@NonNull DataReadResult dataReadResult) {
                        LogEx.i(TAG, "status" + dataReadResult.getStatus().toString());
                        // Same bucket-or-data-set handling as the hourly read, here feeding
                        // dumpDataStep.
                        if (dataReadResult.getBuckets().size() > 0) {
                            compStep = dataReadResult.getBuckets().size();
                            LogEx.i(TAG, "buckets(" + compStep + ")");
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
                }
        );
    }
    /**
     * Uses the same window rule as the other saveDay* methods: midnight of the checkDuration day
     * to 23:59:59 on mCalendar's day. Systolic and diastolic readings go through dumpDataBpm into
     * BpDate, BpHighs and BpLows. resultSaveBpm waits for saveDayHr before uploading.
     */
    private void saveDayBpm(Calendar mUpdate, Calendar mCalendar) {
        Calendar mCalendar2 = checkDuration(mUpdate, mCalendar);

        BpHighs = new ArrayList<>();
        BpLows = new ArrayList<>();
        BpDate = new ArrayList<>();

        Calendar cal = new GregorianCalendar();
        cal.set(mCalendar2.get(Calendar.YEAR),
                mCalendar2.get(Calendar.MONTH),
                mCalendar2.get(Calendar.DAY_OF_MONTH),
                0,0 ,0 );
        long startTime = cal.getTimeInMillis();

        cal.set(mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH),
                23,59 ,59 );
        long endTime = cal.getTimeInMillis();

        mController.FitnessBpmRequest(startTime, endTime).setResultCallback(
                new ResultCallback<DataReadResult>() {
                    @Override
                    public void onResult(@NonNull DataReadResult dataReadResult) {
                        LogEx.i(TAG, "status" + dataReadResult.getStatus().toString());
                        // The other saveDay* callbacks have the same shape, each with its own
                        // counter and dumpData* method.
                        if (dataReadResult.getBuckets().size() > 0) {
                            compBpm = dataReadResult.getBuckets().size();
                            LogEx.i(TAG, "buckets(" + compBpm + ")");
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
                }
        );
    }
    /**
     * Heart-rate counterpart of saveDayBpm, started alongside it from onSubscribeSuccess(1) with
     * the same start date. Its results go through dumpDataHr into HrDates and HrValues.
     */
    private void saveDayHr(Calendar mUpdate, Calendar mCalendar) {
        Calendar mCalendar2 = checkDuration(mUpdate, mCalendar);

        HrValues = new ArrayList<>();
        HrDates = new ArrayList<>();

        Calendar cal = new GregorianCalendar();
        cal.set(mCalendar2.get(Calendar.YEAR),
                mCalendar2.get(Calendar.MONTH),
                mCalendar2.get(Calendar.DAY_OF_MONTH),
                0,0 ,0 );
        long startTime = cal.getTimeInMillis();

        cal.set(mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH),
                23,59 ,59 );
        long endTime = cal.getTimeInMillis();

        mController.FitnessPrRequest(startTime, endTime).setResultCallback(
                new ResultCallback<DataReadResult>() {
                    @Override
                    public void onResult(@NonNull DataReadResult dataReadResult) {
                        LogEx.i(TAG, "status" + dataReadResult.getStatus().toString());
                        if (dataReadResult.getBuckets().size() > 0) {
                            compHr = dataReadResult.getBuckets().size();
                            LogEx.i(TAG, "buckets(" + compHr + ")");
                            for (Bucket bucket : dataReadResult.getBuckets()) {
                                List<DataSet> dataSets = bucket.getDataSets();
                                for (DataSet dataSet : dataSets) {
                                    dumpDataHr(dataSet);
                                }
                            }
                        } else if (dataReadResult.getDataSets().size() > 0) {
                            LogEx.i(TAG, "dataSets");
                            for (DataSet dataSet : dataReadResult.getDataSets()) {
                                dumpDataHr(dataSet);
                            }
                        }
                    }
                }
        );
    }
    /**
     * Reads weight over the shared window. dumpDataWeight fills Weights and WeightDate, and
     * resultSaveWeight waits for the fat read before uploading.
     */
    private void saveDayWeight(Calendar mUpdate, Calendar mCalendar) {
        Calendar mCalendar2 = checkDuration(mUpdate, mCalendar);

        Weights = new ArrayList<>();
        WeightDate = new ArrayList<>();

        Calendar cal = new GregorianCalendar();
        cal.set(mCalendar2.get(Calendar.YEAR),
                mCalendar2.get(Calendar.MONTH),
                mCalendar2.get(Calendar.DAY_OF_MONTH),
                0,0 ,0 );
        long startTime = cal.getTimeInMillis();

        cal.set(mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH),
                23,59 ,59 );
        long endTime = cal.getTimeInMillis();

        mController.FitnessWeightRequest(startTime, endTime).setResultCallback(
                new ResultCallback<DataReadResult>() {
                    @Override
                    public void onResult(@NonNull DataReadResult dataReadResult) {
                        LogEx.i(TAG, "status" + dataReadResult.getStatus().toString());
                        if (dataReadResult.getBuckets().size() > 0) {
                            compWeight = dataReadResult.getBuckets().size();
                            LogEx.i(TAG, "buckets(" + compWeight + ")");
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
                }
        );
    }
    /**
     * Fat counterpart of saveDayWeight. It is started separately, from onSubscribeSuccess(3), but
     * uses the same start date, mUpdateWeight.
     */
    private void saveDayFat(Calendar mUpdate, Calendar mCalendar) {
        Calendar mCalendar2 = checkDuration(mUpdate, mCalendar);

        Fats = new ArrayList<>();
        FatDate = new ArrayList<>();

        Calendar cal = new GregorianCalendar();
        cal.set(mCalendar2.get(Calendar.YEAR),
                mCalendar2.get(Calendar.MONTH),
                mCalendar2.get(Calendar.DAY_OF_MONTH),
                0,0 ,0 );
        long startTime = cal.getTimeInMillis();

        cal.set(mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH),
                23,59 ,59 );
        long endTime = cal.getTimeInMillis();

        mController.FitnessFatRequest(startTime, endTime).setResultCallback(
                new ResultCallback<DataReadResult>() {
                    @Override
                    public void onResult(@NonNull DataReadResult dataReadResult) {
                        LogEx.i(TAG, "status" + dataReadResult.getStatus().toString());
                        if (dataReadResult.getBuckets().size() > 0) {
                            compFat = dataReadResult.getBuckets().size();
                            LogEx.i(TAG, "buckets(" + compFat + ")");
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
                }
        );
    }
    /**
     * Temperature read over the shared window. dumpDataTemperature keeps only the body temperature
     * field, and resultSaveTemperature uploads without waiting for any other read.
     */
    private void saveDayTemperature(Calendar mUpdate, Calendar mCalendar) {
        Calendar mCalendar2 = checkDuration(mUpdate, mCalendar);

        BtValues = new ArrayList<>();
        TemperatureDates = new ArrayList<>();

        Calendar cal = new GregorianCalendar();
        cal.set(mCalendar2.get(Calendar.YEAR),
                mCalendar2.get(Calendar.MONTH),
                mCalendar2.get(Calendar.DAY_OF_MONTH),
                0,0 ,0 );
        long startTime = cal.getTimeInMillis();

        cal.set(mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH),
                23,59 ,59 );
        long endTime = cal.getTimeInMillis();

        mController.FitnessTemperatureRequest(startTime, endTime).setResultCallback(
                new ResultCallback<DataReadResult>() {
                    @Override
                    public void onResult(@NonNull DataReadResult dataReadResult) {
                        LogEx.i(TAG, "status" + dataReadResult.getStatus().toString());
                        if (dataReadResult.getBuckets().size() > 0) {
                            compTemperature = dataReadResult.getBuckets().size();
                            LogEx.i(TAG, "buckets(" + compTemperature + ")");
                            for (Bucket bucket : dataReadResult.getBuckets()) {
                                List<DataSet> dataSets = bucket.getDataSets();
                                for (DataSet dataSet : dataSets) {
                                    dumpDataTemperature(dataSet);
                                }
                            }
                        } else if (dataReadResult.getDataSets().size() > 0) {
                            LogEx.i(TAG, "dataSets");
                            for (DataSet dataSet : dataReadResult.getDataSets()) {
                                dumpDataTemperature(dataSet);
                            }
                        }
                    }
                }
        );
    }
    /**
     * Glucose read over the shared window. All three glucose lists are reset here, and
     * dumpDataGlucose fills them.
     */
    private void saveDayGlucose(Calendar mUpdate, Calendar mCalendar) {
        Calendar mCalendar2 = checkDuration(mUpdate, mCalendar);

        GluValues = new ArrayList<>();
        Timings = new ArrayList<>();
        GluDates = new ArrayList<>();

        Calendar cal = new GregorianCalendar();
        cal.set(mCalendar2.get(Calendar.YEAR),
                mCalendar2.get(Calendar.MONTH),
                mCalendar2.get(Calendar.DAY_OF_MONTH),
                0,0 ,0 );
        long startTime = cal.getTimeInMillis();

        cal.set(mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH),
                23,59 ,59 );
        long endTime = cal.getTimeInMillis();

        mController.FitnessGlucoseRequest(startTime, endTime).setResultCallback(
                new ResultCallback<DataReadResult>() {
                    @Override
                    public void onResult(@NonNull DataReadResult dataReadResult) {
                        LogEx.i(TAG, "status" + dataReadResult.getStatus().toString());
                        if (dataReadResult.getBuckets().size() > 0) {
                            compGlu = dataReadResult.getBuckets().size();
                            LogEx.i(TAG, "buckets(" + compGlu + ")");
                            for (Bucket bucket : dataReadResult.getBuckets()) {
                                List<DataSet> dataSets = bucket.getDataSets();
                                for (DataSet dataSet : dataSets) {
                                    dumpDataGlucose(dataSet);
                                }
                            }
                        } else if (dataReadResult.getDataSets().size() > 0) {
                            LogEx.i(TAG, "dataSets");
                            for (DataSet dataSet : dataReadResult.getDataSets()) {
                                dumpDataGlucose(dataSet);
                            }
                        }
                    }
                }
        );
    }
    /**
     * SpO2 read, started together with saveDayPr from onSubscribeSuccess(6); resultSaveSpO2 waits
     * for both reads.
     */
    private void saveDaySpO2(Calendar mUpdate, Calendar mCalendar) {
        Calendar mCalendar2 = checkDuration(mUpdate, mCalendar);

        SpO2Values = new ArrayList<>();
        SpO2Dates = new ArrayList<>();

        Calendar cal = new GregorianCalendar();
        cal.set(mCalendar2.get(Calendar.YEAR),
                mCalendar2.get(Calendar.MONTH),
                mCalendar2.get(Calendar.DAY_OF_MONTH),
                0,0 ,0 );
        long startTime = cal.getTimeInMillis();

        cal.set(mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH),
                23,59 ,59 );
        long endTime = cal.getTimeInMillis();

        mController.FitnessSpO2Request(startTime, endTime).setResultCallback(
                new ResultCallback<DataReadResult>() {
                    @Override
                    public void onResult(@NonNull DataReadResult dataReadResult) {
                        LogEx.i(TAG, "status" + dataReadResult.getStatus().toString());
                        if (dataReadResult.getBuckets().size() > 0) {
                            compSpO2 = dataReadResult.getBuckets().size();
                            LogEx.i(TAG, "buckets(" + compSpO2 + ")");
                            for (Bucket bucket : dataReadResult.getBuckets()) {
                                List<DataSet> dataSets = bucket.getDataSets();
                                for (DataSet dataSet : dataSets) {
                                    dumpDataSpO2(dataSet);
                                }
                            }
                        } else if (dataReadResult.getDataSets().size() > 0) {
                            LogEx.i(TAG, "dataSets");
                            for (DataSet dataSet : dataReadResult.getDataSets()) {
                                dumpDataSpO2(dataSet);
                            }
                        }
                    }
                }
        );
    }
    /**
     * Pulse-rate read paired with saveDaySpO2, using the same start date. Its results go to
     * PrDates and PrValues.
     */
    private void saveDayPr(Calendar mUpdate, Calendar mCalendar) {
        Calendar mCalendar2 = checkDuration(mUpdate, mCalendar);

        PrValues = new ArrayList<>();
        PrDates = new ArrayList<>();

        Calendar cal = new GregorianCalendar();
        cal.set(mCalendar2.get(Calendar.YEAR),
                mCalendar2.get(Calendar.MONTH),
                mCalendar2.get(Calendar.DAY_OF_MONTH),
                0,0 ,0 );
        long startTime = cal.getTimeInMillis();

        cal.set(mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH),
                23,59 ,59 );
        long endTime = cal.getTimeInMillis();

        mController.FitnessPrRequest(startTime, endTime).setResultCallback(
                new ResultCallback<DataReadResult>() {
                    @Override
                    public void onResult(@NonNull DataReadResult dataReadResult) {
                        LogEx.i(TAG, "status" + dataReadResult.getStatus().toString());
                        if (dataReadResult.getBuckets().size() > 0) {
                            compPr = dataReadResult.getBuckets().size();
                            LogEx.i(TAG, "buckets(" + compPr + ")");
                            for (Bucket bucket : dataReadResult.getBuckets()) {
                                List<DataSet> dataSets = bucket.getDataSets();
                                for (DataSet dataSet : dataSets) {
                                    dumpDataPr(dataSet);
                                }
                            }
                        } else if (dataReadResult.getDataSets().size() > 0) {
                            LogEx.i(TAG, "dataSets");
                            for (DataSet dataSet : dataReadResult.getDataSets()) {
                                dumpDataPr(dataSet);
                            }
                        }
                    }
                }
        );
    }
    /**
     * Picks the read start: either a floor three months before mCalendar at 00:00:00, or the
     * stored date when that is later. With a stored date yesterday at 18:30, the stored date wins
     * and callers then start at midnight yesterday. With a stored date five months ago, or none at
     * all, the floor wins. Calendar.add clamps the day, so going three months back from the 31st
     * into a 30-day month gives the 30th. Milliseconds keep mCalendar's value.
     */
    private Calendar checkDuration(Calendar mUpdate, Calendar mCalendar) {
        Calendar mCalendar2 = new GregorianCalendar();
        mCalendar2.setTimeInMillis(mCalendar.getTimeInMillis());
        mCalendar2.add(Calendar.MONTH,-3);
        mCalendar2.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar2.set(Calendar.MINUTE, 0);
        mCalendar2.set(Calendar.SECOND, 0);

        return (mUpdate == null || mCalendar2.compareTo(mUpdate) > 0) ? mCalendar2 : mUpdate;
    }
    /**
     * Appends one count and one day string per field of every data point, dated by the point's end
     * time. Several points on the same day give several entries, which resultSaveStep later adds
     * up. The formatter uses Locale.JAPAN for text but the device time zone for the day boundary.
     */
    private void dumpDataStep(DataSet dataSet) {
        LogEx.i(TAG, "Data returned for Data type: " + dataSet.getDataType().getName());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN);

        for (DataPoint dp : dataSet.getDataPoints()) {
            LogEx.i(TAG, "Data point:");
            LogEx.i(TAG, "\tType: " + dp.getDataType().getName());
            LogEx.i(TAG, "\tStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
            LogEx.i(TAG, "\tEnd: " + dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));

            for (Field field : dp.getDataType().getFields()) {
                LogEx.i(TAG, "\tField: " + field.getName() + " Value: " + dp.getValue(field));
                stepDateValue.add(dp.getValue(field).asInt());
                stepDate.add(dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));

            }
        }
        compStep--;
        if (compStep <= 0) {
            resultSaveStep();
        }
    }
    /**
     * Hourly counterpart of dumpDataStep. The key is the two-digit hour of each point's end time,
     * for example "09", which resultReadData later parses to 9 to place the count in that hour's
     * slot.
     */
    private void dumpDataStep2(DataSet dataSet) {
        LogEx.i(TAG, "Data returned for Data type: " + dataSet.getDataType().getName());
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH", Locale.JAPAN);

        for (DataPoint dp : dataSet.getDataPoints()) {
            LogEx.i(TAG, "Data point:");
            LogEx.i(TAG, "\tType: " + dp.getDataType().getName());
            LogEx.i(TAG, "\tStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
            LogEx.i(TAG, "\tEnd: " + dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));

            for (Field field : dp.getDataType().getFields()) {
                LogEx.i(TAG, "\tField: " + field.getName() + " Value: " + dp.getValue(field));
                stepHourValue.add(dp.getValue(field).asInt());
                stepHour.add(dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));

            }
        }
        compStep--;
        if (compStep <= 0) {
            resultReadData(0);
        }
    }
    /**
     * Records blood pressure per data point. The systolic field adds a minute-resolution date and
     * the high value, the diastolic field adds the low value, and other fields are only logged.
     * The first formatter serves only the log lines. When the counter runs out, the method clears
     * bBpmLoading2 and calls resultSaveBpm, which still waits for the heart-rate half.
     */
    private void dumpDataBpm(DataSet dataSet) {
        LogEx.i(TAG, "Data returned for Data type: " + dataSet.getDataType().getName());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd, E, HH:mm", Locale.JAPAN);

        for (DataPoint dp : dataSet.getDataPoints()) {
            LogEx.i(TAG, "Data point:");
            LogEx.i(TAG, "\tType: " + dp.getDataType().getName());
            LogEx.i(TAG, "\tStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
            LogEx.i(TAG, "\tEnd: " + dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));

            for (Field field : dp.getDataType().getFields()) {
                LogEx.i(TAG, "\tField: " + field.getName() + " Value: " + dp.getValue(field));
                if (field.getName().equals(HealthFields.FIELD_BLOOD_PRESSURE_SYSTOLIC.getName())) {
                    // Minute resolution is the matching key. Heart-rate entries are attached later
                    // only when their string is identical, so readings at 07:30:59 and 07:30:02
                    // match, while readings at 07:30 and 07:31 do not.
                    SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                    BpDate.add(dateFormat2.format(dp.getEndTime(TimeUnit.MILLISECONDS)));
                    BpHighs.add(dp.getValue(field).asFloat());
                }
                if (field.getName().equals(HealthFields.FIELD_BLOOD_PRESSURE_DIASTOLIC.getName())) {
                    BpLows.add(dp.getValue(field).asFloat());
                }
            }
        }
        compBpm--;
        if (compBpm <= 0) {
            bBpmLoading2 = false;
            resultSaveBpm();
        }
    }
    /**
     * Records every field of each heart-rate point, using the same minute-resolution date pattern
     * as blood pressure. When the counter runs out, it clears bHrLoading2 and calls resultSaveBpm,
     * so whichever half finishes last triggers the upload.
     */
    private void dumpDataHr(DataSet dataSet) {
        LogEx.i(TAG, "Data returned for Data type: " + dataSet.getDataType().getName());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd, E, HH:mm", Locale.JAPAN);

        for (DataPoint dp : dataSet.getDataPoints()) {
            LogEx.i(TAG, "Data point:");
            LogEx.i(TAG, "\tType: " + dp.getDataType().getName());
            LogEx.i(TAG, "\tStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
            LogEx.i(TAG, "\tEnd: " + dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));

            for (Field field : dp.getDataType().getFields()) {
                LogEx.i(TAG, "\tField: " + field.getName() + " Value: " + dp.getValue(field));
                SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                HrDates.add(dateFormat2.format(dp.getEndTime(TimeUnit.MILLISECONDS)));
                HrValues.add(dp.getValue(field).asFloat());
            }
        }
        compHr--;
        if (compHr <= 0) {
            bHrLoading2 = false;
            resultSaveBpm();
        }
    }
    /**
     * Records every field of each weight point with a minute-resolution date. When done, it clears
     * bWeightLoading2 and lets resultSaveWeight decide whether the fat half is also ready.
     */
    private void dumpDataWeight(DataSet dataSet) {
        LogEx.i(TAG, "Data returned for Data type: " + dataSet.getDataType().getName());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd, E, HH:mm", Locale.JAPAN);

        for (DataPoint dp : dataSet.getDataPoints()) {
            LogEx.i(TAG, "Data point:");
            LogEx.i(TAG, "\tType: " + dp.getDataType().getName());
            LogEx.i(TAG, "\tStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
            LogEx.i(TAG, "\tEnd: " + dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));

            for (Field field : dp.getDataType().getFields()) {
                LogEx.i(TAG, "\tField: " + field.getName() + " Value: " + dp.getValue(field));
                SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                WeightDate.add(dateFormat2.format(dp.getEndTime(TimeUnit.MILLISECONDS)));
                Weights.add(dp.getValue(field).asFloat());
            }
        }
        compWeight--;
        if (compWeight <= 0) {
            bWeightLoading2 = false;
            resultSaveWeight();
        }
    }
    /**
     * Fat counterpart of dumpDataWeight. Its dates use the same pattern, so resultSaveWeight can
     * match them to weights by string.
     */
    private void dumpDataFat(DataSet dataSet) {
        LogEx.i(TAG, "Data returned for Data type: " + dataSet.getDataType().getName());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd, E, HH:mm", Locale.JAPAN);

        for (DataPoint dp : dataSet.getDataPoints()) {
            LogEx.i(TAG, "Data point:");
            LogEx.i(TAG, "\tType: " + dp.getDataType().getName());
            LogEx.i(TAG, "\tStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
            LogEx.i(TAG, "\tEnd: " + dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));

            for (Field field : dp.getDataType().getFields()) {
                LogEx.i(TAG, "\tField: " + field.getName() + " Value: " + dp.getValue(field));
                SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                FatDate.add(dateFormat2.format(dp.getEndTime(TimeUnit.MILLISECONDS)));
                Fats.add(dp.getValue(field).asFloat());
            }
        }
        compFat--;
        if (compFat <= 0) {
            bFatsLoading2 = false;
            resultSaveWeight();
        }
    }
    /**
     * Keeps only the body temperature field of each point, with its end time to the minute. Once
     * the counter runs out, resultSaveTemperature uploads directly, because temperature has no
     * paired read.
     */
    private void dumpDataTemperature(DataSet dataSet) {
        LogEx.i(TAG, "Data returned for Data type: " + dataSet.getDataType().getName());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd, E, HH:mm", Locale.JAPAN);

        for (DataPoint dp : dataSet.getDataPoints()) {
            LogEx.i(TAG, "Data point:");
            LogEx.i(TAG, "\tType: " + dp.getDataType().getName());
            LogEx.i(TAG, "\tStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
            LogEx.i(TAG, "\tEnd: " + dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));

            for (Field field : dp.getDataType().getFields()) {
                LogEx.i(TAG, "\tField: " + field.getName() + " Value: " + dp.getValue(field));
                if (field.getName().equals(HealthFields.FIELD_BODY_TEMPERATURE.getName())) {
                    SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                    TemperatureDates.add(dateFormat2.format(dp.getEndTime(TimeUnit.MILLISECONDS)));
                    BtValues.add(dp.getValue(field).asFloat());
                }
            }
        }
        compTemperature--;
        if (compTemperature <= 0) {
            resultSaveTemperature();
        }
    }
    /**
     * Keeps each glucose level whose value times 18 is at most 350, storing the unconverted value
     * with its minute-resolution date. It stores the meal-relation field minus one in Timings, so
     * a stored 1 becomes 0. For a level of 7.0 the check sees 126 and the point is kept. For 20.0
     * it sees 360, and the break leaves this point's field loop, so no field after the level is
     * read for that point.
     */
    private void dumpDataGlucose(DataSet dataSet) {
        LogEx.i(TAG, "Data returned for Data type: " + dataSet.getDataType().getName());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd, E, HH:mm", Locale.JAPAN);

        for (DataPoint dp : dataSet.getDataPoints()) {
            LogEx.i(TAG, "Data point:");
            LogEx.i(TAG, "\tType: " + dp.getDataType().getName());
            LogEx.i(TAG, "\tStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
            LogEx.i(TAG, "\tEnd: " + dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));

            for (Field field : dp.getDataType().getFields()) {
                LogEx.i(TAG, "\tField: " + field.getName() + " Value: " + dp.getValue(field));
                if (field.getName().equals(HealthFields.FIELD_BLOOD_GLUCOSE_LEVEL.getName())) {
                    // The filter tests the converted value, but GluValues receives the unconverted
                    // one; resultSaveGlucose converts again on upload.
                    if (convertGluUnit(dp.getValue(field).asFloat()) > 350) {
                        break;
                    }
                    GluValues.add(dp.getValue(field).asFloat());
                    SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                    GluDates.add(dateFormat2.format(dp.getEndTime(TimeUnit.MILLISECONDS)));
                } else if (field.getName().equals(HealthFields.FIELD_TEMPORAL_RELATION_TO_MEAL.getName())) {
                    Timings.add(dp.getValue(field).asInt() - 1);
                }
            }
        }
        compGlu--;
        if (compGlu <= 0) {
            resultSaveGlucose();
        }
    }

    /**
     * Keeps only the oxygen saturation field of each point, with its minute-resolution date. When
     * done, it clears bSpO2Loading2 and calls resultSaveSpO2, which also waits for the pulse half.
     */
    private void dumpDataSpO2(DataSet dataSet) {
        LogEx.i(TAG, "Data returned for Data type: " + dataSet.getDataType().getName());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd, E, HH:mm", Locale.JAPAN);

        for (DataPoint dp : dataSet.getDataPoints()) {
            LogEx.i(TAG, "Data point:");
            LogEx.i(TAG, "\tType: " + dp.getDataType().getName());
            LogEx.i(TAG, "\tStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
            LogEx.i(TAG, "\tEnd: " + dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));

            for (Field field : dp.getDataType().getFields()) {
                LogEx.i(TAG, "\tField: " + field.getName() + " Value: " + dp.getValue(field));
                if (field.getName().equals(HealthFields.FIELD_OXYGEN_SATURATION.getName())) {
                    SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                    SpO2Dates.add(dateFormat2.format(dp.getEndTime(TimeUnit.MILLISECONDS)));
                    SpO2Values.add(dp.getValue(field).asFloat());
                }
            }
        }
        compSpO2--;
        if (compSpO2 <= 0) {
            bSpO2Loading2 = false;
            resultSaveSpO2();
        }
    }

    /**
     * Records every field of each pulse point with the same date pattern as SpO2. When done, it
     * clears bPrLoading2 so resultSaveSpO2 can proceed once the SpO2 half is also done.
     */
    private void dumpDataPr(DataSet dataSet) {
        LogEx.i(TAG, "Data returned for Data type: " + dataSet.getDataType().getName());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd, E, HH:mm", Locale.JAPAN);

        for (DataPoint dp : dataSet.getDataPoints()) {
            LogEx.i(TAG, "Data point:");
            LogEx.i(TAG, "\tType: " + dp.getDataType().getName());
            LogEx.i(TAG, "\tStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
            LogEx.i(TAG, "\tEnd: " + dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));

            for (Field field : dp.getDataType().getFields()) {
                LogEx.i(TAG, "\tField: " + field.getName() + " Value: " + dp.getValue(field));
                SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                PrDates.add(dateFormat2.format(dp.getEndTime(TimeUnit.MILLISECONDS)));
                PrValues.add(dp.getValue(field).asFloat());
            }
        }
        compPr--;
        if (compPr <= 0) {
            bPrLoading2 = false;
            resultSaveSpO2();
        }
    }
    /**
     * Merges neighbouring entries of the same day into one total and uploads one item per day. For
     * dates [D, D, E] and counts [100, 50, 30], the items are (D, 150) and (E, 30). Entries of one
     * day must be adjacent, since each entry is compared only with the current group's day. With
     * no entries, the upload is skipped and resultDataSet(0) goes straight to the hourly read.
     */
    private void resultSaveStep() {
        if (stepDate != null && stepDate.size() > 0) {
            ArrayList<FitnessItemDto> itemDto = new ArrayList<>();
            Calendar mCal1 = Util.getCalendarDateFormat("yyyy-MM-dd"
                    , stepDate.get(0));
            int stepValue = stepDateValue.get(0);
            for (int i = 1; i < stepDate.size(); i++) {
                Calendar mCal2 = Util.getCalendarDateFormat("yyyy-MM-dd"
                        , stepDate.get(i));
                // Days are compared by year, month and day only. An index whose date does not
                // parse adds nothing to any group.
                if (mCal1 != null && mCal2 != null) {
                    if (mCal1.get(Calendar.YEAR) == mCal2.get(Calendar.YEAR) &&
                            mCal1.get(Calendar.MONTH) == mCal2.get(Calendar.MONTH) &&
                            mCal1.get(Calendar.DAY_OF_MONTH) == mCal2.get(Calendar.DAY_OF_MONTH)) {
                        stepValue += stepDateValue.get(i);
                    } else {
                        FitnessItemDto item = new FitnessItemDto();
                        item.setStep(String.valueOf(stepValue));
                        // The finished group takes the date of its last entry, which is the
                        // group's day.
                        item.setDate(stepDate.get(i - 1));
                        itemDto.add(item);
                        mCal1 = Util.getCalendarDateFormat("yyyy-MM-dd"
                                , stepDate.get(i));
                        stepValue = stepDateValue.get(i);
                    }
                }
            }
            // The last group is closed after the loop, because the loop closes a group only when a
            // new day begins.
            FitnessItemDto item = new FitnessItemDto();
            item.setStep(String.valueOf(stepValue));
            item.setDate(stepDate.get(stepDate.size() - 1));
            itemDto.add(item);

            FitnessDto dto = new FitnessDto();
            dto.setSteps(itemDto);

            mController.callSetStep(dto, mCalendar);
        } else {
            resultDataSet(0);
        }
        LogEx.d(TAG, "Step:SaveFinish");
        // The spinner is dismissed as soon as the step upload is handed over or skipped, even
        // while other reads still run.
        hideWait();
    }
    /**
     * Returns until both the blood pressure read and the heart-rate read are done. It then builds
     * one item per blood pressure entry, with rounded high and low values and the first heart rate
     * whose date string is identical. With no blood pressure entries, resultDataSet(1) runs at
     * once instead.
     */
    private void resultSaveBpm() {
        if (bBpmLoading2 || bHrLoading2) {
            return;
        } else if (BpDate.size() > 0) {
            ArrayList<BpmItem> itemDto = new ArrayList<>();
            for (int i = 0; i < BpDate.size(); i++) {
                BpmItem item = new BpmItem();
                item.setDate(BpDate.get(i));
                item.setHigh(String.format(FORMAT_INTEGER, BpHighs.get(i)));
                item.setLow(String.format(FORMAT_INTEGER, BpLows.get(i)));
                // An item without a matching heart-rate date is sent with no heart rate set.
                if (HrValues.size() > 0) {
                    // With a blood pressure at 07:30 and heart rates at 07:29 and 07:30 on the
                    // same day, the 07:30 value is attached.
                    for (int a = 0; a < HrDates.size(); a++) {
                        if (HrDates.get(a).equals(BpDate.get(i))) {
                            item.setHr(String.format(FORMAT_INTEGER, HrValues.get(a)));
                            break;
                        }
                    }
                }
                itemDto.add(item);
            }
            BpmDto dto = new BpmDto();
            dto.setBpms(itemDto);

            mController.callSetBpMeasure(dto, mCalendar);
        } else {
            resultDataSet(1);
        }
        LogEx.d(TAG, "Bpm:SaveFinish");
        hideWait();
    }
    /**
     * Follows the same pattern as resultSaveBpm for weight and fat, and waits for both halves.
     * Weight and fat are sent as the float's String.valueOf text, so 65.4 stays "65.4". Fat is
     * attached only for an identical date string. When there is no weight, the method falls back
     * to resultDataSet(2).
     */
    private void resultSaveWeight() {
        if (bWeightLoading2 || bFatsLoading2) {
            return;
        } else if (WeightDate.size() > 0) {
            ArrayList<WeightItem> itemDto = new ArrayList<>();
            for (int i = 0; i < WeightDate.size(); i++) {
                WeightItem item = new WeightItem();
                item.setDate(WeightDate.get(i));
                item.setWeight(String.valueOf(Weights.get(i)));
                if (Fats.size() > 0) {
                    for (int a = 0; a < FatDate.size(); a++) {
                        if (FatDate.get(a).equals(WeightDate.get(i))) {
                            item.setBodyfat(String.valueOf(Fats.get(a)));
                            break;
                        }
                    }
                }
                itemDto.add(item);
            }
            WeightDto dto = new WeightDto();
            dto.setWeight(itemDto);

            mController.callSetWeight(dto, mCalendar);
        } else {
            resultDataSet(2);
        }
        LogEx.d(TAG, "Weight:SaveFinish");
        hideWait();
    }
    /**
     * Uploads each temperature with its date, using the float text as is, so 36.5 stays "36.5".
     * With no entries, it moves straight on to resultDataSet(3).
     */
    private void resultSaveTemperature() {
        if (TemperatureDates.size() > 0) {
            ArrayList<BtItem> itemDto = new ArrayList<>();
            for (int i = 0; i < TemperatureDates.size(); i++) {
                BtItem item = new BtItem();
                item.setDate(TemperatureDates.get(i));
                item.setTemperature(String.valueOf(BtValues.get(i)));
                itemDto.add(item);
            }
            BtDto dto = new BtDto();
            dto.setBt(itemDto);

            mController.callSetBodyTemperature(dto, mCalendar);
        } else {
            resultDataSet(3);
        }
        LogEx.d(TAG, "Temperature:SaveFinish");
        hideWait();
    }
    /**
     * Multiplies each stored glucose value by 18 and rounds it to a whole number, so 5.5 becomes
     * "99". Each value is paired with the Timings entry at the same index. With no values, the
     * method moves on to resultDataSet(4).
     */
    private void resultSaveGlucose() {
        if (GluDates.size() > 0) {
            ArrayList<GluItem> itemDto = new ArrayList<>();
            for (int i = 0; i < GluDates.size(); i++) {
                GluItem item = new GluItem();
                item.setDate(GluDates.get(i));
                item.setGlu(String.format(Locale.JAPAN, FORMAT_INTEGER, convertGluUnit(GluValues.get(i))));
                item.setTiming(String.valueOf(Timings.get(i)));
                itemDto.add(item);
            }
            GluDto dto = new GluDto();
            dto.setGlucose(itemDto);

            mController.callSetGlu(dto, mCalendar);
        } else {
            resultDataSet(4);
        }
        LogEx.d(TAG, "Glu:SaveFinish");
        hideWait();
    }

    /**
     * Waits for both the SpO2 read and the pulse read, then rounds SpO2 and pulse to whole
     * numbers. Pulse is attached only for an identical date string. When there is no SpO2 value,
     * the method falls back to resultDataSet(5).
     */
    private void resultSaveSpO2() {
        if (bSpO2Loading2 || bPrLoading2) {
            return;
        } else if (SpO2Dates.size() > 0) {
            ArrayList<SpO2Item> itemDto = new ArrayList<>();
            for (int i = 0; i < SpO2Dates.size(); i++) {
                SpO2Item item = new SpO2Item();
                item.setDate(SpO2Dates.get(i));
                item.setSpo2(String.format(FORMAT_INTEGER, SpO2Values.get(i)));
                if (PrValues.size() > 0) {
                    for (int a = 0; a < PrDates.size(); a++) {
                        if (PrDates.get(a).equals(SpO2Dates.get(i))) {
                            item.setPrbpm(String.format(FORMAT_INTEGER, PrValues.get(a)));
                            break;
                        }
                    }
                }
                itemDto.add(item);
            }
            SpO2Dto dto = new SpO2Dto();
            dto.setSpo2s(itemDto);

            mController.callSetSpO2(dto, mCalendar);
        } else {
            resultDataSet(5);
        }
        LogEx.d(TAG, "SpO2:SaveFinish");
        hideWait();
    }

    /**
     * Finishes one type after its upload, or directly when there was nothing to upload. It updates
     * the stored latest value when the newest read entry is later than the stored date, clears
     * that type's loading flag, dismisses the spinner and calls setData. The last list element
     * counts as the newest. Case 0 instead starts the hourly step read, and resultReadData
     * finishes steps.
     */
    private void resultDataSet(int number) {
        switch(number) {
            case 0:
                readHourStep();
                break;
            case 1:
                LogEx.i("FitnessApi", "readFinish:Bpm");
                if (BpHighs.size() > 0
                        && BpLows.size() > 0
                        && BpDate.size() > 0) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                    // Read before any update, so bpDate1 below is the previous stored date even
                    // after the new date has been written.
                    String date = PreferenceUtil.getBpDate(activity);
                    try {
                        Date bpDate1 = dateFormat.parse(date);
                        Date bpDate2 = dateFormat.parse(BpDate.get(BpDate.size() - 1));
                        // Only a strictly later date replaces the stored one, so reading the same
                        // newest entry again leaves the stored value unchanged.
                        if (bpDate2 != null && bpDate2.compareTo(bpDate1) > 0) {
                            PreferenceUtil.setBpDate(activity, BpDate.get(BpDate.size() - 1));
                            PreferenceUtil.setBpHighValue(activity,
                                    String.format(FORMAT_INTEGER, BpHighs.get(BpHighs.size() - 1)));
                            PreferenceUtil.setBpLowValue(activity,
                                    String.format(FORMAT_INTEGER, BpLows.get(BpLows.size() - 1)));
                        }
                    } catch (ParseException e) {
                        // Reached when either date fails to parse; the newest read entry is then
                        // stored without any comparison.
                        PreferenceUtil.setBpDate(activity, BpDate.get(BpDate.size() - 1));
                        PreferenceUtil.setBpHighValue(activity,
                                String.format(FORMAT_INTEGER, BpHighs.get(BpHighs.size() - 1)));
                        PreferenceUtil.setBpLowValue(activity,
                                String.format(FORMAT_INTEGER, BpLows.get(BpLows.size() - 1)));
                    }
                    // Heart rate is stored only when the newest heart rate that matches any blood
                    // pressure date equals the newest blood pressure date and is not earlier than
                    // the previous stored date. Example: the previous date is 08:00 one day, and a
                    // new blood pressure and heart rate arrive at 07:30 the next day; the heart
                    // rate is stored. If the newest matching heart rate belongs to an older blood
                    // pressure, the stored heart rate is cleared to null.
                    if (HrValues.size() > 0 && HrDates.size() > 0) {
                        int idx = getLatestHrDateIndex();
                        if (idx >= 0) {
                            try {
                                Date bpDate1 = dateFormat.parse(date);
                                Date bpDate2 = dateFormat.parse(BpDate.get(BpDate.size() - 1));
                                Date hrDate = dateFormat.parse(HrDates.get(idx));
                                // A hrDate equal to bpDate2 means the heart rate belongs to the
                                // newest blood pressure reading. The second test rejects it when
                                // that reading is older than the previously stored date.
                                if (hrDate != null && hrDate.compareTo(bpDate2) == 0
                                        && hrDate.compareTo(bpDate1) >= 0) {
                                    PreferenceUtil.setBpHrValue(activity,
                                            String.format(Locale.JAPAN, FORMAT_INTEGER, HrValues.get(idx)));
                                } else {
                                    PreferenceUtil.setBpHrValue(activity, null);
                                }
                            } catch (ParseException e) {
                                PreferenceUtil.setBpHrValue(activity,
                                        String.format(Locale.JAPAN, FORMAT_INTEGER, HrValues.get(idx)));
                            }
                        } else {
                            PreferenceUtil.setBpHrValue(activity, null);
                        }
                    } else {
                        PreferenceUtil.setBpHrValue(activity, null);
                    }
                }
                // Cleared even when the lists were empty, so setData can redraw once the other
                // types finish.
                bBpmLoading = false;
                break;
            case 2:
                LogEx.i("FitnessApi", "readFinish:Weight");
                // Weight follows the same rule as blood pressure. Body fat is stored only when its
                // newest matching entry has the newest weight date, and is cleared to null
                // otherwise.
                if ((Weights.size() > 0) && (WeightDate.size() > 0)) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                    String date = PreferenceUtil.getWeightDate(activity);
                    try {
                        Date bpDate1 = dateFormat.parse(date);
                        Date bpDate2 = dateFormat.parse(WeightDate.get(WeightDate.size() - 1));
                        if (bpDate2 != null && bpDate2.compareTo(bpDate1) > 0) {
                            PreferenceUtil.setWeightDate(activity, WeightDate.get(WeightDate.size() - 1));
                            PreferenceUtil.setWeightValue(activity, String.valueOf(Weights.get(Weights.size() - 1)));
                        }
                    } catch (ParseException e) {
                        PreferenceUtil.setWeightDate(activity, WeightDate.get(WeightDate.size() - 1));
                        PreferenceUtil.setWeightValue(activity, String.valueOf(Weights.get(Weights.size() - 1)));
                    }
                    // Without entries in both fat lists, the stored fat is cleared to null.
                    if (Fats.size() > 0 && FatDate.size() > 0) {
                        int idx = getLatestFatDateIndex();
                        if (idx >= 0) {
                            try {
                                Date bpDate1 = dateFormat.parse(date);
                                Date bpDate2 = dateFormat.parse(WeightDate.get(WeightDate.size() - 1));
                                Date fatDate = dateFormat.parse(FatDate.get(idx));
                                if (fatDate != null && fatDate.compareTo(bpDate2) == 0
                                        && fatDate.compareTo(bpDate1) >= 0) {
                                    PreferenceUtil.setBfValue(activity, String.valueOf(Fats.get(idx)));
                                } else {
                                    PreferenceUtil.setBfValue(activity, null);
                                }
                            } catch (ParseException e) {
                                PreferenceUtil.setBfValue(activity, String.valueOf(Fats.get(idx)));
                            }
                        } else {
                            PreferenceUtil.setBfValue(activity, null);
                        }
                    } else {
                        PreferenceUtil.setBfValue(activity, null);
                    }
                }
                bWeightLoading = false;
                break;
            case 3:
                LogEx.i("FitnessApi", "readFinish:Bt");
                // Temperature has no paired value, so only the date and value are updated, and
                // only when newer.
                if (BtValues.size() > 0 && TemperatureDates.size() > 0) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                    String date = PreferenceUtil.getBtDate(activity);
                    try {
                        Date bpDate1 = dateFormat.parse(date);
                        Date bpDate2 = dateFormat.parse(TemperatureDates.get(TemperatureDates.size() - 1));
                        if (bpDate2 != null && bpDate2.compareTo(bpDate1) > 0) {
                            PreferenceUtil.setBtDate(activity, TemperatureDates.get(TemperatureDates.size() - 1));
                            PreferenceUtil.setBtValue(activity, String.valueOf(BtValues.get(BtValues.size() - 1)));
                        }
                    } catch (ParseException e) {
                        PreferenceUtil.setBtDate(activity, TemperatureDates.get(TemperatureDates.size() - 1));
                        PreferenceUtil.setBtValue(activity, String.valueOf(BtValues.get(BtValues.size() - 1)));
                    }
                }
                bTemperatureLoading = false;
                break;
            case 4:
                LogEx.i("FitnessApi", "readFinish:Glu");
                // The stored glucose value is converted and rounded, the same way as the uploaded
                // one.
                if (GluValues.size() > 0 && GluDates.size() > 0) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                    try {
                        Date bpDate1 = dateFormat.parse(PreferenceUtil.getGluDate(activity));
                        Date bpDate2 = dateFormat.parse(GluDates.get(GluDates.size() - 1));
                        if (bpDate2 != null && bpDate2.compareTo(bpDate1) > 0) {
                            PreferenceUtil.setGluDate(activity, GluDates.get(GluDates.size() - 1));
                            PreferenceUtil.setGluValue(activity,
                                    String.format(Locale.JAPAN, FORMAT_INTEGER, convertGluUnit(GluValues.get(GluValues.size() - 1))));
                        }
                    } catch (ParseException e) {
                        PreferenceUtil.setGluDate(activity, GluDates.get(GluDates.size() - 1));
                        PreferenceUtil.setGluValue(activity,
                                String.format(Locale.JAPAN, FORMAT_INTEGER, convertGluUnit(GluValues.get(GluValues.size() - 1))));
                    }
                }
                bGluLoading = false;
                break;
            case 5:
                LogEx.i("FitnessApi", "readFinish:SpO2");
                // SpO2 and pulse follow the same rule as blood pressure and heart rate.
                if (SpO2Values.size() > 0 && SpO2Dates.size() > 0) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                    String date = PreferenceUtil.getSpO2Date(activity);
                    try {
                        Date bpDate1 = dateFormat.parse(date);
                        Date bpDate2 = dateFormat.parse(SpO2Dates.get(SpO2Dates.size() - 1));
                        if (bpDate2 != null && bpDate2.compareTo(bpDate1) > 0) {
                            PreferenceUtil.setSpO2Date(activity, SpO2Dates.get(SpO2Dates.size() - 1));
                            PreferenceUtil.setSpO2(activity, String.format(Locale.JAPAN, FORMAT_INTEGER, SpO2Values.get(SpO2Values.size() - 1)));
                        }
                    } catch (ParseException e) {
                        PreferenceUtil.setSpO2Date(activity, SpO2Dates.get(SpO2Dates.size() - 1));
                        PreferenceUtil.setSpO2(activity, String.format(Locale.JAPAN, FORMAT_INTEGER, SpO2Values.get(SpO2Values.size() - 1)));
                    }

                    if (PrValues.size() > 0 && PrDates.size() > 0) {
                        int idx = getLatestPrDateIndex();
                        if (idx >= 0) {
                            try {
                                Date bpDate1 = dateFormat.parse(date);
                                Date bpDate2 = dateFormat.parse(SpO2Dates.get(SpO2Dates.size() - 1));
                                Date hrDate = dateFormat.parse(PrDates.get(idx));
                                if (hrDate != null && hrDate.compareTo(bpDate2) == 0
                                        && hrDate.compareTo(bpDate1) >= 0) {
                                    PreferenceUtil.setPrbpm(activity,
                                            String.format(Locale.JAPAN, FORMAT_INTEGER, PrValues.get(idx)));
                                } else {
                                    PreferenceUtil.setPrbpm(activity, null);
                                }
                            } catch (ParseException e) {
                                PreferenceUtil.setPrbpm(activity,
                                        String.format(Locale.JAPAN, FORMAT_INTEGER, PrValues.get(idx)));
                            }
                        } else {
                            PreferenceUtil.setPrbpm(activity, null);
                        }
                    } else {
                        PreferenceUtil.setPrbpm(activity, null);
                    }
                }
                bSpO2Loading = false;
                break;
            default:
                break;
        }
        // Runs for every case, including unknown numbers, so the spinner closes and the list
        // redraws as soon as all flags are clear.
        hideWait();
        setData();
    }

    /**
     * Returns the highest index in FatDate whose date string also appears anywhere in WeightDate.
     * It returns -1 when either list is null or empty, or when they share no date. With FatDate
     * [A, B, C] and WeightDate [A, B], the result is 1. The nested scan costs up to the product of
     * the two list sizes.
     */
    private int getLatestFatDateIndex() {
        if (FatDate != null && FatDate.size() > 0
                && WeightDate != null && WeightDate.size() > 0) {
            int fatsSize = FatDate.size();
            int weightsSize = WeightDate.size();
            for(int i = fatsSize - 1; i >= 0; i--) {
                for(int j = weightsSize - 1; j >= 0; j--) {
                    if(FatDate.get(i).equals(WeightDate.get(j))) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }
    /**
     * Same search for heart-rate dates against blood pressure dates.
     */
    private int getLatestHrDateIndex() {
        if (HrDates != null && HrDates.size() > 0
                && BpDate != null && BpDate.size() > 0) {
            int hrSize = HrDates.size();
            int bpSize = BpDate.size();
            for(int i = hrSize - 1; i >= 0; i--) {
                for(int j = bpSize - 1; j >= 0; j--) {
                    if(HrDates.get(i).equals(BpDate.get(j))) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }
    /**
     * Same search for pulse dates against SpO2 dates.
     */
    private int getLatestPrDateIndex() {
        if (PrDates != null && PrDates.size() > 0
                && SpO2Dates != null && SpO2Dates.size() > 0) {
            int prSize = PrDates.size();
            int spO2Size = SpO2Dates.size();
            for(int i = prSize - 1; i >= 0; i--) {
                for(int j = spO2Size - 1; j >= 0; j--) {
                    if(PrDates.get(i).equals(SpO2Dates.get(j))) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Turns today's hourly steps into a total and a graph path. hours is the current hour plus
     * one, so at 14:xx there are 15 slots, 0 to 14. Each slot sums every stepHourValue whose hour
     * string parses to that slot. Both comma lists run from the latest hour down to 0. At 02:xx
     * with 10, 0 and 5 steps in hours 0, 1 and 2, the dates become "2,1,0", the values "5,0,10"
     * and the stored total 15.
     */
    private void resultReadData(int number) {
        switch(number) {
            case 0:
                String UrlDate1 = "";
                String UrlDate2 = "";

                // The slot count comes from the clock at this moment, not from mCalendar. A read
                // that started before an hour change therefore gets one more slot, which holds
                // zero steps.
                int hours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1;
                int[] steps = new int[hours];
                String[] hour = new String[hours];
                // When no hourly read has filled stepHour, every slot keeps zero steps.
                if (stepHour != null) {
                    for (int i = 0; i < hours; i++) {
                        int data = 0;
                        for (int a = 0; a < stepHourValue.size(); a++) {
                            if (Integer.valueOf(stepHour.get(a)) == i) {
                                data += stepHourValue.get(a);
                            }
                        }
                        steps[i] = data;
                        hour[i] = String.valueOf(i);
                    }
                }
                // Index hours - 1 is the current hour, so both lists start with it.
                int cnt = steps[hours - 1];
                UrlDate1 += steps[hours - 1];
                UrlDate2 += hour[hours - 1];
                // Appends slots from hours - 2 down to 0, since the first slot was added above;
                // cnt sums all slots.
                for (int i = hours - 1; i >= 0; i--) {
                    if (i != hours - 1) {
                        UrlDate1 += ",";
                        UrlDate1 += steps[i];
                        UrlDate2 += ",";
                        UrlDate2 += hour[i];
                        cnt += steps[i];
                    }
                }
                // The total replaces the stored step value shown in the step row, and the path
                // built below replaces the stored graph path.
                PreferenceUtil.setStepValue(activity, String.valueOf(cnt));

                // Graph path with the hours under dates and the counts under values, both latest
                // first.
                String sUrl = "/graph/steps/?dates=";
                sUrl += UrlDate2;
                sUrl += "&values=";
                sUrl += UrlDate1;

                PreferenceUtil.setOmronStepGraphUrl(activity, sUrl);
                bStepLoading = false;
                break;
            default:
                break;
        }
        hideWait();
        setData();
    }
    /**
     * Creates at most one spinner, and none while the activity is finishing. The user cannot
     * cancel it, so it stays until hideWait runs.
     */
    private void showWait() {
        if (bWait == null && !activity.isFinishing()) {
            bWait = new ProgressDialog(activity);
            bWait.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            bWait.setMessage(activity.getString(R.string.Common_ProcessingData));
            bWait.setCancelable(false);
            bWait.show();
        }
    }

    /**
     * The reference is cleared only when the dialog was showing.
     */
    public void hideWait() {
        if (bWait != null && bWait.isShowing()) {
            bWait.dismiss();
            bWait = null;
        }
    }

    /**
     * The spinner appears when the controller reports a connection and stays until a result step
     * hides it.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        showWait();
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    /**
     * Only SIGN_IN_REQUIRED is handled, by starting the resolution on the host activity with
     * REQUEST_UPDATE. A failure to send it is logged. Other error codes are ignored, which leaves
     * the loading flags unchanged.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        if (connectionResult.getErrorCode() == ConnectionResult.SIGN_IN_REQUIRED) {
            try {
                connectionResult.startResolutionForResult(activity, REQUEST_UPDATE);
            } catch (IntentSender.SendIntentException e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
            }
        }
    }

    /**
     * Starts the reads for a subscription the controller reports: 0 steps, 1 blood pressure and
     * heart rate, 2 weight, 3 fat, 4 temperature, 5 glucose, 6 SpO2 and pulse. These numbers
     * differ from resultDataSet's numbering. Each read ends at mCalendar from the last
     * GoogleFitInit.
     */
    @Override
    public void onSubscribeSuccess(int id, int number) {
        LogEx.i("FitnessApi", "onSubscribeSuccess:" + number);
        switch (number) {
            case 0:
                saveDayStep(mUpdateStep, mCalendar);
                break;
            case 1:
                saveDayBpm(mUpdateBpm, mCalendar);
                saveDayHr(mUpdateBpm, mCalendar);
                break;
            case 2:
                saveDayWeight(mUpdateWeight, mCalendar);
                break;
            case 3:
                saveDayFat(mUpdateWeight, mCalendar);
                break;
            case 4:
                saveDayTemperature(mUpdateTemperature, mCalendar);
                break;
            case 5:
                saveDayGlucose(mUpdateGlu, mCalendar);
                break;
            case 6:
                saveDaySpO2(mUpdateSpO2, mCalendar);
                saveDayPr(mUpdateSpO2, mCalendar);
                break;
            default:
                break;
        }
    }

    /**
     * Only the spinner is dismissed; no loading flag is cleared here.
     */
    @Override
    public void onSubscribeFailed() {
        hideWait();
    }

    /**
     * The number follows resultDataSet's numbering: 0 steps, 1 blood pressure, 2 weight, 3
     * temperature, 4 glucose, 5 SpO2.
     */
    @Override
    public void onSaveComplete(int number) {
        LogEx.i(TAG, "onSaveComplete:" + number);
        resultDataSet(number);
    }

    /**
     * Any save error clears all six loading flags, so setData redraws from the stored values
     * instead of waiting for the remaining reads.
     */
    @Override
    public void onSaveError() {
        hideWait();
        bStepLoading = false;
        bBpmLoading = false;
        bWeightLoading = false;
        bTemperatureLoading = false;
        bGluLoading = false;
        bSpO2Loading = false;
        setData();
    }

    /**
     * Drops the request client; the next getHealthData creates a new one.
     */
    public void initApi() {
        webApi = null;
    }
    /**
     * Requests the server's health snapshot and stores each section in PreferenceUtil. It then
     * launches the sign-in screen when a sign-in URL is present, and finally starts Google Fit
     * reads or redraws. Empty strings are stored as null, except the step count, which becomes
     * "0". A missing required key makes getString throw JSONException, which ends in setDataInit.
     * The glu section may be absent, and the SpO2 fields are each checked with has().
     */
    private void getHealthData() {
        webApi = new WebAPI(activity);
        webApi.setSimpleCheck(true);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs apiName, JSONObject json) {
                try {
                    // A status that fails the check leads straight to setDataInit, so the rows
                    // show the stored values with the step row reset.
                    if (webApi.checkResponseStatus(json)) {
                        try {
                            // The sign-in URL is saved first and read back below to decide whether
                            // to open the sign-in screen.
                            PreferenceUtil.setOmronUrl(activity, json.getString("signin_url"));
                            JSONObject obj = json.getJSONObject(JTAG_STEP);
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN);
                            // The step date is today's date on the device, not a value from the
                            // server.
                            String date = dateFormat.format(new Date());
                            PreferenceUtil.setStepDate(activity, date);
                            // An empty step count is stored as "0" rather than null, unlike the
                            // other fields.
                            if (!obj.getString(JTAG_STEP).equals("")) {
                                PreferenceUtil.setStepValue(activity, obj.getString(JTAG_STEP));
                            } else {
                                PreferenceUtil.setStepValue(activity, "0");
                            }
                            PreferenceUtil.setOmronStepGraphUrl(activity, obj.getString("graph"));

                            // Blood pressure fields: each empty string is stored as null.
                            obj = json.getJSONObject(JTAG_BP);
                            if (!obj.getString(JTAG_LOW).equals("")) {
                                PreferenceUtil.setBpLowValue(activity, obj.getString(JTAG_LOW));
                            } else {
                                PreferenceUtil.setBpLowValue(activity, null);
                            }
                            if (!obj.getString(JTAG_HIGH).equals("")) {
                                PreferenceUtil.setBpHighValue(activity, obj.getString(JTAG_HIGH));
                            } else {
                                PreferenceUtil.setBpHighValue(activity, null);
                            }
                            if (!obj.getString(JTAG_HR).equals("")) {
                                PreferenceUtil.setBpHrValue(activity, obj.getString(JTAG_HR));
                            } else {
                                PreferenceUtil.setBpHrValue(activity, null);
                            }
                            if (!obj.getString(JTAG_DATE).equals("")) {
                                PreferenceUtil.setBpDate(activity, obj.getString(JTAG_DATE));
                            } else {
                                PreferenceUtil.setBpDate(activity, null);
                            }

                            obj = json.getJSONObject(JTAG_BT);
                            if (!obj.getString(JTAG_ID).equals("")) {
                                PreferenceUtil.setBtId(activity, obj.getString(JTAG_ID));
                            } else {
                                PreferenceUtil.setBtId(activity, null);
                            }
                            if (!obj.getString(JTAG_TEMPERATURE).equals("")) {
                                PreferenceUtil.setBtValue(activity, Util.ifNumericAddPointZero(obj.getString(JTAG_TEMPERATURE)));
                            } else {
                                PreferenceUtil.setBtValue(activity, null);
                            }
                            if (!obj.getString(JTAG_DATE).equals("")) {
                                PreferenceUtil.setBtDate(activity, obj.getString(JTAG_DATE));
                            } else {
                                PreferenceUtil.setBtDate(activity, null);
                            }

                            obj = json.getJSONObject(JTAG_BW);
                            if (!obj.getString(JTAG_WEIGHT).equals("")) {
                                PreferenceUtil.setWeightValue(activity, obj.getString(JTAG_WEIGHT));
                            } else {
                                PreferenceUtil.setWeightValue(activity, null);
                            }
                            if (!obj.getString(JTAG_BODYFAT).equals("")) {
                                PreferenceUtil.setBfValue(activity, obj.getString(JTAG_BODYFAT));
                            } else {
                                PreferenceUtil.setBfValue(activity, null);
                            }
                            if (!obj.getString(JTAG_DATE).equals("")) {
                                PreferenceUtil.setWeightDate(activity, obj.getString(JTAG_DATE));
                            } else {
                                PreferenceUtil.setWeightDate(activity, null);
                            }

                            if (json.has(JTAG_GLU)) {
                                obj = json.getJSONObject(JTAG_GLU);
                            } else {
                                // A missing glu section becomes an empty object, so every glucose
                                // value below is stored as null.
                                obj = new JSONObject();
                            }
                            if (obj.has(JTAG_ID) && !TextUtils.isEmpty(obj.getString(JTAG_ID))) {
                                PreferenceUtil.setGluId(activity, obj.getString(JTAG_ID));
                            } else {
                                PreferenceUtil.setGluId(activity, null);
                            }
                            if (obj.has(JTAG_GLU) && !TextUtils.isEmpty(obj.getString(JTAG_GLU))) {
                                PreferenceUtil.setGluValue(activity, obj.getString(JTAG_GLU));
                            } else {
                                PreferenceUtil.setGluValue(activity, null);
                            }
                            if (obj.has(JTAG_DATE) && !TextUtils.isEmpty(obj.getString(JTAG_DATE))) {
                                PreferenceUtil.setGluDate(activity, obj.getString(JTAG_DATE));
                            } else {
                                PreferenceUtil.setGluDate(activity, null);
                            }

                            // Unlike glu, the spo2 section itself is required; only its fields are
                            // optional.
                            obj = json.getJSONObject(JTAG_SPO2);
                            if (obj.has(JTAG_ID) && !TextUtils.isEmpty(obj.getString(JTAG_ID))) {
                                PreferenceUtil.setSpO2Id(activity, obj.getString(JTAG_ID));
                            } else {
                                PreferenceUtil.setSpO2Id(activity, null);
                            }
                            if (obj.has(JTAG_DATE) && !TextUtils.isEmpty(obj.getString(JTAG_DATE))) {
                                PreferenceUtil.setSpO2Date(activity, obj.getString(JTAG_DATE));
                            } else {
                                PreferenceUtil.setSpO2Date(activity, null);
                            }
                            if (obj.has(JTAG_SPO2) && !TextUtils.isEmpty(obj.getString(JTAG_SPO2))) {
                                PreferenceUtil.setSpO2(activity, obj.getString(JTAG_SPO2));
                            } else {
                                PreferenceUtil.setSpO2(activity, null);
                            }
                            if (obj.has(JTAG_PRBPM) && !TextUtils.isEmpty(obj.getString(JTAG_PRBPM))) {
                                PreferenceUtil.setPrbpm(activity, obj.getString(JTAG_PRBPM));
                            } else {
                                PreferenceUtil.setPrbpm(activity, null);
                            }

                            // Stored as given, or as null when the key is absent.
                            if (json.has(JTAG_EAFLG)) {
                                String flag = json.getString(JTAG_EAFLG);
                                PreferenceUtil.setEventAgreeFlg(activity, flag);
                            } else {
                                PreferenceUtil.setEventAgreeFlg(activity, null);
                            }
                            // A non-empty stored sign-in URL opens the sign-in screen with that
                            // URL and the app ID. Its result returns under REQUEST_UPDATE: success
                            // reruns updateDataSet, and cancellation finishes the host activity.
                            String url = PreferenceUtil.getOmronUrl(activity);

                            if (!url.equals("")) {
                                String appId = PreferenceUtil.getAppId(activity);
                                Intent intent = new Intent(getContext(), OmronLoginActivity.class);
                                intent.putExtra("OMRON_URI", url);
                                intent.putExtra("OMRON_APP_ID", appId);
                                startActivityForResult(intent, REQUEST_UPDATE);
                            }

                            // Google Fit reads start only when Common.isSelectingUser holds and at
                            // least one type setting equals "1". Otherwise, the rows are redrawn
                            // at once from the values just stored.
                            if (Common.isSelectingUser(activity) && (PreferenceUtil.getStepType(activity).equals("1")
                                    || PreferenceUtil.getBpType(activity).equals("1")
                                    || PreferenceUtil.getWeightType(activity).equals("1")
                                    || PreferenceUtil.getBtType(activity).equals("1")
                                    || PreferenceUtil.getGluType(activity).equals("1")
                                    || PreferenceUtil.getSpO2Type(activity).equals("1"))) {

                                // Without the activity permission, the disclosure dialog is shown
                                // first. Its OK button requests ACTIVITY_RECOGNITION, and
                                // onRequestPermissionsResult continues from there.
                                if (Common.checkGoogleFitPermission(activity)){
                                    GoogleFitInit();
                                } else {
                                    showPhysicalActivityDisclosureDialog();
                                }


                            } else {
                                // setData redraws here unless a loading flag from an earlier pass
                                // is still set.
                                setData();
                            }

                        } catch (JSONException e) {
                            // A malformed section ends parsing at that point. Values already
                            // stored stay, and the rows are shown with the step row reset.
                            setDataInit();
                            LogEx.d(TAG, Log.getStackTraceString(e));
                        }
                    } else {
                        setDataInit();
                    }
                } catch (JSONException e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs apiName, ErrorResponse errRes) {
                // Shows the error and falls back to the stored values with a zeroed step row.
                webApi.ShowError(errRes);
                setDataInit();
            }

            @Override
            public void onCancel(JSONObject json) {
            }
        };
        // After a token refresh, the same request is sent again with the same listener.
        webApi.refreshTokenListener = errorCode -> {
            webApi.GetHealthdata(false);
        };
        webApi.GetHealthdata(false);
    }
    /**
     * Health settings, team registration and existing-ID login all return under REQUEST_UPDATE, so
     * a successful return refreshes the whole screen. The two registration screens receive an
     * empty CALL_FROM_REGISTER_ACTIVITY_LINK extra.
     */
    @Override
    public void onClick(View v) {
        Util.delayAlfaBack(v);
        Intent intent;
        int id = v.getId();
        if (id == R.id.health_setting_link) {
            startActivityForResult(new Intent(getActivity(), HealthSettingActivity.class), REQUEST_UPDATE);
        } else if (id == R.id.AccountLinkButton) {
            //チームID登録アクティビティ遷移
            intent = new Intent(activity, RegisterTeamIdActivity.class);
            intent.putExtra("CALL_FROM_REGISTER_ACTIVITY_LINK", "");
            startActivityForResult(intent, REQUEST_UPDATE);
        } else if (id == R.id.LoginLinkButton) {
            //既存ID連携アクティビティ遷移
            intent = new Intent(activity, TeamAuthenticationActivity.class);
            intent.putExtra("CALL_FROM_REGISTER_ACTIVITY_LINK","");
            startActivityForResult(intent, REQUEST_UPDATE);
        }
    }

    /**
     * Every REQUEST_UPDATE result is handled the same way, whichever screen or permission request
     * produced it. RESULT_OK reruns updateDataSet, which refetches server data and restarts Google
     * Fit reads. RESULT_CANCELED finishes the host activity. Other result codes do nothing, and
     * other request codes go to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_UPDATE) {
            if (resultCode == Activity.RESULT_OK) {
                updateDataSet();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                /** キャンセルされた場合、終了する */
                if (activity != null) {
                    // Only finishes when an activity is attached.
                    activity.finish();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Permissionのリクエスト結果 */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked, since this code requests a single permission. An empty
        // result array counts as a denial. A grant resumes GoogleFitInit; a denial shows the
        // settings prompt and redraws from the stored values. Other request codes are ignored.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE_GOOGLE_FIT:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    GoogleFitInit();
                } else {
                    showPhysicalActivityRequiredDialog();
                    setData();
                }
                break;
        }
    }

    /**
     * Opens the measurement-selection screen through the host activity, so the
     * REQUEST_BT_FROM_ALARM result is delivered to the activity. Nothing happens before onAttach.
     */
    public void startHealthSettingActivity() {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, HealthSelectForRegistrationActivity.class);
        activity.startActivityForResult(intent, REQUEST_BT_FROM_ALARM);
    }

    /**
     * Asks the host, which must be a MyKarteActivity, to refresh its floating action button.
     * setLayoutChange(1) calls this whenever the list is shown.
     */
    public void updateFloatingActionButton() {
        if (activity == null) {
            return;
        }
        MyKarteActivity myKarteActivity = (MyKarteActivity) activity ;
        if(myKarteActivity instanceof MyKarteActivity){
            myKarteActivity.updateFloatingActionButton();
        }
    }

    /**
     * Stores the host activity for every later call. Methods that check activity for null use it
     * to tell whether the fragment has been attached.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.activity = getActivity();
    }

    /** Physical Activity Disclosure Dialog. */
    private void showPhysicalActivityDisclosureDialog() {
        // Returns when the fragment is not added, or when the dialog from an earlier call is still
        // showing, so repeated server responses do not stack dialogs. The dialog is added through
        // the child fragment manager with commitAllowingStateLoss. It can therefore be committed
        // after state is saved, at the cost of not being restored.
        if(!isAdded()){
            return;
        }

        if (this.physicalActivityDialog != null && this.physicalActivityDialog.getDialog() != null && this.physicalActivityDialog.getDialog().isShowing()){
            return;
        }

        DialogData data = new DialogData();
        data.setMessage(getString(R.string.CommonPhysicalActivityProminentDisclosure));

        data.setPositiveLabel(getString(R.string.OK), (dialog, which) -> {
            // 許諾ダイアログ表示
            requestPermissions(new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, PERMISSION_REQUEST_CODE_GOOGLE_FIT);
        });
        data.setCanceled(true);

        physicalActivityDialog = MySOSDialogFragment.newInstance(data);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(physicalActivityDialog,null);
        transaction.commitAllowingStateLoss();
    }

    /** アクティビティ取得未設定の場合、ダイアログ表示 */
    private void showPhysicalActivityRequiredDialog() {

        // Shown after the activity permission is denied. The positive button calls openSettings
        // when the host is a BaseFragmentActivity, and the negative label has no action attached.
        if (!isAdded()) {
            return;
        }

        DialogData data = new DialogData();
        data.setTitle(getString(R.string.SettingTitle_PhysicalActivity));
        data.setMessage(getString(R.string.Common_PhysicalActivityAlertMessage));
        data.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, which) -> {
            if (activity instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity) activity).openSettings();
            }
        });
        data.setNegativeLabel(getResources().getString(R.string.Common_Notset), null);

        data.setCanceled(false);

        MySOSDialogFragment installDialog = MySOSDialogFragment.newInstance(data);
        // Cancellation is turned off both in the dialog data and on the dialog fragment itself, so
        // back presses and outside touches do not dismiss it.
        installDialog.setCancelable(false);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(installDialog, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Multiplies by 18, so 5.5 gives 99.0. It is used for the 350 filter, for the upload and for
     * the stored value, while the glucose lists keep the unconverted value.
     */
    private Float convertGluUnit(Float glu) {
        return glu * 18.0F;
    }

}
