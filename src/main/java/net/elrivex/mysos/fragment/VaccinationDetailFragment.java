/*
 * Shows one vaccination record read-only, and offers to edit it. It reuses the edit screen's
 * layout and field labels, and turns each stored code into its display text through the code lists
 * in R.xml. The record arrives serialized in the arguments set by newInstance, and onCreateView
 * reads it once. onResume claims the activity's shared header (back button and right text button)
 * every time this screen becomes visible. Back ends the activity; the right button pushes
 * VaccinationEditFragment for the same record onto the back stack.
 */
package net.elrivex.mysos.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.VaccinationActivity;
import net.elrivex.mysos.dto.VaccinationHistory;
import net.elrivex.mysos.util.GetResourcesKeyValue;

/**
 * ワクチン接種情報詳細フラグメント
 * Shows one vaccination record read-only; the header's right button opens the edit screen.
 */
public class VaccinationDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Same text as the key in VaccinationEditFragment but a separate constant; it only has to
     * match between this class's newInstance and onCreateView.
     */
    private static final String KEY_INTENT_PARAM = "key_intent_param";

    private VaccinationActivity activity;
    private VaccinationHistory history;

    /**
     * The target fragment is recorded with the activity's request code; the record goes into the
     * arguments so it survives the fragment being recreated.
     */
    public static VaccinationDetailFragment newInstance(Fragment targetFragment, VaccinationHistory vaccinationHistory) {
        VaccinationDetailFragment fragment = new VaccinationDetailFragment();
        fragment.setTargetFragment(targetFragment, VaccinationActivity.REQUEST_CODE);
        Bundle args = new Bundle();
        args.putSerializable(KEY_INTENT_PARAM, vaccinationHistory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The cast assumes the host is VaccinationActivity; onResume and onClick use this field
        // for the header and for finishing.
        activity = (VaccinationActivity) getActivity();
        // The edit layout is reused. Here the value views are only filled and never get click
        // listeners, so tapping them does nothing.
        View view = inflater.inflate(R.layout.vaccination_edit_view, container, false);
        history = (VaccinationHistory) getArguments().getSerializable(KEY_INTENT_PARAM);
        // Sets the field titles the same way the editor does, so both screens stay in step.
        VaccinationEditFragment.setLabels(view);

        ((TextView) view.findViewById(R.id.vaccineType)).setText(codeToLabel(R.xml.vaccination_type, history.getVaccineType()));
        ((TextView) view.findViewById(R.id.vaccineName)).setText(codeToLabel(R.xml.vaccination, history.getVaccineName()));
        ((TextView) view.findViewById(R.id.inoculationCount)).setText(codeToLabel(R.xml.inoculation_count, history.getInoculationCount()));
        ((TextView) view.findViewById(R.id.inocluationDate)).setText(history.getInocluationDateForDisp(activity, "yyyy/MM/dd"));
        // The serial number is an EditText in the shared layout, so it is disabled to keep it
        // read-only.
        EditText serialNumber = view.findViewById(R.id.serialNumber);
        serialNumber.setText(history.getSerialNumber());
        serialNumber.setEnabled(false);
        return view;
    }

    /**
     * The header is set on every resume, because the edit screen changes it and Back returns here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The header views belong to the activity and are shared with the edit screen, so their
        // text and listeners must be set again here.
        activity.getHeaderTitle().setText(R.string.Vaccination_Detail);
        activity.getBackButton().setVisibility(View.VISIBLE);
        activity.getBackButton().setOnClickListener(this);
        TextView editButton = activity.getRightTextView();
        editButton.setVisibility(View.VISIBLE);
        editButton.setText(R.string.Edit);
        editButton.setOnClickListener(this);
    }

    /**
     * Builds the code-to-label extras from the XML resource and looks up the label of the given
     * code; the editor has the same helper.
     */
    private String codeToLabel(int xmlId, String code) {
        return GetResourcesKeyValue.convCodeToChar(GetResourcesKeyValue.getResourcesExtras(getResources(), xmlId), code);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back on the detail screen ends the whole activity without setting a result.
            case R.id.img_back:
                activity.finish();
                break;
            // Edit: addToBackStack records this replacement, so popping the stack later restores
            // this detail screen.
            case R.id.rightTextView:
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.addToBackStack(null);
                // The editor receives this same history object and clones it before changing
                // anything.
                transaction.replace(R.id.container, VaccinationEditFragment.newInstance(this, history));
                transaction.commit();
                break;
            default:
                break;
        }
    }
}
