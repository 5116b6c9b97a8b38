/*
 * Lets the user pick one of their primary care doctors. It returns the choice to the caller as
 * "key_institue_select_item" with RESULT_OK, or returns RESULT_CANCELED on back. The list is
 * always rebuilt from the local database: the stored rows show at start, and if the device is
 * online the doctor API reply then replaces the whole table before the list is rebuilt. When
 * started with the boolean extra "add", the screen also offers a footer button that opens
 * NearbyActivity to add a doctor, and it reloads the list from the database when that returns OK.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.InstitueSelectAdapter;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dto.Hospital;
import net.elrivex.mysos.dto.PrimaryCareDoctorDto;
import net.elrivex.mysos.network.api.GetBraraDorApi;
import net.elrivex.mysos.network.data.GetBraraDorData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.InstitueSelectItem;
import net.elrivex.mysos.viewholder.PrimaryCareDoctorItem;

import org.json.JSONObject;

/**
 * 主治医選択画面クラス.
 */
public class InstitueSelectItemActivity extends BaseFragmentActivity implements View.OnClickListener, GetBraraDorApi.GetBraraDorCallback , InstitueSelectAdapter.InstitueSelectEventListener {

    public static final String TAG = "InstitueSelectItemActivity";

    private TextView viewEmpty;
    private LinearLayout singleSelectFooterLayout;
    // DB
    private MySosDb db;
    /**
     * Created lazily in updateAdapter, which runs before the RecyclerView is wired, so it is
     * non-null for every later use.
     */
    private InstitueSelectAdapter adapter;

    // 主治医取得API
    private GetBraraDorApi getBraraDorApi;

    /** 主治医追加画面のリクエストコード */
    public static final int KEY_MY_HOSPITAL_HISTORY = 1;
    /** 主治医追加ボタンを表示する画面である */
    private boolean isPrimaryCareDoctor = false;
    /** 連続クリック防止間隔(ミリ秒) */
    private static final long EXECUTABLE_INTERVAL = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = getMySosDb();
        setContentView(R.layout.single_select_layout);
        viewEmpty = findViewById(R.id.view_empty);

        // Without extras, or without "add", the screen runs in plain selection mode.
        final Bundle mExtras = getIntent().getExtras();
        if (mExtras!=null) {
            isPrimaryCareDoctor = mExtras.getBoolean("add", false);
        }

        if (isPrimaryCareDoctor) {
            singleSelectFooterLayout = findViewById(R.id.singleSelectFooterLayout);
            final Button footerButton = findViewById(R.id.footerButton);
            footerButton.setText(getResources().getString(R.string.RegisterPrimary_care_doctor2));
            footerButton.setOnClickListener(this);
            viewEmpty.setText(getResources().getString(R.string.RegisterPrimary_care_doctor));
        }

        final TextView title = findViewById(R.id.title);
        title.setText(getString(R.string.Doctor));

        final ImageButton imageButton = findViewById(R.id.img_back);
        imageButton.setOnClickListener(this);

        // Fills the adapter from the database first, so the stored list appears before any network
        // reply.
        updateAdapter();

        final RecyclerView recyclerView = findViewById(R.id.institueSelectSingleList);
        LinearLayoutManager lm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(lm);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.swapAdapter(adapter, true);

