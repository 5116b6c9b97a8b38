/*
 * Shows the user's health-check result as five image-and-comment rows plus up to two footer rows
 * in a RecyclerView. On view creation it either runs a one-time migration that uploads locally
 * stored results through MedicalCheckResultApi, or loads directly: from GetMedicalCheckResultApi
 * when connected, otherwise from the local database on a background task. A successful fetch
 * writes the returned comments into the database. The success and error paths then rebuild the
 * adapter from the database through selectMedicalCheckResultList. onAttach has to run first,
 * because the activity and lock-screen flag it captures are used by the adapter, the footer rule
 * and image opening.
 */
package net.elrivex.mysos.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.ExaminationAccountRegistActivity;
import net.elrivex.mysos.activity.MedicalCheckResultEditActivity;
import net.elrivex.mysos.activity.MedicalExaminationActivity;
import net.elrivex.mysos.activity.MyKarteActivity;
import net.elrivex.mysos.adapter.MedicalCheckResultAdapter;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.ImageDialogFragment;
import net.elrivex.mysos.dto.MedicalCheckResultDto;
import net.elrivex.mysos.network.api.GetMedicalCheckResultApi;
import net.elrivex.mysos.network.api.MedicalCheckResultApi;
import net.elrivex.mysos.network.data.GetMedicalCheckResultData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.MedicalCheckResultItem;

import org.json.JSONObject;

/**
 * 健康診断結果TAB_FRAGMENT
 */
public class MedicalCheckResultFragment extends BaseFragment implements MedicalCheckResultAdapter.MedicalCheckResultEventListener, GetMedicalCheckResultApi.GetMedicalCheckResultApiCallback {
    /**
     * Fragment tag used in lock-screen mode to look up an already shown image dialog, so repeated
     * taps do not stack dialogs.
     */
    private static final String TAG_IMAGE = "TAG_IMAGE";

    /**
     * log tag
     */
    private static final String TAG = MedicalCheckResultFragment.class.getSimpleName();
    /**
     * Migration is attempted only when the installed version code is strictly greater than this
     * value and the stored migration flag is still unset.
     */
    private static final int TARGET_MIGRATION_VERSION_CODE = 56;

    /**
     * アダプタ用のオブジェクトです。
     */
    private MedicalCheckResultAdapter adapter;

    /**
     * テーブル
     */
    private RecyclerView recyclerView;
    /**
     * Activity
     */
    private Activity activity;
    /**
     * 画面ロックがかかっているかフラグ
     */
    private boolean isLockScreenExecFlg;
    /**
     * MySosDb
     */
    private MySosDb mySosDb;

    /**
     * 健康診断結果取得APIオブジェクト
     */
    private GetMedicalCheckResultApi getMedicalCheckResultApi;

    /**
     * Registers the target fragment with request code 100 and attaches an empty Bundle, so
     * getArguments returns non-null for this fragment.
     */
    public static MedicalCheckResultFragment newInstance(Fragment targetFragment) {
        MedicalCheckResultFragment medicalCheckResultFragment = new MedicalCheckResultFragment();
        medicalCheckResultFragment.setTargetFragment(targetFragment, 100);
        Bundle bundle = new Bundle();
        medicalCheckResultFragment.setArguments(bundle);
        return medicalCheckResultFragment;
    }

