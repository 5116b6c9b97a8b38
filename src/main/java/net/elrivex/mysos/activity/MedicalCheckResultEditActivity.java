/*
 * Edits up to five health check result slots, each an optional image plus a comment, and saves
 * them to a server and to the local database. onCreate reads the stored record through
 * selectMedicalCheckResultList, turns each stored image from Base64 through decryption into a
 * bitmap, and fills the matching slot's views. The gallery and camera buttons remember the target
 * image view in imageTargetResId, run the camera and storage permission check, and start an
 * activity with request code 100, whose result onActivityResult resizes and places into that view.
 * Saving rebuilds one item from the views (bitmap, encrypt, Base64), sends it through
 * MedicalCheckResultApi, and only after the success callback replaces the local row and finishes
 * with RESULT_OK. Denied permissions set flags that onResume turns into dialogs.
 */
package net.elrivex.mysos.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.MedicalCheckResultDto;
import net.elrivex.mysos.network.api.MedicalCheckResultApi;
import net.elrivex.mysos.network.data.GetMedicalCheckResultData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.viewholder.MedicalCheckResultItem;

import org.json.JSONObject;

/**
 * 健康診断結果編集画面
 *
 */
public class MedicalCheckResultEditActivity extends BaseFragmentActivity implements View.OnClickListener, MedicalCheckResultApi.MedicalCheckResultApiCallback {
    private static final String TAG = "MedicalCheckResultEditActivity";

    /**
     * Milliseconds before a clicked view is enabled again in onClick; a second tap on the same
     * view within 500 ms, such as a double tap on save, is ignored.
     */
    private static final long EXECUTABLE_INTERVAL = 500;

    // 画像データの暗号化キー
    private static final String IMAGE_KEY = "CHANGE_ME_16BYTE";

    /**
     * Taken from the base activity in onCreate, read once to fill the screen and rewritten in
     * medicalCheckResultApiSuccessful.
     */
    private MySosDb mySosDb;

    /**
     * Recreated on each save in execMedicalCheckResultApi; this activity is passed in as its
     * callback.
     */
    private MedicalCheckResultApi medicalCheckResultApi;

    /**
     * Pending action waiting on permissions: 0 opens the gallery, 1 opens the camera.
     * checkCameraPermission sets it and also uses it as the permission request code, so
     * onRequestPermissionsResult and onActivityResult case 902 can resume the same action.
     */
    private int reqCode;

    /**
     * Id of the image view (R.id.result1ImageView to result5ImageView) that the next picked or
     * captured image goes into. It is set before the permission check, so it survives the
     * permission round trip.
     */
    private int imageTargetResId;

    /**
     * MediaStore entry created by callCamera for the camera app to write into. onActivityResult
     * deletes it on a cancelled result and sets it back to null once handled.
     */
    private Uri pictureUri;

    /**
     * Slot 1 widgets; slots 2 to 5 below follow the same pattern. Index i of
     * medicalCheckResultList binds slot i + 1 in onCreate. A field stays null if its slot was
     * never bound, which setImage, openImage and createMedicalCheckResult allow for.
     */
    private ImageView result1ImageView;
    private EditText result1EditText;
    private Button result1EditButton;
    private ImageButton result1TakePictureButton;
    private Button result1DeleteButton;

    private ImageView result2ImageView;
    private EditText result2EditText;
    private Button result2EditButton;
    private ImageButton result2TakePictureButton;
    private Button result2DeleteButton;

    private ImageView result3ImageView;
    private EditText result3EditText;
    private Button result3EditButton;
    private ImageButton result3TakePictureButton;
    private Button result3DeleteButton;

    private ImageView result4ImageView;
    private EditText result4EditText;
    private Button result4EditButton;
    private ImageButton result4TakePictureButton;
    private Button result4DeleteButton;

    private ImageView result5ImageView;
    private EditText result5EditText;
    private Button result5EditButton;
    private ImageButton result5TakePictureButton;
    private Button result5DeleteButton;

    /**
     * Always five items after onCreate; item i carries only the picture and comment fields
     * numbered i + 1.
     */
    private List<MedicalCheckResultItem> medicalCheckResultList;

    /**
     * Snapshot built by save() from the current views. execMedicalCheckResultApi reads it for the
     * request and the success callback reads it again for the database row, so both use the same
     * values even if the views change while the request runs.
     */
    private MedicalCheckResultItem medicalCheckResultItem;

