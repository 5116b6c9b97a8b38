/*
 * Hosts the prescription history (お薬手帳) screens in one fragment container. On first creation a
 * serialized PrescriptionItem is read from the intent extras and shown in a
 * PrescriptionHistoryDetailFragment. If the item is missing, the activity finishes at once. Back
 * presses are handed to whichever of five fragment types fills the container. While any fragment
 * is present, the default back handling is never called, so the fragments control leaving the
 * screen.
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
import net.elrivex.mysos.fragment.MedicinePreAddFragment;
import net.elrivex.mysos.fragment.MedicinePreDetailFragment;
import net.elrivex.mysos.fragment.MedicinePreEditFragment;
import net.elrivex.mysos.fragment.PrescriptionHistoryDetailFragment;
import net.elrivex.mysos.fragment.PrescriptionHistoryEditFragment;
import net.elrivex.mysos.viewholder.PrescriptionItem;

/*
 * お薬手帳詳細画面
 */
public class PrescriptionHistoryDetailActivity extends BaseFragmentActivity {

	private final static String TAG = "PrescriptionHistoryDetailActivity";

    private TextView headerTitle;
	private ImageButton backButton;
	private TextView editButton;

	/**
	 * Callers use this value when they launch this activity for a result; the activity never reads
	 * it.
	 */
	public final static int REQUEST_CODE = 20;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.simple_view);

        headerTitle = (TextView) findViewById(R.id.title);
        backButton = (ImageButton) findViewById(R.id.img_back);
		editButton = (TextView) findViewById(R.id.rightTextView);

		// When the intent has no extras, neither branch below runs and the activity stays open
		// with an empty container.
		if (savedInstanceState == null) {
			Intent intent = getIntent();
			Bundle extras = intent.getExtras();
			if (extras != null) {
				PrescriptionItem item = (PrescriptionItem)extras.getSerializable("key_intent_param");
				if (item != null) {
					FragmentManager supportFragmentManager = getSupportFragmentManager();
					FragmentTransaction transaction = supportFragmentManager.beginTransaction();
					transaction.addToBackStack(null);

					PrescriptionHistoryDetailFragment fragment = PrescriptionHistoryDetailFragment.newInstance(null, item);
					transaction.replace(R.id.container, fragment, TAG);
					// Commit the transaction
					transaction.commit();
				} else {
					// Closes immediately when the extras are present but hold no item under
					// "key_intent_param".
					finish();
				}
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
	 * Returns the header's right text view, which this class stores as editButton.
	 */
	public TextView getRightButton() {
        return editButton;
    }

	@Override
	public void onBackPressed() {
		FragmentManager fm = getSupportFragmentManager();
		Fragment fragment = fm.findFragmentById(R.id.container);
		if (fragment != null) {
			// Unlike the default branch, none of these branches calls super. A fragment of any
			// other type in the container makes the back press do nothing.
			if (fragment instanceof PrescriptionHistoryEditFragment) {
				((PrescriptionHistoryEditFragment) fragment).checkData();

			} else if (fragment instanceof PrescriptionHistoryDetailFragment) {
				((PrescriptionHistoryDetailFragment) fragment).appFinish();
			} else if (fragment instanceof MedicinePreDetailFragment) {
				((MedicinePreDetailFragment) fragment).appFinish(false);
			} else if (fragment instanceof MedicinePreAddFragment) {
				((MedicinePreAddFragment) fragment).checkData();
			} else if (fragment instanceof MedicinePreEditFragment) {
				((MedicinePreEditFragment) fragment).checkData();
			}
		} else {
			// Only an empty container reaches the default back handling and finish().
			super.onBackPressed();
			finish();
		}
	}

}
