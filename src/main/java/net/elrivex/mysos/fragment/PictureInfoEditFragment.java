/*
 * Lets the user edit one stored shared-picture record, which is loaded from the local database by
 * the id passed in the fragment arguments. The record's date, category and hospital fields are
 * shown, along with a list of up to five image or PDF attachments. Adding or changing an
 * attachment goes through a permission check and a menu dialog, then to the gallery, camera or
 * document picker; images also pass through a crop screen. onActivityResult stores each image as
 * Base64 of encrypted bytes and each PDF as a copied file path. Done sends everything through
 * SetPictureApi, and its success callback writes local files and the database, then pops the back
 * stack. A deep copy of the loaded record, taken at start, is compared against the screen on back
 * to decide whether to warn about unsaved changes.
 */
package net.elrivex.mysos.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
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

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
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
import net.elrivex.mysos.activity.PictureInfoDetailActivity;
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

public class PictureInfoEditFragment extends BaseFragment
        implements View.OnClickListener, SharedInfoImageListAdapter.ImageListEventListener,
        SetPictureApi.SetPictureApiCallback,
        DelPictureApi.DelPictureApiCallback,
        DelPictureItemApi.DelPictureItemApiCallback {
    private static final String TAG = "PictureInfoEditFragment";
    /**
     * Request codes that onActivityResult switches on; camera and gallery both return under
     * REQUEST_MEDICINE_IMAGE, and that result is forwarded to the crop screen, which comes back
     * under REQUEST_CROP_PICK.
     */
    private static final int REQUEST_CROP_PICK = 1;
    public static final int REQUEST_MEDICINE_IMAGE = 2;
    public static final int REQUEST_ITEM_SELECT_TYPE = 3;
    public static final int REQUEST_ITEM_SELECT_HOSPITAL = 4;
    public static final int REQUEST_SHARED_INFO_PDF = 5;

    // 共有情報画像登録上限枚数
    public static final int IMAGE_REGISTRATION_LIMIT = 5;
    /**
     * Bundle key that keeps tempImageUri across fragment re-creation, so the camera's output
     * location is still known when the camera result arrives after the activity was rebuilt.
     */
    private static final String KEY_TEMP_IMAGE_URI = "KEY_TEMP_IMAGE_URI";
    /**
     * 3 * 1024 * 1024 = 3145728 bytes; checkFileSize accepts a PDF only when strictly smaller, and
     * the alert text divides the same value back to 3 to show the limit in MB.
     */
    private static final int PDF_FILE_SIZE_MAX = 3 * 1024 * 1024; // 3MB
    /**
     * FILE_DL_EXECUTABLE_INTERVAL is not referenced in this class.
     */
    private static final long FILE_DL_EXECUTABLE_INTERVAL = 1500L;

    /**
     * Cached in onAttach and cast to PictureInfoDetailActivity for the header views, so the host
     * activity must be of that class.
     */
    private Activity activity;
    private RecyclerView recyclerView;
    private SharedInfoImageListAdapter adapter;

    private TextView rightTextView;

    private LinearLayout imageSection;

    private Button imageAddButton;
    private Button imageDeleteButton;

    /**
     * Null means a picked image or PDF becomes a new list entry; non-null means the result
     * overwrites this existing entry in place.
     */
    private PictureInfoImageItem targetItem;
    /**
     * Row index of the entry being changed; used as the key in modItemSet and by the local delete
     * confirmation to find the entry to remove.
     */
    private int targetPosition = 0;
    /**
     * Parsed from the record: 0 shows a free-text hospital field, 1 shows a hospital chosen from a
     * list; other values show neither and leave both hospital views null.
     */
    private int pictureInfoType;
    /**
     * Deep copies of changed existing entries keyed by row position; setPictureApiSuccessful
     * rewrites local files only for ids found here, and a second change to the same row overwrites
     * the earlier copy.
     */
    private Map<Integer, PictureInfoImageItem> modItemSet;

    /**
     * Output URI of the crop screen, held only while a crop result is being processed and reset to
     * null afterwards.
     */
    private Uri imageUri;

    private MySosDb mySosDb;
    /**
     * The record being edited, and a deep copy of it as first loaded; the copy is the baseline for
     * change detection in checkData and what showCancelDialog restores.
     */
    private PictureInfoItem sharedInfoItem;
    private PictureInfoItem copySharedInfoItem;
    /**
     * Entry chosen in the local delete confirmation; read later by deleteSharedInfoImageItem,
     * possibly after a server round trip.
     */
    private PictureInfoImageItem selectedItem;

    /**
     * Holds the date picked in the dialog; seeded from the stored date so the picker opens on it.
     */
    private Calendar calendar;
    private TextView sharingData;
    private TextView sharingCategory;
    private TextView hospitalName;
    private EditText hospitalNameEditText;
    /**
     * Either the file the camera writes into or the PDF picked from the document picker; cleared
     * after each result so a stale value is not reused.
     */
    private Uri tempImageUri;
    private DelPictureApi delPictureApi;
    private DelPictureItemApi delPictureItemApi;
    private SetPictureApi setPictureApi;
    private ProgressBar progressbar;
    /**
     * Milliseconds a clicked view stays disabled in onClick, which blocks double taps.
     */
    private static final long EXECUTABLE_INTERVAL = 500;

    /**
     * Below API 24 the permission result only sets these flags, and onResume later shows the
     * matching dialog and clears the flag, one flag per resume.
     */
    private boolean mCameraRequired = false;
    private boolean mStorageRequired = false;
    private boolean mRegisterImage = false;
    private boolean mChangeImage = false;
    /**
     * Last destination written by getFilePath; each call replaces it.
     */
    protected File dummyFile;

    /**
     * Fragment.のインスタンスを生成
     */
    public static PictureInfoEditFragment newInstance(Fragment parent, String id) {
        // Request code 100 links this fragment to its parent; the record id is stored under
        // key_intent_param and read back in onCreateView to load the record.
        PictureInfoEditFragment fragment = new PictureInfoEditFragment();
        fragment.setTargetFragment(parent, 100);
        Bundle args = new Bundle();
        args.putString("key_intent_param", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Viewを生成
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Builds the whole screen from the database record; it relies on activity having been set
        // in onAttach, since many steps read resources through it.
        View rootView = inflater.inflate(R.layout.picture_info_edit_view, container, false);

        progressbar = rootView.findViewById(R.id.progressbar);

        mySosDb = getMySosDb();
        // The arguments must carry the record id; selectSharedInfo flattens the database row into
        // an item with its image list.
        sharedInfoItem = selectSharedInfo(getArguments().getString("key_intent_param"));
        modItemSet = new HashMap<>();
        // If the deep copy fails, the error is only logged and copySharedInfoItem stays null.
        try {
            copySharedInfoItem = Util.deepcopy(sharedInfoItem);
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }

        // 画像撮影日
        long sharedInfoDate = Util.convertSecondToMilli(sharedInfoItem.getSharingDate());
        // The stored date is in seconds and is turned into milliseconds for the calendar; the tag
        // keeps the original seconds value, while the date picker later stores milliseconds, which
        // is why the save paths convert large tags back to seconds.
        calendar = new GregorianCalendar();
        calendar.setTimeInMillis(sharedInfoDate);
        sharingData = rootView.findViewById(R.id.sharingData);
        String viewFormattedDate = Util.getFormattedDate(activity,
                Common.toApiDateString(new Date(sharedInfoDate)), "yyyy/MM/dd");
        sharingData.setText(viewFormattedDate);
        sharingData.setTag(sharedInfoItem.getSharingDate());

        // With hospitalFlg "1" the date is shown in normal text colour but disabled, and no click
        // listener is attached to its area, so the date picker cannot open.
        if ("1".equals(sharedInfoItem.getHospitalFlg())) {
            sharingData.setTextColor(activity.getResources().getColor(R.color.common_text_color));
            sharingData.setHintTextColor(
                    activity.getResources().getColor(R.color.common_text_color));
            sharingData.setEnabled(false);
        } else {
            LinearLayout sharingDataArea = rootView.findViewById(R.id.sharingDataArea);
            sharingDataArea.setOnClickListener(this);
        }

        // 画像の分類
        sharingCategory = rootView.findViewById(R.id.sharingCategory);
        sharingCategory.setText(sharedInfoItem.getCategory());
        if ("1".equals(sharedInfoItem.getHospitalFlg())) {
            sharingCategory.setTextColor(activity.getResources().getColor(R.color.common_text_color));
            sharingCategory.setHintTextColor(
                    activity.getResources().getColor(R.color.common_text_color));
            sharingCategory.setEnabled(false);
        } else {
            LinearLayout sharingTypeArea = rootView.findViewById(R.id.sharingTypeArea);
            sharingTypeArea.setOnClickListener(this);
        }

        // Restores the camera output URI saved in onSaveInstanceState, so a capture started before
        // re-creation can still be handed to the crop screen.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_TEMP_IMAGE_URI)) {
                tempImageUri = savedInstanceState.getParcelable(KEY_TEMP_IMAGE_URI);
            }
        }

        // 医療機関
        LinearLayout sharingHospitalAreaFixed = rootView.findViewById(R.id.sharingHospitalArea);
        LinearLayout sharingHospitalAreaEdit = rootView.findViewById(R.id.sharingHospitalEditArea);
        // Throws NumberFormatException if the stored type is not an integer; the switch then
        // decides which of the two hospital areas is visible and bound.
        pictureInfoType = Integer.parseInt(sharedInfoItem.getPictureInfoType());
        switch (pictureInfoType) {
            case 0:
                sharingHospitalAreaFixed.setVisibility(View.GONE);
                sharingHospitalAreaEdit.setVisibility(View.VISIBLE);
                hospitalNameEditText = rootView.findViewById(R.id.sharingHospitalEditName);
                hospitalNameEditText.setText(sharedInfoItem.getHospitalName());
                break;
            case 1:
                sharingHospitalAreaFixed.setVisibility(View.VISIBLE);
                sharingHospitalAreaEdit.setVisibility(View.GONE);
                hospitalName = rootView.findViewById(R.id.sharingHospitalName);
                hospitalName.setText(sharedInfoItem.getHospitalName());
                // 病院フラグが立っている場合は、編集不可とする
                if ("1".equals(sharedInfoItem.getHospitalFlg())) {
                    hospitalName.setTextColor(activity.getResources().getColor(R.color.common_text_color));
                    hospitalName.setHintTextColor(
                            activity.getResources().getColor(R.color.common_text_color));
                    hospitalName.setEnabled(false);
                } else {
                    sharingHospitalAreaFixed.setOnClickListener(this);
                }
                break;
            default:
                break;
        }

        // 画像追加ボタン
        LinearLayout buttonLayout = rootView.findViewById(R.id.imageAddButtonLayout);
        // The add button has id R.id.button, which onClick uses to start the add flow;
        // enableSaveImageBtn(true) re-attaches the same listener, so calling both here is
        // harmless.
        imageAddButton = buttonLayout.findViewById(R.id.button);
        imageAddButton.setTextColor(getResources().getColor(R.color.holo_blue_dark));
        imageAddButton.setText(getString(R.string.Common_RegisterImage));
        imageAddButton.setVisibility(View.VISIBLE);
        imageAddButton.setOnClickListener(this);
        enableSaveImageBtn(true);

        // 画像情報削除ボタン
        buttonLayout = rootView.findViewById(R.id.imageDeleteButtonLayout);
        // The delete button shares the view id R.id.button in its own layout, but it gets a lambda
        // listener, so onClick never handles it; it asks before deleting the whole record on the
        // server.
        imageDeleteButton = buttonLayout.findViewById(R.id.button);
        imageDeleteButton.setTextColor(getResources().getColor(R.color.holo_red_dark));
        imageDeleteButton.setText(getString(R.string.Common_DeleteImageInformation));
        imageDeleteButton.setVisibility(View.VISIBLE);
        imageDeleteButton.setOnClickListener(view -> showDelServerPictureConfirmDialog());
        imageDeleteButton.setClickable(true);

        imageSection = rootView.findViewById(R.id.photographyListLayout);
        // Hidden until the adapter is known to hold entries; setImageSectionVisibility shows it
        // again below when the list is not empty.
        imageSection.setVisibility(View.GONE);

        // 画像RecyclerViewの設定
        adapter = new SharedInfoImageListAdapter(activity, this,
                sharedInfoItem.getSharedInfoImageList());
        adapter.notifyDataSetChanged();

        // Rows use a vertical LinearLayoutManager with a view cache of 20, well above the
        // five-entry limit.
        recyclerView = rootView.findViewById(R.id.photographyList);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.swapAdapter(adapter, true);
        // Measuring with UNSPECIFIED lets the RecyclerView size itself to all its rows, and that
        // measured height is then fixed in its layout params; updateRecyclerViewHeight repeats
        // this whenever the list changes.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.height = recyclerView.getMeasuredHeight();
        recyclerView.setLayoutParams(params);
        recyclerView.requestLayout();
        adapter.notifyDataSetChanged();

        // Initial states: the image section shows only with entries, Done is enabled only with
        // entries, and adding stays possible unless exactly five entries exist.
        setImageSectionVisibility(adapter.getItemCount() > 0 ? true : false);

        enableSaveButton(adapter.getItemCount() > 0 ? true : false);
        enableSaveImageBtn(checkImageNumberRegistrations() ? true : false);
        return rootView;
    }

    /**
     * Shows at most one deferred dialog or menu per resume, in the order camera, storage, add,
     * change. When both permissions were refused below API 24, the camera dialog appears on this
     * resume and the storage flag waits for the next one.
     */
    @Override
    public void onResume() {
        super.onResume();

        // アプリが起動状態の場合のみ
        if (MySosLifecycleHandler.isApplicationActiveBack()) {
            // カメラ権限通知ダイアログ
            if (mCameraRequired) {
                showCameraRequiredDialog();
                mCameraRequired = false;
            }
            // ストレージの権限通知ダイアログ
            else if (mStorageRequired) {
                showStorageRequiredDialog();
                mStorageRequired = false;
            }
            else if (mRegisterImage) {
                switchAddDialog();
                mRegisterImage = false;
            }
            else if (mChangeImage) {
                switchChangeImageDialog();
                mChangeImage = false;
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only written when a capture or PDF pick is in progress, so a restored fragment without
        // one keeps tempImageUri null.
        if(tempImageUri != null) {
            outState.putParcelable(KEY_TEMP_IMAGE_URI, tempImageUri);
        }
    }

    // プログレスバー
    private void enableProgressBar(boolean flg) {
        // Progress visibility doubles as a busy marker: checkData ignores back presses while the
        // bar is visible.
        if (progressbar != null) {
            progressbar.setVisibility(flg ? View.VISIBLE : View.GONE);
        }
    }

    // 画像削除確認ダイアログ(サーバ)
    private void showDelServerPictureConfirmDialog() {
        // On confirm, the whole record is deleted on the server; local cleanup happens only in
        // delPictureApiSuccessful through deleteSharedInfo. commitAllowingStateLoss lets the
        // dialog be added even after state has been saved.
        DialogData data = new DialogData();
        data.setMessage(getString(R.string.ResultsImageDeleteConfirm));
        DialogInterface.OnClickListener positiveListener = (dialog, which)
                -> execDelPictureApi(sharedInfoItem.getId());
        data.setPositiveLabel(getResources().getString(R.string.ResultsImageDeleteConfirmOk),
                positiveListener);
        data.setNegativeLabel(getResources().getString(R.string.ResultsImageDeleteConfirmCancel),
                null);
        data.setCanceled(true);
        MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(data);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(fragment, null);
        transaction.commitAllowingStateLoss();
    }

    // 画像削除確認ダイアログ(端末)
    private void showLocalPictureConfirmDialog() {
        DialogData data = new DialogData();
        data.setMessage(getString(R.string.DeleteImageAlertTitle));
        // The entry is read by targetPosition, set when the row was tapped. An id of 0 marks an
        // entry never saved on the server, so it is removed locally at once; otherwise the server
        // delete runs first and deleteSharedInfoImageItem(true) follows in its success callback.
        DialogInterface.OnClickListener positiveListener = (dialog, which) -> {
            selectedItem = adapter.getImageItems().get(targetPosition);
            if (selectedItem.getId() != 0) {
                enableProgressBar(true);
                execDelPictureItemApi(String.valueOf(selectedItem.getId()));
            } else {
                deleteSharedInfoImageItem(false);
            }
        };
        data.setPositiveLabel(getResources().getString(R.string.ResultsImageDeleteConfirmOk),
                positiveListener);
        data.setNegativeLabel(getResources().getString(R.string.ResultsImageDeleteConfirmCancel),
                null);
        data.setCanceled(true);
        MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(data);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(fragment, null);
        transaction.commitAllowingStateLoss();
    }

    // 選択画面表示
    private void exeSelectItemActivity(int requestCode, ArrayList<SelectItem> itemList,
                                       String item) {
        // The chosen entry comes back in onActivityResult as a SelectItem stored under
        // key_intent_param, with the given request code telling the category and hospital lists
        // apart.
        Intent intent = new Intent(activity, SelectItemActivity.class);
        intent.putExtra("key_item_list", itemList);
        intent.putExtra("key_item_select_title_name", item);
        startActivityForResult(intent, requestCode);
    }

    // 画像登録実施可否チェック
    private boolean checkImageNumberRegistrations() {
        // True for any count other than IMAGE_REGISTRATION_LIMIT; with 4 entries adding stays
        // open, with 5 it is closed.
        boolean result = false;
        if (adapter.getImageItems().size() != IMAGE_REGISTRATION_LIMIT) {
            result = true;
        }
        return result;
    }

    // 画像登録ボタン有効化
    private void enableSaveImageBtn(boolean flg) {
        // Removing the listener as well as setting clickable false stops clicks from reaching
        // onClick even if the view would otherwise still deliver them; the grey text colour marks
        // the disabled state.
        if (flg) {
            imageAddButton.setOnClickListener(this);
            imageAddButton.setClickable(true);
            imageAddButton.setTextColor(getResources().getColor(R.color.holo_blue_dark));
        } else {
            imageAddButton.setOnClickListener(null);
            imageAddButton.setClickable(false);
            imageAddButton.setTextColor(getResources().getColor(R.color.common_text_color));
        }
    }

    private void setImageSectionVisibility(boolean imageListExists) {
        // Null check because the image section only exists after onCreateView has run.
        if (imageSection != null) {
            imageSection.setVisibility(imageListExists ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * ActionBarのタイトルを設定
     */
    private void setHeaderTitle() {
        if (activity == null) {
            return;
        }

        // Type 0 records get the image-information title and type 1 records the shared-information
        // title; any other type keeps the activity's current title.
        switch (pictureInfoType) {
            case 0:
                ((PictureInfoDetailActivity) activity).getHeaderTitle().setText(
                        R.string.Common_EditImageInformation);
                break;
            case 1:
                ((PictureInfoDetailActivity) activity).getHeaderTitle().setText(
                        R.string.Common_EditSharedInformation);
                break;
            default:
                break;
        }
    }

    private void setRightTextView() {
        // Returns early when detached; otherwise it routes the host activity's back button to
        // onClick so leaving runs the change check.
        if (activity == null) {
            return;
        }
        // 戻るボタン
        ((PictureInfoDetailActivity) activity).getBackButton().setOnClickListener(this);
    }

    /**
     * ActionBarのボタン（完了）を設定
     */
    private void setDoneButton() {
        // Runs from onActivityCreated, which is where rightTextView first becomes non-null; until
        // then enableSaveButton calls have no effect.
        if (activity == null)
            return;

        rightTextView = ((PictureInfoDetailActivity)activity).getRightTextView();
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText(R.string.Common_Done);
        rightTextView.setOnClickListener(this);
        // Done is enabled only when at least one entry exists, matching the state set up in
        // onCreateView.
        enableSaveButton(adapter.getItemCount() > 0 ? true : false);
    }

    /**
     * 共有情報PDF選択画面起動
     */
    private void callSharedInfoGallery() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        String[] mimeTypes = {"application/pdf"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        startActivityForResult(intent, REQUEST_SHARED_INFO_PDF);
    }

    private void callGallery() {
        // The gallery result shares REQUEST_MEDICINE_IMAGE with the camera; there data.getData()
        // is used instead of tempImageUri.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(intent, REQUEST_MEDICINE_IMAGE);
    }

    private void callCamera() {
        // From API 24 the camera receives a FileProvider content URI, since Android does not allow
        // file URIs to be handed to other apps there. Both branches use a fixed file name, so each
        // capture overwrites the previous one; the provider authority must match the one declared
        // for the app.
        if (Build.VERSION.SDK_INT >= 24) {
            File dummyDirectory = new File(activity.getExternalFilesDir(
                    Environment.DIRECTORY_PICTURES), "mysos");
            dummyDirectory.mkdirs();
            File outImagePath = new File(dummyDirectory.getPath(),
                    "mysos_temp_image.png");
            tempImageUri = FileProvider.getUriForFile(activity,
                    "net.elrivex.mysos.provider", outImagePath);
        } else {
            File outImagePath = Common.getOutputFileName(activity,
                    "mysos_temp_image.png");
            // Below API 24, when no output file can be made the camera is not launched and the
            // user gets no message.
            if (outImagePath == null) {
                return;
            }
            tempImageUri = Uri.fromFile(outImagePath);
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempImageUri);
        // If no installed app handles image capture, a toast is shown; tempImageUri keeps its
        // value until a later result clears it.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            Toast.makeText(activity, R.string.noApplications, Toast.LENGTH_SHORT).show();
        } else {
            startActivityForResult(intent, REQUEST_MEDICINE_IMAGE);
        }
    }

    /**
     * 共有情報写真を追加
     */
    public void insertSharedInfoImageItem(PictureInfoImageItem item) {
        // Adds the entry only if the adapter does not already hold it, scrolls to it, then resizes
        // the list and updates section visibility and the add button.
        if (adapter == null || item == null) {
            return;
        }

        int position = adapter.indexOf(item);
        if (-1 == position) {
            adapter.items.add(item);
            adapter.notifyItemInserted(adapter.items.size() - 1);
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(adapter.indexOf(item));
            }
        }

        updateRecyclerViewHeight();
        setImageSectionVisibility(adapter.getItemCount() > 0 ? true : false);
        enableSaveImageBtn(checkImageNumberRegistrations() ? true : false);
    }

    /**
     * 共有情報写真を更新
     */
    public void updateSharedInfoImageItem(PictureInfoImageItem item) {
        // After the row is refreshed, targetItem and imageUri are reset so that the next picked
        // image creates a new entry unless a row is chosen again.
        if (adapter == null || item == null) {
            return;
        }

        int position = adapter.indexOf(item);
        if (-1 != position) {
            adapter.notifyItemRangeChanged(position, adapter.getItemCount(), item);
        }

        targetItem = null;
        imageUri = null;

        updateRecyclerViewHeight();
        setImageSectionVisibility(adapter.getItemCount() > 0);
        enableSaveImageBtn(checkImageNumberRegistrations());
    }

    /**
     * 共有情報写真を削除
     */
    @SuppressLint("NotifyDataSetChanged")
    public void deleteSharedInfoImageItem(boolean isUpdate) {
        // Returns when there is no adapter or no targetItem; otherwise it removes selectedItem,
        // chosen in the local delete confirmation.
        if (adapter == null || targetItem == null) {
            return;
        }
        try {
            // Only entries saved on the server (id not 0) have a local copy to delete. PDF entries
            // hold a URI string, which is deleted through the content resolver or
            // DocumentsContract. Image entries hold Base64 of an encrypted file path, which is
            // decoded and decrypted back to a path before the file is deleted.
            String imgFullPath = selectedItem.getPictureOriginal();
            if (!TextUtils.isEmpty(imgFullPath) && selectedItem.getId() != 0) {
                if ("1".equals(selectedItem.getType())) {
                    Uri imgFullUri = Uri.parse(imgFullPath);
                    if (!DocumentsContract.isDocumentUri(activity, imgFullUri)) {
                        FileUtil.deleteContentResolverFile(activity, imgFullUri);
                    } else {
                        FileUtil.deleteDocumentsContractFile(imgFullUri);
                    }
                } else {
                    byte[] imgFullEncodePath = Util.decodeBse64(imgFullPath);
                    if (imgFullEncodePath != null) {
                        byte[] imgFullDecodePath = Util.decryptByte("CHANGE_ME_KEY_16", imgFullEncodePath);
                        if (imgFullDecodePath != null) {
                            String decordImgFullPath = new String(imgFullDecodePath);
                            Uri imgFullUri = Uri.parse(decordImgFullPath);
                            File imgFullTemp = new File(imgFullUri.getPath());
                            if (imgFullTemp.exists()) {
                                imgFullTemp.delete();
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

        // isUpdate is true only when the server has already deleted the entry. Removing it from
        // the record and from the snapshot keeps checkData from treating that deletion as an
        // unsaved change, and updateSharedInfo(false, ...) saves the database without leaving the
        // screen.
        if (isUpdate) {
            if(sharedInfoItem != null && sharedInfoItem.getSharedInfoImageList() != null
                    && sharedInfoItem.getSharedInfoImageList().size() > 0) {
                sharedInfoItem.getSharedInfoImageList().remove(selectedItem);
            }

            int modTargetPosition = 0;
            if(copySharedInfoItem != null && copySharedInfoItem.getSharedInfoImageList() != null
                    && copySharedInfoItem.getSharedInfoImageList().size() > 0) {
                for (int i = 0; i < copySharedInfoItem.getSharedInfoImageList().size(); i++) {
                    PictureInfoImageItem item = copySharedInfoItem.getSharedInfoImageList().get(i);
                    if (item.getId() == selectedItem.getId()) {
                        modTargetPosition = i;
                        break;
                    }
                }
                copySharedInfoItem.getSharedInfoImageList().remove(modTargetPosition);
            }

            PreferenceUtil.setPictureUpdateFlag(activity, true);
            updateSharedInfo(false, sharedInfoItem);
        }

        // After a removal the add button is re-enabled (fewer than five entries), Done is disabled
        // if nothing remains, and the progress bar started by the confirm dialog is hidden.
        updateRecyclerViewHeight();
        setImageSectionVisibility(adapter.getItemCount() > 0 ? true : false);

        setImageSectionVisibility(adapter.getItemCount() > 0 ? true : false);
        enableSaveButton(adapter.getItemCount() > 0 ? true : false);
        enableSaveImageBtn(checkImageNumberRegistrations() ? true : false);
        enableProgressBar(false);
    }

    /**
     * Has no effect until setDoneButton has stored rightTextView; the enabled and disabled states
     * differ only in clickability and text colour.
     */
    private void enableSaveButton(boolean selectedImage) {
        if (rightTextView != null) {
            if (selectedImage) {
                rightTextView.setEnabled(true);
                rightTextView.setClickable(true);
                rightTextView.setTextColor(
                        activity.getResources().getColor(android.R.color.white));
            } else {
                rightTextView.setEnabled(false);
                rightTextView.setClickable(false);
                rightTextView.setTextColor(
                        activity.getResources().getColor(R.color.common_text_color));
            }
        }
    }

    /**
     * Resized only when entries remain; when the list is empty the section is hidden instead, so
     * the old height is never applied to an empty list.
     */
    private void updateRecyclerViewHeight() {
        if (adapter.getItemCount() > 0) {
            recyclerView.measure(View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            params.height = recyclerView.getMeasuredHeight();
            recyclerView.setLayoutParams(params);
            recyclerView.requestLayout();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Each case matches a request code sent by this fragment; every case except the category
        // and hospital lists ends by clearing the temporary URIs, so later results start clean.
        switch (requestCode) {
            case REQUEST_CROP_PICK:
                // The crop screen returns its output URI under crop.image.uri. The image is
                // resized through BitmapUtil with 500, encrypted, and Base64-encoded. If
                // encryption returns null, the stored original is an empty string, which makes
                // checkOriginalFile fail and blocks saving until the image is replaced.
                if (resultCode == Activity.RESULT_OK) {
                    Bundle extras = data.getExtras();
                    imageUri = (Uri) Objects.requireNonNull(extras).getParcelable("crop.image.uri");
                    Bitmap striedBitmap = BitmapUtil.resizeBitmap(activity, imageUri,
                            500);
                    if (striedBitmap != null) {
                        final byte[] imageBytes = Util.encryptByte("CHANGE_ME_KEY_16", BitmapUtil.getBytes(striedBitmap));
                        String striedStr;
                        if (imageBytes != null) {
                            striedStr = Util.encodeBase64(imageBytes);
                        } else {
                            striedStr = "";
                        }
                        // With no target row a new entry of type "0" is appended without an id; it
                        // receives the server id in setPictureApiSuccessful.
                        if (targetItem == null) {
                            PictureInfoImageItem newItem = new PictureInfoImageItem();
                            newItem.setViewType(1);
                            newItem.setType("0");
                            newItem.setPictureOriginal(striedStr);
                            newItem.setPictureThumbnail("");
                            insertSharedInfoImageItem(newItem);
                        } else {
                            // Replacing an existing entry clears its PDF path and sets type "0",
                            // so a PDF row can become an image row; a deep copy goes into
                            // modItemSet so the saved file is rewritten after upload.
                            targetItem.setPdfFilePath("");
                            targetItem.setPictureOriginal(striedStr);
                            targetItem.setPictureThumbnail("");
                            targetItem.setType("0");
                            try {
                                PictureInfoImageItem item = Util.deepcopy(targetItem);
                                modItemSet.put(targetPosition, item);
                            } catch (Exception e) {
                                LogEx.d(TAG, Log.getStackTraceString(e));
                            }
                            updateSharedInfoImageItem(targetItem);
                        }
                    }
                }
                // Runs for any crop result, including cancel: the camera file and the cropped
                // output are deleted, then Done is re-evaluated and both URIs are cleared.
                try {
                    if (tempImageUri != null) {
                        if (!DocumentsContract.isDocumentUri(activity, tempImageUri)) {
                            FileUtil.deleteContentResolverFile(activity, tempImageUri);
                        } else {
                            FileUtil.deleteDocumentsContractFile(tempImageUri);
                        }
                    }
                    FileUtil.deleteDocumentsContractFile(imageUri);
                } catch (Exception e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }
                enableSaveButton(adapter.getItemCount() > 0 ? true : false);
                tempImageUri = null;
                imageUri = null;
                break;
            case REQUEST_MEDICINE_IMAGE: {
                // When the camera or gallery is cancelled, the camera's target file is deleted,
                // using File for a file URI and the content resolver otherwise, so the empty
                // capture file is not left behind.
                if (resultCode != Activity.RESULT_OK) {
                    // カメラで撮影後に、キャンセルされた場合、空の画像が残るため、削除を行う。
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
                // Defaults to the camera's output file; a gallery pick returns its own URI in
                // data, which takes precedence.
                Uri sourceUri = tempImageUri;
                if (data != null && data.getData() != null) {
                    sourceUri = data.getData();
                }
                // Free-form cropping is requested, and the crop result returns under
                // REQUEST_CROP_PICK to the case above.
                Intent cropIntent = new Intent(activity, CropImageActivity.class);
                cropIntent.putExtra("source.uri", sourceUri);
                cropIntent.putExtra("image_grop_mode", CropImageView.CropMode.FREE);
                startActivityForResult(cropIntent, REQUEST_CROP_PICK);
                break;
            }
            case REQUEST_ITEM_SELECT_TYPE:
                if (resultCode == Activity.RESULT_OK) {
                    // The chosen category name goes into the field, and an empty name shows the
                    // "not entered" error at once.
                    SelectItem selItem = (SelectItem) data.getExtras().getSerializable(
                            "key_intent_param");
                    if (selItem != null) {
                        sharingCategory.setText(selItem.getItemName());
                        if (sharingCategory != null) {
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
                    SelectItem selItem = (SelectItem) data.getExtras().getSerializable(
                            "key_intent_param");
                    // The chosen hospital goes into whichever hospital view this record type uses;
                    // other types ignore the choice.
                    if (selItem != null) {
                        switch (pictureInfoType) {
                            case 0:
                                hospitalNameEditText.setText(selItem.getItemName());
                                break;
                            case 1:
                                hospitalName.setText(selItem.getItemName());
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
            case REQUEST_SHARED_INFO_PDF:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The PDF must be smaller than 3145728 bytes. It is then copied into app
                    // storage by getFilePath, and the copy's path and the source size (as a
                    // string) are stored in the entry; an empty path leaves the list unchanged.
                    try {
                        tempImageUri = data.getData();
                        if (tempImageUri != null) {
                            if (checkFileSize(tempImageUri)) {
                                String pdfFilePath = getFilePath(tempImageUri);
                                if (!TextUtils.isEmpty(pdfFilePath)) {
                                    if (targetItem == null) {
                                        PictureInfoImageItem newItem = new PictureInfoImageItem();
                                        newItem.setViewType(1);
                                        newItem.setType("1");
                                        newItem.setPdfFilePath(pdfFilePath);
                                        newItem.setSize(
                                                String.valueOf(FileUtil.getFileSize(
                                                        activity, tempImageUri)));
                                        newItem.setPictureThumbnail("");
                                        insertSharedInfoImageItem(newItem);
                                    } else {
                                        targetItem.setPdfFilePath(pdfFilePath);
                                        targetItem.setPictureThumbnail("");

                                        targetItem.setSize(String.valueOf(FileUtil.getFileSize(
                                                activity, tempImageUri)));
                                        targetItem.setType("1");
                                        try {
                                            PictureInfoImageItem item = Util.deepcopy(targetItem);
                                            modItemSet.put(targetPosition, item);
                                        } catch (Exception e) {
                                            LogEx.d(TAG, Log.getStackTraceString(e));
                                        }
                                        updateSharedInfoImageItem(targetItem);
                                    }
                                }
                            } else {
                                String message = String.format(
                                        getString(R.string.UploadFileSizeAlert_MB),
                                        String.valueOf(PDF_FILE_SIZE_MAX
                                                / 1024 / 1024));
                                showErrorDialog(message);
                            }
                        }
                    } catch (Exception e) {
                        LogEx.d(TAG, Log.getStackTraceString(e));
                    } finally {
                        enableSaveButton(adapter.getItemCount() > 0 ? true : false);
                        tempImageUri = null;
                        imageUri = null;
                    }
                }
                break;
            default:
                break;
        }
    }

    // エラーダイアログ
    private void showErrorDialog(@NonNull String message) {
        // Plain message dialog with only an OK button, added to the child fragment manager.
        DialogData data = new DialogData();
        data.setMessage(message);
        data.setPositiveLabel(getString(R.string.OK), null);
        data.setCanceled(true);
        MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(data);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(fragment, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Strictly smaller than the limit: 3145727 bytes passes, 3145728 bytes is rejected.
     */
    private boolean checkFileSize(@NonNull Uri uri) {
        boolean ret = false;
        long size = FileUtil.getFileSize(activity, uri);
        if (PDF_FILE_SIZE_MAX > size) {
            ret = true;
        }

        return ret;
    }

    private boolean checkImportFile(@NonNull Uri uri) {
        // An empty or missing file name is rejected before the extension check, which would
        // otherwise call endsWith on it.
        boolean ret = false;
        String fileName = FileUtil.getFileNameFromUri(activity, uri);
        if(TextUtils.isEmpty(fileName)) {
            return false;
        }

        if (checkFileExtensionForPdf(fileName)) {
            ret = true;
        }

        return ret;
    }

    private boolean checkFileExtensionForPdf(String fileName) {
        // Matches only ".pdf" or ".PDF"; a mixed-case name such as "a.Pdf" is rejected.
        boolean ret = false;
        if(fileName.endsWith(".pdf".toLowerCase())
                || fileName.endsWith(".pdf".toUpperCase())) {
            ret = true;
        }
        return ret;
    }

    private String getFilePath(Uri uri) {
        String fileName;

        // Takes a persistable read and write grant on the picked URI, which works because the
        // picker was opened with ACTION_OPEN_DOCUMENT; a SecurityException here reaches the
        // caller's catch.
        activity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // Copies go into a mysos folder under the app's external Documents directory, created on
        // first use.
        File tmpfile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "mysos");
        if (!tmpfile.exists()) {
            tmpfile.mkdirs();
        }

        fileName =  FileUtil.getFileNameFromUri(activity, uri);

        // new File(fileName).getName() drops any directory part of the reported name; a second PDF
        // with the same name overwrites the first copy.
        dummyFile = new File(tmpfile.getPath(), new File(fileName).getName());

        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = activity.getContentResolver().openInputStream(uri);
            outputStream = new FileOutputStream(dummyFile);
            // Copies in 1024-byte chunks until read returns -1; copy and close errors are only
            // logged.
            byte[] bytes = new byte[1024];
            int read = 0;
            while ((read = inputStream.read(bytes)) != -1){
                outputStream.write(bytes,0,read);
            }
        }catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Exception e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
            }
        }
        return dummyFile.getPath();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Header work waits until here because it needs the host activity's header views;
        // setDoneButton here is what first gives rightTextView a value.
        super.onActivityCreated(savedInstanceState);
        setHeaderTitle();
        setRightTextView();
        setDoneButton();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Caches the host activity for the many resource and dialog calls made before and after
        // the view exists.
        activity = getActivity();
    }

    /**
     * Viewのクリックリスナー
     */
    @Override
    public void onClick(@NonNull View v) {
        // The clicked view is disabled before dispatch and re-enabled 500 ms later on the current
        // thread's looper, so a double tap cannot start the same action twice.
        v.setEnabled(false);
        switch (v.getId()) {
            // The add button starts the add flow only when both permissions are already granted;
            // otherwise checkPermission asks for them with request code 0, and
            // onRequestPermissionsResult continues. targetItem is cleared so the result creates a
            // new entry.
            case R.id.button:
                // パーミッション
                if (checkPermission(0)) {
                    targetItem = null;
                    switchAddDialog();
                }
                break;
            case R.id.img_back:
                checkData();
                break;
            // Saving needs a network connection, then every entry must have its original data
            // (checkOriginalFile), then the date and category must be filled in; only then is the
            // upload data built and sent.
            case R.id.rightTextView:
                if (!checkConnected()) {
                    break;
                }
                if (checkOriginalFile()) {
                    if (checkInputData()) {
                        execSetPictureApi(createPictureData());
                    }
                } else {
                    showEditConfirmDialog();
                }
                break;
            case R.id.sharingDataArea:
                // DatePickerDialog months are zero-based like Calendar, so the values pass
                // straight through. The tag now holds milliseconds, unlike the seconds stored at
                // load, and the maximum date is the current time, so future dates cannot be
                // picked.
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                        (view, year, month, dayOfMonth) -> {
                            calendar.set(year, month, dayOfMonth);
                            String viewFormattedDate = Util.getFormattedDate(activity,
                                    Common.toApiDateString(calendar.getTime()), "yyyy/MM/dd");
                            sharingData.setText(viewFormattedDate);
                            sharingData.setTag(calendar.getTimeInMillis());
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DATE));
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;
            case R.id.sharingTypeArea:
                exeSelectItemActivity(REQUEST_ITEM_SELECT_TYPE,
                        Common.makeTypeSelectItems(activity, false),
                        getString(R.string.Common_Type));
                break;
            case R.id.sharingHospitalArea:
                exeSelectItemActivity(REQUEST_ITEM_SELECT_HOSPITAL,
                        Common.makeHospitalSelectItems(activity),
                        getString(R.string.Common_MedicalInstitution));
                break;
            default:
                break;
        }

        // ダブルタップ対応
        new Handler(Looper.myLooper()).postDelayed(() -> v.setEnabled(true), EXECUTABLE_INTERVAL);
        // Re-attaches this fragment as the click listener on every clicked view after dispatch.
        v.setOnClickListener(this);
    }

    /**
     * ネットワーク接続をチェック
     */
    private boolean checkConnected() {
        // When offline, shows a blocking alert with the server-error and signal messages and
        // returns false, which stops the save before any data is built.
        if (!Util.isConnected(activity)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(getString(R.string.SysServerErr) + "\n" +
                    getString(R.string.SysWave));
            builder.setPositiveButton(R.string.OK, null);
            builder.setCancelable(false);
            builder.show();
            return false;
        }
        return true;
    }

    // カメラ、ストレージのパーミッションチェック
    private boolean checkPermission(int type) {
        // With no host activity it returns true without checking anything.
        if (getActivity() == null) {
            return true;
        }

        // 全て許可されているかチェック（OSバージョン関係なく）
        if (!Common.checkCameraPermission(activity)
                || !Common.checkStoragePermission(activity)) {
            // 権限がない場合は許可を求める
            requestPermissions(new String[]{Manifest.permission.CAMERA, Common.PERMISSION_STORAGE}, type);
            return false;
        }

        return true;
    }

    /**
     * Each PDF entry (type "1") needs a PDF path and every other entry needs original data. For
     * example, an entry loaded from the database with only a thumbnail fails, and the user is told
     * to download and update all images first; a missing record or list passes.
     */
    private boolean checkOriginalFile() {
        if (sharedInfoItem != null) {
            if (sharedInfoItem.getSharedInfoImageList() != null) {
                for (PictureInfoImageItem item : sharedInfoItem.getSharedInfoImageList()) {
                    if ("1".equals(item.getType())) {
                        if (TextUtils.isEmpty(item.getPdfFilePath())) {
                            return false;
                        }
                    } else {
                        if (TextUtils.isEmpty(item.getPictureOriginal())) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    // 編集確認ダイアログ
    private void showEditConfirmDialog() {
        DialogData data = new DialogData();
        data.setMessage(getString(R.string.PleaseDownloadAndUpdateAllImages));
        data.setPositiveLabel(getResources().getString(R.string.OK), null);
        data.setCanceled(true);
        MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(data);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(fragment, null);
        transaction.commitAllowingStateLoss();
    }

    // サーバ送信パラメータ作成
    private PictureData createPictureData() {
        // The record id must parse as an integer. The date tag may hold seconds from loading or
        // milliseconds from the picker, so values above 2147500000 are divided by 1000; for
        // example 1700000000000 becomes 1700000000, while 1700000000 is kept.
        PictureData data = new PictureData();
        data.id = Integer.parseInt(sharedInfoItem.getId());
        data.userId = sharedInfoItem.getUserId();
        data.type = String.valueOf(pictureInfoType);
        if (!TextUtils.isEmpty(sharingData.getTag().toString())) {
            long tag = Long.parseLong(sharingData.getTag().toString());
            // ミリ秒の場合は秒に変換
            if (tag > 2147500000L) {
                tag = tag / 1000;
            }
            data.date = String.valueOf(tag);
        } else {
            data.date = String.valueOf(0L);
        }
        // The category field shows display text, which is turned back into its code through the
        // sharing_category resource; selectSharedInfo performed the reverse mapping on load.
        String viewKey = sharingCategory.getText().toString();
        data.category = GetResourcesKeyValue.convCharToCode(GetResourcesKeyValue.getResourcesExtras(
                activity.getResources(), R.xml.sharing_category), viewKey);
        switch (pictureInfoType) {
            case 0:
                data.hospitalName = hospitalNameEditText.getText().toString();
                break;
            case 1:
                data.hospitalName = hospitalName.getText().toString();
                break;
            default:
                break;
        }

        data.department = "";
        // Comments typed into each row are copied into the entries before sending, reading them
        // from the row views at each adapter position.
        List<PictureInfoImageItem> itemList = adapter.getImageItems();
        for (int i = 0; i < itemList.size(); i++) {
            PictureInfoImageItem item = itemList.get(i);
            MySOSViewHolder holder
                    = (MySOSViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            EditText editView = holder.itemView.findViewById(R.id.comment);
            if (editView != null) {
                item.setComment(editView.getText().toString());
            }
        }
        data.sharedInfoImageList = itemList;
        return data;
    }

    /**
     * 画像登録APIの実行
     */
    public void execSetPictureApi(PictureData data) {
        // Each save uses a new SetPictureApi; the field keeps it so the success callback can
        // delete the API's temporary files, and all four callbacks hide the progress bar.
        enableProgressBar(true);
        setPictureApi = new SetPictureApi(activity, this, true);
        setPictureApi.execSetPictureApi(data, false);
    }

    /**
     * 画像登録APIのコールバック（成功）
     */
    @Override
    public void setPictureApiSuccessful(PictureData pictureData) {
        // Server and local entries are paired by index, and only when both lists have the same
        // length; otherwise nothing is written to files, but the database update and leaving the
        // screen below still happen.
        try {
            if (pictureData != null && adapter != null) {
                List<PictureInfoImageItem> pictureInfoImageListServer = pictureData.sharedInfoImageList;
                List<PictureInfoImageItem> pictureInfoImageListLocal = adapter.getImageItems();

                if (pictureInfoImageListServer.size() == pictureInfoImageListLocal.size()) {
                    for (int i = 0; i < pictureInfoImageListLocal.size(); i++) {
                        PictureInfoImageItem localItem = pictureInfoImageListLocal.get(i);
                        int pictureId = localItem.getId();
                        // 新規追加は無条件で新たにファイル生成する
                        if (pictureId == 0) {
                            if ("1".equals(localItem.getType())) {
                                File outImagePath = FileUtil.createDummyFileForPdf(activity,
                                        String.valueOf(pictureInfoImageListServer.get(i).getId())
                                        , localItem.getPdfFilePath());
                                if (Build.VERSION.SDK_INT >= 24) {
                                    localItem.setPictureOriginal(
                                            FileProvider.getUriForFile(
                                                    activity,
                                                    "net.elrivex.mysos.provider",
                                                    outImagePath).toString());
                                } else {
                                    localItem.setPictureOriginal(Uri.fromFile(outImagePath).toString());
                                }
                                localItem.setId(pictureInfoImageListServer.get(i).getId());
                                localItem.setPdfFilePath(Uri.fromFile(outImagePath).toString());
                                localItem.setPictureThumbnail("");
                            } else {
                                File outImagePath = FileUtil.createFile(activity,
                                        String.valueOf(pictureInfoImageListServer.get(i).getId())
                                        , localItem.getPictureOriginal());
                                String origPath = outImagePath.getPath();
                                if (TextUtils.isEmpty(origPath)) {
                                    // continue skips this entry, leaving its id at 0, so
                                    // updateSharedInfo later leaves it out of the database.
                                    continue;
                                }
                                byte[] encodeByte = Util.encryptByte("CHANGE_ME_KEY_16", origPath.getBytes());
                                if (encodeByte == null) {
                                    continue;
                                }
                                localItem.setPictureOriginal(Util.encodeBase64(encodeByte));
                                localItem.setId(pictureInfoImageListServer.get(i).getId());
                            }
                        } else {
                            // 既存ファイル更新
                            if (modItemSet != null) {
                                for (Map.Entry<Integer, PictureInfoImageItem> entry : modItemSet.entrySet()) {
                                    PictureInfoImageItem orgItem = entry.getValue();
                                    // 変更した項目とローカルの一覧のIDの値が一致する場合にローカルにファイル保存
                                    if (orgItem != null && orgItem.getId() == pictureId) {
                                        if ("1".equals(localItem.getType())) {
                                            File outDummyPath = FileUtil.createDummyFileForPdf(activity,
                                                    String.valueOf(pictureId), localItem.getPdfFilePath());
                                            if (Build.VERSION.SDK_INT >= 24) {
                                                localItem.setPictureOriginal(FileProvider.getUriForFile(
                                                        activity,
                                                        "net.elrivex.mysos.provider",
                                                        outDummyPath).toString());
                                            } else {
                                                localItem.setPictureOriginal(Uri.fromFile(outDummyPath)
                                                        .toString());
                                            }
                                            localItem.setPdfFilePath(Uri.fromFile(outDummyPath).toString());
                                            localItem.setPictureThumbnail("");
                                        } else {
                                            File outImagePath = FileUtil.createFile(activity, String.valueOf(pictureId)
                                                    , localItem.getPictureOriginal());
                                            String origPath = outImagePath.getPath();
                                            if (TextUtils.isEmpty(origPath)) {
                                                continue;
                                            }
                                            byte[] encodeByte = Util.encryptByte("CHANGE_ME_KEY_16", origPath.getBytes());
                                            if (encodeByte == null) {
                                                continue;
                                            }
                                            localItem.setPictureOriginal(Util.encodeBase64(encodeByte));
                                            localItem.setId(pictureInfoImageListServer.get(i).getId());
                                        }
                                    }
                                }
                                // Set whenever modItemSet exists, whether or not any entry
                                // matched.
                                PreferenceUtil.setPictureUpdateFlag(activity, true);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }

        // Saves the screen's state to the database and, with isBack true, returns to the detail
        // fragment.
        updateSharedInfo(true, sharedInfoItem);
        enableProgressBar(false);

        try {
            // Deletes the temporary files the upload created; a failure is only logged.
            FileUtil.deleteFile(setPictureApi.webApi.tempFileList);
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * 画像登録APIのコールバック（レスポンスエラー）
     */
    @Override
    public void setPictureApiResponseError(JSONObject errorResponse) {
        // Error, response-error and cancel callbacks only hide the progress bar, so the edits stay
        // on screen and Done can be pressed again.
        enableProgressBar(false);
    }

    /**
     * 画像登録APIのコールバック（エラー）
     */
    @Override
    public void setPictureApiError(ErrorResponse code) {
        enableProgressBar(false);
    }

    /**
     * 画像登録APIのコールバック（キャンセル）
     */
    @Override
    public void setPictureApiCancel(JSONObject response) {
        enableProgressBar(false);
    }

    /**
     * 共有情報画像の削除APIの実行
     */
    public void execDelPictureItemApi(String id) {
        // The caller has already shown the progress bar; success removes the entry locally, and
        // every failure callback only hides the bar, leaving the entry in the list.
        delPictureItemApi = new DelPictureItemApi(activity, this, true);
        delPictureItemApi.execDelPictureItemApi(id, false);
    }

    /**
     * 共有情報画像の削除APIのコールバック（成功）
     */
    @Override
    public void delPictureItemApiSuccessful() {
        // The server has deleted the entry, so the local removal also updates the saved record and
        // the snapshot.
        deleteSharedInfoImageItem(true);
    }

    /**
     * 共有情報画像の削除APIのコールバック（レスポンスエラー）
     */
    @Override
    public void delPictureItemApiResponseError(JSONObject response) {
        enableProgressBar(false);
    }

    /**
     * 共有情報画像の削除APIのコールバック（エラー）
     */
    @Override
    public void delPictureItemApiError(ErrorResponse code) {
        enableProgressBar(false);
    }

    /**
     * 共有情報画像の削除APIのコールバック（キャンセル）
     */
    @Override
    public void delPictureItemApiCancel(JSONObject response) {
        enableProgressBar(false);
    }

    /**
     * 共有情報の削除APIの実行
     */
    public void execDelPictureApi(String id) {
        // Deletes the whole record on the server; only success reaches deleteSharedInfo, and the
        // failure callbacks just hide the progress bar.
        enableProgressBar(true);
        delPictureApi = new DelPictureApi(activity, this, true);
        delPictureApi.execDelPictureApi(id, false);
    }

    /**
     * 共有情報の削除APIのコールバック（成功）
     */
    @Override
    public void delPictureApiSuccessful() {
        // Database and local files are removed first; the progress bar is hidden afterwards, even
        // though deleteSharedInfo may already have popped this fragment.
        deleteSharedInfo();
        enableProgressBar(false);
    }

    /**
     * 共有情報の削除APIのコールバック（レスポンスエラー）
     */
    @Override
    public void delPictureApiResponseError(JSONObject response) {
        enableProgressBar(false);
    }

    /**
     * 共有情報の削除APIのコールバック（エラー）
     */
    @Override
    public void delPictureApiError(ErrorResponse code) {
        enableProgressBar(false);
    }

    /**
     * 共有情報の削除APIのコールバック（キャンセル）
     */
    @Override
    public void delPictureApiCancel(JSONObject response) {
        enableProgressBar(false);
    }

    /**
     * 共有情報削除
     */
    private void deleteSharedInfo() {
        // The database row goes first, then each entry's local file. Saved images (type "0", id
        // not 0) hold an encrypted path, which is decrypted and deleted as a file; any other type
        // is treated as a URI and deleted through the content resolver or DocumentsContract.
        List<String> pictureIdList = new ArrayList<>();
        pictureIdList.add(sharedInfoItem.getId());
        mySosDb.deletePictureInfo(pictureIdList);

        if (sharedInfoItem != null && sharedInfoItem.getSharedInfoImageList() != null
                && sharedInfoItem.getSharedInfoImageList().size() > 0) {
            for (PictureInfoImageItem item : sharedInfoItem.getSharedInfoImageList()) {
                try {
                    String imgFullPath = item.getPictureOriginal();
                    if (!TextUtils.isEmpty(imgFullPath)) {
                        if ("0".equals(item.getType())) {
                            if (item.getId() != 0) {
                                byte[] imgFullEncodePath = Util.decodeBse64(imgFullPath);
                                if (imgFullEncodePath != null) {
                                    byte[] imgFullDecodePath = Util.decryptByte("CHANGE_ME_KEY_16", imgFullEncodePath);
                                    if (imgFullDecodePath != null) {
                                        String decordImgFullPath = new String(imgFullDecodePath);
                                        Uri imgFullUri = Uri.parse(decordImgFullPath);
                                        File imgFullTemp = new File(imgFullUri.getPath());
                                        if (imgFullTemp.exists()) {
                                            imgFullTemp.delete();
                                        }
                                    }
                                }
                            }
                        } else {
                            Uri imgFullUri = Uri.parse(imgFullPath);
                            if (!DocumentsContract.isDocumentUri(activity, imgFullUri)) {
                                FileUtil.deleteContentResolverFile(activity, imgFullUri);
                            } else {
                                FileUtil.deleteDocumentsContractFile(imgFullUri);
                            }
                        }
                    }
                } catch (Exception e) {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }
            }
        }

        // The detail fragment's arguments get delete = true and the activity result is RESULT_OK
        // before popping; with any other target fragment the screen stays open.
        Fragment fragment = getTargetFragment();
        if (fragment != null) {
            if (fragment instanceof PictureInfoDetailFragment) {
                Bundle bundle = fragment.getArguments();
                bundle.putBoolean("delete", true);
                fragment.setArguments(bundle);
                activity.setResult(Activity.RESULT_OK);
                appFinish();
            }
        }
    }

    /**
     * 共有情報の登録
     */
    private void updateSharedInfo(boolean isBack, PictureInfoItem sharedInfo) {
        // Builds the database form of the record from the screen. The date uses the same seconds
        // conversion as createPictureData, so a picker value of 1700000000000 is saved as
        // 1700000000. An empty tag is saved as it is.
        PictureData data = new PictureData();
        data.id = Integer.parseInt(sharedInfo.getId());
        data.userId = sharedInfo.getUserId();
        data.type = sharedInfo.getPictureInfoType();
        data.hospitalFlg = sharedInfo.getHospitalFlg();
        // The date is saved in seconds, with the same millisecond-to-second conversion used for
        // the server.
        String dateTag = sharingData.getTag().toString();
        if (!TextUtils.isEmpty(dateTag) && Long.parseLong(dateTag) > 2147500000L) {
            dateTag = String.valueOf(Long.parseLong(dateTag) / 1000);
        }
        data.date = dateTag;
        String viewKey = sharingCategory.getText().toString();
        data.category = GetResourcesKeyValue.convCharToCode(GetResourcesKeyValue.getResourcesExtras(
                activity.getResources(), R.xml.sharing_category), viewKey);
        switch (pictureInfoType) {
            case 0:
                data.hospitalName = hospitalNameEditText.getText().toString();
                break;
            case 1:
                data.hospitalName = hospitalName.getText().toString();
                break;
            default:
                break;
        }
        // Unlike the server data, the department is taken from the record rather than cleared.
        data.department = sharedInfo.getDepartment();
        List<PictureInfoImageItem> itemList = adapter.getImageItems();
        // Only entries with a server id are saved, so unsaved additions are not written; when none
        // qualify, the image list stays null.
        if (itemList != null && itemList.size() > 0) {
            for (PictureInfoImageItem item : itemList) {
                if (item.getId() != 0) {
                    if (data.sharedInfoImageList == null) {
                        data.sharedInfoImageList = new ArrayList<>();
                    }
                    data.sharedInfoImageList.add(item);
                }
            }
        }
        PictureInfoDto sharedInfoDto = mySosDb.createPictureInfoDto(activity, data);
        mySosDb.updatePictureInfo(sharedInfoDto);

        // The record id is passed back in the detail fragment's arguments before popping, so that
        // fragment can reload the record; only a PictureInfoDetailFragment target triggers
        // leaving.
        if (isBack) {
            Fragment fragment = getTargetFragment();
            if (fragment != null) {
                if (fragment instanceof PictureInfoDetailFragment) {
                    Bundle bundle = fragment.getArguments();
                    bundle.putString("key_intent_param", sharedInfo.getId());
                    fragment.setArguments(bundle);
                    activity.setResult(Activity.RESULT_OK);
                    appFinish();
                }
            }

        }
    }

    /**
     * 編集画面のキャンセル確認ダイアログ
     */
    private void showCancelDialog() {
        // Confirming discards the edits: the snapshot becomes the current record, its id is passed
        // to the detail fragment in a new Bundle that replaces that fragment's arguments, the
        // result is RESULT_CANCELED, and the fragment is popped.
        DialogData data = new DialogData();
        data.setTitle(getResources().getString(R.string.EndPictureDrugRegistration));
        data.setMessage(getResources().getString(R.string.Common_NotSavedMassege));
        DialogInterface.OnClickListener positiveListener = (dialog, which) -> {
            Fragment fragment = getTargetFragment();
            if (fragment != null) {
                if (fragment instanceof PictureInfoDetailFragment) {
                    Bundle bundle = new Bundle();
                    sharedInfoItem = copySharedInfoItem;
                    bundle.putString("key_intent_param", sharedInfoItem.getId());
                    fragment.setArguments(bundle);
                }
            }
            activity.setResult(Activity.RESULT_CANCELED);
            getFragmentManager().popBackStack();
        };
        data.setPositiveLabel(getResources().getString(R.string.Common_endButtonTitle),
                positiveListener);
        data.setNegativeLabel(getResources().getString(R.string.Cancel), null);
        data.setCanceled(true);
        MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(data);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(fragment, null);
        transaction.commitAllowingStateLoss();
    }

    private void appFinish() {
        // Pops this fragment off the back stack, returning to the screen beneath it.
        getFragmentManager().popBackStack();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only the low 16 bits of the request code are compared, leaving the 0 (add) or 1 (change)
        // passed to requestPermissions. From API 24 the next step runs at once; below that, a flag
        // is set and onResume acts on it.
        switch (requestCode & 0x0000ffff) {
            case 0:
                // Both granted continues the flow. Camera denied with storage granted shows only
                // the camera notice, and the reverse shows only the storage notice. Anything else,
                // such as both denied or fewer than two results, shows or flags both notices.
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        switchAddDialog();
                    } else {
                        mRegisterImage = true;
                    }
                } else {
                    if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_DENIED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT >= 24) {
                            showCameraRequiredDialog();
                        } else {
                            mCameraRequired = true;
                        }
                    } else {
                        if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_DENIED) {
                            if (Build.VERSION.SDK_INT >= 24) {
                                showStorageRequiredDialog();
                            } else {
                                mStorageRequired = true;
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= 24) {
                                showCameraRequiredDialog();
                                showStorageRequiredDialog();
                            } else {
                                mCameraRequired = true;
                                mStorageRequired = true;
                            }
                        }
                    }
                }
                break;
            case 1:
                // Same outcomes as the add case, except that success opens the change menu for the
                // entry stored in targetItem by onClickUpdateImage.
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        switchChangeImageDialog();
                    } else {
                        mChangeImage = true;
                    }
                } else {
                    if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_DENIED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT >= 24) {
                            showCameraRequiredDialog();
                        } else {
                            mCameraRequired = true;
                        }
                    } else {
                        if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_DENIED) {
                            if (Build.VERSION.SDK_INT >= 24) {
                                showStorageRequiredDialog();
                            } else {
                                mStorageRequired = true;
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= 24) {
                                showCameraRequiredDialog();
                                showStorageRequiredDialog();
                            } else {
                                mCameraRequired = true;
                                mStorageRequired = true;
                            }
                        }
                    }
                }
                break;
        }

    }

    /**
     * カメラ権限通知ダイアログ
     */
    private void showCameraRequiredDialog() {
        // Cannot be dismissed by tapping outside; the positive button opens the app settings when
        // the host is a BaseFragmentActivity, and the negative button only closes it.
        DialogData data = new DialogData();
        data.setTitle(getString(R.string.SettingTitle_Camera));
        data.setMessage(getString(R.string.Common_CameraAlertMessage));
        DialogInterface.OnClickListener positiveListener = (dialog, which) -> {
            if (activity instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity) activity).openSettings();
            }
        };
        data.setPositiveLabel(getResources().getString(R.string.Common_Set), positiveListener);
        data.setNegativeLabel(getResources().getString(R.string.Common_Notset), null);
        data.setCanceled(false);
        MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(data);
        fragment.setCancelable(false);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(fragment, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * ストレージの権限通知ダイアログ
     */
    private void showStorageRequiredDialog() {
        // Same structure as the camera notice, with the storage title and message.
        DialogData data = new DialogData();
        data.setTitle(getString(R.string.SettingTitle_Storage));
        data.setMessage(getString(R.string.Common_StorageAlertMessage));
        DialogInterface.OnClickListener positiveListener = (dialog, which) -> {
            if (activity instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity) activity).openSettings();
            }
        };
        data.setPositiveLabel(getResources().getString(R.string.Common_Set), positiveListener);
        data.setNegativeLabel(getResources().getString(R.string.Common_Notset), null);
        data.setCanceled(false);
        MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(data);
        fragment.setCancelable(false);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(fragment, null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the fragment's root view to ViewUtil.cleanupView when the fragment is destroyed.
        ViewUtil.cleanupView(getView());
    }

    /**
     * 画像登録
     */
    @Override
    public void onClickRegisterImage(View view, int position, PictureInfoImageItem item) {
        // Unlike the add button, this sets targetItem, so the picked image or PDF fills this row
        // instead of adding one; without permission, the add flow resumes from the permission
        // result with targetItem still null.
        if (checkPermission(0)) {
            targetItem = item;
            targetPosition = position;
            switchAddDialog();
        }
    }

    /**
     * 画像変更
     */
    @Override
    public void onClickUpdateImage(View view, int position, PictureInfoImageItem item) {
        // Entries of a record with hospitalFlg "1" cannot be changed. targetItem and
        // targetPosition are set before the permission check so the deferred change flow knows
        // which row to change.
        if ("1".equals(sharedInfoItem.getHospitalFlg())) {
            return;
        }
        // パーミッション
        targetItem = item;
        targetPosition = position;
        if (checkPermission(1)) {
            switchChangeImageDialog();
        }
    }

    /**
     * Always opens the add menu, whether reached from the add button, a row, the permission result
     * or onResume.
     */
    private void switchAddDialog() {
        showRegisterSharedInfoImageDialog();
    }

    private void switchChangeImageDialog() {
        // PDF entries (type "1") get the PDF menu; any other type gets the image menu. targetItem
        // must already be set.
        if (!"1".equals(targetItem.getType())) {
            showChangeSharedInfoImageDialog();
        } else {
            showChangeSharedInfoPdfDialog();
        }
    }

    /**
     * メニューダイアログ表示（登録）
     */
    private void showRegisterSharedInfoImageDialog() {
        // Menu dialogs go to the parent fragment manager with this fragment as target; the item
        // listener below handles the user's choice.
        final DialogData data = new DialogData();
        data.setTitle(activity.getString(R.string.Common_RegisterImage));
        data.setItems(activity.getResources().getStringArray(R.array.dialog_menu_picture_shared_add_register),
                registerSharedInfoImageListener);
        data.setPositiveLabel(activity.getString(R.string.ComCancel), null);
        data.setCanceled(true);
        final MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(data);
        fragment.setTargetFragment(this, 100);
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(fragment, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * メニューダイアログ表示（変更登録）
     */
    private void showChangeSharedInfoImageDialog() {
        final DialogData data = new DialogData();
        data.setTitle(activity.getString(R.string.Common_ChangeImage));
        data.setItems(activity.getResources().getStringArray(R.array.dialog_menu_picture_shared_change_for_photo),
                changeSharedInfoImageListener);
        data.setPositiveLabel(activity.getString(R.string.ComCancel), null);
        data.setCanceled(true);
        final MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(data);
        fragment.setTargetFragment(this, 100);
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(fragment, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * メニューダイアログ表示（変更登録：PDF）
     */
    private void showChangeSharedInfoPdfDialog() {
        final DialogData data = new DialogData();
        data.setTitle(activity.getString(R.string.Common_ChangeImage));
        data.setItems(activity.getResources().getStringArray(R.array.dialog_menu_picture_shared_change_for_pdf),
                changeSharedInfoPdfListener);
        data.setPositiveLabel(activity.getString(R.string.ComCancel), null);
        data.setCanceled(true);
        final MySOSDialogFragment fragment = MySOSDialogFragment.newInstance(data);
        fragment.setTargetFragment(this, 100);
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(fragment, null);
        transaction.commitAllowingStateLoss();
    }

    // メニュー項目: 0=ギャラリー, 1=カメラ, 2=PDF選択
    private DialogInterface.OnClickListener registerSharedInfoImageListener = (dialog, which) -> {
        // Every choice in this menu opens another app, so all three set the opening-external-app
        // flag before launching.
        switch (which) {
            case 0:
            case 1:
            case 2:
                if (activity != null) {
                    PreferenceUtil.setOpeningExternalAppFlag(activity, true);
                }
                break;
            default:
                break;
        }

        switch (which) {
            case 0:
                callGallery();
                break;
            case 1:
                callCamera();
                break;
            case 2:
                callSharedInfoGallery();
                break;
            default:
                break;
        }
    };

    // メニュー項目: 0=ギャラリー, 1=カメラ, 2=画像削除, 3=PDF選択
    private DialogInterface.OnClickListener changeSharedInfoImageListener = (dialog, which) -> {
        // The in-app delete choice (index 2) does not set the opening-external-app flag; the three
        // picker choices do.
        switch (which) {
            case 0:
            case 1:
            case 3:
                if (activity != null) {
                    PreferenceUtil.setOpeningExternalAppFlag(activity, true);
                }
                break;
            default:
                break;
        }

        switch (which) {
            case 0:
                callGallery();
                break;
            case 1:
                callCamera();
                break;
            case 2:
                showLocalPictureConfirmDialog();
                break;
            case 3:
                callSharedInfoGallery();
                break;
            default:
                break;
        }
    };

    // メニュー項目: 0=ギャラリー, 1=カメラ, 2=PDF選択, 3=PDF削除
    private DialogInterface.OnClickListener changeSharedInfoPdfListener = (dialog, which) -> {
        // Same idea as the image menu, but here delete is index 3 and PDF selection is index 2.
        switch (which) {
            case 0:
            case 1:
            case 2:
                if (activity != null) {
                    PreferenceUtil.setOpeningExternalAppFlag(activity, true);
                }
                break;
            default:
                break;
        }

        switch (which) {
            case 0:
                callGallery();
                break;
            case 1:
                callCamera();
                break;
            case 2:
                callSharedInfoGallery();
                break;
            case 3:
                showLocalPictureConfirmDialog();
                break;
            default:
                break;
        }
    };

    public void checkData() {
        // Ignored while an API call shows the progress bar.
        if (progressbar != null && progressbar.getVisibility() == View.VISIBLE) {
            return;
        }

        // Builds the current state on a clone of the record and compares it with the snapshot
        // taken at load. If they are equal, the screen pops with RESULT_CANCELED and the record id
        // placed in the detail fragment's arguments; otherwise the discard confirmation is shown.
        PictureInfoItem item = copySharedInfoItem;
        PictureInfoItem nowItem = createSharedInfo(sharedInfoItem.clone());
        if (PictureInfoItem.checkObject(item, nowItem)) {
            Fragment fragment = getTargetFragment();
            if (fragment != null) {
                if (fragment instanceof PictureInfoDetailFragment) {
                    Bundle bundle = fragment.getArguments();
                    bundle.putString("key_intent_param", sharedInfoItem.getId());
                    fragment.setArguments(bundle);
                    activity.setResult(Activity.RESULT_CANCELED);
                    getFragmentManager().popBackStack();
                }
            }
        } else {
            showCancelDialog();
        }
    }

    private PictureInfoItem createSharedInfo(PictureInfoItem item) {
        item.setViewType(1);
        item.setId(item.getId());
        item.setHospitalFlg(item.getHospitalFlg());
        // Copies the date tag, which may be seconds from loading or milliseconds from the picker,
        // together with the displayed category, the hospital field for this type, an empty
        // department, and the adapter's own entry list.
        item.setSharingDate(sharingData.getTag().toString());
        item.setCategory(sharingCategory.getText().toString());
        switch (pictureInfoType) {
            case 0:
                item.setHospitalName(hospitalNameEditText.getText().toString());
                break;
            case 1:
                item.setHospitalName(hospitalName.getText().toString());
                break;
            default:
                break;
        }
        item.setDepartment("");
        item.setSharedInfoImageList(adapter.getImageItems());
        return item;
    }

    private boolean checkInputData() {
        // Both fields are checked before returning, so the date and category errors can appear
        // together; a null view is skipped.
        boolean validated = true;

        if (sharingData != null) {
            sharingData.setError(null);
            if (TextUtils.isEmpty(sharingData.getText().toString())) {
                sharingData.setError(getString(R.string.Common_NotEntered));
                validated = false;
            }
        }

        if (sharingCategory != null) {
            sharingCategory.setError(null);
            if (TextUtils.isEmpty(sharingCategory.getText().toString())) {
                sharingCategory.setError(getString(R.string.Common_NotEntered));
                validated = false;
            }
        }

        return validated;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Flattens the five numbered slots of the database row into a list. A slot is used when its
     * original, thumbnail or comment is non-empty, so list positions need not match slot numbers:
     * filled slots 1 and 3 give a list of two. Each used slot's picture id must parse as an
     * integer.
     */
    private PictureInfoItem selectSharedInfo(String item) {
        PictureInfoDto sharedInfoDto = mySosDb.selectPictureInfo(item);
        PictureInfoItem sharedInfo = new PictureInfoItem();
        sharedInfo.setViewType(1);
        sharedInfo.setUserId(sharedInfoDto.getUserId());
        sharedInfo.setId(sharedInfoDto.getId());
        sharedInfo.setPictureInfoType(sharedInfoDto.getPictureInfoType());
        sharedInfo.setHospitalFlg(sharedInfoDto.getHospitalFlg());
        sharedInfo.setSharingDate(sharedInfoDto.getDate());
        // The stored category code is mapped to display text through the sharing_category
        // resource; createPictureData and updateSharedInfo map it back.
        String viewKey = GetResourcesKeyValue.convCodeToChar(GetResourcesKeyValue.getResourcesExtras(
                activity.getResources(), R.xml.sharing_category), sharedInfoDto.getCategory());
        sharedInfo.setCategory(viewKey);
        sharedInfo.setHospitalName(sharedInfoDto.getHospitalName());
        sharedInfo.setDepartment(sharedInfoDto.getDepartment());
        List<PictureInfoImageItem> pictureInfoImageList = new ArrayList<>();
        if (!net.elrivex.mysos.util.TextUtils.isEmpty(sharedInfoDto.getPictureOriginal_1())
                || !net.elrivex.mysos.util.TextUtils.isEmpty(sharedInfoDto.getPictureThumbnail_1())
                || !net.elrivex.mysos.util.TextUtils.isEmpty(sharedInfoDto.getComment_1())) {
            PictureInfoImageItem pictureInfoImageItem = new PictureInfoImageItem();
            pictureInfoImageItem.setViewType(1);
            pictureInfoImageItem.setId(Integer.parseInt(sharedInfoDto.getPictureId_1()));
            pictureInfoImageItem.setType(sharedInfoDto.getPictureType_1());
            pictureInfoImageItem.setPictureOriginal(sharedInfoDto.getPictureOriginal_1());
            pictureInfoImageItem.setPictureThumbnail(sharedInfoDto.getPictureThumbnail_1());
            pictureInfoImageItem.setPdfFilePath(sharedInfoDto.getPdfFilePath_1());
            pictureInfoImageItem.setComment(sharedInfoDto.getComment_1());
            pictureInfoImageItem.setSize(sharedInfoDto.getSize_1());

            pictureInfoImageList.add(pictureInfoImageItem);
        }
        if (!net.elrivex.mysos.util.TextUtils.isEmpty(sharedInfoDto.getPictureOriginal_2())
                || !net.elrivex.mysos.util.TextUtils.isEmpty(sharedInfoDto.getPictureThumbnail_2())
                || !net.elrivex.mysos.util.TextUtils.isEmpty(sharedInfoDto.getComment_2())) {
            PictureInfoImageItem pictureInfoImageItem = new PictureInfoImageItem();
            pictureInfoImageItem.setViewType(1);
            pictureInfoImageItem.setId(Integer.parseInt(sharedInfoDto.getPictureId_2()));
            pictureInfoImageItem.setType(sharedInfoDto.getPictureType_2());
            pictureInfoImageItem.setPictureOriginal(sharedInfoDto.getPictureOriginal_2());
            pictureInfoImageItem.setPictureThumbnail(sharedInfoDto.getPictureThumbnail_2());
            pictureInfoImageItem.setPdfFilePath(sharedInfoDto.getPdfFilePath_2());
            pictureInfoImageItem.setComment(sharedInfoDto.getComment_2());
            pictureInfoImageItem.setSize(sharedInfoDto.getSize_2());

            pictureInfoImageList.add(pictureInfoImageItem);
        }
        if (!net.elrivex.mysos.util.TextUtils.isEmpty(sharedInfoDto.getPictureOriginal_3())
                || !net.elrivex.mysos.util.TextUtils.isEmpty(sharedInfoDto.getPictureThumbnail_3())
                || !net.elrivex.mysos.util.TextUtils.isEmpty(sharedInfoDto.getComment_3())) {
            PictureInfoImageItem pictureInfoImageItem = new PictureInfoImageItem();
            pictureInfoImageItem.setViewType(1);
            pictureInfoImageItem.setId(Integer.parseInt(sharedInfoDto.getPictureId_3()));
            pictureInfoImageItem.setType(sharedInfoDto.getPictureType_3());
            pictureInfoImageItem.setPictureOriginal(sharedInfoDto.getPictureOriginal_3());
            pictureInfoImageItem.setPictureThumbnail(sharedInfoDto.getPictureThumbnail_3());
            pictureInfoImageItem.setPdfFilePath(sharedInfoDto.getPdfFilePath_3());
            pictureInfoImageItem.setComment(sharedInfoDto.getComment_3());
            pictureInfoImageItem.setSize(sharedInfoDto.getSize_3());

            pictureInfoImageList.add(pictureInfoImageItem);
        }
        if (!net.elrivex.mysos.util.TextUtils.isEmpty(sharedInfoDto.getPictureOriginal_4())
                || !net.elrivex.mysos.util.TextUtils.isEmpty(sharedInfoDto.getPictureThumbnail_4())
                || !net.elrivex.mysos.util.TextUtils.isEmpty(sharedInfoDto.getComment_4())) {
            PictureInfoImageItem pictureInfoImageItem = new PictureInfoImageItem();
            pictureInfoImageItem.setViewType(1);
            pictureInfoImageItem.setId(Integer.parseInt(sharedInfoDto.getPictureId_4()));
            pictureInfoImageItem.setType(sharedInfoDto.getPictureType_4());
            pictureInfoImageItem.setPictureOriginal(sharedInfoDto.getPictureOriginal_4());
            pictureInfoImageItem.setPictureThumbnail(sharedInfoDto.getPictureThumbnail_4());
            pictureInfoImageItem.setPdfFilePath(sharedInfoDto.getPdfFilePath_4());
            pictureInfoImageItem.setComment(sharedInfoDto.getComment_4());
            pictureInfoImageItem.setSize(sharedInfoDto.getSize_4());

            pictureInfoImageList.add(pictureInfoImageItem);
        }
        if (!net.elrivex.mysos.util.TextUtils.isEmpty(sharedInfoDto.getPictureOriginal_5())
                || !net.elrivex.mysos.util.TextUtils.isEmpty(sharedInfoDto.getPictureThumbnail_5())
                || !net.elrivex.mysos.util.TextUtils.isEmpty(sharedInfoDto.getComment_5())) {
            PictureInfoImageItem pictureInfoImageItem = new PictureInfoImageItem();
            pictureInfoImageItem.setViewType(1);
            pictureInfoImageItem.setId(Integer.parseInt(sharedInfoDto.getPictureId_5()));
            pictureInfoImageItem.setType(sharedInfoDto.getPictureType_5());
            pictureInfoImageItem.setPictureOriginal(sharedInfoDto.getPictureOriginal_5());
            pictureInfoImageItem.setPictureThumbnail(sharedInfoDto.getPictureThumbnail_5());
            pictureInfoImageItem.setPdfFilePath(sharedInfoDto.getPdfFilePath_5());
            pictureInfoImageItem.setComment(sharedInfoDto.getComment_5());
            pictureInfoImageItem.setSize(sharedInfoDto.getSize_5());

            pictureInfoImageList.add(pictureInfoImageItem);
        }
        // The list built here is what the adapter receives in onCreateView.
        sharedInfo.setSharedInfoImageList(pictureInfoImageList);
        return sharedInfo;
    }
}
