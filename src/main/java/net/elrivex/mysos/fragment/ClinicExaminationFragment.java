/*
 * Shows a patient's health examination results as a table read from the local examination store.
 * indexViewCreate loads the course list and fills the left label column from the first course's
 * items. One second later it schedules resultViewCreate, which adds one column per course: date,
 * course and optional grade cells, then that course's item values. Tapping a cell comes back
 * through onCellClick, which opens the total-grade screen or a detail dialog. noTeamIDProc swaps
 * the table for a message view with an optional link to clinic registration or QR reading.
 */
package net.elrivex.mysos.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.ExaminationDicomListActivity;
import net.elrivex.mysos.activity.ExaminationTotalGradeActivity;
import net.elrivex.mysos.activity.MedicalExaminationActivity;
import net.elrivex.mysos.activity.QrReadActivity;
import net.elrivex.mysos.activity.RegisterTeamIdActivity;
import net.elrivex.mysos.db.dao.ExaminationDao;
import net.elrivex.mysos.dialog.ConfirmDialogFragment;
import net.elrivex.mysos.dialog.ExaminationDetailDialog;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.clinic.ExaminationItemDto;
import net.elrivex.mysos.dto.clinic.ExaminationListDBDto;
import net.elrivex.mysos.listener.CellClickListener;
import net.elrivex.mysos.listener.GroupCellClickListener;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtil;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.view.Cell;

public class ClinicExaminationFragment extends BaseFragment implements CellClickListener,GroupCellClickListener,View.OnClickListener, ConfirmDialogFragment.ConfirmDialogFragmentCallback {
    private LinearLayout indexLayout;//指標項目のレイアウト
    private LinearLayout resultLayout;//診察結果のレイアウト
    private RelativeLayout baseRelativeLayout;
    private TextView messageTextView, messageTextBtn;
    private ImageView messageImageView;
    private TextView messageImageViewText;
    private TextView tvNotData;
    private ScrollView messageTextScroll;
    /**
     * One entry per course in the order the DAO returns them; position i is the result column
     * index and is encoded in the grade cell index as 502 + i.
     */
    private List<ExaminationListDBDto> mCourseList;
    /**
     * Items of the first course only; they supply the left-hand labels, and an empty or null list
     * means no result columns are built at all.
     */
    List<ExaminationItemDto> mSetData;
    /**
     * Items of the course most recently built or tapped; onCellClick looks up an item cell's title
     * by index in this list.
     */
    private List<ExaminationItemDto> itemList;
    /**
     * True when at least one course has a non-empty grade, which adds a grading row to both
     * columns; it is only ever set to true here.
     */
    private boolean bGrade;
    /**
     * Set in onAttach when the host is MedicalExaminationActivity and again in onAttachFragment;
     * used for DAO queries, strings and intents.
     */
    private Activity activity;

    /**
     * Arguments are an empty Bundle; all data comes from the examination store at view creation.
     */
    public static ClinicExaminationFragment newInstance() {
        ClinicExaminationFragment fragment = new ClinicExaminationFragment();
        Bundle b = new Bundle();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        // Each child fragment attaching, such as the detail or notice dialog, refreshes the
        // activity reference from getActivity().
        super.onAttachFragment(childFragment);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_clinicexamination, group, false);
        baseRelativeLayout = v.findViewById(R.id.baseRelativeLayout);
        indexLayout = v.findViewById(R.id.indexLayout);
        resultLayout = v.findViewById(R.id.resultLayout);
        messageTextView = v.findViewById(R.id.messageTextView);
        tvNotData = (TextView) v.findViewById(R.id.no_data);
        messageTextScroll = v.findViewById(R.id.messageTextParent);
        // In this file only the picture button gets this fragment as its click listener; onClick
        // also handles the back and excel ids.
        v.findViewById(R.id.examination_picture).setOnClickListener(this);
        // Starts in table mode: results visible, message area hidden, until noTeamIDProc swaps
        // them.
        baseRelativeLayout.setVisibility(View.VISIBLE);
        messageTextScroll.setVisibility(View.GONE);
        // Runs the DB query and label build during view creation, so activity must already be set
        // by onAttach.
        indexViewCreate();

