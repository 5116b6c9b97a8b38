/*
 * Shows six health measurement types in a list, each with a data source code, and lets the user
 * pick a source per type and drag the rows into a new order, then uploads the chosen sources.
 * onCreate asks the server for the current settings, and whichever WebAPI callback fires builds
 * mDataSet and the adapter once, from the server values (also written to preferences) or from the
 * stored preferences. Tapping a row records mPosition and opens HealthAppSelectActivity, whose
 * result replaces that row's source. Saving collects one source per type and sends it; on success
 * the sources go to preferences and the activity ends with RESULT_OK. When a row uses source "1"
 * without the activity-recognition permission, a disclosure and permission request come first, and
 * the sort button toggles a reorder mode whose row order is saved when it is left.
 */
package net.elrivex.mysos.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.HealthSettingAdapter;
import net.elrivex.mysos.adapter.HealthSettingAdapter.ModeHealthSetting;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.viewholder.HealthSettingItem;
import net.elrivex.mysos.viewholder.MySOSViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class HealthSettingActivity extends BaseFragmentActivity
        implements View.OnClickListener, HealthSettingAdapter.HealthSettingEventListener {

    private static final String TAG = HealthSettingActivity.class.getSimpleName();
    /**
     * Passed to requestPermissions from the disclosure dialog's OK button and matched in
     * onRequestPermissionsResult; results with any other code are ignored there.
     */
    private static final int PERMISSION_REQUEST_CODE_GOOGLE_FIT = 0;

    /**
     * Intent extra keys for HealthAppSelectActivity: the title, type and current source are sent,
     * and the source key is also read back from the returned intent in onActivityResult.
     */
    public static final String SETTING_TITLE = "setting_title";
    public static final String SETTING_DATA_TYPE = "setting_data_type";
    public static final String SETTING_DATA_SOURCE = "setting_data_source";

    /**
     * Request code of startActivityForResult in onRecyclerViewClicked; onActivityResult ignores
     * results carrying any other code.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * Data type codes. The values 0 to 5 identify rows, are what switchMode stores as the row
     * order, and choose which preference checkData compares and which upload argument
     * SetHealthdataSetting fills.
     */
    public static final int KEY_STEP_VALUE = 0;
    public static final int KEY_BT_VALUE = 1;
    public static final int KEY_BP_VALUE = 2;
    public static final int KEY_WEIGHT_VALUE = 3;
    public static final int KEY_GLU_VALUE = 4;
    public static final int KEY_SPO2_VALUE = 5;
    public static final int KEY_FOOTER_VALUE = 6;
    public static final int KEY_RR_VALUE = 7;

    /**
     * Kept so showPhysicalActivityDisclosureDialog can skip adding a second disclosure while the
     * previous one is still on screen.
     */
    protected MySOSDialogFragment physicalActivityDialog;
    /**
     * Rows in display order. It stays null until a settings callback calls SetListData, and onMove
     * swaps entries in place, so its order is the order switchMode saves.
     */
    private ArrayList<HealthSettingItem> mDataSet;
    private RecyclerView recyclerView;
    private HealthSettingAdapter mAdapter;

    /**
     * Set in onRecyclerViewClicked before the child screen opens and read in onActivityResult to
     * find the row to update; it is a list position, so it refers to whatever row sits there when
     * the result arrives.
     */
    private int mPosition; // 選択した項目のPosition
    /**
     * Same view as the local in onCreate; switchMode enables and disables it while toggling modes.
     */
    private TextView saveButton;
    private Button sortOrderButton;

    /**
     * Source codes to labels. Rows store the code string; "1" is the code checkGoogleFitData looks
     * for, and "0" is the default used wherever a code is missing.
     */
    public static final Map<String, String> health_table = new HashMap<String, String>() {{
        put("0", "手入力");
        put("2", "OMRON connect");
        put("1", "Google Fit");
    }};

    /**
     * The LinkedHashMap keeps insertion order, but SetListData uses only its size, so it fixes the
     * number of rows at six while the row order comes from the saved order.
     */
    public static final Map<Integer, String> key_table = new LinkedHashMap<Integer, String>() {{
        put(KEY_STEP_VALUE, "ステップ数");
        put(KEY_BT_VALUE, "体温/症状");
        put(KEY_BP_VALUE, "血圧/心拍数");
        put(KEY_WEIGHT_VALUE, "体重/体脂肪");
        put(KEY_GLU_VALUE, "血糖値");
        put(KEY_SPO2_VALUE, "SpO2/脈拍数");
    }};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_health_setting);

        // 戻るボタン
        ImageButton backtop = (ImageButton) findViewById(R.id.img_back);
        backtop.setOnClickListener(this);

        // Save Buttonを表示
        TextView saveButton = findViewById(R.id.new_save_button);
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setOnClickListener(this);

        TextView TitleTextView = findViewById(R.id.title);
        TitleTextView.setText(getString(R.string.HealthInfo_collaboration));
        this.saveButton = findViewById(R.id.new_save_button);

        // The request is asynchronous and the list only appears from its callbacks. The sort
        // button is wired right away, but switchMode returns until the adapter exists.
        GetHealthdataSetting();
        enableSortOrderButton();
    }

    /*
      RecyclerViewにデータをセットするメソッド
     */
    private void SetListData(String stepType, String btType, String bpType, String weightType, String gluType, String spo2Type) {
        // The body runs only once: later calls, such as from updateListData, leave the existing
        // rows and their edits untouched.
        if (mDataSet == null){
            mDataSet = new ArrayList<>();
            List<Integer> orderList = Common.getHealthSettingOrderOrDefault(this);
            for (int i = 0; i < key_table.size(); i++) {
                HealthSettingItem item = new HealthSettingItem();
                item.setViewType(1);
                // Position i takes the data type stored at order[i], falling back to i when the
                // saved order is shorter. With a saved order of [3,0,1,2,4,5], row 0 becomes
                // weight and row 1 step; an empty order gives types 0 to 5 in turn.
                int index = orderList.size() > i ? orderList.get(i) : i;
                // The index is the row's position, not its data type; in the example above row 0
                // gets index 0 and type 3.
                item.setIndex(i);
                switch (index) {
                    case KEY_STEP_VALUE :
                        item.setDataSource(stepType);
                        item.setDataType(KEY_STEP_VALUE);
                        break;
                    case KEY_BT_VALUE :
                        item.setDataSource(btType);
                        item.setDataType(KEY_BT_VALUE);
                        break;
                    case KEY_BP_VALUE :
                        item.setDataSource(bpType);
                        item.setDataType(KEY_BP_VALUE);
                        break;
                    case KEY_WEIGHT_VALUE :
                        item.setDataSource(weightType);
                        item.setDataType(KEY_WEIGHT_VALUE);
                        break;
                    case KEY_GLU_VALUE :
                        item.setDataSource(gluType);
                        item.setDataType(KEY_GLU_VALUE);
                        break;
                    case KEY_SPO2_VALUE :
                        item.setDataSource(spo2Type);
                        item.setDataType(KEY_SPO2_VALUE);
                        break;
                }
                mDataSet.add(item);
            }

            // 取得した値をが表示すためにAdapterを設定
            mAdapter = new HealthSettingAdapter(this, this, ModeHealthSetting.DISPLAY, mDataSet);
            mAdapter.notifyDataSetChanged();

            recyclerView = findViewById(R.id.omron_settings_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            recyclerView.setDrawingCacheEnabled(true);
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(),DividerItemDecoration.VERTICAL));

            // Up and down drags and right swipes are the base directions; getDragDirs and
            // getSwipeDirs below narrow them per row and mode.
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                    ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.RIGHT){
                @Override
                public boolean onMove(RecyclerView recyclerView,
                                      RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

                    final int fromPos = viewHolder.getAdapterPosition();
                    final int toPos = target.getAdapterPosition();

                    // ItemTouchHelper calls onMove each time the dragged row passes a neighbour,
                    // so a drag from row 4 to row 1 arrives as the swaps 4↔3, 3↔2 and 2↔1, and
                    // mDataSet ends in the order shown.
                    Collections.swap(mDataSet, fromPos, toPos);
                    mAdapter.notifyItemMoved(fromPos, toPos);

                    // Returning true reports the move as applied, so the helper keeps tracking the
                    // drag from the new position.
                    return true;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

                }

                @Override
                public int getDragDirs(RecyclerView recyclerView,
                                       RecyclerView.ViewHolder viewHolder) {

                    // Rows held by MySOSViewHolder can be dragged only in REORDER mode; other
                    // holders keep the base directions.
                    if (viewHolder instanceof MySOSViewHolder) {
                        if (ModeHealthSetting.DISPLAY == mAdapter.getMode()) {
                            return 0;
                        }
                    }

                    return super.getDragDirs(recyclerView, viewHolder);
                }

                @Override
                public int getSwipeDirs(RecyclerView recyclerView,
                                        RecyclerView.ViewHolder viewHolder) {
                    // Swiping is off for MySOSViewHolder rows in every mode.
                    if (viewHolder instanceof MySOSViewHolder) {
                        return 0;
                    }
                    return super.getSwipeDirs(recyclerView, viewHolder);
                }
            });
            itemTouchHelper.attachToRecyclerView(recyclerView);

            // The true flag removes and recycles any views kept from a previously set adapter.
            recyclerView.swapAdapter(mAdapter, true);
        }
    }

    private void updateListData(int pos, String dataSource) {
        // If no callback has built the list yet, it is built from preferences first so the row at
        // pos exists; pos must still be within the six rows.
        if (mDataSet == null || mAdapter == null) {
            SetListData(PreferenceUtil.getStepType(this), PreferenceUtil.getBtType(this),
                    PreferenceUtil.getBpType(this), PreferenceUtil.getWeightType(this),
                    PreferenceUtil.getGluType(this), PreferenceUtil.getSpO2Type(this));
        }
        // Only the source changes; the row keeps its data type and position, so the new value
        // shows up in checkData and in the next upload.
        mDataSet.get(pos).setDataSource(dataSource);
        mAdapter.notifyDataSetChanged();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result with another code, a cancel, or no returned intent leaves the list as it is.
        if (requestCode == REQUEST_CODE
                && resultCode == RESULT_OK && data != null) {
            // The source comes back under the same key that was used to send the current source.
            String dataSource = data.getStringExtra(SETTING_DATA_SOURCE);
            updateListData(mPosition, dataSource);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_save_button :
                // The disclosure is shown only when some row uses source "1" and the permission is
                // missing. After the permission is granted, onRequestPermissionsResult goes on to
                // save. Before the settings request has built the list there is nothing to save.
                if (mDataSet == null) {
                    break;
                }
                if(!Common.checkGoogleFitPermission(this) && checkGoogleFitData()){
                    showPhysicalActivityDisclosureDialog();
                }else {
                    SetHealthdataSetting();
                }
                break;
            case R.id.img_back :
                // In REORDER mode a changed order is asked about first; on that path source
                // changes are not checked.
                if (checkOrder()) {
                    showSaveOrderDialog();
                } else {
                    if (checkData()) {
                        showSaveDialog();
                    } else {
                        // Result code 2 is returned when checkData finds no change, unlike
                        // RESULT_OK after a successful save.
                        setResult(2);
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key checks only the sources, not a changed order, and consumes the key in
            // both branches.
            case KeyEvent.KEYCODE_BACK:
                if (checkData()) {
                    showSaveDialog();
                } else {
                    setResult(2);
                    finish();
                }
                return true;
        }
        // Every other key returns false without calling super.
        return false;
    }
    /**
     * The sources shown are compared with the values stored in preferences, which
     * GetHealthdataSetting refreshed from the server. Before mDataSet is built nothing can have
     * changed.
     */
    private boolean checkData() {
        // The loop keeps scanning after a difference; the result is true when any row differs.
        // Example: stored weight "0" and weight row "1" gives true.
        boolean changeFlag = false;
        if (mDataSet == null) {
            return false;
        }
        for (HealthSettingItem item : mDataSet) {
            int dataType = item.getDataType();
            switch (dataType) {
                case KEY_STEP_VALUE :
                    if (!PreferenceUtil.getStepType(this).equals(item.getDataSource())) changeFlag = true;
                    break;
                case KEY_BT_VALUE :
                    if (!PreferenceUtil.getBtType(this).equals(item.getDataSource())) changeFlag = true;
                    break;
                case KEY_BP_VALUE :
                    if (!PreferenceUtil.getBpType(this).equals(item.getDataSource())) changeFlag = true;
                    break;
                case KEY_WEIGHT_VALUE :
                    if (!PreferenceUtil.getWeightType(this).equals(item.getDataSource())) changeFlag = true;
                    break;
                case KEY_GLU_VALUE :
                    if (!PreferenceUtil.getGluType(this).equals(item.getDataSource())) changeFlag = true;
                    break;
                case KEY_SPO2_VALUE :
                    if (!PreferenceUtil.getSpO2Type(this).equals(item.getDataSource())) changeFlag = true;
                    break;
            }
        }
        return changeFlag;
    }

    private boolean checkOrder() {
        // mDataSet is non-null whenever mAdapter is, because SetListData sets both together. Only
        // REORDER mode counts, since switchMode stores the order when it leaves that mode.
        if (mAdapter != null && mAdapter.getMode() == ModeHealthSetting.REORDER) {
            List<Integer> oldOrder = Common.getHealthSettingOrderOrDefault(this);
            List<Integer> currentOrder = mDataSet.stream().map(data -> data.getDataType()).collect(Collectors.toList());
            // Arrays.equals compares the Integer elements by equals, so a saved [0,1,2,3,4,5]
            // against a current [3,0,1,2,4,5] gives true.
            return !Arrays.equals(oldOrder.toArray(), currentOrder.toArray());
        } else {
            return false;
        }
    }

    /**
     * GoogleFitのデータがあるか確認する
     */
    private boolean checkGoogleFitData(){
        // Expects mDataSet to be built: onClick checks it for null first, and showSaveDialog is
        // reached only after checkData found a change, which needs the list.
        for (HealthSettingItem item : mDataSet){
            // "1" is the Google Fit code in health_table; one such row is enough to require the
            // permission.
            if ("1".equals(item.getDataSource())){
                return true;
            }
        }

        return false;
    }

    /*******
     * サーバから健康データ連携設定を取得
     ******/
    private void GetHealthdataSetting() {
        // Each request gets its own WebAPI, and the listener must be set before
        // GetHealthdataSetting is called on it.
        final WebAPI webApi = new WebAPI(this);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs apis, JSONObject jsonObject) {
                if (webApi.CheckStatus(jsonObject)) {
                    // 利用サービスの設定をSharedpreferenceに保存
                    try {
                        // 取得データがある場合
                        String stepType = jsonObject.optString("step", "0");
                        String btType = jsonObject.optString("bt", "0");
                        String bpType = jsonObject.optString("bp", "0");
                        String weightType = jsonObject.optString("weight", "0");
                        String gluType = jsonObject.optString("glu", "0");
                        String spo2Type = jsonObject.optString("spo2", "0");

                        // Storing first makes these server values the baseline that checkData
                        // compares the rows against.
                        PreferenceUtil.setStepType(HealthSettingActivity.this, stepType);
                        PreferenceUtil.setBtType(HealthSettingActivity.this,btType);
                        PreferenceUtil.setBpType(HealthSettingActivity.this,bpType);
                        PreferenceUtil.setWeightType(HealthSettingActivity.this,weightType);
                        PreferenceUtil.setGluType(HealthSettingActivity.this,gluType);
                        PreferenceUtil.setSpO2Type(HealthSettingActivity.this,spo2Type);
                        // Builds the list from the server values; later callbacks or
                        // updateListData will not rebuild it.
                        SetListData(stepType,btType, bpType, weightType, gluType, spo2Type);
                        // getString throws when omron_signin_url is missing. The list is built
                        // before that, so it is still shown.
                        PreferenceUtil.setOmronUrl(HealthSettingActivity.this,jsonObject.getString("omron_signin_url"));

                    } catch (JSONException e) {
                        // Only the missing omron_signin_url reaches here; the sources are already
                        // stored and shown.
                        LogEx.d(TAG, Log.getStackTraceString(e));
                    }
                } else {
                    // 取得データがない場合
                    SetListData(
                        PreferenceUtil.getStepType(HealthSettingActivity.this),
                        PreferenceUtil.getBtType(HealthSettingActivity.this),
                        PreferenceUtil.getBpType(HealthSettingActivity.this),
                        PreferenceUtil.getWeightType(HealthSettingActivity.this),
                        PreferenceUtil.getGluType(HealthSettingActivity.this),
                        PreferenceUtil.getSpO2Type(HealthSettingActivity.this)
                    );
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs apis, ErrorResponse errorResponse) {
                // The error is shown first, then the list is built from the stored sources.
                webApi.ShowError(errorResponse);
                // ユーザ設定の取得が失敗してが表示するためにAdapterを設定
                SetListData(
                    PreferenceUtil.getStepType(HealthSettingActivity.this),
                    PreferenceUtil.getBtType(HealthSettingActivity.this),
                    PreferenceUtil.getBpType(HealthSettingActivity.this),
                    PreferenceUtil.getWeightType(HealthSettingActivity.this),
                    PreferenceUtil.getGluType(HealthSettingActivity.this),
                    PreferenceUtil.getSpO2Type(HealthSettingActivity.this)
                );
            }

            @Override
            public void onCancel(JSONObject jsonObject) {
                // A cancelled request also builds the list from the stored sources.
                SetListData(
                    PreferenceUtil.getStepType(HealthSettingActivity.this),
                    PreferenceUtil.getBtType(HealthSettingActivity.this),
                    PreferenceUtil.getBpType(HealthSettingActivity.this),
                    PreferenceUtil.getWeightType(HealthSettingActivity.this),
                    PreferenceUtil.getGluType(HealthSettingActivity.this),
                    PreferenceUtil.getSpO2Type(HealthSettingActivity.this)
                );
            }
        };
        // The list appears only from one of these callbacks. onCancel builds it from the stored
        // preferences.
        webApi.GetHealthdataSetting(true);
    }

    private void SetHealthdataSetting() {
        // Any type with no row keeps "0" in the upload.
        String stepType = "0";
        String btType = "0";
        String bpType = "0";
        String weightType = "0";
        String gluType = "0";
        String spo2Type = "0";
        // Each row fills the variable for its data type; if two rows had the same type the later
        // row's source would be sent.
        for (HealthSettingItem item : mDataSet) {
            int dataType = item.getDataType();
            switch (dataType) {
                case KEY_STEP_VALUE :
                    stepType = item.getDataSource();
                    break;
                case KEY_BT_VALUE :
                    btType = item.getDataSource();
                    break;
                case KEY_BP_VALUE :
                    bpType = item.getDataSource();
                    break;
                case KEY_WEIGHT_VALUE :
                    weightType = item.getDataSource();
                    break;
                case KEY_GLU_VALUE :
                    gluType = item.getDataSource();
                    break;
                case KEY_SPO2_VALUE :
                    spo2Type = item.getDataSource();
                    break;
            }
        }

        final WebAPI webApi = new WebAPI(this);
        // Final copies let the listener compare and store the values after the request returns.
        final String finalStep = stepType;
        final String finalBp = bpType;
        final String finalWeight = weightType;
        final String finalBt = btType;
        final String finalGlu = gluType;
        final String finalSpo2 = spo2Type;
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs apis, JSONObject jsonObject) {
                // When CheckStatus fails nothing is stored and the screen stays open.
                if (webApi.CheckStatus(jsonObject)) {
                    // 利用サービスの設定をSharedpreferenceに保存
                    if(finalStep.equals("1") && !PreferenceUtil.getStepType(HealthSettingActivity.this).equals("1")) {
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN);
                        PreferenceUtil.setUserLatestStepDate(HealthSettingActivity.this, df.format(new Date()));
                    }
                    if(finalBp.equals("1") && !PreferenceUtil.getBpType(HealthSettingActivity.this).equals("1")) {
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                        PreferenceUtil.setUserLatestBpmDate(HealthSettingActivity.this, df.format(new Date()));
                    }
                    if(finalWeight.equals("1") && !PreferenceUtil.getWeightType(HealthSettingActivity.this).equals("1")) {
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                        PreferenceUtil.setUserLatestWeightDate(HealthSettingActivity.this, df.format(new Date()));
                    }
                    if(finalBt.equals("1") && !PreferenceUtil.getBtType(HealthSettingActivity.this).equals("1")) {
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                        PreferenceUtil.setUserLatestTemperatureDate(HealthSettingActivity.this, df.format(new Date()));
                    }
                    if(finalGlu.equals("1") && !PreferenceUtil.getGluType(HealthSettingActivity.this).equals("1")) {
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                        PreferenceUtil.setUserLatestGlucoseDate(HealthSettingActivity.this, df.format(new Date()));
                    }
                    if(finalSpo2.equals("1") && !PreferenceUtil.getSpO2Type(HealthSettingActivity.this).equals("1")) {
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN);
                        PreferenceUtil.setUserLatestSpO2Date(HealthSettingActivity.this, df.format(new Date()));
                    }
                    // These writes must follow the checks above; writing first would make every
                    // check see "1" already stored.
                    PreferenceUtil.setStepType(HealthSettingActivity.this, finalStep);
                    PreferenceUtil.setBpType(HealthSettingActivity.this,finalBp);
                    PreferenceUtil.setWeightType(HealthSettingActivity.this,finalWeight);
                    PreferenceUtil.setBtType(HealthSettingActivity.this,finalBt);
                    PreferenceUtil.setGluType(HealthSettingActivity.this,finalGlu);
                    PreferenceUtil.setSpO2Type(HealthSettingActivity.this,finalSpo2);
                    // Closes with RESULT_OK only after the server accepted the settings and they
                    // were stored.
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs apis, ErrorResponse errorResponse) {
                // On error the screen stays open with its edits, so the user can save again.
                webApi.ShowError(errorResponse);
            }

            @Override
            public void onCancel(JSONObject jsonObject) {

            }
        };
        // The argument order here is bp, weight, step, bt, spo2, glu, which is not the order of
        // the locals above.
        webApi.SetHealthdataSetting(bpType, weightType, stepType, btType, spo2Type, gluType, true);
    }

    /***
     * 連携設定の保存確認
     **/
    private void showSaveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.Confirm));
        builder.setMessage(getString(R.string.Common_save_confirmation));
        builder.setPositiveButton(
                getString(R.string.ResultsImageDeleteConfirmOk),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The same rule as the save button: the disclosure comes first when a row
                        // uses source "1" and the permission is missing.
                        if(!Common.checkGoogleFitPermission(HealthSettingActivity.this)
                                && checkGoogleFitData()){
                            showPhysicalActivityDisclosureDialog();
                        }else {
                            SetHealthdataSetting();
                        }
                    }
                });

        builder.setNegativeButton(
                getString(R.string.ResultsImageDeleteConfirmCancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Leaves without saving and without calling setResult, so the caller gets
                        // the default RESULT_CANCELED rather than 2.
                        finish();
                    }
                });
        builder.show();
    }
    /***
     * ソート順変更の保存
     **/
    private void showSaveOrderDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.SortOrder_save_confirmation));
        builder.setPositiveButton(
                getString(R.string.ResultsImageDeleteConfirmOk),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                       // This dialog is shown only in REORDER mode, so switchMode stores the new
                       // order and returns to DISPLAY before the activity ends.
                       switchMode();
                       finish();
                    }
                });

        builder.setNegativeButton(
                getString(R.string.ResultsImageDeleteConfirmCancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Leaves without storing the dragged order; the previously saved order
                        // stays.
                        finish();
                    }
                });

        builder.show();
    }

    /**
     *  PermissionRequestのコールバック
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        if (requestCode == PERMISSION_REQUEST_CODE_GOOGLE_FIT){
            // An empty grantResults array is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // mDataSet is built here, because the permission request starts only from a save.
                SetHealthdataSetting();
            } else {
                // When denied, the sources are not uploaded; the required dialog offers
                // openSettings instead.
                showPhysicalActivityRequiredDialog();
            }
        }
    }

    private void showPhysicalActivityDisclosureDialog(){
        // Returns while the previous disclosure is still showing, so repeated taps on save do not
        // stack dialogs.
        if(physicalActivityDialog != null){
            if(physicalActivityDialog.getDialog() != null && physicalActivityDialog.getDialog().isShowing()){
                return;
            }
        }
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.CommonPhysicalActivityProminentDisclosure));
        // The OK button asks for ACTIVITY_RECOGNITION; the answer arrives in
        // onRequestPermissionsResult with request code 0.
        dialogData.setPositiveLabel(getString(R.string.OK),(dialog, which) -> ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, PERMISSION_REQUEST_CODE_GOOGLE_FIT));
        dialogData.setCanceled(true);
        physicalActivityDialog = MySOSDialogFragment.newInstance(dialogData);
        FragmentTransaction fragment = getSupportFragmentManager().beginTransaction();
        fragment.add(physicalActivityDialog, null);
        // commitAllowingStateLoss lets the dialog be added even after the activity's state was
        // saved, at the cost of the dialog not being restored with that state.
        fragment.commitAllowingStateLoss();
    }

    private void showPhysicalActivityRequiredDialog(){
        DialogData dialogData = new DialogData();
        dialogData.setTitle(getString(R.string.SettingTitle_PhysicalActivity));
        dialogData.setMessage(getString(R.string.Common_PhysicalActivityAlertMessage));
        dialogData.setPositiveLabel(getResources().getString(R.string.Common_Set),(dialog, which) -> openSettings());
        dialogData.setNegativeLabel(getResources().getString(R.string.Common_Notset),null);
        // Cancel is turned off both in the dialog data and on the fragment, so only one of the two
        // buttons closes it; the negative button has no action.
        dialogData.setCanceled(false);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
        dialog.setCancelable(false);
        FragmentTransaction fragment = getSupportFragmentManager().beginTransaction();
        fragment.add(dialog, null);
        fragment.commitAllowingStateLoss();
    }

    private void enableSortOrderButton() {
        LinearLayout layout = findViewById(R.id.sortOrderButtonLayout);
        sortOrderButton = layout.findViewById(R.id.sortOrderButton);
        sortOrderButton.setText(R.string.ChangeSortOrder);
        sortOrderButton.setTextColor(getResources().getColor(R.color.holo_blue_dark));
        // Every tap toggles the mode; see switchMode for what each direction does.
        sortOrderButton.setOnClickListener(v -> switchMode());
    }

    private void switchMode() {
        // The list is built when the settings request answers; before that there is nothing to
        // reorder.
        if (mAdapter == null) {
            return;
        }
        ModeHealthSetting currentMode = mAdapter.getMode();
        // DISPLAY becomes REORDER and REORDER becomes DISPLAY.
        ModeHealthSetting newMode = currentMode == ModeHealthSetting.DISPLAY ? ModeHealthSetting.REORDER : ModeHealthSetting.DISPLAY;
        // Save is enabled only when returning to DISPLAY, so sources cannot be saved while rows
        // are being reordered; the text colour follows the enabled state.
        saveButton.setEnabled(currentMode == ModeHealthSetting.REORDER);
        saveButton.setClickable(currentMode == ModeHealthSetting.REORDER);
        saveButton.setTextColor(currentMode == ModeHealthSetting.REORDER ? getResources().getColor(R.color.white) : getResources().getColor(R.color.common_text_color));
        // While reordering, the button shows the confirm label; back in DISPLAY it shows the
        // change label again.
        sortOrderButton.setText(currentMode == ModeHealthSetting.DISPLAY ? R.string.ConfirmSortOrder : R.string.ChangeSortOrder);

        // Leaving REORDER stores the rows' data types in display order, for example [3,0,1,2,4,5]
        // after weight was dragged to the top.
        if (currentMode == ModeHealthSetting.REORDER) {
            List<Integer> listData = mDataSet.stream().map(data -> data.getDataType()).collect(Collectors.toList());
            PreferenceUtil.saveHealthSettingOrder(this, listData);
        }

        // The whole list is redrawn because the mode changes how rows are drawn and whether
        // getDragDirs allows dragging.
        mAdapter.changeMode(newMode);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRecyclerViewClicked(View view, int position, HealthSettingItem item) {
        // Remembered so onActivityResult can update this row when HealthAppSelectActivity returns.
        mPosition = position;
        Intent intent = new Intent(this, HealthAppSelectActivity.class);
        // The row's current source and type go to the child screen; only the source comes back.
        intent.putExtra(SETTING_DATA_SOURCE, mDataSet.get(mPosition).getDataSource());
        intent.putExtra(SETTING_DATA_TYPE, mDataSet.get(mPosition).getDataType());

        String title = "";
        // The title is chosen by data type; a type outside 0 to 5 would leave it empty.
        switch (item.getDataType()) {
            case KEY_STEP_VALUE :
                title = getString(R.string.StepCount);
                break;
            case KEY_BT_VALUE :
                title = getString(R.string.Bodytemperature_Title);
                break;
            case KEY_BP_VALUE :
                title = getString(R.string.HealthInfo_BloodPressureAndHeartRate);
                break;
            case KEY_WEIGHT_VALUE :
                // Weight's title joins the weight and body-fat strings with "/".
                title = String.format("%s/%s", getString(R.string.Weight), getString(R.string.HealthInfo_BodyFat));
                break;
            case KEY_GLU_VALUE :
                title = getString(R.string.BloodGlucose);
                break;
            case KEY_SPO2_VALUE :
                title = getString(R.string.HealthInfo_SpO2PulseRate);
                break;
        }
        intent.putExtra(SETTING_TITLE, title);

        // The result comes back in onActivityResult with REQUEST_CODE.
        startActivityForResult(intent, REQUEST_CODE);
    }
}
