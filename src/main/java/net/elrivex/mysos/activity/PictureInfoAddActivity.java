/*
 * Hosts PictureInfoAddFragment in the container, passing it a type from the key_intent_param
 * extra, or type 2 when KEY_CERTIFICATION_REGISTRATION is true. The fragment is created only on
 * first launch, since after recreation the fragment manager restores it. The header title, back
 * button and right text view are exposed through getters, and back presses go to the fragment's
 * checkData instead of closing the screen directly.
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
import net.elrivex.mysos.fragment.PictureInfoAddFragment;

/**
 * img画像追加用のActivity画面全体の表示レイアウト用
 *
 * @see PictureInfoAddFragment
 */
public class PictureInfoAddActivity extends BaseFragmentActivity {

    private static final String TAG = PictureInfoAddActivity.class.getSimpleName();

    /**
     * Public request code with the value 1.
     */
    public static final int REQUEST_CODE = 0x01;

    private TextView headerTitle;
    private ImageButton backButton;
	/**
	 * Set only when savedInstanceState is null, so after recreation it stays false.
	 */
	private boolean mCertificateRegistration;
	private TextView rightTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.simple_view);

        headerTitle = (TextView) findViewById(R.id.title);
        backButton = (ImageButton) findViewById(R.id.img_back);
		rightTextView = (TextView) findViewById(R.id.rightTextView);

        if (savedInstanceState == null) {

            Intent intent = getIntent();

			// The type stays 0 when there is no intent or the extra is absent.
			int pictureInfoAddType = 0;
            if (intent != null) {
				pictureInfoAddType = intent.getIntExtra("key_intent_param", 0);
				mCertificateRegistration =
						intent.getBooleanExtra("KEY_CERTIFICATION_REGISTRATION", false);
            }

			// 証明書登録の場合は種別を固定する
			if (mCertificateRegistration) {
				pictureInfoAddType = 2;
			}

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // The replace is put on the back stack, but onBackPressed intercepts back presses
            // while this fragment is in the container.
            ft.addToBackStack(null);

			net.elrivex.mysos.fragment.PictureInfoAddFragment fragment =
					PictureInfoAddFragment.newInstance(null, pictureInfoAddType);
            ft.replace(R.id.container, fragment, TAG);
            ft.commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
        Fragment f = fm.findFragmentById(R.id.container);

        // With the fragment present, checkData decides what happens next, and the activity does
        // not finish here.
        if (f != null && f instanceof PictureInfoAddFragment) {
			((PictureInfoAddFragment) f).checkData();

        } else {
            // For any other content, finish follows the default back handling, so the screen
            // closes even if a back stack entry was popped.
            super.onBackPressed();
			finish();
        }
    }
}
