/*
 * Shows a list of past rescue requests from the local database, with each row's status fetched
 * from the server before the list is built. updateAdapter opens a cursor and walks it one row at a
 * time through nextStepEmergency and callGetEmergencyCallStatusApi, which store each row's estatus
 * and notdisplay in two maps keyed by emergency call id. Once the cursor is used up,
 * updateAdapterNext rebuilds the list from a fresh cursor and filters rows through those maps. A
 * background thread polls a shared preference flag so it can reload the list or dismiss the accept
 * dialog. A tap calls the rescue API, shows an accept/deny dialog for unaccepted manual calls, or
 * opens RescueCallActivity.
 */
package net.elrivex.mysos.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.activity.GroupCallActivity;
import net.elrivex.mysos.activity.RescueCallActivity;
import net.elrivex.mysos.adapter.RescueHistoryAdapter;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.GeneralListDialog;
import net.elrivex.mysos.dialog.InformationDialogFragment;
import net.elrivex.mysos.dto.RescueHistoryDto;
import net.elrivex.mysos.listener.ReliefRequestListener;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own list click listener and as the callback for the information and list dialogs;
 * the information dialog's positive callback does nothing.
 */
public class RescueHistoryFragment extends BaseFragment implements AdapterView.OnItemClickListener, InformationDialogFragment.InformationDialogFragmentCallback, GeneralListDialog.GeneralListDialogListener {

    /** ログ用TAG */
    private static final String TAG = RescueHistoryFragment.class.getSimpleName();

    // Tag -----------------------------------------------------------------------------------------
    private static final String TAG_INFORMATION = "TAG_INFORMATION";

    /**
     * Request code passed to startActivityForResult; onActivityResult acts only when this code
     * comes back with RESULT_OK.
     */
    public static final int TAG_CALL_ACTIVITY = 32700;
    /**
     * Result extra keys: the call id is read with getLong and the status with getInt.
     */
    public static final String RETURN_EMERGENCY_CALLUD = "RETURN_EMERGENCY_CALLUD";
    public static final String RETURN_EMERGENCY_STATUS = "RETURN_EMERGENCY_STATUS";

    private Context mContext;
    private AlertDialog mDialog;
    /**
     * Set in onAttach by casting the host context, so a host that does not implement
     * ReliefRequestListener throws ClassCastException; it is cleared on detach, and
     * onActivityCreated loads data only while it is set.
     */
    private ReliefRequestListener mListener;
    private ListView listView;
    private TextView tvNoData;
    /**
     * Set when the poller sees "-1" or after a successful accept; onResume then forces a full
     * reload and starts the poller again.
     */
    private boolean bUpdate;
    /**
     * Keeps the polling loop alive; the loop clears it itself, and so do onDestroy and every
     * outcome of setManualAccepted.
     */
    private boolean bRunning;
    private RescueHistoryAdapter adapter;
    private MySosDb mySosDb;

    //レコード順に状況を取得
    Cursor myCursorLoop = null;
    /**
     * Id of the row whose status request is in flight; the response callback reads this field to
     * key the maps, so only one request may run at a time.
     */
    long emergencyCallIdLoop = 0;
    /**
     * Maps emergency call id to server estatus; when both maps are null, updateAdapter re-queries
     * the server instead of using the cached values.
     */
    HashMap<Long, Integer> emergencyMap = null;
    /**
     * Maps emergency call id to the server's notdisplay flag; updateAdapterNext uses it to hide
     * rows.
     */
    HashMap<Long, Integer> displayMap = null;

    /**
     * Pairs a number with a list position; execCall searches these pairs by position.
     */
    private class numberTables{
        int num = 0;
        int pos = 0;
    }
    ArrayList<numberTables> groupNums = null;

    /**
     * コンストラクタ.
     */
    public RescueHistoryFragment() {
        super();
    }

