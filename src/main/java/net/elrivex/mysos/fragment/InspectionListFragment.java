/*
 * Loads a clinic's inspection (DICOM study) list from a web API into a pull-to-refresh list and,
 * when an item is tapped, requests that study's URL to either open it in a web viewer or, in
 * transmission mode, confirm and hand it to the QR-writing screen. onCreateView inflates the
 * layout once and init wires the views and reads the clinic from JoinQrActivity or the arguments.
 * onResume calls onRefresh, which rebuilds the list request through getDicomListInit; its listener
 * parses the JSON with Gson and either fills the adapter or shows the empty layout. A tap runs
 * callDicomViewer, whose key request decides between the viewer and askCallTransmission, and
 * onPositive then calls callTransmissionActivity. The clinic id and name, and the instance pointer
 * me, are static and so shared by every instance; alreadyClickItem blocks further taps until a
 * callback or onResume clears it.
 */
package net.elrivex.mysos.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.activity.JoinQrActivity;
import net.elrivex.mysos.activity.QrWriteActivity;
import net.elrivex.mysos.activity.WebViewActivityEx;
import net.elrivex.mysos.adapter.InspectionListAdapter;
import net.elrivex.mysos.dialog.ConfirmDialogFragment;
import net.elrivex.mysos.dialog.ProgressDialogFragment;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own confirm-dialog callback, list item click listener and swipe-refresh listener, so
 * all three events arrive at the methods below.
 */
