/*
 * Fills the form from the parcelled visit and keeps the visit time in a Calendar, set through a
 * date dialog followed by a time dialog. Saving checks the hospital name, copies the fields into
 * syriNor and calls SetAttendHospitalApi. Deleting calls DelAttendHospitalApi. Only the success
 * callbacks act: they pass to storeVisit, which rewrites the stored list and closes the screen
 * with RESULT_OK. Any other outcome leaves the screen open.
 */
package net.elrivex.mysos.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.dto.SyriNorDto;
import net.elrivex.mysos.fragment.SyriNorFragment;
import net.elrivex.mysos.network.api.DelAttendHospitalApi;
import net.elrivex.mysos.network.api.SetAttendHospitalApi;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.TextUtils;

import org.json.JSONObject;

/**
 * 通院履歴の登録・編集画面。
 * Edits the visit passed as "INTENT_KEY_HOSPITAL_HISTORY" (its date in milliseconds), or a new
 * one with "INTENT_KEY_ADD". Saving and deleting go to the server first; the stored visit list is
 * then brought in line and RESULT_OK is returned.
 */
public class MySyriNorEditActivity extends BaseFragmentActivity implements View.OnClickListener,
        SetAttendHospitalApi.SetAttendHospitalApiCallback, DelAttendHospitalApi.DelAttendHospitalApiCallback {

    private SyriNorDto syriNor;
    /**
     * Starts at the current time, so a new visit defaults to now.
     */
    private final Calendar hospitalDate = Calendar.getInstance();
    private TextView hospitalDateText;
    private EditText hospitalEdit;
    private EditText departmentEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_syrinor_edit);

        boolean isAdd = getIntent().getBooleanExtra(SyriNorFragment.INTENT_KEY_ADD, false);
        syriNor = getIntent().getParcelableExtra("INTENT_KEY_HOSPITAL_HISTORY");
        if (syriNor == null) {
            syriNor = new SyriNorDto();
        }
        // A date of zero or less counts as unset and keeps the current time.
        if (syriNor.date > 0) {
            hospitalDate.setTimeInMillis(syriNor.date);
        }

        ((TextView) findViewById(R.id.title)).setText(isAdd ? R.string.VisitToAHospitalAdd : R.string.VisitToAHospitalEdit);
        findViewById(R.id.img_back).setOnClickListener(this);
        TextView save = findViewById(R.id.rightTextView);
        save.setText(R.string.Save);
        save.setOnClickListener(this);

        ((TextView) findViewById(R.id.hospitalDateLabel)).setText(R.string.VisitDate);
        ((TextView) findViewById(R.id.hospitalLabel)).setText(R.string.HospitalName);
        ((TextView) findViewById(R.id.departmentLabel)).setText(R.string.Department);
        hospitalDateText = findViewById(R.id.hospitalDateText);
        hospitalDateText.setOnClickListener(this);
        hospitalEdit = findViewById(R.id.hospitalEdit);
        hospitalEdit.setText(syriNor.hospital);
        departmentEdit = findViewById(R.id.departmentEdit);
        departmentEdit.setText(syriNor.department);
        Button delete = findViewById(R.id.deleteButton);
        delete.setText(R.string.Delete);
        delete.setOnClickListener(this);
        // A new visit has nothing to delete, so the button is hidden.
        delete.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        showDate();
    }

    private void showDate() {
        // Shows a four-digit year, two-digit month and day, and a 24-hour hour without a leading
        // zero.
        hospitalDateText.setText(new SimpleDateFormat("yyyy/MM/dd H:mm", Common.getLocale(this)).format(hospitalDate.getTime()));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.hospitalDateText) {
            new DatePickerDialog(this, (view, year, month, day) -> {
                // Sets only the day; the time dialog then sets the hour and minute, and only its
                // callback refreshes the text.
                hospitalDate.set(year, month, day);
                new TimePickerDialog(this, (timeView, hour, minute) -> {
                    hospitalDate.set(Calendar.HOUR_OF_DAY, hour);
                    hospitalDate.set(Calendar.MINUTE, minute);
                    showDate();
                }, hospitalDate.get(Calendar.HOUR_OF_DAY), hospitalDate.get(Calendar.MINUTE), true).show();
            }, hospitalDate.get(Calendar.YEAR), hospitalDate.get(Calendar.MONTH), hospitalDate.get(Calendar.DAY_OF_MONTH)).show();
        } else if (id == R.id.rightTextView) {
            // Only the hospital name is required; the department may be empty. The test is on
            // untrimmed text, so a name of spaces passes.
            if (TextUtils.isEmpty(hospitalEdit.getText().toString())) {
                easyDialogShow(R.string.inputFieldEmpty, TAG_INFORMATION);
                return;
            }
            syriNor.userId = Common.getFamilyAccountUserId(this);
            syriNor.hospital = hospitalEdit.getText().toString();
            syriNor.department = departmentEdit.getText().toString();
            // The server and the stored list keep the visit time in seconds.
            syriNor.date = hospitalDate.getTimeInMillis() / 1000;
            new SetAttendHospitalApi(this, this, false).execSetAttendHospitalApi(syriNor);
        } else if (id == R.id.deleteButton) {
            new DelAttendHospitalApi(this, this, false).execDelAttendHospitalApi(String.valueOf(syriNor.id), true);
        }
    }

    /**
     * 保存済みの通院履歴を、この画面の結果に合わせて書き直す。
     */
    private void storeVisit(boolean remove) {
        List<SyriNorDto> list = getMySosDb().selectSyriNorList();
        // Walks backwards so removals do not shift entries not yet checked; every entry with the
        // same id is dropped.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).id == syriNor.id) {
                list.remove(i);
            }
        }
        // The saved visit is appended, so an edited visit moves to the end of the stored list.
        if (!remove) {
            list.add(syriNor);
        }
        // The whole stored table is cleared and written again from the rebuilt list.
        getMySosDb().clearSyriNor();
        getMySosDb().insertSyriNor(list);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void setAttendHospitalApiSuccessful(long attendHospitalId) {
        // Set before storeVisit, so the removal there matches the id the server returned.
        syriNor.id = attendHospitalId;
        storeVisit(false);
    }

    @Override
    public void setAttendHospitalApiError(ErrorResponse er) {
    }

    @Override
    public void setAttendHospitalApiCancel(JSONObject response) {
    }

    @Override
    public void setAttendHospitalApiResponseError(JSONObject response) {
    }

    @Override
    public void delAttendHospitalApiSuccessful() {
        storeVisit(true);
    }

    @Override
    public void delAttendHospitalApiCancel(JSONObject message) {
    }

    @Override
    public void delAttendHospitalApiResponseError(JSONObject errorBody) {
    }

    @Override
    public void delAttendHospitalApiError(ErrorResponse errorResponse) {
    }
}
