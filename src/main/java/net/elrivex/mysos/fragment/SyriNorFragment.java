/*
 * Shows the current account's hospital attendance records, each with a date, hospital, department
 * and reservation fields, and keeps a local database copy in step with the server. getData picks
 * the source. When the host activity's isReservation flag is set, or on the first load, the
 * attend-hospital API runs if connected, and otherwise a background task reads the database; later
 * loads read the database. A successful response replaces the stored rows and is shown directly,
 * while API errors show the stored rows. A tapped row opens either the reservation info screen or
 * the editor, depending on whether it has a reservation id. Each result code then reloads from the
 * database, refetches from the server or closes the host activity.
 */
package net.elrivex.mysos.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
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
import net.elrivex.mysos.activity.MySyriNorEditActivity;
import net.elrivex.mysos.activity.MySyriNorResInfoActivity;
import net.elrivex.mysos.activity.MyKarteActivity;
import net.elrivex.mysos.adapter.SyriNorAdapter;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dto.SyriNorDto;
import net.elrivex.mysos.network.api.GetAttendHospitalApi;
import net.elrivex.mysos.network.data.HospitalData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.HospitalItem;

import org.json.JSONObject;

public class SyriNorFragment extends BaseFragment implements SyriNorAdapter.SyriNorEventListener, GetAttendHospitalApi.GetAttendHospitalApiCallback {

    public static final String TAG = "SyriNorFragment";
    private Activity activity;
    private RecyclerView recyclerView;
    private SyriNorAdapter adapter;
    private TextView viewEmpty;
    private GetAttendHospitalApi getAttendHospitalApi;
    private boolean isLockScreenExecFlg;
    private MySosDb mySosDb;

    public static final String INTENT_KEY_ADD = "INTENT_KEY_ADD";

    /**
     * Edit and add results share REQUEST_CODE_EDIT; reservation info results use
     * REQUEST_CODE_RESERVATION, and the two are told apart in onActivityResult.
     */
    private static final int REQUEST_CODE_EDIT = 0;
    private static final int REQUEST_CODE_RESERVATION = 1;

    /**
     * The target fragment is registered with request code 100, and the arguments bundle starts
     * empty.
     */
    public static SyriNorFragment newInstance(Fragment targetFragment) {
        SyriNorFragment fragment = new SyriNorFragment();
        fragment.setTargetFragment(targetFragment, 100);
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hospital_history_view, container, false);

        // The database must be set here, because the callbacks, getSyriNorList and the background
        // task all use mySosDb.
        mySosDb = getMySosDb();

        viewEmpty = view.findViewById(R.id.view_empty);

        List<HospitalItem> hospitalItems = new ArrayList<>();

        adapter = new SyriNorAdapter(activity, this, hospitalItems);
        adapter.notifyDataSetChanged();

        // The adapter starts empty and is filled by the API callbacks or the background task;
        // activity was set earlier in onAttach.
        recyclerView = view.findViewById(R.id.syriNorList);

        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setDrawingCacheEnabled(true);

