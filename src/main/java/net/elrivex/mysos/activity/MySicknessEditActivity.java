/*
 * Adds, edits or deletes one sickness entry. The entry is a Sickness parcel taken from the intent,
 * or from saved state after recreation. Its genre (0, 1 or 2) maps to three radio buttons, and the
 * name goes to a text field that rejects tabs. Save validates the name, copies the inputs into the
 * entry, sends it through IllnessApi, and on success stores it locally under the server id before
 * finishing with RESULT_OK. Delete asks for confirmation, calls DelIllnessApi, and removes the
 * local row only after the server succeeds. Transport errors from either call show a server-error
 * dialog. Response errors and cancels are ignored.
 */
package net.elrivex.mysos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.elrivex.mysos.Common;
import net.elrivex.mysos.R;
import net.elrivex.mysos.constants.Constants;
import net.elrivex.mysos.db.MySosDb;
import net.elrivex.mysos.dialog.ConfirmDialogFragment;
import net.elrivex.mysos.dialog.MySOSDialogFragment;
import net.elrivex.mysos.dialog.data.DialogData;
import net.elrivex.mysos.dto.Sickness;
import net.elrivex.mysos.inputfilter.SuppressTabInputFilter;
import net.elrivex.mysos.network.api.DelIllnessApi;
import net.elrivex.mysos.network.api.IllnessApi;
import net.elrivex.mysos.network.data.IllnessData;
import net.elrivex.mysos.network.response.ErrorResponse;
import net.elrivex.mysos.util.TextUtils;

import org.json.JSONObject;

public class MySicknessEditActivity extends BaseFragmentActivity implements View.OnClickListener, ConfirmDialogFragment.ConfirmDialogFragmentCallback, DelIllnessApi.DelIllnessApiCallback, IllnessApi.IllnessApiCallback {

    private static final String KEY_SICKNESS = "KEY_SICKNESS";

    private static final String DIALOG_TAG = "MySicknessEditActivityTag";

    /**
     * Milliseconds that the save button stays disabled after a tap.
     */
    private static final long EXECUTABLE_INTERVAL = 500L;

    private MySosDb mySosDb;

    private Sickness sickness;

    private EditText nameEditText;

    private RadioGroup radioGroup;

