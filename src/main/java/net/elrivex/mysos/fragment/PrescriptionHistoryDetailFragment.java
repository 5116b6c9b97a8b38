/*
 * Shows one prescription's details and its medicines, keeps the local medicine table in step with
 * the server, and lets the user delete the prescription. onAttach caches the host activity and
 * lock flag, and onCreateView then fills the fields from the serialized PrescriptionItem argument
 * and lists its medicines from the local DB. It then starts the medicine API. A successful
 * response runs ThumbnailDownloadTask, which downloads images in the background, stores them
 * encrypted and rewrites the DB, and its onPostExecute rebuilds the adapter. The delete button
 * goes through a confirm dialog and DelPrescriptionApi; on success the local history row is
 * removed and the activity finishes with RESULT_OK.
 */
package net.elrivex.mysos.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.PrescriptionHistoryDetailActivity;
import net.elrivex.mysos.adapter.MedicineListAdapter;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.MedicineDto;
import net.elrivex.mysos.network.api.DelPrescriptionApi;
import net.elrivex.mysos.network.api.GetMedicineApi;
import net.elrivex.mysos.network.data.GetMedicineData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.FileUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.MedicineItem;
import net.elrivex.mysos.viewholder.PrescriptionItem;

import org.json.JSONObject;

/**
 * One instance takes four listener roles: adapter row clicks, view clicks, the delete API
 * callbacks and the medicine API callbacks.
 */
public class PrescriptionHistoryDetailFragment extends BaseFragment implements MedicineListAdapter.MedicineEventListener, View.OnClickListener, DelPrescriptionApi.DelPrescriptionCallback, GetMedicineApi.GetPrescriptionApiCallback {
    private static final String TAG = "PrescriptionHistoryDetailFragment";

    /**
     * Replaced by a new adapter once the server sync finishes, so code that keeps a reference to
     * it would hold a stale list.
     */
    private MedicineListAdapter adapter;
    private RecyclerView recyclerView;
    private GetMedicineApi getMedicineApi;

    private DelPrescriptionApi delPrescriptionApi;

    private Activity activity;

    /**
     * Read from the arguments in onCreateView; every later step, from the date fields to the
     * delete call, uses its prescription id.
     */
    private PrescriptionItem prescription;

    private MySosDb mySosDb;

    /**
     * Assigned only after the first updateRecyclerView in onCreateView, so enablePrescriptionList
     * cannot run before that point.
     */
    private LinearLayout medicineMedicationListLayout;

    /**
     * Copied from the host activity in onAttach; when true, both the delete footer and the header
     * edit button are hidden.
     */
    private boolean isLockScreenExecFlg;
    /**
     * Time in milliseconds that a clicked view stays disabled in onClick.
     */
    private static final long EXECUTABLE_INTERVAL = 500;

    /**
     * Stores the prescription under "key_intent_param" and sets the target fragment with request
     * code 100. The optional "delete" and "medicine_object" arguments that onCreateView checks are
     * not set here.
     */
    public static PrescriptionHistoryDetailFragment newInstance(Fragment targetFragment, PrescriptionItem prescription) {
        PrescriptionHistoryDetailFragment fragment = new PrescriptionHistoryDetailFragment();

        fragment.setTargetFragment(targetFragment, 100);
        Bundle args = new Bundle();
        args.putSerializable("key_intent_param", prescription);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.medicine_history_detail_view, container, false);
        // Fetched first because getMedicineList, called further down, reads through it.
        mySosDb = getMySosDb();

        Bundle args = getArguments();
        if (args == null) {
            appFinish();
        }
        prescription = (PrescriptionItem) args.getSerializable("key_intent_param");

