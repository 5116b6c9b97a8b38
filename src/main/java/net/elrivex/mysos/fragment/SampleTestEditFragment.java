/*
 * Edits one locally stored sample-test picture record. The record is loaded from the local
 * database by the id passed in the fragment's arguments. The user can change the sharing date and
 * hospital name, add, replace or delete attached images, or delete the whole record. New and
 * replaced images go from the gallery or camera through a crop activity, then are resized,
 * encrypted and Base64-encoded into the adapter's list; Done sends everything through
 * SetPictureApi, and on success the database row is rewritten and the back stack is popped. A deep
 * copy taken at load time is compared with the current screen values on Back to decide whether to
 * warn about unsaved changes. Several fields carry state between callbacks: tempImageUri and
 * imageUri for capture and crop, targetItem, targetPosition and selectedItem for the image being
 * changed, and modItemSet for replaced images.
 */
package net.elrivex.mysos.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.BaseFragmentActivity;
import net.elrivex.mysos.activity.CropImageActivity;
import net.elrivex.mysos.activity.SampleTestDetailActivity;
import net.elrivex.mysos.activity.SelectItemActivity;
import net.elrivex.mysos.adapter.SharedInfoImageListAdapter;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.PictureInfoDto;
import net.elrivex.mysos.network.api.DelPictureApi;
import net.elrivex.mysos.network.api.DelPictureItemApi;
import net.elrivex.mysos.network.api.SetPictureApi;
import net.elrivex.mysos.network.data.PictureData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.FileUtil;
import net.elrivex.mysos.util.GetResourcesKeyValue;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.view.ViewUtil;
import net.elrivex.mysos.viewholder.MySOSViewHolder;
import net.elrivex.mysos.viewholder.PictureInfoImageItem;
import net.elrivex.mysos.viewholder.PictureInfoItem;
import net.elrivex.mysos.viewholder.SelectItem;

import org.json.JSONObject;

/**
 * Acts as the click listener for its own views and for the host activity's header buttons, as the
 * image list's event listener, and as the callback for three network APIs. Each API error or
 * cancel callback only hides the progress bar, so the screen stays open and the user can retry.
 */
