/*
 * Runs the screen that registers an over-the-counter medicine: a name picked from a separate
 * selection screen, a free-text comment, and an optional image taken with the camera or picked
 * from the gallery, then cropped. An image goes through permission check, chooser dialog, camera
 * or gallery, crop screen, and finally the preview ImageView, whose bitmap createMedicine encodes.
 * Save validates the name, fills the shared medicine item, and sends it through MedicineApi. On
 * success, InsertMedicineTask writes the row to the local database with the server id and finishes
 * the activity. Back compares the item with a copy built from the current input and asks for
 * confirmation only when they differ.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import androidx.constraintlayout.widget.ConstraintLayout;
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
import net.elrivex.mysos.activity.MedicineOtcActivity;
import net.elrivex.mysos.activity.MedicineSelectionWebActivity;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.MedicineDto;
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
import net.elrivex.mysos.viewholder.PrescriptionItem;

import org.json.JSONObject;

/**
 * 薬情報の追加画面
 */
public class MedicineOtcAddFragment extends BaseFragment implements View.OnClickListener, MedicineApi.MedicineApiCallback {

	/**
	 * Tag for the debug log written when temporary API files cannot be deleted after saving.
	 */
	private static final String TAG = MedicineOtcAddFragment.class.getSimpleName();

	/**
	 * Milliseconds that onClick keeps a tapped view disabled, so a double tap within 500 ms runs
	 * its action once.
	 */
	private static final long EXECUTABLE_INTERVAL = 500L;

	/**
	 * Working item shared across the screen: createMedicine fills it on save,
	 * medicineApiSuccessful sets its id, insertMedicine reads it, and checkData compares it with a
	 * filled clone.
	 */
	private MedicineItem medicine;

	private TextView medicineNameTv;

	private EditText commentEd;

	/**
	 * Request code shared by gallery and camera, so onActivityResult handles both the same way and
	 * forwards the image to the crop screen.
	 */
	public static final int REQUEST_MEDICINE_IMAGE = 2;

	/**
	 * Set when a crop finishes, whether it succeeded or was cancelled, or when the image is
	 * removed; checkData passes it to MedicineItem.checkObject so an image edit counts as unsaved.
	 */
	private boolean isImageChange = false;

	private static final String KEY_MEDICINE_NAME = "KEY_MEDICINE_NAME";

	/**
	 * Only the temporary image URI is saved across recreation, because the camera or gallery
	 * result can arrive after this fragment has been rebuilt.
	 */
	private static final String KEY_TEMP_IMAGE_URI = "KEY_TEMP_IMAGE_URI";

	/**
	 * Request code for CropImageActivity; its result carries the cropped image URI.
	 */
	private static final int REQUEST_CROP_PICK = 1;

	private LinearLayout imageAddButtonLayout;
	private ImageView imageFileIv;

	/**
	 * Pending-dialog flags that onRequestPermissionsResult sets below Android N instead of showing
	 * dialogs; onResume shows one per resume in the order camera, storage, register, change, and
	 * clears only that flag.
	 */
	private boolean mCameraRequired = false;
	private boolean mStorageRequired = false;

	private boolean mRegisterImage = false;
	private boolean mChangeImage = false;

	/**
	 * Host activity cached in onAttach; it stays null until then, which is why several helpers
	 * check it first.
	 */
	private Activity activity = null;

	private MySosDb mySosDb;

	/**
	 * URI of the cropped image from the crop screen; cleared when the image is removed and deleted
	 * after the database insert.
	 */
	private Uri imageUri;
	/**
	 * Source image for cropping: the camera output target, or the gallery pick that replaces it;
	 * it is cleared once the crop result is handled.
	 */
	private Uri tempImageUri;

	private LinearLayout imageSection;

	/**
	 * Kept after the save call so insertMedicine can delete the API's temporary files; it is only
	 * assigned in execMedicineApi.
	 */
	private MedicineApi medicineApi;

