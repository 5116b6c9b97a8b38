/*
 * Shows one sample/test record from the local database: its date, category and hospital name, plus
 * a grid of up to five attached images or PDFs. onCreateView loads the record through
 * selectSharedInfo. It then either calls GetPictureApi to refresh the list or shows the stored
 * list straight away. A successful list fetch runs ThumbnailDownloadTask, which downloads
 * thumbnails, merges them with the locally saved originals, writes the result back through
 * updateSharedInfo, reloads it and rebuilds the grid adapter. Tapping an item that has no local
 * original asks for confirmation, then chains GetPictureItemApi, an adapter download task and one
 * of the *Successful callbacks. The fields sharedInfoItem, sharedInfoImageItem and targetPosition
 * carry the tapped item from onItemClick through these asynchronous callbacks, so grid taps are
 * disabled while a download is running.
 */
package net.elrivex.mysos.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.activity.SampleTestDetailActivity;
import net.elrivex.mysos.adapter.PictureInfoImageGridAdapter;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.PictureInfoDto;
import net.elrivex.mysos.network.api.GetPictureApi;
import net.elrivex.mysos.network.api.GetPictureItemApi;
import net.elrivex.mysos.network.data.GetPictureData;
import net.elrivex.mysos.network.data.PictureData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.FileUtil;
import net.elrivex.mysos.util.GetResourcesKeyValue;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.view.ViewUtil;
import net.elrivex.mysos.viewholder.PictureInfoImageItem;
import net.elrivex.mysos.viewholder.PictureInfoItem;

import org.json.JSONObject;

/**
 * 画像・PDF詳細.
 */