    /**
     * Set by onRequestPermissionsResult and consumed in onResume, which shows the matching dialog
     * and clears the flag so it is not shown again on the next resume.
     */
    private boolean mCameraRequired = false;
    private boolean mStorageRequired = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 画面設定
        setContentView(R.layout.myresults_edit_view);

        // Must be assigned before selectMedicalCheckResultList, which reads from it.
        mySosDb = getMySosDb();

        TextView titleTextView = findViewById(R.id.title);
        titleTextView.setText(R.string.EditResults);

        // The save button is made visible on this screen; its click reaches save() through
        // onClick.
        TextView saveButton = findViewById(R.id.new_save_button);
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setOnClickListener(this);

        ImageButton backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(this);

        // selectMedicalCheckResultList always returns a list of five, so every slot from 1 to 5 is
        // bound below.
        medicalCheckResultList = selectMedicalCheckResultList();

        if (medicalCheckResultList != null && medicalCheckResultList.size() > 0) {
            for (int i = 0; i < medicalCheckResultList.size(); i++) {
                MedicalCheckResultItem item = medicalCheckResultList.get(i);

                // The index picks the slot: item 0 fills slot 1, item 4 fills slot 5, each using
                // the getters with its own number.
                switch (i) {
                    case 0:
                        result1EditButton = findViewById(R.id.result1EditButton);
                        result1EditButton.setOnClickListener(this);

                        result1TakePictureButton = findViewById(R.id.result1TakePictureButton);
                        result1TakePictureButton.setOnClickListener(this);

                        result1DeleteButton = findViewById(R.id.result1DeleteButton);
                        result1DeleteButton.setOnClickListener(this);

                        result1ImageView = findViewById(R.id.result1ImageView);
                        // The image click stays off unless a stored image decodes below, so
                        // tapping an empty slot does not open the viewer.
                        result1ImageView.setOnClickListener(null);

                        // Stored images are Base64 text of encrypted bytes. The code
                        // Base64-decodes, decrypts with IMAGE_KEY, then builds a bitmap; if any
                        // step returns null the view stays empty and not clickable.
                        if (!TextUtils.isEmpty(item.getImageData1())) {

                            byte[] encryptedImage = Util.decodeBse64(item.getImageData1());

                            if (encryptedImage != null) {

                                byte[] decryptedImage = Util.decryptByte(IMAGE_KEY, encryptedImage);

                                if (decryptedImage != null) {
                                    Bitmap result1Bitmap = BitmapUtil.getImage(decryptedImage);
                                    result1ImageView.setImageBitmap(result1Bitmap);
                                    result1ImageView.setOnClickListener(this);
                                }

                            }

                        }

                        // The comment is filled whether or not the slot has an image.
                        result1EditText = findViewById(R.id.result1EditText);
                        result1EditText.setText(item.getComment1());
                        break;
                    case 1:
                        // Slots 2 to 5 repeat the slot 1 steps with their own view ids and
                        // numbered getters.
                        result2EditButton = findViewById(R.id.result2EditButton);
                        result2EditButton.setOnClickListener(this);

                        result2TakePictureButton = findViewById(R.id.result2TakePictureButton);
                        result2TakePictureButton.setOnClickListener(this);

                        result2DeleteButton = findViewById(R.id.result2DeleteButton);
                        result2DeleteButton.setOnClickListener(this);

                        result2ImageView = findViewById(R.id.result2ImageView);
                        result2ImageView.setOnClickListener(null);

                        if (!TextUtils.isEmpty(item.getImageData2())) {

                            byte[] encryptedImage = Util.decodeBse64(item.getImageData2());

                            if (encryptedImage != null) {

                                byte[] decryptedImage = Util.decryptByte(IMAGE_KEY, encryptedImage);

                                if (decryptedImage != null) {
                                    Bitmap result2Bitmap = BitmapUtil.getImage(decryptedImage);
                                    result2ImageView.setImageBitmap(result2Bitmap);
                                    result2ImageView.setOnClickListener(this);
                                }

                            }

                        }
                        result2EditText = findViewById(R.id.result2EditText);
                        result2EditText.setText(item.getComment2());
                        break;
                    case 2:
                        result3EditButton = findViewById(R.id.result3EditButton);
                        result3EditButton.setOnClickListener(this);

                        result3TakePictureButton = findViewById(R.id.result3TakePictureButton);
                        result3TakePictureButton.setOnClickListener(this);

                        result3DeleteButton = findViewById(R.id.result3DeleteButton);
                        result3DeleteButton.setOnClickListener(this);

                        result3ImageView = findViewById(R.id.result3ImageView);
                        result3ImageView.setOnClickListener(null);

                        if (!TextUtils.isEmpty(item.getImageData3())) {

                            byte[] encryptedImage = Util.decodeBse64(item.getImageData3());

                            if (encryptedImage != null) {

                                byte[] decryptedImage = Util.decryptByte(IMAGE_KEY, encryptedImage);

                                if (decryptedImage != null) {
                                    Bitmap result3Bitmap = BitmapUtil.getImage(decryptedImage);
                                    result3ImageView.setImageBitmap(result3Bitmap);
                                    result3ImageView.setOnClickListener(this);
                                }

                            }

                        }

                        result3EditText = findViewById(R.id.result3EditText);
                        result3EditText.setText(item.getComment3());
                        break;
                    case 3:
                        result4EditButton = findViewById(R.id.result4EditButton);
                        result4EditButton.setOnClickListener(this);

                        result4TakePictureButton = findViewById(R.id.result4TakePictureButton);
                        result4TakePictureButton.setOnClickListener(this);

                        result4DeleteButton = findViewById(R.id.result4DeleteButton);
                        result4DeleteButton.setOnClickListener(this);

                        result4ImageView = findViewById(R.id.result4ImageView);
                        result4ImageView.setOnClickListener(null);

                        if (!TextUtils.isEmpty(item.getImageData4())) {

                            byte[] encryptedImage = Util.decodeBse64(item.getImageData4());

                            if (encryptedImage != null) {

                                byte[] decryptedImage = Util.decryptByte(IMAGE_KEY, encryptedImage);

                                if (decryptedImage != null) {
                                    Bitmap result4Bitmap = BitmapUtil.getImage(decryptedImage);
                                    result4ImageView.setImageBitmap(result4Bitmap);
                                    result4ImageView.setOnClickListener(this);
                                }

                            }

                        }

                        result4EditText = findViewById(R.id.result4EditText);
                        result4EditText.setText(item.getComment4());
                        break;
                    case 4:
                        result5EditButton = findViewById(R.id.result5EditButton);
                        result5EditButton.setOnClickListener(this);

                        result5TakePictureButton = findViewById(R.id.result5TakePictureButton);
                        result5TakePictureButton.setOnClickListener(this);

                        result5DeleteButton = findViewById(R.id.result5DeleteButton);
                        result5DeleteButton.setOnClickListener(this);

                        result5ImageView = findViewById(R.id.result5ImageView);
                        result5ImageView.setOnClickListener(null);

                        if (!TextUtils.isEmpty(item.getImageData5())) {

                            byte[] encryptedImage = Util.decodeBse64(item.getImageData5());

                            if (encryptedImage != null) {

                                byte[] decryptedImage = Util.decryptByte(IMAGE_KEY, encryptedImage);

                                if (decryptedImage != null) {

                                    Bitmap result5Bitmap = BitmapUtil.getImage(decryptedImage);
                                    result5ImageView.setImageBitmap(result5Bitmap);
                                    result5ImageView.setOnClickListener(this);
                                }

                            }

                        }
                        result5EditText = findViewById(R.id.result5EditText);
                        result5EditText.setText(item.getComment5());
                        break;
                }

            }

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // If the user denied both permissions, both flags are set and both dialogs are added one
        // after the other.
        if (mCameraRequired) {
            // カメラパーミッションがNGの場合
            showCameraRequiredDialog();
            mCameraRequired = false;
        }

        if (mStorageRequired) {
            // ストレージパーミッションがNGの場合
            showStorageRequiredDialog();
            mStorageRequired = false;
        }

    }

