/*
 * Edits one medicine record passed in through the fragment arguments. It fills form views from the
 * record and lets the user change the name, dose and dispense amount through separate picker
 * activities. It also attaches a cropped photo, then sends the result to the server before writing
 * it to the local database. setupLayout or setupQrCodeLayout, chosen by the record's QR flag,
 * binds the view fields that onActivityResult, createMedicine and onSaveInstanceState later read
 * back. A photo goes from the gallery or camera into REQUEST_MEDICINE_IMAGE, then through the crop
 * activity into REQUEST_CROP_PICK, and only then into the image view that createMedicine encrypts.
 * Saving runs checkInputData, createMedicine, execMedicineApi, then the success callback into
 * updateMedicine and appFinish; deleting runs a confirm dialog, DelMedicineApi and deleteMedicine.
 */
package net.elrivex.mysos.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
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
import net.elrivex.mysos.activity.MedicineOtcDetailActivity;
import net.elrivex.mysos.activity.MedicinePrescriptionDetailActivity;
import net.elrivex.mysos.activity.MedicineSelectionWebActivity;
import net.elrivex.mysos.activity.PrescriptionHistoryDetailActivity;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.MedicineDto;
import net.elrivex.mysos.network.api.DelMedicineApi;
import net.elrivex.mysos.network.api.MedicineApi;
import net.elrivex.mysos.network.data.MedicineData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.FileUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.MedicineItem;

import org.json.JSONObject;

/**
 * Acts as the click listener for every tappable area and header button it wires up, and as the
 * callback target for both the save and delete APIs, so every result comes back to this same
 * instance and its fields.
 */
public class MedicinePreEditFragment extends BaseFragment implements View.OnClickListener,MedicineApi.MedicineApiCallback, DelMedicineApi.DelMedicineApiCallback{

    /**
     * Log tag used when reading a stored image file fails.
     */
    private static final String TAG = "MedicinePreEditFragment";

    /** 画像データ暗号化キー */
    private static final String ENCRYPT_KEY = "CHANGE_ME_KEY_16";

    /**
     * Bundle keys shared by onSaveInstanceState and onCreateView. A key is written only when its
     * value is non-empty, so a missing key on restore means the field stays as the layout set it
     * from the item.
     */
    private static final String KEY_TEMP_IMAGE_URI = "KEY_TEMP_IMAGE_URI";
    private static final String KEY_SAVED_STATE_DOSE = "KEY_SAVED_STATE_DOSE";
    private static final String KEY_SAVED_STATE_DOSE_UNIT = "KEY_SAVED_STATE_DOSE_UNIT";
    private static final String KEY_SAVED_STATE_DISPENSE = "KEY_SAVED_STATE_DISPENSE";
    private static final String KEY_SAVED_STATE_DISPENSE_UNIT = "KEY_SAVED_STATE_DISPENSE_UNIT";
    private static final String KEY_MEDICINE_NAME = "KEY_MEDICINE_NAME";

    /**
     * Set in onAttach from getActivity and used as the Context for intents, Glide, resources and
     * results. The header and finish helpers check it for null; most other methods use it directly
     * and assume the fragment is attached.
     */
    private Activity activity;

    private TextView medicineNameTv;
    private TextView doseTv;
    private TextView doseUnitTv;
    private EditText usageEt;
    private TextView dispenseTv;
    private TextView dispenseUnitTv;
    private EditText usageInfoEt;
    private EditText medicinecommentEd;
    private TextView commentTv;
    private LinearLayout imageSection;
    private ImageView imageFileIv;
    private LinearLayout imageAddButtonLayout;

    /**
     * Local database handle fetched in onCreateView. updateMedicine and deleteMedicine write
     * through it only after the matching server call reports success.
     */
    private MySosDb mySosDb;

    /**
     * Request codes for startActivityForResult. The dose, dispense and name pickers use the
     * literals 10, 11 and 12 in onClick and onActivityResult, so those must stay distinct from
     * these two values.
     */
    private static final int REQUEST_CROP_PICK = 1;
    public static final int REQUEST_MEDICINE_IMAGE = 2;

    /**
     * The record being edited, read from the arguments. When saving, createMedicine writes the
     * form values into this same object. checkData works on a clone instead, so backing out leaves
     * it unchanged.
     */
    private MedicineItem medicine;

    private MedicineApi medicineApi;

    private DelMedicineApi delMedicineApi;

    /**
     * Where the camera writes its picture or the gallery pick lands. It is kept in saved state
     * because the fragment can be recreated while the external app is in front. It is cleared
     * after the crop step or when the pick is cancelled.
     */
    private Uri tempImageUri;

    /**
     * The cropped image returned by the crop activity. switchImageFileLayout(false) clears it, and
     * updateMedicine passes it to FileUtil.deleteDocumentsContractFile once the save succeeds.
     */
    private Uri imageUri;

    /**
     * Set once an image is cropped or removed, so checkData can treat the form as changed even
     * when every text field matches the stored item.
     */
    private boolean isImageChange = false;

    /**
     * Milliseconds a clicked view stays disabled in onClick before it is re-enabled.
     */
    private static final long EXECUTABLE_INTERVAL = 500L;

    /**
     * Pending-dialog flags, set before Android N in onRequestPermissionsResult instead of showing
     * the dialog at once. onResume shows the matching dialog on the next return from the
     * background and clears that flag.
     */
    private boolean mCameraRequired = false;
    /** ストレージパーミッションを必要とする. */
    private boolean mStorageRequired = false;

    /** バックグラウンドから復帰後、画像登録ダイアログを表示する. */
    private boolean mRegisterImage = false;

    /** バックグラウンドから復帰後、画像変更ダイアログを表示する. */
    private boolean mChangeImage = false;



    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; the data
     * comes through the arguments set in newInstance instead.
     */
    public MedicinePreEditFragment() {
    }