public class InspectionListFragment extends BaseFragment
        implements ConfirmDialogFragment.ConfirmDialogFragmentCallback,
        AdapterView.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Intent extra keys: KEY_SELECT_NO carries the clinic id and KEY_SELECT_NAME the clinic name,
     * both read by setClinicData(Intent) and written into the viewer and transmission intents.
     */
    public static final String KEY_SELECT_NO = "KEY_SELECT_NO";
    public static final String KEY_SELECT_NAME = "KEY_SELECT_NAME";
    public static final String KEY_SELECT_URI = "KEY_SELECT_URI";
    public static final String KEY_SELECT_MODALITY = "KEY_SELECT_MODALITY";
    public static final String KEY_SELECT_STUDY_INSTANCE_UID = "KEY_SELECT_STUDY_INSTANCE_UID";

    /**
     * 送信モードかどうか
     */
    public static final String KEY_FOR_TRANSMISSION = "KEY_FOR_TRANSMISSION";
    private static final String KEY_CONFIRM = "KEY_CONFIRM2";
    private static final String TAG = "InspectionListFragment";
    /**
     * Tag under which askCallTransmission shows its confirmation dialog.
     */
    private static final String TAG_CONFIRM_DIALOG = "TAG_CONFIRM_DIALOG2";

    /**
     * Root view kept across onCreateView calls, so the layout is inflated and init runs only while
     * this is null; onDestroy clears it.
     */
    View inspectionAll;

    /**
     * Items from the last successful list response; a click position indexes into it, so its order
     * must match the adapter's.
     */
    List<InspectionListAdapter.InspectionListAdapterItem> inspectionList;
    private ListView listView;

    private InspectionListAdapter adapter;
    private Context mContext;

    View listLayout;
    View errMsgLayout = null;

    /**
     * Static, so the selected clinic is shared by all instances and outlives a single view; the
     * setters write here through this, and onDestroy resets both to null.
     */
    private static String selectedClinicId;
    private static String selectedClinicName;

    // 検査イメージのデータ取得用
    WebAPI callGetDICOMList = null;

    /**
     * Both pull-to-refresh layouts are registered to this fragment in init, so pulling either one
     * reaches onRefresh.
     */
    SwipeRefreshLayout swipeRedraw1 = null;
    SwipeRefreshLayout swipeRedraw2 = null;

    /**
     * Set from the key response only on the transmission path and read by callTransmissionActivity
     * when the dialog is confirmed.
     */
    Uri selectedUri = null;
    String selectedStudyInstanceUID = null;
    /**
     * Becomes true only when the arguments contain KEY_FOR_TRANSMISSION; the value stored under
     * that key is never read.
     */
    boolean transmissionFlg = false;
    private String selectModality;
    WebAPI callGetDICOMKey = null;
    ProgressDialogFragment progress = null;

    public static final String TAB_ID = "INSPECTION_TAB_ID";

    /**
     * Last instance whose view was created; getFragment may return null before onCreateView or
     * after onDestroy.
     */
    public static InspectionListFragment me = null;

    public static InspectionListFragment getFragment() {
        return me;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Assigned before getFragment() is used just below and in showProgress, which both depend
        // on it.
        me = this;

        if (inspectionAll == null) {
            // Inflate the layout for this fragment
            inspectionAll = inflater.inflate(R.layout.fragment_inspection_list, container, false);

            FragmentActivity parent = getFragment().getActivity();
            // Takes the clinic from JoinQrActivity only while none is set, so an earlier
            // setClinicData wins; arguments read in init can still replace it.
            if (selectedClinicId == null && parent != null && parent instanceof JoinQrActivity) {
                JoinQrActivity joinQrActivity = (JoinQrActivity)parent;
                selectedClinicId = joinQrActivity.getClinicId();
                selectedClinicName = joinQrActivity.getClinicName();
            }

            init();
        }

        return inspectionAll;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so this replaces the visibility init chose; the list response
        // later switches it again through updateAdapter or showNoDataErr.
        showData();

    }

    /**
     * Each call builds a new WebAPI with fresh listeners, then swaps the refresh listener from
     * getDicomListInit for one that retries GetDICOMList("") on the same object instead of
     * rebuilding it.
     */
    public void redrawDicomList() {
        getDicomListInit();

        // リフレッシュイベント
        callGetDICOMList.refreshTokenListener = (code) -> callGetDICOMList.GetDICOMList("");
        callGetDICOMList.GetDICOMList("");
    }

    /**
     * Reuses the existing callGetDICOMList, so redrawDicomList() must have created it first; an
     * empty clinic id shows the error layout, which also closes the progress dialog opened here.
     */
    public void redrawDicomList(String clinicId, String clinicName) {
        showProgress();

        this.selectedClinicId = clinicId;
        this.selectedClinicName = clinicName;

        if (!Util.isNullorEmpty(this.selectedClinicId)) {
            // リフレッシュイベント
            callGetDICOMList.refreshTokenListener = (code) -> callGetDICOMList.GetDICOMList();
            callGetDICOMList.GetDICOMList();
        } else {
            showNoDataErr();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void init() {

        listLayout = inspectionAll.findViewById(R.id.list_view_layout);
        listView = (ListView) inspectionAll.findViewById(android.R.id.list);
        errMsgLayout = inspectionAll.findViewById(R.id.no_data_error);
        swipeRedraw1 = (SwipeRefreshLayout) inspectionAll.findViewById(R.id.swipe_refresh1);
        swipeRedraw2 = (SwipeRefreshLayout) inspectionAll.findViewById(R.id.swipe_refresh2);
        swipeRedraw1.setOnRefreshListener(this);
        swipeRedraw2.setOnRefreshListener(this);

        // 表示リスト:表示なし対応用
        String[] items = new String[]{getString(R.string.Imageisnotregistered)};
        // Each row is restyled to 18dp centered text on top of the default simple_list_item_1
        // view.
        ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView mTextView = (TextView) super.getView(position, convertView, parent);

                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                mTextView.setGravity(Gravity.CENTER);

                return mTextView;
            }
        };

        // リストViewに一覧を設定
        ListView on_listView = (ListView) inspectionAll.findViewById(R.id.no_data_text_list);
        on_listView.setAdapter(mAdapter);

        listView.setOnItemClickListener(this);

        transmissionFlg = false;

        Bundle arg = this.getArguments();
        if (arg != null) {
            // Both the id and the name key must be present; one alone leaves the clinic as it was.
            if (arg.containsKey("SEND_HOSPITAL_ID") && arg.containsKey("SEND_HOSPITAL_NAME")) {
                selectedClinicId = arg.getString("SEND_HOSPITAL_ID");
                selectedClinicName = arg.getString("SEND_HOSPITAL_NAME");
            }
            if (arg.containsKey(KEY_FOR_TRANSMISSION)) {
                transmissionFlg = true;
            }
        }

        // With no clinic id or name, the error layout is shown; no request is issued here either
        // way.
        if (Util.isNullorEmpty(selectedClinicId) || Util.isNullorEmpty(selectedClinicName)) {
            showNoDataErr();
            return;
        }
    }

    /**
     * 検査イメージリストAPIの初期化&イベント設定
     */
    void getDicomListInit() {

        // The application context keeps the API object from holding the activity.
        callGetDICOMList = new WebAPI(getContext().getApplicationContext());
        callGetDICOMList.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs apiName, JSONObject response) {

                // Responses that arrive after the fragment is detached are dropped, because the
                // view and resources are no longer usable.
                if(!isAdded()){return;}

                hideProgress();

                // APIの実行結果がOK
                if (callGetDICOMList.CheckStatus(response)) {
                    // A non-empty list replaces the adapter; an empty study array shows the error
                    // layout instead.
                    inspectionList = createSicknessList(response.toString());

                    if (inspectionList.size() > 0) {
                        updateAdapter();
                    } else {
                        showNoDataErr();
                    }

                } else {
                    // メッセージ表示
                    callGetDICOMList.ShowError(response);
                    showNoDataErr();
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs apiName, ErrorResponse errorResponse) {

                if(!isAdded()){return;}

                hideProgress();

                callGetDICOMList.ShowError(errorResponse);
                showNoDataErr();

                // A null error response also pops the back stack, leaving this screen; a non-null
                // one stays on the error layout.
                if (null == errorResponse) {
                    getFragmentManager().popBackStack();
                }
            }

            @Override
            public void onCancel(JSONObject errorResponse) {

                if(!isAdded()){return;}

                hideProgress();

                callGetDICOMList.ShowError(errorResponse);

                if (null == errorResponse) {
                    getFragmentManager().popBackStack();
                }
            }
        };

        // リフレッシュイベント
        callGetDICOMList.refreshTokenListener = (code) -> redrawDicomList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Missing extras leave the id or name null, and showNoDataErr follows on the next init or
     * redraw.
     */
    public void setClinicData(Intent intent) {
        this.selectedClinicId = intent.getStringExtra(KEY_SELECT_NO);
        this.selectedClinicName = intent.getStringExtra(KEY_SELECT_NAME);
    }

    public void setClinicData(String clinicId, String clinicName) {
        this.selectedClinicId = clinicId;
        this.selectedClinicName = clinicName;
    }

    private void showNoDataErr() {
        // Returns before init has assigned the views or after onDestroy has cleared them, so the
        // progress dialog is only hidden when the layout exists.
        if (listLayout == null) {
            return;
        }
        listLayout.setVisibility(View.GONE);
        errMsgLayout.setVisibility(View.VISIBLE);
        hideProgress();
    }

    /**
     * Has no null checks, so init must have run first.
     */
    private void showData() {
        listLayout.setVisibility(View.VISIBLE);
        errMsgLayout.setVisibility(View.GONE);
    }


    private void updateAdapter() {

        // A new adapter is built on every update, using the context stored in onAttach.
        adapter = new InspectionListAdapter(mContext, inspectionList);

        // データを更新（再描画）する
        if (listView != null) {
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            showData();
        }

    }

    /**
     * The confirm button starts the transmission screen, and every dialog outcome re-enables item
     * taps.
     */
    @Override
    public void onPositive(Bundle args) {
        // 送信用アプリ起動のメソッドへ
        callTransmissionActivity();
        alreadyClickItem = false;
    }

    @Override
    public void onNegative(Bundle args) {
        alreadyClickItem = false;
    }

    @Override
    public void onCancel(Bundle arguments) {
        alreadyClickItem = false;
    }

    /**
     * The request runs asynchronously, so both spinners are stopped at once rather than when the
     * response arrives.
     */
    @Override
    public void onRefresh() {
        // リフレッシュ実行
        redrawDicomList();

        if (swipeRedraw1.isRefreshing()) {
            swipeRedraw1.setRefreshing(false);
        }
        if (swipeRedraw2.isRefreshing()) {
            swipeRedraw2.setRefreshing(false);
        }
    }


    /**
     * Gson maps the top-level study array onto buffList; for a response with two entries in study,
     * the result holds those two items in the same order.
     */
    private List<InspectionListAdapter.InspectionListAdapterItem> createSicknessList(String json) {
        List<InspectionListAdapter.InspectionListAdapterItem> inspectionListAdapters = new ArrayList<InspectionListAdapter.InspectionListAdapterItem>();

        Gson gson = new Gson();
        buffList buff = gson.fromJson(json, buffList.class);

        for (int i = 0; i < buff.study.length; i++) {
            inspectionListAdapters.add(buff.study[i]);
        }
        return inspectionListAdapters;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clears the static clinic fields and me as well, so a new instance starts with no clinic
        // unless one is set again.
        if (adapter != null) {
            adapter = null;
        }
        inspectionAll = null;
        listLayout = null;
        listView = null;
        selectedClinicId = null;
        selectedClinicName = null;
        me = null;

        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores taps while a previous tap's request or dialog is still pending.
        if (alreadyClickItem) {
            return;
        }
        alreadyClickItem = true;

        Util.delayAlfaBack(view);
        // 送信モード
        if(transmissionFlg) {
            callDicomViewer(position, true);
        } else {
            // DICOM表示デフォルト
            callDicomViewer(position, false);
        }
    }

    /**
     * Gson target whose single field matches the study array in the list response.
     */
    class buffList {
        InspectionListAdapter.InspectionListAdapterItem[] study;
    }

    /**
     * 送信API実行のための選択確認ダイアログ
     *
     * @param position
     */
    void askCallTransmission(int position) {

        Bundle args = new Bundle();
        StringBuilder sb = new StringBuilder();

        // The study date is split on spaces; exactly two parts add a date line, reformatted from
        // the yyyy-MM-dd pattern, and a time line, while any other count skips both lines.
        String[] termList = inspectionList.get(position).getStudyDate().split(" ");
        if (termList.length == 2) {
            // 選択した日付を追加
            sb.append(getString(R.string.InspectionDate) + " " + Util.getFormattedDate(getContext(), termList[0], "yyyy-MM-dd"));
            sb.append("\n");
            sb.append(getString(R.string.InspectionTime) + " " + termList[1]);
            sb.append("\n");
        }

        // The modality is stored for callTransmissionActivity as well as shown in the message.
        selectModality = inspectionList.get(position).getModality();
        sb.append(getString(R.string.Kind) + " " + selectModality);
        sb.append("\n\n");
        sb.append(getString(R.string.ImageSendMessage002));

        // An empty args bundle is passed, so the dialog callbacks rely on the fields set before
        // this call.
        ConfirmDialogFragment cd =
                ConfirmDialogFragment.getInstance(sb.toString(),
                        R.string.OK, R.string.ComCancel, 0, R.string.SelectedImage,
                        args, this);
        cd.setTargetFragment(InspectionListFragment.this, 0);
        showDialogFragment(cd, TAG_CONFIRM_DIALOG);

    }

    /**
     * 送信アプリを起動する。
     */
    void callTransmissionActivity() {
        // Needs selectedUri, which is set only on the transmission path just before the dialog
        // opens.
        Intent intent = new Intent(getActivity().getApplicationContext(), QrWriteActivity.class);
        intent.putExtra(KEY_SELECT_NO, selectedClinicId);
        intent.putExtra(KEY_SELECT_NAME, selectedClinicName);
        intent.putExtra(KEY_SELECT_URI, selectedUri.toString());
        intent.putExtra(KEY_SELECT_MODALITY, selectModality);
        startActivity(intent);
    }

    /**
     * 受信DICOM画像表示
     */
    void callDicomViewer(int position, boolean forTransmit) {

        // A new key request object is built per tap, with listeners bound to this position and
        // mode.
        callGetDICOMKey = new WebAPI(getContext().getApplicationContext());
        callGetDICOMKey.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs apiName, JSONObject response) {

                if(!isAdded()){return;}

                if (callGetDICOMKey.CheckStatus(response)) {

                    // If the response has no url, uri stays null and nothing is opened, and taps
                    // stay blocked until onResume resets the flag.
                    Uri uri = null;
                    try {
                        uri = Uri.parse(response.getString("url"));
                    } catch (JSONException e) {
                        LogEx.d(TAG, Log.getStackTraceString(e));
                    }

                    if (uri != null) {
                        if (forTransmit) {
                            // 送信確認ダイアログ表示処理
                            selectedUri = uri;
                            askCallTransmission(position);
                        } else {
                            // DICOM画像 ブラウザ表示機能
                            Intent detail = new Intent(getContext().getApplicationContext(),
                                    WebViewActivityEx.class);

                            // WEB表示対象のURLを渡す
                            detail.putExtra("KEY_URI", uri);
                            detail.putExtra("TITLE_MSG", getString(R.string.InspectionImage));
                            detail.putExtra("LANGUAGE_JP_EN_ONLY", "LANGUAGE_JP_EN_ONLY");
                            detail.putExtra(KEY_SELECT_NO, selectedClinicId);
                            detail.putExtra(KEY_SELECT_NAME, selectedClinicName);
                            detail.putExtra(KEY_SELECT_STUDY_INSTANCE_UID, selectedStudyInstanceUID);

                            startActivity(detail);
                        }
                    }
                } else {
                    callGetDICOMKey.ShowError(response);
                    alreadyClickItem = false;
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs apiName, ErrorResponse errorResponse) {
                // This listener has no isAdded guard, unlike onResponse.
                callGetDICOMKey.ShowError(errorResponse);
                alreadyClickItem = false;
            }

            @Override
            public void onCancel(JSONObject errorResponse) {
                callGetDICOMKey.ShowError(errorResponse);
                alreadyClickItem = false;
            }
        };

        // The clicked item's clinic replaces the selected clinic, so the viewer and transmission
        // intents carry the study's own clinic.
        selectedClinicId = inspectionList.get(position).getClinicid();
        selectedClinicName = inspectionList.get(position).getClinicname();
        selectedStudyInstanceUID = inspectionList.get(position).getStudyInstanceUID();
        callGetDICOMKey.refreshTokenListener = (code) -> callGetDICOMKey.GetDICOMKey(selectedClinicId, selectedStudyInstanceUID);
        // The list API's refresh listener is also redirected, so a token refresh on it retries
        // this key request until the next redrawDicomList rebuilds that object.
        callGetDICOMList.refreshTokenListener = (code) -> callGetDICOMKey.GetDICOMKey(selectedClinicId, selectedStudyInstanceUID);
        callGetDICOMKey.GetDICOMKey(selectedClinicId, selectedStudyInstanceUID);
    }

    /**
     * Set on tap and cleared by the dialog callbacks, key errors and onResume; a successful viewer
     * launch leaves it set until this screen resumes.
     */
    private boolean alreadyClickItem; // 連続クリック防止用

    /**
     * 画面復帰時の処理
     */
    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the list through onRefresh; this is also how the first load
        // happens, since onCreateView and onActivityCreated issue no request.
        alreadyClickItem = false;   // 連続クリック防止用フラグを戻す

        // 画面の更新
        onRefresh();
    }

    private void showProgress() {
        // At most one dialog exists; the field is assigned before the me check, so when me is null
        // no dialog is shown and later calls do nothing until hideProgress clears it.
        if (progress == null) {
            progress = new ProgressDialogFragment();

            if (getFragment() == null) {
                return;
            }

            BaseFragmentActivity parent = (BaseFragmentActivity) getFragment().getActivity();
            if (parent != null) {
                parent.showDialogFragment(progress, "");
            }
        }
    }

    /**
     * Dismiss failures are only logged, and the field is cleared regardless, so the next
     * showProgress creates a fresh dialog.
     */
    private void hideProgress() {
        if (progress != null) {
            if(progress != null) {
                try {
                    progress.dismiss();
                } catch (Exception e) {
                    LogEx.d(getClass().getSimpleName(), "progress.dismiss() err");
                }
            }
            progress = null;
        }
    }
}
