/*
 * Lists health goals (blood pressure, weight, blood glucose) per family member, fetched through
 * GetHealthdataGoalApi when the screen opens and again after a goal is saved. Each member yields
 * up to three rows, one per goal value that is set. Tapping a row opens the goal editor. The
 * floating button, shown while some goal is still unset, leads through an optional family choice
 * and a health-type choice to the same editor. These steps are chained with three request codes in
 * onActivityResult, sharing the chosen member in familyGoalData and the current family in
 * preferences.
 */
package net.elrivex.mysos.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.GoalListAdapter;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.APIResultDialogFragment;
import net.elrivex.mysos.dto.GoalBpData;
import net.elrivex.mysos.dto.GoalDetail;
import net.elrivex.mysos.dto.GoalGluData;
import net.elrivex.mysos.dto.GoalWtData;
import net.elrivex.mysos.network.api.GetHealthdataGoalApi;
import net.elrivex.mysos.network.data.FamilyGoalData;
import net.elrivex.mysos.network.data.GoalData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.FamilyItem;
import net.elrivex.mysos.viewholder.GoalItem;
import net.elrivex.mysos.viewholder.SelectItem;

import org.json.JSONObject;

public class HealthInfoGoalListActivity extends BaseFragmentActivity implements GoalListAdapter.GoalListEventListener, GetHealthdataGoalApi.GetHealthdataGoalApiCallback, APIResultDialogFragment.APIResultDialogFragmentCallback, View.OnClickListener {
    private static final String TAG = HealthInfoGoalListActivity.class.getSimpleName();
    /**
     * リクエストコード
     */
    public static final int REQUEST_ITEM_SELECT_FAMILY = 1;
    public static final int REQUEST_ITEM_HEALTH_TYPE = 2;
    public static final int REQUEST_ITEM_SET_GOAL = 3;
    /**
     * リサイクルView
     */
    private RecyclerView recyclerView;

    private GetHealthdataGoalApi getHealthdataGoalApi;

    private MySosDb mySosDb;

    /**
     * Holds the last non-empty API result. It stays null until a result with entries arrives, and
     * an empty result leaves the previous list in place.
     */
    private ArrayList<FamilyGoalData> goalDataList;

    /**
     * Adapter
     */
    private RecyclerView.Adapter adapter;

    /**
     * floatボタン
     */
    private FloatingActionButton fabButton;

    /**
     * floatボタンの高さ
     */
    private int fabSpaceHeight;

    private TextView viewEmpty;

    /**
     * The editor payload last built, from either a tapped row or the health-type choice.
     */
    private GoalDetail goalDetail = new GoalDetail();

