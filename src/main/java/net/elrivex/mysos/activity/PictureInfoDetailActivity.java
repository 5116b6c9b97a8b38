/*
 * Hosts the picture detail screens in one fragment container and shares its header with them. On
 * first creation it reads a JSON string and a tag name from the launching intent, using empty
 * strings when either extra is absent. It then places a PictureInfoDetailFragment in the
 * container. Fragments reach the header through the getters. Back presses go to whichever of three
 * known fragment types fills the container, and that fragment decides how to leave.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.elrivex.mysos.R;
import net.elrivex.mysos.fragment.PictureInfoDetailFragment;
import net.elrivex.mysos.fragment.PictureInfoEditFragment;
import net.elrivex.mysos.fragment.PictureInfoImageFragment;

public class PictureInfoDetailActivity extends BaseFragmentActivity {

    private final static String TAG = "PictureInfoDetailActivity";

    // 画像詳細のリクエストコード
    public final static int REQUEST_CODE = 1;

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

        Intent intent = getIntent();
        String itemJson = "";
        String tagName = "";
        if (intent != null) {
            if (intent.hasExtra("key_intent_param")) {
                itemJson = intent.getStringExtra("key_intent_param");
            }
            if (intent.hasExtra("key_tag_name")) {
                tagName = intent.getStringExtra("key_tag_name");
            }
        }

        // On recreation the fragment manager restores the hosted fragment itself, so adding it
        // again here would put a second copy in the container.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // Because this first fragment is on the back stack, the default back handling pops it,
            // and onBackPressed then calls finish() rather than leaving an empty container.
            transaction.addToBackStack(null);
            PictureInfoDetailFragment fragment = PictureInfoDetailFragment.newInstance(null, tagName, itemJson);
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
            // Each matching branch returns without calling super, so the fragment's own checkData
            // or appFinish is the only back handling for these types.
            if (fragment instanceof PictureInfoDetailFragment) {
                ((PictureInfoDetailFragment) fragment).checkData();
                return;
            } else if (fragment instanceof PictureInfoEditFragment) {
                ((PictureInfoEditFragment) fragment).checkData();
                return;
            } else if (fragment instanceof PictureInfoImageFragment) {
                ((PictureInfoImageFragment) fragment).appFinish();
                return;
            }
        }
        // Reached when the container is empty or holds a fragment type not listed above.
        super.onBackPressed();
        finish();
    }

}