        return v;

    }
    private void showMessageImage(){
        String assetName;
        // A device language of "ja" picks the Japanese help image; any other language uses the
        // English one.
        if ("ja".equals(Common.getLocale(activity).getLanguage())) {
            assetName = JAP_NAME;
        } else {
            assetName = OTHER_COUNTRY_NAME;
        }

        AssetManager assetManager = getResources().getAssets();
        try {
            InputStream inputStream = assetManager.open(assetName);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            messageImageView.setImageBitmap(bitmap);
        } catch (IOException e) {
            // A failed open is only logged; the image view is still shown with whatever bitmap it
            // held.
            LogEx.d("Assets", "Error");
        }
        messageImageView.setVisibility(View.VISIBLE);
        messageImageViewText.setText(R.string.Healthdiagnosisresultdisplayexample);
        messageImageViewText.setVisibility(View.VISIBLE);
    }
    private static final String JAP_NAME = "help/exam.png";
    private static final String OTHER_COUNTRY_NAME = "help_en/exam.png";

    private enum SELECT_LINK{
        /**
         * GROUP_COURSE_FAILED has no case of its own in noTeamIDProc and gets the generic
         * ExamError text.
         */
        GO_TO_TeamAuth,GO_TO_QR,GO_TO_WAIT,DB_FAILED,GET_FAILED,GROUP_COURSE_FAILED
    }
    /**
     * Kept in a field so that the link's click listener acts on the most recent state, not on the
     * one present when the listener was made.
     */
    private SELECT_LINK lastSelect;
    /**
     * Hides the result table and shows a message chosen by the given state, plus the help image
     * and an optional link.
     */
    private void noTeamIDProc(SELECT_LINK _select){
        lastSelect = _select;
        baseRelativeLayout.setVisibility(View.GONE);
        messageTextScroll.setVisibility(View.VISIBLE);
        switch (lastSelect) {
            case GO_TO_TeamAuth:
                // GO_TO_TeamAuth sets no text, so whatever message and link text an earlier call
                // left stay on screen.
                break;
            case GO_TO_WAIT:
                String str = Common.getString(R.string.Pleasewaitforawhile,activity);
                messageTextView.setText(str);
                messageTextBtn.setText("");
                break;
            case DB_FAILED:
                messageTextView.setText(R.string.SysRetry);
                messageTextBtn.setText("");
                break;
            case GET_FAILED:
                messageTextView.setText(R.string.ExNotFound);
                messageTextBtn.setText("");
                break;
            case GO_TO_QR:
                messageTextView.setText(R.string.youneedaclinicregistration);
                messageTextBtn.setText(TextUtil.setUnderLine(activity.getString(R.string.Clinicregistrationishere)));
                break;
            default:
                messageTextView.setText(R.string.ExamError);
                messageTextBtn.setText("");
                break;

        }

        messageTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;
                // The QR reader opens only when the camera can autofocus; every state other than
                // GO_TO_QR leads to team ID registration.
                if (lastSelect == SELECT_LINK.GO_TO_QR) {
                    if (checkCameraAutoFocus()) {
                        intent = new Intent(activity, QrReadActivity.class);
                    } else {
                        showQrReaderUnavailableDialog();
                    }
                } else {
                    intent = new Intent(activity, RegisterTeamIdActivity.class);
                }
                if (intent != null) {
                    startActivity(intent);
                }
            }
        });
        messageTextView.setVisibility(View.VISIBLE);
        // The link shows only when it has text; GO_TO_QR is the only case that sets some.
        if(messageTextBtn.getText().length()!=0)
            messageTextBtn.setVisibility(View.VISIBLE);
        else
            messageTextBtn.setVisibility(View.GONE);
        showMessageImage();

    }
    /**
     * 左側(指標項目)のviewを作成する
     */
    private void indexViewCreate(){

        indexLayout.removeAllViews();
        // Fetches the course list; each later pass of this method rebuilds the labels from scratch
        // because the layout was just cleared.
        mCourseList = new ExaminationDao(activity.getContentResolver()).getExaminationListByClinicId();
        for (int i = 0; i <mCourseList.size() ; i++) {
            if (!mCourseList.get(i).courseGrade.isEmpty()){
                bGrade = true;
            }
        }
        if (mCourseList!=null && mCourseList.size()>0){
            // Only the first course's items define the left labels; other courses are not
            // consulted here.
            mSetData = new ExaminationDao(activity.getContentResolver()).getExaminationItemListEdit(mCourseList.get(0).clinicid,
                    mCourseList.get(0).courseCode,mCourseList.get(0).courseDate);
            indexLayout.setVisibility(View.VISIBLE);
            // Three fixed rows come first, then one per item: with 4 items i runs 0 to 6, giving 7
            // labels, or 6 when no course has a grade.
            for (int i = 0; i < mSetData.size()+3; i++) {
                View layout = getLayoutInflater().inflate(R.layout.include_detail_view, null);
                TextView textView = (TextView) layout.findViewById(R.id.textView);
                //受診日の場合
                if(i == 0){
                    textView.setText(Common.getString(R.string.ConsultationDate,activity));
                    layout.findViewById(R.id.topLineView).setVisibility(View.VISIBLE);
                    //診察科目の場合
                }else if(i == 1){
                    textView.setText(Common.getString(R.string.DoctorCourse,activity));
                    //総合評価の場合
                }else if(i==2){
                    //総合評価が空白ではない場合
                    if (bGrade){
                        textView.setText(Common.getString(R.string.SynthesisGrading,activity));
                    }else {
                        // Skips addView, so without any grade the grading label row is absent,
                        // matching resultViewCreate.
                        continue;
                    }
                } else {
                    textView.setText(mSetData.get(i - 3).displayname);
                }
                indexLayout.addView(layout);
            }
        }else {
            indexLayout.setVisibility(View.GONE);
        }
        // The value columns are built one second after the labels; by then the fragment must still
        // have its activity.
        resultLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                //側の指標項目メニュー表示後、非同期で右側に値のレイアウトを作成
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        resultViewCreate();
                    }
                });
            }
        }, 1000);

    }

    /**
     * 値のレイアウトを作成する
     */
    private void resultViewCreate(){
        if (mSetData!=null && mSetData.size()>0){
            // Builds one vertical column per course, added left to right in the course list's
            // order.
            for (int i = 0; i <mCourseList.size() ; i++) {
                LayoutInflater inflater = activity.getLayoutInflater();
                LinearLayout parent = (LinearLayout) inflater.inflate(R.layout.include_single_result_layout, null);
                // Filled by the date cell and reused as visit date for the course cell, so both
                // carry the same text.
                String valDate = "";
                for (int j = 0; j < 3; j++) {
                    //項目名と値を含むViewを追加
                    View resultView = inflater.inflate(R.layout.include_value_detail_view, null);
                    View topLine = resultView.findViewById(R.id.topLineView);
                    Cell cell = (Cell) resultView.findViewById(R.id.cell);
                    //受診情報
                    if (j == 0) {
                        // Fixed indexes 500 and 501 mark the date and course cells for
                        // onCellClick, apart from item indexes starting at 0.
                        cell.setIndex(500);
                        // Two lines: the formatted exam date, then the age followed by the
                        // localized years-old suffix.
                        valDate =  Util.getFormattedDateYMDE(activity,mCourseList.get(i).courseDate) +"\n"+mCourseList.get(i).courseAge +activity.getString(R.string.YearsOld);
                        cell.setText(valDate, false);
                        cell.setBackgroundColor(Color.rgb(238,238,238));
                        cell.setOnCellClickListener(this);
                        cell.setVisitDate(valDate);
                        cell.setCourseName(mCourseList.get(i).courseName);
                        topLine.setVisibility(View.VISIBLE);
                        parent.addView(resultView);
                        //受診科目
                    }else if (j == 1){
                        cell.setIndex(501);
                        cell.setText(mCourseList.get(i).courseName);
                        cell.setBackgroundColor(Color.rgb(238,238,238));
                        cell.setOnCellClickListener(this);
                        cell.setVisitDate(valDate);
                        cell.setCourseName(mCourseList.get(i).courseName);
                        topLine.setVisibility(View.GONE);
                        parent.addView(resultView);
                        //総合評価
                    }else {
                        if (bGrade){
                            View resultView2 = inflater.inflate(R.layout.include_value_detail_view, null);
                            cell = (Cell) resultView2.findViewById(R.id.cell);
                            // Encodes the course position: the second course (i = 1) gets 503,
                            // which onCellClick turns back into index 1.
                            cell.setIndex(502+i);
                            cell.setOnCellClickListener(this);
                            cell.setText(mCourseList.get(i).courseGrade);
                            // An abnormality flag of exactly "1" shows the grade in red; null or
                            // any other value shows it in black.
                            if (mCourseList.get(i).courseAbnormality!=null && mCourseList.get(i).courseAbnormality.equals("1")) {
                                //異常値の場合
                                cell.setColor(R.color.red, R.color.white);
                            } else {
                                //正常値の場合
                                cell.setColor(R.color.black, R.color.white);
                            }
                            cell.setAlignment("1");
                            // Only a non-empty grade gets isAllow(true).
                            if (!mCourseList.get(i).courseGrade.isEmpty()){
                                cell.isAllow(true);
                            }
                            parent.addView(resultView2);
                        }
                    }
                }
                // Each course loads its own items, so its column can have more or fewer item rows
                // than the left labels taken from the first course.
                itemList = new ExaminationDao(activity.getContentResolver()).getExaminationItemListEdit(mCourseList.get(i).clinicid, mCourseList.get(i).courseCode, mCourseList.get(i).courseDate);
                // A final copy per course lets each cell's listener restore the right list even
                // after later passes overwrite itemList.
                final List<ExaminationItemDto> courseItems = itemList;
                for (int j = 0; j < itemList.size(); j++) {
                    //項目名と値を含むViewを追加
                    View resultView = inflater.inflate(R.layout.include_value_detail_view, null);
                    Cell cell = (Cell) resultView.findViewById(R.id.cell);
                    setColor(cell,itemList.get(j).level);
                    // A tapped item cell makes its own course's items the ones onCellClick reads.
                    cell.setOnCellClickListener((detail, reference, level, index, visitDate, courseName) -> {
                        itemList = courseItems;
                        onCellClick(detail, reference, level, index, visitDate, courseName);
                    });
                    // The index is the item's position in this course's list, which onCellClick
                    // uses with itemList.
                    cell.setIndex(j);
                    cell.setText(itemList.get(j).value);
                    cell.setReference(itemList.get(j).reference);
                    cell.setLevel(itemList.get(j).level);
                    cell.setAlignment("1");
                    parent.addView(resultView);
                }
                resultLayout.addView(parent);
            }
            resultLayout.setVisibility(View.VISIBLE);
            tvNotData.setVisibility(View.GONE);
        }
        else {
            // Without first-course items nothing is built and the no-data text is shown instead.
            resultLayout.setVisibility(View.GONE);
            tvNotData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCellClick(String detail, final String reference, final String level, final int index, String visitDate, String courseName) {
        // Cells reporting an empty detail do nothing when tapped.
        if (!detail.isEmpty()) {
            final Bundle args = new Bundle();
            // Grade cells open the total grade screen for course index - 502, e.g. 503 gives
            // mCourseList.get(1), keyed by clinic, course code and date.
            if (index >= 502) {
                Bundle bundle = new Bundle();
                bundle.putString("clinic_id", mCourseList.get(index-502).clinicid);
                bundle.putString("course_code", mCourseList.get(index-502).courseCode);
                bundle.putString("course_date",mCourseList.get(index-502).courseDate );
                Intent i = new Intent(activity, ExaminationTotalGradeActivity.class);
                i.putExtras(bundle);
                startActivity(i);
            } else {
                switch (index) {
                    //日付
                    case 500:
                        args.putString("title", activity.getString(R.string.BasicInfo_MedicalExaminationDate));
                        break;
                    //受診科目
                    case 501:
                        args.putString("title", activity.getString(R.string.BasicInfo_MedicalExaminationCourse));
                        break;
                    //診断結果他
                    default:
                        // Titles of item cells come from itemList, which holds the items of the
                        // course whose cell was tapped.
                        args.putString("title", String.valueOf(itemList.get(index).displayname));
                }
                // Date, course and item cells all open the detail dialog with the tapped cell's
                // detail, reference and level.
                args.putString("detail", detail);
                args.putString("reference", reference);
                args.putString("level", level);
                ExaminationDetailDialog.newInstance(args).show(getChildFragmentManager(), "");
            }
        }
    }

    @Override
    public void onGroupCellClick(String name) {

    }

    private void setColor(Cell cell, String level){
        // Level "H" and "*" give red text, "L" blue; any other level leaves the cell's colours
        // unchanged.
        if ("H".equals(level)) {
            // 上限
            cell.setColor(R.color.red, R.color.white);
        } else if ("L".equals(level)) {
            // 下限
            cell.setColor(R.color.blue, R.color.white);
        } else if ("*".equals(level)) {
            // テキスト
            cell.setColor(R.color.red, R.color.white);
        }
    }
    @Override
    public void onClick(View v) {
        // Both back and excel ids close the host activity.
        switch (v.getId()) {
            case R.id.img_back:
            case R.id.examination_excel:
                activity.finish();
                break;
            case R.id.examination_picture:
                Bundle bundle = new Bundle();
                // Opens the image list with an empty course date rather than a specific exam.
                bundle.putString("course_date", "");
                Intent intent = new Intent(activity, ExaminationDicomListActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a MedicalExaminationActivity host is stored; other hosts leave activity to be set
        // later by onAttachFragment.
        if (context instanceof MedicalExaminationActivity) {
            try {
                activity = (Activity)context;
            } catch (ClassCastException e) {
                throw new ClassCastException();
            }
        }
    }


    @Override
    public void onPositive(Bundle arguments){}
    @Override
    public void onNegative(Bundle arguments){}
    @Override
    public void onCancel(Bundle arguments){}
    /**
     * True only when there is an activity and the device reports the autofocus camera feature,
     * which the QR reader link requires.
     */
    private boolean checkCameraAutoFocus() {
        // アクティビティが無い場合は失敗
        if (activity == null) {
            return false;
        }

        // カメラのパッケージが存在しない場合は失敗
        PackageManager pm = activity.getPackageManager();
        if (!pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)) {
            return false;
        }

        return true;
    }
    //show that the camera has no autofocus
    private void showQrReaderUnavailableDialog() {
        DialogData data = new DialogData();
        data.setMessage(getString(R.string.CameraAutoFocusNotice));
        data.setPositiveLabel(getResources().getString(R.string.OK), null);
        data.setCanceled(true);
        MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(data);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(dialog, null);
        // commitAllowingStateLoss lets the notice be added even after the host has saved its
        // state, where a plain commit would throw.
        ft.commitAllowingStateLoss();
    }
}
