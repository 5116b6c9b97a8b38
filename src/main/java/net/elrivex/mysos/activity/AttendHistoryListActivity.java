/*
 * Shows the user's facility-use history in a vertical RecyclerView, with a text view that appears
 * when the list is empty. onCreate builds the header, list and adapter, then requests the history
 * through GetQRVisitApi, which reports back through this activity's callback methods. On success
 * the received records become adapter items, and the empty view is toggled from the adapter's item
 * count. Connectivity is checked before the request and again on resume after the app returns from
 * the background. When offline, a non-cancelable dialog closes the screen.
 */
package net.elrivex.mysos.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.AttendHistoryAdapter;
import net.elrivex.mysos.dialog.APIResultDialogFragment;
import net.elrivex.mysos.network.api.GetQRVisitApi;
import net.elrivex.mysos.network.data.QRVisitData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.QRVisitDataItem;

import org.json.JSONObject;

/**
 * 施設利用履歴画面
 */

public class AttendHistoryListActivity extends BaseFragmentActivity implements AttendHistoryAdapter.AttendHistoryEventListener, GetQRVisitApi.GetQRVisitApiCallback, APIResultDialogFragment.APIResultDialogFragmentCallback {
    // デバッグ用
    private static final String TAG = AttendHistoryListActivity.class.getSimpleName();
    // レイアウトに定義されているRecyclerview
    private RecyclerView recyclerView;
    // 出欠履歴のAdapter
    private RecyclerView.Adapter adapter;
    // 施設利用履歴取得API
    @SuppressWarnings("deprecation")
    private GetQRVisitApi getQRVisitApi;
    // 履歴が無い場合のviewEmpty
    private TextView viewEmpty;

    /**
     * 作成
     *
     * @param savedInstanceState 状態
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attend_history_list_view);

        /*ヘッダ関連*/
        TextView title = findViewById(R.id.title);
        title.setText(getString(R.string.MyPassFacilityUse));
        View btnBack = findViewById(R.id.img_back);
        btnBack.setOnClickListener(view -> finish());

        /*本文*/
        viewEmpty = findViewById(R.id.view_empty);
        // レコード設定
        adapter = new AttendHistoryAdapter(this, this, new ArrayList<>());

        //----------------------------------
        // RecyclerView設定
        //----------------------------------
        recyclerView = findViewById(R.id.attendHistoryList);
        // レイアウトマネージャーに設定
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // リストのサイズは固定
        recyclerView.setHasFixedSize(true);
        // キャッシュ数
        recyclerView.setItemViewCacheSize(20);
        // These drawing-cache calls are deprecated on the platform, which is why onCreate carries
        // a deprecation suppression.
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setDrawingCacheEnabled(true);
        // Adapter設定
        recyclerView.swapAdapter(adapter, true);
        // 区切り線を生成します
        DividerItemDecoration decoration = new DividerItemDecoration(this,
            new LinearLayoutManager(this).getOrientation());
        // The orientation above comes from a fresh LinearLayoutManager, which defaults to vertical
        // and so matches the list's own manager.
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_item));
        recyclerView.addItemDecoration(decoration);
        ((AttendHistoryAdapter)adapter).addAttendHistoryItemList(new ArrayList<>());
		// The list stays empty until the API callback fills it; the empty view is not toggled
		// here, so its first visibility comes from the layout.
		adapter.notifyDataSetChanged();

        /*施設利用履歴取得API*/
        execGetQRVisitApi();
    }
 
//----------------------------------
// 施設利用履歴取得API関連
//----------------------------------
    /**
     * 施設利用履歴取得API実行
     */
    @SuppressWarnings("deprecation")
    private void execGetQRVisitApi() {
        // When offline, checkConnected has already shown the closing dialog, so no request is
        // made.
        if (checkConnected()) {
            // インジケータ表示
            getQRVisitApi = new GetQRVisitApi(this, this, true);
            // The result arrives through the callback methods below; getQRVisitApi is kept in a
            // field because the error callback uses its webApi.
            getQRVisitApi.execGetQRVisitApi(false);
        }
    }
    
    /**
     * QRリストデータ 取得結果成功
     */
    @Override
    public void getQRVisitApiSuccessful(List<QRVisitData> qrVisitDataList) {
        ((AttendHistoryAdapter) adapter).clearQRVisitDataItemList();
        //QRリストデータ取得できた場合は履歴をセット
        if (qrVisitDataList.size() > 0) {
            // Old items were cleared above, so each success replaces the list instead of appending
            // to it.
            ArrayList<QRVisitDataItem> listData = new ArrayList<>();
            for (QRVisitData qrVisitData : qrVisitDataList) {
                QRVisitDataItem qrVisitDataItem = new QRVisitDataItem();
                qrVisitDataItem.setViewType(1);
                // The date string is parsed as a long, so non-numeric text throws
                // NumberFormatException; the number is then formatted by
                // Util.getFormattedDateYMDHM.
                qrVisitDataItem.setQrReadDateTime(Util.getFormattedDateYMDHM(this, Long.parseLong(qrVisitData.date)));
                qrVisitDataItem.setPlaceName(qrVisitData.place);
                listData.add(qrVisitDataItem);
            }

            ((AttendHistoryAdapter) adapter).addAttendHistoryItemList(listData);
            adapter.notifyDataSetChanged();
        }
        // Runs even for an empty result, so the empty view appears when no history came back.
        switchEmptyView();

    }

    /**
     * QRリストデータ 取得エラー
     */
    @Override
    public void getQRVisitApiError(ErrorResponse errorResponse) {
        // エラー表示
        getQRVisitApi.webApi.setErrDspCaller(true);
        // The contents of errorResponse are not shown; the user always sees the generic server
        // error string.
        getQRVisitApi.webApi.ShowError(getString(R.string.SysServerErr));
    }

    /**
     * Qr読み取りリストデータ 取得結果失敗
     */
    @Override
    public void getQRVisitApiResponseError(JSONObject jsonObject){

    }

    /**
     * QRリストデータ 取得結果キャンセル
     */
    @Override
    public void getQRVisitApiCancel(JSONObject jsonObject){

    }


    /**
     * viewEmptyの表示切替
     */
    private void switchEmptyView() {
        if (adapter != null && viewEmpty != null) {
            //施設利用履歴が無い場合は、viewEmptyを表示させる。
            viewEmpty.setVisibility(((AttendHistoryAdapter) adapter).getItemCount() <= 0 ? View.VISIBLE : View.GONE);
        }
    }
  
//----------------------------------
// ライフサイクル関連
//----------------------------------
    /**
     * onResume
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The boolean result is ignored, because when offline the dialog itself ends the screen.
        if (MySosLifecycleHandler.isApplicationActiveBack()) {
            //アプリバックフラグが立っている場合は接続判定
            checkConnected();
        }
    }

    /**
     * 接続判定
     *
     * @return 接続状態
     */
    private boolean checkConnected() {
        // When not connected, builds a two-line message from the SysServerErr and SysWave strings,
        // shows the dialog and returns false.
        if (!Util.isConnected(this)) {
            // ダイアログ メッセージ
            StringBuilder sbSupportExp = new StringBuilder();
            sbSupportExp.append(getString(R.string.SysServerErr));
            sbSupportExp.append("\n");
            sbSupportExp.append(getString(R.string.SysWave));
            // ダイアログ メッセージ
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage(sbSupportExp.toString());
            alertDialogBuilder.setPositiveButton(R.string.OK, (dialog, which) -> finish());
            // Because the dialog cannot be cancelled, the only way out is OK, which finishes the
            // activity.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.show();
            return false;
        }
        return true;
    }

}
