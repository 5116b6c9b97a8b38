/*
 * Shows one family member's profile (name, kana, sex, birthdate, blood type, height, weight, note,
 * a profile photo and an insurance card image) so it can be added, edited or deleted. onCreate
 * builds a FamilyData from the intent's FamilyItem and deep-copies it for change detection. It
 * then binds and wires the views in switchEditMode, locks them with switchUnEditMode for non-child
 * updates, and fills them with display(). Dialog and picker callbacks write straight into
 * familyData. Saving sends it to FamilyUserRegistApi for a new member or UserApi for an update;
 * their success callbacks store the row locally, remove preview files and finish with RESULT_OK.
 * Images come back through onActivityResult, keyed by request code.
 */
package net.elrivex.mysos.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ComponentName;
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
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.FamilyInfoDto;
import net.elrivex.mysos.network.api.FamilyDeleteApi;
import net.elrivex.mysos.network.api.FamilyUserRegistApi;
import net.elrivex.mysos.network.api.UserApi;
import net.elrivex.mysos.network.data.FamilyData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.FileUtil;
import net.elrivex.mysos.util.GetResourcesKeyValue;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.FamilyItem;

import org.json.JSONObject;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Implements three API callback interfaces, but only the success callbacks do work; the cancel and
 * error callbacks have empty bodies, so a failed request leaves the screen open and unchanged.
 */