    /**
     * Splits the single stored result record into five items, one per slot, so onCreate can handle
     * the slots by index. Item i receives only picture i + 1 and comment i + 1 from the record;
     * its other fields stay unset.
     */
    private ArrayList<MedicalCheckResultItem> selectMedicalCheckResultList() {

        ArrayList<MedicalCheckResultItem> list = new ArrayList<MedicalCheckResultItem>();

        MedicalCheckResultDto dto = mySosDb.selectMedicalCheckResult();

        // The fixed count of 5 matches the five slots in the layout and the five numbered fields
        // of the record.
        for (int i = 0; i < 5; i++) {

            MedicalCheckResultItem item = new MedicalCheckResultItem();

            item.setViewType(1);

            switch (i) {
                case 0:
                    item.setImageData1(dto.getPicture1());
                    item.setComment1(dto.getComment1());
                    break;
                case 1:
                    item.setImageData2(dto.getPicture2());
                    item.setComment2(dto.getComment2());
                    break;
                case 2:
                    item.setImageData3(dto.getPicture3());
                    item.setComment3(dto.getComment3());
                    break;
                case 3:
                    item.setImageData4(dto.getPicture4());
                    item.setComment4(dto.getComment4());
                    break;
                case 4:
                    item.setImageData5(dto.getPicture5());
                    item.setComment5(dto.getComment5());
                    break;
            }

            list.add(item);

        }

        return list;

    }

