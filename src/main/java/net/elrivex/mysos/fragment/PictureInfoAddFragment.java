/*
 * Builds one new picture entry from the form and sends it with SetPictureApi. On success it writes
 * the image to a local file and the entry to the database, then closes the activity with
 * RESULT_OK. onActivityResult resizes the picked image and holds it in pictureOriginal, and both
 * isEdited and save treat a non-empty pictureOriginal as the sign that an image was chosen.
 * sendData keeps the request so the success callback can add the server's ids to it. On a server
 * error a dialog is shown and the screen stays open.
 */
package net.elrivex.mysos.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.PictureInfoAddActivity;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.network.api.SetPictureApi;
import net.elrivex.mysos.network.data.PictureData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.FileUtil;
import net.elrivex.mysos.util.GetResourcesKeyValue;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.PictureInfoImageItem;

import org.json.JSONObject;

/**
 * 画像情報新規登録フラグメント
 * Registers a new picture entry of the given type (0 image information, 1 shared information,
 * 2 certificate): date, category, hospital name and one image with a comment. The image is stored
 * like on the edit screen: resized, encrypted and Base64 encoded for sending, then written to a
 * local file whose encrypted path is kept in the database.
 */
public class PictureInfoAddFragment extends BaseFragment implements View.OnClickListener,
        SetPictureApi.SetPictureApiCallback {

    private static final String TAG = PictureInfoAddFragment.class.getSimpleName();
    private static final String KEY_INTENT_PARAM = "key_intent_param";
    private static final int REQUEST_PICTURE_IMAGE = 1;
    /**
     * The same key encrypts the image bytes in onActivityResult and the local file path in
     * setPictureApiSuccessful.
     */
    private static final String ENCRYPT_KEY = "CHANGE_ME_KEY_16";

    private PictureInfoAddActivity activity;
    private MySosDb mySosDb;
    private SetPictureApi setPictureApi;

    /**
     * Read from the arguments in onCreateView and sent as the entry's type. Only the value 1
     * changes the header title.
     */
    private int pictureInfoType;
    /**
     * Starts at the moment the screen is created. The date picker changes only the year, month and
     * day, so the time of day is kept and is part of the date that is sent.
     */
    private final Calendar sharingDateCalendar = Calendar.getInstance();
    /**
     * Empty until a category is picked. save refuses to send while it is empty, and isEdited
     * counts a picked category as input.
     */
    private String categoryCode = "";
    /** 送信する画像（暗号化・Base64）。未選択は空 */
    private String pictureOriginal = "";

    private TextView sharingDate;
    private TextView sharingCategory;
    private EditText hospitalNameEditText;
    private ImageView pictureImage;
    private EditText comment;
    /**
     * Kept from save until the success callback, which fills in the server's ids and writes the
     * entry to the database.
     */
    private PictureData sendData;

    /**
     * The type goes into the arguments, so it is still available after the fragment is recreated.
     */
    public static PictureInfoAddFragment newInstance(Fragment targetFragment, int pictureInfoType) {
        PictureInfoAddFragment fragment = new PictureInfoAddFragment();
        fragment.setTargetFragment(targetFragment, PictureInfoAddActivity.REQUEST_CODE);
        Bundle args = new Bundle();
        args.putInt(KEY_INTENT_PARAM, pictureInfoType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        activity = (PictureInfoAddActivity) getActivity();
        mySosDb = getMySosDb();
        // Falls back to 0 when the argument is missing.
        pictureInfoType = getArguments().getInt(KEY_INTENT_PARAM, 0);
        View view = inflater.inflate(R.layout.picture_info_add_view, container, false);

        // Entries are pairs of a view id followed by a string id. The loop below steps by two, so
        // the entries must stay in pairs.
        int[] labels = {R.id.sharingDateLabel, R.string.PictureInfo_Date, R.id.sharingCategoryLabel, R.string.PictureInfo_Category,
                R.id.hospitalNameLabel, R.string.PictureInfo_HospitalName, R.id.commentLabel, R.string.PictureInfo_Comment,
                R.id.pictureSelectButton, R.string.PictureInfo_SelectImage};
        for (int i = 0; i < labels.length; i += 2) {
            ((TextView) view.findViewById(labels[i])).setText(labels[i + 1]);
        }
        sharingDate = view.findViewById(R.id.sharingDate);
        sharingCategory = view.findViewById(R.id.sharingCategory);
        hospitalNameEditText = view.findViewById(R.id.hospitalNameEditText);
        pictureImage = view.findViewById(R.id.pictureImage);
        comment = view.findViewById(R.id.comment);
        // Shows today's date until the user picks another one.
        sharingDate.setText(Util.getFormattedDateYMD(activity, sharingDateCalendar.getTimeInMillis()));
        sharingDate.setOnClickListener(this);
        sharingCategory.setOnClickListener(this);
        view.findViewById(R.id.pictureSelectButton).setOnClickListener(this);

        // Type 1 gets the shared-information title; 0, 2 and any other value get the
        // image-information title.
        activity.getHeaderTitle().setText(pictureInfoType == 1
                ? R.string.Common_RegisterSharedInformation : R.string.Common_RegisterImageInformation);
        activity.getBackButton().setVisibility(View.VISIBLE);
        activity.getBackButton().setOnClickListener(this);
        TextView doneButton = activity.getRightTextView();
        doneButton.setVisibility(View.VISIBLE);
        doneButton.setText(R.string.Common_Done);
        doneButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                checkData();
                break;
            case R.id.rightTextView:
                save();
                break;
            case R.id.sharingDate:
                // The picker opens on the date held in sharingDateCalendar. Its callback stores
                // the picked date there and refreshes the label.
                new DatePickerDialog(activity, (picker, year, month, dayOfMonth) -> {
                    sharingDateCalendar.set(year, month, dayOfMonth);
                    sharingDate.setText(Util.getFormattedDateYMD(activity, sharingDateCalendar.getTimeInMillis()));
                }, sharingDateCalendar.get(Calendar.YEAR), sharingDateCalendar.get(Calendar.MONTH),
                        sharingDateCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.sharingCategory:
                showCategoryDialog();
                break;
            case R.id.pictureSelectButton:
                // The user can pick any openable image. Because this fragment starts the request,
                // the result arrives in its onActivityResult under REQUEST_PICTURE_IMAGE.
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICTURE_IMAGE);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the list from the sharing_category XML. The keys are the codes, and the shown labels
     * come from convCodeToChar.
     */
    private void showCategoryDialog() {
        Bundle extras = GetResourcesKeyValue.getResourcesExtras(getResources(), R.xml.sharing_category);
        // A Bundle's keySet has no fixed order, so the codes are copied and then sorted. For
        // example, "10", "2", "9" become "2", "9", "10": shorter codes come first, and codes of
        // equal length compare as text.
        List<String> codes = new ArrayList<>(extras.keySet());
        // Codes are numbers, so "10" sorts after "9".
        codes.sort(Comparator.comparingInt(String::length).thenComparing(Comparator.naturalOrder()));
        String[] labels = new String[codes.size()];
        for (int i = 0; i < codes.size(); i++) {
            labels[i] = GetResourcesKeyValue.convCodeToChar(extras, codes.get(i));
        }
        new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) -> {
                    // which indexes both codes and labels, and the two arrays share one order, so
                    // the stored code always matches the label shown.
                    categoryCode = codes.get(which);
                    sharingCategory.setText(labels[which]);
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick started by this screen, with result data, is handled. A cancelled
        // pick keeps any image chosen earlier.
        if (requestCode != REQUEST_PICTURE_IMAGE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Uri uri = data.getData();
        // Downscaled with the same limit of 500 as on the edit screen.
        Bitmap bitmap = BitmapUtil.resizeBitmap(activity, uri, 500);
        // If the image cannot be decoded, the previous selection and preview stay unchanged.
        if (bitmap == null) {
            return;
        }
        // The bitmap bytes are encrypted and then Base64 encoded into pictureOriginal. If
        // encryption returns null, pictureOriginal becomes empty while the preview still shows the
        // new image, so save asks for an image again.
        byte[] imageBytes = Util.encryptByte(ENCRYPT_KEY, BitmapUtil.getBytes(bitmap));
        pictureOriginal = imageBytes != null ? Util.encodeBase64(imageBytes) : "";
        pictureImage.setImageBitmap(bitmap);
    }

    /**
     * Changing only the date does not count as input, so back then closes the screen without
     * asking.
     */
    private boolean isEdited() {
        return !TextUtils.isEmpty(pictureOriginal) || !TextUtils.isEmpty(categoryCode)
                || !TextUtils.isEmpty(hospitalNameEditText.getText().toString())
                || !TextUtils.isEmpty(comment.getText().toString());
    }

    /**
     * 戻る操作。入力があれば破棄の確認、なければ画面を閉じる。
     */
    public void checkData() {
        if (!isEdited()) {
            activity.finish();
            return;
        }
        // The positive button closes the activity and drops the input. The negative button has no
        // action of its own.
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.Common_NotSavedMassege));
        dialogData.setPositiveLabel(getString(R.string.Common_endButtonTitle), (dialog, which) -> activity.finish());
        dialogData.setNegativeLabel(getString(R.string.Cancel), null);
        dialogData.setCanceled(true);
        showDialog(dialogData);
    }

    private void save() {
        // The image is checked first and reported in a dialog. The category is checked second and
        // reported as an error on its field. Hospital name and comment may be empty.
        if (TextUtils.isEmpty(pictureOriginal)) {
            DialogData dialogData = new DialogData();
            dialogData.setMessage(getString(R.string.PictureInfo_SelectImage));
            dialogData.setPositiveLabel(getString(R.string.OK), null);
            dialogData.setCanceled(true);
            showDialog(dialogData);
            return;
        }
        if (TextUtils.isEmpty(categoryCode)) {
            sharingCategory.setError(getString(R.string.Common_NotEntered));
            return;
        }
        // The single image item is sent with type "0", view type 1 and the comment. Its id is set
        // only after the server answers.
        PictureInfoImageItem item = new PictureInfoImageItem();
        item.setViewType(1);
        item.setType("0");
        item.setPictureOriginal(pictureOriginal);
        item.setComment(comment.getText().toString());

        sendData = new PictureData();
        // The id starts at 0, and the success callback replaces it with the server's id.
        sendData.id = 0;
        sendData.userId = Common.getFamilyAccountUserId(activity);
        sendData.type = String.valueOf(pictureInfoType);
        // Epoch seconds as text: the milliseconds are divided by 1000 and the remainder is
        // dropped. For example, 1234567 ms gives "1234".
        sendData.date = String.valueOf(sharingDateCalendar.getTimeInMillis() / 1000);
        sendData.category = categoryCode;
        sendData.hospitalName = hospitalNameEditText.getText().toString();
        // This screen has no department input, so department is always sent empty.
        sendData.department = "";
        sendData.sharedInfoImageList = new ArrayList<>();
        sendData.sharedInfoImageList.add(item);

        // Kept in a field because the success callback deletes the request's webApi.tempFileList.
        setPictureApi = new SetPictureApi(activity, this, true);
        setPictureApi.execSetPictureApi(sendData, false);
    }

    @Override
    public void setPictureApiSuccessful(PictureData data) {
        try {
            // The server's id goes into sendData before createPictureInfoDto reads it, so the
            // database row carries that id.
            sendData.id = data.id;
            PictureInfoImageItem item = sendData.sharedInfoImageList.get(0);
            // If the answer lists no image, the item keeps the Base64 image data and the database
            // gets no file path for it.
            if (data.sharedInfoImageList.size() > 0) {
                // The local copy of the image is named by the server's picture id; the database keeps
                // its path encrypted and Base64 encoded, as the edit screen does.
                int pictureId = data.sharedInfoImageList.get(0).getId();
                File outImagePath = FileUtil.createFile(activity, String.valueOf(pictureId), item.getPictureOriginal());
                // After this step pictureOriginal holds the encrypted path, not the image. A null
                // encryption result leaves it empty.
                byte[] encodeByte = Util.encryptByte(ENCRYPT_KEY, outImagePath.getPath().getBytes());
                item.setPictureOriginal(encodeByte != null ? Util.encodeBase64(encodeByte) : "");
                item.setId(pictureId);
            }
            mySosDb.updatePictureInfo(mySosDb.createPictureInfoDto(activity, sendData));
            // The request's temporary files are removed only after the database write. An
            // exception thrown earlier leaves them in place.
            FileUtil.deleteFile(setPictureApi.webApi.tempFileList);
        } catch (Exception e) {
            LogEx.d(TAG, Log.getStackTraceString(e));
        }
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void setPictureApiResponseError(JSONObject result) {
        showErrorDialog();
    }

    /**
     * A cancelled request leaves the screen and its input as they are.
     */
    @Override
    public void setPictureApiCancel(JSONObject result) {
    }

    @Override
    public void setPictureApiError(ErrorResponse result) {
        showErrorDialog();
    }

    private void showErrorDialog() {
        // getString needs the fragment to be attached, so an answer that arrives after the screen
        // has left shows nothing.
        if (!isAdded()) return;
        DialogData dialogData = new DialogData();
        dialogData.setMessage(getString(R.string.SysServerErr) + "\n" + getString(R.string.SysWave));
        dialogData.setPositiveLabel(getString(R.string.OK), null);
        dialogData.setCanceled(true);
        showDialog(dialogData);
    }

    private void showDialog(DialogData dialogData) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(MySOSDialogFragment.newInstance(dialogData), null);
        // commitAllowingStateLoss lets the dialog be added even after the state was saved. In that
        // case the dialog may be lost on recreation instead of the commit throwing an exception.
        ft.commitAllowingStateLoss();
    }
}
