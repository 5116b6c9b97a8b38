/*
 * Shows one shared picture and its comment; the item holds the image as Base64 text of encrypted
 * bytes. When the item has no thumbnail and the device is online, the picture API is called. Its
 * success value is used as a URL that ThumbnailDownloadTask downloads, encrypts and re-encodes in
 * the background, and onPostExecute then shows the image and marks the screen as updated. Every
 * failing path ends in updateImageView, which tries the thumbnail first and then the encrypted
 * reference to the original file. Tapping the image opens PictureViewFragment for the same
 * picture, and the back button writes the update flag into the target fragment's arguments before
 * popping the back stack.
 */
package net.elrivex.mysos.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import net.elrivex.mysos.MySosLifecycleHandler;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.PictureInfoDetailActivity;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.network.api.GetPictureItemApi;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.view.ViewUtil;
import net.elrivex.mysos.viewholder.PictureInfoImageItem;

import org.json.JSONObject;

public class PictureInfoImageFragment extends BaseFragment implements View.OnClickListener, GetPictureItemApi.GetPictureItemApiCallback
{
    /**
     * Argument key for the picture info id; PictureViewFragment stores and reads its own argument
     * under this same key.
     */
    public static final String KEY_INTENT_PICTURE_INFO_ID = "key_intent_picture_info_id";

    private static final String TAG = PictureInfoImageFragment.class.getSimpleName();

    // 画像データの暗号化キー
    private static final String ENCRYPT_KEY = "CHANGE_ME_KEY_16";

    private Activity activity;

    private String pictureInfoId;

    // 表示
    private ImageView photoImageView;

    /**
     * The item on screen; the download task receives this same object and replaces its thumbnail
     * text.
     */
    private PictureInfoImageItem sharedInfoImageItem;

    /**
     * Set only after a downloaded thumbnail has been shown; appFinish passes it to the target
     * fragment as the update argument.
     */
    private boolean isUpdate = false;

    private ProgressBar progressbar;

    public PictureInfoImageFragment()
    {
    }

    /**
     * インスタンスを返す処理
     */
    public static PictureInfoImageFragment newInstance(Fragment targetFragment, String pictureInfoId, PictureInfoImageItem pictureInfoImageItem)
    {
        PictureInfoImageFragment frag = new PictureInfoImageFragment();
        // Request code 100; appFinish later checks this target's type and writes the update flag
        // into its arguments.
        frag.setTargetFragment(targetFragment, 100);

        Bundle bundle = new Bundle();
        bundle.putString(KEY_INTENT_PICTURE_INFO_ID, pictureInfoId);
        bundle.putSerializable("key_intent_param", pictureInfoImageItem);
        frag.setArguments(bundle);

        return frag;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // 画面の描画
        View v = inflater.inflate(R.layout.picture_info_image_view, container, false);

        Bundle bundle = getArguments();

        if (bundle == null)
        {
            appFinish();
        }

        pictureInfoId = bundle.getString(KEY_INTENT_PICTURE_INFO_ID);

        progressbar = (ProgressBar) v.findViewById(R.id.progressbar);

        // パラメータ取得
        sharedInfoImageItem = (PictureInfoImageItem) bundle.getSerializable("key_intent_param");

        TextView tv = (TextView)v.findViewById(R.id.sharingMemo);
        tv.setText(sharedInfoImageItem.getComment());

        photoImageView = (ImageView)v.findViewById(R.id.photoImageView);
        photoImageView.setOnClickListener(this);

        // An empty thumbnail means the image still has to be fetched; offline, no request is made
        // and updateImageView is not called.
        if (TextUtils.isEmpty(sharedInfoImageItem.getPictureThumbnail()))
        {
            // ネットワークに接続している場合のみ実行
            if (Util.isConnected(activity))
            {
                // 画像情報取得 API 実行
                execGetPictureItemApi(sharedInfoImageItem.getId());
            }
        }
        else
        {
            // 画像設定
            updateImageView();
        }

        return v;
    }

    /**
     * ImageView をデータより更新
     */
    private void updateImageView()
    {
        // 暗号化したデータを取得
        String thumbData = sharedInfoImageItem.getPictureThumbnail();

        // 表示中の画像をクリア
        photoImageView.setImageDrawable(null);

        // The thumbnail text is decoded from Base64, decrypted with ENCRYPT_KEY and then turned
        // into a bitmap from the plain bytes; a null at any step skips the steps after it.
        byte[] thumbDecode = Util.decodeBse64(thumbData);

        Bitmap bitMapData = null;

        // 画像の復号
        if (thumbDecode != null)
        {
            byte[] thumbPath = Util.decryptByte(ENCRYPT_KEY, thumbDecode);

            // 画像設定
            if (thumbPath != null)
            {
                bitMapData = BitmapUtil.getImage(thumbPath);
            }
        }

        // Falls back to the original, whose decrypted bytes are a URI string for the full image
        // rather than image data, so it is loaded through the Uri overload.
        if (bitMapData == null)
        {
            byte[] original = Util.decodeBse64(sharedInfoImageItem.getPictureOriginal());

            if (original != null)
            {
                byte[] thumbPath = Util.decryptByte(ENCRYPT_KEY, original);

                // 画像設定
                if (thumbPath != null)
                {
                    Uri uri = Uri.parse(new String(thumbPath));
                    bitMapData = BitmapUtil.getImage(uri);
                }
            }
        }
        // Stays null when both sources fail, which leaves the view empty because it was cleared
        // above.
        photoImageView.setImageBitmap(bitMapData);
    }