    /**
     * フラグメントのViewを生成する
     *
     * @param inflater           xmlを取り込みViewの生成に使う。
     * @param container          親のViewGroup.
     * @param savedInstanceState 保存されている状態
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.inspection_result_view, container, false);
        // The field is filled before any load starts, because the API callbacks and the background
        // task all read the database through it.
        mySosDb = getMySosDb();
        // アダプタの初期化
        adapter = new MedicalCheckResultAdapter(activity, this, new ArrayList<>());
        // The adapter starts with an empty list; rows appear only when one of the load paths below
        // replaces its contents.
        adapter.notifyDataSetChanged();

        recyclerView = view.findViewById(R.id.inspectionResultList); //レイアウト上のRecycleViewを取得する

        LinearLayoutManager viewManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(viewManager);
        // At most seven rows exist (five slots plus two footers), so a fixed size and a view cache
        // of 20 keep every row view cached without rebinding.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setDrawingCacheEnabled(true);
        // swapAdapter with true removes and recycles any views from a previous adapter before this
        // one is attached.
        recyclerView.swapAdapter(adapter, true);

        //既存データ移行
        if (TARGET_MIGRATION_VERSION_CODE < Common.getVersionCode(activity) &&
                !PreferenceUtil.getMigrationFlag(activity)) {
            // On the migration path nothing is loaded here. The list is loaded after the
            // migration attempt, whether or not the upload runs or succeeds. If the device is
            // offline or the upload fails, the flag stays unset, so migration runs again the next
            // time this view is created.
            dataMigrationForCheckResultBailout();
        } else {
            // オンラインならAPIから、オフラインならDBから取得
            if (Util.isConnected(activity)) {
                // Online and no migration pending: fetch from the server; the result lands in
                // getMedicalCheckResultApiSuccessful or one of the error callbacks.
                execGetMedicalCheckResultApi();
            } else {
                // Offline: the database read runs on the AsyncTask's background thread, and the
                // list is filled in onPostExecute on the main thread.
                MedicalCheckResultFragment.GetIllnessDataTask getIllnessDataTask = new MedicalCheckResultFragment.GetIllnessDataTask();
                getIllnessDataTask.execute();
            }
        }
        return view;
    }

    /**
     * 移行対象の健康診断結果が存在する場合はAPIで登録する
     */
    private void dataMigrationForCheckResultBailout() {
        // Uses its own MySosDb instance rather than the field; the returned DTO holds the data to
        // upload, and null is treated as nothing to migrate.
        MySosDb mySosDb = new MySosDb(activity);
        MedicalCheckResultDto medicalCheckResultDto = mySosDb.dataMigrationForCheckResultBailout(activity);
        // Three cases: data present and online uploads it; data absent sets the flag so the check
        // is skipped from now on, then loads; data present but offline leaves the flag unset and
        // only loads, so migration is tried again next time.
        if (medicalCheckResultDto != null && Util.isConnected(activity)) {
            execMedicalCheckResultApi(activity, medicalCheckResultDto);
        } else {
            if (medicalCheckResultDto == null) {
                PreferenceUtil.setMigrationFlag(activity, true);
            }
            if (Util.isConnected(activity)) {
                execGetMedicalCheckResultApi();
            } else {
                new GetIllnessDataTask().execute();
            }
        }
    }

    /**
     * Copies the five picture and comment pairs through MySosDb.convertString into the request. A
     * successful upload marks migration done and reloads; cancel and error only redisplay the
     * local database, so the flag stays unset.
     */
    public void execMedicalCheckResultApi(Context context, MedicalCheckResultDto medicalCheckResultDto) {
        GetMedicalCheckResultData param = new GetMedicalCheckResultData();
        param.compressionImage1 = MySosDb.convertString(medicalCheckResultDto.getPicture1());
        param.comment1 = MySosDb.convertString(medicalCheckResultDto.getComment1());
        param.compressionImage2 = MySosDb.convertString(medicalCheckResultDto.getPicture2());
        param.comment2 = MySosDb.convertString(medicalCheckResultDto.getComment2());
        param.compressionImage3 = MySosDb.convertString(medicalCheckResultDto.getPicture3());
        param.comment3 = MySosDb.convertString(medicalCheckResultDto.getComment3());
        param.compressionImage4 = MySosDb.convertString(medicalCheckResultDto.getPicture4());
        param.comment4 = MySosDb.convertString(medicalCheckResultDto.getComment4());
        param.compressionImage5 = MySosDb.convertString(medicalCheckResultDto.getPicture5());
        param.comment5 = MySosDb.convertString(medicalCheckResultDto.getComment5());

        MedicalCheckResultApi.MedicalCheckResultApiCallback medicalCheckResultApiCallback = new MedicalCheckResultApi.MedicalCheckResultApiCallback() {
            @Override
            public void medicalCheckResultApiSuccessful() {
                // The flag is set only after the server accepted the upload, so a failed attempt
                // is repeated on a later view creation.
                PreferenceUtil.setMigrationFlag(activity, true);
                if (Util.isConnected(activity)) {
                    execGetMedicalCheckResultApi();
                } else {
                    MedicalCheckResultFragment.GetIllnessDataTask getIllnessDataTask = new MedicalCheckResultFragment.GetIllnessDataTask();
                    getIllnessDataTask.execute();
                }
            }

            @Override
            public void medicalCheckResultApiCancel(JSONObject errorBody) {
                updateAdapter();
            }

            @Override
            public void medicalCheckResultApiError(ErrorResponse error) {
                updateAdapter();
            }

            @Override
            public void medicalCheckResultApiResponseError(JSONObject responseBody) {
                updateAdapter();
            }
        };
        new MedicalCheckResultApi(context, medicalCheckResultApiCallback, true).execMedicalCheckResultApi(param, false);
    }

    /**
     * 健康診断結果取得API呼び出し
     */
    public void execGetMedicalCheckResultApi() {
        // A new API object is created for each fetch and kept in the field; responses come back
        // through this fragment's callback methods.
        getMedicalCheckResultApi = new GetMedicalCheckResultApi(activity, this, true);
        getMedicalCheckResultApi.execGetMedicalCheckResultApi(false);
    }

