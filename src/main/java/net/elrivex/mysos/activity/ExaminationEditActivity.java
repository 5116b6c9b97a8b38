/*
 * Shows a scrollable form for entering a new health-check result or editing a stored one, and
 * saves or deletes it through WebAPI. onCreate reads the course extras and calls setDate. setDate
 * builds the header rows and one row list per item group, filling stored values from
 * ExaminationDao when editing, and hands them to setLayout, which inflates the rows. Each row's
 * current text is kept in mInputDate, keyed by item code, and text watchers, focus changes and the
 * date picker keep that map up to date. Saving runs checkInput and then callSetExamination;
 * deleting asks for confirmation and then runs callDelExamination, and each reports a result code
 * to the caller before finishing.
 */
package net.elrivex.mysos.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.db.dao.ExaminationDao;
import net.elrivex.mysos.dto.ExaminationEdit;
import net.elrivex.mysos.dto.clinic.ExaminationItemDto;
import net.elrivex.mysos.fragment.ExaminationResultFragment;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.PreferenceUtil;
import net.elrivex.mysos.util.Util;

import org.json.JSONObject;

/**
 * The activity is the click, text and focus listener for every row it inflates, so one
 * afterTextChanged serves all EditTexts and relies on mTag to know which field changed.
 */
public class ExaminationEditActivity extends BaseFragmentActivity implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener {

    /**
     * Row kinds; setLayout picks the row layout from these values. In the code shown, the five
     * DIGIT kinds differ only in the layout they inflate: DIGIT_1 uses row 02, DIGIT_2 row 06,
     * DIGIT_3 row 07, DIGIT_4 row 08 and DIGIT_5 row 09.
     */
    public static final int EDIT_TYPE_VIEW = 0;
    public static final int EDIT_TYPE_INPUT_DIGIT_1 = 1;
    public static final int EDIT_TYPE_INPUT_TEXT = 2;
    public static final int EDIT_TYPE_INPUT_MULTI_TEXT = 3;
    public static final int EDIT_TYPE_INPUT_SELECT = 4;
    public static final int EDIT_TYPE_INPUT_DIGIT_2 = 5;
    public static final int EDIT_TYPE_INPUT_DIGIT_3 = 6;
    public static final int EDIT_TYPE_INPUT_DIGIT_4 = 7;
    public static final int EDIT_TYPE_INPUT_DIGIT_5 = 8;

