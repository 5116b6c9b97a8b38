/*
 * Lets the user pick themselves or a family member for a QR-based registration flow. onCreate
 * records which of three caller extras is present as a qrType key, sets up an empty list and, when
 * the network is available, requests family data through GetFamilyApi. On success the data is
 * passed to Common.updateFamilyInfo and the list is rebuilt from mySosDb with the personal record
 * placed first. Tapping a row opens a confirm dialog whose Bundle carries the member's fields plus
 * the qrType flag. onPositive then saves the member through PreferenceUtil and returns RESULT_OK
 * when a QR key is present, otherwise RESULT_CANCELED. Without connectivity a non-cancelable alert
 * closes the screen.
 */
package net.elrivex.mysos.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.FamilyListAdapter;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.APIResultDialogFragment;
import net.elrivex.mysos.dialog.ConfirmDialogFragment;
import net.elrivex.mysos.dto.FamilyInfoDto;
import net.elrivex.mysos.network.api.GetFamilyApi;
import net.elrivex.mysos.network.data.FamilyData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.FamilyItem;

import org.json.JSONObject;

public class SelectUserActivity extends BaseFragmentActivity implements FamilyListAdapter.MedicineEventListener, GetFamilyApi.GetFamilyApiCallback, APIResultDialogFragment.APIResultDialogFragmentCallback {

    private static final String TAG = "SelectUserActivity";
    /**
     * Keys of caller extras; only whether a key is present matters, never its value.
     */
    static final String CALL_FROM_QR_CLINIC_REGISTRATION = "CALL_FROM_QR_CLINIC_REGISTRATION";
    static final String CALL_FROM_QR_HCW_JOINT = "CALL_FROM_QR_HCW_JOINT";
    static final String CALL_FROM_QR_HCW_JOINT_TEAM = "CALL_FROM_QR_HCW_JOINT_TEAM";
    private static final String TAG_CONFIRM_DIALOG = "TAG_CONFIRM_DIALOG";

