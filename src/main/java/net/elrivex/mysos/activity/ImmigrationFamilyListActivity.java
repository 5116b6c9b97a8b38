/*
 * Lists the registered companions. On creation it fetches the list from the server when the device
 * is online; otherwise it rebuilds the list from the local database on a background task. A
 * successful fetch writes the response to the database through Common.updateImmigrationFamilyInfo
 * and then reloads the rows from the database, while cancel and either error callback fall back to
 * the database task. The floating button opens registration with request code 11, and an OK result
 * repeats the same refresh. Tapping a row opens the detail screen with formatted dates. A guidance
 * layout appears whenever the adapter holds no items.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.ImmigrationFamilyListAdapter;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dto.ImmigrationFamilyDto;
import net.elrivex.mysos.network.api.GetImmigrationFamilyApi;
import net.elrivex.mysos.network.data.ImmigrationFamilyData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.ImmigrationFamilyItem;

import org.json.JSONObject;

/**
 * MySOSアプリ 入場者一覧画面アクティビティクラス
 */
public class ImmigrationFamilyListActivity extends BaseFragmentActivity
        implements View.OnClickListener,
        GetImmigrationFamilyApi.GetImmigrationFamilyApiCallback,
        ImmigrationFamilyListAdapter.ImmigrationFamilyListEventListener {
    private static final String TAG = ImmigrationFamilyListActivity.class.getSimpleName();

    /**
     * Milliseconds a clicked view stays disabled, which drops repeated taps.
     */
    private static final long EXECUTABLE_INTERVAL = 500;

    // RecyclerView
    private RecyclerView recyclerView;
    private ImmigrationFamilyListAdapter adapter;

    // ガイダンス表示レイアウト
    private RelativeLayout mGuidanceLayout;

    private GetImmigrationFamilyApi getImmigrationFamilyApi;
    private MySosDb mySosDb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.companion_list_view);

        mySosDb = getMySosDb();

        // 画面のタイトル部にタイトル名を設定
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.Companion_Registration_Text));

        // 戻るボタンにOnClickListener を設定
        findViewById(R.id.img_back).setOnClickListener(this);

        // ガイドメッセージを表示するViewを設定
        mGuidanceLayout = (RelativeLayout) findViewById(R.id.guidance_layout);

        // RecyclerViewにアダプター設定
        adapter = new ImmigrationFamilyListAdapter(this, this, new ArrayList<>());
        // データの更新
        adapter.notifyDataSetChanged();

        recyclerView = (RecyclerView) findViewById(R.id.medicineList);
        // RecyclerViewにLayoutManager設定
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // データが変更された時レイアウトが崩れないように
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setDrawingCacheEnabled(true);

        // Passing true discards previously recycled views when the adapter is attached.
        recyclerView.swapAdapter(adapter, true);

        final CoordinatorLayout layout = findViewById(R.id.floating_action_button_layout);
        // Runs after the first layout pass to hand the measured height of the floating button
        // container to the adapter. It then unregisters itself, so this happens only once.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adapter.setFabSpaceHeight(layout.getHeight());
                adapter.notifyDataSetChanged();
                layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // 追加ボタンを表示
        FloatingActionButton button = findViewById(R.id.floating_action_button);
        button.setOnClickListener(this);

        // Connectivity decides the source: online refreshes from the server, offline reads the
        // cached database rows.
        if (Util.isConnected(this)) {
            execGetImmigrationFamilyApi();
        } else {
            new GetFamilyInfoDataTask().execute();
        }
    }

    /**
     * DBから情報を取得しリストデータを作り直す
     */
    private List<ImmigrationFamilyItem> selectImmigrationFamilyList() {
        List<ImmigrationFamilyItem> notificationItemList = new ArrayList<>();
        // データ取得
        List<ImmigrationFamilyDto> list = mySosDb.selectImmigrationFamilyList();
        if (null != list && list.size() > 0) {
            for (ImmigrationFamilyDto immigrationFamilyDto : list) {
                ImmigrationFamilyItem item = new ImmigrationFamilyItem();
                // View type 1 marks a companion row; addFooterView uses 2 for the trailing footer
                // item.
                item.setViewType(1);

                item.setId(immigrationFamilyDto.getId());
                item.setUserId(immigrationFamilyDto.getUserId());
                item.setTeamId(immigrationFamilyDto.getTeamId());
                item.setLastName(immigrationFamilyDto.getLastName());
                item.setFirstName(immigrationFamilyDto.getFirstName());
                item.setBirthdate(immigrationFamilyDto.getBirthdate());
                item.setPassportNo(immigrationFamilyDto.getPassportNo());
                item.setEndday(immigrationFamilyDto.getEndday());
                notificationItemList.add(item);
            }
        }
        addFooterView(notificationItemList);

        return notificationItemList;
    }

    /**
     * フッター追加
     *
     * @param itemList 情報リスト
     */
    private void addFooterView(List<ImmigrationFamilyItem> itemList) {
        // A footer is added only after at least one row, so 3 companions give 4 items and none
        // give an empty list.
        if (null != itemList && itemList.size() > 0) {
            ImmigrationFamilyItem item = new ImmigrationFamilyItem();
            item.setViewType(2);
            itemList.add(item);
        }
    }

    /**
     * リストデータの更新
     */
    public void updateFamilyList() {
        // Clearing first stops repeated refreshes from duplicating rows.
        if (null != adapter) {
            adapter.clearCompanionItemList();
            adapter.addImmigrationFamilyItemList(selectImmigrationFamilyList());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * ガイダンス位置切替
     */
    private void switchDescriptionView() {
        if (null != adapter && null != mGuidanceLayout) {
            int count = adapter.getItemCount();
            // The count includes the footer, so it is zero only when the database returned no
            // companions.
            if (count <= 0) {
                // 表示
                mGuidanceLayout.setVisibility(View.VISIBLE);
            } else {
                // 非表示する
                mGuidanceLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 入場者一覧データの取得(DB)
     * 非同期にてデータの取得を行い、取得完了後更新処理を行う
     *
     */
    class GetFamilyInfoDataTask extends AsyncTask<Void, Void, List<ImmigrationFamilyItem>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<ImmigrationFamilyItem> doInBackground(Void... params) {
            // 入場者一覧データの取得
            return selectImmigrationFamilyList();
        }

        @Override
        protected void onPostExecute(List<ImmigrationFamilyItem> list) {
            super.onPostExecute(list);
            // updateFamilyList replaces the adapter contents with rows built from the database,
            // after which the guidance visibility follows the new item count.
            updateFamilyList();
            switchDescriptionView();
        }
    }

    /**
     * クリックイベント
     *
     * @param v View
     */
    @Override
    public void onClick(View v) {
        // The view is disabled for EXECUTABLE_INTERVAL. The delayed task re-enables it and sets
        // this listener again.
        v.setEnabled(false);
        new Handler(this.getMainLooper()).postDelayed(() -> {
            v.setEnabled(true);
            v.setOnClickListener(this);
        }, EXECUTABLE_INTERVAL);

        int id = v.getId();
        if (id == R.id.floating_action_button) {
            // フローティングボタン
            startRegisterTeamIdImmigrationActivity(PreferenceUtil.getQRImmigrationId(this));
        } else if (id == R.id.img_back) {
            // 戻るボタン
            finish();
        }
    }

    /**
     * チームIDダイアログから画面遷移
     *
     */
    @Override
    protected void startRegisterTeamIdImmigrationActivity(String immigrationId) {
        Intent intent = new Intent(getApplicationContext(
                ), RegisterTeamIdImmigrationActivity.class);
        intent.putExtra("CALL_FROM_IMMIGRATION_ID_DYNAMIC_LINK", immigrationId);
        intent.putExtra("COMPANION_FLAG", true);
        intent.putExtra("IS_TRAN_FROM_SETTING",true);
        // Request code 11 is the value onActivityResult checks before refreshing.
        startActivityForResult(intent, 11);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results for other request codes, and non-OK results, leave the list unchanged.
        if(requestCode == 11){
            // ステータス判定
            if (resultCode == RESULT_OK) {
                if (Util.isConnected(this)) {
                    execGetImmigrationFamilyApi();
                } else {
                    new GetFamilyInfoDataTask().execute();
                }
            }
        }
    }

    /**
     *  RecyclerViewのアイテムクリックイベント
     *
     * @param view View
     * @param position 位置
     * @param item 選択データ
     */
    @Override
    public void onRecyclerViewClicked(View view, int position, ImmigrationFamilyItem item) {
        Intent intent = new Intent(getApplicationContext(), ImmigrationFamilyDetailActivity.class);
        intent.putExtra(ImmigrationFamilyDetailActivity.INTENT_FIRST_NAME, item.getFirstName());
        intent.putExtra(ImmigrationFamilyDetailActivity.INTENT_LAST_NAME, item.getLastName());
        // Stored dates are yyyy/MM/dd strings. They are parsed to milliseconds and reformatted for
        // display by Util.getFormattedDateYMD2.
        intent.putExtra(ImmigrationFamilyDetailActivity.INTENT_BIRTHDATE, Util.getFormattedDateYMD2(this, parseDateString(item.getBirthdate())));
        intent.putExtra(ImmigrationFamilyDetailActivity.INTENT_PASSPORTNO, item.getPassportNo());
        // An empty end day is passed through unformatted, which makes the detail screen show its
        // notice.
        if(TextUtils.isEmpty(item.getEndday())){
            intent.putExtra(ImmigrationFamilyDetailActivity.INTENT_ENDDAY, item.getEndday());

        }
        else {
            intent.putExtra(ImmigrationFamilyDetailActivity.INTENT_ENDDAY, Util.getFormattedDateYMD2(this, parseDateString(item.getEndday())));
        }
        startActivity(intent);
    }

    //日付文字列をミリ秒に変換
    private long parseDateString(String dateString){
        // If parsing fails, the exception is logged and the calendar keeps its initial value, the
        // current time, which is what gets returned.
        Calendar calendar = new GregorianCalendar();
        String ymdPattern = "yyyy/MM/dd"; //年/月/日
        SimpleDateFormat sdf = new SimpleDateFormat(ymdPattern, Common.getLocale(this));
        try {
            calendar.setTime(sdf.parse(dateString));
        } catch (ParseException ex) {
            LogEx.d(TAG, Log.getStackTraceString(ex));
        }
        return calendar.getTimeInMillis();
    }

    /**
     * GetImmigrationFamilyApiコール
     *
     */
    public void execGetImmigrationFamilyApi() {
        // A new API object is created for each request, and this activity receives its callbacks.
        getImmigrationFamilyApi = new GetImmigrationFamilyApi(this,this,true);
        getImmigrationFamilyApi.execGetImmigrationFamilyApi();
    }

    /**
     * (入場者リストGet)成功時処理
     *
     * @param responseData List<ImmigrationFamilyData>
     */
    @Override
    public void getImmigrationFamilyApiSuccessful(List<ImmigrationFamilyData> responseData) {
        // A null or empty response leaves the database and the list untouched; only the guidance
        // visibility is recomputed from the current adapter contents.
        if(null != responseData && responseData.size() > 0){
            Common.updateImmigrationFamilyInfo(this,responseData);
            updateFamilyList();
        }
        switchDescriptionView();
    }

    /**
     * 入場者リスト更新(取消)時処理
     *
     */
    @Override
    public void getImmigrationFamilyApiCancel(JSONObject jsonErrObj) {
        // On cancellation, the rows are rebuilt from the locally stored data instead.
        new GetFamilyInfoDataTask().execute();
    }

    /**
     * 入場者リスト更新エラー処理
     *
     */
    @Override
    public void getImmigrationFamilyApiError(ErrorResponse errorResponse) {
        // On an error, the list falls back to the database copy.
        new GetFamilyInfoDataTask().execute();
    }

    /**
     * 入場者リスト更新でレスポンスERROR時処理
     *
     */
    @Override
    public void getImmigrationFamilyApiResponseError(JSONObject jsonErrObj) {
        // An error response likewise falls back to the database copy.
        new GetFamilyInfoDataTask().execute();
    }

}
