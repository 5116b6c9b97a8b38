/*
 * Shows exam records in a ListView, one inspection_item row each, built from plain
 * InspectionListAdapterItem holders. getView reuses or inflates the row, stripes its background,
 * maps two fixed clinic names to localized strings, then fills five label-and-value lines. Each
 * line is a localized label shortened by TextUtil.omitWord, the full-width colon and a value;
 * values other than the date are shortened too. Every length limit grows by one when
 * Common.localeIsLatin returns true.
 */
package net.elrivex.mysos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.util.TextUtil;
import net.elrivex.mysos.util.Util;

/**
 * 検査一覧アダプタ（inspection_item.xml）
 */
public class InspectionListAdapter extends ArrayAdapter<InspectionListAdapter.InspectionListAdapterItem> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;

    /**
     * 区切り文字
     */
    private static final String SPLITTER_STR = "：";

    /**
     * 省略する文字数（左側見出し）
     */
    private static final int LEFT_TITLE_LEN = 10;

    /**
     * 省略する文字数（右側見出し）
     */
    private static final int RIGHT_TITLE_LEN = 20;

    /**
     * 省略する文字数（左側コンテンツ）
     */
    private static final int LEFT_WORD_LEN = 20;

    /**
     * 省略する文字数（右側コンテンツ）
     */
    private static final int RIGHT_WORD_LEN = 10;

    /**
     * 検査日時省略文字数
     */

    private static final int DATE_LEN = 32;


    /**
     * Opaque ARGB light gray used for odd rows.
     */
    private static final int LITE_GRAY = 0xfff5f5f5;

    private Context mContext;

    /**
     * レイアウトインフレータ
     */
    private LayoutInflater inflater;

    /**
     * 一覧用アイテム
     */
    public static final class InspectionListAdapterItem {
        /**
         * Fields are package-private and read directly by getView; clinicname and patientsAge must
         * be non-null there, since getView switches on one and calls replace on the other.
         */
        String studyInstanceUID;
        String studyDate;
        String modality;
        String patientsAge;
        String bodyPartExamined;
        String numberOfImages;
        String clinicid;
        String clinicname;
        public String getClinicid() {
            return clinicid;
        }
        public void setClinicid(String clinicid) {
            this.clinicid = clinicid;
        }
        public String getClinicname() {
            return clinicname;
        }
        public void setClinicname(String clinicname) {
            this.clinicname = clinicname;
        }
        public void setStudyInstanceUID(String studyInstanceUID) {
            this.studyInstanceUID = studyInstanceUID;
        }

        public void setStudyDate(String studyDate) {
            this.studyDate = studyDate;
        }

        public void setModality(String modality) {
            this.modality = modality;
        }

        public void setPatientsAge(String patientsAge) {
            this.patientsAge = patientsAge;
        }

        public void setBodyPartExamined(String bodyPartExamined) {
            this.bodyPartExamined = bodyPartExamined;
        }

        public void setNumberOfImages(String numberOfImages) {
            this.numberOfImages = numberOfImages;
        }

        public String getStudyInstanceUID() {
            return studyInstanceUID;
        }

        public String getStudyDate() {
            return studyDate;
        }

        public String getModality() {
            return modality;
        }

        public String getPatientsAge() {
            return patientsAge;
        }

        public String getBodyPartExamined() {
            return bodyPartExamined;
        }

        public String getNumberOfImages() {
            return numberOfImages;
        }
    }

    /**
     * コンストラクタ
     * @param context コンテキスト
     * @param objects アダプタで保持するデータのリスト
     */
    public InspectionListAdapter(Context context, List<InspectionListAdapterItem> objects) {

        // Resource id 0 is passed because getView inflates inspection_item itself.
        super(context, 0, objects);

        this.mContext = context;

        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        InspectionListAdapterItem item = getItem(position);

        // Rows are recycled, so everything below is set on every call, both stripe colours
        // included.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.inspection_item, parent, false);
        }

        // Even positions are white and odd ones light gray: rows 0, 2, 4 white and rows 1, 3 gray.
        if ((position % 2) == 0)
            convertView.setBackgroundColor(Color.WHITE);

        else
            convertView.setBackgroundColor(LITE_GRAY);

        boolean localeIsEnglish = Common.localeIsLatin(getContext());

        TextView clinicNameView = (TextView) convertView.findViewById(R.id.clinic_name);
        String clinicName = item.getClinicname();

        // Two fixed clinic names, one of them for the development setup, are replaced by localized
        // strings for images received from a doctor; any other name is shown as stored.
        switch(clinicName) {
            case "医師から受信した画像": {
                clinicNameView.setText(mContext.getString(R.string.ImageReceivedFromDoctor));
                break;
            }
            case "医師から受信した画像(開発環境)": {
                clinicNameView.setText(mContext.getString(R.string.ImageReceivedFromDoctor_ON_Dev));
                break;
            }
            default:
                clinicNameView.setText(item.getClinicname());
        }

        /* 検査日時 */
        TextView dateTimeView = (TextView) convertView.findViewById(R.id.date_time);
        // The stored study date goes through Util.getFormattedDateTime with this pattern; only the
        // label is shortened, to DATE_LEN, 32, or 33 for Latin locales.
        String studyDateTxt = Util.getFormattedDateTime(mContext, item.studyDate, "yyyy-MM-dd HH:mm:ss");
        dateTimeView.setText(TextUtil.omitWord(getContext().getString(R.string.examdate), DATE_LEN + (localeIsEnglish ? 1 : 0)) + SPLITTER_STR + studyDateTxt);

        // 種別
        TextView modalityView = (TextView) convertView.findViewById(R.id.modality);
        String modality = item.modality;
        // Label limit LEFT_TITLE_LEN and value limit LEFT_WORD_LEN, so 10 and 20, or 11 and 21 for
        // Latin locales.
        modalityView.setText(TextUtil.omitWord(getContext().getString(R.string.Kind), LEFT_TITLE_LEN + (localeIsEnglish ? 1 : 0)) + SPLITTER_STR + TextUtil.omitWord(modality, LEFT_WORD_LEN + (localeIsEnglish ? 1 : 0)));

        // 患者年齢
        TextView patientsAgeView = (TextView) convertView.findViewById(R.id.patients_age);
        // Every Y is removed, then leading zeros, so "034Y" becomes "034" and then "34"; an
        // all-zero age such as "000Y" ends empty.
        String patientsAge = item.patientsAge.replace("Y", "");
        patientsAge = patientsAge.replaceFirst("^0+", "");
        // The label limit is RIGHT_TITLE_LEN, 20 or 21, while the value limit is LEFT_TITLE_LEN,
        // 10 or 11.
        patientsAgeView.setText(TextUtil.omitWord(getContext().getString(R.string.PtAge), RIGHT_TITLE_LEN + (localeIsEnglish ? 1 : 0)) + SPLITTER_STR + TextUtil.omitWord(patientsAge, LEFT_TITLE_LEN + (localeIsEnglish ? 1 : 0)));

        // 部位
        TextView bodyPartExaminedView = (TextView) convertView.findViewById(R.id.body_part_examined);
        String bodyPartExamined = item.bodyPartExamined;
        // Same limits as the modality line.
        bodyPartExaminedView.setText(TextUtil.omitWord(getContext().getString(R.string.Region), LEFT_TITLE_LEN + (localeIsEnglish ? 1 : 0)) + SPLITTER_STR + TextUtil.omitWord(bodyPartExamined, LEFT_WORD_LEN + (localeIsEnglish ? 1 : 0)));

        // 画像枚数
        TextView numberOfImagesView = (TextView) convertView.findViewById(R.id.number_of_images);
        String numberOfImages = item.numberOfImages;
        // Label limit RIGHT_TITLE_LEN and value limit RIGHT_WORD_LEN: 20 and 10, or 21 and 11 for
        // Latin locales.
        numberOfImagesView.setText(TextUtil.omitWord(getContext().getString(R.string.numberOfImages), RIGHT_TITLE_LEN + (localeIsEnglish ? 1 : 0)) + SPLITTER_STR + TextUtil.omitWord(numberOfImages, RIGHT_WORD_LEN + (localeIsEnglish ? 1 : 0)));

        return convertView;
    }
}
