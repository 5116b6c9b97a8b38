/*
 * Shows one facility's details in a full-width dialog built from the medical_institution_dialog
 * layout. getInstance stores a Parcel-rebuilt Facility in the arguments, and onCreateDialog reads
 * it back into the facility field before filling the name, detail, category, area and hours views.
 * The address, phone and URL are underlined and made clickable only when non-empty. onClick then
 * routes taps on those views to the map app, startPhone or the browser, and the close button
 * dismisses the dialog. Because onClick reads the facility field, it relies on onCreateDialog
 * having set it first.
 */
package net.elrivex.mysos.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.Facility;
import net.elrivex.mysos.util.Util;

public class MedicalInstitutionDialogFragment extends AedBaseDialogFragment implements View.OnClickListener{

	/**
	 * Writes the given facility into a Parcel, rewinds to position 0 so reading starts at the
	 * first written byte, and builds a new Facility from it, so the Bundle holds an object rebuilt
	 * from the serialized state rather than the caller's instance. Without setDataPosition(0) the
	 * constructor would read from the end of the data.
	 */
	public static final MedicalInstitutionDialogFragment getInstance(Facility placeFacility) {
        MedicalInstitutionDialogFragment fragment = new MedicalInstitutionDialogFragment();
        Bundle arguments = new Bundle();
        Parcel parcel = Parcel.obtain();
        placeFacility.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Facility facility = new Facility(parcel);
        arguments.putParcelable("KEY_ARGUMENTS", facility);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

    	Bundle arguments = getArguments();
    	// The field set here is what onClick later reads for the address and URL, so taps only
    	// work after this line has run.
    	facility = (Facility)arguments.getParcelable("KEY_ARGUMENTS");

    	Dialog dialog = new Dialog(getActivity(), R.style.NearbyDetailDialogTheme);
        dialog.setContentView(R.layout.medical_institution_dialog);

        // With no facility the dialog still shows, but the views keep whatever the layout defines,
        // no listeners are attached and the close button is not wired.
        if(facility == null){
        	return dialog;
        }

        TextView miName = (TextView)dialog.findViewById(R.id.miName);
        miName.setText(facility.name);

        TextView miDetail = (TextView)dialog.findViewById(R.id.miDetail);
        miDetail.setText(facility.detail);
        TextView miCategories = (TextView)dialog.findViewById(R.id.miCategories);
        // Maps the type code to a category label; e.g. "3" shows CategoryTypeClinic. A code
        // outside "0" to "4" matches no case and leaves the layout's text in place.
        switch(facility.type){
        case "0":
            miCategories.setText(R.string.CategoryTypeAed);
            break;
        case "1":
            miCategories.setText(R.string.CategoryTypeHospital);
            break;
        case "2":
            miCategories.setText(R.string.CategoryTypeOther);
            break;
        case "3":
            miCategories.setText(R.string.CategoryTypeClinic);
            break;
        case "4":
            miCategories.setText(R.string.CategoryTypePharmacy);
            break;
        }

        TextView miArea = (TextView)dialog.findViewById(R.id.miArea);
        miArea.setText(facility.area);

        // Only a non-empty address gets the underline and click listener, so an empty one stays
        // unclickable and onClick never receives miAdd for it. The span covers 0 to length, the
        // whole string.
        if(!TextUtils.isEmpty(facility.add)) {
        	TextView miAdd = (TextView)dialog.findViewById(R.id.miAdd);
        	SpannableStringBuilder builder = new SpannableStringBuilder(facility.add);
        	UnderlineSpan us = new UnderlineSpan();
        	int start = 0;
        	int end = builder.length();
        	builder.setSpan(us, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        	miAdd.setText(builder);
        	miAdd.setClickable(true);
        	miAdd.setOnClickListener(this);
        }

        if(!TextUtils.isEmpty(facility.tel)) {
        	TextView miTel = (TextView)dialog.findViewById(R.id.miTel);
        	SpannableStringBuilder builder = new SpannableStringBuilder(facility.tel);
        	UnderlineSpan us = new UnderlineSpan();
        	int start = 0;
        	int end = builder.length();
        	builder.setSpan(us, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        	miTel.setText(builder);
        	miTel.setClickable(true);
        	miTel.setOnClickListener(this);
        }

        if(!TextUtils.isEmpty(facility.url)) {
        	TextView miUrl = (TextView)dialog.findViewById(R.id.miUrl);
        	SpannableStringBuilder builder = new SpannableStringBuilder(facility.url);
        	UnderlineSpan us = new UnderlineSpan();
        	int start = 0;
        	int end = builder.length();
        	builder.setSpan(us, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        	miUrl.setText(builder);
        	miUrl.setClickable(true);
        	miUrl.setOnClickListener(this);
        }

        TextView miStartTime = (TextView)dialog.findViewById(R.id.miStartTime);
        miStartTime.setText(facility.opentime);
        TextView miEndingTime = (TextView)dialog.findViewById(R.id.miEndingTime);
        miEndingTime.setText(facility.closetime);
        TextView miHolidayDetail = (TextView)dialog.findViewById(R.id.miHolidayDetail);
        miHolidayDetail.setText(facility.holidaydetail);

    	Button miCloseButton = (Button)dialog.findViewById(R.id.miCloseButton);
    	miCloseButton.setOnClickListener(this);

    	// Touching outside closes the dialog, in addition to the close button.
    	dialog.setCanceledOnTouchOutside(true);
        // Called after setContentView so the window spans the screen width while its height fits
        // the content.
        dialog.getWindow().setLayout( WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT );

        return dialog;
    }

    @Override
	public void onClick(View view) {
		// Routes by the clicked view's id; only views given this listener in onCreateDialog can
		// arrive here.
		switch (view.getId()) {
		case R.id.miAdd:
			Util.callMapApp(getActivity(), facility.add);
			break;
		case R.id.miTel:
			startPhone();
			break;
		case R.id.miUrl:
			Util.openBrowser(getActivity(), facility.url);
			break;
		case R.id.miCloseButton:
        	dismissAllowingStateLoss();
			break;
		default:
			break;
		}
	}
}
