/*
 * Shows one AED facility's details in a full-width dialog, taking the Facility from the fragment
 * arguments. getInstance stores a copy of the given Facility made through a Parcel, and
 * onCreateDialog reads it back into the inherited field and fills the views. The address and phone
 * number become underlined links when present. onClick routes the close button, the phone link and
 * the address link to dismissal, the phone app and the map app.
 */
package net.elrivex.mysos.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.Facility;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.Util;

public class AedDialogFragment extends AedBaseDialogFragment implements View.OnClickListener {

    private static final String TAG = "AedDialogFragment";

    private static final String INPUT_UPDATED_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String OUTPUT_UPDATED_FORMAT = "yyyy/MM/dd HH:mm:ss";

    public static final AedDialogFragment getInstance(Facility facility)
    {
        AedDialogFragment self = new AedDialogFragment();

        Bundle bundle = new Bundle();
        // Writing the facility into a Parcel and reading it back after rewinding to position 0
        // yields a separate Facility built by its Parcel constructor, so the arguments do not hold
        // the caller's instance.
        Parcel parcel = Parcel.obtain();
        facility.writeToParcel( parcel,0);
        parcel.setDataPosition(0);
        Facility facility1 = new Facility(parcel);
        bundle.putParcelable( KEY_ARGUMENTS, facility1 );
        self.setArguments( bundle );

        return self;
    }

    public AedDialogFragment()
    {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Bundle bundle = getArguments();

        facility = bundle.getParcelable( KEY_ARGUMENTS );

        Dialog aedDialog = new Dialog( getActivity(),R.style.NearbyDetailDialogTheme );

        aedDialog.setContentView( R.layout.aed_dialog );

        // Without a facility, the bare layout is returned and no click listeners are attached,
        // including the close button's.
        if( facility == null )
        {
            return aedDialog;
        }

        TextView wk =  aedDialog.findViewById( R.id.aedName );
        wk.setText( facility.name );

        wk = aedDialog.findViewById(R.id.aedDetail);
        wk.setText(facility.detail);

        TextView wkString = aedDialog.findViewById(R.id.aedOpentime);
        wkString.setText(facility.opentime);

        wkString = aedDialog.findViewById(R.id.aedSrc);
        wkString.setText(facility.src);

        TextView  wkTextView;

        // The address and phone views are made clickable only for non-empty values, so onClick can
        // rely on those fields holding text when their view is tapped.
        if( !TextUtils.isEmpty( facility.add ) )
        {
            wkTextView  = aedDialog.findViewById( R.id.aedAdd );
            SpannableStringBuilder builder = new SpannableStringBuilder( facility.add );
            builder.setSpan(new UnderlineSpan(),  0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            wkTextView.setText(builder);
            wkTextView.setClickable( true );
            wkTextView.setOnClickListener(this);
        }

        if( !TextUtils.isEmpty( facility.tel ) )
        {
            wkTextView  = aedDialog.findViewById( R.id.aedTel );
            SpannableStringBuilder builder = new SpannableStringBuilder( facility.tel );
            builder.setSpan(new UnderlineSpan(),  0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            wkTextView.setText(builder);
            wkTextView.setClickable( true );
            wkTextView.setOnClickListener(this);
        }

        wkTextView = aedDialog.findViewById(R.id.aedChd );

        String preschoolerName = getString( Facility.PreschoolerFunction.NO.getValue() );

        // Any chd value other than the YES key, including null, shows the NO label; equals is
        // called on the key, so a null chd is handled.
        if( Facility.PreschoolerFunction.YES.getKey().equals(facility.chd) )
        {
            preschoolerName =getString( Facility.PreschoolerFunction.YES.getValue() );
        }
        wkTextView.setText( preschoolerName );

        wkTextView = aedDialog.findViewById( R.id.aedUpdated );
        String formattedDate = "";
        // An empty updated value leaves the view's layout text in place. A value that fails the
        // strict parse logs the error and sets an empty string.
        if( !TextUtils.isEmpty(( facility.updated )))
        {
            Date wkDate = null;
            try {
                wkDate = toDate( facility.updated, INPUT_UPDATED_FORMAT );
                // Only the separators change: dashes in the date part become slashes, and the time
                // part is kept as it is.
                formattedDate = new SimpleDateFormat(OUTPUT_UPDATED_FORMAT, Locale.JAPAN).format(wkDate);
            } catch (ParseException e) {
                LogEx.d(TAG, Log.getStackTraceString(e));
            }
            wkTextView.setText( formattedDate );
        }


        wkString = aedDialog.findViewById( R.id.aedHolidayDetail );
        wkString.setText(facility.holidaydetail);


        Button CloseButton = aedDialog.findViewById( R.id.aedCloseButton );
        CloseButton.setOnClickListener( this );

        aedDialog.setCanceledOnTouchOutside( true );
        // This must follow setContentView to take effect.
        aedDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        return aedDialog;
    }

    private Date toDate(String DateString, String DateFormatString) throws ParseException {

        SimpleDateFormat sdf = new SimpleDateFormat(DateFormatString, Locale.JAPAN);
        // With lenient parsing off, out-of-range fields such as a 13th month throw ParseException
        // instead of rolling over into the next year.
        sdf.setLenient(false);

        return sdf.parse(DateString);
    }

    @Override
    public void onClick(View v) {

        switch( v.getId() )
        {
            case R.id.aedCloseButton:
            // Allowing state loss avoids an exception when the close button is pressed after the
            // host has saved its state.
            this.dismissAllowingStateLoss();
            break;

            case R.id.aedTel:
                startPhone();
            break;

            case R.id.aedAdd:
            {
                Util.callMapApp( this.getActivity(), facility.add );
            }
            break;
        }
    }
}
