/*
 * Hosts the flow for entering a prescription. It starts with a MedicinePreFragment in the single
 * container and exposes the header title, the cancel button and the next button to the hosted
 * fragments. While either of the two prescription fragments fills the container, back goes to its
 * checkData. The activity itself closes on back only when the container is empty.
 */
package net.elrivex.mysos.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.elrivex.mysos.R;
import net.elrivex.mysos.fragment.MedicinePreAddFragment;
import net.elrivex.mysos.fragment.MedicinePreFragment;

public class MedicinePrescriptionActivity extends BaseFragmentActivity {
    public static final int REQUEST_CODE = 10;
    private static final String TAG = MedicinePrescriptionActivity.class.getSimpleName();

    private TextView headerTitleTv;
    private ImageButton cancelButtonIb;
    private TextView nextButtonTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.simple_view);

        headerTitleTv = findViewById(R.id.title);
        cancelButtonIb = findViewById(R.id.img_back);
        nextButtonTv = findViewById(R.id.rightTextView);

        // Adds the first fragment only on a fresh creation, because after a restore the fragment
        // manager has already put the current fragment back.
        if (savedInstanceState == null) {
            FragmentManager mFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
            // Because this entry is on the back stack, a plain super.onBackPressed would only pop
            // it, so finish() follows super wherever the activity should close.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.replace(R.id.container, MedicinePreFragment.newInstance(null),TAG);
            fragmentTransaction.commit();
        }
    }

    /**
     * These views come from the shared simple_view layout and stay null until onCreate has run.
     */
    public TextView getHeaderTitleTv() {
        return headerTitleTv;
    }

    public ImageButton getCancelButtonIb() {
        return cancelButtonIb;
    }

    public TextView getNextButtonTv() {
        return nextButtonTv;
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // While any fragment fills the container, super is never called here, so the fragments'
        // checkData is the only way back leads out of the activity.
        if (fragment != null) {
            if (fragment instanceof MedicinePreFragment) {
                ((MedicinePreFragment)fragment).checkData();
            }else if (fragment instanceof MedicinePreAddFragment) {
                ((MedicinePreAddFragment)fragment).checkData();
            }
        }else{
            // With nothing in the container, super and finish close the activity in a single
            // press.
            super.onBackPressed();
            finish();
        }
    }
}