public class SampleTestEditFragment extends BaseFragment implements  View.OnClickListener, SharedInfoImageListAdapter.ImageListEventListener,
        SetPictureApi.SetPictureApiCallback, DelPictureApi.DelPictureApiCallback, DelPictureItemApi.DelPictureItemApiCallback {
    private static final String TAG = SampleTestEditFragment.class.getSimpleName();

    /**
     * Bundle keys under which the pending capture URI and the image being replaced survive
     * recreation; onCreateView reads them back.
     */
    private static final String KEY_TEMP_IMAGE_URI = "KEY_TEMP_IMAGE_URI";
    private static final String KEY_TARGET_ITEM = "KEY_TARGET_ITEM";
    /**
     * Delay in milliseconds after which a tapped view is re-enabled in onClick, which blocks
     * double taps within half a second.
     */
    private static final long EXECUTABLE_INTERVAL = 500L;
    private static final long FILE_DL_EXECUTABLE_INTERVAL = 1500L;

    /**
     * Request codes for startActivityForResult. The gallery and the camera both use
     * REQUEST_MEDICINE_IMAGE, and that result is forwarded to the crop screen under
     * REQUEST_CROP_PICK.
     */
    private static final int REQUEST_CROP_PICK = 1;
    public static final int REQUEST_MEDICINE_IMAGE = 2;
    public static final int REQUEST_ITEM_SELECT_TYPE = 3;
    public static final int REQUEST_ITEM_SELECT_HOSPITAL = 4;
    /**
     * Compared with the adapter's item count by checkImageNumberRegistrations to decide whether
     * the add-image button stays active.
     */
    public static final int IMAGE_REGISTRATION_LIMIT = 5;

    /**
     * Permission request codes that tell onRequestPermissionsResult whether to reopen the register
     * dialog or the change dialog once permissions are granted.
     */
    private static final int STORAGE_PERMISSION_RESULT = 0;
    private static final int STORAGE_CHANGE_IMAGE_PERMISSION_RESULT = 1;

    /**
     * The same key encrypts image bytes and stored file paths and decrypts those paths when files
     * are deleted, so encryption and decryption have to keep using this one constant.
     */
    private static final String ENCRYPTION_KEY = "CHANGE_ME_KEY_16";

    /**
     * Captured in onAttach and used for resources, dialogs and intents throughout.
     */
    private Activity activity;
    /**
     * Holds the camera output URI, or the URI returned by the document picker. It is saved across
     * recreation and cleared after cropping finishes or the pick is cancelled.
     */
    private Uri tempImageUri;
    /**
     * URI of the cropped image returned by CropImageActivity; that file is deleted once the bitmap
     * has been read from it.
     */
    private Uri imageUri;

    private ProgressBar progressbar;
    private TextView sharingData;
    private TextView sharingCategory;
    private TextView hospitalName;
    private EditText hospitalNameEditText;
    private Button imageAddButton;
    private Button imageDeleteButton;
    private TextView rightTextView;
    private LinearLayout imageSection;
    /**
     * Holds the sharing date shown on screen. The date picker starts from it and writes the chosen
     * day back into it.
     */
    private Calendar calendar;

    private MySosDb mySosDb;
    /**
     * Parsed from the record. Value 0 shows a free-text hospital name field; any other value shows
     * a read-only name that opens a selection screen when tapped.
     */
    private int pictureInfoType;
    /**
     * sharedInfoItem is the live record. copySharedInfoItem is a deep copy taken at load, which
     * checkData compares against and showCancelDialog restores.
     */
    private PictureInfoItem sharedInfoItem;
    private PictureInfoItem copySharedInfoItem;
    private SetPictureApi setPictureApi;
    private DelPictureApi delPictureApi;
    private DelPictureItemApi delPictureItemApi;

    /**
     * The image picked for local deletion. It is read from the adapter at targetPosition when the
     * delete confirmation is accepted.
     */
    private PictureInfoImageItem selectedItem;

    /**
     * Maps an adapter position to a deep copy of an existing image whose picture was replaced.
     * setPictureApiSuccessful scans it by image id to find which saved files to rewrite.
     */
    private Map<Integer, PictureInfoImageItem> modItemSet;

    private SharedInfoImageListAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * The existing image being replaced. When it is null, the next crop result is added as a new
     * image instead.
     */
    private PictureInfoImageItem targetItem;
    private int targetPosition = 0;

    /**
     * Set after a single image is deleted on the server, so checkData tells the caller "update"
     * rather than "cancel" on Back.
     */
    private boolean isUpdate = false;

    /**
     * Flags that defer a dialog from onRequestPermissionsResult until onResume on builds before
     * Android N.
     */
    private boolean mCameraRequired = false;
    private boolean mStorageRequired = false;
    private boolean mRegisterImage = false;
    private boolean mChangeImage = false;

    /**
     * The caller must use this factory. onCreateView reads the record id from "key_intent_param"
     * in the arguments, and result flags are later written into the target fragment's arguments.
     */
    public static SampleTestEditFragment newInstance(final Fragment target, final String id) {
        SampleTestEditFragment fragment = new SampleTestEditFragment();
        fragment.setTargetFragment(target, 100);
        Bundle args = new Bundle();
        args.putString("key_intent_param", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup parent, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.picture_info_edit_view, parent, false);
        progressbar = view.findViewById(R.id.progressbar);

        // mysos.dbインスタンス生成
        mySosDb = getMySosDb();

        // 共有情報表示
        sharedInfoItem = selectSharedInfo(getArguments().getString("key_intent_param"));
        // Starts empty for each view creation; only crop results for existing images add entries.
        modItemSet = new HashMap<>();
        try {
            // If the deep copy fails, the error is only logged and copySharedInfoItem stays null.
            copySharedInfoItem = Util.deepcopy(sharedInfoItem);
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }

        // 共有日
        long time = Long.valueOf(sharedInfoItem.getSharingDate());
        // API取得の共有日はミリ秒形式ではないため補正
        if(time <= 2147500000L) time = time * 1000;
        // The calendar starts from the corrected time. For example, a stored "1600000000" is not
        // above 2147500000, so it becomes 1600000000000 milliseconds before use.
        calendar = new GregorianCalendar();
        calendar.setTimeInMillis(time);
        sharingData = view.findViewById(R.id.sharingData);
        // The date is shown by converting it to the API date string and then formatting it as
        // yyyy/MM/dd.
        final String dateString = Util.getFormattedDate(activity, Common.toApiDateString(new Date(time)), "yyyy/MM/dd");
        sharingData.setText(dateString);
        // The tag keeps the stored value unchanged, while the date picker later stores
        // milliseconds there. createPictureData handles both forms by dividing values above
        // 2147500000 by 1000.
        sharingData.setTag(sharedInfoItem.getSharingDate());
        // When hospitalFlg is "1" the date is greyed out and no click listener is attached.
        // Otherwise, tapping the area reaches the sharingDataArea case in onClick.
        if("1".equals(sharedInfoItem.getHospitalFlg())){
            sharingData.setTextColor(activity.getResources().getColor(R.color.common_text_color));
            sharingData.setHintTextColor(activity.getResources().getColor(R.color.common_text_color));
            sharingData.setEnabled(false);
        } else {
            LinearLayout sharingDataArea = view.findViewById(R.id.sharingDataArea);
            sharingDataArea.setOnClickListener(this);
        }

        // 共有分類
        sharingCategory = view.findViewById(R.id.sharingCategory);
        // The category is fixed to the sample-test label, and its arrow is hidden. No listener is
        // attached to the type area here, so the category cannot be changed from this screen.
        sharingCategory.setText(R.string.SampleTest);
        view.findViewById(R.id.type_arrow).setVisibility(View.INVISIBLE);
        if("1".equals(sharedInfoItem.getHospitalFlg())){
            sharingCategory.setTextColor(activity.getResources().getColor(R.color.common_text_color));
            sharingCategory.setHintTextColor(activity.getResources().getColor(R.color.common_text_color));
            sharingCategory.setEnabled(false);
        }

        // Restores the pending capture URI and the image being replaced, so a result that arrives
        // after recreation still goes to the right place.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_TEMP_IMAGE_URI)) {
                tempImageUri = savedInstanceState.getParcelable(KEY_TEMP_IMAGE_URI);
            }
            if (savedInstanceState.containsKey(KEY_TARGET_ITEM)) {
                targetItem = savedInstanceState.getParcelable(KEY_TARGET_ITEM);
            }
        }

        LinearLayout hospitalLayout = view.findViewById(R.id.sharingHospitalArea);
        LinearLayout hospitalEditLayout = view.findViewById(R.id.sharingHospitalEditArea);
        // Integer.parseInt throws if the stored type is not numeric.
        pictureInfoType = Integer.parseInt(sharedInfoItem.getPictureInfoType());
        if (pictureInfoType == 0) {

            // 医療機関名を表示
            hospitalLayout.setVisibility(View.GONE);
            hospitalEditLayout.setVisibility(View.VISIBLE);
            hospitalNameEditText = view.findViewById(R.id.sharingHospitalEditName);
            hospitalNameEditText.setText(sharedInfoItem.getHospitalName());
        } else {

            // 医療機関名を表示
            hospitalLayout.setVisibility(View.VISIBLE);
            hospitalEditLayout.setVisibility(View.GONE);
            hospitalName = view.findViewById(R.id.sharingHospitalName);
            hospitalName.setText(sharedInfoItem.getHospitalName());

            if("1".equals(sharedInfoItem.getHospitalFlg())){
                hospitalName.setTextColor(activity.getResources().getColor(R.color.common_text_color));
                hospitalName.setHintTextColor(activity.getResources().getColor(R.color.common_text_color));
                hospitalName.setEnabled(false);
            } else {

                // 医療機関名タップ
                hospitalLayout.setOnClickListener(this);
            }
        }

        // 画像登録
        LinearLayout imageAddLayout = view.findViewById(R.id.imageAddButtonLayout);
        // The add button uses the shared id R.id.button, which is the case onClick uses to start
        // image registration.
        imageAddButton = imageAddLayout.findViewById(R.id.button);
        imageAddButton.setTextColor(getResources().getColor(R.color.holo_blue_dark));
        imageAddButton.setText(getString(R.string.Common_RegisterImage));
        imageAddButton.setVisibility(View.VISIBLE);
        imageAddButton.setOnClickListener(this);
        // The adapter does not exist yet at this point. The state is recomputed from the image
        // count at the end of this method.
        enableSaveImageBtn(true);

        // 画像削除
        LinearLayout imageDeleteLayout = view.findViewById(R.id.imageDeleteButtonLayout);
        imageDeleteButton = imageDeleteLayout.findViewById(R.id.button);
        imageDeleteButton.setTextColor(getResources().getColor(R.color.holo_red_dark));
        imageDeleteButton.setText(getString(R.string.RemoveSampleTest));
        imageDeleteButton.setVisibility(View.VISIBLE);
        // The delete button uses its own lambda rather than onClick. It deletes the whole record
        // after confirmation.
        imageDeleteButton.setOnClickListener(view1 -> showDelServerPictureConfirmDialog());
        imageDeleteButton.setClickable(true);

        // 添付画像
        imageSection = view.findViewById(R.id.photographyListLayout);
        imageSection.setVisibility(View.GONE);
        // The adapter starts from the image list that selectSharedInfo built from the database
        // slots.
        adapter = new SharedInfoImageListAdapter(activity, this, sharedInfoItem.getSharedInfoImageList());

        adapter.notifyDataSetChanged();

        recyclerView = view.findViewById(R.id.photographyList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.swapAdapter(adapter, true);
        // Measures the list with unspecified specs and fixes its height to the measured value, so
        // every row takes space at once. updateRecyclerViewHeight repeats this after the list
        // changes.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.height = recyclerView.getMeasuredHeight();
        recyclerView.setLayoutParams(params);
        recyclerView.requestLayout();
        adapter.notifyDataSetChanged();
        // The flag is true when at least one image exists. The image section and the Done button
        // are enabled only in that case.
        boolean isEmpty = adapter.getItemCount() > 0;
        setImageSectionVisibility(isEmpty);
        enableSaveButton(isEmpty);
        // The add-image button is disabled when the count equals IMAGE_REGISTRATION_LIMIT.
        enableSaveImageBtn(checkImageNumberRegistrations());

        return view;
    }

    @Override
    public void onResume() {
        // On builds before N, permission outcomes are shown here once the app is back in front.
        // Because of the else-if chain, at most one deferred dialog appears per resume, and only
        // that dialog's flag is cleared.
        super.onResume();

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
    public void onSaveInstanceState(final Bundle bundle) {
        // Only non-null values are stored, and onCreateView checks containsKey before reading
        // them.
        super.onSaveInstanceState(bundle);
        if (tempImageUri != null) {
            bundle.putParcelable(KEY_TEMP_IMAGE_URI, tempImageUri);
        }
        if (targetItem != null) {
            bundle.putParcelable(KEY_TARGET_ITEM, targetItem);
        }
    }

    /**
     * The progress bar's visibility also serves as the busy flag that checkData checks before
     * handling Back.
     */
    private void enableProgressBar(final boolean enable) {
        if (progressbar != null) {
            progressbar.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Confirms deletion of the whole record. Accepting runs DelPictureApi with the record id, and
     * the rest happens in delPictureApiSuccessful. commitAllowingStateLoss lets the dialog be
     * added even after state has been saved.
     */
    private void showDelServerPictureConfirmDialog() {
        // 画像削除確認ダイアログ表示（登録済み画像か）
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.ResultsImageDeleteConfirm));
        dialogData.setPositiveLabel(getResources().getString(R.string.ResultsImageDeleteConfirmOk), (dialog, which) -> execDelPictureApi(sharedInfoItem.getId()));
        dialogData.setNegativeLabel(getResources().getString(R.string.ResultsImageDeleteConfirmCancel), null);
        dialogData.setCanceled(true);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(dialog, null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Confirms removal of the image chosen through the change dialog.
     */
    private void showLocalPictureConfirmDialog() {
        // 画像削除確認ダイアログ表示（未登録画像か）
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.DeleteImageAlertTitle));
        dialogData.setPositiveLabel(getResources().getString(R.string.ResultsImageDeleteConfirmOk),
                (dialog, which) -> {
                    // targetPosition was set by onClickUpdateImage. An id of 0 means the image was
                    // never uploaded, so it is removed locally; otherwise the server delete runs
                    // first and delPictureItemApiSuccessful finishes the removal.
                    selectedItem = adapter.getImageItems().get(targetPosition);
                    if (selectedItem.getId() != 0) {
                        // 画像削除実行
                        enableProgressBar(true);
                        execDelPictureItemApi(String.valueOf(selectedItem.getId()));
                    } else {
                        deleteSharedInfoImageItem(false);
                    }
                });
        dialogData.setNegativeLabel(getResources().getString(R.string.ResultsImageDeleteConfirmCancel), null);
        dialogData.setCanceled(true);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(dialog, null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    // 項目選択画面へ遷移
    private void exeSelectItemActivity(int request, ArrayList<SelectItem> items, String title){
        Intent intent = new Intent(activity, SelectItemActivity.class);
        intent.putExtra("key_item_list", items);
        intent.putExtra("key_item_select_title_name", title);
        startActivityForResult(intent, request);
    }

    /**
     * Whether another image can still be registered.
     *
     * @return true/false
     */
    private boolean checkImageNumberRegistrations() {
        // Returns false only when the count is exactly the limit. For example, five images disable
        // the add button, and four re-enable it.
        return adapter.getImageItems().size() != IMAGE_REGISTRATION_LIMIT;
    }

    /**
     * Enable/disable save image button.
     *
     * @param enabled true/false
     */
    private void enableSaveImageBtn(final boolean enabled) {
        // The listener is removed as well as the button being made unclickable, so taps on a
        // disabled button never reach onClick.
        if (enabled) {
            imageAddButton.setOnClickListener(this);
            imageAddButton.setClickable(true);
            imageAddButton.setTextColor(getResources().getColor(R.color.holo_blue_dark));
        } else {
            imageAddButton.setOnClickListener(null);
            imageAddButton.setClickable(false);
            imageAddButton.setTextColor(getResources().getColor(R.color.common_text_color));
        }
    }

    /**
     * Passing true shows the attached-image section and passing false hides it. Null is tolerated
     * because the section is looked up in onCreateView.
     */
    private void setImageSectionVisibility(final boolean isPrescription) {
        if (imageSection != null) {
            imageSection.setVisibility(isPrescription ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(final View view) {
        // The tapped view is disabled first and re-enabled EXECUTABLE_INTERVAL later, which
        // debounces repeated taps on each button.
        view.setEnabled(false);

        switch (view.getId()) {
            case R.id.button: // 画像登録/変更ボタン
                // If permissions are missing, the request is sent and the register dialog opens
                // from onRequestPermissionsResult instead.
                if(checkPermission(STORAGE_PERMISSION_RESULT)) {

                    // 画像登録ダイアログ表示
                    showRegisterImageDialog();
                }
                break;
            case R.id.img_back: // 戻るボタン
                // Back goes through checkData, which may leave directly or ask about unsaved
                // changes.
                checkData();
                break;
            case R.id.rightTextView: // 完了ボタン
                // 共有情報追加でのファイルダウンロード完了チェック
                if(checkOriginalFile()) {
                    if(checkInputData()) {

                        // 共有情報を更新する
                        execSetPictureApi(createPictureData());
                    }
                } else {
                    showEditConfirmDialog();
                }
                break;
            case R.id.sharingDataArea: // 共有日タップ

                // The picker opens on the calendar's current day. The chosen date is written into
                // the calendar, keeping its time of day, and the tag receives milliseconds.
                DatePickerDialog dpd = new  DatePickerDialog(activity,
                        (view1, year, monthOfYear, dayOfMonth) -> {
                            calendar.set(year, monthOfYear, dayOfMonth);
                            final String dateString = Util.getFormattedDate(activity, Common.toApiDateString(calendar.getTime()), "yyyy/MM/dd");
                            sharingData.setText(dateString);
                            sharingData.setTag(calendar.getTimeInMillis());
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DATE));
                dpd.show();
                break;
            case R.id.sharingHospitalArea: // 医療機関名タップ

                // 医療機関一覧選択画面へ
                exeSelectItemActivity(REQUEST_ITEM_SELECT_HOSPITAL, Common.makeHospitalSelectItems(activity), getString(R.string.Common_MedicalInstitution));
                break;
            case R.id.sharingTypeArea: // タイプタップ

                // 種別選択画面へ
                exeSelectItemActivity(REQUEST_ITEM_SELECT_TYPE,
                        Common.makeTypeSelectItems(activity, false),
                        getString(R.string.Common_Type));
                break;
            default:
                break;
        }
        // Re-enables the view on the current thread's looper after the debounce delay.
        new Handler(Looper.myLooper()).postDelayed(
                () -> view.setEnabled(true),
                EXECUTABLE_INTERVAL
        );
        // Re-registers this fragment as the listener after every click.
        view.setOnClickListener(this);
    }

    /**
     * CAMERA and WRITE_EXTERNAL_STORAGE are checked together. If either is missing, both are
     * requested and false is returned, and the flow continues in onRequestPermissionsResult under
     * requestCode. Without an activity the method returns true.
     */
    private boolean checkPermission(int requestCode) {
        if (getActivity() != null) {
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * Check the download of original files.
     * （true:Download completed false:Not downloaded）
     *
     * @return true/false
     */
    private boolean checkOriginalFile() {
        // A null record, a null list or an empty list counts as fully downloaded.
        if (sharedInfoItem!=null && sharedInfoItem.getSharedInfoImageList()!=null) {
            for (PictureInfoImageItem item : sharedInfoItem.getSharedInfoImageList()) {
                if (TextUtils.isEmpty(item.getPictureOriginal())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A plain notice with a single OK button; dismissing it leaves the form as it was.
     */
    private void showEditConfirmDialog() {
        // 全画像のダウンロードを促すダイアログ表示
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.PleaseDownloadAndUpdateAllImages));
        dialogData.setPositiveLabel(getResources().getString(R.string.OK), null);
        dialogData.setCanceled(true);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(dialog, null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Assembles the upload payload from the current screen state. The date is sent in seconds: a
     * tag of 1600000000000 is above 2147500000, so it becomes 1600000000, while an empty tag sends
     * 0. The category text is converted back to its code through the sharing_category XML, and the
     * department is sent empty.
     */
    private PictureData createPictureData() {
        PictureData sharedInfoData = new PictureData();

        // Integer.parseInt throws if the record id is not numeric.
        sharedInfoData.id = Integer.parseInt(sharedInfoItem.getId());
        sharedInfoData.userId = sharedInfoItem.getUserId();
        sharedInfoData.type = String.valueOf(pictureInfoType);
        long time = 0L;
        if(!TextUtils.isEmpty(sharingData.getTag().toString())) {
            time = Long.parseLong(sharingData.getTag().toString());
            if(time > 2147500000L) time = time / 1000;
        }
        sharedInfoData.date = String.valueOf(time);
        sharedInfoData.category = GetResourcesKeyValue.convCharToCode(
                GetResourcesKeyValue.getResourcesExtras(activity.getResources(), R.xml.sharing_category),
                sharingCategory.getText().toString());

        if (pictureInfoType == 0) {
            sharedInfoData.hospitalName = hospitalNameEditText.getText().toString();
        } else {
            sharedInfoData.hospitalName = hospitalName.getText().toString();
        }

        sharedInfoData.department = "";

        List<PictureInfoImageItem> list = adapter.getImageItems();
        // Copies each row's edited comment into its item, because comments live only in the row's
        // EditText until this point.
        for (int i = 0; i < list.size(); i++) {
            PictureInfoImageItem item = list.get(i);
            EditText editText = ((MySOSViewHolder) recyclerView.findViewHolderForAdapterPosition(i)).itemView.findViewById(R.id.comment);
            if (editText != null) {
                item.setComment(editText.getText().toString());
            }
        }
        // The adapter's own list is sent, so the comment updates above go into the request.
        sharedInfoData.sharedInfoImageList = list;

        return sharedInfoData;
    }

    /**
     * Execute the save of picture info.
     *
     * @param data PictureData
     */
    public void execSetPictureApi(PictureData data) {
        // Shows progress before the call. Each of the four SetPictureApi callbacks below hides it
        // again.
        enableProgressBar(true);
        setPictureApi = new SetPictureApi(activity, this, true);
        setPictureApi.execSetPictureApi(data, false);
    }

    @Override
    public void setPictureApiSuccessful(PictureData data) {
        try {
            if (data != null && adapter != null) {
                List<PictureInfoImageItem> registerApiImageList = data.sharedInfoImageList;
                List<PictureInfoImageItem> list = adapter.getImageItems();
                if (registerApiImageList.size() == list.size()) {
                    for (int i = 0; i < list.size(); i++) {
                        PictureInfoImageItem item = list.get(i);
                        int id = item.getId();

                        // 追加分
                        if (id == 0) {
                            // The file is named after the server-assigned id at the same index.
                            // From here on, the item stores only the encrypted path, not the image
                            // data.
                            File file = FileUtil.createFile(activity, String.valueOf(registerApiImageList.get(i).getId()), item.getPictureOriginal());
                            String path = file.getPath();
                            if (!TextUtils.isEmpty(path)) {
                                byte[] encryptedByte = Util.encryptByte(ENCRYPTION_KEY, path.getBytes());
                                if (encryptedByte != null) {
                                    item.setPictureOriginal(Util.encodeBase64(encryptedByte));
                                    item.setId(registerApiImageList.get(i).getId());
                                }
                            }
                        // 既存修正分
                        } else if (modItemSet != null) {
                            // A replaced image is matched by id. Its file is rewritten under the
                            // same id with the new original data.
                            for (Map.Entry<Integer, PictureInfoImageItem> entry : modItemSet.entrySet()) {
                                PictureInfoImageItem modItem = entry.getValue();
                                if (modItem != null) {
                                    if (modItem.getId() == id) {
                                        File file = FileUtil.createFile(activity, String.valueOf(id), item.getPictureOriginal());
                                        String path = file.getPath();
                                        if (!TextUtils.isEmpty(path)) {
                                            byte[] encryptedByte = Util.encryptByte(ENCRYPTION_KEY, path.getBytes());
                                            if (encryptedByte != null) {
                                                item.setPictureOriginal(Util.encodeBase64(encryptedByte));
                                                item.setId(registerApiImageList.get(i).getId());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        // Runs even if rewriting files failed partway, so the database row is updated either way
        // and the fragment pops.
        updateSharedInfo(true, sharedInfoItem);
        enableProgressBar(false);
        try {
            // Removes the temporary files the upload created. A failure here is only logged.
            FileUtil.deleteFile(setPictureApi.webApi.tempFileList);
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * The API reported an error in its response. Only the progress bar is hidden, and the form
     * stays as it was.
     */
    @Override
    public void setPictureApiResponseError(JSONObject responseData) {
        enableProgressBar(false);
    }

    @Override
    public void setPictureApiError(ErrorResponse error) {
        enableProgressBar(false);
    }

    @Override
    public void setPictureApiCancel(JSONObject responseData) {
        enableProgressBar(false);
    }

    /**
     * Execute the delete of a picture item.
     *
     * @param id id
     */
    public void execDelPictureItemApi(String id) {
        // The caller, showLocalPictureConfirmDialog, has already shown progress. The result
        // arrives in the callbacks below.
        delPictureItemApi = new DelPictureItemApi(activity, this, true);
        delPictureItemApi.execDelPictureItemApi(id, false);
    }

    @Override
    public void delPictureItemApiSuccessful() {
        // Once the server has removed the image, it is also removed from the list, the local file
        // and the database, without leaving the screen.
        deleteSharedInfoImageItem(true);
    }

    @Override
    public void delPictureItemApiResponseError(JSONObject responseData) {
        enableProgressBar(false);
    }

    @Override
    public void delPictureItemApiError(ErrorResponse error) {
        enableProgressBar(false);
    }

    @Override
    public void delPictureItemApiCancel(JSONObject responseData) {
        enableProgressBar(false);
    }

    /**
     * Deletes the whole record on the server. The local cleanup waits for delPictureApiSuccessful.
     */
    public void execDelPictureApi(String id) {
        enableProgressBar(true);
        delPictureApi = new DelPictureApi(activity, this, true);
        delPictureApi.execDelPictureApi(id, false);
    }

    @Override
    public void delPictureApiSuccessful() {
        // Local rows and files are removed only after the server confirms the delete.
        deleteSharedInfo();
        enableProgressBar(false);
    }

    @Override
    public void delPictureApiResponseError(JSONObject responseData) {
        enableProgressBar(false);
    }

    @Override
    public void delPictureApiError(ErrorResponse error) {
        enableProgressBar(false);
    }

    @Override
    public void delPictureApiCancel(JSONObject responseData) {
        enableProgressBar(false);
    }

    /**
     * Removes the record's database row. Then, for each uploaded image, it decrypts the stored
     * path and deletes that file. Each image runs in its own try, so one bad entry does not stop
     * the others. Finally it flags "delete" in the target fragment's arguments and closes.
     */
    private void deleteSharedInfo() {
        List<String> idList = new ArrayList<>();
        idList.add(sharedInfoItem.getId());
        mySosDb.deletePictureInfo(idList);

        // ローカルフォルダに保存されたファイルを削除
        if (sharedInfoItem != null && sharedInfoItem.getSharedInfoImageList() != null && sharedInfoItem.getSharedInfoImageList().size() > 0) {
            for (PictureInfoImageItem item : sharedInfoItem.getSharedInfoImageList()) {
                try {
                    String original = item.getPictureOriginal();
                    if (!TextUtils.isEmpty(original)) {
                        // Only images with a server id store an encrypted file path. New images
                        // still hold encrypted image bytes in that field, so they are skipped
                        // here.
                        if (item.getId()!=0) {
                            byte[] encryptedByte = Util.decodeBse64(original);
                            if (encryptedByte != null) {
                                byte[] decryptedByte = Util.decryptByte(ENCRYPTION_KEY, encryptedByte);
                                if (decryptedByte != null) {
                                    Uri uri = Uri.parse(new String(decryptedByte));
                                    File file = new File(uri.getPath());
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }
            }
        }

        // The result flag is set and the fragment pops only when the target is a
        // SampleTestDetailFragment.
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null && targetFragment instanceof SampleTestDetailFragment) {
            Bundle bundle = targetFragment.getArguments();
            bundle.putBoolean("delete", true);
            targetFragment.setArguments(bundle);
            activity.setResult(Activity.RESULT_OK);
            appFinish();
        }
    }

    /**
     * Update the shared information.
     *
     * @param info Shared information
     */
    private void updateSharedInfo(boolean update, PictureInfoItem info) {
        // Writes the current screen state to the database. The date tag is used as it is, and only
        // images with a non-zero id are included, so images not yet sent are left out. With update
        // true, the target is also flagged and the fragment pops; with false, as after a single
        // image delete, the screen stays open.
        PictureData sharedInfoData = new PictureData();

        sharedInfoData.id = Integer.parseInt(info.getId());
        sharedInfoData.userId = info.getUserId();
        sharedInfoData.type = info.getPictureInfoType();
        sharedInfoData.hospitalFlg = info.getHospitalFlg();
        sharedInfoData.date = sharingData.getTag().toString();
        sharedInfoData.category = GetResourcesKeyValue.convCharToCode(
                GetResourcesKeyValue.getResourcesExtras(activity.getResources(), R.xml.sharing_category),
                sharingCategory.getText().toString());

        if (pictureInfoType == 0) {
            sharedInfoData.hospitalName = hospitalNameEditText.getText().toString();
        } else {
            sharedInfoData.hospitalName = hospitalName.getText().toString();
        }

        sharedInfoData.department = info.getDepartment();

        List<PictureInfoImageItem> list = adapter.getImageItems();
        if (list != null && list.size() > 0) {
            for (PictureInfoImageItem item : list) {
                if (item.getId()!=0) {
                    // The image list is created only when the first uploaded image is found, so a
                    // record with no uploaded images keeps a null list.
                    if (sharedInfoData.sharedInfoImageList==null) {
                        sharedInfoData.sharedInfoImageList = new ArrayList<>();
                    }
                    sharedInfoData.sharedInfoImageList.add(item);
                }
            }
        }
        // 共有情報更新
        mySosDb.updatePictureInfo(mySosDb.createPictureInfoDto(activity, sharedInfoData));

        if (update) {
            Fragment targetFragment = getTargetFragment();
            if (targetFragment != null && targetFragment instanceof SampleTestDetailFragment) {
                Bundle bundle = targetFragment.getArguments();
                bundle.putBoolean("update", false);
                bundle.putString("key_intent_param", info.getId());
                targetFragment.setArguments(bundle);
                activity.setResult(Activity.RESULT_OK);
                appFinish();
            }
        }
    }

    /**
     * Shown when Back finds unsaved changes. Ending restores the snapshot and returns
     * RESULT_CANCELED; the negative button keeps the user editing.
     */
    private void showCancelDialog() {
        // 値が変更されている場合、入力中ダイアログを表示する。
        DialogData dialogData = new DialogData();
        dialogData.setTitle(getResources().getString(R.string.EndPictureDrugRegistration));
        dialogData.setMessage(getResources().getString(R.string.Common_NotSavedMassege));
        dialogData.setPositiveLabel(
                getResources().getString(R.string.Common_endButtonTitle),
                (dialog, which) -> {
                    Fragment targetFragment = getTargetFragment();
                    if (targetFragment != null && targetFragment instanceof SampleTestDetailFragment) {
                        Bundle bundle = new Bundle();
                        // The target receives a fresh bundle holding only the record id, which
                        // replaces any flags its arguments held before.
                        sharedInfoItem = copySharedInfoItem;
                        bundle.putString("key_intent_param", sharedInfoItem.getId());
                        targetFragment.setArguments(bundle);
                    }
                    activity.setResult(Activity.RESULT_CANCELED);
                    getFragmentManager().popBackStack();
                }
        );
        dialogData.setNegativeLabel(getResources().getString(R.string.Cancel), null);
        dialogData.setCanceled(true);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(dialog, null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Pops this fragment's manager back stack rather than finishing the activity. The result code
     * set beforehand goes to the activity.
     */
    private void appFinish() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        ((SampleTestDetailActivity) activity).getHeaderTitle().setText(
                R.string.SampleTestEdit);

        // 「戻る」ボタン描画
        setRightTextView();

        // 「完了」ボタン描画
        setDoneButton();
    }

    /**
     * Wires the activity's header back button to this fragment's onClick, which handles Back
     * through checkData.
     */
    private void setRightTextView() {
        if(activity != null) {
            ((SampleTestDetailActivity) activity).getBackButton().setOnClickListener(this);
        }
    }

    /**
     * Turns the header's right text view into the Done button. It is enabled only while at least
     * one image exists.
     */
    private void setDoneButton() {
        if(activity != null) {
            rightTextView = ((SampleTestDetailActivity) activity).getRightTextView();
            rightTextView.setVisibility(View.VISIBLE);
            rightTextView.setText(R.string.Common_Done);
            rightTextView.setOnClickListener(this);
            enableSaveButton(adapter.getItemCount() > 0);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity reference is taken here, so it is available before onCreateView uses it.
        activity = getActivity();
    }

    /**
     * Opens the system document picker for local openable images. The chosen URI arrives as the
     * result intent's data under REQUEST_MEDICINE_IMAGE.
     */
    private void callGallery() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(intent, REQUEST_MEDICINE_IMAGE);
    }

    private void callCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File dir = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "mysos");
            dir.mkdirs();
            File file = new File(dir.getPath(), "mysos_temp_image.png");
            tempImageUri = FileProvider.getUriForFile(activity, "net.elrivex.mysos.provider", file);
        } else {
            File outputPath = Common.getOutputFileName(activity, "mysos_temp_image.png");
            if (outputPath == null) {
                return;
            }
            tempImageUri = Uri.fromFile(outputPath);
        }

        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempImageUri);
        // If no app can handle the capture intent, a toast is shown and tempImageUri keeps the URI
        // that was just prepared.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            Toast.makeText(activity, R.string.noApplications, Toast.LENGTH_SHORT).show();
        } else {
            startActivityForResult(intent, REQUEST_MEDICINE_IMAGE);
        }
    }

    // テーブルにレコード追加
    public void insertSharedInfoImageItem(PictureInfoImageItem item) {

        if (adapter != null && item != null) {
            int index = adapter.indexOf(item);
            if (RecyclerView.NO_POSITION == index) {
                adapter.items.add(item);
                adapter.notifyItemInserted(adapter.items.size() - 1);
                if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(adapter.indexOf(item));
                }
            }
            updateRecyclerViewHeight();
            setImageSectionVisibility(adapter.getItemCount() > 0);
            enableSaveImageBtn(checkImageNumberRegistrations());
        }
    }

    // テーブルのレコード更新
    public void updateSharedInfoImageItem(PictureInfoImageItem item) {

        if (adapter != null && item != null) {
            int position = adapter.indexOf(item);
            if (RecyclerView.NO_POSITION != position) {
                adapter.notifyItemRangeChanged(position, adapter.getItemCount(), item);
            }
            targetItem = null;
            imageUri = null;
            updateRecyclerViewHeight();
            setImageSectionVisibility(adapter.getItemCount() > 0);
            enableSaveImageBtn(checkImageNumberRegistrations());
        }
    }

    // テーブルのレコード削除
    public void deleteSharedInfoImageItem(boolean update) {

        if (adapter != null && targetItem != null) {

            // ローカルフォルダに保存されたファイルを削除
            try {
                String original = selectedItem.getPictureOriginal();
                if (!TextUtils.isEmpty(original)) {
                    // For uploaded images only, the stored path is decrypted and the local file is
                    // deleted. Errors are logged and the removal goes on.
                    if (selectedItem.getId()!=0) {
                        byte[] originalByte = Util.decodeBse64(original);
                        if (originalByte != null) {
                            byte[] decryptedByte = Util.decryptByte(ENCRYPTION_KEY, originalByte);
                            if (decryptedByte != null) {
                                Uri uri = Uri.parse(new String(decryptedByte));
                                File file = new File(uri.getPath());
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
            }

            adapter.getImageItems().remove(selectedItem);
            adapter.notifyDataSetChanged();
            targetItem = null;
            imageUri = null;

            if (update) {
                if (sharedInfoItem!=null && sharedInfoItem.getSharedInfoImageList()!=null && sharedInfoItem.getSharedInfoImageList().size() > 0) {
                    sharedInfoItem.getSharedInfoImageList().remove(selectedItem);
                }
                // The snapshot holds deep copies, so its entry is found by id rather than by
                // object identity.
                if (copySharedInfoItem!=null && copySharedInfoItem.getSharedInfoImageList()!=null && copySharedInfoItem.getSharedInfoImageList().size() > 0) {
                    List<PictureInfoImageItem> list = copySharedInfoItem.getSharedInfoImageList();
                    int index = 0;
                    for (int i = 0; i < list.size(); i++) {
                        PictureInfoImageItem item = list.get(i);
                        if (item.getId() == selectedItem.getId()) {
                            index = i;
                            break;
                        }
                    }
                    copySharedInfoItem.getSharedInfoImageList().remove(index);
                }

                isUpdate = true;
                updateSharedInfo(false, sharedInfoItem);
            }
            updateRecyclerViewHeight();
            setImageSectionVisibility(adapter.getItemCount() > 0);
            setImageSectionVisibility(adapter.getItemCount() > 0);
            enableSaveButton(adapter.getItemCount() > 0);
            enableSaveImageBtn(checkImageNumberRegistrations());
            // Hides the progress that was shown before the server delete, or that was never shown
            // for a local removal.
            enableProgressBar(false);
        }
    }

    /**
     * Enable/disable save button.
     *
     * @param enabled true/false
     */
    private void enableSaveButton(final boolean enabled) {
        // rightTextView is null until onActivityCreated runs, so calls made earlier from
        // onCreateView do nothing.
        if (rightTextView != null) {
            if (enabled) {
                rightTextView.setEnabled(true);
                rightTextView.setClickable(true);
                rightTextView.setTextColor(activity.getResources().getColor(android.R.color.white));
            } else {
                rightTextView.setEnabled(false);
                rightTextView.setClickable(false);
                rightTextView.setTextColor(activity.getResources().getColor(R.color.common_text_color));
            }
        }
    }

    /**
     * The list is re-measured only when it has rows. When it is empty, callers hide the section
     * instead.
     */
    private void updateRecyclerViewHeight() {
        if (adapter.getItemCount() > 0) {
            recyclerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            params.height = recyclerView.getMeasuredHeight();
            recyclerView.setLayoutParams(params);
            recyclerView.requestLayout();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        boolean hasComplete = false;
        switch (requestCode) {
            case REQUEST_CROP_PICK:
                if (resultCode == Activity.RESULT_OK) {
                    // requireNonNull throws if the crop result carries no extras.
                    imageUri = Objects.requireNonNull(intent.getExtras()).getParcelable("crop.image.uri");
                    // If the bitmap cannot be loaded from the cropped URI, nothing is added and
                    // only the cleanup below runs.
                    Bitmap bitmap = BitmapUtil.resizeBitmap(activity, imageUri, 500);
                    if (bitmap != null) {
                        String pictureOriginal = "";
                        // The full image and a 200×200 thumbnail are each encrypted and
                        // Base64-encoded. If encryption returns null, that string stays empty.
                        byte[] imageArray = Util.encryptByte(ENCRYPTION_KEY, BitmapUtil.getBytes(bitmap));
                        if (imageArray != null) {
                            pictureOriginal = Util.encodeBase64(imageArray);
                        }
                        String pictureThumbnail = "";
                        bitmap = BitmapUtil.resizeBitmap(bitmap, 200, 200);
                        imageArray = Util.encryptByte(ENCRYPTION_KEY, BitmapUtil.getBytes(bitmap));
                        if (imageArray != null) {
                            pictureThumbnail = Util.encodeBase64(imageArray);
                        }
                        // Without a target, a new item is created, and its id stays 0 until the
                        // upload succeeds.
                        if (targetItem == null) {

                            // 新規画像登録
                            PictureInfoImageItem item = new PictureInfoImageItem();
                            item.setViewType(1);
                            item.setType("0");
                            item.setPictureOriginal(pictureOriginal);
                            item.setPictureThumbnail(pictureThumbnail);
                            insertSharedInfoImageItem(item);
                        } else {

                            // 既存画像更新
                            targetItem.setPictureOriginal(pictureOriginal);
                            targetItem.setPictureThumbnail(pictureThumbnail);
                            try {
                                // Records a copy of the replaced image under its position, so
                                // setPictureApiSuccessful knows to rewrite its saved file. If the
                                // deep copy fails, it is only logged and no entry is added.
                                modItemSet.put(targetPosition, Util.deepcopy(targetItem));
                            } catch (Exception e) {
                                LogEx.d(TAG, Log.getStackTraceString(e));
                            }
                            updateSharedInfoImageItem(targetItem);
                        }
                    }
                }
                hasComplete = true;
                break;
            case REQUEST_MEDICINE_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    // The gallery returns its URI in the result data. The camera returns none, so
                    // the EXTRA_OUTPUT URI kept in tempImageUri is used.
                    tempImageUri = (intent == null || intent.getData() == null) ? tempImageUri : intent.getData();
                    Intent iCropImage = new Intent(activity, CropImageActivity.class);
                    iCropImage.putExtra("source.uri", tempImageUri);
                    // Starts the crop screen in free crop mode, with the captured or picked image
                    // as its source.
                    iCropImage.putExtra("image_grop_mode", CropImageView.CropMode.FREE);
                    startActivityForResult(iCropImage, REQUEST_CROP_PICK);
                } else {
                    // When capture or picking is cancelled, the placeholder created for the camera
                    // output is deleted (directly for a file URI, otherwise through the content
                    // resolver) and the URI is cleared.
                    if (tempImageUri != null) {
                        if ("file".equals(tempImageUri.getScheme())) {
                            new File(tempImageUri.getPath()).delete();
                        } else {
                            activity.getContentResolver().delete(tempImageUri, null, null);
                        }
                        tempImageUri = null;
                    }
                }
                break;

            // The selected name is written to the category, and an error is shown if it is empty.
            case REQUEST_ITEM_SELECT_TYPE:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = intent.getExtras();
                    SelectItem selectItem = (SelectItem) bundle.getSerializable("key_intent_param");
                    if (selectItem != null) {
                        sharingCategory.setText(selectItem.getItemName());

                        if (sharingCategory != null) {
                            // エラーメッセージの初期化
                            sharingCategory.setError(null);
                            if (TextUtils.isEmpty(sharingCategory.getText().toString())) {
                                sharingCategory.setError(getString(R.string.Common_NotEntered));
                            }
                        }
                    }
                }
                break;

            case REQUEST_ITEM_SELECT_HOSPITAL:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = intent.getExtras();
                    SelectItem selectItem = (SelectItem) bundle.getSerializable("key_intent_param");
                    if (selectItem != null) {
                        // The chosen hospital name goes into whichever hospital view
                        // pictureInfoType made visible.
                        if (pictureInfoType == 0) {
                            hospitalNameEditText.setText(selectItem.getItemName());
                        } else {
                            hospitalName.setText(selectItem.getItemName());
                        }
                    }
                }
                break;
            default:
                break;
        }
        // After a crop, the source image is deleted through the content resolver, or through
        // DocumentsContract if it is a document URI, and then the cropped file is deleted.
        // Failures are logged and both URIs are cleared.
        if (hasComplete) {
            try {
                if (!DocumentsContract.isDocumentUri(activity, tempImageUri)) {
                    FileUtil.deleteContentResolverFile(activity, tempImageUri);
                } else {
                    FileUtil.deleteDocumentsContractFile(tempImageUri);
                }
                FileUtil.deleteDocumentsContractFile(imageUri);
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
            }
            enableSaveButton(adapter.getItemCount() > 0);
            tempImageUri = null;
            imageUri = null;
        }
    }

    /**
     * Checks the date and the category separately, so both can show a "not entered" error at the
     * same time. Saving goes ahead only when both are non-empty.
     */
    private boolean checkInputData() {
        boolean rtn = true;

            // 共有日
            if (sharingData != null) {
                // エラーメッセージの初期化
                sharingData.setError(null);
                if (TextUtils.isEmpty(sharingData.getText().toString())) {
                    rtn = false;
                    sharingData.setError(getString(R.string.Common_NotEntered));
                }
            }

        // 共有分類
        if (sharingCategory != null) {
            // エラーメッセージの初期化
            sharingCategory.setError(null);
            if (TextUtils.isEmpty(sharingCategory.getText().toString())) {
                rtn = false;
                sharingCategory.setError(getString(R.string.Common_NotEntered));
            }
        }
        return rtn;
    }

    /**
     * Ignores Back while a request is running, because the progress bar is visible. Without
     * changes, it flags the target and pops: "update" if a server image delete happened, otherwise
     * "cancel". With changes, it asks for confirmation.
     */
    public void checkData() {

        // ロード中は処理しない
        if (progressbar != null && progressbar.getVisibility() == View.VISIBLE) {
            return;
        }

        // 変更されたか否かの比較をチェック対象フィールドに絞る
        if (PictureInfoItem.checkObject(copySharedInfoItem, createSharedInfo(sharedInfoItem.clone()))) {
            Fragment targetFragment = getTargetFragment();
            if (targetFragment != null && targetFragment instanceof SampleTestDetailFragment) {
                Bundle bundle = targetFragment.getArguments();
                if (isUpdate) {
                    bundle.putBoolean("update", false);
                } else {
                    bundle.putBoolean("cancel", false);
                }
                bundle.putString("key_intent_param", sharedInfoItem.getId());
                targetFragment.setArguments(bundle);
                activity.setResult(Activity.RESULT_CANCELED);
                getFragmentManager().popBackStack();
            }
        } else {
            showCancelDialog();
        }
    }

    /**
     * Fills the given item with the current screen values so it can be compared with the snapshot.
     * The category is kept as display text, matching what selectSharedInfo stored. The image list
     * is the adapter's list.
     */
    private PictureInfoItem createSharedInfo(PictureInfoItem item) {
        item.setViewType(1);
        item.setId(item.getId());
        item.setHospitalFlg(item.getHospitalFlg());
        item.setSharingDate(sharingData.getTag().toString());
        item.setCategory(sharingCategory.getText().toString());
        if (pictureInfoType == 0) {
            item.setHospitalName(hospitalNameEditText.getText().toString());
        } else {
            item.setHospitalName(hospitalName.getText().toString());
        }
        item.setDepartment("");

        item.setSharedInfoImageList(adapter.getImageItems());

        return item;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Maps the database DTO to a PictureInfoItem. The category code is converted to display text,
     * and the DTO's five fixed image slots become a compact list.
     */
    private PictureInfoItem selectSharedInfo(String id) {
        PictureInfoDto dto = mySosDb.selectPictureInfo(id);
        PictureInfoItem sharedInfoItem = new PictureInfoItem();
        sharedInfoItem.setViewType(1);
        sharedInfoItem.setId(dto.getId());
        sharedInfoItem.setUserId(dto.getUserId());
        sharedInfoItem.setPictureInfoType(dto.getPictureInfoType());
        sharedInfoItem.setHospitalFlg(dto.getHospitalFlg());
        sharedInfoItem.setSharingDate(dto.getDate());
        sharedInfoItem.setCategory(GetResourcesKeyValue.convCodeToChar(
                GetResourcesKeyValue.getResourcesExtras(activity.getResources(), R.xml.sharing_category), dto.getCategory()));
        sharedInfoItem.setHospitalName(dto.getHospitalName());
        sharedInfoItem.setDepartment(dto.getDepartment());
        List<PictureInfoImageItem> list = new ArrayList<>();
        PictureInfoImageItem item;
        // A slot becomes an image only if its original, thumbnail or comment is non-empty. For
        // example, if slots 1 and 3 are filled and the rest are empty, the result is a list of
        // two.
        if (!net.elrivex.mysos.util.TextUtils.isEmpty(dto.getPictureOriginal_1()) || !net.elrivex.mysos.util.TextUtils.isEmpty(dto.getPictureThumbnail_1()) || !net.elrivex.mysos.util.TextUtils.isEmpty(dto.getComment_1())) {
            item = new PictureInfoImageItem();
            item.setViewType(1);
            // Integer.parseInt throws if a filled slot has a non-numeric picture id.
            item.setId(Integer.parseInt(dto.getPictureId_1()));
            item.setType(dto.getPictureType_1());
            item.setPictureOriginal(dto.getPictureOriginal_1());
            item.setPictureThumbnail(dto.getPictureThumbnail_1());
            item.setPdfFilePath(dto.getPdfFilePath_1());
            item.setComment(dto.getComment_1());
            item.setSize(dto.getSize_1());
            list.add(item);
        }
        if (!net.elrivex.mysos.util.TextUtils.isEmpty(dto.getPictureOriginal_2()) || !net.elrivex.mysos.util.TextUtils.isEmpty(dto.getPictureThumbnail_2()) || !net.elrivex.mysos.util.TextUtils.isEmpty(dto.getComment_2())) {
            item = new PictureInfoImageItem();
            item.setViewType(1);
            item.setId(Integer.parseInt(dto.getPictureId_2()));
            item.setType(dto.getPictureType_2());
            item.setPictureOriginal(dto.getPictureOriginal_2());
            item.setPictureThumbnail(dto.getPictureThumbnail_2());
            item.setPdfFilePath(dto.getPdfFilePath_2());
            item.setComment(dto.getComment_2());
            item.setSize(dto.getSize_2());
            list.add(item);
        }
        if (!net.elrivex.mysos.util.TextUtils.isEmpty(dto.getPictureOriginal_3()) || !net.elrivex.mysos.util.TextUtils.isEmpty(dto.getPictureThumbnail_3()) || !net.elrivex.mysos.util.TextUtils.isEmpty(dto.getComment_3())) {
            item = new PictureInfoImageItem();
            item.setViewType(1);
            item.setId(Integer.parseInt(dto.getPictureId_3()));
            item.setType(dto.getPictureType_3());
            item.setPictureOriginal(dto.getPictureOriginal_3());
            item.setPictureThumbnail(dto.getPictureThumbnail_3());
            item.setPdfFilePath(dto.getPdfFilePath_3());
            item.setComment(dto.getComment_3());
            item.setSize(dto.getSize_3());
            list.add(item);
        }
        if (!net.elrivex.mysos.util.TextUtils.isEmpty(dto.getPictureOriginal_4()) || !net.elrivex.mysos.util.TextUtils.isEmpty(dto.getPictureThumbnail_4()) || !net.elrivex.mysos.util.TextUtils.isEmpty(dto.getComment_4())) {
            item = new PictureInfoImageItem();
            item.setViewType(1);
            item.setId(Integer.parseInt(dto.getPictureId_4()));
            item.setType(dto.getPictureType_4());
            item.setPictureOriginal(dto.getPictureOriginal_4());
            item.setPictureThumbnail(dto.getPictureThumbnail_4());
            item.setPdfFilePath(dto.getPdfFilePath_4());
            item.setComment(dto.getComment_4());
            item.setSize(dto.getSize_4());
            list.add(item);
        }
        if (!net.elrivex.mysos.util.TextUtils.isEmpty(dto.getPictureOriginal_5()) || !net.elrivex.mysos.util.TextUtils.isEmpty(dto.getPictureThumbnail_5()) || !net.elrivex.mysos.util.TextUtils.isEmpty(dto.getComment_5())) {
            item = new PictureInfoImageItem();
            item.setViewType(1);
            item.setId(Integer.parseInt(dto.getPictureId_5()));
            item.setType(dto.getPictureType_5());
            item.setPictureOriginal(dto.getPictureOriginal_5());
            item.setPictureThumbnail(dto.getPictureThumbnail_5());
            item.setPdfFilePath(dto.getPdfFilePath_5());
            item.setComment(dto.getComment_5());
            item.setSize(dto.getSize_5());
            list.add(item);
        }
        sharedInfoItem.setSharedInfoImageList(list);

        return sharedInfoItem;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only the lower 16 bits identify the request. For example, 0x00010001 masks to 1, which
        // is the change-image request.
        final int PERMISSION_CLIENT_CODE = 0xffff;          // パーミッション呼び出し元コード
        // 下位16ビットを取り出す
        int clientCode = requestCode & PERMISSION_CLIENT_CODE;

            // Fewer than two results, or both denied, fall into the last branch, which reports
            // both permissions as required.
            if (clientCode == STORAGE_PERMISSION_RESULT) {
            // Manifest.permission.CAMERA
            // Manifest.permission.WRITE_EXTERNAL_STORAGE
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    showRegisterImageDialog();
                } else {
                    mRegisterImage = true;
                }
            } else if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_DENIED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    showCameraRequiredDialog();
                } else {
                    mCameraRequired = true;
                }
            } else if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_DENIED) {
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
        } else if (clientCode == STORAGE_CHANGE_IMAGE_PERMISSION_RESULT) {
            // Same handling as above, except that full approval opens the change-image dialog.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    showChangeImageDialog();
                } else {
                    mChangeImage = true;
                }
            } else if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_DENIED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    showCameraRequiredDialog();
                } else {
                    mCameraRequired = true;
                }
            } else if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_DENIED) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    showStorageRequiredDialog();
                } else {
                    mStorageRequired = true;
                }
            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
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
     * The dialog cannot be cancelled and must be answered. Its positive button opens settings only
     * when the host is a BaseFragmentActivity.
     */
    private void showCameraRequiredDialog(){
        DialogData dialogData = new DialogData();
        dialogData.setTitle(getString(R.string.SettingTitle_Camera));
        dialogData.setMessage(getString(R.string.Common_CameraAlertMessage));
        dialogData.setPositiveLabel(getResources().getString(R.string.Common_Set),
                (dialog, which) -> {
                    if (activity instanceof BaseFragmentActivity)
                        ((BaseFragmentActivity) activity).openSettings();
                });
        dialogData.setNegativeLabel(getResources().getString(R.string.Common_Notset), null);
        dialogData.setCanceled(false);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
        dialog.setCancelable(false);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(dialog, null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Same as the camera dialog but for storage. When both are shown, they stack as two separate
     * dialogs.
     */
    private void showStorageRequiredDialog(){
        DialogData dialogData = new DialogData();
        dialogData.setTitle(getString(R.string.SettingTitle_Storage));
        dialogData.setMessage(getString(R.string.Common_StorageAlertMessage));
        dialogData.setPositiveLabel(getResources().getString(R.string.Common_Set),
                (dialog, which) -> {
                    if (activity instanceof BaseFragmentActivity)
                        ((BaseFragmentActivity) activity).openSettings();
                });
        dialogData.setNegativeLabel(getResources().getString(R.string.Common_Notset), null);
        dialogData.setCanceled(false);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
        dialog.setCancelable(false);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(dialog, null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // レイアウトクリーンアップ
        ViewUtil.cleanupView(getView());
    }

    @Override
    public void onClickRegisterImage(View view, int position, PictureInfoImageItem item) {
        if (checkPermission(STORAGE_PERMISSION_RESULT)) {
            targetItem = item;
            targetPosition = position;

            // 画像登録ダイアログ表示
            showRegisterImageDialog();
        }
    }

    @Override
    public void onClickUpdateImage(View view, int position, PictureInfoImageItem item) {
        // Connected共有情報かどうか判定後、権限チェックを行う
        if (!"1".equals(sharedInfoItem.getHospitalFlg())) {
            if (checkPermission(STORAGE_CHANGE_IMAGE_PERMISSION_RESULT)) {
                targetItem = item;
                targetPosition = position;
                // 画像変更ダイアログ表示
                showChangeImageDialog();
            }
        }
    }
    /**
     * Register display a dialog box to image.
     */
    private void showRegisterImageDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setTitle(getResources().getString(R.string.Common_RegisterImage));
        String[] items = activity.getResources().getStringArray(R.array.dialog_menu_register);
        dialogData.setItems(items, registerImageListener);
        dialogData.setPositiveLabel(getResources().getString(R.string.ComCancel), null);
        dialogData.setCanceled(true);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
        dialog.setTargetFragment(this, 100);
        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
        fragmentTransaction.add(dialog, null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Change display a dialog box to image.
     */
    private void showChangeImageDialog() {
        DialogData dialogData = new DialogData();
        dialogData.setTitle(getResources().getString(R.string.Common_ChangeImage));
        String[] items = activity.getResources().getStringArray(R.array.dialog_menu_change);
        dialogData.setItems(items, changeImageListener);
        dialogData.setPositiveLabel(getResources().getString(R.string.ComCancel), null);
        dialogData.setCanceled(true);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
        dialog.setTargetFragment(this, 100);
        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
        fragmentTransaction.add(dialog, null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Entry 0 opens the gallery and entry 1 opens the camera. Before either launch, the
     * opening-external-app flag is stored in preferences. Any other index does nothing.
     */
    private DialogInterface.OnClickListener registerImageListener = (dialog, which) -> {
        if (which == 0 || which == 1) {

            // 外部アプリ起動中フラグを設定
            if (activity != null) {
                PreferenceUtil.setOpeningExternalAppFlag(activity, true);
            }
        }

        switch (which) {
        case 0: // Processing when Library is selected
            callGallery();
            break;
        case 1: // Processing when camera is selected
            callCamera();
            break;
        default:
            break;
        }
    };

    /**
     * Entries 0 and 1 launch the gallery or camera as above, after setting the external-app flag.
     * Entry 2 asks to confirm removing the tapped image.
     */
    private DialogInterface.OnClickListener changeImageListener = (dialog, which) -> {

        if (which == 0 || which == 1) {

            // 外部アプリ起動中フラグを設定
            if (activity != null) {
                PreferenceUtil.setOpeningExternalAppFlag(activity, true);
            }
        }

        switch (which) {
        case 0: // Processing when Library is selected
            callGallery();
            break;
        case 1: // Processing when camera is selected
            callCamera();
            break;
        case 2: // Processing when delete is selected
            showLocalPictureConfirmDialog();
            break;
        default:
            break;
        }
    };
}
