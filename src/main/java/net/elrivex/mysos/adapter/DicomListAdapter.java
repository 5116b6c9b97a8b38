/*
 * Lists DICOM studies, one row each with clinic name, exam date-time, modality, patient age,
 * examined body part and image count. Every value except the clinic name is prefixed by a
 * localized label and " : ". Two fixed clinic names are swapped for localized resource strings
 * before display. Rows alternate white and light gray by position, and updateItem only asks the
 * list to redraw.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.DicomDto;
import net.elrivex.mysos.util.Util;

public class DicomListAdapter extends ArrayAdapter<DicomDto> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;

    public DicomListAdapter(Context context, ArrayList<DicomDto> dicom){
        super(context, 0, dicom);
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if(null == view){
            view = mLayoutInflater.inflate(R.layout.row_dicom_adapter,parent,false);
        }

        final TextView clinicText = (TextView) view.findViewById(R.id.clinic_name);
        final TextView dateTimeText = (TextView) view.findViewById(R.id.date_time);
        final TextView modalityText = (TextView) view.findViewById(R.id.modality);
        final TextView allmNumText = (TextView) view.findViewById(R.id.patients_age);
        final TextView bodyPartText = (TextView) view.findViewById(R.id.body_part_examined);
        final TextView studyUidText = (TextView) view.findViewById(R.id.number_of_images);
        final RelativeLayout viewTest = (RelativeLayout) view.findViewById(R.id.dicom_line);

        final DicomDto dicomDto = getItem(position);

        if(null != dicomDto) {


            String clinicName = dicomDto.getClinicname();

            switch (clinicName) {
                // Exact string match only; any other clinic name is shown unchanged.
                case "\u533b\u5e2b\u304b\u3089\u53d7\u4fe1\u3057\u305f\u753b\u50cf":
                    clinicName = mContext.getString(R.string.ImageReceivedFromDoctor);
                    break;
                case "\u533b\u5e2b\u304b\u3089\u53d7\u4fe1\u3057\u305f\u753b\u50cf(\u958b\u767a\u74b0\u5883)":
                    clinicName = mContext.getString(R.string.ImageReceivedFromDoctor_ON_Dev);
                    break;
            }
            clinicText.setText(clinicName);
            // The study date goes through Util with the pattern "yyyy-MM-dd HH:mm:ss", after the
            // localized exam-date label.
            dateTimeText.setText(mContext.getString(R.string.examdate) + " : " + Util.getFormattedDateTime(mContext, dicomDto.getStudyDate(), "yyyy-MM-dd HH:mm:ss"));
            modalityText.setText(mContext.getString(R.string.Kind) + " : " + dicomDto.getModality());
            allmNumText.setText(mContext.getString(R.string.PtAge) + " : " + dicomDto.getPatientsAge());
            bodyPartText.setText(mContext.getString(R.string.Region) + " : " + dicomDto.getBodyPartExamined());
            studyUidText.setText(mContext.getString(R.string.numberOfImages) + " : " + dicomDto.getNumberOfImages());

            // Even positions are white and odd ones gray, e.g. position 3 gives 3 % 2 = 1 and a
            // gray row; set on every bind so recycled rows take the color of their new position.
            int num = position % 2;
            if ( num == 0 ) {
                viewTest.setBackgroundColor(Color.WHITE);
            } else {
                viewTest.setBackgroundColor(Color.rgb(230, 230, 230));
            }

        }

        return view;

    }

    /**
     * Redraws all rows via notifyDataSetChanged; the flag does not change what getView shows.
     */
    public void updateItem(boolean isUseDicom) {
        notifyDataSetChanged();
    }
}
