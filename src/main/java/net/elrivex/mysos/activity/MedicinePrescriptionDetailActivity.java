/*
 * Shows the details of one prescription medicine. The MedicineItem is read from the intent's
 * extras under "key_intent_param" and handed to a MedicinePreDetailFragment in the single
 * container. The header views are exposed so the fragments can set the title and actions. On back,
 * a MedicinePreEditFragment is asked through checkData, and every other case pops and finishes.
 */
package net.elrivex.mysos.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.elrivex.mysos.R;
import net.elrivex.mysos.fragment.MedicinePreDetailFragment;
import net.elrivex.mysos.fragment.MedicinePreEditFragment;
import net.elrivex.mysos.viewholder.MedicineItem;

public class MedicinePrescriptionDetailActivity extends BaseFragmentActivity {

    public static final int REQUEST_CODE = 12;
    private static final String TAG = MedicinePrescriptionDetailActivity.class.getSimpleName();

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

        // Skipped after a restore, since the fragment manager has already put the shown fragment
        // back.
        if (savedInstanceState == null) {
            Bundle bundleParam = getIntent().getExtras();
            // If there are no extras, no fragment is added and the activity stays open. A later
            // back press then takes the null-fragment branch and finishes.
            if (bundleParam != null) {
                MedicineItem medicineItem = (MedicineItem) bundleParam.getSerializable("key_intent_param");
                // Extras without an item under the key end the activity. The return stops a
                // transaction from being committed on an activity that is finishing.
                if (medicineItem == null) {
                    finish();
                    return;
                }
                FragmentManager mFragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
                // Because of this back-stack entry, super.onBackPressed alone would only empty the
                // container, so the back paths below add finish().
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.replace(R.id.container, MedicinePreDetailFragment.newInstance(null, medicineItem),TAG);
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
     * Returns the right-hand text view. The detail and edit fragments use it for their own action.
     */
    public TextView getRightButton() {
        return editButton;
    }

    @Override
    public void onBackPressed() {
        // The edit screen decides itself whether leaving is allowed
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null) {
            // Only the edit fragment can hold the user on screen. In this branch nothing is popped
            // or finished unless its checkData does so.
            if (fragment instanceof MedicinePreEditFragment) {
                ((MedicinePreEditFragment)fragment).checkData();
            }else{
                // Any other fragment, including the detail view, pops and closes in one press.
                super.onBackPressed();
                finish();
            }
        }else{
            super.onBackPressed();
            finish();
        }
    }
}
