/*
 * Shows one medicine item taken from the fragment arguments: its name, comment and, when present,
 * an image whose file location is stored as Base64 text that Util.decodeBse64 and Util.decryptByte
 * turn back into a URI. onActivityCreated wires the title, back button and edit button onto the
 * host MedicineOtcDetailActivity, and onClick dispatches those buttons and the delete footer.
 * Deleting goes through a confirmation dialog to DelMedicineApi; on success the database row and
 * the image file are removed, RESULT_OK is set and the host finishes. Editing replaces this
 * fragment with MedicineOtcEditFragment on the back stack. The lock-screen flag from onAttach
 * hides both delete and edit.
 */
package net.elrivex.mysos.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.MedicineOtcDetailActivity;
import net.elrivex.mysos.adapter.MedicineListAdapter;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.network.api.DelMedicineApi;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.MedicineItem;

import org.json.JSONObject;

/**
 * 医薬品マスタ詳細
 */
public class MedicineOtcDetailFragment extends BaseFragment implements MedicineListAdapter.MedicineEventListener, View.OnClickListener, DelMedicineApi.DelMedicineApiCallback {

    /**
     * log tag
     */
    private static final String TAG = MedicineOtcDetailFragment.class.getSimpleName();
    /**
     * アプリの連続連打を防ぐ為、間隔を定義
     */
    private static final long EXECUTABLE_INTERVAL = 500;
    /**
     * MySosDb
     */
    private MySosDb mySosDb;
    /**
     * Activity
     */
    private Activity activity;

    /**
     * 医薬品情報削除APIオブジェクト
     */
    private DelMedicineApi delMedicineApi;
    /**
     * 画面ロックフラグ
     */
    private boolean isLockScreenExecFlg;
    /**
     * 医薬品情報
     */
    private MedicineItem medicine;

    /**
     * 画像表示エリア
     */
    private ImageView imageFileIv;