    /**
     * 画像取得 API 実行処理
     *
     * @param individualId 画像個別ID
     */
    public void execGetPictureItemApi(int individualId)
    {
        // Each API failure callback hides the bar again, and onPostExecute hides it after a
        // success.
        enableProgressBar(true);

        GetPictureItemApi api = new GetPictureItemApi(activity, this, true);
        api.execGetPictureItemApi(individualId, false);
    }

    @Override
    public void getPictureItemApiSuccessful(String thumbData)
    {
        // The value returned by the API is stored as the thumbnail, and the task then uses it as
        // the download URL.
        sharedInfoImageItem.setPictureThumbnail(thumbData);

        ThumbnailDownloadTask task = new ThumbnailDownloadTask();
        // The task's result comes back on the main thread in onPostExecute.
        task.execute(sharedInfoImageItem);
    }

    @Override
    public void getPictureItemApiResponseError(JSONObject response)
    {
        enableProgressBar(false);
        // The error dialog appears only while the app is in the foreground; in every case the
        // image then falls back to local data.
        if (MySosLifecycleHandler.isApplicationInForeground())
        {
            showDownloadErrorDialog();
        }
        updateImageView();
    }

    @Override
    public void getPictureItemApiError(ErrorResponse errorResponse)
    {
        // Network errors and cancels show no dialog, only the local fallback.
        enableProgressBar(false);
        updateImageView();
    }

    @Override
    public void getPictureItemApiCancel(JSONObject response)
    {
        enableProgressBar(false);
        updateImageView();
    }

