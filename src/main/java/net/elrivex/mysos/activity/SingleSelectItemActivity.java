/*
 * Shows a list of SingleSelectItem objects, passed as a serializable extra under
 * "key_intent_param", in a RecyclerView. Tapping any row returns the adapter's item list under the
 * same key with RESULT_OK. The back image returns RESULT_CANCELED. If the extra is missing or the
 * list is empty, the activity finishes at once without showing anything.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.elrivex.mysos.R;
import net.elrivex.mysos.view.adapter.SingleSelectAdapter;
import net.elrivex.mysos.viewholder.SingleSelectItem;

/**
 * 単一選択リスト画面を表す。<br>
 * 単一選択リストで、対象の項目をタップするとともに、この画面が終了する。<br>
 * インテントを介して、選択後の項目リストを利用できる。<br>
 * このActivityの呼び出し方法としては、startActivityForResultの形式にする必要がある。<br>
 *
 */
public class SingleSelectItemActivity extends BaseFragmentActivity implements View.OnClickListener, SingleSelectAdapter.SingleSelectEventListener {

	/** ログ情報用TAG */
	@SuppressWarnings("unused")
	private static final String TAG = SingleSelectItemActivity.class.getSimpleName();

	/** このActivityに設定されるタイトル用キー。 */
	public static final String KEY_INTENT_TITLE = "key_intent_title";

	/** アダプター */
	private SingleSelectAdapter adapter;
	
	/** 連続起動防止の為のミリ秒 */
	private final static long EXECUTABLE_INTERVAL = 500;

	/** 該当データなし用のテキストビューオブジェクト */
	private TextView viewEmpty = null;

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.single_select_layout);
		
		Bundle args = getIntent().getExtras();
		if(args != null && args.containsKey("key_intent_param")) {
			// インテントのArrayListから選択アイテム一覧を取得
			ArrayList<SingleSelectItem> listItem = (ArrayList<SingleSelectItem>)args.getSerializable("key_intent_param");
			// An empty list ends the activity before any view is bound, so no title or adapter is
			// set up.
			if(listItem == null || listItem.size() <= 0)	{
				// 選択アイテムが無ければ強制終了
				this.finish();
			}
			else	{
				// 該当データなし用のテキストビューオブジェクト
				this.viewEmpty = (TextView)this.findViewById(R.id.view_empty);
				
				// タイトル名
				String title = "";
				// A missing title key leaves the title blank.
				if(args.containsKey(KEY_INTENT_TITLE)) title = args.getString(KEY_INTENT_TITLE, "");
				// タイトル名を表示
				((TextView)this.findViewById(R.id.title)).setText(title);
				
				// 戻るボタン
				((ImageButton)this.findViewById(R.id.img_back)).setOnClickListener(this);
				
				// The adapter starts with an empty list and is filled from the intent list, so the
				// list it later returns is the adapter's own.
				this.adapter = new SingleSelectAdapter(this, new ArrayList<SingleSelectItem>());
				
				// リストを更新
				this.adapter.clearSingleSelectList();
				this.adapter.addSingleSelectItemList(listItem);
		
				// データの内容を反映
				this.adapter.notifyDataSetChanged();
		
				final RecyclerView list = (RecyclerView)this.findViewById(R.id.institueSelectSingleList);
				final LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
				list.setLayoutManager(layoutManager);
				list.setHasFixedSize(true);
				list.setItemViewCacheSize(20);
				list.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
				list.setDrawingCacheEnabled(true);
				// swapAdapter with true removes and recycles any existing views before the new
				// adapter is bound.
				list.swapAdapter(this.adapter, true);
				
				// データなし用テキストビューの表示にも対応
				this.switchEmptyView();
			}
		}
		else	{
			// 選択アイテムがなければ終了
			this.finish();
		}
	}

	/** 「データなし」用テキストビューの制御処理 */
	private void switchEmptyView() {
		// The empty text is shown only when the adapter has no items. Since onCreate rejects empty
		// lists, it ends up hidden after setup.
		if(this.adapter != null && this.viewEmpty != null) this.viewEmpty.setVisibility(this.adapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		
		// 連続起動を防止する為に、画面遷移させるViewを一定時間タッチオフにします。
		v.setEnabled(false);
		
		// Only the back image is handled; a click on any other view is just disabled for the
		// interval.
		if(v.getId() == R.id.img_back) {
			// 戻るボタン
			this.cancel();
		}

		// 連続起動を防止する為に、一定時間無効にしていたタッチイベントを復帰します。
		new Handler(this.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				// Re-enables the view 500 ms later, so repeated taps within that window are
				// ignored.
				v.setEnabled(true);
			}
		}, EXECUTABLE_INTERVAL);
		v.setOnClickListener(this);
		
	}
	
	/**
	 * 選択結果の項目リストを返して画面を終了する。<br>
	 */
	private void finishApp() {
		Intent intent = new Intent();
		// Whatever list the adapter holds is returned, serialized under the same key the caller
		// used.
		ArrayList<SingleSelectItem> list = this.adapter.getSingleSelectItems();
		intent.putExtra("key_intent_param", list);
		setResult(RESULT_OK, intent);
		finish();
	}
	
	/**
	 * キャンセルとして画面を終了する。<br>
	 * 引数なし。<br>
	 */
	private void cancel() {
		setResult(RESULT_CANCELED);
		finish();
	}

	/* (non-Javadoc)
	 * @see net.elrivex.mysos.view.adapter.SingleSelectAdapter.SingleSelectEventListener#onRecyclerViewClicked(android.view.View, int, net.elrivex.mysos.viewholder.SingleSelectItem)
	 */
	@Override
	public void onRecyclerViewClicked(View v, int position, SingleSelectItem item) {
		// The tapped position and item aren't passed on; the result is the adapter's whole list.
		finishApp();
	}

	
	/* (non-Javadoc)
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware back key is consumed, so only the on-screen back image or a row tap closes
		// this screen. Other keys return false without calling super.
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				return true;
		}
		
		return false;
	}
}
