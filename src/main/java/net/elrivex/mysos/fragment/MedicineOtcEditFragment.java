/*
 * Edits one medicine entry passed in as an argument: its name, memo and an optional photo. The
 * entry is saved through a server call and then the local database, or deleted the same way.
 * Photos follow a fixed path: permission check, then a register or change menu, then the document
 * picker or camera, then a crop screen, then a scaled bitmap in the image view. On save the bitmap
 * bytes are encrypted, Base64-encoded and written to a file named after the medicine id, and the
 * entry keeps only that file's path, also encrypted and encoded. Fields such as medicine,
 * imageUri, tempImageUri and isImageChange carry state across those callbacks, and `activity` must
 * be set in onAttach before any view setup runs.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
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
import net.elrivex.mysos.activity.MedicineOtcDetailActivity;
import net.elrivex.mysos.activity.MedicineSelectionWebActivity;
import net.elrivex.mysos.adapter.MedicineListAdapter;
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
 * お薬編集画面
 */
public class MedicineOtcEditFragment extends BaseFragment
        implements MedicineListAdapter.MedicineEventListener, View.OnClickListener, MedicineApi.MedicineApiCallback,
        DelMedicineApi.DelMedicineApiCallback {

    // ログ出力用タグ
    private static final String TAG = "MedicineOtcEditFragment";

    /**
     * Bundle key that keeps the camera or picker source URI across recreation, so the result in
     * onActivityResult can still find and clean up the file.
     */
    private static final String KEY_TEMP_IMAGE_URI = "KEY_TEMP_IMAGE_URI";
    /**
     * Request code for the crop screen, started only after a picture has been picked or taken.
     */
    private static final int REQUEST_CROP_PICK = 1;
    /**
     * Request code shared by the document picker and the camera; both results go through the same
     * branch of onActivityResult.
     */
    public static final int REQUEST_MEDICINE_IMAGE = 2;

    /**
     * Milliseconds a clicked view stays disabled; a tap at time t re-enables the view at t+500 ms.
     */
    private static final long EXECUTABLE_INTERVAL = 500;

    // 画像データ暗号化キー
    private static final String PRIVATE_KEY_VALUE = "CHANGE_ME_KEY_16";

    /**
     * Host activity captured in onAttach; layout setup, dialogs and file helpers all read it, so
     * they depend on attachment coming first.
     */
    private Activity activity;
    private MySosDb mySosDb;
    /**
     * Entry being edited, read from the arguments; on save it is overwritten in place by
     * createMedicine and then sent to the server and the database.
     */
    private MedicineItem medicine;
    /**
     * Becomes true after a crop result or an image removal; checkData then compares the untouched
     * clone so any image change counts as unsaved.
     */
    private boolean isImageChange = false;
    private TextView medicineNameTv;
    private TextView commentTv;
    private ImageView imageFileIv;
    private LinearLayout imageSection;
    private MedicineApi medicineApi;
    private DelMedicineApi delMedicineApi;
    /**
     * URI of the cropped image returned by the crop screen; it is cleared when the image section
     * is hidden and deleted after a successful update.
     */
    private Uri imageUri;
    /**
     * Source URI for the current pick or capture: set by callCamera or taken from the picker
     * result, and cleared once the crop finishes or is cancelled.
     */
    private Uri tempImageUri;
    private LinearLayout imageAddButtonLayout;
    /**
     * Id returned by the server on a successful save; updateMedicine writes the row under this id
     * rather than the local one.
     */
    private int medicineId;

    /**
     * The four flags below are set only below Android N, where the permission result is not shown
     * at once but replayed from onResume when the app returns from the background.
     */
    private boolean mCameraRequired = false;    // カメラパーミッションNG有無
    private boolean mStorageRequired = false;   // ストレージパーミッションNG有無
    private boolean mRegisterImage = false;     // 画像登録ボタン押下(パーミッションOK後)
    private boolean mChangeImage = false;       // 画像変更ボタン押下(パーミッションOK後)

    /**
     * インスタンスを生成する。
     *
     * @param targetFragment ターゲットフラグメント
     * @param medicine       お薬
     * @return フラグメント
     */
    public static MedicineOtcEditFragment newInstance(Fragment targetFragment, MedicineItem medicine) {

        // Request code 100 has no meaning for this fragment itself; appFinish later checks the
        // target fragment's type to decide whether to pop back.
        final MedicineOtcEditFragment fragment = new MedicineOtcEditFragment();
        fragment.setTargetFragment(targetFragment, 100);
        Bundle args = new Bundle();
        // The entry travels as a Serializable under key_intent_param, which onCreateView reads
        // back without a null check, so arguments must always be set through this method.
        args.putSerializable("key_intent_param", medicine);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Both layout variants share this view; they differ only in which parts are enabled,
        // coloured or hidden.
        final View view = inflater.inflate(R.layout.medicine_otc_edit_view, container, false);

        mySosDb = getMySosDb();
        // Restores a pending source URI so a camera or picker result that arrives after recreation
        // still has the file to crop or delete.
        if (null != savedInstanceState && savedInstanceState.containsKey(KEY_TEMP_IMAGE_URI)) {
            tempImageUri = savedInstanceState.getParcelable(KEY_TEMP_IMAGE_URI);
        }

        Bundle bundle = getArguments();
        medicine = (MedicineItem) bundle.getSerializable("key_intent_param");

        ScrollView scrollView = view.findViewById(R.id.scrollView);
        // Touching the scroll area hides the keyboard; returning false lets the scroll view still
        // handle the touch.
        scrollView.setOnTouchListener((v, event) -> {
            hideSoftInputFromWindow(activity);
            return false;
        });

        // A QR flag of 1 selects the read-only layout: the name is disabled, no click goes to the
        // name selection screen and the delete footer is hidden; any other value gives the full
        // editor.
        if (1 == medicine.getQrFlg()) {
            // QR編集画面表示
            setupQrCodeLayout(view);
        } else {
            // お薬編集画面表示
            setupLayout(view);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // アプリがバックグラウンドから復帰した場合
        if (MySosLifecycleHandler.isApplicationActiveBack()) {
            // Runs only when the app has just come back from the background; because of the
            // else-if chain at most one pending dialog is shown per return, so when both denial
            // flags are set the camera dialog comes first and the storage flag waits for a later
            // return.
            if (mCameraRequired) {
                // カメラ権限エラー表示
                showCameraRequiredDialog();
                mCameraRequired = false;
            } else if (mStorageRequired) {
                // ストレージ権限エラー表示
                showStorageRequiredDialog();
                mStorageRequired = false;
            } else if (mRegisterImage) {
                // 画像登録ボタン押下
                showRegisterImageDialog();
                mRegisterImage = false;
            } else if (mChangeImage) {
                // 画像変更ボタン押下
                showChangeImageDialog();
                mChangeImage = false;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is written when no pick is in progress, which is why onCreateView checks
        // containsKey before reading.
        if (null != tempImageUri) {
            outState.putParcelable(KEY_TEMP_IMAGE_URI, tempImageUri);
        }
    }

    /**
     * レイアウトを設定する。
     * 
     * @param view ビュー
     */
    private void setupLayout(View view) {
        // お薬名
        medicineNameTv = view.findViewById(R.id.medicineName);
        // The name view is filled from the entry; on save, createMedicine reads it back, so text
        // set by the name selection result (request 12) is what gets stored.
        medicineNameTv.setText(medicine.getMedicineName());

        LinearLayout medicineNameArea = view.findViewById(R.id.medicineNameArea);
        // Only this layout registers the name area, so only non-QR entries can open the name
        // selection screen.
        medicineNameArea.setOnClickListener(this);

        // メモ
        commentTv = view.findViewById(R.id.comment);
        commentTv.setText(medicine.getComment());

        // 画像セクション
        imageSection = view.findViewById(R.id.imageSection);

        // 画像セクション選択部分Layout
        RelativeLayout imageFileLayout  = view.findViewById(R.id.imageFileLayout);
        imageFileLayout.setOnClickListener(this);

        // 画像イメージ
        imageFileIv = view.findViewById(R.id.imageFile);

        // 画像追加ボタンセクション(画像登録用)
        imageAddButtonLayout = view.findViewById(R.id.imageAddButtonLayout);

        // 画像追加／変更ボタン共通
        Button registerImageButton = view.findViewById(R.id.button);

        // The same button doubles as the add-image control; onClick routes it through a permission
        // check with request code 0.
        registerImageButton.setTextColor(getResources().getColor(R.color.holo_blue_dark));
        registerImageButton.setText(getString(R.string.Common_RegisterImage));
        registerImageButton.setVisibility(View.VISIBLE);
        registerImageButton.setOnClickListener(this);

        // 画像データがある場合
        if (!TextUtils.isEmpty(medicine.getImageData())) {
            // Shows the image section and hides the add button before decoding, so a failed decode
            // leaves an empty image area instead of the add button.
            switchImageFileLayout(true);

            // 画像BSE64デコード
            byte[] imageData = Util.decodeBse64(medicine.getImageData());
            if (null != imageData) {
                // 画像のデータを復号化
                byte[] decryptByte = Util.decryptByte(PRIVATE_KEY_VALUE, imageData);

                if (null != decryptByte) {
                    // Uri.parse(...).getPath() accepts both a file URI and a bare path, because a
                    // string with no scheme parses with the whole string as its path.
                    String imageUri = new String(decryptByte);
                    final File file = new File(Uri.parse(imageUri).getPath());
                    if (file.exists()) {
                        try {
                            BufferedInputStream bus = new BufferedInputStream(new FileInputStream(file));
                            // Any read error, including a missing permission or a corrupt file, is
                            // caught and logged below, and the view stays empty.
                            Bitmap bitmap = BitmapFactory.decodeStream(bus);
                            if (bitmap != null) {
                                imageFileIv.setImageDrawable(null);
                                // Glide reloads the bitmap from bytes; it shows the progress
                                // drawable while loading and the medicine drawable if the load
                                // fails.
                                Glide.with(activity).asBitmap().load(BitmapUtil.getBytes(bitmap))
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
        } else {
            switchImageFileLayout(false);
        }

        // 削除ボタン
        Button deleteButton = view.findViewById(R.id.footerButton);
        // The footer is only wired here; tapping it asks for confirmation and then calls the
        // delete API.
        deleteButton.setTextColor(getResources().getColor(R.color.holo_red_dark));
        deleteButton.setText(getString(R.string.Medicine_Remove));
        deleteButton.setVisibility(View.VISIBLE);
        deleteButton.setOnClickListener(this);
    }

    /**
     * QRコード編集レイアウトを設定する。
     * 
     * @param view ビュー
     */
    private void setupQrCodeLayout(View view) {
        // 編集不可の背景表示
        LinearLayout topLayout = view.findViewById(R.id.medicineEditTopLayout);
        // The greyed background, text colours and disabled name view signal that the QR-derived
        // name cannot be edited.
        topLayout.setBackgroundColor(activity.getResources().getColor(R.color.unable_edit_bg_color));
        // 編集不可のテキストカラー表示
        TextView medicineNameLabelTv = view.findViewById(R.id.medicineNameLabel);
        medicineNameLabelTv.setTextColor(activity.getResources().getColor(R.color.common_text_color));

        // お薬名
        medicineNameTv = view.findViewById(R.id.medicineName);
        medicineNameTv.setText(medicine.getMedicineName());
        medicineNameTv.setTextColor(activity.getResources().getColor(R.color.common_text_color));
        medicineNameTv.setHintTextColor(activity.getResources().getColor(R.color.common_text_color));
        medicineNameTv.setEnabled(false);

        // 編集不可の矢印非表示
        ImageView imageView = view.findViewById(R.id.nameArrow);
        // The arrow that hints at the selection screen is hidden because this layout registers no
        // click on the name area.
        imageView.setVisibility(View.GONE);

        // メモ
        commentTv = view.findViewById(R.id.comment);
        commentTv.setText(medicine.getComment());

        // 画像セクション
        imageSection = view.findViewById(R.id.imageSection);

        // 画像セクション選択部分Layout
        RelativeLayout imageFileLayout  = view.findViewById(R.id.imageFileLayout);
        // The image can still be changed for QR entries, so this area keeps its click listener for
        // the change-image menu.
        imageFileLayout.setOnClickListener(this);

        // 画像イメージ
        imageFileIv = view.findViewById(R.id.imageFile);

        // 画像追加ボタンセクション(画像登録用)
        imageAddButtonLayout = view.findViewById(R.id.imageAddButtonLayout);


        // 画像追加／変更ボタン共通
        Button registerImageButton = view.findViewById(R.id.button);
        registerImageButton.setTextColor(getResources().getColor(R.color.holo_blue_dark));
        registerImageButton.setText(getString(R.string.Common_RegisterImage));
        registerImageButton.setVisibility(View.VISIBLE);
        registerImageButton.setOnClickListener(this);

        // 画像データがある場合
        if (!TextUtils.isEmpty(medicine.getImageData())) {
            switchImageFileLayout(true);

            // 画像BSE64デコード
            byte[] imageData = Util.decodeBse64(medicine.getImageData());
            if (null != imageData) {
                // 画像のデータを復号化
                byte[] decryptByte = Util.decryptByte(PRIVATE_KEY_VALUE, imageData);
                if (null != decryptByte) {

                    // QRお薬画像を表示
                    Bitmap bitmap = BitmapUtil.getImage(decryptByte);
                    // 保存済みの場合は保存先パスのファイルから画像を読み込む
                    if (null == bitmap) {
                        final File file = new File(Uri.parse(new String(decryptByte)).getPath());
                        if (file.exists()) {
                            try {
                                bitmap = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(file)));
                            } catch (Exception e) {
                                LogEx.d(TAG, Log.getStackTraceString(e));
                            }
                        }
                    }
                    // A null bitmap clears the view, which happens when neither the bytes nor the
                    // file decode.
                    imageFileIv.setImageBitmap(bitmap);
                }
            }
        } else {
            switchImageFileLayout(false);
        }

        // 削除ボタン非表示
        ConstraintLayout deleteFooter = view.findViewById(R.id.medicineDeleteFooter);
        // Hiding the footer removes the delete action for QR entries.
        deleteFooter.setVisibility(View.GONE);
    }

    /**
     * 指定されたViewのインスタンスがLinearLayoutの場合のみ処理を行う。
     *
     * @param view       ビュー
     * @param visibility ビジビリティ
     */
    private void setVisibility(View view, boolean visibility) {
        // Only LinearLayout views are changed; both callers pass the image section and the
        // add-button layout, which are declared as LinearLayout.
        if (view instanceof LinearLayout) {
            ((LinearLayout) view).setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * ヘッダのタイトルを設定する。
     */
    private void setHeaderTitle() {
        // Header controls belong to the host; when hosted elsewhere, this and the two setup
        // methods below do nothing.
        if (null != activity && activity instanceof MedicineOtcDetailActivity) {
            final MedicineOtcDetailActivity baseFragmentActivity = (MedicineOtcDetailActivity) activity;
            baseFragmentActivity.getHeaderTitle().setText(getString(R.string.Title_Medicine));
        }
    }

    /**
     * 戻るボタンのビジビリティを設定し、イベントリスナを登録する。
     */
    private void setBackButton() {
        if (null != activity && activity instanceof MedicineOtcDetailActivity) {
            final MedicineOtcDetailActivity baseFragmentActivity = (MedicineOtcDetailActivity) activity;
            final ImageButton backButton = baseFragmentActivity.getBackButton();
            backButton.setVisibility(View.VISIBLE);
            // The back button is routed to onClick, which runs checkData so unsaved edits prompt
            // before leaving.
            backButton.setOnClickListener(this);
        }
    }

    /**
     * 保存ボタンを設定し、イベントリスナを登録する。
     */
    private void setSaveButton() {
        if (null != activity && activity instanceof MedicineOtcDetailActivity) {
            final MedicineOtcDetailActivity baseFragmentActivity = (MedicineOtcDetailActivity) activity;
            final TextView rightButtonTextView = baseFragmentActivity.getRightButton();
            rightButtonTextView.setVisibility(View.VISIBLE);
            rightButtonTextView.setText(R.string.Save);
            // Tapping Save validates the name, fills the entry from the views and starts the
            // server call.
            rightButtonTextView.setOnClickListener(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three flows arrive here: the crop screen, the picker or camera, and the name selection
        // screen under code 12.
        switch (requestCode) {
            case REQUEST_CROP_PICK:
                // On success the crop URI comes from the crop.image.uri extra; a result with no
                // extras throws from requireNonNull.
                if (resultCode == Activity.RESULT_OK) {
                    switchImageFileLayout(true);
                    imageUri = Objects.requireNonNull(data.getExtras()).getParcelable("crop.image.uri");
                    // The crop output is scaled with a limit of 500 through BitmapUtil before
                    // display, so the saved bitmap is the scaled one, not the file.
                    Bitmap bitmap = BitmapUtil.resizeBitmap(activity, imageUri, 500);
                    imageFileIv.setImageDrawable(null);
                    imageFileIv.setImageBitmap(bitmap);
                }
                // The source is removed whether or not the crop succeeded, except for a document
                // URI from the picker, which belongs to the document provider and not to this app.
                if (!DocumentsContract.isDocumentUri(activity, tempImageUri)) {
                    FileUtil.deleteContentResolverFile(activity, tempImageUri);
                }
                // Set even when the crop was cancelled, so checkData treats the entry as changed
                // from here on.
                isImageChange = true;
                tempImageUri = null;
                break;
            case REQUEST_MEDICINE_IMAGE:
                // カメラ・ギャラリーから画像取得/キャンセル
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

                // The picker returns the chosen URI in data; the camera returns no data URI
                // because it wrote to the URI set in callCamera, so the existing tempImageUri is
                // kept.
                tempImageUri = data != null && data.getData() != null ? data.getData() : tempImageUri;
                // 画像切り抜き
                Intent intent = new Intent(activity, CropImageActivity.class);
                intent.putExtra("source.uri", tempImageUri);
                // Free crop mode places no fixed aspect ratio on the selection.
                intent.putExtra("image_grop_mode", CropImageView.CropMode.FREE);
                startActivityForResult(intent, REQUEST_CROP_PICK);
                break;
            case 12:
                // Only a successful selection with data replaces the name; a cancelled selection
                // keeps the current text.
                if(resultCode == Activity.RESULT_OK && data != null) {
                    String selectName = data.getStringExtra("key_medicine_select_result");
                    medicineNameTv.setText(selectName);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 画像ファイルレイアウトの表示非表示を切り替える。
     *
     * @param isVisible true...表示
     */
    private void switchImageFileLayout(boolean isVisible) {
        // Releases the old bitmap before clearing the drawable, so switching views does not hold
        // on to the previous image.
        BitmapUtil.releaseResources(imageFileIv);
        imageFileIv.setImageDrawable(null);

        // 画像セクション表示
        if (isVisible) {
            setVisibility(imageAddButtonLayout, false);
            setVisibility(imageSection, true);
        } else {
            setVisibility(imageSection, false);
            imageFileIv.setImageBitmap(null);
            setVisibility(imageAddButtonLayout, true);
            // Clearing imageUri means a hidden image is not treated as a crop file that
            // updateMedicine must later delete.
            imageUri = null;
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Header controls are set only once the host activity exists, since they are views owned
        // by it.
        setHeaderTitle();
        setBackButton();
        setSaveButton();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Captured here because onCreateView and the setup methods use it directly.
        activity = getActivity();
    }

    @Override
    public void onRecyclerViewClicked(View v, int position, MedicineItem medicineItem) {
        // 未使用
    }

    @Override
    public void onRecyclerViewImageviewClicked(View view, MedicineItem medicineItem) {
        // 未使用
    }

    @Override
    public void onClick(View v) {
        // イベント2重発火対策
        v.setEnabled(false);

        switch (v.getId()) {
            case R.id.img_back:
                // 戻るボタン
                checkData();
                break;
            case R.id.rightTextView:
                // 保存ボタン
                if (checkInputData()) {
                    // The entry is replaced before the API call because execMedicineApi reads the
                    // field, not a local copy.
                    medicine = createMedicine(medicine);
                    execMedicineApi();
                }
                break;
            case R.id.medicineNameArea:
                // お薬選択画面へ遷移
                Intent intent = new Intent(activity, MedicineSelectionWebActivity.class);
                if (medicineNameTv.getText() != null ){
                    intent.putExtra("key_intent_medicine_name", medicineNameTv.getText().toString());
                }
                intent.putExtra("key_intent_medicine_key", 2);
                // Code 12 is handled in onActivityResult, which writes the chosen name into the
                // name view; key 2 is passed to the selection screen as given.
                startActivityForResult(intent, 12);
                break;
            case R.id.button:
                // 権限チェック(カメラ・ストレージ)
                if (checkPermission(0)) {
                    // 画像登録ダイアログを表示
                    showRegisterImageDialog();
                }
                break;
            case R.id.imageFileLayout:
                // 権限チェック(カメラ・ストレージ)
                if (checkPermission(1)) {
                    // 画像変更ダイアログを表示
                    showChangeImageDialog();
                }
                break;
            case R.id.footerButton:
                // 削除
                showConfirmDialog();
                break;
            default:
                break;
        }


        // 次の処理まで一定時間、イベントを許可しない
        final View targetView = v;
        // The handler runs on the current looper, so re-enabling happens on the UI thread 500 ms
        // after the tap.
        new Handler(Looper.myLooper()).postDelayed(() -> {
            // イベント許可
            targetView.setEnabled(true);
        }, EXECUTABLE_INTERVAL);

        // クリックリスナーを戻す
        v.setOnClickListener(this);
    }

    /**
     * 権限チェック(カメラ・ストレージ)
     * @param requestCode リクエストコード(0:画像登録 / 1:画像変更)
     * @return        true:権限OK / false:権限NG
     */
    private boolean checkPermission(int requestCode) {
        // Both permissions are requested together even when only one is missing, which keeps the
        // result order fixed: index 0 camera, index 1 storage.
        if (!Common.checkCameraPermission(activity)
                || !Common.checkStoragePermission(activity)) {
            String[] permissions = {Manifest.permission.CAMERA, Common.PERMISSION_STORAGE};
            // 権限リクエスト
            requestPermissions(permissions, requestCode);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 画像登録イベント
        int requestType = requestCode & 0xffff;
        if (requestType == 0) {
            // カメラ・ストレージ両方許可OKの場合
            if (grantResults.length > 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Android N以上の場合
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // 画像登録ダイアログを表示
                    showRegisterImageDialog();
                } else {
                    mRegisterImage = true;
                }
            } else if (grantResults.length > 1
                    && grantResults[0] == PackageManager.PERMISSION_DENIED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Android N以上の場合
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    showCameraRequiredDialog();
                } else {
                    mCameraRequired = true;
                }
            } else if (grantResults.length > 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_DENIED) {
                // Android N以上の場合
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    showStorageRequiredDialog();
                } else {
                    mStorageRequired = true;
                }
            } else {
                // Android N以上の場合
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    showCameraRequiredDialog();
                    showStorageRequiredDialog();
                } else {
                    mCameraRequired = true;
                    mStorageRequired = true;
                }
            }
            // 画像変更イベント
        } else if (requestType == 1) {
            // カメラ・ストレージ両方許可OKの場合
            if (grantResults.length > 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Android N以上の場合
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // 画像変更ダイアログを表示
                    showChangeImageDialog();
                } else {
                    mChangeImage = true;
                }
            } else if (grantResults.length > 1
                    && grantResults[0] == PackageManager.PERMISSION_DENIED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Android N以上の場合
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    showCameraRequiredDialog();
                } else {
                    mCameraRequired = true;
                }
            } else if (grantResults.length > 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_DENIED) {
                // Android N以上の場合
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    showStorageRequiredDialog();
                } else {
                    mStorageRequired = true;
                }
            } else {
                // Android N以上の場合
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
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
     * カメラエラーダイアログ表示
     */
    private void showCameraRequiredDialog() {
        // The positive button opens system settings only when the host is a BaseFragmentActivity;
        // the negative button just closes the dialog.
        DialogData data = new DialogData();
        data.setTitle(getString(R.string.SettingTitle_Camera));
        data.setMessage(getString(R.string.Common_CameraAlertMessage));
        data.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, which) -> {
            if (activity instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity) activity).openSettings();
            }
        });
        data.setNegativeLabel(getResources().getString(R.string.Common_Notset), null);
        data.setCanceled(false);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
        // Not cancelable, so the user must choose one of the two buttons; commitAllowingStateLoss
        // lets it be added even after state has been saved.
        dialog.setCancelable(false);
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(dialog, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * ストレージエラーダイアログ表示
     */
    private void showStorageRequiredDialog() {
        // Same structure as the camera dialog, with storage wording.
        DialogData data = new DialogData();
        data.setTitle(getString(R.string.SettingTitle_Storage));
        data.setMessage(getString(R.string.Common_StorageAlertMessage));
        data.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, which) -> {
            if (activity instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity) activity).openSettings();
            }
        });
        data.setNegativeLabel(getResources().getString(R.string.Common_Notset), null);
        data.setCanceled(false);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
        dialog.setCancelable(false);
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(dialog, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 画像登録ダイアログのメニュー選択リスナー
     */
    private DialogInterface.OnClickListener registerImageListener = (dialog, which) -> {
        // Indexes 0 and 1 leave the app for the picker or the camera, so the external-app flag is
        // set before either starts; other indexes change nothing.
        if (which == 0 || which == 1) {
            if (null != activity) {
                PreferenceUtil.setOpeningExternalAppFlag(activity, true);
            }
        }
        switch (which) {
            // ギャラリー
            case 0:
                callGallery();
                break;
            // カメラ
            case 1:
                callCamera();
                break;
            default:
                break;
        }
    };

    /**
     * 画像変更ダイアログのメニュー選択リスナー
     */
    private DialogInterface.OnClickListener changeImageListener = (dialog, which) -> {
        // Same as the register listener for indexes 0 and 1; index 2 removes the image without
        // leaving the app, so it does not set the flag.
        if (which == 0 || which == 1) {
            if (null != activity) {
                PreferenceUtil.setOpeningExternalAppFlag(activity, true);
            }
        }
        switch (which) {
            // ギャラリー
            case 0:
                callGallery();
                break;
            // カメラ
            case 1:
                callCamera();
                break;
            // 画像削除
            case 2:
                deleteImageFile();
                break;
            default:
                break;
        }
    };

    /**
     * ギャラリー呼び出し
     */
    private void callGallery() {
        // ACTION_OPEN_DOCUMENT returns a document URI, which is why onActivityResult skips
        // deleting it after cropping.
        final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // Restricts the picker to images available on the device.
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

        startActivityForResult(intent, REQUEST_MEDICINE_IMAGE);
    }

    /**
     * カメラ呼び出し
     */
    private void callCamera() {
        // 保存先
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On Android N and above the file sits in app-specific pictures storage and is shared
            // through FileProvider; the authority string must match a provider declared for the
            // app or getUriForFile throws.
            File tmp = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file = new File(tmp, "mysos");
            file.mkdirs();
            // The file name is fixed, so each capture overwrites the previous temporary image.
            File cameraPath = new File(file.getPath(), "mysos_temp_image.png");
            tempImageUri = FileProvider.getUriForFile(activity, "net.elrivex.mysos.provider", cameraPath);
        } else {
            File tempImageFile = Common.getOutputFileName(activity, "mysos_temp_image.png");
            // Below N a file URI is used; if no output file can be made, the camera is not started
            // and nothing is shown.
            if (null == tempImageFile) {
                return;
            }
            tempImageUri = Uri.fromFile(tempImageFile); //一時保存ファイルのURIを生成
        }

        // Applicationを検索
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempImageUri);
        // With no app able to take pictures, a toast is shown and nothing starts; tempImageUri
        // stays set in that case.
        if (null == intent.resolveActivity(activity.getPackageManager())) {
            // IntentでActivityが起動できなかった場合
            Toast.makeText(activity, R.string.noApplications, Toast.LENGTH_SHORT).show();
            return;
        }

        startActivityForResult(intent, REQUEST_MEDICINE_IMAGE);
    }


    /**
     * 画像登録ダイアログ
     */
    private void showRegisterImageDialog() {
        // The items come from R.array.dialog_menu_register, whose order must match
        // registerImageListener: 0 gallery, 1 camera.
        final DialogData data = new DialogData();
        data.setTitle(getResources().getString(R.string.Common_RegisterImage));
        data.setItems(activity.getResources().getStringArray(R.array.dialog_menu_register), registerImageListener);
        data.setPositiveLabel(getResources().getString(R.string.ComCancel), null);
        data.setCanceled(true);
        final MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
        // Unlike the error dialogs, this menu is added to the parent fragment manager with this
        // fragment as its target.
        dialog.setTargetFragment(this, 100);
        final FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.add(dialog, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 画像変更ダイアログ
     */
    private void showChangeImageDialog() {
        final DialogData data = new DialogData();
        data.setTitle(getResources().getString(R.string.Common_ChangeImage));
        // R.array.dialog_menu_change must list gallery, camera and delete at indexes 0, 1 and 2 to
        // match changeImageListener.
        data.setItems(activity.getResources().getStringArray(R.array.dialog_menu_change), changeImageListener);
        data.setPositiveLabel(getResources().getString(R.string.ComCancel), null);
        data.setCanceled(true);
        final MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
        dialog.setTargetFragment(this, 100);
        final FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.add(dialog, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 画像ファイルを削除し、画像を登録するレイアウトに戻す。
     */
    private void deleteImageFile() {
        // Only the view state changes here; createMedicine later writes an empty imageData because
        // the image section is GONE.
        isImageChange = true;
        switchImageFileLayout(false);
    }

    /**
     * データを生成する。
     *
     * @param medicine お薬
     * @return お薬アイテム
     */
    private MedicineItem createMedicine(MedicineItem medicine) {
        // お薬名
        medicine.setMedicineName(medicineNameTv.getText().toString());

        // メモ
        medicine.setComment(commentTv.getText().toString());

        // 画像Uri
        if (null != imageFileIv && imageFileIv.getDrawable() != null) {
            // The drawable is cast to BitmapDrawable, so this path relies on the image view
            // holding a bitmap-backed drawable.
            Bitmap bitmap = ((BitmapDrawable) imageFileIv.getDrawable()).getBitmap();

            if (bitmap != null) {
                // Bitmap bytes are encrypted and Base64-encoded before being written; if
                // encryption returns null an empty string is written instead.
                byte[] byteImage = BitmapUtil.getBytes(bitmap);
                // 画像のデータを暗号化
                byteImage = Util.encryptByte(PRIVATE_KEY_VALUE, byteImage);

                // BSE64エンコード
                String enBse64File = "";
                if (null != byteImage) {
                    enBse64File = Util.encodeBase64(byteImage);
                }

                // お薬画像ファイルを保存
                File file = FileUtil.createFile(
                        activity,
                        String.valueOf(medicine.getId()),
                        enBse64File);
                // 保存先パスを暗号化
                String imageUri = file.getPath();
                if (!TextUtils.isEmpty(imageUri)) {
                    // The stored imageData is the file path, not the image: encrypted,
                    // Base64-encoded and set on the entry, or an empty string if encryption fails.
                    byte[] encryptedBytes = Util.encryptByte(PRIVATE_KEY_VALUE, imageUri.getBytes());

                    // BSE64エンコード
                    String encodedPath = "";
                    if (null != encryptedBytes) {
                        encodedPath = Util.encodeBase64(encryptedBytes);
                    }
                    medicine.setImageData(encodedPath);
                }
            } else {
                // サムネイルデータ削除
                deleteThumData();
            }
        }

        // 画像データ
        if (null != imageSection && imageSection.getVisibility() == View.GONE) {
            medicine.setImageData("");
        }

        return medicine;
    }

    /**
     * サムネイルデータ削除
     */
    public void deleteThumData() {
        try {
            String imageData = medicine.getImageData();

            // 画像保有の場合
            if (!android.text.TextUtils.isEmpty(imageData) && 0 != medicine.getId()) {
                // 画像BSE64デコード
                byte[] data = Util.decodeBse64(imageData);
                if (null != data) {
                    // 画像のデータを復号化
                    byte[] decryptByte = Util.decryptByte(PRIVATE_KEY_VALUE, data);

                    if (null != decryptByte) {
                        String imageUri = new String(decryptByte);
                        final File file = new File(Uri.parse(imageUri).getPath());
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while decoding or deleting is logged and otherwise ignored, so callers
            // continue their flow.
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * お薬登録APIを実行する。(ID作成)
     */
    public void execMedicineApi() {
        // Does nothing when there is no entry; otherwise it copies the entry into the request,
        // passing text fields through convertString.
        if (null != medicine) {
            final MedicineData data = new MedicineData();
            data.id = medicine.getId();
            data.userId = medicine.getUserId();
            data.prescriptionId = medicine.getPrescriptionId();
            data.name = MySosDb.convertString(medicine.getMedicineName());
            data.dose = MySosDb.convertString(medicine.getDose());
            data.doseUnit = medicine.getDoseUnit();
            data.usage = MySosDb.convertString(medicine.getUsage());
            data.dispense = MySosDb.convertString(medicine.getDispense());
            data.dispenseUnit = medicine.getDispenseUnit();
            data.usageInfo = MySosDb.convertString(medicine.getUsageInfo());
            data.medicinecomment = MySosDb.convertString(medicine.getMedicinecomment());
            data.comment = MySosDb.convertString(medicine.getComment());
            data.imageData = MySosDb.convertString(medicine.getImageData());

            // 画像BSE64デコード
            byte[] data0 = Util.decodeBse64(medicine.getImageData());
            if (null != data0) {
                // 画像のデータを復号化
                byte[] decryptByte = Util.decryptByte(PRIVATE_KEY_VALUE, data0);

                if (null != decryptByte) {
                    // Bitmapへの変換チェック
                    Bitmap bitmap = BitmapUtil.getImage(decryptByte);
                    if (null != bitmap) {

                        // The file is named after data.id and receives the original imageData
                        // string as its content.
                        String imageUri = FileUtil.createFile(
                                activity,
                                String.valueOf(data.id),
                                medicine.getImageData()).getPath();
                        if (!TextUtils.isEmpty(imageUri)) {
                            // 保存先パスを暗号化
                            byte[] encryptedBytes = Util.encryptByte(PRIVATE_KEY_VALUE, imageUri.getBytes());

                            // BSE64エンコード
                            String encodedPath = "";
                            if (null != encryptedBytes) {
                                encodedPath = Util.encodeBase64(encryptedBytes);
                            }
                            // Both the request and the entry get the new encrypted path, so the
                            // database update after success stores the same value the server
                            // received.
                            data.imageData = MySosDb.convertString(encodedPath);
                            medicine.setImageData(encodedPath);
                        }
                    }
                }
            }

            // The call reports back through the four callbacks below; on success the server id
            // flows into updateMedicine.
            medicineApi = new MedicineApi(activity, this, false);
            medicineApi.execMedicineApi(data, false);
        }
    }

    @Override
    public void medicineApiSuccessful(int medicineId) {
        // The returned id is kept and used as the row id when writing the entry to the database.
        this.medicineId = medicineId;
        updateMedicine();
    }

    @Override
    public void medicineApiCancel(JSONObject response) {

    }

    @Override
    public void medicineApiError(ErrorResponse response) {
        // A failed save leaves the screen open with an error dialog; cancel and response-error
        // callbacks do nothing.
        showErrorDialog();
    }

    @Override
    public void medicineApiResponseError(JSONObject response) {

    }

    /**
     * お薬削除APIを実行する。
     */
    public void execDelMedicineApi() {
        // Deletes by the entry's current id; success removes the local row and closes the screen.
        delMedicineApi = new DelMedicineApi(activity, this, false);
        delMedicineApi.execMedicineApi(medicine.getId(), false);
    }

    @Override
    public void delMedicineApiSuccessful() {
        // Local deletion happens only after the server confirms.
        deleteMedicine();
    }

    @Override
    public void delMedicineApiCancel(JSONObject response) {

    }

    @Override
    public void delMedicineApiError(ErrorResponse response) {
        // A failed delete shows the same server error dialog as a failed save.
        showErrorDialog();
    }

    @Override
    public void delMedicineApiResponseError(JSONObject response) {

    }

    /**
     * お薬テーブルにデータを更新する。
     */
    private void updateMedicine() {
        // A single DTO carries every column, as updateAllClumnMedicine takes a list and rewrites
        // all columns of each row.
        final List<MedicineDto> dtoList = new ArrayList<>();
        final MedicineDto dto = new MedicineDto();

        dto.setUserId(MySosDb.convertString(medicine.getUserId()));
        // Uses the server-assigned id from medicineApiSuccessful rather than the entry's own id.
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

        dtoList.add(dto);

        mySosDb.updateAllClumnMedicine(dtoList);

        // 切り抜き画像ファイルを削除する。
        FileUtil.deleteDocumentsContractFile(imageUri);

        // RESULT_OK on the host tells whoever started it that data changed.
        activity.setResult(Activity.RESULT_OK);
        appFinish(false);
    }

    /**
     * お薬テーブルからデータを削除する。
     */
    private void deleteMedicine() {
        final List<Integer> idList = new ArrayList<>();
        // Removes the row by the entry's own id, then the image file, which deleteThumData finds
        // through the imageData the entry still holds.
        idList.add(medicine.getId());
        mySosDb.deleteMedicine(idList);

        // サムネイルデータ削除
        deleteThumData();

        activity.setResult(Activity.RESULT_OK);
        // Passing true closes the whole host activity rather than popping back to a detail
        // fragment.
        appFinish(true);
    }

    /**
     * エラーダイアログ表示
     */
    private void showErrorDialog() {
        // Server callbacks can arrive after the fragment is detached; without this check getString
        // and getChildFragmentManager would fail.
        if (!isAdded()) {
            return;
        }
        DialogData data = new DialogData();
        // The message is two strings joined by a newline.
        data.setMessage(new StringBuilder(getString(R.string.SysServerErr)).append("\n").append(getString(R.string.SysWave)).toString());
        data.setPositiveLabel(getResources().getString(R.string.OK), null);
        data.setCanceled(true);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(dialog, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 削除ダイアログを表示する。
     */
    private void showConfirmDialog() {
        DialogData data = new DialogData();

        data.setMessage(getString(R.string.ResultsImageDeleteConfirm));
        // Only the positive button starts the server delete; cancelling or dismissing leaves the
        // entry unchanged.
        data.setPositiveLabel(getResources().getString(R.string.ResultsImageDeleteConfirmOk),
                (dialog, which) -> execDelMedicineApi());
        data.setNegativeLabel(getResources().getString(R.string.ResultsImageDeleteConfirmCancel), null);
        data.setCanceled(true);

        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(dialog, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 終了処理を行う。
     *
     * @param isDelete true...削除
     */
    private void appFinish(boolean isDelete) {
        // After a save, only a target of type MedicineOtcDetailFragment triggers a pop back; with
        // any other target the screen stays as it is.
        if (null != activity && !isDelete) {
            final Fragment targetFragment = getTargetFragment();
            if (targetFragment != null && targetFragment instanceof MedicineOtcDetailFragment) {
                getFragmentManager().popBackStack();
            }
        } else {
            // After a delete the fragment is removed and the host activity is finished.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commit();
            }
            activity.finish();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the image bitmap when the fragment is destroyed.
        super.onDestroy();

        // リソースの開放
        BitmapUtil.releaseResources(imageFileIv);
    }

    /**
     * 既存データに変更が無いかチェックする。
     */
    public void checkData() {
        // お薬編集データ作成
        MedicineItem checkMedicine = medicine.clone();
        // With no image change, the clone is filled from the views by createMedicine, which also
        // writes the image file; with an image change the clone stays as it was and the flag
        // decides the comparison.
        checkMedicine = isImageChange ? checkMedicine : createMedicine(checkMedicine);
        // A true result means nothing to save, so the screen pops back at once; otherwise the
        // discard dialog is shown.
        if (MedicineItem.checkObject(medicine, checkMedicine, isImageChange)) {
            getFragmentManager().popBackStack();
        } else {
            showCancelDialog();
        }
    }

    /**
     * 入力値のチェックを行う。
     *
     * @return true...必須項目入力有り
     */
    private boolean checkInputData() {
        // Clears the previous error first so a corrected name no longer shows it; an empty name
        // shows the not-entered message and blocks saving.
        if (null != medicineNameTv) {
            medicineNameTv.setError(null);
            if (android.text.TextUtils.isEmpty(medicineNameTv.getText().toString())) {
                medicineNameTv.setError(getString(R.string.Common_NotEntered));
                return false;
            }
        }
        // A missing name view counts as valid input.
        return true;
    }

    /**
     * 入力キャンセルダイアログを表示する。
     */
    public void showCancelDialog() {
        DialogData data = new DialogData();
        data.setTitle(getResources().getString(R.string.Medicine_EndDrugRegistration));
        data.setMessage(getResources().getString(R.string.Common_NotSavedMassege));
        // Confirming pops back and discards the edits; the cancel button keeps the user on the
        // screen.
        data.setPositiveLabel(getResources().getString(R.string.Common_endButtonTitle),
                (dialog, which) -> getFragmentManager().popBackStack());
        data.setNegativeLabel(getResources().getString(R.string.Cancel), null);
        data.setCanceled(true);

        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(dialog, null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onStop() {
        // Hides the keyboard whenever the screen stops, for example when the camera or picker
        // opens.
        super.onStop();

        // キーボードを閉じる。
        hideSoftInputFromWindow(activity);
    }
}
