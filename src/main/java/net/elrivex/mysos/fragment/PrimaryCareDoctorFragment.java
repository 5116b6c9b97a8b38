/*
 * Shows the signed-in family account's primary care doctors in a RecyclerView and keeps a local
 * copy of them in MySosDb. getData chooses the source: the first call while online runs
 * GetBraraDorApi, and any other call reads the cached rows on a background AsyncTask. A successful
 * response replaces the whole cached table and the list, and an API error or error response falls
 * back to the cached rows. The detail and add screens are both started with request code 100, and
 * onActivityResult fetches again after an insert, update or delete. initApi clears the API field
 * so the next getData goes back to the network.
 */
package net.elrivex.mysos.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import net.elrivex.mysos.activity.MyKarteActivity;
import net.elrivex.mysos.activity.PrimaryCareDoctorAddActivity;
import net.elrivex.mysos.activity.PrimaryCareDoctorDetailActivity;
import net.elrivex.mysos.adapter.PrimaryCareDoctorAdapter;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dto.PrimaryCareDoctorDto;
import net.elrivex.mysos.network.api.GetBraraDorApi;
import net.elrivex.mysos.network.data.GetBraraDorData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.PrimaryCareDoctorItem;

import org.json.JSONObject;

/**
 * Implements the adapter's row-click listener and the API callback, so both adapter events and API
 * results arrive back in this fragment on the same instance.
 */