    /**
     * The item is stored under key_intent_param, the key onCreateView reads it back from, so the
     * fragment has to be created through this method.
     */
    public static MedicineOtcDetailFragment newInstance(Fragment targetFragment, MedicineItem medicineItem) {
        MedicineOtcDetailFragment medicineOtcDetailFragment = new MedicineOtcDetailFragment();
        medicineOtcDetailFragment.setTargetFragment(targetFragment, 100);
        Bundle bundle = new Bundle();
        // シリアライズ
        bundle.putSerializable("key_intent_param", medicineItem);
        medicineOtcDetailFragment.setArguments(bundle);
        return medicineOtcDetailFragment;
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
        View view = inflater.inflate(R.layout.medicine_otc_detail_view, container, false);
        // 変数の取得・初期化
        mySosDb = getMySosDb();
        // Expects arguments holding a MedicineItem; the name and comment are shown as they are.
        Bundle bundle = getArguments();
        // デシリアライズ
        medicine = (MedicineItem) bundle.getSerializable("key_intent_param");

        TextView tvName = view.findViewById(R.id.medicineName);
        tvName.setText(medicine.getMedicineName());
        TextView tvComment = view.findViewById(R.id.comment);
        tvComment.setText(medicine.getComment());

        //画像処理
        imageFileIv = view.findViewById(R.id.imageFile);
        // The image is shown only if every step succeeds: Base64 decoding, decryption into URI
        // text, an existing file, and a decodable bitmap. Any null or missing step leaves the
        // image view as the layout defines it, and exceptions are only logged.
        String encodeByteString = medicine.getImageData();
        if (!TextUtils.isEmpty(encodeByteString)) {
            byte[] bytes = Util.decodeBse64(encodeByteString);
            if (bytes != null) {
                byte[] decryptedBytes = Util.decryptByte("CHANGE_ME_KEY_16", bytes);
                if (decryptedBytes != null) {
                    Uri uri = Uri.parse(new String(decryptedBytes));
                    File file = new File(uri.getPath());
                    if (file.exists()) {
                        try {
                            // The decoded bitmap is turned back into bytes with
                            // BitmapUtil.getBytes and loaded through Glide, which shows the
                            // progress drawable while loading and the medicine drawable on
                            // failure.
                            final Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(file)));
                            if (bitmap != null) {
                                imageFileIv.setImageDrawable(null);
                                Glide.with(this.activity)
                                        .asBitmap()
                                        .load(BitmapUtil.getBytes(bitmap))
                                        .placeholder(R.drawable.progress)
                                        .error(R.drawable.medicine)
                                        .into(imageFileIv);
                            }
                        } catch (Exception e) {
                            LogEx.d(TAG, Log.getStackTraceString(e));
                        }
                    }
                }
            }
            // The image area becomes visible whenever the image data string is non-empty, even
            // when decoding or loading failed.
            LinearLayout imageRoot = view.findViewById(R.id.imageFileRoot);
            imageRoot.setVisibility(View.VISIBLE);
        }

        //医薬品削除ボタン
        // データ更新の場合にフッター(削除ボタン)を表示
        if (!MySosApplication.getInstance().isDataUpdate() || isLockScreenExecFlg || 1 == medicine.getQrFlg()) {
            LinearLayout medicineDeleteFooter = view.findViewById(R.id.medicineDeleteFooter);
            medicineDeleteFooter.setVisibility(View.GONE);
        } else {
            // 削除可能な場合は削除ボタンを表示する
            Button tvMedicineDeleteFooterButton = view.findViewById(R.id.footerButton);
            // The footer button is reused as a delete button, with red text and the remove label
            // set here.
            tvMedicineDeleteFooterButton.setTextColor(getResources().getColor(R.color.holo_red_dark));
            tvMedicineDeleteFooterButton.setText(getString(R.string.Medicine_Remove));
            tvMedicineDeleteFooterButton.setVisibility(View.VISIBLE);
            tvMedicineDeleteFooterButton.setOnClickListener(this);
        }
        return view;
    }

    /**
     * ヘッダーの表題をセットする
     */
    private void setHeaderTitle() {
        // The three header setters do nothing unless the host is MedicineOtcDetailActivity, which
        // exposes the header views.
        if (activity != null) {
            if (activity instanceof MedicineOtcDetailActivity) {
                ((MedicineOtcDetailActivity) activity).getHeaderTitle().setText(getString(R.string.Title_Medicine));
            }
        }
    }

    /**
     * ヘッダーの戻るボタンをセットする
     */
    private void setBackButton() {
        if (activity != null) {
            if (activity instanceof MedicineOtcDetailActivity) {
                ImageButton backButton = ((MedicineOtcDetailActivity) activity).getBackButton();
                backButton.setVisibility(View.VISIBLE);
                backButton.setOnClickListener(this);
            }
        }
    }

    /**
     * ヘッダーの編集ボタンをセットする
     */
    private void setCompleteButton() {
        if (activity != null) {
            if (activity instanceof MedicineOtcDetailActivity) {
                TextView rightButton = ((MedicineOtcDetailActivity) activity).getRightButton();
                // The edit button follows the lock-screen and data-update rules but, unlike the
                // delete footer, does not check the QR flag.
                rightButton.setVisibility(isLockScreenExecFlg || !MySosApplication.getInstance().isDataUpdate() ? View.GONE : View.VISIBLE);
                rightButton.setText(R.string.Edit);
                rightButton.setOnClickListener(this);
            }
        }
    }

    /**
     * 医薬品削除API呼び出し
     */
    public void execDelMedicineApi() {
        // Deletes on the server by the item's id; the result arrives in the delMedicineApi
        // callbacks below.
        delMedicineApi = new DelMedicineApi(activity, this, false);
        delMedicineApi.execMedicineApi(medicine.getId(), false);
    }

    @Override
    public void delMedicineApiSuccessful() {
        // Only a successful server delete removes local data, so local and server state stay in
        // step.
        deleteMedicine();
    }

    @Override
    public void delMedicineApiCancel(JSONObject errorBody) {
    }

    @Override
    public void delMedicineApiResponseError(JSONObject errorBody) {
    }

    @Override
    public void delMedicineApiError(ErrorResponse error) {
        // A communication failure shows the server-error dialog; the item stays in place.
        showErrorDialog();
    }

    private void deleteMedicine() {
        // deleteMedicine takes a list of ids, so the single id is wrapped in a one-element list.
        // The row is deleted first, then the image file, then RESULT_OK is set before finishing so
        // the caller can refresh.
        List<Integer> integers = new ArrayList<>();
        integers.add(medicine.getId());
        mySosDb.deleteMedicine(integers);
        // サムネイル画像を削除する
        deleteThumData();
        activity.setResult(android.app.Activity.RESULT_OK);
        appFinish();
    }

    /**
     * サムネイル画像を削除する
     */
    public void deleteThumData() {
        try {
            byte[] decryptedBytes;
            String encodeByteString = medicine.getImageData();
            // Nothing to delete when there is no image data or the id is 0. Otherwise the same
            // decode and decrypt chain as onCreateView locates the file; its delete result is
            // ignored and any exception is only logged.
            if (android.text.TextUtils.isEmpty(encodeByteString) || medicine.getId() == 0) {
                return;
            }
            byte[] bytes = Util.decodeBse64(encodeByteString);
            if (bytes != null) {
                decryptedBytes = Util.decryptByte("CHANGE_ME_KEY_16", bytes);
                if (decryptedBytes != null) {
                    Uri uri = Uri.parse(new String(decryptedBytes));
                    File file = new File(uri.getPath());
                    if (file.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }

    }

    /**
     * アクティビティの生成時に実行される。
     *
     * @param savedInstanceState 保存されている状態
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The header views belong to the activity, so they are set up here, after onAttach has
        // stored the activity.
        super.onActivityCreated(savedInstanceState);
        setHeaderTitle();
        setBackButton();
        setCompleteButton();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The lock-screen flag is copied only from a MedicineOtcDetailActivity host; otherwise it
        // stays false and deletion and editing are not blocked.
        activity = getActivity();
        if (activity instanceof MedicineOtcDetailActivity) {
            MedicineOtcDetailActivity medicineOtcDetailActivity = (MedicineOtcDetailActivity) activity;
            isLockScreenExecFlg = medicineOtcDetailActivity.isLockScreenExecFlg;
        }
    }

    /**
     * ビューが押されたときに呼び出される。
     *
     * @param v 押されたView
     */
    @Override
    public void onClick(View v) {
        // Disabling the view right away and re-enabling it after EXECUTABLE_INTERVAL (500 ms)
        // makes a second tap within that window do nothing.
        v.setEnabled(false);
        switch (v.getId()) {
            // ヘッダーの戻るボタンを押された場合、Fragmentを閉じ医薬品リスト画面へ戻る
            case R.id.img_back:
                appFinish();
                break;
            //削除確認ダイアログ表示
            case R.id.footerButton:
                showConfirmDialog();
                break;
            // ヘッダーの編集ボタンを押された場合
            case R.id.rightTextView:
                // Editing replaces the container content with MedicineOtcEditFragment, tagged with
                // TAG and added to the back stack so Back returns to this detail view; the four
                // animations cover enter, exit and their pop counterparts.
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager != null) {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                    fragmentTransaction.addToBackStack(null);
                    Fragment fragment = MedicineOtcEditFragment.newInstance(this, medicine);
                    fragmentTransaction.replace(R.id.container, fragment, TAG);
                    fragmentTransaction.commit();
                }
                break;
            default:
                break;
        }

        // 連打防止のため一定時間後にボタンを再度有効化する
        new Handler(Looper.myLooper()).postDelayed(() -> v.setEnabled(true), EXECUTABLE_INTERVAL);
        // The listener is attached to the view again after every click.
        v.setOnClickListener(this);
    }

    /**
     * エラーダイアログを表示する
     */
    private void showErrorDialog() {
        // The API callback can arrive after the fragment has been detached, when getString and the
        // child FragmentManager are unusable, so the dialog is skipped then.
        if (!isAdded()) {
            return;
        }

        DialogData dialogData = new DialogData();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getString(R.string.SysServerErr));
        stringBuilder.append("\n");
        stringBuilder.append(getString(R.string.SysWave));
        dialogData.setMessage(stringBuilder.toString());
        dialogData.setPositiveLabel(getResources().getString(R.string.OK), null);
        dialogData.setCanceled(true);

        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialogFragment, null);
        // commitAllowingStateLoss lets the dialog be added even if the fragment's state has
        // already been saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The positive button starts the delete API call; the negative button only closes the dialog,
     * and the dialog can also be cancelled.
     */
    private void showConfirmDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.ResultsImageDeleteConfirm));
        dialogData.setPositiveLabel(getResources().getString(R.string.ResultsImageDeleteConfirmOk)
                , (dialog, which) -> execDelMedicineApi());
        dialogData.setNegativeLabel(getResources().getString(R.string.ResultsImageDeleteConfirmCancel), null);
        dialogData.setCanceled(true);

        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialogFragment, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 医薬品リストに戻る。
     */
    private void appFinish() {
        // Removes this fragment and then finishes the host; the cast expects the host to be
        // MedicineOtcDetailActivity.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(this).commit();
        }
        // Fragment管理のActivityを取得しfinishする
        MedicineOtcDetailActivity medicineOtcDetailActivity = (MedicineOtcDetailActivity) activity;
        medicineOtcDetailActivity.finish();
    }

    @Override
    public void onRecyclerViewClicked(View view, int position, MedicineItem infoImportantItem) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRecyclerViewImageviewClicked(View view, MedicineItem infoImportantItem) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the image view's resources through BitmapUtil when the fragment is destroyed.
        BitmapUtil.releaseResources(imageFileIv);
    }
}
