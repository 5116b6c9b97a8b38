/*
 * Edits one prescription record (hospital, department and prescription date) and sends it to the
 * server, returning the updated record to the caller. The record arrives as a serializable
 * "key_intent_param" extra, and its fields prefill the inputs. The date lives in a Calendar that
 * both the initial value and the date picker write into. save copies the inputs back into the
 * record, builds PrescriptionData from it and posts it through WebAPI. Only a successful reply
 * that contains "id" finishes the screen, with RESULT_OK and the updated record. The back button
 * and the back key return RESULT_CANCELED with no record.
 */
package net.elrivex.mysos.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Calendar;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.dialog.DatePickerDialogFragment;
import net.elrivex.mysos.dto.PrescriptionHistoryDto;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.data.PrescriptionData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.LogEx;
import net.elrivex.mysos.util.TextUtils;
import net.elrivex.mysos.util.Util;

import org.json.JSONObject;

/**
 * Activity クラス
 */
public class MyPrescriptionEditActivity extends BaseFragmentActivity implements DatePickerDialog.OnDateSetListener {
    /**
     * Passed as the lower date bound to DatePickerDialogFragment whenever the date field is
     * tapped.
     */
    public static long PRESCRIPTION_MIN_DATE = 2147500000L; // アプリの最小日付

    // ダイアログを呼ぶためのタグ
    private static final String TAG_DATE_PICKER = "TAG_DATE_PICKER";

    ImageButton img_back;
    TextView title;

    EditText hospitalEditText; // 病院名
    private EditText departmentEditText; // 科

    String name = null;

    private String departmentName = ""; // 科名

    private TextView prescriptionDayEdit;
    // 日付
    private Calendar calendar = Calendar.getInstance();
    // 処方日を編集したかどうか
    private boolean isPrescriptionDayEdited = false;

    private PrescriptionHistoryDto prescription = null;

    private String strGet(int id){
        return Common.getString(id,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myprescription_edit);

        hospitalEditText = findViewById(R.id.hospital_edt);
        departmentEditText = findViewById(R.id.department_edt);
        prescriptionDayEdit = findViewById(R.id.prescriptionday_edt);

        title = findViewById(R.id.title);
        title.setText(getString(R.string.PrescriptionRegistration));

        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        });

        Intent intent = getIntent();
        if (intent == null) {
            // With no intent, setup stops here: the date field and the save button get no
            // listeners.
            return;
        }

        prescription = (PrescriptionHistoryDto) intent.getSerializableExtra("key_intent_param");

        name = prescription.getHospital();
        // Each text field is filled only when Common.certCheck accepts the stored value. Otherwise
        // the field keeps its layout default.
        if (Common.certCheck(name)) {
            hospitalEditText.setText(name);
        }

        // 科
        departmentName = prescription.getDepartment();
        if (Common.certCheck(departmentName)) {
            departmentEditText.setText(departmentName);
        }


        // 日付
        String date = prescription.getDate();
        if (TextUtils.isEmpty(date)) {
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else {
            // The stored date is a string of epoch milliseconds, the same form save writes back
            // with String.valueOf. A null or empty value falls back to the current time.
            calendar.setTimeInMillis(Long.valueOf(date));
        }
        prescriptionDayEdit.setText(Util.getFormattedDateYMDE(this, calendar.getTimeInMillis()));

        prescriptionDayEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialogFragment dialog = DatePickerDialogFragment.getInstance(
                        calendar.getTime(), PRESCRIPTION_MIN_DATE, 0L);
                showDialogFragment(dialog, TAG_DATE_PICKER);
            }
        });

        //下のナビゲーションバーのボタンを非表示
        findViewById(R.id.footer_button_layout).setVisibility(View.GONE);

        //一番上の保存ボタン
        TextView savebutton = findViewById(R.id.new_save_button);
        savebutton.setVisibility(View.VISIBLE);
        savebutton.setText(strGet(R.string.Save));
        savebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        Activity parent = getParent();
        if (parent == null) {
            super.onBackPressed();
        } else {
            // When hosted inside a parent activity, the back key is handed to the parent instead
            // of this activity.
            parent.onBackPressed();
        }

        Intent intent = new Intent();
        // RESULT_CANCELED is set with an empty intent, so the caller receives no record on back.
        setResult(RESULT_CANCELED, intent);
    }

    public void save() {

        // The record itself is updated before the request is built. This is why the record that
        // nextScr returns carries the edited values.
        prescription.setDate(String.valueOf(calendar.getTimeInMillis()));
        prescription.setHospital(hospitalEditText.getText().toString());
        prescription.setDepartment(departmentEditText.getText().toString());

        final WebAPI webApi = new WebAPI(this);
        webApi.responseListener = new WebAPI.ResponseListener() {
            @Override
            public void onResponse(WebAPI.WebAPIs apiName, JSONObject result) {
                try {
                    // The screen closes only when CheckStatus passes and the reply has "id". Any
                    // other successful reply leaves the screen open with no message.
                    if (webApi.CheckStatus(result) == true) {
                        if (result.has("id")) {
                            // The server's id overwrites the one that was sent.
                            prescription.setPrescriptionId(result.getInt("id"));
                            Common.sendTrackingEvent(MyPrescriptionEditActivity.this, Constants.TRACKING_NAME.MY_PRESCRIPTION_ACTIVITY_STR, "", Constants.TRACKING_NAME.SAVE_LAB_STR);
                            nextScr();
                        }
                    }
                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }

            @Override
            public void onError(WebAPI.WebAPIs apiName, ErrorResponse errorResponse) {
                try {
                    // An empty follow-up step means dismissing the error only closes the dialog,
                    // and the user stays on the edit screen.
                    webApi.setNextProc(new WebAPI.AfterNextProc() {
                        @Override
                        public void nextProc() {
                        }
                    });
                    webApi.ShowError(errorResponse);
                } catch (Exception e) {
                    LogEx.d("MySOS", Log.getStackTraceString(e));
                }
            }

            @Override
            public void onCancel(JSONObject result) {
            }
        };

        PrescriptionData data = new PrescriptionData();
        data.id = prescription.getPrescriptionId();
        data.date = prescription.getDate();
        data.hospital = prescription.getHospital();
        data.department = prescription.getDepartment();

        // After a token refresh, the identical data object is sent again. The listener is set
        // before the first send so it is ready for that case.
        webApi.refreshTokenListener = new WebAPI.RefreshTokenListener() {
            @Override
            public void onRefresh(WebAPI.RefreshResult result) {
                webApi.SetPrescription(data, false);
            }
        };
        webApi.SetPrescription(data, false);
    }

    public void nextScr() {
        Intent intent = new Intent();
        intent.putExtra("key_intent_param", prescription);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 日付選択後に呼び出される。
     *
     * @param view        DatePicker
     * @param year        選択された年
     * @param monthOfYear 選択された月
     * @param dayOfMonth  選択された日
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Callbacks from a picker that is no longer on screen are ignored.
        if (!view.isShown()) {
            return;
        }

        // Only year, month (zero-based, as Calendar uses) and day change. The existing time of day
        // in the calendar is kept.
        calendar.set(year, monthOfYear, dayOfMonth);
        prescriptionDayEdit.setText(Util.getFormattedDateYMDE(this, calendar.getTimeInMillis()));
        isPrescriptionDayEdited = true;
    }
}