    /**
     * Handles the image result for request 100 from both the gallery and the camera, and request
     * 902 by checking the permissions again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 100: {

                // On a cancelled or failed capture, the MediaStore row that callCamera inserted is
                // removed so no empty entry is left behind. After a gallery cancel pictureUri is
                // null and nothing is deleted.
                if (resultCode != Activity.RESULT_OK) {
                    if (pictureUri != null) {
                        // 撮影画像を削除
                        getContentResolver().delete(pictureUri, null, null);
                        pictureUri = null;
                    }
                    break;
                }

                Uri uri = null;
                // A gallery pick returns the document URI in the intent. The camera writes to the
                // EXTRA_OUTPUT URI and may return no data, so the URI saved in callCamera is used
                // instead.
                if (data != null && data.getData() != null) {
                    // 画像選択時
                    uri = data.getData();
                } else {
                    // 撮影時
                    uri = pictureUri;
                }

                // The resized bitmap goes to the view chosen by imageTargetResId, which was set
                // when the button was pressed.
                Bitmap bmp = BitmapUtil.resizeBitmap(this, uri);
                setImage(bmp);

                // Cleared so a later cancelled result cannot delete this picture.
                pictureUri = null;
                break;
            }
            // Calls checkCameraPermission again with the stored reqCode. If both permissions are
            // now granted, it resumes the pending gallery (0) or camera (1) action for the same
            // slot. If not, a new permission request is made instead.
            case 902: {
                if (checkCameraPermission(reqCode)) {
                    switch (reqCode) {
                        case 0:
                            // パーミッションチェックの後にギャラリー画面起動処理を実施
                            callGallery(imageTargetResId);
                            break;
                        case 1:
                            // パーミッションチェックの後にカメラ起動処理を実施
                            callCamera(imageTargetResId);
                            break;
                    }
                }
                break;
            }
        }

    }

    /**
     * Maps imageTargetResId to its slot's ImageView field; an id outside the five slots changes
     * nothing.
     */
    private void setImage(Bitmap bmp) {
        switch (imageTargetResId) {
            case R.id.result1ImageView:
                setImage(result1ImageView, bmp);
                break;
            case R.id.result2ImageView:
                setImage(result2ImageView, bmp);
                break;
            case R.id.result3ImageView:
                setImage(result3ImageView, bmp);
                break;
            case R.id.result4ImageView:
                setImage(result4ImageView, bmp);
                break;
            case R.id.result5ImageView:
                setImage(result5ImageView, bmp);
                break;
        }
    }

    /**
     * A null view fails the instanceof test, so an unbound slot is skipped.
     */
    private void setImage(View v, Bitmap bmp) {
        if (v instanceof ImageView) {
            ImageView imageView = (ImageView) v;
            imageView.setImageDrawable(null);
            imageView.setImageBitmap(bmp);
        }
    }

    /**
     * An emptied view has no drawable, so createMedicalCheckResult leaves this slot's image field
     * unset in the saved item.
     */
    private void deleteImage(ImageView imageView) {
        if (imageView instanceof ImageView) {
            imageView.setImageDrawable(null);
        }
    }

