/*
 * Shows one picture full screen in a PictureViewFragment with the shared header hidden. The image
 * path and the original image path come from intent extras, each falling back to an empty string.
 * On first creation they are passed to the fragment along with an empty third argument. Back
 * presses are intercepted only when the container holds a PictureInfoImageFragment; in every other
 * case the default handling runs and the activity finishes.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.elrivex.mysos.R;
import net.elrivex.mysos.fragment.PictureInfoImageFragment;
import net.elrivex.mysos.fragment.PictureViewFragment;

public class PictureViewActivity extends BaseFragmentActivity {

    private final static String TAG = "PictureViewActivity";

    // 画像詳細のリクエストコード
    public final static int REQUEST_CODE = 1;
    // 元画像のパス
    public final static String KEY_PICTURE_ORIGINAL_PATH = "picture_original_path";

    private TextView headerTitle;
    private ImageButton backButton;
    private TextView rightTextView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_view);

        headerTitle = (TextView) findViewById(R.id.title);
        backButton = (ImageButton) findViewById(R.id.img_back);
        rightTextView = (TextView) findViewById(R.id.rightTextView);

        // ヘッダを非表示にする
        View headerContainer = findViewById(R.id.header);
        // Only the header container is hidden, so the getters still return its child views for
        // fragments to use.
        headerContainer.setVisibility(View.GONE);

        Intent intent = getIntent();
        String image_path = "";
        String original_image_path = "";
        if (intent != null) {
            if (intent.hasExtra("key_intent_param")) {
                image_path = intent.getStringExtra("key_intent_param");
            }
            if (intent.hasExtra(KEY_PICTURE_ORIGINAL_PATH)) {
                original_image_path = intent.getStringExtra(KEY_PICTURE_ORIGINAL_PATH);
            }
        }
        // Skipped on recreation so the fragment restored by the fragment manager is not replaced
        // by a fresh one.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.addToBackStack(null);
            PictureViewFragment fragment = PictureViewFragment.newInstance(null, image_path, "", String.valueOf(original_image_path));
            transaction.replace(R.id.container, fragment, TAG);
            // Commit the transaction
            transaction.commit();
        }
    }

    public TextView getHeaderTitle() {
        return headerTitle;
    }

    public ImageButton getBackButton() {
        return backButton;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.container);
        if (fragment != null) {
            // A PictureViewFragment is not matched here, so backing out of the picture view pops
            // the back stack and then finishes the activity.
            if (fragment instanceof PictureInfoImageFragment) {
                ((PictureInfoImageFragment) fragment).appFinish();
                return;
            }
        }
        super.onBackPressed();
        finish();
    }

}