    /**
     * mCourseDateInMillis is a string; once a date is picked it holds seconds, and
     * convertMilliToYMD treats it as seconds when saving. The other strings come from the
     * launching intent and prefill the header rows when editing.
     */
    private String mCourseDateInMillis, mCourseAge, mClinicNmae, mCourseName, mClinicid, mCourseId;
    private LinearLayout mContentLayout;
    /**
     * Maps item code to the field's current text. setLayout seeds it with every row's initial
     * text, afterTextChanged and onDateSet update it, and checkInput and callSetExamination read
     * it.
     */
    private Map<String, String> mInputDate;
    /**
     * Kept so that a second tap on delete does not open another confirmation while one is showing.
     */
    private AlertDialog mDialog;
    private TextView tvErr;
    /**
     * Tag (item code) of the field whose focus last changed; afterTextChanged files edits under
     * it.
     */
    private String mTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_examination_edit);


        scrollView = (ScrollView) findViewById(R.id.scrollView);
        // Touching the scroll area hides the keyboard; returning false passes the event on to the
        // ScrollView, so scrolling still works.
        scrollView.setOnTouchListener((View v, MotionEvent event) -> {
            hideSoftInputFromWindow();
            return false;
        });
        
        
        
        mContentLayout = (LinearLayout) findViewById(R.id.examination_edit_content);
        // The save button is made visible in both modes; only the delete button depends on the
        // mode.
        TextView mSave = (TextView) findViewById(R.id.new_save_button);
        ImageButton mBack = (ImageButton) findViewById(R.id.img_back);
        TextView mTitle = (TextView) findViewById(R.id.title);
        tvErr = (TextView) findViewById(R.id.examination_text_err);

        mBack.setOnClickListener(this);
        mSave.setOnClickListener(this);

        mSave.setVisibility(View.VISIBLE);

        // A missing bundle or a missing course_code both lead to the new-entry branch below,
        // because mCourseId stays null.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            mClinicid = bundle.getString("clinic_id");
            mCourseId = bundle.getString("course_code");
            mCourseDateInMillis = bundle.getString("course_date");
            mCourseAge = bundle.getString("course_age");
            mClinicNmae = bundle.getString("clinic_name");
            mCourseName = bundle.getString("course_name");
        }

        // Starts at today; onDateSet moves it to the picked date, so the picker reopens there.
        calendar = new GregorianCalendar();

        // New entry: the course id and date become empty strings, so later isEmpty checks and the
        // save request see "" rather than null. The date row becomes a selectable button.
        if (TextUtils.isEmpty(mCourseId)) {
            mTitle.setText(R.string.HealthCheckResultInput);
            mCourseId = "";
            mCourseDateInMillis = "";
            setDate(false);
        } else {
            // The delete button is shown and wired only here, so examination_delete reaches
            // onClick only for an existing course.
            mTitle.setText(R.string.Edit);
            Button mDelete = (Button) findViewById(R.id.examination_delete);
            mDelete.setOnClickListener(this);
            mDelete.setVisibility(View.VISIBLE);
            setDate(true);

        }

    }

    private ScrollView scrollView;
    
    /**
     * clearFocus on the ScrollView also drops focus from the field inside it, after the keyboard
     * is hidden.
     */
    public void hideSoftInputFromWindow() {
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(scrollView.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        scrollView.clearFocus();
    }
    Calendar calendar;
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Only the date row's button uses this id, and that row exists only in a new entry
            // (ITEM00A).
            case R.id.examination_row_edit_05:
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Button btn = (Button) v;
                        // The shared calendar keeps the picked date, so the picker reopens on it;
                        // its time of day is left unchanged.
                        calendar.set(year, month, dayOfMonth);
                        String date = Common.toApiDateString(calendar.getTime());
                        btn.setText(Util.getFormattedDate(ExaminationEditActivity.this, date, "yyyy/MM/dd"));
                        // Storing the API date under the button's tag replaces the initial button
                        // text in the map, so checkInput no longer sees the please-select value.
                        mInputDate.put(btn.getTag().toString(), date);
                        // A fresh calendar supplies the timestamp; it carries the current time of
                        // day, not midnight.
                        Calendar selected = new GregorianCalendar();
                        selected.set(year, month, dayOfMonth);
                        long millis = selected.getTimeInMillis();
                        // the course date is kept in seconds
                        if (millis > 2147500000L) {
                            mCourseDateInMillis = String.valueOf(millis / 1000L);
                        } else {
                            mCourseDateInMillis = String.valueOf(millis);
                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.new_save_button:
                // Nothing is sent while a required header field is missing; checkInput shows the
                // messages instead.
                if (checkInput()) {
                    callSetExamination();
                }
                break;
            case R.id.examination_delete:
                if (mDialog != null && mDialog.isShowing()) {
                    return;
                }
                AlertDialog.Builder dialogBu = new AlertDialog.Builder(this).setTitle(getString(R.string.Confirm))
                        .setMessage(getString(R.string.ResultsImageDeleteConfirm))
                        .setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                callDelExamination();
                            }
                        }).setNegativeButton(getString(R.string.ComCancel), null);
                // The dialog cannot be cancelled, so it closes only through its two buttons; OK
                // runs callDelExamination and cancel does nothing more.
                dialogBu.setCancelable(false);
                mDialog = dialogBu.create();
                mDialog.show();

                break;
            default:
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Runs on both gaining and losing focus, so mTag ends as the tag of the field whose focus
        // changed last. Views without a tag leave it unchanged.
        if (v.getTag() != null) {
            mTag = v.getTag().toString();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(final Editable s) {
        // With no tag yet (nothing focused since setLayout), the change is not recorded. setLayout
        // attaches the listeners after setText, so the prefilled text never arrives here.
        if (!TextUtils.isEmpty(mTag)) {
            mInputDate.put(mTag, s.toString());
        }
    }

    /**
     * type true means editing an existing course: the header rows get the passed-in values, the
     * date becomes read-only and items get stored values. false gives empty editable rows. The
     * method builds an ordered list of group titles and a map from title to rows for setLayout.
     */
    private void setDate(boolean type) {
        ArrayList<ExaminationEdit> mChildList = new ArrayList<>();
        String[] tmpExamTitleHead = getResources().getStringArray(R.array.array_exam_head_title);
        String[] tmpExamCodeHead = getResources().getStringArray(R.array.array_exam_head_code);
        // The title and code arrays are read by the same index, so array_exam_head_code must be at
        // least as long as array_exam_head_title.
        for (int i = 0; i < tmpExamTitleHead.length; i++) {
            ExaminationEdit examEdit = new ExaminationEdit();
            examEdit.setName(tmpExamTitleHead[i]);
            examEdit.setCode(tmpExamCodeHead[i]);
            // Only the four ITEM00 codes get a type and value here; any other header code is added
            // with neither.
            switch (tmpExamCodeHead[i]) {
                case "ITEM00A":
                    if (type) {
                        // When editing, the date is only displayed and cannot be changed from this
                        // screen.
                        examEdit.setValue(Util.getFormattedDateYMDE(this,
                                mCourseDateInMillis));
                        examEdit.setType(EDIT_TYPE_VIEW);
                    } else {
                        examEdit.setValue("");
                        examEdit.setType(EDIT_TYPE_INPUT_SELECT);
                    }
                    break;
                case "ITEM00B":
                    if (type) {
                        examEdit.setValue(mCourseAge);
                    } else {
                        examEdit.setValue("");
                    }
                    examEdit.setType(EDIT_TYPE_INPUT_DIGIT_5);
                    break;
                case "ITEM00C":
                    if (type) {
                        examEdit.setValue(mClinicNmae);
                    } else {
                        examEdit.setValue("");
                    }
                    examEdit.setType(EDIT_TYPE_INPUT_TEXT);
                    break;
                case "ITEM00D":
                    if (type) {
                        examEdit.setValue(mCourseName);
                    } else {
                        examEdit.setValue("");
                    }
                    examEdit.setType(EDIT_TYPE_INPUT_TEXT);
                    break;
                default:
                    break;
            }
            mChildList.add(examEdit);
        }
        // The LinkedHashMap and mGroupList both keep insertion order. setLayout walks mGroupList
        // and looks up rows by title, so two groups with the same title would share the later row
        // list.
        Map<String, ArrayList<ExaminationEdit>> mInputMap = new LinkedHashMap<>();
        ArrayList<String> mGroupList = new ArrayList<>();
        mGroupList.add(getString(R.string.MedicalExamination_BasicInfo));

        mInputMap.put(getString(R.string.MedicalExamination_BasicInfo), mChildList);
        // Queried in both modes, but the result is used only when type is true.
        ExaminationDao dao = new ExaminationDao(getContentResolver());
        List<ExaminationItemDto> mExamItemEditList = dao.getExaminationItemListEdit(mClinicid, mCourseId,
                mCourseDateInMillis);
        String[] tmpExamTitleItem = getResources().getStringArray(R.array.array_exam_group_text);
        String[] tmpExamCodeItem = getResources().getStringArray(R.array.array_exam_item_code);
        List<String> tmpExamCodeList = new ArrayList<>();
        for (String code : tmpExamCodeItem) {
            // C426250 is moved to a fixed position in the code list
            if (code.equals("C426250")) {
                // C426250 stands at index 25 of array_exam_item_code too (after C426520, so the
                // data screen keeps Blood count in one group), and add(25, ...) leaves it there;
                // count walks codes and item labels in step. The insert only works if at
                // least 25 codes come before it in array_exam_item_code; otherwise add(25, ...)
                // throws IndexOutOfBoundsException.
                tmpExamCodeList.add(25, "C426250");
            } else {
                tmpExamCodeList.add(code);
            }
        }
        // count runs across all groups and pairs the n-th item label with the n-th code. The total
        // number of labels must not exceed the number of codes, or get(count) throws
        // IndexOutOfBoundsException.
        int count = 0;
        for (int i = 0; i < tmpExamTitleItem.length; i++) {
            mGroupList.add(tmpExamTitleItem[i]);
            // getItemText covers groups 0 to 11 only. A group index above 11 gives null, and the
            // loop below then throws NullPointerException.
            String[] tmpItems = getItemText(i);
            mChildList = new ArrayList<>();
            for (String tmpItem : tmpItems) {
                ExaminationEdit examEdit = new ExaminationEdit();
                examEdit.setName(tmpItem);
                examEdit.setCode(tmpExamCodeList.get(count));
                examEdit.setType(getEditTextType(tmpExamCodeList.get(count)));
                if (type) {
                    int key = 0;
                    // Linear search of the stored items by code; key advances in step with tmp. An
                    // item with no stored value is not added, so in edit mode its row is not
                    // shown, and callSetExamination later sends "" for it.
                    for (int tmp = 0; tmp < mExamItemEditList.size(); tmp++) {
                        if (tmpExamCodeList.get(count).equals(mExamItemEditList.get(key).itemCode)) {
                            examEdit.setValue(mExamItemEditList.get(key).value);
                            mChildList.add(examEdit);
                            break;
                        } else {
                            key++;
                        }
                    }
                } else {
                    examEdit.setValue("");
                    mChildList.add(examEdit);
                }
                count++;
            }
            mInputMap.put(tmpExamTitleItem[i], mChildList);
        }
        mInputMap.put(tmpExamTitleItem[tmpExamTitleItem.length - 1], mChildList);

        setLayout(mInputMap, mGroupList);
    }

    /**
     * Any code not listed becomes DIGIT_1. The ITEM00 header codes never come here, because
     * setDate types them directly.
     */
    private int getEditTextType(String code) {
        switch (code) {
            case "C110210":
            case "C110220":
            case "C110230":
            case "C110240":
                return EDIT_TYPE_INPUT_DIGIT_4;
            case "C120319":
            case "C160310":
            case "C200319":
            case "C910000":
                return EDIT_TYPE_INPUT_MULTI_TEXT;
            case "C150210":
            case "C150220":
                return EDIT_TYPE_INPUT_DIGIT_5;
            case "C400210":
            case "C400220":
            case "C400230":
            case "C426250":
                return EDIT_TYPE_INPUT_DIGIT_3;
            case "C420210":
            case "C420220":
            case "C422210":
            case "C422220":
            case "C422230":
            case "C425210":
            case "C425220":
            case "C425230":
            case "C425240":
            case "C426520":
                return EDIT_TYPE_INPUT_DIGIT_2;
            default:
                return EDIT_TYPE_INPUT_DIGIT_1;
        }
    }

    /**
     * Appends a category header and then one row per item to mContentLayout, in mGroupList order.
     * Nothing is removed first, and mInputDate is recreated here, so this runs once, from setDate
     * in onCreate.
     */
    private void setLayout(Map<String, ArrayList<ExaminationEdit>> mInputMap, ArrayList<String> mGroupList) {
        mInputDate = new LinkedHashMap<>();
        for (int group = 0; group < mGroupList.size(); group++) {
            View groupView = getLayoutInflater().inflate(R.layout.row_examination_edit_category, null);
            TextView textView = (TextView) groupView.
                    findViewById(R.id.examination_row_edit_category_text);
            textView.setText(mGroupList.get(group));
            mContentLayout.addView(groupView);
            for (int child = 0; child < mInputMap.get(mGroupList.get(group)).size(); child++) {
                View view = null;
                switch (mInputMap.get(mGroupList.get(group)).get(child).getType()) {
                    case EDIT_TYPE_VIEW: {
                        view = getLayoutInflater().inflate(R.layout.row_examination_edit_01, null);
                        TextView tvText = (TextView) view.findViewById(R.id.examination_row_text_01);
                        TextView tvEdit = (TextView) view.findViewById(R.id.examination_row_edit_01);

                        tvText.setText(mInputMap.get(mGroupList.get(group)).get(child).getName());
                        tvEdit.setText(mInputMap.get(mGroupList.get(group)).get(child).getValue());
                        // Read-only rows are still recorded, so their value is part of the map
                        // that checkInput and the save read.
                        mInputDate.put(mInputMap.get(mGroupList.get(group)).get(child).getCode(),
                                tvEdit.getText().toString());
                        break;
                    }
                    case EDIT_TYPE_INPUT_DIGIT_1: {
                        view = getLayoutInflater().inflate(R.layout.row_examination_edit_02, null);
                        TextView tvText = (TextView) view.findViewById(R.id.examination_row_text_02);
                        EditText etEdit = (EditText) view.findViewById(R.id.examination_row_edit_02);

                        tvText.setText(mInputMap.get(mGroupList.get(group)).get(child).getName());
                        etEdit.setText(mInputMap.get(mGroupList.get(group)).get(child).getValue());
                        etEdit.setSelection(etEdit.getText().toString().length());
                        // The tag carries the item code that onFocusChange copies into mTag, and
                        // the cursor is placed at the end of the prefilled text.
                        etEdit.setTag(mInputMap.get(mGroupList.get(group)).get(child).getCode());
                        etEdit.addTextChangedListener(this);
                        etEdit.setOnFocusChangeListener(this);
                        mInputDate.put(mInputMap.get(mGroupList.get(group)).get(child).getCode(),
                                etEdit.getText().toString());
                        break;
                    }
                    case EDIT_TYPE_INPUT_TEXT: {
                        view = getLayoutInflater().inflate(R.layout.row_examination_edit_03, null);
                        TextView tvText = (TextView) view.findViewById(R.id.examination_row_text_03);
                        EditText etEdit = (EditText) view.findViewById(R.id.examination_row_edit_03);

                        tvText.setText(mInputMap.get(mGroupList.get(group)).get(child).getName());
                        etEdit.setText(mInputMap.get(mGroupList.get(group)).get(child).getValue());
                        etEdit.setSelection(etEdit.getText().toString().length());
                        etEdit.setTag(mInputMap.get(mGroupList.get(group)).get(child).getCode());
                        etEdit.addTextChangedListener(this);
                        etEdit.setOnFocusChangeListener(this);
                        mInputDate.put(mInputMap.get(mGroupList.get(group)).get(child).getCode(),
                                etEdit.getText().toString());
                        break;
                    }
                    case EDIT_TYPE_INPUT_MULTI_TEXT: {
                        view = getLayoutInflater().inflate(R.layout.row_examination_edit_04, null);
                        TextView tvText = (TextView) view.findViewById(R.id.examination_row_text_04);
                        EditText etEdit = (EditText) view.findViewById(R.id.examination_row_edit_04);

                        tvText.setText(mInputMap.get(mGroupList.get(group)).get(child).getName());
                        etEdit.setText(mInputMap.get(mGroupList.get(group)).get(child).getValue());
                        etEdit.setSelection(etEdit.getText().toString().length());
                        etEdit.setTag(mInputMap.get(mGroupList.get(group)).get(child).getCode());
                        etEdit.addTextChangedListener(this);
                        etEdit.setOnFocusChangeListener(this);
                        mInputDate.put(mInputMap.get(mGroupList.get(group)).get(child).getCode(),
                                etEdit.getText().toString());
                        break;
                    }
                    case EDIT_TYPE_INPUT_SELECT: {
                        view = getLayoutInflater().inflate(R.layout.row_examination_edit_05, null);
                        TextView tvText = (TextView) view.findViewById(R.id.examination_row_text_05);
                        Button etEdit = (Button) view.findViewById(R.id.examination_row_edit_05);

                        tvText.setText(mInputMap.get(mGroupList.get(group)).get(child).getName());
                        // The button keeps its layout text. That text is what mInputDate holds for
                        // ITEM00A until a date is picked, and checkInput compares it with
                        // Common_PleaseSelect.
                        etEdit.setTag(mInputMap.get(mGroupList.get(group)).get(child).getCode());
                        etEdit.setOnClickListener(this);
                        mInputDate.put(mInputMap.get(mGroupList.get(group)).get(child).getCode(),
                                etEdit.getText().toString());
                        break;
                    }
                    case EDIT_TYPE_INPUT_DIGIT_2: {
                        view = getLayoutInflater().inflate(R.layout.row_examination_edit_06, null);
                        TextView tvText = (TextView) view.findViewById(R.id.examination_row_text_06);
                        EditText etEdit = (EditText) view.findViewById(R.id.examination_row_edit_06);

                        tvText.setText(mInputMap.get(mGroupList.get(group)).get(child).getName());
                        etEdit.setText(mInputMap.get(mGroupList.get(group)).get(child).getValue());
                        etEdit.setSelection(etEdit.getText().toString().length());
                        etEdit.setTag(mInputMap.get(mGroupList.get(group)).get(child).getCode());
                        etEdit.addTextChangedListener(this);
                        etEdit.setOnFocusChangeListener(this);
                        mInputDate.put(mInputMap.get(mGroupList.get(group)).get(child).getCode(),
                                etEdit.getText().toString());
                        break;
                    }
                    case EDIT_TYPE_INPUT_DIGIT_3: {
                        view = getLayoutInflater().inflate(R.layout.row_examination_edit_07, null);
                        TextView tvText = (TextView) view.findViewById(R.id.examination_row_text_07);
                        EditText etEdit = (EditText) view.findViewById(R.id.examination_row_edit_07);

                        tvText.setText(mInputMap.get(mGroupList.get(group)).get(child).getName());
                        etEdit.setText(mInputMap.get(mGroupList.get(group)).get(child).getValue());
                        etEdit.setSelection(etEdit.getText().toString().length());
                        etEdit.setTag(mInputMap.get(mGroupList.get(group)).get(child).getCode());
                        etEdit.addTextChangedListener(this);
                        etEdit.setOnFocusChangeListener(this);
                        mInputDate.put(mInputMap.get(mGroupList.get(group)).get(child).getCode(),
                                etEdit.getText().toString());
                        break;
                    }
                    case EDIT_TYPE_INPUT_DIGIT_4: {
                        view = getLayoutInflater().inflate(R.layout.row_examination_edit_08, null);
                        TextView tvText = (TextView) view.findViewById(R.id.examination_row_text_08);
                        EditText etEdit = (EditText) view.findViewById(R.id.examination_row_edit_08);

                        tvText.setText(mInputMap.get(mGroupList.get(group)).get(child).getName());
                        etEdit.setText(mInputMap.get(mGroupList.get(group)).get(child).getValue());
                        etEdit.setSelection(etEdit.getText().toString().length());
                        etEdit.setTag(mInputMap.get(mGroupList.get(group)).get(child).getCode());
                        etEdit.addTextChangedListener(this);
                        etEdit.setOnFocusChangeListener(this);
                        mInputDate.put(mInputMap.get(mGroupList.get(group)).get(child).getCode(),
                                etEdit.getText().toString());
                        break;
                    }
                    case EDIT_TYPE_INPUT_DIGIT_5: {
                        view = getLayoutInflater().inflate(R.layout.row_examination_edit_09, null);
                        TextView tvText = (TextView) view.findViewById(R.id.examination_row_text_09);
                        EditText etEdit = (EditText) view.findViewById(R.id.examination_row_edit_09);

                        tvText.setText(mInputMap.get(mGroupList.get(group)).get(child).getName());
                        etEdit.setText(mInputMap.get(mGroupList.get(group)).get(child).getValue());
                        etEdit.setSelection(etEdit.getText().toString().length());
                        etEdit.setTag(mInputMap.get(mGroupList.get(group)).get(child).getCode());
                        etEdit.addTextChangedListener(this);
                        etEdit.setOnFocusChangeListener(this);
                        mInputDate.put(mInputMap.get(mGroupList.get(group)).get(child).getCode(),
                                etEdit.getText().toString());
                        break;
                    }
                    default:
                        break;
                }
                // An unknown type inflates nothing and records nothing in mInputDate.
                if (view != null) {
                    mContentLayout.addView(view);
                }
            }
        }
        // The container takes focus so that no EditText starts focused, which leaves mTag null
        // until the user focuses a field.
        mContentLayout.setFocusable(true);
        mContentLayout.setFocusableInTouchMode(true);
        mContentLayout.requestFocus();
    }

    /**
     * Collects a message for every missing required header field rather than stopping at the
     * first, and shows them together in tvErr. The date is required only for a new course, because
     * in edit mode it is display-only. The ITEM00 keys are always present, because setLayout
     * records every header row.
     */
    private boolean checkInput() {
        ArrayList<String> errList = new ArrayList<>();
        boolean inputCheckHealthDate = true;
        boolean inputCheckCheckupAge = true;
        boolean inputCheckClinicName = true;
        boolean inputCheckCheckupCourseName = true;
        if (TextUtils.isEmpty(mCourseId) && mInputDate.get("ITEM00A").equals(getString(R.string.Common_PleaseSelect))) {
            errList.add(getString(R.string.NotInputDate));
            inputCheckHealthDate = false;
        }
        // Only emptiness is checked; text made only of whitespace passes.
        if (mInputDate.get("ITEM00B").length() == 0) {
            errList.add(getString(R.string.NotInputMedicalCheckupAge));
            inputCheckCheckupAge = false;
        }
        if (mInputDate.get("ITEM00C").length() == 0) {
            errList.add(getString(R.string.NotInputMedicalCheckupClinicName));
            inputCheckClinicName = false;
        }
        if (mInputDate.get("ITEM00D").length() == 0) {
            errList.add(getString(R.string.NotInputMedicalCheckupCourseName));
            inputCheckCheckupCourseName = false;
        }
        if (!inputCheckHealthDate || !inputCheckCheckupAge || !inputCheckClinicName || !inputCheckCheckupCourseName) {
            tvErr.setText(Util.makeErrorText(errList));
            tvErr.setVisibility(View.VISIBLE);
            return false;
        } else {
            tvErr.setText("");
            tvErr.setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * Sends the header values, the course id and the item values by position. On success a new
     * entry reports RESULT_NEW and an edit reports RESULT_UPDATE, then the activity finishes; a
     * failed status check leaves the screen open.
     */
    private void callSetExamination() {
        final WebAPI webApi = new WebAPI(this);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs api, JSONObject response) {
                if (webApi.CheckStatus(response)) {
                    Toast.makeText(
                            ExaminationEditActivity.this,
                            ExaminationEditActivity.this.getString(R.string.CommonSaved),
                            Toast.LENGTH_SHORT).show();
                    // An edit also returns the changed header fields to the caller.
                    if (TextUtils.isEmpty(mCourseId)) {
                        setResult(ExaminationResultFragment.RESULT_NEW);
                    } else {
                        Intent infoValue = new Intent();
                        infoValue.putExtra("course_age", mInputDate.get("ITEM00B"));
                        infoValue.putExtra("clinic_name", mInputDate.get("ITEM00C"));
                        infoValue.putExtra("course_name", mInputDate.get("ITEM00D"));
                        setResult(ExaminationResultFragment.RESULT_UPDATE, infoValue);
                    }
                    finish();
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs api, ErrorResponse errorMessage) {
                // Errors are shown through WebAPI, and the form stays as it was so the user can
                // try again.
                webApi.ShowError(errorMessage);
            }

            @Override
            public void onCancel(JSONObject token) {
            }
        };
        // Any code from array_exam_item_code with no recorded value is sent as "" instead of null.
        // This covers the rows left out in edit mode.
        for (String code : getResources().getStringArray(R.array.array_exam_item_code)) {
            if (mInputDate.get(code) == null) {
                mInputDate.put(code, "");
            }
        }
        // Computed once. convertMilliToYMD treats the string as seconds and uses "0" when it is
        // empty.
        final String courseDate = convertMilliToYMD(mCourseDateInMillis);
        // The same request is sent again when WebAPI calls this listener. The map lookups run at
        // that time, so they see later edits, while courseDate stays as computed above. The
        // argument list must match setExamination's parameter order and stay identical to the
        // direct call below.
        webApi.refreshTokenListener = code -> webApi.setExamination(courseDate, mInputDate.get("ITEM00B"),
                mInputDate.get("ITEM00C"), mCourseId,
                mInputDate.get("ITEM00D"), mInputDate.get("C100210"), mInputDate.get("C100220"),
                mInputDate.get("C100260"), mInputDate.get("C100250"), mInputDate.get("C110210"),
                mInputDate.get("C110220"), mInputDate.get("C110230"), mInputDate.get("C110240"),
                mInputDate.get("C120319"), mInputDate.get("C150210"), mInputDate.get("C150220"),
                mInputDate.get("C420220"), mInputDate.get("C420210"), mInputDate.get("C420230"),
                mInputDate.get("C420240"), mInputDate.get("C160310"), mInputDate.get("C200319"),
                mInputDate.get("C425220"), mInputDate.get("C425210"), mInputDate.get("C425230"),
                mInputDate.get("C425240"), mInputDate.get("C422210"), mInputDate.get("C422220"),
                mInputDate.get("C422230"), mInputDate.get("C800002"), mInputDate.get("C426250"),
                mInputDate.get("C426520"), mInputDate.get("C426510"), mInputDate.get("C423220"),
                mInputDate.get("C423211"), mInputDate.get("C427260"), mInputDate.get("C400210"),
                mInputDate.get("C400220"), mInputDate.get("C400230"), mInputDate.get("C910000"));
        webApi.setExamination(courseDate, mInputDate.get("ITEM00B"),
                mInputDate.get("ITEM00C"), mCourseId,
                mInputDate.get("ITEM00D"), mInputDate.get("C100210"), mInputDate.get("C100220"),
                mInputDate.get("C100260"), mInputDate.get("C100250"), mInputDate.get("C110210"),
                mInputDate.get("C110220"), mInputDate.get("C110230"), mInputDate.get("C110240"),
                mInputDate.get("C120319"), mInputDate.get("C150210"), mInputDate.get("C150220"),
                mInputDate.get("C420220"), mInputDate.get("C420210"), mInputDate.get("C420230"),
                mInputDate.get("C420240"), mInputDate.get("C160310"), mInputDate.get("C200319"),
                mInputDate.get("C425220"), mInputDate.get("C425210"), mInputDate.get("C425230"),
                mInputDate.get("C425240"), mInputDate.get("C422210"), mInputDate.get("C422220"),
                mInputDate.get("C422230"), mInputDate.get("C800002"), mInputDate.get("C426250"),
                mInputDate.get("C426520"), mInputDate.get("C426510"), mInputDate.get("C423220"),
                mInputDate.get("C423211"), mInputDate.get("C427260"), mInputDate.get("C400210"),
                mInputDate.get("C400220"), mInputDate.get("C400230"), mInputDate.get("C910000"));
    }

    /**
     * Deletes by mCourseId, which is non-empty here because the delete button is wired only in
     * edit mode. On a failed status check nothing local is removed.
     */
    private void callDelExamination() {
        final WebAPI webApi = new WebAPI(this);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs api, JSONObject response) {
                if (webApi.CheckStatus(response)) {
                    Toast.makeText(
                            ExaminationEditActivity.this,
                            ExaminationEditActivity.this.getString(R.string.CommonDeleted),
                            Toast.LENGTH_SHORT).show();
                    // The local course rows and the last-update preference are cleared only after
                    // the server reports success.
                    ExaminationDao dao = new ExaminationDao(getContentResolver());
                    dao.removeCourseCodeTable(mCourseId);
                    setResult(ExaminationResultFragment.RESULT_DELETE);
                    PreferenceUtil.removeExaminationLastUpdate(ExaminationEditActivity.this);
                    finish();
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs api, ErrorResponse errorMessage) {
                webApi.ShowError(errorMessage);
            }

            @Override
            public void onCancel(JSONObject token) {
            }
        };
        // The listener repeats the same delete when WebAPI calls it, as saving does.
        webApi.refreshTokenListener = code -> webApi.delExamination(mCourseId);
        webApi.delExamination(mCourseId);
    }

    /**
     * The group index selects the label array for that item group; indexes outside 0 to 11 return
     * null.
     */
    public String[] getItemText(int group) {
        switch (group) {
            case 0:
                return getResources().getStringArray(R.array.array_exam_item_text_1);
            case 1:
                return getResources().getStringArray(R.array.array_exam_item_text_2);
            case 2:
                return getResources().getStringArray(R.array.array_exam_item_text_3);
            case 3:
                return getResources().getStringArray(R.array.array_exam_item_text_4);
            case 4:
                return getResources().getStringArray(R.array.array_exam_item_text_5);
            case 5:
                return getResources().getStringArray(R.array.array_exam_item_text_6);
            case 6:
                return getResources().getStringArray(R.array.array_exam_item_text_7);
            case 7:
                return getResources().getStringArray(R.array.array_exam_item_text_8);
            case 8:
                return getResources().getStringArray(R.array.array_exam_item_text_9);
            case 9:
                return getResources().getStringArray(R.array.array_exam_item_text_10);
            case 10:
                return getResources().getStringArray(R.array.array_exam_item_text_11);
            case 11:
                return getResources().getStringArray(R.array.array_exam_item_text_12);
            default:
                return null;
        }
    }

    /**
     * Uses the project's TextUtils, not Android's. Example: "1600000000" is passed to
     * Util.convertSecondToMilli, and the resulting calendar time is formatted by
     * Common.toApiDateString. An empty time is replaced by "0".
     */
    private String convertMilliToYMD(final String time) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(Util.convertSecondToMilli(net.elrivex.mysos.util.TextUtils
                .isEmpty(time) ? "0" : time));
        return Common.toApiDateString(calendar.getTime());
    }
}