    /**
     * フラグメント生成
     * @param medicineItem フラグメント生成に必要なデータ
     * @return MedicinePreEditFragment
     */
    public static MedicinePreEditFragment newInstance(Fragment targetFragment, MedicineItem medicineItem){
        MedicinePreEditFragment fragment = new MedicinePreEditFragment();
        // appFinish later checks the type of this target to decide whether popping the back stack
        // is enough to return to the detail screen.
        fragment.setTargetFragment(targetFragment, 100);
        Bundle bundle = new Bundle();
        // The item must be Serializable. onCreateView reads it back under the same key and casts
        // it without a null check.
        bundle.putSerializable("key_intent_param", medicineItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.medicine_prescription_edit_view, container, false);
        mySosDb = getMySosDb();

        // getArguments is assumed non-null here, so the fragment must be created through
        // newInstance, not the bare constructor.
        medicine = (MedicineItem) getArguments().getSerializable("key_intent_param");

        ScrollView scrollView = rootView.findViewById(R.id.scrollView);
        // Any touch on the scroll area hides the keyboard. Returning false leaves the event to the
        // ScrollView, so scrolling still works.
        scrollView.setOnTouchListener((v, event) -> {
            hideSoftInputFromWindow(activity);
            return false;
        });

        // A QR flag of 1 means the data came from a QR code and the fields are shown read-only;
        // any other value gives the editable layout. Both branches assign the same view fields,
        // which the rest of the class relies on being non-null.
        if (1 == medicine.getQrFlg()) {
            setupQrCodeLayout(rootView);
        } else {
            setupLayout(rootView);
        }

        // Restoring runs after the layout has filled in the item's values, so saved text overrides
        // them. As in onActivityResult, a unit is made visible only when its amount text is
        // non-empty.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_MEDICINE_NAME)) {
                medicineNameTv.setText(savedInstanceState.getString(KEY_MEDICINE_NAME));
            }
            if (savedInstanceState.containsKey(KEY_SAVED_STATE_DOSE)) {
                doseTv.setText(savedInstanceState.getString(KEY_SAVED_STATE_DOSE));
                if (savedInstanceState.containsKey(KEY_SAVED_STATE_DOSE_UNIT) && !TextUtils.isEmpty(doseTv.getText().toString())) {
                    doseUnitTv.setVisibility(View.VISIBLE);
                    doseUnitTv.setText(savedInstanceState.getString(KEY_SAVED_STATE_DOSE_UNIT));
                }
            }
            if (savedInstanceState.containsKey(KEY_SAVED_STATE_DISPENSE)) {
                dispenseTv.setText(savedInstanceState.getString(KEY_SAVED_STATE_DISPENSE));
                if (savedInstanceState.containsKey(KEY_SAVED_STATE_DISPENSE_UNIT) && !TextUtils.isEmpty(dispenseTv.getText().toString())) {
                    dispenseUnitTv.setVisibility(View.VISIBLE);
                    dispenseUnitTv.setText(savedInstanceState.getString(KEY_SAVED_STATE_DISPENSE_UNIT));
                }
            }
            // Restores a capture target that was pending when the fragment was destroyed, so the
            // later REQUEST_MEDICINE_IMAGE result can still find the camera's output.
            if (savedInstanceState.containsKey(KEY_TEMP_IMAGE_URI)) {
                tempImageUri = savedInstanceState.getParcelable(KEY_TEMP_IMAGE_URI);
            }
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Flags are consumed only on a return from the background, and in this order, so at most
        // one dialog appears per resume. For example, with both camera and storage flags set, the
        // camera dialog shows now and the storage dialog on a later return.
        if (MySosLifecycleHandler.isApplicationActiveBack()) {
            if (mCameraRequired) {
                showCameraRequiredDialog();
                mCameraRequired = false;
            } else if(mStorageRequired) {
                showStorageRequiredDialog();
                mStorageRequired = false;
            } else if(mRegisterImage) {
                showRegisterImageDialog();
                mRegisterImage = false;
            } else if(mChangeImage) {
                showChangeImageDialog();
                mChangeImage = false;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Each field is saved only when its view exists and holds text, so an empty field produces
        // no key and is not restored.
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

    //--------------------------------------------------
    // 画面を構成する
    //--------------------------------------------------
    private void setupLayout(View view) {
        // The editable layout. Tapping the name, dose and dispense rows opens pickers, handled in
        // onClick, while usage, usage info and the memo are typed directly.
        medicineNameTv = view.findViewById(R.id.medicineName);
        medicineNameTv.setText(medicine.getMedicineName());

        LinearLayout medicineNameArea = view.findViewById(R.id.medicineNameArea);
        medicineNameArea.setOnClickListener(this);

        doseTv = view.findViewById(R.id.dose);
        LinearLayout doseArea = view.findViewById(R.id.doseArea);
        doseArea.setOnClickListener(this);

        doseUnitTv = view.findViewById(R.id.doseUnit);

        // The dose and its unit are shown only when the dose text is non-empty; otherwise the unit
        // view keeps the visibility it has in the layout.
        String dose = medicine.getDose();
        if (!TextUtils.isEmpty(dose)) {
            doseTv.setText(dose);
            String doseUnit = medicine.getDoseUnit();
            doseUnitTv.setText(doseUnit);
            doseUnitTv.setVisibility(View.VISIBLE);
        }

        usageEt = view.findViewById(R.id.usage);
        usageEt.setText(medicine.getUsage());

        dispenseTv = view.findViewById(R.id.dispense);
        LinearLayout dispenseArea = view.findViewById(R.id.dispenseArea);
        dispenseArea.setOnClickListener(this);

        dispenseUnitTv = view.findViewById(R.id.dispenseUnit);

        // Here the dispense amount depends on its unit: both are filled only when the unit is
        // non-empty, so an amount stored without a unit is not shown.
        String dispenseUnit = medicine.getDispenseUnit();
        if (!TextUtils.isEmpty(dispenseUnit)) {
            String dispense = medicine.getDispense();
            dispenseTv.setText(dispense);

            dispenseUnitTv.setText(dispenseUnit);
            dispenseUnitTv.setVisibility(View.VISIBLE);
        }

        usageInfoEt = view.findViewById(R.id.usageInfo);
        usageInfoEt.setText(medicine.getUsageInfo());

        medicinecommentEd = view.findViewById(R.id.medicinecomment);
        medicinecommentEd.setText(medicine.getMedicinecomment());

        commentTv = view.findViewById(R.id.comment);
        commentTv.setText(medicine.getComment());

        imageSection = view.findViewById(R.id.imageSection);
        imageFileIv = view.findViewById(R.id.imageFile);

        imageAddButtonLayout = view.findViewById(R.id.imageAddButtonLayout);

        Button addImageButton;
        // The add-image button and the footer delete button both use this fragment as their
        // listener; onClick tells them apart by view id.
        addImageButton = view.findViewById(R.id.button);
        addImageButton.setTextColor(getResources().getColor(R.color.holo_blue_dark));
        addImageButton.setText(getString(R.string.Common_RegisterImage));

        addImageButton.setVisibility(View.VISIBLE);
        addImageButton.setOnClickListener(this);


        // Stored image data is base64 of encrypted bytes whose plain text is a file path, the form
        // execMedicineApi writes. It is decoded, decrypted, parsed as a Uri and the file is read.
        // If any step yields null or the file is missing, the image section is shown but stays
        // empty.
        if (!TextUtils.isEmpty(medicine.getImageData())) {
            switchImageFileLayout(true);
            byte[] decode = Util.decodeBse64(medicine.getImageData());
            if(decode != null) {
                byte[] bytes = Util.decryptByte(ENCRYPT_KEY,decode);
                if(bytes != null) {

                    Uri imageUri = Uri.parse(new String(bytes));
                    File file = new File(imageUri.getPath());
                    if(file.exists()) {
                        try {
                            // The file is decoded to a Bitmap and then turned back into bytes for
                            // Glide, which shows the progress placeholder while loading and the
                            // medicine drawable on error. Exceptions while reading are only
                            // logged.
                            Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(file)));
                            if(bitmap != null) {
                                imageFileIv.setImageDrawable(null);
                                Glide.with(activity)
                                        .asBitmap()
                                        .load(BitmapUtil.getBytes(bitmap))
                                        .placeholder(R.drawable.progress)
                                        .error(R.drawable.medicine)
                                        .into(imageFileIv);
                            }
                        }catch (Exception e) {
                            LogEx.d(TAG, android.util.Log.getStackTraceString(e));
                        }
                    }
                }
            }

        } else {
            switchImageFileLayout(false);
        }

        // The footer button deletes the whole medicine; onClick sends it to showConfirmDialog, so
        // nothing is removed without confirmation.
        Button deleteButton = view.findViewById(R.id.footerButton);
        deleteButton.setTextColor(getResources().getColor(R.color.holo_red_dark));
        deleteButton.setText(getString(R.string.Medicine_Remove));
        deleteButton.setVisibility(View.VISIBLE);
        deleteButton.setOnClickListener(this);

    }