    /**
     * Sends the bitmap shown in the view as bytes to the image viewer. The cast holds for images
     * set through setImageBitmap, which wraps the bitmap in a BitmapDrawable. An empty view, or
     * one whose bytes come back null, opens nothing.
     */
    private void openImage(ImageView imageView) {

        if (imageView == null) {
            return;
        }

        if (imageView.getDrawable() != null) {
            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            byte[] bytes = BitmapUtil.getBytes(bitmap);

            if (bytes != null) {
                Util.showImageHtmlActivity(this, null, bytes);
            }
        }

    }

    /**
     * The gallery and camera paths both need both camera and storage permission. reqCode is stored
     * first so the result callback can resume the right action. It returns false while a request
     * is pending; the caller then stops, and onRequestPermissionsResult calls the action again
     * after the grant.
     */
    private boolean checkCameraPermission(int reqCode) {
        this.reqCode = reqCode;
        if (!Common.checkCameraPermission(this) || !Common.checkStoragePermission(this)) {
            // The request code is the action code (0 or 1), so onRequestPermissionsResult can tell
            // the two flows apart by requestCode.
            requestPermissions(new String[] { Manifest.permission.CAMERA, Common.PERMISSION_STORAGE }, reqCode);
            return false;
        } else {
            return true;
        }
    }

    private void callGallery(int resId) {
        // The target is recorded before the permission check, because a denied check returns here
        // and the action is retried later using this field.
        imageTargetResId = resId;

        if (checkCameraPermission(0)) {
            // The document picker is limited to openable image documents on the device, and its
            // result comes back as request code 100.
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
            startActivityForResult(intent, 100);
        }
    }

