/*
 * Shows and edits the user's own profile: name, kana reading, sex, birthday, blood type, height,
 * weight, remarks, a profile photo and an insurance card image. The profile is kept both in
 * preferences and on the server. On first creation, when online, it fetches the profile through
 * GetUserApi and a background task pulls the photo and card image; otherwise it reloads stored
 * values. save() copies the working fields into preferences, and display() renders preferences
 * back into the views. Picked or captured images return through onActivityResult and stay pending,
 * as flags and URIs, until the save button sends everything through UserApi. After a successful
 * save, a pending out-service id starts a chain of agreement check, optional consent screen and
 * joint download call before the screen closes.
 */
package net.elrivex.mysos.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Objects;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.dialog.ConfirmDialogFragment;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.api.AgreeTextCheckDLApi;
import net.elrivex.mysos.network.api.ConsoleJointDLApi;
import net.elrivex.mysos.network.api.GetUserApi;
import net.elrivex.mysos.network.api.HCWJointDLApi;
import net.elrivex.mysos.network.api.UserApi;
import net.elrivex.mysos.network.data.FamilyData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.FileUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.ConnectServiceDataItem;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class UserInfoActivity extends BaseFragmentActivity
    implements View.OnClickListener, AgreeTextCheckDLApi.AgreeTextCheckDLApiCallback,
    HCWJointDLApi.HCWJointDLApiCallback, ConsoleJointDLApi.ConsoleJointDLApiCallback,
    ConfirmDialogFragment.ConfirmDialogFragmentCallback, GetUserApi.GetUserApiCallback, UserApi.UserCallback {

    private static final String TAG = "UserInfoActivity";
    /**
     * These request codes route onActivityResult. A camera shot or gallery pick for the profile
     * photo returns as REQUEST_CROP_IMAGE and is forwarded to the crop screen. The cropped result
     * then comes back as REQUEST_CROP_PICK.
     */
    private static final int REQUEST_CROP_PICK = 102;
    private static final int REQUEST_CROP_IMAGE = 100;
    /**
     * The camera writes the profile shot into this temporary file before it is cropped.
     */
    public static final String FILENAME_TEMP_PICTURE = "mysos_temp_image.png";
    /**
     * These keys carry the pending capture URIs and the fetch-done flag through saved instance
     * state. A camera round trip that recreates the activity still finds the output URI, and the
     * profile is not fetched twice.
     */
    private static final String KEY_IMAGE_CAPTURE_URI = "KEY_IMAGE_CAPTURE_URI";
    private static final String KEY_INSURANCE_CARD_IMAGE_CAPTURE_URI = "KEY_INSURANCE_CARD_IMAGE_CAPTURE_URI";
    private static final String KEY_ALREADY_API_CALLED = "KEY_ALREADY_API_CALLED";
    /**
     * Gallery picks and camera shots for the insurance card share this request code. Both are told
     * apart from the profile photo flow only by this value.
     */
    public final static int REQUEST_INSURANCE_CARD_IMAGE = 103;
    /**
     * The preview file holds the card image not yet saved, and it is deleted when the screen is
     * left without saving. FILENAME_IMAGE_INSURANCE_CARD is the copy written after a successful
     * save, and its path is stored in preferences.
     */
    public final static String FILENAME_IMAGE_INSURANCE_CARD_PREVIEW = "image_insurance_card_preview.png";
    public final static String FILENAME_IMAGE_INSURANCE_CARD = "image_insurance_card.png";
    /**
     * Util.encryptByte and Util.decryptByte use this same key for the uploaded photo bytes and for
     * the local photo path carried in FamilyData.url. Encryption and decryption in this class must
     * therefore use one value.
     */
    private static final String ENCRYPT_KEY = "CHANGE_ME_KEY_16";
    /**
     * Subfolder of the app's external pictures directory. On API 24 and above, camera output and
     * card copies are written here so they can be shared through FileProvider.
     */
    private static final String FILE_PROVIDER_PATH = "mysos";
    /**
     * Argument to requestTakePicture. Any value other than CAMERA_FORM opens the document picker.
     */
    private static final int CAMERA_FORM = 1;
    private static final int PICK_FORM = 2;

    private ProgressBar progressbar;
    private TextView name_edit;
    private TextView kana_edit;
    private TextView birthday_edit;
    private TextView gender_edit;
    private TextView blood_type_edit;
    private EditText height_edit;
    private EditText weight_edit;
    private EditText remark_edit;
    private LinearLayout insuranceCardCell;
    private View insuranceCardFrame;
    private RelativeLayout imageFileLayout;
    private TextView insuranceCardStatusText;
    private ImageView insuranceCardImage;
    private TextView insuranceCardConf;
    private RelativeLayout mainLayout;
    private TextView passport_no_text;

    private InputMethodManager inputMethodManager;
    private Calendar mCalendar;
    /**
     * Working copy of the profile being edited. compare() checks these values against preferences
     * to decide whether leaving the screen needs a discard prompt. mGender holds a code such as
     * "1" or "2", and mBloodType holds a code from "1" to "8". mBirthday holds the API date
     * string.
     */
    private String last_name, first_name, mBirthday, mGender, mBloodType;
    private String last_kana, first_kana;

    /**
     * src is the file URI of the camera output or of the cropped result, and saveImage later moves
     * that file. mImageCaptureUri is the URI handed to the camera app and then to the crop screen.
     */
    private Uri src, mImageCaptureUri;
    /**
     * isImageSave is set by a crop result and isImageDelete by the delete menu item; saveImage
     * acts on them only after the server accepts the save, and save() clears both. isImageEidt is
     * true while an existing photo is shown, which adds the delete choice to the photo menu.
     */
    private boolean isImageSave;
    private boolean isImageDelete;
    private boolean isImageEidt;
    /**
     * Path of the cropped image. A non-empty value makes execUserApi upload the currently shown
     * photo even when a stored photo path already exists.
     */
    private String dest;
    private CircleImageView mProfileImage;
    /**
     * Full-screen zoom viewer for the insurance card image. It is looked up lazily by
     * setPictureInfoPhotoView, so it stays null until the first preview.
     */
    private FrameLayout photoViewFrameLayout;
    private PhotoViewAttacher photoViewAttacher;
    /**
     * Pending card changes. They make compare() report unsaved edits even when every text field
     * matches preferences.
     */
    private boolean isinsuranceCardImageUpdate;
    private boolean isinsuranceCardImageDelete;
    private HCWJointDLApi hcwJointDLApi;
    private ConsoleJointDLApi consoleJointDLApi;
    /**
     * onRequestPermissionsResult sets these and onResume consumes them to show the matching
     * settings dialog once.
     */
    private boolean mStorageRequired;
    private boolean mCameraRequired;
    /**
     * Ensures GetUserApi runs only once per screen, including after recreation, because the flag
     * is restored from saved state.
     */
    private boolean mAlreadyApiCalled;
    private AgreeTextCheckDLApi agreeTextCheckDLApi;
    /**
     * Current card image. After a pick or shot it is rewritten to the preview file's file URI;
     * null means no card. deleteImageUri points at the saved copy and is removed by
     * deleteImagePreviewFile only when no preview URI is set.
     */
    private Uri insuranceCardImageUri = null;
    private Uri deleteImageUri = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStorageRequired = false;
        mCameraRequired = false;
        setContentView(R.layout.activity_user_info);

        // Capture URIs are restored before anything else. A camera or picker result delivered
        // right after recreation then still knows where the image was written.
        if(savedInstanceState != null) {
            if(savedInstanceState.containsKey(KEY_IMAGE_CAPTURE_URI)) {
                mImageCaptureUri = savedInstanceState.getParcelable(KEY_IMAGE_CAPTURE_URI);
            }
            if(savedInstanceState.containsKey(KEY_INSURANCE_CARD_IMAGE_CAPTURE_URI)) {
                insuranceCardImageUri = savedInstanceState.getParcelable(KEY_INSURANCE_CARD_IMAGE_CAPTURE_URI);
            }
        }


        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mainLayout = findViewById(R.id.user_info_main_layout);
        // Focus is parked on the root layout so no text field grabs focus and opens the keyboard
        // on entry.
        mainLayout.requestFocus();

        TextView title = findViewById(R.id.title);
        title.setText(R.string.Set_Profile);

        findViewById(R.id.img_back).setOnClickListener(this);

        progressbar = findViewById(R.id.progressbar);

        // When the activity is not embedded under a parent activity, the screen is editable and
        // gets the save button and edit listeners. When embedded, the else branch below disables
        // the free-text fields, leaving a read-only view.
        if(getParent() == null) {
            TextView btnSave = findViewById(R.id.new_save_button);
            btnSave.setOnClickListener(this);
            btnSave.setVisibility(View.VISIBLE);
        }

        mCalendar = new GregorianCalendar();

        mProfileImage = findViewById(R.id.profile_image);

        TextView height_title = findViewById(R.id.user_height_title);
        TextView weight_title = findViewById(R.id.user_weight_title);
        height_title.setText(String.format("%s（%s）", getString(R.string.Height), "cm"));
        weight_title.setText(String.format("%s（%s）", getString(R.string.Weight), "kg"));

        name_edit = findViewById(R.id.user_name_text);
        kana_edit = findViewById(R.id.user_kana_text);
        ImageView name_edit_arrow = findViewById(R.id.user_name_arrow);
        ImageView kana_edit_arrow = findViewById(R.id.user_kana_arrow);

        // The kana row appears only when the app locale's language is Japanese. check() applies
        // the same test, so kana is required only when the row is visible.
        Locale japanLocale = Locale.JAPANESE;
        String appLanguage = japanLocale.getLanguage();
        Locale commonLocale = Common.getLocale(this);
        String commonLanguage = commonLocale.getLanguage();
        if(appLanguage.equals(commonLanguage)){
            TextView kana_title = findViewById(R.id.user_kana_title);
            kana_title.setText(String.format("%s（%s）", getString(R.string.FullName), getString(R.string.Kana)));
            findViewById(R.id.user_kana_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.user_line_kana).setVisibility(View.VISIBLE);
            if(getParent() == null) {
                kana_edit.setOnClickListener(this);
                kana_edit_arrow.setOnClickListener(this);
            }
        }

        gender_edit = findViewById(R.id.user_gender_select);
        birthday_edit = findViewById(R.id.user_birthday_select);
        passport_no_text = findViewById(R.id.passport_no_text);

        LinearLayout ll_passport_area = findViewById(R.id.passport_area);
        // For immigration-linked users the passport area is shown and the birthday is locked. The
        // flag is read again below to skip attaching the birthday picker listener.
        boolean allowUpdate = PreferenceUtil.isImmigrationLinked(this);

        if(allowUpdate) {
            ll_passport_area.setVisibility(View.VISIBLE);
            birthday_edit.setEnabled(false);
        }

        blood_type_edit = findViewById(R.id.user_blood_type_select);
        height_edit = findViewById(R.id.user_edit_height);
        weight_edit = findViewById(R.id.user_edit_weight);

        insuranceCardCell = findViewById(R.id.insuranceCardCell);
        imageFileLayout = findViewById(R.id.insuranceCardImageFileLayout);
        imageFileLayout.setOnClickListener(this);
        insuranceCardFrame = findViewById(R.id.overLay);
        insuranceCardImage = findViewById(R.id.insuranceCardImage);
        insuranceCardStatusText = findViewById(R.id.insuranceCardStatusText);
        insuranceCardStatusText.setOnClickListener(this);
        insuranceCardConf = findViewById(R.id.insuranceCardConf);
        insuranceCardConf.setOnClickListener(this);
        // In lock-screen mode (an inherited flag) the card frame gets a plain background, the
        // change label is hidden, and the file layout loses its click listener so the card cannot
        // be replaced from there.
        if(isLockScreenExecFlg){
            insuranceCardFrame.setBackgroundResource(R.drawable.shape_image_bg);
            insuranceCardStatusText.setVisibility(View.GONE);
            imageFileLayout.setOnClickListener(null);
            imageFileLayout.setEnabled(true);
        }

        remark_edit = findViewById(R.id.user_edit_remark);

        if(getParent() == null) {
            mProfileImage.setOnClickListener(this);

            name_edit.setOnClickListener(this);
            name_edit_arrow.setOnClickListener(this);
            gender_edit.setOnClickListener(this);
            allowUpdate = PreferenceUtil.isImmigrationLinked(this);
            if(!allowUpdate) {
                birthday_edit.setOnClickListener(this);
            }
            blood_type_edit.setOnClickListener(this);

            enableMyQrCode();
        } else {
            height_edit.setEnabled(false);
            weight_edit.setEnabled(false);
            remark_edit.setEnabled(false);
        }

        // Starts with the placeholder avatar until stored or downloaded data decides the real
        // image.
        setProfileImage("");

        if(savedInstanceState != null && savedInstanceState.containsKey(KEY_ALREADY_API_CALLED)) {
            mAlreadyApiCalled = savedInstanceState.getBoolean(KEY_ALREADY_API_CALLED);
        }

        // On first creation with a connection, the server profile is fetched and the progress bar
        // stays up until a callback or the download task hides it. Otherwise, for example after a
        // rotation when mAlreadyApiCalled was restored as true, save(false) reloads the working
        // fields from preferences and writes them back unchanged. display() and the stored photo
        // path then fill the views.
        if(!mAlreadyApiCalled && Util.isConnected(this)) {
            execGetUserApi();
            mAlreadyApiCalled = true;
        } else {
            save(false);
            display();
            setProfileImage(PreferenceUtil.getMyImageFilePath(this));
        }
    }

    /**
     * Permission warnings are shown on resume. Each flag is reset right after its dialog so the
     * warning does not come back on the next resume.
     */
    @Override
    public void onResume() {
        super.onResume();

        //必須警告ダイアログ表示管理
        if(mCameraRequired) {
            showCameraRequiredDialog();
            mCameraRequired = false;
        }
        if(mStorageRequired) {
            showStorageRequiredDialog();
            mStorageRequired = false;
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);

        // The URIs are saved only when set, so onCreate's containsKey checks leave the fields null
        // otherwise.
        if(mImageCaptureUri != null) outstate.putParcelable(KEY_IMAGE_CAPTURE_URI, mImageCaptureUri);
        outstate.putBoolean(KEY_ALREADY_API_CALLED, mAlreadyApiCalled);
        if(insuranceCardImageUri != null) outstate.putParcelable(KEY_INSURANCE_CARD_IMAGE_CAPTURE_URI, insuranceCardImageUri);
    }

    /**
     * The my-QR-code block is shown only to team-authenticated users. Tapping it builds a
     * FamilyData snapshot with id "0" from the current, possibly unsaved, fields. Sex and blood
     * type are taken from the labels' display text rather than the stored codes. The snapshot is
     * then passed to FamilyDataTransferActivity.
     */
    private void enableMyQrCode() {
        boolean teamAuth = Common.isTeamIdAuth(this);

        ConstraintLayout myQrCode = findViewById(R.id.familyMyQrCode);
        myQrCode.setVisibility(teamAuth ? View.VISIBLE : View.GONE);

        Button btnQrCode = myQrCode.findViewById(R.id.button);
        btnQrCode.setText(R.string.Set_MyQRCode);
        btnQrCode.setTextColor(getResources().getColor(R.color.holo_blue_dark));
        btnQrCode.setOnClickListener(v -> {
            FamilyData item = new FamilyData();
            item.setId("0");
            item.setUser_id(PreferenceUtil.getUserId(this));
            item.setTeam_id(PreferenceUtil.getTeamId(this));
            item.setLastname(last_name);
            item.setFirstname(first_name);
            item.setLastkana(last_kana);
            item.setFirstkana(first_kana);
            item.setSex(gender_edit.getText().toString());
            item.setBirthdate(mBirthday);
            item.setBloodtype(blood_type_edit.getText().toString());
            item.setHeight(height_edit.getText().toString());
            item.setWeight(weight_edit.getText().toString());
            item.setNote(remark_edit.getText().toString());
            item.setChild_flg("");

            Intent intent = new Intent(this, FamilyDataTransferActivity.class);
            intent.putExtra("key_my_qr_code", true);
            intent.putExtra("key_intent_param", item);
            startActivity(intent);
        });
    }

    // タッチイベントをフックしてキーボードを閉じる
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch hides the soft keyboard and moves focus back to the root layout before the
        // event is dispatched normally, so tapping anywhere ends text entry.
        inputMethodManager.hideSoftInputFromWindow(mainLayout.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        mainLayout.requestFocus();
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            // The crop screen returns its output in the "crop.image.uri" extra, and that path
            // becomes dest for saveImage. The finally block marks a pending save even if loading
            // the preview bitmap fails.
            case REQUEST_CROP_PICK: {
                if (resultCode == RESULT_OK) {
                    src = Objects.requireNonNull(data.getExtras()).getParcelable("crop.image.uri");
                    if (src != null) {
                        dest = src.getPath();
                    }

                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), src);
                        mProfileImage.setImageBitmap(bitmap);
                    } catch (IOException e) {
                        LogEx.d(TAG, Log.getStackTraceString(e));
                    } finally {
                        isImageDelete = false;
                        isImageSave = true;
                    }
                }
                break;
            }

            // A picker returns the chosen image as data, while the camera writes to
            // mImageCaptureUri and may return no data. The earlier URI is therefore kept unless
            // data carries one. Either way the image goes on to the crop screen.
            case REQUEST_CROP_IMAGE: {
                if (resultCode == RESULT_OK) {
                    if(data != null && data.getData() != null) {
                        mImageCaptureUri = data.getData();
                    }
                    Intent intent = new Intent(getApplicationContext(), CropImageActivity.class);
                    intent.putExtra("source.uri", mImageCaptureUri);
                    startActivityForResult(intent, REQUEST_CROP_PICK);
                }
                break;
            }

            // A card image arrives as data from the gallery, or from the camera through the URI
            // set in callCamera. The image is shown resized, and the labels switch to change/check
            // wording.
            case REQUEST_INSURANCE_CARD_IMAGE: {
                if (resultCode == RESULT_OK) {
                    if(data != null && data.getData() != null) {
                        insuranceCardImageUri = data.getData();
                    }
                    Bitmap image = BitmapUtil.resizeBitmap(this, insuranceCardImageUri);
                    insuranceCardImage.setImageBitmap(image);
                    insuranceCardStatusText.setText(R.string.Common_Change);
                    insuranceCardConf.setText(R.string.CheckInsuranceCardImage);
                }

                try {
                    // The full image is reloaded, rotated by its EXIF orientation on API 24 and
                    // above, and re-encoded into the preview file. insuranceCardImageUri then
                    // always names a local file path. Any failure, or a null bitmap from rotation,
                    // clears the URI and the pending-update flag.
                    Bitmap bmp = MediaStore.Images.Media.getBitmap(this.getContentResolver(), insuranceCardImageUri);
                    //Safe方式実装(Android 7.0対応)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        bmp = rotateImageIfRequired(bmp, insuranceCardImageUri);
                    }
                    if(bmp != null) {
                        insuranceCardImageUri = getInsuranceCardImageFileUri(bmp, FILENAME_IMAGE_INSURANCE_CARD_PREVIEW);
                        isinsuranceCardImageUpdate = true;
                        isinsuranceCardImageDelete = false;
                    } else {
                        insuranceCardImageUri = null;
                        isinsuranceCardImageUpdate = false;
                    }
                } catch (Exception e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                    insuranceCardImageUri = null;
                    isinsuranceCardImageUpdate = false;
                }
                break;
            }
        }
    }

    /**
     * A null, empty or missing path shows the placeholder and clears isImageEidt. Otherwise the
     * file is decoded through Common.getImageBitmap with a size argument of 300. A decode that
     * yields null also falls back to the placeholder.
     */
    private void setProfileImage(String myImageFilePath) {
        if(myImageFilePath == null || myImageFilePath.equals("") || !new File(myImageFilePath).exists()) {
            isImageEidt = false;
            mProfileImage.setImageDrawable(getResources().getDrawable(R.drawable.profile_account));
            return;
        }

        Context applicationContext = mProfileImage.getContext().getApplicationContext();
        Bitmap imageBitmap = Common.getImageBitmap(applicationContext, myImageFilePath, 300);
        if(imageBitmap != null) {
            isImageEidt = true;
            mProfileImage.setImageBitmap(imageBitmap);
        } else {
            isImageEidt = false;
            mProfileImage.setImageDrawable(getResources().getDrawable(R.drawable.profile_account));
        }
    }

    /**
     * Back is handled in priority order. An open card viewer is closed first. While loading, the
     * screen finishes without a prompt. Otherwise the unsaved-changes check runs. Other keys are
     * not consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {

            if(photoViewFrameLayout != null && photoViewFrameLayout.getVisibility() == View.VISIBLE) {
                enablePhotoViewFrameLayout(false);
                return false;
            }
            if(progressbar != null && progressbar.getVisibility() == View.VISIBLE) {
                finish();
                return false;
            }

            showSaveDialog();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Back is ignored while the progress bar is visible, so the screen cannot be left
            // mid-load through this button.
            case R.id.img_back: {
                if(progressbar != null && progressbar.getVisibility() == View.VISIBLE) {
                    return;
                }
                showSaveDialog();
                break;
            }

            case R.id.new_save_button: {
                execUserApi();
                break;
            }

            // The photo menu runs only once both permissions are held. Items are built by
            // getImageSelect: 0 selects a photo, 1 takes a picture, 2 deletes. The delete item is
            // included only when a photo is shown or a new crop is pending. For example, with
            // isImageEidt and isImageSave both false, only two items appear.
            case R.id.profile_image: {
                if(checkPermission()) {
                    String[] mItemImageSelect;
                    if (isImageEidt || isImageSave) {
                        mItemImageSelect = new String[3];
                        for (int i = 0; i < 3; i++) {
                            mItemImageSelect[i] = getImageSelect(i);
                        }
                    } else {
                        mItemImageSelect = new String[2];
                        for (int i = 0; i < 2; i++) {
                            mItemImageSelect[i] = getImageSelect(i);
                        }
                    }

                    new AlertDialog.Builder(this)
                        .setTitle(R.string.Set_ChangeProfilePhoto)
                        .setPositiveButton(R.string.ComCancel, null)

                        .setItems(mItemImageSelect, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                switch (which) {
                                    case 0:
                                        requestTakePicture(PICK_FORM);
                                        break;
                                    case 1:
                                        requestTakePicture(CAMERA_FORM);
                                        break;
                                    case 2:
                                        // Delete only swaps in the placeholder and marks
                                        // isImageDelete. The file itself is removed by saveImage
                                        // after a successful save. Nothing happens when no stored
                                        // path exists.
                                        if (PreferenceUtil.getMyImageFilePath(UserInfoActivity.this) == null) return;
                                        setProfileImage("");
                                        isImageDelete = true;
                                        break;
                                }
                            }
                        }).show();
                }
                break;
            }

            case R.id.user_name_text:
            case R.id.user_name_arrow: {

                //LayoutInflaterを取得
                LayoutInflater inflater = LayoutInflater.from(this);
                // The dialog is prefilled with the current working values. OK only updates the
                // fields and label, and emptiness is checked later by check() when saving.
                View dialogView = inflater.inflate(R.layout.view_name_input_dialog, null);

                final EditText editName1 = dialogView.findViewById(R.id.user_edit_name_1);
                final EditText editName2 = dialogView.findViewById(R.id.user_edit_name_2);

                editName1.setText(last_name);
                editName2.setText(first_name);

                new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.FullName))
                    .setView(dialogView)
                    .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            last_name = editName1.getText().toString();
                            first_name = editName2.getText().toString();

                            name_edit.setText(String.format("%s %s",last_name, first_name));
                        }
                    })
                    .setNegativeButton(R.string.ComCancel, null)
                    .show();

                break;
            }

            case R.id.user_kana_text:
            case R.id.user_kana_arrow: {

                //LayoutInflaterを取得
                LayoutInflater inflater = LayoutInflater.from(this);
                View dialogView = inflater.inflate(R.layout.view_kana_input_dialog, null);

                final EditText editKana1 = dialogView.findViewById(R.id.user_edit_kana_1);
                final EditText editKana2 = dialogView.findViewById(R.id.user_edit_kana_2);

                editKana1.setText(last_kana);
                editKana2.setText(first_kana);

                new AlertDialog.Builder(this)
                    .setTitle(String.format("%s（%s）",getString(R.string.FullName), getString(R.string.Kana)))
                    .setView(dialogView)
                    .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            last_kana = editKana1.getText().toString();
                            first_kana = editKana2.getText().toString();

                            kana_edit.setText(String.format("%s %s",last_kana, first_kana));
                        }
                    })
                    .setNegativeButton(R.string.ComCancel, null)
                    .show();
                break;
            }

            // The stored code is the chosen position plus one, so the first entry becomes "1" and
            // the second "2", matching what getGender translates back.
            case R.id.user_gender_select: {
                final String[] mItemGender = getResources().getStringArray(R.array.array_gender);
                new AlertDialog.Builder(this)
                    .setTitle(R.string.Sex)
                    .setPositiveButton(R.string.ComCancel, null)

                    .setItems(mItemGender, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            gender_edit.setText(mItemGender[which]);
                            mGender = String.valueOf(which + 1);
                        }
                    }).show();
                break;
            }

            case R.id.user_birthday_select: {
                // The picker opens at mCalendar, which display() or parseDateString set, and
                // future dates are blocked by setting the max date to now. A chosen date updates
                // mCalendar, sets mBirthday to the API string, and shows the formatted label.
                DatePickerDialog dialog = new DatePickerDialog(
                    this,
                    R.style.SpinnerDatePickerStyle,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int day) {
                            mCalendar.set(year, month, day);

                            mBirthday = Common.toApiDateString(mCalendar.getTime());

                            long dateTime = mCalendar.getTimeInMillis();

                            String birthDay = Util.getFormattedDateYMD2(UserInfoActivity.this, dateTime);
                            birthday_edit.setText(birthDay);
                        }
                    },
                    mCalendar.get(Calendar.YEAR),
                    mCalendar.get(Calendar.MONTH),
                    mCalendar.get(Calendar.DAY_OF_MONTH)
                );
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
                break;
            }

            // Unlike gender, the stored blood-type code is the chosen position itself. Position 3
            // is stored as "3", and getBloodType maps "3" to TypeB.
            case R.id.user_blood_type_select: {
                String[] mItemBloodType = getResources().getStringArray(R.array.array_blood_type);
                new AlertDialog.Builder(this)
                    .setTitle(R.string.Bloodtype)
                    .setPositiveButton(R.string.ComCancel, null)

                    .setItems(mItemBloodType, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            blood_type_edit.setText(mItemBloodType[which]);
                            mBloodType = String.valueOf(which);
                        }

                    }).show();
                break;
            }

            // With a card image this opens the zoom viewer on it. Without one it falls back to the
            // registration menu, provided permissions are held.
            case R.id.insuranceCardConf: {
                if(insuranceCardImageUri != null) {
                    setPictureInfoPhotoView();
                    enablePhotoViewFrameLayout(true);
                } else if(checkPermission()){
                    showInsuranceCardSelectDialog();
                }
                break;
            }

            case R.id.insuranceCardImageFileLayout:
            case R.id.insuranceCardStatusText:{
                if(checkPermission()){
                    showInsuranceCardSelectDialog();
                }
                break;
            }

            // Tapping anywhere on the viewer's root closes it.
            case R.id.photoViewRoot:
                enablePhotoViewFrameLayout(false);
                break;

            default:
                break;
        }
    }

    /**
     * Shows the progress bar. It is hidden by the GetUserApi callbacks or, when images must be
     * downloaded, by ThumbnailDownloadTask.onPostExecute.
     */
    public void execGetUserApi() {
        enableProgressBar(true);
        GetUserApi getUserApi = new GetUserApi(this, this, true);
        getUserApi.execGetUserApi(false);
    }

    /**
     * If the server profile has a photo URL or a card image URL, work passes to the download task
     * and the progress bar stays visible. Otherwise the fields are copied, stored photo and card
     * paths are cleared because the server has none, and save(true) persists the copy. A null item
     * means nothing usable came back, so stored values are reloaded.
     */
    @Override
    public void getUserApiSuccessful(FamilyData item) {
        if(item != null){
            if(!TextUtils.isEmpty(item.getUrl()) || !TextUtils.isEmpty(item.getImage_insurance_card())) {
                new ThumbnailDownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR , item);
                return;
            } else {
                last_name = item.getLastname();
                first_name = item.getFirstname();
                last_kana = item.getLastkana();
                first_kana = item.getFirstkana();
                passport_no_text.setText(item.getPassport_no());
                mGender = item.getSex();
                mBirthday = item.getBirthdate();
                mBloodType = item.getBloodtype();
                height_edit.setText(item.getHeight());
                weight_edit.setText(item.getWeight());
                remark_edit.setText(item.getNote());

                PreferenceUtil.setMyImageFilePath(this, "");
                setProfileImage("");

                PreferenceUtil.removeInsuranceCardImageFilePath(this);

                save(true);
                display();
            }
        }else{
            PreferenceUtil.setMyImageFilePath(this, "");
            setProfileImage("");

            PreferenceUtil.removeInsuranceCardImageFilePath(this);

            save(false);
            display();
        }
        enableProgressBar(false);
    }

    @Override
    public void getUserApiResponseError(JSONObject json) {
        // On a response error, the fields are refilled from the locally stored profile so the
        // screen still shows the last saved data.
        enableProgressBar(false);
        save(false);
        display();
    }

    @Override
    public void getUserApiCancel(JSONObject json) {
    }

    @Override
    public void getUserApiError(ErrorResponse error) {
        // A transport or server failure behaves like a response error and shows the locally stored
        // profile.
        enableProgressBar(false);
        save(false);
        display();
    }

    /**
     * Stops when check() flags a missing field. The birthday is taken from mCalendar rather than
     * mBirthday, so it always reflects the picker or parsed date.
     */
    public void execUserApi() {
        if(!check()) return;

        FamilyData item = new FamilyData();
        item.setLastname(last_name);
        item.setFirstname(first_name);
        item.setLastkana(last_kana);
        item.setFirstkana(first_kana);
        item.setSex(String.valueOf(mGender));
        item.setBirthdate(Common.toApiDateString(mCalendar.getTime()));
        item.setBloodtype(String.valueOf(mBloodType));
        item.setHeight(height_edit.getText().toString());
        item.setWeight(weight_edit.getText().toString());
        item.setNote(remark_edit.getText().toString());
        // The shown photo is uploaded when no photo path is stored yet or a new crop is pending.
        // The bitmap becomes bytes, which are encrypted and then base64 encoded. An encryption
        // that returns null sends an empty string.
        if(TextUtils.isEmpty(PreferenceUtil.getMyImageFilePath(this)) || (dest != null && !TextUtils.isEmpty(dest))){
            if(mProfileImage != null && mProfileImage.getDrawable() != null) {
                Bitmap image = ((BitmapDrawable) mProfileImage.getDrawable()).getBitmap();
                if(image != null) {
                    byte[] bytes = BitmapUtil.getBytes(image);
                    byte[] url = Util.encryptByte(ENCRYPT_KEY, bytes);
                    item.setUrl(url != null ? Util.encodeBase64(url) : "");
                }
            }
        }
        // A pending delete overrides any photo data with an empty url.
        if(isImageDelete){
            item.setUrl("");
        }
        // The card image is sent as its local file path string; an empty string means no card.
        if(insuranceCardImageUri != null) {
            item.setImage_insurance_card(insuranceCardImageUri.getPath());
        } else {
            item.setImage_insurance_card("");
        }

        UserApi api = new UserApi(this, this, false);
        api.execUserApi(item);
    }

    /**
     * The order matters. The saved card copy is written from the preview before the preview file
     * is deleted. The photo file is then moved into place, and save(true) persists the fields and
     * clears the photo flags. A pending out-service id continues into the linking chain; otherwise
     * the screen closes.
     */
    @Override
    public void userApiSuccessful() {
        saveInsuranceCardImageFile();
        deleteImagePreviewFile();
        saveImage();
        save(true);
        Toast.makeText(this, getString(R.string.CommonSaved), Toast.LENGTH_SHORT).show();

        //トラッキング
        Common.sendTrackingEvent(this,
                Constants.TRACKING_NAME.MY_INFO_ACTIVITY_STR,
                "", Constants.TRACKING_NAME.SAVE_LAB_STR
        );

        if(!TextUtils.isEmpty(PreferenceUtil.getQROutServiceId(this))) {
            execAgreeTextCheckDLApi();
        } else {
            finish();
        }
    }

    @Override
    public void userApiCancel(JSONObject json) {
    }

    @Override
    public void userApiResponseError(JSONObject json) {
    }

    @Override
    public void userApiError(ErrorResponse error) {
    }

    /**
     * Runs on the thread-pool executor after GetUserApi. It turns the server's photo and card URLs
     * into local files and replaces FamilyData.url with the encrypted, base64-encoded local path,
     * which onPostExecute decrypts.
     */
    private class ThumbnailDownloadTask extends AsyncTask<FamilyData, Void, FamilyData> {

        public ThumbnailDownloadTask(){

        }

        @Override
        protected FamilyData doInBackground(FamilyData... items) {
            try {
                FamilyData item = items[0];
                // Once a thumbnail has been downloaded (the flag set in onPostExecute), the stored
                // local path is reused instead of downloading again.
                if(!TextUtils.isEmpty(item.getUrl())) {
                    if (PreferenceUtil.isProfileThumbDLFlag(UserInfoActivity.this)) {
                        String filePath = PreferenceUtil.getMyImageFilePath(UserInfoActivity.this);
                        if (!TextUtils.isEmpty(filePath)) {
                            byte[] buf = Util.encryptByte(ENCRYPT_KEY, filePath.getBytes());
                            if (buf != null) {
                                item.setUrl(Util.encodeBase64(buf));
                            }
                        }

                    } else {

                        Bitmap bmp = null;
                        // Download failures are only logged, and a null bitmap skips storing
                        // anything, so the item keeps its server URL.
                        try (InputStream input = new URL(item.getUrl()).openStream()) {
                            bmp = BitmapFactory.decodeStream(input);
                        } catch (IOException e) {
                            LogEx.d(TAG, Log.getStackTraceString(e));
                        }

                        if (bmp != null) {

                            byte[] bytes = BitmapUtil.getBytes(bmp);
                            byte[] url = Util.encryptByte(ENCRYPT_KEY, bytes);
                            String encodeByte = url != null ? Util.encodeBase64(url) : "";
                            // The downloaded image is stored encrypted and base64 encoded, in a
                            // file named after the item id. Its path is then kept in preferences
                            // and returned, itself encrypted, in url.
                            File file = FileUtil.createFile(UserInfoActivity.this, String.valueOf(item.getId()), encodeByte);
                            String filePath = file.getPath();
                            if (!TextUtils.isEmpty(filePath)) {
                                PreferenceUtil.setMyImageFilePath(UserInfoActivity.this, filePath);
                                byte[] buf = Util.encryptByte(ENCRYPT_KEY, filePath.getBytes());
                                if (buf != null) {
                                    item.setUrl(Util.encodeBase64(buf));
                                }
                            }
                        }
                    }
                }

                // The card image is written twice from one download: once as the preview that the
                // screen edits, and once as the saved copy tracked by deleteImageUri. The preview
                // path goes into preferences and into the item.
                if(!TextUtils.isEmpty(item.getImage_insurance_card())) {
                    try (InputStream input = new URL(item.getImage_insurance_card()).openStream()) {
                        Bitmap bmp = null;
                        bmp = BitmapFactory.decodeStream(input);
                        if(bmp != null) {
                            insuranceCardImageUri = getInsuranceCardImageFileUri(bmp, FILENAME_IMAGE_INSURANCE_CARD_PREVIEW);
                            if(insuranceCardImageUri != null) {
                                PreferenceUtil.setInsuranceCardImageFilePath(UserInfoActivity.this, insuranceCardImageUri.getPath());
                                deleteImageUri = getInsuranceCardImageFileUri(bmp, FILENAME_IMAGE_INSURANCE_CARD);
                                item.setImage_insurance_card(insuranceCardImageUri.getPath());
                            }
                        } else {
                            insuranceCardImageUri = null;
                        }
                    } catch (IOException e) {
                        LogEx.d(TAG, Log.getStackTraceString(e));
                    }
                } else {
                    // No card on the server, so any stored card path is dropped.
                    PreferenceUtil.removeInsuranceCardImageFilePath(UserInfoActivity.this);
                }

                return item;
            }catch (Exception e){
                return items[0];
            }

        }

        /**
         * Marks the thumbnail as downloaded and applies the fields through save(true). It then
         * decrypts url back into a local path and stores it only if that file exists. A missing
         * file clears the path and shows the placeholder.
         */
        @Override
        protected void onPostExecute(FamilyData item) {
            try {
                enableProgressBar(false);
                if (item != null) {
                    PreferenceUtil.setProfileThumbDLFlag(UserInfoActivity.this, true);
                    last_name = item.getLastname();
                    first_name = item.getFirstname();
                    last_kana = item.getLastkana();
                    first_kana = item.getFirstkana();
                    passport_no_text.setText(item.getPassport_no());
                    mGender = item.getSex();
                    mBirthday = item.getBirthdate();
                    mBloodType = item.getBloodtype();
                    height_edit.setText(item.getHeight());
                    weight_edit.setText(item.getWeight());
                    remark_edit.setText(item.getNote());
                    save(true);

                    String url = item.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        byte[] decodeBytes = Util.decodeBse64(url);
                        if (decodeBytes != null) {
                            byte[] decryptByte = Util.decryptByte(ENCRYPT_KEY, decodeBytes);
                            if (decryptByte != null) {
                                String base64Url = new String(decryptByte);
                                Uri uri = Uri.parse(base64Url);
                                File file = new File(uri.getPath());
                                if (!file.exists()) {
                                    PreferenceUtil.setMyImageFilePath(UserInfoActivity.this, "");
                                    mProfileImage.setImageDrawable(getResources().getDrawable(R.drawable.profile_account));
                                } else {
                                    try {
                                        PreferenceUtil.setMyImageFilePath(UserInfoActivity.this, base64Url);
                                    } catch (Exception e) {
                                        LogEx.d(TAG, Log.getStackTraceString(e));
                                        PreferenceUtil.setMyImageFilePath(UserInfoActivity.this, "");
                                        mProfileImage.setImageDrawable(getResources().getDrawable(R.drawable.profile_account));
                                    }
                                }
                            }
                        }
                    }

                    // The card preview is shown when its file exists. Otherwise the image is
                    // cleared and the labels revert to register wording.
                    String insuranceCardImagePath = item.getImage_insurance_card();
                    Uri uri = Uri.parse(insuranceCardImagePath);
                    File file = new File(uri.getPath());
                    if(file.exists()) {
                        Bitmap image = BitmapUtil.getImage(Uri.parse(insuranceCardImagePath));
                        if (image != null) {
                            insuranceCardImage.setImageBitmap(image);
                            insuranceCardStatusText.setText(R.string.Common_Change);
                            insuranceCardConf.setText(R.string.CheckInsuranceCardImage);
                        }
                    } else {
                        insuranceCardImage.setImageDrawable(null);
                        insuranceCardStatusText.setText(R.string.Register);
                        insuranceCardConf.setText(R.string.RegisterYourInsuranceCard);
                    }

                    // In lock-screen mode, the check-image link is hidden when no card exists, and
                    // the file layout cannot be tapped or highlighted.
                    if(isLockScreenExecFlg) {
                        if (insuranceCardImageUri == null) {
                            insuranceCardConf.setVisibility(View.GONE);
                        } else {
                            insuranceCardConf.setText(R.string.CheckInsuranceCardImage);
                        }
                        imageFileLayout.setOnClickListener(null);
                        imageFileLayout.setForeground(null);
                    }

                } else {
                    save(false);
                }
                // Views are re-rendered from preferences, even after an error. The photo is then
                // drawn from whatever path is stored.
                display();
                setProfileImage(PreferenceUtil.getMyImageFilePath(UserInfoActivity.this));
            }catch (Exception e){
                LogEx.d("MySOS", Log.getStackTraceString(e));
                display();
                setProfileImage(PreferenceUtil.getMyImageFilePath(UserInfoActivity.this));
            }
        }
    }

    /**
     * Marks in preferences that an external app is being opened before handing off to the camera
     * or the picker.
     */
    private void requestTakePicture(int form) {
        PreferenceUtil.setOpeningExternalAppFlag(this, true);

        if (form == CAMERA_FORM) {
            doPictureCamera();
        } else {
            doPictureSelect();
        }
    }

    /**
     * Returns true only when both camera and storage permissions are held. Otherwise it requests
     * both together with code 0 and returns false, so the caller does nothing and the user must
     * tap again after granting.
     */
    private boolean checkPermission() {
        if (Common.checkCameraPermission(this) && Common.checkStoragePermission(this)) {
            return true;
        }
        requestPermissions(new String[]{Manifest.permission.CAMERA, Common.PERMISSION_STORAGE}, 0);
        return false;
    }

    /**
     * Each isError flag starts at 1 and becomes 0 when its field is missing. Every field is
     * checked, so all problems are marked at once. setError with an empty string shows the error
     * icon without text. Sex and birthday count as missing while their labels still read the
     * unselected text.
     */
    private boolean check(){
        String genderSelect = gender_edit.getText().toString();
        String mBirthdaySelect = birthday_edit.getText().toString();

        int isErrorNameText = 1;
        int isErrorKanaText = 1;
        int isErrorGender = 1;
        int isErrorBirthday = 1;

        //氏名
        if("".equals(last_name) || "".equals(first_name)) {
            name_edit.setError("");
            isErrorNameText = 0;
        }
        else {
            name_edit.setError(null);
        }

        //氏名（かな）
        Locale japanLocale = Locale.JAPANESE;
        String appLanguage = japanLocale.getLanguage();
        Locale commonLocale = Common.getLocale(this);
        String commonLanguage = commonLocale.getLanguage();
        if(appLanguage.equals(commonLanguage)){
            //氏名（かな）
            if("".equals(last_kana) || "".equals(first_kana)) {
                kana_edit.setError("");
                isErrorKanaText = 0;
            }
            else {
                kana_edit.setError(null);
            }
        }

        //性別
        if (genderSelect.equals(getString(R.string.Common_Unselected))) {
            gender_edit.setError("");
            isErrorGender = 0;
        }else{
            gender_edit.setError(null);
        }

        //誕生日
        if (mBirthdaySelect.equals(getString(R.string.Common_Unselected))) {
            birthday_edit.setError("");
            isErrorBirthday = 0;
        }else{
            birthday_edit.setError(null);
        }

        // Any zeroed flag blocks saving.
        if(isErrorNameText == 0 || isErrorKanaText == 0 || isErrorGender == 0 || isErrorBirthday == 0){
            return false;
        }
        return true;
    }

    /**
     * Renders stored preferences into the views. The name is trimmed so a missing half leaves no
     * stray space. A stored birthday is parsed into mCalendar for the picker; an empty one shows
     * the unselected text and sets the picker default to 1970-01-01.
     */
    private void display() {
        name_edit.setText(String.format("%s %s", PreferenceUtil.getLastName(this), PreferenceUtil.getFirstName(this)).trim());
        kana_edit.setText(String.format("%s %s", PreferenceUtil.getLastKana(this), PreferenceUtil.getFirstKana(this)));

        gender_edit.setText(getGender(PreferenceUtil.getSex(this)));

        String birthDayStr = PreferenceUtil.getBirthDay(this);
        if (!TextUtils.isEmpty(birthDayStr)) {
            long dateLong = parseDateString(birthDayStr);
            String birthDay = Util.getFormattedDateYMD2(this, dateLong);
            birthday_edit.setText(birthDay);
        } else {
            birthday_edit.setText(getString(R.string.Common_Unselected));
            mCalendar.set(1970, 0, 1);
        }

        blood_type_edit.setText(getBloodType( PreferenceUtil.getBloodType(this)));
        this.height_edit.setText(PreferenceUtil.getHeight(this));
        // カーソルを末尾に移動
        this.height_edit.setSelection(this.height_edit.getText().toString().length());
        this.weight_edit.setText( PreferenceUtil.getWeight(this));
        this.weight_edit.setSelection(this.weight_edit.getText().toString().length());
        remark_edit.setText(PreferenceUtil.getComment(this));

        // A stored card image is decoded and re-encoded into both the preview and the saved file.
        // insuranceCardImageUri thus points at a preview that can be edited or discarded. The
        // labels then follow whether that URI is set.
        try {
            String path = PreferenceUtil.getInsuranceCardImageFilePath(this);
            if(!TextUtils.isEmpty(path) && new File(Uri.parse(path).getPath()).exists()) {
                Bitmap image = BitmapUtil.getImage(Uri.parse(path));
                if(image != null) {
                    insuranceCardImage.setImageBitmap(image);
                    insuranceCardStatusText.setText(R.string.Common_Change);
                    insuranceCardConf.setText(R.string.CheckInsuranceCardImage);
                    insuranceCardImageUri = getInsuranceCardImageFileUri(image, FILENAME_IMAGE_INSURANCE_CARD_PREVIEW);
                    deleteImageUri = getInsuranceCardImageFileUri(image, FILENAME_IMAGE_INSURANCE_CARD);
                }
            }
            if(insuranceCardImageUri != null) {
                insuranceCardStatusText.setText(R.string.Common_Change);
                insuranceCardConf.setText(R.string.CheckInsuranceCardImage);
            } else {
                insuranceCardStatusText.setText(R.string.Register);
                insuranceCardConf.setText(R.string.RegisterYourInsuranceCard);
            }
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Runs only after a successful save. A pending delete removes the file at the stored path and
     * clears that path. A pending crop moves src to the output file derived from dest, notifies
     * observers of the new file, and stores dest as the photo path.
     */
    private void saveImage() {
        if (isImageDelete) {
            //古い画像削除
            File file = new File(PreferenceUtil.getMyImageFilePath(this));
            file.delete();

            PreferenceUtil.setMyImageFilePath(this, "");
            isImageDelete = false;

            src = null;
            dest = "";
        } else if (isImageSave) {
            String strFileName = dest;

            File dstFile = Common.getOutputFileName(this, strFileName);

            File srcFile = new File(src.getPath());
            if (dstFile != null && srcFile.renameTo(dstFile)) {
                Uri uri = Uri.fromFile(dstFile);
                getContentResolver().notifyChange(uri, null);
            }

            PreferenceUtil.setMyImageFilePath(this, dest);

            src = null;
        }
    }

    /**
     * With false, the working copy is first reloaded from preferences, so the writes below leave
     * storage unchanged. With true, the current working copy is persisted. Both paths clear the
     * photo flags and recompute the profile-complete status in preferences.
     */
    private void save(final boolean isSaveProfileImage) {

        if(!isSaveProfileImage) {
            last_name = PreferenceUtil.getLastName(this);
            first_name = PreferenceUtil.getFirstName(this);
            last_kana = PreferenceUtil.getLastKana(this);
            first_kana = PreferenceUtil.getFirstKana(this);
            passport_no_text.setText(PreferenceUtil.getPassportNo(this));
            mGender = PreferenceUtil.getSex(this);
            mBirthday = PreferenceUtil.getBirthDay(this);
            mBloodType = PreferenceUtil.getBloodType(this);
            height_edit.setText(PreferenceUtil.getHeight(this));
            weight_edit.setText(PreferenceUtil.getWeight(this));
            remark_edit.setText(PreferenceUtil.getComment(this));
        }
        isImageSave = isImageDelete = false;

        PreferenceUtil.putLastName(this, last_name);
        PreferenceUtil.putFirstName(this, first_name);
        PreferenceUtil.putLastKana(this, last_kana);
        PreferenceUtil.putFirstKana(this, first_kana);

        PreferenceUtil.putPassportNo(this, passport_no_text.getText().toString());

        PreferenceUtil.putSex(this, mGender);
        PreferenceUtil.putBirthDay(this, mBirthday);
        PreferenceUtil.putBloodType(this, mBloodType);
        PreferenceUtil.putHeight(this, height_edit.getText().toString());
        PreferenceUtil.putWeight(this, weight_edit.getText().toString());
        PreferenceUtil.putComment(this, remark_edit.getText().toString());

        //プロファイル初期入力状態チェック
        boolean result = Common.checkProfileStatus(this);
        PreferenceUtil.setProfileStatus(this, result);
    }

    /**
     * On API 24 and above a file URI cannot be handed to another app, so the camera gets a
     * FileProvider content URI while src keeps the file URI for later moving. Below that, a null
     * output file aborts silently. A toast appears when no camera app can handle the intent.
     */
    private void doPictureCamera() {

        Intent intent = null;
        File dst = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dst = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), FILE_PROVIDER_PATH);
            dst.mkdirs();
            dst = new File(dst.getPath(), FILENAME_TEMP_PICTURE);
            src = Uri.fromFile(dst);
            mImageCaptureUri = FileProvider.getUriForFile(this, "net.elrivex.mysos.provider", dst);
        } else {
            dst = Common.getOutputFileName(this, FILENAME_TEMP_PICTURE);
            if (dst == null) return;
            src = Uri.fromFile(dst);
            mImageCaptureUri = Uri.fromFile(dst);
        }

        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);

        if(intent.resolveActivity(getPackageManager()) == null){
            Toast.makeText(this, R.string.noApplications, Toast.LENGTH_SHORT).show();
        } else {
            startActivityForResult(intent, REQUEST_CROP_IMAGE);
        }
    }

    /**
     * The picker's result comes back under REQUEST_CROP_IMAGE as well, so it is cropped the same
     * way as a camera shot.
     */
    private void doPictureSelect() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CROP_IMAGE);
    }

    /**
     * Index order must match the switch in the profile-photo menu: 0 select, 1 take, 2 delete.
     */
    private String getImageSelect(int num) {
        String str = "";
        switch (num) {
            case 0:
                str = getString(R.string.Common_SelectPhoto);
                break;
            case 1:
                str = getString(R.string.Common_Take_a_Picture);
                break;
            case 2:
                str = getString(R.string.Common_DeletePhoto);
                break;
        }
        return str;
    }

    /**
     * Maps "1" and "2" to their labels; any other code shows the unselected text. The code must
     * not be null, because switching on a null String throws.
     */
    private String getGender(String mGender) {
        String str = getString(R.string.Common_Unselected);
        switch (mGender) {
            case "1":
                str = getString(R.string.Man);
                break;
            case "2":
                str = getString(R.string.Woman);
                break;
        }
        return str;
    }

    /**
     * Maps codes "1" to "8" to their labels; "0" or anything else shows the unselected text. As
     * with getGender, the code must not be null.
     */
    private String getBloodType(String mBloodType) {
        String str = getString(R.string.Common_Unselected);
        switch (mBloodType) {
            case "1":
                str = getString(R.string.TypeA);
                break;
            case "2":
                str = getString(R.string.TypeO);
                break;
            case "3":
                str = getString(R.string.TypeB);
                break;
            case "4":
                str = getString(R.string.TypeAB);
                break;
            case "5":
                str = getString(R.string.TypeARh);
                break;
            case "6":
                str = getString(R.string.TypeORh);
                break;
            case "7":
                str = getString(R.string.TypeBRh);
                break;
            case "8":
                str = getString(R.string.TypeABRh);
                break;
        }
        return str;
    }

    /**
     * True only when no image change is pending and every working field equals its stored
     * preference. Any difference, such as editing height from "170" to "171", makes showSaveDialog
     * ask before leaving.
     */
    private boolean compare() {
        return (!isinsuranceCardImageUpdate && !isinsuranceCardImageDelete
                && !isImageSave && !isImageDelete
                && PreferenceUtil.getLastName(this).equals(last_name)
                && PreferenceUtil.getFirstName(this).equals(first_name)
                && PreferenceUtil.getLastKana(this).equals(last_kana)
                && PreferenceUtil.getFirstKana(this).equals(first_kana)
                && PreferenceUtil.getSex(this).equals(mGender)
                && PreferenceUtil.getBirthDay(this).equals(mBirthday)
                && PreferenceUtil.getBloodType(this).equals(mBloodType)
                && PreferenceUtil.getHeight(this).equals(height_edit.getText().toString())
                && PreferenceUtil.getWeight(this).equals(weight_edit.getText().toString())
                && PreferenceUtil.getComment(this).equals(remark_edit.getText().toString())
        );
    }

    /**
     * With unsaved changes, the user confirms discarding them. Either way the card preview file is
     * deleted before finishing, so an abandoned pick leaves no preview behind.
     */
    private void showSaveDialog() {
        if (!compare()) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.Set_EndProfileDrugRegistration))
                    .setMessage(getString(R.string.Common_NotSavedMassege))
                    .setPositiveButton(getString(R.string.Common_endButtonTitle), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            deleteImagePreviewFile();
                            finish();
                        }
                    })
                    .setNegativeButton(getString(R.string.ComCancel), null)
                    .show();
        } else {
            deleteImagePreviewFile();
            finish();
        }
    }

    /**
     * Result index 0 is the camera and index 1 is storage, in the order checkPermission requests
     * them. When both are granted nothing more happens and the user taps again. Fewer than two
     * results, such as an interrupted request, raise both warnings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if(grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if(grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_DENIED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            mCameraRequired = true;
        } else
        if(grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_DENIED) {
            mStorageRequired = true;
        } else {
            mCameraRequired = true;
            mStorageRequired = true;
        }
    }

    /**
     * The dialog cannot be dismissed by outside taps. Its positive button opens the settings
     * screen. commitAllowingStateLoss avoids an exception if the commit happens after state was
     * saved.
     */
    private void showCameraRequiredDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setTitle(getString(R.string.SettingTitle_Camera));
        dialogData.setMessage(getString(R.string.Common_CameraAlertMessage));
        dialogData.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, which) -> openSettings());
        dialogData.setNegativeLabel(getResources().getString(R.string.Common_Notset), null);
        dialogData.setCanceled(false);
        MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(dialogData);
        fragment.setCancelable(false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(fragment, null);
        transaction.commitAllowingStateLoss();
    }

    private void showStorageRequiredDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setTitle(getString(R.string.SettingTitle_Storage));
        dialogData.setMessage(getString(R.string.Common_StorageAlertMessage));
        dialogData.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, which) -> openSettings());
        dialogData.setNegativeLabel(getResources().getString(R.string.Common_Notset), null);
        dialogData.setCanceled(false);
        MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(dialogData);
        fragment.setCancelable(false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(fragment, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Uses the pending out-service id from preferences. The callbacks decide between the consent
     * screen and the direct joint call.
     */
    public void execAgreeTextCheckDLApi() {
        agreeTextCheckDLApi = new AgreeTextCheckDLApi(this, this, false);
        agreeTextCheckDLApi.execAgreeTextCheckDLApi(PreferenceUtil.getQROutServiceId(this), false);
    }

    @Override
    public void agreeTextCheckDLApiSuccessful(String contentAgreement) {

        // A non-empty agreement text opens the consent screen, using the inherited
        // FOR_CONSENT_STATEMENT_FROM_DL request code. Without text, the joint call runs right away
        // with agreement "0". The stored console flag selects the console API over the HCW API.
        if (!TextUtils.isEmpty(contentAgreement)) {

            ConnectServiceDataItem item = new ConnectServiceDataItem();
            item.setContentAgreement(contentAgreement);
            item.setConsentEnable(true);

            // 同意画面表示
            Intent intent = new Intent(this, ConsentStatementWebActivity.class);
            intent.putExtra("key_consent_history_item", item);
            startActivityForResult(intent, FOR_CONSENT_STATEMENT_FROM_DL);

        } else {

            if (!PreferenceUtil.isOutServiceConsoleFlag(this)) {
                execHCWJointDLApi(false);
            } else {
                //連携連携処理(コンソール)
                execConsoleJointDLApi(false);
            }
        }
    }

    @Override
    public void agreeTextCheckDLApiCancel(JSONObject json) {

    }

    @Override
    public void agreeTextCheckDLApiResponseError(JSONObject json) {

    }

    @Override
    public void agreeTextCheckDLApiError(ErrorResponse error) {

        // A failed agreement check shows a server-error message through the call's WebAPI.
        agreeTextCheckDLApi.webApi.setErrDspCaller(true);
        agreeTextCheckDLApi.webApi.ShowError(getString(R.string.SysServerErr));
    }

    /**
     * isAgree is sent as "1" or "0". The service id comes from preferences, and the call's result
     * arrives in the HCWJointDL callbacks.
     */
    public void execHCWJointDLApi(boolean isAgree) {

        hcwJointDLApi = new HCWJointDLApi(this, this, false);
        hcwJointDLApi.execHCWJointDLApi(PreferenceUtil.getQROutServiceId(this), isAgree ? "1" : "0", true);
    }

    @Override
    public void HCWJointDLApiSuccessful(JSONObject json) {

        // A reply without "servicename" is treated as no link. It still clears the pending id, so
        // the chain never repeats, and closes the screen. With a name, service and alarm data are
        // stored and the screen waits for the success dialog's OK.
        String qr_service_name = null;
        try {
            qr_service_name = json.getString("servicename");
        } catch (JSONException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        if(!TextUtils.isEmpty(qr_service_name)) {
            showJointDLSuccessfulDialog();
            Common.saveOutServiceData(this, WebAPI.WebAPIs.HCWJointDL, json);
            Common.saveAlarmData(this, WebAPI.WebAPIs.HCWJointDL, json);

            PreferenceUtil.setQROutServiceId(this, null);
        } else {
            PreferenceUtil.setQROutServiceId(this, null);
            finish();
        }
    }

    @Override
    public void HCWJointDLApiCancel(JSONObject json) {

    }

    @Override
    public void HCWJointDLApiResponseError(JSONObject json) {

    }

    @Override
    public void HCWJointDLApiError(ErrorResponse error) {

    }

    public void execConsoleJointDLApi(boolean isAgree) {

        // Works like execHCWJointDLApi but calls the console endpoint. Its result arrives in the
        // consoleJointDL callbacks.
        consoleJointDLApi = new ConsoleJointDLApi(this, this, false);
        consoleJointDLApi.execConsoleJointDLApi(PreferenceUtil.getQROutServiceId(this), isAgree ? "1" : "0", true);
    }

    @Override
    public void consoleJointDLApiSuccessful(JSONObject json) {

        String qr_service_name = null;
        try {
            qr_service_name = json.getString("servicename");
        } catch (JSONException e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        // Same flow as the HCW success handler. It also resets the console flag and stores
        // "credit_regist_flg" when present. The no-name branch also returns RESULT_OK before
        // closing.
        if(!TextUtils.isEmpty(qr_service_name)) {
            showJointDLSuccessfulDialog();
            Common.saveOutServiceData(this, WebAPI.WebAPIs.ConsoleJointDL, json);
            Common.saveAlarmData(this, WebAPI.WebAPIs.ConsoleJointDL, json);

            PreferenceUtil.setQROutServiceId(this, null);
            PreferenceUtil.setOutServiceConsoleFlag(this, false);

            if(json.has("credit_regist_flg")) {
                try {
                    PreferenceUtil.setCreditRegistrationFlag(this, json.getString("credit_regist_flg"));
                } catch (JSONException e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }
            }

        } else {
            PreferenceUtil.setQROutServiceId(this, null);
            PreferenceUtil.setOutServiceConsoleFlag(this, false);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void consoleJointDLApiCancel(JSONObject json) {

    }

    @Override
    public void consoleJointDLApiResponseError(JSONObject json) {

    }

    @Override
    public void consoleJointDLApiError(ErrorResponse error) {

    }

    /**
     * One-button completion dialog that can be cancelled. Its OK reaches onPositive, which returns
     * RESULT_OK and closes the screen.
     */
    private void showJointDLSuccessfulDialog() {
        Bundle bundle = new Bundle();
        final String title = getString(R.string.LinkingMedInstComplete);
        int positive = R.string.ResultsImageDeleteConfirmOk;
        int negative = -1;
        ConfirmDialogFragment fragment = ConfirmDialogFragment.getInstance(title, positive, negative, 0, bundle);
        fragment.setCancelableForce(true);
        showDialogFragment(fragment, "TAG_CONFIRM_DIALOG");
    }

    @Override
    public void onCancel(Bundle bundle) {

    }

    @Override
    public void onNegative(Bundle bundle) {

    }

    @Override
    public void onPositive(Bundle bundle) {

        setResult(RESULT_OK);
        finish();
    }

    /**
     * Strict "yyyy/MM/dd" parsing comes first, for example "1985/04/12". If that fails, the
     * locale's short date format is tried and mBirthday is rewritten in API form. mCalendar is
     * updated as a side effect, and the return value is its time. If both parses fail, the
     * previous calendar time is returned.
     */
    private long parseDateString(String birthDayStr) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd", Common.getLocale(this));
        formatter.setLenient(false);
        try {
            Date parseDate = formatter.parse(birthDayStr);
            mCalendar.setTime(parseDate);
        } catch (ParseException e1) {
            LogEx.d(TAG, Log.getStackTraceString(e1));
            try {
                DateFormat dateformat = DateFormat.getDateInstance(DateFormat.SHORT, Common.getLocale(this));
                Date parseDate = dateformat.parse(birthDayStr);
                mCalendar.setTime(parseDate);
                mBirthday = Common.toApiDateString(mCalendar.getTime());
            } catch (ParseException e2) {
                LogEx.d(TAG, Log.getStackTraceString(e1));
            }
        }
        return mCalendar.getTimeInMillis();
    }

    /**
     * The card's zoom viewer is looked up here and the tap-to-close listener attached. The view is
     * cleared and then filled with the decoded image at insuranceCardImageUri. Errors are only
     * logged.
     */
    private void setPictureInfoPhotoView() {
        try {
            photoViewFrameLayout = findViewById(R.id.photoViewFrameLayout);
            photoViewFrameLayout.findViewById(R.id.photoViewRoot).setOnClickListener(this);
            PhotoView photoView = photoViewFrameLayout.findViewById(R.id.photoView);
            photoView.setImageDrawable(null);
            if (photoViewAttacher != null) {
                photoViewAttacher = new PhotoViewAttacher(photoView);
            }
            photoView.setImageBitmap(BitmapUtil.getImage(insuranceCardImageUri));
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    private void enablePhotoViewFrameLayout(boolean visible) {
        if (photoViewFrameLayout != null) {
            photoViewFrameLayout.setVisibility((visible) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns a File path but does not create the file. On API 24 and above the file goes in the
     * pictures subfolder when that folder exists. Otherwise it uses Common.getOutputFileName,
     * which may return null.
     */
    private File createImageFile(String filename) {
        //画像ファイル参照先（API24以上の場合は外部ストレージに直接保存しない。）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //API24以上
            File temp = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), FILE_PROVIDER_PATH);
            temp.mkdirs();
            if (temp.exists()) {
                return new File(temp.getPath(), filename);
            }
        }
        //API24未満、API24以上ファイルパス取得失敗時
        return Common.getOutputFileName(this, filename);
    }

    /**
     * With no card, the register menu (gallery, camera) is offered; with one, the change menu,
     * whose third item deletes. The listener chosen must match the array's item order.
     */
    private void showInsuranceCardSelectDialog() {

        DialogData dialogData = new DialogData();
        dialogData.setTitle(getString(R.string.RegisterYourInsuranceCard));
        if(insuranceCardImageUri == null) {
            dialogData.setItems(getResources().getStringArray(R.array.dialog_menu_register), insuranceCardSelectListener_Add);
        } else {
            dialogData.setItems(getResources().getStringArray(R.array.dialog_menu_change), insuranceCardSelectListener_Update);
        }
        dialogData.setPositiveLabel(getString(R.string.ComCancel), null);
        dialogData.setCanceled(true);
        MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(dialogData);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(fragment, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Item 0 opens the gallery and item 1 the camera. Both mark the external-app flag first.
     */
    private DialogInterface.OnClickListener insuranceCardSelectListener_Add = (dialog, item) -> {
        PreferenceUtil.setOpeningExternalAppFlag(this, true);
        switch (item) {
            case 0:
                callGallery();
                break;
            case 1:
                callCamera();
                break;
        }
    };

    private DialogInterface.OnClickListener insuranceCardSelectListener_Update = (dialog, item) -> {
        PreferenceUtil.setOpeningExternalAppFlag(this, true);
        switch (item) {
            case 0:
                callGallery();
                break;
            case 1:
                callCamera();
                break;
            case 2:
                deleteInsuranceCardImageFile();
                break;
        }
    };

    /**
     * Restricts the picker to images stored on the device. The result arrives under
     * REQUEST_INSURANCE_CARD_IMAGE.
     */
    private void callGallery() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        //端末内のみ
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY,true);
        startActivityForResult(intent, REQUEST_INSURANCE_CARD_IMAGE);
    }

    /**
     * The camera writes straight into the preview file. insuranceCardImageUri is set before launch
     * and kept in saved state, because onActivityResult relies on it when the camera returns no
     * data URI.
     */
    private void callCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File temp = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), FILE_PROVIDER_PATH);
            if (!temp.exists()) {
                temp.mkdirs();
            }
            insuranceCardImageUri = FileProvider.getUriForFile(this, "net.elrivex.mysos.provider", new File(temp.getPath(), FILENAME_IMAGE_INSURANCE_CARD_PREVIEW));
        } else {
            File file = Common.getOutputFileName(this, FILENAME_IMAGE_INSURANCE_CARD_PREVIEW);
            if(file == null) return;
            insuranceCardImageUri = Uri.fromFile(file);
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, insuranceCardImageUri);
        if(intent.resolveActivity(getPackageManager()) == null){
            Toast.makeText(this, R.string.noApplications, Toast.LENGTH_SHORT).show();
        } else {
            startActivityForResult(intent, REQUEST_INSURANCE_CARD_IMAGE);
        }
    }

    /**
     * Reads the EXIF orientation through a file descriptor and rotates by 90, 180 or 270 degrees.
     * Other values, including mirrored ones, return the bitmap unchanged. Any error returns null,
     * which the caller treats as no image.
     */
    public Bitmap rotateImageIfRequired(Bitmap bmp, Uri uri) {

        try {
            ParcelFileDescriptor parcelFileDescriptor =
                    getContentResolver().openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            ExifInterface ei = new ExifInterface(fileDescriptor);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            parcelFileDescriptor.close();
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return rotateImage(bmp, 90);
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return rotateImage(bmp, 180);
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return rotateImage(bmp, 270);
                default:
                    return bmp;
            }
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
            return null;
        }
    }

    /**
     * The source bitmap is recycled, so callers must use only the returned bitmap afterwards.
     */
    private static Bitmap rotateImage(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap bmp = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        source.recycle();
        return bmp;
    }

    /**
     * Writes the bitmap as JPEG at quality 100 through a FileProvider URI, replacing any existing
     * file of that name. It returns a file URI so callers can use getPath() directly. It returns
     * null when the stream cannot be opened.
     */
    public Uri getInsuranceCardImageFileUri(Bitmap registeredImage, String filePath) {
        File tmp = createImageFile(filePath);
        Uri uri = FileProvider.getUriForFile(this, "net.elrivex.mysos.provider", tmp);

        if (uri == null) {
            return null;
        }

        OutputStream os = null;
        try {
            os = getContentResolver().openOutputStream(uri);
            if (os != null) {
                registeredImage.compress(Bitmap.CompressFormat.JPEG, 100, os);
            }
        } catch (FileNotFoundException | NullPointerException e) {
            return null;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (Throwable t) {

                }
            }
        }
        //uriを返却
        return Uri.fromFile(tmp);
    }

    /**
     * After a successful save, the preview image is copied into the saved card file and that path
     * stored. When no card is set, the stored path is removed and deleteImagePreviewFile falls
     * through to deleting the saved copy via deleteImageUri.
     */
    private void saveInsuranceCardImageFile() {
        try {
            if(insuranceCardImageUri != null) {
                if(new File(insuranceCardImageUri.getPath()).exists()) {
                    Bitmap image = BitmapUtil.getImage(insuranceCardImageUri);
                    if (image != null) {
                        Uri uri = getInsuranceCardImageFileUri(image, FILENAME_IMAGE_INSURANCE_CARD);
                        if (uri != null) {
                            PreferenceUtil.setInsuranceCardImageFilePath(this, uri.getPath());
                        }
                    }
                }
            } else {
                PreferenceUtil.removeInsuranceCardImageFilePath(this);
                deleteImagePreviewFile();
            }
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Deletes the preview file when insuranceCardImageUri is set; otherwise it deletes the saved
     * copy at deleteImageUri. Returns true only when a file existed and a delete was attempted.
     */
    private boolean deleteImagePreviewFile() {
        if(insuranceCardImageUri != null) {
            File previewFile = new File(insuranceCardImageUri.getPath());
            if (previewFile.exists()) {
                previewFile.delete();
                return true;
            }
        } else if(deleteImageUri != null) {
            File deleteFile = new File(deleteImageUri.getPath());
            if (deleteFile.exists()) {
                deleteFile.delete();
                return true;
            }
        }
        return false;
    }

    /**
     * The card UI is reset and the deletion marked pending only when a file was actually found, so
     * the menu action does nothing when no file exists.
     */
    private void deleteInsuranceCardImageFile() {
        if (deleteImagePreviewFile()) {
            insuranceCardImage.setImageDrawable(null);
            insuranceCardFrame.setBackgroundResource(R.drawable.image_file_bg);
            insuranceCardStatusText.setText(R.string.Register);
            insuranceCardConf.setText(R.string.RegisterYourInsuranceCard);
            insuranceCardImageUri = null;
            isinsuranceCardImageDelete = true;
        }
    }

    private void enableProgressBar(boolean enable) {
        progressbar.setVisibility((enable) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy(){
        super.onDestroy();

        // Releases the zoom attacher's listeners when the screen is destroyed.
        if(photoViewAttacher != null) {
            photoViewAttacher.cleanup();
            photoViewAttacher = null;
        }
    }
    @Override
    public void onLowMemory(){
        super.onLowMemory();

        System.gc();
        System.gc();
    }
}