    /**
     * ProgressBarの表示または非表示にする.
     *
     * @param visible true=表示 false=非表示
     */
    private void enableProgressBar(boolean visible) {
        if (progressbar != null) {
            progressbar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * ダウンロードエラーダイアログを表示します。
     */
    private void showDownloadErrorDialog() {
        // フラグメントがアタッチされていない場合は何もしない
        if (!isAdded()) {
            // This guard protects the use of activity and the child fragment manager below when
            // the fragment is no longer attached.
            return;
        }

        DialogData dd = new DialogData();

        dd.setMessage(activity.getString(R.string.CouldNotDownload));

        // Pressing OK redraws the image from local data once more.
        dd.setPositiveLabel(activity.getString(R.string.OK), (dialog, which) ->
        {
            updateImageView();
        });
        dd.setCanceled(true);

        MySOSDialogFragment dFragment = MySOSDialogFragment.newInstance(dd);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(dFragment, null);
        // Commits allowing state loss, because this can be reached from an API callback after the
        // fragment's state has been saved.
        transaction.commitAllowingStateLoss();
    }
    /**
     * ヘッダータイトルを設定します。
     */
    private void setHeaderTitle() {
        if(activity != null) {
            // Casts the host to PictureInfoDetailActivity without a type check, so this fragment
            // must be hosted by that activity; the same holds for the two helpers below.
            TextView header_title = ((PictureInfoDetailActivity)activity).getHeaderTitle();
            header_title.setText(R.string.GetImageTitle);
        }
    }

    /**
     * 戻るボタン表示して、クリックリスナーを設定します。
     */
    private void setLeftTextView() {
        // Back button clicks go to onClick's img_back case, which calls appFinish.
        if(activity != null) {
            ((PictureInfoDetailActivity) activity).getBackButton().setOnClickListener(this);
        }
    }

    /**
     * 保存ボタンを非表示に設定します。
     */
    private void setRightTextView()
    {
        if(activity != null)
        {
            ((PictureInfoDetailActivity) activity).getRightTextView().setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These run here because they need the attached host activity's header views.
        setHeaderTitle();
        setLeftTextView();
        setRightTextView();

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.img_back:
            {
                appFinish();
            }
            break;

            case R.id.photoImageView:
            {
                FragmentManager fragMan = getFragmentManager();
                if(fragMan != null)
                {
                    FragmentTransaction fragTran = fragMan.beginTransaction();

                    // Fade animations are used both when the full view enters and when it is
                    // popped.
                    fragTran.setCustomAnimations(R.anim.open_alpha_fadein, R.anim.open_alpha_fadeout, R.anim.close_alpha_fadeout, R.anim.close_alpha_fadein);

                    fragTran.addToBackStack(null);
                    // An empty original path makes PictureViewFragment look the image up in the
                    // database by info id and individual id.
                    PictureViewFragment frag = PictureViewFragment.newInstance(this, pictureInfoId, String.valueOf(sharedInfoImageItem.getId()), "");
                    // Replaces the image container and is added to the back stack, so popping it
                    // returns to this screen.
                    fragTran.replace(R.id.containerImageView, frag, TAG);
                    fragTran.commit();
                }
            }
        }
    }

    // 更新有無を呼び出し元に渡して前の画面に戻る
    public void appFinish()
    {
        Fragment targetFragment = getTargetFragment();

        // Only a PictureInfoDetailFragment target gets the flag and the back-stack pop; with any
        // other target, or none, the back button does nothing.
        if (targetFragment != null && targetFragment instanceof PictureInfoDetailFragment)
        {
            Bundle bundle = targetFragment.getArguments();
            // The update flag reaches the target through its existing arguments bundle, not
            // through a result callback.
            bundle.putBoolean("update", isUpdate);
            targetFragment.setArguments(bundle);
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewUtil.cleanupView(getView());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        // Asks the runtime for garbage collection when the system reports low memory.
        System.gc();
        System.gc();
    }

    /**
     * オブジェクトのダウンロードを行います。
     */
    private class ThumbnailDownloadTask extends AsyncTask<PictureInfoImageItem, Void, PictureInfoImageItem> {
        @Override
        protected PictureInfoImageItem doInBackground(PictureInfoImageItem... objs) {
            PictureInfoImageItem pictureInfoImageItem;

            try
            {
                // objs[0] is the sharedInfoImageItem passed to execute, so setting its thumbnail
                // below changes the on-screen item directly from this background thread.
                pictureInfoImageItem = objs[0];

                Bitmap bitmap = null;
                // The thumbnail holds the URL from the API at this point; a failed read is logged
                // and leaves bitmap null.
                try (InputStream in = new URL(pictureInfoImageItem.getPictureThumbnail()).openStream())
                {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                catch (IOException e)
                {
                    LogEx.d(TAG, Log.getStackTraceString(e));
                }

                String imagePath = "";

                if (bitmap != null)
                {
                    // The downloaded image is stored in the same encrypted Base64 form that
                    // updateImageView and onPostExecute decode.
                    byte[] encryptedBytes = Util.encryptByte(ENCRYPT_KEY, BitmapUtil.getBytes(bitmap));
                    if (encryptedBytes != null)
                    {
                        imagePath = Util.encodeBase64(encryptedBytes);
                    }
                }

                // Without a download, the value falls back to the plain file path of the original,
                // kept only when that file exists; otherwise the thumbnail becomes an empty
                // string.
                if (TextUtils.isEmpty(imagePath))
                {
                    byte[] original = Util.decodeBse64(pictureInfoImageItem.getPictureOriginal());
                    if (original != null)
                    {
                        byte[] thumbPath = Util.decryptByte(ENCRYPT_KEY, original);
                        if (thumbPath != null)
                        {
                            Uri uri = Uri.parse(new String(thumbPath));
                            File file = new File(uri.getPath());
                            if (file.exists())
                            {
                                imagePath = file.getPath();
                            }
                        }
                    }
                }

                pictureInfoImageItem.setPictureThumbnail(imagePath);
            }
            catch (Exception ex)
            {
                // Any other exception yields null, which onPostExecute treats as a failure and
                // answers by redrawing from local data.
                return null;
            }

            return pictureInfoImageItem;
        }

        @Override
        protected void onPostExecute(PictureInfoImageItem res) {
            enableProgressBar(false);

            if (res == null)
            {
                updateImageView();
                return;
            }

            // 暗号化したデータを取得
            String thumbData = res.getPictureThumbnail();

            // 表示中の画像をクリア
            photoImageView.setImageDrawable(null);

            // A file path stored by the fallback fails to decode and decrypt here, so in that case
            // the original is shown through updateImageView instead.
            byte[] thumbDecode = Util.decodeBse64(thumbData);

            Bitmap bitMapData = null;

            // 画像の復号
            if (thumbDecode != null)
            {
                byte[] thumbPath = Util.decryptByte(ENCRYPT_KEY, thumbDecode);

                // 画像設定
                if (thumbPath != null)
                {
                    bitMapData = BitmapUtil.getImage(thumbPath);
                }
            }

            if (bitMapData == null)
            {
                updateImageView();
                return;
            }

            photoImageView.setImageBitmap(bitMapData);

            // res is the same object as sharedInfoImageItem, so this keeps the reference
            // unchanged; isUpdate is what appFinish reports to the target.
            sharedInfoImageItem = res;
            isUpdate = true;
        }
    }
}
