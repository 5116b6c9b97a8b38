/*
 * Shows dialysis history in a list, preferring fresh server data and keeping a local copy in the
 * app database. getData fetches from the server once when online; later calls, or an offline
 * device, read the stored copy on a background task instead. A successful fetch replaces the
 * stored rows and the list is then rebuilt by reading them back, so the screen always reflects the
 * database. initApi clears the list and resets the fetch state so the next getData goes back to
 * the server.
 */
package net.elrivex.mysos.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.DialysisDetailActivity;
import net.elrivex.mysos.adapter.DialysisHistoryAdapter;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dto.Dialysis;
import net.elrivex.mysos.network.api.GetDialysisApi;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.DialysisHistoryItem;

import org.json.JSONObject;

public class DialysisHistoryFragment extends BaseFragment implements DialysisHistoryAdapter.DialysisHistoryEventListener, GetDialysisApi.GetDialysisApiCallback {
    public final static String TAG = DialysisHistoryFragment.class.getSimpleName();
    private Activity activity;

    /**
     * Null means no fetch has started yet; getData uses that to decide between the server and the
     * stored copy, and initApi resets it.
     */
    private GetDialysisApi getDialysisApi;
    private RecyclerView recyclerView;
    private DialysisHistoryAdapter adapter;
    private TextView viewEmpty;
    /**
     * Local store of the last fetched history; every list the user sees is read from it.
     */
    private MySosDb mySosDb;

