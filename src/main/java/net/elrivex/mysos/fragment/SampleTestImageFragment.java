/*
 * Shows one image with its memo inside SampleTestDetailActivity, using a PictureInfoImageItem that
 * newInstance places in the fragment arguments. onCreateView puts the item's comment into the memo
 * text. It then builds a bitmap from the item's pictureOriginal string: it decodes the string,
 * decrypts the bytes with Util.decryptByte, and loads the resulting text as a Uri through
 * BitmapUtil. onAttach keeps the host activity so that onActivityCreated can configure the host's
 * header. A click on the image pushes a PictureViewFragment onto the back stack. The back button
 * and a missing picture both lead to appFinish.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.SampleTestDetailActivity;
import net.elrivex.mysos.util.BitmapUtil;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.view.ViewUtil;
import net.elrivex.mysos.viewholder.PictureInfoImageItem;

/**
 * 画像表示画面
 */
public class SampleTestImageFragment extends BaseFragment  implements View.OnClickListener {

    /** ログクラス名 */
    private static final String TAG = SampleTestImageFragment.class.getSimpleName();


    public static final String KEY_INTENT_PICTURE_INFO_ID = "key_intent_picture_info_id";


    public static final String KEY_INTENT_PICTURE_INDIVIDUAL_ID = "key_intent_picture_individual_id";
    private String pictureInfoId;

    private PictureInfoImageItem sharedInfoImageItem;

    // このフラグメントを保持するアクティビティ
    private Activity activity;

    /**
     * The item is serialized into the arguments under "key_intent_param", and the caller becomes
     * the target fragment with request code 100. appFinish only acts when that target is a
     * SampleTestDetailFragment.
     */
    public static SampleTestImageFragment newInstance(Fragment target,String pictureInfoId,PictureInfoImageItem param){
        SampleTestImageFragment f = new SampleTestImageFragment();
        f.setTargetFragment(target,100);
        Bundle args = new Bundle();
        args.putString(KEY_INTENT_PICTURE_INFO_ID, pictureInfoId);
        args.putSerializable("key_intent_param", param);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // ビューを取得
        View view = inflater.inflate(R.layout.picture_info_image_view, container, false);


        final Bundle bundle = getArguments();
        if(bundle == null){
            appFinish();
        }

        this.pictureInfoId = bundle.getString(KEY_INTENT_PICTURE_INFO_ID);
        this.sharedInfoImageItem = (PictureInfoImageItem)bundle.getSerializable("key_intent_param");

        //メモをセット
        TextView tv = ((TextView) view.findViewById(R.id.sharingMemo));
        tv.setText(sharedInfoImageItem.getComment());


        //画像設定
        ImageView ivImage = ((ImageView) view.findViewById(R.id.photoImageView));
        ivImage.setOnClickListener(this);
        final String base64ImageData =  sharedInfoImageItem.getPictureOriginal();
        // An empty picture string means there is nothing to show, so the screen is closed and no
        // view is returned.
        if(TextUtils.isEmpty(base64ImageData)){
            appFinish();
            return null;
        }
        // Clears any previous drawable before the decoded bitmap is set.
        ivImage.setImageDrawable(null);

        // 暗号化された画像パスを復号して画像を読み込む
        Bitmap bitmap = null;
        // The decode and the decryption can each return null. In either case bitmap stays null,
        // and setImageBitmap below leaves the image empty.
        byte[] decodeData = Util.decodeBse64(base64ImageData);
        if(decodeData != null){
            decodeData = Util.decryptByte("CHANGE_ME_KEY_16",decodeData);
            String imagePath = null;
            if(decodeData != null) {
                // The decrypted bytes are read as text in the platform default charset and parsed
                // as a Uri, so the stored data refers to an image location rather than holding
                // pixels.
                imagePath = new String(decodeData);
                bitmap = BitmapUtil.getImage(Uri.parse(imagePath));
            }
        }

        ivImage.setImageBitmap(bitmap);

        return view;
    }

    /**
     * Each header helper returns early if onAttach has not stored an activity. Otherwise it casts
     * the activity to SampleTestDetailActivity, so any other host makes the cast throw.
     */
    private void setHeaderTitle() {
        if (null == activity) return;
        TextView headerTitle = ((SampleTestDetailActivity) activity).getHeaderTitle();
        headerTitle.setText(R.string.GetImageTitle);
    }

    private void setLeftTextView() {
        if (null == activity) return;
        ImageButton imgButton = ((SampleTestDetailActivity) activity).getBackButton();
        imgButton.setOnClickListener(this);
    }

    private void setRightTextView() {
        if (null == activity) return;

        TextView textView =((SampleTestDetailActivity) activity).getRightTextView();
        // INVISIBLE hides the right view but keeps its space in the header layout.
        textView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ヘッダ文字列を設定
        setHeaderTitle();
        setLeftTextView();
        setRightTextView();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity is stored here so the header helpers can reach the host when they run
        // later, in onActivityCreated.
        this.activity = getActivity();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            //閉じる
            case R.id.img_back: {
                appFinish();
                break;
            }
            //詳細表示
            case R.id.photoImageView: {
                // getFragmentManager returns null when the fragment is not attached, so the
                // transaction is skipped in that case.
                FragmentManager fm = getFragmentManager();
                if (fm != null) {
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.setCustomAnimations(R.anim.open_alpha_fadein, R.anim.open_alpha_fadeout, R.anim.close_alpha_fadeout, R.anim.close_alpha_fadein);
                    ft.addToBackStack(null);
                    // The picture view replaces whatever is in containerImageView. It receives
                    // this fragment as its target, the picture info id, the item's numeric id as a
                    // string, and an empty string. The addToBackStack call above lets a back press
                    // return here.
                    ft.replace(R.id.containerImageView, PictureViewFragment.newInstance(this,pictureInfoId,String.valueOf(sharedInfoImageItem.getId()),""), TAG);
                    ft.commit();
                }
            }
        }

    }

    /**
     * When the target is a SampleTestDetailFragment, this writes cancel=false into that fragment's
     * own arguments bundle, sets the bundle back, and pops the top back stack entry. With no
     * target or any other target, it does nothing.
     */
    public void appFinish() {
        final Fragment pfragment = getTargetFragment();
        if(pfragment != null){
            if( pfragment instanceof SampleTestDetailFragment){
                Bundle b= pfragment.getArguments();
                b.putBoolean("cancel",false);
                pfragment.setArguments(b);
                getFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        //メモリハンドリング
        ViewUtil.cleanupView(getView());
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // System.gc only requests a collection, so neither call guarantees that memory is freed.
        System.gc();
        System.gc();
    }

}
