/*
 * Shows a list of history records for one user, using the local database as the only source the
 * list is drawn from. onCreate builds an empty RecyclerView and then picks a path by connectivity.
 * When online, the history API is called with the user id. On success, the cached rows are
 * replaced, read back and shown. When offline, or when the API reports a response error, a failure
 * or a cancel, GetMynaHistoryDataTask reads whatever rows are already cached and shows them
 * instead. Every refresh ends in switchEmptyView, so the empty placeholder follows the adapter's
 * item count.
 */
package net.elrivex.mysos.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.R;
import net.elrivex.mysos.adapter.FenraliaHistoryAdapter;
import net.elrivex.mysos.dto.FenraliaHistory;
import net.elrivex.mysos.network.api.GetMynaRequestHistoryApi;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.Util;

import org.json.JSONObject;

public class FenraliaHistoryActivity extends BaseFragmentActivity implements View.OnClickListener, GetMynaRequestHistoryApi.GetMynaRequestHistoryApiCallback, FenraliaHistoryAdapter.FenraliaHistoryEventListener {

    private static final String TAG = "FenraliaHistoryActivity";

    private FenraliaHistoryAdapter adapter;
    private TextView viewEmpty;
    /**
     * Stays "" when the intent has no "key_intent_param" extra, and is then passed to the API
     * unchanged.
     */
    private String userId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fenralia_history);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("key_intent_param")) {
            userId = intent.getStringExtra("key_intent_param");
        }
        TextView title = findViewById(R.id.title);
        title.setText(getString(R.string.FenraliaGetHistory));
        viewEmpty = findViewById(R.id.view_empty);
        // The adapter starts empty so the list can be attached before any data exists. Each load
        // path later clears it and refills it.
        adapter = new FenraliaHistoryAdapter(this, this, new ArrayList<>());
        adapter.notifyDataSetChanged();
        RecyclerView listView = findViewById(R.id.fenraliaHistoryList);
        listView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        listView.setHasFixedSize(true);
        listView.setItemViewCacheSize(20);
        listView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        listView.setDrawingCacheEnabled(true);
        listView.swapAdapter(adapter, true);
        findViewById(R.id.img_back).setOnClickListener(this);
        // Connectivity only chooses between a fresh fetch and the cached rows. Both paths end by
        // filling the adapter from the database.
        if (Util.isConnected(this)) {
            execGetMynaRequestHistoryApi(userId);
        } else {
            new GetMynaHistoryDataTask().execute();
        }
    }

    /**
     * マイナポータル 利用履歴をインサート
     *
     * @param fenraliaHistories マイナポータル 利用履歴
     */
    private void insertFenraliaHistory(ArrayList<FenraliaHistory> fenraliaHistories) {
        getMySosDb().insertFenraliaHistory(fenraliaHistories);
    }

    /**
     * マイナポータル 利用履歴を全件削除
     */
    private void deleteFenraliaHistory() {
        getMySosDb().deleteFenraliaHistoryAll();
    }

    /**
     * マイナポータル 利用履歴を取得
     * @return マイナポータル 利用履歴
     */
    private List<FenraliaHistory> selectFenraliaHistory() {
        return getMySosDb().selectFenraliaHistory();
    }

    /**
     * Must run after the adapter's contents change, because it reads getItemCount: a count of 0
     * shows the placeholder and any positive count hides it.
     */
    private void switchEmptyView() {
        if (adapter != null && viewEmpty != null) {
            viewEmpty.setVisibility(adapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
        }
    }

    public void execGetMynaRequestHistoryApi(String userId) {
        GetMynaRequestHistoryApi getMynaRequestHistoryApi = new GetMynaRequestHistoryApi(this, this, true);
        getMynaRequestHistoryApi.execGetMynaRequestHistoryApi(userId);
    }

    @Override
    public void getMynaRequestHistoryApiSuccessful(ArrayList<FenraliaHistory> fenraliaHistories) {
        if (adapter != null) {
            adapter.clearFenraliaHistoryList();
            // Both branches wipe the whole cache first, so a null or empty server result also
            // clears it. For example, a reply with 0 items deletes every cached row, the reread
            // returns nothing, and the empty view appears.
            if (fenraliaHistories != null && fenraliaHistories.size() > 0) {
                deleteFenraliaHistory();
                insertFenraliaHistory(fenraliaHistories);
            } else {
                deleteFenraliaHistory();
            }
            // Rows are reread from the database instead of using the received list, so the screen
            // shows exactly what was stored.
            updateAdapter(selectFenraliaHistory());
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateAdapter(List<FenraliaHistory> items) {
        // Clear, add, notify, then switch: the empty view must be updated last, once the new count
        // is in place.
        adapter.clearFenraliaHistoryList();
        adapter.addFenraliaHistoryList(items);
        adapter.notifyDataSetChanged();
        switchEmptyView();
    }

    /**
     * On failure the list is filled from the cached rows in the local DB.
     */
    @Override
    public void getMynaRequestHistoryApiResponseError(JSONObject result) {
        new GetMynaHistoryDataTask().execute();
    }

    @Override
    public void getMynaRequestHistoryApiError(ErrorResponse errorResponse) {
        // A transport-level failure falls back to the cached rows, the same as a response error.
        new GetMynaHistoryDataTask().execute();
    }

    @Override
    public void getMynaRequestHistoryApiCancel(JSONObject result) {
        // A cancelled request also falls back to the cached rows, so the screen is never left
        // without data when a cache exists.
        new GetMynaHistoryDataTask().execute();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void onRecyclerViewClicked(View v, int position, FenraliaHistory item) {

    }

    /**
     * The task is an inner class so it can reach the activity's adapter and database accessor.
     */
    @SuppressLint("StaticFieldLeak")
    class GetMynaHistoryDataTask extends AsyncTask<Void, Void, List<FenraliaHistory>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<FenraliaHistory> doInBackground(Void... voids) {
            // The database read runs in doInBackground, off the UI thread.
            return selectFenraliaHistory();
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void onPostExecute(List<FenraliaHistory> fenraliaHistories) {
            super.onPostExecute(fenraliaHistories);
            // onPostExecute runs on the UI thread and repeats updateAdapter's clear, add, notify
            // and switch sequence.
            adapter.clearFenraliaHistoryList();
            adapter.addFenraliaHistoryList(fenraliaHistories);
            adapter.notifyDataSetChanged();
            switchEmptyView();
        }
    }
}
