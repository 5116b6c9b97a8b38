/*
 * Keeps the shown month in a Calendar fixed to day 1. Every month move and every saved entry calls
 * loadHistory, which formats the month's first and last day, builds a WebAPI with its listeners,
 * and sends the request chosen by healthType. showList turns the response into that type's adapter
 * and shows the empty text when nothing came back. Entry screens are started for a result; an OK
 * result reloads the month and also passes RESULT_OK on to this screen's caller.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.BPHistoryAdapter;
import net.elrivex.mysos.adapter.BTHistoryAdapter;
import net.elrivex.mysos.adapter.GluHistoryAdapter;
import net.elrivex.mysos.adapter.RRHistoryAdapter;
import net.elrivex.mysos.adapter.SpO2HistoryAdapter;
import net.elrivex.mysos.adapter.WeightHistoryAdapter;
import net.elrivex.mysos.dto.BPHistoryDto;
import net.elrivex.mysos.dto.BTHistoryDto;
import net.elrivex.mysos.dto.RrHistoryDto;
import net.elrivex.mysos.dto.Spo2HistoryDto;
import net.elrivex.mysos.dto.WeightHistoryDto;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.BloodPressureData;
import net.elrivex.mysos.network.data.BodyTemperatureData;
import net.elrivex.mysos.network.data.GluData;
import net.elrivex.mysos.network.data.WeightData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 健康情報の履歴画面。
 * "health_type": 1 body temperature, 2 blood pressure, 3 weight, 4 blood glucose, 5 SpO2,
 * 7 respiratory rate. Shows one month of readings, with buttons for the month before and after.
 * Manually entered readings open their entry screen (startSet...Activity, called by the list
 * adapters), and the floating button enters a new one; with "mypass_mode" (opened from My Pass)
 * the history is only shown.
 */
public class HealthHistoryActivity extends BaseFragmentActivity implements View.OnClickListener {

    private static final String TAG = HealthHistoryActivity.class.getSimpleName();
    /**
     * One request code serves every entry screen, since the result handling is the same whichever
     * type was edited.
     */
    private static final int REQUEST_CODE_SET_DATA = 0;

    /**
     * Type codes from the "health_type" extra. There is no 6, and any unknown value falls to body
     * temperature in every switch.
     */
    private static final int TYPE_BODY_TEMPERATURE = 1;
    private static final int TYPE_BLOOD_PRESSURE = 2;
    private static final int TYPE_WEIGHT = 3;
    private static final int TYPE_GLUCOSE = 4;
    private static final int TYPE_SPO2 = 5;
    private static final int TYPE_RESPIRATORY_RATE = 7;

    /** マイパスから開いた（閲覧のみ） */
    public boolean isMyPassMode = false;