    @Override
    public void getMedicalCheckResultApiSuccessful(GetMedicalCheckResultData param) {
        // Counting first keeps a single stored result: an existing row is updated, otherwise one
        // is inserted. Only the five comments are taken from the response; no picture fields are
        // set on the DTO.
        int countMedicalCheckResult = mySosDb.countMedicalCheckResult();
        MedicalCheckResultDto medicalCheckResultDto = new MedicalCheckResultDto();
        medicalCheckResultDto.setComment1(param.comment1);
        medicalCheckResultDto.setComment2(param.comment2);
        medicalCheckResultDto.setComment3(param.comment3);
        medicalCheckResultDto.setComment4(param.comment4);
        medicalCheckResultDto.setComment5(param.comment5);
        if (countMedicalCheckResult > 0) {
            mySosDb.updateMedicalCheckResul(medicalCheckResultDto);
        } else {
            mySosDb.insertMedicalCheckResult(medicalCheckResultDto);
        }
        // The list is rebuilt from the database rather than from the response, so rows also show
        // data stored locally alongside the fetched comments.
        adapter.clearInspectionResultItemList();
        adapter.addMedicalCheckResultItemList(selectMedicalCheckResultList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getMedicalCheckResultApiCancel(JSONObject errorBody) {

    }

    @Override
    public void getMedicalCheckResultApiResponseError(JSONObject errorBody) {
        // A server error response falls back to whatever is currently stored in the database.
        updateAdapter();
    }

    @Override
    public void getMedicalCheckResultApiError(ErrorResponse error) {
        // A communication failure likewise redisplays the locally stored result.
        updateAdapter();
    }

    /**
     * DBから健康診断結果を取得するTask
     */
    class GetIllnessDataTask extends AsyncTask<Void, Void, List<MedicalCheckResultItem>> {
        /**
         * Reads the stored result off the main thread; onPostExecute then replaces the adapter
         * contents, which has to happen on the main thread.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<MedicalCheckResultItem> doInBackground(Void... params) {
            // Runs on a worker thread, so it must not touch views; it only builds the item list.
            return selectMedicalCheckResultList();
        }

        @Override
        protected void onPostExecute(List<MedicalCheckResultItem> list) {
            super.onPostExecute(list);
            // Clearing before adding makes each load replace the list instead of appending a
            // second set of rows.
            adapter.clearInspectionResultItemList();
            adapter.addMedicalCheckResultItemList(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * データベースから表示対象となるデータを取得して、アダプタークラスの配列へまとめる
     *
     * @return ArrayList<MedicalCheckResultItem>  健康診断結果のリスト
     */
    private ArrayList<MedicalCheckResultItem> selectMedicalCheckResultList() {
        // Builds one row per slot: row i carries only the i-th picture and comment, leaving the
        // other four pairs unset, so the row position matches the slot number. Expects
        // selectMedicalCheckResult to return a non-null DTO.
        ArrayList<MedicalCheckResultItem> medicalCheckResultItemList = new ArrayList<>();
        MedicalCheckResultItem medicalCheckResultItem;
        MedicalCheckResultDto dto = mySosDb.selectMedicalCheckResult();
        //画像コメントは5項目
        for (int i = 0; i < 5; i++) {
            medicalCheckResultItem = new MedicalCheckResultItem();
            // 1: 一覧項目
            medicalCheckResultItem.setViewType(1);
            switch (i) {
                case 0:
                    medicalCheckResultItem.setImageData1(dto.getPicture1());
                    medicalCheckResultItem.setComment1(dto.getComment1());
                    break;
                case 1:
                    medicalCheckResultItem.setImageData2(dto.getPicture2());
                    medicalCheckResultItem.setComment2(dto.getComment2());
                    break;
                case 2:
                    medicalCheckResultItem.setImageData3(dto.getPicture3());
                    medicalCheckResultItem.setComment3(dto.getComment3());
                    break;
                case 3:
                    medicalCheckResultItem.setImageData4(dto.getPicture4());
                    medicalCheckResultItem.setComment4(dto.getComment4());
                    break;
                case 4:
                    medicalCheckResultItem.setImageData5(dto.getPicture5());
                    medicalCheckResultItem.setComment5(dto.getComment5());
                    break;
            }
            medicalCheckResultItemList.add(medicalCheckResultItem);
        }
        // データ更新可能な場合又はロック画面でなく結果が存在する場合はフッターを追加
        if (MySosApplication.getInstance().isDataUpdate() || !(isLockScreenExecFlg) && medicalCheckResultItemList.size() > 0) {
            MedicalCheckResultItem footerMedicalCheckResultItem = new MedicalCheckResultItem();
            // 2: フッター
            footerMedicalCheckResultItem.setViewType(2);
            medicalCheckResultItemList.add(footerMedicalCheckResultItem);

            MedicalCheckResultItem footerMedicalCheckResultInspectionItem = new MedicalCheckResultItem();
            // 3: 検査結果フッター
            footerMedicalCheckResultInspectionItem.setViewType(3);
            medicalCheckResultItemList.add(footerMedicalCheckResultInspectionItem);
        }
        return medicalCheckResultItemList;
    }

    @Override
    public void onRecyclerViewImageviewClicked(View view, MedicalCheckResultItem item) {
        // Expects the tapped ImageView to hold a BitmapDrawable; its bitmap is handed to
        // openImage.
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap imageBitmap = bitmapDrawable.getBitmap();
            openImage(imageBitmap);
        }
    }

    @Override
    public void onInspectionResultBtnClicked() {
        Context context = activity.getApplicationContext();
        // The team ID decides the destination: an empty string means no examination account is
        // registered yet.
        String teamId = PreferenceUtil.getTeamId(context);
        if (teamId.equals("")) {
            startActivity(new Intent(context, ExaminationAccountRegistActivity.class));//チームIDが空の場合は登録画面へ遷移
        } else {
            startActivity(new Intent(context, MedicalExaminationActivity.class));//チームIDが空以外の場合は結果一覧画面へ遷移
        }
    }

    /**
     * 画像を表示する
     */
    private void openImage(Bitmap bitmap) {
        // A null bitmap means there is nothing to show, so the tap is ignored.
        if (bitmap == null) {
            return;
        }
        // Outside lock-screen mode the image bytes go to the HTML image activity; on the lock
        // screen a dialog is shown on the parent activity's platform FragmentManager instead.
        if (!isLockScreenExecFlg) {
            byte[] imageData = BitmapUtil.getBytes(bitmap);
            if (imageData != null) {
                Util.showImageHtmlActivity(activity.getApplicationContext(), null, imageData);
            }
        } else {
            // ロック画面
            android.app.Activity activity = this.activity.getParent();
            android.app.FragmentManager fragmentManager = activity.getFragmentManager();
            // The dialog is only created when none with TAG_IMAGE is present, so a second tap
            // while it is open does nothing.
            android.app.Fragment fragment = fragmentManager.findFragmentByTag(TAG_IMAGE);

            if (fragment == null) {
                byte[] imageData = BitmapUtil.getBytes(bitmap);
                if (imageData != null) {
                    ImageDialogFragment.getInstance(imageData)
                            .show(fragmentManager, TAG_IMAGE);
                }
            }
        }
    }

    /**
     * 健康診断結果編集画面へ遷移
     */
    public void editMedicalCheckResult() {
        // Before onAttach the activity is null, so the call is a no-op.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, MedicalCheckResultEditActivity.class);
        // Request code 100 is the case onActivityResult handles when the edit screen returns.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100:
                // RESULT_OK means the edit screen saved changes, so the list is rebuilt from the
                // database.
                if (resultCode == android.app.Activity.RESULT_OK) {
                    adapter.clearInspectionResultItemList();
                    adapter.addMedicalCheckResultItemList(selectMedicalCheckResultList());
                    adapter.notifyDataSetChanged();
                } else if (data != null) {
                    // Any other result carrying finish=true is passed on: the host activity is
                    // finished with RESULT_CANCELED and the same extra, so the request reaches the
                    // screen below it as well.
                    boolean isFinish = data.getBooleanExtra("finish", false);
                    if (isFinish) {
                        Intent intent = new Intent();
                        intent.putExtra("finish", true);
                        activity.setResult(android.app.Activity.RESULT_CANCELED, intent);
                        activity.finish();
                    }
                }
                break;
            default:
                // Request codes other than 100 are left to the superclass.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The lock-screen flag is copied only when the host is MyKarteActivity; with any other
        // host it keeps its default of false.
        activity = getActivity();
        if (activity instanceof MyKarteActivity) {
            MyKarteActivity myKarteActivity = (MyKarteActivity) activity;
            isLockScreenExecFlg = myKarteActivity.isLockScreenExecFlg;
        }
    }

    /**
     * アダプターを更新する。
     */
    private void updateAdapter() {
        // Same clear, add, notify sequence as the other reload sites, used by the error and cancel
        // callbacks.
        adapter.clearInspectionResultItemList();
        adapter.addMedicalCheckResultItemList(selectMedicalCheckResultList());
        adapter.notifyDataSetChanged();
    }
}