public class PrimaryCareDoctorFragment extends BaseFragment implements View.OnClickListener,
        PrimaryCareDoctorAdapter.PrimaryCareDoctorEventListener,
        GetBraraDorApi.GetBraraDorCallback{

    public static final String TAG = "PrimaryCareDoctorFragment";

    /**
     * 前回タップ時の押下間隔
     */
    private final static long EXECUTABLE_INTERVAL = 500;

    /**
     * Set in onAttach and used as the Context for the adapter, the API, the intents and the user
     * id lookup; addPrimaryCareDoctor and getData do nothing while it is null.
     */
    private Activity activity;

    /**
     * DBヘルパークラス
     */
    private MySosDb mySosDb;

    private RecyclerView recyclerView;

    private PrimaryCareDoctorAdapter adapter;

    private TextView viewEmpty;

    /**
     * 主治医取得API
     */
    private GetBraraDorApi getBraraDorApi;

    /**
     * Registers the target fragment with request code 100 and attaches an empty arguments bundle.
     */
    public static PrimaryCareDoctorFragment newInstance(Fragment target) {
        PrimaryCareDoctorFragment fragment = new PrimaryCareDoctorFragment();
        fragment.setTargetFragment(target, 100);

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.primary_care_doctor_view, container, false);
        mySosDb = getMySosDb();
        viewEmpty = view.findViewById(R.id.view_empty);

        // The adapter starts empty and is filled later by getBraraDorApiSuccessful or
        // updateAdapter; onAttach runs before onCreateView, so activity is already set here.
        adapter = new PrimaryCareDoctorAdapter(this.activity, this, new ArrayList<>());
        recyclerView = (RecyclerView) view.findViewById(R.id.primaryCareDoctorList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL,false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setDrawingCacheEnabled(true);
        // Passing true tells RecyclerView to drop views held over from any previous adapter.
        recyclerView.swapAdapter(adapter, true);
        return view;
    }

    /**
     * 主治医取得APIの実行
     */
    public void execGetBraraDorApi() {
        // Keeping the API in the field also marks that a fetch has been made, so getData reads
        // from the cache until initApi sets the field back to null.
        getBraraDorApi = new GetBraraDorApi(activity, this, true);
        getBraraDorApi.execGetBraraDorApi(false);
    }

    /**
     * Clears the adapter, then builds one DTO for the database and one view item for each response
     * entry, with the same field values in both. For example, 3 entries give 3 stored rows and 4
     * adapter items: 3 doctor rows of view type 1 plus 1 footer of view type 2. An empty response
     * deletes the cache and leaves the list empty, so the empty text is shown.
     */
    @Override
    public void getBraraDorApiSuccessful(List<GetBraraDorData> responseList) {

        adapter.clearPrimaryCareDoctorItemList();

        if (responseList.size() > 0) {
            List<PrimaryCareDoctorDto> primaryCareDoctorDtoList = new ArrayList<>();
            List<PrimaryCareDoctorItem> primaryCareDoctorItemList = new ArrayList<>();

            for (GetBraraDorData responseData : responseList) {

                PrimaryCareDoctorDto primaryCareDoctorDto = new PrimaryCareDoctorDto();
                primaryCareDoctorDto.setBraraDorId(responseData.id);
                // The user id comes from the current family account, not from the response, so
                // cached rows are tagged with whoever was signed in at fetch time.
                primaryCareDoctorDto.setUserId(Common.getFamilyAccountUserId(activity));
                primaryCareDoctorDto.setInstituteName(MySosDb
                        .convertString(responseData.institueName));
                primaryCareDoctorDto.setDepartment(MySosDb
                        .convertString(responseData.department));
                primaryCareDoctorDto.setDoctorName(MySosDb
                        .convertString(responseData.doctorName));
                primaryCareDoctorDto.setAddress(MySosDb
                        .convertString(responseData.address));
                primaryCareDoctorDto.setTel(MySosDb
                        .convertString(responseData.tel));
                primaryCareDoctorDto.setUrl(MySosDb
                        .convertString(responseData.url));
                primaryCareDoctorDto.setMessage(MySosDb
                        .convertString(responseData.message));
                primaryCareDoctorDto.setOutServiceId(MySosDb
                        .convertString(responseData.outservice_id));
                primaryCareDoctorDtoList.add(primaryCareDoctorDto);

                PrimaryCareDoctorItem primaryCareDoctorItem = new PrimaryCareDoctorItem();
                // View type 1 marks a doctor row, and addFooterView uses 2 for the trailing
                // footer.
                primaryCareDoctorItem.setViewType(1);
                primaryCareDoctorItem.setBraraDorId(responseData.id);
                primaryCareDoctorItem.setUserId(Common.getFamilyAccountUserId((activity)));
                primaryCareDoctorItem.setInstituteName(MySosDb
                        .convertString(responseData.institueName));
                primaryCareDoctorItem.setDepartment(MySosDb
                        .convertString(responseData.department));
                primaryCareDoctorItem.setDoctorName(MySosDb
                        .convertString(responseData.doctorName));
                primaryCareDoctorItem.setAddress(MySosDb
                        .convertString(responseData.address));
                primaryCareDoctorItem.setTel(MySosDb
                        .convertString(responseData.tel));
                primaryCareDoctorItem.setUrl(MySosDb
                        .convertString(responseData.url));
                primaryCareDoctorItem.setMessage(MySosDb
                        .convertString(responseData.message));
                primaryCareDoctorItem.setOutServiceId(MySosDb
                        .convertString(responseData.outservice_id));
                primaryCareDoctorItemList.add(primaryCareDoctorItem);
            }
            // Deleting before inserting leaves the table holding exactly this response, so doctors
            // removed on the server also disappear locally.
            deletePrimaryCareDoctor();
            insertPrimaryCareDoctor(primaryCareDoctorDtoList);
            // The footer is added to the view list only, after the DTO list has been saved, so the
            // footer is never written to the database.
            addFooterView(primaryCareDoctorItemList);
            adapter.addPrimaryCareDoctorItemList(primaryCareDoctorItemList);
        } else {
            deletePrimaryCareDoctor();
        }
        // Runs for both branches, so the cleared or refilled list and the empty text update
        // together.
        adapter.notifyDataSetChanged();
        switchEmptyView();
    }

    /**
     * A cancelled call leaves the list as it is.
     */
    @Override
    public void getBraraDorApiCancel(JSONObject jsonObject) {
        // 処理なし
    }

    /**
     * On an API error response or a failed call, the list is rebuilt from the last cached rows.
     */
    @Override
    public void getBraraDorApiResponseError(JSONObject jsonObject) {
        updateAdapter(selectPrimaryCareDoctorList());
    }

    @Override
    public void getBraraDorApiError(ErrorResponse errorResponse) {
        updateAdapter(selectPrimaryCareDoctorList());
    }

    /**
     * Changes the given list in place, adding a view type 2 item only when it already holds at
     * least one doctor, so an empty result stays empty and the empty text can show.
     */
    private void addFooterView(List<PrimaryCareDoctorItem> primaryCareDoctorItemList) {
        if (primaryCareDoctorItemList != null && primaryCareDoctorItemList.size() > 0) {
            PrimaryCareDoctorItem primaryCareDoctorItem = new PrimaryCareDoctorItem();
            primaryCareDoctorItem.setViewType(2);
            primaryCareDoctorItemList.add(primaryCareDoctorItem);
        }
    }

    /**
     * Reads every cached doctor row and turns each into a view type 1 item, keeping the stored
     * user id. It does not touch the adapter, so the AsyncTask can call it from a background
     * thread.
     */
    private List<PrimaryCareDoctorItem> selectPrimaryCareDoctorList() {

        List<PrimaryCareDoctorDto>primaryCareDoctorDtoList = mySosDb.selectPrimaryCareDoctorList();
        List<PrimaryCareDoctorItem> primaryCareDoctorItemList = new ArrayList<>();

        for (PrimaryCareDoctorDto dto : primaryCareDoctorDtoList) {
            PrimaryCareDoctorItem item = new PrimaryCareDoctorItem();
            item.setViewType(1);
            item.setBraraDorId(dto.getBraraDorId());
            item.setUserId(dto.getUserId());
            item.setInstituteName(dto.getInstituteName());
            item.setDepartment(dto.getDepartment());
            item.setDoctorName(dto.getDoctorName());
            item.setAddress(dto.getAddress());
            item.setTel(dto.getTel());
            item.setUrl(dto.getUrl());
            item.setMessage(dto.getMessage());
            item.setOutServiceId(dto.getOutServiceId());
            primaryCareDoctorItemList.add(item);
        }

        return primaryCareDoctorItemList;
    }

    private void insertPrimaryCareDoctor(List<PrimaryCareDoctorDto> primaryCareDoctorList) {
        mySosDb.insertPrimaryCareDoctor(primaryCareDoctorList);
    }

    private void deletePrimaryCareDoctor() {
        mySosDb.deletePrimaryCareDoctorAll();
    }

    /**
     * 主治医リストが空の場合に表示するテキスト用のビューの表示を切り替えます。
     */
    private void switchEmptyView() {
        // Both views exist only after onCreateView. getItemCount includes the footer, but a footer
        // is only added next to at least one doctor, so the text shows only when there are no
        // doctors.
        if (adapter != null && viewEmpty != null) {
            viewEmpty.setVisibility(adapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The tapped item goes to the detail screen as an extra, and onActivityResult reads it back
     * from the result as a Serializable under the same key.
     */
    @Override
    public void onRecyclerViewClicked(View view, int position, PrimaryCareDoctorItem item) {
        Intent intent = new Intent(activity, PrimaryCareDoctorDetailActivity.class);
        intent.putExtra("primary_care_doctor_info", item);
        startActivityForResult(intent, 100);
    }

    /**
     * Disables the tapped view, then re-enables it after EXECUTABLE_INTERVAL milliseconds, so a
     * double tap inside 500 ms is ignored; the switch has no cases yet.
     */
    @Override
    public void onClick(View v) {
        // ボタンの無効化
        v.setEnabled(false);

        switch (v.getId()) {
            default :
                // 処理なし
        }

        // 一定時間後にボタンを有効化
        new Handler(Looper.myLooper()).postDelayed(() -> v.setEnabled(true), EXECUTABLE_INTERVAL);

        // クリックリスナー再設定
        v.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sends the tracking event every time the fragment becomes visible, not just on first
        // creation.
        Common.sendTrackingData(activity, Constants.TRACKING_NAME.PRIMARY_CARE_DOCTOR_TAB_ACTIVITY_STR);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 100 is used by both the detail and the add screens; results that are
        // cancelled or carry no intent are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // A true reservation flag is passed up to the host, but only when the host is
                // MyKarteActivity.
                if (bundle.containsKey("reservation_flag")) {
                    if (bundle.getBoolean("reservation_flag")) {
                        if (activity instanceof MyKarteActivity) {
                            ((MyKarteActivity) activity).isReservation = true;
                        }
                    }
                }
                // A missing action defaults to "finish", which matches none of the three actions
                // below, so no new fetch is started.
                String state = bundle.getString("action", "finish");
                PrimaryCareDoctorItem item = (PrimaryCareDoctorItem)
                        bundle.getSerializable("primary_care_doctor_info");
                // Fetches again only when the other screen reports an insert, update or delete and
                // returns an item, so the list and cache pick up the change.
                if (!TextUtils.isEmpty(state) && item != null
                        && ("insert".equals(state)
                        || "update".equals(state)
                        || "delete".equals(state))) {
                    execGetBraraDorApi();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = this.getActivity();
    }

    /**
     * The add screen's result comes back to onActivityResult with request code 100, the same as
     * the detail screen.
     */
    public void addPrimaryCareDoctor() {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PrimaryCareDoctorAddActivity.class);
        startActivityForResult(intent, 100);
    }

    /**
     * Replaces the adapter's whole content and refreshes the empty text; before onCreateView has
     * created the adapter, it does nothing.
     */
    private void updateAdapter(List<PrimaryCareDoctorItem> primaryCareDoctorItemList) {
        if (adapter != null) {
            adapter.clearPrimaryCareDoctorItemList();
            adapter.addPrimaryCareDoctorItemList(primaryCareDoctorItemList);
            adapter.notifyDataSetChanged();
            switchEmptyView();
        }
    }

    /**
     * For example, two calls while online: the first runs the API, and the second finds
     * getBraraDorApi set and reads the cache. When offline, the cache is read even on the first
     * call.
     */
    public void getData() {
        if (!isDetached() && activity != null) {
            if (getBraraDorApi == null) {
                if (Util.isConnected(activity)) {
                    execGetBraraDorApi();
                } else {
                    new GetPrimaryCareDoctorTask().execute();
                }
            } else {
                new GetPrimaryCareDoctorTask().execute();
            }
        }
    }

    public void initApi() {
        getBraraDorApi = null;
    }

    /**
     * Reads the cache off the main thread. onPostExecute runs on the main thread, adds the footer
     * and then updates the adapter.
     */
    class GetPrimaryCareDoctorTask extends AsyncTask<Void, Void, List<PrimaryCareDoctorItem>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<PrimaryCareDoctorItem> doInBackground(Void... voids) {
            return selectPrimaryCareDoctorList();
        }

        @Override
        protected void onPostExecute(List<PrimaryCareDoctorItem> primaryCareDoctorItemList) {
            super.onPostExecute(primaryCareDoctorItemList);
            addFooterView(primaryCareDoctorItemList);
            updateAdapter(primaryCareDoctorItemList);
        }
    }
}