    private int healthType;
    /**
     * Holds the start of the range. Whole-month moves with add keep the day at 1, so "from" is
     * always the 1st.
     */
    private final Calendar month = Calendar.getInstance();
    private TextView historyDate;
    private TextView historyEmpty;
    private ListView historyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_history);

        // A missing type defaults to body temperature.
        healthType = getIntent().getIntExtra("health_type", TYPE_BODY_TEMPERATURE);
        isMyPassMode = getIntent().getBooleanExtra("mypass_mode", false);

        ((TextView) findViewById(R.id.title)).setText(titleOf(healthType));
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.prevButton).setOnClickListener(this);
        findViewById(R.id.nextButton).setOnClickListener(this);
        historyDate = findViewById(R.id.historyDate);
        historyEmpty = findViewById(R.id.historyEmpty);
        historyEmpty.setText(R.string.NoData);
        historyList = findViewById(R.id.historyList);

        FloatingActionButton fab = findViewById(R.id.floating_action_button);
        fab.setOnClickListener(this);
        // Respiratory rate is measured, not entered by hand.
        if (isMyPassMode || healthType == TYPE_RESPIRATORY_RATE) {
            fab.hide();
        }
        // Set before the first load so the range starts on the 1st; the time of day stays as it
        // was, which the date-only formats ignore.
        month.set(Calendar.DAY_OF_MONTH, 1);
        loadHistory();
    }

    private static int titleOf(int type) {
        switch (type) {
            case TYPE_BLOOD_PRESSURE:
                return R.string.HealthInfo_BloodPressureAndHeartRate;
            case TYPE_WEIGHT:
                return R.string.HealthInfo_WeightAndBodyFat;
            case TYPE_GLUCOSE:
                return R.string.BloodGlucose;
            case TYPE_SPO2:
                return R.string.HealthInfo_SpO2PulseRate;
            case TYPE_RESPIRATORY_RATE:
                return R.string.RespiratoryRateTitle;
            default:
                return R.string.Bodytemperature_Title;
        }
    }

    /**
     * 表示中の月の履歴を取得する。
     */
    private void loadHistory() {
        // A fixed locale keeps the formatted dates from following the device's locale settings.
        historyDate.setText(new SimpleDateFormat("yyyy/MM", Locale.JAPAN).format(month.getTime()));
        // Cloned, so setting the last day does not move the shown month.
        Calendar end = (Calendar) month.clone();
        // getActualMaximum gives the month's real length, so a leap-year February ends on the 29th
        // and April on the 30th.
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN);
        final String from = format.format(month.getTime());
        final String to = format.format(end.getTime());

        // A new WebAPI and a new set of listeners are made on every load; the retry below captures
        // this load's from and to.
        WebAPI webApi = new WebAPI(this);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs api, JSONObject response) {
                // A failed status clears the list before the error is shown, so the previous
                // month's readings do not stay on screen.
                if (!webApi.CheckStatus(response)) {
                    showList(null);
                    webApi.ShowError(response);
                    return;
                }
                showList(response);
            }

            @Override
            public void onError(WebAPI.WebAPIs api, ErrorResponse error) {
                showList(null);
                webApi.ShowError(error);
            }

            @Override
            public void onCancel(JSONObject response) {
            }
        };
        // After a token refresh, the same month is requested again with the captured dates,
        // whatever the error code.
        webApi.refreshTokenListener = errorCode -> request(webApi, from, to);
        request(webApi, from, to);
    }

    private void request(WebAPI webApi, String from, String to) {
        // Each type has its own endpoint. This switch mirrors titleOf and showList, so a new type
        // has to be added to all three.
        switch (healthType) {
            case TYPE_BLOOD_PRESSURE:
                webApi.GetBPMeasure(from, to);
                break;
            case TYPE_WEIGHT:
                webApi.GetWeight(from, to);
                break;
            case TYPE_GLUCOSE:
                webApi.getGlu(from, to);
                break;
            case TYPE_SPO2:
                webApi.getSpO2(from, to);
                break;
            case TYPE_RESPIRATORY_RATE:
                webApi.getRR(from, to);
                break;
            default:
                webApi.GetBodyTemperature(from, to);
                break;
        }
    }

    /**
     * 取得した履歴をリストに表示する（null は0件）。
     */
    private void showList(JSONObject response) {
        // Stays null for a null response or a JSON failure, which the last lines treat the same as
        // zero readings.
        ArrayAdapter<?> adapter = null;
        if (response != null) {
            try {
                // Each type reads its readings from its own key of the response and wraps them in
                // the matching history adapter.
                switch (healthType) {
                    case TYPE_BLOOD_PRESSURE:
                        adapter = new BPHistoryAdapter(this, this.<BPHistoryDto>read(response, "bp", new TypeToken<ArrayList<BPHistoryDto>>() {}.getType()));
                        break;
                    case TYPE_WEIGHT:
                        adapter = new WeightHistoryAdapter(this, this.<WeightHistoryDto>read(response, "weight", new TypeToken<ArrayList<WeightHistoryDto>>() {}.getType()));
                        break;
                    case TYPE_GLUCOSE:
                        adapter = new GluHistoryAdapter(this, this.<GluData>read(response, "glu", new TypeToken<ArrayList<GluData>>() {}.getType()));
                        break;
                    case TYPE_SPO2:
                        adapter = new SpO2HistoryAdapter(this, this.<Spo2HistoryDto>read(response, "spo2", new TypeToken<ArrayList<Spo2HistoryDto>>() {}.getType()));
                        break;
                    case TYPE_RESPIRATORY_RATE:
                        adapter = new RRHistoryAdapter(this, this.<RrHistoryDto>read(response, "rr", new TypeToken<ArrayList<RrHistoryDto>>() {}.getType()));
                        break;
                    default:
                        adapter = new BTHistoryAdapter(this, this.<BTHistoryDto>read(response, "bt", new TypeToken<ArrayList<BTHistoryDto>>() {}.getType()));
                        break;
                }
            } catch (JSONException e) {
                // The failure is only logged, and the month is shown as having no readings.
                LogEx.d(TAG, Log.getStackTraceString(e));
                adapter = null;
            }
        }
        historyList.setAdapter(adapter);
        // The empty text covers both a missing adapter and an adapter with no rows.
        historyEmpty.setVisibility(adapter == null || adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private <T> ArrayList<T> read(JSONObject response, String key, Type type) throws JSONException {
        // The readings arrive as a JSON string under the key and are parsed by Gson into the type
        // token's list type. Gson returns null for the text null, and a missing key also gives
        // null.
        ArrayList<T> list = response.has(key) ? new Gson().fromJson(response.getString(key), type) : null;
        // Null becomes an empty list, so the adapters always receive a list.
        return list != null ? list : new ArrayList<>();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.prevButton) {
            // Calendar.add rolls the year as needed, so January minus one month is December of the
            // year before, still on day 1.
            month.add(Calendar.MONTH, -1);
            loadHistory();
        } else if (id == R.id.nextButton) {
            month.add(Calendar.MONTH, 1);
            loadHistory();
        } else if (id == R.id.floating_action_button) {
            // Each new entry starts from an empty data object. Respiratory rate has no case here
            // because its button is hidden in onCreate.
            switch (healthType) {
                case TYPE_BLOOD_PRESSURE:
                    startSetBloodPressureActivity(new BloodPressureData());
                    break;
                case TYPE_WEIGHT:
                    startSetWeightActivity(new WeightData());
                    break;
                case TYPE_GLUCOSE:
                    startSetGluActivity(new GluData());
                    break;
                case TYPE_SPO2:
                    startSetSpo2Activity(new Spo2HistoryDto());
                    break;
                default:
                    startSetBodyTempManActivity(new BodyTemperatureData());
                    break;
            }
        }
    }

    public void startSetBloodPressureActivity(BloodPressureData data) {
        startSetActivity(SetBloodPressureManActivity.class, data);
    }

    public void startSetBodyTempManActivity(BodyTemperatureData data) {
        startSetActivity(SetBodyTempManActivity.class, data);
    }

    public void startSetWeightActivity(WeightData data) {
        startSetActivity(SetWeightManActivity.class, data);
    }

    public void startSetGluActivity(GluData data) {
        startSetActivity(SetGluManActivity.class, data);
    }

    public void startSetSpo2Activity(Spo2HistoryDto data) {
        startSetActivity(SetSpO2Activity.class, data);
    }

    /**
     * Every entry screen receives its data under "key_intent_param" as a Serializable, so each
     * data class passed in must implement it.
     */
    private void startSetActivity(Class<?> screen, java.io.Serializable data) {
        Intent intent = new Intent(getApplicationContext(), screen);
        intent.putExtra("key_intent_param", data);
        startActivityForResult(intent, REQUEST_CODE_SET_DATA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SET_DATA && resultCode == RESULT_OK) {
            loadHistory();
            // RESULT_OK is only recorded here, so the screen that opened the history can tell that
            // a reading was saved; the history itself stays open.
            setResult(RESULT_OK);
        }
    }
}
