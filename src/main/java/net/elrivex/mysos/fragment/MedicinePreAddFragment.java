/*
 * Runs the screen for entering one medicine of a prescription: name, dose and amount dispensed
 * come back from child activities under request codes 10 to 12, and an optional photo goes from
 * the gallery or the camera through a crop step into the image view. On save, add mode sends the
 * medicine straight to the medicine API. Otherwise the prescription API runs first, and its
 * returned id is used for the medicine request. Each successful API call is written to the local
 * database, the medicine write on a background task, before navigation moves on. Shared state ties
 * these steps together: the medicine item serves as an unsaved-change baseline, tempImageUri links
 * capture, crop and cleanup, and flags hold permission dialogs deferred until resume.
 */
package net.elrivex.mysos.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.activity.CropImageActivity;
import net.elrivex.mysos.activity.DispenseActivity;
import net.elrivex.mysos.activity.DoseActivity;
import net.elrivex.mysos.activity.MedicinePrescriptionActivity;
import net.elrivex.mysos.activity.MedicineSelectionWebActivity;
import net.elrivex.mysos.activity.PrescriptionHistoryDetailActivity;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.MedicineDto;
import net.elrivex.mysos.dto.PrescriptionHistoryDto;
import net.elrivex.mysos.network.api.MedicineApi;
import net.elrivex.mysos.network.api.SetPrescriptionApi;
import net.elrivex.mysos.network.data.MedicineData;
import net.elrivex.mysos.network.data.PrescriptionData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.FileUtil;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.MedicineItem;
import net.elrivex.mysos.viewholder.PrescriptionItem;

import org.json.JSONObject;

/**
 * 処方箋の薬個別登録画面.
 */