        // When offline, no API call is made, so only the empty view is toggled for the stored
        // list.
        if (Util.isConnected(this)) {
            execGetBraraDorApi();
        } else {
            switchEmptyView();
        }
    }

    private void updateAdapter() {
        if (adapter == null) {
            adapter = new InstitueSelectAdapter(this, new ArrayList<>());
        }
        adapter.clearInstitueSelectList();
        adapter.addInstitueSelectItemList(selectPrimaryCareDoctorList());
        adapter.notifyDataSetChanged();
    }

    /**
     * 主治医取得API実行.
     */
    public void execGetBraraDorApi(){
        // A new API object is created on each call; its results arrive through the
        // GetBraraDorCallback methods below.
        getBraraDorApi = new GetBraraDorApi(this, this, true);
        getBraraDorApi.execGetBraraDorApi(false);
    }

    @Override
    public void getBraraDorApiSuccessful(List<GetBraraDorData> getBraraDorDataList) {
        // Each server record is mapped to a DTO for storage, with the user ID taken from
        // preferences and every text field passed through MySosDb.convertString.
        if (getBraraDorDataList.size() > 0) {
            List<PrimaryCareDoctorDto> insertBraraDorDtoList = new ArrayList<>();
            List<PrimaryCareDoctorItem> list = new ArrayList<>();

            for (GetBraraDorData gpdd : getBraraDorDataList) {

                // 主治医レコード
                PrimaryCareDoctorDto primaryCareDoctorDto = new PrimaryCareDoctorDto();
                primaryCareDoctorDto.setBraraDorId(gpdd.id);                                                               // 主治医ID（PK）
                primaryCareDoctorDto.setUserId(PreferenceUtil.getUserId(this));                                                 // ユーザID
                primaryCareDoctorDto.setInstituteName(MySosDb.convertString(gpdd.institueName));                    // 施設名
                primaryCareDoctorDto.setDepartment(MySosDb.convertString(gpdd.department));                         // 診療科
                primaryCareDoctorDto.setDoctorName(MySosDb.convertString(gpdd.doctorName));                         // 医者氏名
                primaryCareDoctorDto.setAddress(MySosDb.convertString(gpdd.address));                               // 住所
                primaryCareDoctorDto.setTel(MySosDb.convertString(gpdd.tel));                                           // 電話番号
                primaryCareDoctorDto.setUrl(MySosDb.convertString(gpdd.url));                                           // HPアドレス
                primaryCareDoctorDto.setMessage(MySosDb.convertString(gpdd.message));                               // メッセージ
                primaryCareDoctorDto.setOutServiceId(MySosDb.convertString(gpdd.outservice_id));                // 外部サービスID
                insertBraraDorDtoList.add(primaryCareDoctorDto);

                PrimaryCareDoctorItem item = new PrimaryCareDoctorItem();
                item.setViewType(1);
                item.setBraraDorId(gpdd.id);                                                               // 主治医ID（PK）
                item.setUserId(PreferenceUtil.getUserId(this));                                                 // ユーザID
                item.setInstituteName(MySosDb.convertString(gpdd.institueName));                    // 施設名
                item.setDepartment(MySosDb.convertString(gpdd.department));                         // 診療科
                item.setDoctorName(MySosDb.convertString(gpdd.doctorName));                         // 医者氏名
                item.setAddress(MySosDb.convertString(gpdd.address));                               // 住所
                item.setTel(MySosDb.convertString(gpdd.tel));                                           // 電話番号
                item.setUrl(MySosDb.convertString(gpdd.url));                                           // HPアドレス
                item.setMessage(MySosDb.convertString(gpdd.message));                               // メッセージ
                item.setOutServiceId(MySosDb.convertString(gpdd.outservice_id));                // 外部サービスID
                list.add(item);
            }

            //既存テーブルデータの削除
            deletePrimaryCareDoctor();
            // DB登録
            insertPrimaryCareDoctor(insertBraraDorDtoList);

        } else {

            //既存テーブルデータの削除
            deletePrimaryCareDoctor();
        }
        // The list is reloaded from the database rather than from the reply, so it shows what was
        // actually stored.
        updateAdapter();
        switchEmptyView();
    }

    /**
     * None of the three failure callbacks touches the table or the list, so the database contents
     * shown at start remain and the empty view is not refreshed.
     */
    @Override
    public void getBraraDorApiError(ErrorResponse errorResponse) {
    }

    @Override
    public void getBraraDorApiResponseError(final JSONObject jsonObject) {
    }

    @Override
    public void getBraraDorApiCancel(JSONObject jsonObject) {
    }


    /**
     * 主治医テーブル登録
     * @param insertBraraDorDtoList 主治医リスト
     */
    private void insertPrimaryCareDoctor(final List<PrimaryCareDoctorDto> insertBraraDorDtoList){
        db.insertPrimaryCareDoctor(insertBraraDorDtoList);
    }

    /**
     * 主治医テーブル全件削除メソッド.
     */
    private void deletePrimaryCareDoctor(){
        // Removes every stored doctor; the success path runs it before inserting so that no stale
        // rows remain.
        db.deletePrimaryCareDoctorAll();
    }

    /**
     * Empty表示切替.
     */
    private void switchEmptyView() {
        if (adapter != null && viewEmpty != null) {
            // Example: zero items shows the empty text and, in add mode, the footer. Two items
            // hide both, so the footer appears only for an empty list.
            viewEmpty.setVisibility((adapter.getItemCount() <= 0) ? View.VISIBLE : View.GONE);
            if (isPrimaryCareDoctor) enableSingleSelectFooterLayout((viewEmpty.getVisibility() == View.VISIBLE));
        }
    }

    private void enableSingleSelectFooterLayout(boolean enable) {
        // This is null outside add mode, because onCreate assigns it only then.
        if (singleSelectFooterLayout != null) {
            singleSelectFooterLayout.setVisibility(enable? View.VISIBLE : View.GONE);
        }
    }

    /**
     * DBより主治医情報取得
     *
     * @return 選択項目リスト
     */
    private ArrayList<InstitueSelectItem> selectPrimaryCareDoctorList() {
        // Only name, institute and department are copied, and every item starts unchecked with
        // view type 1, so IDs and contact fields are not passed back to the caller.
        final ArrayList<PrimaryCareDoctorDto> resultList = db.selectPrimaryCareDoctorList();
        final ArrayList<InstitueSelectItem> InstitueSelectItemList = new ArrayList<>();
        for (PrimaryCareDoctorDto dto: resultList) {
            final InstitueSelectItem item = new InstitueSelectItem();
            item.setViewType(1);
            item.setChecked(false);
            item.setDoctorName(dto.getDoctorName());
            item.setInstituteName(dto.getInstituteName());
            item.setDepartment(dto.getDepartment());
            InstitueSelectItemList.add(item);
        }
        return InstitueSelectItemList;
    }

    @Override
    public void onRecyclerViewClicked(View view, int position, InstitueSelectItem item) {
        // Tapping any row ends the screen with that item as the result.
        finishApp(item);
    }

    @Override
    public void onClick(View v) {
        // Disabling the view and re-enabling it after EXECUTABLE_INTERVAL (500 ms) blocks double
        // taps, for example ones that would launch NearbyActivity twice.
        v.setEnabled(false);
        switch (v.getId()) {
            case R.id.img_back:
                cancel();
                break;
            case R.id.footerButton:
                // 主治医追加
                final Intent intent = new Intent(this, NearbyActivity.class);
                intent.putExtra("INTENT_KEY_HOSPITAL", new Hospital());
                intent.putExtra("INTENT_KEY_TYPE", "5");
                // An OK result from this launch triggers the reload in onActivityResult.
                startActivityForResult(intent, KEY_MY_HOSPITAL_HISTORY);
                break;
        }
        // 連続クリック対策
        new Handler(this.getMainLooper()).postDelayed(() -> v.setEnabled(true), EXECUTABLE_INTERVAL);
        v.setOnClickListener(this);
    }

    private void finishApp(InstitueSelectItem instItem) {
        final Intent intent = new Intent();
        intent.putExtra("key_institue_select_item", instItem);
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    private void cancel() {
        this.setResult(RESULT_CANCELED);
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is consumed here and treated as a cancel, the same as the title bar back
            // button; other keys return false.
            case KeyEvent.KEYCODE_BACK:
                cancel();
                return true;

            default:
                break;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored, and a cancelled add leaves the list as it is.
        if (requestCode == KEY_MY_HOSPITAL_HISTORY) {
            if (resultCode == RESULT_OK) {
                // Performs the same reload as updateAdapter, then refreshes the empty view so that
                // the footer hides once a doctor exists.
                adapter.clearInstitueSelectList();
                adapter.addInstitueSelectItemList(selectPrimaryCareDoctorList());
                adapter.notifyDataSetChanged();
                switchEmptyView();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