    // QRコードから取得した情報の場合画面をセットするメソッド
    private void setupQrCodeLayout(View view) {

        // The read-only variant. It binds the same view fields, but disables the name, dose,
        // dispense, usage, usage info and memo views and hides the row arrows. The row areas get
        // no click listener, so only the comment, the image controls and the header buttons stay
        // active.
        LinearLayout linearLayout = view.findViewById(R.id.medicineEditTopLayout);
        linearLayout.setBackgroundColor(activity.getResources().getColor(R.color.unable_edit_bg_color));

        medicineNameTv = view.findViewById(R.id.medicineName);
        medicineNameTv.setText(medicine.getMedicineName());
        medicineNameTv.setTextColor(activity.getResources().getColor(R.color.common_text_color));
        medicineNameTv.setHintTextColor(activity.getResources().getColor(R.color.common_text_color));
        medicineNameTv.setEnabled(false);

        TextView medicineNameLabel = view.findViewById(R.id.medicineNameLabel);
        medicineNameLabel.setTextColor(activity.getResources().getColor(R.color.common_text_color));

        ImageView nameArrow = view.findViewById(R.id.nameArrow);
        nameArrow.setVisibility(View.GONE);

        /*========================================
         * 用量
         *======================================*/
        doseUnitTv = view.findViewById(R.id.doseUnit);
        doseUnitTv.setTextColor(activity.getResources().getColor(R.color.common_text_color));
        doseUnitTv.setHintTextColor(activity.getResources().getColor(R.color.common_text_color));
        doseTv = view.findViewById(R.id.dose);
        doseTv.setTextColor(activity.getResources().getColor(R.color.common_text_color));
        doseTv.setHintTextColor(activity.getResources().getColor(R.color.common_text_color));
        doseTv.setEnabled(false);
        TextView doseLabel = view.findViewById(R.id.doseLabel);
        doseLabel.setTextColor(activity.getResources().getColor(R.color.common_text_color));

        ImageView doseAreaArrow = view.findViewById(R.id.doseArrow);
        doseAreaArrow.setVisibility(View.GONE);

        // Unlike the editable layout, the dose text is set even when it is empty, and the hint is
        // cleared so a blank read-only field shows nothing.
        String dose = medicine.getDose();
        doseTv.setText(dose);
        doseTv.setHint("");

        String doseUnit = medicine.getDoseUnit();
        if (!TextUtils.isEmpty(doseUnit)) {
            doseUnitTv.setText(doseUnit);
            doseUnitTv.setVisibility(View.VISIBLE);
        }

        usageEt = view.findViewById(R.id.usage);
        usageEt.setText(medicine.getUsage());
        usageEt.setTextColor(activity.getResources().getColor(R.color.common_text_color));
        usageEt.setHintTextColor(activity.getResources().getColor(R.color.common_text_color));
        usageEt.setEnabled(false);
        usageEt.setFocusable(false);


        /*========================================
         * 調剤数量
         *======================================*/
        dispenseUnitTv = view.findViewById(R.id.dispenseUnit);
        dispenseUnitTv.setTextColor(activity.getResources().getColor(R.color.common_text_color));
        dispenseUnitTv.setHintTextColor(activity.getResources().getColor(R.color.common_text_color));

        dispenseTv = view.findViewById(R.id.dispense);
        dispenseTv.setTextColor(activity.getResources().getColor(R.color.common_text_color));
        dispenseTv.setHintTextColor(activity.getResources().getColor(R.color.common_text_color));
        dispenseTv.setEnabled(false);
        TextView dispenseLabel = view.findViewById(R.id.dispenseLabel);
        dispenseLabel.setTextColor(activity.getResources().getColor(R.color.common_text_color));

        ImageView dispenseAreaArrow = view.findViewById(R.id.dispenseArrow);
        dispenseAreaArrow.setVisibility(View.GONE);

        // Here the dispense amount is set regardless of its unit; only the unit's visibility
        // depends on the unit being non-empty.
        String dispense = medicine.getDispense();
        dispenseTv.setText(dispense);
        dispenseTv.setHint("");
        String dispenseUnit = medicine.getDispenseUnit();
        if (!TextUtils.isEmpty(dispenseUnit)) {
            dispenseUnitTv.setText(dispenseUnit);
            dispenseUnitTv.setVisibility(View.VISIBLE);
        }

        usageInfoEt = view.findViewById(R.id.usageInfo);
        usageInfoEt.setText(medicine.getUsageInfo());
        usageInfoEt.setTextColor(activity.getResources().getColor(R.color.common_text_color));
        usageInfoEt.setHintTextColor(activity.getResources().getColor(R.color.common_text_color));
        usageInfoEt.setEnabled(false);

        /*========================================
         * お薬メモ
         *======================================*/
        medicinecommentEd = view.findViewById(R.id.medicinecomment);
        medicinecommentEd.setText(medicine.getMedicinecomment());
        medicinecommentEd.setTextColor(activity.getResources().getColor(R.color.common_text_color));
        medicinecommentEd.setHintTextColor(activity.getResources().getColor(R.color.common_text_color));
        medicinecommentEd.setEnabled(false);

        /*========================================
         * コメント
         *======================================*/
        commentTv = view.findViewById(R.id.comment);
        commentTv.setText(medicine.getComment());

        //画像表示に関するレイアウト
        imageSection = view.findViewById(R.id.imageSection);
        imageFileIv = view.findViewById(R.id.imageFile);

        //画像追加ボタンに関するレイアウト
        imageAddButtonLayout = view.findViewById(R.id.imageAddButtonLayout);

        //画像追加ボタン
        Button addImageButton;
        addImageButton = view.findViewById(R.id.button);
        addImageButton.setTextColor(getResources().getColor(R.color.holo_blue_dark));
        addImageButton.setText(getString(R.string.Common_RegisterImage));

        addImageButton.setVisibility(View.VISIBLE);
        addImageButton.setOnClickListener(this);


        // Same decode path as in setupLayout: base64, then decrypt, then a file path, then a
        // Bitmap for Glide. A failure at any step leaves an empty but visible image section.
        if (!TextUtils.isEmpty(medicine.getImageData())) {
            switchImageFileLayout(true);
            byte[] decode = Util.decodeBse64(medicine.getImageData());
            if(decode != null) {
                byte[] bytes = Util.decryptByte(ENCRYPT_KEY,decode);
                if(bytes != null) {

                    Uri imageUri = Uri.parse(new String(bytes));
                    File file = new File(imageUri.getPath());
                    if(file.exists()) {
                        try {
                            Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(file)));
                            if(bitmap != null) {
                                imageFileIv.setImageDrawable(null);
                                Glide.with(activity)
                                        .asBitmap()
                                        .load(BitmapUtil.getBytes(bitmap))
                                        .placeholder(R.drawable.progress)
                                        .error(R.drawable.medicine)
                                        .into(imageFileIv);
                            }
                        }catch (Exception e) {
                            LogEx.d(TAG, android.util.Log.getStackTraceString(e));
                        }
                    }
                }
            }

        } else {
            switchImageFileLayout(false);
        }

        // お薬削除項目が存在しないので非表示にする
        ConstraintLayout medicineDeleteFooter = view.findViewById(R.id.medicineDeleteFooter);
        // Hiding the footer means this layout offers no delete action.
        medicineDeleteFooter.setVisibility(View.GONE);

    }

    /**
     * Changes only ConstraintLayout and LinearLayout views and leaves any other view type as it
     * is. A flg of true gives VISIBLE and false gives GONE.
     */
    private void setVisibility(View view, boolean flg) {
        if (view instanceof ConstraintLayout) {
            ((ConstraintLayout) view).setVisibility(!flg ? View.GONE : View.VISIBLE);
        } else if (view instanceof LinearLayout) {
            ((LinearLayout) view).setVisibility(!flg ? View.GONE : View.VISIBLE);
        }

    }

    //--------------------------------------------------
    // タイトルバー
    //--------------------------------------------------
    private void setHeaderTitle() {
        // Only the prescription detail activity gets a title from here; other host activities keep
        // their own header text.
        if(activity != null) {
            if (activity instanceof MedicinePrescriptionDetailActivity) {
                ((MedicinePrescriptionDetailActivity)activity).getHeaderTitle().setText(getString(R.string.Title_Medicine));
            }
        }
    }

    //--------------------------------------------------
    // 戻るボタン
    //--------------------------------------------------
    private void setBackButton() {
        // In both hosts the back button is routed to onClick, where the img_back id runs
        // checkData. Other hosts get no back handling from this fragment.
        if(activity != null) {
            if (activity instanceof MedicinePrescriptionDetailActivity) {
                ImageButton back = ((MedicinePrescriptionDetailActivity)activity).getBackButton();
                back.setVisibility(View.VISIBLE);
                back.setOnClickListener(this);
            }else if (activity instanceof PrescriptionHistoryDetailActivity) {
                ImageButton back = ((PrescriptionHistoryDetailActivity)activity).getBackButton();
                back.setVisibility(View.VISIBLE);
                back.setOnClickListener(this);
            }
        }
    }

    //--------------------------------------------------
    // 保存ボタン
    //--------------------------------------------------
    private void setSaveButton() {
        // The right header text becomes Save. Its id, rightTextView, is what onClick matches to
        // start the save.
        if(activity != null) {
            if (activity instanceof MedicinePrescriptionDetailActivity) {
                TextView saveTextButton = ((MedicinePrescriptionDetailActivity)activity).getRightButton();
                saveTextButton.setVisibility(View.VISIBLE);
                saveTextButton.setText(R.string.Save);
                saveTextButton.setOnClickListener(this);
            }else if (activity instanceof PrescriptionHistoryDetailActivity) {
                TextView saveTextButton = ((PrescriptionHistoryDetailActivity)activity).getRightButton();
                saveTextButton.setVisibility(View.VISIBLE);
                saveTextButton.setText(R.string.Save);
                saveTextButton.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the request code; codes 10, 11 and 12 come from the picker launches in
        // onClick.
        switch (requestCode) {
        // Result of the gallery or camera. On cancel, the pending capture target is removed: file
        // Uris are deleted from disk and any other Uri is deleted through the ContentResolver.
        case MedicinePreEditFragment.REQUEST_MEDICINE_IMAGE:
            if (resultCode != Activity.RESULT_OK) {
                if (tempImageUri != null) {
                    if (ContentResolver.SCHEME_FILE.equals(tempImageUri.getScheme())) {
                        new File(tempImageUri.getPath()).delete();
                    } else {
                        activity.getContentResolver().delete(tempImageUri, null, null);
                    }
                    tempImageUri = null;
                }
                return;
            }
            // A gallery pick returns the chosen Uri in data. The camera returns none, and its
            // output is already at tempImageUri from callCamera, so the crop step reads whichever
            // is set.
            if (data != null && data.getData() != null) {
                tempImageUri = data.getData();
            }
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra("source.uri", tempImageUri);
            // Free crop mode places no fixed aspect ratio on the crop frame.
            intent.putExtra("image_grop_mode", CropImageView.CropMode.FREE);
            startActivityForResult(intent, REQUEST_CROP_PICK);
            break;
        // After a successful crop, the image is loaded through BitmapUtil.resizeBitmap with 500
        // and shown. The intermediate source is then deleted unless it is a document Uri from the
        // picker.
        case MedicinePreEditFragment.REQUEST_CROP_PICK: {
            if (resultCode == Activity.RESULT_OK) {
                switchImageFileLayout(true);
                // The crop activity must return extras with RESULT_OK; if they are missing,
                // requireNonNull throws here.
                imageUri = Objects.requireNonNull(data.getExtras()).getParcelable("crop.image.uri");
                Bitmap bitmap = BitmapUtil.resizeBitmap(activity, imageUri, 500);
                imageFileIv.setImageDrawable(null);
                Glide.with(activity)
                        .asBitmap()
                        .load(BitmapUtil.getBytes(bitmap))
                        .placeholder(R.drawable.progress)
                        .error(R.drawable.medicine)
                        .into(imageFileIv);
            }
            if (!DocumentsContract.isDocumentUri(activity, tempImageUri)) {
                FileUtil.deleteContentResolverFile(activity, tempImageUri);
            }
            // isImageChange is set whether or not the crop succeeded, and tempImageUri is always
            // cleared, which ends the pick-and-crop sequence.
            isImageChange = true;
            tempImageUri = null;
            break;
        }
        // Dose picker result. The unit is hidden when the returned dose is empty, so clearing the
        // dose hides its unit even if a unit string comes back.
        case 10: {
            if (resultCode == Activity.RESULT_OK && data != null) {
                doseTv.setText(data.getStringExtra("key_dose"));
                String name = data.getStringExtra("key_dose");
                doseUnitTv.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
                doseUnitTv.setText(data.getStringExtra("key_dose_unit"));
            }
            break;
        }
        // Dispense picker result, with the same rule: an empty amount hides the unit view while
        // its text is still updated.
        case 11: {
            if (resultCode == Activity.RESULT_OK && data != null) {
                dispenseTv.setText(data.getStringExtra("key_dispense"));
                String dispense = data.getStringExtra("key_dispense");
                dispenseUnitTv.setVisibility(TextUtils.isEmpty(dispense) ? View.GONE : View.VISIBLE);
                dispenseUnitTv.setText(data.getStringExtra("key_dispense_unit"));
            }
            break;
        }
        // Name picker result. A null extra sets empty text, which checkInputData then rejects on
        // save.
        case 12: {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String result = data.getStringExtra("key_medicine_select_result");
                medicineNameTv.setText(result);
            }
            break;
        }
        default:
            break;
        }
    }

    /**
     * Releases the current bitmap before switching. True shows the image section and makes it
     * tappable to open the change dialog; false shows the add button, removes the section's
     * listener and drops imageUri.
     */
    private void switchImageFileLayout(boolean isRegister) {
        BitmapUtil.releaseResources(imageFileIv);
        imageFileIv.setImageDrawable(null);
        if (isRegister) {
            setVisibility(imageAddButtonLayout, false);
            setVisibility(imageSection, true);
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

        // The header controls belong to the host activity, so they are wired once the activity
        // exists rather than in onCreateView.
        setHeaderTitle();
        setBackButton();
        setSaveButton();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Activity is cached here so that later callbacks, including API results, can use it
        // without calling getActivity each time.
        activity = getActivity();
    }

    @Override
    public void onClick(View v) {
        // 連打防止のため一定時間無効にする
        v.setEnabled(false);
        switch (v.getId()) {
            case R.id.medicineNameArea: {
                Intent intent = new Intent(activity, MedicineSelectionWebActivity.class);
                // The current name goes to the picker as its starting value; key 1 is passed along
                // under the medicine-key extra, and the result returns as request 12.
                if (medicineNameTv.getText() != null) {
                    intent.putExtra("key_intent_medicine_name", medicineNameTv.getText().toString());
                }
                intent.putExtra("key_intent_medicine_key", 1);
                startActivityForResult(intent, 12);
                break;
            }
            case R.id.doseArea: {
                Intent intent = new Intent(activity, DoseActivity.class);
                intent.putExtra("key_dose", doseTv.getText().toString());
                intent.putExtra("key_dose_unit", doseUnitTv.getText().toString());
                startActivityForResult(intent, 10);
                break;
            }
            case R.id.dispenseArea: {
                Intent intent = new Intent(activity, DispenseActivity.class);
                intent.putExtra("key_dispense", dispenseTv.getText().toString());
                intent.putExtra("key_dispense_unit", dispenseUnitTv.getText().toString());
                startActivityForResult(intent, 11);
                break;
            }
            case R.id.rightTextView: {
                // Saving requires a non-empty name. createMedicine then copies the form into
                // medicine and the API call starts; the local database is written only in
                // medicineApiSuccessful.
                if (checkInputData()) {
                    medicine = createMedicine(medicine);
                    execMedicineApi();
                }
                break;
            }
            case R.id.button:
                // The 0 or 1 given to checkPermission becomes the permission request code, so
                // onRequestPermissionsResult knows whether to open the register or the change
                // dialog once access is granted.
                if (checkPermission(0)) {
                    showRegisterImageDialog();
                }
                break;
            case R.id.footerButton:
                showConfirmDialog();
                break;
            case R.id.imageSection:
                if (checkPermission(1)) {
                    showChangeImageDialog();
                }
                break;
            case R.id.img_back:
                checkData();
                break;
            default:
                break;
        }
        // Re-enables the view after EXECUTABLE_INTERVAL, 500 ms, on the current thread's looper,
        // whether or not the action opened another screen.
        new Handler(Looper.myLooper()).postDelayed(() -> v.setEnabled(true), EXECUTABLE_INTERVAL);
        v.setOnClickListener(this);
    }

    /**
     * Returns true only when both camera and storage access are already granted, or when no
     * activity is attached. Otherwise it requests both, returns false, and the follow-up happens
     * in onRequestPermissionsResult.
     */
    private boolean checkPermission(int type) {
        if (getActivity() != null && !(Common.checkCameraPermission(getActivity()) && Common.checkStoragePermission(getActivity()))) {
            requestPermissions(new String[] { Manifest.permission.CAMERA, Common.PERMISSION_STORAGE }, type);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only the low 16 bits are compared, so the switch still matches the 0 or 1 that
        // checkPermission passed even if higher bits are set on the code.
        switch (requestCode & 0xFFFF) {
            case 0:
                // grantResults follows the request order: index 0 is camera and index 1 is
                // storage. If both are granted, the register dialog opens at once from Android N
                // on; earlier versions defer it to onResume through mRegisterImage.
                if (grantResults.length > 1 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    //権限許可時、Android 7.0以上はすぐにダイアログを表示し、
                    //それ未満はバックグラウンドから復帰後のonResumeで表示する
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        showRegisterImageDialog();
                    } else {
                        mRegisterImage = true;
                    }

                } else if (grantResults.length > 1 &&
                        grantResults[0] == PackageManager.PERMISSION_DENIED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    //拒否された時の処理
                    //権限拒否かつバックグランドから復帰後はダイアログを表示
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Camera denied but storage granted: only the camera settings dialog is
                        // shown, or queued through mCameraRequired before N.
                        showCameraRequiredDialog();
                    } else {
                        mCameraRequired = true;
                    }
                } else if(grantResults.length > 1 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_DENIED){
                    // Storage denied but camera granted: only the storage settings dialog is
                    // shown, or queued before N.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // ストレージパーミッション必要ダイアログ表示
                        showStorageRequiredDialog();
                    } else {
                        mStorageRequired = true;
                    }
                } else {
                    //拒否された時の処理
                    //権限拒否かつバックグランドから復帰後はダイアログを表示
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Any other outcome, including both denied or a result array with fewer
                        // than two entries, shows both settings dialogs. Before N it sets both
                        // flags, and onResume shows only one flag's dialog per return.
                        showCameraRequiredDialog();
                        showStorageRequiredDialog();
                    } else {
                        mCameraRequired = true;
                        mStorageRequired = true;
                    }
                }
                break;

            // Mirrors case 0, but a full grant opens the change-image dialog, which also offers
            // removal, instead of the register dialog.
            case 1:
                if (grantResults.length > 1 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    //権限許可時、Android 7.0以上はすぐにダイアログを表示し、
                    //それ未満はバックグラウンドから復帰後のonResumeで表示する
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        showChangeImageDialog();
                    } else {
                        mChangeImage = true;
                    }

                } else if (grantResults.length > 1 &&
                        grantResults[0] == PackageManager.PERMISSION_DENIED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    //拒否された時の処理
                    //権限拒否かつバックグランドから復帰後はダイアログを表示
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        showCameraRequiredDialog();
                    } else {
                        mCameraRequired = true;
                    }
                } else if(grantResults.length > 1 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_DENIED){
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // ストレージパーミッション必要ダイアログ表示
                        showStorageRequiredDialog();
                    } else {
                        mStorageRequired = true;
                    }
                } else {
                    //拒否された時の処理
                    //権限拒否かつバックグランドから復帰後はダイアログを表示
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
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

    /**
     * A non-cancellable dialog that offers to open the app settings through
     * BaseFragmentActivity.openSettings when the host is one. commitAllowingStateLoss lets it be
     * added from onResume or the permission callback without throwing after state has been saved.
     */
    private void showCameraRequiredDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setTitle(getString(R.string.SettingTitle_Camera));
        dialogData.setMessage(getString(R.string.Common_CameraAlertMessage));
        dialogData.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, which) -> {
            if (activity instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity) activity).openSettings();
            }
        });
        dialogData.setNegativeLabel(getResources().getString(R.string.Common_Notset),null);
        dialogData.setCanceled(false);

        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);
        dialogFragment.setCancelable(false);

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(dialogFragment, null);
        ft.commitAllowingStateLoss();
    }

    /**
     * Same shape as the camera dialog but for storage. When both permissions are refused from N
     * on, both dialogs are added one after the other.
     */
    private void showStorageRequiredDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setTitle(getString(R.string.SettingTitle_Storage));
        dialogData.setMessage(getString(R.string.Common_StorageAlertMessage));
        dialogData.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, which) -> {
            if (activity instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity) activity).openSettings();
            }
        });
        dialogData.setNegativeLabel(getResources().getString(R.string.Common_Notset),null);
        dialogData.setCanceled(false);

        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);
        dialogFragment.setCancelable(false);

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(dialogFragment, null);
        ft.commitAllowingStateLoss();
    }

    /**
     * Item 0 opens the gallery and item 1 the camera. Any other index does nothing, and the
     * dialog's Cancel label has no action.
     */
    private void showRegisterImageDialog() {

        DialogInterface.OnClickListener mDialogListenerForRegister = (dialog, which) -> {

            // Before either external app is opened, a preference flag records that an external app
            // is being opened.
            if(which == 0  || which == 1) {
                if (activity != null) {
                    PreferenceUtil.setOpeningExternalAppFlag(activity, true);
                }
            }

            switch (which) {
                case 0:
                    callGallery();
                    break;
                case 1:
                    callCamera();
                    break;
                default:

                    break;
            }
        };
        DialogData dialogData = new DialogData();
        dialogData.setTitle(getResources().getString(R.string.Common_RegisterImage));
        dialogData.setItems(activity.getResources().getStringArray(R.array.dialog_menu_register), mDialogListenerForRegister);
        dialogData.setPositiveLabel(getResources().getString(R.string.ComCancel), null);
        dialogData.setCanceled(true);

        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);
        // Unlike the settings and error dialogs, this one is added through the parent fragment
        // manager with this fragment set as its target.
        dialogFragment.setTargetFragment(this, 100);

        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(dialogFragment, null);
        ft.commitAllowingStateLoss();
    }

    /**
     * Same as the register dialog, plus item 2, which removes the current image through
     * deleteImageFile.
     */
    private void showChangeImageDialog() {

        DialogInterface.OnClickListener mDialogListenerForChange = (dialog, which) -> {


            if(which == 0 || which == 1) {
                if (activity != null) {
                    PreferenceUtil.setOpeningExternalAppFlag(activity, true);
                }
            }

            switch (which) {
                case 0:
                    callGallery();
                    break;
                case 1:
                    callCamera();
                    break;
                case 2:
                    deleteImageFile();
                    break;
                default:

                    break;
            }
        };
        DialogData dialogData = new DialogData();
        dialogData.setTitle(getResources().getString(R.string.Common_ChangeImage));
        dialogData.setItems(activity.getResources().getStringArray(R.array.dialog_menu_change), mDialogListenerForChange);
        dialogData.setPositiveLabel(getResources().getString(R.string.ComCancel), null);
        dialogData.setCanceled(true);

        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);
        dialogFragment.setTargetFragment(this, 100);

        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(dialogFragment, null);
        ft.commitAllowingStateLoss();
    }

    /**
     * Opens the system document picker for local images only. The picked Uri comes back in data
     * under REQUEST_MEDICINE_IMAGE, where it replaces tempImageUri.
     */
    private void callGallery() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(intent, MedicinePreEditFragment.REQUEST_MEDICINE_IMAGE);
    }

    private void callCamera() {
        // From Android N on, the capture target is a fixed file in the app's pictures folder,
        // shared through the FileProvider authority, because plain file Uris cannot be passed to
        // other apps there. Each capture reuses the same name and so overwrites the last temp
        // image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File privateDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            privateDir = new File(privateDir, "mysos");
            privateDir.mkdirs();
            File outFile = new File(privateDir.getPath(), "mysos_temp_image.png");
            String authority = "net.elrivex.mysos.provider";
            tempImageUri = FileProvider.getUriForFile(activity, authority, outFile);
        } else {
            File outFile = Common.getOutputFileName(activity, "mysos_temp_image.png");
            // If no output file can be made, the camera is not started and the user gets no
            // message.
            if (outFile == null) {
                return;
            }
            tempImageUri = Uri.fromFile(outFile);
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempImageUri);
        // With no camera app available, only a toast appears, and tempImageUri stays set until the
        // next pick replaces it.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            Toast.makeText(activity, R.string.noApplications, Toast.LENGTH_SHORT).show();
        } else {
            startActivityForResult(intent, MedicinePreEditFragment.REQUEST_MEDICINE_IMAGE);
        }
    }

    /**
     * Removing the image only changes the layout and marks a change; createMedicine later sees the
     * section GONE and saves an empty image value.
     */
    private void deleteImageFile() {
        isImageChange = true;
        switchImageFileLayout(false);
    }

    /**
     * Writes the form into the given item and returns that same item. Callers pass medicine itself
     * when saving, or a clone when checking for changes. The user id is taken from the current
     * family account.
     */
    private MedicineItem createMedicine(MedicineItem medicine) {
        medicine.setUserId(Common.getFamilyAccountUserId(activity));
        medicine.setId(medicine.getId());
        medicine.setQrFlg(medicine.getQrFlg());
        medicine.setPrescriptionId(medicine.getPrescriptionId());
        medicine.setMedicineName(medicineNameTv.getText().toString());
        medicine.setDose(doseTv.getText().toString());
        medicine.setDoseUnit(doseUnitTv.getText().toString());
        medicine.setUsage(usageEt.getText().toString());

        String dispense = dispenseTv.getText().toString();
        // The dispense amount and unit are overwritten only when the amount text is non-empty, so
        // clearing it in the form keeps the item's previous values.
        if (!TextUtils.isEmpty(dispense)) {
            medicine.setDispense(dispense);
            medicine.setDispenseUnit(dispenseUnitTv.getText().toString());
        }

        medicine.setUsageInfo(usageInfoEt.getText().toString());
        medicine.setMedicinecomment(medicinecommentEd.getText().toString());
        medicine.setComment(commentTv.getText().toString());

        // The drawable is assumed to be a BitmapDrawable. Its bytes are encrypted and
        // base64-encoded, and if encryption returns null, an empty value is stored instead.
        if (imageFileIv != null && imageFileIv.getDrawable() != null) {
            Bitmap bitmap = ((BitmapDrawable) imageFileIv.getDrawable()).getBitmap();
            if(bitmap != null) {
                byte[] imageBytes = BitmapUtil.getBytes(bitmap);
                byte[] encodeData = Util.encryptByte(ENCRYPT_KEY,imageBytes);
                String imageData = "";
                if(encodeData != null) {
                    imageData = Util.encodeBase64(encodeData);
                }
                medicine.setImageData(imageData);
            }
        }

        // A GONE image section means no image, which overrides any data set above.
        if (imageSection != null && imageSection.getVisibility() == View.GONE) {
            medicine.setImageData("");
        }

        return medicine;
    }

    /**
     * Copies medicine into the request record, passing most text fields through
     * MySosDb.convertString. The units and dispense amount are copied as they are.
     */
    public void execMedicineApi() {
        if (medicine != null) {
            MedicineData rec = new MedicineData();
            rec.id = medicine.getId();
            rec.userId = medicine.getUserId();
            rec.prescriptionId = medicine.getPrescriptionId();
            rec.name = MySosDb.convertString(medicine.getMedicineName());
            rec.dose = MySosDb.convertString(medicine.getDose());
            rec.doseUnit = medicine.getDoseUnit();
            rec.usage = MySosDb.convertString(medicine.getUsage());
            rec.dispense = medicine.getDispense();
            rec.dispenseUnit = medicine.getDispenseUnit();
            rec.usageInfo = MySosDb.convertString(medicine.getUsageInfo());
            rec.medicinecomment = MySosDb.convertString(medicine.getMedicinecomment());
            rec.comment = MySosDb.convertString(medicine.getComment());
            rec.imageData = MySosDb.convertString(medicine.getImageData());

            // When image data exists, FileUtil.createFile is given the medicine id and that data
            // and returns a file. Its path is then encrypted and base64-encoded, and that value
            // replaces the image field both in the request and in medicine. This is the form
            // setupLayout decodes back into a path.
            if(!android.text.TextUtils.isEmpty(medicine.getImageData())) {
                File imageFile = FileUtil.createFile(activity,String.valueOf(medicine.getId()), medicine.getImageData());
                String path = imageFile.getPath();
                if(!android.text.TextUtils.isEmpty(path)) {
                    byte[] encodeData = Util.encryptByte(ENCRYPT_KEY,path.getBytes());
                    String imageData = "";
                    if(encodeData != null) {
                        imageData = Util.encodeBase64(encodeData);
                    }

                    rec.imageData = MySosDb.convertString(imageData);
                    medicine.setImageData(imageData);
                }
            }

            // The result comes back through medicineApiSuccessful or medicineApiError; the cancel
            // and response-error callbacks do nothing, so the screen stays open.
            medicineApi = new MedicineApi(activity, this, false);
            medicineApi.execMedicineApi(rec, false);
        }
    }

    @Override
    public void medicineApiSuccessful(int id) {
        // The id handed back by the API is the one written into the local row.
        updateMedicine(id);
    }

    @Override
    public void medicineApiCancel(JSONObject jsonObject) {
    }

    @Override
    public void medicineApiResponseError(JSONObject jsonObject) {
    }

    @Override
    public void medicineApiError(ErrorResponse errorRespons) {
        // Any transport error shows the generic server error dialog and leaves the form as it was,
        // so the user can save again.
        showErrorDialog();
    }

    /**
     * Deletes by the item's current id. On success the local row is removed in deleteMedicine; on
     * error the server error dialog appears.
     */
    public void execDelMedicineApi() {
        delMedicineApi = new DelMedicineApi(activity, this, false);
        delMedicineApi.execMedicineApi(medicine.getId(), false);
    }

    @Override
    public void delMedicineApiSuccessful() {
        deleteMedicine();
    }

    @Override
    public void delMedicineApiCancel(JSONObject jsonObject) {
    }

    @Override
    public void delMedicineApiResponseError(JSONObject jsonObject) {
    }

    @Override
    public void delMedicineApiError(ErrorResponse errorRespons) {
        showErrorDialog();
    }

    /**
     * Builds one DTO from medicine, using the API's id, and passes it to updateAllClumnMedicine.
     * It then deletes the cropped image at imageUri, sets RESULT_OK on the activity and leaves
     * through appFinish(false).
     */
    private void updateMedicine(int medicineId) {
        List<MedicineDto> list = new ArrayList<>();
        MedicineDto dto = new MedicineDto();
        dto.setUserId(MySosDb.convertString(medicine.getUserId()));
        dto.setId(medicineId);
        dto.setQrFlg(medicine.getQrFlg());
        dto.setPrescriptionId(medicine.getPrescriptionId());
        dto.setRp(medicine.getRp());
        dto.setMedicineName(MySosDb.convertString(medicine.getMedicineName()));
        dto.setDose(MySosDb.convertString(medicine.getDose()));
        dto.setDoseUnit(medicine.getDoseUnit());
        dto.setUsage(MySosDb.convertString(medicine.getUsage()));
        dto.setUsageInfo(MySosDb.convertString(medicine.getUsageInfo()));
        dto.setMedicinecomment(MySosDb.convertString(medicine.getMedicinecomment()));
        dto.setDispense(medicine.getDispense());
        dto.setDispenseUnit(medicine.getDispenseUnit());
        dto.setComment(MySosDb.convertString(medicine.getComment()));
        dto.setImageData(medicine.getImageData());
        list.add(dto);
        mySosDb.updateAllClumnMedicine(list);
        FileUtil.deleteDocumentsContractFile(imageUri);
        activity.setResult(Activity.RESULT_OK);
        appFinish(false);
    }

    /**
     * Removes the single row by id, then sets RESULT_OK and finishes the host activity, since
     * appFinish(true) always takes its last branch.
     */
    private void deleteMedicine() {

        List<Integer> ids = new ArrayList<>();
        ids.add(medicine.getId());
        mySosDb.deleteMedicine(ids);
        activity.setResult(Activity.RESULT_OK);
        appFinish(true);
    }

    private void showErrorDialog() {
        // The API callback can arrive after the fragment is detached, when getString and
        // getChildFragmentManager would fail, so the dialog is skipped then.
        if (!isAdded()) return;
        DialogData dialogData = new DialogData();
        dialogData.setMessage(new StringBuilder(getString(R.string.SysServerErr))
                .append("\n")
                .append(getString(R.string.SysWave)).toString()
        );
        dialogData.setPositiveLabel(getResources().getString(R.string.OK),null);
        dialogData.setCanceled(true);

        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(dialogFragment, null);
        ft.commitAllowingStateLoss();
    }

    /**
     * The delete confirmation. Only the positive button starts execDelMedicineApi; the negative
     * button and a cancel do nothing.
     */
    private void showConfirmDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.ResultsImageDeleteConfirm));
        dialogData.setPositiveLabel(getResources().getString(R.string.ResultsImageDeleteConfirmOk), (dialog, which) -> execDelMedicineApi());
        dialogData.setNegativeLabel(getResources().getString(R.string.ResultsImageDeleteConfirmCancel), null);
        dialogData.setCanceled(true);
        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(dialogFragment, null);
        ft.commitAllowingStateLoss();
    }

    /**
     * After a save, this pops the back stack to the detail fragment when the host and target match
     * one of three known pairs; if the host matches but the target does not, nothing happens. A
     * delete, or a save in any other host, removes this fragment and finishes the activity.
     */
    private void appFinish(boolean isDelete) {
        if (activity != null) {
            if (!isDelete && activity instanceof MedicinePrescriptionDetailActivity) {
                Fragment target = getTargetFragment();
                if (target != null && target instanceof MedicinePreDetailFragment) {
                    getFragmentManager().popBackStack();
                }
            }else if (!isDelete && activity instanceof MedicineOtcDetailActivity) {
                Fragment target = getTargetFragment();
                if (target != null && target instanceof MedicineOtcDetailFragment) {
                    getFragmentManager().popBackStack();
                }
            }else if (!isDelete && activity instanceof PrescriptionHistoryDetailActivity) {
                Fragment target = getTargetFragment();
                if (target != null && target instanceof MedicinePreDetailFragment) {
                    getFragmentManager().popBackStack();
                }
            } else {
                getFragmentManager().beginTransaction().remove(this).commit();
                activity.finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bitmap held by the image view when the fragment is destroyed, the same
        // release switchImageFileLayout does before each switch.
        BitmapUtil.releaseResources(imageFileIv);
    }

    public void checkData() {
        // Fills a clone from the form so that the stored medicine is not touched. If
        // MedicineItem.checkObject returns true for the pair and isImageChange, the screen is
        // popped at once; otherwise the unsaved-changes dialog asks first.
        MedicineItem mineDrug = createMedicine(medicine.clone());
        if (MedicineItem.checkObject(medicine, mineDrug, isImageChange)) {
            getFragmentManager().popBackStack();
        } else {
            showCancelDialog();
        }
    }

    /**
     * 入力チェック
     * @return true:OK false:NG
     */
    private boolean checkInputData() {
        // Clears any old error first, so a corrected name removes the message. An empty name sets
        // the error text and blocks saving.
        if (medicineNameTv != null) {
            medicineNameTv.setError(null);
            if (android.text.TextUtils.isEmpty(medicineNameTv.getText().toString())) {
                medicineNameTv.setError(getString(R.string.Common_NotEntered));
                return false;
            }
        }
        return true;
    }

    public void showCancelDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setTitle(getResources().getString(R.string.Medicine_EndDrugRegistration));
        dialogData.setMessage(getResources().getString(R.string.Common_NotSavedMassege));
        // Ending without saving only pops the back stack; neither medicine nor the database is
        // changed.
        dialogData.setPositiveLabel(getResources().getString(R.string.Common_endButtonTitle), (dialog, which) -> getFragmentManager().popBackStack());
        dialogData.setNegativeLabel(getResources().getString(R.string.Cancel), null);
        dialogData.setCanceled(true);

        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(dialogData);

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(dialogFragment, null);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard whenever the fragment stops, for example when a picker activity opens
        // or the app goes to the background.
        hideSoftInputFromWindow(activity);
    }
}