    /**
     * The member chosen for a new goal. It is set by the floating button or the family-selection
     * result and read when the health-type choice returns.
     */
    private FamilyGoalData familyGoalData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goal_list_view);
        mySosDb = getMySosDb();
        // Titleバー表示
        TextView title = findViewById(R.id.title);
        title.setText(getString(R.string.HealthInfoGoals));

        // 戻るボタン
        findViewById(R.id.img_back).setOnClickListener(v -> HealthInfoGoalListActivity.this.finish());
        viewEmpty = findViewById(R.id.view_empty);
        // アダプターの生成
        adapter = new GoalListAdapter(this, this, new ArrayList<>());
        // リスト設定
        recyclerView = findViewById(R.id.consentHistoryList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setDrawingCacheEnabled(true);
        // The adapter starts empty; rows arrive only in getHealthdataGoalApiSuccessful.
        recyclerView.swapAdapter(adapter, true);

        // 水平線の追加
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, ((LinearLayoutManager) mLayoutManager).getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_item));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // 初期データの追加
        ArrayList<GoalItem> goalItemList = new ArrayList<>();
        ((GoalListAdapter) adapter).addGoalListItemList(goalItemList);
        adapter.notifyDataSetChanged();

        CoordinatorLayout coordinatorLayout = findViewById(R.id.floating_action_button_layout);
        setFabSpaceHeight(coordinatorLayout.getMeasuredHeight());

        fabButton = coordinatorLayout.findViewById(R.id.floating_action_button);
        fabButton.setOnClickListener(this);
        // The button stays hidden until the first successful fetch lets switchFabButton decide.
        fabButton.hide();

        // 目標一覧情報を取得
        execGetHealthdataGoalApi();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.floating_action_button: {
                // 選択可能家族の有無
                if (hasChild()) {
                    startFamilySelectActivity(BaseFenraliaFragmentActivity.FunctionType.GOAL, goalDataList);
                } else {
                    if (goalDataList != null && goalDataList.size() > 0) {
                        familyGoalData = goalDataList.get(0);
                    } else {
                        familyGoalData = new FamilyGoalData();
                    }
                    // 血圧、体重、血糖の選択画面へ遷移
                    ArrayList<SelectItem> itemList = Common.makeHealthItems(this, familyGoalData);
                    exeSelectItemActivity(REQUEST_ITEM_HEALTH_TYPE, itemList, getString(R.string.SelectItem));
                }
                break;
            }
            case R.id.img_back: {
                finish();
                break;
            }
            default:{
                break;
            }
        }
    }

    /**
     * Sets float button height
     *
     * @param fabSpaceHeight fab space height
     */
    public void setFabSpaceHeight(int fabSpaceHeight) {
        this.fabSpaceHeight = fabSpaceHeight;
    }

    /**
     * 目標一覧情報を取得 API
     */
    private void execGetHealthdataGoalApi() {
        // When offline, checkConnected shows a dialog that finishes the activity, and no request
        // is sent.
        if (!checkConnected()) {
            return;
        }

        getHealthdataGoalApi = new GetHealthdataGoalApi(this, this, true);
        getHealthdataGoalApi.execGetHealthdataGoalApi(false);
    }

    @Override
    public void getHealthdataGoalApiSuccessful(ArrayList<FamilyGoalData> goalDataList) {
        // 一覧を初期化
        ((GoalListAdapter) adapter).clearGoalItemList();

        // An empty result still clears the rows and updates the button and empty view, but keeps
        // the old goalDataList.
        if (goalDataList.size() > 0) {
            this.goalDataList = goalDataList;
            ArrayList<GoalItem> goalItemList = new ArrayList<>();
            // 目標値が未設定の項目は一覧に出さない フラグ
            boolean hasGoalData;
            // 「種類分」ループ
            for (FamilyGoalData summaryData : goalDataList) {
                // Health types are numbered 0 blood pressure, 1 weight, 2 blood glucose.
                // convertGoalObject uses the same numbering and maps them to editor types 2, 3 and
                // 4.
                for (int healthType = 0; healthType < 3; healthType++) {
                    hasGoalData = true;
                    GoalItem goalItem = new GoalItem();
                    goalItem.setViewType(1);
                    goalItem.setUserId(summaryData.userId);
                    goalItem.setHealthType(healthType);
                    // With no family records in the local database, rows show no member name.
                    if (mySosDb.countFamilyData() == 0) {
                        // 自分の場合の表示
                        goalItem.setName("");
                    } else {
                        goalItem.setName(summaryData.name);
                    }
                    // A member with a null goal yields no rows. Blood pressure needs both values:
                    // bpHigh "120" and bpLow "80" give "120/80", while an empty bpLow drops the
                    // row.
                    if (summaryData.goal != null) {
                        switch (healthType) {
                            case 0: // 血圧
                                if (TextUtils.isEmpty(summaryData.goal.bpHigh) || TextUtils.isEmpty(summaryData.goal.bpLow)) {
                                    hasGoalData = false;
                                    break;
                                }
                                goalItem.setGoalName(getString(R.string.HealthInfo_BloodPressure));
                                goalItem.setGoalValue(String.format("%s/%s", summaryData.goal.bpHigh, summaryData.goal.bpLow));
                                goalItem.setManualFlg(summaryData.goal.bpManualFlg);
                                break;
                            case 1: // 体重
                                if (TextUtils.isEmpty(summaryData.goal.wt)) {
                                    hasGoalData = false;
                                    break;
                                }
                                goalItem.setGoalName(getString(R.string.Weight));
                                goalItem.setGoalValue(summaryData.goal.wt);
                                goalItem.setManualFlg(summaryData.goal.wtManualFlg);
                                break;
                            case 2: // 血糖
                                if (TextUtils.isEmpty(summaryData.goal.glu)) {
                                    hasGoalData = false;
                                    break;
                                }
                                goalItem.setGoalName(getString(R.string.BloodGlucose));
                                goalItem.setGoalValue(summaryData.goal.glu);
                                goalItem.setManualFlg(summaryData.goal.gluManualFlg);
                                break;
                        }
                        if (hasGoalData) {
                            goalItemList.add(goalItem);
                        }
                    }

                }
            }
            ((GoalListAdapter) adapter).addGoalListItemList(goalItemList);
            adapter.notifyDataSetChanged();
        }

        // Both controls are refreshed after every successful fetch, including an empty one.
        switchFabButton();
        switchEmptyView();
    }

    @Override
    public void getHealthdataGoalApiCancel(JSONObject response) {

    }

    @Override
    public void getHealthdataGoalApiError(ErrorResponse error) {
        // ＊＊アラート表示 エラー
        getHealthdataGoalApi.webApi.setErrDspCaller(true);
        getHealthdataGoalApi.webApi.ShowError(getString(R.string.SysServerErr));
    }

    @Override
    public void getHealthdataGoalApiResponseError(JSONObject responseJson) {

    }

    /**
     * Empty表示制御
     */
    private void switchEmptyView() {
        if (adapter == null || viewEmpty == null) {
            return;
        }
        // The empty message is visible exactly when the adapter has no rows.
        int viewVisibility = ((GoalListAdapter) adapter).getItemCount() > 0 ? TextView.GONE : TextView.VISIBLE;
        viewEmpty.setVisibility(viewVisibility);

    }

    /**
     * フロートボタン表示制御
     */
    private void switchFabButton() {
        if (fabButton == null) {
            return;
        }
        // The button is shown while there is still a goal to register, as decided by
        // canRegisterGoalData.
        if (canRegisterGoalData()) {
            fabButton.show();
        } else {
            fabButton.hide();
        }
    }

    @Override
    public void onRecyclerViewClicked(View v, int position, final GoalItem goalItem) {
        // Builds the editor payload from the stored goal of the row's user, not from the row's
        // display text.
        goalDetail = convertGoalObject(goalItem.getHealthType(), goalItem);
        // Stores the row's member as the current family before the editor opens.
        switchFamily(goalItem.getUserId());
        // 血圧、体重、血糖の設定画面へ遷移
        startSetHealthInfoGoalActivity(goalDetail);
    }

    private GoalDetail convertGoalObject(int type, GoalItem goalItem) {
        GoalDetail goalDetail = new GoalDetail();
        GoalData goalData = new GoalData();
        // Without a matching userId, goalData stays an empty GoalData.
        for (FamilyGoalData goal : goalDataList) {
            if (goal.getUserId().equals(goalItem.getUserId())) {
                goalData = goal.goal;
                break;
            }
        }
        // Example: type 1 copies wt and wtManualFlg and sets editor type 3. Any type outside 0..2
        // returns a GoalDetail with no type set.
        switch (type) {
            case 0: // 血圧
                GoalBpData goalBpData = goalDetail.getBpData();
                goalBpData.setBpHigh(goalData.bpHigh);
                goalBpData.setBpLow(goalData.bpLow);
                goalDetail.setBpData(goalBpData);
                goalDetail.setBpManualFlg(goalData.bpManualFlg);
                goalDetail.setType(2);
                break;
            case 1: // 体重
                GoalWtData goalWtData = goalDetail.getWtData();
                goalWtData.setWt(goalData.wt);
                goalDetail.setWtData(goalWtData);
                goalDetail.setWtManualFlg(goalData.wtManualFlg);
                goalDetail.setType(3);
                break;
            case 2: // 血糖
                GoalGluData goalGluData = goalDetail.getGluData();
                goalGluData.setGlu(goalData.glu);
                goalDetail.setGluData(goalGluData);
                goalDetail.setGluManualFlg(goalData.gluManualFlg);
                goalDetail.setType(4);
                break;
        }
        return goalDetail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The connectivity check only runs when the app comes back from the background. It fetches
        // nothing itself.
        if (!MySosLifecycleHandler.isApplicationActiveBack()) {
            return;
        }

        if (!checkConnected()) {
            return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Overwrites the stored family info with Common.createPersonalData, replacing any member
        // that switchFamily stored while this screen was open.
        PreferenceUtil.saveFamilyInfoObject(this, Common.createPersonalData(this));
    }

    /**
     * 接続チェック
     *
     * @return true:接続OK false:接続NG
     */
    private boolean checkConnected() {
        // 接続可否
        if (!Util.isConnected(this)) {
            // The dialog cannot be cancelled, and OK finishes the activity, so being offline
            // always ends this screen.
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setMessage(new StringBuilder(getString(R.string.SysServerErr)).append("\n").append(getString(R.string.SysWave)).toString());
            alert.setPositiveButton(R.string.OK, (dialog, whichButton) -> finish());
            alert.setCancelable(false);
            alert.show();
            return false;
        }
        return true;
    }

    /**
     * Reads goalData.goal, using an empty GoalData when the chosen entry has no goal.
     */
    private GoalDetail convertGoalObject(int type, FamilyGoalData goalData) {
        GoalDetail goalDetail = new GoalDetail();
        // A member without a goal still gets a GoalDetail, with all values left at GoalData's
        // defaults.
        GoalData goal = goalData.goal != null ? goalData.goal : new GoalData();
        switch (type) {
            case 0: // 血圧
                GoalBpData goalBpData = goalDetail.getBpData();
                goalBpData.setBpHigh(goal.bpHigh);
                goalBpData.setBpLow(goal.bpLow);
                goalDetail.setBpData(goalBpData);
                goalDetail.setBpManualFlg(goal.bpManualFlg);
                goalDetail.setType(2);
                break;
            case 1: // 体重
                GoalWtData goalWtData = goalDetail.getWtData();
                goalWtData.setWt(goal.wt);
                goalDetail.setWtData(goalWtData);
                goalDetail.setWtManualFlg(goal.wtManualFlg);
                goalDetail.setType(3);
                break;
            case 2: // 血糖
                GoalGluData goalGluData = goalDetail.getGluData();
                goalGluData.setGlu(goal.glu);
                goalDetail.setGluData(goalGluData);
                goalDetail.setGluManualFlg(goal.gluManualFlg);
                goalDetail.setType(4);
                break;
        }
        return goalDetail;
    }

    /**
     * 家族選択画面へ遷移
     */
    private void startFamilySelectActivity(BaseFenraliaFragmentActivity.FunctionType functionType, ArrayList<FamilyGoalData> goalDataList) {
        Intent intent = new Intent(this, FamilySelectActivity.class);
        // The goal list goes along as an extra so the selection screen can work from the same
        // members.
        intent.putExtra("key_intent_param", functionType.name());
        intent.putExtra("familyGoalDataList", goalDataList);
        startActivityForResult(intent, REQUEST_ITEM_SELECT_FAMILY);
    }

    /**
     * 選択肢一覧画面遷移<br>
     *
     * @param requestCode 遷移後リザルト検出用コード
     * @param itemList    一覧要素リスト
     * @param titleName   タイトル
     */
    private void exeSelectItemActivity(int requestCode, ArrayList<SelectItem> itemList,
                                       String titleName) {
        Intent intent = new Intent(this, SelectItemActivity.class);
        intent.putExtra("key_item_list", itemList);
        intent.putExtra("key_item_select_title_name", titleName);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 血圧、体重、血糖の設定画面へ遷移
     */
    private void startSetHealthInfoGoalActivity(GoalDetail goalDetail) {
        Intent intent = new Intent(this, SetHealthInfoGoalActivity.class);
        intent.putExtra("key_goal_data", goalDetail);
        startActivityForResult(intent, REQUEST_ITEM_SET_GOAL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        switch (requestCode) {
            case REQUEST_ITEM_SELECT_FAMILY:
                if (resultCode == RESULT_OK && data != null) {
                    // 選択
                    FamilyItem familyItem = (FamilyItem) data.getExtras().getSerializable("key_intent_param");
                    if (familyItem != null) {
                        familyGoalData = selectGoalDataFromList(familyItem);
                        // 現在の選択家族
                        switchFamily(familyItem.getUserId());
                        // 血圧、体重、血糖の選択画面へ遷移
                        ArrayList<SelectItem> itemList = Common.makeHealthItems(this, familyGoalData);
                        exeSelectItemActivity(REQUEST_ITEM_HEALTH_TYPE, itemList, getString(R.string.SelectItem));
                    }
                }
                break;
            case REQUEST_ITEM_HEALTH_TYPE: {
                if (resultCode == RESULT_OK && data != null) {
                    // 選択
                    SelectItem selectItem = (SelectItem) data.getExtras().getSerializable("key_intent_param");
                    if (selectItem != null) {
                        // Uses the member chosen in the earlier step; the item id serves as the
                        // health type 0..2.
                        goalDetail = convertGoalObject(selectItem.getItemId(), familyGoalData);
                        startSetHealthInfoGoalActivity(goalDetail);
                    }
                }
                break;
            }
            case REQUEST_ITEM_SET_GOAL: {
                if (resultCode == RESULT_OK) {
                    // Only a RESULT_OK from the editor refetches the list; cancelling leaves the
                    // rows as they are.
                    execGetHealthdataGoalApi();
                }
                break;
            }
            default:
                // Request codes this activity does not use are passed to the base class.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private FamilyGoalData selectGoalDataFromList(FamilyItem familyItem) {
        for (FamilyGoalData goalData : goalDataList) {
            if (goalData.userId.equals(familyItem.getUserId())) {
                return goalData;
            }
        }
        return null;
    }

    /**
     * 遷移・家族情報切り替え
     */
    private void switchFamily(String userId) {
        // 該当する家族情報を取得し、新しい家族情報として保存
        if (!userId.equals(PreferenceUtil.getFamilyInfoObject(this).getUserId())) {
            PreferenceUtil.saveFamilyInfoObject(this, mySosDb.findFamilyInfoByUserId(userId));
        }
    }

    private boolean canRegisterGoalData() {
        // Returns true when no list has loaded, or when any member has a null goal or an empty
        // bpHigh, wt or glu. Example: a member with bpHigh and wt set but glu empty returns true,
        // so the button is shown.
        if (goalDataList == null) {
            return true;
        }

        for (FamilyGoalData goalData : goalDataList) {
            if (goalData.goal == null) {
                return true;
            }
            if (TextUtils.isEmpty(goalData.goal.bpHigh) || TextUtils.isEmpty(goalData.goal.wt) || TextUtils.isEmpty(goalData.goal.glu)) {
                return true;
            }
        }
        return false;
    }

}
