/*
 * Collects the three text fields and a picked birth date, checks that they are all filled, then
 * sends them by one of two APIs chosen by "COMPANION_FLAG". Both success callbacks end in
 * finishRegistered, the one place that sets RESULT_OK. The date picker writes birthDate and
 * birthDateSet, and regist reads them, so a date only counts once the picker has set it. The team
 * auth link instead leaves with RESULT_CANCELED.
 */
package net.elrivex.mysos.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.network.WebAPI;
import net.elrivex.mysos.network.api.ImmigrationDlApi;
import net.elrivex.mysos.network.api.SetImmigrationFamilyApi;
import net.elrivex.mysos.network.data.FamilyData;
import net.elrivex.mysos.network.data.RegistrantData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.TextUtils;

import org.json.JSONObject;

/**
 * 在留登録画面。
 * Registers the traveller's name, birth date and passport number for the immigration service
 * whose id came with the link ("CALL_FROM_IMMIGRATION_ID_DYNAMIC_LINK"), or, with
 * "COMPANION_FLAG", registers an accompanying family member. Success returns RESULT_OK with
 * "KEY_TRANSIT_FROM_SETTING" (the "IS_TRAN_FROM_SETTING" extra: opened from the settings). The
 * link for users who already have an account returns "KEY_FROM_IMMIGRATION_TO_TEAM_AUTH".
 */
public class RegisterTeamIdImmigrationActivity extends BaseFragmentActivity implements
        ImmigrationDlApi.ImmigrationDlApiCallback, SetImmigrationFamilyApi.SetImmigrationFamilyApiCallback {

    /**
     * Starts at the current date so the picker opens there; birthDateSet tells a picked date from
     * this default.
     */
    private final Calendar birthDate = Calendar.getInstance();
    private boolean birthDateSet = false;
    private EditText lastNameEdit;
    private EditText firstNameEdit;
    private EditText passportNoEdit;
    private TextView birthDateText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_team_id_immigration);

        ((TextView) findViewById(R.id.title)).setText(R.string.ImmigrationRegistration);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());

        lastNameEdit = findViewById(R.id.lastNameEdit);
        lastNameEdit.setHint(R.string.LastName);
        firstNameEdit = findViewById(R.id.firstNameEdit);
        firstNameEdit.setHint(R.string.FirstName);
        passportNoEdit = findViewById(R.id.passportNoEdit);
        passportNoEdit.setHint(R.string.PassportNo);
        birthDateText = findViewById(R.id.birthDateText);
        birthDateText.setHint(R.string.Birthday);
        // The picker's month is 0-based, as Calendar.set expects, so it is passed straight
        // through, and the label prints it 1-based through MM. The dialog reads birthDate each
        // time it opens, so reopening starts from the last pick.
        birthDateText.setOnClickListener(v -> new DatePickerDialog(this, (view, year, month, day) -> {
            birthDate.set(year, month, day);
            birthDateSet = true;
            birthDateText.setText(new SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN).format(birthDate.getTime()));
        }, birthDate.get(Calendar.YEAR), birthDate.get(Calendar.MONTH), birthDate.get(Calendar.DAY_OF_MONTH)).show());

        Button regist = findViewById(R.id.registButton);
        regist.setText(R.string.Regist);
        regist.setOnClickListener(v -> regist());

        TextView teamAuthLink = findViewById(R.id.teamAuthLink);
        teamAuthLink.setText(R.string.ImmigrationToTeamAuth);
        // RESULT_CANCELED with the flag lets the caller tell this link from a plain back press,
        // which sets no data.
        teamAuthLink.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("KEY_FROM_IMMIGRATION_TO_TEAM_AUTH", true);
            setResult(RESULT_CANCELED, data);
            finish();
        });
    }

    private void regist() {
        String lastName = lastNameEdit.getText().toString();
        String firstName = firstNameEdit.getText().toString();
        String passportNo = passportNoEdit.getText().toString();
        // Any empty field or an unpicked date stops here with an information dialog, and nothing
        // is sent.
        if (TextUtils.isEmpty(lastName) || TextUtils.isEmpty(firstName) || TextUtils.isEmpty(passportNo) || !birthDateSet) {
            easyDialogShow(R.string.inputFieldEmpty, TAG_INFORMATION);
            return;
        }
        // The date is sent in the same yyyy/MM/dd form as shown, with Locale.JAPAN fixing its
        // digits.
        String birth = new SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN).format(birthDate.getTime());
        // With the flag, the entry is a family member and no outservice id is sent. Otherwise the
        // id from the link goes with the registrant, and it is null if that extra is missing.
        if (getIntent().getBooleanExtra("COMPANION_FLAG", false)) {
            FamilyData family = new FamilyData();
            family.lastname = lastName;
            family.firstname = firstName;
            family.birthdate = birth;
            family.passport_no = passportNo;
            new SetImmigrationFamilyApi(this, this, false).execSetImmigrationFamilyApi(family);
        } else {
            RegistrantData registrant = new RegistrantData();
            registrant.outserviceId = getIntent().getStringExtra("CALL_FROM_IMMIGRATION_ID_DYNAMIC_LINK");
            registrant.lastName = lastName;
            registrant.firstName = firstName;
            registrant.birthDate = birth;
            registrant.passportNo = passportNo;
            new ImmigrationDlApi(this, this, false).execImmigrationDlApi(registrant);
        }
    }

    /**
     * KEY_TRANSIT_FROM_SETTING echoes the IS_TRAN_FROM_SETTING extra, and is false when that extra
     * was not given.
     */
    private void finishRegistered() {
        Intent data = new Intent();
        data.putExtra("KEY_TRANSIT_FROM_SETTING", getIntent().getBooleanExtra("IS_TRAN_FROM_SETTING", false));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void immigrationDlApiSuccessful(JSONObject response) {
        // The response is stored through Common.saveOutServiceData before the screen closes.
        Common.saveOutServiceData(this, WebAPI.WebAPIs.ImmigrationDl, response);
        finishRegistered();
    }

    @Override
    public void immigrationDlApiResponseError(JSONObject response) {
    }

    @Override
    public void immigrationDlApiError(ErrorResponse errorResponse) {
    }

    @Override
    public void immigrationDlApiCancel(JSONObject response) {
    }

    @Override
    public void setImmigrationFamilyApiSuccessful(JSONObject result) {
        // Family registration stores nothing here and just returns.
        finishRegistered();
    }

    @Override
    public void setImmigrationFamilyApiResponseError(JSONObject result) {
    }

    @Override
    public void setImmigrationFamilyApiCancel(JSONObject result) {
    }

    @Override
    public void setImmigrationFamilyApiError(ErrorResponse result) {
    }
}
