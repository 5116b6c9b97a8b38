/*
 * Shows the details of one medicine passed in as a Serializable argument, including an image whose
 * file path is stored as encrypted Base64 data, and offers edit and delete actions when the app
 * and lock state allow them. The host activity is captured in onAttach and decides the header
 * title, the back and edit buttons, and how the screen closes. Deleting runs from the footer
 * button to a confirmation dialog, then DelMedicineApi, and on success removes the row from the
 * local database before closing through appFinish(true). onAttach must run before onCreateView,
 * because the footer visibility and the Glide call read the activity and lock flag it sets.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.elrivex.mysos.MySosApplication;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.MedicinePrescriptionDetailActivity;
import net.elrivex.mysos.activity.PrescriptionHistoryDetailActivity;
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
 * 薬 - 詳細 Fragment
 */
public class MedicinePreDetailFragment extends BaseFragment implements MedicineListAdapter.MedicineEventListener, View.OnClickListener, DelMedicineApi.DelMedicineApiCallback {

    /**
     * Also used as the tag of the edit fragment that onClick puts in the container.
     */
    private static final String TAG = "MedicinePreDetailFragment";

    /** クリック間隔 */
    private static final long EXECUTABLE_INTERVAL = 500;

    /** DB参照 */
    private MySosDb mySosDb;
    /** Activity参照 */
    private Activity activity;
    /** Medicineインスタンス */
    private MedicineItem medicine;
    /** 削除API */
    private DelMedicineApi delMedicineApi;
    /** ロック解除後、初回起動フラグ */
    private boolean isLockScreenExecFlg;

    /**
     * 薬の詳細フラグメントインスタンス生成
     *
     * @param fragment   フラグメント
     * @param medicineItem 薬
     * @return MedicinePreDetailFragment
     */
    public static MedicinePreDetailFragment newInstance(final Fragment fragment, final MedicineItem medicineItem) {
        MedicinePreDetailFragment instance = new MedicinePreDetailFragment();
        // Request code 100; the target fragment is read back in appFinish, which writes the
        // deletion result into that fragment's arguments.
        instance.setTargetFragment(fragment, 100);
        Bundle bundle = new Bundle();
        // onCreateView reads this same key, so the two must stay in sync.
        bundle.putSerializable("key_intent_param", medicineItem);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * ActivityResultのイベント処理を行います。
     *
     * @param requestCode リクエストコード
     * @param resultCode  リザルトコード
     * @param data        インテント
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

    }

    @Override
    public void onRecyclerViewClicked(View v, int position, MedicineItem medicineItem) {

    }

    @Override
    public void onRecyclerViewImageviewClicked(View v, MedicineItem medicineItem) {

    }

