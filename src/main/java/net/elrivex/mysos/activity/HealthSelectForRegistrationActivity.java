/*
 * Shows a list of health measurement types the user can pick from to enter a new reading. When
 * Common.isSelectingUser is true, the type values come from a server request, are cached in
 * preferences and then fed to SetListData. Otherwise the list is built from all-"0" defaults, and
 * on request failure it is built from the cached preferences. Only types whose value is "0" are
 * listed, in a saved order. Tapping a row opens the matching entry screen with an empty data
 * object, and a successful result from it closes this screen.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.HealthSelectForRegistrationAdapter;
import net.elrivex.mysos.dto.HealthSetting;
import net.elrivex.mysos.dto.Spo2HistoryDto;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.BloodPressureData;
import net.elrivex.mysos.network.data.BodyTemperatureData;
import net.elrivex.mysos.network.data.GluData;
import net.elrivex.mysos.network.data.StepData;
import net.elrivex.mysos.network.data.WeightData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class HealthSelectForRegistrationActivity extends BaseFragmentActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private HealthSelectForRegistrationAdapter mAdapter;
    private ArrayList<HealthSetting> mDataSet;
    /**
     * Set on every row tap, but nothing in this class reads it.
     */
    private int mPosition;
    private static final String TAG = HealthSelectForRegistrationActivity.class.getSimpleName();
    /**
     * Shared by every entry screen launched here, so onActivityResult cannot tell which type
     * returned except by the extras in the result Intent.
     */
    private static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_select_for_regist);
        ((ImageButton)findViewById(R.id.img_back)).setOnClickListener(this);
        ((TextView)findViewById(R.id.title)).setText(R.string.HealthInfo);

        // Load data
        if (Common.isSelectingUser(this)) {
            // The request is asynchronous, so the list stays empty until a callback calls
            // SetListData. The non-selecting branch passes "0" for all six types, which lists
            // every type at once.
            GetHealthdataSetting();
        }
        else
            SetListData("0","0","0","0", "0", "0");
    }

    /**
     * Builds mDataSet and the adapter exactly once; each argument is the type string for one
     * measurement, and only those equal to "0" become rows.
     */
    private void SetListData(String step,String bt,String bp,String weight, String glu, String spO2)
    {
        // Later calls find mDataSet already set and do nothing, so a second callback cannot
        // rebuild or duplicate the list.
        if (mDataSet==null) {
            mDataSet = new ArrayList<>();
            List<Integer> orders=Common.getHealthSettingOrderOrDefault(this);
            // Runs once per entry in HealthSettingActivity.key_table. Position i takes its key
            // from the saved order when that order has an element i, and otherwise uses i itself.
            // For example, with orders [3, 1], i=0 gives key 3, i=1 gives key 1, and i=2 gives key
            // 2.
            for (int i = 0; i < HealthSettingActivity.key_table.size(); i++) {
                HealthSetting setting = new HealthSetting();
                int key=i;
                if (orders.size()>0 && orders.size()>i)
                    key=orders.get(i);
                // A key that matches no case leaves this setting without a type or index set here.
                switch (key)
                {
                    case HealthSettingActivity.KEY_STEP_VALUE:
                    {
                        setting.setType(step);
                        setting.setIndex(HealthSettingActivity.KEY_STEP_VALUE);
                        break;
                    }
                    case HealthSettingActivity.KEY_BT_VALUE:
                    {
                        setting.setType(bt);
                        setting.setIndex(HealthSettingActivity.KEY_BT_VALUE);
                        break;
                    }
                    case HealthSettingActivity.KEY_BP_VALUE: {
                        setting.setType(bp);
                        setting.setIndex(HealthSettingActivity.KEY_BP_VALUE);
                        break;
                    }
                    case HealthSettingActivity.KEY_WEIGHT_VALUE:
                    {
                        setting.setType(weight);
                        setting.setIndex(HealthSettingActivity.KEY_WEIGHT_VALUE);
                        break;
                    }
                    case HealthSettingActivity.KEY_GLU_VALUE:
                    {
                        setting.setType(glu);
                        setting.setIndex(HealthSettingActivity.KEY_GLU_VALUE);
                        break;
                    }
                    case HealthSettingActivity.KEY_SPO2_VALUE:
                    {
                        setting.setType(spO2);
                        setting.setIndex(HealthSettingActivity.KEY_SPO2_VALUE);
                        break;
                    }
                }
                // Filters the rows. For example, with step "0" and bp "1", the step row is listed
                // and the blood pressure row is left out, so list positions no longer line up with
                // keys.
                if ("0".equals(setting.getType())) {
                    mDataSet.add(setting);
                }
            }
            // Click handling and the adapter are attached only inside the first build, together
            // with the data set they read.
            mAdapter = new HealthSelectForRegistrationAdapter(this, mDataSet);
            ListView list = (ListView) findViewById(R.id.omron_settings_list);
            list.setOnItemClickListener(this);
            list.setAdapter(mAdapter);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            // Back returns the custom result code 2 rather than RESULT_OK or RESULT_CANCELED.
            setResult(2);
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mPosition = position;
        // Dispatches on the stored index, not on the position, because the list is filtered and
        // reordered. If only weight and glucose are shown, position 0 opens the weight screen.
        switch (mDataSet.get(position).getIndex()) {
            case HealthSettingActivity.KEY_STEP_VALUE:
                startSetStepActivity();
                break;
            case HealthSettingActivity.KEY_BT_VALUE:
                startSetBodyTempManActivity();
                break;
            case HealthSettingActivity.KEY_BP_VALUE:
                startSetBloodPressureActivity();
                break;
            case HealthSettingActivity.KEY_WEIGHT_VALUE:
                startSetWeightActivity();
                break;
            case HealthSettingActivity.KEY_GLU_VALUE:
                startSetGluActivity();
                break;
            case HealthSettingActivity.KEY_SPO2_VALUE:
                startSetSpO2Activity();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from a child screen closes this one. RESULT_OK is passed on only when a
        // non-empty INTENT_PARAM_BODY_TEMP extra is present, so other types finish without setting
        // a result here. Other result codes leave this screen open.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.hasExtra("INTENT_PARAM_BODY_TEMP")) {
                    String bodyTemp = data.getStringExtra("INTENT_PARAM_BODY_TEMP");
                    if (!TextUtils.isEmpty(bodyTemp)) {
                        setResult(RESULT_OK);
                    }
                }
            }
            finish();
        }
    }

    /**
     * Each launcher sends a freshly constructed data object under "key_intent_param" and uses the
     * same REQUEST_CODE.
     */
    private void startSetStepActivity() {
        Intent intent = new Intent(getApplicationContext(), SetStepManActivity.class);
        intent.putExtra("key_intent_param", new StepData());
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void startSetBloodPressureActivity() {
        Intent intent = new Intent(getApplicationContext(), SetBloodPressureManActivity.class);
        intent.putExtra("key_intent_param", new BloodPressureData());
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void startSetBodyTempManActivity() {
        Intent intent = new Intent(getApplicationContext(), SetBodyTempManActivity.class);
        intent.putExtra("key_intent_param", new BodyTemperatureData());
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void startSetWeightActivity() {
        Intent intent = new Intent(getApplicationContext(), SetWeightManActivity.class);
        intent.putExtra("key_intent_param", new WeightData());
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void startSetGluActivity() {
        Intent intent = new Intent(getApplicationContext(), SetGluManActivity.class);
        intent.putExtra("key_intent_param", new GluData());
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void startSetSpO2Activity() {
        // The SpO2 screen receives a Spo2HistoryDto instead of one of the network data classes the
        // other launchers use.
        Intent intent = new Intent(getApplicationContext(), SetSpO2Activity.class);
        intent.putExtra("key_intent_param", new Spo2HistoryDto());
        startActivityForResult(intent, REQUEST_CODE);
    }
    /**
     * Issues the settings request. The success, status-failure and error paths each end in
     * SetListData, and onCancel does nothing.
     */
    private void GetHealthdataSetting() {
        final WebAPI webApi = new WebAPI(this);
        webApi.responseListener = new WebAPI.ResponseListener() {

            @Override
            public void onResponse(WebAPI.WebAPIs func_id, JSONObject response) {
                // A response that fails CheckStatus falls through to the cached-preference branch
                // below rather than using its fields.
                if (webApi.CheckStatus(response)) {

                    try {

                        // A missing key defaults to "0", so that type is treated as listable.
                        String step = response.optString("step","0");
                        String bt = response.optString("bt","0");
                        String bp = response.optString("bp","0");
                        String weight = response.optString("weight","0");
                        String glu = response.optString("glu","0");
                        String spO2 = response.optString("spo2","0");

                        // Caches each type so that later failed requests can rebuild the same list
                        // from preferences.
                        PreferenceUtil.setStepType(HealthSelectForRegistrationActivity.this, step);
                        PreferenceUtil.setBpType(HealthSelectForRegistrationActivity.this, bp);
                        PreferenceUtil.setWeightType(HealthSelectForRegistrationActivity.this, weight);
                        PreferenceUtil.setBtType(HealthSelectForRegistrationActivity.this, bt);
                        PreferenceUtil.setGluType(HealthSelectForRegistrationActivity.this, glu);
                        PreferenceUtil.setSpO2Type(HealthSelectForRegistrationActivity.this, spO2);
                        // getString throws JSONException when omron_signin_url is absent. The
                        // catch only logs, so on that path the six types are already stored but
                        // SetListData is not reached and the list stays empty.
                        PreferenceUtil.setOmronUrl(HealthSelectForRegistrationActivity.this, response.getString("omron_signin_url"));

                        SetListData(step,bt,bp,weight,glu, spO2);
                    } catch (JSONException e) {
                        LogEx.d(TAG, Log.getStackTraceString(e));
                    }
                }
                else{
                    // Uses the values cached by an earlier successful response. On first use,
                    // these are whatever defaults PreferenceUtil returns.
                    SetListData(PreferenceUtil.getStepType(HealthSelectForRegistrationActivity.this),
                            PreferenceUtil.getBtType(HealthSelectForRegistrationActivity.this),
                            PreferenceUtil.getBpType(HealthSelectForRegistrationActivity.this),
                            PreferenceUtil.getWeightType(HealthSelectForRegistrationActivity.this),
                            PreferenceUtil.getGluType(HealthSelectForRegistrationActivity.this),
                            PreferenceUtil.getSpO2Type(HealthSelectForRegistrationActivity.this));
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs func_id, ErrorResponse error_response) {
                // Shows the error first, then builds the list from cached preferences, as the
                // status-failure branch does.
                webApi.ShowError(error_response);
                SetListData(PreferenceUtil.getStepType(HealthSelectForRegistrationActivity.this),
                        PreferenceUtil.getBtType(HealthSelectForRegistrationActivity.this),
                        PreferenceUtil.getBpType(HealthSelectForRegistrationActivity.this),
                        PreferenceUtil.getWeightType(HealthSelectForRegistrationActivity.this),
                        PreferenceUtil.getGluType(HealthSelectForRegistrationActivity.this),
                        PreferenceUtil.getSpO2Type(HealthSelectForRegistrationActivity.this));
            }

            // With no handling here, a cancelled request leaves the list unbuilt.
            @Override
            public void onCancel(JSONObject response) {
            }
        };
        webApi.GetHealthdataSetting(true);
    }
}
