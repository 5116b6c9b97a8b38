/*
 * Shows the full-size image of one picture in a zoomable PhotoView. The image reference is
 * encrypted and Base64-encoded, and it comes either from the path argument or, when that is empty,
 * from the database row for the picture info id, found by matching the individual id against the
 * row's five picture slots. The decrypted reference is a URI string, which is loaded as a bitmap.
 * A PhotoViewAttacher is created with the view, released in onStop and rebuilt in onStart, and a
 * tap on the root pops back to the PictureInfoImageFragment target.
 */
package net.elrivex.mysos.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import net.elrivex.mysos.R;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dto.PictureInfoDto;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.view.ViewUtil;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PictureViewFragment extends BaseFragment implements View.OnClickListener
{
    public static final String KEY_INTENT_PICTURE_INDIVIDUAL_ID = "key_intent_picture_individual_id";
    /**
     * An empty value under this key selects the database lookup in onCreateView.
     */
    public static final String KEY_INTENT_PICTURE_ORIGINAL_PATH = "key_intent_picture_original_path";

    private static final String TAG = PictureViewFragment.class.getSimpleName();

    // 画像データの暗号化キー
    private static final String ENCRYPT_KEY = "CHANGE_ME_KEY_16";

    private Activity activity;

    private MySosDb mySosDb;

    /**
     * Kept so that onStop can release it and onStart can rebuild it; it is null between those two
     * calls.
     */
    private PhotoViewAttacher photoViewAttacher;

    public PictureViewFragment()
    {
    }

    /**
     * インスタンスを返す処理
     */
    public static PictureViewFragment newInstance(Fragment targetFragment, String pictureInfoId, String pictureIndividualId, String pictureOriginalPath)
    {
        PictureViewFragment frag = new PictureViewFragment();
        frag.setTargetFragment(targetFragment, 100);

        Bundle bundle = new Bundle();
        // The info id is stored under PictureInfoImageFragment's key, and onCreateView reads it
        // back with that same key.
        bundle.putString(PictureInfoImageFragment.KEY_INTENT_PICTURE_INFO_ID, pictureInfoId);
        bundle.putString(KEY_INTENT_PICTURE_INDIVIDUAL_ID, pictureIndividualId);
        bundle.putString(KEY_INTENT_PICTURE_ORIGINAL_PATH, pictureOriginalPath);
        frag.setArguments(bundle);

        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.picture_info_photo_view, container, false);

        mySosDb = getMySosDb();

        Bundle bundle = getArguments();

        if (bundle == null)
        {
            appFinish();
        }

        String infoId = bundle.getString(PictureInfoImageFragment.KEY_INTENT_PICTURE_INFO_ID);

        // A missing row gives null, which leads to an empty path below.
        PictureInfoDto pictureInfoDto = mySosDb.selectPictureInfo(infoId);

        String individualId = bundle.getString(KEY_INTENT_PICTURE_INDIVIDUAL_ID);

        String path = bundle.getString(KEY_INTENT_PICTURE_ORIGINAL_PATH);

        // パス未指定の場合は個別IDに一致する画像をDBから取得
        if (TextUtils.isEmpty(path))
        {
            if (pictureInfoDto != null && individualId != null)
            {
                // The slots are compared in order from 1 to 5 and the first match wins; for
                // example, an id equal to the third slot's id takes the third original, and no
                // match gives an empty path.
                if (individualId.equals(pictureInfoDto.getPictureId_1()))
                {
                    path = pictureInfoDto.getPictureOriginal_1();
                }
                else if (individualId.equals(pictureInfoDto.getPictureId_2()))
                {
                    path = pictureInfoDto.getPictureOriginal_2();
                }
                else if (individualId.equals(pictureInfoDto.getPictureId_3()))
                {
                    path = pictureInfoDto.getPictureOriginal_3();
                }
                else if (individualId.equals(pictureInfoDto.getPictureId_4()))
                {
                    path = pictureInfoDto.getPictureOriginal_4();
                }
                else if (individualId.equals(pictureInfoDto.getPictureId_5()))
                {
                    path = pictureInfoDto.getPictureOriginal_5();
                }
                else
                {
                    path = "";
                }
            }
            else
            {
                path = "";
            }
        }

        LinearLayout top = (LinearLayout) v.findViewById(R.id.photoViewRoot);
        top.setOnClickListener(this);

        PhotoView photoView = (PhotoView)v.findViewById(R.id.photoView);

        photoView.setImageDrawable(null);
        // Attaches zoom and pan handling to the view; onStart does not recreate it while this
        // instance is still held.
        photoViewAttacher = new PhotoViewAttacher(photoView);

        // An empty or undecodable path leaves bitMapData null, so the view shows nothing.
        byte[] original = Util.decodeBse64(path);

        Bitmap bitMapData = null;

        if (original != null)
        {
            byte[] thumbPath = Util.decryptByte(ENCRYPT_KEY, original);
            if (thumbPath != null)
            {
                // The decrypted bytes are a URI string that names the image, not image data.
                Uri uri = Uri.parse(new String(thumbPath));
                bitMapData = BitmapUtil.getImage(uri);
            }
        }

        photoView.setImageBitmap(bitMapData);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.photoViewRoot:
            {
                appFinish();
            }
            break;
        }
    }

    // 前の画面に戻る
    public void appFinish()
    {
        Fragment targetFragment = getTargetFragment();

        // Only a PictureInfoImageFragment target gets cancel set to false and the pop; with any
        // other target, or none, the tap does nothing.
        if (targetFragment != null && targetFragment instanceof PictureInfoImageFragment)
        {
            Bundle bundle = targetFragment.getArguments();
            bundle.putBoolean("cancel", false);
            targetFragment.setArguments(bundle);
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        ViewUtil.cleanupView(getView());
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // Rebuilds the attacher after onStop released it, as long as the view exists.
        if (photoViewAttacher == null && getView() != null)
        {
            photoViewAttacher = new PhotoViewAttacher((PhotoView) getView().findViewById(R.id.photoView));
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        if (photoViewAttacher != null)
        {
            // Releases the attacher's hold on the view when the screen stops.
            photoViewAttacher.cleanup();
            photoViewAttacher = null;
        }
    }

    @Override
    public void onLowMemory()
    {
        super.onLowMemory();

        System.gc();
        System.gc();
    }
}