    /**
     * Fragmentの生成/初期化処理を行なう
     *
     * @param inflater      LayoutInflater
     * @param container     ViewGroup
     * @param savedInstance Bundle
     * @return View
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstance) {
        View view = inflater.inflate(R.layout.medicine_prescription_detail_view, container, false);
        mySosDb = getMySosDb();
        Bundle bundle = getArguments();
        // If the fragment was not created through newInstance, getArguments returns null and this
        // line throws.
        medicine = (MedicineItem) bundle.getSerializable("key_intent_param");

        // 薬剤名
        TextView medicineName = view.findViewById(R.id.medicineName);
        medicineName.setText(medicine.getMedicineName());
        // 用法
        TextView usage = view.findViewById(R.id.usage);
        usage.setText(medicine.getUsage());
        // 1回の量
        TextView dose = view.findViewById(R.id.dose);
        String doseValue = medicine.getDose();
        String doseUnitValue = medicine.getDoseUnit();
        // Dose and unit are joined with no separator, so "2" and "錠" give "2錠"; an empty dose
        // leaves the view as laid out, and a unit alone is never shown.
        if (!TextUtils.isEmpty(doseValue)) {
            String value = doseValue;
            if (!TextUtils.isEmpty(doseUnitValue)) {
                value += doseUnitValue;
            }
            dose.setText(value);
        }
        // 1日の回数
        TextView dispense = view.findViewById(R.id.dispense);
        String dispenseValue = medicine.getDispense();
        String dispenseUnitValue = medicine.getDispenseUnit();
        // Same rule as the dose: an empty count hides the unit as well, and a non-empty count gets
        // its unit appended directly.
        if (!TextUtils.isEmpty(dispenseValue)) {
            String value = dispenseValue;
            if (!TextUtils.isEmpty(dispenseUnitValue)) {
                value += dispenseUnitValue;
            }
            dispense.setText(value);
        }
        // 用法の説明
        TextView usageInfo = view.findViewById(R.id.usageInfo);
        usageInfo.setText(medicine.getUsageInfo());
        // メモ（薬剤）
        TextView medicinecomment = view.findViewById(R.id.medicinecomment);
        medicinecomment.setText(medicine.getMedicinecomment());
        // メモ（処方）
        TextView comment = view.findViewById(R.id.comment);
        comment.setText(medicine.getComment());
        // 画像
        ImageView imageFile = view.findViewById(R.id.imageFile);
        LinearLayout imageFileRoot = view.findViewById(R.id.imageFileRoot);
        // The root is shown first and hidden only when there is no image data; if decoding,
        // decryption or the file lookup fails, it stays visible with the image view unchanged.
        imageFileRoot.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(medicine.getImageData())) {
            // The stored image data is Base64 of encrypted bytes whose plain text is a URI string;
            // only that URI's path is used to open a local file.
            byte[] imageFileUri = Util.decodeBse64(medicine.getImageData());
            if (Objects.nonNull(imageFileUri)) {
                byte[] uri = Util.decryptByte("CHANGE_ME_KEY_16", imageFileUri);
                if (Objects.nonNull(uri)) {
                    Uri result = Uri.parse(new String(uri));
                    File file = new File(result.getPath());
                    if (file.exists()) {
                        // try-with-resources closes the stream; any read or decode exception is
                        // only logged at debug level, and the screen carries on.
                        try (InputStream inputStream = new BufferedInputStream(new FileInputStream(file))) {
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                            if (bitmap != null) {
                                imageFile.setImageDrawable(null);
                                // The decoded bitmap is turned back into bytes for Glide, which
                                // shows the progress drawable while loading and the medicine
                                // drawable on error; this relies on the activity set in onAttach.
                                Glide.with(activity).asBitmap().load(BitmapUtil.getBytes(bitmap))
                                        .placeholder(R.drawable.progress).error(R.drawable.medicine)
                                        .into(imageFile);
                            }
                        } catch (Exception e) {
                            LogEx.d(TAG, Log.getStackTraceString(e));
                        }
                    }
                }
            }
        } else {
            imageFileRoot.setVisibility(View.GONE);
        }

        // フッター削除
        if (!MySosApplication.getInstance().isDataUpdate()
                || isLockScreenExecFlg
                || 1 == medicine.getQrFlg()) {
            // The delete footer is hidden when data updates are off, when the screen was opened
            // right after unlocking, or when the QR flag is 1; otherwise the footer button becomes
            // a red remove button handled in onClick.
            LinearLayout medicineDeleteFooter = view.findViewById(R.id.medicineDeleteFooter);
            medicineDeleteFooter.setVisibility(View.GONE);
        } else {
            Button footerButton = view.findViewById(R.id.footerButton);
            footerButton.setTextColor(getResources().getColor(R.color.holo_red_dark));
            footerButton.setText(getString(R.string.Medicine_Remove));
            footerButton.setVisibility(View.VISIBLE);
            footerButton.setOnClickListener(this);
        }
        return view;
    }

    /**
     * Only MedicinePrescriptionDetailActivity gets a title here; under
     * PrescriptionHistoryDetailActivity the header is left as it is.
     */
    private void setHeaderTitle() {
        // Activityに対してタイトル設定
        if (Objects.nonNull(activity)) {
            if (activity instanceof MedicinePrescriptionDetailActivity) {
                ((MedicinePrescriptionDetailActivity) activity).getHeaderTitle().setText(getString(R.string.Title_Medicine));
            }
        }
    }

