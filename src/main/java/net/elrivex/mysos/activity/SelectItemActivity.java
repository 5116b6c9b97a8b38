/*
 * Presents a single-selection list of SelectItem objects passed in through the "key_item_list"
 * extra, titled with the KEY_ITEM_SELECT_TITLE_NAME extra. Tapping an item normally returns it to
 * the caller as the "key_intent_param" extra with RESULT_OK. A view-type-2 item that has non-empty
 * etc text shows an already-registered message instead and keeps the screen open. The back image
 * and the hardware back key both set RESULT_CANCELED and finish.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.SelectItemAdapter;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.SelectItem;

public class SelectItemActivity extends BaseFragmentActivity implements View.OnClickListener, SelectItemAdapter.SelectSingleEventListener {

    private static final String TAG = "SelectItemActivity";
    /**
     * Milliseconds that a clicked view stays disabled after a tap.
     */
    private static final long EXECUTABLE_INTERVAL = 500;
    public static final String KEY_ITEM_SELECT_TITLE_NAME = "key_item_select_title_name";

    private ArrayList<SelectItem> selectItemList = new ArrayList<>();
    /**
     * Deep copy of the initial items, taken in onCreate so later changes to the item objects do
     * not reach it; stays null when there are no extras or the copy throws.
     */
    private ArrayList<SelectItem> copySelectItemList;
    private SelectItemAdapter adapter;
    private RecyclerView recyclerView;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_item_layout);
        String title = "";
        Bundle extras = this.getIntent().getExtras();

        // Without extras the title stays an empty string and the adapter receives the initial
        // empty list.
        if (extras != null)
        {
            // Unchecked cast: the caller must put an ArrayList of SelectItem under this key.
            selectItemList = (ArrayList) extras.getSerializable("key_item_list");
            // ダイアログのタイトル
            title = extras.getString(KEY_ITEM_SELECT_TITLE_NAME);
            // 初期アイテムをコピーしておく
            try {
                // A failed copy is only logged, and the screen continues with the original list.
                copySelectItemList = Util.deepcopy(selectItemList);
            } catch (Exception e) {
                LogEx.d(TAG,Log.getStackTraceString(e));
            }
        }

        // 画面タイトル
        TextView titleView = findViewById(R.id.title);
        titleView.setText(title);

        // 戻る
        ImageButton iBtnBack = findViewById(R.id.img_back);
        iBtnBack.setOnClickListener(this);

        // The adapter starts with an empty list in SINGLE mode; the passed items are added
        // afterwards, and a full refresh is triggered before the adapter is attached.
        adapter = new SelectItemAdapter(this, SelectItemAdapter.MODE.SINGLE, this, new ArrayList<>());
        adapter.clearSelectItemList();
        // 選択アイテムリスト設定
        adapter.addSelectItemList(selectItemList);
        adapter.notifyDataSetChanged();

        recyclerView = findViewById(R.id.selectItemList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.swapAdapter(adapter, true);
    }

    @Override
    public void onRecyclerViewClicked(View v, int position, SelectItem item) {
        // Type 1 items always return at once; type 2 items return only when etc is empty; a tap on
        // any other view type does nothing.
        switch (item.getViewType()){
            case 1:
                finishApp(item);
                break;
            case 2:
                if(TextUtils.isEmpty(item.getEtc())) {
                    // 登録済みでないので選択結果を返す
                    finishApp(item);
                } else {
                    // 登録済みなので確認メッセージを出す
                    showGoalAlreadyRegisteredDialog();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The view is disabled first and re-enabled on the main looper after EXECUTABLE_INTERVAL,
        // so a second tap within 500 ms is ignored.
        v.setEnabled(false);
        switch (v.getId()) {
            case R.id.img_back:
                // 戻る
                cancel();
                break;
            default:
                break;
        }

        // 短期間にダイアログを連続表示させないため、クリック不可とする。(一定時間経過後にクリック可とする)
        Handler handler = new Handler(getMainLooper());
        handler.postDelayed(() -> v.setEnabled(true), EXECUTABLE_INTERVAL);
        v.setOnClickListener(this);
    }

    /**
     * The item goes back as a Serializable extra, which works because it arrived the same way
     * through getSerializable.
     */
    private void finishApp(SelectItem item) {
        Intent intent = new Intent();
        intent.putExtra("key_intent_param", item);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void checkData() {
        finish();
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * 戻るキーの押下処理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed, and it becomes a cancel result; other keys return false
        // without reaching the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancel();
            return true;
        }
        return false;
    }

    /**
     * すでに登録済みがあるダイアログを表示
     */
    private void showGoalAlreadyRegisteredDialog(){
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.GoalAlreadyRegistered));
        dialogData.setPositiveLabel(getResources().getString(R.string.OK), null);
        // The dialog can be dismissed by the user, and its OK button has no listener, so closing
        // it simply returns to the list.
        dialogData.setCanceled(true);

        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(dialogFragment, null);
        // Allowing state loss lets the dialog show even after the activity state is saved, at the
        // cost that it may not come back after a restore.
        ft.commitAllowingStateLoss();
    }
}