        // When "delete" is true, the passed medicine is removed from the prescription's in-memory
        // list. contains and remove depend on how MedicineItem defines equality.
        boolean deleteMed = args.getBoolean("delete", false);
        if (deleteMed) {
            MedicineItem medicine = (MedicineItem) args.getSerializable("medicine_object");
            List<MedicineItem> list = prescription.getMedicineList();
            if (list != null && list.contains(medicine)) {
                list.remove(medicine);
            }
        }

        // 処方日
        if (!TextUtils.isEmpty(prescription.getPrescriptionDate())) {
            // Dates are held as seconds and converted to milliseconds. They are then turned into
            // an API date string and formatted as yyyy/MM/dd for display.
            long dateValue = Util.convertSecondToMilli(prescription.getPrescriptionDate());
            String formatDate = Util.getFormattedDate(activity, Common.toApiDateString(new Date(dateValue)), "yyyy/MM/dd");
            TextView changeDateView = (TextView) v.findViewById(R.id.prescriptionDrugDate);
            changeDateView.setText(formatDate);
        }
        // 医療機関名
        TextView hospital = (TextView) v.findViewById(R.id.hospital);
        hospital.setText(prescription.getHospital());
        // 診療科
        TextView dispense = (TextView) v.findViewById(R.id.dispense);
        dispense.setText(prescription.getDepartment());
        // 主治医
        TextView doctor = (TextView) v.findViewById(R.id.doctor);
        doctor.setText(prescription.getDoctor());
        // 調剤薬局
        TextView pharmacy = (TextView) v.findViewById(R.id.pharmacy);
        pharmacy.setText(prescription.getPharmacy());
        // 調剤薬剤師
        TextView pharmacist = (TextView) v.findViewById(R.id.pharmacist);
        pharmacist.setText(prescription.getPharmacist());
        // 服薬指導メモ
        TextView takecomment = (TextView) v.findViewById(R.id.takecomment);
        takecomment.setText(prescription.getTakecomment());

        // メモ
        if (!TextUtils.isEmpty(prescription.getContent())) {
            LinearLayout contentLayout = (LinearLayout) v.findViewById(R.id.prescriptionContentArea);
            contentLayout.setVisibility(View.VISIBLE);
            TextView content = (TextView) v.findViewById(R.id.prescriptionContent);
            content.setText(prescription.getContent());
        }

        // 薬代合計
        TextView medicineFee = (TextView) v.findViewById(R.id.medicineFee);
        // The fee is printed with grouping separators, so 12345 is shown as "12,345".
        medicineFee.setText(String.format(Locale.JAPANESE, "%,d", prescription.getMedicineFee()));
        // 服用開始日
        if (!TextUtils.isEmpty(prescription.getDateTakeStart()) && isEnablePrescriptionDate(prescription.getDateTakeStart())) {
            long dateValue = Util.convertSecondToMilli(prescription.getDateTakeStart());
            String formatDate = Util.getFormattedDate(activity, Common.toApiDateString(new Date(dateValue)), "yyyy/MM/dd");
            TextView startDate = (TextView) v.findViewById(R.id.startDate);
            startDate.setText(formatDate);
        }
        // 服用終了日
        if (!TextUtils.isEmpty(prescription.getDateTakeEnd()) && isEnablePrescriptionDate(prescription.getDateTakeEnd())) {
            long dateValue = Util.convertSecondToMilli(prescription.getDateTakeEnd());
            String formatDate = Util.getFormattedDate(activity, Common.toApiDateString(new Date(dateValue)), "yyyy/MM/dd");
            TextView endDate = (TextView) v.findViewById(R.id.endDate);
            endDate.setText(formatDate);
        }

        // 削除ボタン
        ConstraintLayout footerLayout = (ConstraintLayout) v.findViewById(R.id.medicineDeleteFooter);
        // The footer is hidden when the screen was opened in lock-screen mode or when data updates
        // are disabled app-wide. setEditButton hides the edit button under the same condition.
        if (isLockScreenExecFlg || !MySosApplication.getInstance().isDataUpdate()) {
            footerLayout.setVisibility(View.GONE);
        } else {
            Button deleteBtn = (Button) footerLayout.findViewById(R.id.footerButton);
            deleteBtn.setTextColor(getResources().getColor(R.color.holo_red_dark));
            deleteBtn.setText(getString(R.string.Prescription_Delete));
            deleteBtn.setVisibility(View.VISIBLE);
            deleteBtn.setOnClickListener(this);
        }