public class SampleTestDetailFragment extends BaseFragment
        implements View.OnClickListener, AdapterView.OnItemClickListener, GetPictureItemApi.GetPictureItemApiCallback,
        GetPictureApi.GetPictureApiCallback, PictureInfoImageGridAdapter.DownloadPictureTaskCallback,
        PictureInfoImageGridAdapter.FileDownloadTaskCallback {
    /**
     * Used both as the log tag and as the tag of the fragments that startSharedInfoImageFragment
     * and startSharedInfoEditFragment put into R.id.container.
     */
    private static final String TAG = SampleTestDetailFragment.class.getSimpleName();

    /**
     * 画像パス・サムネイルの暗号化キー.
     */
    private static final String ENCRYPT_KEY = "CHANGE_ME_KEY_16";

    /**
     * Captured in onAttach; almost every resource, dialog and API call in this class goes through
     * this field rather than getActivity().
     */
    private Activity activity;
    /**
     * Built in onCreateView; enableGridviewClickEvent and updateSharedInfoListAdapter depend on it
     * being set.
     */
    private GridView gridView;

    /**
     * 画像・PDF一覧取得APIを管理するインスタンスフィールド.
     */
    private GetPictureApi getPictureApi;

    /**
     * タップ後にビューを再度有効にするまでの間隔.
     */
    private static final long EXECUTABLE_INTERVAL = 500;

    /**
     * PDFをダウンロードする間隔.
     */
    private static final long FILE_DL_EXECUTABLE_INTERVAL = 1800;

    /**
     * DBインスタンスを管理するインスタンスフィールド.
     */
    private MySosDb mySosDb;

    /**
     * ProgressBarを管理するインスタンスフィールド.
     */
    private ProgressBar progressbar;

    /**
     * タイトル横の編集ボタンを管理するインスタンスフィールド.
     */
    private TextView rightTextView;

    /**
     * GridViewLayoutを管理するインスタンスフィールド.
     */
    private LinearLayout photographyGridViewLayout;

    /**
     * サンプル・検査情報の画像・PDFのアダプタを管理するインスタンスフィールド.
     */
    private PictureInfoImageGridAdapter adapter;

    /**
     * サンプル・検査情報の画像・PDF詳細を管理するインスタンスフィールド.
     */
    private PictureInfoImageItem sharedInfoImageItem;

    /**
     * データを管理するインスタンスフィールド
     */
    private PictureInfoItem sharedInfoItem;

    /**
     * 画像・PDFの詳細情報取得APIを管理するインスタンスフィールド.
     */
    private GetPictureItemApi getPictureItemApi;

    /**
     * 画像情報の種別を管理するインスタンスフィールド.
     */
    private int pictureInfoType;

    /**
     * IntentParamを管理するインスタンスフィールド.
     */
    private String id;

    /**
     * タップされた位置を管理するインスタンスフィールド.
     */
    private int targetPosition = 0;

    /**
     * 端末をロックした後の自動実行処理の終了を監視するフラグ.
     */
    private boolean isLockScreenExecFlg;

    /**
     * Set when a download error arrives while the application is not in the foreground; onResume
     * shows the error dialog and clears it.
     */
    private boolean mDownloadFailed = false;
    /**
     * Set instead of showing the camera dialog immediately when the permission result arrives
     * below API 24; onResume shows it later.
     */
    private boolean mCameraRequired = false;
    /**
     * Storage counterpart of mCameraRequired. onResume shows at most one deferred dialog per
     * resume, in the order download error, camera, then storage, so the others wait for later
     * resumes.
     */
    private boolean mStorageRequired = false;


    /**.
     * コンストラクタ.
     * @return インスタンス
     */
    public static SampleTestDetailFragment newInstance(Fragment targetFragment, String tagName, String intentParam) {
        // The record id passed as intentParam is later read by onCreateView under
        // "key_intent_param" and given to selectSharedInfo.
        SampleTestDetailFragment fragment = new SampleTestDetailFragment();
        // Request code 100 is also the code used to launch the PDF viewer, and onActivityResult
        // does not pass that code on to the superclass.
        fragment.setTargetFragment(targetFragment, 100);
        Bundle args = new Bundle();
        args.putString("key_tag_name", tagName);
        args.putString("key_intent_param", intentParam);
        fragment.setArguments(args);
        return fragment;
    }

    /*
     * (非 Javadoc) @see androidx.fragment.app.Fragment#onAttach(android.content.Context)
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored before onCreateView runs, which dereferences it directly for colours, dialogs and
        // the adapter.
        activity = getActivity();
    }

    /*
     * (非 Javadoc) @see androidx.fragment.app.Fragment#onActivityCreated(android.os.Bundle)
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These run after onCreateView, so setRightTextView can read sharedInfoItem and the
        // progress bar that onCreateView has already set up.
        setHeaderTitle();
        setBackButton();
        setRightTextView();
    }

    /*
     * (非 Javadoc) @see androidx.fragment.app.Fragment#onStart()
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /*
     * (非 Javadoc) @see androidx.fragment.app.Fragment#onResume()
     */
    @Override
    public void onResume() {
        super.onResume();

        // Runs only when the application has come back from the background. The record is reloaded
        // from the database and compared with what is on screen.
        if (MySosLifecycleHandler.isApplicationActiveBack()) {
            if (sharedInfoItem != null) {
                List<PictureInfoImageItem> oldDataList = sharedInfoItem.getSharedInfoImageList();
                // With no previous list there is nothing to compare, so the reload and the
                // deferred dialogs below are both skipped.
                if (oldDataList == null) {
                    return;
                }

                // The reload replaces the field, so after this the grid is refreshed only if one
                // of the checks below finds a difference.
                sharedInfoItem = selectSharedInfo(sharedInfoItem.getId());

                List<PictureInfoImageItem> newDataList = sharedInfoItem.getSharedInfoImageList();
                if (newDataList == null) {
                    return;
                }

                boolean needGetPictureApi = false;

                // Items are matched by id across both lists. With at most five items each, this is
                // at most 25 comparisons.
                for (PictureInfoImageItem oldData : oldDataList) {
                    for (PictureInfoImageItem newData : newDataList) {
                        if (oldData.getId() == newData.getId()) {
                            // A changed PDF path only sets a flag, so at most one list fetch runs
                            // after the loop, however many items differ.
                            if (!android.text.TextUtils.equals(oldData.getPdfFilePath(), newData.getPdfFilePath())) {
                                needGetPictureApi = true;
                            }

                            // A changed original writes the reloaded record back and rebuilds the
                            // adapter for each matching item that differs.
                            if (!android.text.TextUtils.equals(oldData.getPictureOriginal(), newData.getPictureOriginal()))
                            {
                                updateSharedInfo(sharedInfoItem);
                                updateSharedInfoListAdapter(sharedInfoItem.getSharedInfoImageList());
                            }
                        }
                    }
                }

                // The refetch needs a connection; offline, the reloaded list stays as it is.
                if (needGetPictureApi && Util.isConnected(activity)) {
                    execGetPictureApi(sharedInfoItem);
                }
            }

            // The else-if chain shows one dialog per resume. For example, if both camera and
            // storage flags are set, camera shows now and storage on the next resume.
            if (mDownloadFailed) {
                showDownloadErrorDialog();
                mDownloadFailed = false;
            } else if (mCameraRequired) {
                showCameraRequiredDialog();
                mCameraRequired = false;
            } else if (mStorageRequired) {
                showStorageRequiredDialog();
                mStorageRequired = false;
            }
        }
    }

    /*
     * (非 Javadoc) @see androidx.fragment.app.Fragment#onDestroy()
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the view has been destroyed, so getView() may already be null when it reaches
        // ViewUtil.cleanupView.
        ViewUtil.cleanupView(getView());
    }

    /*
     * (非 Javadoc) @see androidx.fragment.app.Fragment#onLowMemory()
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
        System.gc();
    }

    /*
     * (非 Javadoc) @see androidx.fragment.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup,
     * android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated before reading arguments, but it is dropped when the delete branch returns
        // null.
        View view = inflater.inflate(R.layout.picture_info_details_view, container, false);

        // Argumes取得する
        Bundle args = getArguments();
        // Fetching is the default when no update or cancel argument is present.
        boolean needGetPictureApi = true;
        if (args != null) {
            // After a successful delete the screen closes at once with RESULT_OK and a delete
            // extra. No view is returned, so nothing below runs.
            if (args.containsKey("delete") && args.getBoolean("delete", false)) {
                // 削除成功した場合、遷移元の画面へ戻す
                Intent data = new Intent();
                data.putExtra("delete", true);
                activity.setResult(Activity.RESULT_OK, data);
                appFinish();
                return null;
            }
            // When update or cancel is present, it replaces the default of fetching. Cancel and a
            // false update are removed once read, so that they apply only once; a true update is
            // kept so that checkData can report it. If both are present, cancel wins.
            if (args.containsKey("update")) {
                // 更新フラグによりAPIを実行するか決める
                needGetPictureApi = args.getBoolean("update", false);
                // A false update flag is removed so it cannot suppress a fetch again; a true one
                // is kept for checkData.
                if (!needGetPictureApi) {
                    args.remove("update");
                }
            }
            if (args.containsKey("cancel")) {
                // キャンセルフラグによりAPIを実行するか決める
                needGetPictureApi = args.getBoolean("cancel", false);
                args.remove("cancel");
            }
        }

        // Must be assigned before selectSharedInfo below, which queries through this field.
        mySosDb = getMySosDb();

        progressbar = (ProgressBar) view.findViewById(R.id.progressbar);

        // 画像情報をselect
        Bundle extras = getArguments();
        // This is the same Bundle as args above; the value is the record id given to newInstance.
        id = extras.getString("key_intent_param");
        // selectSharedInfo returns an empty PictureInfoItem when no row matches or reading fails,
        // instead of returning null.
        sharedInfoItem = selectSharedInfo(id);

        // getPictureInfoType is a numeric string; parseInt throws NumberFormatException for
        // anything else.
        pictureInfoType = Integer.parseInt(sharedInfoItem.getPictureInfoType());

        // 日付
        TextView sharingDate = (TextView) view.findViewById(R.id.sharingData);
        String date = "";
        if (!TextUtils.isEmpty(sharedInfoItem.getSharingDate())) {
            // The stored date is a numeric string, either in seconds or in milliseconds.
            long sharingDate_long = Long.valueOf(sharedInfoItem.getSharingDate());

            // 秒単位の値の場合、ミリ秒に変換する
            if (sharingDate_long <= 2147500000L) {
                // Example: 1600000000 is at or below 2147500000, so it becomes 1600000000000 ms. A
                // value already in milliseconds, such as 1600000000000, is above the limit and is
                // left unchanged.
                sharingDate_long = sharingDate_long * 1000L;
            }

            // The value is first turned into the API date string and then reformatted by Util into
            // yyyy/MM/dd for display.
            date = Common.toApiDateString(new Date(sharingDate_long));
            date = Util.getFormattedDate(activity, date, "yyyy/MM/dd");
        }
        sharingDate.setText(date);

        // 医療機関受診フラグにより、選択可能の状態を設定する
        if ("1".equals(sharedInfoItem.getHospitalFlg())) {
            // 灰色にする（選択不可）
            sharingDate.setTextColor(activity.getResources().getColor(R.color.common_text_color));
            sharingDate.setHintTextColor(activity.getResources().getColor(R.color.common_text_color));
            // The date, category and hospital name fields each repeat this same hospital-flag
            // check; only the value "1" disables them.
            sharingDate.setEnabled(false);
        }

        // 種別
        TextView category = (TextView) view.findViewById(R.id.sharingCategory);
        // This is already display text: selectSharedInfo converted the stored category code
        // through the sharing_category resource.
        category.setText(sharedInfoItem.getCategory());
        // 医療機関受診フラグにより、選択可能の状態を設定する
        if ("1".equals(sharedInfoItem.getHospitalFlg())) {
            // 灰色にする（選択不可）
            category.setTextColor(activity.getResources().getColor(R.color.common_text_color));
            category.setHintTextColor(activity.getResources().getColor(R.color.common_text_color));
            category.setEnabled(false);
        }

        // 病院・クリニック名
        TextView hospitalName = (TextView) view.findViewById(R.id.sharingHospitalName);
        hospitalName.setText(sharedInfoItem.getHospitalName());
        // 医療機関受診フラグにより、選択可能の状態を設定する
        if ("1".equals(sharedInfoItem.getHospitalFlg())) {
            // 灰色にする（選択不可）
            hospitalName.setTextColor(activity.getResources().getColor(R.color.common_text_color));
            hospitalName.setHintTextColor(activity.getResources().getColor(R.color.common_text_color));
            hospitalName.setEnabled(false);
        }

        // GridView_Layout
        photographyGridViewLayout = (LinearLayout) view.findViewById(R.id.photographyGridViewLayout);
        // 画像数をもとにGridViewLayoutを表示する
        enablePhotographyGridViewLayout(sharedInfoItem.getSharedInfoImageList().size() > 0 ? true : false);

        // GridView_Adapter
        gridView = (GridView) view.findViewById(R.id.photographyGridView);
        // The adapter starts empty because updateSharedInfoListAdapter replaces it only when it is
        // already non-null. Creating it here is what lets the later update calls take effect.
        adapter = new PictureInfoImageGridAdapter(activity, new ArrayList<PictureInfoImageItem>());
        gridView.setAdapter(adapter);
        // setRightTextView, which runs later in onActivityCreated, may switch the listener off
        // again when a lock-screen run is active or data updates are not allowed.
        enableGridviewClickEvent(true);

        // APIを実行しない or 実行する
        if (needGetPictureApi == true) {
            // Offline, or when the arguments suppress fetching, the grid shows the database copy
            // without thumbnails being refreshed.
            if (Util.isConnected(activity)) {
                execGetPictureApi(sharedInfoItem);
            } else {
                updateSharedInfoListAdapter(sharedInfoItem.getSharedInfoImageList());
            }
        } else {
            updateSharedInfoListAdapter(sharedInfoItem.getSharedInfoImageList());
        }

        return view;
    }

    /**
     * GridViewの画像クリックイベントを制御する.
     * @param enable 有効 or 無効
     */
    private void enableGridviewClickEvent(boolean enable) {
        // Removing the listener blocks taps during a download, so onItemClick cannot replace
        // sharedInfoImageItem and targetPosition while callbacks still rely on them.
        if (gridView != null) {
            gridView.setOnItemClickListener(enable ? this : null);
        }
    }

    /**
     * 画像リストのアダプタを更新する.
     * @param newSharedInfoImageList 新しいデータ
     */
    public void updateSharedInfoListAdapter(List<PictureInfoImageItem> newSharedInfoImageList) {
        // A fresh adapter is built and set rather than the old one being updated. A null list, or
        // a call before onCreateView has created the first adapter, is ignored.
        if (adapter != null && activity != null && newSharedInfoImageList != null) {
            adapter = new PictureInfoImageGridAdapter(activity, newSharedInfoImageList);
            gridView.setAdapter(adapter);
        }
    }

    /**
     * GridView_Layoutの表示・非表示.
     * @param enable 表示 or 非表示
     */
    private void enablePhotographyGridViewLayout(boolean enable) {
        // GONE, not INVISIBLE, so an empty record takes no layout space for the grid.
        if (photographyGridViewLayout != null) {
            photographyGridViewLayout.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * ProgressBarの表示制御.
     *
     * @param enable 表示 or 非表示
     */
    private void enableProgressBar(boolean enable) {
        if (progressbar != null) {
            // The edit button is enabled exactly when the progress bar is hidden, so editing
            // cannot start during a fetch or download.
            progressbar.setVisibility(enable ? View.VISIBLE : View.GONE);
            enableRightTextView(enable ? false : true);
        }
    }

    /**
     * 画像・PDFの一覧取得APIをコールする.
     */
    public void execGetPictureApi(PictureInfoItem item) {
        // 処理中プログレス
        enableProgressBar(true);

        // APIを実行する前に画像のサムネイルをクリアする
        List<PictureInfoImageItem> sharedInfoImageList = item.getSharedInfoImageList();
        // Only image items (type "0") lose their thumbnail before the fetch; PDF items keep
        // theirs. ThumbnailDownloadTask later rebuilds thumbnails from the server list.
        if (sharedInfoImageList != null && sharedInfoImageList.size() > 0) {
            for (PictureInfoImageItem sharedInfoImageItem : sharedInfoImageList) {
                if ("0".equals(sharedInfoImageItem.getType())) {
                    // 画像の場合
                    sharedInfoImageItem.setPictureThumbnail("");
                }
            }
        }

        // A new API object is made for each call, and its reference replaces the previous one in
        // the field.
        getPictureApi = new GetPictureApi(activity, this, true);
        // The result comes back through getPictureApiSuccessful, getPictureApiResponseError,
        // getPictureApiError or getPictureApiCancel. Each path eventually hides the progress bar.
        getPictureApi.execGetPictureApi(item, false);
    }

    /*
     * (非 Javadoc)
     * @see
     * net.elrivex.mysos.network.api.GetPictureApi.GetPictureApiCallback#getPictureApiSuccessful(net.elrivex.mysos.viewholder.PictureInfoItem, java.util.ArrayList)
     */
    @Override
    public void getPictureApiSuccessful(PictureInfoItem item, ArrayList<GetPictureData> dataList) {
        // 検査画像・PDFを取得できた場合
        if (dataList != null && dataList.size() > 0) {
            // 縮小ファイル＆Base64をSharedInfoItemへセット
            ThumbnailDownloadTask thumbnailDownloadTask = new ThumbnailDownloadTask(item);
            // The progress bar stays visible until the task's onPostExecute. On an empty or null
            // list, only the progress bar is hidden and the grid keeps its current contents.
            thumbnailDownloadTask.execute(dataList);
        } else {
            // 処理中プログレス
            enableProgressBar(false);
        }
    }
    /*
     * (非 Javadoc)
     * @see
     * net.elrivex.mysos.network.api.GetPictureApi.GetPictureApiCallback#getPictureApiResponseError(org.json.JSONObject)
     */
    @Override
    public void getPictureApiResponseError(JSONObject jsonText) {
        // 処理中プログレス
        enableProgressBar(false);

        // After a failed fetch the grid is emptied on screen only; the database copy is not
        // touched, so a later reload shows the stored items again.
        updateSharedInfoListAdapter(new ArrayList<PictureInfoImageItem>());

        // A dialog cannot be shown reliably while the application is in the background, so the
        // error is remembered and shown by onResume.
        if (MySosLifecycleHandler.isApplicationInForeground()) {
            showDownloadErrorDialog();
        } else {
            mDownloadFailed = true;
        }
    }

    /*
     * (非 Javadoc)
     * @see net.elrivex.mysos.network.api.GetPictureApi.GetPictureApiCallback#getPictureApiError(net.elrivex.mysos.network.
     * response.ErrorResponse)
     */
    @Override
    public void getPictureApiError(ErrorResponse errorResponse) {
        // 処理中プログレス
        enableProgressBar(false);

        // Handled the same way as a response error: the grid is emptied on screen, the database is
        // left as it is, and the dialog is shown now or deferred.
        updateSharedInfoListAdapter(new ArrayList<PictureInfoImageItem>());

        if (MySosLifecycleHandler.isApplicationInForeground()) {
            showDownloadErrorDialog();
        } else {
            mDownloadFailed = true;
        }
    }

    /*
     * (非 Javadoc)
     * @see net.elrivex.mysos.network.api.GetPictureApi.GetPictureApiCallback#getPictureApiCancel(org.json.JSONObject)
     */
    @Override
    public void getPictureApiCancel(JSONObject jsonText) {
        // 処理中プログレス
        enableProgressBar(false);
    }

    /**
     * 画像・PDFの詳細情報取得APIをコールする.
     */
    public void execGetPictureItemApi(int id) {
        // This depends on onItemClick having set sharedInfoImageItem and targetPosition, because
        // the success callback uses those fields instead of the id passed here.
        getPictureItemApi = new GetPictureItemApi(activity, this, true);
        getPictureItemApi.execGetPictureItemApi(id, false);
    }

    /*
     * (非 Javadoc)
     * @see net.elrivex.mysos.network.api.GetPictureItemApi.GetPictureItemApiCallback#getPictureItemApiSuccessful(java.lang.String)
     */
    @Override
    public void getPictureItemApiSuccessful(String pictureOriginal) {
        // The returned value is stored on the tapped item before the download starts.
        // downloadPictureTaskSuccessful then replaces it with the encrypted local path.
        sharedInfoImageItem.setPictureOriginal(pictureOriginal);

        // Type "0" is an image and "1" a PDF; for any other type no download starts.
        if ("0".equals(sharedInfoImageItem.getType())) {
            // 画像の場合
            // 処理中プログレス
            enableProgressBar(true);

            // ダウンロード処理を開始する
            adapter.startDownloadPictureTask(SampleTestDetailFragment.this, targetPosition, sharedInfoImageItem);
        } else if ("1".equals(sharedInfoImageItem.getType())) {
            // PDFの場合
            // 処理中プログレス
            enableProgressBar(true);

            // ダウンロード処理を開始する
            adapter.startPdfDownloadPictureTask(SampleTestDetailFragment.this, targetPosition, sharedInfoImageItem);
        }
    }

    /**
     * 画像のダウンロード成功時の処理.
     * @param picture 画像
     */
    @Override
    public void downloadPictureTaskSuccessful(String picture) {
        // The downloaded picture is saved under a file named after the item id. Its path is then
        // encrypted with ENCRYPT_KEY and Base64-encoded. If encryption returns null, an empty
        // string is stored, and the item counts as not downloaded the next time it is tapped.
        File file = FileUtil.createFile(activity, String.valueOf(sharedInfoImageItem.getId()), picture);
        String filePath = file.getPath();
        String encodeString = "";
        if (!android.text.TextUtils.isEmpty(filePath)) {
            // getBytes uses the platform charset, and selectSharedInfo decodes with new
            // String(bytes) in the same charset, so the stored path reads back the same.
            byte[] bytes = filePath.getBytes();
            bytes = Util.encryptByte(ENCRYPT_KEY, bytes);
            if (bytes != null) {
                encodeString = Util.encodeBase64(bytes);
            }
            sharedInfoImageItem.setPictureOriginal(encodeString);
        }

        // 画像・PDF情報リストを取得・更新する
        List<PictureInfoImageItem> sharedInfoImageList = sharedInfoItem.getSharedInfoImageList();
        // Every list entry with the tapped item's id gets the same encoded path, so the list
        // written below matches the value set on sharedInfoImageItem.
        for (PictureInfoImageItem sharedInfoImageItem2 : sharedInfoImageList) {
            if (sharedInfoImageItem2.getId() == sharedInfoImageItem.getId()) {
                sharedInfoImageItem2.setPictureOriginal(encodeString);
            }
        }

        // The database is written before the adapter is rebuilt, so onResume and later reloads see
        // the downloaded path.
        updateSharedInfo(sharedInfoItem);

        // 画像・PDFリストのアダプタを更新する
        updateSharedInfoListAdapter(sharedInfoItem.getSharedInfoImageList());
        // 処理中プログレス
        enableProgressBar(false);
        // GridViewイベント
        enableGridviewClickEvent(true);
    }

    /*
     * (非 Javadoc)
     * @see net.elrivex.mysos.network.api.GetPictureItemApi.GetPictureItemApiCallback#getPictureItemApiResponseError(org.
     * json.JSONObject)
     */
    @Override
    public void getPictureItemApiResponseError(JSONObject jsonText) {
        // GridViewイベント
        enableGridviewClickEvent(true);
        // Grid taps are turned back on here, but the progress bar is not touched: it is only shown
        // once the item API has succeeded.
        if (MySosLifecycleHandler.isApplicationInForeground()) {
            showDownloadErrorDialog();
        } else {
            mDownloadFailed = true;
        }
    }

    /*
     * (非 Javadoc)
     * @see
     * net.elrivex.mysos.network.api.GetPictureItemApi.GetPictureItemApiCallback#getPictureItemApiError(net.elrivex.mysos.network
     * .response.ErrorResponse)
     */
    @Override
    public void getPictureItemApiError(ErrorResponse errorResponse) {
        // GridViewイベント
        enableGridviewClickEvent(true);
        // Same handling as getPictureItemApiResponseError.
        if (MySosLifecycleHandler.isApplicationInForeground()) {
            showDownloadErrorDialog();
        } else {
            mDownloadFailed = true;
        }
    }

    /*
     * (非 Javadoc)
     * @see net.elrivex.mysos.network.api.GetPictureItemApi.GetPictureItemApiCallback#getPictureItemApiCancel(org.json.
     * JSONObject)
     */
    @Override
    public void getPictureItemApiCancel(JSONObject jsonText) {
        // GridViewイベント
        enableGridviewClickEvent(true);
    }

    /**
     * PDFのダウンロード成功時の処理.
     */
    @Override
    public void fileDownloadTaskSuccessful(String pdfFilePath) {
        // An empty path leaves the item unchanged and only hides the progress bar.
        if (TextUtils.isEmpty(pdfFilePath)) {
            // 処理中プログレス
            enableProgressBar(false);
            return;
        }

        // 画像・PDF情報リストを取得・更新する
        List<PictureInfoImageItem> sharedInfoImageList = sharedInfoItem.getSharedInfoImageList();
        for (PictureInfoImageItem sharedInfoImageItem2 : sharedInfoImageList) {
            if (sharedInfoImageItem2.getId() == sharedInfoImageItem.getId()) {
                // The local PDF is created for the matching item id from the downloaded path.
                File file = FileUtil.createPdfFile(activity, sharedInfoImageItem2.getId(), pdfFilePath);

                // Android 7.0（API 24）以降、FileProviderのgetUriForFile()でContentURIを取得する
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri contentUri = FileProvider.getUriForFile(activity, "net.elrivex.mysos.provider", file);
                    sharedInfoImageItem2.setPictureOriginal(contentUri.toString());
                } else {
                    sharedInfoImageItem2.setPictureOriginal(Uri.fromFile(file).toString());
                }
                sharedInfoImageItem2.setPdfFilePath(Uri.fromFile(file).toString());
            }
        }

        // Written to the database before the adapter is refreshed, for the same reason as in
        // downloadPictureTaskSuccessful.
        updateSharedInfo(sharedInfoItem);

        // 画像・PDFリストのアダプタを更新する
        updateSharedInfoListAdapter(sharedInfoItem.getSharedInfoImageList());
        // 処理中プログレス
        enableProgressBar(false);
        // GridViewイベント
        enableGridviewClickEvent(true);
    }

    @Override
    public void fileDownloadTaskError() {
        // The PDF download failed after the progress bar was shown, so both the progress bar and
        // grid taps are restored before the error is reported.
        enableProgressBar(false);
        enableGridviewClickEvent(true);
        if (MySosLifecycleHandler.isApplicationInForeground()) {
            showDownloadErrorDialog();
        } else {
            mDownloadFailed = true;
        }
    }

    /**
     * サンプル・検査情報の画像画面へ遷移する.
     */
    private void startSharedInfoImageFragment() {
        // The image screen replaces this fragment in R.id.container. Because of addToBackStack,
        // pressing back returns here.
        FragmentManager fm = getParentFragmentManager();
        if (fm != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.setCustomAnimations(
                      R.anim.slide_in_right     // enter
                    , R.anim.slide_out_left     // exit
                    , R.anim.slide_in_left      // popEnter
                    , R.anim.slide_out_right);  // popExit
            transaction.addToBackStack(null);
            // サンプル・検査情報の画像画面
            transaction.replace(R.id.container, SampleTestImageFragment.newInstance(this, sharedInfoItem.getId(), sharedInfoImageItem), TAG);
            transaction.commit();
        }
    }

    /**
     * リクエストコード100以外の結果はスーパークラスへ渡す.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 100 is the PDF viewer launch and is consumed here without further action; every
        // other code goes to the superclass.
        if (requestCode != 100) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * タップ イベント制御.
     */
    @Override
    public void onClick(View v) {
        // The view is disabled right away, so a second tap within EXECUTABLE_INTERVAL (500 ms)
        // cannot start a second screen change.
        v.setEnabled(false);

        switch (v.getId()) {
        // The header back button goes through checkData, which reports a kept update flag to the
        // caller and closes the activity.
        case R.id.img_back:
            // 一覧画面へ遷移する
            checkData();
            break;
        // rightTextView only has this listener while it is shown as the Edit button; see
        // setRightTextView.
        case R.id.rightTextView:
            // 編集画面へ遷移する
            startSharedInfoEditFragment();
            break;
        default:
            break;
        }

        final View targetView = v;
        // The delayed task runs on the current thread's looper and re-enables the same view 500 ms
        // later, even if the fragment has moved on by then.
        new Handler(Looper.myLooper()).postDelayed(() -> targetView.setEnabled(true), EXECUTABLE_INTERVAL);

        v.setOnClickListener(this);
    }

    /**
     * サンプル・検査情報の編集画面へ遷移する.
     */
    private void startSharedInfoEditFragment() {
        FragmentManager fm = getParentFragmentManager();
        if (fm != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.setCustomAnimations(
                      R.anim.slide_in_right     // enter
                    , R.anim.slide_out_left     // exit
                    , R.anim.slide_in_left      // popEnter
                    , R.anim.slide_out_right);  // popExit
            transaction.addToBackStack(null);
            // サンプル・検査情報の編集画面
            transaction.replace(R.id.container, SampleTestEditFragment.newInstance(this, sharedInfoItem.getId()), TAG);
            transaction.commit();
        }
    }

    /*
     * (非 Javadoc)
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View,
     * int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // When camera or storage permission is missing, the request is sent and the tap is
        // dropped; the user has to tap again after granting.
        if (checkPermission(0)) {
            targetPosition = position;
            // The adapter was built from this same list, so the grid position indexes it directly.
            // If the list is empty, sharedInfoImageItem keeps whatever it held before.
            if (sharedInfoItem.getSharedInfoImageList() != null && sharedInfoItem.getSharedInfoImageList().size() > 0) {
                sharedInfoImageItem = sharedInfoItem.getSharedInfoImageList().get(targetPosition);
            }

            // An empty original means there is no usable local copy: either it was never
            // downloaded or selectSharedInfo blanked it because the file is gone. In that case a
            // download is offered instead of opening the item.
            if (TextUtils.isEmpty(sharedInfoImageItem.getPictureOriginal())) {
                if ("0".equals(sharedInfoImageItem.getType())) {
                    // 画像の場合
                    showPictureDownloadConfirmDialog();
                } else if ("1".equals(sharedInfoImageItem.getType())) {
                    // PDFの場合
                    showPdfDownloadConfirmDialog(sharedInfoImageItem);
                }
            } else {
                // Any type other than "1" is opened in the in-app image screen.
                if ("1".equals(sharedInfoImageItem.getType())) {
                    // PDFの場合
                    startPdfViewerApp(sharedInfoImageItem);
                } else {
                    // 画像の場合
                    startSharedInfoImageFragment();
                }
            }
        }
    }

    private boolean checkPermission(int requestCode) {
        // Defaults to granted, so the method returns true when the fragment has no activity.
        boolean reqGranted = true;
        // Both CAMERA and WRITE_EXTERNAL_STORAGE must be granted. If either is missing, both are
        // requested together under the given request code.
        if (getActivity() != null
                && ((getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                 || (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)))  {
            reqGranted = false;
            this.requestPermissions(
                    new String[] {
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    },
                    requestCode);
        }
        return reqGranted;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the low 16 bits of the code are compared; onItemClick requests with 0, which lands
        // in case 0.
        switch (requestCode & 0xffff) {
            case 0:
                // grantResults follows the order requested in checkPermission: index 0 is CAMERA
                // and index 1 is WRITE_EXTERNAL_STORAGE. For example, [DENIED, GRANTED] takes the
                // camera-only branch.
                if (grantResults.length > 1
                 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // granted
                } else if (grantResults.length > 1
                  && grantResults[0] == PackageManager.PERMISSION_DENIED
                  && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // denied
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // On API 24 and up the dialog is shown at once; below that a flag is set
                        // and onResume shows it.
                        showCameraRequiredDialog();
                    } else {
                        mCameraRequired = true;
                    }
                } else if (grantResults.length > 1
                  && grantResults[0] == PackageManager.PERMISSION_GRANTED
                  && grantResults[1] == PackageManager.PERMISSION_DENIED) {
                    // denied
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        showStorageRequiredDialog();
                    } else {
                        mStorageRequired = true;
                    }
                } else {
                    // denied
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Both dialogs are added together here. On the deferred path both flags
                        // are set, but onResume shows only one of them per resume.
                        showCameraRequiredDialog();
                        showStorageRequiredDialog();
                    } else {
                        mCameraRequired = true;
                        mStorageRequired = true;
                    }
                }
                break;
        }
    }

    private void showCameraRequiredDialog() {
        // This can be reached from permission callbacks and onResume, so it bails out when the
        // fragment is no longer attached and activity resources or the child fragment manager may
        // be unavailable.
        if (!isAdded()) {
            return;
        }
        DialogData dialogData = new DialogData();
        dialogData.setTitle(activity.getString(R.string.SettingTitle_Camera));
        dialogData.setMessage(activity.getString(R.string.Common_CameraAlertMessage));
        dialogData.setPositiveLabel(
                activity.getString(R.string.Common_Set),
                (dialog, which) -> {
                    // Settings can only be opened when the host is a BaseFragmentActivity;
                    // otherwise the button does nothing.
                    if (activity instanceof BaseFragmentActivity) {
                       ((BaseFragmentActivity) activity).openSettings();
                    };
                }
        );
        dialogData.setNegativeLabel(
                activity.getString(R.string.Common_Notset),
                (dialog, which) -> {
                    // Declining camera permission closes the whole screen; declining storage only
                    // closes the dialog.
                    appFinish();
                }
        );
        dialogData.setCanceled(false);
        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);
        // Both flags make the user choose one of the two buttons; tapping outside or pressing back
        // does not dismiss it.
        dialogFragment.setCancelable(false);

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(dialogFragment, null);
        // commitAllowingStateLoss lets the dialog be added even after the state has been saved, at
        // the cost of it not being restored if the state is later recreated.
        transaction.commitAllowingStateLoss();
    }

    private void showStorageRequiredDialog() {
        if (!isAdded()) {
            return;
        }
        DialogData dialogData = new DialogData();
        dialogData.setTitle(activity.getString(R.string.SettingTitle_Storage));
        dialogData.setMessage(activity.getString(R.string.Common_StorageAlertMessage));
        dialogData.setPositiveLabel(
                activity.getString(R.string.Common_Set),
                (dialog, which) -> {
                    if (activity instanceof BaseFragmentActivity) {
                        ((BaseFragmentActivity) activity).openSettings();
                    };
                }
        );
        dialogData.setNegativeLabel(
                activity.getString(R.string.Common_Notset),
                null
        );
        dialogData.setCanceled(false);
        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);
        dialogFragment.setCancelable(false);

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(dialogFragment, null);
        transaction.commitAllowingStateLoss();
    }

    private void startPdfViewerApp(PictureInfoImageItem pictureInfoImageItem) {
        if (pictureInfoImageItem != null) {
            // An item whose original or PDF path is empty cannot be opened, so nothing happens.
            if (TextUtils.isEmpty(pictureInfoImageItem.getPictureOriginal())
                    || TextUtils.isEmpty(pictureInfoImageItem.getPdfFilePath())) {
                return;
            }
        }

        // 他アプリ起動前に設定する
        PreferenceUtil.setOpeningExternalAppFlag(activity, true);

        Uri pdfFilePathUri = Uri.parse(pictureInfoImageItem.getPdfFilePath());

        String pdfFilePath = pdfFilePathUri.getPath();
        File pdfFile = new File(pdfFilePath);
        // A missing file returns silently; no error dialog is shown.
        if (pdfFile.exists() == false) {
            return;
        }

        // ファイルの拡張子
        String extension = MimeTypeMap.getFileExtensionFromUrl(pdfFile.getAbsolutePath());
        // ファイルのMIME Type
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());

        Uri contentUri = Uri.parse(pictureInfoImageItem.getPictureOriginal());

        Intent newIntent = new Intent(Intent.ACTION_VIEW);
        newIntent.setDataAndType(contentUri, mimeType);
        newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // resolveActivity returns null when no installed app can handle the intent; in that case
        // the user is told no viewer is available.
        if (newIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Uses request code 100, which onActivityResult consumes.
            startActivityForResult(newIntent, 100);
        } else {
            showPdfViewerAppUnavailableDialog();
        }
    }

    private void showPictureDownloadConfirmDialog() {
        if (!isAdded()) {
            return;
        }
        DialogData dialogData = new DialogData();
        dialogData.setTitle(activity.getString(R.string.Common_DownloadImage));
        // The message shows the item size formatted by FileUtil.convFileSize for the tapped
        // sharedInfoImageItem.
        dialogData.setMessage(String.format(activity.getString(R.string.Common_DownloadImageMessage), FileUtil.convFileSize(sharedInfoImageItem.getSize())));
        dialogData.setPositiveLabel(
                activity.getString(R.string.OK),
                (dialog, which) -> {
                    // GridViewイベント
                    enableGridviewClickEvent(false);

                    // API実行
                    execGetPictureItemApi(sharedInfoImageItem.getId());
                }
        );
        dialogData.setNegativeLabel(
                activity.getString(R.string.Cancel),
                null
        );
        // Unlike the permission dialogs, this one can be dismissed without choosing a button, and
        // then no download starts.
        dialogData.setCanceled(true);
        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(dialogFragment, null);
        transaction.commitAllowingStateLoss();
    }

    private void showPdfDownloadConfirmDialog(PictureInfoImageItem pictureInfoImageItem) {
        if (!isAdded()) {
            return;
        }
        DialogData dialogData = new DialogData();
        dialogData.setTitle(activity.getString(R.string.Common_DownloadPDF));
        // Same flow as the picture dialog, but the size and id come from the item passed in rather
        // than the field.
        dialogData.setMessage(String.format(activity.getString(R.string.Common_DownloadPDFMessage), FileUtil.convFileSize(pictureInfoImageItem.getSize())));
        dialogData.setPositiveLabel(
                activity.getString(R.string.OK),
                (dialog, which) -> {
                    // GridViewイベント
                    enableGridviewClickEvent(false);

                    // API実行
                    execGetPictureItemApi(pictureInfoImageItem.getId());
                }
        );
        dialogData.setNegativeLabel(
                activity.getString(R.string.Cancel),
                null
        );
        dialogData.setCanceled(true);
        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(dialogFragment, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * タイトルを設定する.
     */
    private void setHeaderTitle() {
        if (activity != null) {
            // The cast requires the host activity to be a SampleTestDetailActivity; any other host
            // throws ClassCastException here.
            SampleTestDetailActivity sampleTestDetailActivity = (SampleTestDetailActivity) activity;
            TextView headerTitle = sampleTestDetailActivity.getHeaderTitle();
            headerTitle.setText(R.string.SampleTest);
        }
    }

    /**
     * 戻るボタンを設定する.
     */
    private void setBackButton() {
        if (activity != null) {
            SampleTestDetailActivity sampleTestDetailActivity = (SampleTestDetailActivity) activity;
            // Back-button taps go through onClick to checkData.
            sampleTestDetailActivity.getBackButton().setOnClickListener(this);
        }
    }

    /*
     * タイトル横の編集ボタンの制御
     */
    private void setRightTextView() {
        if (activity != null) {
            SampleTestDetailActivity sampleTestDetailActivity = (SampleTestDetailActivity) activity;
            // The field is kept so enableProgressBar can enable or disable this button later.
            rightTextView = sampleTestDetailActivity.getRightTextView();

            // 自動実行処理終了フラグの初期化
            isLockScreenExecFlg = false;

            // 端末ロック後の自動実行フラグをチェックする
            if (activity instanceof SampleTestDetailActivity) {
                // This reads a static flag on the activity class, not the instance, so it reflects
                // whatever was last written to it.
                isLockScreenExecFlg = SampleTestDetailActivity.isLockScreenExecFlg;

                // 端末をロックした後、処理が実行中 or データ更新不可
                if (isLockScreenExecFlg || !MySosApplication.getInstance().isDataUpdate()) {
                    // GridViewイベント
                    enableGridviewClickEvent(false);
                }
            }

            // The button is hidden and made inert while a lock-screen run is active or data
            // updates are disallowed. Hospital flag "1" has the same effect.
            if (isLockScreenExecFlg || !MySosApplication.getInstance().isDataUpdate()) {
                rightTextView.setVisibility(View.INVISIBLE);
                rightTextView.setOnClickListener(null);
            } else {
                if ("1".equals(sharedInfoItem.getHospitalFlg())) {
                    // 選択不可 → 非表示
                    rightTextView.setVisibility(View.INVISIBLE);
                    rightTextView.setOnClickListener(null);
                } else {
                    rightTextView.setVisibility(View.VISIBLE);
                    rightTextView.setText(R.string.Edit);
                    rightTextView.setOnClickListener(this);
                    if (progressbar != null) {
                        // execGetPictureApi may already have shown the progress bar in
                        // onCreateView, so the button starts disabled when a fetch is running.
                        enableRightTextView(progressbar.getVisibility() == View.VISIBLE ? false : true);
                    }
                }
            }
        }
    }

    private void enableRightTextView(boolean enable) {
        if (rightTextView != null) {
            if (enable) {
                rightTextView.setEnabled(true);
                rightTextView.setClickable(true);
                // The button changes colour as well as its enabled state: white when usable, the
                // common text colour when not.
                rightTextView.setTextColor(activity.getResources().getColor(android.R.color.white));
            } else {
                rightTextView.setEnabled(false);
                rightTextView.setClickable(false);
                rightTextView.setTextColor(activity.getResources().getColor(R.color.common_text_color));
            }
        }
    }

    /**
     * 画面を閉じる.
     */
    private void appFinish() {
        // 当該フラグメントを削除する
        getParentFragmentManager().beginTransaction().remove(this).commit();
        // 当該アクティビティを終了する
        activity.finish();
    }

    /**
     * 画面を閉じる前に更新有無をチェックし、遷移元へ結果を返す.
     */
    public void checkData() {
        // サンプル・検査情報が更新されたかチェックする
        Bundle bundle = getArguments();
        // onCreateView keeps only a true update flag, so this is true only when this screen was
        // opened after an update.
        boolean needGetPictureApi = bundle.getBoolean("update", false);
        if (needGetPictureApi) {
            Intent data = new Intent();
            data.putExtra("update", true);
            activity.setResult(Activity.RESULT_OK, data);
            // The flag is removed so a second call does not set the result again. When the flag is
            // false, the activity's result is left as it was.
            bundle.remove("update");
        }

        appFinish();
    }

    /**
     * 当該フラグメントに表示する表示項目を選択する.
     *
     * @param id ID
     * @return 画像・PDF詳細
     */
    private PictureInfoItem selectSharedInfo(String id) {
        // On a missing row or any exception, the item returned here has no image list set at all.
        PictureInfoItem pictureInfoItem = new PictureInfoItem();
        try {
            PictureInfoDto pictureInfoDto = null;
            pictureInfoDto = mySosDb.selectPictureInfo(id);

            pictureInfoItem = new PictureInfoItem();
            if (pictureInfoDto != null) {
                // View type 1 is also set on each image item below.
                pictureInfoItem.setViewType(1);
                pictureInfoItem.setId(pictureInfoDto.getId());
                pictureInfoItem.setUserId(pictureInfoDto.getUserId());
                pictureInfoItem.setPictureInfoType(pictureInfoDto.getPictureInfoType());
                pictureInfoItem.setHospitalFlg(pictureInfoDto.getHospitalFlg());
                pictureInfoItem.setSharingDate(pictureInfoDto.getDate());
                // The stored category code is turned into display text through the
                // sharing_category resource. updateSharedInfo maps it back with convCharToCode, so
                // the text must stay one that the mapping knows.
                pictureInfoItem.setCategory(
                        GetResourcesKeyValue.convCodeToChar(
                                GetResourcesKeyValue.getResourcesExtras(
                                        SampleTestDetailFragment.this.activity.getResources(),
                                        R.xml.sharing_category
                                ),
                                pictureInfoDto.getCategory()
                        )
                );
                pictureInfoItem.setHospitalName(pictureInfoDto.getHospitalName());
                pictureInfoItem.setDepartment(pictureInfoDto.getDepartment());

                List<PictureInfoImageItem> sharedInfoImageList = new ArrayList<PictureInfoImageItem>();

                // A slot is listed if any of its original, thumbnail or comment is non-empty.
                // Empty slots are skipped, so list positions can differ from slot numbers: with
                // only slots 1 and 3 filled, position 1 is slot 3.
                if (   !TextUtils.isEmpty(pictureInfoDto.getPictureOriginal_1())
                    || !TextUtils.isEmpty(pictureInfoDto.getPictureThumbnail_1())
                    || !TextUtils.isEmpty(pictureInfoDto.getComment_1())) {
                    PictureInfoImageItem sharedInfoImageItem = new PictureInfoImageItem();
                    sharedInfoImageItem.setViewType(1);
                    // A non-numeric picture id throws here; the catch below logs it and the item
                    // is returned without its list.
                    sharedInfoImageItem.setId(Integer.parseInt(pictureInfoDto.getPictureId_1()));
                    sharedInfoImageItem.setType(pictureInfoDto.getPictureType_1());
                    sharedInfoImageItem.setPictureOriginal(pictureInfoDto.getPictureOriginal_1());
                    // For images, the stored original is Base64 of the encrypted file path. If
                    // that file no longer exists, the original is blanked so a tap offers the
                    // download again.
                    if ("0".equals(pictureInfoDto.getPictureType_1()))
                    {
                        String encString = pictureInfoDto.getPictureOriginal_1();
                        if (!TextUtils.isEmpty(encString)) {
                            // A null from the Base64 decode or from decryption leaves the original
                            // exactly as stored.
                            byte[] bytes = Util.decodeBse64(encString);
                            if (bytes != null) {
                                bytes = Util.decryptByte(ENCRYPT_KEY, bytes);
                                if (bytes != null) {
                                    // The decrypted bytes are the path string written by
                                    // downloadPictureTaskSuccessful, read back with the same
                                    // default charset.
                                    Uri pictureFilePathUri = Uri.parse(new String(bytes));
                                    String pictureFilePath = pictureFilePathUri.getPath();
                                    File pictureFile = new File(pictureFilePath);
                                    if (!pictureFile.exists()) {
                                        sharedInfoImageItem.setPictureOriginal("");
                                    }
                                }
                            }
                        }
                    }
                    sharedInfoImageItem.setPictureThumbnail(pictureInfoDto.getPictureThumbnail_1());
                    // Stored unconditionally here; for PDFs it is checked and possibly cleared
                    // just below.
                    sharedInfoImageItem.setPdfFilePath(pictureInfoDto.getPdfFilePath_1());
                    sharedInfoImageItem.setComment(pictureInfoDto.getComment_1());
                    sharedInfoImageItem.setSize(pictureInfoDto.getSize_1());

                    // For PDFs, a missing local file blanks both the original and the path, so the
                    // item is shown as not downloaded.
                    if ("1".equals(pictureInfoDto.getPictureType_1())) {
                        Uri pdfFilePathUri = Uri.parse(pictureInfoDto.getPdfFilePath_1());
                        String pdfFilePath = pdfFilePathUri.getPath();
                        File pdfFile = new File(pdfFilePath);
                        if (pdfFile.exists()) {
                            sharedInfoImageItem.setPdfFilePath(pictureInfoDto.getPdfFilePath_1());
                        } else {
                            sharedInfoImageItem.setPictureOriginal("");
                            sharedInfoImageItem.setPdfFilePath("");
                        }
                    }

                    sharedInfoImageList.add(sharedInfoImageItem);
                }

                // Slot 2 follows the same rules as slot 1, with an extra null check on the parsed
                // Uri.
                if (   !TextUtils.isEmpty(pictureInfoDto.getPictureOriginal_2())
                    || !TextUtils.isEmpty(pictureInfoDto.getPictureThumbnail_2())
                    || !TextUtils.isEmpty(pictureInfoDto.getComment_2())) {
                    PictureInfoImageItem sharedInfoImageItem = new PictureInfoImageItem();
                    sharedInfoImageItem.setViewType(1);
                    sharedInfoImageItem.setId(Integer.parseInt(pictureInfoDto.getPictureId_2()));
                    sharedInfoImageItem.setType(pictureInfoDto.getPictureType_2());
                    sharedInfoImageItem.setPictureOriginal(pictureInfoDto.getPictureOriginal_2());
                    if ("0".equals(pictureInfoDto.getPictureType_2()))
                    {
                        String encString = pictureInfoDto.getPictureOriginal_2();
                        if (!TextUtils.isEmpty(encString)) {
                            byte[] bytes = Util.decodeBse64(encString);
                            if (bytes != null) {
                                bytes = Util.decryptByte(ENCRYPT_KEY, bytes);
                                if (bytes != null) {
                                    Uri pictureFilePathUri = Uri.parse(new String(bytes));
                                    if (pictureFilePathUri != null) {
                                        String pictureFilePath = pictureFilePathUri.getPath();
                                        File pictureFile = new File(pictureFilePath);
                                        if (!pictureFile.exists()) {
                                            sharedInfoImageItem.setPictureOriginal("");
                                        }
                                    }
                                }
                            }
                        }
                    }
                    sharedInfoImageItem.setPictureThumbnail(pictureInfoDto.getPictureThumbnail_2());
                    sharedInfoImageItem.setPdfFilePath(pictureInfoDto.getPdfFilePath_2());
                    sharedInfoImageItem.setComment(pictureInfoDto.getComment_2());
                    sharedInfoImageItem.setSize(pictureInfoDto.getSize_2());

                    if ("1".equals(pictureInfoDto.getPictureType_2())) {
                        Uri pdfFilePathUri = Uri.parse(pictureInfoDto.getPdfFilePath_2());
                        String pdfFilePath = pdfFilePathUri.getPath();
                        File pdfFile = new File(pdfFilePath);
                        if (pdfFile.exists()) {
                            sharedInfoImageItem.setPdfFilePath(pictureInfoDto.getPdfFilePath_2());
                        } else {
                            sharedInfoImageItem.setPictureOriginal("");
                            sharedInfoImageItem.setPdfFilePath("");
                        }
                    }

                    sharedInfoImageList.add(sharedInfoImageItem);
                }

                // Slot 3 follows the same rules as slot 2.
                if (   !TextUtils.isEmpty(pictureInfoDto.getPictureOriginal_3())
                    || !TextUtils.isEmpty(pictureInfoDto.getPictureThumbnail_3())
                    || !TextUtils.isEmpty(pictureInfoDto.getComment_3())) {
                    PictureInfoImageItem sharedInfoImageItem = new PictureInfoImageItem();
                    sharedInfoImageItem.setViewType(1);
                    sharedInfoImageItem.setId(Integer.parseInt(pictureInfoDto.getPictureId_3()));
                    sharedInfoImageItem.setType(pictureInfoDto.getPictureType_3());
                    sharedInfoImageItem.setPictureOriginal(pictureInfoDto.getPictureOriginal_3());
                    if ("0".equals(pictureInfoDto.getPictureType_3()))
                    {
                        String encString = pictureInfoDto.getPictureOriginal_3();
                        if (!TextUtils.isEmpty(encString)) {
                            byte[] bytes = Util.decodeBse64(encString);
                            if (bytes != null) {
                                bytes = Util.decryptByte(ENCRYPT_KEY, bytes);
                                if (bytes != null) {
                                    Uri pictureFilePathUri = Uri.parse(new String(bytes));
                                    if (pictureFilePathUri != null) {
                                        String pictureFilePath = pictureFilePathUri.getPath();
                                        File pictureFile = new File(pictureFilePath);
                                        if (!pictureFile.exists()) {
                                            sharedInfoImageItem.setPictureOriginal("");
                                        }
                                    }
                                }
                            }
                        }
                    }
                    sharedInfoImageItem.setPictureThumbnail(pictureInfoDto.getPictureThumbnail_3());
                    sharedInfoImageItem.setPdfFilePath(pictureInfoDto.getPdfFilePath_3());
                    sharedInfoImageItem.setComment(pictureInfoDto.getComment_3());
                    sharedInfoImageItem.setSize(pictureInfoDto.getSize_3());

                    if ("1".equals(pictureInfoDto.getPictureType_3())) {
                        Uri pdfFilePathUri = Uri.parse(pictureInfoDto.getPdfFilePath_3());
                        String pdfFilePath = pdfFilePathUri.getPath();
                        File pdfFile = new File(pdfFilePath);
                        if (pdfFile.exists()) {
                            sharedInfoImageItem.setPdfFilePath(pictureInfoDto.getPdfFilePath_3());
                        } else {
                            sharedInfoImageItem.setPictureOriginal("");
                            sharedInfoImageItem.setPdfFilePath("");
                        }
                    }

                    sharedInfoImageList.add(sharedInfoImageItem);
                }

                // Slot 4 follows the same rules as slot 2.
                if (   !TextUtils.isEmpty(pictureInfoDto.getPictureOriginal_4())
                    || !TextUtils.isEmpty(pictureInfoDto.getPictureThumbnail_4())
                    || !TextUtils.isEmpty(pictureInfoDto.getComment_4())) {
                    PictureInfoImageItem sharedInfoImageItem = new PictureInfoImageItem();
                    sharedInfoImageItem.setViewType(1);
                    sharedInfoImageItem.setId(Integer.parseInt(pictureInfoDto.getPictureId_4()));
                    sharedInfoImageItem.setType(pictureInfoDto.getPictureType_4());
                    sharedInfoImageItem.setPictureOriginal(pictureInfoDto.getPictureOriginal_4());
                    if ("0".equals(pictureInfoDto.getPictureType_4()))
                    {
                        String encString = pictureInfoDto.getPictureOriginal_4();
                        if (!TextUtils.isEmpty(encString)) {
                            byte[] bytes = Util.decodeBse64(encString);
                            if (bytes != null) {
                                bytes = Util.decryptByte(ENCRYPT_KEY, bytes);
                                if (bytes != null) {
                                    Uri pictureFilePathUri = Uri.parse(new String(bytes));
                                    if (pictureFilePathUri != null) {
                                        String pictureFilePath = pictureFilePathUri.getPath();
                                        File pictureFile = new File(pictureFilePath);
                                        if (!pictureFile.exists()) {
                                            sharedInfoImageItem.setPictureOriginal("");
                                        }
                                    }
                                }
                            }
                        }
                    }
                    sharedInfoImageItem.setPictureThumbnail(pictureInfoDto.getPictureThumbnail_4());
                    sharedInfoImageItem.setPdfFilePath(pictureInfoDto.getPdfFilePath_4());
                    sharedInfoImageItem.setComment(pictureInfoDto.getComment_4());
                    sharedInfoImageItem.setSize(pictureInfoDto.getSize_4());

                    if ("1".equals(pictureInfoDto.getPictureType_4())) {
                        Uri pdfFilePathUri = Uri.parse(pictureInfoDto.getPdfFilePath_4());
                        String pdfFilePath = pdfFilePathUri.getPath();
                        File pdfFile = new File(pdfFilePath);
                        if (pdfFile.exists()) {
                            sharedInfoImageItem.setPdfFilePath(pictureInfoDto.getPdfFilePath_4());
                        } else {
                            sharedInfoImageItem.setPictureOriginal("");
                            sharedInfoImageItem.setPdfFilePath("");
                        }
                    }

                    sharedInfoImageList.add(sharedInfoImageItem);
                }

                // Slot 5 follows the same rules as slot 2. There are no further slots, so at most
                // five items are ever listed.
                if (   !TextUtils.isEmpty(pictureInfoDto.getPictureOriginal_5())
                    || !TextUtils.isEmpty(pictureInfoDto.getPictureThumbnail_5())
                    || !TextUtils.isEmpty(pictureInfoDto.getComment_5())) {
                    PictureInfoImageItem sharedInfoImageItem = new PictureInfoImageItem();
                    sharedInfoImageItem.setViewType(1);
                    sharedInfoImageItem.setId(Integer.parseInt(pictureInfoDto.getPictureId_5()));
                    sharedInfoImageItem.setType(pictureInfoDto.getPictureType_5());
                    sharedInfoImageItem.setPictureOriginal(pictureInfoDto.getPictureOriginal_5());
                    if ("0".equals(pictureInfoDto.getPictureType_5()))
                    {
                        String encString = pictureInfoDto.getPictureOriginal_5();
                        if (!TextUtils.isEmpty(encString)) {
                            byte[] bytes = Util.decodeBse64(encString);
                            if (bytes != null) {
                                bytes = Util.decryptByte(ENCRYPT_KEY, bytes);
                                if (bytes != null) {
                                    Uri pictureFilePathUri = Uri.parse(new String(bytes));
                                    if (pictureFilePathUri != null) {
                                        String pictureFilePath = pictureFilePathUri.getPath();
                                        File pictureFile = new File(pictureFilePath);
                                        if (!pictureFile.exists()) {
                                            sharedInfoImageItem.setPictureOriginal("");
                                        }
                                    }
                                }
                            }
                        }
                    }
                    sharedInfoImageItem.setPictureThumbnail(pictureInfoDto.getPictureThumbnail_5());
                    sharedInfoImageItem.setPdfFilePath(pictureInfoDto.getPdfFilePath_5());
                    sharedInfoImageItem.setComment(pictureInfoDto.getComment_5());
                    sharedInfoImageItem.setSize(pictureInfoDto.getSize_5());

                    if ("1".equals(pictureInfoDto.getPictureType_5())) {
                        Uri pdfFilePathUri = Uri.parse(pictureInfoDto.getPdfFilePath_5());
                        String pdfFilePath = pdfFilePathUri.getPath();
                        File pdfFile = new File(pdfFilePath);
                        if (pdfFile.exists()) {
                            sharedInfoImageItem.setPdfFilePath(pictureInfoDto.getPdfFilePath_5());
                        } else {
                            sharedInfoImageItem.setPictureOriginal("");
                            sharedInfoImageItem.setPdfFilePath("");
                        }
                    }

                    sharedInfoImageList.add(sharedInfoImageItem);
                }

                // The list is attached only when the row was found and every slot parsed without
                // throwing.
                pictureInfoItem.setSharedInfoImageList(sharedInfoImageList);
            }
        } catch (Exception e) {
            // Exceptions are only logged; the caller gets whatever fields were filled before the
            // failure.
            LogEx.d(TAG, Log.getStackTraceString(e));
        }

        return pictureInfoItem;
    }

    /**
     * サンプル・検査情報のDB更新処理
     *
     * @param sharedInfoItem サンプル・検査情報
     */
    private void updateSharedInfo(PictureInfoItem sharedInfoItem) {
        PictureData pictureData = new PictureData();
        // The record id is a string on the item but an int in PictureData; a non-numeric id throws
        // here.
        pictureData.id = Integer.parseInt(sharedInfoItem.getId());
        pictureData.userId = sharedInfoItem.getUserId();
        pictureData.type = sharedInfoItem.getPictureInfoType();
        pictureData.hospitalFlg = sharedInfoItem.getHospitalFlg();
        pictureData.date = sharedInfoItem.getSharingDate();
        pictureData.category = GetResourcesKeyValue.convCharToCode(
                GetResourcesKeyValue.getResourcesExtras(
                        SampleTestDetailFragment.this.activity.getResources(),
                        R.xml.sharing_category
                ),
                sharedInfoItem.getCategory()
        );
        pictureData.hospitalName = sharedInfoItem.getHospitalName();
        pictureData.department = sharedInfoItem.getDepartment();

        List<PictureInfoImageItem> pictureInfoImageItemList = sharedInfoItem.getSharedInfoImageList();
        // Before saving, any PDF whose local file is gone has its original and path blanked. This
        // changes the caller's items in place, not copies.
        for (int i = 0; i < pictureInfoImageItemList.size(); i++) {
            PictureInfoImageItem pictureInfoImageItem = pictureInfoImageItemList.get(i);

            if ("1".equals(pictureInfoImageItem.getType())) {
                Uri pdfFilePathUri = Uri.parse(pictureInfoImageItem.getPdfFilePath());
                String pdfFilePath = pdfFilePathUri.getPath();
                File pdfFile = new File(pdfFilePath);
                if (!pdfFile.exists()) {
                    pictureInfoImageItem.setPictureOriginal("");
                    pictureInfoImageItem.setPdfFilePath("");
                }
            }
        }
        // The same list object is handed to PictureData, so the blanking above is included in what
        // gets saved.
        pictureData.sharedInfoImageList = pictureInfoImageItemList;

        PictureInfoDto pictureInfoDto = mySosDb.createPictureInfoDto(
                SampleTestDetailFragment.this.activity,
                pictureData
        );

        // Overwrites the stored record, which selectSharedInfo and onResume later read back.
        mySosDb.updatePictureInfo(pictureInfoDto);
    }

    /**
     * ダウンロード中、スレッドに対するタスクを実施する.
     */
    private class ThumbnailDownloadTask extends AsyncTask<ArrayList<GetPictureData>, Void, List<PictureInfoImageItem> > {
        /**
         * データを管理するインスタンスフィールド.
         */
        private PictureInfoItem sharedInfoItem;

        /**.
         * コンストラクタ.
         *
         * @param sharedInfoItem サンプル・検査データ
         */
        public ThumbnailDownloadTask(PictureInfoItem sharedInfoItem) {
            super();
            // The task keeps its own reference to the record passed from execGetPictureApi, which
            // is the fragment's sharedInfoItem at that moment.
            this.sharedInfoItem = sharedInfoItem;
        }

        /**
         * メインロジックを実行する.
         */
        @SafeVarargs
        @Override
        protected final List<PictureInfoImageItem> doInBackground(ArrayList<GetPictureData>... arrayListArray) {
            try {
                // Only the first argument list is used; execute is always called with a single
                // list.
                ArrayList<GetPictureData> dataList = arrayListArray[0];

                List<PictureInfoImageItem> newSharedInfoImageList = new ArrayList<PictureInfoImageItem>();
                // Holds the list as it was before the fetch, including originals and PDF paths
                // that were already downloaded.
                List<PictureInfoImageItem> oldSharedInfoImageList = sharedInfoItem.getSharedInfoImageList();

                // The new list follows the server's order and count, so items the server no longer
                // returns are dropped when it is saved.
                for (int i = 0; i < dataList.size(); i++)
                {
                    GetPictureData getPictureData = dataList.get(i);

                    String pictureThumbnail = "";

                    // GetPictureData内の画像・PDFの縮小ファイルをダウンロードする
                    Bitmap bitmap = null;
                    // This network read runs on the background thread. try-with-resources closes
                    // the stream, and an IOException only leaves the bitmap null.
                    try (InputStream input = new URL(getPictureData.url).openStream()) {
                        bitmap = BitmapFactory.decodeStream(input);
                    } catch (IOException e) {
                        LogEx.d(TAG, Log.getStackTraceString(e));
                    }

                    // A PDF without a downloadable thumbnail gets the empty_pdf drawable; an image
                    // without one gets no placeholder.
                    if ("1".equals(getPictureData.type)) {
                        // PDFの場合
                        if (bitmap == null) {
                            bitmap = BitmapUtil.drawableToBitmap(activity.getDrawable(R.drawable.empty_pdf));
                        }
                    }

                    if (bitmap != null) {
                        // The thumbnail is stored in the same form as originals: BitmapUtil bytes,
                        // encrypted with ENCRYPT_KEY, then Base64.
                        byte[] bytes = BitmapUtil.getBytes(bitmap);
                        bytes = Util.encryptByte(ENCRYPT_KEY, bytes);
                        if (bytes != null) {
                            pictureThumbnail = Util.encodeBase64(bytes);
                        }
                    }

                    // 画像・PDFデータをセットする
                    PictureInfoImageItem newSharedInfoImageItem = new PictureInfoImageItem();
                    newSharedInfoImageItem.setViewType(1);
                    // A non-numeric server id throws, and the outer catch then falls back to
                    // returning the old list.
                    newSharedInfoImageItem.setId(Integer.parseInt(getPictureData.id));
                    newSharedInfoImageItem.setComment(getPictureData.comment);
                    newSharedInfoImageItem.setType(getPictureData.type);
                    newSharedInfoImageItem.setSize(getPictureData.size);

                    // The downloaded original and PDF path are carried over from the old item with
                    // the same id, so a refresh does not force a new download.
                    if (oldSharedInfoImageList != null && oldSharedInfoImageList.size() > 0) {
                        // 既存の画像・PDFのOriginalとFilePathをセットする
                        for (PictureInfoImageItem oldSharedInfoImageItem : oldSharedInfoImageList) {
                            // Ids are compared as strings: String.valueOf(7) is "7", so a server
                            // id of "07" would not match.
                            if (!String.valueOf(oldSharedInfoImageItem.getId()).equals(getPictureData.id)) {
                                if ("0".equals(oldSharedInfoImageItem.getId())) {
                                    newSharedInfoImageItem.setPictureOriginal(oldSharedInfoImageItem.getPictureOriginal());
                                }
                                continue;
                            }

                            newSharedInfoImageItem.setPictureOriginal(oldSharedInfoImageItem.getPictureOriginal());
                            newSharedInfoImageItem.setPdfFilePath(oldSharedInfoImageItem.getPdfFilePath());
                            // Only the first matching old item is used.
                            break;
                        }
                    }

                    // ThumbnailUrlがない場合、ローカルストレージに保存されている画像をセットする
                    if (TextUtils.isEmpty(pictureThumbnail)) {
                        // When no thumbnail could be built, the saved original is decrypted to a
                        // file path, that file is decoded, and the image is re-encoded as the
                        // thumbnail.
                        byte[] bytes = Util.decodeBse64(newSharedInfoImageItem.getPictureOriginal());
                        if (bytes != null) {
                            bytes = Util.decryptByte(ENCRYPT_KEY, bytes);
                            if (bytes != null) {
                                Uri pictureFilePathUri = Uri.parse(new String(bytes));
                                File pictureFile = new File(pictureFilePathUri.getPath());
                                if (pictureFile.exists()) {
                                    try {
                                        // The whole local file is decoded at full size; any
                                        // failure is logged and the thumbnail stays empty.
                                        Bitmap oldBitmap = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(pictureFile)));
                                        if (oldBitmap != null) {
                                            byte[] oldBitmapByte = BitmapUtil.getBytes(oldBitmap);
                                            oldBitmapByte = Util.encryptByte(ENCRYPT_KEY, oldBitmapByte);
                                            if (oldBitmapByte != null) {
                                                pictureThumbnail = Util.encodeBase64(oldBitmapByte);
                                            }
                                        }
                                    } catch (Exception e) {
                                        LogEx.d(TAG, Log.getStackTraceString(e));
                                    }
                                }
                            }
                        }
                    }

                    // 画像・PDFデータをセットする
                    newSharedInfoImageItem.setPictureThumbnail(pictureThumbnail);

                    // DB更新のため、リストに追加する
                    newSharedInfoImageList.add(newSharedInfoImageItem);
                }

                // The list goes back to onPostExecute on the main thread; the catch path returns
                // the record's existing list instead.
                return newSharedInfoImageList;
            } catch (Exception e) {
                // 処理に失敗した場合、元のリストを返す
            }

            // 通常、ここを通らない
            return sharedInfoItem.getSharedInfoImageList();
        }

        /**
         * UI（メインスレッド）でタスク処理の結果表示.
         *
         * @param result スレッドの処理結果
         */
        @Override
        protected void onPostExecute(List<PictureInfoImageItem> result) {
            // GridView_Layoutの表示・非表示
            enablePhotographyGridViewLayout(result.size() > 0 ? true : false);
            // The grid layout is shown only for a non-empty result. The new list is saved through
            // updateSharedInfo and then reloaded from the database. That reload is assigned to the
            // task's own field, so it feeds only the adapter refresh; the fragment's field still
            // refers to the object passed in, whose list was replaced just above.
            sharedInfoItem.setSharedInfoImageList(result);

            // 画像・PDF情報リストを取得・更新する
            updateSharedInfo(sharedInfoItem);

            // サンプル・検査情報の画像・PDF情報をselectし直す
            sharedInfoItem = selectSharedInfo(sharedInfoItem.getId());

            // 画像・PDFリストのアダプタを更新する
            updateSharedInfoListAdapter(sharedInfoItem.getSharedInfoImageList());
            // 処理中プログレス
            enableProgressBar(false);
        }
    }

    private void showDownloadErrorDialog() {
        // Also called from onResume and from API callbacks, so it does nothing once the fragment
        // is detached.
        if (!isAdded()) {
            return;
        }
        DialogData dialogData = new DialogData();
        dialogData.setMessage(activity.getString(R.string.CouldNotDownload));
        dialogData.setPositiveLabel(
                activity.getString(R.string.OK),
                null
        );
        // The dialog can be dismissed freely; its OK button has no action.
        dialogData.setCanceled(true);
        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(dialogFragment, null);
        transaction.commitAllowingStateLoss();
    }

    private void showPdfViewerAppUnavailableDialog() {
        // Shown by startPdfViewerApp when no installed app can handle the PDF intent. It uses the
        // same attached check and the same cancellable, OK-only setup as the download error
        // dialog.
        if (!isAdded()) {
            return;
        }
        DialogData dialogData = new DialogData();
        dialogData.setMessage(activity.getString(R.string.Common_PdfViewerAppUnavailable));
        dialogData.setPositiveLabel(
                activity.getString(R.string.OK),
                null
        );
        dialogData.setCanceled(true);
        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(dialogFragment, null);
        transaction.commitAllowingStateLoss();
    }
}