    private IllnessApi illnessApi;
    private DelIllnessApi delIllnessApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mysickness_edit);
        this.mySosDb = getMySosDb();

        if (null == savedInstanceState) {
            Intent intent = getIntent();
            // On first creation the entry comes from the intent. After recreation the copy saved
            // in onSaveInstanceState wins, so unsaved edits survive.
            this.sickness = intent.getParcelableExtra("INTENT_KEY_SICKNESS");
        } else {
            this.sickness = savedInstanceState.getParcelable(KEY_SICKNESS);
        }

        TextView title = findViewById(R.id.title);
        title.setText(R.string.RegChronic);

        nameEditText = findViewById(R.id.sickness_edt);
        InputFilter[] filters = nameEditText.getFilters();
        List<InputFilter> inputFilters = new ArrayList<>(Arrays.asList(filters));
        inputFilters.add(new SuppressTabInputFilter());
        // The tab filter is appended to the filters already on the field, so none of the existing
        // ones are lost.
        nameEditText.setFilters(inputFilters.toArray(filters));
        radioGroup = findViewById(R.id.radiogroup);

        // ボタン
        findViewById(R.id.img_back).setOnClickListener(this);
        TextView navRightButtonText = findViewById(R.id.new_save_button);
        navRightButtonText.setVisibility(View.VISIBLE);
        navRightButtonText.setText(R.string.Save);
        navRightButtonText.setOnClickListener(this);

        nameEditText.setText(this.sickness.name);
        // タイプ選択を復元
        if (this.sickness.genre == 0) {
            radioGroup.check(R.id.radiobutton_allergey);
        } else if (this.sickness.genre == 1) {
            radioGroup.check(R.id.radiobutton_recent);
        } else if (this.sickness.genre == 2) {
            radioGroup.check(R.id.radiobutton_past);
        }

        Intent intent = getIntent();

        // The presence of "INTENT_KEY_ADD", not its value, marks add mode: the footer is hidden
        // there. In edit mode the footer button becomes Delete.
        if (intent.hasExtra("INTENT_KEY_ADD")) {
            findViewById(R.id.mysicknessEditFooter).setVisibility(View.GONE);
        } else {
            Button delete = findViewById(R.id.footerButton);
            delete.setText(getString(R.string.Perform_Delete));
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(this);
        }
    }

    public void execIllnessApi() {

        IllnessData illnessData = new IllnessData();

        String idStr = String.valueOf(sickness.id);

        // The id is sent as its decimal string, with "0" used only if that string is empty.
        illnessData.id = TextUtils.isEmpty(idStr) ? "0" : idStr;
        illnessData.name = sickness.name;
        illnessData.type = String.valueOf(sickness.genre);

        illnessApi = new IllnessApi(this, this, false);
        illnessApi.execIllnessApi(illnessData, false);

    }

    @Override
    public void illnessApiSuccessful(String id) {

        // The id is assigned before saveData so that the local upsert is keyed by the server's id.
        sickness.id = Long.parseLong(id);
        saveData(sickness);
        Common.sendTrackingEvent(MySicknessEditActivity.this, Constants.TRACKING_NAME.SICKNESS_ACTIVITY_STR, "", Constants.TRACKING_NAME.SAVE_LAB_STR);

        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void illnessApiResponseError(JSONObject result) {

    }

    @Override
    public void illnessApiError(ErrorResponse errorResponse) {
        showErrorDialog();
    }

    @Override
    public void illnessApiCancel(JSONObject result) {

    }

    /**
     * Sends the delete request for the given illness id.
     */
    public void execDelIllnessApi(String id) {

        delIllnessApi = new DelIllnessApi(this, this, false);
        delIllnessApi.execDelIllnessApi(id, false);
    }

    @Override
    public void delIllnessApiSuccessful() {
        // The local row is removed only after the server confirms. After an error, the row and the
        // screen both remain.
        mySosDb.deleteSickness(sickness.id);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void delIllnessApiResponseError(JSONObject result) {

    }

    @Override
    public void delIllnessApiError(ErrorResponse errorResponse) {
        showErrorDialog();

    }

    @Override
    public void delIllnessApiCancel(JSONObject result) {

    }

    public void save() {
        // An empty or rejected name stops the save with a dialog, before any field is copied or
        // any request is sent.
        if (!Common.certCheck(nameEditText.getText().toString())) {
            easyDialogShow(R.string.inputFieldEmpty, DIALOG_TAG);
            return;
        }

        storeSickness();

        execIllnessApi();
    }

    /**
     * データ保存処理
     *
     * @param sickness 既往症データ
     */
    private void saveData(Sickness sickness) {
        if (null == sickness) {
            return;
        }
        // This is an upsert: an existing row with the same id is updated, otherwise a one-element
        // list is inserted. For example, an entry saved with server id 42 is inserted the first
        // time and updated on later saves.
        if (mySosDb.countIllness(sickness.id) > 0) {
            mySosDb.updateIllness(sickness);
        } else {
            List<Sickness> sicknessList = new ArrayList<>();
            sicknessList.add(sickness);
            mySosDb.insertIllness(sicknessList);
        }
    }

    /**
     * 入力値をメンバ変数に保持
     */
    private void storeSickness() {
        // 種別
        int checkedId = radioGroup.getCheckedRadioButtonId();
        // With no radio button checked (id -1), genre keeps its previous value.
        if (R.id.radiobutton_allergey == checkedId) {
            sickness.genre = 0;
        } else if (R.id.radiobutton_recent == checkedId) {
            sickness.genre = 1;
        } else if (R.id.radiobutton_past == checkedId) {
            sickness.genre = 2;
        }

        // 病名
        sickness.name = nameEditText.getText().toString();
        sickness.userId = Common.getFamilyAccountUserId(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Inputs are copied into the entry first so that the parcel saved in the bundle holds the
        // current edits.
        storeSickness();
        outState.putParcelable(KEY_SICKNESS, sickness);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.btn_false) {
            finish();
        } else if (v.getId() == R.id.new_save_button) {
            // The button is disabled for 500 ms while save runs at once. A second tap 200 ms later
            // hits a disabled view and is ignored.
            v.setEnabled(false);
            new Handler(Looper.myLooper()).postDelayed(() -> {
                v.setEnabled(true);
                v.setOnClickListener(this);
            }, EXECUTABLE_INTERVAL);
            save();
        } else if (v.getId() == R.id.footerButton) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("INTENT_KEY_SICKNESS", sickness);
            showDialogFragment(ConfirmDialogFragment.getInstance(R.string.ResultsImageDeleteConfirm, R.string.ResultsImageDeleteConfirmOk, R.string.ResultsImageDeleteConfirmCancel, 0, bundle), "TAG_CONFIRM");
        }
    }

    @Override
    public void onPositive(Bundle bundle) {
        // The bundle is not read: the id comes from the current entry field.
        execDelIllnessApi(String.valueOf(sickness.id));
    }

    @Override
    public void onNegative(Bundle bundle) {
    }

    @Override
    public void onCancel(Bundle bundle) {
    }

    private void showErrorDialog() {
        DialogData data = new DialogData();
        data.setMessage(new StringBuilder(getString(R.string.SysServerErr)).append("\n").append(getString(R.string.SysWave)).toString());
        data.setPositiveLabel(getResources().getString(R.string.OK), null);
        data.setCanceled(true);
        MySOSDialogFragment mySOSDialogFragment = MySOSDialogFragment.newInstance(data);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(mySOSDialogFragment, null);
        // commitAllowingStateLoss lets the dialog be added even when an API callback arrives after
        // the activity state was saved.
        ft.commitAllowingStateLoss();
    }

}