    /**
     * The back button is routed to this fragment's onClick, where img_back closes the screen
     * through appFinish(false).
     */
    private void setBackButton() {
        // バックボタン表示
        if (Objects.nonNull(activity)) {
            if (activity instanceof MedicinePrescriptionDetailActivity) {
                ImageButton refButton = ((MedicinePrescriptionDetailActivity) activity).getBackButton();
                refButton.setVisibility(View.VISIBLE);
                refButton.setOnClickListener(this);
            } else if (activity instanceof PrescriptionHistoryDetailActivity) {
                ImageButton refButton = ((PrescriptionHistoryDetailActivity) activity).getBackButton();
                refButton.setVisibility(View.VISIBLE);
                refButton.setOnClickListener(this);
            }
        }
    }

    /**
     * Unlike the delete footer, the edit button's visibility ignores the QR flag and depends only
     * on the lock flag and the data-update setting.
     */
    private void setCompleteButton() {
        // 編集ボタン表示
        if (Objects.nonNull(activity)) {
            if (activity instanceof MedicinePrescriptionDetailActivity) {
                TextView refButton = ((MedicinePrescriptionDetailActivity) activity).getRightButton();
                refButton.setVisibility(isLockScreenExecFlg || !MySosApplication.getInstance().isDataUpdate() ? View.GONE : View.VISIBLE);
                refButton.setText(R.string.Edit);
                refButton.setOnClickListener(this);
            } else if (activity instanceof PrescriptionHistoryDetailActivity) {
                TextView refButton = ((PrescriptionHistoryDetailActivity) activity).getRightButton();
                refButton.setVisibility(isLockScreenExecFlg || !MySosApplication.getInstance().isDataUpdate() ? View.GONE : View.VISIBLE);
                refButton.setText(R.string.Edit);
                refButton.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onAttach and onCreateView, so the activity reference and lock flag are
        // already set when the header buttons are configured.
        super.onActivityCreated(savedInstanceState);
        // Activityに対してタイトル設定
        setHeaderTitle();
        // バックボタン表示
        setBackButton();
        // 編集ボタン表示
        setCompleteButton();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The lock flag is copied once from the host activity's static field, so later changes to
        // it are not seen; under any other host activity it stays false.
        activity = getActivity();
        // 画面ロック後、初回起動フラグ取得
        if (activity instanceof MedicinePrescriptionDetailActivity) {
            isLockScreenExecFlg = MedicinePrescriptionDetailActivity.isLockScreenExecFlg;
        } else if (activity instanceof PrescriptionHistoryDetailActivity) {
            isLockScreenExecFlg = PrescriptionHistoryDetailActivity.isLockScreenExecFlg;
        }
    }

    /**
     * クリックイベントの処理を行います。
     *
     * @param v クリックされたView
     */
    @Override
    public void onClick(final View v) {
        // The view is disabled first to block repeated taps and is re-enabled EXECUTABLE_INTERVAL
        // (500 ms) later by the posted runnable.
        v.setEnabled(false);
        switch (v.getId()) {
            case R.id.img_back: // 戻るボタン
                // アプリ終了処理
                appFinish(false);
                break;

            // The edit fragment replaces this one in the container and is put on the back stack,
            // so Back returns here; this fragment is passed in as its target.
            case R.id.rightTextView:
                //薬編集画面へ遷移
                FragmentManager fm = getFragmentManager();
                if (fm != null) {
                    FragmentTransaction fts = fm.beginTransaction();
                    fts.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                    fts.addToBackStack(null);
                    fts.replace(R.id.container,
                            MedicinePreEditFragment.newInstance(this, medicine), TAG);
                    fts.commit();
                }
                break;

            case R.id.footerButton:
                // 削除確認
                showConfirmDialog();
                break;
        }

        //連打防止
        new Handler(Looper.myLooper()).postDelayed(() -> v.setEnabled(true), EXECUTABLE_INTERVAL);
        v.setOnClickListener(this);
    }


    /**
     * 薬削除APIを呼び出す
     */
    public void execDelMedicineApi() {
        // 薬削除API呼出
        delMedicineApi = new DelMedicineApi(activity, this, false);
        // Only the id of the medicine is sent; the result arrives through one of the four
        // DelMedicineApiCallback methods below.
        delMedicineApi.execMedicineApi(medicine.getId(), false);
    }

    @Override
    public void delMedicineApiSuccessful() {
        // The local row is removed only after the server reports success.
        deleteMedicine();
    }

    @Override
    public void delMedicineApiCancel(JSONObject errorResponse) {
    }

    /**
     * Only a failed call shows a dialog; the cancel and response-error callbacks do nothing, so
     * the screen simply stays open.
     */
    @Override
    public void delMedicineApiError(ErrorResponse error) {
        // API失敗
        showErrorDialog();

    }

    @Override
    public void delMedicineApiResponseError(JSONObject error) {
    }

    /**
     * 薬を削除する
     */
    private void deleteMedicine() {
        // deleteMedicine takes a list, so the single id is wrapped in a one-element list.
        List<Integer> targets = new ArrayList<Integer>(); // 薬Idを設定するリスト
        targets.add(medicine.getId());

        mySosDb.deleteMedicine(targets);
        // RESULT_OK is set on the host activity before closing, under either host activity.
        activity.setResult(Activity.RESULT_OK);
        appFinish(true);
    }

    /**
     * エラー時ダイアログ表示
     */
    private void showErrorDialog() {
        // The API callback can arrive after the fragment is detached, and getString needs an
        // attached context, so the dialog is skipped in that case.
        if (!isAdded()) {
            return;
        }
        DialogData dialogData = new DialogData();
        String message1 = getString(R.string.SysServerErr);
        String message2 = getString(R.string.SysWave);
        StringBuilder message = new StringBuilder();
        message.append(message1).append("\n").append(message2);
        dialogData.setMessage(message.toString());
        dialogData.setPositiveLabel(getResources().getString(R.string.OK), null);
        dialogData.setCanceled(true);
        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(dialogFragment, null);
        // commitAllowingStateLoss lets the dialog be added even after the activity state is saved,
        // instead of throwing.
        ft.commitAllowingStateLoss();
    }

    /**
     * 削除時確認ダイアログ表示
     */
    private void showConfirmDialog() {

        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.ResultsImageDeleteConfirm));
        // Only the positive button starts the delete call; the negative button has no listener of
        // its own.
        dialogData.setPositiveLabel(getResources().getString(R.string.ResultsImageDeleteConfirmOk),
                // OKを選択したら削除を実行する
                (dialog, which) -> execDelMedicineApi());
        dialogData.setNegativeLabel(getResources().getString(R.string.ResultsImageDeleteConfirmCancel), null);
        dialogData.setCanceled(true);

        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(dialogFragment, null);
        ft.commitAllowingStateLoss();
    }