        // 薬情報
        List<MedicineItem> items = getMedicineList(this.prescription.getPrescriptionId());
        this.adapter = new MedicineListAdapter(this.activity, this, items);
        this.adapter.notifyDataSetChanged();
        this.recyclerView = (RecyclerView) v.findViewById(R.id.medicineList);
        updateRecyclerView();

        this.medicineMedicationListLayout = (LinearLayout) v.findViewById(R.id.medicineMedicationListLayout);
        // 薬リストの表示/非表示を制御
        enablePrescriptionList((items.size() > 0));

        // The call runs asynchronously, and its result arrives in getMedicineApiSuccessful.
        execGetMedicineApi();

        return v;
    }

    /**
     * A timestamp of 0 seconds formats to 1970/01/01. Such a date is treated as unset.
     */
    private boolean isEnablePrescriptionDate(String target) {
        String dateString = Util.formatDate(target, "yyyy/MM/dd");
        return !"1970/01/01".equals(dateString);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The activity is cached here because onCreateView, which runs later in the lifecycle,
        // uses it for date formatting and for the adapter.
        this.activity = getActivity();
        if (this.activity instanceof PrescriptionHistoryDetailActivity) {
            PrescriptionHistoryDetailActivity parent = (PrescriptionHistoryDetailActivity) this.activity;
            // Reads a static flag of the activity class, not instance state.
            this.isLockScreenExecFlg = PrescriptionHistoryDetailActivity.isLockScreenExecFlg;
        }
    }

    /**
     * Attaches the current adapter with swapAdapter, which recycles the views already shown. The
     * view is then measured with UNSPECIFIED specs and its layout height is pinned to the measured
     * height, so it takes the full height of its rows. onPostExecute calls this again after it
     * builds a new adapter.
     */
    private void updateRecyclerView() {
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false));
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setItemViewCacheSize(20);
        this.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        this.recyclerView.setDrawingCacheEnabled(true);
        this.recyclerView.swapAdapter(this.adapter, true);
        this.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ViewGroup.LayoutParams params = this.recyclerView.getLayoutParams();
        params.height = this.recyclerView.getMeasuredHeight();
        this.recyclerView.setLayoutParams(params);
        this.recyclerView.requestLayout();
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Medicine情報取得API呼び出し
     */
    public void execGetMedicineApi() {
        this.getMedicineApi = new GetMedicineApi(this.activity, this, true);
        this.getMedicineApi.execGetMedicineApi(false);
    }

    @Override
    public void getMedicineApiSuccessful(List<GetMedicineData> list) {
        // A non-empty result goes to the background task, which syncs the DB and refreshes the
        // list. A null or empty result deletes every medicine row and hides the section, while the
        // adapter keeps the items it already shows.
        if (list != null && list.size() > 0) {
            new ThumbnailDownloadTask().execute(list);
        } else {
            this.mySosDb.deleteMedicineAll();
            // 薬リストの表示/非表示を制御
            enablePrescriptionList(false);
        }
    }

    /**
     * The cancel and error callbacks do nothing, so on failure the list stays as it was read from
     * the DB.
     */
    @Override
    public void getMedicineApiCancel(JSONObject responseJson) {}

    @Override
    public void getMedicineApiError(ErrorResponse errorResponse) {}

    @Override
    public void getMedicineApiResponseError(JSONObject jsonResponse) {}

    /**
     * 薬リストの表示/非表示を制御
     * @param isShow 表示可否
     */
    private void enablePrescriptionList(boolean isShow) {
        // 薬情報
        this.medicineMedicationListLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 薬情報取得
     * @param preId 処方データID
     * @return 薬リスト
     */
    private List<MedicineItem> getMedicineList(int preId) {
        // Maps the stored rows of one prescription to display items with view type 1, medicine
        // type "1" and link set. The image data is copied as stored: the Base64 text of the
        // encrypted file path.
        List<MedicineItem> list = new ArrayList<>();
        // DBから対象のデータ取得
        List<MedicineDto> dtoList = this.mySosDb.selectMedicineWithPreId(preId);
        // 表示用フォーマットに変換
        for (MedicineDto dto : dtoList) {
            MedicineItem item = new MedicineItem();
            item.setViewType(1);
            item.setMedicineType("1");
            item.setUserId(dto.getUserId());
            item.setId(dto.getId());
            item.setQrFlg(dto.getQrFlg());
            item.setPrescriptionId(dto.getPrescriptionId());
            item.setMedicineName(dto.getMedicineName());
            item.setDose(dto.getDose());
            item.setDoseUnit(dto.getDoseUnit());
            item.setUsage(dto.getUsage());
            item.setUsageInfo(dto.getUsageInfo());
            item.setMedicinecomment(dto.getMedicinecomment());
            item.setDispense(dto.getDispense());
            item.setDispenseUnit(dto.getDispenseUnit());
            item.setComment(dto.getComment());
            item.setImageData(dto.getImageData());
            item.setLink(true);
            list.add(item);
        }
        return list;
    }

    /**
     * Sets the header title, but only when the host is a PrescriptionHistoryDetailActivity, since
     * that activity owns the header views.
     */
    private void setHeaderTitle() {
        // ヘッダのタイトル設定
        if (this.activity != null && this.activity instanceof PrescriptionHistoryDetailActivity) {
            PrescriptionHistoryDetailActivity parent = (PrescriptionHistoryDetailActivity) this.activity;
            TextView headerTitle = parent.getHeaderTitle();
            headerTitle.setText(getString(R.string.PrescriptionContent));
        }
    }

    /**
     * Shows the header back button and routes its clicks to onClick, which finishes the screen.
     */
    private void setBackButton() {
        // ヘッダのバックボタン設定
        if (this.activity != null && this.activity instanceof PrescriptionHistoryDetailActivity) {
            PrescriptionHistoryDetailActivity parent = (PrescriptionHistoryDetailActivity) this.activity;
            ImageButton backButton = parent.getBackButton();
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(this);
        }
    }

    private void setEditButton() {
        // ヘッダの編集ボタン設定
        if (this.activity != null && this.activity instanceof PrescriptionHistoryDetailActivity) {
            PrescriptionHistoryDetailActivity parent = (PrescriptionHistoryDetailActivity) this.activity;
            TextView rightButton = parent.getRightButton();
            // Uses the same visibility rule as the delete footer in onCreateView.
            rightButton.setVisibility(isLockScreenExecFlg || !MySosApplication.getInstance().isDataUpdate() ? View.GONE : View.VISIBLE);
            rightButton.setText(R.string.Edit);
            rightButton.setOnClickListener(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are only logged, so returning from the edit or detail screens does not reload
        // this view.
        LogEx.d(TAG,"");
    }

    // Bitmapを取得するタスク
    private class ThumbnailDownloadTask extends AsyncTask<List<GetMedicineData>, Void, List<GetMedicineData>> {
        public ThumbnailDownloadTask() {
        }

        /**
         * Runs off the main thread and rewrites each item's url in place. With no server URL, the
         * local image file is deleted. When the image was already downloaded, the stored encoded
         * path is kept. Otherwise the image is downloaded and saved encrypted, and url is set to
         * the encoded path. Any exception outside the inner try blocks returns null, and
         * onPostExecute treats null by deleting all medicine rows.
         */
        @Override
        protected List<GetMedicineData> doInBackground(List<GetMedicineData>... params) {
            try {
                List<GetMedicineData> list = params[0];
                for (GetMedicineData data : list) {
                    // DBの薬情報を取得
                    MedicineDto tmp = mySosDb.selectMedicineWithMedId(data.id);
                    // URLが無い場合はローカルのファイル削除
                    if (TextUtils.isEmpty(data.url)) {
                        // Stored image data is decoded in reverse: Base64 to bytes, decrypt with
                        // the fixed key string, bytes to a URI string, then to a file path.
                        String url64 = tmp == null ? null : tmp.getImageData();
                        if (!TextUtils.isEmpty(url64)) {
                            try {
                                byte[] encUriBytes = Util.decodeBse64(url64);
                                if (encUriBytes != null) {
                                    byte[] decBytes = Util.decryptByte("YOUR_IMAGE_FILE_KEY", encUriBytes);
                                    if (decBytes != null) {
                                        String uriStr = new String(decBytes);
                                        Uri uri = Uri.parse(uriStr);
                                        File file = new File(uri.getPath());
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // A failure here is only logged. The item is still skipped, and
                                // its url stays empty.
                                LogEx.d(TAG, Log.getStackTraceString(e));
                            }
                        }
                        continue;
                    }
                    // 画像DL済みか判定
                    String url64 = tmp == null ? null : tmp.getImageData();
                    if (!TextUtils.isEmpty(url64)) {
                        byte[] encUriBytes = Util.decodeBse64(url64);
                        if (encUriBytes != null) {
                            byte[] decBytes = Util.decryptByte("YOUR_IMAGE_FILE_KEY", encUriBytes);
                            if (decBytes != null) {
                                String uriStr = new String(decBytes);
                                Uri uri = Uri.parse(uriStr);
                                File file = new File(uri.getPath());
                                // 家族アカウントIDを取得する
                                String familyAccountUserId = Common.getFamilyAccountUserId(activity);
                                // The downloaded flag is kept per family account user and is set
                                // in onPostExecute after a sync. The first sync for a user
                                // therefore downloads again even when the file exists.
                                if (file.exists() && PreferenceUtil.isMedicineFamilyThumbDLFlag(activity, familyAccountUserId)) {
                                    // ダウンロード済み
                                    data.url = url64;
                                    continue;
                                }
                            }
                        }
                    }
                    // A failed download or an image that cannot be decoded skips the item, leaving
                    // its url as the server URL.
                    Bitmap bitmap = null;
                    // サムネイルをサーバから取得する
                    try (InputStream in = new URL(data.url).openStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                        if (bitmap == null) {
                            continue;
                        }
                    } catch (IOException e) {
                        LogEx.d(TAG, Log.getStackTraceString(e));
                        continue;
                    }
                    // ファイル保存
                    String imageString = "";
                    byte[] encBytes = Util.encryptByte("YOUR_IMAGE_FILE_KEY", BitmapUtil.getBytes(bitmap));
                    if (encBytes != null) {
                        imageString = Util.encodeBase64(encBytes);
                    }
                    // The file is named after the medicine id, so a new download for the same
                    // medicine reuses that name.
                    File file = FileUtil.createFile(activity, String.valueOf(data.id), imageString);
                    // ファイルPathを暗号化・Base64エンコードして返す
                    String path = file.getPath();
                    if (!TextUtils.isEmpty(path)) {
                        byte[] encByte = Util.encryptByte("YOUR_IMAGE_FILE_KEY", path.getBytes());
                        if (encByte != null) {
                            data.url = Util.encodeBase64(encByte);
                        }
                    }
                }
                // The same list objects, with url rewritten, go to onPostExecute on the main
                // thread.
                return list;
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(List<GetMedicineData> list) {
            // Marks this family user as synced, then diffs server ids against every stored
            // medicine row, not only this prescription's rows. Example: the DB has ids {1,2,3} and
            // the server returns {2,3,4}. Ids 2 and 3 are updated, 4 is inserted and 1 is deleted.
            if (list != null && list.size() > 0) {
                // 家族アカウントIDを取得する
                String familyAccountUserId = Common.getFamilyAccountUserId(activity);
                PreferenceUtil.setMedicineFamilyThumbDLFlag(activity, familyAccountUserId);

                // DBのレコードを取得
                List<MedicineDto> originList = mySosDb.selectMedicineList();
                List<MedicineDto> updateList = new ArrayList<>();
                List<MedicineDto> insertList = new ArrayList<>();
                List<Integer> deleteList = new ArrayList<>();
                // 更新・挿入用レコード作成
                List<Integer> subject = new ArrayList<>();
                for (GetMedicineData data : list) {
                    subject.add(data.id);
                }
                List<Integer> reference = new ArrayList<>();
                for (MedicineDto dto : originList) {
                    reference.add(dto.getId());
                }
                for (GetMedicineData data : list) {
                    MedicineDto dto = new MedicineDto();
                    dto.setUserId(Common.getFamilyAccountUserId(activity));
                    dto.setId(data.id);
                    dto.setQrFlg(data.qrFlg);
                    // An empty prescription id becomes 0. A non-numeric one throws
                    // NumberFormatException.
                    dto.setPrescriptionId(TextUtils.isEmpty(data.prescriptionId) ? 0 : Integer.parseInt(data.prescriptionId));
                    dto.setRp(data.rp);
                    dto.setMedicineName(data.name);
                    dto.setDose(data.dose);
                    dto.setDoseUnit(data.doseUnit);
                    dto.setUsage(data.usage);
                    dto.setUsageInfo(data.usageInfo);
                    dto.setMedicinecomment(data.medicinecomment);
                    dto.setDispense(data.dispense);
                    dto.setDispenseUnit(data.dispenseUnit);
                    dto.setComment(data.comment);
                    // Holds the encoded local path, the unchanged server URL, or an empty string,
                    // depending on the path the item took in doInBackground.
                    dto.setImageData(data.url);
                    if (reference.contains(data.id)) {
                        updateList.add(dto);
                    } else {
                        insertList.add(dto);
                    }
                }
                // 削除用のレコード作成
                for (MedicineDto dto : originList) {
                    if (!subject.contains(dto.getId())) {
                        deleteList.add(dto.getId());
                    }
                }
                // 更新
                if (updateList.size() > 0) {
                    mySosDb.updateMedicine(updateList);
                }
                // 挿入
                if (insertList.size() > 0) {
                    mySosDb.insertMedicine(insertList);
                }
                // 削除
                if (deleteList.size() > 0) {
                    mySosDb.deleteMedicine(deleteList);
                }
            } else {
                mySosDb.deleteMedicineAll();
            }

            // 薬情報
            List<MedicineItem> items = getMedicineList(prescription.getPrescriptionId());
            adapter = new MedicineListAdapter(activity, PrescriptionHistoryDetailFragment.this, items);
            updateRecyclerView();
            // 薬リストの表示/非表示を制御
            enablePrescriptionList(items.size() > 0);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Header setup waits until the activity is created, so the host's header views exist.
        setHeaderTitle();
        setBackButton();
        setEditButton();
    }

    @Override
    public void onClick(View v) {
        // 処理を1度に限定する
        v.setEnabled(false);

        switch (v.getId()) {
            case R.id.img_back:
                appFinish();
                break;
            case R.id.rightTextView:
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager != null) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                    transaction.addToBackStack(null);
                    // The edit screen replaces this fragment in the container and is added to the
                    // back stack, so back returns here.
                    transaction.replace(R.id.container, PrescriptionHistoryEditFragment.newInstance(this, this.prescription));
                    transaction.commit();
                }
                break;
            case R.id.footerButton:
                showDelPrescriptionDialog();
                break;
        }
        // 500ms後にボタンを再度有効にする。
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(() -> v.setEnabled(true), EXECUTABLE_INTERVAL);
        v.setOnClickListener(this);
    }
    /**
     * The positive button calls execDelPrescriptionApi, and the negative one just dismisses. The
     * dialog is committed with state loss allowed, so showing it does not throw after the state
     * has been saved.
     */
    private void showDelPrescriptionDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.ResultsImageDeleteConfirm));
        dialogData.setPositiveLabel(getString(R.string.ResultsImageDeleteConfirmOk), (dialog, which) -> execDelPrescriptionApi());
        dialogData.setNegativeLabel(getString(R.string.ResultsImageDeleteConfirmCancel), null);
        dialogData.setCanceled(true);

        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);
        dialogFragment.setTargetFragment(this, 100);
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialogFragment, null);
        transaction.commitAllowingStateLoss();
    }

    private void execDelPrescriptionApi() {
        // When offline, checkConnected shows an alert and no request is sent.
        if (checkConnected()) {
            this.delPrescriptionApi = new DelPrescriptionApi(this.activity, this, false);
            this.delPrescriptionApi.execDelBraraDorApi(String.valueOf(this.prescription.getPrescriptionId()), true);
        }
    }

    /**
     * Runs after the server confirms the deletion. It removes the local history row and sets
     * RESULT_OK so the caller can refresh, then closes the screen.
     */
    @Override
    public void delPrescriptionApiSuccessful() {
        // DBから削除
        deleteMedicinePrescription(String.valueOf(this.prescription.getPrescriptionId()));

        // 呼び出し元へ結果を返す
        this.activity.setResult(Activity.RESULT_OK);
        appFinish();
    }

    /**
     * The cancel and error callbacks do nothing, so the screen stays open and nothing is deleted
     * locally.
     */
    @Override
    public void delPrescriptionApiCancel(JSONObject responseJson) {}

    @Override
    public void delPrescriptionApiError(ErrorResponse errorResponse) {}

    @Override
    public void delPrescriptionApiResponseError(JSONObject jsonResponse) {}

    private void deleteMedicinePrescription(String id) {
        // 処方薬削除
        mySosDb.deletePrescriptionHistory(id);
    }

    /**
     * Removes this fragment and then finishes the host activity, which ends the whole screen, not
     * just this fragment.
     */
    public void appFinish() {
        FragmentManager fm = getFragmentManager();
        fm.beginTransaction().remove(PrescriptionHistoryDetailFragment.this).commit();
        activity.finish();
    }

    @Override
    public void onRecyclerViewImageviewClicked(View view, MedicineItem item) {

    }

    /**
     * Opens the medicine detail for the tapped item. It replaces this fragment under TAG and is
     * added to the back stack.
     */
    @Override
    public void onRecyclerViewClicked(View view, int position, MedicineItem item) {
        // 薬詳細画面へ遷移
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
            transaction.addToBackStack(null);
            transaction.replace(R.id.container, MedicinePreDetailFragment.newInstance(this, item), TAG);
            transaction.commit();
        }
    }

    /**
     * ネットワーク接続チェック
     *
     * @return 接続されていればtrue
     */
    private boolean checkConnected() {
        // The message is two strings joined by a newline. The alert cannot be cancelled, so the
        // user has to press OK, which finishes the screen.
        boolean isConnected = Util.isConnected(this.activity);
        if (!isConnected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            StringBuilder message = new StringBuilder();
            message.append(getString(R.string.SysServerErr));
            message.append("\n");
            message.append(getString(R.string.SysWave));
            builder.setMessage(message.toString());
            builder.setPositiveButton(R.string.OK, (dialog, which) -> {
                appFinish();
            });
            builder.setCancelable(false);
            builder.show();
        }
        return isConnected;
    }
}