    public static DialysisHistoryFragment newInstance(Fragment fragment) {
        DialysisHistoryFragment fragmentHistoryFragment = new DialysisHistoryFragment();
        // The caller becomes the target fragment with request code 100.
        fragmentHistoryFragment.setTargetFragment(fragment, 100);
        Bundle arg = new Bundle();
        fragmentHistoryFragment.setArguments(arg);
        return fragmentHistoryFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View layout = inflater.inflate(R.layout.dialysis_history_view, container,false);
        mySosDb = getMySosDb();
        viewEmpty = layout.findViewById(R.id.view_empty);
        // The adapter starts empty and is filled later by updateAdapter or the background task.
        adapter = new DialysisHistoryAdapter(activity, this, new ArrayList<>());
        adapter.notifyDataSetChanged();

        recyclerView = (RecyclerView)layout.findViewById(R.id.dialysisHistoryList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.swapAdapter(adapter, true);
        return layout;
    }

    public void execGetDialysisApi(){
        // Each call creates a new API object, which also marks the history as fetched for later
        // getData calls.
        getDialysisApi = new GetDialysisApi(activity, this, true);
        getDialysisApi.execGetDialysisApi(false);
    }

    @Override
    public void getDialysisApiSuccessful(ArrayList<Dialysis> dialysisList) {
        List<DialysisHistoryItem> items = new ArrayList<>();
        // The adapter is cleared first; its new content comes only from the database read at the
        // end, not from the items built in the loop.
        adapter.clearDialysisHistoryItemList();

        if (dialysisList != null && dialysisList.size() > 0){
            for (Dialysis dialysis : dialysisList){
                DialysisHistoryItem historyItem = new DialysisHistoryItem();
                historyItem.setViewType(1);
                historyItem.setClinicName(dialysis.getClinicname());
                historyItem.setDialysisDate(dialysis.getDate());
                historyItem.setItems(dialysis.getItems());
                items.add(historyItem);
            }
            // Delete before insert, so the store holds exactly the latest server list and no
            // duplicates of earlier rows.
            deleteDialysisHistory();
            insertDialysisHistory(dialysisList);
        } else {
            // An empty or null server list clears the store, and the screen then shows the empty
            // view.
            deleteDialysisHistory();
        }
        List<DialysisHistoryItem> dbHistoryItems = selectDialysisHistory();
        updateAdapter(dbHistoryItems);
    }

    @Override
    public void getDialysisApiResponseError(JSONObject errorJsonObject) {
        // A server error response also wipes the stored history, unlike a failed request, which
        // keeps it.
        deleteDialysisHistory();
        List<DialysisHistoryItem> dbHistoryItems = selectDialysisHistory();
        updateAdapter(dbHistoryItems);
    }

    @Override
    public void getDialysisApiError(ErrorResponse errorResponse) {
        // A failed fetch keeps the stored history and shows it.
        List<DialysisHistoryItem> dbHistoryItems = selectDialysisHistory();
        updateAdapter(dbHistoryItems);
    }

    @Override
    public void getDialysisApiCancel(JSONObject errorJsonObject) {

    }

    /**
     * Appends one footer row of view type 2, only after at least one history row; an empty list
     * stays empty so the empty view can show.
     */
    private void addFooterView(List<DialysisHistoryItem> historyItems){
        if (historyItems != null && historyItems.size() > 0){
            DialysisHistoryItem footerItem = new DialysisHistoryItem();
            footerItem.setViewType(2);
            historyItems.add(footerItem);
        }
    }

    private void insertDialysisHistory(ArrayList<Dialysis> dialysisList){
        mySosDb.insertDialysisHistory(dialysisList);
    }

    private void deleteDialysisHistory() {
        mySosDb.clearDialysisHistory();
    }

    /**
     * Rows become items of view type 1 in the order the database returns them, plus the footer
     * when any exist.
     */
    private List<DialysisHistoryItem> selectDialysisHistory(){
        List<Dialysis> dialysisList;
        dialysisList = mySosDb.getDialysisHistory();

        List<DialysisHistoryItem> dialysisHistoryItems = new ArrayList<>();
        if(dialysisList.size() > 0){
            for (Dialysis dialysis : dialysisList){
                DialysisHistoryItem item = new DialysisHistoryItem();
                item.setViewType(1);
                item.setClinicName(dialysis.getClinicname());
                item.setDialysisDate(dialysis.getDate());
                item.setItems(dialysis.getItems());
                dialysisHistoryItems.add(item);
            }
            addFooterView(dialysisHistoryItems);
        }
        return dialysisHistoryItems;
    }

    private void switchEmptyView() {
        if (adapter != null && viewEmpty != null) {
            // The empty message shows only when the adapter reports no items.
            viewEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onRecyclerViewClicked(View view, int position, DialysisHistoryItem historyItem) {
        // Rebuilds a Dialysis from the tapped item's clinic, date and values and passes it to the
        // detail screen under request code 100.
        Dialysis dialysis = new Dialysis();
        dialysis.setClinicname(historyItem.getClinicName());
        dialysis.setDate(historyItem.getDialysisDate());
        dialysis.setItems(historyItem.getItems());

        Intent intent = new Intent(activity, DialysisDetailActivity.class);
        intent.putExtra("dialysis_set_data", dialysis);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onStart() {
        super.onStart();
        Common.sendTrackingData(activity, Constants.TRACKING_NAME.PRIMARY_CARE_DOCTOR_TAB_ACTIVITY_STR);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Taken from getActivity(), which is already set by the time onAttach runs.
        activity = getActivity();
    }

    /**
     * Does nothing before onCreateView has made the adapter; otherwise replaces its whole content
     * and refreshes the empty view.
     */
    private void updateAdapter(List<DialysisHistoryItem> dialysisHistoryItems){
        if (adapter != null) {
            adapter.clearDialysisHistoryItemList();
            adapter.addDialysisHistoryItemList(dialysisHistoryItems);
            adapter.notifyDataSetChanged();
            switchEmptyView();
        }
    }

    public void getData(){
        // Ignored while detached or before attach, since the API, database and adapter all need
        // the activity.
        if (isDetached()) {
            return;
        }
        if(activity == null){
            return;
        }
        // The server is contacted only on the first call while connected; with no connection, or
        // after a fetch has started, the stored copy is shown.
        if (getDialysisApi == null) {
            if (Util.isConnected(activity)){
                execGetDialysisApi();
            }else {
                new GetDialysisHistoryDataTask().execute();
            }
        }
        else {
            new GetDialysisHistoryDataTask().execute();
        }
    }

    public void initApi(){
        // Clearing the API object makes the next getData fetch from the server again; the list is
        // emptied meanwhile.
        getDialysisApi = null;
        List<DialysisHistoryItem> items = new ArrayList<>();
        updateAdapter(items);
    }

    /**
     * Reads the stored history off the UI thread, then swaps it into the adapter on the UI thread.
     */
    class GetDialysisHistoryDataTask extends AsyncTask<Void, Void, List<DialysisHistoryItem>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<DialysisHistoryItem> doInBackground(Void... voids) {
            return selectDialysisHistory();
        }

        @Override
        protected void onPostExecute(List<DialysisHistoryItem> historyItems) {
            super.onPostExecute(historyItems);
            // selectDialysisHistory has already added the footer to a non-empty list.
            adapter.clearDialysisHistoryItemList();
            adapter.addDialysisHistoryItemList(historyItems);
            adapter.notifyDataSetChanged();
            switchEmptyView();
        }
    }
}