public class FamilyUserRegistActivity extends BaseFragmentActivity implements View.OnClickListener,
		FamilyUserRegistApi.FamilyUserRegistCallback,
		UserApi.UserCallback,
		FamilyDeleteApi.FamilyUserDeleteApiCallback {

	static private final String TAG = FamilyUserRegistActivity.class.getSimpleName();

	/** 写真撮影・画像選択時のリクエストコード */
	private static final int REQUEST_CROP_IMAGE = 1;
	/**
	 * Both the camera and the document picker for the profile photo return under
	 * REQUEST_CROP_IMAGE. That result then launches CropImageActivity, whose result comes back
	 * under this code.
	 */
	private static final int REQUEST_CROP_PICK  = 2;
	/**
	 * Shared by the QR code button and the data transfer button; both open
	 * FamilyDataTransferActivity and are handled by the same branch of onActivityResult.
	 */
	private static final int KEY_REQUEST_MYQR = 3;
	/** 保険証image取得時の飛び先 */
	public static final int REQUEST_INSURANCE_CARD_IMAGE = 4;

	// 保険証画像
	private RelativeLayout imageFileLayout;
	private View insuranceCardFrame;
	private ImageView insuranceCardImage;
	private Uri insuranceCardImageUri = null;
	/**
	 * Formatted with user_id, so user_id "42" gives "image_insurance_card_child_42.png". This is
	 * the name written at commit time by getInsuranceCardImageFileUri().
	 */
	public static final String FILENAME_IMAGE_INSURANCE_CARD_CHILD = "image_insurance_card_child_%s.png";
	/**
	 * The working copy written while editing, for example
	 * "image_insurance_card_child_preview_42.png". It is removed by deleteImagePreviewFile when
	 * the screen is left or saved.
	 */
	public static final String FILENAME_IMAGE_INSURANCE_CARD_CHILD_PREVIEW = "image_insurance_card_child_preview_%s.png";

	private LinearLayout insuranceCardCell;
	private TextView insuranceCardStatusText;
	private TextView insuranceCardConf;

	private RelativeLayout mainLayout;
	private InputMethodManager inputMethodManager;
	private TextView saveButton;
	private TextView nameTv;
	private TextView kanaTv;
	private TextView birthdayTv;
	private TextView sexTv;
	private TextView bloodTypeTv;
	private EditText heightEdit;
	private EditText weightEdit;
	private EditText notekEdit;
	private Calendar calendar;

	private CircleImageView profileImage; /* プロフィール写真 */
	private String dest; // ファイルの場所
	private Uri imageUri;

	private PhotoViewAttacher photoViewAttacher;

	/**
	 * Set from the "update" intent extra. It chooses UserApi over FamilyUserRegistApi on save and,
	 * with child_flg, whether the screen is read-only.
	 */
	private boolean isUpdate = false; /** 家族情報更新 (true) 、新規追加 (false) */
	private FamilyData familyData;
	/**
	 * Snapshot of familyData taken in onCreate. compare() checks it field by field to decide
	 * whether leaving needs a confirmation.
	 */
	private FamilyData cpFamilyData;
	private MySosDb mySosDb;

	// イメージ写真用
	/** プロフィール写真を削除 (true) */
	private boolean isImageDelete;
	/** プロフィール写真が設定済み (true) */
	private boolean isImageEidt;
	/** プロフィール写真を選択 (true) */
	private boolean isImageSave;

	/**
	 * Set by onRequestPermissionsResult and consumed in onResume, which shows the matching
	 * go-to-settings dialog once and then clears the flag.
	 */
	private boolean mCameraRequired = false;
	private boolean mStorageRequired = false;

	private FrameLayout photoViewFrameLayout;

	/** 保険証画像更新 (true) */
	private boolean isinsuranceCardImageUpdate;
	/** 保険証画像を削除 (true) */
	private boolean isinsuranceCardImageDelete;

    /**
     * Preview uri of the card image loaded from the database at startup. It is kept separately so
     * the file can still be deleted after the user removes the card and saves, or when the member
     * is deleted.
     */
    private Uri deleteImageUri = null;

    private UserApi userApi;

    private static final String KEY_IMAGE_CAPTURE_URI = "KEY_IMAGE_CAPTURE_URI";
	private static final String KEY_INSURANCE_CARD_IMAGE_CAPTURE_URI = "KEY_INSURANCE_CARD_IMAGE_CAPTURE_URI";
	/**
	 * Camera output target for the profile photo, or a picked document uri. It is saved in
	 * onSaveInstanceState because the activity can be recreated while the camera app is in front.
	 */
	private Uri imageCaptureUri;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.family_user_regist);

		mySosDb = getMySosDb();

		// Restores pending image uris so that a result arriving after recreation still refers to
		// the file the camera was told to write.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey(KEY_IMAGE_CAPTURE_URI)){
				imageCaptureUri = savedInstanceState.getParcelable(KEY_IMAGE_CAPTURE_URI);
			}
			if (savedInstanceState.containsKey(KEY_INSURANCE_CARD_IMAGE_CAPTURE_URI)){
				insuranceCardImageUri = savedInstanceState.getParcelable(KEY_INSURANCE_CARD_IMAGE_CAPTURE_URI);
			}
		}

		inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		mainLayout = findViewById(R.id.user_info_main_layout);
		mainLayout.requestFocus();

		final TextView titleTv = findViewById(R.id.title);
		titleTv.setText(getString(R.string.Set_FamilyInformation));
		findViewById(R.id.img_back).setOnClickListener(this);

		// Starts with FamilyData defaults; the fields are overwritten only when a FamilyItem is
		// passed under "key_intent_param".
		this.familyData = new FamilyData();

		final Intent intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra("update")) {
				isUpdate = intent.getBooleanExtra("update", false);
			}
			// Hides the delete row for a new entry. enableFamilyDeleteButton(true) never makes the
			// row visible again, so the later call in switchEditMode cannot bring it back.
			if (intent.hasExtra("insert")) {
				titleTv.setText(getString(R.string.FamilyInformationReg));
				enableFamilyDeleteButton(false);
			}
			if (intent.hasExtra("key_intent_param")) {
				final FamilyItem item = (FamilyItem)intent.getSerializableExtra("key_intent_param");

				familyData.id = item.getId();
				familyData.user_id = item.getUserId();
				familyData.team_id = item.getTeamId();
				familyData.lastname = item.getLastName();
				familyData.firstname = item.getFirstName();
				familyData.lastkana = item.getLastKana();
				familyData.firstkana = item.getFirstKana();
				familyData.sex = item.getSex();
				familyData.birthdate = item.getBirthdate();
				familyData.bloodtype = item.getBloodType();
				familyData.height = item.getHeight();
				familyData.weight = item.getWeight();
				familyData.note = item.getNote();
				familyData.child_flg = item.getChildFlg();
				familyData.url = item.getUrl();
				familyData.image_insurance_card = item.getImageInsuranceCard();
			}
		}

		// 比較用データをコピーする
		try {
			// If deepcopy throws, cpFamilyData stays as the fresh FamilyData created here, and
			// compare() then measures edits against its default values.
			cpFamilyData = new FamilyData();
			cpFamilyData = Util.deepcopy(familyData);
		} catch (Exception e) {
			LogEx.d(TAG, Log.getStackTraceString(e));
		}

		// switchEditMode must run first because it assigns every view field that switchUnEditMode
		// and display() use. The read-only switch applies only to updates whose child_flg is not
		// "1".
		switchEditMode();
		if (isUpdate && !"1".equals(familyData.child_flg)) {
			switchUnEditMode();
		}
		// display() runs last so the values it writes land in the views bound above, and so its
		// calendar setup replaces the blank calendar created in the mode methods.
		display();
	}

	/**
	 * Binds all profile views, attaches this activity as their click listener, loads any stored
	 * card image and profile photo, and sets up the delete, QR code and data transfer rows.
	 */
	private void switchEditMode() {
		saveButton = findViewById(R.id.new_save_button);
		saveButton.setOnClickListener(this);
		saveButton.setVisibility(View.VISIBLE);

		calendar = new GregorianCalendar();

		nameTv = findViewById(R.id.user_name_text);
		nameTv.setOnClickListener(this);
		ImageView nameArrowImg = findViewById(R.id.user_name_arrow);
		nameArrowImg.setOnClickListener(this);

		kanaTv = findViewById(R.id.user_kana_text);
		ImageView kanaArrowImg = findViewById(R.id.user_kana_arrow);
		// The kana row is shown and made clickable only when the app locale's language is
		// Japanese; inputCheck and switchUnEditMode use the same test.
		if (Locale.JAPANESE.getLanguage().equals(Common.getLocale(this).getLanguage())) {
			((TextView) findViewById(R.id.user_kana_title)).setText(String.format("%s（%s）", getString(R.string.FullName), getString(R.string.Kana)));
			((LinearLayout) findViewById(R.id.user_kana_layout)).setVisibility(View.VISIBLE);
			findViewById(R.id.user_line_kana).setVisibility(View.VISIBLE);
			kanaTv.setOnClickListener(this);
			kanaArrowImg.setOnClickListener(this);
		}

		sexTv = findViewById(R.id.user_gender_select);
		sexTv.setOnClickListener(this);
		birthdayTv = findViewById(R.id.user_birthday_select);
		birthdayTv.setOnClickListener(this);
		bloodTypeTv = findViewById(R.id.user_blood_type_select);
		bloodTypeTv.setOnClickListener(this);
		heightEdit = findViewById(R.id.user_edit_height);
		weightEdit = findViewById(R.id.user_edit_weight);

		// 写真画像
		insuranceCardCell      = findViewById(R.id.insuranceCardCell);
		imageFileLayout = findViewById(R.id.insuranceCardImageFileLayout);
		imageFileLayout.setOnClickListener(this);
		insuranceCardFrame = findViewById(R.id.overLay);
		insuranceCardImage = findViewById(R.id.insuranceCardImage);
		insuranceCardStatusText = findViewById(R.id.insuranceCardStatusText);
		insuranceCardStatusText.setOnClickListener(this);
		insuranceCardConf = findViewById(R.id.insuranceCardConf);
		insuranceCardConf.setOnClickListener(this);

		// DBに登録された保険証画像のパスから画像を読み込む
		try {
			// The stored value is parsed as a Uri and its path used as a file path. A missing
			// database row throws inside selectImageInsuranceCard, and the catch below treats that
			// as no image.
			final String imageInsuranceCard = selectImageInsuranceCard(familyData.user_id);
			if (!TextUtils.isEmpty(imageInsuranceCard)) {
				final Uri imageUri = Uri.parse(imageInsuranceCard);
				final File file = new File(imageUri.getPath());
				if (file.exists()) {
					final Bitmap bitmap = BitmapUtil.getImage(imageUri);
					if (bitmap != null) {
						insuranceCardImage.setImageBitmap(bitmap);
						// The stored image is re-encoded into the preview file, so both
						// insuranceCardImageUri and deleteImageUri point at the preview copy
						// rather than at the stored file.
						this.insuranceCardImageUri = deleteImageUri = getInsuranceCardImageFileUri(
								bitmap, String.format(FILENAME_IMAGE_INSURANCE_CARD_CHILD_PREVIEW, familyData.user_id));
					}
				}
			}
		} catch (Exception e) {
			LogEx.d(TAG, Log.getStackTraceString(e));
		}

		if (this.insuranceCardImageUri != null) {
			insuranceCardStatusText.setText(R.string.Common_Change);
			insuranceCardConf.setText(R.string.CheckInsuranceCardImage);
		} else {
			insuranceCardStatusText.setText(R.string.Register);
			insuranceCardConf.setText(R.string.RegisterYourInsuranceCard);
		}

		// For child_flg "0" the card cannot be added or changed: the frame and status label are
		// disabled. The confirm label is hidden when there is no image; otherwise it keeps its
		// listener, so the existing card can still be viewed.
		if ("0".equals(familyData.child_flg)) {
			insuranceCardFrame.setBackgroundResource(R.drawable.shape_image_bg);
			insuranceCardFrame.setOnClickListener(null);
			insuranceCardFrame.setEnabled(false);
			insuranceCardStatusText.setVisibility(View.GONE);

			if (this.insuranceCardImageUri == null) {
				insuranceCardConf.setVisibility(View.GONE);
			} else {
				insuranceCardConf.setText(R.string.CheckInsuranceCardImage);
			}

			imageFileLayout.setOnClickListener(null);
			imageFileLayout.setEnabled(true);
		}

		notekEdit = findViewById(R.id.user_edit_remark);
		profileImage = findViewById(R.id.profile_image);
		profileImage.setOnClickListener(this);

		// url holds Base64 of encrypted bytes. Decoding and then decrypting yields a file path
		// string. The bitmap decoded at full size below only proves the file is a readable image;
		// setProfileImage decodes it again for display.
		if (!TextUtils.isEmpty(familyData.url)) {
			byte[] imgData = Util.decodeBse64(familyData.url);
			if (imgData != null) {
				imgData = Util.decryptByte("CHANGE_ME_KEY_16", imgData);
				if (imgData != null) {
					final String fileName = new String(imgData);
					final Uri imageUri = Uri.parse(fileName);
					final File file = new File(imageUri.getPath());
					if (file.exists()) {
						try {
							final Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(file)));
							if (bitmap != null) {
								profileImage.setImageDrawable(null);
								setProfileImage(fileName);
							}
						} catch (Exception e) {
							LogEx.d(TAG, Log.getStackTraceString(e));
						}
					}
				}
			}
		} else {
			profileImage.setImageDrawable(getResources().getDrawable(R.drawable.profile_account));
		}

		// The delete row is enabled unless PreferenceUtil.isCoronaLinked reports true. For child
		// rows the QR code option is always added, and data transfer is added only under the same
		// condition.
		enableFamilyDeleteButton(!PreferenceUtil.isCoronaLinked(this));

		if ("1".equals(familyData.child_flg)) {
			enableMyQrCode();
			if (!PreferenceUtil.isCoronaLinked(this)) {
				enableDataTransfer();
			}
		}
	}

	/**
	 * 非編集モードに変更
	 */
	private void switchUnEditMode() {
		// Locks every input: listeners are removed, backgrounds cleared and text right-aligned.
		// The save button is made invisible rather than gone so the title bar layout does not
		// shift.
		saveButton.setOnClickListener(null);
		saveButton.setVisibility(View.INVISIBLE);

		calendar = new GregorianCalendar();

		nameTv.setOnClickListener(null);
		nameTv.setBackgroundResource(android.R.color.transparent);
		nameTv.setGravity(Gravity.RIGHT);
		findViewById(R.id.user_name_arrow).setOnClickListener(null);
		findViewById(R.id.user_name_arrow).setVisibility(View.GONE);

		if (Locale.JAPANESE.getLanguage().equals(Common.getLocale(this).getLanguage())) {
			kanaTv.setOnClickListener(null);
			kanaTv.setBackgroundResource(android.R.color.transparent);
			kanaTv.setGravity(Gravity.RIGHT);
			findViewById(R.id.user_kana_arrow).setOnClickListener(null);
			findViewById(R.id.user_kana_arrow).setVisibility(View.GONE);
		}

		sexTv.setOnClickListener(null);
		sexTv.setFocusable(false);
		sexTv.setClickable(false);
		sexTv.setGravity(Gravity.RIGHT);
		// setPadding takes pixels, so these values do not scale with screen density.
		sexTv.setPadding(16, 16, 0, 16);
		sexTv.setBackgroundResource(android.R.color.transparent);

		birthdayTv.setOnClickListener(null);
		birthdayTv.setFocusable(false);
		birthdayTv.setClickable(false);
		birthdayTv.setGravity(Gravity.RIGHT);
		birthdayTv.setPadding(16, 16, 0, 16);
		birthdayTv.setBackgroundResource(android.R.color.transparent);

		bloodTypeTv.setOnClickListener(null);
		bloodTypeTv.setFocusable(false);
		bloodTypeTv.setClickable(false);
		bloodTypeTv.setGravity(Gravity.RIGHT);
		bloodTypeTv.setPadding(16, 16, 0, 16);
		bloodTypeTv.setBackgroundResource(android.R.color.transparent);

		weightEdit = findViewById(R.id.user_edit_weight);
		weightEdit.setFocusable(false);
		weightEdit.setClickable(false);
		weightEdit.setBackgroundResource(android.R.color.transparent);

		heightEdit = findViewById(R.id.user_edit_height);
		heightEdit.setFocusable(false);
		heightEdit.setClickable(false);
		heightEdit.setBackgroundResource(android.R.color.transparent);

		notekEdit = findViewById(R.id.user_edit_remark);
		notekEdit.setFocusable(false);
		notekEdit.setClickable(false);
		notekEdit.setBackgroundResource(android.R.color.transparent);

		// Removing the listener and the camera mark makes the profile photo view-only as well.
		profileImage.setOnClickListener(null);
		findViewById(R.id.shootingMark).setVisibility(View.GONE);
	}

	private void enableMyQrCode() {
		ConstraintLayout root = findViewById(R.id.familyMyQrCode);
		root.setVisibility(View.VISIBLE);

		Button button = root.findViewById(R.id.button);
		button.setText(R.string.Set_MyQRCode);
		button.setTextColor(getResources().getColor(R.color.holo_blue_dark));
		// Sends the whole familyData with key_my_qr_code true. The transfer button sends the same
		// with false, and both results are handled under KEY_REQUEST_MYQR.
		button.setOnClickListener(v -> {
			Intent intent = new Intent(FamilyUserRegistActivity.this, FamilyDataTransferActivity.class);
			intent.putExtra("key_my_qr_code", true);
			intent.putExtra("key_intent_param", familyData);
			startActivityForResult(intent, KEY_REQUEST_MYQR);
		});
	}

	private void enableDataTransfer() {
		ConstraintLayout root = findViewById(R.id.familyDataTransfer);
		root.setVisibility(View.VISIBLE);

		Button button = root.findViewById(R.id.button);
		button.setText(R.string.TakeOverData);
		button.setTextColor(getResources().getColor(R.color.holo_blue_dark));
		button.setOnClickListener(v -> {
			Intent intent = new Intent(FamilyUserRegistActivity.this, FamilyDataTransferActivity.class);
			intent.putExtra("key_my_qr_code", false);
			intent.putExtra("key_intent_param", familyData);
			startActivityForResult(intent, KEY_REQUEST_MYQR);
		});
	}

	/**
	 * With enable true the label and listener are set but visibility is left as the layout or an
	 * earlier call set it; with false the row is hidden.
	 */
	private void enableFamilyDeleteButton(boolean enable) {
		ConstraintLayout root = findViewById(R.id.familyDelete);

		if (enable) {
			Button button = root.findViewById(R.id.button);
			button.setText(R.string.FamilyInformationDel);
			button.setOnClickListener(v -> showConfirmDialog());
		} else {
			root.setVisibility(View.GONE);
		}
	}

	/**
	 * The positive button calls execFamilyUserDeleteApi. commitAllowingStateLoss lets the dialog
	 * be added even after the activity state has been saved, instead of throwing.
	 */
	private void showConfirmDialog() {
		DialogData dialogData = new DialogData();
		dialogData.setMessage(getString(R.string.ResultsImageDeleteConfirm));
		dialogData.setPositiveLabel(getResources().getString(R.string.ResultsImageDeleteConfirmOk),
				(dialog, which) -> execFamilyUserDeleteApi());
		dialogData.setNegativeLabel(getResources().getString(R.string.ResultsImageDeleteConfirmCancel), null);
		dialogData.setCanceled(true);

		final MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(dialogData);
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.add(fragment, null);
		ft.commitAllowingStateLoss();
	}

	/**
	 * 入力チェック
	 */
	private boolean inputCheck(){

		// Every field is checked rather than stopping at the first failure, so all missing fields
		// are marked at once. An empty error string shows the error icon without message text.
		boolean isCheckResult = true;

		// 名前
		nameTv.setError(null);
		String name = nameTv.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            nameTv.setError("");
            isCheckResult = false;
        }

		// フリガナ
		if (Locale.JAPANESE.getLanguage().equals(Common.getLocale(this).getLanguage())) {
			kanaTv.setError(null);
			String kana = kanaTv.getText().toString().trim();
			if (TextUtils.isEmpty(kana)) {
				kanaTv.setError("");
				isCheckResult = false;
			}
		}

		// 性別（未選択時）
		sexTv.setError(null);
        // Sex and birthday count as unset when their label still equals the Common_Unselected
        // string that display() writes for missing values.
        if (getString(R.string.Common_Unselected).equals(sexTv.getText().toString())) {
            sexTv.setError("");
            isCheckResult = false;
        }

		// 生年月日（未選択時）
		birthdayTv.setError(null);
        if (getString(R.string.Common_Unselected).equals(birthdayTv.getText().toString())) {
            birthdayTv.setError("");
            isCheckResult = false;
        }
		return isCheckResult;
	}

	/**
	 * API送信
	 */
	public void execFamilyUserRegistApi() {

		// 誕生日
		familyData.birthdate = Common.toApiDateString(calendar.getTime());
		// 血液型
		familyData.bloodtype = String.valueOf(familyData.bloodtype);
		// 身長
		familyData.height = heightEdit.getText().toString();
		// 体重
		familyData.weight = weightEdit.getText().toString();
		// メモ
		familyData.note = notekEdit.getText().toString();
		// 自分以外を判別
		familyData.child_flg = "1";

		// イメージのURL

        if (dest != null && !TextUtils.isEmpty(dest) && profileImage != null && profileImage.getDrawable() != null) {
            final Bitmap bitmap = ((BitmapDrawable) profileImage.getDrawable()).getBitmap();
            if (bitmap != null) {
                byte[] destData = Util.encryptByte("CHANGE_ME_KEY_16", BitmapUtil.getBytes(bitmap));
                String dataUrl = "";
                if (destData != null) {
                    dataUrl = Util.encodeBase64(destData);
                }
                familyData.url = dataUrl;
            }
        }

		if (isImageDelete) {
			familyData.url = "";
		}

		// An empty string tells the API there is no card image; otherwise the path of the current
		// preview uri is sent.
		if (this.insuranceCardImageUri != null) {
			familyData.image_insurance_card = this.insuranceCardImageUri.getPath();
		} else {
			familyData.image_insurance_card = "";
		}

		new FamilyUserRegistApi(this, this, false).execFamilyUserRegistApi(familyData, false);
	}

	/**
	 * API成功時の処理
	 */
	@Override
	public void familyUserRegistApiSuccessful(FamilyData data) {
		// The server response replaces familyData. Its url is turned into a local thumbnail path
		// using the newly assigned id before the row is stored.
		familyData = data;
		familyData.url = FileUtil.convThumbFilePath(FamilyUserRegistActivity.this, familyData.id, familyData.url);
	  	if (this.insuranceCardImageUri != null) {
			// The final card file is written from the preview before deleteImagePreviewFile(true)
			// removes the preview; reversing these steps would leave nothing to copy.
			familyData.image_insurance_card = getInsuranceCardImageFileUri().getPath();
		}
		final List<FamilyData> updateList = new ArrayList<>();
		updateList.add(familyData);
		Common.insertFamilyInfo(this, updateList);
		deleteImagePreviewFile(true);
		setResult(RESULT_OK);
		finish();
	}

	/**
	 * Same field gathering as execFamilyUserRegistApi, but child_flg is kept as loaded. The
	 * success callback receives no data, so the local row is written from familyData itself.
	 */
	public void execUserApi() {

		// 誕生日
		familyData.birthdate = Common.toApiDateString(calendar.getTime());
		// 血液型
		familyData.bloodtype = String.valueOf(familyData.bloodtype);
		// 身長
		familyData.height = heightEdit.getText().toString();
		// 体重
		familyData.weight = weightEdit.getText().toString();
		// メモ
		familyData.note = notekEdit.getText().toString();

		// イメージのURL
        if (dest != null && !TextUtils.isEmpty(dest) && profileImage != null && profileImage.getDrawable() != null) {
            final Bitmap bitmap = ((BitmapDrawable) profileImage.getDrawable()).getBitmap();
            if (bitmap != null) {
                byte[] destData = Util.encryptByte("CHANGE_ME_KEY_16", BitmapUtil.getBytes(bitmap));
                String dataUrl = "";
                if (destData != null) {
                    dataUrl = Util.encodeBase64(destData);
                }
                familyData.url = dataUrl;
            }
        }

		if (isImageDelete) {
			familyData.url = "";
		}

		if (this.insuranceCardImageUri != null) {
			familyData.image_insurance_card = this.insuranceCardImageUri.getPath();
		} else {
			familyData.image_insurance_card = "";
		}

		userApi = new UserApi(this, this, false);
		userApi.execUserApi(familyData);
	}

	@Override
	public void userApiSuccessful() {
		// updateFamilyInfo already sets the result and calls finish(); finish() does not stop this
		// method, so the preview is still deleted afterwards, once the final card file has been
		// written.
		updateFamilyInfo();
		deleteImagePreviewFile(true);
		setResult(RESULT_OK);
		finish();
	}

	public void execFamilyUserDeleteApi() {
		new FamilyDeleteApi(this, this, false).execFamilyUserDeleteApi(familyData.id, false);
	}

	@Override
	public void familyDeleteApiSuccessful() {
		// Removes the decrypted profile photo file, the local row by numeric id, and both card
		// image files, then returns RESULT_OK so the caller can refresh.
		deleteThumData();
		deleteFamilyInfo();
		deleteImageFile();
		setResult(RESULT_OK);
		finish();
	}

	/**
	 * 日時ピッカー登録処理
	 */
	private DatePickerDialog.OnDateSetListener mDateSetListen = new DatePickerDialog.OnDateSetListener() {
		// monthOfYear is zero-based, as is Calendar, so it passes through unchanged. Updating
		// familyData.birthdate here lets compare() see the change before saving.
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			calendar.set(year, monthOfYear, dayOfMonth);
			final Date date = calendar.getTime();
			familyData.birthdate = Common.toApiDateString(date);
			birthdayTv.setText(familyData.birthdate);
		}
	};

		@Override
	public boolean dispatchTouchEvent(MotionEvent evt){
		// Any touch anywhere hides the keyboard and moves focus to the main layout before normal
		// dispatch, so edit fields lose focus whenever the user taps outside them.
		inputMethodManager.hideSoftInputFromWindow(mainLayout.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		mainLayout.requestFocus();
		return super.dispatchTouchEvent(evt);
	}

	/**
	 * 端末のメインメモリが少なくなった時に、呼び出されます。
	 * kill前に、呼び出されるとは限らない
	 */
	@Override
	public void onLowMemory() {
		super.onLowMemory();
		System.gc(); // ガベージ・コレクションの実行
		System.gc(); // ガベージ・コレクションを二度実行
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		switch (requestCode) {
			case REQUEST_CROP_IMAGE:
				// A cancelled capture leaves the pre-created camera target behind, so it is
				// deleted here. For a cancelled picker the uri is usually null and nothing
				// happens.
				if (resultCode != RESULT_OK){
					if (imageCaptureUri != null) {
						getContentResolver().delete(imageCaptureUri, null, null);
						imageCaptureUri = null;
					}
					break;
				}
				// The picker returns the chosen document in getData(); the camera returns no data,
				// so the uri set in callCamera is kept.
				imageCaptureUri = (intent != null && intent.getData() != null) ? intent.getData() : imageCaptureUri;
				final Intent data = new Intent(FamilyUserRegistActivity.this, CropImageActivity.class);
				data.putExtra("source.uri", imageCaptureUri);
				data.putExtra("image_file_name", familyData.team_id.concat(".png"));
				startActivityForResult(data, REQUEST_CROP_PICK);
				break;
			case REQUEST_CROP_PICK:
				if (resultCode == RESULT_OK) {
					// requireNonNull throws if the crop screen returns RESULT_OK without extras.
					// Setting dest is what later makes the exec methods encode the new photo.
					imageUri = Objects.requireNonNull(intent.getExtras()).getParcelable("crop.image.uri");
					if (imageUri != null) {
						dest = imageUri.getPath();
					}

					final Bitmap bitmap = BitmapUtil.resizeBitmap(this, imageUri);
					profileImage.setImageDrawable(null);
					profileImage.setImageBitmap(bitmap);
				}

				// The source is deleted only when it is not a document uri, so a camera temp file
				// is removed while a file picked from the gallery is left alone.
				if (!DocumentsContract.isDocumentUri(this, imageCaptureUri)) {
					FileUtil.deleteContentResolverFile(this, imageCaptureUri);
				}

				imageCaptureUri = null;
				// The flags are set after any crop result, so compare() reports a change even when
				// the crop was cancelled.
				isImageDelete = false;
				isImageSave = true;
				break;
			case KEY_REQUEST_MYQR:
				// When the transfer screen reports a full takeover, its message and flag are
				// passed on to this screen's caller and this screen closes.
				if (resultCode == RESULT_OK && intent != null) {
					final boolean takeOverAllData = intent.getBooleanExtra("familyUserTakeoverFlg", false);
					if (takeOverAllData) {
						Intent resultIntent = new Intent();
						resultIntent.putExtra("message", intent.getStringExtra("message"));
						resultIntent.putExtra("familyUserTakeoverFlg", true);
						setResult(RESULT_OK, resultIntent);
						finish();
					}
				}
				break;
			case REQUEST_INSURANCE_CARD_IMAGE:
				if (resultCode == RESULT_OK) {
					// The gallery returns the image in getData(). The camera returns no data and
					// has already written to the uri set in callCameraForInsuranceCard.
					if (intent != null && intent.getData() != null) {
						this.insuranceCardImageUri = intent.getData();
					}
					final Bitmap bitmap = BitmapUtil.resizeBitmap(this, this.insuranceCardImageUri);
					insuranceCardImage.setImageBitmap(bitmap);
					insuranceCardStatusText.setText(R.string.Common_Change);
					insuranceCardConf.setText(R.string.CheckInsuranceCardImage);
				}
				// Runs whatever the result code. It decodes the current uri, corrects EXIF
				// rotation on N and later, and rewrites the image to the preview file. A null
				// bitmap or any exception clears the uri, so no card counts as registered.
				try {
					Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), this.insuranceCardImageUri);
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						bitmap = rotateImageIfRequired(bitmap, this.insuranceCardImageUri);
					}
					if (bitmap != null) {
						this.insuranceCardImageUri = getInsuranceCardImageFileUri(bitmap,
										String.format(FILENAME_IMAGE_INSURANCE_CARD_CHILD_PREVIEW, familyData.user_id));
						this.isinsuranceCardImageUpdate = true;
						this.isinsuranceCardImageDelete = false;
					} else {
						this.insuranceCardImageUri = null;
						this.isinsuranceCardImageUpdate = false;
					}
				} catch (Exception e) {
					LogEx.d(TAG, Log.getStackTraceString(e));
					this.insuranceCardImageUri = null;
					this.isinsuranceCardImageUpdate = false;
				}
				break;
			default:
				break;

		}
	}

	/**
     * プロフィール画像を設定する
     * @param imageUrl ファイルの場所
     */
	private void setProfileImage(String imageUrl) {
		// An empty path, a missing file or an undecodable image all fall back to the default
		// drawable and clear isImageEidt; the delete menu item relies on this by passing "".
		if (!TextUtils.isEmpty(imageUrl)) {
			final File file = new File(imageUrl);
			if (file.exists()) {
				final Bitmap bitmap = Common.getImageBitmap(profileImage.getContext().getApplicationContext(), imageUrl, 300);
				if (bitmap != null) {
					isImageEidt = true;
					profileImage.setImageBitmap(bitmap);
					return;
				}
			}
		}
		isImageEidt = false;
		profileImage.setImageDrawable(getResources().getDrawable(R.drawable.profile_account));
	}

	/**
	 * サムネイルファイル削除
	 */
	public void deleteThumData() {
		try {
			final String imgData = familyData.url;
			// Skipped when url is empty or id is "0". A non-numeric id throws into the catch,
			// which also skips the drawable reset below.
			if (!TextUtils.isEmpty(imgData) && Integer.parseInt(familyData.id) != 0) {
				byte[] imageEncode = Util.decodeBse64(imgData);

				if (imageEncode != null) {
					imageEncode = Util.decryptByte("CHANGE_ME_KEY_16", imageEncode);
					if (imageEncode != null) {
						final String filepath = new String(imageEncode);
						final Uri imageUri = Uri.parse(filepath);
						final File file = new File(imageUri.getPath());
						if (file.exists()) {
							file.delete();
							familyData.url = "";
							isImageDelete = true;
						}
					}
				}
			}

			// Reached whether or not a file was found, so the view always shows the default image
			// after a successful pass.
			isImageEidt = false;
			profileImage.setImageDrawable(getResources().getDrawable(R.drawable.profile_account));
		} catch (Exception e) {
			LogEx.d(TAG, Log.getStackTraceString(e));
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes the enlarged card overlay if it is open. Otherwise it goes through
		// showSaveDialog; other keys return false without calling super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (photoViewFrameLayout != null && photoViewFrameLayout.getVisibility() == View.VISIBLE) {
                enablePhotoViewFrameLayout(false);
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
			case R.id.img_back:
				showSaveDialog();
				break;
			case R.id.photoViewRoot:
				enablePhotoViewFrameLayout(false);
				break;
			case R.id.insuranceCardImageFileLayout:
			case R.id.insuranceCardStatusText: // 保険証の項目「変更」
				// When permissions are missing, checkPermission starts a request and returns
				// false. The dialog is not shown, and the user must tap again after granting.
				if (checkPermission()) {
					showInsuranceCardSelectDialog();
				}
				break;
			case R.id.insuranceCardConf:
				if (this.insuranceCardImageUri != null) {
					setPictureInfoPhotoView();
					enablePhotoViewFrameLayout(true);
				} else {
					if (checkPermission()) {
						showInsuranceCardSelectDialog();
					}
				}
				break;
			case R.id.new_save_button:
				// Validation runs before the connectivity check, so invalid input never reaches
				// the network. isUpdate then picks the update API or the register API.
				if (!inputCheck()) { return; }

				if (checkConnected()) {
					if (isUpdate) {
						execUserApi();
					} else {
						execFamilyUserRegistApi();
					}
				}
				break;
			case R.id.profile_image:
				if (checkPermission()) {
					String[] types = getResources().getStringArray(R.array.photoActionItemsType02);
					// The type01 item array is used once a photo is shown or newly chosen, and
					// type02 otherwise. Index 0 opens the document picker (request 2), index 1 the
					// camera, and index 2 clears the photo and marks it for deletion.
					if (isImageEidt || isImageSave) {
						types = getResources().getStringArray(R.array.photoActionItemsType01);
					}
					new AlertDialog.Builder(this)
							.setTitle(R.string.Set_ChangeProfilePhoto)
							.setPositiveButton(R.string.ComCancel, null)
							.setItems(types, (dialog, which) -> {
								switch (which) {
									case 0: requestTakePicture(2); break;
									case 1: requestTakePicture(1); break;
									case 2:
										setProfileImage("");
										isImageDelete = true;
										break;
									default: break;
								}
							}).show();
				}
				break;
			case R.id.user_name_text:
			case R.id.user_name_arrow:
				final View view_name_input_dialog =
						LayoutInflater.from(this).inflate(R.layout.view_name_input_dialog, null);
				final EditText editName1 = view_name_input_dialog.findViewById(R.id.user_edit_name_1);
				final EditText editName2 = view_name_input_dialog.findViewById(R.id.user_edit_name_2);
				editName1.setText(familyData.lastname);
				editName2.setText(familyData.firstname);
				new AlertDialog.Builder(this)
						.setTitle(getString(R.string.FullName))
						.setView(view_name_input_dialog)
						.setPositiveButton(R.string.OK, (dialog, which) -> {
							// OK writes the names straight into familyData and the label; cancel
							// leaves both untouched.
							familyData.lastname = editName1.getText().toString();
							familyData.firstname = editName2.getText().toString();
							nameTv.setText(String.format("%s %s", familyData.lastname, familyData.firstname));
						})
						.setNegativeButton(R.string.ComCancel, null).show();
				break;
			case R.id.user_kana_text:
			case R.id.user_kana_arrow:
				final View view_kana_input_dialog =
						LayoutInflater.from(this).inflate(R.layout.view_kana_input_dialog, null);
				final EditText editKana1 = view_kana_input_dialog.findViewById(R.id.user_edit_kana_1);
				final EditText editKana2 = view_kana_input_dialog.findViewById(R.id.user_edit_kana_2);
				editKana1.setText(familyData.lastkana);
				editKana2.setText(familyData.firstkana);
				new AlertDialog.Builder(this)
						.setTitle(String.format("%s（%s）", getString(R.string.FullName), getString(R.string.Kana)))
						.setView(view_kana_input_dialog)
						.setPositiveButton(R.string.OK, (dialog, which) -> {
							familyData.lastkana = editKana1.getText().toString();
							familyData.firstkana = editKana2.getText().toString();
							kanaTv.setText(String.format("%s %s", familyData.lastkana, familyData.firstkana));
						})
						.setNegativeButton(R.string.ComCancel, null).show();
				break;
			case R.id.user_gender_select:
				final String[] sexList = getResources().getStringArray(R.array.array_gender);
				new AlertDialog.Builder(FamilyUserRegistActivity.this)
						.setTitle(R.string.Sex)
						.setPositiveButton(R.string.ComCancel, null)
						.setItems(sexList, (dialog, which) -> {
							sexTv.setText(sexList[which]);
							// Stored codes are one-based, so the first entry is stored as "1" and
							// the second as "2", matching what getSex maps back to labels.
							familyData.sex = String.valueOf(which + 1);
						}).show();
				break;
			case R.id.user_birthday_select:
				// The picker opens on calendar, which display() set from the stored birthdate or
				// to 1970-01-01 when none exists.
				new DatePickerDialog(this,
						R.style.SpinnerDatePickerStyle, mDateSetListen,
						calendar.get(Calendar.YEAR),
						calendar.get(Calendar.MONTH),
						calendar.get(Calendar.DATE)).show();
				break;
			case R.id.user_blood_type_select:
				final String[] bloodTypeList = getResources().getStringArray(R.array.array_blood_type);
				new AlertDialog.Builder(FamilyUserRegistActivity.this)
						.setTitle(R.string.Bloodtype)
						.setPositiveButton(R.string.ComCancel, null)
						.setItems(bloodTypeList, (dialog, which) -> {
							bloodTypeTv.setText(bloodTypeList[which]);
							// Blood type codes are zero-based indexes into array_blood_type;
							// getBloodType turns them back into labels through the blood_type xml
							// map.
							familyData.bloodtype = String.valueOf(which);
						}).show();
				break;
		}
	}

	/**
	 * 写真や画像を取得（1: カメラ、それ以外: 画像選択）
	 */
	private void requestTakePicture(int request) {
		// Sets PreferenceUtil's opening-external-app flag before either launch; 1 opens the camera
		// and any other value opens the document picker.
		PreferenceUtil.setOpeningExternalAppFlag(this, true);

		if(request == 1)	{
			callCamera();
		} else {
			doPictureSelect();
		}
	}

	private void callCamera() {
		// 本体に写真を保存するために、Android の標準アプリの機能を使う
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			final String assetDir = "mysos";
			final File path = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
			final File dir = new File(path, assetDir);
			dir.mkdirs();
			imageCaptureUri = FileProvider.getUriForFile(this,
					"net.elrivex.mysos.provider",
					new File(dir.getPath(), "mysos_temp_image.png"));
		} else {
			final File file = Common.getOutputFileName(this, "mysos_temp_image.png");
			if (file == null) { return; }
			imageCaptureUri = Uri.fromFile(file);
		}
		final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, imageCaptureUri);

		// When no camera app resolves, a toast is shown and imageCaptureUri is left pointing at
		// the unused target.
		final ComponentName cn = intent.resolveActivity(getPackageManager());
		if (cn == null) {
			Toast.makeText(this, R.string.noApplications, Toast.LENGTH_SHORT).show();
		} else {
			startActivityForResult(intent, REQUEST_CROP_IMAGE);
		}
	}

	private void doPictureSelect() {
		// Uses the same request code as the camera, so picked images also pass through
		// CropImageActivity.
		Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("image/*");
		startActivityForResult(intent, REQUEST_CROP_IMAGE);
	}

	/**
	 * 被保険者証のURIを取得する
	 */
	private Uri getInsuranceCardImageFileUri() {
		// Commit-time copy: reads the current preview, rotates it on N and later, and writes it
		// under the final non-preview name. The preview was written by Bitmap.compress, which
		// stores no EXIF orientation, so the rotation leaves it unchanged. Returns null on any
		// failure.
		try {
			Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), this.insuranceCardImageUri);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				bitmap = rotateImageIfRequired(bitmap, this.insuranceCardImageUri);
			}
			if (bitmap != null) {
				return getInsuranceCardImageFileUri(bitmap,
						String.format(FILENAME_IMAGE_INSURANCE_CARD_CHILD, familyData.user_id));
			}
		} catch (Exception e) {
			LogEx.d(TAG, Log.getStackTraceString(e));
		}
		return null;
	}

	/**
	 * 被保険者証のURIを取得する
	 */
	@Nullable
	public Uri getInsuranceCardImageFileUri(Bitmap bitmap, String name) {

		// The file path is wrapped in a FileProvider content uri only so the content resolver can
		// open an output stream. The bitmap is written as JPEG at quality 100, and null is
		// returned if the stream cannot be opened.
		Uri insuranceCardImageFileUri = null;

		final Uri imageUri = Uri.fromFile(createImageFile(name));
		if (imageUri != null) {
			insuranceCardImageFileUri = FileProvider.getUriForFile(this,
					"net.elrivex.mysos.provider", new File(imageUri.getPath()));
			if (insuranceCardImageFileUri == null) {
				return null;
			}

			OutputStream out = null;
            try {
                out = getContentResolver().openOutputStream(insuranceCardImageFileUri);
                if (out != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            } catch (FileNotFoundException | NullPointerException e) {
                return null;
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
			insuranceCardImageFileUri = imageUri;
		}
		return insuranceCardImageFileUri;
	}

	/**
	 * プロフィールを表示。
	 */
	private void display() {
		// The name is trimmed so that two blank parts give "", which inputCheck rejects. The kana
		// is not trimmed here; inputCheck trims it before testing.
		nameTv.setText(String.format("%s %s", familyData.lastname, familyData.firstname).trim());
		kanaTv.setText(String.format("%s %s", familyData.lastkana, familyData.firstkana));
		sexTv.setText(getSex(familyData.sex));

		final String dateStr = familyData.birthdate;
		// An empty birthdate shows the Unselected label and sets the calendar to 1970-01-01; month
		// 0 is January. Otherwise the stored text is parsed as yyyy/MM/dd.
		if (!dateStr.equals("")) {
			birthdayTv.setText(dateStr);
			calendar = Util.getCalendarDateFormat("yyyy/MM/dd", familyData.birthdate);
		} else {
			birthdayTv.setText(getString(R.string.Common_Unselected));
			calendar.set(1970, 0, 1);
		}

		bloodTypeTv.setText(getBloodType(familyData.bloodtype));

		heightEdit.setText(familyData.height);
		final int heightLength = heightEdit.getText().toString().length();
		// Puts the cursor at the end of the restored text so typing appends rather than inserts.
		heightEdit.setSelection(heightLength);
		weightEdit.setText(familyData.weight);
		final int weightLength = weightEdit.getText().toString().length();
		weightEdit.setSelection(weightLength);
		notekEdit.setText(familyData.note);

	}

	/**
	 * Copies familyData into a DTO and updates the local row. The card path is set only when a
	 * card uri exists; otherwise the DTO keeps its default. finish() runs even when the update
	 * throws, but RESULT_OK is set only on success.
	 */
	private void updateFamilyInfo() {
		try {
			final FamilyInfoDto updateEntity = new FamilyInfoDto();
			updateEntity.setId(familyData.id);
			updateEntity.setUserId(familyData.user_id);
			updateEntity.setTeamId(familyData.team_id);
			updateEntity.setLastName(familyData.lastname);
			updateEntity.setFirstName(familyData.firstname);
			updateEntity.setLastKana(familyData.lastkana);
			updateEntity.setFirstKana(familyData.firstkana);
			updateEntity.setSex(familyData.sex);
			updateEntity.setBirthdate(familyData.birthdate);
			updateEntity.setBloodType(familyData.bloodtype);
			updateEntity.setHeight(familyData.height);
			updateEntity.setWeight(familyData.weight);
			updateEntity.setNote(familyData.note);
			updateEntity.setChildFlg(familyData.child_flg);
			updateEntity.setUrl(FileUtil.convThumbFilePath(this, familyData.id, familyData.url));
            if (this.insuranceCardImageUri != null) {
				updateEntity.setImageInsuranceCard(getInsuranceCardImageFileUri().getPath());
            }
			final List<FamilyInfoDto> list = new ArrayList<>();
			list.add(updateEntity);
			mySosDb.updateFamilyInfo(list);
			setResult(RESULT_OK);
		} catch (Exception e) {
			LogEx.d(TAG,  Log.getStackTraceString(e));
		}
		finish();
	}

	/**
	 * 家族情報をDBから削除
	 */
	private void deleteFamilyInfo() {
		try {
			final List<Integer> list = new ArrayList<>();
			// The id must parse as an integer; if it does not, the exception is logged and the
			// local row stays.
			list.add(Integer.parseInt(familyData.id));
			mySosDb.deleteFamilyInfoTeamId(list);
			setResult(RESULT_OK);
		} catch (Exception e) {
			LogEx.d(TAG,  Log.getStackTraceString(e));
		}
	}

	/**
	 * ユーザIDに紐付いている、家族情報の取得（FamilyInfoDto）
     * 保険証画像パス取得用に使用
	 *
	 * @param userId ユーザーID
	 * @return 保険証画像パス情報
	 */
	private String selectImageInsuranceCard (String userId) {
		// A null dto throws here; the only caller catches it and shows no card image.
		FamilyInfoDto dto = mySosDb.findFamilyInfoByUserId(userId);
		return dto.getImageInsuranceCard();
	}

	/**
	 * 入力内容や画像が変更されていないか
	 *
	 * @return true(変更なし) or false(変更あり)
	 */
	private boolean compare() {

		// Any differing field makes the method return false (changed). height, weight and note are
		// compared as held in familyData, which only the exec methods refresh from the edit
		// fields.
		if (!cpFamilyData.lastname.equals(familyData.lastname)) {
			return false;
		}
		if (!cpFamilyData.firstname.equals(familyData.firstname)) {
			return false;
		}
		if (!cpFamilyData.lastkana.equals(familyData.lastkana)) {
			return false;
		}
		if (!cpFamilyData.firstkana.equals(familyData.firstkana)) {
			return false;
		}
		if (!cpFamilyData.sex.equals(familyData.sex)) {
			return false;
		}
		if (!cpFamilyData.birthdate.equals(familyData.birthdate)) {
			return false;
		}
		if (!cpFamilyData.bloodtype.equals(familyData.bloodtype)) {
			return false;
		}
		if (!cpFamilyData.height.equals(familyData.height)) {
			return false;
		}
		if (!cpFamilyData.weight.equals(familyData.weight)) {
			return false;
		}
		if (!cpFamilyData.note.equals(familyData.note)) {
			return false;
		}

		if(isImageSave) {
			// プロフィール写真の画像を選択するかの判断
			return false;
		}

		if (isImageDelete) {
			return false;
		}

		if (isinsuranceCardImageUpdate) {
			// 保険証画像の画像を選択するかの判断
			return false;
		}

		if (isinsuranceCardImageDelete) {
			// 保険証画像の画像を削除を選択するかの判断
			return false;
		}

		return true;
	}

	/**
	 * 戻るアラートダイアログ
	 */
	private void showSaveDialog(){
		// The preview file is removed only when the screen is actually left.
		if (!compare()) {
			// With unsaved changes the user must confirm. Confirming deletes the preview without
			// committing and leaves; cancel keeps the screen.
			new AlertDialog.Builder(this)
					.setTitle(getString(R.string.FamilyInformationDel2))
					.setMessage(getString(R.string.Common_NotSavedMassege))
					.setPositiveButton(getString(R.string.Common_endButtonTitle), (dialog, which) -> {
						deleteImagePreviewFile(false);
						finish();
					})
					.setNegativeButton(getString(R.string.ComCancel), null)
					.show();
		}else {
			deleteImagePreviewFile(false);
			finish();
		}
	}

	/**
	 * sex値 を性別文字列へ変換
	 *
	 * @param sex sex値
	 * @return 性別文字列
	 */
	private String getSex(String sex) {
		String ret = getString(R.string.Common_Unselected);
		// "1" maps to Man and "2" to Woman; any other code shows Unselected.
		switch (sex) {
		case "1":
			ret = getString(R.string.Man);
			break;
		case "2":
			ret = getString(R.string.Woman);
			break;
		default:
			break;
		}
		return ret;
	}

	/**
	 * ABOコードを文字列に変換
	 *
	 * @param value ABOコード
	 * @return ABOコードを文字列に変換した値
	 */
	private String getBloodType(String value) {
		if (TextUtils.isEmpty(value)) {
			return getString(R.string.Common_Unselected);
		}

		// Reads key-value pairs from res/xml/blood_type. For example, a stored "0" becomes the
		// label mapped to that code there; an empty or unknown code shows Unselected.
		final Bundle bloodTypeMap = GetResourcesKeyValue.getResourcesExtras(getResources(), R.xml.blood_type);

		final String src = GetResourcesKeyValue.convCodeToChar(bloodTypeMap, value);
		if (TextUtils.isEmpty(src)) {
			return getString(R.string.Common_Unselected);
		}

		return src;
	}

	private boolean checkPermission() {
		// Both camera and storage must already be granted. Otherwise both are requested under code
		// 0, and false tells the caller to do nothing for now.
		if (Common.checkCameraPermission(this) && Common.checkStoragePermission(this)) {
			return true;
		}

		String[] permissions = new String[]{Manifest.permission.CAMERA, Common.PERMISSION_STORAGE};
		requestPermissions(permissions, 0);
		return false;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Result index 0 is the camera and index 1 is storage, matching the request order. Fewer
		// than two results, such as an interrupted request, sets both flags. The dialogs appear in
		// onResume, after the system permission dialog closes.
		if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
			// nop
		} else if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_DENIED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
			mCameraRequired = true;
		} else if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_DENIED) {
			mStorageRequired = true;
		} else {
			mCameraRequired = true;
			mStorageRequired = true;
		}
	}

	private void showCameraRequiredDialog() {
		DialogData dialogData = new DialogData();
		dialogData.setTitle(getString(R.string.SettingTitle_Camera));
		dialogData.setMessage(getString(R.string.Common_CameraAlertMessage));
		dialogData.setPositiveLabel(getResources().getString(R.string.Common_Set),
				(dialog, which) -> openSettings());
		dialogData.setNegativeLabel(getResources().getString(R.string.Common_Notset), null);
		// Neither back nor an outside tap dismisses it; the user must choose to open settings or
		// not.
		dialogData.setCanceled(false);

		final MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(dialogData);
		fragment.setCancelable(false);
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.add(fragment, null);
		ft.commitAllowingStateLoss();
	}

	private void showStorageRequiredDialog() {
		DialogData dialogData = new DialogData();
		dialogData.setTitle(getString(R.string.SettingTitle_Storage));
		dialogData.setMessage(getString(R.string.Common_StorageAlertMessage));
		dialogData.setPositiveLabel(getResources().getString(R.string.Common_Set),
				(dialog, which) -> openSettings());
		dialogData.setNegativeLabel(getResources().getString(R.string.Common_Notset), null);
		dialogData.setCanceled(false);

		final MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(dialogData);
		fragment.setCancelable(false);
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.add(fragment, null);
		ft.commitAllowingStateLoss();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each flag is cleared right after its dialog is shown, so a denial produces the dialog
		// only once.
		if (mCameraRequired) {
			showCameraRequiredDialog();
			mCameraRequired = false;
		}

		if (mStorageRequired) {
			showStorageRequiredDialog();
			mStorageRequired = false;
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Only non-null uris are stored; onCreate checks containsKey before reading them back.
		if (imageCaptureUri != null) {
			outState.putParcelable(KEY_IMAGE_CAPTURE_URI, imageCaptureUri);
		}
		if (insuranceCardImageUri != null) {
			outState.putParcelable(KEY_INSURANCE_CARD_IMAGE_CAPTURE_URI, insuranceCardImageUri);
		}
	}

	/**
	 * 新しいインテント受信時、データ引き継ぎ完了であればメッセージを表示する。
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// When the activity receives an intent carrying the takeover flag set to true, it shows
		// the attached message. OK finishes with RESULT_OK.
		if (intent != null && intent.hasExtra("familyUserTakeoverFlg")) {
			final boolean takeOverAllData = Objects.requireNonNull(intent.getExtras()).getBoolean("familyUserTakeoverFlg", false);
			if (takeOverAllData) {
				DialogData dialogData = new DialogData();
				dialogData.setMessage(intent.getStringExtra("message"));
				dialogData.setPositiveLabel(getResources().getString(R.string.OK), (dialog, which) -> {
					setResult(RESULT_OK);
					finish();
				});
				dialogData.setCanceled(true);

				final MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(dialogData);
				fragment.setCancelable(true);
				FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
				ft.add(fragment, null);
				ft.commitAllowingStateLoss();
			}
		}
	}

	/**
	 * サーバー接続の確認
	 * @return true(接続可能) or false(接続不可)
	 */
	private boolean checkConnected() {
		// Offline, the alert cannot be cancelled and its OK closes the screen, so unsaved edits
		// are dropped.
		if (!Util.isConnected(this)) {
			final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
			builder.setMessage(getString(R.string.SysServerErr) + "\n" + getString(R.string.SysWave));
			builder.setPositiveButton(R.string.OK, (dialog, which) -> finish());
			builder.setCancelable(false);
			builder.show();
			return false;
		}
		return true;
	}

	/**
	 * 保険証画像の拡大画像表示
	 */
	private void setPictureInfoPhotoView() {
		try {
			photoViewFrameLayout = findViewById(R.id.photoViewFrameLayout);
			((LinearLayout) photoViewFrameLayout.findViewById(R.id.photoViewRoot)).setOnClickListener(this);
			final PhotoView photoView = photoViewFrameLayout.findViewById(R.id.photoView);
			photoView.setImageDrawable(null);
			if (photoViewAttacher != null) {
				photoViewAttacher = new PhotoViewAttacher(photoView);
			}

			// load the image
			final Bitmap bitmap = BitmapUtil.getImage(this.insuranceCardImageUri);
			photoView.setImageBitmap(bitmap);
		} catch (Exception e) {
			LogEx.d(TAG, Log.getStackTraceString(e));
		}
	}

	/**
	 * PhotoViewFrameLayoutの表示・非表示切り替え
	 * @param enabled true（表示） or false（非表示）
	 */
	private void enablePhotoViewFrameLayout(boolean enabled) {
		// Does nothing before the overlay has been looked up in setPictureInfoPhotoView.
		if (photoViewFrameLayout != null) {
			photoViewFrameLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * On N and later the file goes in the app-specific pictures/mysos folder, falling back to
	 * Common.getOutputFileName if that folder cannot be created. Earlier versions always use the
	 * fallback, which can return null.
	 */
	private File createImageFile(String name) {
		File file;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			// アプリ専用の画像フォルダを作成する
			final String assetDir = "mysos";
			final File path = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
			final File dir = new File(path, assetDir);
			dir.mkdirs();

			if (dir.exists()) {
				file = new File(dir.getPath(), name);
			} else {
				file = Common.getOutputFileName(this, name);
			}
		} else {
			file = Common.getOutputFileName(this, name);
		}
		return file;
	}

	/**
	 * 被保険者証画像登録選択ダイアログ表示
	 */
	private void showInsuranceCardSelectDialog() {
		DialogData dialogData = new DialogData();
		dialogData.setTitle(getString(R.string.Common_RegisterImage));
		if (this.insuranceCardImageUri == null) {
			dialogData.setItems(getResources().getStringArray(R.array.dialog_menu_register), insuranceCardSelectListener_Add);
		} else {
			dialogData.setItems(getResources().getStringArray(R.array.dialog_menu_change), insuranceCardSelectListener_Update);
		}
		dialogData.setPositiveLabel(getString(R.string.ComCancel), null);
		dialogData.setCanceled(true);

		final MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(dialogData);
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.add(fragment, null);
		ft.commitAllowingStateLoss();
	}

	/**
	 * 被保険者証 登録・変更 ダイアログ操作
	 */
	private DialogInterface.OnClickListener insuranceCardSelectListener_Add = (dialog, which) -> {
        // Item indexes follow the order of dialog_menu_register: 0 opens the gallery and 1 the
        // camera. The update listener adds index 2, which deletes the card.
        PreferenceUtil.setOpeningExternalAppFlag(this, true);
        switch (which) {
			case 0:
				callGallery();
				break;
			case 1:
				callCameraForInsuranceCard();
				break;
			default: break;
		}
	};

	private DialogInterface.OnClickListener insuranceCardSelectListener_Update = (dialog, which) -> {
        PreferenceUtil.setOpeningExternalAppFlag(this, true);
        switch (which) {
            case 0:
                callGallery();
                break;
            case 1:
                callCameraForInsuranceCard();
                break;
            case 2:
                deleteInsuranceCardImageFile();
                break;
            default: break;
        }
    };

    private void callGallery() {
	    // Restricted to local documents. The result returns under REQUEST_INSURANCE_CARD_IMAGE and
	    // is not cropped.
	    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(intent, REQUEST_INSURANCE_CARD_IMAGE);
    }
	private void callCameraForInsuranceCard() {
        // 本体に写真を保存するために、Android の標準アプリの機能を使う
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final String assetDir = "mysos";
            final File path = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            final File dir = new File(path, assetDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
			// The camera writes straight into the preview file, so insuranceCardImageUri is
			// replaced before launch; if no camera app resolves, it keeps pointing at a file that
			// may not exist.
			insuranceCardImageUri = FileProvider.getUriForFile(this,
                    "net.elrivex.mysos.provider",
                    new File(dir.getPath(), String.format(FILENAME_IMAGE_INSURANCE_CARD_CHILD_PREVIEW, familyData.user_id)));
        } else {
			final File file = Common.getOutputFileName(this, String.format(FILENAME_IMAGE_INSURANCE_CARD_CHILD_PREVIEW, familyData.user_id));
            if (file == null) { return; }
			insuranceCardImageUri = Uri.fromFile(file);
        }
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, insuranceCardImageUri);

        final ComponentName cn = intent.resolveActivity(getPackageManager());
        if (cn == null) {
            Toast.makeText(this, R.string.noApplications, Toast.LENGTH_SHORT).show();
        } else {
            startActivityForResult(intent, REQUEST_INSURANCE_CARD_IMAGE);
        }
    }

    /**
     * The FileDescriptor constructor of android.media.ExifInterface needs API 24, which is why
     * callers check for N first. Orientation 3 rotates 180°, 6 rotates 90° and 8 rotates 270°;
     * other values return the bitmap as is. Any exception returns null, which callers treat as
     * failure.
     */
    public Bitmap rotateImageIfRequired(Bitmap bitmap, Uri selectedImage) {
        try {
            ParcelFileDescriptor parcelFileDescriptor =
                    getContentResolver().openFileDescriptor(selectedImage, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();

            ExifInterface ei = new ExifInterface(fileDescriptor);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // The descriptor is closed as soon as the tag is read, before any rotation work.
            parcelFileDescriptor.close();

            switch(orientation) {
                case 3:
                    return rotateImage(bitmap, 180);
                case 6:
                    return rotateImage(bitmap, 90);
                case 8:
                    return rotateImage(bitmap, 270);
                default:
                    return bitmap;
            }
        }catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        return null;
    }

    /**
     * Example: a 4000×3000 source rotated 90° yields a 3000×4000 bitmap. The source is recycled,
     * so callers must use only the returned bitmap.
     */
    private static Bitmap rotateImage(Bitmap src, int degree) {

        // create new matrix object
        Matrix matrix = new Matrix();
        // setup rotation degree
        matrix.postRotate(degree);

        // return new bitmap rotated using matrix
        Bitmap ret = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        src.recycle();
        return ret;
    }

    /**
     * 画像プレビュー用に生成されたファイルの削除
     * @param isCommit 保存ボタンを押下時true
     */
	private void deleteImagePreviewFile(boolean isCommit) {
		// Whenever a card uri exists its file is deleted; on commit the final copy was already
		// written separately. With no uri, a commit after the user removed the card also deletes
		// the preview made at startup.
		if (insuranceCardImageUri != null) {
			File imageFile = new File(insuranceCardImageUri.getPath());
			if (imageFile.exists()) {
				imageFile.delete();
			}
		} else {
			if (isCommit && isinsuranceCardImageDelete && deleteImageUri != null) {
				File imageFile = new File(deleteImageUri.getPath());
				if (imageFile.exists()) {
					imageFile.delete();
				}
			}
		}

	}

	/**
	 * 保険証画像ファイルの削除
	 */
	private void deleteInsuranceCardImageFile() {
        // Acts only when the file exists. It then resets the card views and sets the delete flag,
        // which compare() reports as a change and a commit acts on.
        if (this.insuranceCardImageUri != null) {
            final File file = new File(this.insuranceCardImageUri.getPath());
            if (file.exists()) {
                file.delete();
				insuranceCardImage.setImageDrawable(null);
                insuranceCardFrame.setBackgroundResource(R.drawable.image_file_bg);
				insuranceCardStatusText.setText(R.string.Register);
				insuranceCardConf.setText(R.string.RegisterYourInsuranceCard);
				this.insuranceCardImageUri = null;
				this.isinsuranceCardImageDelete = true;
            }
        }
    }

	/**
	 * 保存後または、削除のときに、保険証画像ファイル削除
	 */
    private void deleteImageFile() {
		// Used after the member is deleted: removes both the current card file and the preview
		// loaded at startup. Errors are only logged.
		try {
			if (this.insuranceCardImageUri != null) {
				File imageFile = new File(this.insuranceCardImageUri.getPath());
				if (imageFile.exists()) {
					imageFile.delete();
				}
			}
			if (this.deleteImageUri != null) {
				File imageFile = new File(this.deleteImageUri.getPath());
				if (imageFile.exists()) {
					imageFile.delete();
				}
			}
		} catch (Exception e) {
			LogEx.d(TAG, Log.getStackTraceString(e));
		}
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the attacher and drops the reference so nothing holds on to the photo view
		// after destruction.
		if (photoViewAttacher != null) {
			photoViewAttacher.cleanup();
			this.photoViewAttacher = null;
		}
	}

	@Override
	public void familyDeleteApiCancel(JSONObject jsonObject) {

	}

	@Override
	public void familyDeleteApiError(ErrorResponse errorResponse) {

	}

	@Override
	public void familyDeleteApiResponseError(JSONObject jsonObject) {

	}

	@Override
	public void familyUserRegistApiCancel(JSONObject jsonObject) {

	}

	@Override
	public void familyUserRegistApiError(ErrorResponse response) {

	}

	@Override
	public void familyUserRegistApiResponseError(JSONObject jsonObject) {

	}

	@Override
	public void userApiCancel(JSONObject jsonObject) {

	}

	@Override
	public void userApiError(ErrorResponse errorResponse) {

	}

	@Override
	public void userApiResponseError(JSONObject jsonObject) {

	}
}
