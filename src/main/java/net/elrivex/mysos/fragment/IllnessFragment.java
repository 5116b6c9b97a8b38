/*
 * Shows the illnesses stored for the current family account as a list grouped by genre, keeping a
 * local database table in step with the server. getData chooses the source of the data. On the
 * first call (no API object yet) with a connection, the illness API runs; on success it replaces
 * the stored rows and redraws from the database, and on an error it redraws from the rows already
 * stored. Otherwise a background task reads the database. Tapping a row or calling addSickness
 * opens the editor with request code 100, and an OK result reloads the list. initApi empties the
 * list and clears the API reference, so the next getData goes to the network again.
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
import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.MyKarteActivity;
import net.elrivex.mysos.activity.MySicknessEditActivity;
import net.elrivex.mysos.adapter.IllnessAdapter;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dto.Sickness;
import net.elrivex.mysos.network.api.GetIllnessApi;
import net.elrivex.mysos.network.data.IllnessData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.IllnessItem;

import org.json.JSONObject;

public class IllnessFragment extends BaseFragment implements IllnessAdapter.SicknessEventListener, GetIllnessApi.GetIllnessApiCallback {
    private Activity activity;
    private RecyclerView recyclerView;
    private IllnessAdapter adapter;
    private TextView viewEmpty;
    public static final String TAG = "IllnessFragment";
    public static final String TAG_CONFIRM = "TAG_CONFIRM";
    public static final String INTENT_KEY_SICKNESS = "INTENT_KEY_SICKNESS";
    public static final String INTENT_KEY_UPDATE = "INTENT_KEY_UPDATE";
    public static final String INTENT_KEY_ADD = "INTENT_KEY_ADD";
    private GetIllnessApi getIllnessApi;
    /**
     * Copied once in onAttach from MyKarteActivity's static flag; while it is true, taps on rows
     * are ignored. Later changes to the static flag are not seen.
     */
    private boolean isLockScreenExecFlg;
    private MySosDb mySosDb;

    /**
     * The target fragment is registered with request code 100, and the arguments bundle starts
     * empty.
     */
    public static IllnessFragment newInstance(Fragment targetFragment) {
        IllnessFragment fragment = new IllnessFragment();
        fragment.setTargetFragment(targetFragment, 100);
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.illness_view, container, false);

        // The database must be set here, because every callback and getData path reads mySosDb
        // afterwards.
        mySosDb = getMySosDb();

        viewEmpty = view.findViewById(R.id.view_empty);

        List<IllnessItem> illnessItems = new ArrayList<>();

        // The adapter starts with an empty list and is filled later by updateAdapter; activity was
        // already set in onAttach, which runs before onCreateView.
        adapter = new IllnessAdapter(activity, this, illnessItems);
        adapter.notifyDataSetChanged();

        recyclerView = (RecyclerView) view.findViewById(R.id.illnessList);

        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setDrawingCacheEnabled(true);

        // Passing true removes and recycles any views already laid out, so no rows from an earlier
        // adapter remain on screen.
        recyclerView.swapAdapter(adapter, true);
        return view;
    }

    /**
     * A new API object is created on each call; once it is non-null, later getData calls read the
     * database instead of the network.
     */
    public void execGetIllnessApi(){
        getIllnessApi = new GetIllnessApi(activity, this, true);
        getIllnessApi.execGetIllnessApi(false);
    }

    @Override
    public void getIllnessApiSuccessful(List<IllnessData> illnessData) {

        final List<Sickness> sicknessItems = new ArrayList<>();

        // The userId comes from the current family account rather than from the response. A
        // non-numeric id or type throws NumberFormatException before the database is touched.
        for(IllnessData illnessItemData : illnessData) {
            Sickness sicknessItem = new Sickness();
            sicknessItem.id = Long.parseLong(illnessItemData.id);
            sicknessItem.userId = Common.getFamilyAccountUserId(activity);
            sicknessItem.genre = Integer.parseInt(illnessItemData.type);
            sicknessItem.name = illnessItemData.name;
            sicknessItems.add(sicknessItem);
        }

        // Clearing first makes the stored rows match the response exactly; an empty response
        // leaves the table empty and shows the empty view.
        mySosDb.clearSickness();
        mySosDb.insertIllness(sicknessItems);

        updateAdapter(getIllnessList());
    }

    @Override
    public void getIllnessApiCancel(JSONObject data) {
    }

    @Override
    public void getIllnessApiResponseError(JSONObject error) {
        // エラー時DBのデータを表示
        updateAdapter(getIllnessList());
    }

    @Override
    public void getIllnessApiError(ErrorResponse errorResponse) {
        // エラー時DBのデータを表示
        updateAdapter(getIllnessList());
    }

    /**
     * Example: genre 0 has two rows, genre 1 none and genre 2 one. The result is header(0), item,
     * item, header(2), item, footer, which is six entries.
     */
    private List<IllnessItem> getIllnessList(){

        List<IllnessItem> illnessItems = new ArrayList<>();

        // ジャンル0〜2の順に取得
        selectSicknessList(illnessItems, 0);
        selectSicknessList(illnessItems, 1);
        selectSicknessList(illnessItems, 2);

        return addFooterView(illnessItems);
    }

    /**
     * Appends to the list it is given and returns that same list. A genre with no stored rows adds
     * nothing, not even its header.
     */
    private List<IllnessItem> selectSicknessList(List<IllnessItem> illnessItems, int type) {
        List<Sickness>sicknessList = mySosDb.selectSicknessList(type);

        if (sicknessList.size() > 0) {
            IllnessItem headerItem = new IllnessItem();
            // View type 0 is a genre header, 1 an illness row and 2 the footer.
            headerItem.setViewType(0);
            headerItem.setGenre(type);
            illnessItems.add(headerItem);

            for (Sickness s : sicknessList) {
                IllnessItem sicknessItem = new IllnessItem();
                sicknessItem.setViewType(1);
                // The stored long id is narrowed to int for the list item.
                sicknessItem.setIllnessId((int) s.id);
                sicknessItem.setUserId(s.userId);
                sicknessItem.setIllnessGenre(s.genre);
                sicknessItem.setIllnessName(s.name);
                illnessItems.add(sicknessItem);
            }
        }
        return illnessItems;
    }


    private List<IllnessItem> addFooterView(List<IllnessItem> illnessItems) {
        // The footer is added only when there are rows, so an empty result stays at zero items and
        // switchEmptyView can show the empty message.
        if (illnessItems != null && illnessItems.size() > 0) {
            IllnessItem footerItem = new IllnessItem();
            footerItem.setViewType(2);
            illnessItems.add(footerItem);
        }
        return illnessItems;
    }

    private void switchEmptyView() {
        if (adapter != null && viewEmpty != null) {
            // The empty view is shown only when the adapter holds no items at all, footer
            // included.
            viewEmpty.setVisibility((adapter.getItemCount() <= 0) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Common.sendTrackingData(activity, Constants.TRACKING_NAME.SICKNESS_ACTIVITY_STR);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Once the adapter is null, updateAdapter does nothing, so API or task results arriving
        // after destruction are dropped.
        if (adapter != null) {
            adapter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRecyclerViewClicked(View view, int position, IllnessItem illnessItem) {
        // Editing opens only when the screen is not locked and MySosApplication reports that data
        // updates are enabled; otherwise the tap does nothing.
        if (illnessItem == null) {
            return;
        }
        if(!isLockScreenExecFlg) {
            if (MySosApplication.getInstance().isDataUpdate()) {
                Sickness sicknessData = new Sickness();
                sicknessData.id = illnessItem.getIllnessId();
                sicknessData.userId = "";
                sicknessData.genre = illnessItem.getIllnessGenre();
                sicknessData.name = illnessItem.getIllnessName();

                Intent intent = new Intent(activity.getApplicationContext(), MySicknessEditActivity.class);
                intent.putExtra(INTENT_KEY_UPDATE, true);
                intent.putExtra(INTENT_KEY_SICKNESS, sicknessData);
                // Request code 100 is shared with addSickness, so edits and additions both reload
                // the list in onActivityResult.
                startActivityForResult(intent, 100);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100:
                // On RESULT_OK the list is rebuilt from the database on the main thread; other
                // results leave it unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    adapter.clearSicknessItemList();
                    adapter.addIllnessItemList(getIllnessList());
                    switchEmptyView();
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    public void addSickness() {
        if (null == activity) {
            return;
        }
        // Nothing opens if the fragment is not attached. The editor receives an empty Sickness and
        // the add flag instead of the update flag.
        Intent addIntent = new Intent(activity, MySicknessEditActivity.class);
        addIntent.putExtra(INTENT_KEY_ADD, true);
        addIntent.putExtra(INTENT_KEY_SICKNESS, new Sickness());
        startActivityForResult(addIntent, 100);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();

        if(activity instanceof  MyKarteActivity){
            isLockScreenExecFlg = MyKarteActivity.isLockScreenExecFlg;
        }
    }

    /**
     * Replaces the whole adapter content and then updates the empty view from the new item count.
     */
    private void updateAdapter(List<IllnessItem> illnessItems) {
        if (adapter != null) {
            adapter.clearSicknessItemList();
            adapter.addIllnessItemList(illnessItems);
            adapter.notifyDataSetChanged();
            switchEmptyView();
        }
    }

    public void getData() {
        // Does nothing while detached or before onAttach has set activity.
        if (isDetached() || null == activity) {
            return;
        }

        // Only the first load tries the network, and only when connected. Every later call, and an
        // offline first call, reads the database.
        if (getIllnessApi == null) {
            if(Util.isConnected(activity)) {
                execGetIllnessApi();
            }else {
                new GetIllnessDataTask().execute();
            }
        } else {
            new GetIllnessDataTask().execute();
        }
    }


    /**
     * Reads the database off the main thread; onPostExecute runs on the main thread, where the
     * adapter may be updated.
     */
    class GetIllnessDataTask extends AsyncTask<Void, Void, List<IllnessItem>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<IllnessItem> doInBackground(Void... voids) {
            return getIllnessList();
        }

        @Override
        protected void onPostExecute(List<IllnessItem> illnessItems) {
            super.onPostExecute(illnessItems);
            updateAdapter(illnessItems);
        }
    }

    /**
     * Empties the list right away and drops the API reference, so the next getData call fetches
     * from the server again.
     */
    public void initApi() {
        getIllnessApi = null;
        updateAdapter(new ArrayList<IllnessItem>());
    }
}