    /**
     * Builds the fragment with an empty arguments bundle; it reads no arguments.
     */
    public static RescueHistoryFragment newInstance() {
        RescueHistoryFragment rescueHistoryFragment = new RescueHistoryFragment();
        Bundle args = new Bundle();
        rescueHistoryFragment.setArguments(args);
        return rescueHistoryFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rescue_history, container, false);
        tvNoData = (TextView)view.findViewById(R.id.rescue_no_data);
        // Uses the framework list id, so the layout must declare a ListView with
        // android.R.id.list.
        listView = (ListView)view.findViewById(android.R.id.list);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loads only while a listener host is attached; otherwise bUpdate is cleared so onResume
        // does not reload.
        if (mListener != null){
            init();
            mySosDb = getMySosDb();
            listView.setOnItemClickListener(this);

            updateAdapter();
            // Starts the poller unless an earlier one is still looping.
            if(!bRunning) dialogThread();

        } else {
            bUpdate = false;
        }
    }

    /**
     * Nulls both maps so the next updateAdapter fetches statuses from the server, and nulls the
     * adapter so updateAdapterNext creates a new one and attaches it to the list.
     */
    private void init(){
        emergencyMap = null;
        displayMap = null;
        emergencyCallIdLoop = 0;
        groupNums = null;

        adapter = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = (ReliefRequestListener) context;
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending update forces a server re-query and restarts the poller, because the poller
        // stopped when it set bUpdate.
        if (bUpdate){
            forceUpdateAdapter();
            dialogThread();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes any progress indicator left by the status chain when the screen stops.
        mListener.onCloseEasyProgress();
    }

    /**
     * 救援履歴画面：リスト 押下イベント
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        RescueHistoryDto dto = (RescueHistoryDto)adapterView.getItemAtPosition(position);
        final long emergencycallid = dto.getEmergencycallid();
        final String eCode = dto.getEcode();
        final String manualcall = dto.getManualcall();
        // Read before the null-userstatus branch resets it, so this value is the state from before
        // the tap.
        final boolean isAccepted = PreferenceUtil.getIsAccepted(mContext, eCode);
        String userstatus = dto.getUserstatus();
        // A null userstatus means the request has not been answered yet: the accepted flag is
        // reset, RescueCall is sent, and the activity opens only after a successful response.
        if (userstatus == null){
            PreferenceUtil.setIsAccepted(mContext, eCode, false, false);
            double latitude = dto.getLatitude();
            double longitude = dto.getLongitude();

            // API使用
            final WebAPI webApi = new WebAPI(mContext);
            webApi.responseListener = new WebAPI.ResponseListener() {

                @Override
                public void onResponse(WebAPI.WebAPIs method, JSONObject response) {
                    try {
                        // Nothing runs unless CheckStatus accepts the response; any exception in
                        // this block is only logged.
                        if (webApi.CheckStatus(response)) {
                            // 緯度経度から住所を取得する
                            Geocoder geocoder = new Geocoder(mContext, Common.getLocale(mContext));
                            List<Address> addresses = null;
                            try {
                                // Asks for up to five matches but uses only the first; an
                                // IOException is logged and leaves the address empty.
                                addresses = geocoder.getFromLocation(latitude, longitude, 5);
                            } catch (IOException e) {
                                LogEx.d("MySOS", Log.getStackTraceString(e));
                            }
                            StringBuilder sb = new StringBuilder();
                            if (addresses != null && !addresses.isEmpty()) {
                                Address address = addresses.get(0);
                                // Joins address lines with no separator until getAddressLine
                                // returns null past the last index, so lines "A" and "B" give
                                // "AB".
                                for (int i = 0;; i++) {
                                    String addressLine = address.getAddressLine(i);
                                    if (addressLine == null) {
                                        break;
                                    }
                                    sb.append(addressLine);
                                }
                            }
                            try {
                                // Saves the response and address and refreshes the list; a
                                // RuntimeException here is logged, and the activity still opens
                                // below.
                                mySosDb.updateRescue(eCode, response, sb.toString());
                                updateAdapter();
                            } catch (RuntimeException e) {
                                LogEx.d("MySOS", Log.getStackTraceString(e));
                            }
                            callRescueCallActivity(eCode, emergencycallid);
                        }
                    } catch (Exception e) {
                        LogEx.d("MySOS", Log.getStackTraceString(e));
                    }
                }

                @Override
                public void onError(WebAPI.WebAPIs method, ErrorResponse error) {
                    // Errors and cancels alike show the generic server error dialog.
                    missDialogShow();
                }

                @Override
                public void onCancel(JSONObject response) {
                    missDialogShow();
                }
            };
            // API実行
            webApi.RescueCall(eCode);
        } else if(manualcall.equals("1") && isAccepted == false) {
            // A dialog that is already showing blocks the new one, so repeated taps do not stack
            // dialogs.
            if (mDialog != null && mDialog.isShowing()){
                return;
            }

            final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

            // The positive button carries the denial label and sends "1"; the negative button
            // carries the accept label and sends "0".
            builder.setMessage(getString(R.string.AcceptanceQuestion) + "\n\n")
                    .setTitle(R.string.RequestHelpfromManageScreen)
                    .setPositiveButton(R.string.Perform_Denial,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    //受託しないを選択
                                    setManualAccepted("1", eCode, emergencycallid);
                                }
                            }
                    )
                    .setNegativeButton(R.string.Perform_Accept,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    //受託するを選択
                                    setManualAccepted("0", eCode, emergencycallid);
                                }
                            }
                    );

            // Setting "1" makes a running poller reset the flag to "0" and force a list reload.
            PreferenceUtil.putPushDialogActiveMessage(mContext, "1");

            mDialog = builder.create();
            mDialog.show();
        } else {
            // Answered requests that need no acceptance open the call screen directly.
            callRescueCallActivity(eCode, emergencycallid);
        }
    }

    /**
     * Polls a preference flag in a loop: "-1" ends polling, marks a pending update and dismisses
     * the dialog on the UI thread, while "1" is reset to "0" and a full reload runs on the UI
     * thread. Writing "0" first keeps a value left over from before from firing at once.
     */
    private void dialogThread(){
        bRunning = true;
        bUpdate = false;
        PreferenceUtil.putPushDialogActiveMessage(mContext, "0");

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (bRunning) {
                        // The bUpdate check lets the "-1" path run once; clearing bRunning then
                        // ends the loop.
                        if (bUpdate == false && PreferenceUtil.getPushDialogActiveMessage(mContext).equals("-1")) {
                            bUpdate = true;
                            bRunning = false;
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mDialog != null) {
                                        mDialog.dismiss();
                                    }
                                }
                            });
                        } else if (PreferenceUtil.getPushDialogActiveMessage(mContext).equals("1")) {
                            PreferenceUtil.putPushDialogActiveMessage(mContext, "0");

                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    forceUpdateAdapter();
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Any exception, for example getActivity returning null after detach, ends the
                    // thread after logging.
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }
            }
        }).start();
    }

    /**
     * Opens the call screen in history mode with the rescue code and call id; its result comes
     * back through onActivityResult.
     */
    void callRescueCallActivity(String eCode, Long emergencycallid) {
        Intent intent = new Intent(mContext, RescueCallActivity.class);
        intent.putExtra("INTENT_KEY_ECODE", eCode);
        intent.putExtra("INTENT_KEY_MODE", "INTENT_VALUE_MODE_HISTORY");
        intent.putExtra("INTENT_VALUE_EMERGENCYCALLID", emergencycallid);

        startActivityForResult(intent, TAG_CALL_ACTIVITY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int status = 0;
        long callId = 0;

        // Null data or extras mean nothing is recorded.
        if(data == null) return;
        Bundle bundle = data.getExtras();
        if(bundle == null) return;

        if(requestCode == TAG_CALL_ACTIVITY && resultCode == Activity.RESULT_OK){
            callId = bundle.getLong(RETURN_EMERGENCY_CALLUD);
            status = bundle.getInt(RETURN_EMERGENCY_STATUS);

            try {
                // Stores the returned status for that call; if the map is null the exception is
                // swallowed, and updateAdapter then does a full reload.
                emergencyMap.put(callId, status);
            }catch (Exception e){}
            updateAdapter();

        }
    }

    /**
     * エラーダイアログ表示処理
     */
    private void missDialogShow() {
        // 情報ダイアログ
        try {
            // The message joins two string resources with a newline and can only be closed with
            // OK.
            String str = getString(R.string.SysServerErr) + "\n" + getString(R.string.SysWave);

            InformationDialogFragment dialog = InformationDialogFragment.getInstance(str, R.string.OK, 0, null);
            dialog.setCancelable(false);
            showDialogFragment(dialog, TAG_INFORMATION);
        } catch (Exception e) {
            LogEx.d("MySOS", Log.getStackTraceString(e));
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the adapter's cursor and stops the poller before the fragment goes away.
        if(adapter != null){
            adapter.changeCursor(null);
            adapter = null;
        }
        bRunning = false;
        super.onDestroy();
    }

    /**
     * Each map is nulled only when it holds entries; when both are null, updateAdapter re-queries
     * the server, and otherwise it rebuilds from the cached maps.
     */
    private void forceUpdateAdapter() {
        if(emergencyMap != null && emergencyMap.size() != 0) {
            emergencyMap.clear();
            emergencyMap = null;
        }
        if(displayMap != null && displayMap.size() != 0) {
            displayMap.clear();
            displayMap = null;
        }

        updateAdapter();
    }

    private void updateAdapter() {
        if(emergencyMap == null && displayMap == null) {

            emergencyMap = new HashMap<Long, Integer>();
            displayMap = new HashMap<Long, Integer>();

            // Kept in a field because the asynchronous status chain moves it forward across
            // callbacks.
            myCursorLoop = mySosDb.getRescueCursor();

            // With no rows, only the no-data text is shown; the adapter and progress indicator are
            // left as they are.
            if(myCursorLoop.getCount() > 0) {
                tvNoData.setVisibility(View.GONE);

                if(myCursorLoop.moveToFirst()) {
                    // Moving back to before the first row lets the first moveToNext in
                    // nextStepEmergency land on row 0.
                    myCursorLoop.moveToPrevious();

                    // This progress indicator is closed in updateAdapterNext once the chain ends.
                    mListener.onShowEasyProgress();
                    nextStepEmergency();
                }
            }
            else{
                tvNoData.setVisibility(View.VISIBLE);
            }
        }
        else{
            updateAdapterNext();
        }
    }

    /**
     * Sends one status request for emergencyCallIdLoop; a response or cancel moves the chain to
     * the next row.
     */
    void callGetEmergencyCallStatusApi() {

        // API使用
        final WebAPI webApi = new WebAPI(mContext, true);

        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs webAPIs, JSONObject jsonObject) {
                try {
                    // If either key is missing, getInt throws, nothing is stored for this id, and
                    // getEstatus later returns -1.
                    int estatus = jsonObject.getInt("estatus");
                    int notdisplay = jsonObject.getInt("notdisplay");

                    emergencyMap.put(emergencyCallIdLoop, estatus);
                    displayMap.put(emergencyCallIdLoop, notdisplay);
                } catch (JSONException e) {
                }
                nextStepEmergency();
            }

            @Override
            public void onError(WebAPI.WebAPIs webAPIs, ErrorResponse errorResponse) {
                // An error does not call nextStepEmergency, so the chain stops here; a null error
                // also sets the host activity on the WebAPI before the error is shown.
                if (errorResponse == null) {
                    webApi.setEndActivity((BaseFragmentActivity) mContext);
                }
                webApi.ShowError(errorResponse);
            }

            @Override
            public void onCancel(JSONObject jsonObject) {
                // A cancelled request skips this row and the chain moves on.
                nextStepEmergency();
            }
        };

        webApi.GetEmergencyCallStatus(emergencyCallIdLoop);
    }

    private void nextStepEmergency() {
        // When the cursor is used up, the list is built from the statuses gathered so far.
        if(myCursorLoop.moveToNext()) {
            try {
                emergencyCallIdLoop = myCursorLoop.getLong(myCursorLoop.getColumnIndexOrThrow("emergencycallid"));
                callGetEmergencyCallStatusApi();
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        else{
            updateAdapterNext();
        }
    }

    private void updateAdapterNext() {
        if(mListener != null) mListener.onCloseEasyProgress();

        // A fresh cursor, separate from the one the status chain walked.
        Cursor myCursor = mySosDb.getRescueCursor();

        ArrayList<RescueHistoryDto> items = new ArrayList<RescueHistoryDto>();
        for (boolean next = myCursor.moveToFirst(); next; next = myCursor.moveToNext()) {
            RescueHistoryDto dto = new RescueHistoryDto();
            try {
                long emergencyCallId = myCursor.getLong(myCursor.getColumnIndexOrThrow("emergencycallid"));
                // Rows with a null id use -1, which has no map entry, so both lookups return -1.
                if(myCursor.isNull(myCursor.getColumnIndexOrThrow("emergencycallid"))) emergencyCallId = -1;

                int status = getEstatus(emergencyCallId);
                // A row shows when its estatus is 0 or 1, or when notdisplay is 0: estatus 2 with
                // notdisplay 0 shows, estatus 2 with notdisplay 1 is hidden, and a row with no
                // response (-1, -1) is hidden.
                if(status == 0 || status == 1 || getNotDisplay(emergencyCallId) == 0) {
                    dto.setEmergencycallid(emergencyCallId);
                    dto.setStatus(status);
                    dto.setEcode(myCursor.getString(myCursor.getColumnIndexOrThrow("ecode")));
                    dto.setUserstatus(myCursor.getString(myCursor.getColumnIndexOrThrow("userstatus")));
                    dto.setLatitude(myCursor.getDouble(myCursor.getColumnIndexOrThrow("latitude")));
                    dto.setLongitude(myCursor.getDouble(myCursor.getColumnIndexOrThrow("longitude")));
                    dto.setManualcall(myCursor.getString(myCursor.getColumnIndexOrThrow("manualcall")));
                    dto.setDate(myCursor.getLong(myCursor.getColumnIndexOrThrow("dateregistered")));
                    dto.setAddress(myCursor.getString(myCursor.getColumnIndexOrThrow("address")));
                    dto.setConfirm(myCursor.getString(myCursor.getColumnIndexOrThrow("confirm")));
                    items.add(dto);
                }
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        myCursor.close();

        //自動受託クリア
        PreferenceUtil.removeAcceptedEcodes(mContext);

        if (items.size() > 0) {
            tvNoData.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
        }

        // The first build creates and attaches the adapter; later builds swap its contents and
        // notify the list.
        if (adapter == null) {

            adapter = new RescueHistoryAdapter(mContext, items);
            listView.setAdapter(adapter);
        } else {
            adapter.clear();
            adapter.addAll(items);

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns -1 for an id with no entry, which the filter in updateAdapterNext treats as not
     * shown.
     */
    public int getEstatus(long emergencyCallId){
        if(emergencyMap.containsKey(emergencyCallId))
            return emergencyMap.get(emergencyCallId);
        else
            return -1;
    }

    /**
     * Returns -1 for an id with no entry, so such a row shows only when its estatus is 0 or 1.
     */
    public int getNotDisplay(long emergencyCallId){
        if(displayMap.containsKey(emergencyCallId))
            return displayMap.get(emergencyCallId);
        else
            return -1;
    }

    @Override
    public void onInformationPositive(Bundle args) {
    }

    @Override
    public void onClinicListItemClick(int position) {
        execCall(position);
    }

    /**
     * Finds the number paired with the tapped position and returns when none matches; a match only
     * gates the launch, as the activity starts without extras.
     */
    private void execCall(int position) {
        int num = -1;
        for (numberTables number: groupNums) {
            if(number.pos == position){
                num = number.num;
                break;
            }
        }
        if(num == -1) return;
        Intent intent = new Intent(mContext, GroupCallActivity.class);
        startActivity(intent);
    }

    /**
     * Sends the accept ("0") or decline ("1") choice for a rescue code; the result is acted on
     * only after CheckStatus passes.
     */
    void setManualAccepted(final String str, final String ecode, long emergencycallid) {
        // API使用
        final WebAPI webApi = new WebAPI(mContext);

        // 応答処理(ここから) ================================================
        webApi.responseListener = new WebAPI.ResponseListener() {

            @Override
            public void onResponse(WebAPI.WebAPIs method, JSONObject response) {

                if(webApi.CheckStatus(response)){
                    // On accept, the code is marked accepted, a tracking event is sent, bUpdate is
                    // set so onResume reloads, and the call screen opens.
                    if(str.equals("0")){
                        PreferenceUtil.setIsAccepted(mContext, ecode, true, true);
                        Common.sendTrackingEvent(getActivity(), Constants.TRACKING_NAME.ACCEPTED_CAT_STR, "", Constants.TRACKING_NAME.ACCEPTED_LAB_STR);
                        bUpdate = true;
                        callRescueCallActivity(ecode, emergencycallid);
                    }
                    else {
                        ((MySosApplication) getActivity().getApplication()).getMySosDb().removeRescue(ecode);

                        // On decline, the rescue row has just been removed from the database, so
                        // the list is refreshed without it.
                        updateAdapter();
                    }
                }

                // Every outcome stops the poller; it restarts on resume only if bUpdate was set.
                bRunning = false;
            }

            @Override
            public void onError(WebAPI.WebAPIs method, ErrorResponse error) {
                // エラーダイアログの表示
                webApi.ShowError(error);
                bRunning = false;
            }

            @Override
            public void onCancel(JSONObject response) {
                bRunning = false;
            }
        };

        webApi.RescueAccept(ecode, str);
    }
}
