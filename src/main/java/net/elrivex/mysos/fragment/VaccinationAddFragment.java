/*
 * Opens the vaccination edit screen on a newly constructed VaccinationHistory instead of an
 * existing record, so Save registers a new record; only the header title differs from editing.
 */
package net.elrivex.mysos.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.VaccinationActivity;
import net.elrivex.mysos.dto.VaccinationHistory;

/**
 * ワクチン接種情報新規登録フラグメント
 * The edit screen started with an empty record; it has no delete button.
 */
public class VaccinationAddFragment extends VaccinationEditFragment {

    public static VaccinationAddFragment newInstance(Fragment targetFragment) {
        VaccinationAddFragment fragment = new VaccinationAddFragment();
        fragment.setTargetFragment(targetFragment, VaccinationActivity.REQUEST_CODE);
        Bundle args = new Bundle();
        // Stored under the inherited key, so the inherited onCreateView reads and clones this
        // empty record just as it does an existing one.
        args.putSerializable(KEY_INTENT_PARAM, new VaccinationHistory());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The inherited onCreateView reads this when it sets the activity header.
     */
    @Override
    protected int getTitleId() {
        return R.string.Vaccination_Registration;
    }
}
