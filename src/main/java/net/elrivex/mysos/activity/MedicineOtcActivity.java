/*
 * Hosts the screen for adding an over-the-counter medicine and hands its header views (title, back
 * button, save text) to whatever fragment fills the single container. On a fresh start it shows a
 * MedicineOtcAddFragment built with an empty PrescriptionItem. Back presses go to that fragment's
 * checkData while it is showing.
 */
package net.elrivex.mysos.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.elrivex.mysos.R;
import net.elrivex.mysos.fragment.MedicineOtcAddFragment;
import net.elrivex.mysos.viewholder.PrescriptionItem;

public class MedicineOtcActivity extends BaseFragmentActivity {
    public static final int REQUEST_CODE = 11;
    private static final String TAG = MedicineOtcActivity.class.getSimpleName();

    private TextView headerTitle;
    private ImageButton backButton;
    private TextView saveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.simple_view);

        headerTitle = findViewById(R.id.title);
        backButton = findViewById(R.id.img_back);
        saveButton = findViewById(R.id.rightTextView);

        // Runs only on a fresh creation, because after a restore the fragment manager brings the
        // fragment back itself and a second replace would rebuild it.
        if (savedInstanceState == null) {
            FragmentManager mFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
            // With this entry on the back stack, super.onBackPressed pops the fragment instead of
            // closing the activity, which is why finish() follows it below.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.replace(R.id.container, MedicineOtcAddFragment.newInstance(null, new PrescriptionItem()),TAG);
            fragmentTransaction.commit();
        }
    }

    /**
     * The getters return the views looked up in onCreate, so they are null if called before
     * setContentView has run.
     */
    public TextView getHeaderTitle() {
        return headerTitle;
    }

    public ImageButton getBackButton() {
        return backButton;
    }

    public TextView getSaveButton() {
        return saveButton;
    }

    @Override
    public void onBackPressed() {
        // The add screen decides itself whether leaving is allowed
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null) {
            // This branch never calls super, so the back stack stays as it is and the activity
            // stays open unless checkData itself leaves.
            if (fragment instanceof MedicineOtcAddFragment) {
                ((MedicineOtcAddFragment)fragment).checkData();
            }else {
                // super pops the back-stack entry and finish() then closes the activity, so one
                // press is enough.
                super.onBackPressed();
                finish();
            }
        }else{
            super.onBackPressed();
            finish();
        }
    }
}