    private FamilyListAdapter adapter;
    private RecyclerView recyclerView;
    private MySosDb mySosDb;
    private TextView viewEmpty;
    private ProgressBar progressbar;
    private GetFamilyApi getFamilyApi;
    /**
     * Stays null when none of the three caller extras is present; the confirm bundle then carries
     * no QR key and onPositive answers RESULT_CANCELED.
     */
    private String qrType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_user_list_view);
        mySosDb = getMySosDb();

        // 画面タイトル
        TextView titleView = findViewById(R.id.title);
        titleView.setText(getString(R.string.SelectUser));

        // 戻る
        View iBtnBack = findViewById(R.id.img_back);
        iBtnBack.setOnClickListener((v) -> finish());

        viewEmpty = findViewById(R.id.view_empty);
        progressbar = findViewById(R.id.progressbar);

        Intent intent = getIntent();

        // Checked in this order, so if a caller set several extras the first match wins.
        if (intent.hasExtra(CALL_FROM_QR_CLINIC_REGISTRATION)) {
            // QRコード(クリニック登録)
            qrType = "KEY_QR_CLINIC";
        } else if (intent.hasExtra(CALL_FROM_QR_HCW_JOINT)) {
            // QRコード(HCW共同)
            qrType = "KEY_QR_HCW_JOINT";
        } else if (intent.hasExtra(CALL_FROM_QR_HCW_JOINT_TEAM)) {
            // QRコード(HCWチーム共同)
            qrType = "KEY_QR_HCW_JOINT_TEAM";
        }

        adapter = new FamilyListAdapter(this, this, new ArrayList<>());

        recyclerView = findViewById(R.id.attendHistoryList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.swapAdapter(adapter, true);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, new LinearLayoutManager(this).getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_item));
        recyclerView.addItemDecoration(dividerItemDecoration);

        // The list is still empty here, and the empty view is not switched until updateFamilyList
        // runs after a successful fetch.
        adapter.notifyDataSetChanged();

        execGetFamilyApi();
    }

    /**
     * API実行
     * (家族情報)
     */
    private void execGetFamilyApi() {
        // When offline, checkConnected has already shown the closing alert, so no request is made.
        if (checkConnected()) {
            // 画面リフレッシュ時にエラーが発生した場合、エラー通知しない
            boolean isOnCreate = true;
            getFamilyApi = new GetFamilyApi(this, this, isOnCreate);
            // 本人を含まない
            getFamilyApi.execGetFamilyApi(false);
        }
    }

    @Override
    public void getFamilyApiSuccessful(List<FamilyData> familyDataList){

        // Common.updateFamilyInfo is called before the list is rebuilt from mySosDb, so the
        // rebuild runs after the fetched data has been handed over.
        enableProgressBar(false);

        Common.updateFamilyInfo(this, familyDataList);

        updateFamilyList();
    }

    @Override
    public void getFamilyApiError(ErrorResponse errorResponse) {
        // The error-display flag is set on the API's web helper before the generic server error is
        // shown through it.
        getFamilyApi.webApi.setErrDspCaller(true);
        // システムでエラーが発生しました。
        getFamilyApi.webApi.ShowError(getString(R.string.SysServerErr));
    }

    @Override
    public void getFamilyApiCancel(JSONObject jsonObject) {
    }

    @Override
    public void getFamilyApiResponseError(JSONObject jsonObject) {
    }
    /**
     * 一覧が0件の場合、データなしを表示する
     */
    private void switchEmptyView() {
        if (adapter != null && viewEmpty != null) {
            viewEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On return from the background only connectivity is checked again; the family list is not
        // fetched again.
        if (MySosLifecycleHandler.isApplicationActiveBack()) {
            checkConnected();
        }
    }

    /**
     * Returns false and shows an alert joining the server-error and signal messages with a
     * newline; the alert cannot be cancelled, and its OK button finishes the activity.
     */
    private boolean checkConnected() {
        if (!Util.isConnected(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(SelectUserActivity.this);
            builder.setMessage(new StringBuilder(getString(R.string.SysServerErr)).
                    append("\n").
                    append(getString(R.string.SysWave)).toString());
            builder.setPositiveButton(R.string.OK, (dialog, which) -> finish());
            builder.setCancelable(false);
            builder.show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Clears, refills and refreshes the adapter, then updates the empty view, which must come last
     * so it reads the new item count.
     */
    public void updateFamilyList() {
        if (adapter != null) {
            adapter.clearFamilyItemList();
            adapter.addFamilyItemList(selectFamilyList());
            adapter.notifyDataSetChanged();
            switchEmptyView();
        }
    }

    /**
     * 家族情報一覧を取得する
     * @return family data set
     */
    private List<FamilyItem> selectFamilyList(){
        List<FamilyItem> familyItemArrayList = new ArrayList<>();
        List<FamilyInfoDto> familyInfoDtoArrayList = mySosDb.selectFamilyList();
        // Inserting at index 0 puts the personal record first; this requires selectFamilyList to
        // return a modifiable list.
        familyInfoDtoArrayList.add(0, Common.createPersonalData(this));

        if(familyInfoDtoArrayList.size() > 0){
            for(FamilyInfoDto familyInfoDto : familyInfoDtoArrayList){
                // Only records whose childFlg is "1" or empty are listed; for example, self with
                // "", one member with "1" and one with "0" give two rows.
                if (familyInfoDto.getChildFlg().equals("1") || TextUtils.isEmpty(familyInfoDto.getChildFlg())) {
                    FamilyItem familyItem = new FamilyItem();
                    // Every row uses view type 2.
                    familyItem.setViewType(2);
                    familyItem.setId(familyInfoDto.getId());
                    familyItem.setUserId(familyInfoDto.getUserId());
                    familyItem.setTeamId(familyInfoDto.getTeamId());
                    familyItem.setLastName(familyInfoDto.getLastName());
                    familyItem.setFirstName(familyInfoDto.getFirstName());
                    familyItem.setLastKana(familyInfoDto.getLastKana());
                    familyItem.setFirstKana(familyInfoDto.getFirstKana());
                    familyItem.setSex(familyInfoDto.getSex());
                    familyItem.setBirthdate(familyInfoDto.getBirthdate());
                    familyItem.setBloodType(familyInfoDto.getBloodType());
                    familyItem.setHeight(familyInfoDto.getHeight());
                    familyItem.setWeight(familyInfoDto.getWeight());
                    familyItem.setNote(familyInfoDto.getNote());
                    familyItem.setChildFlg(familyInfoDto.getChildFlg());
                    familyItem.setUrl(familyInfoDto.getUrl());
                    familyItem.setImageInsuranceCard(familyInfoDto.getImageInsuranceCard());
                    familyItemArrayList.add(familyItem);
                }
            }
        }
        return familyItemArrayList;
    }

    private void enableProgressBar(boolean sw) {
        progressbar.setVisibility(sw ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRecyclerViewClicked(View v, int position, FamilyItem item) {
        showConfirmDialog(item);
    }

    private void showConfirmDialog(FamilyItem familyItem) {
        // The member's fields travel in the dialog bundle, and the qrType key is added as true so
        // onPositive can tell the flow apart.
        Bundle bundle = Util.convertFamilyItemToBundle(new Bundle(), familyItem);
        if (qrType != null) {
            bundle.putBoolean(qrType, true);
        }
        // The name is inserted as last name, a space, then first name; last name L and first name
        // F give "L F".
        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.getInstance("" +
                getString(
                        R.string.SelectUser_ConfirmMessage,
                        String.format("%s %s", familyItem.getLastName(), familyItem.getFirstName())
                ),
                R.string.OK,
                R.string.Cancel,
                0,
                bundle
        );
        confirmDialogFragment.setCancelableForce(true);
        showDialogFragment(confirmDialogFragment, TAG_CONFIRM_DIALOG);
    }


    @Override
    public void onPositive(Bundle arg) {
        // A null argument leaves the screen open with no result set.
        if (arg != null) {
            // These literals must match the qrType values assigned in onCreate, or every
            // confirmation returns RESULT_CANCELED.
            if (arg.containsKey("KEY_QR_CLINIC") || arg.containsKey("KEY_QR_HCW_JOINT") || arg.containsKey("KEY_QR_HCW_JOINT_TEAM")) {
                FamilyInfoDto familyInfoDto = Util.convertBundleToFamilyInfoDto(arg);
                // The chosen member is saved to preferences before finishing, and the result
                // intent carries no data, so the caller has to read the member from there.
                PreferenceUtil.saveFamilyInfoObject(this, familyInfoDto);
                setResult(RESULT_OK, new Intent());
            } else {
                setResult(RESULT_CANCELED, new Intent());
            }
            finish();
        }
    }
}