public class MedicinePreAddFragment extends BaseFragment implements
        View.OnClickListener, SetPrescriptionApi.SetPrescriptionApiCallback, MedicineApi.MedicineApiCallback {

    /**
     * Used as the tag of the result fragment that replaces this one once the medicine is stored.
     */
    private static final String TAG = MedicinePreAddFragment.class.getSimpleName();

    /**
     * 画像データ暗号化キー
     */
    private static final String ENCRYPTION_KEY = "CHANGE_ME_KEY_16";

    /**
     * 薬名
     */
    private TextView medicineNameTv;

    /**
     * 1回量
     */
    private TextView doseTv;

    /**
     * 1回量単位
     */
    private TextView doseUnitTv;

    /**
     * 服用方法
     */
    private EditText usageEd;

    /**
     * 調剤量
     */
    private TextView dispenseTv;

    /**
     * 調剤量単位
     */
    private TextView dispenseUnitTv;

    /**
     * 服用方法補足
     */
    private EditText usageInfoEd;

    /**
     * 薬に関するコメント
     */
    private EditText medicinecommentEd;

    /**
     * コメント
     */
    private EditText commentEd;

    /**
     * 画像登録ボタンレイアウト
     */
    private LinearLayout imageAddButtonLayout;

    /**
     * 薬の画像
     */
    private LinearLayout imageSection;
    /**
     * Displays the cropped image, and createMedicine reads its drawable back to build the
     * encrypted image data, so the picture shown is the picture saved.
     */
    private ImageView imageFileIv;

    /**
     * Bundle key that keeps tempImageUri across recreation, so a camera or crop result that
     * arrives after the fragment is rebuilt can still find and delete its temporary file.
     */
    private static final String KEY_TEMP_IMAGE_URI = "KEY_TEMP_IMAGE_URI";

    /**
     * Uri of the cropped image from the crop activity; updateMedicine deletes it after the save,
     * and switchImageFileLayout(false) clears it when the image is removed.
     */
    private Uri imageUri;
    /**
     * Set when an image is cropped or deleted; checkData passes it to MedicineItem.checkObject, so
     * an image change counts as unsaved input even when every text field matches.
     */
    private boolean isImageChange = false;
    /**
     * Temporary source of the image being picked: the camera output target, or the content uri
     * that the gallery returns; it is deleted on cancel or after crop, then cleared.
     */
    private Uri tempImageUri;

    /**
     * 薬名
     */
    private static final String KEY_MEDICINE_NAME = "KEY_MEDICINE_NAME";

    /**
     * 1回量
     */
    private static final String KEY_SAVED_STATE_DOSE = "KEY_SAVED_STATE_DOSE";

    /**
     * 1回量単位
     */
    private static final String KEY_SAVED_STATE_DOSE_UNIT = "KEY_SAVED_STATE_DOSE_UNIT";

    /**
     * 調剤量
     */
    private static final String KEY_SAVED_STATE_DISPENSE = "KEY_SAVED_STATE_DISPENSE";

    /**
     * 調剤量単位
     */
    private static final String KEY_SAVED_STATE_DISPENSE_UNIT = "KEY_SAVED_STATE_DISPENSE_UNIT";

    /**
     * アプリ復帰時に表示するダイアログのフラグ.
     */
    private boolean mCameraRequired = false;
    /**
     * Like mCameraRequired, each of these three flags is set only below Android N in
     * onRequestPermissionsResult and is consumed by onResume, which shows one dialog per return to
     * the app.
     */
    private boolean mStorageRequired = false;
    private boolean mRegisterImage = false;
    private boolean mChangeImage = false;

    /**
     * Prescription passed in through the arguments; on a successful save it receives the server id
     * and gets the new medicine prepended to its list before being handed on.
     */
    private PrescriptionItem prescriptionItem;

    /**
     * 画像ファイル選択画面からの返却値
     */
    private static final int REQUEST_CROP_PICK = 1;
    /**
     * Shared by the gallery and the camera launches; onActivityResult tells them apart by whether
     * the returned Intent carries a data uri.
     */
    public static final int REQUEST_MEDICINE_IMAGE = 2;

    /**
     * Activity.
     */
    private Activity activity;

    /**
     * Kept in fields so the API objects that deliver this fragment's callbacks stay referenced
     * while their requests run.
     */
    private SetPrescriptionApi setPrescriptionApi;
    private MedicineApi medicineApi;

    private MySosDb mySosDb;
    /**
     * Starts as the id from the prescription item and is replaced by the server id after a new
     * prescription is created; createMedicine and execMedicineApi copy it into the medicine.
     */
    private int prescriptionId;
    private int medicineId;
    /**
     * Snapshot taken in onCreateView from the freshly inflated views; checkData compares it with a
     * clone refreshed from the current views, and execMedicineApi refreshes it in place before
     * sending.
     */
    private MedicineItem medicine;

    /**
     * 2重タップ防止の時間(ms)
     */
    private static final long EXECUTABLE_INTERVAL = 500L;

    /**
     * ファクトリーメソッド.
     * @param fragment 親Fragment
     * @param prescriptionItem 処方箋アイテム
     * @param addFlag 追加フラグ
     * @return Fragment
     */
    public static MedicinePreAddFragment newInstance(
            Fragment fragment, PrescriptionItem prescriptionItem, boolean addFlag) {
        // The target fragment with request code 100 is read back in InsertMedicineTask and
        // appFinish to decide whether to pop back to an edit fragment.
        MedicinePreAddFragment instance = new MedicinePreAddFragment();
        // Fragment固有のデータをセット
        instance.setTargetFragment(fragment, 100);
        Bundle bundle = new Bundle();
        // The add flag picks the title, the save-button label, the save path and the back
        // behaviour: true means the prescription already exists and only the medicine is posted.
        bundle.putBoolean("key_medicine_add_flag", addFlag);
        bundle.putSerializable("key_intent_param", prescriptionItem);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.medicine_prescription_add_view, container, false);

        // onAttach has already cached the activity by this point, which createMedicine below needs
        // to look up the family account user id.
        mySosDb = getMySosDb();
        ScrollView scrollView = view.findViewById(R.id.scrollView);
        // Returning false hides the keyboard on any touch of the scroll area and still lets the
        // scroll view handle the event, so scrolling keeps working.
        scrollView.setOnTouchListener((v, event) -> {
            hideSoftInputFromWindow(activity);
            return false;
        });

        Bundle bundle = getArguments();
        prescriptionItem = (PrescriptionItem) bundle.getSerializable("key_intent_param");
        // Read before createMedicine runs, because createMedicine copies prescriptionId into the
        // item.
        prescriptionId = prescriptionItem.getPrescriptionId();

        // 薬名
        medicineNameTv = view.findViewById(R.id.medicineName);
        LinearLayout medicineNameArea = view.findViewById(R.id.medicineNameArea);
        medicineNameArea.setOnClickListener(this);

        // 1回量
        LinearLayout doseArea = view.findViewById(R.id.doseArea);
        doseArea.setOnClickListener(this);
        doseTv = view.findViewById(R.id.dose);
        doseUnitTv = view.findViewById(R.id.doseUnit);

        // 服用方法
        usageEd = view.findViewById(R.id.usage);

        // 調剤量
        LinearLayout dispenseArea = view.findViewById(R.id.dispenseArea);
        dispenseArea.setOnClickListener(this);
        dispenseTv = view.findViewById(R.id.dispense);
        dispenseUnitTv = view.findViewById(R.id.dispenseUnit);

        // 服用方法補足
        usageInfoEd = view.findViewById(R.id.usageInfo);

        // 薬に関するコメント
        medicinecommentEd = view.findViewById(R.id.medicinecomment);

        // コメント
        commentEd = view.findViewById(R.id.comment);

        // The baseline is built before saved state is restored, so it reflects the untouched
        // inflated views; restored values then count as changes in checkData.
        medicine = createMedicine(new MedicineItem());

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_MEDICINE_NAME)) {
                medicineNameTv.setText(savedInstanceState.getString(KEY_MEDICINE_NAME));
            }
            if (savedInstanceState.containsKey(KEY_SAVED_STATE_DOSE)) {
                doseTv.setText(savedInstanceState.getString(KEY_SAVED_STATE_DOSE));
                // A unit is shown only when its value is non-empty; for example, a restored dose
                // of "" with unit "錠" leaves the unit hidden.
                if (savedInstanceState.containsKey(KEY_SAVED_STATE_DOSE_UNIT)
                        && !TextUtils.isEmpty(doseTv.getText().toString())) {
                    doseUnitTv.setVisibility(View.VISIBLE);
                    doseUnitTv.setText(savedInstanceState.getString(KEY_SAVED_STATE_DOSE_UNIT));
                }
            }
            if (savedInstanceState.containsKey(KEY_SAVED_STATE_DISPENSE)) {
                dispenseTv.setText(savedInstanceState.getString(KEY_SAVED_STATE_DISPENSE));

                if (savedInstanceState.containsKey(KEY_SAVED_STATE_DISPENSE_UNIT)
                        && !TextUtils.isEmpty(dispenseTv.getText().toString())) {
                    dispenseUnitTv.setVisibility(View.VISIBLE);
                    dispenseUnitTv.setText(savedInstanceState.getString(KEY_SAVED_STATE_DISPENSE_UNIT));
                }
            }
            // Restored so that a camera or crop result after process recreation can still locate
            // and delete the temporary image.
            if (savedInstanceState.containsKey(KEY_TEMP_IMAGE_URI)) {
                tempImageUri = savedInstanceState.getParcelable(KEY_TEMP_IMAGE_URI);
            }
        }

        // 画像追加ボタン
        imageAddButtonLayout = view.findViewById(R.id.imageAddButtonLayout);
        Button addImageButton = view.findViewById(R.id.button);
        addImageButton.setTextColor(getResources().getColor(R.color.holo_blue_dark));
        addImageButton.setText(getString(R.string.Common_RegisterImage));
        addImageButton.setVisibility(View.VISIBLE);
        addImageButton.setOnClickListener(this);

        // 画像
        imageSection = view.findViewById(R.id.imageSection);
        RelativeLayout imageFileLayout = view.findViewById(R.id.imageFileLayout);
        imageFileLayout.setOnClickListener(this);
        imageFileIv = view.findViewById(R.id.imageFile);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Dialogs are deferred until the app returns to the foreground, and the else-if chain
        // shows only the first pending flag per resume, in the order camera, storage, register,
        // change; flags further down stay set for a later resume.
        if (MySosLifecycleHandler.isApplicationActiveBack()) {
            if (mCameraRequired) {
                showCameraRequiredDialog();
                mCameraRequired = false;
            } else if (mStorageRequired) {
                showStorageRequiredDialog();
                mStorageRequired = false;
            } else if (mRegisterImage) {
                showRegisterImageDialog();
                mRegisterImage = false;
            } else if (mChangeImage) {
                showChangeImageDialog();
                mChangeImage = false;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // 薬名
        if (medicineNameTv != null && !TextUtils.isEmpty(medicineNameTv.getText().toString())) {
            outState.putString(KEY_MEDICINE_NAME, medicineNameTv.getText().toString());
        }
        if (doseTv != null && !TextUtils.isEmpty(doseTv.getText().toString())) {
            outState.putString(KEY_SAVED_STATE_DOSE, doseTv.getText().toString());
        }
        if (doseUnitTv != null && !TextUtils.isEmpty(doseUnitTv.getText().toString())) {
            outState.putString(KEY_SAVED_STATE_DOSE_UNIT, doseUnitTv.getText().toString());
        }
        if (dispenseTv != null && !TextUtils.isEmpty(dispenseTv.getText().toString())) {
            outState.putString(KEY_SAVED_STATE_DISPENSE, dispenseTv.getText().toString());
        }
        if (dispenseUnitTv != null && !TextUtils.isEmpty(dispenseUnitTv.getText().toString())) {
            outState.putString(KEY_SAVED_STATE_DISPENSE_UNIT, dispenseUnitTv.getText().toString());
        }
        if (tempImageUri != null) {
            outState.putParcelable(KEY_TEMP_IMAGE_URI, tempImageUri);
        }
    }

    /**
     * 各View部品の表示・非表示を制御する.
     * @param view View
     * @param isDisplay 表示・非表示フラグ
     */
    private void setVisibility(View view, boolean isDisplay) {
        // Views that are not LinearLayout are silently ignored, so both the image section and the
        // add-button layout must stay LinearLayouts for switchImageFileLayout to take effect.
        if (view instanceof LinearLayout) {
            ((LinearLayout) view).setVisibility(isDisplay ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sets the header title on whichever of the two supported host activities is attached; with
     * any other host nothing changes.
     */
    private void setHeaderTitle() {
        if (activity != null) {
            if (activity instanceof MedicinePrescriptionActivity) {
                MedicinePrescriptionActivity medicinePrescriptionActivity =
                        (MedicinePrescriptionActivity) activity;
                TextView titleTv = medicinePrescriptionActivity.getHeaderTitleTv();

                boolean isAddMode = getArguments().getBoolean("key_medicine_add_flag");
                titleTv.setText(isAddMode
                        ? R.string.Title_MedicineAdd : R.string.Drug_Registration);
            } else if (activity instanceof PrescriptionHistoryDetailActivity) {
                PrescriptionHistoryDetailActivity prescriptionHistoryDetailActivity =
                        (PrescriptionHistoryDetailActivity) activity;
                TextView titleTv = prescriptionHistoryDetailActivity.getHeaderTitle();

                boolean isAddMode = getArguments().getBoolean("key_medicine_add_flag");
                titleTv.setText(isAddMode
                        ? R.string.Title_MedicineAdd : R.string.Drug_Registration);
            }
        }
    }

    /**
     * In both hosts the back control routes to onClick, where the img_back id leads to checkData.
     */
    private void setCancelButton() {
        if (activity != null) {
            if (activity instanceof MedicinePrescriptionActivity) {
                MedicinePrescriptionActivity medicinePrescriptionActivity = (MedicinePrescriptionActivity) activity;
                ImageButton cancelBtn = medicinePrescriptionActivity.getCancelButtonIb();
                cancelBtn.setVisibility(View.VISIBLE);
                cancelBtn.setOnClickListener(this);
            } else if (activity instanceof PrescriptionHistoryDetailActivity) {
                PrescriptionHistoryDetailActivity prescriptionHistoryDetailActivity =
                        (PrescriptionHistoryDetailActivity) activity;
                ImageButton imageButton = prescriptionHistoryDetailActivity.getBackButton();
                imageButton.setVisibility(View.VISIBLE);
                imageButton.setOnClickListener(this);
            }
        }
    }

    /**
     * Under PrescriptionHistoryDetailActivity the label is always Add, whatever the add flag;
     * under MedicinePrescriptionActivity the flag chooses between Add and Save.
     */
    private void setSaveButton() {
        if (activity != null) {
            if (activity instanceof MedicinePrescriptionActivity) {
                MedicinePrescriptionActivity medicinePrescriptionActivity =
                        (MedicinePrescriptionActivity) activity;
                TextView saveBtn = medicinePrescriptionActivity.getNextButtonTv();
                saveBtn.setVisibility(View.VISIBLE);

                boolean isAddMode = getArguments().getBoolean("key_medicine_add_flag");
                saveBtn.setText(isAddMode ? R.string.Add : R.string.Save);
                saveBtn.setOnClickListener(this);
            } else if (activity instanceof PrescriptionHistoryDetailActivity) {
                PrescriptionHistoryDetailActivity prescriptionHistoryDetailActivity =
                        (PrescriptionHistoryDetailActivity) activity;
                TextView saveBtn = prescriptionHistoryDetailActivity.getRightButton();
                saveBtn.setText(R.string.Add);
                saveBtn.setOnClickListener(this);
            }
        }
    }

    /**
     * ギャラリー呼び出し.
     */
    private void callGallery() {
        // ACTION_OPEN_DOCUMENT returns a document uri; onActivityResult uses that uri as the crop
        // source, and the crop branch skips deleting document uris so the user's own file is not
        // removed.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // キャッチカテゴリ指定
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // ファイルのタイプ指定
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(intent, REQUEST_MEDICINE_IMAGE);
    }

    /**
     * カメラ起動.
     */
    private void callCamera() {
        // From Android N a FileProvider content uri under the app's external pictures folder is
        // handed to the camera, while older versions pass a plain file uri; the file is deleted
        // later by scheme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File tempImageFilePath = new File(
                    activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "mysos");
            tempImageFilePath.mkdirs();
            File tempFile = new File(tempImageFilePath.getPath(), "mysos_temp_image.png");
            tempImageUri = FileProvider.getUriForFile(activity, "net.elrivex.mysos.provider", tempFile);
        } else {
            File file = Common.getOutputFileName(activity, "mysos_temp_image.png");
            // If no output file can be made, the camera is not launched and tempImageUri keeps its
            // previous value.
            if (file == null) {
                return;
            }
            tempImageUri = Uri.fromFile(file);
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes to tempImageUri and usually returns no data uri, which is why the
        // result branch falls back to tempImageUri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempImageUri);

        // 外部アプリのIntent受信を確認
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            // 対応するアプリがない.
            Toast.makeText(activity, R.string.noApplications, Toast.LENGTH_SHORT).show();
        } else {
            startActivityForResult(intent, REQUEST_MEDICINE_IMAGE);
        }
    }

    /*
     * 画像登録ダイアログを表示する.
     */
    private void showRegisterImageDialog() {
        DialogData data = new DialogData();
        data.setTitle(getResources().getString(R.string.Common_RegisterImage));
        // The item positions of the dialog_menu_register array must match registerImageListener: 0
        // opens the gallery, 1 opens the camera.
        data.setItems(activity.getResources().getStringArray(R.array.dialog_menu_register), registerImageListener);
        data.setPositiveLabel(getResources().getString(R.string.ComCancel), null);
        data.setCanceled(true);

        MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(data);
        // The target fragment links the dialog to this screen; the listener itself is passed in
        // the DialogData.
        fragment.setTargetFragment(this, 100);
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        ft.add(fragment, null);
        // commitAllowingStateLoss lets onResume and permission callbacks show the dialog even when
        // the state may already have been saved.
        ft.commitAllowingStateLoss();
    }

    private DialogInterface.OnClickListener registerImageListener = (dialog, which) -> {
        // The external-app flag is set only for choices that leave the app, so other choices do
        // not mark an external launch.
        if (which == 0 || which == 1) {
            if (activity != null) {
                // 外部アプリ連携フラグをセット.
                PreferenceUtil.setOpeningExternalAppFlag(activity, true);
            }
        }
        switch (which) {
            case 0: // アルバムから
                callGallery();
                break;
            case 1: // カメラから
                callCamera();
                break;
            default:
                break;
        }
    };

    /*
     * 画像変更ダイアログを表示する.
     */
    private void showChangeImageDialog() {
        DialogData data = new DialogData();
        data.setTitle(getResources().getString(R.string.Common_ChangeImage));
        // The dialog_menu_change array adds a third item at position 2, which changeImageListener
        // maps to deleting the image.
        data.setItems(activity.getResources().getStringArray(R.array.dialog_menu_change), changeImageListener);
        data.setPositiveLabel(getResources().getString(R.string.ComCancel), null);
        data.setCanceled(true);

        MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(data);
        fragment.setTargetFragment(this, 100);
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        ft.add(fragment, null);
        ft.commitAllowingStateLoss();
    }

    private DialogInterface.OnClickListener changeImageListener = (dialog, which) -> {
        if (which == 0 || which == 1) {
            if (activity != null) {
                // 外部アプリ連携フラグをセット.
                PreferenceUtil.setOpeningExternalAppFlag(activity, true);
            }
        }
        switch (which) {
            case 0: // アルバムから
                callGallery();
                break;
            case 1: // カメラから
                callCamera();
                break;
            case 2: // 画像削除
                deleteImageFile();
                break;
            default:
                break;
        }
    };

    /**
     * 画像を削除します.
     */
    private void deleteImageFile() {
        // Deleting only hides the image section; createMedicine then sees the section as GONE and
        // sends empty image data.
        isImageChange = true;
        switchImageFileLayout(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CROP_PICK:
                // The crop activity returns its output uri in the extras under "crop.image.uri";
                // the bitmap is resized with a limit of 500 before display to keep memory low.
                if (resultCode == Activity.RESULT_OK) {
                    switchImageFileLayout(true);
                    imageUri = Objects.requireNonNull(data.getExtras()).getParcelable("crop.image.uri");
                    Bitmap bitmap = BitmapUtil.resizeBitmap(activity, imageUri, 500);
                    imageFileIv.setImageDrawable(null);
                    imageFileIv.setImageBitmap(bitmap);
                }

                // ギャラリーから選択した content で返ってくる場合があるので削除を試みる.
                if (!DocumentsContract.isDocumentUri(activity, tempImageUri)) {
                    FileUtil.deleteContentResolverFile(activity, tempImageUri);
                }

                // Set even when the crop was cancelled, so returning from the cropper is always
                // treated as an image change by checkData.
                isImageChange = true;
                tempImageUri = null;
                break;
            // Request code 10 comes from doseArea in onClick; the unit is hidden when the returned
            // dose is empty, as in the saved-state restore.
            case 10:    // 1回量
                if (resultCode == Activity.RESULT_OK && data != null) {
                    doseTv.setText(data.getStringExtra("key_dose"));
                    String doseValue = data.getStringExtra("key_dose");
                    doseUnitTv.setVisibility(android.text.TextUtils.isEmpty(doseValue) ? View.GONE : View.VISIBLE);
                    doseUnitTv.setText(data.getStringExtra("key_dose_unit"));
                }
                break;
            // Request code 11 comes from dispenseArea and follows the same rule: an empty amount
            // hides its unit.
            case 11:    // 調剤量
                if (resultCode == Activity.RESULT_OK && data != null) {
                    dispenseTv.setText(data.getStringExtra("key_dispense"));
                    String dispense = data.getStringExtra("key_dispense");
                    dispenseUnitTv.setVisibility(android.text.TextUtils.isEmpty(dispense) ? View.GONE : View.VISIBLE);
                    dispenseUnitTv.setText(data.getStringExtra("key_dispense_unit"));
                }
                break;
            // Request code 12 comes from medicineNameArea; the returned name replaces the current
            // one.
            case 12:    // 薬名選択
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String name = data.getStringExtra("key_medicine_select_result");
                    medicineNameTv.setText(name);
                }
                break;
            case REQUEST_MEDICINE_IMAGE:
                // On cancel or failure the temporary target is removed by its scheme: a file uri
                // (below Android N) through File.delete, and a content uri through the content
                // resolver.
                if (resultCode != Activity.RESULT_OK) {
                    // 画像選択の結果が成功以外場合、Content uri が残っていたら削除する.
                    if (tempImageUri != null) {
                        if ("file".equals(tempImageUri.getScheme())) {
                            new File(tempImageUri.getPath()).delete();
                        } else {
                            activity.getContentResolver().delete(tempImageUri, null, null);
                        }
                        tempImageUri = null;
                    }
                    break;
                }

                // A gallery result carries its uri in the data; a camera result usually carries
                // none, so the earlier camera output uri is used as the crop source.
                tempImageUri = (data != null && data.getData() != null) ? data.getData() : tempImageUri;

                Intent intent = new Intent(activity, CropImageActivity.class);
                intent.putExtra("source.uri", tempImageUri);
                // FREE crop mode lets the user pick any aspect ratio; the result returns under
                // REQUEST_CROP_PICK.
                intent.putExtra("image_grop_mode", CropImageView.CropMode.FREE);
                startActivityForResult(intent, REQUEST_CROP_PICK);
                break;
            default:
                break;
        }
    }

    /**
     * 画像ファイル表示レイアウトを制御する.
     * @param isImageSection 表示・非表示フラグ
     */
    private void switchImageFileLayout(boolean isImageSection) {
        // The old bitmap is released and the drawable cleared first in both directions, so a
        // hidden section never keeps a stale image that createMedicine could read.
        BitmapUtil.releaseResources(imageFileIv);
        imageFileIv.setImageDrawable(null);

        if (isImageSection) {
            setVisibility(imageAddButtonLayout, false);
            setVisibility(imageSection, true);
            // Tapping the visible image section opens the same onClick path; removing the listener
            // on hide stops taps on a hidden section.
            imageSection.setOnClickListener(this);
        } else {
            setVisibility(imageSection, false);
            imageSection.setOnClickListener(null);
            setVisibility(imageAddButtonLayout, true);
            imageUri = null;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Header controls live on the host activity, so they are set up here, after the activity
        // is created.
        setHeaderTitle();
        setCancelButton();
        setSaveButton();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached for the many calls made while the fragment is attached; code that runs after
        // detach checks it for null or instanceof.
        activity = getActivity();
    }

    @Override
    public void onClick(View view) {
        // The view is disabled for EXECUTABLE_INTERVAL (500 ms) to block a double tap from
        // starting the same activity or API call twice.
        view.setEnabled(false);

        switch (view.getId()) {
            case R.id.button:
                // パーミッションチェック.
                if (checkPermission(0)) {
                    showRegisterImageDialog();
                }
                break;
            case R.id.imageFileLayout:
                // パーミッションチェック.
                if (checkPermission(1)) {
                    showChangeImageDialog();
                }
                break;
            case R.id.img_back:
                checkData();
                break;
            case R.id.rightTextView:
                // Add mode posts the medicine alone; otherwise execSetPrescriptionApi creates the
                // prescription first and its success callback posts the medicine.
                if (checkInputData()) {
                    if (getArguments().getBoolean("key_medicine_add_flag")) {
                        execMedicineApi();
                    } else {
                        execSetPrescriptionApi();
                    }
                }
                break;
            case R.id.doseArea:
                Intent doseIntent = new Intent(activity, DoseActivity.class);
                doseIntent.putExtra("key_dose", doseTv.getText().toString());
                doseIntent.putExtra("key_dose_unit", doseUnitTv.getText().toString());
                startActivityForResult(doseIntent, 10);
                break;
            case R.id.dispenseArea:
                Intent dispenseIntent = new Intent(activity, DispenseActivity.class);
                dispenseIntent.putExtra("key_dispense", dispenseTv.getText().toString());
                dispenseIntent.putExtra("key_dispense_unit", dispenseUnitTv.getText().toString());
                startActivityForResult(dispenseIntent, 11);
                break;
            case R.id.medicineNameArea:
                Intent medicineSelectionWebIntent = new Intent(activity, MedicineSelectionWebActivity.class);
                if (medicineNameTv.getText() != null) {
                    medicineSelectionWebIntent
                            .putExtra("key_intent_medicine_name", medicineNameTv.getText().toString());
                }
                // The value 1 is passed under key_intent_medicine_key as given; the chosen name
                // returns under request code 12.
                medicineSelectionWebIntent.putExtra("key_intent_medicine_key", 1);
                startActivityForResult(medicineSelectionWebIntent, 12);
                break;
            default:
                break;
        }

        // The re-enable runs on the current thread's looper after the delay; the listener is set
        // again so header buttons stay routed to this fragment.
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(() -> view.setEnabled(true), EXECUTABLE_INTERVAL);
        view.setOnClickListener(this);
    }

    /**
     * パーミッションチェック.
     * @param requestCode リクエストコード
     * @return チェック結果
     */
    private boolean checkPermission(int requestCode) {
        // Either missing permission triggers a request for both; the caller shows its dialog later
        // from onRequestPermissionsResult, where requestCode 0 means register and 1 means change.
        // With no activity the check passes.
        if (getActivity() != null) {
            if (!Common.checkCameraPermission(getActivity()) || !Common.checkStoragePermission(getActivity())) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Common.PERMISSION_STORAGE}, requestCode);
                return false;
            }
        }
        return true;
    }

    /**
     * 保存ボタン押下(新規追加).
     */
    public void execSetPrescriptionApi() {
        // Id 0 marks a new prescription; dates are converted from milliseconds to seconds, for
        // example 1700000000000 becomes 1700000000 if Util.convertMilliToSecond divides by 1000.
        PrescriptionData inputData = new PrescriptionData();
        inputData.id = 0;
        inputData.date = Util.convertMilliToSecond(prescriptionItem.getPrescriptionDate());
        inputData.hospital = MySosDb.convertString(prescriptionItem.getHospital());
        inputData.department = MySosDb.convertString(prescriptionItem.getDepartment());
        inputData.doctor = MySosDb.convertString(prescriptionItem.getDoctor());
        inputData.pharmacy = MySosDb.convertString(prescriptionItem.getPharmacy());
        inputData.pharmacist = MySosDb.convertString(prescriptionItem.getPharmacist());
        inputData.content = MySosDb.convertString(prescriptionItem.getContent());
        inputData.datetakestart = Util.convertMilliToSecond(prescriptionItem.getDateTakeStart());
        inputData.datetakeend = Util.convertMilliToSecond(prescriptionItem.getDateTakeEnd());
        inputData.medicinefee = prescriptionItem.getMedicineFee();
        inputData.takecomment = MySosDb.convertString(prescriptionItem.getTakecomment());
        inputData.qrflg = prescriptionItem.getQrFlg();

        setPrescriptionApi = new SetPrescriptionApi(activity, this, false);
        setPrescriptionApi.execSetPrescriptionApi(inputData, false);
    }

    @Override
    public void setPrescriptionApiSuccessful(int id) {
        // The new server id goes into both the field and the item before the local history insert
        // and the medicine request, which both read prescriptionId.
        prescriptionId = id;
        prescriptionItem.setPrescriptionId(id);
        insertPrescriptionHistory();
        execMedicineApi();
    }

    @Override
    public void setPrescriptionApiCancel(JSONObject json) {
        // Do nothing.
    }

    @Override
    public void setPrescriptionApiError(ErrorResponse error) {
        // 異常時はダイアログを表示する
        showErrorDialog();
    }

    @Override
    public void setPrescriptionApiResponseError(JSONObject json) {
        // Do nothing.
    }

    /**
     * 薬追加APIを実行する.
     */
    public void execMedicineApi() {
        // createMedicine refreshes the stored item from the current views. Empty inputs leave that
        // field's earlier value on the item, because createMedicine sets only non-empty values.
        medicine = createMedicine(medicine);
        if (medicine != null) {
            MedicineData inputData = new MedicineData();
            inputData.id = 0;
            inputData.userId = medicine.getUserId();
            // Taken from the field rather than the item, so it carries the id returned by the
            // prescription API when that call ran first.
            inputData.prescriptionId = prescriptionId;
            inputData.name = MySosDb.convertString(medicine.getMedicineName());
            inputData.dose = MySosDb.convertString(medicine.getDose());
            inputData.doseUnit = medicine.getDoseUnit();
            inputData.usage = MySosDb.convertString(medicine.getUsage());
            inputData.dispense = medicine.getDispense();
            inputData.dispenseUnit = medicine.getDispenseUnit();
            inputData.usageInfo = MySosDb.convertString(medicine.getUsageInfo());
            inputData.medicinecomment = MySosDb.convertString(medicine.getMedicinecomment());
            inputData.comment = MySosDb.convertString(medicine.getComment());
            // The image travels as the encrypted, Base64-encoded string built by createMedicine.
            inputData.imageData = MySosDb.convertString(medicine.getImageData());

            medicineApi = new MedicineApi(activity, this, false);
            medicineApi.execMedicineApi(inputData, false);
        }
    }

    @Override
    public void medicineApiCancel(JSONObject json) {
        // Do nothing.
    }

    @Override
    public void medicineApiSuccessful(int id) {
        medicineId = id;
        // The server id also names the image file that insertMedicine writes, so it must be set
        // before the task starts.
        medicine.setId(id);

        // The database work runs off the main thread; navigation happens in onPostExecute.
        InsertMedicineTask task = new InsertMedicineTask();
        task.execute();
    }

    @Override
    public void medicineApiError(ErrorResponse error) {
        // 異常時はダイアログを表示する
        showErrorDialog();
    }

    @Override
    public void medicineApiResponseError(JSONObject json) {
        // Do nothing.
    }

    /**
     * サーバ登録された処方箋データをローカルDBに登録.
     * 処方箋追加APIに成功した際に呼ばれる
     */
    private void insertPrescriptionHistory() {
        // Builds a one-row list because MySosDb.insertPrescriptionHistory takes a list; text
        // fields pass through MySosDb.convertString and dates are converted to seconds, as in the
        // API request.
        List<PrescriptionHistoryDto> prescriptionHistoryList = new ArrayList<>();

        PrescriptionHistoryDto prescriptionHistory = new PrescriptionHistoryDto();
        prescriptionHistory.setPrescriptionId(prescriptionId);
        prescriptionHistory.setUserId(Common.getFamilyAccountUserId(activity));
        prescriptionHistory.setDate(Util.convertMilliToSecond(prescriptionItem.getPrescriptionDate()));
        prescriptionHistory.setHospital(MySosDb.convertString(prescriptionItem.getHospital()));
        prescriptionHistory.setDepartment(MySosDb.convertString(prescriptionItem.getDepartment()));
        prescriptionHistory.setDoctor(MySosDb.convertString(prescriptionItem.getDoctor()));
        prescriptionHistory.setPharmacy(MySosDb.convertString(prescriptionItem.getPharmacy()));
        prescriptionHistory.setPharmacist(MySosDb.convertString(prescriptionItem.getPharmacist()));
        prescriptionHistory.setContent(MySosDb.convertString(prescriptionItem.getContent()));
        prescriptionHistory.setMedicineFee(prescriptionItem.getMedicineFee());
        prescriptionHistory.setDateTakeStart(Util.convertMilliToSecond(prescriptionItem.getDateTakeStart()));
        prescriptionHistory.setDateTakeEnd(Util.convertMilliToSecond(prescriptionItem.getDateTakeEnd()));
        prescriptionHistory.setTakeComment(MySosDb.convertString(prescriptionItem.getTakecomment()));
        prescriptionHistory.setQrFlg(prescriptionItem.getQrFlg());

        prescriptionHistoryList.add(prescriptionHistory);

        mySosDb.insertPrescriptionHistory(prescriptionHistoryList);
    }

    /**
     * サーバ登録された薬データをローカルDBに登録.
     * 薬登録APIに成功した際に呼ばれる
     */
    private void insertMedicine() {
        // Writes the medicine with the family account user id and converted text fields; the image
        // data itself is moved into a file.
        List<MedicineDto> insertList = new ArrayList<>();
        MedicineDto medicineDto = new MedicineDto();
        medicineDto.setUserId(Common.getFamilyAccountUserId(activity));
        medicineDto.setId(medicine.getId());
        medicineDto.setQrFlg(medicine.getQrFlg());
        medicineDto.setPrescriptionId(medicine.getPrescriptionId());
        medicineDto.setRp(medicine.getRp());
        medicineDto.setMedicineName(MySosDb.convertString(medicine.getMedicineName()));
        medicineDto.setDose(MySosDb.convertString(medicine.getDose()));
        medicineDto.setDoseUnit(medicine.getDoseUnit());
        medicineDto.setUsage(MySosDb.convertString(medicine.getUsage()));
        medicineDto.setUsageInfo(MySosDb.convertString(medicine.getUsageInfo()));
        medicineDto.setMedicinecomment(MySosDb.convertString(medicine.getMedicinecomment()));
        medicineDto.setDispense(medicine.getDispense());
        medicineDto.setDispenseUnit(medicine.getDispenseUnit());
        medicineDto.setComment(MySosDb.convertString(medicine.getComment()));
        // An empty image string is the default, so a medicine without an image is stored with ""
        // rather than the encrypted bytes.
        String encryString = "";
        medicineDto.setImageData(encryString);
        // 画像はファイル化する
        if (!android.text.TextUtils.isEmpty(medicine.getImageData())) {
            // The image data goes into a file named after the medicine id; the database then
            // stores the encrypted, Base64-encoded file path instead of the data, and the item
            // gets the same value.
            File imageFile = FileUtil.createFile(activity, String.valueOf(medicine.getId()), medicine.getImageData());
            String imagePath = imageFile.getPath();
            if (!android.text.TextUtils.isEmpty(imagePath)) {
                byte[] byteEncode = imagePath.getBytes();
                byteEncode = Util.encryptByte(ENCRYPTION_KEY, byteEncode);
                if (byteEncode != null) {
                    // If encryption returns null the stored value stays empty, so the row keeps no
                    // path to the file.
                    encryString = Util.encodeBase64(byteEncode);
                }
                medicineDto.setImageData(encryString);
                medicine.setImageData(encryString);
            }
        }
        insertList.add(medicineDto);
        mySosDb.insertMedicine(insertList);
    }

    /**
     * 薬データをローカルDBに更新、未登録なら登録.
     * 薬登録APIに成功した際に呼ばれる
     */
    private void updateMedicine() {
        // An existing row is updated with the item's raw values, without convertString, including
        // imageData as built by createMedicine; a missing row goes through insertMedicine.
        if (mySosDb.countMedicine(medicine.getId()) > 0) {
            MedicineDto dto = new MedicineDto();
            dto.setUserId(medicine.getUserId());
            dto.setId(medicine.getId());
            dto.setQrFlg(medicine.getQrFlg());
            dto.setPrescriptionId(medicine.getPrescriptionId());
            dto.setRp(medicine.getRp());
            dto.setMedicineName(medicine.getMedicineName());
            dto.setDose(medicine.getDose());
            dto.setDoseUnit(medicine.getDoseUnit());
            dto.setUsage(medicine.getUsage());
            dto.setUsageInfo(medicine.getUsageInfo());
            dto.setMedicinecomment(medicine.getMedicinecomment());
            dto.setDispense(medicine.getDispense());
            dto.setDispenseUnit(medicine.getDispenseUnit());
            dto.setComment(medicine.getComment());

            dto.setImageData(medicine.getImageData());

            List<MedicineDto> list = new ArrayList<>();
            list.add(dto);
            mySosDb.updateAllClumnMedicine(list);
        } else {
            insertMedicine();
        }
        // The cropped image file is deleted once the data is in the database; imageUri is null
        // when no crop happened or the image was deleted.
        FileUtil.deleteDocumentsContractFile(imageUri);
    }

    /**
     * Carries updateMedicine off the main thread, then navigates in onPostExecute using the
     * fragment's fields, so it reads the medicine and prescription as they are when it runs.
     */
    class InsertMedicineTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            updateMedicine();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Prepending at index 0 places the new medicine first in the list that the next screen
            // or the edit fragment reads.
            prescriptionItem.getMedicineList().add(0, medicine);

            if (activity instanceof PrescriptionHistoryDetailActivity) {
                // 編集エリアから個別登録に遷移してきた場合
                Fragment targetFragment = getTargetFragment();
                // The updated prescription replaces the target fragment's arguments before
                // popping, so the edit fragment sees the new medicine when it comes back; with any
                // other target nothing happens.
                if (targetFragment != null && targetFragment instanceof PrescriptionHistoryEditFragment) {
                    // 編集エリアのindexに該当するview要素に実際に表示するデータを渡す.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("key_intent_param", prescriptionItem);
                    targetFragment.setArguments(bundle);
                    getFragmentManager().popBackStack();
                }
            } else {
                FragmentManager fm = getFragmentManager();
                if (fm != null) {
                    FragmentTransaction transaction = fm.beginTransaction();
                    // Replacing with the result fragment and adding to the back stack lets Back
                    // return here, with slide animations in both directions.
                    transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                            R.anim.slide_in_left, R.anim.slide_out_right);
                    transaction.addToBackStack(null);
                    transaction.replace(R.id.container, MedicinePreResultFragment.newInstance(MedicinePreAddFragment.this,
                            prescriptionItem), TAG);
                    transaction.commit();
                }
            }
        }
    }

    /**
     * 薬アイテムオブジェクト取得.
     * @param item 薬アイテム
     * @return MedicineItem
     */
    private MedicineItem createMedicine(MedicineItem item) {
        // Fills the given item from the current views and returns that same item. Empty view
        // values leave the item's existing field unchanged, and a dispense unit is copied only
        // when a dispense amount is present.
        item.setViewType(1);
        item.setMedicineType("1");
        item.setUserId(Common.getFamilyAccountUserId(activity));
        item.setPrescriptionId(prescriptionId);
        // 薬名
        String medicineName = medicineNameTv.getText().toString();
        if (!android.text.TextUtils.isEmpty(medicineName)) {
            item.setMedicineName(medicineName);
        }

        // 1回量
        String dose = doseTv.getText().toString();
        if (!android.text.TextUtils.isEmpty(dose)) {
            item.setDose(dose);
        }
        String doseUnit = doseUnitTv.getText().toString();
        if (!android.text.TextUtils.isEmpty(doseUnit)) {
            item.setDoseUnit(doseUnit);
        }

        // 服用方法
        String usage = usageEd.getText().toString();
        if (!android.text.TextUtils.isEmpty(usage)) {
            item.setUsage(usage);
        }

        // 服用方法補足
        String usageInfo = usageInfoEd.getText().toString();
        if (!android.text.TextUtils.isEmpty(usageInfo)) {
            item.setUsageInfo(usageInfo);
        }

        // 薬に関するコメント
        String medicinecomment = medicinecommentEd.getText().toString();
        if (!android.text.TextUtils.isEmpty(medicinecomment)) {
            item.setMedicinecomment(medicinecomment);
        }

        // 調剤量
        String dispense = dispenseTv.getText().toString();
        if (!android.text.TextUtils.isEmpty(dispense)) {
            item.setDispense(dispense);
            String dispenseUnit = dispenseUnitTv.getText().toString();
            if (!android.text.TextUtils.isEmpty(dispenseUnit)) {
                item.setDispenseUnit(dispenseUnit);
            }
        }

        // コメント
        String comment = commentEd.getText().toString();
        if (!android.text.TextUtils.isEmpty(comment)) {
            item.setComment(comment);
        }

        // 画像
        if (imageFileIv != null && imageFileIv.getDrawable() != null) {
            // The drawable is cast to BitmapDrawable, which matches the setImageBitmap call in the
            // crop branch; the bitmap bytes are encrypted and Base64-encoded, and an encryption
            // result of null gives an empty string.
            Bitmap bitmap = ((BitmapDrawable) imageFileIv.getDrawable()).getBitmap();
            if (bitmap != null) {
                byte[] byteArray = BitmapUtil.getBytes(bitmap);
                byteArray = Util.encryptByte(ENCRYPTION_KEY, byteArray);
                String str = "";
                if (byteArray != null) {
                    str = Util.encodeBase64(byteArray);
                }
                item.setImageData(str);
            }
        }

        // 画像削除
        if (imageSection != null && imageSection.getVisibility() == View.GONE) {
            item.setImageData("");
        }

        boolean isDetail = activity instanceof PrescriptionHistoryDetailActivity;
        // The link flag is true only when the host is PrescriptionHistoryDetailActivity.
        item.setLink(isDetail);
        return item;
    }

    /**
     * 処方箋編集画面終了ダイアログを表示する.
     */
    private void showCancelDialog() {
        DialogData data = new DialogData();
        data.setTitle(getResources().getString(R.string.Medicine_EndDrugRegistration));
        data.setMessage(getResources().getString(R.string.Common_NotSavedMassege));
        data.setPositiveLabel(getResources().getString(R.string.Common_endButtonTitle),
                (dialog, which) -> appFinish());
        data.setNegativeLabel(getResources().getString(R.string.Cancel), null);
        data.setCanceled(true);

        MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(data);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(fragment, null);
        ft.commitAllowingStateLoss();
    }

    /**
     * 通信エラーの際にダイアログを表示する.
     */
    private void showErrorDialog() {
        // API callbacks can arrive after the fragment is detached, and showing a dialog then would
        // fail, so the dialog is skipped.
        if (!isAdded()) {
            return;
        }

        DialogData data = new DialogData();
        data.setMessage(new StringBuilder(getString(R.string.SysServerErr))
                .append("\n").append(getString(R.string.SysWave)).toString());
        data.setPositiveLabel(getResources().getString(R.string.OK), null);
        data.setCanceled(true);

        MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(data);

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(fragment, null);
        ft.commitAllowingStateLoss();
    }

    /**
     * Fragmentを終了する.
     */
    private void appFinish() {
        if (activity != null) {
            // In add mode only this fragment is popped; in edit mode it is removed and the whole
            // activity closes.
            if (activity instanceof MedicinePrescriptionActivity) {
                boolean isAddMode = getArguments().getBoolean("key_medicine_add_flag");
                if (isAddMode) {
                    getFragmentManager().popBackStack();
                } else {
                    getFragmentManager().beginTransaction().remove(this).commit();
                    activity.finish();
                }
            } else if (activity instanceof PrescriptionHistoryDetailActivity) {
                Fragment targetFragment = getTargetFragment();
                // Under the detail activity the screen is popped only when it was opened from an
                // edit fragment; otherwise nothing happens.
                if (targetFragment != null && targetFragment instanceof PrescriptionHistoryEditFragment) {
                    // 編集エリアから個別登録に遷移してきた場合
                    getFragmentManager().popBackStack();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the low 16 bits of the code are compared, for example 0x10001 & 0xFFFF gives 1, so
        // a code with extra upper bits still matches the 0 or 1 passed by checkPermission.
        int request = requestCode & 0xFFFF;
        if (request == 0) {
            // Index 0 is camera and index 1 is storage, matching the order in checkPermission.
            // From Android N the dialog shows at once; below N a flag is set and onResume shows it
            // later.
            if (grantResults.length > 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    showRegisterImageDialog();
                } else {
                    mRegisterImage = true;
                }
            } else if (grantResults.length > 1
                    && grantResults[0] == PackageManager.PERMISSION_DENIED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // カメラパーミッション許可ダイアログ（戻り値はパーミッション未許可）
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    showCameraRequiredDialog();
                } else {
                    mCameraRequired = true;
                }
            } else if (grantResults.length > 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_DENIED) {
                // ストレージパーミッション許可ダイアログ（戻り値はパーミッション未許可）
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    showStorageRequiredDialog();
                } else {
                    mStorageRequired = true;
                }
            } else {
                // Both denied, or fewer than two results: on Android N and later both settings
                // dialogs are queued; below N both flags are set, and onResume shows them one per
                // resume.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    showCameraRequiredDialog();
                    showStorageRequiredDialog();
                } else {
                    mCameraRequired = true;
                    mStorageRequired = true;
                }
            }
        } else if (request == 1) {
            if (grantResults.length > 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    showChangeImageDialog();
                } else {
                    mChangeImage = true;
                }
            } else if (grantResults.length > 1
                    && grantResults[0] == PackageManager.PERMISSION_DENIED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // カメラパーミッション許可ダイアログ（戻り値はパーミッション未許可）
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    showCameraRequiredDialog();
                } else {
                    mCameraRequired = true;
                }
            } else if (grantResults.length > 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_DENIED) {
                // ストレージパーミッション許可ダイアログ（戻り値はパーミッション未許可）
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    showStorageRequiredDialog();
                } else {
                    mStorageRequired = true;
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    showCameraRequiredDialog();
                    showStorageRequiredDialog();
                } else {
                    mCameraRequired = true;
                    mStorageRequired = true;
                }
            }
        }
    }

    /**
     * カメラパーミッション未許可ダイアログ表示.
     */
    private void showCameraRequiredDialog() {
        DialogData data = new DialogData();
        data.setTitle(getString(R.string.SettingTitle_Camera));
        data.setMessage(getString(R.string.Common_CameraAlertMessage));
        // The positive choice opens the app settings only when the host is a BaseFragmentActivity;
        // the dialog cannot be cancelled, so the user must pick one choice.
        data.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, which) -> {
            if (activity instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity) activity).openSettings();
            }
        });
        data.setNegativeLabel(getResources().getString(R.string.Common_Notset), null);
        data.setCanceled(false);

        MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(data);
        fragment.setCancelable(false);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(fragment, null);
        ft.commitAllowingStateLoss();
    }

    /**
     * ストレージパーミッション未許可ダイアログ表示.
     */
    private void showStorageRequiredDialog() {
        DialogData data = new DialogData();
        data.setTitle(getString(R.string.SettingTitle_Storage));
        data.setMessage(getString(R.string.Common_StorageAlertMessage));
        // Same non-cancelable pattern as the camera dialog, with storage texts.
        data.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, which) -> {
            if (activity instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity) activity).openSettings();
            }
        });
        data.setNegativeLabel(getResources().getString(R.string.Common_Notset), null);
        data.setCanceled(false);

        MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(data);
        fragment.setCancelable(false);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(fragment, null);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bitmap held by the image view when the fragment is destroyed.
        BitmapUtil.releaseResources(imageFileIv);
    }

    /**
     * ヘッダの前の画面遷移時のデータチェック.
     */
    public void checkData() {
        boolean result;

        // The clone is refreshed from the views so the baseline stays untouched; checkObject also
        // gets isImageChange, so an image change counts even when the text matches.
        result = MedicineItem.checkObject(medicine, createMedicine(medicine.clone()), isImageChange);

        if (!result) {
            // 入力内容が保存されていない旨の確認ダイアログを表示する
            showCancelDialog();
        } else {
            // Without changes, add mode pops straight back, while edit mode still asks through the
            // dialog, which ends in appFinish.
            if (getArguments().getBoolean("key_medicine_add_flag")) {
                getFragmentManager().popBackStack();
            } else {
                showCancelDialog();
            }
        }
    }

    /**
     * 入力チェック.
     * @return 入力チェック結果
     */
    private boolean checkInputData() {
        if (medicineNameTv != null) {
            // The previous error is cleared first, so a corrected name no longer shows the old
            // error.
            medicineNameTv.setError(null);
            if (android.text.TextUtils.isEmpty(medicineNameTv.getText().toString())) {
                medicineNameTv.setError(getString(R.string.Common_NotEntered));
                return false;
            }
        }
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();

        // Hides the keyboard when the screen stops, so it does not stay open over the next screen.
        hideSoftInputFromWindow(activity);
    }
}