	/**
	 * インスタンス生成メソッド。
	 * @param fragment 呼び出し元Fragment
	 * @param prescriptionItem 処方箋画面情報
	 * @return MedicineOtcAddFragment
	 */
	public static MedicineOtcAddFragment newInstance(Fragment fragment, PrescriptionItem prescriptionItem) {
		// Registers the caller as target fragment with request code 100 and stores the
		// prescription item under "key_intent_param".
		MedicineOtcAddFragment f = new MedicineOtcAddFragment();

		f.setTargetFragment(fragment, 100);
		Bundle args = new Bundle();
		args.putSerializable("key_intent_param", prescriptionItem);

		f.setArguments(args);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
		View root = inflater.inflate(R.layout.medicine_otc_add_view, container, false);

		// メンバー初期化
		mySosDb = getMySosDb();
		// A fresh item each time the view is built; restored state brings back only the name text
		// and the temporary image URI.
		medicine = new MedicineItem();

		ScrollView scrollView = (ScrollView) root.findViewById(R.id.scrollView);
		// Hides the keyboard on any touch in the scroll area; returning false lets the ScrollView
		// still scroll.
		scrollView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				hideSoftInputFromWindow(activity);
				return false;
			}
		});

		medicineNameTv = (TextView) root.findViewById(R.id.medicineName);
		LinearLayout medicineNameAera = (LinearLayout) root.findViewById(R.id.medicineNameArea);
		medicineNameAera.setOnClickListener(this);

		// The name comes from another screen, so it is restored by hand after recreation, together
		// with a pending camera or gallery URI.
		if (state != null) {
			if (state.containsKey(KEY_MEDICINE_NAME)) {
				medicineNameTv.setText(state.getString(KEY_MEDICINE_NAME));
			}

			if (state.containsKey(KEY_TEMP_IMAGE_URI)) {
				tempImageUri = state.getParcelable(KEY_TEMP_IMAGE_URI);
			}
		}

		commentEd = (EditText) root.findViewById(R.id.comment);

		imageAddButtonLayout = (LinearLayout) root.findViewById(R.id.imageAddButtonLayout);
		// The add button opens the register-image flow, which uses permission request code 0 in
		// onClick.
		Button addButton = (Button) root.findViewById(R.id.button);
		addButton.setTextColor(getResources().getColor(R.color.holo_blue_dark));
		addButton.setText(getString(R.string.Common_RegisterImage));
		addButton.setVisibility(View.VISIBLE);
		addButton.setOnClickListener(this);

		imageSection = (LinearLayout) root.findViewById(R.id.imageSection);

		// Tapping the shown image opens the change-image flow, which uses permission request code
		// 1.
		RelativeLayout imageFileLayout = (RelativeLayout) root.findViewById(R.id.imageFileLayout);
		imageFileLayout.setOnClickListener(this);
		imageFileIv = (ImageView) root.findViewById(R.id.imageFile);

		return root;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Deferred dialogs are shown only when MySosLifecycleHandler.isApplicationActiveBack() is
		// true; otherwise the flags stay set for a later resume.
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

		// An empty name is not saved, so no key is written and restoration leaves the field as
		// inflated.
		if (medicineNameTv != null) {
			if (!TextUtils.isEmpty(medicineNameTv.getText().toString())) {
				outState.putString(KEY_MEDICINE_NAME, medicineNameTv.getText().toString());
			}
		}

		if (tempImageUri != null) {
			outState.putParcelable(KEY_TEMP_IMAGE_URI, tempImageUri);
		}

	}

	/**
	 * レイアウトの表示切替
	 * @param view 対象レイアウト
	 * @param isDisplay 表示状態
	 */
	private void setVisibility(View view, boolean isDisplay) {
		// Only ConstraintLayout and LinearLayout are handled, and any other view type is left as
		// it is; GONE also removes the view from layout space.
		if (view instanceof ConstraintLayout) {
			((ConstraintLayout) view).setVisibility(isDisplay ? View.VISIBLE: View.GONE);
		} else if (view instanceof LinearLayout) {
			((LinearLayout) view).setVisibility(isDisplay ? View.VISIBLE: View.GONE);
		}
	}

	private void setHeaderTitle(){
		// The header belongs to the host activity, so it is set only when this fragment is hosted
		// by MedicineOtcActivity.
		if (activity != null && activity instanceof MedicineOtcActivity) {
			((MedicineOtcActivity) activity).getHeaderTitle().setText(R.string.Drug_Registration);
		}
	}

	private void setBackButton() {
		if (activity != null && activity instanceof MedicineOtcActivity) {
			// The back button's clicks go to this fragment's onClick.
			ImageButton imageButton = ((MedicineOtcActivity) activity).getBackButton();
			imageButton.setVisibility(View.VISIBLE);
			imageButton.setOnClickListener(this);
		}
	}

	private void setSaveButton() {
		if (activity != null && activity instanceof MedicineOtcActivity) {
			// The save button's clicks go to this fragment's onClick.
			final TextView tv = ((MedicineOtcActivity) activity).getSaveButton();
			tv.setVisibility(View.VISIBLE);
			tv.setText(R.string.Save);
			tv.setOnClickListener(this);
		}
	}

	/**
	 * 外部ギャラリー呼び出し
	 */
	private void callGallery() {
		// Asks the document picker for openable images stored on the device; the chosen URI comes
		// back in data.getData() under REQUEST_MEDICINE_IMAGE.
		Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
		startActivityForResult(intent, REQUEST_MEDICINE_IMAGE);
	}

	/**
	 * 外部カメラ呼び出し
	 */
	private void callCamera() {
		// Android7以上は FileProvider利用
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			// On Android N and later the camera gets a FileProvider content URI for a fixed file
			// in the app's pictures folder, so each capture overwrites the previous temp image.
			File tmpDir = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "mysos");
			tmpDir.mkdirs();
			File tmpFile = new File(tmpDir.getPath(), "mysos_temp_image.png");
			tempImageUri = FileProvider.getUriForFile(activity, "net.elrivex.mysos.provider", tmpFile);

		} else {
			// Android7未満
			File mediaStorageDir = Common.getOutputFileName(activity, "mysos_temp_image.png");
			if (mediaStorageDir == null) {
				return;
			}
			tempImageUri = Uri.fromFile(mediaStorageDir);
		}

		Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

		// With EXTRA_OUTPUT the camera writes to tempImageUri and the result usually has no data
		// URI, so onActivityResult falls back to this field.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, tempImageUri);
		// With no camera app installed, a toast is shown and tempImageUri stays set to the unused
		// target.
		if (intent.resolveActivity(activity.getPackageManager()) == null) {
			Toast.makeText(activity, R.string.noApplications, Toast.LENGTH_SHORT).show();
			return;
		}

		startActivityForResult(intent, REQUEST_MEDICINE_IMAGE);
	}

	/**
	 * 画像登録の選択ダイアログ表示
	 */
	private void showRegisterImageDialog() {
		DialogData data = new DialogData();
		data.setTitle(getResources().getString(R.string.Common_RegisterImage));
		// Item indexes map to registerImageListener: 0 opens the gallery, 1 the camera.
		data.setItems(activity.getResources().getStringArray(R.array.dialog_menu_register), registerImageListener);
		data.setPositiveLabel(getResources().getString(R.string.ComCancel), null);
		data.setCanceled(true);
		MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);

		// Committed allowing state loss because this also runs from onResume and from permission
		// results.
		dialog.setTargetFragment(this, 100);

		// show
		FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
		transaction.add(dialog, null);
		transaction.commitAllowingStateLoss();
	}

	/**
	 * 画像変更の選択ダイアログ表示
	 */
	private void showChangeImageDialog() {
		DialogData data = new DialogData();
		data.setTitle(getResources().getString(R.string.Common_ChangeImage));
		data.setItems(activity.getResources().getStringArray(R.array.dialog_menu_change), changeImageListener);
		data.setPositiveLabel(getResources().getString(R.string.ComCancel), null);
		data.setCanceled(true);
		MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);

		dialog.setTargetFragment(this, 100);

		// show
		FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
		transaction.add(dialog, null);
		transaction.commitAllowingStateLoss();
	}

	/**
	 * 画像登録セレクトダイアログのメニュー選択
	 */
	private DialogInterface.OnClickListener registerImageListener = (dialog, which) -> {
		// The external-app flag is set before leaving for the gallery or camera; index 2 of the
		// change menu stays in the app, so it never sets the flag.
		switch (which){
			case 0:
			case 1:
				if (activity != null) PreferenceUtil.setOpeningExternalAppFlag(activity, true);
				break;
		}

		switch (which){
			case 0:
				callGallery();
				break;
			case 1:
				callCamera();
				break;
		}
	};

	/**
	 * 画像変更セレクトダイアログのメニュー選択
	 */
	private DialogInterface.OnClickListener changeImageListener = (dialog, which) -> {
		switch (which){
			case 0:
			case 1:
				if (activity != null) PreferenceUtil.setOpeningExternalAppFlag(activity, true);
				break;
		}

		switch (which){
			case 0:
				callGallery();
				break;
			case 1:
				callCamera();
				break;
			case 2:
				deleteImageFile();
				break;
		}
	};

	/**
	 * Removes only the preview and the pending image data; marking the change makes back ask for
	 * confirmation.
	 */
	private void deleteImageFile() {
		isImageChange = true;
		switchImageFileLayout(false);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case REQUEST_CROP_PICK:
			// ImageCrop終了後の遷移先 resultを処理
			if (resultCode == Activity.RESULT_OK) {
				switchImageFileLayout(true);
				// Throws if the crop result has no extras, so the crop screen must always return
				// them with RESULT_OK.
				Bundle extras = Objects.requireNonNull(data.getExtras());
				imageUri = extras.getParcelable("crop.image.uri");

				// The resized bitmap is what createMedicine later encodes, so the size argument
				// here also sets the size of the saved image.
				Bitmap bitmap = BitmapUtil.resizeBitmap(activity, imageUri, 500);
				imageFileIv.setImageDrawable(null);
				imageFileIv.setImageBitmap(bitmap);
			}

			// Runs for both success and cancel: camera temp files are deleted, while document URIs
			// from the gallery are left alone.
			if (!DocumentsContract.isDocumentUri(activity, tempImageUri)) {
				FileUtil.deleteContentResolverFile(activity, tempImageUri);
			}
			isImageChange = true;
			tempImageUri = null;
			break;

		case REQUEST_MEDICINE_IMAGE:
			// 画像選択後の遷移先 resultを処理
			if (resultCode != Activity.RESULT_OK) {
				if (tempImageUri != null) {
					if ("file".equals(tempImageUri.getScheme())) {
						new File(tempImageUri.getPath()).delete();
					} else {
						activity.getContentResolver().delete(tempImageUri, null, null);
					}
					tempImageUri = null;
				}
				return;
			}

			// A gallery result carries its URI in data.getData(); a camera result has none, so the
			// pre-set camera target is kept.
			tempImageUri = data != null && data.getData() != null ? data.getData() : tempImageUri;

			Intent intent = new Intent(activity, CropImageActivity.class);
			intent.putExtra("source.uri", tempImageUri);
			// FREE crop mode lets the user crop to any aspect ratio.
			intent.putExtra("image_grop_mode", CropImageView.CropMode.FREE);
			startActivityForResult(intent, REQUEST_CROP_PICK);
			break;
		// Request code 12 is the one onClick uses to launch MedicineSelectionWebActivity.
		case 12:
			// 薬名選択後の遷移先 resultを処理
			if (resultCode == Activity.RESULT_OK&&data!=null) {
				String medicineNameString = data.getStringExtra("key_medicine_select_result");
				medicineNameTv.setText(medicineNameString);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * ImageSectionの表示切替
	 * @param isDisplay 表示状態
	 */
	private void switchImageFileLayout(boolean isDisplay) {

		// The previous bitmap is released both when showing and when hiding, before any new image
		// is set.
		BitmapUtil.releaseResources(imageFileIv);
		imageFileIv.setImageDrawable(null);

		if (isDisplay) {
			setVisibility(imageAddButtonLayout, false);
			setVisibility(imageSection, true);
			imageSection.setOnClickListener(this);
		} else {
			setVisibility(imageSection, false);
			imageSection.setOnClickListener(null);
			imageFileIv.setImageBitmap(null);
			setVisibility(imageAddButtonLayout, true);
			// Clearing imageUri and the image data means a later save sends no image, since
			// createMedicine finds no drawable to encode.
			imageUri = null;
			medicine.setImageData("");
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The header controls belong to the host activity, so they are set up once it exists.
		setHeaderTitle();
		setBackButton();
		setSaveButton();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		activity = getActivity();
	}

	@Override
	public void onClick(View v) {
		// The view is disabled for EXECUTABLE_INTERVAL to block repeated taps; the Handler at the
		// end enables it again.
		v.setEnabled(false);

		switch (v.getId()) {
			case R.id.medicineNameArea:
				Intent intent = new Intent(activity, MedicineSelectionWebActivity.class);
				if(medicineNameTv.getText()!=null) {
					intent.putExtra("key_intent_medicine_name",medicineNameTv.getText().toString());
				}
				intent.putExtra("key_intent_medicine_key",2);
				startActivityForResult(intent,12);
				break;
			case R.id.imageFileLayout:
			case R.id.button:
				// 権限要求コード 0 : 画像登録 1 : 画像変更
				if (checkPermission(v.getId() == R.id.button ? 0 : 1)) {
					if (v.getId() == R.id.button)
						showRegisterImageDialog();
					else
						showChangeImageDialog();
				}
				break;

			case R.id.rightTextView:
				// Save only sends to the server here; the local insert happens in
				// medicineApiSuccessful.
				if (checkInputData()) {
					medicine = createMedicine(medicine);
					execMedicineApi();
				}
				break;

			case R.id.img_back:
				checkData();
				break;

			default:
				break;
		}

		// Posted on the current looper, which is the main thread for click events, so the
		// re-enable runs 500 ms later.
		new Handler(Looper.myLooper()).postDelayed(() -> v.setEnabled(true),EXECUTABLE_INTERVAL);
		v.setOnClickListener(this);
	}

	/**
	 * 権限確認
	 * @param requestCode リクエストコード
	 * @return 権限あり = true
	 */
	private boolean checkPermission(final int requestCode) {

		// 権限があるかどうかをチェック
		if (getActivity() != null && !(Common.checkCameraPermission(activity) && Common.checkStoragePermission(activity))) {
			// 権限がなければ要求する
			String[] STORAGE_PERMISSIONS = {Manifest.permission.CAMERA, Common.PERMISSION_STORAGE};
			// Both permissions are requested together and false is returned; the dialog opens
			// later, from onRequestPermissionsResult. When getActivity() is null, this returns
			// true without checking.
			requestPermissions(STORAGE_PERMISSIONS, requestCode);
            return false;
        } else {
            // すでに許可されているので権限要求しない
            return true;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

		// Only the low 16 bits are compared, so codes 0 and 1 still match if higher bits are set
		// on the returned request code.
		switch (requestCode & 0xffff) {
			case 0:
				// Results follow request order: index 0 is camera, 1 is storage. An empty array,
				// as from an interrupted request, falls through to the last branch and shows both
				// required dialogs.
				if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
					// From Android N the dialog is shown at once; below N a flag is set and
					// onResume shows it.
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						showRegisterImageDialog();
					}else{
						mRegisterImage = true;
					}
				} else if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_DENIED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						showCameraRequiredDialog();
					}else{
						mCameraRequired = true;
					}
				} else if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_DENIED) {
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						showStorageRequiredDialog();
					}else{
						mStorageRequired = true;
					}
				} else {
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						showCameraRequiredDialog();
						showStorageRequiredDialog();
					}else{
						mCameraRequired = true;
						mStorageRequired = true;
					}
				}
				break;

			case 1:
				if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						showChangeImageDialog();
					}else{
						mChangeImage = true;
					}
				} else if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_DENIED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
						showCameraRequiredDialog();
					}else {
						mCameraRequired = true;
					}
				} else if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_DENIED) {
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						showStorageRequiredDialog();
					}else{
						mStorageRequired = true;
					}
				} else {
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						showCameraRequiredDialog();
						showStorageRequiredDialog();
					}else{
						mCameraRequired = true;
						mStorageRequired = true;
					}
				}
				break;
			default:
				break;
		}

	}

	/**
	 * カメラ権限必要ダイアログ表示
	 */
	private void showCameraRequiredDialog() {
		DialogData data = new DialogData();
		data.setTitle(getString(R.string.SettingTitle_Camera));
		data.setMessage(getString(R.string.Common_CameraAlertMessage));
		// The only way out is Set, which opens settings when the host is a BaseFragmentActivity,
		// or Not set; the dialog cannot be cancelled.
		data.setPositiveLabel(getResources().getString(R.string.Common_Set),(dialog, which) -> {
			if (activity instanceof BaseFragmentActivity) ((BaseFragmentActivity) activity).openSettings();
		});
		data.setNegativeLabel(getResources().getString(R.string.Common_Notset), null);
		data.setCanceled(false);
		MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
		dialog.setCancelable(false);

		FragmentManager fragmentManager = getChildFragmentManager();

		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.add(dialog, null);

		transaction.commitAllowingStateLoss();
	}

	/**
	 * ストレージ権限必要ダイアログ表示
	 */
	private void showStorageRequiredDialog() {
		DialogData data = new DialogData();
		data.setTitle(getString(R.string.SettingTitle_Storage));
		data.setMessage(getString(R.string.Common_StorageAlertMessage));
		// Same layout as the camera dialog: not cancelable, and Set opens settings through
		// BaseFragmentActivity.
		data.setPositiveLabel(getResources().getString(R.string.Common_Set),(dialog, which) -> {
			if (activity instanceof BaseFragmentActivity) ((BaseFragmentActivity) activity).openSettings();
		});
		data.setNegativeLabel(getResources().getString(R.string.Common_Notset), null);
		data.setCanceled(false);
		MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
		dialog.setCancelable(false);

		FragmentManager fragmentManager = getChildFragmentManager();

		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.add(dialog, null);

		transaction.commitAllowingStateLoss();
	}

	/**
	 * 薬情報登録API実行
	 */
	public void execMedicineApi() {
		MedicineData medicineData = new MedicineData();

		// Only the name, comment and image data come from the screen; the id, user id and
		// prescription id are zero or empty, and the other text fields are sent as converted empty
		// strings.
		medicineData.id = 0;
		medicineData.userId = "";
		medicineData.prescriptionId = 0;
		medicineData.name = MySosDb.convertString(medicineNameTv.getText().toString());
		medicineData.dose = MySosDb.convertString("");
		medicineData.doseUnit = MySosDb.convertString("");
		medicineData.usage = MySosDb.convertString("");
		medicineData.usageInfo = MySosDb.convertString("");
		medicineData.medicinecomment = MySosDb.convertString("");
		medicineData.dispense = MySosDb.convertString("");
		medicineData.dispenseUnit = MySosDb.convertString("");
		medicineData.comment = MySosDb.convertString(commentEd.getText().toString());
		medicineData.imageData = MySosDb.convertString(medicine.getImageData());

		medicineApi = new MedicineApi(activity, this, false);
		medicineApi.execMedicineApi(medicineData, false);
	}

	@Override
	public void medicineApiSuccessful(int id) {
		// The server id is stored in the item so the local row uses the same id; the insert then
		// runs on a background thread.
		medicine.setId(id);
		new InsertMedicineTask().execute();
	}

	@Override
	public void medicineApiError(ErrorResponse errorResponse) {
		// Nothing is stored locally on error, and the screen stays open so the user can retry.
		showErrorDialog();
	}

	@Override
	public void medicineApiResponseError(JSONObject resultData) {

	}

	@Override
	public void medicineApiCancel(JSONObject errorData) {

	}

	/**
	 * 薬情報DB登録実行クラス
	 */
	class InsertMedicineTask extends AsyncTask<Void, Void, Void> {
		/**
		 * Inserts in doInBackground, then in onPostExecute reports RESULT_OK to the host and
		 * closes this screen.
		 */
		@Override
		protected void onPreExecute() { super.onPreExecute(); }
		@Override
		protected Void doInBackground(Void... args) {
			insertMedicine();
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			activity.setResult(Activity.RESULT_OK);
			appFinish();
		}
	}

	/**
	 * 薬情報DB登録
	 */
	private void insertMedicine() {
		// Builds one MedicineDto from the shared item and inserts it into MySosDb, after the
		// server has returned the id.
		List<MedicineDto> medicineList = new ArrayList<>();
		MedicineDto dto = new MedicineDto();
		// DB登録用データ作成
		dto.setUserId(Common.getFamilyAccountUserId(activity)); // ユーザID

		dto.setId(medicine.getId());								// 追加薬情報ID
		dto.setQrFlg(medicine.getQrFlg());							// QRフラグ
		dto.setPrescriptionId(medicine.getPrescriptionId());		// 処方ID
		dto.setRp(medicine.getRp());								// 処方番号
		dto.setMedicineName(MySosDb.convertString(medicine.getMedicineName()));			// 薬名
		dto.setDose(MySosDb.convertString(medicine.getDose()));							// 用量
		dto.setDoseUnit(medicine.getDoseUnit());					// 用量単位
		dto.setUsage(MySosDb.convertString(medicine.getUsage()));						// 用法
		dto.setUsageInfo(MySosDb.convertString(medicine.getUsageInfo()));				// 用法情報
		dto.setMedicinecomment(MySosDb.convertString(medicine.getMedicinecomment()));	// 服用メモ
		dto.setDispense(medicine.getDispense());					// 調剤数
		dto.setDispenseUnit(medicine.getDispenseUnit());			// 調剤数単位
		dto.setComment(MySosDb.convertString(medicine.getComment()));					// コメント

		String keystore = "CHANGE_ME_KEY_16";
		String base64Image = "";
		dto.setImageData(base64Image);								// 添付ファイル
		// When image data exists, it is written to a file named after the medicine id. The stored
		// value is the encrypted file path in Base64, not the image data itself; if encryption
		// returns null, an empty string is stored.
		if (!android.text.TextUtils.isEmpty(medicine.getImageData())){
			File imageFile = FileUtil.createFile(activity, String.valueOf(medicine.getId()), medicine.getImageData());

			String imagePath = imageFile.getPath();
			if (!android.text.TextUtils.isEmpty(imagePath)){
				byte[] value = Util.encryptByte(keystore, imagePath.getBytes());
				if (value != null) base64Image = Util.encodeBase64(value);
				dto.setImageData(base64Image);
				medicine.setImageData(base64Image);
			}
		}

		medicineList.add(dto);
		mySosDb.insertMedicine(medicineList);

		// After the insert, the cropped image and the API's temporary files are deleted; a failure
		// in the second step, including a missing list, is only logged.
		FileUtil.deleteDocumentsContractFile(imageUri);

		try {
			FileUtil.deleteFile(medicineApi.webApi.tempFileList);
		} catch (Exception e) {
			LogEx.d(TAG, Log.getStackTraceString(e));
		}
	}

	/**
	 * 登録する薬情報生成
	 * @param medicine MedicineItem
	 * @return 入力内容を反映したMedicineItem
	 */
	private MedicineItem createMedicine(MedicineItem medicine) {

		// Marks the item with view type 1 and medicine type "1"; checkData calls this on a clone
		// and save calls it on the shared item.
		medicine.setViewType(1);

		medicine.setMedicineType("1");								// 薬情報の種類

		String medicineName = medicineNameTv.getText().toString();
		// Only non-empty input overwrites the item, so clearing the name or comment keeps the
		// value the item already had.
		if (!TextUtils.isEmpty(medicineName)) medicine.setMedicineName(medicineName);

		String comment = commentEd.getText().toString();
		if (!TextUtils.isEmpty(comment)) medicine.setComment(comment);

		// The preview bitmap is turned into bytes, encrypted, and Base64-encoded; with no preview
		// the image data is left as it is, which is empty after a removal.
		if (imageFileIv != null && imageFileIv.getDrawable() != null) {
			Bitmap bmp = ((BitmapDrawable) imageFileIv.getDrawable()).getBitmap();
			if (bmp != null) {
				byte[] contentData = BitmapUtil.getBytes(bmp);
				byte[] value = Util.encryptByte("CHANGE_ME_KEY_16", contentData);
				String base64Image = "";
				if (value != null) base64Image = Util.encodeBase64(value);
				medicine.setImageData(base64Image);
			}
		}

		medicine.setLink(false);

        return medicine;
	}

	/**
	 * サーバーエラーダイアログ表示
	 */
	private void showErrorDialog() {

		// An API error can arrive after the fragment is detached; without this check, getString
		// and getChildFragmentManager would throw.
		if (!isAdded()) return;

		DialogData data = new DialogData();
		data.setMessage(new StringBuilder()
				.append(getString(R.string.SysServerErr))
				.append("\n")
				.append(getString(R.string.SysWave)).toString());
		data.setPositiveLabel(getResources().getString(R.string.OK), null);
		data.setCanceled(true);
		MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);

		// show
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		transaction.add(dialog, null);
		transaction.commitAllowingStateLoss();
	}

	/**
	 * 入力内容チェック
	 * @return 入力OK = true
	 */
	private boolean checkInputData() {
		// Any old error is cleared first, so the message shows only while the name is empty; a
		// null view passes the check.
		if (medicineNameTv != null) {
			medicineNameTv.setError(null);
			if (android.text.TextUtils.isEmpty(medicineNameTv.getText().toString())) {
				medicineNameTv.setError(getString(R.string.Common_NotEntered));
				return false;
			}
		}

		return true;
	}

	private void appFinish() {
		// Removes this fragment and then finishes the host activity; this plain commit is not
		// state-loss tolerant like the dialog commits.
		getFragmentManager().beginTransaction().remove(this).commit();

		activity.finish();
	}

	/**
	 * 未保存確認ダイアログ表示
	 */
	public void showCancelDialog() {
		DialogData data = new DialogData();
		data.setTitle(getResources().getString(R.string.Medicine_EndDrugRegistration));
		data.setMessage(getResources().getString(R.string.Common_NotSavedMassege));
		// End closes the screen without saving; Cancel just dismisses the dialog.
		data.setPositiveLabel(getResources().getString(R.string.Common_endButtonTitle), (dialog, which) -> appFinish());
		data.setNegativeLabel(getResources().getString(R.string.Cancel), null);
		data.setCanceled(true);
		MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);

		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		transaction.add(dialog, null);
		transaction.commitAllowingStateLoss();
	}

	public void checkData() {
		// The clone keeps the shared item unchanged while it is filled from the current input. If
		// checkObject reports no difference, the screen closes at once; otherwise the
		// unsaved-changes dialog appears.
		if (MedicineItem.checkObject(medicine, createMedicine(medicine.clone()), isImageChange)) {
			appFinish();

		} else {
			showCancelDialog();
		}
	}

	@Override
	public void onStop() {
		super.onStop();

        // キーボード非表示
        hideSoftInputFromWindow(activity);
	}
}