    private void callCamera(int resId) {
        imageTargetResId = resId;
        if (checkCameraPermission(1)) {
            // The title is the current time in milliseconds, for example 1234567 gives
            // "1234567.jpg".
            String fileName = System.currentTimeMillis() + ".jpg";
            ContentValues values = new ContentValues();

            values.put(MediaStore.Images.Media.TITLE, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

            // Creates an empty image entry in shared storage; the camera app writes the full-size
            // photo there because of EXTRA_OUTPUT, and onActivityResult reads it back from
            // pictureUri.
            pictureUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Reverses the load path and puts all five slots into one item. For each slot with a bitmap,
     * it converts to bytes, encrypts with IMAGE_KEY and Base64-encodes. A null from encryption is
     * stored as "". Image fields of empty or unbound slots stay unset. Comments are copied from
     * every bound EditText, empty text included.
     */
    private MedicalCheckResultItem createMedicalCheckResult() {

        MedicalCheckResultItem item = new MedicalCheckResultItem();

        if (result1ImageView != null && result1ImageView.getDrawable() != null) {

            Bitmap result1Bitmap = ((BitmapDrawable) result1ImageView.getDrawable()).getBitmap();
            byte[] result1Bytes = BitmapUtil.getBytes(result1Bitmap);
            byte[] encryptedResult1Bytes = Util.encryptByte(IMAGE_KEY, result1Bytes);

            // An empty string stored here is treated as no image on the next load, because
            // onCreate checks TextUtils.isEmpty first.
            item.setImageData1(encryptedResult1Bytes != null ? Util.encodeBase64(encryptedResult1Bytes) : "");

        }

        if (result1EditText != null) {
            item.setComment1(result1EditText.getText().toString());
        }

        if (result2ImageView != null && result2ImageView.getDrawable() != null) {

            Bitmap result2Bitmap = ((BitmapDrawable) result2ImageView.getDrawable()).getBitmap();
            byte[] result2Bytes = BitmapUtil.getBytes(result2Bitmap);
            byte[] encryptedResult2Bytes = Util.encryptByte(IMAGE_KEY, result2Bytes);

            item.setImageData2(encryptedResult2Bytes != null ? Util.encodeBase64(encryptedResult2Bytes) : "");
        }

        if (result2EditText != null) {
            item.setComment2(result2EditText.getText().toString());
        }

        if (result3ImageView != null && result3ImageView.getDrawable() != null) {

            Bitmap result3Bitmap = ((BitmapDrawable) result3ImageView.getDrawable()).getBitmap();

            byte[] result3Bytes = BitmapUtil.getBytes(result3Bitmap);

            byte[] encryptedResult3Bytes = Util.encryptByte(IMAGE_KEY, result3Bytes);

            item.setImageData3(encryptedResult3Bytes != null ? Util.encodeBase64(encryptedResult3Bytes) : "");

        }

        if (result3EditText != null) {
            item.setComment3(result3EditText.getText().toString());
        }

        if (result4ImageView != null && result4ImageView.getDrawable() != null) {

            Bitmap result4Bitmap = ((BitmapDrawable) result4ImageView.getDrawable()).getBitmap();

            byte[] result4Bytes = BitmapUtil.getBytes(result4Bitmap);

            byte[] encryptedResult4Bytes = Util.encryptByte(IMAGE_KEY, result4Bytes);

            item.setImageData4(encryptedResult4Bytes != null ? Util.encodeBase64(encryptedResult4Bytes) : "");

        }

        if (result4EditText != null) {
            item.setComment4(result4EditText.getText().toString());
        }

        if (result5ImageView != null && result5ImageView.getDrawable() != null) {

            Bitmap result5Bitmap = ((BitmapDrawable) result5ImageView.getDrawable()).getBitmap();

            byte[] result5Bytes = BitmapUtil.getBytes(result5Bitmap);

            byte[] encryptedResult5Bytes = Util.encryptByte(IMAGE_KEY, result5Bytes);

            item.setImageData5(encryptedResult5Bytes != null ? Util.encodeBase64(encryptedResult5Bytes) : "");

        }

        if (result5EditText != null) {
            item.setComment5(result5EditText.getText().toString());
        }

        return item;

    }

    /**
   * 健康診断結果(登録)
   *
   */
    public void execMedicalCheckResultApi() {

        // The progress indicator is closed by whichever of the four API callbacks fires.
        showEasyProgress();

      GetMedicalCheckResultData getMedicalCheckResultData = new GetMedicalCheckResultData();

      // Every field goes through MySosDb.convertString, the same conversion the success callback
      // uses for the database row, so the server and the local copy get matching values.
      getMedicalCheckResultData.compressionImage1 = MySosDb.convertString(medicalCheckResultItem.getImageData1());
      getMedicalCheckResultData.comment1 = MySosDb.convertString(medicalCheckResultItem.getComment1());
        getMedicalCheckResultData.compressionImage2 = MySosDb.convertString(medicalCheckResultItem.getImageData2());
        getMedicalCheckResultData.comment2 = MySosDb.convertString(medicalCheckResultItem.getComment2());
        getMedicalCheckResultData.compressionImage3 = MySosDb.convertString(medicalCheckResultItem.getImageData3());
        getMedicalCheckResultData.comment3 = MySosDb.convertString(medicalCheckResultItem.getComment3());
        getMedicalCheckResultData.compressionImage4= MySosDb.convertString(medicalCheckResultItem.getImageData4());
        getMedicalCheckResultData.comment4 = MySosDb.convertString(medicalCheckResultItem.getComment4());
        getMedicalCheckResultData.compressionImage5 = MySosDb.convertString(medicalCheckResultItem.getImageData5());
        getMedicalCheckResultData.comment5 = MySosDb.convertString(medicalCheckResultItem.getComment5());

        // A new API object is created for each save.
        medicalCheckResultApi = new MedicalCheckResultApi(this, this, false);
        medicalCheckResultApi.execMedicalCheckResultApi(getMedicalCheckResultData, false);
      }

      /* MedicalCheckResultApi コールバック */

      /**
   * 登録成功時にコールされます。
   *
   */
    @Override
    public void medicalCheckResultApiSuccessful() {

        // Deletes every stored result row before inserting, so exactly one record, this one,
        // remains locally. This happens only after the server accepted the data.
        mySosDb.deleteMedicalCheckResulAll();

        MedicalCheckResultDto dto = new MedicalCheckResultDto();
        // Fixed id 0, with the user id of the family account, for the single row that replaces the
        // old ones.
        dto.setId(0);
        dto.setUserId(MySosDb.convertString(Common.getFamilyAccountUserId(this)));
        dto.setPicture1(MySosDb.convertString(medicalCheckResultItem.getImageData1()));
        dto.setComment1(MySosDb.convertString(medicalCheckResultItem.getComment1()));
        dto.setPicture2(MySosDb.convertString(medicalCheckResultItem.getImageData2()));
        dto.setComment2(MySosDb.convertString(medicalCheckResultItem.getComment2()));
        dto.setPicture3(MySosDb.convertString(medicalCheckResultItem.getImageData3()));
        dto.setComment3(MySosDb.convertString(medicalCheckResultItem.getComment3()));
        dto.setPicture4(MySosDb.convertString(medicalCheckResultItem.getImageData4()));
        dto.setComment4(MySosDb.convertString(medicalCheckResultItem.getComment4()));
        dto.setPicture5(MySosDb.convertString(medicalCheckResultItem.getImageData5()));
        dto.setComment5(MySosDb.convertString(medicalCheckResultItem.getComment5()));
        mySosDb.insertMedicalCheckResult(dto);

        closeEasyProgress();

        // RESULT_OK tells the calling screen that the results changed before this screen closes.
        setResult(Activity.RESULT_OK);
        finish();

    }

    /**
     * レスポンスエラー時にコールされます。
     *
     * @param jsonObject レスポンスのJSON
     */
    @Override
    public void medicalCheckResultApiResponseError(JSONObject jsonObject) {

        // Only the progress indicator is closed; the screen stays open with its edits, shows no
        // message, and can be saved again.
        closeEasyProgress();

    }

    /**
     * 通信エラー時にコールされます。
     *
     * @param errorResponse ErrorResponseクラス
     */
    @Override
    public void medicalCheckResultApiError(ErrorResponse errorResponse) {

        // Communication failure: progress closes first, then the server error dialog is shown over
        // the still open screen.
        closeEasyProgress();

        showErrorDialog();

    }

    /**
    * キャンセル時にコールされます。
    *
    */
      @Override
      public void medicalCheckResultApiCancel(JSONObject jsonObject){

          // Cancellation only closes progress; nothing is written locally.
          closeEasyProgress();
      }

    /**
     * 保存処理
     *
     */
    private void save(){

    // The snapshot must be taken before the request, since execMedicalCheckResultApi and the
    // success callback both read medicalCheckResultItem.
    medicalCheckResultItem = createMedicalCheckResult();
    execMedicalCheckResultApi();
}

      @Override
      public void onClick(View v) {
          // The view is disabled at once and enabled again by the delayed post at the end, so
          // repeated taps within EXECUTABLE_INTERVAL are dropped; this matters most for save,
          // where a second tap would send a second request.
          v.setEnabled(false);

          // Per slot, the edit button opens the gallery and the take-picture button opens the
          // camera, each aimed at the slot's image view id; the delete button empties the view,
          // and tapping the image opens it full screen.
          switch (v.getId()) {

              case R.id.img_back:
                  finish();
                  break;
              case R.id.new_save_button:
                  save();
                  break;
              case R.id.result1EditButton:
                  callGallery(R.id.result1ImageView);
                  break;
              case R.id.result1TakePictureButton:
                  callCamera(R.id.result1ImageView);
                  break;
              case R.id.result1DeleteButton:
                  deleteImage(result1ImageView);
                  break;
              case R.id.result1ImageView:
                  openImage(result1ImageView);
                  break;

              case R.id.result2EditButton:
                  callGallery(R.id.result2ImageView);
                  break;
              case R.id.result2TakePictureButton:
                  callCamera(R.id.result2ImageView);
                  break;
              case R.id.result2DeleteButton:
                  deleteImage(result2ImageView);
                  break;
              case R.id.result2ImageView:
                  openImage(result2ImageView);
                  break;

              case R.id.result3EditButton:
                  callGallery(R.id.result3ImageView);
                  break;
              case R.id.result3TakePictureButton:
                  callCamera(R.id.result3ImageView);
                  break;
              case R.id.result3DeleteButton:
                  deleteImage(result3ImageView);
                  break;
              case R.id.result3ImageView:
                  openImage(result3ImageView);
                  break;

              case R.id.result4EditButton:
                  callGallery(R.id.result4ImageView);
                  break;
              case R.id.result4TakePictureButton:
                  callCamera(R.id.result4ImageView);
                  break;
              case R.id.result4DeleteButton:
                  deleteImage(result4ImageView);
                  break;
              case R.id.result4ImageView:
                  openImage(result4ImageView);
                  break;

              case R.id.result5EditButton:
                  callGallery(R.id.result5ImageView);
                  break;
              case R.id.result5TakePictureButton:
                  callCamera(R.id.result5ImageView);
                  break;
              case R.id.result5DeleteButton:
                  deleteImage(result5ImageView);
                  break;
              case R.id.result5ImageView:
                  openImage(result5ImageView);
                  break;
          }

          // Runs on the thread that delivered the click, the main thread, 500 ms later.
          new Handler(Looper.myLooper()).postDelayed(() -> v.setEnabled(true), EXECUTABLE_INTERVAL);
          v.setOnClickListener(this);
      }

    /**
     * パーミッションチェックの結果を確認します。
     *
     * @param requestCode インテントで定義した結果コード
     * @param permissions 要求したパーミッション
     * @param grantResults 要求したパーミッションでの処理結果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // grantResults follows the order of the request in checkCameraPermission: index 0 is
        // camera and index 1 is storage. With both granted, requestCode 0 or 1 resumes the gallery
        // or camera for the stored slot. With [DENIED, GRANTED] only the camera flag is set, and
        // with [GRANTED, DENIED] only the storage flag. Anything else, including an empty result
        // array, sets both flags.
        if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case 0:
                    // パーミッションチェックの後にギャラリー画面起動処理を実施
                    callGallery(imageTargetResId);
                    break;
                case 1:
                    // パーミッションチェックの後にカメラ起動処理を実施
                    callCamera(imageTargetResId);
                    break;
            }
        } else if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_DENIED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            // カメラパーミッションがNGの場合
            mCameraRequired = true;
        } else if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_DENIED) {
            // ストレージパーミッションがNGの場合
            mStorageRequired = true;
        } else {
            // カメラパーミッション、ストレージパーミッションどちらもNGの場合
            mCameraRequired = true;
            mStorageRequired = true;
        }

    }

    /**
     * カメラパーミッションがNGの場合の処理
     *
     */
    private void showCameraRequiredDialog() {

        // カメラパーミッションNG時の処理
        DialogData data = new DialogData();

        // The dialog cannot be cancelled: the positive button opens the settings screen and the
        // negative button closes this screen, so the user must pick one. commitAllowingStateLoss
        // lets the dialog be added even after the activity state has been saved.
        data.setTitle(getString(R.string.SettingTitle_Camera));
        data.setMessage(getString(R.string.Common_CameraAlertMessage));
        data.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, id) -> {
            // 設定画面に遷移
            openSettings();
        });
        data.setNegativeLabel(getResources().getString(R.string.Common_Notset), (dialog, id) -> {
            finish();
        });
        data.setCanceled(false);

        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(data);

        dialogFragment.setCancelable(false);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        ft.add(dialogFragment, null);
        ft.commitAllowingStateLoss();

    }

    /**
     * ストレージパーミッションがNGの場合の処理
     *
     */
    private void showStorageRequiredDialog() {

        // ストレージパーミッションNG時の処理
        DialogData data = new DialogData();
        // Same flow as the camera dialog, with the storage title and message.
        data.setTitle(getString(R.string.SettingTitle_Storage));
        data.setMessage(getString(R.string.Common_StorageAlertMessage));
        data.setPositiveLabel(getResources().getString(R.string.Common_Set), (dialog, id) -> {
            // 設定画面に遷移
            openSettings();
        });
        data.setNegativeLabel(getResources().getString(R.string.Common_Notset), (dialog, id) -> {
            finish();
        });
        data.setCanceled(false);

        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(data);

        dialogFragment.setCancelable(false);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        ft.add(dialogFragment, null);
        ft.commitAllowingStateLoss();

    }

    /**
     * ダイアログ表示（エラー）
     *
     */
    private void showErrorDialog() {

        DialogData data = new DialogData();
        // The message is the two strings joined by a newline. Unlike the permission dialogs, this
        // one can be cancelled, and the screen stays open.
        data.setMessage(new StringBuilder(getString(R.string.SysServerErr)).append("\n").append(getString(R.string.SysWave)).toString());
        data.setPositiveLabel(getResources().getString(R.string.OK), null);
        data.setCanceled(true);

        MySOSDialogFragment dialogFragment = MySOSDialogFragment.newInstance(data);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        ft.add(dialogFragment, null);
        ft.commitAllowingStateLoss();

    }
}