    /**
     * アプリ終了処理
     *
     * @param isDelete 削除フラグ
     */
    public void appFinish(boolean isDelete) {
        // フラグメントの終了
        if (activity instanceof MedicinePrescriptionDetailActivity) {
            // Under MedicinePrescriptionDetailActivity the fragment is removed and the whole
            // activity finishes, whether or not a delete happened.
            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                fm.beginTransaction().remove(this).commit();
            }
            activity.finish();
        } else if (activity instanceof PrescriptionHistoryDetailActivity) {
            // Under PrescriptionHistoryDetailActivity, a delete stores "delete" = true and the
            // medicine in the target's arguments, so that fragment can react once the back stack
            // is popped; a target without arguments would throw here.
            if (isDelete) {
                Fragment fragment = getTargetFragment();
                if (fragment != null) {
                    if (fragment instanceof PrescriptionHistoryDetailFragment || fragment instanceof PrescriptionHistoryEditFragment){
                        Bundle bundle = fragment.getArguments();
                        bundle.putBoolean("delete", true);
                        bundle.putSerializable("medicine_object", medicine);
                        fragment.setArguments(bundle);
                    }
                }
            }
            FragmentManager fm = getFragmentManager();
            if (fm != null) {
                // Popping the back stack returns to the previous fragment instead of finishing the
                // activity.
                fm.popBackStack();
            }
        }
    }
}
