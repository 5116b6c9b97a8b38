/*
 * Drives the prescription-details entry screen. It inflates the form, wires the date pickers, fee
 * formatting and a collapsible detail section, and sets up the header buttons of a hosting
 * MedicinePrescriptionActivity. Each date pick writes to its own Calendar field and stores the
 * picked epoch milliseconds as the TextView tag, and createMedicine later copies that tag into the
 * PrescriptionItem as a string. Pressing next runs checkInputData, fills the shared
 * prescriptionItem through createMedicine and replaces the container with MedicinePreAddFragment
 * on the back stack. checkData fills a clone and compares it with prescriptionItem to choose
 * between an unsaved-changes dialog and finishing the activity.
 */
package net.elrivex.mysos.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.activity.MedicinePrescriptionActivity;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.util.Util;
import net.elrivex.mysos.view.EditTextUtil;
import net.elrivex.mysos.view.animation.ResizeAnimation;
import net.elrivex.mysos.viewholder.PrescriptionItem;

/**
 * 処方情報入力画面
 */
public class MedicinePreFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Used as the tag of the transaction that shows the next screen.
     */
    private static final String TAG = "MedicinePreFragment";

    /**
     * Set in onAttach. Used as the context for pickers, the keyboard service and dialogs, and as
     * the host whose header views are configured.
     */
    private Activity activity = null;
    private View view = null;
    private RelativeLayout rootView;                        // rootView

    private TextView prescriptionDrugDateTv = null;         // 処方日
    private EditText hospitalEt = null;                     // 病院
    private EditText departmentEt = null;                   // 診療科名
    private TextView startDateTv = null;                    // 服用期間開始
    private TextView endDateTv = null;                      // 服用期間終了
    private EditText doctorEt = null;                       // 医師名
    private EditText pharmacyEt = null;                     // 調剤薬局
    private EditText pharmacistEt = null;                   // 調剤薬剤師
    private EditText takecommentEd = null;                  // 注意事項
    private EditText medicineFeeEd = null;                  // 薬剤費用

    /**
     * Shared item. createMedicine fills it when moving on, and checkData compares a freshly filled
     * clone against it.
     */
    private PrescriptionItem prescriptionItem = null;

    /**
     * Hold the last picked day for each date field. They seed the pickers and feed the
     * start-versus-end check, and they begin as today with the time of day zeroed.
     */
    private Calendar prescriptionDateCal;
    private Calendar startDateCal;
    private Calendar endDateCal;

    /**
     * コールバック発行用
     */
    public static MedicinePreFragment newInstance(Fragment target) {
        MedicinePreFragment fragment = new MedicinePreFragment();
        // The caller becomes the target fragment with request code 100, and the arguments start as
        // an empty Bundle.
        fragment.setTargetFragment(target, 100);
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * 画面生成
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.medicine_prescription_view, container, false);

        rootView = view.findViewById(R.id.viewRoot);

        // 薬剤処方データ作成
        prescriptionItem = new PrescriptionItem();
        ScrollView scrollView = view.findViewById(R.id.scrollView);
        // Any touch on the scroll area hides the keyboard. Returning false leaves the touch to the
        // ScrollView, so scrolling still works.
        scrollView.setOnTouchListener((v, event) -> {
            hideSoftInputFromWindow(activity);
            //trueはイベントを奪う
            return false;
        });

        Button saveImageFileBtn = view.findViewById(R.id.saveImageFileBtn);
        saveImageFileBtn.setOnClickListener(this);

        prescriptionDrugDateTv = view.findViewById(R.id.prescriptionDrugDate);
        prescriptionDrugDateTv.setOnClickListener(this);
        hospitalEt = view.findViewById(R.id.hospital);
        departmentEt = view.findViewById(R.id.dispense);
        startDateTv = view.findViewById(R.id.startDate);
        startDateTv.setOnClickListener(this);
        endDateTv = view.findViewById(R.id.endDate);
        endDateTv.setOnClickListener(this);
        doctorEt = view.findViewById(R.id.doctor);
        pharmacyEt = view.findViewById(R.id.pharmacy);
        pharmacistEt = view.findViewById(R.id.pharmacist);
        takecommentEd = view.findViewById(R.id.takecomment);

        medicineFeeEd = view.findViewById(R.id.medicineFee);
        // Caps input at 6 characters, which is also the longest unformatted text that
        // medicineFeeChangeFormat will reformat.
        EditTextUtil.lengthFilter(medicineFeeEd, 6);
        // Gaining focus strips the thousands separators so the raw digits can be edited, and
        // reopens the keyboard only when there is text. Losing focus reformats the text.
        medicineFeeEd.setOnFocusChangeListener((v, hasFocus) -> {
            String text = medicineFeeEd.getText().toString();

            if(hasFocus) {
                //フォーカス = true
                if (!TextUtils.isEmpty(text) && 0 < text.length()) {
                    medicineFeeEd.setText(text.replaceAll(",", ""));

                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(v, 0);
                }
            } else {
                //フォーカス = false
                medicineFeeChangeFormat(text);
            }
        });

        // On Done, the formatting call also moves focus to rootView, and its true result consumes
        // the action. Other actions return false so default IME handling continues.
        medicineFeeEd.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                return medicineFeeChangeFormat(v.getText().toString());
            }
            return false;
        });

        LinearLayout prescriptionInfoDetailLayout = view.findViewById(R.id.prescriptionInfoDetailLayout);
        // Measures with unspecified specs to get the section's full natural height before it is
        // hidden. Every later expand and collapse reuses this one height, so content that changes
        // size afterwards is not reflected.
        prescriptionInfoDetailLayout.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int layoutHeight = prescriptionInfoDetailLayout.getMeasuredHeight();

        ImageView infoArrowImageView = view.findViewById(R.id.consentArrow);

        // If the layout is visible as inflated, it is closed at once: the animation starts, but
        // visibility becomes GONE immediately, so the section opens collapsed.
        if (prescriptionInfoDetailLayout.getVisibility() == View.VISIBLE) {
            ResizeAnimation anim = new ResizeAnimation(prescriptionInfoDetailLayout, -layoutHeight, layoutHeight);
            prescriptionInfoDetailLayout.startAnimation(anim);
            prescriptionInfoDetailLayout.setVisibility(View.GONE);
        }

        LinearLayout prescriptionInfoDetailSection = view.findViewById(R.id.prescriptionInfoDetailSection);
        prescriptionInfoDetailSection.setOnClickListener(v -> {
            // 開いている場合
            if (prescriptionInfoDetailLayout.getVisibility() == View.VISIBLE) {
                // Collapsing turns the arrow from 90 to 0 degrees and sets GONE only when the
                // animation ends, so the shrink stays visible on screen.
                startRotateAnim(infoArrowImageView, 90, 0);

                ResizeAnimation anim = new ResizeAnimation(prescriptionInfoDetailLayout, -layoutHeight, layoutHeight);
                anim.setDuration(DURATION);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        prescriptionInfoDetailLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                prescriptionInfoDetailLayout.startAnimation(anim);

            // 閉じている場合
            } else {
                // Expanding turns the arrow from 0 to 90 degrees and makes the layout VISIBLE when
                // the animation starts, so the growth is drawn.
                startRotateAnim(infoArrowImageView, 0, 90);

                ResizeAnimation anim = new ResizeAnimation(prescriptionInfoDetailLayout, layoutHeight, 0);
                anim.setDuration(DURATION);
                prescriptionInfoDetailLayout.startAnimation(anim);

                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        prescriptionInfoDetailLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        });

        // Each calendar starts at the current moment with hour, minute and second zeroed. Picking
        // a date later changes only year, month and day.
        prescriptionDateCal = new GregorianCalendar();
        startDateCal = new GregorianCalendar();
        endDateCal = new GregorianCalendar();

        resetCalendarHMS(prescriptionDateCal);
        resetCalendarHMS(startDateCal);
        resetCalendarHMS(endDateCal);

        return view;
    }

    /**
     * Zeroes hour, minute and second only. Milliseconds stay as taken from the current time.
     */
    private void resetCalendarHMS(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
    }

    /**
     * 薬剤費用を指定フォーマットにする
     */
    private boolean medicineFeeChangeFormat(String text) {
        if (TextUtils.isEmpty(text)) {
            return true;
        }

        if (6 < text.length()) {
            return true;
        }

        int medicineFee = Integer.parseInt(text.replaceAll(",", ""));
        medicineFeeEd.setText(String.format(Locale.JAPANESE, "%,d", medicineFee));

        //フォーカス削除
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();

        return true;
    }

    /**
     * Rotates around the view's centre. Fill-after keeps the final angle, so the arrow stays
     * turned after the animation ends.
     */
    private void startRotateAnim(View v, float from, float to) {
        RotateAnimation rotate =
                new RotateAnimation(
                        from,
                        to,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                );
        rotate.setDuration(DURATION);
        rotate.setFillAfter(true);
        v.startAnimation(rotate);
    }

    /**
     * ヘッダーのタイトル設定
     */
    private void setHeaderTitle() {
        // Header changes apply only when the host is a MedicinePrescriptionActivity. Otherwise
        // nothing is touched.
        if (activity != null && activity instanceof MedicinePrescriptionActivity) {
            TextView titleTextView = ((MedicinePrescriptionActivity) activity).getHeaderTitleTv();
            titleTextView.setText(R.string.Prescription_Information);
        }
    }

    /**
     * キャンセルボタンのスタイル設定
     */
    private void setCancelButton() {
        if (activity != null && activity instanceof MedicinePrescriptionActivity) {
            // Makes the host's cancel button visible and routes its clicks to this fragment's
            // onClick.
            ImageButton cancelTv = ((MedicinePrescriptionActivity) activity).getCancelButtonIb();
            cancelTv.setVisibility(View.VISIBLE);
            cancelTv.setOnClickListener(this);
        }
    }

    /**
     * 次へボタンのスタイル設定
     */
    private void setNextButton() {
        if (activity != null && activity instanceof MedicinePrescriptionActivity) {
            // Makes the host's next button visible, labels it with the common next string and
            // routes its clicks to this fragment's onClick.
            TextView nextTv = ((MedicinePrescriptionActivity) activity).getNextButtonTv();
            nextTv.setVisibility(View.VISIBLE);
            nextTv.setText(R.string.Common_next);
            nextTv.setOnClickListener(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onAttach has stored activity, which all three header helpers need.
        setHeaderTitle();
        setCancelButton();
        setNextButton();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onClick(View v) {
        // The tapped view stays disabled while the click is handled and until the delayed
        // re-enable below.
        v.setEnabled(false);

        switch (v.getId()) {
            // 戻る
            case R.id.img_back:
                checkData();

                break;

            // 処方日付
            case R.id.prescriptionDrugDate:
                // Each picker opens on its calendar's current day. The listener receives a
                // zero-based month, which matches Calendar.set. It then shows the formatted date
                // and keeps epoch milliseconds in the tag.
                DatePickerDialog pregnancyDatePicker = new DatePickerDialog(
                        activity,
                        (view, year, month, dayOfMonth) -> {
                            prescriptionDateCal.set(year, month, dayOfMonth);
                            prescriptionDrugDateTv.setText(
                                    Util.getFormattedDate(activity, Common.toApiDateString(prescriptionDateCal.getTime()), "yyyy/MM/dd"));
                            // createMedicine stores the tag, not the displayed text, and it stores
                            // it as a millisecond string.
                            prescriptionDrugDateTv.setTag(prescriptionDateCal.getTimeInMillis());
                        },
                        prescriptionDateCal.get(GregorianCalendar.YEAR),
                        prescriptionDateCal.get(GregorianCalendar.MONTH),
                        prescriptionDateCal.get(GregorianCalendar.DAY_OF_MONTH)
                );
                setDatePickerDialogRange(pregnancyDatePicker);
                pregnancyDatePicker.show();
                break;

            // 服用期間開始
            case R.id.startDate:
                // Same pattern as the prescription date, but for the start of the dosing period,
                // writing startDateCal.
                DatePickerDialog startDate = new DatePickerDialog(
                        activity,
                        (view, year, month, dayOfMonth) -> {
                            startDateCal.set(year, month, dayOfMonth);
                            startDateTv.setText(Util.getFormattedDate(activity, Common.toApiDateString(startDateCal.getTime()), "yyyy/MM/dd"));
                            startDateTv.setTag(startDateCal.getTimeInMillis());
                        },
                        startDateCal.get(GregorianCalendar.YEAR),
                        startDateCal.get(GregorianCalendar.MONTH),
                        startDateCal.get(GregorianCalendar.DAY_OF_MONTH)
                );
                setDatePickerDialogRange(startDate);
                startDate.show();
                break;

            // 服用期間終了
            case R.id.endDate:
                // Same pattern for the end of the dosing period. endDateCal is later compared
                // against startDateCal in checkInputData.
                DatePickerDialog endDate = new DatePickerDialog(
                        activity,
                        (view, year, month, dayOfMonth) -> {
                            endDateCal.set(year, month, dayOfMonth);
                            endDateTv.setText(Util.getFormattedDate(activity, Common.toApiDateString(endDateCal.getTime()), "yyyy/MM/dd"));
                            endDateTv.setTag(endDateCal.getTimeInMillis());
                        },
                        endDateCal.get(GregorianCalendar.YEAR),
                        endDateCal.get(GregorianCalendar.MONTH),
                        endDateCal.get(GregorianCalendar.DAY_OF_MONTH));
                setDatePickerDialogRange(endDate);
                endDate.show();
                break;

            // 次へ
            case R.id.rightTextView:
            // The header next button and the save button both land here. Only when validation
            // passes is the item filled and this screen replaced in R.id.container. A null
            // FragmentManager skips navigation without any message.
            case R.id.saveImageFileBtn:
                if (checkInputData()) {
                    prescriptionItem = createMedicine(prescriptionItem);
                    FragmentManager fm = getFragmentManager();
                    if (fm != null) {
                        FragmentTransaction fragmentTransaction = fm.beginTransaction();
                        // アニメーション設定
                        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                        // 戻るボタンでActivityが閉じないようBackstackに加える
                        fragmentTransaction.addToBackStack(null);
                        // 画面遷移
                        fragmentTransaction.replace(R.id.container, MedicinePreAddFragment.newInstance(this, prescriptionItem, false), TAG);
                        // The new fragment receives this fragment, the shared item and false.
                        fragmentTransaction.commit();
                    }
                }
                break;

            default:
                break;
        }

        // 二重タップを抑制するため500ミリ秒のディレイ後にボタンの状態を戻す
        final Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(() -> v.setEnabled(true), EXECUTABLE_INTERVAL);
        v.setOnClickListener(this);
    }

    /**
     * Sets only a lower bound on selectable dates, taken from a fixed epoch-millisecond constant.
     * No upper bound is set, so future dates can be picked.
     */
    private void setDatePickerDialogRange(DatePickerDialog datepicker) {
        DatePicker datePicker = datepicker.getDatePicker();
        GregorianCalendar cal = new GregorianCalendar();
        long time = 54000000;
        cal.setTime(new Date(time));
        datePicker.setMinDate(cal.getTimeInMillis());
    }

    /**
     * 薬剤処方データ作成
     */
    private PrescriptionItem createMedicine(PrescriptionItem medicine) {
        // 処方日
        if (prescriptionDrugDateTv.getTag() != null) {
            // For every field, only non-empty values are written. A field the user has cleared
            // keeps whatever value the item already held.
            String text = prescriptionDrugDateTv.getTag().toString();
            if (!TextUtils.isEmpty(text)) {
                medicine.setPrescriptionDate(text);
            }
        }

        // 病院
        String text = hospitalEt.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            medicine.setHospital(text);
        }

        // 診療科
        text = departmentEt.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            medicine.setDepartment(text);
        }

        // 服用期間（開始）
        if (startDateTv.getTag() != null) {
            text = startDateTv.getTag().toString();
            if (!TextUtils.isEmpty(text)) {
                medicine.setDateTakeStart(text);
            }
        }

        // 服用期間（終了）
        if (endDateTv.getTag() != null) {
            text = endDateTv.getTag().toString();
            if (!TextUtils.isEmpty(text)) {
                medicine.setDateTakeEnd(text);
            }
        }

        // 医師
        text = doctorEt.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            medicine.setDoctor(text);
        }

        // 調剤薬局
        text = pharmacyEt.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            medicine.setPharmacy(text);
        }

        // 調剤薬剤師
        text = pharmacistEt.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            medicine.setPharmacist(text);
        }

        // 注意事項
        text = takecommentEd.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            medicine.setTakecomment(text);
        }

        // 調剤費
        text = medicineFeeEd.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            // Separators are stripped before parsing, so "1,234" becomes 1234.
            medicine.setMedicineFee(Integer.parseInt(text.replaceAll(",", "")));
        }

        // Returns the same object that was passed in, now modified.
        return medicine;
    }

    /**
     * 入力データチェック
     */
    private boolean checkInputData() {
        // Every check runs even after a failure, so all errors show at once. Each check first
        // clears its previous error.
        boolean isValidInputData = true;

        if (prescriptionDrugDateTv != null) {
            prescriptionDrugDateTv.setError(null);
            if (TextUtils.isEmpty(prescriptionDrugDateTv.getText().toString())) {
                String inputTakeValue = getString(R.string.Common_NotEntered);
                prescriptionDrugDateTv.setError(inputTakeValue);

                isValidInputData = false;
            }
        }

        if (hospitalEt != null) {
            hospitalEt.setError(null);
            if (TextUtils.isEmpty(hospitalEt.getText().toString())) {
                String inputTakeValue = getString(R.string.Common_NotEntered);
                hospitalEt.setError(inputTakeValue);

                isValidInputData = false;
            }
        }

        if (departmentEt != null) {
            departmentEt.setError(null);
            if (TextUtils.isEmpty(departmentEt.getText().toString())) {
                String inputTakeValue = getString(R.string.Common_NotEntered);
                departmentEt.setError(inputTakeValue);

                isValidInputData = false;
            }
        }

        // Start and end are both required. When both are filled and start is after end, the end
        // field is flagged with the same not-entered message.
        if (startDateTv != null && endDateTv != null) {
            startDateTv.setError(null);
            endDateTv.setError(null);
            if (TextUtils.isEmpty(startDateTv.getText().toString())) {
                String inputTakeValue = getString(R.string.Common_NotEntered);
                startDateTv.setError(inputTakeValue);

                isValidInputData = false;
            }
            if (TextUtils.isEmpty(endDateTv.getText().toString())) {
                String inputTakeValue = getString(R.string.Common_NotEntered);
                endDateTv.setError(inputTakeValue);

                isValidInputData = false;
            }

            // 開始日と終了日の比較
            if (!TextUtils.isEmpty(startDateTv.getText().toString()) &&
                    !TextUtils.isEmpty(endDateTv.getText().toString())) {
                // Compares the stored calendars rather than the displayed strings.
                if (startDateCal.compareTo(endDateCal) > 0) {
                    String inputMinValue = getString(R.string.Common_NotEntered);
                    endDateTv.setError(inputMinValue);

                    isValidInputData = false;
                }
            }
        }

        return isValidInputData;
    }

    /**
     * 入力内容の変更有無を確認して終了
     */
    public void checkData() {
        // Fills a clone with the current inputs and compares it with prescriptionItem. Any
        // difference shows the confirmation dialog; otherwise the screen closes. Because
        // createMedicine skips empty fields, clearing a field on its own is not seen as a change.
        PrescriptionItem createItem = createMedicine(prescriptionItem.clone());

        if (!PrescriptionItem.checkObject(prescriptionItem, createItem)) {
            showCancelDialog();

        } else {
            appFinish();
        }
    }

    /**
     * 処方項目入力 途中終了確認ダイアログ
     */
    public void showCancelDialog() {
        // The positive button finishes the whole activity. The negative button has no listener and
        // only dismisses the dialog.
        final DialogData dialogData = new DialogData();
        dialogData.setTitle(getResources().getString(R.string.Medicine_EndDrugRegistration));
        dialogData.setMessage(getResources().getString(R.string.Common_NotSavedMassege));
        dialogData.setPositiveLabel(getResources().getString(R.string.Common_endButtonTitle), (dialog, which) -> activity.finish());
        dialogData.setNegativeLabel(getResources().getString(R.string.Cancel), null);
        dialogData.setCanceled(true);

        final MySOSDialogFragment dialog = MySOSDialogFragment.newInstance(dialogData);
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(dialog, null);
        // commitAllowingStateLoss lets the dialog be added even after state has been saved, at the
        // cost of it not being restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Fragment終了
     */
    private void appFinish() {
        // Removes this fragment, then finishes the host activity.
        getFragmentManager()
                .beginTransaction()
                .remove(this)
                .commit();

        activity.finish();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Hides the keyboard whenever the screen stops, so it does not stay open over the next
        // screen.
        hideSoftInputFromWindow(activity);
    }

    /**
     * Duration in milliseconds shared by the arrow rotation and the section resize.
     */
    private static final int DURATION = 300;
    /**
     * Delay in milliseconds before a tapped view is re-enabled.
     */
    private static final long EXECUTABLE_INTERVAL = 500;
}
