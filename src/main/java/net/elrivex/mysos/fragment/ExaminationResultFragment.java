/*
 * Shows the user's health-check courses from the local examination database as a list and keeps
 * that list in step with the server. callExamination sends the last import time stored in
 * preferences. A non-empty "course" array is written to the database by ExaminationDBTask, whose
 * onFinishDB then calls setData. An empty array either triggers one full reload or goes straight
 * to setData, which rebuilds mCourseList and the parallel dataSet, switches between the list and
 * the no-data text, and reports to the host callback. The add button opens a dialog that leads to
 * manual entry, or to a browser opened with a one-time key from GetFamilyQrOnetimeKeyApi.
 */
package net.elrivex.mysos.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.ExaminationDataActivity;
import net.elrivex.mysos.activity.ExaminationEditActivity;
import net.elrivex.mysos.activity.MedicalExaminationActivity;
import net.elrivex.mysos.adapter.ExaminationResultAdapter;
import net.elrivex.mysos.db.dao.ExaminationDao;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.ExaminationResult;
import net.elrivex.mysos.dto.clinic.ExaminationListDBDto;
import net.elrivex.mysos.listener.ExaminationDBListener;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.api.GetFamilyQrOnetimeKeyApi;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.task.ExaminationDBTask;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExaminationResultFragment extends BaseFragment implements AdapterView.OnItemClickListener, ExaminationDBListener, View.OnClickListener, GetFamilyQrOnetimeKeyApi.GetFamilyQrOnetimeKeyApiCallback {
    public static final String TAG = ExaminationResultFragment.class.getSimpleName();
    /**
     * Result codes checked in onActivityResult for REQUEST_EXAMINATION_RESULT: UPDATE and NEW
     * refetch from the server, while DELETE only rereads the local database.
     */
    public static final int RESULT_UPDATE = 1;            //!!!更新
    public static final int RESULT_DELETE = 2;            //!!!削除
    public static final int RESULT_NEW = 3;            //!!!追加
    private static final int REQUEST_EXAMINATION_RESULT = 500;
    /**
     * Milliseconds the add button stays disabled after a click before it is enabled again.
     */
    private static final long EXECUTABLE_INTERVAL = 2000; // 実行可能間隔
    public static final int REQUEST_CODE_MYNA_PORTAL_BROWSER = 4;

    /**
     * Appended to the fenralia_uri string, with the one-time key put in place of %s.
     */
    private static final String MYNA_PORTAL_URL_FORMAT = "/myna/examination/introduction?key=%s";

    private TextView tvNoData;
    private ListView mList;
    /**
     * Built in setData together with mCourseList, in the same order and with the same size, so
     * onItemClick can read both lists by one position.
     */
    private ArrayList<ExaminationResult> dataSet;
    /**
     * Assigned in onAttach only when the host is MedicalExaminationActivity; callExamination and
     * setData call it without a null check.
     */
    private ExaminationResultCallback callback;
    private List<ExaminationListDBDto> mCourseList;     //健診検査共通.コース情報リスト
    /**
     * Read from preferences just before each request; the token-refresh retry resends this same
     * field.
     */
    private String examinationLastUpdate;
    private Activity activity;

    /**
     * The host receives operationalNotification(true) when a fetch starts, and false when setData
     * finishes or the request is cancelled.
     */
    public interface ExaminationResultCallback {
        void operationalNotification(boolean operational);

        void updateExaminationResultNotification();
    }

    public static ExaminationResultFragment newInstance() {
        ExaminationResultFragment fragment = new ExaminationResultFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    //!!!onCreateView
    /***************************************************************************************
     * 函数名称：onCreateView
     * 函数描述：View作成
     * 引数：LayoutInflater、ViewGroup、Bundle　
     * 戻り値：View
     **************************************************************************************/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_examination_result, container, false);

        tvNoData = view.findViewById(R.id.examination_no_data);
        mList = view.findViewById(R.id.examination_list);

        final CoordinatorLayout layout = view.findViewById(R.id.floating_action_button_layout);
        // The footer height depends on the measured height of the floating button layout, which is
        // known only after layout; removing the listener after the first pass adds the footer
        // exactly once.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Space space = new Space(activity);
                space.setBackgroundColor(getResources().getColor(R.color.listbackground));
                // A footer as tall as the floating button area lets the last row scroll clear of
                // the button.
                space.setMinimumHeight(layout.getHeight());
                //スペースを追加
                mList.addFooterView(space);
                //グローバルレイアウトリスナーを削除
                layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        FloatingActionButton fab = view.findViewById(R.id.floating_action_button);
        fab.setOnClickListener(this);

        // The list is shown at first; setData switches to the no-data text if the database holds
        // no courses.
        mList.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);

        // Passing true allows one full reload if the server count disagrees with the local rows.
        callExamination(true);
        return view;
    }

    /**
     * When the server returns no courses but a count that differs from the local row count, and
     * isRecall is true, the tables are cleared, the stored time is reset to "0" and the request
     * runs again with isRecall false. A second mismatch therefore falls through to setData instead
     * of looping. Example: server count 5 and 3 local rows on the first call leads to clear, reset
     * and a full refetch.
     */
    private void callExamination(final boolean isRecall) {
        callback.operationalNotification(true);

        final WebAPI webApi = new WebAPI(activity);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs webApiId, JSONObject response) {
                if (!webApi.CheckStatus(response)) {
                    return;
                }
                // A response can arrive after the fragment is removed, so this stops before
                // getContext() or the views are touched.
                if (!isAdded())
                    return;
                try {
                    //健診検査共通.コース
                    JSONArray courseArray = response.getJSONArray("course");
                    if (courseArray.length() > 0) {
                        //!!!完了時間を保存し、データベースに記録
                        saveExaminationLastUpdate();
                        // The whole response is passed as text; the task reports back through
                        // onFinishDB on this fragment, which rereads the list.
                        new ExaminationDBTask(activity, response.toString(), ExaminationResultFragment.this).execute();
                    } else {
                        int count = response.getInt("count");
                        ExaminationDao examinationDao = new ExaminationDao(getContext().getContentResolver());
                        if (isRecall && count != examinationDao.getExaminationListByClinicId().size()) {
                            examinationDao.removeAllTable();
                            PreferenceUtil.setExaminationLastUpdate(activity, "0");
                            callExamination(false);
                        } else {
                            setData();
                        }
                    }
                } catch (JSONException e) {
                    // A malformed response still shows whatever the database already holds and
                    // ends the progress state.
                    LogEx.d("MySOS", android.util.Log.getStackTraceString(e));
                    setData();
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs webApiId, ErrorResponse errorResponse) {
                // Network errors also fall back to the stored data.
                setData();
            }

            @Override
            public void onCancel(JSONObject response) {
                // Cancelling ends the progress state without rereading the list.
                callback.operationalNotification(false);
            }
        };

        examinationLastUpdate = PreferenceUtil.getExaminationLastUpdate(activity);
        //トークン再取得後に再送信する
        webApi.refreshTokenListener = errorResponse -> webApi.GetExamination2(examinationLastUpdate);
        //!!!前回の取り込み時間を送信
        webApi.GetExamination2(examinationLastUpdate);
    }

    /**
     * 完了時間を保存
     */
    private void saveExaminationLastUpdate() {
        // Stores seconds, not milliseconds, and only when the current millis exceed the threshold;
        // for example 5,000,000,000 ms is saved as "5000000". Otherwise the previous value stays
        // in preferences.
        long timeInMillisecond = System.currentTimeMillis();
        if (timeInMillisecond > 2147500000L) {
            long timeInSecond = timeInMillisecond / 1000L;
            //日付を共有設定ファイルに保存
            PreferenceUtil.setExaminationLastUpdate(activity, String.valueOf(timeInSecond));
        }
    }

    //!!!onItemClick
    /***************************************************************************************
     * 函数名称：onItemClick
     * 函数描述：リストクリックイベント
     * 引数：AdapterView、View、int、long行　
     * 戻り値：void
     **************************************************************************************/
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //フッターのスペースは対象外
        if (position >= mCourseList.size()) {
            // Positions at or past the course count belong to the footer Space added in
            // onCreateView.
            return;
        }
        Bundle extras = new Bundle();
        extras.putString("clinic_id", mCourseList.get(position).clinicid);
        extras.putString("course_code", mCourseList.get(position).courseCode);
        // Date and clinic name come from dataSet, which setData copied from the course at the same
        // index, so they match this mCourseList row.
        extras.putString("course_date", dataSet.get(position).getDate());
        extras.putString("course_age", mCourseList.get(position).courseAge);
        extras.putString("clinic_name", dataSet.get(position).getClinic());
        extras.putString("course_name", mCourseList.get(position).courseName);
        extras.putString("course_grade", mCourseList.get(position).courseGrade);
        extras.putString("course_abnormality", mCourseList.get(position).courseAbnormality);
        extras.putString("course_flag", mCourseList.get(position).manualFlg);
        extras.putString("myna_flag", mCourseList.get(position).mynaflg);

        //詳細を見る
        Intent intent = new Intent(activity, ExaminationDataActivity.class);
        intent.putExtras(extras);
        // The detail screen's result code is handled in onActivityResult under this request code.
        startActivityForResult(intent, REQUEST_EXAMINATION_RESULT);
    }

    //!!!onFinishDB
    /***************************************************************************************
     * 函数名称：onFinishDB
     * 函数描述：postExecuteメソッド
     * 引数：ステータス　
     * 戻り値：void
     **************************************************************************************/
    @Override
    public void onFinishDB(int status) {
        //データを読み取る
        setData();
    }

    //!!!onClick
    /***************************************************************************************
     * 函数名称：onClick
     * 函数描述：クリックイベント
     * 引数：View　
     * 戻り値：void
     **************************************************************************************/
    @Override
    public void onClick(View view) {
        Util.delayAlfaBack(view);
        int id = view.getId();
        if (id == R.id.floating_action_button
                || id == R.id.header_add_button) {
            // The button is disabled at once and enabled again after EXECUTABLE_INTERVAL, so rapid
            // taps cannot open several dialogs.
            view.setEnabled(false);
            showExaminationRegistrationDialog();
            Handler handler = new Handler(Looper.myLooper());
            handler.postDelayed(() -> {
                view.setEnabled(true);
                view.setOnClickListener(ExaminationResultFragment.this);
            }, EXECUTABLE_INTERVAL);
        } else if(id == R.id.img_back) {
            // The back image closes the hosting activity.
            activity.finish();
        }
    }

    //!!!onActivityResult
    /***************************************************************************************
     * 函数名称：onActivityResult
     * 函数描述：結果を取得
     * 引数：int、int、Intent　
     * 戻り値：void
     **************************************************************************************/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //returnをReceive
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EXAMINATION_RESULT) {
            // Any other result code, such as a cancelled screen, leaves the list as it is.
            if (resultCode == RESULT_UPDATE || resultCode == RESULT_NEW) {
                //健診結果を再取得
                callExamination(true);
            } else if (resultCode == RESULT_DELETE) {
                //データを読み取る
                setData();
            }
        }
    }

    //!!!setData
    /***************************************************************************************
     * 函数名称：　setData
     * 函数描述：データを読み取る
     * 引数：なし　
     * 戻り値：void
     **************************************************************************************/
    private void setData() {
        //データベースから
        ExaminationDao examinationDao = new ExaminationDao(activity.getContentResolver());
        // Replaces the previous list on every call, so mCourseList always mirrors the database at
        // the time of the last read.
        mCourseList = examinationDao.getExaminationListByClinicId();

        //健康診断結果リスト構築
        dataSet = new ArrayList<>();
        //!!!リストがあるかどうかの判断、なければデータなし
        if (mCourseList.size() > 0) {
            // One ExaminationResult is made per course, in the same order, so indices line up with
            // mCourseList.
            for (int i = 0; i < mCourseList.size(); i++) {
                ExaminationResult result = new ExaminationResult();
                result.setClinic(mCourseList.get(i).clinicName);
                result.setName(mCourseList.get(i).courseName);
                result.setDate(mCourseList.get(i).courseDate);
                result.setAge(mCourseList.get(i).courseAge);
                result.setManualflg(mCourseList.get(i).manualFlg);
                result.setMynaflg(mCourseList.get(i).mynaflg);
                dataSet.add(result);
            }
            //!!!カスタマイズadapter生成とlistViewバンディング
            ExaminationResultAdapter adapter = new ExaminationResultAdapter(this.activity, dataSet);
            mList.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            mList.setAdapter(adapter);
            //リスナーリング
            mList.setOnItemClickListener(this);
        } else {
            mList.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
        // Both callbacks run in the data branch and in the no-data branch, ending the progress
        // state started in callExamination.
        callback.operationalNotification(false);
        callback.updateExaminationResultNotification();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity and callback are assigned only for this host type, which must also implement
        // ExaminationResultCallback for the cast to succeed.
        if (context instanceof MedicalExaminationActivity) {
            try {
                activity = (Activity) context;
                callback = (ExaminationResultCallback) context;
            } catch (ClassCastException e) {
                throw new ClassCastException();
            }
        }
    }

    /**
     * 健診検査登録ダイアログ表示
     */
    //!!!showExaminationRegistrationDialog
    /***************************************************************************************
     * 函数名称：showExaminationRegistrationDialog
     * 函数描述：追加ボタンはクリックされ
     * 引数：なし　
     * 戻り値：void
     **************************************************************************************/
    private void showExaminationRegistrationDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setTitle(getString(R.string.HealthCheckResultInput));
        // The array order decides the `which` value in examinationRegistrationListener: 0 opens
        // manual entry and 1 opens the portal flow.
        dialogData.setItems(activity.getResources().getStringArray(R.array.dialog_menu_vaccination_registration), examinationRegistrationListener);
        dialogData.setPositiveLabel(getResources().getString(R.string.ComCancel), null);
        dialogData.setCanceled(true);
        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);
        dialogFragment.setTargetFragment(this,100);
        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
        fragmentTransaction.add(dialogFragment, null);
        // commitAllowingStateLoss lets the dialog be added even after the fragment manager has
        // saved its state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Handles only indices 0 and 1; any other index does nothing.
     */
    private final DialogInterface.OnClickListener examinationRegistrationListener = (dialog, which) -> {
        //!!!追加ボタンはクリックされ、登録手動登録、マイナンバーポータル登録着用
        switch (which) {
            //!!!クリック手動登録
            case 0:
                if (activity != null) {
                    // Blank course code, name and date are passed in. The edit screen returns
                    // under REQUEST_EXAMINATION_RESULT, so RESULT_NEW triggers a refetch.
                    Bundle extras = new Bundle();
                    extras.putString("course_code", "");
                    extras.putString("course_name", "");
                    extras.putString("course_date", "");
                    Intent intent = new Intent(activity, ExaminationEditActivity.class);
                    intent.putExtras(extras);
                    this.startActivityForResult(intent, REQUEST_EXAMINATION_RESULT);
                }
                break;
            //!!!マイナンバーポータル登録着用
            case 1:
                if (activity != null) {
                    execGetFamilyQrOnetimeKeyApi();
                }
                break;
        }
    };

    /**
     * 説明：ファミリーアカウントQRワンタイムキー取得
     */
    public void execGetFamilyQrOnetimeKeyApi() {
        // The user id is empty when Common.isSelectingUser is true, and is the family account user
        // id otherwise. A successful call delivers the key to getFamilyQrOnetimeKeyApiSuccessful.
        String apiUserId;
        String familyAccountUserId = Common.getFamilyAccountUserId(activity);

        //ファミリーアカウントの選択されている場合は、userIdを付けない。
        //選択されていない場合、ファミリーアカウントのuserIdを付ける。
        if (Common.isSelectingUser(activity)) {
            apiUserId = "";
        } else {
            apiUserId = familyAccountUserId;
        }

        GetFamilyQrOnetimeKeyApi getFamilyQrOnetimeKeyApi = new GetFamilyQrOnetimeKeyApi(activity, this, false);
        getFamilyQrOnetimeKeyApi.execFamilyQrOnetimeKeyApi(apiUserId, true);
    }

    @Override
    public void getFamilyQrOnetimeKeyApiSuccessful(String key) {
        //マイナンバーポータル
        StringBuilder sb = new StringBuilder();
        // For key "abc" the URL becomes the base string followed by
        // "/myna/examination/introduction?key=abc".
        sb.append(getString(R.string.fenralia_uri));
        sb.append(String.format(MYNA_PORTAL_URL_FORMAT, key));
        String url = sb.toString();
        this.openBrowser(url);
    }

    /**
     * On cancel, error and response-error callbacks the user gets no message and no browser is
     * opened.
     */
    @Override
    public void getFamilyQrOnetimeKeyApiCancel(JSONObject response) {
        // Do Nothing
    }

    @Override
    public void getFamilyQrOnetimeKeyApiError(ErrorResponse errorResponse) {
        // Do Nothing
    }

    @Override
    public void getFamilyQrOnetimeKeyApiResponseError(JSONObject response) {
        // Do Nothing
    }

    /**
     * 説明：ブラウザ起動
     *
     * @param url URL
     */
    public void openBrowser(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (activity != null) {
            // If no app can handle the view intent, a toast is shown instead of starting it.
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                Toast.makeText(activity, R.string.NoBrowserAppAvailable, Toast.LENGTH_LONG).show();
            } else {
                try {
                    // Started from the activity rather than the fragment, so the result reaches
                    // the activity's onActivityResult under REQUEST_CODE_MYNA_PORTAL_BROWSER, not
                    // this fragment's.
                    activity.startActivityForResult(intent, REQUEST_CODE_MYNA_PORTAL_BROWSER);
                } catch (Exception e) {
                    LogEx.d(TAG, android.util.Log.getStackTraceString(e));
                    Toast.makeText(activity, R.string.NoBrowserAppAvailable, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * 説明：リスト更新メソッド
     */
    public void updateExaminationResultList() {
        // Refetches only while the fragment is not detached and still has a host activity.
        if(!isDetached() && activity != null) {
            callExamination(true);
        }
    }
}
