/*
 * Shows the details of one over-the-counter medicine. The MedicineItem it shows is taken from the
 * launching intent's extras under "key_intent_param" and passed to a MedicineOtcDetailFragment in
 * the single container. The header views are exposed so the hosted fragments can set the title and
 * the back and right-hand actions. Back presses go to checkData only while a
 * MedicineOtcEditFragment fills the container; with any other fragment, or none, the activity pops
 * and finishes.
 */
package net.elrivex.mysos.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.elrivex.mysos.R;
import net.elrivex.mysos.fragment.MedicineOtcDetailFragment;
import net.elrivex.mysos.fragment.MedicineOtcEditFragment;
import net.elrivex.mysos.viewholder.MedicineItem;

public class MedicineOtcDetailActivity extends BaseFragmentActivity {

    public static final int REQUEST_CODE = 13;
    private static final String TAG = MedicineOtcDetailActivity.class.getSimpleName();

    private TextView headerTitle;
    private ImageButton backButton;
    private TextView editButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.simple_view);

        headerTitle = findViewById(R.id.title);
        backButton = findViewById(R.id.img_back);
        editButton = findViewById(R.id.rightTextView);

        // A restored activity skips this block, because the fragment manager has already put its
        // fragment back.
        if (savedInstanceState == null) {
            Bundle bundleParam = getIntent().getExtras();
            // If the intent has no extras, nothing is added and the activity stays open with an
            // empty container, so back then takes the null-fragment branch.
            if (bundleParam != null) {
                MedicineItem medicineItem = (MedicineItem) bundleParam.getSerializable("key_intent_param");
                // Extras that lack the item close the activity at once, and the return keeps a
                // fragment from being committed to an activity that is finishing.
                if (medicineItem == null) {
                    finish();
                    return;
                }
                FragmentManager mFragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.replace(R.id.container, MedicineOtcDetailFragment.newInstance(null, medicineItem),TAG);
                fragmentTransaction.commit();
            }
        }
    }

    public TextView getHeaderTitle() {
        return headerTitle;
    }

    public ImageButton getBackButton() {
        return backButton;
    }

    /**
     * Returns the right-hand text view under a role name, since the hosted fragment decides what
     * it says and does.
     */
    public TextView getRightButton() {
        return editButton;
    }

    @Override
    public void onBackPressed() {
        // The edit screen decides itself whether leaving is allowed
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null) {
            // Any other fragment, such as the detail view, makes back pop the entry added in
            // onCreate and close the activity in the same press.
            if (fragment instanceof MedicineOtcEditFragment) {
                ((MedicineOtcEditFragment)fragment).checkData();
            }else{
                super.onBackPressed();
                finish();
            }
        }else{
            super.onBackPressed();
            finish();
        }
    }
}