        recyclerView.swapAdapter(adapter, true);
        return view;
    }

    /**
     * A new API object is created on each call; once it is non-null, later getData calls without
     * the reservation flag read the database.
     */
    public void execGetAttendHospitalApi(){
        getAttendHospitalApi = new GetAttendHospitalApi(activity, this, true);
        getAttendHospitalApi.execGetAttendHospitalApi(false);
    }

    @Override
    public void getAttendHospitalApiSuccessful(List<HospitalData> hospitalData) {
        // After onDestroy has cleared the adapter, the response is dropped entirely, and the
        // stored rows are left untouched as well.
        if (null == adapter) {
            return;
        }

        // Clearing first means an empty response leaves zero items, so the empty view appears.
        adapter.clearHospitalItemList();
        if(hospitalData.size() > 0){
            final List<SyriNorDto> syriNorDtos = new ArrayList<>();
            final List<HospitalItem> hospitalItems = new ArrayList<>();

            // Each record is built twice: once as a SyriNorDto for storage and once as a
            // HospitalItem for display. The list shown therefore comes straight from the response,
            // not from reading the database again.
            for(HospitalData syriNorData : hospitalData) {
                SyriNorDto syriNor = new SyriNorDto();

                syriNor.userId = Common.getFamilyAccountUserId(activity);
                syriNor.id = Long.valueOf(syriNorData.id);
                syriNor.date = Long.valueOf(syriNorData.date);
                syriNor.department = syriNorData.department;
                syriNor.hospital = syriNorData.hospital;
                syriNor.reservationType = syriNorData.reservationData.reservation_type;
                syriNor.reservationId = syriNorData.reservationData.reservation_id;
                syriNor.reservationEndDate = Long.valueOf(syriNorData.reservationData.reservation_enddate);
                syriNor.reservationStatus = syriNorData.reservationData.reservation_status;
                syriNorDtos.add(syriNor);

                HospitalItem hospitalItem = new HospitalItem();

                // View type 1 is a record row and 2 is the footer.
                hospitalItem.setViewType(1);
                hospitalItem.setUserId(Common.getFamilyAccountUserId(activity));
                hospitalItem.setId(MySosDb.convertString(syriNorData.id));
                hospitalItem.setDate(MySosDb.convertString(syriNorData.date));
                hospitalItem.setHospital(MySosDb.convertString(syriNorData.hospital));
                hospitalItem.setDepartment(MySosDb.convertString(syriNorData.department));
                hospitalItem.setReservationType(MySosDb.convertString(syriNorData.reservationData.reservation_type));
                hospitalItem.setReservationId(MySosDb.convertString(syriNorData.reservationData.reservation_id));
                hospitalItem.setReservationEndDate(MySosDb.convertString(syriNorData.reservationData.reservation_enddate));
                hospitalItem.setReservationStatus(MySosDb.convertString(syriNorData.reservationData.reservation_status));
                hospitalItems.add(hospitalItem);
            }

            // Deleting before inserting makes the stored rows match the response exactly.
            deleteSyriNor();
            insertSyriNor(syriNorDtos);

            // The footer is added here because this branch always has at least one row.
            addFooterView(hospitalItems);
            adapter.addHospitalItemList(hospitalItems);
        }else{
            // An empty response also empties the stored rows, so a later offline load shows
            // nothing either.
            deleteSyriNor();
        }

        adapter.notifyDataSetChanged();
        switchEmptyView();
    }

    @Override
    public void getAttendHospitalApiCancel(JSONObject data) {
    }

    @Override
    public void getAttendHospitalApiResponseError(JSONObject error) {
        // エラー時DBのデータを表示
        updateAdapter(getSyriNorList());
    }

    @Override
    public void getAttendHospitalApiError(ErrorResponse errorResponse) {
        // エラー時DBのデータを表示
        updateAdapter(getSyriNorList());
    }

    /**
     * The footer is added only to a non-empty list, so an empty result keeps the item count at
     * zero for switchEmptyView.
     */
    private List<HospitalItem> addFooterView(List<HospitalItem> hospitalItems) {
        if (hospitalItems != null && hospitalItems.size() > 0) {
            HospitalItem hospitalItem = new HospitalItem();
            hospitalItem.setViewType(2);
            hospitalItems.add(hospitalItem);
        }
        return hospitalItems;
    }

    /**
     * Example: three stored rows give four items, the last being the footer; zero stored rows give
     * an empty list and the empty view. The userId is taken from the current account, not from the
     * stored row.
     */
    private List<HospitalItem> getSyriNorList() {
        List<SyriNorDto> syriNorDtos = mySosDb.selectSyriNorList();
        List<HospitalItem> hospitalItems = new ArrayList<>();

        for(SyriNorDto syriNorData : syriNorDtos) {
            HospitalItem hospitalItem = new HospitalItem();

            hospitalItem.setUserId(Common.getFamilyAccountUserId(activity));
            hospitalItem.setId(String.valueOf(syriNorData.id));
            hospitalItem.setViewType(1);
            hospitalItem.setDate(String.valueOf(syriNorData.date));
            hospitalItem.setHospital(String.valueOf(syriNorData.hospital));
            hospitalItem.setDepartment(syriNorData.department);
            hospitalItem.setReservationType(syriNorData.reservationType);
            // A null reservation id becomes an empty string, so tapping that row opens the editor
            // rather than the reservation info screen.
            hospitalItem.setReservationId((syriNorData.reservationId != null) ? String.valueOf(syriNorData.reservationId) : "");
            hospitalItem.setReservationEndDate(String.valueOf(syriNorData.reservationEndDate));
            hospitalItem.setReservationStatus(syriNorData.reservationStatus);

            hospitalItems.add(hospitalItem);
        }
        return addFooterView(hospitalItems);
    }

    private void insertSyriNor(List<SyriNorDto> hospitalHistories) {
        mySosDb.insertSyriNor(hospitalHistories);
    }

    private void deleteSyriNor() {
        mySosDb.clearSyriNor();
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
        Common.sendTrackingData(activity, Constants.TRACKING_NAME.MY_PRESCRIPTION_ACTIVITY_STR);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Once the adapter is null, updateAdapter, the success callback and the task's
        // onPostExecute all skip their work.
        if (adapter != null) {
            adapter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRecyclerViewClicked(View view, int position, HospitalItem hospitalItem) {
        // Any exception while building the record or starting the screen is logged and swallowed,
        // so a bad row leaves the list unchanged.
        try {
            // While the screen is locked, taps do nothing.
            if (isLockScreenExecFlg) {
                return;
            }
            SyriNorDto syriNorDto = new SyriNorDto();
            syriNorDto.id = Long.valueOf(hospitalItem.getId());
            syriNorDto.date = Util.convertSecondToMilli(hospitalItem.getHospitalDate());
            syriNorDto.hospital = hospitalItem.getHospital();
            syriNorDto.department = hospitalItem.getDepartment();
            syriNorDto.reservationType = hospitalItem.getReservationType();
            syriNorDto.reservationId = hospitalItem.getReservationId();
            syriNorDto.reservationEndDate = Util.convertSecondToMilli(hospitalItem.getReservationEndDate());
            syriNorDto.reservationStatus = hospitalItem.getReservationStatus();

            Intent intent;
            int requestCode;

            // A row with a reservation id opens the reservation info screen with
            // REQUEST_CODE_RESERVATION (1); any other row opens the editor with REQUEST_CODE_EDIT
            // (0).
            if (!TextUtils.isEmpty(hospitalItem.getReservationId())) {
                intent = new Intent(activity.getApplicationContext(), MySyriNorResInfoActivity.class);
                requestCode = REQUEST_CODE_RESERVATION;
            } else {
                intent = new Intent(activity.getApplicationContext(), MySyriNorEditActivity.class);
                requestCode = REQUEST_CODE_EDIT;
            }

            // Both screens read the record from the same extra key, which addSyriNor also uses.
            intent.putExtra("INTENT_KEY_HOSPITAL_HISTORY", syriNorDto);
            startActivityForResult(intent, requestCode);

        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_EDIT:
                if (resultCode == Activity.RESULT_OK) {
                    // After a successful edit or addition, the list is rebuilt from the database
                    // on the main thread.
                    updateAdapter(getSyriNorList());
                } else {
                    // A non-OK result that carries finish=true closes the host activity with
                    // RESULT_CANCELED and passes finish=true on to its own caller.
                    if (data != null) {
                        boolean isFinished = data.getBooleanExtra("finish", false);
                        if (isFinished) {
                            Intent intent = new Intent();
                            intent.putExtra("finish", true);
                            activity.setResult(Activity.RESULT_CANCELED, intent);
                            activity.finish();
                        }
                    }
                }
                break;
            case REQUEST_CODE_RESERVATION:
                // After the reservation screen returns OK, the list is fetched from the server
                // again, but only when connected; offline, the list stays as it was.
                if (resultCode == Activity.RESULT_OK && Util.isConnected(activity)) {
                    execGetAttendHospitalApi();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }

    }

    public void addSyriNor() {
        // Nothing opens if the fragment is not attached. The editor receives an empty SyriNorDto
        // and the add flag.
        if (null == activity) {
            return;
        }
        Intent addIntent = new Intent(activity.getApplicationContext(), MySyriNorEditActivity.class);
        addIntent.putExtra(INTENT_KEY_ADD, true);
        addIntent.putExtra("INTENT_KEY_HOSPITAL_HISTORY", new SyriNorDto());
        startActivityForResult(addIntent, REQUEST_CODE_EDIT);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();

        // The lock flag is read only at attach time; later changes to MyKarteActivity's static
        // flag are not seen.
        if(activity instanceof  MyKarteActivity){
            isLockScreenExecFlg = MyKarteActivity.isLockScreenExecFlg;
        }
    }

    /**
     * Replaces the whole adapter content and then updates the empty view from the new item count.
     */
    private void updateAdapter(List<HospitalItem> hospitalItems) {
        if (null != adapter) {
            adapter.clearHospitalItemList();
            adapter.addHospitalItemList(hospitalItems);
            adapter.notifyDataSetChanged();
            switchEmptyView();
        }
    }

    public void getData() {
        // Does nothing while detached or before onAttach has set activity.
        if (isDetached() || null == activity) {
            return;
        }

        if(activity instanceof MyKarteActivity) {
            MyKarteActivity mActivity = (MyKarteActivity) activity;
            // The host's reservation flag forces one fetch from the server and is then reset, so
            // the next getData follows the normal path.
            if (mActivity.isReservation) {
                getAttendHospital();
                mActivity.isReservation = false;
                return;
            }
        }

        // Only the first load goes through getAttendHospital; later loads read the database in the
        // background.
        if (getAttendHospitalApi == null) {
            getAttendHospital();
        } else {
            new GetSyriNorDataTask().execute();
        }
    }

    private void getAttendHospital() {
        // Offline, the database is read instead, so the stored copy is shown.
        if (Util.isConnected(activity)) {
            execGetAttendHospitalApi();
        } else {
            new GetSyriNorDataTask().execute();
        }
    }

    /**
     * Reads the database off the main thread; onPostExecute runs on the main thread, where the
     * adapter may be updated.
     */
    class GetSyriNorDataTask extends AsyncTask<Void, Void, List<HospitalItem>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<HospitalItem> doInBackground(Void... voids) {
            return getSyriNorList();
        }

        @Override
        protected void onPostExecute(List<HospitalItem> hospitalItems) {
            super.onPostExecute(hospitalItems);
            // The list from getSyriNorList already ends with a footer.
            if (null != adapter) {
                adapter.clearHospitalItemList();
                adapter.addHospitalItemList(hospitalItems);
                adapter.notifyDataSetChanged();
                switchEmptyView();
            }
        }
    }

    /**
     * Empties the list right away and drops the API reference, so the next getData call goes to
     * the server when connected.
     */
    public void initApi() {
        getAttendHospitalApi = null;
        updateAdapter(new ArrayList<HospitalItem>());
    }
}
